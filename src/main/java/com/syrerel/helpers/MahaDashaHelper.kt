/*
 * Builds dasha periods from the position of body 1 at birth. The private getMahaDasha finds which
 * nakshatra that position falls in. It moves the start back from birth by the part of that lord's
 * period already elapsed, then lists nine periods in a row, cycling through lords. The public
 * getMahaDasha returns those for the Mahadasha level. For lower levels it splits a given
 * start-to-end span among every lord in proportion to its years out of 120, beginning with the
 * lord named last in a hyphenated planet path. Each period carries both formatted strings and Date
 * values.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.lords
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

class MahaDashaHelper {

    enum class MahaDashaLevels {
        Mahadasha,
        AntarDasha,
        PratantarDasha,
        SookshamaDasha,
        PranaDasha
    }

    private fun getMahaDasha(
        birthDateTime: Date,
        locationOffset: String
    ): MutableList<Models.MahadashaModel> {

        val moon = getPlanetFullDegree(
            1,
            birthDateTime,
            locationOffset
        )[0]

        var subLord = 0

        val calendar =
            Calendar.getInstance()
        calendar.time = birthDateTime

        // Twenty-seven equal nakshatras of about 13.333 degrees each.
        val nakshatraSpan = 360 / 27.0

        val formatter = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.US
        )

        // Gives a 1-based nakshatra number; for example, 20 degrees gives 20 / 13.333 = 1.5, which
        // rounds up to 2.
        val nakshatraNumber = ceil(moon / nakshatraSpan)

        // Nakshatras map onto lords in cycles of nine. For example, nakshatra 2 gives index 1, and
        // nakshatra 9 gives 0 - 1, which wraps to the last lord.
        subLord =
            (nakshatraNumber % 9).toInt()
        subLord -= 1
        if (subLord < 0) subLord = lords.size - 1

        // Degrees already covered within the current nakshatra; 20 degrees gives 20 - 13.333 =
        // 6.667.
        val balanceInNakshatra = moon -
                (nakshatraNumber - 1) * nakshatraSpan

        // The elapsed fraction of the lord's years; at 6.667 of 13.333 degrees that is half the
        // lord's years.
        val balance =
            (balanceInNakshatra / nakshatraSpan) *
                    lords[subLord].years

        // Step back from birth by the part of the first dasha already elapsed
        val years = balance.toInt()
        calendar.add(Calendar.YEAR, -years)

        // Each remainder carries down a unit, using 12 months a year, 30 days a month, 24 hours
        // and 60 minutes. For example, 3.6 years becomes 3 years, 7 months and 6 days.
        val monthsBalance = (balance - years) * 12
        val months = monthsBalance.toInt()
        calendar.add(Calendar.MONTH, -months)

        val daysBalance = (monthsBalance - months) * 30
        val days = daysBalance.toInt()
        calendar.add(Calendar.DAY_OF_MONTH, -days)

        val hoursBalance = (daysBalance - days) * 24
        val hours = hoursBalance.toInt()
        calendar.add(Calendar.HOUR_OF_DAY, -hours)

        val minutesBalance = (hoursBalance - hours) * 60
        val minutes = minutesBalance.toInt()
        calendar.add(Calendar.MINUTE, -minutes)

        calendar.add(Calendar.SECOND, -((minutesBalance - minutes) * 60).toInt())

        val startDate = formatter.format(calendar.time)
        val previousDate = calendar.time

        // The first period ends one full lord length after the moved-back start, so it ends at
        // birth plus the part not yet elapsed.
        calendar.add(
            Calendar.YEAR,
            lords[subLord].years
        )

        var nextDate = formatter.format(calendar.time)
        var dateTimeNext = calendar.time
        var count = 0

        val dasha = mutableListOf<Models.MahadashaModel>()
        dasha.add(
            Models.MahadashaModel(
                lords[subLord].lord,
                "${lords[subLord].years} Years",
                startDate,
                nextDate,
                previousDate,
                dateTimeNext
            )
        )

        // The next lord in the cycle, wrapping past the end of lords.
        var y = subLord + 1
        if (y == lords.size) y = 0

        // Eight more periods follow the first, nine in all, each starting where the one before
        // ended.
        while (count < 8) {
            calendar.add(
                Calendar.YEAR,
                lords[y].years
            )

            val endDate = formatter.format(calendar.time)

            dasha.add(
                Models.MahadashaModel(
                    lords[y].lord,
                    "${lords[y].years} Years",
                    nextDate,
                    endDate,
                    dateTimeNext,
                    calendar.time
                )
            )

            y++
            if (y == lords.size) y = 0

            count++
            nextDate = endDate
            dateTimeNext = calendar.time
        }

        return dasha
    }

    /**
     * sdf.parse throws ParseException when a non-blank time does not match yyyy-MM-dd HH:mm:ss.
     */
    @Throws(ParseException::class)
    fun getMahaDasha(
        level: MahaDashaLevels,
        planet: String,
        _startTime: String,
        _endTime: String,
        birthDateTime: Date,
        locationOffset: String
    ): List<Models.MahadashaModel> {
        var startTime = _startTime
        var endTime = _endTime

        val dasha = mutableListOf<Models.MahadashaModel>()

        when (level) {
            MahaDashaLevels.Mahadasha -> {
                dasha.addAll(getMahaDasha(birthDateTime, locationOffset))
            }
            MahaDashaLevels.AntarDasha, MahaDashaLevels.PratantarDasha,
            MahaDashaLevels.SookshamaDasha, MahaDashaLevels.PranaDasha -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                // A blank bound becomes the birth time; if both are blank the span is zero and
                // every sub-period has zero length.
                if (startTime.trim().isEmpty()) startTime = sdf.format(birthDateTime)
                if (endTime.trim().isEmpty()) endTime = sdf.format(birthDateTime)

                val planetStartTime = sdf.parse(startTime)
                val planetEndTime = sdf.parse(endTime)

                // The parent period is split into 120 parts, weighted by each lord's years
                val factor = (planetEndTime.time - planetStartTime.time) / 120

                val calendar =
                    Calendar.getInstance()
                calendar.time = planetStartTime

                var dateTimeNext = planetStartTime

                var previousDate = dateTimeNext
                var subLord = 0
                // Only the last part of a path such as A-B is matched against lords. If no lord
                // matches, the count reaches lords.size and is reset to the first lord.
                val planets = planet.split("-")
                for (l in lords) {
                    if (planets.isNotEmpty() && planets.last() == l.lord) break
                    subLord++
                }
                if (subLord == lords.size) subLord = 0

                // Runs once per lord, starting with the parent's own lord and wrapping, so the
                // sub-periods together cover the parent span.
                for (l in lords) {
                    calendar.time = Date(calendar.time.time + lords[subLord].years * factor)

                    val nextDate = sdf.format(calendar.time)
                    dateTimeNext = calendar.time

                    // Prana level uses the bare lord name; the other levels prefix the full parent
                    // path.
                    val name = if (level == MahaDashaLevels.PranaDasha) lords[subLord].lord else
                        planet + "-" + lords[subLord].lord

                    dasha.add(
                        Models.MahadashaModel(
                            name,
                            "${lords[subLord].years} Years",
                            sdf.format(previousDate),
                            nextDate,
                            previousDate,
                            dateTimeNext
                        )
                    )

                    // Each sub-period starts where the one before ended.
                    previousDate = dateTimeNext

                    subLord++
                    if (subLord == lords.size) subLord = 0
                }
            }
        }

        return dasha
    }
}
