/*
 * Opens DigitalAstrologyCalendarActivity for the fragment's profile, using the title and type
 * given at construction, with no pricing check and no tablet branch.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.view.View
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity

class CalendarClickListener(
    private val fragment: FragmentProfileDetail_v4,
    private val moduleName: String,
    private val moduleType: String,
) : View.OnClickListener {
    override fun onClick(v: View) {

        val nw = Intent(fragment.activity, DigitalAstrologyCalendarActivity::class.java)
        nw.putExtra("ProfileId", fragment.ProfileId)
        nw.putExtra("ProfileName", fragment.profileName)
        nw.putExtra("Title", moduleName)
        nw.putExtra("Type", moduleType)
        nw.putExtra("NeedCheck", "Y")
        // DefaultUserId is added only when the fragment holds a non-null value, so the receiving
        // activity may find this extra absent.
        fragment.DefaultUserId?.let { nw.putExtra("DefaultUserId", it) }
        fragment.startActivity(nw)
    }
}
