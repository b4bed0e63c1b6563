/*
 * Computes Chesta Bala values for the seven classical planets from a birth moment, using
 * digit-place lookup tables for the mean positions. Construction fills the degree fields through
 * the getPlanetFullDegree and getAscendantFullDegree utilities. calculateData passes those degrees
 * and two balas supplied by the caller into chestaBala. That method counts whole days and the day
 * fraction since 1900-01-01, builds mean longitudes or sreegora values with the table methods and
 * remaining_days_value, and folds each against the true degree in chesta_kendra. Each fold is
 * divided by three and stored under "chesta" in the map that getSeparateBalaData returns, so call
 * calculateData first.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.dateFormatter
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getPlanetFullDegree
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.pow

/**
 * ayana_bala_of_sun and paksha_bala_of_moon are computed elsewhere and are copied unchanged into
 * the first two slots of every result list this helper produces.
 */
class ChestaBalaHelper(
    private val birthDateTime: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val trueNode: Boolean,
    private val ayana_bala_of_sun: Double,
    private val paksha_bala_of_moon: Double,
    private val planetDict: ArrayList<HashMap<String, HashMap<String, String>>>
) {

    /**
     * Each degree field is computed once, while the object is being constructed. Element 0 of the
     * returned array is cast to Number, which throws ClassCastException if it holds anything else,
     * and is then converted to Double. The fields are internal vars, so code in the same module
     * can overwrite them before calculateData, which reads their values at call time.
     */
    internal var sunFullDegree = (getPlanetFullDegree(0, birthDateTime, locationOffset)[0] as Number).toDouble()
    internal var moonFullDegree = (getPlanetFullDegree(1, birthDateTime, locationOffset)[0] as Number).toDouble()
    internal var marsFullDegree = (getPlanetFullDegree(4, birthDateTime, locationOffset)[0] as Number).toDouble()
    internal var mercurryFullDegree = (getPlanetFullDegree(2, birthDateTime, locationOffset)[0] as Number).toDouble()
    internal var jupiterFullDegree = (getPlanetFullDegree(5, birthDateTime, locationOffset)[0] as Number).toDouble()
    internal var venusFullDegree = (getPlanetFullDegree(3, birthDateTime, locationOffset)[0] as Number).toDouble()
    internal var saturnFullDegree = (getPlanetFullDegree(6, birthDateTime, locationOffset)[0] as Number).toDouble()
    /**
     * The ascendant call also needs the latitude and longitude, passed as the strings given to the
     * constructor.
     */
    internal var ascendentantFullDegree = (getAscendantFullDegree(birthDateTime, latitude, longitude, locationOffset)[0] as Number).toDouble()
    /**
     * The sign number is the ceiling of degree / 30: 45.0 gives ceil(1.5) = 2, exactly 30.0 gives
     * 1, and 0.0 gives 0.
     */
    internal var ascendentantSignNumber = Math.ceil(ascendentantFullDegree / 30).toInt()

    /**
     * trueNode selects body index 11 instead of 10 for the node degree.
     */
    internal var rahuFullDegree = if (trueNode) {
        (getPlanetFullDegree(11, birthDateTime, locationOffset)[0] as Number).toDouble()
    } else {
        (getPlanetFullDegree(10, birthDateTime, locationOffset)[0] as Number).toDouble()
    }


    /**
     * Takes the same node value as rahuFullDegree plus 180, without reducing the sum, so a node
     * degree of 250.0 gives 430.0.
     */
    internal var ketuFullDegree = if (trueNode) {
        180 + (getPlanetFullDegree(11, birthDateTime, locationOffset)[0] as Number).toDouble()
    } else {
        180 + (getPlanetFullDegree(10, birthDateTime, locationOffset)[0] as Number).toDouble()
    }

    /**
     * Planet names in the same order as the seven values that chestaBala stores.
     */
    private var planetList = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn")
    /**
     * Created once per helper; getData returns this same instance on every call.
     */
    private val models = Models.AprakashGrahasModel()
    /**
     * Results keyed by bala name. chestaBala writes the key "chesta", and a repeated call replaces
     * the earlier list.
     */
    private val chestaBala = HashMap<String, ArrayList<Double>>()

    fun getData() : Models.AprakashGrahasModel {
        return models
    }

    /**
     * Returns the live map, not a copy, so a later calculateData call changes what the caller
     * already holds. The map is empty before the first calculateData.
     */
    fun getSeparateBalaData() : HashMap<String, ArrayList<Double>> {
        return chestaBala
    }

    /**
     * Runs the calculation with the current field values and returns this for chaining, e.g.
     * helper.calculateData().getSeparateBalaData().
     */
    fun calculateData() : ChestaBalaHelper {
        // This call resolves to the chestaBala method below, not to the map property of the same
        // name. The returned list is discarded here; the map entry written inside the method is
        // the result that is kept.
        chestaBala(
            birthDateTime,
            marsFullDegree,
            mercurryFullDegree,
            jupiterFullDegree,
            venusFullDegree,
            saturnFullDegree,
            sunFullDegree,
            moonFullDegree,
            ayana_bala_of_sun,
            paksha_bala_of_moon)
        return this
    }

    /**
     * Returns seven values in the order Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn. The
     * first two are ayana_bala_of_sun and paksha_bala_of_moon unchanged. Each of the other five is
     * a chesta kendra divided by three, built from that planet's true degree argument.
     */
    fun chestaBala(
        date_of_birth: Date,
        mars_degree: Double,
        mercury_degree: Double,
        jupiter_degree: Double,
        venus_degree: Double,
        saturn_degree: Double,
        sun_degree: Double,
        moon_degree: Double,
        ayana_bala_of_sun: Double,
        paksha_bala_of_moon: Double
    ) : List<Double> {
        // dateFormatter returns a nullable value; the !! turns a null into a NullPointerException
        // before any calculation starts.
        val date_format = dateFormatter("yyyy-MM-dd HH:mm:ss")!!
        // The date at the starting of an epoch
        val epoch_start_date = "1900-01-01 00:00:00"
        // Parsing the fixed epoch string gives the reference instant that both the day count and
        // years_diff start from. A format mismatch would throw ParseException here.
        val epoch_start_date_obj = date_format.parse(epoch_start_date)
        val epoch_start_date_calendar = Calendar.getInstance()
        epoch_start_date_calendar.time = epoch_start_date_obj
        // A separate calendar for the birth instant, so its year, month and day can be read field
        // by field below.
        val birthday_calendar = Calendar.getInstance()
        birthday_calendar.time = date_of_birth
        // This variable holds the epoch's calendar year, 1900, which is the value years_diff is
        // measured from.
        val epoch_start_day = epoch_start_date_calendar.get(Calendar.YEAR)
        val epoch_start_month = epoch_start_date_calendar.get(Calendar.MONTH)
        val epoch_start_year = epoch_start_date_calendar.get(Calendar.DAY_OF_MONTH)
        var years_diff = 0
        // Assigned in exactly one branch of the if below, which Kotlin's definite-assignment rule
        // allows for a val.
        val difference_between_dates_in_milliseconds: Long
        // Whichever instant is later, the earlier one is subtracted from it, so both years_diff
        // and the millisecond gap are non-negative. A 1990 birth gives years_diff 90, and an 1850
        // birth gives 50.
        years_diff = if (epoch_start_date_obj.time > date_of_birth.time) {
            // The epoch start date is future
            difference_between_dates_in_milliseconds = Math.abs(epoch_start_date_obj.time - date_of_birth.time)
            // Epoch later than birth: years are counted back from 1900.
            epoch_start_day -
                    birthday_calendar.get(Calendar.YEAR)
        } else {
            // Birth date is future
            difference_between_dates_in_milliseconds = Math.abs(date_of_birth.time - epoch_start_date_obj.time)
            // Birth later than epoch: years are counted forward from 1900.
            birthday_calendar.get(Calendar.YEAR) - epoch_start_day
        }
        // 1000 × 3600 × 24 = 86,400,000 ms in a day.
        val one_day_in_milliseconds = (1000 * 3600 * 24).toLong()
        // Long division truncates to whole days, so a gap of 2.75 days gives 2. The part of the
        // birth day is added separately through num_days_difference_sun.
        val num_overall_days_difference = difference_between_dates_in_milliseconds / one_day_in_milliseconds

        // Finding the start of the birth day
        val birthday_calendar_sun = Calendar.getInstance()
        // A fresh calendar in the default zone is given the birth date's year, month and day. Its
        // time fields are then cleared so that it marks the start of that day.
        birthday_calendar_sun.set(Calendar.YEAR, birthday_calendar.get(Calendar.YEAR))
        birthday_calendar_sun.set(Calendar.MONTH, birthday_calendar.get(Calendar.MONTH))

        birthday_calendar_sun.set(Calendar.DAY_OF_MONTH, birthday_calendar.get(Calendar.DAY_OF_MONTH))
        // AM_PM 0 together with HOUR 0 puts the 12-hour clock at midnight. HOUR alone would keep
        // the afternoon half if the current time is after noon.
        birthday_calendar_sun.set(Calendar.AM_PM, 0)
        birthday_calendar_sun.set(Calendar.HOUR, 0)
        birthday_calendar_sun.set(Calendar.MINUTE, 0)
        birthday_calendar_sun.set(Calendar.SECOND, 0)
        // time elapsed since the start of the birth day in milliseconds
        val difference_between_dates_in_milliseconds_sun = birthday_calendar.timeInMillis - birthday_calendar_sun.timeInMillis
        // elapsed part of the birth day as a fraction of a day
        val num_days_difference_sun = difference_between_dates_in_milliseconds_sun * 100.0 / one_day_in_milliseconds.toDouble() / 100.0

        // mean sun calculation
        var mean_sun = mean_longitude_for_sun(num_overall_days_difference.toDouble(), num_days_difference_sun, 257.4568)
        // mean mars calculation
        var mean_mars = mean_longitude_for_mars(num_overall_days_difference.toDouble(), num_days_difference_sun, 270.22)
        // mean Jupiter calculation
        var mean_jupiter = mean_longitude_for_jupiter(num_overall_days_difference.toDouble(), 220.04, years_diff.toDouble())
        // mean Saturn calculation
        var mean_saturn = mean_longitude_for_saturn(num_overall_days_difference.toDouble(), 236.74, years_diff.toDouble())
        // Mercury and Venus get a sreegora value instead of a mean longitude. In chesta_kendra
        // that value is passed as shee with mean_sun as the mean, the reverse of Mars, Jupiter and
        // Saturn, which pass mean_sun as shee. The third argument of each table method is an epoch
        // angle added to the table sum.
        var sreegora_mercury = sreegora_for_mercury(num_overall_days_difference.toDouble(), num_days_difference_sun, 164.0, years_diff.toDouble())
        // Along with Mercury, this is the only table call that takes both the day fraction and
        // years_diff.
        var sreegora_venus = sreegora_for_venus(num_overall_days_difference.toDouble(), num_days_difference_sun, 328.51, years_diff.toDouble())

        /* Calling function to calculate Chesta kehndra */

        // mars bala
        var chesta_kehndra_of_mars = chesta_kendra(
            mean_sun,
            mean_mars,
            mars_degree)

        // Mercury bala
        var chesta_kehndra_of_mercury = chesta_kendra(
            sreegora_mercury,
            mean_sun,
            mercury_degree)

        // Jupiter bala
        var chesta_kehndra_of_jupiter = chesta_kendra(
            mean_sun,
            mean_jupiter,
            jupiter_degree)

        // Venus bala
        var chesta_kehndra_of_venus = chesta_kendra(
            sreegora_venus,
            mean_sun,
            venus_degree)

        // saturn bala
        var chesta_kehndra_of_saturn = chesta_kendra(
            mean_sun,
            mean_saturn,
            saturn_degree)

        // With inputs within 0..360, chesta_kendra returns 0..180, so each bala falls in 0..60; a
        // kendra of 160 gives 53.33.
        var chesta_bala_of_mars = chesta_kehndra_of_mars / 3.0
        var chesta_bala_of_mercury = chesta_kehndra_of_mercury / 3.0
        var chesta_bala_of_jupiter = chesta_kehndra_of_jupiter / 3.0
        var chesta_bala_of_venus = chesta_kehndra_of_venus / 3.0
        var chesta_bala_of_saturn = chesta_kehndra_of_saturn / 3.0

        // A read-only list returned to the caller. It holds the same seven values as the ArrayList
        // stored in the map below.
        var bala_6 = listOf(
            ayana_bala_of_sun,
            paksha_bala_of_moon,
            chesta_bala_of_mars,
            chesta_bala_of_mercury,
            chesta_bala_of_jupiter,
            chesta_bala_of_venus,
            chesta_bala_of_saturn)


        // A separate mutable list, so the map can hold an ArrayList<Double> as its value type
        // requires.
        val chesta_bala_list = arrayListOf<Double>(
            ayana_bala_of_sun,
            paksha_bala_of_moon,
            chesta_bala_of_mars,
            chesta_bala_of_mercury,
            chesta_bala_of_jupiter,
            chesta_bala_of_venus,
            chesta_bala_of_saturn)

        // Refers to the map property, not the method of the same name.
        chestaBala["chesta"] = chesta_bala_list

        return bala_6

    }

    /**
     * Mean longitude of the sun. The whole-day count is split into decimal digits and the table
     * entry for each digit is summed. The day fraction from remaining_days_value and the epoch
     * angle are then added.
     */
    fun mean_longitude_for_sun(overall_days: Double, remaining_days: Double, epoch: Double): Double {
        // sun

        var num_days = overall_days
        // The println calls write trace values to standard output and do not affect the result.
        println(":// overall overall_days $overall_days")

        // Dividing the number of days into different classes for calculation
        var ten_thousand_table = 10000
        // Digit decomposition: 45678 days gives 4 ten-thousands, then 5 thousands, 6 hundreds, 7
        // tens and 8 units. The table has rows only for digits 0 to 9, so the day count must stay
        // below 100000 to keep this index in range.
        var overall_ten_thousand = Math.floor(num_days / ten_thousand_table).toInt()

        println(":// overall ten_thousand $overall_ten_thousand")

        // The Double remainder keeps what is left after removing the ten-thousands, 5678 in the
        // example.
        num_days %= ten_thousand_table

        println(":// overall remaining_ten_thousand $num_days")

        var thousand_table = 1000
        // The thousands digit from the 0..9999 remainder, 5 for 5678.
        var overall_thousand = Math.floor(num_days / thousand_table).toInt()
        num_days %= thousand_table

        var hundred_table = 100
        var overall_hundreds = Math.floor(num_days / hundred_table).toInt()
        num_days %= hundred_table

        var ten_table = 10
        var overall_ten = Math.floor(num_days / ten_table).toInt()
        // The units digit is what remains after the tens are removed, so 78 gives 8.
        var overall_first = (num_days - (overall_ten * ten_table)).toInt()

        /* Creating a 2d table to store all values comes under different classes
        Each row is a digit; keys are the place values of the day count */
        var table_dict = arrayListOf<HashMap<Int, Double>>()
        /* Instantiating a new dictionary inside table_dict */
        var table_dict_0 = HashMap<Int, Double>()
        // Row 0 is all zeros, so a zero digit adds nothing. The keys are the place values 10, 100,
        // 1000 and 10000; this table has no units column.
        table_dict_0[ten_table] = 0.0000000
        table_dict_0[hundred_table] = 0.0000000
        table_dict_0[thousand_table] = 0.0000000
        table_dict_0[ten_thousand_table] = 0.0000000
        /* end of instantiating a new dictionary inside table_dict */
        table_dict.add(table_dict_0)
        /* Adding a new dictionary to table_dict and so on...  */
        var table_dict_1 = HashMap<Int, Double>()
        // The ten column of row d holds d times the one-day motion; row 2 has 1.9712 = 2 × 0.9856.
        // So the same column serves the units digit directly and the tens digit when multiplied by
        // 10.
        table_dict_1[ten_table] = 0.9856
        table_dict_1[hundred_table] = 98.5602
        table_dict_1[thousand_table] = 265.6026
        table_dict_1[ten_thousand_table] = 136.0230
        table_dict.add(table_dict_1)

        var table_dict_2 = HashMap<Int, Double>()
        table_dict_2[ten_table] = 1.9712
        table_dict_2[hundred_table] = 197.1205
        table_dict_2[thousand_table] = 171.2053
        table_dict_2[ten_thousand_table] = 272.0531
        table_dict.add(table_dict_2)

        var table_dict_3 = HashMap<Int, Double>()
        table_dict_3[ten_table] = 2.9568
        table_dict_3[hundred_table] = 295.6808
        table_dict_3[thousand_table] = 76.8080
        table_dict_3[ten_thousand_table] = 48.0796
        table_dict.add(table_dict_3)

        var table_dict_4 = HashMap<Int, Double>()
        table_dict_4[ten_table] = 3.9424
        table_dict_4[hundred_table] = 34.2411
        table_dict_4[thousand_table] = 342.4106
        table_dict_4[ten_thousand_table] = 184.1062
        table_dict.add(table_dict_4)

        var table_dict_5 = HashMap<Int, Double>()
        table_dict_5[ten_table] = 4.9280
        table_dict_5[hundred_table] = 132.8013
        table_dict_5[thousand_table] = 248.0133
        table_dict_5[ten_thousand_table] = 320.1327
        table_dict.add(table_dict_5)

        var table_dict_6 = HashMap<Int, Double>()
        table_dict_6[ten_table] = 5.9136
        table_dict_6[hundred_table] = 231.3616
        table_dict_6[thousand_table] = 153.6159
        table_dict_6[ten_thousand_table] = 96.1593
        table_dict.add(table_dict_6)

        var table_dict_7 = HashMap<Int, Double>()
        table_dict_7[ten_table] = 6.8992
        table_dict_7[hundred_table] = 329.9218
        table_dict_7[thousand_table] = 59.2186
        table_dict_7[ten_thousand_table] = 232.1868
        table_dict.add(table_dict_7)

        var table_dict_8 = HashMap<Int, Double>()
        table_dict_8[ten_table] = 7.8848
        table_dict_8[hundred_table] = 68.4821
        table_dict_8[thousand_table] = 324.8212
        table_dict_8[ten_thousand_table] = 8.2124
        table_dict.add(table_dict_8)

        var table_dict_9 = HashMap<Int, Double>()
        table_dict_9[ten_table] = 8.8704
        table_dict_9[hundred_table] = 167.0424
        table_dict_9[thousand_table] = 230.42391
        table_dict_9[ten_thousand_table] = 144.2389
        table_dict.add(table_dict_9)
        /* End of 2D table creation */

        var remaining_days_value_2 = remaining_days_value(remaining_days, table_dict, 10)

        // The sum below uses the ten column twice: 10 × the tens digit's entry and the units
        // digit's entry as is. With digits 4, 5, 6, 7, 8 it reads row 4 of the 10000 column, row 5
        // of the 1000 column, row 6 of the 100 column, then 10 × row 7 and row 8 of the ten
        // column.
        println(":// overall remaining_days_value $remaining_days_value_2")

        // Calculating sum of mean longitudes for each corresponding class
        var mean_longitude = (table_dict[overall_ten_thousand][ten_thousand_table]!!) +
                (table_dict[overall_thousand][thousand_table]!!) +
                (table_dict[overall_hundreds][hundred_table]!!) +
                (table_dict[overall_ten][ten_table]!!) * 10 +
                (table_dict[overall_first][ten_table]!!) +
                remaining_days_value_2 +
                epoch

        println(":// overall mean_longitude $mean_longitude")

        // The sum is reduced to one turn only when it is above 360: 725.3 becomes 725.3 − 2 × 360
        // = 5.3, while exactly 360.0 is returned unchanged. Truncating with toInt matches floor
        // here because the value is positive.
        if(mean_longitude > 360){
            mean_longitude -= (mean_longitude/360).toInt() * 360
        }

        println(":// overall final mean_longitude $mean_longitude")

        return mean_longitude
    }

    /**
     * Uses the same digit-table scheme and sum as the sun with Mars tables. The tens digit reads
     * the ten column scaled by 10, and the day fraction is also read from the ten column.
     */
    fun mean_longitude_for_mars(overall_days: Double, remaining_days: Double, epoch: Double): Double {
        // mars

        var num_days = overall_days

        // Dividing the number of days into different classes for calculation
        var ten_thousand_table = 10000
        var overall_ten_thousand = Math.floor(num_days / ten_thousand_table).toInt()
        num_days %= ten_thousand_table

        var thousand_table = 1000
        var overall_thousand = Math.floor(num_days / thousand_table).toInt()
        num_days %= thousand_table

        var hundred_table = 100
        var overall_hundreds = Math.floor(num_days / hundred_table).toInt()
        num_days %= hundred_table

        var ten_table = 10
        var overall_ten = Math.floor(num_days / ten_table).toInt()
        var overall_first = (num_days - (overall_ten * ten_table)).toInt()

        /* Creating a 2d table to store all values comes under different classes
               Each row is a digit; keys are the place values of the day count */
        var table_dict = arrayListOf<HashMap<Int, Double>>()
        /* Instantiating a new dictionary inside table_dict */
        var table_dict_0 = HashMap<Int, Double>()
        table_dict_0[ten_table] = 0.0000000
        table_dict_0[hundred_table] = 0.0000000
        table_dict_0[thousand_table] = 0.0000000
        table_dict_0[ten_thousand_table] = 0.0000000
        /* end of instantiating a new dictionary inside table_dict */
        table_dict.add(table_dict_0)
        /* Adding a new dictionary to table_dict and so on...  */
        var table_dict_1 = HashMap<Int, Double>()
        // As in the sun table, the ten column of row d is d times the per-day value, here 0.524.
        table_dict_1[ten_table] = 0.5240000
        table_dict_1[hundred_table] = 52.4000
        table_dict_1[thousand_table] = 164.0200
        table_dict_1[ten_thousand_table] = 200.1900
        table_dict.add(table_dict_1)

        var table_dict_2 = HashMap<Int, Double>()
        table_dict_2[ten_table] = 1.0480
        table_dict_2[hundred_table] = 104.8000
        table_dict_2[thousand_table] = 328.0400
        table_dict_2[ten_thousand_table] = 40.3900
        table_dict.add(table_dict_2)

        var table_dict_3 = HashMap<Int, Double>()
        table_dict_3[ten_table] = 1.5720
        table_dict_3[hundred_table] = 157.2100
        table_dict_3[thousand_table] = 132.0600
        table_dict_3[ten_thousand_table] = 240.5800
        table_dict.add(table_dict_3)

        var table_dict_4 = HashMap<Int, Double>()
        table_dict_4[ten_table] = 2.0960
        table_dict_4[hundred_table] = 209.6100
        table_dict_4[thousand_table] = 296.0800
        table_dict_4[ten_thousand_table] = 80.7800
        table_dict.add(table_dict_4)

        var table_dict_5 = HashMap<Int, Double>()
        table_dict_5[ten_table] = 2.6200
        table_dict_5[hundred_table] = 262.0100
        table_dict_5[thousand_table] = 100.1000
        table_dict_5[ten_thousand_table] = 280.9700
        table_dict.add(table_dict_5)

        var table_dict_6 = HashMap<Int, Double>()
        table_dict_6[ten_table] = 3.1440
        table_dict_6[hundred_table] = 314.4100
        table_dict_6[thousand_table] = 264.1200
        table_dict_6[ten_thousand_table] = 121.1600
        table_dict.add(table_dict_6)

        var table_dict_7 = HashMap<Int, Double>()
        table_dict_7[ten_table] = 3.6680
        table_dict_7[hundred_table] = 6.8100
        table_dict_7[thousand_table] = 68.1400
        table_dict_7[ten_thousand_table] = 321.3600
        table_dict.add(table_dict_7)

        var table_dict_8 = HashMap<Int, Double>()
        table_dict_8[ten_table] = 4.1920
        table_dict_8[hundred_table] = 59.2200
        table_dict_8[thousand_table] = 232.1500
        table_dict_8[ten_thousand_table] = 161.5500
        table_dict.add(table_dict_8)

        var table_dict_9 = HashMap<Int, Double>()
        table_dict_9[ten_table] = 4.7160
        table_dict_9[hundred_table] = 111.6200
        table_dict_9[thousand_table] = 36.1700
        table_dict_9[ten_thousand_table] = 1.7400
        table_dict.add(table_dict_9)
        /* End of 2D table creation */

        var remaining_days_value_2 = remaining_days_value(remaining_days, table_dict, 10)

        // Calculating sum of mean longitudes for each corresponding class
        var mean_longitude = (table_dict[overall_ten_thousand][ten_thousand_table]!!) +
                (table_dict[overall_thousand][thousand_table]!!) +
                (table_dict[overall_hundreds][hundred_table]!!) +
                (table_dict[overall_ten][ten_table]!!) * 10 +
                (table_dict[overall_first][ten_table]!!) +
                remaining_days_value_2 +
                epoch

        // Math.floor before toInt gives the same count as plain truncation, since the value is
        // above 360 at this point.
        if(mean_longitude > 360){
            mean_longitude -= (Math.floor(mean_longitude/360)).toInt() * 360
        }

        return mean_longitude
    }

    /**
     * Uses whole days only: no day fraction is added. The table has a units column, so each of the
     * five digits reads its own place column directly, with no scaling by 10.
     */
    fun mean_longitude_for_jupiter(overall_days: Double, epoch: Double, years_diff: Double): Double {
        //jupiter
        var num_days = overall_days

        // Dividing the number of days into different classes for calculation
        var ten_thousand_table = 10000
        var overall_ten_thousand = Math.floor(num_days / ten_thousand_table).toInt()
        num_days %= ten_thousand_table

        var thousand_table = 1000
        var overall_thousand = Math.floor(num_days / thousand_table).toInt()
        num_days %= thousand_table

        var hundred_table = 100
        var overall_hundreds = Math.floor(num_days / hundred_table).toInt()
        num_days %= hundred_table

        var ten_table = 10
        var overall_ten = Math.floor(num_days / ten_table).toInt()
        // num_days % 10 gives the units digit here. The sun and mars versions subtract the tens
        // instead, which gives the same result for non-negative counts.
        var overall_first = (num_days % ten_table).toInt()

        var one_table = 1
        // The correction grows with years_diff and is subtracted from the sum; for years_diff 90
        // it is 3.33 + 0.0067 × 90 = 3.933.
        var correction = 3.33 + (0.0067 * years_diff)

        /* Creating a 2d table to store all values comes under different classes
               Each row is a digit; keys are the place values of the day count */
        var table_dict = arrayListOf<HashMap<Int, Double>>()
        /* Instantiating a new dictionary inside table_dict */
        var table_dict_0 = HashMap<Int, Double>()
        // This table adds a key 1 column for the units digit; in each row it is close to a tenth
        // of the ten column.
        table_dict_0[one_table] = 0.0000000
        table_dict_0[ten_table] = 0.0000000
        table_dict_0[hundred_table] = 0.0000000
        table_dict_0[thousand_table] = 0.0000000
        table_dict_0[ten_thousand_table] = 0.0000000
        /* end of instantiating a new dictionary inside table_dict */
        table_dict.add(table_dict_0)
        /* Adding a new dictionary to table_dict and so on...  */
        var table_dict_1 = HashMap<Int, Double>()
        table_dict_1[one_table] = 0.0800
        table_dict_1[ten_table] = 0.8300
        table_dict_1[hundred_table] = 8.3100
        table_dict_1[thousand_table] = 83.1000
        table_dict_1[ten_thousand_table] = 110.9600
        table_dict.add(table_dict_1)

        var table_dict_2 = HashMap<Int, Double>()
        table_dict_2[one_table] = 0.1700
        table_dict_2[ten_table] = 1.6600
        table_dict_2[hundred_table] = 16.6200
        table_dict_2[thousand_table] = 166.1900
        table_dict_2[ten_thousand_table] = 221.9300
        table_dict.add(table_dict_2)

        var table_dict_3 = HashMap<Int, Double>()
        table_dict_3[one_table] = 0.2500
        table_dict_3[ten_table] = 2.4900
        table_dict_3[hundred_table] = 24.9300
        table_dict_3[thousand_table] = 249.2900
        table_dict_3[ten_thousand_table] = 332.8900
        table_dict.add(table_dict_3)

        var table_dict_4 = HashMap<Int, Double>()
        table_dict_4[one_table] = 0.3300
        table_dict_4[ten_table] = 3.3200
        table_dict_4[hundred_table] = 33.2400
        table_dict_4[thousand_table] = 332.3900
        table_dict_4[ten_thousand_table] = 83.8500
        table_dict.add(table_dict_4)

        var table_dict_5 = HashMap<Int, Double>()
        table_dict_5[one_table] = 0.4100
        table_dict_5[ten_table] = 4.1500
        table_dict_5[hundred_table] = 41.5500
        table_dict_5[thousand_table] = 55.4800
        table_dict_5[ten_thousand_table] = 194.8200
        table_dict.add(table_dict_5)

        var table_dict_6 = HashMap<Int, Double>()
        table_dict_6[one_table] = 0.5000
        table_dict_6[ten_table] = 4.9900
        table_dict_6[hundred_table] = 49.8600
        table_dict_6[thousand_table] = 138.5800
        table_dict_6[ten_thousand_table] = 305.7800
        table_dict.add(table_dict_6)

        var table_dict_7 = HashMap<Int, Double>()
        table_dict_7[one_table] = 0.5800
        table_dict_7[ten_table] = 5.8200
        table_dict_7[hundred_table] = 58.1700
        table_dict_7[thousand_table] = 221.6700
        table_dict_7[ten_thousand_table] = 56.7400
        table_dict.add(table_dict_7)

        var table_dict_8 = HashMap<Int, Double>()
        table_dict_8[one_table] = 0.6600
        table_dict_8[ten_table] = 6.6500
        table_dict_8[hundred_table] = 66.5800
        table_dict_8[thousand_table] = 304.7700
        table_dict_8[ten_thousand_table] = 167.7100
        table_dict.add(table_dict_8)

        var table_dict_9 = HashMap<Int, Double>()
        table_dict_9[one_table] = 0.7500
        table_dict_9[ten_table] = 7.4800
        table_dict_9[hundred_table] = 74.7900
        table_dict_9[thousand_table] = 27.8700
        table_dict_9[ten_thousand_table] = 278.6700
        table_dict.add(table_dict_9)
        /* End of 2D table creation */

        // Calculating sum of mean longitudes for each corresponding class
        var mean_longitude = (table_dict[overall_ten_thousand][ten_thousand_table]!!) +
                (table_dict[overall_thousand][thousand_table]!!) +
                (table_dict[overall_hundreds][hundred_table]!!) +
                (table_dict[overall_ten][ten_table]!!) +
                (table_dict[overall_first][one_table]!!) +
                epoch - correction

        // Because the correction is subtracted, the sum can fall below zero. Only values above 360
        // are reduced, so a negative value is returned as it is.
        if(mean_longitude > 360) {
            mean_longitude -= (Math.floor(mean_longitude / 360)).toInt() * 360
        }

        println(":// jupiter final mean_longitude $mean_longitude")

        return mean_longitude
    }

    /**
     * Works like the Jupiter method with Saturn tables, except that the correction is added
     * instead of subtracted.
     */
    fun mean_longitude_for_saturn(overall_days: Double, epoch: Double, years_diff: Double): Double {
        // Saturn
        var num_days = overall_days

        // Dividing the number of days into different classes for calculation
        var ten_thousand_table = 10000
        var overall_ten_thousand = Math.floor(num_days / ten_thousand_table).toInt()
        num_days %= ten_thousand_table

        var thousand_table = 1000
        var overall_thousand = Math.floor(num_days / thousand_table).toInt()
        num_days %= thousand_table

        var hundred_table = 100
        var overall_hundreds = Math.floor(num_days / hundred_table).toInt()
        num_days %= hundred_table

        var ten_table = 10
        var overall_ten = Math.floor(num_days / ten_table).toInt()
        var overall_first = (num_days % ten_table).toInt()

        var one_table = 1

        // For years_diff 90 this is 5 + 0.001 × 90 = 5.09.
        var correction = 5 + (0.001 * years_diff)
        println(":// saturn correction $correction")

        /* Creating a 2d table to store all values comes under different classes
               Each row is a digit; keys are the place values of the day count */
        var table_dict = arrayListOf<HashMap<Int, Double>>()
        /* Instantiating a new dictionary inside table_dict */
        var table_dict_0 = HashMap<Int, Double>()
        table_dict_0[one_table] = 0.0000000
        table_dict_0[ten_table] = 0.0000000
        table_dict_0[hundred_table] = 0.0000000
        table_dict_0[thousand_table] = 0.0000000
        table_dict_0[ten_thousand_table] = 0.0000000
        /* end of instantiating a new dictionary inside table_dict */
        table_dict.add(table_dict_0)
        /* Adding a new dictionary to table_dict and so on...  */
        var table_dict_1 = HashMap<Int, Double>()
        table_dict_1[one_table] = 0.0300
        table_dict_1[ten_table] = 0.3300
        table_dict_1[hundred_table] = 3.3400
        table_dict_1[thousand_table] = 33.4400
        table_dict_1[ten_thousand_table] = 334.3900
        table_dict.add(table_dict_1)
        var table_dict_2 = HashMap<Int, Double>()
        table_dict_2[one_table] = 0.0700
        table_dict_2[ten_table] = 0.6700
        table_dict_2[hundred_table] = 6.6900
        table_dict_2[thousand_table] = 66.8800
        table_dict_2[ten_thousand_table] = 308.7900
        table_dict.add(table_dict_2)
        var table_dict_3 = HashMap<Int, Double>()
        table_dict_3[one_table] = 0.1000
        table_dict_3[ten_table] = 1.0000
        table_dict_3[hundred_table] = 10.0300
        table_dict_3[thousand_table] = 100.3200
        table_dict_3[ten_thousand_table] = 283.1800
        table_dict.add(table_dict_3)
        var table_dict_4 = HashMap<Int, Double>()
        table_dict_4[one_table] = 0.1300
        table_dict_4[ten_table] = 1.3400
        table_dict_4[hundred_table] = 13.3800
        table_dict_4[thousand_table] = 133.7600
        table_dict_4[ten_thousand_table] = 257.5700
        table_dict.add(table_dict_4)
        var table_dict_5 = HashMap<Int, Double>()
        table_dict_5[one_table] = 0.1700
        table_dict_5[ten_table] = 1.6700
        table_dict_5[hundred_table] = 16.7200
        table_dict_5[thousand_table] = 167.2000
        table_dict_5[ten_thousand_table] = 231.9700
        table_dict.add(table_dict_5)
        var table_dict_6 = HashMap<Int, Double>()
        table_dict_6[one_table] = 0.2000
        table_dict_6[ten_table] = 2.0100
        table_dict_6[hundred_table] = 20.0600
        table_dict_6[thousand_table] = 200.6400
        table_dict_6[ten_thousand_table] = 206.3600
        table_dict.add(table_dict_6)
        var table_dict_7 = HashMap<Int, Double>()
        table_dict_7[one_table] = 0.2300
        table_dict_7[ten_table] = 2.3400
        table_dict_7[hundred_table] = 23.4100
        table_dict_7[thousand_table] = 234.0800
        table_dict_7[ten_thousand_table] = 180.7500
        table_dict.add(table_dict_7)
        var table_dict_8 = HashMap<Int, Double>()
        table_dict_8[one_table] = 0.2700
        table_dict_8[ten_table] = 2.6800
        table_dict_8[hundred_table] = 26.7500
        table_dict_8[thousand_table] = 267.5100
        table_dict_8[ten_thousand_table] = 155.1400
        table_dict.add(table_dict_8)
        var table_dict_9 = HashMap<Int, Double>()
        table_dict_9[one_table] = 0.3000
        table_dict_9[ten_table] = 3.0100
        table_dict_9[hundred_table] = 30.1000
        table_dict_9[thousand_table] = 300.9500
        table_dict_9[ten_thousand_table] = 129.5400
        table_dict.add(table_dict_9)
        /* End of 2D table creation */

        // Calculating sum of mean longitudes for each corresponding class
        var mean_longitude = (table_dict[overall_ten_thousand][ten_thousand_table]!!) +
                (table_dict[overall_thousand][thousand_table]!!) +
                (table_dict[overall_hundreds][hundred_table]!!) +
                (table_dict[overall_ten][ten_table]!!) +
                (table_dict[overall_first][one_table]!!) +
                epoch + correction

        if(mean_longitude > 360) {
            mean_longitude -= (Math.floor(mean_longitude / 360)).toInt() * 360
        }

        return mean_longitude
    }

    /**
     * Sreegora value for Mercury. It sums the five-digit table entries, the day fraction read from
     * the units column, the epoch and a correction that shrinks as years_diff grows; a 1990 birth
     * gives 6.67 − 0.00133 × 90 = 6.5503.
     */
    fun sreegora_for_mercury(overall_days: Double, remaining_days: Double, epoch: Double, years_diff: Double): Double {
        // mercury

        var num_days = overall_days

        // Dividing the number of days into different classes for calculation
        var ten_thousand_table = 10000
        var overall_ten_thousand = Math.floor(num_days / ten_thousand_table).toInt()
        num_days %= ten_thousand_table

        var thousand_table = 1000
        var overall_thousand = Math.floor(num_days / thousand_table).toInt()
        num_days %= thousand_table

        var hundred_table = 100
        var overall_hundreds = Math.floor(num_days / hundred_table).toInt()
        num_days %= hundred_table

        var ten_table = 10
        var overall_ten = Math.floor(num_days / ten_table).toInt()
        var overall_first = (num_days % ten_table).toInt()

        var correction = 6.67 - (0.00133 * years_diff)

        /* Creating a 2d table to store all values comes under different classes
               Each row is a digit; keys are the place values of the day count */
        var table_dict = arrayListOf<HashMap<Int, Double>>()
        /* Instantiating a new dictionary inside table_dict */
        var table_dict_0 = HashMap<Int, Double>()
        // The keys here are literal place values rather than the named table variables. They are
        // the same numbers, so the sum below can use both.
        table_dict_0[1] = 0.0000000
        table_dict_0[10] = 0.0000000
        table_dict_0[100] = 0.0000000
        table_dict_0[1000] = 0.0000000
        table_dict_0[10000] = 0.0000000
        /* end of instantiating a new dictionary inside table_dict */
        table_dict.add(table_dict_0)

        var table_dict_1 = HashMap<Int, Double>()
        table_dict_1[1] = 4.0900
        table_dict_1[10] = 40.9200
        table_dict_1[100] = 49.2300
        table_dict_1[1000] = 132.3200
        table_dict_1[10000] = 243.1800
        table_dict.add(table_dict_1)

        var table_dict_2 = HashMap<Int, Double>()
        table_dict_2[1] = 8.1800
        table_dict_2[10] = 81.8400
        table_dict_2[100] = 98.4600
        table_dict_2[1000] = 264.6400
        table_dict_2[10000] = 126.3600
        table_dict.add(table_dict_2)

        var table_dict_3 = HashMap<Int, Double>()
        table_dict_3[1] = 12.2800
        table_dict_3[10] = 122.7700
        table_dict_3[100] = 147.7000
        table_dict_3[1000] = 36.9500
        table_dict_3[10000] = 9.5400
        table_dict.add(table_dict_3)

        var table_dict_4 = HashMap<Int, Double>()
        table_dict_4[1] = 16.3700
        table_dict_4[10] = 163.6900
        table_dict_4[100] = 196.9300
        table_dict_4[1000] = 169.2700
        table_dict_4[10000] = 252.7200
        table_dict.add(table_dict_4)

        var table_dict_5 = HashMap<Int, Double>()
        table_dict_5[1] = 20.4600
        table_dict_5[10] = 204.6200
        table_dict_5[100] = 246.1600
        table_dict_5[1000] = 301.5900
        table_dict_5[10000] = 135.9000
        table_dict.add(table_dict_5)

        var table_dict_6 = HashMap<Int, Double>()
        table_dict_6[1] = 24.5500
        table_dict_6[10] = 245.5400
        table_dict_6[100] = 295.3900
        table_dict_6[1000] = 73.9100
        table_dict_6[10000] = 19.0800
        table_dict.add(table_dict_6)

        var table_dict_7 = HashMap<Int, Double>()
        table_dict_7[1] = 28.6500
        table_dict_7[10] = 286.4600
        table_dict_7[100] = 344.6200
        table_dict_7[1000] = 206.2300
        table_dict_7[10000] = 262.2600
        table_dict.add(table_dict_7)

        var table_dict_8 = HashMap<Int, Double>()
        table_dict_8[1] = 32.7400
        table_dict_8[10] = 327.3800
        table_dict_8[100] = 33.8500
        table_dict_8[1000] = 338.5400
        table_dict_8[10000] = 145.4000
        table_dict.add(table_dict_8)

        var table_dict_9 = HashMap<Int, Double>()
        table_dict_9[1] = 36.8300
        table_dict_9[10] = 8.3100
        table_dict_9[100] = 83.0900
        table_dict_9[1000] = 110.8600
        table_dict_9[10000] = 28.6300
        table_dict.add(table_dict_9)
        /* End of 2D table creation */

        var remaining_days_value_2 = remaining_days_value(remaining_days, table_dict, 1)

        // Calculating sum of mean longitudes for each corresponding class
        var mean_longitude = (table_dict[overall_ten_thousand][ten_thousand_table]!!) +
                (table_dict[overall_thousand][thousand_table]!!) +
                (table_dict[overall_hundreds][hundred_table]!!) +
                (table_dict[overall_ten][ten_table]!!) +
                (table_dict[overall_first][1]!!) +
                remaining_days_value_2 +
                epoch + correction

        // The sum is reduced to one turn only when it exceeds 360; 400.5 becomes 40.5.
        if(mean_longitude > 360){
            mean_longitude -= (Math.floor(mean_longitude/360)).toInt() * 360
        }

        return mean_longitude
    }

    /**
     * Sreegora value for Venus, with the same structure as Mercury. Its correction, 5 + 0.001 ×
     * years_diff (5.09 for years_diff 90), is subtracted rather than added.
     */
    fun sreegora_for_venus(overall_days: Double, remaining_days: Double, epoch: Double, years_diff: Double): Double {
        // Venus

        var num_days = overall_days

        // Dividing the number of days into different classes for calculation
        var ten_thousand_table = 10000
        var overall_ten_thousand = Math.floor(num_days / ten_thousand_table).toInt()
        num_days %= ten_thousand_table

        var thousand_table = 1000
        var overall_thousand = Math.floor(num_days / thousand_table).toInt()
        num_days %= thousand_table

        var hundred_table = 100
        var overall_hundreds = Math.floor(num_days / hundred_table).toInt()
        num_days %= hundred_table

        var ten_table = 10
        var overall_ten = Math.floor(num_days / ten_table).toInt()
        var overall_first = (num_days % ten_table).toInt()

        var correction = 5 + (0.001 * years_diff)

        /* Creating a 2d table to store all values comes under different classes
               Each row is a digit; keys are the place values of the day count */
        var table_dict = arrayListOf<HashMap<Int, Double>>()
        /* Instantiating a new dictionary inside table_dict */
        var table_dict_0 = HashMap<Int, Double>()
        table_dict_0[1] = 0.0000000
        table_dict_0[10] = 0.0000000
        table_dict_0[100] = 0.0000000
        table_dict_0[1000] = 0.0000000
        table_dict_0[10000] = 0.0000000
        /* end of instantiating a new dictionary inside table_dict */
        table_dict.add(table_dict_0)

        var table_dict_1 = HashMap<Int, Double>()
        table_dict_1[1] = 1.6000
        table_dict_1[10] = 16.0200
        table_dict_1[100] = 160.2100
        table_dict_1[1000] = 162.1500
        table_dict_1[10000] = 181.4600
        table_dict.add(table_dict_1)

        var table_dict_2 = HashMap<Int, Double>()
        table_dict_2[1] = 3.2000
        table_dict_2[10] = 32.0400
        table_dict_2[100] = 320.4300
        table_dict_2[1000] = 324.2900
        table_dict_2[10000] = 2.9300
        table_dict.add(table_dict_2)

        var table_dict_3 = HashMap<Int, Double>()
        table_dict_3[1] = 4.8100
        table_dict_3[10] = 48.0600
        table_dict_3[100] = 120.6400
        table_dict_3[1000] = 126.4400
        table_dict_3[10000] = 184.3900
        table_dict.add(table_dict_3)

        var table_dict_4 = HashMap<Int, Double>()
        table_dict_4[1] = 6.4100
        table_dict_4[10] = 64.0900
        table_dict_4[100] = 280.8600
        table_dict_4[1000] = 288.5900
        table_dict_4[10000] = 5.8600
        table_dict.add(table_dict_4)

        var table_dict_5 = HashMap<Int, Double>()
        table_dict_5[1] = 8.0100
        table_dict_5[10] = 80.1100
        table_dict_5[100] = 81.0700
        table_dict_5[1000] = 90.7300
        table_dict_5[10000] = 187.3200
        table_dict.add(table_dict_5)

        var table_dict_6 = HashMap<Int, Double>()
        table_dict_6[1] = 9.6100
        table_dict_6[10] = 96.1300
        table_dict_6[100] = 241.2900
        table_dict_6[1000] = 252.8800
        table_dict_6[10000] = 8.7800
        table_dict.add(table_dict_6)

        var table_dict_7 = HashMap<Int, Double>()
        table_dict_7[1] = 11.2100
        table_dict_7[10] = 112.1500
        table_dict_7[100] = 41.5000
        table_dict_7[1000] = 55.0200
        table_dict_7[10000] = 190.2500
        table_dict.add(table_dict_7)

        var table_dict_8 = HashMap<Int, Double>()
        table_dict_8[1] = 12.8200
        table_dict_8[10] = 128.1700
        table_dict_8[100] = 201.7200
        table_dict_8[1000] = 217.1700
        table_dict_8[10000] = 11.7100
        table_dict.add(table_dict_8)

        var table_dict_9 = HashMap<Int, Double>()
        table_dict_9[1] = 14.4200
        table_dict_9[10] = 144.1900
        table_dict_9[100] = 1.9300
        table_dict_9[1000] = 19.3200
        table_dict_9[10000] = 193.1800
        table_dict.add(table_dict_9)
        /* End of 2D table creation */

        var remaining_days_value_2 = remaining_days_value(remaining_days, table_dict, 1)

        // Calculating sum of mean longitudes for each corresponding class
        var mean_longitude = (table_dict[overall_ten_thousand][ten_thousand_table]!!) +
                (table_dict[overall_thousand][thousand_table]!!) +
                (table_dict[overall_hundreds][hundred_table]!!) +
                (table_dict[overall_ten][ten_table]!!) +
                (table_dict[overall_first][1]!!) +
                remaining_days_value_2 +
                epoch - correction

        if(mean_longitude > 360){
            mean_longitude -= (Math.floor(mean_longitude/360)).toInt() * 360
        }

        return mean_longitude
    }

    /**
     * Converts the day fraction to degrees from its first three decimal digits. Digit number p
     * (counting from 1) looks up the power_start column of that digit's row and divides by 10^p.
     * For the sun, 0.375 gives 2.9568/10 + 6.8992/100 + 4.9280/1000 = 0.3696.
     */
    fun remaining_days_value(remaining_days: Double, table_dict: ArrayList<HashMap<Int, Double>>, power_start: Int): Double {
        try {
            //Getting only the decimal portion from remaining_days by splitting with "."
            var remaining_days_split = remaining_days.toString().split(".")[1]
            // toCharArray throws IndexOutOfBoundsException when the string has fewer than three
            // digits after the point, as with 0.25. The catch below then returns 0.0.
            var decimal_values = remaining_days_split.toCharArray(startIndex = 0, endIndex = 3)
            // Accumulates the three digit contributions.
            var final_values = 0.0

            // Calculating portion of values in the same manner we calculated mean
            // longitude but here the powers of tables will be in decimal format
            // eg: 10^-1, 10^-2, 10^-3 respectively.
            // finally sum of all resulting values will be returned
            for((p, value) in decimal_values.withIndex()){
                val t: Double = 10.0
                // pw is 10, 100 and then 1000 for the first, second and third decimal digits.
                var pw = (t.pow((p+1)))
                // Each character is a decimal digit, so it indexes rows 0 to 9. power_start picks
                // the column: 10 for the sun and Mars, whose ten column holds per-day motion, and
                // 1 for Mercury and Venus.
                var decimal_result = (table_dict[value.toString().toInt()][power_start]!! / pw)
                val decimalFormatter = DecimalFormat("#.####")
                decimalFormatter.format(decimal_result)
                final_values += decimal_result
            }
            return final_values
        }catch (e: Exception){
            // Any exception from splitting, slicing or parsing is printed, and the fraction then
            // adds 0.0 instead of stopping the whole calculation.
            e.printStackTrace()
            return 0.0
        }
    }

    /**
     * Angular distance between shee and the midpoint of the mean and true longitudes, folded into
     * 0..180. For example, shee 10, mean 200 and true 220 give midpoint 210 and difference 200,
     * returned as 360 − 200 = 160.
     */
    fun chesta_kendra(shee: Double, mean_longitude: Double, true_longitude: Double): Double{
        // mean calculation
        var value_5 = ((mean_longitude + true_longitude)/2)

        var chesta_kendra = 0.0

        // Subtracting the smaller value from the larger gives the absolute difference; with both
        // inputs in 0..360 it lies in 0..360.
        if(shee < value_5){
            chesta_kendra = value_5 - shee
        }else{
            chesta_kendra = shee - value_5
        }

        // A distance over half a turn is measured the other way round the circle, so 200 becomes
        // 160.
        if(chesta_kendra > 180.0){
            chesta_kendra = 360 - chesta_kendra
        }

        return chesta_kendra
    }
}
