package gman.vedicastro.chatbot.model

import java.util.ArrayList

data class ChatBotModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Defaults here and in ItemsModel allow no-argument construction: an empty item list, empty
     * strings.
     */
    data class DetailsModel(
        val Items: ArrayList<ItemsModel> = arrayListOf(),
        val SuccessFlag: String = ""
    ) {
        data class ItemsModel(
            val Type: String = "",
            val Value: String = "",
            val Deeplink: String = ""
        )
    }
}
