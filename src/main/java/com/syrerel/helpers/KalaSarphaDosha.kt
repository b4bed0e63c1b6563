/*
 * Decides from a birth time and place whether all seven bodies lie on one side of the Rahu–Ketu
 * axis, and if so names the result with one of twelve dosha labels and a remedy text.
 * getKalaSarphaDosha fetches longitudes and turns each into a sign number by 30° steps. It then
 * builds two seven-sign spans, Rahu's sign and the next six, and the other five plus both node
 * signs, and counts how many bodies fall in each. The label comes from the first of twelve chart
 * entries, in index order, whose innerPlanets contains "Rahu". chkDecending and chkAscending read
 * the counts, node longitudes and per-body lists that getKalaSarphaDosha stores in fields, so they
 * are meaningful only after those fields are filled in the same call.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getPlanetFullDegree
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlin.math.ceil

/**
 * Fields carry state from getKalaSarphaDosha into the two private checks. reasonList, effectList,
 * remediesList and hashMap are never cleared, so each further call on the same instance appends to
 * the earlier results.
 */
class KalaSarphaDosha {
    /**
     * Filled by getChartWithDegreeHouseNo; below, only charts[0] through charts[11] and their
     * innerPlanets are read, to pick the dosha label.
     */
    var d1_northChart: Models.DetailsModel = Models.DetailsModel()
    /**
     * Rahu's longitude in degrees, read from index 11 when trueNode is set and from index 10
     * otherwise. Both check methods compare it with the longitudes of bodies in Rahu's sign.
     */
    var rahuFullDegree: Double = 0.toDouble()
    /**
     * Rahu's longitude plus 180, reduced below 360; for example, Rahu 250.0 gives 70.0.
     */
    var ketuFullDegree: Double = 0.toDouble()
    /**
     * Sign numbers come from ceil(longitude / 30): 250.0 gives 9 and 70.0 gives 3. A longitude of
     * exactly 30.0 gives 1, and exactly 0.0 gives 0.
     */
    var rahuSignNumber: Int = 0
    var ketuSignNumber: Int = 0

    /**
     * How many of the seven bodies have a sign in the span that starts at Rahu's sign and runs six
     * signs on. It ranges from 0 to 7, and only 7 lets chkDecending return true.
     */
    var first_axis_planets: Int = 0
    /**
     * The same count for the complementary span plus both node signs; only 7 lets chkAscending
     * return true. A body in Rahu's or Ketu's sign counts in both spans, so the two counts can add
     * up to more than 7.
     */
    var second_axis_planets: Int = 0
    /**
     * Holds the sign numbers (ceil of longitude / 30) of the seven bodies in the order Sun, Moon,
     * Mars, Mercury, Jupiter, Venus, Saturn. Index i must match index i of planets_degree_list,
     * because the checks read both lists at the same index.
     */
    var planets_house_list: ArrayList<Int> = ArrayList()
    /**
     * Longitudes in the same body order, rebuilt on every call.
     */
    var planets_degree_list: ArrayList<Double> = ArrayList()
    /**
     * reasonList and effectList grow together: every add to one is paired with an add to the
     * other, so entry i of each describes the same finding.
     */
    var reasonList: ArrayList<String> = ArrayList()
    var effectList: ArrayList<String> = ArrayList()
    /**
     * Gets one remedy text per matching branch, added when either check is true. It therefore has
     * at most one entry per call, while the other two lists can get two.
     */
    var remediesList: ArrayList<String> = ArrayList()
    /**
     * Map returned by getKalaSarphaDosha, keyed "Effect", "Dosha" and "Remedies"; it holds the
     * field lists themselves, not copies.
     */
    var hashMap: HashMap<String, ArrayList<String>> = HashMap()

