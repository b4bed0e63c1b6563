package gman.vedicastro.utils

import android.content.SharedPreferences
import gman.vedicastro.App
import gman.vedicastro.R

/**
 * Holds UI labels that can be replaced while the app runs. Each property looks in three places, in
 * order: a value saved under its key, then the bundled string resource, then an English literal.
 * For example, after str_yes is set to "Sí", the getter returns "Sí". With nothing saved it
 * returns R.string.str_yes. With nothing saved and App.appContext null it returns "Yes".
 */
class LanguagePrefs {

    /**
     * Every property reads and writes through this one preferences file. Clearing the file sends
     * every label back to its resource text at once.
     */
    private val languageprefs: SharedPreferences

    var str_add_karakas: String
        get() = languageprefs.getString("str_add_karakas", App.appContext?.getString(R.string.str_add_karakas)) ?:"Add Karakas"
        set(value) {
            // apply() updates the in-memory map at once, so the getter returns the new text right
            // away, and the disk write happens in the background. Each setter opens its own
            // editor, so setting many labels writes one batch per label.
            languageprefs.edit().putString("str_add_karakas",value).apply()
        }
    var str_search_karakas: String
        get() = languageprefs.getString("str_search_karakas",App.appContext?.getString(R.string.str_search_karakas)) ?:"Search Karakas"
        set(value) {
            languageprefs.edit().putString("str_search_karakas",value).apply()
        }
    var str_add_tag: String
        get() = languageprefs.getString("str_add_tag", App.appContext?.getString(R.string.str_add_tag)) ?:"Enter Tag"
        set(value) {
            languageprefs.edit().putString("str_add_tag",value).apply()
        }
    var str_search_addon: String
        get() = languageprefs.getString("str_search_addon", App.appContext?.getString(R.string.str_search_addon)) ?:"Search Add-on"
        set(value) {
            languageprefs.edit().putString("str_search_addon",value).apply()
        }
    var str_lifetime: String
        get() = languageprefs.getString("str_lifetime", App.appContext?.getString(R.string.str_lifetime)) ?:"<b>Silver + Silver Plus + Gold Pack</b> Included"
        set(value) {
            languageprefs.edit().putString("str_lifetime",value).apply()
        }
    var str_yearly_pack: String
        get() = languageprefs.getString("str_yearly_pack", App.appContext?.getString(R.string.str_yearly_pack)) ?:"<b>Silver + Silver Plus Pack</b> Included"
        set(value) {
            languageprefs.edit().putString("str_yearly_pack",value).apply()
        }
    var str_silver_pck: String
        get() = languageprefs.getString("str_silver_pck", App.appContext?.getString(R.string.str_silver_pck)) ?:"<b>Silver Pack</b> Included"
        set(value) {
            languageprefs.edit().putString("str_silver_pck",value).apply()
        }

    var str_add_tag_for: String
        get() = languageprefs.getString("str_add_tag_for", App.appContext?.getString(R.string.str_add_tag_for)) ?:"Do you have something for"
        set(value) {
            languageprefs.edit().putString("str_add_tag_for",value).apply()
        }

    var str_enter_karaka: String
        get() = languageprefs.getString("str_enter_karaka", App.appContext?.getString(R.string.str_enter_karaka)) ?:"Enter Karaka"
        set(value) {
            languageprefs.edit().putString("str_enter_karaka",value).apply()
        }

    var str_tag: String
        get() = languageprefs.getString("str_tag", App.appContext?.getString(R.string.str_tag)) ?:"Tag"
        set(value) {
            languageprefs.edit().putString("str_tag",value).apply()
        }

    var str_nak_sign_hou_planet: String
        get() = languageprefs.getString("str_nak_sign_hou_planet", App.appContext?.getString(R.string.str_nak_sign_hou_planet)) ?:"Choose a Tag"
        set(value) {
            languageprefs.edit().putString("str_nak_sign_hou_planet",value).apply()
        }

    var str_dasha_age: String
        get() = languageprefs.getString("str_dasha_age", App.appContext?.getString(R.string.str_dasha_age)) ?:"Age :"
        set(value) {
            languageprefs.edit().putString("str_dasha_age",value).apply()
        }

    var str_current_transit: String
        get() = languageprefs.getString("str_current_transit", App.appContext?.getString(R.string.str_current_transit)) ?:"Current Transit"
        set(value) {
            languageprefs.edit().putString("str_current_transit",value).apply()
        }

