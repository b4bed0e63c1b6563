/*
 * Maps a two-key JSON reply, SuccessFlag and Message, and returns each value through
 * BaseModel.string.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePinModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("Message")
    private String message;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public String getMessage() {
        return BaseModel.string(message);
    }
}
