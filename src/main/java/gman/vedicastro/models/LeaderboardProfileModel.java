/*
 * Holds a single user's leaderboard profile: a success flag and one Items object. That object
 * holds the image, name, points, rank, question and answer totals, rank text and rank highlight
 * fragments. The highlight list is typed with LeaderboardListModel.Item.HighlightText, so both
 * leaderboard responses parse their Text fragments through the same class.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class LeaderboardProfileModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private Items items;

    /**
     * Returns the raw field instead of going through BaseModel.string as most getters in these
     * models do, so a response without SuccessFlag gives null here.
     */
    public String getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * Also returns the raw field. With no Items object in the JSON this returns null, so callers
     * must guard it before reading any of the fields below.
     */
    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public class Items {

        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Points")
        @Expose
        private String points;
        @SerializedName("Rank")
        @Expose
        private String rank;
        @SerializedName("TotalQuestions")
        @Expose
        private String totalQuestions;
        @SerializedName("TotalAnswers")
        @Expose
        private String totalAnswers;
        @SerializedName("RankText")
        @Expose
        private String rankText;
        /**
         * The element type comes from LeaderboardListModel rather than from this class's own
         * nested HighlightText. Gson therefore builds a LeaderboardListModel.Item.HighlightText
         * object for each entry.
         */
        @SerializedName("RankHighlightText")
        @Expose
        private List<LeaderboardListModel.Item.HighlightText> rankHighlightText = new ArrayList<>();

        public String getName() {
            return string(name);
        }

        public String getImage() {
            return string(image);
        }

        public String getPoints() {
            return string(points);
        }

        public String getTotalQuestions() {
            return string(totalQuestions);
        }

        public String getTotalAnswers() {
            return string(totalAnswers);
        }

        public String getRank() {
            return string(rank);
        }

        public String getRankText() {
            return string(rankText);
        }

        public List<LeaderboardListModel.Item.HighlightText> getRankHighlightText() {
            return list(rankHighlightText);
        }

        public class HighlightText {

            @SerializedName("Text")
            @Expose
            private String Text;

            public String getText() {
                return string(Text);
            }
        }
    }
}
