/*
 * Persists one localized label in shared preferences, defaulting to the app's string resource.
 */
package gman.vedicastro.utils

import android.content.SharedPreferences
import gman.vedicastro.App
import gman.vedicastro.R

class LanguagePrefs {

    private val languageprefs: SharedPreferences
    /**
     * Reading an unset key returns the resource text, and a null context yields the literal
     * fallback.
     */
    var str_pin_profile: String
        get() = languageprefs.getString("str_pin_profile", App.appContext?.getString(R.string.str_pin_profile)) ?:"Pin Profile"
        set(value) {
            languageprefs.edit().putString("str_pin_profile",value).apply()
        }
}
