/*
 * Decides whether a birth chart carries Mangal dosha and which cancelling conditions apply.
 * getMangalDosha turns each body's longitude into a sign number and asks SyreRel for a D1 north
 * chart whose houses list their planets. Mars's house is counted from the first house and from the
 * Moon's house. A count of 1, 2, 4, 7, 8 or 12 adds a reason, and the cancellation tests run only
 * when at least one reason exists. Reasons and cancellations collect in instance fields that are
 * never cleared, so repeated calls on one instance keep earlier entries.
 */
package com.syrerel.helpers

import com.syrerel.models.Models
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getSignNumberFromFullDegree
import com.syrerel.utils.getSignsAndLords
import java.util.Date
import kotlin.math.ceil

class MangalDosha {

    var reasonList = ArrayList<String>()
    var cancellist =  ArrayList<String>()
    /**
     * Filled on each call with reasonList under the key reason and cancellist under the key
     * cancelReason.
     */
    var hashMap = HashMap<String,ArrayList<String>>()
    /**
     * Replaced on each call by the chart built from that call's inputs; later steps read each
     * house's planets, sign number and lagna flag from it.
     */
    var d1_northChart = Models.DetailsModel()

    public fun getMangalDosha(trueNode: Boolean, dateTime: Date, latitude: String, longitude: String, locationOffset: String): HashMap<String,ArrayList<String>>{

        val cDegree = SyreRel()
        val sun = getPlanetFullDegree(0,dateTime,locationOffset)[0].toDouble()
        val moon = getPlanetFullDegree(1,dateTime,locationOffset)[0].toDouble()
        val mars = getPlanetFullDegree(4,dateTime,locationOffset)[0].toDouble()
        val mercury = getPlanetFullDegree(2,dateTime,locationOffset)[0].toDouble()
        val jupiter = getPlanetFullDegree(5,dateTime,locationOffset)[0].toDouble()
        val venus = getPlanetFullDegree(3,dateTime,locationOffset)[0].toDouble()
        val saturn = getPlanetFullDegree(6,dateTime,locationOffset)[0].toDouble()
        val ascendant = getAscendantFullDegree(dateTime,latitude,longitude,locationOffset)[0].toDouble()
        val rahu = if(trueNode) getPlanetFullDegree(11,dateTime,locationOffset)[0].toDouble() else getPlanetFullDegree(10,dateTime,locationOffset)[0].toDouble()
        val ketu = if(trueNode) getPlanetFullDegree(11,dateTime,locationOffset)[0].toDouble()+180 else getPlanetFullDegree(10,dateTime,locationOffset)[0].toDouble()+180
        getSignNumberFromFullDegree(sun)
        // The sign number is the ceiling of longitude over 30, so 45 degrees gives ceil(1.5) = 2,
        // while exactly 0 degrees gives 0.
        val sun_sign = ceil(sun/30.0).toInt()
        val moon_sign = ceil(moon/30.0).toInt()
        val mars_sign = ceil(mars/30.0).toInt()
        val mercury_sign = ceil(mercury/30.0).toInt()
        val jupiter_sign = ceil(jupiter/30.0).toInt()
        val venus_sign = ceil(venus/30.0).toInt()
        val saturn_sign = ceil(saturn/30.0).toInt()
        val rahu_sign = ceil(rahu/30.0).toInt()
        val ketu_sign = ceil(ketu/30.0).toInt()
        val asc_sign = ceil(ascendant/30.0).toInt()
        d1_northChart = cDegree.getChartWithDegreeHouseNo(false,false,SyreRel.AscendantPlanet.Ascendant, "D1",SyreRel.ChartType.NORTH,false,trueNode,dateTime,latitude,longitude,locationOffset,false,false)

        // House counts from lagna or Moon that produce a reason.
        val ar = ArrayList<Int>()
        ar.add(1)
        ar.add(2)
        ar.add(4)
        ar.add(7)
        ar.add(8)
        ar.add(12)

        // Each pass overwrites the index, so the last house listing the planet wins; if no house
        // lists it, the index stays 0.
        var index_chart_mars = 0
        var index_chart_moon = 0
        for(i in 0 until d1_northChart.charts.size){
            if(d1_northChart.charts[i].innerPlanets.contains("Mars")){
                index_chart_mars = i
            }
            if(d1_northChart.charts[i].innerPlanets.contains("Moon")){
                index_chart_moon = i
            }
        }

        var asc_index = ""
        var ast = 0
        // The list position plus one is taken as the house number from lagna, with suffixes st, nd
        // and rd only for the first three; if Mars is absent, ast stays 0, which is not in ar.
        for(i in 0 until d1_northChart.charts.size){
          if(d1_northChart.charts[i].innerPlanets.contains("Mars")){
              when(i){
                  0 ->  { asc_index = "1st"; ast = 1 }
                  1 ->  { asc_index = "2nd"; ast =2 }
                  2 ->  { asc_index = "3rd"; ast = 3}
                  else -> { asc_index = (i+1).toString()+"th";ast = i+1 }
              }
              break
          }
        }

        var moon_index = ""
        var mst = 0

        // count houses from the Moon's house, wrapping around the chart, until Mars is found
        for(i in 0 until d1_northChart.charts.size){
          when(i){
              0 ->  { moon_index = "1st"; mst = 1 }
              1 ->  { moon_index = "2nd"; mst = 2}
              2 ->  { moon_index = "3rd"; mst = 3}
              else -> {
                  moon_index = (i+1).toString()+"th"
                  mst = i+1
              }
           }

            // Wraps the Moon's index by 12, so with the Moon at index 10 and Mars at index 1 the
            // loop stops at i = 3, giving mst = 4 and the text 4th.
            var moo = index_chart_moon
            if(moo > 11){
                moo = moo % 12
            }

            if(d1_northChart.charts[moo].innerPlanets.contains("Mars")) break
            index_chart_moon++
        }

        if(ar.contains(ast)){
            reasonList.add(" Mars in $asc_index"+"house from lagna.")
        }

        if(ar.contains(mst)){
            reasonList.add("Mars in $moon_index" + "house from moon.")
        }

        // Cancellation tests are skipped entirely when neither count matched.
        if(reasonList.size > 0){

            //cancellation legend
            if(d1_northChart.charts[3].lagnaFlag.equals("Y")){
                cancellist.add("Cancer lagna didn't have mangal dosha.")
            }else if(d1_northChart.charts[4].lagnaFlag.equals("Y")){
                cancellist.add("Leo lagna didn't have mangal dosha.")
            }

            if(sun_sign == mars_sign && jupiter_sign == mars_sign && saturn_sign == mars_sign){
                cancellist.add("Sun, Jupiter, and Saturn is in conjunction with mars.")
            }

            // Scans every house, so this checks chart sign numbers rather than the longitude-based
            // mars_sign.
            for(i in 0 until d1_northChart.charts.size){
                if(d1_northChart.charts[i].signNumber == 4 && d1_northChart.charts[i].innerPlanets.contains("Mars")){
                    cancellist.add("Mars in Cancer.")
                }

                if(d1_northChart.charts[i].signNumber == 10 && d1_northChart.charts[i].innerPlanets.contains("Mars")){
                    cancellist.add("Mars in Capricorn.")
                }
            }

            if(mars_sign == moon_sign){
                cancellist.add("Mars and Moon conjunction.")
            }


            // Sign of the house picked for Mars by the first loop; row index-1 of getSignsAndLords
            // gives its lord in column 1.
            val index = d1_northChart.charts[index_chart_mars].signNumber

            val mars_lord = getSignsAndLords()[index-1][1]


            // Holds the sign number of the first house listing the lord, and stays 0 when no house
            // lists it.
            var mars_lord_index = 0

            for(i in 0 until d1_northChart.charts.size){
              if(d1_northChart.charts[i].innerPlanets.contains(mars_lord)){
                  mars_lord_index = d1_northChart.charts[i].signNumber
                  break
              }
            }

            // Signs 0, 3, 6 and 9 steps from asc_sign, reduced by % 12 only above 12: asc_sign 10
            // gives 10, 1, 4 and 7, and the trikona list for 10 gives 10, 2 and 6.
            val kendra = ArrayList<Int>()
            kendra.add(asc_sign)
            kendra.add(if((asc_sign + 3) > 12) (asc_sign+3) % 12 else asc_sign+3 )
            kendra.add(if((asc_sign + 6) > 12) (asc_sign+6) % 12 else asc_sign+6 )
            kendra.add(if((asc_sign + 9) > 12) (asc_sign+9) % 12 else asc_sign+9 )

            val trikona = ArrayList<Int>()
            trikona.add(asc_sign)
            trikona.add(if((asc_sign + 4) > 12) (asc_sign+4) % 12 else asc_sign+4 )
            trikona.add(if((asc_sign + 8) > 12) (asc_sign+8) % 12 else asc_sign+8 )

            if(kendra.contains(mars_lord_index) || trikona.contains(mars_lord_index)){
                cancellist.add("Mars's lord position is in kendras/trikonas")
            }

            // These tests use the longitude-based mars_sign, not the chart's sign numbers.
            if(mars_sign == 2){
                cancellist.add("Mars in Taurus")
            }

            if(mars_sign == 1){
                cancellist.add("Mars in Aries.")
            }

            if((mars_sign == 9) || (mars_sign == 12)){
                cancellist.add("Mars in Sagittarius or Pisces")
            }

            // Rahu listed in the same house as Mars counts as a cancellation.
            if(d1_northChart.charts[index_chart_mars].innerPlanets.contains("Rahu")){
                cancellist.add("Mars with rahu")
            }

            if(mars_sign == 5){
                cancellist.add("Mars in Leo")
            }
        }

        // The returned map is the instance field itself, holding the same list objects.
        hashMap.put("reason",reasonList)
        hashMap.put("cancelReason",cancellist)

        return hashMap
    }
}
