/*
 * Shows the soft keyboard for the given search field on click.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import android.widget.EditText
import gman.vedicastro.utils.showKeyboard

class ShowKeyboardClickListener(private val search: EditText?) : View.OnClickListener {
    override fun onClick(view: View) {
        // The !! throws if the listener was built with a null field.
        search!!.showKeyboard()
    }
}
