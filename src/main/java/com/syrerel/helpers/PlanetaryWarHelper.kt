/*
 * Finds pairs of planets that share a house of a birth chart and lie within one degree of each
 * other, and returns one PlanetaryWarModel per such pair. It first reads each planet's full
 * longitude once from getPlanetFullDegree, then builds the D1 North chart through
 * SyreRel().getChart and scans each house's planet list. Within a house every name is paired with
 * each later one, and the two longitudes taken modulo 30 are compared. Known pairs get a fixed
 * title and argument order; other pairs are ordered by full degree. The result list and the two
 * degree fields are instance state shared across the loop and across calls.
 */
package com.syrerel.helpers

import com.syrerel.helpers.SyreRel.AscendantPlanet
import com.syrerel.helpers.SyreRel.ChartType
import com.syrerel.models.Models
import com.syrerel.models.Models.PlanetaryWarModel
import com.syrerel.utils.getPlanetFullDegree
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.floor

/**
 * Keeps its working state in fields, so a single instance does not support two overlapping calls
 * to getPlanetaryWarData.
 */
class PlanetaryWarHelper {

    /**
     * Assigned only inside the try of getPlanetaryWarData; reading it before a successful getChart
     * call throws UninitializedPropertyAccessException, and a failed call leaves the previous
     * chart in place.
     */
    lateinit var northChartModel: Models.DetailsModel
    /**
     * This list is a field and is cleared at the start of each call.
     * The same list object is returned each time.
     */
    val planetaryWarList = ArrayList<PlanetaryWarModel>()
    /**
     * Full longitude of the current first planet, set once per first token and read by the range
     * test and the fallback ordering; a name that matches no known planet leaves it as last set,
     * even by an earlier call.
     */
    var firstFullDegree = 0.0
    /**
     * Full longitude of the current second planet, set for each later token in the same house;
     * like firstFullDegree it is only overwritten when the name matches one of the seven known
     * planets.
     */
    var secondFullDegree = 0.0

