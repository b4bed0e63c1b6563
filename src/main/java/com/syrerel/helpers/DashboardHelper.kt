/*
 * Builds the home-screen DashboardModel for one moment and place, with sections added to
 * mDashboardData.details.items in the order NOW, NAKSHATRA, HORA, TODAY, TIME, FEATURED_TOOLS and
 * TRANSITS. getDashboard drives the work: it asks HoraHelper, AscendantHelper, PanchapakshiHelper,
 * PanchakHelper and BhutaAndVelaHelper for raw periods, picks the period that contains
 * currentDate, and turns each result into DetailModel tiles. getDashboard then calls
 * getPanchangSection, getTimingSections and calculateSignStartTimeEndTime to fill the remaining
 * sections. All of these share the constructor inputs, the sunrise and sunset computed when the
 * helper is created, and the date formats. Helper timestamps arrive as "yyyy-MM-dd HH:mm:ss"
 * strings and are shown using the caller's formatTime pattern.
 */
package com.syrerel.helpers

import android.content.Context
import android.util.Log
import com.syrerel.SyreRelApp
import com.syrerel.R
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import com.syrerel.utils.NakshatraUtils
import com.syrerel.utils.getNakshatraImageURL
import com.syrerel.utils.getNakshatraMusicURL
import com.syrerel.utils.getNumberSuffix
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getTithiId
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import swisseph.SweDate
import swisseph.SwissEph
import swisseph.TCPlanet

