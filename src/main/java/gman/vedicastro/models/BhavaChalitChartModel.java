/*
 * Holds a Bhava Chalit chart response that Gson fills from JSON. It has two lists of cells with
 * the same Chart shape, Charts and NorthChartData, plus module articles. Unlike BadhakaModel it
 * has setters, so callers can also replace content. The getters still fall back to "", 0 or a
 * fresh empty list, while the setters store whatever is passed, including null.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class BhavaChalitChartModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Charts")
    @Expose
    private List<Chart> charts = new ArrayList<>();
    @SerializedName("NorthChartData")
    @Expose
    private List<Chart> northChartData = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returned as is, so a JSON null for ModuleArticles comes through as null.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Chart> getCharts() {
        return list(charts);
    }

    /**
     * Storing null is allowed here. getCharts then returns a new empty list on each call instead
     * of the stored value.
     */
    public void setCharts(List<Chart> charts) {
        this.charts = charts;
    }

    public List<Chart> getNorthChartData() {
        return list(northChartData);
    }

    public void setNorthChartData(List<Chart> northChartData) {
        this.northChartData = northChartData;
    }

    /**
     * This is a separate type from BadhakaModel.Chart and reads only the five keys below; Gson
     * ignores any other keys in a cell.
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

        public String getHouseNumber() {
            return string(houseNumber);
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        /**
         * A missing SignNumber reads as 0.
         */
        public Integer getSignNumber() {
            return integer(signNumber);
        }

        public void setSignNumber(Integer signNumber) {
            this.signNumber = signNumber;
        }

        /**
         * Each call on a null field returns a different empty list, so changes made to it are not
         * kept in the cell.
         */
        public List<String> getPlanets() {
            return list(planets);
        }

        /**
         * Stores the list reference as given, so later changes to the caller's list show up
         * through getPlanets.
         */
        public void setPlanets(List<String> planets) {
            this.planets = planets;
        }

        public List<String> getInnerPlanets() {
            return list(innerPlanets);
        }

        public void setInnerPlanets(List<String> innerPlanets) {
            this.innerPlanets = innerPlanets;
        }

        public String getLagnaFlag() {
            return string(lagnaFlag);
        }

        public void setLagnaFlag(String lagnaFlag) {
            this.lagnaFlag = lagnaFlag;
        }

    }
}
