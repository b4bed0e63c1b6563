package com.syrerel.utils

import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.Vargahelper
import com.syrerel.models.Models
import java.util.Date

/**
 * Index 0 is Aries, so a 1-based sign number n maps to signs[n - 1].
 */
val signs = listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")
internal var map = HashMap<String, List<String>>()
/**
 * Holds the same nakshatra numbers as the "mesha" group in d9_calculation.
 */
val Aries = listOf(1, 10, 19, 4, 13, 22, 7, 16, 25)

/*
to get the planet details of the chart
*/

fun getPlanetsDictWithCombust(
    dob: Date, latitude: String, longitude: String,
    offset: String, tropical_flag: String,
    node_flag: Boolean
): ArrayList<HashMap<String, HashMap<String, String>>> {
    // The chart here is used only for its retro values; the degrees below come from
    // getPlanetFullDegree.
    val chart = SyreRel().getChart(
        true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH,
        false, node_flag, dob, latitude, longitude, offset
    )
    // Each list entry is a map with a single key. It must be replaced with a new map before each
    // planet, or every entry would share and overwrite one map.
    var planet_dict = HashMap<String, HashMap<String, String>>()
    val planets_dict = ArrayList<HashMap<String, HashMap<String, String>>>()

    val sun_deg = getPlanetFullDegree(0, dob, offset)[0]
    val moon_deg = getPlanetFullDegree(1, dob, offset)[0]
    val mars_deg = getPlanetFullDegree(4, dob, offset)[0]
    val mercury_deg = getPlanetFullDegree(2, dob, offset)[0]
    val jupiter_deg = getPlanetFullDegree(5, dob, offset)[0]
    val venus_deg = getPlanetFullDegree(3, dob, offset)[0]
    val saturn_deg = getPlanetFullDegree(6, dob, offset)[0]
    val rahu_deg = getPlanetFullDegree(10, dob, offset)[0]
    val lagna_deg = getPlanetFullDegree(0, dob, offset)[0]

    // If a planet name appears more than once in the chart, the later entry wins. An empty chart
    // gives an empty map, and the "0" defaults below apply.
    val retro_map = retroPlanet(chart)

    // Only "N" fills the list. Any other flag returns an empty list.
    if (tropical_flag.toString() == "N") {
        var sun_sign_no = (sun_deg.getSignNumberFromFullDegree())
        var sun_nk_details = (sun_deg.getNakshatraName())
        var sun_nk_id = (sun_nk_details.position).toString()
        var sun_nk_deg = (planetDegree(sun_deg))
        var sun_pada = (pada_calculation(sun_deg))

        var moon_sign_no = (moon_deg.getSignNumberFromFullDegree())
        var moon_nk_details = (moon_deg.getNakshatraName())
        var moon_nk_id = (moon_nk_details.position).toString()
        var moon_nk_deg = (planetDegree(moon_deg))
        var moon_pada = (pada_calculation(moon_deg))

        var mars_sign_no = (mars_deg.getSignNumberFromFullDegree())
        var mars_nk_details = (mars_deg.getNakshatraName())
        var mars_nk_id = (mars_nk_details.position).toString()
        var mars_nk_deg = (planetDegree(mars_deg))
        var mars_pada = (pada_calculation(mars_deg))

        var mercury_sign_no = (mercury_deg.getSignNumberFromFullDegree())
        var mercury_nk_details = (mercury_deg.getNakshatraName())
        var mercury_nk_id = (mercury_nk_details.position).toString()
        var mercury_nk_deg = (planetDegree(mercury_deg))
        var mercury_pada = (pada_calculation(mercury_deg))

        var jupiter_sign_no = (jupiter_deg.getSignNumberFromFullDegree())
        var jupiter_nk_details = (jupiter_deg.getNakshatraName())
        var jupiter_nk_id = (jupiter_nk_details.position).toString()
        var jupiter_nk_deg = (planetDegree(jupiter_deg))
        var jupiter_pada = (pada_calculation(jupiter_deg))

        var venus_sign_no = (venus_deg.getSignNumberFromFullDegree())
        var venus_nk_details = (venus_deg.getNakshatraName())
        var venus_nk_id = (venus_nk_details.position).toString()
        var venus_nk_deg = (planetDegree(venus_deg))
        var venus_pada = (pada_calculation(venus_deg))

        var sat_sign_no = (saturn_deg.getSignNumberFromFullDegree())
        var sat_nk_details = (saturn_deg.getNakshatraName())
        var sat_nk_id = (sat_nk_details.position).toString()
        var sat_nk_deg = (planetDegree(saturn_deg))
        var sat_pada = (pada_calculation(saturn_deg))

        var rahu_sign_no = (rahu_deg.getSignNumberFromFullDegree())
        var rahu_nk_details = (rahu_deg.getNakshatraName())
        var rahu_nk_id = (rahu_nk_details.position).toString()
        var rahu_nk_deg = (planetDegree(rahu_deg))
        var rahu_pada = (pada_calculation(rahu_deg))

        var lg_sign_no = (lagna_deg.getSignNumberFromFullDegree())
        var lg_nk_details = (lagna_deg.getNakshatraName())
        var lg_nk_id = (lg_nk_details.position).toString()
        var lg_nk_deg = (planetDegree(lagna_deg))
        var lg_pada = (pada_calculation(lagna_deg))

        // ketu is always opposite to rahu
        var ketu_deg = rahu_deg + 180
        // Only sums above 360 are wrapped. For example, rahu 200 gives 380, which becomes 20.
        if (ketu_deg > 360.0) {
            ketu_deg %= 360
        }
        var kethu_sign_no = (ketu_deg.getSignNumberFromFullDegree())
        var kethu_nk_details = (ketu_deg.getNakshatraName())
        var kethu_nk_id = (kethu_nk_details.position).toString()
        var kethu_nk_deg = (planetDegree(ketu_deg))
        var kethu_pada = (pada_calculation(ketu_deg))

        /*d9 chart calculation*/

        val sun_d9 = (Vargahelper().getDegreeVargaRashi("D9", sun_nk_deg, sun_sign_no, signs[sun_sign_no - 1])["HouseNo"])
        // The sign number must be 1..12. A 0 would index -1 and throw.
        val moon_d9 = (Vargahelper().getDegreeVargaRashi("D9", moon_nk_deg, moon_sign_no, signs[moon_sign_no - 1])["HouseNo"])
        val mars_d9 = (Vargahelper().getDegreeVargaRashi("D9", mars_nk_deg, mars_sign_no, signs[mars_sign_no - 1])["HouseNo"])
        val mercury_d9 = (Vargahelper().getDegreeVargaRashi("D9", mercury_nk_deg, mercury_sign_no, signs[mercury_sign_no - 1])["HouseNo"])
        val jupiter_d9 = (Vargahelper().getDegreeVargaRashi("D9", jupiter_nk_deg, jupiter_sign_no, signs[jupiter_sign_no - 1])["HouseNo"])
        val venus_d9 = (Vargahelper().getDegreeVargaRashi("D9", venus_nk_deg, venus_sign_no, signs[venus_sign_no - 1])["HouseNo"])
        val saturn_d9 = (Vargahelper().getDegreeVargaRashi("D9", sat_nk_deg, sat_sign_no, signs[sat_sign_no - 1])["HouseNo"])
        val rahu_d9 = (Vargahelper().getDegreeVargaRashi("D9", rahu_nk_deg, rahu_sign_no, signs[rahu_sign_no - 1])["HouseNo"])
        val kethu_d9 = (Vargahelper().getDegreeVargaRashi("D9", kethu_nk_deg, kethu_sign_no, signs[kethu_sign_no - 1])["HouseNo"])
        val lagnam_d9 = (Vargahelper().getDegreeVargaRashi("D9", lg_nk_deg, lg_sign_no, signs[lg_sign_no - 1])["HouseNo"])

        println(":// lagna degree $lagna_deg")
        println(":// lagna degree $lg_sign_no")
        println(":// lagna degree $lg_nk_deg")

        /*GetPlanet Aspects houses details*/

        val Mercury_aspects: ArrayList<Int> = findingHousesNeed(mercury_sign_no, listOf(7))
        // Offsets count the planet's own sign as 1. For example, jupiter in sign 10 gives 14, 16
        // and 18, which become 2, 4 and 6.
        val jupiter_aspects: ArrayList<Int> = findingHousesNeed(jupiter_sign_no, listOf(5, 7, 9))
        val moon_aspects: ArrayList<Int> = findingHousesNeed(moon_sign_no, listOf(7))
        val rahu_aspects: ArrayList<Int> = findingHousesNeed(rahu_sign_no, listOf(5, 7, 9))
        val kethu_aspects: ArrayList<Int> = findingHousesNeed(kethu_sign_no, listOf(5, 7, 9))
        val sun_aspects: ArrayList<Int> = findingHousesNeed(sun_sign_no, listOf(7))
        val venus_aspects: ArrayList<Int> = findingHousesNeed(venus_sign_no, listOf(7))
        val saturn_aspects: ArrayList<Int> = findingHousesNeed(sat_sign_no, listOf(3, 7, 10))
        val mars_aspects: ArrayList<Int> = findingHousesNeed(mars_sign_no, listOf(4, 7, 8))

        val tithi_dict: HashMap<String, String> = tithi_details(sun_deg, moon_deg)
        var tithi_no: String? = tithi_dict["id"]
        val tithi_type: String
        // tithi_details always sets "id", so the !! cannot fail here. Ids 1..15 give "B" and the
        // rest give "M", matching BrightHalf and DarkHalf.
        tithi_type =
            if (tithi_no!!.toInt() < 16) "B"
            else "M"

        // Planets missing from the chart get "0" instead of a retro value.
        val mod_mer = retro_map.getOrElse("mercury") { "0" }
        val mod_vin = retro_map.getOrElse("venus") { "0" }
        val mod_mar = retro_map.getOrElse("mars") { "0" }
        val mod_jup = retro_map.getOrElse("jupiter") { "0" }
        val mod_sat = retro_map.getOrElse("saturn") { "0" }

        var sun_dict_data = HashMap<String, String>()
        sun_dict_data["degree"] = sun_deg.toString()
        sun_dict_data["position"] = sun_sign_no.toString()
        sun_dict_data["nak_id"] = sun_nk_id.toString()
        sun_dict_data["degree_value"] = sun_nk_deg.toString()
        // If "HouseNo" is absent, this stores the string "null".
        sun_dict_data["d9"] = sun_d9.toString()
        // The list is stored in its toString form, for example "[2, 5, 6]". Lagna stores ""
        // instead.
        sun_dict_data["aspects"] = sun_aspects.toString()
        sun_dict_data["pada"] = sun_pada
        // Sun, moon and lagna are fixed at "+", and rahu and ketu at "-". Only the other five take
        // their value from the chart.
        sun_dict_data["retro_value"] = "+"
        sun_dict_data["order_key"] = "0"
        sun_dict_data["nature_flag"] = "M"
        sun_dict_data["dasa_period"] = "6"
        planet_dict["sun"] = sun_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var moon_dict_data = HashMap<String, String>()
        moon_dict_data["degree"] = moon_deg.toString()
        moon_dict_data["position"] = moon_sign_no.toString()
        moon_dict_data["nak_id"] = moon_nk_id.toString()
        moon_dict_data["degree_value"] = moon_nk_deg.toString()
        moon_dict_data["d9"] = moon_d9.toString()
        moon_dict_data["aspects"] = moon_aspects.toString()
        moon_dict_data["pada"] = moon_pada
        moon_dict_data["retro_value"] = "+"
        moon_dict_data["order_key"] = "1"
        moon_dict_data["nature_flag"] = "$tithi_type"
        moon_dict_data["dasa_period"] = "10"
        planet_dict["moon"] = moon_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var mars_dict_data = HashMap<String, String>()
        mars_dict_data["degree"] = mars_deg.toString()
        mars_dict_data["position"] = mars_sign_no.toString()
        mars_dict_data["nak_id"] = mars_nk_id.toString()
        mars_dict_data["degree_value"] = mars_nk_deg.toString()
        mars_dict_data["d9"] = mars_d9.toString()
        mars_dict_data["aspects"] = mars_aspects.toString()
        mars_dict_data["pada"] = mars_pada
        mars_dict_data["retro_value"] = mod_mar
        mars_dict_data["order_key"] = "2"
        mars_dict_data["nature_flag"] = "M"
        mars_dict_data["dasa_period"] = "7"
        planet_dict["mars"] = mars_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var mercury_dict_data = HashMap<String, String>()
        mercury_dict_data["degree"] = mercury_deg.toString()
        mercury_dict_data["position"] = mercury_sign_no.toString()
        mercury_dict_data["nak_id"] = mercury_nk_id.toString()
        mercury_dict_data["degree_value"] = mercury_nk_deg.toString()
        mercury_dict_data["d9"] = mercury_d9.toString()
        mercury_dict_data["aspects"] = Mercury_aspects.toString()
        mercury_dict_data["pada"] = mercury_pada
        mercury_dict_data["retro_value"] = mod_mer
        mercury_dict_data["order_key"] = "3"
        mercury_dict_data["nature_flag"] = "B"
        mercury_dict_data["dasa_period"] = "17"
        planet_dict["mercury"] = mercury_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var jupiter_dict_data = HashMap<String, String>()
        jupiter_dict_data["degree"] = jupiter_deg.toString()
        jupiter_dict_data["position"] = jupiter_sign_no.toString()
        jupiter_dict_data["nak_id"] = jupiter_nk_id.toString()
        jupiter_dict_data["degree_value"] = jupiter_nk_deg.toString()
        jupiter_dict_data["d9"] = jupiter_d9.toString()
        jupiter_dict_data["aspects"] = jupiter_aspects.toString()
        jupiter_dict_data["pada"] = jupiter_pada
        jupiter_dict_data["retro_value"] = mod_jup
        jupiter_dict_data["order_key"] = "4"
        jupiter_dict_data["nature_flag"] = "B"
        jupiter_dict_data["dasa_period"] = "16"
        planet_dict["jupiter"] = jupiter_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var venus_dict_data = HashMap<String, String>()
        venus_dict_data["degree"] = venus_deg.toString()
        venus_dict_data["position"] = venus_sign_no.toString()
        venus_dict_data["nak_id"] = venus_nk_id.toString()
        venus_dict_data["degree_value"] = venus_nk_deg.toString()
        venus_dict_data["d9"] = venus_d9.toString()
        venus_dict_data["aspects"] = venus_aspects.toString()
        venus_dict_data["pada"] = venus_pada
        venus_dict_data["retro_value"] = mod_vin
        venus_dict_data["order_key"] = "5"
        venus_dict_data["nature_flag"] = "B"
        venus_dict_data["dasa_period"] = "20"
        planet_dict["venus"] = venus_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var saturn_dict_data = HashMap<String, String>()
        saturn_dict_data["degree"] = saturn_deg.toString()
        saturn_dict_data["position"] = sat_sign_no.toString()
        saturn_dict_data["nak_id"] = sat_nk_id.toString()
        saturn_dict_data["degree_value"] = sat_nk_deg.toString()
        saturn_dict_data["d9"] = saturn_d9.toString()
        saturn_dict_data["aspects"] = saturn_aspects.toString()
        saturn_dict_data["pada"] = sat_pada
        saturn_dict_data["retro_value"] = mod_sat
        saturn_dict_data["order_key"] = "6"
        saturn_dict_data["nature_flag"] = "M"
        saturn_dict_data["dasa_period"] = "19"
        planet_dict["saturn"] = saturn_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var rahu_dict_data = HashMap<String, String>()
        rahu_dict_data["degree"] = rahu_deg.toString()
        rahu_dict_data["position"] = rahu_sign_no.toString()
        rahu_dict_data["nak_id"] = rahu_nk_id.toString()
        rahu_dict_data["degree_value"] = rahu_nk_deg.toString()
        rahu_dict_data["d9"] = rahu_d9.toString()
        rahu_dict_data["aspects"] = rahu_aspects.toString()
        rahu_dict_data["pada"] = rahu_pada
        rahu_dict_data["retro_value"] = "-"
        rahu_dict_data["order_key"] = "7"
        rahu_dict_data["nature_flag"] = "M"
        rahu_dict_data["dasa_period"] = "18"
        planet_dict["rahu"] = rahu_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var ketu_dict_data = HashMap<String, String>()
        ketu_dict_data["degree"] = ketu_deg.toString()
        ketu_dict_data["position"] = kethu_sign_no.toString()
        ketu_dict_data["nak_id"] = kethu_nk_id.toString()
        ketu_dict_data["degree_value"] = kethu_nk_deg.toString()
        ketu_dict_data["d9"] = kethu_d9.toString()
        ketu_dict_data["aspects"] = kethu_aspects.toString()
        ketu_dict_data["pada"] = kethu_pada
        ketu_dict_data["retro_value"] = "-"
        ketu_dict_data["order_key"] = "8"
        ketu_dict_data["nature_flag"] = "M"
        ketu_dict_data["dasa_period"] = "7"
        planet_dict["ketu"] = ketu_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var lagna_dict_data = HashMap<String, String>()
        lagna_dict_data["degree"] = lagna_deg.toString()
        lagna_dict_data["position"] = lg_sign_no.toString()
        lagna_dict_data["nak_id"] = lg_nk_id.toString()
        lagna_dict_data["degree_value"] = lg_nk_deg.toString()
        lagna_dict_data["d9"] = lagnam_d9.toString()
        lagna_dict_data["aspects"] = ""
        lagna_dict_data["pada"] = lg_pada
        lagna_dict_data["retro_value"] = "+"
        // Lagna's key is "12", not the next number in sequence, so sorting on order_key still puts
        // it after ketu ("8") only when the keys are compared as numbers.
        lagna_dict_data["order_key"] = "12"
        lagna_dict_data["nature_flag"] = "S"
        lagna_dict_data["dasa_period"] = "0"
        planet_dict["lagna"] = lagna_dict_data
        planets_dict.add(planet_dict)

        println(":// planet map $planets_dict")
    }
    return planets_dict
}

