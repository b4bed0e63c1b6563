/*
 * Computes a set of time-based strength scores for seven bodies from their longitudes, the birth
 * moment and place, and results passed in from other strength calculations. kaalbala is the one
 * entry point. It runs each stage in turn: ayana, paksha, the day/night thirds, the nathonath
 * values, year/month/weekday/hour lords and the pairwise war adjustment. It then writes
 * seven-element lists into the maps exposed by the read-only properties. Those maps are empty
 * until kaalbala runs, and each later call overwrites the same keys. The other methods are pure
 * helpers that kaalbala calls along the way, and progress is printed to standard output.
 */
package com.syrerel.helpers

import android.content.Context
import java.security.KeyException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * b_context is used only to build the HoraHelper inside kaalbala; no other method reads it.
 */
class KaalaBalaHelper(var b_context: Context)
{

    /**
     * Filled by kaalbala under the keys "ayana", "paksha", "tribala", "nathonath", "yuddha" and
     * "varshadi". Each holds seven doubles in the order the ayana list uses: sun, moon, mars,
     * mercury, jupiter, venus, saturn.
     */
    private val kaalabalaMap=HashMap<String,ArrayList<Double>>()
    /**
     * The getter returns the backing map itself, so callers see later kaalbala results and can
     * change the stored lists.
     */
    val separateBalaData: HashMap<String, ArrayList<Double>>
        get() = kaalabalaMap
    /**
     * Holds one key, "kaalabala", whose list is the per-planet total of all components, in the
     * same seven-planet order.
     */
    private val kaalabalaSum=HashMap<String,ArrayList<Double>>()
    val kalabalaSum: HashMap<String, ArrayList<Double>>
        get() = kaalabalaSum
    /**
     * Holds only two scalars pulled out for separate display: "sun_ayana" and "moon_paksha".
     */
    private val ayanapaksha=HashMap<String,Double>()
    val ayanaPaksh: HashMap<String, Double>
        get() = ayanapaksha
fun calculateData():KaalaBalaHelper{


    return this
}

