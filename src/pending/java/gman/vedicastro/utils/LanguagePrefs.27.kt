package gman.vedicastro.utils

import android.content.SharedPreferences

// Exposes stored UI strings as properties. Each property reads or writes one
// language string in the preferences, falling back to a built-in English default
// when no value is stored.
class LanguagePrefs(private val languageprefs: SharedPreferences) {
    /**
     * getString is a platform call typed String?, so the elvis repeats the default to keep the
     * property non-null. Only null falls back to the default. A stored empty string is returned as
     * is and shows blank instead of "Vela". The setter uses apply(), which updates the in-memory
     * values at once and writes to disk in the background, so a read right after a set already
     * sees the new string. Every property below follows this same pattern.
     */
    var str_vela_table_header: String
        get() = languageprefs.getString("str_vela_table_header", "Vela") ?: "Vela"
        set(value) = languageprefs.edit().putString("str_vela_table_header", value).apply()

    /**
     * The key appears twice, in the getter and in the setter, and the two must match exactly. If
     * they differ, a value written by the setter is never read back, and the getter keeps
     * returning the default. Each setter opens its own editor, so setting several properties in a
     * row writes each one separately.
     */
    var str_dina_table_header: String
        get() = languageprefs.getString("str_dina_table_header", "Dina") ?: "Dina"
        set(value) = languageprefs.edit().putString("str_dina_table_header", value).apply()

    var str_bhuta_vela_gunas: String
        get() = languageprefs.getString("str_bhuta_vela_gunas", "Bhuta Vela Gunas") ?: "Bhuta Vela Gunas"
        set(value) = languageprefs.edit().putString("str_bhuta_vela_gunas", value).apply()

    var str_prasna_marga_flaws: String
        get() = languageprefs.getString("str_prasna_marga_flaws", "Prasna Marga Flaws Table") ?: "Prasna Marga Flaws Table"
        set(value) = languageprefs.edit().putString("str_prasna_marga_flaws", value).apply()

    var str_sphuta: String
        get() = languageprefs.getString("str_sphuta", "Sphuta") ?: "Sphuta"
        set(value) = languageprefs.edit().putString("str_sphuta", value).apply()

    var str_parivartana_yoga: String
        get() = languageprefs.getString("str_parivartana_yoga", "Parivartana Yoga") ?: "Parivartana Yoga"
        set(value) = languageprefs.edit().putString("str_parivartana_yoga", value).apply()

    var str_pushkara_finder: String
        get() = languageprefs.getString("str_pushkara_finder", "Upcoming Pushkara Transits") ?: "Upcoming Pushkara Transits"
        set(value) = languageprefs.edit().putString("str_pushkara_finder", value).apply()

    var str_select_year: String
        get() = languageprefs.getString("str_select_year", "Enter Year") ?: "Enter Year"
        set(value) = languageprefs.edit().putString("str_select_year", value).apply()

    var str_pushkara: String
        get() = languageprefs.getString("str_pushkara", "Pushkara") ?: "Pushkara"
        set(value) = languageprefs.edit().putString("str_pushkara", value).apply()

    var str_start_year: String
        get() = languageprefs.getString("str_start_year", "Start Year") ?: "Start Year"
        set(value) = languageprefs.edit().putString("str_start_year", value).apply()

    var str_end_year: String
        get() = languageprefs.getString("str_end_year", "End Year") ?: "End Year"
        set(value) = languageprefs.edit().putString("str_end_year", value).apply()

    var str_ganesha: String
        get() = languageprefs.getString("str_ganesha", "Ganesha") ?: "Ganesha"
        set(value) = languageprefs.edit().putString("str_ganesha", value).apply()

    var str_ganesha_of_the_day: String
        get() = languageprefs.getString("str_ganesha_of_the_day", "Ganesha of the day") ?: "Ganesha of the day"
        set(value) = languageprefs.edit().putString("str_ganesha_of_the_day", value).apply()

