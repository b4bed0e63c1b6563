/*
 * Gson data classes that mirror one JSON response: the top level carries status, server time and
 * timezone fields plus a details object, which in turn holds chart cells, divisional nakshatra
 * rows and loosely typed lists. JSON keys come from @SerializedName, or from the property name
 * itself where no annotation is given.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively without calling this constructor, so a key missing from the
 * JSON leaves its non-null property null at runtime.
 */
data class ChatBotCurrentTransitModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * The List<Any> fields keep whatever Gson builds for untyped JSON, such as maps, lists,
     * strings and doubles, so readers must cast entries themselves.
     */
    data class DetailsModel(
        @SerializedName("Charts") val charts: List<Chart>,
        @SerializedName("CurrentDasha") val currentDasha: String,
        @SerializedName("CurrentHora") val currentHora: String,
        @SerializedName("DivisionalNakshatra") val divisionalNakshatra: List<DivisionalNakshatraModel>,
        @SerializedName("LordOftheYear") val lordOftheYear: List<Any>,
        @SerializedName("LordOftheYearPurchaseFlag") val lordOftheYearPurchaseFlag: String,
        val MoortiNirnaya: String,
        @SerializedName("PanchangDetails") val panchangDetails: List<Any>,
        @SerializedName("PanchapakshiDetails") val panchapakshiDetails: List<Any>,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("TithiYogaDetails") val tithiYogaDetails: List<Any>
    ) {
        /**
         * SignNumber is the only numeric field here; the flags and the house number arrive as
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
         * Every field here, degrees included, is a string, so any arithmetic needs parsing first.
         */
        data class DivisionalNakshatraModel(
            @SerializedName("DegreeDt") val degreeDt: String,
            @SerializedName("Nakshatra") val nakshatra: String,
            @SerializedName("NakshatraId") val nakshatraId: String,
            @SerializedName("Pada") val pada: String,
            @SerializedName("Planet") val planet: String,
            @SerializedName("PlanetKey") val planetKey: String,
            @SerializedName("Sign") val sign: String,
            @SerializedName("SignKey") val signKey: String,
            @SerializedName("ZodiacDegree") val zodiacDegree: String
        )
    }
}
