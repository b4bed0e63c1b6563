/*
 * Builds a three-part nakshatra report for one birth nakshatra. The first part is a NavaTara
 * section that groups nine taras, each with the three nakshatras it covers. The other two are Nadi
 * Nakshatra sections that pick nine nakshatras at fixed counts from the birth star, one in a
 * 27-name cycle and one in a 28-name cycle. getNakshatraAdavanced does all the counting and fills
 * the shared naksAdvancedModel field. The private caption functions turn a position into a key,
 * then the key into display text, meaning and description. Names come from nakshatraNmae for the
 * 27 cycle and nakshatra28 for the 28 cycle, both indexed from zero, while report ids count from
 * one.
 */
package com.syrerel.helpers

import com.syrerel.models.Models

class NakshatraAdvancedHelper {

    /**
     * Holds the report that getNakshatraAdavanced appends to. It is created once per helper and
     * nothing here clears it, so a second call on the same instance adds three more sections after
     * the first three.
     */
    var naksAdvancedModel : Models.NakshatraAdvancedModel = Models.NakshatraAdvancedModel()


    /**
     * nakId is the birth nakshatra counted from 1, so Ashwini is 1. Every id computed below is
     * one-based and is shifted down by one before it indexes a name list. With nakId 0, the first
     * NavaTara id is 0 and nakshatraNmae(-1) throws.
     */
    fun getNakshatraAdavanced(nakId : Int): Models.NakshatraAdvancedModel {

        // The loop with when runs each of the three sections once, in the order NavaTara,
        // 27-scheme Nadi, 28-scheme Nadi. This is also the order of the sections in details.items.
        for (i in 0 ..2){
            when(i){
                0 -> {

                    // NAVATARA AND ITS MEMBERS

                    val item = Models.NakshatraAdvancedModel.DetailsModel.Item()
                    item.title = "NavaTara"
                    item.type = "NAVATARA"

                    // The section is added before its nine entries are filled; they are attached
                    // through item.items as the loop runs.
                    naksAdvancedModel.details.items.add(item)

                    // j is the tara number 1 to 9, and j-1 is the zero-based index into
                    // navataraCaption, so j = 1 is JANMA and j = 9 is PARAM_MITRA.
                    for (j in 1 .. 9){
                        val innerItem = Models.NakshatraAdvancedModel.DetailsModel.Item.InnerItem()

                        val innerSubItem = innerItem.title


                        innerSubItem.caption = navataraCaptionDisplay(navataraCaption(j-1))
                        innerSubItem.subDesc = navataraCaptionMeaning(navataraCaption(j-1))
                        innerSubItem.desc = navataraCaptionDesc(navataraCaption(j-1))


                        innerItem.title = innerSubItem

                        // Each tara covers three nakshatras 9 apart: k = 0 gives the j-th from
                        // janma, k = 1 the (j+9)-th and k = 2 the (j+18)-th, each wrapped back
                        // into 1..27.
                        for (k in 0 .. 2){
                            when(k){
                                0 -> {

                                    var d = nakId + j

                                    // nakId + j - 1 counts the birth star as the first, so j = 1
                                    // returns nakId itself. Example: nakId 20 and j 9 give 28,
                                    // which is over 27 and becomes 29 - 28 = 1.
                                    var navataraId = d - 1

                                    // d - 28 equals (d - 1) - 27, a single wrap. With nakId at
                                    // most 27 the raw value is at most 35, so one subtraction
                                    // brings it back into 1..27.
                                    if(navataraId > 27){

                                        navataraId = d - 28
                                    }


                                    val innerDetailModel =
                                        Models.NakshatraAdvancedModel.DetailsModel.Item.InnerItem
                                            .DetailItem()

                                    innerDetailModel.nakshatraId = navataraId.toString()
                                    // nakshatraNmae takes a zero-based index, hence navataraId -
                                    // 1; the label comes out as the id, a dot and the name, e.g.
                                    // "1. Ashwini".
                                    innerDetailModel.nakshatraName = navataraId.toString() +". "+
                                            nakshatraNmae(navataraId - 1)

                                    innerItem.details.add(innerDetailModel)

                                }

                                1 -> {

                                    var d = nakId + j

                                    // This id is nine places further on than the k = 0 id, and d -
                                    // 19 equals (d + 8) - 27. Example: nakId 20 and j 9 give 37,
                                    // which wraps to 10.
                                    var navataraId = d + 8

                                    if(navataraId > 27){

                                        navataraId = d - 19
                                    }

                                    val innerDetailModel =
                                        Models.NakshatraAdvancedModel.DetailsModel.Item.InnerItem
                                            .DetailItem()

                                    innerDetailModel.nakshatraId = navataraId.toString()
                                    innerDetailModel.nakshatraName = navataraId.toString() +". "+
                                            nakshatraNmae(navataraId - 1)

                                    innerItem.details.add(innerDetailModel)

                                }

                                2 -> {

                                    var d = nakId + j

                                    // This id is eighteen places on from the k = 0 id, and d - 10
                                    // equals (d + 17) - 27. With nakId 27 and j 9 the raw 53
                                    // becomes 26, so one wrap still suffices.
                                    var navataraId = d + 17

                                    if(navataraId > 27){

                                        navataraId = d - 10
                                    }

                                    val innerDetailModel =
                                        Models.NakshatraAdvancedModel.DetailsModel.Item.InnerItem
                                            .DetailItem()

                                    innerDetailModel.nakshatraId = navataraId.toString()
                                    innerDetailModel.nakshatraName = navataraId.toString() +". "+
                                            nakshatraNmae(navataraId - 1)

                                    innerItem.details.add(innerDetailModel)


                                }

                            }
                        }

                        // The tara entry is attached after its three detail items, so item.items
                        // ends with nine entries, each holding three nakshatras.
                        item.items.add(innerItem)


                    }
                }

                1 -> {

                    // NADI NAKSHATRA (27 SCHEME)

                    val item = Models.NakshatraAdvancedModel.DetailsModel.Item()
                    item.title = "Nadi Nakshatra (27 Scheme)"
                    item.type = "NADINAKSHATRA_27"

                    naksAdvancedModel.details.items.add(item)

                    // These are the counts from the birth star, with the birth star itself as 1,
                    // of the nine Nadi nakshatras. Position j here matches position j in
                    // nadiNakshatraCaption, so 4 goes with JATI and 27 with ABHISHEKA.
                    val ar = arrayOf(4,8,10,16,18,19,23,25,27)


                    for (j in 0 .. 8){

                        var da = nakId + (ar[j])

                        // This is the same one-based count as the NavaTara k = 0 case. nakId 1
                        // with offset 4 gives 4 (Rohini), and nakId 20 with offset 27 gives 46,
                        // which wraps to 19.
                        var nadiNaksId = da - 1

                        if(nadiNaksId > 27){

                            nadiNaksId = da - 28
                        }

                        val innerItem = Models.NakshatraAdvancedModel.DetailsModel.Item.InnerItem()

                        innerItem.nakshatraId = nadiNaksId.toString()
                        innerItem.value = nadiNaksId.toString()+". "+
                                nakshatraNmae(nadiNaksId - 1)


                        // The 27-scheme caption functions are used here because their keys match
                        // those of nadiNakshatraCaption.
                        innerItem.caption = nadiNakshatraCaptionDisplay(nadiNakshatraCaption(j))
                        innerItem.desc = nadiNakshatraCaptionDesc(nadiNakshatraCaption(j))
                        innerItem.subDesc = nadiNakshatraCaptionMeaning(nadiNakshatraCaption(j))

                        item.items.add(innerItem)




                    }
                }

                2 -> {

                    // NADI NAKSHATRA (28 SCHEME)

                    val item = Models.NakshatraAdvancedModel.DetailsModel.Item()
                    item.title = "Nadi Nakshatra (28 Scheme)"
                    item.type = "NADINAKSHATRA_28"

                    naksAdvancedModel.details.items.add(item)

                    // These are the same counts as the 27 scheme except the last, 28, which in the
                    // 28-name cycle lands on the star just before the birth star.
                    val ar = arrayOf(4,8,10,16,18,19,23,25,28)

                    for (j in 0 .. 8){

                        var da = nakId + (ar[j])

                        var nadiNaksId = da - 1

                        // This wraps within 1..28, since da - 29 equals (da - 1) - 28. nakId is
                        // read here as a position in the 28-name list, where Abhijit is position
                        // 22. Example: nakId 1 with offset 28 gives 28, Revati; nakId 5 with
                        // offset 28 gives 32, which wraps to 4.
                        if(nadiNaksId > 28){

                            nadiNaksId = da - 29
                        }

                        val innerItem = Models.NakshatraAdvancedModel.DetailsModel.Item.InnerItem()

                        innerItem.nakshatraId = nadiNaksId.toString()
                        // Ids here run up to 28, so the name comes from the 28-entry nakshatra28
                        // list instead of nakshatraNmae.
                        innerItem.value = nadiNaksId.toString()+". "+
                                nakshatra28(nadiNaksId - 1)


                        // The _28 display and meaning functions are needed because the last key is
                        // ABHISHEKA_28, which the 27-scheme versions would map to an empty string.
                        // nadiNakshatraCaptionDesc already has both keys.
                        innerItem.caption = nadiNakshatraCaptionDisplay_28(nadiNakshatraCaption_28(j))
                        innerItem.desc = nadiNakshatraCaptionDesc(nadiNakshatraCaption_28(j))
                        innerItem.subDesc = nadiNakshatraCaptionMeaning_28(nadiNakshatraCaption_28(j))

                        item.items.add(innerItem)




                    }
                }
            }

        }





        // The returned object is the same one held in naksAdvancedModel, so any later call on this
        // helper keeps adding to it.
        return naksAdvancedModel
    }


