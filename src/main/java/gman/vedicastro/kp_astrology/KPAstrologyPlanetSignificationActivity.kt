package gman.vedicastro.kp_astrology

import android.os.Bundle

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.tablet.profile.FragmentKPAstrologyPlanetSignification

/**
 * Phone host for FragmentKPAstrologyPlanetSignification, which lays out and fills this screen; the intent's extras
 * (title, ProfileId, ProfileName) become the fragment's arguments.
 */
class KPAstrologyPlanetSignificationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = FragmentKPAstrologyPlanetSignification()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
