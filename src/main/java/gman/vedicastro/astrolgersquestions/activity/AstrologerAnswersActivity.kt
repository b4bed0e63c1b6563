/*
 * Shows one user's question with their birth details and lets an astrologer save a draft answer or
 * publish it. onCreate reads the question id, registers the activity as the view model's listener
 * and requests the answer, keeping the content invisible until the answer LiveData delivers. The
 * observer fills the header, formats dates and bolds highlight words. It then shows a read-only
 * answer for completed questions, or an editable box with save and publish buttons otherwise. Save
 * and publish store their flag in completedFlag before posting, and the update observer reads it
 * to choose between a toast and a confirmation screen.
 */
package gman.vedicastro.astrolgersquestions.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import gman.vedicastro.astrolgersquestions.listener.AstrologerListener
import gman.vedicastro.astrolgersquestions.model.AstrologerAnswerModel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chatbot.viewmodel.AstrologerViewModel
import gman.vedicastro.databinding.ActivityAstrologerAnswersBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.toast
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

class AstrologerAnswersActivity : BaseActivity(), AstrologerListener {

    private lateinit var binding: ActivityAstrologerAnswersBinding
    /**
     * Taken from the "QuestionId" intent extra and defaults to empty; sent with both the fetch and
     * the update request.
     */
    var questionId = ""
    val viewModel: AstrologerViewModel by lazy { ViewModelProvider(this)[AstrologerViewModel::class.java] }
    /**
     * Holds the flag of the last submitted answer, "N" for draft or "Y" for publish, so the update
     * observer knows which outcome to show.
     */
    var completedFlag: String = ""
    /**
     * Starts as an empty model and is replaced whenever the answer LiveData emits; the birth chart
     * and AI button handlers read from it.
     */
    var astrlogerAnswersModel = AstrologerAnswerModel()

