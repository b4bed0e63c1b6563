/*
 * Holds a KP astrology chart response as two lists of Chart cells, one for each chart layout. Each
 * cell gives a sign number, outer and inner planet labels, and lagna and retrograde flags. Gson
 * fills the fields by their JSON keys, and there are no setters, so the data is read-only once
 * parsed.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class KpAstrologyChartModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * The JSON key is Charts, not a south-specific name, so this list holds whatever the response
     * sends under Charts. Changing that annotation breaks the mapping; the northern data keeps its
     * own NorthChartData key.
     */
    @SerializedName("Charts")
    @Expose
    private List<Chart> southChartData = new ArrayList<>();
    @SerializedName("NorthChartData")
    @Expose
    private List<Chart> northChartData = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Chart> getSouthChartData() {
        return list(southChartData);
    }

    public List<Chart> getNorthChartData() {
        return list(northChartData);
    }

    public class Chart {

        @SerializedName("SignNumber")
        @Expose
        private Integer signNumber;
        @SerializedName("Planets")
        @Expose
        private List<String> planets = new ArrayList<>();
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
            return integer(signNumber);
        }

        public List<String> getPlanets() {
            return list(planets);
        }

        public List<String> getInnerPlanets() {
            return list(innerPlanets);
        }

        public String getLagnaFlag() {
            return string(lagnaFlag);
        }

        public String getRetroFlag() {
            return string(retroFlag);
        }
    }
}
