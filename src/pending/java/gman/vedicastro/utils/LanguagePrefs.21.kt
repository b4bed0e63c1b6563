package gman.vedicastro.utils

import android.content.SharedPreferences

// Accessors for localised string preferences, each read from and written to the shared
// preferences store, with a fallback English text when no value is saved.
class LanguagePrefs(private val languageprefs: SharedPreferences) {
}