     /**
      * Needs stanabala to contain the seven "<planet>_bala" keys and digbala the seven
      * "<planet>_dig" keys. A missing key throws NullPointerException at the !! reads further
      * down. Sign numbers feed only the mercury paksha test, and tithiId, latitude and longitude
      * strings are passed straight through to the sunrise and hora helpers.
      */
     fun kaalbala(sunFullDegree:Double, moonFullDegree:Double,  birthDateTime:Date,  latitude:String, longitude:String,  locationOffset:String, marsFullDegree: Double, mercurryFullDegree:Double, jupiterFullDegree:Double,
                                  venusFullDegree:Double, saturnFullDegree:Double, stanabala:HashMap<String, Double>, digbala:HashMap<String, Double>, mercurySignNumber:Int, sunSignNumber
                          :Int, saturnSignNumber:Int, marsSignNumber:Int,  rahuSignNumber:Int,  ketuSignNumber:Int,  moonSignNumber:Int,  tithiId:Int){

        val calendar = Calendar.getInstance()
        calendar.time = birthDateTime
        // Each longitude is shifted by 23.6 and wrapped. For example, 350 becomes 373.6 and then
        // 13.6. A shifted value of exactly 360 is not above 360, so it stays 360, which
        // diff_equ_point then folds to 0.
        var sunFullDegreeUpd = sunFullDegree+ 23.6
        sunFullDegreeUpd = if(sunFullDegreeUpd>360)
            sunFullDegreeUpd%360
        else
            sunFullDegreeUpd

        var moon_full_degree_upd = moonFullDegree + 23.6
        var mars_full_degree_upd = marsFullDegree + 23.6
        mars_full_degree_upd = if (mars_full_degree_upd > 360) mars_full_degree_upd % 360 else mars_full_degree_upd

        var mercury_full_degree_upd = mercurryFullDegree + 23.6
        mercury_full_degree_upd = if (mercury_full_degree_upd > 360) mercury_full_degree_upd % 360 else mercury_full_degree_upd

        var jupiter_full_degree_upd = jupiterFullDegree+ 23.6
        jupiter_full_degree_upd = if (jupiter_full_degree_upd > 360) jupiter_full_degree_upd % 360 else jupiter_full_degree_upd

        var venus_full_degree_upd = venusFullDegree + 23.6
        venus_full_degree_upd = if (venus_full_degree_upd > 360) venus_full_degree_upd % 360 else venus_full_degree_upd

        // The moon is wrapped here rather than beside its shift; nothing reads
        // moon_full_degree_upd in between, so the order has no effect.
        moon_full_degree_upd = if (moon_full_degree_upd > 360) moon_full_degree_upd % 360 else moon_full_degree_upd

        var saturn_full_degree_upd = saturnFullDegree + 23.6
        saturn_full_degree_upd = if (saturn_full_degree_upd > 360) saturn_full_degree_upd % 360 else saturn_full_degree_upd

        // Each value is the interpolated table result for the shifted longitude's distance from
        // the nearest of 0 or 180 degrees. It is never negative for inputs in (0, 360].
        val sun_diff_point = diff_equ_point(sunFullDegreeUpd)
        val moon_diff_point = diff_equ_point(moon_full_degree_upd)
        val mars_diff_point = diff_equ_point(mars_full_degree_upd)
        val mercury_diff_point = diff_equ_point(mercury_full_degree_upd)
        val jupiter_diff_point = diff_equ_point(jupiter_full_degree_upd)
        val venus_diff_point = diff_equ_point(venus_full_degree_upd)
        val saturn_diff_point = diff_equ_point(saturn_full_degree_upd)

        // The sign depends on which half of the circle the shifted longitude is in. The moon and
        // saturn test "< 180" while sun, mars, jupiter and venus test "> 180", so they get the
        // opposite sign for the same position. Mercury's value is used unsigned on its prasar
        // line.
        val sun_diff_point_upd = if (sunFullDegreeUpd > 180) sun_diff_point * -1 else sun_diff_point
        val moon_diff_point_upd = if (moon_full_degree_upd < 180) moon_diff_point * -1 else moon_diff_point
        val mars_diff_point_upd = if (mars_full_degree_upd > 180) mars_diff_point * -1 else mars_diff_point

        val jupiter_diff_point_upd = if (jupiter_full_degree_upd > 180) jupiter_diff_point * -1 else jupiter_diff_point

        val venus_diff_point_upd = if (venus_full_degree_upd > 180) venus_diff_point * -1 else venus_diff_point

        val saturn_diff_point_upd = if (saturn_full_degree_upd <180 ) saturn_diff_point.times(-1) else saturn_diff_point

        // The sun's result is doubled. Example: shifted sun 100 gives a diff point of 23.422, so
        // (24 + 23.422) × 1.25 × 2 = 118.56. A moon at 100 is negated to −23.422, giving (24 −
        // 23.422) × 1.25 = 0.72.
        val sun_prasar = (24 + sun_diff_point_upd) * 1.25 * 2
        val moon_prasar = (24 + moon_diff_point_upd) * 1.25
        val mars_prasar = (24 + mars_diff_point_upd) * 1.25
        val mercury_prasar = (mercury_diff_point + 24) * 1.25
        val jupiter_prasar = (24 + jupiter_diff_point_upd) * 1.25
        val venus_prasar = (24 + venus_diff_point_upd) * 1.25
        val saturn_prasar = (24 + saturn_diff_point_upd) * 1.25

        // Math.round rounds halves upward, so 118.56 becomes 119 and 0.72 becomes 1.
        val sun_ayana = Math.round(sun_prasar).toDouble()
        val moon_ayana = Math.round(moon_prasar).toDouble()
        val mars_ayana = Math.round(mars_prasar).toDouble()
        val mercury_ayana = Math.round(mercury_prasar).toDouble()
        val jupiter_ayana = Math.round(jupiter_prasar).toDouble()
        val venus_ayana = Math.round(venus_prasar).toDouble()
        val saturn_ayana = Math.round(saturn_prasar).toDouble()

        val ayana = ArrayList<Double>()
        ayana.add(sun_ayana)
        ayana.add(moon_ayana)
        ayana.add(mars_ayana)
        ayana.add(mercury_ayana)
        ayana.add(jupiter_ayana)
        ayana.add(venus_ayana)
        ayana.add(saturn_ayana)
        kaalabalaMap["ayana"] = ayana

        ayanapaksha["sun_ayana"] = sun_ayana

        // A third of the angular gap between moon and sun, taken as a positive number. Moon 300
        // and sun 0 give 100; moon 200 and sun 20 give 60.
        var paksha_value = if (moonFullDegree > sunFullDegree )
        { (moonFullDegree - sunFullDegree)/3 }
        else
        { (sunFullDegree - moonFullDegree)/3 }
        // Folds the 0–120 range back into 0–60, so 100 becomes 20, while 60 stays 60.
        paksha_value = if (paksha_value > 60) 120 - paksha_value else paksha_value


        // moon_paksha spans 0–120 and mercury_paksha is the 0–60 complement. For a paksha_value of
        // 20, these are 40 and 40.
        val moon_paksha = paksha_value * 2
        val mercury_paksha: Double = 60.toDouble() - paksha_value

        val arr = arrayOf(saturnSignNumber, 3, 7, 10)

        val arr2 = arrayOf(rahuSignNumber, 5, 7, 9)

        val arr3 = arrayOf(marsSignNumber, 4, 7, 8)
        // True when mercury's sign matches any of the five listed planets' signs, or saturn's,
        // rahu's or mars's again via the three arrays, or is one of the fixed values 3, 4, 5, 7,
        // 8, 9, 10 or 12. When true, mercury takes paksha_value; otherwise it takes the
        // complement.
        val mpaksha = arrayOf(sunSignNumber, saturnSignNumber, marsSignNumber, rahuSignNumber, ketuSignNumber).contains(mercurySignNumber) || mercurySignNumber == 12 || arr.contains(mercurySignNumber) || arr2.contains(mercurySignNumber) || arr3.contains(mercurySignNumber)
        val mpaksha_value = if (mpaksha) paksha_value else mercury_paksha

        // The slots for sun, mars and saturn receive mercury_paksha, jupiter and venus receive
        // paksha_value, and mercury receives mpaksha_value.
        val paksha = ArrayList<Double>()
        paksha.add(mercury_paksha)
        paksha.add(moon_paksha)
        paksha.add(mercury_paksha)
        paksha.add(mpaksha_value)
        paksha.add(paksha_value)
        paksha.add(paksha_value)
        paksha.add(mercury_paksha)

        kaalabalaMap["paksha"] = paksha

        ayanapaksha["moon_paksha"] = moon_paksha


        /*  *tribala*/
        val au = SunRiseSunSet()
        // riseTime and setTime for the birth date bound the day against which the birth instant is
        // placed.
        val sun = au.get(calendar.time,latitude,longitude,locationOffset)
        val today_day_start = sun.riseTime
        val today_day_end = sun.setTime

        val today = Calendar.getInstance()
        val previous_day = Calendar.getInstance()

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        // Formats to whole seconds with Locale.US digits. The string is later reparsed to get the
        // weekday in the default time zone.
        val birth_date = simpleDateFormat.format(birthDateTime.time).toString()
        println(":// birth Time $birth_date")
        println(":// birth today_day_start $today_day_start")

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val bdate = dateFormat.parse(birth_date)

        today.time = today_day_start
        val today_unix = today.timeInMillis
        previous_day.time = birthDateTime
        // Despite its name, birth_prevday_unix is simply the birth instant in epoch milliseconds,
        // and every third and weekday test below compares against it.
        val birth_prevday_unix = previous_day.timeInMillis

        var birth_split_time = ArrayList<String>()
        var others_split_time = ArrayList<String>()

        // The test is against the birth date's own sunrise, so a birth at the exact sunrise
        // millisecond takes the else branch.
        if (birth_prevday_unix < today_unix)
        {
            // born before sunrise: the previous day and the night that ends at today's sunrise
            val previous_day_cal = Calendar.getInstance()
            previous_day_cal.time = birthDateTime
            previous_day_cal.add(Calendar.DATE, -1)
            val previous_sun = SunRiseSunSet().get(previous_day_cal.time, latitude, longitude, locationOffset)
            val previous_sunrise = previous_sun.riseTime
            val previous_day_end = previous_sun.setTime

            // Each date_range call returns four boundaries, giving three equal parts of the span.
            // The first list covers daylight and the second covers the following night.
            birth_split_time = date_range(previous_sunrise, previous_day_end, 3)
            others_split_time = date_range(previous_day_end, today_day_start, 3)
        }
        else
        {
            // born after sunrise: today and the night that ends at the next sunrise
            val next_day_cal = Calendar.getInstance()
            next_day_cal.time = birthDateTime
            next_day_cal.add(Calendar.DATE, 1)
            // Only the next day's sunrise is read, as the end of the night that follows the birth
            // date's sunset.
            val next_sun = SunRiseSunSet().get(next_day_cal.time, latitude, longitude, locationOffset)
            val next_sunrise = next_sun.riseTime

            birth_split_time = date_range(today_day_start, today_day_end, 3)
            others_split_time = date_range(today_day_end, next_sunrise, 3)
        }

        // is_between is strict on both ends. With sunrise at 06:00 and sunset at 18:00, the
        // boundaries are 06:00, 10:00, 14:00 and 18:00. A birth at 08:00 scores 60 for mercury,
        // while a birth exactly at 10:00 scores 0 for both neighbouring parts.
        val mercury_split = is_between(birth_prevday_unix, birth_split_time[0].toLong(), birth_split_time[1].toLong())
        val mercury_tri_test = if(mercury_split) 60 else 0
        println(":// mercury_tri_test $mercury_split")

        val sun_tri_test = if(is_between(birth_prevday_unix, birth_split_time[1].toLong(), birth_split_time[2].toLong())) 60 else 0

        val saturn_tri_test = if(is_between(birth_prevday_unix, birth_split_time[2].toLong(), birth_split_time[3].toLong())) 60 else 0

        val moon_tri_test = if(is_between(birth_prevday_unix, others_split_time[0].toLong(), others_split_time[1].toLong())) 60 else 0

        val venus_tri_test = if(is_between(birth_prevday_unix, others_split_time[1].toLong(), others_split_time[2].toLong())) 60 else 0

        val mars_tri_test = if(is_between(birth_prevday_unix, others_split_time[2].toLong(), others_split_time[3].toLong())) 60 else 0

        // Six entries are 60 or 0 depending on which third holds the birth, and jupiter's slot is
        // always 60.
        val tribala = ArrayList<Double>()
        tribala.add(sun_tri_test.toDouble())
        tribala.add(moon_tri_test.toDouble())
        tribala.add(mars_tri_test.toDouble())
        tribala.add(mercury_tri_test.toDouble())
        tribala.add(60.0)
        tribala.add(venus_tri_test.toDouble())
        tribala.add(saturn_tri_test.toDouble())

        kaalabalaMap["tribala"] = tribala


        /*- nath vara lord month lord year lord*/

        val newNathonath = NathonathBalaHelper()
        // The values are read as Long. Any of the seven names missing from the returned map makes
        // the !! below throw NullPointerException.
        val nathonath_map = newNathonath.nathonath_bala(locationOffset, latitude, longitude, birthDateTime)

        val sun_nath = nathonath_map["Sun"]
        val moon_nath = nathonath_map["Moon"]
        val mars_nath = nathonath_map["Mars"]
        val mercury_nath = nathonath_map["Mercury"]
        val jupiter_nath = nathonath_map["Jupiter"]
        val venus_nath = nathonath_map["Venus"]
        val saturn_nath = nathonath_map["Saturn"]

        val nathonath = ArrayList<Double>()
        nathonath.add(sun_nath!!.toDouble())
        nathonath.add(moon_nath!!.toDouble())
        nathonath.add(mars_nath!!.toDouble())
        nathonath.add(mercury_nath!!.toDouble())
        nathonath.add(jupiter_nath!!.toDouble())
        nathonath.add(venus_nath!!.toDouble())
        nathonath.add(saturn_nath!!.toDouble())
        kaalabalaMap["nathonath"] = nathonath

        // Only the first map of the returned list is read, and only its "Year" and "Month" entries
        // feed the scores below.
        val yearMonthVaraLords=year_month_vara_lords(birthDateTime)
        val year_lord = yearMonthVaraLords[0]["Year"]
        val month_lord = yearMonthVaraLords[0]["Month"]
        val vara_lord = yearMonthVaraLords[0]["Vara"]

        // Exactly one planet gets 15 for the year and one gets 30 for the month, matched by exact
        // string equality. A name not in the seven tests leaves all seven at 0.
        val sun_year_lord = if (year_lord == "") 15 else 0
        val moon_year_lord = if (year_lord == "Moon") 15 else 0
        val mars_year_lord = if (year_lord == "Mars") 15 else 0
        val mercury_year_lord = if (year_lord == "Mercury") 15 else 0
        val jupiter_year_lord = if (year_lord == "Jupiter") 15 else 0
        val venus_year_lord = if (year_lord == "Venus") 15 else 0
        val saturn_year_lord = if (year_lord == "Saturn") 15 else 0

        val sun_month_lord = if (month_lord == "") 30 else 0
        val moon_month_lord = if (month_lord == "Moon") 30 else 0
        val mars_month_lord = if (month_lord == "Mars") 30 else 0
        val mercury_month_lord = if (month_lord == "Mercury") 30 else 0
        val jupiter_month_lord = if (month_lord == "Jupiter") 30 else 0
        val venus_month_lord = if (month_lord == "Venus") 30 else 0
        val saturn_month_lord = if (month_lord == "Saturn") 30 else 0

        /********<!--- Today Day Division & Obtaining the Vara Lord --->**********/

        val planets = arrayOf(
                "Moon",
                "Mars",
                "Mercury",
                "Jupiter",
                "Venus",
                "Saturn",
                "")
        var week_day_number: Int
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val birth_vara_date = sdf.parse(birth_date)
        // Locale.US guarantees English day names, which dayNumber compares against.
        val eee_day = SimpleDateFormat("EEEE", Locale.US).format(birth_vara_date)
        val day = eee_day
        println("Day ==> $day")

        println("${calendar.get(Calendar.DAY_OF_WEEK)}")
        week_day_number = dayNumber(day)
        println("week_day_number ==> $week_day_number")

        // Before sunrise, the weekday is taken as the previous one. A Tuesday 05:00 birth before
        // sunrise maps 1 to 0, giving "Moon", while Monday maps 0 to −1 and wraps to 6.
        if (birth_prevday_unix < today_unix)
        {

            week_day_number -= 1
        }
        if (birth_prevday_unix < today_unix && week_day_number == -1)
        {
            week_day_number = 6
        }
        var sun_vara_lord = 0
        var moon_vara_lord = 0
        var mercury_vara_lord = 0
        var mars_vara_lord = 0
        var jupiter_vara_lord = 0
        var venus_vara_lord = 0
        var saturn_vara_lord = 0
// The index is always 0–6 here, since dayNumber returns 0–6 and the wrap turns −1 into 6.
val vara_lord_name = planets[week_day_number]
        // Exactly one planet receives 45. Every planets entry is matched by one branch, so no case
        // leaves all seven at 0.
        if (vara_lord_name == "") {
            sun_vara_lord = 45
            moon_vara_lord = 0
            mars_vara_lord = 0
            mercury_vara_lord = 0
            jupiter_vara_lord = 0
            venus_vara_lord = 0
            saturn_vara_lord = 0
        } else if (vara_lord_name == "Moon") {
            sun_vara_lord = 0
            moon_vara_lord = 45
            mars_vara_lord = 0
            mercury_vara_lord = 0
            jupiter_vara_lord = 0
            venus_vara_lord = 0
            saturn_vara_lord = 0
        } else if (vara_lord_name == "Mars") {
            sun_vara_lord = 0
            moon_vara_lord = 0
            mars_vara_lord = 45
            mercury_vara_lord = 0
            jupiter_vara_lord = 0
            venus_vara_lord = 0
            saturn_vara_lord = 0
        } else if (vara_lord_name == "Mercury") {
            sun_vara_lord = 0
            moon_vara_lord = 0
            mars_vara_lord = 0
            mercury_vara_lord = 45
            jupiter_vara_lord = 0
            venus_vara_lord = 0
            saturn_vara_lord = 0
        } else if (vara_lord_name == "Jupiter") {
            sun_vara_lord = 0
            moon_vara_lord = 0
            mars_vara_lord = 0
            mercury_vara_lord = 0
            jupiter_vara_lord = 45
            venus_vara_lord = 0
            saturn_vara_lord = 0
        } else if (vara_lord_name == "Venus") {
            sun_vara_lord = 0
            moon_vara_lord = 0
            mars_vara_lord = 0
            mercury_vara_lord = 0
            jupiter_vara_lord = 0
            venus_vara_lord = 45
            saturn_vara_lord = 0
        } else if (vara_lord_name == "Saturn")
        {
            sun_vara_lord = 0
            moon_vara_lord = 0
            mars_vara_lord = 0
            mercury_vara_lord = 0
            jupiter_vara_lord = 0
            venus_vara_lord = 0
            saturn_vara_lord = 45
        }
        println(":// vara venus_vara $venus_vara_lord")
        println(":// vara vara_lord_name $vara_lord_name")

        /*********** Vara Lord End **************/

        /*****Hora Division Start *****/

        val planets_horas = arrayOf(
                "",
                "Venus",
                "Mercury",
                "Moon",
                "Saturn",
                "Jupiter",
                "Mars")
        val horaHelper = HoraHelper(b_context)
        // The hora name comes back as a string and is matched by substring below, not by exact
        // equality.
        val hora_details =horaHelper.getHoraForTime(birthDateTime, latitude, longitude, locationOffset)
        val birth_hora_name = hora_details.hora
        println("birth_hora == > $birth_hora_name")



        var sun_hora = 0
        var moon_hora = 0
        var mars_hora = 0
        var mercury_hora = 0
        var jupiter_hora = 0
        var venus_hora = 0
        var saturn_hora = 0
        // The first planet name found in the string wins. A name containing none of them leaves
        // all seven at 0.
        if ( birth_hora_name.contains("Sun"))
        {
            sun_hora = 60
            moon_hora = 0
            mars_hora = 0
            mercury_hora = 0
            jupiter_hora = 0
            venus_hora = 0
            saturn_hora = 0
        }
        else if ( birth_hora_name.contains("Moon"))
        {
            sun_hora = 0
            moon_hora = 60
            mars_hora = 0
            mercury_hora = 0
            jupiter_hora = 0
            venus_hora = 0
            saturn_hora = 0
        }
        else if ( birth_hora_name.contains("Mars"))
        {
            sun_hora = 0
            moon_hora = 0
            mars_hora = 60
            mercury_hora = 0
            jupiter_hora = 0
            venus_hora = 0
            saturn_hora = 0
        }
        else if ( birth_hora_name.contains("Mercury"))
        {
            sun_hora = 0
            moon_hora = 0
            mars_hora = 0
            mercury_hora = 60
            jupiter_hora = 0
            venus_hora = 0
            saturn_hora = 0
        }
        else if ( birth_hora_name.contains("Jupiter"))
        {
            sun_hora = 0
            moon_hora = 0
            mars_hora = 0
            mercury_hora = 0
            jupiter_hora = 60
            venus_hora = 0
            saturn_hora = 0
        }
        else if ( birth_hora_name.contains("Venus"))
        {
            sun_hora = 0
            moon_hora = 0
            mars_hora = 0
            mercury_hora = 0
            jupiter_hora = 0
            venus_hora = 60
            saturn_hora = 0
        }
        else if ( birth_hora_name.contains("Saturn"))
        {
            sun_hora = 0
            moon_hora = 0
            mars_hora = 0
            mercury_hora = 0
            jupiter_hora = 0
            venus_hora = 0
            saturn_hora = 60
        }
        println(":// hora venus_vara  $venus_hora")
        println(":// hora birth_hora_name  $birth_hora_name")



        /*****Hora Division End *****/

        /*--- Sthanbala ---*/

        val sun_sthanbala = stanabala["sun_bala"]
        val moon_sthanbala = stanabala["moon_bala"]
        val mars_sthanbala = stanabala["mars_bala"]
        val mercury_sthanbala = stanabala["mercury_bala"]
        val jupiter_sthanbala = stanabala["jupiter_bala"]
        val venus_sthanbala = stanabala["venus_bala"]
        val saturn_sthanbala = stanabala["saturn_bala"]

        val sun_digbala = digbala["sun_dig"]
        val moon_digbala = digbala["moon_dig"]
        val mars_digbala = digbala["mars_dig"]
        val mercury_digbala = digbala["mercury_dig"]
        val jupiter_digbala = digbala["jupiter_dig"]
        val venus_digbala = digbala["venus_dig"]
        val saturn_digbala = digbala["saturn_dig"]

        // The incoming strength values are re-keyed by the same names triago uses, so the war loop
        // can look up any planet it finds in a pair.
        val sthanbala = HashMap<String, Double>()


        sthanbala[""] = sun_sthanbala!!
        sthanbala["Moon"] = moon_sthanbala!!
        sthanbala["Mars"] = mars_sthanbala!!
        sthanbala["Mercury"] = mercury_sthanbala!!
        sthanbala["Jupiter"] = jupiter_sthanbala!!
        sthanbala["Venus"] = venus_sthanbala!!
        sthanbala["Saturn"] = saturn_sthanbala!!

        val digbala_split = HashMap<String, Double>()
        digbala_split[""] = sun_digbala!!
        digbala_split["Moon"] = moon_digbala!!
        digbala_split["Mars"] = mars_digbala!!
        digbala_split["Mercury"] = mercury_digbala!!
        digbala_split["Jupiter"] = jupiter_digbala!!
        digbala_split["Venus"] = venus_digbala!!
        digbala_split["Saturn"] = saturn_digbala!!

        // Values stay Long, so the pair sum below mixes Long, Int and Double and ends as a Double.
        val kaalabala_inst = HashMap<String, Long>()
        kaalabala_inst[""] = sun_nath
        kaalabala_inst["Moon"] = moon_nath
        kaalabala_inst["Mars"] = mars_nath
        kaalabala_inst["Mercury"] = mercury_nath
        kaalabala_inst["Jupiter"] = jupiter_nath
        kaalabala_inst["Venus"] = venus_nath
        kaalabala_inst["Saturn"] = saturn_nath


        val tribala_inst = HashMap<String, Int>()
        tribala_inst[""] = sun_tri_test
        tribala_inst["Moon"] = moon_tri_test
        tribala_inst["Mars"] = mars_tri_test
        tribala_inst["Mercury"] = mercury_tri_test
        tribala_inst["Jupiter"] = 60
        tribala_inst["Venus"] = venus_tri_test
        tribala_inst["Saturn"] = saturn_tri_test

        // These mirror the paksha list per planet, for use in the pair strength sums.
        val paksha_inst = HashMap<String, Double>()
        paksha_inst[""] = mercury_paksha
        paksha_inst["Moon"] = moon_paksha
        paksha_inst["Mars"] = mercury_paksha
        paksha_inst["Mercury"] = mpaksha_value
        paksha_inst["Jupiter"] = paksha_value
        paksha_inst["Venus"] = paksha_value
        paksha_inst["Saturn"] = mercury_paksha

        /****Permat Positions***/

        val jupiter_full_deg_perm = ceil(jupiterFullDegree / 30)
        val venus_full_deg_perm = ceil(venusFullDegree / 30)

        val triago = HashMap<String, Double>()
        val trio = ArrayList<HashMap<String, Double>>()

        triago[""] = sunFullDegree
        triago["Moon"] = moonFullDegree
        triago["Mars"] = marsFullDegree
        triago["Mercury"] = mercurryFullDegree
        triago["Jupiter"] = jupiter_full_deg_perm
        triago["Venus"] = venus_full_deg_perm
        triago["Saturn"] = saturnFullDegree

        trio.add(triago)

        val fene = HashMap<String, Double>()


        fene[""] = sunFullDegree
        fene["Moon"] = moonFullDegree
        fene["Mercury"] = mercurryFullDegree
        fene["Jupiter"] = jupiterFullDegree
        fene["Venus"] = venusFullDegree
        fene["Saturn"] = saturnFullDegree


        // Each call returns the planet followed by every triago key within one degree of it. A
        // list of size 1 means no partner was found.
        val war_mars = planetBetweenWar("Mars", marsFullDegree, trio)
        val war_mercury = planetBetweenWar("Mercury", mercurryFullDegree, trio)
        val war_jupiter = planetBetweenWar("Jupiter", jupiterFullDegree, trio)
        val war_venus = planetBetweenWar("Venus", venusFullDegree, trio)
        val war_saturn = planetBetweenWar("Saturn", saturnFullDegree, trio)

        // A pair's divisor is the absolute difference of its two entries here. For example, Mars
        // and Mercury give |9.4 − 6.6| = 2.8.
        val compare_list = HashMap<String, Double>()
        compare_list["Mars"] = 9.4
        compare_list["Mercury"] = 6.6
        compare_list["Jupiter"] = 190.4
        compare_list["Venus"] = 16.6
        compare_list["Saturn"] = 158.0


        val planet_war_list = ArrayList<ArrayList<String>>()

        planet_war_list.add(war_mars)
        planet_war_list.add(war_mercury)
        planet_war_list.add(war_jupiter)
        planet_war_list.add(war_venus)
        planet_war_list.add(war_saturn)

        val planet_war_unique = ArrayList<ArrayList<String>>()

        var war_list_sortedArr = ArrayList<ArrayList<String>>()
        // Sorting in place makes ["Mercury", "Mars"] and ["Mars", "Mercury"] identical, so the
        // same pair found from both sides collapses to one entry.
        for (war_list in planet_war_list) {
            if (war_list.size > 1) {
                war_list.sort()
                war_list_sortedArr.add(war_list)
            }
        }


        // contains uses list equality, so only element-by-element equal sorted lists are treated
        // as duplicates.
        for (war_list_sorted in war_list_sortedArr) {
            if (!planet_war_unique.contains(war_list_sorted)) {
                planet_war_unique.add(war_list_sorted)
            }
        }

         println("$planet_war_unique")
        /***Filteration***/
        if (planet_war_unique.size !=0) {
            // The loop walks a copy, because removing from planet_war_unique while iterating over
            // it would throw ConcurrentModificationException. Lists holding the empty-string key
            // or "Moon" are dropped.
            for (planet_war_unique_filter  in planet_war_unique.toList() )
            {
            if (planet_war_unique_filter.contains("") || planet_war_unique_filter.contains("Moon"))  {
                planet_war_unique.remove(planet_war_unique_filter)
            }
            }
        }


        var mars_diff = 0
        var mercury_diff = 0
        var jupiter_diff = 0
        var venus_diff = 0
        if (planet_war_unique.size > 0) {
            val loop_counter = planet_war_unique.size - 1

        try {
            for (i in 0..loop_counter) {

                    // Only the first two names of each list are used. After sorting, planet_key is
                    // the alphabetically earlier one, so a third planet within a degree is
                    // ignored.
                    val planet_key = planet_war_unique[i][0]
                    val planet_key2 = planet_war_unique[i][1]

                    planet_war_unique[i]

                    var planet_key_bn = 0.0
                    var planet_key2_bn = 0.0
                    try {
                        planet_key_bn = compare_list[planet_key]!!
                        planet_key2_bn = compare_list[planet_key2]!!
                    } catch (e: IndexOutOfBoundsException) {
                        planet_key_bn = 0.0
                    }

                    val bn_planet1 = triago[planet_key]
                    val bn_planet2 = triago[planet_key2]

                    // The first planet's sum includes five components. The second's includes
                    // three, so the two sums are not built alike.
                    val planet_bala = sthanbala[planet_key]!! + digbala_split[planet_key]!! + kaalabala_inst[planet_key]!! + paksha_inst[planet_key]!! + tribala_inst[planet_key]!!
                    val planet_bala2 = sthanbala[planet_key2]!! + digbala_split[planet_key2]!! + kaalabala_inst[planet_key2]!!
                    // the second planet must have paksha and tribala values as well
                    paksha_inst[planet_key2]!!
                    tribala_inst[planet_key2]!!

                    // Absolute difference of the two sums.
                    val bala_diff = if (planet_bala < planet_bala2) planet_bala2 - planet_bala else planet_bala - planet_bala2

                    val bn_bala = if (planet_key_bn < planet_key2_bn) planet_key2_bn - planet_key_bn else planet_key_bn - planet_key2_bn


                    // Example: sums of 300 and 286 give a gap of 14. With Mars and Mercury's 2.8,
                    // that yields 5.0.
                    val planet_bala_norm = bala_diff / bn_bala


                    val neg = planet_bala_norm * (-1)
                    val pos = planet_bala_norm

                    // The planet with the smaller triago value gets +norm and the other −norm. In
                    // the example, if Mars's value is lower, mars_diff = 5 and mercury_diff = −5;
                    // otherwise the signs swap.
                    val planet_bala_norm_pos = if (bn_planet1!! < bn_planet2!!) pos else neg

                    val planet_bala_norm_neg = if (bn_planet1 < bn_planet2) neg else pos


                    /*****KaluBala Calculation*******/

                    if (planet_key == "Mars") {
                        mars_diff = planet_bala_norm_pos.toInt()
                    } else if (planet_key == "Mercury") {
                        mercury_diff =  planet_bala_norm_pos.toInt()
                    } else if (planet_key == "Jupiter") {
                        jupiter_diff =  planet_bala_norm_pos.toInt()
                    } else if (planet_key == "Venus") {
                        venus_diff =  planet_bala_norm_pos.toInt()
                    }

                    if (planet_key2 == "Mars") {
                        mars_diff =  planet_bala_norm_neg.toInt()
                    } else if (planet_key2 == "Mercury") {
                        mercury_diff =  planet_bala_norm_neg.toInt()
                    } else if (planet_key2 == "Jupiter") {
                        jupiter_diff =  planet_bala_norm_neg.toInt()
                    } else if (planet_key2 == "Venus") {
                        venus_diff =  planet_bala_norm_neg.toInt()
                    }

                    println("$mars_diff")
                    println("$mercury_diff")
                    println("$jupiter_diff")
                    println("$venus_diff")
                    println("${0 - 0}")

                }
        }catch (e: Exception){
        // KeyException and IndexOutOfBoundsException are swallowed, but they still end the loop.
        // Diffs set by earlier pairs are kept, and later pairs are skipped.
        if(e !is KeyException && e !is IndexOutOfBoundsException)
            throw e
        }
        }

        // Only mars, mercury, jupiter and venus slots can be non-zero; the sun, moon and saturn
        // slots are always 0.0.
        val list = ArrayList<Double>()
        list.add(0.0)
        list.add(0.0)

        list.add(mars_diff.toDouble())
        list.add(mercury_diff.toDouble())
        list.add(jupiter_diff.toDouble())
        list.add(venus_diff.toDouble())
        list.add(0.0)
        kaalabalaMap["yuddha"] = list




        // Each total adds nathonath, paksha, third, year, month, weekday, hour and ayana. Only the
        // four planets with diff variables also add their war value.
        val sun_kala_bala = sun_nath + mercury_paksha + sun_tri_test + sun_year_lord + sun_month_lord + sun_vara_lord + sun_hora + sun_ayana
        val moon_kala_bala =
                moon_nath + moon_paksha + moon_tri_test + moon_year_lord + moon_month_lord + moon_vara_lord + moon_hora + moon_ayana
        val mars_kala_bala = mars_nath + mercury_paksha + mars_tri_test + mars_year_lord + mars_month_lord + mars_vara_lord + mars_hora + mars_ayana + mars_diff
        val mercury_kala_bala = mercury_nath + mpaksha_value + mercury_tri_test + mercury_year_lord + mercury_month_lord + mercury_vara_lord + mercury_hora + mercury_ayana + mercury_diff
        val jupiter_kala_bala = jupiter_nath + paksha_value + 60.0 + jupiter_year_lord + jupiter_month_lord + jupiter_vara_lord + jupiter_hora + jupiter_ayana + jupiter_diff
        val venus_kala_bala = venus_nath + paksha_value + venus_tri_test + venus_year_lord + venus_month_lord + venus_vara_lord + venus_hora + venus_ayana + venus_diff
        val saturn_kala_bala = saturn_nath + mercury_paksha + saturn_tri_test + saturn_year_lord + saturn_month_lord + saturn_vara_lord + saturn_hora + saturn_ayana

        println(":// kaalbala sun_kala_bala $sun_kala_bala")
        println(":// kaalbala moon_kala_bala $moon_kala_bala")
        println(":// kaalbala mars_kala_bala $mars_kala_bala")
        println(":// kaalbala mercury_kala_bala $mercury_kala_bala")
        println(":// kaalbala jupiter_kala_bala $jupiter_kala_bala")
        println(":// kaalbala venus_kala_bala $venus_kala_bala")
        println(":// kaalbala saturn_kala_bala $saturn_kala_bala")

        val kaalabala_ext = ArrayList<Double>()
        kaalabala_ext.add(sun_kala_bala)
        kaalabala_ext.add(moon_kala_bala)
        kaalabala_ext.add(mars_kala_bala)
        kaalabala_ext.add(mercury_kala_bala)
        kaalabala_ext.add(jupiter_kala_bala)
        kaalabala_ext.add(venus_kala_bala)
        kaalabala_ext.add(saturn_kala_bala)
        kaalabalaSum["kaalabala"] = kaalabala_ext

        // Only the year, month, weekday and hour points are summed here. A planet holding all four
        // lords would get 15 + 30 + 45 + 60 = 150.
        val varshadi = ArrayList<Double>()
        varshadi.add((sun_year_lord + sun_month_lord + sun_vara_lord + sun_hora).toDouble())
        varshadi.add((moon_year_lord + moon_month_lord + moon_vara_lord + moon_hora).toDouble())
        varshadi.add((mars_year_lord + mars_month_lord + mars_vara_lord + mars_hora).toDouble())
        varshadi.add((mercury_year_lord + mercury_month_lord + mercury_vara_lord + mercury_hora).toDouble())
        varshadi.add((jupiter_year_lord + jupiter_month_lord + jupiter_vara_lord + jupiter_hora).toDouble())
        varshadi.add((venus_year_lord + venus_month_lord + venus_vara_lord + venus_hora).toDouble())
        varshadi.add((saturn_year_lord + saturn_month_lord + saturn_vara_lord + saturn_hora).toDouble())
        kaalabalaMap["varshadi"] = varshadi

    }

