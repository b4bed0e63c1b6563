package gman.vedicastro.utils

// Nested data models for the Mrtyu table, with their detail, item and inner item types.
class Models {
    /**
     * All properties are non-null; data class equality and copy cover every field, nested lists
     * included.
     */
    data class MrtyuTableModel(

        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val Items: List<ItemModel>,
            val SuccessFlag: String,
            val EmptyMessage: String
        ) {
            data class ItemModel(

                val Header: List<String>,
                val Section: String,
                val Title: String,
                val Type: String,
                val InnerItems: List<InnerItemModel>
            ) {
                /**
                 * Each row always holds exactly eight non-null column strings, so a row with fewer
                 * cells still needs every field filled.
                 */
                data class InnerItemModel(
                    val Column1: String,
                    val Column2: String,
                    val Column3: String,
                    val Column4: String,
                    val Column5: String,
                    val Column6: String,
                    val Column7: String,
                    val Column8: String
                )
            }
        }
    }
}
