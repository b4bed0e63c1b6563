/*
 * Maps a chatbot reply for Gson, where Details carries a list of typed items, each with a value
 * and a deeplink.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ChatBotModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * Every parameter here has a default, so Kotlin also emits a no-argument constructor, and Gson
     * then keeps the empty list or empty strings for keys missing from the JSON.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: ArrayList<ItemsModel> = arrayListOf(),
        @SerializedName("SuccessFlag") val successFlag: String = ""
    ) {
        data class ItemsModel(
            @SerializedName("Type") val type: String = "",
            @SerializedName("Value") val value: String = "",
            @SerializedName("Deeplink") val deeplink: String = ""
        )
    }
}
