/*
 * Decodes sectioned remedy content: each Item has a title, a type and a list of Table blocks, and
 * each Table holds a subtitle with a list of text lines. Getters pass fields through
 * BaseModel.string or BaseModel.list, so callers walk items, then tables, then content strings.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TransitRemediesModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public class Item {

        @Expose
        @SerializedName("Title")
        private String title;
        @Expose
        @SerializedName("Type")
        private String type;
        /**
         * The JSON key is the singular Table but holds an array, mapped onto the tables list.
         */
        @Expose
        @SerializedName("Table")
        private List<Table> tables = new ArrayList<>();

        public String getTitle() {
            return string(title);
        }

        public List<Table> getTables() {
            return list(tables);
        }

        public String getType() {
            return string(type);
        }

    }

    public class Table {

        @Expose
        @SerializedName("SubTitle")
        private String subTitle;
        /**
         * Unlike the other lists in this file, this field has no initializer, and the cast in
         * getContent succeeds only if BaseModel.list returns an ArrayList.
         */
        @Expose
        @SerializedName("Content")
        private ArrayList<String> content;

        public String getSubTitle() {
            return string(subTitle);
        }

        public ArrayList<String> getContent() {
            return (ArrayList<String>) list(content);
        }
    }

}
