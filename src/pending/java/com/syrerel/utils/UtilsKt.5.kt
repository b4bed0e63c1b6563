@file:JvmName("UtilsKt")

package com.syrerel.utils

// Zodiac lists such as Aries and Taurus are declared elsewhere in this file's class.

fun getGhatakDetails(id: Int) : String{
    // Can append several sign names, one per matching list, in the fixed order of the checks
    // below. Each name ends with a comma, so a non-empty result always has a trailing comma.
    var stringName = StringBuilder()
    // Folds ids 16 to 30 onto 1 to 15, so id 18 is looked up as 3. Ids up to 15 pass unchanged,
    // including zero and negatives.
    val index = if(id>15) id-15 else id
    if(Aries.contains(index)){
        stringName.append("Aries,")
    }
    if(Taurus.contains(index)){
        // The appended name is the one paired with each list here. For most lists it is not the
        // list's own sign, so a list and its output must be edited together.
        stringName.append("Virgo,")
    }
    if(Gemini.contains(index)){
        stringName.append("Aquarius,")
    }
    if(Cancer.contains(index)){
        stringName.append("Leo,")
    }
    if(Leo.contains(index)){
        stringName.append("Leo,")
    }
    if(Virgo.contains(index)){
        stringName.append("Gemini,")
    }
    if(Libra.contains(index)){
        stringName.append("Sagittarius,")
    }
    if(Scorpio.contains(index)){
        stringName.append("Taurus,")
    }
    if(Sagittarius.contains(index)){
        stringName.append("Pisces,")
    }
    if(Capricorn.contains(index)){
        stringName.append("Leo,")
    }
    if(Aquarius.contains(index)){
        stringName.append("Sagittarius,")
    }
    if(Pisces.contains(index)){
        stringName.append("Aquarius,")
    }
    // Returns an empty string when no list contains the index.
    return stringName.toString()
}

/**
 * Covers ids 1 to 27. Any other id falls through to an empty string.
 */
fun yogaLord(yogaId: Int): String {
    when (yogaId) {
        1 -> {
            return "Yama"
        }

        2 -> {
            return "Vishnu"
        }

        3 -> {
            return "Chandra (Soma)"
        }

        4 -> {
            return "Brahma"
        }

        5 -> {
            return "Brihaspati"
        }

        6 -> {
            return "Chandra"
        }

        7 -> {
            return "Indra"
        }

        8 -> {
            return "Apas"
        }

        9 -> {
            return "Sarpa"
        }

        10 -> {
            return "Agni"
        }

        11 -> {
            return "Sūrya"
        }

        12 -> {
            return "Bhumi"
        }

        13 -> {
            return "Vayu"
        }

        14 -> {
            return "Bhaga"
        }

        15 -> {
            return "Varuna"
        }

        16 -> {
            return "Ganesha"
        }

        17 -> {
            return "Rudra"
        }

        18 -> {
            return "Kubera"
        }

        19 -> {
            return "Vishwkarman"
        }

        20 -> {
            return "Mitra"
        }

        21 -> {
            return "Kartikeya"
        }

        22 -> {
            return "Savitri"
        }

        23 -> {
            return "Lakshmi"
        }

        24 -> {
            return "Parvati"
        }

        25 -> {
            return "Ashwini Kumaras"
        }

        26 -> {
            return "Pitar"
        }

        27 -> {
            return "Diti"
        }

    }
    return ""
}

/**
 * Base order of the 28-name cycle. The other weekday lists hold the same names, shifted four
 * places further per day.
 */
