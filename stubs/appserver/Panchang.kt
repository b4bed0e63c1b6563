/*
 * Stand-in for the app's own API server (see AppServer.kt): panchang and daily timings: calendars, muhurtas, hora, panchapakshi, personal timing tools, rituals and prashna.
 * Where the app's offline mode computes the same content, the reply comes from that com.syrerel
 * helper for the request's date and place; the rest is plain.
 */
package appserver

import com.syrerel.helpers.AscendantHelper
import com.syrerel.helpers.BhutaAndVelaHelper
import com.syrerel.helpers.BirthPanchangHelper
import com.syrerel.helpers.ChoghadiyaMuhuratHelper
import com.syrerel.helpers.DashboardHelper
import com.syrerel.helpers.HoraHelper
import com.syrerel.helpers.NakshatraListHelper
import com.syrerel.helpers.PanchakHelper
import com.syrerel.helpers.PanchangCalendarHelper
import com.syrerel.helpers.PanchapakshiHelper
import com.syrerel.helpers.SunSankrantiHelperWithTimeZone
import com.syrerel.helpers.SunRiseSunSet
import com.google.gson.Gson
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DAY = 86_400_000L

private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.US).format(date)

/** The request's place ("" read as 0, as the helpers take numbers). */
internal class Place(val lat: String, val lon: String, val offset: String)

internal fun Req.place() = Place(this["Latitude"].ifEmpty { "0" }, this["Longitude"].ifEmpty { "0" }, this["LocationOffset"].ifEmpty { "0" })

/** The request's day ("Date" or "DateTime"), at its "DeviceTime" when it sends one, else at midnight. */
private fun Req.day(): Date {
    val day = parseDate(this["Date"]) ?: parseDate(this["DateTime"]) ?: parseDate(this["FormatedDate"]) ?: Date()
    val time = runCatching { SimpleDateFormat("HH:mm:ss", Locale.US).parse(this["DeviceTime"]) }.getOrNull() ?: return day
    val c = Calendar.getInstance().apply { this.time = time }
    return Calendar.getInstance().apply {
        this.time = day
        set(Calendar.HOUR_OF_DAY, c[Calendar.HOUR_OF_DAY]); set(Calendar.MINUTE, c[Calendar.MINUTE]); set(Calendar.SECOND, c[Calendar.SECOND])
    }.time
}

/** A list reply in the envelope the Retrofit models read: Details.SuccessFlag and its rows under Details.Items. */
private fun items(rows: List<Any?>, vararg extra: Pair<String, Any?>) =
    ok(linkedMapOf<String, Any?>("SuccessFlag" to "Y", "Items" to rows, "ModuleArticles" to emptyList<Any>()).apply { putAll(extra) })

