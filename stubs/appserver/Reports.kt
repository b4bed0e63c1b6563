/*
 * Stand-in for the app's own API server (see AppServer.kt): reports: free reports, the Resources tab, yearly and transit-remedies reports, important days, calendars, paid personal reports.
 */
package appserver

/** The report types YearlyReportListActivity's row switch opens, each with its own product; the last three have inner lists. */
private val REPORT_TYPES = listOf("PERSONALIZED_MANTRA_REPORT", "PROSPERITY_DAYS", "ULTIMATE_DAYS_MOMENTS", "BUNDLE_ASTROLOGY_REPORTS",
    "DIGITAL_CALENDAR_2021", "HOROSCOPE_REPORT", "IMPORTANT_DAYS_2021")

/** The product a report type is sold as: bought only by a test's own call (Online.buy). */
fun reportProduct(type: String) = "report_" + type.lowercase()

/** The sections the Resources tab (ReportsDynamicAdapter) lays out. */
private val RESOURCE_SECTIONS = listOf("RESOURCES", "FEATURED", "Tips_AND_Tricks", "EXCLUSIVE", "REPORTS")

internal fun AppServer.reportRoutes() {
    // NewResourceFragment: one section of each kind the tab lays out, in its Message list
    route("reports/getreportsnew") { req ->
        plainFor(req).also { reply ->
            @Suppress("UNCHECKED_CAST") val details = reply["Details"] as MutableMap<String, Any?>
            @Suppress("UNCHECKED_CAST") val rows = details["Message"] as List<MutableMap<String, Any?>>
            details["Message"] = RESOURCE_SECTIONS.mapIndexed { i, section -> rows[0].toMutableMap().also { it["Section"] = section; it["Title"] = "Title ${i + 1}" } }
        }
    }
    // TransitRemediesListActivity: one remedy report per planet, each its own product
    route("reports/getlistreports") { req ->
        plainFor(req).also { reply ->
            @Suppress("UNCHECKED_CAST") val details = reply["Details"] as MutableMap<String, Any?>
            @Suppress("UNCHECKED_CAST") val row = (details["Items"] as List<MutableMap<String, Any?>>)[0]
            details["Items"] = chart(moment(req)).map { p ->
                row.toMutableMap().also { gate(req, it, "TRANSIT_REMEDIES_" + p.name.uppercase()); it["Name"] = p.name; it["PlanetName"] = p.name }
            }
        }
    }
    // YearlyReportListActivity: one row per report type it opens, purchased as web/getunlockedpackages says
    route("reports/getyearlyreportlist") { req ->
        plainFor(req).also { reply ->
            @Suppress("UNCHECKED_CAST") val details = reply["Details"] as MutableMap<String, Any?>
            @Suppress("UNCHECKED_CAST") val rows = details["Items"] as MutableList<MutableMap<String, Any?>>
            details["Items"] = REPORT_TYPES.mapIndexed { i, type ->
                rows[0].toMutableMap().also { row ->
                    row["Type"] = type; row["Name"] = type; row["InnerListPageFlag"] = if (i >= 4) "Y" else "N"
                    gate(req, row, type)
                }
            }
        }
    }
    // ImportantDaysSubListActivity, DigitalAstrologyCalendarActivity, ImportantDaysDetailActivity: the requested report, gated
    route("reports/gettransitproductdetails") { req -> plainFor(req).also { gateAll(req, it) } }
    route("reports/getreportsubmenulist") { req ->
        plainFor(req).also { reply -> gateAll(req, reply); @Suppress("UNCHECKED_CAST") (reply["Details"] as MutableMap<String, Any?>)["ICSSectionDisplayFlag"] = "Y" }
    }
    // ImportantDaysDetailActivity (PostHelper) and the report screens: the report's sections, plain
    route("reports/getpowerfuldaysreportapp") { req -> plainKeys(req, *REPORT_KEYS) }
    // the paid personal reports ask for their own form by report type (the shop opens the mantra and the year reports with none:
    // theirs by the fields they send); the detail screens (PostHelper) read the sections
    route("reports/getdetailsreports") { req ->
        val form = REPORT_FORMS.entries.firstOrNull { req["ReportType"].contains(it.key) }?.value ?: if (req.has("ReportType")) null
            else if (req.has("UpcomingYearlyReportFlag")) "ProsperityDaysModel" else if (req.has("SelectedMonth")) "MantraReportModel" else null
        forms[AppServer.key(req.path)]!!.firstOrNull { (it as? Class<*>)?.simpleName == form }?.let { @Suppress("UNCHECKED_CAST") (plain(req, it) as MutableMap<String, Any?>) }
            ?.let { bareColours(fillIn(ok(), it)) } ?: plainKeys(req, *REPORT_KEYS)
    }
    // the calendar files: recorded as asked for; the reply's Message is what the screen shows
    route("reports/sendicsfile", "reports/getdigitalcalendar") { req ->
        store.add(req.token, "icsfiles", "Id", req.fields.filterKeys { it !in DEVICE_FIELDS })
        plainFor(req).apply { @Suppress("UNCHECKED_CAST") (get("Details") as MutableMap<String, Any?>)["Message"] = "Sent ${req["ReportYear"]}".trim() }
    }
}

