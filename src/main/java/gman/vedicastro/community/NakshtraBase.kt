/*
 * Builds the per-question "more" bottom sheet for a nakshatra community feed and runs the network
 * calls behind its actions: pin, mark answered, delete, vote, follow. showMorePopup wires each
 * sheet row to a request method, and those methods post a field map through a Retrofit service and
 * report back through lambdas. Pin and delete read the shared
 * NakshtraCommunityQuestions.nakshtraId, so that value must be set before either is used. Every
 * step is wrapped in try/catch, so failures are logged instead of thrown to the caller.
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
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds only the activity that hosts the sheet, the HUD and the report fragment; all request state
 * lives in each call's local map and callback.
 */
class NakshtraBase(val activity: Activity) {

    /**
     * Callers get MorePopupAction.PIN, COMPLETE or DELETE only after the server returns
     * successFlag "Y", but EDIT right away with no request. userToken is the question author's
     * token and decides which rows the current user sees.
     */
    fun showMorePopup(userToken: String, questionId: String, questionTitle: String, questionDescription: String, answeredFlag: String, PinnedFlag: String, listener: ((morePopupAction: MorePopupAction, questionId: String) -> Unit)) {
        try {
            // The question id is placed inside a deep link that only the share text uses.
            val appLink = "https://share.example/?module=cosmicinsight://nakshtraquestiondetail?QuestionId=${questionId}"

            val view = activity.layoutInflater.inflate(R.layout.item_community_bottom_sheet, null)

            // Some of these labels are overwritten further down, e.g. pin, edit and delete, so the
            // later assignment is the one shown.
            view.findViewById<AppCompatTextView>(R.id.tv_more).text = prefs.languagePrefs.str_more
            view.findViewById<AppCompatTextView>(R.id.txtDeleteQuestion).text = prefs.languagePrefs.str_delete_question
            view.findViewById<AppCompatTextView>(R.id.txtReport).text = prefs.languagePrefs.str_comm_report
            view.findViewById<AppCompatTextView>(R.id.txtEditQuestion).text = prefs.languagePrefs.str_edit_question
            view.findViewById<AppCompatTextView>(R.id.txtMarkAnswered).text = prefs.languagePrefs.str_mark_answered
            view.findViewById<AppCompatTextView>(R.id.txtPin).text = prefs.languagePrefs.str_pin_question
            val imgClose = view.findViewById<AppCompatImageView>(R.id.imgClose)
            val txtPin: AppCompatTextView = view.findViewById(R.id.txtPin)

            // Pin label depends on whether the question is already pinned
            if (PinnedFlag!="Y")
                // Any PinnedFlag other than exactly "Y", including "" or "N", shows the pin label;
                // only "Y" shows unpin.
                txtPin.text = prefs.languagePrefs.str_pin
            else
                txtPin.text = prefs.languagePrefs.str_unpin

            val txtMarkAnswered: AppCompatTextView = view.findViewById(R.id.txtMarkAnswered)
            val viewMarkAnswered: View = view.findViewById(R.id.viewMarkAnswered)
            val txtEditQuestion: AppCompatTextView = view.findViewById(R.id.txtEditQuestion)
            val viewEditQuestion: View = view.findViewById(R.id.viewEditQuestion)

            val txtShare: AppCompatTextView = view.findViewById(R.id.txtShare)
            val txtReport: AppCompatTextView = view.findViewById(R.id.txtReport)
            val txtDeleteQuestion: AppCompatTextView = view.findViewById(R.id.txtDeleteQuestion)
            // These replace the longer edit and delete labels set above.
            txtEditQuestion.text = prefs.languagePrefs.str_edit
            txtDeleteQuestion.text = prefs.languagePrefs.str_delete

            // Mark-answered and share start hidden for every viewer, and nothing below shows them
            // again, so the owner checks further down can only hide more rows.
            viewMarkAnswered.visibility = View.GONE
            txtMarkAnswered.visibility = View.GONE
            txtShare.visibility = View.GONE

            // The sheet is made after the labels are set; its row handlers all dismiss it first,
            // so the sheet is closed before any HUD or follow-up UI appears.
            val dialog = BottomSheetDialog(activity)

            dialog.setContentView(view)

            imgClose.setOnClickListener {
                dialog.dismiss()
            }

            // The dialog closes before the request starts, so a failure leaves the sheet closed,
            // and the listener runs only on server success.
            txtPin.setOnClickListener {
                dialog.dismiss()
                pinQuestion(questionId) {
                    listener(MorePopupAction.PIN, questionId)
                }
            }
            txtMarkAnswered.setOnClickListener {
                dialog.dismiss()
                markAsAnswered(questionId) {
                    listener(MorePopupAction.COMPLETE, questionId)
                }
            }
            txtEditQuestion.setOnClickListener {
                dialog.dismiss()
                listener(MorePopupAction.EDIT, questionId)
            }

            txtShare.setOnClickListener {
                dialog.dismiss()
                try {
                    // The shared text is title, blank line, description, blank line, deep link; a
                    // failure to start the chooser is only logged.
                    ShareCompat.IntentBuilder.from(activity).setType("text/plain").setSubject(prefs.languagePrefs.str_share_community_question).setText(questionTitle + "\n\n" + questionDescription + "\n\n" + appLink).setChooserTitle(activity.getString(R.string.str_share_via)).startChooser()
                } catch (ex: Exception) {
                    L.error(ex)
                }
            }

            txtReport.setOnClickListener {
                dialog.dismiss()
                try {
                    // The report sheet gets the question id plus NakshatraFeed "Y" as string
                    // arguments.
                    val fragment = ReportListItemTypeSheetFragment()
                    val bundle = Bundle()
                    bundle.putString("QuestionId", questionId)
                    bundle.putString("NakshatraFeed", "Y")
                    fragment.arguments = bundle
                    // This cast needs a BaseActivity host; with any other activity the
                    // ClassCastException is caught and logged and no sheet appears.
                    fragment.show((activity as BaseActivity).supportFragmentManager, fragment.tag)
                } catch (ex: Exception) {
                    L.error(ex)
                }
            }
            txtDeleteQuestion.setOnClickListener {
                dialog.dismiss()
                deleteQuestion(questionId) {
                    listener(MorePopupAction.DELETE, questionId)
                }
            }
            // Visibility changes below still take effect after show because they act on the same
            // inflated views.
            dialog.show()

            // Owner of an answered question: mark-answered and edit text rows are hidden, but
            // their divider views stay. Someone else's question: mark-answered, edit and delete
            // rows and both dividers are hidden, so only pin, report and close remain. Owner of an
            // unanswered question: the rows from the block above stay as they are.
            if (userToken == NativeUtils.getUserToken()) {
                if (answeredFlag == "Y") {
                    gone(txtMarkAnswered)
                    gone(txtEditQuestion)
                }
            } else {
                gone(txtMarkAnswered)
                gone(viewMarkAnswered)
                gone(txtEditQuestion)
                gone(viewEditQuestion)
                gone(txtDeleteQuestion)
            }

        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Sends the id as QuestionId through CommunityRetrofit, unlike pin and delete, which send Id
     * and NakshatraId through PostRetrofit.
     */
    fun markAsAnswered(questionId: String, listener: (() -> Unit)) {
        try {
            // The HUD is shown before enqueue and dismissed first in both callbacks.
            ProgressHUD.show(activity)
            val map = HashMap<String, String>()
            map["QuestionId"] = questionId
            CommunityRetrofit.getService().callQuestionComplete(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body()
                            // A null body or null details gives null, which is not "Y", so the
                            // else branch runs with a null message.
                            if (model?.details?.successFlag == "Y") {
                                listener()
                            } else {
                                L.t(model?.details?.message)
                            }
                        } else {
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }
            })
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Invokes listener only when the server answers successFlag "Y"; an HTTP error, a non-"Y" flag
     * or a network failure never calls it.
     */
    fun pinQuestion(questionId: String, listener: (() -> Unit)) {
        try {
            ProgressHUD.show(activity)
            val map = HashMap<String, String>()
            map["Id"] = questionId
            // Taken from shared state rather than a parameter, so it reflects whatever nakshatra
            // was last set there.
            map["NakshatraId"] = NakshtraCommunityQuestions.nakshtraId

            PostRetrofit.getService().callNakshtraQuestionPin(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model?.details?.successFlag == "Y") {
                                listener()
                            } else {
                                L.t(model?.details?.message)
                            }
                        } else {
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }
            })
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Follows the same request and callback flow as pinQuestion, including the shared nakshatra
     * id; only the endpoint differs.
     */
    fun deleteQuestion(questionId: String, listener: (() -> Unit)) {
        try {
            ProgressHUD.show(activity)
            val map = HashMap<String, String>()
            map["Id"] = questionId
            map["NakshatraId"] = NakshtraCommunityQuestions.nakshtraId

            PostRetrofit.getService().callDeleteNakshtraQuestion(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model?.details?.successFlag == "Y") {
                                listener()
                            } else {
                                L.t(model?.details?.message)
                            }
                        } else {
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }
            })
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * onSuccess runs right after enqueue, before the server answers, so the caller can update the
     * vote at once. If the call later fails, onFailure runs too, meaning a caller may see
     * onSuccess then onFailure for one vote.
     */
    fun upVoteAnswer(questionId: String, answerId: String, onSuccess: (() -> Unit), onFailure: (() -> Unit)) {
        try {
            val map = HashMap<String, String>()
            map["QuestionId"] = questionId
            map["AnswerId"] = answerId

            CommunityRetrofit.getService().callAddVote(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                    try {
                        if (response.isSuccessful) {
                            val model = response.body()
                            // On success nothing more is done here because onSuccess has already
                            // run.
                            if (model?.details?.successFlag == "Y") {

                            } else {
                                L.t(model?.details?.message)
                                onFailure()
                            }
                        } else {
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                            onFailure()
                        }
                    } catch (ex: Exception) {
                        // An exception while reading the response also counts as a failure for the
                        // caller.
                        L.error(ex)
                        onFailure()
                    }
                }

                override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                    try {
                        L.error(t)
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                    // Called outside the inner try, so it runs even if logging the throwable
                    // itself throws.
                    onFailure()
                }
            })
            onSuccess()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Mirrors upVoteAnswer against the remove-vote endpoint, with the same early onSuccess and
     * later onFailure order.
     */
    fun downVoteAnswer(questionId: String, answerId: String, onSuccess: (() -> Unit), onFailure: (() -> Unit)) {
        try {

            val map = HashMap<String, String>()
            map["QuestionId"] = questionId
            map["AnswerId"] = answerId

            CommunityRetrofit.getService().callRemoveVote(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                    try {
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model?.details?.successFlag == "Y") {

                            } else {
                                L.t(model?.details?.message)
                                onFailure()
                            }
                        } else {
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                            onFailure()
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                        onFailure()
                    }
                }

                override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                    try {
                        L.error(t)
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                    onFailure()
                }
            })
            onSuccess()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * listener runs immediately after enqueue, whatever the server later returns; a failed follow
     * is only reported in the callback and never reaches the caller.
     */
    fun followQuestions(questionId: String, listener: (() -> Unit)) {
        try {
            val map = HashMap<String, String>()
            map["QuestionId"] = questionId


            CommunityRetrofit.getService().callFollowup(CommunityRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
                    try {
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model?.details?.successFlag == "Y") {

                            } else {
                                L.t(model?.details?.message)
                            }
                        } else {
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                    try {
                        L.error(t)
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }
            })
            listener()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Uses its own activity parameter, not the class property. With the default token it opens the
     * current user's own profile, passed as ProfileToken.
     */
    fun profilePopup(activity: Activity, userToken: String = NativeUtils.getUserToken()) {
        activity.gotoActivity(CommunityProfileActivity::class, mapOf("ProfileToken" to userToken))
    }

    /**
     * Values handed to the showMorePopup listener to say which action finished.
     */
    enum class MorePopupAction {
        COMPLETE, PIN, EDIT, SHARE, REPORT, DELETE
    }
}
