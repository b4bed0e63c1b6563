/*
 * Gson model for a yogatara transit listing: a success flag, a list of transit Items, a
 * PaginationDateTime string and a list of ModuleArticleItemModel entries. Each Item holds
 * yogatara, degree, sign, nakshatra, planet and date values, all as strings. Getters pass fields
 * through BaseModel.string or BaseModel.list, except getModuleArticles.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class YogataraTransitsModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    /**
     * Kept as a raw string; getPaginationDateTime returns it through BaseModel.string without
     * parsing it.
     */
    @Expose
    @SerializedName("PaginationDateTime")
    private String paginationDateTime;
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * @return The successFlag
     */
    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * @return The items
     */
    public List<Item> getItems() {
        return list(items);
    }


    public String getPaginationDateTime() {
        return string(paginationDateTime);
    }

    public List<ModuleArticleItemModel> getModuleArticles() {
        // Returns the field itself rather than going through BaseModel.list. Callers therefore get
        // the same list object this model holds, and whatever value the field has, including null,
        // reaches them unchanged.
        return moduleArticles;
    }

    public class Item {

        @Expose
        @SerializedName("YogaTara")
        private String yogaTara;
        /**
         * DisplayDegree and YogaTaraDegree are separate JSON keys, so the text shown for a degree
         * is read as sent and not derived from the degree value here.
         */
        @Expose
        @SerializedName("DisplayDegree")
        private String displayDegree;
        @Expose
        @SerializedName("YogaTaraDegree")
        private String yogaTaraDegree;
        @Expose
        @SerializedName("DateTime")
        private String dateTime;
        @Expose
        @SerializedName("Zodiac")
        private String zodiac;
        @Expose
        @SerializedName("Nakshatra")
        private String nakshatra;
        @Expose
        @SerializedName("Planet")
        private String planet;
        @Expose
        @SerializedName("NakshatraId")
        private String nakshatraId;

        public String getPlanet() {
            return string(planet);
        }


        public String getNakshatraId() {
            // Unlike Detail.getNakshatraId in WidgetModel, this passes no "0" argument, so it uses
            // the one-argument form of BaseModel.string.
            return string(nakshatraId);
        }

        public String getNakshatra() {
            return string(nakshatra);
        }


        public String getYogaTara() {
            return string(yogaTara);
        }


        public String getZodiac() {
            return string(zodiac);
        }


        public String getYogaTaraDegree() {
            return string(yogaTaraDegree);
        }


        public String getDisplayDegree() {
            return string(displayDegree);
        }


        public String getDateTime() {
            return string(dateTime);
        }


    }

}
