/*
 * Holds a response listing time spans, each with a value and a nakshatra id, plus module articles.
 * Gson fills it, and the getters replace null with "" or an empty list. Times stay as display
 * strings, so nothing here parses or orders them.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class BhutaAndVelaModel {
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returned as is, so a JSON null for ModuleArticles comes through as null.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * Returns a fresh empty list when items is null, for example after setItems(null).
     */
    public List<Item> getItems() {
        return list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public class Item {

        @SerializedName("EndDisplayTime")
        @Expose
        private String EndDisplayTime;

        @SerializedName("StartDisplayTime")
        @Expose
        private String StartDisplayTime;

        @SerializedName("Value")
        @Expose
        private String Value;

        @SerializedName("NakshatraId")
        @Expose
        private String NakshatraId;

        public String getStartDisplayTime() {
            return string(StartDisplayTime);
        }

        public String getEndDisplayTime() {
            return string(EndDisplayTime);
        }

        public String getValue() {
            return string(Value);
        }


        /**
         * Reads the NakshatraId key, and the id is kept as a String rather than a number.
         */
        public String getNakshtraId() {
            return string(NakshatraId);
        }

    }

}
