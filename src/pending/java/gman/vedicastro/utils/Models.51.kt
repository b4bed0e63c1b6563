package gman.vedicastro.utils

class Models {
    /**
     * Every field defaults to an empty string, so it can be built with no arguments.
     */
    data class ResponseModel(
        val SuccessFlag: String = "",
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Message: String = "",
        val SessionId: String = "",
        val Tz: String = ""
    )

    /**
     * No field has a default, so every value must be passed when constructing it.
     */
    data class ReferalDataModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Nested models default to empty instances, so these fields are non-null even when not
         * given.
         */
        data class DetailsModel(
            val ReferalCount: String = "",
            val BranchUrl: String = "",
            var InviteSection: InviteSectionModel = InviteSectionModel(),
            var InviteSheetText: InviteSheetTextModel = InviteSheetTextModel(),
        ) {
            data class InviteSectionModel(
                var Title: String = "",
                var Description: String = "",
                var JoinText: String = "",
                var Icon: String = "",
                var ButtonText: String = "",
            )

            data class InviteSheetTextModel(
                var Title: String = "",
                var Description: String = "",
                var Icon: String = "",
                var JoinText: String = "",
                var InviteText: String = "",
                var InviteTitle: String = "",
            )
        }
    }
}
