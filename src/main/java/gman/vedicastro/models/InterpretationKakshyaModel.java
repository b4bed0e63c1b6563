/*
 * Maps a JSON payload holding a success flag, one Item per planet row and three totals: an Integer
 * point count and two support strings. Each Item keeps the planet's sign, degree, kakshya number
 * and lord, contributing planets, contribution and ashtakavarga points, every one as a String.
 * Getters pass fields through BaseModel helpers while setters store values untouched, so code can
 * build or adjust an instance by hand as well as receive one from Gson.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InterpretationKakshyaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    /**
     * The only numeric field in the model; as a boxed Integer it stays null when the key is
     * absent, and its getter uses BaseModel.integer instead of the string helper.
     */
    @SerializedName("TotalPoints")
    @Expose
    private Integer totalPoints;
    /**
     * Both support values arrive as text rather than numbers, so any arithmetic against
     * totalPoints needs parsing by the caller.
     */
    @SerializedName("TotalKakshyaSupport")
    @Expose
    private String totalKakshyaSupport;
    @SerializedName("NotKakshyaSupport")
    @Expose
    private String notKakshyaSupport;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    /**
     * Stores the caller's list reference as is, replacing the initial empty list; no copy is made
     * at this point.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Integer getTotalPoints() {
        return BaseModel.integer(totalPoints);
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getTotalKakshyaSupport() {
        return BaseModel.string(totalKakshyaSupport);
    }

    public void setTotalKakshyaSupport(String totalKakshyaSupport) {
        this.totalKakshyaSupport = totalKakshyaSupport;
    }

    public String getNotKakshyaSupport() {
        return BaseModel.string(notKakshyaSupport);
    }

    public void setNotKakshyaSupport(String notKakshyaSupport) {
        this.notKakshyaSupport = notKakshyaSupport;
    }
    /**
     * Each field below, including degree, kakshyaNumber and ashtakavargaPoints, is a String, so
     * numeric values are only as exact as the text the JSON sent.
     */
    public class Item {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("Degree")
        @Expose
        private String degree;
        @SerializedName("KakshyaNumber")
        @Expose
        private String kakshyaNumber;
        @SerializedName("KakshyaLord")
        @Expose
        private String kakshyaLord;
        @SerializedName("ContributingPlanets")
        @Expose
        private String contributingPlanets;
        @SerializedName("KakshyaContribution")
        @Expose
        private String kakshyaContribution;
        @SerializedName("AshtakavargaPoints")
        @Expose
        private String ashtakavargaPoints;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        /**
         * Setters here write the raw argument, so passing null leaves the field null, and the
         * getter then passes that null to BaseModel.string.
         */
        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public String getSign() {
            return BaseModel.string(sign);
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getDegree() {
            return BaseModel.string(degree);
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getKakshyaNumber() {
            return BaseModel.string(kakshyaNumber);
        }

        public void setKakshyaNumber(String kakshyaNumber) {
            this.kakshyaNumber = kakshyaNumber;
        }

        public String getKakshyaLord() {
            return BaseModel.string(kakshyaLord);
        }

        public void setKakshyaLord(String kakshyaLord) {
            this.kakshyaLord = kakshyaLord;
        }

        public String getContributingPlanets() {
            return BaseModel.string(contributingPlanets);
        }

        public void setContributingPlanets(String contributingPlanets) {
            this.contributingPlanets = contributingPlanets;
        }

        public String getKakshyaContribution() {
            return BaseModel.string(kakshyaContribution);
        }

        public void setKakshyaContribution(String kakshyaContribution) {
            this.kakshyaContribution = kakshyaContribution;
        }

        public String getAshtakavargaPoints() {
            return BaseModel.string(ashtakavargaPoints);
        }

        public void setAshtakavargaPoints(String ashtakavargaPoints) {
            this.ashtakavargaPoints = ashtakavargaPoints;
        }

    }

}
