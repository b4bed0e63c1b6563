/*
 * Holds one profile record that Gson fills from JSON. Each field is bound to its JSON key by
 * @SerializedName and is read back only through a getter. Every getter passes its raw field
 * through BaseModel.string before returning it. The class has no setters, so shown code changes
 * its values only by deserializing a new instance. It carries the same keys as
 * ProfileListModel.Item, without that class's transit, selection, degree and search-key fields.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileListItem {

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
    @SerializedName("ChandraAstma")
    private String chandraAstma;
    @Expose
    @SerializedName("ChartViewOnlyFlag")
    private String chartViewOnlyFlag;
    /**
     * Dates, coordinates and offsets stay raw strings. Nothing here parses them, so their format
     * is whatever the reply holds.
     */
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
    /**
     * Flags arrive as strings rather than booleans, so callers compare text instead of testing a
     * Boolean.
     */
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
     * Whatever BaseModel.string does with a field left null by a missing key applies the same way
     * to every getter in this class.
     */
    public String getProfileId() {
        return BaseModel.string(profileId);
    }

    public String getCelebrityId() {
        return BaseModel.string(celebrityId);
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

    public String getCelebrityFlag() {
        return BaseModel.string(celebrityFlag);
    }

    public String getProfileImage() {
        return BaseModel.string(profileImage);
    }

    public String getMoonSign() {
        return BaseModel.string(moonSign);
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

    public String getChartViewOnlyFlag() {
        return BaseModel.string(chartViewOnlyFlag);
    }

}
