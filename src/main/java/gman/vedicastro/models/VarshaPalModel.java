/*
 * Maps a JSON response holding year strings, a pravesha timestamp, a list of chart houses, a list
 * of per-planet nakshatra positions and a list of module articles. Most getters pass their field
 * through the BaseModel helper string, list or integer. getModuleArticles instead returns the
 * stored list object itself, so changes a caller makes to it show in this model. The year getters
 * and two inner getters call string with a second argument.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gman.vedicastro.utils.NativeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class VarshaPalModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("PraveshaDateTime")
    @Expose
    private String praveshaDateTime;
    @SerializedName("Year")
    @Expose
    private String year;
    @SerializedName("StartYear")
    @Expose
    private String startYear;
    @SerializedName("EndYear")
    @Expose
    private String endYear;
    @SerializedName("Charts")
    @Expose
    private List<Chart> charts = new ArrayList<>();
    @SerializedName("DivisionalNakshatra")
    @Expose
    private List<DivisionalNakshatra> divisionalNakshatra = new ArrayList<>();
    @SerializedName(value = "ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * With no helper call, the result is the same list instance that Gson filled or that the
     * initializer created.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Chart> getCharts() {
        return list(charts);
    }

    public List<DivisionalNakshatra> getDivisionalNakshatra() {
        return list(divisionalNakshatra);
    }

    public String getPraveshaDateTime() {
        return string(praveshaDateTime);
    }

    /**
     * Java evaluates both arguments before string runs, so each call formats the current Date with
     * a fresh "yyyy" formatter from NativeUtils, even when year already holds a value from the
     * response; getStartYear and getEndYear do the same.
     */
    public String getYear() {
        return string(year, NativeUtils.dateFormatter("yyyy").format(new Date()));
    }

    public String getStartYear() {
        return string(startYear, NativeUtils.dateFormatter("yyyy").format(new Date()));
    }

    public String getEndYear() {
        return string(endYear, NativeUtils.dateFormatter("yyyy").format(new Date()));
    }

    /**
     * One entry of the chart list; like DivisionalNakshatra, it is a non-static inner class bound
     * to an enclosing VarshaPalModel.
     */
    public class Chart {


        @SerializedName("HouseNumber")
        @Expose
        private String houseNumber;
        @SerializedName("Planets")
        @Expose
        private List<String> planets = new ArrayList<>();
        /**
         * A boxed Integer with no initializer, so it stays null when the key is missing; it is
         * read back through BaseModel.integer.
         */
        @SerializedName("SignNumber")
        @Expose
        private Integer signNumber;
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
         * The only setter in this model, letting callers overwrite the house number that Gson read
         * from the response.
         */
        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getHouseNumber() {
            return string(houseNumber);
        }

        public Integer getSignNumber() {
            return integer(signNumber);
        }

        public List<String> getPlanets() {
            return list(planets);
        }

        public String getLagnaFlag() {
            return string(lagnaFlag);
        }

        public List<String> getInnerPlanets() {
            return list(innerPlanets);
        }

        public String getRetroFlag() {
            // Passes "N" to string as the second argument, the same two-argument form the year
            // getters use.
            return string(retroFlag, "N");
        }
    }

    public class DivisionalNakshatra {


        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("Pada")
        @Expose
        private String pada;
        @SerializedName("ZodiacDegree")
        @Expose
        private String zodiacDegree;
        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("DegreeDt")
        @Expose
        private String degreeDt;

        public String getPlanet() {
            return string(planet);
        }

        public String getZodiacDegree() {
            return string(zodiacDegree);
        }

        public String getSign() {
            return string(sign);
        }

        public String getNakshatra() {
            return string(nakshatra);
        }

        public String getNakshatraId() {
            // Passes "0" as the second argument to string, unlike the one-argument calls in the
            // other getters of this class.
            return string(nakshatraId, "0");
        }

        public String getPada() {
            return string(pada);
        }

        public String getDegreeDt() {
            return string(degreeDt);
        }

    }

}
