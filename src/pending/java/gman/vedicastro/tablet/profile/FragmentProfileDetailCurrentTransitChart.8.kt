package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.HoraHelper
import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.helpers.PanchapakshiHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray

// Builds the current transit chart from the loaded data and then fills the Panchapakshi, hora and dasha views.
class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    var ChartFlag: String? = null
    var ChartType_3: String? = null
    private var add_content: LinearLayoutCompat? = null
    var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    private var inflater: LayoutInflater? = null
    var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    var lat: String? = null
    private lateinit var lay_d1_info: LinearLayoutCompat
    var lon: String? = null
    private var nak_container: LinearLayoutCompat? = null
    var recylerView_panchapakshi: RecyclerView? = null
    var toggleDestinyPoint: SwitchCompat? = null
    var toggleSpecialLagnas: SwitchCompat? = null
    private val charts = ArrayList<HashMap<String, String>>()
    private var BirthPlanetsFlag: String = ""
    var birthlat: String = ""
    var birthlon: String = ""
    var birthlocationOffset: String = ""
    val birthCalendar: Calendar = Calendar.getInstance()
    private val calendar: Calendar = Calendar.getInstance()
    val panchapakshiList = ArrayList<OfflineProfileDetailCurrentTransitChart.Panchapakshi>()

    //region=============LoadOfflineData using Asynctask===========
    inner class LoadOfflineData : AsyncTask<Void, Void, Models.DetailsModel>() {
        // Runs on the main thread after the background work, so it can touch views directly. Any
        // exception in here, including an uninitialised lay_d1_info or a null toggle, is caught at
        // the bottom, which also dismisses the HUD.
        override fun onPostExecute(detailsModel: Models.DetailsModel) {
            try {
                if (ChartType_3 == "D1")
                    lay_d1_info.visibility = View.VISIBLE
                else
                    lay_d1_info.visibility = View.GONE

                // Clearing first keeps a reload from stacking nakshatra rows under the old ones.
                add_content?.removeAllViews()

                charts.clear()
                for (i in detailsModel.charts.indices) {

                    val map = HashMap<String, String>()
                    map["SignNumber"] = "" + detailsModel.charts[i].signNumber

                    val planets = detailsModel.charts[i].planets
                    val jsonArrayPlanets = JSONArray(planets)
                    val stringBuilder = StringBuilder()

                    for (j in 0 until jsonArrayPlanets.length()) {
                        if (jsonArrayPlanets.getString(j).isNotEmpty()) {
                            var planet = jsonArrayPlanets.getString(j)

                            if (planet.endsWith("R")) planet += " "

                            // If Destiny point is enabled, highlight badakhesh planet name with [BADHAKESH] keyword
                            if (ChartType_3 == "D1") {
                                // Only the first entry of a sign is tagged, but the test looks at
                                // every planet placed in that sign.
                                if (toggleDestinyPoint!!.isChecked && j == 0) {
                                    // Planets placed in this sign
                                    val innerPlanets = detailsModel.charts[i].innerPlanets
                                    // Whether the badhakesh planet is among them
                                    val isBadhakaPlanets = innerPlanets.contains(badhakaPlanetsModel?.badhakeshPlanet)

                                    if (isBadhakaPlanets) planet += " [BADHAKESH]"
                                }

                                jaiminiKarakas?.let {
                                    for (key in it.items!!) {
                                        // We're taking only first two characters.
                                        val shortenPlanet = key!!.description!!.substring(0, 2)

                                        var status = planet.contains(shortenPlanet) && !planet.contains("Asc")

                                        if (BirthPlanetsFlag == "Y") {
                                            // With birth planets shown, only transit entries
                                            // (ending "(t)") take karaka tags, so natal copies of
                                            // the same planet stay untagged.
                                            status = planet.contains(shortenPlanet) && planet.endsWith("(t)") && !planet.contains("Asc")
                                        }

                                        if (status) {
                                            val karakName = karakasMap[key.title]
                                            planet += " [" + karakName + "]"
                                        }
                                    }
                                }
                            }

                            stringBuilder.append(planet)

                            // The separator depends on the index, not on what was appended, so an
                            // empty last entry leaves a trailing ":".
                            if (j != jsonArrayPlanets.length() - 1)
                                stringBuilder.append(":")
                        }

                        // Sarvashtakavarga value of the sign, marked with CIRCLE
                        if (j == 0 && astagavarga != null) {
                            // This sits inside the planet loop under j == 0, so a sign whose
                            // planets array is empty gets no Sarvashtakavarga value. The list is
                            // read by the same index as detailsModel.charts, so both must be in
                            // the same sign order and at least as long.
                            val chartModel = astagavarga!![i]

                            if (chartModel.planets.size > 0) {
                                stringBuilder.append(":")
                                stringBuilder.append(chartModel.planets[0])
                                stringBuilder.append("CIRCLE")
                                stringBuilder.append(":")
                            }
                        }
                    }

                    // Arudha padas on their own line
                    if (arudapadas != null) {
                        // Indexed in parallel with charts, like astagavarga.
                        val chartModel = arudapadas!![i]
                        val planets = chartModel.planets

                        stringBuilder.append("\n")

                        for (j in planets.indices) {
                            // Only names listed in arudhaPadasNames are drawn; other entries are
                            // dropped.
                            if (planets[j].isNotEmpty() && arudhaPadasNames.contains(planets[j])) {
                                stringBuilder.append(planets[j])

                                if (j != planets.size - 1)
                                    stringBuilder.append(":")
                            }
                        }
                    }

                    // Handling Special lagnas
                    if (toggleSpecialLagnas!!.isChecked && ChartType_3 == "D1") {
                        val divisionalNakshatra = detailsModel.divisionalNakshatra

                        stringBuilder.append("\n")


                        for (model in divisionalNakshatra) {
                            val signName = getSignName(detailsModel.charts[i].signNumber)

                            // A special lagna is added when the nakshatra entry's sign equals this
                            // chart sign. Planets with no specialLagna mapping add nothing.
                            if (signName == model.sign) {
                                val specialLagnaKey = specialLagna[model.planet]

                                if (specialLagnaKey != null) {
                                    stringBuilder.append(specialLagnaKey)
                                    stringBuilder.append(":")
                                }
                            }
                        }
                    }

                    if (toggleDestinyPoint!!.isChecked && ChartType_3 == "D1") {
                        // Handling Destiny point
                        val body = if (chartType == SyreRel.ChartType.NORTH) badhakaPlanetsModel?.northChart
                        else badhakaPlanetsModel?.southChart

                        // -1 stands for no sign flagged "Y", or no model for the chosen chart
                        // style.
                        val signNumber = body?.find { it.badhakaFlag == "Y" }?.signNumber ?: -1

                        if (signNumber == detailsModel.charts[i].signNumber) {
                            stringBuilder.append("\n")
                            stringBuilder.append("B")
                            stringBuilder.append(":")
                        }

                        if (dpPosition == detailsModel.charts[i].signNumber) {
                            stringBuilder.append("\n")
                            stringBuilder.append("DP")
                            stringBuilder.append(":")
                        }

                        if (fpPosition == detailsModel.charts[i].signNumber) {
                            stringBuilder.append("\n")
                            stringBuilder.append("FP")
                            stringBuilder.append(":")
                        }
                    }

                    map["Planets"] = stringBuilder.toString()

                    if (detailsModel.charts[i].retroFlag == "Y")
                        map["ShowRedBg"] = "Y"
                    else
                        map["ShowRedBg"] = "N"

                    map["LagnaFlag"] = detailsModel.charts[i].lagnaFlag

                    charts.add(map)
                }

                // Case-insensitive. Any other value, including null, draws the south chart.
                if ("north".equals(ChartFlag, ignoreCase = true)) {
                    loadNorthChart(charts)
                } else if ("east".equals(ChartFlag, ignoreCase = true)) {
                    loadEastChart(charts)
                } else {
                    loadSouthChart(charts)
                }

                println(":// detailsModel.DivisionalNakshatra ${detailsModel.divisionalNakshatra}")

                // Nakshatra rows are shown only to subscribers and only when there is data.
                // Otherwise the container is hidden.
                if (Pricing.hasSubscription() && detailsModel.divisionalNakshatra.size > 0) {
                    nak_container?.visibility = View.VISIBLE

                    for (i in detailsModel.divisionalNakshatra.indices)
                        // Caught per row, so one bad entry skips that row and the rest still
                        // render.
                        try {
                            val inflater = LayoutInflater.from(activity)
                            // Inflated without a parent, so the root's layout_* attributes are
                            // ignored when added.
                            val parent = inflater.inflate(R.layout.divisonal_chart_child, null)

                            val planets = parent.findViewById<AppCompatTextView>(R.id.planets)
                            val nakshatra = parent.findViewById<AppCompatTextView>(R.id.nakshatra)
                            val pada = parent.findViewById<AppCompatTextView>(R.id.pada)
                            val rasi = parent.findViewById<AppCompatTextView>(R.id.rasi)
                            planets.text = detailsModel.divisionalNakshatra[i].planet
                            nakshatra.text = detailsModel.divisionalNakshatra[i].nakshatra
                            pada.text = detailsModel.divisionalNakshatra[i].pada

                            val sign = detailsModel.divisionalNakshatra[i].sign
                            val zodiacDegree = detailsModel.divisionalNakshatra[i].zodiacDegree

                            // trimIndent leaves two lines: the sign, then the zodiac degree.
                            rasi.text = """
                                                    $sign
                                                    $zodiacDegree
                                                    """.trimIndent()

                            val nakshatraString = "<u>" + detailsModel.divisionalNakshatra[i].nakshatra + "</u>"

                            nakshatra.text = detailsModel.divisionalNakshatra[i].nakshatra

                            add_content?.addView(parent)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                } else {
                    nak_container?.visibility = View.GONE
                }

                setTodayViews()

                // region Panchapakshi
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val hourFormat = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"

                panchapakshiList.clear()

                val panchapakshi = PanchapakshiHelper().getPanchapakshi(
                    requireContext(), birthCalendar.time, birthlat, birthlon, birthlocationOffset,
                    calendar.time,
                    lat!!, lon!!, locationOffset,
                    false, false, false, hourFormat
                )

                val cal = Calendar.getInstance()
                cal.time = calendar.time
                cal.add(Calendar.DAY_OF_MONTH, -1)

                panchapakshi.items.addAll(
                    PanchapakshiHelper().getPanchapakshi(
                        requireContext(), birthCalendar.time, birthlat, birthlon, birthlocationOffset,
                        calendar.time,
                        lat!!, lon!!, locationOffset,
                        false, false, false, hourFormat
                    ).items
                )

                // Stays an empty Item when no interval contains the current time, so the Activity
                // row then shows its default value.
                var panchapakshiItem = Models.PanchapakshiModel.Item()
                for (item in panchapakshi.items) {
                    val startTime = df.parse(item.ipStartTime)
                    val endTime = df.parse(item.ipEndTime)

                    // The interval is half-open, [start, end), so a boundary instant belongs to
                    // the later interval.
                    if (startTime.compareTo(calendar.time) <= 0 && endTime.compareTo(calendar.time) > 0) {
                        panchapakshiItem = item
                        break
                    }
                }

                panchapakshiList.add(OfflineProfileDetailCurrentTransitChart.Panchapakshi("Bird", panchapakshi.bird))
                panchapakshiList.add(OfflineProfileDetailCurrentTransitChart.Panchapakshi("Activity", panchapakshiItem.activity))

                if (panchapakshiList.size > 0) {
                    recylerView_panchapakshi?.setHasFixedSize(true)
                    recylerView_panchapakshi?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    recylerView_panchapakshi?.isNestedScrollingEnabled = false

                    recylerView_panchapakshi?.adapter = OfflinePanchaPakshiAdapter(panchapakshiList)
                }

                // endregion


                // region Hora
                val hora = HoraHelper(requireContext()).getHoraForTime(true, calendar.time, lat!!, lon!!, locationOffset)

                inflateView.findViewById<AppCompatTextView>(R.id.tv_body_hora).text = hora.hora

                // endregion=========


                // region Dasa
                val mahadashaModels = MahaDashaHelper().getMahaDasha(MahaDashaHelper.MahaDashaLevels.Mahadasha, "", "", "", birthCalendar.time, locationOffset).let {
                    val stringBuilder = StringBuilder()

                    loop@ for (model in it) {
                        // Picks the period holding birthCalendar's time, exclusive at both ends.
                        // An instant exactly on a boundary matches no period.
                        val isFilter = birthCalendar.time.after(model.startTimeStamp) && birthCalendar.time.before(model.endTimeStamp)

                        if (isFilter) {
                            println(":// mahadashaModels maha $model")

                            val antarDasha = OfflineProfileMahadashaList.mahaDashaHelper
                                    .getMahaDasha(MahaDashaHelper.MahaDashaLevels.AntarDasha, model.planet,
                                            model.startTime, model.endTime, birthCalendar.time, locationOffset)

                            antarLoop@ for (antar in antarDasha) {
                                val isAntarFilter = birthCalendar.time.after(antar.startTimeStamp) && birthCalendar.time.before(antar.endTimeStamp)

                                if (isAntarFilter) {
                                    println(":// mahadashaModels antar $antar")


                                    val pratantarDasha = OfflineProfileMahadashaList.mahaDashaHelper
                                            .getMahaDasha(MahaDashaHelper.MahaDashaLevels.PratantarDasha, antar.planet,
                                                    antar.startTime, antar.endTime, birthCalendar.time, locationOffset)
                                    pratantarLoop@ for (pratantar in pratantarDasha) {
                                        val isPrantarFilter = birthCalendar.time.after(pratantar.startTimeStamp) && birthCalendar.time.before(pratantar.endTimeStamp)

                                        if (isPrantarFilter) {

                                            // Only the innermost (pratantar) planet is written,
                                            // prefixed with "-".
                                            stringBuilder.append("-" + pratantar.planet)

                                            println(":// mahadashaModels prantar ${pratantar.planet}")

                                            // The first matching pratantar ends all three loops.
                                            // If nothing matches, the text stays empty but the
                                            // layout is still made visible.
                                            break@loop
                                        }
                                    }
                                }
                            }


                        }
                    }

                    // Current dasa
                    inflateView.findViewById<AppCompatTextView>(R.id.tvCurrentDashaValue).text = stringBuilder.toString()
                    inflateView.findViewById<View>(R.id.layoutCurrentDasha).visible()

                    println(":// mahadashaModels $stringBuilder")


                }
                // endregion======



                ProgressHUD.dismissHUD()

            } catch (e: Exception) {
                ProgressHUD.dismissHUD()
                L.error(e)
            }

        }
    }
    //endregion END LoadOfflineData using Asynctask===========


}
