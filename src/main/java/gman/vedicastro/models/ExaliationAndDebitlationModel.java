/*
 * Carries a list response parsed by Gson: a flag, article entries, a PaginationDateTime string and
 * Items. Each row pairs planet and sign strings with display versions of them, plus a type, the
 * nakshatra id, name and pada, and start, end and plain date-time strings. Getters return strings
 * through BaseModel.string and the Items list through BaseModel.list, while getModuleArticles
 * returns its field unwrapped. Nothing here parses dates or numbers, so any paging or ordering by
 * PaginationDateTime is up to the caller.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExaliationAndDebitlationModel {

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
     * The page marker arrives as text, and this class neither parses it nor compares it.
     */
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

    /**
     * The raw and display forms of planet and sign are separate fields read from separate JSON
     * keys, so filling one never fills the other.
     */
    public class Item {

        @SerializedName("DisplayPlanet")
        @Expose
        private String displayPlanet;
        @SerializedName("DisplaySign")
        @Expose
        private String displaySign;
        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("StartDateTime")
        @Expose
        private String StartDateTime;
        @SerializedName("EndDateTime")
        @Expose
        private String EndDateTime;
        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("NakshatraPada")
        @Expose
        private String nakshatraPada;
        @SerializedName("DateTime")
        @Expose
        private String dateTime;

        public String getDisplayPlanet() {
            return BaseModel.string(displayPlanet);
        }

        public String getDisplaySign() {
            return BaseModel.string(displaySign);
        }

        public String getType() {
            return BaseModel.string(type);
        }

        public String getStartDateTime() {
            return BaseModel.string(StartDateTime);
        }

        public String getEndDateTime() {
            return BaseModel.string(EndDateTime);
        }

        public String getSign() {
            return BaseModel.string(sign);
        }

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getNakshatraId() {
            return BaseModel.string(nakshatraId);
        }

        public String getNakshatra() {
            return BaseModel.string(nakshatra);
        }

        public String getNakshatraPada() {
            return BaseModel.string(nakshatraPada);
        }

        public String getDateTime() {
            return BaseModel.string(dateTime);
        }
    }
}
