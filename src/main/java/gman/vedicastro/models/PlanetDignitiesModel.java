/*
 * Holds a planet-dignities response: a success flag, module articles and a list of
 * DivisionalNakshatra entries. Each entry names a chart type and lists per-planet Detail
 * descriptions. The nested types have setters, so code can build or change entries after
 * deserialization.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PlanetDignitiesModel {

    public String getSuccessFlag() {
        return string(successFlag);
    }

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    public List<DivisionalNakshatra> getDivisionalNakshatra() {
        return list(divisionalNakshatra);
    }

    /**
     * Returns the field as it is, without list(), unlike getDivisionalNakshatra above.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();


    @SerializedName("DivisionalNakshatra")
    @Expose
    private List<DivisionalNakshatra> divisionalNakshatra = new ArrayList<>();


    public class DivisionalNakshatra {

        public void setChartType(String chartType) {
            this.chartType = chartType;
        }

        public String getChartType() {
            return string(chartType);
        }

        @SerializedName("ChartType")
        @Expose
        private String chartType;

        /**
         * Stores the caller's list object itself and copies nothing, replacing the whole Details
         * list.
         */
        public void setDetails(List<Detail> detail) {
            this.details = detail;
        }

        public List<Detail> getDetails() {
            return list(details);
        }

        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        /**
         * One planet's line within a chart entry: the planet and a description.
         */
        public class Detail {


            public void setPlanet(String planet) {
                this.planet = planet;
            }

            public String getPlanet() {
                return string(planet);
            }

            @SerializedName("Planet")
            @Expose
            private String planet;

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDescription() {
                return string(description);
            }

            @SerializedName("Description")
            @Expose
            private String description;
        }

    }
}
