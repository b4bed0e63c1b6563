package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

// Translated UI labels kept in shared preferences. Each property reads or writes one
// label and falls back to its default text when nothing is stored.
class LanguagePrefs(ctx: Context) {

    /**
     * All labels share the one private file "app_language", and the key strings below are what is
     * stored. Renaming a key strands any saved translation, and the getter then returns the
     * English default again. Only this preferences object is kept; ctx itself is not held after
     * construction.
     */
    private val languageprefs: SharedPreferences =
        ctx.getSharedPreferences("app_language", Context.MODE_PRIVATE)
}