    /**
     * trueNode picks which node longitude is read; the date, coordinates and offset are passed on
     * to the degree helpers and the chart builder. The returned lists gain nothing when no chart
     * entry holds "Rahu" or when both checks are false.
     */
    fun getKalaSarphaDosha(trueNode: Boolean, dateTime: Date, latitude: String, longitude: String, locationOffset: String): HashMap<String,ArrayList<String>> {
        // Used only to build the D1 chart whose entries choose the dosha label.
        val mSwiss = SyreRel()
        val ascendantFullDegree: Double
        val sunFullDegree: Double
        val moonFullDegree: Double
        val marsFullDegree: Double
        val mercuryFullDegree: Double
        val jupiterFullDegree: Double
        val venusFullDegree: Double
        val saturnFullDegree: Double

        val sunSignNumber: Int
        val moonSignNumber: Int
        val marsSignNumber: Int
        val mercurySignNumber: Int
        val jupiterSignNumber: Int
        val venusSignNumber: Int
        val saturnSignNumber: Int

        // Each helper call returns an indexable result whose element 0 is taken as the longitude;
        // a non-Number there throws ClassCastException. The index passed does not follow list
        // position: Mars uses 4, Mercury 2 and Venus 3.
        sunFullDegree = (getPlanetFullDegree(0, dateTime, locationOffset)[0] as Number).toDouble()
        moonFullDegree = (getPlanetFullDegree(1, dateTime, locationOffset)[0] as Number).toDouble()
        marsFullDegree = (getPlanetFullDegree(4, dateTime, locationOffset)[0] as Number).toDouble()
        mercuryFullDegree = (getPlanetFullDegree(2, dateTime, locationOffset)[0] as Number).toDouble()
        jupiterFullDegree = (getPlanetFullDegree(5, dateTime, locationOffset)[0] as Number).toDouble()
        venusFullDegree = (getPlanetFullDegree(3, dateTime, locationOffset)[0] as Number).toDouble()
        saturnFullDegree = (getPlanetFullDegree(6, dateTime, locationOffset)[0] as Number).toDouble()
        ascendantFullDegree = (getAscendantFullDegree(dateTime, latitude, longitude, locationOffset)[0] as Number).toDouble()
        // Reads the node longitude from index 11 when trueNode is true and from index 10
        // otherwise; the same choice is repeated below for Ketu.
        rahuFullDegree = if (trueNode) {
            (getPlanetFullDegree(11, dateTime, locationOffset)[0] as Number).toDouble()
        } else {
            (getPlanetFullDegree(10, dateTime, locationOffset)[0] as Number).toDouble()
        }
        // Ketu is taken opposite Rahu
        ketuFullDegree = if (trueNode) {
            (getPlanetFullDegree(11, dateTime, locationOffset)[0] as Number).toDouble()
        } else {
            (getPlanetFullDegree(10, dateTime, locationOffset)[0] as Number).toDouble()
        } + 180
        // Keeps Ketu in [0, 360) as long as Rahu is: Rahu 250.0 becomes 430.0 and then 70.0, while
        // Rahu 100.0 gives 280.0 unchanged.
        ketuFullDegree %= 360.0


        // Replaced rather than appended to, so unlike the result lists it reflects only this call.
        // The order of adds fixes each body's index for both check methods.
        planets_degree_list = ArrayList()
        planets_degree_list.add(sunFullDegree)
        planets_degree_list.add(moonFullDegree)
        planets_degree_list.add(marsFullDegree)
        planets_degree_list.add(mercuryFullDegree)
        planets_degree_list.add(jupiterFullDegree)
        planets_degree_list.add(venusFullDegree)
        planets_degree_list.add(saturnFullDegree)


        // Debug output to standard output; nothing below reads it.
        println("sunFullDegree ==> " + sunFullDegree)
        println("moonFullDegree ==> " + moonFullDegree)
        println("marsFullDegree ==> " + marsFullDegree)
        println("mercuryFullDegree ==> " + mercuryFullDegree)
        println("jupiterFullDegree ==> " + jupiterFullDegree)
        println("venusFullDegree ==> " + venusFullDegree)
        println("saturnFullDegree ==> " + saturnFullDegree)



        // Width of one sign in degrees.
        val degree: Double = 30.0

        // ceil maps (0, 30] to 1 up through (330, 360] to 12. For example, 45.0 / 30 = 1.5 gives
        // 2, 60.0 gives 2 and 60.1 gives 3.
        sunSignNumber = ceil(sunFullDegree / degree).toInt()
        moonSignNumber = ceil(moonFullDegree / degree).toInt()
        marsSignNumber = ceil(marsFullDegree / degree).toInt()
        mercurySignNumber = ceil(mercuryFullDegree / degree).toInt()
        jupiterSignNumber = ceil(jupiterFullDegree / degree).toInt()
        venusSignNumber = ceil(venusFullDegree / degree).toInt()
        saturnSignNumber = ceil(saturnFullDegree / degree).toInt()
        rahuSignNumber = ceil(rahuFullDegree / degree).toInt()
        // Because Ketu is Rahu plus 180, its sign is normally six after Rahu's, wrapping past 12:
        // Rahu in 9 puts Ketu in 3.
        ketuSignNumber = ceil(ketuFullDegree / degree).toInt()




        // Local list of the seven sign numbers, used for counting; planets_house_list gets the
        // same values later for the check methods.
        val planets_degreeNumber_list: ArrayList<Int>
        planets_degreeNumber_list = ArrayList()
        planets_degreeNumber_list.add(sunSignNumber)
        planets_degreeNumber_list.add(moonSignNumber)
        planets_degreeNumber_list.add(marsSignNumber)
        planets_degreeNumber_list.add(mercurySignNumber)
        planets_degreeNumber_list.add(jupiterSignNumber)
        planets_degreeNumber_list.add(venusSignNumber)
        planets_degreeNumber_list.add(saturnSignNumber)



        // Builds seven consecutive signs starting at Rahu's and wrapping past 12, so Rahu in sign
        // 9 gives 9, 10, 11, 12, 1, 2, 3. With Ketu six signs on, the span ends at Ketu's sign.
        var rahu_to_kethu_houses: ArrayList<Int> = ArrayList()
        var count: Int = 0
        var rahu_signNumber: Int = rahuSignNumber
        while (count < 7) {
            // 13 % 12 = 1 restarts the count. With a start of at most 12, the value is wrapped
            // before it is added, so no 13 ever enters the list.
            if (rahu_signNumber > 12) {
                rahu_signNumber = rahu_signNumber % 12
            }
            rahu_to_kethu_houses.add(rahu_signNumber)
            rahu_signNumber += 1
            count += 1
        }

        // All twelve sign numbers, used to find the signs outside the Rahu span.
        val array_list_1 = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)

