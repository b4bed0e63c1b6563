/*
 * Lists horoscope signs, each row showing a name, an icon and a purchase-status image, and passes
 * row taps to an optional listener. When chooseSignFlag is "Y", rows for unlocked signs are
 * hidden; otherwise every row shows, with the status image only on locked signs. A single flag on
 * the adapter blocks further taps for 300 ms after each delivered tap.
 */
package gman.vedicastro.report.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talledor.report.model.HoroscopeSignListModel
import gman.vedicastro.R
import gman.vedicastro.report.listener.IClickListener
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.loadWithCorners
import java.net.URL
import javax.inject.Singleton

@Singleton
class ReportSignListAdapter(
    val items: List<HoroscopeSignListModel.DetailsModel.Item>,
    val chooseSignFlag: String,
    val activity: FragmentActivity,
    val listener: IClickListener?
) : RecyclerView.Adapter<ReportSignListAdapter.ViewHolder>() {

    lateinit var context: Context
    /**
     * This flag is shared by all rows, so one tap blocks taps on every row for 300 ms.
     */
    private var isClickEnabled = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_report_sign_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txtName.text = item.name

            // This check is case-sensitive while unlockFlag is compared ignoring case, so a flag
            // of "y" takes the else branch.
            if(chooseSignFlag.equals("Y")) {
                //choose sign case: signs that are already unlocked are hidden

                if(item.unlockFlag.equals("Y", true)) {
                    // tv_purchased is made INVISIBLE in every branch, so it keeps its space in the
                    // layout but never shows.
                    holder.tv_purchased.visibility = View.INVISIBLE
                    holder.imgPurchaseStatus.visibility = View.GONE
                }else {
                    holder.tv_purchased.visibility = View.INVISIBLE
                    holder.imgPurchaseStatus.visibility = View.VISIBLE
                }

                // Both visibilities are set because holders are reused across positions, and a
                // hidden unlocked row must be shown again for a locked sign.
                if (item.unlockFlag.equals("Y", true)) {
                    holder.itemView.visibility = View.GONE
                } else {
                    holder.itemView.visibility = View.VISIBLE
                }
            }else {
                if(item.unlockFlag.equals("Y", true)) {
                    holder.tv_purchased.visibility = View.INVISIBLE
                    holder.imgPurchaseStatus.visibility = View.GONE
                }else {
                    holder.tv_purchased.visibility = View.INVISIBLE
                    holder.imgPurchaseStatus.visibility = View.VISIBLE
                }
            }


            // The click listener is replaced on every bind, so it always captures the item at this
            // position.
            holder.rlRootLayer.setOnClickListener {

                if (isClickEnabled) {
                    isClickEnabled = false
                    listener?.itemClick(item)
                    // The flag is reset by a task posted on the tapped view; for example, two taps
                    // 100 ms apart deliver only the first.
                    it.postDelayed({ isClickEnabled = true }, 300)
                }
            }

            // Paths on one image host pass their URL file part through
            // CreatePreSignedUrl.gets3Imageurl, and other paths are loaded as given; an empty path
            // loads nothing.
            if(item.imagePath.isNotEmpty()) {
                if (item.imagePath.contains("https://images.example")) {
                    // A malformed address throws here and is caught below, leaving the icon
                    // unloaded.
                    val s3ImageUrl = CreatePreSignedUrl.gets3Imageurl(URL(item.imagePath).file)
                    holder.imgIcon.loadWithCorners(s3ImageUrl,30,6)
                }else {
                    holder.imgIcon.loadWithCorners(item.imagePath,30,6)
                }
            }
        } catch (e: Exception) {
            // Any failure skips the rest of this row's binding instead of crashing the list.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: AppCompatTextView
        val imgIcon: AppCompatImageView
        val rlRootLayer: RelativeLayout
        val checkbox: CheckBox
        val tv_purchased: AppCompatTextView
        val imgPurchaseStatus: AppCompatImageView
        val imgSelectedBg: AppCompatImageView

        /**
         * The ids are looked up once per holder; the name field reads R.id.name.
         */
        init {
            txtName = itemView.findViewById(R.id.name)
            imgIcon = itemView.findViewById(R.id.imgIcon)
            rlRootLayer = itemView.findViewById(R.id.rlRootLayer)
            checkbox = itemView.findViewById(R.id.checkbox)
            tv_purchased = itemView.findViewById(R.id.tv_purchased)
            imgPurchaseStatus = itemView.findViewById(R.id.imgPurchaseStatus)
            imgSelectedBg = itemView.findViewById(R.id.imgSelectedBg)
        }
    }

}
