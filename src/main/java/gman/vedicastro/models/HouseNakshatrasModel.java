/*
 * Maps a JSON payload of a success flag and a flat list of ItemModel rows, each giving a house
 * with its sign, nakshatra, nakshatra id and pada, all read as strings. Callers can only read it:
 * there are no setters, and every getter routes its field through a BaseModel helper.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HouseNakshatrasModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * The capitalised field name does not matter to Gson here, because the key comes from the
     * annotation string.
     */
    @SerializedName("Items")
    @Expose
    private List<ItemModel> Items = new ArrayList();
    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public List<ItemModel> getItems() {
        return BaseModel.list(Items);
    }

    public class ItemModel {
        @SerializedName("House")
        @Expose
        private String House;
        @SerializedName("Nakshatra")
        @Expose
        private String Nakshatra;
        @SerializedName("NakshatraId")
        @Expose
        private String NakshatraId;
        @SerializedName("Pada")
        @Expose
        private String Pada;
        @SerializedName("Sign")
        @Expose
        private String Sign;

        public String getHouse() {
            return BaseModel.string(House);
        }

        public String getSign() {
            return BaseModel.string(Sign);
        }

        public String getNakshatra() {
            return BaseModel.string(Nakshatra);
        }

        public String getNakshatraId() {
            return BaseModel.string(NakshatraId);
        }

        public String getPada() {
            return BaseModel.string(Pada);
        }

    }
}
