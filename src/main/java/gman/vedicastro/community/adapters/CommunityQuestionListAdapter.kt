/*
 * Shows a list of community questions stored in a JSON array and binds each entry into a question
 * card. Each card shows the author, tag, date, attachments, the first answer, and controls for
 * voting, answer count, following and an overflow menu. setData replaces the array and the
 * timezone. During init the adapter stores itself in a companion-object slot, so other screens can
 * reach the live instance through the CommunityQuestionListItemUpdateListener callbacks; these
 * edit the JSON entry at a given index and then redraw the whole list. Entries whose "Type" is
 * "Link" become sponsored cards with most controls hidden. Vote, follow and menu actions go
 * through CommunityBase, and their result lambdas update the held views directly instead of the
 * JSON.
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
import gman.vedicastro.community.CommunityAddQuestionActivity
import gman.vedicastro.community.CommunityBase
import gman.vedicastro.community.CommunityCategoryListActivity
import gman.vedicastro.community.CommunityQuestionDetailActivity
import gman.vedicastro.community.interfaces.CommunityQuestionListItemUpdateListener
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CircularImageView
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.getAgoText
import gman.vedicastro.utils.prefs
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
 * Adapter over a JSONArray of question objects. activity is used to start screens and to resolve
 * theme colours, and needTagClick decides whether tapping a card's tag opens the category list.
 */
