/*
 * Shows Parivartana yoga results for one profile and one chart type, with pickers to switch
 * either. onCreateView takes the profile, location and chart-type lists from the fragment
 * arguments, falling back to the master profile and the host activity's location. It then builds
 * chartlist for the chart-type popup and makes a first call to getData. getData posts ProfileId
 * and ChartType and fills layout_items with one row per returned item, or shows the response's
 * empty message. Picking a profile or a chart type changes ProfileId or ChartType and calls
 * getData again, while the "Selected" flags in chartlist decide which popup row shows its tick.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DigBalaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gotoPurchaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentParivartanaYoga : BaseFragment() {

    /**
     * Popup content inflated once in onCreateView and handed to each new CustomPopupAchorDown, so
     * the ListView and its adapter keep their state between openings.
     */
    private var morePopup_view: View? = null
    /**
     * Created anew on every tap of the chart flag; the item click listener dismisses the latest
     * one.
     */
    private var my_popup: CustomPopupAchorDown? = null
    private var adpop: AdapterPopUp? = null
    private var lay_inflater: LayoutInflater? = null
    private lateinit var chartflagView: AppCompatTextView

    /**
     * Chart ids, paired by index with the descriptions in listdes; chartlist is built from both,
     * so listdes needs at least as many entries as list.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    var ProfileId = ""
    var ProfileName = ""
    internal lateinit var placeName: String
    internal lateinit var lat: String
    internal lateinit var lon: String
    internal lateinit var locationOffset: String
    /**
     * Replaced by the body of each successful response.
     */
    var baseModel: BaseModel<DigBalaModel>? = BaseModel()
    /**
     * One map per chart type with keys "ChartType" (the description), "ChartId" and "Selected"
     * ("Y" or "N"); AdapterPopUp renders straight from this list.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Stays an empty string when list has no entries, and getData then sends it as it is.
     */
    private var ChartType = ""
    lateinit var inflateView: View
    lateinit var layout_items: LinearLayoutCompat
    lateinit var layout_header: LinearLayoutCompat
    lateinit var tv_message: AppCompatTextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView =
            inflater.inflate(R.layout.activity_parivartana_yoga, container, false)
        val rl_shortcut: RelativeLayout = inflateView.findViewById(R.id.rlFloatingShortCut)
        gone(rl_shortcut)

        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_parivartana_yoga,
            "parivartanayoga", true, inflateView
        )
        // The analytics and purchase events fire only when Pricing.getParivartanaYoga() returns
        // true.
        if (Pricing.getParivartanaYoga()) {
            NativeUtils.eventnew("parivartana_yoga", Pricing.getParivartanaYoga(), false)
            CIOPurchaseEvent("",
                "", false, false, true, true ,"parivartana_yoga_view")
        }

        // Each argument falls back on its own, so a caller may override only some of the profile
        // and location values.
        ProfileId = arguments?.getString("ProfileId") ?: prefs.getMasterProfileId()
        ProfileName = arguments?.getString("ProfileName") ?: prefs.getMasterProfileName()
        lat = arguments?.getString("lat") ?: mBaseActivity!!.zLatitude
        lon = arguments?.getString("lon") ?: mBaseActivity!!.zLongitude
        locationOffset = arguments?.getString("locationOffset") ?: mBaseActivity!!.zLocationOffset
        placeName = arguments?.getString("placename") ?: mBaseActivity!!.zLocationName

        // A missing or empty ChartTypes list swaps both lists for the NativeUtils defaults, which
        // keeps ids and descriptions from the same source.
        list = arguments?.getStringArrayList("ChartTypes")
        listdes = arguments?.getStringArrayList("ChartTypesDes")
        if (list != null) {
            if (list!!.size == 0) {
                list = NativeUtils.getChartTypes(false)
                listdes = NativeUtils.getChartTypesDescriptions(false)
            }
        } else {
            list = NativeUtils.getChartTypes(false)
            listdes = NativeUtils.getChartTypesDescriptions(false)
        }


        layout_items = inflateView.findViewById(R.id.layout_items) as LinearLayoutCompat
        layout_header = inflateView.findViewById(R.id.lay_header) as LinearLayoutCompat
        tv_message = inflateView.findViewById(R.id.tv_message) as AppCompatTextView
        val tv_upname = inflateView.findViewById(R.id.updated_name) as AppCompatTextView
        tv_upname.text = ProfileName
        // Tapping the profile selector opens ProfileSelectDialog; the chosen profile updates
        // ProfileId and the shown name before any reload.
        inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select)
            .setOnClickListener { view: View? ->
                ProfileSelectDialog.show(mActivity,
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                ProfileName

                            // The reload runs only when Pricing.getPrivitriyaDrekkana() returns
                            // true; otherwise the purchase screen opens with "1286" and the list
                            // keeps the old profile's rows.
                            if (Pricing.getPrivitriyaDrekkana()) {
                               getData()
                            } else {
                                mActivity!!.gotoPurchaseActivity("1286", false, true)
                            }
                        }
                    })
            }

        chartflagView = inflateView.findViewById<View>(R.id.chartflag) as AppCompatTextView
        val layoutInflater =
            mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        lay_inflater = layoutInflater
        // Inflated with no parent, since its final container is the popup window.
        morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lst = morePopup_view!!.findViewById<View>(R.id.lst) as ListView

        // Build the chart type popup entries; the first one starts selected
        if (list != null) {
            if (list!!.size != 0) {
                chartlist.clear()
                var i = 0
                val len = list!!.size
                while (i < len) {
                    // For list [A, B] this sets ChartType to A and gives chartlist [{desc A, A,
                    // Y}, {desc B, B, N}].
                    if (i == 0) {
                        ChartType = list!![0]
                        chartflagView.text = list!![i]
                    }
                    val mp = HashMap<String, String>()
                    mp["ChartType"] = listdes!![i]
                    mp["ChartId"] = list!![i]
                    if (i == 0) mp["Selected"] = "Y" else mp["Selected"] = "N"
                    chartlist.add(mp)
                    i++
                }
                // Logs the built popup entries.
                L.m("res", "ChartList $chartlist")
                adpop = AdapterPopUp()
                lst.adapter = adpop
            }
        }

        chartflagView.setOnClickListener { view ->
            my_popup = CustomPopupAchorDown(view)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        // A chart pick updates the flag text, ChartType and every "Selected" flag, then refreshes
        // the popup rows before reloading.
        lst.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            chartflagView.text = list!![position]
            my_popup!!.dismiss()
            ChartType = list!![position]
            // With two charts, picking position 1 sets chartlist[0] to "N" and chartlist[1] to
            // "Y", so exactly one tick shows.
            for (i in list!!.indices) {
                if (i == position) chartlist[i]["Selected"] = "Y" else chartlist[i]["Selected"] = "N"
            }
            adpop!!.notifyDataSetChanged()

            // The reload is skipped offline, so the old rows stay on screen.
            if (NativeUtils.isDeveiceConnected())
                getData()
        }

        // The first load uses the first chart type picked above.
        getData()
        return inflateView
    }

    /**
     * Sends ProfileId and ChartType, merged by PostRetrofit.fieldsWithPrimaryLocation, and
     * rebuilds the rows from the response; offline it only shows a message.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val map = HashMap<String, String>()
            map["ProfileId"] = ProfileId
            map["ChartType"] = ChartType.toString()

            PostRetrofit.getService()
                .callParivartanaYoga(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<DigBalaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DigBalaModel>?>,
                        response: Response<BaseModel<DigBalaModel>?>
                    ) {
                        // Both callbacks dismiss the HUD before anything else, so the spinner
                        // closes whatever the result.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            activity!!.getSharedPreferences(
                                "NEW_PRODUCTS_PREF",
                                Context.MODE_PRIVATE
                            )
                            baseModel = response.body()

                            // The rows are rebuilt only when the details carry a success flag of
                            // "Y" in any letter case; an error body or any other flag leaves the
                            // earlier rows in place.
                            if (baseModel != null && baseModel!!.getDetails() != null && baseModel!!.getDetails().getSuccessFlag().equals("Y", ignoreCase = true)) {
                                // Clearing first stops rows from piling up across reloads.
                                layout_items.removeAllViews()
                                if (baseModel!!.getDetails().getItems().size > 0) {
                                    gone(tv_message)
                                    visible(layout_header)
                                    for (i in baseModel!!.getDetails().getItems().indices) {
                                        val view = View.inflate(activity, R.layout.item_dig_bala, null)
                                        // Alternate row shading
                                        if (i % 2 == 0) {
                                            view.setBackgroundColor(getAttributeColor(activity!!, R.attr.appBackgroundColor_10))
                                        } else
                                            view.setBackgroundColor(Color.TRANSPARENT)

                                        val mapper = baseModel!!.getDetails().getItems()[i]
                                        view.findViewById<AppCompatTextView>(R.id.planet).text = mapper.getPlanet()
                                        // The item's type fills the view with id digbala from the
                                        // shared row layout.
                                        view.findViewById<AppCompatTextView>(R.id.digbala).text = mapper.getType()
                                        layout_items.addView(view)
                                    }
                                } else {
                                    // With no items, the header hides and the server's empty
                                    // message shows in its place.
                                    gone(layout_header)
                                    visible(tv_message)
                                    tv_message.text = baseModel!!.getDetails().getEmptyMessage()
                                }
                            }
                        }
                    }

                    // Failures are only logged, and the current rows stay visible.
                    override fun onFailure(call: Call<BaseModel<DigBalaModel>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            // Shown as a toast when no connection is found.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Reads chartlist live, so every change to it must be followed by notifyDataSetChanged.
     */
    inner class AdapterPopUp : BaseAdapter() {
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
         * Recycled rows reuse the ViewHolder kept in their tag, so each findViewById runs once per
         * inflated row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertViews = convertView

            val holder: ViewHolder
            if (convertViews == null) {
                holder = ViewHolder()
                convertViews = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)

                holder.value = convertViews.findViewById<AppCompatTextView>(R.id.value)
                holder.tick = convertViews.findViewById<AppCompatImageView>(R.id.tick)

                convertViews.tag = holder
            } else {
                holder = convertViews.tag as ViewHolder
            }
            holder.value!!.text = chartlist[position]["ChartType"]
            // Only the entry flagged "Y" shows its tick; the others hide it with GONE.
            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return convertViews!!
        }

        inner class ViewHolder {
            internal var tick: AppCompatImageView? = null
            internal var value: AppCompatTextView? = null
        }
    }
}
