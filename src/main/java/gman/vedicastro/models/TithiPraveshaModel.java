/*
 * Holds a tithi pravesha response that Gson reads: the pravesha date and time in raw and formatted
 * form, the tithi name, chart cells, divisional nakshatra rows, panchang sections and module
 * articles. Most fields also have setters, so callers can build or alter an instance after parsing
 * and read it back through the same getters. String getters on the outer class,
 * DivisionalNakshatra and Chart pass values through BaseModel.string, and Chart's sign number goes
 * through BaseModel.integer, while PanchangSectionModel and InnerItemsModel return their strings
 * raw. Each PanchangSectionModel holds a list of InnerItemsModel, and all nested types are
 * non-static inner classes that need an enclosing TithiPraveshaModel when created with new.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TithiPraveshaModel
{
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * Raw date-time string kept beside praveshaDateTimeFormatted; the model does no conversion
     * between the two, and each comes from its own JSON key.
     */
    @SerializedName("PraveshaDateTime")
    @Expose
    private String praveshaDateTime;

    @SerializedName("PraveshaDateTimeFormatted")
    @Expose
    private String praveshaDateTimeFormatted;

    @SerializedName("TithiName")
    @Expose
    private String tithiName;
    @SerializedName("Charts")
    @Expose
    private List<Chart> charts = new ArrayList<>();
    @SerializedName("DivisionalNakshatra")
    @Expose
    private List<DivisionalNakshatra> divisionalNakshatra = new ArrayList<>();

    /**
     * Bound to the "PanchangSection" key even though the Java name differs; renaming the field
     * keeps parsing intact, but changing the annotation does not.
     */
    @SerializedName("PanchangSection")
    @Expose
    private List<PanchangSectionModel> panchangSectionModels = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the field directly, bypassing list(), unlike getPanchangSectionModels and the other
     * list getters.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    /**
     * Setters store the reference as given, so a null passed here is what the matching getter
     * later hands to list().
     */
    public void setPanchangSectionModels(List<PanchangSectionModel> panchangSectionModels) {
        this.panchangSectionModels = panchangSectionModels;
    }

    public List<PanchangSectionModel> getPanchangSectionModels() {
        return list(panchangSectionModels);
    }

    public String getPraveshaDateTimeFormatted() {
        return string(praveshaDateTimeFormatted);
    }

    public void setPraveshaDateTimeFormatted(String praveshaDateTimeFormatted) {
        this.praveshaDateTimeFormatted = praveshaDateTimeFormatted;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setCharts(List<Chart> charts) {
        this.charts = charts;
    }

    public List<Chart> getCharts() {
        return list(charts);
    }

    public void setDivisionalNakshatra(List<DivisionalNakshatra> divisionalNakshatra) {
        this.divisionalNakshatra = divisionalNakshatra;
    }

    public List<DivisionalNakshatra> getDivisionalNakshatra() {
        return list(divisionalNakshatra);
    }

    public void setPraveshaDateTime(String praveshaDateTime) {
        this.praveshaDateTime = praveshaDateTime;
    }

    public String getPraveshaDateTime() {
        return string(praveshaDateTime);
    }

    public void setTithiName(String tithiName) {
        this.tithiName = tithiName;
    }

    public String getTithiName() {
        return string(tithiName);
    }

    /**
     * Caption and title pair inside a panchang section; its getters return the fields unprocessed,
     * so a key absent from the JSON comes back as null rather than through string().
     */
    public class InnerItemsModel
    {
        @SerializedName("Caption")
        @Expose
        private String Caption;

        @SerializedName("Title")
        @Expose
        private String Title;

        public String getCaption() {
            return Caption;
        }

        public void setCaption(String caption) {
            Caption = caption;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }

    /**
     * One panchang section: a title, a tithi-yoga title, a subtitle and its inner caption and
     * title items.
     */
    public class PanchangSectionModel
    {
        @SerializedName("Title")
        @Expose
        private String Title;

        @SerializedName("TithiYogaTitle")
        @Expose
        private String TithiYogaTitle;

        @SerializedName("SubTitle")
        @Expose
        private String SubTitle;

        @SerializedName("InnerItems")
        @Expose
        private List<InnerItemsModel> innerItems = new ArrayList<>();

        /**
         * Returns Title raw; in this class only getInnerItems goes through a BaseModel helper.
         */
        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public String getTithiYogaTitle() {
            return TithiYogaTitle;
        }

        public void setTithiYogaTitle(String tithiYogaTitle) {
            TithiYogaTitle = tithiYogaTitle;
        }

        public void setSubTitle(String subTitle) {
            SubTitle = subTitle;
        }

        public List<InnerItemsModel> getInnerItems() {
            return list(innerItems);
        }

        /**
         * Replaces innerItems, the list that getInnerItems returns; it is the only setter for that
         * list.
         */
        public void setDivisionalNakshatra(List<InnerItemsModel> innerItems) {
            this.innerItems = innerItems;
        }
    }

    /**
     * One planet's divisional row: sign and sign key, zodiac degree, nakshatra with its id and
     * pada, and a DegreeDt string, which alone has a getter but no setter.
     */
    public class DivisionalNakshatra
    {
        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("ZodiacDegree")
        @Expose
        private String zodiacDegree;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("Pada")
        @Expose
        private String pada;

        /**
         * The nakshatra id arrives as a string, not a number, so callers doing arithmetic must
         * parse it.
         */
        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;

        @SerializedName("DegreeDt")
        @Expose
        private String degreeDt;

        @SerializedName("SignKey")
        @Expose
        private String signKey;

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public void setSignKey(String signKey) {
            this.signKey = signKey;
        }

        public String getSignKey() {
            return string(signKey);
        }

        public String getPlanet() {
            return string(planet);
        }

        public void setZodiacDegree(String zodiacDegree) {
            this.zodiacDegree = zodiacDegree;
        }

        public String getZodiacDegree() {
            return string(zodiacDegree);
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign() {
            return string(sign);
        }

        public void setNakshatra(String nakshatra) {
            this.nakshatra = nakshatra;
        }

        public String getNakshatra() {
            return string(nakshatra);
        }

        public void setNakshatraId(String nakshatraId) {
            this.nakshatraId = nakshatraId;
        }

        /**
         * Supplies "0" as a second argument to string(), while every other getter in this class
         * uses the one-argument form.
         */
        public String getNakshatraId() {
            return string(nakshatraId, "0");
        }

        public void setPada(String pada) {
            this.pada = pada;
        }

        public String getPada() {
            return string(pada);
        }

        public String getDegreeDt() {
            return string(degreeDt);
        }
    }

    /**
     * One chart cell: a lagna flag, planet and inner-planet string lists, a sign number, an
     * ashtakavarga value, a house number and a retrograde flag.
     */
    public class Chart
    {
        @SerializedName("LagnaFlag")
        @Expose
        private String lagnaFlag;
        @SerializedName("Planets")
        @Expose
        private List<String> planets = new ArrayList<>();

        /**
         * Read from its own "InnerPlanets" key and kept apart from planets; neither list is
         * derived from the other.
         */
        @SerializedName("InnerPlanets")
        @Expose
        private List<String> innerPlanets = new ArrayList<>();

        /**
         * Boxed Integer, so an absent key leaves it null rather than zero; getSignNumber passes it
         * through BaseModel.integer.
         */
        @SerializedName("SignNumber")
        @Expose
        private Integer signNumber;

        @SerializedName("Ashtakavarga")
        @Expose
        private String ashtakavarga;

        /**
         * The house number is a string while signNumber is an Integer, so the two need different
         * handling before any comparison.
         */
        @SerializedName("HouseNumber")
        @Expose
        private String houseNumber;

        @SerializedName("RetroFlag")
        @Expose
        private String retroFlag;

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getHouseNumber() {
            return string(houseNumber);
        }

        public void setAshtakavarga(String ashtakavarga) {
            this.ashtakavarga = ashtakavarga;
        }

        public String getAshtakavarga() {
            return string(ashtakavarga);
        }

        public void setSignNumber(Integer signNumber) {
            this.signNumber = signNumber;
        }

        public Integer getSignNumber() {
            return integer(signNumber);
        }

        public void setPlanets(List<String> planets) {
            this.planets = planets;
        }

        public List<String> getPlanets() {
            return list(planets);
        }

        public void setLagnaFlag(String lagnaFlag) {
            this.lagnaFlag = lagnaFlag;
        }

        public String getLagnaFlag() {
            return string(lagnaFlag);
        }

        public void setInnerPlanets(List<String> innerPlanets) {
            this.innerPlanets = innerPlanets;
        }

        public List<String> getInnerPlanets() {
            return list(innerPlanets);
        }

        public void setRetroFlag(String retroFlag) {
            this.retroFlag = retroFlag;
        }

        /**
         * Supplies "N" as the second argument to string(), where the other flags in this class use
         * the one-argument form.
         */
        public String getRetroFlag() {
            return string(retroFlag, "N");
        }
    }
}
