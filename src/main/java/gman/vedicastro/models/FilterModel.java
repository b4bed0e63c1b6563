/*
 * A single filter entry of id, title, image, description, url and table type strings. It is filled
 * either by Gson from the named keys or by hand through the setters. Each getter passes its field
 * through BaseModel.string, so a null given to a setter reaches that helper as null.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterModel {

    @SerializedName("Id")
    @Expose
    private String Id;
    @SerializedName("Title")
    @Expose
    private String Title;
    @SerializedName("Image")
    @Expose
    private String Image;
    @SerializedName("Description")
    @Expose
    private String Description;
    @SerializedName("Url")
    @Expose
    private String Url;
    @SerializedName("TableType")
    @Expose
    private String TableType;


    public String getTitle() {
        return BaseModel.string(Title);
    }

    public String getImage() {
        return BaseModel.string(Image);
    }

    public String getDescription() {
        return BaseModel.string(Description);
    }

    public String getUrl() {
        return BaseModel.string(Url);
    }

    public String getId() {
        return BaseModel.string(Id);
    }

    public String getTableType() {
        return BaseModel.string(TableType);
    }

    /**
     * Each setter assigns its field directly, with no checks. The capitalised field names differ
     * from the parameter names by case alone, so no "this." is needed.
     */
    public void setTableType(String tableType) {
        TableType = tableType;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public void setId(String id) {
        Id = id;
    }
}
