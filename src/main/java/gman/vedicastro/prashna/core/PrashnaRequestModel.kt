/*
 * Holds the fields of a prashna request, with Gson names set by SerializedName. Fields without
 * that annotation (DeviceOffset, AppVersion, Platform) serialize under their Kotlin property
 * names.
 */
package gman.vedicastro.prashna.core

import com.google.gson.annotations.SerializedName
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

/**
 * Defaults are evaluated at each construction, so the token, device offset and subscription flag
 * ("Y" or "N") reflect state at that moment.
 */
data class PrashnaRequestModel(
    @SerializedName("Question") var question : String = "",
    @SerializedName("QuestionType") var questionType : String = "",
    @SerializedName("JsonInput") var jsonInput : String = "",
    @SerializedName("DateTime") var dateTime : String = "",
    @SerializedName("Latitude") var latitude : String = "",
    @SerializedName("Longitude") var longitude : String = "",
    @SerializedName("LocationOffset") var locationOffset : String = "",
    @SerializedName("RandomNumber") var randomNumber : String = "",
    @SerializedName("UserToken") val userToken : String = NativeUtils.getUserToken(),
    val DeviceOffset : String = NativeUtils.getDeviceOffset().toString(),
    val AppVersion: String = "7.9.9.9.3",
    @SerializedName("SubscriptionFlag") val subscriptionFlag : String = if (Pricing.hasSubscription()) "Y" else "N",
    val Platform  :String = "Android"
)
