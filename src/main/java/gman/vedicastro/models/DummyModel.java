/*
 * Receives a generic reply made of a flag, a message and its title, an id, and a list of strings,
 * filled by Gson from the keys named on each field.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DummyModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("MessageTitle")
    @Expose
    private String messageTitle;
    @SerializedName("MasterId")
    @Expose
    private String masterId;


    @SerializedName("AlreadyMapedItems")
    @Expose
    private List<String> alreadyMapedItem = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public String getMessage() {
        return BaseModel.string(message);
    }


    public String getMessageTitle() {
        return BaseModel.string(messageTitle);
    }

    /**
     * Unlike the other getters, this one skips BaseModel.string and returns the field as stored,
     * which is null if the response had no MasterId key.
     */
    public String getMasterId() {
        return masterId;
    }

    public List<String> getAlreadyMapedItem() {
        return BaseModel.list(alreadyMapedItem);
    }
}
