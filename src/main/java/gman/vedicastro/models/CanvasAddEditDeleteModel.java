/*
 * Carries the CanvasId value Gson reads from a response JSON object; getCanvasId hands it back
 * through BaseModel.string.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import static gman.vedicastro.models.BaseModel.string;

public class CanvasAddEditDeleteModel {

    @SerializedName("CanvasId")
    @Expose
    private String canvasId;

    public String getCanvasId() {
        return string(canvasId);
    }

}
