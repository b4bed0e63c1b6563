/*
 * Shows a form with up to four number fields, one for each choice, and forwards each field's value
 * to a shared listener as the user types. The shared companion count decides how many fields are
 * shown, so newInstance must be called before the view is created. onCreateView sets the labels
 * and hints, attaches one watcher per field, hides every row and then reveals the first two, three
 * or four. Each watcher runs the field through validateRandomNo and reports the result together
 * with that field's zero-based index. Half a second later, focus moves to the first field and the
 * keyboard opens.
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
import gman.vedicastro.prashna.core.validateRandomNo
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.showKeyboard
import gman.vedicastro.utils.visible
import java.lang.ref.WeakReference

class PrashnaMultipleChoiceInputChoicesNumberFragment : BaseFragment() {

    /**
     * Rows that wrap each field; they are hidden or shown by count, and index N in the listener
     * calls matches row N+1.
     */
    private lateinit var layoutChoice1: LinearLayoutCompat
    private lateinit var layoutChoice2: LinearLayoutCompat
    private lateinit var layoutChoice3: LinearLayoutCompat
    private lateinit var layoutChoice4: LinearLayoutCompat

    /**
     * Input fields whose contents are reported on every change; they are read by validateRandomNo
     * rather than through the watcher's CharSequence argument.
     */
    private lateinit var edtChoice1: EditText
    private lateinit var edtChoice2: EditText
    private lateinit var edtChoice3: EditText
    private lateinit var edtChoice4: EditText


    /**
     * These values live in the companion, so every instance shares them. Each call to newInstance
     * overwrites the count and listener that any existing instance reads. The listener is held
     * weakly, so a destroyed host is not kept alive.
     */
    companion object {
        var count: Int = 0
        var multipleChoiceListener: WeakReference<MultipleChoiceListener>? = null

        fun newInstance(
            count: Int,
            multipleChoiceListener: MultipleChoiceListener
        ): PrashnaMultipleChoiceInputChoicesNumberFragment {
            this.count = count
            this.multipleChoiceListener = WeakReference(multipleChoiceListener)
            return PrashnaMultipleChoiceInputChoicesNumberFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_prashna_multiple_choice_input_choices_number, container, false)

        // All visible text comes from the language preferences, and all four fields share the same
        // range hint.
        v.findViewById<AppCompatTextView>(R.id.tv_random_number).setText(prefs.languagePrefs.str_please_pick_random_number)
        v.findViewById<AppCompatTextView>(R.id.tv_must_random).setText(prefs.languagePrefs.str_this_must_be_a_random)
        v.findViewById<EditText>(R.id.edtChoice1).setHint(prefs.languagePrefs.str_1_to_249)
        v.findViewById<EditText>(R.id.edtChoice2).setHint(prefs.languagePrefs.str_1_to_249)
        v.findViewById<EditText>(R.id.edtChoice3).setHint(prefs.languagePrefs.str_1_to_249)
        v.findViewById<EditText>(R.id.edtChoice4).setHint(prefs.languagePrefs.str_1_to_249)

        try {
            layoutChoice1 = v.findViewById(R.id.layoutChoice1)
            edtChoice1 = v.findViewById(R.id.edtChoice1)
            // Fires on every keystroke, deletion or paste, so the listener sees each intermediate
            // value, including an empty field.
            edtChoice1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The weak reference is resolved on each change, so once the host has been
                    // collected, edits are dropped without error; index 0 is the first choice.
                    multipleChoiceListener?.get()?.onOptionRandomNumberChange(0, validateRandomNo(edtChoice1))
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        } catch (e: Exception) {
            // A failure here is logged and setup goes on to the next field.
            L.error(e)
        }

        try {
            layoutChoice2 = v.findViewById(R.id.layoutChoice2)
            edtChoice2 = v.findViewById(R.id.edtChoice2)
            edtChoice2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Same reporting as the first field, with index 1.
                    multipleChoiceListener?.get()?.onOptionRandomNumberChange(1, validateRandomNo(edtChoice2))
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }

        try {
            layoutChoice3 = v.findViewById(R.id.layoutChoice3)
            edtChoice3 = v.findViewById(R.id.edtChoice3)
            edtChoice3.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Index 2; this is reported only for a field the user can reach, which needs
                    // count of at least 3.
                    multipleChoiceListener?.get()?.onOptionRandomNumberChange(2, validateRandomNo(edtChoice3))
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
        try {
            layoutChoice4 = v.findViewById(R.id.layoutChoice4)
            edtChoice4 = v.findViewById(R.id.edtChoice4)
            edtChoice4.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Index 3; this field is visible only when count is 4.
                    multipleChoiceListener?.get()?.onOptionRandomNumberChange(3, validateRandomNo(edtChoice4))
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }


        // Every row is hidden first, so count alone decides what shows: count 3 reveals rows one
        // to three, while the default 0 or any value outside 2 to 4 leaves all four hidden.
        layoutChoice1.gone()
        layoutChoice2.gone()
        layoutChoice3.gone()
        layoutChoice4.gone()

        if (count == 2) {
            layoutChoice1.visible()
            layoutChoice2.visible()
        } else if (count == 3) {
            layoutChoice1.visible()
            layoutChoice2.visible()
            layoutChoice3.visible()
        } else if (count == 4) {
            layoutChoice1.visible()
            layoutChoice2.visible()
            layoutChoice3.visible()
            layoutChoice4.visible()
        }

        // The focus request and the keyboard are posted with a 500 ms delay, which gives the view
        // returned below time to be attached and laid out first.
        Handler().postDelayed({
            edtChoice1.requestFocus()
            showKeyboard(edtChoice1)
        }, 500)

        return v
    }

}
