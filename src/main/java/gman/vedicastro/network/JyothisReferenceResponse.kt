/*
 * This is the Gson-mapped response for the jyotish reference list. The capitalised property names
 * are used as the JSON keys, since no field annotations rename them. Details wraps a flag and the
 * list of items.
 */
package gman.vedicastro.network

data class JyothisReferenceResponse(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        data class Item(
            val Id: String,
            val Image: String,
            val TableType: String,
            val Title: String,
            val Url: String
        )
    }
}
