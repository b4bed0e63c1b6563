/*
 * Holds a Gson-parsed list of position rows plus a success flag and module articles. Each Item
 * carries both a display value and a key for the planet and for the sign (Planet/PlanetKey,
 * Sign/SignKey), along with degree, nakshatra, pada and DegreeDt strings. The Item getters pass
 * every field through BaseModel.string, and the list getter uses BaseModel.list, while
 * getModuleArticles returns its field unchanged.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SphutaDetailModel {
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the field itself, not a copy, so callers that modify the list change this model's
     * state; an explicit JSON null would reach them as null.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public class Item {
        @Expose
        @SerializedName("Planet")
        private String planet;

        /**
         * Read through getPlanetKey. The response supplies it separately from the Planet text, and
         * nothing here derives one from the other.
         */
        @Expose
        @SerializedName("PlanetKey")
        private String planetKey;

        @Expose
        @SerializedName("ZodiacDegree")
        private String zodiacDegree;
        @Expose
        @SerializedName("NormalDegree")
        private String normalDegree;
        @Expose
        @SerializedName("Sign")
        private String sign;

        /**
         * Like PlanetKey, this is a separate key for the sign, and nothing here links it to Sign.
         */
        @Expose
        @SerializedName("SignKey")
        private String signKey;

        @Expose
        @SerializedName("Nakshatra")
        private String nakshatra;

        @Expose
        @SerializedName("NakshatraId")
        private String nakshatraId;

        @Expose
        @SerializedName("Pada")
        private String pada;

        @Expose
        @SerializedName("DegreeDt")
        private String degreeDt;


        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getPlanetKey(){
            return BaseModel.string(planetKey);
        }

        public String getZodiacDegree() {
            return BaseModel.string(zodiacDegree);
        }

        public String getNormalDegree() {
            return BaseModel.string(normalDegree);
        }

        public String getSign() {
            return BaseModel.string(sign);
        }

        public String getSignKey() {
            return BaseModel.string(signKey);
        }

        public String getNakshatra() {
            return BaseModel.string(nakshatra);
        }

        public String getNakshatraId() {
            return BaseModel.string(nakshatraId);
        }

        public String getPada() {
            return BaseModel.string(pada);
        }

        public String getDegreeDt() {
            return BaseModel.string(degreeDt);
        }
    }


}
