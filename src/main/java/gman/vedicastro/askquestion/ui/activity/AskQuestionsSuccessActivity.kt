/*
 * Confirms to the user that a question was submitted and logs an analytics event when shown. The
 * "got it" and close buttons share one rule. On Android 13 and later, if notifications are not yet
 * permitted, the screen opens AskQuestionsNotificationPermissionActivity and closes itself.
 * Otherwise it returns RESULT_OK and closes. A third link opens the chat history, and back closes
 * the screen with no result.
 */
package gman.vedicastro.askquestion.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAskQuestionsSuccessBinding
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gotoActivity

class AskQuestionsSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityAskQuestionsSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskQuestionsSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rlEdgeSupportLayer = binding.rlEdgeSupportLayer
        edgeToEdgeSupport(rlEdgeSupportLayer)
        NativeUtils.event("askaquestion_success", false)

        // Back handling is split by API level the same way as in the permission screen, and both
        // paths only finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                onBackPressedCustom();
            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressedCustom();
                    }
                }
            )
        }


        binding.tvGotit.setOnClickListener {

            // Below API 33, posting notifications needs no runtime grant, so no prompt is shown.
            // When the prompt is needed, this activity finishes without setting a result. Whoever
            // awaits it therefore sees RESULT_CANCELED while the permission screen takes over.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    this.gotoActivity(AskQuestionsNotificationPermissionActivity::class)
                    finish()
                }
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
        // Mirrors the tvGotit handler exactly, so change both together to keep closing and
        // confirming equivalent.
        binding.imgClose.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    this.gotoActivity(AskQuestionsNotificationPermissionActivity::class)
                    finish()
                }
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
        // Opens the chat history on top without finishing, so returning from it lands back on this
        // screen.
        binding.txtPreviousAnswers.setOnClickListener {
            this.gotoActivity(AskQuestionsChatHistory::class)
        }

    }

    fun onBackPressedCustom() {
        finish()
    }


}
