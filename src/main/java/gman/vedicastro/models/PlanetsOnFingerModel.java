/*
 * Holds a parsed server response with a success flag, a list of Item rows, a list of Mantra
 * entries and a list of module articles. Each Item has planet, sign and show-planet text. Each
 * Mantra has a title, planet, show-planet text and its own list of Detail rows with title,
 * sub-description and description. Gson maps fields by their @SerializedName keys, and the class
 * has no setters, so its public methods only read.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PlanetsOnFingerModel {
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    /**
     * Declared ahead of its field moduleArticles, which Java allows. It returns the field directly
     * rather than through BaseModel.list, so changes made by a caller land in this model's list.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    @SerializedName("Mantras")
    @Expose
    private List<Mantra> mantras = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public List<Mantra> getMantras() {
        return BaseModel.list(mantras);
    }

    /**
     * Non-static inner class, so creating one in plain Java needs an enclosing
     * PlanetsOnFingerModel.
     */
    public class Item {
        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("Sign")
        @Expose
        private String sign;

        @SerializedName("ShowPlanet")
        @Expose
        private String showPlanet;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getSign() {
            return BaseModel.string(sign);
        }

        public String getShowPlanet() {
            return BaseModel.string(showPlanet);
        }
    }

    public class Mantra {
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("ShowPlanet")
        @Expose
        private String showPlanet;
        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        public String getTitle() {
            return BaseModel.string(title);
        }

        public List<Detail> getDetails() {
            return BaseModel.list(details);
        }

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getShowPlanet() {
            return BaseModel.string(showPlanet);
        }

        /**
         * Inside Mantra the name Detail means this class, Mantra.Detail; it shares nothing with
         * the Detail types of other models.
         */
        public class Detail {

            @SerializedName("Title")
            @Expose
            private String title;
            @SerializedName("SubDesc")
            @Expose
            private String subDesc;
            @SerializedName("Description")
            @Expose
            private String description;

            public String getTitle() {
                return BaseModel.string(title);
            }

            public String getDescription() {
                return BaseModel.string(description);
            }

            public String getSubDesc() {
                return BaseModel.string(subDesc);
            }
        }
    }
}