    var str_ganesha_list: String
        get() = languageprefs.getString("str_ganesha_list", "Ganesha List") ?: "Ganesha List"
        set(value) = languageprefs.edit().putString("str_ganesha_list", value).apply()

    var str_celebrity: String
        get() = languageprefs.getString("str_celebrity", "Celebrity") ?: "Celebrity"
        set(value) = languageprefs.edit().putString("str_celebrity", value).apply()

    var str_transit_details_from_moon: String
        get() = languageprefs.getString("str_transit_details_from_moon", "Current Transit From Moon") ?: "Current Transit From Moon"
        set(value) = languageprefs.edit().putString("str_transit_details_from_moon", value).apply()

    var str_marana_karaka_sthana_list: String
        get() = languageprefs.getString("str_marana_karaka_sthana_list", "Marana Karaka Sthana") ?: "Marana Karaka Sthana"
        set(value) = languageprefs.edit().putString("str_marana_karaka_sthana_list", value).apply()

    var str_devata_of_planets: String
        get() = languageprefs.getString("str_devata_of_planets", "Devata Of Planets") ?: "Devata Of Planets"
        set(value) = languageprefs.edit().putString("str_devata_of_planets", value).apply()

    var str_keytransitsofmonth: String
        get() = languageprefs.getString("str_keytransitsofmonth", "Personalized Monthly Transit Calendar") ?: "Personalized Monthly Transit Calendar"
        set(value) = languageprefs.edit().putString("str_keytransitsofmonth", value).apply()

    var str_transit_summary: String
        get() = languageprefs.getString("str_transit_summary", "Monthly Transit Summary") ?: "Monthly Transit Summary"
        set(value) = languageprefs.edit().putString("str_transit_summary", value).apply()

    var str_friendshipbetweenplanet: String
        get() = languageprefs.getString("str_friendshipbetweenplanet", "Planetary Friendships") ?: "Planetary Friendships"
        set(value) = languageprefs.edit().putString("str_friendshipbetweenplanet", value).apply()

    var str_widgets: String
        get() = languageprefs.getString("str_widgets", "Widgets") ?: "Widgets"
        set(value) = languageprefs.edit().putString("str_widgets", value).apply()

    var str_bhuta_details: String
        get() = languageprefs.getString("str_bhuta_details", "Bhuta Details") ?: "Bhuta Details"
        set(value) = languageprefs.edit().putString("str_bhuta_details", value).apply()

    var str_vela_details: String
        get() = languageprefs.getString("str_vela_details", "Vela Details") ?: "Vela Details"
        set(value) = languageprefs.edit().putString("str_vela_details", value).apply()

    var str_dina_details: String
        get() = languageprefs.getString("str_dina_details", "Dina Details") ?: "Dina Details"
        set(value) = languageprefs.edit().putString("str_dina_details", value).apply()

    var str_hora_details: String
        get() = languageprefs.getString("str_hora_details", "Hora") ?: "Hora"
        set(value) = languageprefs.edit().putString("str_hora_details", value).apply()

    var str_panchapakshi_details: String
        get() = languageprefs.getString("str_panchapakshi_details", "Pancha Pakshi") ?: "Pancha Pakshi"
        set(value) = languageprefs.edit().putString("str_panchapakshi_details", value).apply()

    var str_panchak_details: String
        get() = languageprefs.getString("str_panchak_details", "Panchak") ?: "Panchak"
        set(value) = languageprefs.edit().putString("str_panchak_details", value).apply()

    var str_ascendant_details: String
        get() = languageprefs.getString("str_ascendant_details", "Ascendant Details") ?: "Ascendant Details"
        set(value) = languageprefs.edit().putString("str_ascendant_details", value).apply()

    var str_kaalam_details: String
        get() = languageprefs.getString("str_kaalam_details", "Kaalam Details") ?: "Kaalam Details"
        set(value) = languageprefs.edit().putString("str_kaalam_details", value).apply()

