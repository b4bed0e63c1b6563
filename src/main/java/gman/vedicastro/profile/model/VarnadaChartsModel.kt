/*
 * Gson maps one JSON chart response onto these nested data classes. The outer object carries
 * server time, timezone fields and a success flag, and wraps a DetailsModel holding a per-planet
 * table, north and south chart house lists and module articles. Each property is filled from the
 * JSON key in its SerializedName annotation, so a Kotlin property can be renamed without changing
 * the mapping, but editing an annotation string changes which key is read.
 */
package gman.vedicastro.profile.model

import com.google.gson.annotations.SerializedName

import gman.vedicastro.models.ModuleArticleItemModel

data class VarnadaChartsModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * SuccessFlag appears both here and on the outer class, and each is read from its own nesting
     * level; moduleArticles is the only property with a default, and its elements may be null.
     */
    data class DetailsModel(
        @SerializedName("DetailsTable") val detailsTable: List<DetailsTableModel>,
        @SerializedName("NorthChart") val northChart: List<NorthChartModel>,
        @SerializedName("SouthChart") val southChart: List<SouthChartModel>,
        @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel?> = arrayListOf(),
        @SerializedName("DashaPurchaseCheckFlag") val dashaPurchaseCheckFlag: String,
        @SerializedName("ButtonText") val buttonText: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * Holds one row per planet; every position field, including NakshatraId and Pada, is a
         * string rather than a number.
         */
        data class DetailsTableModel(
            @SerializedName("DegreeDt") val degreeDt: String,
            @SerializedName("Nakshatra") val nakshatra: String,
            @SerializedName("NakshatraId") val nakshatraId: String,
            @SerializedName("NormalDegree") val normalDegree: String,
            @SerializedName("Pada") val pada: String,
            @SerializedName("Planet") val planet: String,
            @SerializedName("PlanetKey") val planetKey: String,
            @SerializedName("Sign") val sign: String,
            @SerializedName("SignName") val signName: String,
            @SerializedName("ZodiacDegree") val zodiacDegree: String
        )

        /**
         * Holds one house per entry; SignNumber is the only numeric field in it, so Gson expects a
         * JSON number for that key.
         */
        data class NorthChartModel(
            @SerializedName("HouseNumber") val houseNumber: String,
            @SerializedName("InnerPlanets") val innerPlanets: List<String>,
            @SerializedName("LagnaFlag") val lagnaFlag: String,
            @SerializedName("Planets") val planets: List<String>,
            @SerializedName("RetroFlag") val retroFlag: String,
            @SerializedName("SignNumber") val signNumber: Int
        )

        /**
         * Has the same fields and JSON keys as NorthChartModel but is a separate type, so each
         * chart list has its own element class.
         */
        data class SouthChartModel(
            @SerializedName("HouseNumber") val houseNumber: String,
            @SerializedName("InnerPlanets") val innerPlanets: List<String>,
            @SerializedName("LagnaFlag") val lagnaFlag: String,
            @SerializedName("Planets") val planets: List<String>,
            @SerializedName("RetroFlag") val retroFlag: String,
            @SerializedName("SignNumber") val signNumber: Int
        )
    }
}
