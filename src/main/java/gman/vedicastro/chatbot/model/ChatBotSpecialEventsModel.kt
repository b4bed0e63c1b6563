/*
 * Gson fills these classes from a special-events response. An envelope with server time and
 * timezone fields wraps Details, which holds titled groups of events and a pagination timestamp.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatBotSpecialEventsModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("PaginationDateTime") val paginationDateTime: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * One titled group of events. TitleEng has no annotation, so Gson matches it by its own
         * property name.
         */
        data class Item(
            @SerializedName("Details") val details: List<Detail>,
            @SerializedName("Title") val title: String,
            val TitleEng: String
        ) {
            /**
             * Start and end times stay as raw strings and are not parsed here.
             */
            data class Detail(
                @SerializedName("Description") val description: String,
                @SerializedName("EndTime") val endTime: String,
                @SerializedName("PopTxt") val popTxt: String,
                @SerializedName("StartTime") val startTime: String,
                @SerializedName("Title") val title: String
            )
        }
    }
}
