/*
 * Stand-in for the app's own API server (see AppServer.kt): birth profiles (create, edit, delete,
 * list, detail, master, pin, share, pending requests) and the profile hub's modules.
 */
package appserver

internal fun AppServer.profileRoutes() {
    // CreateProfileNew / SaveProfileDialog: a profile is the fields sent; with a ProfileId it is an edit
    route("app/insertprofile", "app/editprofile") { req ->
        val fields = req.fields.filterKeys { it !in DEVICE_FIELDS }
        val profile = store.find(req.token, "profiles", "ProfileId", req["ProfileId"])?.apply { putAll(fields) }
            ?: store.add(req.token, "profiles", "ProfileId", fields)
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved", "Data" to linkedMapOf("ProfileId" to profile["ProfileId"])))
    }
}

/** Fields every request carries (PostHelper and the Retrofit interceptors): not part of what is stored. */
val DEVICE_FIELDS = setOf("Platform", "AppTheme", "FCMToken", "DeviceType", "AppVersion", "DeviceId", "SubscriptionFlag",
    "AdvertiserId", "Language", "DeviceOffset", "UserToken", "OSVersion", "AndroidDeviceInfo", "AppSetId", "SelectLanguage", "SelectLanguageCode")
