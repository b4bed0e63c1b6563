/*
 * Stand-in for the app's own API server (see AppServer.kt): the profile modules: yogas, doshas,
 * Jaimini, chakras, planet states, sensitive points, Arudha padas, moorti nirnaya, nakshatra analysis,
 * the detailed tarabala, annual charts (and the account's upcoming Vedic birthdays), rectification, KP,
 * compatibility, superimposed charts, insights, planets on the fingers, sample charts, the karaka filter;
 * and what the user keeps with a profile: notes, canvases, events, rectification events and research profiles.
 * Where the offline mode computes a module, the reply is the same core helper's result for the
 * profile's birth (moment(req)), under the keys the online screen reads; the rest is plain.
 */
package appserver

import com.syrerel.helpers.AprakashGrahasHelper
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.ArabicPartsHelper
import com.syrerel.helpers.ArudhaPadasHelper
import com.syrerel.helpers.AvasthasHelper
import com.syrerel.helpers.BadhakaPlanetsHelper
import com.syrerel.helpers.DestinyPointHelper
import com.syrerel.helpers.DetailedTarabalaHelper
import com.syrerel.helpers.DoshaAndRemediesHelper
import com.syrerel.helpers.FortunePointHelper
import com.syrerel.helpers.JaiminiKarakasHelper
import com.syrerel.helpers.NadiNakshatraHelper
import com.syrerel.helpers.NaraChakraHelper
import com.syrerel.helpers.PlanetaryWarHelper
import com.syrerel.helpers.PlanetsDignitiesHelper
import com.syrerel.helpers.SpiritualityHelper
import com.syrerel.helpers.SuperImposeChartsHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.utils.signs
import com.syrerel.helpers.TithiPraveshaHelper
import com.syrerel.helpers.UpcomingVedicBirthdayHelper
import com.syrerel.models.Models
import com.google.gson.Gson
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import swisseph.SwissEph
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal fun AppServer.analysisRoutes() {
    analysisStateRoutes()
    // DoshasAndRemediesActivity and the tablet FragmentDoshasAndRemedies (getbirthdosha): DoshaAndRemediesHelper's items (the offline screens' cards)
    route("profile/getprofiledoshas", "profile/getbirthdosha") { req ->
        computed(req) { m -> DoshaAndRemediesHelper().getDoshaAndRemedies(TRUE_NODE, m.date, m.latitude, m.longitude, m.offset) }
    }
    // JaiminiKarakasActivity: the seven or (KarakaScheme 8) eight karakas
    route("profile/getjaminikarakas") { req ->
        computed(req) { m -> JaiminiKarakasHelper().getKarakas(m.date, m.latitude, m.longitude, m.offset, TRUE_NODE, req["KarakaScheme"] == "8") }
    }
    // NaraChakraActivity: the 27 body parts counted from the chosen planet's nakshatra; its filter
    // offers the planets the offline screen offers
    route("profile/getnarachakra") { req ->
        val filters = NARA_CHAKRA_PLANETS.map { linkedMapOf("Key" to it, "Value" to it) }
        computed(req, "FilterList" to filters) { m ->
            mapOf("Items" to NaraChakraHelper(m.date, m.latitude, m.longitude, m.offset, TRUE_NODE, req["Planet"].ifEmpty { "Moon" }).calculateData().getData())
        }
    }
    // KotaChakraActivity / FragmentKotaChakra: no offline twin, plain, its rings as the grid reads them: eight cells in
    // Level1-Level3, four in Level4
    route("profile/getkotachakra") { req ->
        sized(sized(plainFor(req), 8, "Details.Items.Level1", "Details.Items.Level2", "Details.Items.Level3"), 4, "Details.Items.Level4")
    }
    // PlanetDignitiesActivity: each divisional chart's row of the planets' dignities
    route("profile/getplanetdignities") { req ->
        computed(req) { m -> mapOf("DivisionalNakshatra" to PlanetsDignitiesHelper().getData(TRUE_NODE, m.date, m.latitude, m.longitude, m.offset)) }
    }
    // AvasthasActivity: the D1 table of each planet's avasthas
    route("profile/getavasthas") { req ->
        computed(req) { m -> AvasthasHelper().getChart(req["ChartType"].ifEmpty { "D1" }, SyreRel.ChartType.NORTH, OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset) }
    }
    // PlanetaryWarActivity: the planets at war, each with its winner and loser
    route("profile/getplanetarywar") { req ->
        computed(req) { m -> mapOf("Items" to PlanetaryWarHelper().getPlanetaryWarData(m.date, m.latitude, m.longitude, m.offset), "Message" to "") }
    }
    // AprakashGrahasActivity: the shadow points counted from the Sun
    route("profile/getaprakashgrahas") { req ->
        computed(req) { m -> AprakashGrahasHelper(m.date, m.latitude, m.longitude, m.offset).calculateData().getData() }
    }
    // BadhakaPlanetsActivity: the badhaka house and its lord, with both chart styles
    route("profile/getbadhakaplanets") { req ->
        computed(req) { m -> BadhakaPlanetsHelper().getData(m.date, m.latitude, m.longitude, m.offset, OUTER_PLANETS, TRUE_NODE) }
    }
    // FortunReport (PostHelper): the Fortuna point's sign, house and nakshatra, as the offline screen shows them
    route("profile/getfortunereport") { req ->
        computed(req) { m -> FortunePointHelper().getData("D1", SyreRel.ChartType.NORTH, OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset) }
    }
    // DestinyPointReport (PostHelper): the chart with the destiny point, each box's house counted from the lagna's
    route("profile/getdestinypointreport") { req ->
        computed(req) { m ->
            DestinyPointHelper().getData(req["ChartType"].ifEmpty { "D1" }, if (req["NorthFlag"] == "N") SyreRel.ChartType.SOUTH else SyreRel.ChartType.NORTH,
                OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset, showDegree = true, showHouseNo = false)
        }.withHouseNumbers()
    }
    // ArudhaLagnaActivity, FragmentArudaPadas, NewCanvasDetailActivity: ArudhaPadasHelper's chart (the padas with the planets), as
    // OfflineProfileDetailArudhaPadasActivity, each box's house counted from the lagna's
    route("profile/getarudhalagna") { req ->
        computed(req) { m ->
            ArudhaPadasHelper(if (req["NorthFlag"] == "Y") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH, req["ChartType"].ifEmpty { "D1" },
                m.date, m.latitude, m.longitude, m.offset, OUTER_PLANETS, TRUE_NODE, showHouseNo = false).getData()
        }.withHouseNumbers()
    }
    // MoortiNirnayaActivity, FragmentMoortiNirnaya, NewCanvasDetailActivity: each planet's moorti at the request's Date and place,
    // as OfflineMoortiNirnayaActivity computes it (SyreRel's charts): the Moon's sign when the planet last entered its present
    // sign (found a day, for the Moon an hour, back at a time, then to the minute), counted from the profile's birth Moon
    route("me/getmoortinirnayalist") { req ->
        val at = moment(Req(req.path, req.fields - "ProfileId"))
        fun sign(planet: String, m: Moment, date: Date = m.date) = SyreRel().getChart(true, false, SyreRel.AscendantPlanet.Ascendant, "D1",
            SyreRel.ChartType.NORTH, false, false, date, m.latitude, m.longitude, m.offset).charts.first { planet in it.innerPlanets }.signNumber
        computed(req) { birth ->
            mapOf("Items" to MOORTI_PLANETS.map { p ->
                val now = sign(p, at)
                val step = if (p == "Moon") 3_600_000L else 86_400_000L
                var (out, into) = at.date.time to at.date.time
                while (sign(p, at, Date(out)) == now) { into = out; out -= step }
                while (into - out > 60_000) ((out + into) / 2).let { if (sign(p, at, Date(it)) == now) into = it else out = it }
                val count = (sign("Moon", at, Date(into)) - sign("Moon", birth) + 12) % 12 + 1
                mapOf("Caption" to "$p in ${signs[now - 1]}", "Value" to MOORTIS.entries.first { count in it.key }.value, "PlanetKey" to p)
            })
        }
    }
    // SuperImposedChart (PostHelper): the first profile's chart with the second's planets (marked "(P2)")
    route("profile/getsuperimposedchart") { req ->
        val second = moment(Req(req.path, mapOf("ProfileId" to req["ProfileId2"])))
        computed(Req(req.path, req.fields + ("ProfileId" to req["ProfileId1"]))) { m ->
            SuperImposeChartsHelper().getCharts(req["ChartType1"].ifEmpty { "D1" }, if (req["NorthFlag"] == "N") SyreRel.ChartType.SOUTH else SyreRel.ChartType.NORTH,
                OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset,
                req["ChartType2"].ifEmpty { "D1" }, second.date, second.latitude, second.longitude, second.offset)
        }
    }
    // ArabicPartsActivity: the parts with their signs, degrees and nakshatras
    route("me/getarabicparts") { req ->
        computed(req) { m -> ArabicPartsHelper().getArabicParts(TRUE_NODE, m.date, m.latitude, m.longitude, m.offset) }
    }
    // KPAstrologyListActivity: its menu, one row for each sub-screen its switch opens
    route("profile/kpastrologylist") { req ->
        ok(linkedMapOf("SuccessFlag" to "Y", "ModuleArticles" to listOf<Any>(), "Items" to KP_SCREENS.map { linkedMapOf("Type" to it, "Title" to it) }))
    }
    // RectificationSystemActivity: its menu, one row for each screen its switch opens, and plain time intervals
    route("Rectification/rectificationlist") { req ->
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            (get("Details") as MutableMap<String, Any?>)["Items"] = RECTIFICATION_SCREENS.map { linkedMapOf("Type" to it, "RectificationName" to it) }
        }
    }
    // VarshphalActivity: plain, with the year picker's bounds and the year as the numbers it parses
    // (from the birth year, a hundred years on)
    route("profile/getvarshaphal") { req ->
        val born = Calendar.getInstance().apply { time = moment(req).date }.get(Calendar.YEAR)
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            (get("Details") as MutableMap<String, Any?>).putAll(mapOf("StartYear" to "$born", "EndYear" to "${born + 100}",
                "Year" to req["Year"].ifEmpty { Calendar.getInstance().get(Calendar.YEAR).toString() }))
        }
    }
    // TithiPraveshaActivity, the tablet FragmentTithiPreveshaChart and FragmentCanvasDetail: TithiPraveshaHelper's chart of the
    // Year's return of the birth's tithi in the Sun's sign (ChartType "Y" north), as OfflineProfileDetailTithiPraveshaActivity;
    // with ShowAshtakavarga each sign's Sarvashtakavarga score then (as BirthChartHelper adds it); the houses counted from the
    // Ascendant sign asked for, else the lagna's
    route("profile/gettithipravesha") { req ->
        val type = if (req["ChartType"] == "Y") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH
        computed(req) { m ->
            TithiPraveshaHelper(context).getTithiPraveshaChart(false, TRUE_NODE, OUTER_PLANETS, type, req["Year"].toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR),
                m.date, m.latitude, m.longitude, m.offset, showDegree = false, showHouseNo = false).apply {
                if (req["ShowAshtakavarga"] == "Y") AshtakavargaHelper().getSarvashtakavarga("D1", type, OUTER_PLANETS, TRUE_NODE, parseDate(praveshaDateTime)!!,
                    m.latitude, m.longitude, m.offset).charts.forEachIndexed { i, c -> charts[i].ashtakavarga = c.planets.firstOrNull() ?: "0" }
                val asc = req["Ascendant"].toIntOrNull() ?: charts.first { it.lagnaFlag == "Y" }.signNumber
                charts.forEach { it.houseNumber = "H${(it.signNumber - asc + 12) % 12 + 1}"; it.lagnaFlag = if (it.signNumber == asc) "Y" else "" }
                if (type == SyreRel.ChartType.NORTH) charts = charts.sortedBy { (it.signNumber - asc + 12) % 12 }
            }
        }.apply {
            // shown as is, as the offline screen shows the moment (its 12-hour clock)
            getAsJsonObject("Details").run { addProperty("PraveshaDateTimeFormatted",
                SimpleDateFormat("MMM dd, yyyy - hh:mm a", Locale.US).format(parseDate(get("PraveshaDateTime").asString)!!)) }
        }
    }
    // VedicBirthdayActivity: the account's profiles' next birthdays of the Type asked (SOLAR, the first; VEDIC, the tithi's
    // return; NAKSHATRA) by month, as OfflineUpcomingVedicBirthdayActivity has UpcomingVedicBirthdayHelper compute them (the
    // profiles whose day is still to come first, ten a page; all pages here), and the three types to choose from
    route("profile/getprofiletithidates") { req ->
        val type = req["Type"].uppercase(Locale.US).takeIf { it in BIRTHDAY_TYPES } ?: "SOLAR"
        val profiles = Gson().toJson(store.table(req.token, "profiles"))
        val now = AppServer.now()
        val upcoming = Gson().fromJson<List<Models.ProfileListModel.Item>>(profiles, object : TypeToken<List<Models.ProfileListModel.Item>>() {}.type)
            .sortedBy { it.dateOfBirth.drop(5) }.partition { it.dateOfBirth.drop(5) > now.drop(5) }.let { ArrayList(it.first + it.second) }
        val groups = core { (1..maxOf(1, (upcoming.size + 9) / 10)).flatMap { page ->
            val json = UpcomingVedicBirthdayHelper().run { when (type) {
                "VEDIC" -> getDetailVedic(type, profiles, now, false, TRUE_NODE, OUTER_PLANETS, "Y", page, upcoming)
                "NAKSHATRA" -> getDetailNakshatra(type, profiles, now, "hh:mm a", page)
                else -> if (page == 1) getDetailSolar(type, profiles, now, false, TRUE_NODE, OUTER_PLANETS, "Y") else "[]"
            } }
            Gson().fromJson<List<Models.UpcomingVedicBirthdayReturnModel>>(json, object : TypeToken<List<Models.UpcomingVedicBirthdayReturnModel>>() {}.type)
        } }.groupBy { it.title }.map { (title, g) -> Models.UpcomingVedicBirthdayReturnModel(title, ArrayList(g.flatMap { it.innerItems })) }
            .sortedBy { SimpleDateFormat("MMM yyyy").parse(it.title) }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to pascal(groups), "EmptyMessage" to "", "FilterList" to BIRTHDAY_TYPES.map {
            linkedMapOf("Title" to it, "SubTitle" to "", "Key" to it, "SelectedFlag" to if (it == type) "Y" else "N", "Image" to "") }))
    }
    // DetailedTarabalaTableActivity / FragmentDetailedTarabala: DetailedTarabalaHelper's three tables of the 27 nakshatras
    // counted from the Planet's (the Moon's unless asked), as OfflineProfileDetailDetailedTarabalaActivity
    route("profile/getdetailedtarabala") { req ->
        computed(req) { m -> DetailedTarabalaHelper().getData(SyreRel.AscendantPlanet.valueOf(req["Planet"].ifEmpty { "Moon" }), m.date, m.latitude, m.longitude,
            m.offset, OUTER_PLANETS, TRUE_NODE) }
    }
    // FindPlanetsOnFingerActivity: each planet of the birth chart in its sign (the screen shows the
    // first two letters of ShowPlanet on that sign's finger part), with a plain mantra for each and
    // the number of its personal mantra
    route("profile/getfingersonplanets") { req ->
        val planets = chart(moment(req))
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            (get("Details") as MutableMap<String, Any?>).putAll(mapOf(
                "Items" to planets.map { linkedMapOf("Planet" to it.name, "Sign" to it.sign, "ShowPlanet" to it.name) },
                "Mantras" to planets.map { p ->
                    // the personal mantra's number is the planet's pada of the 108 (the screen parses "N." from it)
                    val pada = (p.fullDegree * 108 / 360).toInt().coerceIn(0, 107) + 1
                    plain(req, FINGER_MANTRA, mapOf("Planet" to p.name, "ShowPlanet" to p.name,
                        "Details" to listOf(linkedMapOf("Title" to "Title 1", "SubDesc" to "SubDesc 1", "Description" to "$pada.")))) }))
        }
    }
    // SampleChartGeneratorActivity: the chart of the planets the user placed (JsonInput: Sign and
    // Planet), its houses counted from the Ascendant's sign
    route("me/getexamplechart") { req ->
        val placed = JSONArray(req["JsonInput"].ifEmpty { "[]" }).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        val lagna = placed.firstOrNull { it.optString("Planet") == "Ascendant" }?.optInt("Sign", 1) ?: 1
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "", "Charts" to (0 until 12).map { i ->
            val sign = (lagna - 1 + i) % 12 + 1
            val inSign = placed.filter { it.optInt("Sign") == sign && it.optString("Planet") != "Ascendant" }.map { it.optString("Planet") }
            linkedMapOf("SignNumber" to sign, "Planets" to inSign, "InnerPlanets" to inSign, "LagnaFlag" to if (i == 0) "Y" else "N", "RetroFlag" to "N")
        }))
    }
    // PhotosInsightsActivity (PostHelper): plain sections, shown as tables, and the chart of the photo's
    // moment and place in both styles
    route("dashboard/getphotoinsights") { req -> insights(req) }
    // The PostHelper callers of these modules that the core doesn't compute offline: plain, from the keys each reads
    PLAIN_KEYS.forEach { (path, keys) -> route(path) { req -> plainKeys(req, *keys.toTypedArray()) } }
    // EventsInsightData (PostHelper): as the photo insights, for the event's moment and place
    route("dashboard/geteventinsights") { req -> insights(req) }
    // SpiritualityActivity: atma karaka, badhaka, ishta and dharma devata
    route("profile/getspirituality") { req ->
        computed(req) { m -> SpiritualityHelper().getSpirituality(TRUE_NODE, m.date, m.latitude, m.longitude, m.offset, req["KarakaScheme"] == "8") }
    }
    // ProfileNadiNakshatra (PostHelper): the nadi nakshatras from the chosen planet's, in the 27 or 28 scheme
    route("nakshatra/nadinakshatra") { req ->
        computed(req) { m ->
            val data = NadiNakshatraHelper(m.date, m.latitude, m.longitude, m.offset, TRUE_NODE, req["Planet"].ifEmpty { "Moon" },
                req["NakshatraSchema"].ifEmpty { "27" }).calculateData().getData()
            mapOf("Data" to data, "JanmaNakshatra" to NadiNakshatraHelper.jenmaNakhatra)
        }
    }
}

