package gman.vedicastro.memberexclusive.model

/** A page of member webinar videos; each entry has the shape of a discover list entry. */
class WebinarVideosModel(
    val Details: DetailsModel,
    val SuccessFlag: String
) {
    data class DetailsModel(
        val Items: List<DiscoverLandingModel.DetailsModel.Item.Detail> = listOf(),
        val EmptyMessage: String = "",
        val SuccessFlag: String
    )
}
