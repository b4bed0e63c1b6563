package gman.vedicastro.chatbot.model

/**
 * Times and success flags stay plain strings here, so any parsing into dates or booleans falls to
 * the code reading this model.
 */
data class ChatBotSpecialEventsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val PaginationDateTime: String,
        val SuccessFlag: String
    ) {
        data class Item(
            val Details: List<Detail>,
            val Title: String,
            val TitleEng: String
        ) {
            data class Detail(
                val Description: String,
                val EndTime: String,
                val PopTxt: String,
                val StartTime: String,
                val Title: String
            )
        }
    }
}
