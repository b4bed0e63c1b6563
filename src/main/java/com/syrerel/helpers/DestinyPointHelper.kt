/*
 * Computes a destiny point as the midpoint of the Moon and Rahu longitudes taken from the D1
 * chart, and describes where it falls. When chartType is not "D1", the point is first mapped into
 * that divisional chart through Vargahelper, and its sign, nakshatra, pada and lord are worked out
 * again. The house index comes from the point's position in a NORTH-type chart. The lord's house
 * comes from the cells of the requested chart. The result is a DestinyPointModel holding copies of
 * those cells, with the destiny sign flagged, and three text details.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getNumberSuffix
import com.syrerel.utils.getPada
import com.syrerel.utils.getSign
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getSignsAndLords
import com.syrerel.utils.toDMS
import java.util.Date

class DestinyPointHelper {

    /**
     * Twelve house descriptions in house order, where index 0 is the first house; getData picks
     * one with destinyPointHouseIndex, so that index must stay within 0 to 11.
     */
    private val houseTexts = listOf(
        "The first house is the most significant house in your horoscope.  It represents your very being, your personality, your general health etc.  All the qualities of your soul’s incarnation is present in this house." +
                "It represents your physical body, head, general appearance." +
                "Your capacity to enjoy the pleasures of life and navigate the troubles are seen from this house. It also represents the power of taking initiatives in life.",

        "The second house is related to speech, family relations, eyes, wealth, jewels etc.  Faith in sacred tradition can be seen from this house. This house is related to the most auspicious and sacred “aum” the pranava.  This is the house of fixed assets. The blood relationships and bonds we have with our family as a result of past karma can be seen from this house. It represents our creative potential.",


        "Third house is the house of courage, enthusiasm, younger siblings, etc. The ability to get things done can be seen from this house. The different experiences, emotions we encounter in this world can be seen from this house. Your closer friends circle, your companions etc can be indicated by the third house. Third house also represents short distance travels.  The difficulties and obstacles we face in this life can also be seen from the third house.  Practice of pranayama or yogic breathing technique is represented by the third house.  Third house also represents writing and things that we can create using our hands. Media, communications, marketing can also be seen from this house.",

        "The fourth house is the house of your mother because it is the house of the mother’s womb and the warmth it brings. It is linked with the mother principle in the world.  It also reveals the type of karma we have generated. (Sanchita Karma). It also represents your home, heart, emotional well being,  your private self,  property, lands, vehicles. Peace of mind is also signified by the fourth house.",

        "The fifth house represents creativity, procreation, creative spark and impulses etc. It is the house of purva punya (merits of past life). It is also the house of education, romance, etc. It also represents speculative businesses,  entertainment businesses, etc. It is one of the most auspicious houses in the chart. Any connection between the 5th house and 1, 4, 7 and 10 are considered highly auspicious.",

        "The sixth house represents our struggles and obstacles. The difficulties we face in life can also be seen from the sixth house. Our employees, servants etc can be studied from this house. This house also represents diseases and illness. The sixth house also represents fear, debts, litigations etc.  The enemies we have in life is also represented by the sixth house. The sixth house also represents the everyday work/routine things that we do in life.",


        "The seventh house is commonly referred to the house of marriage, partnerships, social relationships, etc.Legal issues, business, trade, fame, public image, foreign travel etc can be seen from this house. It also represents your spine.",
        "The eighth house represents the chakras which are hidden in our body. It is through these chakras the kundalini energy flows.  This is the house of transformation and latent energy/talents. It is the house of secrets. It signifies things that are hidden. The hidden aspect of your life can also be seen from this house. This house is the house of the mystic serpent power from which all Siddhis arise. Magic, Occultism, astrology, Ayurveda etc are represented by this house. Hidden or concealed wealth, lotteries, market fluctuations etc can also be seen from this house. How we react to the failures of fall and our ability to rise up again is seen from the 8th house. Nature’s secret of birth and death etc are represented by the 8th house.",


        "Ninth house is the house of spirituality, Gurus or mentors, religions, philosophy, austerity, worship. Since it is 5th from the 5th house it also represents good karma accumulated from past lives. Devotion, discipleship and connection with spiritual masters is seen from this house. The ninth house has a special connection with the divine and Jupiter.  This house rules your destiny. It also represents pilgrimages, paternal wealth, vedic way of life, generosity, charity and virtuous deeds.  God’s grace in your life can be seen from this house.  This is also the house of long distance travels, wisdom and higher learning etc.",
        "The tenth house is where the sun is at its highest glory! It represents the karma that you have to perform in this lifetime. Success in your life can be seen from the 10th house.  The 10th house is also a significator of the government, favors from higher authorities, your father, your achievement in the material world etc. The 10th house also signifies your aspirations, ambitions, public standing, profession career, etc.",


        "Eleventh house is the house of incoming gains. It also represents your larger social networks, your elder siblings etc.  Your hopes, wishes and the power to achieve your goals can be seen from this house. The friendships you have in life and your social life can be seen from this house. It also represents love for material wealth and ornaments.",
        "The twelfth house represents losses and expenditures. Spirituality and enlightenment can also be studied from the 12th house.  The 12th house also represents meditation retreats, isolation, spiritual practices, donations, charity, our subconscious, dreams, bed pleasures and sleep. This is the house of our hidden talents.  8th house represents the secrets that you keep from others and 12th house represents the secrets the world keeps from you!"

    )

    /**
     * chartType selects the divisional chart by name, with "D1" skipping the varga step, and type
     * selects the chart layout. The remaining arguments are passed through to SyreRel unchanged.
     */
    fun getData(
        chartType: String,
        type: SyreRel.ChartType,
        outerPlanets: Boolean,
        trueNode: Boolean,
        dateTime: Date,
        latitude: String,
        longitude: String,
        locationOffset: String,
        showDegree: Boolean = true,
        showHouseNo: Boolean = true
    ): Models.DestinyPointModel {

        val destinyPointModel = Models.DestinyPointModel()
        val syreRel = SyreRel()

        // This is the requested chart. Its cells are copied into the model, and it is searched for
        // the sign lord.
        val chart1Planets = syreRel.getChartWithDegreeHouseNo(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            chartType,
            type,
            outerPlanets,
            trueNode,
            dateTime,
            latitude,
            longitude,
            locationOffset,
            showDegree,
            showHouseNo
        )
        // Both degrees stay 0.0 if D1 has no Moon or Rahu entry, and the midpoint is then computed
        // from zero.
        var moonDegree = 0.0;
        var rahuDegree = 0.0;

        // This is fetched as "D1" whatever chartType is, because the Moon and Rahu longitudes are
        // always taken from the base chart.
        val D1 = syreRel.getChartWithDegreeHouseNo(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            "D1",
            type,
            outerPlanets,
            trueNode,
            dateTime,
            latitude,
            longitude,
            locationOffset,
            showDegree,
            showHouseNo
        )

        for (nakshatra in D1.divisionalNakshatra) {

            if (nakshatra.planet.equals("Moon")) {
                moonDegree = nakshatra.degreeDt.toDouble()
            }
            if (nakshatra.planet.equals("Rahu")) {
                rahuDegree = nakshatra.degreeDt.toDouble()
            }

        }

        // Destiny point: midpoint of Moon and Rahu, taken on the far side when Moon is behind Rahu
        var destinyDegree = 0.0;
        // For example, Moon 100 and Rahu 40 give 70, while Moon 40 and Rahu 100 give 70 + 180 =
        // 250. Equal degrees also take the else branch and gain 180.
        if (moonDegree > rahuDegree) {
            destinyDegree = ((moonDegree + rahuDegree) / 2)
        } else {
            destinyDegree = ((moonDegree + rahuDegree) / 2) + 180
        }
        // Only values above 360 wrap, so exactly 360 is kept. For example, Moon 300 and Rahu 350
        // give 325 + 180 = 505, which wraps to 145.
        if (destinyDegree > 360) {
            destinyDegree = destinyDegree % 360
        }

        // The sign number is treated as 1-based: every list lookup below subtracts one from it.
        var houseNumber = getSignNumberFromFullDegree(destinyDegree)
        val normalDegree = getNormalDegree(destinyDegree, houseNumber)

        // The DMS text is split on single spaces. Element 0 is later read as degrees with "°"
        // stripped, and element 1 as minutes with "'" stripped.
        var destinyDMS = toDMS(normalDegree).trim()
        var destinyDT = destinyDMS.split("\\ ".toRegex()).toTypedArray()
        var destinyNksp = getNakshatraName(destinyDegree)
        var destinyPada = getPada(destinyDegree)

        var signsAndLords = getSignsAndLords()

        // Element 1 of this entry is used as the lord's planet name: it is matched against each
        // chart's innerPlanets and printed in the ruler sentence.
        var destinyLords = signsAndLords.get(houseNumber - 1)


        var destinySignNumber = houseNumber
        // The sign name is taken from the D1 sign and is only passed to Vargahelper as input for
        // the varga mapping.
        var destinyDirectionSign = getSign(destinySignNumber - 1)
        println("House Number ==> ${destinySignNumber}")

        var destinyPointHouseIndex = 0;

        //If Charttype is other than D1

        if (!chartType.equals("D1")) {
            // The model's chart list is emptied before the loop further down fills it.
            destinyPointModel.charts.clear()
            var degreeVargaRashi = Vargahelper().getDegreeVargaRashi(
                chartType, normalDegree, destinySignNumber,
                destinyDirectionSign
            )

            // Both keys must be present in the map, or !! throws. The varga position is rebuilt as
            // a full longitude; for example, RashiDegree 12.5 with HouseNo 4 gives 12.5 + 90 =
            // 102.5.
            var vargaRashi_RashiDegree = degreeVargaRashi.get("RashiDegree")!!.toDouble()
            var vargaRashi_HouseNo = degreeVargaRashi.get("HouseNo")!!.toInt()
            destinyDegree = vargaRashi_RashiDegree + (30 * (vargaRashi_HouseNo - 1))
            if (destinyDegree > 360) {
                destinyDegree = destinyDegree % 360
            }

            // The sign, DMS text, nakshatra, pada and lord are all recomputed from the varga
            // longitude, replacing the D1 values. normalDegree itself is not updated.
            houseNumber = getSignNumberFromFullDegree(destinyDegree)
            var destinyDMS_VARGHA = toDMS(getNormalDegree(destinyDegree, houseNumber)).trim()
            destinyDT = destinyDMS_VARGHA.split("\\ ".toRegex()).toTypedArray()
            destinyNksp = getNakshatraName(destinyDegree)
            destinyPada = getPada(destinyDegree)

            var signsAndLords_VARGHA = getSignsAndLords()

            destinyLords = signsAndLords_VARGHA.get(houseNumber - 1)


            destinySignNumber = houseNumber


        }

        var d1chart =chart1Planets
        // House positions are read from a NORTH-layout chart, so when another layout is requested
        // a NORTH version of the same chartType is fetched. Otherwise the requested chart is
        // reused.
        if (!type.equals(SyreRel.ChartType.NORTH)) {
            d1chart = syreRel.getChart(
                true,
                false,
                SyreRel.AscendantPlanet.Ascendant,
                chartType,
                SyreRel.ChartType.NORTH,
                outerPlanets,
                trueNode,
                dateTime,
                latitude,
                longitude,
                locationOffset,
            )


        }
        // If no cell holds the lord's name this stays 0, and the text then reports the 1st house.
        var signLordHouseIndex = 0;


        // The list position of the cell whose sign matches becomes the house index, and the last
        // match wins. If nothing matches, the index stays 0 and is reported as the 1st house.
        d1chart.charts.forEachIndexed { houseIndex, chart ->
            if (destinySignNumber == chart.signNumber) {
                println("Matched Sign Number ==>${chart.signNumber} house No ===> ${destinySignNumber}")
                println("destinyPointHouseIndex Number ==>${houseIndex}")
                destinyPointHouseIndex = houseIndex
            }
        }

        // Each cell is copied with destinyFlag "Y" only when its sign equals the destiny sign. The
        // same pass records the lord's house from the cell whose innerPlanets contains the lord
        // name.
        chart1Planets.charts.forEach { chart ->
            var destinyFlag = "N";
            if (destinySignNumber == chart.signNumber) {
                destinyFlag = "Y"
                println("destinyFlag Sign Number ==>${chart.signNumber} house No ===> ${destinySignNumber}")
            }
            if (chart.innerPlanets.contains(destinyLords.get(1))) {
                // The cell's houseNumberInt is stored as is, and the ruler sentence adds one to it
                // when printing.
                signLordHouseIndex = chart.houseNumberInt
                println("signLordHouseIndex Number ==>${chart.houseNumber}")
            }

            destinyPointModel.charts.add(
                Models.DestinyPointModel.Chart(
                    chart.signNumber,
                    chart.planets,
                    chart.lagnaFlag,
                    chart.innerPlanets,
                    chart.retroFlag,
                    destinyFlag,

                    )
            )

        }


        // This first detail gives the degrees and minutes with their symbols removed, the sign
        // name and the ordinal of destinyPointHouseIndex + 1. In the non-D1 case, these all
        // reflect the varga position.
        destinyPointModel.destinyDetails.add(
            Models.DestinyPointModel.DestinyDetailModel(
                title = "", subTitle = "Your Destiny Point falls in ${destinyDT.get(0).replace("°", "")} degrees ${
                    destinyDT.get(1).replace(
                        "'",
                        ""
                    )
                } minutes ${getSign(destinySignNumber - 1)} in your ${getNumberSuffix(destinyPointHouseIndex + 1)} house",
                descTitle = "", desc = ""
            )
        )
        // The nakshatra comes from the destinyNksp result, and the pada is printed as returned by
        // getPada.
        destinyPointModel.destinyDetails.add(
            Models.DestinyPointModel.DestinyDetailModel(
                title = "",
                subTitle = "Your Destiny Point Nakshatra is ${destinyNksp.nakshatra} Pada ${destinyPada}",
                descTitle = "",
                desc = ""
            )
        )
        // The house title and the house description both use destinyPointHouseIndex. The lord's
        // placement uses signLordHouseIndex, taken from chart1Planets rather than from the NORTH
        // chart.
        destinyPointModel.destinyDetails.add(
            Models.DestinyPointModel.DestinyDetailModel(
                title = "${getNumberSuffix(destinyPointHouseIndex + 1)} house",
                subTitle = "The ruler of ${getNumberSuffix(destinyPointHouseIndex + 1)} house is ${destinyLords.get(1)}. ${destinyLords.get(1)} is placed in the ${
                    getNumberSuffix(
                        signLordHouseIndex + 1
                    )
                } house of your ${chartType} Chart",
                descTitle = "Signification of ${getNumberSuffix(destinyPointHouseIndex + 1)} House",
                desc = houseTexts[destinyPointHouseIndex]
            )
        )


        // The caller receives the rebuilt chart cells and exactly three detail entries, always in
        // the same order.
        return destinyPointModel

    }


}
