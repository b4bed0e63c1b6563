package com.syrerel.utils

import android.os.Build
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Ids are the strings "1".."28"; any other id, including "0" or a padded form like "01", gives an
 * empty string.
 */
fun fridayList(id: String): String {
    return when (id) {
        "1" -> "Vajra (Kshaya)"
        "2" -> "Mudgar (ShreeNaash)"
        "3" -> "Chhatra (RaajYoga)"
        "4" -> "Mitra (Pushti)"
        "5" -> "Manas (Soubhagya)"
        "6" -> "Padma (Dhan Laabh)"
        "7" -> "Lumbak (DhanaNaash)"
        "8" -> "Utpat (PraanaNaash)"
        "9" -> "Mrutyu (Mrutyu)"
        "10" -> "Kaan (Klesha)"
        "11" -> "Siddhi (Karya Siddhi)"
        "12" -> "Shubha (Kalyan)"
        "13" -> "Amrut (RaajYoga)"
        "14" -> "Musal (DhanaNaash)"
        "15" -> "Gada (Kshaya)"
        "16" -> "Matanga (Kul Vruddhi)"
        "17" -> "Rakshasa (Maha Kashta)"
        "18" -> "Chara (Karya Siddhi)"
        "19" -> "Sthira (Gruharambha)"
        "20" -> "Vrudhhi (Vivaha)"
        "21" -> "Anand (Siddhi)"
        "22" -> "Kaal (Mrutyu)"
        "23" -> "Dhumra (Dukkh)"
        "24" -> "Prajapati (Soubhagya)"
        "25" -> "Soumya (Soubhagya)"
        "26" -> "Dhwanksha (DhanaKshaya)"
        "27" -> "Dhwaja (Soubhagya)"
        "28" -> "Shreevatsa (Sukha)"
        else -> ""
    }
}

/**
 * Same 28 entries as fridayList, rotated by four: Saturday id n gives Friday id ((n + 23) % 28) +
 * 1, so Saturday "5" is Friday "1" (Vajra) and Saturday "1" is Friday "25" (Soumya). Edit both
 * tables together.
 */
fun saturdayList(id: String): String {
    return when (id) {
        "1" -> "Soumya (Soubhagya)"
        "2" -> "Dhwanksha (DhanaKshaya)"
        "3" -> "Dhwaja (Soubhagya)"
        "4" -> "Shreevatsa (Sukha)"
        "5" -> "Vajra (Kshaya)"
        "6" -> "Mudgar (ShreeNaash)"
        "7" -> "Chhatra (RaajYoga)"
        "8" -> "Mitra (Pushti)"
        "9" -> "Manas (Soubhagya)"
        "10" -> "Padma (Dhan Laabh)"
        "11" -> "Lumbak (DhanaNaash)"
        "12" -> "Utpat (PraanaNaash)"
        "13" -> "Mrutyu (Mrutyu)"
        "14" -> "Kaan (Klesha)"
        "15" -> "Siddhi (Karya Siddhi)"
        "16" -> "Shubha (Kalyan)"
        "17" -> "Amrut (RaajYoga)"
        "18" -> "Musal (DhanaNaash)"
        "19" -> "Gada (Kshaya)"
        "20" -> "Matanga (Kul Vruddhi)"
        "21" -> "Rakshasa (Maha Kashta)"
        "22" -> "Chara (Karya Siddhi)"
        "23" -> "Sthira (Gruharambha)"
        "24" -> "Vrudhhi (Vivaha)"
        "25" -> "Anand (Siddhi)"
        "26" -> "Kaal (Mrutyu)"
        "27" -> "Dhumra (Dukkh)"
        "28" -> "Prajapati (Soubhagya)"
        else -> ""
    }
}

/**
 * The day must match the English name exactly, case included; "sunday" or a localized name returns
 * an empty string without reaching any table.
 */
fun getYogaDaysList(nakshatraId: String, day: String): String {
    return when (day) {
        "Sunday" -> sundayList(nakshatraId)
        "Monday" -> mondayList(nakshatraId)
        "Tuesday" -> tuesdayList(nakshatraId)
        "Wednesday" -> wednesdayList(nakshatraId)
        "Thursday" -> thursdayList(nakshatraId)
        "Friday" -> fridayList(nakshatraId)
        "Saturday" -> saturdayList(nakshatraId)
        else -> ""
    }
}

fun lunarMonthAmanta(id: String): String {
    // Writes every call to standard output.
    println(":// lunarMonthAmanta $id")
    // Ids "1".."12" map to month names; anything else gives an empty string.
    return when (id) {
        "1" -> "Chaitra"
        "2" -> "Vaisakha"
        "3" -> "Jaishta"
        "4" -> "Aashaadha"
        "5" -> "Sraavana"
        "6" -> "Bhaadrapada"
        "7" -> "Asvayuja"
        "8" -> "Kaarthika"
        "9" -> "Maarghasira"
        "10" -> "Pausa"
        "11" -> "Maagha"
        "12" -> "Phalguna"
        else -> ""
    }
}

