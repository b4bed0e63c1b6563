/*
 * Shows detail items in a two-layout grid. Items whose type is "RECTANGULAR_STRIPS" use the
 * full-width purchase layout, with the first highlight text styled inside the title. Every other
 * item uses a card with a banner and title. getItemViewType, onBindViewHolder and getSpanSize all
 * apply the same type test, so a strip binds as a full-width holder and reports a span of 2.
 * Tapping a card may send the user to the purchase screen, show a trial alert, or open the detail
 * screen with the item's id.
 */
package gman.vedicastro.memberexclusive.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.memberexclusive.model.DiscoverLandingModel
import gman.vedicastro.memberexclusive.ui.MemberExclusiveDetailActivity
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.setSpan

import java.net.URL

class DiscoverSeeAllAdapter(
    val activity: Activity,
    var items: List<DiscoverLandingModel.DetailsModel.Item.Detail>,
    var sectionType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the last tapped card, set in the click listener; -1 until a card is tapped.
     */
    var selectedItem = -1
    private val VIEW_TYPE_FULL_WIDTH = 1
    private var VIEW_TYPE_NORMAL = 0

    /**
     * Replaces the list and runs a full refresh.
     */
    fun setData(items: List<DiscoverLandingModel.DetailsModel.Item.Detail>) {
        try {
            this.items = items
            notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
            println("Error ==> $e")
        }
    }

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context
        // viewType comes from getItemViewType, so the holder class chosen here must match the cast
        // done in onBindViewHolder.
        return if (viewType == VIEW_TYPE_FULL_WIDTH) {
            // Inflate a full width item
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_discover_landing_purchase, parent,
                    false
                )
            FullWidthViewHolder(view)

        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_discovery_list_detail, parent, false)
            ViewHolder(view)
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            // Handle normal items
            val viewHolder = holder as ViewHolder
            val item = items[position]

            val value = CreatePreSignedUrl.gets3Imageurl(URL(item.bannerImage).file)
            // When no signed URL comes back, the image view is left as it is.
            if (value != null) {
                val imagePath = value

                // The image path and the title (below) double as transition names for the two
                // views.
                viewHolder.articleImageView.transitionName = imagePath
                viewHolder.articleImageView.load(imagePath)
            }

            viewHolder.articleTitle.transitionName = item.title
            viewHolder.articleTitle.text = item.title


            // The listener captures position and item at bind time, not when the tap happens.
            viewHolder.itemView.setOnClickListener {

                selectedItem = position
                println(":// page type " + item.pageType)
                println(":// CategoryName " + item.subscriptionTrigger)
                println(":// CategoryName TrialContentTrigger " + item.trialContentTrigger)
                // The subscription trigger is checked first and wins over the trial trigger. When
                // it is "Y", a user who already has a subscription gets no action from this
                // branch.
                if (item.subscriptionTrigger.equals("Y", ignoreCase = true)) {
                    if (!Pricing.hasSubscription()) {
                        val intent = Intent(activity, NewInAppPurchaseScreen::class.java)
                        activity.startActivity(intent)
                    }
                } else {
                    // The trial alert is limited to the MEMBER_EXCLUSIVE section; in any other
                    // section a trial item opens normally.
                    if (sectionType.equals(
                            "MEMBER_EXCLUSIVE",
                            ignoreCase = true
                        ) && item.trialContentTrigger.equals("Y", ignoreCase = true)
                    ) {
                        succcessAlert(item.trialContentTriggerText)
                    } else {
                        val intent = Intent(activity, MemberExclusiveDetailActivity::class.java)
                        // The detail screen receives the item id under the "articleId" extra.
                        intent.putExtra("articleId", item.id)
                        activity.startActivity(intent)
                    }

                }
            }
        } else {
            // Handle full width item
            val viewHolderFW = holder as FullWidthViewHolder
            // Bind data to the full width view holder
            val item = items[position]
            viewHolderFW.tvContent.text = item.title
            val value = CreatePreSignedUrl.gets3Imageurl(URL(item.iconpath).file)
            if (value != null) {
                val imagePath = value
                viewHolderFW.imgView.load(imagePath)
            }

            // Highlight the first highlight text inside the title
            val textList = arrayListOf<Models.HighlightTextModel>()

            // Only the first highlight entry is used, and an empty highlightText list makes this
            // index throw.
            textList.add(Models.HighlightTextModel(item.highlightText[0].text))
            viewHolderFW.tvContent.text = item.title.setSpan(textList)

            viewHolderFW.itemView.setOnClickListener {
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Only an exact, case-sensitive "RECTANGULAR_STRIPS" selects the full-width layout; a null
        // type falls through to normal.
        return if (item.type != null && item.type == "RECTANGULAR_STRIPS") {
            VIEW_TYPE_FULL_WIDTH
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Uses the same test as getItemViewType, so a grid that uses two columns per row gets one
     * strip per row and two cards side by side.
     */
    fun getSpanSize(position: Int): Int {
        val item = items[position]
        return if (item.type != null && item.type == "RECTANGULAR_STRIPS") {
            2 // Full width for rectangular strips
        } else {
            1 // Half width for other types
        }
    }

    inner class FullWidthViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {// Initialize views for full width items
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val imgView: AppCompatImageView = itemView.findViewById(R.id.img_diamond)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleImageView: ImageView = itemView.findViewById(R.id.articleImageView)
        val articleTitle: TextView = itemView.findViewById(R.id.articleTitle)
    }

    /**
     * Builds a non-cancelable alert from the custom layout with its header image hidden, and
     * closes it only through the OK view. Any exception is caught and printed.
     */
    private fun succcessAlert(text: String?) {
        try {

            val inflater = activity.layoutInflater
            val dialogView = inflater.inflate(R.layout.layout_custom_common_alert, null)

            val builder = AlertDialog.Builder(activity)
                .setView(dialogView)
            dialogView.findViewById<TextView>(R.id.txt).text = text

            val dialogOK = dialogView.findViewById<TextView>(R.id.ok)
            val imgView = dialogView.findViewById<ImageView>(R.id.imgHeader)
            imgView.gone()
            builder.setCancelable(false)
            val b = builder.create()
            // The dialog is set non-cancelable on both the builder and the created dialog, and
            // outside touches are also ignored, so only OK closes it.
            b.setCancelable(false)
            b.setCanceledOnTouchOutside(false)
            b.show()
            dialogOK.setOnClickListener { b.dismiss() }

            // The window is made transparent after show, so only the inflated layout's own
            // background is visible.
            b.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
            println("Error ==> ${e.printStackTrace()}")
        }
    }
}
