/*
 * Gson fills these classes from the chat-history reply by their SerializedName keys. Every
 * constructor parameter has a default, so a key the reply leaves out keeps an empty string, an
 * empty list, null or zero instead of breaking parsing. Counts, flags and times all arrive as
 * strings.
 */
package gman.vedicastro.askquestion.model

import com.google.gson.annotations.SerializedName

/** Reply to getChatHistory: the user's asked questions, newest first, with counts and credits. */
data class AskQuestionsChatListModel(
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Details") val details: DetailsModel = DetailsModel()
) {
    /**
     * An absent Items key gives an empty history list rather than null.
     */
    data class DetailsModel(
        @SerializedName("NotificationCount") val notificationCount: String = "",
        @SerializedName("RemainingPDF") val remainingPDF: String = "",
        @SerializedName("Items") val items: List<Item> = emptyList()
    ) {
        /** dateHeader and remainingSec are filled on the client by the chat history screen. */
        data class Item(
            @SerializedName("QuestionId") val questionId: String = "",
            @SerializedName("Question") val question: String = "",
            @SerializedName("QuestionPostTime") val questionPostTime: String = "",
            @SerializedName("AnswerExpectTime") val answerExpectTime: String? = null,
            @SerializedName("AnswerReceivedOn") val answerReceivedOn: String? = null,
            @SerializedName("CurrentTime") val currentTime: String? = null,
            @SerializedName("CompletedFlag") val completedFlag: String = "",
            @SerializedName("UserReadFlag") var userReadFlag: String = "",
            var dateHeader: String? = null,
            var remainingSec: Long = 0
        )
    }
}
