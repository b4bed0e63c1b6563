package gman.vedicastro.pranapada.model

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
class PranaPadaModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    /**
     * Items is a list of string rows; every list defaults to empty.
     */
    data class DetailsModel(
        val Items: ArrayList<ArrayList<String>> = ArrayList(),
        val Header: ArrayList<String> = ArrayList(),
        val HeaderKey: ArrayList<String> = ArrayList(),
        val NakshatraKey: ArrayList<String> = ArrayList(),
        val Message: String = "",
        val SuccessFlag: String = ""
    )
}
