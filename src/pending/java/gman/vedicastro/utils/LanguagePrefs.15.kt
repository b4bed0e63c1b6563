package gman.vedicastro.utils

import android.app.Activity
import android.content.SharedPreferences

// String-resource properties, each backed by a SharedPreferences entry with a built-in English default.
class LanguagePrefs(var activity: Activity? = null, var default_language: String = "English (US)") {
    /**
     * Every property reads and writes this one store, so each key string below must be unique in
     * it. If two properties shared a key, each would overwrite the other's text.
     */
    private val languageprefs: SharedPreferences
}
