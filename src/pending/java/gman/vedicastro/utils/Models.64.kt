package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

class Models {

    /**
     * Every field here is required, and flags and times stay as unparsed strings.
     */
    data class UpcomingPartivartanModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Only Items must be supplied, as rows of string lists; every other field falls back to an
         * empty list or empty string.
         */
        data class DetailsModel(
            val Items: List<List<String>>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            val Header: ArrayList<String> = ArrayList(),
            val RawDateTime: ArrayList<DateItemModel> = ArrayList(),
            val FilterTab: ArrayList<FilterTabModel> = ArrayList(),
            val PaginationDateTime: String = "",
            val Nakshatra_Sign_Index: String = "",
            val DateTimeSetIndex: DateTimeSetIndexModel = DateTimeSetIndexModel(),
            val SuccessFlag: String = ""
        ) {
                data class FilterTabModel(
                    val Key : String = "",
                    val Value : String = "",
                )
            data class DateTimeSetIndexModel(
                val StartDate: String = "",
                val EndDate: String = ""
            )
                /**
                 * Unlike DateTimeSetIndexModel, all three fields here are required.
                 */
                data class DateItemModel(
                    val StartDate: String,
                    val EndDate: String,
                    val CurrentFlag: String
                )
        }
    }
}
