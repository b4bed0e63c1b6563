/*
 * Stand-in for the app's own API server (see AppServer.kt): the home screen (dashboard/getdashboard
 * from the core's DashboardHelper), custom dashboards, shortcuts, today, the inbox and special events.
 */
package appserver

import com.google.gson.Gson
import com.syrerel.helpers.DashboardHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel.DetailModel
import gman.vedicastro.R
import java.util.Calendar
import java.util.Date

internal fun AppServer.homeRoutes() {
    // HomeFragment, CustomHomeFragment, AddModulesFragment: the core's dashboard for the requested day
    // (at the present time of day) and place, with the master profile's birth for its personal parts
    route("dashboard/getdashboard") { req -> dashboard(req).also { addTools(it); addSections(it, req); withAccount(it, req) } }
    onlineHomeRoutes()
}

/** HomeFragment's other calls: the cache versions follow what the account stored; the rest is plain from their forms. */
internal fun AppServer.onlineHomeRoutes() {
    // ReorderDashboardActivity, ReorderProfileDetailActivity: the order of the sections, read back by getdashboard
    route("dashboard/savedashboardorder") { req ->
        store.account(req.token)?.settings?.set("DashboardOrder", req["JsonInput"])
        ok(linkedMapOf("Message" to "Saved", "MessageTitle" to ""))
    }
    route("app/getlastcacheflag") { req ->
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            ((get("Details") as MutableMap<String, Any?>)["Items"] as MutableMap<String, Any?>).putAll(mapOf(
                "ProfileVersion" to store.table(req.token, "profiles").hashCode().toString(),
                "SettingVersion" to (store.account(req.token)?.settings?.hashCode() ?: 0).toString()))
        }
    }
}

/**
 * The account's own settings in the dashboard reply, which HomeFragment applies to the app (time format,
 * theme, chart style, node, outer planets, notification flags, forum name), with the app's defaults where none was set;
 * every section reorderable, in the order last saved (ReorderDashboardActivity, dashboard/savedashboardorder).
 */
internal fun AppServer.withAccount(model: DashboardModel, req: Req) {
    val s = store.account(req.token)?.settings ?: emptyMap<String, String>()
    model.details.apply {
        timeFormat = s["TimeFormat"] ?: "24_HOUR"
        currentTheme = s["CurrentTheme"] ?: ""
        defaultChartTab = s["DefaultChartTab"] ?: "north"
        rahuNode = s["RahuNode"] ?: "TrueNode"
        outerPlanets = s["OuterPlanets"] ?: "Y"
        horaNotificationFlag = s["HORA_DAYS"] ?: "N"
        nakshatraNotificationFlag = s["NAKSHATRA_DAY"] ?: "N"
        ascendantNotificationFlag = s["ASCENDANT_DAY"] ?: "N"
        panchaPakshiNotificationFlag = s["PANCHAPAKSHI"] ?: "N"
        panchakaRahitaNotificationFlag = s["PANCHAKA_RAHITA"] ?: "N"
        nickName = s["NickName"] ?: "" // the forum name (community/updatenickname), which HomeFragment keeps
        ashtakavargaKakshayaShowFlag = "Y" // the Ashtakavarga suite's kakshya row, listed as the hub lists every module
        items.forEach { it.reorderFlag = "Y" }
        val order = s["DashboardOrder"]?.let { org.json.JSONObject(it).getJSONArray("Items") } ?: return
        val keys = (0 until order.length()).map { order.getJSONObject(it).let { o -> o.optString("Section") + "/" + o.optString("Title") } }
        items = items.sortedBy { keys.indexOf(it.section + "/" + it.title).let { i -> if (i < 0) keys.size else i } }.toMutableList()
    }
}

/** The subTypes HomeFragment's tool-tile switch (DashboardToolsAdapter) handles, in its order. */
private val TOOL_SUBTYPES = ("CHANDRASHTAMA_DATES PANCHANG FREE_REPORTS SANKRANTI ASTROLOGER UPCOMING_NAKSHATRA_TRANSITS SAMVATSARA " +
    "SAMVATSARAS VARGOTTAMA_DATES DIGITAL_CALENDAR_2021 GOCHARA_CALENDAR TAMIL_MONTHLY_CALENDAR CURRENT_TRANSIT_MOON REMEDIES " +
    "JYOTISH_REFERENCE KARAKAS IMPORTANT_DAYS_2021 YOGATARA_TRANSIT_DATES HORA_EXPLORER STICKERS NAKSHATRA_VIDEOS " +
    "UPCOMING_VEDIC_BIRTHDAY MUHURTA_FINDER EXPLORE_TITHI_YOGAS PRADOSHAM_DATES VEDIC_VASTU UPCOMING_SIGN_TRANSITS ECLIPSES " +
    "COMMUNITY UPCOMING_PLANET_ASPECTS UPCOMING_LUNAR_MONTH UPCOMING_YOGAS PLANETARY_CONJUCTION EXAMPLE_CHARTS_FEATURE " +
    "UPCOMING_PARIVARTAN_EXCHANGE_TRANSITS UPCOMING_FULL_MOON_AMAVASYA KEY_TRANSITS_MONTH PLANETARY_FRIENDSHIPS " +
    "PUSHKARA_TRANSIT_FINDER PERSONALIZED_FIND_DATES DASHA_NADI_NAKSHATRA_NAVA_TARAS MOON_PHASE_CALENDAR " +
    "MONTHLY_DAILY_TITHI_PRAVESHA TIMELINE_GRID AUSPICIOUS_DAYS_FOR_PLANETS EXPLORE_YOGA TRANSIT_SUMMARY " +
    "UPCOMING_PLANETARY_COMBUSTION EXALTATION_DEBILITATION NAVA_NAYAKA RANDOM_INSIGHTS ARTICLES TRANSIT_FINDER PERSONAL_LUCK " +
    "PERSONALIZED_RITUALS PRASHANA_CHART KP_PRASHANA SENSITIVE_POINTS SHOPIFY ASK_YOUR_ASTROLOGER NEW_JAMINI_KARAKAS FLASH_CARDS " +
    "WESTERN_ASTROLOGY_CHART TRANSIT_REMEDIES CUSTOM_REMINDERS SPECIAL_EVENTS FIND_DATES COMPATABILITY GANDANTA_TRANSIT_DATES " +
    "RETROGRADE_PLANET_DATES EPHEMERIS FILTER_PROFILES CANVAS CELEBRITY_PROFILES NAKSHATRAS RECTIFICATION RESEARCH " +
    "NAKSHATRAS_BOOK NAKSHATRAS_ADVANCED").split(' ')

