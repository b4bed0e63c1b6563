/*
 * Computes, for each of ten bodies (seven planets, Rahu, Ketu and the Ascendant), nine special
 * nakshatras counted from the nakshatra that body occupies, and collects them as DataModel rows.
 * calculateData runs nadiNakshatra, which takes each body's degree from getPlanetFullDegree or
 * getAscendantFullDegree and looks up its nakshatra with getNakshatraName. It then adds fixed
 * offsets under the 27- or 28-nakshatra scheme chosen by nakshatraType. Each row pairs a caption
 * with its description, the counted nakshatra number, a meaning and a numbered name from
 * nakshatra27 or nakshatra28. Rows accumulate in nadiNakshatraList, read through getData, while
 * the shared jenmaNakhatra field is overwritten for every body processed.
 */
package com.syrerel.helpers

import com.syrerel.models.Models.NadiNakshatraModel.DataModel
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPlanetFullDegree
import java.util.Date

/**
 * An empty selectedPlanet processes every body, and latitue and longitude are used only for the
 * Ascendant.
 */
class NadiNakshatraHelper(
    private val dateTime: Date,
    private val latitue: String,
    private val longitude: String,
    private val locationOffset: String,
    private val meanOrTrueNode: Boolean,
    private val selectedPlanet: String = "",
    private val nakshatraType: String = "28"
) {

    /**
     * Rows are appended and never cleared: each body adds nine in caption order, so calling
     * calculateData twice on one instance duplicates them.
     */
    var nadiNakshatraList: ArrayList<DataModel> = ArrayList()
    /**
     * Fixes the processing order and so the row order; every name here has a key in planetMap, so
     * the !! lookup below does not throw.
     */
    private val planetList =
        listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu","Ascendant")

    // Planet indices passed to getPlanetFullDegree; Ketu is derived from the node position
    private val planetMap = mapOf(
        "Sun" to 0,
        "Moon" to 1,
        "Mars" to 4,
        "Ascendant" to 0,
        "Mercury" to 2,
        "Jupiter" to 5,
        "Venus" to 3,
        "Saturn" to 6,
        "Rahu" to if (meanOrTrueNode) 11 else 10,
        "Ketu" to if (meanOrTrueNode) 11 else 10
    )

    companion object{
        // Shared by all instances: after a run it holds the nakshatra name of the last body
        // processed, or "Abhijit" when that body fell in the 28-scheme Abhijit band.
        var jenmaNakhatra = ""
    }


    /**
     * Fluent entry point; getData returns an empty list until this has run.
     */
    fun calculateData(): NadiNakshatraHelper{
        nadiNakshatra()
        return this
    }
    fun getData(): ArrayList<DataModel>{
        return nadiNakshatraList
    }

    fun nadiNakshatra() {
        planetList.forEach { planet ->

            if(selectedPlanet.isNotEmpty()){
                // contains is a substring test, so a single string naming several planets selects
                // each of them.
                if(!selectedPlanet.contains(planet)){
                    // Returning from the lambda skips only this body, like continue in a loop.
                    return@forEach
                }
            }

            var longitude =
                getPlanetFullDegree(planetMap[planet]!!, dateTime, locationOffset)[0]
            if(planet.equals("Ascendant",true)){
                // The Ascendant's degree replaces the one fetched with index 0; this.longitude is
                // needed because the local longitude shadows the constructor property.
                longitude =
                    getAscendantFullDegree(dateTime,latitue,this.longitude,locationOffset)[0]
            }
            // Offsets for the 28 scheme, in the order nadiNakshatraCaption_28 returns captions, so
            // arrayPos[i] belongs to caption i; only the last offset differs from arrayPos27.
            val arrayPos = intArrayOf(4, 8, 10, 16, 18, 19, 23, 25, 28)
            if (planet.equals("Ketu", true)) {
                // Ketu is taken as opposite Rahu: for example, Rahu at 200 gives 380, which the
                // wrap below brings to 20.
                longitude += 180.0
            }
            if (longitude > 360.0) longitude -= 360.0
            val nakshtra = getNakshatraName(longitude)
            // Set here so that the Abhijit check below reads this body's nakshatra rather than the
            // previous body's.
            jenmaNakhatra = nakshtra.nakshatra
            // Any nakshatraType other than "27" or "28" skips both branches, and that body adds no
            // rows.
            if(nakshatraType == "27"){
                val arrayPos27 = intArrayOf(4, 8, 10, 16, 18, 19, 23, 25, 27)
                for (i in 0..8) {
                    // The count treats the starting nakshatra as the 1st, hence the -1. With
                    // position 5, offset 25 gives 29, which wraps by 27 to 2, which is Bharani.
                    val index = (arrayPos27[i] + nakshtra.position) - 1
                    val value = if (index > 27) {
                        (index - 27).toString()
                    } else index.toString()

                    // value is a 1-based rank, so nakshatra27 is indexed with value-1. The plain
                    // caption functions fit this branch because they know ABHISHEKA, while their
                    // _28 counterparts would give empty strings for it.
                    nadiNakshatraList.add(
                        DataModel(
                            nadiNakshatraCaptionDisplay(
                                nadiNakshatraCaption(i)
                            ),
                            nadiNakshatraCaptionDesc(
                                nadiNakshatraCaption(i)
                            ),
                            value,
                            nadiNakshatraCaptionMeaning(
                                nadiNakshatraCaption(i)
                            ),
                            value+". "+nakshatra27(value.toInt()-1)
                        )
                    )
                }
            }else if(nakshatraType == "28"){
                // Only the 28 scheme has this inclusive band, from 276.666667 to 280.88333
                // degrees, which relabels the birth nakshatra as Abhijit. The count below starts
                // from the birth nakshatra's place among the 28: Abhijit is 22nd, later ones move up.
                if (longitude >= 276.666667 && longitude <= 280.88333) {
                    jenmaNakhatra = "Abhijit"
                }
                // For example, position 22 (Shravana in the 27 list) becomes 23, and nakshatra28
                // at index 22 is again Shravana.
                val position28 = if (jenmaNakhatra == "Abhijit") 22 else if (nakshtra.position >= 22) nakshtra.position + 1 else nakshtra.position
                println(":// check index ===> "+nakshtra.position +" ")
                for (i in 0..8) {
                    // With position28 at 23 and offset 10, the index is 32, which wraps by 28 to
                    // 4, which is Rohini.
                    val index = (arrayPos[i] + position28) - 1
                    val value = if (index > 28) {
                        (index - 28).toString()
                    } else index.toString()
                    println(":// check index ===> "+value +" ")
                    println(":// check index ===> "+nakshtra.position +" ")
                    // The _28 caption, display and meaning functions make the ninth row
                    // ABHISHEKA_28, matching offset 28; nadiNakshatraCaptionDesc covers both
                    // captions.
                    nadiNakshatraList.add(
                        DataModel(
                            nadiNakshatraCaptionDisplay_28(
                                nadiNakshatraCaption_28(i)
                            ),
                            nadiNakshatraCaptionDesc(
                                nadiNakshatraCaption_28(i)
                            ),
                            value,
                            nadiNakshatraCaptionMeaning_28(
                                nadiNakshatraCaption_28(i)
                            ),
                            value+". "+nakshatra28(value.toInt()-1)
                        )
                    )
                }
            }

        }

    }
    /**
     * Returns the caption for nadiId 0 to 8, in arrayPos27 order; any other id throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun nadiNakshatraCaption(nadiId: Int): String {
        return arrayOf(
            "JATI",
            "MATRU",
            "KARMA",
            "SANGHATIKA",
            "SAMUDAYA",
            "AADHANA",
            "VINASHA",
            "MANASA",
            "ABHISHEKA"
        )[nadiId]
    }
    /**
     * Same as nadiNakshatraCaption except for the ninth caption, which selects the 28th-from-janma
     * texts in the lookups below.
     */
    private fun nadiNakshatraCaption_28(nadiId: Int): String {
        return arrayOf(
            "JATI",
            "MATRU",
            "KARMA",
            "SANGHATIKA",
            "SAMUDAYA",
            "AADHANA",
            "VINASHA",
            "MANASA",
            "ABHISHEKA_28"
        )[nadiId]
    }
    /**
     * Takes a 0-based index from 0 to 26.
     */
    fun nakshatra27(nakshatraId: Int): String {
        return arrayOf(
            "Ashwini",
            "Bharani",
            "Krittika",
            "Rohini",
            "Mrigashira",
            "Ardra",
            "Punarvasu",
            "Pushya",
            "Ashlesha",
            "Magha",
            "Purva Phalguni",
            "Uttara Phalguni",
            "Hasta",
            "Chitra",
            "Swati",
            "Vishakha",
            "Anuradha",
            "Jyeshta",
            "Mula",
            "Purva Ashadha",
            "Uttara Ashada",
            "Shravana",
            "Dhanishtha",
            "Shatabhishak",
            "Purva Bhadrapada",
            "Uttara Bhadrapada",
            "Revati"
        )[nakshatraId]
    }
    /**
     * Takes a 0-based index from 0 to 27. Abhijit at index 21 moves every later name up by one
     * compared with nakshatra27.
     */
    fun nakshatra28(nakshatraId: Int): String {
        return arrayOf(
            "Ashwini",
            "Bharani",
            "Krittika",
            "Rohini",
            "Mrigashira",
            "Ardra",
            "Punarvasu",
            "Pushya",
            "Ashlesha",
            "Magha",
            "Purva Phalguni",
            "Uttara Phalguni",
            "Hasta",
            "Chitra",
            "Swati",
            "Vishakha",
            "Anuradha",
            "Jyeshta",
            "Mula",
            "Purva Ashadha",
            "Uttara Ashada",
            "Abhijit",
            "Shravana",
            "Dhanishtha",
            "Shatabhishak",
            "Purva Bhadrapada",
            "Uttara Bhadrapada",
            "Revati"
        )[nakshatraId]
    }
    /**
     * Unknown captions, ABHISHEKA_28 included, map to an empty string.
     */
    private fun nadiNakshatraCaptionDisplay(caption: String): String {
        return when (caption) {
            "MANASA" -> {
                "Manasa"
            }
            "SAMUDAYA" -> {
                "Samudaya"
            }
            "SANGHATIKA" -> {
                "Sanghatika"
            }
            "ABHISHEKA" -> {
                "Abhisheka"
            }
            "AADHANA" -> {
                "Aadhana"
            }
            "JATI" -> {
                "Jati"
            }
            "KARMA" -> {
                "Karma"
            }
            "MATRU" -> {
                "Matru"
            }
            "VINASHA" -> {
                "Vinasha"
            }
            else -> ""
        }
    }
    /**
     * Mirrors nadiNakshatraCaptionDisplay but recognises ABHISHEKA_28 instead of ABHISHEKA.
     */
    private fun nadiNakshatraCaptionDisplay_28(caption: String): String {
        return when (caption) {
            "MANASA" -> {
                "Manasa"
            }
            "SAMUDAYA" -> {
                "Samudaya"
            }
            "SANGHATIKA" -> {
                "Sanghatika"
            }
            "AADHANA" -> {
                "Aadhana"
            }
            "JATI" -> {
                "Jati"
            }
            "KARMA" -> {
                "Karma"
            }
            "MATRU" -> {
                "Matru"
            }
            "VINASHA" -> {
                "Vinasha"
            }
            "ABHISHEKA_28" -> {
                "Abhisheka"
            }
            else -> ""
        }
    }
    /**
     * Unknown captions, ABHISHEKA_28 included, map to an empty string.
     */
    private fun nadiNakshatraCaptionMeaning(caption: String): String {
        return when (caption) {
            "MANASA" -> {
                "Mind"
            }
            "SAMUDAYA" -> {
                "Auspicious"
            }
            "SANGHATIKA" -> {
                "Challenging Associations"
            }
            "ABHISHEKA" -> {
                "Achievement"
            }
            "AADHANA" -> {
                "Creative"
            }
            "JATI" -> {
                "Lineage"
            }
            "KARMA" -> {
                "Work"
            }
            "MATRU" -> {
                "Mother"
            }
            "VINASHA" -> {
                "Destruction"
            }
            else -> ""
        }
    }
    /**
     * Mirrors nadiNakshatraCaptionMeaning but recognises ABHISHEKA_28 instead of ABHISHEKA.
     */
    private fun nadiNakshatraCaptionMeaning_28(caption: String): String {
        return when (caption) {
            "MANASA" -> {
                "Mind"
            }
            "SAMUDAYA" -> {
                "Auspicious"
            }
            "SANGHATIKA" -> {
                "Challenging Associations"
            }
            "AADHANA" -> {
                "Creative"
            }
            "JATI" -> {
                "Lineage"
            }
            "KARMA" -> {
                "Work"
            }
            "MATRU" -> {
                "Mother"
            }
            "VINASHA" -> {
                "Destruction"
            }
            "ABHISHEKA_28" -> {
                "Achievement"
            }
            else -> ""
        }
    }

    /**
     * This is the only description lookup, shared by both schemes. The ordinal that opens each
     * text matches that caption's offset in arrayPos27 or arrayPos.
     */
    private fun nadiNakshatraCaptionDesc(caption: String): String {
        return when (caption) {
            "MANASA" -> {
                "25th nakshatra from janma. Manas means the mind and this nakshatra gives a deeper understanding and further clues as to how the mind works. This is a key nakshatra to study on all charts. The nakshatra that rules the manasa especially from the Moon shows how the mind works, and planets placed in the manasa nakshatra will express the quality of the mind."
            }
            "SAMUDAYA" -> {
                "18th nakshatra from janma and is an auspicious one. It means ascent, rising, war, battle, auspicious moment, and planets in this nakshatra are positive. It deals with good karma from a past life and is one of the most positive nakshatras in our chart."
            }
            "SANGHATIKA" -> {
                "16th nakshatra from janma. Sangha means unions, groups, associations and close or intimate relationships. Tika means to challenge, to hurt, wound or injure. Sanghatika means close associations that are challenging and have the ability to hurt and injure. This is a difficult nakshatra."
            }
            "ABHISHEKA" -> {
                "27th nakshatra from janma. Abhishekha is connected to power and achievement. It is param mitra too and all planets placed here are positive and supportive. Transits to this nakshatra, especially benefics, can raise the status of an individual and bring many good opportunities."
            }
            "AADHANA" -> {
                "19th nakshatra from janma, the creative nakshatra of the chart. Aadhana is connected to conception and therefore the aadhana nakshatra is where new projects are conceived and ideas created for the future."
            }
            "JATI" -> {
                "Form of Lineage - This nakshatra is studied for lineage, our ability to share food, to give oblations to the fire god, as well as the future of our family.Jati is 4th from Janma or Lagna."
            }
            "KARMA" -> {
                "10th nakshatra from janma and indicates the profession or work that the individual will do."
            }
            "MATRU" -> {
                "8th nakshatra from Janma. Matru means mother so the relationship with the mother is studied from this."
            }
            "VINASHA" -> {
                "23rd nakshatra from janma and it means ruin, annihilation and destruction. Relationships with individuals having this nakshatra are not always happy or profitable. Starting anything good when the Moon is in vinasha nakshatra is not beneficial."
            }
            "ABHISHEKA_28" -> {
                "28th nakshatra from janma. Abhishekha is connected to power and achievement. It is param mitra too and all planets placed here are positive and supportive. Transits to this nakshatra, especially benefics, can raise the status of an individual and bring many good opportunities."
            }
            else -> ""
        }
    }
}
