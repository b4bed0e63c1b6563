package gman.vedicastro.memberexclusive.model

/** One webinar video with the entries shown under it. */
class WebinarVideosDetailsModel(
    val Details: DetailsModel,
    val SuccessFlag: String
) {
    data class DetailsModel(
        val Title: String = "",
        val Description: String = "",
        val Link: String = "",
        val Items: List<DiscoverLandingModel.DetailsModel.Item.Detail> = listOf(),
        val SuccessFlag: String
    )
}
