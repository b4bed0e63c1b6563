/*
 * Maps a JSON response whose "Items" value is an array of arrays of caption and value pairs, with
 * each pair read as an Item whose getters pass through BaseModel.string.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class VedicPredictionDetailsModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * A two-level list: getItems passes only the outer list through BaseModel.list, and the inner
     * lists are returned as Gson built them.
     */
    @SerializedName("Items")
    @Expose
    private List<List<Item>> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<List<Item>> getItems() {
        return list(items);
    }

    public class Item {


        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Value")
        @Expose
        private String value;

        public String getCaption() {
            return string(caption);
        }

        public String getValue() {
            return string(value);
        }
    }

}
