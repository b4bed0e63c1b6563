/*
 * Shows a drekkana chart for one profile: a table of planet, sign and drekkana number, plus a
 * chart drawn in the north, south or east style. onCreateView binds the views and listeners, then
 * either calls getData or, when Pricing.getPrivitriyaDrekkana() is false, opens the purchase
 * screen. getData posts the profile id and an optional Ascendant, stores the reply in
 * jeganathModel, and from it fills the table and draws the chart through loadNorthChart,
 * loadSouthChart or loadEastChart. ChartFlag, ShowHouseNumber, Ascendant and SelectedPosition are
 * shared between these callbacks, so a chart tap, a switch toggle or a seek bar drag redraws or
 * refetches using the current values.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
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
import androidx.core.view.isVisible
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentPrivitriyaDrekkana : BaseFragment() {
    lateinit var inflateView: View
    lateinit var recylerView: RecyclerView
    lateinit var layoutHeader: LinearLayoutCompat
    lateinit var layoutBothCharts: LinearLayoutCompat
    lateinit var layoutChart: LinearLayoutCompat
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    /**
     * Holds "north", "south" or "east" once a chart has been drawn, and stays empty before the
     * first successful response; the seek bar listener reads it to redraw in the same style.
     */
    var ChartFlag: String = ""
    var profileId: String = ""
    var profileName: String = ""
    /**
     * Last successful response, replaced on each call; make_ascdent and northCallback index into
     * its details.northChart, so both depend on a response having arrived.
     */
    var jeganathModel = BaseModel<JagannathDrekkanaModel>()
    private var make_default: AppCompatTextView? = null
    private var make_ascdent: AppCompatTextView? = null
    private var ascendent_tick: AppCompatImageView? = null
    private var default_tick: AppCompatImageView? = null
    private var ascdent_holder: LinearLayoutCompat? = null
    /**
     * When non-null, getData sends it as the "Ascendant" parameter; make_default sets it to null
     * so the request carries no override.
     */
    private var Ascendant: String? = ""
    private var seekBar: SeekBar? = null
    /**
     * Zero-based index into northChart of the last tapped cell, set by northCallback from its
     * one-based pos (pos 3 gives index 2).
     */
    private var SelectedPosition: Int = 0
/**
 * "Y" or "N"; seeded from prefs below and flipped by the switch; every load*Chart call reads it
 * when it builds cell text.
 */
