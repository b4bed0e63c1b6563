package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences
import gman.vedicastro.App
import gman.vedicastro.R

// String properties stored in shared preferences. A missing value falls back to the app's
// string resource, then to a built-in English text.
class LanguagePrefs {

    /**
     * Reading App.appContext with !! throws if an instance is created before the application
     * context is set, so build this only after App has started. Every instance opens the same
     * private "Language" file, so all of them see the same values.
     */
    private val languageprefs: SharedPreferences =
        App.appContext!!.getSharedPreferences("Language", Context.MODE_PRIVATE)

    /**
     * This one is read-only. With no setter, its value changes only if something else writes the
     * "str_profile_settings" key to the "Language" file.
     */
    val str_profile_settings: String
        get() = languageprefs.getString("str_profile_settings", App.appContext?.getString(R.string.str_profile_settings)) ?: "Profile Settings"
    
}
