package gman.vedicastro.utils

import android.content.SharedPreferences

// Each property reads and writes one string in the shared preferences,
// falling back to its default text when the stored value is absent.
class LanguagePrefs(private val languageprefs: SharedPreferences) {
}
