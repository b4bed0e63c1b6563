package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import java.util.Date
import org.json.JSONArray

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    private val panchapakshiList = ArrayList<OfflineProfileDetailCurrentTransitChart.Panchapakshi>()

    private inner class SaveChart : AsyncTask<String, Void, Models.DetailsModel>() {
        var dataregResponse: String? = ""
        var chartsTypes: String = ""
        var northFlag: String = ""

        override fun onPreExecute() {
            ProgressHUD.show(mBaseActivity as Activity)
        }

    }

    /**
     * Rows of caption and title. Rows with a nakshatra id open that nakshatra's details when the
     * body is tapped.
     */
    private inner class PanchangAdapter(private val panchangModel: List<PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail.Detail>) :
        RecyclerView.Adapter<PanchangAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_new_1, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            try {
                val panchang = panchangModel[pos]

                // Set both branches because ViewHolders are recycled. Even rows get the tinted
                // background and odd rows are transparent, so 0, 2, 4 are shaded.
                if (pos % 2 == 0) {
                    // If the fragment is detached, activity!! throws. The outer catch then logs it
                    // and leaves the row partly bound.
                    holder.itemView.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.mTitle.text = panchang.caption
                holder.mBody.text = panchang.title
                // Clear any listener left from the item this recycled holder showed before.
                holder.mBody.setOnClickListener(null)
                // A null nakshatraId throws here. The catch leaves caption and plain title shown
                // and no listener set.
                if (panchang.nakshatraId!!.isNotEmpty()) {
                    val underlineText = "<u>" + panchang.title + "</u>"
                    holder.mBody.text = Html.fromHtml(underlineText)
                    holder.mBody.setOnClickListener(View.OnClickListener {
                        try {
                            mBaseActivity!!.openNakshatraDetails(panchang.nakshatraId)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    })
                }
                // highlighText must be a JSON array string. A null or malformed value throws here,
                // and the underlined title stays as the body.
                val models = JSONArray(panchang.highlighText!!)

                // This replaces the body text set above with the highlighted title. The click
                // listener from the nakshatra branch is kept.
                holder.mBody.text = setSpan2(panchang.title, models)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return panchangModel.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: TextView = v.findViewById<View>(R.id.tv_title) as TextView
            var mBody: TextView = v.findViewById<View>(R.id.tv_body) as TextView
        }
    }

    /**
     * Plain caption and title rows with alternating backgrounds and no click handling.
     */
    inner class OfflinePanchaPakshiAdapter(private val panchapakshiList: ArrayList<OfflineProfileDetailCurrentTransitChart.Panchapakshi>) :
        RecyclerView.Adapter<OfflinePanchaPakshiAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val panchang = panchapakshiList[position]
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.mTitle.text = panchang.caption
                holder.mBody.text = panchang.title
                Pricing.getPanchapakshi()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return panchapakshiList.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById<View>(R.id.tv_title) as AppCompatTextView
            var mBody: AppCompatTextView = v.findViewById<View>(R.id.tv_body) as AppCompatTextView

        }
    }

    /**
     * Panchapakshi rows. The shown content and click behaviour depend on whether
     * Pricing.getPanchapakshi() grants access at bind time.
     */
    private inner class PanchaPakshiAdapter(private val panchangModel: List<PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail>) :
        RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val panchang = panchangModel[position]
                if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.mTitle.text = panchang.caption
                holder.mBody.text = panchang.title
                holder.mBody.setOnClickListener(null)
                // Unlocked rows show the real title and, with a nakshatra id, a link to its
                // details.
                if (Pricing.getPanchapakshi()) {
                    holder.mBody.text = panchang.title
                    holder.mBody.setOnClickListener(null)
                    if (panchang.nakshatraId!!.isNotEmpty()) {
                        val underlineText = "<u>" + panchang.title + "</u>"
                        holder.mBody.text = Html.fromHtml(underlineText)
                        holder.mBody.setOnClickListener {
                            try {
                                mBaseActivity!!.openNakshatraDetails(panchang.nakshatraId)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                } else {
                    // Locked rows reveal only the "Bird" row's title. Every other value is
                    // replaced by the tap-to-unlock text.
                    if (panchang.caption == "Bird") {
                        holder.mBody.text = panchang.title
                    } else {
                        holder.mBody.text = getPrefs().languagePrefs.str_tap_to_unlock
                    }
                    // Access is checked again on each tap, not reused from bind time. A row bound
                    // while locked therefore opens the full screen once access is granted.
                    holder.mBody.setOnClickListener {
                        if (Pricing.getPanchapakshi()) {
                            NativeUtils.event("panchapakshiDetail", true)
                            val intent = Intent(activity, PanchapakshiActivity::class.java)
                            // Both strings come from the same selectedDate, split into a
                            // "yyyy-MM-dd" date part and an "HH:mm:ss" time part.
                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate))
                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate))
                            intent.putExtra("lat", lat)
                            intent.putExtra("lon", lon)
                            intent.putExtra("locationOffset", locationOffset)
                            intent.putExtra("lName", placeName)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        } else {
                            NativeUtils.event("panchapakshiDetail", false)
                            val intent = Intent(activity, PanchapakshiFreeUserActivity::class.java)
                            // The free-user screen reads its own extra keys ("Latitude",
                            // "LocationOffset") rather than the ones passed to the full screen.
                            // Keep each set matching the screen it targets.
                            intent.putExtra("productId", "1200")
                            intent.putExtra("Latitude", lat)
                            intent.putExtra("Longitude", lon)
                            intent.putExtra("LocationOffset", locationOffset)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        }
                    }
                    // The whole row opens the same screens as the body text. A tap anywhere on a
                    // locked row leads on.
                    holder.itemView.setOnClickListener {
                        if (Pricing.getPanchapakshi()) {
                         NativeUtils.event("panchapakshiDetail", true)
                            val intent = Intent(activity, PanchapakshiActivity::class.java)
                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate))
                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate))
                            intent.putExtra("lat", lat)
                            intent.putExtra("lon", lon)
                            intent.putExtra("locationOffset", locationOffset)
                            intent.putExtra("lName", placeName)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        } else {
                            NativeUtils.event("panchapakshiDetail", false)
                            val intent = Intent(activity, PanchapakshiFreeUserActivity::class.java)
                            intent.putExtra("productId", "1200")
                            intent.putExtra("Latitude", lat)
                            intent.putExtra("Longitude", lon)
                            intent.putExtra("LocationOffset", locationOffset)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return panchangModel.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: TextView = v.findViewById<View>(R.id.tv_title) as TextView
            var mBody: TextView = v.findViewById<View>(R.id.tv_body) as TextView
        }
    }

    /**
     * These must be assigned before a panchapakshi row is tapped. The click handlers read them
     * outside the bind try/catch, and an unassigned lateinit throws.
     */
    lateinit var selectedDate: Date

    lateinit var lat: String

    lateinit var lon: String

    lateinit var placeName: String

    lateinit var ProfileId: String

    lateinit var ProfileName: String

}
