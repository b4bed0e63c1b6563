/*
 * Maps a dina-nakshatra response. Each Item records a planet's nakshatra, pada, id, and start and
 * end times as text, and PaginationDateTime is a separate string kept with the response. Gson
 * fills the fields from the annotated keys, and the getters pass values through the BaseModel
 * helpers, with no setters to change them afterwards.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class DinaNakshatraModel {


    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Kept as an unparsed string, so any date handling happens wherever the value is used.
     */
    @SerializedName("PaginationDateTime")
    @Expose
    private String paginationDateTime;
    /**
     * Its elements use another model's nested Detail type, so their shape follows
     * HouseDetailModel.Item.Detail.
     */
    @SerializedName("Details")
    @Expose
    private List<HouseDetailModel.Item.Detail> details = new ArrayList<>();
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public String getPaginationDateTime() {
        return string(paginationDateTime);
    }

    /**
     * One nakshatra entry for a planet, with its start and end times.
     */
    public class Item {

        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("NakshatraPada")
        @Expose
        private String nakshatraPada;
        /**
         * DateTime and EndTime are both raw strings, and nothing here parses them or checks that
         * one comes before the other.
         */
        @SerializedName("DateTime")
        @Expose
        private String dateTime;

        /**
         * The capitalised field name does not affect parsing, because the JSON key comes from the
         * annotation.
         */
        @SerializedName("EndTime")
        @Expose
        private String EndTime;

        public String getPlanet() {
            return string(planet);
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
    }
}
