/*
 * Maps a session-list response in which sessions are grouped by category: Details holds Items, and
 * each Item pairs a Category with its InnerItems, each giving a session's id, name and time.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatGptSessionListModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * Since innerItems has no default, Kotlin makes no no-argument constructor, so Gson skips
         * the category default and leaves it null when the key is missing, despite the non-null
         * type.
         */
        data class Item(
            @SerializedName("Category") val category: String = "",
           @SerializedName("InnerItems") var innerItems:ArrayList<InnerItem>
        ){
            data class InnerItem(
                @SerializedName("SessionId") val sessionId: String,
                @SerializedName("SessionName") val sessionName: String,
                @SerializedName("Time") val time: String
            )
        }
    }
}