    /**
     * Only pd_list[0] is searched. The returned list always starts with planetName, followed by
     * the matching keys in HashMap iteration order.
     */
    fun planetBetweenWar(planetName:String,planetFullDegree:Double,pd_list:ArrayList<HashMap<String,Double>>): ArrayList<String>{
        val war_list=ArrayList<String>()

        war_list.add(planetName)
        val velanu=pd_list[0].size
        for (planet_key in pd_list[0].keys) {
            println("planet_key ==>$planet_key")
            if(planet_key!=planetName){
                val second_full_deg = pd_list[0][planet_key]!!
                // The comparison is inclusive. Mars at 100.2 and Mercury at 100.9 are 0.7 apart,
                // so "Mercury" is added.
                if(abs(planetFullDegree-second_full_deg) <=1)
                    war_list.add(planet_key)
            }
        }
        return war_list

    }

    /**
     * Returns a single map with "Year", "Month" and "Vara" names, each chosen from planets by a
     * remainder-like index 0–6 taken from the day count.
     */
    fun year_month_vara_lords(birthDateTime: Date): ArrayList<HashMap<String, String>> {
        val planets = arrayOf("Saturn", "", "Moon", "Mars", "Mercury", "Jupiter", "Venus")
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:MM", Locale.US)
        val dateBirth = Calendar.getInstance()
        dateBirth.time = birthDateTime
        val today = Calendar.getInstance()
        // The reference date starts as the current time and keeps that value if parsing fails,
        // since the catch only prints.
        var dateInterim: Date? = today.time

        try {
            dateInterim = sdf.parse("")
        } catch (e: Exception) {
            println(e.toString())
        }
        println("date ===> $dateInterim")
        today.time = dateInterim
        // This is the rounded number of days from the reference date to the birth, and it is
        // negative when the birth is earlier.
        val difference = countDaysBetweenTwoCalendar(today, dateBirth)
        println("difference between days ===> $difference")

        val year_pre = difference + 714404096641
        println("" + year_pre)
        // Long division discards the remainder, so 719 / 360 is 1.
        val year_quotient = year_pre / 360 //designated  days per year is 360
        println("year_quotient ===> $year_quotient")
        val year = year_quotient * 3 + 1.toLong()
        println("" + year)
        val year_formula_1 =
                (year.toDouble() / 7.0).toBigDecimal()
        println("" + year_formula_1)
        var year_formula_str = year_formula_1.toString()
        println("c1_convert $year_formula_str")
        var c1_point = 0
        // The fractional digits of year / 7, times 7 and rounded, recover year mod 7. For example,
        // 10 / 7 = 1.42857..., and 0.42857 × 7 ≈ 3, so the year lord is planets[3], "Mars".
        if (year_formula_str.contains(".")) {
            val bpoint = year_formula_str.split(".")[1]
            year_formula_str = "0.$bpoint"
            println("c1_point $year_formula_str")
            c1_point = Math.round(year_formula_str.toDouble() * 7).toInt()
        }
        println("c1_pointvalue$c1_point")
        // An exact multiple of 7 prints as "n.0", so the index becomes 0. The largest fraction,
        // 6/7, gives index 6, so the lookup stays within the seven entries.
        val year_lord = planets[c1_point]
        println("year_lord ===> $year_lord")

        // The same mod-7 extraction is applied to quotient × 2 + 1 using 30-day periods.
        val month_quotient = year_pre / 30
        println("month_quotient ===> $month_quotient")
        val month = month_quotient * 2 + 1.toLong()
        println("" + month)
        val month_formula_1 =
                (month.toDouble() / 7.0).toBigDecimal()
        println("" + month_formula_1)
        val month_formula_str = month_formula_1.toString()
        println("c2_convert $month_formula_str")
        var c2_point = 0
        if (month_formula_str.contains(".")) {
            val c2_point_str = month_formula_str.split(".")[1]
            val c2_point_double = "0.$c2_point_str".toDouble()
            c2_point = Math.round(c2_point_double * 7).toInt()
        }
        println("c2_pointvalue$c2_point")
        val month_lord = planets[c2_point]
        println("month_lord$month_lord")

        // The weekday index is year_pre itself mod 7, recovered from the fraction in the same way.
        val vara_formula_1 = (year_pre.toDouble() / 7.0).toBigDecimal()
        val varta_value_str = vara_formula_1.toString()
        println("c3_convert $varta_value_str")
        var varta_value = 0
        if (varta_value_str.contains(".")) {
            val varta_value_str_array = varta_value_str.split(".")[1]
            val varta_value_double = "0.$varta_value_str_array".toDouble()
            varta_value = Math.round(varta_value_double * 7).toInt()
        }
        println("c3_pointvalue$varta_value")
        val vara_lord = planets[varta_value]
        println("varesa_lord$vara_lord")

        return arrayListOf(
                hashMapOf(
                        "Year" to year_lord,
                        "Month" to month_lord,
                        "Vara" to vara_lord
                )
        )
    }

