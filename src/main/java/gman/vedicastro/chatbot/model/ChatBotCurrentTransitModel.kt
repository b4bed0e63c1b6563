package gman.vedicastro.chatbot.model

/**
 * Every property is non-null and has no default, so each one must be supplied on construction;
 * flags are held as strings, not booleans.
 */
data class ChatBotCurrentTransitModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * The four List<Any> fields carry untyped elements, so callers must inspect or cast each
     * element themselves.
     */
    data class DetailsModel(
        val Charts: List<Chart>,
        val CurrentDasha: String,
        val CurrentHora: String,
        val DivisionalNakshatra: List<DivisionalNakshatraModel>,
        val LordOftheYear: List<Any>,
        val LordOftheYearPurchaseFlag: String,
        val MoortiNirnaya: String,
        val PanchangDetails: List<Any>,
        val PanchapakshiDetails: List<Any>,
        val SuccessFlag: String,
        val TithiYogaDetails: List<Any>
    ) {
        /**
         * SignNumber is the only Int here; house number and flags stay strings.
         */
        data class Chart(
            val HouseNumber: String,
            val InnerPlanets: List<String>,
            val LagnaFlag: String,
            val Planets: List<String>,
            val RetroFlag: String,
            val SignNumber: Int
        )
        data class DivisionalNakshatraModel(
            val DegreeDt: String,
            val Nakshatra: String,
            val NakshatraId: String,
            val Pada: String,
            val Planet: String,
            val PlanetKey: String,
            val Sign: String,
            val SignKey: String,
            val ZodiacDegree: String
        )
    }
}
