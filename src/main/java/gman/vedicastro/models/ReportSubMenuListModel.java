/*
 * Holds one Gson-deserialized server reply for a report sub-menu screen. The reply carries display
 * text and colours, a background image, pack and purchase data, profile references, a demo video
 * reference, typed items and module articles. Each field takes the JSON value whose key its
 * @SerializedName names. Most getters pass the raw field through BaseModel.string or
 * BaseModel.list before returning it. The nested Item, ProfileDetails and Product_List classes
 * give the shape of the elements of three of the lists. The class has no setters, so once the
 * object is built its fields change only through the deserializer.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReportSubMenuListModel {
    /**
     * ButtonTxt and ButtonText below are separate JSON keys with separate getters, so a value the
     * server sends under one key is not returned by the other key's getter.
     */
    @SerializedName("ButtonTxt")
    @Expose
    private String ButtonTxt;
    /**
     * A plain list of id strings, kept apart from ProfileDetails, which pairs each id with a name.
     * It starts as an ArrayList, which is what the cast in getProfileId depends on.
     */
    @SerializedName("ProfileId")
    @Expose
    private List<String> ProfileId = new ArrayList<>();
    @SerializedName("BackgroundImage")
    @Expose
    private String BackgroundImage;
    @SerializedName("PackName")
    @Expose
    private String PackName;
    @SerializedName("ButtonText")
    @Expose
    private String ButtonText;
    @SerializedName("ButtonStartColor")
    @Expose
    private String ButtonStartColor;
    @SerializedName("ButtonEndColor")
    @Expose
    private String ButtonEndColor;
    @SerializedName("BackgroundColor")
    @Expose
    private String BackgroundColor;
    @SerializedName("Description")
    @Expose
    private String Description;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Title")
    @Expose
    private String Title;
    /**
     * The field shares its spelling with the nested ProfileDetails type. Java keeps type names and
     * field names apart, so in this declaration the first ProfileDetails is the class and the last
     * is the field.
     */
    @SerializedName("ProfileDetails")
    @Expose
    private List<ProfileDetails> ProfileDetails = new ArrayList<>();
    @SerializedName("Product_List")
    @Expose
    private List<Product_List> Product_List = new ArrayList<>();
    @SerializedName("DemoVideoLink")
    @Expose
    private String DemoVideoLink;
    @SerializedName("DemoVideoId")
    @Expose
    private String DemoVideoId;
    @SerializedName("SubText")
    @Expose
    private String SubText;
    @SerializedName("SubscriptionText")
    @Expose
    private String SubscriptionText;
    @SerializedName("ImagePath")
    @Expose
    private String ImagePath;
    @SerializedName("SubDescription")
    @Expose
    private String SubDescription;
    /**
     * The flag is stored as a String, not a boolean, so callers have to compare its text.
     */
    @SerializedName("ICSSectionDisplayFlag")
    @Expose
    private String ICSSectionDisplayFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("PurchaseType")
    @Expose
    private String PurchaseType;

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public String getSubscriptionText() {
        return BaseModel.string(SubscriptionText);
    }

    public String getImagePath() {
        return BaseModel.string(ImagePath);
    }

    public String getDescription() {
        return BaseModel.string(Description);
    }

    public String getSubDescription() {
        return BaseModel.string(SubDescription);
    }

    /**
     * Unlike the other list getters, this one skips BaseModel.list and returns the stored list
     * itself, so any change a caller makes lands in this model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getBackgroundImage() {
        return BaseModel.string(BackgroundImage);
    }

    public String getPackName() {
        return BaseModel.string(PackName);
    }

    public String getButtonStartColor() {
        return BaseModel.string(ButtonStartColor);
    }

    public String getButtonEndColor() {
        return BaseModel.string(ButtonEndColor);
    }

    public String getBackgroundColor() {
        return BaseModel.string(BackgroundColor);
    }

    public String getDemoVideoLink() {
        return BaseModel.string(DemoVideoLink);
    }

    public String getDemoVideoId() {
        return BaseModel.string(DemoVideoId);
    }

    public String getButtonTxt() {
        return BaseModel.string(ButtonTxt);
    }

    public String getTitle() {
        return BaseModel.string(Title);
    }

    public String getSubText() {
        return BaseModel.string(SubText);
    }

    public String getButtonText() {
        return BaseModel.string(ButtonText);
    }

    public String getICSSectionDisplayFlag() {
        return BaseModel.string(ICSSectionDisplayFlag);
    }

    /**
     * The cast needs BaseModel.list to hand back an ArrayList. Any other List implementation would
     * fail here at runtime with a ClassCastException rather than at compile time.
     */
    public ArrayList<String> getProfileId() {
        return (ArrayList<String>) BaseModel.list(ProfileId);
    }

    public String getPurchaseType() {
        return BaseModel.string(PurchaseType);
    }
    public List<Product_List> getProduct_List() {
        return BaseModel.list(Product_List);
    }
    public List<ProfileDetails> getProfileDetails() {
        return BaseModel.list(ProfileDetails);
    }

    /**
     * One element of the Items list: a type, an image path and a name, each read through
     * BaseModel.string.
     */
    public class Item {
        @SerializedName("Type")
        @Expose
        private String Type;

        @SerializedName("ImagePath")
        @Expose
        private String ImagePath;
        @SerializedName("Name")
        @Expose
        private String Name;

        public String getImagePath() {
            return BaseModel.string(ImagePath);
        }

        public String getName() {
            return BaseModel.string(Name);
        }

        public String getType() {
            return BaseModel.string(Type);
        }
    }
    public class ProfileDetails {

        @SerializedName("ProfileName")
        @Expose
        private String ProfileName;
        @SerializedName("ProfileId")
        @Expose
        private String ProfileId;

        public String getProfileId() {
            return BaseModel.string(ProfileId);
        }

        public String getProfileName() {
            return BaseModel.string(ProfileName);
        }
    }
    /**
     * One purchasable pack from Product_List. Price and PackCount are strings, so they must be
     * parsed before any arithmetic or comparison by amount.
     */
    public class Product_List {

        @SerializedName("Price")
        @Expose
        private String Price;
        @SerializedName("Title")
        @Expose
        private String Title;
        @SerializedName("PurchaseFlag")
        @Expose
        private String PurchaseFlag;
        @SerializedName("Android_PackId")
        @Expose
        private String Android_PackId;
        @SerializedName("PackCount")
        @Expose
        private String PackCount;

        public String getPackCount() {
            return BaseModel.string(PackCount);
        }
        public String getAndroid_PackId() {
            return BaseModel.string(Android_PackId);
        }
        public String getPurchaseFlag() {
            return BaseModel.string(PurchaseFlag);
        }
        public String getTitle() {
            return BaseModel.string(Title);
        }

        public String getPrice() {
            return BaseModel.string(Price);
        }
    }
}
