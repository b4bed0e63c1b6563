/*
 * Maps a response with SuccessFlag, Message, the values count, start and end, and an Items array
 * of profile entries, each with birth date, place, coordinates, location offset and flags. All of
 * these values, including counts and coordinates, are kept as strings, so callers parse them.
 * Every getter passes its field through BaseModel.string or BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class CelebrityListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * One of only two getters here that give BaseModel.string a second value, here "No record
     * found"; getCount does the same with "0".
     */
    public String getMessage() {
        return string(message, "No record found");
    }

    /**
     * count is text, so "0" is the string zero, and callers that need a number must parse the
     * result.
     */
    public String getCount() {
        return string(count, "0");
    }

    public String getStart() {
        return string(start);
    }

    public String getEnd() {
        return string(end);
    }

    public List<Item> getItems() {
        return list(items);
    }

    /**
     * Non-static inner class holding one profile entry; the getters are declared in a different
     * order from the fields, which has no effect on how Gson maps them.
     */
    public class Item {

        @SerializedName("AddedFlag")
        @Expose
        private String addedFlag;
        @SerializedName("CelebrityId")
        @Expose
        private String celebrityId;
        @SerializedName("ProfileId")
        @Expose
        private String profileId;
        @SerializedName("ProfileName")
        @Expose
        private String profileName;
        @SerializedName("ProfileImage")
        @Expose
        private String profileImage;
        @SerializedName("Place")
        @Expose
        private String place;
        @SerializedName("Latitude")
        @Expose
        private String latitude;
        @SerializedName("Longitude")
        @Expose
        private String longitude;
        @SerializedName("DateOfBirth")
        @Expose
        private String dateOfBirth;

        @SerializedName("LocationOffset")
        @Expose
        private String locationOffset;

        @SerializedName("ChartViewOnlyFlag")
        @Expose
        private String chartViewOnlyFlag;

        public String getProfileName() {
            return string(profileName);
        }

        public String getDateOfBirth() {
            return string(dateOfBirth);
        }

        public String getLatitude() {
            return string(latitude);
        }

        public String getCelebrityId() {
            return string(celebrityId);
        }

        public String getProfileId() {
            return string(profileId);
        }

        public String getProfileImage() {
            return string(profileImage);
        }

        public String getPlace() {
            return string(place);
        }

        public String getAddedFlag() {
            return string(addedFlag);
        }

        public String getLongitude() {
            return string(longitude);
        }

        public String getLocationOffset() {
            return string(locationOffset);
        }

        public String getChartViewOnlyFlag() {
            return string(chartViewOnlyFlag);
        }
    }


}
