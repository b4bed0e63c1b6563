package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences
import gman.vedicastro.App
import gman.vedicastro.R

// Localized UI strings for the settings, calculation, dashboard, support and social screens.
// Each value is read from the language preferences, then from the bundled string resource,
// then from a built-in English default.
class LanguagePrefs {

    /**
     * The "LANGUAGE_Key" preferences file is opened when the object is built. If App.appContext is
     * still null then, the !! throws a NullPointerException instead of falling back to English, so
     * each instance needs App.appContext set first.
     */
    private val languageprefs: SharedPreferences =
        App.appContext!!.getSharedPreferences("LANGUAGE_Key", Context.MODE_PRIVATE)

    var str_south_indian: String
        get() = languageprefs.getString("str_south_indian", App.appContext?.getString(R.string.str_south_indian)) ?: "South Indian"
        set(v) = languageprefs.edit().putString("str_south_indian", v).apply()

}
