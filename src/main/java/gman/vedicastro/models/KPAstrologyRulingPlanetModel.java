/*
 * Parses a SuccessFlag and a flat list of Key and Items string pairs, the same shape as the
 * point-of-fortune model.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KPAstrologyRulingPlanetModel {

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
         * Each entry's Items value is a single string read through BaseModel.string; the outer
         * Items key is the list of these entries.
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
