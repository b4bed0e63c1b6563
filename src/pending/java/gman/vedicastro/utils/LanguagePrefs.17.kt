package gman.vedicastro.utils

import android.content.SharedPreferences

// String-resource properties for labels, messages, permission texts, dasha names,
// and subscription plan text. Each property reads and writes one string stored in
// the language preferences, falling back to a built-in English default.
class LanguagePrefs(private val languageprefs: SharedPreferences) {
}
