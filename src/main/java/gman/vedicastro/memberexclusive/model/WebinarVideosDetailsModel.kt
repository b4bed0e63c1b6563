/*
 * Gson model for one webinar video reply: an outer SuccessFlag and a Details object with title,
 * description, link, its own SuccessFlag and the entries listed under the video, typed like
 * discover list entries.
 */
package gman.vedicastro.memberexclusive.model

import com.google.gson.annotations.SerializedName

/** One webinar video with the entries shown under it. */
class WebinarVideosDetailsModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("SuccessFlag") val successFlag: String
) {
    data class DetailsModel(
        @SerializedName("Title") val title: String = "",
        @SerializedName("Description") val description: String = "",
        @SerializedName("Link") val link: String = "",
        @SerializedName("Items") val items: List<DiscoverLandingModel.DetailsModel.Item.Detail> = listOf(),
        @SerializedName("SuccessFlag") val successFlag: String
    )
}
