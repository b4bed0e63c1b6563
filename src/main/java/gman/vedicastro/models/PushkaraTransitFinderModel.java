/*
 * Maps a JSON reply listing timed entries, plus a PaginationDateTime string and module articles.
 * Each entry has a planet, date, type, start and end times, and separate detail times and type.
 * Item is a non-static inner class, so any instance is tied to an outer
 * PushkaraTransitFinderModel. Its string getters go through BaseModel.string and getViewTimings
 * through BaseModel.bool. setDate and setViewTimings are its only setters, so those two values are
 * the ones callers can change on an entry after parsing.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PushkaraTransitFinderModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    /**
     * Kept as a raw string; nothing here parses it as a date or time.
     */
    @Expose
    @SerializedName("PaginationDateTime")
    private String paginationDateTime;
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the field itself, not a result of BaseModel.list, so changes the caller makes to it
     * change this model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public String getPaginationDateTime() {
        return BaseModel.string(paginationDateTime);
    }

    public class Item {

        @Expose
        @SerializedName("EndTime")
        private String EndTime;
        @Expose
        @SerializedName("Date")
        private String Date;
        @Expose
        @SerializedName("Type")
        private String Type;
        @Expose
        @SerializedName("StartTime")
        private String StartTime;
        @Expose
        @SerializedName("Planet")
        private String Planet;
        @Expose
        @SerializedName("ShowPlanet")
        private String ShowPlanet;


        /**
         * DetailType, DetailStartTime and DetailEndTime are separate keys from Type, StartTime and
         * EndTime, and are read through their own getters.
         */
        @Expose
        @SerializedName("DetailType")
        private String DetailType;


        @Expose
        @SerializedName("DetailEndTime")
        private String DetailEndTime;


        @Expose
        @SerializedName("DetailStartTime")
        private String DetailStartTime;

        /**
         * A primitive long, so a missing key leaves it at 0 rather than null.
         */
        @Expose
        @SerializedName("SortTimeStamp")
        private long SortTimeStamp;

        /**
         * A boxed Boolean, so it can be null. The getter passes it through BaseModel.bool.
         */
        @Expose
        @SerializedName("ViewTimings")
        private Boolean ViewTimings;

        public String getShowPlanet() {
            return BaseModel.string(ShowPlanet);
        }

        public String getPlanet() {
            return BaseModel.string(Planet);
        }

        public String getDate() {
            return BaseModel.string(Date);
        }

        public String getStartTime() {
            return BaseModel.string(StartTime);
        }

        public String getEndTime() {
            return BaseModel.string(EndTime);
        }

        public String getType() {
            return BaseModel.string(Type);
        }

        public void setDate(String date) {
            Date = date;
        }

        public Boolean getViewTimings() {
            return BaseModel.bool(ViewTimings);
        }

        public String getDetailStartTime() {
            return BaseModel.string(DetailStartTime);
        }

        public String getDetailEndTime() {
            return BaseModel.string(DetailEndTime);
        }

        public String getDetailType() {
            return BaseModel.string(DetailType);
        }

        /**
         * Stores the value as given, null included. getViewTimings still routes it through
         * BaseModel.bool.
         */
        public void setViewTimings(Boolean viewTimings) {
            ViewTimings = viewTimings;
        }
    }
}
