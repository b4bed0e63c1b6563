package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.PanchangAdditionaDetailsModel
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import java.util.ArrayList
import java.util.Date

/**
 * Hosts the row adapters for the transit chart screen: tarabala signs, panchapakshi details, and
 * panchang details.
 */
class ProfileDetailCurrentTransitChart : BaseActivity() {
    private lateinit var list: ArrayList<String>
    var ProfileId: String?=null
    var ProfileName: String = ""
    var placeName: String?=null
    var lat: String?=null
    var lon: String?=null
    /**
     * Defaults to the moment the activity is created; it supplies the date and time passed to the
     * panchapakshi screen.
     */
    var selectedDate: Date = Date()

    /**
     * Nested rather than inner because it needs nothing from the activity; the other adapters are
     * inner so they can call its methods and read its fields.
     */
    private class TarabalaAdapter(private val mDataset: List<PanchangAdditionaDetailsModel.DetailsModel.TarabalaChandrabalaModel.ChandrabalaSignsModel>) :
        RecyclerView.Adapter<TarabalaAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_today_inner_4_4, parent, false)

            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Destructures the model into its first two components; an empty bodyList joins to an
            // empty string.
            val (title, bodyList) = mDataset[position]
            holder.mTitle.text = title
            holder.mBody.text = TextUtils.join(", ", bodyList)
        }

        override fun getItemCount() = mDataset.size
    }

    /**
     * Panchapakshi rows show their values only when Pricing.panchapakshi is set; otherwise tapping
     * leads to the free-user screen.
     */
    private inner class PanchaPakshiAdapter(private val list: List<PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail>) :
        RecyclerView.Adapter<PanchaPakshiAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_today_inner_1_1, parent, false)

            return ViewHolder(view)
        }

        private fun openNakshatraFromClick(detail: PanchangAdditionaDetailsModel.DetailsModel.PanchapakshiDetail, view: View) {
            // Failures opening the nakshatra screen are logged so a bad id never crashes the
            // click.
            try {
                this@ProfileDetailCurrentTransitChart.openNakshatraDetails(detail.nakshatraId)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Any exception while binding is logged instead of crashing the list, which can leave
            // this row only partly bound.
            try {
                val detail = list[position]
                // Even positions get the tinted background and odd ones are set transparent
                // explicitly, so a recycled view never keeps the wrong stripe.
                if (position % 2 == 0)
                    holder.itemView.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                else
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                holder.mTitle?.text = detail.caption
                if (Pricing.panchapakshi) {
                    holder.mBody?.text = detail.title
                    // Rows are recycled, so the listener is cleared first; otherwise a row without
                    // a nakshatra id would keep the click action of the row previously bound to
                    // this holder.
                    holder.mBody?.setOnClickListener(null)
                    // Only rows with a nakshatra id are underlined and clickable; the underline is
                    // how a clickable value is marked.
                    if (!detail.nakshatraId.isNullOrEmpty())
                    {
                        val s = "<u>" + detail.title + "</u>"
                        holder.mBody?.text = Html.fromHtml(s)
                        holder.mBody?.setOnClickListener {
                            openNakshatraFromClick(detail = detail, view = it)
                        }
                    }
                } else {
                    // Free users see only the row captioned exactly "Bird"; every other row shows
                    // the unlock prompt instead of its value.
                    if (detail.caption == "Bird")
                        holder.mBody?.text = detail.title
                    else
                        holder.mBody?.text = prefs.languagePrefs.str_tap_to_unlock
                    holder.mBody?.setOnClickListener {
                        // Pricing is checked again at click time, not at bind time, so the paid
                        // screen opens if the purchase state changed after this row was bound.
                        if (Pricing.panchapakshi) {
                            NativeUtils.event("panchapakshiDetail", true)
                            // The body and the whole row open the same screen with the same
                            // extras, so changes here must be mirrored in the itemView listener
                            // below.
                            val intent = Intent(this@ProfileDetailCurrentTransitChart, PanchapakshiActivity::class.java)
                            // Date and time come from the same selectedDate, split into
                            // "yyyy-MM-dd" and "HH:mm:ss" strings.
                            intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate))
                            intent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate))
                            intent.putExtra("lat", lat)
                            intent.putExtra("lon", lon)
                            intent.putExtra("locationOffset", getLocationOffset())
                            intent.putExtra("lName", placeName)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        } else {
                            NativeUtils.event("panchapakshiDetail", false)
                            val intent = Intent(
                                this@ProfileDetailCurrentTransitChart,
                                PanchapakshiFreeUserActivity::class.java
                            )
                            // These keys are capitalised differently from the paid branch
                            // ("Latitude" vs "lat"); each set must match what its receiving
                            // activity reads.
                            intent.putExtra("productId", "1200")
                            intent.putExtra("Latitude", lat)
                            intent.putExtra("Longitude", lon)
                            intent.putExtra("LocationOffset", getLocationOffset())
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        }
                    }
                    holder.itemView?.setOnClickListener {
                        if (Pricing.panchapakshi) {
                            NativeUtils.event("panchapakshiDetail", true)
                            val intent =
                                Intent(
                                    this@ProfileDetailCurrentTransitChart,
                                    PanchapakshiActivity::class.java
                                )
                            intent.putExtra(
                                "formatedDate",
                                NativeUtils.dateFormatter("yyyy-MM-dd").format(selectedDate)
                            )
                            intent.putExtra(
                                "timeformatted",
                                NativeUtils.dateFormatter("HH:mm:ss").format(selectedDate)
                            )
                            intent.putExtra("lat", lat)
                            intent.putExtra("lon", lon)
                            intent.putExtra("locationOffset", getLocationOffset())
                            intent.putExtra("lName", placeName)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        } else {
                            NativeUtils.event("panchapakshiDetail", false)
                            val intent =
                                Intent(
                                    this@ProfileDetailCurrentTransitChart,
                                    PanchapakshiFreeUserActivity::class.java
                                )
                            intent.putExtra("productId", "1200")
                            intent.putExtra("Latitude", lat)
                            intent.putExtra("Longitude", lon)
                            intent.putExtra("LocationOffset", getLocationOffset())
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", ProfileName)
                            startActivity(intent)
                        }
                    }
                }

            } catch (x: Exception) {
                L.error(x)
            }
        }

        override fun getItemCount() = list.size
    }

    private inner class PanchangAdapter(private val list: List<PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail.Detail>) :
        RecyclerView.Adapter<PanchangAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mTitle: AppCompatTextView = v.findViewById(R.id.tv_title)
            var mBody: AppCompatTextView = v.findViewById(R.id.tv_body)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dashboard_today_inner_new_1, parent, false)

            return ViewHolder(view)
        }

        private fun openNakshatraFromClick(detail: PanchangAdditionaDetailsModel.DetailsModel.PanchangDetail.Detail, view: View) {
            try {
                this@ProfileDetailCurrentTransitChart.openNakshatraDetails(detail.nakshatraId)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val detail = list[position]
                if (position % 2 == 0)
                    holder.itemView.setBackgroundColor(getAttributeColor(this@ProfileDetailCurrentTransitChart,R.attr.appBackgroundColor_10))
                else
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                holder.mTitle?.text = detail.caption
                holder.mBody?.text = detail.title
                // Cleared on every bind for the same reason: a recycled holder would otherwise
                // keep the previous row's nakshatra click.
                holder.mBody?.setOnClickListener(null)
                if (!detail.nakshatraId.isNullOrEmpty())
                {
                    val s = "<u>" + detail.title + "</u>"
                    holder.mBody?.text = Html.fromHtml(s)
                    holder.mBody?.setOnClickListener {
                        openNakshatraFromClick(detail = detail, view = it)
                    }
                }
                holder.mBody?.text = detail.title

            } catch (x: Exception) {
                L.error(x)
            }
        }

        override fun getItemCount() = list.size
    }
}
