package gman.vedicastro.utils

import android.content.SharedPreferences

// String-backed language properties.
// Each property reads its text from the shared preferences, falling back to a default,
// and writes a new value back to them.
class LanguagePrefs(private val languageprefs: SharedPreferences) {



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


}