internal fun AppServer.analysisStateRoutes() {
    // AddNoteActivity / AllNotesActivity: a profile's notes, the date the screen sends as their date
    route("notes/createnotes", "notes/editnotes") { req ->
        val fields = mapOf("ProfileId" to req["ProfileId"], "Description" to req["Description"], "UserDateCreated" to req["Date"])
        store.find(req.token, "notes", "Id", req["Id"])?.putAll(fields) ?: store.add(req.token, "notes", "Id", fields)
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved"))
    }
    route("notes/deletenotes") { req -> store.remove(req.token, "notes", "Id", req["Id"]); ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Deleted")) }
    route("notes/listnotes") { req -> ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "", "Items" to ofProfile(req, "notes"))) }
    // FragmentCanvasDetail saves a canvas (a new one without CanvasId); CanvasListActivity lists the profile's
    route("nakshatra/addcanvas") { req ->
        val fields = mapOf("ProfileId" to req["ProfileId"], "CanvasName" to req["CanvasName"], "CanvasJson" to req["JsonInput"])
        val canvas = store.find(req.token, "canvases", "Id", req["CanvasId"])?.apply { putAll(fields) } ?: store.add(req.token, "canvases", "Id", fields)
        ok(linkedMapOf("CanvasId" to canvas["Id"]))
    }
    route("nakshatra/listcanvas") { req ->
        val items = ofProfile(req, "canvases").filter { req["CanvasId"].isEmpty() || it["Id"] == req["CanvasId"] }
        ok(linkedMapOf("SuccessFlag" to "Y", "ModuleArticles" to listOf<Any>(), "Items" to items))
    }
    route("nakshatra/deletecanvas") { req -> store.remove(req.token, "canvases", "Id", req["CanvasId"]); ok(linkedMapOf("CanvasId" to req["CanvasId"])) }
    // CreateEditEvents (PostHelper): an event of a profile (with InsightId, an edit); EventsList lists them
    route("profile/eventinsights") { req ->
        val fields = EVENT_FIELDS.associateWith { req[it] }
        store.find(req.token, "events", "InsightId", req["InsightId"])?.putAll(fields) ?: store.add(req.token, "events", "InsightId", fields)
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved"))
    }
    route("profile/listeventinsights") { req -> ok(linkedMapOf("SuccessFlag" to "Y", "ModuleArticles" to listOf<Any>(), "Items" to ofProfile(req, "events"))) }
    // ProfileListBottomSheet / ResearchAddDetailsSheet: the account's profiles, each flagged when added to
    // the research tag (TagIndex) with its event time; AddedProfilesOnly lists the added ones alone
    route("research/geteventprofilelist") { req ->
        val added = store.table(req.token, "research").filter { it["TagIndex"] == req["TagIndex"] }
        val items = store.table(req.token, "profiles").mapNotNull { p ->
            val event = added.firstOrNull { it["ProfileId"] == p["ProfileId"] }
            if (event == null && req["AddedProfilesOnly"] == "Y") null
            else plain(req, RESEARCH_PROFILE, p + (event ?: emptyMap()) + ("ProfileAddedFlag" to if (event != null) "Y" else "N"))
        }
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            (get("Details") as MutableMap<String, Any?>)["Items"] = items
        }
    }
    route("research/geteventinsertprofile") { req ->
        store.table(req.token, "research").removeIf { it["TagIndex"] == req["TagIndex"] && it["ProfileId"] == req["ProfileId"] }
        store.add(req.token, "research", "Id", listOf("TagIndex", "ProfileId", "EventTransitDateTime", "DateFormat").associateWith { req[it] })
        plainFor(req)
    }
    route("research/geteventdeleteprofile") { req ->
        store.table(req.token, "research").removeIf { it["TagIndex"] == req["TagIndex"] && it["ProfileId"] == req["ProfileId"] }
        plainFor(req)
    }
    // RectificationEventActivity / AddEditRectificationEvent (PostHelper): a profile's life events for rectification
    route("Rectification/addevents", "Rectification/editevents") { req ->
        val fields = mapOf("ProfileId" to req["ProfileId"], "EventName" to req["EventName"], "EventDate" to req["DateTime"])
        store.find(req.token, "rectification", "EventId", req["Id"])?.putAll(fields) ?: store.add(req.token, "rectification", "EventId", fields)
        ok(linkedMapOf("SuccessFlag" to "Y"))
    }
    route("Rectification/listevents") { req -> ok(linkedMapOf("SuccessFlag" to "Y", "Items" to ofProfile(req, "rectification"))) }
    route("Rectification/deleteevents") { req -> store.remove(req.token, "rectification", "EventId", req["Id"]); ok(linkedMapOf("SuccessFlag" to "Y")) }
    route("profile/deleteeventinsights") { req -> store.remove(req.token, "events", "InsightId", req["InsightId"]); ok(linkedMapOf("SuccessFlag" to "Y")) }
}

