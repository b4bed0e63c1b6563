/*
 * Maps a JSON response listing purchasable entries and a list of module articles. Each Item
 * carries product, price, unlock and banner strings, an optional nested MyIdentifiers object and
 * an untyped subscription-type list. String and list fields go through the BaseModel helpers,
 * while getModuleArticles and getIdentifiers return their fields as stored. The nested classes are
 * non-static inner classes, so a MyIdentifiers instance belongs to an Item, which belongs to the
 * enclosing model.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class WallPaperListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public class Item {


        @SerializedName("PACK")
        @Expose
        private String PACK;
        @SerializedName("BannerPath")
        @Expose
        private String BannerPath;
        @SerializedName("UnlockedFlag")
        @Expose
        private String UnlockedFlag;
        @SerializedName("ProductImage")
        @Expose
        private String ProductImage;
        /**
         * A field with the same key also exists inside MyIdentifiers; the two are read separately,
         * and nothing here keeps them in step.
         */
        @SerializedName("AndroidProductId")
        @Expose
        private String AndroidProductId;
        @SerializedName("PurchaseType")
        @Expose
        private String PurchaseType;
        @SerializedName("Title")
        @Expose
        private String Title;
        @SerializedName("Price")
        @Expose
        private String Price;
        @SerializedName("Key")
        @Expose
        private String Key;
        /**
         * Has no initializer, so it stays null when the response omits the key, and getIdentifiers
         * returns that null unchanged.
         */
        @SerializedName("Identifiers")
        @Expose
        private MyIdentifiers identifiers;
        /**
         * A raw List type: Gson fills it without a declared element type, so each element is
         * whatever Gson builds for an untyped JSON value, such as a String, a Double or a map.
         */
        @SerializedName("SubscriptionType")
        @Expose
        private List SubscriptionType;

        public String getPACK() {
            return string(PACK);
        }

        public String getPrice() {
            return string(Price);
        }

        public String getTitle() {
            return string(Title);
        }

        public String getPurchaseType() {
            return string(PurchaseType);
        }

        public String getAndroidProductId() {
            return string(AndroidProductId);
        }

        public String getProductImage() {
            return string(ProductImage);
        }

        public String getUnlockedFlag() {
            return string(UnlockedFlag);
        }

        public String getKey() {
            return string(Key);
        }

        public String getBannerPath() {
            return string(BannerPath);
        }

        public MyIdentifiers getIdentifiers() {
            return identifiers;
        }

        /**
         * Returns the helper's result typed as a raw ArrayList, so callers get ArrayList methods
         * but no element type checks.
         */
        public ArrayList getSubscriptionType() {
            return (ArrayList) list(SubscriptionType);
        }

        /**
         * The third level of nesting; it holds the description, banner and product id strings read
         * from the "Identifiers" object.
         */
        public class MyIdentifiers {

            @SerializedName("Description")
            @Expose
            private String Description;
            @SerializedName("PurchaseBanner")
            @Expose
            private String PurchaseBanner;
            @SerializedName("AndroidProductId")
            @Expose
            private String AndroidProductId;

            public String getAndroidProductId() {
                return string(AndroidProductId);
            }

            public String getDescription() {
                return string(Description);
            }

            public String getPurchaseBanner() {
                return string(PurchaseBanner);
            }
        }
    }

}
