package gman.vedicastro.memberexclusive.model

import gman.vedicastro.utils.Models

/**
 * Every field is non-null, so a constructor call must supply a value for each one that has no
 * default here.
 */
data class DiscoverLandingModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Items is a mutable ArrayList while the nested Details are read-only Lists. count, start and
     * end are held as Strings, so callers must parse them before any arithmetic.
     */
    data class DetailsModel(
        val Items: ArrayList<Item>,
        val HeaderTitle: String,
        val HeaderSubTitle: String="",
        val HeaderBannerImage: String,
        val NextFetchDateTime: String,
        val count: String,
        val start: String,
        val end: String,
        val SearchBoxText: String,
        val ShareTitle: String = "",
        val ShareDescription: String = "",
        val EmptyMessage: String,
        val SuccessFlag: String
    ) {
        data class Item(
            val Details: List<Detail>,
            val SeeAllFlag: String,
            val SubscriptionTrigger: String,
            val TrialContentTrigger: String,
            val TrialContentTriggerText: String,
            val Title: String,
            val Id: String,
            val Type: String,
        ) {
            /**
             * Only the fields given defaults can be left out when constructing. HighlightText then
             * falls back to an empty list, the others to an empty string.
             */
            data class Detail(
                val BannerImage: String,
                val BlogLink: String,
                val CategoryName: String,
                val Description: String,
                val Iconpath: String,
                val Id: String,
                val ArticleId: String,
                val Type: String = "",
                val SubscriptionTrigger: String = "",
                val TrialContentTrigger: String = "",
                val TrialContentTriggerText: String = "",
                val Image: String,
                val Link: String,
                val LinkType: String,
                val ReadTimeText: String,
                val SubTitle: String,
                val Title: String,
                val WebBannerImage: String,
                val HighlightText: List<Models.HighlightTextModel> = listOf(),
                val pageType: String
            )
        }
    }
}
