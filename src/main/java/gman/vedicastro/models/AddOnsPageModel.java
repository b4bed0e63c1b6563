/*
 * Holds the add-ons page response as parsed by Gson. Each field takes the JSON key named in its
 * @SerializedName, and @Expose matters when the Gson instance skips fields without that
 * annotation. Inner classes carry per-plan texts, a premium popup with highlight lines, featured
 * cards and add-on cards. Most getters pass values through the BaseModel helpers string and
 * getList. getItems and every Item getter build an empty object when a block is absent, so callers
 * can chain getItems().getFreeUser().getTitle() without null checks on the intermediate objects.
 * getMonthlyPremiumPopup and getFeaturedSection return their fields as stored.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import static gman.vedicastro.models.BaseModel.getList;
import static gman.vedicastro.models.BaseModel.string;

public class AddOnsPageModel {

    /**
     * Per-plan texts block, read only through getItems, which never returns null.
     */
    @Expose
    @SerializedName("Items")
    private Item items;
    @Expose
    @SerializedName("MonthlyPremiumPopup")
    private MonthlyPremiumPopupItem monthlyPremiumPopup;
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    /**
     * The key is matched character for character, so this field fills only when the response uses
     * exactly this spelling.
     */
    @Expose
    @SerializedName("ShowYealyPremiumPopupFlag")
    private String showYealyPremiumPopupFlag;
    @Expose
    @SerializedName("FeaturedSectionTitle")
    private String featuredSectionTitle;
    /**
     * Featured cards; unlike addonsSection, its getter hands back this list as stored rather than
     * through getList.
     */
    @Expose
    @SerializedName("FeaturedSection")
    private ArrayList<FeaturedSection> featuredSection;
    @Expose
    @SerializedName("AddonsSection")
    private ArrayList<AddonsSection> addonsSection;

    public String getFeaturedSectionTitle() {
        return string(featuredSectionTitle);
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getShowYealyPremiumPopupFlag() {
        return string(showYealyPremiumPopupFlag);
    }

    /**
     * When the response has no Items block, this builds a fresh empty Item without storing it, so
     * each call returns a different object. Because Item is an inner class, the new instance is
     * bound to this model.
     */
    public Item getItems() {
        return items == null ? new Item() : items;
    }

    /**
     * Returned as stored, so this is null when the response lacks MonthlyPremiumPopup; callers
     * must check it before reading the title or highlights.
     */
    public MonthlyPremiumPopupItem getMonthlyPremiumPopup() {
        return monthlyPremiumPopup;
    }

    /**
     * Goes through getList, while getFeaturedSection returns its list directly.
     */
    public ArrayList<AddonsSection> getAddonsSection() {
        return getList(addonsSection);
    }

    /**
     * One ItemModel per subscription type plus a widget message; every ItemModel getter here
     * substitutes a new empty ItemModel for a missing entry.
     */
    public class Item {

        @Expose
        @SerializedName("FreeUser")
        private ItemModel freeuser;

        @Expose
        @SerializedName("LifetimeUser")
        private ItemModel lifetimeuser;

        /**
         * The field name differs from its key: it fills from "AllAccessMonthlyUser" and is read
         * through getAllAccessUser.
         */
        @Expose
        @SerializedName("AllAccessMonthlyUser")
        private ItemModel AllAccessUser;

        @Expose
        @SerializedName("MonthlyUsers")
        private ItemModel monthlyusers;

        @Expose
        @SerializedName("YearlyUser")
        private ItemModel yearlyuser;

        /**
         * Fills from "AllAccessyearlyUser" and is read through getAllAccessYearly.
         */
        @Expose
        @SerializedName("AllAccessyearlyUser")
        private ItemModel AllAccessyearlyuser;

        /**
         * Fills from "EssentialYearlyUser" and is read through getEssential.
         */
        @Expose
        @SerializedName("EssentialYearlyUser")
        private ItemModel EssentialYearlyuser;

        @Expose
        @SerializedName("WidgetMessage")
        private String WidgetMessage;

        /**
         * Example: with no FreeUser key, or FreeUser set to null, the field stays null. This
         * method then returns a new ItemModel whose Title and Description are unset, so its
         * getTitle passes null to string.
         */
        public ItemModel getFreeUser() {
            if (freeuser == null) {
                return new ItemModel();
            }
            return freeuser;
        }

        public ItemModel getLifetimeUser() {
            if (lifetimeuser == null) {
                return new ItemModel();
            }
            return lifetimeuser;
        }

        public ItemModel getAllAccessUser() {
            if (AllAccessUser == null) {
                return new ItemModel();
            }
            return AllAccessUser;
        }

        public ItemModel getMonthlyUsers() {
            if (monthlyusers == null) {
                return new ItemModel();
            }
            return monthlyusers;
        }

        public ItemModel getYearlyUser() {
            if (yearlyuser == null) {
                return new ItemModel();
            }
            return yearlyuser;
        }

        public ItemModel getAllAccessYearly() {
            if (AllAccessyearlyuser == null) {
                return new ItemModel();
            }
            return AllAccessyearlyuser;
        }

        public ItemModel getEssential() {
            if (EssentialYearlyuser == null) {
                return new ItemModel();
            }
            return EssentialYearlyuser;
        }

        public String getWidgetMessage() {
            return string(WidgetMessage);
        }

        /**
         * Title and description pair shown for one plan type.
         */
        public class ItemModel {

            @Expose
            @SerializedName("Title")
            private String Title;
            /**
             * The JSON key is "Desc", not "Description"; changing this annotation to match the
             * field name would stop the text from loading.
             */
            @Expose
            @SerializedName("Desc")
            private String Description;

            public String getTitle() {
                return string(Title);
            }

            public String getDescription() {
                return string(Description);
            }

        }
    }

    /**
     * Premium popup content: a title plus highlight lines, each line wrapped in a HighlightModel.
     */
    public class MonthlyPremiumPopupItem {

        @Expose
        @SerializedName("Highlight")
        private ArrayList<HighlightModel> HighlightList;
        @Expose
        @SerializedName("Title")
        private String Title;

        /**
         * Passes the highlight list through getList, in the same way as getAddonsSection.
         */
        public ArrayList<HighlightModel> getHighlight() {
            return getList(HighlightList);
        }

        public String getTitle() {
            return string(Title);
        }

        public class HighlightModel {

            @Expose
            @SerializedName("Text")
            private String Text;

            public String getText() {
                return string(Text);
            }

        }
    }

    /**
     * No getList here: this returns the parsed list itself, or null when FeaturedSection is
     * absent, and any change a caller makes to it reaches this model.
     */
    public ArrayList<FeaturedSection> getFeaturedSection() {
        return featuredSection;
    }

    /**
     * One featured card: texts, a video link with its play button label, a link with its LinkType,
     * and a background image path, all returned through string.
     */
    public class FeaturedSection {

        @Expose
        @SerializedName("Title")
        private String Title;
        @Expose
        @SerializedName("SubTitle")
        private String SubTitle;
        @Expose
        @SerializedName("Description")
        private String Description;
        @Expose
        @SerializedName("VideoLink")
        private String VideoLink;
        @Expose
        @SerializedName("VideoPlayButton")
        private String VideoPlayButton;
        @Expose
        @SerializedName("LinkType")
        private String LinkType;
        @Expose
        @SerializedName("Link")
        private String Link;
        @Expose
        @SerializedName("BackgroundImagePath")
        private String BackgroundImagePath;

        public String getTitle() {
            return string(Title);
        }

        public String getSubTitle() {
            return string(SubTitle);
        }

        public String getDescription() {
            return string(Description);
        }

        public String getVideoLink() {
            return string(VideoLink);
        }

        public String getVideoPlayButton() {
            return string(VideoPlayButton);
        }

        public String getLinkType() {
            return string(LinkType);
        }

        public String getLink() {
            return string(Link);
        }

        public String getBackgroundImagePath() {
            return string(BackgroundImagePath);
        }
    }

    /**
     * One add-on card with its button colour and text, an image path and a PackType value.
     */
    public class AddonsSection {

        @Expose
        @SerializedName("Title")
        private String Title;
        @Expose
        @SerializedName("SubTitle")
        private String SubTitle;
        @Expose
        @SerializedName("Description")
        private String Description;
        @Expose
        @SerializedName("ButtonColor")
        private String ButtonColor;
        @Expose
        @SerializedName("PackType")
        private String PackType;
        @Expose
        @SerializedName("ButtonText")
        private String ButtonText;
        @Expose
        @SerializedName("ImagePath")
        private String ImagePath;

        public String getTitle() {
            return string(Title);
        }

        public String getSubTitle() {
            return string(SubTitle);
        }

        public String getDescription() {
            return string(Description);
        }

        public String getButtonColor() {
            return string(ButtonColor);
        }

        public String getButtonText() {
            return string(ButtonText);
        }

        public String getImagePath() {
            return string(ImagePath);
        }

        public String getPackType() {
            return string(PackType);
        }

    }
}