    var str_photo_insight: String
        get() = languageprefs.getString("str_photo_insight", "Photo Insights") ?: "Photo Insights"
        set(value) = languageprefs.edit().putString("str_photo_insight", value).apply()

    var str_choose_chart_new: String
        get() = languageprefs.getString("str_choose_chart_new", "Choose Chart") ?: "Choose Chart"
        set(value) = languageprefs.edit().putString("str_choose_chart_new", value).apply()

    var str_photo_insight_extension: String
        get() = languageprefs.getString("str_photo_insight_extension", "Photo Insights Extension") ?: "Photo Insights Extension"
        set(value) = languageprefs.edit().putString("str_photo_insight_extension", value).apply()

    var str_select_any_photo_from_album: String
        get() = languageprefs.getString("str_select_any_photo_from_album", "Select any photo from album") ?: "Select any photo from album"
        set(value) = languageprefs.edit().putString("str_select_any_photo_from_album", value).apply()

    var str_tab_on_share_icon: String
        get() = languageprefs.getString("str_tab_on_share_icon", "Tab on share icon") ?: "Tab on share icon"
        set(value) = languageprefs.edit().putString("str_tab_on_share_icon", value).apply()

    var str_go_to_more_option: String
        get() = languageprefs.getString("str_go_to_more_option", "Go to more option") ?: "Go to more option"
        set(value) = languageprefs.edit().putString("str_go_to_more_option", value).apply()

    var str_choose_cosmic_insights: String
        get() = languageprefs.getString("str_choose_cosmic_insights", "Choose Cosmic Insights Via Photos to see more Insights") ?: "Choose Cosmic Insights Via Photos to see more Insights"
        set(value) = languageprefs.edit().putString("str_choose_cosmic_insights", value).apply()

    var str_location_is_not_available: String
        get() = languageprefs.getString("str_location_is_not_available", "Location is not available") ?: "Location is not available"
        set(value) = languageprefs.edit().putString("str_location_is_not_available", value).apply()

    var str_transit_remedies_list: String
        get() = languageprefs.getString("str_transit_remedies_list", "Transit Remedies List") ?: "Transit Remedies List"
        set(value) = languageprefs.edit().putString("str_transit_remedies_list", value).apply()

    var str_transit_remedies: String
        get() = languageprefs.getString("str_transit_remedies", "Transit Remedies") ?: "Transit Remedies"
        set(value) = languageprefs.edit().putString("str_transit_remedies", value).apply()

    var str_transit_news: String
        get() = languageprefs.getString("str_transit_news", "Transit News") ?: "Transit News"
        set(value) = languageprefs.edit().putString("str_transit_news", value).apply()

    var str_transit_news_details: String
        get() = languageprefs.getString("str_transit_news_details", "Transit News Details") ?: "Transit News Details"
        set(value) = languageprefs.edit().putString("str_transit_news_details", value).apply()

    var str_astronomical_data: String
        get() = languageprefs.getString("str_astronomical_data", "Astronomical Data") ?: "Astronomical Data"
        set(value) = languageprefs.edit().putString("str_astronomical_data", value).apply()

    /**
     * The default ends in " : " so a value can be appended directly, e.g. "Lat : " + "12.5" gives
     * "Lat : 12.5". A stored translation needs the same trailing separator, or label and value run
     * together. The same holds for the labels from here through str_mg.
     */
    var str_lat: String
        get() = languageprefs.getString("str_lat", "Lat : ") ?: "Lat : "
        set(value) = languageprefs.edit().putString("str_lat", value).apply()

    var str_lon: String
        get() = languageprefs.getString("str_lon", "Lon : ") ?: "Lon : "
        set(value) = languageprefs.edit().putString("str_lon", value).apply()

    var str_decl: String
        get() = languageprefs.getString("str_decl", "Decl : ") ?: "Decl : "
        set(value) = languageprefs.edit().putString("str_decl", value).apply()

