package com.syrerel.utils

import com.syrerel.SyreRelApp
import com.syrerel.R
import com.syrerel.models.Models
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Julian Day Number of the calendar's Gregorian date
fun getJulianDay(cal: Calendar): Int {
    var year = cal.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based.
    var month = cal.get(Calendar.MONTH) + 1
    var day = cal.get(Calendar.DAY_OF_MONTH)
    // Truncation toward zero gives A = -1 for January and February and 0 otherwise, so those two
    // months count as months 11 and 12 of the previous year.
    val A = (month - 14) / 12
    // Integer arithmetic throughout; every division truncates, and the steps rely on that. For 1
    // January 2000: A = -1, 1461*6799/4 = 2483334, 367*11/12 = 336, 3*(6899/100)/4 = 51, so 1 -
    // 32075 + 2483334 + 336 - 51 = 2451545.
    val date = day - 32075 + 1461 * (year + 4800 + A) / 4 + 367 * (month - 2 - A * 12) / 12 - 3 * ((year + 4900 + A) / 100) / 4
    return date
}


/**
 * Maps a localized sign name to 1–12, or to 0 when nothing matches. Aries to Cancer and
 * Sagittarius ignore case; the other signs must match exactly.
 */
fun getSignNumberFromName(signName: String): Int {

    // Every branch throws NullPointerException if SyreRelApp.appContext is null.
    if (SyreRelApp.appContext!!.getString(R.string.str_sign_Aries).equals(signName, ignoreCase = true))
        return 1
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Taurus).equals(signName, ignoreCase = true))
        return 2
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Gemini).equals(signName, ignoreCase = true))
        return 3
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Cancer).equals(signName, ignoreCase = true))
        return 4
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Leo) == signName)
        return 5
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Virgo) == signName)
        return 6
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Libra) == signName)
        return 7
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Scorpio) == signName)
        return 8
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Sagittarius).equals(signName, ignoreCase = true) || signName.contains("Sag"))
        return 9
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Capricorn) == signName)
        return 10
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Aquarius) == signName)
        return 11
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Pisces) == signName)
        return 12

    return 0
}

/**
 * Inverse of getSignNumberFromName; any number outside 1–12 yields an empty string.
 */
fun getSignName(signNumber: Int): String {
    return when (signNumber) {
        1 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Aries)
        2 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Taurus)
        3 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Gemini)
        4 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Cancer)
        5 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Leo)
        6 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Virgo)
        7 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Libra)
        8 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Scorpio)
        9 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Sagittarius)
        10 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Capricorn)
        11 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Aquarius)
        12 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Pisces)
        else -> ""
    }
}

/**
 * Only checkDegree "Y" applies the degree ranges; any other value checks the sign alone. Ranges
 * are half-open, and an upper bound of 31 covers the rest of the sign. Planet names are matched as
 * English literals, and unknown ones give false.
 */
fun isMoolatrikona(planet: String, signNumber: Int, degree: Int, checkDegree: String): Boolean {

    return if (checkDegree == "Y") {
        when (planet) {
            "Saturn" -> {
                signNumber == 11 && degree >= 0 && degree < 21
            }
            "Mercury" -> {
                signNumber == 6 && degree >= 15 && degree < 31
            }
            "Sun" -> {
                // Sun in sign 5 is true for degrees 0–20; degree 21 is false.
                signNumber == 5 && degree >= 0 && degree < 21
            }
            "Ketu" -> {
                signNumber == 12 && degree >= 0 && degree < 31
            }
            "Mars" -> {
                signNumber == 1 && degree >= 0 && degree < 13
            }
            "Moon" -> {
                signNumber == 2 && degree >= 3 && degree < 31
            }
            "Rahu" -> {
                signNumber == 6 && degree >= 0 && degree < 31
            }
            "Venus" -> {
                signNumber == 7 && degree >= 0 && degree < 16
            }
            "Jupiter" -> {
                signNumber == 9 && degree >= 0 && degree < 11
            }
            else -> false
        }
    } else {
        when (planet) {
            "Saturn" -> {
                signNumber == 11
            }
            "Mercury" -> {
                signNumber == 6
            }
            "Sun" -> {
                signNumber == 5
            }
            "Ketu" -> {
                signNumber == 12
            }
            "Mars" -> {
                signNumber == 1
            }
            "Moon" -> {
                signNumber == 2
            }
            "Rahu" -> {
                signNumber == 6
            }
            "Venus" -> {
                signNumber == 7
            }
            "Jupiter" -> {
                signNumber == 9
            }
            else -> false
        }
    }

}

