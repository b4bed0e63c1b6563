/*
 * Describes one birth chart attached to a community post: owner token, profile id and name, chart
 * type, a north flag, and optional north and south chart lists of CommunityBirthChartModel. The
 * five text fields are read through BaseModel.string, while the two chart lists are returned
 * directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityRequestBirthChartModel {

    @SerializedName("UserToken")
    @Expose
    private String userToken;
    @SerializedName("ProfileId")
    @Expose
    private String profileId;
    @SerializedName("ProfileName")
    @Expose
    private String profileName;
    /**
     * ChartType and NorthFlag are plain strings; this class does not check them against the two
     * chart lists.
     */
    @SerializedName("ChartType")
    @Expose
    private String chartType;
    @SerializedName("NorthFlag")
    @Expose
    private String northFlag;
    private List<CommunityBirthChartModel> NorthChart = null;
    private List<CommunityBirthChartModel> SouthChart = null;

    public List<CommunityBirthChartModel> getNorthChart() {
        return NorthChart;
    }

    public void setNorthChart(List<CommunityBirthChartModel> northChart) {
        this.NorthChart = northChart;
    }

    public List<CommunityBirthChartModel> getSouthChart() {
        return SouthChart;
    }

    public void setSouthChart(List<CommunityBirthChartModel> southChart) {
        SouthChart = southChart;
    }

    public String getUserToken() {
        return BaseModel.string(userToken);
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getProfileId() {
        return BaseModel.string(profileId);
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileName() {
        return BaseModel.string(profileName);
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getChartType() {
        return BaseModel.string(chartType);
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public String getNorthFlag() {
        return BaseModel.string(northFlag);
    }

    public void setNorthFlag(String northFlag) {
        this.northFlag = northFlag;
    }

}