/** The TOOLS section after DashboardHelper's: one square tile per tool, labelled with its subType, as the server lists tiles,
 * with the filler's plain number for the MaximumLimit that HORA_EXPLORER parses. */
internal fun AppServer.addTools(model: DashboardModel) {
    val tiles = TOOL_SUBTYPES.map { DashboardModel.DetailsModel.ItemModel.DetailModel(title = it, subType = it, displayType = "Square", header = it,
        maximumLimit = "1") }
    (model.details.items as MutableList).add(DashboardModel.DetailsModel.ItemModel("TOOLS", context.getString(R.string.str_tools), tiles.toMutableList()))
}

/**
 * The other sections HomeFragment's switch renders, one of each after DashboardHelper's, in the form it reads: TODAY_GLANCE
 * with its headers (TopHeaderSection, each named by its key); PROFILES, SHORTCUTS and SPECIAL_EVENTS_LIST read only their
 * title and fetch their rows themselves (the account's pinned profiles, its shortcuts, the special-events route); UPDATES,
 * UPDATE_BANNER, BANNER and REFER_FRIEND one row of the filler (colour codes without '#' where the code adds one);
 * ADVANCED_PANCHANG one row per tool its adapter opens.
 */
internal fun AppServer.addSections(model: DashboardModel, req: Req) {
    fun row() = Gson().fromJson(Gson().toJson(plain(req, DetailModel::class.java)), DetailModel::class.java).apply {
        textColorCode = textColorCode.removePrefix("#"); buttonTextColor = buttonTextColor.removePrefix("#") }
    fun section(key: String, title: Int?, details: List<DetailModel> = emptyList()) =
        ItemModel(key, title?.let { context.getString(it) } ?: "", details.toMutableList())
    model.details.topHeaderSection = listOf("REPORT", "MEMBER_EXCLUSIVE", "TRANSIT_NEWS", "TODAY_AT_GLANCE", "TIPS_AND_TRICKS")
        .map { DashboardModel.DetailsModel.TopHeaderSectionModel(it, it) }
    (model.details.items as MutableList).addAll(listOf(section("TODAY_GLANCE", R.string.str_today_glance),
        section("UPDATES", R.string.str_updates, listOf(row())), section("UPDATE_BANNER", null, listOf(row())),
        section("BANNER", null, listOf(row())), section("REFER_FRIEND", R.string.str_referafriend, listOf(row())),
        section("PROFILES", R.string.str_pinned_profiles), section("SHORTCUTS", R.string.str_shortcuts),
        section("SPECIAL_EVENTS_LIST", R.string.str_special_events),
        section("ADVANCED_PANCHANG", R.string.str_advanced_panchang, listOf("CHOGHADIYA", "ADVANCED_PANCHANG", "GOWRI_PANCHANG",
            "MUHURTA_DIVISIONS", "DINA_NAKSHATRA").map { DetailModel(title = it, subType = it) })))
}

/** DashboardHelper's DashboardModel as it stands, with the account's own values the home reads back. */
internal fun AppServer.dashboard(req: Req): DashboardModel {
    val day = Calendar.getInstance()
    parseDate(req["Date"])?.let { d -> val c = Calendar.getInstance().apply { time = d }
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)) }
    val master = masterProfile(req)
    val birth = master?.let { parseDate(it["DateOfBirth"].toString()) } ?: Date()
    fun place(key: String, fallback: String) = (master?.get(key)?.toString() ?: req[fallback]).ifEmpty { "0" }
    val model = DashboardHelper(context, day.time, req["Latitude"].ifEmpty { "0" }, req["Longitude"].ifEmpty { "0" },
        req["LocationOffset"].ifEmpty { "0" }, birth, place("Latitude", "Latitude"), place("Longitude", "Longitude"),
        place("LocationOffset", "LocationOffset"), false, false, false,
        if (store.account(req.token)?.settings?.get("TimeFormat") == "12_HOUR") "hh:mm a" else "HH:mm").getDashboard()
    model.successFlag = "Y"
    model.serverCurrentTime = AppServer.now()
    model.details.successFlag = "Y"
    model.details.userSelectedLanguage = store.account(req.token)?.settings?.get("Language") ?: req["SelectLanguageCode"].ifEmpty { "en" }
    model.details.userEmail = store.account(req.token)?.email ?: ""
    model.details.masterProfileId = master?.get("ProfileId")?.toString() ?: ""
    return model
}
