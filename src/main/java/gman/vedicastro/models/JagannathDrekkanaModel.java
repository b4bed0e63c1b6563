/*
 * Maps a JSON payload holding a success flag, two chart lists of the same Chart type, a list of
 * DivisionalNakshtra rows and a list of module articles. Each Chart describes one house with its
 * sign number, planet lists and lagna and retro flags; each DivisionalNakshtra row ties a planet
 * to a drekkana number and sign. The model has no setters, and most getters pass fields through
 * BaseModel helpers.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JagannathDrekkanaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * The Java name northChart maps to the key NorthChartData, while southChart below maps to
     * Charts; code must pick a chart by getter name, not by JSON key.
     */
    @SerializedName("NorthChartData")
    @Expose
    private List<Chart> northChart = new ArrayList<>();
    @SerializedName("Charts")
    @Expose
    private List<Chart> southChart = new ArrayList<>();
    @SerializedName("DivisionalNakshatra")
    @Expose
    private List<DivisionalNakshtra> divisionalNakshatra = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();
    /**
     * Returns the field itself without a BaseModel helper, unlike the other list getters in this
     * class.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {return moduleArticles;}

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }


    public List<Chart> getNorthChart() {
        return BaseModel.list(northChart);
    }

    public List<Chart> getSouthChart() {
        return BaseModel.list(southChart);
    }

    public List<DivisionalNakshtra> getDivisionalNakshatra() {
        return BaseModel.list(divisionalNakshatra);
    }

    public class DivisionalNakshtra {

        @SerializedName("DrekkanaNumber")
        @Expose
        private String drekkanaNumber;
        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("SignName")
        @Expose
        private String signName;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getSign() {
            return BaseModel.string(sign);
        }

        /**
         * Returns signName directly, so it gives null when the JSON has no SignName key, while the
         * sibling getters go through BaseModel.string.
         */
        public String getSignName() {
            return signName;
        }

        public String getDrekkanaNumber() {
            return BaseModel.string(drekkanaNumber);
        }

    }

    public class Chart {

        @SerializedName("HouseNumber")
        @Expose
        private String houseNumber;
        /**
         * Three parallel string lists per house, planets, drekkanaPlanets and innerPlanets, each
         * parsed from its own JSON array.
         */
        @SerializedName("Planets")
        @Expose
        private List<String> planets = new ArrayList<>();
        @SerializedName("DrekkanaPlanets")
        @Expose
        private List<String> drekkanaPlanets = new ArrayList<>();
        /**
         * The only Integer in Chart, read with BaseModel.integer; houseNumber stays a String.
         */
        @SerializedName("SignNumber")
        @Expose
        private Integer signNumber;
        @SerializedName("InnerPlanets")
        @Expose
        private List<String> innerPlanets = new ArrayList<>();
        @SerializedName("LagnaFlag")
        @Expose
        private String lagnaFlag;
        @SerializedName("RetroFlag")
        @Expose
        private String retroFlag;

        public Integer getSignNumber() {
            return BaseModel.integer(signNumber);
        }

        public String getHouseNumber() {
            return BaseModel.string(houseNumber);
        }

        public List<String> getPlanets() {
            return BaseModel.list(planets);
        }


        public List<String> getDrekkanaPlanets() {
            return BaseModel.list(drekkanaPlanets);
        }

        public String getLagnaFlag() {
            return BaseModel.string(lagnaFlag);
        }

        public List<String> getInnerPlanets() {
            return BaseModel.list(innerPlanets);
        }

        public String getRetroFlag() {
            return BaseModel.string(retroFlag);
        }

    }
}
