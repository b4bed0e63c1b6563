/*
 * Maps a response made of a flag and a list of heading, text and type entries, and every getter
 * sends its value through BaseModel.string or BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GanapathyDataModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();



    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public class Item {

        @SerializedName("Heading")
        @Expose
        private String heading;
        @SerializedName("Text")
        @Expose
        private String text;
        /**
         * A plain string with no allowed values checked here, so any choice made on the type
         * belongs to the caller.
         */
        @SerializedName("Type")
        @Expose
        private String type;

        public String getType() {
            return BaseModel.string(type);
        }

        public String getHeading() {
            return BaseModel.string(heading);
        }

        public String getText() {
            return BaseModel.string(text);
        }
    }
}
