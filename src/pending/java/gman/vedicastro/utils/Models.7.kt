package gman.vedicastro.utils

import gman.vedicastro.App

// Branch deep-link data; fields left unset default to values taken from the app,
// pricing, location and native helpers.
class Models {


    /**
     * Defaults are evaluated on each construction, so subscription, location, token and offset are
     * snapshotted then and fixed as vals; DeviceId is empty when App.app is null, and flags stay
     * strings.
     */
    data class BranchJsonModel(

        var Id: Long = 0,
        var Feature: String = "",
        var Channel: String = "",
        var Campaign: String = "",
        var ClickTimestamp: Long = 0,//Clicked Timestamp
        var FirstSession: String = "false",
        var LinkTitle: String = "",
        var JsonInput: String = "",
        var EventType: String = "",
        var InstallFlag: String = "N",


        val SubscribedFlag: String = if (Pricing.hasSubscription()) "Y" else "N",//User Subscribed or not
        val DeviceId: String = App.app?.let { getAndroidID(it) } ?: "",//Device Id identification
        val Latitude: String = locationPref.latitude,
        val Longitude: String = locationPref.longitude,
        val LocationOffset: String = locationPref.locationOffset,
        val UserToken: String = NativeUtils.getUserToken(),

        val DeviceOffset: String = deviceOffset.toString(),
        val AppVersion: String = "7.9.9.9.3",
        val Platform: String = "Android",

    )
}
