/*
 * Computes the upcoming transits of a chosen set of planets through nakshatras, nakshatra padas or
 * signs, starting from a given time, and keeps a chronologically sorted window of them. For each
 * matching planet, in a fixed order, it creates a NakshatraUtils helper and steps forward a set
 * number of times. Each step appends one or more NakshatraUtils.Nakshatra models and moves the
 * shared currentCalendar to one hour past the latest end time. After every planet is done, the
 * combined list is sorted by start time, filtered against the current wall-clock time, capped at
 * 15, and its last entry is dropped. Callers run calculateData or getNakshatraAndPadaAndSings
 * before reading data or getNakshatraData.
 */
package com.syrerel.helpers

import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.SignsUtils
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.toDM
import java.util.Calendar
import java.util.Date

/**
 * selectedPlanet is matched by substring and counted by commas, so it is expected as a
 * comma-separated list of names such as "Sun,Moon"; an empty value selects every planet. forPada
 * takes precedence over forSign, and loadMore changes only the final filtering.
 */
class UpcomingNakshatraTransitHelper(private val transitTime: Date, private val latitude: String, private val longitude: String, private val locationOffset: String,
                                     private val timeFormat: String, private val meanOrTrueNode: Boolean, private val selectedPlanet: String = "", private val forPada : Boolean = false, private val forSign : Boolean = false, private val loadMore : Boolean = false) {
    /**
     * Gathers the raw models from every planet and step, and is later replaced in place by the
     * filtered result, so data and getNakshatraData return the same list instance.
     */
    private val nakshatraModels= ArrayList<NakshatraUtils.Nakshatra>()
    /**
     * A single cursor shared by all planets and steps; each step leaves it one hour after the last
     * end it found, and that is where the next step starts querying.
     */
    private val currentCalendar = Calendar.getInstance()
    private val birthCalendar = Calendar.getInstance()

    private val planetList = listOf("Sun","Moon","Mars","Mercury","Jupiter","Venus","Saturn","Rahu","Ketu")
    /**
     * Supplies the ids passed to the helpers. Rahu and Ketu both map to one id, 11 when
     * meanOrTrueNode is true and 10 otherwise.
     */
    private val planetMap = mapOf("Sun" to 0 , "Moon" to 1 , "Mars" to 4 ,"Mercury" to 2 , "Jupiter" to 5,"Venus" to 3  ,"Saturn" to 6,"Rahu" to (if(meanOrTrueNode) 11 else 10) ,"Ketu" to (if(meanOrTrueNode) 11 else 10))
    /**
     * Default step counts keyed by planet id. Only the non-pada path uses them, and only when
     * selectedPlanet names one or two planets; for example "Mars" gives id 4 and 10 steps.
     */
    private val countList = mapOf(0 to 15 , 1 to 15 , 4 to 10 , 2 to 10 , 5 to 10 , 3 to 1 , 6 to 10 , 10 to 6 , 11 to 6)
    val data : ArrayList<NakshatraUtils.Nakshatra>
        get()= nakshatraModels

    /**
     * This function is used to get the all generated nakshatra data.
     * return `nakshatra data`
     */
    fun getNakshatraData(): ArrayList<NakshatraUtils.Nakshatra> {
        return nakshatraModels
    }

    /**
     * Function for get the Nakshatra and pada and sign data for the same
     */
    fun getNakshatraAndPadaAndSings() {
        // Only IllegalArgumentException is caught; any models added before the failure stay in the
        // list unfiltered.
        try {
            currentCalendar.time = this.transitTime
            val year = currentCalendar.get(Calendar.YEAR)
            val month = currentCalendar.get(Calendar.MONTH)
            val date = currentCalendar.get(Calendar.DATE)
            println(":// getNakshatraAndPada for pada $forPada")
            println(":// getNakshatraAndPada selectedPlanet $selectedPlanet")
            for (index in planetList) {
                // contains does a substring test, so "Sun,Moon" selects both Sun and Moon.
                if (selectedPlanet.isEmpty() || selectedPlanet.contains(index)) {
                    // The full transit time, including hour and minute, is restored for each
                    // planet.
                    currentCalendar.time = this.transitTime
                    currentCalendar.set(Calendar.YEAR, year)
                    currentCalendar.set(Calendar.MONTH, month)
                    currentCalendar.set(Calendar.DATE, date)
                    println(":// calendar year ${currentCalendar.time}")
                    // Every name in planetList is a key in planetMap, so this lookup is never
                    // null.
                    val id = planetMap[index]!!
                    //Create an object of the helper class
                    val helper = NakshatraUtils(latitude, longitude, locationOffset, timeFormat, )
                    // The nakshatra at the start time becomes the reference id for the search
                    // loops of the non-Sun, non-Moon branches and is moved forward after each
                    // completed search.
                    var nakshatra = helper.startTimeOnly(id,currentCalendar.time,false,forPada,index)
                    var count = countList[id]!!
                    // For padas, two selected names give 2 steps and three or more give 1. With no
                    // selection, Sun and Moon get 15 steps and the rest get 1. Outside pada mode,
                    // three or more names give 3 steps each, and with no selection Sun and Moon
                    // get 15 and the rest 3.
                    if(forPada){
                        count = if(selectedPlanet.isNotEmpty()){
                            val mList = selectedPlanet.split(",")
                            if(mList.size < 3) 2 else 1
                        }else if(index == "Sun" || index == "Moon") 15 else 1
                    }else{
                        count = if(selectedPlanet.isNotEmpty()){
                            val mList = selectedPlanet.split(",")
                            if(mList.size < 3) count else 3
                        }else if(index == "Sun" || index == "Moon") 15 else 3
                    }
                    // A null endDate marks the first step; the pada and sign queries receive false
                    // on that step and true on each later step.
                    var endDate : Date?= null
                    for (counter in 0 until count) {
                        println(":// nakshatra helper time before ${currentCalendar.time}")
                        var daylyModel: List<NakshatraUtils.Nakshatra>? = null
                        if (forPada) {
                            // Sun, Moon and Saturn (ids 0, 1, 6) take their pada lists directly;
                            // the other planets first locate the nakshatra boundary through the
                            // search loop below.
                            if (id == 0 || id == 1 || id == 6) {
                                if (endDate == null) {
                                    daylyModel = helper.getNakshatraPada(id, currentCalendar.time, false, forPada, index)
                                } else {
                                    daylyModel = helper.getNakshatraPada(id, currentCalendar.time, true, forPada, index)
                                }
                                // The last pada in the list supplies the end time, so
                                // getNakshatraPada is expected to return at least one entry.
                                val lastModel = daylyModel[daylyModel.size - 1]
                                endDate = lastModel.endTimestamp
                                println(":// end time stap $endDate")
                                currentCalendar.time = endDate
                                // The extra hour moves the next query past the boundary just
                                // found, so the same pada is not returned again.
                                currentCalendar.add(Calendar.HOUR, 1)
                                nakshatraModels.addAll(daylyModel)
                            } else {
                                // Search: it jumps one day at a time while the queried id matches
                                // startNakshatra. Once the id differs, it steps back one minute at
                                // a time until the id matches again. That match time T is the last
                                // minute in the old nakshatra, and its endNakshatra supplies the
                                // end fields.
                                val startNakshatra = nakshatra
                                var endNakshatra = nakshatra
                                var hourChanger = false
                                // Step back minute by minute once the nakshatra changes, to find its exact end
                                do {
                                    println(":// startTimeNakshatra ${startNakshatra.name} endTimeNakshatra ${endNakshatra.id} ")
                                    if (startNakshatra.id != endNakshatra.id) {
                                        currentCalendar.add(Calendar.MINUTE, -1)
                                        hourChanger = true
                                    } else {
                                        currentCalendar.add(Calendar.DATE, 1)
                                        if (hourChanger) {
                                            // Merges the start fields of the original nakshatra
                                            // with the end fields of the last matching query.
                                            var newModel = NakshatraUtils.Nakshatra(startNakshatra.id, startNakshatra.name, startNakshatra.startTime, startNakshatra.sysStartTime, endNakshatra.endTime, endNakshatra.sysEndTime, null, startNakshatra.startTimestamp, endNakshatra.endTimestamp,index, startTimeMillisSec = startNakshatra.startTimeMillisSec)
                                            // This undoes the day added on the line above and
                                            // moves one minute on, so the calendar sits at T plus
                                            // one minute, the first minute found in the next
                                            // nakshatra, which becomes the new reference.
                                            currentCalendar.add(Calendar.MINUTE, 1)
                                            currentCalendar.add(Calendar.DATE, -1)
                                            nakshatra = helper.endTimeOnly(id,currentCalendar.time,false,forPada,index)
                                            // The boundary timestamps are expanded into pada
                                            // entries; the last entry then drives the cursor just
                                            // as in the direct branch.
                                            daylyModel = helper.getNakshatraPadaValues1(newModel.id, newModel.name, newModel.startTimestamp !!, newModel.endTimestamp !!, id,index)
                                            val lastModel = daylyModel[daylyModel.size - 1]
                                            endDate = lastModel.endTimestamp
                                            println(":// end time stap $endDate")
                                            currentCalendar.time = endDate
                                            currentCalendar.add(Calendar.HOUR, 1)
                                            nakshatraModels.addAll(daylyModel)
                                            break
                                        }
                                    }
                                    endNakshatra = helper.endTimeOnly(id,currentCalendar.time,false,forPada,index)
                                } while (true)
                            }
                        }else if(forSign){
                            val mSignHelper = SignsUtils(latitude, longitude, locationOffset, timeFormat, )
                            var startNakshatra : SignsUtils.Nakshatra ?= null
                            if (endDate == null) {
                                startNakshatra = mSignHelper.getSignWithStartAndEndTimeForPlanet(id,currentCalendar.time,false,index)
                            } else {
                                startNakshatra = mSignHelper.getSignWithStartAndEndTimeForPlanet(id,currentCalendar.time,true,index)
                            }
                            // The sign result is copied into a NakshatraUtils.Nakshatra so that
                            // signs share the list type and the sort key with nakshatra entries.
                            val model1 = NakshatraUtils.Nakshatra(startNakshatra.id, startNakshatra.name, startNakshatra.startTime, startNakshatra.sysStartTime, startNakshatra.endTime, startNakshatra.sysEndTime, null, startNakshatra.startTimestamp, startNakshatra.endTimestamp,index, startTimeMillisSec = startNakshatra.startTimeMillisSec)
                            endDate = model1.endTimestamp
                            println(":// sign data calendar time ${currentCalendar.time}")
                            println(":// sign data $currentCalendar")
                            println(":// sign data nextStartTimeStamp  $endDate")
                            currentCalendar.time = endDate
                            currentCalendar.add(Calendar.HOUR, 1)
                            nakshatraModels.add(model1)
                            println(":// addedmodels nakshatraModel $model1")
                        }  else {
                            println(":// addedmodels nakshatraModel ${currentCalendar.time}")
                            println(":// addedmodels nakshatraModel $id")
                            var nakshatraModel : NakshatraUtils.Nakshatra ?= null
                            // Sun and Moon get their start and end times in a single call; the
                            // other planets use the same day-forward, minute-back search as the
                            // pada branch, but they produce a single model instead of padas.
                            if(id == 0 || id == 1) {
                                nakshatraModel = helper.getNakshatraWithStartAndEndTimeForPlanet(id,currentCalendar.time,false,forPada,index)
                            }else{
                                val startNakshatra = nakshatra
                                var endNakshatra = nakshatra
                                var stopAndAdd = false
                                do {
                                    println(":// startTimeNakshatra $startNakshatra endTimeNakshatra $endNakshatra ")
                                    if (startNakshatra.id != endNakshatra.id) {
                                        currentCalendar.add(Calendar.MINUTE, -1)
                                        stopAndAdd = true
                                    }else {
                                        currentCalendar.add(Calendar.DATE, 1)
                                        if (stopAndAdd) {
                                            nakshatraModel = NakshatraUtils.Nakshatra(startNakshatra.id, startNakshatra.name, startNakshatra.startTime, startNakshatra.sysStartTime, endNakshatra.endTime, endNakshatra.sysEndTime, null, startNakshatra.startTimestamp, endNakshatra.endTimestamp,index, startTimeMillisSec = startNakshatra.startTimeMillisSec)
                                            currentCalendar.add(Calendar.MINUTE, 1)
                                            currentCalendar.add(Calendar.DATE, -1)
                                            nakshatra = helper.endTimeOnly(id,currentCalendar.time,false,forPada,index)
                                            break
                                        }
                                    }
                                    endNakshatra = helper.endTimeOnly(id,currentCalendar.time,false,forPada,index)
                                } while(true)
                            }
                            // Labels the model with the planet name from planetList, whatever the
                            // helper filled in.
                            nakshatraModel.planetName = index
                            endDate = nakshatraModel.endTimestamp
                            currentCalendar.time = endDate
                            currentCalendar.add(Calendar.HOUR, 1)
                            nakshatraModels.add(nakshatraModel)
                        }
                    }
                }
            }
            val unTransitedPlanet = ArrayList<NakshatraUtils.Nakshatra>()
            if(nakshatraModels.size > 1){
                // Sorting by startTimeMillisSec interleaves the entries of all planets in
                // chronological order before filtering.
                nakshatraModels.sortBy { it.startTimeMillisSec }
            }
            unTransitedPlanet.addAll(nakshatraModels)
            println(":// final filter value $nakshatraModels")
            // Holds the current time, not transitTime, so end times are compared against the
            // moment this method runs.
            val transitDate = Calendar.getInstance()
            nakshatraModels.clear()
            for(i in 0 until unTransitedPlanet.size){
                // With loadMore, an entry must start strictly after transitTime and end after now,
                // and the entry at sorted index 0 is never taken. Without it, ending after now is
                // enough.
                if(loadMore){
                    if(unTransitedPlanet[i].startTimestamp!!.time > transitTime.time) {
                        // The size check comes before the add, so at most 15 entries are kept.
                        if(nakshatraModels.size >= 15) break
                        if(i != 0 && unTransitedPlanet[i].endTimestamp!!.after(transitDate.time))nakshatraModels.add(unTransitedPlanet[i])
                    }
                }else{
                    if(nakshatraModels.size >= 15) break
                    if(unTransitedPlanet[i].endTimestamp!!.after(transitDate.time))nakshatraModels.add(unTransitedPlanet[i])
                }
            }
            if (nakshatraModels.isNotEmpty()) {
                // The final kept entry is always dropped, so 15 kept entries leave 14, and a
                // single kept entry leaves an empty list.
                nakshatraModels.removeAt(nakshatraModels.size-1)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the full computation and returns this, which allows chaining such as
     * calculateData().data.
     */
    fun calculateData() : UpcomingNakshatraTransitHelper{
        getNakshatraAndPadaAndSings()
        return this
    }

    /**
     * Maps the ids "1" through "27" onto a repeating cycle of nine planet names, so n, n+9 and
     * n+18 share a name. Any other string, including "0", "28" or "01", gives an empty string.
     */
    fun nakshatraLord(id: String): String {
        return when (id) {
            "1" -> "Ketu"
            "2" -> "Venus"
            "3" -> "Sun"
            "4" -> "Moon"
            "5" -> "Mars"
            "6" -> "Rahu"
            "7" -> "Jupiter"
            "8" -> "Saturn"
            "9" -> "Mercury"
            "10" -> "Ketu"
            "11" -> "Venus"
            "12" -> "Sun"
            "13" -> "Moon"
            "14" -> "Mars"
            "15" -> "Rahu"
            "16" -> "Jupiter"
            "17" -> "Saturn"
            "18" -> "Mercury"
            "19" -> "Ketu"
            "20" -> "Venus"
            "21" -> "Sun"
            "22" -> "Moon"
            "23" -> "Mars"
            "24" -> "Rahu"
            "25" -> "Jupiter"
            "26" -> "Saturn"
            "27" -> "Mercury"
            else -> ""
        }
    }

    /**
     * Reduces a full-circle degree to a degree within its sign, using the sign number computed
     * from the same value, and then formats it with toDM.
     */
    fun showDegeree( degree : Double) : String{
        var planetD = getNormalDegree(degree, getSignNumberFromFullDegree(degree))
        return toDM(planetD)
    }

}
