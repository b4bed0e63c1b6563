/*
 * Maps a response listing, for each planet, its divisional deity with the index, degree, sign id
 * and house that go with it. Gson fills the fields from the annotated keys. Every item value is a
 * String, so ordering or numeric use of the index and degree is up to the caller. The setters let
 * code replace the top-level list and any item field after parsing.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class DeitiesOfDivisionalModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the stored list directly, skipping the list helper that getItems uses.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return list(items);
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that reference
     * appear in getItems.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }


    /**
     * One row of the deity table, pairing a planet with its deity, position and house.
     */
    public class Item {

        /**
         * The index is text, not a number, so sorting on it compares it as a string, where "10"
         * comes before "9".
         */
        @SerializedName("IndexNumber")
        @Expose
        private String indexNumber;
        @SerializedName("Degree")
        @Expose
        private String degree;
        @SerializedName("Planet")
        @Expose
        private String planet;

        /**
         * The sign is held as an id string; nothing in this file maps it to a sign name.
         */
        @SerializedName("SignId")
        @Expose
        private String signId;

        @SerializedName("Deity")
        @Expose
        private String deity;
        @SerializedName("House")
        @Expose
        private String house;

        public String getSignId() {
            return string(signId);
        }

        public void setSignId(String signId) {
            this.signId = signId;
        }

        public String getPlanet() {
            return string(planet);
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public String getDeity() {
            return string(deity);
        }

        public void setDeity(String deity) {
            this.deity = deity;
        }

        public String getHouse() {
            return string(house);
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getIndexNumber() {
            return string(indexNumber);
        }

        public void setIndexNumber(String indexNumber) {
            this.indexNumber = indexNumber;
        }

        public String getDegree() {
            return string(degree);
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

    }
}
