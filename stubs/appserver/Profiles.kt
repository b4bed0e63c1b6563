/*
 * Stand-in for the app's own API server (see AppServer.kt): birth profiles (create, edit, delete,
 * list, detail, master, pin, share, pending requests) and the profile hub's modules.
 */
package appserver

import com.syrerel.utils.DivisionalChartUtils
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.calcDstOffset
import gman.vedicastro.utils.calcRawOffset
import gman.vedicastro.utils.timezoneId
import java.util.Calendar
import java.util.Locale

internal fun AppServer.profileRoutes() {
    // CreateProfileNew / SaveProfileDialog: a profile is the fields sent; with a ProfileId it is an edit
    route("app/insertprofile", "app/editprofile") { req ->
        val fields = req.fields.filterKeys { it !in DEVICE_FIELDS }
        val profile = store.find(req.token, "profiles", "ProfileId", req["ProfileId"])?.apply { putAll(fields) }
            ?: store.add(req.token, "profiles", "ProfileId", fields)
        completed(profile)
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved", "Data" to linkedMapOf("ProfileId" to profile["ProfileId"])))
    }
    // CreateProfileNew, ProfileDetail_v4 (PostHelper) and ChartsFragment's swipe (RestAPI)
    route("app/deleteprofiles") { req -> store.remove(req.token, "profiles", "ProfileId", req["ProfileId"]); plainFor(req) }
    // ChartsFragment, HomeFragment and the profile pickers: the account's profiles, of one folder when a FilterType is asked for,
    // the pinned ones when PinnedFilter is (the home's PROFILES section, which reads "end" as a number); ChartsFragment reads
    // the two BirthInfo entries by position
    route("profile/listprofiles") { req ->
        val itemType = ProfileListModel.Item::class.java
        val celebrities = req["FilterType"] == "Celebrity"
        val items = store.table(req.token, "profiles").filter {
            if (celebrities) it["CelebrityFlag"] == "Y" else it["CelebrityFlag"] != "Y" && (req["FilterType"].isEmpty() || it["FolderId"] == req["FilterType"]) &&
                (req["PinnedFilter"] != "Y" || it["PinnedFlag"] == "Y")
        }.map { plain(req, itemType, listItem(it)) }
        sized(plainFor(req), 2, "Details.BirthInfo").apply { details(this).putAll(mapOf("SuccessFlag" to "Y", "Items" to items, "count" to items.size.toString(), "end" to items.size.toString(),
            "ProfileCount" to items.size.toString(), "Message" to "")) }
    }
    // CelebrityProfileListSearchActivity and the superimpose pickers: the celebrity catalogue (authored content, plain
    // rows, those whose name holds the Keyword), kept so that each row opens in the hub as a profile (birth at the filler's date, place 0, 0)
    route("profile/listcelebrityprofiles") { req ->
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            val rows = (details(this)["Items"] as MutableList<MutableMap<String, Any?>>).apply { removeAll { !"${it["ProfileName"]}".contains(req["Keyword"], true) } }
            details(this)["count"] = rows.size.toString()
            rows.forEach { row ->
                val id = "celebrity-${row["CelebrityId"]}"
                row.putAll(mapOf("ProfileId" to id, "Latitude" to "0", "Longitude" to "0", "LocationOffset" to "0", "ChartViewOnlyFlag" to "N",
                    "CelebrityFlag" to "Y", "AddedFlag" to if (store.find(req.token, "profiles", "ProfileId", id) != null) "Y" else "N"))
                if (store.find(CATALOGUE, "profiles", "ProfileId", id) == null) store.table(CATALOGUE, "profiles").add(LinkedHashMap(row).also { completed(it) })
            }
        }
    }
    // ProfileDetail_v4's "save profile" on a celebrity: the catalogue's profile joins the account's celebrities
    route("profile/addcelebritytoprofile") { req ->
        val id = "celebrity-${req["CelebrityId"]}"
        store.find(CATALOGUE, "profiles", "ProfileId", id)?.let { if (store.find(req.token, "profiles", "ProfileId", id) == null) store.table(req.token, "profiles").add(LinkedHashMap(it)) }
        plainFor(req)
    }
    // CelebrityProfileListActivity's swipe
    route("profile/deletecelebrityprofile") { req -> store.remove(req.token, "profiles", "ProfileId", "celebrity-${req["CelebrityId"]}"); plainFor(req) }
    // ProfileDetail_v4 / FragmentProfileDetail_v4 (the hub) and CreateProfileNew's edit: the stored profile, the core's
    // divisional chart keys for the chart pickers and every module key the hub's switch handles
    route("profile/profiledetails") { req ->
        val profile = store.profile(req["ProfileId"]) ?: return@route refused("No profile ${req["ProfileId"]}")
        val charts = chartKeys()
        val modules = MODULES.map { linkedMapOf("Name" to it.split('_').joinToString(" ") { w -> w.lowercase(Locale.US).replaceFirstChar(Char::uppercase) },
            "Type" to it, "Tag" to "") }
        val item = LinkedHashMap(profile).apply {
            putAll(mapOf("Sign" to profile["MoonSign"], "SignImage" to profile["ProfileImage"], "TransitBirthChartFlag" to "N",
                "CelebrityFlag" to (profile["CelebrityFlag"] ?: "N"),
                "CelebrityAddedFlag" to if (store.find(req.token, "profiles", "ProfileId", req["ProfileId"]) != null) "Y" else "N", "HelpLink" to "", "DoshaLink" to "", "HouseDetailsLink" to "",
                "PaiMapUrl" to "", "ExplainVideosLink" to "", "ConsultationLink" to "", "NakshatraDropDesc" to charts, "ChartSection" to charts,
                "ChartDropSectionAlone" to charts, "ChartDropSectionMahaDasaAlone" to charts, "SpecialReportsData" to emptyList<Any>(),
                "ProfileTitleList" to mapOf("TopLayer" to modules, "BottomLayer" to emptyList<Any>(), "Banner" to emptyList<Any>())))
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to listOf(item), "BirthInfo" to emptyList<Any>(), "EditOverRideFlag" to "N"))
    }
    // ProfileChart's, FragmentProfileChart's and FragmentProfileDetailCurrentTransitChart's chart pickers: the same keys, with the master profile
    route("profile/getmasterprofiledetails") { req ->
        val master = masterProfile(req) ?: emptyMap()
        val charts = chartKeys()
        ok(linkedMapOf("ChartSection" to charts, "ChartDropSectionAlone" to charts, "MasterProfileId" to master["ProfileId"],
            "MasterProfileName" to master["ProfileName"], "MasterProfileDateofBirth" to master["DateOfBirth"], "MasterProfilePlace" to master["Place"],
            "MasterProfileDeviceOffset" to master["LocationOffset"], "MasterProfileLatitude" to master["Latitude"], "MasterProfileLongitude" to master["Longitude"]))
    }
    // ProfileDetail_v4's "set as primary": this profile becomes the account's master profile
    route("profile/changemasterprofile") { req ->
        store.table(req.token, "profiles").forEach { it["MasterFlag"] = if (it["ProfileId"] == req["ProfileId"]) "Y" else "N" }
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved"))
    }
    // ChartsFragment's swipe, ProfileDetail_v4, PinnedProfileListActivity
    route("profile/pinnedprofile") { req ->
        store.find(req.token, "profiles", "ProfileId", req["ProfileId"])?.put("PinnedFlag", req["PinFlag"].ifEmpty { "Y" })
        plainFor(req).apply { details(this)["SuccessFlag"] = "Y" }
    }
    // ProfileDetail_v4's share: a token for the profile; its link opens the app (SplashActivity_V1 keeps the
    // token) and ChartsFragment reads the profile back by it to save it
    route("share/sharechart") { req ->
        val token = store.add("", "shares", "ShareToken", mapOf("ProfileId" to req["ProfileId"]))["ShareToken"]
        plainFor(req).apply { details(this)["Url"] = "${AppServer.host}/share?shareChart=$token" }
    }
    route("share/sharechartdetails") { req ->
        val share = store.find("", "shares", "ShareToken", req["ShareToken"]) ?: return@route refused("No shared chart ${req["ShareToken"]}")
        val profile = store.profile(share["ProfileId"].toString()) ?: emptyMap()
        plainFor(req).apply { details(details(this)).putAll(mapOf("Name" to profile["ProfileName"], "DateOfBirth" to profile["DateOfBirth"],
            "Latitude" to profile["Latitude"], "Longitude" to profile["Longitude"], "LocationOffset" to profile["LocationOffset"],
            "Place" to profile["Place"], "Gender" to profile["Gender"])) }
    }
    // GetUTCNew (CreateProfileNew's place of birth): the place's time zone at that date, as the offline path works it out
    route("me/getexternaltimezone") { req ->
        val at = Calendar.getInstance().apply { req["TimeStamp"].toLongOrNull()?.let { timeInMillis = it * 1000 } }
        val (lat, lon) = req["Latitude"] to req["Longitude"]
        ok().apply { putAll(mapOf("status" to "OK", "rawOffset" to calcRawOffset(lat, lon, at).toInt(), "dstOffset" to calcDstOffset(lat, lon, at).toInt(),
            "timeZoneId" to timezoneId(lat, lon, at))) }
    }
    // PendingProfilesActivity: birth details others sent in answer to the account's request link (none unless
    // they were put in the store); approving one makes it a profile
    route("profile/listprofilerequest") { req ->
        ok(linkedMapOf("SuccessFlag" to "Y", "Requests" to store.table(req.token, "requests").toList(), "EmptyTxt" to ""))
    }
    route("profile/approveprofilerequest", "profile/rejectprofilerequest") { req ->
        val request = store.find(req.token, "requests", "Id", req["ApproveId"])
        store.remove(req.token, "requests", "Id", req["ApproveId"])
        if (request != null && req.path.contains("approve")) completed(store.add(req.token, "profiles", "ProfileId", request - "Id" - "Email" - "Events"))
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to ""))
    }
}

