package gman.vedicastro.utils

import android.content.SharedPreferences

// String-backed language properties.
// Each property reads its text from the shared preferences, falling back to a default,
// and writes a new value back to them.
class LanguagePrefs(private val languageprefs: SharedPreferences) {

}
