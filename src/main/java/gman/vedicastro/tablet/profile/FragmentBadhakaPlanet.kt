/*
 * Shows a profile's badhaka result as a house chart above a list of caption and value rows.
 * onCreateView binds the views and wires listeners for profile choice, the house-number switch,
 * the default or ascendant choice and the font seekbar. It then picks the chart style and calls
 * getData, or, when isOpenedFromPush is set, calls it only after a purchase check. getData posts
 * the profile and an optional ascendant, fills the list, draws one of three chart views and
 * rebinds the chart buttons and seekbar to the new data. Fields such as ChartFlag,
 * ShowHouseNumber, Ascendant and SelectedPosition are shared between these listeners, the load
 * methods and the north chart tap callback.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.NorthChartView.IChartItemSelector
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BadhakaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.text.equals

class FragmentBadhakaPlanet : BaseFragment() {
    /**
     * Zero-based index into charts of the last tapped north chart cell; selectAsc sets it as pos -
     * 1, and make_ascdent reads it.
     */
    private var SelectedPosition: Int = 0
    private var isOpenedFromPush: Boolean = false
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    /**
     * Sign number sent as "Ascendant" in getData; null means the default chart, and the key is
     * then left out of the request.
     */
    private var Ascendant: String? = null
    lateinit var inflateView: View
    private lateinit var tvNorth: AppCompatTextView
    private lateinit var tvSouth: AppCompatTextView
    private lateinit var tvEast: AppCompatTextView
    private lateinit var layoutChart: LinearLayoutCompat
    private lateinit var recylerView: RecyclerView
    var profileId: String = ""
    var profileName: String = ""
    /**
     * Which chart style is shown; after a response or a seekbar change, "Y" redraws north, "E"
     * redraws east, and anything else redraws south.
     */
    var ChartFlag: String? = ""
    private lateinit var seekBar: SeekBar
    /**
     * North chart cells from the latest response, kept only so a tapped position can be matched to
     * its sign number and lagna flag.
     */
    private var charts = ArrayList<BadhakaModel.Chart>()
    /**
     * "Y" or "N"; when "Y", every chart cell's text starts with its house number.
     */
    private var ShowHouseNumber: String = "Y"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_badhaka_planets, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_badhaka_planets,
            "badhakaplanets",
            true,
            inflateView
        )

        // Arguments win; the master profile is the fallback when the fragment was opened without
        // them.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)
        layoutChart = inflateView.findViewById(R.id.layoutChart)
        recylerView = inflateView.findViewById(R.id.recylerView)
        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        make_default.text = prefs.languagePrefs.str_default
        make_ascdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent
        seekBar = inflateView.findViewById(R.id.seekBar)
        // The seekbar holds the stored font size minus 10, so a stored size of 14 shows as
        // progress 4; onProgressChanged adds the 10 back.
        seekBar.progress = prefs.chartFontSizeCustomize - 10

        recylerView.setHasFixedSize(true)
        recylerView.layoutManager =
            LinearLayoutManager(getmActivity() as Context, RecyclerView.VERTICAL, false)
        recylerView.isNestedScrollingEnabled = false
        // Both events fire only when Pricing.getBadhaka() is true.
        if (Pricing.getBadhaka()) {
            NativeUtils.eventnew("badhaka_planets", Pricing.getBadhaka(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "badhaka_planets_view")
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Picking another profile updates the id, the name and the label, then reloads; the
        // current Ascendant value stays set and is sent for the new profile.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    NativeUtils.event("PDBadhaka", true)
                    getData()
                }
            })
        }

        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visible()
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        // The switch starts from the saved preference, so ShowHouseNumber and the switch always
        // match when the view opens.
        var toggleHouseNumber: SwitchCompat = inflateView.findViewById(R.id.toggleHouseNumber)
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            toggleHouseNumber.isChecked = false
        }
        toggleHouseNumber.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) ShowHouseNumber = "Y"
            else ShowHouseNumber = "N"
            // The choice is saved first, then data is refetched so the cells are redrawn with or
            // without the house prefix.
            setSettingsHouseAndDegree(requireActivity(),ShowHouseNumber,"")
            getData()
        }

        make_default.setOnClickListener {
            try {
                // Clearing Ascendant makes getData omit the key, so the server returns the default
                // chart.
                Ascendant = null
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                getData()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        make_ascdent.setOnClickListener {
            try {
                // This throws if no cell was tapped into a loaded charts list; the catch then logs
                // it before any tick or visibility changes.
                Ascendant = charts[SelectedPosition].signNumber.toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                getData()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // "Y" = north chart, "E" = east chart, "N" = south chart
        ChartFlag = if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
            "Y"
        } else {
            // Any setting other than north or east falls through to "N", the south chart.
            if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) "E" else "N"
        }
        // With a push launch, purchases are refreshed first; data loads only if badhaka is owned,
        // otherwise the purchase screen opens with product id 1222.
        if (isOpenedFromPush) {
            GetPurchasedItems(getmActivity()) { year_Url, day_Url, lifetime_Url, s12 ->
                if (Pricing.getBadhaka()) {
                    getData()
                } else {
                    val intent = Intent(getmActivity() as Context, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1222")
                    intent.putExtra("Goto", "1222")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        } else {
            getData()
        }
        return inflateView
    }

    fun getData() {
        // Without a connection, only a toast appears and the current views stay as they are.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            var map: HashMap<String, String> = HashMap()
            map.put("ProfileId", profileId)
            // The Ascendant key is sent only when a planet was made the ascendant.
            if (Ascendant != null) map.put("Ascendant", Ascendant!!)
            // The map is passed through PostRetrofit.fieldsWithPrimaryLocation before the call is
            // queued, and the callbacks run later.
            PostRetrofit.getService().callBadhaka(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<BadhakaModel>> {
                    override fun onFailure(call: Call<BaseModel<BadhakaModel>>, t: Throwable) {
                        // The HUD is dismissed on failure as well; the error is only logged and
                        // nothing is shown to the user.
                        ProgressHUD.dismissHUD()
                        t?.let {
                            L.error(it)
                        }
                    }

                    override fun onResponse(
                        call: Call<BaseModel<BadhakaModel>>,
                        response: Response<BaseModel<BadhakaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // A failed status or an empty body leaves the previous list and chart on
                        // screen.
                        if (response.isSuccessful) {
                            val body = response.body()
                            body?.let {
                                var data: BadhakaModel? = it.details
                                if (data != null) {
                                    // A new adapter replaces the old one on each response rather
                                    // than updating it.
                                    this@FragmentBadhakaPlanet.recylerView.adapter =
                                        BadhakaAdapter(data.items)
                                    // charts always takes the north list, even when south or east
                                    // is drawn, because the tap callback indexes it by north
                                    // position.
                                    charts = data!!.northChart as ArrayList<BadhakaModel.Chart>
                                    // The north view gets northChart, while east and south both
                                    // draw from southChart.
                                    if (ChartFlag.equals("Y", ignoreCase = true)) loadNorthChart(
                                        data!!.northChart
                                    ) else if (ChartFlag.equals(
                                            "E",
                                            ignoreCase = true
                                        )
                                    ) loadEastChart(data!!.southChart) else loadSouthChart(data!!.southChart)
                                }
                                // These listeners are rebound on every response so that they
                                // capture the newest data.
                                tvNorth.setOnClickListener {
                                    ChartFlag = "Y"
                                    loadNorthChart(data!!.northChart)
                                }

                                seekBar.setOnSeekBarChangeListener(object :
                                    SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {
                                        try {
                                            // The new size is saved before the redraw because
                                            // every load method reads
                                            // prefs.chartFontSizeCustomize.
                                            prefs.chartFontSizeCustomize = progress + 10
                                            if (ChartFlag.equals("Y", ignoreCase = true)) loadNorthChart(
                                                data!!.northChart
                                            ) else if (ChartFlag.equals(
                                                    "E",
                                                    ignoreCase = true
                                                )
                                            ) loadEastChart(data!!.southChart) else loadSouthChart(data!!.southChart)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                                    }

                                    override fun onStopTrackingTouch(seekBar: SeekBar) {

                                    }

                                })
                                // Switching style sets ChartFlag first, so later seekbar moves
                                // redraw the same style.
                                tvSouth.setOnClickListener {
                                    ChartFlag = "N"
                                    loadSouthChart(data!!.southChart)
                                }
                                tvEast.setOnClickListener {
                                    ChartFlag = "E"
                                    loadEastChart(data!!.southChart)
                                }
                            }
                        }
                    }
                })
        } else {
            // This is the toast for the missing-connection case.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Redraws the north chart from scratch: it marks the north button, clears layoutChart and
     * builds a NorthChartView with the tap callback. For each cell, j is the 1-based position, and
     * the color code is 4 for a badhaka cell, 2 for a cell with planets and 0 otherwise. With
     * house 7, planets ["Su","Mo"] and ShowHouseNumber "Y", the text is "7:Su:Mo"; with "N" it is
     * "Su:Mo"; an empty cell with "Y" gives "7:".
     */
    fun loadNorthChart(northChart: List<BadhakaModel.Chart>) {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val northChartView = NorthChartView(mBaseActivity, layoutChart, getNorthCallback())
        var j = 0
        for (chartModel in northChart) {
            j++
            var color = 0
            if (chartModel!!.badhakaFlag == "Y") {
                color = 4
            } else if (chartModel!!.planets.isNotEmpty()) {
                color = 2
            }

            var planets = ""
            if (ShowHouseNumber == "Y") planets = chartModel!!.houseNumber.toString() + ":"
            var i = 0
            for (pl in chartModel!!.planets) {
                i++
                planets = planets + pl
                // A colon is added between planets but not after the last one.
                if (i != chartModel!!.planets.size) planets = "$planets:"
            }
            // Cells are placed by their sign number, with the built text, the color code, the
            // position and the saved font size.
            northChartView.update(
                chartModel.signNumber!!,
                planets,
                color,
                j,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Uses the same color and text rules as loadNorthChart, but builds a SouthChartView without a
     * tap callback and also passes each cell's lagnaFlag to update.
     */
    fun loadSouthChart(southChart: List<BadhakaModel.Chart>) {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southChartView = SouthChartView(mBaseActivity, layoutChart)
        var j = 0
        for (chartModel in southChart) {
            j++
            var color = 0
            if (chartModel!!.badhakaFlag == "Y") {
                color = 4
            } else if (chartModel!!.planets.isNotEmpty()) {
                color = 2
            }

            var planets = ""
            if (ShowHouseNumber == "Y") planets = chartModel!!.houseNumber.toString() + ":"
            var i = 0
            for (pl in chartModel!!.planets) {
                i++
                planets = planets + pl
                if (i != chartModel!!.planets.size) planets = "$planets:"
            }
            southChartView.update(
                chartModel.signNumber!!,
                planets,
                color,
                j,
                chartModel.lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Follows the same rules as loadSouthChart with an EastChartView; callers pass the south list
     * here.
     */
    fun loadEastChart(southChart: List<BadhakaModel.Chart>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val eastChart = EastChartView(mBaseActivity, layoutChart)
        var j = 0
        for (chartModel in southChart) {
            j++
            var color = 0
            if (chartModel!!.badhakaFlag == "Y") {
                color = 4
            } else if (chartModel!!.planets.isNotEmpty()) {
                color = 2
            }

            var planets = ""
            if (ShowHouseNumber == "Y") planets = chartModel!!.houseNumber.toString() + ":"
            var i = 0
            for (pl in chartModel!!.planets) {
                i++
                planets = planets + pl
                if (i != chartModel!!.planets.size) planets = "$planets:"
            }
            eastChart.update(
                chartModel.signNumber!!,
                planets,
                color,
                j,
                chartModel.lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Only the north chart gets this callback. A tap opens the ascendant panel, turns the 1-based
     * pos into an index (pos 3 reads charts[2]) and shows the ascendant tick if that cell has
     * lagnaFlag "Y", otherwise the default tick.
     */
    fun getNorthCallback(): IChartItemSelector? {
        return object : IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try {
                    ascdent_holder.visibility = View.VISIBLE
                    SelectedPosition = pos - 1
                    if (charts[SelectedPosition].lagnaFlag == "Y") {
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

    /**
     * Shows each caption and value item from the response as one row of tv_title and tv_body.
     */
    private inner class BadhakaAdapter
        (private val models: List<BadhakaModel.Item>) :
        RecyclerView.Adapter<BadhakaAdapter.ViewHolder>() {
        // Inflate the layout when viewholder created

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BadhakaAdapter.ViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)

            return ViewHolder(view)
        }

        // Populate data into the item through holder
        override fun onBindViewHolder(holder: BadhakaAdapter.ViewHolder, position: Int) {
            try {
                val model: BadhakaModel.Item = models.get(position)
                // Rows 0, 2, 4 and so on are tinted with appBackgroundColor_10, and the others are
                // set transparent. Both branches set a color, so a recycled row never keeps its
                // old tint.
                if (position % 2 == 0) holder.itemView.setBackgroundColor(
                    getAttributeColor(getmActivity() as Context, R.attr.appBackgroundColor_10)
                ) else holder.itemView.setBackgroundColor(Color.TRANSPARENT)

                holder.mTitle.text = model.caption
                holder.mBody.text = model.value

            } catch (e: Exception) {
                // A failing row is only logged, and the other rows still bind.
                L.error(e)
            }

        }

        // Return the total count of items
        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(// We also create a constructor that accepts the entire item row
            // and does the view lookups to find each subview
            v: View
        ) :
            RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView
            var mBody: AppCompatTextView

            init {
                // Both ids are looked up once per holder and reused for every bind.
                mTitle = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
                mBody = v.findViewById<View>(R.id.tv_body) as AppCompatTextView
            }
        }
    }
}
