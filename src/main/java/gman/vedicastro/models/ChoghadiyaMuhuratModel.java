/*
 * Maps a response made of SuccessFlag, an Items array and a ModuleArticles array. Each item names
 * a Choghadiya, a Gowri Panchang and a Muhurat period, with start and end times and a list of
 * extra detail strings. Times stay strings, so comparing or sorting them is left to callers.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class ChoghadiyaMuhuratModel {


    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    /**
     * Returns the stored list itself, whereas getItems goes through BaseModel.list.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    /**
     * Non-static inner class for one entry; each string getter passes its field through
     * BaseModel.string.
     */
    public class Item {

        @SerializedName("GowriPanchang")
        @Expose
        private String gowriPanchang;
        @SerializedName("Muhurat")
        @Expose
        private String muhurat;
        @SerializedName("Choghadiya")
        @Expose
        private String choghadiya;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;
        /**
         * Free-form detail lines for this period, read as a JSON array of strings and returned
         * through BaseModel.list.
         */
        @SerializedName("AdditionalDetails")
        @Expose
        private List<String> additionalDetails = new ArrayList<>();

        public String getChoghadiya() {
            return string(choghadiya);
        }

        public String getGowriPanchang() {
            return string(gowriPanchang);
        }

        public String getMuhurat() {
            return string(muhurat);
        }

        public String getStartTime() {
            return string(startTime);
        }

        public String getEndTime() {
            return string(endTime);
        }

        public List<String> getAdditionalDetails() {
            return list(additionalDetails);
        }
    }
}
