/*
 * Maps a JSON payload of a success flag and a list of titled Item groups, each holding its own
 * list of Item_ rows with a house, an Integer score and a status string. The JSON key Items is
 * used at both levels, and the field type decides which class Gson builds: outer Items become
 * Item, inner Items become Item_. Getters pass through BaseModel helpers; setters store values
 * directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InterpretationStatusModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<Item>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public class Item {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Items")
        @Expose
        private List<Item_> items = new ArrayList<>();

        public String getTitle() {
            return BaseModel.string(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Item_> getItems() {
            return BaseModel.list(items);
        }

        public void setItems(List<Item_> items) {
            this.items = items;
        }

    }

    /**
     * Declared beside Item rather than inside it; only Item's items list refers to it.
     */
    public class Item_ {

        @SerializedName("House")
        @Expose
        private String house;
        /**
         * Boxed Integer, so a missing Score stays null until BaseModel.integer is applied in the
         * getter.
         */
        @SerializedName("Score")
        @Expose
        private Integer score;
        @SerializedName("Status")
        @Expose
        private String status;

        public String getHouse() {
            return BaseModel.string(house);
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public Integer getScore() {
            return BaseModel.integer(score);
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public String getStatus() {
            return BaseModel.string(status);
        }

        public void setStatus(String status) {
            this.status = status;
        }


    }

}
