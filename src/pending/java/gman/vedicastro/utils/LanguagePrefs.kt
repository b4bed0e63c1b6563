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


}
