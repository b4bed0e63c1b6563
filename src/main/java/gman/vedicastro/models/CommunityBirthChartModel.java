/*
 * Describes one sign cell of a birth chart: its sign number, its outer and inner planet lists, and
 * its lagna, retrograde and badhaka flags. Gson fills it from one element of the Charts or
 * NorthChart arrays in CommunityBirthChartMainModel, and each getter routes its field through
 * BaseModel.integer, list or string.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class CommunityBirthChartModel {

    /**
     * SignNumber is read as an Integer, so a non-numeric value in the JSON makes Gson's parse fail
     * rather than store text.
     */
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
    @SerializedName("BadhakaFlag")
    @Expose
    private String badhakaFlag;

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
        return string(retroFlag);
    }

    public String getBadhakaFlag() {
        return string(badhakaFlag);
    }

}
