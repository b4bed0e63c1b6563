/*
 * Stand-in for the app's own API server (see AppServer.kt): background work: local notifications, widgets, offline data (LocationJson) and profile sync.
 */
package appserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrerel.helpers.HoraHelper
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.signs
import com.syrerel.utils.toDMS
import java.util.Date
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
    // The widgets: each WidgetType's item, bought as web/getunlockedpackages says; the ascendant is the core's for the request's moment
    route("dashboard/getwidgetapi") { req ->
        val type = req["WidgetType"]
        plainFor(req).also { reply ->
            @Suppress("UNCHECKED_CAST") val details = reply["Details"] as MutableMap<String, Any?>
            details["Purchseflag"] = if (WIDGETS in store.unlocked(req.token)) "Y" else "N"
            @Suppress("UNCHECKED_CAST") val rows = details["Items"] as List<MutableMap<String, Any?>>
            rows.forEach { it["Type"] = type; it["Heading"] = type }
            if (type == "ASCENDANT") {
                val at = parseDate("${req["Date"]} ${req["DeviceTime"]}") ?: Date()
                val asc = getAscendantFullDegree(at, req["Latitude"], req["Longitude"], req["LocationOffset"])[0]
                val sign = ceil(asc / 30).toInt().coerceIn(1, 12)
                @Suppress("UNCHECKED_CAST") val entry = (rows[0]["Details"] as List<MutableMap<String, Any?>>)[0]
                entry["Title"] = signs[sign - 1]; entry["SubTitle"] = toDMS(asc - (sign - 1) * 30); entry["SignNumber"] = sign.toString()
                rows[0]["Details"] = listOf(entry)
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
