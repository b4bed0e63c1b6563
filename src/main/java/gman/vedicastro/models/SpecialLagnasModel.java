/*
 * Holds a Gson-parsed list of positions plus a success flag. Each Item has a Planet value, zodiac
 * and normal degree strings, a sign, a nakshatra name and id, a pada and a DegreeDt string. Each
 * private field is bound by its @SerializedName key and is read only through getters that pass the
 * value to BaseModel.string or BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpecialLagnasModel {


    /**
     * Empty list at construction; Gson replaces it when the Items key is present.
     */
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public class Item {
        /**
         * All values, including number-like ones such as NakshatraId and Pada, are kept as the
         * strings sent, so callers must parse them themselves.
         */
        @Expose
        @SerializedName("Planet")
        private String planet;
        @Expose
        @SerializedName("ZodiacDegree")
        private String zodiacDegree;
        @Expose
        @SerializedName("NormalDegree")
        private String normalDegree;
        @Expose
        @SerializedName("Sign")
        private String sign;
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

        public String getZodiacDegree() {
            return BaseModel.string(zodiacDegree);
        }

        public String getNormalDegree() {
            return BaseModel.string(normalDegree);
        }

        public String getSign() {
            return BaseModel.string(sign);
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
