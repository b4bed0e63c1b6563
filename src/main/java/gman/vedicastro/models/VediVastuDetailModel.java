/*
 * Maps a JSON response holding a title and a list of items, each carrying a description and its
 * own list of highlight text entries. The data therefore nests three levels: model, Item and
 * HighlightText. Each getter returns its field through BaseModel.string or BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class VediVastuDetailModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getTitle() {
        return string(title);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public class Item {


        @SerializedName("Description")
        @Expose
        private String Description;


        /**
         * Each element wraps one "Text" string; Gson builds the list from a JSON array of objects
         * with that key.
         */
        @SerializedName("HighlightText")
        @Expose
        private List<HighlightText> highlightText = new ArrayList<>();


        public String getDescription() {
            return string(Description);
        }

        public List<HighlightText> getHighlightText() {
            return list(highlightText);
        }

        /**
         * An inner class of Item, so an instance needs an enclosing Item, which in turn needs an
         * enclosing VediVastuDetailModel.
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