/**
 * Same checkDegree and bound conventions as isMoolatrikona. Where the own sign is also the
 * moolatrikona sign, the range starts near where that one ends, e.g. Sun in 5 from degree 20.
 */
fun isOwnHouse(planet: String, signNumber: Int, degree: Int, checkDegree: String): Boolean {
    return if (checkDegree == "Y") {
        when (planet) {
            "Saturn" -> {
                (signNumber == 10 && degree >= 0 && degree < 31)
                        ||
                        (signNumber == 11 && degree >= 20 && degree < 31)
            }
            "Mercury" -> {
                (signNumber == 6 && degree >= 20 && degree < 31)
                        ||
                        (signNumber == 3 && degree >= 0 && degree < 31)
            }
            "Sun" -> {
                (signNumber == 5 && degree >= 20 && degree < 31)
            }
            "Ketu" -> {
                (signNumber == 8 && degree >= 0 && degree < 31)
            }
            "Mars" -> {
                (signNumber == 1 && degree >= 12 && degree < 31)
                        ||
                        (signNumber == 8 && degree >= 0 && degree < 31)
            }
            "Moon" -> {
                (signNumber == 4 && degree >= 0 && degree < 4)
            }
            "Rahu" -> {
                (signNumber == 11 && degree >= 0 && degree < 31)
            }
            "Venus" -> {
                (signNumber == 2 && degree >= 0 && degree < 31)
                        ||
                        (signNumber == 7 && degree >= 15 && degree < 31)
            }
            "Jupiter" -> {
                ((signNumber == 9 && degree >= 10 && degree < 31)
                        ||
                        (signNumber == 12 && degree >= 0 && degree < 31))
            }
            else -> false
        }
    } else {
        when (planet) {
            "Saturn" -> {
                (signNumber == 10 || signNumber == 11)
            }
            "Mercury" -> {
                (signNumber == 6 || signNumber == 3)
            }
            "Sun" -> {
                signNumber == 5
            }
            "Ketu" -> {
                signNumber == 8
            }
            "Mars" -> {
                (signNumber == 1 || signNumber == 8)
            }
            "Moon" -> {
                (signNumber == 4)
            }
            "Rahu" -> {
                (signNumber == 11)
            }
            "Venus" -> {
                (signNumber == 2 || signNumber == 7)
            }
            "Jupiter" -> {
                (signNumber == 9 || signNumber == 12)
            }
            else -> false
        }
    }
}




// locationOffset is given in seconds
fun Calendar.getLocationBasedCalendar(locationOffset: String): Date = Date(this.timeInMillis - locationOffset.toInt() * 1000)

/**
 * Each of these must be assigned before its first read; an earlier read throws
 * UninitializedPropertyAccessException.
 */
lateinit var planetNames: List<String>
lateinit var signs: List<String>
lateinit var signs_name_first2: List<String>
lateinit var bhutaSigns: List<String>
lateinit var AspectingPlanetsTitle: String
lateinit var AspectingPlanetsTitle_1: String
lateinit var AspectingPlanetsTitle_2: String
lateinit var Title_3: String
lateinit var padaLords: List<String>
lateinit var signsAndLords: List<List<String>>
lateinit var signsAndLordsAdditional: List<List<String>>
lateinit var sanskritYear: List<Models.SanskritYearModel>
lateinit var maleficPlanetsRasi: List<String>
lateinit var WateryRasis: List<String>
lateinit var maleficPlanets: List<String>
lateinit var benficPlanets: List<String>
lateinit var lords: List<Models.LordModel>
lateinit var nakshatraLords: List<Models.NakshatraLord>
lateinit var karakas: List<String>
lateinit var singLords: List<String>
lateinit var panchangYogaModels: List<Models.PanchangYogaModel>


