/*
 * Gson maps a response into these classes. ServerCurrentTime has no annotation, so its JSON key is
 * the property name itself, while the nested Details block carries the question id.
 */
package gman.vedicastro.askquestion.model

import com.google.gson.annotations.SerializedName

data class AqLikedModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("QuestionId") val questionId: String,
        @SerializedName("SuccessFlag") val successFlag: String,
    )
}
