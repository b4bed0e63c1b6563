/*
 * Asks the user to pick 2, 3 or 4 choices and returns that number to the caller as the "count"
 * extra with RESULT_OK. A row tap shows its tick, stores its number and closes the screen after a
 * short delay through onBackPressed. That same method blocks leaving until a number is chosen.
 */
package gman.vedicastro.prashna.multiple.core

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import gman.vedicastro.R
import gman.vedicastro.base.BaseTranslucentActivity
import gman.vedicastro.databinding.ActivityPrashnaMultipleChoiseOptionsBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs

class PrashnaMultipleChoiseOptionsActivity :
  BaseTranslucentActivity() {
  private lateinit var binding: ActivityPrashnaMultipleChoiseOptionsBinding
  /**
   * 0 means nothing is chosen yet. Once a row sets it to 2, 3 or 4, the `count == 0` checks make
   * every later tap do nothing.
   */
  var count = 0
  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)
      binding = ActivityPrashnaMultipleChoiseOptionsBinding.inflate(layoutInflater)
      setContentView(binding.root)
      binding.tv2Choices.text = prefs.languagePrefs.str_two_choice
      binding.tv3Choices.text = prefs.languagePrefs.str_three_choice
      binding.tv4Choices.text = prefs.languagePrefs.str_four_choice
      binding.tvDescription.text = prefs.languagePrefs.str_pick_from_below_the_number
      binding.layout2Choices.setOnClickListener {
        if (count == 0) {
          binding.image2Choices.setImageResource(R.drawable.ic_prashna_tick_mark)
          count = 2
          // The 500 ms delay lets the tick show before the screen closes with the chosen count.
          Handler().postDelayed({ onBackPressed() }, 500)
        }
      }
      binding.layout3Choices.setOnClickListener {
        if (count == 0) {
          binding.image3Choices.setImageResource(R.drawable.ic_prashna_tick_mark)
          count = 3
          Handler().postDelayed({ onBackPressed() }, 500)
        }
      }
      binding.layout4Choices.setOnClickListener {
        if (count == 0) {
          binding.image4Choices.setImageResource(R.drawable.ic_prashna_tick_mark)
          count = 4
          Handler().postDelayed({ onBackPressed() }, 500)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onBackPressed() {
    // Back, whether pressed or triggered by the delayed close, finishes only when a choice exists.
    // Otherwise it hands the localized prompt to L.t and keeps the screen open.
    if (count > 0) {
      val returnIntent = Intent()
      returnIntent.putExtra("count", count)
      setResult(RESULT_OK, returnIntent)
      super.onBackPressed()
    } else {
      L.t(prefs.languagePrefs.str_you_must_select)
    }
  }
}
