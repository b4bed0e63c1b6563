/*
 * Holds a response with one Item per date. Each Item has a start and end time, an inner start and
 * end time, and Tarabala and Chandrabala values, plus module articles. Gson fills it, and there
 * are no setters. Getters map null to "" or an empty list, except getModuleArticles, which returns
 * its field as is.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class BrahmaMuhurtaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * Returns a new empty list when the Items key was sent as null.
     */
    public List<Item> getItems() {
        return list(items);
    }

    /**
     * Has no fallback, so a JSON null for ModuleArticles comes through as null.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    /**
     * The date and all times are strings as sent. Nothing here parses them, handles timezones or
     * checks that a start precedes its end.
     */
    public class Item {

        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;
        /**
         * A second pair of times inside the same item, independent of StartTime and EndTime in
         * this class.
         */
        @SerializedName("InnerStartTime")
        @Expose
        private String innerStartTime;
        @SerializedName("InnerEndTime")
        @Expose
        private String innerEndTime;
        @SerializedName("Tarabala")
        @Expose
        private String tarabala;
        @SerializedName("Chandrabala")
        @Expose
        private String chandrabala;

        public String getTarabala() {
            return string(tarabala);
        }

        public String getChandrabala() {
            return string(chandrabala);
        }

        public String getDate() {
            return string(date);
        }

        public String getStartTime() {
            return string(startTime);
        }

        public String getEndTime() {
            return string(endTime);
        }

        public String getInnerStartTime() {
            return string(innerStartTime);
        }

        public String getInnerEndTime() {
            return string(innerEndTime);
        }
    }
}