/**
 * Builds a map from planet name to retro value, following the chart's order.
 */
fun retroPlanet(chart: Models.DetailsModel): HashMap<String, String> {
    val data = HashMap<String, String>()
    var i = 0
    var s_planet = chart.charts.size

    while (i < s_planet) {
        val name = chart.charts[i].planetName
        val value = chart.charts[i].retroValue
        data[name] = value
        i++
    }
    return data
}

fun planetDegree(deg: Double): Double {
    // Returns the position within the current 30° sign. For example, 45 gives ceil(1.5)=2, then
    // 60-45=15, so 30-15=15. An exact multiple of 30, including 0, yields 30 rather than 0.
    val planet_degree = 30 - (Math.ceil(deg / 30).toInt() * 30 - deg)
    return planet_degree
}

/**
 * Returns the sign that lies n signs from lagna for each n, counting lagna as 1. For example,
 * lagna 10 with 7 gives 16, which becomes 4. A sum of exactly 12 stays 12. The largest possible
 * sum is 21, so the result is never 0 for lagna 1..12 and offsets up to 10.
 */
fun findingHousesNeed(lagna: Int, houses_need: List<Int>): ArrayList<Int> {
    val aspects = ArrayList<Int>()
    for (i in houses_need.indices) {
        var aspect = lagna + houses_need[i] - 1
        if (aspect > 12) {
            aspect = (aspect % 12)
        }
        aspects.add(aspect)
    }
    return aspects
}

