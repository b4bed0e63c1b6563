/*
 * Handles the first step of the yes/no flow, where the user enters the question. Every text change
 * sends the whole current text to the static yesNoListener. newInstance sets that listener in the
 * companion, so it is shared by all instances. onDestroy clears it.
 */
package gman.vedicastro.prashna.yes_no.fragments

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
import gman.vedicastro.prashna.core.YesNoListener
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.showKeyboard

class PrashnaQuestionFragment : BaseFragment() {

    private lateinit var edtQuestion: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_prashna_question, container, false)

        try {
            view.findViewById<AppCompatTextView>(R.id.tv_what_is_your_question).text = getPrefs().languagePrefs.str_what_is_your_question
            view.findViewById<EditText>(R.id.edtQuestion).hint = getPrefs().languagePrefs.str_your_question

            edtQuestion = view.findViewById(R.id.edtQuestion)
            // Focuses the field and opens the keyboard as soon as the step appears.
            edtQuestion.requestFocus()
            edtQuestion.showKeyboard()

            edtQuestion.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sends the full field text rather than the changed range, so the listener
                    // never has to merge edits. The safe call skips the update once the listener
                    // has been cleared.
                    yesNoListener?.onQuestionTextChange(edtQuestion.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
        } catch (e: Exception) {
            // A failure here is handed to L.error and the inflated view is still returned.
            L.error(e)
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference, so the companion does not keep the listener after this
        // fragment is destroyed.
        yesNoListener = null
    }

    companion object {
        /**
         * Static, so it survives fragment recreation and is set either by newInstance or directly
         * by the activity on restore.
         */
        var yesNoListener: YesNoListener? = null
        fun newInstance(yesNoListener: YesNoListener): PrashnaQuestionFragment {
            Companion.yesNoListener = yesNoListener
            return PrashnaQuestionFragment()
        }
    }
}
