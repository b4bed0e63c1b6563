package gman.vedicastro.chatbot.model

/**
 * Same envelope as ChatGptSessionListModel, but each item holds a Message and SessionId.
 */
data class IniateChatSessionModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        data class Item(
            val Message: String,
            val SessionId: String
        )
    }
}
