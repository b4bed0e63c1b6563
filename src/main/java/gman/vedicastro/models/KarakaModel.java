/*
 * Parses a list of title and description entries with ModuleArticles and a SuccessFlag. Its Item
 * class also has setters, so entries can be filled or changed after parsing.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KarakaModel {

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
     * The list is returned directly, not through BaseModel.list, so changes a caller makes to it
     * show up in this model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public class Item {

        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Title")
        @Expose
        private String title;

        /**
         * A value set here is stored raw, and getTitle still passes it through BaseModel.string on
         * the way out; setDescription and getDescription work the same way.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return BaseModel.string(title);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return BaseModel.string(description);
        }
    }

}
