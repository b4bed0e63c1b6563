/*
 * Models a sample chart reply: a success flag, a message and a list of Chart entries. Each Chart
 * is a sign number with lagna and retro flags and two planet lists. SaveChart pairs a sign with a
 * planet and has setters, so code can fill it in directly. Getters route values through
 * BaseModel.string, BaseModel.list or BaseModel.integer, while setters store what they are given
 * unchanged.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SampleChartModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Charts")
    @Expose
    private List<Chart> charts = null;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Chart> getCharts() {
        return  BaseModel.list(charts);
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getCharts.
     */
    public void setCharts(List<Chart> charts) {
        this.charts = charts;
    }

    public String getMessage() {
        return BaseModel.string(message);
    }

    public class Chart {

        /**
         * Kept as a boxed Integer, so an absent key (null) stays distinct from sign 0 until
         * BaseModel.integer reads it.
         */
        @SerializedName("SignNumber")
        @Expose
        private Integer signNumber;
        /**
         * innerPlanets and planets are filled from separate keys and both start as null.
         */
        @SerializedName("InnerPlanets")
        @Expose
        private List<String> innerPlanets = null;
        @SerializedName("LagnaFlag")
        @Expose
        private String lagnaFlag;
        @SerializedName("RetroFlag")
        @Expose
        private String retroFlag;
        @SerializedName("Planets")
        @Expose
        private List<String> planets = null;

        public Integer getSignNumber() {
            return  BaseModel.integer(signNumber);
        }

        public void setSignNumber(Integer signNumber) {
            this.signNumber = signNumber;
        }

        public List<String> getInnerPlanets() {
              return BaseModel.list(innerPlanets);
        }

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

        public List<String> getPlanets() {
            return  BaseModel.list(planets);
        }

        public void setPlanets(List<String> planets) {
            this.planets = planets;
        }

    }
    /**
     * Filled in code through its setters. If Gson serializes it, the values go out under the keys
     * Sign and Planet.
     */
    public class SaveChart {

        @SerializedName("Sign")
        @Expose
        private Integer sign;
        @SerializedName("Planet")
        @Expose
        private String planet;

        public void setSign(Integer sign) {
            this.sign = sign;
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public Integer getSign() {
            return BaseModel.integer(sign);
        }

        public String getPlanet() {
            return BaseModel.string(planet);
        }

    }
}
