/*
 * Shows a list of referral reward items as cards and decides what tapping each card does. setData
 * supplies the items, the view model and a referral type, then refreshes the list;
 * onBindViewHolder fills each row from its item. When a row is tapped and the type is not
 * "Redeemed", the item goes to viewModel.claim. Under "Redeemed", the tap opens the item's link by
 * its linkType, and deep links are split by deeplinkNavigation. setData must run before any row is
 * tapped, because viewModel is only assigned there.
 */
package gman.vedicastro.referal.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.rituals.viewmodel.RewardViewModel

import gman.vedicastro.R
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.databinding.ReferralRewardItemBinding
import gman.vedicastro.logging.L
import gman.vedicastro.referal.model.RewardsListModel
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.load
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.setSpanWithList
import gman.vedicastro.utils.visible

import java.net.URL

class RewardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder each time a row is inflated.
     */
    lateinit var context: Context
    /**
     * Holds only the most recently inflated row; binding reads each holder's own binding instead.
     */
    lateinit var binding: ReferralRewardItemBinding
    /**
     * Set by setData and set again in onCreateViewHolder from the parent's context, so the later
     * of the two wins.
     */
    lateinit var activity: Activity

    var contentList: List<RewardsListModel.DetailsModel.DetailsInnerModel.ItemModel> = ArrayList()
    /**
     * Compared case-sensitively with "Redeemed" on each tap to choose between claiming and opening
     * the link.
     */
    var referralType: String = ""
    private lateinit var viewModel: RewardViewModel
    fun setData(
        activity: Activity, items: List<RewardsListModel.DetailsModel.DetailsInnerModel.ItemModel>,
        viewModel: RewardViewModel, referralType: String
    ) {
        this.activity = activity
        this.contentList = items
        this.viewModel = viewModel
        this.referralType = referralType
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The parent's context must be an Activity; otherwise the !! throws NullPointerException.
        activity = (context as? Activity)!!
        binding = ReferralRewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Any exception during binding is only printed, so the row keeps whatever was set before the
     * failure and may have no click listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            System.out.println("://" + " onBindViewHolder called")
            var item = contentList[position]
            var binding = (holder as ViewHolder).binding
            binding.txtNameOfReward.setText(item.title)
            // Each optional field sets visibility in both branches, because a recycled row can
            // still show a previous item's state.
            if (!item.subTitle.isNullOrEmpty()) {
                binding.txtRewardSubtitle.setText(item.subTitle)
                binding.txtRewardSubtitle.visible()
            } else {
                binding.txtRewardSubtitle.gone()
            }
            if (!item.description.isNullOrEmpty()) {
                binding.txtRewardDescription.setText(item.description)
                binding.txtRewardDescription.visible()
            } else {
                binding.txtRewardDescription.gone()
            }
            binding.txtCreditCount.setText(item.count)
            binding.txtCredits.setText(item.creditText)
            binding.txtButton.setText(item.buttonText)
            // The redeemed layer appears only when both redeemed and redeemedIcon are non-empty;
            // otherwise the credit box appears.
            if (!item.redeemed.isNullOrEmpty() && !item.redeemedIcon.isNullOrEmpty()) {
                binding.llRedeemedLayer.visible()
                binding.imgRightArrow.visible()
                // URL(...).file passes only the path and query of the icon URL. A malformed URL
                // throws here, and the catch below then skips the rest of the binding.
                binding.imgRedeemed.load(CreatePreSignedUrl.gets3Imageurl(URL(item?.redeemedIcon).file))
                binding.txtRedeemed.text = item.redeemed.setSpanWithList(item.highlightRedeemed, activity, ResourcesCompat.getFont(activity, R.font.hel_bold))
                binding.rlCreditBox.gone()
            } else {
                binding.llRedeemedLayer.gone()
                binding.imgRightArrow.hidden()
                binding.rlCreditBox.visible()
            }
            // Only "Y", in any case, dims the button and removes the row's click handling; any
            // other value leaves it enabled.
            if (item.disableRedeemButton.equals("Y", ignoreCase = true)) {
                binding.txtButton.alpha = .3f
                holder.itemView.setOnClickListener(null)
            } else {
                binding.txtButton.alpha = 1f
                holder.itemView.setOnClickListener {
                    if (!referralType.equals("Redeemed")) {
                        NativeUtils.eventnew(item.eventName, Pricing.hasSubscription(), false)
                        System.out.println("://" + " click received")
                        viewModel.claim(item)
                    } else {
                        System.out.println("://" + " deep_link " + item.linkType)
                        System.out.println("://" + " deep_link " + item.link)
                        // Only "deep_link" is matched case-sensitively; the other link types
                        // ignore case.
                        if (item.linkType.equals("deep_link")) {
                            deeplinkNavigation(item.link)
                        } else if (item.linkType.equals("web", true)) {
                            var intent = Intent(activity, WebPageActivity::class.java)
                            intent.putExtra("Url", item.link)
                            activity.startActivity(intent)
                        } else if (item.linkType.equals("web_link", ignoreCase = true)) {
                            var intent = Intent(activity, WebPageActivity::class.java)
                            intent.putExtra("Url", item.link)
                            activity.startActivity(intent)
                        } else if (item.linkType.equals("pdf", ignoreCase = true)) {
                            System.out.println("://" + " item.Link ${item.link}")
                            val uri = Uri.parse(item.link)
                            activity?.gotoActivity(WebPageActivity::class, mapOf("Url" to item.link))
                        } else {
                            var uri = Uri.parse(item.link)
                            var intent = Intent(Intent.ACTION_VIEW, uri)
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            if (item.redeemedIcon.isNullOrEmpty()) binding.imgRedeemed.load(item.redeemedIcon)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    inner class ViewHolder(val binding: ReferralRewardItemBinding) : RecyclerView.ViewHolder(binding.root)


    private fun AppCompatTextView.updateText(text: String?) {
        if (!text.isNullOrEmpty()) {
            this.visible()
            this.text = text
        } else {
            this.gone()
        }
    }

    // Links containing "http" open as pages; otherwise "scheme://page?id" is split into page and id.
    private fun deeplinkNavigation(data: String) {
        // A non-http link without "://" goes whole to navigatePage.
        val parts = data.split("://")
        // Any link containing "http" goes whole to navigatePage.
        if (data.contains("http")) navigatePage(activity, data)
        else if (parts.size < 2) navigatePage(activity, data)
        else if (parts[1].indexOf("?") > 0) {
            val parts2 = parts[1].split("?")
            L.m("deeplink value", "${parts2[0].split("?")[0]}")
            L.m("id value", "${parts2[1]}")
            navigatePage(activity, "${parts2[0].split("?")[0]}", "${parts2[1]}")
        } else navigatePage(activity, "${parts[1]}")
    }

}
