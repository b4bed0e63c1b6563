package gman.vedicastro.tablet.profile

import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DashboardHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import org.json.JSONObject
import java.util.Calendar

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {
    private var inflater: LayoutInflater? = null
    var ChartFlag: String? = null
    private var Planet: String? = null
    var ChartType_3: String? = null
    private var adapter: ChartFlagAdapter? = null
    private lateinit var calendar: Calendar
    lateinit var birthCalendar: Calendar
    private var chartflagView: AppCompatTextView? = null
    private var adpop: AdapterPopUp? = null
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private lateinit var charts: ArrayList<HashMap<String, String>>
    private lateinit var chartlist: ArrayList<HashMap<String, String>>
    private lateinit var result: DashboardModel

    var lat: String? = null
    var lon: String? = null
    var birthlat: String? = null
    var birthlon: String? = null
    var birthlocationOffset: String? = null
    @JvmField
    var locationOffset: String? = null
    private var nak_container: LinearLayoutCompat? = null
    private var BirthPlanetsFlag: String? = null
    private var toggleSpecialLagnas : SwitchCompat? = null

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

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            val viewholder: ViewHolder
            if (view == null) {
                viewholder = ViewHolder()
                // inflater must be assigned before the popup list is first drawn.
                view = inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                viewholder.value = view.findViewById<View>(R.id.value) as TextView
                viewholder.tick = view.findViewById(R.id.tick)
                view.tag = viewholder
            } else {
                viewholder = view.tag as ViewHolder
            }
            // The row shows the description stored under "ChartType", not the key; the tick is
            // shown only for "Selected" == "Y".
            viewholder.value!!.text = chartlist[i]["ChartType"]
            if (chartlist[i]["Selected"] == "Y")
                viewholder.tick!!.visibility = View.VISIBLE
            else
                viewholder.tick!!.visibility = View.GONE


            return view
        }

        inner class ViewHolder {
            internal var value: TextView? = null
            internal var tick: ImageView? = null
        }

    }

    /**
     * Fetches the chart section keys and descriptions and rebuilds the popup entries and the chart
     * flag strip from them.
     */
    private inner class LoadDataChart : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            list = ArrayList()
            listdes = ArrayList()
            ProgressHUD.show(activity)
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val postHelper = PostHelper()
                val urlParameters = HashMap<String, String>()
                urlParameters["UserToken"] = NativeUtils.getUserToken()
                urlParameters["UpdatedVersionFlag"] = "V"
                dataregResponse = postHelper.performPostCall("https://api.example/v5/public/profile/getmasterprofiledetails", urlParameters, activity)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            // Reports failure when the task was cancelled or the call returned null; only a true
            // result is parsed, and false shows the connectivity message.
            return !isCancelled && dataregResponse != null
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                // The HUD is dismissed before any parsing, so a malformed response caught below
                // cannot leave it on screen.
                ProgressHUD.dismissHUD()
                if (result!!) {
                    val jsonObject = JSONObject(dataregResponse)
                    if (jsonObject.getString("SuccessFlag") == "Y") {

                        val jsonArray = jsonObject.getJSONObject("Details").getJSONArray("ChartSection")
                        for (i in 0 until jsonArray.length()) {
                            list!!.add(jsonArray.getJSONObject(i).getString("Key"))
                            listdes!!.add(jsonArray.getJSONObject(i).getString("Description"))
                        }

                        if (listdes != null && listdes!!.size != 0) {

                            // Cleared before refilling so a reload does not duplicate rows; list
                            // and listdes were replaced with fresh lists in onPreExecute.
                            chartlist.clear()

                            // list and listdes are filled in the same loop, so index i is valid in
                            // both.
                            for (i in listdes!!.indices) {
                                // The first entry becomes the default: its key goes into
                                // ChartType_3 and the label, and it is the only row marked "Y".
                                if (i == 0) {
                                    ChartType_3 = list!![0]
                                    chartflagView!!.text = list!![i]
                                }
                                val map = HashMap<String, String>()
                                map["ChartType"] = listdes!![i]
                                map["ChartId"] = list!![i]
                                if (i == 0)
                                    map["Selected"] = "Y"
                                else
                                    map["Selected"] = "N"
                                chartlist.add(map)
                            }
                            adpop = AdapterPopUp()
                            getLst().adapter = adpop
                            getRecyclerView_ChartFlags().adapter = adapter
                            getRecyclerView_ChartFlags().scrollToPosition(0)
                            // Position 0 matches the row marked "Y" above.
                            adapter!!.setData(chartlist, 0)
                        }

                    }
                } else
                    L.t(R.string.str_make_sure_device)

                // The style choice runs after both success and failure; any value other than
                // "north" or "east" selects south.
                if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                    setNorthChartSelected()
                }  else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) {
                    setEastChartSelected()
                } else {
                    setSouthChartSelected()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private inner class AppendJsonInput {
        @SerializedName("Key")
        @Expose
        var Key: String? = null
    }

    /**
     * Builds the chart and today's panchang on the device from the stored times and coordinates.
     */
    inner class LoadOfflineData : AsyncTask<Void, Void, Models.DetailsModel>() {
        override fun onPreExecute() {
            // The old chart entries are dropped before the new chart is computed.
            charts.clear()

            nak_container?.let {
                it.visibility = View.GONE
            }

            ProgressHUD.show(activity)


        }

        override fun doInBackground(vararg voids: Void): Models.DetailsModel? {

            val syreRel = SyreRel()
            // Only the exact value "Y" uses the birth-overlay variant, which also needs the birth
            // calendar, coordinates and offset; null or anything else uses the plain chart.
            val result = if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                // Planet, ChartType_3, lat, lon and the offsets must be set before execute;
                // valueOf also throws if Planet does not match an AscendantPlanet name.
                syreRel.getChartWithBirthDateWithDegreeHouseNo(
                    true,
                    getToggleSpecialLagnas()!!.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time, lat!!, lon!!, getLocationOffset()!!, birthCalendar.time,
                    birthlat!!,
                    birthlon!!,
                    birthlocationOffset!!,
                    prefs.isShowExactDegree,
                    prefs.isShowHouseNumber
                )

            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                syreRel.getChartWithDegreeHouseNo(
                    true,
                    getToggleSpecialLagnas()!!.isChecked,
                    SyreRel.AscendantPlanet.valueOf(Planet!!),
                    ChartType_3!!,
                    if (ChartFlag == "north") SyreRel.ChartType.NORTH else SyreRel.ChartType.SOUTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time, lat!!, lon!!, getLocationOffset()!!,
                    prefs.isShowExactDegree,
                    prefs.isShowHouseNumber, false
                )
            }

            println(":// doInBackground $result")

            // "12_HOUR" gives e.g. "02:05 PM" for 14:05; every other setting, including null,
            // gives "14:05".
            val timeFormat = when(prefs.timeFormat) {
                "12_HOUR" -> "hh:mm a"
                else -> "HH:mm"
            }

            // Runs on the background thread; requireContext() throws if the fragment has been
            // detached by then.
            val reslt = DashboardHelper(
                requireContext(),
                calendar.time,
                lat!!,
                lon!!,
                getLocationOffset(),
                birthCalendar.time,
                birthlat,
                birthlon,
                birthlocationOffset,
                NativeUtils.getTrueNode(),
                prefs.horaType,
                Pricing.getPanchapakshi(),
                timeFormat).panchangSection

            // ItemModel takes a list, so the single panchang section is wrapped in one.
            val detail = ArrayList < DashboardModel.DetailsModel.ItemModel.DetailModel>();
            detail.add(
                reslt
            )
            // The panchang goes into the fragment's dashboard model, not the chart result
            getResult().details.items.add(
                DashboardModel.DetailsModel.ItemModel(
                    "TODAY",
                    "Today's Panchang",
                    detail
                )
            )
            return result
        }

    }

}
