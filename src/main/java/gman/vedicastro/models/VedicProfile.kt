package gman.vedicastro.models

/** A profile as the profile picker hands it over. */
data class VedicProfile(
    val profileId: String,
    val name: String,
    val isMasterProfile: Boolean = false
)
