/*
 * Nested data classes holding a research list: top-level status and time strings wrap a
 * DetailsModel of header text, transit location strings and two item lists.
 */
package gman.vedicastro.research.model

import gman.vedicastro.models.ModuleArticleItemModel

data class ResearchListModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item> = emptyList(),
        val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
        val SuccessFlag: String,
        val Title: String,
        val Description: String,
        val HeaderTitle: String,
        val HeaderDescription: String,
        val TransitLatitude: String,
        val TransitLongitude: String,
        val TransitPlace: String,
        val TransitLocationOffset: String,
        val EmptyMsg: String
    ) {
        data class Item(
            val Description: String,
            val Id: String,
            val Title: String
        )
    }
}
