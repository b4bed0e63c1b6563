/*
 * Stand-in for the app's own API server (see AppServer.kt): accounts and the start: sign-up, log-in,
 * social sign-in, passwords, log-out, push token, promo code, onboarding content, settings and the
 * primary location.
 */
package appserver


internal fun AppServer.accountRoutes() {
    // SignUpActivity: a new account keeps its token, its social id and the master profile sent with it;
    // a taken e-mail gets the message the screen shows
    route("app/userregister") { req ->
        val account = store.signUp(req["Email"], req["Password"]) ?: return@route refused("This email address is already registered.")
        listOf("GoogleId", "SNId").filter { req.has(it) }.forEach { account.settings[it] = req[it] }
        if (req.has("ProfileName")) store.add(account.token, "profiles", "ProfileId",
            req.fields.filterKeys { it !in DEVICE_FIELDS && it !in ACCOUNT_FIELDS } + ("MasterFlag" to "Y"))
        ok(linkedMapOf("Email" to account.email, "UserToken" to account.token, "LoginSurvey" to "", "Message" to "Registered"))
    }
    // LoginActivity: the password is checked; the reply carries the account's settings as the screen stores them
    route("app/userlogin") { req ->
        val account = store.accountByEmail(req["Email"])?.takeIf { it.password.isNotEmpty() && it.password == req["Password"] }
            ?: return@route refused("Invalid email or password.")
        ok(signedIn(account))
    }
    // LoginActivity after the Facebook and Google SDKs: a known social id (or its e-mail) signs in, else NewUserFlag
    route("app/fbsignin") { req -> socialSignIn("SNId", req["SNId"], req["Email"]) }
    route("app/googlesignid") { req -> socialSignIn("GoogleId", req["GoogleId"], req["Email"]) }
    // Activity_ForgetPassword: a known e-mail is told a mail went out
    route("app/forgotpassword") { req ->
        if (store.accountByEmail(req["Email"]) == null) refused("No account with this email address.")
        else ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Sent"))
    }
    // Activity_ChangePassword: the old password must match
    route("app/changepassword") { req ->
        val account = store.account(req.token) ?: return@route refused("Please log in again.")
        if (account.password != req["OldPassword"]) return@route refused("Old password is incorrect.")
        account.password = req["NewPassword"]
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved"))
    }
    // DeleteAccountActivity: the account and all it holds go; its token then gets LogOffFlag (AppServer)
    route("app/getdeleteaccount") { req -> store.deleteAccount(req.token); ok(linkedMapOf("Message" to "Deleted", "MessageTitle" to "")) }
    // LogOut, LoginActivity, SignUpActivity, CustomizeNotificationActivity: recorded for the account
    route("app/logout") { req -> store.account(req.token)?.settings?.remove("PushToken"); ok(linkedMapOf("SuccessFlag" to "Y")) }
    route("app/addpushtoken") { req ->
        store.account(req.token)?.settings?.set("PushToken", req["PushToken"])
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved"))
    }
    // Onboarding content (CustomizeNotificationActivity reads Items[0], AstroAnalysisSkillsActivity Items[1],
    // GetUserFromActivity GetBringsYouDetails): plain rows, the inner rows one per type those screens handle;
    // the choice limits are numbers, as GetUserFromActivity parses them
    route("app/getuserfirsttimecontent") { req ->
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST") val details = get("Details") as MutableMap<String, Any?>
            details["Items"] = listOf(NOTIFICATION_KEYS.keys - "PRANA_DASHA", listOf("BEGINNER", "INTERMEDIATE")).mapIndexed { i, types ->
                linkedMapOf("Title" to "Title ${i + 1}", "SubTitle" to "SubTitle ${i + 1}", "Description" to "Description ${i + 1}", "Type" to "Type ${i + 1}",
                    "InnerItems" to types.mapIndexed { j, type -> linkedMapOf("Type" to type, "Title" to type, "Description" to "Description ${j + 1}",
                        "ImagePath" to "${AppServer.host}/images/ImagePath.png", "TitleHighlightText" to emptyList<Any>()) })
            }
            @Suppress("UNCHECKED_CAST")
            (details["GetBringsYouDetails"] as List<MutableMap<String, Any?>>).forEach { step ->
                step["WhatBringsYouHereLimit"] = linkedMapOf("Min" to "1", "Max" to (step["Items"] as List<*>).size.toString())
            }
        }
    }
    // CustomizeNotificationActivity: the notification keys as last set, "N" where never set
    route("app/getsettings") { req ->
        val settings = store.account(req.token)?.settings ?: emptyMap<String, String>()
        ok(linkedMapOf("SuccessFlag" to "Y", "Data" to NOTIFICATION_KEYS.keys.map { linkedMapOf("KeyData" to it, "EnableFlag" to (settings[it] ?: "N")) }))
    }
    // Onboarding, the More tab, ThemeSelectionActivity, ChooseChartTypeDialog, HomeFragment: each setting
    // sent is kept, the language the app sends with it too
    route("app/setsettings") { req ->
        val account = store.account(req.token) ?: return@route refused("Please log in again.")
        account.settings.putAll(req.fields.filterKeys { it !in DEVICE_FIELDS && it !in ACCOUNT_FIELDS })
        if (req.has("Language")) account.settings["Language"] = req["Language"]
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved", "MessageTitle" to ""))
    }
    // SetPrimaryLocationHelper, LoginActivity, SignUpActivity
    route("profile/updateprimarylocation") { req ->
        store.account(req.token)?.settings?.putAll(listOf("Latitude", "Longitude", "LocationOffset", "Place").associateWith { req[it] })
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved"))
    }
}

