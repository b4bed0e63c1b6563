/*
 * Builds upcoming-event lists for a set of profiles and returns them as JSON grouped by month and
 * year. Each public getDetail method takes the month, day and time of c_date, places them in the
 * device clock's current year as a cutoff, and sets each profile's birthday (SOLAR) or a computed
 * tithi pravesha or nakshatra time in the current or the next year relative to that cutoff. Two
 * stable sorts, by month-day-time and then by the "MMM yyyy" title, come before a grouping by runs
 * that Gson serializes. getTithiTime reduces one instant to a string map, getPreveshaDateTime
 * matches that map against candidate dates, and getExactTime refines the matched time with a
 * minute-by-minute scan.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getTithiId
import com.syrerel.utils.timezoneId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Has no fields: every method builds its own formatters, calendars and lists, so calls share no
 * state through the instance.
 */
class UpcomingVedicBirthdayHelper {

    /**
     * Projects each profile's birthday onto the year of c_date's month and day. Later birthdays
     * come first, then those not after c_date are moved to next year, and all are grouped by
     * month-year title as JSON. Only "SOLAR" collects items here; any other req_type returns an
     * empty JSON array.
     */
    fun getDetailSolar(req_type:String,profilelistString : String,
                       c_date : String,horaType : Boolean,
                       trueNode : Boolean, outerPlanets : Boolean,
                       ChartFlag : String
    ):String{
        // Gson decodes the whole profile list from JSON text. Every dateOfBirth must match
        // "yyyy-MM-dd HH:mm:ss", or the parses below throw ParseException and the whole call
        // fails.
        var profileList : MutableList<Models.ProfileListModel.Item>? = ArrayList()
        var gsn:Gson = Gson()
        var itemType: Type = object : TypeToken<MutableList<Models.ProfileListModel.Item>>(){}.type
        profileList = gsn.fromJson(profilelistString,itemType)
        println("p_data  ==> $profileList")

        println(c_date)
        val showProfileList : MutableList<Models.UpcomingVedicBirthdayModel> = ArrayList()
        val dateFormater  = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        // Birth dates and c_date are read as wall time in the device's default zone, so the cutoff
        // and the birthday projections are compared in one zone.
        val fullDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sFormater = SimpleDateFormat("MM-dd HH:mm:ss")
        // Produces the display string stored in calendarDisplayDateOfBirth. The sort comparators
        // parse that string back with this same pattern, so changing it here without changing them
        // makes the sorts throw ParseException.
        val titleFormatter = SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
        // Formats calendarDateOfBirth and calendarDateOfBirthEnd as UTC wall time, whatever
        // profile zone titleFormatter holds at the moment.
        val utcFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        utcFormatter.timeZone = TimeZone.getTimeZone("UTC")
        // The cutoff keeps only the month, day and time of c_date. Formatting drops the year,
        // parsing "MM-dd HH:mm:ss" back lands in 1970, and the YEAR field then becomes the device
        // clock's year. Example: c_date "2019-03-10 08:00:00" with the clock in 2024 gives c_Date
        // 2024-03-10 08:00:00 local. A 02-29 value parsed into non-leap 1970 rolls leniently to
        // March 1.
        val  get_date = fullDateFormatter.parse(c_date)
        val p_date = sFormater.format(get_date)
        println("get_date ==>"+p_date)
        val cal_date = Calendar.getInstance()
        cal_date.time  = sFormater.parse(p_date)
        cal_date.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
        val  c_Date = cal_date.time
        println("c_Date ==>"+c_Date)
        // Counts processed profiles so that the last iteration can be recognized, since the second
        // pass below starts from there.
        var loopcount = 0
        if(req_type.equals("SOLAR",true)){
            // The !! throws NullPointerException when the JSON decoded to null. An empty list
            // skips both passes and yields "[]".
            for(i in profileList!!){
                // Each birthday is reduced to month, day and time in the current year, the same
                // way as the cutoff, so both sides of the comparison share year and zone. Example:
                // 1990-07-21 14:30:00 becomes 2024-07-21 14:30:00 when the clock is in 2024.
                val profile_date = sFormater.format(fullDateFormatter.parse(i.dateOfBirth))
                val calendar_profile_date = Calendar.getInstance()
                val orgCalendar_profile_date = Calendar.getInstance()
                orgCalendar_profile_date.time = fullDateFormatter.parse(i.dateOfBirth)
                loopcount++
                calendar_profile_date.time = sFormater.parse(profile_date)
                calendar_profile_date.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                var p_date = calendar_profile_date.time
                var p_data = fullDateFormatter.parse(i.dateOfBirth)
                println("p_date ==>"+ p_date)
                // A birthday strictly later than the cutoff is built here as this year's
                // occurrence. One equal to the cutoff to the second fails this test and is left to
                // the second pass.
                if(p_date.after(c_Date)){
                    println("condition true")
                    val tempCalObj = Calendar.getInstance()
                    val bTempCalObj = Calendar.getInstance()
                    tempCalObj.time = p_data
                    bTempCalObj.time = p_data
                    // The zone is looked up while the calendar still holds the birth instant, so
                    // it reflects the birth date. The second pass looks it up with the next-year
                    // date instead.
                    var timeZoneId = timezoneId(i.latitude,i.longitude,tempCalObj)
                    val timeZone: TimeZone = TimeZone.getTimeZone(timeZoneId)
                    // titleFormatter is shared across profiles, and its zone is overwritten here
                    // for each one. Each display string is formatted right after, so it carries
                    // this profile's zone and abbreviation.
                    titleFormatter.setTimeZone(timeZone)
                    bTempCalObj.setTimeZone(timeZone)
                    tempCalObj.setTimeZone(timeZone)
                    bTempCalObj.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                    tempCalObj.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                    // The month and year formatters keep the device zone, so the title bucket is
                    // computed in that zone while the display string uses the profile's zone.
                    val sMonthFormatter = SimpleDateFormat("MMM");
                    val sYearFormatter = SimpleDateFormat("yyyy");
                    var pUItem = Models.UpcomingVedicBirthdayModel()
                    pUItem.profileId = i.profileId
                    pUItem.profileName = i.profileName
                    val  titleformat = titleFormatter.format(tempCalObj.time)
                    val utcDate = utcFormatter.format(bTempCalObj.time)
                    if(req_type.equals("SOLAR",true)){
                        pUItem.calendarDisplayDateOfBirth = titleformat
                        pUItem.calendarDateOfBirth = utcDate
                        // The bucket title has the form "Mar 2024" in the default locale. The
                        // comparators parse it back with "MMM yyyy", so both sides rely on that
                        // same default locale.
                        val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                        println("monthName ==>$monthYear")
                        pUItem.title = monthYear
                        // The end is one day after the start, so the entry spans the whole
                        // birthday. birthTimeStamp is read from tempCalObj, which this advance
                        // does not touch.
                        bTempCalObj.add(Calendar.DAY_OF_MONTH,1)
                        pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                        pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                        pUItem.isShow = true
                    }else if(req_type.equals("TITHI",true) ||  req_type.equals("VEDIC",true)){
                        val setPreveshaChart =  TithiPraveshaTimeOnlyHelper()
                        if(ChartFlag == "Y"){
                            val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.NORTH, tempCalObj.get(Calendar.YEAR),orgCalendar_profile_date.time, i.latitude, i.longitude, i.locationOffset)
                            println("tithiModel$tithiModel")
                            var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                            tempCalObj.time = p_Veshadate
                            println("o_calendar time "+tempCalObj.time)
                            bTempCalObj.time = p_Veshadate
                            val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                            println("monthName ==>$monthYear")
                            pUItem.title = monthYear
                            val  title = titleFormatter.format(tempCalObj.time)
                            val utcDate = utcFormatter.format(bTempCalObj.time)
                            pUItem.calendarDisplayDateOfBirth = title
                            pUItem.calendarDateOfBirth = utcDate
                            bTempCalObj.add(Calendar.MINUTE,5)
                            pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                            pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                        }else{
                            val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.SOUTH, tempCalObj.get(Calendar.YEAR),orgCalendar_profile_date.time, i.latitude, i.longitude, i.locationOffset)
                            println("tithiModel$tithiModel")
                            var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                            tempCalObj.time = p_Veshadate
                            println("o_calendar time "+tempCalObj.time)
                            bTempCalObj.time = p_Veshadate
                            val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                            println("monthName ==>$monthYear")
                            pUItem.title = monthYear
                            val  title = titleFormatter.format(tempCalObj.time)
                            val utcDate = utcFormatter.format(bTempCalObj.time)
                            pUItem.calendarDisplayDateOfBirth = title
                            pUItem.calendarDateOfBirth = utcDate
                            bTempCalObj.add(Calendar.MINUTE,5)
                            pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                            pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                        }

                    }

                    // This year's birthdays land here in profile order; the sorts below put them
                    // in date order.
                    showProfileList.add(pUItem)
                }

                // After the last profile, birthdays not after c_date are moved to next year
                if(loopcount == profileList!!.size){
                    // This block runs once, on the last profile, with the same cutoff as the
                    // after-test above, so each birthday passes exactly one of the two tests.
                    val  c_Date = cal_date.time
                    println("c_Date ==>"+c_Date)
                    // This inner pass rescans the whole profile list, not just the current
                    // profile. It runs only on the outer loop's final iteration, so its next-year
                    // items are appended after every this-year item.
                    for(j in profileList!!){
                        val new_profile_date = sFormater.format(fullDateFormatter.parse(j.dateOfBirth))
                        val calendar_new_profile_date = Calendar.getInstance()
                        val orgCalendar_new_profile_date = Calendar.getInstance()
                        orgCalendar_new_profile_date.time = fullDateFormatter.parse(j.dateOfBirth)
                        calendar_new_profile_date.time = sFormater.parse(new_profile_date)
                        calendar_new_profile_date.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                        var n_p_date = calendar_new_profile_date.time
                        var n_data = fullDateFormatter.parse(j.dateOfBirth)
                        // Birthdays up to the cutoff are placed in the next year, after those
                        // already added for this year.
                        if(!n_p_date.after(c_Date)){
                            val tempCalObj = Calendar.getInstance()
                            val bTempCalObj = Calendar.getInstance()
                            tempCalObj.time = n_data
                            bTempCalObj.time = n_data
                            // Here the year is set while the calendar is still in the device zone
                            // and then advanced by one, so the zone lookup below sees the
                            // next-year date. Example: a birth at 1990-01-05 10:00:00 with cutoff
                            // 2024-03-10 08:00:00 gives the occurrence 2025-01-05 10:00:00.
                            tempCalObj.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                            bTempCalObj.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                            tempCalObj.add(Calendar.YEAR,1)
                            bTempCalObj.add(Calendar.YEAR,1)
                            var timeZoneId = timezoneId(j.latitude,j.longitude,tempCalObj)
                            val timeZone: TimeZone = TimeZone.getTimeZone(timeZoneId)
                            titleFormatter.setTimeZone(timeZone)
                            bTempCalObj.setTimeZone(timeZone)
                            tempCalObj.setTimeZone(timeZone)
                            val sMonthFormatter = SimpleDateFormat("MMM");
                            val sYearFormatter = SimpleDateFormat("yyyy");
                            var pUItem = Models.UpcomingVedicBirthdayModel()
                            pUItem.profileId = j.profileId
                            pUItem.profileName = j.profileName
                            val   titleformat = titleFormatter.format(tempCalObj.time)
                            val  utcDate = utcFormatter.format(bTempCalObj.time)

                            if(req_type.equals("SOLAR",true)){
                                pUItem.calendarDisplayDateOfBirth = titleformat
                                pUItem.calendarDateOfBirth = utcDate
                                val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                                println("monthName ==>$monthYear")
                                pUItem.title = monthYear
                                bTempCalObj.add(Calendar.DAY_OF_MONTH,1)
                                pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                                pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                                pUItem.isShow = true

                            }else if(req_type.equals("TITHI",true) || req_type.equals("VEDIC",true)){
                                val setPreveshaChart =  TithiPraveshaTimeOnlyHelper()
                                if(ChartFlag == "Y"){
                                    val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.NORTH, tempCalObj.get(Calendar.YEAR),orgCalendar_new_profile_date.time, j.latitude, j.longitude, j.locationOffset)
                                    var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                                    tempCalObj.time = p_Veshadate
                                    bTempCalObj.time = p_Veshadate
                                    val   title = titleFormatter.format(tempCalObj.time)
                                    val   utcDate = utcFormatter.format(bTempCalObj.time)
                                    val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                                    println("monthName ==>$monthYear")
                                    pUItem.title = monthYear
                                    pUItem.calendarDisplayDateOfBirth = title
                                    pUItem.calendarDateOfBirth = utcDate
                                    bTempCalObj.add(Calendar.MINUTE,5)
                                    pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                                    pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()

                                }else{
                                    val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.SOUTH, tempCalObj.get(Calendar.YEAR),orgCalendar_new_profile_date.time, j.latitude, j.longitude, j.locationOffset)
                                    var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                                    tempCalObj.time = p_Veshadate
                                    bTempCalObj.time = p_Veshadate
                                    val   title = titleFormatter.format(tempCalObj.time)
                                    val   utcDate = utcFormatter.format(bTempCalObj.time)
                                    val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                                    println("monthName ==>$monthYear")
                                    pUItem.title = monthYear
                                    pUItem.calendarDisplayDateOfBirth = title
                                    pUItem.calendarDateOfBirth = utcDate
                                    bTempCalObj.add(Calendar.MINUTE,5)
                                    pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                                    pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                                }


                            }
                            showProfileList.add(pUItem)
                        }
                    }
                }
            }
        }



        // Output groups, one per run of equal titles in the sorted list.
        var rArray : MutableList<Models.UpcomingVedicBirthdayReturnModel> = ArrayList()

        // The first group reuses this instance; later groups get a fresh one in the loop below.
        var itemReturn =  Models.UpcomingVedicBirthdayReturnModel()
        if(req_type.equals("VEDIC",true)  || req_type.equals("TITHI",true) || req_type.equals("SOLAR",true)){
            // Sort by day and time first, then by month and year
            showProfileList.sortWith(kotlin.Comparator { o1:Models.UpcomingVedicBirthdayModel,o2:Models.UpcomingVedicBirthdayModel ->
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                // The display string is parsed with its zone abbreviation, reformatted in the
                // device zone without a year, and parsed again into 1970. This order therefore
                // compares month, day and time of day only. Example: a Jan 05 entry of next year
                // sorts before a Mar 12 entry of this year here, and the title sort that follows
                // restores the year order.
                val titleFormatter = SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
                val format = SimpleDateFormat("dd-MM HH:mm:ss")
                val d1 = format.format(titleFormatter.parse(o1.calendarDisplayDateOfBirth))
                val d2 = format.format(titleFormatter.parse(o2.calendarDisplayDateOfBirth))
                val f1: Date = format.parse(d1)
                val f2: Date = format.parse(d2)
                return@Comparator f1.compareTo(f2)

            })

            // sortWith is stable, so this second pass orders by title and keeps the month-day-time
            // order from the first pass among items with equal titles. A title such as "Mar 2024"
            // parses to the first of that month, so titles compare by date rather than
            // alphabetically.
            showProfileList.sortWith(kotlin.Comparator { o1:Models.UpcomingVedicBirthdayModel,o2:Models.UpcomingVedicBirthdayModel ->
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                val titleFormatter = SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
                val format = SimpleDateFormat("MMM yyyy")
                // A title that does not parse under "MMM yyyy" in the default locale throws
                // ParseException out of the sort, and the whole call fails.
                val d1 = format.format(format.parse(o1.title))
                val d2 = format.format(format.parse(o2.title))
                val f1: Date = format.parse(d1)
                val f2: Date = format.parse(d2)
                return@Comparator f1.compareTo(f2)
            })
        }

        // The empty start value never equals a real title, because every title is built from a
        // month and a year, so the first item opens a group. Groups form from adjacent runs, which
        // is why they depend on the title sort above.
        var title : String = ""
        for (p in showProfileList){
            println("entered ShowProfileItem ==>$p")

            if(title != p.title){
                // Only the first group reuses the initial instance. Every later group opens after
                // an item has already been added, so a new instance is created, and the earlier
                // one stays in rArray as it was.
                if(itemReturn.innerItems.size > 0){
                    itemReturn = Models.UpcomingVedicBirthdayReturnModel()
                }
                itemReturn.title = p.title
                val innerData = Models.UpcomingVedicBirthdayReturnModel.InnerItem()
                innerData?.profileId = p.profileId
                innerData?.profileName = p.profileName
                innerData?.calendarDisplayDateOfBirth = p.calendarDisplayDateOfBirth
                innerData?.calendarDateOfBirth = p.calendarDateOfBirth
                innerData?.calendarDateOfBirthEnd = p.calendarDateOfBirthEnd
                // birthTimeStamp holds epoch milliseconds as text and becomes a Double. An empty
                // string maps to 0.0, and non-numeric text throws NumberFormatException. Example:
                // "1720000000000" becomes 1.72E12.
                if(p.birthTimeStamp.length > 0){
                    innerData?.birthTimeStamp = p.birthTimeStamp.toDouble()
                }else{
                    innerData?.birthTimeStamp = 0.toDouble()
                }

                innerData?.isShow = p.isShow
                itemReturn.innerItems.add(innerData)
                // The group is added to rArray as soon as it opens. Later items in its run reach
                // it through the same reference in the else branch.
                rArray.add(itemReturn)
                title = p.title
            }else{
                val innerData = Models.UpcomingVedicBirthdayReturnModel.InnerItem()
                innerData?.profileId = p.profileId
                innerData?.profileName = p.profileName
                innerData?.calendarDisplayDateOfBirth = p.calendarDisplayDateOfBirth
                innerData?.calendarDateOfBirth = p.calendarDateOfBirth
                innerData?.calendarDateOfBirthEnd = p.calendarDateOfBirthEnd
                if(p.birthTimeStamp.length > 0){
                    innerData?.birthTimeStamp = p.birthTimeStamp.toDouble()
                }else{
                    innerData?.birthTimeStamp = 0.toDouble()
                }

                innerData?.isShow = p.isShow
                itemReturn.innerItems.add(innerData)
                title = p.title
            }

        }

        for (k in rArray){
            println("ShowProfileItem ==>title ==> ${k.title}"+"rpItem ==> ${k.innerItems}")

        }

        // An empty item list serializes as "[]".
        var jsonReturn  = Gson().toJson(rArray)
        return jsonReturn
    }

    fun getDetailVedic(req_type:String,profilelistString : String,
                       c_date : String,horaType : Boolean,
                       trueNode : Boolean, outerPlanets : Boolean,
                       ChartFlag : String,
                       pageCount : Int ,r_o_data : ArrayList<Models.ProfileListModel.Item>
    ) : String{

        // Profiles come from r_o_data, already decoded by the caller, and one page of up to ten of
        // them is processed.
        val showProfileList : MutableList<Models.UpcomingVedicBirthdayModel> = ArrayList()
        val dateFormater  = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        val fullDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sFormater = SimpleDateFormat("MM-dd HH:mm:ss")
        val titleFormatter = SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
        val utcFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        utcFormatter.timeZone = TimeZone.getTimeZone("UTC")
        // Same cutoff as getDetailSolar: c_date's month, day and time in the device clock's year.
        val  get_date = fullDateFormatter.parse(c_date)
        val p_date = sFormater.format(get_date)
        println("get_date ==>"+p_date)
        val cal_date = Calendar.getInstance()
        cal_date.time  = sFormater.parse(p_date)
        cal_date.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
        val  c_Date = cal_date.time
        println("c_Date ==>"+c_Date)

        if(req_type.equals("VEDIC",true) ||  req_type.equals("TITHI",true)){
            // Each page holds ten profiles
            var startIndex = (pageCount - 1)
            // Page numbers start at 1: page 1 starts at index 0, page 2 at 10 and page 3 at 20. A
            // pageCount of 0 gives -1, and ArrayList.get(-1) throws IndexOutOfBoundsException.
            if (pageCount>1){
                startIndex = startIndex * 10
            }
            println("r_o_data ==>"+r_o_data.size)
            println("startIndex ==>"+startIndex)
            // If startIndex is at or past the end, the range is empty and the page yields "[]".
            val endIndex = r_o_data.size
            // Counts visited profiles, including any that add no item, and the loop stops after
            // the tenth.
            var counter = 0
            for(i in startIndex..endIndex-1){
                counter++
                fullDateFormatter.timeZone = TimeZone.getDefault()
                // The formatter was just reset to the device zone, because the previous profile's
                // pravesha parse left it in that profile's zone. The birth date has to be read in
                // the same zone as c_Date.
                var profileItemArrayModel = r_o_data.get(i)
                println("Profile Item "+ i + " ==>"+r_o_data.get(i))
                val profile_date = sFormater.format(fullDateFormatter.parse(profileItemArrayModel.dateOfBirth))
                val calendar_profile_date = Calendar.getInstance()
                val orgCalendar_profile_date = Calendar.getInstance()
                orgCalendar_profile_date.time = fullDateFormatter.parse(profileItemArrayModel.dateOfBirth)
                calendar_profile_date.time = sFormater.parse(profile_date)
                calendar_profile_date.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                var p_date = calendar_profile_date.time
                var p_data = fullDateFormatter.parse(profileItemArrayModel.dateOfBirth)
                println("p_date ==>"+ p_date)
                // There are three outcomes. A birthday strictly after the cutoff tries this year's
                // pravesha first, and one strictly before goes straight to next year. An exact
                // match to the second fits neither branch and adds nothing.
                if(p_date.after(c_Date)){
                    val tempCalObj = Calendar.getInstance()
                    val bTempCalObj = Calendar.getInstance()
                    tempCalObj.time = p_data
                    bTempCalObj.time = p_data
                    // The zone is looked up with the birth instant, as in the SOLAR first pass.
                    var timeZoneId = timezoneId(profileItemArrayModel.latitude,profileItemArrayModel.longitude,tempCalObj);
                    val timeZone: TimeZone = TimeZone.getTimeZone(timeZoneId)
                    titleFormatter.setTimeZone(timeZone)
                    bTempCalObj.setTimeZone(timeZone)
                    tempCalObj.setTimeZone(timeZone)
                    bTempCalObj.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                    tempCalObj.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                    val sMonthFormatter = SimpleDateFormat("MMM");
                    val sYearFormatter = SimpleDateFormat("yyyy");
                    val setPreveshaChart =  TithiPraveshaTimeOnlyHelper()
                    // Only the exact string "Y" selects the NORTH chart type. Any other value,
                    // including "y", selects SOUTH, and the handling is otherwise the same.
                    if(ChartFlag == "Y"){
                        // The chart is requested for the year that tempCalObj holds in the profile
                        // zone, with the full original birth instant and the profile's coordinates
                        // and offset. Its praveshaDateTime text is what gets placed on the
                        // calendar.
                        val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.NORTH, tempCalObj.get(Calendar.YEAR),orgCalendar_profile_date.time, profileItemArrayModel.latitude, profileItemArrayModel.longitude, profileItemArrayModel.locationOffset)
                        println("tithiModel$tithiModel")
                        // The pravesha string is read as wall time in the profile's zone. The
                        // next profile resets fullDateFormatter to the device zone.
                        fullDateFormatter.timeZone = timeZone
                        tempCalObj.timeZone = timeZone
                        bTempCalObj.timeZone = timeZone
                        var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)

                        // A pravesha strictly after the cutoff is kept for this year; otherwise
                        // the chart is computed again for the following year.
                        if(p_Veshadate.after(c_Date)){
                            var pUItem = Models.UpcomingVedicBirthdayModel()
                            pUItem.profileId = profileItemArrayModel.profileId
                            pUItem.profileName = profileItemArrayModel.profileName
                            tempCalObj.time = p_Veshadate
                            println("o_calendar time "+tempCalObj.time)
                            bTempCalObj.time = p_Veshadate
                            val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                            println("monthName ==>$monthYear")
                            pUItem.title = monthYear
                            val title = titleFormatter.format(tempCalObj.time)
                            val utcDate = utcFormatter.format(bTempCalObj.time)
                            pUItem.calendarDisplayDateOfBirth = title
                            pUItem.calendarDateOfBirth = utcDate
                            // Pravesha entries span five minutes from the computed moment, unlike
                            // the one-day SOLAR span.
                            bTempCalObj.add(Calendar.MINUTE,5)
                            pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                            pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                            pUItem.isShow = true
                            showProfileList.add(pUItem)
                        }else {
                            // Pravesha already passed this year, use next year's
                            tempCalObj.add(Calendar.YEAR,1)
                            bTempCalObj.add(Calendar.YEAR,1)
                            val setPreveshaChart =  TithiPraveshaTimeOnlyHelper()
                            // The retry passes the incremented year and the same birth instant.
                            // Its result is accepted without being compared to the cutoff again.
                            val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.NORTH, tempCalObj.get(Calendar.YEAR),orgCalendar_profile_date.time, profileItemArrayModel.latitude, profileItemArrayModel.longitude, profileItemArrayModel.locationOffset)
                            println("tithiModel$tithiModel")
                            fullDateFormatter.timeZone = timeZone
                            tempCalObj.timeZone = timeZone
                            bTempCalObj.timeZone = timeZone
                            var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                            var pUItem = Models.UpcomingVedicBirthdayModel()
                            pUItem.profileId = profileItemArrayModel.profileId
                            pUItem.profileName = profileItemArrayModel.profileName
                            tempCalObj.time = p_Veshadate
                            println("o_calendar time "+tempCalObj.time)
                            bTempCalObj.time = p_Veshadate
                            val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                            println("monthName ==>$monthYear")
                            pUItem.title = monthYear
                            val  title = titleFormatter.format(tempCalObj.time)
                            val utcDate = utcFormatter.format(bTempCalObj.time)
                            pUItem.calendarDisplayDateOfBirth = title
                            pUItem.calendarDateOfBirth = utcDate
                            bTempCalObj.add(Calendar.MINUTE,5)
                            pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                            pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                            pUItem.isShow = true
                            showProfileList.add(pUItem)

                        }
                    }else{
                        // Same flow as the NORTH branch above, with the SOUTH chart type.
                        val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.SOUTH, tempCalObj.get(Calendar.YEAR),orgCalendar_profile_date.time, profileItemArrayModel.latitude, profileItemArrayModel.longitude, profileItemArrayModel.locationOffset)
                        println("tithiModel$tithiModel")
                        fullDateFormatter.timeZone = timeZone
                        tempCalObj.timeZone = timeZone
                        bTempCalObj.timeZone = timeZone
                        var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)

                        if(p_Veshadate.after(c_Date)){
                            var pUItem = Models.UpcomingVedicBirthdayModel()
                            pUItem.profileId = profileItemArrayModel.profileId
                            pUItem.profileName = profileItemArrayModel.profileName
                            tempCalObj.time = p_Veshadate
                            println("o_calendar time "+tempCalObj.time)
                            bTempCalObj.time = p_Veshadate
                            val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                            println("monthName ==>$monthYear")
                            pUItem.title = monthYear
                            val  title = titleFormatter.format(tempCalObj.time)
                            val utcDate = utcFormatter.format(bTempCalObj.time)
                            pUItem.calendarDisplayDateOfBirth = title
                            pUItem.calendarDateOfBirth = utcDate
                            bTempCalObj.add(Calendar.MINUTE,5)
                            pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                            pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                            pUItem.isShow = true
                            showProfileList.add(pUItem)
                        }else {
                            // Pravesha already passed this year, use next year's
                            tempCalObj.add(Calendar.YEAR,1)
                            bTempCalObj.add(Calendar.YEAR,1)
                            val setPreveshaChart =  TithiPraveshaTimeOnlyHelper()
                            val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.SOUTH, tempCalObj.get(Calendar.YEAR),orgCalendar_profile_date.time, profileItemArrayModel.latitude, profileItemArrayModel.longitude, profileItemArrayModel.locationOffset)
                            println("tithiModel$tithiModel")
                            fullDateFormatter.timeZone = timeZone
                            tempCalObj.timeZone = timeZone
                            bTempCalObj.timeZone = timeZone
                            var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                            var pUItem = Models.UpcomingVedicBirthdayModel()
                            pUItem.profileId = profileItemArrayModel.profileId
                            pUItem.profileName = profileItemArrayModel.profileName
                            tempCalObj.time = p_Veshadate
                            println("o_calendar time "+tempCalObj.time)
                            bTempCalObj.time = p_Veshadate
                            val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                            println("monthName ==>$monthYear")
                            pUItem.title = monthYear
                            val  title = titleFormatter.format(tempCalObj.time)
                            val utcDate = utcFormatter.format(bTempCalObj.time)
                            pUItem.calendarDisplayDateOfBirth = title
                            pUItem.calendarDateOfBirth = utcDate
                            bTempCalObj.add(Calendar.MINUTE,5)
                            pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                            pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                            pUItem.isShow = true
                            showProfileList.add(pUItem)

                        }

                    }

                }else if(p_date.before(c_Date)){
                    // The birthday has already passed this year. The date is moved to next year
                    // before the zone lookup, and one chart call for that year is made with no
                    // cutoff check, so this branch costs one chart computation where the
                    // after-branch may cost two.
                    val tempCalObj = Calendar.getInstance()
                    val bTempCalObj = Calendar.getInstance()
                    tempCalObj.time = p_data
                    bTempCalObj.time = p_data
                    tempCalObj.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                    bTempCalObj.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                    tempCalObj.add(Calendar.YEAR,1)
                    bTempCalObj.add(Calendar.YEAR,1)
                    var timeZoneId = timezoneId(profileItemArrayModel.latitude,profileItemArrayModel.longitude,tempCalObj);
                    val timeZone: TimeZone = TimeZone.getTimeZone(timeZoneId)
                    titleFormatter.setTimeZone(timeZone)
                    bTempCalObj.setTimeZone(timeZone)
                    tempCalObj.setTimeZone(timeZone)
                    val sMonthFormatter = SimpleDateFormat("MMM");
                    val sYearFormatter = SimpleDateFormat("yyyy");
                    // Set before the parse below so that the pravesha text is read in the
                    // profile's zone.
                    fullDateFormatter.timeZone = timeZone
                    tempCalObj.timeZone = timeZone
                    bTempCalObj.timeZone = timeZone
                    val setPreveshaChart =  TithiPraveshaTimeOnlyHelper()
                    if(ChartFlag == "Y"){
                        val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.NORTH, tempCalObj.get(Calendar.YEAR),orgCalendar_profile_date.time, profileItemArrayModel.latitude, profileItemArrayModel.longitude, profileItemArrayModel.locationOffset)
                        println("tithiModel$tithiModel")
                        var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                        var pUItem = Models.UpcomingVedicBirthdayModel()
                        pUItem.profileId = profileItemArrayModel.profileId
                        pUItem.profileName = profileItemArrayModel.profileName
                        tempCalObj.time = p_Veshadate
                        println("o_calendar time "+tempCalObj.time)
                        bTempCalObj.time = p_Veshadate
                        val   title = titleFormatter.format(tempCalObj.time)
                        val   utcDate = utcFormatter.format(bTempCalObj.time)
                        val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                        println("monthName ==>$monthYear")
                        pUItem.title = monthYear
                        pUItem.calendarDisplayDateOfBirth = title
                        pUItem.calendarDateOfBirth = utcDate
                        bTempCalObj.add(Calendar.MINUTE,5)
                        pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                        pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                        pUItem.isShow = true
                        showProfileList.add(pUItem)
                    }else{
                        val tithiModel = setPreveshaChart.getTithiPraveshaChart(horaType, trueNode, outerPlanets, SyreRel.ChartType.SOUTH, tempCalObj.get(Calendar.YEAR),orgCalendar_profile_date.time, profileItemArrayModel.latitude, profileItemArrayModel.longitude, profileItemArrayModel.locationOffset)
                        println("tithiModel$tithiModel")
                        var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                        var pUItem = Models.UpcomingVedicBirthdayModel()
                        pUItem.profileId = profileItemArrayModel.profileId
                        pUItem.profileName = profileItemArrayModel.profileName
                        tempCalObj.time = p_Veshadate
                        println("o_calendar time "+tempCalObj.time)
                        bTempCalObj.time = p_Veshadate
                        val   title = titleFormatter.format(tempCalObj.time)
                        val   utcDate = utcFormatter.format(bTempCalObj.time)
                        val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                        println("monthName ==>$monthYear")
                        pUItem.title = monthYear
                        pUItem.calendarDisplayDateOfBirth = title
                        pUItem.calendarDateOfBirth = utcDate
                        bTempCalObj.add(Calendar.MINUTE,5)
                        pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                        pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                        pUItem.isShow = true
                        showProfileList.add(pUItem)
                    }

                }

                // The check comes after the item work, so the tenth profile is still processed
                // before the loop stops.
                if(counter == 10){
                    break
                }
            }
        }


        var rArray : MutableList<Models.UpcomingVedicBirthdayReturnModel> = ArrayList()

        var itemReturn =  Models.UpcomingVedicBirthdayReturnModel()
        // Same two-step stable ordering as getDetailSolar, applied to VEDIC and TITHI items.
        if(req_type.equals("VEDIC",true)  || req_type.equals("TITHI",true)){
            // Sort by day and time first, then by month and year
            showProfileList.sortWith(kotlin.Comparator { o1:Models.UpcomingVedicBirthdayModel,o2:Models.UpcomingVedicBirthdayModel ->
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                val titleFormatter = SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
                val format = SimpleDateFormat("dd-MM HH:mm:ss")
                val d1 = format.format(titleFormatter.parse(o1.calendarDisplayDateOfBirth))
                val d2 = format.format(titleFormatter.parse(o2.calendarDisplayDateOfBirth))
                val f1: Date = format.parse(d1)
                val f2: Date = format.parse(d2)
                return@Comparator f1.compareTo(f2)

            })

            showProfileList.sortWith(kotlin.Comparator { o1:Models.UpcomingVedicBirthdayModel,o2:Models.UpcomingVedicBirthdayModel ->
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                val titleFormatter = SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
                val format = SimpleDateFormat("MMM yyyy")
                val d1 = format.format(format.parse(o1.title))
                val d2 = format.format(format.parse(o2.title))
                val f1: Date = format.parse(d1)
                val f2: Date = format.parse(d2)
                return@Comparator f1.compareTo(f2)
            })
        }

        // Grouping works as in getDetailSolar: adjacent equal titles share one return entry.
        var title : String = ""
        for (p in showProfileList){
            println("entered ShowProfileItem ==>$p")

            if(title != p.title){
                if(itemReturn.innerItems.size > 0){
                    itemReturn = Models.UpcomingVedicBirthdayReturnModel()
                }
                itemReturn.title = p.title
                val innerData = Models.UpcomingVedicBirthdayReturnModel.InnerItem()
                innerData?.profileId = p.profileId
                innerData?.profileName = p.profileName
                innerData?.calendarDisplayDateOfBirth = p.calendarDisplayDateOfBirth
                innerData?.calendarDateOfBirth = p.calendarDateOfBirth
                innerData?.calendarDateOfBirthEnd = p.calendarDateOfBirthEnd
                innerData?.isShow = p.isShow
                if(p.birthTimeStamp.length > 0){
                    innerData?.birthTimeStamp = p.birthTimeStamp.toDouble()
                }else{
                    innerData?.birthTimeStamp = 0.toDouble()
                }
                itemReturn.innerItems.add(innerData)
                rArray.add(itemReturn)
                title = p.title
            }else{
                val innerData = Models.UpcomingVedicBirthdayReturnModel.InnerItem()
                innerData?.profileId = p.profileId
                innerData?.profileName = p.profileName
                innerData?.calendarDisplayDateOfBirth = p.calendarDisplayDateOfBirth
                innerData?.calendarDateOfBirth = p.calendarDateOfBirth
                innerData?.calendarDateOfBirthEnd = p.calendarDateOfBirthEnd
                if(p.birthTimeStamp.length > 0){
                    innerData?.birthTimeStamp = p.birthTimeStamp.toDouble()
                }else{
                    innerData?.birthTimeStamp = 0.toDouble()
                }
                innerData?.isShow = p.isShow
                itemReturn.innerItems.add(innerData)
                title = p.title
            }

        }

        for (k in rArray){
            println("ShowProfileItem ==>title ==> ${k.title}"+"rpItem ==> ${k.innerItems}")

        }

        // Gson output of the grouped page; an empty page gives "[]".
        var jsonReturn  = Gson().toJson(rArray)
        return jsonReturn
    }


    fun getDetailNakshatra(req_type:String,profilelistString : String,
                           c_date : String,timeFormat : String,
                           pageCount : Int
    ) : String{
        // Here, unlike getDetailVedic, the profiles arrive as JSON text. If it decodes to null,
        // the !! in the NAKSHATRA loop throws.
        var profileList : MutableList<Models.ProfileListModel.Item>? = ArrayList()
        var gsn:Gson = Gson()
        var itemType: Type = object : TypeToken<MutableList<Models.ProfileListModel.Item>>(){}.type
        profileList = gsn.fromJson(profilelistString,itemType)
        println("p_data  ==> $profileList")

        println(c_date)
        val showProfileList : MutableList<Models.UpcomingVedicBirthdayModel> = ArrayList()
        val dateFormater  = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        val fullDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sFormater = SimpleDateFormat("MM-dd HH:mm:ss")
        val titleFormatter = SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
        val utcFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        utcFormatter.timeZone = TimeZone.getTimeZone("UTC")
        val  get_date = fullDateFormatter.parse(c_date)
        val p_date = sFormater.format(get_date)
        println("get_date ==>"+p_date)
        val cal_date = Calendar.getInstance()
        cal_date.time  = sFormater.parse(p_date)
        cal_date.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
        val  c_Date = cal_date.time
        println("c_Date ==>"+c_Date)

        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH,-1)
        val  lastMonth = cal.time
        // Only NAKSHATRA produces items; any other req_type returns "[]".
        if(req_type.equals("NAKSHATRA",true)){

            // Each page holds ten profiles
            var startIndex = (pageCount - 1)
            // Same paging rule as getDetailVedic: pageCount 1 starts at index 0, 2 at 10 and 3 at
            // 20.
            if (pageCount>1){
                startIndex = startIndex * 10
            }
            println("startIndex ==>"+startIndex)
            var counter = 0
            // The range runs to the last profile, and the counter check below caps a page at ten.
            for( i in startIndex..profileList!!.size-1 ){
                fullDateFormatter.timeZone = TimeZone.getDefault()
                var pListArray = profileList.get(i)
                println("Profile Item "+ i + " ==>"+profileList.get(i))
                val profile_date = sFormater.format(fullDateFormatter.parse(pListArray.dateOfBirth))
                val calendar_profile_date = Calendar.getInstance()
                val orgCalendar_profile_date = Calendar.getInstance()
                // counter is incremented before any item is built, so it counts every visited
                // profile.
                counter++
                orgCalendar_profile_date.time = fullDateFormatter.parse(pListArray.dateOfBirth)
                calendar_profile_date.time = sFormater.parse(profile_date)
                calendar_profile_date.set(Calendar.YEAR,Calendar.getInstance().get(Calendar.YEAR))
                var p_date = calendar_profile_date.time
                var p_data = fullDateFormatter.parse(pListArray.dateOfBirth)
                println("p_date ==>"+ p_date)
                // Both calendars start at the birth instant with no change of year, unlike the
                // other methods, and the zone is looked up for that birth date.
                val tempCalObj = Calendar.getInstance()
                val bTempCalObj = Calendar.getInstance()
                tempCalObj.time = p_data
                bTempCalObj.time = p_data
                var timeZoneId = timezoneId(pListArray.latitude,pListArray.longitude,tempCalObj);
                val timeZone: TimeZone = TimeZone.getTimeZone(timeZoneId)
                titleFormatter.setTimeZone(timeZone)
                bTempCalObj.setTimeZone(timeZone)
                tempCalObj.setTimeZone(timeZone)
                val sMonthFormatter = SimpleDateFormat("MMM");
                val sYearFormatter = SimpleDateFormat("yyyy");

                val setPreveshaChart =  NakshatraTimeHelper()
                // The first call asks for the device clock's current year and passes the birth
                // instant twice, as the reference date and as the original birth date. Its
                // praveshaDateTime text holds the nakshatra moment.
                val tithiModel = setPreveshaChart.getNakshatraTimeHelper(Calendar.getInstance().get(Calendar.YEAR),tempCalObj.time,orgCalendar_profile_date.time, pListArray.latitude, pListArray.longitude, pListArray.locationOffset,timeFormat)
                println("tithiModel$tithiModel")
                // From here on, fullDateFormatter reads text in this profile's zone, until the
                // next profile resets it to the device zone.
                fullDateFormatter.timeZone = timeZone
                tempCalObj.timeZone = timeZone
                bTempCalObj.timeZone = timeZone
                var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                var pUItem = Models.UpcomingVedicBirthdayModel()
                pUItem.profileId = pListArray.profileId
                pUItem.profileName = pListArray.profileName
                tempCalObj.time = p_Veshadate
                println("o_calendar time "+tempCalObj.time)
                bTempCalObj.time = p_Veshadate
                val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                println("monthName ==>$monthYear")
                pUItem.title = monthYear
                // The display string and the UTC start string come from the same instant; the end
                // is five minutes later.
                pUItem.calendarDisplayDateOfBirth = titleFormatter.format(tempCalObj.time)
                pUItem.calendarDateOfBirth = utcFormatter.format(bTempCalObj.time)
                bTempCalObj.add(Calendar.MINUTE,5)
                pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                pUItem.isShow = true
                // Only the computed nakshatra moment is compared with the cutoff, and the birthday
                // projection p_date plays no part in the decision. As a result every visited
                // profile yields exactly one item.
                if(p_Veshadate.after(c_Date)){
                    println("added")
                    showProfileList.add(pUItem)
                }else{
                    // Nakshatra date already passed this year, use next year's
                    println("else")
                    // tempCalObj now holds the first result, so adding a year moves that result
                    // forward, and the retry gets its year and instant. Example: a first result of
                    // 2024-02-14 06:00 with cutoff 2024-03-10 08:00 leads to a retry with year
                    // 2025 and date 2025-02-14 06:00. The item built above is discarded.
                    tempCalObj.add(Calendar.YEAR,1)
                    bTempCalObj.add(Calendar.YEAR,1)
                    val setPreveshaChart =  NakshatraTimeHelper()
                    val tithiModel = setPreveshaChart.getNakshatraTimeHelper( tempCalObj.get(Calendar.YEAR),tempCalObj.time,orgCalendar_profile_date.time, pListArray.latitude, pListArray.longitude, pListArray.locationOffset,timeFormat)
                    println("tithiModel$tithiModel")
                    // fullDateFormatter still carries the profile zone set above, so this result
                    // is read the same way as the first.
                    var p_Veshadate = fullDateFormatter.parse(tithiModel.praveshaDateTime)
                    var pUItem = Models.UpcomingVedicBirthdayModel()
                    pUItem.profileId = pListArray.profileId
                    pUItem.profileName = pListArray.profileName
                    tempCalObj.time = p_Veshadate
                    println("o_calendar time "+tempCalObj.time)
                    bTempCalObj.time = p_Veshadate
                    val   title = titleFormatter.format(tempCalObj.time)
                    val   utcDate = utcFormatter.format(bTempCalObj.time)
                    val monthYear = sMonthFormatter.format(bTempCalObj.time)+ " "+sYearFormatter.format(bTempCalObj.time)
                    println("monthName ==>$monthYear")
                    pUItem.title = monthYear
                    pUItem.calendarDisplayDateOfBirth = title
                    pUItem.calendarDateOfBirth = utcDate
                    bTempCalObj.add(Calendar.MINUTE,5)
                    pUItem.calendarDateOfBirthEnd  =  utcFormatter.format(bTempCalObj.time)
                    pUItem.birthTimeStamp = tempCalObj.timeInMillis.toString()
                    pUItem.isShow = true
                    showProfileList.add(pUItem)

                }
                // The tenth visited profile is completed before the loop stops.
                if(counter == 10){
                    break
                }
            }
        }



        var rArray : MutableList<Models.UpcomingVedicBirthdayReturnModel> = ArrayList()

        var itemReturn =  Models.UpcomingVedicBirthdayReturnModel()
        println("show profile list size"+showProfileList.size)
        // Sorting and grouping follow getDetailSolar.
        if(req_type.equals("NAKSHATRA",true)){
            // Sort by day and time first, then by month and year
            showProfileList.sortWith(kotlin.Comparator { o1:Models.UpcomingVedicBirthdayModel,o2:Models.UpcomingVedicBirthdayModel ->
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                val titleFormatter = SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
                val format = SimpleDateFormat("dd-MM HH:mm:ss")
                val d1 = format.format(titleFormatter.parse(o1.calendarDisplayDateOfBirth))
                val d2 = format.format(titleFormatter.parse(o2.calendarDisplayDateOfBirth))
                val f1: Date = format.parse(d1)
                val f2: Date = format.parse(d2)
                return@Comparator f1.compareTo(f2)

            })

            showProfileList.sortWith(kotlin.Comparator { o1:Models.UpcomingVedicBirthdayModel,o2:Models.UpcomingVedicBirthdayModel ->
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                val titleFormatter = SimpleDateFormat("MMM dd,yyyy HH:mm zzza")
                val format = SimpleDateFormat("MMM yyyy")
                val d1 = format.format(format.parse(o1.title))
                val d2 = format.format(format.parse(o2.title))
                val f1: Date = format.parse(d1)
                val f2: Date = format.parse(d2)
                return@Comparator f1.compareTo(f2)
            })
        }

        var title : String = ""
        for (p in showProfileList){
            println("entered ShowProfileItem ==>$p")

            if(title != p.title){
                if(itemReturn.innerItems.size > 0){
                    itemReturn = Models.UpcomingVedicBirthdayReturnModel()
                }
                itemReturn.title = p.title
                val innerData = Models.UpcomingVedicBirthdayReturnModel.InnerItem()
                innerData?.profileId = p.profileId
                innerData?.profileName = p.profileName
                innerData?.calendarDisplayDateOfBirth = p.calendarDisplayDateOfBirth
                innerData?.calendarDateOfBirth = p.calendarDateOfBirth
                innerData?.calendarDateOfBirthEnd = p.calendarDateOfBirthEnd
                if(p.birthTimeStamp.length > 0){
                    innerData?.birthTimeStamp = p.birthTimeStamp.toDouble()
                }else{
                    innerData?.birthTimeStamp = 0.toDouble()
                }
                innerData?.isShow = p.isShow
                itemReturn.innerItems.add(innerData)
                rArray.add(itemReturn)
                title = p.title
            }else{
                val innerData = Models.UpcomingVedicBirthdayReturnModel.InnerItem()
                innerData?.profileId = p.profileId
                innerData?.profileName = p.profileName
                innerData?.calendarDisplayDateOfBirth = p.calendarDisplayDateOfBirth
                innerData?.calendarDateOfBirth = p.calendarDateOfBirth
                innerData?.calendarDateOfBirthEnd = p.calendarDateOfBirthEnd
                if(p.birthTimeStamp.length > 0){
                    innerData?.birthTimeStamp = p.birthTimeStamp.toDouble()
                }else{
                    innerData?.birthTimeStamp = 0.toDouble()
                }
                innerData?.isShow = p.isShow
                itemReturn.innerItems.add(innerData)
                title = p.title
            }

        }

        for (k in rArray){
            println("ShowProfileItem ==>title ==> ${k.title}"+"rpItem ==> ${k.innerItems}")

        }

        var jsonReturn  = Gson().toJson(rArray)
        return jsonReturn
    }

    /**
     * tithiId is the number of the 12-degree span that the moon-sun distance falls in, tithiLeft
     * is the percentage of that span still ahead, and parts is the degrees already covered within
     * it.
     */
    private data class CalcData(val tithiId:Int,
                                val tithiLeft :Double ,
                                val parts :Double)

    /**
     * The moon is unwrapped by 360 when it is behind the sun, so for degrees in [0, 360) the
     * distance lies in [0, 360). Example: sun 100° and moon 50° give moon 410°, distance 310°,
     * tithi ceil(25.83) = 26, parts 310 % 12 = 10 and tithiLeft 100·2/12 ≈ 16.67.
     */
    private fun getCalcData(degreeSun: Double,degreeMoon : Double) : CalcData{
        val moonDeg = if (degreeMoon < degreeSun) degreeMoon + 360F else degreeMoon
        val distance = moonDeg - degreeSun
        /**
         * At an exact multiple of 12 the ceiling gives the lower span: distance 24 gives tithi 2
         * with parts 0 and tithiLeft 100, and distance 0 gives tithi 0.
         */
        val tithi = Math.ceil(distance / 12).toInt()
        val parts = distance % 12
        val tithiLeft = 100 * (12 - parts) / 12
        return CalcData(tithi,tithiLeft,parts)
    }


    /**
     * Searches the day before date and date itself, minute by minute, for moments whose sun sign
     * and tithi match the arguments. It then steps back from the last match by tithiLeft percent
     * of the matched span and returns the result as UTC text, with timezone_location passed to the
     * position calls as the offset.
     */
    private fun getExactTime(date: Date,tithi : Int, tithiLeft :Double, timezone_location:String,
                             sunHouseNumber :Int,tzInfo :TimeZone) : String{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // The calendar uses the device zone, so the scan starts at 00:01 device time on the
        // previous day, and seconds and milliseconds carry over from date.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE,-1)

        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 1)


        // Scan two days minute by minute for matching sun sign and tithi
        val datesList : MutableList<Date> = ArrayList()
        // 2880 one-minute steps cover two days, with two planet-position calls per step, 5760 in
        // all.
        for (i in 1..24*60*2){

            val dateLagnaLord = calendar.time
            val degreeSun = getPlanetFullDegree(
                planet = 0,
                birthDateTime = dateLagnaLord,
                locationOffset = timezone_location
            )[0] as Double
            val dateLagnaLord1 = calendar.time
            val degreeMoon = getPlanetFullDegree(
                planet = 1,
                birthDateTime = dateLagnaLord1,
                locationOffset = timezone_location
            )[0] as Double

            // The caller's sunHouseNumber is already reduced by one (see getTithiTime), hence the
            // -1 on this side of the comparison.
            val sunHouseNumber1 = getSignNumberFromFullDegree(degreeSun)
            val tithi1 = getTithiId(degreeMoon,degreeSun) + 1
            if(sunHouseNumber == sunHouseNumber1 - 1 && tithi == tithi1){
                // Matches need not be contiguous; only the first and the last are used below.
                datesList.add(calendar.time)
            }
            calendar.add(Calendar.MINUTE,1)
        }

        // With no match, the only entry is the moment after the scan ends, so first and last
        // coincide, the span is zero and that moment is returned.
        if (datesList.size == 0 ){
            datesList.add(calendar.time)
        }

        val firstDate = datesList.first()
        val lastDate = datesList.last()

        // Whole minutes between the first and the last match; integer division drops any leftover
        // seconds.
        val parts = (lastDate.time - firstDate.time) / 1000 /60

        // Example: matches 600 minutes apart with tithiLeft 25 give addMin 150, so the result is
        // 150 minutes before the last match.
        val addMin = (parts * (tithiLeft / 100)).roundToInt()


        calendar.time = lastDate
        calendar.add(Calendar.SECOND,-(addMin * 60))

        val returnDate = sdf.format(calendar.time)
        return  returnDate

    }

    /**
     * Walks datesList in order and returns the refined time for the first entry whose
     * SunHouseNumber and TithiId strings equal those in foundDates. Returns an empty string when
     * no entry does.
     */
    private fun getPreveshaDateTime(foundDates: HashMap<String,String>, datesList: List<HashMap<String,String>>,
                                    locationOffset : String, timezoneInfo: TimeZone) : String{


        // sdf reads and writes UTC text, and sdf1 renders the same instant as wall time in
        // timezoneInfo.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf1.timeZone = timezoneInfo

        // These are the keys written by getTithiTime. They are compared as exact strings, so "5"
        // and "05" do not match.
        val foundTithi = foundDates["TithiId"]
        val foundLeft  = foundDates["TithiLeft"]
        val foundSunHouseNumber = foundDates["SunHouseNumber"]

        var returnDate = ""
        for (i in datesList){
            val date_tithi = i["TithiId"]
            val get_sunHouseNumber = i["SunHouseNumber"]
            // Reformatting into timezoneInfo and parsing back as UTC shifts the instant by the
            // zone offset, so its UTC wall clock equals the local wall clock. Example: "2024-03-10
            // 00:00:00" UTC in a +05:30 zone becomes "2024-03-10 05:30:00", which is read as 05:30
            // UTC. This runs for every entry, so an unparseable Date string throws even before a
            // match is found.
            val date_full_date  = sdf1.format(sdf.parse(i["Date"]))
            if(foundSunHouseNumber == get_sunHouseNumber && date_tithi.equals(foundTithi,false)){
                val date = sdf.parse(date_full_date)
                // A missing or non-numeric TithiId, TithiLeft or SunHouseNumber value on the
                // matched entry throws here.
                val tithi = date_tithi!!.toInt()
                val tithiLeft = foundLeft!!.toDouble()
                val  exactDate = getExactTime(date,tithi,tithiLeft,locationOffset,get_sunHouseNumber!!.toInt(),timezoneInfo)
                println("returnExactDate  ==> $exactDate")
                returnDate = exactDate
                break
            }
        }



        // Empty when no entry matched.
        return returnDate
    }

    /**
     * Reduces one instant to the string map read by getPreveshaDateTime: the tithi id from
     * getTithiId plus one, the percentage of that tithi still left from getCalcData, and the sun's
     * sign number minus one.
     */
    public fun getTithiTime(dateTime: Date, locationOffset : String,profileName :String) : HashMap<String, String>{

        val sunDegree = getPlanetFullDegree(0,dateTime,locationOffset)
        val moonDegree = getPlanetFullDegree(1,dateTime,locationOffset)
        val degreeSun  = sunDegree[0] as Double
        val degreeMoon = moonDegree[0] as Double
        // Stored one lower than getSignNumberFromFullDegree returns, to match the sunHouseNumber1
        // - 1 comparison in getExactTime.
        val sunHouseNumber = getSignNumberFromFullDegree(degreeSun) - 1
        val tithi = (getTithiId(degreeMoon,degreeSun) + 1)
        // Only the remaining percentage is taken from getCalcData; the tithi id comes from
        // getTithiId.
        val calcData = getCalcData(degreeSun, degreeMoon)
        val tithiLeft = calcData.tithiLeft

        val tithiModel = HashMap<String,String>()
        tithiModel["TithiId"] = tithi.toString()
        tithiModel["TithiLeft"] = tithiLeft.toString()
        tithiModel["SunHouseNumber"] = sunHouseNumber.toString()

        println("User Birth Tithi ==> $tithiModel")
        println("User Birth Name ==> $profileName")

        return tithiModel

    }
}
