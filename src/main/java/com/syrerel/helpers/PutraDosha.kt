/*
 * Tests a birth chart against a set of Putra Dosha conditions and returns one text reason for each
 * condition met. getPutraDosha reads degrees for the seven planets, the ascendant and Rahu/Ketu,
 * and turns each into a sign number 1–12 by dividing by 30. It then loads the D1 north chart into
 * d1_northChart, finds the 5th house lord there, and checks that lord, Jupiter and the 5th house
 * for combustion, debilitation, retrograde motion, hemming by malefics, Rahu/Ketu and links with
 * the lords of houses 6, 8 and 12. chkRetorFlag reads d1_northChart, so it gives meaningful
 * results only after getPutraDosha has loaded the chart.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getPlanetsDict
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.signsAndLords
import java.util.Date
import kotlin.math.ceil

class PutraDosha {

    /**
     * getPutraDosha never clears this list and returns it directly, so a second call on the same
     * instance appends to the reasons from the first.
     */
    var reasonList = arrayListOf<String>()
    /**
     * Holds an empty model until getPutraDosha loads the D1 chart; chkRetorFlag searches whatever
     * this holds.
     */
    var d1_northChart : Models.DetailsModel = Models.DetailsModel()

    fun getPutraDosha(
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String
    ): ArrayList<String> {

        val dSwift = SyreRel()
        // The first element of each result is cast to Double, and a different element type throws
        // ClassCastException. Indices used: 0 Sun, 1 Moon, 2 Mercury, 3 Venus, 4 Mars, 5 Jupiter,
        // 6 Saturn.
        val mp_sun_degree = getPlanetFullDegree(0, dateTime, locationOffset)[0] as Double
        val mp_moon_degree: Double = getPlanetFullDegree(1, dateTime, locationOffset)[0] as Double
        val mp_mars_degree = getPlanetFullDegree(4, dateTime, locationOffset)[0] as Double
        val mp_mercury_degree = getPlanetFullDegree(2, dateTime, locationOffset)[0] as Double
        val mp_jupiter_degree = getPlanetFullDegree(5, dateTime, locationOffset)[0] as Double
        val mp_venus_degree = getPlanetFullDegree(3, dateTime, locationOffset)[0] as Double
        val mp_saturn_degree = getPlanetFullDegree(6, dateTime, locationOffset)[0] as Double

        val mp_asc_degree = getAscendantFullDegree(dateTime, latitude, longitude, locationOffset)[0] as Double
        // trueNode selects index 11, otherwise index 10; Ketu below is derived from the same
        // choice.
        val mp_rahu_degree =
            if (trueNode) getPlanetFullDegree(11, dateTime, locationOffset)[0] as Double else getPlanetFullDegree(
                10,
                dateTime,
                locationOffset
            )[0] as Double
        // Ketu is taken as Rahu plus 180, so the value can exceed 360 and its sign is wrapped
        // below.
        val mp_ketu_degree = if (trueNode) getPlanetFullDegree(
            11,
            dateTime,
            locationOffset
        )[0] as Double + 180 else getPlanetFullDegree(10, dateTime, locationOffset)[0] as Double + 180

        getSignNumberFromFullDegree(mp_sun_degree)
        // The sign is ceil(degree / 30), so 45.0 gives 2 and 60.0 gives 2. A degree of exactly 0.0
        // gives 0, which matches no sign.
        val sun_position = ceil(mp_sun_degree / 30).toInt()
        val moon_position = ceil(mp_moon_degree / 30).toInt()
        val mars_position = ceil(mp_mars_degree / 30).toInt()
        val mercury_position = ceil(mp_mercury_degree / 30).toInt()
        val jupiter_position = ceil(mp_jupiter_degree / 30).toInt()
        val venus_position = ceil(mp_venus_degree / 30).toInt()
        val saturn_position = ceil(mp_saturn_degree / 30).toInt()
        val rahu_position = ceil(mp_rahu_degree / 30).toInt()
        var ketu_position = ceil(mp_ketu_degree / 30).toInt()
        // Example: Rahu at 200 gives Ketu at 380, ceil(380 / 30) = 13, wrapped to 1.
        if (ketu_position > 12) {
            ketu_position -= 12
        }

        println("planetsDict " + getPlanetsDict(dateTime, latitude, longitude, locationOffset, "N", trueNode))

        // This assignment must happen before chkRetorFlag is called below, because that helper
        // searches this chart.
        d1_northChart = dSwift.getChartWithDegreeHouseNo(false, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH,
                false, trueNode, dateTime, latitude, longitude, locationOffset, false, false)

        // charts is indexed by house, so index 0 is the lagna and index 4 is the 5th house. The
        // later indices 5, 7 and 11 follow the same rule.
        val d1_lagna_position: Int = d1_northChart.charts[0].signNumber
        val fhl_d1_position: Int = d1_northChart.charts[4].signNumber
        // signsAndLords is indexed by sign number minus one, and column 1 holds the lord's name.
        val fhl = signsAndLords[fhl_d1_position - 1][1] as String

        // Sign number where the 5th house lord is placed, 0 if it is not found
        var planetIndex = 0
        // Takes the sign of the first house whose innerPlanets contains the lord's name.
        for (position_index in 0 until d1_northChart.charts.size) {
            if (d1_northChart.charts[position_index].innerPlanets.contains(fhl)) {
                planetIndex = d1_northChart.charts[position_index].signNumber
                break
            }
        }

        // Any lord name not listed here gets 0.0.
        val fhl_degree: Double = when (fhl) {
            "Sun" -> mp_sun_degree
            "Moon" -> mp_moon_degree
            "Mars" -> mp_mars_degree
            "Mercury" -> mp_mercury_degree
            "Venus" -> mp_venus_degree
            "Jupiter" -> mp_jupiter_degree
            "Saturn" -> mp_saturn_degree
            else -> 0.0
        }
        println("fifth_house_lord_position ===> $planetIndex")
        var merged_chk_combust_fhl = "N"
        var merged_chk_combust_guru = "N"

        /*Condition#1:
        * 1.The 5th house lord or Guru or both getting combusted by the Sun.
        * The 5th house lord or Guru or both getting debilitated or moving in a retrograde manner or both
        */

        val chk_combust_flag_fhl =
            chkCombustFlag(
                fhl,
                planetIndex,
                mp_sun_degree,
                fhl_degree,
                sun_position,
                "Combust"
            )

        // The name is lowercase here; chkCombustFlag ignores case when matching names.
        val chk_combust_flag_guru = chkCombustFlag(
            "jupiter",
            jupiter_position,
            mp_sun_degree,
            mp_jupiter_degree,
            sun_position,
            "Combust"
        )
        merged_chk_combust_fhl = chk_combust_flag_fhl
        merged_chk_combust_guru = chk_combust_flag_guru

        if ((merged_chk_combust_fhl == "Y") || (merged_chk_combust_guru == "Y")) {
            reasonList.add("The 5th house lord or Guru or both getting combusted by the Sun.")
        }

        // In "Debil" mode only the position decides the returned flag; the degree arguments affect
        // only the combust result, which is discarded.
        val chk_debil_flag_fhl = chkCombustFlag(
            fhl,
            planetIndex,
            mp_sun_degree,
            fhl_degree,
            sun_position,
            "Debil"
        )
        val chk_debil_flag_guru = chkCombustFlag(
            "jupiter",
            jupiter_position,
            mp_sun_degree,
            mp_jupiter_degree,
            sun_position,
            "Debil"
        )

        // chkRetorFlag matches names exactly against innerPlanets, so Jupiter is passed in
        // capitalised form here.
        val chk_retro_flag_fhl = chkRetorFlag(fhl)
        val chk_retro_flag_guru = chkRetorFlag("Jupiter")

        if ((chk_debil_flag_fhl == "Y") || (chk_debil_flag_guru == "Y") || (chk_retro_flag_fhl == "Y") ||
            (chk_retro_flag_guru == "Y")
        ) {
            reasonList.add("The 5th house lord or Guru or both getting debilitated or moving in a retrograde manner or both")
        }

        // getSignNumber adds the offset to the 5th house sign and wraps once. For example, sign 8
        // with offset 7 gives 15 and wraps to 3.
        val rahu_seventh_position: Int = getSignNumber(fhl_d1_position, 7)
        val rahu_third_position: Int = getSignNumber(fhl_d1_position, 3)
        val rahu_first_position: Int = getSignNumber(fhl_d1_position, 1)

        // Placement of the lords of the 6th, 8th and 12th houses, counted from the 5th house sign.

        var lord_at_first = signsAndLords[rahu_first_position - 1][1] as String
        var lord_at_first_position = 0;
        // These three loops work like the 5th-lord search: each stores the sign of the first house
        // holding that lord, or 0 when none does.
        for (position_index in 0 until d1_northChart.charts.size) {
            if (d1_northChart.charts[position_index].innerPlanets.contains(lord_at_first)) {
                lord_at_first_position = d1_northChart.charts[position_index].signNumber
                break
            }
        }

        var lord_at_third = signsAndLords[rahu_third_position - 1][1] as String
        var lord_at_third_position = 0;
        for (position_index in 0 until d1_northChart.charts.size) {
            if (d1_northChart.charts[position_index].innerPlanets.contains(lord_at_third)) {
                lord_at_third_position = d1_northChart.charts[position_index].signNumber
                break
            }
        }

        var lord_at_seventh = signsAndLords[rahu_seventh_position - 1][1] as String
        var lord_at_seventh_position = 0;
        for (position_index in 0 until d1_northChart.charts.size) {
            if (d1_northChart.charts[position_index].innerPlanets.contains(lord_at_seventh)) {
                lord_at_seventh_position = d1_northChart.charts[position_index].signNumber
                break
            }
        }

        // This is the sign after the 5th lord's sign. Example: 12 + 1 = 13, and 13 % 12 = 1. If
        // the lord was not found, planetIndex is 0 and this gives 1.
        var fhl_second_place: Int = planetIndex + 1
        println("fhl_second_place ==> $fhl_second_place")
        if (fhl_second_place > 12) {
            fhl_second_place %= 12
        }
        // Adding 11 and wrapping gives the sign before. Example: 3 + 11 = 14, which wraps to 2,
        // while 1 + 11 = 12 stays 12.
        var fhl_twelfth_place: Int = planetIndex + 11
        if (fhl_twelfth_place > 12) {
            fhl_twelfth_place %= 12
        }
        println("fhl_twelfth_place ==> $fhl_twelfth_place")

        // Jupiter's neighbouring signs use the same +1 and +11 wrap as the 5th lord's.
        var guru_second_place: Int = jupiter_position + 1
        if (guru_second_place > 12) {
            guru_second_place = guru_second_place % 12
        }

        var guru_twelfth_place: Int = jupiter_position + 11
        if (guru_twelfth_place > 12) {
            guru_twelfth_place = guru_twelfth_place % 12
        }

        // Holds the sign numbers of the Sun, Mars, Saturn, Rahu and Ketu. The hemming test passes
        // when both neighbours of the 5th lord, or both neighbours of Jupiter, hold any of these.
        var pabhakari_planet_list: ArrayList<Int> = ArrayList()
        pabhakari_planet_list.add(sun_position)
        pabhakari_planet_list.add(mars_position)
        pabhakari_planet_list.add(saturn_position)
        pabhakari_planet_list.add(rahu_position)
        pabhakari_planet_list.add(ketu_position)

        //2.The 5th house lord or the Guru or both being surrounded by the malefic / pabhakari planets.

        if (((pabhakari_planet_list.contains(fhl_second_place)) && (pabhakari_planet_list.contains(fhl_twelfth_place))) ||
            ((pabhakari_planet_list.contains(guru_second_place)) && (pabhakari_planet_list.contains(guru_twelfth_place)))
        ) {
            println("cond true")
            reasonList.add("The 5th house lord or the Guru or both being surrounded by the malefic planets.")
        } else {
            println("cond false")
        }

        // d1_lagna 5th house
        var d1_fifth_house = if ((d1_lagna_position + 4) > 12) (d1_lagna_position + 4) % 12 else d1_lagna_position + 4

        // Each planet in the 5th house is checked for debilitation against the 5th house sign.
        val p5_innerPlanets = d1_northChart.charts[4].innerPlanets
        var chk_combust_inner: String = "N"
        for (inner_index in 0 until p5_innerPlanets.size) {
            var p5_inner = p5_innerPlanets[inner_index]
            var p5_inner_degree: Double = 0.0

            when (p5_inner) {
                "Sun" -> p5_inner_degree = mp_sun_degree
                "Moon" -> p5_inner_degree = mp_moon_degree
                "Mars" -> p5_inner_degree = mp_mars_degree
                "Mercury" -> p5_inner_degree = mp_mercury_degree
                "Venus" -> p5_inner_degree = mp_venus_degree
                "Jupiter" -> p5_inner_degree = mp_jupiter_degree
                "Saturn" -> p5_inner_degree = mp_saturn_degree
            }
            // Names that chkCombustFlag does not handle, such as Rahu or Ketu, return "N".
            chk_combust_inner = chkCombustFlag(
                p5_inner,
                fhl_d1_position,
                mp_sun_degree,
                p5_inner_degree,
                sun_position,
                "Debil"
            )

            // The loop stops at the first debilitated planet, so chk_combust_inner keeps "Y".
            // Otherwise it holds the last planet's result.
            if (chk_combust_inner == "Y") {
                break
            }
        }
        // This is the retroFlag stored on the 5th house entry itself, not a flag for any one
        // planet.
        val d1_fifth_house_retro_flag = d1_northChart.charts[4].retroFlag

        if ((chk_combust_inner == "Y") || (d1_fifth_house_retro_flag == "Y")) {
            reasonList.add("The presence of retrograde or debilitaed planets in the 5th house")
        }

        //4. malefic planets in the 5th house.
        var isRahuKetuPresentIn5thHouse =
            d1_northChart.charts[4].innerPlanets.contains("Rahu") || d1_northChart.charts[
                4
            ].innerPlanets.contains("Ketu")

        if (isRahuKetuPresentIn5thHouse) {
            reasonList.add("The presence of Rahu/Kethu in the 5th house indicates Putra Dosha")
        }

        // 6. If the 5th house lord placed with lord of 6.8.12

        var fhl_d1_lord6 = d1_northChart.charts[5].signNumber
        // The lords of the signs in houses 6, 8 and 12 are found through signsAndLords, in the
        // same way as the 5th lord.
        var fhl_d1_lord6_query = signsAndLords[fhl_d1_lord6 - 1][1] as String

        var fhl_d1_lord8 = d1_northChart.charts[7].signNumber
        var fhl_d1_lord8_query = signsAndLords[fhl_d1_lord8 - 1][1] as String

        var fhl_d1_lord12 = d1_northChart.charts[11].signNumber
        var fhl_d1_lord12_query = signsAndLords[fhl_d1_lord12 - 1][1] as String

        // Each check needs the 5th lord's name to differ from that house's lord, and the 5th
        // lord's sign to equal the sign found for the lord of the sign 1, 3 or 7 past the 5th
        // house sign. When neither lord is found, both values are 0, so they compare equal.
        if ((fhl != fhl_d1_lord6_query) && (planetIndex == lord_at_first_position)) {
            reasonList.add("The lord of the 5th House is with the lord of 6th House")
        }

        if ((fhl != fhl_d1_lord8_query) && (planetIndex == lord_at_third_position)) {
            reasonList.add("The lord of the 5th House is with the lord of 8th House")
        }

        if ((fhl != fhl_d1_lord12_query) && (planetIndex == lord_at_seventh_position)) {
            reasonList.add("The lord of the 5th House is with the lord of 12th House")
        }

        // Example: lagna 9 + 5 = 14, which wraps to 2.
        var planet_at_6th: Int = d1_lagna_position + 5
        if (planet_at_6th > 12) {
            planet_at_6th %= 12
        }
        var planet_at_8th: Int = d1_lagna_position + 7
        if (planet_at_8th > 12) {
            planet_at_8th %= 12
        }
        var planet_at_12th: Int = d1_lagna_position + 11
        if (planet_at_12th > 12) {
            planet_at_12th %= 12
        }

        // These values always fall in 1–12, so a 5th lord that was not found (0) adds none of
        // these reasons.
        if ((planetIndex) == planet_at_6th) {
            reasonList.add("5th House lord in 6th House.")
        }
        if ((planetIndex) == planet_at_8th) {
            reasonList.add("5th House lord in 8th House.")
        }
        if ((planetIndex) == planet_at_12th) {
            reasonList.add("5th House lord in 12th House.")
        }

        return reasonList
    }

    // to check retro flag
    private fun chkRetorFlag(houseLordPlanet: String): String {
        // Only the first house containing the exact name is examined. Its house-level retroFlag
        // decides the result, and "N" is returned when the name is absent.
        var retroFlag = "N"

        for (position_index: Int in 0 until d1_northChart.charts.size) {
            var inner_planet: Boolean =
                d1_northChart.charts[position_index].innerPlanets.contains(houseLordPlanet)
            if (inner_planet) {
                if (d1_northChart.charts[position_index].retroFlag == "Y") {
                    retroFlag = "Y"
                }

                break
            }
        }
        return retroFlag
    }

    /**
     * Debilitation signs per planet are Sun 7, Moon 8, Mars 4, Mercury 12, Jupiter 10, Venus 6 and
     * Saturn 1. Combustion needs combust_test to pass and the planet to share the Sun's sign.
     * Example: Mars at 95 and Sun at 92, both in sign 4, gives combust "Y" and debil "Y". An
     * unmatched name returns "N" in both modes.
     */
    fun chkCombustFlag (planet_name: String,planet_position : Int,sun_degree_value:Double,planet_degree_value: Double,sun_Position:Int, chk_Type: String) : String
    {
        var combustFlag : String; var debilFlag : String
        combustFlag = "N";debilFlag = "N"

        if(planet_name.equals("sun",true))
        {

            if(planet_position == 7)
            {
                debilFlag = "Y"
            }
            else {
                debilFlag = "N"
            }

        }

        // The Moon's combust flag is only evaluated when the Moon is in sign 8, and otherwise
        // stays "N".
        if(planet_name.equals("moon",true))
        {
            if(planet_position == 8)
            {
                combustFlag = combust_test(sun_degree_value, planet_degree_value)
                if((combustFlag == "Y")&&(sun_Position  == planet_position))
                {
                    combustFlag = "Y"
                }
                else
                {
                    combustFlag = "N"
                }
                debilFlag = "Y"
            }
            else {
                debilFlag = "N"
            }

        }

        if(planet_name.equals("mars",true))
        {
            when (planet_position) {

                4 -> {
                    debilFlag = "Y"
                }
                else -> {
                    debilFlag = "N"
                }
            }

            combustFlag = combust_test(sun_degree_value, planet_degree_value)
            if((combustFlag == "Y")&&(sun_Position == planet_position))
            {
                combustFlag = "Y"
            }
            else
            {
                combustFlag = "N"
            }

        }

        if(planet_name.equals("mercury",true))
        {

            when(planet_position) {
                12 -> {
                    debilFlag = "Y"
                }
                else -> {
                    debilFlag = "N"
                }
            }

            combustFlag = combust_test(sun_degree_value, planet_degree_value)
            if((combustFlag == "Y") && (sun_Position == planet_position))
            {
                combustFlag = "Y"
            }
            else
            {
                combustFlag = "N"
            }

        }

        if(planet_name.equals("jupiter",true))
        {
            when(planet_position) {
                10 -> {
                    debilFlag = "Y"
                }
                else -> {
                    debilFlag = "N"
                }
            }

            combustFlag = combust_test(sun_degree_value, planet_degree_value)
            if((combustFlag == "Y") && (sun_Position == planet_position))
            {
                combustFlag = "Y"
            }
            else
            {
                combustFlag = "N"
            }

        }

        if(planet_name.equals("venus",true))
        {
            when(planet_position) {
                6 -> {
                    debilFlag = "Y"
                }
                else -> {
                    debilFlag = "N"
                }
            }

            combustFlag = combust_test(sun_degree_value, planet_degree_value)
            if((combustFlag == "Y") && (sun_Position == planet_position))
            {
                combustFlag = "Y"
            }
            else
            {
                combustFlag = "N"
            }

        }


        if(planet_name.equals("saturn",true))
        {
            when(planet_position) {
                1 -> {
                    debilFlag = "Y"
                }
                else -> {
                    debilFlag = "N"
                }
            }

            combustFlag = combust_test(sun_degree_value, planet_degree_value)
            if((combustFlag == "Y") && (sun_Position  == planet_position) )
            {
                combustFlag = "Y"
            }
            else
            {
                combustFlag = "N"
            }

        }

        // "Debil" is matched ignoring case; any other chk_Type returns the combust flag.
        if(chk_Type.equals("Debil",true))
        {
            return debilFlag
        }
        else
        {
            return combustFlag
        }

    }

    /**
     * Returns "Y" when the two degrees differ by at most 6.0. There is no wrap at 360, so 358 and
     * 2 differ by 356 and return "N".
     */
    fun combust_test (sun_deg_value : Double, planet_deg_value : Double) : String
    {
        var chooser : Int
        var combustResult : Double
        var combust_Flag : String? = null

        // With equal degrees chooser is 0, and the difference is 0, which passes.
        if (sun_deg_value > planet_deg_value) {
            chooser = 1 // sun_deg_value always greater than planet_deg_value minus value.
        } else {
            chooser = 0 // planet_deg_value always greater than sun_deg_value minus value.
        }

        combustResult = if((chooser) == 1)
        {
            sun_deg_value - planet_deg_value
        }
        else
        {
            planet_deg_value - sun_deg_value
        }

        combust_Flag = if(combustResult <= 6.0)
        {
            "Y"
        }
        else
        {
            "N"
        }

        return combust_Flag

    }

    /**
     * Subtracts 12 only once, so the result stays in 1–12 only while planetSignNumber + i is at
     * most 24.
     */
    private fun getSignNumber(
        planetSignNumber: Int,
        i: Int
    ): Int {
        var rahu_seventh_position = 0
        rahu_seventh_position = planetSignNumber + i

        if (rahu_seventh_position > 12) {
            rahu_seventh_position -= 12
        }
        return rahu_seventh_position
    }

}
