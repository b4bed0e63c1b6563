/*
 * Closes the dialog whose button was pressed and does nothing else.
 */
package gman.vedicastro.tablet.profile

import android.content.DialogInterface

class DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
