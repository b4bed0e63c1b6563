/*
 * Holds a Gson-parsed list of planet rows, each with Age, Alertness, Mood and Shayanaadi values
 * kept as Strings, plus a success flag. It has no ModuleArticles field. There are no setters, and
 * getters pass each value through BaseModel helpers.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AvasthasModel {


    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<ItemModel> getItems() {
        return BaseModel.list(Items);
    }

    /**
     * The field is capitalised like its key. The annotation, not the field or getter name, decides
     * the mapping.
     */
    @SerializedName("Items")
    @Expose
    private List<ItemModel> Items = new ArrayList<>();


    public class ItemModel {

        @SerializedName("Planet")
        @Expose
        private String Planet;

        public String getPlanet() {
            return BaseModel.string(Planet);
        }

        public String getAge() {
            return BaseModel.string(Age);
        }

        public String getAlertness() {
            return BaseModel.string(Alertness);
        }

        public String getMood() {
            return BaseModel.string(Mood);
        }

        public String getShayanaadi() {
            return BaseModel.string(Shayanaadi);
        }

        @SerializedName("Age")
        @Expose
        private String Age;

        @SerializedName("Alertness")
        @Expose
        private String Alertness;

        @SerializedName("Mood")
        @Expose
        private String Mood;

        @SerializedName("Shayanaadi")
        @Expose
        private String Shayanaadi;

    }

}
