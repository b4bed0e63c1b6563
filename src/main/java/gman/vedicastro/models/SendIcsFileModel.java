/*
 * Models the reply to an ICS-file send request: a success flag and a list of Items. Each Item
 * carries display text, a type, an image path, a button label and a section display flag. Every
 * getter passes its field through BaseModel.string or BaseModel.list. No getter is defined for the
 * success flag, and no setters exist.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SendIcsFileModel {
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Elements deserialize as this class's Item, so each keeps Title, SubText, ButtonText and
     * ICSSectionDisplayFlag as well as Type, ImagePath and Name.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public List<Item> getItems() {
        return BaseModel.list(items);
    }
    /**
     * Deserialized from each element of Items. Its field names match those in
     * ReportSubMenuListModel's Item and top level, but the two are unrelated types and cannot be
     * passed in place of each other.
     */
    public class Item {

        @SerializedName("Type")
        @Expose
        private String Type;

        @SerializedName("ImagePath")
        @Expose
        private String ImagePath;
        @SerializedName("Name")
        @Expose
        private String Name;

        @SerializedName("Title")
        @Expose
        private String Title;
        @SerializedName("SubText")
        @Expose
        private String SubText;
        @SerializedName("ButtonText")
        @Expose
        private String ButtonText;
        /**
         * Kept as a String, so callers compare its text rather than a boolean.
         */
        @SerializedName("ICSSectionDisplayFlag")
        @Expose
        private String ICSSectionDisplayFlag;

        public String getImagePath() {
            return BaseModel.string(ImagePath);
        }

        public String getName() {
            return BaseModel.string(Name);
        }

        public String getType() {
            return BaseModel.string(Type);
        }

        public String getTitle() {
            return BaseModel.string(Title);
        }

        public String getSubText() {
            return BaseModel.string(SubText);
        }

        public String getButtonText() {
            return BaseModel.string(ButtonText);
        }

        public String getICSSectionDisplayFlag() {
            return BaseModel.string(ICSSectionDisplayFlag);
        }
    }
}
