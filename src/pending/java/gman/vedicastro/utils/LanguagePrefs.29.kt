package gman.vedicastro.utils

import android.content.SharedPreferences
import gman.vedicastro.App
import gman.vedicastro.R

// Localized UI strings stored in shared preferences, each falling back to an English default.
class LanguagePrefs {

    /**
     * Mode 0 is MODE_PRIVATE, so only this app can read the file. The file name is built from the
     * package name; a package "a.b" gives "a.b_languageprefs". Creating this class throws if
     * App.appContext is still null, so it must not be built before the application context is set.
     * Android returns the same SharedPreferences object for the same name within a process, so
     * separate LanguagePrefs instances read and write the same data.
     */
    private val languageprefs: SharedPreferences =
        App.appContext!!.getSharedPreferences(App.appContext!!.packageName+"_languageprefs", 0)

}
