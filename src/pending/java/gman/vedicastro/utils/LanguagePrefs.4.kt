package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

// String-resource-backed preference properties for astrology descriptions, each falling back
// to a built-in default text.
class LanguagePrefs(context: Context?) {
    /**
     * Every property below reads and writes this one preferences store, so a value stored here
     * overrides the string resource and the built-in text for its key.
     */
    private val languageprefs: SharedPreferences
}
