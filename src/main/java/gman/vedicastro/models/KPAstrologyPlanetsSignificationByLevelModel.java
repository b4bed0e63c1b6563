/*
 * Parses a response that pairs column titles in Header with Items. In each Item, a Planet owns a
 * list of Key and Items string pairs under InnerItems. Its shape matches the cusp-aspect model,
 * with Header added.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KPAstrologyPlanetsSignificationByLevelModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    /**
     * Header is a separate list, and nothing here ties its length to the number of InnerItems in
     * any planet.
     */
    @SerializedName("Header")
    @Expose
    private List<String> header = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public List<String> getHeader() {
        return BaseModel.list(header);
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
         * Inside this class the JSON key Items is a single string, unlike the outer Items key,
         * which is a list of planets.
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
