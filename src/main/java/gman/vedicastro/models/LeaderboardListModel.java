/*
 * Holds one page of a leaderboard response: the paging values count, start and end (kept as
 * strings), a message, and a list of ranked Item entries. Each Item carries a user token, rank,
 * image, name, score, placed text and a list of HighlightText fragments. The nested HighlightText
 * type is also reused by LeaderboardProfileModel for its rank highlights. Getters other than
 * getCount route through BaseModel.string and BaseModel.list, and setters store values unchanged.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class LeaderboardListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * The JSON keys count, start and end are lower-case, unlike the capitalised keys elsewhere in
     * this response. The annotations must stay exactly as written for Gson to match them.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;
    /**
     * Starts as null rather than as an empty list. When the response has no Items array, what
     * getItems returns is decided by BaseModel.list.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = null;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * Unlike the other getters, this returns the stored value directly, so a missing count key
     * yields null here.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStart() {
        return string(start);
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return string(end);
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public List<Item> getItems() {
        return list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getMessage() {
        return string(message);
    }

    public class Item {

        @SerializedName("UserToken")
        @Expose
        private String userToken;
        @SerializedName("Rank")
        @Expose
        private String rank;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Score")
        @Expose
        private String score;
        @SerializedName("PlacedText")
        @Expose
        private String placedText;
        @SerializedName("HighlightText")
        @Expose
        private List<HighlightText> highlightText = new ArrayList<>();

        public String getPlacedText() {
            return string(placedText);
        }

        public String getUserToken() {
            return string(userToken);
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        public String getRank() {
            return string(rank);
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getName() {
            return string(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getScore() {
            return string(score);
        }

        public void setScore(String score) {
            this.score = score;
        }

        public List<HighlightText> getHighlightText() {
            return list(highlightText);
        }

        /**
         * This class is nested two levels deep, so code outside must name it
         * LeaderboardListModel.Item.HighlightText, as LeaderboardProfileModel does.
         */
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
