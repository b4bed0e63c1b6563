/*
 * Computes Arudha padas for a birth chart and adds each pada label to the house where it falls.
 * Both public methods build a 12-house chart through SyreRel, store its planet details, and take
 * the first Jaimini karaka item as the atma karaka. For every house they find the lord of its sign
 * with getStrongestPlanet, then count from the house to the lord and the same distance again. The
 * pada labels gather in a map keyed by chart index and are appended to each house's planet and
 * inner-planet lists. getData returns the houses rotated or sorted for display, while
 * getLagnaFinalValue renumbers them H1 to H12 starting from the house holding AL.
 */
package com.syrerel.helpers

import com.syrerel.helpers.SyreRel.AscendantPlanet
import com.syrerel.helpers.SyreRel.ChartType
import com.syrerel.models.Models.ArudhaPadasModel
import com.syrerel.models.Models.ChartModel
import com.syrerel.models.Models.DetailsModel
import com.syrerel.models.Models.PlanetDetails
import com.syrerel.utils.aspectingPlanetsTitle
import com.syrerel.utils.getNormalDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.signs
import com.syrerel.utils.signsAndLords
import java.util.Date

/**
 * Holds the chart inputs for one birth moment. chartType selects the divisional chart; SUN and
 * MOON are computed on D1 and rotated afterwards. northFlag only decides whether the result is
 * sorted by sign number.
 */