fun sundayList(id: String) : String{
    // Matches on the exact text, so "01" or " 1" fall to the empty-string branch just like an
    // out-of-range id.
    return when(id){
        "1" ->"Anand (Siddhi)"
        "2" ->"Kaal (Mrutyu)"
        "3" ->"Dhumra (Dukkh)"
        "4" ->"Prajapati (Soubhagya)"
        "5" ->"Soumya (Soubhagya)"
        "6" ->"Dhwanksha (DhanaKshaya)"
        "7" ->"Dhwaja (Soubhagya)"
        "8" ->"Shreevatsa (Sukha)"
        "9" ->"Vajra (Kshaya)"
        "10" ->"Mudgar (ShreeNaash)"
        "11" ->"Chhatra (RaajYoga)"
        "12" ->"Mitra (Pushti)"
        "13" ->"Manas (Soubhagya)"
        "14" ->"Padma (Dhan Laabh)"
        "15" ->"Lumbak (DhanaNaash)"
        "16" ->"Utpat (PraanaNaash)"
        "17" ->"Mrutyu (Mrutyu)"
        "18" ->"Kaan (Klesha)"
        "19" ->"Siddhi (Karya Siddhi)"
        "20" ->"Shubha (Kalyan)"
        "21" ->"Amrut (RaajYoga)"
        "22" ->"Musal (DhanaNaash)"
        "23" ->"Gada (Kshaya)"
        "24" ->"Matanga (Kul Vruddhi)"
        "25" ->"Rakshasa (Maha Kashta)"
        "26" ->"Chara (Karya Siddhi)"
        "27" ->"Sthira (Gruharambha)"
        "28" ->"Vrudhhi (Vivaha)"
        else ->""
    }
}

/**
 * Sunday's order shifted by 4. Monday id k equals Sunday id k-4, wrapping within 28, so "1" gives
 * Sunday's "25" and "5" gives Anand.
 */
fun mondayList(id: String) : String{
    return when(id){
        "1" ->"Rakshasa (Maha Kashta)"
        "2" ->"Chara (Karya Siddhi)"
        "3" ->"Sthira (Gruharambha)"
        "4" ->"Vrudhhi (Vivaha)"
        "5" ->"Anand (Siddhi)"
        "6" ->"Kaal (Mrutyu)"
        "7" ->"Dhumra (Dukkh)"
        "8" ->"Prajapati (Soubhagya)"
        "9" ->"Soumya (Soubhagya)"
        "10" ->"Dhwanksha (DhanaKshaya)"
        "11" ->"Dhwaja (Soubhagya)"
        "12" ->"Shreevatsa (Sukha)"
        "13" ->"Vajra (Kshaya)"
        "14" ->"Mudgar (ShreeNaash)"
        "15" ->"Chhatra (RaajYoga)"
        "16" ->"Mitra (Pushti)"
        "17" ->"Manas (Soubhagya)"
        "18" ->"Padma (Dhan Laabh)"
        "19" ->"Lumbak (DhanaNaash)"
        "20" ->"Utpat (PraanaNaash)"
        "21" ->"Mrutyu (Mrutyu)"
        "22" ->"Kaan (Klesha)"
        "23" ->"Siddhi (Karya Siddhi)"
        "24" ->"Shubha (Kalyan)"
        "25" ->"Amrut (RaajYoga)"
        "26" ->"Musal (DhanaNaash)"
        "27" ->"Gada (Kshaya)"
        "28" ->"Matanga (Kul Vruddhi)"
        else ->""
    }
}

/**
 * Shifted by 8 from Sunday. Id "1" equals Sunday's "21" (Amrut), and "9" gives Anand.
 */
fun tuesdayList(id: String) : String{
    return when(id){
        "1" ->"Amrut (RaajYoga)"
        "2" ->"Musal (DhanaNaash)"
        "3" ->"Gada (Kshaya)"
        "4" ->"Matanga (Kul Vruddhi)"
        "5" ->"Rakshasa (Maha Kashta)"
        "6" ->"Chara (Karya Siddhi)"
        "7" ->"Sthira (Gruharambha)"
        "8" ->"Vrudhhi (Vivaha)"
        "9" ->"Anand (Siddhi)"
        "10" ->"Kaal (Mrutyu)"
        "11" ->"Dhumra (Dukkh)"
        "12" ->"Prajapati (Soubhagya)"
        "13" ->"Soumya (Soubhagya)"
        "14" ->"Dhwanksha (DhanaKshaya)"
        "15" ->"Dhwaja (Soubhagya)"
        "16" ->"Shreevatsa (Sukha)"
        "17" ->"Vajra (Kshaya)"
        "18" ->"Mudgar (ShreeNaash)"
        "19" ->"Chhatra (RaajYoga)"
        "20" ->"Mitra (Pushti)"
        "21" ->"Manas (Soubhagya)"
        "22" ->"Padma (Dhan Laabh)"
        "23" ->"Lumbak (DhanaNaash)"
        "24" ->"Utpat (PraanaNaash)"
        "25" ->"Mrutyu (Mrutyu)"
        "26" ->"Kaan (Klesha)"
        "27" ->"Siddhi (Karya Siddhi)"
        "28" ->"Shubha (Kalyan)"
        else ->""
    }
}

