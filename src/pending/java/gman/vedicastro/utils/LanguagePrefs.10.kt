package gman.vedicastro.utils

import gman.vedicastro.App
import gman.vedicastro.R

// Localised UI texts: each property reads its key from the shared preferences, defaulting to the
// bundled string resource and then to a built-in English text, and writes the key back.
class LanguagePrefs {

    /**
     * Like every other property here, this getter falls back to a built-in English text, so the
     * declared non-null String is returned even when both the stored value and the resource are
     * missing.
     */
    var str_planets_in_house: String
        get() = languageprefs.getString(
            "str_planets_in_house",
            App.appContext?.getString(R.string.str_planets_in_house)
        ) ?: "Planets in House"
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next read of this key returns the new value before the write
            // completes. Once written, the stored text wins over R.string on every later read,
            // including after the device language changes.
            languageprefs.edit().putString("str_planets_in_house", value).apply()
        }

    var str_add_karakas: String
        get() = languageprefs.getString(
            "str_add_karakas",
            App.appContext?.getString(R.string.str_add_karakas)
        ) ?: "Add Karakas"
        set(value) {
            languageprefs.edit().putString("str_add_karakas", value).apply()
        }

}
