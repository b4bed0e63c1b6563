/*
 * Handles the second step of the yes/no flow, where the user picks a random number. On every text
 * change, the field is passed through validateRandomNo and the result is sent to the static
 * yesNoListener. newInstance sets that listener in the companion, and onDestroy clears it. The
 * labels and the hint are set outside the try block, so a failure in them is not caught here.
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
import gman.vedicastro.prashna.core.validateRandomNo
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.showKeyboard

class PrashnaQuestionNumberFragment : BaseFragment() {

    private lateinit var edtNumber: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_prashna_question_number, container, false)

        view.findViewById<AppCompatTextView>(R.id.tv_random_number).text = getPrefs().languagePrefs.str_please_pick_random_number
        view.findViewById<AppCompatTextView>(R.id.tv_must_random).text = getPrefs().languagePrefs.str_this_must_be_a_random
        // The hint text comes from str_1_to_249 in the language prefs.
        view.findViewById<EditText>(R.id.edtNumber).hint = getPrefs().languagePrefs.str_1_to_249

        try {
            edtNumber = view.findViewById(R.id.edtNumber)
            edtNumber.requestFocus()
            // Focuses the field and opens the keyboard as soon as the step appears.
            edtNumber.showKeyboard()

            edtNumber.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The listener gets validateRandomNo's result for the whole field, not the raw
                    // changed characters; nothing is sent while the listener is null.
                    yesNoListener?.onQuestionRandomNumberChange(validateRandomNo(edtNumber))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
        } catch (e: Exception) {
            // A failure while wiring the field is handed to L.error and the view is still
            // returned.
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
         * Static and shared by every instance; set by newInstance or directly by the activity when
         * it is recreated.
         */
        var yesNoListener: YesNoListener? = null
        fun newInstance(yesNoListener: YesNoListener): PrashnaQuestionNumberFragment {
            PrashnaQuestionNumberFragment.yesNoListener = yesNoListener
            return PrashnaQuestionNumberFragment()
        }
    }
}
