/*
 * Holds one page of transit-finder results decoded by Gson: a success flag, a message, a
 * pagination date-time and a list of result rows. Getters hand each field to BaseModel.string or
 * BaseModel.list instead of returning it raw, and dates stay as server strings that are never
 * parsed here.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TransitFinderReaultModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("PaginationDateTime")
    private String PaginationDateTime;
    @Expose
    @SerializedName("Message")
    private String Message;
    /**
     * The initializer leaves an empty list when the Items key is absent from the JSON; an explicit
     * null in the JSON replaces it.
     */
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getPaginationDateTime() {
        return string(PaginationDateTime);
    }

    public String getMessage() {
        return string(Message);
    }


    public List<Item> getItems() {
        return list(items);
    }

    /**
     * Non-static inner class, so each row belongs to an enclosing model; its date, date-time and
     * display strings are not linked to one another here.
     */
    public class Item {

        @Expose
        @SerializedName("DisplayText")
        private String DisplayText;
        @Expose
        @SerializedName("DateTime")
        private String DateTime;
        @Expose
        @SerializedName("Date")
        private String Date;
        @Expose
        @SerializedName("DateDisplayText")
        private String DateDisplayText;

        public String getDateDisplayText() {
            return string(DateDisplayText);
        }

        public String getDate() {
            return string(Date);
        }

        public String getDateTime() {
            return string(DateTime);
        }

        public String getDisplayText() {
            return string(DisplayText);
        }

    }

}
