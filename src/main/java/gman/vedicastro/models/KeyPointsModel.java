/*
 * Parses a SuccessFlag and a list of chart points, each with a Caption, Degree, House, Nakshatra
 * and Pada. All five values are strings read through BaseModel.string.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KeyPointsModel {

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

        @SerializedName("Caption")
        @Expose
        private String caption;
        /**
         * Degree, House and Pada are kept as text, so any numeric comparison needs parsing by the
         * caller.
         */
        @SerializedName("Degree")
        @Expose
        private String degree;
        @SerializedName("House")
        @Expose
        private String house;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("Pada")
        @Expose
        private String pada;

        public String getCaption() {
            return BaseModel.string(caption);
        }

        public String getDegree() {
            return BaseModel.string(degree);
        }

        public String getHouse() {
            return BaseModel.string(house);
        }

        public String getNakshatra() {
            return BaseModel.string(nakshatra);
        }

        public String getPada() {
            return BaseModel.string(pada);
        }

    }

}
