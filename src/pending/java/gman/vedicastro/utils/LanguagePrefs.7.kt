/*
 * Holds a SharedPreferences instance in a read-only property and adds no behavior of its own.
 */
package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

class LanguagePrefs(val languageprefs: SharedPreferences) {
}
