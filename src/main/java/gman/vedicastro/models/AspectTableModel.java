/*
 * Holds a Gson-parsed aspect table with a success flag and article entries. Each Item names a
 * planet and carries Detail entries, and each Detail pairs another planet with a value string, so
 * the table reads as rows of Items, each with its own Detail cells.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AspectTableModel {


    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<AspectTableModel.Item> getItems() {
        return BaseModel.list(items);
    }

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();



    public class Item{
        @SerializedName("Planet")
        @Expose
        private String planet;

        public String getPlanet() {
            return BaseModel.string(planet);
        }



        public List<Detail> getDetails() {
            return BaseModel.list(details);
        }

        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        /**
         * Detail reuses the "Planet" key in its own nested type, so an Item's planet and its
         * Details' planets never overwrite each other. The value stays an unparsed String.
         */
        public class Detail{
            @SerializedName("Planet")
            @Expose
            private String planet;

            public String getPlanet() {
                return BaseModel.string(planet);
            }

            public  String getValue() {
                return BaseModel.string(value);
            }

            @SerializedName("Value")
            @Expose
            private String value;

        }


    }


}
