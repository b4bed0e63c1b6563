/*
 * Stand-in for the app's own API server (see AppServer.kt): transits and sky events: upcoming transits, aspects, special planetary dates, eclipses, the transit finder, reminders.
 */
package appserver

import com.syrerel.SyreRelApp
import com.syrerel.helpers.RetrogradePlanetDatesHelper
import com.syrerel.helpers.TransitFinderHelper
import com.syrerel.helpers.UpcomingNakshatraTransitHelper
import com.syrerel.utils.nakshatraLords
import com.syrerel.utils.panchangTithiModels
import com.syrerel.utils.panchangYogaModels
import com.syrerel.utils.signs
import org.json.JSONArray
import org.json.JSONObject
import swisseph.SwissEph
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun AppServer.transitRoutes() {
    // UpComingNakshatraActivity, UpcomingSignTransitActivity: UpcomingNakshatraTransitHelper, as the offline twin calls it
    route("dashboard/getupcomingnakshatra", "dashboard/getupcomingsigntransits") { req -> upcomingTransits(req) }
    // RetrogradePlanetDatesActivity: RetrogradePlanetDatesHelper over the list's range, as the offline twin
    route("dashboard/getupcomingplanetretrograde") { req -> retrogrades(req) }
    // EclipseActivity: the core's eclipse searches (EclipseHelper's swe_lun_eclipse_when, with the solar one) through the year
    route("me/geteclipselist") { req -> eclipses(req) }
    // The transit finder, personal luck, reminders and karaka screens choose from these: the core's names
    route("dashboard/gettransitlist") { req -> transitFilters(req) }
    // TransitFinderResultActivity: TransitFinderHelper for the chosen conditions, as the offline twin
    route("dashboard/gettransitfinderupdated") { req -> transitFinder(req) }
    // Callers that format the reply's DateTime as "yyyy-MM-dd HH:mm:ss" send a day only
    route("dashboard/getupcomingvargatoma", "dashboard/getyogataratransits") { req -> plainFor(stamped(req)) }
    // KeyTransitsOfMonthActivity: a table (Header and rows of Column1..3) under Details.Items
    route("profile/getkeytransitlist") { req ->
        plainKeys(req, "Details.Items.Header[]", "Details.Items.InnerItems[].Column1", "Details.Items.InnerItems[].Column2",
            "Details.Items.InnerItems[].Column3", "Details.ShowYearMonthFlag", "Details.EmptyMessage", "Details.TranistEnableContent", "Details.FilterList[].Key",
            "Details.FilterList[].Value")
    }
    // UpcomingPartivartanActivity: the column index it parses as a number
    route("dashboard/getupcomingparivartantransits") { req -> plainFor(req).also { numbered(it) } }
    // TransitSummaryListNewActivity: a table (Header, rows) with a row per day of the requested month, its StartTime on that day
    route("dashboard/gettransitsummarylist") { req ->
        plainKeys(month(req), "Details.Header[]", "Details.Items[].Title", "Details.Items[].StartTime", "Details.Items[].StartTimeDisplay",
            "Details.Items[].EndTimeDisplay", "Details.Filterlist[].Key", "Details.Filterlist[].Value", "Details.PaginationDateTime", "Details.EmptyMessage")
    }
    // EphemeisListActivity: a row per day of the requested month
    route("dashboard/getephemerislist") { req -> plainFor(month(req)) }
    // DashTransitDetail: the planets' signs, nakshatras and padas now, from the core, each in its house counted from the master
    // profile's birth Moon, Sun or Ascendant (TabType), as the offline transit chart sets the transit in the birth chart
    route("dashboard/housetransitsdetails") { req -> houseTransits(req) }
    // SignIngressActivity and FragmentSignIngress: each planet's run of signs through the requested year (a column a month) or
    // month (a column a day), from the core's positions day by day; a run's Period is its span in days, the unit its bar is drawn in
    route("profile/getsigningress") { req -> signIngress(req) }
    reminderRoutes()
}

private fun stamp(d: Date) = AppServer.stamp(d)
private fun day(d: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d)

/** The request with its day-only date fields as "yyyy-MM-dd HH:mm:ss", the form its caller reads back. */
internal fun stamped(req: Req) = Req(req.path, req.fields.mapValues { (k, v) ->
    if (k.contains("date", true) && v.length == 10) parseDate(v)?.let { stamp(it) } ?: v else v }, req.files)

