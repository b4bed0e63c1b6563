package com.talledor.referal.model

/**
 * No field is nullable or defaulted, so every one must be supplied.
 */
data class ReferralModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val BranchUrl: String,
        val InviteSection: InviteSectionModel,
        val InviteSheetText: InviteSheetTextModel,
        val Rewards: RewardsModel,
        val Redeem: RedeemModel,
        val SuccessFlag: String
    ) {
        data class InviteSectionModel(
            val ButtonText: String,
            val Description: String,
            val Icon: String,
            val JoinText: String,
            val Title: String,
            val TitleHighlight: String
        )

        /**
         * Nothing here keeps the three Highlight lists the same length.
         */
        data class InviteSheetTextModel(
            val Description: String,
            val HighlightDescription: List<String>,
            val HighlightText: List<String>,
            val HighlightTitle: List<String>,
            val Icon: String,
            val InviteDescription: String,
            val InviteText: String,
            val InviteTitle: String,
            val JoinText: String,
            val Title: String,
            val Link: String,
            val LinkType: String
        )

        data class RewardsModel(
            val Description: String,
            val Items: List<Item>,
            val Title: String
        ) {
            /**
             * Count and UnlockedFlag are Strings, not Int or Boolean, so callers parse or compare
             * the text themselves.
             */
            data class Item(
                val Count: String,
                val DeepLink: String,
                val Link: String,
                val Description: String,
                val HighlightText: List<String>,
                val Icon: String,
                val LinkType: String,
                val Type: String,
                val Title: String,
                val SubTitle: String,
                val UnlockedFlag: String
            )
        }

        /**
         * The only model here with a default for every field, so RedeemModel() builds with empty
         * strings and an empty list.
         */
        data class RedeemModel(
            val Title: String = "",
            val Icon: String = "",
            val Description: String = "",
            val HighlightText: List<String> = ArrayList(),
            val ButtonText: String = "",
        )
    }
}
