/*
 * Shows the conversation thread for one question and lets the user send a follow-up, buy credits
 * or open the dislike feedback screen. onCreate takes the question id from the intent extra or,
 * for a VIEW link, from the URI's "id" query parameter. It then calls updateUi to register the
 * listener and observers, and getData to request the thread. Each questionDetails emission
 * rebuilds the list and toggles the follow-up, send and buy controls. A like result, a stored
 * question, or a RESULT_OK from the purchase or feedback screen calls getData again, so the screen
 * refreshes by refetching. followUp lasts across those refetches and keeps the edit layer open.
 */
package gman.vedicastro.askquestion.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.askquestion.adapter.QuestionDetailsAdapter
import gman.vedicastro.askquestion.listener.IAskQuestionsListener
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.viewmodel.AskQuestionViewmodel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAskQuestionQuestionDetailsBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class AskQuestionQuestionDetailsActivity : BaseActivity(), IClickListener, IAskQuestionsListener {

    /**
     * Created on first access through ViewModelProvider, so the instance is kept in this
     * activity's ViewModelStore and survives configuration changes.
     */
    @get:Inject
    val viewModel: AskQuestionViewmodel by lazy {
        ViewModelProvider(this).get(AskQuestionViewmodel::class.java)
    }

    /**
     * Sent as QuestionId in every request; stays empty when neither the extra nor a link supplies
     * one.
     */
    var questionId: String = ""
    var pageName: String = ""
    private val originalFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private val running = true
    /**
     * True from the follow-up tap until storeQuestions emits; the questionDetails observer reads
     * it to keep the edit layer open across refetches.
     */
    var followUp = false
    /**
     * Set only for an ACTION_VIEW intent with data; decides whether back goes to the dashboard.
     */
    var isOpenedFromPush = false
    /**
     * One launcher serves the purchase and feedback screens. Only RESULT_OK refetches, so a
     * cancelled purchase leaves the current data on screen.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            println(":// startForResult ${result.resultCode}")
            if (result.resultCode == RESULT_OK) {
                getData()
            }
        }
    private lateinit var binding: ActivityAskQuestionQuestionDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Kept in its own try so a failure setting the window flag does not stop the setup
            // below.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception in this block stops the remaining setup steps and is only printed.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityAskQuestionQuestionDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)
            NativeUtils.eventnew(
                "askyourastrologer_questionanswer",
                Pricing.hasSubscription(),
                true
            )
            // The extra is read first; a VIEW link handled below replaces it.
            questionId = intent.getStringExtra("Q_ID") ?: ""
            pageName = intent.getStringExtra("PageName") ?: ""
            // On Android 13 and later the back gesture is registered with OnBackInvokedDispatcher,
            // and on older versions with OnBackPressedDispatcher. Both paths call
            // onBackPressedCustom.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackInvokedDispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT
                ) {
                    onBackPressedCustom()
                }
            } else {
                this.onBackPressedDispatcher.addCallback(
                    this,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            onBackPressedCustom()
                        }
                    })
            }
            NativeUtils.event("askaquestion_questiondetails",false)
            try {
                // Opened through a link: the question id comes from the URI
                if (intent != null && intent.data != null && intent.action != null) {
                    val appLinkAction = intent.action
                    val appLinkData = intent.data
                    // Only ACTION_VIEW counts; other actions keep the extra's id. A link without
                    // an id query parameter leaves questionId empty.
                    if (Intent.ACTION_VIEW.equals(appLinkAction, ignoreCase = true)) {
                        isOpenedFromPush = true
                        questionId = appLinkData?.getQueryParameter("id") ?: ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // updateUi registers the listener before getData sends the first request, so onStarted
            // can show the progress HUD for it.
            updateUi()
            getData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateUi() {
        try {
            viewModel.setListener(this)
            // When not opened from a link, the screen returns RESULT_OK to its caller. System back
            // only finishes and sets no result.
            binding.imageBack.setOnClickListener {
                if (isOpenedFromPush) {
                    onBackPressedCustom()
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            }
            binding.txtAskQuestion.setOnClickListener {
                NativeUtils.eventnew(
                    "askyourastrologer_questionanswer_askquesbtn",
                    Pricing.hasSubscription(),
                    false
                )
                this.gotoActivity(AskQuestionActivity::class)
            }
            // A purely local switch: the follow-up and ask buttons give way to the edit layer, and
            // no request is sent.
            binding.llFollowUp.setOnClickListener {
                NativeUtils.eventnew(
                    "askyourastrologer_questionanswer_askfollowques",
                    Pricing.hasSubscription(),
                    false
                )
                followUp = true
                gone(binding.llFollowUp)
                gone(binding.txtAskQuestion)
                visible(binding.rlEditLayer)
            }
            // Any like result refetches the whole thread instead of patching the list.
            viewModel.likedModel.observe(this) {
                println("response ==> ${it.details}")
                getData()
            }
            // After a question is stored, followUp and the input are cleared before the refetch,
            // so the next questionDetails emission hides the edit layer.
            viewModel.storeQuestions.observe(this) {
                followUp = false
                binding.edtMessage.setText("")
                getData()
            }
            // Each emission first resets to the default state, with the ask button shown and the
            // edit layer hidden, and then applies the response flags.
            viewModel.questionDetails.observe(this) {
                try {
                    visible(binding.txtAskQuestion)
                    gone(binding.rlEditLayer)
                    // Only the exact string "Y" shows the follow-up button; any other value hides
                    // it.
                    if (it.details.followupQuestionFlag == "Y") {
                        visible(binding.llFollowUp)
                        // followUp outlives reloads, so after a like the edit layer stays
                        // open instead of returning to the follow-up button.
                        if (followUp) {
                            gone(binding.llFollowUp)
                            gone(binding.txtAskQuestion)
                            visible(binding.rlEditLayer)
                        }
                    } else {
                        gone(binding.llFollowUp)
                    }
                    binding.txtAskFollowUp.text = it.details.followupQuestionButtonText
                    // The count arrives as a string. A non-numeric value throws, and the catch
                    // below then skips the rest of this emission, including the list update.
                    if (it.details.notificationCount.toInt() > 0) {
                        visible(binding.txtNotificationCount)
                        binding.txtNotificationCount.text = it.details.notificationCount
                    } else {
                        gone(binding.txtNotificationCount)
                    }
                    // For example, remainingPDF "3" shows "3 Credits" and the Send button, while
                    // "0" hides Send and shows Buy.
                    binding.txtProfileCount.text = it.details.remainingPDF + " Credits"
                    if (it.details.remainingPDF.toInt() > 0) {
                        visible(binding.txtSend)
                        gone(binding.txtBuy)
                    } else {
                        gone(binding.txtSend)
                        visible(binding.txtBuy)
                    }
                    // These listeners are set again on every emission and replace the earlier
                    // ones. The credit label and Buy open the same purchase screen and differ only
                    // in ButtonType.
                    binding.txtProfileCount.setOnClickListener {
                        var intent = Intent(this, AskQuestionPurchaseActivity::class.java)
                            .putExtra("PageName", pageName)
                            .putExtra("SubPageName", "ASKAQUESTION_QUESTIONDETAILS")
                            .putExtra("ButtonType", "CREDIT_BUTTON")
                            .putExtra("CategoryType", "")
                        startForResult.launch(intent)
                    }
                    binding.txtSend.setOnClickListener {
                        // Empty input is ignored; whitespace-only text is still sent.
                        if (binding.edtMessage.text.toString().isNotEmpty()) {
                            storeQuestions()
                        }
                    }
                    binding.txtBuy.setOnClickListener {
                        var intent = Intent(this, AskQuestionPurchaseActivity::class.java)
                            .putExtra("PageName", pageName)
                            .putExtra("SubPageName", "ASKAQUESTION_QUESTIONDETAILS")
                            .putExtra("ButtonType", "BUY_BUTTON")
                            .putExtra("CategoryType", "")
                        startForResult.launch(intent)
                    }
                    // A new adapter is built from each response instead of updating the old one.
                    // The list then scrolls to the last, newest item.
                    binding.rvQuestionDetails.setHasFixedSize(true)
                    binding.rvQuestionDetails.layoutManager =
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.rvQuestionDetails.adapter =
                        QuestionDetailsAdapter(
                            it.details.items,
                            this,
                            viewModel,
                            it.details.showFeedbackOption
                        )
                    binding.rvQuestionDetails.scrollToPosition(it.details.items.size - 1)
                    // The content layer becomes visible only after every earlier step of this
                    // emission has succeeded.
                    visible(binding.llCotentLayer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends only the question id; the response arrives through the questionDetails observer, not a
     * return value.
     */
    private fun getData() {
        val map: HashMap<String, String> = HashMap()
        map["QuestionId"] = questionId
        viewModel.chatDetails(map)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun itemClick(obj: Any) {
    }

    /**
     * Only "DISLIKE" is handled. It opens the feedback screen, whose RESULT_OK triggers a refetch
     * through startForResult.
     */
    override fun itemClick(value: String) {
        if (value == "DISLIKE") {
            var intent = Intent(
                this, AskQuestionFeedbackActivity::class.java
            ).putExtra("Q_ID", questionId)
            startForResult.launch(intent)
        }
    }

    override fun onShowToast(message: String) {

    }

    /**
     * Paired with onSuccess, which dismisses the same HUD.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onFailure(message: String) {

    }

    @SuppressLint("SetTextI18n")
    private fun feedbackAlert() {
        try {
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.ask_question_feedback, null)
            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
            val edtMessage =
                dialogView.findViewById<View>(R.id.edtMessage) as TextView
            val btnOk = dialogView.findViewById<View>(R.id.ok) as TextView
            val imgClose = dialogView.findViewById<View>(R.id.img_close) as AppCompatImageView
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            val alertDialog: AlertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            btnOk.setOnClickListener {
                try {
                    if (edtMessage.text.toString().isEmpty()) {
                        return@setOnClickListener
                    }
                    var map = HashMap<String, String>()
                    map.put("QuestionId", questionId)
                    map.put("Feedback", edtMessage.text.toString())
                    map.put("FeedbackType", "THUMBS_DOWN")
                    viewModel.setLike(map)
                    alertDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            imgClose.setOnClickListener {
                alertDialog.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * Sends the edit text as SubQuestion; the result arrives through the storeQuestions observer.
     */
    private fun storeQuestions() {
        val map: HashMap<String, String> = HashMap()
        map["QuestionId"] = questionId
        map["SubQuestion"] = binding.edtMessage.text.toString()
        println(":// storeQuestions $map")
        viewModel.storeQuestions(map)
    }

    /**
     * A screen opened from a link goes to the dashboard before it finishes. Otherwise it finishes
     * without setting a result.
     */
    fun onBackPressedCustom() {
        if (isOpenedFromPush) {
            goToDashBoard(this)
            finish()
        } else {
            finish()
        }
    }
}
