/*
 * Stand-in for the app's own API server (see AppServer.kt): the profile modules: yogas, doshas, Jaimini, chakras, planet states, nakshatra analysis, annual charts, KP, compatibility, notes, canvases, events.
 * Where the offline mode computes a module, the reply is the same core helper's result for the
 * profile's birth (moment(req)), under the keys the online screen reads; the rest is plain.
 */
package appserver

import com.syrerel.helpers.ArabicPartsHelper
import com.syrerel.helpers.DoshaAndRemediesHelper
import com.syrerel.helpers.JaiminiKarakasHelper
import com.syrerel.helpers.NadiNakshatraHelper
import com.syrerel.helpers.NaraChakraHelper
import com.syrerel.helpers.PlanetsDignitiesHelper
import com.syrerel.helpers.SpiritualityHelper
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import swisseph.SwissEph

internal fun AppServer.analysisRoutes() {
    analysisStateRoutes()
    // DoshasAndRemediesActivity: DoshaAndRemediesHelper's items (the offline screen's cards)
    route("profile/getprofiledoshas") { req ->
        ok(computed(req, "Title" to "") { m -> DoshaAndRemediesHelper().getDoshaAndRemedies(TRUE_NODE, m.date, m.latitude, m.longitude, m.offset) })
    }
    // JaiminiKarakasActivity: the seven or (KarakaScheme 8) eight karakas
    route("profile/getjaminikarakas") { req ->
        ok(computed(req) { m -> JaiminiKarakasHelper().getKarakas(m.date, m.latitude, m.longitude, m.offset, TRUE_NODE, req["KarakaScheme"] == "8") })
    }
    // NaraChakraActivity: the 27 body parts counted from the chosen planet's nakshatra; its filter
    // offers the planets the offline screen offers
    route("profile/getnarachakra") { req ->
        val filters = NARA_CHAKRA_PLANETS.map { linkedMapOf("Key" to it, "Value" to it) }
        ok(computed(req, "FilterList" to filters) { m ->
            mapOf("Items" to NaraChakraHelper(m.date, m.latitude, m.longitude, m.offset, TRUE_NODE, req["Planet"].ifEmpty { "Moon" }).calculateData().getData())
        })
    }
    // PlanetDignitiesActivity: each divisional chart's row of the planets' dignities
    route("profile/getplanetdignities") { req ->
        ok(computed(req) { m -> mapOf("DivisionalNakshatra" to PlanetsDignitiesHelper().getData(TRUE_NODE, m.date, m.latitude, m.longitude, m.offset)) })
    }
    // ArabicPartsActivity: the parts with their signs, degrees and nakshatras
    route("me/getarabicparts") { req ->
        ok(computed(req) { m -> ArabicPartsHelper().getArabicParts(TRUE_NODE, m.date, m.latitude, m.longitude, m.offset) })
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
    // SpiritualityActivity: atma karaka, badhaka, ishta and dharma devata
    route("profile/getspirituality") { req ->
        ok(computed(req) { m -> SpiritualityHelper().getSpirituality(TRUE_NODE, m.date, m.latitude, m.longitude, m.offset, req["KarakaScheme"] == "8") })
    }
    // ProfileNadiNakshatra (PostHelper): the nadi nakshatras from the chosen planet's, in the 27 or 28 scheme
    route("nakshatra/nadinakshatra") { req ->
        ok(computed(req) { m ->
            val data = NadiNakshatraHelper(m.date, m.latitude, m.longitude, m.offset, TRUE_NODE, req["Planet"].ifEmpty { "Moon" },
                req["NakshatraSchema"].ifEmpty { "27" }).calculateData().getData()
            mapOf("Data" to data, "JanmaNakshatra" to NadiNakshatraHelper.jenmaNakhatra)
        })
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
    route("profile/deleteeventinsights") { req -> store.remove(req.token, "events", "InsightId", req["InsightId"]); ok(linkedMapOf("SuccessFlag" to "Y")) }
}

private val EVENT_FIELDS = listOf("ProfileId", "EventName", "Date", "Time", "Latitude", "Longitude", "Place", "LocationOffset", "TimezoneId")

/** The account's items of a table that belong to the request's profile. */
private fun AppServer.ofProfile(req: Req, table: String) = store.table(req.token, table).filter { it["ProfileId"] == req["ProfileId"] }

/** The node the app computes with unless its user changes it (NativeUtils.getTrueNode's default). */
private const val TRUE_NODE = true

/** The sub-screens KPAstrologyListActivity's switch opens. */
private val KP_SCREENS = listOf("PLANETARY_ASPECT", "ASPECT_ON_KP_CUSP", "KP_PLANETS_CUSPS", "KP_CHART", "POINT_OF_FORTUNE",
    "HOUSE_SIGNIFICATION", "RULING_PLANET", "PLANETS_SIGNIFICATION", "PLANETS_SIGNIFICATION_BY_LEVEL", "PLANET_SIGNIFICATION_NADI")

/** The screens RectificationSystemActivity's switch opens. */
private val RECTIFICATION_SCREENS = listOf("PLANET_POSITIONS", "CHART", "RAISING_SIGN", "PLANET_NAKSHATRA_SPECIALS", "EVENTS")

/** The planets OfflineNaraChakraActivity lets the user count from. */
private val NARA_CHAKRA_PLANETS = listOf("Moon", "Ascendant", "Sun", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")

private val UPPER = GsonBuilder().serializeNulls().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()

/**
 * A core helper's model for the request's birth (moment), computed one at a time as the core's
 * ephemeris is shared, as the Details the online screen reads: the same fields, capitalised
 * (items: Items), with SuccessFlag, no module articles and [extra] keys.
 */
private fun AppServer.computed(req: Req, vararg extra: Pair<String, Any?>, compute: (Moment) -> Any): JsonObject {
    val model = synchronized(SwissEph::class.java) { compute(moment(req)) }
    return (UPPER.toJsonTree(model) as JsonObject).apply {
        addProperty("SuccessFlag", "Y")
        add("ModuleArticles", JsonArray())
        extra.forEach { (k, v) -> add(k, UPPER.toJsonTree(v)) }
    }
}
