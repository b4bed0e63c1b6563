/*
 * Data classes that mirror a reports response. The top-level metadata wraps details, whose lists
 * hold sections, and each section carries two lists of report entries.
 */
package gman.vedicastro.dashboard_fragment.reports.model

data class ReportsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Items and Message share the Item type, so both lists hold sections of the same shape.
     */
    data class DetailsModel(
            val Items: List<Item>,
            val Message: List<Item>,
            val SuccessFlag: String,
            val EmptyMsg:String
    ){
        data class Item(
                val Caption: String,
                val Section: String,
                val Title: String,
                val ButtonText: String,
                val ButtonLink: String,
                val Description: String,
                val DisplayType: String,
                val Items: List<InnerItem>,
                val InnerItems: List<InnerItem>
           ){
            /**
             * A single report entry; ReportsGridAdapter binds these and treats an empty Image as
             * having no picture.
             */
            data class InnerItem(
                    val Id: String,
                    val Image: String,
                    val ImagePath: String,
                    val Title: String,
                    val Key: String,
                    val Type: String,
                    val DateCreated: String,
                    val Url: String
            )
        }
    }
}
