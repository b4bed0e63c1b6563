package gman.vedicastro.astrolgersquestions.model

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and omitted
 * values become empty strings or empty lists.
 */
data class AstrologerQAModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
){
    data class DetailsModel(
        val Items: List<Item> = arrayListOf(),
        val SuccessFlag: String = ""
        ){
        /**
         * This Items list holds InnerItemModel entries, one level below DetailsModel.Items.
         */
        data class Item(
            val Items: List<InnerItemModel> = arrayListOf(),
            val Title: String = "",
            val SubTitle: String = "",
            val Type: String = ""
        )
        /**
         * Times, flags and ids stay as raw strings and are not parsed here.
         */
        data class InnerItemModel(
            val Answer: String = "",
            val AnswerExpectTime: String = "",
            val CompletedDateTime: String = "",
            val CompletedFlag: String = "",
            val CurrentTime: String = "",
            val Deeplink: String = "",
            val Question: String = "",
            val QuestionId: String = "",
            val QuestionPostTime: String = "",
        )
    }
}
