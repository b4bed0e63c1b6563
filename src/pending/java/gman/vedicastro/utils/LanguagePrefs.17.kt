package gman.vedicastro.utils

import android.content.SharedPreferences

// String-resource properties for labels, messages, permission texts, dasha names,
// and subscription plan text. Each property reads and writes one string stored in
// the language preferences, falling back to a built-in English default.
class LanguagePrefs(private val languageprefs: SharedPreferences) {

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
}
