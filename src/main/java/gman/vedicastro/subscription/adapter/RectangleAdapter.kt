/*
 * Shows subscription plans as a RecyclerView list of tappable rectangles. onCreateViewHolder
 * inflates each row and keeps the parent's context, which onBindViewHolder later needs to load
 * price strings. onBindViewHolder fills in the title, duration and description, then chooses a
 * background and price from the item's Type, ignoring case. Tapping a row passes the bound item to
 * listener.selectPurchase.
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

/**
 * items is a var, so it can be swapped; RecyclerView only shows the new list after a notify call.
 */
class RectangleAdapter(
    var items: List<SubscriptionModel.DetailsModel.Item.PackInfoDetail.InnerItem>,
    private val listener: ISubscriptionListener
) : RecyclerView.Adapter<RectangleAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; this works because RecyclerView
     * always creates a holder before it binds one.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_subscription_rectangle, parent, false)
        context = parent.context
        return ViewHolder(itemView!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val innerItem = items[position]

        holder.txtTitle.text = innerItem.Title
        holder.txtTenure.text = innerItem.Duration
        holder.txtDescription.text = innerItem.Desc

        // Cleared on every bind because holders are recycled, and no branch below sets new text
        // here.
        holder.txtAddonCount.text = ""
        println("://" + " onBindViewHolder --- " + innerItem.Desc)

        // Five Type values are recognized; for any other value the background and price are left
        // as the recycled view last had them. Example: "AllAccessYearly" matches the
        // ALLACCESSYEARLY branch.
        if (innerItem.Type.equals("ESSENTIALYEARLY", ignoreCase = true)) {
            // This branch leaves txtAddonCount's background alone, so a recycled row keeps the
            // count background of the plan it showed before.
            holder.rlEssentialAccessYearly.setBackgroundResource(R.drawable.essential_access_bg)
            // Price text comes from pricingPref.getStringValue using a key for each plan, with a
            // string resource as the second argument; four branches pass the same monthly
            // resource.
            holder.txtPrice.text =
                gman.vedicastro.utils.pricingPref.getStringValue("1409", context.getString(
                        R.string.str_monthly_allaccess
                    ))

        } else if (innerItem.Type.equals("ALLACCESSMONTHLY", ignoreCase = true)) {
            holder.rlEssentialAccessYearly.setBackgroundResource(R.drawable.all_access_monthly_bg)
            holder.txtAddonCount.setBackgroundResource(R.drawable.all_access_monthly_count_bg)
            holder.txtPrice.text =
                  gman.vedicastro.utils.pricingPref.getStringValue("1381", context.getString(
                        R.string.str_monthly_allaccess
                    ))

        } else if (innerItem.Type.equals("ALLACCESSYEARLY", ignoreCase = true)) {
            holder.rlEssentialAccessYearly.setBackgroundResource(R.drawable.all_access_yearly_bg)
            holder.txtAddonCount.setBackgroundResource(R.drawable.all_access_yearly_count_bg)
            holder.txtPrice.text =
                  gman.vedicastro.utils.pricingPref.getStringValue("1410", context.getString(
                        R.string.str_monthly_allaccess
                    ))

        } else if (innerItem.Type.equals("MONTHLY", ignoreCase = true)) {
            holder.rlEssentialAccessYearly.setBackgroundResource(R.drawable.basic_access_monthly_bg)
            holder.txtAddonCount.setBackgroundResource(R.drawable.basic_access_monthly_count_bg)
            holder.txtPrice.text =
                  gman.vedicastro.utils.pricingPref.getStringValue("1411", context.getString(
                        R.string.str_monthly_allaccess
                    ))
        } else if (innerItem.Type.equals("LIFETIME", ignoreCase = true)) {
            holder.rlEssentialAccessYearly.setBackgroundResource(R.drawable.access_lifetime_bg)
            holder.txtAddonCount.setBackgroundResource(R.drawable.lifetime_count_bg)
            // The lifetime branch uses its own key and a lifetime string resource.
            holder.txtPrice.text =
                  gman.vedicastro.utils.pricingPref.getStringValue("108003udhrnc", context.getString(
                        R.string.str_ifetime_199_usd
                    ))
        }

        // Setting the listener on every bind replaces the old one, so a recycled row reports the
        // item it shows now.
        holder.rlEssentialAccessYearly.setOnClickListener {
            listener.selectPurchase(innerItem)
        }

    }


    /**
     * Each view is looked up once when the holder is made, so binding does no findViewById calls.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtBestValue: AppCompatTextView = itemView.findViewById(R.id.txtBestValue)
        val txtPrice: AppCompatTextView = itemView.findViewById(R.id.txtPrice)
        val txtTenure: AppCompatTextView = itemView.findViewById(R.id.txtTenure)
        val txtDescription: AppCompatTextView = itemView.findViewById(R.id.txtDescription)
        val txtAddonCount: AppCompatTextView = itemView.findViewById(R.id.txtAddonCount)
        val rlEssentialAccessYearly: RelativeLayout =
            itemView.findViewById(R.id.rlEssentialAccessYearly)


    }
}
