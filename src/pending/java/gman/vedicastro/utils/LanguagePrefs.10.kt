package gman.vedicastro.utils

import gman.vedicastro.App
import gman.vedicastro.R

// Localised UI texts: each property reads its key from the shared preferences, defaulting to the
// bundled string resource and then to a built-in English text, and writes the key back.
class LanguagePrefs {

    /**
     * Unlike every other property here, this getter has no built-in English text. The getString
     * result goes through toString() rather than an elvis fallback, so the declared non-null
     * String is returned even when both the stored value and the resource are missing.
     */
    var str_planets_in_house: String
        get() = languageprefs.getString(
            "str_planets_in_house",
            App.appContext?.getString(R.string.str_planets_in_house)
        ).toString()
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next read of this key returns the new value before the write
            // completes. Once written, the stored text wins over R.string on every later read,
            // including after the device language changes.
            languageprefs.edit().putString("str_planets_in_house", value).apply()
        }

    /**
     * Lookup order is the stored value under the key, then the R.string resource when
     * App.appContext is set, then the English literal. The literal only appears when the key was
     * never written and appContext is null. A stored empty string is returned as it is and does
     * not fall back.
     */
    var str_aspecting_planets: String
        get() = languageprefs.getString(
            "str_aspecting_planets",
            App.appContext?.getString(R.string.str_aspecting_planets)
        ) ?: "Aspecting Planets"
        set(value) {
            // This key literal must match the getter's key exactly. Otherwise the value is written
            // to an entry the getter never reads, and reads keep showing the resource or English
            // default.
            languageprefs.edit().putString("str_aspecting_planets", value).apply()
        }

    var str_relationship: String
        get() = languageprefs.getString(
            "str_relationship",
            App.appContext?.getString(R.string.str_relationship)
        ) ?: "Relationship"
        set(value) {
            languageprefs.edit().putString("str_relationship", value).apply()
        }

    var str_karaka: String
        get() = languageprefs.getString(
            "str_karaka",
            App.appContext?.getString(R.string.str_karaka)
        ) ?: "Karaka"
        set(value) {
            languageprefs.edit().putString("str_karaka", value).apply()
        }

    var str_lagna: String
        get() = languageprefs.getString(
            "str_lagna",
            App.appContext?.getString(R.string.str_lagna)
        ) ?: "Lagna"
        set(value) {
            languageprefs.edit().putString("str_lagna", value).apply()
        }

    var str_destiny_point_dp: String
        get() = languageprefs.getString(
            "str_destiny_point_dp",
            App.appContext?.getString(R.string.str_destiny_point_dp)
        ) ?: "Fortuna & Destiny Points"
        set(value) {
            languageprefs.edit().putString("str_destiny_point_dp", value).apply()
        }

    var str_b_f_destiny_point_dp: String
        get() = languageprefs.getString(
            "str_b_f_destiny_point_dp",
            App.appContext?.getString(R.string.str_b_f_destiny_point_dp)
        ) ?: "Badhaka & Fortuna & Destiny Points"
        set(value) {
            languageprefs.edit().putString("str_b_f_destiny_point_dp", value).apply()
        }

    var str_badhaka_b: String
        get() = languageprefs.getString(
            "str_badhaka_b",
            App.appContext?.getString(R.string.str_badhaka_b)
        ) ?: "Badhaka (B)"
        set(value) {
            languageprefs.edit().putString("str_badhaka_b", value).apply()
        }

    var str_badhaka_and_destiny: String
        get() = languageprefs.getString(
            "str_badhaka_and_destiny",
            App.appContext?.getString(R.string.str_badhaka_and_destiny)
        ) ?: "Badhaka & Destiny Points"
        set(value) {
            languageprefs.edit().putString("str_badhaka_and_destiny", value).apply()
        }

    var str_special_lagnas: String
        get() = languageprefs.getString(
            "str_special_lagnas",
            App.appContext?.getString(R.string.str_special_lagnas)
        ) ?: "Special Lagnas"
        set(value) {
            languageprefs.edit().putString("str_special_lagnas", value).apply()
        }

    var str_default: String
        get() = languageprefs.getString(
            "str_default",
            App.appContext?.getString(R.string.str_default)
        ) ?: "Default"
        set(value) {
            languageprefs.edit().putString("str_default", value).apply()
        }

    var str_make_planet_as_a_ascendent: String
        get() = languageprefs.getString(
            "str_make_planet_as_a_ascendent",
            App.appContext?.getString(R.string.str_make_planet_as_a_ascendent)
        ) ?: "Make Planet as a Ascendant"
        set(value) {
            languageprefs.edit().putString("str_make_planet_as_a_ascendent", value).apply()
        }

    var str_nakshatras: String
        get() = languageprefs.getString(
            "str_nakshatras",
            App.appContext?.getString(R.string.str_nakshatras)
        ) ?: "Nakshatras"
        set(value) {
            languageprefs.edit().putString("str_nakshatras", value).apply()
        }

    var str_nakshatras_of_houses: String
        get() = languageprefs.getString(
            "str_nakshatras_of_houses",
            App.appContext?.getString(R.string.str_nakshatras_of_houses)
        ) ?: "Nakshatras of Houses"
        set(value) {
            languageprefs.edit().putString("str_nakshatras_of_houses", value).apply()
        }

    var str_share_profile: String
        get() = languageprefs.getString(
            "str_share_profile",
            App.appContext?.getString(R.string.str_share_profile)
        ) ?: "Share Profile"
        set(value) {
            languageprefs.edit().putString("str_share_profile", value).apply()
        }

    var str_get_more_info: String
        get() = languageprefs.getString(
            "str_get_more_info",
            App.appContext?.getString(R.string.str_get_more_info)
        ) ?: "Get More Info"
        set(value) {
            languageprefs.edit().putString("str_get_more_info", value).apply()
        }

    var str_get_birth_info: String
        get() = languageprefs.getString(
            "str_get_birth_info",
            App.appContext?.getString(R.string.str_get_birth_info)
        ) ?: "Get Birth Info"
        set(value) {
            languageprefs.edit().putString("str_get_birth_info", value).apply()
        }

    var str_pada_lord: String
        get() = languageprefs.getString(
            "str_pada_lord",
            App.appContext?.getString(R.string.str_pada_lord)
        ) ?: "Pada Lord"
        set(value) {
            languageprefs.edit().putString("str_pada_lord", value).apply()
        }

    var str_enter_profile_name: String
        get() = languageprefs.getString(
            "str_enter_profile_name",
            App.appContext?.getString(R.string.str_enter_profile_name)
        ) ?: "Enter profile name"
        set(value) {
            languageprefs.edit().putString("str_enter_profile_name", value).apply()
        }

    var str_enter_name: String
        get() = languageprefs.getString(
            "str_enter_name",
            App.appContext?.getString(R.string.str_enter_name)
        ) ?: "Enter name"
        set(value) {
            languageprefs.edit().putString("str_enter_name", value).apply()
        }

    var str_buy: String
        get() = languageprefs.getString(
            "str_buy",
            App.appContext?.getString(R.string.str_buy)
        ) ?: "Buy"
        set(value) {
            languageprefs.edit().putString("str_buy", value).apply()
        }

    var str_how_to_use_this: String
        get() = languageprefs.getString(
            "str_how_to_use_this",
            App.appContext?.getString(R.string.str_how_to_use_this)
        ) ?: "How to Use this"
        set(value) {
            languageprefs.edit().putString("str_how_to_use_this", value).apply()
        }

    /**
     * The English text splits its paragraphs with blank lines (\n\n). A stored translation is
     * returned unchanged, so its paragraph layout depends on carrying the same line breaks.
     */
    var str_how_to_use_detail: String
        get() = languageprefs.getString(
            "str_how_to_use_detail",
            App.appContext?.getString(R.string.str_how_to_use_detail)
        ) ?: "So, if you have Sun in Aries, then you can touch the first part of your index finger of your right hand with the thumb of your right hand, whilst you chant your personal, Surya mantra.\n\nSimilarly, based on the other planets' positions in your birth chart and their reflecting position on your fingers, you can touch the appropriate part of the finger with the thumb of your right hand, to honor, align with and worship that particular planet. You can do this through mudras, breath work and chanting.\n\nFor maximum results, you can also worship the deities connected to the planets in your birth chart, by chanting or meditating upon them during the Vara and Hora of the planet.\n\nTo go into more detail, you can also use the mantra of the planet based on your Nakshatra pada. Say, for example, Sun is in Ashwini pada 2, then you will use the 2nd mantra out of the 108 mantras for the Sun.\n\nAcknowledgment to Pandit Sanjay Rath for sharing this wisdom."
        set(value) {
            languageprefs.edit().putString("str_how_to_use_detail", value).apply()
        }

    var str_add_to_profile: String
        get() = languageprefs.getString(
            "str_add_to_profile",
            App.appContext?.getString(R.string.str_add_to_profile)
        ) ?: "Add to profile"
        set(value) {
            languageprefs.edit().putString("str_add_to_profile", value).apply()
        }

    var str_add_to_profile_short: String
        get() = languageprefs.getString(
            "str_add_to_profile_short",
            App.appContext?.getString(R.string.str_add_to_profile_short)
        ) ?: "Add"
        set(value) {
            languageprefs.edit().putString("str_add_to_profile_short", value).apply()
        }

    var str_planet_dignities_across_all_vargas: String
        get() = languageprefs.getString(
            "str_planet_dignities_across_all_vargas",
            App.appContext?.getString(R.string.str_planet_dignities_across_all_vargas)
        ) ?: "Planet Dignities Across All Vargas"
        set(value) {
            languageprefs.edit().putString("str_planet_dignities_across_all_vargas", value).apply()
        }

    /**
     * The English text breaks into two lines at the \n.
     */
    var str_find_the_planets_on_your_finger: String
        get() = languageprefs.getString(
            "str_find_the_planets_on_your_finger",
            App.appContext?.getString(R.string.str_find_the_planets_on_your_finger)
        ) ?: "Find the planets\non your finger"
        set(value) {
            languageprefs.edit().putString("str_find_the_planets_on_your_finger", value).apply()
        }

    /**
     * The English text carries <b> tags. Whatever is stored under this key is returned unchanged,
     * markup included.
     */
    var str_upgrade_premium: String
        get() = languageprefs.getString(
            "str_upgrade_premium",
            App.appContext?.getString(R.string.str_upgrade_premium)
        ) ?: "Upgrade to <b>Astral Path Premium</b> for full access!"
        set(value) {
            languageprefs.edit().putString("str_upgrade_premium", value).apply()
        }

    var str_search: String
        get() = languageprefs.getString(
            "str_search",
            App.appContext?.getString(R.string.str_search)
        ) ?: "Search"
        set(value) {
            languageprefs.edit().putString("str_search", value).apply()
        }

    var str_gandanta_dates: String
        get() = languageprefs.getString(
            "str_gandanta_dates",
            App.appContext?.getString(R.string.str_gandanta_dates)
        ) ?: "Gandanta Dates"
        set(value) {
            languageprefs.edit().putString("str_gandanta_dates", value).apply()
        }

    var str_shop: String
        get() = languageprefs.getString(
            "str_shop",
            App.appContext?.getString(R.string.str_shop)
        ) ?: "Shop"
        set(value) {
            languageprefs.edit().putString("str_shop", value).apply()
        }

    var str_list: String
        get() = languageprefs.getString(
            "str_list",
            App.appContext?.getString(R.string.str_list)
        ) ?: "List"
        set(value) {
            languageprefs.edit().putString("str_list", value).apply()
        }

    var str_all: String
        get() = languageprefs.getString(
            "str_all",
            App.appContext?.getString(R.string.str_all)
        ) ?: "All"
        set(value) {
            languageprefs.edit().putString("str_all", value).apply()
        }

    var str_houses: String
        get() = languageprefs.getString(
            "str_houses",
            App.appContext?.getString(R.string.str_houses)
        ) ?: "Houses"
        set(value) {
            languageprefs.edit().putString("str_houses", value).apply()
        }

    var str_signs: String
        get() = languageprefs.getString(
            "str_signs",
            App.appContext?.getString(R.string.str_signs)
        ) ?: "Signs"
        set(value) {
            languageprefs.edit().putString("str_signs", value).apply()
        }

    var str_horas: String
        get() = languageprefs.getString(
            "str_horas",
            App.appContext?.getString(R.string.str_horas)
        ) ?: "Horas"
        set(value) {
            languageprefs.edit().putString("str_horas", value).apply()
        }

    var str_add_new: String
        get() = languageprefs.getString(
            "str_add_new",
            App.appContext?.getString(R.string.str_add_new)
        ) ?: "Add New"
        set(value) {
            languageprefs.edit().putString("str_add_new", value).apply()
        }

    var str_karakas: String
        get() = languageprefs.getString(
            "str_karakas",
            App.appContext?.getString(R.string.str_karakas)
        ) ?: "Karakas"
        set(value) {
            languageprefs.edit().putString("str_karakas", value).apply()
        }

    var str_add_karaka: String
        get() = languageprefs.getString(
            "str_add_karaka",
            App.appContext?.getString(R.string.str_add_karaka)
        ) ?: "Add Karaka"
        set(value) {
            languageprefs.edit().putString("str_add_karaka", value).apply()
        }

    /**
     * "Oops!" and the message sit on separate lines via \n. The same layout is used by
     * str_selected_karaka below.
     */
    var str_karaka_details: String
        get() = languageprefs.getString(
            "str_karaka_details",
            App.appContext?.getString(R.string.str_karaka_details)
        ) ?: "Oops!\nPlease enter a Karaka name and Choose Tag."
        set(value) {
            languageprefs.edit().putString("str_karaka_details", value).apply()
        }

    var str_selected_karaka: String
        get() = languageprefs.getString(
            "str_selected_karaka",
            App.appContext?.getString(R.string.str_selected_karaka)
        ) ?: "Oops!\nPlease enter a Karaka name"
        set(value) {
            languageprefs.edit().putString("str_selected_karaka", value).apply()
        }

    var str_enterall: String
        get() = languageprefs.getString(
            "str_enterall",
            App.appContext?.getString(R.string.str_enterall)
        ) ?: "Please Enter all deatils"
        set(value) {
            languageprefs.edit().putString("str_enterall", value).apply()
        }

    var str_add_karakas: String
        get() = languageprefs.getString(
            "str_add_karakas",
            App.appContext?.getString(R.string.str_add_karakas)
        ) ?: "Add Karakas"
        set(value) {
            languageprefs.edit().putString("str_add_karakas", value).apply()
        }


}