private val EVENT_FIELDS = listOf("ProfileId", "EventName", "Date", "Time", "Latitude", "Longitude", "Place", "LocationOffset", "TimezoneId")

private val FINGER_MANTRA: Class<*> by lazy { Class.forName("gman.vedicastro.models.PlanetsOnFingerModel\$Mantra") }
private val RESEARCH_PROFILE: Class<*> by lazy { Class.forName("gman.vedicastro.research.model.ResearchProfileModel\$DetailsModel\$Item") }

/** Plain sections shown as tables, and the chart of the request's moment and place in both styles. */
private fun AppServer.insights(req: Req): Any {
    val chartKeys = listOf("SignNumber", "HouseNumber", "Planets[]", "InnerPlanets[]", "RetroFlag", "LagnaFlag")
    return plainKeys(req, "Details.Items[].Title", "Details.Items[].Type", "Details.Items[].InnerItems[].Title", "Details.Items[].InnerItems[].Description",
        *chartKeys.flatMap { listOf("Details.NorthChartData[].$it", "Details.SouthChartData[].$it") }.toTypedArray()).apply {
        @Suppress("UNCHECKED_CAST")
        ((get("Details") as Map<String, Any?>)["Items"] as List<MutableMap<String, Any?>>).forEach { it["Type"] = "Table" }
    }
}

