/*
 * Gson maps the question-page reply onto these nested classes by their SerializedName keys: a
 * header with highlighted lines, then one Item per category holding its images, colour codes and
 * question texts. Each parameter has a default, so missing keys leave empty strings, empty lists
 * or an empty header instead of failing.
 */
package gman.vedicastro.askquestion.model

import com.google.gson.annotations.SerializedName

/** Reply to getAskQuestions: the page header, the question sections and the user's credits. */
data class GetQuestionsModel(
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Details") val details: DetailsModel = DetailsModel()
) {
    data class DetailsModel(
        @SerializedName("NotificationCount") val notificationCount: String = "",
        @SerializedName("RemainingPDF") val remainingPDF: String = "",
        @SerializedName("HeaderSection") val headerSection: HeaderSection = HeaderSection(),
        @SerializedName("Items") val items: List<Item> = emptyList()
    ) {
        /**
         * An absent HeaderSection becomes an empty one, so screens read blank titles and no
         * highlights instead of null.
         */
        data class HeaderSection(
            @SerializedName("Title") val title: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("MoreText") val moreText: String = "",
            @SerializedName("HighlightText") val highlightText: List<HighlightText> = emptyList()
        ) {
            /**
             * Unlike the other text fields, Text is nullable, so a highlight sent without it reads
             * as null.
             */
            data class HighlightText(@SerializedName("Text") val text: String? = null)
        }

        /** One question section (category); position is set on the client when it is clicked. */
        data class Item(
            @SerializedName("Type") val type: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("Image") val image: String = "",
            @SerializedName("BorderImage") val borderImage: String = "",
            @SerializedName("ColorCode") val colorCode: String = "",
            @SerializedName("ButtonStartColor") val buttonStartColor: String = "",
            @SerializedName("ButtonEndColor") val buttonEndColor: String = "",
            @SerializedName("Questions") val questions: List<String> = emptyList(),
            var position: Int = 0
        )
    }
}
