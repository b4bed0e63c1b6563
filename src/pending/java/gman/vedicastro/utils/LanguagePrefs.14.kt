package gman.vedicastro.utils

import android.content.SharedPreferences

// String accessors, each backed by a SharedPreferences entry with a default English text.
class LanguagePrefs(private val languageprefs: SharedPreferences) {
    /**
     * This entry passes null as the getString default, unlike the others, so a missing key gives
     * an empty string instead of English text. Callers get "" here until a value has been stored.
     */
    var str_what_is_nara_chakra: String
        get() = languageprefs.getString("str_what_is_nara_chakra", null) ?: ""
        set(value) = languageprefs.edit()
            .putString("str_what_is_nara_chakra", value).apply()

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


}
