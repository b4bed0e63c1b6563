/*
 * Holds the parsed response for a member-exclusive detail screen: an outer flag wraps a
 * DetailModel with paging strings, share text, a list of items made of ordered content blocks, and
 * a list of related articles. Every constructor parameter has a default, so Kotlin generates a
 * no-arg constructor for each class; Gson can use it, so keys missing from the JSON keep these
 * defaults. Properties without @SerializedName match the JSON key spelled exactly like the Kotlin
 * name, so renaming one changes the key it reads.
 */
package gman.vedicastro.memberexclusive.model

import com.google.gson.annotations.SerializedName

/**
 * successFlag defaults to "N" and details to an empty DetailModel, so callers get non-null objects
 * even when those keys are absent.
 */
data class ExclusiveDetailModel(
    @SerializedName("SuccessFlag") val successFlag: String = "N",
    @SerializedName("Details") val details: DetailModel = DetailModel()
) {
    /**
     * count, start and end are strings defaulting to "0", so callers must parse them for any
     * numeric use; this SuccessFlag is separate from the outer one.
     */
    data class DetailModel(
        @SerializedName("SuccessFlag") val successFlag: String = "N",
        val count: String = "0",
        val start: String = "0",
        val end: String = "0",
        val ShareTitle: String = "",
        val ShareDescription: String = "",
        @SerializedName("RelatedArticlesTitle") val relatedArticlesTitle: String = "",
        @SerializedName("RelatedArticlesTitleColor") val relatedArticlesTitleColor: String = "",
        @SerializedName("Items") val items: List<ItemModel> = emptyList(),
        @SerializedName("RelatedArticles") val relatedArticles: List<RelatedArticlesItemModel> = emptyList()
    ) {
        /**
         * Annotated camelCase properties sit beside raw names such as FavouriteFlag and imageBG,
         * which read keys with exactly that spelling; colour values stay plain strings.
         */
        data class ItemModel(
            @SerializedName("Id") val id: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            val FavouriteFlag: String = "",
            val TitleDescription: String = "",
            @SerializedName("BannerImage") val bannerImage: String = "",
            @SerializedName("Image") val image: String = "",
            val ReadTimeText: String = "",
            @SerializedName("CategoryName") val categoryName: String = "",
            val imageBG: String = "",
            val pageType: String = "",
            @SerializedName("SubscriptionTrigger") val subscriptionTrigger: String = "",
            @SerializedName("TrialContentTrigger") val trialContentTrigger: String = "",
            @SerializedName("TrialContentTriggerText") val trialContentTriggerText: String = "",
            val preloadBGColor: String = "",
            val descriptionBGColor: String = "",
            val descriptionTextColor: String = "",
            val boxColor: String = "",
            val titleTextColor: String = "",
            val titleDescriptionColor: String = "",
            @SerializedName("Content") val content: List<ContentModel> = emptyList()
        ) {
            /**
             * Each block carries its kind in type and its text in value, both as strings;
             * highlightText falls back to an empty list.
             */
            data class ContentModel(
                val type: String = "",
                val value_font_family: String = "",
                val value: String = "",
                @SerializedName("Index") val index: String = "",
                val url: String = "",
                val redirectpath: String = "",
                @SerializedName("HighlightText") val highlightText: List<HighlightTextModel> = emptyList()
            ) {
                /**
                 * The only class here with var properties, so its instances can be changed after
                 * parsing.
                 */
                data class HighlightTextModel(
                    @SerializedName("Text") var text: String = "", @SerializedName("Link") var link: String = ""
                )
            }
        }

        /**
         * Repeats several ItemModel keys in a separate type, so changing one class does not change
         * the other; it adds ArticleId, link fields and WebBannerImage.
         */
        data class RelatedArticlesItemModel(
            @SerializedName("Id") val id: String = "",
            @SerializedName("ArticleId") val articleId: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("BannerImage") val bannerImage: String = "",
            val ReadTimeText: String = "",
            val BlogLink: String = "",
            @SerializedName("CategoryName") val categoryName: String = "",
            @SerializedName("Image") val image: String = "",
            val Link_Type: String = "",
            @SerializedName("Link") val link: String = "",
            val WebBannerImage: String = "",
            val pageType: String = "",
            @SerializedName("SubscriptionTrigger") val subscriptionTrigger: String = "",
            @SerializedName("TrialContentTrigger") val trialContentTrigger: String = "",
            @SerializedName("TrialContentTriggerText") val trialContentTriggerText: String = ""
        )
    }
}
