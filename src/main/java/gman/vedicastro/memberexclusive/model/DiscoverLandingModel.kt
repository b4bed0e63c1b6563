/*
 * Gson-mapped models for a discover landing response. A wrapper with a success flag and time zone
 * holds one DetailsModel, whose header texts and paging values frame a list of Item sections, each
 * holding Detail cards. Data only flows top-down through these nested classes; they have no
 * methods or shared state. Properties without SerializedName read JSON keys spelled exactly like
 * the property, such as HeaderBannerImage or count.
 */
package gman.vedicastro.memberexclusive.model

import com.google.gson.annotations.SerializedName
import gman.vedicastro.utils.Models

/**
 * SuccessFlag appears both here and inside DetailsModel, so each level carries its own copy from
 * the JSON.
 */
data class DiscoverLandingModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * count, start and end are strings, so any numeric paging math must parse them first.
     * HeaderSubTitle, ShareTitle and ShareDescription default to empty strings when built from
     * Kotlin.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: ArrayList<Item>,
        @SerializedName("HeaderTitle") val headerTitle: String,
        @SerializedName("HeaderSubTitle") val headerSubTitle: String="",
        val HeaderBannerImage: String,
        @SerializedName("NextFetchDateTime") val nextFetchDateTime: String,
        val count: String,
        val start: String,
        val end: String,
        val SearchBoxText: String,
        val ShareTitle: String = "",
        val ShareDescription: String = "",
        @SerializedName("EmptyMessage") val emptyMessage: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * The subscription and trial trigger fields also exist on each Detail, so a section and
         * its cards carry separate values.
         */
        data class Item(
            @SerializedName("Details") val details: List<Detail>,
            val SeeAllFlag: String,
            @SerializedName("SubscriptionTrigger") val subscriptionTrigger: String,
            @SerializedName("TrialContentTrigger") val trialContentTrigger: String,
            @SerializedName("TrialContentTriggerText") val trialContentTriggerText: String,
            @SerializedName("Title") val title: String,
            @SerializedName("Id") val id: String,
            @SerializedName("Type") val type: String,
        ) {
            /**
             * Both Id and ArticleId are kept. HighlightText defaults to an empty list, and
             * pageType maps to the lowercase key pageType.
             */
            data class Detail(
                @SerializedName("BannerImage") val bannerImage: String,
                val BlogLink: String,
                @SerializedName("CategoryName") val categoryName: String,
                @SerializedName("Description") val description: String,
                @SerializedName("Iconpath") val iconpath: String,
                @SerializedName("Id") val id: String,
                @SerializedName("ArticleId") val articleId: String,
                @SerializedName("Type") val type: String = "",
                @SerializedName("SubscriptionTrigger") val subscriptionTrigger: String = "",
                @SerializedName("TrialContentTrigger") val trialContentTrigger: String = "",
                @SerializedName("TrialContentTriggerText") val trialContentTriggerText: String = "",
                @SerializedName("Image") val image: String,
                @SerializedName("Link") val link: String,
                @SerializedName("LinkType") val linkType: String,
                @SerializedName("ReadTimeText") val readTimeText: String,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("Title") val title: String,
                val WebBannerImage: String,
                @SerializedName("HighlightText") val highlightText: List<Models.HighlightTextModel> = listOf(),
                val pageType: String
            )
        }
    }
}
