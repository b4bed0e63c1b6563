/*
 * Reads a compatibility response split by planet: Items and OtherItems hold full per-planet kuta
 * and dasa-kuta breakdowns, SummaryItems holds only per-planet totals, and ModuleArticles holds
 * related article entries. The top level also carries the two zodiac signs and average kuta and
 * dasa totals. Text fields pass through BaseModel.string, the three item lists through
 * BaseModel.getList, and the nested point lists through BaseModel.list. Point rows in both Items
 * and OtherItems are parsed into ItemsModel.PointModel, so both breakdowns share one row type.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompatablityUpdatedModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;


    /**
     * Items, SummaryItems and OtherItems have no initializer, so they stay null until Gson fills
     * them; their getters pass them through BaseModel.getList and return ArrayList rather than
     * List.
     */
    @SerializedName("Items")
    @Expose
    private ArrayList<ItemsModel> itemsModel;

    @SerializedName("SummaryItems")
    @Expose
    private ArrayList<SummaryItemsModel> summaryItemsModel;

    @SerializedName("OtherItems")
    @Expose
    private ArrayList<OtherItemsModel> otherItemsModel;

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<ModuleArticleItemModel>();

    @SerializedName("Profile1ZodiacSign")
    @Expose
    private String profile1ZodiacSign;
    @SerializedName("Profile2ZodiacSign")
    @Expose
    private String profile2ZodiacSign;
    /**
     * The two averages are kept as text; nothing here computes them from the per-planet totals.
     */
    @SerializedName("AverageTotalKutaPoints")
    @Expose
    private String averageTotalKutaPoints;
    @SerializedName("AverageTotalDasaPoints")
    @Expose
    private String averageTotalDasaPoints;

    /**
     * Returns the field itself rather than going through BaseModel.list as the other list getters
     * do, so the caller gets the stored list and any change to it changes this model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public String getProfile1ZodiacSign() {
        return BaseModel.string(profile1ZodiacSign);
    }

    public String getProfile2ZodiacSign() {
        return BaseModel.string(profile2ZodiacSign);
    }

    /**
     * All three item getters use BaseModel.getList, the ArrayList-typed helper, because the fields
     * are declared as ArrayList.
     */
    public ArrayList<ItemsModel> getItemsModel() {
        return BaseModel.getList(itemsModel);
    }

    public ArrayList<SummaryItemsModel> getSummaryItemsModel() {
        return BaseModel.getList(summaryItemsModel);
    }

    public ArrayList<OtherItemsModel> getOtherItemsModel() {
        return BaseModel.getList(otherItemsModel);
    }

    public String getAverageTotalKutaPoints() {
        return BaseModel.string(averageTotalKutaPoints);
    }

    public String getAverageTotalDasaPoints() {
        return BaseModel.string(averageTotalDasaPoints);
    }

    /**
     * One planet's full breakdown: the Planet name, KutaPoints and DasaKutaPoints rows, a
     * judgement text, DasaPoints and the two totals. OtherItemsModel has the same keys, but the
     * two remain separate types.
     */
    public class ItemsModel {

        @SerializedName("KutaPoints")
        @Expose
        private List<PointModel> kutaPoints = new ArrayList<PointModel>();
        @SerializedName("DasaKutaPoints")
        @Expose
        private List<PointModel> dasaKutaPoints = new ArrayList<>();
        @SerializedName("Planet")
        @Expose
        private String planet;
        /**
         * KutaPointsJudgement is free text stored beside the point rows; nothing in this class
         * derives it from them.
         */
        @SerializedName("KutaPointsJudgement")
        @Expose
        private String kutaPointsJudgement;
        @SerializedName("DasaPoints")
        @Expose
        private String dasaPoints;
        @SerializedName("TotalKutaPoints")
        @Expose
        private String totalKutaPoints;
        @SerializedName("TotalDasaPoints")
        @Expose
        private String totalDasaPoints;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public List<PointModel> getKutaPoints() {
            return BaseModel.list(kutaPoints);
        }

        public List<PointModel> getDasaKutaPoints() {
            return BaseModel.list(dasaKutaPoints);
        }

        public String getKutaPointsJudgement() {
            return BaseModel.string(kutaPointsJudgement);
        }

        public String getDasaPoints() {
            return BaseModel.string(dasaPoints);
        }

        public String getTotalKutaPoints() {
            return BaseModel.string(totalKutaPoints);
        }

        public String getTotalDasaPoints() {
            return BaseModel.string(totalDasaPoints);
        }

        /**
         * The row type used by the point lists of both ItemsModel and OtherItemsModel. Being an
         * inner class of an inner class, creating one in code needs an ItemsModel instance.
         */
        public class PointModel {

            @SerializedName("Kuta")
            @Expose
            private String kuta;
            @SerializedName("Boy")
            @Expose
            private String boy;
            @SerializedName("Girl")
            @Expose
            private String girl;
            @SerializedName("TotalPoints")
            @Expose
            private String totalPoints;
            @SerializedName("FinalPoint")
            @Expose
            private String finalPoint;

            public String getBoy() {
                return BaseModel.string(boy);
            }

            public String getGirl() {
                return BaseModel.string(girl);
            }

            public String getTotalPoints() {
                return BaseModel.string(totalPoints);
            }

            public String getFinalPoint() {
                return BaseModel.string(finalPoint);
            }

            public String getKuta() {
                return BaseModel.string(kuta);
            }
        }

    }

    /**
     * Keeps only Planet and the two totals for each planet, all as text, with no point rows.
     */
    public class SummaryItemsModel {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("TotalKutaPoints")
        @Expose
        private String totalKutaPoints;
        @SerializedName("TotalDasaPoints")
        @Expose
        private String totalDasaPoints;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public String getTotalDasaPoints() {
            return BaseModel.string(totalDasaPoints);
        }

        public String getTotalKutaPoints() {
            return BaseModel.string(totalKutaPoints);
        }
    }

    /**
     * Mirrors ItemsModel field for field, but declares its lists with ItemsModel.PointModel, so
     * rows from Items and OtherItems are the same Java type and can go through one code path.
     */
    public class OtherItemsModel {

        @SerializedName("KutaPoints")
        @Expose
        private List<ItemsModel.PointModel> kutaPoints = new ArrayList<ItemsModel.PointModel>();
        @SerializedName("DasaKutaPoints")
        @Expose
        private List<ItemsModel.PointModel> dasaKutaPoints = new ArrayList<>();
        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("KutaPointsJudgement")
        @Expose
        private String kutaPointsJudgement;
        @SerializedName("DasaPoints")
        @Expose
        private String dasaPoints;
        /**
         * Totals here are independent strings from the matching SummaryItems entries; nothing ties
         * the two together or checks they agree.
         */
        @SerializedName("TotalKutaPoints")
        @Expose
        private String totalKutaPoints;
        @SerializedName("TotalDasaPoints")
        @Expose
        private String totalDasaPoints;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public List<ItemsModel.PointModel> getKutaPoints() {
            return BaseModel.list(kutaPoints);
        }

        public List<ItemsModel.PointModel> getDasaKutaPoints() {
            return BaseModel.list(dasaKutaPoints);
        }

        public String getKutaPointsJudgement() {
            return BaseModel.string(kutaPointsJudgement);
        }

        public String getDasaPoints() {
            return BaseModel.string(dasaPoints);
        }

        public String getTotalKutaPoints() {
            return BaseModel.string(totalKutaPoints);
        }

        public String getTotalDasaPoints() {
            return BaseModel.string(totalDasaPoints);
        }

        public class PointModel {

            @SerializedName("Kuta")
            @Expose
            private String kuta;
            @SerializedName("Boy")
            @Expose
            private String boy;
            @SerializedName("Girl")
            @Expose
            private String girl;
            @SerializedName("TotalPoints")
            @Expose
            private String totalPoints;
            @SerializedName("FinalPoint")
            @Expose
            private String finalPoint;

            public String getBoy() {
                return BaseModel.string(boy);
            }

            public String getGirl() {
                return BaseModel.string(girl);
            }

            public String getTotalPoints() {
                return BaseModel.string(totalPoints);
            }

            public String getFinalPoint() {
                return BaseModel.string(finalPoint);
            }

            public String getKuta() {
                return BaseModel.string(kuta);
            }
        }
    }
}
