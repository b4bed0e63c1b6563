/*
 * Models a Shadbala reply as a list of titled Items, each holding Details that are caption/value
 * pairs, plus module articles and a success flag. Reading goes getItems, then each Item's
 * getDetails, then each Detail's caption and value. Getters pass values through BaseModel.string
 * or BaseModel.list. Setters store references as given.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShadbalaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the stored list reference itself, not a BaseModel.list result.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    /**
     * Keeps the caller's list reference, so that caller's later edits show through getItems.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One caption/value row within an Item. The value is text, so numbers in it must be parsed
     * before any calculation.
     */
    public class Detail {

        @SerializedName("Caption")
        @Expose
        private String caption;
        @SerializedName("Value")
        @Expose
        private String value;

        public String getCaption() {
            return BaseModel.string(caption);
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getValue() {
            return BaseModel.string(value);
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
    /**
     * One titled group of Detail rows. Its details list starts empty and is filled from the
     * Details key.
     */
    public class Item {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        public List<Detail> getDetails() {
            return  BaseModel.list(details);
        }

        public void setDetails(List<Detail> details) {
            this.details = details;
        }

        public String getTitle() {
            return  BaseModel.string(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
