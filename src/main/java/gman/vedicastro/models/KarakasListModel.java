/*
 * Parses a SuccessFlag and a list of Type and Description string pairs, each read through
 * BaseModel.string.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KarakasListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<ItemModel> Items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<ItemModel> getItems() {
        return BaseModel.list(Items);
    }

    public class ItemModel {

        @SerializedName("Description")
        @Expose
        private String Description;
        /**
         * Type is a free string; the code checks it against no fixed set of values.
         */
        @SerializedName("Type")
        @Expose
        private String Type;

        public String getType() {
            return BaseModel.string(Type);
        }

        public String getDescription() {
            return BaseModel.string(Description);
        }
    }

}
