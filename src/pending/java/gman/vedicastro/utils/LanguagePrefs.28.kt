package gman.vedicastro.utils

import android.content.SharedPreferences

// String preference properties, each reading a saved text with an English fallback and saving a new text.
class LanguagePrefs(val languageprefs : SharedPreferences) {

}
