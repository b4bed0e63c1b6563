/*
 * Stand-in for the app's own API server (see AppServer.kt): birth and divisional charts, planet, house and nakshatra details, dashas, the transit chart, ashtakavarga, strengths and chart tables.
 * Where the offline screens compute the same content, the reply is the core helper's result for the
 * request's profile (moment(req)), its field names capitalised as the online callers read them.
 */
package appserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.BirthChartHelper
import com.syrerel.helpers.BirthPanchangHelper
import com.syrerel.helpers.DeitiesOfDivisionalChartHelper
import com.syrerel.helpers.DigBalaAddOnHelper
import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.helpers.NakshatraOfAllDivisionalChartsHelper
import com.syrerel.helpers.PlanetsInDivisionalChartsHelper
import com.syrerel.helpers.ShadbalaHelper
import com.syrerel.helpers.SimpleAspectsTableHelper
import com.syrerel.helpers.SyreRel
import java.text.SimpleDateFormat
import java.util.Locale
import swisseph.SwissEph

/** The app's own defaults for the outer planets and the true node (NativeUtils), which the charts are drawn with. */
private const val OUTER_PLANETS = true
private const val TRUE_NODE = true

internal fun AppServer.chartRoutes() {
    // ProfileChart / FragmentProfileChart (ChartModel): BirthChartHelper's chart, as OfflineProfileDetailCharts draws it
    route("dashboard/getcharts") { req -> computed(req, birthChart(req)) }
    // BhavaChalitChart / FragmentBhavaChalitChart: SyreRel's Bhava Chalit chart, as OfflineProfileDetailBhavaChalitChart draws it,
    // in sign order (Charts, the South and East styles) and from the lagna (NorthChartData), each house numbered from the lagna
    route("profile/getbhavachalitchart") { req ->
        val m = moment(req)
        fun houses(type: SyreRel.ChartType) = core { SyreRel().getChart(true, true, SyreRel.AscendantPlanet.Ascendant, "BHAVACHALIT", type,
            OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset).charts }.onEach { it.houseNumber = "${it.houseNumberInt + 1}" }
        computed(req, mapOf("Charts" to houses(SyreRel.ChartType.SOUTH), "NorthChartData" to houses(SyreRel.ChartType.NORTH)))
    }
    // RaguKetuReport / FragmentRahuKetuAnalysis (PostHelper): the same chart under Charts; no offline twin for the explanations, plain
    route("profile/getrahuketureport") { req ->
        merge(computed(req, birthChart(req)), plainKeys(req, "Details.Explaination[].Type", "Details.Explaination[].Title",
            "Details.Explaination[].Details[].Planet", "Details.Explaination[].Details[].House", "Details.Explaination[].Details[].Sign"))
    }
    // ProfileHouseAndPlanetDetails reads Items by their capitalised names; FragmentProfileHouseAndPlanetDetails Gson-parses
    // them into the core's Models.PlanetDetails / HouseDetails: each item carries both (SyreRel's details, as offline)
    route("profile/planetdetails", "profile/housedetails") { req ->
        val m = moment(req)
        val items = core {
            val syreRel = SyreRel()
            syreRel.getChart(false, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, OUTER_PLANETS, TRUE_NODE,
                m.date, m.latitude, m.longitude, m.offset)
            if (req.path.endsWith("planetdetails")) syreRel.planetDetails else syreRel.houseDetails
        }.map { both(it) }
        merge(ok(linkedMapOf("SuccessFlag" to "Y", "Items" to items)),
            plainKeys(req, "Details.AmshaDetails[].Title", "Details.AmshaDetails[].Description", "Details.AmshaDetails[].Type"))
    }
    // ProfileMahadashaList and its sub-periods (AntarDasha_1 ... PranaDasha_4): MahaDashaHelper's periods at the level asked for
    route("profile/getmahadashacalculation") { req ->
        val m = moment(req)
        val level = when (req["SpecialReportType"].lowercase(Locale.US)) {
            "antardasha" -> MahaDashaHelper.MahaDashaLevels.AntarDasha
            "pratantardasha" -> MahaDashaHelper.MahaDashaLevels.PratantarDasha
            "sookshamadasha" -> MahaDashaHelper.MahaDashaLevels.SookshamaDasha
            "pranadasha" -> MahaDashaHelper.MahaDashaLevels.PranaDasha
            else -> MahaDashaHelper.MahaDashaLevels.Mahadasha
        }
        // The mahadasha lists pass a period's times on as they show them, e.g. "09 Jun 1986 - 12:40:07 PM"
        fun shown(text: String) = listOf("dd MMM yyyy - hh:mm:ss a", "dd MMM yyyy - HH:mm:ss", "dd MMM yyyy - hh:mm a", "dd MMM yyyy - HH:mm")
            .firstNotNullOfOrNull { f -> runCatching { SimpleDateFormat(f, Locale.US).apply { isLenient = false }.parse(text.trim()) }.getOrNull() }
        fun time(field: String) = (parseDate(req[field]) ?: shown(req[field]))?.let { AppServer.stamp(it) } ?: ""
        val periods = core { MahaDashaHelper().getMahaDasha(level, req["Planet"], time("StartTime"), time("EndTime"), m.date, m.offset) }
        // The sub-period lists also read the period's name as PlanetDt and PlanetDtDisplay, and AgeText, which has no core value: plain
        val age = if (level == MahaDashaHelper.MahaDashaLevels.Mahadasha) null else plainKeys(req, "AgeText")["AgeText"]
        computed(req, mapOf("SuccessFlag" to "Y", "Items" to periods.map {
            mapOf("Planet" to it.planet, "DisplayPlanet" to it.planet, "YearsTxt" to it.yearsTxt, "StartTime" to it.startTime, "EndTime" to it.endTime)
                .plus(age?.let { a -> mapOf("PlanetDt" to it.planet, "PlanetDtDisplay" to it.planet, "AgeText" to a) } ?: emptyMap())
        }))
    }
    // ProfileNakshatraDetail / FragmentProfileNakshatraDetail: SyreRel's nakshatra details, as OfflineProfileDetailNakshatraDetail
    route("profile/nakshatradetails") { req ->
        val m = moment(req)
        val items = core {
            val syreRel = SyreRel()
            syreRel.getChart(false, false, SyreRel.AscendantPlanet.Ascendant, req["ChartType"].ifEmpty { "D1" }, SyreRel.ChartType.NORTH,
                OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset)
            syreRel.nakshatraDetails
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to pascal(items)))
    }
    // CharaDasha_1 and its sub-periods (which read ZodiacDt): no offline twin, plain
    route("profile/getcharadasha") { req ->
        plainKeys(req, "Details.Items[].Zodiac", "Details.Items[].ZodiacDt", "Details.Items[].StartTime", "Details.Items[].EndTime", "Details.Items[].AgeText")
    }
    // The additional dashas have no core, so their periods are plain: nine equal ones over [from, to], one after another, as
    // "yyyy-MM-dd" (as their screens parse them), named "Dasha 1" ... or, in a tapped period (Planet), "Dasha 3-1" ...; the
    // AntardasaFlag (FragmentDashaData) and PratyantarFlag (AshottariDasha) say whether they open: all but those two levels down
    fun additionalDashaPeriods(req: Req, from: java.util.Date, to: java.util.Date): Map<String, Any?> {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val born = day.format(moment(req).date)
        val at = (0..9).map { day.format(java.util.Date(from.time + (to.time - from.time) * it / 9)) }
        val opens = if ('-' in req["Planet"]) "N" else "Y"
        return linkedMapOf("SuccessFlag" to "Y", "Caption" to req["Planet"], "AntardasaFlag" to opens, "PratyantarFlag" to opens, "Items" to (1..9).map { i ->
            val name = if (req.has("Planet")) "${req["Planet"]}-$i" else "Dasha $i"
            val age = at[i - 1].take(4).toInt() - born.take(4).toInt() - (if (at[i - 1].drop(5) < born.drop(5)) 1 else 0)
            mapOf("Dasha" to name, "DashaKey" to name, "DashaDt" to name, "DisplayDasha" to name, "StartTime" to at[i - 1], "EndTime" to at[i],
                "Years" to String.format(Locale.US, "%.2f", (to.time - from.time) / 9 / 3.15576e10), "AgeText" to "$age Years")
        })
    }
    // DashaList / FragmentAdditionalDasha (DashaListModel): the filler's dashas, each with its antardashas (the tablet opens them only so)
    route("dasa/getdashalist") { req -> plainFor(req, mapOf("AntardasaFlag" to "Y")) }
    // AshottariDasha, the tablet FragmentDashaData (PostHelper) and NewCanvasDetailActivity (AdditionalDashaModel): a dasha's
    // periods over 108 years from the profile's birth
    route("dasa/getdashadetails") { req ->
        val birth = moment(req).date
        ok(additionalDashaPeriods(req, birth, java.util.Calendar.getInstance().apply { time = birth; add(java.util.Calendar.YEAR, 108) }.time))
    }
    // The same screens, a tapped period (its Dasha or DashaKey, StartTime and EndTime sent back): its sub-periods
    route("dasa/getantardashaconditional") { req -> ok(additionalDashaPeriods(req, parseDate(req["StartTime"])!!, parseDate(req["EndTime"])!!)) }
    // ProfileDetailCurrentTransitChart (PostHelper and ServiceCalls), FragmentProfileDetailCurrentTransitChart, CurrentTransitChart:
    // the sky at the request's DateTime and place, with the profile's birth planets when BirthPlanetsFlag is "Y", as
    // OfflineProfileDetailCurrentTransitChart draws it (SyreRel's chart with the birth date); each nakshatra row's SignKey is its
    // Sign, which SignDetailActivity takes as SignName
    route("dashboard/gettransitcharts") { req ->
        val at = parseDate(req["DateTime"]) ?: java.util.Date()
        fun or0(v: String) = v.ifEmpty { "0" }
        val type = if (req["NorthFlag"] == "Y") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH
        val chartType = req["ChartType"].ifEmpty { "D1" }
        val birth = store.profile(req["ProfileId"])?.let { moment(req) }
        @Suppress("UNCHECKED_CAST")
        computed(req, core {
            if (birth != null && req["BirthPlanetsFlag"] == "Y") SyreRel().getChartWithBirthDateWithDegreeHouseNo(true, false, SyreRel.AscendantPlanet.Ascendant,
                chartType, type, OUTER_PLANETS, TRUE_NODE, at, or0(req["Latitude"]), or0(req["Longitude"]), or0(req["LocationOffset"]),
                birth.date, birth.latitude, birth.longitude, birth.offset)
            else SyreRel().getChartWithDegreeHouseNo(true, false, SyreRel.AscendantPlanet.Ascendant, chartType, type, OUTER_PLANETS, TRUE_NODE,
                at, or0(req["Latitude"]), or0(req["Longitude"]), or0(req["LocationOffset"]))
        }.let { pascal(it) as Map<String, Any?> }.also { d -> (d["DivisionalNakshatra"] as List<MutableMap<String, Any?>>).forEach { it["SignKey"] = it["Sign"] } })
    }
    // BhinnaAshtakavargaActivity / FragmentBhinnaAshtakavarga, and the reduction screens (BhinnaAshtakavargaReductionActivity,
    // FragmentBhinnaAshtakavargReduction, which draw the same charts): AshtakavargaHelper's tables, as OfflineBhinnaAshtakavargaActivity
    route("profile/getbhinnaashtakavarga", "profile/getbhinnaashtakavargareduction") { req ->
        val m = moment(req)
        computed(req, core { AshtakavargaHelper().getBinnaAshtakavarga(req["ChartType"].ifEmpty { "D1" },
            if (req["NorthFlag"] == "Y") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH, OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset) })
    }
    // AshtakavargaActivity / FragmentAshtakavarga (PostHelper), ServiceCalls.callAshtakavargaScore, and the reduction screens
    // (SarvashatakavargaReductionActivity, FragmentSarvashatakavargaReduction, which read the same rows): the profile's Sarvashtakavarga
    route("dashboard/getashtakavargascore", "profile/getashtakavargareduction") { req -> computed(req, sarvashtakavargaScores(req, moment(req))) }
    // PrastarakaActivity / FragmentPrastaraka (prastarakanew: every planet's group, which the screens filter by the Planet
    // chosen; prastaraka, the Planet's rows) and AshtakavargaKakshyaActivity, FragmentAshtakavargakakshya,
    // FragmentAshtagavargaKakshya (the Planet's rows): AshtakavargaHelper's Prastaraka, as OfflinePrastarakaActivity
    route("profile/getprastaraka", "profile/getprastarakanew", "profile/getashtakavargakakshya") { req ->
        val m = moment(req)
        val chartType = req["ChartType"].ifEmpty { "D1" }
        val type = if (req["NorthFlag"] == "Y") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH
        computed(req, core { AshtakavargaHelper().run {
            if (!req.path.endsWith("new")) getPrastaraka(req["Planet"], chartType, type, OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset)
            else getPrastarakaList(chartType, type, OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset).let { list ->
                mapOf("HouseHeadingArray" to list.houseHeadingArray, "Items" to list.c_items.map { mapOf("Planet" to it.planetName, "TableItems" to it.items) }) }
        } })
    }
    // AshtakavargaActivity with the Transit extra (the transit chart, online and offline -> Ashtakavarga): the same rows for
    // the sky at the request's DateTime and place, each sign also with the transit chart's planets in it (DisplayPlanets)
    route("dashboard/getcurrentashtakavarga") { req ->
        val m = moment(Req(req.path, req.fields - "ProfileId"))
        val scores = sarvashtakavargaScores(req, m)
        val shown = core { SyreRel().getChart(true, false, SyreRel.AscendantPlanet.Ascendant, req["ChartType"].ifEmpty { "D1" },
            if (req["NorthFlag"] == "Y") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH, OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset).charts }
        @Suppress("UNCHECKED_CAST")
        (scores["Charts"] as List<MutableMap<String, Any?>>).forEachIndexed { i, chart -> chart["DisplayPlanets"] = shown[i].planets }
        computed(req, scores)
    }
    // TranitResultAshtakavargaActivity / FragmentTransitResult: no offline twin, plain: a table (Header, InnerItems rows of a
    // cell per column) for the Planet asked, or for each planet when none is
    route("me/getgocharatransitashtakavarga") { req ->
        val (header, rows) = ashtakavargaSuiteTable("InnerItem")
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to chart(moment(req)).map { it.name }.filter { req["Planet"].isEmpty() || it.equals(req["Planet"], true) }
            .map { linkedMapOf("Planet" to it, "Header" to header, "InnerItems" to rows) }))
    }
    // SadeSatiAnalysisActivity / FragmentSadeSati (PostHelper; ServiceCalls.sadeSatiAnalysis's form has no caller) and their
    // all-planets choice: no offline twin, plain: tables (Titles, Header, Table rows of a cell per column) and the planets to
    // choose from (DropDownList), the one asked for selected
    route("profile/getsadesatikakshyadates", "profile/getsadesatikakshyadatesallplanets") { req ->
        val (header, rows) = ashtakavargaSuiteTable("Table")
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to (1..2).map { linkedMapOf("Titles" to listOf(linkedMapOf("Title" to "Title $it: ", "Description" to "Description $it")),
            "Header" to header, "Table" to rows) }, "DropDownList" to chart(moment(req)).map { p ->
            linkedMapOf("Key" to p.name, "Value" to p.name, "SelectedFlag" to if (p.name == req["Planet"].ifEmpty { "Moon" }) "Y" else "N") }))
    }
    // ShadbalaActivity (its graph rows) and ShadbalaTableActivity (the table): ShadbalaHelper, as OfflineShadbalaGraphActivity
    // and OfflineShadbalaActivity
    route("profile/getshadbala", "profile/getshadbalatable") { req ->
        val m = moment(req)
        val helper = core { ShadbalaHelper(context, m.date, m.latitude, m.longitude, m.offset, TRUE_NODE).calculateData() }
        computed(req, if (req.path.endsWith("table")) helper.getData() else helper.getGraph())
    }
    // DigBalaActivity / FragmentDigBala: DigBalaAddOnHelper, as OfflineDigBalaActivity
    route("profile/getdigbaladetails") { req ->
        val m = moment(req)
        computed(req, core { DigBalaAddOnHelper(m.date, m.latitude, m.longitude, m.offset, TRUE_NODE).getData() })
    }
    // BhavaBalaTableActivity, the tablet FragmentBhavaBalaTable and NewCanvasDetailActivity's BHAVA_BALA_TABLE module: no offline
    // twin, plain, each row with the twelve houses' cells (Details) that they read by position
    route("profile/getbhavabalatable") { req -> sized(plainFor(req), 12, "Details.Items.Details") }
    // PlanetsInDivisionalChartsActivity, NakshatrasOfAllDivisionalChartsActivity, DeitiesOfDivisionalChartActivity: the core's
    // tables, as their OfflineProfileDetail* twins
    route("profile/getallplanetsdivisionalsigntable") { req ->
        val m = moment(req)
        computed(req, mapOf("DivisionalNakshatra" to core {
            PlanetsInDivisionalChartsHelper().getPlanetsInDivisionalCharts(TRUE_NODE, OUTER_PLANETS, m.date, m.latitude, m.longitude, m.offset) }))
    }
    route("profile/getnakshatrasofalldivisionalcharts") { req ->
        val m = moment(req)
        computed(req, mapOf("DivisionalNakshatra" to core {
            NakshatraOfAllDivisionalChartsHelper(OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset).getData().items }))
    }
    route("profile/getdeitiesofdivisionalchart") { req ->
        val m = moment(req)
        computed(req, core { DeitiesOfDivisionalChartHelper().getDeitiesOfDivisionalChart(TRUE_NODE, OUTER_PLANETS, req["ChartType"].ifEmpty { "D1" },
            m.date, m.latitude, m.longitude, m.offset) })
    }
    // ProfilePanchang: BirthPanchangHelper's sections (lunar month and hora, day, tithi, nakshatra, yoga, karana), as
    // OfflineProfileDetailBirthPanchang computes them, then the tithi yoga and lord of the year rows that its later calls fill (Panchang.kt)
    route("profile/getprofilepanchang") { req ->
        val m = moment(req)
        val sections = core { BirthPanchangHelper(context, m.date, m.latitude, m.longitude, m.offset, TRUE_NODE).calculateHora().calculateDina()
            .calculateTithi(false).calculateNakshatra(false).calculateYoga().calculateKarana().getData() }
        @Suppress("UNCHECKED_CAST")
        val items = (pascal(sections) as List<MutableMap<String, Any?>>).onEach { section ->
            section["PurchaseFlag"] = "N"
            (section["Details"] as List<MutableMap<String, Any?>>).forEach { it.putIfAbsent("NakshatraId", "") }
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to items + listOf("TITHIYOGA", "LORD_OF_THE_YEAR").map { birthPanchangRow(it) }))
    }
    // ProfileChart's aspects table: SimpleAspectsTableHelper's rows under the offline table's own headers (OfflineProfileDetailCharts)
    route("aspects/getsimpleaspectstable") { req ->
        val m = moment(req)
        val rows = core { SimpleAspectsTableHelper().getAspectData(req["ChartType"].ifEmpty { "D1" }, m.date, m.latitude, m.longitude, m.offset) }
        merge(ok(linkedMapOf("SuccessFlag" to "Y", "Items" to pascal(rows),
            "Header" to listOf("Houses and Planets", "Graha Drsti (Planetary Aspects)", "Rashi Drsti (Sign Aspects)"))), plainKeys(req, "Details.Title"))
    }
    // AspectsAllTableActivity: its menu, one row for each table its switch opens
    route("aspects/getaspectslist") { req ->
        ok(linkedMapOf("SuccessFlag" to "Y", "ModuleArticles" to listOf<Any>(), "Items" to ASPECT_TABLES.map { linkedMapOf("TYPE" to it, "Title" to it) }))
    }
}

