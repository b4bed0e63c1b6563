/*
 * Maps the chart response into nested objects. These are a Charts array of sign and house cells
 * with their planets, ConnectionPlanets lines linking two planets, and DivisionalNakshatra rows of
 * planet positions. Two single objects carry swipe chart captions and descriptions, alongside
 * flags, wrong-chart text and link, the current dasha and module articles. Gson fills fields by
 * their @SerializedName key. Most getters wrap values in BaseModel.string, list or integer, while
 * the two single objects, the module article list and the highlight list are returned as stored.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class ChartModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * The JSON key really is spelled SimpletAspectFlag; changing that key string would stop Gson
     * from reading it, while the Java field name can change freely.
     */
    @SerializedName("SimpletAspectFlag")
    @Expose
    private String SimpletAspectFlag;
    @SerializedName("Charts")
    @Expose
    private List<Chart> charts = new ArrayList<>();
    @SerializedName("ConnectionPlanets")
    @Expose
    private List<ConnectionPlanets> connectionPlanets = new ArrayList<>();
    @SerializedName("WrongChartLink")
    @Expose
    private String WrongChartLink;
    @SerializedName("WrongChartTxt")
    @Expose
    private String WrongChartTxt;
    @SerializedName("DivisionalNakshatra")
    @Expose
    private List<DivisionalNakshatra> divisionalNakshatra = new ArrayList<>();
    @SerializedName("YogataraFlag")
    @Expose
    private String yogataraFlag;
    /**
     * This field has no initializer, so it stays null when the response omits MainSwipeDChart, and
     * getMainSwipeDChart returns it unchecked; the same holds for SwipeDChart below.
     */
    @SerializedName("MainSwipeDChart")
    @Expose
    private MainSwipeDChartModel MainSwipeDChart;
    @SerializedName("SwipeDChart")
    @Expose
    private SwipeDChartModel SwipeDChart;
    @SerializedName("CurrentDasha")
    @Expose
    private String currentDasha;

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the stored list directly rather than through BaseModel.list, unlike getCharts and
     * the other list getters.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Chart> getCharts() {
        return list(charts);
    }

    /**
     * Despite the singular name, returns the whole ConnectionPlanets list.
     */
    public List<ConnectionPlanets> getConnectionPlanet() {
        return list(connectionPlanets);
    }


    public String getYogataraFlag() {
        return string(yogataraFlag);
    }

    public List<DivisionalNakshatra> getDivisionalNakshatra() {
        return list(divisionalNakshatra);
    }

    public String getWrongChartTxt() {
        return string(WrongChartTxt);
    }

    public String getWrongChartLink() {
        return string(WrongChartLink);
    }

    /**
     * CurrentDasha is a single string here, not a structured list like the one in CharaDashaModel.
     */
    public String getCurrentDasha() {
        return string(currentDasha);
    }

    public SwipeDChartModel getSwipeDChart() {
        return SwipeDChart;
    }

    public MainSwipeDChartModel getMainSwipeDChart() {
        return MainSwipeDChart;
    }

    public String getSimpletAspectFlag() {
        return string(SimpletAspectFlag);
    }

    /**
     * One cell of a chart: signNumber is an Integer passed through BaseModel.integer, while
     * houseNumber and the flags are strings.
     */
    public class Chart {

        @SerializedName("SignNumber")
        @Expose
        private Integer signNumber;
        @SerializedName("HouseNumber")
        @Expose
        private String houseNumber;
        /**
         * Planets and InnerPlanets are separate string lists that the getters return independently
         * through BaseModel.list, so a cell can carry entries in either, both or neither.
         */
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
        /**
         * Ashtakavarga arrives as a single string, not a number or list, and getAshtakavarga
         * passes it on unparsed.
         */
        @SerializedName("Ashtakavarga")
        @Expose
        private String ashtakavarga;

        public String getHouseNumber() {
            return string(houseNumber);
        }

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

        public String getAshtakavarga() {
            return string(ashtakavarga);
        }
    }

    /**
     * One line between two planets, with its LineType. The getters rename the keys: Planet1 is
     * read by getStartPlanet and Planet2 by getEndPlanet.
     */
    public class ConnectionPlanets {

        @SerializedName("Planet1")
        @Expose
        private String planet1;
        @SerializedName("Planet2")
        @Expose
        private String planet2;
        @SerializedName("LineType")
        @Expose
        private String lineType;

        public String getStartPlanet() {
            return string(planet1);
        }

        public String getEndPlanet() {
            return string(planet2);
        }

        public String getLineType() {
            return string(lineType);
        }

    }

    /**
     * One planet position row. The degrees, sign, nakshatra with its id, and pada are all strings,
     * so any numeric use requires parsing, and SignKey is kept separately from Sign.
     */
    public class DivisionalNakshatra {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("ZodiacDegree")
        @Expose
        private String zodiacDegree;
        @SerializedName("NormalDegree")
        @Expose
        private String normalDegree;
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
        @SerializedName("SignKey")
        @Expose
        private String signKey;

        public String getSignKey() {
            return string(signKey);
        }

        public String getPlanet() {
            return string(planet);
        }

        public String getZodiacDegree() {
            return string(zodiacDegree);
        }

        public String getNormalDegree() {
            return string(normalDegree);
        }

        public String getSign() {
            return string(sign);
        }

        public String getNakshatra() {
            return string(nakshatra);
        }

        public String getNakshatraId() {
            return string(nakshatraId);
        }

        public String getPada() {
            return string(pada);
        }

        public String getDegreeDt() {
            return string(degreeDt);
        }

    }

    /**
     * Holds a caption, a description and a HighlightText list. getHighlightText returns the field
     * itself rather than going through BaseModel.list, unlike the string getters, which use
     * BaseModel.string.
     */
    public class MainSwipeDChartModel {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("HighlightText")
        @Expose
        private List<HighlightText> highlightText = new ArrayList<>();

        public String getDescription() {
            return string(description);
        }


        public String getCaption() {
            return string(caption);
        }

        public List<HighlightText> getHighlightText() {
            return highlightText;
        }

    }

    /**
     * Wraps one Text string, so each object in the JSON HighlightText array maps to one of these.
     */
    public class HighlightText {

        @SerializedName("Text")
        @Expose
        private String text;


        public String getText() {
            return string(text);
        }

    }

    /**
     * Holds the key, short code, description and AdditionalChartFlag of one swipe chart, each
     * getter passing through BaseModel.string.
     */
    public class SwipeDChartModel {

        @SerializedName("Key")
        @Expose
        private String key;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("ShortCode")
        @Expose
        private String shortCode;
        @SerializedName("AdditionalChartFlag")
        @Expose
        private String additionalChartFlag;

        public String getKey() {
            return string(key);
        }

        public String getShortCode() {
            return string(shortCode);
        }

        public String getDescription() {
            return string(description);
        }

        public String getAdditionalChartFlag() {
            return string(additionalChartFlag);
        }

    }
}
