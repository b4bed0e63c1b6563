/*
 * Holds a birth panchang response: a list of Items, plus a top-level LordOftheYearPurchaseFlag.
 * Each Item is a titled group with a SubType and a list of Detail entries. A Detail carries title,
 * description, image, nakshatra id, sub-description and a purchase flag. Every getter maps null to
 * "" or an empty list, and every field has a setter. Purchase state is kept as flag strings, one
 * per Detail and one for the year lord, and nothing here interprets them.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class BirthPanchangModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("LordOftheYearPurchaseFlag")
    @Expose
    private String lordOftheYearPurchaseFlag;
    /**
     * Declared as ArrayList rather than List and starts as null.
     */
    @SerializedName("Items")
    @Expose
    private ArrayList<Item> items = null;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getLordOftheYearPurchaseFlag() {
        return BaseModel.string(lordOftheYearPurchaseFlag);
    }

    public void setLordOftheYearPurchaseFlag(String lordOftheYearPurchaseFlag) {
        this.lordOftheYearPurchaseFlag = lordOftheYearPurchaseFlag;
    }

    /**
     * list() returns either this ArrayList or a new ArrayList, so the cast to ArrayList<Item>
     * holds in both cases.
     */
    public ArrayList<Item> getItems() {
        return (ArrayList<Item>) list(items);
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    /**
     * One entry within an Item, with its own purchase flag separate from the top-level one.
     */
    public class Detail {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Image")
        @Expose
        private String image;
        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;
        @SerializedName("SubDesc")
        @Expose
        private String subDesc;
        @SerializedName("PurchaseFlag")
        @Expose
        private String purchaseFlag;

        public String getTitle() {
            return BaseModel.string(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return BaseModel.string(description);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return BaseModel.string(image);
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNakshatraId() {
            return BaseModel.string(nakshatraId);
        }

        public void setNakshatraId(String nakshatraId) {
            this.nakshatraId = nakshatraId;
        }

        public String getSubDesc() {
            return BaseModel.string(subDesc);
        }

        public void setSubDesc(String subDesc) {
            this.subDesc = subDesc;
        }

        /**
         * Changes the flag on this entry only; the top-level LordOftheYearPurchaseFlag is a
         * separate field and is not touched.
         */
        public void setPurchaseFlag(String flag) {
            this.purchaseFlag = flag;
        }

        public String getPurchaseFlag() {
            return string(purchaseFlag);
        }
    }

    /**
     * A titled group of Detail entries. SubTitle and SubType are plain strings and are read as ""
     * when absent.
     */
    public class Item {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("SubTitle")
        @Expose
        private String subTitle;
        @SerializedName("SubType")
        @Expose
        private String subType;
        /**
         * Starts as null, and getDetails turns that into a new empty list on each call.
         */
        @SerializedName("Details")
        @Expose
        private List<Detail> details = null;

        public String getTitle() {
            return BaseModel.string(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return BaseModel.string(subTitle);
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getSubType() {
            return BaseModel.string(subType);
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public List<Detail> getDetails() {
            return list(details);
        }

        public void setDetails(List<Detail> details) {
            this.details = details;
        }

    }

}
