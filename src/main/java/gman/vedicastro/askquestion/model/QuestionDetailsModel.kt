/*
 * Gson maps one question thread's reply onto these classes by their SerializedName keys. Every
 * parameter has a default, so missing keys leave empty strings, null or an empty list.
 * DetailsModel holds the thread's flags and follow-up button text as strings, and Items keeps the
 * entries in the order the reply lists them.
 */
package gman.vedicastro.askquestion.model

import com.google.gson.annotations.SerializedName

/** Reply to chatDetails: one question thread (question, follow-ups and answers). */
data class QuestionDetailsModel(
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Details") val details: DetailsModel = DetailsModel()
) {
    data class DetailsModel(
        @SerializedName("NotificationCount") val notificationCount: String = "",
        @SerializedName("RemainingPDF") val remainingPDF: String = "",
        @SerializedName("FollowupQuestionFlag") val followupQuestionFlag: String = "",
        @SerializedName("FollowupQuestionButtonText") val followupQuestionButtonText: String = "",
        @SerializedName("ShowFeedbackOption") val showFeedbackOption: String = "",
        @SerializedName("Items") val items: List<Item> = emptyList()
    )

    /**
     * Item sits directly in QuestionDetailsModel, not inside DetailsModel, so it is referenced as
     * QuestionDetailsModel.Item. Answer, FeedbackType and both times are nullable and may be null.
     */
    data class Item(
        @SerializedName("QuestionId") val questionId: String = "",
        @SerializedName("Question") val question: String = "",
        @SerializedName("Answer") val answer: String? = null,
        @SerializedName("ProfileName") val profileName: String = "",
        @SerializedName("CompletedBy") val completedBy: String = "",
        @SerializedName("FeedbackType") val feedbackType: String? = null,
        @SerializedName("QuestionPostTime") val questionPostTime: String = "",
        @SerializedName("AnswerExpectTime") val answerExpectTime: String? = null,
        @SerializedName("CurrentTime") val currentTime: String? = null
    )
}
