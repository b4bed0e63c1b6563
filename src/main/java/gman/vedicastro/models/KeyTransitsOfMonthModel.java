/*
 * Parses one page of transits: Items holds the events and PaginationDateTime is returned alongside
 * them. Each Item gives a Planet, a Type, start and end times and a DisplayText.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KeyTransitsOfMonthModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * A string returned as is through BaseModel.string; this model does not read or compare it.
     */
    @SerializedName("PaginationDateTime")
    @Expose
    private String paginationDateTime;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public String getPaginationDateTime() {
        return BaseModel.string(paginationDateTime);
    }

    /**
     * StartTime and EndTime are strings, and nothing here checks that the start comes before the
     * end.
     */
    public class Item {

        @SerializedName("DisplayText")
        @Expose
        private String DisplayText;
        @SerializedName("EndTime")
        @Expose
        private String EndTime;
        @SerializedName("StartTime")
        @Expose
        private String StartTime;
        @SerializedName("Type")
        @Expose
        private String Type;
        @SerializedName("Planet")
        @Expose
        private String planet;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getType() {
            return BaseModel.string(Type);
        }

        public String getDisplayText() {
            return BaseModel.string(DisplayText);
        }

        public String getEndTime() {
            return BaseModel.string(EndTime);
        }

        public String getStartTime() {
            return BaseModel.string(StartTime);
        }

    }

}
