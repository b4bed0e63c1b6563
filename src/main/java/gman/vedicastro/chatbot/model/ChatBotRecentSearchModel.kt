/*
 * Gson reads a JSON response into this nested structure. The outer object carries a success flag
 * and time zone text and wraps a details object, whose list holds one entry per keyword with its
 * links and nakshatra fields.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatBotRecentSearchModel (
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel (
        @SerializedName("Items") val items: ArrayList<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * Flags and ids stay as the strings sent; nothing here converts them.
         */
        data class Item (
            @SerializedName("AndroidOpenLink") val androidOpenLink: String,
            @SerializedName("DefaultFlag") val defaultFlag: String,
            val JyothisDetailId: String,
            val JyothisNakshatra: String,
            val JyothisTableType: String,
            @SerializedName("Keyword") val keyword: String,
            @SerializedName("KeywordList") val keywordList: List<String>,
            @SerializedName("NakshatraId") val nakshatraId: String,
            @SerializedName("ProductName") val productName: String,
            val Weblink: String,
            val WeblinkFlag: String,
            val iOSOpenLink: String
        )
    }
}
