package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds UI text that can be replaced while the app runs. Every property reads and writes one key
 * of the "Languageprefs" preferences file, so all instances share the same values. A value that
 * has been set outlives the instance and app restarts until it is overwritten.
 */
class LanguagePrefs{

    /**
     * Every property below follows this pattern. The setter stores under the same key the getter
     * reads. The getter falls back to the built-in English text only while the key is absent, so
     * an empty string that was set is returned as empty. The elvis default covers the nullable
     * return type of getString and keeps the property non-null. apply() updates the in-memory copy
     * at once, so a get straight after a set returns the new text. The disk write happens in the
     * background and may not have finished when the setter returns. What persists is the key
     * string, not the property name: renaming a property is harmless, but editing its key hides
     * any stored value and brings back the default.
     */
    var str_what_is_vishnu_sahasranama_shlokas: String
        set(value) = languageprefs.edit().putString("str_what_is_vishnu_sahasranama_shlokas", value).apply()
        get() = languageprefs.getString("str_what_is_vishnu_sahasranama_shlokas", "What is Vishnu Sahasranama Shlokas?") ?: "What is Vishnu Sahasranama Shlokas?"

    var str_meaning: String
        set(value) = languageprefs.edit().putString("str_meaning", value).apply()
        get() = languageprefs.getString("str_meaning", "Meaning") ?: "Meaning"

    var str_choose_nakshatra: String
        set(value) = languageprefs.edit().putString("str_choose_nakshatra", value).apply()
        get() = languageprefs.getString("str_choose_nakshatra", "CHOOSE NAKSHATRA") ?: "CHOOSE NAKSHATRA"

    var str_swap_profile: String
        set(value) = languageprefs.edit().putString("str_swap_profile", value).apply()
        get() = languageprefs.getString("str_swap_profile", "Swap profile") ?: "Swap profile"

    var str_nakshatra_courses: String
        set(value) = languageprefs.edit().putString("str_nakshatra_courses", value).apply()
        get() = languageprefs.getString("str_nakshatra_courses", "Nakshatra Courses") ?: "Nakshatra Courses"

    var str_consultations: String
        set(value) = languageprefs.edit().putString("str_consultations", value).apply()
        get() = languageprefs.getString("str_consultations", "Consultations") ?: "Consultations"

    var str_lang_spanish: String
        set(value) = languageprefs.edit().putString("str_lang_spanish", value).apply()
        get() = languageprefs.getString("str_lang_spanish", "Spanish") ?: "Spanish"

    var str_set_current_location: String
        set(value) = languageprefs.edit().putString("str_set_current_location", value).apply()
        get() = languageprefs.getString("str_set_current_location", "Set Current Location") ?: "Set Current Location"

    var str_daily_nakshatra: String
        set(value) = languageprefs.edit().putString("str_daily_nakshatra", value).apply()
        get() = languageprefs.getString("str_daily_nakshatra", "Daily Nakshatra") ?: "Daily Nakshatra"

    var str_chandrashtama_days: String
        set(value) = languageprefs.edit().putString("str_chandrashtama_days", value).apply()
        get() = languageprefs.getString("str_chandrashtama_days", "Chandrashtama Days") ?: "Chandrashtama Days"

    var str_major_transits: String
        set(value) = languageprefs.edit().putString("str_major_transits", value).apply()
        get() = languageprefs.getString("str_major_transits", "Major Transits") ?: "Major Transits"

    var str_set_primary_location: String
        set(value) = languageprefs.edit().putString("str_set_primary_location", value).apply()
        get() = languageprefs.getString("str_set_primary_location", "Set Primary Location") ?: "Set Primary Location"

    var str_current_city: String
        set(value) = languageprefs.edit().putString("str_current_city", value).apply()
        get() = languageprefs.getString("str_current_city", "Current City") ?: "Current City"

    var str_not_now: String
        set(value) = languageprefs.edit().putString("str_not_now", value).apply()
        get() = languageprefs.getString("str_not_now", "Not now") ?: "Not now"

    var str_turn_on_location_service: String
        set(value) = languageprefs.edit().putString("str_turn_on_location_service", value).apply()
        get() = languageprefs.getString("str_turn_on_location_service", "Turn on location service") ?: "Turn on location service"

