/*
 * Declares the Gson-bound shape of a rewards list response as nested immutable data classes, with
 * no logic or shared state. The top-level wrapper carries a success flag, server time and timezone
 * fields, and holds Details. Details holds Items, which carries the credit header, help content,
 * reward entries and tabs. Gson fills the whole tree from JSON in one pass, matching each property
 * to the key named in its annotation.
 */
package gman.vedicastro.referal.model

import com.google.gson.annotations.SerializedName

data class RewardsListModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * The three EmptyRedeem fields declare empty-string defaults, which apply when an instance is
     * built from Kotlin code without passing them.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: DetailsInnerModel,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("EmptyRedeemIcon") val emptyRedeemIcon: String = "",
        @SerializedName("EmptyRedeemTitle") val emptyRedeemTitle: String = "",
        @SerializedName("EmptyRedeemDesc") val emptyRedeemDesc: String = ""
    ) {
        /**
         * Help has no annotation, so its JSON key is the property name "Help"; HighlightCredit
         * here is a list of strings, separate from the per-entry HighlightCredit in ItemModel.
         */
        data class DetailsInnerModel(
            @SerializedName("Credit") val credit: String,
            @SerializedName("HeaderCredit") val headerCredit: String,
            @SerializedName("CreditIcon") val creditIcon: String,
            @SerializedName("Description") val description: String,
            val Help: HelpModel,
            @SerializedName("List") val list: List<ItemModel>,
            @SerializedName("SubDescription") val subDescription: String,
            @SerializedName("TabList") val tabList: List<Tab>,
            @SerializedName("HighlightCredit") val highlightCredit: List<String>,
            @SerializedName("Title") val title: String
        ) {
            /**
             * FooterIcon and FooterText also rely on their property names as JSON keys.
             */
            data class HelpModel(
                val FooterIcon: String,
                val FooterText: String,
                @SerializedName("Items") val items: List<Item>,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("Title") val title: String
            ) {
                data class Item(
                    @SerializedName("Description") val description: String,
                    @SerializedName("Icon") val icon: String,
                    @SerializedName("Title") val title: String
                )
            }

            /**
             * Every field here, including Count, Credit, Redeemed and DisableRedeemButton, is a
             * String or a list of String, so callers must parse any numeric or flag meaning
             * themselves.
             */
            data class ItemModel(
                @SerializedName("Id") val id: String,
                @SerializedName("Count") val count: String,
                @SerializedName("Description") val description: String,
                @SerializedName("Icon") val icon: String,
                @SerializedName("Title") val title: String,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("LinkType") val linkType: String,
                @SerializedName("Link") val link: String,
                @SerializedName("DisableRedeemButton") val disableRedeemButton: String,
                @SerializedName("Credit") val credit: String,
                @SerializedName("CreditText") val creditText: String,
                @SerializedName("ButtonText") val buttonText: String,
                @SerializedName("EventName") val eventName: String,
                @SerializedName("Redeemed") val redeemed: String,
                @SerializedName("RedeemedIcon") val redeemedIcon: String,
                @SerializedName("HighlightCredit") val highlightCredit: List<String>,
                @SerializedName("HighlightRedeemed") val highlightRedeemed: List<String>
            )

            /**
             * Each tab pairs a display Title with a Type string.
             */
            data class Tab(
                @SerializedName("Title") val title: String,
                @SerializedName("Type") val type: String
            )
        }
    }
}
