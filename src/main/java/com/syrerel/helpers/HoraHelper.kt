/*
 * Builds lists of planetary hours (horas) for a place and date and finds the hora that covers a
 * given instant. getHora splits sunrise-to-sunset and sunset-to-next-sunrise into 12 equal parts
 * each. getEqualHora instead uses fixed one-hour slots from sunrise and ends the last slot at the
 * next sunrise. Both start from the planet of the sunrise weekday, step through a fixed planet
 * cycle, and attach a mantra, an image URL and a music URL to each entry.
 * getHoraListForYesterdayAndToday joins the previous day's list with the given day's list, and
 * getHoraForTime and getHoraList search or filter that joined list.
 */
package com.syrerel.helpers

import android.content.Context
import android.util.Log
import com.syrerel.R
import com.syrerel.models.Models
import com.syrerel.utils.getHoraMusicURL
import com.syrerel.utils.getPlanetsImageURL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HoraHelper(context: Context) {
    /**
     * Supplies every planet and mantra string. The equality checks in getNextHora and getMantra
     * rely on both sides being read from these same resources.
     */
    var b_context: Context

    init {
        b_context = context
    }

    /**
     * Returns 24 entries normally. If any step throws, the exception is only printed and the list
     * built so far is returned, which may be partial or empty.
     */
    private fun getHora(date: Date, latitude: String, longitude: String, locationOffset: String): List<Models.HoraModel> {
        val list = ArrayList<Models.HoraModel>()
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val sunRiseSunSetResult = SunRiseSunSet().get(date, latitude, longitude, locationOffset)
            val todaySunRiseDate = sunRiseSunSetResult.riseTime
            val todaySunSetDate = sunRiseSunSetResult.setTime

            val c = Calendar.getInstance()
            c.time = date
            // Tomorrow is one calendar day later in the device's default zone; its sunrise marks
            // the end of tonight's horas.
            c.add(Calendar.DATE, 1)
            val tomorrow = c.time

            val tomorrowSunRiseDate = SunRiseSunSet().get(tomorrow, latitude, longitude, locationOffset).riseTime

            // Integer division truncates leftover milliseconds. Example: sunrise 06:00, sunset
            // 18:30 gives 45,000,000 ms / 12 = 3,750,000 ms, so each day hora lasts 62.5 minutes.
            val todayDayHoraTimeDifference = todaySunSetDate.time - todaySunRiseDate.time
            val todayDayHoraHrTimeDifference = todayDayHoraTimeDifference / 12
            val todayNightHoraHrTimeDifference = (tomorrowSunRiseDate.time - todaySunSetDate.time) / 12

            // The first hora of the day belongs to the planet of the sunrise weekday. If no
            // weekday matches, this is "", and getNextHora keeps returning "" for the rest of the
            // list.
            var hora = getFirstHoraForDate(todaySunRiseDate)
            var horaStart = todaySunRiseDate
            var horaEnd = Date(todaySunRiseDate.time + todayDayHoraHrTimeDifference)

            // 12 day horas from sunrise to sunset
            for (hora_count in 0 until 12) {
                val startTime = dateFormat.format(horaStart)
                val endTime = dateFormat.format(horaEnd)
                val mantra = getMantra(hora)
                val image = getPlanetsImageURL(hora)

                // audio file name is the mantra with spaces replaced by '_'
                val hora_mantra = getMantra(hora).replace(" ", "_")
                val musicURL = getHoraMusicURL(hora_mantra)

                list.add(Models.HoraModel(hora, startTime, endTime, mantra, "N", image, musicURL))
                hora = getNextHora(hora)
                // Once the 12th day hora is written (hora_count 11), the next end is placed one
                // night-hora length after sunset. This gives the first night slot night length
                // instead of day length.
                val nextHoraEnd = if (hora_count == 11)
                    Date(horaEnd.time + todayNightHoraHrTimeDifference)
                else
                    Date(horaEnd.time + todayDayHoraHrTimeDifference)
                horaStart = horaEnd
                horaEnd = nextHoraEnd
            }
            // 12 night horas from sunset to the next sunrise
            for (hora_count in 0 until 12) {
                // Times are stored at whole-second precision, so sub-second parts are dropped from
                // every start and end string.
                val startTime = dateFormat.format(horaStart)
                val endTime = dateFormat.format(horaEnd)
                val mantra = getMantra(hora)
                val image = getPlanetsImageURL(hora)
                // audio file name is the mantra with spaces replaced by '_'
                val hora_mantra = getMantra(hora).replace(" ", "_")
                val musicURL = getHoraMusicURL(hora_mantra)
                list.add(Models.HoraModel(hora, startTime, endTime, mantra, "N", image, musicURL))
                hora = getNextHora(hora)
                val nextHoraEnd = Date(horaEnd.time + todayNightHoraHrTimeDifference)
                horaStart = horaEnd
                horaEnd = nextHoraEnd
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return list
    }

    private fun getEqualHora(date: Date, latitude: String, longitude: String, locationOffset: String): List<Models.HoraModel> {
        val list = ArrayList<Models.HoraModel>()
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val todaySunRiseDate = SunRiseSunSet().get(date, latitude, longitude, locationOffset).riseTime

            val c = Calendar.getInstance()
            c.time = date
            c.add(Calendar.DATE, 1)
            val tomorrow = c.time

            val tomorrowSunRiseDate = SunRiseSunSet().get(tomorrow, latitude, longitude, locationOffset).riseTime

            var hora = getFirstHoraForDate(todaySunRiseDate)
            var horaStart = todaySunRiseDate
            // Each slot is 60 * 60 * 1000 = 3,600,000 ms in every season; a sunrise at 06:12:00
            // gives 06:12 to 07:12, then 07:12 to 08:12, and so on.
            var horaEnd = Date(todaySunRiseDate.time + (60 * 60 * 1000))

            for (hora_count in 0 until 12) {
                val startTime = dateFormat.format(horaStart)
                val endTime = dateFormat.format(horaEnd)
                val mantra = getMantra(hora)
                val image = getPlanetsImageURL(hora)
                // audio file name is the mantra with spaces replaced by '_'
                val hora_mantra = getMantra(hora).replace(" ", "_")
                val musicURL = getHoraMusicURL(hora_mantra)

                list.add(Models.HoraModel(hora, startTime, endTime, mantra, "N", image, musicURL))
                hora = getNextHora(hora)
                val nextHoraEnd = if (hora_count == 11)
                    Date(horaEnd.time + (60 * 60 * 1000))
                else
                    Date(horaEnd.time + (60 * 60 * 1000))
                horaStart = horaEnd
                horaEnd = nextHoraEnd
            }
            for (hora_count in 0 until 12) {
                val startTime = dateFormat.format(horaStart)
                val endTime = dateFormat.format(horaEnd)
                val mantra = getMantra(hora)
                val image = getPlanetsImageURL(hora)
                // audio file name is the mantra with spaces replaced by '_'
                val hora_mantra = getMantra(hora).replace(" ", "_")
                val musicURL = getHoraMusicURL(hora_mantra)
                list.add(Models.HoraModel(hora, startTime, endTime, mantra, "N", image, musicURL))
                hora = getNextHora(hora)
                val nextHoraEnd = Date(horaEnd.time + (60 * 60 * 1000))
                horaStart = horaEnd
                horaEnd = nextHoraEnd
            }
            // the last hora always ends at the next sunrise
            list.last().endTime = dateFormat.format(tomorrowSunRiseDate.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return list
    }

    /**
     * The weekday is read in English through Locale.US, so it matches the lowercase keys whatever
     * the device language is. The function returns "" if nothing matches.
     */
    internal fun getFirstHoraForDate(date: Date): String {
        val sdf = SimpleDateFormat("EEEE", Locale.US)
        val dayOfTheWeek = sdf.format(date).lowercase()
        when (dayOfTheWeek) {
            "sunday" ->
                return b_context.getString(R.string.str_planet_sun)

            "monday" ->
                return b_context.getString(R.string.str_planet_moon)

            "tuesday" ->
                return b_context.getString(R.string.str_planet_mars)

            "wednesday" ->
                return b_context.getString(R.string.str_planet_mercury)

            "thursday" ->
                return b_context.getString(R.string.str_planet_jupiter)

            "friday" ->
                return b_context.getString(R.string.str_planet_venus)

            "saturday" ->
                return b_context.getString(R.string.str_planet_saturn)
        }
        return ""
    }

    /**
     * Cycles Sun, Venus, Mercury, Moon, Saturn, Jupiter, Mars, then back to Sun; any other input,
     * including "", gives "". Example: a Sunday starts at Sun, so its 2nd hora is Venus and its
     * 8th is Sun again.
     */
    private fun getNextHora(currentHora: String): String {
        // Kotlin parameters are read-only, so the value is copied into a local var before it is
        // reassigned.
        var currentHora = currentHora
        if (currentHora == b_context.getString(R.string.str_planet_sun))
            currentHora = b_context.getString(R.string.str_planet_venus) else if (currentHora == b_context.getString(
                R.string.str_planet_venus
            )
        )
            currentHora = b_context.getString(R.string.str_planet_mercury) else if (currentHora == b_context.getString(
                R.string.str_planet_mercury
            )
        )
            currentHora = b_context.getString(R.string.str_planet_moon) else if (currentHora == b_context.getString(
                R.string.str_planet_moon
            )
        )
            currentHora = b_context.getString(R.string.str_planet_saturn) else if (currentHora == b_context.getString(
                R.string.str_planet_saturn
            )
        )
            currentHora = b_context.getString(R.string.str_planet_jupiter) else if (currentHora == b_context.getString(
                R.string.str_planet_jupiter
            )
        )
            currentHora = b_context.getString(R.string.str_planet_mars) else if (currentHora == b_context.getString(
                R.string.str_planet_mars
            )
        )
            currentHora = b_context.getString(R.string.str_planet_sun) else
            currentHora = ""
        return currentHora
    }

    /**
     * Uses proportional horas (isEqualHora false).
     */
    internal fun getHoraForTime(date: Date, latitude: String, longitude: String, locationOffset: String): Models.HoraModel {
        return getHoraForTime(false, date, latitude, longitude, locationOffset)
    }

    fun getHoraForTime(
        isEqualHora: Boolean,
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): Models.HoraModel {
        // The previous day is included because an instant before today's sunrise falls inside
        // yesterday's night horas.
        val horaList = getHoraListForYesterdayAndToday(isEqualHora, date, latitude, longitude, locationOffset)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        for (h in horaList) {
            val hStart = sdf.parse(h.startTime)
            val hEnd = sdf.parse(h.endTime)
            // Start is inclusive and end exclusive, so an instant exactly on a boundary matches
            // the later hora. The stored strings are parsed back with the pattern they were
            // written in, and a parse failure here is not caught.
            if (hStart!!.compareTo(date) <= 0 && hEnd!!.compareTo(date) > 0) {
                Log.d("Birth Hora", h.hora + " - " + h.startTime)
                return h
            }
        }
        // When no entry covers the date, for example because the lists came back empty, an
        // all-empty model is returned instead of null.
        return Models.HoraModel("", "", "", "", "", "", "")
    }

    /**
     * Keeps entries whose start or end string contains the date's yyyy-MM-dd. This includes
     * yesterday's night horas that run past midnight and tomorrow-dated tails of today's night,
     * and it sets currentFlag to "Y" on the covering entry in place.
     */
    fun getHoraList(
        isEqualHora: Boolean,
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): List<Models.HoraModel> {
        val horaList = getHoraListForYesterdayAndToday(isEqualHora, date, latitude, longitude, locationOffset)

        val todaysHoraList = ArrayList<Models.HoraModel>()
        // Formatted in the device's default zone, the same zone the entries' strings use, so the
        // contains check compares like with like.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        for (h in horaList) {
            if (h.startTime.contains(currentDate) || h.endTime.contains(currentDate)) {
                val hStart = sdf.parse(h.startTime)
                val hEnd = sdf.parse(h.endTime)
                if (hStart!!.compareTo(date) <= 0 && hEnd!!.compareTo(date) > 0) {
                    h.currentFlag = "Y"
                }
                todaysHoraList.add(h)
            }
        }
        return todaysHoraList
    }

    /**
     * Entries are in time order, previous day first, which decides which entry getHoraForTime
     * finds first.
     */
    private fun getHoraListForYesterdayAndToday(
        isEqualHora: Boolean,
        date: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): List<Models.HoraModel> {
        val cal = Calendar.getInstance()
        cal.time = date

        val horaFullList = ArrayList<Models.HoraModel>()

        cal.add(Calendar.DATE, -1)
        if (isEqualHora)
            horaFullList.addAll(getEqualHora(cal.time, latitude, longitude, locationOffset))
        else
            horaFullList.addAll(getHora(cal.time, latitude, longitude, locationOffset))

        // Undoes the earlier minus one day, so the second list is for the requested date itself.
        cal.add(Calendar.DATE, 1)
        if (isEqualHora)
            horaFullList.addAll(getEqualHora(cal.time, latitude, longitude, locationOffset))
        else
            horaFullList.addAll(getHora(cal.time, latitude, longitude, locationOffset))
        return horaFullList
    }

    private fun getMantra(currentHora: String): String {
        // mantra of the hora's planet; anything unmatched falls back to the moon's mantra
        var mantra = ""
        // The Moon has no branch of its own here; it reaches the final else like any unmatched
        // name.
        if (currentHora == b_context.getString(R.string.str_planet_mars))
            mantra = b_context.getString(R.string.str_mangalaya_namaha) else if (currentHora == b_context.getString(
                R.string.str_planet_mercury
            )
        )
            mantra = b_context.getString(R.string.str_budhaya_namaha) else if (currentHora == b_context.getString(
                R.string.str_planet_venus
            )
        )
            mantra = b_context.getString(R.string.str_shukraya_namaha) else if (currentHora == b_context.getString(
                R.string.str_planet_sun
            )
        )
            mantra = b_context.getString(R.string.str_suryaya_namaha) else if (currentHora == b_context.getString(
                R.string.str_planet_saturn
            )
        )
            mantra = b_context.getString(R.string.str_sanecharaya_namaha) else if (currentHora == b_context.getString(
                R.string.str_planet_jupiter
            )
        )
            mantra = b_context.getString(R.string.str_guruvae_namaha) else
            mantra = b_context.getString(R.string.str_chandraya_namaha)
        return mantra
    }
}
