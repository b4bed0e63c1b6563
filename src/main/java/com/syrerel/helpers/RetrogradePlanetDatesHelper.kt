/*
 * Finds the retrograde periods of up to five planets between two instants and turns each one into
 * a list item with its duration, date range, nakshatra, position and pada. calculateData runs the
 * search. For each selected planet, the search reads the speed from RetroGradePlanetsUtils, scans
 * forward an hour at a time, refines each turning point to the minute and appends the result to
 * the shared retroModels list. getData or getNakshatraData then returns that same list.
 * currentCalendar is the one cursor that every step moves, so it is reset to the start time before
 * each planet.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.RetroGradePlanetsUtils
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPada
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A planet is scanned when selectedPlanet is empty or contains its name as a substring, so one
 * string can select several planets; latitude, longitude, locationOffset and timeFormat are passed
 * straight to RetroGradePlanetsUtils.
 */
class RetrogradePlanetDatesHelper(
    private val tranistStratTime: Date,
    private val tranistEndTime: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val timeFormat: String,
    private val meanOrTrueNode:Boolean,
    private val selectedPlanet: String = "", private val loadMore: Boolean = false,
) {

     /**
      * Results accumulate here and are never cleared, so each further calculateData call appends
      * another set of items.
      */
     var retroModels: ArrayList<Models.RetrogradePlanetsDatesModel.Item> = arrayListOf()
    private var currentCalendar = Calendar.getInstance()

    /**
     * Only these five names are looped over, so the other planetMap entries are not reached by the
     * search.
     */
    private var planetList = listOf("Mars", "Mercury", "Jupiter", "Venus", "Saturn")
    /**
     * Maps a planet name to the index passed to RetroGradePlanetsUtils; the Rahu and Ketu indexes
     * depend on meanOrTrueNode.
     */
    private var planetMap = mapOf(
        "Sun" to 0,
        "Moon" to 1,
        "Mars" to 4,
        "Mercury" to 2,
        "Jupiter" to 5,
        "Venus" to 3,
        "Saturn" to 6,
        "Rahu" to if (meanOrTrueNode) 11 else 10,
        "Ketu" to if (!meanOrTrueNode) 10 else 11,
    )

    /**
     * Returns the live list rather than a copy, so it stays empty until calculateData has run.
     */
    fun getData():ArrayList<Models.RetrogradePlanetsDatesModel.Item>{
        return  retroModels
    }
    /**
     * Returns the same list object as getData.
     */
    fun getNakshatraData():ArrayList<Models.RetrogradePlanetsDatesModel.Item>{

        return retroModels
    }

    /**
     * A period already under way at the start is traced back to its real start, which can fall
     * before tranistStratTime; only periods whose end is found before the cursor passes
     * tranistEndTime are recorded.
     */
    fun getNakshatraAndPadaAndSings() {
        try {
            currentCalendar.time = tranistStratTime
            val startYear = currentCalendar[Calendar.YEAR]
            val startMonth = currentCalendar[Calendar.MONTH]
            val startDay = currentCalendar[Calendar.DAY_OF_MONTH]

            println(":// getNakshatraAndPadaAndSings $tranistStratTime")
            println(":// getNakshatraAndPadaAndSings $tranistEndTime")
            println(":// getNakshatraAndPadaAndSings ${currentCalendar.time}")

            // Reset to tranistEndTime for each planet and only read afterwards, as the bound for
            // both loops.
            val endCalendar:Calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US)
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

            planetList.forEach { it ->
                endCalendar.time = tranistEndTime
                if (this@RetrogradePlanetDatesHelper.selectedPlanet.isEmpty()||this@RetrogradePlanetDatesHelper.selectedPlanet.contains(it)){
                    // The date and time of day are rewound to the requested start for each planet.
                    currentCalendar.time = tranistStratTime

                    val planetHelper = RetroGradePlanetsUtils(this@RetrogradePlanetDatesHelper.latitude, this@RetrogradePlanetDatesHelper.longitude, this@RetrogradePlanetDatesHelper.locationOffset, this@RetrogradePlanetDatesHelper.timeFormat)
                    // Index 1 of the result is read as the speed, negative while retrograde, and
                    // index 0 as the degree passed to getNakshatraName and getPada.
                    var retoPlanetSpeed = planetHelper.getRetroStartTime(planetMap[it]!!,currentCalendar.time,it)[1]
                    planetHelper.startTimeOnly(planetMap[it]!!,currentCalendar.time,false,planetName = it)
                    continueWhile@ do {
                        if (retoPlanetSpeed < 0.0) {
                            // Walk back minute by minute to the moment the planet turned retrograde
                            currentCalendar.add(Calendar.MINUTE, -1)
                            val li = planetHelper.getRetroStartTime(planetMap[it]!!, currentCalendar.time, it)
                            retoPlanetSpeed = li[1]
                            // A positive speed one minute earlier means the cursor sits on the
                            // last direct minute, which becomes the start; a speed of exactly zero
                            // keeps the walk going back.
                            if (retoPlanetSpeed > 0.0) {
                                val retroStartTime = currentCalendar.time
                                val degree = li[0]
                                println(":// startTime retrof ==> $retoPlanetSpeed    ===> ${currentCalendar.time}")
                                // If the retrograde lasts under an hour, the first check here
                                // already sees a non-negative speed, and walking back by minutes
                                // still finds the end.
                                currentCalendar.add(Calendar.HOUR, 1)
                                var diS = planetHelper.getRetroStartTime(planetMap[it]!!, currentCalendar.time,it)[1]
                                // Step forward by hours until the speed is no longer negative, then back by minutes to the exact end
                                do {
                                    if (diS < 0.0) {
                                        currentCalendar.add(Calendar.HOUR, 1)
                                        diS = planetHelper.getRetroStartTime(planetMap[it]!!, currentCalendar.time,it)[1]
                                    }
                                    else {
                                        // The end lies within the hour just stepped, so the walk
                                        // back takes at most about sixty minutes.
                                        currentCalendar.add(Calendar.MINUTE, -1)

                                        diS = planetHelper.getRetroStartTime(planetMap[it]!!, currentCalendar.time,it)[1]

                                        // The first negative speed met while walking back marks
                                        // the last retrograde minute; the item keeps the degree
                                        // read at the start.
                                        if (diS < 0.0) {
                                            val nakPada =   getNakshatraName(degree)

                                            // Whole days are counted by integer division plus one;
                                            // for example, 20 days 23 hours gives 20 + 1 = 21
                                            // days.
                                            retroModels.add(
                                                Models.RetrogradePlanetsDatesModel.Item(
                                                    "${(currentCalendar.time.time - retroStartTime.time) / (1000 * 60 * 60 * 24) + 1.toLong()} days",
                                                    formatter.format(retroStartTime),
                                                    "${sdf.format(retroStartTime)} to ${sdf.format(currentCalendar.time)} ",
                                                    formatter.format(currentCalendar.time),
                                                    nakPada.nakshatra,
                                                    nakPada.position,
                                                    "${getPada(degree)}",
                                                    "",
                                                    it,
                                                    "Retrograde",
                                                    formatter.format(retroStartTime),
                                                    0,
                                                    retroStartTime.time
                                                )
                                            )
                                            // Moving an hour past the end and refreshing the speed
                                            // lets the outer loop look for this planet's next
                                            // retrograde.
                                            currentCalendar.add(Calendar.HOUR, 1)
                                            retoPlanetSpeed = planetHelper.getRetroStartTime(planetMap[it]!!, currentCalendar.time,it)[1]
                                            continue@continueWhile
                                        }
                                    }

                                } while (!currentCalendar.time.after(endCalendar.time))
                                // Reached when the cursor passes tranistEndTime while the planet
                                // is still retrograde, so that unfinished period is dropped and
                                // this planet's scan ends.
                                break
                            }
                        } else {
                            // While the planet is direct, the cursor advances by hours; when a
                            // turn falls inside an hour, the next pass walks back by minutes to
                            // find it.
                            currentCalendar.add(Calendar.HOUR, 1)
                            retoPlanetSpeed = planetHelper.getRetroStartTime(planetMap[it]!!,currentCalendar.time,it)[1]
                        }

                    } while (!currentCalendar.time.after(endCalendar.time))


                }
            }
            // Items are appended planet by planet; sorting by reOrderTime merges them into one
            // ascending order.
            if(retroModels.size>1)
                retroModels.sortBy { it.reOrderTime }
        }
        catch (e: IllegalArgumentException) {
            // The trace is printed and items already added stay in the list, unsorted if the
            // failure came before the sort.
            e.printStackTrace()
        }

    }

    /**
     * Runs the search and returns this helper so getData can be chained; each call adds to the
     * existing results.
     */
    fun calculateData():RetrogradePlanetDatesHelper {

       getNakshatraAndPadaAndSings()

        return this
    }




}
