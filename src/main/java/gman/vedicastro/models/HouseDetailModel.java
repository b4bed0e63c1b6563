/*
 * Holds a three-level tree that Gson fills from JSON: a success flag and a list of Item entries,
 * each carrying a title and a list of Detail entries with their own title and description. Each
 * JSON key is fixed by its @SerializedName string, so a Java field can be renamed freely but
 * editing the annotation text breaks the mapping. Every getter hands its field to a BaseModel
 * helper rather than returning it directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }


    public List<Item> getItems() {
        return BaseModel.list(items);
    }

    public class Item {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Details")
        @Expose
        private List<Detail> details = new ArrayList<>();

        public String getTitle() {
            return BaseModel.string(title);
        }


        public List<Detail> getDetails() {
            return BaseModel.list(details);
        }

        public class Detail {

            @SerializedName("Description")
            @Expose
            private String description;
            @SerializedName("Title")
            @Expose
            private String title;

            public String getTitle() {
                return BaseModel.string(title);
            }

            public String getDescription() {
                return BaseModel.string(description);
            }

        }
    }
}
