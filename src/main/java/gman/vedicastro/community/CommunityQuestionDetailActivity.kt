/*
 * Shows one community question with its answers, loaded from the server a page at a time, and
 * keeps that question's row in the forum list in step through a shared listener. onCreate reads
 * QuestionId and IndexPosition from the intent, wires the buttons and calls getQuestionDetails. A
 * good response fills the question, its flags and arrayOfItem, and then showQuestion repaints the
 * header from those fields. Follow, pin, mark-as-answered, delete, voting and answer deletion each
 * change local state, repaint, and report to the list row by index. The companion flag
 * isNeedRefresh makes onResume reload from page 1.
 */
package gman.vedicastro.community

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.community.adapters.CommunityQuestionDetailAdapter
import gman.vedicastro.community.adapters.CommunityQuestionListAdapter
import gman.vedicastro.databinding.ActivityCommunityQuestionDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CommunityQuestionDetailModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.CommunityRetrofit
import gman.vedicastro.utils.getAgoText
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadCircle
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommunityQuestionDetailActivity : BaseActivity() {
    lateinit var communityBase: CommunityBase
    /**
     * Empty when the intent has no such extra; it is still sent to the server as it is.
     */
    var QuestionId = ""
    /**
     * Kept as text because the senders pass different types; index turns it into a number for
     * listener calls.
     */
    var IndexPosition = ""
    var userToken = ""
    /**
     * Holds "Y" or "N" from the server; the COMPLETE action only ever sets it to "Y".
     */
    var answeredFlag = ""
    var question: CommunityQuestionDetailModel.Question? = null
    private var isOpenedFromPush: Boolean = false
    /**
     * Header vote total shown in tvUpVote; vote moves it by one in either direction without
     * reloading.
     */
    var totalUpVote = 0
    /**
     * Total answers the server reports, not the number loaded; showQuestion compares it with
     * arrayOfItem.size.
     */
    var answerCount = 0
    var PinnedFlag = ""
    private var ChartFlag = ""
    var followUp = ""
    private var SelectedPosition: Int = 0
    /**
     * Page numbering starts at 1, and page 1 clears the answers already loaded. Load More raises
     * this before the request, and any failure lowers it again.
     */
    var page = 1
    val limit = 20
    /**
     * Answers from every page loaded so far, in the order the server returned them.
     */
    var arrayOfItem: MutableList<CommunityQuestionDetailModel.Item> = ArrayList()
    /**
     * Used to read server dates for the "ago" text until a response supplies its own tz.
     */
    var serverTimeZone: String = "MST"
    private var Ascendant : String? = null

    private lateinit var binding: ActivityCommunityQuestionDetailBinding

    /** The forum's open question list (as the category list sends it votes), and this question's row in it. */
    private val listener get() = CommunityQuestionListAdapter.communityQuestionListItemUpdateListener
    /**
     * Null when IndexPosition is empty or not a number, so every listener call guarded by index is
     * then skipped.
     */
    private val index get() = IndexPosition.toIntOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception while setting up the page is only printed, so the activity stays open
        // instead of crashing.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityCommunityQuestionDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            val relFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(relFloatingShortCut)
            communityBase = CommunityBase(this)
            // The nakshatra list sends IndexPosition as an Int, the others as a String.
            QuestionId = intent.extras?.get("QuestionId")?.toString() ?: ""
            IndexPosition = intent.extras?.get("IndexPosition")?.toString() ?: ""
            binding.txtVoteText.text = prefs.languagePrefs.str_upvote
            binding.txtAddAnswer.text = prefs.languagePrefs.str_add_an_answer
            binding.recyclerFeedDetails.layoutManager = LinearLayoutManager(this)
            binding.recyclerFeedDetails.adapter = CommunityQuestionDetailAdapter(this)
            binding.tvLoadMore.gone()
            // Fetches the next page. If the request fails, getQuestionDetails lowers page again,
            // so the next tap asks for the same page.
            binding.tvLoadMore.setOnClickListener {
                page++
                getQuestionDetails()
            }
            binding.rlAddAnAnswer.setOnClickListener {
                startActivity(
                    Intent(this, CommunityAddQuestionActivity::class.java)
                        .putExtra("QuestionId", QuestionId)
                        .putExtra("isAnswerPage", "YES")
                )
            }
            binding.imageProfile.setOnClickListener { communityBase.profilePopup(this, userToken) }
            binding.tvProfile.setOnClickListener { communityBase.profilePopup(this, userToken) }
            // Only the callback flips followUp, repaints the Follow label and tells the list row.
            binding.layoutFollow.setOnClickListener {
                communityBase.followQuestions(QuestionId) {
                    followUp = if (followUp == "Y") "N" else "Y"
                    showQuestion()
                    index?.let { listener?.onFollow(it, followUp) }
                }
            }
            binding.layoutMore.setOnClickListener {
                // Passes the question text and description as currently shown, together with the
                // current answered and pinned flags; the lambda receives the chosen action.
                communityBase.showMorePopup(
                    userToken, QuestionId, binding.tvQuestion.text.toString(),
                    binding.tvDescription.text.toString(), answeredFlag, PinnedFlag
                ) { action, questionId ->
                    when (action) {
                        CommunityBase.MorePopupAction.PIN -> {
                            // Only the local flag and the list row change here, because
                            // showQuestion does not display the pinned state.
                            PinnedFlag = if (PinnedFlag == "Y") "N" else "Y"
                            index?.let { listener?.onPinStateChanged(it, PinnedFlag) }
                        }

                        CommunityBase.MorePopupAction.COMPLETE -> {
                            answeredFlag = "Y"
                            index?.let { listener?.onMarkAsAnswer(it, answeredFlag) }
                        }

                        CommunityBase.MorePopupAction.DELETE -> {
                            // The list row is removed before this page closes, so going back does
                            // not show the deleted question.
                            index?.let { listener?.onDeleteQuestion(it) }
                            finish()
                        }

                        CommunityBase.MorePopupAction.EDIT -> {
                            // Uses the questionId the popup returns and forwards IndexPosition to
                            // the edit page.
                            startActivity(
                                Intent(this, CommunityAddQuestionActivity::class.java)
                                    .putExtra("QuestionId", questionId)
                                    .putExtra("Question", binding.tvQuestion.text.toString())
                                    .putExtra("IndexPosition", IndexPosition)
                            )
                        }

                        CommunityBase.MorePopupAction.SHARE -> {}

                        CommunityBase.MorePopupAction.REPORT -> {}
                    }
                }
            }
            // First load, with page still at 1.
            getQuestionDetails()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set by CommunityAddQuestionActivity once an answer is posted or edited.
        if (isNeedRefresh) {
            // Cleared before loading so that one refresh request causes only one reload, and page
            // 1 replaces the answers shown.
            isNeedRefresh = false
            page = 1
            getQuestionDetails()
        }
    }

    /**
     * Sends QuestionId, Page and Limit merged with the primary location fields. An HTTP error, a
     * missing body or a successFlag other than "Y" shows a toast, while a network failure is only
     * logged. In all three cases page is stepped back when it is above 1.
     */
    private fun getQuestionDetails() {
        try {
            ProgressHUD.show(this)
            val map = hashMapOf<String, String>()
            map["QuestionId"] = QuestionId
            map["Page"] = page.toString()
            map["Limit"] = limit.toString()
            CommunityRetrofit.service.callQuestionDetails(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object :
                Callback<BaseModel<CommunityQuestionDetailModel>> {
                override fun onResponse(
                    call: Call<BaseModel<CommunityQuestionDetailModel>>,
                    response: Response<BaseModel<CommunityQuestionDetailModel>>
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        val details = response.body()?.details
                        if (!response.isSuccessful) {
                            // Undoes the increment made by Load More; page 1 is never lowered
                            // below 1.
                            if (page > 1) page--
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        } else if (details == null || details.successFlag != "Y") {
                            if (page > 1) page--
                            L.t(details?.message)
                        } else {
                            // A response without tz keeps the zone already in use.
                            serverTimeZone = response.body()?.tz ?: serverTimeZone
                            question = details.question
                            userToken = details.question.userToken
                            answeredFlag = details.question.answeredFlag
                            PinnedFlag = details.question.pinnedFlag
                            followUp = details.question.isFollowFlag
                            // Counts that do not parse as numbers become 0, so an empty count
                            // shows "0".
                            totalUpVote = details.question.totalVoteCount.toIntOrNull() ?: 0
                            answerCount = details.count.toIntOrNull() ?: 0
                            // Page 1 replaces the answers shown so far; later pages are appended.
                            if (page == 1) arrayOfItem.clear()
                            arrayOfItem.addAll(details.items)
                            showQuestion()
                            binding.recyclerFeedDetails.adapter?.notifyDataSetChanged()
                            // Only page 1 updates the list row, sending the first answer as a JSON
                            // object with the total count. Later pages leave the row alone because
                            // its first answer cannot change.
                            if (page == 1 && arrayOfItem.isNotEmpty()) {
                                index?.let { listener?.onUpdateAnswer(it, JSONObject(Gson().toJson(arrayOfItem[0])), answerCount) }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                // The spinner is dismissed here too, otherwise it would stay up after a network
                // error.
                override fun onFailure(call: Call<BaseModel<CommunityQuestionDetailModel>>, t: Throwable) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (page > 1) page--
                        L.error(t)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Returns early until the first successful load has set question, so an early follow callback
     * draws nothing.
     */
    private fun showQuestion() {
        val q = question ?: return
        binding.tvProfile.text = q.name
        if (q.image.isNotEmpty()) {
            binding.imageProfile.loadCircle(q.image)
        } else {
            binding.imageProfile.load(R.drawable.blue_circle)
        }
        try {
            // An edit date, when present, is shown in place of the creation date, with the
            // matching "updated" or "posted" label.
            binding.tvDate.text = if (q.dateUpdated.isNotEmpty()) {
                prefs.languagePrefs.str_updated + " " + q.dateUpdated.getAgoText(serverTimeZone)
            } else {
                prefs.languagePrefs.str_posted + " " + q.dateCreated.getAgoText(serverTimeZone)
            }
        } catch (e: Exception) {
            L.error(e)
        }
        binding.tvTag.text = q.tagText
        binding.tvQuestion.text = q.question
        binding.tvDescription.text = q.description
        if (q.description.isEmpty()) binding.tvDescription.gone() else binding.tvDescription.visible()
        binding.tvUpVote.text = totalUpVote.toString()
        binding.tvAnswer.text = answerCount.toString()
        binding.txtTotalAnswersCount.text = "$answerCount ${prefs.languagePrefs.str_answers}"
        if (followUp == "Y") {
            binding.tvFollow.text = prefs.languagePrefs.str_following
            binding.tvFollow.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
        } else {
            binding.tvFollow.text = prefs.languagePrefs.str_follow
            binding.tvFollow.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor_80))
        }
        // Example: with answerCount 45, after pages 1 and 2 there are 40 items and Load More stays
        // visible; page 3 brings 45 and hides it.
        if (arrayOfItem.size < answerCount) binding.tvLoadMore.visible() else binding.tvLoadMore.gone()
    }

    /** Up-votes an answer, or withdraws the vote, as the lists do: shown at once, undone if refused. */
    fun vote(item: CommunityQuestionDetailModel.Item) {
        val voted = item.votedFlag == "Y"
        // Example: a voteCount of "3" with up set to true becomes "4" and votedFlag "Y", and
        // totalUpVote goes from 10 to 11. A count that does not parse is treated as 0.
        val apply = { up: Boolean ->
            val count = item.voteCount.toIntOrNull() ?: 0
            item.votedFlag = if (up) "Y" else "N"
            item.voteCount = (if (up) count + 1 else count - 1).toString()
            totalUpVote += if (up) 1 else -1
            showQuestion()
            binding.recyclerFeedDetails.adapter?.notifyItemChanged(arrayOfItem.indexOf(item))
            listener?.onVote(item.answerId, item.votedFlag, item.voteCount)
        }
        // For each call, the first lambda applies the intended change and the second reverses it.
        if (voted) {
            communityBase.downVoteAnswer(QuestionId, item.answerId, { apply(false) }, { apply(true) })
        } else {
            communityBase.upVoteAnswer(QuestionId, item.answerId, { apply(true) }, { apply(false) })
        }
    }

    /** Opens the answer page with this answer, its attachments through the answer page's question. */
    fun editAnswer(item: CommunityQuestionDetailModel.Item) {
        // Stored statically before the activity starts, so the answer page can read it when it
        // opens.
        CommunityAddQuestionActivity.question = item
        startActivity(
            Intent(this, CommunityAddQuestionActivity::class.java)
                .putExtra("QuestionId", QuestionId)
                .putExtra("isAnswerPage", "YES")
                .putExtra("AnswerId", item.answerId)
                .putExtra("Answer", item.answer)
        )
    }

    /**
     * Unlike vote, nothing changes locally until the server confirms. A refused or failed delete
     * leaves the list and count as they were.
     */
    fun deleteAnswer(item: CommunityQuestionDetailModel.Item) {
        try {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["QuestionId"] = QuestionId
            map["AnswerId"] = item.answerId
            CommunityRetrofit.getService().callDeleteAnswer(CommunityRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            val rr = response.body()?.details
                            if (!response.isSuccessful) {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            } else if (rr?.successFlag != "Y") {
                                L.t(rr?.message)
                            } else {
                                arrayOfItem.remove(item)
                                // Keeps the Load More check correct. Example: with 21 answers and
                                // 20 loaded, deleting one gives 19 loaded out of 20, so the button
                                // stays visible.
                                answerCount--
                                showQuestion()
                                binding.recyclerFeedDetails.adapter?.notifyDataSetChanged()
                                index?.let { listener?.onDeleteAnswer(it, answerCount) }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
        } catch (e: Exception) {
            L.error(e)
        }
    }

    companion object {
        /**
         * Shared by every instance of this activity and only cleared in onResume.
         */
        var isNeedRefresh = false
    }
}
