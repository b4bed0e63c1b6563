/*
 * Decodes the transit-remedies list screen: a success flag, a page title, subscription text, the
 * remedy Items and attached module articles. Each Item repeats the product, pricing and display
 * fields of the detail response and adds list-only fields such as report year, icon, planet, event
 * and inner-page values. Item, ProfileDetails and Product_List are non-static inner classes tied
 * to an enclosing TransitRemediesListModel, and they are separate types from the same-named
 * classes in TransitRemediesDetailModel, so values cannot be passed between the two without
 * copying. Most getters run fields through BaseModel.string or BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TransitRemediesListModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("PageTitle")
    private String pageTitle;
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    /**
     * The initializer gives an empty list when this key is absent from the JSON; an explicit null
     * replaces it.
     */
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Top-level subscription text; Item carries its own SubscriptionText key as well, and the two
     * are decoded independently.
     */
    @Expose
    @SerializedName("SubscriptionText")
    private String SubscriptionText;

    /**
     * Returns the field itself without BaseModel.list, so callers share and can modify this
     * model's list, and get null if the JSON held an explicit null.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSubscriptionText() {
        return string(SubscriptionText);
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getPageTitle() {
        return string(pageTitle);
    }

    public List<Item> getItems() {
        return list(items);
    }

    /**
     * One remedy row; beside the purchase fields it carries an inner page name, an inner-list flag
     * and the planet or event it belongs to, all as raw strings.
     */
    public class Item {

        @Expose
        @SerializedName("Type")
        private String Type;
        /**
         * ReportYear is the only field in this file with a setter, so it can be replaced after
         * decoding.
         */
        @Expose
        @SerializedName("ReportYear")
        private String ReportYear;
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
        @SerializedName("Name")
        private String Name;
        @Expose
        @SerializedName("SubDescription")
        private String SubDescription;
        /**
         * IconPath exists only here; the detail model's Item has ImagePath and BackgroundImage but
         * no icon.
         */
        @Expose
        @SerializedName("IconPath")
        private String IconPath;
        @Expose
        @SerializedName("SubscriptionText")
        private String SubscriptionText;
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
        /**
         * A list of bare profile id strings, distinct from the ProfileDetails list below, which
         * pairs each id with a name.
         */
        @Expose
        @SerializedName("ProfileId")
        private List<String> ProfileId = new ArrayList<>();
        @Expose
        @SerializedName("PlanetName")
        private String PlanetName;
        @Expose
        @SerializedName("InnerPageName")
        private String InnerPageName;
        @Expose
        @SerializedName("EventName")
        private String EventName;
        /**
         * A flag held as text; any comparison against particular values happens in callers, not
         * here.
         */
        @Expose
        @SerializedName("InnerListPageFlag")
        private String InnerListPageFlag;
        @Expose
        @SerializedName("Product_List")
        private List<Product_List> Product_List = new ArrayList<>();
        @Expose
        @SerializedName("ProfileDetails")
        private List<ProfileDetails> ProfileDetails = new ArrayList<>();

        public String getIconPath() {
            return string(IconPath);
        }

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

        public String getEventName() {
            return string(EventName);
        }

        public List<ProfileDetails> getProfileDetails() {
            return list(ProfileDetails);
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

        public String getInnerPageName() {
            return string(InnerPageName);
        }

        public String getMaxProfilePackCount() {
            return string(MaxProfilePackCount);
        }

        public String getTag() {
            return string(Tag);
        }

        public String getAndroidProfileProductId() {
            return string(AndroidProfileProductId);
        }

        public String getAndroidUnlimitedProductId() {
            return string(AndroidUnlimitedProductId);
        }

        public String getPlanetName() {
            return string(PlanetName);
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

        public String getSubscriptionText() {
            return string(SubscriptionText);
        }

        public String getSubDescription() {
            return string(SubDescription);
        }

        /**
         * The cast succeeds only if BaseModel.list returns an ArrayList at runtime; another List
         * type would make this line throw ClassCastException.
         */
        public ArrayList<String> getProfileId() {
            return (ArrayList<String>) list(ProfileId);
        }

        public String getInnerListPageFlag() {
            return string(InnerListPageFlag);
        }

        public String getPurchaseType() {
            return string(PurchaseType);
        }

        public String getReportYear() {
            return string(ReportYear);
        }

        /**
         * Writes the raw field directly, so a null set here reaches BaseModel.string as null on
         * the next getReportYear call.
         */
        public void setReportYear(String reportYear) {
            ReportYear = reportYear;
        }

        /**
         * Each element is this file's Product_List inner class, not the detail model's class of
         * the same name.
         */
        public List<Product_List> getProduct_List() {
            return list(Product_List);
        }

    }

    /**
     * Same shape as the detail model's ProfileDetails but a distinct type bound to a
     * TransitRemediesListModel instance.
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
     * Purchase option with price, title, flag, Android pack id and pack count, each a string;
     * PackCount is not parsed as a number here.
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
