/*
 * Parses a list of planets, each holding the profiles grouped under it, with a SuccessFlag. Data
 * flows from Items (ItemModel: PlanetName, InnerItems, IsSelected) down to InnerItemModel, which
 * carries one profile's identity, birth data, location, images, folder and display fields. Every
 * profile value is a string read through BaseModel.string, and the selection flag is the only
 * state this code lets a caller change.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KarakasProfileModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Gson fills this through the class's no-argument constructor, so the empty list remains when
     * Items is absent from the JSON.
     */
    @SerializedName("Items")
    @Expose
    private List<ItemModel> Items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<ItemModel> getItems() {
        return BaseModel.list(Items);
    }

    /**
     * Declared before ItemModel, which holds a list of these; in Java the order of nested class
     * declarations has no effect.
     */
    public class InnerItemModel {

        @SerializedName("CelebrityFlag")
        @Expose
        private String CelebrityFlag;
        @SerializedName("CelebrityId")
        @Expose
        private String CelebrityId;
        @SerializedName("ChartViewOnlyFlag")
        @Expose
        private String ChartViewOnlyFlag;
        @SerializedName("DashImage")
        @Expose
        private String DashImage;
        @SerializedName("DateCreated")
        @Expose
        private String DateCreated;
        @SerializedName("DateOfBirth")
        @Expose
        private String DateOfBirth;
        /**
         * Latitude, Longitude and LocationOffset are kept as strings, so callers that need numbers
         * must parse them and handle text that is not numeric.
         */
        @SerializedName("Latitude")
        @Expose
        private String Latitude;
        @SerializedName("LocationOffset")
        @Expose
        private String LocationOffset;
        @SerializedName("Longitude")
        @Expose
        private String Longitude;
        @SerializedName("MoonSign")
        @Expose
        private String MoonSign;
        @SerializedName("Place")
        @Expose
        private String Place;
        @SerializedName("ProfileId")
        @Expose
        private String ProfileId;
        @SerializedName("ProfileImage")
        @Expose
        private String ProfileImage;
        @SerializedName("ProfileName")
        @Expose
        private String ProfileName;
        @SerializedName("AlphaCode")
        @Expose
        private String alphaCode;
        @SerializedName("BottomColorCode")
        @Expose
        private String bottomColorCode;
        @SerializedName("ChandraAstma")
        @Expose
        private String chandraAstma;
        @SerializedName("FolderId")
        @Expose
        private String folderId;
        @SerializedName("FolderName")
        @Expose
        private String folderName;
        /**
         * MasterFlag, PinnedFlag, CelebrityFlag and ChartViewOnlyFlag are strings rather than
         * booleans, so callers compare them as text.
         */
        @SerializedName("MasterFlag")
        @Expose
        private String masterFlag;
        @SerializedName("PinnedFlag")
        @Expose
        private String pinnedFlag;
        @SerializedName("Relationship")
        @Expose
        private String relationship;
        @SerializedName("TopColorCode")
        @Expose
        private String topColorCode;

        public String getProfileId() {
            return BaseModel.string(ProfileId);
        }

        public String getProfileName() {
            return BaseModel.string(ProfileName);
        }

        public String getDateOfBirth() {
            return BaseModel.string(DateOfBirth);
        }

        public String getLatitude() {
            return BaseModel.string(Latitude);
        }

        public String getLongitude() {
            return BaseModel.string(Longitude);
        }

        public String getLocationOffset() {
            return BaseModel.string(LocationOffset);
        }

        public String getPlace() {
            return BaseModel.string(Place);
        }

        public String getProfileImage() {
            return BaseModel.string(ProfileImage);
        }

        public String getDashImage() {
            return BaseModel.string(DashImage);
        }

        public String getChartViewOnlyFlag() {
            return BaseModel.string(ChartViewOnlyFlag);
        }

        public String getCelebrityFlag() {
            return BaseModel.string(CelebrityFlag);
        }

        public String getCelebrityId() {
            return BaseModel.string(CelebrityId);
        }

        public String getMoonSign() {
            return BaseModel.string(MoonSign);
        }

        public String getDateCreated() {
            return BaseModel.string(DateCreated);
        }

        public String getMasterFlag() {
            return BaseModel.string(masterFlag);
        }

        public String getRelationship() {
            return BaseModel.string(relationship);
        }

        public String getFolderId() {
            return BaseModel.string(folderId);
        }

        public String getFolderName() {
            return BaseModel.string(folderName);
        }

        public String getPinnedFlag() {
            return BaseModel.string(pinnedFlag);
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
    }

    /**
     * Groups profiles under a planet name. The same profile can appear under more than one planet
     * if the JSON lists it more than once; nothing here removes duplicates.
     */
    public class ItemModel {

        @SerializedName("PlanetName")
        @Expose
        private String PlanetName;
        @SerializedName("InnerItems")
        @Expose
        private List<InnerItemModel> InnerItems = new ArrayList<>();

        /**
         * Starts false, and Gson replaces that value only when the JSON has an IsSelected key.
         */
        @SerializedName("IsSelected")
        @Expose
        private boolean isSelected=false;

        public String getPlanetName() {
            return BaseModel.string(PlanetName);
        }

        public List<InnerItemModel> getInnerItems() {
            return BaseModel.list(InnerItems);
        }

        /**
         * Reads through BaseModel.bool even though the field is a primitive boolean.
         */
        public boolean isSelected() {
            return BaseModel.bool(isSelected);
        }

        /**
         * Lets a caller mark the item selected after parsing; the model does not clear the flag on
         * the other items.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
