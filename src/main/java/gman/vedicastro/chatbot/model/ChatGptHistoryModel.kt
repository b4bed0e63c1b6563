package gman.vedicastro.chatbot.model

data class ChatGptHistoryModel(
   val Details: DetailsModel,
   val SuccessFlag: String,
   val Timezone: String,
   val Tz: String
) {
   data class DetailsModel(
      val Items: List<Item>,
      val SuccessFlag: String
   ) {
      /**
       * Time stays a raw string; nothing here parses it or applies Timezone.
       */
      data class Item(
         val Answer: String,
         val HighlightText: List<String>,
         val Question: String,
         val Time: String
      )
   }
}
