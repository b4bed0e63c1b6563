/*
 * Models a Sarvatobhadra chakra reply from the server: a success flag, a list of cell Items, a
 * list of FilterItems and module articles. Item holds display text, planet text, inner text and
 * two index strings. Item's setters let code adjust cells after the reply is deserialized.
 * FilterItem pairs a key with a UserArray value. List getters pass through BaseModel.list, except
 * getModuleArticles, which returns its stored list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SarvatobhadraChakraModel {
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    /**
     * Deserialized as FilterItem elements from the FilterType key, although the field name
     * suggests a single type.
     */
    @SerializedName("FilterType")
    @Expose
    private List<FilterItem> filterType = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the stored list reference itself, so a caller's changes modify this model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public List<FilterItem> getFilterType() {
        return BaseModel.list(filterType);
    }


    public class Item {

        @SerializedName("DisplayText")
        @Expose
        private String DisplayText;
        @SerializedName("Planet")
        @Expose
        private String Planet;
        @SerializedName("PlanetText")
        @Expose
        private String PlanetText;
        @SerializedName("InnerText")
        @Expose
        private String InnerText;
        /**
         * Index and NakshatraIndex are strings, so they must be parsed before being used as
         * positions or compared as numbers.
         */
        @SerializedName("Index")
        @Expose
        private String Index;
        @SerializedName("NakshatraIndex")
        @Expose
        private String NakshatraIndex;

        public String getIndex() {
            return BaseModel.string(Index);
        }

        /**
         * Setters store values as given. Later getters still pass them through BaseModel.string.
         */
        public void setIndex(String index) {
            Index = index;
        }

        public String getPlanet() {
            return BaseModel.string(Planet);
        }

        public void setPlanet(String planet) {
            Planet = planet;
        }

        public String getPlanetText() {
            return BaseModel.string(PlanetText);
        }

        public void setPlanetText(String planetText) {
            PlanetText = planetText;
        }

        public String getInnerText() {
            return BaseModel.string(InnerText);
        }

        public void setInnerText(String innerText) {
            InnerText = innerText;
        }

        public String getNakshatraIndex() {
            return BaseModel.string(NakshatraIndex);
        }

        public void setNakshatraIndex(String nakshatraIndex) {
            NakshatraIndex = nakshatraIndex;
        }

        public String getDisplayText() {
            return BaseModel.string(DisplayText);
        }

        public void setDisplayText(String displayText) {
            DisplayText = displayText;
        }
    }


    public class FilterItem {
        /**
         * This key is lower-case, unlike the others in these models. Gson matches JSON names with
         * case, so the server must send exactly "key".
         */
        @SerializedName("key")
        @Expose
        private String key;
        /**
         * Declared as a String, so the JSON value under UserArray must be a string. Gson stops
         * with a parse error if it meets an array or object here.
         */
        @SerializedName("UserArray")
        @Expose
        private String UserArray;

        public String getKey() {
            return BaseModel.string(key);
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getUserArray() {
            return BaseModel.string(UserArray);
        }

        public void setUserArray(String userArray) {
            UserArray = userArray;
        }
    }
}
