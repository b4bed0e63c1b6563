package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

// Localized UI strings kept in shared preferences, each read with a fallback English default.
class LanguagePrefs(context: Context) {

    /**
     * The file name "Languageprefs" is where every saved translation lives. Renaming it strands
     * earlier strings in the old file, and every getter then falls back to its English default.
     * MODE_PRIVATE keeps the file to this app. Android shares one instance per file name within a
     * process, so LanguagePrefs objects built from different contexts see each other's writes.
     */
    private val languageprefs: SharedPreferences =
        context.getSharedPreferences("Languageprefs", Context.MODE_PRIVATE)

    var str_date: String
        get() = languageprefs.getString("str_date", "Date") ?: "Date"
        set(value) = languageprefs.edit().putString("str_date", value).apply()

}
