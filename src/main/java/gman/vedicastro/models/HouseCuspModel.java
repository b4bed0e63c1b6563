/*
 * Reads a response made of a flag, article entries and Items rows. Each row holds a house, a start
 * and a center degree, a sign, a nakshatra, a nakshatra id and a pada, all as strings. Getters go
 * through BaseModel.string or BaseModel.list except getModuleArticles, which returns its field as
 * stored. There are no setters, so the data changes only through parsing.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HouseCuspModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;


    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();


    /**
     * Returns the list this object holds rather than a wrapped one, so changes the caller makes to
     * it stay in this model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }


    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }


    public List<Item> getItems() {
        return BaseModel.list(items);
    }


    /**
     * The house and the degrees stay strings, so any sorting or arithmetic on them needs parsing
     * in the caller, and nothing here checks ranges.
     */
    public class Item {


        @SerializedName("House")
        @Expose
        private String house;
        @SerializedName("StartDegree")
        @Expose
        private String startDegree;
        @SerializedName("CenterDegree")
        @Expose
        private String centerDegree;

        /**
         * Sign, nakshatra and its id come from separate keys, and nothing here checks that they
         * agree with each other or with the degrees.
         */
        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("Pada")
        @Expose
        private String pada;

        public String getHouse() {
            return BaseModel.string(house);
        }

        public String getStartDegree() {
            return BaseModel.string(startDegree);
        }

        public String getCenterDegree() {
            return BaseModel.string(centerDegree);
        }


        public String getSign() {
            return BaseModel.string(sign);
        }

        public String getNakshatra() {
            return BaseModel.string(nakshatra);
        }

        public String getNakshatraId() {
            return BaseModel.string(nakshatraId);
        }

        public String getPada() {
            return BaseModel.string(pada);
        }
    }
}
