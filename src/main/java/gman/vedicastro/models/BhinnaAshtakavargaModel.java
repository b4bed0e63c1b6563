/*
 * Holds a response with one Chart per planet, each with a list of ChartDetail cells. A cell gives
 * a sign, its planets, flags and an Ashtakavarga list. Callers go through getCharts, then
 * getChartDetails on each Chart, then the cell getters. Every getter falls back to "", 0 or a new
 * empty list, and every field has a setter that stores the value as given.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class BhinnaAshtakavargaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Charts")
    @Expose
    private List<Chart> charts = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Chart> getCharts() {
        return list(charts);
    }

    public void setCharts(List<Chart> charts) {
        this.charts = charts;
    }

    /**
     * One sign cell within a planet's chart. Cells are keyed by SignNumber only and carry no house
     * number.
     */
    public class ChartDetail {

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
        /**
         * Typed as List<Object>, so Gson applies its default mapping. JSON numbers arrive as
         * Double, strings as String and objects as maps, and callers must convert before using
         * entries as whole counts.
         */
        @SerializedName("Ashtakavarga")
        @Expose
        private List<Object> ashtakavarga = new ArrayList<>();

        /**
         * A missing SignNumber reads as 0.
         */
        public Integer getSignNumber() {
            return integer(signNumber);
        }

        public void setSignNumber(Integer signNumber) {
            this.signNumber = signNumber;
        }

        public List<String> getPlanets() {
            return list(planets);
        }

        public void setPlanets(List<String> planets) {
            this.planets = planets;
        }

        public String getLagnaFlag() {
            return string(lagnaFlag);
        }

        public void setLagnaFlag(String lagnaFlag) {
            this.lagnaFlag = lagnaFlag;
        }

        public List<String> getInnerPlanets() {
            return list(innerPlanets);
        }

        public void setInnerPlanets(List<String> innerPlanets) {
            this.innerPlanets = innerPlanets;
        }

        public String getRetroFlag() {
            return string(retroFlag);
        }

        public void setRetroFlag(String retroFlag) {
            this.retroFlag = retroFlag;
        }

        public List<Object> getAshtakavarga() {
            return list(ashtakavarga);
        }

        public void setAshtakavarga(List<Object> ashtakavarga) {
            this.ashtakavarga = ashtakavarga;
        }

    }

    /**
     * Groups the cells computed for the planet named in Planet.
     */
    public class Chart {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("ChartDetails")
        @Expose
        private List<ChartDetail> chartDetails = new ArrayList<>();

        public String getPlanet() {
            return string(planet);
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        /**
         * Returns an empty list when ChartDetails is null, so iterating over it is always
         * possible.
         */
        public List<ChartDetail> getChartDetails() {
            return list(chartDetails);
        }

        public void setChartDetails(List<ChartDetail> chartDetails) {
            this.chartDetails = chartDetails;
        }

    }
}
