/*
 * Loads per-planet transit rows for a chosen year and month from the local database and turns them
 * into calendar rows for conjunctions, aspects and natal transits. conjucntions and aspectsData
 * follow the same path: each builds a DatabaseHelperImpl from DatabaseBuilder, starts a background
 * coroutine, reloads the nine per-planet lists, refills allSignList and compares those lists
 * pairwise. They publish their result through allTransitList with postValue. natalData reloads the
 * same shared lists but returns its rows instead of posting them. getSignList reads whatever lists
 * the most recent loader assigned, so the scans only see data after a loader has filled them.
 */
package gman.vedicastro.offline.dashboard.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrerel.models.Models
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.OfflineTransits
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OfflineTransitViewModel : ViewModel() {
    /**
     * Written from coroutines with postValue, which may be called off the main thread; if several
     * posts arrive before the main thread runs, observers see only the latest list.
     */
    internal val allTransitList = MutableLiveData<ArrayList<OfflineTransits>>()
    /**
     * Read-only view of the same object for observers, so only this ViewModel and code in the same
     * module can post to it.
     */
    val allTransitListLiveData: LiveData<ArrayList<OfflineTransits>> = allTransitList
    /**
     * Its order sets the scan order in conjucntions, aspectsData and natalData. Each name must
     * match the cases in getSignList and aspectsArray. natalData matches chart entries by each
     * name's first two letters (Su, Mo, Ma, Me, Ju, Ve, Sa, Ra, Ke), and these are all distinct.
     */
    internal val planetList = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")

    /**
     * Runs on Dispatchers.Default and passes allSignList as it stands now. It therefore holds the
     * lists from the most recent conjucntions, aspectsData or natalData call, or nothing if none
     * has run yet; natal and detailsModel are passed on unchanged.
     */
    fun getAllMonthlyTransit(context: Context, year: String, month: String, detailsModel: Models.DetailsModel? = null, natal: Boolean = false) {
        val apiInterface = DatabaseBuilder.getInstance(context)
        val dbHelper = DatabaseHelperImpl(apiInterface)
        val monthlyCalendar: ArrayList<OfflineTransits> = arrayListOf()
        // viewModelScope work is tied to this ViewModel, so it is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            with(OfflineTransitViewModelGetAllMonthlyTransit()) { loadAllMonthlyTransit(dbHelper, year, month, context, allSignList, natal, detailsModel) }
        }
    }

    /**
     * GlobalScope work is not tied to the ViewModel, so it keeps running after the ViewModel is
     * cleared; the same holds for getRetrograde, gandantaData, conjucntions and aspectsData.
     */
    fun getNakshatraTransit(context: Context, year: String, month: String) {
        println(":// getNakshatraTransit called ")
        val apiInterface = DatabaseBuilder.getInstance(context)
        val dbHelper = DatabaseHelperImpl(apiInterface)
        GlobalScope.launch {
            loadNakshatraTransit(dbHelper, year, month)
        }
    }

    /**
     * Same pattern as getNakshatraTransit, handing the helper, year and month to loadRetrograde.
     */
    fun getRetrograde(context: Context, year: String, month: String) {
        println(":// getNakshatraTransit called ")
        val apiInterface = DatabaseBuilder.getInstance(context)
        val dbHelper = DatabaseHelperImpl(apiInterface)
        GlobalScope.launch {
            loadRetrograde(dbHelper, year, month)
        }

    }

    /**
     * Same pattern, handing the helper, year and month to loadGandantaData.
     */
    fun gandantaData(context: Context, year: String, month: String) {
        val apiInterface = DatabaseBuilder.getInstance(context)
        val dbHelper = DatabaseHelperImpl(apiInterface)
        GlobalScope.launch {
            loadGandantaData(dbHelper, year, month)
        }
    }
    /**
     * Each of the nine per-planet lists is replaced, not appended to, by every call to
     * conjucntions, aspectsData and natalData; getSignList returns whichever list was assigned
     * last.
     */
    var sunList: ArrayList<OfflineTransits> = arrayListOf()
    var moonList: ArrayList<OfflineTransits> = arrayListOf()
    var marsList: ArrayList<OfflineTransits> = arrayListOf()
    var venusList: ArrayList<OfflineTransits> = arrayListOf()
    var mercuryList: ArrayList<OfflineTransits> = arrayListOf()
    var jupiterList: ArrayList<OfflineTransits> = arrayListOf()
    var saturnList: ArrayList<OfflineTransits> = arrayListOf()
    var rahuList: ArrayList<OfflineTransits> = arrayListOf()
    var ketuList: ArrayList<OfflineTransits> = arrayListOf()
    /**
     * Holds nine lists, one per planet, in the order Sun, Moon, Mars, Mercury, Venus, Jupiter,
     * Saturn, Rahu, Ketu, which differs from planetList, where Jupiter comes before Venus.
     */
    private val allSignList = ArrayList<ArrayList<OfflineTransits>>()
    /**
     * Publishes conjunction rows. For each planet name it walks every planet's list and compares
     * each foreign row with each row of the scanned planet's own list, then posts all matches at
     * once.
     */
    fun conjucntions(context: Context, year: String, month: String) {
        // Only the setup before launch is inside this try; an exception thrown inside the launched
        // block is not caught here.
        try {
            val apiInterface = DatabaseBuilder.getInstance(context)
            val dbHelper = DatabaseHelperImpl(apiInterface)
            val monthlyCalendar: ArrayList<OfflineTransits> = arrayListOf()
            GlobalScope.launch {
                allSignList.clear()
                // Each cast requires the helper to return an ArrayList; any other List type throws
                // ClassCastException inside the coroutine.
                sunList = dbHelper.getSun(year, month) as ArrayList<OfflineTransits>
                moonList = dbHelper.getMoon(year, month) as ArrayList<OfflineTransits>
                marsList = dbHelper.getMars(year, month) as ArrayList<OfflineTransits>
                mercuryList = dbHelper.getMercury(year, month) as ArrayList<OfflineTransits>
                venusList = dbHelper.getVenus(year, month) as ArrayList<OfflineTransits>
                jupiterList = dbHelper.getJupiter(year, month) as ArrayList<OfflineTransits>
                saturnList = dbHelper.getSaturn(year, month) as ArrayList<OfflineTransits>
                rahuList = dbHelper.getRahu(year, month) as ArrayList<OfflineTransits>
                ketuList = dbHelper.getKetu(year, month) as ArrayList<OfflineTransits>
                // listOf wraps the whole list as one element, so allSignList gains one entry per
                // planet, not the planet's rows.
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
                for (currentItemList in planetList) {

                    // This local shadows the planetList field and holds the rows of the planet
                    // being scanned.
                    val planetList = getSignList(currentItemList)

                    outter@ for (currentItem in allSignList) {

                        println(":// signList inner ${currentItem.size}")
                        println(":// signList inner ${planetList.size}")

                        inner@ for (currentSignItem in currentItem) {

                            // A list is abandoned at its first row that belongs to the scanned
                            // planet, so that planet's own list is not compared with itself; any
                            // rows before that one are still compared.
                            if (currentItemList == currentSignItem.planet) {
                                println(":// continue@outter ${currentItemList} ${currentSignItem.planet}")
                                continue@outter
                            }

                            println(":// currentItem.Column1 ==> ${currentItemList} ${currentSignItem.planet}  ${currentSignItem.signName}")
                            // The time overlap is half-open. With Mars 100–200 and Sun 150–300 in
                            // the same sign, one row is added while Mars is scanned, because
                            // "Mars" sorts before "Sun". Mars 100–200 against Sun 200–300 gives no
                            // row, because 200 < 200 fails.
                            for (currentPlanetSign in planetList) {
                                // Conjunctions need the same sign name, ignoring case, and
                                // overlapping times, and each pair is listed once; the
                                // start and end times come from the other planet's row, not from
                                // the planet being scanned.
                                if (currentPlanetSign.signName.equals(currentSignItem.signName, true)
                                    && currentPlanetSign.planet.toString() < currentSignItem.planet.toString()
                                    && currentPlanetSign.startTimeStamp < currentSignItem.endTimeStamp
                                    && currentSignItem.startTimeStamp < currentPlanetSign.endTimeStamp) {
                                    // The row carries only the title and the other planet's start
                                    // and end text; its timestamps and reOrderTime are all 0.
                                    monthlyCalendar.add(
                                        OfflineTransits(
                                            "${currentPlanetSign.planet},${currentSignItem.planet} Conjunction in ${currentPlanetSign.signName}",
                                            "",
                                            "",
                                            "",
                                            "${currentSignItem.startTime}",
                                            "${currentSignItem.endTime}",
                                            startTimeStamp = 0,
                                            endTimeStamp = 0,
                                            reOrderTime = 0,
                                            ""
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Posts even when nothing matched, so observers receive an empty list rather than
                // keeping the previous one.
                allTransitList.postValue(monthlyCalendar)

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Matches ignoring case, so "sun" and "SUN" both give sunList, and any other name falls back
     * to moonList. It returns the field's current list object, so a later reassignment by a loader
     * does not change a list already handed out.
     */
    fun getSignList(planet: String): ArrayList<OfflineTransits> {
        when {
            planet.equals("Sun", true) -> {
                return sunList
            }
            planet.equals("Moon", true) -> {
                return moonList
            }
            planet.equals("Mars", true) -> {
                return marsList
            }
            planet.equals("Mercury", true) -> {
                return mercuryList
            }
            planet.equals("Venus", true) -> {
                return venusList
            }
            planet.equals("Jupiter", true) -> {
                return jupiterList
            }
            planet.equals("Saturn", true) -> {
                return saturnList
            }
            planet.equals("Rahu", true) -> {
                return rahuList
            }
            planet.equals("Ketu", true) -> {
                return ketuList
            }
            else -> {
                return moonList
            }
        }
    }


    /**
     * Publishes aspect rows. For each planet name, aspectsArray turns each of that planet's rows
     * into target signs, and rows of other planets in those signs are gathered. Targets that
     * overlap in time produce an "Aspects" row, and the results are then deduplicated through
     * finalList2 and posted.
     */
    fun aspectsData(context: Context, year: String, month: String) {
        val apiInterface = DatabaseBuilder.getInstance(context)
        val dbHelper = DatabaseHelperImpl(apiInterface)
        val monthlyCalendar: ArrayList<OfflineTransits> = arrayListOf()
        GlobalScope.launch {
            allSignList.clear()
            sunList = dbHelper.getSun(year, month) as ArrayList<OfflineTransits>
            moonList = dbHelper.getMoon(year, month) as ArrayList<OfflineTransits>
            marsList = dbHelper.getMars(year, month) as ArrayList<OfflineTransits>
            mercuryList = dbHelper.getMercury(year, month) as ArrayList<OfflineTransits>
            venusList = dbHelper.getVenus(year, month) as ArrayList<OfflineTransits>
            jupiterList = dbHelper.getJupiter(year, month) as ArrayList<OfflineTransits>
            saturnList = dbHelper.getSaturn(year, month) as ArrayList<OfflineTransits>
            rahuList = dbHelper.getRahu(year, month) as ArrayList<OfflineTransits>
            ketuList = dbHelper.getKetu(year, month) as ArrayList<OfflineTransits>
            allSignList.addAll(listOf(sunList))
            allSignList.addAll(listOf(moonList))
            allSignList.addAll(listOf(marsList))
            allSignList.addAll(listOf(mercuryList))
            allSignList.addAll(listOf(venusList))
            allSignList.addAll(listOf(jupiterList))
            allSignList.addAll(listOf(saturnList))
            allSignList.addAll(listOf(rahuList))
            allSignList.addAll(listOf(ketuList))


            // Collects the final rows from all planets, keyed by reOrderTime.
            val finalList2 = Hashtable<Long, OfflineTransits>()

            for (currentItemList in planetList) {
                val planetList = getSignList(currentItemList)
                // The offsets depend on the exact, case-sensitive name, unlike getSignList, which
                // ignores case.
                val aspectsArray = aspectsArray(currentItemList)
                // Keyed by reOrderTime, so rows sharing that value keep only the last one written.
                // The table is emptied for each sign row, so only that row's matches are checked.
                val finalList = Hashtable<Long, OfflineTransits>()
                println(":// planetList top $currentItemList")

                outter@ for (currentItem in allSignList) {
                    println(":// signList inner ${currentItem.size}")
                    // Empty planet lists cannot contain targets and are skipped before any work is
                    // done.
                    if (currentItem.size == 0)
                        continue@outter
                    inner@ for (currentItem1 in planetList) {
                        finalList.clear()

                        val afterAspectsArray = arrayListOf<Int>()
                        // Offsets are added to the sign id and wrapped past twelve; Mars with signId 2
                        // gives 6, 9 and 10.
                        for (item in aspectsArray) {
                            // A further wrap example: Saturn in signId 11 with offset 10 gives (10
                            // + 11 - 1) % 12 + 1 = 9. toInt throws NumberFormatException if a
                            // signId is not a number.
                            afterAspectsArray.add((item + currentItem1.signId.toInt() - 1) % 12 + 1)
                        }

                        for (currentItem2 in currentItem) {
                            // Rows of the scanned planet itself are never aspect targets.
                            if (currentItemList == currentItem2.planet)
                                continue

                            if (afterAspectsArray.contains(currentItem2.signId.toInt())) {


                                finalList[currentItem2.reOrderTime] = currentItem2

                            }

                        }

                        // Take a scanned row of 100–200. A target of 50–150 starts at or before
                        // 100 and ends after it, so the first branch fires. A target of 150–300
                        // starts inside the row, so the second branch fires. A target of 200–300
                        // matches neither, because 200 < 200 fails; only the target's start is
                        // checked against the scanned row's end.
                        for (currentItem2 in ArrayList<OfflineTransits>(finalList.values)) {

                            //for longerInterval
                            if (currentItem2.startTimeStamp.toLong() <= currentItem1.startTimeStamp && (currentItem2.endTimeStamp.toLong()) > currentItem1.startTimeStamp) {

                                // The row keeps the scanned planet's nakshatra name and times but
                                // the target's nakshatra id, and passes the scanned row's
                                // startTimeStamp as the seventh argument.
                                monthlyCalendar.add(
                                    OfflineTransits(
                                        "${currentItem1.planet} (${currentItem1.signName}) Aspects ${currentItem2.planet} (${currentItem2.signName}) ",
                                        "${currentItem1.nakshatraName}",
                                        "${currentItem2.nakshatraId}",
                                        "",
                                        currentItem1.startTime,
                                        currentItem1.endTime,
                                        currentItem1.startTimeStamp
                                    )
                                )

                            }
                            //for shortInterval
                            else if (currentItem2.startTimeStamp.toLong() > currentItem1.startTimeStamp && (currentItem2.startTimeStamp.toLong()) < currentItem1.endTimeStamp) {

                                monthlyCalendar.add(
                                    OfflineTransits(
                                        "${currentItem1.planet} (${currentItem1.signName}) Aspects ${currentItem2.planet} (${currentItem2.signName}) ",
                                        "${currentItem1.nakshatraName}",
                                        "${currentItem2.nakshatraId}",
                                        "",
                                        currentItem1.startTime,
                                        currentItem1.endTime,
                                        currentItem1.startTimeStamp
                                    )
                                )

                            }
                        }
                    }
                }
            }

            // Rebuilds every row with six arguments and re-keys it by the row's reOrderTime, so
            // rows that share a reOrderTime keep only the last one added. The first text also
            // gains a trailing space.
            for (currItem in monthlyCalendar) {
                val currentItem2 = currItem
                finalList2[currentItem2.reOrderTime] = OfflineTransits(
                    "${currentItem2.planet} ",
                    "${currentItem2.signName}",
                    "${currentItem2.nakshatraId}", "",
                    currentItem2.startTime,
                    currentItem2.endTime
                )
            }
            // Cleared so the list can be refilled with the deduplicated rows before posting.
            monthlyCalendar.clear()

            val arrayList = ArrayList<OfflineTransits>(finalList2.values)

            // Hashtable iteration has no defined order, so the posted rows are not sorted by time.
            for (currentItem2 in finalList2.keys) {
                println("$currentItem2 monthlyCalendar ==> $currentItem2")
                println("$currentItem2 monthlyCalendar ==> ${finalList2[currentItem2]}")
                // Each key comes from finalList2.keys, so the lookup finds its value within this
                // loop.
                monthlyCalendar.add(finalList2[currentItem2]!!)
            }

            // Runs on a GlobalScope background thread, hence postValue rather than setting the
            // value directly.
            allTransitList.postValue(monthlyCalendar)

        }
    }

    // Sign offsets, counted from the planet's own sign, that each planet aspects
    fun aspectsArray(planet: String): List<Int> {
        // Any name outside these nine cases, including the same name in different letter case,
        // gets listOf(0).
        when (planet) {
            "Sun" -> return listOf(7)
            "Moon" -> return listOf(7)
            "Mars" -> return listOf(4, 7, 8)
            "Mercury" -> return listOf(7)
            "Ketu" -> return listOf(5, 7, 9)
            "Venus" -> return listOf(7)
            "Jupiter" -> return listOf(5, 7, 9)
            "Saturn" -> return listOf(3, 7, 10)
            "Rahu" -> return listOf(5, 7, 9)
        }
        // An offset of 0 maps a sign to itself: signId 5 gives (0 + 5 - 1) % 12 + 1 = 5.
        return listOf(0)
    }

    /**
     * Returns natal-transit rows instead of posting them. It runs in the caller's coroutine
     * context and, like the other loaders, replaces the per-planet lists and refills allSignList.
     */
    internal suspend fun natalData(
        context: Context,
        searchedYear: String,
        searchedMonth: String,
        detailsModel: Models.DetailsModel?
    ): ArrayList<OfflineTransits> {
        val apiInterface = DatabaseBuilder.getInstance(context)
        val dbHelper = DatabaseHelperImpl(apiInterface)
        val monthlyCalendar: ArrayList<OfflineTransits> = arrayListOf()
        sunList = dbHelper.getSun(searchedYear, searchedMonth) as ArrayList<OfflineTransits>
        moonList = dbHelper.getMoon(searchedYear, searchedMonth) as ArrayList<OfflineTransits>
        marsList = dbHelper.getMars(searchedYear, searchedMonth) as ArrayList<OfflineTransits>
        mercuryList = dbHelper.getMercury(searchedYear, searchedMonth) as ArrayList<OfflineTransits>
        venusList = dbHelper.getVenus(searchedYear, searchedMonth) as ArrayList<OfflineTransits>
        jupiterList = dbHelper.getJupiter(searchedYear, searchedMonth) as ArrayList<OfflineTransits>
        saturnList = dbHelper.getSaturn(searchedYear, searchedMonth) as ArrayList<OfflineTransits>
        rahuList = dbHelper.getRahu(searchedYear, searchedMonth) as ArrayList<OfflineTransits>
        ketuList = dbHelper.getKetu(searchedYear, searchedMonth) as ArrayList<OfflineTransits>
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

        // For each transit row of each planet, finds the natal chart entries in the same sign and
        // names the natal planets listed there.
        for (currentItemList in planetList) {
            val signList = getSignList(currentItemList)
            println(":// inner  currentItemList $signList")
            for (natalPlNumber in signList) {
                println(":// inner  plList $natalPlNumber")
                // A null detailsModel or null charts gives an empty loop, so the method returns an
                // empty list.
                inner@ for (planet in detailsModel?.charts ?: arrayListOf()) {
                    println(":// inner---  ${planet.signNumber}    --  ${natalPlNumber.signId} ")
                    // signNumber is turned to text and compared, ignoring case, with the row's
                    // signId, so 4 matches "4" but not "04".
                    if (planet.signNumber.toString().equals(natalPlNumber.signId, true) && planetList.size > 0) {
                        val signLordList = StringBuilder()
                        for (planetName in planetList) {
                            // Matching is by a case-sensitive two-letter prefix in the text of
                            // planets. If that text reads "[Su, Ma]", signLordList becomes
                            // "Sun,Mars,", and the trailing comma is kept in the title.
                            if (planet.planets.toString().contains(planetName.substring(0, 2)))
                                signLordList.append(planetName + ",")
                        }
                        // A chart entry with no recognised prefix adds no row.
                        if (signLordList.toString().length > 0) {
                            // Unlike the other rows, this one fills both timestamps. It also
                            // passes startTimeStamp again as the ninth argument, the position
                            // conjucntions fills by name as reOrderTime.
                            monthlyCalendar.add(
                                OfflineTransits(
                                    "Transit ${natalPlNumber.planet} over Natal ${signLordList.toString()}",
                                    "${natalPlNumber.nakshatraName}",
                                    "${natalPlNumber.nakshatraId}",
                                    "",
                                    "${natalPlNumber.startTime}",
                                    "${natalPlNumber.endTime}",
                                    natalPlNumber.startTimeStamp,
                                    natalPlNumber.endTimeStamp,
                                    natalPlNumber.startTimeStamp,
                                    "",
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                }
            }
        }
        return monthlyCalendar
    }

    /**
     * Starts loadCurrentMonth in viewModelScope, which uses the main dispatcher unless the callee
     * switches. The returned Deferred is not kept, so nothing awaits it, and the work is cancelled
     * when the ViewModel is cleared.
     */
    fun currentMonthLoaded(context: Context, year: String, month: String) {
        val apiInterface = DatabaseBuilder.getInstance(context)
        val dbHelper = DatabaseHelperImpl(apiInterface)
        viewModelScope.async {
            loadCurrentMonth(dbHelper, year, month)
        }
    }
    internal val monthlyTransit = ArrayList<OfflineTransits>()
    /**
     * Has no initial value, so reading it gives null until something sets it.
     */
    var loadDataForSelectedYear = MutableLiveData<Boolean>()
}
