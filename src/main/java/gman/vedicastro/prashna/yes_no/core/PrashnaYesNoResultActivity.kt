/*
 * Shows the outcome of a yes/no question using three intent extras: the question text, the answer
 * text and the answer type. The answer type picks either the yes or the no image. The done button
 * goes back.
 */
package gman.vedicastro.prashna.yes_no.core

import android.os.Bundle
import gman.vedicastro.R
import gman.vedicastro.base.BaseTranslucentActivity
import gman.vedicastro.databinding.ActivityPrashnaYesNoResultBinding
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.load

class PrashnaYesNoResultActivity : BaseTranslucentActivity() {

    private lateinit var binding: ActivityPrashnaYesNoResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityPrashnaYesNoResultBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Each extra becomes "" when the intent or key is missing or the value is null. A
            // non-String value fails the cast and lands in the catch below.
            val question = if (intent != null && intent.hasExtra("Question")) intent.extras?.get("Question") as String? ?: "" else ""
            val result = if (intent != null && intent.hasExtra("FinalAnswer")) intent.extras?.get("FinalAnswer") as String? ?: "" else ""
            val resultType = if (intent != null && intent.hasExtra("FinalAnswerType")) intent.extras?.get("FinalAnswerType") as String? ?: "" else ""

            binding.tvDescription.text = question
            binding.tvYesNo.text = result

            // Exact, case-sensitive match: "yes", "" or any other value shows the no image.
            if (resultType == "YES") {
                binding.imageYesNo.load(R.drawable.ic_prashna_yes)
            } else {
                binding.imageYesNo.load(R.drawable.ic_prashna_no)

            }

            binding.tvSubmit.text = getPrefs().languagePrefs.str_done
            binding.tvSubmit.setOnClickListener {
                onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
