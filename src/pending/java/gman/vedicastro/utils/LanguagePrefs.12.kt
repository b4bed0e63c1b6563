package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

// String preference properties, each reading a localised string with a built-in
// fallback and writing a new value back to the preferences.
class LanguagePrefs {

    /**
     * Keys are the property names. Renaming a key leaves any stored translation under the old
     * name, and the getter goes back to its fallback.
     */
    private val languageprefs: SharedPreferences

}
