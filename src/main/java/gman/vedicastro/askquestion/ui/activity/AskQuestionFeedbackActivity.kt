/*
 * Collects written feedback for a disliked answer and sends it as a thumbs-down through the
 * activity's view model. The question id arrives in the Q_ID extra. Submit with non-empty text
 * posts QuestionId, Feedback and FeedbackType through setLike. When likedModel emits, the screen
 * sets RESULT_OK and closes. Cancel, the back icon and system back finish without setting a
 * result, so the caller sees a cancel. onStarted shows a progress HUD and onSuccess or onFailure
 * dismiss it.
 */
package gman.vedicastro.askquestion.ui.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import gman.vedicastro.askquestion.listener.IAskQuestionsListener
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.askquestion.viewmodel.AskQuestionViewmodel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAskQuestionFeedbackBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing

import javax.inject.Inject

class AskQuestionFeedbackActivity : BaseActivity(), IClickListener, IAskQuestionsListener {
    private lateinit var binding: ActivityAskQuestionFeedbackBinding

    @get:Inject
    val viewModel: AskQuestionViewmodel by lazy {
        // Scoped to this activity, so the same view model survives configuration changes and
        // delivers likedModel to the observer below.
        ViewModelProvider(this).get(AskQuestionViewmodel::class.java)
    }

    /**
     * Stays empty when the Q_ID extra is missing, and an empty id is then sent as QuestionId.
     */
    var questionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // A failure to go fullscreen is only logged, so the screen still opens.
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAskQuestionFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.rlEdgeSupportLayer)
        NativeUtils.eventnew("askyourastrologer_questionanswer_feedback", Pricing.hasSubscription(), true)

        questionId = intent.getStringExtra("Q_ID") ?: ""

        binding.txtCancel.setOnClickListener {
            finish()
        }

        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.txtSubmit.setOnClickListener {
            // Only a truly empty field is ignored; text made of spaces is still sent.
            if (binding.edtMessage.text.toString().isNotEmpty()) {
                val params = HashMap<String, String>()
                params["QuestionId"] = questionId
                params["Feedback"] = binding.edtMessage.text.toString()
                params["FeedbackType"] = "THUMBS_DOWN"
                // The outcome is not returned here; it arrives through the likedModel observer
                // registered below.
                viewModel.setLike(params)
                NativeUtils.event("askquestion_thumbs_down", false)

            }
        }

        // Any emission closes the screen with RESULT_OK, whatever the model contains.
        viewModel.likedModel.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Android 13 and later use the back-invoked dispatcher, and older versions use
        // OnBackPressedDispatcher. Both paths end in onBackPressedCustom.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                onBackPressedCustom()
            }
        } else {
            onBackPressedDispatcher.addCallback(this@AskQuestionFeedbackActivity, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCustom()
                }
            })
        }
    }


    override fun onStart() {
        super.onStart()
        try {
            // Asks for the keyboard first, then forces it always visible only if the message field
            // actually took focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            binding.edtMessage?.requestFocus()
            if (binding.edtMessage.isFocused) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun itemClick(value: String) {

    }

    override fun itemClick(obj: Any) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {


    }

    /**
     * Finishes without setResult, so back leaves the default cancelled result.
     */
    fun onBackPressedCustom() {
        finish()
    }
}
