/*
 * Binds one answer row per entry of the activity's arrayOfItem, and reads that list live on every
 * bind and count, so the activity must call the adapter's notify methods after it changes the
 * list. onCreateViewHolder sets the fixed Upvote, Edit and Delete labels once per holder.
 * onBindViewHolder fills the per-answer views and routes taps back to the activity: the avatar and
 * name go to communityBase.profilePopup, the vote area to vote, and edit and delete to editAnswer
 * and deleteAnswer. Whether voting is enabled depends on three things together: the answer's
 * author, its votedFlag and the activity's question.isVotedFlag.
 */
package gman.vedicastro.community.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.community.CommunityQuestionDetailActivity
import gman.vedicastro.databinding.ItemCommunityQuestionDetailItemBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAgoText
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadCircle
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

/**
 * The answers of the question on CommunityQuestionDetailActivity, one row each, read from its
 * arrayOfItem. Votes, edit and delete go through the activity, as the forum lists do them.
 */
class CommunityQuestionDetailAdapter(val activity: CommunityQuestionDetailActivity) :
    RecyclerView.Adapter<CommunityQuestionDetailAdapter.ViewHolder>() {

    /**
     * Keeps the row binding so that each bind reaches its views without looking them up by id
     * again.
     */
    class ViewHolder(val binding: ItemCommunityQuestionDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * These labels do not depend on the answer, so they are set once here and a recycled
         * holder keeps them across binds.
         */
        val binding = ItemCommunityQuestionDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.txtUpvote.text = prefs.languagePrefs.str_upvote
        binding.tvEdit.text = prefs.languagePrefs.str_edit
        binding.tvDelete.text = prefs.languagePrefs.str_delete
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An exception anywhere below ends this row's binding at that point. The remaining views
        // keep whatever the recycled holder last showed, and nothing propagates into the
        // RecyclerView.
        try {
            val item = activity.arrayOfItem[position]
            val row = holder.binding
            row.tvName.text = item.name
            // Both branches set the image, so a recycled row never keeps the previous answer's
            // avatar. An empty image URL gets the blue circle placeholder.
            if (item.image.isNotEmpty()) {
                row.imageProfile.loadCircle(item.image)
            } else {
                row.imageProfile.load(R.drawable.blue_circle)
            }
            // The avatar and the name open the same popup, keyed by the answer author's userToken.
            row.imageProfile.setOnClickListener { activity.communityBase.profilePopup(activity, item.userToken) }
            row.tvName.setOnClickListener { activity.communityBase.profilePopup(activity, item.userToken) }
            try {
                // An edited answer shows the update time, otherwise the creation time. For
                // example, a non-empty dateUpdated gives str_updated plus the ago text, computed
                // in the activity's server time zone. If getAgoText throws, the assignment never
                // happens and tvDate keeps its old text.
                row.tvDate.text = if (item.dateUpdated.isNotEmpty()) {
                    prefs.languagePrefs.str_updated + " " + item.dateUpdated.getAgoText(activity.serverTimeZone)
                } else {
                    prefs.languagePrefs.str_posted + " " + item.dateCreated.getAgoText(activity.serverTimeZone)
                }
            } catch (e: Exception) {
                L.error(e)
            }
            row.tvAnswerDes.text = item.answer

            // Holders are recycled, so earlier attachment views are cleared first.
            row.layoutImageContainer.removeAllViews()
            // Inflates one view-only thumbnail per attachment URL. The remove control of the
            // shared image layout is hidden because answers here cannot be edited in place.
            for (image in item.attachmentImages) {
                val v = row.layoutImageContainer.inflate(R.layout.item_community_item_image)
                v.findViewById<AppCompatImageView>(R.id.imageRemove).gone()
                v.findViewById<AppCompatImageView>(R.id.imageLarge).load(image)
                row.layoutImageContainer.addView(v)
            }
            // Only the first chart attachment's profileName is shown. Any further entries in
            // birthChartAttachment are not shown in this row.
            if (item.birthChartAttachment.isEmpty()) {
                row.tvViewChart.gone()
            } else {
                row.tvViewChart.visible()
                row.tvViewChart.text = item.birthChartAttachment[0].profileName
            }

            row.tvVoteCount.text = item.voteCount
            // Only "Y" shows the filled icon; any other value, including empty, shows the outline
            // icon.
            if (item.votedFlag == "Y") {
                row.imgUpvote.setImageResource(R.drawable.ic_community_vote_fill)
            } else {
                row.imgUpvote.setImageResource(R.drawable.ic_community_vote)
            }
            // As in the lists: no vote on one's own answer, nor on another answer once the user
            // voted on this question.
            val own = NativeUtils.getUserToken() == item.userToken
            // Example: the question has isVotedFlag "Y", so an answer with votedFlag "N" is dimmed
            // to 0.4 and loses its click, while the answer voted on ("Y") stays at full alpha and
            // still reaches activity.vote. The listener is set to null explicitly so that a
            // recycled holder does not keep the click from an earlier, votable answer.
            if (own || (activity.question?.isVotedFlag == "Y" && item.votedFlag == "N")) {
                row.layoutUpVote.alpha = 0.4f
                row.layoutUpVote.setOnClickListener(null)
            } else {
                row.layoutUpVote.alpha = 1f
                row.layoutUpVote.setOnClickListener { activity.vote(item) }
            }

            // Only the answer's author edits or deletes it.
            if (own) {
                row.layoutEdit.visible()
                row.layoutDelete.visible()
            } else {
                row.layoutEdit.gone()
                row.layoutDelete.gone()
            }
            // The listeners are attached even on rows where these layouts are gone. Gone views
            // receive no taps, so only the author's rows can trigger editAnswer or deleteAnswer.
            row.layoutEdit.setOnClickListener { activity.editAnswer(item) }
            row.layoutDelete.setOnClickListener { activity.deleteAnswer(item) }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Counted from the activity's list at call time, so the adapter keeps no copy of the answers.
     */
    override fun getItemCount(): Int = activity.arrayOfItem.size
}
