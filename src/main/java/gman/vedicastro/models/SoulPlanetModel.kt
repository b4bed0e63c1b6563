/*
 * Holds a parsed JSON response, with Gson's SerializedName annotations mapping its keys onto
 * nested classes. The root wraps one DetailsModel, which lists ItemModel sections, each listing
 * DetailModel rows. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor; Gson uses it, and an absent key keeps its empty string or empty list.
 */
package gman.vedicastro.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * A plain class rather than a data class, so instances compare by identity; its SuccessFlag is
 * filled only from the root level, separately from the one in DetailsModel.
 */
class SoulPlanetModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
) {
    data class DetailsModel(
        @SerializedName("Title") val title: String = "",
        @SerializedName("BackgroundColor") val backgroundColor: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = "",
        @SerializedName("Type") val type: String = "",
        @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
        @SerializedName("Items") val items: ArrayList<ItemModel> = arrayListOf()
    ) {
        /**
         * Its Details key maps to a list of rows, whereas the root's Details key maps to a single
         * object.
         */
        data class ItemModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("BackgroundColor") val backgroundColor: String = "",
            @SerializedName("Type") val type: String = "",
            @SerializedName("Details") val details: ArrayList<DetailModel> = arrayListOf()
        ) {

            /**
             * Columns are eleven separate string properties, so Gson ignores any column key beyond
             * Column11.
             */
            data class DetailModel(
                @SerializedName("Description") val description: String = "",
                @SerializedName("BackgroundColor") val backgroundColor: String = "",
                @SerializedName("Type") val type: String = "",
                @SerializedName("TextAlignement") val textAlignement: String = "",
                @SerializedName("Image") val image: String = "",
                @SerializedName("ButtonText") val buttonText: String = "",
                @SerializedName("HighlightText") val highlightText: ArrayList<String> = arrayListOf(),
                @SerializedName("Url") val url: String = "",
                @SerializedName("InnerType") val innerType: String = "",
                @SerializedName("Link") val link: String = "",
                @SerializedName("Column1") val column1: String = "",
                @SerializedName("Column2") val column2: String = "",
                @SerializedName("Column3") val column3: String = "",
                @SerializedName("Column4") val column4: String = "",
                @SerializedName("Column5") val column5: String = "",
                @SerializedName("Column6") val column6: String = "",
                @SerializedName("Column7") val column7: String = "",
                @SerializedName("Column8") val column8: String = "",
                @SerializedName("Column9") val column9: String = "",
                @SerializedName("Column10") val column10: String = "",
                @SerializedName("Column11") val column11: String = ""
            )
        }
    }
}
