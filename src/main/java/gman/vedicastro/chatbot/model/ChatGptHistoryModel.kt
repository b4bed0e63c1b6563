/*
 * Maps a JSON chat-history response through Gson: the envelope wraps a DetailsModel whose Items
 * list holds each past question, answer, time and its highlight strings.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

data class ChatGptHistoryModel(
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
       * One history entry; highlightText is a list, so an entry may carry zero or more highlight
       * strings.
       */
      data class Item(
         @SerializedName("Answer") val answer: String,
         @SerializedName("HighlightText") val highlightText: List<String>,
         @SerializedName("Question") val question: String,
         @SerializedName("Time") val time: String
      )
   }
}
