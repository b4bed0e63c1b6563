/*
 * Read-only model of a Patyayini dasha response filled by Gson: a success flag, a year, a list of
 * PatyaDasha periods and a list of module articles. There are no setters, so values come only from
 * deserialization or the field initializers.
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

public class PatyayiniDashaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Year")
    @Expose
    private String year;
    @SerializedName("PatyaDasha")
    @Expose
    private List<PatyaDasha> patyaDasha = new ArrayList<>();

    /**
     * Returns the field itself rather than passing it through list(), so callers get the very list
     * this model holds.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {

        return this.moduleArticles;
    }

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();


    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getYear() {
        // Passes a second argument to string: the current year, formatted with the yyyy pattern
        // from a new Date. The date is built on every call, even when year is set.
        return string(year, NativeUtils.dateFormatter("yyyy").format(new Date()));
    }

    public List<PatyaDasha> getPatyaDasha() {
        return list(patyaDasha);
    }

    /**
     * One period: a planet, its start and end times and an age text, each returned through
     * string().
     */
    public class PatyaDasha {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;
        @SerializedName("AgeText")
        @Expose
        private String ageText;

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
