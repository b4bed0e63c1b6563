package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

/*
 * Provides string preferences for the app's labels, each read from
 * SharedPreferences with a fallback to a localized string resource and then
 * to a built-in default.
 */
class LanguagePrefs(private val languageprefs: SharedPreferences) {
    /**
     * Resolution order is stored preference, then the localized resource, then the literal. Only a
     * missing key falls back, so a stored empty string is returned as is. Kotlin evaluates the
     * default argument before getString runs, so the resource lookup happens on every read, even
     * when the key exists. If App.appContext is null, the default passed in is null. getString
     * then yields null, and the literal after ?: keeps the property non-null. Every property below
     * follows this same pattern.
     */
    var str_planet: String
        get() = languageprefs.getString(
            "str_planet",
            App.appContext?.getString(R.string.str_planet)
        ) ?: "Planet"
        set(value) = languageprefs.edit().putString("str_planet", value).apply()

    /**
     * The getter and setter each repeat the key literal. Changing it in only one of them makes
     * writes invisible to reads. Renaming it in both leaves values already stored under the old
     * key unread.
     */
    var str_sign: String
        get() = languageprefs.getString(
            "str_sign",
            App.appContext?.getString(R.string.str_sign)
        ) ?: "Sign"
        set(value) = languageprefs.edit().putString("str_sign", value).apply()

    var str_degree: String
        get() = languageprefs.getString(
            "str_degree",
            App.appContext?.getString(R.string.str_degree)
        ) ?: "Degree"
        set(value) = languageprefs.edit().putString("str_degree", value).apply()

    /**
     * Keys are free-form strings shared with whatever else reads this SharedPreferences file. Two
     * properties given the same key would overwrite each other's stored text.
     */
    var str_kakshya_number: String
        get() = languageprefs.getString(
            "str_kakshya_number",
            App.appContext?.getString(R.string.str_kakshya_number)
        ) ?: "Kakshya Number"
        set(value) = languageprefs.edit().putString("str_kakshya_number", value).apply()

    var str_kakshya_lord: String
        get() = languageprefs.getString(
            "str_kakshya_lord",
            App.appContext?.getString(R.string.str_kakshya_lord)
        ) ?: "Kakshya Lord"
        set(value) = languageprefs.edit().putString("str_kakshya_lord", value).apply()

    var str_contributing_planet: String
        get() = languageprefs.getString(
            "str_contributing_planet",
            App.appContext?.getString(R.string.str_contributing_planet)
        ) ?: "Contributing Planet"
        set(value) = languageprefs.edit().putString("str_contributing_planet", value).apply()

    var str_kakshya_contribution: String
        get() = languageprefs.getString(
            "str_kakshya_contribution",
            App.appContext?.getString(R.string.str_kakshya_contribution)
        ) ?: "Kakshya Contribution"
        set(value) = languageprefs.edit().putString("str_kakshya_contribution", value).apply()

    var str_astakavarga_points: String
        get() = languageprefs.getString(
            "str_astakavarga_points",
            App.appContext?.getString(R.string.str_astakavarga_points)
        ) ?: "Ashtakavarga Points"
        set(value) = languageprefs.edit().putString("str_astakavarga_points", value).apply()

    var str_transit_ashtakavarga: String
        get() = languageprefs.getString(
            "str_transit_ashtakavarga",
            App.appContext?.getString(R.string.str_transit_ashtakavarga)
        ) ?: "Transit Ashtakavarga"
        set(value) = languageprefs.edit().putString("str_transit_ashtakavarga", value).apply()

    var str_sign_start_from_aries: String
        get() = languageprefs.getString(
            "str_sign_start_from_aries",
            App.appContext?.getString(R.string.str_sign_start_from_aries)
        ) ?: "Signs starts from Aries"
        set(value) = languageprefs.edit().putString("str_sign_start_from_aries", value).apply()

    var str_current_transit_ashtagavarga: String
        get() = languageprefs.getString(
            "str_current_transit_ashtagavarga",
            App.appContext?.getString(R.string.str_current_transit_ashtagavarga)
        ) ?: "Ashtakavarga of transit chart"
        set(value) = languageprefs.edit().putString("str_current_transit_ashtagavarga", value)
            .apply()

    var str_transit_scores: String
        get() = languageprefs.getString(
            "str_transit_scores",
            App.appContext?.getString(R.string.str_transit_scores)
        ) ?: "Transit Scores"
        set(value) = languageprefs.edit().putString("str_transit_scores", value).apply()

