/*
 * Models a JSON reply about astrologer questions that Gson fills from capitalised keys: the root
 * holds details, details hold titled groups, and each group holds question entries.
 */
package gman.vedicastro.astrolgersquestions.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep empty strings or lists;
 * ServerCurrentTime has no annotation, so Gson matches it by its own name.
 */
data class AstrologerQAModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
){
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item> = arrayListOf(),
        @SerializedName("SuccessFlag") val successFlag: String = ""
        ){
        /**
         * Groups question entries under a title and subtitle, with type kept as raw text.
         */
        data class Item(
            @SerializedName("Items") val items: List<InnerItemModel> = arrayListOf(),
            @SerializedName("Title") val title: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("Type") val type: String = ""
        )
        /**
         * Flags and times are plain strings, so callers must parse them.
         */
        data class InnerItemModel(
            @SerializedName("Answer") val answer: String = "",
            @SerializedName("AnswerExpectTime") val answerExpectTime: String = "",
            @SerializedName("CompletedDateTime") val completedDateTime: String = "",
            @SerializedName("CompletedFlag") val completedFlag: String = "",
            @SerializedName("CurrentTime") val currentTime: String = "",
            @SerializedName("Deeplink") val deeplink: String = "",
            @SerializedName("Question") val question: String = "",
            @SerializedName("QuestionId") val questionId: String = "",
            @SerializedName("QuestionPostTime") val questionPostTime: String = "",
        )
    }
}
