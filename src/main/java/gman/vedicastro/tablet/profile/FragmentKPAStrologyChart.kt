/*
 * Fetches a chart for one profile from the server and draws it in one of three styles, north,
 * south or east, inside layoutChart. onCreateView wires the views, picks the starting style from
 * NativeUtils.getNorthOrSouth() and calls getData() only when Pricing.getKP_Astrology() is true;
 * otherwise it opens the purchase screen. getData() sends ProfileId and an optional Ascendant,
 * stores the reply in baseModel and redraws using ChartFlag. Each load method clears layoutChart
 * and rebuilds its chart view from baseModel. Tapping a north-chart house opens ascdent_holder,
 * whose buttons set or clear Ascendant and fetch again; the seek bar saves a font size in prefs
 * and redraws.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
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
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KpAstrologyChartModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentKPAStrologyChart : BaseFragment() {

    lateinit var inflateView: View
    lateinit var seekBar: SeekBar


    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null

    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView

    private lateinit var ascdent_holder: LinearLayoutCompat


    var profileId: String = ""
    var profileName: String = ""

    /**
     * Zero-based index into northChartData for the house last tapped, set only by the north
     * callback and read by make_ascdent.
     */
    private var SelectedPosition: Int = 0

    /**
     * Holds "north", "east" or "south", and always lowercase, so the case-sensitive check in
     * onResponse and the case-insensitive checks elsewhere choose the same loader.
     */
    private var ChartFlag = ""

    /**
     * Latest response body. It starts as an empty BaseModel and is replaced by response.body() on
     * every successful HTTP reply, even when successFlag is not "Y".
     */
    private var baseModel: BaseModel<KpAstrologyChartModel>? = BaseModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.activity_kp_astrology_chart, container, false)

        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        var bundleTitle = arguments?.run {
            getString("title")
        }

        mBaseActivity!!.setupNavigationBar(bundleTitle.toString(), "", true, inflateView)

        // The argument is used when present and non-null; otherwise the master profile from prefs
        // is used.
        profileId = arguments?.run {
            getString("ProfileId")
        } ?: prefs.masterProfileId

        profileName = arguments?.run {
            getString("ProfileName")
        } ?: prefs.masterProfileName

        // The selector's visibility is set only when IsFromCanvas is present; without the key it
        // keeps whatever the layout inflates with.
        if (arguments?.containsKey("IsFromCanvas") == true) {
            if (arguments?.getBoolean("IsFromCanvas") == true) {
                inflateView.findViewById<RelativeLayout>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility=
                    View.GONE
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility=
                    View.VISIBLE
            }


        }

        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        seekBar = inflateView.findViewById(R.id.seekBar)
        // Progress is the stored font size minus 10, and onProgressChanged adds 10 back; a stored
        // size of 14 shows as progress 4, and moving to 6 saves 16.
        seekBar.progress = prefs.chartFontSizeCustomize - 10
        // The listener is attached after the initial progress is set, so that assignment does not
        // save or redraw.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize = progress + 10
                    // Redraws only the style currently shown, so the new font size is visible at
                    // once.
                    if (ChartFlag.equals("north", true))
                        loadNorthChart()
                    else if (ChartFlag.equals("east", true))
                        loadEastChart()
                    else
                        loadSouthChart()
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)


        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)

        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }
        make_default.text = prefs.languagePrefs.str_default
        make_ascdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent
        // Clearing Ascendant makes the next request omit the Ascendant key, so the server returns
        // its default chart.
        make_default.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected())
                    getData()
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
        make_ascdent.setOnClickListener {
            try {
                // Takes the sign number of the house last tapped in the north chart; an
                // out-of-range index or failed cast is caught below and leaves Ascendant and the
                // ticks unchanged.
                Ascendant =
                    (baseModel!!.details.northChartData[SelectedPosition] as KpAstrologyChartModel.Chart).signNumber.toString()

                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (NativeUtils.isDeveiceConnected())
                    getData()
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }

        tvNorth!!.setOnClickListener(View.OnClickListener { setNorthChartSelected() })
        tvSouth!!.setOnClickListener(View.OnClickListener { setSouthChartSelected() })
        tvEast!!.setOnClickListener(View.OnClickListener { setEastChartSelected() })

        layoutChart = inflateView.findViewById(R.id.layoutChart)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // A newly picked profile is fetched with the current Ascendant still set, so a chosen
        // ascendant carries over to the new profile.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById<View>(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            profileName
                        getData()
                    }
                }
            )
        }
        // Only north and east are matched explicitly; any other preference value, including an
        // empty one, gives the south style.
        if (NativeUtils.getNorthOrSouth().equals("north", true))
            ChartFlag = "north"
        else if (NativeUtils.getNorthOrSouth().equals("east", true))
            ChartFlag = "east"
        else
            ChartFlag = "south"

        // Without access the chart is never fetched, so baseModel stays empty.
        if (Pricing.getKP_Astrology()) getData()
        else activity!!.gotoPurchaseActivity("1262", true, true)
        return inflateView
    }

    /**
     * The flag is set before drawing so later redraws from the seek bar or a new fetch reuse this
     * style.
     */
    private fun setNorthChartSelected() {
        ChartFlag = "north"
        loadNorthChart()
    }

    private fun setSouthChartSelected() {
        ChartFlag = "south"
        loadSouthChart()
    }

    private fun setEastChartSelected() {
        ChartFlag = "east"
        loadEastChart()
    }

    /**
     * Sign number as text; null means no ascendant override is sent.
     */
    internal var Ascendant: String? = null

    /**
     * Does nothing when offline, so no progress HUD is shown. When online, the HUD is dismissed in
     * both onResponse and onFailure.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)

            val data: HashMap<String, String> = HashMap()
            data["ProfileId"] = profileId
            if (Ascendant != null)
                data["Ascendant"] = Ascendant!!

            GetRetrofit.getServiceWithoutLocation().callKPAstrologyChart(data)
                .enqueue(object : Callback<BaseModel<KpAstrologyChartModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<KpAstrologyChartModel>>,
                        response: Response<BaseModel<KpAstrologyChartModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // On an unsuccessful HTTP status, baseModel is left as it was and
                            // nothing is redrawn.
                            if (response.isSuccessful) {
                                baseModel = response.body()

                                // The chart is redrawn only for a non-null body whose successFlag
                                // is "Y", ignoring case; otherwise the previous drawing stays on
                                // screen.
                                if (baseModel != null && baseModel!!.successFlag.equals("Y", true)) {
                                    if (ChartFlag == "north") setNorthChartSelected()
                                    else if (ChartFlag == "east") setEastChartSelected()
                                    else setSouthChartSelected()
                                }

                            }
                        } catch (e: java.lang.Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<KpAstrologyChartModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }

    }

    private var layoutChart: LinearLayoutCompat? = null

    /* ====================================== NORTH CHART ================================== */

    private fun loadNorthChart() {
        mBaseActivity!!.setNorthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        // Clears the previous chart before a new view is built against the same container.
        layoutChart!!.removeAllViews()

        val northChartView = NorthChartView(mBaseActivity, layoutChart, getNorthCallback())

        val model = baseModel!!

        // Entry i is drawn as position i + 1, so the first entry is position 1.
        for (i in 0 until model.details.northChartData.size) {
            val zodiacId = (model.details.northChartData[i] as KpAstrologyChartModel.Chart).signNumber!!
            // A house marked with lagnaFlag "Y" is passed the flag value 3, and every other house
            // is passed 0.
            val selectedPositionFlag = if ((model.details.northChartData[i] as KpAstrologyChartModel.Chart).lagnaFlag == "Y") 3 else 0
            // Joins the house's planets with ":" and no trailing separator: ["Su", "Mo"] gives
            // "Su:Mo", one planet gives just that planet, and an empty list gives "".
            val planetsList = StringBuilder()
            for (y in 0 until (model.details.northChartData[i] as KpAstrologyChartModel.Chart).planets.size) {
                planetsList.append((model.details.northChartData[i] as KpAstrologyChartModel.Chart).planets[y])
                if (y < (model.details.northChartData[i] as KpAstrologyChartModel.Chart).planets.size - 1) planetsList.append(
                    ":"
                )
            }
            northChartView.update(
                zodiacId,
                planetsList.toString(),
                selectedPositionFlag,
                i + 1,
                prefs.chartFontSizeCustomize
            )
        }
    }

    fun getNorthCallback(): NorthChartView.IChartItemSelector {
        return object : NorthChartView.IChartItemSelector {
            /**
             * Position arrives one-based, matching the i + 1 passed to update, so it is shifted
             * back to index northChartData.
             */
            override fun selectAsc(planetName: String, signNumber: String, position: Int) {
                try {
                    ascdent_holder.visibility = View.VISIBLE
                    SelectedPosition = position - 1
                    // The ticks show whether the tapped house is already the lagna: ascendent_tick
                    // for a lagna house, default_tick otherwise.
                    if ((baseModel!!.details.northChartData[SelectedPosition] as KpAstrologyChartModel.Chart).lagnaFlag == "Y") {
                        ascendent_tick.visibility = View.VISIBLE
                        default_tick.visibility = View.GONE
                    } else {
                        ascendent_tick.visibility = View.GONE
                        default_tick.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
    }

    /* ====================================== SOUTH CHART ================================== */
    private fun loadSouthChart() {
        // Unlike the north view, the south view gets no selection callback, so tapping a south
        // house cannot open the ascendant panel.
        mBaseActivity!!.setSouthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart!!.removeAllViews()

        val southChartView = SouthChartView(mBaseActivity!!, layoutChart)

        val model = baseModel!!

        // Same per-house loop as the north chart, but it reads southChartData and also passes the
        // raw lagnaFlag to update.
        for (i in 0 until model.details.southChartData.size) {
            val zodiacId = (model.details.southChartData[i] as KpAstrologyChartModel.Chart).signNumber!!
            val selectedPositionFlag = if ((model.details.southChartData[i] as KpAstrologyChartModel.Chart).lagnaFlag == "Y") 3 else 0
            val planetsList = StringBuilder()
            for (y in 0 until (model.details.southChartData[i] as KpAstrologyChartModel.Chart).planets.size) {
                planetsList.append((model.details.southChartData[i] as KpAstrologyChartModel.Chart).planets[y])
                if (y < (model.details.southChartData[i] as KpAstrologyChartModel.Chart).planets.size - 1) planetsList.append(
                    ":"
                )
            }

            southChartView.update(
                zodiacId,
                planetsList.toString(),
                selectedPositionFlag,
                (i + 1),
                (model.details.southChartData[i] as KpAstrologyChartModel.Chart).lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /* ====================================== EAST CHART ================================== */
    private fun loadEastChart() {
        mBaseActivity!!.setEast(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart!!.removeAllViews()

        // The east style has no data list of its own and is drawn from southChartData.
        val eastChartView = EastChartView(mBaseActivity, layoutChart)

        val model = baseModel!!

        // Walks southChartData exactly as loadSouthChart does, with one-based positions and
        // ":"-joined planets.
        for (i in 0 until model.details.southChartData.size) {
            val zodiacId = (model.details.southChartData[i] as KpAstrologyChartModel.Chart).signNumber!!
            val selectedPositionFlag = if ((model.details.southChartData[i] as KpAstrologyChartModel.Chart).lagnaFlag == "Y") 3 else 0
            val planetsList = StringBuilder()
            for (y in 0 until (model.details.southChartData[i] as KpAstrologyChartModel.Chart).planets.size) {
                planetsList.append((model.details.southChartData[i] as KpAstrologyChartModel.Chart).planets[y])
                if (y < (model.details.southChartData[i] as KpAstrologyChartModel.Chart).planets.size - 1) planetsList.append(":")
            }
            eastChartView.update(
                zodiacId,
                planetsList.toString(),
                selectedPositionFlag,
                (i + 1),
                (model.details.southChartData[i] as KpAstrologyChartModel.Chart).lagnaFlag,
                prefs.chartFontSizeCustomize
            )

        }

    }
}
