/*
 * Maps a Gson response for a single record: an image, a caption, a list of caption/title
 * attributes and one highlighted-text object, plus a success flag. Each field has a setter, so the
 * object can be filled by Gson or in code. String and list getters go through BaseModel.string and
 * BaseModel.list, while getHighlightText returns its field directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PanchapakshiBirdDetailModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("Attributes")
    @Expose
    private List<Attribute> attributes = new ArrayList<>();

    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("Caption")
    @Expose
    private String caption;

    /**
     * A single object rather than a list, and with no initializer. It stays null until Gson fills
     * it or setHighlightText is called.
     */
    @SerializedName("HighlightText")
    @Expose
    private HighlightText highlightText;

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Attribute> getAttributes() {
        return list(attributes);
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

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

    /**
     * Returns the field directly, so callers must handle null when HighlightText was never set.
     */
    public HighlightText getHighlightText() {
        return highlightText;
    }

    public void setHighlightText(HighlightText highlightText) {
        this.highlightText = highlightText;
    }

    /**
     * Each attribute pairs a caption with a title, both held as strings.
     */
    public class Attribute {

        @SerializedName("Caption")
        @Expose
        private String caption ;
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
     * A separate class from the HighlightText classes in the other models, holding one Text
     * string.
     */
    public class HighlightText {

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
}
