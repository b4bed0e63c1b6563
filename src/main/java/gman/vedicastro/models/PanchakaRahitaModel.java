/*
 * Maps a Gson response listing time windows, each with a start time, an end time and a CalcData
 * string, plus module articles and a success flag. Times stay as strings, and nothing in this
 * model parses them.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PanchakaRahitaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * Swaps in a whole new list reference, which the getter then passes through BaseModel.list.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return list(items);
    }

    /**
     * All three values are stored exactly as given. Any parsing of StartTime and EndTime, or any
     * check of their order, is left to the code that reads them.
     */
    public class Item {

        @SerializedName("CalcData")
        @Expose
        private String calcData;
        @SerializedName("StartTime")
        @Expose
        private String startTime;
        @SerializedName("EndTime")
        @Expose
        private String endTime;

        public void setCalcData(String calcData) {
            this.calcData = calcData;
        }

        public String getCalcData() {
            return string(calcData);
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return string(startTime);
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return string(endTime);
        }
    }
}