/** A list range as the offline twins take it: this year, this month or the custom dates, from the request's day (else today). */
private fun range(req: Req): Pair<Date, Date> {
    val start = Calendar.getInstance().apply { parseDate(req["DateTime"])?.let { time = it } }
    val end = start.clone() as Calendar
    when (req["ListType"].uppercase(Locale.US)) {
        "THIS_MONTH" -> { start.set(Calendar.DATE, 1); end.time = start.time; end.add(Calendar.MONTH, 1) }
        "CUSTOM" -> { parseDate(req["ListStartDate"])?.let { start.time = it }; parseDate(req["ListEndDate"])?.let { end.time = it } }
        else -> { start.set(Calendar.DAY_OF_YEAR, 1); end.time = start.time; end.add(Calendar.YEAR, 1) }
    }
    return start.time to end.time
}

internal fun AppServer.upcomingTransits(req: Req): Any {
    val signs = req.path.contains("sign", true) || req["FilterCondition"] == "BY_SIGN"
    val pada = req["FilterCondition"] == "BY_NAKSHATRA_PADA"
    val m = moment(req)
    val found = synchronized(SwissEph::class.java) {
        UpcomingNakshatraTransitHelper(m.date, m.latitude, m.longitude, m.offset, "HH:mm", false, req["Planet"], pada, signs).calculateData().data
    }
    val items = found.map { n ->
        linkedMapOf("DateTime" to n.sysStartTime, "EndTime" to n.sysEndTime, "Planet" to n.planetName, "PlanetDisplay" to n.planetName,
            "Nakshatra" to n.name, "NakshatraId" to n.id, "NakshatraPada" to n.pada, "SignId" to n.id, "SignName" to n.name,
            "DisplayStartTime" to (if (pada) n.padaStartTime else n.startTime), "DisplayEndTime" to (if (pada) n.padaEndTime else n.endTime))
    }
    return ok(linkedMapOf("SuccessFlag" to "Y", "PaginationDateTime" to "", "EmptyMessage" to "", "Items" to items, "ModuleArticles" to listOf<Any>()))
}

internal fun AppServer.retrogrades(req: Req): Any {
    val (from, to) = range(req)
    val m = moment(req)
    val found = synchronized(SwissEph::class.java) {
        RetrogradePlanetDatesHelper(from, to, m.latitude, m.longitude, m.offset, "HH:mm", false, req["Planet"]).calculateData().getData()
    }
    val items = found.map { r ->
        linkedMapOf("Planet" to r.planet, "PlanetDisplay" to r.planet, "NakshatraId" to r.nakshatraId.toString(), "Nakshatra" to r.nakshatra,
            "NakshatraPada" to r.nakshatraPada, "RetroText" to r.retroText, "DateTime" to r.dateTime, "EndTime" to r.endTime, "CycleLength" to r.cycleLength, "SubText" to "")
    }
    return ok(linkedMapOf("SuccessFlag" to "Y", "EmptyMessage" to "", "Items" to items, "CurrentItems" to listOf<Any>(),
        "PaginationDateTime" to "", "ModuleArticles" to listOf<Any>()))
}

private fun AppServer.houseTransits(req: Req): Any {
    val p = masterProfile(req) ?: return refused("No profile")
    val natal = chart(Moment(parseDate(p["DateOfBirth"].toString()) ?: Date(), p["Latitude"].toString(), p["Longitude"].toString(), p["LocationOffset"].toString()))
    // the sign of the chosen birth point; the ascendant's from any planet's sign and house
    val first = natal.firstOrNull { it.name == req["TabType"] }?.signNumber ?: natal.first().let { (it.signNumber - it.house + 12) % 12 + 1 }
    val rows = chart(Moment(Date(), "0", "0", req["DeviceOffset"].ifEmpty { "0" })).map { t ->
        linkedMapOf("PlanetName" to t.name, "NAKSHATRA" to t.nakshatra.nakshatra, "NakshatraId" to t.nakshatra.position.toString(), "PADA" to t.pada.toString(),
            "House" to ((t.signNumber - first + 12) % 12 + 1).toString(), "Zodiac" to t.sign, "SignId" to t.sign)
    }
    return ok(linkedMapOf("SuccessFlag" to "Y", "Items" to rows))
}