private var ShowHouseNumber = "Y"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_privitriya_drekkanas, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text= prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_drekkana_nukmber).text= prefs.languagePrefs.str_drekkana_number
// The view events are logged only when the feature is unlocked, the same check that gates getData
// below.
if (Pricing.getPrivitriyaDrekkana()) {
    NativeUtils.eventnew("privitriya_drekkana",Pricing.getPrivitriyaDrekkana(),false)
    CIOPurchaseEvent("","",false,false,true,true,"privitriya_drekkana_view")
}
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_privitriya_drekkana,
            "privitriyadrekkana", true, inflateView
        )
        // Missing arguments fall back to the master profile, so the screen always has a profile to
        // load.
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
        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        seekBar = inflateView.findViewById(R.id.seekBar)
        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).isVisible=true
        // Seek bar progress is the chart font size offset by 10
        seekBar!!.progress = prefs.chartFontSizeCustomize-10
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planet).text= prefs.languagePrefs.str_planet
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder!!.visibility = View.GONE
        }
      val switch  =  inflateView.findViewById<SwitchCompat>(R.id.toggleHouseNumber)

        // Registered before the switch is seeded from prefs, so the isChecked assignment below
        // runs this listener whenever it changes the checked state, which saves the setting and
        // refetches.
        switch.setOnCheckedChangeListener { _, isChecked ->
            ShowHouseNumber =if (isChecked) "Y" else "N"
            setSettingsHouseAndDegree(requireActivity(), ShowHouseNumber, "")
            // A refetch redraws the chart, and that redraw is where the house number prefix is
            // added or dropped.
            getData()
        }
        if (prefs.isShowHouseNumber){
            ShowHouseNumber="Y"
            switch.isChecked=true
        }else{
            ShowHouseNumber="N"
            switch.isChecked=false
        }

        // Clears any ascendant override and marks the default option; the refetch then omits the
        // Ascendant parameter.
        make_default!!.setOnClickListener {
            try {
            Ascendant = null
            ascendent_tick!!.visibility = View.GONE
            default_tick!!.visibility = View.VISIBLE
            ascdent_holder!!.visibility = View.GONE
            getData()
        } catch (e: Exception) {
            L.error(e)
        }
        }
        make_ascdent!!.setOnClickListener {
            try {
            // Takes the sign number of the cell last tapped on the north chart; if details is null
            // or SelectedPosition is out of range, the exception is logged and the ticks and
            // request are left unchanged.
            Ascendant = jeganathModel.details!!.northChart[SelectedPosition].signNumber.toString()
            ascendent_tick!!.visibility = View.VISIBLE
            default_tick!!.visibility = View.GONE
            ascdent_holder!!.visibility = View.GONE
            getData()
        } catch (e: Exception) {
            L.error(e)
        }
        }
        // Switching profile updates the name label, then refetches only when the feature is
        // unlocked, otherwise opens the purchase screen.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        if (Pricing.getPrivitriyaDrekkana()) {
                            getData()
                        } else {
                            mActivity!!.gotoPurchaseActivity("1286",false,true)
                        }  }
                })
        }
        if (Pricing.getPrivitriyaDrekkana()) {
            getData()
        } else {
            mActivity!!.gotoPurchaseActivity("1286",false,true)
        }
        return inflateView

    }

    /**
     * Shows a toast and does nothing else when the device is offline. Otherwise it posts
     * ProfileId, UpdatedVersionFlag and Ascendant (if set) through
     * PostRetrofit.fieldsWithPrimaryLocation. A failure only dismisses the progress HUD and logs.
     * A successful reply with details rebuilds the table and chart and rebinds the tab and seek
     * bar listeners.
     */
    internal fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(mActivity)
            val params = HashMap<String, String>()
            params["ProfileId"] = profileId
            params["UpdatedVersionFlag"]="Y"
            if (Ascendant!=null) {
                params["Ascendant"] = Ascendant.toString()
            }
            PostRetrofit.getService().callPrivitriyaDrekkana(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(object : Callback<BaseModel<JagannathDrekkanaModel>> {
                override fun onFailure(call: Call<BaseModel<JagannathDrekkanaModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<JagannathDrekkanaModel>>, response: Response<BaseModel<JagannathDrekkanaModel>>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        // body()!! throws if a successful response has no body; the response is
                        // stored even when details is null, in which case nothing on screen is
                        // refreshed.
                        jeganathModel = response.body()!!
                        if (jeganathModel.details != null) {
                            // Shadows the field with the details object; the listeners below
                            // capture this snapshot, and each later response rebinds them with its
                            // own.
                            val jeganathModel = jeganathModel.details!!
                            activity?.getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE)
                            recylerView.setHasFixedSize(true)
                            recylerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                            recylerView.isNestedScrollingEnabled = false
                            // The table header is hidden when there are no rows, so an empty list
                            // shows neither header nor rows.
                            recylerView.adapter = BadhakaAdapter(jeganathModel.divisionalNakshatra)
                            if (jeganathModel.divisionalNakshatra.isEmpty())
                                layoutHeader.gone()
                            else layoutHeader.visible()

                            // The starting style comes from NativeUtils.getNorthOrSouth(); any
                            // value other than "north" or "east" (case-insensitive) falls through
                            // to south.
                            if (NativeUtils.getNorthOrSouth().equals("north", true)) {
                                ChartFlag = "north"
                                loadNorthChart(jeganathModel.northChart)
                            } else if (NativeUtils.getNorthOrSouth().equals("east", true)) {
                                ChartFlag = "east"
                                // The east view is drawn from the southChart list; there is no
                                // separate east list.
                                loadEastChart(jeganathModel.southChart)
                            } else {
                                ChartFlag = "south"
                                loadSouthChart(jeganathModel.southChart)
                            }

                            tvNorth.setOnClickListener {
                                ChartFlag = "north"
                                loadNorthChart(jeganathModel.northChart)
                            }
                            tvSouth.setOnClickListener {
                                ChartFlag = "south"
                                loadSouthChart(jeganathModel.southChart)
                            }
                            tvEast.setOnClickListener {
                                ChartFlag = "east"
                                loadEastChart(jeganathModel.southChart)
                            }
                            // Attached only after a successful response, so before any data
                            // arrives dragging the bar changes neither the stored font size nor
                            // the chart.
                            seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                                    try {
                                        // Reverses the offset applied at setup: progress 4 stores
                                        // font size 14, which the chart loaders pass to each cell
                                        // update.
                                        prefs.chartFontSizeCustomize = progress + 10
                                        if (ChartFlag.equals("north", true)) {
                                            loadNorthChart(jeganathModel.northChart)
                                        } else if (ChartFlag.equals("east", true)) {
                                            loadEastChart(jeganathModel.southChart)
                                        } else {
                                            loadSouthChart(jeganathModel.southChart)
                                        }

                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                }

                                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                override fun onStopTrackingTouch(seekBar: SeekBar) {}
                            })

                        }
                    }
                }
            })
        } else L.t(prefs.languagePrefs.str_make_sure_device)
    }

    /**
     * An empty list hides the whole chart area. Each cell is passed its one-based position
     * htNumber and a type of 2 when it has planets or 0 when it has none. Its text is the house
     * number (when ShowHouseNumber is "Y") followed by the planets, joined with ":". For example,
     * house 5 with Su and Mo gives "5:Su:Mo", or "Su:Mo" without house numbers, while house 5 with
     * no planets gives "5:". This is the only chart style that is given northCallback, so only a
     * north chart tap can choose an ascendant.
     */
    internal fun loadNorthChart(northChart: List<JagannathDrekkanaModel.Chart>) {
        if (northChart.isEmpty()) {
            layoutBothCharts.gone()
            return
        }

        layoutBothCharts.visible()
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        // Cleared first because each call builds a fresh chart view over layoutChart, and this
        // runs on every seek bar step.
        layoutChart.removeAllViews()
        val northChartView = NorthChartView(mBaseActivity, layoutChart, northCallback)
        var htNumber = 0
        for (chart in northChart) {
            htNumber++
            val sign = chart.signNumber
            val type = if (chart.planets.isNotEmpty()) 2 else 0
            var planets = if(ShowHouseNumber=="Y") "${chart.houseNumber}:" else ""
            var pnIndex = 0
            for (planet in chart.planets) {
                pnIndex++
                planets += planet
                // The separator is skipped after the last planet, so the text never ends with ":"
                // unless the cell has no planets and a house number is shown.
                if (pnIndex != chart.planets.size)
                    planets += ":"
            }
            // sign!! throws if the server sends a cell without a sign number.
            northChartView.update(sign!!, planets, type, htNumber, prefs.chartFontSizeCustomize)
        }

    }

    /**
     * Builds the same cell text as loadNorthChart but also passes each cell's lagnaFlag, and gives
     * the view no selection callback, so taps on the south chart do not open the ascendant panel.
     */
    internal fun loadSouthChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            layoutBothCharts.gone()
            return
        }

        layoutBothCharts.visible()
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southChartView = SouthChartView(mBaseActivity, layoutChart)
        var htNumber = 0
        for (chart in southChart) {
            htNumber++
            val sign = chart.signNumber
            val type = if (chart.planets.isNotEmpty()) 2 else 0
            var planets = if (ShowHouseNumber == "Y") "${chart.houseNumber}:" else ""
            var pnIndex = 0
            for (planet in chart.planets) {
                pnIndex++
                planets += planet
                if (pnIndex != chart.planets.size)
                    planets += ":"
            }
            val lagnaflag = chart.lagnaFlag
            southChartView.update(sign!!, planets, type, htNumber, lagnaflag, prefs.chartFontSizeCustomize)
        }

    }
    /**
     * Mirrors loadSouthChart, including the lagnaFlag argument, but draws through EastChartView;
     * callers always pass the southChart list.
     */
    internal fun loadEastChart(southChart: List<JagannathDrekkanaModel.Chart>) {
        if (southChart.isEmpty()) {
            layoutBothCharts.gone()
            return
        }
        layoutBothCharts.visible()
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southChartView = EastChartView(mBaseActivity, layoutChart)
        var htNumber = 0
        for (chart in southChart) {
            htNumber++
            val sign = chart.signNumber
            val type = if (chart.planets.isNotEmpty()) 2 else 0
            var planets = if (ShowHouseNumber == "Y") "${chart.houseNumber}:" else ""
            var pnIndex = 0
            for (planet in chart.planets) {
                pnIndex++
                planets += planet
                if (pnIndex != chart.planets.size)
                    planets += ":"
            }
            val lagnaflag = chart.lagnaFlag
            southChartView.update(sign!!, planets, type, htNumber, lagnaflag, prefs.chartFontSizeCustomize)
        }

    }
    /**
     * The getter builds a new selector on each access. selectAsc shows the ascendant panel,
     * records the tapped cell, and shows the ascendant tick when that cell's lagnaFlag is "Y" and
     * the default tick otherwise. It uses pos minus 1, so pos is one-based, matching the htNumber
     * passed in loadNorthChart.
     */
    val northCallback: NorthChartView.IChartItemSelector get() {
        return object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try {
                    ascdent_holder!!.visibility = View.VISIBLE
                    SelectedPosition = pos - 1
                    if (jeganathModel.details!!.northChart[SelectedPosition].lagnaFlag.toString() == "Y") {
                        ascendent_tick!!.visibility = View.VISIBLE
                        default_tick!!.visibility = View.GONE
                    } else {
                        ascendent_tick!!.visibility = View.GONE
                        default_tick!!.visibility = View.VISIBLE
                    }
                }catch (ex :Exception)
                {
                    L.error(ex)
                }
            }
        }
    }

    /**
     * Shows one row per divisionalNakshatra entry in the order the server returns them, with no
     * sorting or filtering.
     */
    private inner class BadhakaAdapter(private val models: List<JagannathDrekkanaModel.DivisionalNakshtra>) : RecyclerView.Adapter<BadhakaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_jagannath_drekkana, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]
            holder.tvPlanet.text = model.planet
          // The display name is preferred; when it is null or empty, the raw sign value is shown
          // instead.
          if (model.signName!=null&&model.signName.isNotEmpty())
              holder.tvSign.text = model.signName
          else holder.tvSign.text = model.sign
            holder.tvDrekkanaNumber.text = model.drekkanaNumber
            holder.tvSign.paintFlags = holder.tvSign.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The detail screen always receives model.sign, not the display name, and opens only
            // when isNetworkAvailable is true; other failures are logged.
            holder.tvSign.setOnClickListener {
                try {
                if (isNetworkAvailable(activity!!)) startActivity(Intent(requireContext(), SignDetailActivity::class.java).putExtra("SignName", model.sign))
            } catch (e: Exception) {
                L.error(e)
            } }
            // Rows 0, 2, 4 and so on get the themed tint and the others stay transparent, giving
            // striped rows; both branches set a colour, so a recycled holder never keeps its old
            // one.
            if (position % 2 == 0) {
                holder.lay_items.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
            } else {
                holder.lay_items.setBackgroundColor(Color.TRANSPARENT)
            }

        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvPlanet: AppCompatTextView = v.findViewById(R.id.tvPlanet)
            var tvSign: AppCompatTextView = v.findViewById(R.id.tvSign)
            var tvDrekkanaNumber: AppCompatTextView = v.findViewById(R.id.tvDrekkanaNumber)
            var lay_items: LinearLayoutCompat = v.findViewById(R.id.lay_items)
        }
    }


}