    var str_vel: String
        get() = languageprefs.getString("str_vel", "Vel/Day : ") ?: "Vel/Day : "
        set(value) = languageprefs.edit().putString("str_vel", value).apply()

    var str_rises: String
        get() = languageprefs.getString("str_rises", "Rises : ") ?: "Rises : "
        set(value) = languageprefs.edit().putString("str_rises", value).apply()

    var str_sets: String
        get() = languageprefs.getString("str_sets", "Sets : ") ?: "Sets : "
        set(value) = languageprefs.edit().putString("str_sets", value).apply()

    var str_percen: String
        get() = languageprefs.getString("str_percen", "% : ") ?: "% : "
        set(value) = languageprefs.edit().putString("str_percen", value).apply()

    var str_mg: String
        get() = languageprefs.getString("str_mg", "Mg : ") ?: "Mg : "
        set(value) = languageprefs.edit().putString("str_mg", value).apply()

    var str_sarvatobhadra_chakra: String
        get() = languageprefs.getString("str_sarvatobhadra_chakra", "Sarvatobhadra Chakra") ?: "Sarvatobhadra Chakra"
        set(value) = languageprefs.edit().putString("str_sarvatobhadra_chakra", value).apply()

    var str_go_chara_transit_moon: String
        get() = languageprefs.getString("str_go_chara_transit_moon", "Gochara Results From Moon") ?: "Gochara Results From Moon"
        set(value) = languageprefs.edit().putString("str_go_chara_transit_moon", value).apply()

    var str_body_parts: String
        get() = languageprefs.getString("str_body_parts", "Body Parts") ?: "Body Parts"
        set(value) = languageprefs.edit().putString("str_body_parts", value).apply()

    var str_vargottama: String
        get() = languageprefs.getString("str_vargottama", "Vargottama and Amshas") ?: "Vargottama and Amshas"
        set(value) = languageprefs.edit().putString("str_vargottama", value).apply()

    var str_ashtakavarga_kakshya_table: String
        get() = languageprefs.getString("str_ashtakavarga_kakshya_table", "Ashtakavarga Kakshaya Table") ?: "Ashtakavarga Kakshaya Table"
        set(value) = languageprefs.edit().putString("str_ashtakavarga_kakshya_table", value).apply()

    var str_dinam_tarbala_for_all_grahas: String
        get() = languageprefs.getString("str_dinam_tarbala_for_all_grahas", "Dinam / Tarabala for All Grahas") ?: "Dinam / Tarabala for All Grahas"
        set(value) = languageprefs.edit().putString("str_dinam_tarbala_for_all_grahas", value).apply()

    /**
     * Stored strings are found by key, not by default text. The default may change freely, but the
     * key must stay exactly as written. Renaming it leaves previously stored strings unread, and
     * only the default is shown.
     */
    var str_2021_important_days: String
        get() = languageprefs.getString("str_2021_important_days", "2023 Important Days - Personalized Report") ?: "2023 Important Days - Personalized Report"
        set(value) = languageprefs.edit().putString("str_2021_important_days", value).apply()

    var str_2021_digital_astrology_calendar: String
        get() = languageprefs.getString("str_2021_digital_astrology_calendar", "Digital Astrology Calendar 2023") ?: "Digital Astrology Calendar 2023"
        set(value) = languageprefs.edit().putString("str_2021_digital_astrology_calendar", value).apply()

    var str_filter_by: String
        get() = languageprefs.getString("str_filter_by", "Filter by") ?: "Filter by"
        set(value) = languageprefs.edit().putString("str_filter_by", value).apply()

    var str_set_theme: String
        get() = languageprefs.getString("str_set_theme", "Set Theme") ?: "Set Theme"
        set(value) = languageprefs.edit().putString("str_set_theme", value).apply()

    var str_use_bio_login: String
        get() = languageprefs.getString("str_use_bio_login", "Enable Finger/Face") ?: "Enable Finger/Face"
        set(value) = languageprefs.edit().putString("str_use_bio_login", value).apply()
}