/** What each of these PostHelper callers reads from its reply ("[]" a list). */
private val PLAIN_KEYS = mapOf(
    "nakshatra/nakshatararemedies" to listOf("Details.Image", "Details.NakshatraName", "Details.Data[].Text", "Details.ModuleArticles[]"),
    "profile/getnakshatraremediesmantra" to listOf("Details.Items[].Title", "Details.Items[].Details[]", "Details.ModuleArticles[]"),
    "reports/getvimsottaridasaremediesreport" to listOf("CurrentPlanet", "Items[].Table[].Title", "Items[].Table[].Description", "Items[].Table[].InnerItems[]", "CurrentShowPlanet", "ModuleArticles[]"),
    "profile/getchakrakarma" to listOf("Details.Items[].Title", "Details.Items[].SubDesc", "Details.Items[].PercentValue", "Details.BookDetails.Heading", "Details.BookDetails.AuthorName", "Details.BookDetails.Description", "Details.BookDetails.Products[].Title", "Details.BookDetails.Products[].Link", "Details.ModuleArticles[]"),
    "dashboard/getdebilitation" to listOf("Details.Items[].InnerItems[].Column1", "Details.Items[].Section", "Details.Items[].Title", "Details.Items[].Header[]", "Details.ModuleArticles[]"),
    "dashboard/getmrtyubhaga" to listOf("Details.Items[].InnerItems[].Column1", "Details.Items[].Section", "Details.Items[].Title", "Details.Items[].Header[]"),
    "profile/getbodyparts" to listOf("Details.Items[].Type", "Details.Items[].Title", "Details.Items[].Header[]", "Details.Items[].InnerItems[].Content[]", "Details.Items[].InnerItems[].SubTitle", "Details.ModuleArticles[]"),
    "profile/getdevataforms" to listOf("Details.Items[]", "Details.Header[]", "Details.SubHeading[]", "Details.ModuleArticles[]"),
    "profile/getupagrahas" to listOf("Details.Header[].Value", "Details.Header[].Key", "Details.Items[].NakshatraId", "Details.Items[].SignId", "Details.ModuleArticles[]"),
    "profile/getplanetdignitiesamsa" to listOf("Details.TabItems[].DisplayText", "Details.TabItems[].DefaultFlag", "Details.TabItems[].Key", "Details.Items[].InnerItems[].Column1", "Details.Items[].Section", "Details.Items[].Title", "Details.Items[].Header[]", "Details.ModuleArticles[]"),
    "profile/getvargottamalist" to listOf("Details.Items[].InnerItems[].Column1", "Details.Items[].Section", "Details.Items[].Title", "Details.Items[].Header[]", "Details.ModuleArticles[]"),
    "profile/getdestinypointreportdates" to listOf("Details.UpcomingDates[]", "Details.PastDates[]", "Details.ModuleArticles[]"),
    "profile/getprashnamargaflaws" to listOf("Details.Items[]", "Details.Header[]", "Details.SubHeading[]"),
    "nakshatra/nakshataraanalysis" to listOf("Details.Percentage[].Title", "Details.Percentage[].Percentage", "Details.Items[].Planet", "Details.Items[].Details[].Title", "Details.Items[].Details[].Value", "Details.Items[].Details[].NakshatraId", "Details.Percentage[].TitleDisplay"),
    "nakshatra/nakshataraanalysisguna" to listOf("Details.Percentage[].TitleDisplay", "Details.Percentage[].Percentage", "Details.Items[].Planets", "Details.Items[].Nakshatra", "Details.Items[].NakshatraId", "Details.Items[].Rajas", "Details.Items[].Tamas", "Details.Items[].Sattva", "Details.Percentage[].Title"),
    "nakshatra/nakshataraanalysiskey" to listOf("Details.Items[].Title", "Details.Items[].TitleDesc", "Details.Items[].SubTitle", "Details.Items[].DescTitle", "Details.Items[].Description"),
    "nakshatra/nakshataraanalysistree" to listOf("Details.Items[].Planet", "Details.Items[].Details[].Title", "Details.Items[].Details[].Value", "Details.Items[].Details[].NakshatraId"),
    "nakshatra/navataralist" to listOf("Details.TipsTricksID", "Details.JanmaNakshatra", "Details.Data[].Title.Caption", "Details.Data[].Title.CaptionKey", "Details.Data[].Title.SubDesc", "Details.Data[].Details[].NakshatraId", "Details.Data[].Details[].NakshatraName"),
    "profile/gettarabalachandrabala" to listOf("Details.Items.TarabalaDesc", "Details.Items.NakshatraDetails", "Details.Items.YoursTarabala", "Details.Items.YoursTarabalaDesc", "Details.Items.ChandrabalaDesc", "Details.Items.MoonSupport"),
    "profile/getdinatarabalatable" to listOf(*(1..3).map { "Details.Items[].Column$it" }.toTypedArray(), "Details.Header[]", "Details.ModuleArticles[]"),
    "dashboard/getyogataracharts" to listOf("Details.ConsultationLink", "Details.DivisionalNakshatra[].Planet", "Details.DivisionalNakshatra[].Nakshatra", "Details.DivisionalNakshatra[].Sign", "Details.DivisionalNakshatra[].ZodiacDegree", "Details.DivisionalNakshatra[].YogaTaraName", "Details.DivisionalNakshatra[].GradeType", "Details.DivisionalNakshatra[].YogaTaraDegree", "Details.DivisionalNakshatra[].NakshatraId"),
    "yogatara/getyogataralist" to listOf("Details.Items[].YogaTara", "Details.Items[].YogaTaraDegree"),
    "nakshatra/getcurrentnadinakshatra" to listOf("Details.Items[].Table[]", "Details.PlanetFilterList[].Planet", "Details.PlanetFilterList[].SelectedFlag", "Details.PlanetFilterList[].DisplayPlanet", "Details.Items[].Title", "Details.Items[].Type", "Details.Items[].Header[]", "Details.Items[].NakshatraIndex", "Details.Items[].NakshatraOrderListHight[].NakshatraId", "Details.Items[].NakshatraOrderListHight[].NakshatraName", "Details.ModuleArticles[]"),
    "profile/getvishnureport" to listOf("Details.Items[].Title", "Details.Items[].ShlokaNo", "Details.Items[].Nakshatra", "Details.Items[].NakshatraId", "Details.Items[].Pada", "Details.Items[].MantraId", "Details.Items[].EnglishMantra", "Details.Items[].HindiMantra", "Details.ModuleArticles[]"),
    "profile/getvishnureportmeaning" to listOf("Details.Meaning", "Details.Image"),
    "me/getgrahatithi" to listOf("Heading[]", "Items[]", "ModuleArticles[]"),
    "me/getsadesatireport" to listOf("Details.SuccessFlag", "Details.Items[].Caption", "Details.Items[].Value", "Details.Items[].Type", "Details.Items[].InnerDetails[].InnerCaption", "Details.Items[].InnerDetails[].InnerValue"),
    "me/getgocharatransitmoon" to listOf("Details.ItemsHeader[]", *(1..3).map { "Details.Items[].Column$it" }.toTypedArray(),
        "Details.NakshatraItemsHeader[]", *(1..3).map { "Details.NakshatraItems[].Column$it" }.toTypedArray()),
)

