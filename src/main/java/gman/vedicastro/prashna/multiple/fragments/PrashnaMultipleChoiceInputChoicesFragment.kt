/*
 * Collects the text of two to four answer choices for a multiple-choice question and reports each
 * edit to a listener. newInstance stores the choice count and a weakly held listener in companion
 * statics before the fragment is created. onCreateView reads that count to decide which of the
 * four rows are shown, and wires each field to report its zero-based index and text. While
 * resumed, the fragment publishes itself as the static onNextListener so a host can call
 * nextClicked, which refocuses the row for the given index and returns true once that row is the
 * last visible one.
 */
package gman.vedicastro.prashna.multiple.fragments

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.prashna.core.MultipleChoiceListener
import gman.vedicastro.prashna.core.OnNextListener
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.showKeyboard
import gman.vedicastro.utils.visible
import java.lang.ref.WeakReference

class PrashnaMultipleChoiceInputChoicesFragment : BaseFragment(), OnNextListener {
    /**
     * The four row containers and their fields are paired by number; row N's visibility decides
     * whether field N takes part in input and in nextClicked.
     */
    private lateinit var layoutChoice1: LinearLayoutCompat
    private lateinit var edtChoice1: EditText
    private lateinit var layoutChoice2: LinearLayoutCompat
    private lateinit var edtChoice2: EditText
    private lateinit var layoutChoice3: LinearLayoutCompat
    private lateinit var edtChoice3: EditText
    private lateinit var layoutChoice4: LinearLayoutCompat
    private lateinit var edtChoice4: EditText

