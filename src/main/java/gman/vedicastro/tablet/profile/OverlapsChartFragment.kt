/*
 * Fetches overlapping chart data for one profile from a server and draws each returned chart in
 * North, South or East style inside a scrolling container. onActivityCreated wires the views and
 * listeners and then calls getData. getData posts the profile id, style flag, chart type and
 * display settings; its response stores the model, calls renderChart, and rebuilds chartlist and
 * the popup adapter. The fields ChartFlag, ChartType, ShowExactDegree and ShowHouseNumber are
 * shared state: listeners write them, getData sends them and the load methods read them. The model
 * must arrive before renderChart can draw anything.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.Models.ChartOverlapsModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsDegree
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OverlapsChartFragment : BaseFragment() {

    lateinit var inflateView: View


    lateinit var lay_charts_container: LinearLayoutCompat
    private var my_popup: CustomPopupAchorDown? = null
    private var isOpenedFromPush = false
    private var lay_inflater: LayoutInflater? = null
    lateinit var txtSelectChart: AppCompatTextView

    /**
     * Starts empty and is filled in onActivityCreated from the "ProfileId" argument, or from the
     * master profile when that argument is absent.
     */
    var profileId = ""
    var profileName = ""
    /**
     * These flags hold "Y" or "N" and are sent as request fields, so changing one only takes
     * effect on the next getData call.
     */
    private var ShowExactDegree = "Y"
    private var ShowSignNames = "Y"
    /**
     * "Y" draws North style, "E" draws East style, and any other value such as "N" draws South
     * style.
     */
    var ChartFlag = "Y"
    private var ShowHouseNumber = "Y"
    lateinit var update_profile_change: AppCompatTextView
    lateinit var update_profile_name: AppCompatTextView
    private var adpop: AdapterPopUp? = null
    /**
     * Each map holds the keys ChartType (server key), ChartId (display description),
     * ListAdditional and Selected. The popup click handler and AdapterPopUp both index into this
     * same list by position.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private var morePopup_view: View? = null
    lateinit var lst: ListView
    /**
     * The first request sends an empty value here; after each response it holds the server's
     * selected chart key.
     */
    private var ChartType = ""

    lateinit var seekBar: SeekBar


    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView


    lateinit var updated_profile_select: LinearLayoutCompat


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {



        inflateView = inflater.inflate(R.layout.activity_overlap_charts, container, false)
        // Hides the floating shortcut layout on this screen.
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        // Analytics events are sent only when this pricing check returns true.
        if (Pricing.getSuperImposeCharts()) {
            NativeUtils.eventnew(
                "super_impose_rasi_thuya_amsha",
                Pricing.getSuperImposeCharts(),
                false
            )
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "superimpose_rashitulyaamsha_amshatulyarashi_view"
            )
        }
        return inflateView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        try {
            mBaseActivity?.setupNavigationBar("", "overlapcharts", true, inflateView)
            // The elvis fallbacks let the fragment open without arguments and show the master
            // profile.
            profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
            profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

            lay_inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            seekBar = inflateView.findViewById(R.id.seekBar)
            txtSelectChart = inflateView.findViewById(R.id.txtSelectChart)
            lay_charts_container = inflateView.findViewById(R.id.lay_charts_container)
            updated_profile_select = inflateView.findViewById(R.id.layProfilePicker)

            tvNorth = inflateView.findViewById(R.id.tvNorth)
            tvSouth = inflateView.findViewById(R.id.tvSouth)
            tvEast = inflateView.findViewById(R.id.tvEast)
            update_profile_name = inflateView.findViewById(R.id.updated_name)
            update_profile_change = inflateView.findViewById(R.id.updated_name_change)
            // Picking a profile replaces profileId and profileName and refetches, while the chart
            // type, style and toggle settings are kept.
            updated_profile_select.setOnClickListener {
                ProfileSelectDialog.show(
                    activity,
                    update_profile_change,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName
                            update_profile_name.text = profileName
                            getData()
                        }
                    })
            }
            if (prefs.isShowHouseNumber) {
                ShowHouseNumber = "Y"
            } else {
                ShowHouseNumber = "N"
            }


            // Style tabs refetch instead of only redrawing, because getData sends the style as
            // NorthFlag.
            tvNorth.setOnClickListener {
                ChartFlag = "Y"
                getData()
            }
            tvSouth.setOnClickListener {
                ChartFlag = "N"
                getData()
            }
            tvEast.setOnClickListener {
                ChartFlag = "E"
                getData()
            }

            val zoom = inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom)
            zoom.visibility = View.VISIBLE
            // Progress is font size minus 10, so a stored size of 14 gives progress 4. It is set
            // before the listener is attached, so this assignment does not trigger a render.
            seekBar.progress = prefs.chartFontSizeCustomize - 10
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    try {
                        // Stores progress plus 10 as the font size and redraws from the cached
                        // model without a network call. If no response has arrived yet, the
                        // uninitialised model makes renderChart throw, and renderChart logs that
                        // itself.
                        prefs.chartFontSizeCustomize = progress + 10
                        renderChart()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            txtSelectChart.setOnClickListener {
                try {
                    // Any popup already open is dismissed first, so only one popup is shown at a
                    // time.
                    if (my_popup != null) {
                        my_popup!!.dismiss()
                    }

                    my_popup = CustomPopupAchorDown(it)
                    my_popup!!.setContentView(morePopup_view)
                    my_popup!!.showAt()
                } catch (e: Exception) {
                    L.error(e)
                    e.printStackTrace()
                }
            }
            this.update_profile_name.text = profileName

            // The listener above reads morePopup_view at click time, so it is enough to inflate it
            // here, after that listener has been set.
            morePopup_view =
                (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.profile_nak_charts_popup,
                    null
                )

            lst = morePopup_view!!.findViewById(R.id.lst) as ListView
            if (lst != null)
            {
                // A chart with ListAdditional "Y" opens the purchase screen when the additional
                // divisional chart access check is false, and nothing else changes. Otherwise the
                // label, ChartType and selection marks are updated and the data is refetched.
                lst.onItemClickListener = AdapterView.OnItemClickListener { arg0, arg1, pos, arg3 ->
                    L.m("Additional Divitional chart", " click chk")
                    if (chartlist[pos]["ListAdditional"] == "Y" && !Pricing.getAddtionalDivisionalChart()) {
                        my_popup!!.dismiss()
                        startActivity(
                            Intent(requireActivity(), NewInAppPopUp::class.java)
                                .putExtra("productId", "1340")
                        )

                    } else {

                        if (txtSelectChart != null) {
                            txtSelectChart!!.text = chartlist[pos]["ChartId"]!!
                        }
                        my_popup!!.dismiss()
                        ChartType = chartlist[pos]["ChartType"]!!
                        // Leaves exactly one entry marked "Y", the clicked one, so the adapter
                        // shows a single tick.
                        for (i in 0 until chartlist.size) {
                            if (i == pos) {
                                chartlist[i]["Selected"] = "Y"
                            } else {
                                chartlist[i]["Selected"] = "N"
                            }
                        }
                        // adpop is assigned in getData's response; a click can only happen once
                        // the list has been filled, which is also when adpop is set.
                        adpop!!.notifyDataSetChanged()
                        getData()
                    }

                }
            }
            val toggle = inflateView.findViewById<SwitchCompat>(R.id.toggleExactDegree)
            val toggleHouseNumber = inflateView.findViewById<SwitchCompat>(R.id.toggleHouseNumber)
            // The switches are set from prefs before their listeners are attached, so these
            // assignments do not trigger getData.
            if (prefs.isShowHouseNumber) {
                ShowHouseNumber = "Y"
                toggleHouseNumber.isChecked = true
            } else {
                ShowHouseNumber = "N"
                toggleHouseNumber.isChecked = false
            }
            if (prefs.isShowExactDegree) {
                ShowExactDegree = "Y"
                toggle.isChecked = true
            } else {
                ShowExactDegree = "N"
                toggle.isChecked = false
            }
            toggle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    ShowExactDegree = "Y"
                } else {
                    ShowExactDegree = "N"
                }
                // Saves the setting through the shared settings helper, then refetches, because
                // the server needs ShowExactDegree to build the chart text.
                setSettingsDegree(requireActivity() as Activity, ShowExactDegree)
                getData()
            }
            toggleHouseNumber.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    ShowHouseNumber = "Y"
                } else {
                    ShowHouseNumber = "N"
                }

                // Saves the house-number setting the same way. ShowHouseNumber is also read
                // locally by the load methods when they build the cell text.
                setSettingsHouseAndDegree(requireActivity() as Activity, ShowHouseNumber, "")
                getData()
            }


            // First load, using the profile, flags and chart type prepared above.
            getData()


        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Rebuilds the container from scratch on every call: one inflated row per model item, holding
     * a title and a chart drawn in the current style.
     */
    private fun renderChart() {
        try {
            lay_charts_container.removeAllViews()
            for ((index, item) in model.details.items.withIndex()) {

                // inflate the view and traverse its inner views
                val parent = inflate(lay_charts_container, R.layout.layout_amsha_tulya_rashi_tulya)
                val txtChartTitle = parent.findViewById<AppCompatTextView>(R.id.txtChartTitle)
                val layoutChart = parent.findViewById<LinearLayoutCompat>(R.id.layoutChart)
                val divider = parent.findViewById<View>(R.id.divider)
                txtChartTitle.text = item.title
                // The comparison ignores case, so "y" and "e" select the same styles as "Y" and
                // "E".
                if (ChartFlag.equals("Y", true))
                    loadNorthChart(item.innerItems, layoutChart)
                else if (ChartFlag.equals("E", true))
                    loadEastChart(item.innerItems, layoutChart)
                else
                    loadSouthChart(item.innerItems, layoutChart)
                println(":// index $index")
                println(":// index ")
                // Only the last row hides its divider; with 3 items, the row at index 2 hides it.
                if (index == model.details.items.size - 1)
                    gone(divider)

                lay_charts_container.addView(parent)

            }


        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Highlights the North tab, clears the row's chart layout and creates a NorthChartView with
     * northCallback, then feeds one update per inner item in list order.
     */
    private fun loadNorthChart(
        northChart: List<ChartOverlapsModel.DetailsModel.Item.InnerItem>,
        layoutChart: LinearLayoutCompat
    ) {

        mBaseActivity?.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        // update chart details
        val chart = NorthChartView(
            mBaseActivity,
            layoutChart,
            northCallback
        )

        // n is the 1-based position of the item, passed to the chart view as its index.
        var n = 0
        for (item in northChart) {
            n++


            chart.update(
                item.signNumber,
                (if (this.ShowHouseNumber == "Y") item.houseNumber.toString() + ":" else "") + item.planets.let {
                    var str = ""
                    var j = 0
                    for (p in it) {
                        j++
                        str = "$str$p"
                        if (j != it.size)
                            str += ":"
                    }
                    str
                },
                0,
                n,
                (prefs.chartFontSizeCustomize)
            )

        }
    }


    /**
     * Works the same as loadNorthChart but highlights the South tab, has no item callback, and
     * also passes each item's lagnaFlag to the chart view.
     */
    private fun loadSouthChart(
        southChart: List<ChartOverlapsModel.DetailsModel.Item.InnerItem>,
        layoutChart: LinearLayoutCompat
    ) {

        mBaseActivity?.setSouthUpdated(tvNorth, tvSouth, tvEast)
        // The chart layout is cleared before a new chart is drawn, so repeated renders draw only
        // one chart per row.
        layoutChart.removeAllViews() // remove last rendered chart
        val chart = SouthChartView(
            mBaseActivity,
            layoutChart
        )

        var n = 0
        for (item in southChart) {
            n++
            chart.update(
                item.signNumber,
                (if (this.ShowHouseNumber == "Y") item.houseNumber.toString() + ":" else "") + item.planets.let {
                    var str = ""
                    var j = 0
                    for (p in it) {
                        j++
                        str = "$str$p"
                        if (j != it.size)
                            str += ":"
                    }
                    str
                },
                0,
                n,
                item.lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Draws the East style, following the same steps and text format as loadSouthChart, including
     * lagnaFlag.
     */
    private fun loadEastChart(
        southChart: List<ChartOverlapsModel.DetailsModel.Item.InnerItem>,
        layoutChart: LinearLayoutCompat
    ) {

        mBaseActivity?.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews() // remove last rendered chart
        val chart = EastChartView(
            mBaseActivity,
            layoutChart
        )

        var n = 0
        for (item in southChart) {
            n++
            chart.update(
                item.signNumber,
                (if (this.ShowHouseNumber == "Y") item.houseNumber.toString() + ":" else "") + item.planets.let {
                    var str = ""
                    var j = 0
                    for (p in it) {
                        j++
                        str = "$str$p"
                        if (j != it.size)
                            str += ":"
                    }
                    str
                },
                0,
                n,
                item.lagnaFlag,
                prefs.chartFontSizeCustomize
            )
        }
    }


    /**
     * Assigned only in getData's successful response. Reading it before then throws, and the
     * callers catch that.
     */
    lateinit var model: ChartOverlapsModel

    /**
     * The getter creates a new selector object on every access. Its selectAsc has an empty body,
     * so taps on North chart items have no effect here.
     */
    val northCallback: NorthChartView.IChartItemSelector
        get() = object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {

            }

        }


    /**
     * Without a network connection this only shows a message. Otherwise it shows a progress HUD
     * and posts the current settings asynchronously; the Retrofit callbacks then update the
     * screen.
     */
    fun getData() {


        if (isNetworkAvailable(getmActivity())) {
            ProgressHUD.show(activity)

            val fields = HashMap<String, String>()
            fields["ProfileId"] = profileId
            // Only North sends "Y"; both South and East send "N", and East differs only in local
            // drawing.
            fields["NorthFlag"] = if (this.ChartFlag.equals("Y", true)) "Y" else "N"
            // Sign names are always requested; the ShowSignNames field is never read.
            fields["ShowSignNames"] = "Y"
            fields["ChartType"] = ChartType
            fields["ShowExactDegree"] = ShowExactDegree
            fields["ShowHouseNumber"] = ShowHouseNumber
            PostRetrofit.getService().callChartsOverlap(PostRetrofit.fieldsWithCutomLocation(fields))
                .enqueue(object : Callback<ChartOverlapsModel> {
                    override fun onFailure(call: Call<ChartOverlapsModel>, t: Throwable) {
                        // The HUD is dismissed on both failure and response, so it never stays on
                        // screen after a call finishes.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<ChartOverlapsModel>, response: Response<ChartOverlapsModel>) {
                        try {
                            ProgressHUD.dismissHUD()
                            // An unsuccessful response or a null body changes nothing on screen;
                            // the previous charts and list stay.
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    model = it
                                    renderChart()
                                    val chartll = model.details.chartList
                                    // Takes the server's selected chart key, so later style or
                                    // toggle refetches keep asking for the same chart.
                                    ChartType = model.details.selectedChart.key


                                    txtSelectChart?.let {
                                        // The `!!` throws on a null description. The surrounding
                                        // catch logs it, and the chart list rebuild below is then
                                        // skipped for that response.
                                        txtSelectChart.text = model.details.selectedChart.description!!
                                    }
                                    visible(txtSelectChart)

                                    // The popup list is rebuilt only when the server sends a
                                    // non-empty list; a null or empty list keeps the previous
                                    // entries.
                                    if ((chartll != null) && (chartll.size != 0)) {
                                        chartlist.clear()
                                        for (j in 0 until chartll.size) {
                                            val para_list = HashMap<String, String>()
                                            para_list["ChartType"] = chartll[j].key
                                            para_list["ChartId"] = chartll[j].description
                                            para_list["ListAdditional"] = chartll[j].additionalChartFlag
                                            // The entry whose key matches the server's selected
                                            // chart is marked "Y", which keeps the tick in line
                                            // with the label.
                                            if (ChartType == chartll[j].key) {
                                                para_list["Selected"] = "Y"
                                            } else {
                                                para_list["Selected"] = "N"
                                            }
                                            chartlist.add(para_list)
                                        }

                                        // A new adapter is created for every response that
                                        // rebuilds chartlist.
                                        adpop = AdapterPopUp()
                                        if (lst != null) {
                                            lst.adapter = adpop
                                        }
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    //region Adapter Popup
    inner class AdapterPopUp : BaseAdapter() {
        /**
         * Reads the shared chartlist directly, so the count follows every rebuild in getData.
         */
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(position: Int): Any {
            return chartlist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses a recycled row through the ViewHolder stored in its tag, and inflates a new row
         * only when none is given.
         */
        override fun getView(pos: Int, contentView: View?, parent: ViewGroup?): View? {
            var contentView = contentView
            try {
                val holder: AdapterPopUp.ViewHolder
                if (contentView == null) {

                    holder = ViewHolder()
                    contentView = lay_inflater!!.inflate(
                        R.layout.profile_nak_charts_popup_row, null
                    )

                    holder.value = contentView.findViewById(R.id.value)
                    holder.tick = contentView.findViewById(R.id.tick)

                    contentView!!.tag = holder

                } else {
                    holder = contentView!!.tag as AdapterPopUp.ViewHolder
                }

                // Shows the chart description and shows the tick only for the entry marked "Y".
                // Other rows are set to GONE, so recycled rows do not keep a stale tick.
                holder.value!!.setText(chartlist[pos]["ChartId"])
                if (chartlist[pos]["Selected"] == "Y") {
                    holder.tick!!.visibility = View.VISIBLE
                } else {
                    holder.tick!!.visibility = View.GONE

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // If inflation throws for a new row, the exception is only printed and null is
            // returned.
            return contentView
        }


        /**
         * Caches the row's text and tick views so that recycled rows skip findViewById.
         */
        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }
    //endregion
}
