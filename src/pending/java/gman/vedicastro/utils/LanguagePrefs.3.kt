package gman.vedicastro.utils

import android.content.SharedPreferences

import gman.vedicastro.App
import gman.vedicastro.R

// String accessors that read localized UI texts from shared preferences, falling back to
// the app context resources and then to built-in English defaults, and that write new
// values back to preferences.
class LanguagePrefs (private val languageprefs: SharedPreferences){



    /**
     * Lookup order: a value saved under the key always wins, even an empty string, because the
     * elvis fallback only catches null. When the key is absent, getString returns the app resource
     * for the current locale. The English literal is reached only when the key is absent and
     * App.appContext is null. If the key holds a value that is not a string, SharedPreferences
     * throws ClassCastException instead of falling back.
     */
    var str_add_on_title_narachakra: String
        get() = languageprefs!!.getString("str_add_on_title_narachakra", App.appContext?.getString(R.string.str_add_on_title_narachakra)) ?: "Nara Chakra"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_narachakra",value).apply()

    /**
     * Once a setter has stored a value, the resource text for this key is never consulted again. A
     * later locale change therefore keeps showing the saved text until the key is overwritten or
     * removed. The getter and setter share one key literal, so a change to one must be matched in
     * the other.
     */
    var str_add_on_title_cosmic_timeline: String
        get() = languageprefs!!.getString("str_add_on_title_cosmic_timeline", App.appContext?.getString(R.string.str_add_on_title_cosmic_timeline)) ?: "Cosmic Timeline"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_cosmic_timeline",value).apply()

    /**
     * Saved values are looked up by this exact key string. Keep it as written, spelling included,
     * even where it differs from the displayed title. Otherwise text already saved under it stops
     * being found and reads drop back to the defaults.
     */
    var str_add_on_title_advance_ashtagavarga: String
        get() = languageprefs!!.getString("str_add_on_title_advance_ashtagavarga", App.appContext?.getString(R.string.str_add_on_title_advance_ashtagavarga)) ?: "Advanced Ashtakavarga"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_advance_ashtagavarga",value).apply()

    var str_add_on_title_advance_transit_hitlist: String
        get() = languageprefs!!.getString("str_add_on_title_advance_transit_hitlist", App.appContext?.getString(R.string.str_add_on_title_advance_transit_hitlist)) ?: "Transit Hitlist"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_advance_transit_hitlist",value).apply()

    var str_add_on_title_offline_charts: String
        get() = languageprefs!!.getString("str_add_on_title_offline_charts", App.appContext?.getString(R.string.str_add_on_title_offline_charts)) ?: "Offline Charts"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_offline_charts",value).apply()

    var str_add_on_title_drekkanas: String
        get() = languageprefs!!.getString("str_add_on_title_drekkanas", App.appContext?.getString(R.string.str_add_on_title_drekkanas)) ?: "Drekkanas"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_drekkanas",value).apply()


    var str_add_on_title_detailed_tarabala_table: String
        get() = languageprefs!!.getString("str_add_on_title_detailed_tarabala_table", App.appContext?.getString(R.string.str_add_on_title_detailed_tarabala_table)) ?: "Detailed Tarabala Table"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_detailed_tarabala_table",value).apply()

    /**
     * The same rule applies here: this key's spelling is part of what is already stored on
     * devices. It must not be brought in line with the English text, or saved values under it are
     * orphaned.
     */
    var str_add_on_title_cosmic_compatiblity: String
        get() = languageprefs!!.getString("str_add_on_title_cosmic_compatiblity", App.appContext?.getString(R.string.str_add_on_title_cosmic_compatiblity)) ?: "Cosmic Compatibility"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_cosmic_compatiblity",value).apply()



    /**
     * The preference key and R.string name match only by convention. Renaming the resource changes
     * just the fallback text, not where saved text lives.
     */
    var str_add_on_title_canvas: String
        get() = languageprefs!!.getString("str_add_on_title_canvas", App.appContext?.getString(R.string.str_add_on_title_canvas)) ?: "Canvas - Everything in one place"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_canvas",value).apply()



    var str_add_on_title_aspect_tables: String
        get() = languageprefs!!.getString("str_add_on_title_aspect_tables", App.appContext?.getString(R.string.str_add_on_title_aspect_tables)) ?: "Aspects Table"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_aspect_tables",value).apply()

    var str_add_on_title_planet_dignities: String
        get() = languageprefs!!.getString("str_add_on_title_planet_dignities", App.appContext?.getString(R.string.str_add_on_title_planet_dignities)) ?: "Planet Dignities Across All Vargas"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_planet_dignities",value).apply()

