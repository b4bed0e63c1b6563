package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

// String-resource accessors that read and write translated UI labels through a shared preferences store.
// Each getter falls back to the English label when no translation is stored.
class LanguagePrefs(context: Context?) {

    /**
     * Stores under "str_pai_map" in the same way as the property setters. Keep the key string in
     * step with whatever reads it, because a renamed key leaves the old translation orphaned and
     * readers fall back to their default.
     */
    fun setStr_pai_map(value: String) {
        languageprefs.edit().putString("str_pai_map", value).apply()
    }

    /**
     * The nullable constructor parameter is forced with !!, so constructing this class with a null
     * Context throws NullPointerException before any label can be read. Mode 0 is
     * Context.MODE_PRIVATE. Every accessor below shares this one "language_pref" file, so any
     * other code that writes translations must use the same file name and the same keys.
     */
    private val languageprefs: SharedPreferences = context!!.getSharedPreferences("language_pref", 0)

    /**
     * Read-only property with no setter in this class. It returns "Dosha" until the "str_dosha"
     * key is written through some other editor on the "language_pref" file.
     */
    val str_dosha: String
        get() = languageprefs.getString("str_dosha", "Dosha") ?: "Dosha"
}
