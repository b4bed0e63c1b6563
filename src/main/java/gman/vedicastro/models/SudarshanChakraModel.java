/*
 * Holds three Gson-parsed charts under the keys AscendantChart, MoonChart and SunChart, all using
 * the ChartModel cell type, along with a success flag and module articles. Each ChartModel carries
 * a sign number and name, planet and inner-planet string lists, and retro and lagna flags. The
 * chart getters pass their lists through BaseModel.list, while getModuleArticles and getLagnaFlag
 * return the stored fields directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SudarshanChakraModel {

    @Expose
    @SerializedName("AscendantChart")
    private List<ChartModel> ascendantChart = new ArrayList<>();
    @Expose
    @SerializedName("MoonChart")
    private List<ChartModel> moonChart = new ArrayList<>();
    @Expose
    @SerializedName("SunChart")
    private List<ChartModel> sunChart = new ArrayList<>();

    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }


    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<ChartModel> getAscendantChart() {
        return BaseModel.list(ascendantChart);
    }

    public List<ChartModel> getMoonChart() {
        return BaseModel.list(moonChart);
    }

    public List<ChartModel> getSunChart() {
        return BaseModel.list(sunChart);
    }


    public class ChartModel {
        @Expose
        @SerializedName("SignNumber")
        private Integer signNumber;
        @Expose
        @SerializedName("Planets")
        private List<String> planets = new ArrayList<String>();
        @Expose
        @SerializedName("SignName")
        private String signName;
        @Expose
        @SerializedName("RetroFlag")
        private String retroFlag;

        @Expose
        @SerializedName("LagnaFlag")
        private String lagnaFlag;

        @Expose
        @SerializedName("InnerPlanets")
        private List<String> innerPlanets = new ArrayList<>();

        public Integer getSignNumber() {
            return BaseModel.integer(signNumber);
        }

        public List<String> getPlanets() {
            return BaseModel.list(planets);
        }

        /**
         * Returns the raw string, so a cell without a LagnaFlag key yields null here, whereas
         * getRetroFlag is wrapped by BaseModel.string.
         */
        public String getLagnaFlag() {
            return lagnaFlag;
        }

        public List<String> getInnerPlanets() {
            return BaseModel.list((innerPlanets));
        }

        public String getRetroFlag() {
            return BaseModel.string(retroFlag);
        }

        public String getSignName() {
            return BaseModel.string(signName);
        }
    }

}
