package gman.vedicastro.utils

import android.content.SharedPreferences

// String preference accessors for localized labels (day names, ritual texts, panchang labels,
// addon titles), each stored in the shared preferences with a fallback English default.
class LanguagePrefs(private val languageprefs: SharedPreferences){

}