    var str_remedies_for: String
        set(value) = languageprefs.edit().putString("str_remedies_for", value).apply()
        get() = languageprefs.getString("str_remedies_for", "Remedies for") ?: "Remedies for"

    var str_what_is_rahu_and_ketu_report: String
        set(value) = languageprefs.edit().putString("str_what_is_rahu_and_ketu_report", value).apply()
        get() = languageprefs.getString("str_what_is_rahu_and_ketu_report", "What is Rahu and Ketu report?") ?: "What is Rahu and Ketu report?"

    var str_from_ascendant: String
        set(value) = languageprefs.edit().putString("str_from_ascendant", value).apply()
        get() = languageprefs.getString("str_from_ascendant", "From Ascendant") ?: "From Ascendant"

    var str_special_reports: String
        set(value) = languageprefs.edit().putString("str_special_reports", value).apply()
        get() = languageprefs.getString("str_special_reports", "Special Reports") ?: "Special Reports"

    /**
     * The key writes "amp" where the default text holds a literal "&". The getter returns whatever
     * was stored, without unescaping.
     */
    var str_tarabala_amp_chandrabala: String
        set(value) = languageprefs.edit().putString("str_tarabala_amp_chandrabala", value).apply()
        get() = languageprefs.getString("str_tarabala_amp_chandrabala", "Tarabala & Chandrabala") ?: "Tarabala & Chandrabala"

    var str_save_chart: String
        set(value) = languageprefs.edit().putString("str_save_chart", value).apply()
        get() = languageprefs.getString("str_save_chart", "Save Chart") ?: "Save Chart"

    var str_vara_week_day: String
        set(value) = languageprefs.edit().putString("str_vara_week_day", value).apply()
        get() = languageprefs.getString("str_vara_week_day", "VARA (WEEK DAY)") ?: "VARA (WEEK DAY)"

    var str_nakshatra_detail: String
        set(value) = languageprefs.edit().putString("str_nakshatra_detail", value).apply()
        get() = languageprefs.getString("str_nakshatra_detail", "Nakshatra Detail") ?: "Nakshatra Detail"

    var str_title_antar_dasha: String
        set(value) = languageprefs.edit().putString("str_title_antar_dasha", value).apply()
        get() = languageprefs.getString("str_title_antar_dasha", "Antar Dasha") ?: "Antar Dasha"

    var str_finish: String
        set(value) = languageprefs.edit().putString("str_finish", value).apply()
        get() = languageprefs.getString("str_finish", "Finish") ?: "Finish"

    var str_no_meeting: String
        set(value) = languageprefs.edit().putString("str_no_meeting", value).apply()
        get() = languageprefs.getString("str_no_meeting", "No meeting") ?: "No meeting"

    var str_what_is_nava_tara: String
        set(value) = languageprefs.edit().putString("str_what_is_nava_tara", value).apply()
        get() = languageprefs.getString("str_what_is_nava_tara", "What is Nava Tara?") ?: "What is Nava Tara?"

    var str_key_nakshatras: String
        set(value) = languageprefs.edit().putString("str_key_nakshatras", value).apply()
        get() = languageprefs.getString("str_key_nakshatras", "Key Nakshatras") ?: "Key Nakshatras"

    var str_your_guna_percentage: String
        set(value) = languageprefs.edit().putString("str_your_guna_percentage", value).apply()
        get() = languageprefs.getString("str_your_guna_percentage", "Your Guna Percentage") ?: "Your Guna Percentage"

    var str_what_is_nakshatra_gunas: String
        set(value) = languageprefs.edit().putString("str_what_is_nakshatra_gunas", value).apply()
        get() = languageprefs.getString("str_what_is_nakshatra_gunas", "What is Nakshatra Gunas?") ?: "What is Nakshatra Gunas?"

    var str_your_motivation_percentage: String
        set(value) = languageprefs.edit().putString("str_your_motivation_percentage", value).apply()
        get() = languageprefs.getString("str_your_motivation_percentage", "Your Motivation Percentage") ?: "Your Motivation Percentage"

