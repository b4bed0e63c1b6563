/*
 * Gson-mapped data classes for one JSON response, nested to mirror it: a top-level object holds a
 * Details block, whose Items each carry button colours and text, a title, highlighted strings,
 * feedback entries and inner entries. Gson fills the whole tree in a single parse, and the classes
 * have no methods.
 */
package gman.vedicastro.askquestion.model

import com.google.gson.annotations.SerializedName

data class AskQuetionsLandingModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class Item(
            val BUTTON_COLOR_END: String,
            val BUTTON_COLOR_START: String,
            val BUTTON_TEXT: String,
            val FEEDBACK_LIST: List<FEEDBACKLIST>,
            val INNER_ITEMS: List<INNERITEMS>,
            val TITLE: String,
            @SerializedName("HighlightTITLE") val highlightTITLE: List<String>
        ) {
            /**
             * TitleHighlightText is typed List<Any>, so Gson fills it with plain values of
             * whatever kind the JSON holds, for example strings or doubles.
             */
            data class FEEDBACKLIST(
                @SerializedName("SubText") val subText: String,
                val SubTextHighlightText: List<String>,
                @SerializedName("TestimonialStartLink") val testimonialStartLink: String,
                @SerializedName("Title") val title: String,
                val TitleHighlightText: List<Any>
            )

            data class INNERITEMS(
                @SerializedName("Description") val description: String,
                @SerializedName("HighlightText") val highlightText: List<HighlightTextModel>,
                @SerializedName("ImagePath") val imagePath: String
            ) {

                /**
                 * Each highlight entry wraps a single string under the key Text, whereas
                 * HighlightTITLE in Item is a bare list of strings.
                 */
                data class HighlightTextModel(
                    @SerializedName("Text") val text: String
                )
            }
        }
    }
}
