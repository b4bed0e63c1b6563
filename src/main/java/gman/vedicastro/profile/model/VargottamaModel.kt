/*
 * Every property has a default value, so the model can be created with no arguments.
 */
package gman.vedicastro.profile.model

data class VargottamaModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
)
