/*
 * Maps a dasha list response in which Items groups InnerItem rows under a Category string and
 * ModuleArticles carries related articles. Gson fills the fields from the annotated keys, and the
 * outer class and its two row types also expose setters, so code can replace values after parsing.
 * Both row types are non-static inner classes of DashaListModel.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class DashaListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * The empty list remains if the Items key is missing; a JSON null replaces it with null.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the field as stored, without the list helper, so the caller gets the same list
     * instance that Gson filled.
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
     * Keeps the given list reference itself, and getItems then passes that reference to the list
     * helper.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * A category heading together with its InnerItem rows.
     */
    public class Item {

        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("InnerItems")
        @Expose
        private List<InnerItem> innerItems = new ArrayList<>();

        public String getCategory() {
            return string(category);
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public List<InnerItem> getInnerItems() {
            return list(innerItems);
        }

        public void setInnerItems(List<InnerItem> innerItems) {
            this.innerItems = innerItems;
        }

    }


    /**
     * Declared directly under DashaListModel rather than inside Item, even though only Item's list
     * holds it.
     */
    public class InnerItem {

        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("DasaName")
        @Expose
        private String dasaName;

        /**
         * The flag is text, and the shown code never interprets its value.
         */
        @SerializedName("AntardasaFlag")
        @Expose
        private String antardasaFlag;

        public String getDasaName() {
            return string(dasaName);
        }

        public void setDasaName(String dasaName) {
            this.dasaName = dasaName;
        }

        public String getType() {
            return string(type);
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setAntardasaFlag(String antardasaFlag) {
            this.antardasaFlag = antardasaFlag;
        }

        public String getAntardasaFlag() {
            return string(antardasaFlag);
        }
    }
}
