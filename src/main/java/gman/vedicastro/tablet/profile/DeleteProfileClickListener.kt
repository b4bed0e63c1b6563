/*
 * Starts the fragment's DeleteProfile task for the current ProfileId when the dialog button is
 * pressed, then dismisses the dialog.
 */
package gman.vedicastro.tablet.profile

import android.content.DialogInterface

class DeleteProfileClickListener(
    private val fragment: FragmentProfileDetail_v4,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        fragment.DeleteProfile().execute(fragment.ProfileId)
        dialogInterface.dismiss()
    }
}
