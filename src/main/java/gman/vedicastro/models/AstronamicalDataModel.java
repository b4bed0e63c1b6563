/*
 * Holds a Gson-parsed list of per-planet data rows, plus a success flag and article entries. Each
 * row keeps longitude, latitude, velocity, declination, average speed, rise, set and magnitude as
 * Strings. Getters run fields through BaseModel.string, and setters overwrite them, so code can
 * fill or adjust a row after parsing. No value is converted to a number here.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AstronamicalDataModel {

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }


    public List<Item> getItems() {
        return BaseModel.list(items);
    }


    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();



    /**
     * As a non-static inner class, an Item built by hand needs an enclosing model, as in data.new
     * Item(), before its setters are used.
     */
    public class Item{


        public String getPlanet() {
            return BaseModel.string(Planet);
        }

        /**
         * Setters store the argument as given, including null, and the getter then passes that
         * null to BaseModel.string.
         */
        public void setPlanet(String planet) {
            this.Planet = planet;
        }

        @SerializedName("Planet")
        @Expose
        private String Planet;

        /**
         * Being a String, a JSON number such as 123.45 sent for this key is kept as its text
         * "123.45".
         */
        @SerializedName("Longitude")
        @Expose
        private String Longitude;

        public String getLongitude() {
            return BaseModel.string(Longitude);
        }

        public void setLongitude(String longitude) {
            this.Longitude = longitude;
        }

        public String getLatitude() {
            return BaseModel.string(Latitude);
        }

        public void setLatitude(String latitude) {
            this.Latitude = latitude;
        }

        public String getVelocity() {
            return BaseModel.string(Velocity);
        }

        public void setVelocity(String velocity) {
            this.Velocity = velocity;
        }

        public String getDeclination() {
            return BaseModel.string(Declination);
        }

        public void setDeclination(String declination) {
            this.Declination = declination;
        }

        public String getAverageSpeed() {
            return BaseModel.string(AverageSpeed);
        }

        public void setAverageSpeed(String averageSpeed) {
            this.AverageSpeed = averageSpeed;
        }

        public String getRise() {
            return BaseModel.string(Rise);
        }

        public void setRise(String rise) {
            this.Rise = rise;
        }

        public String getSet() {
            return BaseModel.string(Set);
        }

        public void setSet(String set) {
            this.Set = set;
        }

        public String getMagnitude() {
            return BaseModel.string(Magnitude);
        }

        public void setMagnitude(String magnitude) {
            this.Magnitude = magnitude;
        }

        @SerializedName("Latitude")
        @Expose
        private String Latitude;

        @SerializedName("Velocity")
        @Expose
        private String Velocity;

        @SerializedName("Declination")
        @Expose
        private String Declination;

        @SerializedName("AverageSpeed")
        @Expose
        private String AverageSpeed;

        @SerializedName("Rise")
        @Expose
        private String Rise;

        @SerializedName("Set")
        @Expose
        private String Set;

        @SerializedName("Magnitude")
        @Expose
        private String Magnitude;
    }
}
