package gman.vedicastro.offline.profile

import android.os.AsyncTask
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DashboardHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    private var Planet: String? = null

    private var nak_container: LinearLayoutCompat? = null

    private var inflater: LayoutInflater? = null

    var ChartFlag: String? = null
    private var lat: String? = ""
    private var lon: String? = ""
    /**
     * "D1" is the chart type used until another is chosen.
     */
    private var ChartType_3: String? = "D1"
    /**
     * "Y" selects the chart computed with the birth date; any other value uses the variant without
     * it.
     */
    private var BirthPlanetsFlag = "Y"

    private val chartlist = ArrayList< HashMap<String, String>>()
    private var planetTextView: AppCompatTextView? = null
    private val charts = ArrayList< HashMap<String, String>>()

    /**
     * Both calendars start at the moment the activity is constructed. calendar is passed as the
     * transit time and birthCalendar as the birth time.
     */
    val calendar: Calendar = Calendar.getInstance()
    val birthCalendar: Calendar = Calendar.getInstance()
    var birthLat: String? = ""
    var birthLon: String? = ""
    var birthLocationOffset: String? = ""

    var locationOffset: String? = ""
    val result = DashboardModel()

    // Shows the first dashboard item (today's panchang) in a two-column grid.
    private fun setTodayViews() {
        try {

            // LoadData appends its "TODAY" item to result.details.items, but only index 0 is shown
            // here, so items appended by later runs of LoadData never appear. An empty list throws
            // here and is caught below, before the container is cleared, so the old content stays.
            val details = result.details.items.get(0)

            val view1Layout = View.inflate(this, R.layout.item_dashboard_today, null)

            val titleTextView = view1Layout.findViewById<AppCompatTextView>(R.id.tv_title)
            val lineView1 = view1Layout.findViewById<AppCompatTextView>(R.id.line)
            titleTextView.text = details.title
            gone(titleTextView)
            gone(lineView1)

            val titleLayout = view1Layout.findViewById<LinearLayoutCompat>(R.id.layoutTitleWithLine)
            if (details.title.isEmpty()) {
                // An empty title hides the whole title row, not just the text.
                titleLayout.visibility = View.GONE
            } else {
                titleLayout.visibility = View.VISIBLE

            }
            val recyclerView = view1Layout.findViewById<RecyclerView>(R.id.recylerView)
            recyclerView.setHasFixedSize(true)
            val mLayoutManager = GridLayoutManager(this, 2)
            mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    // Entries marked isFill span both columns of the two-column grid; all others
                    // take one. This reads details.list by index, so the list must hold at least
                    // as many entries as the adapter reports.
                    if (details.list.get(i).isFill)
                        return 2
                    return 1
                }
            }
            recyclerView.layoutManager = mLayoutManager
            recyclerView.adapter = TodayAdapter(details)
            recyclerView.isNestedScrollingEnabled = false

            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // LayoutParams margins are in pixels, not dp, so the 4-pixel top gap looks different
            // at each screen density.
            params.setMargins(0, 4, 0, 0)

            view1Layout.layoutParams = params
            // The container is cleared first so that repeated calls replace the panchang view
            // instead of stacking another copy.
            binding.llTodaysPanchang.removeAllViews()
            binding.llTodaysPanchang.addView(view1Layout)
        } catch (error: Exception) {
            L.m("Error", error.message)
        }

    }

    inner class AdapterPopUp : BaseAdapter() {

        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(i: Int): Any {
            return chartlist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }


        /**
         * Rows are recycled. A new row stores its ViewHolder in the view tag, and a reused row
         * reads it back instead of looking up its views again.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var view = view
            val mViewHolder: ViewHolder
            if (view == null) {
                mViewHolder = ViewHolder()
                // inflater is dereferenced with !!, so it must be assigned before the popup list
                // is shown.
                view = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                mViewHolder.value = view.findViewById(R.id.value)
                mViewHolder.tick = view.findViewById(R.id.tick)
                view.tag = mViewHolder
            } else {
                mViewHolder = view.tag as ViewHolder
            }

            if (mViewHolder.value != null)
                mViewHolder.value!!.setText(chartlist[i]["ChartType"])


            // A "Selected" value of exactly "Y" shows the tick; any other value or a missing key
            // hides it. Both branches set visibility, so a recycled row never keeps a stale tick.
            if (chartlist[i]["Selected"] == "Y") {
                if (mViewHolder.tick != null)
                    mViewHolder.tick!!.visibility = View.VISIBLE
            } else {
                if (mViewHolder.tick != null)
                    mViewHolder.tick!!.visibility = View.GONE
            }
            return view
        }

    }

    // Builds the transit chart (with or without birth planets) and adds today's panchang to the dashboard result.
    private inner class LoadData : AsyncTask<Void, Void, Models.DetailsModel>() {
        override fun onPreExecute() {
            // This runs on the UI thread before doInBackground, so the chart list is cleared and
            // the container hidden before the new chart is computed.
            charts.clear()

            nak_container?.visibility = View.GONE
            planetTextView?.text = Planet
            ProgressHUD.show(this@OfflineProfileDetailCurrentTransitChart)
        }

        override fun doInBackground(vararg voids: Void): Models.DetailsModel {
            var result: Models.DetailsModel
            // Both branches pass identical arguments and differ only in which SyreRel method they
            // call. Planet must be non-null and exactly match the name of a SyreRel.AscendantPlanet
            // constant. Otherwise valueOf throws IllegalArgumentException, or !! throws
            // NullPointerException for null. Any ChartFlag other than "north", including null,
            // selects the south chart.
            if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                // lat, lon, locationOffset and the birth fields are dereferenced with !!. They
                // start as empty strings and must not be set to null before this runs.
                result = SyreRel().getChartWithBirthDateWithDegreeHouseNo(
                    true,
                    binding.toggleSpecialLagnas.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset!!,
                    birthCalendar.time,
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    getPrefs().isShowExactDegree(),
                    getPrefs().isShowHouseNumber()
                )
            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                result = SyreRel().getChartWithNoBirthDateWithDegreeHouseNo(
                    true,
                    binding.toggleSpecialLagnas.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset!!,
                    birthCalendar.time,
                    birthLat!!,
                    birthLon!!,
                    birthLocationOffset!!,
                    getPrefs().isShowExactDegree(),
                    getPrefs().isShowHouseNumber()
                )
            }
            println(":// doInBackground $result")
            // Only the "12_HOUR" preference switches to the 12-hour clock: 14:05 is shown as
            // "02:05 PM", otherwise as "14:05".
            var format = "HH:mm"
            if (getPrefs().getTimeFormat() == "12_HOUR") format = "hh:mm a"
            val detailModels = ArrayList<DashboardModel.DetailsModel.ItemModel.DetailModel>()
            val detailModelObj = DashboardHelper(
                this@OfflineProfileDetailCurrentTransitChart,
                calendar.time,
                lat,
                lon,
                locationOffset,
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                NativeUtils.getTrueNode(),
                getPrefs().getHoraType(),
                Pricing.getPanchapakshi(),
                format
            ).getPanchangSection()
            detailModels.add(detailModelObj)

            val details = DashboardModel.DetailsModel.ItemModel("TODAY", "Today's Panchang", detailModels)

            // The qualified name is needed because the local result shadows the activity's field.
            // This append runs on the background thread.
            this@OfflineProfileDetailCurrentTransitChart.result.details.items.add(details)

            return result
        }

    }

    inner class TodayAdapter(private val details: DashboardModel.DetailsModel.ItemModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Position 0 maps to type 5, position 1 to type 0, and every other position to type 1.
         * Each call also reassigns a click listener on rvMoreItems or rvCurrentTime. Those
         * listeners therefore exist only after the RecyclerView has asked for that position's
         * type, and both open details for the first list entry.
         */
        override fun getItemViewType(position: Int): Int {
            if (position == 0) {
                binding.rvMoreItems.setOnClickListener {
                    getTodayPanchangDetails(
                        this@OfflineProfileDetailCurrentTransitChart,
                        details.list.get(0),
                        calendar.time,
                        lat,
                        lon,
                        locationOffset,
                        birthCalendar.time,
                        birthLat,
                        birthLon,
                        birthLocationOffset,
                        NativeUtils.getTrueNode(),
                        getPrefs().getHoraType(),
                        getRulingHorasByLatLon(
                            SyreRel.AscendantPlanet.valueOf(getPrefs().getPlanet()),
                            calendar,this,
                            locationOffset,
                            lat,
                            lon
                        ),
                        result.isShowExactDegree,
                        result.isShowHouseNumber
                    )

                }
                return 5
            } else if (position == 1) {
                binding.rvCurrentTime.setOnClickListener {
                    getTodayPanchangDetails(
                        this@OfflineProfileDetailCurrentTransitChart,
                        details.list.get(0),
                        calendar.time,
                        lat,
                        lon,
                        locationOffset,
                        birthCalendar.time,
                        birthLat,
                        birthLon,
                        birthLocationOffset,
                        NativeUtils.getTrueNode(),
                        getPrefs().getHoraType(),
                        getRulingHorasByLatLon( SyreRel.AscendantPlanet.valueOf(getPrefs().getPlanet()),calendar,this,locationOffset,lat,lon),
                        result.isShowExactDegree,
                        result.isShowHouseNumber
                    )
                }
                return 0
            }
            return 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view: View
            return when (viewType) {

                5 -> {
                    view = inflater.inflate(R.layout.item_new_more, parent, false)
                    ViewHolder5(view)
                }
                1 -> {
                    view = inflater.inflate(R.layout.con_activity_detail_single_row, parent, false)
                    ViewHolder1(view)
                }

                else -> {
                    view = inflater.inflate(R.layout.con_activity_detail_single_row, parent, false)
                    ViewHolder0(view)
                }
            }
        }

        override fun getItemCount(): Int {
            // Only one row is ever shown, so only position 0 is bound and asked for its view type.
            // Under the rules in getItemViewType, that row uses the "more" layout (type 5).
            return 1
        }

        override fun onBindViewHolder(viewHolderMain: RecyclerView.ViewHolder, position: Int) {
            // Every row binds the first list entry, whatever its position.
            val item = details.list[0]
            when (viewHolderMain.itemViewType) {

                5 -> {
                    val viewHolder = viewHolderMain as ViewHolder5
                    viewHolder.textView.typeface = g_library!!.getTypeFaceSubHeader(this@OfflineProfileDetailCurrentTransitChart)
                    // Tapping the "more" text opens the lifestyle predictions screen.
                    viewHolder.textView.setOnClickListener {
                        g_library.callGramanIntent(
                            this@OfflineProfileDetailCurrentTransitChart,
                            GIntent.ACTION_ACTIVITY_LIFE_STYLE_PREDICTIONS_ACTIVITY
                        )
                    }
                }
                1 -> {
                    val viewHolder = viewHolderMain as ViewHolder1
                    viewHolder.imageView.visibility = View.GONE
                    viewHolder.colorView.visibility = View.GONE
                    viewHolder.v4.visibility = View.GONE
                    viewHolder.v3.visibility = View.GONE

                    viewHolder.v2.background =
                        ContextCompat.getDrawable(this@OfflineProfileDetailCurrentTransitChart, R.color.vedix_heading_bg_yellow)

                    viewHolder.v2_sub.setTextColor(
                        ContextCompat.getColor(
                            this@OfflineProfileDetailCurrentTransitChart,
                            R.color.black
                        )
                    )

                    viewHolder.v2_title.setTextColor(
                        ContextCompat.getColor(
                            this@OfflineProfileDetailCurrentTransitChart,
                            R.color.black
                        )
                    )

                    if(item.keyValue.equals("Rahu Kalam"))
                        Functions.displayImageOriginal(
                            this@OfflineProfileDetailCurrentTransitChart,
                            viewHolder.imageView,
                            API.BASE_URL_VASTU+"/images/altair/profile/rahu.png"
                        )

                    viewHolder.v_data.visibility = View.GONE
                    viewHolder.v_data1.visibility = View.GONE

                    viewHolder.v2_title.typeface = BaseApplication.g_light
                    // Sizes in SP also scale with the user's font-size setting.
                    viewHolder.v2_title.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        17f
                    )


                    viewHolder.v2_title.text = item.keyName
                    viewHolder.v2_sub.typeface = BaseApplication.g_bold
                    viewHolder.v2_sub.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        17f
                    )
                    viewHolder.v2_sub.text = item.keyValue
                }
                else -> {
                    val viewHolder = viewHolderMain as ViewHolder0
                    viewHolder.imageView.visibility = View.GONE
                    viewHolder.colorView.visibility = View.GONE
                    viewHolder.v4.visibility = View.GONE
                    viewHolder.v3.visibility = View.GONE
                    viewHolder.v2.visibility = View.GONE
                    viewHolder.swipeLayout.visibility = View.GONE

                    viewHolder.v_data.typeface = BaseApplication.g_bold
                    viewHolder.v_data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    viewHolder.v_data.text = item.keyValue
                    // This is a substring match, so any value containing the phrase is drawn in
                    // red.
                    if(item.keyValue.contains("Varja Nazhigai")){
                        viewHolder.v_data.setTextColor(ContextCompat.getColor(this@OfflineProfileDetailCurrentTransitChart, R.color.red_variant_2))
                    }


                    viewHolder.v_data1.typeface = BaseApplication.g_light
                    viewHolder.v_data1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    viewHolder.v_data1.text = item.keyName
                }
            }
        }


        inner class ViewHolder0 : RecyclerView.ViewHolder {

            internal var v2_title: AppCompatTextView
            internal var v2_sub: AppCompatTextView
            internal var v2: LinearLayoutCompat
            internal var v_data: AppCompatTextView
            internal var v_data1: AppCompatTextView
            internal var v3: LinearLayoutCompat
            internal var imageView: AppCompatImageView
            internal var v4: LinearLayoutCompat
            internal var colorView: LinearLayoutCompat
            internal var swipeLayout: SwipeRevealLayout
            internal var ampersandTxt: AppCompatTextView

            constructor(itemView: View) : super(itemView) {
                colorView = itemView.findViewById<View>(R.id.ColorView) as LinearLayoutCompat
                v_data = itemView.findViewById<View>(R.id.V_data) as AppCompatTextView
                v_data1 = itemView.findViewById<View>(R.id.V_data1) as AppCompatTextView
                v2 = itemView.findViewById<View>(R.id.V2) as LinearLayoutCompat
                v2_title = itemView.findViewById<View>(R.id.V2_title) as AppCompatTextView
                v2_sub = itemView.findViewById<View>(R.id.V2_sub) as AppCompatTextView
                v3 = itemView.findViewById<View>(R.id.V3) as LinearLayoutCompat
                imageView = itemView.findViewById(R.id.imageView)
                v4 = itemView.findViewById<View>(R.id.V4) as LinearLayoutCompat
                swipeLayout = itemView.findViewById(R.id.swipe_layout)
                ampersandTxt = itemView.findViewById(R.id.v_data)
                // V_data1 is made visible for every new holder; the type 0 binding fills it with
                // the key name.
                v_data1.visibility = View.VISIBLE
            }
        }

        inner class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {

            internal var v2_title: AppCompatTextView = itemView.findViewById<View>(R.id.V2_title) as AppCompatTextView
            internal var v2_sub: AppCompatTextView = itemView.findViewById<View>(R.id.V2_sub) as AppCompatTextView
            internal var v2: LinearLayoutCompat = itemView.findViewById<View>(R.id.V2) as LinearLayoutCompat
            internal var v3: LinearLayoutCompat = itemView.findViewById<View>(R.id.V3) as LinearLayoutCompat
            internal var imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
            internal var v4: LinearLayoutCompat = itemView.findViewById<View>(R.id.V4) as LinearLayoutCompat
            internal var colorView: LinearLayoutCompat = itemView.findViewById<View>(R.id.ColorView) as LinearLayoutCompat
            internal var swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
            internal var v_data: AppCompatTextView = itemView.findViewById<View>(R.id.V_data) as AppCompatTextView
            internal var v_data1: AppCompatTextView = itemView.findViewById<View>(R.id.V_data1) as AppCompatTextView

        }

        inner class ViewHolder5(view: View) : RecyclerView.ViewHolder(view) {

            internal lateinit var textView: AppCompatTextView

            init {
                textView = view.findViewById(R.id.tv_more)
            }
        }
    }

}
