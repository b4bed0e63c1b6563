/*
 * Holds a Moorthi Nirnaya result as a list of caption and value rows, each tagged with a planet
 * key, plus module articles. Getters pass strings and lists through BaseModel helpers, and setters
 * let calling code replace rows or fields after parsing.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class MoorthiNirnayaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Starts as null, unlike the article list below, so getItems depends on BaseModel.list
     * whenever the response lacks Items.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = null;
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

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

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public class Item {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Value")
        @Expose
        private String value;
        /**
         * Mapped from the PlanetKey JSON key, although the field and its accessors are named
         * planet, so getPlanet and setPlanet carry the key value.
         */
        @SerializedName("PlanetKey")
        @Expose
        private String planet;

        public String getCaption() {
            return string(caption);
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getValue() {
            return string(value);
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public String getPlanet() {
            return string(planet);
        }
    }
}
