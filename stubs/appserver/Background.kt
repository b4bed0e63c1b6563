/*
 * Stand-in for the app's own API server (see AppServer.kt): background work: local notifications, widgets, offline data (LocationJson) and profile sync.
 */
package appserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrerel.helpers.HoraHelper
import com.syrerel.helpers.SunRiseSunSet
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.signs
import com.syrerel.utils.toDMS
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

internal fun AppServer.backgroundRoutes() {
    // NativeUtils.setLocalNotifications: today's and tomorrow's horas and the Moon's coming nakshatras at the request's place, from the core
    route("notification/getlocalnotifications") { req ->
        val now = parseDate(req["CurrentDateTime"]) ?: Date()
        val types = req["NotificationTypes"].split(",")
        val items = ArrayList<Map<String, Any?>>()
        fun item(type: String, name: String, start: String, end: String) =
            items.add(linkedMapOf("Title" to name, "NotificationTitle" to name, "NotificationDescription" to name, "Type" to type,
                "OrderObj" to items.size, "StartTime" to start, "EndTime" to end))
        val lat = req["Latitude"]; val lon = req["Longitude"]; val offset = req["LocationOffset"]
        if ("Hora" in types) for (day in 0..1)
            HoraHelper(context).getHoraList(false, Date(now.time + day * 86_400_000L), lat, lon, offset).forEach { item("HORA", it.hora, it.startTime, it.endTime) }
        if ("Nakshatra" in types) {
            val utils = NakshatraUtils(lat, lon, offset, "HH:mm")
            var at = now
            repeat(5) {
                val n = utils.getMoonStartAndEndTime(at)
                item("NAKSHATRA", n.name, n.sysStartTime, n.sysEndTime)
                at = Date(n.endTimestamp!!.time + 1_800_000L) // half an hour on: the next nakshatra, clear of the end minute
            }
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "NextFetchDate" to AppServer.stamp(Date(now.time + 7 * 86_400_000L)), "Items" to items), "SuccessFlag" to "Y")
    }
    // The widgets: each WidgetType's item, bought as web/getunlockedpackages says, computed for the request's moment and place
    // as the offline screens and the stand-in's own routes compute the same; what neither holds stays plain
    route("dashboard/getwidgetapi") { req ->
        val type = req["WidgetType"]
        plainFor(req).also { reply ->
            @Suppress("UNCHECKED_CAST") val details = reply["Details"] as MutableMap<String, Any?>
            details["Purchseflag"] = if (WIDGETS in store.unlocked(req.token)) "Y" else "N"
            @Suppress("UNCHECKED_CAST") val rows = details["Items"] as List<MutableMap<String, Any?>>
            rows.forEach { it["Type"] = type; it["Heading"] = type }
            @Suppress("UNCHECKED_CAST") val entry = (rows[0]["Details"] as List<MutableMap<String, Any?>>)[0]
            fun row(vararg values: Pair<String, Any?>) = LinkedHashMap(entry).apply { putAll(values) }
            @Suppress("UNCHECKED_CAST") fun listed(reply: Any) = ((reply as Map<String, Any?>)["Details"] as Map<String, Any?>)["Items"] as List<Map<String, Any?>>
            val at = parseDate("${req["Date"]} ${req["DeviceTime"]}") ?: Date()
            val lat = req["Latitude"]; val lon = req["Longitude"]; val offset = req["LocationOffset"]
            val time = if (store.account(req.token)?.settings?.get("TimeFormat") == "12_HOUR") "hh:mm a" else "HH:mm"
            fun clock(stamp: String) = SimpleDateFormat(time, Locale.US).format(parseDate(stamp)!!)
            val moment = req.fields + ("DateTime" to AppServer.stamp(at))
            // NowWidget's sections: the home's NOW tiles of those types (DashboardHelper)
            if (type == "NOW") details["Items"] = dashboard(req).details.items.first { it.section == "NOW" }.details.filter { it.subType in NOW_TYPES }
                .map { d -> linkedMapOf("Type" to d.subType, "Heading" to d.header, "Details" to listOf(row("Title" to d.title, "SubTitle" to d.subTitle.ifEmpty { d.caption }))) }
            rows[0]["Details"] = when (type) {
                "ASCENDANT" -> {
                    val asc = getAscendantFullDegree(at, lat, lon, offset)[0]
                    val sign = ceil(asc / 30).toInt().coerceIn(1, 12)
                    listOf(row("Title" to signs[sign - 1], "SubTitle" to toDMS(asc - (sign - 1) * 30), "SignNumber" to sign.toString()))
                }
                // OfflineHoraListActivity's list (HoraHelper) from the day's sunrise
                "HORA" -> core {
                    val sunrise = AppServer.stamp(SunRiseSunSet()[at, lat, lon, offset].riseTime)
                    HoraHelper(context).getHoraList(false, at, lat, lon, offset).filter { it.startTime >= sunrise }.map { h ->
                        val span = "${clock(h.startTime)} - ${clock(h.endTime)}"
                        row("Title" to "${h.hora} $span", "SubTitle" to span, "HoraName" to h.hora, "DateTime" to h.startTime, "EndTime" to h.endTime)
                    }
                }
                // OfflinePanchapakshiActivity's day (PanchapakshiHelper) for the master profile: its bird and the present activity
                "PANCHAPAKSHI" -> masterProfile(req)?.let { p ->
                    val days = listOf(at, Date(at.time - 86_400_000L)).map { panchapakshi(p, it, req.place(), time) }
                    rows[0]["Bird"] = days[0].bird
                    days.flatMap { it.items }.filter { it.ipStartTime <= AppServer.stamp(at) && AppServer.stamp(at) < it.ipEndTime }.take(1)
                        .map { row("Title" to it.activity, "SubTitle" to "${it.startTime} - ${it.endTime}") }
                } ?: rows[0]["Details"]
                "RETROGRADE_DATES" -> listed(retrogrades(Req("dashboard/getupcomingplanetretrograde", moment))).map { row().apply { putAll(it) } }
                "UPCOMING_TRANSIT" -> listed(upcomingTransits(Req("dashboard/getupcomingsigntransits", moment))).map { row().apply { putAll(it) } }
                "PINNED_PROFILES" -> store.table(req.token, "profiles").filter { it["PinnedFlag"] == "Y" && it["CelebrityFlag"] != "Y" }.map { p ->
                    row(*PROFILE_KEYS.map { it to p[it] }.toTypedArray(), "FolderName" to (p["FolderId"] ?: ""))
                }
                // The special-events route's events (SpecialEventModel): each event's title and start
                "SPECIAL_EVENTS" -> listed(plainFor(Req("me/getspecialeventslist", moment))).flatMap { day ->
                    @Suppress("UNCHECKED_CAST") (day["Details"] as List<Map<String, Any?>>).map { row("Title" to it["Title"], "SubTitle" to it["StartTime"]) }
                }
                else -> rows[0]["Details"]
            }
        }
    }
    // GetPlacesService: the places the stand-in knows (its profiles' birth places), as the JSON array it reads
    route("data/LocationJson/LocationJson.json") { _ ->
        store.all("profiles").distinctBy { it["Place"] }.map { p ->
            linkedMapOf("city" to p["Place"], "city_ascii" to p["Place"], "lat" to p["Latitude"], "lng" to p["Longitude"],
                "country" to (p["Country"] ?: ""), "iso2" to "", "iso3" to "", "capital" to "")
        }
    }
    // ProfileSyncService: the profiles made offline (JsonInput, Room's rows) become the account's profiles
    route("app/insertprofileoffline") { req ->
        val rows: List<Map<String, Any?>> = Gson().fromJson(req["JsonInput"], object : TypeToken<List<Map<String, Any?>>>() {}.type) ?: emptyList()
        rows.forEach { row ->
            val fields = row.filterKeys { it != "id" && it != "UserToken" }
            store.find(req.token, "profiles", "ProfileId", row["ProfileId"].toString())?.putAll(fields.filterKeys { it != "ProfileId" })
                ?: store.add(req.token, "profiles", "ProfileId", fields)
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved"))
    }
    // Splash: a tapped push message is reported; kept as reported
    route("push/pushdatas") { req -> store.add(req.token, "pushclicks", "Id", req.fields.filterKeys { it !in DEVICE_FIELDS }); ok() }
}

/** The widgets' product (Pricing.Widgets). */
private const val WIDGETS = "1294"

/** The sections of the home's NOW tiles that NowWidget's switch draws. */
private val NOW_TYPES = setOf("HORA", "PANCHAPAKSHI", "NAKSHATRA", "PANCHAK")

/** What PinnedProfileWidgets reads of a profile. */
private val PROFILE_KEYS = listOf("ProfileId", "ProfileName", "MasterFlag", "PinnedFlag", "ProfileImage", "Relationship")
