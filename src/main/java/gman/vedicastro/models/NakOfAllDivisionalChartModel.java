/*
 * Holds the Gson-mapped response that gives, for each divisional chart, where planets fall by
 * sign, nakshatra and pada. The top object carries a success flag, a list of chart entries and
 * module articles. Each chart entry names its chart type and holds Detail rows with planet, sign
 * name, nakshatra id, nakshatra name and pada. Getters pass strings through BaseModel.string and
 * lists through BaseModel.list. Setters store the given reference as-is, so a list set here is
 * what later reads are built from.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class NakOfAllDivisionalChartModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("DivisionalNakshatra")
    @Expose
    private List<DivisionalNakshatra> divisionalNakshatra = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the stored list itself rather than passing it through BaseModel.list like the other
     * list getters. Callers that change the returned list therefore change this model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * Replaces the whole list reference. getDivisionalNakshatra then hands whatever was set, null
     * included, to BaseModel.list.
     */
    public void setDivisionalNakshatra(List<DivisionalNakshatra> divisionalNakshatra) {
        this.divisionalNakshatra = divisionalNakshatra;
    }

    public List<DivisionalNakshatra> getDivisionalNakshatra() {
        return list(divisionalNakshatra);
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing
     * NakOfAllDivisionalChartModel. Java code that creates one needs an outer instance, e.g.
     * outer.new DivisionalNakshatra().
     */
    public class DivisionalNakshatra {

        @SerializedName("ChartType")
        @Expose
        private String chartType;
        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        public void setChartType(String chartType) {
            this.chartType = chartType;
        }

        public String getChartType() {
            return string(chartType);
        }

        public void setDetails(List<Detail> details) {
            this.details = details;
        }

        public List<Detail> getDetails() {
            return list(details);
        }

        /**
         * Also non-static, so creating one takes a DivisionalNakshatra instance. All five values
         * are strings, NakshatraId and Pada included, so any numeric comparison needs parsing
         * first.
         */
        public class Detail {

            @SerializedName("Planet")
            @Expose
            private String planet;
            @SerializedName("SignName")
            @Expose
            private String signName;
            @SerializedName("NakshatraId")
            @Expose
            private String nakshatraId;
            @SerializedName("Nakshatra")
            @Expose
            private String nakshatra;
            @SerializedName("Pada")
            @Expose
            private String pada;

            public void setPlanet(String planet) {
                this.planet = planet;
            }

            public String getPlanet() {
                return string(planet);
            }

            public void setSignName(String signName) {
                this.signName = signName;
            }

            public String getSignName() {
                return string(signName);
            }

            public void setNakshatraId(String nakshatraId) {
                this.nakshatraId = nakshatraId;
            }

            public String getNakshatraId() {
                return string(nakshatraId);
            }

            public void setNakshatra(String nakshatra) {
                this.nakshatra = nakshatra;
            }

            public String getNakshatra() {
                return string(nakshatra);
            }

            public void setPada(String pada) {
                this.pada = pada;
            }

            public String getPada() {
                return string(pada);
            }
        }
    }
}
