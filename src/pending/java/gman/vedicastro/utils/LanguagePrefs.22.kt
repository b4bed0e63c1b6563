/*
 * Opens a private SharedPreferences file named Languageprefs whenever the class is constructed.
 */
package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

class LanguagePrefs{

    /**
     * The !! throws NullPointerException if MainApplication.getContext() returns null.
     */
    private val languageprefs: SharedPreferences =
        MainApplication.getContext()!!.getSharedPreferences("Languageprefs", Context.MODE_PRIVATE)
}
