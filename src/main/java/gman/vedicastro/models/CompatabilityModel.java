/*
 * Reads a compatibility result for two profiles: a success flag, each profile's zodiac sign, and a
 * list of scored Item rows. There are getters only, so values come from Gson deserialization; text
 * passes through BaseModel.string and the list through BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompatabilityModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Starts as an empty list so the getter has a list even before Gson runs.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<Item>();
    @SerializedName("Profile1ZodiacSign")
    @Expose
    private String Profile1ZodiacSign;
    @SerializedName("Profile2ZodiacSign")
    @Expose
    private String Profile2ZodiacSign;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public String getProfile1ZodiacSign() {
        return BaseModel.string(Profile1ZodiacSign);
    }

    public String getProfile2ZodiacSign() {
        return BaseModel.string(Profile2ZodiacSign);
    }

    /**
     * One scored row: Score, Caption and Type, plus both a single Result string and a Results
     * list; which of the two a row fills is decided by the JSON.
     */
    public class Item {

        @SerializedName("Score")
        @Expose
        private String score;
        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Result")
        @Expose
        private String result;
        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("Results")
        @Expose
        private List<String> results = new ArrayList<String>();

        public String getCaption() {
            return BaseModel.string(caption);
        }

        public String getResult() {
            return BaseModel.string(result);
        }

        public List<String> getResults() {
            return BaseModel.list(results);
        }

        public String getScore() {
            return BaseModel.string(score);
        }

        public String getType() {
            return BaseModel.string(type);
        }
    }
}