/** The tables AspectsAllTableActivity's switch opens. */
private val ASPECT_TABLES = listOf("PLANET_TO_LORD", "LORD_TO_HOUSE", "PLANET_ASPECTS_PLANETS", "PLANETS_ASPECTING_SIGN", "LORD_TO_LORD", "PLANETS_TO_HOUSE")

/**
 * AshtakavargaHelper's Sarvashtakavarga for a moment, as OfflineAshtakavargaSimpleActivity (its Ascendant column off, the
 * offline default); each house also with the Ascendant's, Rahu's and Ketu's bindus from the helper's Bhinna tables (the
 * RAHU_KETU_ASC table).
 */
private fun sarvashtakavargaScores(req: Req, m: Moment): Map<String, Any?> {
    val chartType = req["ChartType"].ifEmpty { "D1" }
    val type = if (req["NorthFlag"] == "Y") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH
    val (sarva, bhinna) = core { AshtakavargaHelper().run {
        getSarvashtakavarga(chartType, type, OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset) to
            getBinnaAshtakavarga(chartType, type, OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset).charts } }
    @Suppress("UNCHECKED_CAST")
    val items = (pascal(sarva.items) as List<MutableMap<String, Any?>>).onEachIndexed { i, item ->
        bhinna.filter { it.planet in listOf("Ascendant", "Rahu", "Ketu") }.forEach { item[it.planet] = it.chartDetails[i].planets.first() }
    }
    return mapOf("AscendantIncludeFlag" to "N", "Items" to items, "Charts" to pascal(sarva.charts))
}