/** The planets' signs day by day from the core over the request's year or month, each run of one sign a row with its span. */
private fun signIngress(req: Req): Any {
    val month = req["FilterType"] == "Month"
    val start = Calendar.getInstance().apply {
        time = parseDate(req["Date"]) ?: Date(); set(Calendar.DATE, 1); if (!month) set(Calendar.MONTH, Calendar.JANUARY)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val end = (start.clone() as Calendar).apply { add(if (month) Calendar.MONTH else Calendar.YEAR, 1) }
    val days = generateSequence(start.time) { Calendar.getInstance().apply { time = it; add(Calendar.DATE, 1) }.time }.takeWhile { it.before(end.time) }.toList()
    val charts = days.map { chart(Moment(it, req["Latitude"].ifEmpty { "0" }, req["Longitude"].ifEmpty { "0" }, req["LocationOffset"].ifEmpty { "0" })) }
    val today = day(Date())
    val items = charts.first().indices.map { i ->
        val runs = ArrayList<MutableList<Int>>()
        days.indices.forEach { d -> if (runs.isEmpty() || charts[d - 1][i].sign != charts[d][i].sign) runs.add(arrayListOf(d)) else runs.last().add(d) }
        linkedMapOf("Planet" to charts[0][i].name, "InnerItems" to runs.map { run ->
            linkedMapOf("Sign" to charts[run[0]][i].sign, "StartDate" to stamp(days[run.first()]), "EndDate" to stamp(days[run.last()]),
                "CurrentFlag" to if (run.any { day(days[it]) == today }) "Y" else "N", "Period" to "${run.size} Days", "ColorCode" to "#808080")
        })
    }
    val header = (if (month) days else days.filter { SimpleDateFormat("d", Locale.US).format(it) == "1" }).map { SimpleDateFormat(if (month) "dd" else "MMM", Locale.US).format(it) }
    return ok(linkedMapOf("SuccessFlag" to "Y", "Items" to items, "Header" to header, "MonthList" to header, "ModuleArticles" to listOf<Any>()))
}

/** The wall-clock time at the request's place (its offset in seconds) of a Julian day in UT. */
private fun local(jdUt: Double, offset: String): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(((jdUt - 2440587.5) * 86_400_000).toLong() + (offset.toIntOrNull() ?: 0) * 1000L))

private fun AppServer.eclipses(req: Req): Any {
    val m = moment(req)
    val year = req["Year"].toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)
    val start = swisseph.SweDate(year, 1, 1, 0.0, true).julDay
    val end = swisseph.SweDate(year + 1, 1, 1, 0.0, true).julDay
    val items = ArrayList<Map<String, Any?>>()
    synchronized(SwissEph::class.java) {
        val sw = SyreRelApp.swissEph ?: return ok()
        for (solar in listOf(false, true)) {
            var t = start
            while (true) {
                val tret = DoubleArray(10)
                val type = if (solar) sw.swe_sol_eclipse_when_glob(t, 0, 0, tret, 0, StringBuffer())
                    else sw.swe_lun_eclipse_when(t, 0, 0, tret, 0, StringBuffer())
                if (type < 0 || tret[0] >= end) break
                val kind = if (solar) "Solar Eclipse" else "Lunar Eclipse"
                val phase = when {
                    type and swisseph.SweConst.SE_ECL_TOTAL != 0 -> "Total"
                    type and swisseph.SweConst.SE_ECL_ANNULAR != 0 -> "Annular"
                    type and swisseph.SweConst.SE_ECL_PARTIAL != 0 -> "Partial"
                    else -> "Penumbral"
                }
                // tret slots: lunar [6]/[7] penumbral, [2]/[3] partial, [4]/[5] total phase; solar [2]/[3] begin/end, [4]/[5] total or annular
                val contacts = (if (solar) listOf(2 to "Begin", 4 to "$phase Begin", 0 to "Maximum", 5 to "$phase End", 3 to "End")
                    else listOf(6 to "Penumbral Begin", 2 to "Partial Begin", 4 to "Total Begin", 0 to "Maximum", 5 to "Total End", 3 to "Partial End", 7 to "Penumbral End"))
                    .filter { tret[it.first] > 0 }.map { (i, caption) -> linkedMapOf("Caption" to caption, "DateTime" to local(tret[i], m.offset), "ChartDateTime" to local(tret[i], m.offset)) }
                val maximum = local(tret[0], m.offset)
                items += linkedMapOf("Title" to "$kind $phase", "HighlightText" to kind, "TimeStamp" to ((tret[0] - 2440587.5) * 86_400).toInt(), "DateTime" to maximum,
                    "EclipseType" to phase, "EclipseCategory" to kind, "Visible" to "", "StartDisplayTime" to contacts.first()["DateTime"],
                    "EndDisplayTime" to contacts.last()["DateTime"], "PlanetImage" to "${AppServer.host}/images/eclipse.png",
                    "StepsSections" to listOf(linkedMapOf("Section" to "DATETIME", "Details" to contacts)), "IndicationText" to listOf<Any>(),
                    "StartSectionPart" to "", "EndSectionPart" to "")
                t = tret[0] + 1
            }
        }
    }
    items.sortBy { it["DateTime"].toString() }
    return ok(linkedMapOf("SuccessFlag" to "Y", "Description" to "", "Items" to items, "ModuleArticles" to listOf<Any>()))
}

