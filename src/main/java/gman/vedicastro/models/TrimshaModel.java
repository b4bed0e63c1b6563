/*
 * Decodes Trimsha chart data: a success flag, chart entries read from the Charts key and attached
 * module articles. Each chart entry has a caption, a value, an image, a mantra and a list of
 * caption-value inner details, so data nests model, then chart entry, then inner detail. Getters
 * route through BaseModel.string or BaseModel.list, except getModuleArticles.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TrimshaModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    /**
     * The JSON key is Charts while the field and getter say items; renaming the Java field is
     * harmless as long as the annotation keeps Charts.
     */
    @Expose
    @SerializedName("Charts")
    private List<ItemModel> items = new ArrayList<>();
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<ItemModel> getItems() {
        return list(items);
    }

    /**
     * Returns the field as is, without BaseModel.list, so callers share this list and get null if
     * the JSON set the key to null.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public class ItemModel {

        @Expose
        @SerializedName("Caption")
        private String caption;
        @Expose
        @SerializedName("Value")
        private String value;
        @Expose
        @SerializedName("Image")
        private String image;
        @Expose
        @SerializedName("Mantra")
        private String mantra;
        @Expose
        @SerializedName("InnerDetails")
        private List<InnerDetail> innerDetails = new ArrayList<>();

        public String getCaption() {
            return string(caption);
        }

        public String getValue() {
            return string(value);
        }

        public String getImage() {
            return string(image);
        }

        public String getMantra() {
            return string(mantra);
        }

        public List<InnerDetail> getInnerDetails() {
            return list(innerDetails);
        }

        /**
         * Nested inside ItemModel, so each InnerDetail belongs to an ItemModel instance, which in
         * turn belongs to a TrimshaModel.
         */
        public class InnerDetail {

            @Expose
            @SerializedName("InnerCaption")
            private String innerCaption;
            @Expose
            @SerializedName("InnerValue")
            private String innerValue;

            public String getInnerCaption() {
                return string(innerCaption);
            }

            public String getInnerValue() {
                return string(innerValue);
            }

        }
    }

}
