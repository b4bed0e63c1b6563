package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

// String preferences for the add-on screen titles. Each one falls back to the bundled
// string resource, and to a fixed default when neither a saved value nor a context exists.
class LanguagePrefs(context: Context) {

    /**
     * All titles live in the private "multilingualpref" file, so every LanguagePrefs instance
     * reads and writes the same values, whatever context built it. The constructor context is used
     * only to open this file.
     */
    private val languageprefs: SharedPreferences =
        context.getSharedPreferences("multilingualpref", Context.MODE_PRIVATE)

}