class DashboardHelper(
    private val context: Context,
    private val currentDate: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val birthDate: Date,
    private val birthLatitude: String,
    private val birthLongitude: String,
    private val birthLocationOffset: String,
    private val trueNode: Boolean,
    private val isEqualHora: Boolean,
    private val hasPanchapakshi: Boolean,
    private val formatTime: String
) {

    //region class variables
    private val nakshatraUtils =
        NakshatraUtils(latitude, longitude, locationOffset, timeFormat = formatTime)
    /**
     * This pattern parses the timestamp strings returned by the hora, panchapakshi and panchak
     * helpers, and the nakshatra sysStartTime and sysEndTime. SimpleDateFormat keeps mutable parse
     * state, so calls on one helper instance should not run on several threads at once.
     */
    private val originalDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Built from the caller's pattern: "hh:mm a" gives values like "06:15 AM", while "HH:mm" gives
     * "18:15". An invalid pattern throws IllegalArgumentException while the helper is being
     * constructed.
     */
    private val simpleTimeFormat = SimpleDateFormat(formatTime, Locale.US)
    /**
     * Computed eagerly, once per helper, for currentDate at the current location.
     * getTimingSections and getBrahmaMuhurta read its riseTime and setTime, so those tiles always
     * describe the day of currentDate.
     */
    private var currentDateSunRiseSunSet = SunRiseSunSet().get(
        currentDate,
        latitude,
        longitude,
        locationOffset
    )
    private val panchapakshiOriginalTimeFormat = SimpleDateFormat("hh:mm a", Locale.US)
    //endregion

    //region public methods
    fun getDashboard(): DashboardModel {
        //Current Date Details
        val mDashboardData = DashboardModel()

        //NOW DATA
        val details: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
            mutableListOf()
        println("My Current Date ==> $currentDate")
        // This pattern matches the text produced by Date.toString(). It lets currentDate be
        // round-tripped through a string, and it also parses the StartTime and EndTime strings
        // that come back for Bhuta and Vela.
        val dateStringFormat = SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US)
        val dateMinuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val simpleTimeFormat12 = SimpleDateFormat("hh:mm a", Locale.US)
        // Formatting currentDate's string form with the minute pattern drops the seconds, so a
        // time of 10:37:52 becomes "… 10:37".
        val currentDateChange =
            dateMinuteFormat.format(dateStringFormat.parse(currentDate.toString()))
        // This minute-precision Date is used only for the ascendant lookup below. The hora,
        // panchapakshi and nakshatra calculations still use the full currentDate.
        val currentDateChangeFinal = dateMinuteFormat.parse(currentDateChange)
        println("My Current Date Change ==> $currentDateChange")
        // One hora model is returned for currentDate, with startTime and endTime strings in
        // originalDateTimeFormat. The same object feeds the NOW tile here and the HORA section
        // further down.
        val horaModelLst =
            HoraHelper(context).getHoraForTime(
                isEqualHora,
                currentDate,
                latitude, longitude, locationOffset
            )
        val ascendentHelper = AscendantHelper(context)
        // Only the first element of this list is read, and only inside the try block below, so an
        // empty list or an unparsable time only drops the ascendant tile.
        val ascendantList =
            ascendentHelper.getAscendantFortime(
                currentDateChangeFinal,
                latitude,
                longitude,
                locationOffset
            )

        //Hora Details
        details.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "${
                    simpleTimeFormat.format(originalDateTimeFormat.parse(horaModelLst.startTime)) + " - " +
                            simpleTimeFormat.format(originalDateTimeFormat.parse(horaModelLst.endTime))
                }",
                title = "${horaModelLst.hora}",
                subType = "HORA", header = "HORA", image = horaModelLst.hora, displayType = "Square"
            )
        )
        // The panchapakshi periods depend on both the birth data and the current place. The three
        // false flags are passed positionally and are the same in both calls.
        val panchapakshiModelLst = PanchapakshiHelper().getPanchapakshi(
            context,
            birthDate,
            birthLatitude,
            birthLongitude,
            birthLocationOffset,
            currentDate,
            latitude,
            longitude,
            locationOffset,
            false,
            false,
            false,
            this.formatTime
        )
        val name = "PanchaPakshi"
        // cal is moved back one day, to the day before currentDate. It is read here for the
        // previous day's panchapakshi periods and again later for the previous day's panchak, so
        // it must not be changed in between.
        val cal = Calendar.getInstance()
        cal.time = currentDate
        cal.add(Calendar.DATE, -1)

        // The previous day's periods are appended after today's, so the search below can also
        // match a period that began on the previous day and still contains currentDate. Because
        // today's items come first, they win when both lists match.
        panchapakshiModelLst.items.addAll(
            PanchapakshiHelper().getPanchapakshi(
                context,
                birthDate,
                birthLatitude,
                birthLongitude,
                birthLocationOffset,
                cal.time,
                latitude,
                longitude,
                locationOffset,
                false,
                false,
                false,
                this.formatTime
            ).items
        )

        //Panchapakshi Details
        var panchakshiDetailModel = Models.PanchapakshiModel.Item()
        val sdf = originalDateTimeFormat
        // return@run leaves the run block at the first match, so only one item is chosen. If
        // nothing matches, panchakshiDetailModel stays a default Item().
        run {
            panchapakshiModelLst.items.forEach {
                val ipStartTime = sdf.parse(it.ipStartTime)
                val ipEndTime = sdf.parse(it.ipEndTime)
                // Each interval is half-open, start <= now < end. For example, with periods
                // 10:00–10:48 and 10:48–11:36, a currentDate of 10:48 selects the second period.
                if (ipStartTime.compareTo(currentDate) <= 0 && ipEndTime.compareTo(currentDate) > 0) {
                    panchakshiDetailModel = it
                    return@run
                }
            }
        }
        val activity = panchakshiDetailModel.activity
        var details1 = ""
        val image = ""
        // The full activity tile is always built first. When hasPanchapakshi is false it is
        // replaced below, and the lookups above still run in either case.
        var panchapakshiModel = DashboardModel.DetailsModel.ItemModel.DetailModel(caption = name, title = activity, displayType = "Square", subType = "PANCHAPAKSHI", subTitle = "${panchakshiDetailModel.startTime} - ${panchakshiDetailModel.endTime}", header = "PANCHAPAKSHI", image = panchakshiDetailModel.image)
        // Without Panchapakshi, the tile shows the user's bird from the list header, with the
        // prompt "Tap to know more" and an empty image.
        if (!hasPanchapakshi) {
            details1 = "Your Bird is ${panchapakshiModelLst.bird}"
            panchapakshiModel = DashboardModel.DetailsModel.ItemModel.DetailModel(caption = name, title = details1, displayType = "Square", subType = "PANCHAPAKSHI", subTitle = "Tap to know more", header = "PANCHAPAKSHI", image = image)
        }
        details.add(panchapakshiModel)

        //Get nakshatra
        val moonLongtude = getPlanetFullDegree(1, currentDate, locationOffset)[0].toDouble()
        // currentNM.endTime is used as display text, while sysStartTime and sysEndTime are parsed
        // later to split the nakshatra into padas.
        val currentNM = nakshatraUtils.getNakshatraWithStartAndEndTime(currentDate, moonLongtude)
        val moonRashi = getSignNumberFromFullDegree(moonLongtude)

        // The same longitude calculation is repeated for the birth moment, using the birth
        // location offset.
        val moonLongtude2 =
            getPlanetFullDegree(1, birthDate, birthLocationOffset)[0].toDouble()
        val nM = nakshatraUtils.getNakshatraWithStartAndEndTime(birthDate, moonLongtude2)
        val moonRashi2 = getSignNumberFromFullDegree(moonLongtude2)

        // Tarabala is looked up from the names of the birth and current nakshatras. It is shown in
        // the nakshatra tile and again in the TIME section.
        val strTarabala = nakshatraUtils.getTarabala(nM.name, currentNM.name)
        // This counts sign positions from the birth Moon sign to the current Moon sign. Negative
        // differences wrap by 12, so diff ends up in 0..11.
        val diff = moonRashi - moonRashi2
        val numberTara = if (diff >= 0) {
            diff
        } else {
            (12 - Math.abs(diff))
        }
        // Adding one turns the count into a 1..12 position. For a birth sign of 11 and a current
        // sign of 2: diff is −9, 12−9 gives 3, and the position is 4, which is not in the list, so
        // the result is "No". For a birth sign of 3 and a current sign of 5, the position is 3, so
        // the result is "Yes". The result is stored in the nakshatra tile's chandrabala field.
        val taraIndex = numberTara + 1
        val isGoodTara = if (listOf(1, 3, 6, 7, 10, 11).contains(taraIndex)) "Yes" else "No"

        //Nakshatra Details
        details.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title = currentNM.name,
                caption = currentNM.endTime,
                displayType = "Square",
                subType = "NAKSHATRA",
                nakshatraId = currentNM.id,
                header = "NAKSHATRA"
            )
        )

        // PANCHAK
        val panchakModel = PanchakHelper().getPanchak(
            date = currentDate, latitude = latitude, longitude = longitude,
            locationOffset = locationOffset
        )
        // This default Item is what the Panchak tile uses when getPanchak returns null or when no
        // item contains currentDate.
        var panchakItem = Models.PanchakModel.Item()

        // getPanchak may return null. In that case neither the previous-day merge nor the search
        // runs.
        if (panchakModel != null) {
            // cal still holds the previous day, so the previous day's panchak items are appended
            // after today's, as was done for panchapakshi. An elvis operator turns a null second
            // result into an empty list.
            panchakModel.items.addAll(
                PanchakHelper().getPanchak(
                    cal.time,
                    latitude, longitude, locationOffset
                )?.items ?: emptyList()
            )
            // Same rule as the panchapakshi search: the first item with start <= currentDate < end
            // wins, checking today's items first.
            run {
                panchakModel.items.forEach {
                    val startTime = sdf.parse(it.startTime)
                    val endTime = sdf.parse(it.endTime)
                    if (startTime.compareTo(currentDate) <= 0 && endTime.compareTo(currentDate) > 0) {
                        panchakItem = it
                        return@run
                    }
                }
            }
        }

        //Panchak Details
        val title = panchakItem.calcData
        val details2 = panchakItem.calcData
        val imageURL = panchakItem.calcData

        // The subtitle parses the chosen item's startTime and endTime with originalDateTimeFormat
        // and shows them in the caller's format.
        details.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "Panchak", title = title, displayType = "Square",
                subType = "PANCHAK",
                subTitle = "${
                    simpleTimeFormat.format(originalDateTimeFormat.parse(panchakItem.startTime)) + " - " +
                            simpleTimeFormat.format(originalDateTimeFormat.parse(panchakItem.endTime))
                }",
                header = "PANCHAK",
                image = imageURL,
                imagePath = details2
            )
        )

        //Bhuta, Vela
        println("bhutaItemEnterd ==>")
        // The dateTime passed here is Date(), the moment of this call, not currentDate. The Bhuta
        // and Vela tiles therefore follow the device clock even when the helper was built for
        // another time.
        val bhutaItem = BhutaAndVelaHelper().getData(
            context = context,
            dateTime = Date(),
            latitude = latitude,
            longitude = longitude,
            locationOffset = locationOffset,
            type = "Bhuta"
        )
        // The same call is made with type "Vela", so its result map is read under the "Vela" key.
        val velaItem = BhutaAndVelaHelper().getData(
            context = context,
            dateTime = Date(),
            latitude = latitude,
            longitude = longitude,
            locationOffset = locationOffset,
            type = "Vela"
        )
        println("bhutaItem ==>$bhutaItem")
        println("velaItem ==>$velaItem")
        // Only element 0 is read, as a map with "Bhuta", "StartTime" and "EndTime" entries. An
        // empty result or a non-String value throws here, outside any try block. The times are
        // parsed in Date.toString() form and always shown in 12-hour "hh:mm a" format, not in
        // formatTime, with the localized "to" string between them.
        details.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title = bhutaItem[0]["Bhuta"] as String,
                caption = "${
                    simpleTimeFormat12.format(
                        dateStringFormat.parse(
                            bhutaItem[0]["StartTime"] as String
                        )
                    )
                } ${context.getString(R.string.str_to)} ${
                    simpleTimeFormat12.format(
                        dateStringFormat.parse(
                            bhutaItem[0]["EndTime"] as String
                        )
                    )
                }",
                displayType = "Square",
                subType = "BHUTA",
                header = "BHUTA"
            )
        )
        // This mirrors the Bhuta tile but reads the "Vela" entry of element 0.
        details.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title = velaItem[0]["Vela"] as String,
                caption = "${
                    simpleTimeFormat12.format(
                        dateStringFormat.parse(
                            velaItem[0]["StartTime"] as String
                        )
                    )
                } ${context.getString(R.string.str_to)} ${
                    simpleTimeFormat12.format(
                        dateStringFormat.parse(
                            velaItem[0]["EndTime"] as
                                    String
                        )
                    )
                }",
                displayType = "Square",
                subType = "VELA",
                header = "VELA"
            )
        )

        //Ascendant Details
        try {
            // The caption and subTitle show the same range. The start and end times are parsed
            // with the minute pattern, not the seconds pattern, because that is the shape these
            // strings are read in.
            details.add(
                DashboardModel.DetailsModel.ItemModel.DetailModel(
                    caption = "${
                        simpleTimeFormat.format(
                            dateMinuteFormat.parse(ascendantList[0].startTime)
                        )
                    } - ${simpleTimeFormat.format(dateMinuteFormat.parse((ascendantList[0] as Models.AscendantModel).endTime))}",
                    title = ascendantList[0].sign, displayType = "Square",
                    subType = "ASCENDANT",
                    header = context.getString(R.string.str_planet_ascendant),
                    subTitle = "${
                        simpleTimeFormat.format(
                            dateMinuteFormat.parse(ascendantList[0].startTime)
                        )
                    } - ${simpleTimeFormat.format(dateMinuteFormat.parse((ascendantList[0] as Models.AscendantModel).endTime))}",
                    image = "",
                    imagePath = ""
                )
            )
        } catch (ex: Exception) {
            // When this catch runs, the NOW section is added without an ascendant tile and the
            // rest of the dashboard is still built.
            ex.printStackTrace()
        }

        (mDashboardData.details.items as MutableList).add(
            DashboardModel.DetailsModel.ItemModel(
                section = "NOW",
                title = context.getString(R.string.str_now),
                details = details,
                displayType = "CombinedRectangle"
            )
        )

        //Nakshatra data
        val detailModel: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
            mutableListOf()
        // The nakshatra span is split into four padas. Each pada ends one minute before the next
        // one starts.
        val padaDetailModels: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel.PadaDetailModel> =
            mutableListOf()
        val startTime = originalDateTimeFormat.parse(currentNM.sysStartTime)
        val endTime = originalDateTimeFormat.parse(currentNM.sysEndTime)
        // The quarter length is in milliseconds, and integer division drops any remainder. For
        // example, a span of 00:00 to 16:00 gives a quarter of 4 hours.
        val quaterTime: Long = (endTime.time - startTime.time) / 4
        var pada1Start = originalDateTimeFormat.format(startTime)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime.time + quaterTime
        // Stepping back one minute makes pada 1 end at 03:59 in that example. Adding the minute
        // back restores the boundary, so pada 2 starts at 04:00. Seconds are carried through
        // unchanged.
        calendar.add(Calendar.MINUTE, -1)
        var pada1End = originalDateTimeFormat.format(calendar.time)
        calendar.add(Calendar.MINUTE, 1)

        var pada2Start = originalDateTimeFormat.format(calendar.time)
        // Each later boundary is measured from the previous boundary, not from the first one. The
        // example therefore continues with 04:00–07:59 and 08:00–11:59.
        calendar.timeInMillis = calendar.time.time + quaterTime
        calendar.add(Calendar.MINUTE, -1)
        var pada2End = originalDateTimeFormat.format(calendar.time)
        calendar.add(Calendar.MINUTE, 1)

        var pada3Start = originalDateTimeFormat.format(calendar.time)
        calendar.timeInMillis = calendar.time.time + quaterTime
        calendar.add(Calendar.MINUTE, -1)
        var pada3End = originalDateTimeFormat.format(calendar.time)
        calendar.add(Calendar.MINUTE, 1)

        var pada4Start = originalDateTimeFormat.format(calendar.time)
        // Pada 4 ends exactly at the nakshatra's end, without the one-minute step back, giving
        // 12:00–16:00 in the example.
        var pada4End = originalDateTimeFormat.format(endTime)
        // Labels are the localized "pada" string followed by 1 to 4, added in order.
        padaDetailModels.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel.PadaDetailModel(
                context.getString(
                    R.string.str_pada
                ) + " 1", pada1Start, pada1End
            )
        )
        padaDetailModels.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel.PadaDetailModel(
                context.getString(R.string.str_pada) + " 2", pada2Start, pada2End
            )
        )
        padaDetailModels.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel.PadaDetailModel(
                context.getString(
                    R.string.str_pada
                ) + " 3", pada3Start, pada3End
            )
        )
        padaDetailModels.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel.PadaDetailModel(
                context.getString(
                    R.string.str_pada
                ) + " 4", pada4Start, pada4End
            )
        )
        // songDetail and its description, hindiSong and englishSong must all be non-null, or the
        // !! operators throw a NullPointerException and no dashboard is returned. The image URL
        // and music URL are looked up by nakshatra id.
        detailModel.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "${
                    currentNM.id + ". " +
                            currentNM.name
                }",
                title = currentNM.endTime,
                nakshatraId = currentNM.id, subTitle = currentNM.songDetail?.description!!,
                image = getNakshatraImageURL(currentNM.id),
                musicNameHindi = currentNM.songDetail?.hindiSong!!,
                musicUrl = getNakshatraMusicURL(currentNM.id),
                musicName = currentNM.songDetail?.englishSong!!, padaDetails = padaDetailModels,
                chandrabala = isGoodTara, tarabala = strTarabala
            )
        )
        //Add Nakshatra
        (mDashboardData.details.items as MutableList).add(
            DashboardModel.DetailsModel.ItemModel(
                "NAKSHATRA",
                context.getString(R.string.str_nakshatra), detailModel
            )
        )

        //Start Hora Data
        val horaDetailModel: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
            mutableListOf()
        // The hora mantra name and URL are carried as the tile's single additional detail.
        val hAdditionalDetailModel: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel.AdditionalDetailModel> =
            mutableListOf()
        hAdditionalDetailModel.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel.AdditionalDetailModel(
                name = horaModelLst.mantra,
                url = horaModelLst.mantraUrl
            )
        )
        // This reuses the hora already computed for the NOW tile, but joins the times with " to "
        // instead of " - ". chandrabalaSigns is left empty.
        horaDetailModel.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title = "${
                    simpleTimeFormat.format(originalDateTimeFormat.parse(horaModelLst.startTime)) + " to " +
                            simpleTimeFormat.format(originalDateTimeFormat.parse(horaModelLst.endTime))
                }",
                horaName = horaModelLst.hora,
                additionalDetails = hAdditionalDetailModel,
                chandrabalaSigns = mutableListOf(),
                image = horaModelLst.imageUrl
            )
        )
        //Add Hora
        (mDashboardData.details.items as MutableList).add(
            DashboardModel.DetailsModel.ItemModel(
                "HORA",
                context.getString(R.string.str_hora), horaDetailModel
            )
        )
        // The TODAY section holds a single tile, which is the Panchang table built for
        // currentDate.
        val headerDetailModel: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
            mutableListOf()
        val panchangModel = getPanchangSection()
        headerDetailModel.add(panchangModel)

        //Chandrabala
        val chandrabalaModel: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel> =
            mutableListOf()
        val chandrabalaDetailModel: MutableList<String> = mutableListOf()
        // This returns the times at which the Moon next reaches the start and then the end of
        // moonRashi, searching forward from two days before currentDate. It opens the ephemeris
        // files, so SyreRelApp.appContext must already be set.
        val cTime = calculateSignStartTimeEndTime(currentDate, moonRashi)
        chandrabalaModel.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel.ChandrabalaSignsModel(
                "${
                    originalDateTimeFormat.format(cTime[0]) + " - " +
                            originalDateTimeFormat.format(cTime[1])
                }", details = chandrabalaDetailModel
            )
        )
        (mDashboardData.details.items as MutableList).add(
            DashboardModel.DetailsModel.ItemModel(
                "TODAY",
                context.getString(R.string.str_today_panchang), headerDetailModel
            )
        )

        // The TIME section holds the sun and moon, Rahu Kaal, Yamagandam, Gulikal, Abhijit and
        // Brahma Muhurta tiles, in that order. A Tarabala tile is appended last, and it ends with
        // the current nakshatra.
        val detailModel1: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
            getTimingSections()
        detailModel1.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "Tarabala",
                title = strTarabala,
                displayType = "Square",
                subType = "TARABALA",
                tarabalaEndDate = currentNM.endTime
            )
        )
        val detailModel2: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
            mutableListOf()
        detailModel2.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title = "Upcoming Vedic Birthday", subType = "UPCOMING_VEDIC_BIRTHDAY", displayType = "Square",
                header = "UPCOMING_VEDIC_BIRTHDAY"
            )
        )
        (mDashboardData.details.items as MutableList).add(
            DashboardModel.DetailsModel.ItemModel(
                "TIME",
                "Timings for Today", detailModel1
            )
        )

        //Prashana Chart
        val detailModel3: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
            mutableListOf()
        // The FEATURED_TOOLS section holds one tile for the current transit chart. That tile's
        // header is "Rectangle".
        detailModel3.add(
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title = context.getString(R.string.str_add_on_title_current_transit),
                subType = "PRASHANA_CHART", displayType = "Square",
                header = "Rectangle"
            )
        )

        (mDashboardData.details.items as MutableList).add(
            DashboardModel.DetailsModel.ItemModel(
                "FEATURED_TOOLS",
                context.getString(R.string.str_featured_tools), detailModel3
            )
        )

        //Transit Data
        val detailModel4: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
            mutableListOf()
        // Each subType, not the variable name, identifies the tile. Here transitFinderModel
        // carries UPCOMING_NAKSHATRA_TRANSITS, while toolsModel carries TRANSIT_FINDER.
        val transitFinderModel =
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title =
                context.getString(R.string.str_upcoming_nakshatra_transits),
                subType = "UPCOMING_NAKSHATRA_TRANSITS", displayType = "Square",
                header = "UPCOMING_NAKSHATRA_TRANSITS"
            )
        val toolsModel =
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title =
                context.getString(R.string.str_transit_finder),
                subType = "TRANSIT_FINDER", displayType = "Square",
                header = "TRANSIT_FINDER"
            )
        val transitOfMokshaDate =
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title = context.getString(R.string.str_keytransitsofmonth),
                subType = "KEY_TRANSITS_MONTH", displayType = "Square",
                header = "KEY_TRANSITS_MONTH"
            )
        val retroPlanetDatesModel =
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title =
                context.getString(R.string.str_add_on_title_retro_planet_dates),
                subType = "RETROGRADE_PLANET_DATES", displayType = "Square",
                header = "RETROGRADE_PLANET_DATES"
            )
        val eclipseModel =
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title = context.getString(R.string.str_add_on_title_eclipses),
                subType = "ECLIPSES", displayType = "Square",
                header = "ECLIPSES"
            )
        val sankrantiModel =
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                title = context.getString(R.string.str_sankranti),
                subType = "SANKRANTI", displayType = "Square",
                header = "Rectangle"
            )

        // The order of these add calls is the order in which the tiles appear in the TRANSITS
        // section.
        detailModel4.add(retroPlanetDatesModel)
        detailModel4.add(transitFinderModel)
        detailModel4.add(toolsModel)
        detailModel4.add(sankrantiModel)
        (mDashboardData.details.items as MutableList).add(
            DashboardModel.DetailsModel.ItemModel(
                "TRANSITS",
                context.getString(R.string.str_transit), detailModel4
            )
        )
        // The result holds seven sections, in the order in which they were added above.
        return mDashboardData
    }

    /**
     * This builds the Panchang tile for currentDate at the current location. currentDate goes into
     * the birthDateTime parameter. Each calculate call adds one section to data before it is read.
     */
    fun getPanchangSection(): DashboardModel.DetailsModel.ItemModel.DetailModel {
        //Panchang Table List
        val birthPanchangModel = BirthPanchangHelper(
            context = context,
            birthDateTime = currentDate,
            latitude = latitude,
            longitude = longitude,
            locationOffset = locationOffset,
            trueNode = trueNode
        )
            .calculateHoraDashboard()
            .calculateDina()
            .calculateTithi()
            .calculateNakshatra()
            .calculateYoga()
            .calculateKarana()
        // getData returns one entry per calculate step, and the loop below selects entries by
        // subType. Entries with any other subType add no rows.
        val mutableBirthPanchangList = birthPanchangModel.getData()
        val dashBoardBirthPanchangList: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2> =
            mutableListOf()
        // Rows appear in the order of getData's entries, and within each entry in the order
        // written below.
        for (data in mutableBirthPanchangList) {
            when {
                (data.subType == "DINA") -> {
                    // first() throws NoSuchElementException if the DINA entry has no details.
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Dina",
                            data.details.first().description
                        )
                    )
                }
                (data.subType == "TITHI") -> {
                    // Each single call requires exactly one detail with the given marker. Zero
                    // matches or duplicate matches throw, and that aborts the whole dashboard.
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Lunar Month (Amanta)",
                            data.details.single { it.description == "AMANTA" }.title
                        )
                    )
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Lunar Month (Purnimanta)",
                            data.details.single { it.description == "PURNIMANTA" }.title
                        )
                    )
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Previous Tithi",
                            data.details.single { it.description == "PRE_TITHI" }.title
                        )
                    )
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Current Tithi",
                            data.details.single { it.description == "CURRENT_TITHI" }.title
                        )
                    )
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Upcoming Tithi",
                            data.details.single { it.description == "NEXT_TITHI" }.title
                        )
                    )
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Portion of Tithi",
                            data.details.single { it.description == "TITHI_PORTION" }.title
                        )
                    )
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Ghatak Rashis",
                            data.details.single { it.description == "GHATAK" }.title
                        )
                    )
                    // Unlike the rows above, Dagdha Rashis is matched on its title, and its value
                    // is read from the description.
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Dagdha Rashis",
                            data.details.single { it.title == "Dagdha Rashis" }.description
                        )
                    )
                }
                (data.subType == "STAR") -> {
                    // The Nakshatra row reads the first detail's title, while the other
                    // single-valued rows read the first detail's description.
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Nakshatra",
                            data.details.first().title
                        )
                    )
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Daily Yoga",
                            data.details.single { it.description == "DAILY_YOGA" }.title
                        )
                    )
                }
                (data.subType == "YOGA") -> {
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Yoga",
                            data.details.first().description
                        )
                    )
                    // The three YOGA rows below are matched by title, and each value comes from
                    // the description.
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Yoga Deity",
                            data.details.single { it.title == "Yoga Deity" }.description
                        )
                    )
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Yogi Nakshatra",
                            data.details.single { it.title == "Yogi Nakshatra" }.description
                        )
                    )
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Avayogi Nakshatra",
                            data.details.single { it.title == "Avayogi Nakshatra" }.description
                        )
                    )
                }
                (data.subType == "KARANA") -> {
                    dashBoardBirthPanchangList.add(
                        DashboardModel.DetailsModel.ItemModel.DetailModel.DetailModel_2(
                            "Karana",
                            data.details.first().description
                        )
                    )
                }
            }
        }

        // The rows are returned as one Rectangle tile with the subType PANCHANG.
        return DashboardModel.DetailsModel.ItemModel.DetailModel(
            title = "Panchang", subType = "PANCHANG", displayType = "Rectangle",
            details = dashBoardBirthPanchangList
        )
    }
    //endregion

    //region private methods
    private fun getBrahmaMuhurta(): DashboardModel.DetailsModel.ItemModel.DetailModel {
        //BrahmaMuhurta
        val calendar = Calendar.getInstance()
        // The muhurta is a fixed window measured from sunrise, whatever the length of the day: it
        // starts 96 minutes before sunrise and ends 48 minutes later. A 06:00 sunrise gives 04:24
        // to 05:12.
        calendar.time = currentDateSunRiseSunSet.riseTime
        calendar.add(Calendar.MINUTE, -96)
        val bStartTime = calendar.time
        calendar.add(Calendar.MINUTE, 48)
        val bEndTime = calendar.time
        val brahmaModel =
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "Brahma Muhurta", displayType = "Square",
                subType = "BRAHMA_MUHURTA",
                title = "${simpleTimeFormat.format(bStartTime)} to ${
                    simpleTimeFormat.format(
                        bEndTime
                    )
                }"
            )
        return brahmaModel
    }

    /**
     * The tiles are returned as a mutable list, so getDashboard can append the Tarabala tile after
     * them.
     */
    private fun getTimingSections(): MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> {
        val detailModel4: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
            mutableListOf()
        // Despite its name, this model holds the sunrise and sunset of currentDate under the
        // subType SUNRISE.
        val moonRiseModel =
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                sunriseTime = simpleTimeFormat.format(currentDateSunRiseSunSet.riseTime),
                sunsetTime = simpleTimeFormat.format(currentDateSunRiseSunSet.setTime),
                subType = "SUNRISE"
            )

        // setPlanet(1) switches this fresh SunRiseSunSet to the Moon, so the result holds moonrise
        // and moonset for the same date and place.
        val moonRiseSunset =
            SunRiseSunSet().setPlanet(1).get(
                currentDate,
                latitude,
                longitude,
                locationOffset
            )
        val moonRModel =
            DashboardModel.DetailsModel.ItemModel.DetailModel(
                moonriseTime = simpleTimeFormat.format(moonRiseSunset.riseTime),
                moonsetTime = simpleTimeFormat.format(moonRiseSunset.setTime),
                subType = "MOONRISE"
            )
        detailModel4.add(moonRiseModel)
        detailModel4.add(moonRModel)
        //Rahukaal, Yamaganda, Gulika
        val rDays = listOf(
            "monday", "saturday", "friday", "wednesday",
            "thursday", "tuesday", "sunday"
        )
        val yDays = listOf(
            "saturday", "friday", "thursday",
            "wednesday", "tuesday", "monday", "sunday"
        )
        val gDays = listOf(
            "thursday", "wednesday", "tuesday",
            "monday", "sunday", "saturday", "friday"
        )
        // Locale.US keeps the weekday names in English, so that after lowercasing they match the
        // lists above.
        val formatter = SimpleDateFormat(
            "EEEE", Locale.US
        ) // the day of the week spelled out completely
        val day = formatter.format(currentDate)
        val weekDay = day.lowercase()

        // Daylight is split into eight equal parts. For a 06:00 sunrise and an 18:00 sunset, each
        // part lasts 90 minutes.
        val diff = currentDateSunRiseSunSet.setTime.time - currentDateSunRiseSunSet.riseTime.time
        val rValue = diff / 8
        val rIndex = rDays.indexOf(weekDay)
        val yIndex = yDays.indexOf(weekDay)
        val gIndex = gDays.indexOf(weekDay)

        // On Monday, rIndex is 0, so Rahu Kaal runs from 06:00 + 1×90 = 07:30 to 09:00. On Sunday,
        // rIndex is 6, giving 16:30 to 18:00.
        val rStartDate = Date(currentDateSunRiseSunSet.riseTime.time + (rIndex + 1) * rValue)
        val rEndDate = Date(rStartDate.time + rValue)
        detailModel4.add(
            element = DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "Rahu Kaal",
                title = "${simpleTimeFormat.format(rStartDate)} to ${
                    simpleTimeFormat.format(
                        rEndDate
                    )
                }",
                subType = "RAHUKAAL"
            )
        )

        // On Monday, yIndex is 5, so Yamagandam runs from 06:00 + 5×90 = 13:30 to 15:00.
        val yStartDate = Date(currentDateSunRiseSunSet.riseTime.time + yIndex * rValue)
        val yEndDate = Date(yStartDate.time + rValue)
        detailModel4.add(
            element = DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "Yamagandam",
                title = "${simpleTimeFormat.format(yStartDate)} to ${
                    simpleTimeFormat.format(
                        yEndDate
                    )
                }",
                subType = "YAMAGANDAM"
            )
        )

        // On Thursday, gIndex is 0, so Gulikal starts right at sunrise, running from 06:00 to
        // 07:30.
        val gStartDate = Date(currentDateSunRiseSunSet.riseTime.time + gIndex * rValue)
        val gEndDate = Date(gStartDate.time + rValue)
        detailModel4.add(
            element = DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "Gulikal",
                title = "${simpleTimeFormat.format(gStartDate)} to ${
                    simpleTimeFormat.format(
                        gEndDate
                    )
                }",
                subType = "GULIKAAL"
            )
        )

        //Abhijit
        val value = (currentDateSunRiseSunSet.setTime.time - currentDateSunRiseSunSet.riseTime.time) / 15
        val aStartDate: Date
        val aEndDate: Date
        var abhijitingStr = "None"
        // On Wednesday the tile keeps the text "None" and no Abhijit times are computed.
        if (weekDay != "wednesday") {
            aStartDate = Date(currentDateSunRiseSunSet.riseTime.time + 7 * value)
            aEndDate = Date(aStartDate.time + value)
            abhijitingStr = "${simpleTimeFormat.format(aStartDate)} to ${
                simpleTimeFormat.format(
                    aEndDate
                )
            }"
        }
        detailModel4.add(
            element = DashboardModel.DetailsModel.ItemModel.DetailModel(
                caption = "Abhijit",
                title = abhijitingStr,
                subType = "ABHIJIT"
            )
        )

        // The Brahma Muhurta tile is always added last in this list.
        detailModel4.add(getBrahmaMuhurta())
        return detailModel4
    }

    /**
     * Both times are returned as dates converted from Julian days. Index 0 is when the Moon enters
     * the sign, and index 1 is when it next reaches the following sign.
     */
    private fun calculateSignStartTimeEndTime(dateTime: Date, sign: Int): List<Date> {

        // Set longitude, latitude and ayanamsa.
        val latD = latitude.toDouble()
        val longD = longitude.toDouble()
        val altitude = 0.0
        val ayanamsa = 1
        val myCal = Calendar.getInstance()
        myCal.time = dateTime
        // The forward search starts two days before dateTime. The entry found is the current one
        // only if the Moon entered the sign within those two days, and otherwise it is the next
        // entry.
        myCal.add(Calendar.DATE, -2)
        val year = myCal.get(Calendar.YEAR)
        val month = myCal.get(Calendar.MONTH) + 1
        val day = myCal.get(Calendar.DAY_OF_MONTH)
        // The hour is fractional and includes the minutes, seconds and milliseconds; for example,
        // 10:30:00 becomes 10.5.
        val hour =
            myCal.get(Calendar.HOUR_OF_DAY) + myCal.get(Calendar.MINUTE) / 60.0 + myCal.get(
                Calendar.SECOND
            ) / 3600.0 + myCal.get(
                Calendar.MILLISECOND
            ) / 3600000.0
        val sweDate = SweDate(
            year, month, day, hour,
            true
        )
        // Ephemeris files are read from an "ephe" folder under the app's files directory.
        // SyreRelApp.appContext must already be set, or the !! throws.
        val ephePath = SyreRelApp.appContext!!.filesDir
            .toString() + File.separator + "/ephe"
        // The ephemeris reads its data from this path, and it must be closed with swe_close once
        // the two searches are done.
        val swissEph = SwissEph(ephePath) //set Path

        // The sidereal mode has to be set before the transit searches, because those searches ask
        // for sidereal longitudes.
        swissEph.swe_set_sid_mode(ayanamsa)
        swissEph.swe_set_topo(
            longD, // Longitude
            latD,  // Latitude
            altitude      // altitude
        )
        // Sign numbers are converted to a zero-based index. Sign 5 becomes 4, so the start is
        // searched at 120° and the end at 150°.
        val nComb = sign - 1
        val jdStart = getNextSignStart(swissEph, sweDate.julDay, nComb)
        var swissEph2 = nakshatraUtils.toLocalDate(jdStart)
        // Both searches start from the same Julian day. The end is therefore the first time after
        // that day that the Moon reaches the next sign's starting degree.
        val jdEnd = getNextSignEnd(swissEph, sweDate.julDay, nComb)
        var swissEph3 = nakshatraUtils.toLocalDate(jdEnd)
        // After this call the SwissEph instance is closed, so only the two dates that were already
        // converted are used afterwards.
        swissEph.swe_close()
        return listOf(swissEph2, swissEph3)
    }

    /**
     * This searches forward from jd, because the backwards flag is false, for the Moon's sidereal
     * longitude reaching 30 degrees times nakshatra; a value of 4 targets 120°. It returns the
     * Julian day in UT.
     */
    private fun getNextSignStart(swissEph: SwissEph, jd: Double, nakshatra: Int): Double {
        // Moon transit over the sign's starting degree
        val tc = TCPlanet(swissEph, SwissEph.SE_MOON, SwissEph.SEFLG_TRANSIT_LONGITUDE or SwissEph.SEFLG_SIDEREAL or SwissEph.SEFLG_SWIEPH, 30 * nakshatra.toDouble())
        return swissEph.getTransitUT(tc, jd, false)
    }

    private fun getNextSignEnd(swissEph: SwissEph, jd: Double, nakshatra: Int): Double {
        // The modulo wraps the last sign back to 0°, so an index of 11 ends at the 0° crossing
        // instead of at 360°.
        return getNextSignStart(swissEph, jd=jd, nakshatra = (nakshatra+1)%12)
    }

    private fun getMoonPhaseSection(moonFullDegree: Double, sunFullDegree: Double) {
        // Adding one moves the tithi into the 1..30 range. Tithi 15 and tithi 30 get their own
        // names.
        val tithiNumber: Int = getTithiId(moonFullDegree, sunFullDegree) + 1

        val message: String
        when {
            tithiNumber == 15 -> {
                message = "Full moon"
            }

            tithiNumber == 30 -> {
                message = "New moon"
            }

            // Tithis 16 to 29 are renumbered from 1 as waning days. For example, tithi 18 gives
            // getNumberSuffix(3) followed by "waning moon".
            tithiNumber > 15 -> {
                val waningMoonNumber = tithiNumber - 15
                message = "${getNumberSuffix(waningMoonNumber)} waning moon"
            }

            else -> {
                // Tithis 1 to 14 are labelled as waxing days, with a non-breaking space before the
                // word "moon".
                message = "${getNumberSuffix(tithiNumber)} waxing\u00a0moon"
            }
        }
        // The phase text is only written to the debug log under the tag "Moon_Phase", and nothing
        // is returned.
        Log.d("Moon_Phase", message)
    }
    //endregion
}
