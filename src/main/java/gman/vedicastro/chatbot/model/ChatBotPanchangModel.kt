package gman.vedicastro.chatbot.model

/**
 * Renaming any capitalized property changes the key that a name-based mapper reads or writes.
 */
data class ChatBotPanchangModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Both SuccessFlag fields are Strings, so callers compare text rather than test a Boolean.
     */
    data class DetailsModel(
        val Items: List<Item>,
        val LordOftheYearPurchaseFlag: String,
        val SuccessFlag: String
    ) {
        data class Item(
            val Details: List<Detail>,
            val SubTitle: String,
            val SubType: String,
            val Title: String
        ) {
            data class Detail(
                val Description: String,
                val Image: String,
                val NakshatraId: String,
                val SubDesc: String,
                val Title: String
            )
        }
    }
}
