/*
 * Gson model for a yogas response: a success flag plus a list of Items, each pairing a yoga name
 * with its result text. Unlike the sibling models it has setters, so code can build or change
 * instances directly. Getters still route values through BaseModel.string and BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class YogasModel {


    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    /**
     * @return The successFlag
     */
    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * @param successFlag The SuccessFlag
     */
    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * @return The items
     */
    public List<Item> getItems() {
        return list(items);
    }

    /**
     * @param items The Items
     */
    public void setItems(List<Item> items) {
        // Stores the given reference as is, so later changes to the caller's list show through
        // this model. A null argument replaces the empty default list with null.
        this.items = items;
    }

    /**
     * Inner class, so code outside needs an enclosing YogasModel instance (model.new Item()) to
     * create one.
     */
    public class Item {

        @SerializedName("YogaName")
        @Expose
        private String yogaName;
        @SerializedName("Result")
        @Expose
        private String result;

        /**
         * @return The yogaName
         */
        public String getYogaName() {
            return string(yogaName);
        }

        /**
         * @param yogaName The YogaName
         */
        public void setYogaName(String yogaName) {
            this.yogaName = yogaName;
        }

        /**
         * @return The result
         */
        public String getResult() {
            return string(result);
        }

        /**
         * @param result The Result
         */
        public void setResult(String result) {
            this.result = result;
        }
    }
}
