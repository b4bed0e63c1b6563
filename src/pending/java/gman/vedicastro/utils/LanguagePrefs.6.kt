package gman.vedicastro.utils

import android.content.Context
import android.content.SharedPreferences
import gman.vedicastro.App
import gman.vedicastro.R

// Localized UI strings for the settings, calculation, dashboard, support and social screens.
// Each value is read from the language preferences, then from the bundled string resource,
// then from a built-in English default.
class LanguagePrefs {

    /**
     * The "LANGUAGE_Key" preferences file is opened when the object is built. If App.appContext is
     * still null then, the !! throws a NullPointerException instead of falling back to English, so
     * each instance needs App.appContext set first.
     */
    private val languageprefs: SharedPreferences =
        App.appContext!!.getSharedPreferences("LANGUAGE_Key", Context.MODE_PRIVATE)

    /**
     * Every property below reads in the same order. A stored value for the key wins. If the key is
     * absent, getString returns the bundled resource string. If App.appContext is null at read
     * time, that default is null, so getString returns null and the English literal after ?: is
     * used.
     */
    var str_profile_settings: String
        get() = languageprefs.getString("str_profile_settings", App.appContext?.getString(R.string.str_profile_settings )) ?: "Profile settings"
        set(str_profile_settings) = languageprefs.edit().putString("str_profile_settings", str_profile_settings).apply()

    /**
     * The getter and setter each spell the key out separately, always as the property name. If the
     * two strings ever differ, writes land under a key the getter never reads, and the resource or
     * English default keeps showing.
     */
    var str_calculation_settings: String
        get() = languageprefs.getString("str_calculation_settings", App.appContext?.getString(R.string.str_calculation_settings )) ?: "Calculation settings"
        set(str_calculation_settings) = languageprefs.edit().putString("str_calculation_settings", str_calculation_settings).apply()

    /**
     * Once a value is stored, it shadows the bundled resource for that key from then on. Nothing
     * in this class removes a key, so a changed resource string or app locale only shows after the
     * entry is cleared from "LANGUAGE_Key".
     */
    var str_manage_folders: String
        get() = languageprefs.getString("str_manage_folders", App.appContext?.getString(R.string.str_manage_folders )) ?: "Manage Folders"
        set(str_manage_folders) = languageprefs.edit().putString("str_manage_folders", str_manage_folders).apply()

    /**
     * The resource argument to getString is evaluated on every read, even when a stored value
     * exists and is returned.
     */
    var str_dashboard_settings: String
        get() = languageprefs.getString("str_dashboard_settings", App.appContext?.getString(R.string.str_dashboard_settings )) ?: "Dashboard settings"
        set(str_dashboard_settings) = languageprefs.edit().putString("str_dashboard_settings", str_dashboard_settings).apply()

    var str_show_transitsfrom: String
        get() = languageprefs.getString("str_show_transitsfrom",  App.appContext?.getString(R.string.str_show_transitsfrom)) ?: ">Show Transits from"
        set(str_show_transitsfrom) = languageprefs.edit().putString("str_show_transitsfrom", str_show_transitsfrom).apply()

    var str_asc_lagna: String
        get() = languageprefs.getString("str_asc_lagna",  App.appContext?.getString(R.string.str_asc_lagna )) ?: ">Asc (Lagna)"
        set(str_asc_lagna) = languageprefs.edit().putString("str_asc_lagna", str_asc_lagna).apply()

    /**
     * The setter uses apply(). A read straight after a write sees the new value from memory, but
     * the disk write runs in the background and its success is not reported.
     */
    var str_app_settings: String
        get() = languageprefs.getString("str_app_settings",  App.appContext?.getString(R.string.str_app_settings )) ?: "APP SETTINGS"
        set(str_app_settings) = languageprefs.edit().putString("str_app_settings", str_app_settings).apply()

    var str_set_location: String
        get() = languageprefs.getString("str_set_location",  App.appContext?.getString(R.string.str_set_location )) ?: "Set Location"
        set(str_set_location) = languageprefs.edit().putString("str_set_location", str_set_location).apply()

    var str_use_phone_location: String
        get() = languageprefs.getString("str_use_phone_location",  App.appContext?.getString(R.string.str_use_phone_location )) ?: "Use Phone Location"
        set(str_use_phone_location) = languageprefs.edit().putString("str_use_phone_location", str_use_phone_location).apply()

    var str_ratetheapp: String
        get() = languageprefs.getString("str_ratetheapp",  App.appContext?.getString(R.string.str_ratetheapp )) ?: "Rate the App"
        set(str_ratetheapp) = languageprefs.edit().putString("str_ratetheapp", str_ratetheapp).apply()

    var str_support: String
        get() = languageprefs.getString("str_support",  App.appContext?.getString(R.string.str_support )) ?: "Support"
        set(str_support) = languageprefs.edit().putString("str_support", str_support).apply()

