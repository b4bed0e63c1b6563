/*
 * Holds a planet-detail response filled by Gson. It carries a success flag, a list of Item entries
 * and a separate list of AmshaDetail entries. Each Item has a planet name, an image and its own
 * list of title/description Details; each AmshaDetail has a title, a description and a type.
 * Getters pass fields through BaseModel.string or list, and no setters are defined.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PlanetDetailModel {

    public String getSuccessFlag() {
        return string(successFlag);
    }

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;


    public List<Item> getItems() {
        return list(items);
    }

    /**
     * Both top-level lists start empty and are replaced only when the JSON carries the matching
     * key.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();


    public List<AmshaDetail> getAmshaDetails() {
        return list(amshaDetails);
    }

    @SerializedName("AmshaDetails")
    @Expose
    private List<AmshaDetail> amshaDetails = new ArrayList<>();


    /**
     * Type is a plain string, and nothing here limits or checks its values.
     */
    public class AmshaDetail {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Type")
        @Expose
        private String type;

        public String getTitle() {
            return string(title);
        }

        public String getDescription() {
            return string(description);
        }

        public String getType() {
            return string(type);
        }

    }


    public class Item {

        @SerializedName("PlanetImage")
        @Expose
        private String planetImage;
        @SerializedName("PlanetName")
        @Expose
        private String planetName;

        public List<Detail> getDetails() {
            return list(details);
        }

        /**
         * Starts empty per Item and is replaced only when that Item's JSON has a Details key.
         */
        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        public String getPlanetName() {
            return string(planetName);
        }

        /**
         * Detail is an inner class of Item, which is itself an inner class of the model. In Java
         * terms, any Detail created with new needs an enclosing Item instance.
         */
        public class Detail {

            @SerializedName("Title")
            @Expose
            private String title;
            @SerializedName("Description")
            @Expose
            private String description;

            public String getTitle() {
                return string(title);
            }

            public String getDescription() {
                return string(description);
            }


        }

        public String getPlanetImage() {
            return string(planetImage);
        }

    }
}
