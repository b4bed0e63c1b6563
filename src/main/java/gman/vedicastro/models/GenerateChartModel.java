/*
 * One Integer sign paired with a planet string, with plain getters and setters and no BaseModel
 * wrapping, so unset fields read as null.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateChartModel {

    /**
     * A boxed Integer, so it stays null rather than zero when never set.
     */
    @SerializedName("Sign")
    @Expose
    private Integer sign;
    @SerializedName("Planet")
    @Expose
    private String planet;

    public String getPlanet() {
        return planet;
    }

    public void setPlanet(String planet) {
        this.planet = planet;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

}
