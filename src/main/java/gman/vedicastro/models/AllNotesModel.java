/*
 * Holds a notes response parsed by Gson: a message, a success flag and a list of notes. Each note
 * has an id, a description and a UserDateCreated value. Every getter passes its field through
 * BaseModel string or list, and every setter stores its argument as given, with no copy or check.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class AllNotesModel {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    @Expose
    @SerializedName("Items")
    private List<Item> items = null;

    public String getMessage() {
        return string(message);
    }

    public void setMessage(String Message) {
        this.message = Message;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public List<Item> getItems() {
        return list(items);
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One note; id and date are held as strings in the form the response sends them.
     */
    public class Item {

        @Expose
        @SerializedName("Id")
        private String id;
        @Expose
        @SerializedName("Description")
        private String description;
        @Expose
        @SerializedName("UserDateCreated")
        private String userDateCreated;

        public String getId() {
            return string(id);
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescription() {
            return string(description);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUserDateCreated() {
            return string(userDateCreated);
        }

        public void setUserDateCreated(String userDateCreated) {
            this.userDateCreated = userDateCreated;
        }

    }

}
