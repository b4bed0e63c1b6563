/*
 * Shows a drekkana table and a sign chart for one profile, fetched from the server. onCreateView
 * binds the views, reads the profile and display settings from arguments and prefs, and wires the
 * controls. It then calls getData, or opens the purchase screen when Pricing.getSomnathDrekkana()
 * is false. Each successful response fills the RecyclerView through BadhakaAdapter, draws one
 * chart style, and rebinds the style tabs and the font SeekBar to that response's data.
 * ShowHouseNumber and ChartFlag are shared by the loaders and listeners, so the chart loaders only
 * work after onCreateView has bound layoutChart, layoutBothCharts and the tab views.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentSomnathDrekkana : BaseFragment() {

    lateinit var recylerView: RecyclerView
    lateinit var inflateView: View
    lateinit var layoutHeader: LinearLayoutCompat

    var profileId: String = ""
    var profileName: String = ""
    /**
     * Holds "Y" or "N". Every chart loader reads it to decide whether each cell text starts with
     * the house number. It is set from prefs in onCreateView and changed by the house-number
     * switch.
     */
    private var ShowHouseNumber: String = "Y"

    lateinit var layoutBothCharts: LinearLayoutCompat
    lateinit var layoutChart: LinearLayoutCompat
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    /**
     * Records the chart style last drawn ("north", "east" or "south") so the SeekBar listener can
     * redraw the same style. It is set in getData before that listener is attached, so the
     * listener never sees it null.
     */
    var ChartFlag: String? = null

    lateinit var seekBar: SeekBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        inflateView = inflater.inflate(R.layout.fragment_somnath_drekkana, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_drekkana_nukmber).text = prefs.languagePrefs.str_drekkana_number
        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility = View.VISIBLE
        seekBar = inflateView.findViewById(R.id.seekBar)
        // The SeekBar stores font size minus 10, and the listener writes progress + 10 back. For
        // example, a saved size of 16 shows as progress 6, and dragging to 0 saves size 10.
        seekBar.progress = prefs.chartFontSizeCustomize - 10;
        // The event is only logged when the feature is available, and it passes the same Pricing
        // flag as its second argument.
        if (Pricing.getSomnathDrekkana()) {
            NativeUtils.eventnew("", Pricing.getSomnathDrekkana(), true)
        }

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_somnath_drekkana, "somanathdrekkana", true, inflateView)

        // A missing argument falls back to the master profile, so the screen always has a profile
        // id to request.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        recylerView = inflateView.findViewById(R.id.recylerView)
        layoutHeader = inflateView.findViewById(R.id.layoutHeader)

        layoutBothCharts = inflateView.findViewById(R.id.layoutBothCharts)
        layoutChart = inflateView.findViewById(R.id.layoutChart)
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // The navigation bar and profile selector are only changed when the "IsFromCanvas" key is
        // present. Without the key they keep their layout defaults; with it set to false they are
        // shown explicitly.
        arguments?.let { data ->
            if (data.containsKey("IsFromCanvas")) {
                if (data.getBoolean("IsFromCanvas", false)) {
                    // When embedded in a canvas, the scroll background becomes transparent and
                    // both header rows are hidden.
                    inflateView.findViewById<NestedScrollView>(R.id.lay_main).setBackgroundColor(
                        Color.TRANSPARENT
                    )
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).gone()
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).gone()
                } else {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
                        .visible()
                }
            }
        }

        val toggleHouseNumber: SwitchCompat = inflateView.findViewById(R.id.toggleHouseNumber)

        // This keeps the switch and ShowHouseNumber in step with the saved preference before the
        // listener is attached, so the initial setChecked does not trigger a refetch.
        if (prefs!!.isShowHouseNumber == true) {
            ShowHouseNumber = "Y"
            toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleHouseNumber.isChecked = false
        }

        // Each switch change first persists the choice through setSettingsHouseAndDegree, then
        // refetches everything. This rebuilds the table, the chart and the listeners with the new
        // house-number setting.
        toggleHouseNumber.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                this@FragmentSomnathDrekkana.ShowHouseNumber = "Y"
            } else {
                this@FragmentSomnathDrekkana.ShowHouseNumber = "N"
            }
            setSettingsHouseAndDegree(requireActivity(), ShowHouseNumber, "")
            getData()
        }

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_sign).text = prefs.languagePrefs.str_sign

        // Picking a profile replaces profileId and profileName and updates the shown name. Data is
        // only refetched for the new id when the feature is available; otherwise the purchase
        // screen opens instead.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            profileName
                        if (Pricing.getSomnathDrekkana()) {
                            getData()
                        } else {
                            mActivity!!.gotoPurchaseActivity(
                                "1226", true, true
                            )
                        }
                    }
                })
        }

        // This is the first load. Without the entitlement, nothing is fetched and the table and
        // chart stay in their inflated state.
        if (Pricing.getSomnathDrekkana()) {
            getData()
        } else {
            mActivity!!.gotoPurchaseActivity("1226", true, true)
        }

        return inflateView
    }

    /**
     * Posts ProfileId and UpdatedVersionFlag, with params passed through
     * PostRetrofit.fieldsWithPrimaryLocation, and handles the reply asynchronously. The progress
     * HUD is shown before the call and dismissed in both callbacks. Without a connection, only a
     * toast is shown and nothing else changes.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(mActivity)
            val params: HashMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            params["UpdatedVersionFlag"] = "Y"

            PostRetrofit.getService()
                .callSomanathDrekkana(PostRetrofit.fieldsWithPrimaryLocation(params))
                .enqueue(object : Callback<BaseModel<JagannathDrekkanaModel>> {
                    // On failure the error is logged, and the table and chart keep whatever the
                    // previous response drew.
                    override fun onFailure(call: Call<BaseModel<JagannathDrekkanaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<JagannathDrekkanaModel>>,
                        response: Response<BaseModel<JagannathDrekkanaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // A non-successful response, a null body or null details only dismisses
                        // the HUD; the views are left untouched.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                it.details?.let { details ->
                                    recylerView.setHasFixedSize(true)
                                    recylerView.layoutManager = LinearLayoutManager(
                                        mActivity, LinearLayoutManager.VERTICAL, false
                                    )
                                    recylerView.isNestedScrollingEnabled = false
                                    recylerView.adapter = BadhakaAdapter(details.divisionalNakshatra)

                                    // The column header is hidden when the response has no rows,
                                    // so an empty table shows no orphan titles.
                                    if (details.divisionalNakshatra.isEmpty()) {
                                        layoutHeader.gone()
                                    } else {
                                        layoutHeader.visible()
                                    }

                                    // The initial style comes from NativeUtils.getNorthOrSouth(),
                                    // compared ignoring case, and any value other than "north" or
                                    // "east" draws south. The east style is drawn from
                                    // details.southChart, as are the east tab and the SeekBar
                                    // redraw.
                                    if (NativeUtils.getNorthOrSouth().equals("north", true)) {
                                        ChartFlag = "north"
                                        loadNorthChart(details.northChart)
                                    } else if (NativeUtils.getNorthOrSouth().equals("east", true)) {
                                        ChartFlag = "east"
                                        loadEastChart(details.southChart)
                                    } else {
                                        ChartFlag = "south"
                                        loadSouthChart(details.southChart)
                                    }

                                    // These tab listeners capture this response's details. Because
                                    // they are reassigned on each response, a tap always redraws
                                    // the latest data.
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

                                    // Each progress change saves the new font size and immediately
                                    // redraws the current ChartFlag style with it. Any exception
                                    // during the redraw is logged so a drag cannot crash the
                                    // screen.
                                    seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
                                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                                            try {
                                                prefs.chartFontSizeCustomize = progress+10;
                                                if (ChartFlag.equals("north", true)) {
                                                    loadNorthChart(details.northChart);
                                                } else if (ChartFlag.equals("east", true)) {
                                                    loadEastChart(details.southChart);
                                                } else {
                                                    loadSouthChart(details.southChart);
                                                }
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }

                                        override fun onStartTrackingTouch(seekBar: SeekBar) {
                                        }

                                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                                        }
                                    })

                                }
                            }
                        }
                    }
                })
        } else {
            // The offline path never shows the HUD, so there is nothing to dismiss.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * An empty list hides the whole chart area and returns before the tab highlight changes.
     * Otherwise the north tab is marked and the old chart is removed. A new NorthChartView is then
     * filled with one update per entry, using a 1-based index in list order.
     */
    fun loadNorthChart(northChart: List<JagannathDrekkanaModel.Chart>) {
        if (northChart.isNullOrEmpty()) {
            layoutBothCharts.gone()
            return
        } else {
            layoutBothCharts.visible()
        }

        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val northChartView = NorthChartView(mBaseActivity, layoutChart)

        var index = 0
        for (northChartData in northChart) {
            index++
            val signNumber = northChartData.signNumber

            // isLagna is 2 for a cell with at least one planet and 0 otherwise. Unlike the south
            // and east loaders, lagnaFlag is not passed to the north view.
            val isLagna = if (northChartData.planets.isNotEmpty()) 2 else 0
            // Builds the cell text by joining with ":". For example, house 3 with planets [Su, Mo]
            // gives "3:Su:Mo" when ShowHouseNumber is "Y" and "Su:Mo" when it is "N". An empty
            // planet list gives "3:" or "".
            var planets: String = if (ShowHouseNumber == "Y") "${northChartData.houseNumber}:" else ""
            for ((index1, planet) in northChartData.planets.withIndex()) {
                planets += planet
                if (index1 + 1 != northChartData.planets.size) planets += ":"
            }

            // signNumber must be present and convertible with toInt; each entry is drawn with the
            // current font preference.
            northChartView.update(signNumber!!.toInt(), planets, isLagna, index, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Same flow as loadNorthChart, but it marks the south tab, draws a SouthChartView, and also
     * passes each entry's lagnaFlag.
     */
    fun loadSouthChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isNullOrEmpty()) {
            layoutBothCharts.gone()
            return
        } else {
            layoutBothCharts.visible()
        }

        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val southChartView = SouthChartView(mBaseActivity, layoutChart)

        var index = 0
        for (southChartData in southChart) {
            index++
            val signNumber = southChartData.signNumber

            // As in the north chart, the value depends only on whether planets exist, not on
            // lagnaFlag, which is passed separately below.
            val isLagna = if (southChartData.planets.isNotEmpty()) 2 else 0
            var planets: String = if (ShowHouseNumber == "Y") "${southChartData.houseNumber}:" else ""
            for ((index1, planet) in southChartData.planets.withIndex()) {
                planets += planet
                if (index1 + 1 != southChartData.planets.size) planets += ":"
            }

            southChartView.update(signNumber!!.toInt(), planets, isLagna, index, southChartData.lagnaFlag, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Same flow as loadSouthChart, but it marks the east tab with setEast and draws an
     * EastChartView. Its input is the southChart list from the response.
     */
    fun loadEastChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isNullOrEmpty()) {
            layoutBothCharts.gone()
            return
        } else {
            layoutBothCharts.visible()
        }

        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val eastChartView = EastChartView(mBaseActivity, layoutChart)

        var index = 0
        for (southChartData in southChart) {
            index++
            val signNumber = southChartData.signNumber

            val isLagna = if (southChartData.planets.isNotEmpty()) 2 else 0
            var planets: String = if (ShowHouseNumber == "Y") "${southChartData.houseNumber}:" else ""
            for ((index1, planet) in southChartData.planets.withIndex()) {
                planets += planet
                if (index1 + 1 != southChartData.planets.size) planets += ":"
            }

            eastChartView.update(signNumber!!.toInt(), planets, isLagna, index, southChartData.lagnaFlag, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Binds one row per divisional entry, showing planet, sign and drekkana number. Being an inner
     * class, it uses the fragment's activity and startActivity for sign taps.
     */
    private inner class BadhakaAdapter(private val models: List<JagannathDrekkanaModel.DivisionalNakshtra>) :
        RecyclerView.Adapter<BadhakaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_jagannath_drekkana, parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]

            holder.tvPlanet.text = model.planet
            // signName is preferred for display and the raw sign is the fallback. The tap below
            // always passes the raw sign.
            if (!model.signName.isNullOrEmpty()) {
                holder.tvSign.text = model.signName
            } else {
                holder.tvSign.text = model.sign
            }
            holder.tvDrekkanaNumber.text = model.drekkanaNumber

            // The sign is underlined to mark it as tappable; the flag is ORed in so other paint
            // flags stay set.
            holder.tvSign.paintFlags = holder.tvSign.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The sign detail screen only opens when isNetworkAvailable is true; otherwise the tap
            // does nothing. Any exception, such as a detached fragment, is logged instead of
            // thrown.
            holder.tvSign.setOnClickListener {
                try {
                    if (isNetworkAvailable(activity!!)) {
                        startActivity(
                            Intent(requireContext(), SignDetailActivity::class.java)
                                .putExtra("SignName", model.sign)
                        )
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // Even positions get the themed tint and odd positions are set transparent explicitly.
            // Setting both is needed because recycled rows would otherwise keep the previous row's
            // colour.
            if (position % 2 == 0) {
                holder.lay_items.setBackgroundColor(mActivity!!.getAttributeColor(R.attr.appBackgroundColor_10))
            } else {
                holder.lay_items.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * The row views are looked up once when the holder is created, so onBindViewHolder only
         * sets text, paint flags, listeners and background.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvPlanet: AppCompatTextView = v.findViewById(R.id.tvPlanet)
            var tvSign: AppCompatTextView = v.findViewById(R.id.tvSign)
            var tvDrekkanaNumber: AppCompatTextView = v.findViewById(R.id.tvDrekkanaNumber)
            var lay_items: LinearLayoutCompat = v.findViewById(R.id.lay_items)
        }
    }
}