/** Fields every request carries (PostHelper and the Retrofit interceptors): not part of what is stored. */
val DEVICE_FIELDS = setOf("Platform", "AppTheme", "FCMToken", "DeviceType", "AppVersion", "DeviceId", "SubscriptionFlag",
    "AdvertiserId", "Language", "DeviceOffset", "UserToken", "OSVersion", "AndroidDeviceInfo", "AppSetId", "SelectLanguage", "SelectLanguageCode")

/** What CreateProfileNew leaves out when it has no value and the edit screen and lists read back. */
private val PROFILE_DEFAULTS = mapOf("MasterFlag" to "N", "PinnedFlag" to "N", "FolderId" to "", "Relationship" to "", "TimezoneId" to "",
    "RawOffset" to "", "DstOffset" to "0", "Gender" to "", "LocationPreference" to "", "Country" to "")

/** The account's master profile (its first when none is marked). */
internal fun AppServer.masterProfile(req: Req) =
    store.table(req.token, "profiles").let { list -> list.firstOrNull { it["MasterFlag"] == "Y" } ?: list.firstOrNull() }

/** The core's divisional chart keys, as the chart pickers read them. */
private fun chartKeys() = DivisionalChartUtils.getBirthChartKeys().map {
    linkedMapOf("Key" to it, "Description" to DivisionalChartUtils.getChartDescription(it), "ShortCode" to it, "AdditionalChartFlag" to "N")
}

