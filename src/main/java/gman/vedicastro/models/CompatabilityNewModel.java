/*
 * Reads a kuta-point compatibility response: two lists of PointModel rows (KutaPoints and
 * DasaKutaPoints), the two zodiac signs, a judgement text, DasaPoints and two totals. Only getters
 * exist, so instances are filled by Gson; text goes through BaseModel.string and lists through
 * BaseModel.list. All point values, including the totals, stay strings, so any summing or
 * comparing needs parsing by the caller.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompatabilityNewModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Both lists start empty and use the same row type, so code that renders one can render the
     * other.
     */
    @SerializedName("KutaPoints")
    @Expose
    private List<PointModel> kutaPoints = new ArrayList<PointModel>();
    @SerializedName("DasaKutaPoints")
    @Expose
    private List<PointModel> dasaKutaPoints = new ArrayList<>();
    @SerializedName("Profile1ZodiacSign")
    @Expose
    private String profile1ZodiacSign;
    @SerializedName("Profile2ZodiacSign")
    @Expose
    private String profile2ZodiacSign;
    @SerializedName("KutaPointsJudgement")
    @Expose
    private String kutaPointsJudgement;
    /**
     * DasaPoints and TotalDasaPoints come from different JSON keys; this class neither derives one
     * from the other nor checks that they agree.
     */
    @SerializedName("DasaPoints")
    @Expose
    private String dasaPoints;
    @SerializedName("TotalKutaPoints")
    @Expose
    private String totalKutaPoints;
    @SerializedName("TotalDasaPoints")
    @Expose
    private String totalDasaPoints;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<PointModel> getKutaPoints() {
        return BaseModel.list(kutaPoints);
    }

    public String getProfile1ZodiacSign() {
        return BaseModel.string(profile1ZodiacSign);
    }

    public String getProfile2ZodiacSign() {
        return BaseModel.string(profile2ZodiacSign);
    }


    public List<PointModel> getDasaKutaPoints() {
        return BaseModel.list(dasaKutaPoints);
    }

    public String getKutaPointsJudgement() {
        return BaseModel.string(kutaPointsJudgement);
    }

    public String getDasaPoints() {
        return BaseModel.string(dasaPoints);
    }

    public String getTotalKutaPoints() {
        return BaseModel.string(totalKutaPoints);
    }

    public String getTotalDasaPoints() {
        return BaseModel.string(totalDasaPoints);
    }

    /**
     * One kuta row: its name, a Boy and a Girl value, TotalPoints and FinalPoint, all strings. It
     * is a separate type from the PointModel in CompatablityUpdatedModel even though the keys
     * match, so values of one cannot be passed where the other is expected.
     */
    public class PointModel {

        @SerializedName("Kuta")
        @Expose
        private String kuta;
        @SerializedName("Boy")
        @Expose
        private String boy;
        @SerializedName("Girl")
        @Expose
        private String girl;
        @SerializedName("TotalPoints")
        @Expose
        private String totalPoints;
        @SerializedName("FinalPoint")
        @Expose
        private String finalPoint;

        public String getBoy() {
            return BaseModel.string(boy);
        }

        public String getGirl() {
            return BaseModel.string(girl);
        }

        public String getTotalPoints() {
            return BaseModel.string(totalPoints);
        }

        public String getFinalPoint() {
            return BaseModel.string(finalPoint);
        }

        public String getKuta() {
            return BaseModel.string(kuta);
        }
    }
}