/**
 * Shifted by 12 from Sunday. Id "1" equals Sunday's "17" (Mrutyu), and "13" gives Anand.
 */
fun wednesdayList(id: String) : String{
    return when(id){
        "1" ->"Mrutyu (Mrutyu)"
        "2" ->"Kaan (Klesha)"
        "3" ->"Siddhi (Karya Siddhi)"
        "4" ->"Shubha (Kalyan)"
        "5" ->"Amrut (RaajYoga)"
        "6" ->"Musal (DhanaNaash)"
        "7" ->"Gada (Kshaya)"
        "8" ->"Matanga (Kul Vruddhi)"
        "9" ->"Rakshasa (Maha Kashta)"
        "10" ->"Chara (Karya Siddhi)"
        "11" ->"Sthira (Gruharambha)"
        "12" ->"Vrudhhi (Vivaha)"
        "13" ->"Anand (Siddhi)"
        "14" ->"Kaal (Mrutyu)"
        "15" ->"Dhumra (Dukkh)"
        "16" ->"Prajapati (Soubhagya)"
        "17" ->"Soumya (Soubhagya)"
        "18" ->"Dhwanksha (DhanaKshaya)"
        "19" ->"Dhwaja (Soubhagya)"
        "20" ->"Shreevatsa (Sukha)"
        "21" ->"Vajra (Kshaya)"
        "22" ->"Mudgar (ShreeNaash)"
        "23" ->"Chhatra (RaajYoga)"
        "24" ->"Mitra (Pushti)"
        "25" ->"Manas (Soubhagya)"
        "26" ->"Padma (Dhan Laabh)"
        "27" ->"Lumbak (DhanaNaash)"
        "28" ->"Utpat (PraanaNaash)"
        else ->""
    }
}

/**
 * Shifted by 16 from Sunday. Id "1" equals Sunday's "13" (Manas), and "17" gives Anand.
 */
fun thursdayList(id: String) : String{
    return when(id){
        "1" ->"Manas (Soubhagya)"
        "2" ->"Padma (Dhan Laabh)"
        "3" ->"Lumbak (DhanaNaash)"
        "4" ->"Utpat (PraanaNaash)"
        "5" ->"Mrutyu (Mrutyu)"
        "6" ->"Kaan (Klesha)"
        "7" ->"Siddhi (Karya Siddhi)"
        "8" ->"Shubha (Kalyan)"
        "9" ->"Amrut (RaajYoga)"
        "10" ->"Musal (DhanaNaash)"
        "11" ->"Gada (Kshaya)"
        "12" ->"Matanga (Kul Vruddhi)"
        "13" ->"Rakshasa (Maha Kashta)"
        "14" ->"Chara (Karya Siddhi)"
        "15" ->"Sthira (Gruharambha)"
        "16" ->"Vrudhhi (Vivaha)"
        "17" ->"Anand (Siddhi)"
        "18" ->"Kaal (Mrutyu)"
        "19" ->"Dhumra (Dukkh)"
        "20" ->"Prajapati (Soubhagya)"
        "21" ->"Soumya (Soubhagya)"
        "22" ->"Dhwanksha (DhanaKshaya)"
        "23" ->"Dhwaja (Soubhagya)"
        "24" ->"Shreevatsa (Sukha)"
        "25" ->"Vajra (Kshaya)"
        "26" ->"Mudgar (ShreeNaash)"
        "27" ->"Chhatra (RaajYoga)"
        "28" ->"Mitra (Pushti)"
        else ->""
    }
}