    companion object {
        // @JvmField exposes this as a plain static field, so its value is shared by every instance
        // and is visible from Java.
        @JvmField
        var shareChart = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAstrologerAnswersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.listener = this
        questionId = intent.getStringExtra("QuestionId") ?: ""
        binding.layData.visibility = View.INVISIBLE
        getAnswerData()


        binding.layBirthChart.setOnClickListener {
            canOpenUrl(this,astrlogerAnswersModel.details.answer.deeplink)
        }


        // Keep touch events in the focused answer box so it can scroll inside the page
        binding.edtAnswers.setOnTouchListener { v: View?, event: MotionEvent ->
            if (binding.edtAnswers.hasFocus()) {
                // Stops the enclosing scroll container from intercepting the gesture, so a drag
                // scrolls the text box instead of the page.
                v!!.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        // A scroll event, such as a mouse wheel, is handed back to the parent and
                        // consumed here.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false lets the text box process the event itself, so typing and cursor
            // placement still work.
            return@setOnTouchListener false
        }
        viewModel.astrologerAnswersLiveData.observe(this) {

            binding.layData.visibility = View.VISIBLE
            astrlogerAnswersModel = it
            binding.tvUserName.text = it.details.answer.profileName
            binding.tvSignDetail.text = it.details.answer.signText
            println("ProfileName ==>" + it.details.answer.profileName)
            println("SignText ==>" + it.details.answer.signText)
            val simpleDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            val simpleDateString = NativeUtils.dateFormatter("dd MMM yyyy, hh:mm a")
            val simpleDateStringQueData = NativeUtils.dateFormatter("MMM dd, hh:mm a")
            // A date of birth like "1990-05-14 08:30:00" becomes "14 May 1990, 08:30 AM", followed
            // by the place.
            val date = "${simpleDateString.format(simpleDate.parse(it.details.answer.dateOfBirth))}, ${it.details.answer.place}"
            binding.tvUserDob.text = date
            println("dob ==>$date")
            binding.tvQuestion.text = it.details.answer.question
            binding.tvPostedTime.text = "posted on ${simpleDateStringQueData.format(simpleDate.parse(it.details.answer.questionPostTime))}"
            binding.tvAiButton.text = it.details.answer.AIButtonText
            binding.tvAnswerdTime.text = "answered on" + it.details.answer.completedDateTime
            println("dob ==>$date")
            // Replaces the plain sign text set above with a copy whose highlight words are bolded.
            binding.tvSignDetail.text = setSpan2(it.details.answer.signText, it.details.answer.highlightText)
            // The match ignores case, so "y" also counts as completed and shows the answer
            // read-only without any edit controls.
            if (it.details.answer.completedFlag.equals("Y",true)) {
                binding.tvAnswerDone.text = it.details.answer.astrologerAnswer
                visible(binding.tvAnswerTitle)
                visible(binding.tvAnswerdTime)
                gone(binding.edtAnswers)
                gone(binding.layAiButton)
                gone(binding.layBottomButtons)
            } else {
                binding.edtAnswers.setText(it.details.answer.astrologerAnswer)
                gone(binding.tvAnswerdTime)
                gone(binding.tvAnswerDone)
                gone(binding.tvAnswerTitle)
                visible(binding.edtAnswers)
                visible(binding.layAiButton)
                visible(binding.layBottomButtons)
            }


        }
        viewModel.astrologerAnswersUpdateLiveData.observe(this) {
            // A draft keeps the screen open with a toast. Any other flag closes this screen and
            // opens the confirmation screen with the server message.
            if (completedFlag.equals("N",true)) toast(this, it.details.message)
            else { 
                finish()
                startActivity(Intent(this, AstrologerAnswerConfirmationActivity::class.java).putExtra("Message", it.details.message))
            }
            // Set on both paths so the question list reloads when the user returns to it.
            AstrologerQAListActivity.isNeedRefresh = true
        }
        binding.navigationBarBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvAiButton.setOnClickListener {
            val it= astrlogerAnswersModel.details.answer
            val simpleDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            val simpleDateString = NativeUtils.dateFormatter("dd MMM yyyy, hh:mm a")
            val simpleDateStringQueData = NativeUtils.dateFormatter("MMM dd, hh:mm a")
            // Rebuilds the same birth string as the answer observer, so it depends on
            // astrlogerAnswersModel having been loaded.
            val date = "${simpleDateString.format(simpleDate.parse(it.dateOfBirth))}, ${it.place}"
            startActivity(
                Intent(this, AstroAIAnswerActivity::class.java)
                    .putExtra("AIRecomended", it.AIButtonText)
                    .putExtra("UserBirthData", date)
                    .putExtra("AIAnswer", it.chatGptAnswer)
            )
        }
        binding.tvSaveDraft.setOnClickListener {
            // An empty answer box is ignored, and no request is sent.
            if  (binding.edtAnswers.text.isNotEmpty()){
                // Must be set before the request so that completedFlag matches the response the
                // update observer receives.
                completedFlag="N";
                sendAnswerData("N")
            }
        }
        binding.tvPublishAnswer.setOnClickListener {
            if  (binding.edtAnswers.text.isNotEmpty()){
                completedFlag="Y";
                sendAnswerData("Y")
            }
        }
    }

    private fun getAnswerData() {
        val jsonParams = HashMap<String, String>()
        jsonParams["AstrologerToken"] = "ASTROLOGER_1"
        jsonParams["QuestionId"] = questionId
        // The result arrives through astrologerAnswersLiveData, observed in onCreate.
        viewModel.getAstrologerAnswers(jsonParams)
    }

    private fun sendAnswerData(completedFlag: String) {
        val jsonParams = HashMap<String, String>()
        jsonParams["AstrologerToken"] = "ASTROLOGER_1"
        jsonParams["QuestionId"] = questionId
        jsonParams["Answer"] = binding.edtAnswers.text.toString()
        jsonParams["CompletedFlag"] = completedFlag
        viewModel.astroAnswerUpdate(jsonParams)
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    /**
     * Dismisses the progress HUD so it does not stay on screen after an error; the message is not
     * shown.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Bolds every non-blank keyword from the list where it first occurs in the text
    private fun setSpan2(subtext: String, listString: List<String>): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(subtext)
        for (keyWord in listString) {
            // Manual trim: skip leading and trailing whitespace of the keyword
            var endTrim2 = keyWord.length - 1
            var starTrim2 = 0
            var startFlag2 = false
            var endFlag2 = false
            while (starTrim2 <= endTrim2) {
                val val22 = keyWord[if (!startFlag2) starTrim2 else endTrim2] <= ' '
                if (!startFlag2) {
                    if (!val22) startFlag2 = true else starTrim2++
                } else {
                    if (!endFlag2) {
                        if (!val22) endFlag2 = true else endTrim2--
                    } else {
                        break
                    }
                }
            }
            val trimmedTitle2 = keyWord.subSequence(starTrim2, endTrim2 + 1).toString()
            if (trimmedTitle2.isNotEmpty()) {
                // Searches for the keyword as given, including any surrounding spaces. A result of
                // -1 means no match, and no span is added.
                val startText = subtext.indexOf(keyWord)
                val endText = startText + keyWord.length
                // EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at either edge of the word
                // out of the bold span.
                if (startText >= 0 && endText >= 0) ssb.setSpan(StyleSpan(Typeface.BOLD), startText, endText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return ssb
    }

}