/** The account's items of a table that belong to the request's profile. */
private fun AppServer.ofProfile(req: Req, table: String) = store.table(req.token, table).filter { it["ProfileId"] == req["ProfileId"] }

/** The node and planets the app computes with unless its user changes them (NativeUtils.getTrueNode's and getOuterPlanets' defaults). */
private const val TRUE_NODE = true
private const val OUTER_PLANETS = true

/** The planets OfflineMoortiNirnayaActivity lists, and its moortis by the count from the birth Moon. */
private val MOORTI_PLANETS = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
private val MOORTIS = mapOf(listOf(1, 6, 11) to "Swarna (Golden) Moorti - Extremely favourable", listOf(2, 5, 9) to "Rajata (Silver) Moorti - Favourable",
    listOf(3, 7, 10) to "Tamra (Copper) Moorti - Average", listOf(4, 8, 12) to "Loha (Iron) Moorti - Extremely unfavourable")

/** Numbers each box of the reply's chart (Details.Charts) by its house, counted from the lagna's. */
private fun JsonObject.withHouseNumbers() = apply {
    val charts = getAsJsonObject("Details").getAsJsonArray("Charts").map { it.asJsonObject }
    val lagna = charts.firstOrNull { it.get("LagnaFlag").asString == "Y" }?.get("SignNumber")?.asInt ?: 1
    charts.forEach { it.addProperty("HouseNumber", ((it.get("SignNumber").asInt - lagna + 12) % 12 + 1).toString()) }
}
/** The birthdays VedicBirthdayActivity lists, by the Type it sends. */
private val BIRTHDAY_TYPES = listOf("SOLAR", "VEDIC", "NAKSHATRA")

