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



    /**
     * Lookup order is as follows. A saved value for the key wins. With no saved value, the bundled
     * resource string is used. Only when App.appContext is null does getString get a null default,
     * and the elvis then supplies the fixed English text. The resource string is resolved through
     * App.appContext, not the constructor's context, so it follows the application's
     * configuration. It is also looked up on every read, even when a saved value exists. A saved
     * value stays in force after the bundled resources change, until it is overwritten.
     */
    var str_add_on_title_yogas: String
        get() = languageprefs.getString("str_add_on_title_yogas", App.appContext?.getString(R.string.str_add_on_title_yogas)) ?: "Yogas"
        set(value) = languageprefs.edit().putString("str_add_on_title_yogas", value).apply()

    /**
     * The setter uses apply(), so the next read sees the new value at once while the disk write
     * finishes in the background. A write that fails on disk is not reported to the caller. Every
     * property in this class follows the same get and set pattern as the two above.
     */
    var str_add_on_title_bhava_bala: String
        get() = languageprefs.getString("str_add_on_title_bhava_bala", App.appContext?.getString(R.string.str_add_on_title_bhava_bala)) ?: "Bhava Bala"
        set(value) = languageprefs.edit().putString("str_add_on_title_bhava_bala", value).apply()


    /**
     * This key only shares a prefix with the bhava bala key above; SharedPreferences matches whole
     * keys, so the two values never mix. If the file ever holds a non-string value under any of
     * these keys, getString throws ClassCastException instead of falling back to the resource or
     * the fixed default.
     */
    var str_add_on_title_bhava_bala_table: String
        get() = languageprefs.getString("str_add_on_title_bhava_bala_table", App.appContext?.getString(R.string.str_add_on_title_bhava_bala_table)) ?: "Bhava Bala Table"
        set(value) = languageprefs.edit().putString("str_add_on_title_bhava_bala_table", value).apply()

    /**
     * The key string, the property name and the R.string name are spelled the same. Saved values
     * are found only by the exact key, so changing the spelling here orphans whatever was stored
     * under the old one.
     */
    var str_add_on_title_deites_of_divisional_chart: String
        get() = languageprefs.getString("str_add_on_title_deites_of_divisional_chart", App.appContext?.getString(R.string.str_add_on_title_deites_of_divisional_chart)) ?: "Deities of Divisional Charts"
        set(value) = languageprefs.edit().putString("str_add_on_title_deites_of_divisional_chart", value).apply()


    var str_add_on_title_badhaka_planets: String
        get() = languageprefs.getString("str_add_on_title_badhaka_planets", App.appContext?.getString(R.string.str_add_on_title_badhaka_planets)) ?: "Badhaka Planets"
        set(value) = languageprefs.edit().putString("str_add_on_title_badhaka_planets", value).apply()


    var str_add_on_title_aprakash_grahas: String
        get() = languageprefs.getString("str_add_on_title_aprakash_grahas", App.appContext?.getString(R.string.str_add_on_title_aprakash_grahas)) ?: "Aprakash Grahas"
        set(value) = languageprefs.edit().putString("str_add_on_title_aprakash_grahas", value).apply()


    var str_add_on_title_upa_grahas: String
        get() = languageprefs.getString("str_add_on_title_upa_grahas", App.appContext?.getString(R.string.str_add_on_title_upa_grahas)) ?: "Upa Grahas"
        set(value) = languageprefs.edit().putString("str_add_on_title_upa_grahas", value).apply()


    var str_add_on_title_jagannath_drekkana: String
        get() = languageprefs.getString("str_add_on_title_jagannath_drekkana", App.appContext?.getString(R.string.str_add_on_title_jagannath_drekkana)) ?: "Jagannath Drekkana"
        set(value) = languageprefs.edit().putString("str_add_on_title_jagannath_drekkana", value).apply()


    var str_add_on_title_somnath_drekkana: String
        get() = languageprefs.getString("str_add_on_title_somnath_drekkana", App.appContext?.getString(R.string.str_add_on_title_somnath_drekkana)) ?: "Somnath Drekkana"
        set(value) = languageprefs.edit().putString("str_add_on_title_somnath_drekkana", value).apply()


    var str_add_on_title_finger_report: String
        get() = languageprefs.getString("str_add_on_title_finger_report", App.appContext?.getString(R.string.str_add_on_title_finger_report)) ?: "Find the planets on your fingers"
        set(value) = languageprefs.edit().putString("str_add_on_title_finger_report", value).apply()


    var str_add_on_title_nakshatra_explorer: String
        get() = languageprefs.getString("str_add_on_title_nakshatra_explorer", App.appContext?.getString(R.string.str_add_on_title_nakshatra_explorer)) ?: "Nakshatra Explorer"
        set(value) = languageprefs.edit().putString("str_add_on_title_nakshatra_explorer", value).apply()


    var str_add_on_title_save_chart: String
        get() = languageprefs.getString("str_add_on_title_save_chart", App.appContext?.getString(R.string.str_add_on_title_save_chart)) ?: "Save Charts"
        set(value) = languageprefs.edit().putString("str_add_on_title_save_chart", value).apply()


    var str_add_on_title_kalachakra: String
        get() = languageprefs.getString("str_add_on_title_kalachakra", App.appContext?.getString(R.string.str_add_on_title_kalachakra)) ?: "Kalachakra"
        set(value) = languageprefs.edit().putString("str_add_on_title_kalachakra", value).apply()


    var str_add_on_title_kalachakra_timing: String
        get() = languageprefs.getString("str_add_on_title_kalachakra_timing", App.appContext?.getString(R.string.str_add_on_title_kalachakra_timing)) ?: "Timings based on Kala Chakra"
        set(value) = languageprefs.edit().putString("str_add_on_title_kalachakra_timing", value).apply()


    var str_add_on_title_avasthas: String
        get() = languageprefs.getString("str_add_on_title_avasthas", App.appContext?.getString(R.string.str_add_on_title_avasthas)) ?: "Avasthas"
        set(value) = languageprefs.edit().putString("str_add_on_title_avasthas", value).apply()


    var str_add_on_title_new_jaimini_karaka: String
        get() = languageprefs.getString("str_add_on_title_new_jaimini_karaka", App.appContext?.getString(R.string.str_add_on_title_new_jaimini_karaka)) ?: "Filter Profiles by Jaimini Karaka"
        set(value) = languageprefs.edit().putString("str_add_on_title_new_jaimini_karaka", value).apply()


    var str_add_on_title_sprituality: String
        get() = languageprefs.getString("str_add_on_title_sprituality", App.appContext?.getString(R.string.str_add_on_title_sprituality)) ?: "Spirituality"
        set(value) = languageprefs.edit().putString("str_add_on_title_sprituality", value).apply()


    var str_add_on_title_argala: String
        get() = languageprefs.getString("str_add_on_title_argala", App.appContext?.getString(R.string.str_add_on_title_argala)) ?: "Argala"
        set(value) = languageprefs.edit().putString("str_add_on_title_argala", value).apply()


    var str_add_on_title_speed_plantes: String
        get() = languageprefs.getString("str_add_on_title_speed_plantes", App.appContext?.getString(R.string.str_add_on_title_speed_plantes)) ?: "Speed of the Planet [Motions]"
        set(value) = languageprefs.edit().putString("str_add_on_title_speed_plantes", value).apply()


    var str_add_on_title_grahas_digbala: String
        get() = languageprefs.getString("str_add_on_title_grahas_digbala", App.appContext?.getString(R.string.str_add_on_title_grahas_digbala)) ?: "Grahas in Digbala"
        set(value) = languageprefs.edit().putString("str_add_on_title_grahas_digbala", value).apply()


    var str_add_on_title_arudha_divional: String
        get() = languageprefs.getString("str_add_on_title_arudha_divional", App.appContext?.getString(R.string.str_add_on_title_arudha_divional)) ?: "Arudha of Divisional Charts"
        set(value) = languageprefs.edit().putString("str_add_on_title_arudha_divional", value).apply()


    var str_add_on_title_doshas_remedies: String
        get() = languageprefs.getString("str_add_on_title_doshas_remedies", App.appContext?.getString(R.string.str_add_on_title_doshas_remedies)) ?: "Doshas & Remedies"
        set(value) = languageprefs.edit().putString("str_add_on_title_doshas_remedies", value).apply()


    var str_add_on_title_eclipses: String
        get() = languageprefs.getString("str_add_on_title_eclipses", App.appContext?.getString(R.string.str_add_on_title_eclipses)) ?: "Eclipses"
        set(value) = languageprefs.edit().putString("str_add_on_title_eclipses", value).apply()


    var str_add_on_title_today_glance: String
        get() = languageprefs.getString("str_add_on_title_today_glance", App.appContext?.getString(R.string.str_add_on_title_today_glance)) ?: "Today at a glance"
        set(value) = languageprefs.edit().putString("str_add_on_title_today_glance", value).apply()


    var str_add_on_title_kp_astrology: String
        get() = languageprefs.getString("str_add_on_title_kp_astrology", App.appContext?.getString(R.string.str_add_on_title_kp_astrology)) ?: "KP Astrology"
        set(value) = languageprefs.edit().putString("str_add_on_title_kp_astrology", value).apply()


    var str_add_on_title_vedic_vastu: String
        get() = languageprefs.getString("str_add_on_title_vedic_vastu", App.appContext?.getString(R.string.str_add_on_title_vedic_vastu)) ?: "Vedic Vastu"
        set(value) = languageprefs.edit().putString("str_add_on_title_vedic_vastu", value).apply()


    var str_add_on_title_planetary_war: String
        get() = languageprefs.getString("str_add_on_title_planetary_war", App.appContext?.getString(R.string.str_add_on_title_planetary_war)) ?: "Planetary War"
        set(value) = languageprefs.edit().putString("str_add_on_title_planetary_war", value).apply()


    var str_add_on_title_planets_in_divisional_charts: String
        get() = languageprefs.getString("str_add_on_title_planets_in_divisional_charts", App.appContext?.getString(R.string.str_add_on_title_planets_in_divisional_charts)) ?: "Planets in Divisional Charts"
        set(value) = languageprefs.edit().putString("str_add_on_title_planets_in_divisional_charts", value).apply()


    var str_add_on_title_shoolachakra: String
        get() = languageprefs.getString("str_add_on_title_shoolachakra", App.appContext?.getString(R.string.str_add_on_title_shoolachakra)) ?: "Shoola Chakra"
        set(value) = languageprefs.edit().putString("str_add_on_title_shoolachakra", value).apply()


    var str_add_on_title_event_insights: String
        get() = languageprefs.getString("str_add_on_title_event_insights", App.appContext?.getString(R.string.str_add_on_title_event_insights)) ?: "Event Insights"
        set(value) = languageprefs.edit().putString("str_add_on_title_event_insights", value).apply()


    var str_add_on_title_destiny_point_alerts: String
        get() = languageprefs.getString("str_add_on_title_destiny_point_alerts", App.appContext?.getString(R.string.str_add_on_title_destiny_point_alerts)) ?: "Destiny Point Alerts"
        set(value) = languageprefs.edit().putString("str_add_on_title_destiny_point_alerts", value).apply()


    var str_add_on_title_fortuna_point_analysis: String
        get() = languageprefs.getString("str_add_on_title_fortuna_point_analysis", App.appContext?.getString(R.string.str_add_on_title_fortuna_point_analysis)) ?: "Fortuna Point Analysis"
        set(value) = languageprefs.edit().putString("str_add_on_title_fortuna_point_analysis", value).apply()


    var str_add_on_title_panchapakshi: String
        get() = languageprefs.getString("str_add_on_title_panchapakshi", App.appContext?.getString(R.string.str_add_on_title_panchapakshi)) ?: "Pancha Pakshi"
        set(value) = languageprefs.edit().putString("str_add_on_title_panchapakshi", value).apply()


    var str_add_on_title_arudha_lagna: String
        get() = languageprefs.getString("str_add_on_title_arudha_lagna", App.appContext?.getString(R.string.str_add_on_title_arudha_lagna)) ?: "Arudha Padas"
        set(value) = languageprefs.edit().putString("str_add_on_title_arudha_lagna", value).apply()


    var str_add_on_title_celebrity_profiles: String
        get() = languageprefs.getString("str_add_on_title_celebrity_profiles", App.appContext?.getString(R.string.str_add_on_title_celebrity_profiles)) ?: "Celebrity Profiles"
        set(value) = languageprefs.edit().putString("str_add_on_title_celebrity_profiles", value).apply()


    var str_add_on_title_prana_sookshma_alerts: String
        get() = languageprefs.getString("str_add_on_title_prana_sookshma_alerts", App.appContext?.getString(R.string.str_add_on_title_prana_sookshma_alerts)) ?: "Prana/Sookshma Dasha Change Alerts"
        set(value) = languageprefs.edit().putString("str_add_on_title_prana_sookshma_alerts", value).apply()


    var str_add_on_title_unequal_nakshtra: String
        get() = languageprefs.getString("str_add_on_title_unequal_nakshtra", App.appContext?.getString(R.string.str_add_on_title_unequal_nakshtra)) ?: "Unequal Nakshatras"
        set(value) = languageprefs.edit().putString("str_add_on_title_unequal_nakshtra", value).apply()


}
