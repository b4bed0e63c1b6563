/*
 * Holds a Gson-parsed list of sign entries, each with a sign name and start and end values in two
 * forms, raw and display, alongside a success flag and article entries. Values come back through
 * BaseModel.string, and no date is parsed here.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AscendantModel {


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

    public List<AscendantModel.Item> getItems() {
        return BaseModel.list(items);
    }

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();


    /**
     * The dates are Strings, so Gson accepts any text for them and no date format is checked.
     */
    public class Item{

        @SerializedName("SignName")
        @Expose
        private String SignName;

        @SerializedName("StartDate")
        @Expose
        private String StartDate;

        @SerializedName("EndDate")
        @Expose
        private String EndDate;


        @SerializedName("DisplayStartDate")
        @Expose
        private String DisplayStartDate;


        /**
         * The SignName getter starts on this same line. The display and raw values are separate
         * keys, and nothing here derives one from the other.
         */
        @SerializedName("DisplayEndDate")
        @Expose
        private String DisplayEndDate; public String getSignName() {
            return BaseModel.string(SignName);
        }

        public String getStartDate() {
            return BaseModel.string(StartDate);
        }

        public String getEndDate() {
            return BaseModel.string(EndDate);
        }

        public String getDisplayEndDate() {
            return BaseModel.string(DisplayEndDate);
        }

        public String getDisplayStartDate() {
            return BaseModel.string(DisplayStartDate);
        }

    }

}
