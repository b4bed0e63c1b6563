/*
 * Maps a category list response made of Message, SuccessFlag and an Items array of id, image and
 * category name strings. Besides the getters, it exposes setters for the success flag and for an
 * item's id and category, so code can change these values after Gson has filled them.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class CommunityCategoryListModel {


    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * Stores the value as given; getSuccessFlag still passes it through BaseModel.string on the
     * way out.
     */
    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getMessage() {
        return string(message);
    }

    public List<Item> getItems() {
        return list(items);
    }


    public class Item {

        /**
         * The fields use capitalized names matching their JSON keys; the setters assign them
         * directly, and there is no setter for Image.
         */
        @SerializedName("Id")
        @Expose
        private String Id;
        @SerializedName("Image")
        @Expose
        private String Image;
        @SerializedName("Category")
        @Expose
        private String Category;

        public String getId() {
            return string(Id);
        }

        public void setId(String id) {
            this.Id = id;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public String getCategory() {
            return string(Category);
        }

        public String getImage() {
            return string(Image);
        }
    }
}
