/*
 * Parses a planet table with Header column titles and rows that name a Planet with its StarLord
 * and SubLord. Each getter reads one field through BaseModel helpers, and the classes share no
 * other state.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KPAstrologyPlanetsSignificationNadiModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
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

        @SerializedName("StarLord")
        @Expose
        private String StarLord;
        @SerializedName("SubLord")
        @Expose
        private String SubLord;
        @SerializedName("Planet")
        @Expose
        private String planet;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getStarLord() {
            return BaseModel.string(StarLord);
        }

        public String getSubLord() {
            return BaseModel.string(SubLord);
        }

    }

}
