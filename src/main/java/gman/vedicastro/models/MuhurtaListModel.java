/*
 * Holds a muhurta search result: the muhurta name, a minimum and maximum date, a list of candidate
 * time Items, per-date CalendarData entries with colour code and category, description lines and
 * module articles. Each Item describes one time window with its day, nakshatra, start, end and
 * main times, tara and chandra bala values, and directions to avoid. It also lists TypesAvailable
 * entries, each pairing a type, caption and URL. Getters route through BaseModel helpers, and
 * getModuleArticles is the one accessor that returns its field directly. Nothing here validates
 * the dates or times; all stay strings as the response sent them.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class MuhurtaListModel {

    @SerializedName("MuhurtaName")
    @Expose
    private String MuhurtaName;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * MinDate and MaxDate come back as unparsed strings, so any range check against a calendar
     * must first parse both in the format the response uses.
     */
    @SerializedName("MinDate")
    @Expose
    private String MinDate;
    @SerializedName("MaxDate")
    @Expose
    private String MaxDate;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("CalendarData")
    @Expose
    private List<CalendarModel> CalendarData = new ArrayList<>();
    @SerializedName("DescriptionText")
    @Expose
    private List<String> descriptionText = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getMinDate() {
        return string(MinDate);
    }

    public String getMaxDate() {
        return string(MaxDate);
    }

    public String getMuhurtaName() {
        // Passes "Muhurta Detail" as the second argument to BaseModel.string, so a title candidate
        // is offered to the helper even when the response has no MuhurtaName.
        return string(MuhurtaName, "Muhurta Detail");
    }

    public List<Item> getItems() {
        return list(items);
    }

    public List<CalendarModel> getCalendarData() {
        return list(CalendarData);
    }

    public List<String> getDescriptionText() {
        return list(descriptionText);
    }

    public class CalendarModel {

        @SerializedName("Date")
        @Expose
        private String Date;
        /**
         * The JSON key is spelled Colour_Code, while the field and getter use Color; only the
         * annotation string must match the response.
         */
        @SerializedName("Colour_Code")
        @Expose
        private String ColorCode;
        @SerializedName("Category")
        @Expose
        private String Category;

        public String getDate() {
            return string(Date);
        }

        public String getColorCode() {
            return string(ColorCode);
        }

        public String getCategory() {
            return string(Category);
        }
    }

    public class Item {

        @SerializedName("Id")
        @Expose
        private String Id;
        @SerializedName("Title")
        @Expose
        private String Title;
        @SerializedName("Category")
        @Expose
        private String category;
        /**
         * Keys in Item use underscores, such as Chandra_Bala and Day_Name, unlike the outer
         * response's keys. Each annotation must be kept character for character.
         */
        @SerializedName("Chandra_Bala")
        @Expose
        private String chandraBala;
        @SerializedName("Content_text")
        @Expose
        private String contentText;
        @SerializedName("Day")
        @Expose
        private String day;
        @SerializedName("Day_Name")
        @Expose
        private String dayName;
        @SerializedName("Day_type")
        @Expose
        private String dayType;
        @SerializedName("End_Time")
        @Expose
        private String endTime;
        @SerializedName("Main_Time")
        @Expose
        private String mainTime;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("Nakshatra_ID")
        @Expose
        private String nakshatraID;
        @SerializedName("Nakshatra_Suffix")
        @Expose
        private String nakshatraSuffix;
        /**
         * Split_Flag is stored as a string, not a boolean, so any test on it has to compare text.
         */
        @SerializedName("Split_Flag")
        @Expose
        private String splitFlag;
        @SerializedName("Start_Time")
        @Expose
        private String startTime;
        @SerializedName("Tara_Bala")
        @Expose
        private String taraBala;
        @SerializedName("Time")
        @Expose
        private String time;
        /**
         * Types_Available holds structured entries, each with its own Type_URL, while
         * Types_Available_URL below is a separate plain string list. The two are parsed
         * independently, and nothing here keeps them aligned by index or count.
         */
        @SerializedName("Types_Available")
        @Expose
        private List<TypesAvailable> typesAvailable = new ArrayList<>();
        @SerializedName("Types_Available_URL")
        @Expose
        private List<String> typesAvailableURL = new ArrayList<>();
        @SerializedName("Avoid_directions")
        @Expose
        private List<String> avoidDirections = new ArrayList<>();

        public String getId() {
            return string(Id);
        }

        public String getTitle() {
            return string(Title);
        }

        public List<String> getAvoidDirections() {
            return list(avoidDirections);
        }

        public String getCategory() {
            return string(category);
        }

        public String getChandraBala() {
            return string(chandraBala);
        }

        public String getContentText() {
            return string(contentText);
        }

        public String getDay() {
            return string(day);
        }

        public String getDayName() {
            return string(dayName);
        }

        public String getDayType() {
            return string(dayType);
        }

        public String getEndTime() {
            return string(endTime);
        }

        public String getMainTime() {
            return string(mainTime);
        }

        public String getNakshatra() {
            return string(nakshatra);
        }

        public String getNakshatraID() {
            return string(nakshatraID);
        }

        public String getNakshatraSuffix() {
            return string(nakshatraSuffix);
        }

        public String getSplitFlag() {
            return string(splitFlag);
        }

        public String getStartTime() {
            return string(startTime);
        }

        public String getTaraBala() {
            return string(taraBala);
        }

        public String getTime() {
            return string(time);
        }

        public List<TypesAvailable> getTypesAvailable() {
            return list(typesAvailable);
        }

        public List<String> getTypesAvailableURL() {
            return list(typesAvailableURL);
        }

        /**
         * This is the third level of nesting: each instance belongs to an Item, which in turn
         * belongs to a MuhurtaListModel. Creating one in code therefore needs an Item instance,
         * which itself needs a MuhurtaListModel.
         */
        public class TypesAvailable {

            @SerializedName("Type")
            @Expose
            private String type;
            @SerializedName("Caption")
            @Expose
            private String caption;
            @SerializedName("Type_URL")
            @Expose
            private String typeURL;

            public String getCaption() {
                return string(caption);
            }

            public String getType() {
                return string(type);
            }

            public String getTypeURL() {
                return string(typeURL);
            }
        }
    }
}
