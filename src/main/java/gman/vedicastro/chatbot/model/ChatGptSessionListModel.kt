package gman.vedicastro.chatbot.model

data class ChatGptSessionListModel(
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
         * Category defaults to empty. InnerItems is a mutable ArrayList, so sessions can be added
         * or removed in place.
         */
        data class Item(
            val Category: String = "",
           var InnerItems:ArrayList<InnerItem>
        ){
            data class InnerItem(
                val SessionId: String,
                val SessionName: String,
                val Time: String
            )
        }
    }
}
