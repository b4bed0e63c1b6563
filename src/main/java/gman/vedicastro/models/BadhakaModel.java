/*
 * Holds a Badhaka response that Gson fills from JSON, matching the @SerializedName keys. It
 * carries caption/value rows, north and south chart cells, linked articles and title/description
 * content blocks. Getters use the static helpers of BaseModel to turn null into "", 0 or an empty
 * list, so callers can read most fields without null checks. There are no setters, so values come
 * only from deserialization.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class BadhakaModel {
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("NorthChart")
    @Expose
    private List<Chart> northChart = new ArrayList<>();
    @SerializedName("SouthChart")
    @Expose
    private List<Chart> southChart = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();
    @SerializedName("ContentBasedOnBadhaka")
    @Expose
    private List<ContentBasedOnBadhakaItem> contentBasedOnBadhaka = new ArrayList<>();

    /**
     * Returns the field itself rather than going through list(), so a JSON null for ModuleArticles
     * reaches the caller as null.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    /**
     * Like getModuleArticles, this has no fallback and can return null when the payload sends
     * null.
     */
    public List<ContentBasedOnBadhakaItem> getContentBasedOnBadhaka() {
        return contentBasedOnBadhaka;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * list() hands back a fresh empty ArrayList when the field is null. That list is not stored,
     * so adding to it leaves the model unchanged.
     */
    public List<Item> getItems() {
        return list(items);
    }


    public List<Chart> getNorthChart() {
        return list(northChart);
    }

    public List<Chart> getSouthChart() {
        return list(southChart);
    }




    /**
     * One cell of a chart grid, used for both NorthChart and SouthChart. It is a non-static inner
     * class, so each instance is tied to a BadhakaModel.
     */
    public class Chart {

        @SerializedName("HouseNumber")
        @Expose
        private String houseNumber;
        @SerializedName("SignNumber")
        @Expose
        private Integer signNumber;
        @SerializedName("Planets")
        @Expose
        private List<String> planets = new ArrayList<>();
        @SerializedName("LagnaFlag")
        @Expose
        private String lagnaFlag;
        @SerializedName("InnerPlanets")
        @Expose
        private List<String> innerPlanets = new ArrayList<>();
        @SerializedName("RetroFlag")
        @Expose
        private String retroFlag;
        @SerializedName("BadhakaFlag")
        @Expose
        private String badhakaFlag;
        public String getHouseNumber() {
            return string(houseNumber);
        }

        /**
         * A missing SignNumber reads as 0.
         */
        public Integer getSignNumber() {
            return integer(signNumber);
        }


        /**
         * BaseModel.list here and the statically imported list elsewhere are the same method.
         */
        public List<String> getPlanets() {
            return BaseModel.list(planets);
        }

        public String getLagnaFlag() {
            return string(lagnaFlag);
        }


        public List<String> getInnerPlanets() {
            return list(innerPlanets);
        }

        public String getRetroFlag() {
            return BaseModel.string(retroFlag);
        }

        public String getBadhakaFlag() {
            return string(badhakaFlag);
        }
    }

    public class ContentBasedOnBadhakaItem {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Description")
        @Expose
        private String description;

        public String getTitle() {
            return string(title);
        }

        public String getDescription() {
            return string(description);
        }

    }

    /**
     * One caption/value pair. Both parts are strings and come back as "" when absent.
     */
    public class Item {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Value")
        @Expose
        private String value;

        public String getCaption() {
            return string(caption);
        }

        public String getValue() {
            return string(value);
        }

    }
}