    var str_add_on_title_additional_dasha: String
        get() = languageprefs!!.getString("str_add_on_title_additional_dasha", App.appContext?.getString(R.string.str_add_on_title_additional_dasha)) ?: "Additional Dashas"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_additional_dasha",value).apply()

    var str_add_on_title_tithi_details: String
        get() = languageprefs!!.getString("str_add_on_title_tithi_details", App.appContext?.getString(R.string.str_add_on_title_tithi_details)) ?: "Detailed Tithi Report"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_tithi_details",value).apply()


    var str_add_on_title_vedic_rituals_and_remedies: String
        get() = languageprefs!!.getString("str_add_on_title_vedic_rituals_and_remedies", App.appContext?.getString(R.string.str_add_on_title_vedic_rituals_and_remedies)) ?: "Vedic Rituals and Remedies"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_vedic_rituals_and_remedies",value).apply()


    var str_add_on_title_jyotish_reference: String
        get() = languageprefs!!.getString("str_add_on_title_jyotish_reference", App.appContext?.getString(R.string.str_add_on_title_jyotish_reference)) ?: "Jyotish Reference Table"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_jyotish_reference",value).apply()


    var str_add_on_title_karakas: String
        get() = languageprefs!!.getString("str_add_on_title_karakas", App.appContext?.getString(R.string.str_add_on_title_karakas)) ?: "Karakas"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_karakas",value).apply()


    var str_add_on_title_muhurtha_finder: String
        get() = languageprefs!!.getString("str_add_on_title_muhurtha_finder", App.appContext?.getString(R.string.str_add_on_title_muhurtha_finder)) ?: "Muhurtha Finder"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_muhurtha_finder",value).apply()

    var str_add_on_title_research_nakshatra: String
        get() = languageprefs!!.getString("str_add_on_title_research_nakshatra", App.appContext?.getString(R.string.str_add_on_title_research_nakshatra)) ?: "Research on Nakshatras"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_research_nakshatra",value).apply()


    var str_add_on_title_upcoming_conjunctions: String
        get() = languageprefs!!.getString("str_add_on_title_upcoming_conjunctions", App.appContext?.getString(R.string.str_add_on_title_upcoming_conjunctions)) ?: "Planetary Conjunctions"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_upcoming_conjunctions",value).apply()

    var str_add_on_title_upcoming_planet_aspects: String
        get() = languageprefs!!.getString("str_add_on_title_upcoming_planet_aspects", App.appContext?.getString(R.string.str_add_on_title_upcoming_planet_aspects)) ?: "Upcoming Planet Aspects"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_upcoming_planet_aspects",value).apply()

    var str_add_on_title_gochara_calendar: String
        get() = languageprefs!!.getString("str_add_on_title_gochara_calendar", App.appContext?.getString(R.string.str_add_on_title_gochara_calendar)) ?: "Gochara Calendar"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_gochara_calendar",value).apply()

    var str_add_on_title_advanced_panchang: String
        get() = languageprefs!!.getString("str_add_on_title_advanced_panchang", App.appContext?.getString(R.string.str_add_on_title_advanced_panchang)) ?: "Advanced Panchang"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_advanced_panchang",value).apply()

    /**
     * Setters use apply(), so the new value is visible to the next read on this SharedPreferences
     * at once. The disk write happens later; if the process dies before that write, the value can
     * be lost.
     */
    var str_add_on_title_filter_profile: String
        get() = languageprefs!!.getString("str_add_on_title_filter_profile", App.appContext?.getString(R.string.str_add_on_title_filter_profile)) ?: "Filter Profiles"
        set(value) = languageprefs!!.edit().putString("str_add_on_title_filter_profile",value).apply()

    var str_swara_yoga_des_1: String
        get() = languageprefs!!.getString("str_swara_yoga_des_1", App.appContext?.getString(R.string.str_swara_yoga_des_1)) ?: "According to Swara Yoga - It is best to have your left nostril active until sunset"
        set(value) = languageprefs!!.edit().putString("str_swara_yoga_des_1",value).apply()

    /**
     * This default is used only as a last resort when no key and no context exist. A saved value
     * of any length replaces it whole, with no merging and no trimming.
     */
    var str_swara_yoga_des_2: String
        get() = languageprefs!!.getString("str_swara_yoga_des_2", App.appContext?.getString(R.string.str_swara_yoga_des_2)) ?: "Swara Yoga is the science which is about the realization of cosmic consciousness, through the awareness or observation, then control or manipulation of the flow of breath in the nostrils. According to swara yoga and the planetary movements everyday a certain nostril is supposed to be active. Checking the flow of your nostrils before you get out of bed in the morning and letting the corresponding foot be the first to touch the floor and make the first step, is a simple practice that ensures success in everything that happens for that day. The first foot to touch the ground will get the prevailing 'successful' flow of energy from the cosmos."
        set(value) = languageprefs!!.edit().putString("str_swara_yoga_des_2",value).apply()

