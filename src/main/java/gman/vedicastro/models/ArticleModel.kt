/*
 * Holds an article listing as nested immutable data classes: details carry paging counters and
 * items, each item carries its content blocks, and each block carries its highlighted text spans
 * with links. Every property has a default, so each level can be built with no arguments.
 */
package gman.vedicastro.models

data class ArticleModel(
    val SuccessFlag: String = "N",
    val Details: DetailModel = DetailModel(),
) {
    data class DetailModel(
        val SuccessFlag: String = "N",
        val count: String = "0",
        val start: String = "0",
        val end: String = "0",
        val Items: List<ItemModel> = emptyList(),
    ) {
        data class ItemModel(
            val Id: String = "",
            val Title: String = "",
            val SubTitle: String = "",
            val BannerImage: String = "",
            val Image: String = "",
            val descriptionTextColor: String = "",
            val ReadTimeText: String = "",
            val Content: List<ContentModel> = emptyList(),
        ) {
            data class ContentModel(
                val type: String = "",
                val value_font_family: String = "",
                val value: String = "",
                val Index: String = "",
                val url: String = "",
                val redirectpath: String = "",
                val HighlightText: List<HighlightTextModel> = emptyList(),
            ) {
                data class HighlightTextModel(
                    val Text: String = "",
                    val Link: String = "",
                )
            }
        }
    }
}
