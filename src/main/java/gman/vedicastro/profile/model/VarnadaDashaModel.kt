/*
 * Holds a dasha listing response: status and time-zone strings wrap a details block whose items
 * are individual dasha periods.
 */
package gman.vedicastro.profile.model

data class VarnadaDashaModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
){
    data class DetailsModel(
        val AntardasaFlag: String,
        val Items: List<Item>,
        val SuccessFlag: String)
    {
        /**
         * Start and end times stay as raw strings; nothing here parses them.
         */
        data class Item(
            val AgeText: String,
            val Dasha: String,
            val EndTime: String,
            val StartTime: String
        )
    }
}
