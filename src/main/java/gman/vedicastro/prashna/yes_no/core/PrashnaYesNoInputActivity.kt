/*
 * Runs a two-step yes/no question flow inside frameLayout: the first step collects the question
 * text and the second a random number. The fragments push each edit back through the YesNoListener
 * callbacks, which store the latest values in question and randomNumber. These values are saved in
 * onSaveInstanceState and read back in onCreate. The submit button checks which fragment is
 * showing. On the question step it moves to the number step, and on the number step it passes both
 * values to postData. Each fragment reaches this activity through a static companion listener, so
 * that listener must point here before any text changes arrive.
 */
package gman.vedicastro.prashna.yes_no.core

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPrashnaYesNoInputBinding
import gman.vedicastro.logging.L
import gman.vedicastro.prashna.core.QuestionType
import gman.vedicastro.prashna.core.YesNoListener
import gman.vedicastro.prashna.core.postData
import gman.vedicastro.prashna.yes_no.fragments.PrashnaQuestionFragment
import gman.vedicastro.prashna.yes_no.fragments.PrashnaQuestionNumberFragment
import gman.vedicastro.utils.getPrefs

class PrashnaYesNoInputActivity : BaseActivity(), YesNoListener {

    private lateinit var binding: ActivityPrashnaYesNoInputBinding
    /**
     * Reassigned for every change of step, because a FragmentTransaction can be committed only
     * once.
     */
    private lateinit var fragmentTransaction: FragmentTransaction

    private var question = ""
    private var randomNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityPrashnaYesNoInputBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.tvSubmit.text = getPrefs().languagePrefs.str_submit
            binding.textView.text = getPrefs().languagePrefs.str_yes_or_no_question

            // Only on first creation; on recreation the fragment manager restores whichever step
            // was showing, so replacing here would reset to the question step.
            if (savedInstanceState == null) {
                fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.frameLayout, PrashnaQuestionFragment.newInstance(this))
                fragmentTransaction.commit()
            } else {
                // Keys match those written in onSaveInstanceState; a missing key falls back to an
                // empty string.
                question = savedInstanceState.getString("question") ?: ""
                randomNumber = savedInstanceState.getString("randomNumber") ?: ""
                // The restored fragments were not made through newInstance, so this activity is
                // registered again as their listener.
                PrashnaQuestionFragment.yesNoListener = this
                PrashnaQuestionNumberFragment.yesNoListener = this
            }

            binding.imageClose.setOnClickListener {
                onBackPressed()
            }

            binding.tvSubmit.setOnClickListener {
                // The fragment currently in the container tells which step the submit applies to.
                val currentFragment = supportFragmentManager.findFragmentById(R.id.frameLayout)

                if (currentFragment is PrashnaQuestionFragment) {
                    // Trimming makes a whitespace-only question such as "   " count as empty.
                    if (question.trim().isEmpty()) {
                        L.t(getPrefs().languagePrefs.str_question_error)
                    } else {
                        fragmentTransaction = supportFragmentManager.beginTransaction()
                        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                        // Not added to the back stack, so the question step is not kept for back
                        // navigation.
                        fragmentTransaction.replace(R.id.frameLayout, PrashnaQuestionNumberFragment.newInstance(this))
                        fragmentTransaction.commit()
                    }
                } else {
                    // Reached for any fragment other than PrashnaQuestionFragment, including none.
                    if (randomNumber.trim().isEmpty()) {
                        L.t(getPrefs().languagePrefs.str_please_pick_random_number)
                    } else {
                        // The question comes from the first step and the number from the second,
                        // with an empty list as the last argument.
                        postData(this, QuestionType.YES_NO, question, randomNumber, mutableListOf())
                    }
                }

            }

        } catch (e: Exception) {
            // Any setup failure is printed and swallowed, so the screen may be left partly
            // initialised.
            e.printStackTrace()
        }
    }

    /**
     * Called on every edit, so the field always holds the full current text.
     */
    override fun onQuestionTextChange(question: String) {
        this.question = question
    }

    /**
     * Receives the value already passed through validateRandomNo by the number fragment.
     */
    override fun onQuestionRandomNumberChange(randomNumber: String) {
        this.randomNumber = randomNumber
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("question", question)
        outState.putString("randomNumber", randomNumber)
    }
}
