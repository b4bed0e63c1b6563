/*
 * Holds the current transit screen's JSON response, which Gson maps field by field. Each
 * @SerializedName gives the exact JSON key, so a Java field can be renamed freely but the key
 * string must keep matching the payload. The top-level object owns lists of inner-class rows
 * (chart cells, panchang sections with their details, panchapakshi and tithi/yoga cards,
 * divisional nakshatra positions, lord-of-the-year entries) plus a few flat strings. Every getter
 * hands its field to the static BaseModel helpers string, list or integer instead of returning it
 * directly, so whatever those helpers do applies the same way to every field. The nested types are
 * non-static inner classes, so creating one with new needs an enclosing instance.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class CurrentTransitChartModel {

    /**
     * Gson's String adapter also accepts a JSON number or boolean here and stores its text, so
     * true arrives as "true".
     */
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Charts")
    @Expose
    private List<Chart> charts = new ArrayList<>();
    @SerializedName("PanchangDetails")
    @Expose
    private List<PanchangDetail> panchangDetails = new ArrayList<>();
    /**
     * Kept as plain text, like CurrentDasha below; nothing in this class parses either value.
     */
    @SerializedName("CurrentHora")
    @Expose
    private String currentHora;
    @SerializedName("PanchapakshiDetails")
    @Expose
    private List<PanchapakshiDetail> panchapakshiDetails = new ArrayList<>();
    @SerializedName("TithiYogaDetails")
    @Expose
    private List<TithiYogaDetail> tithiYogaDetails = new ArrayList<>();
    @SerializedName("DivisionalNakshatra")
    @Expose
    private List<DivisionalNakshatra> divisionalNakshatra = new ArrayList<>();
    @SerializedName("CurrentDasha")
    @Expose
    private String currentDasha;
    @SerializedName("LordOftheYear")
    @Expose
    private List<LordOftheYear> lordOftheYear = new ArrayList<>();
    /**
     * A separate top-level flag from the LordOftheYear list; the shown code does not link the two.
     */
    @SerializedName("LordOftheYearPurchaseFlag")
    @Expose
    private String lordOftheYearPurchaseFlag;

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Chart> getCharts() {
        return list(charts);
    }

    public List<PanchangDetail> getPanchangDetails() {
        return list(panchangDetails);
    }

    public String getCurrentHora() {
        return string(currentHora);
    }

    public List<PanchapakshiDetail> getPanchapakshiDetails() {
        return list(panchapakshiDetails);
    }

    public List<TithiYogaDetail> getTithiYogaDetails() {
        return list(tithiYogaDetails);
    }

    public List<DivisionalNakshatra> getDivisionalNakshatra() {
        return list(divisionalNakshatra);
    }

    public String getCurrentDasha() {
        return string(currentDasha);
    }

    public List<LordOftheYear> getLordOftheYear() {
        return list(lordOftheYear);
    }

    public String getLordOftheYearPurchaseFlag() {
        return string(lordOftheYearPurchaseFlag);
    }

    /**
     * Has getters only, so Gson's reflection is the only thing that fills these fields and code
     * cannot change an instance after parsing.
     */
    public class TithiYogaDetail {

        @SerializedName("DisplayType")
        @Expose
        private String displayType;
        @SerializedName("SubType")
        @Expose
        private String subType;
        @SerializedName("Title")
        @Expose
        private String title;

        public String getTitle() {
            return string(title);
        }

        public String getDisplayType() {
            return string(displayType);
        }

        public String getSubType() {
            return string(subType);
        }

    }

    /**
     * A read-only card row, like TithiYogaDetail: Gson sets the fields and nothing here can change
     * them afterwards.
     */
    public class PanchapakshiDetail {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Title")
        @Expose
        private String title;
        /**
         * The capitalised field name has no effect on parsing, because the key comes from the
         * annotation.
         */
        @SerializedName("PurchaseFlag")
        @Expose
        private String PurchaseFlag;

        public String getCaption() {
            return string(caption);
        }

        public String getTitle() {
            return string(title);
        }

        public String getPurchaseFlag() {
            return string(PurchaseFlag);
        }

    }

    /**
     * A titled panchang section whose rows sit in the Details list; the title, subtype and display
     * type apply to the section as a whole.
     */
    public class PanchangDetail {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("SubType")
        @Expose
        private String subType;
        @SerializedName("DisplayType")
        @Expose
        private String displayType;
        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        public String getTitle() {
            return string(title);
        }

        public String getSubType() {
            return string(subType);
        }

        public String getDisplayType() {
            return string(displayType);
        }

        public List<Detail> getDetails() {
            return list(details);
        }

        /**
         * One highlighted text fragment inside a Detail row. Unlike the outer model's fields, it
         * has a setter, so code can build or edit fragments after parsing.
         */
        public class HighlighText {

            @SerializedName("Text")
            @Expose
            private String text;

            /**
             * Stores the given value as is; the getter still routes through the string helper on
             * the way out.
             */
            public void setText(String text) {
                this.text = text;
            }

            public String getText() {
                return string(text);
            }

        }

        /**
         * One row of a panchang section. Caption, title and nakshatra id can be replaced through
         * setters, but the highlight list cannot.
         */
        public class Detail {

            @SerializedName("Caption")
            @Expose
            private String caption;
            @SerializedName("Title")
            @Expose
            private String title;
            @SerializedName("NakshatraId")
            @Expose
            private String nakshatraId;
            /**
             * The Java field is highlightText, but the JSON key is HighlighText, and only the key
             * has to match the payload.
             */
            @SerializedName("HighlighText")
            @Expose
            private List<HighlighText> highlightText = new ArrayList<>();

            /**
             * The fully qualified return type names the same HighlighText class that the field
             * holds.
             */
            public List<CurrentTransitChartModel.PanchangDetail.HighlighText> getHighlightText() {
                return list(highlightText);
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public String getCaption() {
                return string(caption);
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return string(title);
            }

            public String getNakshatraId() {
                return string(nakshatraId);
            }

            public void setNakshatraId(String nakshatraId) {
                this.nakshatraId = nakshatraId;
            }

        }
    }

    /**
     * One planet's position. Every value, including degrees and pada, is a String, so any numeric
     * work is left to the caller.
     */
    public class DivisionalNakshatra {

        @SerializedName("Planet")
        @Expose
        private String planet;
        /**
         * ZodiacDegree and DegreeDt are both kept as text, and the shown code never converts
         * between them.
         */
        @SerializedName("ZodiacDegree")
        @Expose
        private String zodiacDegree;
        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("Pada")
        @Expose
        private String pada;
        @SerializedName("DegreeDt")
        @Expose
        private String degreeDt;

        public String getPlanet() {
            return string(planet);
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public String getZodiacDegree() {
            return string(zodiacDegree);
        }

        public void setZodiacDegree(String zodiacDegree) {
            this.zodiacDegree = zodiacDegree;
        }

        public String getSign() {
            return string(sign);
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getNakshatra() {
            return string(nakshatra);
        }

        public void setNakshatra(String nakshatra) {
            this.nakshatra = nakshatra;
        }

        public String getNakshatraId() {
            return string(nakshatraId);
        }

        public void setNakshatraId(String nakshatraId) {
            this.nakshatraId = nakshatraId;
        }

        public String getPada() {
            return string(pada);
        }

        public void setPada(String pada) {
            this.pada = pada;
        }

        public String getDegreeDt() {
            return string(degreeDt);
        }

        public void setDegreeDt(String degreeDt) {
            this.degreeDt = degreeDt;
        }

    }

    /**
     * A caption/title entry with a nakshatra id, using the same three keys as
     * PanchangDetail.Detail but as a separate type.
     */
    public class LordOftheYear {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;

        public String getCaption() {
            return string(caption);
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getTitle() {
            return string(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNakshatraId() {
            return string(nakshatraId);
        }

        public void setNakshatraId(String nakshatraId) {
            this.nakshatraId = nakshatraId;
        }

    }

    /**
     * One cell of a transit chart, holding a sign, a house, flags and three groups of planet
     * labels.
     */
    public class Chart {

        @SerializedName("LagnaFlag")
        @Expose
        private String lagnaFlag;
        /**
         * This is the only numeric field in the file. Gson accepts 4, 4.0 or "4" here, but a
         * fractional value such as 4.5 makes it throw while reading.
         */
        @SerializedName("SignNumber")
        @Expose
        private Integer signNumber;
        @SerializedName("HouseNumber")
        @Expose
        private String houseNumber;
        /**
         * InnerPlanets, NatalPlanets and Planets are three independent lists of labels, and
         * nothing here keeps them consistent with one another.
         */
        @SerializedName("InnerPlanets")
        @Expose
        private List<String> innerPlanets = new ArrayList<>();
        @SerializedName("NatalPlanets")
        @Expose
        private List<String> natalPlanets = new ArrayList<>();
        @SerializedName("Planets")
        @Expose
        private List<String> planets = new ArrayList<>();
        @SerializedName("RetroFlag")
        @Expose
        private String retroFlag;
        @SerializedName("Ashtakavarga")
        @Expose
        private String ashtakavarga;

        /**
         * Passes the boxed Integer through the integer helper rather than unboxing it here, so no
         * unboxing happens in this getter.
         */
        public Integer getSignNumber() {
            return integer(signNumber);
        }

        public String getHouseNumber() {
            return string(houseNumber);
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public void setSignNumber(Integer signNumber) {
            this.signNumber = signNumber;
        }

        public List<String> getPlanets() {
            return list(planets);
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getPlanets; the other list setters work the same way.
         */
        public void setPlanets(List<String> planets) {
            this.planets = planets;
        }

        public String getLagnaFlag() {
            return string(lagnaFlag);
        }

        public void setLagnaFlag(String lagnaFlag) {
            this.lagnaFlag = lagnaFlag;
        }

        public List<String> getInnerPlanets() {
            return list(innerPlanets);
        }

        public void setInnerPlanets(List<String> innerPlanets) {
            this.innerPlanets = innerPlanets;
        }

        public String getRetroFlag() {
            return string(retroFlag);
        }

        public void setRetroFlag(String retroFlag) {
            this.retroFlag = retroFlag;
        }

        public List<String> getNatalPlanets() {
            return list(natalPlanets);
        }

        public void setNatalPlanets(List<String> natalPlanets) {
            this.natalPlanets = natalPlanets;
        }

        public String getAshtakavarga() {
            return string(ashtakavarga);
        }

        public void setAshtakavarga(String ashtakavarga) {
            this.ashtakavarga = ashtakavarga;
        }

    }

}
