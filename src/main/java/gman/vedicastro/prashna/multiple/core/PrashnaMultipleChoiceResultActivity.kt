/*
 * Shows the result of a multiple-choice Prashna. It reads a JSON array string ("HightlightArray")
 * and an answer text ("FinalAnswer") from the launching intent, then passes both to setSpan to
 * style the answer. The title and button take localized strings, and the button simply goes back.
 */
package gman.vedicastro.prashna.multiple.core

import android.os.Bundle
import gman.vedicastro.base.BaseTranslucentActivity
import gman.vedicastro.databinding.ActivityPrashnaMultipleChoiceResultBinding
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSpan
import org.json.JSONArray

class PrashnaMultipleChoiceResultActivity :
  BaseTranslucentActivity() {
  private lateinit var binding: ActivityPrashnaMultipleChoiceResultBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)
      binding = ActivityPrashnaMultipleChoiceResultBinding.inflate(layoutInflater)
      setContentView(binding.root)
      // A missing or null extra falls back to "[]", so JSONArray always gets a parseable empty
      // array rather than null.
      val highlightArrayString = (if (intent != null && intent.hasExtra("HightlightArray")) {
        intent.extras?.get("HightlightArray") as String?
      } else null) ?: "[]"

      val highlightArray = JSONArray(highlightArrayString)

      val finalAnswer = (if (intent != null && intent.hasExtra("FinalAnswer")) {
        intent.extras?.get("FinalAnswer") as String?
      } else null) ?: ""

      binding.tvTitle.text = prefs.languagePrefs.str_multiple_choice
      binding.tvDescription.text = finalAnswer.setSpan(highlightArray)
      binding.tvSubmit.text = prefs.languagePrefs.str_done
      binding.tvSubmit.setOnClickListener {
        onBackPressed()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

}
