/*
 * Holds transit-finder filter data that Gson reads: a success flag, a title string, a flag, one
 * ConditionModel, and an Item of twelve KeyValue option lists such as nakshatra, tithi, planet,
 * sign, house and dashas. Item's getters pass each list through BaseModel.list, and
 * KeyValue.setSelectedFlag, the only setter here, lets callers mark an option after parsing.
 * getCondition falls back to an empty ConditionModel when none was parsed, whereas getItems
 * returns its field as stored.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TransitFinderFiltersModel
{
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("CelebrityTitle")
    @Expose
    private String CelebrityTitle;
    @SerializedName("ShowPlanetInSearchFlag")
    @Expose
    private String ShowPlanetInSearchFlag;
    /**
     * The JSON key "Conditions" maps to a single ConditionModel object, not a list.
     */
    @SerializedName("Conditions")
    @Expose
    private ConditionModel Condition;
    /**
     * Initialized here so a response without "Items" still leaves a non-null Item with empty
     * lists; an explicit JSON null would replace it, and getItems returns whatever is stored.
     */
    @SerializedName("Items")
    @Expose
    private Item items = new Item();

    public String getShowPlanetInSearchFlag() {
        return string(ShowPlanetInSearchFlag);
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * When nothing was parsed it returns a new ConditionModel with all fields null on each call;
     * the fallback is never stored, so changes made to it do not persist.
     */
    public ConditionModel getCondition() {
        if (Condition == null){
            return new ConditionModel();
        }
        return Condition;
    }

    public String getCelebrityTitle() {
        return string(CelebrityTitle);
    }

    public Item getItems() {
        return items;
    }

    /**
     * The twelve option lists, each read from its own key; Planet and PlanetOnly, and
     * JaiminiKarakas and KarakaPlanet, are separate lists, not derived from one another.
     */
    public class Item
    {
        @SerializedName("Nakshatra")
        @Expose
        private List<KeyValue> Nakshatra = new ArrayList<>();
        @SerializedName("Tithi")
        @Expose
        private List<KeyValue> Tithi = new ArrayList<>();
        @SerializedName("Karana")
        @Expose
        private List<KeyValue> Karana = new ArrayList<>();
        @SerializedName("Planet")
        @Expose
        private List<KeyValue> Planet = new ArrayList<>();
        @SerializedName("Sign")
        @Expose
        private List<KeyValue> Sign = new ArrayList<>();
        @SerializedName("Yoga")
        @Expose
        private List<KeyValue> Yoga = new ArrayList<>();
        @SerializedName("Dina")
        @Expose
        private List<KeyValue> Dina = new ArrayList<>();
        @SerializedName("House")
        @Expose
        private List<KeyValue> House = new ArrayList<>();
        @SerializedName("PlanetOnly")
        @Expose
        private List<KeyValue> PlanetOnly = new ArrayList<>();

        @SerializedName("JaiminiKarakas")
        @Expose
        private List<KeyValue> JaiminiKarakas = new ArrayList<>();

        @SerializedName("KarakaPlanet")
        @Expose
        private List<KeyValue> KarakaPlanet = new ArrayList<>();

        @SerializedName("Dashas")
        @Expose
        private List<KeyValue> Dashas = new ArrayList<>();

        public List<KeyValue> getNakshatra() {
            return list(Nakshatra);
        }

        public List<KeyValue> getDashas() {
            return list(Dashas);
        }

        public List<KeyValue> getTithi() {
            return list(Tithi);
        }

        public List<KeyValue> getKarana() {
            return list(Karana);
        }

        public List<KeyValue> getPlanet() {
            return list(Planet);
        }

        public List<KeyValue> getSign() {
            return list(Sign);
        }

        public List<KeyValue> getYoga() {
            return list(Yoga);
        }

        public List<KeyValue> getDina() {
            return list(Dina);
        }

        public List<KeyValue> getHouse() {
            return list(House);
        }

        public List<KeyValue> getPlanetOnly() {
            return list(PlanetOnly);
        }

        public List<KeyValue> getJaiminiKarakas() {
            return list(JaiminiKarakas);
        }

        public List<KeyValue> getKarakaPlanet() {
            return list(KarakaPlanet);
        }
    }

    /**
     * One option: a Key and a Value plus title strings for house, sign, planet, nakshatra,
     * retrograde and tithi, with every getter going through string().
     */
    public class KeyValue
    {
        @SerializedName("Key")
        @Expose
        private String Key;
        @SerializedName("Value")
        @Expose
        private String Value;

        @SerializedName("HouseTitle")
        @Expose
        private String HouseTitle;

        @SerializedName("SignTitle")
        @Expose
        private String SignTitle;

        @SerializedName("PlanetTitle")
        @Expose
        private String PlanetTitle;

        @SerializedName("NakshatraTitle")
        @Expose
        private String NakshatraTitle;

        @SerializedName("RetrogradeTitle")
        @Expose
        private String RetrogradeTitle;

        @SerializedName("TithiTitle")
        @Expose
        private String TithiTitle;

        @SerializedName("SelectedFlag")
        @Expose
        private String SelectedFlag;

        public String getKey() {
            return string(Key);
        }

        public String getValue() {
            return string(Value);
        }

        public String getHouseTitle() {
            return string(HouseTitle);
        }

        public String getSignTitle() {
            return string(SignTitle);
        }

        public String getPlanetTitle() {
            return string(PlanetTitle);
        }

        public String getNakshatraTitle() {
            return string(NakshatraTitle);
        }

        public String getRetrogradeTitle() {
            return string(RetrogradeTitle);
        }

        public String getTithiTitle() {
            return string(TithiTitle);
        }

        public String getSelectedFlag() {
            return string(SelectedFlag);
        }

        /**
         * Writes the flag in place on the parsed object, so anyone holding this same KeyValue sees
         * the change.
         */
        public void setSelectedFlag(String selectedFlag) {
            SelectedFlag = selectedFlag;
        }
    }

    /**
     * Condition block holding a title and two key strings, with no setters, so it stays as parsed.
     */
    public class ConditionModel
    {
        @SerializedName("Title")
        @Expose
        private String Title;

        @SerializedName("Key1")
        @Expose
        private String Key1;

        @SerializedName("Key2")
        @Expose
        private String Key2;

        public String getTitle() {
            return string(Title);
        }

        public String getKey1() {
            return string(Key1);
        }

        public String getKey2() {
            return string(Key2);
        }
    }
}