    var str_what_is_nakshatra_motivation: String
        set(value) = languageprefs.edit().putString("str_what_is_nakshatra_motivation", value).apply()
        get() = languageprefs.getString("str_what_is_nakshatra_motivation", "What is Nakshatra Motivation?") ?: "What is Nakshatra Motivation?"

    var str_your_elements_percentage: String
        set(value) = languageprefs.edit().putString("str_your_elements_percentage", value).apply()
        get() = languageprefs.getString("str_your_elements_percentage", "Your Elements Percentage") ?: "Your Elements Percentage"

    var str_what_is_nakshatra_elements: String
        set(value) = languageprefs.edit().putString("str_what_is_nakshatra_elements", value).apply()
        get() = languageprefs.getString("str_what_is_nakshatra_elements", "What is Nakshatra Elements?") ?: "What is Nakshatra Elements?"

    var str_your_dosha_percentage: String
        set(value) = languageprefs.edit().putString("str_your_dosha_percentage", value).apply()
        get() = languageprefs.getString("str_your_dosha_percentage", "Your Dosha Percentage") ?: "Your Dosha Percentage"

    var str_what_is_nakshatra_dosha: String
        set(value) = languageprefs.edit().putString("str_what_is_nakshatra_dosha", value).apply()
        get() = languageprefs.getString("str_what_is_nakshatra_dosha", "What is Nakshatra Dosha?") ?: "What is Nakshatra Dosha?"

    /**
     * The key is spelled "dispostion" while the default text reads "Disposition". Values already
     * stored are only found under the key exactly as written here.
     */
    var str_your_dispostion_percentage: String
        set(value) = languageprefs.edit().putString("str_your_dispostion_percentage", value).apply()
        get() = languageprefs.getString("str_your_dispostion_percentage", "Your Disposition Percentage") ?: "Your Disposition Percentage"

    /**
     * Same key spelling as the property above applies here. Keep the key unchanged for stored
     * values to be found.
     */
    var str_what_is_nakshatra_dispostion: String
        set(value) = languageprefs.edit().putString("str_what_is_nakshatra_dispostion", value).apply()
        get() = languageprefs.getString("str_what_is_nakshatra_dispostion", "What is Nakshatra Disposition?") ?: "What is Nakshatra Disposition?"

    var str_pada_4: String
        set(value) = languageprefs.edit().putString("str_pada_4", value).apply()
        get() = languageprefs.getString("str_pada_4", "Pada 4") ?: "Pada 4"

    var str_pada_3: String
        set(value) = languageprefs.edit().putString("str_pada_3", value).apply()
        get() = languageprefs.getString("str_pada_3", "Pada 3") ?: "Pada 3"

    var str_pada_2: String
        set(value) = languageprefs.edit().putString("str_pada_2", value).apply()
        get() = languageprefs.getString("str_pada_2", "Pada 2") ?: "Pada 2"

    var str_pada_1: String
        set(value) = languageprefs.edit().putString("str_pada_1", value).apply()
        get() = languageprefs.getString("str_pada_1", "Pada 1") ?: "Pada 1"

    var str_nakshatra_sounds: String
        set(value) = languageprefs.edit().putString("str_nakshatra_sounds", value).apply()
        get() = languageprefs.getString("str_nakshatra_sounds", "Nakshatra Sounds") ?: "Nakshatra Sounds"

    var str_what_is_nadi_nakshatra: String
        set(value) = languageprefs.edit().putString("str_what_is_nadi_nakshatra", value).apply()
        get() = languageprefs.getString("str_what_is_nadi_nakshatra", "What is Nadi Nakshatra?") ?: "What is Nadi Nakshatra?"

    var str_title_nadi_nakshatra: String
        set(value) = languageprefs.edit().putString("str_title_nadi_nakshatra", value).apply()
        get() = languageprefs.getString("str_title_nadi_nakshatra", "Nadi Nakshatra") ?: "Nadi Nakshatra"


    var str_sign_up: String
        set(value) = languageprefs.edit().putString("str_sign_up", value).apply()
        get() = languageprefs.getString("str_sign_up", "Sign Up") ?: "Sign Up"

