package gman.vedicastro.chatbot.model

/**
 * Top-level SuccessFlag is separate from the SuccessFlag inside Details, so each has to be checked
 * on its own.
 */
data class ChatBotBirthchartModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val AddNewChartText: String,
        val Charts: List<Chart>,
        val CurrentDasha: String,
        val DivisionalNakshatra: List<DivisionalNakshatraModel>,
        val EditOverRideFlag: String,
        val RemoveThisChartText: String,
        val SimpletAspectFlag: String,
        val SuccessFlag: String,
        val SwipeDChart: SwipeDChartModel,
        val TransitLatitude: String,
        val TransitLocationOffset: String,
        val TransitLongitude: String,
        val TransitPlace: String,
        val WrongChartLink: String,
        val WrongChartTxt: String,
        val YogataraFlag: String
    ) {
        /**
         * SignNumber is the only numeric field here; HouseNumber stays a String, so ordering or
         * comparing houses needs an explicit conversion first.
         */
        data class Chart(
            val HouseNumber: String,
            val InnerPlanets: List<String>,
            val LagnaFlag: String,
            val Planets: List<String>,
            val RetroFlag: String,
            val SignNumber: Int
        )

        data class SwipeDChartModel(
            val AdditionalChartFlag: String,
            val Description: String,
            val Key: String,
            val ShortCode: String
        )

        /**
         * Every degree value is held as text, so it must be parsed before any arithmetic.
         */
        data class DivisionalNakshatraModel(
            val DegreeDt: String,
            val Nakshatra: String,
            val NakshatraId: String,
            val NormalDegree: String,
            val Pada: String,
            val Planet: String,
            val PlanetKey: String,
            val Sign: String,
            val SignKey: String,
            val ZodiacDegree: String
        )
    }
}
