/*
 * Parses a calendar-style response: a flag, article entries and Items. Each Item is a date string
 * with an InfoText list of info, time, date-time and short text strings. Getters pass values
 * through BaseModel.string or BaseModel.list, apart from getModuleArticles, which returns its
 * field as stored.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GoCharaCalaendarModel {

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
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    /**
     * Groups its InfoText entries under one date string, and that grouping comes straight from the
     * response without any check here.
     */
    public class Item {

        @SerializedName("Date")
        @Expose
        private String date;
        @SerializedName("InfoText")
        @Expose
        private List<InfoText> infoText = new ArrayList<>();


        public String getDate() {
            return BaseModel.string(date);
        }

        public List<InfoText> getInfoText() {
            return BaseModel.list(infoText);
        }
    }


    public class InfoText {

        @SerializedName("Info")
        @Expose
        private String info;
        @SerializedName("Time")
        @Expose
        private String time;

        /**
         * Read from its own key next to Time, and neither value is derived from the other.
         */
        @SerializedName("DateTime")
        @Expose
        private String DateTime;
        @SerializedName("ShortText")
        @Expose
        private String ShortText;

        public String getTime() {
            return BaseModel.string(time);
        }


        public String getInfo() {
            return BaseModel.string(info);
        }

        public String getShortText() {
            return BaseModel.string(ShortText);
        }

        public String getDateTime() {
            return BaseModel.string(DateTime);
        }
    }
}
