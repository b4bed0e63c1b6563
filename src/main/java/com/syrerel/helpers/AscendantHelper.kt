/*
 * Builds timetables of ascendant periods by probing charts one minute at a time. getAscendantList
 * starts from the day's sunrise and walks forward through up to thirteen sign changes. Each period
 * ends at the very minute the next one begins. getAscendantFortime finds the single period that
 * contains a given moment: it walks forward to the period's end and then backward to its start.
 * Every probe calls SyreRel().getChart afresh, reading the first chart entry as the sign in force;
 * the second and twelfth entries of the starting chart give the signs the walks stop at, and
 * getSignName turns sign numbers into localized names.
 */
package com.syrerel.helpers

import android.content.Context
import com.syrerel.R
import com.syrerel.models.Models.AscendantModel
import com.syrerel.models.Models.ChartModel
import com.syrerel.models.Models.DetailsModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds only the Context through which getSignName reads string resources. No other state survives
 * a call, so one instance can serve any number of requests.
 */
class AscendantHelper(private val context: Context) {
    private fun getAscendant(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): List<AscendantModel> {
        val ascList: MutableList<AscendantModel> = ArrayList()
        try {
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val sun = SunRiseSunSet().get(date, latitude, longitude, locationOffset)
            val sunRiseTime = sun.riseTime
            val sunSetTime = sun.setTime
            println("===> sunRiseTime $sunRiseTime")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ascList
    }

    /**
     * Copies the periods from getAscendantListFromSunRise, in order, into a new list while
     * printing each sign, start and end; when the walk found nothing the result is an empty list.
     */
    fun getAscendantList(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): List<AscendantModel> {
        println("Date $date")
        val ascList = getAscendantListFromSunRise(date, latitude, longitude, locationOffset)

        var newcustomlocList: MutableList<AscendantModel> = ArrayList()
        for (mm in ascList) {
            newcustomlocList.add(mm)

            println("asc Sign ${mm.sign}")
            println("starttim ${mm.startTime}")
            println("end Time ${mm.endTime}")


        }
        return newcustomlocList
    }

    /**
     * The calendar c is shared by every pass of the outer loop, and that is what chains the
     * periods: a pass records the minute it starts at, moves c forward to the next sign change,
     * and leaves c there as the next pass's start.
     */
    private fun getAscendantListFromSunRise(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): MutableList<AscendantModel> {
        println("Date $date")
        var detailsModel: DetailsModel
        // c starts at the given moment; if the sunrise lookup below throws, c stays there and the
        // walk begins from the raw date instead of sunrise.
        val c = Calendar.getInstance()
        c.time = date
        try {
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
            val sun = SunRiseSunSet().get(date, latitude, longitude, locationOffset)
            val sunRiseTime = sun.riseTime
            val sunSetTime = sun.setTime
            c.time = sun.riseTime
            println("===> sunRiseTime $sunRiseTime")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var newcustomlocList: MutableList<AscendantModel> = ArrayList()


        var k = 0
        val dt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)


        // Thirteen passes give up to thirteen periods. An IllegalArgumentException from a chart
        // ends the walk and returns what was found so far, while any other exception propagates to
        // the caller.
        while (k < 13) {

            try {

                detailsModel = SyreRel().getChart(
                    true, false, SyreRel.AscendantPlanet.Ascendant,
                    chartType = "D1", SyreRel.ChartType.NORTH, false, false, c.time,
                    latitude, longitude, locationOffset
                )
                // signName is the sign in force at the start of the pass. ascDegree, despite its
                // name, holds the sign number of the second chart entry, which is the sign the
                // inner loop waits for.
                val signName = getSignName(detailsModel.charts[0].signNumber)
                val ascDegree = detailsModel!!.charts[1].signNumber.toString()
                val sunrisetime = dt.format(c.time)

                // When the second entry reports -1, nothing is recorded and c does not move, yet
                // the pass still counts toward the thirteen.
                if (!(ascDegree.toInt() == -1) && detailsModel != null) {
                    // step forward one minute at a time until the ascendant enters the next sign
                    var i = 0
                    // i is never advanced, so each round compares the first entry of the newest
                    // chart with the target sign. Example: starting at 06:10 with sign 5 first and
                    // 6 second, the loop adds a minute and recomputes until charts[0] reads 6, say
                    // at 07:58, and then records the name of sign 5 from 06:10 to 07:58.
                    while (i < detailsModel!!.charts.size) {
                        println(
                            ":// selectedSigns for " + ascDegree
                        )

                        println(
                            ":// selectedSigns for_ " + detailsModel!!.charts[i].signNumber
                        )
                        if (detailsModel!!.charts[i].signNumber == ascDegree.toInt()) {
                            println(":// sel signs break_a $i")

                            println(":// sel signs break_b $ascDegree")

                            println(
                                ":// sel signs break_c " + detailsModel!!.charts[i].signNumber
                            )
                            // The end time is the first minute already in the next sign, and the
                            // next pass reuses that same minute as its start, so periods meet
                            // without a gap.
                            val sunsettime = dt.format(c.time)
                            newcustomlocList.add(
                                AscendantModel(
                                    signName,
                                    sunrisetime,
                                    sunsettime,
                                    "N"
                                )
                            )
                            break
                        }
                        // The minute is added before the chart is recomputed, so the check at the
                        // top of the loop always sees the chart for c's current time.
                        c.add(Calendar.MINUTE, 1)
                        println(":// sel signs break_dd $ascDegree")
                        println(
                            ":// sel signs break-d " + detailsModel!!.charts[i].signNumber
                        )
                        println(
                            ":// chart customlocation-1 " + SyreRel.AscendantPlanet.Ascendant
                        )
                        detailsModel = SyreRel().getChart(
                            true, false, SyreRel.AscendantPlanet.Ascendant,
                            chartType = "D1", SyreRel.ChartType.NORTH, false, false, c.time,
                            latitude, longitude, locationOffset
                        )
                    }
                }
                k++;
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                break
            }
        }

        return newcustomlocList
    }


    /**
     * Finds the period that contains date and returns it as the only entry, start before end. The
     * forward walk stops at the first minute of the next sign, which becomes the end. The backward
     * walk then starts from that end and goes back minute by minute through the whole current
     * sign. An IllegalArgumentException before the entry is added leaves the list empty.
     */
    private fun getCurrentAscendantStartTime(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): MutableList<AscendantModel> {
        lateinit var detailsModel: DetailsModel
        val c = Calendar.getInstance()
        c.time = date

        var currentHour: String = ""
        var signName: String = ""
        var newcustomlocList: MutableList<AscendantModel> = ArrayList()
        val dt1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        try {

            detailsModel = SyreRel().getChart(
                true, false, SyreRel.AscendantPlanet.Ascendant,
                chartType = "D1", SyreRel.ChartType.NORTH, false, false, c.time,
                latitude = latitude, longitude = longitude, locationOffset = locationOffset
            )

            // Needs at least twelve chart entries: index 0 gives the sign in force, index 1 the
            // target of the forward walk, and index 11 the target of the backward walk.
            val ascSign = (detailsModel!!.charts[0] as ChartModel).signNumber
            val ascDegree = detailsModel!!.charts[1].signNumber.toString()
            val currentSign = (detailsModel!!.charts[11] as ChartModel).signNumber.toString()
            signName = getSignName(ascSign)

            if (!(ascDegree.toInt() == -1) && detailsModel != null) {
                // step forward to the minute the ascendant enters the next sign (end time)
                var i = 0
                while (i < detailsModel!!.charts.size) {
                    println(
                        ":// selectedSigns for $ascDegree"
                    )

                    println(
                        ":// selectedSigns for_ " + detailsModel!!.charts[i].signNumber
                    )
                    if (detailsModel!!.charts[i].signNumber == ascDegree.toInt()) {
                        println(":// sel signs break_a $i")

                        println(":// sel signs break_b $ascDegree")

                        println(
                            ":// sel signs break_c " + detailsModel!!.charts[i].signNumber
                        )
                        // currentHour holds the end time, the first minute of the next sign, and c
                        // is left there as the starting point of the backward walk.
                        currentHour = dt1.format(c.time)
                        break
                    }
                    c.add(Calendar.MINUTE, 1)
                    println(":// sel signs break_dd $ascDegree")
                    println(
                        ":// sel signs break-d " + detailsModel!!.charts[i].signNumber
                    )
                    println(
                        ":// chart customlocation-1 " + SyreRel.AscendantPlanet.Ascendant
                    )
                    detailsModel = SyreRel().getChart(
                        true, false, SyreRel.AscendantPlanet.Ascendant,
                        chartType = "D1", SyreRel.ChartType.NORTH, false, false, c.time,
                        latitude, longitude, locationOffset
                    )
                }

                // step back until the ascendant is in the previous sign; the minute after is the start time
                while (i < (detailsModel as DetailsModel?)!!.charts.size) {
                    println(
                        ":// selectedSigns for $ascDegree"
                    )

                   val charts = detailsModel!!.charts[i] as ChartModel
                    println(
                        ":// selectedSigns for_ " + charts.signNumber
                    )
                    // Example: with an end time of 07:58, c steps back one minute per round; if
                    // the previous sign still shows at 06:09, the match comes there and the minute
                    // added below makes the start 06:10.
                    if ((detailsModel!!.charts[i] as ChartModel).signNumber == currentSign.toInt()) {
                        println(":// sel signs break_a $i")

                        println(":// sel signs break_b $ascDegree")

                        println(
                            ":// sel signs break_c " + detailsModel!!.charts[i].signNumber
                        )
                        // Stepping forward over the last minute of the previous sign makes the
                        // start the first minute of the current one, matching how end times are
                        // taken.
                        c.add(Calendar.MINUTE, 1)
                        val helperEnd = dt1.format(c.time)
                        newcustomlocList.add(
                            AscendantModel(
                                signName,
                                helperEnd,
                                currentHour,
                                "N"
                            )
                        )
                        break
                    }
                    c.add(Calendar.MINUTE, -1)
                    println(":// sel signs break_dd $ascDegree")
                    println(
                        ":// sel signs break-d " + detailsModel!!.charts[i].signNumber
                    )
                    println(
                        ":// chart customlocation-1 " + SyreRel.AscendantPlanet.Ascendant
                    )
                    detailsModel = SyreRel().getChart(
                        true,
                        false,
                        SyreRel.AscendantPlanet.Ascendant,
                        chartType = "D1",
                        SyreRel.ChartType.NORTH,
                        false,
                        false,
                        c.time,
                        latitude,
                        longitude,
                        locationOffset

                    )
                }
            }

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return newcustomlocList
    }


    /**
     * Sign numbers 1 to 12, Aries first, map to localized names from string resources; any other
     * number, such as -1, gives an empty name.
     */
    private fun getSignName(signNumber: Int): String {
        return when (signNumber) {
            1 -> context?.getString(R.string.str_sign_Aries)!!
            2 -> context?.getString(R.string.str_sign_Taurus)!!
            3 -> context?.getString(R.string.str_sign_Gemini)!!
            4 -> context?.getString(R.string.str_sign_Cancer)!!
            5 -> context?.getString(R.string.str_sign_Leo)!!
            6 -> context?.getString(R.string.str_sign_Virgo)!!
            7 -> context?.getString(R.string.str_sign_Libra)!!
            8 -> context?.getString(R.string.str_sign_Scorpio)!!
            9 -> context?.getString(R.string.str_sign_Sagittarius)!!
            10 -> context?.getString(R.string.str_sign_Capricorn)!!
            11 -> context?.getString(R.string.str_sign_Aquarius)!!
            12 -> context?.getString(R.string.str_sign_Pisces)!!
            else -> ""
        }
    }

    /**
     * Wraps getCurrentAscendantStartTime, copying its zero or one entry into a new list while
     * printing the sign, start and end.
     */
    fun getAscendantFortime(
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): List<AscendantModel> {
        println("Date $date")
        val ascList = getCurrentAscendantStartTime(date, latitude, longitude, locationOffset)
        var newcustomlocList: MutableList<AscendantModel> = ArrayList()
        for (mm in ascList) {
            newcustomlocList.add(mm)
            println("asc Sign ${mm.sign}")
            println("starttim ${mm.startTime}")
            println("end Time ${mm.endTime}")
        }
        return newcustomlocList
    }
}
