package gman.vedicastro.utils

import android.content.SharedPreferences

// String preference properties, each reading a saved text with an English fallback and saving a new text.
class LanguagePrefs(val languageprefs : SharedPreferences) {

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

}
