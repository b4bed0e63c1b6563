/*
 * Builds sidereal chart data from a date, a time and a place. It converts the moment into a Swiss
 * Ephemeris date and takes the ascendant and the body longitudes. It can also map them into a
 * divisional chart through Vargahelper. It then lays every body out as twelve sign cells. getChart
 * and getChartWithDegreeHouseNo are the entry points, and both fill the shared lists
 * divisionalNakshatra, nakshatraDetails, houseDetails and planetDetails; getPlanets, getKaraka,
 * getBhavaChalitCharts and the special-lagna methods read or extend those same lists, so the order
 * of calls inside an entry point matters. When onlyChart is false the cells also become house and
 * planet detail cards, and D1 charts with needOtherLagnas get extra derived points such as Ghati,
 * Indu and Hora lagna, Maandi and Gulika. The three birth-date methods run a birth chart and then
 * a transit chart, and merge the transit bodies into the birth cells tagged " (t)".
 */
package com.syrerel.helpers

import com.syrerel.SyreRelApp
import com.syrerel.models.Models
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getLocationBasedCalendar
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getPada
import com.syrerel.utils.getPlanetsImageURL
import com.syrerel.utils.getSign
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getValidSignValue
import com.syrerel.utils.toDMS
import com.syrerel.utils.aspectingPlanetsTitle_1
import com.syrerel.utils.aspectingPlanetsTitle_2
import com.syrerel.utils.padaLords
import com.syrerel.utils.planetNames
import com.syrerel.utils.signs
import com.syrerel.utils.signsAndLords
import com.syrerel.utils.title_3
import swisseph.SweDate
import swisseph.SwissEph
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Keeps the result of its last chart in instance lists. Each entry point clears and refills them,
 * so a second call on the same instance replaces what the first call left. Read nakshatraDetails,
 * houseDetails, planetDetails and signAspectsList after the call that produced them and before the
 * next one.
 */
class SyreRel {
    /**
     * Holds the ascendant first, then each body from getPlanets in ephemeris order with Ketu right
     * after Rahu, then, for D1 with needOtherLagnas, the special lagnas. degreeDt holds the full
     * longitude as text. getKaraka, getBhavaChalitCharts, the special-lagna setup and the house
     * cards all parse it back.
     */
    private val divisionalNakshatra = mutableListOf<Models.Nakshatra>()

    /**
     * One card per body. The entry point clears the list and adds the ascendant card, and
     * getPlanets appends the rest. The first detail row of every card is "<position>.
     * <nakshatra>", and the planet loop trims that row for its title_3 value.
     */
    val nakshatraDetails = mutableListOf<Models.NakshatraDetails>()
    /**
     * Filled only when onlyChart is false. It holds one entry per chart cell, labelled by the
     * cell's position in the list, so its order follows the South or North layout in use.
     */
    val houseDetails = mutableListOf<Models.HouseDetails>()
    /**
     * Filled only when onlyChart is false. It holds one entry for each index in planetsRange, in
     * that order, even for a name that no cell contains.
     */
    val planetDetails = mutableListOf<Models.PlanetDetails>()

    /**
     * getPlanets clears this list, and every getKaraka call appends a full ranking to it. Lookups
     * take the first match, and divisionalNakshatra does not change between those calls, so
     * repeated rankings give the same title.
     */
    private val calculatedKarakas = mutableListOf<Models.KarakaModel>()
    /**
     * Sign-aspect text for each chart cell, in list order. The house loop replaces it with a new
     * list, and it is only set when onlyChart is false; otherwise it keeps the previous run's
     * value.
     */
    var signAspectsList = arrayListOf<String>()
    /**
     * Karaka titles by rank: getKaraka gives index 0 to the body with the largest adjusted degree,
     * index 1 to the next, and so on.
     */
    private val eight: List<String> = listOf(
        "Atma Karaka",
        "Amatya Karaka",
        "Bhratri Karaka",
        "Matri Karaka",
        "Pitri Karaka",
        "Putra Karaka",
        "Gnati Karaka",
        "Dara Karaka"
    )

