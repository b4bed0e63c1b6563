/*
 * Carries the server's reply to a resend-confirmation request as a message and a success flag,
 * each read through BaseModel.string. The setters store values exactly as given.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendConfirmationModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getMessage() {
        return BaseModel.string(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
