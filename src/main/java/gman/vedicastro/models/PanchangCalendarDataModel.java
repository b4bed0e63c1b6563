/*
 * Maps a Gson panchang calendar response: a list of day items plus a list of special event section
 * titles. Each day item nests a top layer (a moon image with left and right title/subtext blocks),
 * calendar data (display date, tithi number, event images), inner event images, event triggers
 * with an image path and path type, a current flag and a date. Nested objects and lists get fresh
 * instances when built through their constructors. List getters mostly go through BaseModel.list,
 * while the nested-object getters return their fields directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PanchangCalendarDataModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    /**
     * Sits at the top level beside Items, not inside a day, and each entry carries only a title.
     */
    @SerializedName("SpecialEventSection")
    @Expose
    private List<SpecialEventSection> specialEventSection = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public List<SpecialEventSection> getSpecialEventSection() {
        return list(specialEventSection);
    }

    /**
     * A single image reference. CalendarData keeps a list of these, so one day can have several
     * event images.
     */
    public class EventImage {

        @SerializedName("Image")
        @Expose
        private String image;

        public String getImage() {
            return string(image);
        }
    }

    public class CalendarData {

        @SerializedName("DisplayDate")
        @Expose
        private String displayDate;

        /**
         * The capitalised field name still maps by the TithiNumber key. The value is kept as a
         * string, so numeric use needs parsing.
         */
        @SerializedName("TithiNumber")
        @Expose
        private String TithiNumber;

        @SerializedName("EventImage")
        @Expose
        private List<EventImage> eventImage = new ArrayList<>();

        public String getTithiNumber() {
            return string(TithiNumber);
        }

        public String getDisplayDate() {
            return string(displayDate);
        }

        public List<EventImage> getEventImage() {
            return list(eventImage);
        }
    }

    public class SpecialEventSection {

        @SerializedName("Title")
        @Expose
        private String title;

        public String getTitle() {
            return string(title);
        }
    }

    /**
     * ImagePath and PathType are stored side by side as raw text, and this class does not
     * interpret PathType.
     */
    public class EventTrigger {

        @SerializedName("ImagePath")
        @Expose
        private String imagePath;

        @SerializedName("Title")
        @Expose
        private String title;

        @SerializedName("SubText")
        @Expose
        private String subText;

        @SerializedName("PathType")
        @Expose
        private String pathType;

        public String getTitle() {
            return string(title);
        }

        public String getSubText() {
            return string(subText);
        }

        public String getImagePath() {
            return string(imagePath);
        }

        public String getPathType() {
            return string(pathType);
        }
    }

    /**
     * Holds only a title and subtext; Item keeps a list of these next to its event triggers.
     */
    public class InnerEventImage {

        @SerializedName("Title")
        @Expose
        private String title;

        @SerializedName("SubText")
        @Expose
        private String subText;

        public String getTitle() {
            return string(title);
        }

        public String getSubText() {
            return string(subText);
        }
    }

    /**
     * TopRightSection and TopLeftSection have identical fields but are separate classes, so either
     * side's JSON can change without touching the other.
     */
    public class TopRightSection {

        @SerializedName("Title")
        @Expose
        private String title;

        @SerializedName("SubText")
        @Expose
        private String subText;

        public String getTitle() {
            return string(title);
        }

        public String getSubText() {
            return string(subText);
        }
    }

    public class TopLeftSection {

        @SerializedName("Title")
        @Expose
        private String title;

        @SerializedName("SubText")
        @Expose
        private String subText;

        public String getTitle() {
            return string(title);
        }

        public String getSubText() {
            return string(subText);
        }
    }

    /**
     * Groups the moon image with the two side blocks. The JSON keys LeftSection and RightSection
     * map onto the fields topLeftSection and topRightSection.
     */
    public class TopLayer {

        @SerializedName("MoonImage")
        @Expose
        private String moonImage;

        @SerializedName("LeftSection")
        @Expose
        private TopLeftSection topLeftSection = new TopLeftSection();

        @SerializedName("RightSection")
        @Expose
        private TopRightSection topRightSection = new TopRightSection();


        public String getMoonImage() {
            return string(moonImage);
        }

        /**
         * Returns the nested object itself rather than routing it through BaseModel as the string
         * getters do, so callers share it.
         */
        public TopLeftSection getTopLeftSection() {
            return topLeftSection;
        }

        public TopRightSection getTopRightSection() {
            return topRightSection;
        }
    }

    public class InnerText {

        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;

        @SerializedName("Sign")
        @Expose
        private String sign;

        @SerializedName("Text")
        @Expose
        private String text;

        @SerializedName("HighlightText")
        @Expose
        private List<HighlightText> highlightText = new ArrayList<>();

        public String getText() {
            return string(text);
        }

        /**
         * Returns the raw list, unlike the other list getters, so callers share and can modify
         * this instance's list.
         */
        public List<HighlightText> getHighlightText() {
            return highlightText;
        }

        public String getNakshatra() {
            return string(nakshatra);
        }

        public String getSign() {
            return string(sign);
        }

        /**
         * Inner class of InnerText. Code outside InnerText refers to it as
         * InnerText.HighlightText.
         */
        public class HighlightText {

            @SerializedName("Text")
            @Expose
            private String text;

            public String getText() {
                return string(text);
            }
        }
    }

    public class Item {

        /**
         * Public, so it can be read directly as well as through gettopLayer. Its JSON key is
         * Toplayer, with a lower-case l.
         */
        @SerializedName("Toplayer")
        @Expose
        public TopLayer toplayer = new TopLayer();

        @SerializedName("CalendarData")
        @Expose
        private CalendarData calendarData = new CalendarData();

        @SerializedName("InnerEventImage")
        @Expose
        private List< InnerEventImage > innerEventImage = new ArrayList<>();


        /**
         * Kept as a string flag rather than a boolean; this class does not read its meaning.
         */
        @SerializedName("CurrentFlag")
        @Expose
        private String currentFlag;

        @SerializedName("Date")
        @Expose
        private String date;

        @SerializedName("EventTrigger")
        @Expose
        private List<EventTrigger> eventTrigger = new ArrayList<>();

        public List<InnerEventImage> getInnerEventImage() {
            return list(innerEventImage);
        }

        public List<EventTrigger> getEventTrigger() {
            return list(eventTrigger);
        }

         public String getDate() {
            return string(date);
        }

        public String getCurrentFlag() {
            return string(currentFlag);
        }

        public TopLayer gettopLayer() {
            return toplayer;
        }


        /**
         * Returns the CalendarData instance directly, the same object on every call.
         */
        public CalendarData getCalendarData() {
            return calendarData;
        }
    }
}
