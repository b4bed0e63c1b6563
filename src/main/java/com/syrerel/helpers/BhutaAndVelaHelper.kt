/*
 * Splits a day-long window that starts at sunrise into back-to-back timed slots and returns them
 * as lists of string maps, either as element phases or as 90-minute vela segments. getData sets
 * the window. It moves the shared calendar to the sunrise that SunRiseSunSet gives for the place,
 * or leaves it at dateTime if that step throws. It then derives the weekday and sets endTime one
 * calendar day later. Next it builds that weekday's ten-entry bhuta sequence and the seven-entry
 * vela cycle, and hands one of them to bhutasList or velaList. Both builders read and advance the
 * shared calendar and endTime fields, and bhutasList reads b_context, so getData must run first;
 * calling a builder again continues from where the last walk stopped.
 */
package com.syrerel.helpers

import android.content.Context
import com.syrerel.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BhutaAndVelaHelper {

    /**
     * End of the window, one calendar day after its start; the list builders stop adding slots
     * once calendar has moved past it.
     */
    var endTime = Calendar.getInstance()
    /**
     * Moving cursor shared by all methods: getData sets it to the window start, and each list
     * builder advances it by one slot per entry, so it finishes at or beyond endTime.
     */
    val calendar = Calendar.getInstance()
    /**
     * Weekday index, Sunday 0 to Saturday 6. If the sunrise step throws it is taken from dateTime
     * instead.
     */
    var dayNumber=0
    /**
     * Set by getData and used by bhutasList to match list entries against the same string
     * resources getData used to build them.
     */
    lateinit var b_context:Context


    /**
     * Returns the slots for the window that begins at the sunrise SunRiseSunSet computes from
     * dateTime, latitude, longitude and locationOffset. A type equal to exactly "Bhuta" selects
     * the element list; any other value, including a different letter case, selects the vela list.
     */
    fun getData(
        context: Context,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        type:String
    ): ArrayList<HashMap<String, String>>
    {
        b_context=context
        var returnList: ArrayList<HashMap<String, String>> = ArrayList()
        // Starting point if the sunrise calculation throws. In that case the window and weekday
        // are built from dateTime.
        calendar.time=dateTime
        // Holds a single map keyed by the weekday number as text; only index 0 is ever read.
        val array = ArrayList<HashMap<String, ArrayList<String>>>()
        // Seven-entry cycle indexed 0 to 6, which velaList starts reading at dayNumber.
        val vilaArray = ArrayList<String>()

        /*------------Sun Rise Time Calculation-----------------------*/

        try {
            // If get or reading its result throws, control passes to the catch while calendar
            // still holds dateTime.
            val calculator = SunRiseSunSet()
            val location = calculator.get(
                dateTime, latitude, longitude, locationOffset
            )
            val sunRiseTime= location.riseTime
            println("===> sunRiseTime1 $sunRiseTime")

            calendar.time=sunRiseTime

                // The weekday comes from the sunrise instant, not from dateTime. Locale.ENGLISH
                // keeps the formatted name matching the English cases below whatever the device
                // language is.
                var simpleDateformat:SimpleDateFormat =  SimpleDateFormat("EEEE", Locale.ENGLISH)
            val SMonth=simpleDateformat.format(calendar.time)

                when (SMonth.lowercase(Locale.ROOT)) {
                    "monday" -> {
                        dayNumber = 1
                    }
                    "tuesday" -> {
                        dayNumber = 2
                    }
                    "wednesday" -> {
                        dayNumber = 3
                    }

                    "thursday" -> {
                        dayNumber = 4
                    }
                    "friday" -> {
                        dayNumber = 5
                    }
                    "saturday" -> {
                        dayNumber = 6
                    }
                    "sunday" -> {
                        dayNumber = 0
                    }
                    else -> {
                        dayNumber = 0
                    }
                }

            // Adding one Calendar.DATE keeps the same clock time on the next day, so the window
            // spans one calendar day from sunrise.
            endTime.time= calendar.time
            endTime.add(Calendar.DATE,1)

        } catch (e: Exception) {
            e.printStackTrace()
            // Calendar.DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so subtracting 1 gives the
            // same 0 to 6 numbering as the name match above. Calendar holds dateTime here if get
            // threw, and holds the sunrise if a later step threw.
            dayNumber = calendar.get(Calendar.DAY_OF_WEEK) - 1
            endTime.time = calendar.time
            endTime.add(Calendar.DATE,1)
        }
        /*------------Sun Rise Time Calculation End-----------------------*/


        for (i in 0..6) {
            when (i) {
                0 -> {
                    vilaArray.add("Tamas")
                }
                1 -> {
                    vilaArray.add("Sattva")
                }
                2 -> {
                    vilaArray.add("Rajas")
                }
                3 -> {
                    vilaArray.add("Tamas")
                }
                4 -> {
                    vilaArray.add("Sattva")
                }
                5 -> {
                    vilaArray.add("Rajas")
                }
                6 -> {
                    vilaArray.add("Tamas")
                }
            }
        }

        /*------Bhutas--------*/
        var hashMapArray:HashMap<String,ArrayList<String>> = HashMap()
            var bhutasArray = ArrayList<String>()
        // Each weekday's ten entries are five elements followed by the same five in reverse. For
        // example, Sunday gives agni, vayu, aakash, prithivi, apas, apas, prithivi, aakash, vayu,
        // agni. Sunday's list equals Tuesday's and Monday's equals Friday's. The map entry is
        // rewritten on every pass with the same growing list object.
        for (i in 1..10)
        {
            if (dayNumber == 0)
            {
                when (i) {
                    1 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    2 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    3 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    4 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    5 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    6 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    7 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    8 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    9 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    10 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                }
                hashMapArray["${dayNumber}"] = bhutasArray
            }
            else if (dayNumber == 1)
            {
                when (i) {
                    1 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    2 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    3 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    4 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    5 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    6 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    7 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    8 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    9 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    10 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                }
                hashMapArray["${dayNumber}"] = bhutasArray
            }
            else if (dayNumber == 2)
            {
                when (i) {
                    1 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    2 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    3 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    4 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    5 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    6 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    7 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    8 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    9 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    10 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                }

                hashMapArray["${dayNumber}"] = bhutasArray
            }
            else if (dayNumber == 3)
            {

                when (i) {
                    1 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    2 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    3 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    4 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    5 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    6 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    7 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    8 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    9 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    10 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                }
                hashMapArray["${dayNumber}"] = bhutasArray
            }
            else if (dayNumber == 4)
            {
                when (i) {
                    1 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    2 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    3 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    4 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    5 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    6 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    7 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    8 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    9 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    10 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                }
                hashMapArray["${dayNumber}"] = bhutasArray
            }
            else if (dayNumber == 5)
            {
                when (i) {
                    1 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    2 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    3 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    4 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    5 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    6 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    7 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    8 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    9 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    10 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                }
                hashMapArray["${dayNumber}"] = bhutasArray
            }
            else if (dayNumber == 6)
            {
                when (i) {
                    1 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                    2 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    3 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    4 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    5 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    6 -> {
                        bhutasArray.add(context.getString(R.string.str_agni_))
                    }
                    7 -> {
                        bhutasArray.add(context.getString(R.string.str_apas_))
                    }
                    8 -> {
                        bhutasArray.add(context.getString(R.string.str_prithivi_))
                    }
                    9 -> {
                        bhutasArray.add(context.getString(R.string.str_aakash_))
                    }
                    10 -> {
                        bhutasArray.add(context.getString(R.string.str_vayu_))
                    }
                }
                hashMapArray["${dayNumber}"] = bhutasArray

            }
        }
        array.add(hashMapArray)

        // dayNumber is always 0 to 6 by this point, so exactly one branch fetches the list just
        // stored under that key; the !! relies on that.
        if (type=="Bhuta"){
            var bhutasArray = ArrayList<String>()

            if (dayNumber==0)
            {
                bhutasArray=array[0]["0"]!!
            }
            else if (dayNumber==1)
            {
                bhutasArray=array[0]["1"]!!
            }
            else if (dayNumber==2)
            {
                bhutasArray=array[0]["2"]!!
            }
            else if (dayNumber==3)
            {
                bhutasArray=array[0]["3"]!!
            }
            else if (dayNumber==4)
            {
                bhutasArray=array[0]["4"]!!
            }
            else if (dayNumber==5)
            {
                bhutasArray=array[0]["5"]!!
            }
            else if (dayNumber==6)
            {
                bhutasArray=array[0]["6"]!!
            }
            println("list ===> $bhutasArray")

            returnList = bhutasList(bhutasArray)
        }
        else{
            returnList = velaList(dayNumber,vilaArray)
        }

        return returnList
    }


    /**
     * Emits one map per element slot with StartTime and EndTime as Date.toString() text and Bhuta
     * as the element name plus a rising or falling label. Durations are agni 18, vayu 24, aakash
     * 30, prithivi 6 and apas 12 minutes, so each half of the list covers 90 minutes and a full
     * pass of ten covers 180. Every entry must equal one of those five resource strings, because
     * only a match advances calendar.
     */
    fun bhutasList(list: ArrayList<String>): ArrayList<HashMap<String, String>>
    {
        val returnList = ArrayList<HashMap<String, String>>()

        var i = 0
        // Only the slot start is checked, so the last slot may end after endTime. For a 24-hour
        // window, eight passes of 180 minutes give 80 slots ending exactly on endTime, and the
        // equal case then adds an 81st slot starting there.
        loop@ while (endTime.time.compareTo(calendar.time) >= 0)
        {
            val map = HashMap<String, String>()
            val steps = list[i]
            // The start is recorded before calendar is advanced, so each slot begins where the
            // previous one ended.
            map.put("StartTime",calendar.time.toString())
            if (steps == b_context.getString(R.string.str_agni_))
            {
                calendar.add(Calendar.MINUTE,18)
                println("Bhuta == >Agni")
                println("endTime == >${calendar.time}")
            }
            else if (steps == b_context.getString(R.string.str_vayu_))
            {
                calendar.add(Calendar.MINUTE,24)
                println("Bhuta == >Vayu")
                println("endTime == >${calendar.time}")
            }
            else if (steps == b_context.getString(R.string.str_aakash_))
            {
                calendar.add(Calendar.MINUTE,30)
                println("Bhuta == >Aakash")
                println("endTime == >${calendar.time}")
            }
            else if (steps == b_context.getString(R.string.str_prithivi_))
            {
                calendar.add(Calendar.MINUTE,6)
                println("Bhuta == >Prithvi")
                println("endTime == >${calendar.time}")
            }
            else if (steps == b_context.getString(R.string.str_apas_))
            {
                calendar.add(Calendar.MINUTE,12)
                println("Bhuta == >Apas")
                println("endTime == >${calendar.time}")
            }

            // Inside the loop body this local shadows the endTime field; the loop condition still
            // reads the field.
            val endTime = calendar.time
            // Indexes 0 to 4 are the first half of the ten-entry list, the forward run of the five
            // elements.
            if (i<=4){
                map.put("Bhuta",steps + " - " + b_context.getString(R.string.str_rising))
            }
            else{
                map.put("Bhuta",steps + " - " + b_context.getString(R.string.str_falling))
            }

            map.put("EndTime", endTime.toString())
            returnList.add(map)
            i++

            if (i == 10)
            {
                // Restarts the same ten-entry sequence, so the rising and falling pattern repeats
                // until the window is filled.
                i = 0
            }
        }
        println("returnList ===> $returnList")
        return returnList
    }

    /**
     * Emits consecutive 90-minute slots with StartTime, EndTime and Vela, reading velaList from
     * index dayNumber and wrapping after index 6. Example: dayNumber 2 gives Rajas, Tamas, Sattva,
     * Rajas, Tamas, then Tamas again from index 0. The dayNumber parameter shadows the field of
     * the same name.
     */
    fun velaList(dayNumber: Int, velaList: ArrayList<String>): ArrayList<HashMap<String, String>>
    {
        val returnList = ArrayList<HashMap<String, String>>()

        var i = dayNumber
        // As in bhutasList, only the start is checked: a 24-hour window yields 16 slots ending
        // exactly on endTime, plus a 17th starting at it.
        loop@ while (endTime.time.compareTo(calendar.time) >= 0)
        {
            val map = HashMap<String, String>()
            val steps = velaList[i]
            map.put("StartTime",calendar.time.toString())

            // Every vela slot has the same fixed length, unlike the element slots, and the
            // advanced cursor becomes this slot's end and the next slot's start.
            calendar.add(Calendar.MINUTE,90)
            println("endTime == >${calendar.time}")
            map.put("EndTime", calendar.time.toString())
            map.put("Vela",steps)

            returnList.add(map)
            i++

            if (i == 7)
            {
                i = 0
            }
        }
        println("returnList ===> $returnList")
        return returnList
    }
}
