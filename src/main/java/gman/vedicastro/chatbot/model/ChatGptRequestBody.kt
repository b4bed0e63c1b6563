package gman.vedicastro.chatbot.model

/**
 * Every field defaults to empty, so the body can be built empty, then filled in.
 */
data class ChatGptRequestBody(

    var Message: String = "",
    var Latitude: String = "",
    var Longitude: String = "",
    var LocationOffset: String = "",
    var DeviceOffset: String = "",
    var ProfileId: String = "",
    var UserToken: String = "",
    var SessionId: String = "",
    var UpdatedFlag: String = ""

)
