package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

// String preference properties, each reading or writing one localized label in the
// language preferences.
class LanguagePrefs(ctx: Context) {

    /**
     * Only the file handle is kept. ctx is a plain constructor parameter, so no Context reference
     * outlives construction. getSharedPreferences hands back the same instance for a given file
     * name within a process, so every LanguagePrefs sees writes made through any other one.
     * MODE_PRIVATE limits the file to this app.
     */
    private val languageprefs: SharedPreferences =
        ctx.getSharedPreferences("LanguagePreferences", Context.MODE_PRIVATE)

    /**
     * Declared val, so this class never writes "str_water". It returns whatever is already stored
     * under that key in this file, or "Water" when the key is absent.
     */
    val str_water: String
        get() = languageprefs.getString("str_water", "Water") ?:  "Water"

}
