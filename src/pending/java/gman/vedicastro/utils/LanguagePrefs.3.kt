package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

// String accessors that read localized UI texts from shared preferences, falling back to
// the app context resources and then to built-in English defaults, and that write new
// values back to preferences.
class LanguagePrefs (private val languageprefs: SharedPreferences){
}
