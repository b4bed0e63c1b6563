/*
 * Takes a response parsed by Gson: a flag, article entries, a PaginationDateTime string and Items.
 * Each row holds planet, sign, nakshatra id, name and pada, a date-time and an end time. Most
 * getters pass their fields through BaseModel.string or BaseModel.list, but getModuleArticles and
 * getNakshatraPada return their fields as stored. Only the pada has a setter.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GandantaDatesModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();
    @SerializedName("PaginationDateTime")
    @Expose
    private String paginationDateTime;


    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }


    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public String getPaginationDateTime() {
        return BaseModel.string(paginationDateTime);
    }

    public class Item {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        /**
         * Capitalised unlike its neighbours, but the key is still matched through the annotation,
         * so the name has no effect on parsing.
         */
        @SerializedName("NakshatraPada")
        @Expose
        private String NakshatraPada;
        @SerializedName("DateTime")
        @Expose
        private String dateTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;


        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getNakshatraId() {
            return BaseModel.string(nakshatraId);
        }

        public String getNakshatra() {
            return BaseModel.string(nakshatra);
        }

        /**
         * Skips BaseModel.string, so a row without a NakshatraPada key yields null here, while the
         * sibling getters pass their fields through that helper.
         */
        public String getNakshatraPada() {
            return NakshatraPada;
        }

        /**
         * Replaces the pada on this row alone, and whatever is stored here, null included, is what
         * getNakshatraPada returns next.
         */
        public void setNakshatraPada(String NakshatraPada) {
            this.NakshatraPada = NakshatraPada;
        }

        public String getSign() {
            return BaseModel.string(sign);
        }

        public String getDateTime() {
            return BaseModel.string(dateTime);
        }

        public String getEndTime() {
            return BaseModel.string(endTime);
        }
    }
}
