package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

// String properties, each backed by a preference entry that falls back to a built-in English text.
@Suppress("SpellCheckingInspection")
class LanguagePrefs(context: Context) {

    /**
     * The context is used only here and is not kept as a property, so an instance holds no
     * reference to it. Android returns the same SharedPreferences object for the same file name
     * within a process, so several LanguagePrefs instances see each other's writes at once.
     * Changing "LanguagePrefs" or MODE_PRIVATE switches to a different file, and every stored text
     * then falls back to its English default.
     */
    private val languageprefs: SharedPreferences =
        context.getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE)

}