    var str_profile_current_transit: String
        get() = languageprefs.getString("str_profile_current_transit", App.appContext?.getString(R.string.str_profile_current_transit)) ?:"Profile Current Transit"
        set(value) {
            languageprefs.edit().putString("str_profile_current_transit",value).apply()
        }

    var str_event_insights: String
        get() = languageprefs.getString("str_event_insights", App.appContext?.getString(R.string.str_event_insights)) ?:"Event Insights"
        set(value) {
            languageprefs.edit().putString("str_event_insights",value).apply()
        }

    var str_ashtakavarga: String
        get() = languageprefs.getString("str_ashtakavarga", App.appContext?.getString(R.string.str_ashtakavarga)) ?:"Ashtakavarga"
        set(value) {
            languageprefs.edit().putString("str_ashtakavarga",value).apply()
        }

    var str_interpretation: String
        get() = languageprefs.getString("str_interpretation", App.appContext?.getString(R.string.str_interpretation)) ?:"Interpretation"
        set(value) {
            languageprefs.edit().putString("str_interpretation",value).apply()
        }

    var str_muddadasha: String
        get() = languageprefs.getString("str_muddadasha", App.appContext?.getString(R.string.str_muddadasha)) ?:"Mudda Dasha"
        set(value) {
            languageprefs.edit().putString("str_muddadasha",value).apply()
        }


    var str_nakshatra_slash_pada: String
        get() = languageprefs.getString("str_nakshatra_slash_pada", App.appContext?.getString(R.string.str_nakshatra_slash_pada)) ?:"Nakshatra / Pada"
        set(value) {
            languageprefs.edit().putString("str_nakshatra_slash_pada",value).apply()
        }

    var str_rasi_slash_degree: String
        get() = languageprefs.getString("str_rasi_slash_degree", App.appContext?.getString(R.string.str_rasi_slash_degree)) ?:"Rasi / Degree"
        set(value) {
            languageprefs.edit().putString("str_rasi_slash_degree",value).apply()
        }

    var str_now: String
        get() = languageprefs.getString("str_now", App.appContext?.getString(R.string.str_now)) ?:"Now"
        set(value) {
            languageprefs.edit().putString("str_now",value).apply()
        }

    var str_special_events: String
        get() = languageprefs.getString("str_special_events", App.appContext?.getString(R.string.str_special_events)) ?:"Special Events"
        set(value) {
            languageprefs.edit().putString("str_special_events",value).apply()
        }

    var str_upcoming_transits: String
        get() = languageprefs.getString("str_upcoming_transits", App.appContext?.getString(R.string.str_upcoming_transits)) ?:"Upcoming Transits"
        set(value) {
            languageprefs.edit().putString("str_upcoming_transits",value).apply()
        }

    var str_pinned_profiles: String
        get() = languageprefs.getString("str_pinned_profiles", App.appContext?.getString(R.string.str_pinned_profiles)) ?:"Pinned Profiles"
        set(value) {
            languageprefs.edit().putString("str_pinned_profiles",value).apply()
        }
    var str_share_individual_module: String
        get() = languageprefs.getString("str_share_individual_module", App.appContext?.getString(R.string.str_share_individual_module)) ?:"Share"
        set(value) {
            languageprefs.edit().putString("str_share_individual_module",value).apply()
        }

    var str_shortcut: String
        get() = languageprefs.getString("str_shortcut", App.appContext?.getString(R.string.str_shortcut)) ?:"Shortcut"
        set(value) {
            languageprefs.edit().putString("str_shortcut",value).apply()
        }
    var str_shortcuts: String
        get() = languageprefs.getString("str_shortcuts", App.appContext?.getString(R.string.str_shortcuts)) ?:"Shortcuts"
        set(value) {
            languageprefs.edit().putString("str_shortcuts",value).apply()
        }

    var str_add_a_shortcut: String
        get() = languageprefs.getString("str_add_a_shortcut", App.appContext?.getString(R.string.str_add_a_shortcut)) ?:"Add a Shortcut"
        set(value) {
            languageprefs.edit().putString("str_add_a_shortcut",value).apply()
        }
    var str_added_to_shortcut: String
        get() = languageprefs.getString("str_added_to_shortcut", App.appContext?.getString(R.string.str_added_to_shortcut)) ?:"Added to Shortcuts"
        set(value) {
            languageprefs.edit().putString("str_added_to_shortcut",value).apply()
        }

