/*
 * Holds a birth chart interpretation response. It has a single Details_ object with profile name,
 * birth date, heading, title, image, description and a list of Content sections, plus module
 * articles. String getters go through BaseModel.string and the content list through
 * BaseModel.list, but getDetails and getModuleArticles return their fields directly. A caller
 * therefore checks getDetails for null before going into Details_, and after that every getter is
 * free of null.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BirthChartInterpretationModel {

    @SerializedName("Details")
    @Expose
    private Details_ details;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returned as is, with no empty-list fallback.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * Has no fallback: the result is null when the Details key is missing or null in the JSON.
     */
    public Details_ getDetails() {
        return details;
    }

    public void setDetails(Details_ details) {
        this.details = details;
    }

    /**
     * One section of the interpretation, with its own title, image and description. These are the
     * same three keys that Details_ carries at its top level.
     */
    public class Content {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("Description")
        @Expose
        private String description;

        public String getTitle() {
            return BaseModel.string(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return BaseModel.string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDescription() {
            return BaseModel.string(description);
        }

        public void setDescription(String description) {
            this.description = description;
        }

    }

    /**
     * The payload under the Details key, holding both the profile header fields and the section
     * list.
     */
    public class Details_ {

        @SerializedName("ProfileName")
        @Expose
        private String profileName;
        /**
         * Kept as the server's string, with no date parsing or formatting here.
         */
        @SerializedName("DateOfBirth")
        @Expose
        private String dateOfBirth;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Starts as null rather than an empty list, and getContent covers that case.
         */
        @SerializedName("Content")
        @Expose
        private List<Content> content = null;
        @SerializedName("HeadingTxt")
        @Expose
        private String headingTxt;

        public String getProfileName() {
            return BaseModel.string(profileName);
        }

        public void setProfileName(String profileName) {
            this.profileName = profileName;
        }

        public String getDateOfBirth() {
            return BaseModel.string(dateOfBirth);
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public String getTitle() {
            return BaseModel.string(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return BaseModel.string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDescription() {
            return BaseModel.string(description);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * While the field is null, each call returns a new empty list, so items added to it are
         * lost. Use setContent to store a list.
         */
        public List<Content> getContent() {
            return BaseModel.list(content);
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public String getHeadingTxt() {
            return BaseModel.string(headingTxt);
        }

        public void setHeadingTxt(String headingTxt) {
            this.headingTxt = headingTxt;
        }

    }

}
