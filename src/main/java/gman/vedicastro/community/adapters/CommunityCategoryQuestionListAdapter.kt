/*
 * Binds a JSONArray of community question objects into RecyclerView rows, where each row is either
 * a sponsored link or a question with its first answer, vote, follow and more-menu controls. The
 * host calls setData to install the array and the server time zone. onBindViewHolder then reads
 * each object by position and wires click listeners that call CommunityBase for network actions.
 * Because init stores the instance in the companion listener, other screens can patch an item's
 * JSON fields by index through the CommunityQuestionListItemUpdateListener methods, and each patch
 * is followed by a full redraw. Vote changes made in a row are also forwarded to
 * CommunityQuestionListAdapter's own listener.
 */
package gman.vedicastro.community.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadCircle
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts both as the list adapter and as the update listener for its own data. activity is used to
 * start screens and to resolve theme colors, communityBase carries out the network and popup
 * actions, and needTagClick decides whether a question's tag text opens the category list.
 */
class CommunityCategoryQuestionListAdapter(
    val activity: BaseActivity,
    val communityBase: CommunityBase,
    val needTagClick: Boolean
) : RecyclerView.Adapter<CommunityCategoryQuestionListAdapter.ViewHolder>(),
    CommunityQuestionListItemUpdateListener {

    companion object {
        /**
         * Shared across all instances and set in init, so it points at the most recently
         * constructed adapter. Nothing in this class resets it to null.
         */
        var communityQuestionListItemUpdateListener: CommunityQuestionListItemUpdateListener? = null
    }

    /**
     * Backing data for the rows: getItemCount is its length, and the index passed to every
     * listener method is a position in it. The update methods change the objects inside it in
     * place rather than replacing the array.
     */
    var mainJsonArray = JSONArray()
    /**
     * Passed to getAgoText when the posted or updated date is formatted. It stays empty until
     * setData is called.
     */
    var serverTimeZone: String = ""

    init {
        // Registering at construction means that creating a second adapter moves every later
        // update call to that new instance.
        communityQuestionListItemUpdateListener = this
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(jsonArray: JSONArray, timeZone: String) {
        try {
            mainJsonArray = jsonArray
            serverTimeZone = timeZone
            notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(index: Int) {
        // JSONArray.remove shifts later items down by one. For example, removing index 2 from five
        // items moves the old index 3 to index 2, so the full notify rebinds every row and
        // refreshes the positions its listeners captured.
        try {
            mainJsonArray.remove(index)
            notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /* -------------------------------------------------------
     * CommunityQuestionListItemUpdateListener
     * -------------------------------------------------------*/
    override fun onUpdateAnswer(index: Int, answer: JSONObject, answerCount: Int) {
        try {
            // Brings a row up to date after an answer is posted elsewhere. The count is stored as
            // text (3 becomes "3"), and the new answer replaces element 0 of Answers, the only
            // answer the row previews. On an empty Answers array, put(0, …) adds the answer as its
            // only element.
            jObject(mainJsonArray, index).let {
                val ansArray = jArray(it, "Answers")

                it.put("TotalAnswers", answerCount.toString())

                ansArray.put(0, answer)

                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * onBindViewHolder reads IsFollowFlag, and "Y" there selects the Following label and the
     * darker color.
     */
    override fun onFollow(index: Int, followflag: String) {
        try {
            jObject(mainJsonArray, index).put("IsFollowFlag", followflag)

            notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * PinnedFlag is read at bind time into the isPinned value that is handed to the more popup.
     */
    override fun onPinStateChanged(index: Int, pinFlag: String) {
        try {
            jObject(mainJsonArray, index).put("PinnedFlag", pinFlag)

            notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * AnsweredFlag is read at bind time into isAnswered, which is handed to the more popup.
     */
    override fun onMarkAsAnswer(index: Int, markFlag: String) {
        try {
            jObject(mainJsonArray, index).put("AnsweredFlag", markFlag)
            notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Only the answer count shown on the row changes. The first answer stored in Answers stays as
     * it was.
     */
    override fun onDeleteAnswer(index: Int, anscount: Int) {
        try {
            jObject(mainJsonArray, index).put("TotalAnswers", anscount.toString())
            notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Same effect as removeItem: later items shift down one index and every row is rebound.
     */
    override fun onDeleteQuestion(index: Int) {
        try {
            mainJsonArray.remove(index)
            notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * No question index is given, so every item is scanned for a first answer whose AnswerId
     * matches. Only element 0 of each Answers array is compared, because that is the only answer a
     * row shows. The new flag and count are written into the JSON so the next bind draws them.
     */
    override fun onVote(answerId: String, upvoteflag: String, voteCount: String) {
        try {
            for (i in 0 until mainJsonArray.length()) {
                val ansArray = jArray(jObject(mainJsonArray, i), "Answers")
                if (ansArray.length() > 0 && answerId == string(jObject(ansArray, 0), "AnswerId")) {
                    ansArray.optJSONObject(0).put("VotedFlag", upvoteflag)
                    ansArray.optJSONObject(0).put("VoteCount", voteCount)
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /* -------------------------------------------------------
     * ViewHolder
     * -------------------------------------------------------*/
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        //Profile
        val tvQuestion: AppCompatTextView = v.findViewById(R.id.tvQuestion)
        val imageProfile: CircularImageView = v.findViewById(R.id.imageProfile)
        val tvProfile: AppCompatTextView = v.findViewById(R.id.tvProfile)
        val tvDescription: AppCompatTextView = v.findViewById(R.id.tvDescription)

        //Answer
        val layoutAnswerFirst: LinearLayoutCompat = v.findViewById(R.id.layoutAnswerFirst)
        val tvAnswerText: AppCompatTextView = v.findViewById(R.id.tvAnswerText)
        /**
         * Made visible only when the answer text wraps to more than two lines.
         */
        val tvAnswerTextReadMore: AppCompatTextView = v.findViewById(R.id.tvAnswerTextReadMore)

        /**
         * Emptied and refilled with attachment images on each bind.
         */
        val layoutImageContainer: LinearLayoutCompat = v.findViewById(R.id.layoutImageContainer)

        val tvDivider: AppCompatTextView = v.findViewById(R.id.tvDivider)
        val tvTag: AppCompatTextView = v.findViewById(R.id.tvTag)
        val tvDate: AppCompatTextView = v.findViewById(R.id.tvDate)

        //Footer
        val layoutUpVote: LinearLayoutCompat = v.findViewById(R.id.layoutUpVote)
        val imageVote: AppCompatImageView = v.findViewById(R.id.imageVote)
        val txtVoteText: AppCompatTextView = v.findViewById(R.id.txtVoteText)
        val tvUpVote: AppCompatTextView = v.findViewById(R.id.tvUpVote)

        val layoutAnswer: LinearLayoutCompat = v.findViewById(R.id.layoutAnswer)
        val tvAnswer: AppCompatTextView = v.findViewById(R.id.tvAnswer)

        val layoutFollow: LinearLayoutCompat = v.findViewById(R.id.layoutFollow)
        val tvFollow: AppCompatTextView = v.findViewById(R.id.tvFollow)

        val layoutMore: LinearLayoutCompat = v.findViewById(R.id.layoutMore)
    }


    /**
     * The upvote and pinned labels are the same for every item, so they are set once per inflated
     * view instead of on each bind. tv_pinned_question is not kept in the holder, so it is reached
     * here directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_question, parent, false)
        view.findViewById<AppCompatTextView>(R.id.txtVoteText).text = prefs.languagePrefs.str_upvote
        view.findViewById<AppCompatTextView>(R.id.tv_pinned_question).text =
            prefs.languagePrefs.str_pinned_question
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Any exception thrown while binding is logged, and the row keeps whatever had been
            // set before the failure.
            jObject(mainJsonArray, position).let {

                // A Type of "Link" marks a sponsored row. Any other value, or a missing Type, is
                // drawn as a question.
                if (it.has("Type") && string(it, "Type") == "Link") {
                    //Link
                    val link = string(it, "Link")
                    // Recycled views may come from question rows with these parts visible, so each
                    // branch sets the visibility of the shared views explicitly.
                    gone(holder.layoutUpVote)
                    gone(holder.layoutAnswer)
                    gone(holder.layoutFollow)
                    gone(holder.layoutMore)
                    gone(holder.layoutAnswerFirst)
                    gone(holder.tvDate)
                    gone(holder.tvTag)
                    gone(holder.tvDivider)

                    //Question
                    holder.tvQuestion.text = string(it, "Question")

                    //Profile
                    holder.tvProfile.text = string(it, "Name")
                    if (string(it, "Image").isNotEmpty()) {
                        holder.imageProfile.loadCircle(string(it, "Image"))
                    } else {
                        holder.imageProfile.load(R.drawable.blue_circle)
                    }

                    // Clears the profile popup listeners a recycled question row may still carry.
                    holder.imageProfile.setOnClickListener(null)
                    holder.tvProfile.setOnClickListener(null)

                    //Description
                    val description = string(it, "Description")

                    // An empty description hides the text view so it takes no space in the row.
                    if (description.isEmpty()) {
                        gone(holder.tvDescription)
                    } else {
                        visible(holder.tvDescription)
                        holder.tvDescription.text = description
                    }

                    visible(holder.tvDate)
                    // The date view is reused to show the sponsored label.
                    holder.tvDate.text = prefs.languagePrefs.str_sponsored

                    //Image
                    try {
                        // Clearing first stops a recycled row from piling up images from earlier
                        // binds.
                        holder.layoutImageContainer.removeAllViews()
                        val imageImages = jArray(it, "AttachmentImages")
                        if (imageImages.length() > 0) {
                            for (i in 0 until imageImages.length()) {
                                // Sponsored rows use the large image layout, while question rows
                                // use the smaller item_community_item_image.
                                val viewImage = inflate(
                                    holder.layoutImageContainer,
                                    R.layout.item_community_item_image_large
                                )

                                val imageLarge = viewImage.findViewById<AppCompatImageView>(
                                    R.id.imageLarge
                                )
                                val imageRemove = viewImage.findViewById<AppCompatImageView>(
                                    R.id.imageRemove
                                )
                                // The remove button in the shared image layout is hidden, since
                                // attachments cannot be removed from a list row.
                                gone(imageRemove)

                                imageLarge.load(string(imageImages, i))

                                holder.layoutImageContainer.addView(viewImage)
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }

                    //ClickListener
                    holder.itemView.setOnClickListener { _ ->
                        NativeUtils.event(
                            "CommunitySponsored_" + string(it, "QuestionId"),
                            Pricing.hasSubscription()
                        )
                        activity.canOpenUrl(link)
                    }
                } else {
                    //Question
                    visible(holder.layoutUpVote)
                    visible(holder.layoutAnswer)
                    visible(holder.layoutFollow)
                    visible(holder.layoutMore)

                    // Both start hidden. The answer preview is shown later only if there is answer
                    // text, and the date only if formatting succeeds, so a getAgoText exception
                    // leaves the date hidden.
                    gone(holder.layoutAnswerFirst)
                    gone(holder.tvDate)

                    visible(holder.tvTag)
                    visible(holder.tvDivider)

                    val questionId = string(it, "QuestionId")
                    //Question
                    holder.tvQuestion.text = string(it, "Question")

                    //Profile
                    holder.tvProfile.text = string(it, "Name")
                    if (string(it, "Image").isNotEmpty()) {
                        holder.imageProfile.loadCircle(string(it, "Image"))
                    } else {
                        holder.imageProfile.load(R.drawable.blue_circle)
                    }

                    // Both the avatar and the name open the profile popup for the question's
                    // UserToken.
                    holder.imageProfile.setOnClickListener { _ ->
                        communityBase.profilePopup(activity, string(it, "UserToken"))
                    }

                    holder.tvProfile.setOnClickListener { _ ->
                        communityBase.profilePopup(activity, string(it, "UserToken"))
                    }

                    //Tag
                    holder.tvTag.text = string(it, "TagText")

                    // Opens the category list with the item's CategoryId and CategoryName. When
                    // needTagClick is false, no listener is attached.
                    if (needTagClick) {
                        holder.tvTag.setOnClickListener { _ ->
                            activity.gotoActivity(
                                CommunityCategoryListActivity::class, mapOf(
                                    "CategoryId" to string(it, "CategoryId"),
                                    "CategoryName" to string(it, "CategoryName")
                                )
                            )
                        }
                    }

                    //Description
                    val description = string(it, "Description")

                    // Hidden first and shown only for a non-empty description.
                    gone(holder.tvDescription)

                    if (description.isNotEmpty()) {
                        visible(holder.tvDescription)
                        holder.tvDescription.text = description
                    }

                    //Date
                    try {
                        // DateUpdated takes priority over DateCreated. For example, a non-empty
                        // DateUpdated gives str_updated, a space, and then the relative text from
                        // getAgoText in serverTimeZone.
                        if (string(it, "DateUpdated").isNotEmpty()) {
                            holder.tvDate.text =
                                prefs.languagePrefs.str_updated + " " + string(it, "DateUpdated").getAgoText(
                                    serverTimeZone
                                )
                        } else {
                            holder.tvDate.text =
                                prefs.languagePrefs.str_posted + " " + string(it, "DateCreated").getAgoText(
                                    serverTimeZone
                                )
                        }
                        visible(holder.tvDate)
                    } catch (e: Exception) {
                        L.error(e)
                    }

                    //Image
                    try {
                        holder.layoutImageContainer.removeAllViews()
                        val imageImages = jArray(it, "AttachmentImages")
                        if (imageImages.length() > 0) {

                            for (i in 0 until imageImages.length()) {

                                val viewImage = inflate(
                                    holder.layoutImageContainer,
                                    R.layout.item_community_item_image
                                )

                                val imageLarge = viewImage.findViewById<AppCompatImageView>(
                                    R.id.imageLarge
                                )
                                val imageRemove = viewImage.findViewById<AppCompatImageView>(
                                    R.id.imageRemove
                                )
                                gone(imageRemove)

                                imageLarge.load(string(imageImages, i))

                                holder.layoutImageContainer.addView(viewImage)
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }

                    // Resets the vote display to zero with the unfilled icon and the dimmer color.
                    // Rows without answers keep this state, and a recycled row does not keep an
                    // earlier item's vote.
                    holder.tvUpVote.text = "0"
                    holder.imageVote.setImageResource(R.drawable.ic_community_vote)
                    holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                    holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))

                    //Display Answer
                    try {
                        val answers = jArray(it, "Answers")
                        if (answers.length() > 0) {
                            //Up Vote
                            holder.tvUpVote.text = string(jObject(answers, 0), "VoteCount")

                            val answerText = string(jObject(answers, 0), "Answer")
                            if (answerText.isNotEmpty()) {
                                visible(holder.layoutAnswerFirst)

                                holder.tvAnswerText.apply {
                                    text = answerText
                                    // lineCount is known only after layout, so the check is posted
                                    // to run once the text has been measured. Three or more lines
                                    // show the Read more view.
                                    post {
                                        if (lineCount > 2) {
                                            visible(holder.tvAnswerTextReadMore)
                                        } else {
                                            gone(holder.tvAnswerTextReadMore)
                                        }
                                    }
                                }
                            }

                            // VotedFlag "Y" on the first answer shows the filled icon and
                            // full-strength text color.
                            if (string(jObject(answers, 0), "VotedFlag") == "Y") {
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

                    //Up Vote
                    val answers = jArray(it, "Answers")
                    // With no answer there is nothing to vote on, so the control is dimmed to 0.4
                    // alpha and its click is removed.
                    if (answers.length() == 0) {
                        holder.layoutUpVote.alpha = 0.4f
                        holder.layoutUpVote.setOnClickListener(null)
                    } else {
                        // IsVotedFlag belongs to the question and VotedFlag to its first answer.
                        // The control is disabled when the current user wrote that answer, or when
                        // the question is flagged Y while this answer is flagged N. In every other
                        // case it is enabled.
                        val isVotedFlag = string(it, "IsVotedFlag")

                        val answerId = string(jObject(answers, 0), "AnswerId")
                        val answerUserToken = string(jObject(answers, 0), "UserToken")
                        // votedFlag and voteCount are per-bind locals captured by the click
                        // listener. The callbacks reassign them so the next tap toggles, but they
                        // are not written back to the JSON.
                        var votedFlag = string(jObject(answers, 0), "VotedFlag")
                        var voteCount = string(jObject(answers, 0), "VoteCount")

                        if (NativeUtils.getUserToken() == answerUserToken) {
                            holder.layoutUpVote.alpha = 0.4f
                            holder.layoutUpVote.setOnClickListener(null)
                        } else if (isVotedFlag == "Y" && votedFlag == "N") {
                            holder.layoutUpVote.alpha = 0.4f
                            holder.layoutUpVote.setOnClickListener(null)
                        } else {
                            holder.layoutUpVote.alpha = 1.0f
                            holder.layoutUpVote.setOnClickListener {
                                try {
                                    // A tap toggles the vote. "Y" calls downVoteAnswer, and on
                                    // success the count drops, for example "5" to "4", and the
                                    // flag becomes "N". Otherwise upVoteAnswer is called, and on
                                    // success the count rises and the flag becomes "Y". Each
                                    // failure callback sets the flag back to its value from before
                                    // the tap.
                                    if (votedFlag == "Y") {
                                        communityBase.downVoteAnswer(
                                            questionId,
                                            answerId,
                                            onSuccess = {
                                                try {
                                                    // toInt throws on a non-numeric count. The catch
                                                    // logs it, and the row display is left unchanged.
                                                    voteCount = (voteCount.toInt() - 1).toString()
                                                    votedFlag = "N"
                                                    onDownVote(holder, answerId, votedFlag, voteCount)
                                                } catch (e: Exception) {
                                                    L.error(e)
                                                }
                                            }, onFailure = {
                                                try {
                                                    votedFlag = "Y"
                                                    onUpvote(holder, answerId, votedFlag, voteCount)
                                                } catch (e: Exception) {
                                                    L.error(e)
                                                }
                                            })
                                    } else {
                                        communityBase.upVoteAnswer(
                                            questionId,
                                            answerId,
                                            onSuccess = {
                                                try {
                                                    voteCount = (voteCount.toInt() + 1).toString()
                                                    votedFlag = "Y"
                                                    onUpvote(holder, answerId, votedFlag, voteCount)
                                                } catch (e: Exception) {
                                                    L.error(e)
                                                }
                                            }, onFailure = {
                                                try {
                                                    votedFlag = "N"
                                                    onDownVote(holder, answerId, votedFlag, voteCount)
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

                    //Answer
                    holder.tvAnswer.text = string(it, "TotalAnswers")
                    // Opens the detail screen with the QuestionId and the row position as text in
                    // IndexPosition, the index the listener methods later receive.
                    holder.layoutAnswer.setOnClickListener {
                        activity.startActivity(
                            Intent(activity, CommunityQuestionDetailActivity::class.java)
                                .putExtra("QuestionId", questionId)
                                .putExtra("IndexPosition", position.toString())
                        )
                    }

                    //Follow
                    var isFollowFlag = string(it, "IsFollowFlag")
                    if (isFollowFlag.equals("Y")) {
                        holder.tvFollow.text = prefs.languagePrefs.str_following
                        holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))
                    } else {
                        holder.tvFollow.text = prefs.languagePrefs.str_follow
                        holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                    }

                    holder.layoutFollow.setOnClickListener {
                        // The label and color change only when followQuestions runs its callback,
                        // not at the moment of the tap.
                        communityBase.followQuestions(questionId) {
                            if (isFollowFlag.equals("Y")) {
                                isFollowFlag = "N"
                                holder.tvFollow.text = prefs.languagePrefs.str_follow
                                holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
                            } else {
                                isFollowFlag = "Y"
                                holder.tvFollow.text = prefs.languagePrefs.str_following
                                holder.tvFollow.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))
                            }
                        }
                    }

                    // More
                    var isAnswered = string(it, "AnsweredFlag")
                    var isPinned = string(it, "PinnedFlag")

                    holder.layoutMore.setOnClickListener { _ ->
                        communityBase.showMorePopup(
                            string(it, "UserToken"),
                            questionId,
                            holder.tvQuestion.text.toString(),
                            description,
                            isAnswered,
                            isPinned,
                        ) { selectedOption, questionId ->
                            when (selectedOption) {
                                CommunityBase.MorePopupAction.PIN -> {
                                    // Flips the local pin flag: "Y" becomes "N", and any other
                                    // value becomes "Y".
                                    isPinned = if (isPinned == "Y") "N" else "Y"
                                }

                                CommunityBase.MorePopupAction.DELETE -> {
                                    // Removes by the position captured when this row was bound,
                                    // and then every row is rebound.
                                    removeItem(position)
                                }

                                CommunityBase.MorePopupAction.COMPLETE -> {
                                    isAnswered = "Y"
                                }

                                CommunityBase.MorePopupAction.EDIT -> {
                                    // Opens the add-question screen with the QuestionId, the
                                    // question text currently shown, and the row position as
                                    // IndexPosition.
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            CommunityAddQuestionActivity::class.java
                                        )
                                            .putExtra("QuestionId", questionId)
                                            .putExtra("Question", holder.tvQuestion.text.toString())
                                            .putExtra("IndexPosition", position.toString())
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )
                                }

                                // SHARE and REPORT leave the row and the list unchanged.
                                CommunityBase.MorePopupAction.SHARE -> {}


                                CommunityBase.MorePopupAction.REPORT -> {}
                            }
                        }
                    }

                    //ClickListener
                    holder.itemView.setOnClickListener {
                        // Tapping anywhere else on the row opens the same detail screen as the
                        // answer count does.
                        detailPage(questionId, position.toString())
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /* -------------------------------------------------------
     * Helpers
     * -------------------------------------------------------*/
    @SuppressLint("SetTextI18n")
    private fun onUpvote(holder: ViewHolder, answerId: String, votedFlag: String, voteCount: String) {
        try {
            // Adds one to the count currently shown, for example "4" becomes "5". Text that is not
            // a number throws, and the catch skips the icon change and the forwarding.
            holder.tvUpVote.text =
                (holder.tvUpVote.text.toString().toInt() + 1).toString()
            holder.imageVote.setImageResource(R.drawable.ic_community_vote_fill)
            // Reuses the full-strength color that a voted answer gets in onBindViewHolder.
            holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))
            holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor))

            // Passes the vote on to the question list adapter's listener
            CommunityQuestionListAdapter.communityQuestionListItemUpdateListener?.onVote(answerId, votedFlag, voteCount)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onDownVote(holder: ViewHolder, answerId: String, votedFlag: String, voteCount: String) {
        try {
            // Subtracts one from the count shown, for example "5" becomes "4", and restores the
            // unvoted icon and dimmer color. The forwarding works the same way as in onUpvote.
            holder.tvUpVote.text =
                (holder.tvUpVote.text.toString().toInt() - 1).toString()
            holder.imageVote.setImageResource(R.drawable.ic_community_vote)
            holder.txtVoteText.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))
            holder.tvUpVote.setTextColor(activity.getAttributeStyleColor(R.attr.appDarkTextColor_80))

            // Passes the vote on to the question list adapter's listener
            CommunityQuestionListAdapter.communityQuestionListItemUpdateListener?.onVote(answerId, votedFlag, voteCount)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Builds the same detail Intent as the answer-count click. indexPosition is the position
     * passed as text.
     */
    private fun detailPage(questionId: String, indexPosition: String) {
        activity.startActivity(
            Intent(activity, CommunityQuestionDetailActivity::class.java)
                .putExtra("QuestionId", questionId)
                .putExtra("IndexPosition", indexPosition)
        )
    }

    /**
     * Row count follows the array length, so removing an item shortens the list on the next
     * notify.
     */
    override fun getItemCount(): Int = mainJsonArray.length()

}
