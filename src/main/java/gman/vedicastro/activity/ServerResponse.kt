package gman.vedicastro.activity

import com.google.gson.annotations.SerializedName

/** A plain status reply: Status "1" is success; otherwise Message says why. */
data class ServerResponse(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Message") val message: String? = null
)
