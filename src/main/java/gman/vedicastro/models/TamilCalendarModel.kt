/*
 * Read-only data holders with defaults: an outer response wrapper (server time, timezone, success
 * flag) nests one details object with text fields, article items, a string grid, per-date entries
 * and month key/value entries. Because every property defaults to a blank string or an empty list,
 * each class can be built with no arguments. Flags are kept as strings, not booleans.
 */
package gman.vedicastro.models

import java.util.ArrayList

class TamilCalendarModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    data class DetailsModel(
        val Message: String = "",
        val SuccessFlag: String = "",
        val Title: String = "",
        val DateTxt: String = "",
        val YearTxt: String = "",
        val Year: String = "",
        val StartYear: String = "",
        val EndYear: String = "",
        val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
        val Items: ArrayList<ArrayList<String>> = arrayListOf(),
        val DetailItems: ArrayList<DetailItemsModel> = arrayListOf(),
        val MonthKeyIndex: ArrayList<MonthlyKeyIndexModel> = arrayListOf(),
        val Header: ArrayList<String> = arrayListOf()
    ) {
        data class DetailItemsModel(
            val Date: String = "",
            val DateHighlight: String = "",
            val MonthDetails: String = "",
            val TithiId: String = ""
        )

        data class MonthlyKeyIndexModel(
            val Key: String = "",
            val Value: String = "",
            val SelectedFlag: String = ""
        )
    }
}
