package gman.vedicastro.utils

import gman.vedicastro.App

/**
 * Splits a key into four parts and stores them in App.PLACES_KEY_1 to App.PLACES_KEY_4. For a
 * 36-character key, len is 9, so the parts are indices 0-8, 9-17, 18-26 and 27-35.
 */
fun assignKey(key: String) {
    try {

        val chars = key.toCharArray()
        // Integer division drops the remainder. Characters past 4 * len still land in key4 because
        // its branch has no upper bound: a 38-character key gives len 9 and key4 takes indices
        // 27-37.
        val len = chars.size / 4
        var key1 = ""
        var key4 = ""
        var key3 = ""
        var key2 = ""
        for (k in key.toCharArray().indices) {
            // This branch is checked first, so indices 0-8 always go to key1 and the later parts
            // only receive indices from 9 on. A key shorter than 9 characters goes entirely to
            // key1, and an empty key leaves all four parts empty.
            if (k < 9)
                key1 += key[k]

            else if (k >= len && k < len * 2)
                key2 += key[k]

            else if (k >= len * 2 && k < len * 3)
                key3 += key[k]

            else if (k >= len * 3)
                key4 += key[k]
        }
        // The loop finishes before any field is written, so an exception raised inside it leaves
        // all four App fields unchanged.
        App.PLACES_KEY_1 = key1
        App.PLACES_KEY_2 = key2
        App.PLACES_KEY_3 = key3
        App.PLACES_KEY_4 = key4
    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * Maps a product id to a readable event name. Ids must match exactly, since comparison is
 * case-sensitive and does no trimming.
 */
fun getBranchCustomEventName(productId: String): String {
    return when (productId) {
        "108003udhrnc" -> {
            "Lifetime"
        }

        "1090" -> {
            "Calculation Settings"
        }

        "1010" -> {
            "Fortune Points"
        }

        "1020" -> {
            "Mahadasha"
        }

        "1021" -> {
            "Ashtakavarga"
        }

        "1025" -> {
            "Tithi Yoga"
        }

        "1026" -> {
            "Solar Return Chart"
        }

        "1027" -> {
            "Mudda Dasha"
        }

        "1028" -> {
            "Patyayini Dasha"
        }

        "1029" -> {
            "Arudha Lagna"
        }

        "1081" -> {
            "Karma Stored In Chakras"
        }

        "1082" -> {
            "Nakshatra Remedies"
        }

        "1083" -> {
            "Mantra Remedies"
        }

        "1084" -> {
            "Monthly"
        }

        "1085" -> {
            "Yearly"
        }

        "1086" -> {
            "Atma Karaka"
        }

        "1087" -> {
            "Destiny Point"
        }

        "1088" -> {
            "Rahu Ketu Analysis"
        }

        "1089" -> {
            "Vishnu Shloka"
        }

        "1030" -> {
            "Panchaka Rahita"
        }

        "1031" -> {
            "Retrograde Planet Dates"
        }

        "1032" -> {
            "Chara Dasha"
        }

        "1092" -> {
            "Profile Current Transit"
        }

        "1093" -> {
            "Tarabala And Chandrabala"
        }

        "1094" -> {
            "Nakshatras Of All Divisional Charts"
        }

        "1096" -> {
            "Super Impose Charts"
        }

        "1097" -> {
            "Event Insights"
        }

        "1098" -> {
            "Destiny Point Alerts"
        }

        "1210" -> {
            "Transit Hitlist"
        }

        "1211" -> {
            "Shadbala"
        }

        "1212" -> {
            "Advance Ashtakavarga"
        }

        "1213" -> {
            "Offline Charts"
        }

        "1214" -> {
            "Bhava Chalit Chart"
        }

        "1215" -> {
            "Compatibility"
        }

        "1216" -> {
            "Sudarshan Chakra"
        }

        "1217" -> {
            "Yogas"
        }

        "1218" -> {
            "Deities of Divisional Charts"
        }

        "1219" -> {
            "BhavaBala"
        }

        "1240" -> {
            "Spirituality"
        }

        "1241" -> {
            "Avasthas"
        }

        "1242" -> {
            "Kalachakra"
        }

        "1243" -> {
            "Arudha Of Divisional Chart"
        }

        "1244" -> {
            "Additional Dasha"
        }

        "1245" -> {
            "Argala"
        }

        "1246" -> {
            "Jyotish Reference Table"
        }

        "1248" -> {
            "Vedic Remedies"
        }

        "1249" -> {
            "Muhurtha Finder"
        }

        "1250" -> {
            "Doshas Remdeies"
        }

        "1251" -> {
            "Arabic Parts"
        }

        "1252" -> {
            "Eclipses"
        }

        "1253" -> {
            "House Cusp"
        }

        "1255" -> {
            "Today At A Glance"
        }

        "1256" -> {
            "Research on Nakshatras"
        }

        "1257" -> {
            "Advanced Panchang"
        }

        "1258" -> {
            "Planetary Conjunction"
        }

        "1259" -> {
            "Shortcuts"
        }

        "1260" -> {
            "Planetary War"
        }

        "1261" -> {
            "Vedic Vastu"
        }

        "1262" -> {
            "KP Astrology"
        }

        "1263" -> {
            "Gochara Transit Calendar"
        }

        "1264" -> {
            "Transit Finder"
        }

        "1265" -> {
            "Moorti Nirnaya"
        }

        "1266" -> {
            "Planet In Divisional Charts"
        }

        "1200" -> {
            "Panchapakshi"
        }

        "1201" -> {
            "Upcoming Nakshatra"
        }

        "1202" -> {
            "Tithi Pravesha Chart"
        }

        "1203" -> {
            "Gandanta Dates"
        }

        "1204" -> {
            "Yogatara Transits"
        }

        "1205" -> {
            "Celebrity Profiles"
        }

        "1206" -> {
            "Unequal Nakshatras"
        }

        "1207" -> {
            "NaraChakra"
        }

        "1208" -> {
            "Vargottama"
        }

        "1220" -> {
            "Detailed TaraBala Table"
        }

        "1221" -> {
            "Drekkanas"
        }

        "1222" -> {
            "Badhaka Planets"
        }

        "1223" -> {
            "Aprakash Grahas"
        }

        "1224" -> {
            "UpaGrahas"
        }

        "1225" -> {
            "Jagannath Drekkana"
        }

        "1226" -> {
            "Somnath Drekkana"
        }

        "1227" -> {
            "Jaimini Karakas"
        }

        "1237" -> {
            "Save Charts"
        }

        "1238" -> {
            "Tithi Details"
        }

        "1232" -> {
            "Canvas"
        }

        "1233" -> {
            "Aspecting Table"
        }

        "1234" -> {
            "Planetary Dignities"
        }

        "1236" -> {
            "Nakshatra Explorer"
        }

        "1235" -> {
            "Finger Report"
        }

        "1228" -> {
            "PDF Pack 5"
        }

        "1229" -> {
            "PDF Pack 10"
        }

        "1230" -> {
            "PDF Pack 20"
        }

        "1231" -> {
            "PDF Pack 50"
        }


        else -> {
            // Unknown ids are returned unchanged, so the result is never null and is empty only
            // for an empty id.
            productId
        }
    }
}
