/*
 * Reads a folder response through Gson: a flag, a message, a top-level FolderId, and an Items list
 * of name and folder id pairs. Every getter goes through BaseModel.string or BaseModel.list.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FolderModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;

    /**
     * This FolderId and each Item's FolderId come from keys at different depths of the response,
     * so reading one never yields the other.
     */
    @SerializedName("FolderId")
    @Expose
    private String folderId;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    public String getMessage() {
        return BaseModel.string(message);
    }


    public String getFolderId() {
        return BaseModel.string(folderId);
    }

    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public class Item {

        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("FolderId")
        @Expose
        private String folderId;

        public String getName() {
            return BaseModel.string(name);
        }


        public String getFolderId() {
            return BaseModel.string(folderId);
        }

    }
}
