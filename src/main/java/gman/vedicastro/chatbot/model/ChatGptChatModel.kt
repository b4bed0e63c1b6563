/*
 * Gson maps a chat reply into these classes. An envelope with local and server timezone fields
 * wraps Details, whose items each carry display text and an error string.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatGptChatModel(
    @SerializedName("Details") val details: DetailsModel,
    val Local_Timezone: String,
    val Server_Timezone: String,
    val Server_Tz: String,
    @SerializedName("SuccessFlag") val successFlag: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * HighlightText is read from a JSON array of strings.
         */
        data class Item(
            @SerializedName("DisplayText") val displayText: String,
            @SerializedName("Error") val error: String,
            @SerializedName("HighlightText") val highlightText: List<String>
        )
    }
}
