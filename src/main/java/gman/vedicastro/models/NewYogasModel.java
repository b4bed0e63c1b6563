/*
 * Maps a Gson response of yoga results split into two lists, popular and general, with key/value
 * filter options and module articles. Items is a single ItemModel object holding both lists, not a
 * list. Each class here has setters, so a response can also be assembled or changed in code. List
 * and string getters go through BaseModel, while getItems and getModuleArticles return their
 * fields directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class NewYogasModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * getItems returns this object itself. A caller therefore shares it, and it is null after
     * setItems(null).
     */
    @SerializedName("Items")
    @Expose
    private ItemModel items = new ItemModel();

    @SerializedName("FilterList")
    @Expose
    private List<FilterItem> filterList = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public void setItems(ItemModel items) {
        this.items = items;
    }

    public ItemModel getItems() {
        return items;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public void setFilterList(List<FilterItem> items) {
        this.filterList = items;
    }

    public List<FilterItem> getFilterList() {
        return list(filterList);
    }

    /**
     * Holds the two yoga lists under the PopularYoga and Yoga keys. Both are read through
     * BaseModel.list and can be replaced by their setters.
     */
    public class ItemModel {

        @SerializedName("PopularYoga")
        @Expose
        private List<Item> popularYoga = new ArrayList<>();

        /**
         * The capital letter exists only in the Java field name; Gson maps it by the Yoga key.
         * setYoga can assign it without this because the parameter yoga differs in case.
         */
        @SerializedName("Yoga")
        @Expose
        private List<Item> Yoga = new ArrayList<>();

        public List<Item> getPopularYoga() {
            return list(popularYoga);
        }

        public void setPopularYoga(List<Item> popularYoga) {
            this.popularYoga = popularYoga;
        }

        public List<Item> getYoga() {
            return list(Yoga);
        }

        public void setYoga(List<Item> yoga) {
            Yoga = yoga;
        }
    }

    /**
     * One filter option, held as key, value and default strings.
     */
    public class FilterItem {

        @SerializedName("Key")
        @Expose
        private String key;
        @SerializedName("Value")
        @Expose
        private String value;

        /**
         * Capitalised because default is a reserved word in Java. The flag is held as a string,
         * not a boolean.
         */
        @SerializedName("Default")
        @Expose
        private String Default;

        public String getKey() {
            return string(key);
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return string(value);
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDefault() {
            return string(Default);
        }

        public void setDefault(String aDefault) {
            Default = aDefault;
        }
    }

    /**
     * Field order does not affect Gson, which maps each field by its key, so Result appearing
     * before YogaName changes nothing.
     */
    public class Item {

        @SerializedName("Result")
        @Expose
        private String result;

        @SerializedName("YogaName")
        @Expose
        private String yogaName;

        public String getYogaName() {
            return string(yogaName);
        }

        public void setYogaName(String yogaName) {
            this.yogaName = yogaName;
        }

        public String getResult() {
            return string(result);
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
