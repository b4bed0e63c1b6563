/*
 * Holds a timeline response that Gson reads: a success flag, an Items block of eight lists of
 * time-slot entries, and a list of module articles, each field bound to its JSON key by
 * @SerializedName. Every entry type pairs a TitleKey with start and end time strings plus one or
 * two extra fields. Callers read through getters that pass strings through BaseModel.string and
 * lists through BaseModel.list, and getItems substitutes an empty Items when the block is absent.
 * The entry classes are non-static inner classes, so any instance built with new needs an
 * enclosing TimeLineModel.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TimeLineModel
{
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private Items items;

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the field itself rather than going through list(), so callers get the stored list
     * object and any change they make to it changes this model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * Builds a fresh Items on each call while the block is missing, so its lists are the empty
     * ArrayLists from the field initializers; nothing is cached, and edits to that fallback are
     * lost on the next call.
     */
    public Items getItems() {
        if (items == null){
            return new Items();
        }
        return items;
    }

    /**
     * Container for the eight timeline lists, each read from its own JSON key; the Bhutas, Velas
     * and Dinas lists share one entry type.
     */
    public class Items
    {
        @SerializedName("PanchapakshiDetails")
        @Expose
        private List<PanchapakshiDetailModel> panchapakshiDetails = new ArrayList<>();
        @SerializedName("HoraDetails")
        @Expose
        private List<HoraDetailModel> horaDetails = new ArrayList<>();
        @SerializedName("PanchakDetails")
        @Expose
        private List<PanchakDetailModel> panchakDetails = new ArrayList<>();
        @SerializedName("AscendantDetails")
        @Expose
        private List<AscendantDetailModel> ascendantDetails = new ArrayList<>();
        @SerializedName("KaalamDetails")
        @Expose
        private List<KaalamDetailModel> kaalamDetails = new ArrayList<>();

        /**
         * Bhutas, Velas and Dinas all hold BhutasVelasDinasDetailModel, so the same reading code
         * (TitleKey, Value, StartTime, EndTime) works on entries from any of the three lists.
         */
        @SerializedName("Bhutas")
        @Expose
        private List<BhutasVelasDinasDetailModel> bhutasDetails = new ArrayList<>();

        @SerializedName("Velas")
        @Expose
        private List<BhutasVelasDinasDetailModel> velasDetails = new ArrayList<>();

        @SerializedName("Dinas")
        @Expose
        private List<BhutasVelasDinasDetailModel> dinasDetails = new ArrayList<>();

        /**
         * Each list getter hands the stored list to BaseModel.list rather than returning the field
         * directly, as getModuleArticles does.
         */
        public List<PanchapakshiDetailModel> getPanchapakshiDetails() {
            return list(panchapakshiDetails);
        }

        public List<HoraDetailModel> getHoraDetails() {
            return list(horaDetails);
        }

        public List<PanchakDetailModel> getPanchakDetails() {
            return list(panchakDetails);
        }

        public List<AscendantDetailModel> getAscendantDetails() {
            return list(ascendantDetails);
        }

        public List<KaalamDetailModel> getKaalamDetails() {
            return list(kaalamDetails);
        }

        public List<BhutasVelasDinasDetailModel> getBhutasDetails() {
            return list(bhutasDetails);
        }

        public List<BhutasVelasDinasDetailModel> getVelasDetails() {
            return list(velasDetails);
        }

        public List<BhutasVelasDinasDetailModel> getDinasDetails() {
            return list(dinasDetails);
        }
    }

    /**
     * Entry type shared by three lists; unlike the other entry classes it carries a Value string,
     * and like KaalamDetailModel it lets the start time be rewritten after parsing.
     */
    public class BhutasVelasDinasDetailModel
    {
        @SerializedName("TitleKey")
        @Expose
        private String TitleKey;
        @SerializedName("StartTime")
        @Expose
        private String StartTime;
        @SerializedName("EndTime")
        @Expose
        private String EndTime;
        @SerializedName("Value")
        @Expose
        private String Value;

        public String getValue() {
            return string(Value);
        }

        public String getStartTime() {
            return string(StartTime);
        }

        /**
         * Stores the argument as given; getStartTime then passes it through string(), so a null
         * set here reaches callers the same way a missing JSON key would.
         */
        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return string(EndTime);
        }

        public String getTitleKey() {
            return string(TitleKey);
        }

    }

    /**
     * Kaalam entry: TitleKey plus a display Title and the start and end strings, with setStartTime
     * allowing the start to be replaced after parsing.
     */
    public class KaalamDetailModel
    {
        @SerializedName("TitleKey")
        @Expose
        private String TitleKey;
        @SerializedName("Title")
        @Expose
        private String Title;
        @SerializedName("StartTime")
        @Expose
        private String StartTime;
        @SerializedName("EndTime")
        @Expose
        private String EndTime;

        public String getTitleKey() {
            return string(TitleKey);
        }

        public String getTitle() {
            return string(Title);
        }

        public String getStartTime() {
            return string(StartTime);
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return string(EndTime);
        }

    }

    /**
     * Ascendant entry whose sign comes from the "Sign" key; it has no setters, so it stays as
     * parsed.
     */
    public class AscendantDetailModel
    {
        @SerializedName("TitleKey")
        @Expose
        private String TitleKey;
        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("StartTime")
        @Expose
        private String StartTime;
        @SerializedName("EndTime")
        @Expose
        private String EndTime;

        public String getTitleKey() {
            return string(TitleKey);
        }

        public String getSign() {
            return string(sign);
        }

        public String getStartTime() {
            return string(StartTime);
        }

        public String getEndTime() {
            return string(EndTime);
        }

    }

    /**
     * Panchak entry carrying a CalcData string, handed out only through the string() helper.
     */
    public class PanchakDetailModel
    {
        @SerializedName("TitleKey")
        @Expose
        private String TitleKey;
        @SerializedName("CalcData")
        @Expose
        private String calcData;

        @SerializedName("StartTime")
        @Expose
        private String StartTime;

        @SerializedName("EndTime")
        @Expose
        private String EndTime;

        public String getTitleKey() {
            return string(TitleKey);
        }

        public String getCalcData() {
            return string(calcData);
        }

        public String getStartTime() {
            return string(StartTime);
        }

        public String getEndTime() {
            return string(EndTime);
        }

    }


    /**
     * Hora entry pairing a HoraName with its start and end times.
     */
    public class HoraDetailModel
    {
        @SerializedName("TitleKey")
        @Expose
        private String TitleKey;
        @SerializedName("HoraName")
        @Expose
        private String horaName;

        @SerializedName("StartTime")
        @Expose
        private String StartTime;

        @SerializedName("EndTime")
        @Expose
        private String EndTime;

        public String getTitleKey() {
            return string(TitleKey);
        }

        public String getHoraName() {
            return string(horaName);
        }

        public String getStartTime() {
            return string(StartTime);
        }

        public String getEndTime() {
            return string(EndTime);
        }

    }

    public class PanchapakshiDetailModel
    {
        @SerializedName("TitleKey")
        @Expose
        private String TitleKey;
        @SerializedName("Activity")
        @Expose
        private String activity;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;

        public String getTitleKey() {
            return string(TitleKey);
        }

        public String getActivity() {
            return string(activity);
        }

        public String getStartTime() {
            return string(startTime);
        }

        public String getEndTime() {
            return string(endTime);
        }

    }
}