    /**
     * Maps a zero-based tara index 0..8 to its key. The array is built on each call, and any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    private fun navataraCaption(nadiId : Int): String {
        return arrayOf(
            "JANMA",
            "SAMPAT",
            "VIPAT",
            "KSHEMA",
            "PRAYATAK",
            "SADHANA",
            "NAIDHANA",
            "MITRA",
            "PARAM_MITRA"
        )[nadiId]
    }
    /**
     * This and the other key-to-text lookups below return an empty string for any key they do not
     * list, so an unknown key shows as blank instead of throwing.
     */
    private fun navataraCaptionDisplay(str : String): String {
        return when(str){

            "JANMA" -> "Janma"
            "SAMPAT" -> "Sampat"
            "VIPAT" -> "Vipat"
            "KSHEMA" -> "Kshema"
            "PRAYATAK" -> "Pratyak"
            "SADHANA" -> "Sadhana"
            "NAIDHANA" -> "Naidhana"
            "MITRA" -> "Mitra"
            "PARAM_MITRA" -> "Param Mitra"
            else -> ""
        }
    }

    /**
     * Gives the short meaning of each tara key, which the NavaTara section stores as subDesc.
     */
    private fun navataraCaptionMeaning(str : String): String {
        return when(str){

            "JANMA" -> "Birth"
            "SAMPAT" -> "Wealth"
            "VIPAT" -> "Danger"
            "KSHEMA" -> "Happiness"
            "PRAYATAK" -> "Obstacles"
            "SADHANA" -> "Attainment"
            "NAIDHANA" -> "Poverty"
            "MITRA" -> "Friend"
            "PARAM_MITRA" -> "Great Friend"
            else -> ""
        }
    }


