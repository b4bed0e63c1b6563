/*
 * Maps the JSON reply that lists a user's profiles. It holds paging values, counts, filter and
 * relationship choices, birth-info entries and popups, module articles and API keys. String
 * getters return their fields through BaseModel.string and list getters through BaseModel.list,
 * while four getters also pass "0". Nested types model the array entries: Item is one profile with
 * setters so an entry can be edited after parsing, FilterType and RelationshipOption are key
 * pairs, and BirthInfo and BirthPopup carry title, type and URL. setItems lets a caller replace
 * the whole profile list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileListModel {

    /**
     * Returns the field itself rather than going through BaseModel.list, unlike the other list
     * getters, so a caller that modifies the result changes this model's list.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    /**
     * List fields start as empty ArrayLists. When a reply lacks the key and Gson builds the object
     * through its no-argument constructor, the field stays an empty list rather than null.
     */
    @Expose
    @SerializedName("BirthInfo")
    private List<BirthInfo> birthInfo = new ArrayList<>();
    /**
     * The Java name differs from the key: the JSON key is BirthPopup and the element type is
     * BirthPopup, while the field and its getter use birthInfoPopup.
     */
    @Expose
    @SerializedName("BirthPopup")
    private List<BirthPopup> birthInfoPopup = new ArrayList<>();
    @Expose
    @SerializedName("BrowserAPIKey")
    private String browserAPIKey;
    /**
     * count, start and end are paging values kept as strings. Their getters, like
     * getNotificationCount, are the ones that pass "0" to BaseModel.string.
     */
    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("end")
    private String end;
    @Expose
    @SerializedName("iOSPlaceAPIKey")
    private String iOSPlaceAPIKey;
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    @Expose
    @SerializedName("LocationPreference")
    private String locationPreference;
    /**
     * Both maxProfileCount and profileCount are strings, so comparing them needs parsing by the
     * caller.
     */
    @Expose
    @SerializedName("MaxProfileCount")
    private String maxProfileCount;
    /**
     * Bound to the key EmptyMessage, not Message, so getMessage returns the EmptyMessage value.
     * ProfilePinModel, by contrast, reads the key Message.
     */
    @Expose
    @SerializedName("EmptyMessage")
    private String message;
    @Expose
    @SerializedName("NotificationCount")
    private String notificationCount;
    @Expose
    @SerializedName("ProfileCount")
    private String profileCount;
    @Expose
    @SerializedName("start")
    private String start;
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("FilterType")
    private List<FilterType> filterType = new ArrayList<>();
    @Expose
    @SerializedName("RelationshipOptions")
    private List<RelationshipOption> relationshipOptions = new ArrayList<>();
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * The capitalised field name has no effect on parsing, because the annotation sets the key.
     */
    @Expose
    @SerializedName("ProfileFilterHeader")
    private String ProfileFilterHeader;

    public String getLocationPreference() {
        return BaseModel.string(locationPreference);
    }

    public String getTitle() {
        return BaseModel.string(title);
    }

    public String getProfileCount() {
        return BaseModel.string(profileCount);
    }

    public String getMaxProfileCount() {
        return BaseModel.string(maxProfileCount);
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public String getNotificationCount() {
        // Passes "0" as a second argument to BaseModel.string. Only this getter and getCount,
        // getStart and getEnd do so; the other string getters pass the field alone.
        return BaseModel.string(notificationCount, "0");
    }

    public String getCount() {
        return BaseModel.string(count, "0");
    }

    public String getStart() {
        return BaseModel.string(start, "0");
    }

    public String getEnd() {
        return BaseModel.string(end, "0");
    }

    public List<FilterType> getFilterType() {
        return BaseModel.list(filterType);
    }

    public List<RelationshipOption> getRelationshipOptions() {
        return BaseModel.list(relationshipOptions);
    }

    /**
     * Stores the given list reference as is. Later changes the caller makes to that list show up
     * through getItems, and a null argument leaves the result up to BaseModel.list.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public List<BirthInfo> getBirthInfo() {
        return BaseModel.list(birthInfo);
    }

    public List<BirthPopup> getBirthInfoPopup() {
        return BaseModel.list(birthInfoPopup);
    }

    public String getIOSPlaceAPIKey() {
        return BaseModel.string(iOSPlaceAPIKey);
    }

    public String getBrowserAPIKey() {
        return BaseModel.string(browserAPIKey);
    }

    public String getProfileFilterHeader() {
        return BaseModel.string(ProfileFilterHeader);
    }

    public String getMessage() {
        return BaseModel.string(message);
    }

    /**
     * Non-static inner class, so constructing one with new needs an enclosing ProfileListModel
     * instance. This differs from the static Item, BirthInfo and BirthPopup.
     */
    public class FilterType {

        @Expose
        @SerializedName("Key")
        private String key;
        @Expose
        @SerializedName("Value")
        private String value;

        public String getKey() {
            return BaseModel.string(key);
        }

        public String getValue() {
            return BaseModel.string(value);
        }

    }

    /**
     * Pairs Key with Description, whereas FilterType pairs Key with Value.
     */
    public class RelationshipOption {

        @Expose
        @SerializedName("Description")
        private String description;
        @Expose
        @SerializedName("Key")
        private String key;

        public String getKey() {
            return BaseModel.string(key);
        }

        public String getDescription() {
            return BaseModel.string(description);
        }

    }

    /**
     * One entry of the Items array, holding the keys of ProfileListItem plus CelebrityListFlag,
     * SelectedFlag, four transit fields, sun and moon full degrees and a list of name search keys.
     * Being a static nested class with setters, it can be created with new Item() and filled
     * without JSON.
     */
    public static class Item {

        /**
         * Setters store values unchanged, while getters still route them through BaseModel.string,
         * so a value set here is read back the same way as a parsed one.
         */
        public void setMoonFullDegree(String moonFullDegree) {
            MoonFullDegree = moonFullDegree;
        }

        public String getMoonFullDegree() {
            return BaseModel.string(MoonFullDegree);
        }

        public void setSunFullDegree(String sunFullDegree) {
            SunFullDegree = sunFullDegree;
        }

        public String getSunFullDegree() {
            return BaseModel.string(SunFullDegree);
        }

        @Expose
        @SerializedName("AlphaCode")
        private String alphaCode;
        @Expose
        @SerializedName("BottomColorCode")
        private String bottomColorCode;
        @Expose
        @SerializedName("CelebrityFlag")
        private String celebrityFlag;
        @Expose
        @SerializedName("CelebrityId")
        private String celebrityId;
        @Expose
        @SerializedName("CelebrityListFlag")
        private String CelebrityListFlag;
        @Expose
        @SerializedName("ChandraAstma")
        private String chandraAstma;
        @Expose
        @SerializedName("ChartViewOnlyFlag")
        private String chartViewOnlyFlag;
        @Expose
        @SerializedName("DateCreated")
        private String dateCreated;
        @Expose
        @SerializedName("DateOfBirth")
        private String dateOfBirth;
        @Expose
        @SerializedName("FolderId")
        private String folderId;
        @Expose
        @SerializedName("FolderName")
        private String folderName;
        @Expose
        @SerializedName("Latitude")
        private String latitude;
        @Expose
        @SerializedName("LocationOffset")
        private String locationOffset;
        @Expose
        @SerializedName("Longitude")
        private String longitude;
        @Expose
        @SerializedName("MasterFlag")
        private String masterFlag;
        @Expose
        @SerializedName("MoonSign")
        private String moonSign;
        @Expose
        @SerializedName("PinnedFlag")
        private String pinnedFlag;
        @Expose
        @SerializedName("Place")
        private String place;
        @Expose
        @SerializedName("ProfileId")
        private String profileId;
        @Expose
        @SerializedName("ProfileImage")
        private String profileImage;
        @Expose
        @SerializedName("ProfileName")
        private String profileName;
        @Expose
        @SerializedName("Relationship")
        private String relationship;
        @Expose
        @SerializedName("TopColorCode")
        private String topColorCode;
        /**
         * SelectedFlag has a getter but no setter, so in shown code its value comes only from the
         * parsed reply.
         */
        @Expose
        @SerializedName("SelectedFlag")
        private String SelectedFlag;
        /**
         * The transit location is kept apart from latitude, longitude, locationOffset and place,
         * each with its own setter, so the two locations can be changed independently.
         */
        @Expose
        @SerializedName("TransitLatitude")
        private String transitLatitude;
        @Expose
        @SerializedName("TransitLongitude")
        private String transitLongitude;
        @Expose
        @SerializedName("TransitLocationOffset")
        private String transitLocationOffset;
        @Expose
        @SerializedName("TransitPlace")
        private String transitPlace;

        @Expose
        @SerializedName("SunFullDegree")
        private String SunFullDegree;

        @Expose
        @SerializedName("MoonFullDegree")
        private String MoonFullDegree;

        /**
         * Starts empty, so a reply without ProfileNameSearchKey leaves an empty list when the
         * no-argument constructor runs.
         */
        @Expose
        @SerializedName("ProfileNameSearchKey")
        private List<String> profileNameSearchKey = new ArrayList<>();

        public List<String> getProfileNameSearchKey() {
            return BaseModel.list(profileNameSearchKey);
        }

        /**
         * Accepts an ArrayList but stores it in a List field by reference, so the caller's later
         * changes to that list are visible here.
         */
        public void setProfileNameSearchKey(ArrayList<String> profileNameSearchKey) {
            this.profileNameSearchKey = profileNameSearchKey;
        }

        /**
         * Setters exist only for part of the fields. Among others, alphaCode, the colour codes,
         * celebrityFlag, celebrityId, CelebrityListFlag, chandraAstma, chartViewOnlyFlag,
         * dateCreated and SelectedFlag have none.
         */
        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public void setMasterFlag(String masterFlag) {
            this.masterFlag = masterFlag;
        }

        public void setProfileName(String profileName) {
            this.profileName = profileName;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLocationOffset(String locationOffset) {
            this.locationOffset = locationOffset;
        }

        public String getProfileId() {
            return BaseModel.string(profileId);
        }

        public String getCelebrityId() {
            return BaseModel.string(celebrityId);
        }

        public String getCelebrityListFlag() {
            return BaseModel.string(CelebrityListFlag);
        }

        public String getSelectedFlag() {
            return BaseModel.string(SelectedFlag);
        }

        public String getProfileName() {
            return BaseModel.string(profileName);
        }

        public String getDateOfBirth() {
            return BaseModel.string(dateOfBirth);
        }

        public String getLatitude() {
            return BaseModel.string(latitude);
        }

        public String getLongitude() {
            return BaseModel.string(longitude);
        }

        public String getLocationOffset() {
            return BaseModel.string(locationOffset);
        }

        public String getPlace() {
            return BaseModel.string(place);
        }

        public String getTransitLatitude() {
            return BaseModel.string(transitLatitude);
        }

        public void setTransitLatitude(String transitLatitude) {
            this.transitLatitude = transitLatitude;
        }

        public String getTransitLongitude() {
            return BaseModel.string(transitLongitude);
        }

        public void setTransitLongitude(String transitLongitude) {
            this.transitLongitude = transitLongitude;
        }

        public String getTransitLocationOffset() {
            return BaseModel.string(transitLocationOffset);
        }

        public void setTransitLocationOffset(String transitLocationOffset) {
            this.transitLocationOffset = transitLocationOffset;
        }

        public String getTransitPlace() {
            return BaseModel.string(transitPlace);
        }

        public void setTransitPlace(String transitPlace) {
            this.transitPlace = transitPlace;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getCelebrityFlag() {
            return BaseModel.string(celebrityFlag);
        }

        public String getProfileImage() {
            return BaseModel.string(profileImage);
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public String getMoonSign() {
            return BaseModel.string(moonSign);
        }

        public void setMoonSign(String moonSign) {
            this.moonSign = moonSign;
        }

        public String getDateCreated() {
            return BaseModel.string(dateCreated);
        }

        public String getMasterFlag() {
            return BaseModel.string(masterFlag);
        }

        public String getRelationship() {
            return BaseModel.string(relationship);
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public String getFolderId() {
            return BaseModel.string(folderId);
        }

        public void setFolderId(String folderId) {
            this.folderId = folderId;
        }

        public String getFolderName() {
            return BaseModel.string(folderName);
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public String getPinnedFlag() {
            return BaseModel.string(pinnedFlag);
        }

        public void setPinnedFlag(String pinnedFlag) {
            this.pinnedFlag = pinnedFlag;
        }

        public String getChandraAstma() {
            return BaseModel.string(chandraAstma);
        }

        public String getTopColorCode() {
            return BaseModel.string(topColorCode);
        }

        public String getBottomColorCode() {
            return BaseModel.string(bottomColorCode);
        }

        public String getAlphaCode() {
            return BaseModel.string(alphaCode);
        }

        public String getChartViewOnlyFlag() {
            return BaseModel.string(chartViewOnlyFlag);
        }

    }

    /**
     * One BirthInfo entry. It carries Title, Type, Url and SubText, plus a ShowButton value kept
     * as a string.
     */
    public static class BirthInfo {

        @Expose
        @SerializedName("ShowButton")
        private String showButton;
        @Expose
        @SerializedName("SubText")
        private String subText;
        @Expose
        @SerializedName("Title")
        private String title;
        @Expose
        @SerializedName("Type")
        private String type;
        @Expose
        @SerializedName("Url")
        private String url;

        public String getTitle() {
            return BaseModel.string(title);
        }

        /**
         * The getter is spelled getSubtext, while the key is SubText.
         */
        public String getSubtext() {
            return BaseModel.string(subText);
        }

        public String getType() {
            return BaseModel.string(type);
        }

        public String getUrl() {
            return BaseModel.string(url);
        }

        public String getShowButton() {
            return BaseModel.string(showButton);
        }
    }

    /**
     * Carries the Title, Type and Url keys that BirthInfo also has, without SubText or ShowButton.
     */
    public static class BirthPopup {

        @Expose
        @SerializedName("Title")
        private String title;

        @Expose
        @SerializedName("Type")
        private String type;

        @Expose
        @SerializedName("Url")
        private String url;

        public String getTitle() {
            return BaseModel.string(title);
        }

        public String getType() {
            return BaseModel.string(type);
        }

        public String getUrl() {
            return BaseModel.string(url);
        }
    }
}
