/*
 * Holds a planetary-speed table: a success flag, a HeadersArray of header strings, Item rows per
 * planet and module articles. Each row holds longitude, latitude and distance values with their
 * speeds. Every numeric value is kept as the string received, and nothing here parses it or
 * converts units. The flag, items and headers have getters that use BaseModel helpers and setters
 * that store the argument directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PlanetarySpeedModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Items and HeadersArray start null. Until deserialization or a setter fills them, the getters
     * pass null to list().
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = null;
    @SerializedName("HeadersArray")
    @Expose
    private List<String> headersArray = null;

    /**
     * Returns the stored list directly, without list(), so callers get the same list object this
     * model holds.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return this.moduleArticles;
    }

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<String> getHeadersArray() {
        return list(headersArray);
    }

    public void setHeadersArray(List<String> headersArray) {
        this.headersArray = headersArray;
    }

    /**
     * One planet row. Each position value is paired with a speed field: LongitudeDegree with
     * LongitudeSpeed, LatitudeDegree with LatitudeSpeed, and Distance with DistanceSpeed.
     */
    public class Item {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("LongitudeDegree")
        @Expose
        private String longitudeDegree;
        @SerializedName("LongitudeSpeed")
        @Expose
        private String longitudeSpeed;
        @SerializedName("LatitudeDegree")
        @Expose
        private String latitudeDegree;
        @SerializedName("LatitudeSpeed")
        @Expose
        private String latitudeSpeed;
        @SerializedName("Distance")
        @Expose
        private String distance;
        @SerializedName("DistanceSpeed")
        @Expose
        private String distanceSpeed;

        public String getPlanet() {
            return string(planet);
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public String getLongitudeDegree() {
            return string(longitudeDegree);
        }

        public void setLongitudeDegree(String longitudeDegree) {
            this.longitudeDegree = longitudeDegree;
        }

        public String getLongitudeSpeed() {
            return string(longitudeSpeed);
        }

        public void setLongitudeSpeed(String longitudeSpeed) {
            this.longitudeSpeed = longitudeSpeed;
        }

        public String getLatitudeDegree() {
            return string(latitudeDegree);
        }

        public void setLatitudeDegree(String latitudeDegree) {
            this.latitudeDegree = latitudeDegree;
        }

        public String getLatitudeSpeed() {
            return string(latitudeSpeed);
        }

        public void setLatitudeSpeed(String latitudeSpeed) {
            this.latitudeSpeed = latitudeSpeed;
        }

        public String getDistance() {
            return string(distance);
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDistanceSpeed() {
            return string(distanceSpeed);
        }

        public void setDistanceSpeed(String distanceSpeed) {
            this.distanceSpeed = distanceSpeed;
        }

    }

}