private val PLANET_NAMES = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
private val WEEKDAYS = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
private val KARANAS = listOf("Bava", "Balava", "Kaulava", "Taitila", "Gara", "Vanija", "Vishti", "Shakuni", "Chatushpada", "Naga", "Kintughna")

private fun kv(key: Any, value: String) = linkedMapOf<String, Any?>("Key" to key.toString(), "Value" to value)

/** The choices the finder and its relatives offer, named as the core names them; keys as the finder sends them back. */
private fun AppServer.transitFilters(req: Req): Any {
    val planets = PLANET_NAMES.map { p -> kv(p, p).apply { put("HouseTitle", p); put("SignTitle", p); put("NakshatraTitle", p); put("RetrogradeTitle", p) } }
    val items = linkedMapOf<String, Any?>("Nakshatra" to nakshatraLords.map { kv(it.position, it.nakshatra) },
        "Tithi" to panchangTithiModels.map { kv(it.tithiId, it.tithi) }, "Karana" to KARANAS.map { kv(it, it) },
        "Planet" to planets, "Sign" to signs.map { kv(it, it) }, "Yoga" to panchangYogaModels.map { kv(it.position, it.yogaName) },
        "Dina" to WEEKDAYS.map { kv(it.uppercase(Locale.US), it) }, "House" to (1..12).map { kv(it, it.toString()) },
        "PlanetOnly" to planets, "JaiminiKarakas" to KARAKAS.map { k -> kv(k, k).apply { put("PlanetTitle", k); put("HouseTitle", k); put("SignTitle", k); put("NakshatraTitle", k) } },
        "KarakaPlanet" to planets, "Dashas" to PLANET_NAMES.map { kv(it, it) })
    @Suppress("UNCHECKED_CAST")
    return plainFor(req).apply { (get("Details") as MutableMap<String, Any?>).apply { put("Items", items); put("ShowPlanetInSearchFlag", "Y") } }
}

/** The Jaimini karakas, in rank order (as JaiminiKarakasHelper names them), for the karaka filter (FilterProfileByKarakasActivity). */
private val KARAKAS = listOf("Atma Karaka", "Amatya Karaka", "Bhratri Karaka", "Matri Karaka", "Pitri Karaka", "Putra Karaka", "Gnati Karaka", "Dara Karaka")

/** The finder's conditions (ProcessPlanets, keys as gettransitlist gave them) in the helper's terms, as the offline filter writes them. */
private fun AppServer.transitFinder(req: Req): Any {
    var nakshatras = ""; var signsIn = ""; var other = ""; var panchang = "N"; var karana = "N"
    val conditions = runCatching { JSONArray(req["ProcessPlanets"]) }.getOrElse { JSONArray() }
    for (i in 0 until conditions.length()) {
        val c = conditions.getJSONObject(i)
        val type = c.optString("Type")
        val details = c.optJSONArray("Details") ?: JSONArray()
        for (j in 0 until details.length()) {
            val d = details.getJSONObject(j)
            if (type == "PlanetNakshatra") nakshatras += d.optString("Planet") + " in " +
                (nakshatraLords.firstOrNull { it.position.toString() == d.optString("Values") }?.nakshatra ?: d.optString("Values")) + ", "
            else signsIn += d.optString("Planet") + " in " + d.optString("Sign") + ", "
        }
        c.optString("Values").split(',').filter { it.isNotBlank() }.forEach { key ->
            other += when (type) {
                "Tithi" -> panchangTithiModels.firstOrNull { it.tithiId.toString() == key }?.tithi ?: key
                "Yoga" -> panchangYogaModels.firstOrNull { it.position.toString() == key }?.yogaName ?: key
                "Dina" -> WEEKDAYS.firstOrNull { it.equals(key, true) } ?: key
                else -> key
            } + ","
            if (type in listOf("Tithi", "Karana", "Yoga", "Dina")) panchang = "Y"
            if (type == "Karana") karana = "Y"
        }
    }
    val (from, to) = range(req)
    val m = moment(req)
    val found = synchronized(SwissEph::class.java) {
        TransitFinderHelper(from, to, m.latitude, m.longitude, m.offset, "hh:mm a", false, other, nakshatras, signsIn, panchang, karana)
            .calculateData().transitFinderData
    }
    val items = found.map { f ->
        linkedMapOf("CheckText" to "", "DateDisplayText" to f.dateDisplayText, "DateTime" to stamp(f.dateTime), "DisplayText" to f.displayText,
            "EndDateTime" to stamp(f.endDateTime), "StartDateTime" to stamp(f.startDateTime))
    }
    return ok().apply { put("Items", items); put("ModuleArticles", listOf<Any>()); put("PaginationDateTime", ""); put("EmptyMessage", "") }
}

