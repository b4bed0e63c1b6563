package gman.vedicastro.activity

import android.os.Bundle

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.tablet.profile.FragmentMonthlyDailyTihtiPravesha

/**
 * Phone host for FragmentMonthlyDailyTihtiPravesha, which lays out (activity_monthly_daily_tihti_prevesha)
 * and fills this screen; the intent's extras (ProfileId, ProfileName, Year, latitude, longitude,
 * locationOffset, placeName) become the fragment's arguments.
 */
class MonthlyDailyTihtiPreveshaActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = FragmentMonthlyDailyTihtiPravesha()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
