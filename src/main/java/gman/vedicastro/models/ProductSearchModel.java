/*
 * Holds a parsed search response: a message, a success flag and a list of ItemModel results. Each
 * result carries link, product, id, table type, default flag and keyword fields, mapped by Gson
 * from the JSON keys in @SerializedName. String getters go through BaseModel.string, while the two
 * ArrayList getters go through BaseModel.getList rather than BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductSearchModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Typed as ArrayList, not List, so getItems hands it to BaseModel.getList and returns an
     * ArrayList.
     */
    @SerializedName("Items")
    @Expose
    private ArrayList<ItemModel> items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public ArrayList<ItemModel> getItems() {
        return BaseModel.getList(items);
    }

    public String getMessage() {
        return BaseModel.string(message);
    }

    /**
     * Non-static inner class, so creating one in plain Java needs an enclosing ProductSearchModel.
     */
    public class ItemModel {

        @SerializedName("WeblinkFlag")
        @Expose
        private String weblinkFlag;
        @SerializedName("Weblink")
        @Expose
        private String weblink;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("TableType")
        @Expose
        private String tableType;
        @SerializedName("NakshatraId")
        @Expose
        private String NakshatraId;
        @SerializedName("DefaultFlag")
        @Expose
        private String DefaultFlag;
        @SerializedName("AndroidOpenLink")
        @Expose
        private String androidOpenLink;
        @SerializedName("ProductType")
        @Expose
        private String productType;
        @SerializedName("ProductName")
        @Expose
        private String productName;
        @SerializedName("JyothisDetailId")
        @Expose
        private String jyothisDetailId;
        /**
         * Keywords arrive as a JSON array of strings under KeywordList and are returned through
         * BaseModel.getList.
         */
        @SerializedName("KeywordList")
        @Expose
        private ArrayList<String> KeywordList = new ArrayList<>();

        @SerializedName("ProductPrice")
        @Expose
        private String ProductPrice;

        public String getNakshatraId() {
            return BaseModel.string(NakshatraId);
        }

        public String getDefaultFlag() {
            return BaseModel.string(DefaultFlag);
        }

        public String getProductType() {
            return BaseModel.string(productType);
        }

        public String getProductName() {
            return BaseModel.string(productName);
        }

        public String getJyothisDetailId() {
            return BaseModel.string(jyothisDetailId);
        }

        public String getTableType() {
            return BaseModel.string(tableType);
        }

        public ArrayList<String> getKeywordList() {
            return BaseModel.getList(KeywordList);
        }

        public String getAndroidOpenLink() {
            return BaseModel.string(androidOpenLink);
        }

        public String getWeblinkFlag() {
            return BaseModel.string(weblinkFlag);
        }

        public String getWeblink() {
            return BaseModel.string(weblink);
        }

        /**
         * ProductPrice stays text; nothing here parses it as a number or currency.
         */
        public String getProductPrice() {
            return BaseModel.string(ProductPrice);
        }

    }

}
