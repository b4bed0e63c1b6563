/*
 * Holds an Argala response parsed by Gson: a success flag, two titled tables and a module article
 * list. The rows of TableDataOne and TableDataSec share the same five keys: HouseTxt, SecHouse,
 * FourHouse, FiveHouse and EleHouse. Detail and Item pair a planet with a list of planet and value
 * entries. Getters pass strings and lists through BaseModel string and list, except
 * getModuleArticles, which returns its list as stored. Setters store values unchanged.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class ArgalaModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("TableOneTitle")
    private String tableOneTitle;
    /**
     * Rows of the first table, titled by tableOneTitle; the list starts empty until the response
     * or setTableDataOne replaces it.
     */
    @Expose
    @SerializedName("TableDataOne")
    private List<TableDataOne> tableDataOne = new ArrayList<>();
    @Expose
    @SerializedName("TableTwoTitle")
    private String tableTwoTitle;
    /**
     * Rows of the second table, under tableTwoTitle, bound to the "TableDataSec" key; the row type
     * mirrors TableDataOne field for field.
     */
    @Expose
    @SerializedName("TableDataSec")
    private List<TableDataSec> tableDataSec = new ArrayList<>();

    /**
     * Starts empty and is returned as stored, without list.
     */
    @Expose
    @SerializedName("ModuleArticles")
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getTableOneTitle() {
        return string(tableOneTitle);
    }

    public void setTableOneTitle(String tableOneTitle) {
        this.tableOneTitle = tableOneTitle;
    }

    /**
     * Applies list to the stored rows; setTableDataOne can have stored null, and that null is what
     * list then receives.
     */
    public List<TableDataOne> getTableDataOne() {
        return list(tableDataOne);
    }

    public void setTableDataOne(List<TableDataOne> tableDataOne) {
        this.tableDataOne = tableDataOne;
    }

    public String getTableTwoTitle() {
        return string(tableTwoTitle);
    }

    public void setTableTwoTitle(String tableTwoTitle) {
        this.tableTwoTitle = tableTwoTitle;
    }

    public List<TableDataSec> getTableDataSec() {
        return list(tableDataSec);
    }

    public void setTableDataSec(List<TableDataSec> tableDataSec) {
        this.tableDataSec = tableDataSec;
    }


    /**
     * One planet and value pair; a list of these fills Item.details.
     */
    public class Detail {

        @SerializedName("Planet")
        @Expose
        private String planet;
        @SerializedName("Value")
        @Expose
        private String value;

        public String getPlanet() {
            return string(planet);
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public String getValue() {
            return string(value);
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * A planet with its Detail entries.
     */
    public class Item {

        @SerializedName("Planet")
        @Expose
        private String planet;
        /**
         * Each JSON element here fills one Detail from its Planet and Value keys.
         */
        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        public String getPlanet() {
            return string(planet);
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        public List<Detail> getDetails() {
            return list(details);
        }

        public void setDetails(List<Detail> details) {
            this.details = details;
        }

    }

    /**
     * One row of the first table: a house text and four house columns read from the SecHouse,
     * FourHouse, FiveHouse and EleHouse keys.
     */
    public class TableDataOne {

        @Expose
        @SerializedName("HouseTxt")
        private String houseTxt;
        @Expose
        @SerializedName("SecHouse")
        private String secHouse;
        @Expose
        @SerializedName("FourHouse")
        private String fourHouse;
        @Expose
        @SerializedName("FiveHouse")
        private String fiveHouse;
        @Expose
        @SerializedName("EleHouse")
        private String eleHouse;

        public String getHouseTxt() {
            return string(houseTxt);
        }

        public void setHouseTxt(String houseTxt) {
            this.houseTxt = houseTxt;
        }

        public String getSecHouse() {
            return string(secHouse);
        }

        public void setSecHouse(String secHouse) {
            this.secHouse = secHouse;
        }

        public String getFourHouse() {
            return string(fourHouse);
        }

        public void setFourHouse(String fourHouse) {
            this.fourHouse = fourHouse;
        }

        public String getFiveHouse() {
            return string(fiveHouse);
        }

        public void setFiveHouse(String fiveHouse) {
            this.fiveHouse = fiveHouse;
        }

        public String getEleHouse() {
            return string(eleHouse);
        }

        public void setEleHouse(String eleHouse) {
            this.eleHouse = eleHouse;
        }

    }

    /**
     * Has the same five keys and accessors as TableDataOne but is a separate class, so a change to
     * one class's keys does not carry over to the other.
     */
    public class TableDataSec {

        @Expose
        @SerializedName("HouseTxt")
        private String houseTxt;
        @Expose
        @SerializedName("SecHouse")
        private String secHouse;
        @Expose
        @SerializedName("FourHouse")
        private String fourHouse;
        @Expose
        @SerializedName("FiveHouse")
        private String fiveHouse;
        @Expose
        @SerializedName("EleHouse")
        private String eleHouse;

        /**
         * Getter names match those of TableDataOne, so code that reads one row type reads the
         * other through the same method names.
         */
        public String getHouseTxt() {
            return string(houseTxt);
        }

        public void setHouseTxt(String houseTxt) {
            this.houseTxt = houseTxt;
        }

        public String getSecHouse() {
            return string(secHouse);
        }

        public void setSecHouse(String secHouse) {
            this.secHouse = secHouse;
        }

        public String getFourHouse() {
            return string(fourHouse);
        }

        public void setFourHouse(String fourHouse) {
            this.fourHouse = fourHouse;
        }

        public String getFiveHouse() {
            return string(fiveHouse);
        }

        public void setFiveHouse(String fiveHouse) {
            this.fiveHouse = fiveHouse;
        }

        public String getEleHouse() {
            return string(eleHouse);
        }

        public void setEleHouse(String eleHouse) {
            this.eleHouse = eleHouse;
        }

    }

}
