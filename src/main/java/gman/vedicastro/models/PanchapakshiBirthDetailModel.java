/*
 * Holds the parsed JSON of a birth-detail response. Gson fills each field from the key in its
 * @SerializedName, giving one BirthActivityDetails object, lists of SubActivity, FriendsBird and
 * OverallSucceed entries, the bird, the tithi, two captions with their highlight lists, and
 * attributes. Callers read through getters. Every string getter except SubActivity.getActivityKey
 * passes its field through BaseModel.string, every list getter passes it through BaseModel.list,
 * and getBirthActivityDetails returns its field unwrapped. Setters store the value given, with no
 * checks or copying. The nested classes are plain holders; FriendsBird and OverallSucceed each own
 * a bird list whose element types, BirdsArray and BirdsArray_, have the same three fields.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PanchapakshiBirthDetailModel {

    /**
     * BirdKey appears both here and in each SubActivity entry; the two are read and set
     * independently, and nothing here links them.
     */
    @SerializedName("BirdKey")
    @Expose
    private String birdKey;
    /**
     * Like every string field here, it stays null until Gson or the setter assigns it, and the
     * getter hands it to BaseModel.string instead of returning it raw.
     */
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Starts as an empty instance, so a response without this key still yields an object from the
     * getter.
     */
    @SerializedName("BirthActivityDetails")
    @Expose
    private BirthActivityDetails birthActivityDetails = new BirthActivityDetails();
    /**
     * Each entry carries its own bird and bird key, activity and activity key, relationship,
     * day/night flag, and start and end time strings; entries keep the order of the JSON array.
     */
    @SerializedName("SubActivity")
    @Expose
    private List<SubActivity> subActivity = new ArrayList<>();
    /**
     * FriendsBirds and OverallSucceed share a shape (caption, subtitle, bird list) but use
     * different element classes, so code written for one list type cannot take the other without
     * conversion.
     */
    @SerializedName("FriendsBirds")
    @Expose
    private List<FriendsBird> friendsBirds = new ArrayList<>();
    @SerializedName("OverallSucceed")
    @Expose
    private List<OverallSucceed> overallSucceed = new ArrayList<>();
    @SerializedName("Bird")
    @Expose
    private String bird;
    @SerializedName("Tithi")
    @Expose
    private String tithi;
    @SerializedName("Caption1")
    @Expose
    private String caption1;
    /**
     * Each caption has its own highlight list; an entry holds only a Text string, and nothing here
     * ties a highlight to a position in the caption.
     */
    @SerializedName("Caption1Highlight")
    @Expose
    private List<CaptionHighlight> caption1Highlight = new ArrayList<>();
    @SerializedName("Caption2")
    @Expose
    private String caption2;
    @SerializedName("Caption2Highlight")
    @Expose
    private List<CaptionHighlight> caption2Highlight = new ArrayList<>();
    /**
     * Defaults to an empty list, which remains when the Attributes key is absent from the
     * response; the getter still routes it through BaseModel.list.
     */
    @SerializedName("Attributes")
    @Expose
    private List<Attribute> attributes = new ArrayList<>();

    public String getBirdKey() {
        return string(birdKey);
    }

    public void setBirdKey(String birdKey) {
        this.birdKey = birdKey;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public BirthActivityDetails getBirthActivityDetails() {
        return birthActivityDetails;
    }

    /**
     * Stores the reference as given; since getBirthActivityDetails returns the field directly,
     * passing null here makes that getter return null.
     */
    public void setBirthActivityDetails(BirthActivityDetails birthActivityDetails) {
        this.birthActivityDetails = birthActivityDetails;
    }

    public List<SubActivity> getSubActivity() {
        return list(subActivity);
    }

    /**
     * Keeps the caller's list itself, so changes the caller later makes to that list show in this
     * field; passing null replaces the empty default.
     */
    public void setSubActivity(List<SubActivity> subActivity) {
        this.subActivity = subActivity;
    }

    public List<FriendsBird> getFriendsBirds() {
        return list(friendsBirds);
    }

    public void setFriendsBirds(List<FriendsBird> friendsBirds) {
        this.friendsBirds = friendsBirds;
    }

    public List<OverallSucceed> getOverallSucceed() {
        return list(overallSucceed);
    }

    public void setOverallSucceed(List<OverallSucceed> overallSucceed) {
        this.overallSucceed = overallSucceed;
    }

    public String getBird() {
        return string(bird);
    }

    public void setBird(String bird) {
        this.bird = bird;
    }

    public String getTithi() {
        return string(tithi);
    }

    public void setTithi(String tithi) {
        this.tithi = tithi;
    }

    public String getCaption1() {
        return string(caption1);
    }

    public void setCaption1(String caption1) {
        this.caption1 = caption1;
    }

    public List<CaptionHighlight> getCaption1Highlight() {
        return list(caption1Highlight);
    }

    public void setCaption1Highlight(List<CaptionHighlight> caption1Highlight) {
        this.caption1Highlight = caption1Highlight;
    }

    public String getCaption2() {
        return string(caption2);
    }

    public void setCaption2(String caption2) {
        this.caption2 = caption2;
    }

    public List<CaptionHighlight> getCaption2Highlight() {
        return list(caption2Highlight);
    }

    public void setCaption2Highlight(List<CaptionHighlight> caption2Highlight) {
        this.caption2Highlight = caption2Highlight;
    }

    public List<Attribute> getAttributes() {
        return list(attributes);
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    /**
     * Non-static inner class, so Java code outside deserialization must create it through an
     * enclosing instance, as model.new Attribute(); each entry pairs a Caption with a Title.
     */
    public class Attribute {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Title")
        @Expose
        private String title;

        public String getCaption() {
            return string(caption);
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getTitle() {
            return string(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Element type of FriendsBird.birdsArray; it matches BirdsArray_ field for field, but the two
     * are separate types, so an edit to one does not carry over to the other.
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

        public String getBird() {
            return string(bird);
        }

        public void setBird(String bird) {
            this.bird = bird;
        }

        public String getImage() {
            return string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSubText() {
            return string(subText);
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

    }

    /**
     * Element type of OverallSucceed.birdsArray, with the same Bird, SubText and Image keys as
     * BirdsArray.
     */
    public class BirdsArray_ {

        @SerializedName("Bird")
        @Expose
        private String bird;
        @SerializedName("SubText")
        @Expose
        private String subText;
        @SerializedName("Image")
        @Expose
        private String image;

        public String getBird() {
            return string(bird);
        }

        public void setBird(String bird) {
            this.bird = bird;
        }

        public String getImage() {
            return string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSubText() {
            return string(subText);
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

    }

    /**
     * A single object rather than a list; StartTime and EndTime stay as the strings sent, with no
     * parsing or check that the start comes before the end.
     */
    public class BirthActivityDetails {

        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("BirthActivity")
        @Expose
        private String birthActivity;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;

        public String getImage() {
            return string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCaption() {
            return string(caption);
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getBirthActivity() {
            return string(birthActivity);
        }

        public void setBirthActivity(String birthActivity) {
            this.birthActivity = birthActivity;
        }

        public String getStartTime() {
            return string(startTime);
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return string(endTime);
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

    /**
     * Used by both caption1Highlight and caption2Highlight; it carries only the Text key.
     */
    public class CaptionHighlight {

        @SerializedName("Text")
        @Expose
        private String text;

        public String getText() {
            return string(text);
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * Groups a caption and subtitle with a list of BirdsArray entries; the list starts empty, and
     * the getter passes it through BaseModel.list.
     */
    public class FriendsBird {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("SubTitle")
        @Expose
        private String subTitle;
        @SerializedName("BirdsArray")
        @Expose
        private List<BirdsArray> birdsArray = new ArrayList<>();

        public String getCaption() {
            return string(caption);
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getSubTitle() {
            return string(subTitle);
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public List<BirdsArray> getBirdsArray() {
            return list(birdsArray);
        }

        public void setBirdsArray(List<BirdsArray> birdsArray) {
            this.birdsArray = birdsArray;
        }

    }

    /**
     * Same shape as FriendsBird, but its list holds BirdsArray_ entries, so the two classes'
     * getBirdsArray results have different element types.
     */
    public class OverallSucceed {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("SubTitle")
        @Expose
        private String subTitle;
        @SerializedName("BirdsArray")
        @Expose
        private List<BirdsArray_> birdsArray = new ArrayList<>();

        public String getCaption() {
            return string(caption);
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getSubTitle() {
            return string(subTitle);
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public List<BirdsArray_> getBirdsArray() {
            return list(birdsArray);
        }

        public void setBirdsArray(List<BirdsArray_> birdsArray) {
            this.birdsArray = birdsArray;
        }

    }

    /**
     * Each field is a plain string as sent; DayNightFlag, Relationship and the sub-activity times
     * are not parsed or validated here.
     */
    public class SubActivity {

        @SerializedName("Bird")
        @Expose
        private String bird;
        @SerializedName("BirdKey")
        @Expose
        private String birdKey;
        @SerializedName("Activity")
        @Expose
        private String activity;

        @SerializedName("ActivityKey")
        @Expose
        private String activityKey;

        @SerializedName("Relationship")
        @Expose
        private String relationship;
        @SerializedName("DayNightFlag")
        @Expose
        private String dayNightFlag;
        @SerializedName("SubActivityStartTime")
        @Expose
        private String subActivityStartTime;
        @SerializedName("SubActivityEndTime")
        @Expose
        private String subActivityEndTime;

        public String getBirdKey() {
            return string(birdKey);
        }

        public void setBirdKey(String birdKey) {
            this.birdKey = birdKey;
        }

        public void setActivityKey(String activityKey) {
            this.activityKey = activityKey;
        }

        /**
         * Returns the raw field rather than going through BaseModel.string, so an ActivityKey
         * missing from the response comes back as null.
         */
        public String getActivityKey() {
            return activityKey;
        }

        public String getBird() {
            return string(bird);
        }

        public void setBird(String bird) {
            this.bird = bird;
        }

        public String getActivity() {
            return string(activity);
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getRelationship() {
            return string(relationship);
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public String getDayNightFlag() {
            return string(dayNightFlag);
        }

        public void setDayNightFlag(String dayNightFlag) {
            this.dayNightFlag = dayNightFlag;
        }

        public String getSubActivityStartTime() {
            return string(subActivityStartTime);
        }

        public void setSubActivityStartTime(String subActivityStartTime) {
            this.subActivityStartTime = subActivityStartTime;
        }

        public String getSubActivityEndTime() {
            return string(subActivityEndTime);
        }

        public void setSubActivityEndTime(String subActivityEndTime) {
            this.subActivityEndTime = subActivityEndTime;
        }

    }

}
