package gman.vedicastro.offline.profile

import android.os.Bundle

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.tablet.profile.FragmentRectifyTime

/**
 * Phone host for FragmentRectifyTime, which lays out and fills this screen; the intent's extras
 * (ProfileId, ProfileName, Date, Address, birthlat, birthlon, birthlocationOffset) become the fragment's arguments.
 */
class RectifyTimeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = FragmentRectifyTime()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
