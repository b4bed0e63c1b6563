/*
 * Holds a parsed list of upcoming tithi entries from a JSON response, with Gson's SerializedName
 * keys deciding which JSON field fills which Java field. Each getter passes its raw field to the
 * static BaseModel helper string or list rather than returning it directly, so callers see
 * whatever those helpers produce.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class UpcomingTithiModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(this.items);
    }

    /**
     * Item is a non-static inner class, so each instance keeps a reference to an enclosing
     * UpcomingTithiModel and cannot be created without one.
     */
    public class Item {

        @SerializedName("TithiId")
        @Expose
        private String TithiId;
        @SerializedName("Tithi")
        @Expose
        private String Tithi;
        @SerializedName("StartDate")
        @Expose
        private String StartDate;
        @SerializedName("EndDate")
        @Expose
        private String EndDate;
        @SerializedName("StartDisplayTime")
        @Expose
        private String StartDisplayTime;
        @SerializedName("EndDisplayTime")
        @Expose
        private String EndDisplayTime;


        public String getTithiId() {
            return string(TithiId);
        }

        public String getTithi() {
            return string(Tithi);
        }

        public String getStartDate() {
            return string(StartDate);
        }

        public String getEndDate() {
            return string(EndDate);
        }

        public String getStartDisplayTime() {
            return string(StartDisplayTime);
        }

        public String getEndDisplayTime() {
            return string(EndDisplayTime);
        }
    }

}
