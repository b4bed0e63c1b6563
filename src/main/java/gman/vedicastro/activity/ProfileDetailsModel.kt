package gman.vedicastro.activity

import com.google.gson.annotations.SerializedName

/** The stored birth data of one profile, as profile/profiledetails returns it. */
data class ProfileDetailsModel(
    @SerializedName("ProfileName") val profileName: String? = null,
    @SerializedName("DateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("Latitude") val latitude: String? = null,
    @SerializedName("Longitude") val longitude: String? = null,
    @SerializedName("Place") val place: String? = null,
    @SerializedName("Relationship") val relationship: String? = null,
    @SerializedName("FolderId") val folderId: String? = null
)