/** The form each paid report reads (CoroutineApi's getMantraReport, getProsperityDays, getUltimateDays, getHoroscopeReportsDetail). */
private val REPORT_FORMS = mapOf("PERSONALIZED_MANTRA_REPORT" to "MantraReportModel", "PROSPERITY_DAYS" to "ProsperityDaysModel",
    "ULTIMATE_DAYS_MOMENTS" to "ProsperityDaysModel", "HOROSCOPE_REPORT" to "ReportProductDetailsModel")

/** The keys the report detail screens read (Items of titled tables, bullets or text). */
private val REPORT_KEYS = arrayOf("Details.SuccessFlag", "Details.Items[].Type", "Details.Items[].Title", "Details.Items[].Table[].Content[]",
    "Details.Items[].Table[].Header[]", "Details.Items[].Table[].SubTitle", "Details.ModuleArticles[].Title")

/** [into] with what [from] has and it lacks, level by level (lists row by row). */
@Suppress("UNCHECKED_CAST")
private fun fillIn(into: MutableMap<String, Any?>, from: Map<String, Any?>): MutableMap<String, Any?> {
    from.forEach { (k, v) ->
        val old = into[k]
        when {
            old == null -> into[k] = v
            old is MutableMap<*, *> && v is Map<*, *> -> fillIn(old as MutableMap<String, Any?>, v as Map<String, Any?>)
            old is List<*> && v is List<*> -> old.zip(v).forEach { (a, b) -> if (a is MutableMap<*, *> && b is Map<*, *>) fillIn(a as MutableMap<String, Any?>, b as Map<String, Any?>) }
        }
    }
    return into
}

/** Every map in the reply with a product list gets the request's report type and the purchase state. */
@Suppress("UNCHECKED_CAST")
private fun AppServer.gateAll(req: Req, node: Any?) {
    when (node) {
        is MutableMap<*, *> -> {
            if (node.containsKey("Product_List")) gate(req, node as MutableMap<String, Any?>, req["ReportType"].ifEmpty { req["Type"] })
            node.values.forEach { gateAll(req, it) }
        }
        is List<*> -> node.forEach { gateAll(req, it) }
    }
}

/**
 * A report's purchase state: its products are purchased only when unlocked for the account; its profiles
 * are the account's own (the master profile first).
 */
@Suppress("UNCHECKED_CAST")
private fun AppServer.gate(req: Req, row: MutableMap<String, Any?>, type: String) {
    val product = reportProduct(type)
    val bought = product in store.unlocked(req.token)
    row["Type"] = type
    row["AndroidProfileProductId"] = product; row["AndroidUnlimitedProductId"] = product
    row["Unlimited"] = "N"; row["ThreePack"] = "N"
    row["Product_List"] = listOf(linkedMapOf("Title" to type, "Price" to "", "PackCount" to "1", "Android_PackId" to product,
        "PurchaseFlag" to if (bought) "Y" else "N"))
    val profiles = store.table(req.token, "profiles").sortedBy { if (it["MasterFlag"] == "Y") 0 else 1 }
    row["ProfileId"] = profiles.map { it["ProfileId"].toString() }
    row["ProfileDetails"] = profiles.map { linkedMapOf("ProfileId" to it["ProfileId"].toString(), "ProfileName" to it["ProfileName"].toString()) }
    for (colour in listOf("ButtonStartColor", "ButtonEndColor", "BackgroundColor")) if (row.containsKey(colour)) row[colour] = "808080"
}
