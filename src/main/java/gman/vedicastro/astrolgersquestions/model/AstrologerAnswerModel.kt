/*
 * Holds a JSON reply that Gson maps into three nested immutable data classes: an outer envelope
 * with server time and timezone, a details block with a message and status flag, and the answer
 * record with question, answers, profile and place data.
 */
package gman.vedicastro.astrolgersquestions.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * leaving any field whose JSON key is absent at its empty string or empty list. ServerCurrentTime
 * has no annotation, so Gson matches its key by the property name exactly.
 */
data class AstrologerAnswerModel(@SerializedName("Details") val details : DetailsModel = DetailsModel(),
    val ServerCurrentTime : String = "",
    @SerializedName("SuccessFlag") val successFlag : String = "",
    @SerializedName("Timezone") val timezone : String = "",
    @SerializedName("Tz") val tz : String = "")
{
    /**
     * SuccessFlag appears here and on the outer envelope; the two are read from separate JSON
     * objects and nothing in these classes ties them together.
     */
    data class DetailsModel(@SerializedName("Answer") val answer : AnswerModel = AnswerModel(),
                            @SerializedName("Message") val message : String = "",
                            @SerializedName("SuccessFlag") val successFlag : String = ""){
        /**
         * AIButtonText, like ServerCurrentTime, is matched by its own name. Times, coordinates,
         * offsets and flags are all kept as raw strings, so callers must parse them; HighlightText
         * is the only list field.
         */
        data class AnswerModel(val AIButtonText : String = "",
                               @SerializedName("AnswerExpectTime") val answerExpectTime : String = "",
                               @SerializedName("AstrologerAnswer") val astrologerAnswer : String = "",
                               @SerializedName("ChatGptAnswer") val chatGptAnswer : String = "",
                               @SerializedName("CompletedDateTime") val completedDateTime : String = "",
                               @SerializedName("CompletedFlag") val completedFlag : String = "",
                               @SerializedName("CurrentTime") val currentTime : String = "",
                               @SerializedName("DateOfBirth") val dateOfBirth : String = "",
                               @SerializedName("Deeplink") val deeplink : String = "",
                               @SerializedName("ProfileId") val profileId : String = "",
                               @SerializedName("HighlightText") val highlightText : MutableList<String> = arrayListOf(),
                               @SerializedName("Latitude") val latitude : String = "",
                               @SerializedName("LocationOffset") val locationOffset : String = "",
                               @SerializedName("Longitude") val longitude : String = "",
                               @SerializedName("Place") val place : String = "",
                               @SerializedName("ProfileName") val profileName : String = "",
                               @SerializedName("Question") val question : String = "",
                               @SerializedName("QuestionPostTime") val questionPostTime : String = "",
                               @SerializedName("SignText") val signText : String = "")
    }
}
