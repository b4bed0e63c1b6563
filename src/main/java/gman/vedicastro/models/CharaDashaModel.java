/*
 * Maps a response made of SuccessFlag plus an Items array in which each entry gives a zodiac sign,
 * an age text and start and end times, all as strings passed through BaseModel.string.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class CharaDashaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * The Java field is named charaDasha but reads the JSON key Items; getCharaDasha is the only
     * accessor for that array.
     */
    @SerializedName("Items")
    @Expose
    private List<Items> charaDasha = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Items> getCharaDasha() {
        return list(charaDasha);
    }

    /**
     * Start and end times stay strings, so any date parsing or ordering has to happen in the
     * caller.
     */
    public class Items {

        @SerializedName("Zodiac")
        @Expose
        private String zodiac;
        @SerializedName("AgeText")
        @Expose
        private String ageText;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;

        public String getZodiac() {
            return string(zodiac);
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
