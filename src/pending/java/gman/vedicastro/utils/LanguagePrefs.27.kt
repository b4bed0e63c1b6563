package gman.vedicastro.utils

import android.content.SharedPreferences

// Exposes stored UI strings as properties. Each property reads or writes one
// language string in the preferences, falling back to a built-in English default
// when no value is stored.
class LanguagePrefs(private val languageprefs: SharedPreferences) {
}
