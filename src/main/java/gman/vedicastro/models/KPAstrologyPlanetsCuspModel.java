/*
 * Parses a list of planets, each carrying a Planet, a PlanetKey and four lord names (nakshatra,
 * sub, prati-sub and sookshma-sub), plus the usual SuccessFlag. Every value is a string read
 * through BaseModel.string or BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KPAstrologyPlanetsCuspModel {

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

        @SerializedName("NakshatraLord")
        @Expose
        private String NakshatraLord;
        @SerializedName("Planet")
        @Expose
        private String Planet;
        @SerializedName("PlanetKey")
        @Expose
        private String PlanetKey;
        @SerializedName("PratiSubLord")
        @Expose
        private String PratiSubLord;
        @SerializedName("SookshmaSubLord")
        @Expose
        private String SookshmaSubLord;
        @SerializedName("SubLord")
        @Expose
        private String SubLord;

        /**
         * The getters are ordered differently from the fields; each one reads only its own field,
         * so the order has no effect.
         */
        public String getPlanet() {
            return BaseModel.string(Planet);
        }

        public String getPlanetKey() {
            return BaseModel.string(PlanetKey);
        }

        public String getNakshatraLord() {
            return BaseModel.string(NakshatraLord);
        }

        public String getSubLord() {
            return BaseModel.string(SubLord);
        }

        public String getPratiSubLord() {
            return BaseModel.string(PratiSubLord);
        }

        public String getSookshmaSubLord() {
            return BaseModel.string(SookshmaSubLord);
        }
    }
}
