/*
 * Shows an answer passed in through intent extras, with its title and birth-data line, and lets
 * the user copy the answer to the clipboard or close the screen. As a progress listener it shows a
 * progress indicator when work starts and hides it on success or failure. The toast and
 * connectivity callbacks do nothing.
 */
package gman.vedicastro.astrolgersquestions.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import gman.vedicastro.astrolgersquestions.listener.AstrologerListener
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAstroAianswerBinding
import gman.vedicastro.dialogs.ProgressHUD

class AstroAIAnswerActivity : BaseActivity(),
    AstrologerListener {
    private lateinit var binding: ActivityAstroAianswerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAstroAianswerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, so the view shows nothing rather than null.
        binding.tvAiRecommendedTitle.text = intent.getStringExtra("AIRecomended") ?: ""
        binding.tvAiRecommendedDate.text = intent.getStringExtra("UserBirthData") ?: ""
        binding.tvAiRecommendedAnswer.text = intent.getStringExtra("AIAnswer") ?: ""
        binding.tvCopyClipboard.setOnClickListener {
            val clipboardManager: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the answer view's current text, not the extra itself, under a fixed label.
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "label",
                    binding.tvAiRecommendedAnswer.text
                )
            );
        }
        binding.imgClose.setOnClickListener {
            // Closes through normal back handling, so it behaves like the system back button.
            onBackPressed()
        }
    }

    override fun onStarted() {
        ProgressHUD.show(this);
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD();
    }

    override fun onShowToast(message: String) {

    }

    override fun onFailure(message: String) {
        // The failure message is ignored; the indicator is hidden just as in onSuccess.
        ProgressHUD.dismissHUD();
    }

    override fun noInternet(isNetAvl: Boolean) {

    }
}