class CommunityQuestionListAdapter(val activity: BaseActivity, val communityBase: CommunityBase, val needTagClick: Boolean) :
    RecyclerView.Adapter<CommunityQuestionListAdapter.ViewHolder>(), CommunityQuestionListItemUpdateListener {
    /**
     * The list's only data source: getItemCount reads its length, binding reads each entry by
     * position, and every update callback edits it in place before redrawing.
     */
    var mainJsonArray: JSONArray = JSONArray()
    /**
     * Passed to getAgoText when the "Updated"/"Posted" relative time is formatted, so server
     * timestamps are read in this zone.
     */
    var serverTimeZone: String = ""

    /**
     * Writes this instance into the companion field. Each new adapter overwrites the previous one,
     * so callbacks from other screens reach only the most recently constructed list.
     */
    init {
        communityQuestionListItemUpdateListener = this
    }

    /**
     * Keeps the caller's array object rather than a copy, so later edits by either side are
     * shared. A full notifyDataSetChanged is used because the whole content may differ.
     */
    fun setData(jsonArray: JSONArray, timeZone: String) {
        try {
            this.mainJsonArray = jsonArray
            this.serverTimeZone = timeZone
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Removing shifts every later entry down by one. Indices held elsewhere, such as the
     * IndexPosition passed to other screens, then point one entry further along for items after
     * the removed one.
     */
    fun removeItem(index: Int) {
        try {
            mainJsonArray.remove(index)
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Replaces slot 0 of the entry's "Answers" with the new answer, because cards only ever show
     * the first answer. On an empty array, put(0, …) appends, so a first answer also works. The
     * count is stored as a string to match how binding reads it; for example, 3 becomes "3".
     */
    override fun onUpdateAnswer(index: Int, answer: JSONObject, answerCount: Int) {
        try {
            val jData = mainJsonArray.jObject(index)
            val jAnswers = jData.jArray("Answers")
            jData.put("TotalAnswers", answerCount.toString())
            jAnswers.put(0, answer)
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Stores the follow flag as the "Y"/"N" string that binding compares against when it chooses
     * the Follow or Following label.
     */
    override fun onFollow(index: Int, followflag: String) {
        try {
            val jData = mainJsonArray.jObject(index)
            jData.put("IsFollowFlag", followflag)
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Binding shows the pinned banner only when "PinnedFlag" equals "Y". The same value is also
     * handed to the overflow menu.
     */
    override fun onPinStateChanged(index: Int, pinFlag: String) {
        try {
            val jData = mainJsonArray.jObject(index)
            jData.put("PinnedFlag", pinFlag)
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * "AnsweredFlag" is read back at bind time as the completed flag passed into the overflow
     * menu.
     */
    override fun onMarkAsAnswer(index: Int, markFlag: String) {
        try {
            val jData = mainJsonArray.jObject(index)
            jData.put("AnsweredFlag", markFlag)
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Only the displayed total changes here. The "Answers" array, and so the first answer shown on
     * the card, is left as it is.
     */
    override fun onDeleteAnswer(index: Int, anscount: Int) {
        try {
            val jData = mainJsonArray.jObject(index)
            jData.put("TotalAnswers", anscount.toString())
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Same removal as removeItem, reached through the listener interface when another screen
     * deletes a question.
     */
    override fun onDeleteQuestion(index: Int) {
        try {
            mainJsonArray.remove(index)
            this.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Finds the answer by id rather than by index, scanning every question but checking only its
     * first answer, since that is the one whose votes the card shows. For example, if question 2's
     * first answer has AnswerId "a7", a vote on "a7" updates that entry's VotedFlag and VoteCount,
     * and the list is redrawn for each match.
     */
    override fun onVote(answerId: String, upvoteflag: String, voteCount: String) {
        try {
            for (i in 0 until mainJsonArray.length()) {
                val data = mainJsonArray.jObject(i)
                val jDataArr = data.jArray("Answers")
                if (jDataArr.length() > 0) {
                    if (answerId == jDataArr.jObject(0).string("AnswerId")) {
                        jDataArr.optJSONObject(0).put("VotedFlag", upvoteflag)
                        jDataArr.optJSONObject(0).put("VoteCount", voteCount)
                        this.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Labels that do not depend on the item are set once per created view, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_community_question, parent, false)
        view.findViewById<AppCompatTextView>(R.id.txtVoteText).text = prefs.languagePrefs.str_upvote
        // The read-more string carries HTML markup, so it is parsed in legacy mode before it is
        // shown.
        view.findViewById<AppCompatTextView>(R.id.tvAnswerTextReadMore).text = HtmlCompat.fromHtml(prefs.languagePrefs.str_read_more_u, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<AppCompatTextView>(R.id.tv_pinned_question).text = prefs.languagePrefs.str_pinned_question
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val jsonData = mainJsonArray.jObject(position)
            // Sponsored link item: no voting, answers, follow or menu; a tap opens the link
            if (jsonData.has("Type") && jsonData.string("Type") == "Link") {
                val link = jsonData.string("Link")
                holder.layoutUpVote.gone()
                holder.layoutAnswer.gone()
                holder.layoutFollow.gone()
                holder.layoutMore.gone()
                holder.layoutAnswerFirst.gone()
                holder.tvDate.gone()
                holder.tvTag.gone()
                holder.tvDivider.gone()
                // Sponsored cards never show the pinned banner, whatever the entry's PinnedFlag
                // holds.
                holder.lay_pinned_profile.visibility = View.GONE
                holder.tvQuestion.text = jsonData.string("Question")
                holder.tvProfile.text = jsonData.string("Name")
                if (jsonData.string("Image").isNotEmpty()) {
                    holder.imageProfile.loadCircle(jsonData.string("Image"))
                } else {
                    holder.imageProfile.load(R.drawable.blue_circle)
                }
                // Holders are recycled, so profile-popup listeners attached while showing a
                // regular question must be cleared here.
                holder.imageProfile.setOnClickListener(null)
                holder.tvProfile.setOnClickListener(null)
                val description = jsonData.string("Description")
                if (description.isEmpty()) {
                    holder.tvDescription.gone()
                } else {
                    holder.tvDescription.visible()
                    holder.tvDescription.text = description
                }
                // The date row is reused to show the sponsored label instead of a timestamp.
                holder.tvDate.visible()
                holder.tvDate.text = prefs.languagePrefs.str_sponsored
                try {
                    // Clearing first stops a recycled holder from keeping the previous item's
                    // images.
                    holder.layoutImageContainer.removeAllViews()
                    val attachmentArray = jsonData.jArray("AttachmentImages")
                    if (attachmentArray.length() > 0) {
                        for (index in 0 until attachmentArray.length()) {
                            // Sponsored attachments use the large image layout, while regular
                            // questions use item_community_item_image further down.
                            val v = holder.layoutImageContainer.inflate(R.layout.item_community_item_image_large)
                            val imageAttachment = v.findViewById<AppCompatImageView>(R.id.imageLarge)
                            val imageRemove = v.findViewById<AppCompatImageView>(R.id.imageRemove)
                            imageRemove.gone()
                            val imageUrl = attachmentArray.string(index)
                            imageAttachment.load(imageUrl)
                            holder.layoutImageContainer.addView(v)
                        }
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
                // Records an analytics event tagged with the question id and the subscription
                // state, then asks the activity to open the link.
                holder.itemView.setOnClickListener {
                    NativeUtils.event("CommunitySponsored_" + jsonData.string("QuestionId"), Pricing.hasSubscription())
                    activity.canOpenUrl(link)
                }
                // Ends binding so that none of the regular-question setup below runs for a
                // sponsored card.
                return
            } else {
                // Restores the controls a sponsored card hides, because this holder may have shown
                // one before.
                holder.layoutUpVote.visible()
                holder.layoutAnswer.visible()
                holder.layoutFollow.visible()
                holder.layoutMore.visible()
                // The first-answer block starts hidden and is shown further down only when the
                // first answer has text.
                holder.layoutAnswerFirst.gone()
                holder.tvDate.gone()
                holder.tvTag.visible()
                holder.tvDivider.visible()

                if (jsonData.string("PinnedFlag") == "Y") {
                    holder.lay_pinned_profile.visibility = View.VISIBLE
                } else {
                    holder.lay_pinned_profile.visibility = View.GONE
                }

            }
            val questionId = jsonData.string("QuestionId")
            holder.tvQuestion.text = jsonData.string("Question")
            holder.tvProfile.text = jsonData.string("Name")
            if (jsonData.string("Image").isNotEmpty()) {
                holder.imageProfile.loadCircle(jsonData.string("Image"))
            } else {
                holder.imageProfile.load(R.drawable.blue_circle)
            }

            // Both the avatar and the name open the profile popup for the question author's token.
            holder.imageProfile.setOnClickListener {
                communityBase.profilePopup(activity, jsonData.string("UserToken"))
            }
            holder.tvProfile.setOnClickListener {
                communityBase.profilePopup(activity, jsonData.string("UserToken"))
            }

            holder.tvTag.text = jsonData.string("TagText")
            // The tag click is attached only when needTagClick is true, and it passes the entry's
            // category id and name to the category list.
            if (needTagClick) {
                holder.tvTag.setOnClickListener {
                    activity.gotoActivity(CommunityCategoryListActivity::class, mapOf("CategoryId" to jsonData.string("CategoryId"), "CategoryName" to jsonData.string("CategoryName")))
                }
            }
            val description = jsonData.string("Description")
            // Hidden first and shown only for non-empty text, so a recycled holder never keeps an
            // older description.
            holder.tvDescription.gone()
            if (description.isNotEmpty()) {
                holder.tvDescription.visible()
                holder.tvDescription.text = description
            }

            try {
                // "DateUpdated" takes priority over "DateCreated". For example, a non-empty
                // DateUpdated gives "<str_updated> <ago text>", otherwise "<str_posted> <ago
                // text>". If formatting throws, tvDate stays hidden from the reset above.
                val dateText: String?
                val dateHeaderTitle: String?
                if (jsonData.string("DateUpdated").isNotEmpty()) {
                    dateHeaderTitle = prefs.languagePrefs.str_updated
                    dateText = jsonData.string("DateUpdated").getAgoText(serverTimeZone)
                } else {
                    dateHeaderTitle = prefs.languagePrefs.str_posted
                    dateText = jsonData.string("DateCreated").getAgoText(serverTimeZone)
                }
                holder.tvDate.visible()
                holder.tvDate.text = "$dateHeaderTitle $dateText"
            } catch (e: Exception) {
                L.error(e)
            }

            try {
                holder.layoutImageContainer.removeAllViews()
                val attachmentArray = jsonData.jArray("AttachmentImages")
                if (attachmentArray.length() > 0) {
                    for (index in 0 until attachmentArray.length()) {
                        val v = holder.layoutImageContainer.inflate(R.layout.item_community_item_image)
                        val imageAttachment = v.findViewById<AppCompatImageView>(R.id.imageLarge)
                        val imageRemove = v.findViewById<AppCompatImageView>(R.id.imageRemove)
                        imageRemove.gone()
                        val imageUrl = attachmentArray.string(index)
                        imageAttachment.load(imageUrl)
                        holder.layoutImageContainer.addView(v)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

            // Defaults for a question with no answers: count "0", unfilled icon and dimmed colour.
            // They are reset here because the holder may be recycled.
            holder.tvUpVote.text = "0"
            holder.imageVote.setImageResource(R.drawable.ic_community_vote)
            holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
            holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
            try {
                var votedFlag:String?
                val answerJsonArray = jsonData.jArray("Answers")
                if (answerJsonArray.length() > 0) {
                    // The number shown is the first answer's VoteCount, not a count for the
                    // question.
                    holder.tvUpVote.text = answerJsonArray.jObject(0).string("VoteCount")
                    val answer = answerJsonArray.jObject(0).string("Answer")
                    if (answer.isNotEmpty()) {
                        holder.layoutAnswerFirst.visible()
                        holder.tvAnswerText.text = answer
                        // lineCount is only known after layout, so the check is posted. More than
                        // 2 lines shows the read-more link, and otherwise it is hidden.
                        holder.tvAnswerText.post {
                            if (holder.tvAnswerText.lineCount > 2) {
                                holder.tvAnswerTextReadMore.visible()
                            } else {
                                holder.tvAnswerTextReadMore.gone()
                            }
                        }
                    }
                    votedFlag = answerJsonArray.jObject(0).string("VotedFlag")
                    if (votedFlag == "Y") {
                        holder.imageVote.setImageResource(R.drawable.ic_community_vote_fill)
                        holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))
                        holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))
                    } else {
                        holder.imageVote.setImageResource(R.drawable.ic_community_vote)
                        holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                        holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

            // Voting is enabled only for someone else's first answer. It is dimmed to 0.4 and
            // unclickable when there is no answer, when the viewer wrote the answer, or when
            // IsVotedFlag is "Y" while this answer's VotedFlag is "N".
            val jAnswers = jsonData.jArray("Answers")
            if (jAnswers.length() == 0) {
                holder.layoutUpVote.alpha = 0.4f
                holder.layoutUpVote.setOnClickListener(null)
            } else {
                val votedFlagQuestion = jsonData.string("IsVotedFlag")
                val answerId = jAnswers.jObject(0).string("AnswerId")
                val AnswerUserToken = jAnswers.jObject(0).string("UserToken")
                // Held in a var captured by the click lambda, so taps alternate between down-vote
                // and up-vote without a rebind.
                var votedFlagAnswer = jAnswers.jObject(0).string("VotedFlag")
                if (NativeUtils.getUserToken() == AnswerUserToken) {
                    holder.layoutUpVote.alpha = 0.4f
                    holder.layoutUpVote.setOnClickListener(null)
                } else {
                    if (votedFlagQuestion == "Y" && votedFlagAnswer == "N") {
                        holder.layoutUpVote.alpha = 0.4f
                        holder.layoutUpVote.setOnClickListener(null)
                    } else {
                        holder.layoutUpVote.alpha = 1f
                        holder.layoutUpVote.setOnClickListener {
                            try {
                                if (votedFlagAnswer == "Y") {
                                    // The first lambda marks the answer unvoted and lowers the
                                    // shown count; the second marks it voted and raises the count.
                                    // The up-vote branch below pairs them the other way round.
                                    communityBase.downVoteAnswer(questionId, answerId, {
                                        try {
                                            votedFlagAnswer = "N"
                                            onDownVote(holder)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }, {
                                        try {
                                            votedFlagAnswer = "Y"
                                            onUpvote(holder)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    })
                                } else {
                                    communityBase.upVoteAnswer(questionId, answerId, {
                                        try {
                                            votedFlagAnswer = "Y"
                                            onUpvote(holder)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }, {
                                        try {
                                            votedFlagAnswer = "N"
                                            onDownVote(holder)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    })
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                }
            }
            // The total is shown exactly as stored, which the update callbacks write as a string.
            holder.tvAnswer.text = jsonData.string("TotalAnswers")
            holder.layoutAnswer.setOnClickListener {
                // The position captured at bind time is sent as the string "IndexPosition", which
                // other screens can pass back into the update callbacks.
                detailPage(questionId, position.toString())
            }
            // A local var captured by the follow click, so each completed call flips the label
            // from the latest state rather than from the original JSON value.
            var followFlag = jsonData.string("IsFollowFlag")
            if (followFlag == "Y") {
                holder.tvFollow.text = prefs.languagePrefs.str_following
                holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))
            } else {
                holder.tvFollow.text = prefs.languagePrefs.str_follow
                holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
            }
            holder.layoutFollow.setOnClickListener {
                // For example, a flag of "Y" becomes "N", and the label changes to str_follow in
                // the dimmed colour.
                communityBase.followQuestions(questionId) {
                    if (followFlag == "Y") {
                        followFlag = "N"
                        holder.tvFollow.text = prefs.languagePrefs.str_follow
                        holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                    } else {
                        followFlag = "Y"
                        holder.tvFollow.text = prefs.languagePrefs.str_following
                        holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))
                    }
                }
            }

            // Captured vars are passed to the popup each time it opens, so a COMPLETE or PIN
            // chosen earlier shows up in the next popup.
            var completedFlag = jsonData.string("AnsweredFlag")
            var pinnedFlag = jsonData.string("PinnedFlag")
            holder.layoutMore.setOnClickListener {
                communityBase.showMorePopup(jsonData.string("UserToken"),
                    questionId,
                    holder.tvQuestion.text.toString(),
                    description,
                    completedFlag,
                    pinnedFlag) { action, questionId ->
                    when (action) {
                        // SHARE and REPORT need no list change here, so their branches are empty.
                        CommunityBase.MorePopupAction.SHARE -> {

                        }
                        CommunityBase.MorePopupAction.EDIT -> {
                            // Passes the question id, the currently shown question text and the
                            // bound position to the edit screen. FLAG_ACTIVITY_NEW_TASK is added
                            // to the intent.
                            activity.startActivity(Intent(activity, CommunityAddQuestionActivity::class.java).putExtra("QuestionId", questionId).putExtra("Question", holder.tvQuestion.text.toString()).putExtra("IndexPosition", position.toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                        CommunityBase.MorePopupAction.DELETE -> {
                            // Removes the entry at the position captured when this card was bound.
                            removeItem(position)
                        }
                        CommunityBase.MorePopupAction.REPORT -> {

                        }
                        // Only the captured flag changes; the JSON entry and the visible card stay
                        // the same.
                        CommunityBase.MorePopupAction.COMPLETE -> {
                            completedFlag = "Y"
                        }
                        CommunityBase.MorePopupAction.PIN -> {
                            // Toggles the captured flag and the banner together; for example, "Y"
                            // becomes "N" and the banner is hidden.
                            pinnedFlag = if (pinnedFlag != "Y") "Y" else "N"
                            if (pinnedFlag == "Y") {
                                holder.lay_pinned_profile.visibility = View.VISIBLE
                            } else {
                                holder.lay_pinned_profile.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // A tap anywhere else on the card opens the same detail screen as the answer-count
            // control.
            holder.itemView.setOnClickListener {
                detailPage(questionId, position.toString())
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Parses the shown count and adds one; for example, "4" becomes "5". Non-numeric text throws
     * before any view changes, and the exception is logged.
     */
    private fun onUpvote(holder: ViewHolder) {
        try {
            holder.tvUpVote.text = (holder.tvUpVote.text.toString().toInt() + 1).toString()
            holder.imageVote.setImageResource(R.drawable.ic_community_vote_fill)
            holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))
            holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The reverse of onUpvote: "5" becomes "4", with the unfilled icon and the dimmed colour.
     */
    private fun onDownVote(holder: ViewHolder) {
        try {
            holder.tvUpVote.text = (holder.tvUpVote.text.toString().toInt() - 1).toString()
            holder.imageVote.setImageResource(R.drawable.ic_community_vote)
            holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
            holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Both the answer-count tap and the card tap lead here. The index is sent as a string.
     */
    private fun detailPage(questionId: String, indexPosition: String) {
        activity.startActivity(Intent(activity, CommunityQuestionDetailActivity::class.java).putExtra("QuestionId", questionId).putExtra("IndexPosition", indexPosition))
    }

    /**
     * The count follows the array, so removals show up after the next notify.
     */
    override fun getItemCount(): Int = mainJsonArray.length()

    /**
     * Looks up every child view once when the holder is created. Each property has a non-null
     * type, so the inflated layout must contain all of these ids.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvQuestion: AppCompatTextView = v.findViewById(R.id.tvQuestion)
        val imageProfile: CircularImageView = v.findViewById(R.id.imageProfile)
        val tvProfile: AppCompatTextView = v.findViewById(R.id.tvProfile)
        val tvDescription: AppCompatTextView = v.findViewById(R.id.tvDescription)

        val layoutAnswerFirst: LinearLayoutCompat = v.findViewById(R.id.layoutAnswerFirst)
        val tvAnswerText: AppCompatTextView = v.findViewById(R.id.tvAnswerText)
        val tvAnswerTextReadMore: AppCompatTextView = v.findViewById(R.id.tvAnswerTextReadMore)

        val layoutImageContainer: LinearLayoutCompat = v.findViewById(R.id.layoutImageContainer)

        val tvDivider: AppCompatTextView = v.findViewById(R.id.tvDivider)
        val tvTag: AppCompatTextView = v.findViewById(R.id.tvTag)
        val tvDate: AppCompatTextView = v.findViewById(R.id.tvDate)
        val layoutUpVote: LinearLayoutCompat = v.findViewById(R.id.layoutUpVote)
        val imageVote: AppCompatImageView = v.findViewById(R.id.imageVote)
        val txtVoteText: AppCompatTextView = v.findViewById(R.id.txtVoteText)
        val tvUpVote: AppCompatTextView = v.findViewById(R.id.tvUpVote)
        val layoutAnswer: LinearLayoutCompat = v.findViewById(R.id.layoutAnswer)
        val tvAnswer: AppCompatTextView = v.findViewById(R.id.tvAnswer)
        val layoutFollow: LinearLayoutCompat = v.findViewById(R.id.layoutFollow)
        val tvFollow: AppCompatTextView = v.findViewById(R.id.tvFollow)
        val layoutMore: LinearLayoutCompat = v.findViewById(R.id.layoutMore)
        // The pinned banner, shown only while the question's pin flag is "Y".
        val lay_pinned_profile: RelativeLayout = v.findViewById(R.id.lay_pinned_profile)
    }

    companion object {
        /**
         * Nullable static slot set by each adapter's init. Other screens call the update methods
         * through it, using indices into that adapter's array.
         */
        var communityQuestionListItemUpdateListener: CommunityQuestionListItemUpdateListener? = null
    }
}
