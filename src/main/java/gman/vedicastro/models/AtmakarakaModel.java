/*
 * Holds a Gson-parsed response whose Items are display blocks. Each ItemModel has a TableType, a
 * caption and value, and several lists: InnerDetail rows, scroll headings, and TableOne and
 * TableTwo title-description pairs. The shown code never reads TableType, so it does not decide
 * here which lists a block fills. Every ItemModel field has a setter, so a block can also be built
 * or changed in code after parsing. Getters pass fields through BaseModel helpers, except
 * getModuleArticles, which returns the stored list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AtmakarakaModel {

        @SerializedName("SuccessFlag")
        @Expose
        private String successFlag;

        @SerializedName("Items")
        @Expose
        private List<ItemModel> items = new ArrayList<>();

        @SerializedName("ModuleArticles")
        @Expose
        private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();


        public String getSuccessFlag() {
                return BaseModel.string(successFlag);
        }



        public List<ItemModel> getItems() {
                return BaseModel.list(items);
        }



    /**
     * Returns this very list object rather than passing it through BaseModel.list, so a caller's
     * edits land in the model.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    /**
     * TableType is a String with no enum or check limiting its values, so a block with an unknown
     * type still parses and its lists are kept as sent.
     */
    public class ItemModel {

                @SerializedName("TableType")
                @Expose
                private String tableType;

                @SerializedName("Value")
                @Expose
                private String value;

                @SerializedName("Caption")
                @Expose
                private String caption;

                /**
                 * InnerDetail rows carry chart attributes plus a caption-value pair of their own,
                 * so a block can hold captioned values one level below its own Caption and Value.
                 */
                @SerializedName("InnerDetails")
                @Expose
                private List<InnerDetail> innerDetails = new ArrayList<>();

                /**
                 * Scroll headings are plain strings, and nothing here ties them to another list by
                 * index, so their count need not match innerDetails or either table.
                 */
                @SerializedName("ScrollHeading")
                @Expose
                private List<String> scrollHeading = new ArrayList<>();

                /**
                 * TableOne and TableTwo have the same two keys and getters but are separate types.
                 * A List<TableOne> cannot be passed to setTableTwo, so copying rows between them
                 * means building new objects.
                 */
                @SerializedName("TableOne")
                @Expose
                private List<TableOne> tableOne = new ArrayList<>();
                @SerializedName("TableTwo")
                @Expose
                private List<TableTwo> tableTwo = new ArrayList<>();

                public String getCaption() {
                        return BaseModel.string(caption);
                }

                /**
                 * Setting the caption to null stores null, and the getter then hands that null to
                 * BaseModel.string, just as when Gson left the field unset.
                 */
                public void setCaption(String caption) {
                        this.caption = caption;
                }

                public String getValue() {
                        return BaseModel.string(value);
                }

                public void setValue(String value) {
                        this.value = value;
                }

                public List<InnerDetail> getInnerDetails() {
                        return BaseModel.list(innerDetails);
                }

                /**
                 * List setters keep the caller's reference rather than copying, so later changes
                 * to that list appear through getInnerDetails.
                 */
                public void setInnerDetails(List<InnerDetail> innerDetails) {
                        this.innerDetails = innerDetails;
                }

                public List<String> getScrollHeading() {
                        return BaseModel.list(scrollHeading);
                }

                public void setScrollHeading(List<String> scrollHeading) {
                        this.scrollHeading = scrollHeading;
                }

                public String getTableType() {
                        return BaseModel.string(tableType);
                }

                public void setTableType(String tableType) {
                        this.tableType = tableType;
                }

                public List<TableOne> getTableOne() {
                        return BaseModel.list(tableOne);
                }

                public void setTableOne(List<TableOne> tableOne) {
                        this.tableOne = tableOne;
                }

                public List<TableTwo> getTableTwo() {
                        return BaseModel.list(tableTwo);
                }

                public void setTableTwo(List<TableTwo> tableTwo) {
                        this.tableTwo = tableTwo;
                }

                /**
                 * Not related to TableOne by inheritance. The keys are "Title" and "Description",
                 * and field order does not matter to Gson.
                 */
                public class TableTwo {

                        @SerializedName("Description")
                        @Expose
                        private String description;
                        @SerializedName("Title")
                        @Expose
                        private String title;

                        public String getTitle() {
                                return BaseModel.string(title);
                        }

                        public void setTitle(String title) {
                                this.title = title;
                        }

                        public String getDescription() {
                                return BaseModel.string(description);
                        }

                        public void setDescription(String description) {
                                this.description = description;
                        }

                }

                /**
                 * As an inner class of ItemModel, a TableOne built by hand needs an ItemModel, as
                 * in item.new TableOne(), and that ItemModel in turn needs an AtmakarakaModel.
                 */
                public class TableOne {

                        @SerializedName("Description")
                        @Expose
                        private String description;
                        @SerializedName("Title")
                        @Expose
                        private String title;

                        public String getTitle() {
                                return BaseModel.string(title);
                        }

                        public void setTitle(String title) {
                                this.title = title;
                        }

                        public String getDescription() {
                                return BaseModel.string(description);
                        }

                        public void setDescription(String description) {
                                this.description = description;
                        }

                }

                /**
                 * Eleven String fields read straight from the response. The rasi and graha aspects
                 * each come as a From and a To string and are not split or parsed here, so any
                 * list inside them stays as one piece of text.
                 */
                public class InnerDetail {

                        @SerializedName("ChartType")
                        @Expose
                        private String chartType;

                        /**
                         * A single String despite the plural name: several signs must arrive as
                         * one text value, since a JSON array for this key makes Gson throw
                         * JsonSyntaxException.
                         */
                        @SerializedName("HouseSigns")
                        @Expose
                        private String houseSigns;

                        @SerializedName("Ownership")
                        @Expose
                        private String ownership;

                        @SerializedName("Dispositor")
                        @Expose
                        private String dispositor;

                        @SerializedName("Dignity")
                        @Expose
                        private String dignity;

                        @SerializedName("RasiAspectsFrom")
                        @Expose
                        private String rasiAspectsFrom;

                        @SerializedName("RasiAspectsTo")
                        @Expose
                        private String rasiAspectsTo;

                        @SerializedName("GrahaAspectsFrom")
                        @Expose
                        private String grahaAspectsFrom;

                        @SerializedName("GrahaAspectsTo")
                        @Expose
                        private String grahaAspectsTo;

                        /**
                         * InnerCaption and InnerValue mirror the Caption and Value of the
                         * enclosing ItemModel but are separate fields, so setting one never
                         * changes the other.
                         */
                        @SerializedName("InnerCaption")
                        @Expose
                        private String innerCaption;

                        @SerializedName("InnerValue")
                        @Expose
                        private String innerValue;

                        public String getChartType() {
                                return BaseModel.string(chartType);
                        }

                        public void setChartType(String chartType) {
                                this.chartType = chartType;
                        }

                        public String getHouseSigns() {
                                return BaseModel.string(houseSigns);
                        }

                        public void setHouseSigns(String houseSigns) {
                                this.houseSigns = houseSigns;
                        }

                        public String getOwnership() {
                                return BaseModel.string(ownership);
                        }

                        public void setOwnership(String ownership) {
                                this.ownership = ownership;
                        }

                        public String getDispositor() {
                                return BaseModel.string(dispositor);
                        }

                        public void setDispositor(String dispositor) {
                                this.dispositor = dispositor;
                        }

                        public String getDignity() {
                                return BaseModel.string(dignity);
                        }

                        public void setDignity(String dignity) {
                                this.dignity = dignity;
                        }

                        public String getRasiAspectsFrom() {
                                return BaseModel.string(rasiAspectsFrom);
                        }

                        public void setRasiAspectsFrom(String rasiAspectsFrom) {
                                this.rasiAspectsFrom = rasiAspectsFrom;
                        }

                        public String getRasiAspectsTo() {
                                return BaseModel.string(rasiAspectsTo);
                        }

                        public void setRasiAspectsTo(String rasiAspectsTo) {
                                this.rasiAspectsTo = rasiAspectsTo;
                        }

                        public String getGrahaAspectsFrom() {
                                return BaseModel.string(grahaAspectsFrom);
                        }

                        public void setGrahaAspectsFrom(String grahaAspectsFrom) {
                                this.grahaAspectsFrom = grahaAspectsFrom;
                        }

                        public String getGrahaAspectsTo() {
                                return BaseModel.string(grahaAspectsTo);
                        }

                        public void setGrahaAspectsTo(String grahaAspectsTo) {
                                this.grahaAspectsTo = grahaAspectsTo;
                        }

                        public String getInnerCaption() {
                                return BaseModel.string(innerCaption);
                        }

                        public void setInnerCaption(String innerCaption) {
                                this.innerCaption = innerCaption;
                        }

                        public String getInnerValue() {
                                return BaseModel.string(innerValue);
                        }

                        public void setInnerValue(String innerValue) {
                                this.innerValue = innerValue;
                        }

                }
        }

}
