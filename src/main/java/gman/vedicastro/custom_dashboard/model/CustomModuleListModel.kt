/*
 * Data classes for a response that carries the module list under Details.Items, along with success
 * flags, the server time and timezone strings. Each Item's IsAdded defaults to "N" when not
 * supplied, and it is the only mutable field, so it can be changed after parsing.
 */
package gman.vedicastro.custom_dashboard.model

data class CustomModuleListModel(
    val Details: DetailsModule,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModule(
        val Items: ArrayList<Item>,
        val SuccessFlag: String
    ) {
        data class Item(
            val ColorCode: String,
            val DisplayType: String,
            val FeaturedSection: String,
            val IconPath: String,
            val Section: String,
            val Title: String,
            var IsAdded: String = "N"
        )
    }
}
