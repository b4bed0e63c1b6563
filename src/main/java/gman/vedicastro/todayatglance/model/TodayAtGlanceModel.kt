package gman.vedicastro.todayatglance.model

import java.util.ArrayList

class TodayAtGlanceModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Message: String,
        val SuccessFlag: String,
        val ColorCode: String,
        val Items: ArrayList<ItemModel>
    ) {
        /**
         * One item per entry, each grouping its sections under a Title and Type.
         */
        data class ItemModel(
            val Section: ArrayList<SectionModel>,
            val Title: String,
            val Type: String,
            val SubDesc: String,
            val Image: String =""
        ) {
            /**
             * Description and Image default to empty, so only Title and TitleDisplay must be
             * supplied.
             */
            data class SectionModel(
                val Title: String,
                val Description: String="",
                val TitleDisplay: String ,
                val Image: String ="")
        }
    }
}
