/*
 * Holds the Gson-parsed reply to storing a question: the new question's id inside Details, plus
 * success flags, server time and timezone fields.
 */
package gman.vedicastro.askquestion.model

import com.google.gson.annotations.SerializedName

data class StoreQuestionModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("QuestionId") val questionId: Int,
        val SuccessFlag: String
    )
}
