/*
 * Holds a Gson-parsed list of dated score entries and a separate caption/value score table, with a
 * success flag. Every field has a setter, so code can build or change an instance after parsing.
 * Getters mostly pass values through BaseModel helpers, but getSankrantiDate returns its field
 * raw.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SunSankrantiModel {

    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;

    @Expose
    @SerializedName("ScoreTable")
    private List<ScoreTable> scoreTable = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    /**
     * Stores the given list as it is, including null; getItems then hands it to BaseModel.list, so
     * reads still go through the same helper.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<ScoreTable> getScoreTable() {
        return BaseModel.list(scoreTable);
    }

    public void setScoreTable(List<ScoreTable> scoreTable) {
        this.scoreTable = scoreTable;
    }

    public class Item {
        @Expose
        @SerializedName("SankrantiDate")
        private String sankrantiDate;
        /**
         * A boxed Integer: an entry without TotalScore keeps null in the field until getTotalScore
         * passes it through BaseModel.integer.
         */
        @Expose
        @SerializedName("TotalScore")
        private Integer totalScore;
        @Expose
        @SerializedName("ScoreText")
        private String scoreText;

        /**
         * Returns the date string without the BaseModel.string wrapper the other getters use, so
         * callers may get null.
         */
        public String getSankrantiDate() {
            return sankrantiDate;
        }

        public void setSankrantiDate(String sankrantiDate) {
            this.sankrantiDate = sankrantiDate;
        }

        public Integer getTotalScore() {
            return BaseModel.integer(totalScore);
        }

        public void setTotalScore(Integer totalScore) {
            this.totalScore = totalScore;
        }

        public String getScoreText() {
            return BaseModel.string(scoreText);
        }

        public void setScoreText(String scoreText) {
            this.scoreText = scoreText;
        }

    }


    public class ScoreTable {
        @Expose
        @SerializedName("Caption")
        private String caption;

        @Expose
        @SerializedName("Value")
        private String value;

        public String getCaption() {
            return BaseModel.string(caption);
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getValue() {
            return BaseModel.string(value);
        }

        public void setValue(String value) {
            this.value = value;
        }


    }
}
