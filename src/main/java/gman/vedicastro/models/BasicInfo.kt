package gman.vedicastro.models

/** A profile offered by the profile picker, with whether it was shared with the user. */
data class BasicInfo(
    val dasaProfileModel: DasaProfileModel,
    val isShared: Boolean = false
) {
    data class DasaProfileModel(
        val profileId: String,
        val profileName: String,
        val isLifeTimeProfile: Boolean = false
    )
}
