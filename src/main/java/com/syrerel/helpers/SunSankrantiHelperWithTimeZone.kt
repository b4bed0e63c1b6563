/*
 * Builds a table of Saṅkrānti rows for the Sun at a given latitude and longitude, starting from
 * transitTime, and stores it in data.details. calculateData runs getSignsData, which asks
 * SignUtilsTimeZone for 13 consecutive sign spans. A shared calendar cursor is moved past the end
 * of each span before the next search. A row is recorded for each span after the first. Each row
 * holds the formatted start time, a result phrase from getNamePhaseOfNakshtra, the karana chosen
 * from the elongation at the span start, and ten karana attributes that line up with the header
 * names appended afterwards.
 */
package com.syrerel.helpers

import android.os.Build
import com.syrerel.models.Models
import com.syrerel.utils.NakshatraUtilsTimeZone
import com.syrerel.utils.SignUtilsTimeZone
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getTithiId
import com.syrerel.utils.panchangTithiModels
import com.syrerel.utils.timezoneId_New
import com.syrerel.utils.toDM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import kotlin.math.ceil
import kotlin.math.floor

/**
 * latitude, longitude, locationOffset and timeFormat are passed to SignUtilsTimeZone for every
 * search. profileDate and profileLocOffset fix the reference nakshatra that each result phrase is
 * measured against. selectedPlanet is matched with contains, so an empty value selects every
 * planet.
 */
