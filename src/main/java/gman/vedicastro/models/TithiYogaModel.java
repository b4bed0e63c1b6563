/*
 * Holds a tithi-yoga list response that Gson reads: a success flag, module articles, and Items
 * that each carry an id, title, subtitle and description. The success flag and item getters go
 * through BaseModel helpers, while getModuleArticles returns its field directly, so callers can
 * change that stored list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TithiYogaModel
{
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();
    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    /**
     * One tithi yoga entry; its id is kept as a string, and the class has no setters, so entries
     * stay as parsed.
     */
    public class Item
    {
        @SerializedName("TithiYogaId")
        @Expose
        private String tithiYogaId;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("SubTitle")
        @Expose
        private String subTitle;
        @SerializedName("Description")
        @Expose
        private String description;

        public String getTitle() {
            return string(title);
        }

        public String getDescription() {
            return string(description);
        }

        public String getSubTitle() {
            return string(subTitle);
        }

        public String getTithiYogaId() {
            return string(tithiYogaId);
        }
    }
}
