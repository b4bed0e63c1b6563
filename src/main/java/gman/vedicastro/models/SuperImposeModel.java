/*
 * Holds a Gson-parsed list of chart cells and a success flag, with a getter and a setter for every
 * field. Each Chart cell carries a sign number, planet and inner-planet string lists, and lagna,
 * retro and destiny flags. Getters route strings through BaseModel.string, lists through
 * BaseModel.list and the sign number through BaseModel.integer, while setters store values
 * unchanged.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SuperImposeModel {
    @Expose
    @SerializedName("Charts")
    private List<Chart> charts = new ArrayList<>();
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Chart> getCharts() {
        return BaseModel.list(charts);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list are seen by this model.
     */
    public void setCharts(List<Chart> charts) {
        this.charts = charts;
    }

    public class Chart {
        @Expose
        @SerializedName("SignNumber")
        private Integer signNumber;
        @Expose
        @SerializedName("InnerPlanets")
        private List<String> innerPlanets = new ArrayList<>();
        @Expose
        @SerializedName("LagnaFlag")
        private String lagnaFlag;
        @Expose
        @SerializedName("RetroFlag")
        private String retroFlag;

        /**
         * A third flag beside LagnaFlag and RetroFlag, read through getDestinyFlag and kept as a
         * string like the others.
         */
        @Expose
        @SerializedName("DestinyFlag")
        private String destinyFlag;
        @Expose
        @SerializedName("Planets")
        private List<String> planets = new ArrayList<>();

        public Integer getSignNumber() {
            return BaseModel.integer(signNumber);
        }

        public void setSignNumber(Integer signNumber) {
            this.signNumber = signNumber;
        }

        public List<String> getInnerPlanets() {
            return BaseModel.list(innerPlanets);
        }

        /**
         * Accepts null; getInnerPlanets then passes that null to BaseModel.list rather than
         * returning it directly.
         */
        public void setInnerPlanets(List<String> innerPlanets) {
            this.innerPlanets = innerPlanets;
        }

        public String getLagnaFlag() {
            return BaseModel.string(lagnaFlag);
        }

        public void setLagnaFlag(String lagnaFlag) {
            this.lagnaFlag = lagnaFlag;
        }

        public String getRetroFlag() {
            return BaseModel.string(retroFlag);
        }

        public void setRetroFlag(String retroFlag) {
            this.retroFlag = retroFlag;
        }

        public String getDestinyFlag() {
            return BaseModel.string(destinyFlag);
        }

        public void setDestinyFlag(String destinyFlag) {
            this.destinyFlag = destinyFlag;
        }

        public List<String> getPlanets() {
            return BaseModel.list(planets);
        }

        public void setPlanets(List<String> planets) {
            this.planets = planets;
        }
    }


}
