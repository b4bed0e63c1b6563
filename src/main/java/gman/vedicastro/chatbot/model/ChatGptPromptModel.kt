/*
 * Maps a JSON prompt response through Gson into an envelope, a DetailsModel and a list of
 * Type/Value items.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatGptPromptModel(
   @SerializedName("Details") val details: DetailsModel,
   val ServerCurrentTime: String,
   @SerializedName("SuccessFlag") val successFlag: String,
   @SerializedName("Timezone") val timezone: String,
   @SerializedName("Tz") val tz: String
) {
   data class DetailsModel(
      @SerializedName("Items") val items: List<Item>,
      @SerializedName("SuccessFlag") val successFlag: String
   ) {
      data class Item(
         @SerializedName("Type") val type: String,
         @SerializedName("Value") val value: String
      )
   }
}
