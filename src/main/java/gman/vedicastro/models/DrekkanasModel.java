/*
 * Maps a JSON response onto Java objects through Gson. Each @SerializedName key fills the field
 * below it: a top-level flag, a list of article entries, and Items, whose rows each become one
 * inner Item made of strings. Callers read all values through getters. Every getter except
 * getModuleArticles passes its field to BaseModel.string or BaseModel.list before returning it.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DrekkanasModel {

    /**
     * Kept as the raw string from the response, and this class never turns it into a boolean.
     */
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * Starts as an empty list, so a response with no Items key still leaves a list here, because
     * Gson only assigns the keys it finds.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();


    /**
     * Returns the field itself, skipping the BaseModel.list step that getItems uses, so the caller
     * gets the list this object holds.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }


    public List<Item> getItems() {
        return BaseModel.list(items);
    }


    /**
     * Every value here stays a String, including the degrees and the number, and nothing parses or
     * range-checks them.
     */
    public class Item {


        @SerializedName("StartDegree")
        @Expose
        private String StartDegree;
        @SerializedName("DegreeDetails")
        @Expose
        private String DegreeDetails;
        @SerializedName("EndDegree")
        @Expose
        private String EndDegree;

        @SerializedName("DrekkanaNumber")
        @Expose
        private String DrekkanaNumber;
        @SerializedName("HighlightFlag")
        @Expose
        private String HighlightFlag;
        @SerializedName("Planets")
        @Expose
        private String Planets;
        @SerializedName("Lord")
        @Expose
        private String Lord;

        public String getStartDegree() {
            return BaseModel.string(StartDegree);
        }

        public String getDegreeDetails() {
            return BaseModel.string(DegreeDetails);
        }

        public String getEndDegree() {
            return BaseModel.string(EndDegree);
        }

        public String getDrekkanaNumber() {
            return BaseModel.string(DrekkanaNumber);
        }

        public String getHighlightFlag() {
            return BaseModel.string(HighlightFlag);
        }

        public String getPlanets() {
            return BaseModel.string(Planets);
        }

        public String getLord() {
            return BaseModel.string(Lord);
        }
    }
}
