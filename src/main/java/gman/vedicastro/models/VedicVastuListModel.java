/*
 * Maps a JSON response with a list of items, each holding an id, title and image string, and a
 * separate list of module articles. Item values pass through BaseModel.string and items through
 * BaseModel.list, but getModuleArticles returns the stored list itself.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class VedicVastuListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles =new ArrayList<>();

    /**
     * With no helper call, the caller receives the field's own list, or the initializer's empty
     * one if the key was absent.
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


        @SerializedName("Title")
        @Expose
        private String Title;
        @SerializedName("Image")
        @Expose
        private String Image;
        @SerializedName("Id")
        @Expose
        private String Id;


        public String getId() {
            return string(Id);
        }

        public String getTitle() {
            return string(Title);
        }

        public String getImage() {
            return string(Image);
        }
    }

}
