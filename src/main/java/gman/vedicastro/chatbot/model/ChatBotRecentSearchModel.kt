package gman.vedicastro.chatbot.model

/**
 * Every field is non-null and has no default, so each must be supplied at construction; flags are
 * strings, not booleans.
 */
data class ChatBotRecentSearchModel (
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Carries its own SuccessFlag, separate from the outer model's.
     */
    data class DetailsModel (
        val Items: ArrayList<Item>,
        val SuccessFlag: String
    ) {
        data class Item (
            val AndroidOpenLink: String,
            val DefaultFlag: String,
            val JyothisDetailId: String,
            val JyothisNakshatra: String,
            val JyothisTableType: String,
            val Keyword: String,
            val KeywordList: List<String>,
            val NakshatraId: String,
            val ProductName: String,
            val Weblink: String,
            val WeblinkFlag: String,
            val iOSOpenLink: String
        )
    }
}
