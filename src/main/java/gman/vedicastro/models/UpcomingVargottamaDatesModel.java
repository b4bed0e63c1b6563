/*
 * Maps a JSON response carrying two lists of the same Item type, "Items" and "CurrentItems", along
 * with a pagination timestamp and a message string, using Gson's SerializedName keys. Every getter
 * routes its field through BaseModel.string or BaseModel.list rather than returning it as stored.
 * Item holds per-planet entries whose values, including the date, time and length fields, are all
 * kept as strings. Any parsing into numbers or dates therefore happens in the callers.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class UpcomingVargottamaDatesModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    /**
     * Shares the Item type with items, so both lists are read the same way and only the JSON key
     * tells them apart.
     */
    @SerializedName("CurrentItems")
    @Expose
    private List<Item> CurrentItems = new ArrayList<>();
    /**
     * Kept as the raw string from the response; nothing here parses or checks its format.
     */
    @SerializedName("PaginationDateTime")
    @Expose
    private String paginationDateTime;
    @SerializedName("EmptyMessage")
    @Expose
    private String emptyMessage;

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public List<Item> getCurrentItems() {
        return list(CurrentItems);
    }

    public String getPaginationDateTime() {
        return string(paginationDateTime);
    }

    public String getEmptyMessage() {
        return string(emptyMessage);
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing
     * UpcomingVargottamaDatesModel.
     */
    public class Item {


        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("PlanetDisplay")
        @Expose
        private String planetDisplay;
        @SerializedName("DateTime")
        @Expose
        private String dateTime;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("NakshatraPada")
        @Expose
        private String nakshatraPada;
        @SerializedName("EndTime")
        @Expose
        private String endTime;
        /**
         * Stored as a string like every other field here, so any numeric use needs conversion by
         * the caller.
         */
        @SerializedName("CycleLength")
        @Expose
        private String CycleLength;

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
            return string(endTime);
        }

        public String getCycleLength() {
            return string(CycleLength);
        }
    }

}
