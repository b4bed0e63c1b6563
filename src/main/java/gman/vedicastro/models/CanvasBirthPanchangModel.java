/*
 * Maps a JSON response with a SuccessFlag string and an Items array of caption and title pairs
 * into objects, using the @SerializedName keys to match JSON names. Every getter routes its field
 * through BaseModel.string or BaseModel.list rather than returning it raw.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class CanvasBirthPanchangModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Items> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Items> getItems() {
        return list(items);
    }

    /**
     * Non-static inner class, so each entry belongs to an enclosing instance; Gson builds one for
     * each element of the Items array.
     */
    public class Items {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Title")
        @Expose
        private String title;

        public String getCaption() {
            return string(caption);
        }

        public String getTitle() {
            return string(title);
        }

    }

}