/** The request as the days of its Year and Month (StartDate to EndDate), so the plain rows step through that month. */
private fun month(req: Req): Req {
    val first = Calendar.getInstance().apply {
        set(req["Year"].toIntOrNull() ?: get(Calendar.YEAR), (req["Month"].toIntOrNull() ?: (get(Calendar.MONTH) + 1)) - 1, 1, 0, 0, 0)
    }
    val last = (first.clone() as Calendar).apply { set(Calendar.DATE, getActualMaximum(Calendar.DATE)) }
    return Req(req.path, req.fields + mapOf("StartDate" to day(first.time), "EndDate" to day(last.time)), req.files)
}

/** Custom reminders (CustomReminderListActivity, NewCustomReminderCreateActivity): the account's own, as the app wrote them. */
private fun AppServer.reminderRoutes() {
    fun save(req: Req, type: String): Any {
        val selections = runCatching { JSONArray(req["ProcessPlanets"]) }.getOrElse { JSONArray() }
        // SelectedJson is the selection sent, its keys as the list reads them back; Text its chosen values
        val selected = (0 until selections.length()).map { i ->
            val s = selections.getJSONObject(i)
            s.keys().asSequence().associate { k -> k.replaceFirstChar { it.uppercase() } to jsonValue(s.get(k)) }
        }
        val text = selected.flatMap { s -> s.filterKeys { !it.endsWith("Type") && it != "DisplayTitle" }.values.flatMap { v -> if (v is List<*>) v else listOf(v) } }
            .map { it.toString() }.filter { it.isNotBlank() }.distinct().joinToString(", ")
        val item = store.add(req.token, "reminders", "MasterId", mapOf("Type" to type, "Text" to text, "PushDisableFlag" to "N",
            "CalendarEnableFlag" to req["CalendarEnableFlag"].ifEmpty { "N" }, "PushNotificationEnableFlag" to req["PushNotificationEnableFlag"].ifEmpty { "N" },
            "SelectedJson" to selected))
        return plainFor(req).apply { put("Details", linkedMapOf("SuccessFlag" to "Y", "MessageTitle" to "", "MasterId" to item["MasterId"], "Message" to text)) }
    }
    route("me/transitfindernotifications") { req -> save(req, "TRANSITFINDER") }
    route("notifications/getpersonalizedtransitpush") { req -> save(req, "PERSONALIZEDTRANSIT") }
    // The list, or with a MasterId a change of its switches
    route("reminder/listreminders") { req ->
        if (req.has("MasterId")) {
            store.find(req.token, "reminders", "MasterId", req["MasterId"])?.let { item ->
                listOf("PushDisableFlag", "CalendarEnableFlag", "PushNotificationEnableFlag").filter { req.has(it) }.forEach { item[it] = req[it] }
            } ?: return@route refused("No such reminder")
            return@route ok(linkedMapOf("SuccessFlag" to "Y", "Items" to listOf<Any>(), "Message" to ""))
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to store.table(req.token, "reminders").toList(), "ModuleArticles" to listOf<Any>(),
            "EmptyMessage" to "", "DeleteMessage" to "", "Message" to "", "MahaDashaEnableFlag" to "N"))
    }
    route("reminder/deletereminders") { req ->
        if (!store.remove(req.token, "reminders", "MasterId", req["MasterId"])) return@route refused("No such reminder")
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to ""))
    }
}

private fun jsonValue(v: Any?): Any? = when (v) {
    is JSONArray -> (0 until v.length()).map { jsonValue(v.get(it)) }
    is JSONObject -> v.keys().asSequence().associateWith { jsonValue(v.get(it)) }
    JSONObject.NULL -> null
    else -> v
}
