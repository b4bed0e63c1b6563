package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

class Models {
    data class LunarMonthModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * ModuleArticles is the only field with a default, an empty list, so a caller building
         * this directly may omit it. Every other field, including Items, must be supplied.
         */
        data class DetailsModel(
            val Items: List<Item>,
            val ModuleArticles:ArrayList<ModuleArticleItemModel> = ArrayList(),

            val SuccessFlag: String,
            val StartYear: String,
            val EndYear: String
        ) {
            /**
             * InnerItems is a list of rows, each row itself a list of strings.
             */
            data class Item(
                val InnerItems: List<List<String>>,
                val SubText: String,
                val Header: List<String>,
                val DateItems: List<DateItemModel>,
                val Section: String,
                val Title: String,
                val Type: String
            ) {
                data class DateItemModel(
                    val StartDate: String,
                    val EndDate: String,
                    val CurrentFlag: String
                )
            }
        }
    }
}
