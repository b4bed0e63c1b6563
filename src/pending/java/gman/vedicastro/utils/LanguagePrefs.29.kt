package gman.vedicastro.utils

import android.content.SharedPreferences
import gman.vedicastro.App
import gman.vedicastro.R

// Localized UI strings stored in shared preferences, each falling back to an English default.
class LanguagePrefs {

    /**
     * Mode 0 is MODE_PRIVATE, so only this app can read the file. The file name is built from the
     * package name; a package "a.b" gives "a.b_languageprefs". Creating this class throws if
     * App.appContext is still null, so it must not be built before the application context is set.
     * Android returns the same SharedPreferences object for the same name within a process, so
     * separate LanguagePrefs instances read and write the same data.
     */
    private val languageprefs: SharedPreferences =
        App.appContext!!.getSharedPreferences(App.appContext!!.packageName+"_languageprefs", 0)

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



}
