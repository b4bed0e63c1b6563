package gman.vedicastro.utils

import android.content.SharedPreferences

// String preference accessors for localized labels (day names, ritual texts, panchang labels,
// addon titles), each stored in the shared preferences with a fallback English default.
class LanguagePrefs(private val languageprefs: SharedPreferences){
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

}