    /**
     * Gives the longer text stored as desc. The positions it quotes, such as 1, 10 and 19, are the
     * same three ids that the k loop computes for each tara.
     */
    private fun navataraCaptionDesc(str : String): String {
        return when(str){

            "JANMA" -> "Birth - Janma means birth and usually refers to the Moon nakshatra and the other two" +
                    " nakshatras that share the same rulership as the janma. Janma nakshatras are the 1, 10, " +
                    "and 19 nakshatras."
            "SAMPAT" -> "Wealth & Prosperity - This nakshatra is positive. Sampat nakshatras are the 2, " +
                    "11 and 20. Planets placed within it bring prosperity and wealth during their dasha."
            "VIPAT" -> "Danger - Vipat nakshatras are 3, 12, and 21. In practice planets placed in vipat " +
                    "nakshatras tend to lose some of their power and create obstacles in life."
            "KSHEMA" -> "Prosperity - Kshema nakshatras are 4, 13 and 22. Planets placed here are supported and their karaka prosper."
            "PRAYATAK" -> "Obstacles - Pratyak nakshatras are 5, 14 and 23. Planets placed here suffer blocks according to their karaka or house rulership."

            "SADHANA" -> "Accomplishment - Sadhana nakshatras are 6, 15 and 24. All planets placed in " +
                    "sadhana nakshatras do well. They bring accomplishments, attainment and realisation of ambitions."

            "NAIDHANA" -> "Destruction - Naidhana nakshatras are 7, 16 and 25 and planets placed in them " +
                    "may bring suffering and difficulty. Transits to naidhana nakshatra are especially challenging for malefics."

            "MITRA" -> "Friend - Mitra nakshatras are 8, 17 and 26. All planets placed here are friendly and help in the progress of the chart."

            "PARAM_MITRA" -> "Great Friend - Param mitra nakshatras are 9, 18 and 27. This is the " +
                    "nakshatra preceding the janma. All planets will be friendly and supportive."
            else -> ""
        }
    }


