/*
 * Maps a tarabala response made of three titled tables: tableOneTitle goes with tableDataOne,
 * tableTwoTitle with tableDataSec, and tableThirdTitle with tableDataThird. All three tables use
 * the same TableData row of nakshatra number, name, lord, inner planets, rules and a hash value.
 * NavataraTable and AttributesData are flat lists of strings. The class offers getters only, so
 * its contents are fixed once Gson has parsed them.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class DetailedTarabalaTableModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * The three titles are parallel to the three data lists below, and that pairing exists only
     * through the names.
     */
    @SerializedName("TableOneTitle")
    @Expose
    private String tableOneTitle;
    @SerializedName("TableTwoTitle")
    @Expose
    private String tableTwoTitle;
    @SerializedName("TableThirdTitle")
    @Expose
    private String tableThirdTitle;
    /**
     * An empty list remains if the key is missing; an explicit JSON null replaces it.
     */
    @SerializedName("TableDataOne")
    @Expose
    private List<TableData> tableDataOne = new ArrayList<>();
    @SerializedName("TableDataSec")
    @Expose
    private List<TableData> tableDataSec = new ArrayList<>();
    @SerializedName("TableDataThird")
    @Expose
    private List<TableData> tableDataThird = new ArrayList<>();
    /**
     * Plain strings with no row structure, unlike the three TableData lists.
     */
    @SerializedName("NavataraTable")
    @Expose
    private List<String> navataraTable = new ArrayList<>();
    @SerializedName("AttributesData")
    @Expose
    private List<String> attributesData = new ArrayList<>();

    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    /**
     * Returns the list as stored, bypassing the list helper that every other list getter here
     * uses.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public String getTableOneTitle() {
        return string(tableOneTitle);
    }

    public String getTableTwoTitle() {
        return string(tableTwoTitle);
    }

    public String getTableThirdTitle() {
        return string(tableThirdTitle);
    }

    public List<TableData> getTableDataOne() {
        return list(tableDataOne);
    }

    public List<TableData> getTableDataSec() {
        return list(tableDataSec);
    }

    public List<TableData> getTableDataThird() {
        return list(tableDataThird);
    }

    public List<String> getNavataraTable() {
        return list(navataraTable);
    }

    public List<String> getAttributesData() {
        return list(attributesData);
    }

    /**
     * One nakshatra row, shared by all three tables.
     */
    public class TableData {

        /**
         * The nakshatra number is text, so comparing these values orders them as strings.
         */
        @SerializedName("NakshatraNo")
        @Expose
        private String nakshatraNo;
        @SerializedName("NakshatraName")
        @Expose
        private String nakshatraName;
        @SerializedName("Lord")
        @Expose
        private String lord;
        /**
         * Planet labels for this row, kept as strings.
         */
        @SerializedName("InnerPlanets")
        @Expose
        private List<String> innerPlanets = new ArrayList<>();
        @SerializedName("Rules")
        @Expose
        private String rules;
        /**
         * An opaque string; the shown code never computes or checks it.
         */
        @SerializedName("HashValue")
        @Expose
        private String hashValue;

        public String getHashValue() {
            return string(hashValue);
        }


        public String getNakshatraNo() {
            return string(nakshatraNo);
        }

        public String getNakshatraName() {
            return string(nakshatraName);
        }

        public String getLord() {
            return string(lord);
        }

        public List<String> getInnerPlanets() {
            return list(innerPlanets);
        }

        public String getRules() {
            return string(rules);
        }

    }
}
