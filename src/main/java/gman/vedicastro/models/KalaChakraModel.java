/*
 * Parses a list of nakshatras, each with an id, a name and two planet lists, alongside
 * ModuleArticles entries and a SuccessFlag. Callers read Items for the chart and ModuleArticles
 * for related articles.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KalaChakraModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<ItemModel> Items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Unlike the other getters, this returns the field itself without BaseModel.list. Callers
     * receive the same list instance, or null if the JSON gives ModuleArticles as null.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<ItemModel> getItems() {
        return BaseModel.list(Items);
    }

    public class ItemModel {

        @SerializedName("Nakshatra")
        @Expose
        private String Nakshatra;
        @SerializedName("NakshatraId")
        @Expose
        private String NakshatraId;
        /**
         * Planets and PlanetsDisplay come from separate keys, and nothing here ties their lengths
         * or order together.
         */
        @SerializedName("Planets")
        @Expose
        private List<String> Planets = new ArrayList<>();
        @SerializedName("PlanetsDisplay")
        @Expose
        private List<String> PlanetsDisplay = new ArrayList<>();

        public String getNakshatraId() {
            return BaseModel.string(NakshatraId);
        }

        public String getNakshatra() {
            return BaseModel.string(Nakshatra);
        }

        public List<String> getPlanets() {
            return BaseModel.list(Planets);
        }

        public List<String> getPlanetsDisplay() {
            return BaseModel.list(PlanetsDisplay);
        }
    }

}
