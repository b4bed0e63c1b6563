package com.talledor.report.model

/**
 * Every property has a default, so this builds with no arguments, and an unset value is an empty
 * string or empty list rather than null.
 */
data class HoroscopeSignListModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    data class DetailsModel(
        val Items: List<Item> = ArrayList(),
        val Product_List: List<ProductListItem> = ArrayList(),
        val Title: String = "",
        val SubText: String = "",
        val ButtonText: String = "",
        val SubscriptionText: String = "",
        val ICSSectionDisplayFlag: String = "",
        val SelectedProfileCount: String = "",
        val ChooseSignFlag: String = "",
        val OrderId: String = "",
        val SuccessFlag: String = ""
    ) {
        /**
         * The flags here are strings, not booleans. An unset flag is the empty string.
         */
        data class Item(
            val Type: String = "",
            val Name: String = "",
            val SignKey: String = "",
            val SelectedFlag: String = "",
            val UnlockFlag: String = "",
            val ImagePath: String = ""
        )

        data class ProductListItem(
            val Android_PackId: String = "",
            val Price: String = ""
        )
    }
}
