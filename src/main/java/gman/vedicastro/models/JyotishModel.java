/*
 * Maps a JSON payload of a success flag, a list of ItemModel entries and a list of module
 * articles. Each ItemModel holds string id, title, image, description, url and table type values,
 * with getters that pass through BaseModel.string and setters that let code fill or change an
 * entry after parsing.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JyotishModel {


    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * Capitalised field name; Gson maps it through the Items key in the annotation.
     */
    @SerializedName("Items")
    @Expose
    private List<ItemModel> Items = new ArrayList();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();
    /**
     * Hands back the field itself, skipping the BaseModel.list call that getItems uses.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {return moduleArticles;}

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }


    public List<ItemModel> getItems() {
        return BaseModel.list(Items);
    }

    /**
     * Non-static inner class, so creating an ItemModel in code needs a JyotishModel instance.
     */
    public class ItemModel {



        @SerializedName("Description")
        @Expose
        private String Description;
        @SerializedName("Id")
        @Expose
        private String Id;
        @SerializedName("Image")
        @Expose
        private String Image;
        @SerializedName("TableType")
        @Expose
        private String TableType;
        @SerializedName("Title")
        @Expose
        private String Title;
        @SerializedName("Url")
        @Expose
        private String Url;

        public String getId() {
            return BaseModel.string(Id);
        }

        public String getTitle() {
            return BaseModel.string(Title);
        }

        public String getImage() {
            return BaseModel.string(Image);
        }

        public String getDescription() {
            return BaseModel.string(Description);
        }

        public String getUrl() {
            return BaseModel.string(Url);
        }

        public String getTableType() {
            return BaseModel.string(TableType);
        }

        /**
         * Setters assign straight to the capitalised fields, with no BaseModel handling until the
         * matching getter is called.
         */
        public void setTableType(String tableType) {
            TableType = tableType;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setImage(String image) {
            Image = image;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public void setId(String id) {
            Id = id;
        }
    }
}
