/*
 * Copies the chosen profile's id, name, birth coordinates, location offset, birth date and place
 * into holders shared with the caller, then shows the name in txtInfo. The caller reads these
 * holders later, so they must be filled before any work that depends on the chosen profile.
 */
package gman.vedicastro.chatbot.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import kotlin.jvm.internal.Ref

class ProfileLocationSelectListener(val open_profileId: Ref.ObjectRef<String>,
                                    val open_profileName: Ref.ObjectRef<String>,
                                    val open_birthlat: Ref.ObjectRef<String>,
                                    val open_birthlon: Ref.ObjectRef<String>,
                                    val open_birthlocationOffset: Ref.ObjectRef<String>,
                                    val txtInfo: Ref.ObjectRef<AppCompatTextView>,
                                    val open_profileDOB: Ref.ObjectRef<String>,
                                    val open_profilePlaceName: Ref.ObjectRef<String>)
    : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(item: ProfileListModel.Item) {
        try {

            open_profileId.element = item.profileId
            open_profileName.element = item.profileName
            open_birthlat.element = item.latitude
            open_birthlon.element = item.longitude
            open_birthlocationOffset.element = item.locationOffset
            // The text comes from the holder assigned just above, so it shows the new name. If
            // txtInfo.element is null, !! throws here after id, name, coordinates and offset are
            // already replaced, leaving DOB and place unchanged.
            txtInfo.element!!.text = open_profileName.element
            open_profileDOB.element = item.dateOfBirth
            open_profilePlaceName.element = item.place

        } catch (e: Exception) {
            // Errors are logged and not rethrown, so the dialog gets no signal that the update was
            // partial.
            L.error(e)
        }
    }

}
