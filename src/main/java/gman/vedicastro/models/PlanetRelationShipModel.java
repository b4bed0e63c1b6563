/*
 * Holds three planetary relationship tables: permanent, temporary and compound. Each table arrives
 * as a header list of strings plus rows of Relationship, and each row has six column strings. The
 * headers and rows are separate lists. A caller that pairs them by index relies on the response
 * keeping their order and length in step, and nothing here checks that. Table getters go through
 * BaseModel.list, while the row getters return raw fields.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class PlanetRelationShipModel {
    public String getSuccessFlag() {
        return string(successFlag);
    }

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    public List<Relationship> getPermanentRelationship() {
        return list(permanentRelationship);
    }

    public List<String> getPermanentRelationshipHeader() {
        return list(permanentRelationshipHeader);
    }

    public List<Relationship> getTemperoaryRelationship() {
        return list(temperoaryRelationship);
    }

    public List<String> getTemperoaryRelationshipHeader() {
        return list(temperoaryRelationshipHeader);
    }

    public List<Relationship> getCompoundRelationship() {
        return list(compoundRelationship);
    }

    public List<String> getCompoundRelationshipHeader() {
        return list(compoundRelationshipHeader);
    }

    /**
     * All six table lists start null, and each getter hands its field to list() rather than
     * returning it directly.
     */
    @SerializedName("PermanentRelationship")
    @Expose
    private List<Relationship> permanentRelationship = null;

    @SerializedName("PermanentRelationshipHeader")
    @Expose
    private List<String> permanentRelationshipHeader = null;

    /**
     * A table row with exactly six positional columns, Column1 to Column6. The class gives the
     * columns no meaning beyond their position.
     */
    public class Relationship {
        @SerializedName("Column1")
        @Expose
        private String column1;
        @SerializedName("Column2")
        @Expose
        private String column2;
        @SerializedName("Column3")
        @Expose
        private String column3;
        @SerializedName("Column4")
        @Expose
        private String column4;
        @SerializedName("Column5")
        @Expose
        private String column5;
        @SerializedName("Column6")
        @Expose
        private String column6;

        /**
         * Column getters return the raw field, not string(), so a column missing from the JSON
         * reads back as null here.
         */
        public String getColumn1() {
            return column1;
        }

        public void setColumn1(String column1) {
            this.column1 = column1;
        }

        public String getColumn2() {
            return column2;
        }

        public void setColumn2(String column2) {
            this.column2 = column2;
        }

        public String getColumn3() {
            return column3;
        }

        public void setColumn3(String column3) {
            this.column3 = column3;
        }

        public String getColumn4() {
            return column4;
        }

        public void setColumn4(String column4) {
            this.column4 = column4;
        }

        public String getColumn5() {
            return column5;
        }

        public void setColumn5(String column5) {
            this.column5 = column5;
        }

        public String getColumn6() {
            return column6;
        }

        public void setColumn6(String column6) {
            this.column6 = column6;
        }

    }

    /**
     * Same shape as the permanent pair: rows under TemperoaryRelationship and header strings under
     * TemperoaryRelationshipHeader, both starting null.
     */
    @SerializedName("TemperoaryRelationship")
    @Expose
    private List<Relationship> temperoaryRelationship = null;

    @SerializedName("TemperoaryRelationshipHeader")
    @Expose
    private List<String> temperoaryRelationshipHeader = null;

    /**
     * The compound table follows the same layout: rows and header strings in two separate lists
     * that start null.
     */
    @SerializedName("CompoundRelationship")
    @Expose
    private List<Relationship> compoundRelationship = null;

    @SerializedName("CompoundRelationshipHeader")
    @Expose
    private List<String> compoundRelationshipHeader = null;
}
