/*
 * Holds a Gson-parsed response: a list of planets, each with its own list of sign periods, plus a
 * success flag, month labels, header labels and module articles. Gson fills each private field by
 * matching its @SerializedName key, so renaming a Java field does not affect parsing but changing
 * a key string does. Callers read the Items, then each Item's InnerItems. The item getters route
 * values through BaseModel helpers, while the month, header and article getters return the stored
 * lists as they are.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SignIngressModel {
    /**
     * Starts as null rather than as an empty list; getItems passes it to BaseModel.list instead of
     * returning it raw.
     */
    @Expose
    @SerializedName("Items")
    private List<Item> items = null;
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("MonthList")
    private List<String> monthList = null;
    @Expose
    @SerializedName("Header")
    private List<String> header = null;
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }


    /**
     * Returns the raw field, so a response without a MonthList key leaves this null and callers
     * must check before iterating.
     */
    public List<String> getMonthList() {
        return monthList;
    }

    /**
     * The getter name differs from the JSON key Header. It returns the raw list, which is null
     * when the key is absent.
     */
    public List<String> getHeaderList() {
        return header;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }


    public List<Item> getItems() {
        return BaseModel.list(items);
    }


    public class InnerItem {
        @Expose
        @SerializedName("Sign")
        private String sign;
        @Expose
        @SerializedName("StartDate")
        private String startDate;
        @Expose
        @SerializedName("EndDate")
        private String endDate;
        @Expose
        @SerializedName("CurrentFlag")
        private String currentFlag;

        @Expose
        @SerializedName("Period")
        private String period;

        @Expose
        @SerializedName("ColorCode")
        private String colorcode;

        public String getSign() {
            return BaseModel.string(sign);
        }

        public String getStartDate() {
            return BaseModel.string(startDate);
        }

        public String getEndDate() {
            return BaseModel.string(endDate);
        }

        public String getCurrentFlag() {
            return BaseModel.string(currentFlag);
        }

        public String getPeriod() {
            return BaseModel.string(period);
        }

        public String getColorcode() {
            return BaseModel.string(colorcode);
        }
    }

    public class Item {
        @Expose
        @SerializedName("Planet")
        private String planet;
        @Expose
        @SerializedName("InnerItems")
        private List<InnerItem> innerItems = null;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public List<InnerItem> getInnerItems() {
            return BaseModel.list(innerItems);
        }
    }

}
