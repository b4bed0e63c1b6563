package gman.vedicastro.utils

import android.content.SharedPreferences

// String accessors, each backed by a SharedPreferences entry with a default English text.
class LanguagePrefs(private val languageprefs: SharedPreferences) {
    /**
     * This entry passes null as the getString default, unlike the others, so a missing key gives
     * an empty string instead of English text. Callers get "" here until a value has been stored.
     */
    var str_what_is_nara_chakra: String
        get() = languageprefs.getString("str_what_is_nara_chakra", null) ?: ""
        set(value) = languageprefs.edit()
            .putString("str_what_is_nara_chakra", value).apply()

}
