/*
 * Renders a mixed list of sponsored links and community questions from a JSONArray in a
 * RecyclerView. Each item's "Type" field picks the branch: "Link" rows show a tappable sponsored
 * card, and every other row is a question with its first answer and up-vote, answer-count, follow
 * and more controls. Votes, follows and popups are delegated to NakshtraBase, whose callbacks
 * update the bound views in place. The adapter installs itself in a shared static listener when
 * constructed, so any code holding that listener can push changes by list index. Those changes
 * mutate the JSON and redraw the whole list.
 */
package gman.vedicastro.community.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.community.CommunityCategoryListActivity
import gman.vedicastro.community.CommunityQuestionDetailActivity
import gman.vedicastro.community.NakshtraBase
import gman.vedicastro.community.NakshtraBase.MorePopupAction
import gman.vedicastro.community.NakshtraCommunityAddQuestionActivity
import gman.vedicastro.community.NakshtraCommunityQuestions
import gman.vedicastro.community.interfaces.CommunityQuestionListItemUpdateListener
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CircularImageView
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.getAgoText
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadCircle
import gman.vedicastro.utils.string
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is used to launch screens, resolve theme colors and host popups. needTagClick is
 * fixed for the adapter's life, so either every question row's tag opens the category list or none
 * does.
 */
