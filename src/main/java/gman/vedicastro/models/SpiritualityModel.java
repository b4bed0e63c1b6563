/*
 * Holds a Gson-parsed list of caption/value rows plus a success flag and module articles. Each row
 * can also carry an image, a mantra, a dosha value and a nested list of inner caption/value pairs.
 * Fields bind to JSON keys through @SerializedName, and the row and inner getters pass values
 * through BaseModel helpers. ItemModel also declares a ModuleArticlesItem class with its own link,
 * link type and lowercase title keys, while the top-level ModuleArticles list is typed with
 * ModuleArticleItemModel.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpiritualityModel {
    @Expose
    @SerializedName("Items")
    private List<ItemModel> items = new ArrayList<>();
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<ItemModel> getItems() {
        return BaseModel.list(items);
    }

    public class ItemModel {
        @Expose
        @SerializedName("Caption")
        private String caption;
        @Expose
        @SerializedName("Value")
        private String value;
        @Expose
        @SerializedName("InnerDetails")
        private List<InnerDetail> innerDetails = new ArrayList<>();
        @Expose
        @SerializedName("Image")
        private String image;
        @Expose
        @SerializedName("Mantra")
        private String mantra;

        public String getCaption() {
            return BaseModel.string(caption);
        }

        public String getValue() {
            return BaseModel.string(value);
        }

        public String getImage() {
            return BaseModel.string(image);
        }

        public String getMantra() {
            return BaseModel.string(mantra);
        }

        public List<InnerDetail> getInnerDetails() {
            return BaseModel.list(innerDetails);
        }

        /**
         * Declared after the getters. Gson binds by annotation, not by position, so field order
         * here does not affect parsing.
         */
        @Expose
        @SerializedName("DoshaValue")
        private String doshaValue;

        public String getDoshaValue() {
            return BaseModel.string(doshaValue);
        }


        public class InnerDetail {
            @Expose
            @SerializedName("InnerCaption")
            private String innerCaption;
            @Expose
            @SerializedName("InnerValue")
            private String innerValue;

            public String getInnerCaption() {
                return BaseModel.string(innerCaption);
            }

            public String getInnerValue() {
                return BaseModel.string(innerValue);
            }
        }

        /**
         * Binds Link, LinkType and a lowercase title key. Its getters return the raw fields and
         * its setters replace them with no checks, unlike the BaseModel-wrapped getters above.
         */
        public class ModuleArticlesItem {

            @Expose
            @SerializedName("Link")
            private String link;

            @Expose
            @SerializedName("LinkType")
            private String linkType;

            /**
             * The key is a lowercase title, unlike the capitalized keys elsewhere; Gson matches
             * names by case, so a response that sends Title leaves this null.
             */
            @Expose
            @SerializedName("title")
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLinkType() {
                return linkType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }
        }

    }
}