/** Fields of sign-up and log-in that belong to the account, not to its master profile or settings. */
private val ACCOUNT_FIELDS = setOf("Email", "Password", "GoogleId", "SNId", "SNAccessToken", "FriendsWantedKey", "DeviceLanguage",
    "ImageFullPath", "OldPassword", "NewPassword", "PushToken")

/** The notification keys of app/setsettings and the log-in flags LoginActivity reads for them. */
private val NOTIFICATION_KEYS = linkedMapOf("HORA_DAYS" to "HoraNotificationFlag", "PANCHAPAKSHI" to "PanchapakshiNotificationFlag",
    "ASCENDANT_DAY" to "AscendantNotificationFlag", "RAHU_KALAM" to "RahuNotificationFlag", "NAKSHATRA_DAY" to "NakshatraNotificationFlag",
    "PANCHAKA_RAHITA" to "", "PLANETRY_TRANSITS" to "", "CHANDRAASTMA_DAYS" to "", "DESTINY_POINT" to "", "PRANA_DASHA" to "")

/** A signed-in reply: the token and the account's stored settings, with the app's own defaults where none was set. */
private fun AppServer.signedIn(account: Store.Account): MutableMap<String, Any?> {
    val s = account.settings
    return linkedMapOf<String, Any?>("SuccessFlag" to "Y", "NewUserFlag" to "N", "UserToken" to account.token, "Email" to account.email,
        "LoginSurvey" to (s["LoginSurvey"] ?: ""), "UserSelectedLanguage" to (s["Language"] ?: "en"),
        "TimeFormat" to (s["TimeFormat"] ?: "24_HOUR"), "LocationCitiesOnlyFlag" to (s["LocationCitiesOnlyFlag"] ?: "N"),
        "ProfileCount" to store.table(account.token, "profiles").size.toString(),
        "Reminders" to store.table(account.token, "reminders").map { r ->
            listOf("ReminderId", "ReminderTime", "RepeatStatus", "EnableFlag").associateWith { (r[it] ?: "").toString() } }
    ).apply { NOTIFICATION_KEYS.forEach { (key, flag) -> if (flag.isNotEmpty()) put(flag, s[key] ?: "N") } }
}

/** Facebook or Google sign-in: the account that signed up with this id or e-mail, else a new user for SignUpActivity. */
private fun AppServer.socialSignIn(idKey: String, id: String, email: String): MutableMap<String, Any?> {
    val account = store.accounts().firstOrNull { id.isNotEmpty() && it.settings[idKey] == id }
        ?: store.accountByEmail(email)?.takeIf { email.isNotEmpty() && it.settings[idKey] == null }
        ?: return ok(linkedMapOf("SuccessFlag" to "Y", "NewUserFlag" to "Y", "UserToken" to "", "Email" to email))
    account.settings[idKey] = id
    return ok(signedIn(account))
}
