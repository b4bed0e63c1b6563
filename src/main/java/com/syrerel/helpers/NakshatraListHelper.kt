/*
 * Builds a short dashboard list of upcoming nakshatras, one entry per distinct nakshatra, by
 * stepping forward one day at a time from nakshatraForDate. For each day it takes the full degree
 * of planet 1 and asks NakshatraUtils for that nakshatra's id, name, start and end. It splits that
 * span into four pada intervals and rates the day against the same planet's position at birth to
 * fill tarabala and chandrabala. Entries gather in one ItemModel, repeated nakshatra ids are
 * skipped, and the scan stops at five entries or after eleven days.
 */
package com.syrerel.helpers

import com.syrerel.models.DashboardModel
import com.syrerel.models.DashboardModel.DetailsModel.ItemModel.DetailModel.PadaDetailModel
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.getNakshatraImageURL
import com.syrerel.utils.getNakshatraMusicURL
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class NakshatraListHelper {
    @Throws(ParseException::class)
    fun getNakshatraList(
        nakshatraForDate: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        birthDate: Date,
        birthLocationOffset: String,
        timeFormat: String
    ): DashboardModel.DetailsModel.ItemModel {
        val itemModel = DashboardModel.DetailsModel.ItemModel()

        val nakshatraUtils = NakshatraUtils(
            latitude,
            longitude,
            locationOffset,
            timeFormat
        )

        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val dateInstance = Calendar.getInstance()
        dateInstance.time = nakshatraForDate

        // Consecutive days can fall in the same nakshatra and repeats are dropped below, so the
        // result has fewer than five entries when the eleven days span fewer distinct nakshatras.
        for (i in 0 until 11) {
            val sunFullDegree =
                getPlanetFullDegree(1, dateInstance.time, locationOffset)[0].toDouble()
            val naksUtilsData =
                nakshatraUtils.getNakshatraWithStartAndEndTime(
                    dateInstance.time,
                    sunFullDegree
                )
            val signIndex = getSignNumberFromFullDegree(sunFullDegree)

            // Moon at birth, used for Tarabala
            val moonFullDegree =
                getPlanetFullDegree(1, birthDate, birthLocationOffset)[0].toDouble()
            val naksUtilsDataMoonFullDegree =
                nakshatraUtils.getNakshatraWithStartAndEndTime(
                    birthDate,
                    moonFullDegree
                )
            val moonSignIndex = getSignNumberFromFullDegree(moonFullDegree)

            val taraBala = nakshatraUtils.getTarabala(
                naksUtilsDataMoonFullDegree.name,
                naksUtilsData.name
            )

            // Sign position counted from the birth moon sign
            var isTaw = "No"
            // Counts from the birth sign to the current sign, inclusive and wrapping past twelve:
            // signIndex 2 and moonSignIndex 5 give -3, then 9, then 10, which is in the list, so
            // chandrabala is Yes; equal signs give 1, also Yes.
            var getTarabala = signIndex - moonSignIndex
            if (getTarabala < 0)
                getTarabala = 12 - abs(getTarabala)
            getTarabala += 1

            if (getTarabala in arrayListOf(1, 3, 6, 7, 10, 11)) {
                isTaw = "Yes"
            }

            val paradList = arrayListOf<PadaDetailModel>()
            val naksCurTime = dateFormatter.parse(naksUtilsData.sysStartTime)
            val naksEndTime = dateFormatter.parse(naksUtilsData.sysEndTime)
            // A quarter of the nakshatra span in milliseconds; parse throws ParseException on a
            // malformed sysStartTime or sysEndTime, which the method declares.
            val timeDiff = (naksEndTime!!.time - naksCurTime!!.time) / 4

            // For Pada Start Time
            val startTimeString = dateFormatter.format(naksCurTime)

            // Each boundary ends the earlier pada one minute before the next one starts: a span
            // from 10:00 to 14:00 gives a one-hour timeDiff and padas 10:00-10:59, 11:00-11:59,
            // 12:00-12:59 and 13:00-14:00.
            val calendarStart = Calendar.getInstance()
            calendarStart.timeInMillis = naksCurTime.time + timeDiff
            calendarStart.add(Calendar.MINUTE, -1)

            val padaEndTime1 = dateFormatter.format(calendarStart.time)
            calendarStart.add(Calendar.MINUTE, 1)
            val padaStart1 = dateFormatter.format(calendarStart.time)

            calendarStart.timeInMillis = calendarStart.time.time + timeDiff
            calendarStart.add(Calendar.MINUTE, -1)
            val padaEndTime2 = dateFormatter.format(calendarStart.time)
            calendarStart.add(Calendar.MINUTE, 1)
            val padaStart2 = dateFormatter.format(calendarStart.time)

            calendarStart.timeInMillis = calendarStart.time.time + timeDiff
            calendarStart.add(Calendar.MINUTE, -1)
            val padaEndTime3 = dateFormatter.format(calendarStart.time)
            calendarStart.add(Calendar.MINUTE, 1)
            val padaStart3 = dateFormatter.format(calendarStart.time)

            // The last pada ends exactly at the nakshatra end, so integer division of the span
            // never leaves a gap at the close.
            val padaEndTime4 = dateFormatter.format(naksEndTime)

            val rowPadaList = arrayListOf(
                PadaDetailModel("Pada 1", startTimeString, padaEndTime1),
                PadaDetailModel("Pada 2", padaStart1, padaEndTime2),
                PadaDetailModel("Pada 3", padaStart2, padaEndTime3),
                PadaDetailModel("Pada 4", padaStart3, padaEndTime4),
            )

            paradList.addAll(rowPadaList)

            // songDetail and its three fields must be non-null, or the !! operators end the call
            // with a NullPointerException.
            val detail = DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "${naksUtilsData.id}. ${naksUtilsData.name}",
                title = naksUtilsData.endTime,
                subTitle = naksUtilsData.songDetail?.description!!,
                image = getNakshatraImageURL(naksUtilsData.id),
                musicNameHindi = naksUtilsData.songDetail?.hindiSong!!,
                musicUrl = getNakshatraMusicURL(naksUtilsData.id),
                musicName = naksUtilsData.songDetail?.englishSong!!,
                padaDetails = paradList,
                chandrabala = isTaw,
                tarabala = taraBala,
                nakshatraId = naksUtilsData.id
            )

            // Only the first day that lands in a nakshatra adds it, so its pada times come from
            // that day's lookup.
            val predicate = itemModel.details.any { it.nakshatraId == naksUtilsData.id }
            if (!predicate) {
                itemModel.details.add(detail)
                if (itemModel.details.size == 5)
                    break
            }

            dateInstance.add(Calendar.DAY_OF_MONTH, 1)
        }

        return itemModel
    }
}