    var str_add_to_shortcuts: String
        get() = languageprefs.getString("str_add_to_shortcuts", App.appContext?.getString(R.string.str_add_to_shortcuts)) ?:"Add to Shortcut"
        set(value) {
            languageprefs.edit().putString("str_add_to_shortcuts",value).apply()
        }

    var str_removed_from_shortcut: String
        get() = languageprefs.getString("str_removed_from_shortcut", App.appContext?.getString(R.string.str_removed_from_shortcut)) ?:"Removed from Shortcuts"
        set(value) {
            languageprefs.edit().putString("str_removed_from_shortcut",value).apply()
        }
    var str_widget_tab_purchase: String
        get() = languageprefs.getString("str_widget_tab_purchase", App.appContext?.getString(R.string.str_widget_tab_purchase)) ?:"Tap to Purchase"
        set(value) {
            languageprefs.edit().putString("str_widget_tab_purchase",value).apply()
        }
    var str_widget_tab_signin: String
        get() = languageprefs.getString("str_widget_tab_signin", App.appContext?.getString(R.string.str_widget_tab_signin)) ?:"Tap to Signin"
        set(value) {
            languageprefs.edit().putString("str_widget_tab_signin",value).apply()
        }

    var str_search_profile: String
        get() = languageprefs.getString("str_search_profile", App.appContext?.getString(R.string.str_search_profile)) ?:"Search Profile"
        set(value) {
            languageprefs.edit().putString("str_search_profile",value).apply()
        }
    var str_retrograde_dates: String
        get() = languageprefs.getString("str_retrograde_dates", App.appContext?.getString(R.string.str_retrograde_dates)) ?:"Retrograde dates"
        set(value) {
            languageprefs.edit().putString("str_retrograde_dates",value).apply()
        }
    var str_hora: String
        get() = languageprefs.getString("str_hora", App.appContext?.getString(R.string.str_hora)) ?:"Hora"
        set(value) {
            languageprefs.edit().putString("str_hora",value).apply()
        }

    var str_widget_current_transit_chart: String
        get() = languageprefs.getString("str_widget_current_transit_chart", App.appContext?.getString(R.string.str_widget_current_transit_chart)) ?:"Hora"
        set(value) {
            languageprefs.edit().putString("str_widget_current_transit_chart",value).apply()
        }
    var str_subscription_title: String
        get() = languageprefs.getString("str_subscription_title", App.appContext?.getString(R.string.str_subscription_title)) ?:"<b>Unlock the full potential</b> of\nthe Cosmic Insights app!"
        set(value) {
            languageprefs.edit().putString("str_subscription_title",value).apply()
        }
    var str_subscription_body: String
        get() = languageprefs.getString("str_subscription_body", App.appContext?.getString(R.string.str_subscription_body)) ?:"Cosmic Insights offers three subscriptions options of varying duration and price:\n\n1 month subscription is $6.99\n(auto-renewed every month)\n\n1 year subscription is $41.99\n(auto-renewed every year)\n\nLifetime subscription is $199\n(One-time payment)\n\nPayment will be charged to iTunes Account at confirmation of purchase.\n\nThe subscription will automatically renew unless auto-renew is turned off at least 24-hours before the end of the current period.\n\nYour account will be charged for renewal within 24-hours prior to the end of the current period, and identify the cost of the renewal.\n\nSubscriptions may be managed by going to your Apple ID, accessing user Account Settings within your iOS device after a selection or purchase."
        set(value) {
            languageprefs.edit().putString("str_subscription_body",value).apply()
        }

    var str_yes: String
        get() = languageprefs.getString("str_yes", App.appContext?.getString(R.string.str_yes)) ?:"Yes"
        set(value) {
            languageprefs.edit().putString("str_yes",value).apply()
        }
    var str_no: String
        get() = languageprefs.getString("str_no", App.appContext?.getString(R.string.str_no)) ?:"No"
        set(value) {
            languageprefs.edit().putString("str_no",value).apply()
        }
    var str_unpin_profile: String
        get() = languageprefs.getString("str_unpin_profile", App.appContext?.getString(R.string.str_unpin_profile)) ?:"Unpin Profile"
        set(value) {
            languageprefs.edit().putString("str_unpin_profile",value).apply()
        }
    var str_pin_profile: String
        get() = languageprefs.getString("str_pin_profile", App.appContext?.getString(R.string.str_pin_profile)) ?:"Pin Profile"
        set(value) {
            languageprefs.edit().putString("str_pin_profile",value).apply()
        }
}
