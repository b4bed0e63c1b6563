package com.syrerel.utils

import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.Vargahelper
import com.syrerel.models.Models
import java.util.Date

/**
 * Index 0 holds an empty entry, so the list has thirteen entries and the twelve names sit at
 * indices 1 to 12.
 */
private val signs = listOf<String>(
    "",
    "Aries",
    "Taurus",
    "Gemini",
    "Cancer",
    "Leo",
    "Virgo",
    "Libra",
    "Scorpio",
    "Sagittarius",
    "Capricorn",
    "Aquarius",
    "Pisces"
)
/**
 * Keys are numbers written as strings, so a lookup must use "9", not 9. List lengths differ per
 * key, and "20", "60" and "55" hold a single "0". Being a HashMap, iteration does not follow the
 * order written here.
 */
private var map = hashMapOf<String, List<String>>(
    "3" to listOf<String>(
        "6A visnu",
        "6B visnu",
        "6C visnu",
        "6A lakshme",
        "6B lakshme",
        "6C lakshme",
        "6A rudra",
        "6B rudra",
        "6C rudra"
    ), "5" to listOf<String>(
        "",
        "",
        "",
        "1 agni",
        "1 agni",
        "1 agni",
        "2 prajapati",
        "2 prajapati",
        "2 prajapati",
        "3 varuna",
        "3 varuna",
        "3 varuna",
        "4 varuna",
        "4 varuna",
        "4 varuna",
        "5 varuna",
        "5 varuna",
        "5 varuna",
        "6 indra",
        "6 indra",
        "6 indra",
        "7 sarpa",
        "7 sarpa",
        "7 sarpa",
        "8 pita",
        "8 pita",
        "8 pita",
        "9 bhaga",
        "9 bhaga",
        "9 bhaga",
        "10 aryama",
        "10 aryama",
        "10 aryama",
        "11 bhaga",
        "11 bhaga",
        "11 bhaga",
        "12 manuja",
        "12 manuja",
        "12 manuja"
    ), "8" to listOf<String>(
        "5A ganesha",
        "rakshasa 3L",
        "vayu 3L",
        "4A kubera",
        "rakshasa 3L",
        "kubera 1.",
        "1A sarpa",
        "sarpa 2.",
        "varuna 1",
        "Agni 1",
        "daitya 2.",
        "Kala 3",
        "Marut 2",
        "brakma 2.",
        "maitri 3",
        "pitri 2",
        "vinayaka 2.",
        "pitri 1",
        "naira 2",
        "isa 3",
        "vayu 3",
        "soma 1.",
        "vayu 2",
        "manushya 1",
        "vrshava 1.",
        "aryaman 3",
        "vayu 1",
        "kubera 3",
        "agni 1.",
        "varuna 2",
        "isa 1",
        "indra 1.",
        "soma 3",
        "kubera 2",
        "agni 1",
        "rudra 3.",
        "vayu 1",
        "varuna 3",
        "bhaga 1.",
        "vayu 1",
        "vayu 2",
        "soma 3.",
        "kala 1",
        "vrshava 1",
        "naira 2.",
        "agni 3",
        "manushya 3",
        "nakshatra 1.",
        "vayu 1",
        "varuna 2",
        "naira 3.",
        "aryaman 1",
        "manushya 1",
        "rudra 2.",
        "ganesha 2",
        "jalady 1",
        "jalady 2",
        "ganesha 3",
        "config 2",
        "jalaho 3",
        "shambuk 1",
        "shambuk 2",
        "jalaho 1"
    ), "7" to listOf<String>(
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0"
    ), "12" to listOf<String>(
        "dwadasamsa rsi D12011 Ld",
        "dwadasamsa rsi D12013 Ld",
        "dwadasamsa rsi D12021 Ld",
        "dwadasamsa rsi D12023 Ld",
        "dwadasamsa rsi D12031 Ld",
        "dwadasamsa rsi D12033 Ld",
        "dwadasamsa rsi D12041 Ld",
        "dwadasamsa rsi D12043 Ld",
        "dwadasamsa rsi D12051 Ld",
        "dwadasamsa rsi D12053 Ld",
        "dwadasamsa rsi D12061 Ld",
        "dwadasamsa rsi D12063 Ld",
        "dwadasamsa rsi D12071 Ld",
        "dwadasamsa rsi D12073 Ld",
        "dwadasamsa rsi D12081 Ld",
        "dwadasamsa rsi D12083 Ld",
        "dwadasamsa rsi D12091 Ld",
        "dwadasamsa rsi D12093 Ld",
        "dwadasamsa rsi D12101 Ld",
        "dwadasamsa rsi D12103 Ld",
        "dwadasamsa rsi D12111 Ld",
        "dwadasamsa rsi D12113 Ld",
        "dwadasamsa rsi D12121 Ld",
        "dwadasamsa rsi D12123 Ld"
    ), "10" to listOf<String>(
        "Indra 3d",
        "indra 2d",
        "surya 3d",
        "surya 1d",
        "ganesa 2d",
        "ganesa 3d",
        "yama 2d",
        "yama 3d",
        "yama 1d",
        "rudra 2d",
        "sarpa 2d",
        "sarpa 3d",
        "sarpa 1d",
        "manu 2d",
        "pitra 3d",
        "pitra 1d",
        "pitra 2d",
        "isha 1d",
        "isha 3d",
        "isha 2d"
    ), "16" to listOf<String>(
        "2 sikhi",
        "2 pavaka",
        "2 pavaka",
        "1 hutasana",
        "1 hutasana",
        "1 hutasana",
        "2 purujvala",
        "2 purujvala",
        "2 purujvala",
        "3 agni",
        "3 agni",
        "3 agni",
        "4 kumara",
        "4 kumara",
        "4 kumara",
        "5 sikhi",
        "5 sikhi",
        "5 sikhi",
        "6 purujvala",
        "6 purujvala",
        "6 purujvala",
        "7 brihiat",
        "7 brihiat",
        "7 brihiat",
        "8 kamadhuk",
        "8 kamadhuk",
        "8 kamadhuk",
        "9 varuni",
        "9 varuni",
        "9 varuni",
        "10 维shma",
        "10 维shma",
        "10 维shma",
        "11 anila",
        "11 anila",
        "11 anila",
        "12 tivragu",
        "12 tivragu",
        "12 tivragu",
        "13 durdhar",
        "13 durdhar",
        "13 durdhar",
        "14 visala",
        "14 visala",
        "14 visala",
        "15 suprabh",
        "15 suprabh",
        "15 suprabh",
        "16 hiran",
        "16 hiran",
        "16 hiran"
    ), "15" to listOf<String>(
        "2 rakshasa",
        "2 rakshasa",
        "2 rakshasa",
        "1 dravina",
        "1 dravina",
        "2 brahma",
        "2 brahma",
        "2 brahma",
        "3 ayudha",
        "3 ayudha",
        "3 ayudha",
        "4 soma",
        "4 soma",
        "4 soma",
        "5 rakshasa",
        "5 rakshasa",
        "5 rakshasa",
        "6 rudra gana",
        "6 rudra gana",
        "6 rudra gana",
        "7 soma",
        "7 soma",
        "7 soma",
        "8 vayu",
        "8 vayu",
        "8 vayu",
        "9 rudra gana",
        "9 rudra gana",
        "9 rudra gana",
        "10 brahma",
        "10 brahma",
        "10 brahma",
        "11 naga",
        "11 naga",
        "11 naga",
        "12 sidha",
        "12 sidha",
        "12 sidha",
        "13 gandhrava",
        "13 gandhrava",
        "13 gandhrava",
        "14 yakshma",
        "14 yakshma",
        "14 yakshma",
        "15 gandhrava",
        "15 gandhrava",
        "15 gandhrava"
    ), "2" to listOf<String>(
        "Ld 1A",
        "Ld 1A",
        "Ld 1B",
        "Ld 1B",
        "Ld 2A",
        "Ld 2A",
        "Ld 2B",
        "Ld 2B",
        "Ld 3A",
        "Ld 3A",
        "Ld 3B",
        "Ld 3B",
        "Ld 4A",
        "Ld 4A",
        "Ld 4B",
        "Ld 4B",
        "Ld 5A",
        "Ld 5A",
        "Ld 5B",
        "Ld 5B",
        "Ld 6A",
        "Ld 6A",
        "Ld 6B",
        "Ld 6B",
        "Ld 7A",
        "Ld 7A",
        "Ld 7B",
        "Ld 7B",
        "Ld 8A",
        "Ld 8A",
        "Ld 8B",
        "Ld 8B",
        "Ld 9A",
        "Ld 9A",
        "Ld 9B",
        "Ld 9B",
        "Ld 10A",
        "Ld 10A",
        "Ld 10B",
        "Ld 10B",
        "Ld 11A",
        "Ld 11A",
        "Ld 11B",
        "Ld 11B",
        "Ld 12A",
        "Ld 12A",
        "Ld 12B",
        "Ld 12B"
    ), "20" to listOf<String>("0"), "30" to listOf<String>(
        "Jt tris 5",
        "Sat tris 1.",
        "Ma tris 6",
        "Me tris 5.",
        "Ven tris 1",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "Me tris 5",
        "Sat tris 1.",
        "Ma tris 6",
        "Jt tris 5",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "Ven tris 1.",
        "Ma tris 6",
        "Sat tris 1",
        "Me tris 5.",
        "Jt tris 5",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "Jt tris 5.",
        "Me tris 5",
        "Sat tris 1",
        "Ma tris 6.",
        "Ven tris 1"
    ), "60" to listOf<String>("0"), "55" to listOf<String>("0"), "45" to listOf<String>(
        "Sn chr varna",
        "Mo vai varna",
        "Ma suk varna",
        "Me sud varna",
        "Ju brah varna",
        "Ve sud varna",
        "Sa ksha varna",
        "7 varna ha",
        "8 varna ha",
        "Sn ksha varna",
        "Mo sud varna",
        "Ma brah varna",
        "Me vai varna",
        "Ju suk varna",
        "Ve ksha varna",
        "Sa sud varna",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "Ju chr varna",
        "Ve vai varna",
        "Sa suk varna",
        "Sn sud varna",
        "Mo brah varna",
        "Ma ksha varna",
        "Me vai varna",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "0",
        "Ve chr varna",
        "Sa vai varna",
        "Sn suk varna",
        "Mo sud varna",
        "Ma brah varna",
        "Me ksha varna",
        "Jt chr varna"
    ), "9" to listOf<String>(
        "Ld 1A",
        "Ld 1A",
        "Ld 1A",
        "Ld 1A",
        "Ld 1A",
        "Ld 1A",
        "Ld 1A",
        "Ld 1A",
        "Ld 1B",
        "Ld 1B",
        "Ld 1B",
        "Ld 1B",
        "Ld 1B",
        "Ld 1B",
        "Ld 1B",
        "Ld 1B",
        "Ld 1B",
        "Ld 2A",
        "Ld 2A",
        "Ld 2A",
        "Ld 2A",
        "Ld 2A",
        "Ld 2A",
        "Ld 2A",
        "Ld 2A",
        "Ld 2A",
        "Ld 2B",
        "Ld 2B",
        "Ld 2B",
        "Ld 2B",
        "Ld 2B",
        "Ld 2B",
        "Ld 2B",
        "Ld 2B",
        "Ld 2B",
        "Ld 3A",
        "Ld 3A",
        "Ld 3A",
        "Ld 3A",
        "Ld 3A",
        "Ld 3A",
        "Ld 3A",
        "Ld 3A",
        "Ld 3A",
        "Ld 3B",
        "Ld 3B",
        "Ld 3B",
        "Ld 3B",
        "Ld 3B",
        "Ld 3B",
        "Ld 3B",
        "Ld 3B",
        "Ld 3B",
        "Ld 4A",
        "Ld 4A",
        "Ld 4A",
        "Ld 4A",
        "Ld 4A",
        "Ld 4A",
        "Ld 4A",
        "Ld 4A",
        "Ld 4A",
        "Ld 4B",
        "Ld 4B",
        "Ld 4B",
        "Ld 4B",
        "Ld 4B",
        "Ld 4B",
        "Ld 4B",
        "Ld 4B",
        "Ld 4B",
        "Ld 5A",
        "Ld 5A",
        "Ld 5A",
        "Ld 5A",
        "Ld 5A",
        "Ld 5A",
        "Ld 5A",
        "Ld 5A",
        "Ld 5A",
        "Ld 5B",
        "Ld 5B",
        "Ld 5B",
        "Ld 5B",
        "Ld 5B",
        "Ld 5B",
        "Ld 5B",
        "Ld 5B",
        "Ld 5B",
        "Ld 6A",
        "Ld 6A",
        "Ld 6A",
        "Ld 6A",
        "Ld 6A",
        "Ld 6A",
        "Ld 6A",
        "Ld 6A",
        "Ld 6A",
        "Ld 6B",
        "Ld 6B",
        "Ld 6B",
        "Ld 6B",
        "Ld 6B",
        "Ld 6B",
        "Ld 6B",
        "Ld 6B",
        "Ld 6B",
        "Ld 7A",
        "Ld 7A",
        "Ld 7A",
        "Ld 7A",
        "Ld 7A",
        "Ld 7A",
        "Ld 7A",
        "Ld 7A",
        "Ld 7A",
        "Ld 7B",
        "Ld 7B",
        "Ld 7B",
        "Ld 7B",
        "Ld 7B",
        "Ld 7B",
        "Ld 7B",
        "Ld 7B",
        "Ld 7B",
        "Ld 8A",
        "Ld 8A",
        "Ld 8A",
        "Ld 8A",
        "Ld 8A",
        "Ld 8A",
        "Ld 8A",
        "Ld 8A",
        "Ld 8A",
        "Ld 8B",
        "Ld 8B",
        "Ld 8B",
        "Ld 8B",
        "Ld 8B",
        "Ld 8B",
        "Ld 8B",
        "Ld 8B",
        "Ld 8B",
        "Ld 9A",
        "Ld 9A",
        "Ld 9A",
        "Ld 9A",
        "Ld 9A",
        "Ld 9A",
        "Ld 9A",
        "Ld 9A",
        "Ld 9A",
        "Ld 9B",
        "Ld 9B",
        "Ld 9B",
        "Ld 9B",
        "Ld 9B",
        "Ld 9B",
        "Ld 9B",
        "Ld 9B",
        "Ld 9B",
        "Ld 10A",
        "Ld 10A",
        "Ld 10A",
        "Ld 10A",
        "Ld 10A",
        "Ld 10A",
        "Ld 10A",
        "Ld 10A",
        "Ld 10A",
        "Ld 10B",
        "Ld 10B",
        "Ld 10B",
        "Ld 10B",
        "Ld 10B",
        "Ld 10B",
        "Ld 10B",
        "Ld 10B",
        "Ld 10B",
        "Ld 11A",
        "Ld 11A",
        "Ld 11A",
        "Ld 11A",
        "Ld 11A",
        "Ld 11A",
        "Ld 11A",
        "Ld 11A",
        "Ld 11A",
        "Ld 11B",
        "Ld 11B",
        "Ld 11B",
        "Ld 11B",
        "Ld 11B",
        "Ld 11B",
        "Ld 11B",
        "Ld 11B",
        "Ld 11B",
        "Ld 12A",
        "Ld 12A",
        "Ld 12A",
        "Ld 12A",
        "Ld 12A",
        "Ld 12A",
        "Ld 12A",
        "Ld 12A",
        "Ld 12A",
        "Ld 12B",
        "Ld 12B",
        "Ld 12B",
        "Ld 12B",
        "Ld 12B",
        "Ld 12B",
        "Ld 12B",
        "Ld 12B",
        "Ld 12B"
    )
)


