/*
 * Gson maps the yogada server response into these classes. The top-level envelope holds Details,
 * which carries the section Items and the module articles. Each Item holds its InnerItems, the
 * rows YogadaAdapter shows, whose ViewChartType reaches the click listener.
 */
package gman.vedicastro.yogada.model

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel

data class YogadaModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: ArrayList<Item>?,
        @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel>?,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class Item(
            @SerializedName("Description") val description: String,
            @SerializedName("InnerItems") val innerItems: ArrayList<InnerItem>?,
            @SerializedName("Title") val title: String,
            @SerializedName("SectionType") val sectionType: String,
            @SerializedName("ColourCode") val colourCode: String,
            @SerializedName("Type") val type: String
        ) {
            /**
             * These fields have no SerializedName, so the JSON keys must match the property names
             * exactly, and Gson can leave ViewChartType null when the key is absent.
             */
            data class InnerItem(
                val Description: String,
                val Title: String,
                val ViewChartType: String = ""
            )
        }

        data class ModuleArticleItem(
            @SerializedName("Link") val link: String,
            val title: String,
            @SerializedName("LinkType") val linkType: String
        )
    }
}