        // Debug printing of the first span only.
        var i: Int = 0
        while (i < rahu_to_kethu_houses.size) {
            println("rahu_to_kethu_houses $i ==> " + rahu_to_kethu_houses[i])
            i++
        }



        // For Rahu in sign 9 this collects 4, 5, 6, 7, 8, the five signs not in the first span.
        var kethu_to_rahu_houses: ArrayList<Int> = ArrayList()

        for (data in array_list_1) {
            if (rahu_to_kethu_houses.contains(data)) {
                println("already rahu_to_kethu_houses ")
            } else {
                kethu_to_rahu_houses.add(data)
            }
        }

        // Appending both node signs makes the second span also seven signs bounded by the axis: 4,
        // 5, 6, 7, 8, 9, 3 in the example. A body in sign 9 or 3 therefore counts in both spans.
        kethu_to_rahu_houses.add(rahuSignNumber)
        kethu_to_rahu_houses.add(ketuSignNumber)


        i = 0
        while (i < kethu_to_rahu_houses.size) {
            println("kethu_to_rahu_houses $i ==> " + kethu_to_rahu_houses[i])
            i++
        }



        // Counts bodies whose sign is in the first span. Bodies sharing a sign each count, so
        // seven bodies in one sign of the span give 7.
        i = 0
        first_axis_planets = 0
        while (i < planets_degreeNumber_list.size) {
            // contains checks membership only, so the order in which the span was built does not
            // affect the count.
            if (rahu_to_kethu_houses.contains(planets_degreeNumber_list[i])) {
                first_axis_planets += 1
            }
            i++
        }
        println("first_axis_planets ==> $first_axis_planets")


