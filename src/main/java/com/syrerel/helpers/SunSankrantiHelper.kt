/*
 * Lists the coming sign changes of the planet with id 0 ("Sun" in planetMap) after transitTime,
 * with a forecast for each one. getSignsData walks 13 consecutive sign periods through SignsUtils,
 * moving currentCalendar past each end time, and writes a row only for periods 1 to 12. Each row
 * holds the formatted start time, a result text, a karana and ten karana attributes. The result
 * text compares the nakshatra of planet 1 at the period start with its nakshatra at profileDate.
 * Call calculateData or getSignsData before getData, because rows are added in place to
 * sankrantiModels.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.SignsUtils
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getPanchangTithiModels
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getTithiId
import com.syrerel.utils.toDM
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * latitude, longitude, locationOffset and timeFormat go to SignsUtils, and locationOffset also to
 * the degree lookups for each period. profileDate and profileLocOffset are read only once, for the
 * fixed birth nakshatra.
 */
class SunSankrantiHelper (
    private val transitTime: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val timeFormat: String,
    private val meanOrTrueNode:Boolean,
    private val selectedPlanet: String = "",
    private val profileLocOffset: String,
    private val profileDate: Date,
    private val loadMore : Boolean = false) {
    /**
     * Filled in place by getSignsData. Only viewChartIndex is replaced on each run, so running it
     * again on the same instance adds more rows and headers.
     */
    private var sankrantiModels = Models.SankrantiModel()
    private val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * Search cursor. It starts at transitTime and then jumps past the end of each sign period that
     * is found.
     */
    private var currentCalendar: Calendar = Calendar.getInstance()

    /**
     * The loop runs over planetList, and planetMap turns each name into the id sent to SignsUtils.
     * Both hold only "Sun" with id 0.
     */
    private var planetList = listOf("Sun")
    private var planetMap = mapOf("Sun" to 0)
    private var countList = mapOf(0 to 15)
    /**
     * Replaced by each getNamePhaseOfNakshtra call with that call's 27-item nakshatra cycle.
     */
    private var sankraNaksList = ArrayList<Int>()
    private var KaranaList = ArrayList<HashMap<String, ArrayList<String>>>()


    /**
     * Returns the live model, which stays empty until calculateData or getSignsData has run.
     */
    fun getData(): Models.SankrantiModel {
        return sankrantiModels
    }

    /**
     * Only IllegalArgumentException is caught. A ParseException from a sysStartTime string that
     * does not fit the "yyyy-MM-dd HH:mm:ss" pattern reaches the caller.
     */
    @Throws(ParseException::class)
    fun getSignsData() {
        try {

            // This nakshatra of planet 1 at profileDate uses profileLocOffset, not locationOffset.
            // It stays the same for every row.
            val balance_data_result = getNakshatraName(getPlanetFullDegree(1, profileDate, profileLocOffset)[0] as Double)
            var b_naksId = balance_data_result.position
            currentCalendar.time = transitTime

            // The transit date is saved so that each matching planet restarts its search on that
            // day.
            val year = currentCalendar.get(Calendar.YEAR)
            val month = currentCalendar.get(Calendar.MONTH)
            val day = currentCalendar.get(Calendar.DAY_OF_MONTH)

            // Set to a single "0" entry on each run. No row adds to it.
            sankrantiModels.details.viewChartIndex= ArrayList()
            sankrantiModels.details.viewChartIndex.add("0")

            for (planet in planetList) {
                val planetId: Int
                var prevEndTimeStamp: Date? = null
                // selectedPlanet is tested with contains, so any string that includes "Sun", such
                // as "Sun,Moon", selects it. An empty string selects every planet in planetList.
                if (selectedPlanet.isNullOrEmpty() || selectedPlanet.contains(planet)) {
                    // Only the date fields are reset, so the time of day is taken from wherever
                    // the cursor is at this point.
                    currentCalendar.set(Calendar.YEAR, year)
                    currentCalendar.set(Calendar.MONTH, month)
                    currentCalendar.set(Calendar.DAY_OF_MONTH, day)
                    println(":// calendar year ${currentCalendar.getTime()}")
                    planetId = planetMap[planet]!!

                    val nutils= NakshatraUtils(latitude, longitude, locationOffset, timeFormat)

                    // There are 13 passes. Pass 0 finds the period that already holds the start
                    // time, so only passes 1 to 12 produce rows, which gives 12 rows per planet.
                    for (i in 0..12) {
                        println(":// nakshatra helper time before ${currentCalendar.getTime()}")
                        val signUtils = SignsUtils(latitude, longitude, locationOffset, timeFormat)
                        var nakshatra : SignsUtils.Nakshatra
                            // The first search passes false. Every later search, which starts just
                            // past a found end time, passes true.
                            if (prevEndTimeStamp == null) {
                                nakshatra = signUtils.getSignWithStartAndEndTimeForPlanet(planetId, currentCalendar.getTime(), false,planet)
                            }else {
                                nakshatra = signUtils.getSignWithStartAndEndTimeForPlanet(planetId, currentCalendar.getTime(), true,planet)
                            }
                            val nakshatraModel = NakshatraUtils.Nakshatra(nakshatra.id, nakshatra.name, nakshatra.startTime, nakshatra.sysStartTime,
                                nakshatra.endTime, nakshatra.sysEndTime, null, nakshatra.startTimestamp, nakshatra.endTimestamp,
                                planet, startTimeMillisSec = nakshatra.startTimeMillisSec)
                            // Moving the cursor to the end time makes the next pass search from
                            // the close of this period.
                            prevEndTimeStamp =  nakshatraModel.endTimestamp
                            currentCalendar.time = prevEndTimeStamp
                             println(":// sign data calendar time ${currentCalendar.getTime()}")
                             println(":// sign data ${currentCalendar}")
                             println(":// sign data nextStartTimeStamp  ${prevEndTimeStamp}")

                              val startCalendar = Calendar.getInstance()
                              startCalendar.time = nakshatraModel.startTimestamp
                              // This is the degree of planet 1 at the start of the period, using
                              // locationOffset. The nakshatra position found from it is the
                              // starting point of the cycle in getNamePhaseOfNakshtra.
                              var sign_planet_moon_full = getPlanetFullDegree(1, startCalendar.time, locationOffset)[0] as Double
                              var c_naksId1 = getNakshatraName(sign_planet_moon_full).position
                              // One extra hour puts the next search after the boundary instead of
                              // exactly on it.
                              currentCalendar.add(Calendar.HOUR, 1)

                              // This skips pass 0, whose period started before transitTime.
                              if (i > 0) {

                                  val listItem: ArrayList<String> = arrayListOf<String>()

                                  val sankrati_time_diff = nakshatra.sysStartTime
                                  val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                  val output = SimpleDateFormat("MMM dd yyyy (EEEE), hh:mm a")
                                  val birthCalendar = Calendar.getInstance()
                                  currentCalendar.timeZone =  TimeZone.getTimeZone("UTC")
                                  birthCalendar.time = formatter.parse(nakshatra.sysStartTime)
                                  val birthCapsuleDate = Calendar.getInstance()
                                  birthCapsuleDate.time = formatter.parse(nakshatra.sysStartTime)


                                  // 1. Sankranthi Date Time
                                  listItem.add(output.format(formatter.parse(sankrati_time_diff)))

                                  // The position of the birth nakshatra in the cycle that starts
                                  // at c_naksId1 picks the result text.
                                  listItem.add(getNamePhaseOfNakshtra(c_naksId1, b_naksId))
                                 // 2. Karana
                                    val sign_planet_sun_full = getPlanetFullDegree(0, nakshatraModel.startTimestamp!!, locationOffset)[0] as Double
                                    val sign_planet_moon_tithi = getPlanetFullDegree(1, nakshatraModel.startTimestamp!!, locationOffset)[0] as Double
                                    // The tithi is found from the two degrees at the period start.
                                    // Its model supplies the first and last karana to choose from.
                                    var returnresult = getPanchangTithiModels()[getTithiId(sign_planet_moon_tithi, sign_planet_sun_full)] as Models.PanchangTithiModel

                                    // The moon minus sun difference is brought into 0 to 360. For
                                    // example, with moon at 10° and sun at 350°, the moon becomes
                                    // 370° and the difference is 20°.
                                    if (sign_planet_moon_full<sign_planet_sun_full){
                                        sign_planet_moon_full += 360
                                    }
                                    var show_diff = sign_planet_moon_full - sign_planet_sun_full
                                    if (show_diff < 0){
                                        show_diff += 360
                                    }
                                    // This is how far the difference has moved into its current
                                    // 12° span. For 20°, that is 8°, which leaves (12 − 8) × 100 /
                                    // 12 ≈ 33.3%.
                                    var rest_parts = show_diff % 12.0f
                                    // percentage of the current 12° span still remaining
                                    var dividePercent = (12 - rest_parts)*100/12


                                    println("rest_parts ==> ${rest_parts}")
                                    val karana: String
                                    // If at least half the span is left, the tithi is in its first
                                    // half and gets firstKarana. In the 33.3% example lastKarana
                                    // is used, and a difference of 60° leaves 100%, which gives
                                    // firstKarana.
                                    if (dividePercent >= 50){
                                        karana = returnresult.firstKarana
                                        returnresult.firstPlanet
                                    }else{
                                        karana = returnresult.lastKarana
                                        returnresult.lastPlanet
                                    }
                                    listItem.add(karana)
                                    // This adds ten values in header order from Condition to
                                    // Vessel, making a 13-column row. If the karana name is not
                                    // matched, nothing is added and the row has only 3 columns.
                                    listItem.addAll(karanaListValues(karana))
                                     println(":// c_naksId ${c_naksId1}")
                                    println(":// SankrantiName ${getNamePhaseOfNakshtra(c_naksId1, b_naksId)}")

                                    // viewChartDateIndex grows in step with items, one start-time
                                    // entry per row.
                                    sankrantiModels.details.items.add(listItem)
                                    var viewIterateDate = ArrayList<String>()
                                    viewIterateDate.add(nakshatraModel.sysStartTime)
                                    sankrantiModels.details.viewChartDateIndex.add(viewIterateDate)

                                      println(":// addedmodels nakshatraModel ${nakshatraModel}")

                                }

                    }

                  // These 13 headers are added once for each selected planet, after all its rows.
                  // They match the row layout of date, result, karana and then the ten attributes.
                  sankrantiModels.details.header.add("Saṅkrānti Date")
                  sankrantiModels.details.header.add("Result")
                  sankrantiModels.details.header.add("Karana")
                  sankrantiModels.details.header.add("Condition")
                  sankrantiModels.details.header.add("Vehicle")
                  sankrantiModels.details.header.add("Clothing")
                  sankrantiModels.details.header.add("Weapon")
                  sankrantiModels.details.header.add("Food")
                  sankrantiModels.details.header.add("Paste")
                  sankrantiModels.details.header.add("Caste")
                  sankrantiModels.details.header.add("Flower")
                  sankrantiModels.details.header.add("Age")
                  sankrantiModels.details.header.add("Vessel")
                }
            }

        } catch (e: IllegalArgumentException) {
            // The model keeps the rows added before the exception.
            e.printStackTrace()
        }
    }

    /**
     * Returns the quotient and remainder as strings. The quotient is rounded up only when
     * flag_round equals "ceil". The remainder uses floorMod on both values truncated to Int, so
     * units below 1 become 0 and make floorMod throw ArithmeticException. Example: differ 25.5 and
     * units 12 with floor rounding give ["2", "1"].
     */
    private fun parts_to_units(differ:Float ,units: Float, flag_round:String ="Ceil"): ArrayList<String>  {
        val result = ArrayList<String>()
        var quotient = (if(flag_round == "ceil") Math.ceil(differ.toDouble()/units) else Math.floor(differ.toDouble()/units)).toInt()
        var remainder = Math.floorMod(differ.toInt(),units.toInt())
        result.add(quotient.toString())
        result.add(remainder.toString())
        return result
    }

    /**
     * Names are matched ignoring case against 11 karanas. Each one gives ten values in the column
     * order from Condition to Vessel. Any other name returns an empty list.
     */
    private fun karanaListValues(karana:String):ArrayList<String> {
        var listValues = ArrayList<String>()
        if (karana.equals("Bava",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Sitting")
            listValues.add("Lion")
            listValues.add("White")
            listValues.add("Gun")
            listValues.add("Rice")
            listValues.add("Deer musk")
            listValues.add("Gods")
            listValues.add("Indian Laurel")
            listValues.add("Infant")
            listValues.add("Gold")

        }else if (karana.equals("Balava",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Sitting")
            listValues.add("Tiger")
            listValues.add("Yellow")
            listValues.add("Mace")
            listValues.add("Rice Pudding")
            listValues.add("Kumkum")
            listValues.add("Spirits")
            listValues.add("Jasmine")
            listValues.add("Child")
            listValues.add("Silver")

        }else if (karana.equals("Kaulava",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Standing")
            listValues.add("Boar")
            listValues.add("Green")
            listValues.add("Sword")
            listValues.add("Alms")
            listValues.add("Sandalwood")
            listValues.add("Snakes")
            listValues.add("Spanish cherry")
            listValues.add("Maiden")
            listValues.add("Copper")

        }else if (karana.equals("Taitila",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Sleeping")
            listValues.add("Donkey")
            listValues.add("Reddish brown")
            listValues.add("Staff")
            listValues.add("Cooked food")
            listValues.add("Clay")
            listValues.add("Birds")
            listValues.add("Crew pine")
            listValues.add("Young woman")
            listValues.add("Iron")

        }else if (karana.equals("Gara",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Sitting")
            listValues.add("Elephant")
            listValues.add("Red")
            listValues.add("Bow")
            listValues.add("Milk")
            listValues.add("Bezoar")
            listValues.add("Domestic animals")
            listValues.add("Stone apple fruit flowers")
            listValues.add("Adult")
            listValues.add("Lead")

        }else if (karana.equals("Vanija",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Sitting")
            listValues.add("Buffalo")
            listValues.add("Black")
            listValues.add("Lance")
            listValues.add("Yogurt")
            listValues.add("Lac")
            listValues.add("Deer")
            listValues.add("Crown flower")
            listValues.add("Mature")
            listValues.add("Tin")

        }else if (karana.equals("Vishti",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Sitting")
            listValues.add("Buffalo")
            listValues.add("Black")
            listValues.add("Lance")
            listValues.add("Yogurt")
            listValues.add("Lac")
            listValues.add("Deer")
            listValues.add("Crown flower")
            listValues.add("Mature")
            listValues.add("Tin")

        }else if (karana.equals("Shakuni",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Standing")
            listValues.add("Dog")
            listValues.add("Colorful")
            listValues.add("Net/chain")
            listValues.add("Sugarcane")
            listValues.add("Turmeric")
            listValues.add("Warriors")
            listValues.add("Lotus")
            listValues.add("Barren")
            listValues.add("Stone")

        }else if (karana.equals("Chatuspada",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Sleeping")
            listValues.add("Ram")
            listValues.add("Shawls")
            listValues.add("Elephant goad")
            listValues.add("Honey")
            listValues.add("Antimony")
            listValues.add("Merchants")
            listValues.add("Arabian jasmine")
            listValues.add("Extremely barren")
            listValues.add("Wood")

        }else if (karana.equals("Naga",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Sleeping")
            listValues.add("Bull")
            listValues.add("Nakedness")
            listValues.add("Missile")
            listValues.add("Ghee")
            listValues.add("Aloeswood")
            listValues.add("Servants")
            listValues.add("Rose")
            listValues.add("Desirous of children")
            listValues.add("Clay")

        }else if (karana.equals("Kintughna",ignoreCase = true)){
            listValues = arrayListOf<String>()
            listValues.add("Standing")
            listValues.add("Rooster")
            listValues.add("Dark blue")
            listValues.add("Arrow")
            listValues.add("Sugar")
            listValues.add("Camphor")
            listValues.add("Crossbreeds")
            listValues.add("Hibiscus")
            listValues.add("Ascetic")
            listValues.add("Bamboo")

        }
        // This is empty when no branch matched.
        return listValues;

    }



    /**
     * Expects tn_id and b_naksId in 1..27. The cycle starts one nakshatra before tn_id, and the
     * position of b_naksId in it picks the text. Positions 0–2, 3–8, 9–11, 12–17, 18–20 and 21–26
     * give six bands of sizes 3, 6, 3, 6, 3 and 6, which cover all 27. Example: tn_id 10 gives the
     * list 9, 10, 11, 12, 13, 14 and so on, so b_naksId 14 sits at position 5 and returns the
     * second text.
     */
    private fun getNamePhaseOfNakshtra(tn_id: Int, b_naksId: Int): String {
        var startnaksId = tn_id-1
        sankraNaksList = arrayListOf<Int>()
        var counter = 0

        // Wrapping 0 to 27 and 28 to 1 keeps every id in 1..27. For tn_id 1 the list is 27, 1, 2,
        // …, 26.
        for (i in 0..26){
            if (startnaksId == 0){
                startnaksId = 27
            }else if (startnaksId==28){
                startnaksId = 1
            }
            if ( i== 1){
                println("startnaksId ==> $startnaksId")
            }
            sankraNaksList.add(startnaksId)
            startnaksId++
        }
        println("b_naksId => $b_naksId")
        // The first match returns at once. counter is the index of the match inside the cycle.
        for ((_, chk_naks) in sankraNaksList.withIndex()){
            println("lp $counter => ${sankraNaksList[counter]}")

            if (chk_naks == b_naksId && counter <=2){
                println("chk_naks => $chk_naks")
                return "Travel"
            }
            else if (chk_naks == b_naksId && counter <=8){
                println("chk_naks => $chk_naks")

                return "Happiness and comfot "
            }
            else if (chk_naks == b_naksId && counter <=11){
                println("chk_naks => $chk_naks")

                return "Pain"
            }
            else if (chk_naks == b_naksId && counter <=17){
                println("chk_naks => $chk_naks")

                return "Gains of Clothing"
            }
            else if (chk_naks == b_naksId && counter <=20){
                println("chk_naks => $chk_naks")
                return "Loss Of wealth"
            }
            else if (chk_naks == b_naksId ){
                println("chk_naks => $chk_naks")

                return "Gains of wealth"
            }
            counter++
        }
        // This is reached only when b_naksId is not in the cycle, that is, outside 1..27.
        return  ""
    }

    @Throws(ParseException::class)
    fun calculateData(): SunSankrantiHelper {
        getSignsData()
        return this
    }

    /**
     * Lords repeat every nine ids, so "1", "10" and "19" give the same result. Any other string,
     * including numbers with leading zeros, returns "".
     */
    fun nakshatraLord(id: String): String {
        return when (id) {
            "1", "10", "19" -> "Ketu"
            "2", "11", "20" -> "Venus"
            "3", "12", "21" -> "Sun"
            "4", "13", "22" -> "Moon"
            "5", "14", "23" -> "Mars"
            "6", "15", "24" -> "Rahu"
            "7", "16", "25" -> "Jupiter"
            "8", "17", "26" -> "Saturn"
            "9", "18", "27" -> "Mercury"
            else -> ""
        }
    }

    /**
     * Passes the degree and its sign number from getSignNumberFromFullDegree to getNormalDegree,
     * then formats the result with toDM.
     */
    fun showDegeree(degree : Double): String {
       return toDM(getNormalDegree(degree, getSignNumberFromFullDegree(degree)))
    }

}
