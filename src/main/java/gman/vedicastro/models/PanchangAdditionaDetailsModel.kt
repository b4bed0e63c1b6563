package gman.vedicastro.models

/**
 * Every property is non-null and has no default, so each value must be supplied when constructing.
 * This SuccessFlag is a separate field from the one inside DetailsModel.
 */
data class PanchangAdditionaDetailsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val CurrentDasha: String,
        val CurrentHora: String,
        val PanchangDetails: List<PanchangDetail>,
        val PanchapakshiDetails: List<PanchapakshiDetail>,
        val TarabalaChandrabala: List<TarabalaChandrabalaModel>,
        val SuccessFlag: String,
        val TithiYogaDetails: List<TithiYogaDetail>
    ) {
        data class PanchangDetail(
            val Details: List<Detail>,
            val DisplayType: String,
            val SubType: String,
            val Title: String
        ) {
            data class Detail(
                val Caption: String,
                val HighlighText: List<HighlighTextModel>,
                val NakshatraId: String,
                val Title: String
            ){
                data class HighlighTextModel(
                    val Text: String)
            }
        }

        data class PanchapakshiDetail(
            val Caption: String,
            val Title: String,
            val NakshatraId : String
        )

        /**
         * The Tarabala and Chandrabala end dates stay as raw strings. Nothing here parses,
         * validates or compares them.
         */
        data class TarabalaChandrabalaModel(
            val Caption: String,
            val Title: String,
            val SubType: String,
            val DisplayType: String,
            val NakshatraId: String,
            val SubTitle: String,
            val TarabalaEndDate: String,
            val ChandrabalaEndDate: String,
            val ChandrabalaSigns: List<ChandrabalaSignsModel>
        ){
            /**
             * Unlike the other nested Details lists, these entries are plain strings rather than
             * objects.
             */
            data class ChandrabalaSignsModel(
                val Title: String,
                val Details : List<String>
            )
        }

        data class TithiYogaDetail(
            val DisplayType: String,
            val SubType: String,
            val Title: String
        )
    }
}
