/*
 * Decodes a per-planet comparison between two nakshatra placements, labelled equal and unequal,
 * each with a name, a pada and an id, plus a success flag and module articles. Every getter except
 * getModuleArticles passes its field through BaseModel.string or BaseModel.list. Ids and padas are
 * kept as strings, so numeric use needs parsing by the caller.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class UnequalNakshatrasModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the field directly, so callers share and can change this list; it is null if the
     * JSON held an explicit null for the key.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }


    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public class Item {

        @Expose
        @SerializedName("Planet")
        private String planet;
        @Expose
        @SerializedName("EqualNakshatra")
        private String equalNakshatra;
        @Expose
        @SerializedName("EqualPada")
        private String equalPada;
        @Expose
        @SerializedName("UnEqualNakshatra")
        private String unEqualNakshatra;
        @Expose
        @SerializedName("UnEqualPada")
        private String unEqualPada;

        /**
         * The id fields use capitalised Java names unlike their neighbours, but Gson matches on
         * the SerializedName value, so only that string must match the JSON key.
         */
        @Expose
        @SerializedName("EqualNakshatraId")
        private String EqualNakshatraId;

        @Expose
        @SerializedName("UnEqualNakshatraId")
        private String UnEqualNakshatraId;

        public String getPlanet() {
            return string(planet);
        }

        public String getEqualNakshatraId() {
            return string(EqualNakshatraId);
        }

        public String getEqualNakshatra() {
            return string(equalNakshatra);
        }

        public String getEqualPada() {
            return string(equalPada);
        }

        public String getUnEqualNakshatraId() {
            return string(UnEqualNakshatraId);
        }

        public String getUnEqualNakshatra() {
            return string(unEqualNakshatra);
        }

        public String getUnEqualPada() {
            return string(unEqualPada);
        }
    }

}
