/*
 * Holds a personalized-rituals response: a message, a picker start and end date, a success flag
 * and two levels of items. The top-level Items list holds Item groups, and each group has a title
 * and its own Items list of Item_ entries. Item_ is declared beside Item in the outer class, not
 * inside it, though only Item refers to it. All getters go through BaseModel.string or list and
 * there are no setters, so content comes only from Gson deserialization.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PersonalizedRitualsModel {

    @SerializedName("Message")
    @Expose
    private String Message;
    @SerializedName("PickerStartDate")
    @Expose
    private String pickerStartDate;
    @SerializedName("PickerEndDate")
    @Expose
    private String pickerEndDate;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * This list starts as null rather than an empty list. A response without Items leaves the
     * field null, and getItems hands that null to list().
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = null;

    public String getMessage() {
        return string(Message);
    }

    public String getPickerStartDate() {
        return string(pickerStartDate);
    }

    public String getPickerEndDate() {
        return string(pickerEndDate);
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }


    /**
     * A titled group. The JSON reuses the key Items at this level, so the list's Java type, Item_,
     * is what separates the second level from the first.
     */
    public class Item {

        @SerializedName("Title")
        @Expose
        private String title;
        /**
         * Also starts null, so a group whose JSON lacks Items passes null to list() in getItems.
         */
        @SerializedName("Items")
        @Expose
        private List<Item_> items = null;

        public String getTitle() {
            return string(title);
        }

        public List<Item_> getItems() {
            return list(items);
        }

    }

    /**
     * A single entry with its detail date, id, timing text, start and end timings, image, text,
     * color code and several flags: CompletedFlag, CategoryFlag, OrderFlag and DetailsFlag. The
     * flags stay strings, and nothing here turns them into booleans or numbers.
     */
    public class Item_ {

        @SerializedName("DetailDate")
        @Expose
        private String detailDate;
        @SerializedName("Id")
        @Expose
        private String id;
        @SerializedName("TimingText")
        @Expose
        private String timingText;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("CategoryFlag")
        @Expose
        private String categoryFlag;
        @SerializedName("CategoryDisplay")
        @Expose
        private String categoryDisplay;
        @SerializedName("Text")
        @Expose
        private String text;
        @SerializedName("CompletedFlag")
        @Expose
        private String completedFlag;
        @SerializedName("ColorCode")
        @Expose
        private String colorCode;
        @SerializedName("OrderFlag")
        @Expose
        private String orderFlag;
        @SerializedName("DetailsFlag")
        @Expose
        private String detailsFlag;
        @SerializedName("AppendTextId")
        @Expose
        private String appendTextId;
        @SerializedName("EndTiming")
        @Expose
        private String endTiming;
        @SerializedName("StartTiming")
        @Expose
        private String startTiming;

        public String getId() {
            return string(id);
        }

        public String getCompletedFlag() {
            return string(completedFlag);
        }

        public String getColorCode() {
            return string(colorCode);
        }

        public String getImage() {
            return string(image);
        }

        public String getCategoryFlag() {
            return string(categoryFlag);
        }

        public String getCategoryDisplay() {
            return string(categoryDisplay);
        }

        public String getOrderFlag() {
            return string(orderFlag);
        }

        public String getTimingText() {
            return string(timingText);
        }

        public String getDetailsFlag() {
            return string(detailsFlag);
        }

        public String getAppendTextId() {
            return string(appendTextId);
        }

        public String getEndTiming() {
            return string(endTiming);
        }

        public String getStartTiming() {
            return string(startTiming);
        }

        public String getText() {
            return string(text);
        }

        public String getDetailDate() {
            return string(detailDate);
        }

    }
}
