/*
 * Holds a two-level table read from JSON: each Item is a titled section, and its Details are
 * caption/value rows. Getters return "" or an empty list for nulls, and only the top level has
 * setters.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class BhavabalaTableModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * Falls back to a new empty list that is not stored when items is null, for example after
     * setItems(null).
     */
    public List<Item> getItems() {
        return list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One titled section of the table. The section has no values of its own; they sit in its
     * Details rows.
     */
    public class Item {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Details")
        @Expose
        private List<Details> details = new ArrayList<>();

        public String getTitle() {
            return string(title);
        }


        public List<Details> getDetails() {
            return list(details);
        }

        /**
         * Nested inside Item, so each row is tied to an Item instance, which is in turn tied to a
         * BhavabalaTableModel.
         */
        public class Details {

            @SerializedName("Caption")
            @Expose
            private String caption;
            @SerializedName("Value")
            @Expose
            private String value;

            public String getCaption() {
                return string(caption);
            }

            public String getValue() {
                return string(value);
            }

        }
    }
}