    var str_reportaproblem: String
        get() = languageprefs.getString("str_reportaproblem",  App.appContext?.getString(R.string.str_reportaproblem )) ?: "Report a Problem"
        set(str_reportaproblem) = languageprefs.edit().putString("str_reportaproblem", str_reportaproblem).apply()

    var str_inviteafriend: String
        get() = languageprefs.getString("str_inviteafriend",  App.appContext?.getString(R.string.str_inviteafriend )) ?: "Invite a Friend"
        set(str_inviteafriend) = languageprefs.edit().putString("str_inviteafriend", str_inviteafriend).apply()

    var str_disclaimer: String
        get() = languageprefs.getString("str_disclaimer",  App.appContext?.getString(R.string.str_disclaimer )) ?: "Disclaimer"
        set(str_disclaimer) = languageprefs.edit().putString("str_disclaimer", str_disclaimer).apply()

    var str_privacy_policy: String
        get() = languageprefs.getString("str_privacy_policy",  App.appContext?.getString(R.string.str_privacy_policy )) ?: "Privacy Policy"
        set(str_privacy_policy) = languageprefs.edit().putString("str_privacy_policy", str_privacy_policy).apply()

    var str_terms_of_service: String
        get() = languageprefs.getString("str_terms_of_service",  App.appContext?.getString(R.string.str_terms_of_service )) ?: "Terms of Service"
        set(str_terms_of_service) = languageprefs.edit().putString("str_terms_of_service", str_terms_of_service).apply()

    var str_connect_capital: String
        get() = languageprefs.getString("str_connect_capital",  App.appContext?.getString(R.string.str_connect_capital )) ?: "CONNECT"
        set(str_connect_capital) = languageprefs.edit().putString("str_connect_capital", str_connect_capital).apply()

    /**
     * From here the setters name their parameter value or v instead of repeating the property
     * name. The key string is still the property name.
     */
    var str_settings_blog: String
        get() = languageprefs.getString("str_settings_blog",  App.appContext?.getString(R.string.str_settings_blog )) ?: "Blog"
        set(value) = languageprefs.edit().putString("str_settings_blog", value).apply()

    var str_settings_facebook: String
        get() = languageprefs.getString("str_settings_facebook",  App.appContext?.getString(R.string.str_settings_facebook )) ?: "Facebook"
        set(value) = languageprefs.edit().putString("str_settings_facebook", value).apply()

    var str_twitter: String
        get() = languageprefs.getString("str_twitter",  App.appContext?.getString(R.string.str_twitter )) ?: "Twitter"
        set(value) = languageprefs.edit().putString("str_twitter", value).apply()

    var str_settings_instagram: String
        get() = languageprefs.getString("str_settings_instagram",  App.appContext?.getString(R.string.str_settings_instagram )) ?: "Instagram"
        set(value) = languageprefs.edit().putString("str_settings_instagram", value).apply()

    var str_logout: String
        get() = languageprefs.getString("str_logout",  App.appContext?.getString(R.string.str_logout )) ?: "Logout"
        set(value) = languageprefs.edit().putString("str_logout", value).apply()

    var str_tropical: String
        get() = languageprefs.getString("str_tropical",  App.appContext?.getString(R.string.str_tropical )) ?: "Tropical"
        set(str_tropical) = languageprefs.edit().putString("str_tropical", str_tropical).apply()

    var str_tropical_alert_message: String
        get() = languageprefs.getString("str_tropical_alert_message", App.appContext?.getString(R.string.str_tropical_alert_message)) ?: "Would you like to enable calculations for Tropical Zodiac"
        set(str_tropical_alert_message) = languageprefs.edit().putString("str_tropical_alert_message", str_tropical_alert_message).apply()

    var str_logged_in_as: String
        get() = languageprefs.getString("str_logged_in_as", App.appContext?.getString(R.string.str_logged_in_as)) ?: "Logged in as"
        set(str_logged_in_as) = languageprefs.edit().putString("str_logged_in_as", str_logged_in_as).apply()

    /**
     * The English fallback ends in " =" with no number after it. Any degree value is not part of
     * this string.
     */
    var str_ayanamsa_degree: String
        get() = languageprefs.getString("str_ayanamsa_degree", App.appContext?.getString(R.string.str_ayanamsa_degree)) ?: "AyanamsaDegree ="
        set(str_ayanamsa_degree) = languageprefs.edit().putString("str_ayanamsa_degree", str_ayanamsa_degree).apply()

    // ── Destiny Point Alerts settings strings ────────────────────────────

    var str_setting_destiny_point_alerts: String
        get() = languageprefs.getString("str_setting_destiny_point_alerts", App.appContext?.getString(R.string.str_setting_destiny_point_alerts)) ?: "Destiny point alerts"
        set(v) = languageprefs.edit().putString("str_setting_destiny_point_alerts", v).apply()

