/*
 * Stores the chosen profile's id, name, birth date and place in shared holders and shows the name
 * in txtInfo. Unlike the location variant, it leaves coordinates and location offset untouched.
 */
package gman.vedicastro.chatbot.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import kotlin.jvm.internal.Ref

class ProfileTextSelectListener(val open_profileId: Ref.ObjectRef<String>,
                                val open_profileName: Ref.ObjectRef<String>,
                                val txtInfo: Ref.ObjectRef<AppCompatTextView>,
                                val open_profileDOB: Ref.ObjectRef<String>,
                                val open_profilePlaceName: Ref.ObjectRef<String>)
    : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        try {

            open_profileId.element = item.profileId
            open_profileName.element = item.profileName
            // If txtInfo.element is null, !! throws here after id and name are set. The birth date
            // and place then keep their previous values.
            txtInfo.element!!.text = open_profileName.element
            open_profileDOB.element = item.dateOfBirth
            open_profilePlaceName.element = item.place

        } catch (e: Exception) {
            // Errors are only logged, and the caller is not told.
            L.error(e)
        }
    }

}