class ArudhaPadasHelper(
    private val northFlag: ChartType,
    private val chartType: String,
    private val date: Date,
    private val latitude: String,
    private val longitude: String,
    private val locationOffset: String,
    private val outerPlanets: Boolean,
    private val trueNode: Boolean,
    private val showDegree: Boolean = true,
    private val showHouseNo: Boolean = true
) {
    /**
     * Filled from SyreRel in each public method before any lord is chosen, because step4 reads it
     * to count aspects from Jupiter and Mercury.
     */
    private var planetDetails: List<PlanetDetails> = emptyList()
    /**
     * Set from the first karaka item before the pada loop, because step3 and step7 compare planets
     * against it.
     */
    private var atmaKarakaPlanet: String = ""
    /**
     * The three sign groups used by step6 cover all twelve signs, each in exactly one group, so
     * any of these sign names scores between 1 and 3.
     */
    private val movableSigns: List<String> = listOf("Aries", "Cancer", "Libra", "Capricorn")
    private val fixedSigns: List<String> = listOf("Leo", "Taurus", "Scorpio", "Aquarius")
    private val dualSigns: List<String> = listOf("Gemini", "Virgo", "Sagittarius", "Pisces")

    //region ALA
    fun getData(): ArudhaPadasModel {
        val syreRel = SyreRel()

        // SUN and MOON charts are built from D1 in north order. The rotation to the Sun or Moon
        // house happens only after the padas are placed, so pada positions are counted in the D1
        // house order.
        val detailsModel = when (chartType) {
            "MOON", "SUN" -> syreRel.getChartWithDegreeHouseNo(
                false,
                false,
                AscendantPlanet.Ascendant,
                "D1",
                ChartType.NORTH,
                outerPlanets,
                trueNode,
                date,
                latitude,
                longitude,
                locationOffset,
                showDegree,
                showHouseNo
            )

            else -> syreRel.getChartWithDegreeHouseNo(
                false,
                false,
                AscendantPlanet.Ascendant,
                chartType,
                ChartType.NORTH,
                outerPlanets,
                trueNode,
                date,
                latitude,
                longitude,
                locationOffset,
                showDegree,
                showHouseNo
            )
        }


        // This must be stored before getStrongestPlanet runs, because step4 reads this field.
        planetDetails = syreRel.planetDetails

        val eightKarakasModel =
            JaiminiKarakasHelper().getKarakas(
                date,
                latitude,
                longitude,
                locationOffset,
                trueNode,
                true
            )

        var i = 0
        // items must not be empty, or this throws. The first item's description becomes the atma
        // karaka that step3 and step7 use.
        atmaKarakaPlanet = eightKarakasModel.items[0].description
        // Label for each house index: index 0 gets AL, indices 1 to 10 get A2 to A11, and index 11
        // gets UL.
        val pada =
            listOf("AL", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11", "UL")
        // Maps a chart index to the pada labels that fall there, appended in order of the source
        // house index.
        val padaMap: HashMap<Int, MutableList<String>> = HashMap<Int, MutableList<String>>()

        // The outer loop's i is the house whose pada is sought. The inner loop's j scans every
        // house for the position of that house's lord.
        detailsModel.charts.forEach {
            // This is the lord of the sign in house i. For Scorpio and Aquarius, the step
            // functions choose between two lords.
            val planetndi = getStrongestPlanet(it.signNumber, detailsModel)
            var j = 0
            detailsModel.charts.forEach {
                // If the lord sits in no house, no pada is made for house i. If it appeared in
                // several houses, each would add one label.
                if (it.innerPlanets.contains(planetndi)) {
                    // housep is the forward distance from house i to house j, from 0 to 11. For
                    // example, i = 10 and j = 1 give (12 - 10) + 1 = 3.
                    var housep: Int = if (j < i) {
                        (12 - i) + j
                    } else {
                        j - i
                    }
                    // When the lord is in the house itself (0) or in the seventh from it (6), the
                    // pada goes to index i + 9, the tenth from house i, taken mod 12.
                    if (housep == 0 || housep == 6) {
                        housep = i + 9
                        padaMap.addNewArudhaPada(pada, i, (housep % 12))
                    } else {
                        // Counts the same distance again from the lord, giving index j + housep,
                        // which can reach 22 before the mod.
                        housep = j + housep
                        // If that lands on the seventh from house i, the pada moves nine more to
                        // the tenth from there. For example, i = 0 and j = 3 give housep 3, then
                        // 6, which equals (0 + 6) % 12, so 15 % 12 = 3 and AL goes to index 3.
                        // With i = 0 and j = 2, AL goes to index 4.
                        if ((i + 6) % 12 == housep % 12) {
                            housep += 9
                        }
                        padaMap.addNewArudhaPada(pada, i, (housep % 12))
                    }
                }
                j++
            }
            i++
        }

        val model = ArudhaPadasModel()
        detailsModel.charts.forEachIndexed { index, chartModel ->
            val aM = ArudhaPadasModel.Chart()
            aM.signNumber = chartModel.signNumber
            aM.planets = chartModel.planets
            aM.lagnaFlag = chartModel.lagnaFlag
            aM.innerPlanets = chartModel.innerPlanets
            aM.retroFlag = chartModel.retroFlag

            // Pada labels go into both lists, so they appear as entries of the house.
            if (padaMap.containsKey(index)) {
                aM.planets.addAll(padaMap[index]!!)
                aM.innerPlanets.addAll(padaMap[index]!!)
            }

            model.charts.add(aM)
        }

        // Rotates so the house holding the Sun or Moon comes first, keeping the cyclic order.
        if (chartType == "SUN" || chartType == "MOON") {
            model.charts = reorderToNorthChartForPlanetName(chartType, model.charts)
        }

        // For the south layout, the houses are put in ascending sign number order after any
        // rotation above.
        if (northFlag == ChartType.SOUTH) {
            model.charts.sortBy { models ->
                models.signNumber
            }
        }
        return model
    }
    //endregion

    //region LagnaPadas
    fun getLagnaFinalValue(): ArudhaPadasModel {
        // Computes the padas the same way as getData, then returns the 12 houses renumbered H1 to
        // H12, starting from the house that holds the pada "AL".
        val syreRel = SyreRel()

        val detailsModel = when (chartType) {
            "MOON", "SUN" -> syreRel.getChartWithDegreeHouseNo(
                false,
                false,
                AscendantPlanet.Ascendant,
                "D1",
                ChartType.NORTH,
                outerPlanets,
                trueNode,
                date,
                latitude,
                longitude,
                locationOffset,
                showDegree,
                showHouseNo
            )

            else -> syreRel.getChartWithDegreeHouseNo(
                false,
                false,
                AscendantPlanet.Ascendant,
                chartType,
                ChartType.NORTH,
                outerPlanets,
                trueNode,
                date,
                latitude,
                longitude,
                locationOffset,
                showDegree,
                showHouseNo
            )
        }
        planetDetails = syreRel.planetDetails

        val eightKarakasModel =
            JaiminiKarakasHelper().getKarakas(
                date,
                latitude,
                longitude,
                locationOffset,
                trueNode,
                true
            )

        // The pada placement below follows the same rules as in getData.
        var i = 0
        atmaKarakaPlanet = eightKarakasModel.items[0].description
        val pada =
            listOf("AL", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11", "UL")
        val padaMap: HashMap<Int, MutableList<String>> = HashMap<Int, MutableList<String>>()

        detailsModel.charts.forEach {
            val planetndi = getStrongestPlanet(it.signNumber, detailsModel)
            var j = 0
            detailsModel.charts.forEach {
                if (it.innerPlanets.contains(planetndi)) {
                    var housep: Int = if (j < i) {
                        (12 - i) + j
                    } else {
                        j - i
                    }
                    if (housep == 0 || housep == 6) {
                        housep = i + 9
                        padaMap.addNewArudhaPada(pada, i, (housep % 12))
                    } else {
                        housep = j + housep
                        if ((i + 6) % 12 == (housep % 12))
                            housep += 9
                        padaMap.addNewArudhaPada(pada, i, (housep % 12))
                    }
                }
                j++
            }
            i++
        }

        val newModel = ArudhaPadasModel()
        var j = 0
        detailsModel.charts.forEach { it ->
            val aM = ArudhaPadasModel.Chart()
            aM.signNumber = it.signNumber
            // toMutableList copies the lists, so adding pada labels here does not add them to
            // detailsModel's lists, which the renumbering loop reads.
            aM.planets = it.planets.toMutableList()
            aM.lagnaFlag = it.lagnaFlag
            aM.innerPlanets = it.innerPlanets.toMutableList()
            aM.retroFlag = it.retroFlag
            if (padaMap.containsKey(j)) {
                aM.planets.addAll(padaMap[j]!!)
                aM.innerPlanets.addAll(padaMap[j]!!)
            }
            newModel.charts.add(aM)
            j++
        }

        if (chartType == "SUN" || chartType == "MOON") {
            newModel.charts = reorderToNorthChartForPlanetName(chartType, newModel.charts)
        }

        if (northFlag == ChartType.SOUTH) {
            newModel.charts.sortBy { models ->
                models.signNumber
            }
        }
        var index = 0
        var ALAindex = 0
        detailsModel.charts.forEach {
            // padaMap is keyed by the same chart index. If no house holds "AL", ALAindex stays 0.
            if (padaMap[index]?.contains("AL") == true)
                // A later match overwrites an earlier one, so the last house holding AL is used.
                ALAindex = index
            index++
        }

        // Renumber the houses starting from the chart that holds the Arudha Lagna
        val model = ArudhaPadasModel()
        // i walks the chart indices and j counts the houses already numbered. flag turns true once
        // i reaches ALAindex.
        i = 0
        j = 0
        var k = 0
        var flag = false
        // Requires exactly 12 charts. With fewer, detailsModel.charts[i] throws, and the loop ends
        // only once 12 houses are collected.
        while (true) {
            if (flag) {
                val aM = ArudhaPadasModel.Chart()
                aM.signNumber = detailsModel.charts[i].signNumber
                aM.planets = detailsModel.charts[i].planets
                aM.lagnaFlag = detailsModel.charts[i].lagnaFlag
                aM.innerPlanets = detailsModel.charts[i].innerPlanets
                aM.retroFlag = detailsModel.charts[i].retroFlag
                // The first planets entry is replaced with the label H1 to H12, so each house's
                // list must be non-empty. ++j runs before concatenation, so the first house taken
                // becomes H1.
                aM.planets.removeAt(0)
                aM.planets.add(0, "H" + (++j))

                if (padaMap.containsKey(i))
                {
                    aM.planets.addAll(padaMap[i]!!)
                    aM.innerPlanets.addAll(padaMap[i]!!)
                }
                model.charts.add(aM)

                i++
                println(":// i==" + i + " ---> " + j + " ==>" + model.charts.size)
                // Wraps past the last house back to index 0.
                if (i == 12)
                    i = 0

                // Stops after one full lap of 12 houses that starts at AL.
                if (model.charts.size == 12)
                    break
            } else {
                i++
                if (i == 12)
                    i = 0
                if (i == ALAindex)
                    flag = true
            }
        }
        return model
    }
    //endregion

    private fun getStrongestPlanet(signNo: Int, detailsModel: DetailsModel): String {
        // signsAndLords rows hold the sign name first and its lord second, and signNo is 1-based.
        // Signs other than Scorpio and Aquarius return that single lord.
        val sign = signsAndLords[signNo - 1].first()
        var planet = signsAndLords[signNo - 1][1]
        // Scorpio weighs Mars against Ketu and Aquarius weighs Saturn against Rahu. The steps run
        // in order and the first non-empty answer wins. step8 always names one of the two, so a
        // planet is always returned.
        if (sign == "Scorpio" || sign == "Aquarius") {
            val majorPlanet: String
            val subPlanet: String
            if (sign == "Scorpio") {
                majorPlanet = "Mars"
                subPlanet = "Ketu"
            } else {
                majorPlanet = "Saturn"
                subPlanet = "Rahu"
            }
            //step-1
            planet = step1(majorPlanet, subPlanet, sign, detailsModel.charts)
            if (planet.isNotEmpty()) {
                return planet
            }
            //step-2
            planet = step2(majorPlanet, subPlanet, detailsModel.charts)
            if (planet.isNotEmpty()) {
                return planet
            }
            //step-3
            planet = step3(majorPlanet, subPlanet, detailsModel.charts)
            if (planet.isNotEmpty()) {
                return planet
            }
            //step-4
            planet = step4(majorPlanet, subPlanet, detailsModel.charts)
            if (planet.isNotEmpty()) {
                return planet
            }
            //step-5
            planet = step5(majorPlanet, subPlanet, sign, detailsModel.charts)
            if (planet.isNotEmpty()) {
                return planet
            }
            //step-6
            planet = step6(majorPlanet, subPlanet, sign, detailsModel.charts)
            if (planet.isNotEmpty()) {
                return planet
            }
            //step-7
            planet = step7(majorPlanet, subPlanet, sign, detailsModel.charts)
            if (planet.isNotEmpty()) {
                return planet
            }
            //step-8
            return step8(majorPlanet, subPlanet, detailsModel)
        }
        return planet
    }

    /**
     * Checks whether each candidate sits in the sign being ruled. If only one of them does, the
     * other is returned. When both or neither do, there is no answer.
     */
    private fun step1(
        majorPlanet: String,
        subPlanet: String,
        sign: String,
        charts: MutableList<ChartModel>
    ): String {
        var major = false
        var subPlan = false
        charts.forEach { it ->
            if (it.innerPlanets.contains(majorPlanet)) {
                if (signs[it.signNumber - 1] == sign)
                    major = true
            }
            if (it.innerPlanets.contains(subPlanet)) {
                if (signs[it.signNumber - 1] == sign)
                    subPlan = true
            }
        }
        return if (!major && subPlan) {
            majorPlanet
        } else if (major && !subPlan) {
            subPlanet
        } else {
            ""
        }
    }

    /**
     * Counts the planets sharing each candidate's house, counting the candidate itself and leaving
     * out Ascendant, Uranus, Neptune and Pluto; the larger count wins. For example, Mars with Moon
     * and Venus counts 3 and a lone Ketu counts 1, so Mars wins. A candidate found in no house
     * counts 0, and equal counts give no answer.
     */
    private fun step2(
        majorPlanet: String,
        subPlanet: String,
        charts: MutableList<ChartModel>
    ): String {
        var mCount = 0
        var subCount = 0
        charts.forEach { model ->
            if (model.innerPlanets.contains(majorPlanet)) {
                mCount = model.innerPlanets.filter { planet ->
                    planet != "Ascendant"
                            && planet != "Uranus"
                            && planet != "Neptune"
                            && planet != "Pluto"
                }.size
            }
            if (model.innerPlanets.contains(subPlanet)) {
                subCount = model.innerPlanets.filter { planet ->
                    planet != "Ascendant"
                            && planet != "Uranus"
                            && planet != "Neptune"
                            && planet != "Pluto"
                }.size
            }
        }

        return if (mCount > subCount) {
            majorPlanet
        } else if (mCount < subCount) {
            subPlanet
        } else {
            ""
        }
    }

    /**
     * Prefers the candidate that shares a house with the atma karaka, and gives no answer if both
     * or neither do. A candidate that is itself the atma karaka counts as sharing.
     */
    private fun step3(
        majorPlanet: String,
        subPlanet: String,
        charts: MutableList<ChartModel>
    ): String {
        var major = false
        var subPlan = false
        charts.forEach { model ->
            if (model.innerPlanets.contains(majorPlanet)) {
                major = model.innerPlanets.contains(atmaKarakaPlanet)
            }
            if (model.innerPlanets.contains(subPlanet)) {
                subPlan = model.innerPlanets.contains(atmaKarakaPlanet)
            }
        }
        return if (major && !subPlan) {
            majorPlanet
        } else if (!major && subPlan) {
            subPlanet
        } else {
            ""
        }
    }

    /**
     * Counts the aspect entries in planetDetails for each candidate whose description is exactly
     * Jupiter or exactly Mercury. The higher count wins, and a tie gives no answer.
     */
    private fun step4(
        majorPlanet: String,
        subPlanet: String,
        charts: MutableList<ChartModel>
    ): String {
        var majorP = 0
        var subPlan = 0
        planetDetails.forEach { planet ->
            planet.details.forEach { detail ->
                if (detail.title == aspectingPlanetsTitle) {
                    if (detail.description.contentEquals("Jupiter")) {
                        if (planet.planetName == majorPlanet) {
                            majorP += 1
                        }
                        if (planet.planetName == subPlanet) {
                            subPlan += 1
                        }
                    }
                    if (detail.description.contentEquals("Mercury")) {
                        if (planet.planetName == majorPlanet) {
                            majorP += 1
                        }
                        if (planet.planetName == subPlanet) {
                            subPlan += 1
                        }
                    }
                }
            }
        }
        return if (majorP > subPlan) {
            majorPlanet
        } else if (majorP < subPlan) {
            subPlanet
        } else {
            ""
        }
    }

    /**
     * Scores each candidate by the sign it occupies: +1 when exalted there and -1 when
     * debilitated. For example, Mars in Capricorn scores 1 and Ketu in Gemini scores -1, so Mars
     * wins. A candidate found in no house is scored on the ruled sign.
     */
    private fun step5(
        majorPlanet: String,
        subPlanet: String,
        sign: String,
        charts: MutableList<ChartModel>
    ): String {
        var signOfMajorPlanet = sign
        var signOfSubPlanet = sign
        charts.forEach { model ->
            if (model.innerPlanets.contains(majorPlanet)) {
                signOfMajorPlanet = signs[model.signNumber - 1]
            }
            if (model.innerPlanets.contains(subPlanet)) {
                signOfSubPlanet = signs[model.signNumber - 1]
            }
        }
        var majorScore = 0
        var subScore = 0
        if (exaltedPlanet(signOfMajorPlanet) == majorPlanet) {
            majorScore += 1
        }
        if (debiliatedPlanet(signOfMajorPlanet) == majorPlanet) {
            majorScore -= 1
        }
        if (exaltedPlanet(signOfSubPlanet) == subPlanet) {
            subScore += 1
        }
        if (debiliatedPlanet(signOfSubPlanet) == subPlanet) {
            subScore -= 1
        }
        return if (majorScore > subScore) {
            majorPlanet
        } else if (majorScore < subScore) {
            subPlanet
        } else {
            ""
        }
    }

    /**
     * Scores the sign each candidate occupies by its group: dual 3, fixed 2, movable 1. For
     * example, Saturn in Virgo (3) beats Rahu in Leo (2). Equal scores give no answer.
     */
    private fun step6(
        majorPlanet: String,
        subPlanet: String,
        sign: String,
        charts: MutableList<ChartModel>
    ): String {
        var signOfMajorPlanet = sign
        var signOfSubPlanet = sign
        var majorScore = 0
        var subScore = 0
        charts.forEach { model ->
            if (model.innerPlanets.contains(majorPlanet)) {
                signOfMajorPlanet = signs[model.signNumber - 1]
            }
            if (model.innerPlanets.contains(subPlanet)) {
                signOfSubPlanet = signs[model.signNumber - 1]
            }
        }
        if (dualSigns.contains(signOfMajorPlanet)) {
            majorScore += 3
        }
        if (fixedSigns.contains(signOfMajorPlanet)) {
            majorScore += 2
        }
        if (movableSigns.contains(signOfMajorPlanet)) {
            majorScore += 1
        }
        if (dualSigns.contains(signOfSubPlanet)) {
            subScore += 3
        }
        if (fixedSigns.contains(signOfSubPlanet)) {
            subScore += 2
        }
        if (movableSigns.contains(signOfSubPlanet)) {
            subScore += 1
        }

        return if (majorScore > subScore) {
            majorPlanet
        } else if (majorScore < subScore) {
            subPlanet
        } else {
            ""
        }
    }

    /**
     * Looks up the lord of the sign each candidate occupies, and the candidate whose sign lord is
     * the atma karaka wins. The major planet is checked first, so it wins when both match.
     */
    private fun step7(
        majorPlanet: String,
        subPlanet: String,
        sign: String,
        charts: MutableList<ChartModel>
    ): String {
        var signLordOfMajorPlanet = sign
        var signLordOfSubPlanet = sign

        charts.forEach { model ->
            if (model.innerPlanets.contains(majorPlanet)) {
                signLordOfMajorPlanet = signsAndLords[model.signNumber - 1][1]
            }
            if (model.innerPlanets.contains(subPlanet)) {
                signLordOfSubPlanet = signsAndLords[model.signNumber - 1][1]
            }
        }

        return if (atmaKarakaPlanet == signLordOfMajorPlanet) {
            majorPlanet
        } else if (atmaKarakaPlanet == signLordOfSubPlanet) {
            subPlanet
        } else {
            ""
        }
    }

    /**
     * Final tie-break that always names a candidate. It compares what getNormalDegree returns for
     * each candidate's full degree and sign number, with Rahu and Ketu counted as 30 minus that
     * value. For example, Saturn at 12 and Rahu at 20 give 12 against 10, so Saturn wins. Equal
     * values, or both candidates missing at 0.0, go to subPlanet.
     */
    private fun step8(
        majorPlanet: String,
        subPlanet: String,
        detailsModel: DetailsModel,
    ): String {
        var mdegree: Double = 0.0
        var sdegree: Double = 0.0
        detailsModel.divisionalNakshatra.forEach { divNaksh ->
            if (divNaksh.planet == majorPlanet) {
                mdegree = divNaksh.degreeDt.toDouble()
                mdegree =
                    getNormalDegree(mdegree, getSignNumberFromFullDegree(divNaksh.degreeDt.toDouble())
                    )
                if (majorPlanet == "Rahu" || majorPlanet == "Ketu")
                    mdegree = (30 - mdegree)
            }
            if (divNaksh.planet == subPlanet) {
                sdegree = divNaksh.degreeDt.toDouble()
                sdegree =
                    getNormalDegree(sdegree, getSignNumberFromFullDegree(divNaksh.degreeDt.toDouble())
                    )
                if (subPlanet == "Rahu" || subPlanet == "Ketu")
                    sdegree = (30 - sdegree)
            }
        }

        return if (mdegree > sdegree) {
            majorPlanet
        } else {
            subPlanet
        }
    }

    /**
     * Exalted planet for each sign name. Leo, Scorpio and Aquarius have none listed and give an
     * empty string.
     */
    private fun exaltedPlanet(sign: String): String {
        return when (sign) {
            "Aries" -> "Sun"
            "Taurus" -> "Moon"
            "Cancer" -> "Jupiter"
            "Gemini" -> "Rahu"
            "Virgo" -> "Mercury"
            "Libra" -> "Saturn"
            "Capricorn" -> "Mars"
            "Sagittarius" -> "Ketu"
            "Pisces" -> "Venus"

            else -> {
                ""
            }
        }
    }

    /**
     * Debilitated planet for each sign name. Taurus, Leo and Aquarius give an empty string.
     */
    private fun debiliatedPlanet(sign: String): String {
        return when (sign) {
            "Aries" -> "Saturn"
            "Cancer" -> "Mars"
            "Gemini" -> "Ketu"
            "Virgo" -> "Venus"
            "Libra" -> "Sun"
            "Scorpio" -> "Moon"
            "Capricorn" -> "Jupiter"
            "Sagittarius" -> "Rahu"
            "Pisces" -> "Mercury"
            else -> {
                ""
            }
        }
    }

    /**
     * Signs each planet owns. Any other name gives an empty list.
     */
    private fun ownSignPlanets(planet: String): List<String> {
        return when (planet) {
            "Saturn" -> {
                listOf("Capricorn", "Aquarius")
            }
            "Mercury" -> {
                listOf("Gemini", "Virgo")
            }
            "Sun" -> {
                listOf("Leo")
            }
            "Ketu" -> {
                listOf("Scorpio")
            }
            "Mars" -> {
                listOf("Aries", "Scorpio")
            }
            "Moon" -> {
                listOf("Cancer")
            }
            "Rahu" -> {
                listOf("Aquarius")
            }
            "Venus" -> {
                listOf("Taurus", "Libra")
            }
            "Jupiter" -> {
                listOf("Sagittarius", "Pisces")
            }
            else -> {
                listOf()
            }
        }
    }

    /**
     * Appends pada[i] to the list stored for house arudhney by storing a new list, so labels
     * already placed in that house stay in front.
     */
    private fun MutableMap<Int, MutableList<String>>.addNewArudhaPada(
        pada: List<String>, i: Int, arudhney: Int
    ) {
        val list = mutableListOf<String>()
        if (this.containsKey(arudhney)) {
            list.addAll(this[arudhney]!!)
        }
        list.add(pada[i])
        this[arudhney] = list
    }

    /**
     * Rotates the houses so the first one holding the Sun (SUN), the Moon (MOON) or else Ascendant
     * comes first, keeping the cyclic order. For example, houses A, B, C, D with the Sun in C
     * become C, D, A, B. If no house holds the name, top stays empty and the order is unchanged.
     */
    private fun reorderToNorthChartForPlanetName(
        chartType: String,
        models: MutableList<ArudhaPadasModel.Chart>
    ): MutableList<ArudhaPadasModel.Chart> {
        val searchName = when (chartType) {
            "SUN" -> "Sun"
            "MOON" -> "Moon"
            else -> "Ascendant"
        }

        val top = mutableListOf<ArudhaPadasModel.Chart>()
        val bottom = mutableListOf<ArudhaPadasModel.Chart>()

        var startAdding = false

        // Step 1: iterate and split list
        for (model in models) {
            if (model.innerPlanets.contains(searchName) || startAdding) {
                startAdding = true
                top.add(model) // from planet onward
            } else {
                bottom.add(model) // before planet
            }
        }

        // Step 2: concatenate
        top.addAll(bottom)

        return top
    }
}
