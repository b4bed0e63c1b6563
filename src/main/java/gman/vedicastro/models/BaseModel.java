/*
 * Generic response envelope, plus the null-to-default helpers that the other models import
 * statically. The envelope carries a success flag, a typed Details payload and server time fields.
 * The helpers map null to "", 0, false, an empty list or a new instance, and return any non-null
 * argument unchanged.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gman.vedicastro.logging.L;

import java.util.ArrayList;
import java.util.List;

public class BaseModel<T> {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    @SerializedName("Details")
    @Expose
    private T details;

    @SerializedName("ServerCurrentTime")
    @Expose
    private String serverCurrentTime;
    @SerializedName("Timezone")
    @Expose
    private String timezone;
    @SerializedName("Tz")
    @Expose
    private String tz;


    public static String string(String value) {
        return value == null ? "" : value;
    }

    /**
     * For example, string(null, "-") gives "-", and string("x", "-") gives "x".
     */
    public static String string(String value, String replacement) {
        return value == null ? replacement : value;
    }

    public static Integer integer(Integer value) {
        return value == null ? 0 : value;
    }

    public static Boolean bool(Boolean value) {
        return value == null ? false : value;
    }

    /**
     * When value is null, this builds a new newObjectType through its no-argument constructor. If
     * that throws, the exception message goes to L.m with the tag "Error", and a plain new Object
     * is returned instead.
     */
    public static <T> Object object(Object value, Class<T> newObjectType) {
        try {
            return value == null ? newObjectType.newInstance() : value;
        } catch (Exception e) {
            L.m("Error", e.getMessage());
        }
        return new Object();
    }

    /**
     * Uses raw types, so callers rely on an unchecked conversion to their element type. A null
     * argument yields a new list that nothing else holds.
     */
    public static List list(List list) {
        return list == null ? new ArrayList() : list;
    }

    public static ArrayList getList(ArrayList list) {
        return list == null ? new ArrayList() : list;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setDetails(T details) {
        this.details = details;
    }

    public T getDetails() {
        // The null check must come first because details.getClass() needs a non-null reference.
        // Past it, object() simply returns details, so the newInstance branch is never reached
        // from here.
        if (details == null) {
            return null;
        }
        return (T) object(details, details.getClass());
    }

    public String getServerCurrentTime() {
        return string(serverCurrentTime);
    }

    public String getTimezone() {
        return string(timezone);
    }

    public String getTz() {
        return string(tz);
    }
}
