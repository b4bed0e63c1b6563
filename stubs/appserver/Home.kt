/*
 * Stand-in for the app's own API server (see AppServer.kt): the home screen (dashboard/getdashboard
 * from the core's DashboardHelper), custom dashboards, shortcuts, today, the inbox and special events.
 */
package appserver

import com.syrerel.helpers.DashboardHelper
import java.util.Calendar
import java.util.Date

internal fun AppServer.homeRoutes() {
    // HomeFragment, CustomHomeFragment, AddModulesFragment: the core's dashboard for the requested day
    // (at the present time of day) and place, with the master profile's birth for its personal parts
    route("dashboard/getdashboard") { req -> dashboard(req) }
}

/** DashboardHelper's DashboardModel as it stands, with the account's own values the home reads back. */
internal fun AppServer.dashboard(req: Req): Any {
    val day = Calendar.getInstance()
    parseDate(req["Date"])?.let { d -> val c = Calendar.getInstance().apply { time = d }
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)) }
    val master = store.table(req.token, "profiles").let { list -> list.firstOrNull { it["MasterFlag"] == "Y" } ?: list.firstOrNull() }
    val birth = master?.let { parseDate(it["DateOfBirth"].toString()) } ?: Date()
    fun place(key: String, fallback: String) = (master?.get(key)?.toString() ?: req[fallback]).ifEmpty { "0" }
    val model = DashboardHelper(context, day.time, req["Latitude"].ifEmpty { "0" }, req["Longitude"].ifEmpty { "0" },
        req["LocationOffset"].ifEmpty { "0" }, birth, place("Latitude", "Latitude"), place("Longitude", "Longitude"),
        place("LocationOffset", "LocationOffset"), false, false, false, "hh:mm a").getDashboard()
    model.successFlag = "Y"
    model.serverCurrentTime = AppServer.now()
    model.details.successFlag = "Y"
    model.details.userSelectedLanguage = req["SelectLanguageCode"].ifEmpty { "en" }
    model.details.userEmail = store.account(req.token)?.email ?: ""
    model.details.masterProfileId = master?.get("ProfileId")?.toString() ?: ""
    return model
}