// Builds the planet map for a birth chart: each planet's degree, sign, nakshatra, pada,
// D9 house and aspects. Only filled when tropical_flag is "N".
fun getPlanetsDict(
    dob: Date,
    latitude: String,
    longitude: String,
    offset: String,
    tropical_flag: String,
    node_flag: Boolean
): ArrayList<HashMap<String, HashMap<String, String>>> {
    val result = SyreRel()
    // The chart is requested as D1 with the ascendant as reference and the NORTH layout. The
    // node_flag from the caller is passed through unchanged.
    val divisional_chart: Models.DetailsModel =
        result.getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            "D1",
            SyreRel.ChartType.NORTH,
            false,
            node_flag,
            dob,
            latitude,
            longitude,
            offset
        )
    // Only the sun's entry uses this map; every later body gets a new HashMap. Reusing one map
    // would make every list element point at the same inner map, so all would show the last body
    // written.
    val planets = HashMap<String, String>()
    // Each element is a one-entry map from a lower-case body name to its fields. Insertion order
    // is sun, moon, mars, mercury, jupiter, venus, saturn, rahu, ketu, lagna. The list stays empty
    // unless tropical_flag is "N".
    val finalResultArray = ArrayList<HashMap<String, HashMap<String, String>>>()
    val sunPlanet = HashMap<String, HashMap<String, String>>()
    val moonPlanet = HashMap<String, HashMap<String, String>>()
    val marsPlanet = HashMap<String, HashMap<String, String>>()
    val mercPlanet = HashMap<String, HashMap<String, String>>()
    val jupPlanet = HashMap<String, HashMap<String, String>>()
    val venusPlanet = HashMap<String, HashMap<String, String>>()
    val saturnPlanet = HashMap<String, HashMap<String, String>>()
    val rahuPlanet = HashMap<String, HashMap<String, String>>()
    val ketuPlanet = HashMap<String, HashMap<String, String>>()
    val lagnaPlanet = HashMap<String, HashMap<String, String>>()
    // Set only inside the "N" branch; when that branch is skipped it stays null and nothing reads
    // it.
    var nature_flag: String? = null

    // Planet numbers: 0 sun, 1 moon, 2 mercury, 3 venus, 4 mars, 5 jupiter, 6 saturn, 10 rahu
    val sun_degree = getPlanetFullDegree(0, dob, offset)[0]
    // Each call returns an array, and only its first element is kept as the full degree. All later
    // sign, nakshatra, pada and D9 values derive from these numbers.
    val moon_degree = getPlanetFullDegree(1, dob, offset)[0]
    val mars_degree = getPlanetFullDegree(4, dob, offset)[0]
    val mercury_deg = getPlanetFullDegree(2, dob, offset)[0]
    val jupiter_deg = getPlanetFullDegree(5, dob, offset)[0]
    val venus_deg = getPlanetFullDegree(3, dob, offset)[0]
    val saturn_deg = getPlanetFullDegree(6, dob, offset)[0]
    val rahu_deg = getPlanetFullDegree(10, dob, offset)[0]
    val lagna_degree = getPlanetFullDegree(0, dob, offset)[0]
    // In this function the D1 chart from getChart is read only here, to fill the retrograde flags
    // for mars, mercury, jupiter, venus and saturn.
    val retro_planets = retroPlanet(divisional_chart)

    // The match is exact and case-sensitive, so "n" or any other value skips every step below and
    // returns the empty list. The degrees above are still computed in that case.
    if (tropical_flag == "N") {
        val sun_sign = getSignNumberFromFullDegree(sun_degree)
        val sun_nak_id = getNakshatraName(sun_degree)
        val sun_degree_value = planetDegree(sun_degree)
        val sun_pada = pada_calculation(sun_degree)

        val moon_sign = getSignNumberFromFullDegree(moon_degree)
        val moon_nak_id = getNakshatraName(moon_degree)
        val moon_degree_value = planetDegree(moon_degree)
        val moon_pada = pada_calculation(moon_degree)

        val mars_sign = getSignNumberFromFullDegree(mars_degree)
        val mars_nak_id = getNakshatraName(mars_degree)
        val mars_degree_value = planetDegree(mars_degree)
        val mars_pada = pada_calculation(mars_degree)

        val mercury_sign = getSignNumberFromFullDegree(mercury_deg)
        val merc_nak_id = getNakshatraName(mercury_deg)
        val mercury_degree_value = planetDegree(mercury_deg)
        val merc_pada = pada_calculation(mercury_deg)

        val jupiter_sign = getSignNumberFromFullDegree(jupiter_deg)
        val jupiter_nak_id = getNakshatraName(jupiter_deg)
        val jupiter_degree_value = planetDegree(jupiter_deg)
        val jupiter_pada = pada_calculation(jupiter_deg)

        val venus_sign = getSignNumberFromFullDegree(venus_deg)
        val venus_nak_id = getNakshatraName(venus_deg)
        val venus_degree_value = planetDegree(venus_deg)
        val venus_pada = pada_calculation(venus_deg)

        val saturn_sign = getSignNumberFromFullDegree(saturn_deg)
        val saturn_nak_id = getNakshatraName(saturn_deg)
        val saturn_degree_value = planetDegree(saturn_deg)
        val saturn_pada = pada_calculation(saturn_deg)

        val rahu_sign = getSignNumberFromFullDegree(rahu_deg)
        val rahu_nak_id = getNakshatraName(rahu_deg)
        val rahu_degree_value = planetDegree(rahu_deg)
        val rahu_pada = pada_calculation(rahu_deg)

        // Ketu lies opposite Rahu
        var ketu_degree = rahu_deg + 180
        // Worked example: rahu at 250 gives 430, which wraps to 70. Rahu below 180 gives a sum
        // under 360 and needs no wrap.
        if (ketu_degree > 360) {
            ketu_degree %= 360
        }

        // These are var only by declaration; nothing below reassigns them, so they behave like the
        // val results for the other bodies.
        var ketu_sign = getSignNumberFromFullDegree(ketu_degree)
        var ketu_nak_id = getNakshatraName(ketu_degree)
        var ketu_degree_value = planetDegree(ketu_degree)
        var ketu_pada = pada_calculation(ketu_degree)

        val lagna_sign = getSignNumberFromFullDegree(lagna_degree)
        val lagna_nak_id = getNakshatraName(lagna_degree)
        val lagna_degree_value = planetDegree(lagna_degree)
        val lagna_pada = pada_calculation(lagna_degree)

        // signs[x - 1] expects a sign number from 1 to 12. A 0 would throw
        // IndexOutOfBoundsException. If the returned map has no "HouseNo", the cast yields null
        // and the d9 field later holds the text "null". A non-String value there throws
        // ClassCastException.
        val sun_house = Vargahelper().getDegreeVargaRashi("D9", sun_degree_value, sun_sign, signs[sun_sign - 1])["HouseNo"] as String?
        val moon_house = Vargahelper().getDegreeVargaRashi("D9", moon_degree_value, moon_sign, signs[moon_sign - 1])["HouseNo"] as String?
        val mars_house = Vargahelper().getDegreeVargaRashi("D9", mars_degree_value, mars_sign, signs[mars_sign - 1])["HouseNo"] as String?
        val mercury_house = Vargahelper().getDegreeVargaRashi("D9", mercury_degree_value, mercury_sign, signs[mercury_sign - 1])["HouseNo"] as String?
        val jupiter_house = Vargahelper().getDegreeVargaRashi("D9", jupiter_degree_value, jupiter_sign, signs[jupiter_sign - 1])["HouseNo"] as String?
        val venus_house = Vargahelper().getDegreeVargaRashi("D9", venus_degree_value, venus_sign, signs[venus_sign - 1])["HouseNo"] as String?
        val saturn_house = Vargahelper().getDegreeVargaRashi("D9", saturn_degree_value, saturn_sign, signs[saturn_sign - 1])["HouseNo"] as String?
        val rahu_house = Vargahelper().getDegreeVargaRashi("D9", rahu_degree_value, rahu_sign, signs[rahu_sign - 1])["HouseNo"] as String?
        val ketu_house = Vargahelper().getDegreeVargaRashi("D9", ketu_degree_value, ketu_sign, signs[ketu_sign - 1])["HouseNo"] as String?
        val lagna_house = Vargahelper().getDegreeVargaRashi("D9", lagna_degree_value, lagna_sign, signs[lagna_sign - 1])["HouseNo"] as String?




        println(":// lagna degree $lagna_degree")
        println(":// lagna degree $lagna_sign")
        println(":// lagna degree $lagna_degree_value")

        // The lists hold the house counts used as aspects: 7 for every body, plus 4 and 8 for
        // mars, 5 and 9 for jupiter, rahu and ketu, and 3 and 10 for saturn. Lagna gets no aspects
        // and stores an empty string.
        val sun_aspects = findingHousesNeed(sun_sign, listOf(7))
        val moon_aspects = findingHousesNeed(moon_sign, listOf(7))
        val mars_aspects = findingHousesNeed(mars_sign, listOf(4, 7, 8))
        val mercury_aspects = findingHousesNeed(mercury_sign, listOf(7))
        val jupiter_aspects = findingHousesNeed(jupiter_sign, listOf(5, 7, 9))
        val venus_aspects = findingHousesNeed(venus_sign, listOf(7))
        val saturn_aspects = findingHousesNeed(saturn_sign, listOf(3, 7, 10))
        val rahu_aspects = findingHousesNeed(rahu_sign, listOf(5, 7, 9))
        val ketu_aspects = findingHousesNeed(ketu_sign, listOf(5, 7, 9))


        val pakshaIden = tithi_details(sun_degree, moon_degree)
        val tithi_id = pakshaIden["id"]
        // The tithi id must be present and numeric. A missing "id" throws NullPointerException,
        // and non-digits throw NumberFormatException. Ids 1 to 15 give "B" and anything from 16 up
        // gives "M". Only the moon's entry uses this flag; the other bodies have fixed flags.
        nature_flag = if (tithi_id!!.toInt() < 16) "B" else "M"
        // A planet missing from retro_planets falls back to "0". Sun, moon and lagna are always
        // written as "+", and rahu and ketu as "-", whatever the chart says.
        var mercuryRetro1: String = retro_planets["mercury"] ?: "0"
        var venusRetro1: String = retro_planets["venus"] ?: "0"
        var marsRetro1: String = retro_planets["mars"] ?: "0"
        var jupiterRetro1: String = retro_planets["jupiter"] ?: "0"
        var saturnRetro1: String = retro_planets["saturn"] ?: "0"
        planets["degree"] = sun_degree.toString()
        planets["position"] = sun_sign.toString()
        // Only the position of the nakshatra result is stored, as text; the name itself is not
        // kept in the map.
        planets["nak_id"] = sun_nak_id.position.toString()
        planets["degree_value"] = sun_degree_value.toString()
        planets["d9"] = sun_house.toString()
        planets["aspects"] = sun_aspects.toString()
        // pada goes in as returned, with no toString, so pada_calculation must already give a
        // String for this to compile.
        planets["pada"] = sun_pada
        planets["retro_value"] = "+"
        // order_key is this list's own order (sun 0, moon 1, mars 2, mercury 3, jupiter 4, venus
        // 5, saturn 6, rahu 7, ketu 8, lagna 12). It is not the planet number passed to
        // getPlanetFullDegree, where mars is 4 and mercury is 2.
        planets["order_key"] = "0"
        // The sun's nature_flag is fixed at "M" and does not follow the tithi result used for the
        // moon.
        planets["nature_flag"] = "M"
        // The dasa_period values across the nine bodies add up to 120 (6+10+7+17+16+20+19+18+7).
        // Changing one without another changes that total. Lagna carries "0", so it adds nothing.
        planets["dasa_period"] = "6"
        sunPlanet["sun"] = planets
        finalResultArray.add(sunPlanet)
        val planets_1 = HashMap<String, String>()
        planets_1["degree"] = moon_degree.toString()
        planets_1["position"] = moon_sign.toString()
        planets_1["nak_id"] = moon_nak_id.position.toString()
        planets_1["degree_value"] = moon_degree_value.toString()
        planets_1["d9"] = moon_house.toString()
        planets_1["aspects"] = moon_aspects.toString()
        planets_1["pada"] = moon_pada
        planets_1["retro_value"] = "+"
        planets_1["order_key"] = "1"
        // The moon's flag is the only one taken from the tithi computed above: "B" for ids below
        // 16, otherwise "M".
        planets_1["nature_flag"] = nature_flag
        planets_1["dasa_period"] = "10"
        moonPlanet["moon"] = planets_1
        finalResultArray.add(moonPlanet)



        val planets_2 = HashMap<String, String>()
        planets_2["degree"] = mars_degree.toString()
        planets_2["position"] = mars_sign.toString()
        planets_2["nak_id"] = mars_nak_id.position.toString()
        planets_2["degree_value"] = mars_degree_value.toString()
        planets_2["d9"] = mars_house.toString()
        planets_2["aspects"] = mars_aspects.toString()
        planets_2["pada"] = mars_pada
        planets_2["retro_value"] = marsRetro1
        planets_2["order_key"] = "2"
        planets_2["nature_flag"] = "M"
        planets_2["dasa_period"] = "7"
        marsPlanet["mars"] = planets_2
        finalResultArray.add(marsPlanet)


        val planets_3 = HashMap<String, String>()
        planets_3["degree"] = mercury_deg.toString()
        planets_3["position"] = mercury_sign.toString()
        planets_3["nak_id"] = merc_nak_id.position.toString()
        planets_3["degree_value"] = mercury_degree_value.toString()
        planets_3["d9"] = mercury_house.toString()
        planets_3["aspects"] = mercury_aspects.toString()
        planets_3["pada"] = merc_pada
        planets_3["retro_value"] = mercuryRetro1
        planets_3["order_key"] = "3"
        planets_3["nature_flag"] = "B"
        planets_3["dasa_period"] = "17"
        mercPlanet["mercury"] = planets_3
        finalResultArray.add(mercPlanet)


        val planets_4 = HashMap<String, String>()
        planets_4["degree"] = jupiter_deg.toString()
        planets_4["position"] = jupiter_sign.toString()
        planets_4["nak_id"] = jupiter_nak_id.position.toString()
        planets_4["degree_value"] = jupiter_degree_value.toString()
        planets_4["d9"] = jupiter_house.toString()
        planets_4["aspects"] = jupiter_aspects.toString()
        planets_4["pada"] = jupiter_pada
        planets_4["retro_value"] = jupiterRetro1
        planets_4["order_key"] = "4"
        planets_4["nature_flag"] = "B"
        planets_4["dasa_period"] = "16"
        jupPlanet["jupiter"] = planets_4
        finalResultArray.add(jupPlanet)


        val planets_5 = HashMap<String, String>()
        planets_5["degree"] = venus_deg.toString()
        planets_5["position"] = venus_sign.toString()
        planets_5["nak_id"] = venus_nak_id.position.toString()
        planets_5["degree_value"] = venus_degree_value.toString()
        planets_5["d9"] = venus_house.toString()
        planets_5["aspects"] = venus_aspects.toString()
        planets_5["pada"] = venus_pada
        planets_5["retro_value"] = venusRetro1
        planets_5["order_key"] = "5"
        planets_5["nature_flag"] = "B"
        planets_5["dasa_period"] = "20"
        venusPlanet["venus"] = planets_5
        finalResultArray.add(venusPlanet)


        val planets_6 = HashMap<String, String>()
        planets_6["degree"] = saturn_deg.toString()
        planets_6["position"] = saturn_sign.toString()
        planets_6["nak_id"] = saturn_nak_id.position.toString()
        planets_6["degree_value"] = saturn_degree_value.toString()
        planets_6["d9"] = saturn_house.toString()
        planets_6["aspects"] = saturn_aspects.toString()
        planets_6["pada"] = saturn_pada
        planets_6["retro_value"] = saturnRetro1
        planets_6["order_key"] = "6"
        planets_6["nature_flag"] = "M"
        planets_6["dasa_period"] = "19"
        saturnPlanet["saturn"] = planets_6
        finalResultArray.add(saturnPlanet)

        val planets_7 = HashMap<String, String>()
        planets_7["degree"] = rahu_deg.toString()
        planets_7["position"] = rahu_sign.toString()
        planets_7["nak_id"] = rahu_nak_id.position.toString()
        planets_7["degree_value"] = rahu_degree_value.toString()
        planets_7["d9"] = rahu_house.toString()
        planets_7["aspects"] = rahu_aspects.toString()
        planets_7["pada"] = rahu_pada
        // Rahu and ketu are always written with "-" here and never consult retro_planets.
        planets_7["retro_value"] = "-"
        planets_7["order_key"] = "7"
        planets_7["nature_flag"] = "M"
        planets_7["dasa_period"] = "18"
        rahuPlanet["rahu"] = planets_7
        finalResultArray.add(rahuPlanet)


        val planets_8 = HashMap<String, String>()
        planets_8["degree"] = ketu_degree.toString()
        planets_8["position"] = ketu_sign.toString()
        planets_8["nak_id"] = ketu_nak_id.position.toString()
        planets_8["degree_value"] = ketu_degree_value.toString()
        planets_8["d9"] = ketu_house.toString()
        planets_8["aspects"] = ketu_aspects.toString()
        planets_8["pada"] = ketu_pada
        planets_8["retro_value"] = "-"
        planets_8["order_key"] = "8"
        planets_8["nature_flag"] = "M"
        planets_8["dasa_period"] = "7"
        ketuPlanet["ketu"] = planets_8
        finalResultArray.add(ketuPlanet)

        val planets_9 = HashMap<String, String>()
        planets_9["degree"] = lagna_degree.toString()
        planets_9["position"] = lagna_sign.toString()
        planets_9["nak_id"] = lagna_nak_id.position.toString()
        planets_9["degree_value"] = lagna_degree_value.toString()
        planets_9["d9"] = lagna_house.toString()
        // Lagna's aspects field is an empty string rather than a list rendering, so readers must
        // accept both forms.
        planets_9["aspects"] = ""
        planets_9["pada"] = lagna_pada
        planets_9["retro_value"] = "+"
        // Lagna's order_key jumps to 12, leaving 9 to 11 unused in this list.
        planets_9["order_key"] = "12"
        // Lagna is the only entry with nature_flag "S"; all others use "M" or "B".
        planets_9["nature_flag"] = "S"
        planets_9["dasa_period"] = "0"
        lagnaPlanet["lagna"] = planets_9
        finalResultArray.add(lagnaPlanet)

        // This prints the whole list to standard output on every call that reaches the "N" branch.
        println(":// planet map $finalResultArray")
    }

    // Callers get an empty list, not null, when tropical_flag is anything but "N".
    return finalResultArray
}