    /**
     * Computes a chart for dateTime at latitude and longitude. The chartType values "D1", "SUN",
     * "MOON" and "BHAVACHALIT" use raw sign positions, and any other value is passed to
     * Vargahelper as a divisional chart code. ascendantPlanet picks the body whose cell gets
     * lagnaFlag "Y". Exceptions are printed and not rethrown, so the method returns with whatever
     * state was reached.
     */
    fun getChart(
        onlyChart: Boolean,
        needOtherLagnas: Boolean,
        ascendantPlanet: AscendantPlanet,
        chartType: String,
        type: ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.DetailsModel {
        // Stays null until the twelve cells are built. The final charts!! throws
        // NullPointerException when an exception skipped that step, so a failure early in the try
        // surfaces at the return rather than in the catch.
        var charts: ArrayList<Models.ChartModel>? = null

        try {

            // A non-numeric value throws NumberFormatException here, before any shared list is
            // cleared, so the lists still hold the previous run's data when the catch runs.
            val lat = latitude.toDouble()
            val lon = longitude.toDouble()

            // A Calendar in the default time zone, used only to split the adjusted instant into
            // year, month, day and time fields.
            val calendar = Calendar.getInstance()
            calendar.time = dateTime
            // The date goes through getLocationBasedCalendar with locationOffset before any field
            // is read. All fields below come from the Date that helper returns.
            calendar.time = getLocationBasedCalendar(calendar, locationOffset)

            val year = calendar.get(Calendar.YEAR)
            // Calendar months start at 0, while SweDate expects 1 for January.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)
            val millis = calendar.get(Calendar.MILLISECOND)

            // Fractional hour for SweDate. Example: 14:30:36.000 gives 14 + 30/60 + 36/3600 =
            // 14.51.
            val hourDecimal = hour + (minute / 60.0) + (second / 3600.0) + (millis / 3600000.0)

            // In the swisseph SweDate constructor, true as the last argument selects the Gregorian
            // calendar.
            val sweDate = SweDate(year, month, day, hourDecimal, true)

            // Index 0 of the returned array is used as the ascendant longitude, and index 1 is
            // later handed to getMC for the MC point. SyreRelApp.swissEph must be set before this
            // call, or the !! throws and the catch takes over.
            val ascendant = getAscendantFullDegree(SyreRelApp.swissEph!!, sweDate, lon, lat)
            var ascFullDegree = ascendant[0]
            var signNo = getSignNumberFromFullDegree(ascFullDegree)

            // Degree within the sign. Example: if getSignNumberFromFullDegree puts 100.5 in sign
            // 4, rem is 3 and the in-sign degree is 100.5 − 3·30 = 10.5.
            val rem = signNo - 1
            val ascNormalDegree = ascFullDegree - (rem * 30)

            // The toDMS text is trimmed and split on single spaces. Parts 0, 1 and 2 are used
            // below, so the text must have at least three space-separated parts.
            var degree = toDMS(ascNormalDegree).trim().split("\\ ".toRegex())
            println("==>FullDegreee $ascFullDegree")
            println("==>FullDegreee $degree")

            // Divisional charts: Vargahelper maps the in-sign degree and sign to a new in-sign
            // degree, under the key "RashiDegree", and a new sign number, under "HouseNo". If
            // either key is missing the !! throws and the whole chart falls into the catch.
            if (chartType != "D1" && chartType != "SUN" && chartType != "MOON" && chartType != "BHAVACHALIT") {
                val vargaHelper = Vargahelper()
                val valueMap =
                    vargaHelper.getDegreeVargaRashi(chartType, ascNormalDegree, signNo, getSign(rem))
                var vargaAscDegree = valueMap["RashiDegree"]!!.toDouble()
                degree = toDMS(vargaAscDegree).trim().split("\\ ".toRegex())
                signNo = valueMap["HouseNo"]!!.toInt()
                // Rebuilds a full longitude inside the divisional chart. Example: RashiDegree 12.0
                // with HouseNo 7 gives 12 + 30·6 = 192. The nakshatra and pada below use this
                // value, while degreeValue keeps the D1 in-sign degree.
                vargaAscDegree = vargaAscDegree + (30 * (signNo - 1))
                ascFullDegree = vargaAscDegree
            }

            // The SUN and MOON chart types override the caller's choice, so the Sun's or the
            // Moon's cell becomes the reference cell that gets lagnaFlag "Y".
            val _ascendantPlanet =
                if (chartType == "SUN") AscendantPlanet.Sun else if (chartType == "MOON") AscendantPlanet.Moon else ascendantPlanet

            val ppRashi = signNo
            // Cell label: "Asc", the degrees, the first three letters of the sign name, then the
            // minutes part of the DMS text.
            val angle: String =
                "Asc ${degree[0]} ${getSign(ppRashi - 1).substring(0, 3)} ${degree[1]}"
            // Set to "Y" only when the reference body is the ascendant itself. For any other
            // choice, getPlanets sets "Y" on that body's model instead.
            var flag = if (_ascendantPlanet.name == "Ascendant") "Y" else "N"

            val degreeValue = ascNormalDegree

            val localModels: MutableList<Models.ChartLocalModel> = ArrayList()
            // The first two values are the sign number counted from 1 and the same sign counted
            // from 0. The cell loop matches on the first and rebuilds signNumber from the second,
            // so both must describe the same sign.
            localModels.add(
                Models.ChartLocalModel(
                    signNo, ppRashi - 1, angle, flag,
                    "Ascendant", "N", null, null, degreeValue.toString()
                )
            )

            // The ascendant's nakshatra entry keeps the in-sign DMS text but takes its nakshatra
            // and pada from the full longitude, which is the divisional one when a varga applies.
            val nakshatraName = getNakshatraName(ascFullDegree)
            val ascNakshatra: Models.Nakshatra =
                Models.Nakshatra(
                    "Ascendant",
                    "${degree[0]} ${degree[1]} ${degree[2]}",
                    getSign(ppRashi - 1),
                    nakshatraName.position.toString(),
                    nakshatraName.nakshatra.toString(),
                    getPada(ascFullDegree),
                    ascFullDegree.toString()
                )

            // A [sign, lord] pair. getValidSignValue is applied to the 0-based index before the
            // lookup, and element 1 is the lord shown as "Sign Lord".
            val signLordPair = signsAndLords[getValidSignValue(ppRashi - 1)]

            // Cleared before the ascendant card is added, so the list starts with the ascendant
            // and getPlanets appends the bodies after it.
            nakshatraDetails.clear()
            val details = ArrayList<Models.NakshatraDetails.DetailsModel>()
            val nakshatraName_ = getNakshatraName(ascFullDegree)
            // First detail row, in the form "<position>. <name>". The planet loop reads it back
            // through details[0] to fill its title_3 value.
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "",
                    "${nakshatraName_.position}. ${nakshatraName_.nakshatra}"
                )
            )
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Pada",
                    getPada(ascFullDegree)
                )
            )
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Lord",
                    getNakshatraName(ascFullDegree).lordModel.lord
                )
            )
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Sign Lord",
                    signLordPair[1]
                )
            )
            // The pada text is parsed as an Int. It has to be between 1 and 4 for the index below
            // to stay within this nakshatra's four lords.
            val padaLord = getPada(ascFullDegree).toInt()
            // padaLords holds four lords for each nakshatra, in nakshatra order. Example:
            // nakshatra 3, pada 2 gives (3 − 1)·4 + 2 − 1 = 9.
            val padaStartIndex = (nakshatraName_.position - 1) * 4 + padaLord - 1
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Pada Lord",
                    padaLords[padaStartIndex]
                )
            )
            // The heading shows the full sign name between degrees and minutes, and the third DMS
            // part with its double-quote marks removed.
            nakshatraDetails.add(
                Models.NakshatraDetails(
                    "Ascendant",
                    "${degree[0]} ${getSign(ppRashi - 1)} ${degree[1]} ${degree[2].replace("\"", "")}",
                    details,
                    getPlanetsImageURL("Ascendant")
                )
            )

            // Cleared and seeded with the ascendant so that it sits at index 0. getPlanets appends
            // the bodies after it, and getBhavaChalitCharts later relies on exactly one
            // "Ascendant" entry.
            divisionalNakshatra.clear()

            divisionalNakshatra.add(ascNakshatra)

            // Besides returning one model per body, this call appends to nakshatraDetails and
            // divisionalNakshatra and resets calculatedKarakas. It must therefore run after the
            // two clears above and before any card is built.
            val localModels_ =
                getPlanets(
                    _ascendantPlanet,
                    chartType,
                    SyreRelApp.swissEph!!,
                    sweDate,
                    outerPlanets,
                    trueNode
                )

            // The ascendant model comes first and the bodies follow in ephemeris order, so labels
            // inside a cell keep that order.
            localModels.addAll(localModels_)

            charts = ArrayList()
            // Builds twelve cells in sign order. Cell i starts with signNumber i and empty text,
            // and every model whose first value equals i adds its label and name. retroFlag,
            // retroValue, planetName and normalDegree keep the last model matched, and signName
            // becomes "Y" when any model in the cell had that flag.
            for (i in 1..12) {
                val planets = ArrayList<String>()
                val innerPlanets = ArrayList<String>()

                var signNumber = i
                var signName = ""

                var retroFlag = ""
                var retroValue: String? = ""
                var planetName: String? = ""
                var normalDegree = ""

                localModels.forEach {
                    if (i == it.houseNumber) {
                        signNumber = 1 + it.signNumber
                        planets.add(it.planets)
                        if (it.lagnaFlag == "Y") signName = it.lagnaFlag
                        innerPlanets.add(it.innerPlanets)
                        retroFlag = it.retroFlag
                        retroValue = it.retroValue
                        planetName = it.planetName
                        normalDegree = it.normalDegree
                    }
                }

                // The third value, signName, is the one reorderToNorthChart and the numbering
                // loops read as lagnaFlag. Here it is either "Y" or empty.
                val model =
                    Models.ChartModel(
                        signNumber,
                        planets,
                        signName,
                        innerPlanets,
                        retroFlag,
                        retroValue = retroValue,
                        planetName = planetName,
                        normalDegree = normalDegree
                    )
                charts.add(model)
                println(":// offline chartModel $model")
            }

            // The North layout rotates the list to start at the reference cell. From here on, list
            // index and sign number no longer match, and every loop that labels houses by index
            // follows the rotated order.
            if (type == ChartType.NORTH) {
                val list = reorderToNorthChart(charts)
                charts.clear()
                charts.addAll(list)
            }

            // The detail cards are built from the cells exactly as laid out above, before any
            // BHAVACHALIT replacement or special lagna is added.
            if (!onlyChart) {

                // Houses

                val planetsRange = if (outerPlanets) 0..12 else 0..9
                // Each entry is "<house counted from ppRashi>-<planet>", one per aspect a planet
                // casts. The range in planetsRange indexes planetNames; with outerPlanets it is
                // wider, so those names are searched for too.
                val aspList = ArrayList<String>()
                // For each planet name, every cell holding it adds one entry per aspect offset.
                // Example: Mars in sign 3 with offsets 4, 7 and 8 reaches signs 6, 9 and 10, which
                // are houses 6, 9 and 10 when ppRashi is 1.
                for (i in planetsRange) {
                    charts.forEach { c ->
                        c.innerPlanets.forEach { planetName ->
                            if (planetName == planetNames[i]) {
                                val posList = getaspectingplanetsposition(planetName)
                                for (a in posList) {
                                    // Offset a counts the planet's own sign as 1, so only a − 1
                                    // signs are added to its sign number.
                                    val aspectedPlanetHouse = (c.signNumber + (a - 1)).let { j ->
                                        if (j >= 12) j - 12 else j
                                    }
                                    // Turned into a house count from the chart's reference sign
                                    // ppRashi, the same base the house and planet cards compare
                                    // against.
                                    val houseFromAsc = getPlanetHouseNumberFromAscendant(
                                        ppRashi,
                                        aspectedPlanetHouse
                                    )
                                    aspList.add("$houseFromAsc-$planetName")
                                }
                            }
                        }
                    }
                }

                // Gets one string per cell, in list order, so SignAsplist[k] belongs to charts[k].
                // Each cell adds exactly one entry as long as its signNumber is between 1 and 12.
                var SignAsplist: ArrayList<String> = ArrayList()
                houseDetails.clear()
                signAspectsList = ArrayList()

                // Sign-to-sign aspects are fixed per sign number. Signs 1, 4, 7 and 10 list three
                // of 2, 5, 8 and 11, leaving out the sign right after them. Signs 2, 5, 8 and 11
                // list three of 1, 4, 7 and 10, leaving out the sign right before them. Signs 3,
                // 6, 9 and 12 list the other three of their own group.
                for (i in charts.indices) {
                    val houseNumber = charts[i].signNumber

                    if (houseNumber == 1) {
                        val str1 = getPlanetsFind(5, 8, 11, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 2) {
                        val str1 = getPlanetsFind(4, 7, 10, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 3) {
                        val str1 = getPlanetsFind(6, 9, 12, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 4) {
                        val str1 = getPlanetsFind(8, 11, 2, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 5) {
                        val str1 = getPlanetsFind(7, 10, 1, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 6) {
                        val str1 = getPlanetsFind(3, 9, 12, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 7) {
                        val str1 = getPlanetsFind(11, 2, 5, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 8) {
                        val str1 = getPlanetsFind(10, 1, 4, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 9) {
                        val str1 = getPlanetsFind(3, 6, 12, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 10) {
                        val str1 = getPlanetsFind(2, 5, 8, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 11) {
                        val str1 = getPlanetsFind(1, 4, 7, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 12) {
                        val str1 = getPlanetsFind(3, 6, 9, charts)
                        SignAsplist.add(str1)
                    }
                }

                // Published only after every cell has its entry, so readers never see a partial
                // list.
                signAspectsList = SignAsplist

                // The house label is the list position plus one. In the North layout House 1 is
                // therefore the reference cell, and in the South layout it is the sign-1 cell.
                charts.forEachIndexed { chartIndex, c ->
                    val houseNumber = chartIndex + 1
                    // Indexed by signNumber − 1, so signNumber must lie between 1 and 12. Element
                    // 0 is the sign and element 1 its lord.
                    val signLordPair = signsAndLords[c.signNumber - 1]
                    // Names are joined with "," and no space, unlike the ", " lists built below.
                    var innerPlanets = c.innerPlanets.joinToString(",")
                    val aspectsText = SignAsplist[chartIndex]

                    // A cell with no bodies reads "None".
                    if (innerPlanets.trim().isEmpty()) innerPlanets = "None"
                    var houseAspects = ""
                    // Collects the planet names whose aspect entries land on this cell's house,
                    // with the house counted from ppRashi.
                    aspList.forEach {
                        val houseNumberAspecting = it.split("-")[0].toInt()
                        val planetName = it.split("-")[1]

                        if (houseNumberAspecting == getPlanetHouseNumberFromAscendant(ppRashi, c.signNumber)) {
                            houseAspects += "$planetName, "
                        }
                    }
                    // Removes the trailing ", " left by the loop, then falls back to "None" when
                    // nothing matched.
                    if (houseAspects.isNotEmpty()) {
                        houseAspects = houseAspects.substring(0, houseAspects.length - 2)
                    }
                    if (houseAspects.trim().isEmpty()) {
                        houseAspects = "None"
                    }

                    // The card rows come in a fixed order: sign and ruler, planets in the house,
                    // aspecting planets, aspecting signs, then the lord's nakshatra when it is
                    // found.
                    val details = ArrayList<Models.HouseDetails.DetailsModel>()
                    details.add(
                        Models.HouseDetails.DetailsModel(
                            "Sign & Ruler",
                            "${signLordPair[0]}, ${signLordPair[1]}"
                        )
                    )
                    details.add(
                        Models.HouseDetails.DetailsModel(
                            "Planets in House",
                            innerPlanets
                        )
                    )
                    details.add(
                        Models.HouseDetails.DetailsModel(
                            aspectingPlanetsTitle_1,
                            houseAspects
                        )
                    )
                    details.add(
                        Models.HouseDetails.DetailsModel(
                            aspectingPlanetsTitle_2,
                            aspectsText
                        )
                    )

                    // Adds the title_3 row with the nakshatra of this sign's lord, found by a
                    // case-insensitive name match. No row is added when the lord's name is not in
                    // the list.
                    for (i in divisionalNakshatra.indices) {
                        if (divisionalNakshatra[i].planet.equals(signLordPair[1], true)) {
                            details.add(
                                Models.HouseDetails.DetailsModel(
                                    title_3,
                                    divisionalNakshatra[i].nakshatra
                                )
                            )
                        }
                    }

                    houseDetails.add(
                        Models.HouseDetails(
                            "House $houseNumber",
                            details
                        )
                    )
                }

                val map = hashMapOf("Ascendant" to "",
                    "Sun" to "",
                    "Moon" to "",
                    "Mars" to "",
                    "Mercury" to "",
                    "Jupiter" to "",
                    "Venus" to "",
                    "Saturn" to "",
                    "Rahu" to "",
                    "Ketu" to "",
                    "Uranus" to "",
                    "Neptune" to "",
                    "Pluto" to ""
                )

                aspList.forEach {
                    val houseNumberAspecting = it.split("-")[0].toInt()
                    val planetName = it.split("-")[1]

                    val planets = charts[houseNumberAspecting - 1].innerPlanets

                    var planetsToString = ""
                    planets.forEach { planet ->
                        if (planet != "Ascendant" && planet != "Uranus" && planet != "Neptune" && planet != "Pluto")
                            planetsToString += "$planet, "
                    }

                    if (planetsToString.trim().isNotEmpty()) {
                        planetsToString = planetsToString.substring(0, planetsToString.length - 2)

                        if (map[planetName]!!.isNotEmpty()) {
                            map[planetName] = "${map[planetName]}, $planetsToString"
                        } else {
                            map[planetName] = planetsToString
                        }
                    }
                }

                for ((key, value) in map) {
                    if (value == "") map[key] = "None"
                }

                // Planets
                planetDetails.clear()
                // chartIndex counts cells as they are scanned, so it matches SignAsplist's index.
                // A planet found in no cell keeps house 0 and "None" everywhere.
                for (i in planetsRange) {
                    // These defaults stay for a name found in no cell. Every cell that holds the
                    // name overwrites all the fields, so the last such cell in list order wins.
                    var chartIndex = 0
                    var sign = "None"
                    var houseNumber = 0
                    var aspects = "None"
                    var karaka = "None"
                    var innerPlanetsOppositeHouse = "None"
                    var houseAspects = "None"
                    var dailyJathagam = "None"
                    var innerPlanets = "None"

                    charts.forEach { c ->
                        c.innerPlanets.forEach { planetName ->
                            if (planetName == planetNames[i]) {
                                // House counted from the reference sign. Example: ppRashi 10 and a
                                // planet in sign 3 give 3 − 10 + 1 = −6, which becomes 6 after
                                // adding 12.
                                houseNumber = getPlanetHouseNumberFromAscendant(
                                    ppRashi,
                                    c.signNumber
                                )
                                // The sign name comes from the shared signs list by the cell's
                                // sign number.
                                sign = signs[c.signNumber - 1]
                                // getRelationShips compares lower-cased names, so the spelling in
                                // signs must match its sign literals apart from letter case.
                                aspects = getRelationShips(planetName, sign)
                                // getKaraka reads divisionalNakshatra, which at this point holds
                                // only the ascendant and the bodies. The special lagnas are
                                // appended later, after this loop.
                                karaka = getKaraka(planetName)
                                // Sign-aspect text of the cell that holds the planet, taken by the
                                // same list index the house cards use.
                                houseAspects = SignAsplist[chartIndex]

                                // Planets whose aspect entries fall on this planet's house, joined
                                // with ", ".
                                var houseAspectsLoc = ""
                                aspList.forEach {
                                    val houseNumberAspecting = it.split("-")[0].toInt()
                                    val planetName = it.split("-")[1]

                                    // Compared with the house number just computed for this cell,
                                    // not with the cell's list position.
                                    if (houseNumberAspecting == houseNumber) {
                                        houseAspectsLoc += "$planetName, "
                                    }
                                }
                                if (houseAspectsLoc.isNotEmpty()) {
                                    houseAspectsLoc = houseAspectsLoc.substring(
                                        0,
                                        houseAspectsLoc.length - 2
                                    )
                                }
                                if (houseAspectsLoc.trim().isEmpty()) {
                                    houseAspectsLoc = "None"
                                }
                                innerPlanetsOppositeHouse = houseAspectsLoc

                                // details[0] holds "<position>. <name>", and the first three
                                // characters are dropped to leave the title_3 text.
                                nakshatraDetails.forEach { details ->
                                    if (details.title.equals(planetName, true)) {
                                        dailyJathagam = details.details[0].value
                                            .substring(3, details.details[0].value.length)
                                    }
                                }
                                // The other bodies in the same cell, excluding the planet itself.
                                // It reads "None" when the planet is alone there.
                                innerPlanets = ""
                                c.innerPlanets.forEach {
                                    if (it != planetName) {
                                        innerPlanets += "$it, "
                                    }
                                }
                                if (innerPlanets.length > 0) {
                                    innerPlanets = innerPlanets.substring(0, innerPlanets.length - 2)
                                }
                                if (innerPlanets.isEmpty()) {
                                    innerPlanets = "None"
                                }

                            }
                        }
                        chartIndex++
                    }

                    // All eight rows are always added, in this order, even for a planet that was
                    // not found.
                    val details = ArrayList<Models.PlanetDetails.DetailsModel>()
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "Sign",
                            sign
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "House",
                            houseNumber.toString()
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "Relationship",
                            aspects
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "Karaka",
                            karaka
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            aspectingPlanetsTitle_1,
                            innerPlanetsOppositeHouse
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            aspectingPlanetsTitle_2,
                            houseAspects
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "Planet in Same Sign",
                            innerPlanets
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            title_3,
                            dailyJathagam
                        )
                    )

                    // The card is keyed by planetNames[i] together with that name's image.
                    planetDetails.add(
                        Models.PlanetDetails(
                            planetNames[i],
                            details,
                            getPlanetsImageURL(planetNames[i])
                        )
                    )
                }
            }

            // BHAVACHALIT replaces the sign cells after the detail cards are built, and then
            // empties divisionalNakshatra. The model returned for this chart type therefore has no
            // nakshatra entries.
            if (chartType == "BHAVACHALIT") {
                // Needs divisionalNakshatra to hold exactly one "Ascendant" entry, which is why
                // this runs before the clear below. It also rewrites the sign of every entry in
                // place.
                val list = getBhavaChalitCharts(type)
                charts.clear()
                charts.addAll(list)

                divisionalNakshatra.clear()
            }

            // Special lagnas are added only for D1 and only after the planet cards. getKaraka
            // filters out just Ascendant, Ketu and the outer planets, so appending these earlier
            // would put them into the karaka ranking.
            if (chartType == "D1") {
                if (needOtherLagnas) {
                    // Special Lagnas
                    var sunDegree = 0.0
                    // Each of these values stays 0.0 when its body has no entry in the list.
                    var moonDegree = 0.0
                    var ascFullDegree = 0.0

                    // The full longitudes are parsed back from the degreeDt text of each entry.
                    for (i in divisionalNakshatra.indices) {
                        val item = divisionalNakshatra[i]
                        if (item.planet.equals("Sun", true))
                            sunDegree = item.degreeDt.toDouble()

                        if (item.planet.equals("Ascendant", true))
                            ascFullDegree = item.degreeDt.toDouble()

                        if (item.planet.equals("Moon", true))
                            moonDegree = item.degreeDt.toDouble()
                    }

                    // Ghatika Lagna
                    divisionalNakshatra.add(
                        getGhatikaLagna(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // Indu Lagna
                    val ltAscNinthHouseNumber = ppRashi + 8

                    // The Moon's sign number, counted from 1, taken from its full longitude.
                    val moonSign = getSignNumberFromFullDegree(moonDegree)
                    val gtMoonNinthHouseNumber = moonSign + 8

                    // The ninth sign counted from a given sign. Example: ppRashi 5 gives 13, which
                    // is above 12, so 5 − 4 = 1; ppRashi 2 gives 10. The same rule applies to the
                    // Moon's sign.
                    val ascNinthHouseNumber =
                        if (ltAscNinthHouseNumber > 12) ppRashi - 4 else ltAscNinthHouseNumber
                    val moonNinthHouseNumber =
                        if (gtMoonNinthHouseNumber > 12) moonSign - 4 else gtMoonNinthHouseNumber

                    // Element 1 of each pair is the lord's name. getInduLagnaPoints turns those
                    // two names into point values.
                    val ascNinthSignLord = signsAndLords[ascNinthHouseNumber - 1][1]
                    val moonNinthSignLord = signsAndLords[moonNinthHouseNumber - 1][1]

                    // The Moon's full longitude and the two lord names go in, and a complete
                    // Nakshatra entry comes back.
                    val induLagnaDegree =
                        getInduLagna(moonDegree, ascNinthSignLord, moonNinthSignLord)
                    divisionalNakshatra.add(induLagnaDegree)

                    // Hora Lagna
                    divisionalNakshatra.add(
                        getHoraLagna(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // MC Lagna
                    divisionalNakshatra.add(getMC(ascendant[1]))

                    // Shree Lagna
                    val moonNakshatra = getNakshatraName(moonDegree)
                    // The Moon's nakshatra position tells getShreeLagna where that nakshatra
                    // starts.
                    val shreeLagna =
                        getShreeLagna(ascFullDegree, moonDegree, moonNakshatra.position)
                    divisionalNakshatra.add(shreeLagna)

                    // Maandi Lagna
                    divisionalNakshatra.add(
                        getMaandiLagna(
                            dateTime, latitude, longitude, locationOffset
                        )
                    )

                    // Bhava Lagna
                    divisionalNakshatra.add(
                        bhavaLagna(
                            sunDegree, dateTime, latitude, longitude, locationOffset
                        )
                    )

                    // Gulika
                    divisionalNakshatra.add(
                        gulika(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // Varnada
                    divisionalNakshatra.add(
                        varnada(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // Kunda
                    divisionalNakshatra.add(
                        kunda(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // Yoga Sphuta
                    divisionalNakshatra.add(
                        yogaSphuta(
                            sunDegree,
                            moonDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // AvaYoga Sphuta
                    divisionalNakshatra.add(
                        avayogaSphuta(
                            sunDegree,
                            moonDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )
                }
            }

            println(":// divisional nakshatra $divisionalNakshatra")

        } catch (e: Exception) {
            // The exception is only printed. The lists keep whatever had been added before the
            // failure.
            e.printStackTrace()
        }
        // charts!! throws NullPointerException when the failure happened before the cell list was
        // created.
        return Models.DetailsModel(charts!!, divisionalNakshatra, chartType)
    }

    /**
     * Rotates the cells so that the first one with lagnaFlag "Y" comes first, keeping their order
     * and wrapping round. Example: with the flag at index 3 the result is indices 3 to 11, then 0
     * to 2. With no flagged cell the first loop adds nothing and the second copies every cell, so
     * the order stays the same.
     */
    private fun reorderToNorthChart(models: List<Models.ChartModel>): List<Models.ChartModel> {
        val groupA = mutableListOf<Models.ChartModel>()
        var hasGroupA = false

        // First loop: add Group A items
        for (model in models) {
            // Once the flagged cell is seen, every later cell is taken as well.
            if (model.lagnaFlag == "Y" || hasGroupA) {
                hasGroupA = true
                groupA.add(model)
            }
        }

        // Second loop: add Group B items
        for (model in models) {
            // The cells before the flagged one are appended at the end, and the loop stops at the
            // flag.
            if (model.lagnaFlag == "Y") {
                break
            }
            groupA.add(model) // Add Group B after Group A
        }

        // A new list is returned; the caller's list is left as it was.
        return groupA
    }

    // Calculate the ghatika or hora lagna
    private fun getGhatikaOrHoraLagnaDegree(
        sunDegree: Double, birthDate: Date, latitude: String, longitude: String,
        locationOffset: String, forHour: Boolean
    ): Double {

        // Sunrise time
        val riseTimeCal = Calendar.getInstance()
        // The sunrise is taken from SunRiseSunSet for the birth date, with the same coordinates
        // and offset.
        riseTimeCal.time =
            SunRiseSunSet().get(birthDate, latitude, longitude, locationOffset).riseTime

        // When birthDate is earlier than the sunrise returned for its own date, the sunrise of the
        // day before is used instead.
        if (birthDate.compareTo(riseTimeCal.time) < 0) {
            riseTimeCal.add(Calendar.DATE, -1)
            riseTimeCal.time =
                SunRiseSunSet().get(riseTimeCal.time, latitude, longitude, locationOffset).riseTime
        }

        val sunRiseTime = riseTimeCal.time

        // Milliseconds from the chosen sunrise to the birth time. The step above keeps this from
        // being negative as long as the previous day's sunrise comes before the birth time.
        val diff = birthDate.time - sunRiseTime.time
        // Whole minutes, with the remainder dropped by Long division.
        val diffMinutes = (diff / 1000) / 60

        // Long arithmetic: hora adds half a degree per minute and ghatika five quarters of a
        // degree per minute, both truncated. Example: 90 minutes after sunrise gives +45 for hora
        // and +112 for ghatika, since 450 / 4 truncates to 112.
        val lagna =
            sunDegree + (if (forHour) diffMinutes / 2 else diffMinutes * 5 / 4)

        // Values above 360 are reduced by the remainder; exactly 360 is kept as it is.
        return if (lagna > 360) lagna % 360 else lagna
    }

    // Calculate the ghatika lagna
    private fun getGhatikaLagna(
        sunDegree: Double,
        birthDate: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.Nakshatra {
        // Uses the ghatika rate (forHour false). The result is then split into sign and in-sign
        // degree, like every other point in this class.
        val ghatikaLagna =
            getGhatikaOrHoraLagnaDegree(
                sunDegree,
                birthDate,
                latitude,
                longitude,
                locationOffset,
                false
            )

        // Sign number counted from 1, as given by the shared helper.
        val ghatikaPlanetSignNumber = getSignNumberFromFullDegree(ghatikaLagna)
        val rem = ghatikaPlanetSignNumber - 1
        // Example: if 200.0 falls in sign 7, rem is 6 and the in-sign degree is 200 − 180 = 20.0.
        val ghatikaNormalDegree = ghatikaLagna - (rem * 30)
        val nakshatraName = getNakshatraName(ghatikaLagna)
        // Same Nakshatra layout as for the bodies: name, DMS text, sign name, nakshatra position
        // and name, pada, and the full longitude as text.
        val ghatikaNakshatra: Models.Nakshatra =
            Models.Nakshatra(
                "Ghati Lagna",
                toDMS(ghatikaNormalDegree),
                getSign(rem),
                nakshatraName.position.toString(),
                nakshatraName.nakshatra,
                getPada(ghatikaLagna),
                ghatikaLagna.toString()
            )
        return ghatikaNakshatra
    }

    /**
     * Point value for a sign lord's name. Rahu, Ketu and any other name get 0.
     */
    private fun getInduLagnaPoints(planetName: String): Int {
        return when (planetName) {
            "Sun" -> 30
            "Moon" -> 16
            "Mars" -> 6
            "Mercury" -> 8
            "Jupiter" -> 10
            "Venus" -> 12
            "Saturn" -> 1
            else -> 0
        }
    }

    // Calculate induLagna
    private fun getInduLagna(moonAstro: Double, ascNinthSign: String, moonNinthSign: String): Models.Nakshatra {
        // Both ninth-sign lords are scored, and their sum is taken modulo 12.
        val ascNinthPoints = getInduLagnaPoints(ascNinthSign)
        val moonNinthPoints = getInduLagnaPoints(moonNinthSign)

        val totPoints = (ascNinthPoints + moonNinthPoints) % 12
        // Moves the Moon forward by (total − 1) signs. Example: Sun (30) and Moon (16) give 46 %
        // 12 = 10, so 10·30 − 30 = 270 is added. A total of 0 gives the Moon's longitude minus 30.
        var induLagna = moonAstro + (totPoints * 30 - 30)

        // Only values above 360 are wrapped.
        if (induLagna > 360) {
            induLagna %= 360
        }

        // The sign number, in-sign degree and nakshatra are derived from the wrapped value in the
        // same way as for the other lagnas.
        val induSignNumber = getSignNumberFromFullDegree(induLagna)
        val rem = induSignNumber - 1
        val normalDegree = induLagna - (rem * 30)
        val nakshatraName = getNakshatraName(induLagna)
        val nakshatra: Models.Nakshatra =
            Models.Nakshatra(
                "Indu Lagna",
                toDMS(normalDegree),
                getSign(rem),
                nakshatraName.position.toString(),
                nakshatraName.nakshatra,
                getPada(induLagna),
                induLagna.toString()
            )
        return nakshatra
    }

    // Calculate hora lagna
    private fun getHoraLagna(
        sunDegree: Double,
        birthDate: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.Nakshatra {

        // Uses the hora rate (forHour true): half a degree per whole minute since sunrise, added
        // to the Sun's longitude.
        val horaLagna = getGhatikaOrHoraLagnaDegree(
            sunDegree, birthDate, latitude, longitude, locationOffset, true
        )

        // The sign number and in-sign degree come from the same helpers as for the ghatika value.
        val horaPlanetSignNumber = getSignNumberFromFullDegree(horaLagna)
        val rem = horaPlanetSignNumber - 1
        val horaLagnaNormalDegree = horaLagna - (rem * 30)
        val nakshatraName = getNakshatraName(horaLagna)
        val horaLagnaNakshatra: Models.Nakshatra =
            Models.Nakshatra(
                "Hora Lagna",
                toDMS(horaLagnaNormalDegree),
                getSign(rem),
                nakshatraName.position.toString(),
                nakshatraName.nakshatra,
                getPada(horaLagna),
                horaLagna.toString()
            )
        return horaLagnaNakshatra
    }

    // Calculate mc
    private fun getMC(mcDegree: Double): Models.Nakshatra {
        // The MC full longitude is the ascendant helper's second value, passed in unchanged with
        // no divisional mapping.
        val mcPlanetSignNumber = getSignNumberFromFullDegree(mcDegree)
        val rem = mcPlanetSignNumber - 1
        val mcNormalDegree = mcDegree - (rem * 30)

        // The nakshatra and pada are taken from the full MC longitude, not from the in-sign
        // degree.
        val nakshatraName = getNakshatraName(mcDegree)
        val nakshatra = Models.Nakshatra(
            "MC",
            toDMS(mcNormalDegree),
            getSign(rem),
            nakshatraName.position.toString(),
            nakshatraName.nakshatra,
            getPada(mcDegree),
            mcDegree.toString()
        )
        return nakshatra
    }

    // Calculate shree lagna
    private fun getShreeLagna(ascendentDegrees: Double, moonDegrees: Double, moonNakshatraId: Int): Models.Nakshatra {
        // Start of the Moon's nakshatra, each nakshatra being 13.333... degrees wide. Example:
        // position 2 starts at 13.333.
        val xlagna = moonNakshatraId * 13.333333333333334 - 13.333333333333334
        // Degrees the Moon has travelled inside its nakshatra.
        var x2lagna = moonDegrees - xlagna
        x2lagna /= 13.333333333333334
        // The fraction travelled, scaled to a full circle. Example: a Moon at 20.0 in nakshatra 2
        // has covered 6.667 of 13.333, half of it, which gives 180 to be added to the ascendant.
        x2lagna *= 360.0
        var shreeLagna = x2lagna + ascendentDegrees
        // Wrapped only above 360.
        if (shreeLagna > 360) {
            shreeLagna %= 360
        }

        val shreeLagnaNumber = getSignNumberFromFullDegree(shreeLagna)
        val rem = shreeLagnaNumber - 1
        val shreeLagnaNormalDegree = shreeLagna - (rem * 30)
        val nakshatraName = getNakshatraName(shreeLagna)
        val nakshatra = Models.Nakshatra(
            "Shree Lagna",
            toDMS(shreeLagnaNormalDegree),
            getSign(rem),
            nakshatraName.position.toString(),
            nakshatraName.nakshatra,
            getPada(shreeLagna),
            shreeLagna.toString()
        )
        return nakshatra
    }

    // Get maandi sections
    private fun getMaandiSections(dateTime: Date): List<Int> {
        // Determine the day of the week
        val dayFormat = SimpleDateFormat("EEEE", Locale.US) // Full name of the day
        // The weekday of the given Date, in English and lower case, in the default time zone. Any
        // unexpected text falls to the 0, 0 entry.
        val day = dayFormat.format(dateTime).lowercase()

        // Index 0 is used for the day span and index 1 for the night span. The count feeds
        // maandiDuration in getMaandiLagna.
        return when (day) {
            "saturday" -> listOf(2, 14)
            "friday" -> listOf(6, 18)
            "monday" -> listOf(22, 6)
            "tuesday" -> listOf(18, 2)
            "sunday" -> listOf(26, 10)
            "wednesday" -> listOf(14, 26)
            "thursday" -> listOf(10, 22)
            else -> listOf(0, 0)
        }
    }

    // Calculate maandi lagna
    private fun getMaandiLagna(
        dateTime: Date, latitude: String, longitude: String, locationOffset: String
    ): Models.Nakshatra {
        // Get sunrise and sunset
        var riseTime = Calendar.getInstance()
        // A Calendar holding the sunset for the span that contains dateTime, chosen below.
        var setTime = Calendar.getInstance()

        // Rise and set for the date. If that sunrise is still after dateTime, the previous day's
        // rise and set are used instead.
        var sunRiseSet = SunRiseSunSet().get(dateTime, latitude, longitude, locationOffset)
        riseTime.time = sunRiseSet.riseTime
        setTime.time = sunRiseSet.setTime

        if (sunRiseSet.riseTime.compareTo(dateTime) > 0) {
            riseTime.add(Calendar.DAY_OF_MONTH, -1)
            sunRiseSet = SunRiseSunSet().get(riseTime.time, latitude, longitude, locationOffset)
            riseTime.time = sunRiseSet.riseTime
            setTime.time = sunRiseSet.setTime
        }

        // The next sunrise after the chosen one closes the night span.
        var nextRiseTime = Calendar.getInstance()
        nextRiseTime.time = riseTime.time
        nextRiseTime.add(Calendar.DATE, 1)
        nextRiseTime.time =
            SunRiseSunSet().get(nextRiseTime.time, latitude, longitude, locationOffset).riseTime

        // 0 selects the day entry of getMaandiSections and 1 the night entry.
        var isAfterNoon = 0

        var sunriseValue = Date()
        var sunsetValue = Date()

        var day = Date()

        // Day span runs from sunrise to sunset; night span runs from sunset to the next sunrise.
        // day holds the start of the chosen span, and its weekday picks the sections.
        if (riseTime.time <= dateTime && dateTime <= setTime.time) {
            sunriseValue = riseTime.time
            day = riseTime.time
            sunsetValue = setTime.time
        } else if (setTime.time <= dateTime && dateTime <= nextRiseTime.time) {
            isAfterNoon = 1
            sunriseValue = setTime.time
            day = setTime.time
            sunsetValue = nextRiseTime.time
        }

        // Get day duration
        val diff = sunsetValue.time - sunriseValue.time
        // Length of the chosen span in whole seconds.
        val diffSeconds = diff / 1000

        // A thirtieth of the span, times 2.5. Together with the division by 2.5 below, Maandi
        // falls sections/30 of the span after its start. Example: a 12-hour day is 43200 s, giving
        // a dayDuration of 3600.
        val dayDuration = diffSeconds * 2.5 / 30

        // Example, continued: a Saturday day span gives 2 sections, so 3600·2/2.5 = 2880 s, which
        // is 48 minutes after sunrise.
        val maandiSections = getMaandiSections(day)[isAfterNoon]

        val maandiDuration = dayDuration * maandiSections / 2.5

        val calendar = Calendar.getInstance()
        calendar.time = day
        // Shifted by whole seconds, after rounding.
        calendar.add(Calendar.SECOND, maandiDuration.roundToInt())
        day = calendar.time

        val lat = latitude.toDouble()
        val lon = longitude.toDouble()

        val dtCalendar = Calendar.getInstance()
        dtCalendar.time = day
        // From here the moment goes through the same offset conversion and SweDate steps as
        // getChart, and Maandi is the ascendant at that moment.
        dtCalendar.time = getLocationBasedCalendar(dtCalendar, locationOffset)

        val year = dtCalendar.get(Calendar.YEAR)
        val month = dtCalendar.get(Calendar.MONTH) + 1
        val day_ = dtCalendar.get(Calendar.DAY_OF_MONTH)

        val hour = dtCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = dtCalendar.get(Calendar.MINUTE)
        val second = dtCalendar.get(Calendar.SECOND)
        val millis = dtCalendar.get(Calendar.MILLISECOND)

        val hourDecimal = hour + (minute / 60.0) + (second / 3600.0) + (millis / 3600000.0)

        val sweDate = SweDate(year, month, day_, hourDecimal, true)

        // Index 0 of the helper's array is taken, as for the birth ascendant. SyreRelApp.swissEph
        // must be set.
        val ascendant = getAscendantFullDegree(SyreRelApp.swissEph!!, sweDate, lon, lat)

        val maandiLagna = ascendant[0]

        val signNo = getSignNumberFromFullDegree(maandiLagna)

        val rem = signNo - 1

        val normalDegree = maandiLagna - (rem * 30)

        val nakshatra = getNakshatraName(maandiLagna)

        val maandiNakshatra = Models.Nakshatra(
            "Maandi",
            toDMS(normalDegree),
            getSign(rem),
            nakshatra.position.toString(),
            nakshatra.nakshatra,
            getPada(maandiLagna),
            maandiLagna.toString()
        )

        return maandiNakshatra
    }

    // Calculate bhava lagna
    fun bhavaLagna(
        sunDegree: Double,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.Nakshatra {

        // Get sunrise
        val riseTime = Calendar.getInstance()
        // Sunrise of the birth date. A birth time before that sunrise switches to the previous
        // day's sunrise.
        riseTime.time =
            SunRiseSunSet().get(dateTime, latitude, longitude, locationOffset).riseTime

        if (dateTime.compareTo(riseTime.time) < 0) {
            riseTime.add(Calendar.DATE, -1)
            riseTime.time =
                SunRiseSunSet().get(riseTime.time, latitude, longitude, locationOffset).riseTime
        }

        // Milliseconds since the chosen sunrise, then turned into whole seconds.
        val diff = dateTime.time - riseTime.time.time
        val diffSeconds = diff / 1000

        // One degree for every four minutes since sunrise. Example: 120 minutes adds 120/4 = 30
        // degrees to the Sun's longitude.
        var bhavaLagna = sunDegree + diffSeconds / 60.0 / 4

        if (bhavaLagna > 360) {
            bhavaLagna %= 360
        }

        val signNumber = getSignNumberFromFullDegree(bhavaLagna)
        val rem = signNumber - 1

        val normalDegree = bhavaLagna - (rem * 30)

        val nakshatra = getNakshatraName(bhavaLagna)

        val bhavaNakshatra = Models.Nakshatra(
            "Bhaava Lagna",
            toDMS(normalDegree),
            getSign(rem),
            nakshatra.position.toString(),
            nakshatra.nakshatra,
            getPada(bhavaLagna),
            bhavaLagna.toString()
        )
        return bhavaNakshatra
    }

    // Calculate gulika
    fun gulika(
        sunDegree: Double,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.Nakshatra {
        // Part number, from 1 to 8, of the span whose start gives Gulika, indexed by
        // Calendar.DAY_OF_WEEK − 1 so that index 0 is Sunday. Example: Sunday gives 7 by day and 3
        // by night.
        val horas = listOf(
            mapOf("Day" to 7, "Night" to 3),
            mapOf("Day" to 6, "Night" to 2),
            mapOf("Day" to 5, "Night" to 1),
            mapOf("Day" to 4, "Night" to 7),
            mapOf("Day" to 3, "Night" to 6),
            mapOf("Day" to 2, "Night" to 5),
            mapOf("Day" to 1, "Night" to 4)
        )

        // These Calendars hold the rise and set of the span that contains dateTime.
        var riseTime = Calendar.getInstance()
        var setTime = Calendar.getInstance()

        val sunRiseSet = SunRiseSunSet().get(dateTime, latitude, longitude, locationOffset)
        riseTime.time = sunRiseSet.riseTime
        setTime.time = sunRiseSet.setTime

        // Same rise and set choice as in getMaandiLagna: a sunrise still after dateTime switches
        // to the previous day.
        if (sunRiseSet.riseTime.compareTo(dateTime) > 0) {
            riseTime.add(Calendar.DAY_OF_MONTH, -1)

            val setOfDT =
                SunRiseSunSet().get(riseTime.time, latitude, longitude, locationOffset)
            riseTime.time = setOfDT.riseTime
            setTime.time = setOfDT.setTime
        }

        // The next sunrise marks the end of the night span.
        var nextRiseTime = Calendar.getInstance()
        nextRiseTime.time = riseTime.time
        nextRiseTime.add(Calendar.DATE, 1)

        nextRiseTime.time =
            SunRiseSunSet().get(nextRiseTime.time, latitude, longitude, locationOffset).riseTime

        var isAfterNoon = false

        var sunriseValue = Date()
        var sunsetValue = Date()

        var day = Date()

        // The span that contains dateTime decides day or night. day becomes the start of that
        // span, and its weekday picks the row in horas.
        if (riseTime.time <= dateTime && dateTime <= setTime.time) { // day
            sunriseValue = riseTime.time
            day = riseTime.time
            sunsetValue = setTime.time
            isAfterNoon = false
        } else if (setTime.time <= dateTime && dateTime <= nextRiseTime.time) { // night
            isAfterNoon = true
            sunriseValue = setTime.time
            day = setTime.time
            sunsetValue = nextRiseTime.time
        }

        val gulikaCalendar = Calendar.getInstance()
        gulikaCalendar.time = day

        var dayNum = 0

        // The weekday of the span start selects the night or the day part number.
        if (isAfterNoon) {
            dayNum =
                horas[gulikaCalendar.get(Calendar.DAY_OF_WEEK) - 1]["Night"]!!
            day = gulikaCalendar.time
        } else {
            dayNum =
                horas[gulikaCalendar.get(Calendar.DAY_OF_WEEK) - 1]["Day"]!!
        }

        val gulika = mutableListOf<Date>()

        val workDate = Calendar.getInstance()
        workDate.time = day

        // Each span is cut into eight equal parts, measured in milliseconds. diff.toInt() holds
        // parts shorter than about 24 days.
        val diff = (sunsetValue.time - sunriseValue.time) / 8

        // gulika[k] holds the start of part k + 1, because the current start is stored before
        // moving on. Example: a 12-hour day gives 90-minute parts, so part 7 starts 9 hours after
        // sunrise.
        for (i in 0..7) {
            workDate.add(Calendar.MILLISECOND, diff.toInt())
            gulika.add(day)
            day = workDate.time
        }

        // dayNum counts from 1, hence the − 1.
        val gulikaDate = gulika[dayNum - 1]
        val dtCalendar = Calendar.getInstance()
        dtCalendar.time = gulikaDate
        // Uses the overload that takes a Date and text coordinates, and reads index 0 as the
        // ascendant at the start of that part.
        val newAscendant =
            getAscendantFullDegree(dtCalendar.time, latitude, longitude, locationOffset)
        val gulikaLagna = newAscendant[0]

        val signNumber = getSignNumberFromFullDegree(gulikaLagna)
        val rem = signNumber - 1

        val normalDegree = gulikaLagna - (rem * 30)
        val nakshatra = getNakshatraName(gulikaLagna)

        val gulikaNakshatra = Models.Nakshatra(
            "Gulika",
            toDMS(normalDegree),
            getSign(rem),
            nakshatra.position.toString(),
            nakshatra.nakshatra,
            getPada(gulikaLagna),
            gulikaLagna.toString()
        )

        return gulikaNakshatra
    }


    // Calculate varnada lagna
    fun varnada(
        sunDegree: Double,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.Nakshatra {

        // Varnada combines the sign number of the birth ascendant with that of a lagna computed
        // from sunrise, using whether each sign number is odd or even.
        val newAscendant =
            getAscendantFullDegree(dateTime, latitude, longitude, locationOffset)
        val newAsc = newAscendant[0]

        // Sign number of the ascendant, counted from 1, by rounding up. Example: 95.0 gives
        // ceil(3.17) = 4.
        var _signNumber = ceil(newAsc / 30.0).toInt()

        getSign(_signNumber - 1)

        // An even sign number is "Even" and an odd one "Odd".
        val _nature = if (_signNumber % 2 == 0) "Even" else "Odd"
        // ascending sign and house number calculated
        val ghatikaLagnaDegree =
            getGhatikaOrHoraLagnaDegree(sunDegree, dateTime, latitude, longitude, locationOffset, true)

        // Comes from getGhatikaOrHoraLagnaDegree with forHour true, so it is the
        // half-degree-per-minute value.
        var signNumber = getSignNumberFromFullDegree(ghatikaLagnaDegree)
        getNakshatraName(ghatikaLagnaDegree)
        getSign(signNumber - 1)

        // Same parity test for the second sign number.
        val nature = if (signNumber % 2 == 0) "Even" else "Odd"
        // ghatika sign and house number calculated

        if (_nature == "Even") {
            // Even sign numbers are raised by one before the two are combined, for both values.
            _signNumber++
        }

        if (nature == "Even") {
            signNumber++
        }

        // Same parity adds the two numbers; different parity subtracts the second from the
        // ascendant's.
        var woNumber = if (_nature == nature) {
            _signNumber + signNumber
        } else {
            _signNumber - signNumber
        }

        // Brings the result into sign range: zero or below gets +11, above 12 gets −12, and
        // anything else −1, and getSign then receives woNumber − 1. Example: ascendant sign 1
        // (odd) and lagna sign 4 (even, raised to 5) differ, so 1 − 5 = −4, then +11 = 7, which
        // gives getSign(6).
        woNumber = if (woNumber <= 0) {
            woNumber + 11
        } else if (woNumber > 12) {
            woNumber - 12
        } else {
            woNumber - 1
        }

        // The degree, nakshatra, pada and longitude are those of the ascendant itself; only the
        // sign name comes from woNumber.
        val varnadaSignNumber = getSignNumberFromFullDegree(newAsc)
        val varnadaRem = varnadaSignNumber - 1
        val varnadaNormalDegree = newAsc - (varnadaRem * 30)
        val nakshatraName = getNakshatraName(newAsc)
        val normalDegree = toDMS(varnadaNormalDegree)
        val varnadaNakshatra = Models.Nakshatra(
            "Varnada Lagna",
            normalDegree,
            getSign(woNumber - 1),
            nakshatraName.position.toString(),
            nakshatraName.nakshatra,
            getPada(newAsc),
            newAsc.toString()
        )
        return varnadaNakshatra
    }

    // kunda
    fun kunda(
        sunDegree: Double,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.Nakshatra {

        // The ascendant is computed at dateTime through the text-coordinate overload.
        val newAscendant =
            getAscendantFullDegree(dateTime, latitude, longitude, locationOffset)
        var kundaLagna = newAscendant[0]

        // Multiplies the ascendant longitude by 81 and wraps it. Example: 10.0 gives 810, and 810
        // % 360 = 90.
        kundaLagna *= 81

        if (kundaLagna > 360) {
            kundaLagna %= 360
        }

        val signNumber = getSignNumberFromFullDegree(kundaLagna)
        val rem = signNumber - 1
        val decimalDegree = kundaLagna - (rem * 30)
        val nakshatraName = getNakshatraName(kundaLagna)

        val kundaNakshatra = Models.Nakshatra(
            "Kunda",
            toDMS(decimalDegree),
            getSign(rem),
            nakshatraName.position.toString(),
            nakshatraName.nakshatra,
            getPada(kundaLagna),
            kundaLagna.toString()
        )

        return kundaNakshatra
    }


    // yoga sphuta
    fun yogaSphuta(
        sunDegree: Double, moonDegree: Double, dateTime: Date, latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.Nakshatra {

        // The sum of the Sun and Moon longitudes plus 93.333 degrees. Example: Sun 100 and Moon
        // 200 give 393.333, wrapped to 33.333.
        var sphutaYogaLagna = sunDegree + moonDegree
        sphutaYogaLagna += 80 + 13.333

        if (sphutaYogaLagna > 360) {
            sphutaYogaLagna %= 360
        }

        val signNumber = getSignNumberFromFullDegree(sphutaYogaLagna)
        val rem = signNumber - 1
        val decimalDegree = sphutaYogaLagna - (rem * 30)
        val nakshatraName = getNakshatraName(sphutaYogaLagna)

        val yogaSphutaNakshatra = Models.Nakshatra(
            "Yoga Sphuta",
            toDMS(decimalDegree),
            getSign(rem),
            nakshatraName.position.toString(),
            nakshatraName.nakshatra,
            getPada(sphutaYogaLagna),
            sphutaYogaLagna.toString()
        )

        return yogaSphutaNakshatra
    }


    // avayogaSphuta
    fun avayogaSphuta(
        sunDegree: Double,
        moonDegree: Double,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.Nakshatra {

        // Computes the yoga sphuta again with the same formula as yogaSphuta instead of calling
        // that method.
        val AvayogaSphutayogaLagna = sunDegree + moonDegree + (80 + 13.333)

        var yogaSphuta = if (AvayogaSphutayogaLagna > 360) {
            AvayogaSphutayogaLagna % 360
        } else {
            AvayogaSphutayogaLagna
        }

        // Adds 186.6667 and wraps. Example: a yoga value of 33.333 gives 220.0.
        var avyogaSphuta = yogaSphuta + 186.6667

        if (avyogaSphuta > 360) {
            avyogaSphuta %= 360
        }

        // now get the sign
        val signNumber = getSignNumberFromFullDegree(avyogaSphuta)
        val rem = signNumber - 1
        val decimalDegree = avyogaSphuta - (rem * 30)
        val nakshatraName = getNakshatraName(avyogaSphuta)

        val AvyogaSphutaLagna = Models.Nakshatra(
            "AvaYoga Sphuta",
            toDMS(decimalDegree),
            getSign(rem),
            nakshatraName.position.toString(),
            nakshatraName.nakshatra,
            getPada(avyogaSphuta),
            avyogaSphuta.toString()
        )
        return AvyogaSphutaLagna
    }


    /**
     * Computes each body with Swiss Ephemeris and returns one ChartLocalModel per body, Ketu
     * included. On top of that it clears calculatedKarakas and appends to divisionalNakshatra and
     * nakshatraDetails. The entry point must therefore have cleared and seeded those lists with
     * the ascendant before calling it.
     */
    private fun getPlanets(
        ascendantPlanet: AscendantPlanet,
        chartType: String,
        sw: SwissEph,
        sd: SweDate,
        outerPlanets: Boolean,
        trueNode: Boolean,
        showDegree: Boolean = true,
        showHouseNo: Boolean = false
    ): MutableList<Models.ChartLocalModel> {

        // Models are added in the order of planetIds, with Ketu added right after the node.
        val localModels = mutableListOf<Models.ChartLocalModel>()

        // Define an array to hold the degrees of each planet
        val ds = DoubleArray(6)

        // Define a StringBuffer to hold the result of the planetary position calculations
        val serr = StringBuffer()

        // Mean or true node depending on trueNode
        val planetIds = if (outerPlanets) {
            // In both lists the node comes right after Saturn, so Rahu and then Ketu follow the
            // seven classic bodies, and Uranus, Neptune and Pluto come last when requested.
            intArrayOf(
                SwissEph.SE_SUN,
                SwissEph.SE_MOON,
                SwissEph.SE_MARS,
                SwissEph.SE_MERCURY,
                SwissEph.SE_JUPITER,
                SwissEph.SE_VENUS,
                SwissEph.SE_SATURN,
                if (trueNode) SwissEph.SE_TRUE_NODE else SwissEph.SE_MEAN_NODE,
                SwissEph.SE_URANUS,
                SwissEph.SE_NEPTUNE,
                SwissEph.SE_PLUTO
            )
        } else {
            intArrayOf(
                SwissEph.SE_SUN,
                SwissEph.SE_MOON,
                SwissEph.SE_MARS,
                SwissEph.SE_MERCURY,
                SwissEph.SE_JUPITER,
                SwissEph.SE_VENUS,
                SwissEph.SE_SATURN,
                if (trueNode) SwissEph.SE_TRUE_NODE else SwissEph.SE_MEAN_NODE
            )
        }

        // Cleared here so that the getKaraka calls of this run start from an empty ranking list.
        calculatedKarakas.clear()

        for (i in planetIds) {
            // The ephemeris name, used for the node test below and stored as planetName.
            val pname = sw.swe_get_planet_name(i)
            // Requests Swiss Ephemeris files, no nutation, speed values and sidereal positions, in
            // whatever sidereal mode the SwissEph object holds.
            val iflag = SwissEph.SEFLG_SWIEPH or SwissEph.SEFLG_NONUT or SwissEph.SEFLG_SPEED or SwissEph.SEFLG_SIDEREAL
            // ds receives the longitude at index 0 and the speed in longitude at index 3.
            val iflgret: Int = sw.swe_calc_ut(sd.julDay, i, iflag, ds, serr)

            // A return flag that differs only prints a warning; the values in ds are still used.
            if (iflgret != iflag) {
                if (serr.isNotEmpty()) {
                    System.err.println("Warning: $serr")
                } else {
                    System.err.println(String.format("Warning, different flags used (0x%x)", iflgret))
                }
            }

            // A negative speed in longitude marks the body as retrograde.
            val retro = if (ds[3] < 0) 1 else 0
            println(":// chart retro value ${ds[3]}")
            println(":// chart retro planetName $pname")

            // Sign of the D1 longitude, replaced by the divisional sign below when a varga
            // applies.
            var dat = getSignNumberFromFullDegree(ds[0])
            val rem = dat - 1
            val degree = ds[0] - (rem * 30)
            var dgr = toDMS(degree).trim().split("\\ ".toRegex())
            // Both ephemeris node names become "Rahu". That name must match an AscendantPlanet
            // constant for the valueOf below.
            var planet = if (pname == "mean Node") "Rahu" else if (pname == "true Node") "Rahu" else pname

            var degreeFull = ds[0]

            // Same divisional mapping as for the ascendant. degree keeps the D1 in-sign value, and
            // that is what normalDegree receives.
            if (chartType != "D1" && chartType != "SUN" && chartType != "MOON" && chartType != "BHAVACHALIT") {
                val vargaHelper = Vargahelper()
                val valueMap = vargaHelper.getDegreeVargaRashi(chartType, degree, dat, getSign(rem))
                val vargaDegree = valueMap["RashiDegree"]!!.toDouble()
                dgr = toDMS(vargaDegree).trim().split("\\ ".toRegex())
                dat = valueMap["HouseNo"]!!.toInt()
                // Divisional full longitude. Example: RashiDegree 5.0 with HouseNo 2 gives 5 + 30
                // = 35.0.
                degreeFull = vargaDegree + (30 * (dat - 1))
            }

            // Same override as in the entry points, so the reference cell for SUN and MOON charts
            // is the Sun's or the Moon's.
            val _ascendantPlanet =
                if (chartType == "SUN") AscendantPlanet.Sun else if (chartType == "MOON") AscendantPlanet.Moon else ascendantPlanet

            val ppRashi = dat
            // Label: the first three letters of the name, the degrees, the first three letters of
            // the sign, the minutes when showDegree is set, and " R" for a node or a negative
            // speed.
            val angle: String =
                "${planet.substring(0, 3)} ${dgr[0]} ${getSign(ppRashi - 1).substring(0, 3)} ${if (showDegree) dgr[1] else ""}${if (pname == "mean Node" || pname == "true Node" || retro == 1) " R" else ""}"
            // valueOf throws IllegalArgumentException unless the name exactly matches a constant.
            // "Y" marks the body the caller chose as reference.
            var flag = if (_ascendantPlanet == AscendantPlanet.valueOf(planet)) "Y" else "N"
            var retroFlag = if (retro == 1) "Y" else "N"

            val degreeValue = degree

            // retroValue keeps the raw speed text. planetName keeps the ephemeris name, so a node
            // has "mean Node" or "true Node" here while its label says Rahu.
            localModels.add(
                Models.ChartLocalModel(
                    dat,
                    ppRashi - 1,
                    angle,
                    flag,
                    planet,
                    retroFlag,
                    ds[3].toString(),
                    pname.toString(),
                    degreeValue.toString()
                )
            )

            println(":// planet details-- $dgr ")
            println(":// planet details-- $degreeFull ")
            println(":// planet details-- $degree ")

            // divisional chart planets nakshatra
            val next = degreeFull
            // The nakshatra and pada come from the divisional full longitude when a varga applies,
            // and from the D1 longitude otherwise.
            val nakshatraName = getNakshatraName(next)
            val nakshatra: Models.Nakshatra =
                Models.Nakshatra(
                    planet,
                    "${dgr[0]} ${dgr[1]} ${dgr[2]}",
                    getSign(ppRashi - 1),
                    nakshatraName.position.toString(),
                    nakshatraName.nakshatra,
                    getPada(next),
                    next.toString()
                )
            // Appended after the ascendant and in body order. Ketu's entry comes right after
            // Rahu's.
            divisionalNakshatra.add(nakshatra)

            val signLordPair = signsAndLords[getValidSignValue(ppRashi - 1)]

            val details = ArrayList<Models.NakshatraDetails.DetailsModel>()
            val nakshatraName_ = getNakshatraName(next)
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "",
                    "${nakshatraName_.position}. ${nakshatraName_.nakshatra}"
                )
            )
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Pada",
                    getPada(next)
                )
            )
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Lord",
                    getNakshatraName(next).lordModel.lord
                )
            )
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Sign Lord",
                    signLordPair[1]
                )
            )
            // Pada number and padaLords index, computed the same way as for the ascendant card.
            val padaLord = getPada(next).toInt()
            val padaStartIndex = (nakshatraName_.position - 1) * 4 + padaLord - 1
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Pada Lord",
                    padaLords[padaStartIndex]
                )
            )
            // The third DMS part is stripped of quote marks, parsed as a Double and rounded. A
            // part that is not numeric throws NumberFormatException here.
            nakshatraDetails.add(
                Models.NakshatraDetails(
                    planet,
                    "${dgr[0]} ${getSign(ppRashi - 1)} ${dgr[1]} ${
                        dgr[2].replace(
                            "\"",
                            ""
                        ).toDouble().roundToInt()
                    }",
                    details,
                    getPlanetsImageURL(planet)
                )
            )

            // Ketu is placed opposite to Rahu
            if (pname == "mean Node" || pname == "true Node") {
                // Ketu is placed 180 degrees from the node and then goes through the same steps as
                // the other bodies.
                planet = "Ketu"
                // Example: a node at 250.0 gives 430, which wraps to 70.
                var degreeFull = ds[0] + 180

                if (degreeFull > 360) {
                    degreeFull %= 360
                }

                // Sign number and in-sign degree of the opposite point, before any divisional
                // mapping.
                var _dat = getSignNumberFromFullDegree(degreeFull)
                val _rem = _dat - 1
                val _degree = degreeFull - (_rem * 30)
                var _dgr = toDMS(_degree).trim().split("\\ ".toRegex())

                // Same divisional mapping as for every other body, applied to Ketu's own D1 degree
                // and sign.
                if (chartType != "D1" && chartType != "SUN" && chartType != "MOON" && chartType != "BHAVACHALIT") {
                    val vargaHelper = Vargahelper()
                    val valueMap = vargaHelper.getDegreeVargaRashi(
                        chartType,
                        _degree,
                        _dat,
                        getSign(_rem)
                    )
                    val vargaDegree = valueMap["RashiDegree"]!!.toDouble()
                    _dgr = toDMS(vargaDegree).trim().split("\\ ".toRegex())
                    _dat = valueMap["HouseNo"]!!.toInt()
                    degreeFull = vargaDegree + (30 * (_dat - 1))
                }

                val ppRashi = _dat

                // The " R" is always present because this branch runs only for a node.
                val angle: String =
                    "${planet.substring(0, 3)} ${_dgr[0]} ${getSign(ppRashi - 1).substring(0, 3)} ${if (showDegree) _dgr[1] else ""}${if (pname == "mean Node" || pname == "true Node") " R" else ""}"
                var flag = if (_ascendantPlanet == AscendantPlanet.valueOf(planet)) "Y" else "N"
                // Ketu is always marked retrograde. Its retroValue reuses the node's speed, and
                // its planetName is null.
                var retroFlag = "Y"

                localModels.add(
                    Models.ChartLocalModel(
                        _dat,
                        ppRashi - 1,
                        angle,
                        flag,
                        planet,
                        retroFlag,
                        ds[3].toString(),
                        null,
                        _degree.toString()
                    )
                )

                // divisional chart planets nakshatra
                val next = degreeFull
                // Nakshatra and pada come from Ketu's full longitude, the divisional one when a
                // varga applies.
                val nakshatraName = getNakshatraName(next)
                val nakshatra: Models.Nakshatra =
                    Models.Nakshatra(
                        planet,
                        "${_dgr[0]} ${_dgr[1]} ${_dgr[2]}",
                        getSign(ppRashi - 1),
                        nakshatraName.position.toString(),
                        nakshatraName.nakshatra,
                        getPada(next),
                        next.toString()
                    )
                // Entry order stays ascendant, bodies, Rahu, Ketu, then any outer planets.
                divisionalNakshatra.add(nakshatra)

                val signLordPair = signsAndLords[getValidSignValue(ppRashi - 1)]

                val details = ArrayList<Models.NakshatraDetails.DetailsModel>()
                val nakshatraName_ = getNakshatraName(next)
                details.add(
                    Models.NakshatraDetails.DetailsModel(
                        "",
                        "${nakshatraName_.position}. ${nakshatraName_.nakshatra}"
                    )
                )
                details.add(
                    Models.NakshatraDetails.DetailsModel(
                        "Pada",
                        getPada(next)
                    )
                )
                details.add(
                    Models.NakshatraDetails.DetailsModel(
                        "Lord",
                        getNakshatraName(next).lordModel.lord
                    )
                )
                details.add(
                    Models.NakshatraDetails.DetailsModel(
                        "Sign Lord",
                        signLordPair[1]
                    )
                )
                val padaLord = getPada(next).toInt()
                val padaStartIndex = (nakshatraName_.position - 1) * 4 + padaLord - 1
                details.add(
                    Models.NakshatraDetails.DetailsModel(
                        "Pada Lord",
                        padaLords[padaStartIndex]
                    )
                )
                nakshatraDetails.add(
                    Models.NakshatraDetails(
                        planet,
                        "${_dgr[0]} ${getSign(ppRashi - 1)} ${_dgr[1]} ${
                            _dgr[2].replace(
                                "\"",
                                ""
                            ).toDouble().roundToInt()
                        }",
                        details,
                        getPlanetsImageURL(planet)
                    )
                )
            }

        }

        // Return the local models for all planets
        println(":// chartLocalModels $localModels")
        // The returned models are added to the ascendant's model by the caller.
        return localModels
    }

    /**
     * Dignity text for a planet in a sign, matched on lower-case names. The checks run from top to
     * bottom and the first match wins. Examples: ("Moon", "Taurus") gives "Exaltation,
     * Mulatrikona", ("Sun", "Leo") gives "Mulatrikona, Ruler", ("Moon", "Cancer") gives "Ruler",
     * and any pair not listed gives "None".
     */
    private fun getRelationShips(planetName: String, planetsSign: String): String {
        val planet = planetName.lowercase()
        val sign = planetsSign.lowercase()

        // The branches with empty bodies keep this starting value, so their pairs return
        // "Exaltation".
        var relationShip = "Exaltation"

        if (planet == "sun" && sign == "aries") {
        } else if (planet == "moon" && sign == "taurus") {
            relationShip = "Exaltation, Mulatrikona"
        } else if (planet == "mars" && sign == "capricorn") {
        } else if (planet == "mercury" && sign == "virgo") {
            relationShip = "Exaltation, Mulatrikona, Ruler"
        } else if (planet == "jupiter" && sign == "cancer") {
        } else if (planet == "venus" && sign == "pisces") {
        } else if (
            (planet == "saturn" && sign == "libra") ||
            (planet == "rahu" && sign == "gemini") ||
            (planet == "ketu" && sign == "sagittarius")
        ) {
        } else if (
            (planet == "sun" && sign == "libra") ||
            (planet == "moon" && sign == "scorpio") ||
            (planet == "mars" && sign == "cancer") ||
            (planet == "mercury" && sign == "pisces") ||
            (planet == "jupiter" && sign == "capricorn") ||
            (planet == "venus" && sign == "virgo") ||
            (planet == "saturn" && sign == "aries") ||
            (planet == "rahu" && sign == "sagittarius") ||
            (planet == "ketu" && sign == "gemini")
        ) {
            // Each pair here is the opposite of an exaltation pair checked above, for example Sun
            // in Libra against Sun in Aries.
            relationShip = "Debilitation"
        } else if (planet == "sun" && sign == "leo") {
            relationShip = "Mulatrikona, Ruler"
        } else if (
            ((planet == "moon" && sign == "cancer")) ||
            ((planet == "mercury" && sign == "gemini")) ||
            ((planet == "venus" && sign == "taurus")) ||
            ((planet == "saturn" && sign == "capricorn")) ||
            ((planet == "mars" && sign == "scorpio")) ||
            ((planet == "jupiter" && sign == "pisces"))
        ) {
            // Own-sign pairs that have no Mulatrikona entry of their own.
            relationShip = "Ruler"
        } else if (planet == "mars" && sign == "aries") {
            relationShip = "Mulatrikona, Ruler"
        } else if (planet == "jupiter" && sign == "sagittarius") {
            relationShip = "Mulatrikona, Ruler"
        } else if (planet == "venus" && sign == "libra") {
            relationShip = "Mulatrikona, Ruler"
        } else if (planet == "saturn" && sign == "aquarius") {
            relationShip = "Mulatrikona, Ruler"
        } else {
            // Any planet and sign pair not listed above, including the outer planets, reads
            // "None".
            relationShip = "None"
        }

        return relationShip
    }

    /**
     * A body name together with the degree used to rank karakas.
     */
    data class JaiminiModel(
        val planet: String,
        val degree: Double
    )

    /**
     * Returns the title for planetName, or "None" when it was not ranked: Ketu, Ascendant, the
     * outer planets, or a name missing from divisionalNakshatra.
     */
    private fun getKaraka(planetName: String): String {
        // Karakas are assigned to planets ordered by their degree within the sign

        val jaiminis = mutableListOf<JaiminiModel>()
        /**
         * Reads the list as it stands, which the entry points arrange to be the ascendant and the
         * bodies only.
         */
        for (local in divisionalNakshatra) {
            // Ascendant, Ketu and the outer planets are left out. With Sun through Saturn and Rahu
            // this leaves eight entries, and eight[index] has titles for at most eight ranks.
            if (local.planet != "Ascendant" && local.planet != "Ketu" && local.planet !in listOf("Uranus", "Neptune", "Pluto")) {
                // Sign number counted from 1, found from the entry's sign name; a name missing
                // from signs gives −1 + 1 = 0.
                val signNumber = signs.indexOf(local.sign) + 1

                // Calculate The Normal Degree
                val earlierDegree = getNormalDegree(local.degreeDt.toDouble(), signNumber)

                // Rahu always retro
                val degreeFinal = if (local.planet == "Rahu") 30 - earlierDegree else earlierDegree
                // Example: Rahu 10 degrees into its sign ranks as 30 − 10 = 20.
                jaiminis.add(JaiminiModel(local.planet, degreeFinal))
            }
        }

        /**
         * Sorted largest degree first, so index 0 receives eight[0]. The sort is stable, so ties
         * keep list order.
         */
        jaiminis.sortByDescending {
            it.degree
        }
        /**
         * Each ranked body is appended with its degree truncated to Int and its title.
         */
        jaiminis.forEachIndexed { index, _ ->
            calculatedKarakas.add(
                Models.KarakaModel(
                    jaiminis[index].planet,
                    jaiminis[index].degree.toInt(),
                    eight[index]
                )
            )
            println("calculatedKarakas ${calculatedKarakas[index].planetName}")
        }

        /**
         * The first match wins. Rankings appended by earlier calls in the same run are identical,
         * so they give the same answer.
         */
        for (i in calculatedKarakas) {
            if (planetName == i.planetName) {
                return i.karaka
            }
        }
        /**
         * Reached for names that were not ranked.
         */
        return "None"
    }

    /**
     * Matched on the lower-cased name. Example: Saturn gives 3, 7 and 10. Unlisted names, such as
     * the outer planets, get an empty list and add no aspect entries.
     */
    private fun getaspectingplanetsposition(planetname: String): List<Int> {
        // Houses aspected by each planet, counted from its own house
        when (planetname.lowercase()) {
            "sun", "moon", "venus", "mercury" -> {
                return listOf(7)
            }

            "mars" -> {
                return listOf(4, 7, 8)
            }

            "jupiter", "ketu", "rahu" -> {
                return listOf(5, 7, 9)
            }

            "saturn" -> {
                return listOf(3, 7, 10)
            }

            else -> {
                return emptyList()
            }
        }
    }

    // Function to calculate the house number of a planet from the ascendant
    private fun getPlanetHouseNumberFromAscendant(
        ascendantHouseNo: Int,
        planetHouseNo: Int
    ): Int {
        // Example: reference sign 10 and planet sign 3 give −6, plus 12 = 6; the same sign gives
        // 1.
        val houseNo = planetHouseNo - ascendantHouseNo + 1
        return if (houseNo < 1) houseNo + 12 else houseNo
    }

    // sign and house
    private fun getSignHouseKey(oldSign: Int, newSign: Int): String {
        // oldSign is the ascendant's sign index counted from 0 and newSign a house counted from 1,
        // so house 1 returns the ascendant's own sign. Example: oldSign 3 with house 1 gives
        // signs[3]; house 10 gives 13 % 12 = 1, which is signs[0]; a remainder of 0 becomes 12,
        // which is signs[11].
        val position = (oldSign + newSign) % 12
        return signs[(if (position < 1) position + 12 else position) - 1]
    }

    /**
     * Rebuilds the cells as equal 30-degree houses centred on the ascendant. It rewrites the sign
     * of every divisionalNakshatra entry to the sign its house maps to, and groups the entries
     * into twelve cells by that sign. It then numbers the houses from the ascendant's cell and can
     * add house labels and sign abbreviations.
     */
    fun getBhavaChalitCharts(
        type: ChartType,
        showHouseNo: Boolean = false,
        showSign: Boolean = false
    ): List<Models.ChartModel> {
        // single throws when there is no "Ascendant" entry or more than one.
        val ascLg = divisionalNakshatra.single { it.planet == "Ascendant" }

        // Index of the ascendant's sign, counted from 0, used as the base in getSignHouseKey.
        val currentH = signs.indexOf(ascLg.sign)
        val diff: Double

        val normalD = getNormalDegree(ascLg.degreeDt.toDouble(), currentH + 1)

        val x = ascLg.degreeDt.toDouble()
        // x is the ascendant's full longitude. House 1 starts 15° before it, so the ascendant is
        // the middle of house 1. Example: a lagna at 100° gives 85; a lagna at 5° gives 350.
        val r = x - 15

        diff = if (r < 0) r + 360 else r

        // Start and end degree of each house, keyed by house number
        val gRashis = HashMap<Int, HashMap<String, Double>>()
        // House i + 1 starts at diff + 30·i. Example: diff 85 gives house 1 from 85 to 115, and
        // house 10 from 355 to 25, where the end wraps so the start is larger than the end.
        for (i in 0..11) {
            val _v = (30 * i) + diff
            var s = if (_v > 360) {
                _v % 360
            } else {
                _v
            }

            // The end is 30 past the unwrapped start, then wrapped above 360.
            var e = _v + 30
            if (e > 360) {
                e %= 360
            }

            val map = hashMapOf(
                "StartingDegree" to s,
                "EndDegree" to e
            )

            gRashis[i + 1] = map
        }

        // Every entry is placed by its full longitude, parsed from degreeDt.
        for (i in divisionalNakshatra.indices) {
            val x = divisionalNakshatra[i]
            val cPlanetDgr = x.degreeDt.toDouble()

            // House 1 is kept when no span matches.
            var newHouse = 1
            // Both ends are inclusive, so a longitude exactly on a boundary goes to whichever
            // matching span the map yields first.
            for ((h, rashi) in gRashis) {
                val s = rashi["StartingDegree"]!!
                val e = rashi["EndDegree"]!!

                // When start is larger than end the span crosses 0, so it matches on either side
                // of 0.
                val found = if (s > e) (
                        (s <= cPlanetDgr && cPlanetDgr <= 360) || (0.00 <= cPlanetDgr && cPlanetDgr <= e)) else (s <= cPlanetDgr && cPlanetDgr <= e
                        )

                if (found) {
                    newHouse = h
                    break
                }
            }

            // The entry's sign field is replaced in place with the sign that this house maps to.
            x.sign = getSignHouseKey(currentH, newHouse)
        }

        // The new cells, built in sign order from index 0 to 11.
        val charts = ArrayList<Models.ChartModel>()
        for (i in 1..12) {
            val planets = ArrayList<String>()
            val innerPlanets = ArrayList<String>()

            val sign = signs[i - 1]
            // Cell i collects every entry whose rewritten sign equals signs[i − 1], each shown by
            // the first three letters of its name.
            val planetsInside = divisionalNakshatra.filter {
                it.sign == sign
            }

            var flag = "N"
            planetsInside.forEach {
                val planet_ = it.planet.substring(0, 3)
                planets.add(planet_)
                innerPlanets.add(it.planet)

                // The ascendant's cell gets lagnaFlag "Y", and every other cell has "N".
                if (it.planet == "Ascendant") {
                    flag = "Y"
                }
            }

            charts.add(
                Models.ChartModel(
                    signNumber = i,
                    planets = planets,
                    lagnaFlag = flag,
                    innerPlanets = innerPlanets
                )
            )
        }

        println(":// bhavachalit data $charts")

        // Number the houses starting from the lagna
        var houseNo = 0
        // Walks the cells from index 0 with wrap-around until it meets the flagged cell a second
        // time, so a flagged cell is required. Example: with the flag at index 5, that cell gets
        // 0, indices 6 to 11 get 1 to 6, and then 0 to 4 get 7 to 11.
        var found = false
        var i = 0
        while (true) {
            if (charts[i].lagnaFlag == "Y") {
                if (found) break
                charts[i].houseNumberInt = houseNo
                i++
                houseNo++
                found = true
                if (i == charts.size) {
                    i = 0
                }
                continue
            }
            // After the flag, each cell gets the next number, and the last index sends i back to
            // 0.
            if (houseNo != 0 && i != charts.size - 1) {
                charts[i].houseNumberInt = houseNo
                houseNo++
                i++
            } else if (i == charts.size - 1) {
                charts[i].houseNumberInt = houseNo
                houseNo++
                i = 0
            } else if (charts[i].lagnaFlag.isNullOrEmpty() || charts[i].lagnaFlag.equals("N", true)) {
                // Before the flag is found, unflagged cells are skipped and keep their default
                // number.
                i++
            }
        }

        // Writes "H<n>" labels in the same walk: the flagged cell gets "H1" followed by its
        // existing houseNumber text, and the cells after it get "H2" onward with wrap-around.
        if (showHouseNo) {
            var houseCount = 0
            var lagnaFound = false
            var k = 0
            while (true) {
                if (charts[k].lagnaFlag == "Y") {
                    if (lagnaFound) break
                    houseCount++
                    charts[k].houseNumber = "H" + houseCount + charts[k].houseNumber
                    k++
                    lagnaFound = true
                    if (k == charts.size) {
                        k = 0
                    }
                } else if (houseCount != 0 && k != charts.size - 1) {
                    houseCount++
                    charts[k].houseNumber = "H$houseCount"
                    k++
                } else if (k == charts.size - 1) {
                    houseCount++
                    charts[k].houseNumber = "H$houseCount"
                    k = 0
                } else if (charts[k].lagnaFlag.isNullOrEmpty() || charts[k].lagnaFlag.equals("N", true)) {
                    k++
                }
            }
        }

        // Each cell's text is rebuilt as the house label when showHouseNo is set, then the bodies,
        // then the sign's three-letter abbreviation when showSign is set.
        for (i in charts.indices) {
            val houseNumber = charts[i].houseNumber

            val planetsInChart = ArrayList<String>()
            if (showHouseNo) {
                planetsInChart.add(houseNumber)
            }
            planetsInChart.addAll(charts[i].planets)
            if (showSign) {
                planetsInChart.add(getSign(charts[i].signNumber - 1).substring(0, 3))
            }

            // Replace the planets array with updated planets
            charts[i].planets.clear()
            charts[i].planets.addAll(planetsInChart)
        }

        println(":// bhavachalit chart output $charts")

        // The North layout rotates the cells to start at the flagged cell.
        return if (type == ChartType.NORTH) reorderToNorthChart(charts) else charts
    }

    /**
     * Same pipeline as getChart, with display options: showDegree adds minutes to labels,
     * showHouseNo prefixes each cell with an "H" label, and showSign shows the sign abbreviation
     * in empty cells. House numbers are assigned before the North rotation, and exceptions are
     * rethrown after being printed.
     */
    fun getChartWithDegreeHouseNo(
        onlyChart: Boolean,
        needOtherLagnas: Boolean,
        ascendantPlanet: AscendantPlanet,
        chartType: String,
        type: ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        showDegree: Boolean = true,
        showHouseNo: Boolean = false,
        showSign: Boolean = false
    ): Models.DetailsModel {
        println(":// showHouseNo $showHouseNo")
        // Null until the cells are built; on success the return below always finds it set.
        var charts: ArrayList<Models.ChartModel>? = null

        try {

            val lat = latitude.toDouble()
            val lon = longitude.toDouble()

            val calendar = Calendar.getInstance()
            calendar.time = dateTime
            calendar.time = getLocationBasedCalendar(calendar, locationOffset)

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)
            val millis = calendar.get(Calendar.MILLISECOND)

            val hourDecimal = hour + (minute / 60.0) + (second / 3600.0) + (millis / 3600000.0)

            val sweDate = SweDate(year, month, day, hourDecimal, true)

            // From here until the cells are built the steps match getChart, except that labels
            // honour showDegree and getPlanets receives the display flags.
            val ascendant = getAscendantFullDegree(SyreRelApp.swissEph!!, sweDate, lon, lat)
            var ascFullDegree = ascendant[0]
            var signNo = getSignNumberFromFullDegree(ascFullDegree)

            val rem = signNo - 1
            val ascNormalDegree = ascFullDegree - (rem * 30)

            var degree = toDMS(ascNormalDegree).trim().split("\\ ".toRegex())
            println("==>FullDegreee $ascFullDegree")
            println("==>FullDegreee $degree")

            // Same divisional mapping as in getChart, replacing degree, signNo and ascFullDegree.
            if (chartType != "D1" && chartType != "SUN" && chartType != "MOON" && chartType != "BHAVACHALIT") {
                val vargaHelper = Vargahelper()
                val valueMap =
                    vargaHelper.getDegreeVargaRashi(chartType, ascNormalDegree, signNo, getSign(rem))
                var vargaAscDegree = valueMap["RashiDegree"]!!.toDouble()
                degree = toDMS(vargaAscDegree).trim().split("\\ ".toRegex())
                signNo = valueMap["HouseNo"]!!.toInt()
                vargaAscDegree = vargaAscDegree + (30 * (signNo - 1))
                ascFullDegree = vargaAscDegree
            }

            val _ascendantPlanet =
                if (chartType == "SUN") AscendantPlanet.Sun else if (chartType == "MOON") AscendantPlanet.Moon else ascendantPlanet

            val ppRashi = signNo
            // The minutes are left out of the label when showDegree is false.
            val angle: String =
                "Asc ${degree[0]} ${getSign(ppRashi - 1).substring(0, 3)} ${if (showDegree) degree[1] else ""}"
            var flag = if (_ascendantPlanet.name == "Ascendant") "Y" else "N"

            val degreeValue = ascNormalDegree

            // The ascendant's model comes first, with the same two sign values that the cell loop
            // matches on.
            val localModels: MutableList<Models.ChartLocalModel> = ArrayList()
            localModels.add(
                Models.ChartLocalModel(
                    signNo, ppRashi - 1, angle, flag,
                    "Ascendant", "N", null, null, degreeValue.toString()
                )
            )

            val nakshatraName = getNakshatraName(ascFullDegree)
            val ascNakshatra: Models.Nakshatra =
                Models.Nakshatra(
                    "Ascendant",
                    "${degree[0]} ${degree[1]} ${degree[2]}",
                    getSign(ppRashi - 1),
                    nakshatraName.position.toString(),
                    nakshatraName.nakshatra.toString(),
                    getPada(ascFullDegree),
                    ascFullDegree.toString()
                )

            val signLordPair = signsAndLords[getValidSignValue(ppRashi - 1)]

            // Cleared before the ascendant card, exactly as in getChart.
            nakshatraDetails.clear()
            val details = ArrayList<Models.NakshatraDetails.DetailsModel>()
            val nakshatraName_ = getNakshatraName(ascFullDegree)
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "",
                    "${nakshatraName_.position}. ${nakshatraName_.nakshatra}"
                )
            )
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Pada",
                    getPada(ascFullDegree)
                )
            )
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Lord",
                    getNakshatraName(ascFullDegree).lordModel.lord
                )
            )
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Sign Lord",
                    signLordPair[1]
                )
            )
            val padaLord = getPada(ascFullDegree).toInt()
            val padaStartIndex = (nakshatraName_.position - 1) * 4 + padaLord - 1
            details.add(
                Models.NakshatraDetails.DetailsModel(
                    "Pada Lord",
                    padaLords[padaStartIndex]
                )
            )
            nakshatraDetails.add(
                Models.NakshatraDetails(
                    "Ascendant",
                    "${degree[0]} ${getSign(ppRashi - 1)} ${degree[1]} ${degree[2].replace("\"", "")}",
                    details,
                    getPlanetsImageURL("Ascendant")
                )
            )

            // Seeded with the ascendant at index 0 before getPlanets appends the bodies.
            divisionalNakshatra.clear()

            divisionalNakshatra.add(ascNakshatra)

            // Must run after the two clears and the ascendant entries, as in getChart.
            val localModels_ =
                getPlanets(
                    _ascendantPlanet,
                    chartType,
                    SyreRelApp.swissEph!!,
                    sweDate,
                    outerPlanets,
                    trueNode,
                    showDegree,
                    showHouseNo
                )

            localModels.addAll(localModels_)

            println(":// charts localModels $localModels")

            charts = ArrayList()
            // Same cell construction as in getChart. lagnaFlag ends up "Y" or empty.
            for (i in 1..12) {
                val planets = ArrayList<String>()
                val innerPlanets = ArrayList<String>()

                var signNumber = i
                var signName = ""

                var retroFlag = ""
                var retroValue: String? = ""
                var planetName: String? = ""
                var normalDegree = ""

                localModels.forEach {
                    if (i == it.houseNumber) {
                        signNumber = 1 + it.signNumber
                        planets.add(it.planets)
                        if (it.lagnaFlag == "Y") signName = it.lagnaFlag
                        innerPlanets.add(it.innerPlanets)
                        retroFlag = it.retroFlag
                        retroValue = it.retroValue
                        planetName = it.planetName
                        normalDegree = it.normalDegree
                    }
                }

                val model =
                    Models.ChartModel(
                        signNumber,
                        planets,
                        signName,
                        innerPlanets,
                        retroFlag,
                        retroValue = retroValue,
                        planetName = planetName,
                        normalDegree = normalDegree
                    )
                charts.add(model)
                println(":// chartModel Planets $model")
            }
            // The list always has twelve cells at this point.
            println("Charts Size ${charts.size}")
            var i = 0
            var j = 0
            var found = false
            // Same house numbering as in getBhavaChalitCharts: the lagna cell gets 0 and the other
            // cells count up in list order with wrap-around. The loop ends only after it meets a
            // cell with lagnaFlag "Y". That flag is set only on the cell holding the body chosen
            // by ascendantPlanet, or the Sun or Moon for the SUN and MOON chart types. The i == 12
            // checks keep the index inside the 12 cells. The loop runs only when such a cell exists.
            while (charts.any { it.lagnaFlag == "Y" }) {
                // Keeps i in range after a pass that left it at 12.
                if (i == 12) {
                    i = 11
                }
                val lagnaFlag = charts[i].lagnaFlag
                if (lagnaFlag == "Y") {
                    if (found) break
                    charts[i].houseNumberInt = j
                    i++
                    j++
                    found = true
                } else {
                    // After the flagged cell, each cell gets the next number, and the last index
                    // sends i back to 0.
                    if (j != 0 && i != charts.size - 1) {
                        charts[i].houseNumberInt = j
                        j++
                        i++
                    } else if (i == charts.size - 1) {
                        charts[i].houseNumberInt = j
                        j++
                        i = 0
                    } else if (charts[i].lagnaFlag.isNullOrEmpty()) {
                        // Before the flag is found, unflagged cells are skipped.
                        i++
                    }
                }

                // Wraps i back to 0 when it runs past the last cell.
                if (i == 12) {
                    i = 0 // Reset loop to 0 if i reaches 12
                }
                println(":// loop infinite $lagnaFlag")
            }

            println(":// offline check $charts")

            // Runs after the numbering and before the North rotation, so labels follow list order
            // starting from the flagged cell: "H1" on it, "H2" on the next, and so on with
            // wrap-around.
            if (showHouseNo) {
                var k = 0
                var houseCount = 0
                var lagnaFound = false
                while (charts.any { it.lagnaFlag == "Y" }) {
                    if (k == 12) {
                        k = 11
                    }
                    val houseLagnaFlag = charts[k].lagnaFlag
                    if (houseLagnaFlag == "Y") {
                        if (lagnaFound) break
                        // The flagged cell's label is "H1" followed by whatever houseNumber text
                        // the cell already had.
                        houseCount++
                        charts[k].houseNumber = "H" + houseCount + charts[k].houseNumber
                        k++
                        lagnaFound = true
                    } else if (houseCount != 0 && k != charts.size - 1) {
                        houseCount++
                        charts[k].houseNumber = "H$houseCount"
                        k++
                    } else if (k == charts.size - 1) {
                        houseCount++
                        charts[k].houseNumber = "H$houseCount"
                        k = 0
                    } else if (charts[k].lagnaFlag.isNullOrEmpty()) {
                        k++
                    }

                    if (k == 12) {
                        k = 0
                    }
                    println(":// loop infinite $houseLagnaFlag")
                }
            }

            // Update planets for all elements
            for (i in charts.indices) {
                // When showHouseNo is set the label goes first, so birth-chart overlays can find
                // it at planets[0].
                val houseNumber = charts[i].houseNumber

                val planetsInChart = ArrayList<String>()
                if (showHouseNo) {
                    planetsInChart.add(houseNumber)
                }
                // Cells with bodies show only the label and the bodies. The sign abbreviation is
                // added only to empty cells, and only when showSign is set.
                if (charts[i].planets != null && charts[i].planets.size > 0) {
                    planetsInChart.addAll(charts[i].planets)

                } else {
                    if (showSign) {
                        planetsInChart.add(
                            getSign(charts[i].signNumber - 1).substring(
                                0,
                                3
                            )
                        )
                    }
                }

                // Replace the planets array with updated planets
                charts[i].planets.clear()
                charts[i].planets.addAll(planetsInChart)
            }
            println(":// update after $charts")

            // The rotation comes after the labels, so the detail cards below are built in rotated
            // order, just as in getChart.
            if (type == ChartType.NORTH) {
                val list = reorderToNorthChart(charts)
                charts.clear()
                charts.addAll(list)
            }

            // From here to the end, the detail cards, the BHAVACHALIT replacement and the special
            // lagnas follow getChart step by step.
            if (!onlyChart) {

                // Houses

                val planetsRange = if (outerPlanets) 0..12 else 0..9
                // Same "<house>-<planet>" aspect entries as in getChart, with houses counted from
                // ppRashi.
                val aspList = ArrayList<String>()
                for (i in planetsRange) {
                    charts.forEach { c ->
                        c.innerPlanets.forEach { planetName ->
                            if (planetName == planetNames[i]) {
                                val posList = getaspectingplanetsposition(planetName)
                                for (a in posList) {
                                    // The aspect offset counts the planet's own sign as 1, as in
                                    // getChart.
                                    val aspectedPlanetHouse = (c.signNumber + (a - 1)).let { j ->
                                        if (j >= 12) j - 12 else j
                                    }
                                    val houseFromAsc = getPlanetHouseNumberFromAscendant(
                                        ppRashi,
                                        aspectedPlanetHouse
                                    )
                                    aspList.add("$houseFromAsc-$planetName")
                                }
                            }
                        }
                    }
                }

                // One sign-aspect string per cell, in list order, from the same fixed table as
                // getChart.
                var SignAsplist: ArrayList<String> = ArrayList()
                houseDetails.clear()
                signAspectsList = ArrayList()

                for (i in charts.indices) {
                    val houseNumber = charts[i].signNumber

                    if (houseNumber == 1) {
                        val str1 = getPlanetsFind(5, 8, 11, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 2) {
                        val str1 = getPlanetsFind(4, 7, 10, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 3) {
                        val str1 = getPlanetsFind(6, 9, 12, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 4) {
                        val str1 = getPlanetsFind(8, 11, 2, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 5) {
                        val str1 = getPlanetsFind(7, 10, 1, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 6) {
                        val str1 = getPlanetsFind(3, 9, 12, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 7) {
                        val str1 = getPlanetsFind(11, 2, 5, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 8) {
                        val str1 = getPlanetsFind(10, 1, 4, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 9) {
                        val str1 = getPlanetsFind(3, 6, 12, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 10) {
                        val str1 = getPlanetsFind(2, 5, 8, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 11) {
                        val str1 = getPlanetsFind(1, 4, 7, charts)
                        SignAsplist.add(str1)
                    }
                    if (houseNumber == 12) {
                        val str1 = getPlanetsFind(3, 6, 9, charts)
                        SignAsplist.add(str1)
                    }
                }

                // Published once all cells have an entry.
                signAspectsList = SignAsplist

                // House k + 1 is the cell at list position k.
                charts.forEachIndexed { chartIndex, c ->
                    val houseNumber = chartIndex + 1
                    // Sign and lord pair of the cell's own sign number.
                    val signLordPair = signsAndLords[c.signNumber - 1]
                    var innerPlanets = c.innerPlanets.joinToString(",")
                    val aspectsText = SignAsplist[chartIndex]

                    if (innerPlanets.trim().isEmpty()) innerPlanets = "None"
                    var houseAspects = ""
                    aspList.forEach {
                        val houseNumberAspecting = it.split("-")[0].toInt()
                        val planetName = it.split("-")[1]

                        if (houseNumberAspecting == getPlanetHouseNumberFromAscendant(ppRashi, c.signNumber)) {
                            houseAspects += "$planetName, "
                        }
                    }
                    if (houseAspects.isNotEmpty()) {
                        houseAspects = houseAspects.substring(0, houseAspects.length - 2)
                    }
                    if (houseAspects.trim().isEmpty()) {
                        houseAspects = "None"
                    }

                    val details = ArrayList<Models.HouseDetails.DetailsModel>()
                    details.add(
                        Models.HouseDetails.DetailsModel(
                            "Sign & Ruler",
                            "${signLordPair[0]}, ${signLordPair[1]}"
                        )
                    )
                    details.add(
                        Models.HouseDetails.DetailsModel(
                            "Planets in House",
                            innerPlanets
                        )
                    )
                    details.add(
                        Models.HouseDetails.DetailsModel(
                            aspectingPlanetsTitle_1,
                            houseAspects
                        )
                    )
                    details.add(
                        Models.HouseDetails.DetailsModel(
                            aspectingPlanetsTitle_2,
                            aspectsText
                        )
                    )

                    // Adds the title_3 row for the sign lord's nakshatra when that lord has an
                    // entry.
                    for (i in divisionalNakshatra.indices) {
                        if (divisionalNakshatra[i].planet.equals(signLordPair[1], true)) {
                            details.add(
                                Models.HouseDetails.DetailsModel(
                                    title_3,
                                    divisionalNakshatra[i].nakshatra
                                )
                            )
                        }
                    }

                    houseDetails.add(
                        Models.HouseDetails(
                            "House $houseNumber",
                            details
                        )
                    )
                }

                val map = hashMapOf("Ascendant" to "",
                    "Sun" to "",
                    "Moon" to "",
                    "Mars" to "",
                    "Mercury" to "",
                    "Jupiter" to "",
                    "Venus" to "",
                    "Saturn" to "",
                    "Rahu" to "",
                    "Ketu" to "",
                    "Uranus" to "",
                    "Neptune" to "",
                    "Pluto" to ""
                )

                aspList.forEach {
                    val houseNumberAspecting = it.split("-")[0].toInt()
                    val planetName = it.split("-")[1]

                    val planets = charts[houseNumberAspecting - 1].innerPlanets

                    var planetsToString = ""
                    planets.forEach { planet ->
                        if (planet != "Ascendant" && planet != "Uranus" && planet != "Neptune" && planet != "Pluto")
                            planetsToString += "$planet, "
                    }

                    if (planetsToString.trim().isNotEmpty()) {
                        planetsToString = planetsToString.substring(0, planetsToString.length - 2)

                        if (map[planetName]!!.isNotEmpty()) {
                            map[planetName] = "${map[planetName]}, $planetsToString"
                        } else {
                            map[planetName] = planetsToString
                        }
                    }
                }

                for ((key, value) in map) {
                    if (value == "") map[key] = "None"
                }

                // Planets
                planetDetails.clear()
                // Planet cards: chartIndex counts cells as they are scanned, matching
                // SignAsplist's order, and names that are not found keep the defaults.
                for (i in planetsRange) {
                    var chartIndex = 0
                    var sign = "None"
                    var houseNumber = 0
                    var aspects = "None"
                    var karaka = "None"
                    var innerPlanetsOppositeHouse = "None"
                    var houseAspects = "None"
                    var dailyJathagam = "None"
                    var innerPlanets = "None"

                    charts.forEach { c ->
                        c.innerPlanets.forEach { planetName ->
                            if (planetName == planetNames[i]) {
                                houseNumber = getPlanetHouseNumberFromAscendant(
                                    ppRashi,
                                    c.signNumber
                                )
                                sign = signs[c.signNumber - 1]
                                aspects = getRelationShips(planetName, sign)
                                // Reads divisionalNakshatra before any special lagna is appended.
                                karaka = getKaraka(planetName)
                                // Sign-aspect text of this cell, by list index.
                                houseAspects = SignAsplist[chartIndex]

                                var houseAspectsLoc = ""
                                aspList.forEach {
                                    val houseNumberAspecting = it.split("-")[0].toInt()
                                    val planetName = it.split("-")[1]

                                    if (houseNumberAspecting == houseNumber) {
                                        houseAspectsLoc += "$planetName, "
                                    }
                                }
                                if (houseAspectsLoc.isNotEmpty()) {
                                    houseAspectsLoc = houseAspectsLoc.substring(
                                        0,
                                        houseAspectsLoc.length - 2
                                    )
                                }
                                if (houseAspectsLoc.trim().isEmpty()) {
                                    houseAspectsLoc = "None"
                                }
                                innerPlanetsOppositeHouse = houseAspectsLoc

                                // Drops the first three characters of the "<position>. <name>"
                                // row.
                                nakshatraDetails.forEach { details ->
                                    if (details.title.equals(planetName, true)) {
                                        dailyJathagam = details.details[0].value
                                            .substring(3, details.details[0].value.length)
                                    }
                                }
                                // The other bodies in the same cell, or "None" when there are
                                // none.
                                innerPlanets = ""
                                c.innerPlanets.forEach {
                                    if (it != planetName) {
                                        innerPlanets += "$it, "
                                    }
                                }
                                if (innerPlanets.length > 0) {
                                    innerPlanets = innerPlanets.substring(0, innerPlanets.length - 2)
                                }
                                if (innerPlanets.isEmpty()) {
                                    innerPlanets = "None"
                                }

                            }
                        }
                        chartIndex++
                    }

                    val details = ArrayList<Models.PlanetDetails.DetailsModel>()
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "Sign",
                            sign
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "House",
                            houseNumber.toString()
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "Relationship",
                            aspects
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "Karaka",
                            karaka
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            aspectingPlanetsTitle_1,
                            innerPlanetsOppositeHouse
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            aspectingPlanetsTitle_2,
                            houseAspects
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            "Planet in Same Sign",
                            innerPlanets
                        )
                    )
                    details.add(
                        Models.PlanetDetails.DetailsModel(
                            title_3,
                            dailyJathagam
                        )
                    )

                    planetDetails.add(
                        Models.PlanetDetails(
                            planetNames[i],
                            details,
                            getPlanetsImageURL(planetNames[i])
                        )
                    )
                }
            }

            // Passes the display flags on, then empties the nakshatra list as in getChart.
            if (chartType == "BHAVACHALIT") {
                val list = getBhavaChalitCharts(type, showHouseNo, showSign)
                charts.clear()
                charts.addAll(list)

                // Cleared after getBhavaChalitCharts has used and rewritten the entries.
                divisionalNakshatra.clear()
            }

            // Special lagnas for D1 only, appended after the planet cards.
            if (chartType == "D1") {
                if (needOtherLagnas) {
                    // Special Lagnas
                    var sunDegree = 0.0
                    var moonDegree = 0.0
                    var ascFullDegree = 0.0

                    for (i in divisionalNakshatra.indices) {
                        val item = divisionalNakshatra[i]
                        if (item.planet.equals("Sun", true))
                            sunDegree = item.degreeDt.toDouble()

                        if (item.planet.equals("Ascendant", true))
                            ascFullDegree = item.degreeDt.toDouble()

                        if (item.planet.equals("Moon", true))
                            moonDegree = item.degreeDt.toDouble()
                    }

                    // Ghatika Lagna
                    divisionalNakshatra.add(
                        getGhatikaLagna(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // Indu Lagna
                    val ltAscNinthHouseNumber = ppRashi + 8

                    val moonSign = getSignNumberFromFullDegree(moonDegree)
                    val gtMoonNinthHouseNumber = moonSign + 8

                    // Ninth sign with the same wrap rule as in getChart: above 12 it becomes the
                    // sign minus 4.
                    val ascNinthHouseNumber =
                        if (ltAscNinthHouseNumber > 12) ppRashi - 4 else ltAscNinthHouseNumber
                    val moonNinthHouseNumber =
                        if (gtMoonNinthHouseNumber > 12) moonSign - 4 else gtMoonNinthHouseNumber

                    val ascNinthSignLord = signsAndLords[ascNinthHouseNumber - 1][1]
                    val moonNinthSignLord = signsAndLords[moonNinthHouseNumber - 1][1]

                    val induLagnaDegree =
                        getInduLagna(moonDegree, ascNinthSignLord, moonNinthSignLord)
                    divisionalNakshatra.add(induLagnaDegree)

                    // Hora Lagna
                    divisionalNakshatra.add(
                        getHoraLagna(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // MC Lagna
                    divisionalNakshatra.add(getMC(ascendant[1]))

                    // Shree Lagna
                    val moonNakshatra = getNakshatraName(moonDegree)
                    // The ascendant's full longitude read back from the list and the Moon's
                    // nakshatra position feed the Shree point.
                    val shreeLagna =
                        getShreeLagna(ascFullDegree, moonDegree, moonNakshatra.position)
                    divisionalNakshatra.add(shreeLagna)

                    // Maandi Lagna
                    divisionalNakshatra.add(
                        getMaandiLagna(
                            dateTime, latitude, longitude, locationOffset
                        )
                    )

                    // Bhava Lagna
                    divisionalNakshatra.add(
                        bhavaLagna(
                            sunDegree, dateTime, latitude, longitude, locationOffset
                        )
                    )

                    // Gulika
                    divisionalNakshatra.add(
                        gulika(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // Varnada
                    divisionalNakshatra.add(
                        varnada(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // Kunda
                    divisionalNakshatra.add(
                        kunda(
                            sunDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // Yoga Sphuta
                    divisionalNakshatra.add(
                        yogaSphuta(
                            sunDegree,
                            moonDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )

                    // AvaYoga Sphuta
                    divisionalNakshatra.add(
                        avayogaSphuta(
                            sunDegree,
                            moonDegree,
                            dateTime,
                            latitude,
                            longitude,
                            locationOffset
                        )
                    )
                }
            }

            println(":// divisionalNakshatra-- $divisionalNakshatra")

        } catch (e: Exception) {
            // Unlike getChart, the exception is rethrown after printing, so callers see the
            // failure and the return below is skipped.
            e.printStackTrace()
            throw e
        }
        // Reached only when no exception occurred, so charts is set.
        return Models.DetailsModel(charts!!, divisionalNakshatra, chartType)
    }

    /**
     * The body whose cell becomes the reference cell. The names must match the body names produced
     * in getPlanets, because valueOf is called with them.
     */
    enum class AscendantPlanet {
        Ascendant,
        Sun,
        Moon,
        Mars,
        Mercury,
        Jupiter,
        Venus,
        Saturn,
        Rahu,
        Ketu,
        Uranus,
        Neptune,
        Pluto
    }

    /**
     * NORTH rotates the cells to start at the flagged cell; SOUTH keeps sign order.
     */
    enum class ChartType {
        NORTH, SOUTH
    }



    /**
     * Overlays a transit chart on a birth chart. The birth chart is computed first and the transit
     * second, and both calls refill the shared lists, so after return nakshatraDetails and the
     * divisionalNakshatra field hold transit data. Transit bodies are tagged " (t)" and added to
     * the birth cell with the same sign number.
     */
    fun getChartWithBirthDateWithDegreeHouseNo(
        onlyChart: Boolean,
        needOtherLagnas: Boolean,
        ascendantPlanet: AscendantPlanet,
        chartType: String,
        type: ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        birthDateTime: Date,
        birthLatitude: String,
        birthLongitude: String,
        birthLocationOffset: String,
        showDegree: Boolean = true,
        showHouseNo: Boolean = true,
    ): Models.DetailsModel {
        // get birth chart
        val chart = getChartWithDegreeHouseNo(
            onlyChart = onlyChart,
            needOtherLagnas = needOtherLagnas,
            ascendantPlanet = ascendantPlanet,
            chartType = chartType,
            type = type,
            outerPlanets = outerPlanets,
            trueNode = trueNode,
            dateTime = birthDateTime,
            latitude = birthLatitude,
            longitude = birthLongitude,
            locationOffset = birthLocationOffset,
            showDegree = showDegree,
            showHouseNo = showHouseNo
        )

        // get daily transit
        val chart_ =
            getChartWithDegreeHouseNo(
                onlyChart = onlyChart,
                needOtherLagnas = needOtherLagnas,
                ascendantPlanet = ascendantPlanet,
                chartType = chartType,
                type = type,
                outerPlanets = outerPlanets,
                trueNode = trueNode,
                dateTime = dateTime,
                latitude = latitude,
                longitude = longitude,
                locationOffset = locationOffset,
                showDegree = showDegree,
                showHouseNo = false
            )

        // Tags every transit label and name with " (t)". The transit call ran with showHouseNo
        // false, so no house label gets tagged.
        chart_.charts.forEach { a ->
            val plans = ArrayList<String>()
            a.planets.forEach {
                plans.add("$it (t)")
            }
            a.planets.clear()
            a.planets.addAll(plans)

            val innerFlans = ArrayList<String>()
            a.innerPlanets.forEach {
                innerFlans.add("$it (t)")
            }
            a.innerPlanets.clear()
            a.innerPlanets.addAll(innerFlans)
        }

        for (i in chart.charts) {
            for (j in chart_.charts) {
                // birthLagnaFlag marks the birth chart's reference cell. It is set inside the
                // inner loop, but always with the same value.
                if (i.lagnaFlag == "Y") {
                    i.birthLagnaFlag = "Y"
                }
                // Cells are matched by sign number rather than by list position, so the overlay
                // works in either layout.
                if (i.signNumber == j.signNumber) {
                    i.planets.addAll(j.planets)
                    i.innerPlanets.addAll(j.innerPlanets)
                }
            }
        }

        // Pairs the birth cells with the transit call's nakshatra list.
        return Models.DetailsModel(
            chart.charts,
            chart_.divisionalNakshatra,
            chartType
        )
    }

    /**
     * Like the method above, but the birth cells lose their own body labels: only the house label
     * is kept when showHouseNo is true, and then the transit labels are appended. The birth
     * innerPlanets stay, alongside the transit names.
     */
    fun getChartWithNoBirthDateWithDegreeHouseNo(
        onlyChart: Boolean,
        needOtherLagnas: Boolean,
        ascendantPlanet: AscendantPlanet,
        chartType: String,
        type: ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        birthDateTime: Date,
        birthLatitude: String,
        birthLongitude: String,
        birthLocationOffset: String,
        showDegree: Boolean = true,
        showHouseNo: Boolean = true,
    ): Models.DetailsModel {
        // get birth chart
        val chart = getChartWithDegreeHouseNo(
            onlyChart = onlyChart,
            needOtherLagnas = needOtherLagnas,
            ascendantPlanet = ascendantPlanet,
            chartType = chartType,
            type = type,
            outerPlanets = outerPlanets,
            trueNode = trueNode,
            dateTime = birthDateTime,
            latitude = birthLatitude,
            longitude = birthLongitude,
            locationOffset = birthLocationOffset,
            showDegree = showDegree,
            showHouseNo = showHouseNo
        )

        // get daily transit
        val chart_ =
            getChartWithDegreeHouseNo(
                onlyChart = onlyChart,
                needOtherLagnas = needOtherLagnas,
                ascendantPlanet = ascendantPlanet,
                chartType = chartType,
                type = type,
                outerPlanets = outerPlanets,
                trueNode = trueNode,
                dateTime = dateTime,
                latitude = latitude,
                longitude = longitude,
                locationOffset = locationOffset,
                showDegree = showDegree,
                showHouseNo = false
            )

        // Tags the transit labels and names with " (t)", as above.
        chart_.charts.forEach { a ->
            val plans = ArrayList<String>()
            a.planets.forEach {
                plans.add("$it (t)")
            }
            a.planets.clear()
            a.planets.addAll(plans)

            val innerFlans = ArrayList<String>()
            a.innerPlanets.forEach {
                innerFlans.add("$it (t)")
            }
            a.innerPlanets.clear()
            a.innerPlanets.addAll(innerFlans)
        }

        for (i in chart.charts) {
            for (j in chart_.charts) {
                if (i.signNumber == j.signNumber) {
                    if (showHouseNo) {
                        // With showHouseNo, planets[0] is the "H" house label that
                        // getChartWithDegreeHouseNo put first. A cell with no entries would keep
                        // an empty string.
                        val planetBackup: String = if (i.planets.size > 0) i.planets[0] else ""
                        i.planets.clear()
                        i.planets.add(planetBackup)
                    } else {
                        i.planets.clear()
                    }
                    // Marks the birth reference cell, as above.
                    if (i.lagnaFlag == "Y") {
                        i.birthLagnaFlag = "Y"
                    }
                    // The transit labels follow the kept house label, or fill the cell when no
                    // label was kept.
                    i.planets.addAll(j.planets)
                    i.innerPlanets.addAll(j.innerPlanets)
                }
            }
        }

        return Models.DetailsModel(
            chart.charts,
            chart_.divisionalNakshatra,
            chartType
        )
    }

    /**
     * Birth-plus-transit overlay built on getChart, with no house labels and no birthLagnaFlag.
     * The birth chart's bodies stay, and the transit's bodies are appended tagged " (t)".
     */
    fun getChartWithBirthDate(
        onlyChart: Boolean,
        needOtherLagnas: Boolean,
        ascendantPlanet: AscendantPlanet,
        chartType: String,
        type: ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        birthDateTime: Date,
        birthLatitude: String,
        birthLongitude: String,
        birthLocationOffset: String,
    ): Models.DetailsModel {
        // get birth chart
        val chart = getChart(
            onlyChart = onlyChart,
            needOtherLagnas = needOtherLagnas,
            ascendantPlanet = ascendantPlanet,
            chartType = chartType,
            type = type,
            outerPlanets = outerPlanets,
            trueNode = trueNode,
            dateTime = birthDateTime,
            latitude = birthLatitude,
            longitude = birthLongitude,
            locationOffset = birthLocationOffset
        )

        // get daily transit
        val chart_ =
            getChart(
                onlyChart = onlyChart,
                needOtherLagnas = needOtherLagnas,
                ascendantPlanet = ascendantPlanet,
                chartType = chartType,
                type = type,
                outerPlanets = outerPlanets,
                trueNode = trueNode,
                dateTime = dateTime,
                latitude = latitude,
                longitude = longitude,
                locationOffset = locationOffset
            )

        // Tags the transit labels and names with " (t)".
        chart_.charts.forEach { a ->
            val plans = ArrayList<String>()
            a.planets.forEach {
                plans.add("$it (t)")
            }
            a.planets.clear()
            a.planets.addAll(plans)

            val innerFlans = ArrayList<String>()
            a.innerPlanets.forEach {
                innerFlans.add("$it (t)")
            }
            a.innerPlanets.clear()
            a.innerPlanets.addAll(innerFlans)
        }

        // Matched by sign number, as above.
        for (i in chart.charts) {
            for (j in chart_.charts) {
                if (i.signNumber == j.signNumber) {
                    i.planets.addAll(j.planets)
                    i.innerPlanets.addAll(j.innerPlanets)
                }
            }
        }

        // Birth cells paired with the transit call's nakshatra list.
        return Models.DetailsModel(
            chart.charts,
            chart_.divisionalNakshatra,
            chartType
        )
    }

    /**
     * Builds the text for the three signs that aspect a cell. Cells are visited in list order, and
     * each cell whose signNumber is one of the three adds its sign name, with the first two
     * letters of each non-Ascendant body in brackets. Example: a Leo cell holding Sun and Mercury
     * gives "Leo(Su, Me)", and an empty one just "Leo". Parts are joined with ", " in layout
     * order, not argument order.
     */
    fun getPlanetsFind(sign1: Int, sign2: Int, sign3: Int, Charts: List<Models.ChartModel>): String {
        // Starts empty and stays empty when none of the three sign numbers occurs among the cells.
        var result = ""

        for (i in Charts.indices) {
            val signNumber = Charts[i].signNumber

            val planets1 = Charts[i].innerPlanets

            // Each of the twelve blocks below repeats the same steps for one sign number and its
            // hard-coded name.
            if (signNumber == 1) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    // Only cells with a body other than Ascendant get brackets.
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            // The first two characters of the body name.
                            val formatted = planets1[j].subSequence(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    // The first body of this sign opens the bracket after the sign
                                    // name. Later bodies are appended after a comma, because the
                                    // sign name is already in result.
                                    result = if (result.contains("Aries")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Aries(${formatted}"
                                    }
                                } else {
                                    result = "Aries(${formatted}"
                                }
                            }
                            // The bracket closes at the cell's last index, whether or not that
                            // entry is the Ascendant.
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        // A cell with no bodies, or only the Ascendant, adds the bare sign name.
                        if (result.length > 0) {
                            result = "${result}, Aries"
                        } else {
                            result = "Aries"
                        }
                    }
                }
            }

            // Sign 2 block, with the same steps and the sign text as written here.
            if (signNumber == 2) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            // From this block on, substring is used instead of subSequence, with
                            // the same first two characters.
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Tarus")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Tarus(${formatted}"
                                    }
                                } else {
                                    result = "Tarus(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Tarus"
                        } else {
                            result = "Tarus"
                        }
                    }
                }
            }

            // Sign 3 block.
            if (signNumber == 3) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Gemini")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Gemini(${formatted}"
                                    }
                                } else {
                                    result = "Gemini(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Gemini"
                        } else {
                            result = "Gemini"
                        }
                    }
                }
            }

            // Sign 4 block.
            if (signNumber == 4) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Cancer")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Cancer(${formatted}"
                                    }
                                } else {
                                    result = "Cancer(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Cancer"
                        } else {
                            result = "Cancer"
                        }
                    }
                }
            }

            // Sign 5 block.
            if (signNumber == 5) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Leo")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Leo(${formatted}"
                                    }
                                } else {
                                    result = "Leo(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Leo"
                        } else {
                            result = "Leo"
                        }
                    }
                }
            }

            // Sign 6 block.
            if (signNumber == 6) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Virgo")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Virgo(${formatted}"
                                    }
                                } else {
                                    result = "Virgo(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Virgo"
                        } else {
                            result = "Virgo"
                        }
                    }
                }
            }

            // Sign 7 block.
            if (signNumber == 7) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Libra")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Libra(${formatted}"
                                    }
                                } else {
                                    result = "Libra(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Libra"
                        } else {
                            result = "Libra"
                        }
                    }
                }
            }

            // Sign 8 block.
            if (signNumber == 8) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Scorpio")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Scorpio(${formatted}"
                                    }
                                } else {
                                    result = "Scorpio(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Scorpio"
                        } else {
                            result = "Scorpio"
                        }
                    }
                }
            }


            // Sign 9 block.
            if (signNumber == 9) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Sagittarius")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Sagittarius(${formatted}"
                                    }
                                } else {
                                    result = "Sagittarius(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Sagittarius"
                        } else {
                            result = "Sagittarius"
                        }
                    }
                }
            }

            // Sign 10 block.
            if (signNumber == 10) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Capricorn")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Capricorn(${formatted}"
                                    }
                                } else {
                                    result = "Capricorn(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Capricorn"
                        } else {
                            result = "Capricorn"
                        }
                    }
                }
            }


            // Sign 11 block, using the sign text exactly as written here.
            if (signNumber == 11) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Aquaries")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Aquaries(${formatted}"
                                    }
                                } else {
                                    result = "Aquaries(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Aquaries"
                        } else {
                            result = "Aquaries"
                        }
                    }
                }
            }


            // Sign 12 block, the last of the twelve.
            if (signNumber == 12) {
                if (signNumber == sign1 || signNumber == sign2 || signNumber == sign3) {
                    if (planets1.any { it != "Ascendant" }) {
                        for (j in planets1.indices) {
                            val formatted = planets1[j].substring(0, 2)
                            if (planets1[j] != "Ascendant") {
                                if (result.length > 0) {
                                    result = if (result.contains("Pisces")) {
                                        "$result, ${formatted}"
                                    } else {
                                        "${result}, Pisces(${formatted}"
                                    }
                                } else {
                                    result = "Pisces(${formatted}"
                                }
                            }
                            if (j == planets1.size - 1) {
                                result += ")"
                            }
                        }
                    } else {
                        if (result.length > 0) {
                            result = "${result}, Pisces"
                        } else {
                            result = "Pisces"
                        }
                    }
                }
            }

        }

        // The joined text, or an empty string when no cell matched.
        return result
    }

}
