/*
 * Maps a response carrying SuccessFlag and two arrays of CommunityBirthChartModel cells, one for
 * each chart style, each returned through BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class CommunityBirthChartMainModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * The Charts key feeds southCharts, while NorthChart (singular) feeds northCharts; these key
     * strings must match the JSON exactly for either list to fill.
     */
    @SerializedName("Charts")
    @Expose
    private List<CommunityBirthChartModel> southCharts = new ArrayList<>();
    @SerializedName("NorthChart")
    @Expose
    private List<CommunityBirthChartModel> northCharts = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<CommunityBirthChartModel> getSouthCharts() {
        return list(southCharts);
    }
    public List<CommunityBirthChartModel> getNorthCharts() {
        return list(northCharts);
    }


}
