/*
 * Models a Shoola chakra reply: a success flag, a list of nakshatra ItemModels, a list of key/text
 * chart elements and module articles. Each ItemModel names a nakshatra with its id and the planets
 * placed in it. Getters pass values through BaseModel.string or BaseModel.list, except
 * getModuleArticles, which returns its stored list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShoolaChakraModel {
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * The field is named Items with a capital I, and the JSON key is also Items.
     */
    @SerializedName("Items")
    @Expose
    private List<ItemModel> Items = new ArrayList<>();
    @SerializedName("ShoolaChakraElements")
    @Expose
    private List<ShoolaChakraElementModel> shoolaChakraElements = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the stored list reference itself, so callers share this model's list.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<ItemModel> getItems() {
        return BaseModel.list(Items);
    }

    public List<ShoolaChakraElementModel> getShoolaChakraElements() {
        return  BaseModel.list(shoolaChakraElements);
    }

    /**
     * One key/text element from the ShoolaChakraElements list, with both values read through
     * BaseModel.string.
     */
    public class ShoolaChakraElementModel {

        @SerializedName("Key")
        @Expose
        private String Key;
        @SerializedName("Text")
        @Expose
        private String Text;

        public String getKey() {
            return BaseModel.string(Key);
        }

        public String getText() {
            return BaseModel.string(Text);
        }
    }

    public class ItemModel {

        @SerializedName("NakshatraId")
        @Expose
        private String NakshatraId;
        @SerializedName("Nakshatra")
        @Expose
        private String Nakshatra;
        /**
         * Planet names for this nakshatra. The list starts empty and is filled from the Planets
         * key.
         */
        @SerializedName("Planets")
        @Expose
        private List<String> Planets = new ArrayList<>();

        public String getNakshatraId() {
            return BaseModel.string(NakshatraId);
        }

        public String getNakshatra() {
            return BaseModel.string(Nakshatra);
        }

        public List<String> getPlanets() {
            return BaseModel.list(Planets);
        }

    }
}
