package gman.vedicastro.memberexclusive.model

/**
 * Every field has a default, so an instance can be built with no arguments. A missing SuccessFlag
 * falls back to "N" and missing Details to an empty DetailModel.
 */
data class ExclusiveDetailModel(
    val SuccessFlag: String = "N",
    val Details: DetailModel = DetailModel()
) {
    /**
     * count, start and end are strings defaulting to "0", so they must be parsed before any
     * arithmetic. Items and RelatedArticles default to empty lists.
     */
    data class DetailModel(
        val SuccessFlag: String = "N",
        val count: String = "0",
        val start: String = "0",
        val end: String = "0",
        val ShareTitle: String = "",
        val ShareDescription: String = "",
        val RelatedArticlesTitle: String = "",
        val RelatedArticlesTitleColor: String = "",
        val Items: List<ItemModel> = emptyList(),
        val RelatedArticles: List<RelatedArticlesItemModel> = emptyList()
    ) {
        /**
         * Flags and triggers are plain strings with empty defaults, not booleans.
         */
        data class ItemModel(
            val Id: String = "",
            val Title: String = "",
            val SubTitle: String = "",
            val FavouriteFlag: String = "",
            val TitleDescription: String = "",
            val BannerImage: String = "",
            val Image: String = "",
            val ReadTimeText: String = "",
            val CategoryName: String = "",
            val imageBG: String = "",
            val pageType: String = "",
            val SubscriptionTrigger: String = "",
            val TrialContentTrigger: String = "",
            val TrialContentTriggerText: String = "",
            val preloadBGColor: String = "",
            val descriptionBGColor: String = "",
            val descriptionTextColor: String = "",
            val boxColor: String = "",
            val titleTextColor: String = "",
            val titleDescriptionColor: String = "",
            val Content: List<ContentModel> = emptyList()
        ) {
            data class ContentModel(
                val type: String = "",
                val value_font_family: String = "",
                val value: String = "",
                val Index: String = "",
                val url: String = "",
                val redirectpath: String = "",
                val HighlightText: List<HighlightTextModel> = emptyList()
            ) {
                /**
                 * Text and Link are var, so these entries can be changed after creation, unlike
                 * every other model here, whose fields are read-only.
                 */
                data class HighlightTextModel(
                    var Text: String = "", var Link: String = ""
                )
            }
        }

        data class RelatedArticlesItemModel(
            val Id: String = "",
            val ArticleId: String = "",
            val Title: String = "",
            val SubTitle: String = "",
            val BannerImage: String = "",
            val ReadTimeText: String = "",
            val BlogLink: String = "",
            val CategoryName: String = "",
            val Image: String = "",
            val Link_Type: String = "",
            val Link: String = "",
            val WebBannerImage: String = "",
            val pageType: String = "",
            val SubscriptionTrigger: String = "",
            val TrialContentTrigger: String = "",
            val TrialContentTriggerText: String = ""
        )
    }
}
