/*
 * Maps a Gson response made of content items, each with a title, subtitle, link, description and
 * type. Each item also holds three nested collections: caption/value pairs, list entries that
 * carry their own highlighted phrases, and item-level highlighted phrases. There are no setters,
 * so data enters only by Gson writing the fields by reflection. String getters go through
 * BaseModel.string and list getters through BaseModel.list. getModuleArticles is the only getter
 * that returns its field directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class NakshatraBookModel {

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
     * Returns the field itself, so changes a caller makes to the list are seen by this model.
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
     * Non-static inner class whose own nested classes are non-static too. Creating an InnerList or
     * InnerDetail in Java therefore needs an Item instance.
     */
    public class Item {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("SubTitle")
        @Expose
        private String subTitle;

        @SerializedName("Link")
        @Expose
        private String link;

        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("InnerDetails")
        @Expose
        private List<InnerDetail> innerDetails = new ArrayList<InnerDetail>();
        @SerializedName("InnerLists")
        @Expose
        private List<InnerList> innerLists = new ArrayList<InnerList>();
        @SerializedName("HighlightText")
        @Expose
        private List<HighlightText> highlightText = new ArrayList<HighlightText>();

        public String getTitle() {
            return string(title);
        }

        public String getSubTitle() {
            return string(subTitle);
        }

        public String getDescription() {
            return string(description);
        }

        public String getType() {
            return string(type);
        }

        public String getLink() {
            return string(link);
        }

        public List<InnerDetail> getInnerDetails() {
            return list(innerDetails);
        }

        public List<InnerList> getInnerLists() {
            return list(innerLists);
        }

        public List<HighlightText> getHighlightText() {
            return list(highlightText);
        }

        /**
         * Used by both Item and InnerList for their HighlightText fields. A change to its fields
         * alters the expected JSON in both places.
         */
        public class HighlightText {

            @SerializedName("Text")
            @Expose
            private String text;

            public String getText() {
                return string(text);
            }
        }

        /**
         * Pairs a description with the phrases to highlight in it, repeating Item's own
         * Description and HighlightText keys one level down.
         */
        public class InnerList {

            @SerializedName("Description")
            @Expose
            private String description;
            @SerializedName("HighlightText")
            @Expose
            private List<HighlightText> highlightText = new ArrayList<HighlightText>();

            public String getDescription() {
                return string(description);
            }

            public List<HighlightText> getHighlightText() {
                return list(highlightText);
            }
        }

        /**
         * Holds one caption and its value as two plain strings, with nothing read from them here.
         */
        public class InnerDetail {

            @SerializedName("InnerCaption")
            @Expose
            private String innerCaption;
            @SerializedName("InnerValue")
            @Expose
            private String innerValue;

            public String getInnerCaption() {
                return string(innerCaption);
            }

            public String getInnerValue() {
                return string(innerValue);
            }
        }
    }
}
