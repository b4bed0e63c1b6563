/*
 * Models a Gson-parsed response with two independent lists. Items has one row per house, with a
 * points value for each planet and a total. Charts has one cell per sign carrying planets, flags
 * and a nested Ashtakavarga block of per-body string lists. It has no ModuleArticles field.
 * Getters pass fields through BaseModel helpers, except getAshtakavarga, which builds its own
 * fallback, and nothing links an Item to a Chart.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AshtakavargaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<AshtakavargaModel.Item> getItems() {
        return BaseModel.list(items);
    }

    public List<Chart> getCharts() {
        return BaseModel.list(charts);
    }

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("Charts")
    @Expose
    private List<Chart> charts = new ArrayList<>();

    /**
     * There are no setters, so chart values come only from Gson. Both flag getters here use the
     * one-argument BaseModel.string, while the ArudhaLagnaModel Chart passes "N".
     */
    public class Chart {

        @SerializedName("SignNumber")
        @Expose
        private Integer signNumber;

        @SerializedName("Planets")
        @Expose
        private List<String> planets = new ArrayList<>();

        @SerializedName("LagnaFlag")
        @Expose
        private String lagnaFlag;

        @SerializedName("InnerPlanets")
        @Expose
        private List<String> innerPlanets = new ArrayList<>();

        @SerializedName("RetroFlag")
        @Expose
        private String retroFlag;

        /**
         * When the response has no "Ashtakavarga" object, the field stays null and each call
         * builds a new Ashtakavarga that is not stored. Because plain Java builds it, its ten
         * lists start as empty ArrayLists, so getSun() on it returns BaseModel.list of an empty
         * list, and two calls return two different objects.
         */
        public Ashtakavarga getAshtakavarga() {
            return ashtakavarga == null ? new Ashtakavarga() : ashtakavarga;
        }

        @SerializedName("Ashtakavarga")
        @Expose
        private Ashtakavarga ashtakavarga;

        public Integer getSignNumber() {
            return BaseModel.integer(signNumber);
        }

        public List<String> getPlanets() {
            return BaseModel.list(planets);
        }

        public String getLagnaFlag() {
            return BaseModel.string(lagnaFlag);
        }

        public List<String> getInnerPlanets() {
            return BaseModel.list(innerPlanets);
        }

        public String getRetroFlag() {
            return BaseModel.string(retroFlag);
        }

        /**
         * Ten lists keyed by body name, from "Sun" through "Ketu" and including "Ascendant". Their
         * lengths are not checked against each other, so a caller indexing one list by a position
         * taken from another must check sizes.
         */
        public class Ashtakavarga {

            @SerializedName("Sun")
            @Expose
            private List<String> sun = new ArrayList<>();

            @SerializedName("Moon")
            @Expose
            private List<String> moon = new ArrayList<>();

            @SerializedName("Mars")
            @Expose
            private List<String> mars = new ArrayList<>();

            @SerializedName("Mercury")
            @Expose
            private List<String> mercury = new ArrayList<>();

            @SerializedName("Jupiter")
            @Expose
            private List<String> jupiter = new ArrayList<>();

            @SerializedName("Venus")
            @Expose
            private List<String> venus = new ArrayList<>();

            @SerializedName("Saturn")
            @Expose
            private List<String> saturn = new ArrayList<>();

            @SerializedName("Ascendant")
            @Expose
            private List<String> ascendant = new ArrayList<>();

            @SerializedName("Rahu")
            @Expose
            private List<String> rahu = new ArrayList<>();

            @SerializedName("Ketu")
            @Expose
            private List<String> ketu = new ArrayList<>();

            public List<String> getSun() {
                return BaseModel.list(sun);
            }

            public List<String> getMoon() {
                return BaseModel.list(moon);
            }

            public List<String> getMars() {
                return BaseModel.list(mars);
            }

            public List<String> getMercury() {
                return BaseModel.list(mercury);
            }

            public List<String> getJupiter() {
                return BaseModel.list(jupiter);
            }

            public List<String> getVenus() {
                return BaseModel.list(venus);
            }

            public List<String> getSaturn() {
                return BaseModel.list(saturn);
            }

            public List<String> getAscendant() {
                return BaseModel.list(ascendant);
            }

            public List<String> getRahu() {
                return BaseModel.list(rahu);
            }

            public List<String> getKetu() {
                return BaseModel.list(ketu);
            }


        }
    }

    /**
     * One house row. Each planet value and TotalPoints is a String, so nothing here sums the
     * planet columns or compares them with TotalPoints. There are seven planet columns, with no
     * Rahu, Ketu or Ascendant, unlike the Chart's Ashtakavarga lists.
     */
    public class Item {

        @SerializedName("Jupiter")
        @Expose
        private String jupiter;

        @SerializedName("HouseNumber")
        @Expose
        private String houseNumber;

        @SerializedName("Sun")
        @Expose
        private String sun;

        @SerializedName("Saturn")
        @Expose
        private String saturn;

        @SerializedName("Venus")
        @Expose
        private String venus;

        @SerializedName("Moon")
        @Expose
        private String moon;

        @SerializedName("Mercury")
        @Expose
        private String mercury;

        @SerializedName("TotalPoints")
        @Expose
        private String totalPoints;

        @SerializedName("Mars")
        @Expose
        private String mars;

        /**
         * Getters follow planet order rather than field order. Field order has no effect on how
         * Gson maps the keys.
         */
        public String getHouseNumber() {
            return BaseModel.string(houseNumber);
        }

        public String getSun() {
            return BaseModel.string(sun);
        }

        public String getMoon() {
            return BaseModel.string(moon);
        }

        public String getMars() {
            return BaseModel.string(mars);
        }

        public String getMercury() {
            return BaseModel.string(mercury);
        }

        public String getJupiter() {
            return BaseModel.string(jupiter);
        }

        public String getVenus() {
            return BaseModel.string(venus);
        }

        public String getSaturn() {
            return BaseModel.string(saturn);
        }

        public String getTotalPoints() {
            return BaseModel.string(totalPoints);
        }
    }

}