        // The same count against the second span, reset to 0 first so the field reflects this call
        // only.
        i = 0
        second_axis_planets = 0
        while (i < planets_degreeNumber_list.size) {
            if (kethu_to_rahu_houses.contains(planets_degreeNumber_list[i])) {
                second_axis_planets += 1
            }
            i++
        }
        println("second_axis_planets ==> $second_axis_planets")

        // Only the twelve entries' innerPlanets are used below. Neither this chart nor the counts
        // depend on the other, so their order does not matter.
        d1_northChart = mSwiss.getChartWithDegreeHouseNo(false, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, false, trueNode, dateTime, latitude, longitude, locationOffset, false, false)


        // Rebuilt after the counts and before any check runs; chkDecending and chkAscending read
        // it alongside planets_degree_list.
        planets_house_list = ArrayList()

        planets_house_list.add(sunSignNumber)
        planets_house_list.add(moonSignNumber)
        planets_house_list.add(marsSignNumber)
        planets_house_list.add(mercurySignNumber)
        planets_house_list.add(jupiterSignNumber)
        planets_house_list.add(venusSignNumber)
        planets_house_list.add(saturnSignNumber)

        // Assigned in whichever branch runs and read only inside that branch.
        var ascending: Boolean
        var decending: Boolean

        // Entries are tried from index 0 upward, and the first that contains "Rahu" names the
        // dosha; later entries are not checked. Every branch runs the same two checks and differs
        // only in the label and the remedy text.
        if (d1_northChart.charts[0].innerPlanets.contains("Rahu")) {
            /*Anant kala sarpa dosha*/
            decending = chkDecending()
            // Both checks only read fields, so calling them in either order gives the same result.
            ascending = chkAscending()
            // Both checks can be true at once only if every body sits in Rahu's or Ketu's sign;
            // that adds two reason and effect pairs with the same label.
            if (ascending) {
                reasonList.add("Anant kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Anant kala sarpa dosha")
                effectList.add("Decending")
            }
            // One remedy text per branch, however many effects were added.
            if(ascending||decending){
                remediesList.add("If a person is aware of the fact that he is suffering from Kalsarpa Yoga, he should remain extra careful about his honour and respect. Ignoring such facts often causes problems. Wise decisions should be taken as far as the household is concerned. Also, Jyotish suggests that such a person should recite the Shiv Panchakshari Mantra 'Om Namah Shivay' or the Mahamrityunjay Mantra 108 times so that the effect of this yoga is diminished. Keeping a peacock feather at home is also considered to be a good remedy. Also, it is yoga whose effects can be avoided by worshipping the goddess of snakes Mansha Devi. \n" +
                        "\n" +
                        "Kalsarpa dosh undoubtedly is something which can cause a great amount of pain to a person if not taken care of in a proper manner, having said that, many a number of remedies are available for a person to follow. It is a pretty well-known fact that successful personalities like George Bush, Aishwarya Rai etc. have suffered from this problem. Even so, they have been the definitions of success in their respective fields which makes it evident that proper care of a problem can cause wonders.")
            }
        } else if (d1_northChart.charts[1].innerPlanets.contains("Rahu")) {
            /*Kulik kala sarpa dosha*/
            decending = chkDecending()
            // Same pair of checks as the first branch; only the label and the remedy text differ.
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Kulik kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Kulik kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("The problem is not incurable. Jyotish science provides various methods to help a person who is suffering from such a problem. It has been said that regular worship of Lord Shiva is a great source of relief for those who suffer from Kulik Kalsarpa Dosh. It has been advised that reciting mantras for Rahu worship and worshipping snake pairs made of clay, specifically 108 in number, and immersing them in water is also a very good way of controlling the side effects of this problem to a large extent. \n" +
                        "\n" +
                        "It is very important for a person suffering from Kulik Kalsarpa Dosh to get the right advice from someone who has an accurate knowledge in the field, rather than getting scared and following steps that may end up amplifying the problem instead of curing it. \n" +
                        "\n" +
                        "The greatest thing to realize is that however our stars were placed when we took birth is not our mistake or our achievement. So instead of being scared for something we didn't do, a proper search for a proper cure is sufficient for our happiness.")
            }
        } else if (d1_northChart.charts[2].innerPlanets.contains("Rahu")) {
            /*Vasuki kala sarpa dosha*/
            decending = chkDecending()
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Vasuki kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Vasuki kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("It has been said that proper worship of Lord Krishna is very helpful in decreasing the malefic results of Vasuki Kalsarpa Dosh. Also worshipping Nag Devta is considered very auspicious. Keeping a fast during Nag Panchami, worship of Rahu and Ketu are few of the methods necessary to fight the detrimental effects of this Dosh. It is also a belief that while chanting the mantras for worship of Rahu/Ketu, offering cluster of beans and millets is a very prominent way of fighting the effects of The Vasuki Kalsarpa Dosh. \n" +
                        "\n" +
                        "It is believed that past birth sins like being disrespectful towards one's father, not performing his correct funeral rites killing of snakes etc. are few of the reasons for the existence of Kalsarpa Dosh in someone's Kundli. Lord Krishna has quite truly remarked in Bhagwat Gita that one must do what is right rather than thinking about the bygone and the future results of his/her deeds. \n" +
                        "\n" +
                        "The same applies everywhere. The fact that we cannot reverse our previous birth no matter how hard we try is a universal truth. So, it is for our own good that we must take the necessary steps to get rid of the problems we have rather than cursing ourselves in order to live a happy life.")
            }
        } else if (d1_northChart.charts[3].innerPlanets.contains("Rahu")) {
            /*Shankhpat kala sarpa dosha*/
            decending = chkDecending()
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Shankhpat kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Shankhpat kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("The enchanting of the Mahamrityunjay Mantra on a regular basis with a good conscience is the first and foremost remedy that has been offered in case of Shankhpat Kalsarpa Dosh. Snakes are believed to be the garland of Lord Shiva hence, the worship of Lord Shiva is very necessary. Fasting on Nag Panchami, offerings to the serpents etc. are also very important steps needed to be taken to reduce the malefic effects of this dosh. An offering containing twenty one silver 'nag-nagins' to Lord Shiva is also considered as an important method.\n" +
                        "\n" +
                        "Shankpal Kalsarpa Dosh has been believed to kill the self-confidence of a person in all imaginable ways. Be it profession, person or otherwise, the person suffering from the dosh is left vulnerable. But what must be realized that if a problem exists, so does its solution. \n" +
                        "\n" +
                        "One must look in the right place rather than getting frustrated and blaming the past life deeds. A good and confident decision on this front can cause wonders and save everything a person might lose. Be it popularity or love, each and everything can be saved if only one knows the right approach to do so.")
            }
        } else if (d1_northChart.charts[4].innerPlanets.contains("Rahu")) {
            /*Padma kala sarpa dosha*/
            decending = chkDecending()
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Padma kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Padma kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("Suitable remedies of this dosh are quite the need of the hour. If not taken care properly, the life of the person may become a living hell. Weaknesses in education and intellect are something on the intolerable scale as far as the outside world is concerned. To get a hold of a situation as such, worship of Lord Shiva is very necessary. The puja should follow the Kalsarpa method. During this puja, eleven silver 'nag-nagin' pairs are to be offered with appropriate amounts of milk, turmeric, rice, bel-patra, sugar, bhasam, curd, eleven flowers of lotus and a few more substances which are to be suggested by an expert priest. Also, the puja should proceed with repeated enchanting of the Mahamrityunjay mantra. Snakes must be worshipped alongside as well. This kalsarpa puja has been regarded as a sure shot cure of the dosh.\n" +
                        "\n" +
                        "The Padma Kalsarpa Dosh may have very serious implications if proper care is not taken. A child born with such a birth chart should be taken care of and the related remedies must be followed as soon as possible as any delay in the process may lead in catastrophic results as far as the kid's life is concerned. \n" +
                        "\n" +
                        "Not only because the dosh threatens the child at an intellectual level, but also because its implications later in life are far too dangerous and have the potential to destroy the personality of anyone who possesses the dosh. Hence it becomes very necessary to take the required steps so that no one suffers.")
            }
        } else if (d1_northChart.charts[5].innerPlanets.contains("Rahu")) {
            /*Mahapadm kala sarpa dosha*/
            decending = chkDecending()
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Mahapadm kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Mahapadm kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("With so much at stake, it is important to look out for the remedies of the dosh. Worship of Lord Shiva regularly for all the eighteen days of 'Shukla paksha' or the bright side of lunar month is the best way out of this dosh. Fasting for eighteen Saturdays, reciting Rahu's mantra for 3 series (3x108 times) per day is also considered very pious. Fasting on Nag Panchami and performing rituals in the holy land of Prayag or Allahabad are also considered important to reduce the malefic effects of the Mahapadm Kalsarpa Dosh.\n" +
                        "\n" +
                        "It is quite clear from the context above that it is not an impossible task to reduce the malefic effects caused by the Mahapadam Kalsarpa Dosh. No doubt the problem is prominent, but it has been observed that despite of all its fearsome consequences, people taking proper precautions can become huge names in the field of law. Lawyers, debaters etc. have often been observed suffering from this dosh. Hence the fact that no matter however worse, a solution to every problem exists must be kept in mind by anyone suffering from the Mahapadm Kalsarpa Dosh.")
            }
        } else if (d1_northChart.charts[6].innerPlanets.contains("Rahu")) {
            /*Takshak kala sarpa dosha*/
            decending = chkDecending()
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Takshak kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Takshak kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("Keeping a fast on the day of Nag Panchami on a regular basis often works very effectively as far as this dosh is concerned. Offering the 'Nag devta' with paddy and milk on the day of worship is often considered very pious. Establishing the idle of 'Nag devta' in one's home and performing puja and rituals on a regular basis is highly advised if we get rid of the malefic effect of the Takshak Kalsarpa Dosh.\n" +
                        "\n" +
                        "The aim of Jyotish is not to scare people by telling the miseries they might face in life, rather to make them understand the dangers of some problems that have encircled them right since they have taken birth.\n" +
                        "\n" +
                        "Proper care and understanding on the person's and astrologer's part are more than sufficient to cure such problems and live a life that is free of issues that have the potential to ruin a person's life. Realization of Takshak Kalsarpa Dosh also calls for a lot of care which if considered can make a person successful in all spheres of life.")
            }
        } else if (d1_northChart.charts[7].innerPlanets.contains("Rahu")) {
            /*Kanktok kala sarpa dosha*/
            decending = chkDecending()
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Kanktok kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Kanktok kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("Mythology dictates that 'Kanktok Nag' was a great devotee of Lord Shiva. In the district of Ujjain, a temple by the name of 'Karkoteshwar Mahadeva' exists. It is a belief that proper worship of Lord Shiva in this temple helps greatly in curing the side effects of Kanktok Kalsarpa Dosh. Reciting the 'panchakshari mantra' and offering milk and pure water in the worship of Lord Shiva in this temple has been considered very pious. Also, worshipping the Lord on days of 'Nag Panchami' and 'Maha shiv ratri' is also considered very effective in reducing the malefic effects of Kalsarpa Dosh. \n" +
                        "\n" +
                        "It is very important to understand that Kalsarpa dosh (Kanktok Kalsarpa Dosh in particular), is not the beginning of a life-long chain of fierce problems for a person. Attributes like patience, loyalty, honesty etc. are very important if someone wants to stay out of the radar of the consequences inflicted by the dosh.\n" +
                        "\n" +
                        "Bad decision-making, anger are traits that can destroy a person's chance to even mend the mistakes he has made or is likely to make. It must be clearly understood that a good astrologer and a proper thinking is all one needs to get rid of this dosh, else otherwise, the consequences can be as good as lethal.")
            }
        } else if (d1_northChart.charts[8].innerPlanets.contains("Rahu")) {
            /*Shankhchud kala sarpa dosha*/
            decending = chkDecending()
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Shankhchud kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Shankhchud kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("Worshipping Lord Krishna is regarded as a very important step to get rid of the malefic effects of the dosh. Wearing Hessonite or Gomeda in a silver ring is also a very good option as it diminishes the effects of Rahu in the person's ninth house. Offering proper rituals in 'PitriPaksha' is a way to please our ancestors. It is very important to get rid of the Shankhchud Kalsarpa Dosh. It has been a belief that the blessing of our ancestors plays a very important role in saving us from such a curse.\n" +
                        "\n" +
                        "Examining each and every aspect of the Shankhchud Kaalsarp Dosh, it is quite clear that avoiding its destructive effects is not a very tough job, only if the person having the problem has courage enough to approach his/her problem with the right frame of mind.\n" +
                        "\n" +
                        "Respecting one's father, not being aggressive in front of him are the only methods by which a proper father son relationship can be developed. It is our first and foremost duty to make sure that we do what is needed to be done to let our family relations prevail so as to lead a harmonious life.")
            }
        } else if (d1_northChart.charts[9].innerPlanets.contains("Rahu")) {
            /*Patak kala sarpa dosha*/
            decending = chkDecending()
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Patak kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Patak kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("As per Jyotish, for every dosh in a Kundli, a method to cure it also exists. The person who suffers from Patak Kalsarp Dosh must worship Lord Shiva with a lot of devotion. Reciting the mantra 'Om Namah Shivay' has been considered very pious and necessary for all those who undergo the trauma of this Dosh. Rituals and Puja of Rahu must be performed to reduce the malefic effects it causes in the house of livelihood. Distributing necessary objects of livelihood amongst the poor and needy is also a very important thing that must be done. All these remedies are to be performed without late so as to make sure that the dosh does not harm us beyond repair.\n" +
                        "\n" +
                        "Being scared of the Patak Kalsarpa Dosh is no option for one's betterment. Patience and intellect must never be lost as it is the main reason why many people are never able to get over this stain in their birth chart and face too many troubles in their life. Chasing the right solution instead of the problem itself is the right way to deal with such a situation. It is only a correct frame of mind that can save us from getting wary.")
            }
        }else if (d1_northChart.charts[10].innerPlanets.contains("Rahu")) {
            /*Vishakta kala sarpa dosha*/
            decending = chkDecending()
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Vishakta kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Vishakta kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("Lord Shiva wears a snake around his snake and nullifies his poisonous affects. Worshipping the lord with complete devotion and establishing a Vishakta Kalsarpa Yantra at home are two very good remedies against this dosh. Feeding of barley and millets to birds while chanting Rahu's mantra has also been considered a very pious remedy for the cure of this dosh also worship of lord Shiva during 'Saavan' is held in high esteem. All these things help a great deal in getting rid of the ill-effects of the dosh.\n" +
                        "\n" +
                        "It has to be kept in mind by each and every person that no matter how worse the situation is, a solution always exists. The only thing we need to do is to keep calm and look out for the best way out.\n" +
                        "\n" +
                        "Vishdhar Kalsarpa Dosh examines the person's patience to a very large extent. To make sure that one does not succumb to the adversities, patience and honesty must be kept intact. No matter what, there is always light at the end of the tunnel, all we need to do is find it.")
            }
        }else if (d1_northChart.charts[11].innerPlanets.contains("Rahu")) {
            /*Sheshnag kala sarpa dosha*/
            decending = chkDecending()
            // Last entry tried; if none of the twelve holds "Rahu", no branch runs and the map is
            // returned with its lists unchanged.
            ascending = chkAscending()
            if (ascending) {
                reasonList.add("Sheshnag kala sarpa dosha")
                effectList.add("Ascending")
            }
            if (decending) {
                reasonList.add("Sheshnag kala sarpa dosha")
                effectList.add("Decending")
            }
            if(ascending||decending){
                remediesList.add("According to Hindu mythology, Sheshnag has been believed to provide bedding to the great Lord Vishnu in the sea of milk. Also believed to be a manifestation of Vishnu, cure of Sheshnag Kalsarpa Dosh can be achieved by becoming an unfailing devotee of the lord. Worshipping Lord Shiva on Mondays with vermillion has also been advised. Doing so on the first Monday of 'Saavan' is considered very, very auspicious. Also, wearing a hessonite embedded in a silver ring also reduces the malefic effects of Sheshnag Kaalsarp Dosh.\n" +
                        "\n" +
                        "A proper conditioning and cure of this dosh can give a person equally good results. Sheshnag has been believed to be the eldest and most peaceful of all serpents. \n" +
                        "\n" +
                        "His blessings, if received can cause wonders in a person's life. Despite of being scared of the destructive effects it can cause in one's life, the fact that it can change our lives for good must also be remembered. A lot has been said and done by the astrologers throughout the whole world regarding the Kalsarpa Dosh and the negatives it can have our lives, one must always know to look in the right place at the right time.")
            }
        }

        // Stores the field lists themselves, so a caller that changes them also changes this
        // object's state.
        hashMap["Effect"] = effectList
        hashMap["Dosha"] = reasonList
        hashMap["Remedies"] = remediesList

        // The same map instance is returned on every call to this object.
        return hashMap
    }

    /**
     * Returns true only when first_axis_planets is 7 and no body lies in Rahu's sign below Rahu's
     * longitude or in Ketu's sign above Ketu's longitude. Any other count sets both flags to "Y"
     * and gives false.
     */
    private fun chkDecending(): Boolean {

        var decending: String
        var ascending: String
        // decending chk
        if (first_axis_planets == 7) {
            decending = "N"
            ascending = "N"

            // Walks the bodies by index over both parallel lists. The first hit ends the loop, and
            // since any hit makes the result false, the order of bodies does not change the
            // answer.
            for (i in planets_house_list.indices) {
                var rr=i
                var planets_degree: Double = planets_degree_list[rr]
                var planets_house: Int = planets_house_list[rr]
                // Example: Rahu at 250.0 in sign 9 and Sun at 245.0 also in sign 9. Since 250 >
                // 245, ascending becomes "Y" and the method returns false; a Sun at 255.0 would
                // pass.
                if (planets_house == rahuSignNumber && rahuFullDegree > planets_degree) {
                    decending = "N"
                    ascending = "Y"


                    break
                } else if (planets_house == ketuSignNumber && ketuFullDegree < planets_degree) {
                    decending = "Y"
                    ascending = "N"
                    break
                }
            }

        } else {
            decending = "Y"
            ascending = "Y"
        }
        // True only when neither flag was set to "Y".
        var dData: Boolean = decending == "N" && ascending == "N"
        return dData
    }

    /**
     * Mirror of chkDecending for the second span. It is true only when second_axis_planets is 7
     * and no body lies in Rahu's sign above Rahu's longitude or in Ketu's sign below Ketu's.
     */
    private fun chkAscending(): Boolean {
        var decending: String
        var ascending: String
        // ascending chk
        if (second_axis_planets == 7) {
            decending = "N"
            ascending = "N"

            // Iterates planets_degree_list.indices while also indexing planets_house_list, so both
            // lists must have the same length (seven here).
            for (i in planets_degree_list.indices) {
                var rr=i
                var planets_degree: Double = planets_degree_list[rr]
                var planets_house: Int = planets_house_list[rr]
                // Example: Rahu at 250.0 and Venus at 252.0, both in sign 9. Since 250 < 252, the
                // result is false.
                if (planets_house == rahuSignNumber && rahuFullDegree < planets_degree) {
                    decending = "N"
                    ascending = "Y"


                    break
                } else if (planets_house == ketuSignNumber && ketuFullDegree > planets_degree) {
                    decending = "Y"
                    ascending = "N"
                    break
                }
            }
        } else {
            decending = "Y"
            ascending = "Y"
        }
        // A count other than 7 reaches this line with both flags "Y" and returns false.
        var dData: Boolean = decending == "N" && ascending == "N"
        return dData
    }
}
