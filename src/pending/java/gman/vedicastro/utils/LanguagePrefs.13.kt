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

    /**
     * Every property below follows this pattern: the key string equals the property name, and the
     * English default is written twice. The getString default covers a key that was never written.
     * The elvis default only satisfies Kotlin's non-null String type, because getString is
     * declared nullable. A stored empty string is returned as is and is not swapped for the
     * default. If the key holds a value that is not a String, getString throws ClassCastException
     * instead of falling back. When editing one property, change its key and both defaults
     * together.
     */
    var str_start_date: String
        get() = languageprefs.getString("str_start_date", "Start Date") ?: "Start Date"
        set(value) = languageprefs.edit().putString("str_start_date", value).apply()

    var str_start_time: String
        get() = languageprefs.getString("str_start_time", "Start Time") ?: "Start Time"
        set(value) = languageprefs.edit().putString("str_start_time", value).apply()

    var str_end_date: String
        get() = languageprefs.getString("str_end_date", "End Date") ?: "End Date"
        set(value) = languageprefs.edit().putString("str_end_date", value).apply()

    var str_end_time: String
        get() = languageprefs.getString("str_end_time", "End Time") ?: "End Time"
        set(value) = languageprefs.edit().putString("str_end_time", value).apply()

    var str_search_celebrity_profile: String
        get() = languageprefs.getString("str_search_celebrity_profile", "Search Celebrity Profile") ?: "Search Celebrity Profile"
        set(value) = languageprefs.edit().putString("str_search_celebrity_profile", value).apply()

    var str_tap_to_search_and_add: String
        get() = languageprefs.getString("str_tap_to_search_and_add", "Tap to search and add") ?: "Tap to search and add"
        set(value) = languageprefs.edit().putString("str_tap_to_search_and_add", value).apply()

    var str_chart_1: String
        get() = languageprefs.getString("str_chart_1", "Chart 1") ?: "Chart 1"
        set(value) = languageprefs.edit().putString("str_chart_1", value).apply()

    var str_chart_2: String
        get() = languageprefs.getString("str_chart_2", "Chart 2") ?: "Chart 2"
        set(value) = languageprefs.edit().putString("str_chart_2", value).apply()

    var str_generate: String
        get() = languageprefs.getString("str_generate", "Generate") ?: "Generate"
        set(value) = languageprefs.edit().putString("str_generate", value).apply()

    var str_what_is_sudarshan_chakra: String
        get() = languageprefs.getString("str_what_is_sudarshan_chakra", "What is Sudarshan Chakra?") ?: "What is Sudarshan Chakra?"
        set(value) = languageprefs.edit().putString("str_what_is_sudarshan_chakra", value).apply()

    var str_tithi: String
        get() = languageprefs.getString("str_tithi", "Tithi") ?: "Tithi"
        set(value) = languageprefs.edit().putString("str_tithi", value).apply()

    var str_drekkana_number: String
        get() = languageprefs.getString("str_drekkana_number", "Drekkana Number") ?: "Drekkana Number"
        set(value) = languageprefs.edit().putString("str_drekkana_number", value).apply()

    var str_upcoming_tithi_dates: String
        get() = languageprefs.getString("str_upcoming_tithi_dates", "Upcoming Tithi Dates") ?: "Upcoming Tithi Dates"
        set(value) = languageprefs.edit().putString("str_upcoming_tithi_dates", value).apply()

    var str_sign_house: String
        get() = languageprefs.getString("str_sign_house", "Sign / House") ?: "Sign / House"
        set(value) = languageprefs.edit().putString("str_sign_house", value).apply()

    var str_index: String
        get() = languageprefs.getString("str_index", "Index") ?: "Index"
        set(value) = languageprefs.edit().putString("str_index", value).apply()

    var str_deity: String
        get() = languageprefs.getString("str_deity", "Deity") ?: "Deity"
        set(value) = languageprefs.edit().putString("str_deity", value).apply()

    /**
     * Ascendant uses the str_planet_ prefix like the planet names below. These keys hold display
     * text only, and nothing here maps the text back to a planet.
     */
    var str_planet_ascendant: String
        get() = languageprefs.getString("str_planet_ascendant", "Ascendant") ?: "Ascendant"
        set(value) = languageprefs.edit().putString("str_planet_ascendant", value).apply()

    var str_planet_sun: String
        get() = languageprefs.getString("str_planet_sun", "Sun") ?: "Sun"
        set(value) = languageprefs.edit().putString("str_planet_sun", value).apply()

    var str_planet_moon: String
        get() = languageprefs.getString("str_planet_moon", "Moon") ?: "Moon"
        set(value) = languageprefs.edit().putString("str_planet_moon", value).apply()

    var str_planet_mars: String
        get() = languageprefs.getString("str_planet_mars", "Mars") ?: "Mars"
        set(value) = languageprefs.edit().putString("str_planet_mars", value).apply()

    var str_planet_mercury: String
        get() = languageprefs.getString("str_planet_mercury", "Mercury") ?: "Mercury"
        set(value) = languageprefs.edit().putString("str_planet_mercury", value).apply()

    var str_planet_jupiter: String
        get() = languageprefs.getString("str_planet_jupiter", "Jupiter") ?: "Jupiter"
        set(value) = languageprefs.edit().putString("str_planet_jupiter", value).apply()

    var str_planet_venus: String
        get() = languageprefs.getString("str_planet_venus", "Venus") ?: "Venus"
        set(value) = languageprefs.edit().putString("str_planet_venus", value).apply()

    var str_planet_saturn: String
        get() = languageprefs.getString("str_planet_saturn", "Saturn") ?: "Saturn"
        set(value) = languageprefs.edit().putString("str_planet_saturn", value).apply()

    var str_planet_rahu: String
        get() = languageprefs.getString("str_planet_rahu", "Rahu") ?: "Rahu"
        set(value) = languageprefs.edit().putString("str_planet_rahu", value).apply()

    var str_planet_ketu: String
        get() = languageprefs.getString("str_planet_ketu", "Ketu") ?: "Ketu"
        set(value) = languageprefs.edit().putString("str_planet_ketu", value).apply()

    var str_outline: String
        get() = languageprefs.getString("str_outline", "Outline") ?: "Outline"
        set(value) = languageprefs.edit().putString("str_outline", value).apply()

    var str_what_measured: String
        get() = languageprefs.getString("str_what_measured", "What's measured") ?: "What's measured"
        set(value) = languageprefs.edit().putString("str_what_measured", value).apply()

    var str_choose_pro: String
        get() = languageprefs.getString("str_choose_pro", "Choose a profile") ?: "Choose a profile"
        set(value) = languageprefs.edit().putString("str_choose_pro", value).apply()

    var str_choose_dif_pro: String
        get() = languageprefs.getString("str_choose_dif_pro", "Please choose a different profile") ?: "Please choose a different profile"
        set(value) = languageprefs.edit().putString("str_choose_dif_pro", value).apply()

    var str_choose_sec_profile: String
        get() = languageprefs.getString("str_choose_sec_profile", "Sorry! You must add two profiles") ?: "Sorry! You must add two profiles"
        set(value) = languageprefs.edit().putString("str_choose_sec_profile", value).apply()

    var str_txt_introductry: String
        get() = languageprefs.getString("str_txt_introductry", "Introductory Offer with Unlimited profiles") ?: "Introductory Offer with Unlimited profiles"
        set(value) = languageprefs.edit().putString("str_txt_introductry", value).apply()

    var str_free_reports: String
        get() = languageprefs.getString("str_free_reports", "Reports") ?: "Reports"
        set(value) = languageprefs.edit().putString("str_free_reports", value).apply()

    var str_argala: String
        get() = languageprefs.getString("str_argala", "Argala") ?: "Argala"
        set(value) = languageprefs.edit().putString("str_argala", value).apply()

    var str_profilename: String
        get() = languageprefs.getString("str_profilename", "ProfileName") ?: "ProfileName"
        set(value) = languageprefs.edit().putString("str_profilename", value).apply()

    /**
     * The "0" is part of the fixed default text; nothing here formats a count into it.
     */
    var str_0_profile: String
        get() = languageprefs.getString("str_0_profile", "0 Profile") ?: "0 Profile"
        set(value) = languageprefs.edit().putString("str_0_profile", value).apply()

    var str_choose_modules: String
        get() = languageprefs.getString("str_choose_modules", "Choose Modules") ?: "Choose Modules"
        set(value) = languageprefs.edit().putString("str_choose_modules", value).apply()

    var str_done: String
        get() = languageprefs.getString("str_done", "Done") ?: "Done"
        set(value) = languageprefs.edit().putString("str_done", value).apply()

    var str_choose_profile: String
        get() = languageprefs.getString("str_choose_profile", "Choose Profile") ?: "Choose Profile"
        set(value) = languageprefs.edit().putString("str_choose_profile", value).apply()

    var str_select_time: String
        get() = languageprefs.getString("str_select_time", "Select Time") ?: "Select Time"
        set(value) = languageprefs.edit().putString("str_select_time", value).apply()

    var str_charts: String
        get() = languageprefs.getString("str_charts", "Charts") ?: "Charts"
        set(value) = languageprefs.edit().putString("str_charts", value).apply()

    var str_current_hora: String
        get() = languageprefs.getString("str_current_hora", "Current Hora") ?: "Current Hora"
        set(value) = languageprefs.edit().putString("str_current_hora", value).apply()

    var str_change_ascendant_to: String
        get() = languageprefs.getString("str_change_ascendant_to", "Change Ascendant to") ?: "Change Ascendant to"
        set(value) = languageprefs.edit().putString("str_change_ascendant_to", value).apply()

    /**
     * Kept apart from str_d1_rasi below, which has its own key and a longer default, so each can
     * be translated separately.
     */
    var str_d1: String
        get() = languageprefs.getString("str_d1", "D1") ?: "D1"
        set(value) = languageprefs.edit().putString("str_d1", value).apply()

    var str_d1_rasi: String
        get() = languageprefs.getString("str_d1_rasi", "D1 Rashi") ?: "D1 Rashi"
        set(value) = languageprefs.edit().putString("str_d1_rasi", value).apply()

    var str_forgot_password: String
        get() = languageprefs.getString("str_forgot_password", "Forgot Password") ?: "Forgot Password"
        set(value) = languageprefs.edit().putString("str_forgot_password", value).apply()

    var str_submit: String
        get() = languageprefs.getString("str_submit", "Submit") ?: "Submit"
        set(value) = languageprefs.edit().putString("str_submit", value).apply()

    var str_time: String
        get() = languageprefs.getString("str_time", "Time") ?: "Time"
        set(value) = languageprefs.edit().putString("str_time", value).apply()

    var str_type: String
        get() = languageprefs.getString("str_type", "Type") ?: "Type"
        set(value) = languageprefs.edit().putString("str_type", value).apply()

    var str_load_more: String
        get() = languageprefs.getString("str_load_more", "Load More") ?: "Load More"
        set(value) = languageprefs.edit().putString("str_load_more", value).apply()

    var str_the_most_comprehensive: String
        get() = languageprefs.getString("str_the_most_comprehensive", "The Most Comprehensive  Life Changing Vedic Astrology App") ?: "The Most Comprehensive  Life Changing Vedic Astrology App"
        set(value) = languageprefs.edit().putString("str_the_most_comprehensive", value).apply()

    var str_get_started: String
        get() = languageprefs.getString("str_get_started", "Get Started") ?: "Get Started"
        set(value) = languageprefs.edit().putString("str_get_started", value).apply()

    /**
     * This key and str_jaimini_karaka_8 differ only by the number, in the key and in the
     * parenthesised default. A swap between them would show the wrong count without any error.
     */
    var str_jaimini_karaka_7: String
        get() = languageprefs.getString("str_jaimini_karaka_7", "Jaimini Karaka (7)") ?: "Jaimini Karaka (7)"
        set(value) = languageprefs.edit().putString("str_jaimini_karaka_7", value).apply()

    var str_jaimini_karaka_8: String
        get() = languageprefs.getString("str_jaimini_karaka_8", "Jaimini Karaka (8)") ?: "Jaimini Karaka (8)"
        set(value) = languageprefs.edit().putString("str_jaimini_karaka_8", value).apply()

    var str_add_text: String
        get() = languageprefs.getString("str_add_text", "Add Text") ?: "Add Text"
        set(value) = languageprefs.edit().putString("str_add_text", value).apply()

    var str_compose: String
        get() = languageprefs.getString("str_compose", "Compose") ?: "Compose"
        set(value) = languageprefs.edit().putString("str_compose", value).apply()

    var str_post: String
        get() = languageprefs.getString("str_post", "Post") ?: "Post"
        set(value) = languageprefs.edit().putString("str_post", value).apply()

    var str_feeling: String
        get() = languageprefs.getString("str_feeling", "Feeling") ?: "Feeling"
        set(value) = languageprefs.edit().putString("str_feeling", value).apply()

    var str_activity: String
        get() = languageprefs.getString("str_activity", "Activity") ?: "Activity"
        set(value) = languageprefs.edit().putString("str_activity", value).apply()

    var str_flag_a_day: String
        get() = languageprefs.getString("str_flag_a_day", "Flag a day") ?: "Flag a day"
        set(value) = languageprefs.edit().putString("str_flag_a_day", value).apply()

    /**
     * This key is separate from str_forgot_password above. Only the trailing underscore tells them
     * apart, and this default adds a question mark. Merging or renaming either one drops whatever
     * translation was saved under that key.
     */
    var str_forgot_password_: String
        get() = languageprefs.getString("str_forgot_password_", "Forgot Password?") ?: "Forgot Password?"
        set(value) = languageprefs.edit().putString("str_forgot_password_", value).apply()

    var str_log_in: String
        get() = languageprefs.getString("str_log_in", "Log in") ?: "Log in"
        set(value) = languageprefs.edit().putString("str_log_in", value).apply()

    var str_home: String
        get() = languageprefs.getString("str_home", "Home") ?: "Home"
        set(value) = languageprefs.edit().putString("str_home", value).apply()

    var str_add_ons: String
        get() = languageprefs.getString("str_add_ons", "Add-Ons") ?: "Add-Ons"
        set(value) = languageprefs.edit().putString("str_add_ons", value).apply()

    var str_more: String
        get() = languageprefs.getString("str_more", "More") ?: "More"
        set(value) = languageprefs.edit().putString("str_more", value).apply()

    var str_choose_a_year: String
        get() = languageprefs.getString("str_choose_a_year", "Choose a year") ?: "Choose a year"
        set(value) = languageprefs.edit().putString("str_choose_a_year", value).apply()

    var str_what_is_nara_chakra: String
        get() = languageprefs.getString("str_what_is_nara_chakra", "What is Nara Chakra?") ?: "What is Nara Chakra?"
        set(value) = languageprefs.edit().putString("str_what_is_nara_chakra", value).apply()

    var str_date: String
        get() = languageprefs.getString("str_date", "Date") ?: "Date"
        set(value) = languageprefs.edit().putString("str_date", value).apply()

}