    var str_transit_score_ashtakavarga: String
        get() = languageprefs.getString(
            "str_transit_score_ashtakavarga",
            App.appContext?.getString(R.string.str_transit_score_ashtakavarga)
        ) ?: "Transit score based on Ashtakavarga"
        set(value) = languageprefs.edit().putString("str_transit_score_ashtakavarga", value).apply()

    var str_sun_sankranti_date_time: String
        get() = languageprefs.getString(
            "str_sun_sankranti_date_time",
            App.appContext?.getString(R.string.str_sun_sankranti_date_time)
        ) ?: "Sun Sankranti Date Time"
        set(value) = languageprefs.edit().putString("str_sun_sankranti_date_time", value).apply()

    /**
     * In a Kotlin string, a $ followed by a digit does not start a template. The price text
     * "$12.99" is therefore kept literally and needs no escaping.
     */
    var str_buy_ashtagavarga: String
        get() = languageprefs.getString(
            "str_buy_ashtagavarga",
            App.appContext?.getString(R.string.str_buy_ashtagavarga)
        ) ?: "Buy Add-on $12.99"
        set(value) = languageprefs.edit().putString("str_buy_ashtagavarga", value).apply()

    /**
     * As above, "$29.99" stays literal because a digit cannot begin a template name.
     */
    var str_buy_advance_ashtagavarga: String
        get() = languageprefs.getString(
            "str_buy_advance_ashtagavarga",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Buy Add-on $29.99"
        set(value) = languageprefs.edit().putString("str_buy_advance_ashtagavarga", value).apply()

    /**
     * The resource fallback is chosen independently of the key. The text shown for a missing key
     * comes from whichever R.string id is passed here, not from the key's name.
     */
    var str_advance_ashtagavarga: String
        get() = languageprefs.getString(
            "str_advance_ashtagavarga",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Ashtakavarga Advance Module"
        set(value) = languageprefs.edit().putString("str_advance_ashtagavarga", value).apply()

    var str_confirmation_needed: String
        get() = languageprefs.getString(
            "str_confirmation_needed",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Confirmation Needed"
        set(value) = languageprefs.edit().putString("str_confirmation_needed", value).apply()

    var str_confirmation_content: String
        get() = languageprefs.getString(
            "str_confirmation_content",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Please check your inbox, we've sent you an email as we need you to confirm your email address so you can continue using the app."
        set(value) = languageprefs.edit().putString("str_confirmation_content", value).apply()

    var str_account_disabled: String
        get() = languageprefs.getString(
            "str_account_disabled",
            App.appContext?.getString(R.string.str_buy_advance_ashtagavarga)
        ) ?: "Account Disabled"
        set(value) = languageprefs.edit().putString("str_account_disabled", value).apply()

    var str_account_disabled_content_1: String
        get() = languageprefs.getString(
            "str_account_disabled_content_1",
            App.appContext?.getString(R.string.str_account_disabled_content_1)
        ) ?: "Your account has been disabled as you have not confirmed your email yet."
        set(value) = languageprefs.edit().putString("str_account_disabled_content_1", value).apply()

    var str_account_disabled_content_2: String
        get() = languageprefs.getString(
            "str_account_disabled_content_2",
            App.appContext?.getString(R.string.str_account_disabled_content_2)
        ) ?: "In order to access your account again please tap the button below and check your email inbox.\""
        set(value) = languageprefs.edit().putString("str_account_disabled_content_2", value).apply()

    var str_account_queries: String
        get() = languageprefs.getString(
            "str_account_queries",
            App.appContext?.getString(R.string.str_account_queries)
        ) ?: "For any enquires contact"
        set(value) = languageprefs.edit().putString("str_account_queries", value).apply()

    var str_resend: String
        get() = languageprefs.getString(
            "str_resend",
            App.appContext?.getString(R.string.str_resend)
        ) ?: "Resend confirmation"
        set(value) = languageprefs.edit().putString("str_resend", value).apply()

    var str_grahas: String
        get() = languageprefs.getString(
            "str_grahas",
            App.appContext?.getString(R.string.str_grahas)
        ) ?: "Grahas"
        set(value) = languageprefs.edit().putString("str_grahas", value).apply()

    var str_sign_degree: String
        get() = languageprefs.getString(
            "str_sign_degree",
            App.appContext?.getString(R.string.str_sign_degree)
        ) ?: "Sign / Degree"
        set(value) = languageprefs.edit().putString("str_sign_degree", value).apply()

    var str_degree_and_minutes: String
        get() = languageprefs.getString(
            "str_degree_and_minutes",
            App.appContext?.getString(R.string.str_degree_and_minutes)
        ) ?: "Degree and Minutes"
        set(value) = languageprefs.edit().putString("str_degree_and_minutes", value).apply()

    var str_lord: String
        get() = languageprefs.getString(
            "str_lord",
            App.appContext?.getString(R.string.str_lord)
        ) ?: "Lord"
        set(value) = languageprefs.edit().putString("str_lord", value).apply()

    var str_upagrahas: String
        get() = languageprefs.getString(
            "str_upagrahas",
            App.appContext?.getString(R.string.str_upagrahas)
        ) ?: "What is Upa Grahas?"
        set(value) = languageprefs.edit().putString("str_upagrahas", value).apply()

    var str_title: String
        get() = languageprefs.getString(
            "str_title",
            App.appContext?.getString(R.string.str_title)
        ) ?: "Title"
        set(value) = languageprefs.edit().putString("str_title", value).apply()

    var str_description: String
        get() = languageprefs.getString(
            "str_description",
            App.appContext?.getString(R.string.str_description)
        ) ?: "Description"
        set(value) = languageprefs.edit().putString("str_description", value).apply()

    var str_panchang: String
        get() = languageprefs.getString(
            "str_panchang",
            App.appContext?.getString(R.string.str_panchang)
        ) ?: "Panchang"
        set(value) = languageprefs.edit().putString("str_panchang", value).apply()

    var str_deities_house_table: String
        get() = languageprefs.getString(
            "str_deities_house_table",
            App.appContext?.getString(R.string.str_deities_house_table)
        ) ?: "Aditya of Houses"
        set(value) = languageprefs.edit().putString("str_deities_house_table", value).apply()

    var str_amsa_tithi_table: String
        get() = languageprefs.getString(
            "str_amsa_tithi_table",
            App.appContext?.getString(R.string.str_amsa_tithi_table)
        ) ?: "Amsha and Tithi Table"
        set(value) = languageprefs.edit().putString("str_amsa_tithi_table", value).apply()

    var str_varnada_chart: String
        get() = languageprefs.getString(
            "str_varnada_chart",
            App.appContext?.getString(R.string.str_varnada_chart)
        ) ?: "Varnada Details"
        set(value) = languageprefs.edit().putString("str_varnada_chart", value).apply()

    var str_varnada_dasha: String
        get() = languageprefs.getString(
            "str_varnada_dasha",
            App.appContext?.getString(R.string.str_varnada_dasha)
        ) ?: "Varnada Dasha"
        set(value) = languageprefs.edit().putString("str_varnada_dasha", value).apply()

    var str_distance_mrithyu_bhaga: String
        get() = languageprefs.getString(
            "str_distance_mrithyu_bhaga",
            App.appContext?.getString(R.string.str_distance_mrithyu_bhaga)
        ) ?: "Distance From Mrtyu Bhaga"
        set(value) = languageprefs.edit().putString("str_distance_mrithyu_bhaga", value).apply()

    /**
     * The literal default is only shown when neither a stored value nor a context is available.
     * Long defaults like this one are never checked against the resource text, so the two can
     * differ.
     */
    var str_create_new_canvas: String
        get() = languageprefs.getString(
            "str_create_new_canvas",
            App.appContext?.getString(R.string.str_create_new_canvas)
        ) ?: "Create a new canvas. The canvas is like your worksheet and it will help you look at all the aspects of the profile in one screen. You can choose the modules you want and the order in which you want to see them. You can also create multiple canvases for various purposes. Once you create a canvas you can use it for all your profiles."
        set(value) = languageprefs.edit().putString("str_create_new_canvas", value).apply()

    var str_karaka_name: String
        get() = languageprefs.getString(
            "str_karaka_name",
            App.appContext?.getString(R.string.str_karaka_name)
        ) ?: "Karaka Name"
        set(value) = languageprefs.edit().putString("str_karaka_name", value).apply()

    var str_house: String
        get() = languageprefs.getString(
            "str_house",
            App.appContext?.getString(R.string.str_house)
        ) ?: "House"
        set(value) = languageprefs.edit().putString("str_house", value).apply()

    var str_sign_ruler: String
        get() = languageprefs.getString(
            "str_sign_ruler",
            App.appContext?.getString(R.string.str_sign_ruler)
        ) ?: "Sign / Ruler"
        set(value) = languageprefs.edit().putString("str_sign_ruler", value).apply()

    var str_planets_in_house: String
        get() = languageprefs.getString(
            "str_planets_in_house",
            App.appContext?.getString(R.string.str_planets_in_house)
        ) ?: "Planets in House"
        set(value) = languageprefs.edit().putString("str_planets_in_house", value).apply()
}
