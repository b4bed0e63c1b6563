/*
 * Maps a Gson response with a success flag, module articles and entries that each carry a title,
 * description, image and id.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class NakshatraListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Data and Items are separate JSON keys mapped to the same element class, so a response can
     * fill either one. getData and getItems read them independently, and neither falls back to the
     * other.
     */
    @SerializedName("Data")
    @Expose
    private List<Data> data = new ArrayList<>();
    @SerializedName("Items")
    @Expose
    private List<Data> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Data> getData() {
        return list(data);
    }

    public List<Data> getItems() {
        return list(items);
    }

    /**
     * Id is held as a String, so ordering ids needs parsing first. Compared as strings, "10" sorts
     * before "9".
     */
    public class Data {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Image")
        @Expose
        private String image;

        @SerializedName("Id")
        @Expose
        private String id;

        public String getTitle() {
            return string(title);
        }

        public String getDescription() {
            return string(description);
        }

        public String getImage() {
            return string(image);
        }

        public String getId() {
            return string(id);
        }
    }
}
