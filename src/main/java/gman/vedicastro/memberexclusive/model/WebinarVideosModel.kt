package gman.vedicastro.memberexclusive.model

import com.google.gson.annotations.SerializedName

/** A page of member webinar videos; each entry has the shape of a discover list entry. */
class WebinarVideosModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("SuccessFlag") val successFlag: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<DiscoverLandingModel.DetailsModel.Item.Detail> = listOf(),
        @SerializedName("EmptyMessage") val emptyMessage: String = "",
        @SerializedName("SuccessFlag") val successFlag: String
    )
}