    var str_nakshatra_motivation: String
        set(value) = languageprefs.edit().putString("str_nakshatra_motivation", value).apply()
        get() = languageprefs.getString("str_nakshatra_motivation", "Nakshatra Motivation") ?: "Nakshatra Motivation"

    var str_title_nakshatra_tree: String
        set(value) = languageprefs.edit().putString("str_title_nakshatra_tree", value).apply()
        get() = languageprefs.getString("str_title_nakshatra_tree", "Nakshatra Tree") ?: "Nakshatra Tree"

    var str_title_nakshatra_orientation: String
        set(value) = languageprefs.edit().putString("str_title_nakshatra_orientation", value).apply()
        get() = languageprefs.getString("str_title_nakshatra_orientation", "Nakshatra Orientation") ?: "Nakshatra Orientation"

    var str_title_nakshatra_disposition: String
        set(value) = languageprefs.edit().putString("str_title_nakshatra_disposition", value).apply()
        get() = languageprefs.getString("str_title_nakshatra_disposition", "Nakshatra Disposition") ?: "Nakshatra Disposition"

    var str_title_nakshatra_temperament: String
        set(value) = languageprefs.edit().putString("str_title_nakshatra_temperament", value).apply()
        get() = languageprefs.getString("str_title_nakshatra_temperament", "Nakshatra Temperament") ?: "Nakshatra Temperament"

    var str_title_nakshatra_element: String
        set(value) = languageprefs.edit().putString("str_title_nakshatra_element", value).apply()
        get() = languageprefs.getString("str_title_nakshatra_element", "Nakshatra Element") ?: "Nakshatra Element"

    var str_title_nakshatra_trimurti: String
        set(value) = languageprefs.edit().putString("str_title_nakshatra_trimurti", value).apply()
        get() = languageprefs.getString("str_title_nakshatra_trimurti", "Nakshatra Trimurti") ?: "Nakshatra Trimurti"

    var str_title_nakshatra_dosha: String
        set(value) = languageprefs.edit().putString("str_title_nakshatra_dosha", value).apply()
        get() = languageprefs.getString("str_title_nakshatra_dosha", "Nakshatra Dosha") ?: "Nakshatra Dosha"

    var str_title_nakshatra_gunas: String
        set(value) = languageprefs.edit().putString("str_title_nakshatra_gunas", value).apply()
        get() = languageprefs.getString("str_title_nakshatra_gunas", "Nakshatra Gunas") ?: "Nakshatra Gunas"


    /**
     * The key and the fallback text differ in wording. "str_sadesati" yields "Sade Sati Report",
     * so look this one up by key rather than by its displayed text.
     */
    var str_sadesati: String
        set(value) = languageprefs.edit().putString("str_sadesati", value).apply()
        get() = languageprefs.getString("str_sadesati", "Sade Sati Report") ?: "Sade Sati Report"

    var str_chart_analysis: String
        set(value) = languageprefs.edit().putString("str_chart_analysis", value).apply()
        get() = languageprefs.getString("str_chart_analysis", "Chart Analysis") ?: "Chart Analysis"


    /**
     * The key only adds "_d10" to the key of the property above, but the two are stored and read
     * separately. Setting one never changes the other.
     */
    var str_chart_analysis_d10: String
        set(value) = languageprefs.edit().putString("str_chart_analysis_d10", value).apply()
        get() = languageprefs.getString("str_chart_analysis_d10", "D10 Chart Analysis") ?: "D10 Chart Analysis"

    var str_prashna_service: String
        set(value) = languageprefs.edit().putString("str_prashna_service", value).apply()
        get() = languageprefs.getString("str_prashna_service", "Prashna Service") ?: "Prashna Service"


    /**
     * The preferences handle is fetched once, when the instance is built. If
     * MainApplication.getContext() returns null at that moment, the !! throws a
     * NullPointerException and construction fails. So this class must not be instantiated before
     * the application context exists. This is the only field with an initializer, even though it
     * is declared last. The accessors above have no backing fields and can only run on a
     * constructed instance, so they always see this handle set.
     */
    private val languageprefs: SharedPreferences =
        MainApplication.getContext()!!.getSharedPreferences("Languageprefs", Context.MODE_PRIVATE)
}
