package gman.vedicastro.referal.model

/**
 * Every field here is a String, including SuccessFlag, so callers compare text rather than
 * booleans.
 */
data class RewardsListModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Only the three EmptyRedeem fields have defaults; built without them, they hold empty
     * strings, while every other field must be supplied.
     */
    data class DetailsModel(
        val Items: DetailsInnerModel,
        val SuccessFlag: String,
        val EmptyRedeemIcon: String = "",
        val EmptyRedeemTitle: String = "",
        val EmptyRedeemDesc: String = ""
    ) {
        data class DetailsInnerModel(
            val Credit: String,
            val HeaderCredit: String,
            val CreditIcon: String,
            val Description: String,
            val Help: HelpModel,
            val List: List<ItemModel>,
            val SubDescription: String,
            val TabList: List<Tab>,
            val HighlightCredit: List<String>,
            val Title: String
        ) {
            data class HelpModel(
                val FooterIcon: String,
                val FooterText: String,
                val Items: List<Item>,
                val SubTitle: String,
                val Title: String
            ) {
                data class Item(
                    val Description: String,
                    val Icon: String,
                    val Title: String
                )
            }

            /**
             * DisableRedeemButton and Redeemed are Strings, not Booleans, so what they mean
             * depends on their text value.
             */
            data class ItemModel(
                val Id: String,
                val Count: String,
                val Description: String,
                val Icon: String,
                val Title: String,
                val SubTitle: String,
                val LinkType: String,
                val Link: String,
                val DisableRedeemButton: String,
                val Credit: String,
                val CreditText: String,
                val ButtonText: String,
                val EventName: String,
                val Redeemed: String,
                val RedeemedIcon: String,
                val HighlightCredit: List<String>,
                val HighlightRedeemed: List<String>
            )

            data class Tab(
                val Title: String,
                val Type: String
            )
        }
    }
}
