package gman.vedicastro.profile.model

import gman.vedicastro.models.ModuleArticleItemModel

data class VarnadaChartsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * ModuleArticles is the only field with a default, an empty list. Its items are nullable, so
     * readers must skip null entries.
     */
    data class DetailsModel(
        val DetailsTable: List<DetailsTableModel>,
        val NorthChart: List<NorthChartModel>,
        val SouthChart: List<SouthChartModel>,
        val ModuleArticles: ArrayList<ModuleArticleItemModel?> = arrayListOf(),
        val DashaPurchaseCheckFlag: String,
        val ButtonText: String,
        val SuccessFlag: String
    ) {
        data class DetailsTableModel(
            val DegreeDt: String,
            val Nakshatra: String,
            val NakshatraId: String,
            val NormalDegree: String,
            val Pada: String,
            val Planet: String,
            val PlanetKey: String,
            val Sign: String,
            val SignName: String,
            val ZodiacDegree: String
        )

        /**
         * Flags and HouseNumber are kept as strings, while SignNumber alone is an Int.
         */
        data class NorthChartModel(
            val HouseNumber: String,
            val InnerPlanets: List<String>,
            val LagnaFlag: String,
            val Planets: List<String>,
            val RetroFlag: String,
            val SignNumber: Int
        )

        /**
         * Same fields as NorthChartModel but a separate type, so a shape change must be made in
         * both.
         */
        data class SouthChartModel(
            val HouseNumber: String,
            val InnerPlanets: List<String>,
            val LagnaFlag: String,
            val Planets: List<String>,
            val RetroFlag: String,
            val SignNumber: Int
        )
    }
}
