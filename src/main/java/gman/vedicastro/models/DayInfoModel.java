/*
 * Maps a day-information response into Items, each holding SubItem cards that carry text, an image
 * reference, a type, a purchase flag and highlighted fragments. Gson fills every field from its
 * annotation, and the classes expose getters only, so parsed data cannot be changed through this
 * API. The getters pass values through the BaseModel helpers, except for getModuleArticles, which
 * returns its list directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class DayInfoModel {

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
     * Returns the stored list without the list helper, so the caller receives Gson's own instance.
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

    /**
     * A group of detail cards for one item.
     */
    public class Item {

        @SerializedName("Details")
        @Expose
        private List<SubItem> Details;

        public List<SubItem> getDetails() {
            return list(Details);
        }

        /**
         * The capitalised field names only mirror the JSON keys; the mapping itself comes from the
         * annotations.
         */
        public class SubItem {

            @SerializedName("CardText")
            @Expose
            private String CardText;
            @SerializedName("Type")
            @Expose
            private String Type;
            @SerializedName("Image")
            @Expose
            private String Image;
            @SerializedName("Text")
            @Expose
            private String Text;
            /**
             * The field and its element class share the name HighlightText. Java tells them apart
             * by context, as a type inside List<> and as a variable elsewhere.
             */
            @SerializedName("HighlightText")
            @Expose
            private List<HighlightText> HighlightText = new ArrayList<>();
            @SerializedName("PurchaseFlag")
            @Expose
            private String PurchaseFlag;

            public String getCardText() {
                return string(CardText);
            }


            public String getText() {
                return string(Text);
            }

            public String getImage() {
                return string(Image);
            }

            public String getType() {
                return string(Type);
            }

            public String getPurchaseFlag() {
                return string(PurchaseFlag);
            }

            /**
             * The qualified return type makes it clear that the nested class is meant, not the
             * field of the same name.
             */
            public List<DayInfoModel.Item.SubItem.HighlightText> getHighlightText() {
                return list(HighlightText);
            }

            /**
             * Nested three levels deep, so creating one with new needs a SubItem instance, which
             * in turn needs an Item and a DayInfoModel.
             */
            public class HighlightText {

                @SerializedName("Text")
                @Expose
                private String Text;

                public String getText() {
                    return string(Text);
                }

            }

        }
    }
}
