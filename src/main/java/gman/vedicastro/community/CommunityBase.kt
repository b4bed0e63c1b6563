/*
 * Shows a bottom-sheet menu of actions for one community question and sends the matching server
 * requests. showMorePopup wires each row to dismiss the sheet first and then do one of three
 * things: call the listener straight away (edit), open a share chooser or report sheet, or run
 * markAsAnswered, pinQuestion or deleteQuestion. Those three show a progress HUD, enqueue a
 * Retrofit call built from a QuestionId map, and call back only when the reply's successFlag is
 * "Y". The vote and follow methods show no HUD and call their success callback as soon as the
 * request is queued. The only state is the activity, used for inflating, dialogs, sharing and the
 * HUD.
 */
package gman.vedicastro.community

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.CommunityRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every method uses this activity as its context. The report row casts it to BaseActivity, so with
 * any other Activity that row only logs the cast exception caught around it.
 */
class CommunityBase(val activity: Activity) {

    /**
     * userToken is the question owner's token and is compared with the signed-in user's token.
     * answeredFlag and PinnedFlag count as set only when they equal "Y". The listener receives the
     * chosen action and this questionId, and for network-backed rows only after the server
     * confirms.
     */
    public fun showMorePopup(
        userToken: String, questionId: String, questionTitle: String, questionDescription: String,
        answeredFlag: String, PinnedFlag: String,
        listener: (MorePopupAction, String) -> Unit
    ) {
        try {
            // The link puts questionId into the query as is, with no escaping. It is only used in
            // the text that the share row builds.
            val shareLink =
                "https://share.example/?module=cosmicinsight://communityquestiondetail?QuestionId=$questionId"
            val view = activity.layoutInflater.inflate(R.layout.item_community_bottom_sheet, null)
            view.findViewById<AppCompatTextView>(R.id.tv_more).text = prefs.languagePrefs.str_more
            view.findViewById<AppCompatTextView>(R.id.txtDeleteQuestion).text =
                prefs.languagePrefs.str_delete_question
            view.findViewById<AppCompatTextView>(R.id.txtReport).text =
                prefs.languagePrefs.str_comm_report
            view.findViewById<AppCompatTextView>(R.id.txtEditQuestion).text =
                prefs.languagePrefs.str_edit_question
            view.findViewById<AppCompatTextView>(R.id.txtMarkAnswered).text =
                prefs.languagePrefs.str_mark_answered
            view.findViewById<AppCompatTextView>(R.id.txtPin).text =
                prefs.languagePrefs.str_pin_question
            val closeView = view.findViewById<AppCompatImageView>(R.id.imgClose)
            val pinView = view.findViewById<AppCompatTextView>(R.id.txtPin)
            // "Y" means the question is already pinned, so the label offers un-pinning. Any other
            // value, including an empty string, shows the pin label. The same pinQuestion request
            // runs whichever label is shown.
            if (PinnedFlag != "Y") {
                pinView.text = prefs.languagePrefs.str_pin_question
            } else {
                pinView.text = prefs.languagePrefs.str_un_pin_question
            }
            val markAnsweredView = view.findViewById<AppCompatTextView>(R.id.txtMarkAnswered)
            val markAnsweredDivider = view.findViewById<View>(R.id.viewMarkAnswered)
            val editQuestionView = view.findViewById<AppCompatTextView>(R.id.txtEditQuestion)
            val editQuestionDivider = view.findViewById<View>(R.id.viewEditQuestion)
            val shareView = view.findViewById<AppCompatTextView>(R.id.txtShare)
            val reportView = view.findViewById<AppCompatTextView>(R.id.txtReport)
            val deleteView = view.findViewById<AppCompatTextView>(R.id.txtDeleteQuestion)
            // The view was inflated with a null parent, so the sheet supplies its container when
            // setContentView attaches it.
            val dialog = BottomSheetDialog(activity)
            dialog.setContentView(view)

            closeView.setOnClickListener {
                dialog.dismiss()
            }

            // The sheet closes before the request so that only the HUD is on screen. PIN reaches
            // the listener only after a reply with successFlag "Y". A refused or failed request
            // leaves the caller unnotified.
            pinView.setOnClickListener {
                dialog.dismiss()
                pinQuestion(questionId) {
                    listener.invoke(MorePopupAction.PIN, questionId)
                }
            }

            // Same pattern as pin, but COMPLETE is reported once the server accepts the
            // mark-answered request.
            markAnsweredView.setOnClickListener {
                dialog.dismiss()
                markAsAnswered(questionId) {
                    listener.invoke(MorePopupAction.COMPLETE, questionId)
                }
            }

            // Editing sends no request here. The caller gets EDIT at once and handles the edit
            // itself.
            editQuestionView.setOnClickListener {
                dialog.dismiss()
                listener.invoke(CommunityBase.MorePopupAction.EDIT, questionId)
            }

            // The shared text is the title, description and link separated by blank lines. Any
            // failure starting the chooser is logged, and the sheet is already gone.
            shareView.setOnClickListener {
                dialog.dismiss()
                try {
                    ShareCompat.IntentBuilder.from(activity)
                        .setType("text/plain")
                        .setSubject(prefs.languagePrefs.str_share_community_question)
                        .setText("$questionTitle\n\n$questionDescription\n\n$shareLink")
                        .setChooserTitle(activity.getString(R.string.str_share_via))
                        .startChooser()
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // The report sheet reads the question from its arguments under the key "QuestionId".
            // If the cast or show throws, the error is only logged.
            reportView.setOnClickListener {
                dialog.dismiss()
                try {
                    val fragment = ReportListItemTypeSheetFragment()
                    val bundle = Bundle().apply {
                        putString("QuestionId", questionId)
                    }
                    fragment.arguments = bundle
                    fragment.show((activity as BaseActivity).supportFragmentManager, fragment.tag)
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            // DELETE reaches the listener only after the server confirms, so the caller can drop
            // the question from its list at that point.
            deleteView.setOnClickListener {
                dialog.dismiss()
                deleteQuestion(questionId) {
                    listener.invoke(CommunityBase.MorePopupAction.DELETE, questionId)
                }
            }

            // Rows are hidden after show() but in the same main-thread turn, so the hidden rows
            // are not drawn before they go.
            dialog.show()
            // Example: owner token "a" and current token "b" hide mark-answered, edit, delete and
            // two dividers, leaving pin, share, report and close. With equal tokens and
            // answeredFlag "Y", only mark-answered and edit rows go; delete stays.
            if (userToken != NativeUtils.getUserToken()) {
                markAnsweredView.gone()
                markAnsweredDivider.gone()
                editQuestionView.gone()
                editQuestionDivider.gone()
                deleteView.gone()
            } else {
                if (answeredFlag == "Y") {
                    markAnsweredView.gone()
                    editQuestionView.gone()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The HUD is shown before the call and dismissed first in both callbacks, so every reply path
     * closes it. Retrofit runs these callbacks on the Android main thread, so the listener can
     * touch views. If the body or details is missing, rr is null and L.t gets a null message.
     */
    public fun markAsAnswered(questionId: String, listener: () -> Unit) {
        try {
            ProgressHUD.show(activity)
            val map = HashMap<String, String>()
            map["QuestionId"] = questionId
            CommunityRetrofit.getService().callQuestionComplete(CommunityRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val rr = response.body()?.details
                                if (rr?.successFlag == "Y") {
                                    listener.invoke()
                                } else {
                                    L.t(rr?.message)
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // Network or conversion failures are only logged. The listener never runs, and
                    // the user sees no message beyond the HUD closing.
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

    /**
     * Same request flow as markAsAnswered, sent through callQuestionPin. The listener runs only
     * when successFlag is "Y".
     */
    public fun pinQuestion(questionId: String, listener: () -> Unit) {
        try {
            ProgressHUD.show(activity)
            val map = HashMap<String, String>()
            map["QuestionId"] = questionId
            CommunityRetrofit.getService().callQuestionPin(CommunityRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val rr = response.body()?.details
                                if (rr?.successFlag == "Y") {
                                    listener.invoke()
                                } else {
                                    L.t(rr?.message)
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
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

    /**
     * Same request flow as markAsAnswered, sent through callDeleteQuestion. The listener runs only
     * on a "Y" successFlag.
     */
    public fun deleteQuestion(questionId: String, listener: () -> Unit) {
        try {
            ProgressHUD.show(activity)
            val map = HashMap<String, String>()
            map["QuestionId"] = questionId
            CommunityRetrofit.getService().callDeleteQuestion(CommunityRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val rr = response.body()?.details
                                if (rr?.successFlag == "Y") {
                                    listener.invoke()
                                } else {
                                    L.t(rr?.message)
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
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

    // onSuccess runs right after the request is queued; onFailure reports a failed vote later
    public fun upVoteAnswer(
        questionId: String, answerId: String, onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // No HUD is shown, so voting does not block the screen.
        try {
            val map = HashMap<String, String>()
            map["QuestionId"] = questionId
            map["AnswerId"] = answerId
            CommunityRetrofit.getService().callAddVote(CommunityRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    // After onSuccess has already run, this reply can still trigger onFailure.
                    // That happens when successFlag is not "Y", when the HTTP status is not
                    // successful, or when handling the reply throws. A caller that updated the
                    // vote on onSuccess can undo it here.
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val rr = response.body()?.details
                                if (rr?.successFlag != "Y") {
                                    L.t(rr?.message)
                                    onFailure.invoke()
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                                onFailure.invoke()
                            }
                        } catch (e: Exception) {
                            L.error(e)
                            onFailure.invoke()
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        try {
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                        // This sits outside the try, so onFailure still runs if logging itself
                        // throws.
                        onFailure.invoke()
                    }
                })
            // onSuccess runs even though the reply has not arrived, so a caller may see onSuccess
            // followed later by onFailure. If building or enqueuing the call throws, neither
            // callback runs.
            onSuccess.invoke()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Mirror of upVoteAnswer, sent through callRemoveVote. onSuccess runs right after queuing, and
     * onFailure fires on the same four later paths: a flag other than "Y", an HTTP error, an
     * exception in handling, or a network failure.
     */
    public fun downVoteAnswer(
        questionId: String, answerId: String, onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        try {
            val map = HashMap<String, String>()
            map["QuestionId"] = questionId
            map["AnswerId"] = answerId
            CommunityRetrofit.getService().callRemoveVote(CommunityRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val rr = response.body()?.details
                                if (rr?.successFlag != "Y") {
                                    L.t(rr?.message)
                                    onFailure.invoke()
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                                onFailure.invoke()
                            }
                        } catch (e: Exception) {
                            L.error(e)
                            onFailure.invoke()
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        try {
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                        // Runs whatever happened while logging the throwable, so the caller can
                        // always restore its vote state.
                        onFailure.invoke()
                    }
                })
            onSuccess.invoke()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Unlike the vote methods, this has no failure callback. A refused or failed follow request
     * only shows a toast or is logged, and the listener has already run.
     */
    public fun followQuestions(questionId: String, listener: () -> Unit) {
        try {
            val map = HashMap<String, String>()
            map["QuestionId"] = questionId
            CommunityRetrofit.getService().callFollowup(CommunityRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val rr = response.body()?.details
                                if (rr?.successFlag != "Y") {
                                    L.t(rr?.message)
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_something_went_wrong)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        try {
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            // The listener runs as soon as the request is queued, before any reply. It is skipped
            // only if building or enqueuing the call throws.
            listener.invoke()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Navigates with the activity passed in, not the class's own activity. Called without a token,
     * it opens the signed-in user's profile. The token travels as the "ProfileToken" extra.
     */
    public fun profilePopup(activity: Activity, userToken: String = NativeUtils.getUserToken()) {
        activity.gotoActivity(
            CommunityProfileActivity::class,
            mapOf("ProfileToken" to userToken)
        )
    }

    /**
     * Actions passed to showMorePopup's listener. COMPLETE is sent after the question is marked
     * answered.
     */
    public enum class MorePopupAction {
        COMPLETE, PIN, EDIT, SHARE, REPORT, DELETE
    }

}