    /**
     * Millisecond difference divided by a day, rounded to the nearest Int. Ties go toward positive
     * infinity, so +36 hours gives 2 and −36 hours gives −1.
     */
    fun countDaysBetweenTwoCalendar(calendarStart: Calendar, calendarEnd: Calendar): Int {
        //milliseconds
        val different = calendarEnd.timeInMillis - calendarStart.timeInMillis
        TimeUnit.MILLISECONDS.toDays(different)
        return (different / (24 * 60 * 60 * 1000.0)).roundToInt()
    }

    /**
     * Monday is 0 through Saturday 5, and Sunday is 6. These indices line up with the planets
     * array in kaalbala. Any unmatched string also returns 0.
     */
    fun dayNumber(day:String): Int {
        if (day.equals("Sunday", ignoreCase = true)) {
            return 6
        } else if (day.equals("Monday", ignoreCase = true)) {
            return 0
        } else if (day.equals("Tuesday", ignoreCase = true)) {
            return 1
        } else if (day.equals("Wednesday", ignoreCase = true)) {
            return 2
        } else if (day.equals("thursday", ignoreCase = true)) {
            return 3
        } else if (day.equals("Friday", ignoreCase = true)) {
            return 4
        } else
            if (day.equals("Saturday", ignoreCase = true)) {
                return 5
            } else {
                return 0
            }
    }