    /**
     * This key is prefixed str_setting_ while the property for the same screen above it uses
     * str_setting_destiny_point_alerts. The key has to be copied exactly, not built from the
     * section name.
     */
    var str_setting_sookshma_prana_dasha: String
        get() = languageprefs.getString("str_setting_sookshma_prana_dasha", App.appContext?.getString(R.string.str_setting_sookshma_prana_dasha)) ?: "Sookshma / Prana Dasha change alerts for a primary chart"
        set(v) = languageprefs.edit().putString("str_setting_sookshma_prana_dasha", v).apply()

    // ── General strings ──────────────────────────────────────────────────

    var str_help: String
        get() = languageprefs.getString("str_help", App.appContext?.getString(R.string.str_help)) ?: "Help"
        set(v) = languageprefs.edit().putString("str_help", v).apply()

    var str_referral_program: String
        get() = languageprefs.getString("str_referral_program", App.appContext?.getString(R.string.str_referral_program)) ?: "Referral Program"
        set(v) = languageprefs.edit().putString("str_referral_program", v).apply()

    var str_redeem: String
        get() = languageprefs.getString("str_redeem", App.appContext?.getString(R.string.str_redeem)) ?: "Redeem"
        set(v) = languageprefs.edit().putString("str_redeem", v).apply()

    var str_delete_account: String
        get() = languageprefs.getString("str_delete_account", App.appContext?.getString(R.string.str_delete_account)) ?: "Delete Account"
        set(v) = languageprefs.edit().putString("str_delete_account", v).apply()

    // ── Calculation settings strings ─────────────────────────────────────

    var str_rahu_ketu_calculation: String
        get() = languageprefs.getString("str_rahu_ketu_calculation", App.appContext?.getString(R.string.str_rahu_ketu_calculation)) ?: "Rahu ketu Calculation"
        set(v) = languageprefs.edit().putString("str_rahu_ketu_calculation", v).apply()

    var str_mean_node: String
        get() = languageprefs.getString("str_mean_node", App.appContext?.getString(R.string.str_mean_node)) ?: "Mean Node"
        set(v) = languageprefs.edit().putString("str_mean_node", v).apply()

    var str_true_node: String
        get() = languageprefs.getString("str_true_node", App.appContext?.getString(R.string.str_true_node)) ?: "True Node"
        set(v) = languageprefs.edit().putString("str_true_node", v).apply()

    var str_ayanamsa: String
        get() = languageprefs.getString("str_ayanamsa", App.appContext?.getString(R.string.str_ayanamsa)) ?: "Ayanamsa"
        set(v) = languageprefs.edit().putString("str_ayanamsa", v).apply()

    var str_support_for_tropical: String
        get() = languageprefs.getString("str_support_for_tropical", App.appContext?.getString(R.string.str_support_for_tropical)) ?: "Support for Tropical"
        set(v) = languageprefs.edit().putString("str_support_for_tropical", v).apply()

    var str_with_tropical_nakshatras: String
        get() = languageprefs.getString("str_with_tropical_nakshatras", App.appContext?.getString(R.string.str_with_tropical_nakshatras)) ?: "With Tropical Nakshatras"
        set(v) = languageprefs.edit().putString("str_with_tropical_nakshatras", v).apply()

    var str_with_sidereal_nakshatras: String
        get() = languageprefs.getString("str_with_sidereal_nakshatras", App.appContext?.getString(R.string.str_with_sidereal_nakshatras)) ?: "With Sidereal Nakshatras"
        set(v) = languageprefs.edit().putString("str_with_sidereal_nakshatras", v).apply()

    var str_include_outer_planets: String
        get() = languageprefs.getString("str_include_outer_planets", App.appContext?.getString(R.string.str_include_outer_planets)) ?: "Include Outer Planets"
        set(v) = languageprefs.edit().putString("str_include_outer_planets", v).apply()

    /**
     * The parentheses are part of both the stored text and the fallback text, so any translated
     * value stored here replaces them as well.
     */
    var str_uranus_neptune_pluto: String
        get() = languageprefs.getString("str_uranus_neptune_pluto", App.appContext?.getString(R.string.str_uranus_neptune_pluto)) ?: "(Uranus, Neptune, Pluto)"
        set(v) = languageprefs.edit().putString("str_uranus_neptune_pluto", v).apply()

    var str_choose_chart_style: String
        get() = languageprefs.getString("str_choose_chart_style", App.appContext?.getString(R.string.str_choose_chart_style)) ?: "Choose Chart Style"
        set(v) = languageprefs.edit().putString("str_choose_chart_style", v).apply()

    var str_north_indian: String
        get() = languageprefs.getString("str_north_indian", App.appContext?.getString(R.string.str_north_indian)) ?: "North Indian"
        set(v) = languageprefs.edit().putString("str_north_indian", v).apply()

    var str_south_indian: String
        get() = languageprefs.getString("str_south_indian", App.appContext?.getString(R.string.str_south_indian)) ?: "South Indian"
        set(v) = languageprefs.edit().putString("str_south_indian", v).apply()

}