fun getPlanetsImageURL(planetName: String): String {
    // Locale.ROOT keeps lowercasing independent of the device locale, so "Jupiter" always becomes
    // "jupiter".
    return "https://api-host.example/v1/data/images/TransitPlanets/" + planetName.toLowerCase(Locale.ROOT) + ".png"
}

fun getHoraMusicURL(planetName: String): String {
    // Unlike the image URL, the name keeps its case and is not URL-encoded.
    return "http://media-store.example/HoraMantras/" + planetName + ".mp3"
}

fun getNakshatraImageURL(id: String): String {
    return "https://api-host.example/v1/data/images/Nakshatra_Dashboard/" + id + ".png"
}

fun getNakshatraMusicURL(id: String): String {
    return "http://media-store.example/NakshatraMantra/Mantras/" + id + ".mp3"
}


/**
 * Returns a localized element name; names outside the nine planets yield the untranslated "None".
 */
fun getElement(planetName: String): String {

    return when (planetName) {
        "Sun" -> {
            SyreRelApp.appContext!!.getString(R.string.str_agni_)
        }
        "Mars" -> {
            SyreRelApp.appContext!!.getString(R.string.str_agni_)
        }
        "Moon" -> {
            SyreRelApp.appContext!!.getString(R.string.str_apas_)
        }
        "Venus" -> {
            SyreRelApp.appContext!!.getString(R.string.str_apas_)
        }
        "Mercury" -> {
            SyreRelApp.appContext!!.getString(R.string.str_prithivi_)
        }
        "Jupiter" -> {
            SyreRelApp.appContext!!.getString(R.string.str_aakash_)
        }
        "Saturn" -> {
            SyreRelApp.appContext!!.getString(R.string.str_vayu_)
        }
        "Rahu" -> {
            SyreRelApp.appContext!!.getString(R.string.str_vayu_)
        }
        "Ketu" -> {
            SyreRelApp.appContext!!.getString(R.string.str_agni_)
        }
        else -> "None"

    }
}

fun getDosha(planetName: String): String {

    // Rahu and Ketu have no entry here and give "None".
    return when (planetName) {
        "Sun" -> {
            "Pitta"
        }
        "Mars" -> {
            "Pitta"
        }
        "Moon" -> {
            "Kapha"
        }
        "Venus" -> {
            "Kapha"
        }
        "Mercury" -> {
            "Vata"
        }
        "Jupiter" -> {
            "Kapha"
        }
        "Saturn" -> {
            "Vata"
        }
        else -> "None"

    }
}

fun getGuna(planetName: String): String {

    return when (planetName) {
        "Sun" -> {
            "Sattva"
        }
        "Mars" -> {
            "Tamas"
        }
        "Moon" -> {
            "Sattva"
        }
        "Venus" -> {
            "Rajas"
        }
        "Mercury" -> {
            "Triguna"
        }
        "Jupiter" -> {
            "Sattva"
        }
        "Saturn" -> {
            "Tamas"
        }
        else -> "None"

    }
}

fun getChakras(elementName: String): String {

    // Keys are exact, case-sensitive English literals; anything else gives "None".
    return when (elementName) {
        "Agni" -> {
            "Manipura"
        }
        "Apas" -> {
            "Svadhishthana"
        }
        "Vayu" -> {
            "Anahata"
        }
        "Akash" -> {
            "Vishuddha"
        }
        "Prithvi" -> {
            "Muladhara"
        }
        else -> "None"

    }
}
