/*
 * Holds one Gson-parsed response with a success flag, article entries, a list of Chart cells and a
 * list of FramedDegree rows. Nothing here computes values: getters hand stored fields to BaseModel
 * helpers or return them directly. Callers deserialize the outer class with Gson and then read the
 * nested lists. Chart and FramedDegree are non-static inner classes, so one built outside Gson
 * needs an enclosing instance, as in model.new Chart().
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ArudhaLagnaModel {


    /**
     * Kept as a String, so Gson stores a JSON number or boolean sent here in its text form instead
     * of failing.
     */
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * Gson builds the outer model through its no-argument constructor, so a response without this
     * key keeps the empty list, while a key sent as explicit null leaves null.
     */
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Unlike the other getters, this returns the field itself without BaseModel.list, so a caller
     * that adds or removes entries changes the list held by this model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Chart> getCharts() {
        return BaseModel.list(charts);
    }

    public List<ArudhaLagnaModel.FramedDegree> getFramedDegrees() {
        return BaseModel.list(framedDegrees);
    }

    @SerializedName("Charts")
    @Expose
    private List<Chart> charts = new ArrayList<>();

    /**
     * The JSON key is singular while the field is plural; only the annotation decides the key, so
     * renaming the field does not change parsing.
     */
    @SerializedName("FramedDegree")
    @Expose
    private List<FramedDegree> framedDegrees = new ArrayList<>();

    /**
     * Read-only: there are no setters, so a FramedDegree's values come from the parsed response
     * alone.
     */
    public class FramedDegree{
        @SerializedName("AscFlag")
        @Expose
        private String AscFlag;
        @SerializedName("NakshatraId")
        @Expose
        private String NakshatraId;
        @SerializedName("ZodiacDegree")
        @Expose
        private String ZodiacDegree;
        @SerializedName("Name")
        @Expose
        private String Name;
        @SerializedName("NakshatraPada")
        @Expose
        private String NakshatraPada;
        @SerializedName("Nakshatra")
        @Expose
        private String Nakshatra;
        @SerializedName("Sign")
        @Expose
        private String Sign;
        @SerializedName("ALName")
        @Expose
        private String ALName;

        public String getName() {
            return BaseModel.string(Name);
        }

        public String getSign() {
            return BaseModel.string(Sign);
        }

        /**
         * SignNumber is a String here but an Integer in Chart, so the same key name is read into
         * different types by the two classes.
         */
        public String getSignNumber() {
            return BaseModel.string(SignNumber);
        }

        @SerializedName("SignNumber")
        @Expose
        private String SignNumber;

        public String getAscFlag() {
            return BaseModel.string(AscFlag);
        }

        public String getALName() {
            return BaseModel.string(ALName);
        }

        public String getNakshatra() {
            return BaseModel.string(Nakshatra);
        }

        /**
         * Among the FramedDegree getters, only this one passes a second argument, "0", to
         * BaseModel.string.
         */
        public String getNakshatraId() {
            return BaseModel.string(NakshatraId, "0");
        }

        public String getNakshatraPada() {
            return BaseModel.string(NakshatraPada);
        }

        public String getZodiacDegree() {
            return BaseModel.string(ZodiacDegree);
        }
    }






    /**
     * The setters store the given reference, so later changes to a list passed in show through the
     * matching getter.
     */
    public class Chart {

        /**
         * Gson reads a JSON number or a numeric string such as "5" into 5, and throws
         * JsonSyntaxException on text that is not a whole number.
         */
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

        public List<String> getSubElements() {
            return BaseModel.list(subElements);
        }

        @SerializedName("HouseNumber")
        @Expose
        private String houseNumber;

        @SerializedName("SubElements")
        @Expose
        private List<String> subElements = new ArrayList<>();


        public void setSignNumber(Integer signNumber) {
            this.signNumber = signNumber;
        }

        public Integer getSignNumber() {
            return BaseModel.integer(signNumber);
        }

        public void setPlanets(List<String> planets) {
            this.planets = planets;
        }

        public List<String> getPlanets() {
            return BaseModel.list(planets);
        }

        public void setLagnaFlag(String lagnaFlag) {
            this.lagnaFlag = lagnaFlag;
        }

        /**
         * Both flag getters in Chart pass "N" as a second argument to BaseModel.string, unlike the
         * other string getters in this class.
         */
        public String getLagnaFlag() {
            return BaseModel.string(lagnaFlag, "N");
        }



        public void setInnerPlanets(List<String> innerPlanets) {
            this.innerPlanets = innerPlanets;
        }

        public List<String> getInnerPlanets() {
            return BaseModel.list(innerPlanets);
        }

        public void setRetroFlag(String retroFlag) {
            this.retroFlag = retroFlag;
        }

        public String getRetroFlag() {
            return BaseModel.string(retroFlag, "N");
        }

        public void setSubElements(List<String> subElements) {
            this.subElements = subElements;
        }



        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getHouseNumber() {
            return BaseModel.string(houseNumber);
        }
    }
}
