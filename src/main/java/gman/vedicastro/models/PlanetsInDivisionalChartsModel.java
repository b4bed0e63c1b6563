/*
 * Holds a parsed server response: a success flag, a list of planet entries and a list of module
 * articles. Gson fills each field from the JSON key named in its @SerializedName. Each
 * DivisionalNakshatra entry holds a planet name and a list of Detail rows, and each Detail row
 * holds a chart name, a sign name and sign display text. Getters pass values through
 * BaseModel.string or BaseModel.list, except getModuleArticles, which hands back its field
 * directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PlanetsInDivisionalChartsModel {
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
     * Because the field itself comes back, a caller that adds to or clears this list changes the
     * list held by the model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }


    public List<DivisionalNakshatra> getDivisionalNakshatra() {
        return BaseModel.list(divisionalNakshatra);
    }

    /**
     * Non-static inner class: plain Java code can only create one through an enclosing instance,
     * as outer.new DivisionalNakshatra().
     */
    public class DivisionalNakshatra {

        @SerializedName("Planet")
        @Expose
        private String planet;

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        /**
         * Stores the given reference as is; getDetails afterwards reads that same list through
         * BaseModel.list.
         */
        public void setDetails(List<Detail> details) {
            this.details = details;
        }

        public List<Detail> getDetails() {
            return BaseModel.list(details);
        }

        /**
         * Nested two levels deep, so creating one by hand needs a DivisionalNakshatra, which
         * itself needs an enclosing model.
         */
        public class Detail {

            @SerializedName("Chart")
            @Expose
            private String chart;

            public void setChart(String chart) {
                this.chart = chart;
            }

            public String getChart() {
                return BaseModel.string(chart);
            }

            @SerializedName("SignName")
            @Expose
            private String signName;

            public void setSignName(String signName) {
                this.signName = signName;
            }

            public String getSignName() {
                return BaseModel.string(signName);
            }

            @SerializedName("SignDisplay")
            @Expose
            private String signDisplay;

            public void setSignDisplay(String signDisplay) {
                this.signDisplay = signDisplay;
            }

            public String getSignDisplay() {
                return BaseModel.string(signDisplay);
            }

        }

    }
}
