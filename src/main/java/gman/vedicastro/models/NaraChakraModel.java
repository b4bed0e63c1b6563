/*
 * Maps a Gson response that pairs each nakshatra with a body part, offers key/value filter
 * options, and includes module articles and a success flag.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class NaraChakraModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("FilterList")
    @Expose
    private List<FilterListItem> filterList = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    /**
     * Declares ArrayList rather than List as its return type, so callers get ArrayList methods
     * directly. It gets this by an unchecked raw cast of the value BaseModel.list returns.
     */
    public ArrayList<FilterListItem> getFilterList() {
        return (ArrayList) list(filterList);
    }

    /**
     * These getters return the fields as stored, without BaseModel.string, so a field that was
     * never set reads back as null. The filter and top-level getters behave differently because
     * they go through BaseModel.
     */
    public class Item {

        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;

        @SerializedName("NakshatraId")
        @Expose
        private String nakshatraId;

        @SerializedName("BodyPart")
        @Expose
        private String bodyPart;

        public String getNakshatraId() {
            return nakshatraId;
        }

        public void setNakshatraId(String nakshatraId) {
            this.nakshatraId = nakshatraId;
        }

        public String getNakshatra() {
            return nakshatra;
        }

        public void setNakshatra(String nakshatra) {
            this.nakshatra = nakshatra;
        }

        public String getBodyPart() {
            return bodyPart;
        }

        public void setBodyPart(String bodyPart) {
            this.bodyPart = bodyPart;
        }
    }

    /**
     * Has setters as well as getters, so entries can be built in code and not only by Gson. Reads
     * still go through BaseModel.string.
     */
    public class FilterListItem {

        @SerializedName("Key")
        @Expose
        private String key;
        @SerializedName("Value")
        @Expose
        private String value;

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return string(key);
        }

        public String getValue() {
            return string(value);
        }
    }

}
