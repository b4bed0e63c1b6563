package gman.vedicastro.askquestion.model

/**
 * Every property is non-null with no default, so building one by hand needs every value supplied.
 */
data class AskQuetionsLandingModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        data class Item(
            val BUTTON_COLOR_END: String,
            val BUTTON_COLOR_START: String,
            val BUTTON_TEXT: String,
            val FEEDBACK_LIST: List<FEEDBACKLIST>,
            val INNER_ITEMS: List<INNERITEMS>,
            val TITLE: String,
            val HighlightTITLE: List<String>
        ) {
            /**
             * TitleHighlightText holds Any, so callers must check element types, unlike
             * SubTextHighlightText, which holds strings.
             */
            data class FEEDBACKLIST(
                val SubText: String,
                val SubTextHighlightText: List<String>,
                val TestimonialStartLink: String,
                val Title: String,
                val TitleHighlightText: List<Any>
            )

            data class INNERITEMS(
                val Description: String,
                val HighlightText: List<HighlightTextModel>,
                val ImagePath: String
            ) {

                /**
                 * These highlights wrap each string in an object with Text, while
                 * Item.HighlightTITLE holds plain strings.
                 */
                data class HighlightTextModel(
                    val Text: String
                )
            }
        }
    }
}
