package gman.vedicastro.astrolgersquestions.activity

import android.os.Bundle

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAstrologerAnswerConfirmationBinding

/**
 * Shown after an astrologer sends an answer: the server's "Message". Both close and "answer
 * another question" return to the question list, which reloads (needRefresh is already set).
 */
class AstrologerAnswerConfirmationActivity : BaseActivity() {

    private lateinit var binding: ActivityAstrologerAnswerConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAstrologerAnswerConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvMessage.text = intent.getStringExtra("Message") ?: ""
        binding.imgClose.setOnClickListener { finish() }
        binding.tvAnotherQuestion.setOnClickListener { finish() }
    }
}