/**
 * Uses the same "1".."12" numbering as lunarMonthAmanta, but the names are spelled with
 * diacritics, so results from the two functions are not string-equal for the same id.
 */
fun lunarMonthPurnimanta(id: String): String {
    return when (id) {
        "1" -> "Caitra"
        "2" -> "Vaiśākha"
        "3" -> "Jyeṣṭha"
        "4" -> "Āṣāḍha"
        "5" -> "Śrāvaṇa"
        "6" -> "Bhādrapada"
        "7" -> "Āśvina"
        "8" -> "Kārtika"
        "9" -> "Mārgaśīrṣa"
        "10" -> "Puṣya"
        "11" -> "Māgha"
        "12" -> "Phālguṇa"
        else -> ""
    }
}

/**
 * Locale.US keeps month and day names and digits the same on every device. SimpleDateFormat throws
 * on a null or malformed pattern; both cases are caught and turn into a null result, so callers
 * must check for null.
 */
fun dateFormatter(format: String?): SimpleDateFormat? {
    try {
        return SimpleDateFormat(format, Locale.US)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

// Below API 26 no zone id can be resolved, so an empty string is returned.
fun timezoneId(
    latitude: String,
    longitude: String,
    calendar: Calendar
): String {
    // A latitude or longitude that is not a number, or a zone string ZoneId.of cannot parse, is
    // caught and also gives the empty string.
    try {
        if (Build.VERSION.SDK_INT >= 26) {
            return ZoneId.of(
                TimezoneMapper.latLngToTimezoneString(
                    latitude.toDouble(),
                    longitude.toDouble()
                )
            ).toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
/**
 * Unlike timezoneId, this never returns an empty value. Below API 26, or when parsing or zone
 * lookup fails, it returns the device's default zone, so a bad coordinate quietly yields local
 * time rather than an error.
 */
fun timezoneId_New(
    latitude: String,
    longitude: String,
    calendar: Calendar
): ZoneId {
    try {
        if (Build.VERSION.SDK_INT >= 26) {
             return  ZoneId.of(TimezoneMapper.latLngToTimezoneString(latitude.toDouble(), longitude.toDouble()))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return TimeZone.getDefault().toZoneId()
}

/**
 * Only naksId 1..27 sets a value; anything else returns the empty string. Within a known naksId,
 * pada 1..3 pick their own sound and every other pada, including 0 or 5, falls to the fourth.
 */
fun padaSounds(naksId:Int,pada:Int):String{
    var text = ""

    if (naksId == 1){

        text = if (pada == 1){
             "चु Chu"
 } else if(pada == 2){
     "चे Che"
        }else if (pada == 3) {
            "चो Cho"
        } else {
            "ला La"
        }
}
    if (naksId == 2){
        text = if (pada == 1){
            "ली Li"

        }else if(pada == 2){
            "लू Lu"

        }else if (pada == 3) {
            "ले Le"

        }else {
            "लो Lo"

        }
    }

    if (naksId == 3){
        text = if (pada == 1){
            "अ A"

        }else if(pada == 2){
            "ई I"

        }else if (pada == 3) {
            "उ U"

        }else {
            "ए E"

        }
    }
    if (naksId == 4){
        text = if (pada == 1){
            "ओ O"

        }else if(pada == 2){
            "वा Va/Ba"

        }else if (pada == 3) {
            "वी Vi/Bi"

        }else {
            "वु Vu/Bu"

        }
    }



    if (naksId == 5){
        text = if (pada == 1){
            "वे Ve/Be"

        }else if(pada == 2){
            "वो Vo/Bo"

        }else if (pada == 3) {
            "का Ka"

        }else {
            "की Ke"

        }
    }

    if (naksId == 6){
        text = if (pada == 1){
            "कु Ku"

        }else if(pada == 2){
            "घ Gha"
        }else if (pada == 3) {
            "ङ Ng/Na"
        }else {
            "छ Chha"
        }
    }
    if (naksId == 7){
        text = if (pada == 1){
            "के Ke"

        }else if(pada == 2){
            "को Ko"

        }else if (pada == 3) {
            "हा Ha"

        }else {
            "ही Hi"

        }
    }
    if (naksId == 8){
        text = if (pada == 1){
            "हु Hu"

        }else if(pada == 2){
            "हे He"

        }else if (pada == 3) {
            "हो Ho"

        }else {
            "ड Da"

        }
    }

    if (naksId == 9){
        text = if (pada == 1){
            "डी Di"

        }else if(pada == 2){
            "डू Du"

        }else if (pada == 3) {
            "डे De"

        }else {
            "डो Do"

        }
    }

    if (naksId == 10){
        text = if (pada == 1){
            "मा Ma"

        }else if(pada == 2){
            "मी Mi"

        }else if (pada == 3) {
            "मू Mu"

        }else {
            "मे Me"

        }
    }
    if (naksId == 11){
        text = if (pada == 1){
            "नो Mo"

        }else if(pada == 2){
            "टा Ta"

        }else if (pada == 3) {
            "टी Ti"

        }else {
            "टू Tu"

        }
    }

    if (naksId == 12){
        text = if (pada == 1){
            "टे Te"

        }else if(pada == 2){
            "टो To"

        }else if (pada == 3) {
            "पा Pa"

        }else {
            "पी Pi"

        }
    }
    if (naksId == 13){
        text = if (pada == 1){
            "पू Pu"

        }else if(pada == 2){
            "ष Sha"

        }else if (pada == 3) {
            "ण Na"

        }else {
            "ठ Tha"

        }
    }
    if (naksId == 14){
        text = if (pada == 1){
            "पे Pe"

        }else if(pada == 2){
            "पो Po"

        }else if (pada == 3) {
            "रा Ra"

        }else {
            "री Ri"

        }
    }

    if (naksId == 15){
        text = if (pada == 1){
            "रू Ru"

        }else if(pada == 2){
            "रे Re"

        }else if (pada == 3) {
            "रो Ro"

        }else {
            "ता Ta"

        }
    }

    if (naksId == 16){
        text = if (pada == 1){
            "ती Ti"

        }else if(pada == 2){
            "तू Tu"

        }else if (pada == 3) {
            "ते Te"

        }else {
            "तो To"

        }
    }

    if (naksId == 17){
        text = if (pada == 1){
            "ना Na"

        }else if(pada == 2){
            "नी Ni"

        }else if (pada == 3) {
            "नू Nu"

        }else {
            "ने Ne"

        }
    }

    if (naksId == 18){
        text = if (pada == 1){
            "नो No"

        }else if(pada == 2){
            "या Ya"

        }else if (pada == 3) {
            "यी Yi"

        }else {
            "यू Yu"

        }
    }
    if (naksId == 19){
        text = if (pada == 1){
            "ये Ye"

        }else if(pada == 2){
            "यो Yo"

        }else if (pada == 3) {
            "भा Bha"

        }else {
            "भी Bhi"

        }
    }
    if (naksId == 20){
        text = if (pada == 1){
            "भू Bhu"

        }else if(pada == 2){
            "धा Dha"

        }else if (pada == 3) {
            "फा Bha/Pha"

        }else {
            "ढा Dha"

        }
    }
    if (naksId == 21){
        text = if (pada == 1){
            "भे Bhe"

        }else if(pada == 2){
            "भो Bho"

        }else if (pada == 3) {
            "जा Ja"

        }else {
            "जी Ji"

        }
    }

    if (naksId == 22){
        text = if (pada == 1){
            "खी Ju/Khi"

        }else if(pada == 2){
            "खू Je/Khu"

        }else if (pada == 3) {
            "खे Jo/Khe"

        }else {
            "खो Gha/Kho"

        }
    }

    if (naksId == 23){
        text = if (pada == 1){
            "गा Ga"

        }else if(pada == 2){
            "गी Gi"

        }else if (pada == 3) {
            "गु Gu"

        }else {
            "गे Ge"

        }
    }

    if (naksId == 24){
        text = if (pada == 1){
            "गो Go"

        }else if(pada == 2){
            "सा Sa"

        }else if (pada == 3) {
            "सी Si"

        }else {
            "सू Su"

        }
    }

    if (naksId == 25){
        text = if (pada == 1){
            "से Se"

        }else if(pada == 2){
            "सो So"

        }else if (pada == 3) {
            "दा Da"

        }else {
            "दी Di"

        }
    }

    if (naksId == 26){
        text = if (pada == 1){
            "दू Du"

        }else if(pada == 2){
            "थ Tha"

        }else if (pada == 3) {
            "झ Jha"

        }else {
            "ञ Da/Tra"

        }
    }

    if (naksId == 27){
        text = if (pada == 1){
            "दे De"

        }else if(pada == 2){
            "दो Do"

        }else if (pada == 3) {
            "च Cha"

        }else {
            "ची Chi"

        }
    }
    return text
}



/**
 * Folds 12..23 down to 0..11, so 15 gives 3 and 11 stays 11. Only one pass of 12 is taken, so 24
 * or more still returns 12 or more, and negative values come back unchanged.
 */
fun getIndexValue(findINdex: Int):Int{
    val days = findINdex
    return (if (days < 12) {
        days
    } else {
        days - 12
    })

}
