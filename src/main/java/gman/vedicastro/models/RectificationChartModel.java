/*
 * Maps a JSON reply holding a list of charts, plus SuccessFlag, YogataraFlag, WrongChartTxt and
 * WrongChartLink strings. Each Items entry pairs a ChartTime string with a list of ChartData
 * cells. Each cell holds a sign number, a lagna flag and two string lists of planets.
 * DivisionalNakshatra models a planet's sign, nakshatra, pada and three degree values, all as
 * strings. ChartData, Items and DivisionalNakshatra are all non-static inner classes, so each
 * instance needs an enclosing RectificationChartModel.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RectificationChartModel {

    @Expose
    @SerializedName("WrongChartLink")
    private String WrongChartLink;
    @Expose
    @SerializedName("WrongChartTxt")
    private String WrongChartTxt;
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("YogataraFlag")
    private String yogataraFlag;
    /**
     * Each element is one Items instance, meaning one chart, despite the plural class name.
     */
    @Expose
    @SerializedName("Items")
    private List<Items> items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public String getYogataraFlag() {
        return BaseModel.string(yogataraFlag);
    }

    public String getWrongChartTxt() {
        return BaseModel.string(WrongChartTxt);
    }

    public String getWrongChartLink() {
        return BaseModel.string(WrongChartLink);
    }

    public List<Items> getItems() {
        return BaseModel.list(items);
    }

    /**
     * One cell of a chart. Planets and InnerPlanets are two separate lists with separate getters,
     * and nothing here merges them.
     */
    public class ChartData {

        public List<String> getInnerPlanets() {
            return BaseModel.list(innerPlanets);
        }

        public String getLagnaFlag() {
            return BaseModel.string(lagnaFlag);
        }

        /**
         * A boxed Integer, so it can be null when the key is missing. getSignNumber passes it
         * through BaseModel.integer.
         */
        @Expose
        @SerializedName("SignNumber")
        private Integer signNumber;
        @Expose
        @SerializedName("LagnaFlag")
        private String lagnaFlag;
        @Expose
        @SerializedName("Planets")
        private List<String> planets = new ArrayList<>();
        @Expose
        @SerializedName("InnerPlanets")
        private List<String> innerPlanets = new ArrayList<>();


        public Integer getSignNumber() {
            return BaseModel.integer(signNumber);
        }

        public List<String> getPlanets() {
            return BaseModel.list(planets);
        }
    }

    /**
     * One chart: a time string and its cells. The singular entry type carries a plural name.
     */
    public class Items {

        @Expose
        @SerializedName("ChartTime")
        private String chartTime;
        @Expose
        @SerializedName("ChartData")
        private List<ChartData> chartData = new ArrayList<>();

        public String getChartTime() {
            return BaseModel.string(chartTime);
        }

        public List<ChartData> getChartData() {
            return BaseModel.list(chartData);
        }
    }

    /**
     * The getters are declared above the fields they read; Java does not care about member order,
     * so the fields may be moved freely.
     */
    public class DivisionalNakshatra {

        /**
         * degreeDt, zodiacDegree and normalDegree are three separate strings, and no conversion
         * between them happens here.
         */
        @Expose
        @SerializedName("DegreeDt")
        private String degreeDt;

        @Expose
        @SerializedName("NakshatraId")
        private String nakshatraId;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getZodiacDegree() {
            return BaseModel.string(zodiacDegree);
        }

        public String getNormalDegree() {
            return BaseModel.string(normalDegree);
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

        public String getDegreeDt() {
            return BaseModel.string(degreeDt);
        }

        @Expose
        @SerializedName("Pada")
        private String pada;

        @Expose
        @SerializedName("Nakshatra")
        private String nakshatra;

        @Expose
        @SerializedName("Planet")
        private String planet;

        @Expose
        @SerializedName("ZodiacDegree")
        private String zodiacDegree;

        @Expose
        @SerializedName("NormalDegree")
        private String normalDegree;

        @Expose
        @SerializedName("Sign")
        private String sign;
    }
}
