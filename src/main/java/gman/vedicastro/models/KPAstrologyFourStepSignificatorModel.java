/*
 * Parses a table-shaped response whose Items arrive as rows of Key and InnerItems cells, with
 * SuccessFlag beside them. Both getters on the outer class go through BaseModel helpers.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KPAstrologyFourStepSignificatorModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<List<Item>> items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<List<Item>> getItems() {
        return BaseModel.list(items);
    }

    public class Item {

        @SerializedName("InnerItems")
        @Expose
        private String InnerItems;
        @SerializedName("Key")
        @Expose
        private String Key;

        public String getKey() {
            return BaseModel.string(Key);
        }

        public String getInnerItems() {
            return BaseModel.string(InnerItems);
        }
    }

}
