package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

class Models {
    data class ChartOverlapsModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * The three list fields default to empty. Only SelectedChart and SuccessFlag must be
         * supplied.
         */
        data class DetailsModel(
            val ChartList: List<Chart> = listOf(),
            val Items: List<Item> = listOf(),
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val SelectedChart: SelectedChartModel,
            val SuccessFlag: String
        ) {
            data class Chart(
                val AdditionalChartFlag: String,
                val ChartSelected: String,
                val Description: String,
                val Key: String,
                val ShortCode: String
            )

            data class Item(
                val InnerItems: List<InnerItem> = listOf(),
                val Title: String,
                val Type: String
            ) {
                /**
                 * Only SignNumber is numeric. HouseNumber and both flags are strings, so they are
                 * compared as text.
                 */
                data class InnerItem(
                    val HouseNumber: String,
                    val InnerPlanets: List<String> = listOf(),
                    val LagnaFlag: String,
                    val Planets: List<String> = listOf(),
                    val RetroFlag: String,
                    val SignNumber: Int
                )
            }

            /**
             * Has the same fields as Chart but is a separate type, so a Chart cannot be passed
             * where the selected chart is expected without copying its fields.
             */
            data class SelectedChartModel(
                val AdditionalChartFlag: String,
                val ChartSelected: String,
                val Description: String,
                val Key: String,
                val ShortCode: String
            )
        }
    }
}
