package gman.vedicastro.askquestion.model

/**
 * SuccessFlag appears both at top level and inside Details.
 */
data class AqLikedModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val QuestionId: String,
        val SuccessFlag: String,
    )
}
