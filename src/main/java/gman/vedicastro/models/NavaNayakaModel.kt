/*
 * Plain data holders: an outer object carries status, server time and time-zone strings, and wraps
 * one DetailsModel with text fields, articles, a nested string-list grid and a heading list.
 */
package gman.vedicastro.models

class NavaNayakaModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {

    /**
     * If the constructor call omits the three list fields, they start as empty lists rather than
     * null.
     */
    data class DetailsModel(
        val Message: String,
        val SuccessFlag: String,
        val Title: String,
        val DateTxt: String,
        val YearTxt: String,
        val Year: String,
        val StartYear: String,
        val EndYear: String,
        val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
        val Items: ArrayList<ArrayList<String>> = arrayListOf(),
        val Heading: ArrayList<String> = arrayListOf(),
    )
}
