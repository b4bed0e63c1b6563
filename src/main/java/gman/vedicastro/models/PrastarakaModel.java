/*
 * Holds a parsed server response for a table of planets against twelve houses, together with house
 * headings. Each Item row carries a planet label, twelve per-house values and a Total, all kept as
 * strings exactly as Gson maps them from the keys Planet, House1 to House12 and Total. Each
 * HouseHeadingArray carries a title, subtext and a list of planet strings. Getters read through
 * BaseModel.string or BaseModel.list, while setters store their arguments unchanged, so values set
 * by hand are not checked or converted.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PrastarakaModel {
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    /**
     * Starts as an empty ArrayList when the object is built through its constructor; getItems
     * reads it through BaseModel.list.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    @SerializedName("HouseHeadingArray")
    @Expose
    private List<HouseHeadingArray> houseHeadingArray = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public List<HouseHeadingArray> getHouseHeadingArray() {
        return BaseModel.list(houseHeadingArray);
    }

    /**
     * Replaces the whole list reference with the caller's list; later calls to
     * getHouseHeadingArray read that list.
     */
    public void setHouseHeadingArray(List<HouseHeadingArray> houseHeadingArray) {
        this.houseHeadingArray = houseHeadingArray;
    }

    /**
     * Non-static inner class, unlike Item: plain Java code needs an enclosing PrastarakaModel to
     * create one, as model.new HouseHeadingArray().
     */
    public class HouseHeadingArray {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("SubText")
        @Expose
        private String subText;
        /**
         * Planets here are bare strings, not Item rows, so no house values travel with them.
         */
        @SerializedName("Planets")
        @Expose
        private List<String> planets = new ArrayList<>();

        public String getTitle() {
            return BaseModel.string(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubText() {
            return BaseModel.string(subText);
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public List<String> getPlanets() {
            return BaseModel.list(planets);
        }

        public void setPlanets(List<String> planets) {
            this.planets = planets;
        }

    }


    /**
     * Static nested class, so rows can be built with new PrastarakaModel.Item() and filled through
     * the setters without any outer instance.
     */
    public static class Item {
        @SerializedName("Planet")
        @Expose
        private String planet;
        /**
         * House fields map one to one to keys: house1 reads "House1", and so on up to house12
         * reading "House12". Each stays text and is never parsed as a number here.
         */
        @SerializedName("House1")
        @Expose
        private String house1;
        @SerializedName("House2")
        @Expose
        private String house2;
        @SerializedName("House3")
        @Expose
        private String house3;
        @SerializedName("House4")
        @Expose
        private String house4;
        @SerializedName("House5")
        @Expose
        private String house5;
        @SerializedName("House6")
        @Expose
        private String house6;
        @SerializedName("House7")
        @Expose
        private String house7;
        @SerializedName("House8")
        @Expose
        private String house8;
        @SerializedName("House9")
        @Expose
        private String house9;
        @SerializedName("House10")
        @Expose
        private String house10;
        @SerializedName("House11")
        @Expose
        private String house11;
        @SerializedName("House12")
        @Expose
        private String house12;
        /**
         * Total is stored on its own; nothing in this class adds the twelve house values, so it
         * holds whatever the server or setTotal supplied.
         */
        @SerializedName("Total")
        @Expose
        private String total;

        public String getPlanet() {
            return BaseModel.string(planet);
        }

        public void setPlanet(String planet) {
            this.planet = planet;
        }

        /**
         * Each getHouseN and setHouseN pair touches only its own houseN field. The getter reads
         * through BaseModel.string and the setter stores the argument unchanged, including null.
         */
        public String getHouse1() {
            return BaseModel.string(house1);
        }

        public void setHouse1(String house1) {
            this.house1 = house1;
        }

        public String getHouse2() {
            return BaseModel.string(house2);
        }

        public void setHouse2(String house2) {
            this.house2 = house2;
        }

        public String getHouse3() {
            return BaseModel.string(house3);
        }

        public void setHouse3(String house3) {
            this.house3 = house3;
        }

        public String getHouse4() {
            return BaseModel.string(house4);
        }

        public void setHouse4(String house4) {
            this.house4 = house4;
        }

        public String getHouse5() {
            return BaseModel.string(house5);
        }

        public void setHouse5(String house5) {
            this.house5 = house5;
        }

        public String getHouse6() {
            return BaseModel.string(house6);
        }

        public void setHouse6(String house6) {
            this.house6 = house6;
        }

        public String getHouse7() {
            return BaseModel.string(house7);
        }

        public void setHouse7(String house7) {
            this.house7 = house7;
        }

        public String getHouse8() {
            return BaseModel.string(house8);
        }

        public void setHouse8(String house8) {
            this.house8 = house8;
        }

        public String getHouse9() {
            return BaseModel.string(house9);
        }

        public void setHouse9(String house9) {
            this.house9 = house9;
        }

        public String getHouse10() {
            return BaseModel.string(house10);
        }

        public void setHouse10(String house10) {
            this.house10 = house10;
        }

        public String getHouse11() {
            return BaseModel.string(house11);
        }

        public void setHouse11(String house11) {
            this.house11 = house11;
        }

        public String getHouse12() {
            return BaseModel.string(house12);
        }

        public void setHouse12(String house12) {
            this.house12 = house12;
        }

        public String getTotal() {
            return BaseModel.string(total);
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

}
