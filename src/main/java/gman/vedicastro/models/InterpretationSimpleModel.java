/*
 * Maps a JSON payload of a success flag and a list of Item entries, each holding a single Text
 * string; getters route values through BaseModel helpers and setters store them as given.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InterpretationSimpleModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<Item>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }


    /**
     * Non-static inner class with one field, so building an Item in code needs an
     * InterpretationSimpleModel instance.
     */
    public class Item {

        @SerializedName("Text")
        @Expose
        private String text;

        public String getText() {
            return BaseModel.string(text);
        }

        public void setText(String text) {
            this.text = text;
        }

    }

}
