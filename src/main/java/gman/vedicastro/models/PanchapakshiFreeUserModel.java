/*
 * Holds a reduced birth-detail JSON response parsed by Gson: the same top-level keys for bird key,
 * success flag, bird, tithi, two captions, their highlight lists and attributes, without the
 * activity, sub-activity and bird-list sections. Every getter passes its field through
 * BaseModel.string or BaseModel.list, and every setter stores the given value as is. Attribute and
 * CaptionHighlight are nested here as their own classes, so they are distinct types from the
 * same-named classes in the other models.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PanchapakshiFreeUserModel {

    @SerializedName("BirdKey")
    @Expose
    private String birdKey;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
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
     * List fields start empty, so a response that omits the key leaves an empty list rather than
     * null in the field.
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

    /**
     * Keeps the caller's list reference without copying; passing null replaces the empty default.
     */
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
     * Non-static inner class, so Java code must create it through an instance of the outer model,
     * as model.new Attribute().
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
     * Each entry carries one Text value; Caption1Highlight and Caption2Highlight both use this
     * type.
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


}
