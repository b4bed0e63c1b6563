/*
 * Holds the fields of an outgoing chat request for Gson to serialize, with every field defaulting
 * to an empty string so callers set only what they need.
 */
package gman.vedicastro.chatbot.model

import com.google.gson.annotations.SerializedName

/**
 * DeviceOffset and UpdatedFlag carry no SerializedName, so Gson writes them under their property
 * names exactly as spelled.
 */
data class ChatGptRequestBody(

    @SerializedName("Message") var message: String? = "",
    @SerializedName("Latitude") var latitude: String = "",
    @SerializedName("Longitude") var longitude: String = "",
    @SerializedName("LocationOffset") var locationOffset: String = "",
    var DeviceOffset: String = "",
    @SerializedName("ProfileId") var profileId: String = "",
    @SerializedName("UserToken") var userToken: String = "",
    @SerializedName("SessionId") var sessionId: String = "",
    var UpdatedFlag: String = ""

)
