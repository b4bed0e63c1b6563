package gman.vedicastro.astrolgersquestions.model

/**
 * Every property has a default, so an instance can be built with no arguments, and absent values
 * read as empty strings rather than null.
 */
data class AstrologerAnswerModel(val Details : DetailsModel = DetailsModel(),
    val ServerCurrentTime : String = "",
    val SuccessFlag : String = "",
    val Timezone : String = "",
    val Tz : String = "")
{
    data class DetailsModel(val Answer : AnswerModel = AnswerModel(),
                            val Message : String = "",
                            val SuccessFlag : String = ""){
        /**
         * The default HighlightText list is made fresh for each instance, so changing one answer's
         * list leaves other answers untouched. Flags, times and coordinates stay raw strings and
         * are not parsed here.
         */
        data class AnswerModel(val AIButtonText : String = "",
                               val AnswerExpectTime : String = "",
                               val AstrologerAnswer : String = "",
                               val ChatGptAnswer : String = "",
                               val CompletedDateTime : String = "",
                               val CompletedFlag : String = "",
                               val CurrentTime : String = "",
                               val DateOfBirth : String = "",
                               val Deeplink : String = "",
                               val ProfileId : String = "",
                               val HighlightText : MutableList<String> = arrayListOf(),
                               val Latitude : String = "",
                               val LocationOffset : String = "",
                               val Longitude : String = "",
                               val Place : String = "",
                               val ProfileName : String = "",
                               val Question : String = "",
                               val QuestionPostTime : String = "",
                               val SignText : String = "")
    }
}
