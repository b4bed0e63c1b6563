/*
 * Gson maps a JSON response onto this class by the SerializedName keys. The class holds a
 * top-level success flag and two timezone strings, plus a Details object with its own message,
 * empty-message and success-flag strings.
 */
package gman.vedicastro.memberexclusive.model

import com.google.gson.annotations.SerializedName

class WebinarRSVPJoinModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("EmptyMessage") val emptyMessage: String,
        @SerializedName("Message") val message: String,
        @SerializedName("SuccessFlag") val successFlag: String
    )
}
