package gman.vedicastro.memberexclusive.model

/**
 * SuccessFlag appears twice: once at the top level and once inside Details.
 */
class WebinarRSVPJoinModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val EmptyMessage: String,
        val Message: String,
        val SuccessFlag: String
    )
}
