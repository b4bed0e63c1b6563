/*
 * Splits one day at a location into timed slots between sunrise, sunset and the next sunrise,
 * returned as MuhurtaDivisionsModel lists with times formatted as yyyy-MM-dd HH:mm:ss. The muhurta
 * path makes 15 day slots and 15 night slots, labelled from the division and lord tables. The
 * Gowri path makes 8 day slots and 8 night slots, named from the weekday row of the Gowri tables
 * and described through the shared GowripanchangDescription map. Both private builders fill that
 * map first and call SunRiseSunSet twice. Both return an empty list when any step throws, and the
 * public methods only forward to them.
 */
package com.syrerel.helpers

import com.syrerel.models.Models.MuhurtaDivisionsModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChoghadiyaMuhuratHelper {

    /**
     * Returns 30 entries. Indexes 0 to 14 run from sunrise; indexes 15 to 29 run from the end of
     * the last day slot up to about the next sunrise.
     */
    private fun getMuhurthaDivision(date: Date, latitude: String, longitude: String, locationOffset: String): ArrayList<MuhurtaDivisionsModel> {

        // Refilled on every call. Both builders write the same pairs, so the map ends up the same
        // whatever order they run in.
        GowripanchangDescription["Soram"] = "Bad"
        GowripanchangDescription["Uthi"] = "Good"
        GowripanchangDescription["Visham"] = "Bad"
        GowripanchangDescription["Amridha"] = "Best"
        GowripanchangDescription["Rogam"] = "Evil"
        GowripanchangDescription["Laabam"] = "Gain"
        GowripanchangDescription["Dhanam"] = "Wealth"
        GowripanchangDescription["Sugam"] = "Good"


        var choghadiyaList = ArrayList<MuhurtaDivisionsModel>()
        try {

            val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val sun = SunRiseSunSet().get(date, latitude, longitude, locationOffset)
            val sunriseTime = sun.riseTime
            val sunsetTime = sun.setTime

            val calendar = Calendar.getInstance()
            calendar.time = date

            // Moves the same clock time one day forward in the JVM default time zone, to get the
            // following sunrise.
            calendar.add(Calendar.DATE, 1)
            val nextSunriseTime = SunRiseSunSet().get(calendar.time, latitude, longitude, locationOffset).riseTime


            println(":// getChoghadiyaMuhurtha sunsetTime ${sunsetTime.time}")
            println(":// getChoghadiyaMuhurtha sunriseTime ${sunriseTime.time}")
            println(":// getChoghadiyaMuhurtha nextSunriseTime ${nextSunriseTime.time}")

            // Integer millisecond division drops the remainder, so the last day slot can end up to
            // 14 ms before sunset. Example: sunrise 06:00 and sunset 18:00 give 43,200,000 / 15 =
            // 2,880,000 ms, that is 48-minute slots; a 12-hour night likewise gives 48 minutes.
            val dayDivision: Long = (sunsetTime.time - sunriseTime!!.time) / 15
            val nightDivision: Long = (nextSunriseTime!!.time - sunsetTime!!.time) / 15

            var startTime: Date = sunriseTime
            var endTime: Date

            endTime = Date(startTime.time + dayDivision)

            for (i in 0 until 15) {

                val formattedStartTime = simpleDateFormat.format(startTime)
                val formattedEndTime = simpleDateFormat.format(endTime)

                // The muhurta label goes in the third field and the fourth stays empty. The Gowri
                // builder fills them the other way round.
                choghadiyaList.add(MuhurtaDivisionsModel( formattedStartTime, formattedEndTime, "${DAY_ORDER_MUHURTA_DIVISION[i]} - ${DAY_ORDER_MUHURTA_LORD[i]}", ""))
                startTime = endTime
                // After the 15th day slot, the next end uses the night length, so the first night
                // slot starts exactly where the day slots stopped.
                endTime = if (i == 14) Date(endTime.time + nightDivision) else Date(endTime.time + dayDivision)
            }

            for (i in 0 until 15) {

                val formattedStartTime = simpleDateFormat.format(startTime)
                val formattedEndTime = simpleDateFormat.format(endTime)
                println(":// muhurtha divisions start time $formattedStartTime")
                println(":// muhurtha divisions end time $formattedEndTime")
                println(":// muhurtha divisions end time --------------------")

                choghadiyaList.add(MuhurtaDivisionsModel(formattedStartTime, formattedEndTime, "${NIGHT_ORDER_MUHURTA_DIVISION[i]} - ${NIGHT_ORDER_MUHURTA_LORD[i]}", ""))

                startTime = endTime
                // Each night slot starts at the previous end, so the 15 slots form one unbroken
                // chain with no gaps or overlaps.
                endTime = Date(endTime.time + nightDivision)

            }


        } catch (e: Exception) {
            // Any failure, including a null sunrise or sunset hit by !!, gives an empty list
            // rather than a partial one.
            e.printStackTrace()
            choghadiyaList.clear()
        }

        return choghadiyaList
    }

    private fun getGowriPanchang(date: Date, latitude: String, longitude: String, locationOffset: String): ArrayList<MuhurtaDivisionsModel> {

        GowripanchangDescription["Soram"] = "Bad"
        GowripanchangDescription["Uthi"] = "Good"
        GowripanchangDescription["Visham"] = "Bad"
        GowripanchangDescription["Amridha"] = "Best"
        GowripanchangDescription["Rogam"] = "Evil"
        GowripanchangDescription["Laabam"] = "Gain"
        GowripanchangDescription["Dhanam"] = "Wealth"
        GowripanchangDescription["Sugam"] = "Good"


        val choghadiyaList = ArrayList<MuhurtaDivisionsModel>()
        try {

            val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val sun = SunRiseSunSet().get(date, latitude, longitude, locationOffset)
            val sunriseTime = sun.riseTime
            val sunsetTime = sun.setTime

            val calendar = Calendar.getInstance()
            calendar.time = date
            println(":// dayofweek ${calendar.get(Calendar.DAY_OF_WEEK)}")
            println(":// dayofweek date ${calendar.get(Calendar.DAY_OF_MONTH)}")
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK is 1-based (Sunday = 1), the lists are indexed from 0
            val dayNo = dayOfWeek - 1
            println(":// dayofweek $dayNo")

            // The weekday was read before this shift, so dayNo belongs to the requested date, not
            // the next one.
            calendar.add(Calendar.DATE, 1)

            println(":// dayofweek $dayNo")

            val nextSunriseTime = SunRiseSunSet().get(calendar.time, latitude, longitude, locationOffset).riseTime

            println(":// getChoghadiyaMuhurtha sunsetTime ${sunsetTime.time}")
            println(":// getChoghadiyaMuhurtha sunriseTime ${sunriseTime.time}")
            println(":// getChoghadiyaMuhurtha nextSunriseTime ${nextSunriseTime.time}")

            // Same scheme with 8 parts: a 12-hour day gives 5,400,000 ms, that is 90-minute slots,
            // and the remainder here is at most 7 ms.
            val dayDivision: Long = (sunsetTime.time - sunriseTime!!.time) / 8
            val nightDivision: Long = (nextSunriseTime!!.time - sunsetTime!!.time) / 8

            var startTime: Date = sunriseTime
            var endTime: Date

            endTime = Date(startTime.time + dayDivision)


            for (i in GOWRIPANCHANG_DAY_LIST[dayNo]) {
                println(":// check daylist $i")
            }
            for (i in 0 until 8) {

                val formattedStartTime = simpleDateFormat.format(startTime)
                val formattedEndTime = simpleDateFormat.format(endTime)

                // Row dayNo picks the weekday, with the Sunday row first, and column i picks the
                // slot.
                val gowriPanchang = GOWRIPANCHANG_DAY_LIST[dayNo][i]
                // A name missing from the map throws here, and the catch below then empties the
                // whole result.
                val gowriPanchangDescription = GowripanchangDescription[gowriPanchang]!!
                choghadiyaList.add(MuhurtaDivisionsModel( formattedStartTime, formattedEndTime, "", "${gowriPanchang} - ${gowriPanchangDescription}"))
                startTime = endTime
                // As in the muhurta loop, the eighth day slot hands over to night-length slots.
                endTime = if (i == 7) Date(endTime.time + nightDivision) else Date(endTime.time + dayDivision)
            }

            for (i in 0 until 8) {

                val formattedStartTime = simpleDateFormat.format(startTime)
                val formattedEndTime = simpleDateFormat.format(endTime)

                val gowriNightPanchang = GOWRIPANCHANG_NIGHT_LIST[dayNo][i]
                // Without !! a missing name is not asserted, so string interpolation puts the text
                // null into the label instead of emptying the result.
                val gowriPanchangDescription = GowripanchangDescription[gowriNightPanchang]
                choghadiyaList.add(MuhurtaDivisionsModel(formattedStartTime, formattedEndTime, "","${gowriNightPanchang} - ${gowriPanchangDescription}"))

                startTime = endTime
                endTime = Date(endTime.time + nightDivision)

            }


        } catch (e: Exception) {
            e.printStackTrace()
            choghadiyaList.clear()
        }

        return choghadiyaList
    }

    /**
     * Public entry for the 16 Gowri slots of the given date.
     */
    fun getPanchangDetails(date: Date, latitude: String, longitude: String, locationOffset: String): ArrayList<MuhurtaDivisionsModel> {
        return getGowriPanchang(date, latitude, longitude, locationOffset)
    }

    /**
     * Public entry for the 30 muhurta slots of the given date.
     */
    fun getMuhurtaDivisionDetails(date: Date, latitude: String, longitude: String, locationOffset: String): ArrayList<MuhurtaDivisionsModel> {
        return getMuhurthaDivision(date, latitude, longitude, locationOffset)
    }
}
