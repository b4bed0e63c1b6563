package gman.vedicastro.utils

/**
 * Nested model types for Nakshatra advanced data, including their details,
 * items, inner items and the detail and title records they hold.
 */
class Models {

    /**
     * This SuccessFlag and the one inside DetailsModel are separate fields; nothing here keeps
     * them equal.
     */
    data class NakshatraAdvancedModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Items defaults to an empty list and its entries are nullable, so readers must skip null
         * elements.
         */
        data class DetailsModel(
            val Items: ArrayList<Item?> = ArrayList(),
            val SuccessFlag: String,
            val NextFetchDateTime: String
        ) {
            data class Item(
                val Title: String,
                val Type: String,
                val Items: ArrayList<InnerItem?> = ArrayList()
            ) {
                /**
                 * NakshatraId is a String here and in DetailItem, so matching the two compares
                 * text, not numbers.
                 */
                data class InnerItem(
                    val Details: ArrayList<DetailItem?> = ArrayList(),
                    val Title: TitleItem,
                    val Caption: String,
                    val SubDesc: String,
                    val Desc: String,
                    val NakshatraId: String,
                    val Value: String
                ) {
                    data class DetailItem(
                        val NakshatraId: String,
                        val NakshatraName: String,
                        val ShowNakshatraName: String
                    )

                    data class TitleItem(
                        val Caption: String,
                        val DisplayCaption: String,
                        val SubDesc: String,
                        val Desc: String
                    )
                }
            }
        }
    }

}
