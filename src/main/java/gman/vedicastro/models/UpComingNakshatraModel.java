/*
 * Decodes a page of upcoming nakshatra entries: a success flag, a pagination date-time, a message
 * for when there are no entries, the entries themselves and module articles. Each entry records a
 * planet with its display label, the nakshatra with id and pada, the sign with id and name, and
 * start and end times in both raw and display forms. All values are strings passed through
 * BaseModel.string or BaseModel.list by their getters, apart from getModuleArticles, so no date or
 * number is parsed here.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class UpComingNakshatraModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    /**
     * Kept exactly as the server sent it; this model does not compare or advance it.
     */
    @Expose
    @SerializedName("PaginationDateTime")
    private String paginationDateTime;
    /**
     * Decoded independently of Items; nothing here ties it to whether the list is empty.
     */
    @Expose
    @SerializedName("EmptyMessage")
    private String emptyMessage;
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();

    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the list field itself rather than a result of BaseModel.list, so callers share the
     * model's list and may see null.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public String getPaginationDateTime() {
        return string(paginationDateTime);
    }

    public String getEmptyMessage() {
        return string(emptyMessage);
    }

    public class Item {

        /**
         * Raw start is DateTime and raw end is EndTime; DisplayStartTime and DisplayEndTime are
         * separate keys, so raw and display values are not derived from each other here.
         */
        @Expose
        @SerializedName("DateTime")
        private String dateTime;
        @Expose
        @SerializedName("EndTime")
        private String EndTime;
        @Expose
        @SerializedName("Planet")
        private String planet;
        @Expose
        @SerializedName("PlanetDisplay")
        private String planetDisplay;
        @Expose
        @SerializedName("Nakshatra")
        private String nakshatra;
        @Expose
        @SerializedName("NakshatraPada")
        private String nakshatraPada;
        @Expose
        @SerializedName("SignId")
        private String signId;
        @Expose
        @SerializedName("SignName")
        private String signName;
        @Expose
        @SerializedName("DisplayEndTime")
        private String displayEndTime;
        @Expose
        @SerializedName("DisplayStartTime")
        private String displayStartTime;
        @Expose
        @SerializedName("NakshatraId")
        private String nakshatraId;


        public String getSignName() {
            return string(signName);
        }

        public String getPlanet() {
            return string(planet);
        }

        public String getPlanetDisplay() {
            return string(planetDisplay);
        }

        public String getNakshatraId() {
            return string(nakshatraId);
        }

        public String getNakshatra() {
            return string(nakshatra);
        }

        public String getNakshatraPada() {
            return string(nakshatraPada);
        }

        public String getDateTime() {
            return string(dateTime);
        }

        public String getEndTime() {
            return string(EndTime);
        }

        public String getSignId() {
            return string(signId);
        }

        public String getDisplayStartTime() {
            return string(displayStartTime);
        }

        public String getDisplayEndTime() {
            return string(displayEndTime);
        }

    }

}
