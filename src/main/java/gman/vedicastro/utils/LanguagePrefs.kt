package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

/**
 * Each property holds one display string with the same pattern: a stored value wins, otherwise a
 * bundled default is used. A stored empty string is returned as is and does not trigger the
 * default.
 */
class LanguagePrefs(context: Context) {

    /**
     * Every property below reads and writes this one private file, using its own property name as
     * the key. Renaming the file or any key leaves values saved under the old name unread, and the
     * getter silently falls back to its default.
     */
    private val languageprefs: SharedPreferences = context.getSharedPreferences("Languagelanguageprefs", Context.MODE_PRIVATE)

    var str_contact_mail: String
        get() {
            // Unlike most entries, this default is a literal, not a resource, so it is the same
            // for every locale. The ?: only covers the platform-typed nullable return; with a
            // non-null default, getString yields a stored or default value.
            return languageprefs.getString("str_contact_mail", "info@astro-support.example") ?: "info@astro-support.example"
        }
        set(value) {
            // apply() updates the in-memory map at once, so the next get on this file sees the
            // value. The disk write is asynchronous and reports no failure, so a process kill
            // before it finishes can lose the value.
            languageprefs.edit().putString("str_contact_mail", value).apply()
        }
    var str_add_on_title_nakshatra_of_all_divisional_chart: String
        get() {
            // The fallback argument is evaluated on every read, so the resource lookup runs even
            // when a stored value exists. If App.appContext is null, the resource step is skipped
            // and the literal after ?: is returned, which is never localized.
            return languageprefs.getString("str_add_on_title_nakshatra_of_all_divisional_chart", App.appContext?.getString(R.string.str_add_on_title_nakshatra_of_all_divisional_chart)) ?: "Nakshatras of all divisional charts"
        }
        set(value) {
            // Writing a value makes it win over the resource default from then on, even after the
            // device locale changes, until another value is written.
            languageprefs.edit().putString("str_add_on_title_nakshatra_of_all_divisional_chart", value).apply()
        }

    var str_add_on_title_atmakaraka: String
        get() {
            // This fallback is a fixed literal with no resource lookup, so a missing key shows the
            // same text in every locale. The neighbouring entries go through App.appContext
            // instead.
            return languageprefs.getString("str_add_on_title_atmakaraka", "Atmakaraka") ?: "Atmakaraka"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_atmakaraka", value).apply()
        }

    var str_add_on_title_atmakaraka_soul_planet: String
        get() {
            return languageprefs.getString("str_add_on_title_atmakaraka_soul_planet", App.appContext?.getString(R.string.str_add_on_title_atmakaraka_soul_planet)) ?: "Atmakaraka (Soul Planet)"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_atmakaraka_soul_planet", value).apply()
        }
    var str_add_on_title_vishnu_shloka: String
        get() {
            return languageprefs.getString("str_add_on_title_vishnu_shloka", App.appContext?.getString(R.string.str_add_on_title_vishnu_shloka)) ?: "Vishnu Shloka based on your chart"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_vishnu_shloka", value).apply()
        }
    var str_add_on_title_current_transit: String
        get() {
            return languageprefs.getString("str_add_on_title_current_transit", App.appContext?.getString(R.string.str_add_on_title_current_transit)) ?: "Current Transit"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_current_transit", value).apply()
        }
    var str_add_on_title_tarabala_chandrabala: String
        get() {
            return languageprefs.getString("str_add_on_title_tarabala_chandrabala", App.appContext?.getString(R.string.str_add_on_title_tarabala_chandrabala)) ?: "Tarabala and chandrabala"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_tarabala_chandrabala", value).apply()
        }
    var str_add_on_title_calculation_settings: String
        get() {
            return languageprefs.getString("str_add_on_title_calculation_settings", App.appContext?.getString(R.string.str_add_on_title_calculation_settings)) ?: "Calculation Settings"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_calculation_settings", value).apply()
        }

    /**
     * If a non-string value were ever stored under this key, getString throws ClassCastException
     * rather than returning the default; this holds for every getter here.
     */
    var str_add_on_title_jaimini_karakas: String
        get() {
            return languageprefs.getString("str_add_on_title_jaimini_karakas", App.appContext?.getString(R.string.str_add_on_title_jaimini_karakas)) ?: "Jaimini Karakas"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_jaimini_karakas", value).apply()
        }

    var str_add_on_title_arabic_parts: String
        get() {
            return languageprefs.getString("str_add_on_title_arabic_parts", App.appContext?.getString(R.string.str_add_on_title_arabic_parts)) ?: "Arabic Parts"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_arabic_parts", value).apply()
        }

    var str_add_on_title_house_cusp: String
        get() {
            return languageprefs.getString("str_add_on_title_house_cusp", App.appContext?.getString(R.string.str_add_on_title_house_cusp)) ?: "House Cusp"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_house_cusp", value).apply()
        }

    var str_add_on_title_karma_stored: String
        get() {
            return languageprefs.getString("str_add_on_title_karma_stored", App.appContext?.getString(R.string.str_add_on_title_karma_stored)) ?: "Karmas Stored in Chakras"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_karma_stored", value).apply()
        }
    /**
     * The key spelling differs from the displayed title but must stay exactly as written. Values
     * already stored are found only under this key.
     */
    var str_add_on_title_nakshtra_remedies: String
        get() {
            return languageprefs.getString("str_add_on_title_nakshtra_remedies", App.appContext?.getString(R.string.str_add_on_title_nakshtra_remedies)) ?: "Nakshatra Remedies"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_nakshtra_remedies", value).apply()
        }
    var str_add_on_title_mantra_remedies: String
        get() {
            return languageprefs.getString("str_add_on_title_mantra_remedies", App.appContext?.getString(R.string.str_add_on_title_mantra_remedies)) ?: "Mantra Remedies"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_mantra_remedies", value).apply()
        }
    var str_add_on_title_destiny_point_bhrigu: String
        get() {
            return languageprefs.getString("str_add_on_title_destiny_point_bhrigu", App.appContext?.getString(R.string.str_add_on_title_destiny_point_bhrigu)) ?: "Destiny Point(Bhrigu Bindu)"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_destiny_point_bhrigu", value).apply()
        }
    var str_add_on_title_rahu_ketu_analysis: String
        get() {
            return languageprefs.getString("str_add_on_title_rahu_ketu_analysis", App.appContext?.getString(R.string.str_add_on_title_rahu_ketu_analysis)) ?: "Rahu Ketu Analysis"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_rahu_ketu_analysis", value).apply()
        }
    var str_add_on_title_divisional_chart_transits: String
        get() {
            return languageprefs.getString("str_add_on_title_divisional_chart_transits", App.appContext?.getString(R.string.str_add_on_title_divisional_chart_transits)) ?: "Divisional Chart Transits"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_divisional_chart_transits", value).apply()
        }
    var str_add_on_title_super_impose_charts: String
        get() {
            return languageprefs.getString("str_add_on_title_super_impose_charts", App.appContext?.getString(R.string.str_add_on_title_super_impose_charts)) ?: "Super-impose Charts"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_super_impose_charts", value).apply()
        }
    var str_add_on_title_ashtakavarga: String
        get() {
            return languageprefs.getString("str_add_on_title_ashtakavarga", App.appContext?.getString(R.string.str_add_on_title_ashtakavarga)) ?: "Ashtakavarga"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_ashtakavarga", value).apply()
        }
    var str_add_on_title_mahadasha: String
        get() {
            return languageprefs.getString("str_add_on_title_mahadasha", App.appContext?.getString(R.string.str_add_on_title_mahadasha)) ?: "Mahadasha"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_mahadasha", value).apply()
        }
    var str_add_on_title_tithiyoga: String
        get() {
            return languageprefs.getString("str_add_on_title_tithiyoga", App.appContext?.getString(R.string.str_add_on_title_tithiyoga)) ?: "Vara/Tithi/Nakshatra Yogas"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_tithiyoga", value).apply()
        }
    /**
     * The key must stay character for character as written, since stored values are looked up by
     * this exact string.
     */
    var str_add_on_title_upcoming_nakshtra: String
        get() {
            return languageprefs.getString("str_add_on_title_upcoming_nakshtra", App.appContext?.getString(R.string.str_add_on_title_upcoming_nakshtra)) ?: "Upcoming Nakshatra"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_upcoming_nakshtra", value).apply()
        }
    /**
     * The key and the literal default are spelled differently. Only the key must match what is
     * already stored; the literal is display text.
     */
    var str_add_on_title_gandata_dates: String
        get() {
            return languageprefs.getString("str_add_on_title_gandata_dates", App.appContext?.getString(R.string.str_add_on_title_gandata_dates)) ?: "Gandanta Dates"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_gandata_dates", value).apply()
        }
    var str_add_on_title_yogatara_transits: String
        get() {
            return languageprefs.getString("str_add_on_title_yogatara_transits", App.appContext?.getString(R.string.str_add_on_title_yogatara_transits)) ?: "Yogatara Transits"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_yogatara_transits", value).apply()
        }
    var str_add_on_title_tithi_pravesha_chart: String
        get() {
            return languageprefs.getString("str_add_on_title_tithi_pravesha_chart", App.appContext?.getString(R.string.str_add_on_title_tithi_pravesha_chart)) ?: "Tithi Pravesha Chart"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_tithi_pravesha_chart", value).apply()
        }
    var str_add_on_title_solar_return_chart: String
        get() {
            return languageprefs.getString("str_add_on_title_solar_return_chart", App.appContext?.getString(R.string.str_add_on_title_solar_return_chart)) ?: "Solar Return Chart (Varshphal)"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_solar_return_chart", value).apply()
        }
    var str_add_on_title_mudda_dasha: String
        get() {
            return languageprefs.getString("str_add_on_title_mudda_dasha", App.appContext?.getString(R.string.str_add_on_title_mudda_dasha)) ?: "Mudda Dasha"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_mudda_dasha", value).apply()
        }
    /**
     * The key is matched exactly against stored data, while the literal below is only the fallback
     * display text. Changing one does not require changing the other.
     */
    var str_add_on_title_patayini_dasha: String
        get() {
            return languageprefs.getString("str_add_on_title_patayini_dasha", App.appContext?.getString(R.string.str_add_on_title_patayini_dasha)) ?: "Patyayini Dasha"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_patayini_dasha", value).apply()
        }
    var str_add_on_title_panchaka_rahita: String
        get() {
            return languageprefs.getString("str_add_on_title_panchaka_rahita", App.appContext?.getString(R.string.str_add_on_title_panchaka_rahita)) ?: "Panchaka Rahita"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_panchaka_rahita", value).apply()
        }
    /**
     * This key lacks the str_add_on_title_ prefix used by its neighbours. Code that enumerates
     * keys by that prefix would not find it.
     */
    var str_upcoming_planetary_combustion: String
        get() {
            return languageprefs.getString("str_upcoming_planetary_combustion", App.appContext?.getString(R.string.str_upcoming_planetary_combustion)) ?: "Upcoming Planetary Combustion"
        }
        set(value) {
            languageprefs.edit().putString("str_upcoming_planetary_combustion", value).apply()
        }

    var str_add_on_title_retro_planet_dates: String
        get() {
            return languageprefs.getString("str_add_on_title_retro_planet_dates", App.appContext?.getString(R.string.str_add_on_title_retro_planet_dates)) ?: "Retrograde Planet Dates"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_retro_planet_dates", value).apply()
        }

    var str_add_on_title_chara_dasha: String
        get() {
            return languageprefs.getString("str_add_on_title_chara_dasha", App.appContext?.getString(R.string.str_add_on_title_chara_dasha)) ?: "Chara Dasha"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_chara_dasha", value).apply()
        }
    var str_add_on_title_vargottama: String
        get() {
            return languageprefs.getString("str_add_on_title_vargottama", App.appContext?.getString(R.string.str_add_on_title_vargottama)) ?: "Upcoming Vargottama Dates"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_vargottama", value).apply()
        }
    var str_add_on_title_bhava_chalit_chart: String
        get() {
            return languageprefs.getString("str_add_on_title_bhava_chalit_chart", App.appContext?.getString(R.string.str_add_on_title_bhava_chalit_chart)) ?: "Bhava Chalit Chart"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_bhava_chalit_chart", value).apply()
        }
    var str_add_on_title_shadbala: String
        get() {
            return languageprefs.getString("str_add_on_title_shadbala", App.appContext?.getString(R.string.str_add_on_title_shadbala)) ?: "Shadbala"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_shadbala", value).apply()
        }
    var str_add_on_title_sudarshan_chakra: String
        get() {
            return languageprefs.getString("str_add_on_title_sudarshan_chakra", App.appContext?.getString(R.string.str_add_on_title_sudarshan_chakra)) ?: "Sudarshan Chakra"
        }
        set(value) {
            languageprefs.edit().putString("str_add_on_title_sudarshan_chakra", value).apply()
        }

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

    /**
     * Lookup order: a value saved under the key always wins, even an empty string, because the
     * elvis fallback only catches null. When the key is absent, getString returns the app resource
     * for the current locale. The English literal is reached only when the key is absent and
     * App.appContext is null. If the key holds a value that is not a string, SharedPreferences
     * throws ClassCastException instead of falling back.
     */
    var str_add_on_title_narachakra: String
        get() = languageprefs!!.getString("str_add_on_title_narachakra", App.appContext?.getString(R.string.str_add_on_title_narachakra)) ?: "Nara Chakra"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_narachakra",value).apply()

    /**
     * Once a setter has stored a value, the resource text for this key is never consulted again. A
     * later locale change therefore keeps showing the saved text until the key is overwritten or
     * removed. The getter and setter share one key literal, so a change to one must be matched in
     * the other.
     */
    var str_add_on_title_cosmic_timeline: String
        get() = languageprefs!!.getString("str_add_on_title_cosmic_timeline", App.appContext?.getString(R.string.str_add_on_title_cosmic_timeline)) ?: "Cosmic Timeline"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_cosmic_timeline",value).apply()

    /**
     * Saved values are looked up by this exact key string. Keep it as written, spelling included,
     * even where it differs from the displayed title. Otherwise text already saved under it stops
     * being found and reads drop back to the defaults.
     */
    var str_add_on_title_advance_ashtagavarga: String
        get() = languageprefs!!.getString("str_add_on_title_advance_ashtagavarga", App.appContext?.getString(R.string.str_add_on_title_advance_ashtagavarga)) ?: "Advanced Ashtakavarga"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_advance_ashtagavarga",value).apply()

    var str_add_on_title_advance_transit_hitlist: String
        get() = languageprefs!!.getString("str_add_on_title_advance_transit_hitlist", App.appContext?.getString(R.string.str_add_on_title_advance_transit_hitlist)) ?: "Transit Hitlist"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_advance_transit_hitlist",value).apply()

    var str_add_on_title_offline_charts: String
        get() = languageprefs!!.getString("str_add_on_title_offline_charts", App.appContext?.getString(R.string.str_add_on_title_offline_charts)) ?: "Offline Charts"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_offline_charts",value).apply()

    var str_add_on_title_drekkanas: String
        get() = languageprefs!!.getString("str_add_on_title_drekkanas", App.appContext?.getString(R.string.str_add_on_title_drekkanas)) ?: "Drekkanas"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_drekkanas",value).apply()

    var str_add_on_title_detailed_tarabala_table: String
        get() = languageprefs!!.getString("str_add_on_title_detailed_tarabala_table", App.appContext?.getString(R.string.str_add_on_title_detailed_tarabala_table)) ?: "Detailed Tarabala Table"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_detailed_tarabala_table",value).apply()

    /**
     * The same rule applies here: this key's spelling is part of what is already stored on
     * devices. It must not be brought in line with the English text, or saved values under it are
     * orphaned.
     */
    var str_add_on_title_cosmic_compatiblity: String
        get() = languageprefs!!.getString("str_add_on_title_cosmic_compatiblity", App.appContext?.getString(R.string.str_add_on_title_cosmic_compatiblity)) ?: "Cosmic Compatibility"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_cosmic_compatiblity",value).apply()

    /**
     * The preference key and R.string name match only by convention. Renaming the resource changes
     * just the fallback text, not where saved text lives.
     */
    var str_add_on_title_canvas: String
        get() = languageprefs!!.getString("str_add_on_title_canvas", App.appContext?.getString(R.string.str_add_on_title_canvas)) ?: "Canvas - Everything in one place"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_canvas",value).apply()

    var str_add_on_title_aspect_tables: String
        get() = languageprefs!!.getString("str_add_on_title_aspect_tables", App.appContext?.getString(R.string.str_add_on_title_aspect_tables)) ?: "Aspects Table"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_aspect_tables",value).apply()

    var str_add_on_title_planet_dignities: String
        get() = languageprefs!!.getString("str_add_on_title_planet_dignities", App.appContext?.getString(R.string.str_add_on_title_planet_dignities)) ?: "Planet Dignities Across All Vargas"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_planet_dignities",value).apply()

    var str_add_on_title_additional_dasha: String
        get() = languageprefs!!.getString("str_add_on_title_additional_dasha", App.appContext?.getString(R.string.str_add_on_title_additional_dasha)) ?: "Additional Dashas"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_additional_dasha",value).apply()

    var str_add_on_title_tithi_details: String
        get() = languageprefs!!.getString("str_add_on_title_tithi_details", App.appContext?.getString(R.string.str_add_on_title_tithi_details)) ?: "Detailed Tithi Report"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_tithi_details",value).apply()

    var str_add_on_title_vedic_rituals_and_remedies: String
        get() = languageprefs!!.getString("str_add_on_title_vedic_rituals_and_remedies", App.appContext?.getString(R.string.str_add_on_title_vedic_rituals_and_remedies)) ?: "Vedic Rituals and Remedies"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_vedic_rituals_and_remedies",value).apply()

    var str_add_on_title_jyotish_reference: String
        get() = languageprefs!!.getString("str_add_on_title_jyotish_reference", App.appContext?.getString(R.string.str_add_on_title_jyotish_reference)) ?: "Jyotish Reference Table"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_jyotish_reference",value).apply()

    var str_add_on_title_karakas: String
        get() = languageprefs!!.getString("str_add_on_title_karakas", App.appContext?.getString(R.string.str_add_on_title_karakas)) ?: "Karakas"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_karakas",value).apply()

    var str_add_on_title_muhurtha_finder: String
        get() = languageprefs!!.getString("str_add_on_title_muhurtha_finder", App.appContext?.getString(R.string.str_add_on_title_muhurtha_finder)) ?: "Muhurtha Finder"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_muhurtha_finder",value).apply()

    var str_add_on_title_research_nakshatra: String
        get() = languageprefs!!.getString("str_add_on_title_research_nakshatra", App.appContext?.getString(R.string.str_add_on_title_research_nakshatra)) ?: "Research on Nakshatras"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_research_nakshatra",value).apply()

    var str_add_on_title_upcoming_conjunctions: String
        get() = languageprefs!!.getString("str_add_on_title_upcoming_conjunctions", App.appContext?.getString(R.string.str_add_on_title_upcoming_conjunctions)) ?: "Planetary Conjunctions"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_upcoming_conjunctions",value).apply()

    var str_add_on_title_upcoming_planet_aspects: String
        get() = languageprefs!!.getString("str_add_on_title_upcoming_planet_aspects", App.appContext?.getString(R.string.str_add_on_title_upcoming_planet_aspects)) ?: "Upcoming Planet Aspects"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_upcoming_planet_aspects",value).apply()

    var str_add_on_title_gochara_calendar: String
        get() = languageprefs!!.getString("str_add_on_title_gochara_calendar", App.appContext?.getString(R.string.str_add_on_title_gochara_calendar)) ?: "Gochara Calendar"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_gochara_calendar",value).apply()

    var str_add_on_title_advanced_panchang: String
        get() = languageprefs!!.getString("str_add_on_title_advanced_panchang", App.appContext?.getString(R.string.str_add_on_title_advanced_panchang)) ?: "Advanced Panchang"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_advanced_panchang",value).apply()

    /**
     * Setters use apply(), so the new value is visible to the next read on this SharedPreferences
     * at once. The disk write happens later; if the process dies before that write, the value can
     * be lost.
     */
    var str_add_on_title_filter_profile: String
        get() = languageprefs!!.getString("str_add_on_title_filter_profile", App.appContext?.getString(R.string.str_add_on_title_filter_profile)) ?: "Filter Profiles"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_filter_profile",value).apply()

    var str_swara_yoga_des_1: String
        get() = languageprefs!!.getString("str_swara_yoga_des_1", App.appContext?.getString(R.string.str_swara_yoga_des_1)) ?: "According to Swara Yoga - It is best to have your left nostril active until sunset"
        set(value) = languageprefs!!.edit().putString("str_swara_yoga_des_1",value).apply()

    /**
     * This default is used only as a last resort when no key and no context exist. A saved value
     * of any length replaces it whole, with no merging and no trimming.
     */
    var str_swara_yoga_des_2: String
        get() = languageprefs!!.getString("str_swara_yoga_des_2", App.appContext?.getString(R.string.str_swara_yoga_des_2)) ?: "Swara Yoga is the science which is about the realization of cosmic consciousness, through the awareness or observation, then control or manipulation of the flow of breath in the nostrils. According to swara yoga and the planetary movements everyday a certain nostril is supposed to be active. Checking the flow of your nostrils before you get out of bed in the morning and letting the corresponding foot be the first to touch the floor and make the first step, is a simple practice that ensures success in everything that happens for that day. The first foot to touch the ground will get the prevailing 'successful' flow of energy from the cosmos."
        set(value) = languageprefs!!.edit().putString("str_swara_yoga_des_2",value).apply()

    var str_info_nakshatra_des_1: String
        get() = languageprefs!!.getString("str_info_nakshatra_des_1", App.appContext?.getString(R.string.str_info_nakshatra_des_1)) ?: "Nakshatra is the original language of the stars that the ancient rishis connected to. To study the Moon's movement in the backdrop of the stars gave them an understanding of the deeper meaning of life"
        set(value) = languageprefs!!.edit().putString("str_info_nakshatra_des_1",value).apply()

    var str_info_nakshatra_des_2: String
        get() = languageprefs!!.getString("str_info_nakshatra_des_2", App.appContext?.getString(R.string.str_info_nakshatra_des_2)) ?: "One nakshatra is how long the moon travels in one day. Nakshatra literally means a star in Sanskrit. A star is a point of cosmic light. Naksha means to get closer and Tra means to preserve. Moon is the significator of the mind and therefore nakshatra's prime connection is with the ebb and flow of the mind."
        set(value) = languageprefs!!.edit().putString("str_info_nakshatra_des_2",value).apply()

    var str_info_we_saturn_des_1: String
        get() = languageprefs!!.getString("str_info_we_saturn_des_1", App.appContext?.getString(R.string.str_info_we_saturn_des_1)) ?: "Saturn is the greatest teacher of cosmic truth. Saturn deals with delays, obstacles, frustration, unhappiness and setbacks. Saturn aims to detach ourselves from pleasures of life so we can move along the path towards self discovery. Saturn represents selfless service and courage to withstand all setbacks!"
        set(value) = languageprefs!!.edit().putString("str_info_we_saturn_des_1",value).apply()

    var str_info_we_sun_des_1: String
        get() = languageprefs!!.getString("str_info_we_sun_des_1", App.appContext?.getString(R.string.str_info_we_sun_des_1)) ?: "Sun represents vitality, power, fame, success and healing. Sun also represents your ego. It also relates to father figures in your life and your bosses/leaders. A positive sun will make you a great leader and will give you the power to succeed. A weak sun can cause ego issues and health issues as well."
        set(value) = languageprefs!!.edit().putString("str_info_we_sun_des_1",value).apply()

    var str_info_we_moon_des_1: String
        get() = languageprefs!!.getString("str_info_we_moon_des_1", App.appContext?.getString(R.string.str_info_we_moon_des_1)) ?: "Moon represents your mind and your emotions. It also represents the ebb and flow of our feelings and our needs which keep changing. The waxing moon is benefic and the waning moon is slightly malefic in nature. Moon also represents the mother figures in our lives. A weak moon makes you feel depressed, but it can be strengthened with the practice of meditation."
        set(value) = languageprefs!!.edit().putString("str_info_we_moon_des_1",value).apply()

    var str_info_we_mars_des_1: String
        get() = languageprefs!!.getString("str_info_we_mars_des_1", App.appContext?.getString(R.string.str_info_we_mars_des_1)) ?: "Mars is the planet of energy, courage, physical strength and action. A positive mars gives you the ability to get things done with a single pointed focus. A negative mars can be ruthless and can lead to uncontrollable anger issues! Learn to focus on the task at hand without becoming diverted by distractions."
        set(value) = languageprefs!!.edit().putString("str_info_we_mars_des_1",value).apply()

    /**
     * Unlike its neighbours, this key has no "_des_1" suffix. Callers and stored data depend on
     * the exact string, so adding the suffix would hide previously saved text.
     */
    var str_info_we_mercury: String
        get() = languageprefs!!.getString("str_info_we_mercury", App.appContext?.getString(R.string.str_info_we_mercury)) ?: "Merury represents your intellect. A strong mercury indicates sharp intelligence, piercing insights to understand any complex matters. Mercury also represents your speech and your ability to express yourself . A weak mercury makes you undependable and will make you rely on your emotions rather than your intellect. Mercury also represents astrology, transport, writing, languages, trading, accounting etc."
        set(value) = languageprefs!!.edit().putString("str_info_we_mercury",value).apply()

    var str_info_we_jup_des_1: String
        get() = languageprefs!!.getString("str_info_we_jup_des_1", App.appContext?.getString(R.string.str_info_we_jup_des_1)) ?: "Jupiter represents expansion, happiness, wisdom and higher knowledge. It blesses you with the power to face challenges in life. A strong jupiter gives you a strong material life so you can focus on the spiritual aspect of your life.  A weak jupiter can cause misunderstandings in relatiomships and can lead to unfiulfillment."
        set(value) = languageprefs!!.edit().putString("str_info_we_jup_des_1",value).apply()

    /**
     * Lookup order for every getter: a value stored under the key comes first, then the string
     * resource, then the literal after `?:`. For example, if "Hello" is stored under this key,
     * "Hello" is returned whatever the current locale is. If nothing is stored and the app context
     * is set, the resource text is returned. If nothing is stored and the app context is null, the
     * literal is returned.
     */
    var str_info_we_venus_des_1: String
        get() {
            // The resource default is looked up again on every read through
            // App.Companion.appContext, not through the constructor's context. A locale change
            // after construction therefore shows up as long as no value has been stored for the
            // key.
            return languageprefs.getString("str_info_we_venus_des_1", App.Companion.appContext?.getString(R.string.str_info_we_venus_des_1)) ?: "Venus is all about desires, pleasures and fufilment. Venus is a planet that grants material success(money, fame, relationships). Venus also signifies luxury and popularity. To strengthen venus learn to love yourself. A weak venus may lead to over indulgence."
        }
        set(value) {
            // apply() updates the in-memory map at once and writes to disk later, so a read right
            // after this set already returns the new value. The write gives no success or failure
            // result.
            languageprefs.edit().putString("str_info_we_venus_des_1", value).apply()
        }

    /**
     * Each key string is identical to its property name and resource name. Renaming one of the
     * three without the others leaves earlier stored values unreachable or points at a different
     * resource.
     */
    var str_info_we_air_des_1: String
        get() {
            return languageprefs.getString("str_info_we_air_des_1", App.Companion.appContext?.getString(R.string.str_info_we_air_des_1)) ?: "Air element corresponds to movement of all sorts, in the body, breath, thoughts, etc. Air is our higher intellectual and social mind. It is the mind of our philosophies and opinions \u2013 our politics and rationalizations as well as how we relate to others and society as a whole. It is through the air element the we observe and interact socially with the world and others and form conclusions about them and ourselves. It is the Air element that will decide whether or not we will eat the \u00c3\u00a9clair in the window.Air connects us to the sense of touch. Anything we can feel (with the skin) is touched by Air."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_air_des_1", value).apply()
        }

    /**
     * The air, water, fire and earth texts each come as numbered parts _1 to _3 under separate
     * keys. Ether has only _1 and _2, so a caller looping over part numbers must not assume a
     * third part for every element.
     */
    var str_info_we_air_des_2: String
        get() {
            return languageprefs.getString("str_info_we_air_des_2", App.Companion.appContext?.getString(R.string.str_info_we_air_des_2)) ?: "Psychologically Air represents our higher mental capabilities, as well as our conscience and ethical principles. Prominent planets in Air signs will exhibit a very social nature. They like discourse and debate. They will take you to the Opera on your birthday. Too much air and one becomes ungrounded, aloof, dry or sterile."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_air_des_2", value).apply()
        }

    var str_info_we_air_des_3: String
        get() {
            return languageprefs.getString("str_info_we_air_des_3", App.Companion.appContext?.getString(R.string.str_info_we_air_des_3)) ?: "The air signs are: Libra, Aquarius and Gemini Saturn Rules the element of air."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_air_des_3", value).apply()
        }

    var str_info_we_water_des_1: String
        get() {
            return languageprefs.getString("str_info_we_water_des_1", App.Companion.appContext?.getString(R.string.str_info_we_water_des_1)) ?: "Senses / Feeling Specifically to the flow of the senses from the physical body to the outer world and the emotional connections and impressions made through the senses. Water is also our receptive emotional mind. It is on this vital level that our energy must connect and receive the environment in order to satisfy our bodily needs. (Earth) We see a chocolate \u00c3\u00a9clair in the window of a Bakery and our mouth starts to water. Water connects us to the sense of taste. Ayurveda says that anything we can taste contains water."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_water_des_1", value).apply()
        }

    var str_info_we_water_des_2: String
        get() {
            return languageprefs.getString("str_info_we_water_des_2", App.Companion.appContext?.getString(R.string.str_info_we_water_des_2)) ?: "Psychologically the Water element has to do with our deep emotional bonds, memories and sensory impressions.Too much water can lead to excessive emotional dependence, escapism and extremes."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_water_des_2", value).apply()
        }

    var str_info_we_water_des_3: String
        get() {
            return languageprefs.getString("str_info_we_water_des_3", App.Companion.appContext?.getString(R.string.str_info_we_water_des_3)) ?: "The water signs are: Cancer, Scorpio and Pisces."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_water_des_3", value).apply()
        }

    var str_info_we_fire_des_1: String
        get() {
            return languageprefs.getString("str_info_we_fire_des_1", App.Companion.appContext?.getString(R.string.str_info_we_fire_des_1)) ?: "Mind / Focused Action Fire element corresponds to digestion of all sorts \u2013 food, mental impressions, etc. It is also our active emotional mind, our passionate nature and the instinctual and conditioned / reactive mind. It is the element of fire that digests sensory impressions, (water) turning them into thoughts that we can use. Otherwise our minds would be just a jumble of sensory data. Fire connects us to the sense of sight. Ayurveda says anything we can see is touched by fire."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_fire_des_1", value).apply()
        }

    var str_info_we_fire_des_2: String
        get() {
            return languageprefs.getString("str_info_we_fire_des_2", App.Companion.appContext?.getString(R.string.str_info_we_fire_des_2)) ?: "Psychologically Fire represents our active, desire nature. We literally 'burn' to satisfy our desires. It is fire that makes us 'want' the chocolate \u00c3\u00a9clair in the window. Prominent planets in Fire signs will exhibit an active, bold or aggressive nature. Strong fire types can be the most inspirational of signs, yet also the most self \u2013 centered. They will buy you sexy underwear or wear them for you on your birthday. Too much fire can lead to excessive anger."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_fire_des_2", value).apply()
        }

    var str_info_we_fire_des_3: String
        get() {
            return languageprefs.getString("str_info_we_fire_des_3", App.Companion.appContext?.getString(R.string.str_info_we_fire_des_3)) ?: "The fire signs are: Aries, Leo and Sagittarius. Mars Rules the element of fire"
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_fire_des_3", value).apply()
        }

    var str_info_we_ether_des_1: String
        get() {
            return languageprefs.getString("str_info_we_ether_des_1", App.Companion.appContext?.getString(R.string.str_info_we_ether_des_1)) ?: "The Space element corresponds to pure consciousness itself. Our awareness. It is the layer of being beyond the 4 gross physical elements in the astrology chart. It refers to the witnessing consciousness, that which is able to perceive the thought process (air) and remain unidentified with it. It is our connection to freedom and the closest to our true Self and our intuitive nature."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_ether_des_1", value).apply()
        }

    var str_info_we_ether_des_2: String
        get() {
            return languageprefs.getString("str_info_we_ether_des_2", App.Companion.appContext?.getString(R.string.str_info_we_ether_des_2)) ?: "Psychologically Space represents an initial freedom from the mind/ body complex. It is through the element of Space that we perceive the distance between the thinking / feeling mind substance and the oneness of creation and our connectedness to it. The behavioral archetype is that of one who is detached in a healthy way, as the observer, the witness. Space is beyond our physical karma."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_ether_des_2", value).apply()
        }

    var str_info_we_earth_des_1: String
        get() {
            return languageprefs.getString("str_info_we_earth_des_1", App.Companion.appContext?.getString(R.string.str_info_we_earth_des_1)) ?: "Earth connects us to the sense of smell. Ayurveda says, anything we can smell contains Earth. Psychologically speaking the Earth element is our practical nature. Literally being 'down to Earth.'"
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_earth_des_1", value).apply()
        }

    var str_info_we_earth_des_2: String
        get() {
            return languageprefs.getString("str_info_we_earth_des_2", App.Companion.appContext?.getString(R.string.str_info_we_earth_des_2)) ?: "Prominent planets in Earth signs will be sensual and hands on. They want to be useful and will work hard. They are practical in expression. They will wash your car on your birthday. Too much Earth brings stagnation and clinging to form."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_earth_des_2", value).apply()
        }

    var str_info_we_earth_des_3: String
        get() {
            return languageprefs.getString("str_info_we_earth_des_3", App.Companion.appContext?.getString(R.string.str_info_we_earth_des_3)) ?: "The Earth signs are: Capricorn, Taurus and Virgo."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_earth_des_3", value).apply()
        }

    var str_info_we_vata_des_1: String
        get() {
            return languageprefs.getString("str_info_we_vata_des_1", App.Companion.appContext?.getString(R.string.str_info_we_vata_des_1)) ?: "Literally translated, Vata means wind. Vata consists of space and air which are symbolic of infinite possibility, movement and change. Characteristic of high energy, intelligent people with creative minds, the Vata Dosha promotes mental ability and harmony. When Vata is balanced you feel, lively, enthusiastic and open-minded. When out of balance you may experience anxiety, insomnia, dry skin, weight gain, become rigid in your way of thinking and have difficulty focusing."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_vata_des_1", value).apply()
        }

    /**
     * The key is spelled "kapa", matching the property and resource name. Any stored value lives
     * under that exact spelling, so it has to stay unchanged.
     */
    var str_info_we_kapa_des_1: String
        get() {
            return languageprefs.getString("str_info_we_kapa_des_1", App.Companion.appContext?.getString(R.string.str_info_we_kapa_des_1)) ?: "Kapha is what makes things stick together, When kapha is dominating you feel confident and fulfilled. When functioning well, Kapha is a kind, supportive and reliable person; when out of balance they may lack motivation, gain weight and suffer from allergies."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_kapa_des_1", value).apply()
        }

    var str_info_we_pitta_des_1: String
        get() {
            return languageprefs.getString("str_info_we_pitta_des_1", App.Companion.appContext?.getString(R.string.str_info_we_pitta_des_1)) ?: "The Pitta dosha controls digestion, metabolism, and energy production. This is a good time to have a meal. The primary function of Pitta is transformation. When pitta is predominant, a fiery nature manifests in both body and mind."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_pitta_des_1", value).apply()
        }

    var str_info_we_tamas_des_1: String
        get() {
            return languageprefs.getString("str_info_we_tamas_des_1", App.Companion.appContext?.getString(R.string.str_info_we_tamas_des_1)) ?: "Tamas is the quality of imbalance, disorder, chaos, anxiety, impurity, destruction, delusion, negativity, dullness or inactivity, apathy, inertia or lethargy, violence, viciousness, ignorance. So when this Guna is prominent the qualities of it prevails to an extent in the universe."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_tamas_des_1", value).apply()
        }

    var str_info_we_rajas_des_1: String
        get() {
            return languageprefs.getString("str_info_we_rajas_des_1", App.Companion.appContext?.getString(R.string.str_info_we_rajas_des_1)) ?: "Rajas is the quality of passion, activity, neither good nor bad and sometimes either, self-centeredness, egoistic, individualizing, driven, moving, dynamic"
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_rajas_des_1", value).apply()
        }

    var str_info_we_sattva_des_1: String
        get() {
            return languageprefs.getString("str_info_we_sattva_des_1", App.Companion.appContext?.getString(R.string.str_info_we_sattva_des_1)) ?: "Sattva is the quality of balance, harmony, goodness, purity, universalizing, holistic, constructive, creative, building, positive attitude, luminous, serenity, being-ness, peaceful, virtuous. So when this Guna is prominent the qualities of it prevails to an extent in the universe."
        }
        set(value) {
            languageprefs.edit().putString("str_info_we_sattva_des_1", value).apply()
        }

    /**
     * This key has no "_des" suffix, unlike most others here. The key string, the property and
     * R.string.str_info_hora must still match exactly.
     */
    var str_info_hora: String
        get() {
            return languageprefs.getString("str_info_hora", App.Companion.appContext?.getString(R.string.str_info_hora)) ?: "According to vedic astrology, starting from sunrise to sunset every hour has its own importance based on the planet that rules that hour. Each hour is called a 'hora' and according to the nature of the planet that rules the hora, you can determine the quality of that time period."
        }
        set(value) {
            languageprefs.edit().putString("str_info_hora", value).apply()
        }

    var str_info_panchang_des_1: String
        get() {
            return languageprefs.getString("str_info_panchang_des_1", App.Companion.appContext?.getString(R.string.str_info_panchang_des_1)) ?: "Panch means five Anga means limbs. Panchanga means the five limbs of the day. Panchanga is the Indian ephemeris, which takes into account the five sources of energy that support each day. The essence of the Panchanga is how the Sun and Moon relate to each on a daily basis. The panchang follows the transits of the Moon, its daily quality as it travels through the zodiac and the nakshatras and the Moon\\'s daily interaction with the Sun. The Sun is the Atma, eternal soul, our connection to the divine and Moon is the Jiva Atma, the living soul, our contact with the earth. How the mind and the soul interact is the story of the panchang."
        }
        set(value) {
            languageprefs.edit().putString("str_info_panchang_des_1", value).apply()
        }

    var str_info_nadi_nak_des_1: String
        get() {
            return languageprefs.getString("str_info_nadi_nak_des_1", App.Companion.appContext?.getString(R.string.str_info_nadi_nak_des_1)) ?: "Nadi Nakshatras offer secret clues to chart analysis. Nadi are pulses which flow in our body and connect the various energy points. Similarly how these pulses are flowing within the birth chart is analysed through the nadi nakshatras to show where the blocks are and where the information is flowing smoothly. This technique uses the navatara as its basis and adds further special nakshatras to complete the picture. Nadi nakshatras can be studied from the Moon, lagna, Sun, and maha dasha nakshatra lord point of view, although more importance is given to the Moon nakshatra."
        }
        set(value) {
            languageprefs.edit().putString("str_info_nadi_nak_des_1", value).apply()
        }

    /**
     * The fallback text refers to all 27 nakshatras, which is the same total as the three groups
     * of nine in the navatara text below (3 × 9 = 27).
     */
    var str_info_nara_chakra_des: String
        get() {
            return languageprefs.getString("str_info_nara_chakra_des", App.Companion.appContext?.getString(R.string.str_info_nara_chakra_des)) ?: "Know parts of your body which are associated with your Nakshatras in your Rashi Chart. If you arrange the 27 Nakshatras in a certain sequence down your body, starting with your birth Nakshatra on the crown of your head, you will get a very accurate prediction of the health issues in your life."
        }
        set(value) {
            languageprefs.edit().putString("str_info_nara_chakra_des", value).apply()
        }

    var str_info_navatara_des_1: String
        get() {
            return languageprefs.getString("str_info_navatara_des_1", App.Companion.appContext?.getString(R.string.str_info_navatara_des_1)) ?: "Navatara takes into account the three groups of nine nakshatras that are ruled by the same planet and highlights how planets relate to each other in the nakshatra mandala and the positive and negative relationships they form."
        }
        set(value) {
            languageprefs.edit().putString("str_info_navatara_des_1", value).apply()
        }

    /**
     * The listed janma positions step by 9: 1, 10, 19. Each one is the first member of one of the
     * three groups of nine within the 27 nakshatras.
     */
    var str_info_janma_des_1: String
        get() {
            return languageprefs.getString("str_info_janma_des_1", App.Companion.appContext?.getString(R.string.str_info_janma_des_1)) ?: "Birth - Janma means birth and usually refers to the Moon nakshatra and the other two nakshatras that share the same rulership as the janma. Janma nakshatras are the 1, 10, and 19 nakshatras."
        }
        set(value) {
            languageprefs.edit().putString("str_info_janma_des_1", value).apply()
        }

    /**
     * The sampat positions are the janma positions plus one: 2, 11, 20, again stepping by 9. This
     * key also has no "_des" suffix, and it must keep its current spelling so that stored values
     * are still found.
     */
    var str_info_sampat: String
        get() {
            return languageprefs.getString("str_info_sampat", App.Companion.appContext?.getString(R.string.str_info_sampat)) ?: "Wealth &amp; Prosperity - This nakshatra is positive. Sampat nakshatras are the 2, 11 and 20. Planets placed within it bring prosperity and wealth during their dasha."
        }
        set(value) {
            languageprefs.edit().putString("str_info_sampat", value).apply()
        }

    /**
     * Every property below follows this pattern. The getter returns the stored value whenever the
     * key exists, even if it was saved as empty text, because ?: only replaces null. The resource
     * default is looked up through a null-safe call, so the English literal is used only when the
     * key is missing and the app context is null. The setter's apply() updates the in-memory copy
     * at once and writes to disk later, so a read right after a set already sees the new value.
     * Each key equals its property name; renaming a key leaves values saved under the old one
     * unread.
     */
    var str_info_vipat: String
        get() = languageprefs.getString("str_info_vipat", App.appContext?.getString(R.string.str_info_vipat)) ?: "Danger - Vipat nakshatras are 3, 12, and 21. In practice planets placed in vipat nakshatras tend to lose some of their power and create obstacles in life."
        set(value) = languageprefs.edit().putString("str_info_vipat", value).apply()

    /**
     * Each nakshatra group in these texts steps by nine: n, n+9, n+18. For example, Kshema is 4,
     * 4+9=13 and 13+9=22.
     */
    var str_info_Kshema: String
        get() = languageprefs.getString("str_info_Kshema", App.appContext?.getString(R.string.str_info_Kshema)) ?: "Prosperity - Kshema nakshatras are 4, 13 and 22. Planets placed here are supported and their karaka prosper."
        set(value) = languageprefs.edit().putString("str_info_Kshema", value).apply()

    var str_info_Sadhana: String
        get() = languageprefs.getString("str_info_Sadhana", App.appContext?.getString(R.string.str_info_Sadhana)) ?: "Accomplishment - Sadhana nakshatras are 6, 15 and 24. All planets placed in sadhana nakshatras do well. They bring accomplishments, attainment and realisation of ambitions."
        set(value) = languageprefs.edit().putString("str_info_Sadhana", value).apply()

    var str_info_Naidhana: String
        get() = languageprefs.getString("str_info_Naidhana", App.appContext?.getString(R.string.str_info_Naidhana)) ?: "Destruction - Naidhana nakshatras are 7, 16 and 25 and planets placed in them may bring suffering and difficulty. Transits to naidhana nakshatra are especially challenging for malefics."
        set(value) = languageprefs.edit().putString("str_info_Naidhana", value).apply()

    var str_info_Mitra: String
        get() = languageprefs.getString("str_info_Mitra", App.appContext?.getString(R.string.str_info_Mitra)) ?: "Friend - Mitra nakshatras are 8, 17 and 26. All planets placed here are friendly and help in the progress of the chart"
        set(value) = languageprefs.edit().putString("str_info_Mitra", value).apply()

    var str_info_ParamMitra: String
        get() = languageprefs.getString("str_info_ParamMitra", App.appContext?.getString(R.string.str_info_ParamMitra)) ?: "Great Friend - Param mitra nakshatras are 9, 18 and 27. This is the nakshatra preceding the janma. All planets will be friendly and supportive."
        set(value) = languageprefs.edit().putString("str_info_ParamMitra", value).apply()

    /**
     * The key keeps this spelling, which differs from "Pratyak" in the text. Changing it would
     * stop values already saved under it from being read.
     */
    var str_info_prayatak: String
        get() = languageprefs.getString("str_info_prayatak", App.appContext?.getString(R.string.str_info_prayatak)) ?: "Obstacles - Pratyak nakshatras are 5, 14 and 23. Planets placed here suffer blocks according to their karaka or house rulership"
        set(value) = languageprefs.edit().putString("str_info_prayatak", value).apply()

    var str_info_profile_panchang_des_1: String
        get() = languageprefs.getString("str_info_profile_panchang_des_1", App.appContext?.getString(R.string.str_info_profile_panchang_des_1)) ?: "Panch means five Anga means limbs. Panchanga means the five limbs of the day. Panchanga is the Indian ephemeris, which takes into account the five sources of energy that support each day. The essence of the Panchanga is how the Sun and Moon relate to each on a daily basis."
        set(value) = languageprefs.edit().putString("str_info_profile_panchang_des_1", value).apply()

    var str_info_profile_panchang_des_2: String
        get() = languageprefs.getString("str_info_profile_panchang_des_2", App.appContext?.getString(R.string.str_info_profile_panchang_des_2)) ?: "The panchang follows the transits of the Moon, its daily quality as it travels through the zodiac and the nakshatras and the Moon's daily interaction with the Sun. The Sun is the Atma, eternal soul, our connection to the divine and Moon is the Jiva Atma, the living soul, our contact with the earth. How the mind and the soul interact is the story of the panchan"
        set(value) = languageprefs.edit().putString("str_info_profile_panchang_des_2", value).apply()

    var str_info_profile_pan_dina_des_1: String
        get() = languageprefs.getString("str_info_profile_pan_dina_des_1", App.appContext?.getString(R.string.str_info_profile_pan_dina_des_1)) ?: "Dina means day. Dina is one solar day that begins at sunrise and ends at sunrise of the next solar day. There are 360 dina in a solar year, one day for one degree of the zodiac. Different planets rule the days in the week. The day is known as Dina or Vaar and the name of planet is prefixed to Vaar to give a particular day. Dina connects to the Sun and therefore to the soul. Dina is the most important component of the panchang as it is the primary influence on the soul and the planet that rules the dina has a lot to say about how the soul feels about this incarnation."
        set(value) = languageprefs.edit().putString("str_info_profile_pan_dina_des_1", value).apply()

    var str_info_profile_pan_dina_des_2: String
        get() = languageprefs.getString("str_info_profile_pan_dina_des_2", App.appContext?.getString(R.string.str_info_profile_pan_dina_des_2)) ?: "From Sun to Saturday the Dinas and their planetary rulers are:"
        set(value) = languageprefs.edit().putString("str_info_profile_pan_dina_des_2", value).apply()

    /**
     * The literal uses \n breaks so that each weekday appears on its own line when shown.
     */
    var str_info_profile_pan_dina_des_3: String
        get() = languageprefs.getString("str_info_profile_pan_dina_des_3", App.appContext?.getString(R.string.str_info_profile_pan_dina_des_3)) ?: "Ravivaar- Sun's day \nSomvaar- Moon's day \nMangalvaar- Mars day \nBuddhvaar- Mercury's day \nBrihaspativaar or Guruvaar - Jupiter's day \nShukravaar- Venus's day \nShanivaar- Saturn's day"
        set(value) = languageprefs.edit().putString("str_info_profile_pan_dina_des_3", value).apply()

    /**
     * At 12° a day, the 360° cycle gives 360 / 12 = 30 tithis, which matches the thirty named in
     * the karana text.
     */
    var str_info_pro_pan_tithi: String
        get() = languageprefs.getString("str_info_pro_pan_tithi", App.appContext?.getString(R.string.str_info_pro_pan_tithi)) ?: "From their conjunction at the New moon, the Sun and the Moon move away from each other 12° per day. This is known as a lunar day or as a Tithi. The principles of divinity are the deities that rule the tithis. These are Agni, Ashwini Kumaras, Gauri, Ganapati, Nagas, Kartikeya, Aditya, Matrs, Durga, Diks, Kubera, Vishnu, Yama, Rudra, Chandra and Pitris. Understanding the tithi of the day shows what divine principle we are working with and how to get the best out of it."
        set(value) = languageprefs.edit().putString("str_info_pro_pan_tithi", value).apply()

    var str_info_pro_pan_star: String
        get() = languageprefs.getString("str_info_pro_pan_star", App.appContext?.getString(R.string.str_info_pro_pan_star)) ?: "Nakshatra is the original language of the stars that the ancient rishis connected to. To study the Moon's movement in the backdrop of the stars gave them an understanding of the deeper meaning of life. One nakshatra is how long the moon travels in one day."
        set(value) = languageprefs.edit().putString("str_info_pro_pan_star", value).apply()

    /**
     * The 27 yogas at 13° 20' each add up to 27 × 13⅓° = 360°, one full cycle.
     */
    var str_info_pro_pan_yoga: String
        get() = languageprefs.getString("str_info_pro_pan_yoga", App.appContext?.getString(R.string.str_info_pro_pan_yoga)) ?: "The yoga is formed by the daily connection between of the Sun and Moon. The Moon travels 13° 20' away from the Sun each day. These 13° 20' sections (similar length of a nakshatra) form a yoga. A yoga is a subtle blending of solar and lunar energies that give special indications every day. There are 27 such yogas formed and each one is linked to a particular nakshatra. Some are malefic in nature and others benefic."
        set(value) = languageprefs.edit().putString("str_info_pro_pan_yoga", value).apply()

    /**
     * A karana is half of a 12° tithi, so it spans 6°. That gives 360 / 6 = 60 karanas, two per
     * tithi.
     */
    var str_info_pro_pan_karana: String
        get() = languageprefs.getString("str_info_pro_pan_karana", App.appContext?.getString(R.string.str_info_pro_pan_karana)) ?: "The Karana is half a tithi. Karna means to take action, to do. The karanas have the ability to strengthen or mar a tithi. They represent the underlying influences. Karana are underlying energies and have to be studied as subordinate to the tithis not the other way round. Karana are the 6° difference between the Sun and the Moon. They are 60 in all. There are thirty tithis and sixty karanas."
        set(value) = languageprefs.edit().putString("str_info_pro_pan_karana", value).apply()

    var str_most_comprehensive: String
        get() = languageprefs.getString("str_most_comprehensive", App.appContext?.getString(R.string.str_most_comprehensive)) ?: "The Most Comprehensive"
        set(value) = languageprefs.edit().putString("str_most_comprehensive", value).apply()

    var str_powered_vedic: String
        get() = languageprefs.getString("str_powered_vedic", App.appContext?.getString(R.string.str_powered_vedic)) ?: "AI Powered Vedic Astrology App"
        set(value) = languageprefs.edit().putString("str_powered_vedic", value).apply()

    var str_personalized: String
        get() = languageprefs.getString("str_personalized", App.appContext?.getString(R.string.str_personalized)) ?: "Personalized 360°"
        set(value) = languageprefs.edit().putString("str_personalized", value).apply()

    var str_view_your_bchart: String
        get() = languageprefs.getString("str_view_your_bchart", App.appContext?.getString(R.string.str_view_your_bchart)) ?: "View of Your Birth Chart"
        set(value) = languageprefs.edit().putString("str_view_your_bchart", value).apply()

    var str_insights_using: String
        get() = languageprefs.getString("str_insights_using", App.appContext?.getString(R.string.str_insights_using)) ?: "Real-time Insights Using"
        set(value) = languageprefs.edit().putString("str_insights_using", value).apply()

    var str_modern_astronomy: String
        get() = languageprefs.getString("str_modern_astronomy", App.appContext?.getString(R.string.str_modern_astronomy)) ?: "Modern Astronomy + Ancient Astrology"
        set(value) = languageprefs.edit().putString("str_modern_astronomy", value).apply()

    var str_plan_your_day: String
        get() = languageprefs.getString("str_plan_your_day", App.appContext?.getString(R.string.str_plan_your_day)) ?: "Everything You Need To Plan Your Day"
        set(value) = languageprefs.edit().putString("str_plan_your_day", value).apply()

    var str_panchak_hora: String
        get() = languageprefs.getString("str_panchak_hora", App.appContext?.getString(R.string.str_panchak_hora)) ?: "- Panchang, Hora, Panchak, Pancha Pakshi & More"
        set(value) = languageprefs.edit().putString("str_panchak_hora", value).apply()

    var str_keep_track: String
        get() = languageprefs.getString("str_keep_track", App.appContext?.getString(R.string.str_keep_track)) ?: "Keep Track of"
        set(value) = languageprefs.edit().putString("str_keep_track", value).apply()

    var str_friends_family: String
        get() = languageprefs.getString("str_friends_family", App.appContext?.getString(R.string.str_keep_track)) ?: "Friends, Family and Clients"
        set(value) = languageprefs.edit().putString("str_friends_family", value).apply()

    var str_journal: String
        get() = languageprefs.getString("str_journal", App.appContext?.getString(R.string.str_journal)) ?: "Journal"
        set(value) = languageprefs.edit().putString("str_journal", value).apply()

    var str_my_journal: String
        get() = languageprefs.getString("str_my_journal", App.appContext?.getString(R.string.str_my_journal)) ?: "My Journal"
        set(value) = languageprefs.edit().putString("str_my_journal", value).apply()

    var str_set_journal_reminders: String
        get() = languageprefs.getString("str_set_journal_reminders", App.appContext?.getString(R.string.str_set_journal_reminders)) ?: "Set Journal Reminders"
        set(value) = languageprefs.edit().putString("str_set_journal_reminders", value).apply()

    var str_find_dates: String
        get() = languageprefs.getString("str_find_dates", App.appContext?.getString(R.string.str_find_dates)) ?: "Find Dates"
        set(value) = languageprefs.edit().putString("str_find_dates", value).apply()

    var str_notifications: String
        get() = languageprefs.getString("str_notifications", App.appContext?.getString(R.string.str_notifications)) ?: "Notifications"
        set(value) = languageprefs.edit().putString("str_notifications", value).apply()

    var str_subscription: String
        get() = languageprefs.getString("str_subscription", App.appContext?.getString(R.string.str_subscription)) ?: "Subscription"
        set(value) = languageprefs.edit().putString("str_subscription", value).apply()

    var str_referafriend: String
        get() = languageprefs.getString("str_referafriend", App.appContext?.getString(R.string.str_referafriend)) ?: "Refer a friend"
        set(value) = languageprefs.edit().putString("str_referafriend", value).apply()

    var str_account: String
        get() = languageprefs.getString("str_account", App.appContext?.getString(R.string.str_account)) ?: "ACCOUNT"
        set(value) = languageprefs.edit().putString("str_account", value).apply()

    var str_change_password: String
        get() = languageprefs.getString("str_change_password", App.appContext?.getString(R.string.str_change_password)) ?: "Change Password"
        set(value) = languageprefs.edit().putString("str_change_password", value).apply()

    /**
     * Every property below reads in the same order. A stored value for the key wins. If the key is
     * absent, getString returns the bundled resource string. If App.appContext is null at read
     * time, that default is null, so getString returns null and the English literal after ?: is
     * used.
     */
    var str_profile_settings: String
        get() = languageprefs.getString("str_profile_settings", App.appContext?.getString(R.string.str_profile_settings )) ?: "Profile settings"
        set(str_profile_settings) = languageprefs.edit().putString("str_profile_settings", str_profile_settings).apply()

    /**
     * The getter and setter each spell the key out separately, always as the property name. If the
     * two strings ever differ, writes land under a key the getter never reads, and the resource or
     * English default keeps showing.
     */
    var str_calculation_settings: String
        get() = languageprefs.getString("str_calculation_settings", App.appContext?.getString(R.string.str_calculation_settings )) ?: "Calculation settings"
        set(str_calculation_settings) = languageprefs.edit().putString("str_calculation_settings", str_calculation_settings).apply()

    /**
     * Once a value is stored, it shadows the bundled resource for that key from then on. Nothing
     * in this class removes a key, so a changed resource string or app locale only shows after the
     * entry is cleared from "LANGUAGE_Key".
     */
    var str_manage_folders: String
        get() = languageprefs.getString("str_manage_folders", App.appContext?.getString(R.string.str_manage_folders )) ?: "Manage Folders"
        set(str_manage_folders) = languageprefs.edit().putString("str_manage_folders", str_manage_folders).apply()

    /**
     * The resource argument to getString is evaluated on every read, even when a stored value
     * exists and is returned.
     */
    var str_dashboard_settings: String
        get() = languageprefs.getString("str_dashboard_settings", App.appContext?.getString(R.string.str_dashboard_settings )) ?: "Dashboard settings"
        set(str_dashboard_settings) = languageprefs.edit().putString("str_dashboard_settings", str_dashboard_settings).apply()

    var str_show_transitsfrom: String
        get() = languageprefs.getString("str_show_transitsfrom",  App.appContext?.getString(R.string.str_show_transitsfrom)) ?: ">Show Transits from"
        set(str_show_transitsfrom) = languageprefs.edit().putString("str_show_transitsfrom", str_show_transitsfrom).apply()

    var str_asc_lagna: String
        get() = languageprefs.getString("str_asc_lagna",  App.appContext?.getString(R.string.str_asc_lagna )) ?: ">Asc (Lagna)"
        set(str_asc_lagna) = languageprefs.edit().putString("str_asc_lagna", str_asc_lagna).apply()

    /**
     * The setter uses apply(). A read straight after a write sees the new value from memory, but
     * the disk write runs in the background and its success is not reported.
     */
    var str_app_settings: String
        get() = languageprefs.getString("str_app_settings",  App.appContext?.getString(R.string.str_app_settings )) ?: "APP SETTINGS"
        set(str_app_settings) = languageprefs.edit().putString("str_app_settings", str_app_settings).apply()

    var str_set_location: String
        get() = languageprefs.getString("str_set_location",  App.appContext?.getString(R.string.str_set_location )) ?: "Set Location"
        set(str_set_location) = languageprefs.edit().putString("str_set_location", str_set_location).apply()

    var str_use_phone_location: String
        get() = languageprefs.getString("str_use_phone_location",  App.appContext?.getString(R.string.str_use_phone_location )) ?: "Use Phone Location"
        set(str_use_phone_location) = languageprefs.edit().putString("str_use_phone_location", str_use_phone_location).apply()

    var str_ratetheapp: String
        get() = languageprefs.getString("str_ratetheapp",  App.appContext?.getString(R.string.str_ratetheapp )) ?: "Rate the App"
        set(str_ratetheapp) = languageprefs.edit().putString("str_ratetheapp", str_ratetheapp).apply()

    var str_support: String
        get() = languageprefs.getString("str_support",  App.appContext?.getString(R.string.str_support )) ?: "Support"
        set(str_support) = languageprefs.edit().putString("str_support", str_support).apply()

    var str_reportaproblem: String
        get() = languageprefs.getString("str_reportaproblem",  App.appContext?.getString(R.string.str_reportaproblem )) ?: "Report a Problem"
        set(str_reportaproblem) = languageprefs.edit().putString("str_reportaproblem", str_reportaproblem).apply()

    var str_inviteafriend: String
        get() = languageprefs.getString("str_inviteafriend",  App.appContext?.getString(R.string.str_inviteafriend )) ?: "Invite a Friend"
        set(str_inviteafriend) = languageprefs.edit().putString("str_inviteafriend", str_inviteafriend).apply()

    var str_disclaimer: String
        get() = languageprefs.getString("str_disclaimer",  App.appContext?.getString(R.string.str_disclaimer )) ?: "Disclaimer"
        set(str_disclaimer) = languageprefs.edit().putString("str_disclaimer", str_disclaimer).apply()

    var str_privacy_policy: String
        get() = languageprefs.getString("str_privacy_policy",  App.appContext?.getString(R.string.str_privacy_policy )) ?: "Privacy Policy"
        set(str_privacy_policy) = languageprefs.edit().putString("str_privacy_policy", str_privacy_policy).apply()

    var str_terms_of_service: String
        get() = languageprefs.getString("str_terms_of_service",  App.appContext?.getString(R.string.str_terms_of_service )) ?: "Terms of Service"
        set(str_terms_of_service) = languageprefs.edit().putString("str_terms_of_service", str_terms_of_service).apply()

    var str_connect_capital: String
        get() = languageprefs.getString("str_connect_capital",  App.appContext?.getString(R.string.str_connect_capital )) ?: "CONNECT"
        set(str_connect_capital) = languageprefs.edit().putString("str_connect_capital", str_connect_capital).apply()

    /**
     * From here the setters name their parameter value or v instead of repeating the property
     * name. The key string is still the property name.
     */
    var str_settings_blog: String
        get() = languageprefs.getString("str_settings_blog",  App.appContext?.getString(R.string.str_settings_blog )) ?: "Blog"
        set(value) = languageprefs.edit().putString("str_settings_blog", value).apply()

    var str_settings_facebook: String
        get() = languageprefs.getString("str_settings_facebook",  App.appContext?.getString(R.string.str_settings_facebook )) ?: "Facebook"
        set(value) = languageprefs.edit().putString("str_settings_facebook", value).apply()

    var str_twitter: String
        get() = languageprefs.getString("str_twitter",  App.appContext?.getString(R.string.str_twitter )) ?: "Twitter"
        set(value) = languageprefs.edit().putString("str_twitter", value).apply()

    var str_settings_instagram: String
        get() = languageprefs.getString("str_settings_instagram",  App.appContext?.getString(R.string.str_settings_instagram )) ?: "Instagram"
        set(value) = languageprefs.edit().putString("str_settings_instagram", value).apply()

    var str_logout: String
        get() = languageprefs.getString("str_logout",  App.appContext?.getString(R.string.str_logout )) ?: "Logout"
        set(value) = languageprefs.edit().putString("str_logout", value).apply()

    var str_tropical: String
        get() = languageprefs.getString("str_tropical",  App.appContext?.getString(R.string.str_tropical )) ?: "Tropical"
        set(str_tropical) = languageprefs.edit().putString("str_tropical", str_tropical).apply()

    var str_tropical_alert_message: String
        get() = languageprefs.getString("str_tropical_alert_message", App.appContext?.getString(R.string.str_tropical_alert_message)) ?: "Would you like to enable calculations for Tropical Zodiac"
        set(str_tropical_alert_message) = languageprefs.edit().putString("str_tropical_alert_message", str_tropical_alert_message).apply()

    var str_logged_in_as: String
        get() = languageprefs.getString("str_logged_in_as", App.appContext?.getString(R.string.str_logged_in_as)) ?: "Logged in as"
        set(str_logged_in_as) = languageprefs.edit().putString("str_logged_in_as", str_logged_in_as).apply()

    /**
     * The English fallback ends in " =" with no number after it. Any degree value is not part of
     * this string.
     */
    var str_ayanamsa_degree: String
        get() = languageprefs.getString("str_ayanamsa_degree", App.appContext?.getString(R.string.str_ayanamsa_degree)) ?: "AyanamsaDegree ="
        set(str_ayanamsa_degree) = languageprefs.edit().putString("str_ayanamsa_degree", str_ayanamsa_degree).apply()

    // ── Destiny Point Alerts settings strings ────────────────────────────

    var str_setting_destiny_point_alerts: String
        get() = languageprefs.getString("str_setting_destiny_point_alerts", App.appContext?.getString(R.string.str_setting_destiny_point_alerts)) ?: "Destiny point alerts"
        set(v) = languageprefs.edit().putString("str_setting_destiny_point_alerts", v).apply()

    /**
     * This key is prefixed str_setting_ while the property for the same screen above it uses
     * str_setting_destiny_point_alerts. The key has to be copied exactly, not built from the
     * section name.
     */
    var str_setting_sookshma_prana_dasha: String
        get() = languageprefs.getString("str_setting_sookshma_prana_dasha", App.appContext?.getString(R.string.str_setting_sookshma_prana_dasha)) ?: "Sookshma / Prana Dasha change alerts for a primary chart"
        set(v) = languageprefs.edit().putString("str_setting_sookshma_prana_dasha", v).apply()

    // ── General strings ──────────────────────────────────────────────────

    var str_help: String
        get() = languageprefs.getString("str_help", App.appContext?.getString(R.string.str_help)) ?: "Help"
        set(v) = languageprefs.edit().putString("str_help", v).apply()

    var str_referral_program: String
        get() = languageprefs.getString("str_referral_program", App.appContext?.getString(R.string.str_referral_program)) ?: "Referral Program"
        set(v) = languageprefs.edit().putString("str_referral_program", v).apply()

    var str_redeem: String
        get() = languageprefs.getString("str_redeem", App.appContext?.getString(R.string.str_redeem)) ?: "Redeem"
        set(v) = languageprefs.edit().putString("str_redeem", v).apply()

    var str_delete_account: String
        get() = languageprefs.getString("str_delete_account", App.appContext?.getString(R.string.str_delete_account)) ?: "Delete Account"
        set(v) = languageprefs.edit().putString("str_delete_account", v).apply()

    // ── Calculation settings strings ─────────────────────────────────────

    var str_rahu_ketu_calculation: String
        get() = languageprefs.getString("str_rahu_ketu_calculation", App.appContext?.getString(R.string.str_rahu_ketu_calculation)) ?: "Rahu ketu Calculation"
        set(v) = languageprefs.edit().putString("str_rahu_ketu_calculation", v).apply()

    var str_mean_node: String
        get() = languageprefs.getString("str_mean_node", App.appContext?.getString(R.string.str_mean_node)) ?: "Mean Node"
        set(v) = languageprefs.edit().putString("str_mean_node", v).apply()

    var str_true_node: String
        get() = languageprefs.getString("str_true_node", App.appContext?.getString(R.string.str_true_node)) ?: "True Node"
        set(v) = languageprefs.edit().putString("str_true_node", v).apply()

    var str_ayanamsa: String
        get() = languageprefs.getString("str_ayanamsa", App.appContext?.getString(R.string.str_ayanamsa)) ?: "Ayanamsa"
        set(v) = languageprefs.edit().putString("str_ayanamsa", v).apply()

    var str_support_for_tropical: String
        get() = languageprefs.getString("str_support_for_tropical", App.appContext?.getString(R.string.str_support_for_tropical)) ?: "Support for Tropical"
        set(v) = languageprefs.edit().putString("str_support_for_tropical", v).apply()

    var str_with_tropical_nakshatras: String
        get() = languageprefs.getString("str_with_tropical_nakshatras", App.appContext?.getString(R.string.str_with_tropical_nakshatras)) ?: "With Tropical Nakshatras"
        set(v) = languageprefs.edit().putString("str_with_tropical_nakshatras", v).apply()

    var str_with_sidereal_nakshatras: String
        get() = languageprefs.getString("str_with_sidereal_nakshatras", App.appContext?.getString(R.string.str_with_sidereal_nakshatras)) ?: "With Sidereal Nakshatras"
        set(v) = languageprefs.edit().putString("str_with_sidereal_nakshatras", v).apply()

    var str_include_outer_planets: String
        get() = languageprefs.getString("str_include_outer_planets", App.appContext?.getString(R.string.str_include_outer_planets)) ?: "Include Outer Planets"
        set(v) = languageprefs.edit().putString("str_include_outer_planets", v).apply()

    /**
     * The parentheses are part of both the stored text and the fallback text, so any translated
     * value stored here replaces them as well.
     */
    var str_uranus_neptune_pluto: String
        get() = languageprefs.getString("str_uranus_neptune_pluto", App.appContext?.getString(R.string.str_uranus_neptune_pluto)) ?: "(Uranus, Neptune, Pluto)"
        set(v) = languageprefs.edit().putString("str_uranus_neptune_pluto", v).apply()

    var str_choose_chart_style: String
        get() = languageprefs.getString("str_choose_chart_style", App.appContext?.getString(R.string.str_choose_chart_style)) ?: "Choose Chart Style"
        set(v) = languageprefs.edit().putString("str_choose_chart_style", v).apply()

    var str_north_indian: String
        get() = languageprefs.getString("str_north_indian", App.appContext?.getString(R.string.str_north_indian)) ?: "North Indian"
        set(v) = languageprefs.edit().putString("str_north_indian", v).apply()

    /**
     * Lookup order: a value stored under "str_south_indian" wins. If none is stored, the string
     * resource is used. If App.appContext is null, the default passed in is also null, getString
     * returns null, and the hard-coded English literal after ?: is the last resort. A stored value
     * is returned as is, even an empty one, so neither fallback replaces it.
     */
    var str_south_indian: String
        get() = languageprefs.getString(
            "str_south_indian",
            App.appContext?.getString(R.string.str_south_indian)
        ) ?: "South Indian"
        set(str_south_indian) = languageprefs.edit()
            .putString("str_south_indian", str_south_indian).apply()
    var str_east_indian: String
        get() = languageprefs.getString(
            "str_east_indian",
            App.appContext?.getString(R.string.str_east_indian)
        ) ?: "East Indian"
        set(str_east_indian) = languageprefs.edit()
            .putString("str_east_indian", str_east_indian).apply()
    var str_choose_karaka_scheme: String
        get() = languageprefs.getString(
            "str_choose_karaka_scheme",
            App.appContext?.getString(R.string.str_choose_karaka_scheme)
        ) ?: "Choose Karaka Scheme"
        set(str_choose_karaka_scheme) = languageprefs.edit()
            .putString("str_choose_karaka_scheme", str_choose_karaka_scheme).apply()
    /**
     * "str_karaka_7" and "str_karaka_8" below are separate keys, so each label can be stored and
     * changed on its own.
     */
    var str_karaka_7: String
        get() = languageprefs.getString(
            "str_karaka_7",
            App.appContext?.getString(R.string.str_karaka_7)
        ) ?: "Karaka 7"
        set(str_karaka_7) = languageprefs.edit()
            .putString("str_karaka_7", str_karaka_7).apply()
    var str_karaka_8: String
        get() = languageprefs.getString(
            "str_karaka_8",
            App.appContext?.getString(R.string.str_karaka_8)
        ) ?: "Karaka 8"
        set(str_karaka_8) = languageprefs.edit()
            .putString("str_karaka_8", str_karaka_8).apply()
    /**
     * Same pattern: stored "str_equal_hora", then the resource, then the literal.
     */
    var str_equal_hora: String
        get() = languageprefs.getString(
            "str_equal_hora",
            App.appContext?.getString(R.string.str_equal_hora)
        ) ?: "Equal Hora"
        set(str_equal_hora) = languageprefs.edit()
            .putString("str_equal_hora", str_equal_hora).apply()

    var str_choose_arudha_padas: String
        get() = languageprefs.getString(
            "str_choose_arudha_padas",
            App.appContext?.getString(R.string.str_choose_arudha_padas)
        ) ?: "Choose Arudha Padas"
        set(str_choose_arudha_padas) = languageprefs.edit()
            .putString("str_choose_arudha_padas", str_choose_arudha_padas).apply()

    /**
     * The setter chains edit(), putString and apply() over three lines. It writes the key
     * "str_house_based" that the getter reads.
     */
    var str_house_based: String
        get() = languageprefs.getString(
            "str_house_based",
            App.appContext?.getString(R.string.str_house_based)
        ) ?: "House Based"
        set(str_house_based) = languageprefs.edit()
            .putString("str_house_based", str_house_based)
            .apply()

    var str_degree_based: String
        get() = languageprefs.getString(
            "str_degree_based",
            App.appContext?.getString(R.string.str_degree_based)
        ) ?: "Degree Based"
        set(str) = languageprefs.edit().putString("str_degree_based", str)
            .apply()

    var str_back: String
        get() = languageprefs.getString(
            "str_back",
            App.appContext?.getString(R.string.str_back)
        ) ?: "Back"
        set(back) = languageprefs.edit().putString("str_back", back)
            .apply()

    var str_Login: String
        get() = languageprefs.getString(
            "str_Login",
            App.appContext?.getString(R.string.str_Login)
        ) ?: "Login"
        set(login) = languageprefs.edit().putString("str_Login", login)
            .apply()

    var str_signup_email_hint: String
        get() = languageprefs.getString(
            "str_signup_email_hint",
            App.appContext?.getString(R.string.str_signup_email_hint)
        ) ?: "Enter Address"
        set(str_signup_email_hint) = languageprefs.edit()
            .putString("str_signup_email_hint", str_signup_email_hint).apply()

    var str_signup_enter_pwd: String
        get() = languageprefs.getString(
            "str_signup_enter_pwd",
            App.appContext?.getString(R.string.str_signup_enter_pwd)
        ) ?: "Enter Password"
        set(str_signup_enter_pwd) = languageprefs.edit()
            .putString("str_signup_enter_pwd", str_signup_enter_pwd).apply()

    /**
     * The key keeps the spelling "str_curent_password". Stored values are found only under this
     * exact spelling.
     */
    var str_curent_password: String
        get() = languageprefs.getString(
            "str_curent_password",
            App.appContext?.getString(R.string.str_curent_password)
        ) ?: "Current Password"
        set(str_curent_password) = languageprefs.edit()
            .putString("str_curent_password", str_curent_password).apply()

    var str_new_password: String
        get() = languageprefs.getString(
            "str_new_password",
            App.appContext?.getString(R.string.str_curent_password)
        ) ?: "New Password"
        set(str_new_password) = languageprefs.edit()
            .putString("str_new_password", str_new_password).apply()

    var str_signup_cnfmpwd: String
        get() = languageprefs.getString(
            "str_signup_cnfmpwd",
            App.appContext?.getString(R.string.str_signup_cnfmpwd)
        ) ?: "Confirm Password"
        set(str_signup_cnfmpwd) = languageprefs.edit()
            .putString("str_signup_cnfmpwd", str_signup_cnfmpwd).apply()

    var str_please_enter_your_name: String
        get() = languageprefs.getString(
            "str_please_enter_your_name",
            App.appContext?.getString(R.string.str_please_enter_your_name)
        ) ?: "Please enter your name"
        set(str_please_enter_your_name) = languageprefs.edit()
            .putString("str_please_enter_your_name", str_please_enter_your_name).apply()

    var str_enter_password: String
        get() = languageprefs.getString(
            "str_enter_password",
            App.appContext?.getString(R.string.str_enter_password)
        ) ?: "Please enter a password"
        set(str_enter_password) = languageprefs.edit()
            .putString("str_enter_password", str_enter_password).apply()

    var str_enter_oldpassword: String
        get() = languageprefs.getString(
            "str_enter_oldpassword",
            App.appContext?.getString(R.string.str_enter_oldpassword)
        ) ?: "Please enter a old password"
        set(str_enter_oldpassword) = languageprefs.edit()
            .putString("str_enter_oldpassword", str_enter_oldpassword).apply()

    var str_enter_newpassword: String
        get() = languageprefs.getString(
            "str_enter_newpassword",
            App.appContext?.getString(R.string.str_enter_newpassword)
        ) ?: "Please enter a New password"
        set(str_enter_newpassword) = languageprefs.edit()
            .putString("str_enter_newpassword", str_enter_newpassword).apply()

    var str_enter_confirm_password: String
        get() = languageprefs.getString(
            "str_enter_confirm_password",
            App.appContext?.getString(R.string.str_enter_confirm_password)
        ) ?: "Please enter a confirm password"
        set(str_enter_confirm_password) = languageprefs.edit()
            .putString("str_enter_confirm_password", str_enter_confirm_password).apply()

    var str_not_match_password: String
        get() = languageprefs.getString(
            "str_not_match_password",
            App.appContext?.getString(R.string.str_not_match_password)
        ) ?: "Passwords do not match"
        set(str_not_match_password) = languageprefs.edit()
            .putString("str_not_match_password", str_not_match_password).apply()

    /**
     * The fallback literal is a full sentence. It is shown only when no stored value and no
     * context are available.
     */
    var str_make_sure_device: String
        get() = languageprefs.getString(
            "str_make_sure_device",
            App.appContext?.getString(R.string.str_make_sure_device)
        ) ?: "Please make sure your device is connected to the internet and try again!"
        set(str_make_sure_device) = languageprefs.edit()
            .putString("str_make_sure_device", str_make_sure_device).apply()

    var str_choose_location: String
        get() = languageprefs.getString(
            "str_choose_location",
            App.appContext?.getString(R.string.str_choose_location)
        ) ?: "Choose a Location"
        set(str_choose_location) = languageprefs.edit()
            .putString("str_choose_location", str_choose_location).apply()

    var str_valid_email: String
        get() = languageprefs.getString(
            "str_valid_email",
            App.appContext?.getString(R.string.str_valid_email)
        ) ?: "Please enter a valid email address"
        set(str_valid_email) = languageprefs.edit()
            .putString("str_valid_email", str_valid_email).apply()

    var str_valid_password: String
        get() = languageprefs.getString(
            "str_valid_password",
            App.appContext?.getString(R.string.str_valid_password)
        ) ?: "Please enter a valid password"
        set(str_valid_password) = languageprefs.edit()
            .putString("str_valid_password", str_valid_password).apply()

    /**
     * Same pattern for "str_loading".
     */
    var str_loading: String
        get() = languageprefs.getString(
            "str_loading",
            App.appContext?.getString(R.string.str_loading)
        ) ?: "Loading"
        set(str_loading) = languageprefs.edit()
            .putString("str_loading", str_loading).apply()

    var str_Change_Photo: String
        get() = languageprefs.getString(
            "str_Change_Photo",
            App.appContext?.getString(R.string.str_Change_Photo)
        ) ?: "Select Photo"
        set(str_Change_Photo) = languageprefs.edit()
            .putString("str_Change_Photo", str_Change_Photo).apply()

    var str_Take_photo_from_camera: String
        get() = languageprefs.getString(
            "str_Take_photo_from_camera",
            App.appContext?.getString(R.string.str_Take_photo_from_camera)
        ) ?: "Take Photo"
        set(str_Take_photo_from_camera) = languageprefs.edit()
            .putString("str_Take_photo_from_camera", str_Take_photo_from_camera).apply()

    var str_From_Gallery: String
        get() = languageprefs.getString(
            "str_From_Gallery",
            App.appContext?.getString(R.string.str_From_Gallery)
        ) ?: "Select from Photo Library"
        set(str_From_Gallery) = languageprefs.edit()
            .putString("str_From_Gallery", str_From_Gallery).apply()

    /**
     * This is the same three-step chain on one line: the stored value, then the resource, then the
     * literal "Email" only when both are absent.
     */
    var str_email: String
        get() = languageprefs.getString("str_email", App.appContext?.getString(R.string.str_email)) ?: "Email"
        set(str_email) = languageprefs.edit()
            .putString("str_email", str_email).apply()

    var str_password: String
        get() = languageprefs.getString(
            "str_password",
            App.appContext?.getString(R.string.str_password)
        ) ?: "Password"
        set(str_password) = languageprefs.edit()
            .putString("str_password", str_password).apply()

    /**
     * The same chain applies: stored "str_name", then the resource, then "Name".
     */
    var str_name: String
        get() = languageprefs.getString("str_name", App.appContext?.getString(R.string.str_name)) ?: "Name"
        set(str_name) = languageprefs.edit()
            .putString("str_name", str_name).apply()

    var str_delete_reminder: String
        get() = languageprefs.getString(
            "str_delete_reminder",
            App.appContext?.getString(R.string.str_delete_reminder)
        ) ?: "Are you sure you want to delete this Reminder?"
        set(str_delete_reminder) = languageprefs.edit()
            .putString("str_delete_reminder", str_delete_reminder).apply()

    /**
     * The literal "Alert!" is reached only when nothing is stored and App.appContext is null.
     */
    var str_alert: String
        get() = languageprefs.getString("str_alert", App.appContext?.getString(R.string.str_alert)) ?: "Alert!"
        set(str_alert) = languageprefs.edit()
            .putString("str_alert", str_alert).apply()

    /**
     * Same chain: stored "str_ok", then the resource, then "OK".
     */
    var str_ok: String
        get() = languageprefs.getString("str_ok", App.appContext?.getString(R.string.str_ok)) ?: "OK"
        set(str_ok) = languageprefs.edit()
            .putString("str_ok", str_ok).apply()

    /**
     * The key is "str_continue_sess_cancel_txt", not a plain cancel key. Any screen or sync code
     * that writes the Cancel label must use this exact string.
     */
    var str_continue_sess_cancel_txt: String
        get() = languageprefs.getString(
            "str_continue_sess_cancel_txt",
            App.appContext?.getString(R.string.str_continue_sess_cancel_txt)
        ) ?: "Cancel"
        set(str_continue_sess_cancel_txt) = languageprefs.edit()
            .putString("str_continue_sess_cancel_txt", str_continue_sess_cancel_txt).apply()

    /**
     * The setter parameter has a different name, but the key "str_reminder_alert" is what ties
     * this setter to its getter. The parameter name has no effect on storage.
     */
    var str_reminder_alert: String
        get() = languageprefs.getString(
            "str_reminder_alert",
            App.appContext?.getString(R.string.str_reminder_alert)
        ) ?: "You don't have any reminders!"
        set(reminder_message40) = languageprefs.edit()
            .putString("str_reminder_alert", reminder_message40).apply()

    var str_reminder_message_v2: String
        get() = languageprefs.getString(
            "str_reminder_message_v2",
            App.appContext?.getString(R.string.str_reminder_message_v2)
        ) ?: "Set yourself a gentle reminder to write on your cosmic journal !"
        set(str_reminder_message_v2) = languageprefs.edit()
            .putString("str_reminder_message_v2", str_reminder_message_v2).apply()
    var str_Add_Reminder: String
        get() = languageprefs.getString(
            "str_Add_Reminder",
            App.appContext?.getString(R.string.str_Add_Reminder)
        ) ?: "Add Reminder"
        set(str_Add_Reminder) = languageprefs.edit()
            .putString("str_Add_Reminder", str_Add_Reminder).apply()
    var str_setPrimary: String
        get() = languageprefs.getString(
            "str_setPrimary",
            App.appContext?.getString(R.string.str_setPrimary)
        ) ?: "Set as Primary"
        set(str_setPrimary) = languageprefs.edit()
            .putString("str_setPrimary", str_setPrimary).apply()

    /**
     * Same pattern: stored "str_need_active_subscription", then the resource, then the literal.
     */
    var str_need_active_subscription: String
        get() = languageprefs.getString(
            "str_need_active_subscription",
            App.appContext?.getString(R.string.str_need_active_subscription)
        ) ?: "You need an active subscription"
        set(str_need_active_subscription) = languageprefs.edit()
            .putString("str_need_active_subscription", str_need_active_subscription).apply()

    /**
     * Same pattern for "str_search_location".
     */
    var str_search_location: String
        get() = languageprefs.getString(
            "str_search_location",
            App.appContext?.getString(R.string.str_search_location)
        ) ?: "Search Location"
        set(str_search_location) = languageprefs.edit()
            .putString("str_search_location", str_search_location).apply()

    /**
     * The long English literal is returned only when the key is absent and App.appContext is null.
     * In normal runs the resource text is what appears.
     */
    var str_karma_chakra_des: String
        get() = languageprefs.getString(
            "str_karma_chakra_des",
            App.appContext?.getString(R.string.str_karma_chakra_des)
        ) ?: "The chakra,which has the biggest score on the picture above is the chakra on which you need to work the most in this lifetime.as it indicates the biggest amount of karmastored in that chakra.It also reveals that the majority of your life lessons will come to you in this life through this chakra."
        set(str_karma_chakra_des) = languageprefs.edit()
            .putString("str_karma_chakra_des", str_karma_chakra_des).apply()

    /**
     * Lookup order: the stored value for the key, then the app's string resource, then the
     * hard-coded English literal. When App.appContext is null the default passed in is null, so a
     * missing key falls through to the literal. The result is never null.
     */
    var str_something_went_wrong: String get() {
        // The resource string is fetched on every call, even when the key is stored, because the
        // default argument is evaluated before getString runs. A stored empty string is returned
        // as is, because only null triggers the literal.
        return languageprefs.getString("str_something_went_wrong", App.appContext?.getString(R.string.str_something_went_wrong))?:"Something went wrong,Please try again"
    }

    /**
     * apply() updates the in-memory map at once, so the next getter sees the new value, but it
     * writes to disk in the background and reports no failure. Each setter makes its own edit, so
     * storing many strings runs one apply per string.
     */
    set(value: String) {
        languageprefs.edit().putString("str_something_went_wrong", value).apply()
    }

    /**
     * The getter and setter of each pair must use exactly the same key text. A mismatch makes the
     * setter's value unreadable, and the getter keeps returning the fallback.
     */
    var str_enable_loc: String get() {
        return languageprefs.getString("str_enable_loc", App.appContext?.getString(R.string.str_enable_loc))?:"We can show you the Nakshatra Panchang and Hora for the day based on where you are. And to do this we would need access to your location"
    }

    set(value: String) {
        languageprefs.edit().putString("str_enable_loc", value).apply()
    }

    /**
     * This fallback holds raw HTML underline tags and is returned unparsed. A stored translation
     * under this key is returned the same way, so it needs the same markup wherever the markup
     * matters.
     */
    var str_change_underline: String get() {
        return languageprefs.getString("str_change_underline", App.appContext?.getString(R.string.str_change_underline))?:"<u>Change</u>"
    }

    set(value: String) {
        languageprefs.edit().putString("str_change_underline", value).apply()
    }

    var str_nakshatra: String get() {
        return languageprefs.getString("str_nakshatra", App.appContext?.getString(R.string.str_nakshatra))?:"Nakshatra"
    }

    set(value: String) {
        languageprefs.edit().putString("str_nakshatra", value).apply()
    }

    var str_bodypart: String get() {
        return languageprefs.getString("str_bodypart", App.appContext?.getString(R.string.str_bodypart))?:"Body Part"
    }

    set(value: String) {
        languageprefs.edit().putString("str_bodypart", value).apply()
    }

    var str_buy_panchapakshi: String get() {
        return languageprefs.getString("str_buy_panchapakshi", App.appContext?.getString(R.string.str_buy_panchapakshi))?:"Buy the panchapakshi add-on to unlock all the features"
    }

    set(value: String) {
        languageprefs.edit().putString("str_buy_panchapakshi", value).apply()
    }

    /**
     * The hint number is part of the key. Reordering or renumbering these methods changes which
     * stored translation each hint position shows.
     */
    var str_hint_1: String get() {
        return languageprefs.getString("str_hint_1", App.appContext?.getString(R.string.str_hint_1))?:"Find the activity of your bird - (Succeed, Energise, Action, Relax and Caution) based on exact sunrise time of your location"
    }

    set(value: String) {
        languageprefs.edit().putString("str_hint_1", value).apply()
    }

    var str_hint_2: String get() {
        return languageprefs.getString("str_hint_2", App.appContext?.getString(R.string.str_hint_2))?:"Sub activity of your bird"
    }

    set(value: String) {
        languageprefs.edit().putString("str_hint_2", value).apply()
    }

    var str_hint_3: String get() {
        return languageprefs.getString("str_hint_3", App.appContext?.getString(R.string.str_hint_3))?:"Activities of other birds"
    }

    set(value: String) {
        languageprefs.edit().putString("str_hint_3", value).apply()
    }

    var str_hint_4: String get() {
        return languageprefs.getString("str_hint_4", App.appContext?.getString(R.string.str_hint_4))?:"Friendship/ Enemity between birds attributes of the bird based on waning/waxing moon"
    }

    set(value: String) {
        languageprefs.edit().putString("str_hint_4", value).apply()
    }

    var str_hint_5: String get() {
        return languageprefs.getString("str_hint_5", App.appContext?.getString(R.string.str_hint_5))?:"Days of succeed and caution for bird"
    }

    set(value: String) {
        languageprefs.edit().putString("str_hint_5", value).apply()
    }

    var str_hint_6: String get() {
        return languageprefs.getString("str_hint_6", App.appContext?.getString(R.string.str_hint_6))?:"Push notification"
    }

    set(value: String) {
        languageprefs.edit().putString("str_hint_6", value).apply()
    }

    /**
     * The three transit-score labels are separate keys. Setting one never changes the others, and
     * each falls back on its own.
     */
    var str_interpretation_simple: String get() {
        return languageprefs.getString("str_interpretation_simple", App.appContext?.getString(R.string.str_interpretation_simple))?:"Transit Score (Simple)"
    }

    set(value: String) {
        languageprefs.edit().putString("str_interpretation_simple", value).apply()
    }

    var str_interpretation_points: String get() {
        return languageprefs.getString("str_interpretation_points", App.appContext?.getString(R.string.str_interpretation_points))?:"Transit Score (Point based)"
    }

    set(value: String) {
        languageprefs.edit().putString("str_interpretation_points", value).apply()
    }

    var str_interpretation_kakshya: String get() {
        return languageprefs.getString("str_interpretation_kakshya", App.appContext?.getString(R.string.str_interpretation_kakshya))?:"Transit Score  (Kakshya based)"
    }

    set(value: String) {
        languageprefs.edit().putString("str_interpretation_kakshya", value).apply()
    }

    /**
     * Like every getter here, this never writes a value. Until its setter is called the key stays
     * absent, and the resource or literal is used each time.
     */
    var str_sun_sankranti: String get() {
        return languageprefs.getString("str_sun_sankranti", App.appContext?.getString(R.string.str_sun_sankranti))?:"Sun Sankranti Score"
    }

    set(value: String) {
        languageprefs.edit().putString("str_sun_sankranti", value).apply()
    }

    var str_from_asc: String get() {
        return languageprefs.getString("str_from_asc", App.appContext?.getString(R.string.str_from_asc))?:"From ASC"
    }

    set(value: String) {
        languageprefs.edit().putString("str_from_asc", value).apply()
    }

    var str_from_moon: String get() {
        return languageprefs.getString("str_from_moon", App.appContext?.getString(R.string.str_from_moon))?:"From Moon"
    }

    set(value: String) {
        languageprefs.edit().putString("str_from_moon", value).apply()
    }

    var str_from_dasha_lord: String get() {
        return languageprefs.getString("str_from_dasha_lord", App.appContext?.getString(R.string.str_from_dasha_lord))?:"From Dasha Lord"
    }

    set(value: String) {
        languageprefs.edit().putString("str_from_dasha_lord", value).apply()
    }

    var str_prosperity: String get() {
        return languageprefs.getString("str_prosperity", App.appContext?.getString(R.string.str_prosperity))?:"Prosperity"
    }

    set(value: String) {
        languageprefs.edit().putString("str_prosperity", value).apply()
    }

    var str_gains: String get() {
        return languageprefs.getString("str_gains", App.appContext?.getString(R.string.str_gains))?:"Gains Vs Efforts"
    }

    set(value: String) {
        languageprefs.edit().putString("str_gains", value).apply()
    }

    var str_wealth: String get() {
        return languageprefs.getString("str_wealth", App.appContext?.getString(R.string.str_wealth))?:"Wealth"
    }

    set(value: String) {
        languageprefs.edit().putString("str_wealth", value).apply()
    }

    var str_shopper: String get() {
        return languageprefs.getString("str_shopper", App.appContext?.getString(R.string.str_shopper))?:"Shopper Type"
    }

    set(value: String) {
        languageprefs.edit().putString("str_shopper", value).apply()
    }

    var str_content: String get() {
        return languageprefs.getString("str_content", App.appContext?.getString(R.string.str_content))?:"Contentment"
    }

    set(value: String) {
        languageprefs.edit().putString("str_content", value).apply()
    }

    var str_saturn_influence: String get() {
        return languageprefs.getString("str_saturn_influence", App.appContext?.getString(R.string.str_saturn_influence))?:"Ages of Saturn Influence"
    }

    set(value: String) {
        languageprefs.edit().putString("str_saturn_influence", value).apply()
    }

    var str_aware_saturn: String get() {
        return languageprefs.getString("str_aware_saturn", App.appContext?.getString(R.string.str_aware_saturn))?:"Nakshatras to be aware of for Saturn transit"
    }

    set(value: String) {
        languageprefs.edit().putString("str_aware_saturn", value).apply()
    }

    var str_mars: String get() {
        return languageprefs.getString("str_mars", App.appContext?.getString(R.string.str_mars))?:"Ages of Mars influence"
    }

    set(value: String) {
        languageprefs.edit().putString("str_mars", value).apply()
    }

    var str_aware_mars: String get() {
        return languageprefs.getString("str_aware_mars", App.appContext?.getString(R.string.str_aware_mars))?:"Nakshatras to be aware of for Mars transit"
    }

    set(value: String) {
        languageprefs.edit().putString("str_aware_mars", value).apply()
    }

    var str_rahu: String get() {
        return languageprefs.getString("str_rahu", App.appContext?.getString(R.string.str_rahu))?:"Ages of Rahu Influence"
    }

    set(value: String) {
        languageprefs.edit().putString("str_rahu", value).apply()
    }

    var str_aware_rahu: String get() {
        return languageprefs.getString("str_aware_rahu", App.appContext?.getString(R.string.str_aware_rahu))?:"Nakshatras to be aware of for Rahu transit"
    }

    set(value: String) {
        languageprefs.edit().putString("str_aware_rahu", value).apply()
    }

    var str_jupiter: String get() {
        return languageprefs.getString("str_jupiter", App.appContext?.getString(R.string.str_jupiter))?:"Age of Jupiter Influence"
    }

    set(value: String) {
        languageprefs.edit().putString("str_jupiter", value).apply()
    }

    var str_aware_jupiter: String get() {
        return languageprefs.getString("str_aware_jupiter", App.appContext?.getString(R.string.str_aware_jupiter))?:"Nakshatras to be aware of for Jupiter transit"
    }

    set(value: String) {
        languageprefs.edit().putString("str_aware_jupiter", value).apply()
    }

    var str_venus: String get() {
        return languageprefs.getString("str_venus", App.appContext?.getString(R.string.str_venus))?:"Age of Venus Infuence"
    }

    set(value: String) {
        languageprefs.edit().putString("str_venus", value).apply()
    }

    var str_aware_venus: String get() {
        return languageprefs.getString("str_aware_venus", App.appContext?.getString(R.string.str_aware_venus))?:"Nakshatras to be aware of for Venus transit"
    }

    set(value: String) {
        languageprefs.edit().putString("str_aware_venus", value).apply()
    }

    var str_ketu: String get() {
        return languageprefs.getString("str_ketu", App.appContext?.getString(R.string.str_ketu))?:"Ages of Ketu influence"
    }

    set(value: String) {
        languageprefs.edit().putString("str_ketu", value).apply()
    }

    var str_aware_ketu: String get() {
        return languageprefs.getString("str_aware_ketu", App.appContext?.getString(R.string.str_aware_ketu))?:"Nakshatras to be aware of for Ketu transit"
    }

    set(value: String) {
        languageprefs.edit().putString("str_aware_ketu", value).apply()
    }

    var str_moon_influence: String get() {
        return languageprefs.getString("str_moon_influence", App.appContext?.getString(R.string.str_moon_influence))?:"Ages of Moon Influence"
    }

    set(value: String) {
        languageprefs.edit().putString("str_moon_influence", value).apply()
    }

    var str_aware_moon: String get() {
        return languageprefs.getString("str_aware_moon", App.appContext?.getString(R.string.str_aware_moon))?:"Nakshatras to be aware of for Moon transit"
    }

    set(value: String) {
        languageprefs.edit().putString("str_aware_moon", value).apply()
    }

    var str_sun: String get() {
        return languageprefs.getString("str_sun", App.appContext?.getString(R.string.str_sun))?:"Age of Sun Influence"
    }

    set(value: String) {
        languageprefs.edit().putString("str_sun", value).apply()
    }

    var str_aware_sun: String get() {
        return languageprefs.getString("str_aware_sun", App.appContext?.getString(R.string.str_aware_sun))?:"Nakshatras to be aware of for Sun transit"
    }

    set(value: String) {
        languageprefs.edit().putString("str_aware_sun", value).apply()
    }

    var str_mercury: String get() {
        return languageprefs.getString("str_mercury", App.appContext?.getString(R.string.str_mercury))?:"Age of Mercury Infuence"
    }

    set(value: String) {
        languageprefs.edit().putString("str_mercury", value).apply()
    }

    var str_aware_mercury: String get() {
        return languageprefs.getString("str_aware_mercury", App.appContext?.getString(R.string.str_aware_mercury))?:"Nakshatras to be aware of for Mercury transit"
    }

    set(value: String) {
        languageprefs.edit().putString("str_aware_mercury", value).apply()
    }

    /**
     * Calling any setter with a value stores that value over the resource text for good, even
     * after the app language changes. The getters have no way to clear a key and return to the
     * resource text.
     */
    var str_planets: String get() {
        return languageprefs.getString("str_planets", App.appContext?.getString(R.string.str_planets))?:"Planets"
    }

    set(value: String) {
        languageprefs.edit().putString("str_planets", value).apply()
    }

    /**
     * Resolution order is stored preference, then the localized resource, then the literal. Only a
     * missing key falls back, so a stored empty string is returned as is. Kotlin evaluates the
     * default argument before getString runs, so the resource lookup happens on every read, even
     * when the key exists. If App.appContext is null, the default passed in is null. getString
     * then yields null, and the literal after ?: keeps the property non-null. Every property below
     * follows this same pattern.
     */
    var str_planet: String
        get() = languageprefs.getString(
            "str_planet",
            App.appContext?.getString(R.string.str_planet)
        ) ?: "Planet"
        set(value) = languageprefs.edit().putString("str_planet", value).apply()

    /**
     * The getter and setter each repeat the key literal. Changing it in only one of them makes
     * writes invisible to reads. Renaming it in both leaves values already stored under the old
     * key unread.
     */
    var str_sign: String
        get() = languageprefs.getString(
            "str_sign",
            App.appContext?.getString(R.string.str_sign)
        ) ?: "Sign"
        set(value) = languageprefs.edit().putString("str_sign", value).apply()

    var str_degree: String
        get() = languageprefs.getString(
            "str_degree",
            App.appContext?.getString(R.string.str_degree)
        ) ?: "Degree"
        set(value) = languageprefs.edit().putString("str_degree", value).apply()

    /**
     * Keys are free-form strings shared with whatever else reads this SharedPreferences file. Two
     * properties given the same key would overwrite each other's stored text.
     */
    var str_kakshya_number: String
        get() = languageprefs.getString(
            "str_kakshya_number",
            App.appContext?.getString(R.string.str_kakshya_number)
        ) ?: "Kakshya Number"
        set(value) = languageprefs.edit().putString("str_kakshya_number", value).apply()

    var str_kakshya_lord: String
        get() = languageprefs.getString(
            "str_kakshya_lord",
            App.appContext?.getString(R.string.str_kakshya_lord)
        ) ?: "Kakshya Lord"
        set(value) = languageprefs.edit().putString("str_kakshya_lord", value).apply()

    var str_contributing_planet: String
        get() = languageprefs.getString(
            "str_contributing_planet",
            App.appContext?.getString(R.string.str_contributing_planet)
        ) ?: "Contributing Planet"
        set(value) = languageprefs.edit().putString("str_contributing_planet", value).apply()

    var str_kakshya_contribution: String
        get() = languageprefs.getString(
            "str_kakshya_contribution",
            App.appContext?.getString(R.string.str_kakshya_contribution)
        ) ?: "Kakshya Contribution"
        set(value) = languageprefs.edit().putString("str_kakshya_contribution", value).apply()

    var str_astakavarga_points: String
        get() = languageprefs.getString(
            "str_astakavarga_points",
            App.appContext?.getString(R.string.str_astakavarga_points)
        ) ?: "Ashtakavarga Points"
        set(value) = languageprefs.edit().putString("str_astakavarga_points", value).apply()

    var str_transit_ashtakavarga: String
        get() = languageprefs.getString(
            "str_transit_ashtakavarga",
            App.appContext?.getString(R.string.str_transit_ashtakavarga)
        ) ?: "Transit Ashtakavarga"
        set(value) = languageprefs.edit().putString("str_transit_ashtakavarga", value).apply()

    var str_sign_start_from_aries: String
        get() = languageprefs.getString(
            "str_sign_start_from_aries",
            App.appContext?.getString(R.string.str_sign_start_from_aries)
        ) ?: "Signs starts from Aries"
        set(value) = languageprefs.edit().putString("str_sign_start_from_aries", value).apply()

    var str_current_transit_ashtagavarga: String
        get() = languageprefs.getString(
            "str_current_transit_ashtagavarga",
            App.appContext?.getString(R.string.str_current_transit_ashtagavarga)
        ) ?: "Ashtakavarga of transit chart"
        set(value) = languageprefs.edit().putString("str_current_transit_ashtagavarga", value)
            .apply()

    var str_transit_scores: String
        get() = languageprefs.getString(
            "str_transit_scores",
            App.appContext?.getString(R.string.str_transit_scores)
        ) ?: "Transit Scores"
        set(value) = languageprefs.edit().putString("str_transit_scores", value).apply()

    var str_transit_score_ashtakavarga: String
        get() = languageprefs.getString(
            "str_transit_score_ashtakavarga",
            App.appContext?.getString(R.string.str_transit_score_ashtakavarga)
        ) ?: "Transit score based on Ashtakavarga"
        set(value) = languageprefs.edit().putString("str_transit_score_ashtakavarga", value).apply()

    var str_sun_sankranti_date_time: String
        get() = languageprefs.getString(
            "str_sun_sankranti_date_time",
            App.appContext?.getString(R.string.str_sun_sankranti_date_time)
        ) ?: "Sun Sankranti Date Time"
        set(value) = languageprefs.edit().putString("str_sun_sankranti_date_time", value).apply()

    /**
     * In a Kotlin string, a $ followed by a digit does not start a template. The price text
     * "$12.99" is therefore kept literally and needs no escaping.
     */
    var str_buy_ashtagavarga: String
        get() = languageprefs.getString(
            "str_buy_ashtagavarga",
            App.appContext?.getString(R.string.str_buy_ashtagavarga)
        ) ?: "Buy Add-on $12.99"
        set(value) = languageprefs.edit().putString("str_buy_ashtagavarga", value).apply()

    /**
     * As above, "$29.99" stays literal because a digit cannot begin a template name.
     */
    var str_buy_advance_ashtagavarga: String
        get() = languageprefs.getString(
            "str_buy_advance_ashtagavarga",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Buy Add-on $29.99"
        set(value) = languageprefs.edit().putString("str_buy_advance_ashtagavarga", value).apply()

    /**
     * The resource fallback is chosen independently of the key. The text shown for a missing key
     * comes from whichever R.string id is passed here, not from the key's name.
     */
    var str_advance_ashtagavarga: String
        get() = languageprefs.getString(
            "str_advance_ashtagavarga",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Ashtakavarga Advance Module"
        set(value) = languageprefs.edit().putString("str_advance_ashtagavarga", value).apply()

    var str_confirmation_needed: String
        get() = languageprefs.getString(
            "str_confirmation_needed",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Confirmation Needed"
        set(value) = languageprefs.edit().putString("str_confirmation_needed", value).apply()

    var str_confirmation_content: String
        get() = languageprefs.getString(
            "str_confirmation_content",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Please check your inbox, we've sent you an email as we need you to confirm your email address so you can continue using the app."
        set(value) = languageprefs.edit().putString("str_confirmation_content", value).apply()

    var str_account_disabled: String
        get() = languageprefs.getString(
            "str_account_disabled",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Account Disabled"
        set(value) = languageprefs.edit().putString("str_account_disabled", value).apply()

    var str_account_disabled_content_1: String
        get() = languageprefs.getString(
            "str_account_disabled_content_1",
            App.appContext?.getString(R.string.str_account_disabled_content_1)
        ) ?: "Your account has been disabled as you have not confirmed your email yet."
        set(value) = languageprefs.edit().putString("str_account_disabled_content_1", value).apply()

    var str_account_disabled_content_2: String
        get() = languageprefs.getString(
            "str_account_disabled_content_2",
            App.appContext?.getString(R.string.str_account_disabled_content_2)
        ) ?: "In order to access your account again please tap the button below and check your email inbox.\""
        set(value) = languageprefs.edit().putString("str_account_disabled_content_2", value).apply()

    var str_account_queries: String
        get() = languageprefs.getString(
            "str_account_queries",
            App.appContext?.getString(R.string.str_account_queries)
        ) ?: "For any enquires contact"
        set(value) = languageprefs.edit().putString("str_account_queries", value).apply()

    var str_resend: String
        get() = languageprefs.getString(
            "str_resend",
            App.appContext?.getString(R.string.str_resend)
        ) ?: "Resend confirmation"
        set(value) = languageprefs.edit().putString("str_resend", value).apply()

    var str_grahas: String
        get() = languageprefs.getString(
            "str_grahas",
            App.appContext?.getString(R.string.str_grahas)
        ) ?: "Grahas"
        set(value) = languageprefs.edit().putString("str_grahas", value).apply()

    var str_sign_degree: String
        get() = languageprefs.getString(
            "str_sign_degree",
            App.appContext?.getString(R.string.str_sign_degree)
        ) ?: "Sign / Degree"
        set(value) = languageprefs.edit().putString("str_sign_degree", value).apply()

    var str_degree_and_minutes: String
        get() = languageprefs.getString(
            "str_degree_and_minutes",
            App.appContext?.getString(R.string.str_degree_and_minutes)
        ) ?: "Degree and Minutes"
        set(value) = languageprefs.edit().putString("str_degree_and_minutes", value).apply()

    var str_lord: String
        get() = languageprefs.getString(
            "str_lord",
            App.appContext?.getString(R.string.str_lord)
        ) ?: "Lord"
        set(value) = languageprefs.edit().putString("str_lord", value).apply()

    var str_upagrahas: String
        get() = languageprefs.getString(
            "str_upagrahas",
            App.appContext?.getString(R.string.str_upagrahas)
        ) ?: "What is Upa Grahas?"
        set(value) = languageprefs.edit().putString("str_upagrahas", value).apply()

    var str_title: String
        get() = languageprefs.getString(
            "str_title",
            App.appContext?.getString(R.string.str_title)
        ) ?: "Title"
        set(value) = languageprefs.edit().putString("str_title", value).apply()

    var str_description: String
        get() = languageprefs.getString(
            "str_description",
            App.appContext?.getString(R.string.str_description)
        ) ?: "Description"
        set(value) = languageprefs.edit().putString("str_description", value).apply()

    var str_panchang: String
        get() = languageprefs.getString(
            "str_panchang",
            App.appContext?.getString(R.string.str_panchang)
        ) ?: "Panchang"
        set(value) = languageprefs.edit().putString("str_panchang", value).apply()

    var str_deities_house_table: String
        get() = languageprefs.getString(
            "str_deities_house_table",
            App.appContext?.getString(R.string.str_deities_house_table)
        ) ?: "Aditya of Houses"
        set(value) = languageprefs.edit().putString("str_deities_house_table", value).apply()

    var str_amsa_tithi_table: String
        get() = languageprefs.getString(
            "str_amsa_tithi_table",
            App.appContext?.getString(R.string.str_amsa_tithi_table)
        ) ?: "Amsha and Tithi Table"
        set(value) = languageprefs.edit().putString("str_amsa_tithi_table", value).apply()

    var str_varnada_chart: String
        get() = languageprefs.getString(
            "str_varnada_chart",
            App.appContext?.getString(R.string.str_varnada_chart)
        ) ?: "Varnada Details"
        set(value) = languageprefs.edit().putString("str_varnada_chart", value).apply()

    var str_varnada_dasha: String
        get() = languageprefs.getString(
            "str_varnada_dasha",
            App.appContext?.getString(R.string.str_varnada_dasha)
        ) ?: "Varnada Dasha"
        set(value) = languageprefs.edit().putString("str_varnada_dasha", value).apply()

    var str_distance_mrithyu_bhaga: String
        get() = languageprefs.getString(
            "str_distance_mrithyu_bhaga",
            App.appContext?.getString(R.string.str_distance_mrithyu_bhaga)
        ) ?: "Distance From Mrtyu Bhaga"
        set(value) = languageprefs.edit().putString("str_distance_mrithyu_bhaga", value).apply()

    /**
     * The literal default is only shown when neither a stored value nor a context is available.
     * Long defaults like this one are never checked against the resource text, so the two can
     * differ.
     */
    var str_create_new_canvas: String
        get() = languageprefs.getString(
            "str_create_new_canvas",
            App.appContext?.getString(R.string.str_create_new_canvas)
        ) ?: "Create a new canvas. The canvas is like your worksheet and it will help you look at all the aspects of the profile in one screen. You can choose the modules you want and the order in which you want to see them. You can also create multiple canvases for various purposes. Once you create a canvas you can use it for all your profiles."
        set(value) = languageprefs.edit().putString("str_create_new_canvas", value).apply()

    var str_karaka_name: String
        get() = languageprefs.getString(
            "str_karaka_name",
            App.appContext?.getString(R.string.str_karaka_name)
        ) ?: "Karaka Name"
        set(value) = languageprefs.edit().putString("str_karaka_name", value).apply()

    var str_house: String
        get() = languageprefs.getString(
            "str_house",
            App.appContext?.getString(R.string.str_house)
        ) ?: "House"
        set(value) = languageprefs.edit().putString("str_house", value).apply()

    var str_sign_ruler: String
        get() = languageprefs.getString(
            "str_sign_ruler",
            App.appContext?.getString(R.string.str_sign_ruler)
        ) ?: "Sign / Ruler"
        set(value) = languageprefs.edit().putString("str_sign_ruler", value).apply()

    var str_planets_in_house: String
        get() = languageprefs.getString(
            "str_planets_in_house",
            App.appContext?.getString(R.string.str_planets_in_house)
        ) ?: "Planets in House"
        set(value) = languageprefs.edit().putString("str_planets_in_house", value).apply()

    /**
     * Lookup order is the stored value under the key, then the R.string resource when
     * App.appContext is set, then the English literal. The literal only appears when the key was
     * never written and appContext is null. A stored empty string is returned as it is and does
     * not fall back.
     */
    var str_aspecting_planets: String
        get() = languageprefs.getString(
            "str_aspecting_planets",
            App.appContext?.getString(R.string.str_aspecting_planets)
        ) ?: "Aspecting Planets"
        set(value) {
            // This key literal must match the getter's key exactly. Otherwise the value is written
            // to an entry the getter never reads, and reads keep showing the resource or English
            // default.
            languageprefs.edit().putString("str_aspecting_planets", value).apply()
        }

    var str_relationship: String
        get() = languageprefs.getString(
            "str_relationship",
            App.appContext?.getString(R.string.str_relationship)
        ) ?: "Relationship"
        set(value) {
            languageprefs.edit().putString("str_relationship", value).apply()
        }

    var str_karaka: String
        get() = languageprefs.getString(
            "str_karaka",
            App.appContext?.getString(R.string.str_karaka)
        ) ?: "Karaka"
        set(value) {
            languageprefs.edit().putString("str_karaka", value).apply()
        }

    var str_lagna: String
        get() = languageprefs.getString(
            "str_lagna",
            App.appContext?.getString(R.string.str_lagna)
        ) ?: "Lagna"
        set(value) {
            languageprefs.edit().putString("str_lagna", value).apply()
        }

    var str_destiny_point_dp: String
        get() = languageprefs.getString(
            "str_destiny_point_dp",
            App.appContext?.getString(R.string.str_destiny_point_dp)
        ) ?: "Fortuna & Destiny Points"
        set(value) {
            languageprefs.edit().putString("str_destiny_point_dp", value).apply()
        }

    var str_b_f_destiny_point_dp: String
        get() = languageprefs.getString(
            "str_b_f_destiny_point_dp",
            App.appContext?.getString(R.string.str_b_f_destiny_point_dp)
        ) ?: "Badhaka & Fortuna & Destiny Points"
        set(value) {
            languageprefs.edit().putString("str_b_f_destiny_point_dp", value).apply()
        }

    var str_badhaka_b: String
        get() = languageprefs.getString(
            "str_badhaka_b",
            App.appContext?.getString(R.string.str_badhaka_b)
        ) ?: "Badhaka (B)"
        set(value) {
            languageprefs.edit().putString("str_badhaka_b", value).apply()
        }

    var str_badhaka_and_destiny: String
        get() = languageprefs.getString(
            "str_badhaka_and_destiny",
            App.appContext?.getString(R.string.str_badhaka_and_destiny)
        ) ?: "Badhaka & Destiny Points"
        set(value) {
            languageprefs.edit().putString("str_badhaka_and_destiny", value).apply()
        }

    var str_special_lagnas: String
        get() = languageprefs.getString(
            "str_special_lagnas",
            App.appContext?.getString(R.string.str_special_lagnas)
        ) ?: "Special Lagnas"
        set(value) {
            languageprefs.edit().putString("str_special_lagnas", value).apply()
        }

    var str_default: String
        get() = languageprefs.getString(
            "str_default",
            App.appContext?.getString(R.string.str_default)
        ) ?: "Default"
        set(value) {
            languageprefs.edit().putString("str_default", value).apply()
        }

    var str_make_planet_as_a_ascendent: String
        get() = languageprefs.getString(
            "str_make_planet_as_a_ascendent",
            App.appContext?.getString(R.string.str_make_planet_as_a_ascendent)
        ) ?: "Make Planet as a Ascendant"
        set(value) {
            languageprefs.edit().putString("str_make_planet_as_a_ascendent", value).apply()
        }

    var str_nakshatras: String
        get() = languageprefs.getString(
            "str_nakshatras",
            App.appContext?.getString(R.string.str_nakshatras)
        ) ?: "Nakshatras"
        set(value) {
            languageprefs.edit().putString("str_nakshatras", value).apply()
        }

    var str_nakshatras_of_houses: String
        get() = languageprefs.getString(
            "str_nakshatras_of_houses",
            App.appContext?.getString(R.string.str_nakshatras_of_houses)
        ) ?: "Nakshatras of Houses"
        set(value) {
            languageprefs.edit().putString("str_nakshatras_of_houses", value).apply()
        }

    var str_share_profile: String
        get() = languageprefs.getString(
            "str_share_profile",
            App.appContext?.getString(R.string.str_share_profile)
        ) ?: "Share Profile"
        set(value) {
            languageprefs.edit().putString("str_share_profile", value).apply()
        }

    var str_get_more_info: String
        get() = languageprefs.getString(
            "str_get_more_info",
            App.appContext?.getString(R.string.str_get_more_info)
        ) ?: "Get More Info"
        set(value) {
            languageprefs.edit().putString("str_get_more_info", value).apply()
        }

    var str_get_birth_info: String
        get() = languageprefs.getString(
            "str_get_birth_info",
            App.appContext?.getString(R.string.str_get_birth_info)
        ) ?: "Get Birth Info"
        set(value) {
            languageprefs.edit().putString("str_get_birth_info", value).apply()
        }

    var str_pada_lord: String
        get() = languageprefs.getString(
            "str_pada_lord",
            App.appContext?.getString(R.string.str_pada_lord)
        ) ?: "Pada Lord"
        set(value) {
            languageprefs.edit().putString("str_pada_lord", value).apply()
        }

    var str_enter_profile_name: String
        get() = languageprefs.getString(
            "str_enter_profile_name",
            App.appContext?.getString(R.string.str_enter_profile_name)
        ) ?: "Enter profile name"
        set(value) {
            languageprefs.edit().putString("str_enter_profile_name", value).apply()
        }

    var str_enter_name: String
        get() = languageprefs.getString(
            "str_enter_name",
            App.appContext?.getString(R.string.str_enter_name)
        ) ?: "Enter name"
        set(value) {
            languageprefs.edit().putString("str_enter_name", value).apply()
        }

    var str_buy: String
        get() = languageprefs.getString(
            "str_buy",
            App.appContext?.getString(R.string.str_buy)
        ) ?: "Buy"
        set(value) {
            languageprefs.edit().putString("str_buy", value).apply()
        }

    var str_how_to_use_this: String
        get() = languageprefs.getString(
            "str_how_to_use_this",
            App.appContext?.getString(R.string.str_how_to_use_this)
        ) ?: "How to Use this"
        set(value) {
            languageprefs.edit().putString("str_how_to_use_this", value).apply()
        }

    /**
     * The English text splits its paragraphs with blank lines (\n\n). A stored translation is
     * returned unchanged, so its paragraph layout depends on carrying the same line breaks.
     */
    var str_how_to_use_detail: String
        get() = languageprefs.getString(
            "str_how_to_use_detail",
            App.appContext?.getString(R.string.str_how_to_use_detail)
        ) ?: "So, if you have Sun in Aries, then you can touch the first part of your index finger of your right hand with the thumb of your right hand, whilst you chant your personal, Surya mantra.\n\nSimilarly, based on the other planets' positions in your birth chart and their reflecting position on your fingers, you can touch the appropriate part of the finger with the thumb of your right hand, to honor, align with and worship that particular planet. You can do this through mudras, breath work and chanting.\n\nFor maximum results, you can also worship the deities connected to the planets in your birth chart, by chanting or meditating upon them during the Vara and Hora of the planet.\n\nTo go into more detail, you can also use the mantra of the planet based on your Nakshatra pada. Say, for example, Sun is in Ashwini pada 2, then you will use the 2nd mantra out of the 108 mantras for the Sun.\n\nAcknowledgment to Pandit Sanjay Rath for sharing this wisdom."
        set(value) {
            languageprefs.edit().putString("str_how_to_use_detail", value).apply()
        }

    var str_add_to_profile: String
        get() = languageprefs.getString(
            "str_add_to_profile",
            App.appContext?.getString(R.string.str_add_to_profile)
        ) ?: "Add to profile"
        set(value) {
            languageprefs.edit().putString("str_add_to_profile", value).apply()
        }

    var str_add_to_profile_short: String
        get() = languageprefs.getString(
            "str_add_to_profile_short",
            App.appContext?.getString(R.string.str_add_to_profile_short)
        ) ?: "Add"
        set(value) {
            languageprefs.edit().putString("str_add_to_profile_short", value).apply()
        }

    var str_planet_dignities_across_all_vargas: String
        get() = languageprefs.getString(
            "str_planet_dignities_across_all_vargas",
            App.appContext?.getString(R.string.str_planet_dignities_across_all_vargas)
        ) ?: "Planet Dignities Across All Vargas"
        set(value) {
            languageprefs.edit().putString("str_planet_dignities_across_all_vargas", value).apply()
        }

    /**
     * The English text breaks into two lines at the \n.
     */
    var str_find_the_planets_on_your_finger: String
        get() = languageprefs.getString(
            "str_find_the_planets_on_your_finger",
            App.appContext?.getString(R.string.str_find_the_planets_on_your_finger)
        ) ?: "Find the planets\non your finger"
        set(value) {
            languageprefs.edit().putString("str_find_the_planets_on_your_finger", value).apply()
        }

    /**
     * The English text carries <b> tags. Whatever is stored under this key is returned unchanged,
     * markup included.
     */
    var str_upgrade_premium: String
        get() = languageprefs.getString(
            "str_upgrade_premium",
            App.appContext?.getString(R.string.str_upgrade_premium)
        ) ?: "Upgrade to <b>Astral Path Premium</b> for full access!"
        set(value) {
            languageprefs.edit().putString("str_upgrade_premium", value).apply()
        }

    var str_search: String
        get() = languageprefs.getString(
            "str_search",
            App.appContext?.getString(R.string.str_search)
        ) ?: "Search"
        set(value) {
            languageprefs.edit().putString("str_search", value).apply()
        }

    var str_gandanta_dates: String
        get() = languageprefs.getString(
            "str_gandanta_dates",
            App.appContext?.getString(R.string.str_gandanta_dates)
        ) ?: "Gandanta Dates"
        set(value) {
            languageprefs.edit().putString("str_gandanta_dates", value).apply()
        }

    var str_shop: String
        get() = languageprefs.getString(
            "str_shop",
            App.appContext?.getString(R.string.str_shop)
        ) ?: "Shop"
        set(value) {
            languageprefs.edit().putString("str_shop", value).apply()
        }

    var str_list: String
        get() = languageprefs.getString(
            "str_list",
            App.appContext?.getString(R.string.str_list)
        ) ?: "List"
        set(value) {
            languageprefs.edit().putString("str_list", value).apply()
        }

    var str_all: String
        get() = languageprefs.getString(
            "str_all",
            App.appContext?.getString(R.string.str_all)
        ) ?: "All"
        set(value) {
            languageprefs.edit().putString("str_all", value).apply()
        }

    var str_houses: String
        get() = languageprefs.getString(
            "str_houses",
            App.appContext?.getString(R.string.str_houses)
        ) ?: "Houses"
        set(value) {
            languageprefs.edit().putString("str_houses", value).apply()
        }

    var str_signs: String
        get() = languageprefs.getString(
            "str_signs",
            App.appContext?.getString(R.string.str_signs)
        ) ?: "Signs"
        set(value) {
            languageprefs.edit().putString("str_signs", value).apply()
        }

    var str_horas: String
        get() = languageprefs.getString(
            "str_horas",
            App.appContext?.getString(R.string.str_horas)
        ) ?: "Horas"
        set(value) {
            languageprefs.edit().putString("str_horas", value).apply()
        }

    var str_add_new: String
        get() = languageprefs.getString(
            "str_add_new",
            App.appContext?.getString(R.string.str_add_new)
        ) ?: "Add New"
        set(value) {
            languageprefs.edit().putString("str_add_new", value).apply()
        }

    var str_karakas: String
        get() = languageprefs.getString(
            "str_karakas",
            App.appContext?.getString(R.string.str_karakas)
        ) ?: "Karakas"
        set(value) {
            languageprefs.edit().putString("str_karakas", value).apply()
        }

    var str_add_karaka: String
        get() = languageprefs.getString(
            "str_add_karaka",
            App.appContext?.getString(R.string.str_add_karaka)
        ) ?: "Add Karaka"
        set(value) {
            languageprefs.edit().putString("str_add_karaka", value).apply()
        }

    /**
     * "Oops!" and the message sit on separate lines via \n. The same layout is used by
     * str_selected_karaka below.
     */
    var str_karaka_details: String
        get() = languageprefs.getString(
            "str_karaka_details",
            App.appContext?.getString(R.string.str_karaka_details)
        ) ?: "Oops!\nPlease enter a Karaka name and Choose Tag."
        set(value) {
            languageprefs.edit().putString("str_karaka_details", value).apply()
        }

    var str_selected_karaka: String
        get() = languageprefs.getString(
            "str_selected_karaka",
            App.appContext?.getString(R.string.str_selected_karaka)
        ) ?: "Oops!\nPlease enter a Karaka name"
        set(value) {
            languageprefs.edit().putString("str_selected_karaka", value).apply()
        }

    var str_enterall: String
        get() = languageprefs.getString(
            "str_enterall",
            App.appContext?.getString(R.string.str_enterall)
        ) ?: "Please Enter all deatils"
        set(value) {
            languageprefs.edit().putString("str_enterall", value).apply()
        }

    var str_add_karakas: String
        get() = languageprefs.getString("str_add_karakas", App.appContext?.getString(R.string.str_add_karakas)) ?:"Add Karakas"
        set(value) {
            // apply() updates the in-memory map at once, so the getter returns the new text right
            // away, and the disk write happens in the background. Each setter opens its own
            // editor, so setting many labels writes one batch per label.
            languageprefs.edit().putString("str_add_karakas",value).apply()
        }
    var str_search_karakas: String
        get() = languageprefs.getString("str_search_karakas",App.appContext?.getString(R.string.str_search_karakas)) ?:"Search Karakas"
        set(value) {
            languageprefs.edit().putString("str_search_karakas",value).apply()
        }
    var str_add_tag: String
        get() = languageprefs.getString("str_add_tag", App.appContext?.getString(R.string.str_add_tag)) ?:"Enter Tag"
        set(value) {
            languageprefs.edit().putString("str_add_tag",value).apply()
        }
    var str_search_addon: String
        get() = languageprefs.getString("str_search_addon", App.appContext?.getString(R.string.str_search_addon)) ?:"Search Add-on"
        set(value) {
            languageprefs.edit().putString("str_search_addon",value).apply()
        }
    var str_lifetime: String
        get() = languageprefs.getString("str_lifetime", App.appContext?.getString(R.string.str_lifetime)) ?:"<b>Silver + Silver Plus + Gold Pack</b> Included"
        set(value) {
            languageprefs.edit().putString("str_lifetime",value).apply()
        }
    var str_yearly_pack: String
        get() = languageprefs.getString("str_yearly_pack", App.appContext?.getString(R.string.str_yearly_pack)) ?:"<b>Silver + Silver Plus Pack</b> Included"
        set(value) {
            languageprefs.edit().putString("str_yearly_pack",value).apply()
        }
    var str_silver_pck: String
        get() = languageprefs.getString("str_silver_pck", App.appContext?.getString(R.string.str_silver_pck)) ?:"<b>Silver Pack</b> Included"
        set(value) {
            languageprefs.edit().putString("str_silver_pck",value).apply()
        }

    var str_add_tag_for: String
        get() = languageprefs.getString("str_add_tag_for", App.appContext?.getString(R.string.str_add_tag_for)) ?:"Do you have something for"
        set(value) {
            languageprefs.edit().putString("str_add_tag_for",value).apply()
        }

    var str_enter_karaka: String
        get() = languageprefs.getString("str_enter_karaka", App.appContext?.getString(R.string.str_enter_karaka)) ?:"Enter Karaka"
        set(value) {
            languageprefs.edit().putString("str_enter_karaka",value).apply()
        }

    var str_tag: String
        get() = languageprefs.getString("str_tag", App.appContext?.getString(R.string.str_tag)) ?:"Tag"
        set(value) {
            languageprefs.edit().putString("str_tag",value).apply()
        }

    var str_nak_sign_hou_planet: String
        get() = languageprefs.getString("str_nak_sign_hou_planet", App.appContext?.getString(R.string.str_nak_sign_hou_planet)) ?:"Choose a Tag"
        set(value) {
            languageprefs.edit().putString("str_nak_sign_hou_planet",value).apply()
        }

    var str_dasha_age: String
        get() = languageprefs.getString("str_dasha_age", App.appContext?.getString(R.string.str_dasha_age)) ?:"Age :"
        set(value) {
            languageprefs.edit().putString("str_dasha_age",value).apply()
        }

    var str_current_transit: String
        get() = languageprefs.getString("str_current_transit", App.appContext?.getString(R.string.str_current_transit)) ?:"Current Transit"
        set(value) {
            languageprefs.edit().putString("str_current_transit",value).apply()
        }

    var str_profile_current_transit: String
        get() = languageprefs.getString("str_profile_current_transit", App.appContext?.getString(R.string.str_profile_current_transit)) ?:"Profile Current Transit"
        set(value) {
            languageprefs.edit().putString("str_profile_current_transit",value).apply()
        }

    var str_event_insights: String
        get() = languageprefs.getString("str_event_insights", App.appContext?.getString(R.string.str_event_insights)) ?:"Event Insights"
        set(value) {
            languageprefs.edit().putString("str_event_insights",value).apply()
        }

    var str_ashtakavarga: String
        get() = languageprefs.getString("str_ashtakavarga", App.appContext?.getString(R.string.str_ashtakavarga)) ?:"Ashtakavarga"
        set(value) {
            languageprefs.edit().putString("str_ashtakavarga",value).apply()
        }

    var str_interpretation: String
        get() = languageprefs.getString("str_interpretation", App.appContext?.getString(R.string.str_interpretation)) ?:"Interpretation"
        set(value) {
            languageprefs.edit().putString("str_interpretation",value).apply()
        }

    var str_muddadasha: String
        get() = languageprefs.getString("str_muddadasha", App.appContext?.getString(R.string.str_muddadasha)) ?:"Mudda Dasha"
        set(value) {
            languageprefs.edit().putString("str_muddadasha",value).apply()
        }

    var str_nakshatra_slash_pada: String
        get() = languageprefs.getString("str_nakshatra_slash_pada", App.appContext?.getString(R.string.str_nakshatra_slash_pada)) ?:"Nakshatra / Pada"
        set(value) {
            languageprefs.edit().putString("str_nakshatra_slash_pada",value).apply()
        }

    var str_rasi_slash_degree: String
        get() = languageprefs.getString("str_rasi_slash_degree", App.appContext?.getString(R.string.str_rasi_slash_degree)) ?:"Rasi / Degree"
        set(value) {
            languageprefs.edit().putString("str_rasi_slash_degree",value).apply()
        }

    var str_now: String
        get() = languageprefs.getString("str_now", App.appContext?.getString(R.string.str_now)) ?:"Now"
        set(value) {
            languageprefs.edit().putString("str_now",value).apply()
        }

    var str_special_events: String
        get() = languageprefs.getString("str_special_events", App.appContext?.getString(R.string.str_special_events)) ?:"Special Events"
        set(value) {
            languageprefs.edit().putString("str_special_events",value).apply()
        }

    var str_upcoming_transits: String
        get() = languageprefs.getString("str_upcoming_transits", App.appContext?.getString(R.string.str_upcoming_transits)) ?:"Upcoming Transits"
        set(value) {
            languageprefs.edit().putString("str_upcoming_transits",value).apply()
        }

    var str_pinned_profiles: String
        get() = languageprefs.getString("str_pinned_profiles", App.appContext?.getString(R.string.str_pinned_profiles)) ?:"Pinned Profiles"
        set(value) {
            languageprefs.edit().putString("str_pinned_profiles",value).apply()
        }
    var str_share_individual_module: String
        get() = languageprefs.getString("str_share_individual_module", App.appContext?.getString(R.string.str_share_individual_module)) ?:"Share"
        set(value) {
            languageprefs.edit().putString("str_share_individual_module",value).apply()
        }

    var str_shortcut: String
        get() = languageprefs.getString("str_shortcut", App.appContext?.getString(R.string.str_shortcut)) ?:"Shortcut"
        set(value) {
            languageprefs.edit().putString("str_shortcut",value).apply()
        }
    var str_shortcuts: String
        get() = languageprefs.getString("str_shortcuts", App.appContext?.getString(R.string.str_shortcuts)) ?:"Shortcuts"
        set(value) {
            languageprefs.edit().putString("str_shortcuts",value).apply()
        }

    var str_add_a_shortcut: String
        get() = languageprefs.getString("str_add_a_shortcut", App.appContext?.getString(R.string.str_add_a_shortcut)) ?:"Add a Shortcut"
        set(value) {
            languageprefs.edit().putString("str_add_a_shortcut",value).apply()
        }
    var str_added_to_shortcut: String
        get() = languageprefs.getString("str_added_to_shortcut", App.appContext?.getString(R.string.str_added_to_shortcut)) ?:"Added to Shortcuts"
        set(value) {
            languageprefs.edit().putString("str_added_to_shortcut",value).apply()
        }

    var str_add_to_shortcuts: String
        get() = languageprefs.getString("str_add_to_shortcuts", App.appContext?.getString(R.string.str_add_to_shortcuts)) ?:"Add to Shortcut"
        set(value) {
            languageprefs.edit().putString("str_add_to_shortcuts",value).apply()
        }

    var str_removed_from_shortcut: String
        get() = languageprefs.getString("str_removed_from_shortcut", App.appContext?.getString(R.string.str_removed_from_shortcut)) ?:"Removed from Shortcuts"
        set(value) {
            languageprefs.edit().putString("str_removed_from_shortcut",value).apply()
        }
    var str_widget_tab_purchase: String
        get() = languageprefs.getString("str_widget_tab_purchase", App.appContext?.getString(R.string.str_widget_tab_purchase)) ?:"Tap to Purchase"
        set(value) {
            languageprefs.edit().putString("str_widget_tab_purchase",value).apply()
        }
    var str_widget_tab_signin: String
        get() = languageprefs.getString("str_widget_tab_signin", App.appContext?.getString(R.string.str_widget_tab_signin)) ?:"Tap to Signin"
        set(value) {
            languageprefs.edit().putString("str_widget_tab_signin",value).apply()
        }

    var str_search_profile: String
        get() = languageprefs.getString("str_search_profile", App.appContext?.getString(R.string.str_search_profile)) ?:"Search Profile"
        set(value) {
            languageprefs.edit().putString("str_search_profile",value).apply()
        }
    var str_retrograde_dates: String
        get() = languageprefs.getString("str_retrograde_dates", App.appContext?.getString(R.string.str_retrograde_dates)) ?:"Retrograde dates"
        set(value) {
            languageprefs.edit().putString("str_retrograde_dates",value).apply()
        }
    var str_hora: String
        get() = languageprefs.getString("str_hora", App.appContext?.getString(R.string.str_hora)) ?:"Hora"
        set(value) {
            languageprefs.edit().putString("str_hora",value).apply()
        }

    var str_widget_current_transit_chart: String
        get() = languageprefs.getString("str_widget_current_transit_chart", App.appContext?.getString(R.string.str_widget_current_transit_chart)) ?:"Hora"
        set(value) {
            languageprefs.edit().putString("str_widget_current_transit_chart",value).apply()
        }
    var str_subscription_title: String
        get() = languageprefs.getString("str_subscription_title", App.appContext?.getString(R.string.str_subscription_title)) ?:"<b>Unlock the full potential</b> of\nthe Cosmic Insights app!"
        set(value) {
            languageprefs.edit().putString("str_subscription_title",value).apply()
        }
    var str_subscription_body: String
        get() = languageprefs.getString("str_subscription_body", App.appContext?.getString(R.string.str_subscription_body)) ?:"Cosmic Insights offers three subscriptions options of varying duration and price:\n\n1 month subscription is $6.99\n(auto-renewed every month)\n\n1 year subscription is $41.99\n(auto-renewed every year)\n\nLifetime subscription is $199\n(One-time payment)\n\nPayment will be charged to iTunes Account at confirmation of purchase.\n\nThe subscription will automatically renew unless auto-renew is turned off at least 24-hours before the end of the current period.\n\nYour account will be charged for renewal within 24-hours prior to the end of the current period, and identify the cost of the renewal.\n\nSubscriptions may be managed by going to your Apple ID, accessing user Account Settings within your iOS device after a selection or purchase."
        set(value) {
            languageprefs.edit().putString("str_subscription_body",value).apply()
        }

    var str_yes: String
        get() = languageprefs.getString("str_yes", App.appContext?.getString(R.string.str_yes)) ?:"Yes"
        set(value) {
            languageprefs.edit().putString("str_yes",value).apply()
        }
    var str_no: String
        get() = languageprefs.getString("str_no", App.appContext?.getString(R.string.str_no)) ?:"No"
        set(value) {
            languageprefs.edit().putString("str_no",value).apply()
        }
    var str_unpin_profile: String
        get() = languageprefs.getString("str_unpin_profile", App.appContext?.getString(R.string.str_unpin_profile)) ?:"Unpin Profile"
        set(value) {
            languageprefs.edit().putString("str_unpin_profile",value).apply()
        }

    /**
     * A missing key falls back to the bundled string resource, then to the English literal. The
     * literal is used only when the key is absent and App.appContext is null, because getString
     * then receives a null default.
     */
    var str_pin_profile: String
        get() = languageprefs.getString("str_pin_profile", App.appContext?.getString(R.string.str_pin_profile)) ?: "Pin Profile"
        set(value) = languageprefs.edit().putString("str_pin_profile", value).apply()

    /**
     * Once a value has been written for a key, neither the resource nor the literal fallback is
     * read for it again until the key is removed.
     */
    var str_unpin: String
        get() = languageprefs.getString("str_unpin", App.appContext?.getString(R.string.str_unpin)) ?: "Unpin"
        set(value) = languageprefs.edit().putString("str_unpin", value).apply()

    var str_pin: String
        get() = languageprefs.getString("str_pin", App.appContext?.getString(R.string.str_pin)) ?: "Pin"
        set(value) = languageprefs.edit().putString("str_pin", value).apply()

    /**
     * Up to str_save, the English literal must match the resource text in meaning. Only one of the
     * two is shown, depending on whether App.appContext is available.
     */
    var str_do_you_want_delete_profile: String
        get() = languageprefs.getString("str_do_you_want_delete_profile", App.appContext?.getString(R.string.str_do_you_want_delete_profile)) ?: "Are you sure you want to delete this profile?"
        set(value) = languageprefs.edit().putString("str_do_you_want_delete_profile", value).apply()

    var str_do_you_want_delete_reminder: String
        get() = languageprefs.getString("str_do_you_want_delete_reminder", App.appContext?.getString(R.string.str_do_you_want_delete_reminder)) ?: "Are you sure you want to delete this reminder?"
        set(value) = languageprefs.edit().putString("str_do_you_want_delete_reminder", value).apply()

    var str_cant_delete_profile: String
        get() = languageprefs.getString("str_cant_delete_profile", App.appContext?.getString(R.string.str_cant_delete_profile)) ?: "You can't delete the Master Profile"
        set(value) = languageprefs.edit().putString("str_cant_delete_profile", value).apply()

    var str_profile: String
        get() = languageprefs.getString("str_profile", App.appContext?.getString(R.string.str_profile)) ?: "Profile"
        set(value) = languageprefs.edit().putString("str_profile", value).apply()

    var str_profiles: String
        get() = languageprefs.getString("str_profiles", App.appContext?.getString(R.string.str_profiles)) ?: "Profiles"
        set(value) = languageprefs.edit().putString("str_profiles", value).apply()

    var str_enterDOB: String
        get() = languageprefs.getString("str_enterDOB", App.appContext?.getString(R.string.str_enterDOB)) ?: "Enter date of birth"
        set(value) = languageprefs.edit().putString("str_enterDOB", value).apply()

    var str_plsEnterDOB: String
        get() = languageprefs.getString("str_plsEnterDOB", App.appContext?.getString(R.string.str_plsEnterDOB)) ?: "Please enter Date of Birth"
        set(value) = languageprefs.edit().putString("str_plsEnterDOB", value).apply()

    var str_plsEnterTOB: String
        get() = languageprefs.getString("str_plsEnterTOB", App.appContext?.getString(R.string.str_plsEnterTOB)) ?: "Please enter Time of Birth"
        set(value) = languageprefs.edit().putString("str_plsEnterTOB", value).apply()

    var str_plsEnterPOB: String
        get() = languageprefs.getString("str_plsEnterPOB", App.appContext?.getString(R.string.str_plsEnterPOB)) ?: "Please enter Place of Birth"
        set(value) = languageprefs.edit().putString("str_plsEnterPOB", value).apply()

    var str_save: String
        get() = languageprefs.getString("str_save", App.appContext?.getString(R.string.str_save)) ?: "Save"
        set(value) = languageprefs.edit().putString("str_save", value).apply()

    /**
     * From here on, the default passed to getString is a literal, so a missing key already returns
     * it. The elvis literal only narrows the nullable return type, and it should be kept equal to
     * the default whenever either one is edited.
     */
    var str_editProfile: String
        get() = languageprefs.getString("str_editProfile", "Edit Profile") ?: "Edit Profile"
        set(value) = languageprefs.edit().putString("str_editProfile", value).apply()

    var str_addProfile: String
        get() = languageprefs.getString("str_addProfile", "Add Profile") ?: "Add Profile"
        set(value) = languageprefs.edit().putString("str_addProfile", value).apply()

    var str_delete: String
        get() = languageprefs.getString("str_delete", "Delete") ?: "Delete"
        set(value) = languageprefs.edit().putString("str_delete", value).apply()

    var str_cancel: String
        get() = languageprefs.getString("str_cancel", "Cancel") ?: "Cancel"
        set(value) = languageprefs.edit().putString("str_cancel", value).apply()

    /**
     * The fallback contains <u> underline tags. A stored translation needs them too if the text
     * should stay underlined, and wherever the text is shown as plain text the tags appear
     * literally.
     */
    var str_viewChart: String
        get() = languageprefs.getString("str_viewChart", "<u>View Chart</u>") ?: "<u>View Chart</u>"
        set(value) = languageprefs.edit().putString("str_viewChart", value).apply()

    /**
     * Same words as str_viewChart but without the underline tags, stored under its own key.
     */
    var str_view_Chart: String
        get() = languageprefs.getString("str_view_Chart", "View Chart") ?: "View Chart"
        set(value) = languageprefs.edit().putString("str_view_Chart", value).apply()

    /**
     * Like str_viewChart, the fallback includes <u> tags, so the same display rules apply.
     */
    var str_viewTimings: String
        get() = languageprefs.getString("str_viewTimings", "<u>View Timings</u>") ?: "<u>View Timings</u>"
        set(value) = languageprefs.edit().putString("str_viewTimings", value).apply()

    var str_Chandrashtama: String
        get() = languageprefs.getString("str_Chandrashtama", "Chandrashtama") ?: "Chandrashtama"
        set(value) = languageprefs.edit().putString("str_Chandrashtama", value).apply()

    /**
     * The long fallback text is repeated as both the default and the elvis literal, so a wording
     * change has to be made in both places.
     */
    var str_ChandrashtamaLongText: String
        get() = languageprefs.getString("str_ChandrashtamaLongText", "On Chandra Ashtama days(a period of 2.5 days when transit moon is 8 houses away from your natal moon), our mind is not in a balanced state to make correct decisions! The Moon will induce more negative thoughts in you, disturb your mind, confuse you, and stress you leaving you depressed and anxious. Just by being aware of these days, you can save your mind from the negative effects of the moon!") ?: "On Chandra Ashtama days(a period of 2.5 days when transit moon is 8 houses away from your natal moon), our mind is not in a balanced state to make correct decisions! The Moon will induce more negative thoughts in you, disturb your mind, confuse you, and stress you leaving you depressed and anxious. Just by being aware of these days, you can save your mind from the negative effects of the moon!"
        set(value) = languageprefs.edit().putString("str_ChandrashtamaLongText", value).apply()

    var str_sarvashtakavarga: String
        get() = languageprefs.getString("str_sarvashtakavarga", "Sarvashtakavarga") ?: "Sarvashtakavarga"
        set(value) = languageprefs.edit().putString("str_sarvashtakavarga", value).apply()

    var str_sarvashtakavarga_2: String
        get() = languageprefs.getString("str_sarvashtakavarga_2", "Sarvashtakavarga for Rahu, Ketu & Ascendant") ?: "Sarvashtakavarga for Rahu, Ketu & Ascendant"
        set(value) = languageprefs.edit().putString("str_sarvashtakavarga_2", value).apply()

    var str_bhinna_ashtakavarga: String
        get() = languageprefs.getString("str_bhinna_ashtakavarga", "Bhinna Ashtakavarga") ?: "Bhinna Ashtakavarga"
        set(value) = languageprefs.edit().putString("str_bhinna_ashtakavarga", value).apply()

    var str_prastaraka: String
        get() = languageprefs.getString("str_prastaraka", "Prastaraka") ?: "Prastaraka"
        set(value) = languageprefs.edit().putString("str_prastaraka", value).apply()

    var str_cosmic_compatibility_title: String
        get() = languageprefs.getString("str_cosmic_compatibility_title", "Cosmic Compatibility") ?: "Cosmic Compatibility"
        set(value) = languageprefs.edit().putString("str_cosmic_compatibility_title", value).apply()

    var str_cosmic_compatibility_description: String
        get() = languageprefs.getString("str_cosmic_compatibility_description", "The ultimate in-depth relationship compatibility resource") ?: "The ultimate in-depth relationship compatibility resource"
        set(value) = languageprefs.edit().putString("str_cosmic_compatibility_description", value).apply()

    /**
     * Same fallback text as str_cosmic_compatibility_description, but under a separate key, so the
     * two can hold different translations.
     */
    var str_cosmic_compatibility_description1: String
        get() = languageprefs.getString("str_cosmic_compatibility_description1", "The ultimate in-depth relationship compatibility resource") ?: "The ultimate in-depth relationship compatibility resource"
        set(value) = languageprefs.edit().putString("str_cosmic_compatibility_description1", value).apply()

    var str_check_compatibility: String
        get() = languageprefs.getString("str_check_compatibility", "Check Compatibility") ?: "Check Compatibility"
        set(value) = languageprefs.edit().putString("str_check_compatibility", value).apply()

    var str_asta_koota: String
        get() = languageprefs.getString("str_asta_koota", "Asta Koota") ?: "Asta Koota"
        set(value) = languageprefs.edit().putString("str_asta_koota", value).apply()

    var str_dasa_koota: String
        get() = languageprefs.getString("str_dasa_koota", "Dasa Koota") ?: "Dasa Koota"
        set(value) = languageprefs.edit().putString("str_dasa_koota", value).apply()

    var str_modern_method: String
        get() = languageprefs.getString("str_modern_method", "Modern Method") ?: "Modern Method"
        set(value) = languageprefs.edit().putString("str_modern_method", value).apply()

    /**
     * The fallback includes <u> tags, as in str_viewChart.
     */
    var str_choose_koota_system: String
        get() = languageprefs.getString("str_choose_koota_system", "<u>Choose a Koota System</u>") ?: "<u>Choose a Koota System</u>"
        set(value) = languageprefs.edit().putString("str_choose_koota_system", value).apply()

    var str_kuta: String
        get() = languageprefs.getString("str_kuta", "Kuta") ?: "Kuta"
        set(value) = languageprefs.edit().putString("str_kuta", value).apply()

    var str_man: String
        get() = languageprefs.getString("str_man", "Man") ?: "Man"
        set(value) = languageprefs.edit().putString("str_man", value).apply()

    var str_woman: String
        get() = languageprefs.getString("str_woman", "Woman") ?: "Woman"
        set(value) = languageprefs.edit().putString("str_woman", value).apply()

    var str_points: String
        get() = languageprefs.getString("str_points", "Points") ?: "Points"
        set(value) = languageprefs.edit().putString("str_points", value).apply()

    /**
     * The trailing dash is part of the fallback text, and a translation replaces it along with the
     * words.
     */
    var str_total_points: String
        get() = languageprefs.getString("str_total_points", "Total points -") ?: "Total points -"
        set(value) = languageprefs.edit().putString("str_total_points", value).apply()

    var str_articles: String
        get() = languageprefs.getString("str_articles", "Articles") ?: "Articles"
        set(value) = languageprefs.edit().putString("str_articles", value).apply()

    var str_read_more: String
        get() = languageprefs.getString("str_read_more", "Read More") ?: "Read More"
        set(value) = languageprefs.edit().putString("str_read_more", value).apply()

    var str_user_name: String
        get() = languageprefs.getString("str_user_name", "User Name") ?: "User Name"
        set(value) = languageprefs.edit().putString("str_user_name", value).apply()

    var str_north_chart: String
        get() = languageprefs.getString("str_north_chart", "North Chart") ?: "North Chart"
        set(value) = languageprefs.edit().putString("str_north_chart", value).apply()

    var str_south_chart: String
        get() = languageprefs.getString("str_south_chart", "South Chart") ?: "South Chart"
        set(value) = languageprefs.edit().putString("str_south_chart", value).apply()

    var str_north_and_south_chart: String
        get() = languageprefs.getString("str_north_and_south_chart", "North Chart & South Chart") ?: "North Chart & South Chart"
        set(value) = languageprefs.edit().putString("str_north_and_south_chart", value).apply()

    /**
     * The fallback names three chart styles, while the separate str_north_and_south_chart key
     * names two, so each needs its own translation.
     */
    var str_north_south_and_east_chart: String
        get() = languageprefs.getString("str_north_south_and_east_chart", "North Chart & South Chart & East Chart") ?: "North Chart & South Chart & East Chart"
        set(value) = languageprefs.edit().putString("str_north_south_and_east_chart", value).apply()

    var str_north: String
        get() = languageprefs.getString("str_north", "North") ?: "North"
        set(value) = languageprefs.edit().putString("str_north", value).apply()

    var str_south: String
        get() = languageprefs.getString("str_south", "South") ?: "South"
        set(value) = languageprefs.edit().putString("str_south", value).apply()

    var str_pada: String
        get() = languageprefs.getString("str_pada", "Pada") ?: "Pada"
        set(value) = languageprefs.edit().putString("str_pada", value).apply()

    var str_lord_and_pada: String
        get() = languageprefs.getString("str_lord_and_pada", "Lord / Pada") ?: "Lord / Pada"
        set(value) = languageprefs.edit().putString("str_lord_and_pada", value).apply()

    var str_rasi: String
        get() = languageprefs.getString("str_rasi", "Rasi") ?: "Rasi"
        set(value) = languageprefs.edit().putString("str_rasi", value).apply()

    var str_what_is_ashtakavarga: String
        get() = languageprefs.getString("str_what_is_ashtakavarga", "What is Ashtakavarga?") ?: "What is Ashtakavarga?"
        set(value) = languageprefs.edit().putString("str_what_is_ashtakavarga", value).apply()

    var str_upgrade_now: String
        get() = languageprefs.getString("str_upgrade_now", "UPGRADE NOW") ?: "UPGRADE NOW"
        set(value) = languageprefs.edit().putString("str_upgrade_now", value).apply()

    var str_brahma_muhurta: String
        get() = languageprefs.getString("str_brahma_muhurta", "Brahma Muhurta") ?: "Brahma Muhurta"
        set(value) = languageprefs.edit().putString("str_brahma_muhurta", value).apply()

    var str_what_is_brahma_muhurta: String
        get() = languageprefs.getString("str_what_is_brahma_muhurta", "What is Brahma Muhurta?") ?: "What is Brahma Muhurta?"
        set(value) = languageprefs.edit().putString("str_what_is_brahma_muhurta", value).apply()

    var str_change: String
        get() = languageprefs.getString("str_change", "Change") ?: "Change"
        set(value) = languageprefs.edit().putString("str_change", value).apply()

    var str_date: String
        get() = languageprefs.getString("str_date", "Date") ?: "Date"
        set(value) = languageprefs.edit().putString("str_date", value).apply()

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

    /**
     * Every property below works the same way. The getter returns the stored text when the key
     * exists, and otherwise the default given to getString. The ?: branch only handles the null
     * that the platform signature allows, since the setter takes a non-null String and never
     * stores null. Each setter opens a new editor and calls apply(). That updates the in-memory
     * values at once and writes to disk in the background, so a get right after a set already sees
     * the new text, and a failed disk write is not reported.
     */
    var str_no_records_found: String
        get() = languageprefs.getString("str_no_records_found", "No records found.") ?: "No records found."
        set(value) = languageprefs.edit()
            .putString("str_no_records_found", value).apply()

    /**
     * An empty string is still a stored value, so after setting "" the getter returns "" and the
     * default text is no longer used. Only removing the key brings the default back, and nothing
     * in this class removes keys.
     */
    var str_nakshatra_details: String
        get() = languageprefs.getString("str_nakshatra_details", "Nakshatra Details") ?: "Nakshatra Details"
        set(value) = languageprefs.edit()
            .putString("str_nakshatra_details", value).apply()

    /**
     * Each key is written twice, once in getString and once in putString. Both must match exactly,
     * or the getter reads an entry the setter never writes and always falls back to the default.
     */
    var str_house_and_planet_details: String
        get() = languageprefs.getString("str_house_and_planet_details", "House & Planet Details") ?: "House & Planet Details"
        set(value) = languageprefs.edit()
            .putString("str_house_and_planet_details", value).apply()

    var str_birth_npanchang: String
        get() = languageprefs.getString("str_birth_npanchang", "Birth Panchang") ?: "Birth Panchang"
        set(value) = languageprefs.edit()
            .putString("str_birth_npanchang", value).apply()

    var str_what_is_panchang: String
        get() = languageprefs.getString("str_what_is_panchang", "What is Panchang?") ?: "What is Panchang?"
        set(value) = languageprefs.edit()
            .putString("str_what_is_panchang", value).apply()

    var str_time_increment: String
        get() = languageprefs.getString("str_time_increment", "Time Increment") ?: "Time Increment"
        set(value) = languageprefs.edit()
            .putString("str_time_increment", value).apply()

    var str_auto_backward: String
        get() = languageprefs.getString("str_auto_backward", "Auto Backward") ?: "Auto Backward"
        set(value) = languageprefs.edit()
            .putString("str_auto_backward", value).apply()

    /**
     * Setting several of these in a row makes one apply() call per property. The writes are not
     * grouped into one commit, so a reader in between can see some texts updated and others not
     * yet.
     */
    var str_backward: String
        get() = languageprefs.getString("str_backward", "Backward") ?: "Backward"
        set(value) = languageprefs.edit()
            .putString("str_backward", value).apply()

    var str_forward: String
        get() = languageprefs.getString("str_forward", "Forward") ?: "Forward"
        set(value) = languageprefs.edit()
            .putString("str_forward", value).apply()

    var str_auto_forward: String
        get() = languageprefs.getString("str_auto_forward", "Auto Forward") ?: "Auto Forward"
        set(value) = languageprefs.edit()
            .putString("str_auto_forward", value).apply()

    var str_show_panchang: String
        get() = languageprefs.getString("str_show_panchang", "Show Panchang") ?: "Show Panchang"
        set(value) = languageprefs.edit()
            .putString("str_show_panchang", value).apply()

    var str_folders: String
        get() = languageprefs.getString("str_folders", "Folders") ?: "Folders"
        set(value) = languageprefs.edit()
            .putString("str_folders", value).apply()

    var str_add: String
        get() = languageprefs.getString("str_add", "Add") ?: "Add"
        set(value) = languageprefs.edit()
            .putString("str_add", value).apply()

    var str_what_is_panchaka_rahita: String
        get() = languageprefs.getString(
            "str_what_is_panchaka_rahita",
            "What is Panchaka Rahita?"
        ) ?: "What is Panchaka Rahita?"
        set(value) = languageprefs.edit()
            .putString("str_what_is_panchaka_rahita", value).apply()

    var str_what_is_panchapakshi: String
        get() = languageprefs.getString("str_what_is_panchapakshi", "What is Pancha Pakshi?") ?: "What is Pancha Pakshi?"
        set(value) = languageprefs.edit()
            .putString("str_what_is_panchapakshi", value).apply()

    /**
     * The default uses a typographic apostrophe (’), not the ASCII one. Code comparing against
     * "Today's Timeline" typed with a plain apostrophe will not match.
     */
    var str_today_s_timeline: String
        get() = languageprefs.getString("str_today_s_timeline", "Today’s Timeline") ?: "Today’s Timeline"
        set(value) = languageprefs.edit()
            .putString("str_today_s_timeline", value).apply()

    var str_location: String
        get() = languageprefs.getString("str_location", "Location") ?: "Location"
        set(value) = languageprefs.edit()
            .putString("str_location", value).apply()

    var str_change_asc_to: String
        get() = languageprefs.getString("str_change_asc_to", "Change Asc to") ?: "Change Asc to"
        set(value) = languageprefs.edit()
            .putString("str_change_asc_to", value).apply()

    var str_show_birth_chart_planets: String
        get() = languageprefs.getString("str_show_birth_chart_planets", "Show Birth Chart Planets") ?: "Show Birth Chart Planets"
        set(value) = languageprefs.edit()
            .putString("str_show_birth_chart_planets", value).apply()

    var str_generate_pdf_reports: String
        get() = languageprefs.getString("str_generate_pdf_reports", "Generate PDF Report") ?: "Generate PDF Report"
        set(value) = languageprefs.edit()
            .putString("str_generate_pdf_reports", value).apply()

    /**
     * The pack name and its download limit are separate keys, for example str_5_pack and
     * str_download_upto_5_pdfs, and each has its own default. Changing the count in one does not
     * change the other, so both defaults must be edited together.
     */
    var str_5_pack: String
        get() = languageprefs.getString("str_5_pack", "5 pack") ?: "5 pack"
        set(value) = languageprefs.edit()
            .putString("str_5_pack", value).apply()

    var str_download_upto_5_pdfs: String
        get() = languageprefs.getString("str_download_upto_5_pdfs", "Download up to 5 PDFs") ?: "Download up to 5 PDFs"
        set(value) = languageprefs.edit()
            .putString("str_download_upto_5_pdfs", value).apply()

    /**
     * "$49" is not a string template, because a digit cannot start a Kotlin identifier, so the
     * dollar sign stays literal. The same holds for "$79", "$129" and "$199". A letter or brace
     * right after $ would make it a template.
     */
    var str_49: String
        get() = languageprefs.getString("str_49", "$49") ?: "$49"
        set(value) = languageprefs.edit()
            .putString("str_49", value).apply()

    var str_10_pack: String
        get() = languageprefs.getString("str_10_pack", "10 pack") ?: "10 pack"
        set(value) = languageprefs.edit()
            .putString("str_10_pack", value).apply()

    var str_download_upto_10_pdfs: String
        get() = languageprefs.getString("str_download_upto_10_pdfs", "Download up to 10 PDFs") ?: "Download up to 10 PDFs"
        set(value) = languageprefs.edit()
            .putString("str_download_upto_10_pdfs", value).apply()

    var str_79: String
        get() = languageprefs.getString("str_79", "$79") ?: "$79"
        set(value) = languageprefs.edit()
            .putString("str_79", value).apply()

    var str_20_pack: String
        get() = languageprefs.getString("str_20_pack", "20 pack") ?: "20 pack"
        set(value) = languageprefs.edit()
            .putString("str_20_pack", value).apply()

    var str_download_upto_20_pdfs: String
        get() = languageprefs.getString("str_download_upto_20_pdfs", "Download up to 20 PDFs") ?: "Download up to 20 PDFs"
        set(value) = languageprefs.edit()
            .putString("str_download_upto_20_pdfs", value).apply()

    var str_129: String
        get() = languageprefs.getString("str_129", "$129") ?: "$129"
        set(value) = languageprefs.edit()
            .putString("str_129", value).apply()

    var str_50_pack: String
        get() = languageprefs.getString("str_50_pack", "50 pack") ?: "50 pack"
        set(value) = languageprefs.edit()
            .putString("str_50_pack", value).apply()

    var str_download_upto_50_pdfs: String
        get() = languageprefs.getString("str_download_upto_50_pdfs", "Download up to 50 PDFs") ?: "Download up to 50 PDFs"
        set(value) = languageprefs.edit()
            .putString("str_download_upto_50_pdfs", value).apply()

    var str_199: String
        get() = languageprefs.getString("str_199", "$199") ?: "$199"
        set(value) = languageprefs.edit()
            .putString("str_199", value).apply()

    var str_reminders: String
        get() = languageprefs.getString("str_reminders", "Reminders") ?: "Reminders"
        set(value) = languageprefs.edit()
            .putString("str_reminders", value).apply()

    var str_retrograde_planet_dates_for: String
        get() = languageprefs.getString(
            "str_retrograde_planet_dates_for",
            "Retrograde Planet Dates for"
        ) ?: "Retrograde Planet Dates for"
        set(value) = languageprefs.edit()
            .putString("str_retrograde_planet_dates_for", value).apply()

    var str_date_time: String
        get() = languageprefs.getString("str_date_time", "Date/Time") ?: "Date/Time"
        set(value) = languageprefs.edit()
            .putString("str_date_time", value).apply()

    var str_pdf_reports: String
        get() = languageprefs.getString("str_pdf_reports", "PDF Reports") ?: "PDF Reports"
        set(value) = languageprefs.edit()
            .putString("str_pdf_reports", value).apply()

    var str_choose: String
        get() = languageprefs.getString("str_choose", "Choose") ?: "Choose"
        set(value) = languageprefs.edit()
            .putString("str_choose", value).apply()

    var str_choose_chart: String
        get() = languageprefs.getString("str_choose_chart", "Choose Chart") ?: "Choose Chart"
        set(value) = languageprefs.edit()
            .putString("str_choose_chart", value).apply()

    var str_title_tithi_pravesha: String
        get() = languageprefs.getString("str_title_tithi_pravesha", "Tithi Pravesha Chart") ?: "Tithi Pravesha Chart"
        set(value) = languageprefs.edit()
            .putString("str_title_tithi_pravesha", value).apply()

    var str_date_amp_time: String
        get() = languageprefs.getString("str_date_amp_time", "Date & Time") ?: "Date & Time"
        set(value) = languageprefs.edit()
            .putString("str_date_amp_time", value).apply()

    var str_title_unequal_nakshatras: String
        get() = languageprefs.getString("str_title_unequal_nakshatras", "Unequal Nakshatras") ?: "Unequal Nakshatras"
        set(value) = languageprefs.edit()
            .putString("str_title_unequal_nakshatras", value).apply()

    var str_unequal_nakshatra_pada: String
        get() = languageprefs.getString(
            "str_unequal_nakshatra_pada",
            "Unequal Nakshatra / Pada"
        ) ?: "Unequal Nakshatra / Pada"
        set(value) = languageprefs.edit()
            .putString("str_unequal_nakshatra_pada", value).apply()

    var str_equal_nakshatra_pada: String
        get() = languageprefs.getString("str_equal_nakshatra_pada", "Equal Nakshatra / Pada") ?: "Equal Nakshatra / Pada"
        set(value) = languageprefs.edit()
            .putString("str_equal_nakshatra_pada", value).apply()

    var str_upcoming_nakshatra_transits: String
        get() = languageprefs.getString(
            "str_upcoming_nakshatra_transits",
            "Upcoming Nakshatra Transits"
        ) ?: "Upcoming Nakshatra Transits"
        set(value) = languageprefs.edit()
            .putString("str_upcoming_nakshatra_transits", value).apply()

    var str_upcoming_sign_transits: String
        get() = languageprefs.getString(
            "str_upcoming_sign_transits",
            "Upcoming sign Transits"
        ) ?: "Upcoming Sign Transits"
        set(value) = languageprefs.edit()
            .putString("str_upcoming_sign_transits", value).apply()
    var str_vargottama_planet: String
        get() = languageprefs.getString("str_vargottama_planet", "Vargottama Planet") ?: "Vargottama Planet"
        set(value) = languageprefs.edit()
            .putString("str_vargottama_planet", value).apply()

    var str_vargottama_planet_for: String
        get() = languageprefs.getString("str_vargottama_planet_for", "Vargottama Planet for") ?: "Vargottama Planet for"
        set(value) = languageprefs.edit()
            .putString("str_vargottama_planet_for", value).apply()

    var str_skip: String
        get() = languageprefs.getString("str_skip", "Skip") ?: "Skip"
        set(value) = languageprefs.edit()
            .putString("str_skip", value).apply()

    var str_next: String
        get() = languageprefs.getString("str_next", "Next") ?: "Next"
        set(value) = languageprefs.edit()
            .putString("str_next", value).apply()

    var str_what_is_yogas: String
        get() = languageprefs.getString("str_what_is_yogas", "What is Yogas?") ?: "What is Yogas?"
        set(value) = languageprefs.edit()
            .putString("str_what_is_yogas", value).apply()

    var str_planets_close_to_yogataras: String
        get() = languageprefs.getString(
            "str_planets_close_to_yogataras",
            "Planets Close To Yogataras"
        ) ?: "Planets Close To Yogataras"
        set(value) = languageprefs.edit()
            .putString("str_planets_close_to_yogataras", value).apply()

    var str_yogatara_grade: String
        get() = languageprefs.getString("str_yogatara_grade", "Yogatara Grade") ?: "Yogatara Grade"
        set(value) = languageprefs.edit()
            .putString("str_yogatara_grade", value).apply()

    var str_yogatara_degree: String
        get() = languageprefs.getString("str_yogatara_degree", "Yogatara Degree") ?: "Yogatara Degree"
        set(value) = languageprefs.edit()
            .putString("str_yogatara_degree", value).apply()

    var str_yogatara: String
        get() = languageprefs.getString("str_yogatara", "Yogatara") ?: "Yogatara"
        set(value) = languageprefs.edit()
            .putString("str_yogatara", value).apply()

    /**
     * This default and the one for str_add_custom are lowercase, while most others are in title
     * case. Text is returned exactly as stored, with no case conversion here.
     */
    var str_enter_activity: String
        get() = languageprefs.getString("str_enter_activity", "enter activity") ?: "enter activity"
        set(value) = languageprefs.edit()
            .putString("str_enter_activity", value).apply()

    var str_add_custom: String
        get() = languageprefs.getString("str_add_custom", "add custom") ?: "add custom"
        set(value) = languageprefs.edit()
            .putString("str_add_custom", value).apply()

    var str_all_notes: String
        get() = languageprefs.getString("str_all_notes", "All Notes") ?: "All Notes"
        set(value) = languageprefs.edit()
            .putString("str_all_notes", value).apply()

    var str_birth_chart_interpretation: String
        get() = languageprefs.getString(
            "str_birth_chart_interpretation",
            "Birth Chart Interpretation"
        ) ?: "Birth Chart Interpretation"
        set(value) = languageprefs.edit()
            .putString("str_birth_chart_interpretation", value).apply()

    var str_vedic_predictions: String
        get() = languageprefs.getString("str_vedic_predictions", "Vedic Predictions") ?: "Vedic Predictions"
        set(value) = languageprefs.edit()
            .putString("str_vedic_predictions", value).apply()

    var str_what_is_soul_planet: String
        get() = languageprefs.getString("str_what_is_soul_planet", "What is Soul Planet?") ?: "What is Soul Planet?"
        set(value) = languageprefs.edit()
            .putString("str_what_is_soul_planet", value).apply()

    var str_title_tarabala: String
        get() = languageprefs.getString("str_title_tarabala", "Tarabala") ?: "Tarabala"
        set(value) = languageprefs.edit()
            .putString("str_title_tarabala", value).apply()

    var str_your_tarabala: String
        get() = languageprefs.getString("str_your_tarabala", "Your Tarabala") ?: "Your Tarabala"
        set(value) = languageprefs.edit()
            .putString("str_your_tarabala", value).apply()

    /**
     * Each getter holds the fallback text twice. The first copy is the getString default, used
     * when the key is absent. The second follows the elvis, because getString has a nullable
     * Kotlin type. Keep both copies identical when editing a default.
     */
    var str_support_from_moon: String
      get() = languageprefs.getString("str_support_from_moon", "Support from Moon") ?: "Support from Moon"
      set(str_support_from_moon) {
        // apply() updates the in-memory map at once and writes to disk in the background. The
        // getter therefore returns the new text immediately, but a failed disk write is never
        // reported here. Each setter commits on its own, so storing a full language costs one
        // apply per string.
        languageprefs.edit().putString("str_support_from_moon", str_support_from_moon).apply()
      }

    var str_comments: String
      get() = languageprefs.getString("str_comments", "Comments") ?: "Comments"
      set(str_comments) {
        // Storing an empty string still leaves the key present. The getter then returns the empty
        // string, not the English default.
        languageprefs.edit().putString("str_comments", str_comments).apply()
      }

    /**
     * Renaming the property changes nothing stored. Changing the key string does: text saved under
     * the old key is no longer read, and the getter falls back to the English default.
     */
    var str_do_you_want_to_add_a_note: String
      get() = languageprefs.getString("str_do_you_want_to_add_a_note", "Do you want to add a note?") ?: "Do you want to add a note?"
      set(str_do_you_want_to_add_a_note) {
        languageprefs.edit().putString("str_do_you_want_to_add_a_note", str_do_you_want_to_add_a_note).apply()
      }

    var str_write_something: String
      get() = languageprefs.getString("str_write_something", "write something") ?: "write something"
      set(str_write_something) {
        languageprefs.edit().putString("str_write_something", str_write_something).apply()
      }

    /**
     * Nothing is cached in this class. Every read goes back to the store, so a value set anywhere
     * is seen on the next access.
     */
    var str_what_s_on_your_mind: String
      get() = languageprefs.getString("str_what_s_on_your_mind", "What's on your mind?") ?: "What's on your mind?"
      set(str_what_s_on_your_mind) {
        languageprefs.edit().putString("str_what_s_on_your_mind", str_what_s_on_your_mind).apply()
      }

    var str_events_insight: String
      get() = languageprefs.getString("str_events_insight", "Event Insights") ?: "Event Insights"
      set(str_events_insight) {
        languageprefs.edit().putString("str_events_insight", str_events_insight).apply()
      }

    var str_event_name: String
      get() = languageprefs.getString("str_event_name", "Event name") ?: "Event name"
      set(str_event_name) {
        languageprefs.edit().putString("str_event_name", str_event_name).apply()
      }

    /**
     * The key and the default differ from str_closest and str_precise, which label other location
     * choices. Each is read and written independently.
     */
    var str_current_location: String
      get() = languageprefs.getString("str_current_location", "Current Location") ?: "Current Location"
      set(str_current_location) {
        languageprefs.edit().putString("str_current_location", str_current_location).apply()
      }

    var str_add_location: String
      get() = languageprefs.getString("str_add_location", "Add location") ?: "Add location"
      set(str_add_location) {
        languageprefs.edit().putString("str_add_location", str_add_location).apply()
      }

    var str_choose_date: String
      get() = languageprefs.getString("str_choose_date", "Choose Date") ?: "Choose Date"
      set(str_choose_date) {
        languageprefs.edit().putString("str_choose_date", str_choose_date).apply()
      }

    var str_choose_time: String
      get() = languageprefs.getString("str_choose_time", "Choose Time") ?: "Choose Time"
      set(str_choose_time) {
        languageprefs.edit().putString("str_choose_time", str_choose_time).apply()
      }

    var str_gender: String
      get() = languageprefs.getString("str_gender", "Gender") ?: "Gender"
      set(str_gender) {
        languageprefs.edit().putString("str_gender", str_gender).apply()
      }

    var str_male: String
      get() = languageprefs.getString("str_male", "Male") ?: "Male"
      set(str_male) {
        languageprefs.edit().putString("str_male", str_male).apply()
      }

    var str_female: String
      get() = languageprefs.getString("str_female", "Female") ?: "Female"
      set(str_female) {
        languageprefs.edit().putString("str_female", str_female).apply()
      }

    var str_closest: String
      get() = languageprefs.getString("str_closest", "Closest Location") ?: "Closest Location"
      set(str_closest) {
        languageprefs.edit().putString("str_closest", str_closest).apply()
      }

    var str_precise: String
      get() = languageprefs.getString("str_precise", "Precise Location") ?: "Precise Location"
      set(str_precise) {
        languageprefs.edit().putString("str_precise", str_precise).apply()
      }

    var str_date_of_birth: String
      get() = languageprefs.getString("str_date_of_birth", "Date of Birth") ?: "Date of Birth"
      set(str_date_of_birth) {
        languageprefs.edit().putString("str_date_of_birth", str_date_of_birth).apply()
      }

    var str_time_of_birth: String
      get() = languageprefs.getString("str_time_of_birth", "Time of Birth") ?: "Time of Birth"
      set(str_time_of_birth) {
        languageprefs.edit().putString("str_time_of_birth", str_time_of_birth).apply()
      }

    var str_place_of_birth: String
      get() = languageprefs.getString("str_place_of_birth", "Place of Birth") ?: "Place of Birth"
      set(str_place_of_birth) {
        languageprefs.edit().putString("str_place_of_birth", str_place_of_birth).apply()
      }

    /**
     * This shares its English default with str_current_location but has its own key. A stored
     * translation for one leaves the other unchanged.
     */
    var str_profile_current_place: String
      get() = languageprefs.getString("str_profile_current_place", "Current Location") ?: "Current Location"
      set(str_profile_current_place) {
        languageprefs.edit().putString("str_profile_current_place", str_profile_current_place).apply()
      }

    var str_save_profile: String
      get() = languageprefs.getString("str_save_profile", "Save Profile") ?: "Save Profile"
      set(str_save_profile) {
        languageprefs.edit().putString("str_save_profile", str_save_profile).apply()
      }

    var str_jyotish_reference_tables: String
      get() = languageprefs.getString("str_jyotish_reference_tables", "Jyotish Reference Tables") ?: "Jyotish Reference Tables"
      set(str_jyotish_reference_tables) {
        languageprefs.edit().putString("str_jyotish_reference_tables", str_jyotish_reference_tables).apply()
      }

    var str_folder: String
      get() = languageprefs.getString("str_folder", "Folder") ?: "Folder"
      set(str_folder) {
        languageprefs.edit().putString("str_folder", str_folder).apply()
      }

    /**
     * The dashes are part of the default text itself. A stored replacement is returned unchanged,
     * so it has dashes only if it was saved with them.
     */
    var str_select: String
      get() = languageprefs.getString("str_select", "--Select--") ?: "--Select--"
      set(str_select) {
        languageprefs.edit().putString("str_select", str_select).apply()
      }

    var str_create_profile: String
      get() = languageprefs.getString("str_create_profile", "Create Profile") ?: "Create Profile"
      set(str_create_profile) {
        languageprefs.edit().putString("str_create_profile", str_create_profile).apply()
      }

    var str_choose_chart_type: String
      get() = languageprefs.getString("str_choose_chart_type", "Choose Chart Type") ?: "Choose Chart Type"
      set(str_choose_chart_type) {
        languageprefs.edit().putString("str_choose_chart_type", str_choose_chart_type).apply()
      }

    var str_change_anytime_from_settings_page: String
      get() = languageprefs.getString("str_change_anytime_from_settings_page", "Change anytime from settings page.") ?: "Change anytime from settings page."
      set(str_change_anytime_from_settings_page) {
        languageprefs.edit().putString("str_change_anytime_from_settings_page", str_change_anytime_from_settings_page).apply()
      }

    /**
     * These unit labels are fixed plural words with no count-based selection. The singular forms
     * exist only as separate keys, str_day and str_year.
     */
    var str_years: String
      get() = languageprefs.getString("str_years", "Years") ?: "Years"
      set(str_years) {
        languageprefs.edit().putString("str_years", str_years).apply()
      }

    var str_months: String
      get() = languageprefs.getString("str_months", "Months") ?: "Months"
      set(str_months) {
        languageprefs.edit().putString("str_months", str_months).apply()
      }

    var str_days: String
      get() = languageprefs.getString("str_days", "Days") ?: "Days"
      set(str_days) {
        languageprefs.edit().putString("str_days", str_days).apply()
      }

    var str_hours: String
      get() = languageprefs.getString("str_hours", "Hours") ?: "Hours"
      set(str_hours) {
        languageprefs.edit().putString("str_hours", str_hours).apply()
      }

    var str_minutes: String
      get() = languageprefs.getString("str_minutes", "Minutes") ?: "Minutes"
      set(str_minutes) {
        languageprefs.edit().putString("str_minutes", str_minutes).apply()
      }

    var str_seconds: String
      get() = languageprefs.getString("str_seconds", "Seconds") ?: "Seconds"
      set(str_seconds) {
        languageprefs.edit().putString("str_seconds", str_seconds).apply()
      }

    var str_set: String
      get() = languageprefs.getString("str_set", "Set") ?: "Set"
      set(str_set) {
        languageprefs.edit().putString("str_set", str_set).apply()
      }

    var str_enter_date: String
      get() = languageprefs.getString("str_enter_date", "Enter date") ?: "Enter date"
      set(str_enter_date) {
        languageprefs.edit().putString("str_enter_date", str_enter_date).apply()
      }

    var str_day: String
      get() = languageprefs.getString("str_day", "Day") ?: "Day"
      set(str_day) {
        languageprefs.edit().putString("str_day", str_day).apply()
      }

    var str_year: String
      get() = languageprefs.getString("str_year", "Year") ?: "Year"
      set(str_year) {
        languageprefs.edit().putString("str_year", str_year).apply()
      }

    var str_error: String
      get() = languageprefs.getString("str_error", "Error") ?: "Error"
      set(str_error) {
        languageprefs.edit().putString("str_error", str_error).apply()
      }

    var str_profile_name: String
      get() = languageprefs.getString("str_profile_name", "Profile Name") ?: "Profile Name"
      set(str_profile_name) {
        languageprefs.edit().putString("str_profile_name", str_profile_name).apply()
      }

    var str_enter_time: String
      get() = languageprefs.getString("str_enter_time", "Enter Time") ?: "Enter Time"
      set(str_enter_time) {
        languageprefs.edit().putString("str_enter_time", str_enter_time).apply()
      }

    var str_edit: String
      get() = languageprefs.getString("str_edit", "Edit") ?: "Edit"
      set(str_edit) {
        languageprefs.edit().putString("str_edit", str_edit).apply()
      }

    var str_nakshatra_list: String
      get() = languageprefs.getString("str_nakshatra_list", "Nakshatra List") ?: "Nakshatra List"
      set(str_nakshatra_list) {
        languageprefs.edit().putString("str_nakshatra_list", str_nakshatra_list).apply()
      }

    var str_current_transit_chart: String
      get() = languageprefs.getString("str_current_transit_chart", "Current Transit Chart") ?: "Current Transit Chart"
      set(str_current_transit_chart) {
        languageprefs.edit().putString("str_current_transit_chart", str_current_transit_chart).apply()
      }

    var str_ashottari_dasha: String
      get() = languageprefs.getString("str_ashottari_dasha", "Ashottari Dasha") ?: "Ashottari Dasha"
      set(str_ashottari_dasha) {
        languageprefs.edit().putString("str_ashottari_dasha", str_ashottari_dasha).apply()
      }

    var str_tribhagi_vimsottari_dasha: String
      get() = languageprefs.getString("str_tribhagi_vimsottari_dasha", "Tribhagi Vimsottari Dasha") ?: "Tribhagi Vimsottari Dasha"
      set(str_tribhagi_vimsottari_dasha) {
        languageprefs.edit().putString("str_tribhagi_vimsottari_dasha", str_tribhagi_vimsottari_dasha).apply()
      }

    var str_shodasottari_dasha: String
      get() = languageprefs.getString("str_shodasottari_dasha", "Shodasottari Dasha") ?: "Shodasottari Dasha"
      set(str_shodasottari_dasha) {
        languageprefs.edit().putString("str_shodasottari_dasha", str_shodasottari_dasha).apply()
      }

    var str_dwasasottari_dasha: String
      get() = languageprefs.getString("str_dwasasottari_dasha", "Dwasasottari Dasha") ?: "Dwasasottari Dasha"
      set(str_dwasasottari_dasha) {
        languageprefs.edit().putString("str_dwasasottari_dasha", str_dwasasottari_dasha).apply()
      }

    var str_panchottari_dasha: String
      get() = languageprefs.getString("str_panchottari_dasha", "Panchottari Dasha") ?: "Panchottari Dasha"
      set(str_panchottari_dasha) {
        languageprefs.edit().putString("str_panchottari_dasha", str_panchottari_dasha).apply()
      }

    var str_satabdika_dasha: String
      get() = languageprefs.getString("str_satabdika_dasha", "Satabdika Dasha") ?: "Satabdika Dasha"
      set(str_satabdika_dasha) {
        languageprefs.edit().putString("str_satabdika_dasha", str_satabdika_dasha).apply()
      }

    var str_chaturasisti_sama_dasha: String
      get() = languageprefs.getString("str_chaturasisti_sama_dasha", "Chaturasisti Sama Dasha") ?: "Chaturasisti Sama Dasha"
      set(str_chaturasisti_sama_dasha) {
        languageprefs.edit().putString("str_chaturasisti_sama_dasha", str_chaturasisti_sama_dasha).apply()
      }

    var str_dwisaptati_sama_dasha: String
      get() = languageprefs.getString("str_dwisaptati_sama_dasha", "Dwisaptati Sama Dasha") ?: "Dwisaptati Sama Dasha"
      set(str_dwisaptati_sama_dasha) {
        languageprefs.edit().putString("str_dwisaptati_sama_dasha", str_dwisaptati_sama_dasha).apply()
      }

    /**
     * The key ends in "dasa" while the default reads "Dasha". The key must keep this spelling to
     * find text already stored under it.
     */
    var str_shattrimsa_sama_dasa: String
      get() = languageprefs.getString("str_shattrimsa_sama_dasa", "Shattrimsa Sama Dasha") ?: "Shattrimsa Sama Dasha"
      set(str_shattrimsa_sama_dasa) {
        languageprefs.edit().putString("str_shattrimsa_sama_dasa", str_shattrimsa_sama_dasa).apply()
      }

    var str_shoola_dasha: String
      get() = languageprefs.getString("str_shoola_dasha", "Shoola Dasha") ?: "Shoola Dasha"
      set(str_shoola_dasha) {
        languageprefs.edit().putString("str_shoola_dasha", str_shoola_dasha).apply()
      }

    var str_moola_dasha: String
      get() = languageprefs.getString("str_moola_dasha", "Moola Dasha") ?: "Moola Dasha"
      set(str_moola_dasha) {
        languageprefs.edit().putString("str_moola_dasha", str_moola_dasha).apply()
      }

    var str_tap_to_add: String
      get() = languageprefs.getString("str_tap_to_add", "Tap to Add") ?: "Tap to Add"
      set(str_tap_to_add) {
        languageprefs.edit().putString("str_tap_to_add", str_tap_to_add).apply()
      }

    var str_featured: String
      get() = languageprefs.getString("str_featured", "Featured") ?: "Featured"
      set(str_featured) {
        languageprefs.edit().putString("str_featured", str_featured).apply()
      }

    var str_membership: String
      get() = languageprefs.getString("str_membership", "Membership") ?: "Membership"
      set(str_membership) {
        languageprefs.edit().putString("str_membership", str_membership).apply()
      }

    var str_view_here: String
      get() = languageprefs.getString("str_view_here", "View Here") ?: "View Here"
      set(str_view_here) {
        languageprefs.edit().putString("str_view_here", str_view_here).apply()
      }

    /**
     * The default holds two newline escapes, so it is three lines of text. A stored replacement is
     * returned exactly as saved, with whatever line breaks it carries.
     */
    var str_karaka_success_mesg: String
      get() = languageprefs.getString("str_karaka_success_mesg", "Submission Successful!\nThank you for your request to add a karaka.\nWe will validate this and notify you soon.") ?: "Submission Successful!\nThank you for your request to add a karaka.\nWe will validate this and notify you soon."
      set(str_karaka_success_mesg) {
        languageprefs.edit().putString("str_karaka_success_mesg", str_karaka_success_mesg).apply()
      }

    var str_platinum_pack: String
      get() = languageprefs.getString("str_platinum_pack", "Platinum Pack") ?: "Platinum Pack"
      set(str_platinum_pack) {
        languageprefs.edit().putString("str_platinum_pack", str_platinum_pack).apply()
      }

    var str_platinum_plus: String
      get() = languageprefs.getString("str_platinum_plus", "Platinum Plus") ?: "Platinum Plus"
      set(str_platinum_plus) {
        languageprefs.edit().putString("str_platinum_plus", str_platinum_plus).apply()
      }

    var str_silver_pack: String
      get() = languageprefs.getString("str_silver_pack", "Silver Pack") ?: "Silver Pack"
      set(str_silver_pack) {
        languageprefs.edit().putString("str_silver_pack", str_silver_pack).apply()
      }

    var str_silver_plus: String
      get() = languageprefs.getString("str_silver_plus", "Silver Plus") ?: "Silver Plus"
      set(str_silver_plus) {
        languageprefs.edit().putString("str_silver_plus", str_silver_plus).apply()
      }

    var str_buy_now: String
      get() = languageprefs.getString("str_buy_now", "Buy Now") ?: "Buy Now"
      set(str_buy_now) {
        languageprefs.edit().putString("str_buy_now", str_buy_now).apply()
      }

    var str_show_based_on_exact_degree: String
      get() = languageprefs.getString("str_show_based_on_exact_degree", "Show based on exact degree") ?: "Show based on exact degree"
      set(str_show_based_on_exact_degree) {
        languageprefs.edit().putString("str_show_based_on_exact_degree", str_show_based_on_exact_degree).apply()
      }

    /**
     * Every getter here follows one rule: the default is used only when the key is absent, so a
     * stored empty string is shown as empty. The trailing elvis only satisfies the nullable return
     * type that Kotlin sees from getString. If a non-string value were ever stored under one of
     * these keys, getString throws ClassCastException instead of falling back.
     */
    var str_reports: String
        get() = languageprefs.getString("str_reports", "Reports") ?: "Reports"
        set(value) { languageprefs.edit().putString("str_reports", value).apply() }

    var str_resources: String
        get() = languageprefs.getString("str_resources", "Resources") ?: "Resources"
        set(value) { languageprefs.edit().putString("str_resources", value).apply() }

    var str_today_at_a_glance: String
        get() = languageprefs.getString("str_today_at_a_glance", "Today at a Glance") ?: "Today at a Glance"
        set(value) { languageprefs.edit().putString("str_today_at_a_glance", value).apply() }

    /**
     * The default is plain text with the literal words "Profile Name" and no format placeholder,
     * so String.format would return it unchanged.
     */
    var str_today_at_a_glance_for_profile_name: String
        get() = languageprefs.getString("str_today_at_a_glance_for_profile_name", "Today at a Glance for Profile Name") ?: "Today at a Glance for Profile Name"
        set(value) { languageprefs.edit().putString("str_today_at_a_glance_for_profile_name", value).apply() }

    var str_category: String
        get() = languageprefs.getString("str_category", "Category") ?: "Category"
        set(value) { languageprefs.edit().putString("str_category", value).apply() }

    var str_visible: String
        get() = languageprefs.getString("str_visible", "Visible") ?: "Visible"
        set(value) { languageprefs.edit().putString("str_visible", value).apply() }

    var str_what_is_hora: String
        get() = languageprefs.getString("str_what_is_hora", "What is Hora ?") ?: "What is Hora ?"
        set(value) { languageprefs.edit().putString("str_what_is_hora", value).apply() }

    /**
     * The key is read and written with exactly this spelling, so changing it would orphan labels
     * already stored under it.
     */
    var str_start_center_degress: String
        get() = languageprefs.getString("str_start_center_degress", "Start / Center Degrees") ?: "Start / Center Degrees"
        set(value) { languageprefs.edit().putString("str_start_center_degress", value).apply() }

    var str_muhurta_detail: String
        get() = languageprefs.getString("str_muhurta_detail", "Muhurta Detail") ?: "Muhurta Detail"
        set(value) { languageprefs.edit().putString("str_muhurta_detail", value).apply() }

    var str_muhurta_finder: String
        get() = languageprefs.getString("str_muhurta_finder", "Muhurta Finder") ?: "Muhurta Finder"
        set(value) { languageprefs.edit().putString("str_muhurta_finder", value).apply() }

    var str_new_tag: String
        get() = languageprefs.getString("str_new_tag", "NEW") ?: "NEW"
        set(value) { languageprefs.edit().putString("str_new_tag", value).apply() }

    /**
     * The short weekday defaults are not unique. Sunday and Saturday both fall back to "S", and
     * Tuesday and Thursday to "T". The label text cannot identify the day, so the weekday has to
     * come from which property was read.
     */
    var str_short_sunday: String
        get() = languageprefs.getString("str_short_sunday", "S") ?: "S"
        set(value) { languageprefs.edit().putString("str_short_sunday", value).apply() }

    var str_short_monday: String
        get() = languageprefs.getString("str_short_monday", "M") ?: "M"
        set(value) { languageprefs.edit().putString("str_short_monday", value).apply() }

    var str_short_tuesday: String
        get() = languageprefs.getString("str_short_tuesday", "T") ?: "T"
        set(value) { languageprefs.edit().putString("str_short_tuesday", value).apply() }

    var str_short_wednesday: String
        get() = languageprefs.getString("str_short_wednesday", "W") ?: "W"
        set(value) { languageprefs.edit().putString("str_short_wednesday", value).apply() }

    var str_short_thursday: String
        get() = languageprefs.getString("str_short_thursday", "T") ?: "T"
        set(value) { languageprefs.edit().putString("str_short_thursday", value).apply() }

    var str_short_friday: String
        get() = languageprefs.getString("str_short_friday", "F") ?: "F"
        set(value) { languageprefs.edit().putString("str_short_friday", value).apply() }

    var str_short_saturday: String
        get() = languageprefs.getString("str_short_saturday", "S") ?: "S"
        set(value) { languageprefs.edit().putString("str_short_saturday", value).apply() }

    /**
     * Unlike the other duration labels, this default carries its number, "5 mins".
     */
    var str_5_mins: String
        get() = languageprefs.getString("str_5_mins", "5 mins") ?: "5 mins"
        set(value) { languageprefs.edit().putString("str_5_mins", value).apply() }

    var str_mins: String
        get() = languageprefs.getString("str_mins", "mins") ?: "mins"
        set(value) { languageprefs.edit().putString("str_mins", value).apply() }

    var str_hour: String
        get() = languageprefs.getString("str_hour", "hour") ?: "hour"
        set(value) { languageprefs.edit().putString("str_hour", value).apply() }

    /**
     * The default holds only the unit word "day" and no number.
     */
    var str_one_day: String
        get() = languageprefs.getString("str_one_day", "day") ?: "day"
        set(value) { languageprefs.edit().putString("str_one_day", value).apply() }

    /**
     * The default holds only the plural unit word "days" and no number.
     */
    var str_ten_days: String
        get() = languageprefs.getString("str_ten_days", "days") ?: "days"
        set(value) { languageprefs.edit().putString("str_ten_days", value).apply() }

    var str_month: String
        get() = languageprefs.getString("str_month", "month") ?: "month"
        set(value) { languageprefs.edit().putString("str_month", value).apply() }

    var str_your_bird: String
        get() = languageprefs.getString("str_your_bird", "Your Bird") ?: "Your Bird"
        set(value) { languageprefs.edit().putString("str_your_bird", value).apply() }

    var str_friends_bird: String
        get() = languageprefs.getString("str_friends_bird", "Pancha Pakshi Friends") ?: "Pancha Pakshi Friends"
        set(value) { languageprefs.edit().putString("str_friends_bird", value).apply() }

    var str_about_your_bird_at_birth_time: String
        get() = languageprefs.getString("str_about_your_bird_at_birth_time", "About your bird at birth time") ?: "About your bird at birth time"
        set(value) { languageprefs.edit().putString("str_about_your_bird_at_birth_time", value).apply() }

    var str_activity_timing: String
        get() = languageprefs.getString("str_activity_timing", "Activity / Timing") ?: "Activity / Timing"
        set(value) { languageprefs.edit().putString("str_activity_timing", value).apply() }

    var str_sub_activity_timing: String
        get() = languageprefs.getString("str_sub_activity_timing", "Sub Activity / Timing") ?: "Sub Activity / Timing"
        set(value) { languageprefs.edit().putString("str_sub_activity_timing", value).apply() }

    var str_bird: String
        get() = languageprefs.getString("str_bird", "Bird") ?: "Bird"
        set(value) { languageprefs.edit().putString("str_bird", value).apply() }

    var str_buy_add_on: String
        get() = languageprefs.getString("str_buy_add_on", "Buy Add-on") ?: "Buy Add-on"
        set(value) { languageprefs.edit().putString("str_buy_add_on", value).apply() }

    var str_total: String
        get() = languageprefs.getString("str_total", "Total") ?: "Total"
        set(value) { languageprefs.edit().putString("str_total", value).apply() }

    var str_choose_the_modules_report: String
        get() = languageprefs.getString("str_choose_the_modules_report", "Choose the modules that you would like to include in the report.") ?: "Choose the modules that you would like to include in the report."
        set(value) { languageprefs.edit().putString("str_choose_the_modules_report", value).apply() }

    var str_title_add_ons: String
        get() = languageprefs.getString("str_title_add_ons", "Add-ons") ?: "Add-ons"
        set(value) { languageprefs.edit().putString("str_title_add_ons", value).apply() }

    var str_person_bird_is: String
        get() = languageprefs.getString("str_person_bird_is", "Person bird is") ?: "Person bird is"
        set(value) { languageprefs.edit().putString("str_person_bird_is", value).apply() }

    var str_peacock: String
        get() = languageprefs.getString("str_peacock", "Peacock") ?: "Peacock"
        set(value) { languageprefs.edit().putString("str_peacock", value).apply() }

    var str_other_birds_activity: String
        get() = languageprefs.getString("str_other_birds_activity", "Other Birds Activity") ?: "Other Birds Activity"
        set(value) { languageprefs.edit().putString("str_other_birds_activity", value).apply() }

    var str_new_for: String
        get() = languageprefs.getString("str_new_for", "for") ?: "for"
        set(value) { languageprefs.edit().putString("str_new_for", value).apply() }

    var str_title_varsha_pal: String
        get() = languageprefs.getString("str_title_varsha_pal", "Varsha Pal") ?: "Varsha Pal"
        set(value) { languageprefs.edit().putString("str_title_varsha_pal", value).apply() }

    var str_get_the_yogatara_consultation: String
        get() = languageprefs.getString("str_get_the_yogatara_consultation", "Get the Yogatara Consultation") ?: "Get the Yogatara Consultation"
        set(value) { languageprefs.edit().putString("str_get_the_yogatara_consultation", value).apply() }

    var str_lahiri: String
        get() = languageprefs.getString("str_lahiri", "Lahiri") ?: "Lahiri"
        set(value) { languageprefs.edit().putString("str_lahiri", value).apply() }

    var str_kp: String
        get() = languageprefs.getString("str_kp", "KP") ?: "KP"
        set(value) { languageprefs.edit().putString("str_kp", value).apply() }

    var str_raman: String
        get() = languageprefs.getString("str_raman", "Raman") ?: "Raman"
        set(value) { languageprefs.edit().putString("str_raman", value).apply() }

    var str_other: String
        get() = languageprefs.getString("str_other", "Other") ?: "Other"
        set(value) { languageprefs.edit().putString("str_other", value).apply() }

    var str_chandrabala: String
        get() = languageprefs.getString("str_chandrabala", "Chandrabala") ?: "Chandrabala"
        set(value) { languageprefs.edit().putString("str_chandrabala", value).apply() }

    var str_chandrashtma_alert: String
        get() = languageprefs.getString("str_chandrashtma_alert", "Chandrashtma Alert") ?: "Chandrashtma Alert"
        set(value) { languageprefs.edit().putString("str_chandrashtma_alert", value).apply() }

    var str_upcoming_chandrashtma_alert: String
        get() = languageprefs.getString("str_upcoming_chandrashtma_alert", "Upcoming Chandrashtma Alert") ?: "Upcoming Chandrashtma Alert"
        set(value) { languageprefs.edit().putString("str_upcoming_chandrashtma_alert", value).apply() }

    /**
     * The default is a fixed mask of ten asterisks and does not depend on any password length.
     */
    var str_hint_pass: String
        get() = languageprefs.getString("str_hint_pass", "**********") ?: "**********"
        set(value) { languageprefs.edit().putString("str_hint_pass", value).apply() }

    /**
     * These date and time defaults are display text only. Read as a java.text.SimpleDateFormat
     * pattern, "YYYY" means week year, "DD" day of year and "MM" month, so they cannot stand in
     * for a parse or format pattern.
     */
    var str_yyyy_mm_dd: String
        get() = languageprefs.getString("str_yyyy_mm_dd", "YYYY-MM-DD") ?: "YYYY-MM-DD"
        set(value) { languageprefs.edit().putString("str_yyyy_mm_dd", value).apply() }

    var str_hh_mm: String
        get() = languageprefs.getString("str_hh_mm", "HH : MM") ?: "HH : MM"
        set(value) { languageprefs.edit().putString("str_hh_mm", value).apply() }

    var str_dd_mm_yyyy: String
        get() = languageprefs.getString("str_dd_mm_yyyy", "DD-MM-YYYY") ?: "DD-MM-YYYY"
        set(value) { languageprefs.edit().putString("str_dd_mm_yyyy", value).apply() }

    var str_hh_mm_ss: String
        get() = languageprefs.getString("str_hh_mm_ss", "HH : MM : SS") ?: "HH : MM : SS"
        set(value) { languageprefs.edit().putString("str_hh_mm_ss", value).apply() }

    var str_related_articles: String
        get() = languageprefs.getString("str_related_articles", "Related Articles") ?: "Related Articles"
        set(value) { languageprefs.edit().putString("str_related_articles", value).apply() }

    var str_chanting_this_mantra: String
        get() = languageprefs.getString("str_chanting_this_mantra", "Chanting this mantra helps you be in sync with the energy of this Nakshatra") ?: "Chanting this mantra helps you be in sync with the energy of this Nakshatra"
        set(value) { languageprefs.edit().putString("str_chanting_this_mantra", value).apply() }

    var str_benefits_of_this_chant: String
        get() = languageprefs.getString("str_benefits_of_this_chant", "Benefits of this Chant") ?: "Benefits of this Chant"
        set(value) { languageprefs.edit().putString("str_benefits_of_this_chant", value).apply() }

    var str_system_cant_identify: String
        get() = languageprefs.getString("str_system_cant_identify", "Sorry! System can't identify this item") ?: "Sorry! System can't identify this item"
        set(value) { languageprefs.edit().putString("str_system_cant_identify", value).apply() }

    var str_empty_canvas: String
        get() = languageprefs.getString("str_empty_canvas", "Empty canvas. Need at least one module to save") ?: "Empty canvas. Need at least one module to save"
        set(value) { languageprefs.edit().putString("str_empty_canvas", value).apply() }

    var str_empty_list: String
        get() = languageprefs.getString("str_empty_list", "list is empty. need at least one module.") ?: "list is empty. need at least one module."
        set(value) { languageprefs.edit().putString("str_empty_list", value).apply() }

    var str_saved_successfully: String
        get() = languageprefs.getString("str_saved_successfully", "saved successfully") ?: "saved successfully"
        set(value) { languageprefs.edit().putString("str_saved_successfully", value).apply() }

    var str_offline_charts_activated: String
        get() = languageprefs.getString("str_offline_charts_activated", "Offline Charts Activated") ?: "Offline Charts Activated"
        set(value) { languageprefs.edit().putString("str_offline_charts_activated", value).apply() }

    var str_chart_saved: String
        get() = languageprefs.getString("str_chart_saved", "Chart has been saved to your photos.") ?: "Chart has been saved to your photos."
        set(value) { languageprefs.edit().putString("str_chart_saved", value).apply() }

    /**
     * The key is read and written with exactly this spelling, so changing it would orphan labels
     * already stored under it.
     */
    var str_pasword_sent: String
        get() = languageprefs.getString("str_pasword_sent", "A new password has been sent to your e-mail address.") ?: "A new password has been sent to your e-mail address."
        set(value) { languageprefs.edit().putString("str_pasword_sent", value).apply() }

    var str_no_email_client: String
        get() = languageprefs.getString("str_no_email_client", "There is no email client installed.") ?: "There is no email client installed."
        set(value) { languageprefs.edit().putString("str_no_email_client", value).apply() }

    var str_please_enter_name: String
        get() = languageprefs.getString("str_please_enter_name", "Please enter name") ?: "Please enter name"
        set(value) { languageprefs.edit().putString("str_please_enter_name", value).apply() }

    /**
     * Every property below follows this pattern. The key equals the property name, and the English
     * default appears twice: once as getString's fallback and once after ?:. getString returns the
     * fallback when the key is absent. The ?: only turns the nullable platform result into a
     * non-null String, so both copies must stay identical. A non-String value stored under the key
     * makes getString throw ClassCastException.
     */
    var str_enter_canvas_name: String
        get() = languageprefs.getString("str_enter_canvas_name", "Enter canvas name") ?: "Enter canvas name"
        set(value) = languageprefs.edit().putString("str_enter_canvas_name", value).apply()

    /**
     * Setters use apply(), which updates the in-memory values at once and writes to disk in the
     * background. A read right after a set sees the new text, but a process killed before the
     * write finishes can lose it. Once any value is written, even the English text itself, later
     * changes to the built-in default no longer show for that key.
     */
    var str_enter_canvas_name_hint: String
        get() = languageprefs.getString("str_enter_canvas_name_hint", "canvas name") ?: "canvas name"
        set(value) = languageprefs.edit().putString("str_enter_canvas_name_hint", value).apply()

    /**
     * Stored translations are found only under the exact key string. Renaming a key leaves its old
     * value unread, and the getter falls back to English.
     */
    var str_transit: String
        get() = languageprefs.getString("str_transit", "Transit") ?: "Transit"
        set(value) = languageprefs.edit().putString("str_transit", value).apply()
    var str_what_is_destiny_point: String
        get() = languageprefs.getString("str_what_is_destiny_point", "What is destiny point ?") ?: "What is destiny point ?"
        set(value) = languageprefs.edit().putString("str_what_is_destiny_point", value).apply()

    var str_look_at_nakshatras_subscribtion: String
        get() = languageprefs.getString("str_look_at_nakshatras_subscribtion", "Look at Nakshatras for Divisional Charts by getting a Subscription") ?: "Look at Nakshatras for Divisional Charts by getting a Subscription"
        set(value) = languageprefs.edit().putString("str_look_at_nakshatras_subscribtion", value).apply()

    var str_transit_dates: String
        get() = languageprefs.getString("str_transit_dates", "Transit Dates") ?: "Transit Dates"
        set(value) = languageprefs.edit().putString("str_transit_dates", value).apply()
    /**
     * "HH", "MM" and "SS" are short labels for hours, minutes and seconds. This class only stores
     * and returns them as text; it never passes them to a formatter.
     */
    var str_short_hours: String
        get() = languageprefs.getString("str_short_hours", "HH") ?: "HH"
        set(value) = languageprefs.edit().putString("str_short_hours", value).apply()

    var str_short_minutes: String
        get() = languageprefs.getString("str_short_minutes", "MM") ?: "MM"
        set(value) = languageprefs.edit().putString("str_short_minutes", value).apply()

    var str_short_seconds: String
        get() = languageprefs.getString("str_short_seconds", "SS") ?: "SS"
        set(value) = languageprefs.edit().putString("str_short_seconds", value).apply()

    var str_please_enter_notes: String
        get() = languageprefs.getString("str_please_enter_notes", "Please enter notes") ?: "Please enter notes"
        set(value) = languageprefs.edit().putString("str_please_enter_notes", value).apply()

    var str_please_select_chart_type: String
        get() = languageprefs.getString("str_please_select_chart_type", "Please select the chart type.") ?: "Please select the chart type."
        set(value) = languageprefs.edit().putString("str_please_select_chart_type", value).apply()

    var str_please_name_of_event: String
        get() = languageprefs.getString("str_please_name_of_event", "Please enter Name of Event") ?: "Please enter Name of Event"
        set(value) = languageprefs.edit().putString("str_please_name_of_event", value).apply()

    var str_please_date_of_event: String
        get() = languageprefs.getString("str_please_date_of_event", "Please enter Date of Event") ?: "Please enter Date of Event"
        set(value) = languageprefs.edit().putString("str_please_date_of_event", value).apply()

    var str_please_time_of_event: String
        get() = languageprefs.getString("str_please_time_of_event", "Please enter Time of Event") ?: "Please enter Time of Event"
        set(value) = languageprefs.edit().putString("str_please_time_of_event", value).apply()

    var str_please_place_of_event: String
        get() = languageprefs.getString("str_please_place_of_event", "Please enter Place of Event") ?: "Please enter Place of Event"
        set(value) = languageprefs.edit().putString("str_please_place_of_event", value).apply()

    var str_please_time_and_day: String
        get() = languageprefs.getString("str_please_time_and_day", "Please Select time and day to proceed") ?: "Please Select time and day to proceed"
        set(value) = languageprefs.edit().putString("str_please_time_and_day", value).apply()

    var str_please_enable_gps: String
        get() = languageprefs.getString("str_please_enable_gps", "Your GPS seems to be disabled. Please enble & Retry") ?: "Your GPS seems to be disabled. Please enble & Retry"
        set(value) = languageprefs.edit().putString("str_please_enable_gps", value).apply()

    var str_please_choose_activity: String
        get() = languageprefs.getString("str_please_choose_activity", "Please choose an activity or add your own") ?: "Please choose an activity or add your own"
        set(value) = languageprefs.edit().putString("str_please_choose_activity", value).apply()

    var str_please_choose_emoticon: String
        get() = languageprefs.getString("str_please_choose_emoticon", "Please choose an emoticon or add your own") ?: "Please choose an emoticon or add your own"
        set(value) = languageprefs.edit().putString("str_please_choose_emoticon", value).apply()

    var str_permission: String
        get() = languageprefs.getString("str_permission", "Permission") ?: "Permission"
        set(value) = languageprefs.edit().putString("str_permission", value).apply()

    var str_permission_location: String
        get() = languageprefs.getString("str_permission_location", "Location Permission Required") ?: "Location Permission Required"
        set(value) = languageprefs.edit().putString("str_permission_location", value).apply()

    var str_permission_storage: String
        get() = languageprefs.getString("str_permission_storage", "Storage Permission Required") ?: "Storage Permission Required"
        set(value) = languageprefs.edit().putString("str_permission_storage", value).apply()

    var str_permission_calendar: String
        get() = languageprefs.getString("str_permission_calendar", "Calendar Permission Required") ?: "Calendar Permission Required"
        set(value) = languageprefs.edit().putString("str_permission_calendar", value).apply()

    /**
     * This one is split over several lines but follows the same rule: the two default literals
     * must match character for character.
     */
    var str_calendar_permission_des: String
        get() = languageprefs.getString(
            "str_calendar_permission_des",
            "Calendar access would allow us to save Vedic birthdays and custom reminders on your calendar app."
        ) ?: "Calendar access would allow us to save Vedic birthdays and custom reminders on your calendar app."
        set(value) = languageprefs.edit().putString("str_calendar_permission_des", value).apply()

    var str_permission_camera: String
        get() = languageprefs.getString("str_permission_camera", "Camera Permission Required") ?: "Camera Permission Required"
        set(value) = languageprefs.edit().putString("str_permission_camera", value).apply()

    var str_cant_greater_than_dob: String
        get() = languageprefs.getString("str_cant_greater_than_dob", "Year can't greater than DOB") ?: "Year can't greater than DOB"
        set(value) = languageprefs.edit().putString("str_cant_greater_than_dob", value).apply()

    var str_dont_have_message: String
        get() = languageprefs.getString("str_dont_have_message", "You don't have any messages yet") ?: "You don't have any messages yet"
        set(value) = languageprefs.edit().putString("str_dont_have_message", value).apply()

    /**
     * The default opens with "'s" and has no name, so it only reads as a sentence when placed
     * right after a profile name. For example, "X" followed by this text gives "X's Profile has
     * been saved to your celebrity folder". A translated value has to work the same way, as a
     * suffix.
     */
    var str_celebrity_saved_message: String
        get() = languageprefs.getString("str_celebrity_saved_message", "'s Profile has been saved to your celebrity folder") ?: "'s Profile has been saved to your celebrity folder"
        set(value) = languageprefs.edit().putString("str_celebrity_saved_message", value).apply()
    var str_cosmic_insights: String
        get() = languageprefs.getString("str_cosmic_insights", "Cosmic Insights") ?: "Cosmic Insights"
        set(value) = languageprefs.edit().putString("str_cosmic_insights", value).apply()

    var str_chart: String
        get() = languageprefs.getString("str_chart", "Chart") ?: "Chart"
        set(value) = languageprefs.edit().putString("str_chart", value).apply()

    /**
     * The five dasha labels run from Current Dasha through Antardasha, Pratantardasha and
     * Sookshamadasha to Pranadasha. Each level is a subdivision of the one before it.
     */
    var str_current_dasha: String
        get() = languageprefs.getString("str_current_dasha", "Current Dasha") ?: "Current Dasha"
        set(value) = languageprefs.edit().putString("str_current_dasha", value).apply()

    var str_antar_dasha: String
        get() = languageprefs.getString("str_antar_dasha", "Antardasha") ?: "Antardasha"
        set(value) = languageprefs.edit().putString("str_antar_dasha", value).apply()

    var str_pratantar_dasha: String
        get() = languageprefs.getString("str_pratantar_dasha", "Pratantardasha") ?: "Pratantardasha"
        set(value) = languageprefs.edit().putString("str_pratantar_dasha", value).apply()

    var str_sookshama_dasha: String
        get() = languageprefs.getString("str_sookshama_dasha", "Sookshamadasha") ?: "Sookshamadasha"
        set(value) = languageprefs.edit().putString("str_sookshama_dasha", value).apply()

    var str_prana_dasha: String
        get() = languageprefs.getString("str_prana_dasha", "Pranadasha") ?: "Pranadasha"
        set(value) = languageprefs.edit().putString("str_prana_dasha", value).apply()

    var str_special_lagnas_points: String
        get() = languageprefs.getString("str_special_lagnas_points", "Special Lagnas/Points") ?: "Special Lagnas/Points"
        set(value) = languageprefs.edit().putString("str_special_lagnas_points", value).apply()

    var str_destiny_point: String
        get() = languageprefs.getString("str_destiny_point", "Destiny Point") ?: "Destiny Point"
        set(value) = languageprefs.edit().putString("str_destiny_point", value).apply()

    var str_fortuna_point: String
        get() = languageprefs.getString("str_fortuna_point", "Fortuna Point") ?: "Fortuna Point"
        set(value) = languageprefs.edit().putString("str_fortuna_point", value).apply()

    var str_birth_panchang: String
        get() = languageprefs.getString("str_birth_panchang", "Birth Panchang") ?: "Birth Panchang"
        set(value) = languageprefs.edit().putString("str_birth_panchang", value).apply()

    var str_house_details: String
        get() = languageprefs.getString("str_house_details", "House Details") ?: "House Details"
        set(value) = languageprefs.edit().putString("str_house_details", value).apply()

    var str_planet_details: String
        get() = languageprefs.getString("str_planet_details", "Planet Details") ?: "Planet Details"
        set(value) = languageprefs.edit().putString("str_planet_details", value).apply()

    var str_tithi_details: String
        get() = languageprefs.getString("str_tithi_details", "Tithi Details") ?: "Tithi Details"
        set(value) = languageprefs.edit().putString("str_tithi_details", value).apply()

    var str_dasha: String
        get() = languageprefs.getString("str_dasha", "Dasha") ?: "Dasha"
        set(value) = languageprefs.edit().putString("str_dasha", value).apply()

    var str_favourable_dates: String
        get() = languageprefs.getString("str_favourable_dates", "Favourable Dates") ?: "Favourable Dates"
        set(value) = languageprefs.edit().putString("str_favourable_dates", value).apply()

    var str_we_will_ask_a_few_questions: String
        get() = languageprefs.getString("str_we_will_ask_a_few_questions", "We will ask you a few questions to help you") ?: "We will ask you a few questions to help you"
        set(value) = languageprefs.edit().putString("str_we_will_ask_a_few_questions", value).apply()

    var str_take_a_small_quiz: String
        get() = languageprefs.getString("str_take_a_small_quiz", "Take a small quiz") ?: "Take a small quiz"
        set(value) = languageprefs.edit().putString("str_take_a_small_quiz", value).apply()

    var str_write_on_your_own: String
        get() = languageprefs.getString("str_write_on_your_own", "Write on your own") ?: "Write on your own"
        set(value) = languageprefs.edit().putString("str_write_on_your_own", value).apply()

    /**
     * Letter case is part of the stored text, so "OR" and "SIGNIFICANCE" appear in capitals unless
     * the caller changes them. A translation decides its own case.
     */
    var str_or: String
        get() = languageprefs.getString("str_or", "OR") ?: "OR"
        set(value) = languageprefs.edit().putString("str_or", value).apply()

    var str_what_is_fortune_point: String
        get() = languageprefs.getString("str_what_is_fortune_point", "What is Fortune Point?") ?: "What is Fortune Point?"
        set(value) = languageprefs.edit().putString("str_what_is_fortune_point", value).apply()

    var str_profile_desc: String
        get() = languageprefs.getString("str_profile_desc", "For a profile to appear here, edit the 'relationship status' of the person by clicking edit profile") ?: "For a profile to appear here, edit the 'relationship status' of the person by clicking edit profile"
        set(value) = languageprefs.edit().putString("str_profile_desc", value).apply()

    var str_upgrade_now_small: String
        get() = languageprefs.getString("str_upgrade_now_small", "Upgrade Now") ?: "Upgrade Now"
        set(value) = languageprefs.edit().putString("str_upgrade_now_small", value).apply()

    var str_super_impose_chart: String
        get() = languageprefs.getString("str_super_impose_chart", "Super Impose Chart") ?: "Super Impose Chart"
        set(value) = languageprefs.edit().putString("str_super_impose_chart", value).apply()

    var str_gold_pack_name: String
        get() = languageprefs.getString("str_gold_pack_name", "Gold Pack") ?: "Gold Pack"
        set(value) = languageprefs.edit().putString("str_gold_pack_name", value).apply()

    var str_significance: String
        get() = languageprefs.getString("str_significance", "SIGNIFICANCE") ?: "SIGNIFICANCE"
        set(value) = languageprefs.edit().putString("str_significance", value).apply()

    var str_mantra_to_chant: String
        get() = languageprefs.getString("str_mantra_to_chant", "Mantra to Chant") ?: "Mantra to Chant"
        set(value) = languageprefs.edit().putString("str_mantra_to_chant", value).apply()

    var str_play: String
        get() = languageprefs.getString("str_play", "Play") ?: "Play"
        set(value) = languageprefs.edit().putString("str_play", value).apply()

    /**
     * Plan labels, prices and per-period texts are separate keys, so each can be translated on its
     * own. For example, joining str_monthly_price and str_per_month with a space gives "$6.99 per
     * month".
     */
    var str_monthly: String
        get() = languageprefs.getString("str_monthly", "Monthly") ?: "Monthly"
        set(value) = languageprefs.edit().putString("str_monthly", value).apply()

    /**
     * "$6.99" stays literal because a digit after $ cannot start a Kotlin string template. A
     * default that puts a letter right after $ would be read as a variable unless written as "\$".
     */
    var str_monthly_price: String
        get() = languageprefs.getString("str_monthly_price", "$6.99") ?: "$6.99"
        set(value) = languageprefs.edit().putString("str_monthly_price", value).apply()

    var str_per_month: String
        get() = languageprefs.getString("str_per_month", "per month") ?: "per month"
        set(value) = languageprefs.edit().putString("str_per_month", value).apply()

    var str_yearly: String
        get() = languageprefs.getString("str_yearly", "Yearly") ?: "Yearly"
        set(value) = languageprefs.edit().putString("str_yearly", value).apply()

    /**
     * The same template rule as the monthly price applies here. The price is plain stored text,
     * and nothing in this class ties it to an amount billed elsewhere.
     */
    var str_yearly_price: String
        get() = languageprefs.getString("str_yearly_price", "$49.99") ?: "$49.99"
        set(value) = languageprefs.edit().putString("str_yearly_price", value).apply()

    var str_per_year: String
        get() = languageprefs.getString("str_per_year", "per year") ?: "per year"
        set(value) = languageprefs.edit().putString("str_per_year", value).apply()

    /**
     * getString returns the English default only when the key is absent. A stored empty string
     * comes back as "", and the default is not used. The ?: branch exists because getString is
     * typed String? while the property is String. With a non-null default it is not expected to be
     * reached.
     */
    var str_lifetime_price : String
        get() = languageprefs.getString("str_lifetime_price", "$199") ?: "$199"
        set(value){
            // apply() updates the in-memory values at once, so a following read in this process
            // sees the new text. The disk write happens later, and a failed write is not reported.
            // Each setter opens its own edit, so assigning many properties in a row queues one
            // write per property.
            languageprefs.edit().putString("str_lifetime_price", value).apply()
        }

    /**
     * The key literal is what gets stored, not the property name. The property can be renamed
     * freely, but editing the literal orphans values already saved. The getter then returns the
     * default until the setter runs again. The getter and setter literals must stay identical.
     */
    var str_lifetime_title : String
        get() = languageprefs.getString("str_lifetime_title", "Lifetime") ?: "Lifetime"
        set(value){
            languageprefs.edit().putString("str_lifetime_title", value).apply()
        }

    var str_one_time : String
        get() = languageprefs.getString("str_one_time", "one time") ?: "one time"
        set(value){
            languageprefs.edit().putString("str_one_time", value).apply()
        }

    var str_unlimited_charts : String
        get() = languageprefs.getString("str_unlimited_charts", "Unlimited Charts") ?: "Unlimited Charts"
        set(value){
            languageprefs.edit().putString("str_unlimited_charts", value).apply()
        }

    var str_silver_pack_included : String
        get() = languageprefs.getString("str_silver_pack_included", "Silver Pack Included") ?: "Silver Pack Included"
        set(value){
            languageprefs.edit().putString("str_silver_pack_included", value).apply()
        }

    var str_silver_plus_pack_included : String
        get() = languageprefs.getString("str_silver_plus_pack_included", "Silver Plus Pack Included") ?: "Silver Plus Pack Included"
        set(value){
            languageprefs.edit().putString("str_silver_plus_pack_included", value).apply()
        }

    var str_gold_pack_included : String
        get() = languageprefs.getString("str_gold_pack_included", "Gold Pack Included") ?: "Gold Pack Included"
        set(value){
            languageprefs.edit().putString("str_gold_pack_included", value).apply()
        }

    var str_i_agree_to_cosmic_insights : String
        get() = languageprefs.getString("str_i_agree_to_cosmic_insights", "By continuing, I agree to Stellar Path") ?: "By continuing, I agree to Stellar Path"
        set(value){
            languageprefs.edit().putString("str_i_agree_to_cosmic_insights", value).apply()
        }

    var str_terms_and_conditions : String
        get() = languageprefs.getString("str_terms_and_conditions", "Terms and Conditions") ?: "Terms and Conditions"
        set(value){
            languageprefs.edit().putString("str_terms_and_conditions", value).apply()
        }

    var str_and : String
        get() = languageprefs.getString("str_and", "and") ?: "Terms and Conditions"
        set(value){
            languageprefs.edit().putString("str_and", value).apply()
        }

    var str_subscription_details : String
        get() = languageprefs.getString("str_subscription_details", "Subscription Details") ?: "Subscription Details"
        set(value){
            languageprefs.edit().putString("str_subscription_details", value).apply()
        }

    var str_monthly_3_0 : String
        get() = languageprefs.getString("str_monthly_3_0", "Monthly(3.0)") ?: "Monthly(3.0)"
        set(value){
            languageprefs.edit().putString("str_monthly_3_0", value).apply()
        }

    var str_yearly_3_0 : String
        get() = languageprefs.getString("str_yearly_3_0", "Yearly(3.0)") ?: "Yearly(3.0)"
        set(value){
            languageprefs.edit().putString("str_yearly_3_0", value).apply()
        }

    /**
     * In Kotlin a "$" followed by a digit is not a template, so "$3.99 USD" stays literal text. A
     * default where "$" is followed by a letter would be read as a template and must be written as
     * "\$".
     */
    var str_monthly_usd : String
        get() = languageprefs.getString("str_monthly_usd", "$3.99 USD") ?: "$3.99 USD"
        set(value){
            languageprefs.edit().putString("str_monthly_usd", value).apply()
        }

    /**
     * Prices are fixed texts, not formatted from a number. "$199 USD" here and "$199" in
     * str_lifetime_price are separate entries, so updating one leaves the other unchanged.
     */
    var str_ifetime_199_usd : String
        get() = languageprefs.getString("str_ifetime_199_usd", "$199 USD") ?: "$199 USD"
        set(value){
            languageprefs.edit().putString("str_ifetime_199_usd", value).apply()
        }

    var str_one_time_with_slash : String
        get() = languageprefs.getString("str_one_time_with_slash", "/one time") ?: "/one time"
        set(value){
            languageprefs.edit().putString("str_one_time_with_slash", value).apply()
        }

    /**
     * The key literal keeps both leading underscores exactly as in the property name. Code reading
     * the same entry by key must copy it character for character.
     */
    var str__42_00_usd : String
        get() = languageprefs.getString("str__42_00_usd", "$42.00 USD") ?: "$42.00 USD"
        set(value){
            languageprefs.edit().putString("str__42_00_usd", value).apply()
        }

    var str_valid_yearly : String
        get() = languageprefs.getString("str_valid_yearly", "/yearly") ?: "/yearly"
        set(value){
            languageprefs.edit().putString("str_valid_yearly", value).apply()
        }

    var str_6_99_usd : String
        get() = languageprefs.getString("str_6_99_usd", "$6.99 USD") ?: "$6.99 USD"
        set(value){
            languageprefs.edit().putString("str_6_99_usd", value).apply()
        }

    /**
     * The period defaults start with "/" and carry no space. For example, str_6_99_usd followed by
     * this text gives "$6.99 USD/month". Any spacing has to come from the caller or from a stored
     * value.
     */
    var str_valid_month : String
        get() = languageprefs.getString("str_valid_month", "/month") ?: "/month"
        set(value){
            languageprefs.edit().putString("str_valid_month", value).apply()
        }

    var str_age : String
        get() = languageprefs.getString("str_age", "Age") ?: "Age"
        set(value){
            languageprefs.edit().putString("str_age", value).apply()
        }

    var str_alertness : String
        get() = languageprefs.getString("str_alertness", "Alertness") ?: "Alertness"
        set(value){
            languageprefs.edit().putString("str_alertness", value).apply()
        }

    var str_sayanadi : String
        get() = languageprefs.getString("str_sayanadi", "Shayanaadi") ?: "Shayanaadi"
        set(value){
            languageprefs.edit().putString("str_sayanadi", value).apply()
        }

    var str_mood : String
        get() = languageprefs.getString("str_mood", "Mood") ?: "Mood"
        set(value){
            languageprefs.edit().putString("str_mood", value).apply()
        }

    var str_asc : String
        get() = languageprefs.getString("str_asc", "Asc") ?: "Asc"
        set(value){
            languageprefs.edit().putString("str_asc", value).apply()
        }

    var str_su : String
        get() = languageprefs.getString("str_su", "Su") ?: "Su"
        set(value){
            languageprefs.edit().putString("str_su", value).apply()
        }

    var str_mo : String
        get() = languageprefs.getString("str_mo", "Mo") ?: "Mo"
        set(value){
            languageprefs.edit().putString("str_mo", value).apply()
        }

    var str_ma : String
        get() = languageprefs.getString("str_ma", "Ma") ?: "Ma"
        set(value){
            languageprefs.edit().putString("str_ma", value).apply()
        }

    var str_me : String
        get() = languageprefs.getString("str_me", "Me") ?: "Me"
        set(value){
            languageprefs.edit().putString("str_me", value).apply()
        }

    var str_ju : String
        get() = languageprefs.getString("str_ju", "Ju") ?: "Ju"
        set(value){
            languageprefs.edit().putString("str_ju", value).apply()
        }

    var str_ve : String
        get() = languageprefs.getString("str_ve", "Ve") ?: "Ve"
        set(value){
            languageprefs.edit().putString("str_ve", value).apply()
        }

    var str_sa : String
        get() = languageprefs.getString("str_sa", "Sa") ?: "Sa"
        set(value){
            languageprefs.edit().putString("str_sa", value).apply()
        }

    var str_ra : String
        get() = languageprefs.getString("str_ra", "Ra") ?: "Ra"
        set(value){
            languageprefs.edit().putString("str_ra", value).apply()
        }

    var str_ke : String
        get() = languageprefs.getString("str_ke", "Ke") ?: "Ke"
        set(value){
            languageprefs.edit().putString("str_ke", value).apply()
        }

    var str_tot : String
        get() = languageprefs.getString("str_tot", "Tot") ?: "Tot"
        set(value){
            languageprefs.edit().putString("str_tot", value).apply()
        }

    var str_chart_type : String
        get() = languageprefs.getString("str_chart_type", "Chart Type") ?: "Chart Type"
        set(value){
            languageprefs.edit().putString("str_chart_type", value).apply()
        }

    var str_house_planets : String
        get() = languageprefs.getString("str_house_planets", "House / Planets") ?: "House / Planets"
        set(value){
            languageprefs.edit().putString("str_house_planets", value).apply()
        }

    var str_graha_planet_aspects_from : String
        get() = languageprefs.getString("str_graha_planet_aspects_from", "Graha (Planet) Aspects from") ?: "Graha (Planet) Aspects from"
        set(value){
            languageprefs.edit().putString("str_graha_planet_aspects_from", value).apply()
        }

    var str_rashi_sign_aspects_from : String
        get() = languageprefs.getString("str_rashi_sign_aspects_from", "Rashi (Sign) Aspects from") ?: "Rashi (Sign) Aspects from"
        set(value){
            languageprefs.edit().putString("str_rashi_sign_aspects_from", value).apply()
        }

    var str_house_sign_planet_relationship : String
        get() = languageprefs.getString("str_house_sign_planet_relationship", "House / Sign / Planet / Relationship") ?: "House / Sign / Planet / Relationship"
        set(value){
            languageprefs.edit().putString("str_house_sign_planet_relationship", value).apply()
        }

    var str_www_cosmicinsights_app : String
        get() = languageprefs.getString("str_www_cosmicinsights_app", "www.stellarpath.example") ?: "www.stellarpath.example"
        set(value){
            languageprefs.edit().putString("str_www_cosmicinsights_app", value).apply()
        }

    var str_see_all : String
        get() = languageprefs.getString("str_see_all", "See All") ?: "See All"
        set(value){
            languageprefs.edit().putString("str_see_all", value).apply()
        }

    var str_mantra_for_today_s_nakshatra : String
        get() = languageprefs.getString("str_mantra_for_today_s_nakshatra", "Mantra for today's Nakshatra") ?: "Mantra for today's Nakshatra"
        set(value){
            languageprefs.edit().putString("str_mantra_for_today_s_nakshatra", value).apply()
        }

    /**
     * Like every entry here, this message is stored text, not a resource. A value saved by the
     * setter stays in place until it is set again or the preference file is cleared.
     */
    var str_failed_to_parse : String
        get() = languageprefs.getString("str_failed_to_parse", "Failed to parse purchase data.") ?: "Failed to parse purchase data."
        set(value){
            languageprefs.edit().putString("str_failed_to_parse", value).apply()
        }

    var str_choose_your_location : String
        get() = languageprefs.getString("str_choose_your_location", "Choose your Location") ?: "Choose your Location"
        set(value){
            languageprefs.edit().putString("str_choose_your_location", value).apply()
        }

    var str_delete_journal : String
        get() = languageprefs.getString("str_delete_journal", "Do you want to Delete this Journal") ?: "Do you want to Delete this Journal"
        set(value){
            languageprefs.edit().putString("str_delete_journal", value).apply()
        }

    var str_delete_profile : String
        get() = languageprefs.getString("str_delete_profile", "Delete Profile") ?: "Delete Profile"
        set(value){
            languageprefs.edit().putString("str_delete_profile", value).apply()
        }

    var str_divisional_charts : String
        get() = languageprefs.getString("str_divisional_charts", "Divisional charts") ?: "Divisional charts"
        set(value){
            languageprefs.edit().putString("str_divisional_charts", value).apply()
        }

    var str_d1_chart : String
        get() = languageprefs.getString("str_d1_chart", "D1 Chart") ?: "D1 Chart"
        set(value){
            languageprefs.edit().putString("str_d1_chart", value).apply()
        }

    var str_badhaka_details : String
        get() = languageprefs.getString("str_badhaka_details", "Badhaka Details") ?: "Badhaka Details"
        set(value){
            languageprefs.edit().putString("str_badhaka_details", value).apply()
        }

    var str_nadi_nakshatras : String
        get() = languageprefs.getString("str_nadi_nakshatras", "Nadi Nakshatras") ?: "Nadi Nakshatras"
        set(value){
            languageprefs.edit().putString("str_nadi_nakshatras", value).apply()
        }

    var str_navatara : String
        get() = languageprefs.getString("str_navatara", "Nava Tara") ?: "Nava Tara"
        set(value){
            languageprefs.edit().putString("str_navatara", value).apply()
        }

    var str_nakshatra_analysis : String
        get() = languageprefs.getString("str_nakshatra_analysis", "Nakshatra Analysis") ?: "Nakshatra Analysis"
        set(value){
            languageprefs.edit().putString("str_nakshatra_analysis", value).apply()
        }

    var str_navagraha_mantras : String
        get() = languageprefs.getString("str_navagraha_mantras", "Navagraha Mantras") ?: "Navagraha Mantras"
        set(value){
            languageprefs.edit().putString("str_navagraha_mantras", value).apply()
        }

    var str_vishnu_sahasranama_shloka : String
        get() = languageprefs.getString("str_vishnu_sahasranama_shloka", "Vishnu Sahasranamam Shloka") ?: "Vishnu Sahasranamam Shloka"
        set(value){
            languageprefs.edit().putString("str_vishnu_sahasranama_shloka", value).apply()
        }

    var str_vishnu_sahasranama_shloka_your_chart : String
        get() = languageprefs.getString("str_vishnu_sahasranama_shloka_your_chart", "Vishnu Sahasranamam Shlokas For Your Chart") ?: "Vishnu Sahasranamam Shlokas For Your Chart"
        set(value){
            languageprefs.edit().putString("str_vishnu_sahasranama_shloka_your_chart", value).apply()
        }

    var str_nakshatra_ganesha : String
        get() = languageprefs.getString("str_nakshatra_ganesha", "Nakshatra Ganesha") ?: "Nakshatra Ganesha"
        set(value){
            languageprefs.edit().putString("str_nakshatra_ganesha", value).apply()
        }

    var str_jyotirlingam : String
        get() = languageprefs.getString("str_jyotirlingam", "Jyotirlingam") ?: "Jyotirlingam"
        set(value){
            languageprefs.edit().putString("str_jyotirlingam", value).apply()
        }

    var str_nakshatra_table : String
        get() = languageprefs.getString("str_nakshatra_table", "Nakshatra table") ?: "Nakshatra table"
        set(value){
            languageprefs.edit().putString("str_nakshatra_table", value).apply()
        }

    var str_upagrahas_table : String
        get() = languageprefs.getString("str_upagrahas_table", "Upagrahas table") ?: "Upagrahas table"
        set(value){
            languageprefs.edit().putString("str_upagrahas_table", value).apply()
        }

    var str_aprakash_table : String
        get() = languageprefs.getString("str_aprakash_table", "Aprakash table") ?: "Aprakash table"
        set(value){
            languageprefs.edit().putString("str_aprakash_table", value).apply()
        }

    var str_atma_karaka_soul_planet : String
        get() = languageprefs.getString("str_atma_karaka_soul_planet", "Atma Karaka (Soul Planet)") ?: "Atma Karaka (Soul Planet)"
        set(value){
            languageprefs.edit().putString("str_atma_karaka_soul_planet", value).apply()
        }

    var str_pai_map : String
        get() = languageprefs.getString("str_pai_map", "Pai Map") ?: "Pai Map"
        set(value){
            languageprefs.edit().putString("str_pai_map", value).apply()
        }

    /**
     * In each property the key string equals the property name. Renaming one without the other
     * makes the getter miss stored translations and silently show the English default. getString
     * is declared nullable, so the elvis yields a non-null String. The default argument already
     * covers a missing key.
     */
    var str_explanatory_videos: String
        set(value) {
            // apply() updates the in-memory map at once, so the next get on this store sees the
            // new value, while the disk write happens in the background. Each setter opens its own
            // editor, so setting many labels produces one separate apply per key, and for the same
            // key the last write wins.
            languageprefs.edit().putString("str_explanatory_videos", value).apply()
        }
        get() = languageprefs.getString("str_explanatory_videos", "Explanatory Videos") ?: "Explanatory Videos"

    var str_share_via: String
        set(value) {
            languageprefs.edit().putString("str_share_via", value).apply()
        }
        get() = languageprefs.getString("str_share_via", "Share via") ?: "Share via"

    var str_free: String
        set(value) {
            languageprefs.edit().putString("str_free", value).apply()
        }
        get() = languageprefs.getString("str_free", "FREE") ?: "FREE"

    var str_today: String
        set(value) {
            languageprefs.edit().putString("str_today", value).apply()
        }
        get() = languageprefs.getString("str_today", "Today") ?: "Today"

    var str_tools: String
        set(value) {
            languageprefs.edit().putString("str_tools", value).apply()
        }
        get() = languageprefs.getString("str_tools", "Tools") ?: "Tools"

    var str_transits: String
        set(value) {
            languageprefs.edit().putString("str_transits", value).apply()
        }
        get() = languageprefs.getString("str_transits", "Transits") ?: "Transits"

    var str_updates: String
        set(value) {
            languageprefs.edit().putString("str_updates", value).apply()
        }
        get() = languageprefs.getString("str_updates", "Updates") ?: "Updates"

    var str_once: String
        set(value) {
            languageprefs.edit().putString("str_once", value).apply()
        }
        get() = languageprefs.getString("str_once", "Once") ?: "Once"

    /**
     * Several defaults are written in capitals, and no case conversion happens here. A stored
     * translation is returned exactly as saved, so it must carry its own casing if the screen
     * expects capitals.
     */
    var str_upcoming: String
        set(value) {
            languageprefs.edit().putString("str_upcoming", value).apply()
        }
        get() = languageprefs.getString("str_upcoming", "UPCOMING") ?: "UPCOMING"

    var str_upcoming_dates: String
        set(value) {
            languageprefs.edit().putString("str_upcoming_dates", value).apply()
        }
        get() = languageprefs.getString("str_upcoming_dates", "UPCOMING DATES") ?: "UPCOMING DATES"

    var str_past: String
        set(value) {
            languageprefs.edit().putString("str_past", value).apply()
        }
        get() = languageprefs.getString("str_past", "PAST") ?: "PAST"

    var str_past_dates: String
        set(value) {
            languageprefs.edit().putString("str_past_dates", value).apply()
        }
        get() = languageprefs.getString("str_past_dates", "PAST DATES") ?: "PAST DATES"

    var str_upgrade_to_premium: String
        set(value) {
            languageprefs.edit().putString("str_upgrade_to_premium", value).apply()
        }
        get() = languageprefs.getString("str_upgrade_to_premium", "Upgrade to Premium") ?: "Upgrade to Premium"

    var str_refresh: String
        set(value) {
            languageprefs.edit().putString("str_refresh", value).apply()
        }
        get() = languageprefs.getString("str_refresh", "Refresh") ?: "Refresh"

    var str_dealmaker: String
        set(value) {
            languageprefs.edit().putString("str_dealmaker", value).apply()
        }
        get() = languageprefs.getString("str_dealmaker", "Dealmaker!") ?: "Dealmaker!"

    /**
     * The long default text appears twice: once as the getString default for a missing key and
     * once after the elvis for a null return. Edit both copies together so that both paths show
     * identical text.
     */
    var str_outline_des: String
        set(value) {
            languageprefs.edit().putString("str_outline_des", value).apply()
        }
        get() = languageprefs.getString(
            "str_outline_des",
            "A positive sun connection indicates you both see the world in a similar way. " +
                    "This is a basic sun-sign compatibility. Of course there's more to it than this," +
                    " but having a positive sun score means you share a similar outlook on life," + " be it religious, political or philosophical. A good start to your relationship."
        ) ?: ("A positive sun connection indicates you both see the world in a similar way. " +
                    "This is a basic sun-sign compatibility. Of course there's more to it than this," +
                    " but having a positive sun score means you share a similar outlook on life," + " be it religious, political or philosophical. A good start to your relationship.")

    /**
     * "str_open" (lowercase "open") and "str_com_open" (capital "Open") are distinct keys with
     * distinct defaults. Merging them would change the text on whichever screen reads the other
     * one.
     */
    var str_open: String
        set(value) {
            languageprefs.edit().putString("str_open", value).apply()
        }
        get() = languageprefs.getString("str_open", "open") ?: "open"

    var str_cycle_length: String
        set(value) {
            languageprefs.edit().putString("str_cycle_length", value).apply()
        }
        get() = languageprefs.getString("str_cycle_length", "Cycle Length") ?: "Cycle Length"

    var str_bhu_loka: String
        set(value) {
            languageprefs.edit().putString("str_bhu_loka", value).apply()
        }
        get() = languageprefs.getString("str_bhu_loka", "Bhu Loka") ?: "Bhu Loka"

    var str_attributes: String
        set(value) {
            languageprefs.edit().putString("str_attributes", value).apply()
        }
        get() = languageprefs.getString("str_attributes", "Attributes") ?: "Attributes"

    var str_bhuvar_loka: String
        set(value) {
            languageprefs.edit().putString("str_bhuvar_loka", value).apply()
        }
        get() = languageprefs.getString("str_bhuvar_loka", "Bhuvar Loka") ?: "Bhuvar Loka"

    var str_svar_loka: String
        set(value) {
            languageprefs.edit().putString("str_svar_loka", value).apply()
        }
        get() = languageprefs.getString("str_svar_loka", "Svar Loka") ?: "Svar Loka"

    var str_tara: String
        set(value) {
            languageprefs.edit().putString("str_tara", value).apply()
        }
        get() = languageprefs.getString("str_tara", "Svar Loka") ?: "Svar Loka"

    var str_num: String
        set(value) {
            languageprefs.edit().putString("str_num", value).apply()
        }
        get() = languageprefs.getString("str_num", "Num") ?: "Num"

    var str_primary_profile: String
        set(value) {
            languageprefs.edit().putString("str_primary_profile", value).apply()
        }
        get() = languageprefs.getString("str_primary_profile", "Primary Profile") ?: "Primary Profile"

    var str_purchase_unlock: String
        set(value) {
            languageprefs.edit().putString("str_purchase_unlock", value).apply()
        }
        get() = languageprefs.getString("str_purchase_unlock", "Purchase to unlock") ?: "Purchase to unlock"

    var str_sunrise: String
        set(value) {
            languageprefs.edit().putString("str_sunrise", value).apply()
        }
        get() = languageprefs.getString("str_sunrise", "Sunrise") ?: "Sunrise"

    var str_sunset: String
        set(value) {
            languageprefs.edit().putString("str_sunset", value).apply()
        }
        get() = languageprefs.getString("str_sunset", "Sunset") ?: "Sunset"

    var str_moonrise: String
        set(value) {
            languageprefs.edit().putString("str_moonrise", value).apply()
        }
        get() = languageprefs.getString("str_moonrise", "Moonrise") ?: "Moonrise"

    var str_moonset: String
        set(value) {
            languageprefs.edit().putString("str_moonset", value).apply()
        }
        get() = languageprefs.getString("str_moonset", "Moonset") ?: "Moonset"

    var str_next_hora: String
        set(value) {
            languageprefs.edit().putString("str_next_hora", value).apply()
        }
        get() = languageprefs.getString("str_next_hora", "Next Hora") ?: "Next Hora"

    var str_today_query: String
        set(value) {
            languageprefs.edit().putString("str_today_query", value).apply()
        }
        get() = languageprefs.getString(
            "str_today_query", "What are some key activities you did today?"
        ) ?: "What are some key activities you did today?"

    var str_select_many: String
        set(value) {
            languageprefs.edit().putString("str_select_many", value).apply()
        }
        get() = languageprefs.getString("str_select_many", "Select as many as you want") ?: "Select as many as you want"

    var str_times: String
        set(value) {
            languageprefs.edit().putString("str_times", value).apply()
        }
        get() = languageprefs.getString("str_times", "Times") ?: "Times"

    /**
     * The number 3 is part of the label text itself. Changing how many nakshatras a screen shows
     * will not update this default or any stored translation.
     */
    var str_top_nakshatras: String
        set(value) {
            languageprefs.edit().putString("str_top_nakshatras", value).apply()
        }
        get() = languageprefs.getString("str_top_nakshatras", "TOP 3 NAKSHATRAS") ?: "TOP 3 NAKSHATRAS"

    var str_select_naks: String
        set(value) {
            languageprefs.edit().putString("str_select_naks", value).apply()
        }
        get() = languageprefs.getString("str_select_naks", "TOP NAKSHATRAS") ?: "TOP NAKSHATRAS"

    var str_emoticon: String
        set(value) {
            languageprefs.edit().putString("str_emoticon", value).apply()
        }
        get() = languageprefs.getString("str_emoticon", "Emoticon") ?: "Emoticon"

    var str_emotion_query: String
        set(value) {
            languageprefs.edit().putString("str_emotion_query", value).apply()
        }
        get() = languageprefs.getString(
            "str_emotion_query", "What Kind of emoticon did you experience today?"
        ) ?: "What Kind of emoticon did you experience today?"

    var str_com_open: String
        set(value) {
            languageprefs.edit().putString("str_com_open", value).apply()
        }
        get() = languageprefs.getString("str_com_open", "Open") ?: "Open"

    var str_current_plan: String
        set(value) {
            languageprefs.edit().putString("str_current_plan", value).apply()
        }
        get() = languageprefs.getString("str_current_plan", "Current Plan") ?: "Current Plan"

    var str_all_planets: String
        set(value) {
            languageprefs.edit().putString("str_all_planets", value).apply()
        }
        get() = languageprefs.getString("str_all_planets", "All Planets") ?: "All Planets"

    var str_all_planets_except_moon: String
        set(value) {
            languageprefs.edit().putString("str_all_planets_except_moon", value).apply()
        }
        get() = languageprefs.getString("str_all_planets_except_moon", "All Planets Except Moon") ?: "All Planets  Except Moon"

    var str_transit_details: String
        set(value) {
            languageprefs.edit().putString("str_transit_details", value).apply()
        }
        get() = languageprefs.getString("str_transit_details", "Transit Details") ?: "Transit Details"

    var str_akash: String
        set(value) {
            languageprefs.edit().putString("str_akash", value).apply()
        }
        get() = languageprefs.getString("str_akash", "Transit Details") ?: "Transit Details"

    var str_element: String
        set(value) {
            languageprefs.edit().putString("str_element", value).apply()
        }
        get() = languageprefs.getString("str_element", "Transit Details") ?: "Transit Details"

    var str_prithvi_earth: String
        set(value) {
            languageprefs.edit().putString("str_prithvi_earth", value).apply()
        }
        get() = languageprefs.getString("str_prithvi_earth", "Transit Details") ?: "Transit Details"

    var str_guna: String
        set(value) {
            languageprefs.edit().putString("str_guna", value).apply()
        }
        get() = languageprefs.getString("str_guna", "Guna") ?: "Guna"

    var str_dina: String
        set(value) {
            languageprefs.edit().putString("str_dina", value).apply()
        }
        get() = languageprefs.getString("str_dina", "Dina") ?: "Dina"

    var str_readmore: String
        set(value) {
            languageprefs.edit().putString("str_readmore", value).apply()
        }
        get() = languageprefs.getString("str_readmore", "Read more") ?: "Read more"

    var str_spl_report: String
        set(value) {
            languageprefs.edit().putString("str_spl_report", value).apply()
        }
        get() = languageprefs.getString("str_spl_report", "Special Report") ?: "Special Report"

    /**
     * This default, and the two Kakshya labels that follow, end with " :". A stored translation
     * replaces the whole string, colon included, so the translation must supply its own separator.
     */
    var str_ashtagavarga: String
        set(value) {
            languageprefs.edit().putString("str_ashtagavarga", value).apply()
        }
        get() = languageprefs.getString("str_ashtagavarga", "Total Ashtakavarga :") ?: "Total Ashtakavarga :"

    var str_suport_kashaya: String
        set(value) {
            languageprefs.edit().putString("str_suport_kashaya", value).apply()
        }
        get() = languageprefs.getString("str_suport_kashaya", "Support from Kakshya Lord :") ?: "Support from Kakshya Lord :"

    var str_nosupport_kakshaya: String
        set(value) {
            languageprefs.edit().putString("str_nosupport_kakshaya", value).apply()
        }
        get() = languageprefs.getString("str_nosupport_kakshaya", "No support from Kakshya Lord :") ?: "No support from Kakshya Lord :"

    /**
     * This is message text only. No check on the entered value happens in this class.
     */
    var str_enter_second: String
        set(value) {
            languageprefs.edit().putString("str_enter_second", value).apply()
        }
        get() = languageprefs.getString("str_enter_second", "Please add at least one second") ?: "Please add at least one second"

    var str_enter_day: String
        set(value) {
            languageprefs.edit().putString("str_enter_day", value).apply()
        }
        get() = languageprefs.getString("str_enter_day", "Please enter Day") ?: "Please enter Day"

    /**
     * The year range appears here only as display text. Nothing in this class checks a year
     * against 1800 or 2100, so a change to the accepted range needs this default and every stored
     * translation updated by hand.
     */
    var str_minmax_year: String
        set(value) {
            languageprefs.edit().putString("str_minmax_year", value).apply()
        }
        get() = languageprefs.getString(
            "str_minmax_year", "Min Year - 1800 Max Year - 2100"
        ) ?: "Min Year - 1800 Max Year - 2100"

    var str_brahma: String
        set(value) {
            languageprefs.edit().putString("str_brahma", value).apply()
        }
        get() = languageprefs.getString("str_brahma", "Brahma") ?: "Brahma"

    var str_vishnu: String
        set(value) {
            languageprefs.edit().putString("str_vishnu", value).apply()
        }
        get() = languageprefs.getString("str_vishnu", "Vishnu") ?: "Vishnu"

    var str_current_vargottama_plaents: String
        set(value) {
            languageprefs.edit().putString("str_current_vargottama_plaents", value).apply()
        }
        get() = languageprefs.getString("str_current_vargottama_plaents", "Current Vargottama Planets") ?: "Current Vargottama Planets"

    var str_retro_plaents: String
        set(value) {
            languageprefs.edit().putString("str_retro_plaents", value).apply()
        }
        get() = languageprefs.getString("str_retro_plaents", "Current Retrograde Planets") ?: "Current Retrograde Planets"

    var str_chara: String
        set(value) {
            languageprefs.edit().putString("str_chara", value).apply()
        }
        get() = languageprefs.getString("str_chara", "Chara") ?: "Chara"

    var str_laghu_kshpira: String
        set(value) {
            languageprefs.edit().putString("str_laghu_kshpira", value).apply()
        }
        get() = languageprefs.getString("str_laghu_kshpira", "Laghu and Kshpira") ?: "Laghu and Kshpira"

    /**
     * The setter is split across two lines but behaves like the others: a single putString
     * followed by apply().
     */
    var str_tikshana: String
        set(value){
            languageprefs.edit()
                .putString("str_tikshana", value).apply()
        }
        get() = languageprefs.getString("str_tikshana", "Tikshna") ?: "Tikshna"

    var str_mridhu: String
        set(value){
            languageprefs.edit()
                .putString("str_mridhu", value).apply()
        }
        get() = languageprefs.getString("str_mridhu", "Mridu") ?: "Mridu"

    var str_mishra : String
        set(value){
            languageprefs.edit()
                .putString("str_mishra", value).apply()
        }
        get() = languageprefs.getString("str_mishra", "Misra") ?: "Misra"

    /**
     * This is the pattern for every property below. The key string, not the property name, is what
     * gets persisted. Renaming a property is harmless, but changing its key leaves previously
     * stored text unreachable, and the getter falls back to the English default.
     */
    var str_dosha: String
        get() = languageprefs.getString("str_dosha", "Dosha") ?: "Dosha"
        set(value) {
            // apply() updates the in-memory map at once, so the getter returns the new value
            // immediately. The write to disk happens in the background and reports no failure.
            // Each setter opens its own editor, so assigning many labels in a row queues one write
            // per label rather than a single batch.
            languageprefs.edit().putString("str_dosha", value).apply()
        }

    var str_deva: String
        get() = languageprefs.getString("str_deva", "Deva") ?:  "Deva"
        set(value) {
            languageprefs.edit().putString("str_deva", value).apply()
        }
    var str_manushya: String
        get() = languageprefs.getString("str_manushya", "Manushya") ?:  "Manushya"
        set(value) {
            languageprefs.edit().putString("str_manushya", value).apply()
        }

    var str_dhruva: String
        get() = languageprefs.getString("str_dhruva", "Dhruva") ?:  "Dhruva"
        set(value) {
            languageprefs.edit().putString("str_dhruva", value).apply()
        }

    var str_dharma: String
        get() = languageprefs.getString("str_dharma", "Dharma") ?:  "Dharma"
        set(value) {
            languageprefs.edit().putString("str_dharma", value).apply()
        }

    var str_artha: String
        get() = languageprefs.getString("str_artha", "Artha") ?:  "Artha"
        set(value) {
            languageprefs.edit().putString("str_artha", value).apply()
        }
    var str_kama: String
        get() = languageprefs.getString("str_kama", "Kama") ?:  "Kama"
        set(value) {
            languageprefs.edit().putString("str_kama", value).apply()
        }

    var str_moksha: String
        get() = languageprefs.getString("str_moksha", "Moksha") ?:  "Moksha"
        set(value) {
            languageprefs.edit().putString("str_moksha", value).apply()
        }

    var str_every_sunday: String
        get() = languageprefs.getString("str_every_sunday", "Every Sunday") ?:  "Every Sunday"
        set(value) {
            languageprefs.edit().putString("str_every_sunday", value).apply()
        }

    var str_earth: String
        get() = languageprefs.getString("str_earth", "Earth") ?:  "Earth"
        set(value) {
            languageprefs.edit().putString("str_earth", value).apply()
        }

    var str_fire: String
        get() = languageprefs.getString("str_fire", "Fire") ?:  "Fire"
        set(value) {
            languageprefs.edit().putString("str_fire", value).apply()
        }

    var str_air: String
        get() = languageprefs.getString("str_air", "Air") ?:  "Air"
        set(value) {
            languageprefs.edit().putString("str_air", value).apply()
        }

    var str_ether: String
        get() = languageprefs.getString("str_ether", "Ether") ?:  "Ether"
        set(value) {
            languageprefs.edit().putString("str_ether", value).apply()
        }

    var str_adho_mukha: String
        get() = languageprefs.getString("str_adho_mukha", "Adho Mukha") ?:  "Adho Mukha"
        set(value) {
            languageprefs.edit().putString("str_adho_mukha", value).apply()
        }

    var str_urdhwa_mukha: String
        get() = languageprefs.getString("str_urdhwa_mukha", "Urdhwa Mukha") ?:  "Urdhwa Mukha"
        set(value) {
            languageprefs.edit().putString("str_urdhwa_mukha", value).apply()
        }

    var str_tiryagana_mukha: String
        get() = languageprefs.getString("str_tiryagana_mukha", "Tiryanga Mukha") ?:  "Tiryanga Mukha"
        set(value) {
            languageprefs.edit().putString("str_tiryagana_mukha", value).apply()
        }

    /**
     * The English default carries its gloss in parentheses. A stored translation replaces the
     * whole string, parentheses included, so the gloss appears only if the stored text has one.
     */
    var str_apas: String
        get() = languageprefs.getString("str_apas", "Apas (Water)") ?:  "Apas (Water)"
        set(value) {
            languageprefs.edit().putString("str_apas", value).apply()
        }

    var str_agni: String
        get() = languageprefs.getString("str_agni", "Agni (Fire)") ?:  "Agni (Fire)"
        set(value) {
            languageprefs.edit().putString("str_agni", value).apply()
        }

    var str_every_monday: String
        get() = languageprefs.getString("str_every_monday", "Every Monday") ?:  "Every Monday"
        set(value) {
            languageprefs.edit().putString("str_every_monday", value).apply()
        }

    var str_every_tuesday: String
        get() = languageprefs.getString("str_every_tuesday", "Every Tuesday") ?:  "Every Tuesday"
        set(value) {
            languageprefs.edit().putString("str_every_tuesday", value).apply()
        }

    var str_gotit: String
        get() = languageprefs.getString("str_gotit", "Got it") ?:  "Got it"
        set(value) {
            languageprefs.edit().putString("str_gotit", value).apply()
        }
    var str_in: String
        get() = languageprefs.getString("str_in", "in") ?:  "in"
        set(value) {
            languageprefs.edit().putString("str_in", value).apply()
        }

    var str_janma: String
        get() = languageprefs.getString("str_janma", "Janma") ?:  "Janma"
        set(value) {
            languageprefs.edit().putString("str_janma", value).apply()
        }
    var str_karana: String
        get() = languageprefs.getString("str_karana", "Karana") ?:  "Karana"
        set(value) {
            languageprefs.edit().putString("str_karana", value).apply()
        }
    var str_kshema: String
        get() = languageprefs.getString("str_kshema", "Kshema") ?:  "Kshema"
        set(value) {
            languageprefs.edit().putString("str_kshema", value).apply()
        }
    var str_kapha: String
        get() = languageprefs.getString("str_kapha", "Kapha") ?:  "Kapha"
        set(value) {
            languageprefs.edit().putString("str_kapha", value).apply()
        }
    var str_kaalam: String
        get() = languageprefs.getString("str_kaalam", "Kaalam") ?:  "Kaalam"
        set(value) {
            languageprefs.edit().putString("str_kaalam", value).apply()
        }
    /**
     * The default ends in " -" with nothing after it, and the getter returns it unchanged. Any
     * value shown after the dash has to be appended by the caller.
     */
    var str_moonsign: String
        get() = languageprefs.getString("str_moonsign", "Moon Sign -") ?:  "Moon Sign -"
        set(value) {
            languageprefs.edit().putString("str_moonsign", value).apply()
        }

    var str_minimum_date: String
        get() = languageprefs.getString("str_minimum_date", "Minimum Date -") ?:  "Minimum Date -"
        set(value) {
            languageprefs.edit().putString("str_minimum_date", value).apply()
        }
    /**
     * The limit 59 is part of the text itself. A stored translation replaces the number along with
     * the words, so the figure displayed is whatever the stored string contains.
     */
    var str_max_min: String
        get() = languageprefs.getString("str_max_min", "Max Minutes - 59") ?:  "Max Minutes - 59"
        set(value) {
            languageprefs.edit().putString("str_max_min", value).apply()
        }
    var str_mitra: String
        get() = languageprefs.getString("str_mitra", "Mitra") ?:  "Mitra"
        set(value) {
            languageprefs.edit().putString("str_mitra", value).apply()
        }

    var str_max_sec: String
        get() = languageprefs.getString("str_max_sec", "Max Seconds - 59") ?:  "Max Seconds - 59"
        set(value) {
            languageprefs.edit().putString("str_max_sec", value).apply()
        }
    var str_enter_sec: String
        get() = languageprefs.getString("str_enter_sec", "Please enter Seconds") ?:  "Please enter Seconds"
        set(value) {
            languageprefs.edit().putString("str_enter_sec", value).apply()
        }
    var str_enter_min: String
        get() = languageprefs.getString("str_enter_min", "Please enter Minutes") ?:  "Please enter Minutes"
        set(value) {
            languageprefs.edit().putString("str_enter_min", value).apply()
        }
    /**
     * As with the minutes and seconds labels, the 23 lives inside the string and is replaced
     * wholesale by any stored translation.
     */
    var str_max_hours: String
        get() = languageprefs.getString("str_max_hours", "Max Hours - 23") ?:  "Max Hours - 23"
        set(value) {
            languageprefs.edit().putString("str_max_hours", value).apply()
        }
    var str_max_date_sel_month: String
        get() = languageprefs.getString("str_max_date_sel_month", "Max Date in Selected Month -") ?:  "Max Date in Selected Month -"
        set(value) {
            languageprefs.edit().putString("str_max_date_sel_month", value).apply()
        }

    /**
     * The 31 is fixed text, while str_max_date_sel_month ends in a dash instead. The
     * month-specific label therefore carries no number of its own.
     */
    var str_max_date: String
        get() = languageprefs.getString("str_max_date", "Max Date - 31") ?:  "Max Date - 31"
        set(value) {
            languageprefs.edit().putString("str_max_date", value).apply()
        }
    var str_enter_year: String
        get() = languageprefs.getString("str_enter_year", "Please enter Year") ?:  "Please enter Year"
        set(value) {
            languageprefs.edit().putString("str_enter_year", value).apply()
        }

    var str_naidhana: String
        get() = languageprefs.getString("str_naidhana", "Naidhana") ?:  "Naidhana"
        set(value) {
            languageprefs.edit().putString("str_naidhana", value).apply()
        }

    var str_nadi_nakshatra: String
        get() = languageprefs.getString("str_nadi_nakshatra", "Nadi Nakshatra") ?:  "Nadi Nakshatra"
        set(value) {
            languageprefs.edit().putString("str_nadi_nakshatra", value).apply()
        }

    var str_enter_hours: String
        get() = languageprefs.getString("str_enter_hours", "Please enter Hours") ?:  "Please enter Hours"
        set(value) {
            languageprefs.edit().putString("str_enter_hours", value).apply()
        }

    var str_prayatak: String
        get() = languageprefs.getString("str_prayatak", "Pratyak") ?:  "Pratyak"
        set(value) {
            languageprefs.edit().putString("str_prayatak", value).apply()
        }

    var str_pram_mithra: String
        get() = languageprefs.getString("str_pram_mithra", "Param Mitra") ?:  "Param Mitra"
        set(value) {
            languageprefs.edit().putString("str_pram_mithra", value).apply()
        }

    var str_pitta: String
        get() = languageprefs.getString("str_pitta", "Pitta") ?:  "Pitta"
        set(value) {
            languageprefs.edit().putString("str_pitta", value).apply()
        }

    var str_panchak: String
        get() = languageprefs.getString("str_panchak", "Panchak") ?:  "Panchak"
        set(value) {
            languageprefs.edit().putString("str_panchak", value).apply()
        }

    var str_add_atleast_minute: String
        get() = languageprefs.getString("str_add_atleast_minute", "Please add at least one Minute") ?:  "Please add at least one Minute"
        set(value) {
            languageprefs.edit().putString("str_add_atleast_minute", value).apply()
        }

    var str_rajas: String
        get() = languageprefs.getString("str_rajas", "Rajas") ?:  "Rajas"
        set(value) {
            languageprefs.edit().putString("str_rajas", value).apply()
        }

    var str_rakshasa: String
        get() = languageprefs.getString("str_rakshasa", "Rakshasha") ?: "Rakshasha"
        set(value) {
            languageprefs.edit().putString("str_rakshasa", value).apply()
        }

    var str_star_nakshatra: String
        get() = languageprefs.getString("str_star_nakshatra", "Star (nakshatra)") ?: "Star (nakshatra)"
        set(value) {
            languageprefs.edit().putString("str_star_nakshatra", value).apply()
        }

    var str_swara_yoga: String
        get() = languageprefs.getString("str_swara_yoga", "Swara Yoga") ?: "Swara Yoga"
        set(value) {
            languageprefs.edit().putString("str_swara_yoga", value).apply()
        }

    var str_sampat: String
        get() = languageprefs.getString("str_sampat", "Sampat") ?: "Sampat"
        set(value) {
            languageprefs.edit().putString("str_sampat", value).apply()
        }

    var str_sadhana: String
        get() = languageprefs.getString("str_sadhana", "Sadhana") ?: "Sadhana"
        set(value) {
            languageprefs.edit().putString("str_sadhana", value).apply()
        }

    var str_sattva: String
        get() = languageprefs.getString("str_sattva", "Sattva") ?: "Sattva"
        set(value) {
            languageprefs.edit().putString("str_sattva", value).apply()
        }

    var str_shiva: String
        get() = languageprefs.getString("str_shiva", "Shiva") ?: "Shiva"
        set(value) {
            languageprefs.edit().putString("str_shiva", value).apply()
        }

    var str_tamas: String
        get() = languageprefs.getString("str_tamas", "Tamas") ?: "Tamas"
        set(value) {
            languageprefs.edit().putString("str_tamas", value).apply()
        }

    var str_no_planets_to_yoga: String
        get() = languageprefs.getString("str_no_planets_to_yoga", "There are no planets close to yogataras") ?: "There are no planets close to yogataras"
        set(value) {
            languageprefs.edit().putString("str_no_planets_to_yoga", value).apply()
        }

    var str_up_coming: String
        get() = languageprefs.getString("str_up_coming", "Upcoming") ?: "Upcoming"
        set(value) {
            languageprefs.edit().putString("str_up_coming", value).apply()
        }

    var str_ugra: String
        get() = languageprefs.getString("str_ugra", "Ugra") ?: "Ugra"
        set(value) {
            languageprefs.edit().putString("str_ugra", value).apply()
        }

    var str_vipat: String
        get() = languageprefs.getString("str_vipat", "Vipat") ?: "Vipat"
        set(value) {
            languageprefs.edit().putString("str_vipat", value).apply()
        }

    var str_vayu: String
        get() = languageprefs.getString("str_vayu", "Vayu (Air)") ?: "Vayu (Air)"
        set(value) {
            languageprefs.edit().putString("str_vayu", value).apply()
        }

    var str_vata: String
        get() = languageprefs.getString("str_vata", "Vata") ?: "Vata"
        set(value) {
            languageprefs.edit().putString("str_vata", value).apply()
        }

    var str_nakshatra_tempermant: String
        get() = languageprefs.getString("str_nakshatra_tempermant", "What is Nakshatra Temperament?") ?: "What is Nakshatra Temperament?"
        set(value) {
            languageprefs.edit().putString("str_nakshatra_tempermant", value).apply()
        }

    var str_tempermant_percent: String
        get() = languageprefs.getString("str_tempermant_percent", "Your Temperament Percentage") ?: "Your Temperament Percentage"
        set(value) {
            languageprefs.edit().putString("str_tempermant_percent", value).apply()
        }

    var str_orientation_percent: String
        get() = languageprefs.getString("str_orientation_percent", "Your Orientation Percentage") ?: "Your Orientation Percentage"
        set(value) {
            languageprefs.edit().putString("str_orientation_percent", value).apply()
        }
    var str_nakshatra_orientation: String
        get() = languageprefs.getString("str_nakshatra_orientation", "What is Nakshatra Orientation?") ?: "What is Nakshatra Orientation?"
        set(value) {
            languageprefs.edit().putString("str_nakshatra_orientation", value).apply()
        }

    var str_trimurti_percent: String
        get() = languageprefs.getString("str_trimurti_percent", "Your Trimurti Percentage") ?: "Your Trimurti Percentage"
        set(value) {
            languageprefs.edit().putString("str_trimurti_percent", value).apply()
        }
    var str_nakshatra_trimurti: String
        get() = languageprefs.getString("str_nakshatra_trimurti", "What is Nakshatra Trimurti") ?: "What is Nakshatra Trimurti"
        set(value) {
            languageprefs.edit().putString("str_nakshatra_trimurti", value).apply()
        }

    /**
     * Every property follows one pattern, and the key string is the storage contract. A property's
     * getter and setter must use the same key, or a saved translation is written where it is never
     * read and the English fallback shows instead. getString is typed as nullable, so the elvis
     * repeats the fallback to keep each property non-null.
     */
    var str_water: String
        get() = languageprefs.getString("str_water", "Water") ?: "Water"
        set(value) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a get straight after this set already returns the new text. A failed disk write
            // is not reported to the caller. Each setter opens its own editor, so saving many
            // strings makes one commit per property.
            languageprefs.edit().putString("str_water", value).apply()
        }

    /**
     * An empty saved string is returned as it is, not replaced by the fallback, because the
     * fallback applies only when the key is absent. If the key was stored with a non-String type,
     * getString throws ClassCastException instead of falling back.
     */
    var str_yoga: String
        get() = languageprefs.getString("str_yoga", "Yoga") ?: "Yoga"
        set(value) {
            languageprefs.edit().putString("str_yoga", value).apply()
        }

    var str_every_wed: String
        get() = languageprefs.getString("str_every_wed", "Every Wednesday") ?: "Every Wednesday"
        set(value) {
            languageprefs.edit().putString("str_every_wed", value).apply()
        }

    var str_every_thurs: String
        get() = languageprefs.getString("str_every_thurs", "Every Thursday") ?: "Every Thursday"
        set(value) {
            languageprefs.edit().putString("str_every_thurs", value).apply()
        }

    var str_every_fri: String
        get() = languageprefs.getString("str_every_fri", "Every Friday") ?: "Every Friday"
        set(value) {
            languageprefs.edit().putString("str_every_fri", value).apply()
        }

    var str_every_sat: String
        get() = languageprefs.getString("str_every_sat", "Every Saturday") ?: "Every Saturday"
        set(value) {
            languageprefs.edit().putString("str_every_sat", value).apply()
        }

    var str_every_day: String
        get() = languageprefs.getString("str_every_day", "Every Day") ?: "Every Day"
        set(value) {
            languageprefs.edit().putString("str_every_day", value).apply()
        }

    /**
     * The fallback ends in a dash with no trailing space, so any text placed after it needs its
     * own separator.
     */
    var str_maximum_date: String
        get() = languageprefs.getString("str_maximum_date", "Maximum Date -") ?: "Maximum Date -"
        set(value) {
            languageprefs.edit().putString("str_maximum_date", value).apply()
        }

    var str_times_count: String
        get() = languageprefs.getString("str_times_count", "times") ?: "times"
        set(value) {
            languageprefs.edit().putString("str_times_count", value).apply()
        }

    /**
     * Like str_maximum_date, the fallback ends in a dash with no trailing space.
     */
    var str_pdf_report: String
        get() = languageprefs.getString("str_pdf_report", "PDF Reports -") ?: "PDF Reports -"
        set(value) {
            languageprefs.edit().putString("str_pdf_report", value).apply()
        }

    var str_yogas_in: String
        get() = languageprefs.getString("str_yogas_in", "Yogas in") ?: "Yogas in"
        set(value) {
            languageprefs.edit().putString("str_yogas_in", value).apply()
        }

    /**
     * The fallback starts with an apostrophe and no leading space, so it only reads correctly when
     * joined straight onto the preceding word.
     */
    var str_spl_chats: String
        get() = languageprefs.getString("str_spl_chats", "'s Chart") ?: "'s Chart"
        set(value) {
            languageprefs.edit().putString("str_spl_chats", value).apply()
        }

    var str_remedies: String
        get() = languageprefs.getString("str_remedies", "Remedies") ?: "Remedies"
        set(value) {
            languageprefs.edit().putString("str_remedies", value).apply()
        }

    /**
     * Longer fallbacks are written twice, once as the getString default and once after the elvis.
     * Both copies should be edited together, or the text shown depends on which path supplied it.
     */
    var str_rituals_remedies: String
        get() = languageprefs.getString("str_rituals_remedies", "Vedic Rituals And Remedies")
            ?: "Vedic Rituals And Remedies"
        set(value) {
            languageprefs.edit().putString("str_rituals_remedies", value).apply()
        }

    var str_today_glance: String
        get() = languageprefs.getString("str_today_glance", "Today at a Glance for")
            ?: "Today at a Glance for"
        set(value) {
            languageprefs.edit().putString("str_today_glance", value).apply()
        }

    /**
     * Like str_on and str_to, this is a fragment rather than a full sentence. The stored text must
     * fit wherever callers join it with other words.
     */
    var str_bird_suffix: String
        get() = languageprefs.getString("str_bird_suffix", "bird is") ?: "bird is"
        set(value) {
            languageprefs.edit().putString("str_bird_suffix", value).apply()
        }

    var str_on: String
        get() = languageprefs.getString("str_on", "on") ?: "on"
        set(value) {
            languageprefs.edit().putString("str_on", value).apply()
        }

    var str_to: String
        get() = languageprefs.getString("str_to", "to") ?: "to"
        set(value) {
            languageprefs.edit().putString("str_to", value).apply()
        }

    /**
     * Keys are case-sensitive. This one is "str_Community" with a capital C, and a value saved
     * under "str_community" would not be found here.
     */
    var str_Community: String
        get() = languageprefs.getString("str_Community", "Community") ?: "Community"
        set(value) {
            languageprefs.edit().putString("str_Community", value).apply()
        }

    var str_upvote: String
        get() = languageprefs.getString("str_upvote", "Upvote") ?: "Upvote"
        set(value) {
            languageprefs.edit().putString("str_upvote", value).apply()
        }

    var str_follow: String
        get() = languageprefs.getString("str_follow", "Follow") ?: "Follow"
        set(value) {
            languageprefs.edit().putString("str_follow", value).apply()
        }

    var str_question: String
        get() = languageprefs.getString("str_question", "Question") ?: "Question"
        set(value) {
            languageprefs.edit().putString("str_question", value).apply()
        }

    var str_new_question: String
        get() = languageprefs.getString("str_new_question", "New Question") ?: "New Question"
        set(value) {
            languageprefs.edit().putString("str_new_question", value).apply()
        }

    var str_start_your_question: String
        get() = languageprefs.getString("str_start_your_question",
            "Start your question with \u201cWhat\u201d, \u201cHow\u201d, \u201cWhy\u201d, etc.")
            ?: "Start your question with \u201cWhat\u201d, \u201cHow\u201d, \u201cWhy\u201d, etc."
        set(value) {
            languageprefs.edit().putString("str_start_your_question", value).apply()
        }

    var str_include_the_description_here: String
        get() = languageprefs.getString("str_include_the_description_here",
            "Include the description here")
            ?: "Include the description here"
        set(value) {
            languageprefs.edit().putString("str_include_the_description_here", value).apply()
        }

    var str_add_an_answer: String
        get() = languageprefs.getString("str_add_an_answer", "Add an answer") ?: "Add an answer"
        set(value) {
            languageprefs.edit().putString("str_add_an_answer", value).apply()
        }

    var str_comm_answer: String
        get() = languageprefs.getString("str_comm_answer", "Answer") ?: "Answer"
        set(value) {
            languageprefs.edit().putString("str_comm_answer", value).apply()
        }

    var str_question_error: String
        get() = languageprefs.getString("str_question_error", "You need to type your question")
            ?: "You need to type your question"
        set(value) {
            languageprefs.edit().putString("str_question_error", value).apply()
        }

    var str_experience_error: String
        get() = languageprefs.getString("str_experience_error", "You need to type your experience")
            ?: "You need to type your experience"
        set(value) {
            languageprefs.edit().putString("str_experience_error", value).apply()
        }

    var str_post_answer: String
        get() = languageprefs.getString("str_post_answer", "Post Your Answer")
            ?: "Post Your Answer"
        set(value) {
            languageprefs.edit().putString("str_post_answer", value).apply()
        }

    var str_following: String
        get() = languageprefs.getString("str_following", "Following") ?: "Following"
        set(value) {
            languageprefs.edit().putString("str_following", value).apply()
        }

    var str_delete_question: String
        get() = languageprefs.getString("str_delete_question", "Delete Question")
            ?: "Delete Question"
        set(value) {
            languageprefs.edit().putString("str_delete_question", value).apply()
        }

    var str_comm_report: String
        get() = languageprefs.getString("str_comm_report", "Report") ?: "Report"
        set(value) {
            languageprefs.edit().putString("str_comm_report", value).apply()
        }

    var str_edit_question: String
        get() = languageprefs.getString("str_edit_question", "Edit Question") ?: "Edit Question"
        set(value) {
            languageprefs.edit().putString("str_edit_question", value).apply()
        }

    var str_mark_answered: String
        get() = languageprefs.getString("str_mark_answered", "Mark as Answered")
            ?: "Mark as Answered"
        set(value) {
            languageprefs.edit().putString("str_mark_answered", value).apply()
        }

    var str_pin_question: String
        get() = languageprefs.getString("str_pin_question", "Pin Question") ?: "Pin Question"
        set(value) {
            languageprefs.edit().putString("str_pin_question", value).apply()
        }

    var str_un_pin_question: String
        get() = languageprefs.getString("str_un_pin_question", "Unpin Question")
            ?: "Unpin Question"
        set(value) {
            languageprefs.edit().putString("str_un_pin_question", value).apply()
        }

    var str_your_answer: String
        get() = languageprefs.getString("str_your_answer", "Type your Answer") ?: "Type your Answer"
        set(value) {
            languageprefs.edit().putString("str_your_answer", value).apply()
        }

    var str_answer_error: String
        get() = languageprefs.getString("str_answer_error", "You need to enter your answer")
            ?: "You need to enter your answer"
        set(value) {
            languageprefs.edit().putString("str_answer_error", value).apply()
        }

    var str_what_is_your_question: String
        get() = languageprefs.getString("str_what_is_your_question", "What is your question?")
            ?: "What is your question?"
        set(value) {
            languageprefs.edit().putString("str_what_is_your_question", value).apply()
        }

    var str_leaderboard: String
        get() = languageprefs.getString("str_leaderboard", "Leaderboard") ?: "Leaderboard"
        set(value) {
            languageprefs.edit().putString("str_leaderboard", value).apply()
        }

    var str_answers: String
        get() = languageprefs.getString("str_answers", "Answers") ?: "Answers"
        set(value) {
            languageprefs.edit().putString("str_answers", value).apply()
        }

    var str_weekly: String
        get() = languageprefs.getString("str_weekly", "Weekly") ?: "Weekly"
        set(value) {
            languageprefs.edit().putString("str_weekly", value).apply()
        }

    var str_overall: String
        get() = languageprefs.getString("str_overall", "Overall") ?: "Overall"
        set(value) {
            languageprefs.edit().putString("str_overall", value).apply()
        }

    var str_weekly_leaderboard: String
        get() = languageprefs.getString("str_weekly_leaderboard", "Weekly Leaderboard")
            ?: "Weekly Leaderboard"
        set(value) {
            languageprefs.edit().putString("str_weekly_leaderboard", value).apply()
        }

    var str_overall_leaderboard: String
        get() = languageprefs.getString("str_overall_leaderboard", "Overall Leaderboard")
            ?: "Overall Leaderboard"
        set(value) {
            languageprefs.edit().putString("str_overall_leaderboard", value).apply()
        }

    /**
     * The fallback carries <u> tags, so this value is markup rather than plain text. Where it is
     * shown without HTML parsing the tags appear literally, and a saved translation without them
     * has no underline.
     */
    var str_read_more_u: String
        get() = languageprefs.getString("str_read_more_u", "<u>Read More</u>") ?: "<u>Read More</u>"
        set(value) {
            languageprefs.edit().putString("str_read_more_u", value).apply()
        }

    var str_entries: String
        get() = languageprefs.getString("str_entries", "Entries") ?: "Entries"
        set(value) {
            languageprefs.edit().putString("str_entries", value).apply()
        }

    var str_streak: String
        get() = languageprefs.getString("str_streak", "Streak") ?: "Streak"
        set(value) {
            languageprefs.edit().putString("str_streak", value).apply()
        }

    var str_summary: String
        get() = languageprefs.getString("str_summary", "Summary") ?: "Summary"
        set(value) {
            languageprefs.edit().putString("str_summary", value).apply()
        }

    var str_feed: String
        get() = languageprefs.getString("str_feed", "Feed") ?: "Feed"
        set(value) {
            languageprefs.edit().putString("str_feed", value).apply()
        }

    /**
     * The upper case is part of the stored string itself. The getter applies no case change, so a
     * translation saved here is shown in whatever case it was stored.
     */
    var str_top_emotions: String
        get() = languageprefs.getString("str_top_emotions", "TOP EMOTIONS") ?: "TOP EMOTIONS"
        set(value) {
            languageprefs.edit().putString("str_top_emotions", value).apply()
        }

    var str_top_activities: String
        get() = languageprefs.getString("str_top_activities", "TOP ACTIVITIES") ?: "TOP ACTIVITIES"
        set(value) {
            languageprefs.edit().putString("str_top_activities", value).apply()
        }

    var str_occurance: String
        get() = languageprefs.getString("str_occurance", "OCCURANCE") ?: "OCCURANCE"
        set(value) {
            languageprefs.edit().putString("str_occurance", value).apply()
        }

    var str_no_of_occurance: String
        get() = languageprefs.getString("str_no_of_occurance", "No of Occurrence")
            ?: "No of Occurrence"
        set(value) {
            languageprefs.edit().putString("str_no_of_occurance", value).apply()
        }

    var str_hashtag: String
        get() = languageprefs.getString("str_hashtag", "HashTag") ?: "HashTag"
        set(value) {
            languageprefs.edit().putString("str_hashtag", value).apply()
        }

    var str_waxing_nmoon: String
        get() = languageprefs.getString("str_waxing_nmoon", "Waxing  Moon") ?: "Waxing  Moon"
        set(value) {
            languageprefs.edit().putString("str_waxing_nmoon", value).apply()
        }

    var str_wanning_moon: String
        get() = languageprefs.getString("str_wanning_moon", "Wanning Moon") ?: "Wanning Moon"
        set(value) {
            languageprefs.edit().putString("str_wanning_moon", value).apply()
        }

    var str_moon_phases: String
        get() = languageprefs.getString("str_moon_phases", "MOON PHASES") ?: "MOON PHASES"
        set(value) {
            languageprefs.edit().putString("str_moon_phases", value).apply()
        }

    var str_add_note: String
        get() = languageprefs.getString("str_add_note", "add note") ?: "add note"
        set(value) {
            languageprefs.edit().putString("str_add_note", value).apply()
        }

    var str_karma_through_your_chakras: String
        get() = languageprefs.getString("str_karma_through_your_chakras",
            "Count your karma through your chakras in percentage")
            ?: "Count your karma through your chakras in percentage"
        set(value) {
            languageprefs.edit().putString("str_karma_through_your_chakras", value).apply()
        }

    var str_title_prana_dasha: String
        get() = languageprefs.getString("str_title_prana_dasha", "Prana Dasha") ?: "Prana Dasha"
        set(value) {
            languageprefs.edit().putString("str_title_prana_dasha", value).apply()
        }

    var str_title_pratyantar_dasha: String
        get() = languageprefs.getString("str_title_pratyantar_dasha", "Pratyantar Dasha")
            ?: "Pratyantar Dasha"
        set(value) {
            languageprefs.edit().putString("str_title_pratyantar_dasha", value).apply()
        }

    var str_title_sookshama_dasha: String
        get() = languageprefs.getString("str_title_sookshama_dasha", "Sookshama Dasha")
            ?: "Sookshama Dasha"
        set(value) {
            languageprefs.edit().putString("str_title_sookshama_dasha", value).apply()
        }

    var str_low_in_energy: String
        get() = languageprefs.getString("str_low_in_energy", "low in energy") ?: "low in energy"
        set(value) {
            languageprefs.edit().putString("str_low_in_energy", value).apply()
        }

    var str_very_energetic: String
        get() = languageprefs.getString("str_very_energetic", "very energetic")
            ?: "very energetic"
        set(value) {
            languageprefs.edit().putString("str_very_energetic", value).apply()
        }

    var str_key_nakshatra_in_your_chart: String
        get() = languageprefs.getString("str_key_nakshatra_in_your_chart", "Key Nakshatra in your chart")
            ?: "Key Nakshatra in your chart"
        set(value) {
            languageprefs.edit().putString("str_key_nakshatra_in_your_chart", value).apply()
        }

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
         * Defaults apply only when the key is absent. A stored empty string comes back as is, so
         * setting any property here to "" shows blank text rather than the English fallback.
         * getString is declared nullable, which is why every getter repeats its default after the
         * elvis operator to return a non-null String. The curly quotes in this default are literal
         * Unicode characters and form part of the text.
         */
        var str_do_you_have_yes_no: String
            get() = languageprefs.getString("str_do_you_have_yes_no", "Do you have a question that requires a “Yes” or “No” answer or Multiple Choice?") ?: "Do you have a question that requires a “Yes” or “No” answer or Multiple Choice?"
            set(value) = languageprefs.edit().putString("str_do_you_have_yes_no", value).apply()
        /**
         * Every setter in this class opens its own editor and calls apply(). That updates the
         * in-memory value at once and writes to disk in the background, so a getter read right
         * after a setter already sees the new text. Setting many properties in a row makes one
         * separate write per property, and nothing groups them into a single edit.
         */
        var str_yes_or_no: String
            get() = languageprefs.getString("str_yes_or_no", "Yes or No") ?: "Yes or No"
            set(value) = languageprefs.edit().putString("str_yes_or_no", value).apply()

        var str_multiple_choice: String
            get() = languageprefs.getString("str_multiple_choice", "Multiple Choice") ?: "Multiple Choice"
            set(value) = languageprefs.edit().putString("str_multiple_choice", value).apply()

        var str_yes_or_no_question: String
            get() = languageprefs.getString("str_yes_or_no_question", "Yes or No Question") ?: "Yes or No Question"
            set(value) = languageprefs.edit().putString("str_yes_or_no_question", value).apply()

        var str_multiple_choice_question: String
            get() = languageprefs.getString("str_multiple_choice_question", "Multiple Choice Question") ?: "Multiple Choice Question"
            set(value) = languageprefs.edit().putString("str_multiple_choice_question", value).apply()

        var str_your_question: String
            get() = languageprefs.getString("str_your_question", "Type your Question") ?: "Type your Question"
            set(value) = languageprefs.edit().putString("str_your_question", value).apply()

        var str_please_pick_random_number: String
            get() = languageprefs.getString("str_please_pick_random_number", "Please pick a random number") ?: "Please pick a random number"
            set(value) = languageprefs.edit().putString("str_please_pick_random_number", value).apply()

        var str_this_must_be_a_random: String
            get() = languageprefs.getString("str_this_must_be_a_random", "This must be a random number and not your favorite number.") ?: "This must be a random number and not your favorite number."
            set(value) = languageprefs.edit().putString("str_this_must_be_a_random", value).apply()

        /**
         * Whatever is stored replaces this short default in full. The getter never combines it
         * with other text.
         */
        var str_enter_number: String
            get() = languageprefs.getString("str_enter_number", "No.") ?: "No."
            set(value) = languageprefs.edit().putString("str_enter_number", value).apply()

        var str_how_many_choice: String
            get() = languageprefs.getString("str_how_many_choice", "How many choices do you need?") ?: "How many choices do you need?"
            set(value) = languageprefs.edit().putString("str_how_many_choice", value).apply()

        var str_two_choice: String
            get() = languageprefs.getString("str_two_choice", "2 Choices") ?: "2 Choices"
            set(value) = languageprefs.edit().putString("str_two_choice", value).apply()

        var str_three_choice: String
            get() = languageprefs.getString("str_three_choice", "3 Choices") ?: "3 Choices"
            set(value) = languageprefs.edit().putString("str_three_choice", value).apply()

        var str_four_choice: String
            get() = languageprefs.getString("str_four_choice", "4 Choices") ?: "4 Choices"
            set(value) = languageprefs.edit().putString("str_four_choice", value).apply()

        var str_pick_from_below_the_number: String
            get() = languageprefs.getString("str_pick_from_below_the_number", "Pick from below the number of multiple choices you would like.") ?: "Pick from below the number of multiple choices you would like."
            set(value) = languageprefs.edit().putString("str_pick_from_below_the_number", value).apply()

        var str_add_your_choices: String
            get() = languageprefs.getString("str_add_your_choices", "Add your choices") ?: "Add your choices"
            set(value) = languageprefs.edit().putString("str_add_your_choices", value).apply()

        var str_all_fields_are_mandatory: String
            get() = languageprefs.getString("str_all_fields_are_mandatory", "all fields are mandatory") ?: "all fields are mandatory"
            set(value) = languageprefs.edit().putString("str_all_fields_are_mandatory", value).apply()

        var str_type_your_choice: String
            get() = languageprefs.getString("str_type_your_choice", "Type your choice") ?: "Type your choice"
            set(value) = languageprefs.edit().putString("str_type_your_choice", value).apply()

        var str_answer_a: String
            get() = languageprefs.getString("str_answer_a", "Answer (a)") ?: "Answer (a)"
            set(value) = languageprefs.edit().putString("str_answer_a", value).apply()

        var str_answer_b: String
            get() = languageprefs.getString("str_answer_b", "Answer (b)") ?: "Answer (b)"
            set(value) = languageprefs.edit().putString("str_answer_b", value).apply()

        var str_answer_c: String
            get() = languageprefs.getString("str_answer_c", "Answer (c)") ?: "Answer (c)"
            set(value) = languageprefs.edit().putString("str_answer_c", value).apply()

        var str_answer_d: String
            get() = languageprefs.getString("str_answer_d", "Answer (d)") ?: "Answer (d)"
            set(value) = languageprefs.edit().putString("str_answer_d", value).apply()

        /**
         * The range 1 to 249 lives only in this text and in the message below. Nothing in this
         * class checks a number against it. Changing the accepted range means updating both
         * defaults and any translations already stored under both keys.
         */
        var str_1_to_249: String
            get() = languageprefs.getString("str_1_to_249", "1 to 249") ?: "1 to 249"
            set(value) = languageprefs.edit().putString("str_1_to_249", value).apply()

        var str_enter_answer: String
            get() = languageprefs.getString("str_enter_answer", "enter answer") ?: "enter answer"
            set(value) = languageprefs.edit().putString("str_enter_answer", value).apply()

        /**
         * This pairs with the range label above. The two texts have to state the same bounds, or
         * the label and the error message will disagree.
         */
        var str_must_1_to_249: String
            get() = languageprefs.getString("str_must_1_to_249", "Your number must be between 1 to 249") ?: "Your number must be between 1 to 249"
            set(value) = languageprefs.edit().putString("str_must_1_to_249", value).apply()

        var str_you_must_select: String
            get() = languageprefs.getString("str_you_must_select", "You must select an option") ?: "You must select an option"
            set(value) = languageprefs.edit().putString("str_you_must_select", value).apply()

        var str_title_generic_mantra: String
            get() = languageprefs.getString("str_title_generic_mantra", "Generic Mantra") ?: "Generic Mantra"
            set(value) = languageprefs.edit().putString("str_title_generic_mantra", value).apply()

        var str_title_personalize_mantra: String
            get() = languageprefs.getString("str_title_personalize_mantra", "Personalized Mantra") ?: "Personalized Mantra"
            set(value) = languageprefs.edit().putString("str_title_personalize_mantra", value).apply()

        /**
         * The default here is the service's own name. It is returned unchanged until a translation
         * is stored under this key, as with the next few properties.
         */
        var str_youtube: String
            get() = languageprefs.getString("str_youtube", "Youtube") ?: "Youtube"
            set(value) = languageprefs.edit().putString("str_youtube", value).apply()

        var str_instagram: String
            get() = languageprefs.getString("str_instagram", "Instagram") ?: "Instagram"
            set(value) = languageprefs.edit().putString("str_instagram", value).apply()

        var str_facebook: String
            get() = languageprefs.getString("str_facebook", "Facebook") ?: "Facebook"
            set(value) = languageprefs.edit().putString("str_facebook", value).apply()

        var str_blog: String
            get() = languageprefs.getString("str_blog", "Blog") ?: "Blog"
            set(value) = languageprefs.edit().putString("str_blog", value).apply()

        var str_featured_tools: String
            get() = languageprefs.getString("str_featured_tools", "Featured Tools") ?: "Featured Tools"
            set(value) = languageprefs.edit().putString("str_featured_tools", value).apply()

        var str_need_nick_name: String
            get() = languageprefs.getString("str_need_nick_name", "You need to enter your nickname") ?: "You need to enter your nickname"
            set(value) = languageprefs.edit().putString("str_need_nick_name", value).apply()

        /**
         * This default is plain text with no link or formatting. A stored value replaces it whole
         * and is returned exactly as stored.
         */
        var str_share_community_question: String
            get() = languageprefs.getString("str_share_community_question", "Shared from Cosmic Insights Community") ?: "Shared from Cosmic Insights Community"
            set(value) = languageprefs.edit().putString("str_share_community_question", value).apply()

        var str_subscribe: String
            get() = languageprefs.getString("str_subscribe", "Subscribe") ?: "Subscribe"
            set(value) = languageprefs.edit().putString("str_subscribe", value).apply()

        var str_choghadiya_muhurat: String
            get() = languageprefs.getString("str_choghadiya_muhurat", "Choghadiya Muhurat") ?: "Choghadiya Muhurat"
            set(value) = languageprefs.edit().putString("str_choghadiya_muhurat", value).apply()

        var str_gowri_panchang: String
            get() = languageprefs.getString("str_gowri_panchang", "Gowri Panchang") ?: "Gowri Panchang"
            set(value) = languageprefs.edit().putString("str_gowri_panchang", value).apply()

         /**
          * The key string, not the property name, is what links this property to values already
          * stored. Changing the key's spelling makes every read fall back to the default until
          * something is written under the new key.
          */
         var str_muhurta_diviosions: String
            get() = languageprefs.getString("str_muhurta_diviosions", "Muhurta Divisions") ?: "Muhurta Divisions"
            set(value) = languageprefs.edit().putString("str_muhurta_diviosions", value).apply()

        var str_nakshtra_community: String
            get() = languageprefs.getString("str_nakshtra_community", "Nakshatra Community") ?: "Nakshatra Community"
            set(value) = languageprefs.edit().putString("str_nakshtra_community", value).apply()

        var str_pinned: String
            get() = languageprefs.getString("str_pinned", "Pinned") ?: "Pinned"
            set(value) = languageprefs.edit().putString("str_pinned", value).apply()

        var str_pinned_question: String
            get() = languageprefs.getString("str_pinned_question", "Pinned Question") ?: "Pinned Question"
            set(value) = languageprefs.edit().putString("str_pinned_question", value).apply()

        var str_details: String
            get() = languageprefs.getString("str_details", "Details") ?: "Details"
            set(value) = languageprefs.edit().putString("str_details", value).apply()

        var str_advanced_panchang: String
            get() = languageprefs.getString("str_advanced_panchang", "Advanced Panchang") ?: "Advanced Panchang"
            set(value) = languageprefs.edit().putString("str_advanced_panchang", value).apply()

        var str_share_your_experience: String
            get() = languageprefs.getString("str_share_your_experience", "Share your experience") ?: "Share your experience"
            set(value) = languageprefs.edit().putString("str_share_your_experience", value).apply()

        var str_new: String
            get() = languageprefs.getString("str_new", "New") ?: "New"
            set(value) = languageprefs.edit().putString("str_new", value).apply()

          var str_east: String
            get() = languageprefs.getString("str_east", "East") ?: "East"
            set(value) = languageprefs.edit().putString("str_east", value).apply()

        /**
         * Indentation shifts from here on but the pattern does not change. Each property still
         * uses one key, one default, and one setter that calls apply().
         */
        var str_east_chart: String
        get() = languageprefs.getString("str_east_chart", "East Chart") ?: "East Chart"
        set(value) = languageprefs.edit().putString("str_east_chart", value).apply()
    /**
     * The key is matched character for character against stored data. Renaming the property is
     * harmless, but editing this key hides any translation already saved.
     */
    var str_searc_conjunctions: String
        get() = languageprefs.getString("str_searc_conjunctions", "Search for Conjunctions") ?: "Search for Conjunctions"
        set(value) = languageprefs.edit().putString("str_searc_conjunctions", value).apply()
    var str_choose_planet: String
        get() = languageprefs.getString("str_choose_planet", "Choose Planets") ?: "Choose Planets"
        set(value) = languageprefs.edit().putString("str_choose_planet", value).apply()
    var str_time_period: String
        get() = languageprefs.getString("str_time_period", "Time Period") ?: "Time Period"
        set(value) = languageprefs.edit().putString("str_time_period", value).apply()
    var str_future_dates: String
        get() = languageprefs.getString("str_future_dates", "Future dates") ?: "Future dates"
        set(value) = languageprefs.edit().putString("str_future_dates", value).apply()
    /**
     * The stored key ends in 1, exactly as written here. A lookup under the key without the 1
     * finds nothing and gets the caller's own default instead.
     */
    var str_past_dates1: String
        get() = languageprefs.getString("str_past_dates1", "Past dates") ?: "Past dates"
        set(value) = languageprefs.edit().putString("str_past_dates1", value).apply()
    var str_time_range: String
        get() = languageprefs.getString("str_time_range", "Time Range") ?: "Time Range"
        set(value) = languageprefs.edit().putString("str_time_range", value).apply()
    var str_from_date: String
        get() = languageprefs.getString("str_from_date", "From date") ?: "From date"
        set(value) = languageprefs.edit().putString("str_from_date", value).apply()
    var str_to_date: String
        get() = languageprefs.getString("str_to_date", "To date") ?: "To date"
        set(value) = languageprefs.edit().putString("str_to_date", value).apply()
    var str_switch_to_online: String
        get() = languageprefs.getString("str_switch_to_online", "You are Currently in Offline Mode. Tap here to Go Online") ?: "You are Currently in Offline Mode. Tap here to Go Online"
        set(value) = languageprefs.edit().putString("str_switch_to_online", value).apply()
    var str_go_offline: String
        get() = languageprefs.getString("str_go_offline", "Go Offline") ?: "Go Offline"
        set(value) = languageprefs.edit().putString("str_go_offline", value).apply()
    var str_go_online: String
        get() = languageprefs.getString("str_go_online", "Go Online") ?: "Go Online"
        set(value) = languageprefs.edit().putString("str_go_online", value).apply()
    var str_conditional_dasha: String
        get() = languageprefs.getString("str_conditional_dasha", "Conditional Dasha") ?: "Conditional Dasha"
        set(value) = languageprefs.edit().putString("str_conditional_dasha", value).apply()
    var str_included: String
        get() = languageprefs.getString("str_included", "Included") ?: "Included"
        set(value) = languageprefs.edit().putString("str_included", value).apply()
    /**
     * The default ends in " - ", trailing space included. Text built by appending to this value
     * depends on that ending. A stored translation replaces the whole string, separator and all,
     * so it must carry its own.
     */
    var str_local_time: String
        get() = languageprefs.getString("str_local_time", "Local time - ") ?: "Local time - "
        set(value) = languageprefs.edit().putString("str_local_time", value).apply()
    /**
     * The default is upper case, but the getter returns stored text unchanged. Once a value is
     * stored, its case comes from whatever was written.
     */
    var str_on_capital: String
        get() = languageprefs.getString("str_on_capital", "ON") ?: "ON"
        set(value) = languageprefs.edit().putString("str_on_capital", value).apply()
    /**
     * This is the counterpart of the ON label and follows the same case rule: upper case only
     * while nothing is stored for this key.
     */
    var str_off_capital: String
        get() = languageprefs.getString("str_off_capital", "OFF") ?: "OFF"
        set(value) = languageprefs.edit().putString("str_off_capital", value).apply()
    var str_transit_planets: String
        get() = languageprefs.getString("str_transit_planets", "Transit Planets") ?: "Transit Planets"
        set(value) = languageprefs.edit().putString("str_transit_planets", value).apply()
    var str_updated: String
        get() = languageprefs.getString("str_updated", "Updated") ?: "Updated"
        set(value) = languageprefs.edit().putString("str_updated", value).apply()

    /**
     * getString is a platform call, so Kotlin sees its result as nullable; the elvis repeats the
     * default so every property can stay a non-null String. Only an absent key yields the default:
     * an empty stored string comes back as the empty string. If a non-string value was stored
     * under the key, getString throws ClassCastException instead of falling back.
     */
    var str_posted: String
        get() = languageprefs.getString("str_posted","Posted") ?: "Posted"
        set(value) = languageprefs.edit().putString("str_posted",value).apply()

    /**
     * Every setter opens its own editor. Assigning many of these properties in a row therefore
     * queues one write per property rather than one combined batch.
     */
    var str_answered: String
        get() = languageprefs.getString("str_answered","Answered") ?: "Answered"
        set(value) = languageprefs.edit().putString("str_answered",value).apply()

    var str_sponsored: String
        get() = languageprefs.getString("str_sponsored","Sponsored") ?: "Sponsored"
        set(value) = languageprefs.edit().putString("str_sponsored",value).apply()

    /**
     * These three defaults are single letters. Stored text of any length replaces them as is, with
     * no trimming or padding.
     */
    var str_hrs: String
        get() = languageprefs.getString("str_hrs","h") ?: "h"
        set(value) = languageprefs.edit().putString("str_hrs",value).apply()

    var str_min: String
        get() = languageprefs.getString("str_min","m") ?: "m"
        set(value) = languageprefs.edit().putString("str_min",value).apply()

    var str_sec: String
        get() = languageprefs.getString("str_sec","s") ?: "s"
        set(value) = languageprefs.edit().putString("str_sec",value).apply()

    var str_time_zone: String
        get() = languageprefs.getString("str_time_zone","Time Zone") ?: "Time Zone"
        set(value) = languageprefs.edit().putString("str_time_zone",value).apply()

    var str_daylight_saving: String
        get() = languageprefs.getString("str_daylight_saving","Daylight Saving") ?: "Daylight Saving"
        set(value) = languageprefs.edit().putString("str_daylight_saving",value).apply()

    /**
     * The key names and the default texts are worded differently. Only the key decides which
     * stored value is read, and the default is returned only when that key is absent.
     */
    var str_valid_hours: String
        get() = languageprefs.getString("str_valid_hours","Invalid Hour") ?: "Invalid Hour"
        set(value) = languageprefs.edit().putString("str_valid_hours",value).apply()

    var str_valid_minutes: String
        get() = languageprefs.getString("str_valid_minutes","Invalid Minutes") ?: "Invalid Minutes"
        set(value) = languageprefs.edit().putString("str_valid_minutes",value).apply()

    var str_valid_seconds: String
        get() = languageprefs.getString("str_valid_seconds","Invalid Seconds") ?: "Invalid Seconds"
        set(value) = languageprefs.edit().putString("str_valid_seconds",value).apply()

    var str_winner: String
        get() = languageprefs.getString("str_winner","Winner") ?: "Winner"
        set(value) = languageprefs.edit().putString("str_winner",value).apply()

    var str_loser: String
        get() = languageprefs.getString("str_loser","Loser") ?: "Loser"
        set(value) = languageprefs.edit().putString("str_loser",value).apply()

    var str_transit_finder: String
        get() = languageprefs.getString("str_transit_finder","Transit Finder") ?: "Transit Finder"
        set(value) = languageprefs.edit().putString("str_transit_finder",value).apply()

    var str_selected_values: String
        get() = languageprefs.getString("str_selected_values","Selected Values") ?: "Selected Values"
        set(value) = languageprefs.edit().putString("str_selected_values",value).apply()

    var str_selected_transits: String
        get() = languageprefs.getString("str_selected_transits","Selected Transits") ?: "Selected Transits"
        set(value) = languageprefs.edit().putString("str_selected_transits",value).apply()

    var str_moorti_nirnaya: String
        get() = languageprefs.getString("str_moorti_nirnaya","Moorti Nirnaya") ?: "Moorti Nirnaya"
        set(value) = languageprefs.edit().putString("str_moorti_nirnaya",value).apply()

    var str_body_cusp: String
        get() = languageprefs.getString("str_body_cusp","Body / Cusp") ?: "Body / Cusp"
        set(value) = languageprefs.edit().putString("str_body_cusp",value).apply()

    var str_nakshatra_lord: String
        get() = languageprefs.getString("str_nakshatra_lord","Nakshatra Lord") ?: "Nakshatra Lord"
        set(value) = languageprefs.edit().putString("str_nakshatra_lord",value).apply()

    var str_sub_lord: String
        get() = languageprefs.getString("str_sub_lord","Sub Lord") ?: "Sub Lord"
        set(value) = languageprefs.edit().putString("str_sub_lord",value).apply()

    var str_prati_sub: String
        get() = languageprefs.getString("str_prati_sub","Prati Sub Lord") ?: "Prati Sub Lord"
        set(value) = languageprefs.edit().putString("str_prati_sub",value).apply()

    var str_sookshama_sub: String
        get() = languageprefs.getString("str_sookshama_sub","Sookshma Sub Lord") ?: "Sookshma Sub Lord"
        set(value) = languageprefs.edit().putString("str_sookshama_sub",value).apply()

    var str_clear: String
        get() = languageprefs.getString("str_clear","Clear") ?: "Clear"
        set(value) = languageprefs.edit().putString("str_clear",value).apply()

    var str_theme_choose: String
        get() = languageprefs.getString("str_theme_choose","Pick a theme") ?: "Pick a theme"
        set(value) = languageprefs.edit().putString("str_theme_choose",value).apply()

    var str_theme_apply: String
        get() = languageprefs.getString("str_theme_apply","Apply and Launch") ?: "Apply and Launch"
        set(value) = languageprefs.edit().putString("str_theme_apply",value).apply()

    /**
     * The theme defaults are upper-case literals. They are returned unchanged, with no case
     * conversion in either the getter or the setter.
     */
    var str_theme_default: String
        get() = languageprefs.getString("str_theme_default","DEFAULT") ?: "DEFAULT"
        set(value) = languageprefs.edit().putString("str_theme_default",value).apply()

    var str_theme_green: String
        get() = languageprefs.getString("str_theme_green","GREEN") ?: "GREEN"
        set(value) = languageprefs.edit().putString("str_theme_green",value).apply()

    var str_theme_orange: String
        get() = languageprefs.getString("str_theme_orange","ORANGE") ?: "ORANGE"
        set(value) = languageprefs.edit().putString("str_theme_orange",value).apply()

    var str_theme_purple: String
        get() = languageprefs.getString("str_theme_purple","PURPLE") ?: "PURPLE"
        set(value) = languageprefs.edit().putString("str_theme_purple",value).apply()

    var str_theme_gold: String
        get() = languageprefs.getString("str_theme_gold","GOLD") ?: "GOLD"
        set(value) = languageprefs.edit().putString("str_theme_gold",value).apply()

    /**
     * The numbered gradient entries are separate keys. A stored value for one of them never
     * affects the others.
     */
    var str_theme_gradient1: String
        get() = languageprefs.getString("str_theme_gradient1","GRADIENT 1") ?: "GRADIENT 1"
        set(value) = languageprefs.edit().putString("str_theme_gradient1",value).apply()

    var str_theme_gradient2: String
        get() = languageprefs.getString("str_theme_gradient2","GRADIENT 2") ?: "GRADIENT 2"
        set(value) = languageprefs.edit().putString("str_theme_gradient2",value).apply()

    var str_theme_gradient3: String
        get() = languageprefs.getString("str_theme_gradient3","GRADIENT 3") ?: "GRADIENT 3"
        set(value) = languageprefs.edit().putString("str_theme_gradient3",value).apply()

    var str_theme_gradient4: String
        get() = languageprefs.getString("str_theme_gradient4","GRADIENT 4") ?: "GRADIENT 4"
        set(value) = languageprefs.edit().putString("str_theme_gradient4",value).apply()

    var str_theme_gradient5: String
        get() = languageprefs.getString("str_theme_gradient5","GRADIENT 5") ?: "GRADIENT 5"
        set(value) = languageprefs.edit().putString("str_theme_gradient5",value).apply()

    var str_theme_yellow: String
        get() = languageprefs.getString("str_theme_yellow","YELLOW") ?: "YELLOW"
        set(value) = languageprefs.edit().putString("str_theme_yellow",value).apply()

    /**
     * Each key and its default are independent of the property name. Renaming the property in code
     * leaves the stored value reachable, as long as the key string is unchanged.
     */
    var str_add_note_profile: String
        get() = languageprefs.getString("str_add_note_profile","Add Note") ?: "Add Note"
        set(value) = languageprefs.edit().putString("str_add_note_profile",value).apply()

    var str_type_your_text: String
        get() = languageprefs.getString("str_type_your_text","Add Notes") ?: "Add Notes"
        set(value) = languageprefs.edit().putString("str_type_your_text",value).apply()

    var str_edit_notes: String
        get() = languageprefs.getString("str_edit_notes","Edit") ?: "Edit"
        set(value) = languageprefs.edit().putString("str_edit_notes",value).apply()

    var str_delete_notes: String
        get() = languageprefs.getString("str_delete_notes","Delete") ?: "Delete"
        set(value) = languageprefs.edit().putString("str_delete_notes",value).apply()

    var str_panchapakshi_friends: String
        get() = languageprefs.getString("str_panchapakshi_friends","Pancha Pakshi Friends") ?: "Pancha Pakshi Friends"
        set(value) = languageprefs.edit().putString("str_panchapakshi_friends",value).apply()

    /**
     * Each long default is written twice, once as getString's fallback and once after the elvis.
     * Editing only one copy lets the two paths return different text.
     */
    var str_do_you_want_delete_shortcut: String
        get() = languageprefs.getString("str_do_you_want_delete_shortcut","Do you want to delete this shortcut?") ?: "Do you want to delete this shortcut?"
        set(value) = languageprefs.edit().putString("str_do_you_want_delete_shortcut",value).apply()

    var str_do_you_want_delete_note: String
        get() = languageprefs.getString("str_do_you_want_delete_note","Do you want to delete this note?") ?: "Do you want to delete this note?"
        set(value) = languageprefs.edit().putString("str_do_you_want_delete_note",value).apply()

    var str_what_is_atma_karaka: String
        get() = languageprefs.getString("str_what_is_atma_karaka","What is Atma Karaka(Soul Planet)?") ?: "What is Atma Karaka(Soul Planet)?"
        set(value) = languageprefs.edit().putString("str_what_is_atma_karaka",value).apply()

    var str_list_of_yogataras: String
        get() = languageprefs.getString("str_list_of_yogataras","List of Yogataras") ?: "List of Yogataras"
        set(value) = languageprefs.edit().putString("str_list_of_yogataras",value).apply()

    var str_oops: String
        get() = languageprefs.getString("str_oops","Oops!") ?: "Oops!"
        set(value) = languageprefs.edit().putString("str_oops",value).apply()

    /**
     * The default sentence ends with a full stop. Whatever text is stored replaces it whole,
     * including its punctuation.
     */
    var str_sorry_we_are_unable_to_process: String
        get() = languageprefs.getString("str_sorry_we_are_unable_to_process","Sorry, we are unable to process information for the date range you have chosen.") ?: "Sorry, we are unable to process information for the date range you have chosen."
        set(value) = languageprefs.edit().putString("str_sorry_we_are_unable_to_process",value).apply()

    var str_report_delivery: String
        get() = languageprefs.getString("str_report_delivery","Your report will be delivered to your email address in few minutes.") ?: "Your report will be delivered to your email address in few minutes."
        set(value) = languageprefs.edit().putString("str_report_delivery",value).apply()

    /**
     * These two keys have no str_ prefix. Keys are used exactly as written, so stored text has to
     * use these names and not the prefixed form.
     */
    var speech_prompt: String
        get() = languageprefs.getString("speech_prompt","Say something...") ?: "Say something..."
        set(value) = languageprefs.edit().putString("speech_prompt",value).apply()

    var speech_not_supported: String
        get() = languageprefs.getString("speech_not_supported","Sorry! Your device doesn't support speech input") ?: "Sorry! Your device doesn't support speech input"
        set(value) = languageprefs.edit().putString("speech_not_supported",value).apply()

    /**
     * The setter parameter is a non-null String. Null cannot be stored through these properties,
     * so clearing a value needs a direct remove() on the preferences.
     */
    var str_retrograde: String
        get() = languageprefs.getString("str_retrograde","Retrograde") ?: "Retrograde"
        set(value) = languageprefs.edit().putString("str_retrograde",value).apply()
    var str_reorder_dashboard: String
        get() = languageprefs.getString("str_reorder_dashboard","Rearrange") ?: "Rearrange"
        set(value) = languageprefs.edit().putString("str_reorder_dashboard",value).apply()

    /**
     * These two rating defaults are full sentences with their own punctuation. Stored text
     * replaces each sentence whole.
     */
    var str_rating_text_1: String
        get() = languageprefs.getString("str_rating_text_1","Are you enjoying the Cosmic Insights app?") ?: "Are you enjoying the Cosmic Insights app?"
        set(value) = languageprefs.edit().putString("str_rating_text_1",value).apply()

    var str_rating_text_2: String
        get() = languageprefs.getString("str_rating_text_2","Would you like to rate the app on Google Play?") ?: "Would you like to rate the app on Google Play?"
        set(value) = languageprefs.edit().putString("str_rating_text_2",value).apply()

    var str_rate_now: String
        get() = languageprefs.getString("str_rate_now","Rate Now") ?: "Rate Now"
        set(value) = languageprefs.edit().putString("str_rate_now",value).apply()

    var str_hora_explorer: String
        get() = languageprefs.getString("str_hora_explorer","Hora Explorer") ?: "Hora Explorer"
        set(value) = languageprefs.edit().putString("str_hora_explorer",value).apply()

    var str_add_city: String
        get() = languageprefs.getString("str_add_city","Add City") ?: "Add City"
        set(value) = languageprefs.edit().putString("str_add_city",value).apply()

    var str_change_timeformat: String
        get() = languageprefs.getString("str_change_timeformat","Change Time Format") ?: "Change Time Format"
        set(value) = languageprefs.edit().putString("str_change_timeformat",value).apply()

    /**
     * The labels "12 Hour" and "24 Hour" are plain text. The getter and setter do no formatting
     * and no numeric parsing.
     */
    var str_twelve_format: String
        get() = languageprefs.getString("str_twelve_format","12 Hour") ?: "12 Hour"
        set(value) = languageprefs.edit().putString("str_twelve_format",value).apply()

    var str_twentyfour_format: String
        get() = languageprefs.getString("str_twentyfour_format","24 Hour") ?: "24 Hour"
        set(value) = languageprefs.edit().putString("str_twentyfour_format",value).apply()

    var str_rectification_system: String
        get() = languageprefs.getString("str_rectification_system","Rectification System") ?: "Rectification System"
        set(value) = languageprefs.edit().putString("str_rectification_system",value).apply()

    var str_planet_position: String
        get() = languageprefs.getString("str_planet_position","Planet Position") ?: "Planet Position"
        set(value) = languageprefs.edit().putString("str_planet_position",value).apply()

    var str_nakshatra_special: String
        get() = languageprefs.getString("str_nakshatra_special","Nakshatra Special") ?: "Nakshatra Special"
        set(value) = languageprefs.edit().putString("str_nakshatra_special",value).apply()

    var str_rising_signs: String
        get() = languageprefs.getString("str_rising_signs","Rising Signs") ?: "Rising Signs"
        set(value) = languageprefs.edit().putString("str_rising_signs",value).apply()

    /**
     * Keys are matched exactly, case included. Renaming or respelling a key string leaves any
     * value already saved under the old key unread, and the getter falls back to its default.
     */
    var str_bhavamadya: String get(){
        // getString is typed as nullable in Kotlin, so the elvis repeats the default to give
        // callers a non-null String. If the key holds a value of another type, getString throws
        // ClassCastException instead of returning the default.
        return languageprefs.getString("str_bhavamadya","Bava Madhya")?:"Bava Madhya"}
    /**
     * An empty string is stored as given, and the getter then returns "" rather than the default.
     * Only a missing key brings the default back.
     */
    set(value : String){
        // apply() updates the in-memory map at once, so a getter on the same preferences sees the
        // new value immediately. The write to disk happens later and reports no failure. Each
        // setter opens its own editor, so setting many labels means many separate applies.
        languageprefs.edit().putString("str_bhavamadya",value).apply()}

    var str_natal_planet: String get(){
        return languageprefs.getString("str_natal_planet","Natal Planet")?:"Natal Planet"}
    set(value : String){
        languageprefs.edit().putString("str_natal_planet",value).apply()}

    var str_natal_planets: String get(){
        return languageprefs.getString("str_natal_planets","Natal Planets")?:"Natal Planets"}
    set(value : String){
        languageprefs.edit().putString("str_natal_planets",value).apply()}

    var str_time_frame: String get(){
        return languageprefs.getString("str_time_frame","Time Frame")?:"Time Frame"}
    set(value : String){
        languageprefs.edit().putString("str_time_frame",value).apply()}

    var str_custom: String get(){
        return languageprefs.getString("str_custom","Custom")?:"Custom"}
    set(value : String){
        languageprefs.edit().putString("str_custom",value).apply()}

    /**
     * This key is separate from "str_this_year" below, even though both default to "This Year".
     * Setting one does not change the other.
     */
    var whole_year: String get(){
        return languageprefs.getString("whole_year","This Year")?:"This Year"}
    set(value : String){
        languageprefs.edit().putString("whole_year",value).apply()}

    var str_this_month: String get(){
        return languageprefs.getString("str_this_month","This Month")?:"This Month"}
    set(value : String){
        languageprefs.edit().putString("str_this_month",value).apply()}

    /**
     * Independent of "whole_year" above; see the note there.
     */
    var str_this_year: String get(){
        return languageprefs.getString("str_this_year","This Year")?:"This Year"}
    set(value : String){
        languageprefs.edit().putString("str_this_year",value).apply()}

    /**
     * The trailing underscore is part of the key, and the getter and setter must both keep it.
     */
    var str_upcoming_: String get(){
        return languageprefs.getString("str_upcoming_","Upcoming")?:"Upcoming"}
    set(value : String){
        languageprefs.edit().putString("str_upcoming_",value).apply()}

    var str_transit_natal_planet: String get(){
        return languageprefs.getString("str_transit_natal_planet","Transit Planets Over Natal Planets")?:"Transit Planets Over Natal Planets"}
    set(value : String){
        languageprefs.edit().putString("str_transit_natal_planet",value).apply()}

    var str_exact_conjuction: String get(){
        return languageprefs.getString("str_exact_conjuction","Exact Conjuction")?:"Exact Conjuction"}
    set(value : String){
        languageprefs.edit().putString("str_exact_conjuction",value).apply()}

    var str_all_aspects_table: String get(){
        return languageprefs.getString("str_all_aspects_table","Aspecting Planets List")?:"Aspecting Planets List"}
    set(value : String){
        languageprefs.edit().putString("str_all_aspects_table",value).apply()}

    var str_planet_aspect_planet: String get(){
        return languageprefs.getString("str_planet_aspect_planet","Planet Aspects Planets")?:"Planet Aspects Planets"}
    set(value : String){
        languageprefs.edit().putString("str_planet_aspect_planet",value).apply()}

    var str_planets_being_aspected: String get(){
        return languageprefs.getString("str_planets_being_aspected","The Planets being aspected")?:"The Planets being aspected"}
    set(value : String){
        languageprefs.edit().putString("str_planets_being_aspected",value).apply()}

    var str_planets_to_house: String get(){
        return languageprefs.getString("str_planets_to_house","Planets to Houses")?:"Planets to Houses"}
    set(value : String){
        languageprefs.edit().putString("str_planets_to_house",value).apply()}

    var str_houses_being_aspected: String get(){
        return languageprefs.getString("str_houses_being_aspected","The Houses being aspected")?:"The Houses being aspected"}
    set(value : String){
        languageprefs.edit().putString("str_houses_being_aspected",value).apply()}

    var str_lord_to_house: String get(){
        return languageprefs.getString("str_lord_to_house","Lord To House")?:"Lord To House"}
    set(value : String){
        languageprefs.edit().putString("str_lord_to_house",value).apply()}

    var str_houses_aspected_lords: String get(){
        return languageprefs.getString("str_houses_aspected_lords","The Houses are being aspected by Lords")?:"The Houses are being aspected by Lords"}
    set(value : String){
        languageprefs.edit().putString("str_houses_aspected_lords",value).apply()}

    var str_lords_to_lords: String get(){
        return languageprefs.getString("str_lords_to_lords","Lords To Lords")?:"Lords To Lords"}
    set(value : String){
        languageprefs.edit().putString("str_lords_to_lords",value).apply()}

    var str_lords_to_lords_aspects: String get(){
        return languageprefs.getString("str_lords_to_lords_aspects","The Lords of Houses being aspectecd by Lords")?:"The Lords of Houses being aspectecd by Lords"}
    set(value : String){
        languageprefs.edit().putString("str_lords_to_lords_aspects",value).apply()}

    var str_planets_aspecting_signs: String get(){
        return languageprefs.getString("str_planets_aspecting_signs","Planets Aspecting Signs")?:"Planets Aspecting Signs"}
    set(value : String){
        languageprefs.edit().putString("str_planets_aspecting_signs",value).apply()}

    var str_planets_to_lords: String get(){
        return languageprefs.getString("str_planets_to_lords","Planets to Lords")?:"Planets to Lords"}
    set(value : String){
        languageprefs.edit().putString("str_planets_to_lords",value).apply()}

    var str_time_interval: String get(){
        return languageprefs.getString("str_time_interval","Time Interval")?:"Time Interval"}
    set(value : String){
        languageprefs.edit().putString("str_time_interval",value).apply()}

    var str_rectfication_dasa: String get(){
        return languageprefs.getString("str_rectfication_dasa","Rectification Dasa")?:"Rectification Dasa"}
    set(value : String){
        languageprefs.edit().putString("str_rectfication_dasa",value).apply()}

    var str_rectification_dasaevent: String get(){
        return languageprefs.getString("str_rectification_dasaevent","Rectification Dasa Event")?:"Rectification Dasa Event"}
    set(value : String){
        languageprefs.edit().putString("str_rectification_dasaevent",value).apply()}

    /**
     * The key is read and written under this exact spelling. Changing it in only one of the two
     * methods splits stored and read values.
     */
    var str_evetns: String get(){
        return languageprefs.getString("str_evetns","Events")?:"Events"}
    set(value : String){
        languageprefs.edit().putString("str_evetns",value).apply()}

    var str_rectification_events: String get(){
        return languageprefs.getString("str_rectification_events","Rectification Events")?:"Rectification Events"}
    set(value : String){
        languageprefs.edit().putString("str_rectification_events",value).apply()}

    var str_rectification: String get(){
        return languageprefs.getString("str_rectification","Rectification")?:"Rectification"}
    set(value : String){
        languageprefs.edit().putString("str_rectification",value).apply()}

    var str_transit_finder_updated: String get(){
        return languageprefs.getString("str_transit_finder_updated","Transit Finder Updated")?:"Transit Finder Updated"}
    set(value : String){
        languageprefs.edit().putString("str_transit_finder_updated",value).apply()}

    var str_same_sign: String get(){
        return languageprefs.getString("str_same_sign","Same Sign")?:"Same Sign"}
    set(value : String){
        languageprefs.edit().putString("str_same_sign",value).apply()}

    var str_same_nakshatra: String get(){
        return languageprefs.getString("str_same_nakshatra","Same Nakshatra")?:"Same Nakshatra"}
    set(value : String){
        languageprefs.edit().putString("str_same_nakshatra",value).apply()}

    /**
     * The "3" is only part of the label text. Nothing in this class ties it to any orb used in
     * calculations, so changing one does not change the other.
     */
    var str_degree_orb: String get(){
        return languageprefs.getString("str_degree_orb","3 degree orb")?:"3 degree orb"}
    set(value : String){
        languageprefs.edit().putString("str_degree_orb",value).apply()}

    var str_limit_exceeds: String get(){
        return languageprefs.getString("str_limit_exceeds","Limit Exceeds")?:"Limit Exceeds"}
    set(value : String){
        languageprefs.edit().putString("str_limit_exceeds",value).apply()}

    var str_past_date_finder: String get(){
        return languageprefs.getString("str_past_date_finder","Past Date")?:"Past Date"}
    set(value : String){
        languageprefs.edit().putString("str_past_date_finder",value).apply()}

    var str_current_date_finder: String get(){
        return languageprefs.getString("str_current_date_finder","Current Date")?:"Current Date"}
    set(value : String){
        languageprefs.edit().putString("str_current_date_finder",value).apply()}

    var str_choose_transit_list: String get(){
        return languageprefs.getString("str_choose_transit_list","Choose Transit List")?:"Choose Transit List"}
    set(value : String){
        languageprefs.edit().putString("str_choose_transit_list",value).apply()}

    var str_date_option: String get(){
        return languageprefs.getString("str_date_option","Date Option")?:"Date Option"}
    set(value : String){
        languageprefs.edit().putString("str_date_option",value).apply()}

    var str_kota_chakra: String get(){
        return languageprefs.getString("str_kota_chakra","Kota Chakra")?:"Kota Chakra"}
    set(value : String){
        languageprefs.edit().putString("str_kota_chakra",value).apply()}

    var str_personalized_rituals: String get(){
        return languageprefs.getString("str_personalized_rituals","Personalized Rituals")?:"Personalized Rituals"}
    set(value : String){
        languageprefs.edit().putString("str_personalized_rituals",value).apply()}

    var str_personalized_rituals_monthly: String get(){
        return languageprefs.getString("str_personalized_rituals_monthly","Personalized Rituals Monthly")?:"Personalized Rituals Monthly"}
    set(value : String){
        languageprefs.edit().putString("str_personalized_rituals_monthly",value).apply()}

    var str_sign_ingress: String get(){
        return languageprefs.getString("str_sign_ingress","Sign Ingress Report")?:"Sign Ingress Report"}
    set(value : String){
        languageprefs.edit().putString("str_sign_ingress",value).apply()}

    var str_planetary_speed: String get(){
        return languageprefs.getString("str_planetary_speed","Planetary Speeds")?:"Planetary Speeds"}
    set(value : String){
        languageprefs.edit().putString("str_planetary_speed",value).apply()}

    var str_custom_vimshottari_dasha: String get(){
        return languageprefs.getString("str_custom_vimshottari_dasha","Custom Vimshottari Dasha")?:"Custom Vimshottari Dasha"}
    set(value : String){
        languageprefs.edit().putString("str_custom_vimshottari_dasha",value).apply()}

    /**
     * In Kotlin, "$" followed by a digit does not start a string template, so "$5.99" is the
     * literal text shown. A translated or stored value replaces the whole string, price included.
     */
    var str_5_99: String get(){
        return languageprefs.getString("str_5_99","$5.99")?:"$5.99"}
    set(value : String){
        languageprefs.edit().putString("str_5_99",value).apply()}

    /**
     * As with "$5.99", "$108" is literal text, not a template.
     */
    var str_108: String get(){
        return languageprefs.getString("str_108","$108")?:"$108"}
    set(value : String){
        languageprefs.edit().putString("str_108",value).apply()}

    var str_select_custom_planet: String get(){
        return languageprefs.getString("str_select_custom_planet","Select Custom Planet")?:"Select Custom Planet"}
    set(value : String){
        languageprefs.edit().putString("str_select_custom_planet",value).apply()}

    var str_sample_chart_generator: String get(){
        return languageprefs.getString("str_sample_chart_generator","Sample Chart Generator")?:"Sample Chart Generator"}
    set(value : String){
        languageprefs.edit().putString("str_sample_chart_generator",value).apply()}

    var str_planet_relationship: String get(){
        return languageprefs.getString("str_planet_relationship","Planet Relationship")?:"Planet Relationship"}
    set(value : String){
        languageprefs.edit().putString("str_planet_relationship",value).apply()}

    var str_sayanadi_avasthas: String get(){
        return languageprefs.getString("str_sayanadi_avasthas","Sayanadi Avasthas")?:"Sayanadi Avasthas"}
    set(value : String){
        languageprefs.edit().putString("str_sayanadi_avasthas",value).apply()}

    var str_sign_Aries: String get(){
        return languageprefs.getString("str_sign_Aries","Aries")?:"Aries"}
    set(value : String){
        languageprefs.edit().putString("str_sign_Aries",value).apply()}

    var str_choose_the_timeformat: String get(){
        return languageprefs.getString("str_choose_the_timeformat","Choose the time format")?:"Choose the time format"}
    set(value : String){
        languageprefs.edit().putString("str_choose_the_timeformat",value).apply()}

    /**
     * The "12" appears only in the label. This class does not enforce any limit on hours.
     */
    var str_max_hours_12: String get(){
        return languageprefs.getString("str_max_hours_12","Max Hours - 12")?:"Max Hours - 12"}
    set(value : String){
        languageprefs.edit().putString("str_max_hours_12",value).apply()}

    var str_choose_city: String get(){
        return languageprefs.getString("str_choose_city","Choose City")?:"Choose City"}
    set(value : String){
        languageprefs.edit().putString("str_choose_city",value).apply()}

    var str_strength: String get(){
        return languageprefs.getString("str_strength","Strength")?:"Strength"}
    set(value : String){
        languageprefs.edit().putString("str_strength",value).apply()}

    var str_startsection: String get(){
        return languageprefs.getString("str_startsection","Start Section")?:"Start Section"}
    set(value : String){
        languageprefs.edit().putString("str_startsection",value).apply()}

    var str_endsection: String get(){
        return languageprefs.getString("str_endsection","End Section")?:"End Section"}
    set(value : String){
        languageprefs.edit().putString("str_endsection",value).apply()}

    var str_for_you: String get(){
        return languageprefs.getString("str_for_you","For You")?:"For You"}
    set(value : String){
        languageprefs.edit().putString("str_for_you",value).apply()}

    var str_for_everyone: String get(){
        return languageprefs.getString("str_for_everyone","For Everyone")?:"For Everyone"}
    set(value : String){
        languageprefs.edit().putString("str_for_everyone",value).apply()}

    /**
     * The default is a bare "'s" with no name in front. The stored value is returned alone, so any
     * name has to be joined to it by the caller.
     */
    var str_add_name_: String get(){
        return languageprefs.getString("str_add_name_","'s")?:"'s"}
    set(value : String){
        languageprefs.edit().putString("str_add_name_",value).apply()}

    var str_permanant_relation: String get(){
        return languageprefs.getString("str_permanant_relation","Permanant Relation")?:"Permanant Relation"}
    set(value : String){
        languageprefs.edit().putString("str_permanant_relation",value).apply()}

    var str_temporary_relation: String get(){
        return languageprefs.getString("str_temporary_relation","Temporary Relation")?:"Temporary Relation"}
    set(value : String){
        languageprefs.edit().putString("str_temporary_relation",value).apply()}

    var str_compound_relation: String get(){
        return languageprefs.getString("str_compound_relation","Compound Relation")?:"Compound Relation"}
    set(value : String){
        languageprefs.edit().putString("str_compound_relation",value).apply()}

    /**
     * The default ends without a trailing space or name. The returned text is only the prefix.
     */
    var str_profile_of: String get(){
        return languageprefs.getString("str_profile_of","Profile of")?:"Profile of"}
    set(value : String){
        languageprefs.edit().putString("str_profile_of",value).apply()}

    /**
     * Unlike the other labels, this falls back to an empty string, so callers get "" and never a
     * default text until a value is stored. Every setter uses apply(), so reads in this process
     * see the new value at once while the disk write finishes later.
     */
    var str_via_cosmic: String
        get() = languageprefs.getString("str_via_cosmic", null) ?: ""
        set(value) = languageprefs.edit().putString("str_via_cosmic", value).apply()
    //date format
    var str_date_format: String
        get() =
            languageprefs.getString(
                "str_date_format",
                "DD-MM-YYYY"
            ) ?: "DD-MM-YYYY"
        set(str_date_format) {
            // The pattern is kept only as text, and this class never parses it or checks it. Both
            // the getString default and the elvis fallback hold "DD-MM-YYYY"; keep them equal so
            // the result is the same whichever one applies.
            languageprefs.edit().putString("str_date_format", str_date_format).apply()
        }

    //days
    var str_day_sunday: String
        get() = languageprefs.getString("str_day_sunday", "Sun") ?: "Sun"
        set(value) = languageprefs.edit().putString("str_day_sunday", value).apply()

    /**
     * The day fallbacks are three-letter abbreviations. A translated value replaces one whole,
     * with no length limit here.
     */
    var str_day_monday: String
        get() = languageprefs.getString("str_day_monday", "Mon") ?: "Mon"
        set(value) = languageprefs.edit().putString("str_day_monday", value).apply()

    var str_day_tuesday: String
        get() = languageprefs.getString("str_day_tuesday", "Tue") ?: "Tue"
        set(value) = languageprefs.edit().putString("str_day_tuesday", value).apply()

    var str_day_wednesday: String
        get() = languageprefs.getString("str_day_wednesday", "Wed") ?: "Wed"
        set(value) = languageprefs.edit().putString("str_day_wednesday", value).apply()

    /**
     * The key string is used exactly as written. Renaming the property is harmless, but changing
     * the key makes earlier saved values unreachable and the getter drops back to "Thr".
     */
    var str_day_thurusday: String
        get() = languageprefs.getString("str_day_thurusday", "Thr") ?: "Thr"
        set(value) = languageprefs.edit().putString("str_day_thurusday", value).apply()

    var str_day_friday: String
        get() = languageprefs.getString("str_day_friday", "Fri") ?: "Fri"
        set(value) = languageprefs.edit().putString("str_day_friday", value).apply()

    var str_day_saturday: String
        get() = languageprefs.getString("str_day_saturday", "Sat") ?: "Sat"
        set(value) = languageprefs.edit().putString("str_day_saturday", value).apply()

    /**
     * The default carries the literal tokens {SD} and {ED}. This getter returns them unreplaced,
     * so a stored translation needs the same tokens wherever the text gets filled in.
     */
    var str_ritual_days_between: String
        get() = languageprefs.getString(
            "str_ritual_days_between",
            "Please select the date between {SD} to {ED}"
        ) ?: "Please select the date between {SD} to {ED}"
        set(value) = languageprefs.edit().putString("str_ritual_days_between", value).apply()

    /**
     * The default holds an embedded newline before "planetary movements.", so it shows as two
     * lines in any view that honours line breaks.
     */
    var str_personalized_rituals_desc: String
        get() = languageprefs.getString(
            "str_personalized_rituals_desc",
            "Sail through the highs and lows of the day with the ultimate Vedic toolkit of personalized practical, tips, rituals and remedies for every moment, that you can do to align with\nplanetary movements."
        ) ?: "Sail through the highs and lows of the day with the ultimate Vedic toolkit of personalized practical, tips, rituals and remedies for every moment, that you can do to align with\nplanetary movements."
        set(value) = languageprefs.edit().putString("str_personalized_rituals_desc", value).apply()

    /**
     * This is a fragment with no price in it. It is returned exactly as stored, and any amount is
     * joined to it where it is shown.
     */
    var str_personalized_price_after_free_trial: String
        get() = languageprefs.getString(
            "str_personalized_price_after_free_trial",
            "month after FREE trial"
        ) ?: "month after FREE trial"
        set(value) = languageprefs.edit().putString("str_personalized_price_after_free_trial", value).apply()

    /**
     * This key has no str_ prefix, unlike the rest. It is the stored name, so it must stay
     * "categories" to keep reading values already saved.
     */
    var categories: String
        get() = languageprefs.getString(
            "categories",
            "Categories"
        ) ?: "Categories"
        set(value) = languageprefs.edit().putString("categories", value).apply()

    /**
     * As with the other keys, the spelling here is part of the stored data. Changing it loses
     * values saved under the old key.
     */
    var str_notification_schduled: String
        get() = languageprefs.getString(
            "str_notification_schduled",
            "Notification scheduled!"
        ) ?: "Notification scheduled!"
        set(value) = languageprefs.edit().putString("str_notification_schduled", value).apply()

    /**
     * The default ends in a space so a value can be joined straight after it. Stored translations
     * need the same trailing separator or the two run together.
     */
    var str_indication: String
        get() = languageprefs.getString(
            "str_indication",
            "Indication: "
        ) ?: "Indication: "
        set(value) = languageprefs.edit().putString("str_indication", value).apply()

    var str_add_current_location: String
        get() = languageprefs.getString(
            "str_add_current_location",
            "Add Current Location"
        ) ?: "Add Current Location"
        set(value) = languageprefs.edit().putString("str_add_current_location", value).apply()
    var str_choose_karakas: String
        get() = languageprefs.getString(
            "str_choose_karakas",
            "Choose Karakas"
        ) ?: "Choose Karakas"
        set(value) = languageprefs.edit().putString("str_choose_karakas", value).apply()

    /**
     * The default ends with a colon, and a value is expected to follow it when shown.
     */
    var str_your_timezone: String
        get() = languageprefs.getString(
            "str_your_timezone",
            "Your Time Zone:"
        ) ?: "Your Time Zone:"
        set(value) = languageprefs.edit().putString("str_your_timezone", value).apply()
    var str_friends_timezone: String
        get() = languageprefs.getString(
            "str_friends_timezone",
            "Friends Time Zone:"
        ) ?: "Friends Time Zone:"
        set(value) = languageprefs.edit().putString("str_friends_timezone", value).apply()

    var str_filter_type: String
        get() = languageprefs.getString(
            "str_filter_type",
            "Filter Type"
        ) ?: "Filter Type"
        set(value) = languageprefs.edit().putString("str_filter_type", value).apply()

    var str_scroll_content: String
        get() = languageprefs.getString(
            "str_scroll_content",
            "Note - Please scroll through to see additional information."
        ) ?: "Note - Please scroll through to see additional information."
        set(value) = languageprefs.edit().putString("str_scroll_content", value).apply()

    var str_tap_to_unlock: String
        get() = languageprefs.getString(
            "str_tap_to_unlock",
            "Tap to unlock"
        ) ?: "Tap to unlock"
        set(value) = languageprefs.edit().putString("str_tap_to_unlock", value).apply()

    var str_sunrise_sunset: String
        get() = languageprefs.getString(
            "str_sunrise_sunset",
            "Sunrise Sunset"
        ) ?: "Sunrise Sunset"
        set(value) = languageprefs.edit().putString("str_sunrise_sunset", value).apply()

    var str_moonrise_moonset: String
        get() = languageprefs.getString(
            "str_moonrise_moonset",
            "Moonrise Moonset"
        ) ?: "Moonrise Moonset"
        set(value) = languageprefs.edit().putString("str_moonrise_moonset", value).apply()

    var str_rahu_kala: String
        get() = languageprefs.getString(
            "str_rahu_kala",
            "Rahu Kaal"
        ) ?: "Rahu Kaal"
        set(value) = languageprefs.edit().putString("str_rahu_kala", value).apply()

    var str_yamagandam: String
        get() = languageprefs.getString(
            "str_yamagandam",
            "Yamagandam"
        ) ?: "Yamagandam"
        set(value) = languageprefs.edit().putString("str_yamagandam", value).apply()

    var str_gulikal: String
        get() = languageprefs.getString(
            "str_gulikal",
            "Gulikal"
        ) ?: "Gulikal"
        set(value) = languageprefs.edit().putString("str_gulikal", value).apply()

    var str_abhijit: String
        get() = languageprefs.getString(
            "str_abhijit",
            "Abhijit"
        ) ?: "Abhijit"
        set(value) = languageprefs.edit().putString("str_abhijit", value).apply()

    var str_how_to_use: String
        get() = languageprefs.getString(
            "str_how_to_use",
            "Tips & Tricks"
        ) ?: "Tips & Tricks"
        set(value) = languageprefs.edit().putString("str_how_to_use", value).apply()

    var str_article_details: String
        get() = languageprefs.getString(
            "str_article_details",
            "Article details"
        ) ?: "Article details"
        set(value) = languageprefs.edit().putString("str_article_details", value).apply()

    var str_tarabala: String
        get() = languageprefs.getString(
            "str_tarabala",
            "Tarabala"
        ) ?: "Tarabala"
        set(value) = languageprefs.edit().putString("str_tarabala", value).apply()

    /**
     * This and str_antar_dasha_module have almost the same default but are separate keys. Storing
     * one never changes the other.
     */
    var str_addon_title_dasha_sandhi: String
        get() = languageprefs.getString(
            "str_addon_title_dasha_sandhi",
            "Dasha Sandhi - Antar Dasha"
        ) ?: "Dasha Sandhi - Antar Dasha"
        set(value) = languageprefs.edit().putString("str_addon_title_dasha_sandhi", value).apply()

    var str_dasha_sandhi_title: String
        get() = languageprefs.getString(
            "str_dasha_sandhi_title",
            "Dasha Sandhi"
        ) ?: "Dasha Sandhi"
        set(value) = languageprefs.edit().putString("str_dasha_sandhi_title", value).apply()

    var str_antar_dasha_title: String
        get() = languageprefs.getString(
            "str_antar_dasha_title",
            "Antar Dasha Sandhi"
        ) ?: "Antar Dasha Sandhi"
        set(value) = languageprefs.edit().putString("str_antar_dasha_title", value).apply()

    /**
     * The key spelling and the default text differ. Only the key string decides which stored value
     * is read.
     */
    var str_addon_title_trisamsha_remedies: String
        get() = languageprefs.getString(
            "str_addon_title_trisamsha_remedies",
            "Trimsamsa (D30) Remedies"
        ) ?: "Trimsamsa (D30) Remedies"
        set(value) = languageprefs.edit().putString("str_addon_title_trisamsha_remedies", value).apply()

    var str_addon_title_advanced_birth_panchang: String
        get() = languageprefs.getString(
            "str_addon_title_advanced_birth_panchang",
            "Advanced Birth Panchang"
        ) ?: "Advanced Birth Panchang"
        set(value) = languageprefs.edit().putString("str_addon_title_advanced_birth_panchang", value).apply()

    var str_addon_title_tithi_grahas: String
        get() = languageprefs.getString(
            "str_addon_title_tithi_grahas",
            "Tithi of Grahas"
        ) ?: "Tithi of Grahas"
        set(value) = languageprefs.edit().putString("str_addon_title_tithi_grahas", value).apply()

    /**
     * This is a separate entry from str_addon_title_dasha_sandhi, and each needs its own stored
     * translation.
     */
    var str_antar_dasha_module: String
        get() = languageprefs.getString(
            "str_antar_dasha_module",
            "Dasa Sandhi - Antar Dasha"
        ) ?: "Dasa Sandhi - Antar Dasha"
        set(value) = languageprefs.edit().putString("str_antar_dasha_module", value).apply()

    var str_what_is_rahu_kaala: String
        get() = languageprefs.getString(
            "str_what_is_rahu_kaala",
            "What is Rahu Kaal?"
        ) ?: "What is Rahu Kaal?"
        set(value) = languageprefs.edit().putString("str_what_is_rahu_kaala", value).apply()

    var str_what_is_yamgandam: String
        get() = languageprefs.getString(
            "str_what_is_yamgandam",
            "What is Yamagandam?"
        ) ?: "What is Yamagandam?"
        set(value) = languageprefs.edit().putString("str_what_is_yamgandam", value).apply()
    var str_what_is_gulikal: String
        get() = languageprefs.getString(
            "str_what_is_gulikal",
            "What is Gulikal?"
        ) ?: "What is Gulikal?"
        set(value) = languageprefs.edit().putString("str_what_is_gulikal", value).apply()
    var str_what_is_abhijit: String
        get() = languageprefs.getString(
            "str_what_is_abhijit",
            "What is Abhijit?"
        ) ?: "What is Abhijit?"
        set(value) = languageprefs.edit().putString("str_what_is_abhijit", value).apply()
    var str_what_is_dasha_sandhi: String
        get() = languageprefs.getString(
            "str_what_is_dasha_sandhi",
            "What is DashaSandhi?"
        ) ?: "What is DashaSandhi?"
        set(value) = languageprefs.edit().putString("str_what_is_dasha_sandhi", value).apply()

    var str_privitriya_drekkana: String
        get() = languageprefs.getString(
            "str_privitriya_drekkana",
            "Privitriya Drekkana"
        ) ?: "Privitriya Drekkana"
        set(value) = languageprefs.edit().putString("str_privitriya_drekkana", value).apply()

    var str_sarvashtakavarga_reduction: String
        get() = languageprefs.getString(
            "str_sarvashtakavarga_reduction",
            "Sarvashtakavarga Reduction"
        ) ?: "Sarvashtakavarga Reduction"
        set(value) = languageprefs.edit().putString("str_sarvashtakavarga_reduction", value).apply()

    var str_bhinna_ashtakavarga_reduction: String
        get() = languageprefs.getString(
            "str_bhinna_ashtakavarga_reduction",
            "Bhinna Ashtakavarga Reduction"
        ) ?: "Bhinna Ashtakavarga Reduction"
        set(value) = languageprefs.edit().putString("str_bhinna_ashtakavarga_reduction", value).apply()

    var str_dig_bala: String
        get() = languageprefs.getString(
            "str_dig_bala",
            "Dig Bala"
        ) ?: "Dig Bala"
        set(value) = languageprefs.edit().putString("str_dig_bala", value).apply()
    var str_from_lagna: String
        get() = languageprefs.getString(
            "str_from_lagna",
            "From Lagna"
        ) ?: "From Lagna"
        set(value) = languageprefs.edit().putString("str_from_lagna", value).apply()
    var str_from_arudha_lagna: String
        get() = languageprefs.getString(
            "str_from_arudha_lagna",
            "From Arudha Lagna"
        ) ?: "From Arudha Lagna"
        set(value) = languageprefs.edit().putString("str_from_arudha_lagna", value).apply()

    var str_digbala_strength: String
        get() = languageprefs.getString(
            "str_digbala_strength",
            "Digbala Strength"
        ) ?: "Digbala Strength"
        set(value) = languageprefs.edit().putString("str_digbala_strength", value).apply()

    /**
     * The key is kept verbatim and the default text is spelled differently. Lookups depend on the
     * key alone.
     */
    var str_prashna_marha_sphuta: String
        get() = languageprefs.getString(
            "str_prashna_marha_sphuta",
            "Prasna Marga Sphutas"
        ) ?: "Prasna Marga Sphutas"
        set(value) = languageprefs.edit().putString("str_prashna_marha_sphuta", value).apply()

    var str_dina_nakshtra: String
        get() = languageprefs.getString(
            "str_dina_nakshtra",
            "Dina Nakshatra Detail"
        ) ?: "Dina Nakshatra Detail"
        set(value) = languageprefs.edit().putString("str_dina_nakshtra", value).apply()

    /**
     * The key string stays as written. Editing it would stop the getter finding previously stored
     * translations.
     */
    var str_transit_rahu_in_tarus: String
        get() = languageprefs.getString(
            "str_transit_rahu_in_tarus",
            "Transit Rahu in Taurus Remedies"
        ) ?: "Transit Rahu in Taurus Remedies"
        set(value) = languageprefs.edit().putString("str_transit_rahu_in_tarus", value).apply()

    var str_transit_saturn_in_capricorn: String
        get() = languageprefs.getString(
            "str_transit_saturn_in_capricorn",
            "Transit Saturn in Capricorn Remedies"
        ) ?: "Transit Saturn in Capricorn Remedies"
        set(value) = languageprefs.edit().putString("str_transit_saturn_in_capricorn", value).apply()

    var str_transit_jupiter_debilitated: String
        get() = languageprefs.getString(
            "str_transit_jupiter_debilitated",
            "Transit Jupiter Debilitated in Capricorn Remedies"
        ) ?: "Transit Jupiter Debilitated in Capricorn Remedies"
        set(value) = languageprefs.edit().putString("str_transit_jupiter_debilitated", value).apply()

    var str_vimshottari_dasha_remedies: String
        get() = languageprefs.getString(
            "str_vimshottari_dasha_remedies",
            "Vimshottari Dasha Remedies"
        ) ?: "Vimshottari Dasha Remedies"
        set(value) = languageprefs.edit().putString("str_vimshottari_dasha_remedies", value).apply()

    /**
     * This and str_bhuta_table_header are independent keys with different defaults. Saving one
     * never updates the other.
     */
    var str_bhuta: String
        get() = languageprefs.getString(
            "str_bhuta",
            "Bhuta Detail"
        ) ?: "Bhuta Detail"
        set(value) = languageprefs.edit().putString("str_bhuta", value).apply()

    var str_vela: String
        get() = languageprefs.getString(
            "str_vela",
            "Vela Detail"
        ) ?: "Vela Detail"
        set(value) = languageprefs.edit().putString("str_vela", value).apply()

    /**
     * If this key holds a non-String value, SharedPreferences.getString throws ClassCastException
     * instead of returning the fallback. The same holds for every getter in this class.
     */
    var str_bhuta_table_header: String
        get() = languageprefs.getString(
            "str_bhuta_table_header",
            "Bhuta"
        ) ?: "Bhuta"
        set(value) = languageprefs.edit().putString("str_bhuta_table_header", value).apply()

    /**
     * getString is a platform call typed String?, so the elvis repeats the default to keep the
     * property non-null. Only null falls back to the default. A stored empty string is returned as
     * is and shows blank instead of "Vela". The setter uses apply(), which updates the in-memory
     * values at once and writes to disk in the background, so a read right after a set already
     * sees the new string. Every property below follows this same pattern.
     */
    var str_vela_table_header: String
        get() = languageprefs.getString("str_vela_table_header", "Vela") ?: "Vela"
        set(value) = languageprefs.edit().putString("str_vela_table_header", value).apply()

    /**
     * The key appears twice, in the getter and in the setter, and the two must match exactly. If
     * they differ, a value written by the setter is never read back, and the getter keeps
     * returning the default. Each setter opens its own editor, so setting several properties in a
     * row writes each one separately.
     */
    var str_dina_table_header: String
        get() = languageprefs.getString("str_dina_table_header", "Dina") ?: "Dina"
        set(value) = languageprefs.edit().putString("str_dina_table_header", value).apply()

    var str_bhuta_vela_gunas: String
        get() = languageprefs.getString("str_bhuta_vela_gunas", "Bhuta Vela Gunas") ?: "Bhuta Vela Gunas"
        set(value) = languageprefs.edit().putString("str_bhuta_vela_gunas", value).apply()

    var str_prasna_marga_flaws: String
        get() = languageprefs.getString("str_prasna_marga_flaws", "Prasna Marga Flaws Table") ?: "Prasna Marga Flaws Table"
        set(value) = languageprefs.edit().putString("str_prasna_marga_flaws", value).apply()

    var str_sphuta: String
        get() = languageprefs.getString("str_sphuta", "Sphuta") ?: "Sphuta"
        set(value) = languageprefs.edit().putString("str_sphuta", value).apply()

    var str_parivartana_yoga: String
        get() = languageprefs.getString("str_parivartana_yoga", "Parivartana Yoga") ?: "Parivartana Yoga"
        set(value) = languageprefs.edit().putString("str_parivartana_yoga", value).apply()

    var str_pushkara_finder: String
        get() = languageprefs.getString("str_pushkara_finder", "Upcoming Pushkara Transits") ?: "Upcoming Pushkara Transits"
        set(value) = languageprefs.edit().putString("str_pushkara_finder", value).apply()

    var str_select_year: String
        get() = languageprefs.getString("str_select_year", "Enter Year") ?: "Enter Year"
        set(value) = languageprefs.edit().putString("str_select_year", value).apply()

    var str_pushkara: String
        get() = languageprefs.getString("str_pushkara", "Pushkara") ?: "Pushkara"
        set(value) = languageprefs.edit().putString("str_pushkara", value).apply()

    var str_start_year: String
        get() = languageprefs.getString("str_start_year", "Start Year") ?: "Start Year"
        set(value) = languageprefs.edit().putString("str_start_year", value).apply()

    var str_end_year: String
        get() = languageprefs.getString("str_end_year", "End Year") ?: "End Year"
        set(value) = languageprefs.edit().putString("str_end_year", value).apply()

    var str_ganesha: String
        get() = languageprefs.getString("str_ganesha", "Ganesha") ?: "Ganesha"
        set(value) = languageprefs.edit().putString("str_ganesha", value).apply()

    var str_ganesha_of_the_day: String
        get() = languageprefs.getString("str_ganesha_of_the_day", "Ganesha of the day") ?: "Ganesha of the day"
        set(value) = languageprefs.edit().putString("str_ganesha_of_the_day", value).apply()

    var str_ganesha_list: String
        get() = languageprefs.getString("str_ganesha_list", "Ganesha List") ?: "Ganesha List"
        set(value) = languageprefs.edit().putString("str_ganesha_list", value).apply()

    var str_celebrity: String
        get() = languageprefs.getString("str_celebrity", "Celebrity") ?: "Celebrity"
        set(value) = languageprefs.edit().putString("str_celebrity", value).apply()

    var str_transit_details_from_moon: String
        get() = languageprefs.getString("str_transit_details_from_moon", "Current Transit From Moon") ?: "Current Transit From Moon"
        set(value) = languageprefs.edit().putString("str_transit_details_from_moon", value).apply()

    var str_marana_karaka_sthana_list: String
        get() = languageprefs.getString("str_marana_karaka_sthana_list", "Marana Karaka Sthana") ?: "Marana Karaka Sthana"
        set(value) = languageprefs.edit().putString("str_marana_karaka_sthana_list", value).apply()

    var str_devata_of_planets: String
        get() = languageprefs.getString("str_devata_of_planets", "Devata Of Planets") ?: "Devata Of Planets"
        set(value) = languageprefs.edit().putString("str_devata_of_planets", value).apply()

    var str_keytransitsofmonth: String
        get() = languageprefs.getString("str_keytransitsofmonth", "Personalized Monthly Transit Calendar") ?: "Personalized Monthly Transit Calendar"
        set(value) = languageprefs.edit().putString("str_keytransitsofmonth", value).apply()

    var str_transit_summary: String
        get() = languageprefs.getString("str_transit_summary", "Monthly Transit Summary") ?: "Monthly Transit Summary"
        set(value) = languageprefs.edit().putString("str_transit_summary", value).apply()

    var str_friendshipbetweenplanet: String
        get() = languageprefs.getString("str_friendshipbetweenplanet", "Planetary Friendships") ?: "Planetary Friendships"
        set(value) = languageprefs.edit().putString("str_friendshipbetweenplanet", value).apply()

    var str_widgets: String
        get() = languageprefs.getString("str_widgets", "Widgets") ?: "Widgets"
        set(value) = languageprefs.edit().putString("str_widgets", value).apply()

    var str_bhuta_details: String
        get() = languageprefs.getString("str_bhuta_details", "Bhuta Details") ?: "Bhuta Details"
        set(value) = languageprefs.edit().putString("str_bhuta_details", value).apply()

    var str_vela_details: String
        get() = languageprefs.getString("str_vela_details", "Vela Details") ?: "Vela Details"
        set(value) = languageprefs.edit().putString("str_vela_details", value).apply()

    var str_dina_details: String
        get() = languageprefs.getString("str_dina_details", "Dina Details") ?: "Dina Details"
        set(value) = languageprefs.edit().putString("str_dina_details", value).apply()

    var str_hora_details: String
        get() = languageprefs.getString("str_hora_details", "Hora") ?: "Hora"
        set(value) = languageprefs.edit().putString("str_hora_details", value).apply()

    var str_panchapakshi_details: String
        get() = languageprefs.getString("str_panchapakshi_details", "Pancha Pakshi") ?: "Pancha Pakshi"
        set(value) = languageprefs.edit().putString("str_panchapakshi_details", value).apply()

    var str_panchak_details: String
        get() = languageprefs.getString("str_panchak_details", "Panchak") ?: "Panchak"
        set(value) = languageprefs.edit().putString("str_panchak_details", value).apply()

    var str_ascendant_details: String
        get() = languageprefs.getString("str_ascendant_details", "Ascendant Details") ?: "Ascendant Details"
        set(value) = languageprefs.edit().putString("str_ascendant_details", value).apply()

    var str_kaalam_details: String
        get() = languageprefs.getString("str_kaalam_details", "Kaalam Details") ?: "Kaalam Details"
        set(value) = languageprefs.edit().putString("str_kaalam_details", value).apply()

    var str_photo_insight: String
        get() = languageprefs.getString("str_photo_insight", "Photo Insights") ?: "Photo Insights"
        set(value) = languageprefs.edit().putString("str_photo_insight", value).apply()

    var str_choose_chart_new: String
        get() = languageprefs.getString("str_choose_chart_new", "Choose Chart") ?: "Choose Chart"
        set(value) = languageprefs.edit().putString("str_choose_chart_new", value).apply()

    var str_photo_insight_extension: String
        get() = languageprefs.getString("str_photo_insight_extension", "Photo Insights Extension") ?: "Photo Insights Extension"
        set(value) = languageprefs.edit().putString("str_photo_insight_extension", value).apply()

    var str_select_any_photo_from_album: String
        get() = languageprefs.getString("str_select_any_photo_from_album", "Select any photo from album") ?: "Select any photo from album"
        set(value) = languageprefs.edit().putString("str_select_any_photo_from_album", value).apply()

    var str_tab_on_share_icon: String
        get() = languageprefs.getString("str_tab_on_share_icon", "Tab on share icon") ?: "Tab on share icon"
        set(value) = languageprefs.edit().putString("str_tab_on_share_icon", value).apply()

    var str_go_to_more_option: String
        get() = languageprefs.getString("str_go_to_more_option", "Go to more option") ?: "Go to more option"
        set(value) = languageprefs.edit().putString("str_go_to_more_option", value).apply()

    var str_choose_cosmic_insights: String
        get() = languageprefs.getString("str_choose_cosmic_insights", "Choose Cosmic Insights Via Photos to see more Insights") ?: "Choose Cosmic Insights Via Photos to see more Insights"
        set(value) = languageprefs.edit().putString("str_choose_cosmic_insights", value).apply()

    var str_location_is_not_available: String
        get() = languageprefs.getString("str_location_is_not_available", "Location is not available") ?: "Location is not available"
        set(value) = languageprefs.edit().putString("str_location_is_not_available", value).apply()

    var str_transit_remedies_list: String
        get() = languageprefs.getString("str_transit_remedies_list", "Transit Remedies List") ?: "Transit Remedies List"
        set(value) = languageprefs.edit().putString("str_transit_remedies_list", value).apply()

    var str_transit_remedies: String
        get() = languageprefs.getString("str_transit_remedies", "Transit Remedies") ?: "Transit Remedies"
        set(value) = languageprefs.edit().putString("str_transit_remedies", value).apply()

    var str_transit_news: String
        get() = languageprefs.getString("str_transit_news", "Transit News") ?: "Transit News"
        set(value) = languageprefs.edit().putString("str_transit_news", value).apply()

    var str_transit_news_details: String
        get() = languageprefs.getString("str_transit_news_details", "Transit News Details") ?: "Transit News Details"
        set(value) = languageprefs.edit().putString("str_transit_news_details", value).apply()

    var str_astronomical_data: String
        get() = languageprefs.getString("str_astronomical_data", "Astronomical Data") ?: "Astronomical Data"
        set(value) = languageprefs.edit().putString("str_astronomical_data", value).apply()

    /**
     * The default ends in " : " so a value can be appended directly, e.g. "Lat : " + "12.5" gives
     * "Lat : 12.5". A stored translation needs the same trailing separator, or label and value run
     * together. The same holds for the labels from here through str_mg.
     */
    var str_lat: String
        get() = languageprefs.getString("str_lat", "Lat : ") ?: "Lat : "
        set(value) = languageprefs.edit().putString("str_lat", value).apply()

    var str_lon: String
        get() = languageprefs.getString("str_lon", "Lon : ") ?: "Lon : "
        set(value) = languageprefs.edit().putString("str_lon", value).apply()

    var str_decl: String
        get() = languageprefs.getString("str_decl", "Decl : ") ?: "Decl : "
        set(value) = languageprefs.edit().putString("str_decl", value).apply()

    var str_vel: String
        get() = languageprefs.getString("str_vel", "Vel/Day : ") ?: "Vel/Day : "
        set(value) = languageprefs.edit().putString("str_vel", value).apply()

    var str_rises: String
        get() = languageprefs.getString("str_rises", "Rises : ") ?: "Rises : "
        set(value) = languageprefs.edit().putString("str_rises", value).apply()

    var str_sets: String
        get() = languageprefs.getString("str_sets", "Sets : ") ?: "Sets : "
        set(value) = languageprefs.edit().putString("str_sets", value).apply()

    var str_percen: String
        get() = languageprefs.getString("str_percen", "% : ") ?: "% : "
        set(value) = languageprefs.edit().putString("str_percen", value).apply()

    var str_mg: String
        get() = languageprefs.getString("str_mg", "Mg : ") ?: "Mg : "
        set(value) = languageprefs.edit().putString("str_mg", value).apply()

    var str_sarvatobhadra_chakra: String
        get() = languageprefs.getString("str_sarvatobhadra_chakra", "Sarvatobhadra Chakra") ?: "Sarvatobhadra Chakra"
        set(value) = languageprefs.edit().putString("str_sarvatobhadra_chakra", value).apply()

    var str_go_chara_transit_moon: String
        get() = languageprefs.getString("str_go_chara_transit_moon", "Gochara Results From Moon") ?: "Gochara Results From Moon"
        set(value) = languageprefs.edit().putString("str_go_chara_transit_moon", value).apply()

    var str_body_parts: String
        get() = languageprefs.getString("str_body_parts", "Body Parts") ?: "Body Parts"
        set(value) = languageprefs.edit().putString("str_body_parts", value).apply()

    var str_vargottama: String
        get() = languageprefs.getString("str_vargottama", "Vargottama and Amshas") ?: "Vargottama and Amshas"
        set(value) = languageprefs.edit().putString("str_vargottama", value).apply()

    var str_ashtakavarga_kakshya_table: String
        get() = languageprefs.getString("str_ashtakavarga_kakshya_table", "Ashtakavarga Kakshaya Table") ?: "Ashtakavarga Kakshaya Table"
        set(value) = languageprefs.edit().putString("str_ashtakavarga_kakshya_table", value).apply()

    var str_dinam_tarbala_for_all_grahas: String
        get() = languageprefs.getString("str_dinam_tarbala_for_all_grahas", "Dinam / Tarabala for All Grahas") ?: "Dinam / Tarabala for All Grahas"
        set(value) = languageprefs.edit().putString("str_dinam_tarbala_for_all_grahas", value).apply()

    /**
     * Stored strings are found by key, not by default text. The default may change freely, but the
     * key must stay exactly as written. Renaming it leaves previously stored strings unread, and
     * only the default is shown.
     */
    var str_2021_important_days: String
        get() = languageprefs.getString("str_2021_important_days", "2023 Important Days - Personalized Report") ?: "2023 Important Days - Personalized Report"
        set(value) = languageprefs.edit().putString("str_2021_important_days", value).apply()

    var str_2021_digital_astrology_calendar: String
        get() = languageprefs.getString("str_2021_digital_astrology_calendar", "Digital Astrology Calendar 2023") ?: "Digital Astrology Calendar 2023"
        set(value) = languageprefs.edit().putString("str_2021_digital_astrology_calendar", value).apply()

    var str_filter_by: String
        get() = languageprefs.getString("str_filter_by", "Filter by") ?: "Filter by"
        set(value) = languageprefs.edit().putString("str_filter_by", value).apply()

    var str_set_theme: String
        get() = languageprefs.getString("str_set_theme", "Set Theme") ?: "Set Theme"
        set(value) = languageprefs.edit().putString("str_set_theme", value).apply()

    var str_use_bio_login: String
        get() = languageprefs.getString("str_use_bio_login", "Enable Finger/Face") ?: "Enable Finger/Face"
        set(value) = languageprefs.edit().putString("str_use_bio_login", value).apply()

    /**
     * The getter and setter each spell out the key, and the two must stay identical, or saved text
     * goes to a key the getter never reads. getString is declared nullable, so the elvis gives a
     * non-null String and repeats the same fallback.
     */
    var str_chart_generator: String
    get() = languageprefs.getString("str_chart_generator", "Chart Generator") ?: "Chart Generator"

    set(value) {
        // apply() changes the in-memory copy at once, so the next get returns the new text, but
        // the disk write runs later in the background. Each setter opens its own editor, so saving
        // many texts means one apply per property.
        languageprefs.edit().putString("str_chart_generator", value).apply()
    }

    /**
     * Saving an empty string stores an empty string, and the getter then returns it. The fallback
     * is used only when the key is absent, and no property here ever removes a key.
     */
    var str_chart_explanations: String
        get() = languageprefs.getString("str_chart_explanations", "Chart Explanations") ?: "Chart Explanations"

        set(value) {
            languageprefs.edit().putString("str_chart_explanations", value).apply()
        }

    var str_graha_arudhas: String
        get() = languageprefs.getString("str_graha_arudhas", "Graha Arudhas") ?: "Graha Arudhas"

        set(value) {
            languageprefs.edit().putString("str_graha_arudhas", value).apply()
        }

    var str_export_chart: String
    get() = languageprefs.getString("str_export_chart", "Export Chart") ?: "Export Chart"

    set(value) {
        languageprefs.edit().putString("str_export_chart", value).apply()
    }

    var str_transit_year: String
        get() = languageprefs.getString("str_transit_year", "Transit Year") ?: "Transit Year"

        set(value) {
            languageprefs.edit().putString("str_transit_year", value).apply()
        }

    var str_transit_month: String
        get() = languageprefs.getString("str_transit_month", "Transit Month") ?: "Transit Month"

        set(value) {
            languageprefs.edit().putString("str_transit_month", value).apply()
        }

    var str_ephemeris: String
        get() = languageprefs.getString("str_ephemeris", "Ephemeris") ?: "Ephemeris"

        set(value) {
            languageprefs.edit().putString("str_ephemeris", value).apply()
        }

    var str_choose_month: String
        get() = languageprefs.getString("str_choose_month", "Choose a Month") ?: "Choose a Month"

        set(value) {
            languageprefs.edit().putString("str_choose_month", value).apply()
        }

    var str_random_insights: String
        get() = languageprefs.getString("str_random_insights", "Random Insights") ?: "Random Insights"

        set(value) {
            languageprefs.edit().putString("str_random_insights", value).apply()
        }

    var str_start: String
        get() = languageprefs.getString("str_start", "Start") ?: "Start"

        set(value) {
            languageprefs.edit().putString("str_start", value).apply()
        }

    /**
     * The fallback is a handle starting with a slash rather than a label, and it is returned
     * unchanged like every other stored text.
     */
    var str_insta_name: String
        get() = languageprefs.getString("str_insta_name", "/examplehandle") ?: "/examplehandle"

        set(value) {
            languageprefs.edit().putString("str_insta_name", value).apply()
        }

    var str_start_again: String
        get() = languageprefs.getString("str_start_again", "Start again") ?: "Start again"

        set(value) {
            languageprefs.edit().putString("str_start_again", value).apply()
        }

    /**
     * The key carries an add_on part that the fallback "Moon Phase Calendar" does not show.
     * Lookups need the key exactly as written.
     */
    var str_add_on_new_moon_phase_calendar: String
        get() = languageprefs.getString("str_add_on_new_moon_phase_calendar", "Moon Phase Calendar") ?: "Moon Phase Calendar"

        set(value) {
            languageprefs.edit().putString("str_add_on_new_moon_phase_calendar", value).apply()
        }

    var str_wallpapers: String
        get() = languageprefs.getString("str_wallpapers", "Wallpapers") ?: "Wallpapers"

        set(value) {
            languageprefs.edit().putString("str_wallpapers", value).apply()
        }

    var str_custom_reminder: String
        get() = languageprefs.getString("str_custom_reminder", "Custom Reminder") ?: "Custom Reminder"

        set(value) {
            languageprefs.edit().putString("str_custom_reminder", value).apply()
        }

    var str_enter_promo_code: String
        get() = languageprefs.getString("str_enter_promo_code", "Enter Promo Code") ?: "Enter Promo Code"

        set(value) {
            languageprefs.edit().putString("str_enter_promo_code", value).apply()
        }

    var str_enter_the_promo_code: String
        get() = languageprefs.getString("str_enter_the_promo_code", "Enter the Promo Code") ?: "Enter the Promo Code"

        set(value) {
            languageprefs.edit().putString("str_enter_the_promo_code", value).apply()
        }

    var str_promo_code: String
        get() = languageprefs.getString("str_promo_code", "Promo Code!") ?: "Promo Code!"

        set(value) {
            languageprefs.edit().putString("str_promo_code", value).apply()
        }

    var str_by_sign: String
        get() = languageprefs.getString("str_by_sign", "By Sign") ?: "By Sign"

        set(value) {
            languageprefs.edit().putString("str_by_sign", value).apply()
        }

    /**
     * This key and str_by_nakshatra are separate entries with the same fallback, so saving one
     * leaves the other unchanged.
     */
    var str_by_nakshtra: String
        get() = languageprefs.getString("str_by_nakshtra", "By Nakshatra") ?: "By Nakshatra"

        set(value) {
            languageprefs.edit().putString("str_by_nakshtra", value).apply()
        }

    var str_by_degree: String
        get() = languageprefs.getString("str_by_degree", "By Degree") ?: "By Degree"

        set(value) {
            languageprefs.edit().putString("str_by_degree", value).apply()
        }

    var str_exaltation_debilitation_transits: String
        get() = languageprefs.getString("str_exaltation_debilitation_transits", "Exaltation and Debilitation Transits") ?: "Exaltation and Debilitation Transits"

        set(value) {
            languageprefs.edit().putString("str_exaltation_debilitation_transits", value).apply()
        }

    var str_stickers: String
        get() = languageprefs.getString("str_stickers", "Stickers") ?: "Stickers"

        set(value) {
            languageprefs.edit().putString("str_stickers", value).apply()
        }

    var str_your_insights: String
        get() = languageprefs.getString("str_your_insights", "Your Insights") ?: "Your Insights"

        set(value) {
            languageprefs.edit().putString("str_your_insights", value).apply()
        }

    var str_download_completed: String
        get() = languageprefs.getString("str_download_completed", "Download Completed.") ?: "Download Completed."

        set(value) {
            languageprefs.edit().putString("str_download_completed", value).apply()
        }

    /**
     * This key and download_for_desktop have no str_ prefix, unlike most keys here. Lookups use
     * the literal, so new keys cannot be derived from a prefix rule.
     */
    var download_for_mobile: String
        get() = languageprefs.getString("download_for_mobile", "Download for Mobile") ?: "Download for Mobile"

        set(value) {
            languageprefs.edit().putString("download_for_mobile", value).apply()
        }

    var download_for_desktop: String
        get() = languageprefs.getString("download_for_desktop", "Download for Desktop") ?: "Download for Desktop"

        set(value) {
            languageprefs.edit().putString("download_for_desktop", value).apply()
        }

    var str_shad_bala_table: String
        get() = languageprefs.getString("str_shad_bala_table", "Shadbala Table") ?: "Shadbala Table"

        set(value) {
            languageprefs.edit().putString("str_shad_bala_table", value).apply()
        }

    var str_mrtyu_bhaga: String
        get() = languageprefs.getString("str_mrtyu_bhaga", "Mrtyu Bhaga") ?: "Mrtyu Bhaga"

        set(value) {
            languageprefs.edit().putString("str_mrtyu_bhaga", value).apply()
        }

    var str_debilitation_neechabhanga: String
        get() = languageprefs.getString("str_debilitation_neechabhanga", "Debilitation and Neecha Bhanga") ?: "Debilitation and Neecha Bhanga"

        set(value) {
            languageprefs.edit().putString("str_debilitation_neechabhanga", value).apply()
        }

    /**
     * The key spelling differs from the fallback text. Saved texts are found only by the key, so
     * changing it would drop them back to the fallback.
     */
    var str_samvastaras: String
        get() = languageprefs.getString("str_samvastaras", "Samvatsara") ?: "Samvatsara"

        set(value) {
            languageprefs.edit().putString("str_samvastaras", value).apply()
        }

    var str_upcoming_vedic_birthday: String
        get() = languageprefs.getString("str_upcoming_vedic_birthday", "Upcoming Vedic Birthdays") ?: "Upcoming Vedic Birthdays"

        set(value) {
            languageprefs.edit().putString("str_upcoming_vedic_birthday", value).apply()
        }

    var str_do_you_want_delete_calendar_event: String
        get() = languageprefs.getString("str_do_you_want_delete_calendar_event", "Are you sure you want to delete this event from calendar?") ?: "Are you sure you want to delete this event from calendar?"

        set(value) {
            languageprefs.edit().putString("str_do_you_want_delete_calendar_event", value).apply()
        }

    var str_planet_in_degree: String
        get() = languageprefs.getString("str_planet_in_degree", "Planet in Degree") ?: "Planet in Degree"

        set(value) {
            languageprefs.edit().putString("str_planet_in_degree", value).apply()
        }

    var str_reminder_added: String
        get() = languageprefs.getString("str_reminder_added", "Reminder Added!") ?: "Reminder Added!"

        set(value) {
            languageprefs.edit().putString("str_reminder_added", value).apply()
        }

    /**
     * The fallback starts with an apostrophe and no space, so it reads right only when joined
     * directly after a name, as in a name followed by "'s Solar Return Birthday".
     */
    var str_solar_return_birthday: String
        get() = languageprefs.getString("str_solar_return_birthday", "'s Solar Return Birthday") ?: "'s Solar Return Birthday"

        set(value) {
            languageprefs.edit().putString("str_solar_return_birthday", value).apply()
        }

    /**
     * The same joining rule applies here. In the fallback, the parenthesis follows "Birthday" with
     * no space.
     */
    var str_vedic_birthday: String
        get() = languageprefs.getString("str_vedic_birthday", "'s Vedic Birthday(Tithi Pravesha)") ?: "'s Vedic Birthday(Tithi Pravesha)"

        set(value) {
            languageprefs.edit().putString("str_vedic_birthday", value).apply()
        }

    /**
     * This fallback also starts with "'s", so it must follow a name with nothing in between.
     */
    var str_nakshatra_birthday: String
        get() = languageprefs.getString("str_nakshatra_birthday","'s Nakshatra Birthday") ?: "'s Nakshatra Birthday"

        set(value) {
            languageprefs.edit().putString("str_nakshatra_birthday", value).apply()
        }

    /**
     * This is another possessive fallback, joined straight after a name like the other birthday
     * texts.
     */
    var str_tithi_birthday: String
        get() = languageprefs.getString("str_tithi_birthday", "'s Tithi Birthday") ?: "'s Tithi Birthday"

        set(value) {
            languageprefs.edit().putString("str_tithi_birthday", value).apply()
        }

    /**
     * The key says rectify while the fallback says "Adjust Time". The key, not the label, ties
     * this property to stored text.
     */
    var str_rectify_time: String
        get() = languageprefs.getString("str_rectify_time", "Adjust Time") ?: "Adjust Time"

        set(value) {
            languageprefs.edit().putString("str_rectify_time", value).apply()
        }

    /**
     * The key (str_amasa) and the fallback ("Amshas") do not match. Keep the key as it is to keep
     * texts already saved.
     */
    var str_amasa: String
        get() = languageprefs.getString("str_amasa", "Amshas") ?: "Amshas"

        set(value) {
            languageprefs.edit().putString("str_amasa", value).apply()
        }

    /**
     * As with the other add_on keys, the key wording differs from the displayed fallback, and the
     * key must not change.
     */
    var str_add_on_title_bhava_chart: String
        get() = languageprefs.getString("str_add_on_title_bhava_chart", "Bhava Chart") ?: "Bhava Chart"

        set(value) {
            languageprefs.edit().putString("str_add_on_title_bhava_chart", value).apply()
        }

    var str_add_on_additional_divisional_chart: String
        get() = languageprefs.getString("str_add_on_additional_divisional_chart", "Additional Divisional Charts") ?: "Additional Divisional Charts"

        set(value) {
            languageprefs.edit().putString("str_add_on_additional_divisional_chart", value).apply()
        }

    var str_chandra_kriya_vela: String
        get() = languageprefs.getString("str_chandra_kriya_vela", "Chandra Kriya, Chandra Avastha and Chandra Vela") ?: "Chandra Kriya, Chandra Avastha and Chandra Vela"

        set(value) {
            languageprefs.edit().putString("str_chandra_kriya_vela", value).apply()
        }

    /**
     * str_chandra and str_surya hold the separate "Chandra Arudhas" and "Surya Arudhas" labels,
     * distinct from the combined str_surya_and_chandra_arudhas text.
     */
    var str_chandra: String
    get() = languageprefs.getString("str_chandra", "Chandra Arudhas") ?: "Chandra Arudhas"

    set(value) {
        languageprefs.edit().putString("str_chandra", value).apply()
    }

    var str_surya_and_chandra_arudhas: String
        get() = languageprefs.getString("str_surya_and_chandra_arudhas", "Surya and Chandra Arudhas") ?: "Surya and Chandra Arudhas"

        set(value) {
            languageprefs.edit().putString("str_surya_and_chandra_arudhas", value).apply()
        }
    var str_surya: String
        get() = languageprefs.getString("str_surya", "Surya Arudhas") ?: "Surya Arudhas"

        set(value) {
            languageprefs.edit().putString("str_surya", value).apply()
        }

    var str_search_results: String
        get() = languageprefs.getString("str_search_results", "Search Results") ?: "Search Results"

        set(value) {
            languageprefs.edit().putString("str_search_results", value).apply()
        }

    /**
     * The key is spelled "senstive". Renaming it would leave texts saved under the old key unread.
     */
    var str_senstive_points: String
        get() = languageprefs.getString("str_senstive_points", "Sensitive Points") ?: "Sensitive Points"

        set(value) {
            languageprefs.edit().putString("str_senstive_points", value).apply()
        }

    /**
     * The key is spelled "prevesha" while the fallback reads "Pravesha". Only the key spelling
     * matters for lookup.
     */
    var str_nakshatra_prevesha: String
        get() = languageprefs.getString("str_nakshatra_prevesha", "Nakshatra Pravesha") ?: "Nakshatra Pravesha"

        set(value) {
            languageprefs.edit().putString("str_nakshatra_prevesha", value).apply()
        }

    var str_tap_nakshatra: String
        get() = languageprefs.getString("str_tap_nakshatra", "Tap on the Nakshatra to view upcoming dates") ?: "Tap on the Nakshatra to view upcoming dates"

        set(value) {
            languageprefs.edit().putString("str_tap_nakshatra", value).apply()
        }

    var str_explore_yoga: String
        get() = languageprefs.getString("str_explore_yoga", "Explore Yogas") ?: "Explore Yogas"

        set(value) {
            languageprefs.edit().putString("str_explore_yoga", value).apply()
        }

    var str_explore_tithi_yoga: String
        get() = languageprefs.getString("str_explore_tithi_yoga", "Explore Vara/Tithi/Nakshatra Yogas") ?: "Explore Vara/Tithi/Nakshatra Yogas"

        set(value) {
            languageprefs.edit().putString("str_explore_tithi_yoga", value).apply()
        }

    var str_view_more: String
        get() = languageprefs.getString("str_view_more", "View More") ?: "View More"

        set(value) {
            languageprefs.edit().putString("str_view_more", value).apply()
        }

    var str_send_reminder: String
        get() = languageprefs.getString("str_send_reminder", "Send Reminder") ?: "Send Reminder"

        set(value) {
            languageprefs.edit().putString("str_send_reminder", value).apply()
        }

    var str_by_planets: String
        get() = languageprefs.getString("str_by_planets", "By Planets") ?: "By Planets"

        set(value) {
            languageprefs.edit().putString("str_by_planets", value).apply()
        }

    /**
     * This has the same fallback as str_by_nakshtra but its own key, so each needs its own saved
     * text.
     */
    var str_by_nakshatra: String
        get() = languageprefs.getString("str_by_nakshatra", "By Nakshatra") ?: "By Nakshatra"

        set(value) {
            languageprefs.edit().putString("str_by_nakshatra", value).apply()
        }

    var str_by_nakshatra_pada: String
        get() = languageprefs.getString("str_by_nakshatra_pada", "By Nakshatra Pada") ?: "By Nakshatra Pada"

        set(value) {
            languageprefs.edit().putString("str_by_nakshatra_pada", value).apply()
        }

    var str_by_signs: String
        get() = languageprefs.getString("str_by_signs", "By Signs") ?: "By Signs"

        set(value) {
            languageprefs.edit().putString("str_by_signs", value).apply()
        }

    var str_days_left: String
        get() = languageprefs.getString("str_days_left", "Days Left") ?: "Days Left"

        set(value) {
            languageprefs.edit().putString("str_days_left", value).apply()
        }

    var str_tap_to_add_a_chart: String
        get() = languageprefs.getString("str_tap_to_add_a_chart", "Tap to Add a Chart") ?: "Tap to Add a Chart"

        set(value) {
            languageprefs.edit().putString("str_tap_to_add_a_chart", value).apply()
        }

    /**
     * Every property here uses the same pattern. The preference key equals the property name, the
     * setter writes with apply(), and the getter reads again on each access, so nothing is cached
     * in this class. apply() updates the in-memory values at once and writes to disk later, so a
     * get right after a set returns the new text before it is saved. The fallback after ?: is
     * needed because getString is nullable in Kotlin. The English default is used only when the
     * key is absent, so a stored empty string comes back empty.
     */
    var str_swipe_right_to_view_back: String
        set(value) = languageprefs.edit().putString("str_swipe_right_to_view_back", value)
            .apply()
        get() = languageprefs.getString("str_swipe_right_to_view_back", "Swipe right to view back")
            ?: "Swipe right to view back"

    var str_dasha_setting: String
        set(value) = languageprefs.edit().putString("str_dasha_setting", value)
            .apply()
        get() = languageprefs.getString("str_dasha_setting", "Vimshottari Dasha Setting")
            ?: "Vimshottari Dasha Setting"

    var str_panchang_calendar: String
        set(value) = languageprefs.edit().putString("str_panchang_calendar", value)
            .apply()
        get() = languageprefs.getString("str_panchang_calendar", "Panchang Calendar")
            ?: "Panchang Calendar"

    var str_planet_in_nakshatra: String
        set(value) = languageprefs.edit().putString("str_planet_in_nakshatra", value)
            .apply()
        get() = languageprefs.getString("str_planet_in_nakshatra", "Planet in Nakshatra")
            ?: "Planet in Nakshatra"

    var str_planet_in_sign: String
        set(value) = languageprefs.edit().putString("str_planet_in_sign", value)
            .apply()
        get() = languageprefs.getString("str_planet_in_sign", "Planet in Sign")
            ?: "Planet in Sign"

    var str_panchang_tithi: String
        set(value) = languageprefs.edit().putString("str_panchang_tithi", value).apply()
        get() = languageprefs.getString("str_panchang_tithi", "Panchang Tithi") ?: "Panchang Tithi"

    var str_panchang_dina: String
        set(value) = languageprefs.edit().putString("str_panchang_dina", value).apply()
        get() = languageprefs.getString("str_panchang_dina", "Panchang Dina") ?: "Panchang Dina"

    var str_panchang_karana: String
        set(value) = languageprefs.edit().putString("str_panchang_karana", value).apply()
        get() = languageprefs.getString("str_panchang_karana", "Panchang Karana") ?: "Panchang Karana"

    var str_panchang_yoga: String
        set(value) = languageprefs.edit().putString("str_panchang_yoga", value).apply()
        get() = languageprefs.getString("str_panchang_yoga", "Panchang Yoga") ?: "Panchang Yoga"

    /**
     * The key keeps the spelling "str_ovrlap_charts". A different spelling would be a different
     * entry, and the English default would show instead of the saved text.
     */
    var str_ovrlap_charts: String
        set(value) = languageprefs.edit().putString("str_ovrlap_charts", value).apply()
        get() = languageprefs.getString(
            "str_ovrlap_charts",
            "Super-Impose Charts - Rasi Tulya Amsha, Amsha Tulya Rashi"
        )
            ?: "Super-Impose Charts - Rasi Tulya Amsha, Amsha Tulya Rashi"

    /**
     * The key here is "str_nakshatra_aspect_latta", which does not match the property name.
     * Whatever stores the translation for this label must use that key. Changing it leaves any
     * text already saved under the old key unread.
     */
    var str_nakshatra_aspects_latta: String
        set(value) = languageprefs.edit().putString("str_nakshatra_aspect_latta", value).apply()
        get() = languageprefs.getString(
            "str_nakshatra_aspect_latta",
            "Nakshatra Aspects and Latta"
        ) ?: "Nakshatra Aspects and Latta"

    var str_condition: String
        set(value) = languageprefs.edit().putString("str_condition", value).apply()
        get() = languageprefs.getString("str_condition", "Condition") ?: "Condition"

    var str_summary_table: String
        set(value) = languageprefs.edit().putString("str_summary_table", value).apply()
        get() = languageprefs.getString("str_summary_table", "Summary Table") ?: "Summary Table"

    var str_other_planets: String
        set(value) = languageprefs.edit().putString("str_other_planets", value).apply()
        get() = languageprefs.getString("str_other_planets", "Other Planets") ?: "Other Planets"

    var str_score: String
        set(value) = languageprefs.edit().putString("str_score", value).apply()
        get() = languageprefs.getString("str_score", "Score") ?: "Score"

    var str_average: String
        set(value) = languageprefs.edit().putString("str_average", value).apply()
        get() = languageprefs.getString("str_average", "Average") ?: "Average"

    /**
     * The long fallback message is written twice, once as the getString default and once after ?:.
     * Both copies must be edited together, or the text shown depends on which path returns it.
     */
    var str_offline_add_profile_msg: String
        set(value) = languageprefs.edit().putString(
            "str_offline_add_profile_msg",
            value
        ).apply()
        get() = languageprefs.getString(
            "str_offline_add_profile_msg",
            "We have recorded your profile information offline and will upload it to our server when you are connected to internet."
        )
            ?: "We have recorded your profile information offline and will upload it to our server when you are connected to internet."

    var str_upcoming_lunar_month: String
        set(value) = languageprefs.edit().putString("str_upcoming_lunar_month", value).apply()
        get() = languageprefs.getString("str_upcoming_lunar_month", "Upcoming Lunar Month") ?: "Upcoming Lunar Month"

     var str_purnima_and_amavasya: String
        set(value) = languageprefs.edit().putString("str_purnima_and_amavasya", value).apply()
        get() = languageprefs.getString("str_purnima_and_amavasya", "Purnima and Amavasya") ?: "Purnima and Amavasya"

     var str_purnima: String
        set(value) = languageprefs.edit().putString("str_purnima", value).apply()
        get() = languageprefs.getString("str_purnima", "Purnima") ?: "Purnima"

     var str_amavasya: String
        set(value) = languageprefs.edit().putString("str_amavasya", value).apply()
        get() = languageprefs.getString("str_amavasya", "Amavasya") ?: "Amavasya"

     var str_dates: String
        set(value) = languageprefs.edit().putString("str_dates", value).apply()
        get() = languageprefs.getString("str_dates", "Dates") ?: "Dates"

     var str_purnimanta: String
        set(value) = languageprefs.edit().putString("str_purnimanta", value).apply()
        get() = languageprefs.getString("str_purnimanta", "Purnimanta") ?: "Purnimanta"

     var str_amanta: String
        set(value) = languageprefs.edit().putString("str_amanta", value).apply()
        get() = languageprefs.getString("str_amanta", "Amanta") ?: "Amanta"

     var str_include_aspects: String
        set(value) = languageprefs.edit().putString("str_include_aspects", value).apply()
        get() = languageprefs.getString("str_include_aspects", "Include Aspects") ?: "Include Aspects"

     var str_research_profile: String
        set(value) = languageprefs.edit().putString("str_research_profile", value).apply()
        get() = languageprefs.getString("str_research_profile", "Research (Beta)") ?: "Research (Beta)"

     var str_adithya_of_houses: String
        set(value) = languageprefs.edit().putString("str_adithya_of_houses", value).apply()
        get() = languageprefs.getString("str_adithya_of_houses", "Aditya Of Houses") ?: "Aditya Of Houses"

     var str_suggest_profile: String
        set(value) = languageprefs.edit().putString("str_suggest_profile", value).apply()
        get() = languageprefs.getString("str_suggest_profile", "Suggest Profile") ?: "Suggest Profile"

     var str_flashcard: String
        set(value) = languageprefs.edit().putString("str_flashcard", value).apply()
        get() = languageprefs.getString("str_flashcard", "Flash Cards") ?: "Flash Cards"

     var str_todays_yogas: String
        set(value) = languageprefs.edit().putString("str_todays_yogas", value).apply()
        get() = languageprefs.getString("str_todays_yogas", "Today's Yogas") ?: "Today's Yogas"

     var str_pending_profiles: String
        set(value) = languageprefs.edit().putString("str_pending_profiles", value).apply()
        get() = languageprefs.getString("str_pending_profiles", "Pending Profiles") ?: "Pending Profiles"

     var str_reject_profile: String
        set(value) = languageprefs.edit().putString("str_reject_profile", value).apply()
        get() = languageprefs.getString("str_reject_profile", "Are you sure you want to reject this profile?") ?: "Are you sure you want to reject this profile?"

     var str_transit_dasha_nadi_nakshatra: String
        set(value) = languageprefs.edit().putString("str_transit_dasha_nadi_nakshatra", value).apply()
        get() = languageprefs.getString("str_transit_dasha_nadi_nakshatra", "Transits & Dashas (Nakshatra Details)") ?: "Transits & Dashas (Nakshatra Details)"

     var str_nakshatra_advanced: String
        set(value) = languageprefs.edit().putString("str_nakshatra_advanced", value).apply()
        get() = languageprefs.getString("str_nakshatra_advanced", "Nakshatras(Advanced)") ?: "Nakshatras(Advanced)"

     var str_pradosham_dates: String
        set(value) = languageprefs.edit().putString("str_pradosham_dates", value).apply()
        get() = languageprefs.getString("str_pradosham_dates", "Pradosham Dates") ?: "Pradosham Dates"

     var str_auspicious_days_for_planets: String
        set(value) = languageprefs.edit().putString("str_auspicious_days_for_planets", value).apply()
        get() = languageprefs.getString("str_auspicious_days_for_planets", "Maximum and High Impact Days for Planets") ?: "Maximum and High Impact Days for Planets"

     var str_upcoming_partivartan: String
        set(value) = languageprefs.edit().putString("str_upcoming_partivartan", value).apply()
        get() = languageprefs.getString("str_upcoming_partivartan", "Upcoming Parivartan (Exchange) Transits") ?: "Upcoming Parivartan (Exchange) Transits"

     var str_sankranti: String
        set(value) = languageprefs.edit().putString("str_sankranti", value).apply()
        get() = languageprefs.getString("str_sankranti", "Sankranti") ?: "Sankranti"

     var str_nava_nayaka: String
        set(value) = languageprefs.edit().putString("str_nava_nayaka", value).apply()
        get() = languageprefs.getString("str_nava_nayaka", "Nava Nayaka Calculation (Vedic New Year Planets)") ?: "Nava Nayaka Calculation (Vedic New Year Planets)"

     /**
      * This key is separate from "str_prana_pada" further down, even though both default to "Prana
      * Pada". Setting one leaves the other unchanged.
      */
     var str_pranapada: String
        set(value) = languageprefs.edit().putString("str_pranapada", value).apply()
        get() = languageprefs.getString("str_pranapada", "Prana Pada") ?: "Prana Pada"

     /**
      * The year is part of the fallback text itself, so it changes only when a stored value
      * overrides it. The same holds for the next two labels.
      */
     var str_mantrareport: String
        set(value) = languageprefs.edit().putString("str_mantrareport", value).apply()
        get() = languageprefs.getString("str_mantrareport", "2025 Personalized Mantra Remedy Report") ?: "2025 Personalized Mantra Remedy Report"

     var str_momentsreport: String
        set(value) = languageprefs.edit().putString("str_momentsreport", value).apply()
        get() = languageprefs.getString("str_momentsreport", "2025 Moments Report") ?: "2025 Moments Report"

     var str_yearreport: String
        set(value) = languageprefs.edit().putString("str_yearreport", value).apply()
        get() = languageprefs.getString("str_yearreport", "2025 Reports") ?: "2025 Reports"

     var str_monthly_daily_tithi_pravesha: String
        set(value) = languageprefs.edit().putString("str_monthly_daily_tithi_pravesha", value).apply()
        get() = languageprefs.getString("str_monthly_daily_tithi_pravesha", "Monthly and Daily Tithi Pravesha") ?: "Monthly and Daily Tithi Pravesha"

     var str_upcoming_yogas: String
        set(value) = languageprefs.edit().putString("str_upcoming_yogas", value).apply()
        get() = languageprefs.getString("str_upcoming_yogas", "Upcoming Yogas") ?: "Upcoming Yogas"

     var str_change_language: String
        set(value) = languageprefs.edit().putString("str_change_language", value).apply()
        get() = languageprefs.getString("str_change_language", "Change Language") ?: "Change Language"

     var str_customize_dashboard: String
        set(value) = languageprefs.edit().putString("str_customize_dashboard", value).apply()
        get() = languageprefs.getString("str_customize_dashboard", "Customize Dashboard") ?: "Customize Dashboard"

     var str_yogada: String
        set(value) = languageprefs.edit().putString("str_yogada", value).apply()
        get() = languageprefs.getString("str_yogada", "Yogada") ?: "Yogada"

     // Default comes from the app's string resources rather than a literal.
     var str_western_astrology_chart: String
        set(value) = languageprefs.edit().putString("str_western_astrology_chart", value).apply()
        get() = languageprefs.getString(
            "str_western_astrology_chart",
            App.appContext!!.getString(R.string.str_western_astrology_chart)
        ) ?: App.appContext!!.getString(
            R.string.str_western_astrology_chart
        )

     var str_allaccess: String
        set(value) = languageprefs.edit().putString("str_allaccess", value).apply()
        get() = languageprefs.getString("str_allaccess", "All Access") ?: "All Access"

     var str_upcoming_nakshatra: String
        set(value) = languageprefs.edit().putString("str_upcoming_nakshatra", value).apply()
        get() = languageprefs.getString(
            "str_upcoming_nakshatra",
            "Upcoming Nakshatras"
        ) ?: "Upcoming Nakshatras"

     /**
      * The key "str_tamil_monthlty_calendar" must match the stored entry character for character,
      * or the English default is shown.
      */
     var str_tamil_monthlty_calendar: String
        set(value) = languageprefs.edit().putString("str_tamil_monthlty_calendar", value).apply()
        get() = languageprefs.getString("str_tamil_monthlty_calendar", "Tamil Monthly Calendar")
            ?: "Tamil Monthly Calendar"
     var str_personal_luck: String
        set(value) = languageprefs.edit().putString("str_personal_luck", value).apply()
        get() = languageprefs.getString(
            "str_personal_luck",
            "Lucky Times (Trines and Grand Trine)"
        ) ?: "Lucky Times (Trines and Grand Trine)"

     var str_transit_result: String
        set(value) = languageprefs.edit().putString("str_transit_result", value).apply()
        get() = languageprefs.getString(
            "str_transit_result",
            "Transit results based on Ashtakavarga"
        ) ?: "Transit results based on Ashtakavarga"

     var str_amsha: String
        set(value) = languageprefs.edit().putString("str_amsha", value).apply()
        get() = languageprefs.getString("str_amsha", "Amsha") ?: "Amsha"

     /**
      * This key is independent of "str_pranapada" above. A translation stored under only one of
      * the two keys leaves this label in English.
      */
     var str_prana_pada: String
        set(value) = languageprefs.edit().putString("str_prana_pada", value).apply()
        get() = languageprefs.getString("str_prana_pada", "Prana Pada") ?: "Prana Pada"

     var str_yearly_report: String
        set(value) = languageprefs.edit().putString("str_yearly_report", value).apply()
        get() = languageprefs.getString("str_yearly_report", "Yearly Report") ?: "Yearly Report"

     var str_member_exclusive: String
        set(value) = languageprefs.edit().putString("str_member_exclusive", value).apply()
        get() = languageprefs.getString("str_member_exclusive", "Member Exclusive") ?: "Member Exclusive"

     /**
      * The year appears in both the key and the fallback. Editing only the default text keeps the
      * same key, so any text already stored under it still takes precedence.
      */
     var str_2025_horoscope_report: String
        set(value) = languageprefs.edit().putString("str_2025_horoscope_report", value).apply()
        get() = languageprefs.getString(
            "str_2025_horoscope_report",
            "2025 Horoscope Report"
        ) ?: "2025 Horoscope Report"

    var str_is_correct_chart: String
        set(value) = languageprefs.edit().putString("str_is_correct_chart", value).apply()
        get() = languageprefs.getString("str_is_correct_chart", "Is this the correct chart?") ?: "Is this the correct chart?"

    var str_make_as_ascendent: String
        set(value) = languageprefs.edit().putString("str_make_as_ascendent", value).apply()
        get() = languageprefs.getString("str_make_as_ascendent", "Make %s as Ascendant") ?: "Make %s as Ascendant"

    var str_make: String
        set(value) = languageprefs.edit().putString("str_make", value).apply()
        get() = languageprefs.getString("str_make", "Make House %d as Default") ?: "Make House %d as Default"

    var str_profile_delete_failure: String
        set(value) = languageprefs.edit().putString("str_profile_delete_failure", value).apply()
        get() = languageprefs.getString("str_profile_delete_failure", "Unable to delete the profile. Please try again.") ?: "Unable to delete the profile. Please try again."

    var str_bhava_bala_table: String
        set(value) = languageprefs.edit().putString("str_bhava_bala_table", value).apply()
        get() = languageprefs.getString("str_bhava_bala_table", "Bhava Bala Table") ?: "Bhava Bala Table"

    var str_dasa_sandhi_noun: String
        set(value) = languageprefs.edit().putString("str_dasa_sandhi_noun", value).apply()
        get() = languageprefs.getString("str_dasa_sandhi_noun", "Dasa Sandhi") ?: "Dasa Sandhi"

    var str_make_sure: String
        set(value) = languageprefs.edit().putString("str_make_sure", value).apply()
        get() = languageprefs.getString("str_make_sure", "Make sure") ?: "Make sure"

    var str_panchadha_maitri: String
        set(value) = languageprefs.edit().putString("str_panchadha_maitri", value).apply()
        get() = languageprefs.getString("str_panchadha_maitri", "Panchadha Maitri") ?: "Panchadha Maitri"

    var str_panchanga: String
        set(value) = languageprefs.edit().putString("str_panchanga", value).apply()
        get() = languageprefs.getString("str_panchanga", "Panchanga") ?: "Panchanga"

    var str_planetary_aspects: String
        set(value) = languageprefs.edit().putString("str_planetary_aspects", value).apply()
        get() = languageprefs.getString("str_planetary_aspects", "Planetary Aspects") ?: "Planetary Aspects"

    var str_planets_in_aspect: String
        set(value) = languageprefs.edit().putString("str_planets_in_aspect", value).apply()
        get() = languageprefs.getString("str_planets_in_aspect", "Planets in Aspect") ?: "Planets in Aspect"

    var str_planets_in_book: String
        set(value) = languageprefs.edit().putString("str_planets_in_book", value).apply()
        get() = languageprefs.getString("str_planets_in_book", "Planets in Book") ?: "Planets in Book"

    var str_planets_in_conjunction: String
        set(value) = languageprefs.edit().putString("str_planets_in_conjunction", value).apply()
        get() = languageprefs.getString("str_planets_in_conjunction", "Planets in Conjunction") ?: "Planets in Conjunction"

    var str_planets_in_sign: String
        set(value) = languageprefs.edit().putString("str_planets_in_sign", value).apply()
        get() = languageprefs.getString("str_planets_in_sign", "Planets in Sign") ?: "Planets in Sign"

    var str_sade_sathi_table: String
        set(value) = languageprefs.edit().putString("str_sade_sathi_table", value).apply()
        get() = languageprefs.getString("str_sade_sathi_table", "Sade Sathi Table") ?: "Sade Sathi Table"

    var str_sandhi_details: String
        set(value) = languageprefs.edit().putString("str_sandhi_details", value).apply()
        get() = languageprefs.getString("str_sandhi_details", "Sandhi Details") ?: "Sandhi Details"

    var str_sarvastavarga: String
        set(value) = languageprefs.edit().putString("str_sarvastavarga", value).apply()
        get() = languageprefs.getString("str_sarvastavarga", "Sarvashtakavarga") ?: "Sarvashtakavarga"

    var str_shodasha_varga: String
        set(value) = languageprefs.edit().putString("str_shodasha_varga", value).apply()
        get() = languageprefs.getString("str_shodasha_varga", "Shodasha Varga") ?: "Shodasha Varga"

    var str_sub: String
        set(value) = languageprefs.edit().putString("str_sub", value).apply()
        get() = languageprefs.getString("str_sub", "Sub") ?: "Sub"

    var str_sub_sub: String
        set(value) = languageprefs.edit().putString("str_sub_sub", value).apply()
        get() = languageprefs.getString("str_sub_sub", "Sub Sub") ?: "Sub Sub"

    var str_tajak_table: String
        set(value) = languageprefs.edit().putString("str_tajak_table", value).apply()
        get() = languageprefs.getString("str_tajak_table", "Tajak Table") ?: "Tajak Table"

    var str_vimshottari_dasha: String
        set(value) = languageprefs.edit().putString("str_vimshottari_dasha", value).apply()
        get() = languageprefs.getString("str_vimshottari_dasha", "Vimshottari Dasha") ?: "Vimshottari Dasha"

    var str_vimshottari_sub: String
        set(value) = languageprefs.edit().putString("str_vimshottari_sub", value).apply()
        get() = languageprefs.getString("str_vimshottari_sub", "Vimshottari Sub") ?: "Vimshottari Sub"

    var str_vimshottari_sub_sub: String
        set(value) = languageprefs.edit().putString("str_vimshottari_sub_sub", value).apply()
        get() = languageprefs.getString("str_vimshottari_sub_sub", "Vimshottari Sub Sub") ?: "Vimshottari Sub Sub"

    var str_yearly_chart: String
        set(value) = languageprefs.edit().putString("str_yearly_chart", value).apply()
        get() = languageprefs.getString("str_yearly_chart", "Yearly Chart") ?: "Yearly Chart"

    var str_yogini_dasha_module: String
        set(value) = languageprefs.edit().putString("str_yogini_dasha_module", value).apply()
        get() = languageprefs.getString("str_yogini_dasha_module", "Yogini Dasha") ?: "Yogini Dasha"

}