    /**
     * Expects birthDateTime plus latitude, longitude and offset strings that are passed through
     * unchanged to getPlanetFullDegree and getChart. Only the pairing and degree logic below is
     * done here.
     */
    fun getPlanetaryWarData(birthDateTime: Date, latitude: String, longitude: String, locationOffset: String): ArrayList<Models.PlanetaryWarModel> {
        planetaryWarList.clear()
        // The calendar only carries birthDateTime back out through calendar.time for getChart;
        // nothing else is changed on it.
        val calendar = Calendar.getInstance()
        calendar.time = birthDateTime

        // Each longitude is fetched once, before the house loop, so every pair in every house
        // reuses the same seven values. Element 0 of the returned list must be a Number; these
        // calls lie outside the try, so any exception here, including a failed cast, reaches the
        // caller.
        val sunDegree = (getPlanetFullDegree(0,birthDateTime, locationOffset)[0] as Number).toDouble()
        println("sunFullDegree==> $sunDegree")
        val moonDegree = (getPlanetFullDegree(1,birthDateTime, locationOffset)[0] as Number).toDouble()
        println("moonFullDegree==> $moonDegree")
        val marsDegree = (getPlanetFullDegree(4,birthDateTime, locationOffset)[0] as Number).toDouble()
        println("marsFullDegree==> $marsDegree")
        val jupiterDegree = (getPlanetFullDegree(5,birthDateTime, locationOffset)[0] as Number).toDouble()
        println("jupiterFullDegree==> $jupiterDegree")
        val mercuryDegree = (getPlanetFullDegree(2,birthDateTime, locationOffset)[0] as Number).toDouble()
        println("mercuryFullDegree==> $mercuryDegree")
        val venusDegree = (getPlanetFullDegree(3,birthDateTime, locationOffset)[0] as Number).toDouble()
        println("venusFullDegree==> $venusDegree")
        val saternDegree = (getPlanetFullDegree(6,birthDateTime, locationOffset)[0] as Number).toDouble()
        println("saturnFullDegree==> $saternDegree")

        try{
            // Built with "D1" and ChartType.NORTH; an IllegalArgumentException thrown here or in
            // the loop below ends the scan and is caught at the end of the method.
            northChartModel = SyreRel().getChart(
                true, false,
                AscendantPlanet.Ascendant, "D1", ChartType.NORTH, false, false, calendar.time, latitude, longitude, locationOffset
            )

            // Each entry of charts is treated as one house, and pairs are only ever formed between
            // names in the same entry.
            for (x in 0 until northChartModel.charts.size) {
                // innerPlanets is read only for the log line below; the pairing uses planets
                // alone.
                val innerPlanet = northChartModel.charts[x].innerPlanets
                val planet = northChartModel.charts[x].planets
                println("InnerPLanet -> $innerPlanet")
                println("Planets -> $planet")

                // A house needs at least two entries to hold a pair, so houses with zero or one
                // entry are skipped without touching the degree fields.
                if (northChartModel.charts[x].planets.size > 1) {
                    // These four are reset for each house, but within one house they carry over
                    // from one pass of the inner loop to the next.
                    var firstPlanet = ""
                    var firstDegree = 0
                    var secondPlanet = ""
                    var secondDegree = 0

                    // Each planet z is paired with every planet listed after it: y runs from z to
                    // the end of the house once for each z, and the token at z is the first.
                    for (z in planet.indices) for (y in z until planet.size) {
                        // Only the first space-separated word of an entry is used as its name; for
                        // an entry "Mar 12" array[0] is "Mar", and an empty entry gives a single
                        // empty word.
                        val array = northChartModel.charts[x].planets[y].split(" ").toTypedArray()
                        // y equals z exactly once per z, on the first pass of that run, so the
                        // first planet and firstFullDegree are set before any later token is
                        // compared with them.
                        if (y == z) {
                            firstPlanet = array[0]
                            if (firstPlanet.equals("Sun")) {
                                firstFullDegree = sunDegree
                                // floor of the remainder gives the whole degree inside the
                                // 30-degree sign, for example 47.6 gives 17.6 and then 17. This
                                // integer is only logged; the range test uses the full degrees.
                                firstDegree = floor(sunDegree % 30).toInt()
                                println("sunFullDegree==> $sunDegree")
                            } else if (firstPlanet.equals("Moo")) {
                                firstFullDegree = moonDegree
                                firstDegree = floor(moonDegree % 30).toInt()
                                println(" my Real Degree" + floor(moonDegree / 30).toInt())
                            } else if (firstPlanet.equals("Mar")) {
                                firstFullDegree = marsDegree
                                firstDegree = floor(marsDegree % 30).toInt()
                            } else if (firstPlanet.equals("Jup")) {
                                firstFullDegree = jupiterDegree
                                firstDegree = floor(jupiterDegree % 30).toInt()
                            } else if (firstPlanet.equals("Mer")) {
                                firstFullDegree = mercuryDegree
                                firstDegree = floor(mercuryDegree % 30).toInt()
                            } else if (firstPlanet.equals("Ven")) {
                                firstFullDegree = venusDegree
                                firstDegree = floor(venusDegree % 30).toInt()
                            } else if (firstPlanet.equals("Sat")) {
                                firstFullDegree = saternDegree
                                firstDegree = floor(saternDegree % 30).toInt()
                            } else {
                                // An unknown name gets firstDegree 0, but firstFullDegree is not
                                // touched and keeps its previous value.
                                firstDegree = 0
                            }
                            // Asc, Sun, Moo, Rah and Ket are never kept as the first planet.
                            // Clearing the name leaves firstPlanet empty, so nothing is paired with
                            // this token; each later token is the first of its own run.
                            if (firstPlanet.contains("Asc") || firstPlanet.contains("Sun") || firstPlanet.contains("Moo") || firstPlanet.contains("Rah") || firstPlanet.contains("Ket")) {
                                firstPlanet = ""
                            }
                            // Logging only; after the exclusion check this prints an empty name
                            // for tokens that will not be paired.
                            println("firstPLanet -> $firstPlanet")
                            println("firstDegree -> $firstDegree")
                        }

                        // The name test skips the pass where y equals z and also any later entry
                        // with the same name as the first, so a repeated name in one house is
                        // never paired with itself.
                        if (firstPlanet.isNotEmpty() && !firstPlanet.equals(array[0])) {
                            // Same lookup as for the first planet, but an unknown second name has
                            // no else branch, so secondDegree and secondFullDegree both keep their
                            // last values.
                            secondPlanet = array[0]
                            if (secondPlanet.equals("Sun")) {
                                secondDegree = floor(sunDegree % 30).toInt()
                                secondFullDegree = sunDegree
                            } else if (secondPlanet.equals("Moo")) {
                                secondDegree = floor(moonDegree % 30).toInt()
                                secondFullDegree = moonDegree
                            } else if (secondPlanet.equals("Mar")) {
                                secondDegree = floor(marsDegree % 30).toInt()
                                secondFullDegree = marsDegree
                            } else if (secondPlanet.equals("Jup")) {
                                secondDegree = floor(jupiterDegree % 30).toInt()
                                secondFullDegree = jupiterDegree
                            } else if (secondPlanet.equals("Mer")) {
                                secondDegree = floor(mercuryDegree % 30).toInt()
                                secondFullDegree = mercuryDegree
                            } else if (secondPlanet.equals("Ven")) {
                                secondDegree = floor(venusDegree % 30).toInt()
                                secondFullDegree = venusDegree
                            } else if (secondPlanet.equals("Sat")) {
                                secondDegree = floor(saternDegree % 30).toInt()
                                secondFullDegree = saternDegree
                            }
                            // The same five names are dropped on the second side, and contains
                            // also catches longer words that include them, so a pair involving any
                            // of them stops here.
                            if (secondPlanet.contains("Asc") || secondPlanet.contains("Sun") || secondPlanet.contains("Moo") || secondPlanet.contains("Rah") || secondPlanet.contains("Ket")) {
                                secondPlanet = ""
                            }
                            println("secondPLanet -> $secondPlanet")
                            println("secondDegree -> $secondDegree")
                            // Both names must still be non-empty for the pair to reach the degree
                            // comparison.
                            if (firstPlanet.isNotEmpty() && secondPlanet.isNotEmpty() && !(firstPlanet.contains("Asc") && secondPlanet.contains("Asc") && firstPlanet.contains("Sun") &&
                                        secondPlanet.contains("Sun") && firstPlanet.contains("Moo") && secondPlanet.contains("Moo") && firstPlanet.contains("Rah") && secondPlanet.contains("Rah") && firstPlanet.contains("Ket") &&
                                        secondPlanet.contains("Ket"))
                            ) {
                                // The difference is unsigned and uses the exact degrees within
                                // the sign, so the order in the house list does not matter.
                                val range = abs(firstFullDegree % 30 - secondFullDegree % 30)
                                // Worked case: Mars at 47.6 and Venus at 48.2 give 17.6 and 18.2,
                                // a range of 0.6. Longitudes of 29.8 and 30.3 give 29.8 and 0.3, a
                                // range of 29.5.
                                println("Range -> $range")
                                // Planets in the same house within one degree of each other are at war
                                if (range <= 1.0) {
                                    println("Enter Range")
                                    // The named pairs are tried top to bottom and the first match
                                    // adds one entry. Each test accepts the two names in either
                                    // order, and the title and argument order are fixed whatever
                                    // the list order or degrees.
                                    if (firstPlanet.equals("Mar") && secondPlanet.equals("Ven") || (secondPlanet.equals("Mar") && firstPlanet.equals("Ven"))) {
                                        println("planeterwar  -> Mars vs Venus")
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mars vs Venus", "Mars", "Venus")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Sat") && secondPlanet.equals("Jup") || (secondPlanet.equals("Sat") && firstPlanet.equals("Jup"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Saturn vs Jupiter", "Saturn", "Jupiter")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Ven") && secondPlanet.equals("Jup") || (secondPlanet.equals("Ven") && firstPlanet.equals("Jup"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Jupiter vs Venus", "Jupiter", "Venus")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Ven") && secondPlanet.equals("Mer") || (secondPlanet.equals("Ven") && firstPlanet.equals(
                                            "Mer"
                                        ))
                                    ) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Venus vs Mercury", "Venus", "Mercury")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mer") && secondPlanet.equals("Mar") || (secondPlanet.equals("Mer") && firstPlanet.equals("Mar"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mercury vs Mars", "Mercury", "Mars")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Sun") && secondPlanet.equals("Moo") || (secondPlanet.equals("Sun") && firstPlanet.equals("Moo"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Sun vs Moon", "Sun", "Moon")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mar") && secondPlanet.equals("Sat") || (secondPlanet.equals("Mar") && firstPlanet.equals("Sat"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mars vs Saturn", "Mars", "Saturn")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mar") && secondPlanet.equals("Jup") || (secondPlanet.equals("Mar") && firstPlanet.equals("Jup"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mars vs Jupiter", "Mars", "Jupiter")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mar") && secondPlanet.equals("Mer") || (secondPlanet.equals("Mar") && firstPlanet.equals("Mer"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mars vs Mercury", "Mars", "Mercury")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mar") && secondPlanet.equals("Sun") || (secondPlanet.equals("Mar") && firstPlanet.equals("Sun"))) {
                                        val planetaryWarModel = PlanetaryWarModel("Mars vs Sun", "Mars", "Sun")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mar") && secondPlanet.equals("Moo") || (secondPlanet.equals("Mar") && firstPlanet.equals("Moo"))) {
                                        val planetaryWarModel = PlanetaryWarModel("Mars vs Moon", "Mars", "Moon")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Sat") && secondPlanet.equals("Sun") || (secondPlanet.equals("Sat") && firstPlanet.equals("Sun"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Saturn vs Sun", "Saturn", "Sun")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Jup") && secondPlanet.equals("Sun") || (secondPlanet.equals("Jup") && firstPlanet.equals("Sun"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Jupiter vs Sun", "Jupiter", "Sun")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Ven") && secondPlanet.equals("Sun") || (secondPlanet.equals("Ven") && firstPlanet.equals("Sun"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Venus vs Sun", "Venus", "Sun")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mer") && secondPlanet.equals("Sun") || (secondPlanet.equals("Mer") && firstPlanet.equals(
                                            "Sun"
                                        ))
                                    ) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mercury vs Sun", "Mercury", "Sun")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mars") && secondPlanet.equals("Sun") || (secondPlanet.equals("Mars") && firstPlanet.equals("Sun"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mars vs Sun", "Mars", "Sun")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Sat") && secondPlanet.equals("Moo") || (secondPlanet.equals("Sat") && firstPlanet.equals("Moo"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Saturn vs Moon", "Saturn", "Moon")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Jup") && secondPlanet.equals("Moo") || (secondPlanet.equals("Jup") && firstPlanet.equals("Moo"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Jupiter vs Moon", "Jupiter", "Moon")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Ven") && secondPlanet.equals("Moo") || (secondPlanet.equals("Ven") && firstPlanet.equals("Moo"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Venus vs Moon", "Venus", "Moon")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mer") && secondPlanet.equals("Moo") || (secondPlanet.equals("Mer") && firstPlanet.equals(
                                            "Moo"
                                        ))
                                    ) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mercury vs Moon", "Mercury", "Moon")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mars") && secondPlanet.equals("Moo") || (secondPlanet.equals("Mer") && firstPlanet.equals("Moo"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mars vs Moon", "Mars", "Moon")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Sat") && secondPlanet.equals("Rah") || (secondPlanet.equals("Sat") && firstPlanet.equals("Rah"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Saturn vs Rahu", "Saturn", "Rahu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Jup") && secondPlanet.equals("Rah") || (secondPlanet.equals("Jup") && firstPlanet.equals("Rah"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Jupiter vs Rahu", "Jupiter", "Rahu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Ven") && secondPlanet.equals("Rah") || (secondPlanet.equals("Ven") && firstPlanet.equals("Rah"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Venus vs Rahu", "Venus", "Rahu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mer") && secondPlanet.equals("Rah") || (secondPlanet.equals("Mer") && firstPlanet.equals("Rah"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mercury vs Rahu", "Mercury", "Rahu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mar") && secondPlanet.equals("Rah") || (secondPlanet.equals("Mar") && firstPlanet.equals("Rah"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mars vs Rahu", "Mars", "Rahu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Sat") && secondPlanet.equals("Ket") || (secondPlanet.equals("Sat") && firstPlanet.equals("Ket"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Saturn vs Ketu", "Saturn", "Ketu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Jup") && secondPlanet.equals("Ket") || (secondPlanet.equals("Jup") && firstPlanet.equals("Ket"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Jupiter vs Ketu", "Jupiter", "Ketu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Ven") && secondPlanet.equals("Ket") || (secondPlanet.equals("Ven") && firstPlanet.equals("Ket"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Venus vs Ketu", "Venus", "Ketu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mer") && secondPlanet.equals("Ket") || (secondPlanet.equals("Mer") && firstPlanet.equals("Ket"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mercury vs Ketu", "Mercury", "Ketu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else if (firstPlanet.equals("Mar") && secondPlanet.equals("Ket") || (secondPlanet.equals("Mar") && firstPlanet.equals("Ket"))) {
                                        val planetaryWarModel =
                                            PlanetaryWarModel("Mars vs Ketu", "Mars", "Ketu")
                                        planetaryWarList.add(planetaryWarModel)
                                    } else {
                                        // Reached for pairs none of the named tests match, for
                                        // example Saturn with Venus; the three-letter names are
                                        // expanded to full names here.
                                        var A1 = ""
                                        var B1 = ""
                                        // Names outside the seven known planets leave A1 as an
                                        // empty string, so the title would read " vs " plus the
                                        // other name.
                                        if (firstPlanet.equals("Sun")) {
                                            A1 = "Sun"
                                        } else if (firstPlanet.equals("Moo")) {
                                            A1 = "Moon"
                                        } else if (firstPlanet.equals("Mar")) {
                                            A1 = "Mars"
                                        } else if (firstPlanet.equals("Jup")) {
                                            A1 = "Jupiter"
                                        } else if (firstPlanet.equals("Mer")) {
                                            A1 = "Mercury"
                                        } else if (firstPlanet.equals("Ven")) {
                                            A1 = "Venus"
                                        } else if (firstPlanet.equals("Sat")) {
                                            A1 = "Saturn"
                                        }
                                        // Same expansion for the second name; an unmatched name
                                        // leaves B1 empty.
                                        if (secondPlanet.equals("Sun")) {
                                            B1 = "Sun"
                                        } else if (secondPlanet.equals("Moo")) {
                                            B1 = "Moon"
                                        } else if (secondPlanet.equals("Mar")) {
                                            B1 = "Mars"
                                        } else if (secondPlanet.equals("Jup")) {
                                            B1 = "Jupiter"
                                        } else if (secondPlanet.equals("Mer")) {
                                            B1 = "Mercury"
                                        } else if (secondPlanet.equals("Ven")) {
                                            B1 = "Venus"
                                        } else if (secondPlanet.equals("Sat")) {
                                            B1 = "Saturn"
                                        }
                                        // The title always keeps list order (first planet, then
                                        // second); only the second and third arguments depend on
                                        // which full longitude is larger.
                                        if (firstFullDegree > secondFullDegree) {
                                            // Example: Venus at 100.9 listed before Saturn at
                                            // 100.4 gives ("Venus vs Saturn", "Venus", "Saturn").
                                            val planetaryWarModel =
                                                PlanetaryWarModel("$A1 vs $B1", A1, B1)
                                            planetaryWarList.add(planetaryWarModel)
                                        } else {
                                            // Equal full degrees fall here too. For example,
                                            // Saturn at 100.4 listed before Venus at 100.9 gives
                                            // ("Saturn vs Venus", "Venus", "Saturn").
                                            val planetaryWarModel =
                                                PlanetaryWarModel("$A1 vs $B1", B1, A1)
                                            planetaryWarList.add(planetaryWarModel)
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }
        }catch (e: IllegalArgumentException){
            // Only IllegalArgumentException is caught; entries added before it was thrown stay in
            // the list, and other exceptions propagate to the caller.
            e.printStackTrace()
        }

        // The list holds at most one entry per distinct pair of names per house. It is empty when
        // no pair was within one degree or when getChart failed before adding any.
        return planetaryWarList
    }

}
