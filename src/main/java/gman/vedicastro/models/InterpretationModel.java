/*
 * Maps a JSON payload of a success flag and a list of Item entries, each giving a planet and
 * carrying a list of Detail records. A Detail holds five general readings (prosperity,
 * gainsvsEffort, wealth, shopperType, contentment) followed by an AgesInfluence and
 * TransitNakshatra pair for each of nine planets. Detail is declared beside Item inside
 * InterpretationModel rather than inside Item, and Item's details list is what links the two.
 * Every field is a String; getters pass values through BaseModel helpers and setters store them
 * untouched.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InterpretationModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Starts as an empty list; Gson overwrites it when the JSON contains an Items key, and
     * setItems swaps in whatever list reference it receives.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<Item>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Non-static inner class, so an Item can only be created in code through an existing
     * InterpretationModel instance.
     */
    public class Item {

        @SerializedName("Planet")
        @Expose
        private String planet;
        /**
         * Typed with the sibling Detail class, so Gson parses each element of the Details array
         * into a Detail.
         */
        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        /**
         * Planet is a plain name string; nothing ties it to the planet names that appear in
         * Detail's keys.
         */
        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        /**
         * Returns the details through BaseModel.list, the same helper the outer getItems uses.
         */
        public List<Detail> getDetails() {
            return BaseModel.list(details);
        }

        /**
         * Keeps the passed list reference itself; nothing is copied here.
         */
        public void setDetails(List<Detail> details) {
            this.details = details;
        }

    }

    /**
     * Sits at the same level as Item, and within this file only Item.details refers to it.
     */
    public class Detail {

        /**
         * The first five fields are general readings not tied to a planet; each maps to the JSON
         * key in its annotation, matched exactly including case.
         */
        @SerializedName("Prosperity")
        @Expose
        private String prosperity;
        /**
         * The key is spelled GainsvsEffort and the getter and setter follow that spelling, so a
         * JSON key written any other way leaves this field null.
         */
        @SerializedName("GainsvsEffort")
        @Expose
        private String gainsvsEffort;
        @SerializedName("Wealth")
        @Expose
        private String wealth;
        @SerializedName("ShopperType")
        @Expose
        private String shopperType;
        @SerializedName("Contentment")
        @Expose
        private String contentment;
        /**
         * From here the fields come in pairs per planet, AgesInfluence then TransitNakshatra, in
         * the order Saturn, Mars, Rahu, Jupiter, Venus, Ketu, Moon, Sun, Mercury; adding a planet
         * means adding both keys, both fields and four accessors.
         */
        @SerializedName("SaturnAgesInfluence")
        @Expose
        private String saturnAgesInfluence;
        /**
         * Each TransitNakshatra value is plain text as sent; nothing here checks it against a list
         * of nakshatras.
         */
        @SerializedName("SaturnTransitNakshatra")
        @Expose
        private String saturnTransitNakshatra;
        @SerializedName("MarsAgesInfluence")
        @Expose
        private String marsAgesInfluence;
        @SerializedName("MarsTransitNakshatra")
        @Expose
        private String marsTransitNakshatra;
        /**
         * Rahu's pair sits between Mars and Jupiter; declaration order has no effect on Gson,
         * which matches by key.
         */
        @SerializedName("RahuAgesInfluence")
        @Expose
        private String rahuAgesInfluence;
        @SerializedName("RahuTransitNakshatra")
        @Expose
        private String rahuTransitNakshatra;
        @SerializedName("JupiterAgesInfluence")
        @Expose
        private String jupiterAgesInfluence;
        @SerializedName("JupiterTransitNakshatra")
        @Expose
        private String jupiterTransitNakshatra;
        @SerializedName("VenusAgesInfluence")
        @Expose
        private String venusAgesInfluence;
        @SerializedName("VenusTransitNakshatra")
        @Expose
        private String venusTransitNakshatra;
        @SerializedName("KetuAgesInfluence")
        @Expose
        private String ketuAgesInfluence;
        @SerializedName("KetuTransitNakshatra")
        @Expose
        private String ketuTransitNakshatra;
        /**
         * The Moon, Sun and Mercury pairs end the list, each following the same AgesInfluence then
         * TransitNakshatra pattern.
         */
        @SerializedName("MoonAgesInfluence")
        @Expose
        private String moonAgesInfluence;
        @SerializedName("MoonTransitNakshatra")
        @Expose
        private String moonTransitNakshatra;
        @SerializedName("SunAgesInfluence")
        @Expose
        private String sunAgesInfluence;
        @SerializedName("SunTransitNakshatra")
        @Expose
        private String sunTransitNakshatra;
        @SerializedName("MercuryAgesInfluence")
        @Expose
        private String mercuryAgesInfluence;
        @SerializedName("MercuryTransitNakshatra")
        @Expose
        private String mercuryTransitNakshatra;

        /**
         * Accessors follow the field order: each getter runs its field through BaseModel.string
         * and each setter stores the argument directly, so a null set here reaches the getter's
         * helper unchanged.
         */
        public String getProsperity() {
            return BaseModel.string(prosperity);
        }

        public void setProsperity(String prosperity) {
            this.prosperity = prosperity;
        }

        public String getGainsvsEffort() {
            return BaseModel.string(gainsvsEffort);
        }

        public void setGainsvsEffort(String gainsvsEffort) {
            this.gainsvsEffort = gainsvsEffort;
        }

        public String getWealth() {
            return BaseModel.string(wealth);
        }

        public void setWealth(String wealth) {
            this.wealth = wealth;
        }

        public String getShopperType() {
            return BaseModel.string(shopperType);
        }

        public void setShopperType(String shopperType) {
            this.shopperType = shopperType;
        }

        public String getContentment() {
            return BaseModel.string(contentment);
        }

        public void setContentment(String contentment) {
            this.contentment = contentment;
        }

        /**
         * Planet accessors appear in the same Saturn-to-Mercury order as the fields, getter before
         * setter for each value.
         */
        public String getSaturnAgesInfluence() {
            return BaseModel.string(saturnAgesInfluence);
        }

        public void setSaturnAgesInfluence(String saturnAgesInfluence) {
            this.saturnAgesInfluence = saturnAgesInfluence;
        }

        public String getSaturnTransitNakshatra() {
            return BaseModel.string(saturnTransitNakshatra);
        }

        public void setSaturnTransitNakshatra(String saturnTransitNakshatra) {
            this.saturnTransitNakshatra = saturnTransitNakshatra;
        }

        public String getMarsAgesInfluence() {
            return BaseModel.string(marsAgesInfluence);
        }

        public void setMarsAgesInfluence(String marsAgesInfluence) {
            this.marsAgesInfluence = marsAgesInfluence;
        }

        public String getMarsTransitNakshatra() {
            return BaseModel.string(marsTransitNakshatra);
        }

        public void setMarsTransitNakshatra(String marsTransitNakshatra) {
            this.marsTransitNakshatra = marsTransitNakshatra;
        }

        public String getRahuAgesInfluence() {
            return BaseModel.string(rahuAgesInfluence);
        }

        public void setRahuAgesInfluence(String rahuAgesInfluence) {
            this.rahuAgesInfluence = rahuAgesInfluence;
        }

        public String getRahuTransitNakshatra() {
            return BaseModel.string(rahuTransitNakshatra);
        }

        public void setRahuTransitNakshatra(String rahuTransitNakshatra) {
            this.rahuTransitNakshatra = rahuTransitNakshatra;
        }

        public String getJupiterAgesInfluence() {
            return BaseModel.string(jupiterAgesInfluence);
        }

        public void setJupiterAgesInfluence(String jupiterAgesInfluence) {
            this.jupiterAgesInfluence = jupiterAgesInfluence;
        }

        public String getJupiterTransitNakshatra() {
            return BaseModel.string(jupiterTransitNakshatra);
        }

        public void setJupiterTransitNakshatra(String jupiterTransitNakshatra) {
            this.jupiterTransitNakshatra = jupiterTransitNakshatra;
        }

        public String getVenusAgesInfluence() {
            return BaseModel.string(venusAgesInfluence);
        }

        public void setVenusAgesInfluence(String venusAgesInfluence) {
            this.venusAgesInfluence = venusAgesInfluence;
        }

        public String getVenusTransitNakshatra() {
            return BaseModel.string(venusTransitNakshatra);
        }

        public void setVenusTransitNakshatra(String venusTransitNakshatra) {
            this.venusTransitNakshatra = venusTransitNakshatra;
        }

        public String getKetuAgesInfluence() {
            return BaseModel.string(ketuAgesInfluence);
        }

        public void setKetuAgesInfluence(String ketuAgesInfluence) {
            this.ketuAgesInfluence = ketuAgesInfluence;
        }

        public String getKetuTransitNakshatra() {
            return BaseModel.string(ketuTransitNakshatra);
        }

        public void setKetuTransitNakshatra(String ketuTransitNakshatra) {
            this.ketuTransitNakshatra = ketuTransitNakshatra;
        }

        public String getMoonAgesInfluence() {
            return BaseModel.string(moonAgesInfluence);
        }

        public void setMoonAgesInfluence(String moonAgesInfluence) {
            this.moonAgesInfluence = moonAgesInfluence;
        }

        public String getMoonTransitNakshatra() {
            return BaseModel.string(moonTransitNakshatra);
        }

        public void setMoonTransitNakshatra(String moonTransitNakshatra) {
            this.moonTransitNakshatra = moonTransitNakshatra;
        }

        public String getSunAgesInfluence() {
            return BaseModel.string(sunAgesInfluence);
        }

        public void setSunAgesInfluence(String sunAgesInfluence) {
            this.sunAgesInfluence = sunAgesInfluence;
        }

        public String getSunTransitNakshatra() {
            return BaseModel.string(sunTransitNakshatra);
        }

        public void setSunTransitNakshatra(String sunTransitNakshatra) {
            this.sunTransitNakshatra = sunTransitNakshatra;
        }

        public String getMercuryAgesInfluence() {
            return BaseModel.string(mercuryAgesInfluence);
        }

        public void setMercuryAgesInfluence(String mercuryAgesInfluence) {
            this.mercuryAgesInfluence = mercuryAgesInfluence;
        }

        /**
         * Last accessor pair; accessors for a new planet would go after it to keep the field
         * order.
         */
        public String getMercuryTransitNakshatra() {
            return BaseModel.string(mercuryTransitNakshatra);
        }

        public void setMercuryTransitNakshatra(String mercuryTransitNakshatra) {
            this.mercuryTransitNakshatra = mercuryTransitNakshatra;
        }

    }
}
