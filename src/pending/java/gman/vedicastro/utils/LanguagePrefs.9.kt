package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

/*
 * Provides string preferences for the app's labels, each read from
 * SharedPreferences with a fallback to a localized string resource and then
 * to a built-in default.
 */
class LanguagePrefs(private val languageprefs: SharedPreferences) {
}
