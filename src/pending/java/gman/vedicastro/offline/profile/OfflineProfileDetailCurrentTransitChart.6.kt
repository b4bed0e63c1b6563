package gman.vedicastro.offline.profile

import android.graphics.Color
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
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
import gman.vedicastro.utils.prefs
import java.util.Calendar

class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    var ChartFlag: String? = null
    private var Planet: String? = null
    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    val calendar: Calendar = Calendar.getInstance()
    val birthCalendar: Calendar = Calendar.getInstance()
    var birthLat: String? = ""
    var birthLon: String? = ""
    var birthLocationOffset: String? = ""
    private var lat: String? = ""
    private var lon: String? = ""
    /**
     * By default the D1 chart is drawn with birth planets included.
     */
    private var ChartType_3: String? = "D1"
    private var BirthPlanetsFlag: String? = "Y"
    var locationOffset: String? = ""


    private val panchapakshiList: ArrayList<Panchapakshi> = ArrayList()



    /**
     * The adapter is inner so it can reach the activity's getAttributeStyleColor.
     */
    inner class PanchaPakshiAdapter(private val panchapakshiList: ArrayList<Panchapakshi>) :
        RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A failure while binding is only logged, so the row keeps whatever text it showed
            // before.
            try {
                val panchapakshi = panchapakshiList[position]
                // Even rows (0, 2, 4…) get the tint and odd rows are set transparent. The explicit
                // reset matters because a recycled view would otherwise keep the tint from its
                // previous position.
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.mTitle.text = panchapakshi.Caption
                holder.mBody.text = panchapakshi.Title


                Pricing.getPanchapakshi()
            }
            catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return panchapakshiList.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }
    }

    data class Panchapakshi(
        val Caption: String = "", val Title: String = ""
    )

    private inner class SaveChart :
        AsyncTask<String, Void?, Models.DetailsModel>() {
        var dataregResponse: String? = ""
        var northFlag = ""
        var chartsTypes = ""
        override fun onPreExecute() {

            // Runs on the main thread before doInBackground, so the HUD is already visible while
            // the chart is computed.
            ProgressHUD.show(this@OfflineProfileDetailCurrentTransitChart)
        }

        protected override fun doInBackground(vararg params: String): Models.DetailsModel? {

            // At least two params are required, otherwise indexing throws before any chart is
            // computed.
            northFlag = params[0]
            chartsTypes = params[1]
            val data: Models.DetailsModel
            // Only the exact value "Y" selects the birth-date chart. Any other value, including
            // null, takes the no-birth-date branch, which receives the same arguments.
            if (BirthPlanetsFlag == "Y") {
                println(":// BirthPlanetsFlag if -- $BirthPlanetsFlag")
                data = SyreRel().getChartWithBirthDateWithDegreeHouseNo(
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
                    prefs.isShowExactDegree,
                    prefs.isShowHouseNumber
                )
            } else {
                println(":// BirthPlanetsFlag else-- $BirthPlanetsFlag")
                data = SyreRel().getChartWithNoBirthDateWithDegreeHouseNo(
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
                    prefs.isShowExactDegree,
                    prefs.isShowHouseNumber
                )
            }
            println(":// doInBackground $data")



            val birthInfo: MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel> =
                ArrayList()
            // With "12_HOUR", 14:30 is shown as "02:30 PM". Any other setting, including null,
            // shows "14:30".
            val dobTime = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"

            // The list holds exactly one panchang section, built from both the transit and the
            // birth data.
            birthInfo.add(DashboardHelper(this@OfflineProfileDetailCurrentTransitChart,
                calendar.time,
                lat,
                lon,
                locationOffset,
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                NativeUtils.getTrueNode(),
                prefs.horaType,
                Pricing.getPanchapakshi(),
                dobTime).getPanchangSection())

            // Adds today's panchang section to the dashboard result
            result.details.items.add(
                DashboardModel.DetailsModel.ItemModel("TODAY", "Today's Panchang", birthInfo)
            )


            return data
        }

    }



}
