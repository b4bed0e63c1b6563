package gman.vedicastro.prashna.core

import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * The token, device offset and subscription flag defaults are read each time an instance is built,
 * so they reflect state at that moment.
 */
data class PrashnaRequestModel(
    var Question : String = "",
    var QuestionType : String = "",
    var JsonInput : String = "",
    var DateTime : String = "",
    var Latitude : String = "",
    var Longitude : String = "",
    var LocationOffset : String = "",
    var RandomNumber : String = "",
    val UserToken : String = NativeUtils.getUserToken(),
    val DeviceOffset : String = NativeUtils.getDeviceOffset().toString(),
    val AppVersion: String = "7.9.9.9.3",
    val SubscriptionFlag : String = if (Pricing.hasSubscription()) "Y" else "N",
    val Platform  :String = "Android"
)
