/*
 * Holds a two-column table response that Gson reads: a success flag, a current dasha text, heading
 * strings, a web link, and rows of Item, each with Column1 and Column2. Getters pass strings
 * through BaseModel.string and lists through BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class TithiOfGrahasModel
{
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("CurrentDashaText")
    @Expose
    private String currentDashaText;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    /**
     * Headings are a plain string list kept apart from the rows; nothing here ties their count to
     * the two columns of each Item.
     */
    @SerializedName("Heading")
    @Expose
    private List<String> heading = new ArrayList<>();

    @SerializedName("WhatsNewWeblink")
    @Expose
    private String whatsNewWebLink;

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getCurrentDashaText() {
        return string(currentDashaText);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public List<String> getHeading() {
        return list(heading);
    }

    public String getWhatsNewWebLink() {
        return string(whatsNewWebLink);
    }

    /**
     * One table row; both cells are read as strings, with no typing of their content.
     */
    public class Item
    {
        @SerializedName("Column1")
        @Expose
        private String column1;
        @SerializedName("Column2")
        @Expose
        private String column2;

        public String getColumn1() {
            return string(column1);
        }

        public String getColumn2() {
            return string(column2);
        }

    }
}
