/*
 * Maps the reply to a chat-session start, where Details carries Items that each pair a Message
 * with its SessionId.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

data class IniateChatSessionModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * SuccessFlag appears both here and on the outer model, so each level's flag is read on its
     * own.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class Item(
            @SerializedName("Message") val message: String,
            @SerializedName("SessionId") val sessionId: String
        )
    }
}
