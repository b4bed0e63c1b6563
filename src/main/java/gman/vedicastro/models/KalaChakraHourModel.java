/*
 * Parses an hour-by-hour table: Headers supplies the column titles, and each ItemModel gives a
 * Planet, its PlanetSigns, a Timing and a DisplayTimeText. The lists and strings are read through
 * BaseModel helpers, and nothing links a header to a field.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KalaChakraHourModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<ItemModel> Items = new ArrayList<>();
    /**
     * The JSON key is Headers, plural, unlike the Header key in the KP models; the field name
     * HeaderItems plays no part in parsing.
     */
    @SerializedName("Headers")
    @Expose
    private List<String> HeaderItems = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<ItemModel> getItems() {
        return BaseModel.list(Items);
    }

    public List<String> getHeaderItems() {
        return BaseModel.list(HeaderItems);
    }

    public class ItemModel {

        @SerializedName("DisplayTimeText")
        @Expose
        private String DisplayTimeText;
        @SerializedName("Planet")
        @Expose
        private String Planet;
        @SerializedName("PlanetSigns")
        @Expose
        private String PlanetSigns;
        /**
         * Timing and DisplayTimeText are both plain strings, so any time arithmetic has to parse
         * them first.
         */
        @SerializedName("Timing")
        @Expose
        private String Timing;

        public String getPlanet() {
            return BaseModel.string(Planet);
        }

        public String getPlanetSigns() {
            return BaseModel.string(PlanetSigns);
        }

        public String getTiming() {
            return BaseModel.string(Timing);
        }

        public String getDisplayTimeText() {
            return BaseModel.string(DisplayTimeText);
        }
    }

}
