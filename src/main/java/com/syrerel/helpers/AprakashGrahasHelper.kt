/*
 * Derives five points from the Sun's full longitude as a chain, each from the one before. Dhuma is
 * Sun + 133.3333°, Vyatipata is 360 − Dhuma, Parivesha is Vyatipata + 180°, IndraChap is 360 −
 * Parivesha, and UpaKetu is IndraChap + 16.66667°. For each point, calculateData appends an item
 * with its sign, in-sign degree text, nakshatra, nakshatra number, lord and pada to one shared
 * model, which getData returns. The Sun and Moon longitudes are fetched when the helper is
 * constructed, so calculateData should be called once per instance; a second call appends five
 * more items.
 */
package com.syrerel.helpers

import com.syrerel.models.Models.AprakashGrahasModel
import com.syrerel.models.Models.AprakashGrahasModel.ItemModel
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getPada
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.toDM
import java.util.Date
import kotlin.math.ceil

class AprakashGrahasHelper(private val birthDateTime : Date, private val latitude : String,
                           private val longitude : String, private val locationOffset : String) {

    /**
     * Takes the first element of what getPlanetFullDegree returns; it is an internal var, so code
     * in the module may overwrite it before calculateData runs.
     */
    internal var sunFullDegree : Double = getPlanetFullDegree(0, birthDateTime, locationOffset)[0]
    internal var moonFullDegree : Double = getPlanetFullDegree(1, birthDateTime, locationOffset)[0]

    /**
     * Created once per helper and returned as is by getData, so its items list reflects every
     * calculateData call made so far.
     */
    private val models = AprakashGrahasModel()

    fun getData(): AprakashGrahasModel {
        return models
    }

    fun calculateData():AprakashGrahasHelper{
        // Worked example with the Sun at 300°: 433.3333 wraps to 73.3333, and 73.3333 / 30 = 2.44,
        // which ceil turns into 3, Gemini.
        var timeDegree = sunFullDegree + 133.3333
        // Only values above 360 are wrapped, so exactly 360 stays 360 and maps to sign 12.
        if (timeDegree > 360) {
            timeDegree -= 360
        }
        var itemSign = timeDegree / 30
        // Ceiling makes the sign 1-based, but a degree that is an exact multiple of 30 falls into
        // the lower sign: 30.0 gives 1 (Aries), and 0.0 gives 0, which getSignName turns into an
        // empty string.
        itemSign = ceil(itemSign)
        val signNumber = itemSign.toInt()
        val sign = getSignName(signNumber)
        var nakName = getNakshatraName(timeDegree)
        var resultNake = nakName.nakshatra
        var nakNumber = nakName.position
        var degree = timeDegree
        models.items.add(ItemModel("Dhuma", sign, showDegeree(degree), resultNake,
            nakNumber.toString(), nakshatraLord(nakNumber.toString()), getPada(degree).toInt()))
        // Mirrors the point around 0°; from the example, 73.3333 becomes 286.6667, and ceil(9.56)
        // = 10 gives Capricorn.
        timeDegree = 360.0 - timeDegree

        if (timeDegree < 0) {
            timeDegree += 360
        }
        itemSign = timeDegree / 30
        itemSign = ceil(itemSign)
        val signNumber2 = itemSign.toInt()
        val item2Sign = getSignName(signNumber2)
        nakName = getNakshatraName(timeDegree)
        resultNake = nakName.nakshatra
        nakNumber = nakName.position
        degree = timeDegree
        models.items.add(
            ItemModel(
                "Vyatipata",
                item2Sign,
                showDegeree(degree), resultNake, nakNumber.toString(),
                nakshatraLord(nakNumber.toString()), getPada(degree).toInt()
            )
        )
        // Moves to the opposite point; 286.6667 + 180 = 466.6667 wraps to 106.6667, which is sign
        // 4, Cancer.
        timeDegree += 180
        if (timeDegree > 360) {
            timeDegree -= 360
        }
        itemSign = timeDegree / 30
        itemSign = ceil(itemSign)
        val signNumber3 = itemSign.toInt()
        val item3Sign = getSignName(signNumber3)
        nakName = getNakshatraName(timeDegree)
        resultNake = nakName.nakshatra
        nakNumber = nakName.position
        degree = timeDegree
        models.items.add(
            ItemModel(
                "Parivesha",
                item3Sign,
                showDegeree(degree), resultNake, nakNumber.toString(),
                nakshatraLord(nakNumber.toString()), getPada(degree).toInt()
            )
        )
        // Mirrors again; 360 − 106.6667 = 253.3333, which is sign 9.
        timeDegree = 360.0 - timeDegree
        if (timeDegree < 0) {
            timeDegree += 360
        }
        itemSign = timeDegree / 30
        itemSign = ceil(itemSign)
        val signNumber4 = itemSign.toInt()
        val item4Sign = getSignName(signNumber4)
        nakName = getNakshatraName(timeDegree)
        resultNake = nakName.nakshatra
        nakNumber = nakName.position
        degree = timeDegree
        models.items.add(
            ItemModel(
                "IndraChap",
                item4Sign,
                showDegeree(degree), resultNake, nakNumber.toString(),
                nakshatraLord(nakNumber.toString()), getPada(degree).toInt()
            )
        )
        // From the example, 253.3333 + 16.66667 = 269.99997, just under the 270° boundary, so ceil
        // gives 9 and the sign stays Sagittarus; points this close to a 30° boundary depend on the
        // rounding of these constants.
        timeDegree = timeDegree + 16.66667
        if (timeDegree > 360) {
            timeDegree -= 360
        }
        itemSign = timeDegree / 30
        itemSign = ceil(itemSign)
        val signNumber5 = itemSign.toInt()
        val item5Sign = getSignName(signNumber5)
        nakName = getNakshatraName(timeDegree)
        resultNake = nakName.nakshatra
        nakNumber = nakName.position
        degree = timeDegree
        models.items.add(
            ItemModel(
                "UpaKetu",
                item5Sign,
                showDegeree(degree), resultNake, nakNumber.toString(),
                nakshatraLord(nakNumber.toString()), getPada(degree).toInt()
            )
        )

        return this
    }

    /**
     * Maps 1 to 12 to sign names in zodiac order; any other number, including the 0 produced for a
     * degree of exactly 0, returns an empty string.
     */
    private fun getSignName(signNumber: Int): String {
        var sign = ""
        when (signNumber) {
            1 -> {
                sign = "Aries"
            }
            2 -> {
                sign = "Taurus"
            }
            3 -> {
                sign = "Gemini"
            }
            4 -> {
                sign = "Cancer"
            }
            5 -> {
                sign = "Leo"
            }
            6 -> {
                sign = "Virgo"
            }
            7 -> {
                sign = "Libra"
            }
            8 -> {
                sign = "Scorpio"
            }
            9 -> {
                sign = "Sagittarus"
            }
            10 -> {
                sign = "Capricorn"
            }
            11 -> {
                sign = "Aquarius"
            }
            12 -> {
                sign = "Pisces"
            }
        }
        return sign
    }

    /**
     * Ids 1 to 27 cycle through nine lords, so id n gets the lord of ((n − 1) mod 9) + 1; for
     * example, 10 and 19 both give Ketu. Ids are matched as exact strings, and anything else
     * returns an empty string.
     */
    fun nakshatraLord(id: String): String {
        return when (id) {
            "1" -> {
                "Ketu"
            }
            "2" -> {
                "Venus"
            }
            "3" -> {
                "Sun"
            }
            "4" -> {
                "Moon"
            }
            "5" -> {
                "Mars"
            }
            "6" -> {
                "Rahu"
            }
            "7" -> {
                "Jupiter"
            }
            "8" -> {
                "Saturn"
            }
            "9" -> {
                "Mercury"
            }
            "10" -> {
                "Ketu"
            }
            "11" -> {
                "Venus"
            }
            "12" -> {
                "Sun"
            }
            "13" -> {
                "Moon"
            }
            "14" -> {
                "Mars"
            }
            "15" -> {
                "Rahu"
            }
            "16" -> {
                "Jupiter"
            }
            "17" -> {
                "Saturn"
            }
            "18" -> {
                "Mercury"
            }
            "19" -> {
                "Ketu"
            }
            "20" -> {
                "Venus"
            }
            "21" -> {
                "Sun"
            }
            "22" -> {
                "Moon"
            }
            "23" -> {
                "Mars"
            }
            "24" -> {
                "Rahu"
            }
            "25" -> {
                "Jupiter"
            }
            "26" -> {
                "Saturn"
            }
            "27" -> {
                "Mercury"
            }
            else -> ""
        }
    }

    /**
     * Reduces a full longitude to its degree inside the sign found by getSignNumberFromFullDegree
     * and formats it with toDM; the intermediate values are also printed to standard output on
     * every call.
     */
    fun showDegeree(fulldegree : Double): String {
        val houseNo = getSignNumberFromFullDegree(fulldegree)
        val normalDegree = getNormalDegree(fulldegree, houseNo)
        println(":// aprakash houseNo $houseNo")
        println(":// aprakash fulldegree $fulldegree")
        println(":// aprakash normalDegree $normalDegree")
        println(":// aprakash showDegeree ${toDM(normalDegree)}")
        println(":// aprakash ---------- ")

        return toDM(normalDegree)
    }
}
