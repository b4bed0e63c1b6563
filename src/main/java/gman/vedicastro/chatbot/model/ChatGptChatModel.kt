package gman.vedicastro.chatbot.model

data class ChatGptChatModel(
    val Details: DetailsModel,
    val Local_Timezone: String,
    val Server_Timezone: String,
    val Server_Tz: String,
    val SuccessFlag: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        /**
         * Each item carries its own Error string, separate from the two SuccessFlag fields above.
         */
        data class Item(
            val DisplayText: String,
            val Error: String,
            val HighlightText: List<String>
        )
    }
}
