/*
 * Holds the KP astrology menu response: a success flag, a list of Item entries each with a Type
 * and a Title, and related module articles. String and item-list getters pass through BaseModel
 * helpers; getModuleArticles is the exception.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class KpAstrologyListModel {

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
     * Returns the raw list rather than going through BaseModel.list, so callers get the field
     * itself. It starts as an empty list when the object is built by its constructor and the key
     * is absent.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public class Item {

        @SerializedName("Type")
        @Expose
        private String Type;

        @SerializedName("Title")
        @Expose
        private String Title;

        public String getTitle() {
            return string(Title);
        }

        public String getType() {
            return string(Type);
        }
    }
}
