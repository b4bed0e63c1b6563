package gman.vedicastro.kp_astrology

import android.os.Bundle

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.tablet.profile.FragmentKPAstrologyPlanetSignification_NakshtraNadi

/**
 * Phone host for FragmentKPAstrologyPlanetSignification_NakshtraNadi, which lays out and fills this screen; the intent's extras
 * (title, ProfileId, ProfileName) become the fragment's arguments.
 */
class KPAstrologyPlanetSignification_NakshatraNadiActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = FragmentKPAstrologyPlanetSignification_NakshtraNadi()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
