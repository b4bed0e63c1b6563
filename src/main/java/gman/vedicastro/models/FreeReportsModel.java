/*
 * Holds a report listing parsed by Gson on two levels. The top Items key holds SubItemModel
 * groups, and each group has a caption plus its own Items key of ItemModel entries carrying title,
 * date, description, type, id, image and url strings. A flag for showing a profile list and a list
 * of article entries sit beside them. Getters route through BaseModel.string or BaseModel.list,
 * except getModuleArticles, which returns its field unwrapped.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FreeReportsModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("ShowProfileListFlag")
    @Expose
    private String showProfileListFlag;
    /**
     * The same JSON key "Items" appears at both levels, and the class each one maps to depends
     * only on the declared element type of its field.
     */
    @SerializedName("Items")
    @Expose
    private List<SubItemModel> Items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }


    public String getShowProfileListFlag() {
        return BaseModel.string(showProfileListFlag);
    }


    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<SubItemModel> getItems() {
        return BaseModel.list(Items);
    }


    public class SubItemModel {
        @SerializedName("Caption")
        @Expose
        private String Caption;
        @SerializedName("Items")
        @Expose
        private List<ItemModel> Items = new ArrayList<>();

        public String getCaption() {
            return BaseModel.string(Caption);
        }

        public List<ItemModel> getItems() {
            return BaseModel.list(Items);
        }
    }

    public class ItemModel {


        @SerializedName("Title")
        @Expose
        private String Title;
        /**
         * DateCreated stays a string, and no date parsing happens here.
         */
        @SerializedName("DateCreated")
        @Expose
        private String DateCreated;
        @SerializedName("Description")
        @Expose
        private String Description;
        @SerializedName("Type")
        @Expose
        private String Type;
        @SerializedName("Id")
        @Expose
        private String Id;
        @SerializedName("Image")
        @Expose
        private String Image;
        @SerializedName("Url")
        @Expose
        private String Url;

        public String getType() {
            return BaseModel.string(Type);
        }


        public String getId() {
            return BaseModel.string(Id);
        }

        public String getTitle() {
            return BaseModel.string(Title);
        }

        public String getImage() {
            return BaseModel.string(Image);
        }

        public String getDateCreated() {
            return BaseModel.string(DateCreated);
        }

        public String getDescription() {
            return BaseModel.string(Description);
        }

        public String getUrl() {
            return BaseModel.string(Url);
        }

        /**
         * Overwrites the parsed image without checking the string, so the next getImage call
         * returns the new value through BaseModel.string; setUrl below works the same way.
         */
        public void setImage(String image) {
            Image = image;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }


}
