package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences

// Translated UI labels kept in shared preferences. Each property reads or writes one
// label and falls back to its default text when nothing is stored.
class LanguagePrefs(ctx: Context) {

    /**
     * All labels share the one private file "app_language", and the key strings below are what is
     * stored. Renaming a key strands any saved translation, and the getter then returns the
     * English default again. Only this preferences object is kept; ctx itself is not held after
     * construction.
     */
    private val languageprefs: SharedPreferences =
        ctx.getSharedPreferences("app_language", Context.MODE_PRIVATE)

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
}
