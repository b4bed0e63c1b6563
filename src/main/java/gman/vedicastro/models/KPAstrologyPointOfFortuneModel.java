/*
 * Parses a SuccessFlag and a flat list of Key and Items string pairs, which callers read entry by
 * entry.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KPAstrologyPointOfFortuneModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public class Item {

        /**
         * The JSON key Items here holds one string per entry, not a list, even though the outer
         * key of the same name is a list.
         */
        @SerializedName("Items")
        @Expose
        private String Items;
        @SerializedName("Key")
        @Expose
        private String Key;

        public String getKey() {
            return BaseModel.string(Key);
        }

        public String getItems() {
            return BaseModel.string(Items);
        }
    }
}
