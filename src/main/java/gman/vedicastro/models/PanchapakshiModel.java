/*
 * Holds a Gson-parsed response with a list of timed Items, the birth bird caption, bird, tithi,
 * sunrise time, a note with highlighted text, two grouped bird lists under OverallSucceed and
 * OverallDying, and module articles. Each Item carries a bird, an activity and its key, an image,
 * and start, end and IPStartTime strings. OverallSucceed and OverallDying have the same fields and
 * share BirdsArray as their element type. Most getters pass fields through BaseModel.string or
 * BaseModel.list, while getModuleArticles, getOverallSucceed and getOverallDying return their
 * fields directly. There is no setter for SuccessFlag or ModuleArticles.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PanchapakshiModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Entries keep the order of the JSON array; nothing here sorts them by StartTime.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("BirthBirdCaption")
    @Expose
    private String birthBirdCaption;
    @SerializedName("Bird")
    @Expose
    private String bird;
    @SerializedName("Tithi")
    @Expose
    private String tithi;
    /**
     * Kept as the raw string sent; no time parsing happens here.
     */
    @SerializedName("TodaySunriseTime")
    @Expose
    private String todaySunriseTime;
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("HighlightText")
    @Expose
    private List<HighlightText> highlightText = new ArrayList<>();
    /**
     * Starts as an empty instance so the getter returns an object when the key is absent; the
     * getter does not wrap the field, so a null passed to the setter comes back as null.
     */
    @SerializedName("OverallSucceed")
    @Expose
    private OverallSucceed overallSucceed = new OverallSucceed();
    @SerializedName("OverallDying")
    @Expose
    private OverallDying overallDying = new OverallDying();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the stored list itself, without BaseModel.list, unlike the other list getters in
     * this class.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }


    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return list(items);
    }

    public void setBirthBirdCaption(String birthBirdCaption) {
        this.birthBirdCaption = birthBirdCaption;
    }

    public String getBirthBirdCaption() {
        return string(birthBirdCaption);
    }

    public void setBird(String bird) {
        this.bird = bird;
    }

    public String getBird() {
        return string(bird);
    }

    public void setTithi(String tithi) {
        this.tithi = tithi;
    }

    public String getTithi() {
        return string(tithi);
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return string(note);
    }

    public void setHighlightText(List<HighlightText> highlightText) {
        this.highlightText = highlightText;
    }

    public List<HighlightText> getHighlightText() {
        return list(highlightText);
    }

    public void setOverallSucceed(OverallSucceed overallSucceed) {
        this.overallSucceed = overallSucceed;
    }

    public OverallSucceed getOverallSucceed() {
        return overallSucceed;
    }

    public void setOverallDying(OverallDying overallDying) {
        this.overallDying = overallDying;
    }

    public OverallDying getOverallDying() {
        return overallDying;
    }

    public void setTodaySunriseTime(String todaySunriseTime) {
        this.todaySunriseTime = todaySunriseTime;
    }

    public String getTodaySunriseTime() {
        return string(todaySunriseTime);
    }

    /**
     * Element type for both the OverallSucceed and OverallDying lists in this model; it is a
     * different type from the BirdsArray nested in PanchapakshiBirthDetailModel.
     */
    public class BirdsArray {

        @SerializedName("Bird")
        @Expose
        private String bird;
        @SerializedName("SubText")
        @Expose
        private String subText;
        @SerializedName("Image")
        @Expose
        private String image;

        public void setBird(String bird) {
            this.bird = bird;
        }

        public String getBird() {
            return string(bird);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return string(image);
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public String getSubText() {
            return string(subText);
        }

    }

    /**
     * The field is named Text with a capital T, so setText assigns it without this.; the JSON key
     * is also Text.
     */
    public class HighlightText {

        @SerializedName("Text")
        @Expose
        private String Text;

        public void setText(String text) {
            Text = text;
        }

        public String getText() {
            return string(Text);
        }

    }

    /**
     * Non-static inner class, so outside deserialization it is created through a model instance;
     * startTime, endTime and ipStartTime are independent strings, none derived from another here.
     */
    public class Item {

        @SerializedName("Bird")
        @Expose
        private String bird;
        @SerializedName("Activity")
        @Expose
        private String activity;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("ActivityKey")
        @Expose
        private String activityKey;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;
        /**
         * The IPStartTime key maps to ipStartTime, read and written through getIpStartTime and
         * setIpStartTime.
         */
        @SerializedName("IPStartTime")
        @Expose
        private String ipStartTime;

        public void setActivityKey(String activityKey) {
            this.activityKey = activityKey;
        }

        public String getActivityKey() {
            return string(activityKey);
        }

        public void setBird(String bird) {
            this.bird = bird;
        }

        public String getBird() {
            return string(bird);
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getActivity() {
            return string(activity);
        }

        public String getImage() {
            return string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return string(startTime);
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return string(endTime);
        }

        public void setIpStartTime(String ipStartTime) {
            this.ipStartTime = ipStartTime;
        }

        public String getIpStartTime() {
            return string(ipStartTime);
        }

    }

    /**
     * Same fields and element type as OverallSucceed, but a separate class, so a change to one
     * does not apply to the other.
     */
    public class OverallDying {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("SubTitle")
        @Expose
        private String subTitle;
        @SerializedName("BirdsArray")
        @Expose
        private List<BirdsArray> birdsArray = new ArrayList<>();

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getCaption() {
            return string(caption);
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getSubTitle() {
            return string(subTitle);
        }

        public void setBirdsArray(List<BirdsArray> birdsArray) {
            this.birdsArray = birdsArray;
        }

        public List<BirdsArray> getBirdsArray() {
            return list(birdsArray);
        }

    }

    public class OverallSucceed {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("SubTitle")
        @Expose
        private String subTitle;
        @SerializedName("BirdsArray")
        @Expose
        private List<BirdsArray> birdsArray = new ArrayList<>();

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getCaption() {
            return string(caption);
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getSubTitle() {
            return string(subTitle);
        }

        public void setBirdsArray(List<BirdsArray> birdsArray) {
            this.birdsArray = birdsArray;
        }

        /**
         * Passes the list through BaseModel.list, as getBirdsArray in OverallDying does, so both
         * groups read their bird lists the same way.
         */
        public List<BirdsArray> getBirdsArray() {
            return list(birdsArray);
        }

    }

}
