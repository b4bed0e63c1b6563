/*
 * Holds a Mudda Dasha response for one year: the birth year, the selected year, a success flag,
 * module articles, and a list of planetary periods with start and end times and age text. The two
 * year getters pass an extra argument to BaseModel.string, so their results are not plain
 * pass-throughs of the fields.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gman.vedicastro.utils.NativeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class MuddaDashaModel {

    @SerializedName("BirthYear")
    @Expose
    private String birthYear;
    @SerializedName("Year")
    @Expose
    private String year;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("MuddaDasha")
    @Expose
    private List<MuddaDasha> muddaDasha = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getBirthYear() {
        // The literal "1800" is handed to the two-argument BaseModel.string together with the
        // field. That helper decides what a missing BirthYear turns into.
        return string(birthYear, "1800");
    }

    public String getYear() {
        // Java evaluates the second argument before the call, so every call formats the current
        // date with the "yyyy" pattern through NativeUtils.dateFormatter, even when year is
        // already set.
        return string(year, NativeUtils.dateFormatter("yyyy").format(new Date()));
    }

    public List<MuddaDasha> getMuddaDasha() {
        return list(muddaDasha);
    }

    public class MuddaDasha {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("PlanetKey")
        @Expose
        private String planetKey;
        @SerializedName("AgeText")
        @Expose
        private String ageText;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;

        public String getPlanetKey() {
            return string(planetKey);
        }

        public String getPlanet() {
            return string(planet);
        }

        public String getStartTime() {
            return string(startTime);
        }

        public String getEndTime() {
            return string(endTime);
        }

        public String getAgeText() {
            return string(ageText);
        }
    }
}
