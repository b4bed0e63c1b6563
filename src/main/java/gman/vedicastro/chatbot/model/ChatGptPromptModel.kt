package gman.vedicastro.chatbot.model

data class ChatGptPromptModel(
   val Details: DetailsModel,
   val ServerCurrentTime: String,
   val SuccessFlag: String,
   val Timezone: String,
   val Tz: String
) {
   data class DetailsModel(
      val Items: List<Item>,
      val SuccessFlag: String
   ) {
      /**
       * Each entry pairs a Type tag with its Value, both unchecked strings.
       */
      data class Item(
         val Type: String,
         val Value: String
      )
   }
}