internal fun AppServer.panchangRoutes() {
    // SunRiseSunSetActiivty, MoonRiseMoonSetActivity, RahuKalaActivity: a row a day for a week from the
    // requested date: the core's rise and set of the Sun or the Moon, or the day's timing of that
    // Type as DashboardHelper computes it for the home
    route("dashboard/getsunrisesunsetdetails") { req ->
        val p = req.place()
        val start = parseDate(req["Date"]) ?: Date()
        items((0 until 7).map { i ->
            val d = Date(start.time + i * DAY)
            val (from, to) = core {
                when (val type = req["Type"].ifEmpty { "SUNRISE" }) {
                    "SUNRISE" -> SunRiseSunSet().get(d, p.lat, p.lon, p.offset).let { it.riseTime to it.setTime }
                    "MOONRISE" -> SunRiseSunSet().setPlanet(1).get(d, p.lat, p.lon, p.offset).let { it.riseTime to it.setTime }
                    else -> timing(d, p, type)
                }
            }
            linkedMapOf("Date" to format("yyyy-MM-dd", d), "StartTime" to from?.let { AppServer.stamp(it) }.orEmpty(),
                "EndTime" to to?.let { AppServer.stamp(it) }.orEmpty(), "InnerStartTime" to from?.let { AppServer.stamp(it) }.orEmpty(),
                "InnerEndTime" to to?.let { AppServer.stamp(it) }.orEmpty())
        })
    }

    // AscendantActivity: the lagnas of the day from sunrise, as AscendantHelper lists them offline
    route("web/getascentantlist") { req ->
        val p = req.place()
        val input = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        items(core { AscendantHelper(context).getAscendantList(req.day(), p.lat, p.lon, p.offset) }.map { a ->
            val start = input.parse(a.startTime)!!
            val end = input.parse(a.endTime)!!
            linkedMapOf("SignName" to a.sign, "StartDate" to AppServer.stamp(start), "EndDate" to AppServer.stamp(end),
                "DisplayStartDate" to format("dd MMM hh:mm a", start), "DisplayEndDate" to format("dd MMM hh:mm a", end), "CurrentFlag" to a.currentFlag)
        })
    }

    // BhutaDetailsActivity: BhutaAndVelaHelper's rows for the day (Bhuta or Vela by path)
    route("dashboard/getbhutadetails", "dashboard/getveladetails") { req ->
        val type = if ("bhuta" in req.path) "Bhuta" else "Vela"
        val p = req.place()
        val input = SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US)
        items(core { BhutaAndVelaHelper().getData(context, req.day(), p.lat, p.lon, p.offset, type) }.map { m ->
            linkedMapOf("Value" to m[type], "StartDisplayTime" to format("hh:mm a", input.parse(m["StartTime"]!!)!!),
                "EndDisplayTime" to format("hh:mm a", input.parse(m["EndTime"]!!)!!), "NakshatraId" to "")
        })
    }

    // ChoghadiyaMuhuratActivity, GOWRI_PANCHANG, CHOGHADIYA and MUHURTA_DIVISIONS: ChoghadiyaMuhuratHelper's day and
    // night divisions (times as "HH:mm:ss", the app's default clock); a choghadiya is one of the gowri
    // panchang's eighths of the day and of the night, which choghadiya it is no helper names: plain
    route("me/getgowripanchang", "me/getchogadiyamuhurat", "me/getghatimuhurat") { req ->
        val p = req.place()
        val divisions = core {
            if ("ghati" !in req.path) ChoghadiyaMuhuratHelper().getPanchangDetails(req.day(), p.lat, p.lon, p.offset)
            else ChoghadiyaMuhuratHelper().getMuhurtaDivisionDetails(req.day(), p.lat, p.lon, p.offset)
        }
        items(divisions.mapIndexed { i, d ->
            linkedMapOf("StartTime" to d.startTime.substringAfter(' '), "EndTime" to d.endTime.substringAfter(' '), "Muhurat" to d.muhurat,
                "GowriPanchang" to d.gowriPanchang, "Choghadiya" to if ("chogadiya" in req.path) "Choghadiya ${i + 1}" else "",
                "AdditionalDetails" to listOf(d.additionalDetails).filter { it.isNotEmpty() })
        })
    }

    // PanchakaRahitaActivity: PanchakHelper's panchaka periods of the day
    route("dashboard/getpanchakdata") { req ->
        val p = req.place()
        val model = core { PanchakHelper().getPanchak(req.day(), p.lat, p.lon, p.offset) }
        ok(capitalizedKeys(Gson().toJsonTree(model)).asJsonObject.apply { addProperty("SuccessFlag", "Y") })
    }

    // HoraListActivity and PlayHora: HoraHelper's horas of the day ("another" hora: the equal horas), times as "HH:mm:ss"
    route("app/getsubhoralist", "app/gethoralist", "dashboard/getanotherhoralist") { req ->
        val p = req.place()
        items(horas(req.day(), p, "another" in req.path).map { h ->
            linkedMapOf("HoraName" to h.hora, "StartTime" to h.startTime.substringAfter(' '), "EndTime" to h.endTime.substringAfter(' '),
                "CurrentHoraFlag" to h.currentFlag.ifEmpty { "N" }, "HoraImage" to h.imageUrl, "YantraImage" to h.imageUrl,
                "Mantra" to listOf(linkedMapOf("Name" to h.mantra, "Url" to h.mantraUrl)))
        })
    }

    // HoraExplorerActivity and its edit screen: the places the user keeps (JsonInput), each with
    // HoraHelper's horas of the day and its present time; the primary place alone until some are kept
    route("dashboard/storeuserhoraexplorer") { req ->
        store.account(req.token)?.settings?.put("HoraExplorerPlaces", req["JsonInput"])
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved"), "Message" to "Saved")
    }
    route("dashboard/gethoraexplorer") { req ->
        val here = req.place()
        val kept = store.account(req.token)?.settings?.get("HoraExplorerPlaces")?.let { JSONArray(it) }
        val places = if (kept == null || kept.length() == 0) listOf(listOf(req["Place"], here.lat, here.lon, here.offset))
        else (0 until kept.length()).map { i -> kept.getJSONObject(i).let { o -> listOf("Place", "Latitude", "Longitude", "LocationOffset").map { o.optString(it) } } }
        items(places.map { (name, lat, lon, offset) ->
            val p = Place(lat, lon, offset.ifEmpty { "0" })
            val now = Date(System.currentTimeMillis() + p.offset.toLong() * 1000)
            linkedMapOf("PlaceName" to name, "Latitude" to lat, "Longitude" to lon, "LocationOffset" to offset,
                "CurrentCityFlag" to if (lat == here.lat && lon == here.lon) "Y" else "N",
                "CurrentTime" to SimpleDateFormat("HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(now),
                "HoraList" to horas(req.day(), p, false).map { h ->
                    linkedMapOf("HoraName" to h.hora, "StartDate" to h.startTime, "EndDate" to h.endTime, "StartTime" to h.startTime.substringAfter(' '),
                        "EndTime" to h.endTime.substringAfter(' '), "CurrentHoraFlag" to h.currentFlag.ifEmpty { "N" }, "HoraImage" to h.imageUrl)
                })
        })
    }

    // PanchangCalendarDetailActivity: PanchangCalendarHelper's day (solar day, tithi, nakshatra, yoga,
    // karana) as the calendar's table, and one additional row for each tool its adapter opens
    route("profile/getpanchangcalendardetails") { req ->
        val p = req.place()
        val model = core { PanchangCalendarHelper().getData(req.day(), p.lat, p.lon, p.offset, "hh:mm a") }
        val table = model.items.map { item ->
            linkedMapOf("Title" to item.title, "SubType" to item.subType, "ShowPurchasePopupFlag" to "N", "Details" to item.details.map { d ->
                linkedMapOf("Title" to d.title, "Description" to d.description, "SubTitle" to d.subTitle, "NakshatraId" to d.nakshatraId, "NakshatraTxt" to d.nakshatraTxt)
            })
        }
        val tools = listOf("CHOGHADIYA", "ADVANCED_PANCHANG", "GOWRI_PANCHANG", "MUHURTA_DIVISIONS", "DINA_NAKSHATRA", "TITHI_YOGA")
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to listOf(linkedMapOf("Section" to "PANCHANG_TABLE", "Title" to "", "Description" to table)),
            "AdditionalItems" to tools.mapIndexed { i, t -> linkedMapOf("Title" to "Title ${i + 1}", "SubType" to t, "Count" to "${i + 1}", "TithiYogaId" to "${i + 1}") }))
    }

    // Special events (SpecialEventsActivity, ResourcesSpecialEventsActivity, PachangCalendarFirstActivity and the Retrofit
    // callers): plain, each event also with the DisplayDate that PachangCalendarFirstActivity shows and the StartDateTime its chart link sends
    route("me/getspecialeventslist") { req ->
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            ((get("Details") as Map<String, Any?>)["Items"] as List<Map<String, Any?>>).flatMap { it["Details"] as List<MutableMap<String, Any?>> }
                .forEach { it["DisplayDate"] = it["StartTime"]; it["StartDateTime"] = it["StartTime"] }
        }
    }

    // PanchapakshiActivity: PanchapakshiHelper's day for the profile's birth (ProfileId) at the requested
    // place: the Vedic day that runs from the date's sunrise
    route("profile/getpanchapakshi") { req ->
        val birth = store.profile(req["ProfileId"]) ?: return@route refused("No such profile")
        val model = panchapakshi(birth, noon(req.day()), req.place(), "hh:mm a")
        val details = capitalizedKeys(Gson().toJsonTree(model)).asJsonObject
        details.getAsJsonArray("Items").forEachIndexed { i, item ->
            item.asJsonObject.addProperty("IPStartTime", model.items[i].ipStartTime)
            item.asJsonObject.addProperty("ActivityKey", model.items[i].image)
        }
        details.addProperty("SuccessFlag", "Y")
        ok(details)
    }

    // SubActivityDetail (a yama tapped on PanchapakshiActivity, by its IPStartTime): that yama's sub-periods
    // as PanchapakshiHelper computes them
    route("profile/getpanchapakshisubactivity") { req ->
        val birth = store.profile(req["ProfileId"]) ?: return@route refused("No such profile")
        val model = panchapakshi(birth, noon(req.day()), req.place(), "hh:mm a", true)
        val item = model.items.firstOrNull { it.ipStartTime == req["IPStartTime"] } ?: model.items.first()
        ok(capitalizedKeys(Gson().toJsonTree(item.subActivityModel)).asJsonObject.apply {
            // Each row is tagged ActivityKey~BirdKey for the bird detail: the row's activity and bird as the helper names them
            getAsJsonArray("SubActivity").forEach { row -> row.asJsonObject.let { r ->
                r.addProperty("ActivityKey", r["Activity"].asString); r.addProperty("BirdKey", r["Bird"].asString) } }
            addProperty("SuccessFlag", "Y")
        })
    }

    // PanchapakshiFreeUserActivity and FragmentPanchapakshiFreeUser: the profile's birth bird and the day's half at the
    // requested place as PanchapakshiHelper computes them (its captions and notes); the bird's attributes plain
    route("profile/getpanchapakshibasic") { req ->
        val birth = store.profile(req["ProfileId"]) ?: return@route refused("No such profile")
        val model = panchapakshi(birth, Date(), req.place(), "hh:mm a")
        merge(ok(linkedMapOf("SuccessFlag" to "Y", "Bird" to model.bird, "BirdKey" to model.bird, "Tithi" to model.tithi, "Caption1" to model.birthBirdCaption,
            "Caption1Highlight" to emptyList<Any>(), "Caption2" to model.note, "Caption2Highlight" to pascal(model.highlightText))), plainFor(req))
    }
    // ... and their birth part: PanchapakshiHelper's yama at the birth moment and place (needBirthPageData): its activity and
    // times, its sub-periods, the friend and enemy birds and the day's succeed and caution birds
    route("profile/getpanchapakshibirthactivity") { req ->
        val birth = store.profile(req["ProfileId"]) ?: return@route refused("No such profile")
        val model = panchapakshi(birth, parseDate(birth["DateOfBirth"].toString()) ?: Date(),
            Place(birth["Latitude"].toString(), birth["Longitude"].toString(), birth["LocationOffset"].toString()), "hh:mm a", subActivities = true, birthPage = true)
        val yama = model.items[model.birthActivityPosition]
        @Suppress("UNCHECKED_CAST")
        val details = pascal(yama.subActivityModel) as MutableMap<String, Any?>
        (details["SubActivity"] as List<MutableMap<String, Any?>>).forEach { it["ActivityKey"] = it["Activity"]; it["BirdKey"] = it["Bird"] }
        details["BirthActivityDetails"] = linkedMapOf("Caption" to yama.subActivityModel.birthActivityDetails.caption, "BirthActivity" to yama.activity,
            "Image" to yama.image, "StartTime" to yama.startTime, "EndTime" to yama.endTime)
        details.putAll(linkedMapOf("SuccessFlag" to "Y", "Bird" to model.bird, "BirdKey" to model.bird, "Tithi" to model.tithi))
        ok(details)
    }

    // ProfilePanchang and FragmentProfilePanchang's rows filled after getprofilepanchang's (Charts.kt), from BirthPanchangHelper for the
    // profile's birth: its lord of the year, and for the tithi yoga the birth's tithi and Vedic day (which yoga they make no helper names: plain)
    route("profile/getpanchanglordofyear", "profile/getpanchangtithiyoga") { req ->
        val m = moment(req)
        val lord = "lord" in req.path
        val sections = core { BirthPanchangHelper(context, m.date, m.latitude, m.longitude, m.offset, true)
            .run { if (lord) calculateLordOfTheYear() else calculateDina().calculateTithi(false) }.getData() }
        val details = if (lord) sections[0].details else listOf(sections[1].details[0], sections[0].details.first { it.title == "Vedic Day" })
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to listOf(birthPanchangRow(if (lord) "LORD_OF_THE_YEAR" else "TITHIYOGA", details))))
    }

    // ProfileDetailCurrentTransitChart, CurrentTransitChart, FragmentProfileDetailCurrentTransitChart (Retrofit) and FragmentTransitHitlist,
    // OfflineTransitHitlist (PostHelper): for the request's DateTime and place, DashboardHelper's panchang section, HoraHelper's hora
    // and the profile's bird and its activity then (PanchapakshiHelper), as OfflineProfileDetailCurrentTransitChart shows them;
    // the tithi yoga, dasha and tarabala plain
    route("dashboard/gettransitpanchang") { req ->
        val p = req.place()
        val at = parseDate(req["DateTime"]) ?: Date()
        val m = moment(req)
        val section = core { DashboardHelper(context, at, p.lat, p.lon, p.offset, m.date, m.latitude, m.longitude, m.offset, true, false, true, "hh:mm a").getPanchangSection() }
        val hora = core { HoraHelper(context).getHoraForTime(true, at, p.lat, p.lon, p.offset) }.hora
        val pakshi = store.profile(req["ProfileId"])?.let { panchapakshi(it, at, p, "hh:mm a") }
        val activity = pakshi?.items?.firstOrNull { !parseDate(it.ipStartTime)!!.after(at) && parseDate(it.ipEndTime)!!.after(at) }?.activity.orEmpty()
        merge(ok(linkedMapOf("SuccessFlag" to "Y", "PanchangDetails" to listOf(pascal(section)), "CurrentHora" to hora,
            "PanchapakshiDetails" to listOf(linkedMapOf("Caption" to "Bird", "Title" to pakshi?.bird.orEmpty()), linkedMapOf("Caption" to "Activity", "Title" to activity)))),
            plainFor(req))
    }

    // NakshatraListActivity and NakshtraCommunityListActivtiy: NakshatraListHelper's coming nakshatras from now at the primary
    // place (its number and name, its song's description, image and id), as OfflineNakshatraListActivity lists them
    route("nakshatra/nakshataralist") { req ->
        val p = req.place()
        val master = masterProfile(req)
        val list = core { NakshatraListHelper().getNakshatraList(Date(), p.lat, p.lon, p.offset, master?.let { parseDate(it["DateOfBirth"].toString()) } ?: Date(),
            master?.get("LocationOffset")?.toString() ?: p.offset, "hh:mm a") }
        val rows = list.details.map { linkedMapOf("Title" to it.caption, "Description" to it.subTitle, "Image" to it.image, "Id" to it.nakshatraId) }
        items(rows, "Data" to rows)
    }

    // PanchapakshiLocalPushHelper (NativeUtils.setPanchapakshiLocalPush): the master profile's periods of the day at the requested
    // place, as PanchapakshiHelper computes them for OfflinePanchapakshiActivity, times as "yyyy-MM-dd HH:mm:ss"
    route("profile/getpanchapakshinotifications") { req ->
        val birth = masterProfile(req) ?: return@route refused("No profile")
        items(panchapakshi(birth, noon(req.day()), req.place(), "HH:mm").items.map { linkedMapOf("Activity" to it.activity, "StartTime" to it.ipStartTime, "EndTime" to it.ipEndTime) })
    }

    // PanchapakshiFriendsActivity: each profile of the account with its birth bird and the activity
    // its bird is in at the requested moment, at the place kept for it (app/updatecurrentlocation) or
    // else the user's; times in the user's zone and in the friend's
    route("app/updatecurrentlocation") { req ->
        val profile = store.profile(req["ProfileId"]) ?: return@route refused("No such profile")
        listOf("TransitLatitude", "TransitLongitude", "TransitLocationOffset", "TransitPlace").forEach { profile[it] = req[it] }
        ok(linkedMapOf("SuccessFlag" to "Y"))
    }
    route("me/getfriendspanchapakshi") { req ->
        val here = req.place()
        val now = req.day()
        val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        items(store.table(req.token, "profiles").map { friend ->
            val kept = friend["TransitLatitude"]?.toString().orEmpty().isNotEmpty()
            val there = if (kept) Place(friend["TransitLatitude"].toString(), friend["TransitLongitude"].toString(),
                friend["TransitLocationOffset"].toString().ifEmpty { "0" }) else here
            val shift = (there.offset.toLong() - here.offset.toLong()) * 1000
            val model = panchapakshi(friend, Date(now.time + shift), there, "HH:mm")
            val item = model.items.firstOrNull { stamp.parse(it.ipStartTime)!!.time <= now.time + shift && now.time + shift < stamp.parse(it.ipEndTime)!!.time }
                ?: model.items.first()
            fun ours(ip: String) = format("HH:mm", Date(stamp.parse(ip)!!.time - shift))
            linkedMapOf("ProfileId" to friend["ProfileId"], "ProfileName" to friend["ProfileName"], "Place" to (if (kept) friend["TransitPlace"] else ""),
                "BirthBird" to model.bird, "ShowBirthBird" to model.bird, "Activity" to item.activity, "Image" to item.image,
                "StartTime" to ours(item.ipStartTime), "EndTime" to ours(item.ipEndTime),
                "LocationStartTime" to item.ipStartTime, "LocationEndTime" to item.ipEndTime)
        })
    }

    // SankrantiActivity: SunSankrantiHelperWithTimeZone's Sun ingresses of the requested Year at the place,
    // measured for the profile's birth (its Moon), in the model the offline screen reads; the year
    // picker's bounds are the screen's own defaults
    route("profile/getsankrantidescription") { req ->
        val p = req.place()
        val profile = store.profile(req["ProfileId"])
        val birth = profile?.let { parseDate(it["DateOfBirth"].toString()) } ?: Date()
        val year = req["Year"].toIntOrNull() ?: Calendar.getInstance()[Calendar.YEAR]
        val start = Calendar.getInstance().apply { clear(); set(year, Calendar.JANUARY, 1) }.time
        val model = core { SunSankrantiHelperWithTimeZone(start, p.lat, p.lon, p.offset, "hh:mm a", false, "Sun",
            profile?.get("LocationOffset")?.toString() ?: p.offset, birth).calculateData().data }
        val details = capitalizedKeys(Gson().toJsonTree(model.details)).asJsonObject
        details.addProperty("StartYear", "1800")
        details.addProperty("EndYear", "2100")
        details.addProperty("SuccessFlag", "Y")
        ok(details)
    }

    // AdvancedPanchangActivity (the day's various muhurtas) and SamvastrasActivity (the years of the
    // cycle): no offline twin, plain in the keys they read
    route("me/getvariousmuhurat") { req ->
        plainKeys(req, "Details.SuccessFlag", "Details.Items[].SubType", "Details.Items[].Title", "Details.Items[].Details[].Title",
            "Details.Items[].Details[].SubTitle", "Details.Items[].Details[].Description", "Details.Items[].Details[].NakshatraId",
            "Details.Items[].Details[].NakshatraTxt")
    }
    route("dashboard/getsamvastaras") { req ->
        plainKeys(req, "Details.SuccessFlag", "Details.Items[].Title", "Details.Items[].Header[]", "Details.Items[].InnerItems[].Column1",
            "Details.Items[].InnerItems[].Column2")
    }

    // FindDatesListActivity and FindDatesDetail: which activities there are and their dates are the
    // server's content: plain, in the keys they read
    route("finddates/listactivity") { req ->
        plainKeys(req, "Details.SuccessFlag", "Details.Activity[].ActivityName", "Details.Activity[].ActivityId", "Details.Activity[].Image", "Details.Activity[].LockFlag")
    }
    route("finddates/getnakshatracombineddates") { req ->
        plainKeys(req, "Details.SuccessFlag", "Details.NakshatraList[].StartTime", "Details.NakshatraList[].EndTime",
            "Details.NakshatraList[].NakshatraId", "Details.NakshatraList[].NakshatraName")
    }

    // PrashnaYesNoInputActivity and the multiple-choice one (PrashnaHelper.postData): the question as
    // asked, the answer plain
    route("prashana/getkpprashana") { req ->
        plainKeys(req, "Details.SuccessFlag", "Details.Question", "Details.FinalAnswer", "Details.FinalAnswerType", "Details.HightlightArray[]")
    }

    // MoonAmashaAndPurnimaActivity (Purnima, Amavasya) and LunarMonthActivity (Amanta, Purnimanta): no offline twin, plain, the
    // table of each of its two tabs
    route("dashboard/getmoondates", "lunarmonth/lunarcalendar") { req -> sized(plainFor(req), 2, "Details.Items") }
    // KalaChakraTimingActivity, FragmentKalaChakraTiming and FragmentKalachakra: no offline twin, plain, with its two columns' Headers
    route("profile/getkalachakrahours") { req -> sized(plainFor(req), 2, "Details.Headers") }
    // TamilCalendarActivity: no offline twin, plain, each month of its picker keyed by the number it parses and sends back as Month
    route("dashboard/gettamilcalendarlist") { req ->
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            ((get("Details") as Map<String, Any?>)["MonthKeyIndex"] as List<MutableMap<String, Any?>>).forEachIndexed { i, m -> m["Key"] = "${i + 1}" }
        }
    }
}