    companion object {
        /**
         * Shared across all instances: newInstance writes these statics, so every fragment reads
         * whichever count and listener the most recent newInstance call set. The listener is held
         * weakly, so a destroyed host is not kept alive.
         */
        var count: Int = 0
        var multipleChoiceListener: WeakReference<MultipleChoiceListener>? = null
        /**
         * Holds the fragment that is currently resumed. It is set in onResume and cleared in
         * onPause, so callers reach only the fragment on screen, and it is null between those
         * calls.
         */
        var onNextListener: OnNextListener? = null
        fun newInstance(
            count: Int,
            multipleChoiceListener: MultipleChoiceListener
        ): PrashnaMultipleChoiceInputChoicesFragment {
            // The count must be set before the fragment's view is created, because onCreateView
            // reads it when choosing which rows to show.
            this.count = count
            this.multipleChoiceListener = WeakReference(multipleChoiceListener)
            return PrashnaMultipleChoiceInputChoicesFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_prashna_multiple_choice_input_choices, container, false)
        // Each row is wired in its own try block, so an error while wiring one row is logged and
        // the remaining rows are still wired.
        try {
            layoutChoice1 = view.findViewById(R.id.layoutChoice1)
            edtChoice1 = view.findViewById(R.id.edtChoice1)
            view.findViewById<AppCompatTextView>(R.id.tv_add_your_choices).text =
                prefs.languagePrefs.str_add_your_choices
            view.findViewById<AppCompatTextView>(R.id.tv_answer_a).text = prefs.languagePrefs.str_answer_a
            view.findViewById<AppCompatTextView>(R.id.tv_answer_b).text = prefs.languagePrefs.str_answer_b
            view.findViewById<AppCompatTextView>(R.id.tv_answer_c).text = prefs.languagePrefs.str_answer_c
            view.findViewById<AppCompatTextView>(R.id.tv_answer_d).text = prefs.languagePrefs.str_answer_d

            edtChoice1.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Sends the whole current field text rather than the changed span, tagged with
                // index 0 for the first choice; if the weakly held listener has been collected,
                // the update is dropped.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    multipleChoiceListener?.get()?.onOptionTextChange(0, edtChoice1.text.toString())
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
        try {
            layoutChoice2 = view.findViewById(R.id.layoutChoice2)
            edtChoice2 = view.findViewById(R.id.edtChoice2)

            edtChoice2.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    multipleChoiceListener?.get()?.onOptionTextChange(1, edtChoice2.text.toString())
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
        try {
            layoutChoice3 = view.findViewById(R.id.layoutChoice3)
            edtChoice3 = view.findViewById(R.id.edtChoice3)
            edtChoice3.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    multipleChoiceListener?.get()?.onOptionTextChange(2, edtChoice3.text.toString())
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
        try {
            layoutChoice4 = view.findViewById(R.id.layoutChoice4)
            edtChoice4 = view.findViewById(R.id.edtChoice4)
            edtChoice4.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    multipleChoiceListener?.get()?.onOptionTextChange(3, edtChoice4.text.toString())
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }

        // All rows start hidden, and only a count of 2, 3 or 4 reveals the first N of them; any
        // other count, such as 0 or 1, leaves every row hidden.
        gone(layoutChoice1)
        gone(layoutChoice2)
        gone(layoutChoice3)
        gone(layoutChoice4)

        if (count == 2) {
            visible(layoutChoice1)
            visible(layoutChoice2)
        } else if (count == 3) {
            visible(layoutChoice1)
            visible(layoutChoice2)
            visible(layoutChoice3)
        } else if (count == 4) {
            visible(layoutChoice1)
            visible(layoutChoice2)
            visible(layoutChoice3)
            visible(layoutChoice4)
        }

        //Add soft keyboard for first time
        Handler().postDelayed({
            // Runs 500 ms later on the looper of the thread that created the Handler, so focus and
            // the keyboard are requested after onCreateView has returned the view.
            edtChoice1.requestFocus()
            edtChoice1.showKeyboard()
        }, 500)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Registering here and clearing in onPause keeps the static reference from outliving the
        // fragment's resumed period.
        onNextListener = this
    }

    override fun onPause() {
        super.onPause()
        onNextListener = null
    }

    /**
     * Returns true to advance to the next question only when the row for index is visible and is
     * the last visible row. With count 3, nextClicked(2) returns true because row 4 is hidden,
     * while nextClicked(1) returns false because row 3 is shown. An index whose row is hidden, or
     * an index outside 0 to 3, returns false.
     */
    override fun nextClicked(index: Int): Boolean {
        if (index == 0) {
            if (layoutChoice1.visibility == View.VISIBLE) {
                if (edtChoice1.isFocused) {
                    // A blank or whitespace-only focused field shows a mandatory-fields toast. The
                    // method still refocuses the field and may still return true below.
                    if (edtChoice1.text.toString().trim().isEmpty()) {
                        L.t(R.string.str_all_fields_are_mandatory)
                    }
                }
                // Focus and the keyboard are requested 250 ms later, after this call returns, on
                // the field of the row named by index.
                Handler().postDelayed({
                    edtChoice1.requestFocus()
                    edtChoice1.showKeyboard()
                }, 250)
                if (layoutChoice2.visibility == View.GONE) {//if 2nd option not exist move to next question
                    return true//Go to next question
                }
            }
        } else if (index == 1) {
            if (layoutChoice2.visibility == View.VISIBLE) {
                if (edtChoice2.isFocused) {
                    if (edtChoice2.text.toString().trim().isEmpty()) {
                        L.t(R.string.str_all_fields_are_mandatory)
                    }
                }
                Handler().postDelayed({
                    edtChoice2.requestFocus()
                    edtChoice2.showKeyboard()
                }, 250)
                if (layoutChoice3.visibility == View.GONE) {//if 3rd option not exist move to next question
                    return true//Go to next question
                }
            }
        } else if (index == 2) {
            if (layoutChoice3.visibility == View.VISIBLE) {

                if (edtChoice3.isFocused) {
                    if (edtChoice3.text.toString().trim().isEmpty()) {
                        L.t(R.string.str_all_fields_are_mandatory)
                    }
                }
                Handler().postDelayed({
                    edtChoice3.requestFocus()
                    edtChoice3.showKeyboard()
                }, 250)
                if (layoutChoice4.visibility == View.GONE) {//if 4th option not exist move to next question
                    return true//Go to next question
                }
            }
        } else if (index == 3) {
            if (layoutChoice4.visibility == View.VISIBLE) {

                if (edtChoice4.isFocused) {
                    if (edtChoice4.text.toString().trim().isEmpty()) {
                        L.t(R.string.str_all_fields_are_mandatory)
                    }
                }
                Handler().postDelayed({
                    edtChoice4.requestFocus()
                    edtChoice4.showKeyboard()
                }, 250)

                // Row 4 is the last possible row, so a visible row 4 always ends the question.
                return true//Go to next question
            }
        }

        // Reached when the row for index is hidden, when a later row is still visible, or when
        // index is out of range.
        return false
    }
}