class SunSankrantiHelperWithTimeZone(
    private val transitTime: Date,
    private val latitude:String,
    private val longitude:String,
    private val locationOffset:String,
    private val timeFormat:String,
    private val meanOrTrueNode:Boolean,
    private val selectedPlanet:String = "",
    private val profileLocOffset:String,
    private val profileDate: Date,
    private val loadMore : Boolean = false
) {

    /**
     * Filled only by getSignsData. Rows, chart dates and headers are appended to it, and nothing
     * here clears them, so a second run on the same instance adds to the earlier output.
     */
    var data = Models.SankrantiModel()
        private set
    private val cal: Calendar = Calendar.getInstance()
    /**
     * Search cursor. It starts at transitTime and is then moved one hour past each span end. Its
     * time zone decides which calendar day the year, month and day fields are read from.
     */
    private var currentCal = Calendar.getInstance()
    private var planets = listOf("Sun")
    /**
     * Maps a planet name to the id passed to getSignWithStartAndEndTimeForPlanet. A name in
     * planets with no entry here would fail the !! lookup below.
     */
    private var planetMap = mapOf("Sun" to 0)
    private var count_list = mapOf(0 to 15)
    /**
     * Rebuilt on every getNamePhaseOfNakshtra call to hold the 27 ids that call searches.
     */
    private var sankraNaksList = ArrayList<Int>()
    private var KaranaList = ArrayList<HashMap<String, ArrayList<String>>>()


    /**
     * Fills data, one row per sign span after the first. Exceptions other than
     * IllegalArgumentException reach the caller, and rows added before a failure stay in data.
     */
    fun getSignsData() {
        try {
            // Reference nakshatra: the position of the body with index 1 (the one labelled moon
            // further down) at the profile date. Every row's result is measured from it.
            val position = getNakshatraName(getPlanetFullDegree(1, profileDate, profileLocOffset)[0]).position
            println("local time in helper"+currentCal.time)

            // On API 26 and later this converts the cursor to the location's zone. Only the zone
            // setting survives the setTime call that follows, but that zone still governs the date
            // fields read below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val timeZone = TimeZone.getTimeZone(timezoneId_New(latitude, longitude, currentCal))
                TimeZone.getTimeZone("UTC")
                val startCalendar = changeTimezoneOfDate(currentCal.time, TimeZone.getDefault(), timeZone)
                currentCal.time = startCalendar.time
                currentCal.timeZone = timeZone
                println("utc time "+currentCal.time)
            }
            currentCal.setTime(transitTime)
            val year = currentCal.get(Calendar.YEAR)
            val month = currentCal.get(Calendar.MONTH)
            val day = currentCal.get(Calendar.DAY_OF_MONTH)

            // The chart index is replaced with a one-element list holding "0" on every run.
            data.details.viewChartIndex =ArrayList<String>()
            data.details.viewChartIndex.add("0")

            for(planet in planets) {
                if (selectedPlanet.isEmpty() || selectedPlanet.contains(planet)) {
                    // Each planet's search restarts on the transitTime date. Only the date fields
                    // are reset, so the time of day is whatever the previous planet's loop left
                    // behind.
                    currentCal.set(Calendar.YEAR, year)
                    currentCal.set(Calendar.MONTH, month)
                    currentCal.set(Calendar.DAY_OF_MONTH, day)

                    val planetId = planetMap.get(planet)!!

                    var nakModel: SignUtilsTimeZone.Nakshatra? = null
                    var prevTime: Date? = null
                    // Thirteen searches give thirteen spans. The first is used only to move the
                    // cursor, so twelve rows are produced.
                    for (i in 0 until 13) {
                        var signUtils = SignUtilsTimeZone(
                            latitude, longitude,locationOffset,timeFormat
                        )
                        // Only the first search can use the zone-aware overload, and only on API
                        // 26 and later. After it, prevTime is non-null, so every later search
                        // takes the else branch.
                        if (prevTime == null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                nakModel = signUtils.getSignWithStartAndEndTimeForPlanet(
                                    planetId, currentCal.time,false,TimeZone.getTimeZone(
                                        timezoneId_New(latitude, longitude, currentCal)),planet
                                )
                            } else {
                                nakModel = signUtils.getSignWithStartAndEndTimeForPlanet(
                                    planetId, currentCal.time,
                                    false,planet
                                )
                            }
                        } else {
                            // Later searches pass true and use the overload without a zone,
                            // starting from the advanced cursor.
                            nakModel = signUtils.getSignWithStartAndEndTimeForPlanet(
                                planetId, currentCal.time,
                                true,planet
                            )
                        }

                        // Converts the sign result into a NakshatraUtilsTimeZone.Nakshatra,
                        // copying the times and timestamps and tagging it with the planet name.
                        // The !! throws if the search returned null.
                        val nakUtils =
                            nakModel!!.let {
                                NakshatraUtilsTimeZone.Nakshatra(
                                    it.id,
                                    it.name,
                                    it.startTime,
                                    it.sysStartTime,
                                    it.endTime,
                                    it.sysEndTime,
                                    null,
                                    it.startTimestamp,
                                    it.endTimestamp, planetName =planet,
                                    startTimeMillisSec = it.startTimeMillisSec
                                )
                            }


                        // The span's end becomes the base for the next search.
                        prevTime = nakUtils.endTimestamp
                        currentCal.time = prevTime
                        // The converted UTC calendar is only printed. The cursor itself is not
                        // changed here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            TimeZone.getTimeZone(timezoneId_New(latitude, longitude, currentCal))
                            val startCalendar = changeTimezoneOfDate(
                                currentCal.time,
                                TimeZone.getDefault(),
                                TimeZone.getTimeZone("UTC")
                            )
                            println("utc time "+startCalendar.time)
                        }

                        // The nakshatra of body 1 at the moment the span starts. It is compared
                        // against the reference position to get the row's result.
                        val tNakstartTimeStamp = nakUtils.startTimestamp
                        var tStCal = Calendar.getInstance()
                        tStCal.time = tNakstartTimeStamp
                        val tNakPlanetFullDegree =
                            getPlanetFullDegree(1, tStCal.time,locationOffset)

                        val tNAkId = (getNakshatraName(tNakPlanetFullDegree[0])).position


                        // Moves the next search start one hour past the end just found, so each
                        // pass begins after the span it has already recorded.
                        currentCal.add(Calendar.HOUR, 1)



                        if (i>0)
                        {
                            var array = ArrayList<String>()
                            // sysStartTime has to match yyyy-MM-dd HH:mm:ss. If it does not, parse
                            // throws ParseException, which is not caught here. Both formatters use
                            // the device's default locale and zone.
                            array.add(
                                SimpleDateFormat(
                                    "MMM dd yyyy (EEEE), hh:mm a"
                                ).format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(nakModel.sysStartTime))
                            )

                            array.add(
                                getNamePhaseOfNakshtra(
                                    tNAkId,
                                    position
                                )
                            )

                            val nStPlanetSunFullDegree =
                                getPlanetFullDegree(0, nakUtils.startTimestamp!!,locationOffset) // sun Start degree
                            val nEnPlanetSunFullDegree =
                                getPlanetFullDegree(1, nakUtils.startTimestamp!!,locationOffset) // moon degree

                            // The tithi index comes from getTithiId using the body-1 degree and
                            // the Sun degree at the span start. It indexes panchangTithiModels,
                            // which supplies that tithi's two karana names.
                            var panTitId =
                                getTithiId(
                                    nEnPlanetSunFullDegree[0],
                                    nStPlanetSunFullDegree[0]
                                )
                            var tModel = panchangTithiModels[panTitId]

                            // Gives the elongation of body 1 ahead of the Sun in the range 0 to
                            // 360. For example, with the Sun at 350 and body 1 at 20, the 20
                            // becomes 380 and zm is 30.
                            var tNakDegree = tNakPlanetFullDegree[0]
                            if (tNakDegree < nStPlanetSunFullDegree[0]) {
                                tNakDegree += 360
                            }
                            var zm = tNakDegree - nStPlanetSunFullDegree[0]
                            if (zm < 0.0) {
                                zm += 360
                            }

                            val degree= 12.toDouble()
                            // per is the percentage of the current 12° span still left. For zm =
                            // 100, 100 % 12 = 4, so per = (12 − 4) × 100 / 12 ≈ 66.7 and the first
                            // karana is chosen. For zm = 105, the remainder is 9, so per = 25 and
                            // the last karana is chosen.
                            var per = (degree - zm%degree.toFloat()) * 100 / degree
                            val karana = if (per >= 50) tModel.firstKarana else tModel.lastKarana
                            array.add(karana)
                            // Adds ten attribute values in header order. An unknown karana adds
                            // none, which leaves the row three columns long.
                            var ss = karanaListValues(karana)

                            array.addAll(ss)

                            // A complete row has 13 entries, one for each header: date, result,
                            // karana, then the ten attributes.
                            data.details.items.add(array)

                            // Chart dates are kept in the same order as the rows, so index n here
                            // belongs to row n.
                            val arrayList = ArrayList<String>()
                            arrayList.add(nakUtils.sysStartTime)
                            data.details.viewChartDateIndex.add(arrayList)
                        }

                    }

                    // The 13 headers are appended once for each processed planet.
                    data.details.header.add("Saṅkrānti Date")
                    data.details.header.add("Result")
                    data.details.header.add("Karana")
                    data.details.header.add("Condition")
                    data.details.header.add("Vehicle")
                    data.details.header.add("Clothing")
                    data.details.header.add("Weapon")
                    data.details.header.add("Food")
                    data.details.header.add("Paste")
                    data.details.header.add("Caste")
                    data.details.header.add("Flower")
                    data.details.header.add("Age")
                    data.details.header.add("Vessel")
                }
            }

        } catch (e: IllegalArgumentException) {

            // Only IllegalArgumentException is swallowed. Rows and headers written before it stay
            // in data.
            e.printStackTrace()
        }
    }

    /**
     * Divides diff by unit, rounding the quotient up when flag_round equals "ceil" ignoring case,
     * and down for any other value. For example, diff 25.5 and unit 12 give ceil(2.125) = 3.
     */
    private fun parts_to_units(diff: Float, unit: Float, flag_round:String="Ceil") :ArrayList<String> {
        var list  =  ArrayList<String>()
        val total = if(flag_round.equals("ceil", ignoreCase = true))(ceil(diff.toDouble() / unit)).toInt() else (floor(diff.toDouble() / unit)).toInt()

        // The remainder uses both values truncated to whole numbers, so diff 25.5 and unit 12 give
        // floorMod(25, 12) = 1. A unit below 1 truncates to 0, and floorMod then throws
        // ArithmeticException.
        val  remainder = Math.floorMod(diff.toInt(), unit.toInt())

        list.add(total.toString())
        list.add(remainder.toString())
        // returns [total, remainder]
        return list
    }

    /**
     * Returns ten values in the header order Condition, Vehicle, Clothing, Weapon, Food, Paste,
     * Caste, Flower, Age, Vessel. Names are compared ignoring case, and an unrecognised name
     * returns an empty list.
     */
    private fun karanaListValues(karana:String):ArrayList<String> {

        var set=ArrayList<String>()

        if(karana.equals("Bava", ignoreCase = true)) {
            set.clear()
            with(set) {
                add("Sitting")
                add("Lion")
                add("White")
                add("Gun")
                add("Rice")
                add("Deer musk")
                add("Gods")
                add("Indian Laurel")
                add("Infant")
                add("Gold")
            }
        }
        else if(karana.equals("Balava", ignoreCase = true)) {
            set.clear()
            with(set) {
                add("Sitting")
                add("Tiger")
                add("Yellow")
                add("Mace")
                add("Rice Pudding")
                add("Kumkum")
                add("Spirits")
                add("Jasmine")
                add("Child")
                add("Silver")
            }

        }else if(karana.equals("Kaulava", ignoreCase = true)){
            set.clear()
            with(set) {
                add("Standing")
                add("Boar")
                add("Green")
                add("Sword")
                add("Alms")
                add("Sandalwood")
                add("Snakes")
                add("Spanish cherry")
                add("Maiden")
                add("Copper")
            }

        }else if(karana.equals("Taitila", ignoreCase = true)){
            set.clear()

            with(set) {
                add("Sleeping")
                add("Donkey")
                add("Reddish brown")
                add("Staff")
                add("Cooked food")
                add("Clay")
                add("Birds")
                add("Crew pine")
                add("Young woman")
                add("Iron")
            }

        }
        else if(karana.equals("Gara", ignoreCase = true)){
            set.clear()
            with(set) {
                add("Sitting")
                add("Elephant")
                add("Red")
                add("Bow")
                add("Milk")
                add("Bezoar")
                add("Domestic animals")
                add("Stone apple fruit flowers")
                add("Adult")
                add("Lead")
            }

        }
        else if(karana.equals("Vanija", ignoreCase = true)){
            set.clear()
            with(set) {
                add("Sitting")
                add("Buffalo")
                add("Black")
                add("Lance")
                add("Yogurt")
                add("Lac")
                add("Deer")
                add("Crown flower")
                add("Mature")
                add("Tin")
            }

        }
        else if(karana.equals("Vishti", ignoreCase = true)){
            set.clear()
            with(set) {
                add("Sitting")
                add("Buffalo")
                add("Black")
                add("Lance")
                add("Yogurt")
                add("Lac")
                add("Deer")
                add("Crown flower")
                add("Mature")
                add("Tin")
            }

        }
        else if(karana.equals("Shakuni", ignoreCase = true)){
            set.clear()
            with(set) {
                add("Standing")
                add("Dog")
                add("Colorful")
                add("Net/chain")
                add("Sugarcane")
                add("Turmeric")
                add("Warriors")
                add("Lotus")
                add("Barren")
                add("Stone")
            }

        }
        else if(karana.equals("Chatuspada", ignoreCase = true)){
            set.clear()

            with(set) {
                add("Sleeping")
                add("Ram")
                add("Shawls")
                add("Elephant goad")
                add("Honey")
                add("Antimony")
                add("Merchants")
                add("Arabian jasmine")
                add("Extremely barren")
                add("Wood")
            }

        }
        else if(karana.equals("Naga", ignoreCase = true)){
            set.clear()

            with(set) {
                add("Sleeping")
                add("Bull")
                add("Nakedness")
                add("Missile")
                add("Ghee")
                add("Aloeswood")
                add("Servants")
                add("Rose")
                add("Desirous of children")
                add("Clay")
            }

        }
        else if(karana.equals("Kintughna", ignoreCase = true)){
            set.clear()
            with(set) {
                add("Standing")
                add("Rooster")
                add("Dark blue")
                add("Arrow")
                add("Sugar")
                add("Camphor")
                add("Crossbreeds")
                add("Hibiscus")
                add("Ascetic")
                add("Bamboo")
            }

        }
        return set
    }


    /**
     * Finds where b_naksId sits in a 27-long cycle that starts at tn_id − 1, and names the result
     * for that band. Both ids are expected to be between 1 and 27. An id the cycle does not
     * contain returns the empty string.
     */
    private fun getNamePhaseOfNakshtra(tn_id: Int,b_naksId: Int):String{

        var tn_id=tn_id
        var phase_naksName =""
        tn_id--
        var i=0

        // 27 nakshatras starting one before tn_id, wrapping around
        sankraNaksList = ArrayList<Int>()
        // Wrapping keeps ids between 1 and 27. For tn_id = 1, the cycle starts at 0, which becomes
        // 27, and the next value, 28, becomes 1.
        while (i!=27){

            if (tn_id==0)
                tn_id=27
            else if(tn_id==28)
                tn_id=1
            sankraNaksList.add(tn_id)
            tn_id++
            i++
        }
        var counterNaks=0;

        // The bands of counterNaks are 0–2, 3–8, 9–11, 12–17, 18–20 and 21–26. For example, with
        // tn_id 5 the list starts 4, 5, 6…, so b_naksId 10 sits at index 6 and gives "Happiness
        // and comfot ".
        for(indexskn in sankraNaksList){
            if (indexskn==b_naksId &&counterNaks<=2) {
                return "Travel"

            }
            else if (indexskn==b_naksId &&counterNaks<=8) {
                return "Happiness and comfot "

            }
            else if (indexskn==b_naksId &&counterNaks<=11) {
                return "Pain"

            }
            else if (indexskn==b_naksId &&counterNaks<=17) {
                return "Gains of Clothing"

            }
            else if (indexskn==b_naksId &&counterNaks<=20) {
                return "Loss Of wealth"

            }
            else if (indexskn==b_naksId ) {
                return "Gains of wealth"

            }
            counterNaks++;
        }
        return  phase_naksName
    }

    /**
     * Runs the full computation and returns this so the call can be chained with reading data.
     */
    fun calculateData(): SunSankrantiHelperWithTimeZone{
        getSignsData()
        return this
    }


    /**
     * Maps a nakshatra id string to its lord. The lords repeat every nine ids, so "14" gives the
     * same lord as "5" (Mars). Any other string gives "".
     */
    fun nakshatraLord(id: String): String {
        when(id)
        {
            "7","16","25" ->{ return "Jupiter"}
            "6","15","24" ->{ return "Rahu"}
            "5","14","23" ->{ return "Mars"}
            "4","13","22" ->{ return "Moon"}
            "3","12","21" ->{ return "Sun"}
            "2","11","20" ->{ return "Venus"}
            "1","10","19" ->{ return "Ketu"}
            "9","18","27" ->{ return "Mercury"}
            "8","17","26" ->{ return "Saturn"}

            else -> {return ""}
        }


    }

    /**
     * Reduces a full 0–360 longitude to a degree within its sign using the sign number from
     * getSignNumberFromFullDegree, then formats it with toDM.
     */
    fun showDegeree(deg: Double): String {

        val deg_bydegree= getNormalDegree(deg,deg.getSignNumberFromFullDegree())


        return toDM(deg_bydegree)

    }


    /**
     * Both offsets are taken at the same instant, so daylight-saving rules are applied as they
     * stand at that moment.
     */
    fun changeTimezoneOfDate(date: Date?, fromTZ: TimeZone, toTZ: TimeZone) : Calendar {


        val cal2 = Calendar.getInstance()
        cal2.time = date


        val timeInMillis = cal2.timeInMillis


        val fromOffset = fromTZ.getOffset(timeInMillis)
        val toOffset = toTZ.getOffset(timeInMillis)


        // shift the instant by the difference between the two zone offsets
        val resultCal = Calendar.getInstance()
        // For example, with fromTZ at +05:30 (19,800,000 ms) and toTZ as UTC (0), the result is
        // 5.5 hours earlier. Read in the default zone, its fields then show the UTC wall-clock
        // time.
        resultCal.timeInMillis = timeInMillis - (fromOffset - toOffset).toLong()
        return resultCal
    }

}
