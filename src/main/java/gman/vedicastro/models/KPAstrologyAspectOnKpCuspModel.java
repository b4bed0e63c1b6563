/*
 * Holds a parsed response in which each planet carries a list of key and text pairs, read as
 * SuccessFlag, then Items, then each Item's InnerItems. Every getter passes its field through
 * BaseModel.string or BaseModel.list rather than returning it raw, so how absent values reach
 * callers is up to those helpers.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KPAstrologyAspectOnKpCuspModel {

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
        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("InnerItems")
        @Expose
        private List<InnerItems> details = new ArrayList<>();

        public String getPlanet() {
            return BaseModel.string(planet);
        }
        public List<InnerItems> getDetails() {
            return BaseModel.list(details);
        }

        /**
         * Here the JSON key Items holds one string, not the list that the outer Items key holds,
         * so the same key name means different things at the two levels.
         */
        public class InnerItems {

            @SerializedName("Items")
            @Expose
            private String items;
            @SerializedName("Key")
            @Expose
            private String key;

            public String getKey() {
                return BaseModel.string(key);
            }

            public String getItems() {
                return BaseModel.string(items);
            }

        }

    }
}
