/*
 * Holds a dasha list response parsed by Gson: a success flag and Items rows. Each row has a dasha
 * name, a display name, start and end times, a years value and an age text, all kept as strings.
 * Getters route through BaseModel string and list, and setters store values unchanged.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class AdditionalDashaModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One row of the dasha table; each field name matches its JSON key apart from the leading
     * capital.
     */
    public class Item {

        @Expose
        @SerializedName("Dasha")
        private String dasha;
        @Expose
        @SerializedName("DisplayDasha")
        private String displayDasha;
        @Expose
        @SerializedName("StartTime")
        private String startTime;
        @Expose
        @SerializedName("Years")
        private String years;
        @Expose
        @SerializedName("EndTime")
        private String endTime;
        @Expose
        @SerializedName("AgeText")
        private String ageText;

        public String getDasha() {
            return string(dasha);
        }

        public String getDisplayDasha() {
            return string(displayDasha);
        }

        public String getStartTime() {
            return string(startTime);
        }

        public String getYears() {
            return string(years);
        }

        public String getEndTime() {
            return string(endTime);
        }

        public String getAgeText() {
            return string(ageText);
        }
    }
}