/** A row of ProfilePanchang that a later call fills (TITHIYOGA, LORD_OF_THE_YEAR): BirthPanchangHelper's [details], none in getprofilepanchang's reply. */
internal fun birthPanchangRow(subType: String, details: List<Any?> = emptyList()) = linkedMapOf("Title" to if (subType == "TITHIYOGA") "Title 1" else "LordOfTheYear",
    "SubTitle" to if (subType == "TITHIYOGA") "" else "Solar Day", "SubType" to subType, "PurchaseFlag" to "N", "Details" to pascal(details))

/** [day] at noon: the Vedic day (sunrise to sunrise) that the date names. */
private fun noon(day: Date): Date = Calendar.getInstance().apply { time = day; set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.time

/** PanchapakshiHelper's day for a stored profile's birth at [date] and place [p]. */
internal fun AppServer.panchapakshi(profile: Map<String, Any?>, date: Date, p: Place, timeFormat: String, subActivities: Boolean = false, birthPage: Boolean = false) = core {
    PanchapakshiHelper().getPanchapakshi(context, parseDate(profile["DateOfBirth"].toString()) ?: Date(), profile["Latitude"].toString(),
        profile["Longitude"].toString(), profile["LocationOffset"].toString(), date, p.lat, p.lon, p.offset, false, subActivities, birthPage, timeFormat)
}

/** HoraHelper's horas of the day of [date] (the current one flagged by its time), one at a time. */
private fun AppServer.horas(date: Date, p: Place, equal: Boolean) =
    core { HoraHelper(context).getHoraList(equal, date, p.lat, p.lon, p.offset) }

/** The day's timing of this type (RAHUKAAL, YAMAGANDAM, GULIKAAL, ABHIJIT, BRAHMA_MUHURTA) as DashboardHelper computes it. */
private fun AppServer.timing(day: Date, p: Place, type: String): Pair<Date?, Date?> {
    val stamp = "yyyy-MM-dd HH:mm:ss"
    val model = DashboardHelper(context, day, p.lat, p.lon, p.offset, day, p.lat, p.lon, p.offset, false, false, false, stamp).getDashboard()
    val title = model.details.items.flatMap { it.details }.firstOrNull { it.subType == type }?.title ?: return null to null
    val parts = title.split(" to ").map { parseDate(it) }
    return parts.getOrNull(0) to parts.getOrNull(1)
}