    /**
     * Both ends are excluded, so an instant equal to a boundary belongs to neither adjacent part.
     */
    fun is_between(birthTimeStamp: Long, startTime: Long, endTime:Long): Boolean {

        if (birthTimeStamp > startTime && birthTimeStamp < endTime)
            return true

        return false
    }

    // splits the span into equal parts and returns the split points as millisecond strings
    fun date_range(startTime:Date, endTime:Date, split:Int):ArrayList<String> {
        val split_timestamp = ArrayList<String>()
        var startDate = startTime.time
        val endDate = endTime.time

        val difference = (endDate - startDate)
        // Long division truncates the part length, so the last boundary can fall up to split − 1
        // milliseconds before endTime.
        val split3 = difference / split



        // The range is inclusive, so split + 1 boundaries are produced, starting at startTime.
        // With a 12-hour span and split 3, the boundaries are +0, +4, +8 and +12 hours.
        for (i in 0..split){
            split_timestamp.add(startDate.toString())
            startDate += split3
        }
        return split_timestamp
    }
    /**
     * First folds the degree to its distance from 0 or 180. For example, 100 becomes 80 and 260
     * becomes 80. That distance is then mapped through a piecewise-linear table in 15-degree
     * steps, divided by 60.
     */
    fun diff_equ_point(degree:Double):Double {

        val sun_diff: Double
        sun_diff = if (degree > 0 && degree <= 90)
        {
            degree-0.toDouble()
        }
        else if (degree > 90 && degree <= 180)
        180 - degree
        else if(degree > 180 && degree <= 270)
        {
            degree-180.toDouble()
        }
        else
            360.toDouble() - degree
       // Example: 80 falls in the 75–90 step, giving (52 × 5 / 15 + 1388) / 60 = 23.42. At 90 the
       // result is 1440 / 60 = 24. A distance of 0 matches no step and returns 0.
       return if (sun_diff > 0 && sun_diff < 15) {
            362 * sun_diff / 15 / 60
        } else if (sun_diff >= 15 && sun_diff < 30) {
            (341 * (sun_diff - 15) / 15 + 362) / 60
        } else if (sun_diff >= 30 && sun_diff < 45) {
            (299 * (sun_diff - 30) / 15 + 703) / 60
        }
        else if (sun_diff >= 45 && sun_diff < 60) {
           (236 * (sun_diff - 45) / 15 + 1002) / 60
        }
        else if (sun_diff >= 60 && sun_diff <= 75) {
           (150 * (sun_diff - 60) / 15 + 1238) / 60
        }
        else if (sun_diff >= 75 && sun_diff <= 90) {
           (52 * (sun_diff - 75) / 15 + 1388) / 60
        } else {
          sun_diff
        }
    }


}
