/*
 * Holds an approval response whose property names match the JSON keys directly, with no
 * annotations.
 */
package gman.vedicastro.profile.model

data class ProfileApprovedModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Message: String,
        val SuccessFlag: String
    )
}
