/*
 * Models a retrograde-planet listing from the server: two lists of the same Item type, an
 * empty-state message, a pagination timestamp and module articles. Getters pass values through
 * BaseModel.string or BaseModel.list, except getModuleArticles, which returns its stored list.
 * Each Item describes one planet entry: its nakshatra, id and pada, retro text, start and end
 * times, and cycle length. All of these are kept as strings and none is parsed in this class.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrogradePlanetDatesModel {
    @SerializedName("EmptyMessage")
    @Expose
    private String emptyMessage;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    /**
     * CurrentItems shares the Item type with Items but comes from its own JSON key, so an entry in
     * one list is not put into the other.
     */
    @SerializedName("CurrentItems")
    @Expose
    private List<Item> CurrentItems = new ArrayList<>();
    /**
     * Kept as the raw string the server sends. Nothing here parses it, so its format and meaning
     * are left to the code that pages through results.
     */
    @SerializedName("PaginationDateTime")
    @Expose
    private String paginationDateTime;

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the stored list itself, not a BaseModel.list result, so callers share this model's
     * list.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getEmptyMessage() {
        return BaseModel.string(emptyMessage);
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public List<Item> getCurrentItems() {
        return BaseModel.list(CurrentItems);
    }

    public String getPaginationDateTime() {
        return BaseModel.string(paginationDateTime);
    }

    public class Item {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("PlanetDisplay")
        @Expose
        private String planetDisplay;
        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("NakshatraPada")
        @Expose
        private String nakshatraPada;
        @SerializedName("RetroText")
        @Expose
        private String retroText;
        @SerializedName("DateTime")
        @Expose
        private String dateTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;
        /**
         * CycleLength is a string, so callers must convert it before doing any arithmetic.
         */
        @SerializedName("CycleLength")
        @Expose
        private String CycleLength;
        @SerializedName("SubText")
        @Expose
        private String subText;

        public String getSubText() {
            return BaseModel.string(subText);
        }

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        /**
         * The lower-case p is part of this method's name and callers must use it as spelled. It
         * reads the PlanetDisplay key, while getPlanet reads Planet.
         */
        public String getplanetDisplay() {
            return BaseModel.string(planetDisplay);
        }

        public String getNakshatraId() {
            return BaseModel.string(nakshatraId);
        }

        public String getNakshatra() {
            return BaseModel.string(nakshatra);
        }

        public String getNakshatraPada() {
            return BaseModel.string(nakshatraPada);
        }

        public String getRetroText() {
            return BaseModel.string(retroText);
        }

        public String getDateTime() {
            return BaseModel.string(dateTime);
        }

        public String getEndTime() {
            return BaseModel.string(endTime);
        }

        public String getCycleLength() {
            return BaseModel.string(CycleLength);
        }
    }
}
