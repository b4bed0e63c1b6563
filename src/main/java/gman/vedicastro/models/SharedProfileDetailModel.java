/*
 * Models a shared birth profile: a Details object with name, birth date, coordinates, location
 * offset, place and gender, plus a URL and module articles. getDetails always returns a
 * DetailsModel instance, so callers can read its getters without a null check on the object
 * itself.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SharedProfileDetailModel {
    @SerializedName("Details")
    @Expose
    private DetailsModel Details;
    @SerializedName("Url")
    @Expose
    private String url;

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public String getUrl() {
        return BaseModel.string(url);
    }

    public List<ModuleArticleItemModel> getModuleArticles() {
        // Returns the stored list reference itself, so callers share this model's list.
        return moduleArticles;
    }

    public DetailsModel getDetails() {
        // If the reply has no Details, each call builds a new empty DetailsModel bound to this
        // model. Two such calls return different objects, and the fields of each are null before
        // BaseModel.string reads them.
        return (Details==null)? new DetailsModel():Details;
    }

    public class DetailsModel {
        @SerializedName("Name")
        @Expose
        private String Name;
        @SerializedName("DateOfBirth")
        @Expose
        private String DateOfBirth;
        /**
         * Latitude, Longitude and LocationOffset are strings and must be parsed before any
         * calculation.
         */
        @SerializedName("Latitude")
        @Expose
        private String Latitude;
        @SerializedName("Longitude")
        @Expose
        private String Longitude;
        @SerializedName("LocationOffset")
        @Expose
        private String LocationOffset;
        @SerializedName("Place")
        @Expose
        private String Place;
        @SerializedName("Gender")
        @Expose
        private String Gender;

        public String getName() {
            return BaseModel.string(Name);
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
        public String getGender() {
            return BaseModel.string(Gender);
        }
    }
}
