package gman.vedicastro.models

import com.google.gson.annotations.SerializedName

/** Reply to a community image upload: on SuccessFlag "Y", Image names the stored image. */
data class CommunityImageUploadModel(
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Message") val message: String = "",
    @SerializedName("Image") val image: String = ""
)
