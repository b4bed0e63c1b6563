package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

// String-resource accessors that read and write translated UI labels through a shared preferences store.
// Each getter falls back to the English label when no translation is stored.
class LanguagePrefs(context: Context?) {

    /**
     * Stores under "str_pai_map" in the same way as the property setters. Keep the key string in
     * step with whatever reads it, because a renamed key leaves the old translation orphaned and
     * readers fall back to their default.
     */
    fun setStr_pai_map(value: String) {
        languageprefs.edit().putString("str_pai_map", value).apply()
    }



    /**
     * The nullable constructor parameter is forced with !!, so constructing this class with a null
     * Context throws NullPointerException before any label can be read. Mode 0 is
     * Context.MODE_PRIVATE. Every accessor below shares this one "language_pref" file, so any
     * other code that writes translations must use the same file name and the same keys.
     */
    private val languageprefs: SharedPreferences = context!!.getSharedPreferences("language_pref", 0)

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
     * Read-only property with no setter in this class. It returns "Dosha" until the "str_dosha"
     * key is written through some other editor on the "language_pref" file.
     */
    val str_dosha: String
        get() = languageprefs.getString("str_dosha", "Dosha") ?: "Dosha"
}
