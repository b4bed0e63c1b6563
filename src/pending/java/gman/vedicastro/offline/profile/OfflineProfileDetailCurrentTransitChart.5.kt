package gman.vedicastro.offline.profile

import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.HoraHelper
import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.helpers.PanchapakshiHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

// This file is one excerpt of the activity that shows the current transit chart offline.
// This part holds the fields and the LoadData task that fills the charts, the
// panchapakshi and hora data, and the dasha text. The members below are declared in the other parts:
//   val locationOffset: String
//   val dpPosition: Int
//   val fpPosition: Int
//   val chartType: SyreRel.ChartType
//   val arudhaPadasNames: List<String>
//   val karakasMap: Map<String, String>
//   val specialLagna: Map<String, String>
//   val panchapakshiList: ArrayList<Panchapakshi>
//   fun getSignName(signNumber: Int): String
//   inner class PanchaPakshiAdapter
//   class Panchapakshi
//   loadNorthChart, loadEastChart, loadSouthChart, setTodayViews
class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    var ChartFlag: String? = null
    private var lat: String = ""
    private var lon: String = ""
    /**
     * "Y" restricts karaka tags to labels ending in "(t)"; any other value tags every matching
     * label.
     */
    private var BirthPlanetsFlag: String = "Y" //means its birth planets


    private var ChartType_3: String = "D1" //Will be used as for loading special lagna

    var birthLat: String = ""
    var birthLon: String = ""
    var birthLocationOffset: String = ""

    /**
     * Holds one map per house with the keys SignNumber, Planets, ShowRedBg and LagnaFlag, and is
     * handed to the chart loaders.
     */
    private val charts = ArrayList<HashMap<String, String>>()

    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding

    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null

    private var inflater: LayoutInflater? = null
    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null

    val calendar = Calendar.getInstance()
    val birthCalendar = Calendar.getInstance()

    /**
     * onPostExecute runs on the main thread, so the view updates and the panchapakshi, hora and
     * dasha calculations below all run there.
     */
    private inner class LoadData internal constructor() : AsyncTask<Void, Void, Models.DetailsModel>() {

        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {


                // The D1 info block is shown only for the D1 chart. The karaka, badhakesh,
                // special-lagna and DP/FP markers below are D1-only as well.
                if (ChartType_3 == "D1") {
                    binding.layD1Info.visibility = View.VISIBLE
                } else {
                    binding.layD1Info.visibility = View.GONE
                }
                // Views and the house list are cleared first, so running this again does not
                // duplicate rows or houses.
                add_content?.removeAllViews()
                charts.clear()
                for (i in detailsModel.charts.indices) {
                    val hashMap = HashMap<String, String>()
                    hashMap["SignNumber"] = detailsModel.charts[i].signNumber.toString() + ""
                    val Planets = JSONArray(detailsModel.charts[i].planets)
                    val PlanetsBuilder = StringBuilder()
                    for (j in 0 until Planets.length()) {
                        if (Planets.getString(j).isNotEmpty()) {
                            var planetTxt = Planets.getString(j).toString()
                            if (planetTxt.endsWith("R")) {
                                planetTxt += " "
                            }
                            if (ChartType_3.equals("D1")
                            ) {
                                if (binding.toggleDestinyPoint.isChecked) {
                                    // The BADHAKESH tag can only go on the first entry of a house.
                                    // It needs the destiny-point toggle on and the house's
                                    // innerPlanets to contain the badhakesh planet.
                                    if (j==0) {
                                        if (detailsModel.charts[i].innerPlanets.contains(badhakaPlanetsModel?.badhakeshPlanet)) {
                                            planetTxt += " [BADHAKESH]"
                                        }
                                    }
                                }
                                val jka=jaiminiKarakas
                                if (jka!=null){
                                    jka.items.forEach { karaka ->
                                        if (BirthPlanetsFlag.equals("Y")){
                                            // A karaka matches when the planet label contains the
                                            // first two characters of its description, and Asc
                                            // labels are never tagged. With BirthPlanetsFlag "Y"
                                            // the label must also end in "(t)". A description
                                            // shorter than two characters throws here, and the
                                            // outer catch then abandons the whole update before
                                            // any chart is drawn.
                                            if (planetTxt.contains(karaka.description.substring(0,2)) && planetTxt.endsWith("(t)") && !planetTxt.contains("Asc")){
                                                planetTxt += " ["+karakasMap[karaka.title]+"]"
                                            }
                                        } else {
                                            if (planetTxt.contains(karaka.description.substring(0,2)) && !planetTxt.contains("Asc")){
                                                planetTxt += " ["+karakasMap[karaka.title]+"]"
                                            }
                                        }
                                    }
                                }
                            }
                            PlanetsBuilder.append(planetTxt)
                            // The separator is chosen by list position, so a trailing empty entry
                            // leaves a dangling colon: ["Su","Mo",""] gives "Su:Mo:".
                            if (j != Planets.length() - 1) {
                                PlanetsBuilder.append(":")
                            }
                        }
                        // The astagavarga figure goes in after the first entry even when that
                        // entry is empty, wrapped as ":<value>CIRCLE:". astagavarga is indexed by
                        // house, so it needs at least as many entries as detailsModel.charts.
                        if (j == 0) {
                            if (astagavarga != null) {
                                val model = astagavarga!![i]
                                if (model.planets.size > 0) {
                                    PlanetsBuilder.append(":").append(model.planets[0]).append("CIRCLE").append(":")
                                }
                            }
                        }
                    }
                    arudapadas?.let {
                        // arudapadas is indexed by house like astagavarga and must be at least as
                        // long as detailsModel.charts.
                        val chartArudha=it[i]
                        val planetsArudhaList=chartArudha.planets
                        // Each house's Planets string is built in sections separated by newlines:
                        // planets, arudha padas, special lagnas, then one line each for B, DP and
                        // FP.
                        PlanetsBuilder.append("\n")
                        for (b in planetsArudhaList.indices){
                            if (planetsArudhaList[b]!!.isNotEmpty()) {
                                // Only names listed in arudhaPadasNames are kept. The separator
                                // still follows the raw list index, so skipped entries can leave a
                                // trailing colon.
                                if (arudhaPadasNames.contains(planetsArudhaList[b])) {
                                    PlanetsBuilder.append(planetsArudhaList[b])
                                    if (b != planetsArudhaList.size-1) {
                                        PlanetsBuilder.append(":")
                                    }
                                }
                            }
                        }
                    }
                    if (binding.toggleSpecialLagnas.isChecked) {
                        if (ChartType_3.equals("D1")) {
                            val divisionalNakshatra = detailsModel.divisionalNakshatra
                            PlanetsBuilder.append("\n")
                            for (objDivisionalNakshatra: Models.Nakshatra in divisionalNakshatra) {
                                val signNumber = getSignName(detailsModel.charts[i].signNumber)
                                // Special lagnas are matched by comparing the sign name from
                                // getSignName with the nakshatra's sign string, not by sign
                                // number.
                                if (signNumber == objDivisionalNakshatra.sign) {
                                    if (specialLagna[objDivisionalNakshatra.planet] != null) {
                                        PlanetsBuilder.append(
                                            specialLagna[objDivisionalNakshatra.planet])
                                        PlanetsBuilder.append(":")
                                    }
                                }
                            }
                        }
                    }
                    if (binding.toggleDestinyPoint.isChecked) {
                        if (ChartType_3.equals("D1")) {
                            val badhakaPosition: Int
                            if (chartType == SyreRel.ChartType.NORTH) {
                                // The badhaka house comes from the north list only for the NORTH
                                // chart type and from the south list otherwise. It is -1 when the
                                // model or a flagged entry is missing, which suppresses the B
                                // marker unless a house has signNumber -1.
                                badhakaPosition=badhakaPlanetsModel?.northChart?.firstOrNull{it.badhakaFlag=="Y"}?.signNumber?:-1
                            } else {
                                badhakaPosition=badhakaPlanetsModel?.southChart?.firstOrNull{it.badhakaFlag=="Y"}?.signNumber?:-1
                            }
                            val chartHouseNumber=detailsModel.charts[i].signNumber
                            val drawBadhaka : Boolean = badhakaPosition==chartHouseNumber
                            val drawDP = dpPosition ==  chartHouseNumber
                            val drawFP = fpPosition == chartHouseNumber
                            if (drawBadhaka) {
                                PlanetsBuilder.append("\n")
                                PlanetsBuilder.append("B").append(":")
                            }
                            if (drawDP) {
                                PlanetsBuilder.append("\n")
                                PlanetsBuilder.append("DP").append(":")
                            }
                            if (drawFP) {
                                PlanetsBuilder.append("\n")
                                PlanetsBuilder.append("FP").append(":")
                            }
                        }
                    }
                    hashMap["Planets"] = PlanetsBuilder.toString()
                    // Only a retroFlag of exactly "Y" turns the background red. Any other value,
                    // including null, gives "N".
                    if (detailsModel.charts[i].retroFlag == "Y") {
                        hashMap["ShowRedBg"] = "Y"
                    } else {
                        hashMap["ShowRedBg"] = "N"
                    }
                    hashMap["LagnaFlag"] = detailsModel.charts[i].lagnaFlag
                    charts.add(hashMap)
                }
                // Any ChartFlag other than north or east, including null, draws the south chart.
                // The null-safe equals returns false for a null receiver.
                if (ChartFlag.equals("north", true)) {
                    loadNorthChart(charts)
                } else if (ChartFlag.equals("east", true)) {
                    loadEastChart(charts)
                } else {
                    loadSouthChart(charts)
                }
                System.out.println(":// detailsModel.DivisionalNakshatra " + detailsModel.divisionalNakshatra)
                // Nakshatra rows appear only with a subscription and a non-empty list. A row that
                // fails is logged and skipped, and the rest are still added.
                if (Pricing.hasSubscription() && detailsModel.divisionalNakshatra.size > 0) {
                    nak_container?.visibility = View.VISIBLE
                    val objects = detailsModel.divisionalNakshatra
                    for (w in objects.indices) {
                        try {
                            val inflater = LayoutInflater.from(this@OfflineProfileDetailCurrentTransitChart)
                            val child_view = inflater.inflate(R.layout.divisonal_chart_child, null)
                            val planets = child_view.findViewById<AppCompatTextView>(R.id.planets)
                            val nakshatra = child_view.findViewById<AppCompatTextView>(R.id.nakshatra)
                            val pada = child_view.findViewById<AppCompatTextView>(R.id.pada)
                            val rasi = child_view.findViewById<AppCompatTextView>(R.id.rasi)
                            planets.text = objects[w].planet
                            nakshatra.text = objects[w].nakshatra
                            pada.text = objects[w].pada
                            val rasiStr = objects[w].sign
                            val zodiakDegree = objects[w].zodiacDegree
                            // trimIndent strips the common indent, leaving two lines: the sign,
                            // then the zodiac degree.
                            rasi.text = """
                                ${rasiStr}
                                ${zodiakDegree}
                                """.trimIndent()
                            val nakshatraFullStr = "<u>" + objects[w].nakshatra + "</u>"
                            nakshatra.text = objects[w].nakshatra
                            add_content?.addView(child_view)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    nak_container?.visibility = View.GONE
                }
                setTodayViews()


                // ipStartTime and ipEndTime are parsed in this fixed pattern with the US locale,
                // independent of the display format.
                val sdf_actual = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                // A timeFormat of "12_HOUR" picks "hh:mm a". Every other value, including unset,
                // picks 24-hour "HH:mm".
                val actualFormat = if (prefs.timeFormat == "12_HOUR")  "hh:mm a" else "HH:mm"
                panchapakshiList.clear()
                val panchapakshi = PanchapakshiHelper().getPanchapakshi(this@OfflineProfileDetailCurrentTransitChart, birthCalendar.time,birthLat,birthLon,birthLocationOffset,calendar.time,lat,lon,locationOffset,false,false,false,
                    actualFormat)
            val previousDateCal = Calendar.getInstance()
            previousDateCal.time = calendar.time
            previousDateCal.add(Calendar.DATE,-1)
            val previousPanchapakshi = panchapakshi.items
                previousPanchapakshi.addAll(PanchapakshiHelper().getPanchapakshi(this@OfflineProfileDetailCurrentTransitChart, birthCalendar.time,birthLat,birthLon,birthLocationOffset,calendar.time,lat,lon,locationOffset,false,false,false,
                actualFormat).items)
            var finalPanchapakshi: Models.PanchapakshiModel.Item = Models.PanchapakshiModel.Item()
            for (pachapakshi in panchapakshi.items) {
                val startTime= sdf_actual.parse(pachapakshi.ipStartTime)
                val endTime= sdf_actual.parse(pachapakshi.ipEndTime)
                // The interval is half-open (start <= now < end), and the first match wins. If
                // nothing matches, finalPanchapakshi keeps a default Item and the Activity row
                // shows its default activity.
                if (startTime.compareTo(calendar.time)<=0 && endTime.compareTo(calendar.time)>0) {
                    finalPanchapakshi = pachapakshi
                    break
                }
            }
            // Exactly two rows are always added, Bird and Activity, so the size check below always
            // passes.
            panchapakshiList.add(Panchapakshi("Bird",panchapakshi.bird))
            panchapakshiList.add(Panchapakshi("Activity",finalPanchapakshi.activity))
            if (panchapakshiList.size>0){
                binding.recylerViewPanchapakshi.setHasFixedSize(true)
                binding.recylerViewPanchapakshi.layoutManager = LinearLayoutManager(this@OfflineProfileDetailCurrentTransitChart, RecyclerView.VERTICAL, false)
                binding.recylerViewPanchapakshi.isNestedScrollingEnabled = false
                binding.recylerViewPanchapakshi.adapter=PanchaPakshiAdapter(panchapakshiList)
            }

                // The hora is taken for calendar's time at lat/lon, not at the birth place.
                val horaHelper = HoraHelper(this@OfflineProfileDetailCurrentTransitChart)
               val horaData= horaHelper.getHoraForTime(true,
                   calendar.time,
                   lat,
                   lon,locationOffset)
                binding.tvBodyHora.text=horaData.hora

            val mahaDashaHelper=MahaDashaHelper()
            val mahaDasha=mahaDashaHelper.getMahaDasha(
                MahaDashaHelper.MahaDashaLevels.Mahadasha,
                "",
                "",
                "",
                birthCalendar.time,locationOffset)
            // Only the pratantar planet is appended, prefixed with "-", so a match gives text like
            // "-Ve". If no period contains the time, the text stays empty.
            var currentDasha=""
            // Stops at the first pratantar dasha found
            run dasha@{
            mahaDasha.filter {
                // The bounds are strict, so a time exactly on a period's start or end matches no
                // period at that level.
                birthCalendar.time.after(it.startTimeStamp)
                        && birthCalendar.time.before(it.endTimeStamp)
            }.forEach {maha->
                System.out.println(":// mahadashaModels maha "+maha)
                val antarDashas=OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.AntarDasha,
                    maha.planet,maha.startTime,
                    maha.endTime,
                    birthCalendar.time,locationOffset)
                antarDashas.filter {
                    birthCalendar.time.after(it.startTimeStamp)
                            && birthCalendar.time.before(it.endTimeStamp)
                }.forEach {antar->
                    System.out.println(":// mahadashaModels antar "+antar)
                    val prantarDashas=OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.PratantarDasha,
                        antar.planet,
                        antar.startTime,
                        antar.endTime,
                        birthCalendar.time,locationOffset)
                    prantarDashas.filter {
                        birthCalendar.time.after(it.startTimeStamp)
                                && birthCalendar.time.before(it.endTimeStamp)
                    }.forEach {praantar->
                        currentDasha+= "-"+praantar.planet
                        System.out.println(":// mahadashaModels prantar "+praantar.planet)
                        return@dasha
                    }
                }
            }
            }
            binding.tvCurrentDashaValue.text=currentDasha
            binding.layoutCurrentDasha.visible()
            System.out.println(":// mahadashaModels "+currentDasha)
            // The HUD is dismissed on both the success path and in the catch, so a failure never
            // leaves it showing.
            ProgressHUD.dismissHUD()

            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
                L.error(e)
            }
        }
    }
}
