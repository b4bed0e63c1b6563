/*
 * Carries a single name and type pair decoded by Gson from the Name and Type keys; both getters
 * route the raw field through BaseModel.string.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import static gman.vedicastro.models.BaseModel.string;

public class TransitRemediesDashboardModel {

    @Expose
    @SerializedName("Name")
    private String Name;
    @Expose
    @SerializedName("Type")
    private String Type;

    public String getName() {
        return string(Name);
    }

    public String getType() {
        return string(Type);
    }

}
