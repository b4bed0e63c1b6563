/*
 * Holds a chatbot panchang response that Gson builds from JSON in three nested levels. A top-level
 * envelope wraps a DetailsModel, each of whose Items carries a list of Detail entries.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatBotPanchangModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * This SuccessFlag is separate from the envelope's SuccessFlag, and the two are read
     * independently.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("LordOftheYearPurchaseFlag") val lordOftheYearPurchaseFlag: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class Item(
            @SerializedName("Details") val details: List<Detail>,
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("SubType") val subType: String,
            @SerializedName("Title") val title: String
        ) {
            /**
             * NakshatraId arrives as a string, not a parsed number.
             */
            data class Detail(
                @SerializedName("Description") val description: String,
                @SerializedName("Image") val image: String,
                @SerializedName("NakshatraId") val nakshatraId: String,
                @SerializedName("SubDesc") val subDesc: String,
                @SerializedName("Title") val title: String
            )
        }
    }
}