    var str_info_nakshatra_des_1: String
        get() = languageprefs!!.getString("str_info_nakshatra_des_1", App.appContext?.getString(R.string.str_info_nakshatra_des_1)) ?: "Nakshatra is the original language of the stars that the ancient rishis connected to. To study the Moon's movement in the backdrop of the stars gave them an understanding of the deeper meaning of life"
        set(value) = languageprefs!!.edit().putString("str_info_nakshatra_des_1",value).apply()

    var str_info_nakshatra_des_2: String
        get() = languageprefs!!.getString("str_info_nakshatra_des_2", App.appContext?.getString(R.string.str_info_nakshatra_des_2)) ?: "One nakshatra is how long the moon travels in one day. Nakshatra literally means a star in Sanskrit. A star is a point of cosmic light. Naksha means to get closer and Tra means to preserve. Moon is the significator of the mind and therefore nakshatra's prime connection is with the ebb and flow of the mind."
        set(value) = languageprefs!!.edit().putString("str_info_nakshatra_des_2",value).apply()



    var str_info_we_saturn_des_1: String
        get() = languageprefs!!.getString("str_info_we_saturn_des_1", App.appContext?.getString(R.string.str_info_we_saturn_des_1)) ?: "Saturn is the greatest teacher of cosmic truth. Saturn deals with delays, obstacles, frustration, unhappiness and setbacks. Saturn aims to detach ourselves from pleasures of life so we can move along the path towards self discovery. Saturn represents selfless service and courage to withstand all setbacks!"
        set(value) = languageprefs!!.edit().putString("str_info_we_saturn_des_1",value).apply()

    var str_info_we_sun_des_1: String
        get() = languageprefs!!.getString("str_info_we_sun_des_1", App.appContext?.getString(R.string.str_info_we_sun_des_1)) ?: "Sun represents vitality, power, fame, success and healing. Sun also represents your ego. It also relates to father figures in your life and your bosses/leaders. A positive sun will make you a great leader and will give you the power to succeed. A weak sun can cause ego issues and health issues as well."
        set(value) = languageprefs!!.edit().putString("str_info_we_sun_des_1",value).apply()

    var str_info_we_moon_des_1: String
        get() = languageprefs!!.getString("str_info_we_moon_des_1", App.appContext?.getString(R.string.str_info_we_moon_des_1)) ?: "Moon represents your mind and your emotions. It also represents the ebb and flow of our feelings and our needs which keep changing. The waxing moon is benefic and the waning moon is slightly malefic in nature. Moon also represents the mother figures in our lives. A weak moon makes you feel depressed, but it can be strengthened with the practice of meditation."
        set(value) = languageprefs!!.edit().putString("str_info_we_moon_des_1",value).apply()

    var str_info_we_mars_des_1: String
        get() = languageprefs!!.getString("str_info_we_mars_des_1", App.appContext?.getString(R.string.str_info_we_mars_des_1)) ?: "Mars is the planet of energy, courage, physical strength and action. A positive mars gives you the ability to get things done with a single pointed focus. A negative mars can be ruthless and can lead to uncontrollable anger issues! Learn to focus on the task at hand without becoming diverted by distractions."
        set(value) = languageprefs!!.edit().putString("str_info_we_mars_des_1",value).apply()


    /**
     * Unlike its neighbours, this key has no "_des_1" suffix. Callers and stored data depend on
     * the exact string, so adding the suffix would hide previously saved text.
     */
    var str_info_we_mercury: String
        get() = languageprefs!!.getString("str_info_we_mercury", App.appContext?.getString(R.string.str_info_we_mercury)) ?: "Merury represents your intellect. A strong mercury indicates sharp intelligence, piercing insights to understand any complex matters. Mercury also represents your speech and your ability to express yourself . A weak mercury makes you undependable and will make you rely on your emotions rather than your intellect. Mercury also represents astrology, transport, writing, languages, trading, accounting etc."
        set(value) = languageprefs!!.edit().putString("str_info_we_mercury",value).apply()


    var str_info_we_jup_des_1: String
        get() = languageprefs!!.getString("str_info_we_jup_des_1", App.appContext?.getString(R.string.str_info_we_jup_des_1)) ?: "Jupiter represents expansion, happiness, wisdom and higher knowledge. It blesses you with the power to face challenges in life. A strong jupiter gives you a strong material life so you can focus on the spiritual aspect of your life.  A weak jupiter can cause misunderstandings in relatiomships and can lead to unfiulfillment."
        set(value) = languageprefs!!.edit().putString("str_info_we_jup_des_1",value).apply()
}
