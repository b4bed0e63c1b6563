/*
 * Holds a planetary-war response: a success flag, a message, module articles and a list of Item
 * entries. Each Item names a planet, its PlanetKey, a winner and a loser. There are no setters,
 * and every getter except getModuleArticles passes its value through BaseModel.string or list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PlanetayWarModel {
    public String getSuccessFlag() {
        return string(successFlag);
    }

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    public List<Item> getItems() {
        return list(items);
    }

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();


    public String getMessage() {
        return string(Message);
    }

    @SerializedName("Message")
    @Expose
    private String Message;

    /**
     * Returns the field itself without list(), so callers get the same list this model holds.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return this.moduleArticles;
    }

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Fields keep the capitalised names of their JSON keys. Winner and Loser are plain strings
     * with no link, in this class, to the Planet or PlanetKey fields.
     */
    public class Item {

        @SerializedName("Planet")
        @Expose
        private String Planet;

        public String getPlanetKey() {
            return string(PlanetKey);
        }

        @SerializedName("PlanetKey")
        @Expose
        private String PlanetKey;

        public String getPlanet() {
            return string(Planet);
        }


        public String getWinner() {
            return string(Winner);
        }

        @SerializedName("Winner")
        @Expose
        private String Winner;

        public String getLoser() {
            return string(Loser);
        }

        @SerializedName("Loser")
        @Expose
        private String Loser;

    }
}
