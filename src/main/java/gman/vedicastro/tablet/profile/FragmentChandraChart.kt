/*
 * Shows a chart for one profile, fetched from a remote service and drawn in a north, south or east
 * style, with a font-size seek bar, a house-number switch and a profile picker. onCreateView wires
 * the views, picks the profile and style from the arguments or preferences, and ends with getData.
 * getData posts the request and turns each returned house into a string map in the shared charts
 * list. One of the three load methods then draws that list. The seek bar redraws from the cached
 * list without a request, while the style tabs, the switch and the profile picker each fetch
 * again.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models.ChandraChartModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentChandraChart : BaseFragment() {

    lateinit var inflateView: View
    lateinit var layoutChart: LinearLayoutCompat
    var ProfileId: String? = null
    var ProfileName: String? = null
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var update_profile_select: LinearLayoutCompat
    lateinit var robotoBold: Typeface
    /**
     * Chart style key, "north", "east" or anything else for south, compared case-insensitively by
     * getData and the seek bar listener to choose the load method.
     */
    var ChartFlag: String = ""
    private var baseModel: ChandraChartModel = ChandraChartModel()
    /**
     * One map per house, filled by getData. The seek bar reuses it so a font change needs no new
     * request.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    private var isOpenedFromPush = false
    private var Ascendant: String = ""
    /**
     * "Y" or "N". Read while building house text, so changing it only shows after a new fetch.
     */
    private var ShowHouseNumber: String = "Y"
    private var SelectedPosition: Int = 0
    lateinit var seekBar: SeekBar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        inflateView = inflater.inflate(R.layout.activity_chandra_chart, container, false)
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE

        seekBar = inflateView.findViewById(R.id.seekBar)
        // The seek bar runs 10 below the stored font size, and the listener adds 10 back. For
        // example, a stored size of 14 gives progress 4. The listener is attached later, so this
        // first assignment does not trigger a redraw.
        seekBar.progress = prefs.chartFontSizeCustomize - 10

        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_chandra,
            "chandraarudhas",
            true,
            inflateView
        )
        robotoBold = NativeUtils.helvaticaBold()

        tvNorth = inflateView.findViewById(R.id.tvNorth) as AppCompatTextView
        tvSouth = inflateView.findViewById(R.id.tvSouth) as AppCompatTextView
        tvEast = inflateView.findViewById(R.id.tvEast) as AppCompatTextView

        layoutChart = inflateView.findViewById(R.id.layoutChart) as LinearLayoutCompat

        // Only a present IsFromCanvas key changes anything. True gives a transparent background
        // with no navigation bar or profile picker, false forces both visible, and a missing key
        // leaves the layout defaults.
        val bundle = arguments
        if (bundle != null && bundle.containsKey("IsFromCanvas")) {
            if (bundle.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<RelativeLayout>(R.id.lay_main)
                    .setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visibility =
                    View.GONE
                inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker)
                    .visibility =
                    View.GONE
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visibility =
                    View.VISIBLE
                inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker)
                    .visibility =
                    View.VISIBLE
            }
        }

        // A missing or empty ProfileId argument falls back to the master profile, and ProfileName
        // below follows the same rule.
        ProfileId = bundle?.getString("ProfileId")
        if (ProfileId != null) {
            if (ProfileId!!.length <= 0) {
                ProfileId = prefs.masterProfileId
            }
        } else {
            ProfileId = prefs.masterProfileId
        }

        // Any value from getNorthOrSouth other than north or east, matched ignoring case, selects
        // the south style.
        if (NativeUtils.getNorthOrSouth().equals("north", true)) {
            ChartFlag = "north"
        } else if (NativeUtils.getNorthOrSouth().equals("east", true)) {
            ChartFlag = "east"
        } else {
            ChartFlag = "south"
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBary: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // Stored before drawing because every load method reads the font size from
                    // prefs, not from progress.
                    prefs.chartFontSizeCustomize = progress + 10
                    if (ChartFlag.equals("north", true)) {
                        loadNorthChart(charts)
                    } else if (ChartFlag.equals("east", true)) {
                        loadEastChart(charts)
                    } else {
                        loadSouthChart(charts)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBary: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBary: SeekBar) {

            }
        })

        val toggleHouseNumber =
            inflateView.findViewById<View>(R.id.toggleHouseNumber) as androidx.appcompat.widget.SwitchCompat
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleHouseNumber.isChecked = false
        }
        // House numbers are baked into the house text while the response is parsed, so the switch
        // saves the setting and fetches again instead of redrawing the cached list.
        toggleHouseNumber.setOnCheckedChangeListener { buttonView, isChecked ->
            ShowHouseNumber = if (isChecked) {
                "Y"
            } else {
                "N"
            }
            setSettingsHouseAndDegree(requireActivity() as Activity, ShowHouseNumber, "")
            getData()
        }

        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleHouseNumber.isChecked = false
        }

        ProfileName = bundle?.getString("ProfileName")
        if (ProfileName != null) {
            if (ProfileName!!.length <= 0) {
                ProfileName = prefs.masterProfileName
            }
        } else {
            ProfileName = prefs.masterProfileName
        }

        // Each tab sets the style and fetches again because the request's NorthFlag depends on the
        // style.
        tvNorth.setOnClickListener {
            ChartFlag = "north"
            getData()
        }

        tvSouth.setOnClickListener {
            ChartFlag = "south"
            getData()
        }

        tvEast.setOnClickListener {
            ChartFlag = "east"
            getData()
        }

        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.layoutProfilePicker)

        update_profile_name.text = ProfileName

        // The picker updates the shown name at once but only fetches when a connection is
        // reported.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        update_profile_name.text = ProfileName
                        if (NativeUtils.isDeveiceConnected()) {
                            getData()
                        }
                    }
                })
        }
        // First fetch. It runs after ProfileId, ChartFlag and ShowHouseNumber are all set, since
        // getData reads all three.
        getData()

        return inflateView
    }

    fun getData() {
        // Without a connection nothing happens: no progress indicator, no request and the current
        // chart stays.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity() as Activity)
            val params: HashMap<String, String> = HashMap()
            params["ProfileId"] = ProfileId.toString()

            // Only the north style sends "Y", so south and east request the same data and differ
            // only in drawing.
            if (ChartFlag.equals("north", true)) {
                params["NorthFlag"] = "Y"
            } else {
                params["NorthFlag"] = "N"
            }

            PostRetrofit.getService().getchandraArudhasData(
                PostRetrofit.fieldsWithCutomLocation(params)
            )
                .enqueue(object : Callback<ChandraChartModel> {
                    override fun onResponse(
                        call: Call<ChandraChartModel>,
                        response: Response<ChandraChartModel>
                    ) {
                        // Dismissed before any other check so the indicator closes on every
                        // response, successful or not.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            baseModel = response.body()!!
                            // When the flag is not "Y", charts is left as it was and nothing is
                            // redrawn.
                            if (baseModel != null && baseModel.successFlag.equals("Y", true)) {
                                val items: List<ChandraChartModel.Details.Item> =
                                    baseModel.details.items
                                // Cleared so houses from the previous profile or setting do not
                                // remain alongside the new ones.
                                charts.clear()

                                for (i in items.indices) {
                                    val planets = items[i].planets
                                    // House text is the optional "houseNumber:" prefix followed by
                                    // the non-empty planets joined with ":". For example, house 5
                                    // with planets ["Su", "", "Mo"] gives "5:Su:Mo". Comparing
                                    // against the last non-empty index keeps a colon from trailing
                                    // after Mo.
                                    val builder = StringBuilder()
                                    if (ShowHouseNumber == "Y") {
                                        builder.append(items[i].houseNumber)
                                        builder.append(":")
                                    }
                                    for (j in planets.indices) {
                                        if (planets[j].isNotEmpty()) {
                                            builder.append(planets[j])
                                            if (j != planets.indexOfLast { p -> p.isNotEmpty() }) {
                                                builder.append(":")
                                            }
                                        }
                                    }

                                    // Sub-elements follow as ":" and then the non-empty entries
                                    // separated by spaces. For example, ["A", "B"] appends ":A B",
                                    // so the house above becomes "5:Su:Mo:A B".
                                    var builder2 = StringBuilder()
                                    val subElements = items[i].subElements
                                    for (m in subElements.indices) {
                                        if (subElements[m].isNotEmpty()) {
                                            // The ":" before subElements is added once, ahead
                                            // of the first non-empty entry.
                                            if (m == subElements.indexOfFirst { s -> s.isNotEmpty() }) {
                                                builder2.append(":")
                                            }
                                            builder2.append(subElements[m])
                                            if (m != subElements.size - 1) {
                                                builder2.append(" ")
                                            }
                                        }
                                    }
                                    builder.append(builder2.toString())

                                    val map2 = java.util.HashMap<String, String>()
                                    // A null signNumber throws here. The load methods later parse
                                    // this string back with parseInt.
                                    map2["SignNumber"] = items[i].signNumber!!.toString() + ""
                                    map2["Planets"] = builder.toString()
                                    // The item's retroFlag is stored under ShowRedBg, which the
                                    // load methods use to pick room code 2.
                                    map2["ShowRedBg"] = items[i].retroFlag
                                    map2["LagnaFlag"] = items[i].lagnaFlag

                                    charts.add(map2)
                                }
                                // Draws with the style in effect when the response arrives, which
                                // may differ from the style used for the request if a tab was
                                // tapped in between.
                                if (ChartFlag.equals("north", true)) {
                                    loadNorthChart(charts)
                                } else if (ChartFlag.equals("east", true)) {
                                    loadEastChart(charts)
                                } else {
                                    loadSouthChart(charts)
                                }
                            }
                        }
                    }

                    // On failure the indicator closes, the error is logged, and the previous chart
                    // stays on screen.
                    override fun onFailure(call: Call<ChandraChartModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }


    /**
     * Highlights the north tab, then replaces the chart view. Each house is drawn in list order,
     * and i + 1 gives its 1-based position. An empty list leaves a fresh, empty chart.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val northChartView = NorthChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            // 3 marks the ascendant house, 2 a house shown with a red background
            val room =
                if (charts[i]["LagnaFlag"] == "Y") 3 else if (charts[i]["ShowRedBg"] == "Y") 2 else 0
            northChartView.update(
                Integer.parseInt(charts[i]["SignNumber"]!!),
                charts[i]["Planets"],
                room,
                i + 1,
                prefs.chartFontSizeCustomize
            )
        }
    }


    /**
     * Same steps as the north chart, except the south view also receives the raw LagnaFlag string
     * for each house.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southChartView = SouthChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val room =
                if (charts[i]["LagnaFlag"] == "Y") 3 else if (charts[i]["ShowRedBg"] == "Y") 2 else 0
            southChartView.update(
                Integer.parseInt(charts[i]["SignNumber"]!!),
                charts[i]["Planets"],
                room,
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Same steps as the south chart, using the east tab highlight and the east chart view.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val eastChartView = EastChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) {
            val room =
                if (charts[i]["LagnaFlag"] == "Y") 3 else if (charts[i]["ShowRedBg"] == "Y") 2 else 0
            eastChartView.update(
                Integer.parseInt(charts[i]["SignNumber"]!!),
                charts[i]["Planets"],
                room,
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }
}
