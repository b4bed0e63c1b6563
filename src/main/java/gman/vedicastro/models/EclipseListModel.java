/*
 * Holds a list response parsed by Gson: a flag, a description, article entries and Items. Each
 * Item carries two nested lists: StepsSections, made of StepSection rows that hold their own
 * Details, and IndicationText, made of caption and text pairs. Getters pass strings through
 * BaseModel.string, lists through BaseModel.list and the one number through BaseModel.integer,
 * while getModuleArticles returns its field unwrapped. The two setters let code replace the flag
 * or the whole Items list after parsing, and getItems then reads whichever list was set last.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EclipseListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * Stays an empty list when the response lacks the Items key, since Gson leaves unmatched
     * fields at their initial value.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();


    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }


    public String getDescription() {
        return BaseModel.string(description);
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    /**
     * Overwrites the parsed flag, and later getSuccessFlag calls pass this new value through
     * BaseModel.string.
     */
    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }


    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    /**
     * Stores the given reference as it is, so changes the caller later makes to that list show
     * through getItems. Passing null leaves the field null, and getItems then hands that null to
     * BaseModel.list.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Each row mixes plain strings, one Integer timestamp and two nested lists. The display start
     * and end times sit beside the raw DateTime string, and nothing here links them.
     */
    public class Item {

        @SerializedName("Title")
        @Expose
        private String Title;
        /**
         * A boxed Integer, so a null or missing TimeStamp key leaves null here rather than zero,
         * and how that is handled is left to BaseModel.integer.
         */
        @SerializedName("TimeStamp")
        @Expose
        private Integer TimeStamp;
        @SerializedName("DateTime")
        @Expose
        private String DateTime;
        @SerializedName("EclipseType")
        @Expose
        private String EclipseType;
        @SerializedName("EclipseCategory")
        @Expose
        private String EclipseCategory;
        /**
         * The JSON key is the plural "StepsSections" while the field and its getter are singular,
         * and only the annotation text ties the field to the response.
         */
        @SerializedName("StepsSections")
        @Expose
        private List<StepSection> stepSection = new ArrayList<>();
        @SerializedName("Visible")
        @Expose
        private String Visible;
        @SerializedName("IndicationText")
        @Expose
        private List<Indication> indicationText = new ArrayList<>();
        @SerializedName("StartSectionPart")
        @Expose
        private String StartSectionPart;
        @SerializedName("EndSectionPart")
        @Expose
        private String EndSectionPart;
        @SerializedName("StartDisplayTime")
        @Expose
        private String StartDisplayTime;
        @SerializedName("EndDisplayTime")
        @Expose
        private String EndDisplayTime;
        @SerializedName("PlanetImage")
        @Expose
        private String PlanetImage;
        @SerializedName("HighlightText")
        @Expose
        private String HighlightText;

        public String getPlanetImage() {
            return BaseModel.string(PlanetImage);
        }


        public String getTitle() {
            return BaseModel.string(Title);
        }

        public String getHighlightText() {
            return BaseModel.string(HighlightText);
        }


        public String getDateTime() {
            return BaseModel.string(DateTime);
        }

        /**
         * The field is an Integer, but its value comes back through BaseModel.integer as a long. A
         * JSON number beyond Integer range already fails inside Gson while parsing, before this
         * method is reached.
         */
        public long getTimeStamp() {
            return BaseModel.integer(TimeStamp);
        }

        public String getEclipseType() {
            return BaseModel.string(EclipseType);
        }

        public String getEclipseCategory() {
            return BaseModel.string(EclipseCategory);
        }

        public String getVisible() {
            return BaseModel.string(Visible);
        }

        public String getStartSectionPart() {
            return BaseModel.string(StartSectionPart);
        }

        public String getEndSectionPart() {
            return BaseModel.string(EndSectionPart);
        }

        public String getStartDisplayTime() {
            return BaseModel.string(StartDisplayTime);
        }

        public String getEndDisplayTime() {
            return BaseModel.string(EndDisplayTime);
        }

        public List<StepSection> getStepSection() {
            return BaseModel.list(stepSection);
        }

        public List<Indication> getIndicationText() {
            return BaseModel.list(indicationText);
        }
    }

    /**
     * One caption and text pair from an Item's IndicationText list, declared as a sibling inner
     * class rather than inside Item.
     */
    public class Indication {

        @SerializedName("Caption")
        @Expose
        private String Caption;
        @SerializedName("Text")
        @Expose
        private String Text;

        public String getCaption() {
            return BaseModel.string(Caption);
        }

        public String getText() {
            return BaseModel.string(Text);
        }
    }

    /**
     * A named section with its own Details list, so an Item's steps form two levels: first
     * sections, then the rows inside each section.
     */
    public class StepSection {

        @SerializedName("Section")
        @Expose
        private String Section;
        @SerializedName("Details")
        @Expose
        private List<Details> details = new ArrayList<>();

        public String getSection() {
            return BaseModel.string(Section);
        }

        public List<Details> getDetails() {
            return BaseModel.list(details);
        }
    }

    public class Details {

        @SerializedName("Caption")
        @Expose
        private String Caption;
        @SerializedName("DateTime")
        @Expose
        private String DateTime;
        /**
         * ChartDateTime is read from its own key, separate from DateTime, and both stay unparsed
         * strings.
         */
        @SerializedName("ChartDateTime")
        @Expose
        private String ChartDateTime;

        public String getCaption() {
            return BaseModel.string(Caption);
        }

        public String getDateTime() {
            return BaseModel.string(DateTime);
        }

        public String getChartDateTime() {
            return BaseModel.string(ChartDateTime);
        }
    }
}
