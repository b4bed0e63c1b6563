/*
 * Stores price strings in the private SharedPreferences file "Cosmic_LocalPrice". Each property
 * reads its own key with a fallback and writes with apply(), which commits in the background.
 * Display prices fall back to fixed strings, such as "29.99" for Profile_5 and "99.99" for all
 * three aq prices. The micros values fall back to "0" and are kept as strings, not numbers.
 */
package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

class LocalPrice(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("Cosmic_LocalPrice", Context.MODE_PRIVATE)

    /**
     * Falls back to "USD" both when the key is missing and when getString returns null.
     */
    var localCurrencyType: String
        get() = prefs.getString("localCurrencyType", "USD") ?: "USD"
        set(value) = prefs.edit().putString("localCurrencyType", value).apply()

    /**
     * The key is "Profile_5" with a capital P, unlike the property name. Changing any key string
     * leaves values saved under the old key unread.
     */
    var profile_5: String
        get() = prefs.getString("Profile_5", "29.99") ?: "29.99"
        set(value) = prefs.edit().putString("Profile_5", value).apply()

    var profile_5_micros: String
        get() = prefs.getString("profile_5_micros", "0") ?: "0"
        set(value) = prefs.edit().putString("profile_5_micros", value).apply()

    var profile_10_micros: String
        get() = prefs.getString("profile_10_micros", "0") ?: "0"
        set(value) = prefs.edit().putString("profile_10_micros", value).apply()

    var profile_20_micros: String
        get() = prefs.getString("profile_20_micros", "0") ?: "0"
        set(value) = prefs.edit().putString("profile_20_micros", value).apply()

    var profile_10: String
        get() = prefs.getString("Profile_10", "49.99") ?: "49.99"
        set(value) = prefs.edit().putString("Profile_10", value).apply()

    var profile_20: String
        get() = prefs.getString("Profile_20", "99.99") ?: "99.99"
        set(value) = prefs.edit().putString("Profile_20", value).apply()

    var aq_1_question: String
        get() = prefs.getString("aq_1_question", "99.99") ?: "99.99"
        set(value) = prefs.edit().putString("aq_1_question", value).apply()

    var aq_5_questions: String
        get() = prefs.getString("aq_5_questions", "99.99") ?: "99.99"
        set(value) = prefs.edit().putString("aq_5_questions", value).apply()

    var aq_10_questions: String
        get() = prefs.getString("aq_10_questions", "99.99") ?: "99.99"
        set(value) = prefs.edit().putString("aq_10_questions", value).apply()

    var aq_1_question_micros: String
        get() = prefs.getString("aq_1_question_micros", "0") ?: "0"
        set(value) = prefs.edit().putString("aq_1_question_micros", value).apply()

    /**
     * The key is singular ("question") while aq_5_questions is plural, so the two names differ on
     * purpose in storage.
     */
    var aq_5_question_micros: String
        get() = prefs.getString("aq_5_question_micros", "0") ?: "0"
        set(value) = prefs.edit().putString("aq_5_question_micros", value).apply()

    var aq_10_question_micros: String
        get() = prefs.getString("aq_10_question_micros", "0") ?: "0"
        set(value) = prefs.edit().putString("aq_10_question_micros", value).apply()
}
