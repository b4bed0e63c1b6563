/*
 * Handles the Retrofit reply to a chart request and turns it into chart views and panels on
 * FragmentProfileChart. Each entry in details.charts becomes a string map holding the sign number,
 * the planets joined with colons, a background mark, the inner planet, the ascendant flag and the
 * lagna flag. With forShareImage set, the maps are drawn into the fragment's share layouts, and
 * then shareChart is posted or LoadData is called again. Otherwise the maps replace
 * fragment.charts, go to the chosen chart loader and to birthChartView, and decide what the dasha,
 * aspects, nakshatra and wrong-chart panels show. Both the response and the failure paths dismiss
 * the HUD first, and failures are only logged.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor arguments set the branch for one response. forShareImage chooses share drawing
 * or the normal view. northFlag chooses which share layouts are rebuilt and whether AscendentFlag
 * can be "Y". chartsTypes chooses what follows share drawing.
 */
internal class ChartLoadCallback(
    private val forShareImage: Boolean,
    private val fragment: FragmentProfileChart,
    private val northFlag: String?,
    private val chartsTypes: String?
) : Callback<BaseModel<ChartModel?>> {

    override fun onResponse(call: Call<BaseModel<ChartModel?>>, response: Response<BaseModel<ChartModel?>>) {
            // The HUD is dismissed before any check. So a non-2xx reply, a successFlag other than
            // "Y", or null details leaves the screen unchanged with the HUD gone.
            ProgressHUD.dismissHUD()
            if (response.isSuccessful) {
                val tempValues = response.body()
                if (tempValues != null && tempValues.successFlag == "Y") {
                    val details = tempValues.details
                    if (details != null) {
                        // Any exception inside this block is logged and stops processing; views
                        // already changed keep their new state. Examples are a null signNumber
                        // hitting !! or a non-numeric SignNumber reaching toInt.
                        try {
                            if (forShareImage) {
                                val listChart: MutableList<HashMap<String, Any?>> =
                                    ArrayList<HashMap<String, Any?>>()
                                for (i in 0 until details.charts.size) {
                                    val map = HashMap<String, Any?>()
                                    // signNumber is stored as text and parsed back to Int when
                                    // drawing, so it must be present and numeric.
                                    map["SignNumber"] = details.charts[i].signNumber!!.toString()
                                    val PlanetsList = details.charts[i].planets
                                    val sb = java.lang.StringBuilder()
                                    // With house numbers on, the house is written first. After
                                    // that come the non-empty planets joined by colons. Example:
                                    // house 5 with planets ["Su","","Ma"] gives "5:Su:Ma". The
                                    // colon is only left out after the last list index, so
                                    // ["Su",""] gives "Su:".
                                    if (fragment.ShowHouseNumber == "Y") {
                                        sb.append(details.charts[i].houseNumber)
                                        sb.append(":")
                                    }
                                    for (j in 0 until PlanetsList.size) {
                                        if (PlanetsList[j].isNotEmpty()) {
                                            sb.append(PlanetsList[j])
                                            if (j != PlanetsList.size - 1) sb.append(
                                                ":"
                                            )
                                        }
                                    }
                                    map["Planets"] = sb.toString()

                                    // A retroFlag of "Y" marks the house "RED"; any other value,
                                    // null included, gives "OPACITY".
                                    if (details.charts[i].retroFlag == "Y") map["ShowBg"] = "RED"
                                    else map["ShowBg"] = "OPACITY"

                                    // Only the first inner planet is kept, and an empty list
                                    // stores an empty string.
                                    if (details.charts[i].innerPlanets.size > 0) map["InnerPlanets"] =
                                        details.charts[i].innerPlanets[0]
                                    else map["InnerPlanets"] = ""

                                    // AscendentFlag is "Y" only when northFlag is "N" and the
                                    // house's lagnaFlag is "Y". The raw lagnaFlag is also copied
                                    // under LagnaFlag either way.
                                    if (northFlag == "N") {
                                        if (details.charts[i].lagnaFlag == "Y") map["AscendentFlag"] = "Y"
                                        else map["AscendentFlag"] = "N"
                                    } else {
                                        map["AscendentFlag"] = "N"
                                    }
                                    map["LagnaFlag"] = details.charts[i].lagnaFlag
                                    listChart.add(map)
                                }
                                // northFlag "N" rebuilds both the south and the east share layouts
                                // from the same maps. Any other value, null included, rebuilds
                                // only the north layout.
                                if (northFlag == "N") {
                                    // The layout is cleared first, so views from an earlier share
                                    // drawing are removed before the new chart view is built in
                                    // it.
                                    fragment.layoutShareChartSouth!!.removeAllViews()
                                    val southChart = SouthChartView(
                                        fragment.mBaseActivity,
                                        fragment.layoutShareChartSouth as ViewGroup
                                    )
                                    for (j in listChart.indices) {
                                        // showBg is 1 for a RED house, 2 for a non-retro house
                                        // with any non-empty planet, and 0 otherwise. The update
                                        // call maps 1 to 2, so the view gets 2 for any retro or
                                        // occupied house and 0 for an empty one. details.charts[j]
                                        // lines up with listChart[j] because the list was built in
                                        // the same order. j+1 is passed as the house position.
                                        var showBg = 0
                                        if (listChart[j]["ShowBg"].toString() == "RED") showBg = 1
                                        else if (details.charts[j].planets
                                                .any { it.isNotEmpty() }
                                        ) showBg = 2

                                        val house: String = (listChart[j]["SignNumber"].toString())
                                        val name = listChart[j]["Planets"].toString()
                                        southChart.update(
                                            house.toInt(),
                                            name,
                                            if (showBg == 1) 2 else showBg,
                                            j + 1,
                                            listChart[j]["LagnaFlag"] as String?
                                        )
                                    }

                                    fragment.layoutShareChartEast!!.removeAllViews()
                                    val eastChart =
                                        EastChartView(
                                            fragment.mBaseActivity,
                                            fragment.layoutShareChartEast as ViewGroup
                                        )
                                    // The east loop uses the same background rule and the same map
                                    // values as the south loop.
                                    for (j in listChart.indices) {
                                        var showBg = 0
                                        if (listChart[j]["ShowBg"].toString() == "RED") showBg = 1
                                        else if (details.charts[j].planets
                                                .any { it.isNotEmpty() }
                                        ) showBg = 2

                                        eastChart.update(
                                            listChart[j]["SignNumber"].toString().toInt(),
                                            listChart[j]["Planets"].toString(),
                                            if (showBg == 1) 2 else showBg,
                                            j + 1,
                                            listChart[j]["LagnaFlag"] as String?
                                        )
                                    }

                                } else {
                                    fragment.layoutShareChartNorth!!.removeAllViews()
                                    val chart_ = NorthChartView(
                                        fragment.mBaseActivity,
                                        fragment.layoutShareChartNorth as ViewGroup
                                    )
                                    for (j in listChart.indices) {
                                        var showBg = 0
                                        if (listChart[j]["ShowBg"].toString() == "RED") showBg = 1
                                        else if (details.charts[j].planets
                                                .any { it.isNotEmpty() }
                                        ) showBg = 2

                                        // Unlike the south and east views, the north update takes
                                        // no lagna flag.
                                        chart_.update(
                                            listChart[j]["SignNumber"].toString().toInt(),
                                            listChart[j]["Planets"].toString(),
                                            if (showBg == 1) 2 else showBg, j + 1
                                        )
                                    }
                                }
                                // For a single or combined share type, shareChart is posted 500 ms
                                // later on a Handler tied to the calling thread's looper. For "B",
                                // LoadData is called again with the opposite north flag and "NSE".
                                // Any other value, null included, only draws the charts.
                                if (chartsTypes == "N" || chartsTypes == "S" || chartsTypes == "E" || chartsTypes == "NSE") {
                                    val handler = Handler()
                                    handler.postDelayed({
                                        fragment.shareChart(
                                            chartsTypes
                                        )
                                    }, 500)
                                } else if (chartsTypes == "B") {
                                    var northChartFlg = "N"
                                    // The result is that "Y" becomes "N", while "N" or null
                                    // becomes "Y".
                                    if (northFlag == "Y") northChartFlg = "N"
                                    else northChartFlg = "Y"

                                    fragment.LoadData(true, northChartFlg, "NSE")

                                }
                            } else {
                                // The normal path rebuilds fragment.charts from scratch. Both the
                                // chart loader and birthChartView below read this list.
                                fragment.charts.clear()

                                for (i in 0 until details.charts.size) {
                                    val map = HashMap<String, String>()
                                    map["SignNumber"] = details.charts[i].signNumber!!.toString()
                                    val PlanetsList = details.charts[i].planets
                                    val sb = java.lang.StringBuilder()
                                    if (fragment.ShowHouseNumber == "Y") {
                                        sb.append(details.charts[i].houseNumber)
                                        sb.append(":")
                                    }
                                    // Unlike the share path, a non-empty ashtakavarga value goes
                                    // before the planets with a CIRCLE marker. With house numbers
                                    // on, this gives for example "5:28CIRCLE:Su:Ma".
                                    if (details.charts[i].ashtakavarga.isNotEmpty()) {
                                        sb.append(details.charts[i].ashtakavarga)
                                        sb.append("CIRCLE")
                                        sb.append(":")
                                    }

                                    for (j in 0 until PlanetsList.size) {
                                        if (PlanetsList[j].isNotEmpty()) {
                                            sb.append(PlanetsList[j])
                                            if (j != PlanetsList.size - 1) sb.append(
                                                ":"
                                            )
                                        }
                                    }
                                    map["Planets"] = sb.toString()

                                    if (details.charts[i].retroFlag == "Y") map["ShowBg"] = "RED"
                                    else map["ShowBg"] = "OPACITY"

                                    if (details.charts[i].innerPlanets.size > 0) map["InnerPlanets"] =
                                        details.charts[i].innerPlanets[0]
                                    else map["InnerPlanets"] = ""

                                    if (northFlag == "N") {
                                        if (details.charts[i].lagnaFlag == "Y") map["AscendentFlag"] = "Y"
                                        else map["AscendentFlag"] = "N"
                                    } else {
                                        map["AscendentFlag"] = "N"
                                    }
                                    map["LagnaFlag"] = details.charts[i].lagnaFlag
                                    fragment.charts.add(map)
                                }
                                // ChartFlag is compared without regard to case. "north" and "east"
                                // choose their loaders, and any other value falls through to the
                                // south chart. A loader exception is logged here, so the panels
                                // below still update.
                                try {
                                    if (fragment.ChartFlag.equals("north", ignoreCase = true)) fragment.loadNorthChart(
                                        fragment.charts
                                    )
                                    else if (fragment.ChartFlag.equals(
                                            "east",
                                            ignoreCase = true
                                        )
                                    ) fragment.loadEastChart(fragment.charts)
                                    else fragment.loadSouthChart(fragment.charts)
                                } catch (e: Exception) {
                                    L.error(e)
                                }

                                // The dasha panel is shown with the text only when currentDasha is
                                // non-empty, and hidden otherwise.
                                if (details.currentDasha.isNotEmpty()) {
                                    fragment.layoutCurrentDasha!!.visibility = View.VISIBLE
                                    fragment.tvCurrentDashaValue!!.text = details.currentDasha
                                } else {
                                    fragment.layoutCurrentDasha!!.visibility = View.GONE
                                }

                                if (details.simpletAspectFlag.isNotEmpty()) {
                                    // These aspect views are null-checked, so a missing view is
                                    // skipped rather than throwing.
                                    if (fragment.rlSimpleAspectsTable != null) fragment.rlSimpleAspectsTable!!.visibility =
                                        View.VISIBLE
                                    if (fragment.txtAspectsTable != null) fragment.txtAspectsTable!!.text =
                                        details.simpletAspectFlag
                                } else {
                                    if (fragment.rlSimpleAspectsTable != null) fragment.rlSimpleAspectsTable!!.visibility =
                                        View.GONE
                                }

                                val divisionalNakshatra = details.divisionalNakshatra
                                // The nakshatra table needs at least one entry. It also needs
                                // either a subscription or a profile id equal to the master
                                // profile id, ignoring case. Otherwise the container is hidden.
                                if (divisionalNakshatra.size > 0 && (Pricing.hasSubscription() || fragment.ProfileId.equals(
                                        prefs.masterProfileId,
                                        ignoreCase = true
                                    ))
                                ) {
                                    fragment.nak_container!!.visibility = View.VISIBLE
                                    // Old rows are removed first, so repeated responses replace
                                    // the table rather than append to it.
                                    fragment.add_content!!.removeAllViews()
                                    val inflater = LayoutInflater.from(
                                        fragment.mBaseActivity
                                    )
                                    for (k in divisionalNakshatra.indices) {
                                        // Each row has its own try, so a failing row is logged and
                                        // skipped while the others are still added.
                                        try {
                                            fragment.add_content!!.addView(
                                                inflater.inflate(
                                                    R.layout.item_nakshatra_table,
                                                    null
                                                ).apply {
                                                    val planets =
                                                        findViewById<AppCompatTextView>(R.id.planets)
                                                    val nakshatra =
                                                        findViewById<AppCompatTextView>(R.id.nakshatra)
                                                    val pada = findViewById<AppCompatTextView>(R.id.pada)
                                                    val rasi = findViewById<AppCompatTextView>(R.id.rasi)
                                                    planets.text = divisionalNakshatra[k].planet
                                                    nakshatra.text =
                                                        divisionalNakshatra[k].nakshatra
                                                    pada.text = divisionalNakshatra[k].pada
                                                    rasi.text =
                                                        divisionalNakshatra[k].sign + "\n" + divisionalNakshatra[k].zodiacDegree
                                                    // This replaces the plain nakshatra text set above
                                                    // with an underlined copy of the same name.
                                                    nakshatra.text =
                                                        Html.fromHtml("<u>" + divisionalNakshatra.get(k).nakshatra + "</u>")
                                                    nakshatra.setOnClickListener(object : View.OnClickListener {
                                                        override fun onClick(view: View) {
                                                            try {
                                                                // k is captured for each row, so a tap opens the
                                                                // details for that row's nakshatraId. A failure,
                                                                // such as a null activity, is logged.
                                                                fragment.mBaseActivity!!.openNakshatraDetails(divisionalNakshatra[k].nakshatraId)
                                                            } catch (e: Exception) {
                                                                L.error(e)
                                                            }
                                                        }
                                                    })
                                                })
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                } else {
                                    fragment.nak_container!!.visibility = View.GONE
                                }

                                if (details.wrongChartTxt.isNotEmpty()) {
                                    fragment.lay_wrong_content!!.visibility = View.VISIBLE
                                    fragment.wrong_content!!.text = details.wrongChartTxt
                                    // The listener captures this response's details. The web page
                                    // therefore opens wrongChartLink with wrongChartTxt as its
                                    // title.
                                    fragment.viewWrongChart.setOnClickListener {
                                        val intent = Intent(
                                            fragment.mBaseActivity, WebPageActivity::class.java
                                        )
                                        intent.putExtra("Url", details.wrongChartLink)
                                        intent.putExtra("Title", details.wrongChartTxt)
                                        fragment.startActivity(intent)
                                    }
                                } else {
                                    fragment.lay_wrong_content!!.visibility = View.GONE
                                }

                                try {
                                    // birthChartView may be null, in which case it is skipped. It
                                    // gets northFlag == "Y" as a boolean and the same list the
                                    // chart loader used.
                                    fragment.birthChartView?.setData(
                                        northFlag == "Y",
                                        fragment.charts
                                    )
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
            }

    }

    /**
     * Network or conversion failures only dismiss the HUD and log the error; no view is changed.
     */
    override fun onFailure(call: Call<BaseModel<ChartModel?>>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
    }
}
