/*
 * Parses a house table in which Header gives the column titles and each Item pairs a House with
 * its InnerItems text. The flag, both lists and each cell value are read through BaseModel
 * helpers.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KPAstrologyHouseSignificationModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("Header")
    @Expose
    private List<String> header = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public List<String> getHeader() {
        return BaseModel.list(header);
    }

    public class Item {

        @SerializedName("House")
        @Expose
        private String house;
        @SerializedName("InnerItems")
        @Expose
        private String innerItems;

        public String getHouse() {
            return BaseModel.string(house);
        }

        public String getInnerItems() {
            return BaseModel.string(innerItems);
        }
    }

}
