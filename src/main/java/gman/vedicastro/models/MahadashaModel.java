/*
 * Holds a Mahadasha timeline response: the current dasha text, a list of period Items, module
 * articles and a what's-new link. Each Item gives a planet, a planet detail value, a display name,
 * start and end times and a years text. All of these are kept as strings for the caller to format
 * or parse.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class MahadashaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("CurrentDashaText")
    @Expose
    private String currentDashaText;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();
    @SerializedName("WhatsNewWeblink")
    @Expose
    private String whatsNewWebLink;

    /**
     * Returned without BaseModel.list, so callers receive the field itself. It begins as an empty
     * list when constructor-built parsing leaves the key out.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getCurrentDashaText() {
        return string(currentDashaText);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public String getWhatsNewWebLink() {
        return string(whatsNewWebLink);
    }

    public class Item {

        @SerializedName("Planet")
        @Expose
        private String planet;

        @SerializedName("PlanetDt")
        @Expose
        private String planetDt;
        @SerializedName("DisplayPlanet")
        @Expose
        private String displayPlanet;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;

        @SerializedName("YearsTxt")
        @Expose
        private String yearsTxt;

        public String getPlanet() {
            return string(planet);
        }

        public String getPlanetDt() {
            return string(planetDt);
        }

        public String getDisplayPlanet() {
            return string(displayPlanet);
        }

        public String getYearsTxt() {
            return string(yearsTxt);
        }

        public String getStartTime() {
            return string(startTime);
        }

        public String getEndTime() {
            return string(endTime);
        }
    }
}
