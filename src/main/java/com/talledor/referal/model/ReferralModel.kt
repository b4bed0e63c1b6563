/*
 * Describes the shape of a referral JSON response that Gson fills field by field into nested
 * immutable data classes. The top level carries server time, timezone data and a success flag, and
 * wraps the details. The details group the invite card, the share-sheet text, a rewards list and a
 * redeem block. The classes hold no logic beyond what data classes generate.
 */
package com.talledor.referal.model

import com.google.gson.annotations.SerializedName

data class ReferralModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * The success flag appears at this level as well as at the top level, and both are read as
     * strings rather than booleans.
     */
    data class DetailsModel(
        @SerializedName("BranchUrl") val branchUrl: String,
        val InviteSection: InviteSectionModel,
        @SerializedName("InviteSheetText") val inviteSheetText: InviteSheetTextModel,
        @SerializedName("Rewards") val rewards: RewardsModel,
        @SerializedName("Redeem") val redeem: RedeemModel,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class InviteSectionModel(
            @SerializedName("ButtonText") val buttonText: String,
            @SerializedName("Description") val description: String,
            @SerializedName("Icon") val icon: String,
            @SerializedName("JoinText") val joinText: String,
            @SerializedName("Title") val title: String,
            val TitleHighlight: String
        )

        /**
         * The highlight lists are parsed in the order the JSON arrays give them.
         */
        data class InviteSheetTextModel(
            @SerializedName("Description") val description: String,
            @SerializedName("HighlightDescription") val highlightDescription: List<String>,
            @SerializedName("HighlightText") val highlightText: List<String>,
            @SerializedName("HighlightTitle") val highlightTitle: List<String>,
            @SerializedName("Icon") val icon: String,
            val InviteDescription: String,
            @SerializedName("InviteText") val inviteText: String,
            @SerializedName("InviteTitle") val inviteTitle: String,
            @SerializedName("JoinText") val joinText: String,
            @SerializedName("Title") val title: String,
            @SerializedName("Link") val link: String,
            @SerializedName("LinkType") val linkType: String
        )

        /**
         * The Items list is kept in the order the JSON array gives it.
         */
        data class RewardsModel(
            @SerializedName("Description") val description: String,
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("Title") val title: String
        ) {
            /**
             * Count and UnlockedFlag are kept as strings, so callers must parse them before using
             * them as numbers or flags.
             */
            data class Item(
                @SerializedName("Count") val count: String,
                @SerializedName("DeepLink") val deepLink: String,
                @SerializedName("Link") val link: String,
                @SerializedName("Description") val description: String,
                @SerializedName("HighlightText") val highlightText: List<String>,
                @SerializedName("Icon") val icon: String,
                @SerializedName("LinkType") val linkType: String,
                @SerializedName("Type") val type: String,
                @SerializedName("Title") val title: String,
                @SerializedName("SubTitle") val subTitle: String,
                val UnlockedFlag: String
            )
        }

        /**
         * Every parameter here has a default, so Kotlin emits a no-argument constructor that Gson
         * uses. Keys absent from the JSON therefore keep these empty defaults.
         */
        data class RedeemModel(
            @SerializedName("Title") val title: String = "",
            @SerializedName("Icon") val icon: String = "",
            @SerializedName("Description") val description: String = "",
            @SerializedName("HighlightText") val highlightText: List<String> = ArrayList(),
            @SerializedName("ButtonText") val buttonText: String = "",
        )
    }
}
