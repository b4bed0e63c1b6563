/*
 * Holds a subscription response as nested immutable data classes: the top level wraps Details,
 * which lists Items, and each Item carries page text, pack info boxes with inner items, and
 * subscription details. Every property is non-null and has no default, so each value must be
 * supplied when constructed.
 */
package gman.vedicastro.subscription.model

/**
 * Status and time fields stay raw strings; nothing here parses or validates them.
 */
data class SubscriptionModel(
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
            val BenefitsImage: String,
            val BenefitsText: String,
            val ButtonText: String,
            val PackInfoDetails: List<PackInfoDetail>,
            val PageTitle: String,
            val PageTitleHighlight: List<PageTitleHighlightModel>,
            val SubscriptionDetails: SubscriptionDetailsModel,
            val SubscriptionText: String
        ) {
            data class PackInfoDetail(
                val BoxType: String,
                val InnerItems: List<InnerItem>
            ) {
                /**
                 * Duration and Type are plain strings, so consumers must interpret any numeric or
                 * categorical meaning themselves.
                 */
                data class InnerItem(
                    val AddonsText: String,
                    val Desc: String,
                    val DescHighlight: List<DescHighlightModel>,
                    val ImagePath: String,
                    val Title: String,
                    val Duration: String,
                    val Type: String
                ) {
                    /**
                     * As data classes, these single-field wrappers compare equal by their Text
                     * value alone.
                     */
                    data class DescHighlightModel(
                        val Text: String
                    )
                }
            }

            data class PageTitleHighlightModel(
                val Text: String
            )

            data class SubscriptionDetailsModel(
                val Description: String,
                val Title: String
            )
        }
    }
}
