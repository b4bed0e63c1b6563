/*
 * Parses a planet table in which Header gives the column titles and each Item pairs a Planet with
 * its PlanetSignifiedHouse text. Items and Header come from separate keys, and the code does not
 * check that the two agree in width.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KPAstrologyPlanetSignificationModel {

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

        @SerializedName("Planet")
        @Expose
        private String planet;
        /**
         * The signified houses arrive as one string, so any splitting into separate houses has to
         * be done by the caller.
         */
        @SerializedName("PlanetSignifiedHouse")
        @Expose
        private String planetSignifiedHouse;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getPlanetSignifiedHouse() {
            return BaseModel.string(planetSignifiedHouse);
        }
    }

}
