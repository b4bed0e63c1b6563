/*
 * Maps a directional-strength response. TableItems, FromLagna, FromArudhaLagna and Items are four
 * lists that all share one Item row of planet, DigBala value, type and deity, so a single renderer
 * can serve each list. EmptyMessage is separate text that comes with the response. Gson fills
 * everything from the annotated keys, and the getters pass values through the BaseModel helpers,
 * except for getModuleArticles.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class DigBalaModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * TableItems, FromLagna, Items and FromArudhaLagna all use the same Item type, and they differ
     * only in which JSON key fills them.
     */
    @SerializedName("TableItems")
    @Expose
    private List<Item> tableItems = new ArrayList<>();
    @SerializedName("FromLagna")
    @Expose
    private List<Item> fromLagna = new ArrayList<>();
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();
    @SerializedName("FromArudhaLagna")
    @Expose
    private List<Item> fromArudhaLagna = new ArrayList<>();

    /**
     * A message delivered with the response; this class never decides for itself when it applies.
     */
    @SerializedName("EmptyMessage")
    @Expose
    private String EmptyMessage;

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getTableItems() {
        return list(tableItems);
    }

    public List<Item> getFromLagna() {
        return list(fromLagna);
    }

    public List<Item> getItems() {
        return list(items);
    }

    /**
     * Returns the field directly, without the list helper.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public List<Item> getFromArudhaLagna() {
        return list(fromArudhaLagna);
    }

    public String getEmptyMessage() {
        return string(EmptyMessage);
    }

    /**
     * One planet row; which fields are filled can differ from one list to another, because all
     * four lists share this type.
     */
    public class Item {

        @SerializedName("Planet")
        @Expose
        private String planet;

        /**
         * The JSON key is DigBala, while the field and getter are spelled digbala and getDigbala.
         */
        @SerializedName("DigBala")
        @Expose
        private String digbala;
        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("Deity")
        @Expose
        private String deity;

        public String getPlanet() {
            return string(planet);
        }

        public String getDigbala() {
            return string(digbala);
        }

        public String getDeity() {
            return string(deity);
        }

        public String getType() {
            return string(type);
        }
    }
}
