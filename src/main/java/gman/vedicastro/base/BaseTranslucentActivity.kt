/*
 * Applies the translucent style variant that matches the theme name stored in prefs. A name not in
 * the list leaves the activity's declared theme unchanged. The inner try reports theme errors on
 * their own, so a bad theme lookup does not hide a failure from super.onCreate. setTheme is called
 * after super.onCreate.
 */
package gman.vedicastro.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs

abstract class BaseTranslucentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                when (prefs.selectedTheme) {
                    "AppThemeGreen" -> setTheme(R.style.AppThemeTranslucentGreen)
                    "AppThemeDefault" -> setTheme(R.style.AppThemeTranslucentDefault)
                    "AppThemeGolden" -> setTheme(R.style.AppThemeTranslucentGolden)
                    "AppThemeOrange" -> setTheme(R.style.AppThemeTranslucentOrange)
                    "AppThemePurple" -> setTheme(R.style.AppThemeTranslucentPurple)
                    "AppThemeGradient1" -> setTheme(R.style.AppThemeTranslucentGradient1)
                    "AppThemeGradient2" -> setTheme(R.style.AppThemeTranslucentGradient2)
                    "AppThemeGradient3" -> setTheme(R.style.AppThemeTranslucentGradient3)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
