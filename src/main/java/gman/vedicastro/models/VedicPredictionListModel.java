/*
 * Maps a JSON response listing items that pair an id string with a title string, with every getter
 * returning its field through BaseModel.string or BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class VedicPredictionListModel{

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public class Item {


        @SerializedName("Title")
        @Expose
        private String Title;
        /**
         * The id is kept as a string, so callers that compare or parse it work with text, not a
         * number.
         */
        @SerializedName("Id")
        @Expose
        private String Id;


        public String getId() {
            return string(Id);
        }

        public String getTitle() {
            return string(Title);
        }
    }

}
