/*
 * Describes a birth-chart JSON reply as nested Kotlin data classes that Gson fills in one pass.
 * The top-level model holds reply-wide values and one DetailsModel, which in turn holds the Chart
 * list, the DivisionalNakshatraModel list and a single SwipeDChartModel. Properties without
 * @SerializedName are matched under their own capitalised Kotlin names, so renaming one changes
 * the JSON key it reads.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

/**
 * A SuccessFlag key is read both here and inside DetailsModel, each from its own JSON level.
 */
data class ChatBotBirthchartModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * These classes are nested, not inner, so each can be built without an instance of its
     * enclosing model.
     */
    data class DetailsModel(
        val AddNewChartText: String,
        @SerializedName("Charts") val charts: List<Chart>,
        @SerializedName("CurrentDasha") val currentDasha: String,
        @SerializedName("DivisionalNakshatra") val divisionalNakshatra: List<DivisionalNakshatraModel>,
        val EditOverRideFlag: String,
        val RemoveThisChartText: String,
        @SerializedName("SimpletAspectFlag") val simpletAspectFlag: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        val SwipeDChart: SwipeDChartModel,
        val TransitLatitude: String,
        val TransitLocationOffset: String,
        val TransitLongitude: String,
        val TransitPlace: String,
        @SerializedName("WrongChartLink") val wrongChartLink: String,
        @SerializedName("WrongChartTxt") val wrongChartTxt: String,
        val YogataraFlag: String
    ) {
        /**
         * signNumber is the only numeric field here; the flags and the two planet lists stay as
         * strings.
         */
        data class Chart(
            @SerializedName("HouseNumber") val houseNumber: String,
            @SerializedName("InnerPlanets") val innerPlanets: List<String>,
            @SerializedName("LagnaFlag") val lagnaFlag: String,
            @SerializedName("Planets") val planets: List<String>,
            @SerializedName("RetroFlag") val retroFlag: String,
            @SerializedName("SignNumber") val signNumber: Int
        )

        /**
         * Holds a single object rather than a list.
         */
        data class SwipeDChartModel(
            @SerializedName("AdditionalChartFlag") val additionalChartFlag: String,
            @SerializedName("Description") val description: String,
            @SerializedName("Key") val key: String,
            @SerializedName("ShortCode") val shortCode: String
        )

        /**
         * Degrees, ids and keys all arrive as strings, so callers must parse them before doing
         * arithmetic.
         */
        data class DivisionalNakshatraModel(
            @SerializedName("DegreeDt") val degreeDt: String,
            @SerializedName("Nakshatra") val nakshatra: String,
            @SerializedName("NakshatraId") val nakshatraId: String,
            @SerializedName("NormalDegree") val normalDegree: String,
            @SerializedName("Pada") val pada: String,
            @SerializedName("Planet") val planet: String,
            @SerializedName("PlanetKey") val planetKey: String,
            @SerializedName("Sign") val sign: String,
            @SerializedName("SignKey") val signKey: String,
            @SerializedName("ZodiacDegree") val zodiacDegree: String
        )
    }
}
