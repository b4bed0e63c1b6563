/*
 * Holds a parsed response of a flag and an Items list. Each row links a nakshatra id and name to a
 * Ganesha id and name, with start and end time strings. Every getter hands its field through
 * BaseModel.string or BaseModel.list, and there are no setters, so values change only through
 * parsing.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GaneshaListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public class Item {

        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("GaneshaId")
        @Expose
        private String ganeshaId;
        @SerializedName("Ganesha")
        @Expose
        private String ganesha;
        /**
         * Start and end stay unparsed strings, and no order between them is checked.
         */
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;


        public String getNakshatraId() {
            return BaseModel.string(nakshatraId);
        }

        public String getNakshatra() {
            return BaseModel.string(nakshatra);
        }

        public String getGanesha() {
            return BaseModel.string(ganesha);
        }

        public String getStartTime() {
            return BaseModel.string(startTime);
        }

        public String getEndTime() {
            return BaseModel.string(endTime);
        }

        /**
         * Reads the ganeshaId field even though this getter is declared last, because getter order
         * has no tie to field order or JSON order.
         */
        public String getGaneshaId() {
            return BaseModel.string(ganeshaId);
        }
    }
}
