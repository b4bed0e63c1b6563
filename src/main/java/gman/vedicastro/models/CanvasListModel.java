/*
 * Maps a response with SuccessFlag, an Items array of saved canvases (id, name and a CanvasJson
 * string) and a ModuleArticles array. The canvas JSON arrives as a plain string, so callers must
 * parse it themselves after calling getCanvasJson.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class CanvasListModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<ItemModel> items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();


    /**
     * Unlike getItems, returns the field itself rather than going through BaseModel.list, so
     * callers receive, and can modify, the same list Gson filled.
     */
    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<ItemModel> getItems() {
        return list(items);
    }

    public class ItemModel {

        @SerializedName("Id")
        @Expose
        private String id;
        @SerializedName("CanvasName")
        @Expose
        private String canvasName;
        @SerializedName("CanvasJson")
        @Expose
        private String canvasJson;

        public String getId() {
            return string(id);
        }

        public String getCanvasName() {
            return string(canvasName);
        }

        public String getCanvasJson() {
            return string(canvasJson);
        }

    }

}