@Suppress("UNCHECKED_CAST")
internal fun details(reply: MutableMap<String, Any?>) = reply.getOrPut("Details") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>

/** The stand-in's own store of the celebrity catalogue, apart from every account. */
private const val CATALOGUE = "catalogue"

/** A stored profile with the defaults and its Moon sign (by the core) and sign image, as the lists and the hub read them. */
private fun completed(profile: MutableMap<String, Any?>) {
    PROFILE_DEFAULTS.forEach { (k, v) -> profile.putIfAbsent(k, v) }
    val date = parseDate(profile["DateOfBirth"].toString()) ?: return
    val moon = chart(Moment(date, profile["Latitude"].toString(), profile["Longitude"].toString(), profile["LocationOffset"].toString()))
        .firstOrNull { it.name == "Moon" } ?: return
    profile["MoonSign"] = moon.sign
    profile["ProfileImage"] = moon.sign.lowercase(Locale.US) + ".png"
}

/** A profile as the lists show it: its folder's name under the row, its name to search by. */
private fun listItem(profile: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(profile).apply {
    put("FolderName", profile["FolderId"] ?: "")
    put("ProfileNameSearchKey", listOf(profile["ProfileName"]))
    putIfAbsent("CelebrityFlag", "N"); put("CelebrityListFlag", "N")
}

/** Every module key that the hub's switch handles (ProfileDetail_v4, and FragmentProfileDetail_v4 on a tablet). */
private val MODULES = """LUCKY_TIMES MUHURTA_FINDER TITHI_DETAILS SPIRITUALITY AVASTHAS ARGALA PLANET_DIGNITIES ASPECTS_TABLE_LIST ASPECTS_TABLE
    KOTA_CHAKRA KP_ASTROLOGY KALACHAKRA_TIMING PLANET_RELATIONSHIP SAYANADI_AVASTHAS SIGN_INGRESS SAMPLE_CHART_GENERATOR PLANETARY_SPEEDS
    TARABALA CHANDRABALA DASA_SANDHI_ANTAR_DASHA TITHI_GRAHAS TRISAMSHA_REMEDIES VIMSHOTTARI_DASHA PANCHAPAKSHI PANCHAKARAHITA
    FIND_PLANETS_ON_FINGER NAKSHATRA_OF_HOUSES PDF_REPORT DOSHAS_REMEDIES BIRTH_CHART_INTERPRETATION VEDIC_PREDICTIONS JAIMINI_KARAKAS
    JAGANNATH_DREKKANA PRIVITRIYA_DREKKANA DIG_BALA DASHA_NADI_NAKSHATRA_NAVA_TARAS PARIVARTANA_YOGA MARANA_KARAKA_STHANA_LIST PRASHNA_MARHA
    PRASHNA_MARGA_FLAW DEVATA_OF_PLANETS SOMNATH_DREKKANA COMPATIBILITY SUDARSHAN_CHAKRA KALA_CHAKRA SHOOLA_CHAKRA YOGAS APRAKASH_GRAHAS
    UPA_GRAHAS DREKKANAS BADHAKA_PLANETS NATAL_PLANET BAVA_MADHYA CANVAS ALL_NOTE TITHI_PRAVESHA SOLAR_RETURN_CHART MUDDA_DASHA
    PATYAYINI_DASHA CHARA_DASHA CHART_ANALYSIS CHART_ANALYSIS_D10 ASHTAKAVARGA ARUDHA_PADAS SHADBALA BHAVA_BALA BHAVA_BALA_TABLE
    BHAVA_CHALIT DEITIES_OF_DIVISIONAL_CHART DETAILED_TARABALA NARA_CHAKRA ATMA_KARAKA FINANCIAL_PROSPERITY WESTERN_ASTROLOGY_CHART
    PLANETARY_WAR MOORTI_NIRNAYA ADDITIONAL_DASHA EVENT_INSIGHTS SUPER_IMPOSE PAI_MAP NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS
    PLANETS_IN_DIVISIONAL_CHARTS VISHNU_SHLOKAS VIMSHOTTARI_DASHA_REMEDIES PHOTO_INSIGHTS ASTRONOMICAL_DATA SARVATOBHADRA_CHAKRA
    RECTIFY_TIME SADE_SATI_REPORT GOCHARA_FROM_MOON BODY_PARTS ASHTAKAVARGA_KAKSHYA CHART_EXPLANATIONS SHADBALA_TABLE GRAHA_ARUDHAS
    VARGOTTAMA DINAM_TARABAL_ALL_GRAHAS MRTYU_BHAGA NAKSHATRA_ANALYSIS NAKSHATRA_REMEDIES MANTRA_REMEDIES NAVA_TARA NADI_NAKSHATRA
    KEYTRANSITSOFMONTH RAHU_KETU_ANALYSIS KARMAS_STORED_IN_CHAKRAS UNEQUAL_NAKSHATRAS FORTUNA_POINT PLANETS_CLOSE_TO_YOGATARAS
    DESTINY_POINT BRAHMA_RUDRA SENSITIVE_POINT NAKSHATRA_PRAVESH HOUSE_CUSP ARABIC_PARTS PRANA_PADA AMASA CHANDRA_ARUDHAS CHANDRA
    SURYA_ARUDHAS IMPORTANT_DAYS_2021 DEITIES_HOUSE_TABLE AMSHA_TITHI_TABLE DISTANCE_FROM_MRTYU_BHAGA DIGITAL_CALENDAR_2021
    PLANETARY_FRIENDSHIPS TRANSIT_SUMMARY OVERLAPCHART NAKSHATRA_ASPECTS_LATTA DEBILITY_AND_NEECHABHANGA VARNADA_CHART AMSHA
    EXPLANATORY_VIDEOS PANCHA_PAKSHI""".split(Regex("\\s+"))
