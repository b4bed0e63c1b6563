/*
 * Maps a Gson response of titled entries, each with an image, a short description and Detail rows
 * of title/value pairs that can carry a nakshatra id. Unlike most models in this package it has no
 * module-article list and no setters. Every getter passes its field through BaseModel.string or
 * BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class NakshatraModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    /**
     * Non-static inner class; its Detail is nested one level further and is also non-static.
     */
    public class Item {

        @SerializedName("Title")
        @Expose
        private String title;

        @SerializedName("Image")
        @Expose
        private String image;

        @SerializedName("ShortDesc")
        @Expose
        private String shortDesc;

        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        public String getTitle() {
            return string(title);
        }

        public String getShortDesc() {
            return string(shortDesc);
        }

        public List<Detail> getDetails() {
            return list(details);
        }

        public String getImage() {
            return string(image);
        }

        /**
         * NakshatraId is stored on each row rather than on Item, so rows in one Item can refer to
         * different nakshatras.
         */
        public class Detail {

            @SerializedName("Title")
            @Expose
            private String title;

            @SerializedName("Value")
            @Expose
            private String value;


            @SerializedName("NakshatraId")
            @Expose
            private String nakshatraId;

            public String getTitle() {
                return string(title);
            }

            public String getValue() {
                return string(value);
            }

            public String getNakshatraId() {
                return string(nakshatraId);
            }
        }
    }
}
