/*
 * Holds a response parsed by Gson with a success flag, rows of ItemModel and a list of
 * ModuleArticleItemModel. Each row gives a title, sign and sign id, degree, nakshatra and its id,
 * lord, an int NakshatraPada and four column texts. String getters go through BaseModel string,
 * the pada through integer and the rows through list. getModuleArticles returns its list as
 * stored.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.integer;
import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class AprakashGrahasModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    /**
     * Capitalised field bound to the "Items" key; it starts as an empty list.
     */
    @Expose
    @SerializedName("Items")
    private List<ItemModel> Items = new ArrayList<>();
    /**
     * Starts empty and is returned without list, so a caller holds, and can change, this very
     * list.
     */
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<ItemModel> getItems() {
        return list(Items);
    }

    public class ItemModel {

        @Expose
        @SerializedName("Title")
        private String Title;

        @Expose
        @SerializedName("Sign")
        private String Sign;

        @Expose
        @SerializedName("SignId")
        private String SignId;

        @Expose
        @SerializedName("Degree")
        private String Degree;

        @Expose
        @SerializedName("Nakshatra")
        private String Nakshatra;

        @Expose
        @SerializedName("NakshatraId")
        private String NakshatraId;

        @Expose
        @SerializedName("Lord")
        private String Lord;

        /**
         * Kept as a primitive int, so a row without NakshatraPada keeps the int default 0.
         */
        @Expose
        @SerializedName("NakshatraPada")
        private int NakshatraPada;

        /**
         * Four column texts; their getters add nothing beyond passing them through string.
         */
        @Expose
        @SerializedName("Column1")
        private String Column1;

        @Expose
        @SerializedName("Column2")
        private String Column2;

        @Expose
        @SerializedName("Column3")
        private String Column3;

        @Expose
        @SerializedName("Column4")
        private String Column4;

        public String getTitle() {
            return string(Title);
        }

        public String getSign() {
            return string(Sign);
        }

        public String getSignId() {
            return string(SignId);
        }

        public String getDegree() {
            return string(Degree);
        }

        public String getNakshatra() {
            return string(Nakshatra);
        }

        /**
         * The only getter in this class that passes a second argument to string, "0".
         */
        public String getNakshatraId() {
            return string(NakshatraId, "0");
        }

        public String getLord() {
            return string(Lord);
        }

        /**
         * integer is handed a value that is already an int.
         */
        public int getNakshatraPada() {
            return integer(NakshatraPada);
        }

        public String getColumn1() {
            return string(Column1);
        }

        public String getColumn2() {
            return string(Column2);
        }

        public String getColumn3() {
            return string(Column3);
        }

        public String getColumn4() {
            return string(Column4);
        }

    }

}
