/*
 * Holds a shortcut's keyword and title, each read through BaseModel.string. Only the keyword has a
 * setter, so the title comes from deserialization.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortcutLocalModel {
    public String getTitle() {
        return BaseModel.string(Title);
    }

    public String getKeyword() {
        return BaseModel.string(Keyword);
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    @SerializedName("Keyword")
    @Expose
    private String Keyword;

    @SerializedName("Title")
    @Expose
    private String Title;

}
