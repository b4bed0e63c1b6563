package gman.vedicastro.profile

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import kotlin.text.equals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class ProfileDetailCurrentTransitChart : BaseActivity() {

    private lateinit var binding: ActivityProfileDetailCurrentTransitChartBinding
    private var ChartType: String? = null
    var lat: String? = null
    var lon: String? = null
    var locationOffset: String? = null
    var timeforservice: String? = null
    private var Ascendant: String? = null
    private var add_content: LinearLayoutCompat? = null
    var ProfileId: String? = null
    private var DefaultUserId: String? = null
    private var ChartFlag: String? = null
    private var inflater: LayoutInflater? = null
    private var nak_container: LinearLayoutCompat? = null
    private var list: ArrayList<String>? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var birthChartView: BirthChartView? = null

    /**
     * Boxes of the latest on-screen chart, rebuilt on every non-share load.
     */
    private var charts = ArrayList<HashMap<String, String>>()
    /**
     * These defaults are sent with every request: birth planets and ashtakavarga off, house
     * numbers shown.
     */
    private var BirthPlanetsFlag: String? = "N"
    private var AshtakavarhaOnOffFlag: String? = "N"
    private val appendJsonInputs: List<AppendJsonInput> = ArrayList()
    /**
     * This also controls whether each box string starts with "house:".
     */
    private var ShowHouseNumber: String? = "Y"
    private var chartModel = ChartModel()

    /**
     * Posts the transit-chart request and renders the reply. With forShareImage it fills the
     * hidden share layouts and may share them. Otherwise it rebuilds the on-screen chart, dasha,
     * aspects, nakshatra table and notice. northFlag "Y" selects the north style; chartsTypes
     * picks which styles get shared.
     */
    internal fun LoadData(forShareImage: Boolean, northFlag: String, chartsTypes: String) {
        val inputs = HashMap<String, String?>()
        // AppendJsonInput goes only with D1 charts, as a Gson JSON array of appendJsonInputs.
        if (ChartType == "D1") {
            val json = Gson().toJson(appendJsonInputs)
            inputs["AppendJsonInput"] = json
        }
        if (Ascendant != null) {
            inputs["Ascendant"] = Ascendant as String
        }
        println(":// LoadData lat $lat")
        inputs["NorthFlag"] = northFlag
        inputs["ProfileId"] = ProfileId
        inputs["BadhakaFortunaFlag"] = "Y"
        inputs["ShowHouseNumber"] = ShowHouseNumber
        // An explicit DefaultUserId takes precedence over the stored user token.
        if (DefaultUserId != null) {
            inputs["UserToken"] = DefaultUserId as String
        } else {
            inputs["UserToken"] = NativeUtils.getUserToken()
        }
        inputs["DateTime"] = timeforservice
        L.m("res", "1")
        // This repeats the earlier ProfileId write with the same value. A null ProfileId still
        // leaves the key in the map with a null value.
        if (ProfileId != null)
            inputs["ProfileId"] = ProfileId as String
        inputs["Latitude"] = lat
        inputs["Longitude"] = lon
        inputs["ChartType"] = ChartType
        inputs["LocationOffset"] = locationOffset
        inputs["BirthPlanetsFlag"] = BirthPlanetsFlag
        inputs["AshtakavargaFlag"] = AshtakavarhaOnOffFlag
        inputs["UpdatedVersionFlag"] = "D"
        // Offline, no request is made and the chart is left as it was.
        if (NativeUtils.isDeveiceConnected()) {
            // The HUD is shown before enqueueing and dismissed first thing in both callbacks. Any
            // new exit path must dismiss it too.
            ProgressHUD.show(this as Activity)
            PostRetrofit.getService().getTransitChart(PostRetrofit.fieldsWithCutomLocation(inputs))
                .enqueue(object : Callback<BaseModel<ChartModel>> {
                    override fun onResponse(call: Call<BaseModel<ChartModel>>, response: Response<BaseModel<ChartModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body()
                            // Unsuccessful HTTP replies and successFlag values other than "Y" are
                            // ignored silently, leaving the screen unchanged.
                            if (model != null && model.successFlag == "Y") {
                                chartModel = model.details!!
                                if (chartModel != null) {
                                    try {
                                        if (forShareImage) {
                                            val list = ArrayList<HashMap<String, String>>()
                                            for (i in chartModel.charts.indices) {
                                                val hashMap = HashMap<String, String>()
                                                hashMap["SignNumber"] = chartModel.charts[i].signNumber.toString()
                                                hashMap["HouseNumber"] = chartModel.charts[i].houseNumber.toString()
                                                val planets = chartModel.charts[i].planets
                                                // Box text is colon-joined: optional "house:", then
                                                // ashtakavarga followed by "CIRCLE:", then the
                                                // non-empty planets. For house "3", ashtakavarga
                                                // "28" and planets ["Su", "", "Ma"] this gives
                                                // "3:28CIRCLE:Su:Ma". The separator is skipped only
                                                // after the last index, so an empty last entry
                                                // leaves a trailing ":".
                                                val builder = StringBuilder()
                                                if (ShowHouseNumber == "Y") {
                                                    builder.append(chartModel.charts[i].houseNumber)
                                                    builder.append(":")
                                                }
                                                if (chartModel.charts[i].ashtakavarga.isNotEmpty()) {
                                                    builder.append(chartModel.charts[i].ashtakavarga)
                                                    builder.append("CIRCLE")
                                                    builder.append(":")
                                                }
                                                for (j in planets.indices) {
                                                    if (planets[j].isNotEmpty()) {
                                                        builder.append(planets[j])
                                                        if (j != planets.size - 1) {
                                                            builder.append(":")
                                                        }
                                                    }
                                                }
                                                hashMap["Planets"] = builder.toString()
                                                // This overwrites the HouseNumber stored above with
                                                // the raw value.
                                                hashMap["HouseNumber"] = chartModel.charts[i].houseNumber
                                                if (chartModel.charts[i].retroFlag == "Y") {
                                                    hashMap["ShowBg"] = "RED"
                                                } else {
                                                    hashMap["ShowBg"] = "OPACITY"
                                                }
                                                val innerPlanets = chartModel.charts[i].innerPlanets
                                                // Only the first inner planet is kept; an empty
                                                // string marks none.
                                                if (innerPlanets.size > 0) hashMap["InnerPlanets"] = innerPlanets[0] else hashMap["InnerPlanets"] = ""
                                                // AscendentFlag can be "Y" only for the south and
                                                // east styles; LagnaFlag is copied whatever the
                                                // style.
                                                if (northFlag == "N") {
                                                    if (chartModel.charts[i].lagnaFlag == "Y") {
                                                        hashMap["AscendentFlag"] = "Y"
                                                    } else
                                                        hashMap["AscendentFlag"] = "N"
                                                } else
                                                    hashMap["AscendentFlag"] = "N"
                                                hashMap["LagnaFlag"] = chartModel.charts[i].lagnaFlag
                                                list.add(hashMap)
                                            }
                                            // northFlag "N" fills both the south and east share
                                            // layouts; "Y" fills only the north one. Each layout
                                            // is cleared first so repeated loads don't stack
                                            // views.
                                            if (northFlag == "N") {
                                                layoutShareChartSouth?.removeAllViews()
                                                val southChartView = SouthChartView(this@ProfileDetailCurrentTransitChart, layoutShareChartSouth)
                                                for (a in list.indices) {
                                                    // A missing or non-numeric SignNumber throws here.
                                                    // The outer catch logs it and stops rendering the
                                                    // remaining boxes.
                                                    val chartId = list[a]["SignNumber"]!!.toInt()
                                                    val rowId: String? = list[a]["HouseNumber"]
                                                    var boxColor = 0
                                                    if (list[a]["ShowBg"] == "RED") {
                                                        boxColor = 1
                                                    } else if (list[a]["Planets"]!!.isNotEmpty()) {
                                                        boxColor = 2
                                                    }
                                                    southChartView.updatelongpress("Transit", rowId, ChartType, ProfileId, lat, lon, locationOffset, timeforservice, chartId, list[a]["Planets"],
                                                        if (boxColor == 1) {
                                                            2
                                                        } else {
                                                            boxColor
                                                        }, a + 1, list[a]["LagnaFlag"])
                                                }
                                                layoutShareChartEast?.removeAllViews()
                                                val eastChartView = EastChartView(this@ProfileDetailCurrentTransitChart, layoutShareChartEast)
                                                for (a in list.indices) {
                                                    val chartId = list[a]["SignNumber"]!!.toInt()
                                                    val rowId: String? = list[a]["HouseNumber"]
                                                    var boxColor = 0
                                                    if (list[a]["ShowBg"] == "RED") {
                                                        boxColor = 1
                                                    } else if (list[a]["Planets"]!!.isNotEmpty()) {
                                                        boxColor = 2
                                                    }
                                                    eastChartView.updateLongpress("Transit", rowId, ChartType, ProfileId, lat, lon, locationOffset, timeforservice, chartId, list[a]["Planets"],
                                                        if (boxColor == 1) {
                                                            2
                                                        } else {
                                                            boxColor
                                                        }, a + 1, list[a]["LagnaFlag"])
                                                }
                                            } else {
                                                layoutShareChartNorth?.removeAllViews()
                                                val northChartView = NorthChartView(this@ProfileDetailCurrentTransitChart, layoutShareChartNorth)
                                                for (a in list.indices) {
                                                    val chartId = list[a]["SignNumber"]!!.toInt()
                                                    val rowId: String? = list[a]["HouseNumber"]
                                                    var boxColor = 0
                                                    if (list[a]["ShowBg"] == "RED") {
                                                        boxColor = 1
                                                    } else if (list[a]["Planets"]!!.isNotEmpty()) {
                                                        boxColor = 2
                                                    }
                                                    northChartView.updateLongPress("Transit", rowId, ChartType, ProfileId, lat, lon, locationOffset, timeforservice, chartId, list[a]["Planets"],
                                                        if (boxColor == 1) {
                                                            2
                                                        } else {
                                                            boxColor
                                                        }, a + 1)
                                                }
                                            }
                                            // Sharing is posted 500 ms after the share views have
                                            // been filled above. Any other chartsTypes value
                                            // besides "B" shares nothing.
                                            if (chartsTypes == "N" || chartsTypes == "S" || chartsTypes == "E" || chartsTypes == "NSE") {
                                                val handler = Handler()
                                                handler.postDelayed({ shareChart(chartsTypes) }, 500)
                                            } else if (chartsTypes == "B") {
                                                // Reload with the other chart style, then share all styles
                                                var s = ""
                                                // The second call passes "NSE", so "B" reloads
                                                // exactly once. The first pass fills one style
                                                // family, the second fills the other, and the share
                                                // then covers both.
                                                s = if (northFlag == "Y") {
                                                    "N"
                                                } else {
                                                    "Y"
                                                }
                                                LoadData(true, s, "NSE")
                                            }
                                        } else {
                                            // Cleared so a reload replaces the boxes instead of
                                            // appending. The same list is later handed to
                                            // birthChartView.
                                            charts.clear()
                                            for (i in chartModel.charts.indices) {
                                                val hashMap = HashMap<String, String>()
                                                hashMap["SignNumber"] = chartModel.charts[i].signNumber.toString()
                                                hashMap["HouseNumber"] = chartModel.charts[i].houseNumber
                                                val planets = chartModel.charts[i].planets
                                                // Same box-text format as the share branch, so both
                                                // renderings agree.
                                                val builder = StringBuilder()
                                                if (ShowHouseNumber == "Y") {
                                                    builder.append(chartModel.charts[i].houseNumber)
                                                    builder.append(":")
                                                }
                                                if (chartModel.charts[i].ashtakavarga.isNotEmpty()) {
                                                    builder.append(chartModel.charts[i].ashtakavarga)
                                                    builder.append("CIRCLE")
                                                    builder.append(":")
                                                }
                                                for (j in planets.indices) {
                                                    if (planets[j].isNotEmpty()) {
                                                        builder.append(planets[j])
                                                        if (j != planets.size - 1) {
                                                            builder.append(":")
                                                        }
                                                    }
                                                }
                                                hashMap["Planets"] = builder.toString()
                                                hashMap["HouseNumber"] = chartModel.charts[i].houseNumber
                                                if (chartModel.charts[i].retroFlag == "Y") {
                                                    hashMap["ShowBg"] = "RED"
                                                } else {
                                                    hashMap["ShowBg"] = "OPACITY"
                                                }
                                                val innerPlanets = chartModel.charts[i].innerPlanets
                                                if (innerPlanets.size > 0) hashMap["InnerPlanets"] = innerPlanets[0] else hashMap["InnerPlanets"] = ""
                                                if (northFlag == "N") {
                                                    if (chartModel.charts[i].lagnaFlag == "Y") {
                                                        hashMap["AscendentFlag"] = "Y"
                                                    } else
                                                        hashMap["AscendentFlag"] = "N"
                                                } else
                                                    hashMap["AscendentFlag"] = "N"
                                                hashMap["LagnaFlag"] = chartModel.charts[i].lagnaFlag
                                                charts.add(hashMap)
                                            }
                                            try {
                                                // A null ChartFlag or any value other than north or
                                                // east falls back to the south chart. The comparison
                                                // ignores case.
                                                if (ChartFlag.equals("north", ignoreCase = true)) {
                                                    loadNorthChart(charts)
                                                } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                                    loadEastChart(charts)
                                                } else {
                                                    loadSouthChart(charts)
                                                }
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                            // An empty dasha string hides the whole dasha row
                                            // rather than showing a blank value.
                                            if (chartModel.currentDasha.isNotEmpty()) {
                                                binding.layoutCurrentDasha?.visibility = View.VISIBLE
                                                binding.tvCurrentDashaValue?.text = chartModel.currentDasha
                                            } else {
                                                binding.layoutCurrentDasha?.visibility = View.GONE
                                            }
                                            if (chartModel.simpletAspectFlag.isNotEmpty()) {
                                                binding.rlSimpleAspectsTable?.visibility = View.VISIBLE
                                                binding.txtAspectsTable?.text = chartModel.simpletAspectFlag
                                            } else {
                                                binding.rlSimpleAspectsTable?.visibility = View.GONE
                                            }
                                            val divisionalNakshatra = chartModel.divisionalNakshatra
                                            // The table appears only when there are rows and
                                            // either a subscription exists or this is the master
                                            // profile. The profile ids are compared ignoring case.
                                            if (divisionalNakshatra.size > 0 && (Pricing.hasSubscription() || ProfileId.equals(getPrefs().getMasterProfileId(), ignoreCase = true))) {
                                                nak_container?.visibility = View.VISIBLE
                                                // Old rows are removed so a reload does not
                                                // duplicate them.
                                                add_content?.removeAllViews()
                                                val inflater = LayoutInflater.from(this@ProfileDetailCurrentTransitChart)
                                                for (i in divisionalNakshatra.indices) {
                                                    try {
                                                        val rowView = inflater.inflate(R.layout.item_nakshatra_table, null)
                                                        val planets = rowView.findViewById<AppCompatTextView>(R.id.planets)
                                                        val nakshatra = rowView.findViewById<AppCompatTextView>(R.id.nakshatra)
                                                        val pada = rowView.findViewById<AppCompatTextView>(R.id.pada)
                                                        val rasi = rowView.findViewById<AppCompatTextView>(R.id.rasi)
                                                        planets.text = divisionalNakshatra[i].planet
                                                        nakshatra.text = divisionalNakshatra[i].nakshatra
                                                        pada.text = divisionalNakshatra[i].pada
                                                        val signdetails = divisionalNakshatra[i].sign
                                                        val zodiacdegree = divisionalNakshatra[i].zodiacDegree
                                                        val builder = StringBuilder()
                                                        builder.append("""
                                                    $signdetails
                                                    $zodiacdegree
                                                    """.trimIndent())
                                                        val displaystr: CharSequence = builder.toString()

                                                        val prefixstr = divisionalNakshatra[i].sign
                                                        val sfbtest = SpannableString(displaystr)

                                                        val clickableSpan: ClickableSpan?

                                                        clickableSpan = object : ClickableSpan() {
                                                            override fun onClick(view: View) {
                                                                openSignDetailsPage(prefixstr)
                                                            }

                                                            override fun updateDrawState(ds: TextPaint) {
                                                                ds.color = ds.linkColor
                                                                ds.isUnderlineText = false
                                                            }
                                                        }
                                                        // Only the sign part of the text is clickable
                                                        sfbtest.setSpan(clickableSpan, 0, prefixstr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                        rasi.text = sfbtest
                                                        rasi.movementMethod = LinkMovementMethod.getInstance()
                                                        // This sets the colour shown while the sign link is
                                                        // pressed.
                                                        rasi.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)

                                                        // The underline marks the nakshatra name as
                                                        // tappable.
                                                        nakshatra.text = Html.fromHtml("<u>" + divisionalNakshatra[i].nakshatra + "</u>")
                                                        nakshatra.setOnClickListener {

                                                            // A failure opening the details is logged and the
                                                            // row stays usable.
                                                            try {
                                                                openNakshatraDetails(divisionalNakshatra[i].nakshatraId)
                                                            } catch (e2: Exception) {
                                                                L.error(e2)
                                                            }
                                                        }
                                                        add_content?.addView(rowView)
                                                    } catch (e2: Exception) {
                                                        L.error(e2)
                                                    }
                                                }
                                            } else {
                                                nak_container?.visibility = View.GONE
                                            }
                                            // An empty text hides the notice, and the previous
                                            // button listener is left in place.
                                            if (chartModel.wrongChartTxt.isNotEmpty()) {
                                                binding.layWrongContent.visibility = View.VISIBLE
                                                binding.wrongContent.text = chartModel.wrongChartTxt
                                                // The listener reads the chartModel field when
                                                // tapped, not when set. After a later reload it
                                                // opens the link and title of the newest response.
                                                binding.btnView.setOnClickListener {
                                                    val fbintent = Intent(this@ProfileDetailCurrentTransitChart, WebPageActivity::class.java)
                                                    fbintent.putExtra("Url", chartModel.wrongChartLink)
                                                    fbintent.putExtra("Title", chartModel.wrongChartTxt)
                                                    startActivity(fbintent)
                                                }
                                            } else {
                                                binding.layWrongContent.visibility = View.GONE
                                            }
                                            try {
                                                // The on-screen birth chart view receives the same
                                                // boxes, with the style given as a boolean.
                                                birthChartView?.setData(northFlag == "Y", charts)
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

                    // A network failure is only logged; the user sees no message.
                    override fun onFailure(call: Call<BaseModel<ChartModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }

    }

}
