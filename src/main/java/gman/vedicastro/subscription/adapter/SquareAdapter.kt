/*
 * Shows subscription pack entries as tiles, each with a title, duration, description and add-on
 * text, and styles and prices each tile by the entry's Type. onCreateViewHolder inflates the tile
 * layout and keeps the parent's context. onBindViewHolder later needs that context to read
 * fallback price strings, so binding relies on a holder having been created first. Each bind
 * compares Type, ignoring case, against five known values. It then picks a background pair, reads
 * a price text from pricingPref under a key for that type, and wires a tap on the tile to the
 * shared ISubscriptionListener.
 */
package gman.vedicastro.subscription.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.subscription.listener.ISubscriptionListener
import gman.vedicastro.subscription.model.SubscriptionModel
import gman.vedicastro.utils.pricingPref

/**
 * items is a public var, and replacing it does not by itself tell RecyclerView, so a caller also
 * has to issue a notify call before the list redraws.
 */
class SquareAdapter(var items: List<SubscriptionModel.DetailsModel.Item.PackInfoDetail.InnerItem>, private val listener: ISubscriptionListener) :
    RecyclerView.Adapter<SquareAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; reading it before any holder has been created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_subscription_square, parent, false)
        context = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The four text fields are copied straight from the item, then styling is chosen by Type; for
     * example a Type of "lifetime" matches "LIFETIME" because the comparison ignores case, so the
     * tile gets the lifetime backgrounds and the price stored under that branch's key.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.txtTitle.text = item.Title
        holder.txtTenure.text = item.Duration
        holder.txtAllAccessDes.text = item.Desc
        holder.txtAllAccessMonthlyCount.text = item.AddonsText
        if (item.Type.equals("ALLACCESSMONTHLY", true)) {
            holder.montly_all_access.setBackgroundResource(R.drawable.all_access_monthly_bg)
            holder.txtAllAccessMonthlyCount.setBackgroundResource(R.drawable.all_access_monthly_count_bg)
            // The price text is read from pricingPref under a key chosen for this type, with a
            // string resource passed as the second argument; the monthly, yearly and essential
            // branches all pass the same resource.
            holder.txtPrice.text = pricingPref.getStringValue(
                "1381",
                context.getString(R.string.str_monthly_allaccess)
            )
        } else if (item.Type.equals("ALLACCESSYEARLY", true)) {
            holder.montly_all_access.setBackgroundResource(R.drawable.all_access_yearly_bg)
            holder.txtAllAccessMonthlyCount.setBackgroundResource(R.drawable.all_access_yearly_count_bg)
            holder.txtPrice.text = pricingPref.getStringValue(
                "1410",
                context.getString(R.string.str_monthly_allaccess)
            )
        } else if (item.Type.equals("MONTHLY", true)) {
            holder.montly_all_access.setBackgroundResource(R.drawable.basic_access_monthly_bg)
            holder.txtAllAccessMonthlyCount.setBackgroundResource(R.drawable.basic_access_monthly_count_bg)
            holder.txtPrice.text = pricingPref.getStringValue(
                "1411",
                context.getString(R.string.str_monthly_allaccess)
            )
        } else if (item.Type.equals("LIFETIME", true)) {
            holder.montly_all_access.setBackgroundResource(R.drawable.access_lifetime_bg)
            holder.txtAllAccessMonthlyCount.setBackgroundResource(R.drawable.lifetime_count_bg)
            holder.txtPrice.text = pricingPref.getStringValue(
                "108003udhrnc",
                context.getString(R.string.str_ifetime_199_usd)
            )
        } else if (item.Type.equals("ESSENTIALYEARLY", true)) {
            holder.montly_all_access.setBackgroundResource(R.drawable.essential_access_bg)
            holder.txtPrice.text = pricingPref.getStringValue(
                "1409",
                context.getString(R.string.str_monthly_allaccess)
            )
            holder.txtAllAccessMonthlyCount.setBackgroundResource(R.drawable.lifetime_count_bg)
        }

        // A new click listener is set on every bind, so a recycled tile reports the item now at
        // its position rather than one it showed earlier.
        holder.montly_all_access.setOnClickListener {
            listener.selectPurchase(item)
        }
    }

    /**
     * Views are looked up once per holder in init, so each bind only assigns text, backgrounds and
     * the click listener.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var txtTitle: AppCompatTextView
        lateinit var txtPrice: AppCompatTextView
        lateinit var txtTenure: AppCompatTextView
        lateinit var txtAllAccessDes: AppCompatTextView
        lateinit var txtAllAccessMonthlyCount: AppCompatTextView
        lateinit var montly_all_access: RelativeLayout

        init {
            txtTitle = itemView.findViewById(R.id.txtTitle)
            txtPrice = itemView.findViewById(R.id.txtPrice)
            txtTenure = itemView.findViewById(R.id.txtTenure)
            txtAllAccessDes = itemView.findViewById(R.id.txtAllAccessDes)
            txtAllAccessMonthlyCount = itemView.findViewById(R.id.txtAllAccessMonthlyCount)
            montly_all_access = itemView.findViewById(R.id.montly_all_access)
        }
    }
}
