package gman.vedicastro.askquestion.model

/**
 * Details holds the result of storing a question, including the QuestionId it was given.
 */
data class StoreQuestionModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val QuestionId: Int,
        val SuccessFlag: String
    )
}
