package gman.vedicastro.yogada.model

import gman.vedicastro.models.ModuleArticleItemModel

data class YogadaModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: ArrayList<Item>?,
        val ModuleArticles: ArrayList<ModuleArticleItemModel>?,
        val SuccessFlag: String
    ) {
        data class Item(
            val Description: String,
            val InnerItems: ArrayList<InnerItem>?,
            val Title: String,
            val SectionType: String,
            val ColourCode: String,
            val Type: String
        ) {
            /**
             * One YogadaAdapter row, with Title in the first column and Description in the second.
             */
            data class InnerItem(
                val Description: String,
                val Title: String,
                val ViewChartType: String = ""
            )
        }

        data class ModuleArticleItem(
            val Link: String,
            val title: String,
            val LinkType: String
        )
    }
}
