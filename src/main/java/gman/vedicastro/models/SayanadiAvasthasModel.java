/*
 * Models a Sayanadi avasthas reply: a success flag and a list of Items. Each Item gives a planet,
 * its avastha name and a strength, all as strings read through BaseModel.string.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SayanadiAvasthasModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = null;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return  BaseModel.list(items);
    }

    public class Item {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("AvasthaName")
        @Expose
        private String avasthaName;
        @SerializedName("Strength")
        @Expose
        private String strength;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getAvasthaName() {
            return  BaseModel.string(avasthaName);
        }

        /**
         * Strength is text, so it must be parsed before any numeric ranking.
         */
        public String getStrength() {
            return BaseModel.string(strength);
        }

    }
}
