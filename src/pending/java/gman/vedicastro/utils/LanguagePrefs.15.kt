package gman.vedicastro.utils

import android.app.Activity
import android.content.SharedPreferences

// String-resource properties, each backed by a SharedPreferences entry with a built-in English default.
class LanguagePrefs(var activity: Activity? = null, var default_language: String = "English (US)") {
    /**
     * Every property reads and writes this one store, so each key string below must be unique in
     * it. If two properties shared a key, each would overwrite the other's text.
     */
    private val languageprefs: SharedPreferences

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
}
