package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.logging.L
import gman.vedicastro.models.CurrentTransitChartModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    private var layoutChart: LinearLayoutCompat? = null
    private var add_content: LinearLayoutCompat? = null
    private var nak_container: LinearLayoutCompat? = null
    var ChartFlag: String? = null
    @JvmField
    var ChartType_3: String? = null
    /**
     * There is one map per house in model order, with keys SignNumber, Planets, ShowRedBg and
     * LagnaFlag. The North callback indexes it by position minus one.
     */
    private val charts: ArrayList<HashMap<String, String>> = ArrayList()
    private var list: ArrayList<String>? = null

    /**
     * Only "Y" prefixes each cell with its house number.
     */
    private var ShowHouseNumber: String? = null
    /**
     * This is the zero-based index into charts of the last house tapped on the North chart.
     */
    private var SelectedPosition: Int = 0

    private lateinit var lay_d1_info: LinearLayoutCompat

    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView

    private fun bindData(detailsModel: CurrentTransitChartModel) {

        // Both are cleared first so that binding again replaces the previous houses and rows
        // instead of adding to them.
        charts.clear()
        add_content!!.removeAllViews()

        /******************* Lord of the year *********************/
        try {
            // The section starts hidden and appears only when the purchase flag is non-empty. A
            // flag other than "Y" hides it again.
            inflateView.findViewById<View>(R.id.layoutLordOfYear).visibility = View.GONE
            if (detailsModel.lordOftheYearPurchaseFlag.isNotEmpty()) {
                inflateView.findViewById<View>(R.id.layoutLordOfYear).visibility = View.VISIBLE
                if (detailsModel.lordOftheYearPurchaseFlag == "Y") {

                    val previousPanchangDetails: List<CurrentTransitChartModel.PanchangDetail.Detail> = ArrayList()
                    for (i in (detailsModel.lordOftheYear as List<CurrentTransitChartModel.LordOftheYear>)) {
                        val detail = CurrentTransitChartModel().PanchangDetail().Detail()
                        detail.caption = i.caption
                        detail.title = i.title
                        detail.nakshatraId = i.nakshatraId
                        (previousPanchangDetails as ArrayList<CurrentTransitChartModel.PanchangDetail.Detail>).add(detail)
                    }

                    if (previousPanchangDetails.isNotEmpty()) {
                        val recylerView_LordOfYear =
                                inflateView.findViewById<RecyclerView>(R.id.recylerView_LordOfYear)
                        recylerView_LordOfYear.setHasFixedSize(true)
                        recylerView_LordOfYear.layoutManager =
                                LinearLayoutManager(getmActivity() as Context, RecyclerView.VERTICAL, false)
                        recylerView_LordOfYear.isNestedScrollingEnabled = false
                    }
                } else {
                    inflateView.findViewById<View>(R.id.layoutLordOfYear).visibility = View.GONE
                }
            }
            /******************* Lord of the year *********************/

            //region Charts
            val chartsSize = detailsModel.charts.size
            for (i in 0 until chartsSize) {

                val chartTemp = detailsModel.charts[i] as CurrentTransitChartModel.Chart
                val map = HashMap<String, String>()
                map["SignNumber"] = chartTemp.signNumber.toString()
                val houses: List<String> = chartTemp.planets

                // Cell text is colon-separated: an optional house number, an Ashtakavarga score
                // tagged "CIRCLE", then the non-empty planets. For example, with house 5, score
                // "28" and planets ["Su","","Ma"] this gives "5:28CIRCLE:Su:Ma".
                val builder = StringBuilder()
                if (ShowHouseNumber == "Y") {
                    builder.append((detailsModel.charts[i] as CurrentTransitChartModel.Chart).houseNumber)
                    builder.append(":")
                }
                /// Print Ashtakavarga score as Circle
                if (chartTemp.ashtakavarga.isNotEmpty()) {
                    builder.append(chartTemp.ashtakavarga)
                    builder.append("CIRCLE")
                    builder.append(":")
                }
                for (j in houses.indices) {
                    // Empty planet entries add neither text nor a separator.
                    if (houses[j].isEmpty()) {
                        continue
                    } else {
                        builder.append(houses[j])
                    }
                    if (j != houses.size - 1) {
                        builder.append(":")
                    }
                }

                map["Planets"] = builder.toString()

                // Only an exact "Y" gives the red background.
                if (chartTemp.retroFlag == "Y") {
                    map["ShowRedBg"] = "Y"
                } else {
                    map["ShowRedBg"] = "N"
                }

                map["LagnaFlag"] = chartTemp.lagnaFlag

                charts.add(map)
            }
            // The match ignores case. Null or any other value falls back to the South chart.
            if ("north".equals(ChartFlag, true)) {
                loadNorthChart(charts)
            } else if ("east".equals(ChartFlag, true)) {
                loadEastChart(charts)
            } else {
                loadSouthChart(charts)
            }
            //endregion


        } catch (exception: Exception) {
            try {
                L.error(exception)
            } catch (ex: Exception) {
                try {
                    L.error(ex)
                } catch (exc: Exception) {
                    L.error(exc)
                }
            }
        }

        // This runs outside the try above, so an uninitialised lay_d1_info throws here uncaught.
        if (ChartType_3 == "D1") {
            lay_d1_info.visibility = View.VISIBLE
        } else {
            lay_d1_info.visibility = View.GONE
        }

        //region DivisonalChart
        if ((Pricing.hasSubscription() && detailsModel.divisionalNakshatra.isNotEmpty())
                || (ChartType_3 == "D1")) {
            // For D1 the container is shown whatever the subscription. Otherwise it needs both a
            // subscription and a non-empty list. D1 with no rows shows an empty container.
            nak_container!!.visibility = View.VISIBLE
            val divisonalNakshatras: List<CurrentTransitChartModel.DivisionalNakshatra> =
                    detailsModel.divisionalNakshatra
            for (i in divisonalNakshatras.indices) {
                // Each row has its own try, so a failing row is skipped and the remaining rows are
                // still added.
                try {
                    // With a null parent the root's layout_* attributes are dropped, and addView
                    // below applies default params.
                    val view = LayoutInflater.from(activity).inflate(
                            R.layout.divisonal_chart_child,
                            null
                    )
                    val planets = view.findViewById<AppCompatTextView>(R.id.planets)
                    val nakshatra = view.findViewById<AppCompatTextView>(R.id.nakshatra)
                    val nak_pada = view.findViewById<AppCompatTextView>(R.id.pada)
                    val rasi = view.findViewById<AppCompatTextView>(R.id.rasi)

                    //region Data Binding to Views
                    planets.text = divisonalNakshatras[i].planet

                    nakshatra.text = divisonalNakshatras[i].nakshatra

                    nak_pada.text = divisonalNakshatras[i].pada

                    // The sign is copied into a local so each row's click opens its own sign.
                    val sign = divisonalNakshatras[i].sign
                    val signSpanable = SpannableString(divisonalNakshatras[i].sign + "\n" + divisonalNakshatras[i].zodiacDegree)
                    signSpanable.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            startActivity(
                                    Intent(
                                            requireContext(),
                                            SignDetailActivity::class.java
                                    ).putExtra("SignName", sign)
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                        }
                    }, 0, sign.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    rasi.text = signSpanable
                    // A ClickableSpan receives taps only with LinkMovementMethod set on the view.
                    rasi.movementMethod = LinkMovementMethod.getInstance()
                    // This is the background drawn while a link is pressed.
                    rasi.highlightColor =
                            getAttributeStyleColor(R.attr.appDarkTextColor)
                    // This replaces the plain text set above. The whole view is clickable here,
                    // not a span.
                    nakshatra.text =
                            Html.fromHtml("<u>" + divisonalNakshatras[i].nakshatra + "</u>")
                    nakshatra.setOnClickListener { view1: View? ->
                        if (NativeUtils.isDeveiceConnected()) {
                            mBaseActivity!!.openNakshatraDetails(
                                    divisonalNakshatras[i].nakshatraId
                            )
                        } else {
                            L.t(R.string.str_make_sure_device)
                        }
                    }
                    //endregion Data Binding to  Views
                    add_content!!.addView(view)
                } catch (exception: Exception) {
                    L.error(exception)
                }
            }
        } else {
            nak_container!!.visibility = View.GONE
        }
        //endregion DivisonalChart
    }

    private var BirthPlanetsFlag: String? = null

    private fun setSettings() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                val hashMap = java.util.HashMap<String, String?>()
                hashMap["TransitBirthChartFlag"] = BirthPlanetsFlag
                // The flag is stored locally before the request, and the empty callbacks ignore
                // the result. A server failure therefore leaves the local value in place. When
                // offline, nothing is stored or sent.
                getPrefs().setTransitBirthChartFlag(BirthPlanetsFlag)
                @Suppress("UNCHECKED_CAST")
                val serverCall =
                    PostRetrofit.getService().callSetSettings(PostRetrofit.fieldsWithPrimaryLocation(hashMap)) as Call<Any?>
                serverCall.enqueue(object : Callback<Any?> {
                    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    }

                    override fun onFailure(call: Call<Any?>, t: Throwable) {
                    }
                })
            }
        } catch (exception: java.lang.Exception) {
            L.error(exception)
        }
    }

    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        // The style toggle is updated before the chart is drawn.
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        // Old chart views are removed so a redraw doesn't stack a second chart.
        layoutChart!!.removeAllViews()
        val  southChartView2 = SouthChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val Sign = charts[i]["SignNumber"]!!.toInt()
            var isDebug = 0
            // Lagna takes priority over retrograde, so a retrograde lagna house still gets 3.
            // Otherwise 2 means red background and 0 means plain.
            if (charts[i]["LagnaFlag"] == "Y") {
                isDebug = 3
            } else {
                if (charts[i]["ShowRedBg"] == "Y") {
                    isDebug = 2
                }
            }
            val planet = charts[i]["Planets"]
            // This is the 1-based slot in list order, separate from the sign number read from the
            // data.
            val SignNumber = i + 1

            // Font Change
            val FontChange = getPrefs()!!.chartFontSizeCustomize
            southChartView2.update_Asc(
                    Sign,
                    planet,
                    isDebug,
                    SignNumber,
                charts[i]["LagnaFlag"],
                    FontChange
            )
        }
    }

    fun getNorthCallback(): NorthChartView.IChartItemSelector {
        return object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try {
                    // In offline mode taps are ignored and the ascendant panel stays as it was.
                    if (!getPrefs().isAppInOfflineMode) {
                        ascdent_holder.visibility = View.VISIBLE
                        // pos arrives 1-based from the chart, so subtracting one gives the index
                        // into charts. An out-of-range position throws and is only logged by the
                        // catch below.
                        SelectedPosition = pos - 1
                        // The ascendant tick shows when the tapped house is the lagna. The default
                        // tick shows for any other house.
                        if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                            ascendent_tick.visibility = View.VISIBLE
                            default_tick.visibility = View.GONE
                        } else {
                            ascendent_tick.visibility = View.GONE
                            default_tick.visibility = View.VISIBLE
                        }
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }
        }
    }

    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart!!.removeAllViews()
        val  eastChartView = EastChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val Sign = charts[i]["SignNumber"]!!.toInt()
            var isDebug = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                isDebug = 3
            } else {
                if (charts[i]["ShowRedBg"] == "Y") {
                    isDebug = 2
                }
            }
            val planet = charts[i]["Planets"]
            val SignNumber = i + 1

            // Font Change
            val FontChange = getPrefs()!!.chartFontSizeCustomize
            eastChartView.update_Asc(
                    Sign,
                    planet,
                    isDebug,
                    SignNumber,
                charts[i]["LagnaFlag"],
                    FontChange
            )
        }
    }

    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart!!.removeAllViews()
        val  northChartView2 = NorthChartView(
            mBaseActivity,
            layoutChart,
            getNorthCallback()
        )
        for (i in charts.indices) {
            val Sign = charts[i]["SignNumber"]!!.toInt()
            var isDebug = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                isDebug = 3
            } else {
                if (charts[i]["ShowRedBg"] == "Y") {
                    isDebug = 2
                }
            }
            val planet = charts[i]["Planets"]
            val SignNumber = i + 1

            // Font Change
            val FontChange = getPrefs()!!.chartFontSizeCustomize
            // Unlike the South and East views, no LagnaFlag is passed here, so the lagna is marked
            // only through isDebug 3.
            northChartView2.update(Sign, planet, isDebug, SignNumber, FontChange)
        }
    }

    private fun setSpan2(text: String, span_list: JSONArray): SpannableStringBuilder {
        val str = SpannableStringBuilder()
        try {
            str.append(text)
            for (i in 0 until span_list.length()) {
                try {
                    // A missing "Text" key throws inside this inner try, so only that entry is
                    // lost.
                    val span_json = span_list.getJSONObject(i)
                    if (span_json.getString("Text") != null) {
                        if (span_json.getString("Text").isNotEmpty()) {
                            // Only the first occurrence is bolded, and the match is
                            // case-sensitive. For "Sun in Leo" with Text "Leo", 7..10 is bolded.
                            // Text that isn't found gives -1 and is skipped.
                            val span_start =
                                    text.indexOf(span_json.getString("Text"), 0, false)
                            val span_end = span_start + span_json.getString("Text").length
                            if (span_start >= 0 && span_end >= 0) {
                                str.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        span_start,
                                        span_end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                } catch (exception: Exception) {
                    L.error(exception)
                }
            }
        } catch (exception: Exception) {
            L.error(exception)
        }
        return str
    }

    fun SaveOfflineChart(isShareImage: Boolean, northFlag: String, chartType: String) {
        SaveChart().execute(northFlag, chartType)
    }
}
