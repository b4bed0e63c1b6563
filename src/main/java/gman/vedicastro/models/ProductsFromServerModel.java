/*
 * Holds a parsed server response of flags and settings: several show flags, subscription and
 * ritual fields, a chart font size, PDF counts, Android bundle ids, community entries and transit
 * remedy items typed by DashboardModel.DetailsModel.TransitRemediesModel. Most getters return text
 * through BaseModel.string. getRemainingPDF and getTotalPDF convert their text to Integer with
 * Integer.parseInt, and getChartFontSize passes "MIN" as a second argument. CommunityList getters
 * return their raw fields.
 */
package gman.vedicastro.models;

import com.syrerel.models.DashboardModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductsFromServerModel {
    /**
     * Declared ahead of its backing field TransitRemediesListArray, which is legal in Java. The
     * element type comes from com.syrerel.models.DashboardModel.
     */
    public List<DashboardModel.DetailsModel.TransitRemediesModel> getTransitModelsList() {
        // Reads the TransitRemediesListArray field declared further down, through BaseModel.list
        // like the other list getters.
        return BaseModel.list(TransitRemediesListArray);
    }

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("ChandraKriyaShowFlag")
    @Expose
    private String ChandraKriyaShowFlag;
    @SerializedName("ArudhaPadaCalculation")
    @Expose
    private String ArudhaPadaCalculation;
    @SerializedName("HouseNoFlag")
    @Expose
    private String HouseNoFlag;
    @SerializedName("ChandraArudhasShowFlag")
    @Expose
    private String ChandraArudhasShowFlag;
    @SerializedName("SuryaArudhasShowFlag")
    @Expose
    private String SuryaArudhasShowFlag;
    /**
     * Gson compares keys exactly, so this key must match the server's spelling character for
     * character; the field and getter names repeat that spelling.
     */
    @SerializedName("SenstivePointsShowFlag")
    @Expose
    private String SenstivePointsShowFlag;
    @SerializedName("NakshatraPraveshaShowFlag")
    @Expose
    private String NakshatraPraveshaShowFlag;
    @SerializedName("ExploreYogaShowFlag")
    @Expose
    private String ExploreYogaShowFlag;
    @SerializedName("ExactDegreeFlag")
    @Expose
    private String ExactDegreeFlag;
    @SerializedName("SubscriptionFlag")
    @Expose
    private String SubscriptionFlag;
    @SerializedName("SubscriptionStatus")
    @Expose
    private String SubscriptionStatus;
    @SerializedName("RitualsSubscription")
    @Expose
    private String ritualsSubscription;
    @SerializedName("CommunityLists")
    @Expose
    private List<CommunityList> communityLists = new ArrayList<>();
    @SerializedName("ChartFontSize")
    @Expose
    private String ChartFontSize;
    @SerializedName("AppWebsiteSubscriptionFlag")
    @Expose
    private String AppWebsiteSubscriptionFlag;

    /**
     * The JSON key is OverlapChartShowFlag, with Chart singular, while the field and getter say
     * OverlapCharts; only the key decides what Gson reads.
     */
    @SerializedName("OverlapChartShowFlag")
    @Expose
    private String OverlapChartsShowFlag;


    @SerializedName("RemainingPDF")
    @Expose
    private String remainingPDF;

    @SerializedName("TotalPDF")
    @Expose
    private String totalPDF;

    /**
     * Whatever text BaseModel.string returns, with "0" as its second argument, goes to
     * Integer.parseInt. "12" becomes 12, while text that is not a plain decimal integer, such as
     * "12.5", throws NumberFormatException out of this getter.
     */
    public Integer getRemainingPDF() {
        return Integer.parseInt(BaseModel.string(remainingPDF, "0"));
    }

    public String getRitualsSubscription() {
        return BaseModel.string(ritualsSubscription);
    }

    /**
     * Same conversion as getRemainingPDF; the int from Integer.parseInt is autoboxed into the
     * Integer return value.
     */
    public Integer getTotalPDF() {
        return Integer.parseInt(BaseModel.string(totalPDF, "0"));
    }

    @SerializedName("AndroidBundleIds")
    @Expose
    private List<String> androidBundleIds = new ArrayList<>();
    /**
     * Field name subsBundleId differs from its key AndroidSubsBundleId; getSubsBundleId is the
     * only reader here.
     */
    @SerializedName("AndroidSubsBundleId")
    @Expose
    private String subsBundleId;

    @SerializedName("RitualsExpiredDateTime")
    @Expose
    private String RitualsExpiredDateTime;
    @SerializedName("RitualsTrialFlag")
    @Expose
    private String RitualsTrialFlag;
    @SerializedName("TransitRemediesListArray")
    @Expose
    private List<DashboardModel.DetailsModel.TransitRemediesModel> TransitRemediesListArray = new ArrayList<>();

    public String getArudhaPadaCalculation() {
        return BaseModel.string(ArudhaPadaCalculation);
    }

    public String getAppWebsiteSubscriptionFlag() {
        return BaseModel.string(AppWebsiteSubscriptionFlag);
    }

    public String getSubscriptionFlag() {
        return BaseModel.string(SubscriptionFlag);
    }

    public String getSubscriptionStatus() {
        return BaseModel.string(SubscriptionStatus);
    }

    /**
     * Unlike the other string getters here, passes "MIN" as a second argument to BaseModel.string.
     */
    public String getChartFontSize() {
        return BaseModel.string(ChartFontSize, "MIN");
    }

    public String getRitualsTrialFlag() {
        return BaseModel.string(RitualsTrialFlag);
    }

    public String getHouseNoFlag() {
        return BaseModel.string(HouseNoFlag);
    }

    public String getChandraKriyaShowFlag() {
        return BaseModel.string(ChandraKriyaShowFlag);
    }

    public String getChandraArudhasShowFlag() {
        return BaseModel.string(ChandraArudhasShowFlag);
    }

    public String getSuryaArudhasShowFlag() {
        return BaseModel.string(SuryaArudhasShowFlag);
    }

    public String getSenstivePointsShowFlag() {
        return BaseModel.string(SenstivePointsShowFlag);
    }

    public String getNakshatraPraveshaShowFlag() {
        return BaseModel.string(NakshatraPraveshaShowFlag);
    }

    public String getExploreYogaShowFlag() {
        return BaseModel.string(ExploreYogaShowFlag);
    }

    public String getOverlapChartsShowFlag() {
        return BaseModel.string(OverlapChartsShowFlag);
    }

    public String getExactDegreeFlag() {
        return BaseModel.string(ExactDegreeFlag);
    }

    public String getRitualsExpiredDateTime() {
        return BaseModel.string(RitualsExpiredDateTime);
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<CommunityList> getCommunityLists() {
        return BaseModel.list(communityLists);
    }

    public List<String> getAndroidBundleIds() {
        return BaseModel.list(androidBundleIds);
    }

    public String getSubsBundleId() {
        return BaseModel.string(subsBundleId);
    }

    /**
     * Non-static inner class whose getters return the fields directly, not through
     * BaseModel.string, so a title or key that was never set comes back as null.
     */
    public class CommunityList {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Key")
        @Expose
        private String key;

        public String getTitle() {
            return title;
        }

        /**
         * Setters store the argument unchanged; a null set here is returned as null by the
         * matching getter.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }


    }
}
