/*
 * Collects the free-text question for a multiple-choice reading and pushes the whole text to a
 * shared listener after each change. newInstance stores the listener in the companion, and
 * onCreateView sets the label and hint from the language preferences, focuses the field, opens the
 * keyboard and attaches the watcher. Any exception during setup is logged, and the inflated view
 * is still returned.
 */
package gman.vedicastro.prashna.multiple.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.prashna.core.MultipleChoiceListener
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.showKeyboard
import java.lang.ref.WeakReference

class PrashnaMultipleChoiceQuestionFragment : BaseFragment() {

    /**
     * The single input field; its full text, not the changed span, is what the listener receives.
     */
    private lateinit var edtQuestion: EditText

    /**
     * The listener is held in the companion and shared by all instances. The latest newInstance
     * call decides who receives question text changes. It is held weakly, so a destroyed host is
     * not kept alive.
     */
    companion object {
        var multipleChoiceListener: WeakReference<MultipleChoiceListener>? = null

        fun newInstance(multipleChoiceListener: MultipleChoiceListener): PrashnaMultipleChoiceQuestionFragment {
            this.multipleChoiceListener = WeakReference(multipleChoiceListener)
            return PrashnaMultipleChoiceQuestionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val v = inflater.inflate(R.layout.fragment_prashna_multiple_choice_question, container, false)

        try {
            v.findViewById<AppCompatTextView>(R.id.tv_what_is_your_question).setText(prefs.languagePrefs.str_what_is_your_question)

            v.findViewById<EditText>(R.id.edtQuestion).setHint(prefs.languagePrefs.str_your_question)

            edtQuestion = v.findViewById(R.id.edtQuestion)
            // Focus and keyboard are requested at once, while the view is still detached, unlike
            // the delayed request in the choices fragment.
            edtQuestion.requestFocus()
            showKeyboard(edtQuestion)

            edtQuestion.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // not used
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // This reads the whole field again on each change, so clearing it sends an
                    // empty string; if the host has been collected, the change is ignored.
                    multipleChoiceListener?.get()?.onQuestionTextChange(edtQuestion.text.toString())
                }

                override fun afterTextChanged(s: Editable) {
                    // not used
                }
            })
        } catch (e: Exception) {
            // A failure part-way through leaves the remaining steps undone, for example with no
            // watcher attached, but the screen is still shown.
            L.error(e)
        }

        return v

    }


}
