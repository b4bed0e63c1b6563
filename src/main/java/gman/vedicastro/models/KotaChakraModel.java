/*
 * Holds a parsed Kota Chakra response: a success flag and one Item object whose four JSON arrays,
 * Level1 to Level4, each hold Level entries pairing a nakshatra name with a planet. Gson fills the
 * fields by their @SerializedName keys. String getters pass through BaseModel.string and the level
 * getters through BaseModel.list, while getItems returns its field as stored. Item and Level are
 * non-static inner classes, so each instance is tied to an enclosing KotaChakraModel.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class KotaChakraModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private Item items;

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * Returns the field directly, with no BaseModel helper, and the field has no initializer. A
     * response without an Items object therefore leaves this null, and callers must check it
     * before calling getLevel1 through getLevel4.
     */
    public Item getItems() {
        return items;
    }

    public void setItems(Item items) {
        this.items = items;
    }

    public class Item {

        @SerializedName("Level1")
        @Expose
        private List<Level> level1 = new ArrayList<>();
        @SerializedName("Level2")
        @Expose
        private List<Level> level2 = new ArrayList<>();
        @SerializedName("Level3")
        @Expose
        private List<Level> level3 = new ArrayList<>();
        @SerializedName("Level4")
        @Expose
        private List<Level> level4 = new ArrayList<>();

        public List<Level> getLevel1() {
            return list(level1);
        }

        public List<Level> getLevel2() {
            return list(level2);
        }

        public List<Level> getLevel3() {
            return list(level3);
        }

        public List<Level> getLevel4() {
            return list(level4);
        }
    }

    public class Level {

        @SerializedName("NakshatraName")
        @Expose
        private String nakshatraName;
        @SerializedName("Planet")
        @Expose
        private String planet;

        public String getNakshatraName() {
            return string(nakshatraName);
        }

        public void setNakshatraName(String nakshatraName) {
            this.nakshatraName = nakshatraName;
        }

        public String getPlanet() {
            return string(planet);
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }
    }
}
