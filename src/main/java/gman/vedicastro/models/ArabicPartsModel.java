/*
 * Holds a response parsed by Gson: a success flag, a list of Item rows and a list of module
 * articles. Each row names an Arabic part and gives its zodiac degree, normal degree, sign,
 * nakshatra, nakshatra id, pada and a DegreeDt value, all as strings. Each row field has a setter
 * that stores the value unchanged and a getter that passes it through BaseModel string. items goes
 * through list, while getModuleArticles returns its list as stored.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class ArabicPartsModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    /**
     * Starts as an empty list, which getItems passes to list.
     */
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the field itself, without list, so edits by the caller change this model.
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

    /**
     * One row; each field name equals its JSON key, leading capitals included.
     */
    public class Item {

        @Expose
        @SerializedName("ArabicParts")
        private String ArabicParts;
        @Expose
        @SerializedName("ZodiacDegree")
        private String ZodiacDegree;
        @Expose
        @SerializedName("NormalDegree")
        private String NormalDegree;
        @Expose
        @SerializedName("Sign")
        private String Sign;
        @Expose
        @SerializedName("Nakshatra")
        private String Nakshatra;
        /**
         * Held as a string; unlike AprakashGrahasModel, getNakshatraId passes no second argument
         * to string.
         */
        @Expose
        @SerializedName("NakshatraId")
        private String NakshatraId;
        /**
         * Pada is a string here, while AprakashGrahasModel holds NakshatraPada as an int.
         */
        @Expose
        @SerializedName("Pada")
        private String Pada;
        @Expose
        @SerializedName("DegreeDt")
        private String DegreeDt;

        public void setArabicParts(String ArabicParts) {
            this.ArabicParts = ArabicParts;
        }

        public String getArabicParts() {
            return string(ArabicParts);
        }

        public void setZodiacDegree(String ZodiacDegree) {
            this.ZodiacDegree = ZodiacDegree;
        }

        public String getZodiacDegree() {
            return string(ZodiacDegree);
        }

        public void setNormalDegree(String NormalDegree) {
            this.NormalDegree = NormalDegree;
        }

        public String getNormalDegree() {
            return string(NormalDegree);
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }

        public String getSign() {
            return string(Sign);
        }

        public void setNakshatra(String Nakshatra) {
            this.Nakshatra = Nakshatra;
        }

        public String getNakshatra() {
            return string(Nakshatra);
        }

        public void setNakshatraId(String NakshatraId) {
            this.NakshatraId = NakshatraId;
        }

        public String getNakshatraId() {
            return string(NakshatraId);
        }

        public void setPada(String Pada) {
            this.Pada = Pada;
        }

        public String getPada() {
            return string(Pada);
        }

        public void setDegreeDt(String DegreeDt) {
            this.DegreeDt = DegreeDt;
        }

        public String getDegreeDt() {
            return string(DegreeDt);
        }

    }

}