fun tithi_details(sun_degree: Double, moon_degree: Double): HashMap<String, String> {
    // Adding 360 keeps the gap positive across the 0° point. For example, sun 350 and moon 10
    // become 370-350=20.
    val moon_degree_final = if (moon_degree < sun_degree) moon_degree + 360 else moon_degree
    val degree_diff = (moon_degree_final - sun_degree)
    // Each tithi spans 12°. For example, a gap of 20 gives ceil(1.67)=2. A positive gap gives
    // 1..30, while a gap of exactly 0 gives 0.
    var tithi_id = (Math.ceil(degree_diff / 12)).toInt()
    var tithi_type = if (tithi_id <= 15) "BrightHalf"
    else "DarkHalf"
    val tithi = HashMap<String, String>()
    tithi["id"] = tithi_id.toString()
    tithi["type"] = tithi_type
    return tithi
}

/**
 * Maps a nakshatra (1..27) and pada to a sign 1..12. Each group holds every third nakshatra, and
 * its four padas map to four consecutive signs. For example, nakshatra 11 with pada 3 falls in
 * "simma" and gives 7.
 */
fun d9_calculation(nakshatra: Int, pada: Int): Int {
    val aries = listOf(1, 10, 19, 4, 13, 22, 7, 16, 25)
    val simmia = listOf(2, 11, 20, 5, 14, 23, 8, 17, 26)
    val dhanu = listOf(3, 12, 21, 6, 15, 24, 9, 18, 27)
    val mandalams = HashMap<String, List<Int>>()
    mandalams["mesha"] = aries
    mandalams["simma"] = simmia
    mandalams["dhanu"] = dhanu
    var rasi_no = 0
    // The three lists do not overlap, so HashMap iteration order cannot change the result.
    for ((key, value) in mandalams) {
        println(":// mandalams key $key")
        println(":// mandalams value $value")

        // A nakshatra outside 1..27 matches no group and returns 0.
        if (value.contains(nakshatra)) {
            rasi_no = when (key) {
                "mesha" -> when (pada) {
                    // Any pada other than 1, 2 or 3 falls to the group's last sign.
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    else -> 4
                }
                "simma" -> when (pada) {
                    1 -> 5
                    2 -> 6
                    3 -> 7
                    else -> 8
                }
                "dhanu" -> when (pada) {
                    1 -> 9
                    2 -> 10
                    3 -> 11
                    else -> 12
                }
                else -> rasi_no
            }
        }
    }
    return rasi_no
}
