package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

/**
 * Provides getters and setters for translated UI strings, each read from the shared
 * preferences with a built-in English fallback.
 */
class LanguagePrefs {

    /**
     * Every getter reads from and every setter writes to this one store. Each key is spelled the
     * same as the matching R.string name, so a key and its resource id are renamed together.
     */
    private val languageprefs: SharedPreferences
}
