/*
 * Holds a Gson-parsed Header and a list of dated Items, plus a success flag and module articles.
 * The Header has descriptive strings and a YoursTarabala value, and each Item gives Tarabala and
 * Chandrabala values with start and end times. Fields bind by @SerializedName. Item and Header
 * getters pass values through BaseModel.string, while getHeader and getModuleArticles return their
 * fields as stored.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TarabalaChandrabalaModel {

    /**
     * Has no initializer, so it stays null when the response has no Header object. getHeader
     * returns it unchanged, so callers must check for null before calling its getters.
     */
    @Expose
    @SerializedName("Header")
    private Header header;

    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;

    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }
    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public Header getHeader() {
        return header;
    }

    public class Header {
        @Expose
        @SerializedName("MoonSupport")
        private String moonSupport;
        @Expose
        @SerializedName("ChandrabalaDesc")
        private String chandrabalaDesc;
        @Expose
        @SerializedName("YoursTarabalaDesc")
        private String yoursTarabalaDesc;
        @Expose
        @SerializedName("TarabalaDesc")
        private String tarabalaDesc;
        @Expose
        @SerializedName("YoursTarabala")
        private String yoursTarabala;
        /**
         * NakshatraDetails is a single string rather than a nested object, and it is returned as
         * it is through BaseModel.string.
         */
        @Expose
        @SerializedName("NakshatraDetails")
        private String nakshatraDetails;

        public String getTarabalaDesc() {
            return BaseModel.string(tarabalaDesc);
        }

        public String getNakshatraDetails() {
            return BaseModel.string(nakshatraDetails);
        }

        public String getYoursTarabala() {
            return BaseModel.string(yoursTarabala);
        }

        public String getYoursTarabalaDesc() {
            return BaseModel.string(yoursTarabalaDesc);
        }

        public String getChandrabalaDesc() {
            return BaseModel.string(chandrabalaDesc);
        }

        public String getMoonSupport() {
            return BaseModel.string(moonSupport);
        }
    }


    public class Item {
        @Expose
        @SerializedName("Tarabala")
        private String tarabala;
        @Expose
        @SerializedName("Chandrabala")
        private String chandrabala;
        /**
         * The date and the start and end times are kept as raw strings; nothing here parses or
         * orders them.
         */
        @Expose
        @SerializedName("Date")
        private String date;
        @Expose
        @SerializedName("EndTime")
        private String endTime;

        /**
         * Declared after EndTime; Gson binds StartTime by its key, so field order does not matter.
         */
        @Expose
        @SerializedName("StartTime")
        private String startTime;


        public String getTarabala() {
            return BaseModel.string(tarabala);
        }

        public String getChandrabala() {
            return BaseModel.string(chandrabala);
        }

        public String getDate() {
            return BaseModel.string(date);
        }

        public String getStartTime() {
            return BaseModel.string(startTime);
        }

        public String getEndTime() {
            return BaseModel.string(endTime);
        }
    }

}