/** The sub-screens KPAstrologyListActivity's switch opens. */
private val KP_SCREENS = listOf("PLANETARY_ASPECT", "ASPECT_ON_KP_CUSP", "KP_PLANETS_CUSPS", "KP_CHART", "POINT_OF_FORTUNE", "4_STEP_SIGNIFICATOR",
    "HOUSE_SIGNIFICATION", "RULING_PLANET", "PLANETS_SIGNIFICATION", "PLANETS_SIGNIFICATION_BY_LEVEL", "PLANET_SIGNIFICATION_NADI")

/** The screens RectificationSystemActivity's switch opens. */
private val RECTIFICATION_SCREENS = listOf("PLANET_POSITIONS", "CHART", "RAISING_SIGN", "PLANET_NAKSHATRA_SPECIALS", "EVENTS")

/** The planets OfflineNaraChakraActivity lets the user count from. */
private val NARA_CHAKRA_PLANETS = listOf("Moon", "Ascendant", "Sun", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")

private val UPPER = GsonBuilder().serializeNulls().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()

/**
 * The reply of a core helper's model for the request's birth (moment), computed one at a time as the
 * core's ephemeris is shared: the model as the Details the online screen reads, its fields
 * capitalised (items: Items), with SuccessFlag, no module articles and [extra] keys; a field of the
 * screen's form that the model lacks is empty ("", [], 0), as the screen reads it without a check.
 */
private fun AppServer.computed(req: Req, vararg extra: Pair<String, Any?>, compute: (Moment) -> Any): JsonObject {
    val model = synchronized(SwissEph::class.java) { compute(moment(req)) }
    val details = (UPPER.toJsonTree(model) as JsonObject).apply {
        addProperty("SuccessFlag", "Y")
        add("ModuleArticles", JsonArray())
        extra.forEach { (k, v) -> add(k, UPPER.toJsonTree(v)) }
    }
    return (UPPER.toJsonTree(ok()) as JsonObject).apply {
        add("Details", details)
        forms[AppServer.key(req.path)]?.forEach { fillEmpty(this, it, 0) }
    }
}

/** Adds each field of [type] that [json] lacks, empty, down through its objects and lists. */
private fun fillEmpty(json: JsonElement, type: Type, depth: Int) {
    if (json !is JsonObject || depth > 8) return
    var t = type
    var raw: Class<*> = TypeToken.get(t).rawType
    while (raw != Any::class.java && !raw.name.startsWith("java.") && !raw.isInterface) {
        for (f in raw.declaredFields) {
            if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
            val name = f.getAnnotation(SerializedName::class.java)?.value ?: f.name
            val fieldType = `$Gson$Types`.resolve(t, raw, f.genericType)
            val fieldRaw = TypeToken.get(fieldType).rawType
            val list = Collection::class.java.isAssignableFrom(fieldRaw)
            when (val v = json.get(name)) {
                null, is JsonNull -> json.add(name, when {
                    fieldRaw == String::class.java -> JsonPrimitive("")
                    list || fieldRaw.isArray -> JsonArray()
                    fieldRaw == Boolean::class.javaPrimitiveType || fieldRaw == java.lang.Boolean::class.java -> JsonPrimitive(false)
                    fieldRaw.isPrimitive || Number::class.java.isAssignableFrom(fieldRaw) -> JsonPrimitive(0)
                    else -> JsonObject().also { fillEmpty(it, fieldType, depth + 1) }
                })
                is JsonObject -> fillEmpty(v, fieldType, depth + 1)
                is JsonArray -> if (list) v.forEach { fillEmpty(it, `$Gson$Types`.getCollectionElementType(fieldType, fieldRaw), depth + 1) }
                else -> {}
            }
        }
        t = `$Gson$Types`.resolve(t, raw, raw.genericSuperclass ?: break)
        raw = TypeToken.get(t).rawType
    }
}
