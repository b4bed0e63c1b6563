/*
 * Decodes the detail response for one transit-remedy product: a success flag and a single Item
 * object that bundles display text, colors, images, a demo video, purchase identifiers and prices,
 * plus lists of products and profiles. Item, ProfileDetails and Product_List are non-static inner
 * classes, so each instance belongs to an enclosing TransitRemediesDetailModel. Every getter
 * except getItems hands its field to BaseModel.string or BaseModel.list rather than returning it
 * directly. Counts, prices and flags are kept as strings and never parsed in this file.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TransitRemediesDetailModel {

    /**
     * Unlike the list-shaped Items keys in the sibling models, this key maps to one object, so the
     * JSON must carry an object here, not an array.
     */
    @Expose
    @SerializedName("Items")
    private Item items;
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;

    /**
     * Never returns null: if the Items key was absent or null, it builds a fresh Item on each call
     * whose String fields are null and whose three lists start empty, so changes to that fallback
     * are not kept and two calls return different objects.
     */
    public Item getItems() {
        return items==null?new Item():items;
    }

    /**
     * Groups display fields with purchase fields; the two Android product ids, the Unlimited and
     * ThreePack values and their prices are separate strings, and no consistency between them is
     * checked here.
     */
    public class Item {

        @Expose
        @SerializedName("Type")
        private String Type;
        @Expose
        @SerializedName("PackName")
        private String PackName;
        @Expose
        @SerializedName("AndroidUnlimitedProductId")
        private String AndroidUnlimitedProductId;
        @Expose
        @SerializedName("AndroidProfileProductId")
        private String AndroidProfileProductId;
        @Expose
        @SerializedName("PurchaseType")
        private String PurchaseType;
        @Expose
        @SerializedName("MaxProfilePackCount")
        private String MaxProfilePackCount;
        @Expose
        @SerializedName("Unlimited")
        private String Unlimited;
        @Expose
        @SerializedName("ThreePack")
        private String ThreePack;
        @Expose
        @SerializedName("ThreePackPrice")
        private String ThreePackPrice;
        @Expose
        @SerializedName("UnlimitedPrice")
        private String UnlimitedPrice;
        @Expose
        @SerializedName("Description")
        private String Description;
        @Expose
        @SerializedName("BackgroundColor")
        private String BackgroundColor;
        @Expose
        @SerializedName("ButtonEndColor")
        private String ButtonEndColor;
        @Expose
        @SerializedName("ButtonStartColor")
        private String ButtonStartColor;
        @Expose
        @SerializedName("BackgroundImage")
        private String BackgroundImage;
        @Expose
        @SerializedName("SubDescription")
        private String SubDescription;
        @Expose
        @SerializedName("ButtonTxt")
        private String ButtonTxt;
        @Expose
        @SerializedName("DemoVideoLink")
        private String DemoVideoLink;
        @Expose
        @SerializedName("DemoVideoId")
        private String DemoVideoId;
        @Expose
        @SerializedName("Tag")
        private String Tag;
        @Expose
        @SerializedName("ImagePath")
        private String ImagePath;
        @Expose
        @SerializedName("Name")
        private String Name;
        /**
         * The initializers on this and the other two lists give empty lists when an Item is built
         * with new, as getItems does; a JSON array of plain strings is expected under ProfileId.
         */
        @Expose
        @SerializedName("ProfileId")
        private List<String> ProfileId = new ArrayList<>();
        @Expose
        @SerializedName("Product_List")
        private List<Product_List> Product_List = new ArrayList<>();
        @Expose
        @SerializedName("SubscriptionText")
        private String SubscriptionText;
        @Expose
        @SerializedName("ProfileDetails")
        private List<ProfileDetails> ProfileDetails = new ArrayList<>();

        public String getBackgroundImage() {
            return string(BackgroundImage);
        }

        public String getPackName() {
            return string(PackName);
        }

        public String getButtonStartColor() {
            return string(ButtonStartColor);
        }

        public String getButtonEndColor() {
            return string(ButtonEndColor);
        }

        public String getBackgroundColor() {
            return string(BackgroundColor);
        }

        public String getDemoVideoLink() {
            return string(DemoVideoLink);
        }

        public String getDemoVideoId() {
            return string(DemoVideoId);
        }

        public String getButtonTxt() {
            return string(ButtonTxt);
        }

        public List<ProfileDetails> getProfileDetails() {
            return list(ProfileDetails);
        }

        public List<Product_List> getProduct_List() {
            return list(Product_List);
        }

        public String getUnlimited() {
            return string(Unlimited);
        }

        public String getImagePath() {
            return string(ImagePath);
        }

        public String getName() {
            return string(Name);
        }

        public String getTag() {
            return string(Tag);
        }

        public String getAndroidProfileProductId() {
            return string(AndroidProfileProductId);
        }

        public String getSubDescription() {
            return string(SubDescription);
        }

        public String getPurchaseType() {
            return string(PurchaseType);
        }

        public String getAndroidUnlimitedProductId() {
            return string(AndroidUnlimitedProductId);
        }

        public String getType() {
            return string(Type);
        }

        public String getThreePack() {
            return string(ThreePack);
        }

        public String getDescription() {
            return string(Description);
        }

        public String getUnlimitedPrice() {
            return string(UnlimitedPrice);
        }

        public String getThreePackPrice() {
            return string(ThreePackPrice);
        }

        /**
         * The cast succeeds only when the object returned by BaseModel.list is an ArrayList at
         * runtime; any other List type makes this line throw ClassCastException.
         */
        public ArrayList<String> getProfileId() {
            return (ArrayList<String>) list(ProfileId);
        }

        /**
         * Returned as text; a caller that needs a number must parse it and handle a non-numeric or
         * empty value itself.
         */
        public String getMaxProfilePackCount() {
            return string(MaxProfilePackCount);
        }

        public String getSubscriptionText() {
            return string(SubscriptionText);
        }

    }

    /**
     * One entry of the ProfileDetails array, pairing an id with a display name; ids are strings,
     * as in Item's ProfileId list.
     */
    public class ProfileDetails {

        @Expose
        @SerializedName("ProfileId")
        private String ProfileId;
        @Expose
        @SerializedName("ProfileName")
        private String ProfileName;

        public String getProfileId() {
            return string(ProfileId);
        }

        public String getProfileName() {
            return string(ProfileName);
        }

    }

    /**
     * One purchasable option: price and title for display, a purchase flag, an Android pack id and
     * a pack count, all kept as server strings; the type name matches its JSON key Product_List.
     */
    public class Product_List {

        @Expose
        @SerializedName("Price")
        private String Price;
        @Expose
        @SerializedName("Title")
        private String Title;
        @Expose
        @SerializedName("PurchaseFlag")
        private String PurchaseFlag;
        @Expose
        @SerializedName("Android_PackId")
        private String Android_PackId;
        @Expose
        @SerializedName("PackCount")
        private String PackCount;

        public String getPackCount() {
            return string(PackCount);
        }

        public String getAndroid_PackId() {
            return string(Android_PackId);
        }

        public String getPurchaseFlag() {
            return string(PurchaseFlag);
        }

        public String getTitle() {
            return string(Title);
        }

        public String getPrice() {
            return string(Price);
        }

    }
}