/** A plain table of the Ashtakavarga suite's result screens: labelled columns, and rows of one labelled cell per column. */
private fun ashtakavargaSuiteTable(cell: String) = (1..3).map { "Header $it" }.let { h -> h to (1..3).map { r -> h.indices.map { c -> "$cell $r.${c + 1}" } } }

/** Runs a core computation (the Swiss Ephemeris stand-in is shared). */
internal fun <T> core(compute: () -> T): T = synchronized(SwissEph::class.java) { compute() }

/** BirthChartHelper's chart for the request's profile, chart type and style, as OfflineProfileDetailCharts draws it. */
private fun AppServer.birthChart(req: Req): Any {
    val m = moment(req)
    return core { BirthChartHelper().getChart(false, false, req["BadhakaFortunaFlag"] == "Y", false, true, SyreRel.AscendantPlanet.Ascendant,
        req["ChartType"].ifEmpty { "D1" }, if (req["NorthFlag"] == "Y") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
        OUTER_PLANETS, TRUE_NODE, m.date, m.latitude, m.longitude, m.offset) }
}

/** The reply for a core result: its fields capitalised under Details, the rest of the caller's form plain. */
internal fun AppServer.computed(req: Req, details: Any?): MutableMap<String, Any?> =
    merge(ok(pascal(details)), plainFor(req))

/** A core object as the online callers read it: each field name capitalised (planetName -> PlanetName). */
internal fun pascal(value: Any?): Any? = tree(Gson().toJsonTree(value)) { it.replaceFirstChar(Char::uppercase) }

/** A core object under both its own field names (for callers that Gson-parse the core's model) and capitalised ones. */
@Suppress("UNCHECKED_CAST")
internal fun both(value: Any?): Any? = merge(tree(Gson().toJsonTree(value)) { it } as MutableMap<String, Any?>, pascal(value) as MutableMap<String, Any?>)

private fun tree(e: JsonElement, name: (String) -> String): Any? = when {
    e.isJsonObject -> e.asJsonObject.entrySet().associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> name(k) to tree(v, name) }
    e.isJsonArray -> e.asJsonArray.mapTo(ArrayList()) { tree(it, name) }
    e.isJsonNull -> null
    e.asJsonPrimitive.isNumber -> e.asNumber
    e.asJsonPrimitive.isBoolean -> e.asBoolean
    else -> e.asString
}
