/*
 * Holds a Panchapakshi sub-activity response that Gson fills from JSON keys through
 * @SerializedName. The top level carries a success flag, a bird with its image and a tithi, one
 * BirthActivityDetails block, a list of SubActivity rows and a titled list of OtherBird entries.
 * Most getters pass their field through BaseModel.string or BaseModel.list and do not return the
 * raw value. Setters store whatever they are given with no check, and the class has no behavior
 * beyond these accessors.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

/**
 * Setters replace fields outright, so passing null to setSubActivity or setOtherBirds overwrites
 * the empty list the field starts with.
 */
public class PanchapakshiSubActivityModel {
    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * Unlike the other getters, this returns the field itself without a helper, so it gives back
     * the same object the setter stored, including a null if one was set.
     */
    public BirthActivityDetails getBirthActivityDetails() {
        return BirthActivityDetails;
    }

    public void setBirthActivityDetails(BirthActivityDetails BirthActivityDetails) {
        this.BirthActivityDetails = BirthActivityDetails;
    }

    public List<SubActivity> getSubActivity() {
        return list(subActivity);
    }

    public void setSubActivity(List<SubActivity> subActivity) {
        this.subActivity = subActivity;
    }

    /**
     * One entry of the OtherBirds list, holding a bird's name, its BirdKey, an image and an
     * activity, each read back through string().
     */
    public class OtherBird {

        @SerializedName("Bird")
        @Expose
        private String bird;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("Activity")
        @Expose
        private String activity;

        public String getBirdkey() {
            return string(birdkey);
        }

        public void setBirdkey(String birdkey) {
            this.birdkey = birdkey;
        }

        /**
         * The field is spelled birdkey here but birdKey in SubActivity. Both map the same JSON
         * key, BirdKey.
         */
        @SerializedName("BirdKey")
        @Expose
        private String birdkey;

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

        public String getActivity() {
            return string(activity);
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

    }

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

    public String getTithi() {
        return string(tithi);
    }

    public void setTithi(String tithi) {
        this.tithi = tithi;
    }

    public List<OtherBird> getOtherBirds() {
        return list(otherBirds);
    }

    public void setOtherBirds(List<OtherBird> otherBirds) {
        this.otherBirds = otherBirds;
    }

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Starts as an instance of the inner class, bound to this model. If Gson builds the model
     * through its no-arg constructor and the JSON omits BirthActivityDetails, the getter returns
     * this empty instance, not null. The field shares its name with its type, and in the new
     * expression that name resolves to the class.
     */
    @SerializedName("BirthActivityDetails")
    @Expose
    private BirthActivityDetails BirthActivityDetails = new BirthActivityDetails();
    /**
     * Starts as an empty ArrayList, and the JSON array replaces it only when the key is present.
     */
    @SerializedName("SubActivity")
    @Expose
    private List<SubActivity> subActivity = new ArrayList<>();

    @SerializedName("Bird")
    @Expose
    private String bird;

    @SerializedName("Image")
    @Expose
    private String image;

    @SerializedName("Tithi")
    @Expose
    private String tithi;

    /**
     * Also starts empty. It is read alongside otherBirdsTitle, which is a separate plain string
     * and not part of the list.
     */
    @SerializedName("OtherBirds")
    @Expose
    private List<OtherBird> otherBirds = new ArrayList<>();

    public String getOtherBirdsTitle() {
        return string(otherBirdsTitle);
    }

    public void setOtherBirdsTitle(String otherBirdsTitle) {
        this.otherBirdsTitle = otherBirdsTitle;
    }

    @SerializedName("OtherBirdsTitle")
    @Expose
    private String otherBirdsTitle;

    /**
     * Start and end time, activity, image and caption for the birth activity. The times stay as
     * the strings the response sends and are not parsed here.
     */
    public class BirthActivityDetails {

        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;
        /**
         * The capitalised field name matches the JSON key, and the getter and setter use the same
         * spelling.
         */
        @SerializedName("BirthActivity")
        @Expose
        private String BirthActivity;
        @SerializedName("Image")
        @Expose
        private String image;

        @SerializedName("Caption")
        @Expose
        private String caption;

        public String getCaption() {
            return string(caption);
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getBirthActivity() {
            return string(BirthActivity);
        }

        public void setBirthActivity(String BirthActivity) {
            this.BirthActivity = BirthActivity;
        }

        public String getImage() {
            return string(image);
        }

        public void setImage(String image) {
            this.image = image;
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
     * One row of the SubActivity list: activity and ActivityKey, bird and BirdKey, a relationship,
     * a DayNightFlag value and a start and end time, all held as strings.
     */
    public class SubActivity {
        @SerializedName("Activity")
        @Expose
        private String activity;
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

        public String getBird() {
            return string(bird);
        }

        public void setBird(String bird) {
            this.bird = bird;
        }

        @SerializedName("Bird")
        @Expose
        private String bird;

        public void setBirdKey(String birdKey) {
            this.birdKey = birdKey;
        }

        public String getBirdKey() {
            return string(birdKey);
        }

        @SerializedName("BirdKey")
        @Expose
        private String birdKey;

        public String getActivityKey() {
            return string(activityKey);
        }

        public void setActivityKey(String activityKey) {
            this.activityKey = activityKey;
        }

        @SerializedName("ActivityKey")
        @Expose
        private String activityKey;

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
