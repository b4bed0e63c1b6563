/*
 * Finds a moment in a given year that repeats the offset of a birth within its planet 1 nakshatra,
 * and returns it in a TithiPraveshaModel. It reads the birth nakshatra and how far into it the
 * birth fell, and notes the sun sign at dateTime. It then steps day by day from a start date until
 * the sun is in that sign and planet 1 is in the same nakshatra, and adds the saved offset to the
 * matched nakshatra's start. The public fields are overwritten by each call and keep its last
 * values.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class NakshatraTimeHelper {
    var sunSignIndex = 0
    var naksId = 0
    var naksLeft: Long = 0
    var naksName: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var locationOffset: String = ""
    var timeFormat: String = ""

    @Throws(ParseException::class)
    fun getNakshatraTimeHelper(
        year: Int,
        dateTime: Date,
        birthTime: Date,
        lat: String,
        long: String,
        locatOffset: String,
        time_Format: String,
    ): Models.TithiPraveshaModel {
        this.latitude = lat
        this.longitude = long
        this.locationOffset = locatOffset
        this.timeFormat = time_Format

        // Moon nakshatra at birth
        val utilsData = NakshatraUtils(latitude, longitude, locationOffset, timeFormat)
            .getNakshatraWithStartAndEndTimeForPlanet(1, birthTime)

        println("nakshatraName==> ${utilsData.name} id ==> ${utilsData.id} starttime ${utilsData.sysStartTime} endtime${utilsData.sysEndTime}")
        val sunFullDegree = getPlanetFullDegree(
            0,
            dateTime,
            locatOffset
        )[0].toDouble()
        val moonFullDegree = getPlanetFullDegree(
            1,
            dateTime,
            locatOffset
        )[0].toDouble()
        // Only the percentage left of the current tithi is taken, and it feeds just the log output
        // below.
        val tithiLeft = getCalcData(sunFullDegree, moonFullDegree).tithiLeft

        val timeFort = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")


        println("bTime ==> $birthTime")
        println("tithiLeft ==> $tithiLeft")

        var naksUtilsStartTime: Date?
        naksUtilsStartTime = timeFort.parse(utilsData.sysStartTime)
        val naksUtilsStartTime11: Date? = timeFort.parse(utilsData.sysStartTime)
        val naksUtilsSEndTime: Date? = timeFort.parse(utilsData.sysEndTime)
        // Seconds from the start of the birth nakshatra to the birth moment; this offset is
        // reapplied to the matched nakshatra at the end.
        val diffInMillSec = birthTime.time - naksUtilsStartTime!!.time
        var diffInSec: Long = TimeUnit.MILLISECONDS.toSeconds(diffInMillSec)

        val diffInMillSec2 = naksUtilsSEndTime!!.time - naksUtilsStartTime11!!.time
        var diffInSec2: Long = TimeUnit.MILLISECONDS.toSeconds(diffInMillSec2)

        println("diffInSec ==> $diffInSec")
        println("diffInSec2 ==> $diffInSec2")

        val tithiPraveshaModel = Models.TithiPraveshaModel()

        // The same minus-one shift is applied to signNumber in the search loop, so both sides
        // compare on one scale.
        sunSignIndex = getSignNumberFromFullDegree(sunFullDegree).minus(1)


        println("sunSignIndex ==> $sunSignIndex")

        naksId = utilsData.id.toInt()
        naksName = utilsData.name
        naksLeft = diffInSec

        val calendar = Calendar.getInstance()
        calendar.time = dateTime
        // Start the search on the 1st of the month, four months before the date in the given year
        calendar.set(Calendar.YEAR, year)
        calendar.add(Calendar.MONTH, -4)
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 1)

        val matchedNaksDateList = arrayListOf<Date>()

        // First day with the same sun sign and the birth moon nakshatra
        for (i in 1..380) {
            val sunFullDegree = getPlanetFullDegree(
                0,
                calendar.time,
                locatOffset
            )[0].toDouble()
            val signNumber = getSignNumberFromFullDegree(sunFullDegree).minus(1)
            if (sunSignIndex == signNumber) {
                val naksUtilsDataNew = NakshatraUtils(latitude, longitude, locationOffset, timeFormat)
                    .getNakshatraWithStartAndEndTimeForPlanet(1, calendar.time)
                if (naksId == naksUtilsDataNew.id.toInt()) {
                    matchedNaksDateList.add(calendar.time)
                    break
                }
            }
            calendar.add(Calendar.DATE, 1)
        }

        // With no match the calendar has moved 380 days past the start, and that day is still used
        // below, because later steps read calendar.time rather than this list.
        if (matchedNaksDateList.size == 0)
            matchedNaksDateList.add(calendar.time)

        val naksUtilsDataForBirthDate =
            NakshatraUtils(latitude, longitude, locationOffset, timeFormat)
                .getNakshatraWithStartAndEndTimeForPlanet(1, calendar.time)
        val naksstartTime = timeFort.parse(naksUtilsDataForBirthDate.sysStartTime)
        val naksUtilsNewEndTime = timeFort.parse(naksUtilsDataForBirthDate.sysEndTime)

        // Example: a birth 9000 seconds into its nakshatra and a matched nakshatra starting at
        // 05:10 give 07:40.
        val calendar_new_try = Calendar.getInstance()
        calendar_new_try.time = naksstartTime
        calendar_new_try.add(Calendar.SECOND, diffInSec.toInt())

        println("naksstartTime ===> $naksstartTime")
        tithiPraveshaModel.praveshaDateTime = timeFort.format(calendar_new_try.time)

        println("naksBithDateTime ===> ${tithiPraveshaModel.praveshaDateTime}")

        return tithiPraveshaModel
    }

    private data class CalcData(
        val tithiId: Int,
        val tithiLeft: Double,
        val parts: Double
    )

    /**
     * The moon's elongation from the sun, wrapped into 0 to 360, gives the tithi: sun 100 and moon
     * 130 give 30, tithi ceil(2.5)=3, parts 6 and 50 percent left; sun 100 and moon 40 give 300,
     * tithi 25 and 100 percent left; an elongation of exactly 0 gives tithi 0.
     */
    private fun getCalcData(sunFullDegree: Double, moonFullDegree: Double): CalcData {
        val calcData: Double =
            if (moonFullDegree < sunFullDegree) {
                moonFullDegree + 360 - sunFullDegree
            } else moonFullDegree - sunFullDegree

        val tithiID = ceil(calcData / 12.0).toInt()
        val parts = (calcData % 12)
        val percentLeft = (12.0 - parts) * 100 / 12
        return CalcData(tithiID, percentLeft, parts)
    }
}