    // 27 NAKSHATRA NADI


    private fun nadiNakshatraCaption(nadiId : Int): String {
        // Maps a zero-based position 0..8 to a Nadi key, in parallel with the offset array of the
        // 27-scheme section.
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

    // 28 NAKSHATRA NADI


    private fun nadiNakshatraCaption_28(nadiId : Int): String {
        // Uses the same keys as nadiNakshatraCaption except the ninth, ABHISHEKA_28, which lets
        // the description lookup pick the 28th-from-janma text over the 27th.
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
     * Gives the display name for 27-scheme keys; ABHISHEKA_28 falls through to the empty default.
     */
    private fun nadiNakshatraCaptionDisplay(str : String): String {
        return when(str){

            "JATI" -> "Jati"
            "MATRU" -> "Matru"
            "KARMA" -> "Karma"
            "SANGHATIKA" -> "Sanghatika"
            "SAMUDAYA" -> "Samudaya"
            "AADHANA" -> "Aadhana"
            "VINASHA" -> "Vinasha"
            "MANASA" -> "Manasa"
            "ABHISHEKA" -> "Abhisheka"
            else -> ""
        }
    }
    /**
     * Works like nadiNakshatraCaptionDisplay but has ABHISHEKA_28 in place of ABHISHEKA, so the
     * 27-scheme key gives an empty string here.
     */
    private fun nadiNakshatraCaptionDisplay_28(str : String): String {
        return when(str){

            "JATI" -> "Jati"
            "MATRU" -> "Matru"
            "KARMA" -> "Karma"
            "SANGHATIKA" -> "Sanghatika"
            "SAMUDAYA" -> "Samudaya"
            "AADHANA" -> "Aadhana"
            "VINASHA" -> "Vinasha"
            "MANASA" -> "Manasa"
            "ABHISHEKA_28" -> "Abhisheka"
            else -> ""
        }
    }

    /**
     * Gives the meaning for 27-scheme keys, which the section stores as subDesc.
     */
    private fun nadiNakshatraCaptionMeaning(str : String): String {
        return when(str){

            "JATI" -> "Lineage"
            "MATRU" -> "Mother"
            "KARMA" -> "Work"
            "SANGHATIKA" -> "Challenging Associations"
            "SAMUDAYA" -> "Auspicious"
            "AADHANA" -> "Creative"
            "VINASHA" -> "Destruction"
            "MANASA" -> "Mind"
            "ABHISHEKA" -> "Achievement"

            else -> ""
        }
    }

    /**
     * The 28-scheme counterpart of nadiNakshatraCaptionMeaning, keyed on ABHISHEKA_28.
     */
    private fun nadiNakshatraCaptionMeaning_28(str : String): String {
        return when(str){

            "JATI" -> "Lineage"
            "MATRU" -> "Mother"
            "KARMA" -> "Work"
            "SANGHATIKA" -> "Challenging Associations"
            "SAMUDAYA" -> "Auspicious"
            "AADHANA" -> "Creative"
            "VINASHA" -> "Destruction"
            "MANASA" -> "Mind"
            "ABHISHEKA_28" -> "Achievement"

            else -> ""
        }
    }


    /**
     * Both Nadi sections use this lookup. It lists ABHISHEKA and ABHISHEKA_28 separately, and
     * their texts differ only in the count from janma, 27th or 28th.
     */
    private fun nadiNakshatraCaptionDesc(str : String): String {
        return when(str){

            "JATI" -> "Form of Lineage - This nakshatra is studied for lineage, our ability to share food, " +
                    "to give oblations to the fire god, as well as the future of our family.Jati is 4th from Janma or Lagna."

            "MATRU" -> "8th nakshatra from Janma. Matru means mother so the relationship with the mother " +
                    "is studied from this."

            "KARMA" -> "10th nakshatra from janma and indicates the profession or work that the individual will do."

            "SANGHATIKA" -> "16th nakshatra from janma. Sangha means unions, groups, associations and " +
                    "close or intimate relationships. Tika means to challenge, to hurt, wound or injure. " +
                    "Sanghatika means close associations that are challenging and have the ability to hurt " +
                    "and injure. This is a difficult nakshatra."
            "SAMUDAYA" -> "18th nakshatra from janma and is an auspicious one. It means ascent, rising, " +
                    "war, battle, auspicious moment, and planets in this nakshatra are positive. It deals " +
                    "with good karma from a past life and is one of the most positive nakshatras in our chart."

            "AADHANA" -> "19th nakshatra from janma, the creative nakshatra of the chart. Aadhana is connected " +
                    "to conception and therefore the aadhana nakshatra is where new projects are conceived and ideas created for the future."

            "VINASHA" -> "23rd nakshatra from janma and it means ruin, annihilation and destruction. " +
                    "Relationships with individuals having this nakshatra are not always happy or profitable. " +
                    "Starting anything good when the Moon is in vinasha nakshatra is not beneficial."
            "MANASA" -> "25th nakshatra from janma. Manas means the mind and this nakshatra gives a deeper " +
                    "understanding and further clues as to how the mind works. This is a key nakshatra to " +
                    "study on all charts. The nakshatra that rules the manasa especially from the Moon shows " +
                    "how the mind works, and planets placed in the manasa nakshatra will express the quality of the mind."
            "ABHISHEKA" -> "27th nakshatra from janma. Abhishekha is connected to power and achievement. " +
                    "It is param mitra too and all planets placed here are positive and supportive. " +
                    "Transits to this nakshatra, especially benefics, can raise the status of an individual " +
                    "and bring many good opportunities."


            "ABHISHEKA_28" -> "28th nakshatra from janma. Abhishekha is connected to power and achievement. " +
                    "It is param mitra too and all planets placed here are positive and supportive. " +
                    "Transits to this nakshatra, especially benefics, can raise the status of an individual " +
                    "and bring many good opportunities."


            else -> ""
        }
    }


    /**
     * Returns the name for a zero-based index 0..26 in the 27-name cycle, so callers pass a
     * one-based id minus one. Any index outside 0..26 throws.
     */
    fun nakshatraNmae(nakshatraId : Int) : String{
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
     * Holds the same 27 names in the same order as nakshatraNmae, with the same zero-based index
     * range.
     */
    fun nakshatra27(nakshatraId : Int) : String{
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
     * A 28-name cycle with Abhijit inserted at index 21, between Uttara Ashada and Shravana. Every
     * name from Shravana on sits one index later than in nakshatraNmae, and valid indices are
     * 0..27.
     */
    fun nakshatra28(nakshatraId : Int) : String{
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
}
