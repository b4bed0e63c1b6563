/*
 * Computes, for each of the seven planets, a net score from the aspects it receives from all seven
 * planets. drikbala sorts the aspecting planets into helpful and harmful groups. It measures each
 * pair's forward gap with degree_difference, turns that gap into points with drik_bv_raman, and
 * sums the points per aspected planet, once for each group. A quarter of the difference between
 * the two sums becomes the score, stored in separateBalaData under "drik". The object takes no
 * inputs and calculateData does no work, so drikbala must be called before separateBalaData holds
 * anything.
 */
package com.syrerel.helpers

class DrikBalaHelper(

) {

    private val drikbalaMap = HashMap<String, ArrayList<Double>>()
    val separateBalaData = drikbalaMap

    fun drikbala(lagna_degree:Int,sun_bv:Int,moon_bv:Int,mars_bv:Int,sunFullDegree: Double, moonFullDegree: Double,
                 marsFullDegree: Double,mercurryFullDegree:Double, jupiterFullDegree: Double, venusFullDegree:Double
                 ,saturnFullDegree:Double, rahu_degree:Int,mercury_bv:Int,
                 jupiter_bv:Int,venus_bv:Int,saturn_bv:Int)
    {
        // Keys are lowercase because drik_bv_raman compares the aspecting planet's name against
        // "mars", "jupiter" and "saturn".
        val pdict = HashMap<String, Double>()
        pdict["sun"] = sunFullDegree
        pdict["moon"] = moonFullDegree
        pdict["mars"] = marsFullDegree
        pdict["mercury"] = mercurryFullDegree
        pdict["jupiter"] = jupiterFullDegree
        pdict["venus"] = venusFullDegree
        pdict["saturn"] = saturnFullDegree

        val helpful_planets: ArrayList<String> = ArrayList()
        helpful_planets.add("jupiter")
        helpful_planets.add("venus")

        val harmful_planets: ArrayList<String> = ArrayList()
        harmful_planets.add("sun")
        harmful_planets.add("mars")
        harmful_planets.add("saturn")

        // Moon's forward distance from the Sun in 12-degree steps, rounded up, giving 1 to 30.
        // Examples: Moon 100 and Sun 40 give 60/12 = 5, so the Moon is helpful. Moon 10 and Sun
        // 200 give (370-200)/12 = 14.17, rounded up to 15, so the Moon is harmful.
        var moon_profit: Double = Math.ceil(((if (moonFullDegree < sunFullDegree) moonFullDegree + 360 else moonFullDegree) - sunFullDegree)/12)
        if(moon_profit<15) {
            helpful_planets.add("moon")
        }
        else {
            harmful_planets.add("moon")
        }

        // Mercury is always placed in the harmful group, after the Moon has been sorted.
        harmful_planets.add("mercury")



        // hcount sums points from helpful aspecting planets and hcount2 from harmful ones, both
        // keyed by the aspected planet. Every key is seeded with 0 because getValue throws on a
        // missing key.
        val hcount = HashMap<String, Int>()
        hcount["sun"] = 0
        hcount["moon"] = 0
        hcount["mars"] = 0
        hcount["mercury"] = 0
        hcount["jupiter"] = 0
        hcount["venus"] = 0
        hcount["saturn"] = 0

        var pval = 0
        val hcount2 = HashMap<String, Int>()
        hcount2["sun"] = 0
        hcount2["moon"] = 0
        hcount2["mars"] = 0
        hcount2["mercury"] = 0
        hcount2["jupiter"] = 0
        hcount2["venus"] = 0
        hcount2["saturn"] = 0
        // The outer key is the aspecting planet and the inner key the aspected one. The self pair
        // has a gap of 0 and scores 0. HashMap iteration order does not matter because only sums
        // are kept.
        for ((k,v) in pdict) {
            println(":// mandalams-1 key $k")
            println(":// mandalams-1 value $v")

            val pdeg = v
            var point5:Int = 0

            if (listOf("lagna", "rahu", "ketu").contains(k)){
                continue
            }
            for ((key,value) in pdict) {
                val pdeg2 = value
                if (listOf("lagna", "rahu", "ketu").contains(key)){
                    continue
                }
                // The aspected degree goes first, so the gap is measured forward from the
                // aspecting planet. toInt drops fractions, e.g. 59.5 becomes 59.
                val dkBaseValue = drik_bv_raman(degree_difference(pdeg2,pdeg), k)
                pval = dkBaseValue.toInt()
                if (helpful_planets.contains(k)){
                    point5 = hcount.getValue(key) + pval
                    hcount[key] = point5
                }else{
                    point5 = hcount2.getValue(key) + pval
                    hcount2[key] = point5
                }

            }
        }
        val benefic_scores = HashMap<String, Int>()
        benefic_scores["sun"] = 0
        benefic_scores["moon"] = 0
        benefic_scores["mars"] = 0
        benefic_scores["mercury"] = 0
        benefic_scores["jupiter"] = 0
        benefic_scores["venus"] = 0
        benefic_scores["saturn"] = 0

        for ((k,v) in pdict) {
            val bval1 = hcount.getValue(k)
            val bval2 = hcount2.getValue(k)

            // Integer division truncates toward zero: 30 - 50 = -20 gives -5, and -7 gives -1.
            var bscore:Int = (bval1 - bval2) / 4
            benefic_scores[k] = bscore
        }

        val sun_drik_bala = benefic_scores.getValue("sun")
        val moon_drik_bala = benefic_scores.getValue("moon")
        val mars_drik_bala = benefic_scores.getValue("mars")
        val mercury_drik_bala = benefic_scores.getValue("mercury")
        val jupiter_drik_bala = benefic_scores.getValue("jupiter")
        val venus_drik_bala = benefic_scores.getValue("venus")
        val saturn_drik_bala = benefic_scores.getValue("saturn")

        val shadbalaDrikMap = HashMap<String, Int>()
        shadbalaDrikMap["sun_drik_bala"] = sun_drik_bala
        shadbalaDrikMap["moon_drik_bala"] = moon_drik_bala
        shadbalaDrikMap["mars_drik_bala"] = mars_drik_bala
        shadbalaDrikMap["mercury_drik_bala"] = mercury_drik_bala
        shadbalaDrikMap["jupiter_drik_bala"] = jupiter_drik_bala
        shadbalaDrikMap["venus_drik_bala"] = venus_drik_bala
        shadbalaDrikMap["saturn_drik_bala"] = saturn_drik_bala

        // The order matches the digbala list: Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn.
        val drikBala = ArrayList<Double>()
        drikBala.add(sun_drik_bala.toDouble())
        drikBala.add(moon_drik_bala.toDouble())
        drikBala.add(mars_drik_bala.toDouble())
        drikBala.add(mercury_drik_bala.toDouble())
        drikBala.add(jupiter_drik_bala.toDouble())
        drikBala.add(venus_drik_bala.toDouble())
        drikBala.add(saturn_drik_bala.toDouble())
        drikbalaMap["drik"] = drikBala
    }

    /**
     * Branches are tested in order, so a shared boundary goes to the first range that matches: 180
     * gives 60, 150 gives 0, 120 gives 30, 90 gives 45 and 60 gives 15. Gaps below 30 or above 300
     * score 0 before any bonus.
     */
    fun drik_bv_raman(drishti_kendra:Int, aspecting_planet:String) :Double {
        var drik_sthan: Double = 0.0
        var aspect_bv = 0.0

        if ((180 <= drishti_kendra) && (drishti_kendra < 301)) {
            drik_sthan = (300 - drishti_kendra)/2.toDouble()
        }

        else if ((150 <= drishti_kendra) && (drishti_kendra < 181)) {
            drik_sthan = 2.toDouble() * (drishti_kendra - 150.toDouble())
        }

        else if ((120 <= drishti_kendra) && (drishti_kendra < 151)) {
            drik_sthan = 150.toDouble() - drishti_kendra
        }

        else if ((90 <= drishti_kendra) && (drishti_kendra < 121)) {
            // Unlike the other branches, this halving is integer division before conversion, so 91
            // gives 29/2 = 14, then 44.
            drik_sthan = ((120 - drishti_kendra)/2).toDouble()
            drik_sthan = 30.toDouble() + drik_sthan
        }

        else if ((60 <= drishti_kendra) && (drishti_kendra < 91)) {
            drik_sthan = drishti_kendra.toDouble() - 60.toDouble()
            drik_sthan = 15.toDouble() + drik_sthan
        }

        else if ((30 <= drishti_kendra) && (drishti_kendra < 61)) {
            drik_sthan = (drishti_kendra.toDouble() - 30.toDouble())/2.toDouble()
        }

        // Mars special aspect bonus
        if((aspecting_planet == "mars") &&
            (((90 <= drishti_kendra) && (drishti_kendra < 121)) || ((210 <= drishti_kendra) && (drishti_kendra < 241)))
        ) {
            // Example: Mars at a gap of 100 gets 40 + 15 = 55.
            drik_sthan = drik_sthan + 15.toDouble()
        }

        // Jupiter special aspect bonus
        if((aspecting_planet == "jupiter") &&
            (((120 <= drishti_kendra) && (drishti_kendra < 151)) || ((240 <= drishti_kendra) && (drishti_kendra < 271)))
        ) {
            drik_sthan = drik_sthan + 30.toDouble()
        }

        // Saturn special aspect bonus
        if((aspecting_planet == "saturn") &&
            (((60 <= drishti_kendra) && (drishti_kendra < 91)) || ((270 <= drishti_kendra) && (drishti_kendra < 301)))
        ) {
            // Example: Saturn at a gap of 75 gets 15 + 15 + 45 = 75.
            drik_sthan = drik_sthan + 45.toDouble()
        }

        aspect_bv = drik_sthan
        return aspect_bv
    }

    /**
     * Here ranges exclude their lower bound and include their upper one. For "Mars", "Jupiter" and
     * "Saturn" (capitalized), matching ranges replace the base value rather than adding to it.
     * Example: Jupiter at 255 would get 22.5 from the base formula, but it is replaced by 2*15/3 +
     * 15 = 25.
     */
    fun points(dk:Double, planetName:String):Double{
        var point=0.0
        if(dk>180 && dk<=300){
            point=(300-dk)/2
        }else if(dk>150 && dk <= 180){
            point=2*(dk-150)
        }else if(dk>120 && dk<=150){
            point=150-dk
        }else if(dk>90 && dk<=120){
            point=(120-dk)/2+30
        }else if(dk>60 && dk<=90){
            point=dk-60+15
        }else if(dk>30 && dk<=60){
            point=(dk-30)/2
        }

        if(planetName=="Mars") {
            if (dk > 90 && dk <= 120) {
                point = (dk - 120) / 2 + 45
            }else if(dk>120 && dk<=150){
                point=2*(150-dk)
            }else if(dk>210 && dk<=240){
                point=270-dk
            }else if(dk>180 && dk<=210){
                point= 60.0
            }

        }else if(planetName=="Jupiter"){
            if (dk > 90 && dk <= 120) {
                point = (dk - 120) / 2 + 45
            }else if(dk>120 && dk<=150){
                point=2*(150-dk)
            }else if(dk>210 && dk<=240){
                point=(dk-210)/2+45
            }else if(dk>240 && dk<=270){
                point=2*(270-dk)/3+15
            }

        }else if(planetName=="Saturn"){
            if (dk > 30 && dk <= 60) {
                point=(dk-30)*2
            }else if(dk>60 && dk<=90){
                point=(90-dk)/2+45
            }else if(dk>240 && dk<= 270){
                point=dk-210
            }else if(dk>270 && dk< 330){
                point=2*(300-dk)
            }
        }

        return point
    }

    /**
     * When the aspecting degree is below the aspected one, the result is extra_aspect minus the
     * aspected degree, ignoring the aspecting degree. Otherwise it is the plain difference.
     */
    fun aspect_angle(aspectDegree:Double, aspectedDegree:Double, extra_aspect:Double) :Double{
        var mod_aspect:Double = 0.0
        if (aspectDegree<aspectedDegree) {
            mod_aspect = extra_aspect - aspectedDegree
        }
        else {
            mod_aspect = aspectDegree - aspectedDegree
        }
        return mod_aspect
    }

    fun calculateData(): DrikBalaHelper {
        return this
    }

    /**
     * Forward gap from the aspecting to the aspected planet in 0..359, truncated. Example:
     * aspected 10.7 and aspecting 350.2 give -339.5 + 360 = 20.5, which becomes 20.
     */
    fun degree_difference(aspected_planet_degree:Double,
                          aspecting_planet_degree:Double):Int{
        var raw_diff = aspected_planet_degree - aspecting_planet_degree
        if (raw_diff < 0)
            raw_diff = raw_diff + 360
        return raw_diff.toInt()
    }
}
