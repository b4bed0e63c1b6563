/*
 * Fetches Jagannath Drekkana data for one profile from the server and shows it as a table of
 * planet, sign and drekkana number rows, plus one chart drawn in north, south or east style.
 * onCreateView binds the views, takes the profile from the arguments or the master profile in
 * prefs, wires the buttons and then starts the first load. getData is the one place that posts the
 * request; on success it rebinds the list, picks the chart style and rewires the style tabs and
 * zoom seek bar to that response. The three load*Chart methods share ShowHouseNumber and the font
 * size pref, and each one clears layoutChart before drawing. A tap on a north chart cell goes
 * through northCallback, which stores SelectedPosition so make_ascdent can send that sign as
 * Ascendant on the next getData; make_default clears it again.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.JagannathDrekkanaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentJagannathDrekkana : BaseFragment() {
    lateinit var inflateView: View

    var profileId = ""
    var profileName = ""
    /**
     * Holds the last successful response. It starts as an empty BaseModel, so details stays null
     * until the first load, and the `!!` in make_ascdent and northCallback throws until then; both
     * handlers catch and log that.
     */
    var jeganathModel: BaseModel<JagannathDrekkanaModel> = BaseModel()
    /**
     * Sign number sent as the "Ascendant" request field. When it is null, getData leaves the field
     * out, which is how make_default returns to the default chart. The initial value is an empty
     * string, not null, so requests before any button press send an empty Ascendant field.
     */
    private var Ascendant: String? = ""
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascdent_holder: LinearLayoutCompat
    /**
     * Zero-based index into details.northChart of the north chart cell tapped last. northCallback
     * sets it from its one-based pos, and make_ascdent reads it.
     */
    private var SelectedPosition: Int = 0
    /**
     * Either "Y" or "N". When it is "Y", the chart builders put "houseNumber:" before each cell's
     * planets. onCreateView overwrites it from prefs before the first load.
     */
    private var ShowHouseNumber = "Y"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        inflateView =
            inflater.inflate(R.layout.fragment_jegannath_drekkana, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            getPrefs().languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_drekkana_nukmber).text =
            getPrefs().languagePrefs.str_drekkana_number
        mBaseActivity!!.setupNavigationBar(
            getPrefs().languagePrefs.str_add_on_title_jagannath_drekkana,
            "jagannathdrekkana",
            true, inflateView
        )
        // The analytics events fire only when the feature check passes. The same check at the end
        // of onCreateView decides whether to load data or open the purchase screen.
        if (Pricing.getJagannathDrekkana()) {
            NativeUtils.eventnew("jagannath_drekkana", Pricing.getJagannathDrekkana(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "jagannath_drekkana_view"
            )
        }
        // Argument values take priority. If ProfileId or ProfileName is missing, the master
        // profile stored in prefs is used for that value.
        profileId = arguments?.getString("ProfileId") ?: getPrefs().masterProfileId
        profileName = arguments?.getString("ProfileName") ?: getPrefs().masterProfileName
        inflateView.apply {
            recylerView = findViewById(R.id.recylerView)
            layoutHeader = findViewById(R.id.layoutHeader)
            layoutBothCharts = findViewById(R.id.layoutBothCharts)
            layoutChart = findViewById(R.id.layoutChart)
            tvNorth = findViewById(R.id.tvNorth)
            tvSouth = findViewById(R.id.tvSouth)
            tvEast = findViewById(R.id.tvEast)

            tvNorth.text = getPrefs().languagePrefs.str_north
            tvSouth.text = getPrefs().languagePrefs.str_south
            tvEast.text = getPrefs().languagePrefs.str_east

            findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
            seekBar = findViewById(R.id.seekBar)
            // The seek bar stores the font size minus 10, and onProgressChanged adds the 10 back.
            // For example, a saved font size of 14 shows progress 4, and moving to 6 saves 16.
            seekBar.progress = getPrefs().chartFontSizeCustomize - 10
            make_default = findViewById(R.id.make_default)
            make_ascdent = findViewById(R.id.make_ascdent)
            ascendent_tick = findViewById(R.id.ascendent_tick)
            default_tick = findViewById(R.id.default_tick)
            ascdent_holder = findViewById(R.id.ascdent_holder)
            findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
            findViewById<AppCompatTextView>(R.id.tv_header_planet).text =
                getPrefs().languagePrefs.str_planet
            findViewById<AppCompatTextView>(R.id.tv_header_sign).text =
                getPrefs().languagePrefs.str_sign

            make_default.text = getPrefs().languagePrefs.str_default
            make_ascdent.text = getPrefs().languagePrefs.str_make_planet_as_a_ascendent

            // Only hides the ascendant panel. Ascendant keeps its value and nothing is reloaded.
            findViewById<View>(R.id.close_asc).setOnClickListener {
                ascdent_holder.visibility = View.GONE
            }
        }
        // The layout changes only when the IsFromCanvas key is present. True embeds the screen
        // with a transparent background and no navigation bar or profile picker; false shows both.
        arguments?.let {
            if (it.containsKey("IsFromCanvas")) {
                val canvasVal = it.getBoolean("IsFromCanvas", false)
                if (canvasVal) {
                    inflateView.findViewById<RelativeLayout>(R.id.lay_main)
                        .setBackgroundColor(Color.TRANSPARENT)
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).gone()
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).gone()
                } else {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
                        .visible()
                }
            }
        }
        // Setting Ascendant to null makes the next request omit the field. The ticks are then set
        // to default before reloading.
        make_default.setOnClickListener {
            try {
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        // Takes the sign number of the north chart cell at SelectedPosition from the last
        // response. Only north chart taps update SelectedPosition, so without one it stays 0 and
        // the first cell's sign is used. Before any response, details is null; the throw is caught
        // and logged and nothing reloads.
        make_ascdent.setOnClickListener {
            try {
                Ascendant =
                    jeganathModel.details!!.northChart[SelectedPosition].signNumber.toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        // The listener is attached before isChecked is set from prefs below. If that assignment
        // changes the switch's state, the listener runs and calls getData then, before the
        // purchase check at the end of onCreateView.
        val toggleHouseNumber = inflateView.findViewById<SwitchCompat>(R.id.toggleHouseNumber)
        toggleHouseNumber.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }
            getData()
        }
        // The initial house number mode comes from prefs. Toggling the switch here does not write
        // the choice back to prefs.
        if (getPrefs().isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleHouseNumber.isChecked = false
        }
        // Choosing another profile replaces profileId and profileName. Ascendant is not cleared,
        // so the reload for the new profile still sends any ascendant picked earlier.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    mActivity,
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profileName
                            if (Pricing.getJagannathDrekkana())
                                getData()
                            else
                                mActivity!!.gotoPurchaseActivity("1225", false, true)
                        }
                    })
            }
        // The first load runs only when the feature check passes; otherwise the purchase screen
        // opens instead.
        if (Pricing.getJagannathDrekkana())
            getData()
        else
            mActivity!!.gotoPurchaseActivity("1225", false, true)
        return inflateView
    }

    lateinit var recylerView: RecyclerView
    lateinit var layoutBothCharts: LinearLayoutCompat
    lateinit var layoutChart: LinearLayoutCompat
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    lateinit var layoutHeader: LinearLayoutCompat
    lateinit var seekBar: SeekBar
    /**
     * The chart style currently drawn: "north", "south" or "east". getData and the tab clicks set
     * it, and the seek bar reads it to redraw the same style at the new font size.
     */
    var ChartFlag: String? = null

    /**
     * Posts ProfileId, UpdatedVersionFlag "Y" and, when non-null, Ascendant, wrapped by
     * PostRetrofit.fieldsWithPrimaryLocation. The progress HUD is dismissed on both response and
     * failure. Without a connection it sends nothing and passes str_make_sure_device to L.t.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(mActivity)
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            map["UpdatedVersionFlag"] = "Y"
            Ascendant?.let { map["Ascendant"] = it }
            PostRetrofit.getService()
                .callJagannathDrekkana(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<JagannathDrekkanaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<JagannathDrekkanaModel>>,
                        response: Response<BaseModel<JagannathDrekkanaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // An unsuccessful response, or a response whose details is null, only
                        // dismisses the HUD, and the previous content stays on screen. A
                        // successful response with no body throws at `!!`.
                        if (response.isSuccessful) {
                            jeganathModel = response.body()!!
                            val details = jeganathModel.details
                            if (details != null) {
                                recylerView.setHasFixedSize(true)
                                recylerView.layoutManager = LinearLayoutManager(
                                    mActivity, LinearLayoutManager.VERTICAL, false
                                )
                                recylerView.isNestedScrollingEnabled = false
                                // A new adapter is set on every load. The table header is hidden
                                // when the response has no rows.
                                recylerView.adapter = BadhakaAdapter(details.divisionalNakshatra)
                                if (details.divisionalNakshatra.isEmpty()) {
                                    layoutHeader.gone()
                                } else {
                                    layoutHeader.visible()
                                }
                                // The starting style comes from NativeUtils.getNorthOrSouth(),
                                // with case ignored. Any value other than north or east falls back
                                // to south. The east style draws from southChart, just like the
                                // south style.
                                if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                                    ChartFlag = "north"
                                    loadNorthChart(details.northChart)
                                } else if (NativeUtils.getNorthOrSouth()
                                        .equals("east", ignoreCase = true)
                                ) {
                                    ChartFlag = "east"
                                    loadEastChart(details.southChart)
                                } else {
                                    ChartFlag = "south"
                                    loadSouthChart(details.southChart)
                                }
                                // These listeners are set again on each load and capture this
                                // response's details. That way the tabs and the seek bar always
                                // redraw the most recent data rather than an earlier response.
                                tvNorth.setOnClickListener {
                                    ChartFlag = "north"
                                    loadNorthChart(details.northChart)
                                }
                                tvSouth.setOnClickListener {
                                    ChartFlag = "south"
                                    loadSouthChart(details.southChart)
                                }
                                tvEast.setOnClickListener {
                                    ChartFlag = "east"
                                    loadEastChart(details.southChart)
                                }
                                //seekbar on change event
                                seekBar.setOnSeekBarChangeListener(object :
                                    SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {
                                        try {
                                            // Saves the new font size first, because each
                                            // load*Chart method reads it from prefs. It then
                                            // redraws whichever style ChartFlag names; null or
                                            // unknown values fall through to south.
                                            getPrefs().chartFontSizeCustomize = progress + 10
                                            if (ChartFlag.equals("north", ignoreCase = true)) {
                                                loadNorthChart(details.northChart)
                                            } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                                loadEastChart(details.southChart)
                                            } else {
                                                loadSouthChart(details.southChart)
                                            }
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                                    }

                                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                                })
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<JagannathDrekkanaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * An empty list hides the whole chart area and returns. Otherwise each cell's text is the
     * optional house prefix plus the planets joined by ":". For example, house 3 with planets
     * ["Su","Mo"] gives "3:Su:Mo" in "Y" mode and "Su:Mo" in "N" mode. The cell index passed is
     * idex + 1, which northCallback turns back into an index by subtracting 1.
     */
    fun loadNorthChart(northChart: List<JagannathDrekkanaModel.Chart>) {
        if (northChart.isEmpty()) {
            layoutBothCharts.gone()
            return
        }
        layoutBothCharts.visible()
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val northView = NorthChartView(mBaseActivity!!, layoutChart, northCallback)
        northChart.forEachIndexed { idex, item ->
            var textInChart = if (ShowHouseNumber == "Y") "${item.houseNumber}:" else ""
            // This is 0 for an empty cell and 2 for any non-empty one, whatever the real planet
            // count. A cell with three planets still passes 2.
            val planetsCount =
                if (item.planets.isEmpty()) 0 else 2
            item.planets.forEachIndexed { planetIdex, planet ->
                textInChart += planet
                if (planetIdex + 1 != item.planets.size)
                    textInChart += ":"
            }
            northView.update(
                item.signNumber,
                textInChart,
                planetsCount,
                idex + 1,
                getPrefs().chartFontSizeCustomize
            )
        }
    }

    /**
     * Builds the cell text the same way as loadNorthChart and also passes each cell's lagnaFlag.
     * No selection callback is given, so taps on this chart never open the ascendant panel.
     */
    fun loadSouthChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            layoutBothCharts.gone()
            return
        }
        layoutBothCharts.visible()
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southView = SouthChartView(mBaseActivity!!, layoutChart)
        southChart.forEachIndexed { idex, item ->
            var textInChart =
                if (ShowHouseNumber == "Y") "${item.houseNumber}:" else ""
            val planetsCount =
                if (item.planets.isEmpty()) 0 else 2
            item.planets.forEachIndexed { planetIdex, planet ->
                textInChart += planet
                if (planetIdex + 1 != item.planets.size)
                    textInChart += ":"
            }
            southView.update(
                item.signNumber,
                textInChart,
                planetsCount,
                idex + 1, item.lagnaFlag,
                getPrefs().chartFontSizeCustomize
            )
        }
    }

    /**
     * Takes the same southChart list as loadSouthChart but draws it with EastChartView. It passes
     * lagnaFlag, and like the south chart it has no tap callback.
     */
    fun loadEastChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            layoutBothCharts.gone()
            return
        }
        layoutBothCharts.visible()
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southView = EastChartView(mBaseActivity!!, layoutChart)
        southChart.forEachIndexed { idex, item ->
            var textInChart = if (ShowHouseNumber == "Y") "${item.houseNumber}:" else ""
            val planetsCount =
                if (item.planets.isEmpty()) 0 else 2
            item.planets.forEachIndexed { planetIdex, planet ->
                textInChart += planet
                if (planetIdex + 1 != item.planets.size)
                    textInChart += ":"
            }
            southView.update(
                item.signNumber,
                textInChart,
                planetsCount,
                idex + 1,
                item.lagnaFlag,
                getPrefs().chartFontSizeCustomize
            )
        }
    }

    /**
     * Binds one row per DivisionalNakshtra entry. It is replaced on each load rather than updated
     * in place.
     */
    private inner class BadhakaAdapter(private val models: List<JagannathDrekkanaModel.DivisionalNakshtra>) :
        RecyclerView.Adapter<BadhakaAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_jagannath_drekkana, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = models[position]
            holder.tvPlanet.text = item.planet
            // The displayed sign prefers signName and falls back to sign when signName is null or
            // empty. The click below always sends item.sign, whichever one is shown.
            if (!item.signName.isNullOrEmpty()) {
                holder.tvSign.text = item.signName
            } else {
                holder.tvSign.text = item.sign
            }
            holder.tvDrekkanaNumber.text = item.drekkanaNumber
            // ORs the underline flag into the existing paint flags. Because the same value is
            // always added, rebinding a recycled holder leaves the flags unchanged.
            holder.tvSign.paintFlags =
                holder.tvSign.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            holder.tvSign.setOnClickListener {
                try {
                    // SignDetailActivity opens only when isNetworkAvailable returns true.
                    // Otherwise the tap does nothing, and any exception, such as a null activity,
                    // is caught and logged.
                    if (activity!!.isNetworkAvailable()) {
                        startActivity(
                            Intent(
                                requireContext(),
                                SignDetailActivity::class.java
                            ).putExtra("SignName", item.sign)
                        )
                    }

                } catch (ex: java.lang.Exception) {
                    L.error(ex)
                }

            }

            // Even positions get the tinted attribute colour and odd ones are set to transparent.
            // The explicit else is needed because recycled holders would otherwise keep the tint
            // from an earlier even row.
            if (position % 2 == 0) holder.lay_items.setBackgroundColor(
                getAttributeColor(
                    mActivity!!,
                    R.attr.appBackgroundColor_10
                )
            )
            else holder.lay_items.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var tvPlanet: AppCompatTextView
            var tvSign: AppCompatTextView
            var tvDrekkanaNumber: AppCompatTextView
            var lay_items: LinearLayoutCompat

            init {
                tvPlanet = v.findViewById(R.id.tvPlanet)
                tvSign = v.findViewById(R.id.tvSign)
                tvDrekkanaNumber = v.findViewById(R.id.tvDrekkanaNumber)
                lay_items = v.findViewById(R.id.lay_items)
            }
        }
    }

    /**
     * This getter builds a new selector object on each read; loadNorthChart reads it once per
     * draw. selectAsc shows the ascendant panel and stores pos - 1 as SelectedPosition. It ticks
     * the ascendant option when that cell's lagnaFlag string is "Y", and the default option
     * otherwise. An out-of-range pos or a missing response throws, and the exception is caught and
     * logged.
     */
    val northCallback: NorthChartView.IChartItemSelector
        get() = object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try {
                    ascdent_holder.visibility = View.VISIBLE
                    SelectedPosition = pos - 1
                    if (jeganathModel.details!!.northChart[SelectedPosition].lagnaFlag
                            .toString() == "Y"
                    ) {
                        ascendent_tick.visibility = View.VISIBLE
                        default_tick.visibility = View.GONE
                    } else {
                        ascendent_tick.visibility = View.GONE
                        default_tick.visibility = View.VISIBLE
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }
            }
        }
}
