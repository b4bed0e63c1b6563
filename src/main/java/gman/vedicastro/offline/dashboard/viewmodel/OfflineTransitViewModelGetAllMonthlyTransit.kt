/*
 * Builds one month's list of transit events for an OfflineTransitViewModel from offline database
 * queries, and posts it through the view model's allTransitList. Events go into the receiver's
 * monthlyTransit in a fixed order: nakshatra changes, retrograde starts, Gandanta entries,
 * conjunctions, aspects and, when natal is set, natal results. The per-planet sign lists loaded
 * from the database are stored in the receiver's planet fields and also, in a fixed order, in the
 * caller's allSignList. The conjunction and aspect passes read allSignList together with
 * getSignList and planetList. Conjunction and aspect times are the overlap of two planets' sign
 * periods.
 */
package gman.vedicastro.offline.dashboard.viewmodel

import android.content.Context
import com.syrerel.models.Models
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.OfflineTransits
import java.util.Hashtable

/**
 * Holds no state of its own; its one extension function reads and writes the
 * OfflineTransitViewModel receiver and the lists passed in.
 */
class OfflineTransitViewModelGetAllMonthlyTransit {
    /**
     * Declared as a member extension, so callers need an instance of this class in scope, for
     * example via with(...), as well as an OfflineTransitViewModel receiver. Clears
     * monthlyTransit and allSignList first, so each call lists only the requested month.
     */
    suspend fun OfflineTransitViewModel.loadAllMonthlyTransit(
        dbHelper: DatabaseHelperImpl,
        year: String,
        month : String,
        context: Context,
        allSignList: ArrayList<ArrayList<OfflineTransits>>,
        natal: Boolean,
        detailsData: Models.DetailsModel?,
    ) {
        monthlyTransit.clear()
        // Each row's planet text is rewritten in place below, so the object stored in
        // monthlyTransit is the same one the Gandanta pass scans later.
        var nakshatraData = dbHelper.getNakshatraTransit(year, month) as ArrayList<OfflineTransits>
        for (localIetm in nakshatraData) {
            localIetm.planet += " moves to " + localIetm.nakshatraName + " " + localIetm.padaId + " "
            monthlyTransit.add(localIetm)
            println(":// localIetm localIetm $localIetm")
            println(":// localIetm tr $localIetm")
            println(":// localIetm ------------------ ")
        }
        var retrogradeData = dbHelper.getRetrograde(year, month) as ArrayList<OfflineTransits>
        // Retrograde rows are appended after all nakshatra moves, with their suffix written into
        // the planet text.
        for (localIetm in retrogradeData) {
            localIetm.planet += " turns Retrograde"
            monthlyTransit.add(localIetm)
        }

        var gandantadata: ArrayList<OfflineTransits> = arrayListOf()
        nakshatraData.forEach {
            // Matches the six nakshatra and pada pairs listed, such as nakshatraId 27 with pada 4
            // or nakshatraId 1 with pada 1, comparing both as strings. A matched object is already
            // in monthlyTransit from the first loop, so its text carries both the move and the
            // Gandanta suffix, and it appears twice in the list.
            if (it.nakshatraId == "27" && it.padaId == "4" ||
                it.nakshatraId == "1" && it.padaId == "1" ||
                it.nakshatraId == "9" && it.padaId == "4" ||
                it.nakshatraId == "10" && it.padaId == "1" ||
                it.nakshatraId == "18" && it.padaId == "4" ||
                it.nakshatraId == "19" && it.padaId == "1" ) {
                it.planet += " enters Gandanta Zone"
                gandantadata.add(it)
            }
        }
        monthlyTransit.addAll(gandantadata)

        // Shadows the dbHelper parameter, so the planet queries below use this newly built helper,
        // while the nakshatra and retrograde queries above used the one passed in.
        var dbHelper = DatabaseHelperImpl(DatabaseBuilder.getInstance(context))
        var conjunctionData: ArrayList<OfflineTransits> = arrayListOf()

        // These assignments replace the receiver's per-planet lists, so anything still holding the
        // previous list objects keeps the earlier month.
        sunList = dbHelper.getSun(year, month) as ArrayList<OfflineTransits>
        moonList = dbHelper.getMoon(year, month) as ArrayList<OfflineTransits>
        marsList = dbHelper.getMars(year, month) as ArrayList<OfflineTransits>
        mercuryList = dbHelper.getMercury(year, month) as ArrayList<OfflineTransits>
        venusList = dbHelper.getVenus(year, month) as ArrayList<OfflineTransits>
        jupiterList = dbHelper.getJupiter(year, month) as ArrayList<OfflineTransits>
        saturnList = dbHelper.getSaturn(year, month) as ArrayList<OfflineTransits>
        rahuList = dbHelper.getRahu(year, month) as ArrayList<OfflineTransits>
        ketuList = dbHelper.getKetu(year, month) as ArrayList<OfflineTransits>

        // Each addAll(listOf(x)) adds x as one element, so allSignList ends up with nine inner
        // lists in the order Sun, Moon, Mars, Mercury, Venus, Jupiter, Saturn, Rahu, Ketu.
        allSignList.clear()
        allSignList.addAll(listOf(sunList))
        allSignList.addAll(listOf(moonList))
        allSignList.addAll(listOf(marsList))
        allSignList.addAll(listOf(mercuryList))
        allSignList.addAll(listOf(venusList))
        allSignList.addAll(listOf(jupiterList))
        allSignList.addAll(listOf(saturnList))
        allSignList.addAll(listOf(rahuList))
        allSignList.addAll(listOf(ketuList))

        println(":// singlIst $sunList")
        println(":// singlIst $allSignList")

        // Compares each planet's own sign periods from getSignList with every other list in
        // allSignList. A conjunction is recorded where both planets are in the same sign and their
        // periods partly overlap.
        for (planet in planetList) {
            val signList: ArrayList<OfflineTransits> = getSignList(planet)
            out@ for (currentItem in allSignList) {
                println(":// signList inner ${currentItem.size}")
                println(":// signList inner ${signList.size}")
                for (insideItem in currentItem) {
                    // The planet's own list is skipped; move on to the next list
                    if (planet == insideItem.planet) {
                        println(":// continue@outter $planet ${insideItem.planet}")
                        continue@out
                    }
                    // A pair is checked only from the planet that comes first in planetList
                    val otherIndex = planetList.indexOf(insideItem.planet)
                    // indexOf gives -1 for a name missing from planetList, which falls outside the
                    // range, so such items are still compared. For example, with planet at index
                    // 3, an item whose planet is at index 1 skips its whole list, while one at
                    // index 5 is compared.
                    if (otherIndex in 0 until planetList.indexOf(planet)) {
                        continue@out
                    }
                    println(":// currentItem.Column1 ==> $planet ${insideItem.planet}  ${insideItem.signName}")
                    for (j in signList) {
                        // Strict partial overlap with j starting first: j from 100 to 200 against
                        // an item from 150 to 300 gives a conjunction from the item's start to j's
                        // end, 150 to 200. Sign names match ignoring case. Equal start or end
                        // times, and one span lying inside the other, match neither branch.
                        if (j.signName.equals(insideItem.signName,true) && j.startTimeStamp < insideItem.startTimeStamp &&
                            j.endTimeStamp < insideItem.endTimeStamp && j.endTimeStamp > insideItem.startTimeStamp
                        ) {
                            conjunctionData.add(
                                OfflineTransits(
                                    j.planet + "," + insideItem.planet + " Conjunction in " + j.signName,
                                    "",
                                    "",
                                    "",
                                    insideItem.startTime.toString(),
                                    j.endTime.toString(),
                                    0,
                                    0,
                                    0,
                                    ""
                                )
                            )
                        } else if (j.signName.equals(insideItem.signName,true) && j.startTimeStamp
                            > insideItem.startTimeStamp && j.endTimeStamp > insideItem.endTimeStamp &&
                            j.startTimeStamp < insideItem.endTimeStamp
                        ) {
                            // Mirror case with the item starting first: an item from 100 to 200
                            // against j from 150 to 300 gives j's start to the item's end, 150 to
                            // 200.
                            conjunctionData.add(
                                OfflineTransits(
                                    j.planet + "," + insideItem.planet + " Conjunction in " + j.signName,
                                    "",
                                    "",
                                    "",
                                    j.startTime.toString(),
                                    insideItem.endTime.toString(),
                                    0,
                                    0,
                                    0,
                                    ""
                                )
                            )
                        }
                    }
                }
            }
        }
        monthlyTransit.addAll(conjunctionData)

        var aspectList: ArrayList<OfflineTransits> = arrayListOf()
        var test: Hashtable<Long, OfflineTransits?> = Hashtable()

        // Unlike conjunctions, no pair is skipped by planetList order here, and each planet uses
        // its own offsets from aspectsArray, so a pair can yield an aspect in each direction.
        for (planet in planetList) {
            val signList: ArrayList<OfflineTransits> = getSignList(planet)
            val aspectsArray: List<Int> = aspectsArray(planet)
            // Created once per planet and cleared for each sign entry. An entry with an existing
            // reOrderTime replaces the earlier one.
            val test2: Hashtable<Long, OfflineTransits> = Hashtable()
            println(":// planetList top $planet")
            // The planet's signList is scanned again for every non-empty list in allSignList, and
            // in each pass only the current inner list's items are candidates.
            for (currentItem in allSignList) {
                println(":// signList inner ${currentItem.size}")
                if (currentItem.isNotEmpty()) {
                    for (currentPlanet in signList) {
                        test2.clear()
                        val aspectIds: ArrayList<Int> = arrayListOf()
                        aspectsArray.forEach {
                            // Offsets wrap past sign 12. For example, signId 3 with offset 6
                            // gives 9, and signId 10 with offset 6 gives 4.
                            aspectIds.add((currentPlanet.signId.toInt() - 1 + it.toInt()) % 12 + 1)
                        }
                        for (outsidePlanets in currentItem) {
                            if (planet != outsidePlanets.planet) {
                                if (aspectIds.contains(outsidePlanets.signId.toInt())) {
                                    // Keyed by reOrderTime, so candidates in one inner list that
                                    // share a reOrderTime collapse to the last one seen.
                                    test2[outsidePlanets.reOrderTime] = outsidePlanets
                                }
                            }
                        }
                        val values = test2.values
                        val list = ArrayList(values)
                        for (insideSign in list) {
                            // Uses the same strict overlap rules as the conjunction check. Nested
                            // or equal spans add nothing, and spans that do not overlap add nothing.
                            if (insideSign.startTimeStamp < currentPlanet.startTimeStamp && insideSign.endTimeStamp < currentPlanet.endTimeStamp && insideSign.endTimeStamp > currentPlanet.startTimeStamp) {
                                // Here the other planet starts first, so the entry runs from the
                                // aspecting planet's start to the other's end, and the last
                                // argument is the timestamp of that start. The second and third
                                // fields hold the aspecting planet's nakshatra name and the other
                                // planet's nakshatraId.
                                aspectList.add(
                                    OfflineTransits(
                                        "${currentPlanet.planet} (${currentPlanet.signName}) Aspects ${insideSign.planet} (${insideSign.signName}) ",
                                        currentPlanet.nakshatraName.toString(),
                                        insideSign.nakshatraId.toString(),
                                        "",
                                        currentPlanet.startTime,
                                        insideSign.endTime,
                                        currentPlanet.startTimeStamp
                                    )
                                )
                            } else if (insideSign.startTimeStamp > currentPlanet.startTimeStamp && insideSign.endTimeStamp > currentPlanet.endTimeStamp && insideSign.startTimeStamp < currentPlanet.endTimeStamp) {
                                // Here the other planet starts later, so the span runs from its
                                // start to the aspecting planet's end, carrying its start
                                // timestamp.
                                aspectList.add(
                                    OfflineTransits(
                                        "${currentPlanet.planet} (${currentPlanet.signName}) Aspects ${insideSign.planet} (${insideSign.signName}) ",
                                        currentPlanet.nakshatraName.toString(),
                                        insideSign.nakshatraId.toString(),
                                        "",
                                        insideSign.startTime,
                                        currentPlanet.endTime,
                                        insideSign.startTimeStamp
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        for ((index, elements) in aspectList.withIndex()) {
            // Entries are keyed by their position in aspectList, so every aspect is kept.
            test[index.toLong()] = OfflineTransits(
                elements.planet + " ",
                elements.signName.toString(),
                elements.nakshatraId.toString(),
                startTime = elements.startTime,
                endTime = elements.endTime
            )
        }
        aspectList.clear()
        test.values
        val keys = test.keys
        // Hashtable key iteration does not follow insertion order, so aspects are added back to
        // aspectList in the table's own order rather than by index.
        for (i in keys) {
            // The key goes through a string and back to Long and reads the same entry. The !!
            // holds because each key came from the table and every stored value is non-null.
            val finalKey = "$i"
            println("$finalKey monthlyCalendar ==> $finalKey")
            println("$finalKey monthlyCalendar ==> ${test[finalKey.toLong()]}")
            aspectList.add(test[finalKey.toLong()]!!)
        }
        monthlyTransit.addAll(aspectList)

        if (natal != true) {
            // monthlyTransit itself is posted, not a copy, so a later call that clears and refills
            // it also changes the list that observers already received.
            allTransitList.postValue(monthlyTransit)
        } else {
            // In the natal case, natalData's results for the same year, month and detailsData are
            // appended after the aspects before posting.
            monthlyTransit.addAll(natalData(context, year, month, detailsData))
            allTransitList.postValue(monthlyTransit)
        }
    }
}