class NakshtraCommunityQuestionListAdapter(
    val activity: BaseActivity,
    val nakshtraBase: NakshtraBase,
    val needTagClick: Boolean
) : RecyclerView.Adapter<NakshtraCommunityQuestionListAdapter.ViewHolder>(), CommunityQuestionListItemUpdateListener {


    /**
     * Looks each child view up once per inflated row so binding does not search the tree again.
     * Every id must exist in item_nakshtra_community_question, the layout inflated in
     * onCreateViewHolder.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v){
        val tvQuestion : AppCompatTextView = v.findViewById(R.id.tvQuestion)
        val imageProfile : CircularImageView = v.findViewById(R.id.imageProfile)
        val tvProfile : AppCompatTextView = v.findViewById(R.id.tvProfile)
        val tvDescription : AppCompatTextView = v.findViewById(R.id.tvDescription)

        val layoutAnswerFirst : LinearLayoutCompat = v.findViewById(R.id.layoutAnswerFirst)
        val tvAnswerText : AppCompatTextView = v.findViewById(R.id.tvAnswerText)
        val tvAnswerTextReadMore : AppCompatTextView = v.findViewById(R.id.tvAnswerTextReadMore)

        val layoutImageContainer : LinearLayoutCompat = v.findViewById(R.id.layoutImageContainer)
        val tvDivider : AppCompatTextView = v.findViewById(R.id.tvDivider)
        val tvTag : AppCompatTextView = v.findViewById(R.id.tvTag)
        val tvDate : AppCompatTextView = v.findViewById(R.id.tvDate)
        val layoutUpVote  : LinearLayoutCompat = v.findViewById(R.id.layoutUpVote)
        /**
         * Hidden on every question bind; the link branch leaves it as it was.
         */
        val layoutBottomOptions  : LinearLayoutCompat = v.findViewById(R.id.lay_bottom_options)
        val imageVote : AppCompatImageView = v.findViewById(R.id.imageVote)
        val txtVoteText= v.findViewById<AppCompatTextView>(R.id.txtVoteText)
        val tvUpVote = v.findViewById<AppCompatTextView>(R.id.tvUpVote)
        val layoutAnswer  = v.findViewById<LinearLayoutCompat>(R.id.layoutAnswer)
        val tvAnswer = v.findViewById<AppCompatTextView>(R.id.tvAnswer)
        val layoutFollow  = v.findViewById<LinearLayoutCompat>(R.id.layoutFollow)
        val tvFollow = v.findViewById<AppCompatTextView>(R.id.tvFollow)
        val layoutMore  = v.findViewById<LinearLayoutCompat>(R.id.layoutMore)
        /**
         * Pin badge, shown only while the item's PinnedFlag is exactly "Y".
         */
        val lay_pinned_profile = v.findViewById<RelativeLayout>(R.id.lay_pinned_profile)
    }

    /**
     * Puts this instance in the single static slot. Constructing another adapter replaces it, so
     * only the most recently built adapter receives the listener calls.
     */
    init {
        communityQuestionListItemUpdateListener = this
    }

    /**
     * Held by reference, not copied. Changes made by the listener methods and by removeItem
     * therefore also change the array the caller passed to setData.
     */
    var mainJsonArray = JSONArray()
    /**
     * Passed to getAgoText when building the "posted/updated ... ago" text. It stays empty until
     * setData is called.
     */
    var serverTimeZone = ""

    companion object{
        /**
         * Nullable because it is unset until the first adapter is constructed.
         */
        var communityQuestionListItemUpdateListener : CommunityQuestionListItemUpdateListener? = null
    }
    /**
     * Replaces the whole list and time zone, then redraws every row. Errors are only logged.
     */
    fun setData(jsonArray: JSONArray, timeZone: String){
        try {
            mainJsonArray = jsonArray
            serverTimeZone = timeZone
            notifyDataSetChanged()
        }catch (error : Exception){
            L.error(error)
        }

    }

    /**
     * JSONArray.remove shifts every later item down by one. An index for a later row that was
     * saved before the call now points at the item that follows it.
     */
    fun removeItem(index : Int){
        try {
            mainJsonArray.remove(index)
            notifyDataSetChanged()
        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * Only element 0 of "Answers" is ever displayed, so the new answer overwrites that slot. The
     * count is stored as text because binding reads TotalAnswers with string(); for example, 3 is
     * stored as "3".
     */
    override fun onUpdateAnswer(index: Int, answer: JSONObject, answerCount: Int) {
        try {
            val jsonObject = mainJsonArray.jObject(index)
            val jsonArray = jsonObject.jArray("Answers")
            jsonObject.put("TotalAnswers", "$answerCount")
            jsonArray.put(0, answer)
            notifyDataSetChanged()
        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * Binding treats "Y" as following and any other value, including null, as not following.
     */
    override fun onFollow(index: Int, followflag: String?) {
        try {
            val jsonObject = mainJsonArray.jObject(index)
            jsonObject.put("IsFollowFlag", followflag)
            notifyDataSetChanged()
        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * Binding shows the pin badge only for "Y".
     */
    override fun onPinStateChanged(index: Int, pinFlag: String?) {
        try {
            val jsonObject = mainJsonArray.jObject(index)
            jsonObject.put("PinnedFlag", pinFlag)
            notifyDataSetChanged()
        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * AnsweredFlag is read again on the next bind and handed to the more-popup.
     */
    override fun onMarkAsAnswer(index: Int, markFlag: String?) {
        try {
            val jsonObject = mainJsonArray.jObject(index)
            jsonObject.put("AnsweredFlag", markFlag)
            notifyDataSetChanged()
        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * Only the count changes. Answers[0] is left alone, so the preview keeps showing whatever
     * answer it held.
     */
    override fun onDeleteAnswer(index: Int, anscount: Int) {
        try {
            val jsonObject = mainJsonArray.jObject(index)
            jsonObject.put("TotalAnswers", "$anscount")
            notifyDataSetChanged()
        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * Same effect as removeItem: later items shift down by one and all rows redraw.
     */
    override fun onDeleteQuestion(index: Int) {
        try {
            mainJsonArray.remove(index)
            notifyDataSetChanged()
        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * Searches every item but compares only the first answer of each, because that is the only
     * answer a row shows. Matching answers get the new VotedFlag and VoteCount, and the list
     * redraws once per match. If nothing matches, nothing changes.
     */
    override fun onVote(answerId: String, upvoteflag: String?, voteCount: String?) {
        try {
            val mainJsonArrayLength: Int = mainJsonArray.length()
            for (i in 0 until mainJsonArrayLength) {
                val answersArray: JSONArray = mainJsonArray.jObject(i).jArray("Answers")
                if (answersArray.length() > 0) {
                    if (answerId == answersArray.jObject(0).string("AnswerId")) {
                        answersArray.optJSONObject(0).put("VotedFlag", upvoteflag)
                        answersArray.optJSONObject(0).put("VoteCount", voteCount)
                        notifyDataSetChanged()
                    }
                }
            }

        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * These labels are the same on every row, so they are set once per inflated view rather than
     * on each bind. tv_pinned is reached only here and is not kept in the ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view =  LayoutInflater.from(parent.context).inflate(R.layout.item_nakshtra_community_question, parent, false)

        view.findViewById<AppCompatTextView>(R.id.txtVoteText).text = getPrefs().getLanguagePrefs().str_upvote
        view.findViewById<AppCompatTextView>(R.id.tvAnswerTextReadMore).text = HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().str_read_more_u, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_pinned).text = HtmlCompat.fromHtml(getPrefs().getLanguagePrefs().str_pinned, HtmlCompat.FROM_HTML_MODE_LEGACY)

        return ViewHolder(view)
    }

    /**
     * Views are recycled between both row kinds. Each branch therefore resets visibility and click
     * listeners that the other branch may have changed, and an error anywhere in the outer block
     * is logged and leaves the row partly bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val jsonObject = mainJsonArray.jObject(position)
            // Sponsored-link branch. The vote, answer, follow and more controls are hidden, and
            // the whole row becomes one tap target.
            if (jsonObject.has("Type") && jsonObject.string("Type") == "Link") { //Link
                val link = jsonObject.string("Link")
                holder.layoutUpVote.gone()
                holder.layoutAnswer.gone()
                holder.layoutFollow.gone()
                holder.layoutMore.gone()

                // Holds only the first-answer preview, which is then hidden.
                var linearlayout_all = arrayListOf<LinearLayoutCompat>(
                    holder.layoutAnswerFirst
                )

                linearlayout_all.forEach {
                    it.gone()
                }

                holder.tvDate.gone()
                holder.tvTag.gone()
                holder.tvDivider.gone()
                holder.lay_pinned_profile.visibility = View.GONE
                holder.tvQuestion.text = jsonObject.string("Question")
                holder.tvProfile.text = jsonObject.string("Name")
                if (jsonObject.string("Image").isNotEmpty()) {
                    holder.imageProfile.loadCircle(jsonObject.string("Image"))
                } else {
                    holder.imageProfile.load(R.drawable.blue_circle)
                }

                // Clears any profile-popup listeners left over from a recycled question row.
                holder.imageProfile.setOnClickListener(null)
                holder.tvProfile.setOnClickListener(null)

                val description = jsonObject.string("Description")
                if (description.isEmpty()) {
                    holder.tvDescription.gone()
                } else {
                    holder.tvDescription.visible()
                    holder.tvDescription.text = description
                }

                // tvDate was hidden above and is reused here to show the sponsored label instead
                // of a date.
                holder.tvDate.visible()
                holder.tvDate.text = getPrefs().getLanguagePrefs().str_sponsored

                try { //Images
                    // The container may still hold images from the row's previous item, so it is
                    // emptied first. Then one large image view is inflated for each URL in
                    // AttachmentImages; for example, two URLs produce two views in array order.
                    holder.layoutImageContainer.removeAllViews()
                    val imagesArray = jsonObject.jArray("AttachmentImages")
                    if (imagesArray.length() > 0) {
                        repeat(imagesArray.length()) {
                            val view = holder.layoutImageContainer.inflate(R.layout.item_community_item_image_large)
                            val image = view.findViewById<AppCompatImageView>(R.id.imageLarge)
                            val imageRemove = view.findViewById<AppCompatImageView>(R.id.imageRemove)
                            imageRemove.gone()
                            image.load(imagesArray.string(it))
                            holder.layoutImageContainer.addView(view)
                        }
                    }
                } catch (error: Exception) {
                    L.error(error)
                }

                // Logs an event named with the item's QuestionId, along with whether a
                // subscription is active, then opens the link. The question branch clears this
                // listener so recycled question rows do not open links.
                holder.itemView.setOnClickListener {
                    NativeUtils.event("CommunitySponsored_" + jsonObject.string("QuestionId"), Pricing.hasSubscription() )
                    canOpenUrl(activity, link)
                }
            } else { //Question
                // Question branch. The controls the link branch hid are shown again, and the
                // previews are hidden until the data shows they have content.
                holder.layoutUpVote.visible()
                holder.layoutAnswer.visible()
                holder.layoutFollow.visible()
                holder.layoutMore.visible()

                holder.layoutAnswerFirst.gone()
                holder.tvDate.gone()
                holder.tvTag.gone()
                holder.tvDivider.gone()
                holder.layoutBottomOptions.gone()
                holder.itemView.setOnClickListener(null)

                if (jsonObject.string("PinnedFlag").equals("Y")) {
                    holder.lay_pinned_profile.visibility = View.VISIBLE
                } else {
                    holder.lay_pinned_profile.visibility = View.GONE
                }
                // Captured here and used by the vote, follow and more-popup actions.
                val questionId = jsonObject.string("QuestionId")
                holder.tvQuestion.text = jsonObject.string("Question")
                holder.tvProfile.text = jsonObject.string("Name")
                if (jsonObject.string("Image").isNotEmpty()) {
                    holder.imageProfile.loadCircle(jsonObject.string("Image"))
                } else {
                    holder.imageProfile.load(R.drawable.blue_circle)
                }

                // Both the avatar and the name open the popup for the question author's UserToken.
                holder.imageProfile.setOnClickListener {
                    nakshtraBase.profilePopup(activity, jsonObject.string("UserToken"))
                }

                holder.tvProfile.setOnClickListener {
                    nakshtraBase.profilePopup(activity, jsonObject.string("UserToken"))
                }

                holder.tvTag.text = jsonObject.string("TagText")
                // When needTagClick is false, no listener is ever set, so recycled rows in this
                // adapter cannot carry one over.
                if (needTagClick) {
                    holder.tvTag.setOnClickListener {
                        activity.gotoActivity(
                            CommunityCategoryListActivity::class, mapOf(
                                "CategoryId" to jsonObject.string("CategoryId"),
                                "CategoryName" to jsonObject.string("CategoryName")
                            ), false
                        )
                    }
                }

                // Hidden first so a recycled row that showed a description does not keep it when
                // this item's description is empty.
                val description = jsonObject.string("Description")
                holder.tvDescription.gone()

                if (description.isNotEmpty()) {
                    holder.tvDescription.visible()
                    holder.tvDescription.text = description
                }

                // DateUpdated wins when present. For example, a non-empty DateUpdated gives the
                // updated label followed by its ago text; otherwise DateCreated is used with the
                // posted label. If getAgoText throws, tvDate stays hidden because it is made
                // visible only after both values are computed.
                try {
                    val dateText: String
                    val dateValue: String
                    if (jsonObject.string("DateUpdated").isNotEmpty()) {
                        dateText = getPrefs().getLanguagePrefs().str_updated
                        dateValue = jsonObject.string("DateUpdated").getAgoText(
                            serverTimeZone
                        )
                    } else {
                        dateText = getPrefs().getLanguagePrefs().str_posted
                        dateValue = jsonObject.string("DateCreated").getAgoText(
                            serverTimeZone
                        )
                    }
                    holder.tvDate.visible()
                    holder.tvDate.text = "$dateText $dateValue"
                } catch (error: Exception) {
                    L.error(error)
                }

                // Same container reset as the link branch, but with the smaller image item layout,
                // which uses the same child ids.
                try { //Images
                    holder.layoutImageContainer.removeAllViews()
                    val imagesArray = jsonObject.jArray("AttachmentImages")
                    if (imagesArray.length() > 0) {
                        repeat(imagesArray.length()) {
                            val view =
                                holder.layoutImageContainer.inflate(R.layout.item_community_item_image)
                            val image = view.findViewById<AppCompatImageView>(R.id.imageLarge)
                            val imageRemove: AppCompatImageView =
                                view.findViewById(R.id.imageRemove)
                            imageRemove.gone()
                            image.load(imagesArray.string(it))
                            holder.layoutImageContainer.addView(view)
                        }
                    }
                } catch (error: Exception) {
                    L.error(error)
                }

                //Up Vote
                holder.tvUpVote.text = "0"
                // Reset before the answer block, so a row without answers shows a count of "0" and
                // the unfilled icon.
                holder.imageVote.setImageResource(R.drawable.ic_community_vote)
                //Answers
                try {
                    // The count comes from the first answer's VoteCount text, which onUpvote and
                    // onDownVote later parse as an integer.
                    val answersArray =
                        jsonObject.jArray("Answers") //Add Data into Answer Layout
                    if (answersArray.length() > 0) {
                        holder.tvUpVote.text = answersArray.jObject(0).string("VoteCount")

                        var answerFirstText : String = ""

                        if (answersArray.jObject(0).string("Answer").isNotEmpty()) {
                            answerFirstText = answersArray.jObject(0).string("Answer")
                        }

                        // With an empty answer text the preview stays hidden, because it was
                        // hidden earlier in this branch.
                        if (answerFirstText.isNotEmpty()) {
                            holder.layoutAnswerFirst.visible()
                            holder.tvAnswerText.text = answerFirstText
                            // Deferred until after layout, because before the text is laid out its
                            // line count does not yet reflect wrapping. Read-more appears only
                            // when the answer takes more than two lines.
                            holder.tvAnswerText.post(Runnable {
                                if (holder.tvAnswerText.lineCount > 2) {
                                    holder.tvAnswerTextReadMore.visible()
                                }
                                else
                                {
                                    holder.tvAnswerTextReadMore.gone()
                                }
                            })
                        }

                        // Only the icon tells the two states apart here; both branches set the
                        // same text colors.
                        if (answersArray.jObject(0).string("VotedFlag") == "Y") {
                            holder.imageVote.setImageResource(R.drawable.ic_community_vote_fill)
                            holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                            holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))

                        } else {
                            holder.imageVote.setImageResource(R.drawable.ic_community_vote)
                            holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                            holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))

                        }
                    }
                } catch (error: Exception) {
                    L.error(error)
                }

                //Up Vote
                val answersArray =
                    jsonObject.jArray("Answers")
                // Voting is dimmed to 0.4 alpha and made untappable in three cases: there are no
                // answers, the signed-in user wrote the first answer, or the case described below.
                if (answersArray.length() == 0) {
                    holder.layoutUpVote.alpha = 0.4f
                    holder.layoutUpVote.setOnClickListener(null)
                } else {
                    val isVotedFlag =
                        jsonObject.string("IsVotedFlag")
                    val answerId = answersArray.jObject(0).string("AnswerId")
                    val answerUserToken = answersArray.jObject(0).string("UserToken")
                    // A var captured by the click listener. The callbacks flip it so that repeated
                    // taps on the same bound row alternate between down-vote and up-vote without
                    // rebinding. It is not written back to the JSON; a later rebind restores it
                    // from VotedFlag.
                    var voteFlag = answersArray.jObject(0).string("VotedFlag")
                    if (NativeUtils.getUserToken() == answerUserToken){
                        holder.layoutUpVote.alpha = 0.4f
                        holder.layoutUpVote.setOnClickListener(null)
                    }else {
                        // voting stays disabled when the question is flagged as voted but this answer is not
                        if (isVotedFlag == "Y" && voteFlag == "N"){
                            holder.layoutUpVote.alpha = 0.4f
                            holder.layoutUpVote.setOnClickListener(null)
                        } else {
                            holder.layoutUpVote.alpha = 1f
                            holder.layoutUpVote.setOnClickListener {
                                try {
                                    // In both calls, the first callback applies the new state and
                                    // the second restores the previous one. nakshtraBase decides
                                    // which runs and when.
                                    if (voteFlag == "Y") {
                                        nakshtraBase.downVoteAnswer(
                                            questionId, answerId,
                                            {
                                                try {
                                                    voteFlag = "N"
                                                    onDownVote(holder)
                                                } catch (error: Exception) {
                                                    L.error(error)
                                                }
                                            },
                                            {
                                                try {
                                                    voteFlag = "Y"
                                                    onUpvote(holder)
                                                } catch (error: Exception) {
                                                    L.error(error)
                                                }
                                            }
                                        )
                                    } else {
                                        nakshtraBase.upVoteAnswer(
                                            questionId, answerId,
                                            {
                                                try {
                                                    voteFlag = "Y"
                                                    onUpvote(holder)
                                                } catch (error: Exception) {
                                                    L.error(error)
                                                }
                                            },
                                            {
                                                try {
                                                    voteFlag = "N"
                                                    onDownVote(holder)
                                                } catch (error: Exception) {
                                                    L.error(error)
                                                }
                                            }
                                        )
                                    }
                                } catch (error: Exception) {
                                    L.error(error)
                                }
                            }
                        }
                    }
                }

                //Answers
                holder.tvAnswer.text = jsonObject.string("TotalAnswers")

                //Follow
                var isFollowFlag = jsonObject.string("IsFollowFlag")
                if (isFollowFlag.equals("Y")) {
                    holder.tvFollow.text = getPrefs().getLanguagePrefs().str_following
                    holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                } else {
                    holder.tvFollow.text = getPrefs().getLanguagePrefs().str_follow
                    holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                }
                holder.layoutFollow.setOnClickListener {
                    // Runs only when nakshtraBase invokes the callback. Each call flips the local
                    // flag and the label, so for example "Y" becomes "N" and the label reads
                    // follow.
                    nakshtraBase.followQuestions(questionId) {
                        if (isFollowFlag.equals("Y")) {
                            isFollowFlag = "N"
                            holder.tvFollow.text = getPrefs().getLanguagePrefs().str_follow
                            holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                        } else {
                            isFollowFlag = "Y"
                            holder.tvFollow.text = getPrefs().getLanguagePrefs().str_following
                            holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                        }
                    }
                }

                //More
                var answeredFlag = jsonObject.string("AnsweredFlag")
                var pinnedFlag = jsonObject.string("PinnedFlag")
                holder.layoutMore.setOnClickListener {
                    nakshtraBase.showMorePopup(
                        jsonObject.string("UserToken"), questionId,
                        holder.tvQuestion.getText().toString(), description,
                        answeredFlag,pinnedFlag
                    ) { morePopupAction: MorePopupAction, questionId: String ->
                        when (morePopupAction) {
                            MorePopupAction.COMPLETE -> {
                                answeredFlag = "Y"
                            }

                            MorePopupAction.PIN -> {
                                // Any value other than "Y", including an empty one, becomes "Y";
                                // "Y" becomes "N".
                                pinnedFlag = if (pinnedFlag!="Y") "Y" else "N"
                                if (pinnedFlag.equals("Y")) {
                                    holder.lay_pinned_profile.visibility = View.VISIBLE
                                }
                                else{
                                    holder.lay_pinned_profile.visibility = View.GONE
                                }
                            }

                            MorePopupAction.SHARE -> {

                            }

                            // Passes the adapter position captured at bind time as text, along
                            // with the static nakshtraId. NEW_TASK is added to the intent's flags.
                            MorePopupAction.EDIT -> {
                                activity.startActivity(
                                    Intent(activity,
                                        NakshtraCommunityAddQuestionActivity::class.java)
                                        .putExtra("QuestionId", questionId)
                                        .putExtra("Question", holder.tvQuestion.getText().toString())
                                        .putExtra("IndexPosition", "" + position)
                                        .putExtra("NakshtraId", NakshtraCommunityQuestions.nakshtraId)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            }

                            MorePopupAction.DELETE -> {
                                // Uses the position captured at bind time. removeItem redraws
                                // every row, so each row then captures its new position.
                                this.removeItem(position)
                            }

                            MorePopupAction.REPORT -> {

                            }

                        }

                    }

                }
            }
        } catch (error : Exception){
            L.error(error)
        }

    }

    /**
     * Reads the displayed count, adds one and shows the filled icon. For example, "4" becomes "5".
     * Non-numeric text makes parseInt throw; the error is logged and the row is left unchanged.
     */
    private fun onUpvote(holder : ViewHolder){
        try {
            val downVoteCount = holder.tvUpVote.text.toString()
            holder.tvUpVote.text = "" + (Integer.parseInt(downVoteCount) + 1)
            holder.imageVote.setImageResource(R.drawable.ic_community_vote_fill)
            holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
            holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * The reverse of onUpvote. For example, "4" becomes "3", and "0" becomes "-1" because the
     * result is not bounded.
     */
    private fun onDownVote(holder : ViewHolder){
        try {
            val voteCount = holder.tvUpVote.text.toString()
            holder.tvUpVote.text = "" + (Integer.parseInt(voteCount) - 1)
            holder.imageVote.setImageResource(R.drawable.ic_community_vote)
            holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
            holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
        }catch (error : Exception){
            L.error(error)
        }
    }

    /**
     * Opens the detail screen with the question id and the list position passed as text.
     */
    private fun detailPage(questionId : String, position :String){
        activity.startActivity(
            Intent(activity, CommunityQuestionDetailActivity::class.java)
                .putExtra("QuestionId", questionId)
                .putExtra("IndexPosition", position)
        )
    }

    /**
     * Counts link and question items alike, since both live in the same array.
     */
    override fun getItemCount(): Int = mainJsonArray.length()


}
