package gman.vedicastro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard

// Copies the localized strings from the context's resources into the language prefs and,
// when navigation is set, clears the dashboard cache and restarts the dashboard.
fun setLanguageValues(reqcontext: Context, reqactivity: Activity, navigation: Boolean) {
    // Both profile caches are emptied on every call, whether or not navigation is set, and before
    // any string is read. If a getString call below throws, these two are already reset.
    prefs.prefsProfileVersion = ""
    // The profile list cache is cleared together with the version value above. That way the stored
    // list and the stored version never disagree once the language has changed.
    prefs.profileListData = ""


    // Each getString call resolves against reqcontext's current configuration, so the caller must
    // apply the target locale to reqcontext before calling. Otherwise the prefs get the old
    // language. A key with no translation in the chosen locale falls back to the default resource
    // folder's text. Every field assigned here must also exist as a string resource, or the build
    // fails on the unresolved R.string reference.
    prefs.languagePrefs.str_contact_mail = reqcontext.getString(R.string.str_contact_mail)
    prefs.languagePrefs.str_add_on_title_nakshatra_of_all_divisional_chart =
        reqcontext.getString(R.string.str_add_on_title_nakshatra_of_all_divisional_chart)
    prefs.languagePrefs.str_add_on_title_atmakaraka =
        reqcontext.getString(R.string.str_add_on_title_atmakaraka)
    // println goes to standard output, which Android sends to logcat under the System.out tag. It
    // runs on every call, and it runs before most fields have been updated.
    println("Selct Lang string atmakaraka ==> ${prefs.languagePrefs.str_add_on_title_atmakaraka}")

    // The add-on titles from here down are copied one by one. A later assignment to the same field
    // replaces an earlier one, so only the last line that writes a field decides its stored value.
    prefs.languagePrefs.str_add_on_title_atmakaraka_soul_planet =
        reqcontext.getString(R.string.str_add_on_title_atmakaraka_soul_planet)
    prefs.languagePrefs.str_add_on_title_vishnu_shloka =
        reqcontext.getString(R.string.str_add_on_title_vishnu_shloka)
    prefs.languagePrefs.str_add_on_title_current_transit =
        reqcontext.getString(R.string.str_add_on_title_current_transit)
    prefs.languagePrefs.str_add_on_title_tarabala_chandrabala =
        reqcontext.getString(R.string.str_add_on_title_tarabala_chandrabala)
    prefs.languagePrefs.str_add_on_title_calculation_settings =
        reqcontext.getString(R.string.str_add_on_title_calculation_settings)
    prefs.languagePrefs.str_add_on_title_jaimini_karakas =
        reqcontext.getString(R.string.str_add_on_title_jaimini_karakas)
    prefs.languagePrefs.str_add_on_title_arabic_parts =
        reqcontext.getString(R.string.str_add_on_title_arabic_parts)
    prefs.languagePrefs.str_add_on_title_house_cusp = reqcontext.getString(R.string.str_add_on_title_house_cusp)
    prefs.languagePrefs.str_add_on_title_karma_stored =
        reqcontext.getString(R.string.str_add_on_title_karma_stored)
    prefs.languagePrefs.str_add_on_title_nakshtra_remedies =
        reqcontext.getString(R.string.str_add_on_title_nakshtra_remedies)
    prefs.languagePrefs.str_add_on_title_mantra_remedies =
        reqcontext.getString(R.string.str_add_on_title_mantra_remedies)
    prefs.languagePrefs.str_add_on_title_destiny_point_bhrigu =
        reqcontext.getString(R.string.str_add_on_title_destiny_point_bhrigu)
    prefs.languagePrefs.str_add_on_title_rahu_ketu_analysis =
        reqcontext.getString(R.string.str_add_on_title_rahu_ketu_analysis)
    prefs.languagePrefs.str_add_on_title_divisional_chart_transits =
        reqcontext.getString(R.string.str_add_on_title_divisional_chart_transits)
    prefs.languagePrefs.str_add_on_title_super_impose_charts =
        reqcontext.getString(R.string.str_add_on_title_super_impose_charts)
    prefs.languagePrefs.str_add_on_title_ashtakavarga =
        reqcontext.getString(R.string.str_add_on_title_ashtakavarga)
    prefs.languagePrefs.str_add_on_title_mahadasha = reqcontext.getString(R.string.str_add_on_title_mahadasha)
    prefs.languagePrefs.str_add_on_title_tithiyoga = reqcontext.getString(R.string.str_add_on_title_tithiyoga)
    prefs.languagePrefs.str_add_on_title_upcoming_nakshtra =
        reqcontext.getString(R.string.str_add_on_title_upcoming_nakshtra)
    prefs.languagePrefs.str_add_on_title_gandata_dates =
        reqcontext.getString(R.string.str_add_on_title_gandata_dates)
    prefs.languagePrefs.str_add_on_title_yogatara_transits =
        reqcontext.getString(R.string.str_add_on_title_yogatara_transits)
    prefs.languagePrefs.str_add_on_title_tithi_pravesha_chart =
        reqcontext.getString(R.string.str_add_on_title_tithi_pravesha_chart)
    prefs.languagePrefs.str_add_on_title_solar_return_chart =
        reqcontext.getString(R.string.str_add_on_title_solar_return_chart)

    prefs.languagePrefs.str_add_on_title_mudda_dasha = reqcontext.getString(R.string.str_add_on_title_mudda_dasha)
    prefs.languagePrefs.str_add_on_title_patayini_dasha =
        reqcontext.getString(R.string.str_add_on_title_patayini_dasha)
    prefs.languagePrefs.str_add_on_title_panchaka_rahita =
        reqcontext.getString(R.string.str_add_on_title_panchaka_rahita)
    prefs.languagePrefs.str_add_on_title_retro_planet_dates =
        reqcontext.getString(R.string.str_add_on_title_retro_planet_dates)
    prefs.languagePrefs.str_add_on_title_chara_dasha = reqcontext.getString(R.string.str_add_on_title_chara_dasha)
    prefs.languagePrefs.str_add_on_title_vargottama = reqcontext.getString(R.string.str_add_on_title_vargottama)
    prefs.languagePrefs.str_add_on_title_bhava_chalit_chart =
        reqcontext.getString(R.string.str_add_on_title_bhava_chalit_chart)
    prefs.languagePrefs.str_add_on_title_shadbala = reqcontext.getString(R.string.str_add_on_title_shadbala)
    prefs.languagePrefs.str_add_on_title_sudarshan_chakra =
        reqcontext.getString(R.string.str_add_on_title_sudarshan_chakra)
    prefs.languagePrefs.str_add_on_title_yogas = reqcontext.getString(R.string.str_add_on_title_yogas)
    prefs.languagePrefs.str_add_on_title_bhava_bala = reqcontext.getString(R.string.str_add_on_title_bhava_bala)
    prefs.languagePrefs.str_add_on_title_bhava_bala_table =
        reqcontext.getString(R.string.str_add_on_title_bhava_bala_table)
    prefs.languagePrefs.str_add_on_title_deites_of_divisional_chart =
        reqcontext.getString(R.string.str_add_on_title_deites_of_divisional_chart)
    prefs.languagePrefs.str_add_on_title_badhaka_planets =
        reqcontext.getString(R.string.str_add_on_title_badhaka_planets)
    prefs.languagePrefs.str_add_on_title_aprakash_grahas =
        reqcontext.getString(R.string.str_add_on_title_aprakash_grahas)
    prefs.languagePrefs.str_add_on_title_upa_grahas = reqcontext.getString(R.string.str_add_on_title_upa_grahas)
    prefs.languagePrefs.str_add_on_title_jagannath_drekkana =
        reqcontext.getString(R.string.str_add_on_title_jagannath_drekkana)
    prefs.languagePrefs.str_add_on_title_somnath_drekkana =
        reqcontext.getString(R.string.str_add_on_title_somnath_drekkana)
    prefs.languagePrefs.str_add_on_title_finger_report =
        reqcontext.getString(R.string.str_add_on_title_finger_report)
    prefs.languagePrefs.str_add_on_title_nakshatra_explorer =
        reqcontext.getString(R.string.str_add_on_title_nakshatra_explorer)
    prefs.languagePrefs.str_add_on_title_save_chart = reqcontext.getString(R.string.str_add_on_title_save_chart)
    prefs.languagePrefs.str_add_on_title_kalachakra = reqcontext.getString(R.string.str_add_on_title_kalachakra)
    prefs.languagePrefs.str_add_on_title_kalachakra_timing =
        reqcontext.getString(R.string.str_add_on_title_kalachakra_timing)
    prefs.languagePrefs.str_add_on_title_avasthas = reqcontext.getString(R.string.str_add_on_title_avasthas)
    prefs.languagePrefs.str_add_on_title_new_jaimini_karaka =
        reqcontext.getString(R.string.str_add_on_title_new_jaimini_karaka)
    prefs.languagePrefs.str_add_on_title_sprituality = reqcontext.getString(R.string.str_add_on_title_sprituality)
    prefs.languagePrefs.str_add_on_title_argala = reqcontext.getString(R.string.str_add_on_title_argala)
    prefs.languagePrefs.str_add_on_title_speed_plantes =
        reqcontext.getString(R.string.str_add_on_title_speed_plantes)
    prefs.languagePrefs.str_add_on_title_grahas_digbala =
        reqcontext.getString(R.string.str_add_on_title_grahas_digbala)
    prefs.languagePrefs.str_add_on_title_arudha_divional =
        reqcontext.getString(R.string.str_add_on_title_arudha_divional)
    prefs.languagePrefs.str_add_on_title_doshas_remedies =
        reqcontext.getString(R.string.str_add_on_title_doshas_remedies)
    prefs.languagePrefs.str_add_on_title_eclipses = reqcontext.getString(R.string.str_add_on_title_eclipses)
    prefs.languagePrefs.str_add_on_title_today_glance =
        reqcontext.getString(R.string.str_add_on_title_today_glance)
    prefs.languagePrefs.str_add_on_title_kp_astrology =
        reqcontext.getString(R.string.str_add_on_title_kp_astrology)
    prefs.languagePrefs.str_add_on_title_vedic_vastu =
        reqcontext.getString(R.string.str_add_on_title_vedic_vastu)
    prefs.languagePrefs.str_add_on_title_planetary_war =
        reqcontext.getString(R.string.str_add_on_title_planetary_war)
    prefs.languagePrefs.str_add_on_title_planets_in_divisional_charts =
        reqcontext.getString(R.string.str_add_on_title_planets_in_divisional_charts)
    prefs.languagePrefs.str_add_on_title_shoolachakra =
        reqcontext.getString(R.string.str_add_on_title_shoolachakra)
    prefs.languagePrefs.str_add_on_title_event_insights =
        reqcontext.getString(R.string.str_add_on_title_event_insights)
    prefs.languagePrefs.str_add_on_title_destiny_point_alerts =
        reqcontext.getString(R.string.str_add_on_title_destiny_point_alerts)
    prefs.languagePrefs.str_add_on_title_fortuna_point_analysis =
        reqcontext.getString(R.string.str_add_on_title_fortuna_point_analysis)
    prefs.languagePrefs.str_add_on_title_panchapakshi =
        reqcontext.getString(R.string.str_add_on_title_panchapakshi)
    prefs.languagePrefs.str_add_on_title_tithi_details =
        reqcontext.getString(R.string.str_add_on_title_tithi_details)
    prefs.languagePrefs.str_add_on_title_vedic_rituals_and_remedies =
        reqcontext.getString(R.string.str_add_on_title_vedic_rituals_and_remedies)
    prefs.languagePrefs.str_add_on_title_arudha_lagna =
        reqcontext.getString(R.string.str_add_on_title_arudha_lagna)
    prefs.languagePrefs.str_add_on_title_celebrity_profiles =
        reqcontext.getString(R.string.str_add_on_title_celebrity_profiles)
    prefs.languagePrefs.str_add_on_title_prana_sookshma_alerts =
        reqcontext.getString(R.string.str_add_on_title_prana_sookshma_alerts)
    prefs.languagePrefs.str_add_on_title_unequal_nakshtra =
        reqcontext.getString(R.string.str_add_on_title_unequal_nakshtra)
    prefs.languagePrefs.str_add_on_title_narachakra = reqcontext.getString(R.string.str_add_on_title_narachakra)
    prefs.languagePrefs.str_add_on_title_cosmic_timeline =
        reqcontext.getString(R.string.str_add_on_title_cosmic_timeline)

    prefs.languagePrefs.str_add_on_title_advance_ashtagavarga =
        reqcontext.getString(R.string.str_add_on_title_advance_ashtagavarga)

    prefs.languagePrefs.str_add_on_title_advance_transit_hitlist =
        reqcontext.getString(R.string.str_add_on_title_advance_transit_hitlist)
    prefs.languagePrefs.str_add_on_title_offline_charts =
        reqcontext.getString(R.string.str_add_on_title_offline_charts)
    prefs.languagePrefs.str_add_on_title_drekkanas = reqcontext.getString(R.string.str_add_on_title_drekkanas)
    prefs.languagePrefs.str_add_on_title_detailed_tarabala_table =
        reqcontext.getString(R.string.str_add_on_title_detailed_tarabala_table)
    prefs.languagePrefs.str_add_on_title_cosmic_compatiblity =
        reqcontext.getString(R.string.str_add_on_title_cosmic_compatiblity)
    prefs.languagePrefs.str_add_on_title_canvas = reqcontext.getString(R.string.str_add_on_title_canvas)
    prefs.languagePrefs.str_add_on_title_aspect_tables =
        reqcontext.getString(R.string.str_add_on_title_aspect_tables)
    prefs.languagePrefs.str_add_on_title_planet_dignities =
        reqcontext.getString(R.string.str_add_on_title_planet_dignities)
    prefs.languagePrefs.str_add_on_title_additional_dasha =
        reqcontext.getString(R.string.str_add_on_title_additional_dasha)
    prefs.languagePrefs.str_add_on_title_vedic_rituals_and_remedies =
        reqcontext.getString(R.string.str_add_on_title_vedic_rituals_and_remedies)
    prefs.languagePrefs.str_add_on_title_jyotish_reference =
        reqcontext.getString(R.string.str_add_on_title_jyotish_reference)
    prefs.languagePrefs.str_add_on_title_karakas = reqcontext.getString(R.string.str_add_on_title_karakas)
    prefs.languagePrefs.str_add_on_title_muhurtha_finder =
        reqcontext.getString(R.string.str_add_on_title_muhurtha_finder)
    prefs.languagePrefs.str_add_on_title_research_nakshatra =
        reqcontext.getString(R.string.str_add_on_title_research_nakshatra)
    prefs.languagePrefs.str_add_on_title_upcoming_conjunctions =
        reqcontext.getString(R.string.str_add_on_title_upcoming_conjunctions)
    prefs.languagePrefs.str_add_on_title_gochara_calendar =
        reqcontext.getString(R.string.str_add_on_title_gochara_calendar)
    prefs.languagePrefs.str_add_on_title_advanced_panchang =
        reqcontext.getString(R.string.str_add_on_title_advanced_panchang)
    prefs.languagePrefs.str_add_on_title_filter_profile =
        reqcontext.getString(R.string.str_add_on_title_filter_profile)

    // The informational description texts start here. getString returns the raw resource text, so
    // any format placeholders it holds are stored unfilled for the reader of the field to fill.
    prefs.languagePrefs.str_swara_yoga_des_1 = reqcontext.getString(R.string.str_swara_yoga_des_1)
    prefs.languagePrefs.str_swara_yoga_des_2 = reqcontext.getString(R.string.str_swara_yoga_des_2)
    prefs.languagePrefs.str_info_nakshatra_des_1 =
        reqcontext.getString(R.string.str_info_nakshatra_des_1)
    prefs.languagePrefs.str_info_nakshatra_des_2 =
        reqcontext.getString(R.string.str_info_nakshatra_des_2)
    prefs.languagePrefs.str_info_nakshatra_des_2 =
        reqcontext.getString(R.string.str_info_nakshatra_des_2)
    prefs.languagePrefs.str_info_we_saturn_des_1 = reqcontext.getString(R.string.str_info_we_saturn_des_1)
    prefs.languagePrefs.str_info_we_sun_des_1 = reqcontext.getString(R.string.str_info_we_sun_des_1)
    prefs.languagePrefs.str_info_we_moon_des_1 = reqcontext.getString(R.string.str_info_we_moon_des_1)
    prefs.languagePrefs.str_info_we_mars_des_1 = reqcontext.getString(R.string.str_info_we_mars_des_1)
    prefs.languagePrefs.str_info_we_mercury = reqcontext.getString(R.string.str_info_we_mercury)
    prefs.languagePrefs.str_info_we_jup_des_1 = reqcontext.getString(R.string.str_info_we_jup_des_1)
    prefs.languagePrefs.str_info_we_venus_des_1 = reqcontext.getString(R.string.str_info_we_venus_des_1)
    prefs.languagePrefs.str_info_we_air_des_1 = reqcontext.getString(R.string.str_info_we_air_des_1)
    prefs.languagePrefs.str_info_we_air_des_2 = reqcontext.getString(R.string.str_info_we_air_des_2)
    prefs.languagePrefs.str_info_we_air_des_3 = reqcontext.getString(R.string.str_info_we_air_des_3)
    prefs.languagePrefs.str_info_we_water_des_1 =
        reqcontext.getString(R.string.str_info_we_water_des_1)
    prefs.languagePrefs.str_info_we_water_des_2 =
        reqcontext.getString(R.string.str_info_we_water_des_2)
    prefs.languagePrefs.str_info_we_water_des_3 =
        reqcontext.getString(R.string.str_info_we_water_des_3)
    prefs.languagePrefs.str_info_we_fire_des_1 =
        reqcontext.getString(R.string.str_info_we_fire_des_1)
    prefs.languagePrefs.str_info_we_fire_des_2 =
        reqcontext.getString(R.string.str_info_we_fire_des_2)
    prefs.languagePrefs.str_info_we_fire_des_3 =
        reqcontext.getString(R.string.str_info_we_fire_des_3)
    prefs.languagePrefs.str_info_we_ether_des_1 =
        reqcontext.getString(R.string.str_info_we_ether_des_1)
    prefs.languagePrefs.str_info_we_ether_des_2 =
        reqcontext.getString(R.string.str_info_we_ether_des_2)
    prefs.languagePrefs.str_info_we_earth_des_1 =
        reqcontext.getString(R.string.str_info_we_earth_des_1)
    prefs.languagePrefs.str_info_we_earth_des_2 =
        reqcontext.getString(R.string.str_info_we_earth_des_2)
    prefs.languagePrefs.str_info_we_earth_des_3 =
        reqcontext.getString(R.string.str_info_we_earth_des_3)
    prefs.languagePrefs.str_info_we_vata_des_1 = reqcontext.getString(R.string.str_info_we_vata_des_1)
    prefs.languagePrefs.str_info_we_kapa_des_1 = reqcontext.getString(R.string.str_info_we_kapa_des_1)
    prefs.languagePrefs.str_info_we_pitta_des_1 = reqcontext.getString(R.string.str_info_we_pitta_des_1)
    prefs.languagePrefs.str_info_we_tamas_des_1 =
        reqcontext.getString(R.string.str_info_we_tamas_des_1)
    prefs.languagePrefs.str_info_we_rajas_des_1 =
        reqcontext.getString(R.string.str_info_we_rajas_des_1)
    prefs.languagePrefs.str_info_we_sattva_des_1 =
        reqcontext.getString(R.string.str_info_we_sattva_des_1)

    // Hora, panchang and tara descriptions use the same copy pattern. The order of these lines
    // does not matter except when one field is written more than once.
    prefs.languagePrefs.str_info_hora = reqcontext.getString(R.string.str_info_hora)
    prefs.languagePrefs.str_info_panchang_des_1 =
        reqcontext.getString(R.string.str_info_panchang_des_1)
    prefs.languagePrefs.str_info_nadi_nak_des_1 =
        reqcontext.getString(R.string.str_info_nadi_nak_des_1)
    prefs.languagePrefs.str_info_navatara_des_1 =
        reqcontext.getString(R.string.str_info_navatara_des_1)

    prefs.languagePrefs.str_info_nadi_nak_des_1 =
        reqcontext.getString(R.string.str_info_nadi_nak_des_1)
    prefs.languagePrefs.str_info_janma_des_1 =
        reqcontext.getString(R.string.str_info_janma_des_1)

    prefs.languagePrefs.str_info_sampat =
        reqcontext.getString(R.string.str_info_sampat)
    prefs.languagePrefs.str_info_vipat =
        reqcontext.getString(R.string.str_info_vipat)
    prefs.languagePrefs.str_info_Kshema =
        reqcontext.getString(R.string.str_info_Kshema)
    prefs.languagePrefs.str_info_Sadhana =
        reqcontext.getString(R.string.str_info_Sadhana)
    prefs.languagePrefs.str_info_Naidhana =
        reqcontext.getString(R.string.str_info_Naidhana)
    prefs.languagePrefs.str_info_Mitra =
        reqcontext.getString(R.string.str_info_Mitra)
    prefs.languagePrefs.str_info_ParamMitra =
        reqcontext.getString(R.string.str_info_ParamMitra)
    prefs.languagePrefs.str_info_prayatak =
        reqcontext.getString(R.string.str_info_prayatak)

    prefs.languagePrefs.str_info_profile_panchang_des_1 =
        reqcontext.getString(R.string.str_info_profile_panchang_des_1)
    prefs.languagePrefs.str_info_profile_panchang_des_2 =
        reqcontext.getString(R.string.str_info_profile_panchang_des_2)
    prefs.languagePrefs.str_info_profile_pan_dina_des_1 =
        reqcontext.getString(R.string.str_info_profile_pan_dina_des_1)
    prefs.languagePrefs.str_info_profile_pan_dina_des_2 =
        reqcontext.getString(R.string.str_info_profile_pan_dina_des_2)
    prefs.languagePrefs.str_info_profile_pan_dina_des_3 =
        reqcontext.getString(R.string.str_info_profile_pan_dina_des_3)

    prefs.languagePrefs.str_info_pro_pan_tithi =
        reqcontext.getString(R.string.str_info_pro_pan_tithi)
    prefs.languagePrefs.str_info_pro_pan_star =
        reqcontext.getString(R.string.str_info_pro_pan_star)
    prefs.languagePrefs.str_info_pro_pan_yoga =
        reqcontext.getString(R.string.str_info_pro_pan_yoga)
    prefs.languagePrefs.str_info_pro_pan_karana =
        reqcontext.getString(R.string.str_info_pro_pan_karana)


    // The onboarding, settings and menu labels follow. Their field names mirror the resource names
    // one to one.
    prefs.languagePrefs.str_most_comprehensive = reqcontext.getString(R.string.str_most_comprehensive)
    prefs.languagePrefs.str_powered_vedic = reqcontext.getString(R.string.str_powered_vedic)
    prefs.languagePrefs.str_personalized = reqcontext.getString(R.string.str_personalized)
    prefs.languagePrefs.str_view_your_bchart = reqcontext.getString(R.string.str_view_your_bchart)
    prefs.languagePrefs.str_modern_astronomy = reqcontext.getString(R.string.str_modern_astronomy)
    prefs.languagePrefs.str_plan_your_day = reqcontext.getString(R.string.str_plan_your_day)
    prefs.languagePrefs.str_panchak_hora = reqcontext.getString(R.string.str_panchak_hora)
    prefs.languagePrefs.str_keep_track = reqcontext.getString(R.string.str_keep_track)
    prefs.languagePrefs.str_friends_family = reqcontext.getString(R.string.str_friends_family)
    prefs.languagePrefs.str_journal = reqcontext.getString(R.string.str_journal)
    prefs.languagePrefs.str_my_journal = reqcontext.getString(R.string.str_my_journal)
    prefs.languagePrefs.str_set_journal_reminders = reqcontext.getString(R.string.str_set_journal_reminders)
    prefs.languagePrefs.str_find_dates = reqcontext.getString(R.string.str_find_dates)
    prefs.languagePrefs.str_subscription = reqcontext.getString(R.string.str_subscription)
    prefs.languagePrefs.str_referafriend = reqcontext.getString(R.string.str_referafriend)
    prefs.languagePrefs.str_account = reqcontext.getString(R.string.str_account)
    prefs.languagePrefs.str_change_password = reqcontext.getString(R.string.str_change_password)
    prefs.languagePrefs.str_profile_settings = reqcontext.getString(R.string.str_profile_settings)
    prefs.languagePrefs.str_calculation_settings = reqcontext.getString(R.string.str_calculation_settings)
    prefs.languagePrefs.str_manage_folders = reqcontext.getString(R.string.str_manage_folders)
    prefs.languagePrefs.str_dashboard_settings = reqcontext.getString(R.string.str_dashboard_settings)
    prefs.languagePrefs.str_show_transitsfrom = reqcontext.getString(R.string.str_show_transitsfrom)
    prefs.languagePrefs.str_asc_lagna = reqcontext.getString(R.string.str_asc_lagna)
    prefs.languagePrefs.str_app_settings = reqcontext.getString(R.string.str_app_settings)
    prefs.languagePrefs.str_set_location = reqcontext.getString(R.string.str_set_location)
    prefs.languagePrefs.str_use_phone_location = reqcontext.getString(R.string.str_use_phone_location)

    prefs.languagePrefs.str_ratetheapp = reqcontext.getString(R.string.str_ratetheapp)
    prefs.languagePrefs.str_support = reqcontext.getString(R.string.str_support)
    prefs.languagePrefs.str_reportaproblem = reqcontext.getString(R.string.str_reportaproblem)
    prefs.languagePrefs.str_inviteafriend = reqcontext.getString(R.string.str_inviteafriend)
    prefs.languagePrefs.str_disclaimer = reqcontext.getString(R.string.str_disclaimer)
    prefs.languagePrefs.str_privacy_policy = reqcontext.getString(R.string.str_privacy_policy)
    prefs.languagePrefs.str_terms_of_service = reqcontext.getString(R.string.str_terms_of_service)
    prefs.languagePrefs.str_connect_capital = reqcontext.getString(R.string.str_connect_capital)
    prefs.languagePrefs.str_settings_blog = reqcontext.getString(R.string.str_settings_blog)
    prefs.languagePrefs.str_settings_facebook = reqcontext.getString(R.string.str_settings_facebook)
    prefs.languagePrefs.str_twitter = reqcontext.getString(R.string.str_twitter)
    prefs.languagePrefs.str_settings_instagram = reqcontext.getString(R.string.str_settings_instagram)
    prefs.languagePrefs.str_logout = reqcontext.getString(R.string.str_logout)
    prefs.languagePrefs.str_tropical = reqcontext.getString(R.string.str_tropical)
    prefs.languagePrefs.str_tropical_alert_message = reqcontext.getString(R.string.str_tropical_alert_message)


    prefs.languagePrefs.str_logged_in_as = reqcontext.getString(R.string.str_logged_in_as)
    prefs.languagePrefs.str_ayanamsa_degree = reqcontext.getString(R.string.str_ayanamsa_degree)
    prefs.languagePrefs.str_setting_destiny_point_alerts =
        reqcontext.getString(R.string.str_setting_destiny_point_alerts)
    prefs.languagePrefs.str_setting_sookshma_prana_dasha =
        reqcontext.getString(R.string.str_setting_sookshma_prana_dasha)
    prefs.languagePrefs.str_help = reqcontext.getString(R.string.str_help)
    prefs.languagePrefs.str_referral_program = reqcontext.getString(R.string.str_referral_program)
    prefs.languagePrefs.str_redeem = reqcontext.getString(R.string.str_redeem)
    prefs.languagePrefs.str_rahu_ketu_calculation = reqcontext.getString(R.string.str_rahu_ketu_calculation)
    prefs.languagePrefs.str_mean_node = reqcontext.getString(R.string.str_mean_node)
    prefs.languagePrefs.str_true_node = reqcontext.getString(R.string.str_true_node)
    prefs.languagePrefs.str_ayanamsa = reqcontext.getString(R.string.str_ayanamsa)
    prefs.languagePrefs.str_support_for_tropical = reqcontext.getString(R.string.str_support_for_tropical)
    prefs.languagePrefs.str_with_tropical_nakshatras = reqcontext.getString(R.string.str_with_tropical_nakshatras)
    prefs.languagePrefs.str_with_sidereal_nakshatras = reqcontext.getString(R.string.str_with_sidereal_nakshatras)
    prefs.languagePrefs.str_include_outer_planets = reqcontext.getString(R.string.str_include_outer_planets)
    prefs.languagePrefs.str_uranus_neptune_pluto = reqcontext.getString(R.string.str_uranus_neptune_pluto)
    prefs.languagePrefs.str_choose_chart_style = reqcontext.getString(R.string.str_choose_chart_style)
    prefs.languagePrefs.str_north_indian = reqcontext.getString(R.string.str_north_indian)
    prefs.languagePrefs.str_south_indian = reqcontext.getString(R.string.str_south_indian)
    prefs.languagePrefs.str_east_indian = reqcontext.getString(R.string.str_east_indian)
    prefs.languagePrefs.str_choose_karaka_scheme = reqcontext.getString(R.string.str_choose_karaka_scheme)
    prefs.languagePrefs.str_karaka_7 = reqcontext.getString(R.string.str_karaka_7)
    prefs.languagePrefs.str_karaka_8 = reqcontext.getString(R.string.str_karaka_8)


    prefs.languagePrefs.str_equal_hora = reqcontext.getString(R.string.str_equal_hora)
    prefs.languagePrefs.str_choose_arudha_padas = reqcontext.getString(R.string.str_choose_arudha_padas)
    prefs.languagePrefs.str_house_based = reqcontext.getString(R.string.str_house_based)
    prefs.languagePrefs.str_degree_based = reqcontext.getString(R.string.str_degree_based)
    prefs.languagePrefs.str_back = reqcontext.getString(R.string.str_back)

    prefs.languagePrefs.str_Login = reqcontext.getString(R.string.str_Login)


    prefs.languagePrefs.str_signup_email_hint = reqcontext.getString(R.string.str_signup_email_hint)
    prefs.languagePrefs.str_signup_enter_pwd = reqcontext.getString(R.string.str_signup_enter_pwd)
    prefs.languagePrefs.str_curent_password = reqcontext.getString(R.string.str_curent_password)
    prefs.languagePrefs.str_new_password = reqcontext.getString(R.string.str_new_password)
    prefs.languagePrefs.str_signup_cnfmpwd = reqcontext.getString(R.string.str_signup_cnfmpwd)
    prefs.languagePrefs.str_please_enter_your_name = reqcontext.getString(R.string.str_please_enter_your_name)
    prefs.languagePrefs.str_enter_password = reqcontext.getString(R.string.str_enter_password)
    prefs.languagePrefs.str_enter_oldpassword = reqcontext.getString(R.string.str_enter_oldpassword)
    prefs.languagePrefs.str_enter_newpassword = reqcontext.getString(R.string.str_enter_newpassword)
    prefs.languagePrefs.str_enter_confirm_password = reqcontext.getString(R.string.str_enter_confirm_password)
    prefs.languagePrefs.str_not_match_password = reqcontext.getString(R.string.str_not_match_password)
    prefs.languagePrefs.str_make_sure_device = reqcontext.getString(R.string.str_make_sure_device)
    prefs.languagePrefs.str_valid_email = reqcontext.getString(R.string.str_valid_email)
    prefs.languagePrefs.str_valid_password = reqcontext.getString(R.string.str_valid_password)
    prefs.languagePrefs.str_loading = reqcontext.getString(R.string.str_loading)


    prefs.languagePrefs.str_Change_Photo = reqcontext.getString(R.string.str_Change_Photo)
    prefs.languagePrefs.str_Take_photo_from_camera =
        reqcontext.getString(R.string.str_Take_photo_from_camera)
    prefs.languagePrefs.str_From_Gallery = reqcontext.getString(R.string.str_From_Gallery)


    prefs.languagePrefs.str_email = reqcontext.getString(R.string.str_email)
    prefs.languagePrefs.str_password = reqcontext.getString(R.string.str_password)
    prefs.languagePrefs.str_name = reqcontext.getString(R.string.str_name)


    prefs.languagePrefs.str_delete_reminder = reqcontext.getString(R.string.str_delete_reminder)
    prefs.languagePrefs.str_alert = reqcontext.getString(R.string.str_alert)
    prefs.languagePrefs.str_ok = reqcontext.getString(R.string.str_ok)
    prefs.languagePrefs.str_continue_sess_cancel_txt =
        reqcontext.getString(R.string.str_continue_sess_cancel_txt)
    prefs.languagePrefs.str_reminder_alert = reqcontext.getString(R.string.str_reminder_alert)
    prefs.languagePrefs.str_reminder_message_v2 = reqcontext.getString(R.string.str_reminder_message_v2)
    prefs.languagePrefs.str_Add_Reminder = reqcontext.getString(R.string.str_Add_Reminder)

    prefs.languagePrefs.str_setPrimary = reqcontext.getString(R.string.str_setPrimary)

    prefs.languagePrefs.str_need_active_subscription = reqcontext.getString(R.string.str_need_active_subscription)

    prefs.languagePrefs.str_karma_chakra_des = reqcontext.getString(R.string.str_karma_chakra_des)
    prefs.languagePrefs.str_something_went_wrong = reqcontext.getString(R.string.str_something_went_wrong)
    prefs.languagePrefs.str_enable_loc = reqcontext.getString(R.string.str_enable_loc)
    prefs.languagePrefs.str_change_underline = reqcontext.getString(R.string.str_change_underline)
    prefs.languagePrefs.str_nakshatra = reqcontext.getString(R.string.str_nakshatra)
    prefs.languagePrefs.str_bodypart = reqcontext.getString(R.string.str_bodypart)
    prefs.languagePrefs.str_buy_panchapakshi = reqcontext.getString(R.string.str_buy_panchapakshi)

    prefs.languagePrefs.str_hint_1 = reqcontext.getString(R.string.str_hint_1)
    prefs.languagePrefs.str_hint_2 = reqcontext.getString(R.string.str_hint_2)
    prefs.languagePrefs.str_hint_3 = reqcontext.getString(R.string.str_hint_3)
    prefs.languagePrefs.str_hint_4 = reqcontext.getString(R.string.str_hint_4)
    prefs.languagePrefs.str_hint_5 = reqcontext.getString(R.string.str_hint_5)
    prefs.languagePrefs.str_hint_6 = reqcontext.getString(R.string.str_hint_6)

    prefs.languagePrefs.str_interpretation_simple =
        reqcontext.getString(R.string.str_interpretation_simple)
    prefs.languagePrefs.str_interpretation_points =
        reqcontext.getString(R.string.str_interpretation_points)
    prefs.languagePrefs.str_interpretation_kakshya =
        reqcontext.getString(R.string.str_interpretation_kakshya)
    prefs.languagePrefs.str_sun_sankranti =
        reqcontext.getString(R.string.str_sun_sankranti)

    prefs.languagePrefs.str_from_asc = reqcontext.getString(R.string.str_from_asc)
    prefs.languagePrefs.str_from_moon = reqcontext.getString(R.string.str_from_moon)
    prefs.languagePrefs.str_from_dasha_lord = reqcontext.getString(R.string.str_from_dasha_lord)

    prefs.languagePrefs.str_prosperity = reqcontext.getString(R.string.str_prosperity)
    prefs.languagePrefs.str_gains = reqcontext.getString(R.string.str_gains)
    prefs.languagePrefs.str_wealth = reqcontext.getString(R.string.str_wealth)
    prefs.languagePrefs.str_shopper = reqcontext.getString(R.string.str_shopper)
    prefs.languagePrefs.str_content = reqcontext.getString(R.string.str_content)

    prefs.languagePrefs.str_saturn_influence = reqcontext.getString(R.string.str_saturn_influence)
    prefs.languagePrefs.str_aware_saturn = reqcontext.getString(R.string.str_aware_saturn)
    prefs.languagePrefs.str_mars = reqcontext.getString(R.string.str_mars)
    prefs.languagePrefs.str_aware_mars = reqcontext.getString(R.string.str_aware_mars)
    prefs.languagePrefs.str_rahu = reqcontext.getString(R.string.str_rahu)
    prefs.languagePrefs.str_aware_rahu = reqcontext.getString(R.string.str_aware_rahu)
    prefs.languagePrefs.str_jupiter = reqcontext.getString(R.string.str_jupiter)
    prefs.languagePrefs.str_aware_jupiter = reqcontext.getString(R.string.str_aware_jupiter)
    prefs.languagePrefs.str_venus = reqcontext.getString(R.string.str_venus)
    prefs.languagePrefs.str_aware_venus = reqcontext.getString(R.string.str_aware_venus)
    prefs.languagePrefs.str_ketu = reqcontext.getString(R.string.str_ketu)
    prefs.languagePrefs.str_aware_ketu = reqcontext.getString(R.string.str_aware_ketu)
    prefs.languagePrefs.str_moon_influence = reqcontext.getString(R.string.str_moon_influence)
    prefs.languagePrefs.str_aware_moon = reqcontext.getString(R.string.str_aware_moon)
    prefs.languagePrefs.str_sun = reqcontext.getString(R.string.str_sun)
    prefs.languagePrefs.str_aware_sun = reqcontext.getString(R.string.str_aware_sun)
    prefs.languagePrefs.str_mercury = reqcontext.getString(R.string.str_mercury)
    prefs.languagePrefs.str_aware_mercury = reqcontext.getString(R.string.str_aware_mercury)
    prefs.languagePrefs.str_planets = reqcontext.getString(R.string.str_planets)
    prefs.languagePrefs.str_planet = reqcontext.getString(R.string.str_planet)
    prefs.languagePrefs.str_sign = reqcontext.getString(R.string.str_sign)
    prefs.languagePrefs.str_degree = reqcontext.getString(R.string.str_degree)
    prefs.languagePrefs.str_sign = reqcontext.getString(R.string.str_sign)
    prefs.languagePrefs.str_kakshya_number = reqcontext.getString(R.string.str_kakshya_number)
    prefs.languagePrefs.str_kakshya_lord = reqcontext.getString(R.string.str_kakshya_lord)
    prefs.languagePrefs.str_contributing_planet =
        reqcontext.getString(R.string.str_contributing_planet)
    prefs.languagePrefs.str_kakshya_contribution =
        reqcontext.getString(R.string.str_kakshya_contribution)
    prefs.languagePrefs.str_astakavarga_points =
        reqcontext.getString(R.string.str_astakavarga_points)
    prefs.languagePrefs.str_transit_ashtakavarga =
        reqcontext.getString(R.string.str_transit_ashtakavarga)
    prefs.languagePrefs.str_sign_start_from_aries =
        reqcontext.getString(R.string.str_sign_start_from_aries)
    prefs.languagePrefs.str_current_transit_ashtagavarga =
        reqcontext.getString(R.string.str_current_transit_ashtagavarga)
    prefs.languagePrefs.str_transit_scores = reqcontext.getString(R.string.str_transit_scores)
    prefs.languagePrefs.str_transit_score_ashtakavarga =
        reqcontext.getString(R.string.str_transit_score_ashtakavarga)
    prefs.languagePrefs.str_sun_sankranti_date_time =
        reqcontext.getString(R.string.str_sun_sankranti_date_time)
    prefs.languagePrefs.str_buy_ashtagavarga = reqcontext.getString(R.string.str_buy_ashtagavarga)

    prefs.languagePrefs.str_buy_advance_ashtagavarga =
        reqcontext.getString(R.string.str_buy_advance_ashtagavarga)
    prefs.languagePrefs.str_advance_ashtagavarga =
        reqcontext.getString(R.string.str_advance_ashtagavarga)



    prefs.languagePrefs.str_confirmation_needed = reqcontext.getString(R.string.str_confirmation_needed)
    prefs.languagePrefs.str_confirmation_content = reqcontext.getString(R.string.str_confirmation_content)
    prefs.languagePrefs.str_account_disabled = reqcontext.getString(R.string.str_account_disabled)
    prefs.languagePrefs.str_account_disabled_content_1 = reqcontext.getString(R.string.str_account_disabled_content_1)
    prefs.languagePrefs.str_account_disabled_content_2 = reqcontext.getString(R.string.str_account_disabled_content_2)
    prefs.languagePrefs.str_account_queries = reqcontext.getString(R.string.str_account_queries)
    prefs.languagePrefs.str_resend = reqcontext.getString(R.string.str_resend)


    prefs.languagePrefs.str_grahas = reqcontext.getString(R.string.str_grahas)
    prefs.languagePrefs.str_sign_degree = reqcontext.getString(R.string.str_sign_degree)
    prefs.languagePrefs.str_lord = reqcontext.getString(R.string.str_lord)
    prefs.languagePrefs.str_upagrahas = reqcontext.getString(R.string.str_upagrahas)

    prefs.languagePrefs.str_title = reqcontext.getString(R.string.str_title)
    prefs.languagePrefs.str_description = reqcontext.getString(R.string.str_description)
    prefs.languagePrefs.str_panchang = reqcontext.getString(R.string.str_panchang)

    prefs.languagePrefs.str_create_new_canvas = reqcontext.getString(R.string.str_create_new_canvas)
    prefs.languagePrefs.str_karaka_name = reqcontext.getString(R.string.str_karaka_name)
    prefs.languagePrefs.str_house = reqcontext.getString(R.string.str_house)
    prefs.languagePrefs.str_planets_in_house = reqcontext.getString(R.string.str_planets_in_house)
    prefs.languagePrefs.str_aspecting_planets = reqcontext.getString(R.string.str_aspecting_planets)

    prefs.languagePrefs.str_relationship = reqcontext.getString(R.string.str_relationship)
    prefs.languagePrefs.str_karaka = reqcontext.getString(R.string.str_karaka)
    prefs.languagePrefs.str_lagna = reqcontext.getString(R.string.str_lagna)
    prefs.languagePrefs.str_destiny_point_dp = reqcontext.getString(R.string.str_destiny_point_dp)
    prefs.languagePrefs.str_b_f_destiny_point_dp = reqcontext.getString(R.string.str_b_f_destiny_point_dp)

    prefs.languagePrefs.str_badhaka_b = reqcontext.getString(R.string.str_badhaka_b)
    prefs.languagePrefs.str_special_lagnas = reqcontext.getString(R.string.str_special_lagnas)
    prefs.languagePrefs.str_default = reqcontext.getString(R.string.str_default)
    prefs.languagePrefs.str_badhaka_b = reqcontext.getString(R.string.str_badhaka_b)
    prefs.languagePrefs.str_make_planet_as_a_ascendent = reqcontext.getString(R.string.str_make_planet_as_a_ascendent)
    prefs.languagePrefs.str_nakshatras = reqcontext.getString(R.string.str_nakshatras)

    prefs.languagePrefs.str_nakshatras_of_houses = reqcontext.getString(R.string.str_nakshatras_of_houses)
    prefs.languagePrefs.str_share_profile = reqcontext.getString(R.string.str_share_profile)
    prefs.languagePrefs.str_pada_lord = reqcontext.getString(R.string.str_pada_lord)

    prefs.languagePrefs.str_enter_profile_name = reqcontext.getString(R.string.str_enter_profile_name)
    prefs.languagePrefs.str_enter_name = reqcontext.getString(R.string.str_enter_name)
    prefs.languagePrefs.str_buy = reqcontext.getString(R.string.str_buy)
    prefs.languagePrefs.str_how_to_use_this = reqcontext.getString(R.string.str_how_to_use_this)
    prefs.languagePrefs.str_how_to_use_detail = reqcontext.getString(R.string.str_how_to_use_detail)
    prefs.languagePrefs.str_add_to_profile = reqcontext.getString(R.string.str_add_to_profile)
    prefs.languagePrefs.str_add_to_profile_short = reqcontext.getString(R.string.str_add_to_profile_short)
    prefs.languagePrefs.str_planet_dignities_across_all_vargas = reqcontext.getString(R.string.str_planet_dignities_across_all_vargas)
    prefs.languagePrefs.str_find_the_planets_on_your_finger = reqcontext.getString(R.string.str_find_the_planets_on_your_finger)
    prefs.languagePrefs.str_upgrade_premium = reqcontext.getString(R.string.str_upgrade_premium)

    prefs.languagePrefs.str_search = reqcontext.getString(R.string.str_search)
    prefs.languagePrefs.str_gandanta_dates = reqcontext.getString(R.string.str_gandanta_dates)
    prefs.languagePrefs.str_shop = reqcontext.getString(R.string.str_shop)
    prefs.languagePrefs.str_list = reqcontext.getString(R.string.str_list)
    prefs.languagePrefs.str_all = reqcontext.getString(R.string.str_all)
    prefs.languagePrefs.str_houses = reqcontext.getString(R.string.str_houses)
    prefs.languagePrefs.str_signs = reqcontext.getString(R.string.str_signs)
    prefs.languagePrefs.str_horas = reqcontext.getString(R.string.str_horas)
    prefs.languagePrefs.str_add_new = reqcontext.getString(R.string.str_add_new)
    prefs.languagePrefs.str_karakas = reqcontext.getString(R.string.str_karakas)
    prefs.languagePrefs.str_add_karaka = reqcontext.getString(R.string.str_add_karaka)
    prefs.languagePrefs.str_add_karaka = reqcontext.getString(R.string.str_add_karaka)
    prefs.languagePrefs.str_karaka_details = reqcontext.getString(R.string.str_karaka_details)
    prefs.languagePrefs.str_selected_karaka = reqcontext.getString(R.string.str_selected_karaka)
    prefs.languagePrefs.str_enterall = reqcontext.getString(R.string.str_enterall)
    prefs.languagePrefs.str_add_karakas = reqcontext.getString(R.string.str_add_karakas)
    prefs.languagePrefs.str_search_karakas = reqcontext.getString(R.string.str_search_karakas)


    prefs.languagePrefs.str_add_tag = reqcontext.getString(R.string.str_add_tag)
    prefs.languagePrefs.str_search_addon = reqcontext.getString(R.string.str_search_addon)

    prefs.languagePrefs.str_lifetime = reqcontext.getString(R.string.str_lifetime)
    prefs.languagePrefs.str_yearly_pack = reqcontext.getString(R.string.str_yearly_pack)
    prefs.languagePrefs.str_silver_pck = reqcontext.getString(R.string.str_silver_pck)
    prefs.languagePrefs.str_add_tag_for = reqcontext.getString(R.string.str_add_tag_for)
    prefs.languagePrefs.str_enter_karaka = reqcontext.getString(R.string.str_enter_karaka)
    prefs.languagePrefs.str_tag = reqcontext.getString(R.string.str_tag)

    prefs.languagePrefs.str_nak_sign_hou_planet =
        reqcontext.getString(R.string.str_nak_sign_hou_planet)
    prefs.languagePrefs.str_dasha_age = reqcontext.getString(R.string.str_dasha_age)
    prefs.languagePrefs.str_current_transit = reqcontext.getString(R.string.str_current_transit)

    prefs.languagePrefs.str_profile_current_transit =
        reqcontext.getString(R.string.str_profile_current_transit)

    prefs.languagePrefs.str_event_insights = reqcontext.getString(R.string.str_event_insights)
    prefs.languagePrefs.str_ashtakavarga = reqcontext.getString(R.string.str_ashtakavarga)
    prefs.languagePrefs.str_interpretation = reqcontext.getString(R.string.str_interpretation)
    prefs.languagePrefs.str_muddadasha = reqcontext.getString(R.string.str_muddadasha)

    prefs.languagePrefs.str_nakshatra_slash_pada =
        reqcontext.getString(R.string.str_nakshatra_slash_pada)
    prefs.languagePrefs.str_rasi_slash_degree =
        reqcontext.getString(R.string.str_rasi_slash_degree)
    prefs.languagePrefs.str_now =
        reqcontext.getString(R.string.str_now)
    prefs.languagePrefs.str_special_events =
        reqcontext.getString(R.string.str_special_events)
    prefs.languagePrefs.str_upcoming_transits =
        reqcontext.getString(R.string.str_upcoming_transits)
    prefs.languagePrefs.str_pinned_profiles =
        reqcontext.getString(R.string.str_pinned_profiles)
    prefs.languagePrefs.str_share_individual_module =
        reqcontext.getString(R.string.str_share_individual_module)
    prefs.languagePrefs.str_shortcut = reqcontext.getString(R.string.str_shortcut)
    prefs.languagePrefs.str_shortcuts = reqcontext.getString(R.string.str_shortcuts)
    prefs.languagePrefs.str_add_a_shortcut = reqcontext.getString(R.string.str_add_a_shortcut)
    prefs.languagePrefs.str_added_to_shortcut = reqcontext.getString(R.string.str_added_to_shortcut)
    prefs.languagePrefs.str_removed_from_shortcut = reqcontext.getString(R.string.str_removed_from_shortcut)

    prefs.languagePrefs.str_widget_tab_purchase = reqcontext.getString(R.string.str_widget_tab_purchase)
    prefs.languagePrefs.str_widget_tab_signin = reqcontext.getString(R.string.str_widget_tab_signin)

    prefs.languagePrefs.str_search_profile = reqcontext.getString(R.string.str_search_profile)
    prefs.languagePrefs.str_retrograde_dates = reqcontext.getString(R.string.str_retrograde_dates)

    prefs.languagePrefs.str_hora = reqcontext.getString(R.string.str_hora)
    prefs.languagePrefs.str_widget_current_transit_chart =
        reqcontext.getString(R.string.str_widget_current_transit_chart)
    prefs.languagePrefs.str_subscription_title =
        reqcontext.getString(R.string.str_subscription_title)
    prefs.languagePrefs.str_subscription_body = reqcontext.getString(R.string.str_subscription_body)
    prefs.languagePrefs.str_yes = reqcontext.getString(R.string.str_yes)
    prefs.languagePrefs.str_no = reqcontext.getString(R.string.str_no)
    prefs.languagePrefs.str_unpin_profile = reqcontext.getString(R.string.str_unpin_profile)
    prefs.languagePrefs.str_pin_profile = reqcontext.getString(R.string.str_pin_profile)
    prefs.languagePrefs.str_unpin = reqcontext.getString(R.string.str_unpin)
    prefs.languagePrefs.str_pin = reqcontext.getString(R.string.str_pin)

    prefs.languagePrefs.str_do_you_want_delete_profile =
        reqcontext.getString(R.string.str_do_you_want_delete_profile)
    prefs.languagePrefs.str_cant_delete_profile =
        reqcontext.getString(R.string.str_cant_delete_profile)

    prefs.languagePrefs.str_profile = reqcontext.getString(R.string.str_profile)
    prefs.languagePrefs.str_profiles = reqcontext.getString(R.string.str_profiles)

    prefs.languagePrefs.str_enterDOB = reqcontext.getString(R.string.str_enterDOB)
    prefs.languagePrefs.str_plsEnterDOB = reqcontext.getString(R.string.str_plsEnterDOB)
    prefs.languagePrefs.str_plsEnterTOB = reqcontext.getString(R.string.str_plsEnterTOB)
    prefs.languagePrefs.str_plsEnterPOB = reqcontext.getString(R.string.str_plsEnterPOB)
    prefs.languagePrefs.str_save = reqcontext.getString(R.string.str_save)
    prefs.languagePrefs.str_editProfile = reqcontext.getString(R.string.str_editProfile)
    prefs.languagePrefs.str_addProfile = reqcontext.getString(R.string.str_addProfile)
    prefs.languagePrefs.str_delete = reqcontext.getString(R.string.str_delete)
    prefs.languagePrefs.str_cancel = reqcontext.getString(R.string.str_cancel)
    prefs.languagePrefs.str_viewChart = reqcontext.getString(R.string.str_viewChart)
    prefs.languagePrefs.str_view_Chart = reqcontext.getString(R.string.str_view_Chart)
    prefs.languagePrefs.str_viewTimings = reqcontext.getString(R.string.str_viewTimings)
    prefs.languagePrefs.str_Chandrashtama = reqcontext.getString(R.string.str_Chandrashtama)
    prefs.languagePrefs.str_ChandrashtamaLongText =
        reqcontext.getString(R.string.str_ChandrashtamaLongText)
    prefs.languagePrefs.str_sarvashtakavarga = reqcontext.getString(R.string.str_sarvashtakavarga)
    prefs.languagePrefs.str_sarvashtakavarga_2 = reqcontext.getString(R.string.str_sarvashtakavarga_2)
    prefs.languagePrefs.str_bhinna_ashtakavarga =
        reqcontext.getString(R.string.str_bhinna_ashtakavarga)
    prefs.languagePrefs.str_prastaraka = reqcontext.getString(R.string.str_prastaraka)

    prefs.languagePrefs.str_cosmic_compatibility_title =
        reqcontext.getString(R.string.str_cosmic_compatibility_title)
    prefs.languagePrefs.str_cosmic_compatibility_description =
        reqcontext.getString(R.string.str_cosmic_compatibility_description)
    prefs.languagePrefs.str_cosmic_compatibility_description1 =
        reqcontext.getString(R.string.str_cosmic_compatibility_description1)
    prefs.languagePrefs.str_check_compatibility =
        reqcontext.getString(R.string.str_check_compatibility)
    prefs.languagePrefs.str_asta_koota = reqcontext.getString(R.string.str_asta_koota)
    prefs.languagePrefs.str_dasa_koota = reqcontext.getString(R.string.str_dasa_koota)
    prefs.languagePrefs.str_modern_method = reqcontext.getString(R.string.str_modern_method)
    prefs.languagePrefs.str_choose_koota_system =
        reqcontext.getString(R.string.str_choose_koota_system)
    prefs.languagePrefs.str_kuta = reqcontext.getString(R.string.str_kuta)
    prefs.languagePrefs.str_man = reqcontext.getString(R.string.str_man)
    prefs.languagePrefs.str_woman = reqcontext.getString(R.string.str_woman)
    prefs.languagePrefs.str_points = reqcontext.getString(R.string.str_points)
    prefs.languagePrefs.str_total_points = reqcontext.getString(R.string.str_total_points)
    prefs.languagePrefs.str_articles = reqcontext.getString(R.string.str_articles)
    prefs.languagePrefs.str_read_more = reqcontext.getString(R.string.str_read_more)
    prefs.languagePrefs.str_user_name = reqcontext.getString(R.string.str_user_name)
    prefs.languagePrefs.str_north_chart = reqcontext.getString(R.string.str_north_chart)
    prefs.languagePrefs.str_south_chart = reqcontext.getString(R.string.str_south_chart)
    prefs.languagePrefs.str_north_and_south_chart =
        reqcontext.getString(R.string.str_north_and_south_chart)
    prefs.languagePrefs.str_north_south_and_east_chart =
        reqcontext.getString(R.string.str_north_south_and_east_chart)
    prefs.languagePrefs.str_north = reqcontext.getString(R.string.str_north)
    prefs.languagePrefs.str_south = reqcontext.getString(R.string.str_south)
    prefs.languagePrefs.str_pada = reqcontext.getString(R.string.str_pada)
    prefs.languagePrefs.str_lord_and_pada = reqcontext.getString(R.string.str_lord_and_pada)
    prefs.languagePrefs.str_rasi = reqcontext.getString(R.string.str_rasi)
    prefs.languagePrefs.str_what_is_ashtakavarga =
        reqcontext.getString(R.string.str_what_is_ashtakavarga)
    prefs.languagePrefs.str_upgrade_now = reqcontext.getString(R.string.str_upgrade_now)
    prefs.languagePrefs.str_brahma_muhurta = reqcontext.getString(R.string.str_brahma_muhurta)

    prefs.languagePrefs.str_what_is_brahma_muhurta =
        reqcontext.getString(R.string.str_what_is_brahma_muhurta)
    prefs.languagePrefs.str_change = reqcontext.getString(R.string.str_change)
    prefs.languagePrefs.str_date = reqcontext.getString(R.string.str_date)
    prefs.languagePrefs.str_start_date = reqcontext.getString(R.string.str_start_date)
    prefs.languagePrefs.str_start_time = reqcontext.getString(R.string.str_start_time)
    prefs.languagePrefs.str_end_date = reqcontext.getString(R.string.str_end_date)
    prefs.languagePrefs.str_end_time = reqcontext.getString(R.string.str_end_time)
    prefs.languagePrefs.str_search_celebrity_profile =
        reqcontext.getString(R.string.str_search_celebrity_profile)
    prefs.languagePrefs.str_tap_to_search_and_add =
        reqcontext.getString(R.string.str_tap_to_search_and_add)
    prefs.languagePrefs.str_chart_1 = reqcontext.getString(R.string.str_chart_1)
    prefs.languagePrefs.str_chart_2 = reqcontext.getString(R.string.str_chart_2)
    prefs.languagePrefs.str_generate = reqcontext.getString(R.string.str_generate)
    prefs.languagePrefs.str_what_is_sudarshan_chakra =
        reqcontext.getString(R.string.str_what_is_sudarshan_chakra)
    prefs.languagePrefs.str_tithi = reqcontext.getString(R.string.str_tithi)
    prefs.languagePrefs.str_drekkana_number = reqcontext.getString(R.string.str_drekkana_number)
    prefs.languagePrefs.str_upcoming_tithi_dates =
        reqcontext.getString(R.string.str_upcoming_tithi_dates)
    prefs.languagePrefs.str_sign_house = reqcontext.getString(R.string.str_sign_house)
    prefs.languagePrefs.str_index = reqcontext.getString(R.string.str_index)
    prefs.languagePrefs.str_deity = reqcontext.getString(R.string.str_deity)
    prefs.languagePrefs.str_planet_ascendant = reqcontext.getString(R.string.str_planet_ascendant)
    prefs.languagePrefs.str_planet_sun = reqcontext.getString(R.string.str_planet_sun)
    prefs.languagePrefs.str_planet_moon = reqcontext.getString(R.string.str_planet_moon)
    prefs.languagePrefs.str_planet_mars = reqcontext.getString(R.string.str_planet_mars)
    prefs.languagePrefs.str_planet_mercury = reqcontext.getString(R.string.str_planet_mercury)
    prefs.languagePrefs.str_planet_jupiter = reqcontext.getString(R.string.str_planet_jupiter)
    prefs.languagePrefs.str_planet_venus = reqcontext.getString(R.string.str_planet_venus)
    prefs.languagePrefs.str_planet_saturn = reqcontext.getString(R.string.str_planet_saturn)
    prefs.languagePrefs.str_planet_rahu = reqcontext.getString(R.string.str_planet_rahu)
    prefs.languagePrefs.str_planet_ketu = reqcontext.getString(R.string.str_planet_ketu)

    prefs.languagePrefs.str_outline = reqcontext.getString(R.string.str_outline)
    prefs.languagePrefs.str_what_measured = reqcontext.getString(R.string.str_what_measured)
    prefs.languagePrefs.str_choose_pro = reqcontext.getString(R.string.str_choose_pro)
    prefs.languagePrefs.str_choose_dif_pro = reqcontext.getString(R.string.str_choose_dif_pro)
    prefs.languagePrefs.str_choose_sec_profile = reqcontext.getString(R.string.str_choose_sec_profile)
    prefs.languagePrefs.str_txt_introductry = reqcontext.getString(R.string.str_txt_introductry)
    prefs.languagePrefs.str_free_reports = reqcontext.getString(R.string.str_free_reports)
    prefs.languagePrefs.str_argala = reqcontext.getString(R.string.str_argala)
    prefs.languagePrefs.str_profilename = reqcontext.getString(R.string.str_profilename)
    prefs.languagePrefs.str_0_profile = reqcontext.getString(R.string.str_0_profile)
    prefs.languagePrefs.str_choose_modules = reqcontext.getString(R.string.str_choose_modules)
    prefs.languagePrefs.str_done = reqcontext.getString(R.string.str_done)

    prefs.languagePrefs.str_choose_profile = reqcontext.getString(R.string.str_choose_profile)

    prefs.languagePrefs.str_select_time = reqcontext.getString(R.string.str_select_time)

    prefs.languagePrefs.str_charts = reqcontext.getString(R.string.str_charts)
    prefs.languagePrefs.str_current_hora = reqcontext.getString(R.string.str_current_hora)
    prefs.languagePrefs.str_change_ascendant_to =
        reqcontext.getString(R.string.str_change_ascendant_to)
    prefs.languagePrefs.str_d1 = reqcontext.getString(R.string.str_d1)
    prefs.languagePrefs.str_d1_rasi = reqcontext.getString(R.string.str_d1_rasi)
    prefs.languagePrefs.str_forgot_password = reqcontext.getString(R.string.str_forgot_password)
    prefs.languagePrefs.str_submit = reqcontext.getString(R.string.str_submit)
    prefs.languagePrefs.str_time = reqcontext.getString(R.string.str_time)
    prefs.languagePrefs.str_type = reqcontext.getString(R.string.str_type)
    prefs.languagePrefs.str_load_more = reqcontext.getString(R.string.str_load_more)
    prefs.languagePrefs.str_the_most_comprehensive =
        reqcontext.getString(R.string.str_the_most_comprehensive)
    prefs.languagePrefs.str_get_started = reqcontext.getString(R.string.str_get_started)

    prefs.languagePrefs.str_jaimini_karaka_7 = reqcontext.getString(R.string.str_jaimini_karaka_7)

    prefs.languagePrefs.str_jaimini_karaka_8 = reqcontext.getString(R.string.str_jaimini_karaka_8)
    prefs.languagePrefs.str_add_text = reqcontext.getString(R.string.str_add_text)
    prefs.languagePrefs.str_compose = reqcontext.getString(R.string.str_compose)
    prefs.languagePrefs.str_post = reqcontext.getString(R.string.str_post)
    prefs.languagePrefs.str_feeling = reqcontext.getString(R.string.str_feeling)

    prefs.languagePrefs.str_activity = reqcontext.getString(R.string.str_activity)
    prefs.languagePrefs.str_flag_a_day = reqcontext.getString(R.string.str_flag_a_day)
    prefs.languagePrefs.str_forgot_password_ = reqcontext.getString(R.string.str_forgot_password_)
    prefs.languagePrefs.str_log_in = reqcontext.getString(R.string.str_log_in)

    prefs.languagePrefs.str_home = reqcontext.getString(R.string.str_home)
    prefs.languagePrefs.str_add_ons = reqcontext.getString(R.string.str_add_ons)
    prefs.languagePrefs.str_more = reqcontext.getString(R.string.str_more)
    prefs.languagePrefs.str_add_ons = reqcontext.getString(R.string.str_add_ons)
    prefs.languagePrefs.str_choose_a_year = reqcontext.getString(R.string.str_choose_a_year)
    prefs.languagePrefs.str_what_is_nara_chakra = reqcontext.getString(R.string.str_what_is_nara_chakra)
    prefs.languagePrefs.str_no_records_found = reqcontext.getString(R.string.str_no_records_found)
    prefs.languagePrefs.str_nakshatra_details = reqcontext.getString(R.string.str_nakshatra_details)
    prefs.languagePrefs.str_house_and_planet_details = reqcontext.getString(R.string.str_house_and_planet_details)
    prefs.languagePrefs.str_birth_npanchang = reqcontext.getString(R.string.str_birth_npanchang)
    prefs.languagePrefs.str_what_is_panchang = reqcontext.getString(R.string.str_what_is_panchang)
    prefs.languagePrefs.str_time_increment = reqcontext.getString(R.string.str_time_increment)
    prefs.languagePrefs.str_auto_backward = reqcontext.getString(R.string.str_auto_backward)
    prefs.languagePrefs.str_backward = reqcontext.getString(R.string.str_backward)
    prefs.languagePrefs.str_forward = reqcontext.getString(R.string.str_forward)
    prefs.languagePrefs.str_auto_forward = reqcontext.getString(R.string.str_auto_forward)
    prefs.languagePrefs.str_show_panchang = reqcontext.getString(R.string.str_show_panchang)

    prefs.languagePrefs.str_folders = reqcontext.getString(R.string.str_folders)
    prefs.languagePrefs.str_add = reqcontext.getString(R.string.str_add)
    prefs.languagePrefs.str_what_is_panchaka_rahita = reqcontext.getString(R.string.str_what_is_panchaka_rahita)
    prefs.languagePrefs.str_what_is_panchapakshi = reqcontext.getString(R.string.str_what_is_panchapakshi)
    prefs.languagePrefs.str_today_s_timeline = reqcontext.getString(R.string.str_today_s_timeline)
    prefs.languagePrefs.str_location = reqcontext.getString(R.string.str_location)


    prefs.languagePrefs.str_change_asc_to = reqcontext.getString(R.string.str_change_asc_to)
    prefs.languagePrefs.str_show_birth_chart_planets =
        reqcontext.getString(R.string.str_show_birth_chart_planets)
    prefs.languagePrefs.str_generate_pdf_reports =
        reqcontext.getString(R.string.str_generate_pdf_reports)
    prefs.languagePrefs.str_5_pack = reqcontext.getString(R.string.str_5_pack)
    prefs.languagePrefs.str_download_upto_5_pdfs = reqcontext.getString(R.string.str_download_upto_5_pdfs)
    prefs.languagePrefs.str_49 = reqcontext.getString(R.string.str_49)
    prefs.languagePrefs.str_10_pack = reqcontext.getString(R.string.str_10_pack)
    prefs.languagePrefs.str_download_upto_10_pdfs =
        reqcontext.getString(R.string.str_download_upto_10_pdfs)
    prefs.languagePrefs.str_79 = reqcontext.getString(R.string.str_79)
    prefs.languagePrefs.str_20_pack = reqcontext.getString(R.string.str_20_pack)
    prefs.languagePrefs.str_download_upto_20_pdfs =
        reqcontext.getString(R.string.str_download_upto_20_pdfs)
    prefs.languagePrefs.str_129 = reqcontext.getString(R.string.str_129)
    prefs.languagePrefs.str_50_pack = reqcontext.getString(R.string.str_50_pack)
    prefs.languagePrefs.str_download_upto_50_pdfs =
        reqcontext.getString(R.string.str_download_upto_50_pdfs)
    prefs.languagePrefs.str_199 = reqcontext.getString(R.string.str_199)
    prefs.languagePrefs.str_reminders = reqcontext.getString(R.string.str_reminders)
    prefs.languagePrefs.str_retrograde_planet_dates_for =
        reqcontext.getString(R.string.str_retrograde_planet_dates_for)
    prefs.languagePrefs.str_date_time = reqcontext.getString(R.string.str_date_time)
    prefs.languagePrefs.str_retrograde_planet_dates_for =
        reqcontext.getString(R.string.str_retrograde_planet_dates_for)
    prefs.languagePrefs.str_pdf_reports = reqcontext.getString(R.string.str_pdf_reports)
    prefs.languagePrefs.str_choose = reqcontext.getString(R.string.str_choose)
    prefs.languagePrefs.str_choose_chart = reqcontext.getString(R.string.str_choose_chart)
    prefs.languagePrefs.str_title_tithi_pravesha = reqcontext.getString(R.string.str_title_tithi_pravesha)
    prefs.languagePrefs.str_date_amp_time = reqcontext.getString(R.string.str_date_amp_time)
    prefs.languagePrefs.str_title_unequal_nakshatras =
        reqcontext.getString(R.string.str_title_unequal_nakshatras)
    prefs.languagePrefs.str_unequal_nakshatra_pada =
        reqcontext.getString(R.string.str_unequal_nakshatra_pada)
    prefs.languagePrefs.str_equal_nakshatra_pada =
        reqcontext.getString(R.string.str_equal_nakshatra_pada)
    prefs.languagePrefs.str_upcoming_nakshatra_transits =
        reqcontext.getString(R.string.str_upcoming_nakshatra_transits)
    prefs.languagePrefs.str_vargottama_planet = reqcontext.getString(R.string.str_vargottama_planet)
    prefs.languagePrefs.str_skip = reqcontext.getString(R.string.str_skip)
    prefs.languagePrefs.str_next = reqcontext.getString(R.string.str_next)
    prefs.languagePrefs.str_what_is_yogas = reqcontext.getString(R.string.str_what_is_yogas)
    prefs.languagePrefs.str_planets_close_to_yogataras =
        reqcontext.getString(R.string.str_planets_close_to_yogataras)
    prefs.languagePrefs.str_yogatara_grade = reqcontext.getString(R.string.str_yogatara_grade)
    prefs.languagePrefs.str_yogatara_degree = reqcontext.getString(R.string.str_yogatara_degree)
    prefs.languagePrefs.str_yogatara = reqcontext.getString(R.string.str_yogatara)
    prefs.languagePrefs.str_enter_activity = reqcontext.getString(R.string.str_enter_activity)
    prefs.languagePrefs.str_add_custom = reqcontext.getString(R.string.str_add_custom)
    prefs.languagePrefs.str_all_notes = reqcontext.getString(R.string.str_all_notes)
    prefs.languagePrefs.str_birth_chart_interpretation =
        reqcontext.getString(R.string.str_birth_chart_interpretation)

    prefs.languagePrefs.str_vedic_predictions = reqcontext.getString(R.string.str_vedic_predictions)

    prefs.languagePrefs.str_what_is_soul_planet = reqcontext.getString(R.string.str_what_is_soul_planet)

    prefs.languagePrefs.str_title_tarabala = reqcontext.getString(R.string.str_title_tarabala)
    prefs.languagePrefs.str_your_tarabala = reqcontext.getString(R.string.str_your_tarabala)
    prefs.languagePrefs.str_support_from_moon = reqcontext.getString(R.string.str_support_from_moon)

    prefs.languagePrefs.str_comments = reqcontext.getString(R.string.str_comments)
    prefs.languagePrefs.str_do_you_want_to_add_a_note =
        reqcontext.getString(R.string.str_do_you_want_to_add_a_note)
    prefs.languagePrefs.str_write_something = reqcontext.getString(R.string.str_write_something)

    prefs.languagePrefs.str_what_s_on_your_mind = reqcontext.getString(R.string.str_what_s_on_your_mind)
    prefs.languagePrefs.str_events_insight = reqcontext.getString(R.string.str_events_insight)
    prefs.languagePrefs.str_event_name = reqcontext.getString(R.string.str_event_name)
    prefs.languagePrefs.str_current_location = reqcontext.getString(R.string.str_current_location)
    prefs.languagePrefs.str_add_location = reqcontext.getString(R.string.str_add_location)
    prefs.languagePrefs.str_choose_date = reqcontext.getString(R.string.str_choose_date)
    prefs.languagePrefs.str_choose_time = reqcontext.getString(R.string.str_choose_time)
    prefs.languagePrefs.str_gender = reqcontext.getString(R.string.str_gender)
    prefs.languagePrefs.str_male = reqcontext.getString(R.string.str_male)
    prefs.languagePrefs.str_female = reqcontext.getString(R.string.str_female)
    prefs.languagePrefs.str_date_of_birth = reqcontext.getString(R.string.str_date_of_birth)
    prefs.languagePrefs.str_time_of_birth = reqcontext.getString(R.string.str_time_of_birth)
    prefs.languagePrefs.str_place_of_birth = reqcontext.getString(R.string.str_place_of_birth)
    prefs.languagePrefs.str_profile_current_place = reqcontext.getString(R.string.str_profile_current_place)
    prefs.languagePrefs.str_save_profile = reqcontext.getString(R.string.str_save_profile)
    prefs.languagePrefs.str_jyotish_reference_tables =
        reqcontext.getString(R.string.str_jyotish_reference_tables)
    prefs.languagePrefs.str_folder = reqcontext.getString(R.string.str_folder)
    prefs.languagePrefs.str_select = reqcontext.getString(R.string.str_select)
    prefs.languagePrefs.str_create_profile = reqcontext.getString(R.string.str_create_profile)
    prefs.languagePrefs.str_choose_chart_type = reqcontext.getString(R.string.str_choose_chart_type)
    prefs.languagePrefs.str_change_anytime_from_settings_page =
        reqcontext.getString(R.string.str_change_anytime_from_settings_page)
    prefs.languagePrefs.str_years = reqcontext.getString(R.string.str_years)
    prefs.languagePrefs.str_months = reqcontext.getString(R.string.str_months)
    prefs.languagePrefs.str_days = reqcontext.getString(R.string.str_days)
    prefs.languagePrefs.str_hours = reqcontext.getString(R.string.str_hours)
    prefs.languagePrefs.str_minutes = reqcontext.getString(R.string.str_minutes)
    prefs.languagePrefs.str_seconds = reqcontext.getString(R.string.str_seconds)
    prefs.languagePrefs.str_set = reqcontext.getString(R.string.str_set)
    prefs.languagePrefs.str_enter_date = reqcontext.getString(R.string.str_enter_date)
    prefs.languagePrefs.str_day = reqcontext.getString(R.string.str_day)
    prefs.languagePrefs.str_year = reqcontext.getString(R.string.str_year)
    prefs.languagePrefs.str_error = reqcontext.getString(R.string.str_error)
    prefs.languagePrefs.str_profile_name = reqcontext.getString(R.string.str_profile_name)
    prefs.languagePrefs.str_enter_time = reqcontext.getString(R.string.str_enter_time)
    prefs.languagePrefs.str_edit = reqcontext.getString(R.string.str_edit)
    prefs.languagePrefs.str_nakshatra_list = reqcontext.getString(R.string.str_nakshatra_list)
    prefs.languagePrefs.str_current_transit_chart =
        reqcontext.getString(R.string.str_current_transit_chart)
    prefs.languagePrefs.str_ashottari_dasha = reqcontext.getString(R.string.str_ashottari_dasha)
    prefs.languagePrefs.str_tribhagi_vimsottari_dasha =
        reqcontext.getString(R.string.str_tribhagi_vimsottari_dasha)
    prefs.languagePrefs.str_shodasottari_dasha =
        reqcontext.getString(R.string.str_shodasottari_dasha)
    prefs.languagePrefs.str_dwasasottari_dasha =
        reqcontext.getString(R.string.str_dwasasottari_dasha)
    prefs.languagePrefs.str_panchottari_dasha = reqcontext.getString(R.string.str_panchottari_dasha)
    prefs.languagePrefs.str_satabdika_dasha = reqcontext.getString(R.string.str_satabdika_dasha)
    prefs.languagePrefs.str_chaturasisti_sama_dasha =
        reqcontext.getString(R.string.str_chaturasisti_sama_dasha)
    prefs.languagePrefs.str_dwisaptati_sama_dasha =
        reqcontext.getString(R.string.str_dwisaptati_sama_dasha)
    prefs.languagePrefs.str_shattrimsa_sama_dasa =
        reqcontext.getString(R.string.str_shattrimsa_sama_dasa)
    prefs.languagePrefs.str_shoola_dasha = reqcontext.getString(R.string.str_shoola_dasha)
    prefs.languagePrefs.str_moola_dasha = reqcontext.getString(R.string.str_moola_dasha)
    prefs.languagePrefs.str_tap_to_add = reqcontext.getString(R.string.str_tap_to_add)
    prefs.languagePrefs.str_featured = reqcontext.getString(R.string.str_featured)
    prefs.languagePrefs.str_membership = reqcontext.getString(R.string.str_membership)
    prefs.languagePrefs.str_view_here = reqcontext.getString(R.string.str_view_here)
    prefs.languagePrefs.str_karaka_success_mesg = reqcontext.getString(R.string.str_karaka_success_mesg)
    prefs.languagePrefs.str_platinum_pack = reqcontext.getString(R.string.str_platinum_pack)

    prefs.languagePrefs.str_platinum_plus = reqcontext.getString(R.string.str_platinum_plus)

    prefs.languagePrefs.str_silver_pack = reqcontext.getString(R.string.str_silver_pack)
    prefs.languagePrefs.str_silver_plus = reqcontext.getString(R.string.str_silver_plus)
    prefs.languagePrefs.str_platinum_pack = reqcontext.getString(R.string.str_platinum_pack)
    prefs.languagePrefs.str_platinum_pack = reqcontext.getString(R.string.str_platinum_pack)
    prefs.languagePrefs.str_buy_now = reqcontext.getString(R.string.str_buy_now)
    prefs.languagePrefs.str_show_based_on_exact_degree =
        reqcontext.getString(R.string.str_show_based_on_exact_degree)
    prefs.languagePrefs.str_reports = reqcontext.getString(R.string.str_reports)
    prefs.languagePrefs.str_resources = reqcontext.getString(R.string.str_resources)
    prefs.languagePrefs.str_today_at_a_glance = reqcontext.getString(R.string.str_today_at_a_glance)

    // The resource name suggests a text that embeds a profile name. If it holds a placeholder, the
    // stored value keeps that placeholder unfilled, because getString is called without arguments.
    prefs.languagePrefs.str_today_at_a_glance_for_profile_name = reqcontext.getString(R.string.str_today_at_a_glance_for_profile_name)

    prefs.languagePrefs.str_category = reqcontext.getString(R.string.str_category)
    prefs.languagePrefs.str_visible = reqcontext.getString(R.string.str_visible)
    prefs.languagePrefs.str_what_is_hora = reqcontext.getString(R.string.str_what_is_hora)

    prefs.languagePrefs.str_today_at_a_glance = reqcontext.getString(R.string.str_today_at_a_glance)
    prefs.languagePrefs.str_start_center_degress = reqcontext.getString(R.string.str_start_center_degress)
    prefs.languagePrefs.str_muhurta_detail = reqcontext.getString(R.string.str_muhurta_detail)
    prefs.languagePrefs.str_muhurta_finder = reqcontext.getString(R.string.str_muhurta_finder)
    prefs.languagePrefs.str_new_tag = reqcontext.getString(R.string.str_new_tag)

    prefs.languagePrefs.str_short_sunday = reqcontext.getString(R.string.str_short_sunday)
    prefs.languagePrefs.str_short_monday = reqcontext.getString(R.string.str_short_monday)
    prefs.languagePrefs.str_short_tuesday = reqcontext.getString(R.string.str_short_tuesday)
    prefs.languagePrefs.str_short_wednesday = reqcontext.getString(R.string.str_short_wednesday)
    prefs.languagePrefs.str_short_thursday = reqcontext.getString(R.string.str_short_thursday)
    prefs.languagePrefs.str_short_friday = reqcontext.getString(R.string.str_short_friday)
    prefs.languagePrefs.str_short_saturday = reqcontext.getString(R.string.str_short_saturday)
    prefs.languagePrefs.str_5_mins = reqcontext.getString(R.string.str_5_mins)
    prefs.languagePrefs.str_mins = reqcontext.getString(R.string.str_mins)
    prefs.languagePrefs.str_hour = reqcontext.getString(R.string.str_hour)
    prefs.languagePrefs.str_one_day = reqcontext.getString(R.string.str_one_day)
    prefs.languagePrefs.str_ten_days = reqcontext.getString(R.string.str_ten_days)
    prefs.languagePrefs.str_month = reqcontext.getString(R.string.str_month)

    prefs.languagePrefs.str_your_bird = reqcontext.getString(R.string.str_your_bird)
    prefs.languagePrefs.str_friends_bird = reqcontext.getString(R.string.str_friends_bird)
    prefs.languagePrefs.str_about_your_bird_at_birth_time =
        reqcontext.getString(R.string.str_about_your_bird_at_birth_time)
    prefs.languagePrefs.str_activity_timing = reqcontext.getString(R.string.str_activity_timing)
    prefs.languagePrefs.str_sub_activity_timing = reqcontext.getString(R.string.str_sub_activity_timing)
    prefs.languagePrefs.str_bird = reqcontext.getString(R.string.str_bird)
    prefs.languagePrefs.str_buy_add_on = reqcontext.getString(R.string.str_buy_add_on)
    prefs.languagePrefs.str_total = reqcontext.getString(R.string.str_total)
    prefs.languagePrefs.str_choose_the_modules_report = reqcontext.getString(R.string.str_choose_the_modules_report)
    prefs.languagePrefs.str_title_add_ons = reqcontext.getString(R.string.str_title_add_ons)
    prefs.languagePrefs.str_person_bird_is = reqcontext.getString(R.string.str_person_bird_is)
    prefs.languagePrefs.str_peacock = reqcontext.getString(R.string.str_peacock)
    prefs.languagePrefs.str_other_birds_activity =
        reqcontext.getString(R.string.str_other_birds_activity)
    prefs.languagePrefs.str_new_for = reqcontext.getString(R.string.str_new_for)
    prefs.languagePrefs.str_title_varsha_pal = reqcontext.getString(R.string.str_title_varsha_pal)
    prefs.languagePrefs.str_get_the_yogatara_consultation =
        reqcontext.getString(R.string.str_get_the_yogatara_consultation)
    prefs.languagePrefs.str_lahiri = reqcontext.getString(R.string.str_lahiri)
    prefs.languagePrefs.str_kp = reqcontext.getString(R.string.str_kp)
    prefs.languagePrefs.str_raman = reqcontext.getString(R.string.str_raman)
    prefs.languagePrefs.str_chandrabala = reqcontext.getString(R.string.str_chandrabala)

    prefs.languagePrefs.str_chandrashtma_alert = reqcontext.getString(R.string.str_chandrashtma_alert)
    prefs.languagePrefs.str_upcoming_chandrashtma_alert = reqcontext.getString(R.string.str_upcoming_chandrashtma_alert)

    prefs.languagePrefs.str_hint_pass = reqcontext.getString(R.string.str_hint_pass)

    // These date and time pattern labels are stored as the localized text, not as formatter
    // patterns built here. Whatever reads them gets the translation for the current locale.
    prefs.languagePrefs.str_yyyy_mm_dd = reqcontext.getString(R.string.str_yyyy_mm_dd)
    prefs.languagePrefs.str_hh_mm = reqcontext.getString(R.string.str_hh_mm)

    prefs.languagePrefs.str_dd_mm_yyyy = reqcontext.getString(R.string.str_dd_mm_yyyy)
    prefs.languagePrefs.str_hh_mm_ss = reqcontext.getString(R.string.str_hh_mm_ss)

    prefs.languagePrefs.str_related_articles = reqcontext.getString(R.string.str_related_articles)
    prefs.languagePrefs.str_chanting_this_mantra =
        reqcontext.getString(R.string.str_chanting_this_mantra)
    prefs.languagePrefs.str_benefits_of_this_chant =
        reqcontext.getString(R.string.str_benefits_of_this_chant)

    prefs.languagePrefs.str_system_cant_identify = reqcontext.getString(R.string.str_system_cant_identify)

    prefs.languagePrefs.str_empty_canvas = reqcontext.getString(R.string.str_empty_canvas)

    prefs.languagePrefs.str_empty_list = reqcontext.getString(R.string.str_empty_list)
    prefs.languagePrefs.str_saved_successfully = reqcontext.getString(R.string.str_saved_successfully)
    prefs.languagePrefs.str_offline_charts_activated =
        reqcontext.getString(R.string.str_offline_charts_activated)
    prefs.languagePrefs.str_chart_saved = reqcontext.getString(R.string.str_chart_saved)
    prefs.languagePrefs.str_pasword_sent = reqcontext.getString(R.string.str_pasword_sent)
    prefs.languagePrefs.str_no_email_client = reqcontext.getString(R.string.str_no_email_client)
    prefs.languagePrefs.str_please_enter_name = reqcontext.getString(R.string.str_please_enter_name)

    prefs.languagePrefs.str_enter_canvas_name = reqcontext.getString(R.string.str_enter_canvas_name)
    prefs.languagePrefs.str_enter_canvas_name_hint =
        reqcontext.getString(R.string.str_enter_canvas_name_hint)
    prefs.languagePrefs.str_transit = reqcontext.getString(R.string.str_transit)
    prefs.languagePrefs.str_what_is_destiny_point =
        reqcontext.getString(R.string.str_what_is_destiny_point)

    prefs.languagePrefs.str_look_at_nakshatras_subscribtion =
        reqcontext.getString(R.string.str_look_at_nakshatras_subscribtion)

    prefs.languagePrefs.str_transit_dates = reqcontext.getString(R.string.str_transit_dates)
    prefs.languagePrefs.str_short_hours = reqcontext.getString(R.string.str_short_hours)
    prefs.languagePrefs.str_short_minutes = reqcontext.getString(R.string.str_short_minutes)
    prefs.languagePrefs.str_short_seconds = reqcontext.getString(R.string.str_short_seconds)

    prefs.languagePrefs.str_please_enter_notes = reqcontext.getString(R.string.str_please_enter_notes)
    prefs.languagePrefs.str_please_select_chart_type =
        reqcontext.getString(R.string.str_please_select_chart_type)
    prefs.languagePrefs.str_please_name_of_event = reqcontext.getString(R.string.str_please_name_of_event)
    prefs.languagePrefs.str_please_date_of_event = reqcontext.getString(R.string.str_please_date_of_event)
    prefs.languagePrefs.str_please_time_of_event = reqcontext.getString(R.string.str_please_time_of_event)
    prefs.languagePrefs.str_please_place_of_event =
        reqcontext.getString(R.string.str_please_place_of_event)

    prefs.languagePrefs.str_please_time_and_day = reqcontext.getString(R.string.str_please_time_and_day)

    prefs.languagePrefs.str_please_enable_gps = reqcontext.getString(R.string.str_please_enable_gps)
    prefs.languagePrefs.str_please_choose_activity =
        reqcontext.getString(R.string.str_please_choose_activity)
    prefs.languagePrefs.str_please_choose_emoticon =
        reqcontext.getString(R.string.str_please_choose_emoticon)
    prefs.languagePrefs.str_permission = reqcontext.getString(R.string.str_permission)
    prefs.languagePrefs.str_permission_location = reqcontext.getString(R.string.str_permission_location)
    prefs.languagePrefs.str_permission_storage = reqcontext.getString(R.string.str_permission_storage)
    prefs.languagePrefs.str_permission_camera = reqcontext.getString(R.string.str_permission_camera)
    prefs.languagePrefs.str_calendar_permission_des = reqcontext.getString(R.string.str_calendar_permission_des)
    prefs.languagePrefs.str_cant_greater_than_dob = reqcontext.getString(R.string.str_cant_greater_than_dob)

    prefs.languagePrefs.str_dont_have_message = reqcontext.getString(R.string.str_dont_have_message)
    prefs.languagePrefs.str_celebrity_saved_message =
        reqcontext.getString(R.string.str_celebrity_saved_message)

    prefs.languagePrefs.str_cosmic_insights = reqcontext.getString(R.string.str_cosmic_insights)

    prefs.languagePrefs.str_chart = reqcontext.getString(R.string.str_chart)

    prefs.languagePrefs.str_current_dasha = reqcontext.getString(R.string.str_current_dasha)
    prefs.languagePrefs.str_antar_dasha = reqcontext.getString(R.string.str_antar_dasha)

    prefs.languagePrefs.str_antar_dasha = reqcontext.getString(R.string.str_antar_dasha)
    prefs.languagePrefs.str_pratantar_dasha = reqcontext.getString(R.string.str_pratantar_dasha)

    prefs.languagePrefs.str_sookshama_dasha = reqcontext.getString(R.string.str_sookshama_dasha)
    prefs.languagePrefs.str_prana_dasha = reqcontext.getString(R.string.str_prana_dasha)
    prefs.languagePrefs.str_special_lagnas_points =
        reqcontext.getString(R.string.str_special_lagnas_points)

    prefs.languagePrefs.str_destiny_point = reqcontext.getString(R.string.str_destiny_point)
    prefs.languagePrefs.str_fortuna_point = reqcontext.getString(R.string.str_fortuna_point)
    prefs.languagePrefs.str_birth_panchang = reqcontext.getString(R.string.str_birth_panchang)
    prefs.languagePrefs.str_house_details = reqcontext.getString(R.string.str_house_details)
    prefs.languagePrefs.str_planet_details = reqcontext.getString(R.string.str_planet_details)
    prefs.languagePrefs.str_tithi_details = reqcontext.getString(R.string.str_tithi_details)
    prefs.languagePrefs.str_dasha = reqcontext.getString(R.string.str_dasha)
    prefs.languagePrefs.str_favourable_dates = reqcontext.getString(R.string.str_favourable_dates)
    prefs.languagePrefs.str_we_will_ask_a_few_questions =
        reqcontext.getString(R.string.str_we_will_ask_a_few_questions)

    prefs.languagePrefs.str_take_a_small_quiz = reqcontext.getString(R.string.str_take_a_small_quiz)
    prefs.languagePrefs.str_write_on_your_own = reqcontext.getString(R.string.str_write_on_your_own)
    prefs.languagePrefs.str_or = reqcontext.getString(R.string.str_or)

    prefs.languagePrefs.str_what_is_fortune_point =
        reqcontext.getString(R.string.str_what_is_fortune_point)

    prefs.languagePrefs.str_profile_desc = reqcontext.getString(R.string.str_profile_desc)
    prefs.languagePrefs.str_upgrade_now_small = reqcontext.getString(R.string.str_upgrade_now_small)
    prefs.languagePrefs.str_super_impose_chart = reqcontext.getString(R.string.str_super_impose_chart)
    prefs.languagePrefs.str_gold_pack_name = reqcontext.getString(R.string.str_gold_pack_name)
    prefs.languagePrefs.str_significance = reqcontext.getString(R.string.str_significance)
    prefs.languagePrefs.str_mantra_to_chant = reqcontext.getString(R.string.str_mantra_to_chant)
    prefs.languagePrefs.str_play = reqcontext.getString(R.string.str_play)
    prefs.languagePrefs.str_monthly = reqcontext.getString(R.string.str_monthly)
    prefs.languagePrefs.str_monthly_price = reqcontext.getString(R.string.str_monthly_price)
    prefs.languagePrefs.str_per_month = reqcontext.getString(R.string.str_per_month)
    prefs.languagePrefs.str_yearly = reqcontext.getString(R.string.str_yearly)
    prefs.languagePrefs.str_yearly_price = reqcontext.getString(R.string.str_yearly_price)
    prefs.languagePrefs.str_per_year = reqcontext.getString(R.string.str_per_year)
    prefs.languagePrefs.str_lifetime_price = reqcontext.getString(R.string.str_lifetime_price)
    prefs.languagePrefs.str_lifetime_title = reqcontext.getString(R.string.str_lifetime_title)
    prefs.languagePrefs.str_one_time = reqcontext.getString(R.string.str_one_time)
    prefs.languagePrefs.str_unlimited_charts = reqcontext.getString(R.string.str_unlimited_charts)

    prefs.languagePrefs.str_silver_pack_included = reqcontext.getString(R.string.str_silver_pack_included)
    prefs.languagePrefs.str_silver_plus_pack_included = reqcontext.getString(R.string.str_silver_plus_pack_included)
    prefs.languagePrefs.str_gold_pack_included = reqcontext.getString(R.string.str_gold_pack_included)
    prefs.languagePrefs.str_i_agree_to_cosmic_insights = reqcontext.getString(R.string.str_i_agree_to_cosmic_insights)
    prefs.languagePrefs.str_terms_and_conditions = reqcontext.getString(R.string.str_terms_and_conditions)
    prefs.languagePrefs.str_and = reqcontext.getString(R.string.str_and)
    prefs.languagePrefs.str_subscription_details = reqcontext.getString(R.string.str_subscription_details)

    prefs.languagePrefs.str_monthly_3_0 = reqcontext.getString(R.string.str_monthly_3_0)
    prefs.languagePrefs.str_yearly_3_0 = reqcontext.getString(R.string.str_yearly_3_0)
    prefs.languagePrefs.str_monthly_usd = reqcontext.getString(R.string.str_monthly_usd)
    prefs.languagePrefs.str_ifetime_199_usd = reqcontext.getString(R.string.str_ifetime_199_usd)
    prefs.languagePrefs.str_one_time_with_slash = reqcontext.getString(R.string.str_one_time_with_slash)
    prefs.languagePrefs.str__42_00_usd = reqcontext.getString(R.string.str__42_00_usd)

    prefs.languagePrefs.str_valid_yearly = reqcontext.getString(R.string.str_valid_yearly)
    prefs.languagePrefs.str_6_99_usd = reqcontext.getString(R.string.str_6_99_usd)

    prefs.languagePrefs.str_valid_month = reqcontext.getString(R.string.str_valid_month)
    prefs.languagePrefs.str_age = reqcontext.getString(R.string.str_age)
    prefs.languagePrefs.str_alertness = reqcontext.getString(R.string.str_alertness)
    prefs.languagePrefs.str_mood = reqcontext.getString(R.string.str_mood)
    prefs.languagePrefs.str_asc = reqcontext.getString(R.string.str_asc)
    prefs.languagePrefs.str_su = reqcontext.getString(R.string.str_su)
    prefs.languagePrefs.str_mo = reqcontext.getString(R.string.str_mo)
    prefs.languagePrefs.str_ma = reqcontext.getString(R.string.str_ma)
    prefs.languagePrefs.str_me = reqcontext.getString(R.string.str_me)
    prefs.languagePrefs.str_ju = reqcontext.getString(R.string.str_ju)
    prefs.languagePrefs.str_ve = reqcontext.getString(R.string.str_ve)
    prefs.languagePrefs.str_sa = reqcontext.getString(R.string.str_sa)
    prefs.languagePrefs.str_ra = reqcontext.getString(R.string.str_ra)
    prefs.languagePrefs.str_ke = reqcontext.getString(R.string.str_ke)
    prefs.languagePrefs.str_tot = reqcontext.getString(R.string.str_tot)
    prefs.languagePrefs.str_chart_type = reqcontext.getString(R.string.str_chart_type)
    prefs.languagePrefs.str_house_planets = reqcontext.getString(R.string.str_house_planets)
    prefs.languagePrefs.str_graha_planet_aspects_from =
        reqcontext.getString(R.string.str_graha_planet_aspects_from)
    prefs.languagePrefs.str_rashi_sign_aspects_from =
        reqcontext.getString(R.string.str_rashi_sign_aspects_from)
    prefs.languagePrefs.str_house_sign_planet_relationship =
        reqcontext.getString(R.string.str_house_sign_planet_relationship)

    prefs.languagePrefs.str_www_cosmicinsights_app = reqcontext.getString(R.string.str_www_cosmicinsights_app)
    prefs.languagePrefs.str_see_all = reqcontext.getString(R.string.str_see_all)

    prefs.languagePrefs.str_mantra_for_today_s_nakshatra =
        reqcontext.getString(R.string.str_mantra_for_today_s_nakshatra)

    prefs.languagePrefs.str_failed_to_parse = reqcontext.getString(R.string.str_failed_to_parse)

    prefs.languagePrefs.str_choose_your_location = reqcontext.getString(R.string.str_choose_your_location)


    prefs.languagePrefs.str_delete_journal = reqcontext.getString(R.string.str_delete_journal)
    prefs.languagePrefs.str_delete_profile = reqcontext.getString(R.string.str_delete_profile)
    prefs.languagePrefs.str_divisional_charts = reqcontext.getString(R.string.str_divisional_charts)
    prefs.languagePrefs.str_d1_chart = reqcontext.getString(R.string.str_d1_chart)
    prefs.languagePrefs.str_badhaka_details = reqcontext.getString(R.string.str_badhaka_details)


    prefs.languagePrefs.str_nadi_nakshatras = reqcontext.getString(R.string.str_nadi_nakshatras)
    prefs.languagePrefs.str_navatara = reqcontext.getString(R.string.str_navatara)
    prefs.languagePrefs.str_nakshatra_analysis = reqcontext.getString(R.string.str_nakshatra_analysis)
    prefs.languagePrefs.str_navagraha_mantras = reqcontext.getString(R.string.str_navagraha_mantras)


    prefs.languagePrefs.str_vishnu_sahasranama_shloka =
        reqcontext.getString(R.string.str_vishnu_sahasranama_shloka)
    prefs.languagePrefs.str_vishnu_sahasranama_shloka_your_chart =
        reqcontext.getString(R.string.str_vishnu_sahasranama_shloka_your_chart)

    prefs.languagePrefs.str_nakshatra_ganesha = reqcontext.getString(R.string.str_nakshatra_ganesha)
    prefs.languagePrefs.str_jyotirlingam = reqcontext.getString(R.string.str_jyotirlingam)


    prefs.languagePrefs.str_nakshatra_table = reqcontext.getString(R.string.str_nakshatra_table)
    prefs.languagePrefs.str_upagrahas_table = reqcontext.getString(R.string.str_upagrahas_table)
    prefs.languagePrefs.str_aprakash_table = reqcontext.getString(R.string.str_aprakash_table)
    prefs.languagePrefs.str_atma_karaka_soul_planet =
        reqcontext.getString(R.string.str_atma_karaka_soul_planet)
    prefs.languagePrefs.str_pai_map = reqcontext.getString(R.string.str_pai_map)
    prefs.languagePrefs.str_explanatory_videos = reqcontext.getString(R.string.str_explanatory_videos)

    prefs.languagePrefs.str_share_via = reqcontext.getString(R.string.str_share_via)
    prefs.languagePrefs.str_free = reqcontext.getString(R.string.str_free)
    prefs.languagePrefs.str_today = reqcontext.getString(R.string.str_today)
    prefs.languagePrefs.str_tools = reqcontext.getString(R.string.str_tools)
    prefs.languagePrefs.str_transits = reqcontext.getString(R.string.str_transits)
    prefs.languagePrefs.str_updates = reqcontext.getString(R.string.str_updates)
    prefs.languagePrefs.str_once = reqcontext.getString(R.string.str_once)
    prefs.languagePrefs.str_upcoming = reqcontext.getString(R.string.str_upcoming)
    prefs.languagePrefs.str_upcoming_ = reqcontext.getString(R.string.str_upcoming_)
    prefs.languagePrefs.str_upcoming_dates = reqcontext.getString(R.string.str_upcoming_dates)
    prefs.languagePrefs.str_past = reqcontext.getString(R.string.str_past)
    prefs.languagePrefs.str_past_dates = reqcontext.getString(R.string.str_past_dates)
    prefs.languagePrefs.str_upgrade_to_premium =
        reqcontext.getString(R.string.str_upgrade_to_premium)
    prefs.languagePrefs.str_refresh = reqcontext.getString(R.string.str_refresh)
    prefs.languagePrefs.str_dealmaker = reqcontext.getString(R.string.str_dealmaker)
    prefs.languagePrefs.str_outline_des = reqcontext.getString(R.string.str_outline_des)

    prefs.languagePrefs.str_open = reqcontext.getString(R.string.str_open)
    prefs.languagePrefs.str_cycle_length = reqcontext.getString(R.string.str_cycle_length)
    prefs.languagePrefs.str_bhu_loka = reqcontext.getString(R.string.str_bhu_loka)

    prefs.languagePrefs.str_attributes = reqcontext.getString(R.string.str_attributes)
    prefs.languagePrefs.str_bhuvar_loka = reqcontext.getString(R.string.str_bhuvar_loka)
    prefs.languagePrefs.str_svar_loka = reqcontext.getString(R.string.str_svar_loka)
    prefs.languagePrefs.str_tara = reqcontext.getString(R.string.str_tara)
    prefs.languagePrefs.str_num = reqcontext.getString(R.string.str_num)
    prefs.languagePrefs.str_primary_profile = reqcontext.getString(R.string.str_primary_profile)
    prefs.languagePrefs.str_purchase_unlock = reqcontext.getString(R.string.str_purchase_unlock)

    prefs.languagePrefs.str_sunrise = reqcontext.getString(R.string.str_sunrise)
    prefs.languagePrefs.str_sunset = reqcontext.getString(R.string.str_sunset)
    prefs.languagePrefs.str_moonrise = reqcontext.getString(R.string.str_moonrise)
    prefs.languagePrefs.str_moonset = reqcontext.getString(R.string.str_moonset)
    prefs.languagePrefs.str_next_hora = reqcontext.getString(R.string.str_next_hora)
    prefs.languagePrefs.str_today_query = reqcontext.getString(R.string.str_today_query)
    prefs.languagePrefs.str_select_many = reqcontext.getString(R.string.str_select_many)
    prefs.languagePrefs.str_times = reqcontext.getString(R.string.str_times)
    prefs.languagePrefs.str_top_nakshatras = reqcontext.getString(R.string.str_top_nakshatras)
    prefs.languagePrefs.str_select_naks = reqcontext.getString(R.string.str_select_naks)
    prefs.languagePrefs.str_emoticon = reqcontext.getString(R.string.str_emoticon)
    prefs.languagePrefs.str_emotion_query = reqcontext.getString(R.string.str_emotion_query)
    prefs.languagePrefs.str_com_open = reqcontext.getString(R.string.str_com_open)
    prefs.languagePrefs.str_current_plan = reqcontext.getString(R.string.str_current_plan)
    prefs.languagePrefs.str_all_planets = reqcontext.getString(R.string.str_all_planets)
    prefs.languagePrefs.str_transit_details = reqcontext.getString(R.string.str_transit_details)
    prefs.languagePrefs.str_akash = reqcontext.getString(R.string.str_akash)
    prefs.languagePrefs.str_element = reqcontext.getString(R.string.str_element)
    prefs.languagePrefs.str_prithvi_earth = reqcontext.getString(R.string.str_prithvi_earth)
    prefs.languagePrefs.str_guna = reqcontext.getString(R.string.str_guna)
    prefs.languagePrefs.str_dina = reqcontext.getString(R.string.str_dina)
    prefs.languagePrefs.str_readmore = reqcontext.getString(R.string.str_readmore)
    prefs.languagePrefs.str_spl_report = reqcontext.getString(R.string.str_spl_report)

    prefs.languagePrefs.str_ashtagavarga = reqcontext.getString(R.string.str_ashtagavarga)
    prefs.languagePrefs.str_suport_kashaya = reqcontext.getString(R.string.str_suport_kashaya)
    prefs.languagePrefs.str_nosupport_kakshaya = reqcontext.getString(R.string.str_nosupport_kakshaya)
    prefs.languagePrefs.str_enter_second = reqcontext.getString(R.string.str_enter_second)
    prefs.languagePrefs.str_enter_day = reqcontext.getString(R.string.str_enter_day)
    prefs.languagePrefs.str_minmax_year = reqcontext.getString(R.string.str_minmax_year)
    prefs.languagePrefs.str_brahma = reqcontext.getString(R.string.str_brahma)
    prefs.languagePrefs.str_vishnu = reqcontext.getString(R.string.str_vishnu)

    prefs.languagePrefs.str_current_vargottama_plaents =
        reqcontext.getString(R.string.str_current_vargottama_plaents)
    prefs.languagePrefs.str_retro_plaents = reqcontext.getString(R.string.str_retro_plaents)
    prefs.languagePrefs.str_chara = reqcontext.getString(R.string.str_chara)
    prefs.languagePrefs.str_laghu_kshpira = reqcontext.getString(R.string.str_laghu_kshpira)
    prefs.languagePrefs.str_tikshana = reqcontext.getString(R.string.str_tikshana)
    prefs.languagePrefs.str_mridhu = reqcontext.getString(R.string.str_mridhu)
    prefs.languagePrefs.str_mishra = reqcontext.getString(R.string.str_mishra)
    prefs.languagePrefs.str_dosha = reqcontext.getString(R.string.str_dosha)

    prefs.languagePrefs.str_deva = reqcontext.getString(R.string.str_deva)
    prefs.languagePrefs.str_manushya = reqcontext.getString(R.string.str_manushya)
    prefs.languagePrefs.str_dhruva = reqcontext.getString(R.string.str_dhruva)
    prefs.languagePrefs.str_dharma = reqcontext.getString(R.string.str_dharma)
    prefs.languagePrefs.str_artha = reqcontext.getString(R.string.str_artha)
    prefs.languagePrefs.str_kama = reqcontext.getString(R.string.str_kama)
    prefs.languagePrefs.str_moksha = reqcontext.getString(R.string.str_moksha)
    prefs.languagePrefs.str_every_sunday = reqcontext.getString(R.string.str_every_sunday)
    prefs.languagePrefs.str_earth = reqcontext.getString(R.string.str_earth)
    prefs.languagePrefs.str_fire = reqcontext.getString(R.string.str_fire)
    prefs.languagePrefs.str_air = reqcontext.getString(R.string.str_air)
    prefs.languagePrefs.str_ether = reqcontext.getString(R.string.str_ether)
    prefs.languagePrefs.str_adho_mukha = reqcontext.getString(R.string.str_adho_mukha)
    prefs.languagePrefs.str_urdhwa_mukha = reqcontext.getString(R.string.str_urdhwa_mukha)
    prefs.languagePrefs.str_tiryagana_mukha = reqcontext.getString(R.string.str_tiryagana_mukha)
    prefs.languagePrefs.str_apas = reqcontext.getString(R.string.str_apas)
    prefs.languagePrefs.str_agni = reqcontext.getString(R.string.str_agni)

    prefs.languagePrefs.str_every_monday = reqcontext.getString(R.string.str_every_monday)
    prefs.languagePrefs.str_every_tuesday = reqcontext.getString(R.string.str_every_tuesday)
    prefs.languagePrefs.str_gotit = reqcontext.getString(R.string.str_gotit)
    prefs.languagePrefs.str_in = reqcontext.getString(R.string.str_in)

    prefs.languagePrefs.str_janma = reqcontext.getString(R.string.str_janma)
    prefs.languagePrefs.str_karana = reqcontext.getString(R.string.str_karana)
    prefs.languagePrefs.str_kshema = reqcontext.getString(R.string.str_kshema)
    prefs.languagePrefs.str_kapha = reqcontext.getString(R.string.str_kapha)
    prefs.languagePrefs.str_kaalam = reqcontext.getString(R.string.str_kaalam)
    prefs.languagePrefs.str_moonsign = reqcontext.getString(R.string.str_moonsign)
    prefs.languagePrefs.str_minimum_date = reqcontext.getString(R.string.str_minimum_date)
    prefs.languagePrefs.str_max_min = reqcontext.getString(R.string.str_max_min)
    prefs.languagePrefs.str_mitra = reqcontext.getString(R.string.str_mitra)
    prefs.languagePrefs.str_max_sec = reqcontext.getString(R.string.str_max_sec)
    prefs.languagePrefs.str_enter_sec = reqcontext.getString(R.string.str_enter_sec)
    prefs.languagePrefs.str_enter_min = reqcontext.getString(R.string.str_enter_min)
    prefs.languagePrefs.str_max_hours = reqcontext.getString(R.string.str_max_hours)
    prefs.languagePrefs.str_max_date_sel_month = reqcontext.getString(R.string.str_max_date_sel_month)
    prefs.languagePrefs.str_max_date = reqcontext.getString(R.string.str_max_date)
    prefs.languagePrefs.str_enter_year = reqcontext.getString(R.string.str_enter_year)
    prefs.languagePrefs.str_naidhana = reqcontext.getString(R.string.str_naidhana)
    prefs.languagePrefs.str_nadi_nakshatra = reqcontext.getString(R.string.str_nadi_nakshatra)
    prefs.languagePrefs.str_enter_hours = reqcontext.getString(R.string.str_enter_hours)
    prefs.languagePrefs.str_prayatak = reqcontext.getString(R.string.str_prayatak)
    prefs.languagePrefs.str_pram_mithra = reqcontext.getString(R.string.str_pram_mithra)
    prefs.languagePrefs.str_pitta = reqcontext.getString(R.string.str_pitta)
    prefs.languagePrefs.str_panchak = reqcontext.getString(R.string.str_panchak)
    prefs.languagePrefs.str_add_atleast_minute = reqcontext.getString(R.string.str_add_atleast_minute)
    prefs.languagePrefs.str_rajas = reqcontext.getString(R.string.str_rajas)
    prefs.languagePrefs.str_rakshasa = reqcontext.getString(R.string.str_rakshasa)
    prefs.languagePrefs.str_star_nakshatra = reqcontext.getString(R.string.str_star_nakshatra)
    prefs.languagePrefs.str_swara_yoga = reqcontext.getString(R.string.str_swara_yoga)
    prefs.languagePrefs.str_sampat = reqcontext.getString(R.string.str_sampat)
    prefs.languagePrefs.str_sadhana = reqcontext.getString(R.string.str_sadhana)
    prefs.languagePrefs.str_sattva = reqcontext.getString(R.string.str_sattva)
    prefs.languagePrefs.str_shiva = reqcontext.getString(R.string.str_shiva)
    prefs.languagePrefs.str_tamas = reqcontext.getString(R.string.str_tamas)
    prefs.languagePrefs.str_no_planets_to_yoga = reqcontext.getString(R.string.str_no_planets_to_yoga)
    prefs.languagePrefs.str_up_coming = reqcontext.getString(R.string.str_up_coming)
    prefs.languagePrefs.str_ugra = reqcontext.getString(R.string.str_ugra)
    prefs.languagePrefs.str_vipat = reqcontext.getString(R.string.str_vipat)
    prefs.languagePrefs.str_vayu = reqcontext.getString(R.string.str_vayu)
    prefs.languagePrefs.str_vata = reqcontext.getString(R.string.str_vata)

    prefs.languagePrefs.str_nakshatra_tempermant = reqcontext.getString(R.string.str_nakshatra_tempermant)
    prefs.languagePrefs.str_tempermant_percent = reqcontext.getString(R.string.str_tempermant_percent)
    prefs.languagePrefs.str_orientation_percent = reqcontext.getString(R.string.str_orientation_percent)
    prefs.languagePrefs.str_nakshatra_orientation = reqcontext.getString(R.string.str_nakshatra_orientation)
    prefs.languagePrefs.str_trimurti_percent = reqcontext.getString(R.string.str_trimurti_percent)
    prefs.languagePrefs.str_nakshatra_trimurti = reqcontext.getString(R.string.str_nakshatra_trimurti)

    prefs.languagePrefs.str_water = reqcontext.getString(R.string.str_water)
    prefs.languagePrefs.str_yoga = reqcontext.getString(R.string.str_yoga)
    prefs.languagePrefs.str_every_wed = reqcontext.getString(R.string.str_every_wed)
    prefs.languagePrefs.str_every_thurs = reqcontext.getString(R.string.str_every_thurs)
    prefs.languagePrefs.str_every_fri = reqcontext.getString(R.string.str_every_fri)
    prefs.languagePrefs.str_every_sat = reqcontext.getString(R.string.str_every_sat)
    prefs.languagePrefs.str_every_day = reqcontext.getString(R.string.str_every_day)
    prefs.languagePrefs.str_maximum_date = reqcontext.getString(R.string.str_maximum_date)
    prefs.languagePrefs.str_times_count = reqcontext.getString(R.string.str_times_count)
    prefs.languagePrefs.str_pdf_report = reqcontext.getString(R.string.str_pdf_report)
    prefs.languagePrefs.str_yogas_in = reqcontext.getString(R.string.str_yogas_in)
    prefs.languagePrefs.str_spl_chats = reqcontext.getString(R.string.str_spl_chats)
    prefs.languagePrefs.str_remedies = reqcontext.getString(R.string.str_remedies)
    prefs.languagePrefs.str_rituals_remedies = reqcontext.getString(R.string.str_rituals_remedies)
    prefs.languagePrefs.str_today_glance = reqcontext.getString(R.string.str_today_glance)
    prefs.languagePrefs.str_bird_suffix = reqcontext.getString(R.string.str_bird_suffix)
    prefs.languagePrefs.str_on = reqcontext.getString(R.string.str_on)
    prefs.languagePrefs.str_to = reqcontext.getString(R.string.str_to)

    prefs.languagePrefs.str_Community = reqcontext.getString(R.string.str_Community)
    prefs.languagePrefs.str_upvote = reqcontext.getString(R.string.str_upvote)

    prefs.languagePrefs.str_follow = reqcontext.getString(R.string.str_follow)

    prefs.languagePrefs.str_question = reqcontext.getString(R.string.str_question)
    prefs.languagePrefs.str_new_question = reqcontext.getString(R.string.str_new_question)
    prefs.languagePrefs.str_start_your_question = reqcontext.getString(R.string.str_start_your_question)
    prefs.languagePrefs.str_include_the_description_here =
        reqcontext.getString(R.string.str_include_the_description_here)
    prefs.languagePrefs.str_add_an_answer = reqcontext.getString(R.string.str_add_an_answer)
    prefs.languagePrefs.str_comm_answer = reqcontext.getString(R.string.str_comm_answer)
    prefs.languagePrefs.str_question_error = reqcontext.getString(R.string.str_question_error)
    prefs.languagePrefs.str_experience_error = reqcontext.getString(R.string.str_experience_error)
    prefs.languagePrefs.str_post_answer = reqcontext.getString(R.string.str_post_answer)
    prefs.languagePrefs.str_following = reqcontext.getString(R.string.str_following)
    prefs.languagePrefs.str_delete_question = reqcontext.getString(R.string.str_delete_question)
    prefs.languagePrefs.str_comm_report = reqcontext.getString(R.string.str_comm_report)
    prefs.languagePrefs.str_edit_question = reqcontext.getString(R.string.str_edit_question)
    prefs.languagePrefs.str_mark_answered = reqcontext.getString(R.string.str_mark_answered)
    prefs.languagePrefs.str_pin_question = reqcontext.getString(R.string.str_pin_question)
    prefs.languagePrefs.str_un_pin_question = reqcontext.getString(R.string.str_un_pin_question)
    prefs.languagePrefs.str_your_answer = reqcontext.getString(R.string.str_your_answer)
    prefs.languagePrefs.str_answer_error = reqcontext.getString(R.string.str_answer_error)

    prefs.languagePrefs.str_what_is_your_question = reqcontext.getString(R.string.str_what_is_your_question)

    prefs.languagePrefs.str_leaderboard = reqcontext.getString(R.string.str_leaderboard)
    prefs.languagePrefs.str_answers = reqcontext.getString(R.string.str_answers)
    prefs.languagePrefs.str_weekly = reqcontext.getString(R.string.str_weekly)
    prefs.languagePrefs.str_overall = reqcontext.getString(R.string.str_overall)
    prefs.languagePrefs.str_weekly_leaderboard = reqcontext.getString(R.string.str_weekly_leaderboard)
    prefs.languagePrefs.str_overall_leaderboard = reqcontext.getString(R.string.str_overall_leaderboard)

    prefs.languagePrefs.str_read_more_u = reqcontext.getString(R.string.str_read_more_u)
    prefs.languagePrefs.str_entries = reqcontext.getString(R.string.str_entries)

    prefs.languagePrefs.str_streak = reqcontext.getString(R.string.str_streak)
    prefs.languagePrefs.str_summary = reqcontext.getString(R.string.str_summary)
    prefs.languagePrefs.str_feed = reqcontext.getString(R.string.str_feed)
    prefs.languagePrefs.str_top_emotions = reqcontext.getString(R.string.str_top_emotions)
    prefs.languagePrefs.str_top_activities = reqcontext.getString(R.string.str_top_activities)
    prefs.languagePrefs.str_occurance = reqcontext.getString(R.string.str_occurance)
    prefs.languagePrefs.str_no_of_occurance = reqcontext.getString(R.string.str_no_of_occurance)

    prefs.languagePrefs.str_hashtag = reqcontext.getString(R.string.str_hashtag)

    prefs.languagePrefs.str_waxing_nmoon = reqcontext.getString(R.string.str_waxing_nmoon)
    prefs.languagePrefs.str_wanning_moon = reqcontext.getString(R.string.str_wanning_moon)

    prefs.languagePrefs.str_moon_phases = reqcontext.getString(R.string.str_moon_phases)
    prefs.languagePrefs.str_add_note = reqcontext.getString(R.string.str_add_note)

    prefs.languagePrefs.str_karma_through_your_chakras =
        reqcontext.getString(R.string.str_karma_through_your_chakras)
    prefs.languagePrefs.str_title_prana_dasha = reqcontext.getString(R.string.str_title_prana_dasha)

    prefs.languagePrefs.str_title_pratyantar_dasha =
        reqcontext.getString(R.string.str_title_pratyantar_dasha)
    prefs.languagePrefs.str_title_sookshama_dasha =
        reqcontext.getString(R.string.str_title_sookshama_dasha)
    prefs.languagePrefs.str_low_in_energy = reqcontext.getString(R.string.str_low_in_energy)
    prefs.languagePrefs.str_very_energetic = reqcontext.getString(R.string.str_very_energetic)

    prefs.languagePrefs.str_key_nakshatra_in_your_chart = reqcontext.getString(R.string.str_key_nakshatra_in_your_chart)

    prefs.languagePrefs.str_title_nakshatra_gunas = reqcontext.getString(R.string.str_title_nakshatra_gunas)
    prefs.languagePrefs.str_title_nakshatra_dosha = reqcontext.getString(R.string.str_title_nakshatra_dosha)
    prefs.languagePrefs.str_title_nakshatra_trimurti = reqcontext.getString(R.string.str_title_nakshatra_trimurti)


    prefs.languagePrefs.str_title_nakshatra_element = reqcontext.getString(R.string.str_title_nakshatra_element)
    prefs.languagePrefs.str_title_nakshatra_temperament = reqcontext.getString(R.string.str_title_nakshatra_temperament)
    prefs.languagePrefs.str_title_nakshatra_disposition = reqcontext.getString(R.string.str_title_nakshatra_disposition)
    prefs.languagePrefs.str_title_nakshatra_orientation = reqcontext.getString(R.string.str_title_nakshatra_orientation)
    prefs.languagePrefs.str_title_nakshatra_tree = reqcontext.getString(R.string.str_title_nakshatra_tree)

    prefs.languagePrefs.str_nakshatra_motivation = reqcontext.getString(R.string.str_nakshatra_motivation)
    prefs.languagePrefs.str_sign_up = reqcontext.getString(R.string.str_sign_up)

    prefs.languagePrefs.str_title_nadi_nakshatra = reqcontext.getString(R.string.str_title_nadi_nakshatra)
    prefs.languagePrefs.str_what_is_nadi_nakshatra = reqcontext.getString(R.string.str_what_is_nadi_nakshatra)

    prefs.languagePrefs.str_nakshatra_sounds = reqcontext.getString(R.string.str_nakshatra_sounds)
    prefs.languagePrefs.str_pada_1 = reqcontext.getString(R.string.str_pada_1)
    prefs.languagePrefs.str_pada_2 = reqcontext.getString(R.string.str_pada_2)
    prefs.languagePrefs.str_pada_3 = reqcontext.getString(R.string.str_pada_3)
    prefs.languagePrefs.str_pada_4 = reqcontext.getString(R.string.str_pada_4)

    prefs.languagePrefs.str_what_is_nakshatra_dispostion = reqcontext.getString(R.string.str_what_is_nakshatra_dispostion)
    prefs.languagePrefs.str_your_dispostion_percentage = reqcontext.getString(R.string.str_your_dispostion_percentage)
    prefs.languagePrefs.str_what_is_nakshatra_dosha = reqcontext.getString(R.string.str_what_is_nakshatra_dosha)
    prefs.languagePrefs.str_your_dosha_percentage = reqcontext.getString(R.string.str_your_dosha_percentage)
    prefs.languagePrefs.str_what_is_nakshatra_dosha = reqcontext.getString(R.string.str_what_is_nakshatra_dosha)
    prefs.languagePrefs.str_what_is_nakshatra_elements = reqcontext.getString(R.string.str_what_is_nakshatra_elements)
    prefs.languagePrefs.str_your_elements_percentage = reqcontext.getString(R.string.str_your_elements_percentage)
    prefs.languagePrefs.str_what_is_nakshatra_motivation = reqcontext.getString(R.string.str_what_is_nakshatra_motivation)
    prefs.languagePrefs.str_your_motivation_percentage = reqcontext.getString(R.string.str_your_motivation_percentage)
    prefs.languagePrefs.str_what_is_nakshatra_gunas = reqcontext.getString(R.string.str_what_is_nakshatra_gunas)
    prefs.languagePrefs.str_your_guna_percentage = reqcontext.getString(R.string.str_your_guna_percentage)


    prefs.languagePrefs.str_key_nakshatras = reqcontext.getString(R.string.str_key_nakshatras)
    prefs.languagePrefs.str_what_is_nava_tara = reqcontext.getString(R.string.str_what_is_nava_tara)

    prefs.languagePrefs.str_no_meeting = reqcontext.getString(R.string.str_no_meeting)
    prefs.languagePrefs.str_finish = reqcontext.getString(R.string.str_finish)
    prefs.languagePrefs.str_title_antar_dasha = reqcontext.getString(R.string.str_title_antar_dasha)
    prefs.languagePrefs.str_nakshatra_detail = reqcontext.getString(R.string.str_nakshatra_detail)
    prefs.languagePrefs.str_vara_week_day = reqcontext.getString(R.string.str_vara_week_day)
    prefs.languagePrefs.str_save_chart = reqcontext.getString(R.string.str_save_chart)
    prefs.languagePrefs.str_tarabala_amp_chandrabala = reqcontext.getString(R.string.str_tarabala_amp_chandrabala)
    prefs.languagePrefs.str_special_reports = reqcontext.getString(R.string.str_special_reports)

    prefs.languagePrefs.str_from_ascendant = reqcontext.getString(R.string.str_from_ascendant)
    prefs.languagePrefs.str_what_is_rahu_and_ketu_report = reqcontext.getString(R.string.str_what_is_rahu_and_ketu_report)
    prefs.languagePrefs.str_remedies_for = reqcontext.getString(R.string.str_remedies_for)
    prefs.languagePrefs.str_turn_on_location_service = reqcontext.getString(R.string.str_turn_on_location_service)
    prefs.languagePrefs.str_not_now = reqcontext.getString(R.string.str_not_now)

    prefs.languagePrefs.str_current_city = reqcontext.getString(R.string.str_current_city)
    prefs.languagePrefs.str_set_primary_location = reqcontext.getString(R.string.str_set_primary_location)

    prefs.languagePrefs.str_major_transits = reqcontext.getString(R.string.str_major_transits)
    prefs.languagePrefs.str_chandrashtama_days = reqcontext.getString(R.string.str_chandrashtama_days)
    prefs.languagePrefs.str_daily_nakshatra = reqcontext.getString(R.string.str_daily_nakshatra)

    prefs.languagePrefs.str_set_current_location = reqcontext.getString(R.string.str_set_current_location)
    prefs.languagePrefs.str_lang_spanish = reqcontext.getString(R.string.str_lang_spanish)
    prefs.languagePrefs.str_consultations = reqcontext.getString(R.string.str_consultations)
    prefs.languagePrefs.str_nakshatra_courses = reqcontext.getString(R.string.str_nakshatra_courses)
    prefs.languagePrefs.str_swap_profile = reqcontext.getString(R.string.str_swap_profile)


    prefs.languagePrefs.str_choose_nakshatra = reqcontext.getString(R.string.str_choose_nakshatra)
    prefs.languagePrefs.str_meaning = reqcontext.getString(R.string.str_meaning)

    prefs.languagePrefs.str_what_is_vishnu_sahasranama_shlokas = reqcontext.getString(R.string.str_what_is_vishnu_sahasranama_shlokas)

    prefs.languagePrefs.str_sadesati = reqcontext.getString(R.string.str_sadesati)

    prefs.languagePrefs.str_chart_analysis = reqcontext.getString(R.string.str_chart_analysis)
    prefs.languagePrefs.str_chart_analysis_d10 = reqcontext.getString(R.string.str_chart_analysis_d10)
    prefs.languagePrefs.str_prashna_service = reqcontext.getString(R.string.str_prashna_service)
    prefs.languagePrefs.str_do_you_have_yes_no = reqcontext.getString(R.string.str_do_you_have_yes_no)
    prefs.languagePrefs.str_yes_or_no = reqcontext.getString(R.string.str_yes_or_no)
    prefs.languagePrefs.str_multiple_choice = reqcontext.getString(R.string.str_multiple_choice)
    prefs.languagePrefs.str_yes_or_no_question = reqcontext.getString(R.string.str_yes_or_no_question)
    prefs.languagePrefs.str_multiple_choice_question = reqcontext.getString(R.string.str_multiple_choice_question)

    prefs.languagePrefs.str_your_question = reqcontext.getString(R.string.str_your_question)

    prefs.languagePrefs.str_please_pick_random_number = reqcontext.getString(R.string.str_please_pick_random_number)
    prefs.languagePrefs.str_this_must_be_a_random = reqcontext.getString(R.string.str_this_must_be_a_random)
    prefs.languagePrefs.str_enter_number = reqcontext.getString(R.string.str_enter_number)

    prefs.languagePrefs.str_how_many_choice = reqcontext.getString(R.string.str_how_many_choice)
    prefs.languagePrefs.str_two_choice = reqcontext.getString(R.string.str_two_choice)
    prefs.languagePrefs.str_three_choice = reqcontext.getString(R.string.str_three_choice)
    prefs.languagePrefs.str_four_choice = reqcontext.getString(R.string.str_four_choice)

    prefs.languagePrefs.str_pick_from_below_the_number = reqcontext.getString(R.string.str_pick_from_below_the_number)
    prefs.languagePrefs.str_pick_from_below_the_number = reqcontext.getString(R.string.str_pick_from_below_the_number)

    prefs.languagePrefs.str_add_your_choices = reqcontext.getString(R.string.str_add_your_choices)

    prefs.languagePrefs.str_all_fields_are_mandatory = reqcontext.getString(R.string.str_all_fields_are_mandatory)

    prefs.languagePrefs.str_type_your_choice = reqcontext.getString(R.string.str_type_your_choice)
    prefs.languagePrefs.str_answer_a = reqcontext.getString(R.string.str_answer_a)
    prefs.languagePrefs.str_answer_b = reqcontext.getString(R.string.str_answer_b)
    prefs.languagePrefs.str_answer_c = reqcontext.getString(R.string.str_answer_c)
    prefs.languagePrefs.str_answer_d = reqcontext.getString(R.string.str_answer_d)
    prefs.languagePrefs.str_1_to_249 = reqcontext.getString(R.string.str_1_to_249)
    prefs.languagePrefs.str_enter_answer = reqcontext.getString(R.string.str_enter_answer)
    prefs.languagePrefs.str_must_1_to_249 = reqcontext.getString(R.string.str_must_1_to_249)
    prefs.languagePrefs.str_you_must_select = reqcontext.getString(R.string.str_you_must_select)
    prefs.languagePrefs.str_title_generic_mantra = reqcontext.getString(R.string.str_title_generic_mantra)
    prefs.languagePrefs.str_title_personalize_mantra = reqcontext.getString(R.string.str_title_personalize_mantra)
    prefs.languagePrefs.str_youtube = reqcontext.getString(R.string.str_youtube)
    prefs.languagePrefs.str_instagram = reqcontext.getString(R.string.str_instagram)
    prefs.languagePrefs.str_facebook = reqcontext.getString(R.string.str_facebook)
    prefs.languagePrefs.str_blog = reqcontext.getString(R.string.str_blog)
    prefs.languagePrefs.str_featured_tools = reqcontext.getString(R.string.str_featured_tools)
    prefs.languagePrefs.str_need_nick_name = reqcontext.getString(R.string.str_need_nick_name)
    prefs.languagePrefs.str_share_community_question =
        reqcontext.getString(R.string.str_share_community_question)

    prefs.languagePrefs.str_subscribe = reqcontext.getString(R.string.str_subscribe)
    prefs.languagePrefs.str_blog = reqcontext.getString(R.string.str_subscribe)

    prefs.languagePrefs.str_choghadiya_muhurat = reqcontext.getString(R.string.str_choghadiya_muhurat)

    prefs.languagePrefs.str_gowri_panchang = reqcontext.getString(R.string.str_gowri_panchang)

    prefs.languagePrefs.str_muhurta_diviosions = reqcontext.getString(R.string.str_muhurta_diviosions)
    prefs.languagePrefs.str_nakshtra_community = reqcontext.getString(R.string.str_nakshtra_community)

    prefs.languagePrefs.str_pinned = reqcontext.getString(R.string.str_pinned)
    prefs.languagePrefs.str_pinned_question = reqcontext.getString(R.string.str_pinned_question)
    prefs.languagePrefs.str_details = reqcontext.getString(R.string.str_details)

    prefs.languagePrefs.str_advanced_panchang = reqcontext.getString(R.string.str_advanced_panchang)

    prefs.languagePrefs.str_share_your_experience = reqcontext.getString(R.string.str_share_your_experience)
    prefs.languagePrefs.str_new = reqcontext.getString(R.string.str_new)

    prefs.languagePrefs.str_east = reqcontext.getString(R.string.str_east)
    prefs.languagePrefs.str_east_chart = reqcontext.getString(R.string.str_east_chart)

    prefs.languagePrefs.str_searc_conjunctions = reqcontext.getString(R.string.str_searc_conjunctions)
    prefs.languagePrefs.str_choose_planet = reqcontext.getString(R.string.str_choose_planet)
    prefs.languagePrefs.str_time_period = reqcontext.getString(R.string.str_time_period)
    prefs.languagePrefs.str_future_dates = reqcontext.getString(R.string.str_future_dates)
    prefs.languagePrefs.str_past_dates1 = reqcontext.getString(R.string.str_past_dates1)
    prefs.languagePrefs.str_time_range = reqcontext.getString(R.string.str_time_range)
    prefs.languagePrefs.str_from_date = reqcontext.getString(R.string.str_from_date)
    prefs.languagePrefs.str_to_date = reqcontext.getString(R.string.str_to_date)
    prefs.languagePrefs.str_switch_to_online = reqcontext.getString(R.string.str_switch_to_online)
    prefs.languagePrefs.str_go_offline = reqcontext.getString(R.string.str_go_offline)
    prefs.languagePrefs.str_go_online = reqcontext.getString(R.string.str_go_online)
    prefs.languagePrefs.str_conditional_dasha = reqcontext.getString(R.string.str_conditional_dasha)
    prefs.languagePrefs.str_included = reqcontext.getString(R.string.str_included)
    prefs.languagePrefs.str_local_time = reqcontext.getString(R.string.str_local_time)
    prefs.languagePrefs.str_on_capital = reqcontext.getString(R.string.str_on_capital)
    prefs.languagePrefs.str_off_capital = reqcontext.getString(R.string.str_off_capital)
    prefs.languagePrefs.str_transit_planets = reqcontext.getString(R.string.str_transit_planets)
    prefs.languagePrefs.str_updated = reqcontext.getString(R.string.str_updated)
    prefs.languagePrefs.str_posted = reqcontext.getString(R.string.str_posted)
    prefs.languagePrefs.str_answered = reqcontext.getString(R.string.str_answered)
    prefs.languagePrefs.str_sponsored = reqcontext.getString(R.string.str_sponsored)
    prefs.languagePrefs.str_answered = reqcontext.getString(R.string.str_answered)
    prefs.languagePrefs.str_hrs = reqcontext.getString(R.string.str_hrs)
    prefs.languagePrefs.str_min = reqcontext.getString(R.string.str_min)
    prefs.languagePrefs.str_sec = reqcontext.getString(R.string.str_sec)


    prefs.languagePrefs.str_time_zone = reqcontext.getString(R.string.str_time_zone)
    prefs.languagePrefs.str_daylight_saving = reqcontext.getString(R.string.str_daylight_saving)
    prefs.languagePrefs.str_valid_hours = reqcontext.getString(R.string.str_valid_hours)
    prefs.languagePrefs.str_valid_minutes = reqcontext.getString(R.string.str_valid_minutes)
    prefs.languagePrefs.str_valid_seconds = reqcontext.getString(R.string.str_valid_seconds)

    prefs.languagePrefs.str_winner = reqcontext.getString(R.string.str_winner)

    prefs.languagePrefs.str_loser = reqcontext.getString(R.string.str_loser)

    prefs.languagePrefs.str_transit_finder = reqcontext.getString(R.string.str_transit_finder)
    prefs.languagePrefs.str_selected_values = reqcontext.getString(R.string.str_selected_values)

    prefs.languagePrefs.str_selected_transits = reqcontext.getString(R.string.str_selected_transits)
    prefs.languagePrefs.str_moorti_nirnaya = reqcontext.getString(R.string.str_moorti_nirnaya)
    prefs.languagePrefs.str_body_cusp = reqcontext.getString(R.string.str_body_cusp)
    prefs.languagePrefs.str_nakshatra_lord = reqcontext.getString(R.string.str_nakshatra_lord)
    prefs.languagePrefs.str_sub_lord = reqcontext.getString(R.string.str_sub_lord)
    prefs.languagePrefs.str_prati_sub = reqcontext.getString(R.string.str_prati_sub)
    prefs.languagePrefs.str_sookshama_sub = reqcontext.getString(R.string.str_sookshama_sub)

    prefs.languagePrefs.str_clear = reqcontext.getString(R.string.str_clear)
    prefs.languagePrefs.str_theme_choose = reqcontext.getString(R.string.str_theme_choose)
    prefs.languagePrefs.str_theme_apply = reqcontext.getString(R.string.str_theme_apply)
    prefs.languagePrefs.str_theme_default = reqcontext.getString(R.string.str_theme_default)
    prefs.languagePrefs.str_theme_green = reqcontext.getString(R.string.str_theme_green)
    prefs.languagePrefs.str_theme_orange = reqcontext.getString(R.string.str_theme_orange)
    prefs.languagePrefs.str_theme_apply = reqcontext.getString(R.string.str_theme_apply)
    prefs.languagePrefs.str_theme_default = reqcontext.getString(R.string.str_theme_default)
    prefs.languagePrefs.str_theme_green = reqcontext.getString(R.string.str_theme_green)
    prefs.languagePrefs.str_theme_orange = reqcontext.getString(R.string.str_theme_orange)
    prefs.languagePrefs.str_theme_purple = reqcontext.getString(R.string.str_theme_purple)
    prefs.languagePrefs.str_theme_gold = reqcontext.getString(R.string.str_theme_gold)
    prefs.languagePrefs.str_theme_gradient1 = reqcontext.getString(R.string.str_theme_gradient1)
    prefs.languagePrefs.str_theme_gradient2 = reqcontext.getString(R.string.str_theme_gradient2)
    prefs.languagePrefs.str_theme_gradient3 = reqcontext.getString(R.string.str_theme_gradient3)

    prefs.languagePrefs.str_add_note_profile = reqcontext.getString(R.string.str_add_note_profile)
    prefs.languagePrefs.str_type_your_text = reqcontext.getString(R.string.str_type_your_text)

    prefs.languagePrefs.str_edit_notes = reqcontext.getString(R.string.str_edit_notes)

    prefs.languagePrefs.str_delete_notes = reqcontext.getString(R.string.str_delete_notes)

    prefs.languagePrefs.str_panchapakshi_friends = reqcontext.getString(R.string.str_panchapakshi_friends)

    prefs.languagePrefs.str_do_you_want_delete_shortcut = reqcontext.getString(R.string.str_do_you_want_delete_shortcut)


    prefs.languagePrefs.str_do_you_want_delete_note = reqcontext.getString(R.string.str_do_you_want_delete_note)

    prefs.languagePrefs.str_what_is_atma_karaka = reqcontext.getString(R.string.str_what_is_atma_karaka)
    prefs.languagePrefs.str_list_of_yogataras = reqcontext.getString(R.string.str_list_of_yogataras)
    prefs.languagePrefs.str_oops = reqcontext.getString(R.string.str_oops)
    prefs.languagePrefs.str_sorry_we_are_unable_to_process =
        reqcontext.getString(R.string.str_sorry_we_are_unable_to_process)
    prefs.languagePrefs.str_report_delivery = reqcontext.getString(R.string.str_report_delivery)
    // Fields without the str_ prefix still follow the same rule: the field name matches the
    // resource name exactly.
    prefs.languagePrefs.speech_prompt = reqcontext.getString(R.string.speech_prompt)
    prefs.languagePrefs.speech_not_supported = reqcontext.getString(R.string.speech_not_supported)


    prefs.languagePrefs.str_retrograde = reqcontext.getString(R.string.str_retrograde)
    prefs.languagePrefs.str_reorder_dashboard = reqcontext.getString(R.string.str_reorder_dashboard)


    prefs.languagePrefs.str_rating_text_1 = reqcontext.getString(R.string.str_rating_text_1)
    prefs.languagePrefs.str_rating_text_2 = reqcontext.getString(R.string.str_rating_text_2)

    prefs.languagePrefs.str_rate_now = reqcontext.getString(R.string.str_rate_now)

    prefs.languagePrefs.str_hora_explorer = reqcontext.getString(R.string.str_hora_explorer)
    prefs.languagePrefs.str_add_city = reqcontext.getString(R.string.str_add_city)
    prefs.languagePrefs.str_change_timeformat = reqcontext.getString(R.string.str_change_timeformat)
    prefs.languagePrefs.str_twelve_format = reqcontext.getString(R.string.str_twelve_format)
    prefs.languagePrefs.str_twentyfour_format = reqcontext.getString(R.string.str_twentyfour_format)

    prefs.languagePrefs.str_rectification_system = reqcontext.getString(R.string.str_rectification_system)
    prefs.languagePrefs.str_planet_position = reqcontext.getString(R.string.str_planet_position)
    prefs.languagePrefs.str_nakshatra_special = reqcontext.getString(R.string.str_nakshatra_special)
    prefs.languagePrefs.str_rising_signs = reqcontext.getString(R.string.str_rising_signs)
    prefs.languagePrefs.str_bhavamadya = reqcontext.getString(R.string.str_bhavamadya)
    prefs.languagePrefs.str_natal_planet = reqcontext.getString(R.string.str_natal_planet)
    prefs.languagePrefs.str_custom = reqcontext.getString(R.string.str_custom)
    prefs.languagePrefs.str_this_month = reqcontext.getString(R.string.str_this_month)
    prefs.languagePrefs.str_this_year = reqcontext.getString(R.string.str_this_year)
    prefs.languagePrefs.whole_year = reqcontext.getString(R.string.whole_year)
    prefs.languagePrefs.str_transit_summary = reqcontext.getString(R.string.str_transit_summary)
    prefs.languagePrefs.str_transit_natal_planet = reqcontext.getString(R.string.str_transit_natal_planet)
    prefs.languagePrefs.str_exact_conjuction = reqcontext.getString(R.string.str_exact_conjuction)
    prefs.languagePrefs.str_all_aspects_table = reqcontext.getString(R.string.str_all_aspects_table)
    prefs.languagePrefs.str_planet_aspect_planet = reqcontext.getString(R.string.str_planet_aspect_planet)
    prefs.languagePrefs.str_planets_being_aspected = reqcontext.getString(R.string.str_planets_being_aspected)
    prefs.languagePrefs.str_houses_being_aspected = reqcontext.getString(R.string.str_houses_being_aspected)
    prefs.languagePrefs.str_lord_to_house = reqcontext.getString(R.string.str_lord_to_house)
    prefs.languagePrefs.str_houses_aspected_lords = reqcontext.getString(R.string.str_houses_aspected_lords)
    prefs.languagePrefs.str_lords_to_lords = reqcontext.getString(R.string.str_lords_to_lords)
    prefs.languagePrefs.str_lords_to_lords_aspects = reqcontext.getString(R.string.str_lords_to_lords_aspects)
    prefs.languagePrefs.str_planets_aspecting_signs = reqcontext.getString(R.string.str_planets_aspecting_signs)
    prefs.languagePrefs.str_planets_to_lords = reqcontext.getString(R.string.str_planets_to_lords)

    prefs.languagePrefs.str_time_interval = reqcontext.getString(R.string.str_time_interval)
    prefs.languagePrefs.str_rectfication_dasa = reqcontext.getString(R.string.str_rectfication_dasa)
    prefs.languagePrefs.str_rectification_dasaevent = reqcontext.getString(R.string.str_rectification_dasaevent)
    prefs.languagePrefs.str_evetns = reqcontext.getString(R.string.str_evetns)
    prefs.languagePrefs.str_rectification_events = reqcontext.getString(R.string.str_rectification_events)
    prefs.languagePrefs.str_rectification = reqcontext.getString(R.string.str_rectification)
    prefs.languagePrefs.str_transit_finder_updated =
        reqcontext.getString(R.string.str_transit_finder_updated)
    prefs.languagePrefs.str_same_sign = reqcontext.getString(R.string.str_same_sign)
    prefs.languagePrefs.str_same_nakshatra = reqcontext.getString(R.string.str_same_nakshatra)
    prefs.languagePrefs.str_degree_orb = reqcontext.getString(R.string.str_degree_orb)
    prefs.languagePrefs.str_limit_exceeds = reqcontext.getString(R.string.str_limit_exceeds)
    prefs.languagePrefs.str_past_date_finder = reqcontext.getString(R.string.str_past_date_finder)
    prefs.languagePrefs.str_current_date_finder = reqcontext.getString(R.string.str_current_date_finder)
    prefs.languagePrefs.str_choose_transit_list = reqcontext.getString(R.string.str_choose_transit_list)
    prefs.languagePrefs.str_date_option = reqcontext.getString(R.string.str_date_option)
    prefs.languagePrefs.str_kota_chakra = reqcontext.getString(R.string.str_kota_chakra)
    prefs.languagePrefs.str_personalized_rituals = reqcontext.getString(R.string.str_personalized_rituals)
    prefs.languagePrefs.str_personalized_rituals_monthly = reqcontext.getString(R.string.str_personalized_rituals_monthly)

    prefs.languagePrefs.str_sign_ingress = reqcontext.getString(R.string.str_sign_ingress)
    prefs.languagePrefs.str_planetary_speed = reqcontext.getString(R.string.str_planetary_speed)

    prefs.languagePrefs.str_custom_vimshottari_dasha =
        reqcontext.getString(R.string.str_custom_vimshottari_dasha)
    prefs.languagePrefs.str_5_99 = reqcontext.getString(R.string.str_5_99)
    prefs.languagePrefs.str_108 = reqcontext.getString(R.string.str_108)
    prefs.languagePrefs.str_select_custom_planet = reqcontext.getString(R.string.str_select_custom_planet)
    prefs.languagePrefs.str_sample_chart_generator = reqcontext.getString(R.string.str_sample_chart_generator)
    prefs.languagePrefs.str_planet_relationship = reqcontext.getString(R.string.str_planet_relationship)
    prefs.languagePrefs.str_sayanadi_avasthas = reqcontext.getString(R.string.str_sayanadi_avasthas)
    prefs.languagePrefs.str_sign_Aries = reqcontext.getString(R.string.str_sign_Aries)
    prefs.languagePrefs.str_choose_the_timeformat = reqcontext.getString(R.string.str_choose_the_timeformat)

    prefs.languagePrefs.str_max_hours_12 = reqcontext.getString(R.string.str_max_hours_12)
    prefs.languagePrefs.str_choose_city = reqcontext.getString(R.string.str_choose_city)
    prefs.languagePrefs.str_strength = reqcontext.getString(R.string.str_strength)
    prefs.languagePrefs.str_startsection = reqcontext.getString(R.string.str_startsection)
    prefs.languagePrefs.str_endsection = reqcontext.getString(R.string.str_endsection)
    prefs.languagePrefs.str_for_you = reqcontext.getString(R.string.str_for_you)
    prefs.languagePrefs.str_for_everyone = reqcontext.getString(R.string.str_for_everyone)
    prefs.languagePrefs.str_add_name_ = reqcontext.getString(R.string.str_add_name_)
    prefs.languagePrefs.str_permanant_relation = reqcontext.getString(R.string.str_permanant_relation)
    prefs.languagePrefs.str_temporary_relation = reqcontext.getString(R.string.str_temporary_relation)
    prefs.languagePrefs.str_compound_relation = reqcontext.getString(R.string.str_compound_relation)
    prefs.languagePrefs.str_profile_of = reqcontext.getString(R.string.str_profile_of)
    prefs.languagePrefs.str_via_cosmic = reqcontext.getString(R.string.str_via_cosmic)
    prefs.languagePrefs.str_date_format = reqcontext.getString(R.string.str_date_format)
    prefs.languagePrefs.str_day_sunday = reqcontext.getString(R.string.str_day_sunday)
    prefs.languagePrefs.str_day_monday = reqcontext.getString(R.string.str_day_monday)
    prefs.languagePrefs.str_day_tuesday = reqcontext.getString(R.string.str_day_tuesday)
    prefs.languagePrefs.str_day_wednesday = reqcontext.getString(R.string.str_day_wednesday)
    prefs.languagePrefs.str_day_thurusday = reqcontext.getString(R.string.str_day_thurusday)
    prefs.languagePrefs.str_day_friday = reqcontext.getString(R.string.str_day_friday)
    prefs.languagePrefs.str_day_saturday = reqcontext.getString(R.string.str_day_saturday)
    prefs.languagePrefs.str_ritual_days_between = reqcontext.getString(R.string.str_ritual_days_between)
    prefs.languagePrefs.str_personalized_rituals_desc =
        reqcontext.getString(R.string.str_personalized_rituals_desc)
    prefs.languagePrefs.str_personalized_price_after_free_trial =
        reqcontext.getString(R.string.str_personalized_price_after_free_trial)

    // As with the lines above, this field's name matches its resource name and carries no str_
    // prefix.
    prefs.languagePrefs.categories = reqcontext.getString(R.string.categories)
    prefs.languagePrefs.str_notification_schduled = reqcontext.getString(R.string.str_notification_schduled)
    prefs.languagePrefs.str_indication = reqcontext.getString(R.string.str_indication)
    prefs.languagePrefs.str_add_current_location = reqcontext.getString(R.string.str_add_current_location)
    prefs.languagePrefs.str_choose_karakas = reqcontext.getString(R.string.str_choose_karakas)

    prefs.languagePrefs.str_your_timezone = reqcontext.getString(R.string.str_your_timezone)
    prefs.languagePrefs.str_friends_timezone = reqcontext.getString(R.string.str_friends_timezone)
    prefs.languagePrefs.str_filter_type = reqcontext.getString(R.string.str_filter_type)
    prefs.languagePrefs.str_scroll_content = reqcontext.getString(R.string.str_scroll_content)
    prefs.languagePrefs.str_tap_to_unlock = reqcontext.getString(R.string.str_tap_to_unlock)
    prefs.languagePrefs.str_sunrise_sunset = reqcontext.getString(R.string.str_sunrise_sunset)
    prefs.languagePrefs.str_moonrise_moonset = reqcontext.getString(R.string.str_moonrise_moonset)
    prefs.languagePrefs.str_rahu_kala = reqcontext.getString(R.string.str_rahu_kala)
    prefs.languagePrefs.str_yamagandam = reqcontext.getString(R.string.str_yamagandam)
    prefs.languagePrefs.str_gulikal = reqcontext.getString(R.string.str_gulikal)
    prefs.languagePrefs.str_abhijit = reqcontext.getString(R.string.str_abhijit)
    prefs.languagePrefs.str_how_to_use = reqcontext.getString(R.string.str_how_to_use)
    prefs.languagePrefs.str_article_details = reqcontext.getString(R.string.str_article_details)
    prefs.languagePrefs.str_tarabala = reqcontext.getString(R.string.str_tarabala)
    prefs.languagePrefs.str_addon_title_dasha_sandhi = reqcontext.getString(R.string.str_addon_title_dasha_sandhi)
    prefs.languagePrefs.str_dasha_sandhi_title = reqcontext.getString(R.string.str_dasha_sandhi_title)
    prefs.languagePrefs.str_antar_dasha_title = reqcontext.getString(R.string.str_antar_dasha_title)
    prefs.languagePrefs.str_addon_title_trisamsha_remedies =
        reqcontext.getString(R.string.str_addon_title_trisamsha_remedies)
    prefs.languagePrefs.str_addon_title_advanced_birth_panchang =
        reqcontext.getString(R.string.str_addon_title_advanced_birth_panchang)
    prefs.languagePrefs.str_addon_title_tithi_grahas = reqcontext.getString(R.string.str_addon_title_tithi_grahas)
    prefs.languagePrefs.str_antar_dasha_module = reqcontext.getString(R.string.str_antar_dasha_module)
    prefs.languagePrefs.str_what_is_rahu_kaala = reqcontext.getString(R.string.str_what_is_rahu_kaala)
    prefs.languagePrefs.str_what_is_yamgandam = reqcontext.getString(R.string.str_what_is_yamgandam)
    prefs.languagePrefs.str_what_is_gulikal = reqcontext.getString(R.string.str_what_is_gulikal)
    prefs.languagePrefs.str_what_is_abhijit = reqcontext.getString(R.string.str_what_is_abhijit)
    prefs.languagePrefs.str_what_is_dasha_sandhi = reqcontext.getString(R.string.str_what_is_dasha_sandhi)
    prefs.languagePrefs.str_privitriya_drekkana = reqcontext.getString(R.string.str_privitriya_drekkana)
    prefs.languagePrefs.str_sarvashtakavarga_reduction =
        reqcontext.getString(R.string.str_sarvashtakavarga_reduction)
    prefs.languagePrefs.str_bhinna_ashtakavarga_reduction =
        reqcontext.getString(R.string.str_bhinna_ashtakavarga_reduction)
    prefs.languagePrefs.str_dig_bala = reqcontext.getString(R.string.str_dig_bala)
    prefs.languagePrefs.str_from_lagna = reqcontext.getString(R.string.str_from_lagna)
    prefs.languagePrefs.str_from_arudha_lagna = reqcontext.getString(R.string.str_from_arudha_lagna)
    prefs.languagePrefs.str_digbala_strength = reqcontext.getString(R.string.str_digbala_strength)
    prefs.languagePrefs.str_prashna_marha_sphuta = reqcontext.getString(R.string.str_prashna_marha_sphuta)
    prefs.languagePrefs.str_dina_nakshtra = reqcontext.getString(R.string.str_dina_nakshtra)
    prefs.languagePrefs.str_bhuta = reqcontext.getString(R.string.str_bhuta)
    prefs.languagePrefs.str_vela = reqcontext.getString(R.string.str_vela)
    prefs.languagePrefs.str_vimshottari_dasha_remedies = reqcontext.getString(R.string.str_vimshottari_dasha_remedies)
    prefs.languagePrefs.str_keytransitsofmonth = reqcontext.getString(R.string.str_keytransitsofmonth)
    prefs.languagePrefs.str_bhuta_table_header = reqcontext.getString(R.string.str_bhuta_table_header)
    prefs.languagePrefs.str_vela_table_header = reqcontext.getString(R.string.str_vela_table_header)
    prefs.languagePrefs.str_dina_table_header = reqcontext.getString(R.string.str_dina_table_header)
    prefs.languagePrefs.str_bhuta_vela_gunas = reqcontext.getString(R.string.str_bhuta_vela_gunas)
    prefs.languagePrefs.str_prasna_marga_flaws = reqcontext.getString(R.string.str_prasna_marga_flaws)
    prefs.languagePrefs.str_sphuta = reqcontext.getString(R.string.str_sphuta)

    prefs.languagePrefs.str_parivartana_yoga = reqcontext.getString(R.string.str_parivartana_yoga)
    prefs.languagePrefs.str_pushkara_finder = reqcontext.getString(R.string.str_pushkara_finder)
    prefs.languagePrefs.str_select_year = reqcontext.getString(R.string.str_select_year)
    prefs.languagePrefs.str_pushkara = reqcontext.getString(R.string.str_pushkara)
    prefs.languagePrefs.str_start_year = reqcontext.getString(R.string.str_start_year)


    prefs.languagePrefs.str_end_year = reqcontext.getString(R.string.str_end_year)
    prefs.languagePrefs.str_ganesha = reqcontext.getString(R.string.str_ganesha)
    prefs.languagePrefs.str_ganesha_of_the_day = reqcontext.getString(R.string.str_ganesha_of_the_day)
    prefs.languagePrefs.str_ganesha_list = reqcontext.getString(R.string.str_ganesha_list)

    prefs.languagePrefs.str_celebrity = reqcontext.getString(R.string.str_celebrity)
    prefs.languagePrefs.str_transit_details_from_moon = reqcontext.getString(R.string.str_transit_details_from_moon)
    prefs.languagePrefs.str_marana_karaka_sthana_list = reqcontext.getString(R.string.str_marana_karaka_sthana_list)
    prefs.languagePrefs.str_devata_of_planets = reqcontext.getString(R.string.str_devata_of_planets)
    prefs.languagePrefs.str_friendshipbetweenplanet =
        reqcontext.getString(R.string.str_friendshipbetweenplanet)

    prefs.languagePrefs.str_widgets = reqcontext.getString(R.string.str_widgets)
    prefs.languagePrefs.str_bhuta_details = reqcontext.getString(R.string.str_bhuta_details)
    prefs.languagePrefs.str_vela_details = reqcontext.getString(R.string.str_vela_details)
    prefs.languagePrefs.str_dina_details = reqcontext.getString(R.string.str_dina_details)
    prefs.languagePrefs.str_hora_details = reqcontext.getString(R.string.str_hora_details)

    prefs.languagePrefs.str_panchapakshi_details = reqcontext.getString(R.string.str_panchapakshi_details)
    prefs.languagePrefs.str_panchak_details = reqcontext.getString(R.string.str_panchak_details)
    prefs.languagePrefs.str_ascendant_details = reqcontext.getString(R.string.str_ascendant_details)
    prefs.languagePrefs.str_kaalam_details = reqcontext.getString(R.string.str_kaalam_details)
    prefs.languagePrefs.str_kaalam_details = reqcontext.getString(R.string.str_kaalam_details)
    prefs.languagePrefs.str_photo_insight = reqcontext.getString(R.string.str_photo_insight)
    prefs.languagePrefs.str_location_is_not_available = reqcontext.getString(R.string.str_location_is_not_available)
    prefs.languagePrefs.str_transit_remedies = reqcontext.getString(R.string.str_transit_remedies)

    prefs.languagePrefs.str_transit_news = reqcontext.getString(R.string.str_transit_news)
    prefs.languagePrefs.str_transit_news_details = reqcontext.getString(R.string.str_transit_news_details)

    prefs.languagePrefs.str_astronomical_data = reqcontext.getString(R.string.str_astronomical_data)
    prefs.languagePrefs.str_lat = reqcontext.getString(R.string.str_lat)
    prefs.languagePrefs.str_lon = reqcontext.getString(R.string.str_lon)
    prefs.languagePrefs.str_decl = reqcontext.getString(R.string.str_decl)
    prefs.languagePrefs.str_vel = reqcontext.getString(R.string.str_vel)
    prefs.languagePrefs.str_rises = reqcontext.getString(R.string.str_rises)
    prefs.languagePrefs.str_sets = reqcontext.getString(R.string.str_sets)
    prefs.languagePrefs.str_percen = reqcontext.getString(R.string.str_percen)
    prefs.languagePrefs.str_mg = reqcontext.getString(R.string.str_mg)
    prefs.languagePrefs.str_sarvatobhadra_chakra = reqcontext.getString(R.string.str_sarvatobhadra_chakra)
    prefs.languagePrefs.str_go_chara_transit_moon = reqcontext.getString(R.string.str_go_chara_transit_moon)
    prefs.languagePrefs.str_body_parts = reqcontext.getString(R.string.str_body_parts)
    prefs.languagePrefs.str_ashtakavarga_kakshya_table = reqcontext.getString(R.string.str_ashtakavarga_kakshya_table)
    prefs.languagePrefs.str_dinam_tarbala_for_all_grahas = reqcontext.getString(R.string.str_dinam_tarbala_for_all_grahas)
    prefs.languagePrefs.str_2021_important_days = reqcontext.getString(R.string.str_2021_important_days)
    prefs.languagePrefs.str_filter_by = reqcontext.getString(R.string.str_filter_by)
    prefs.languagePrefs.str_set_theme = reqcontext.getString(R.string.str_set_theme)
    prefs.languagePrefs.str_choose_chart_new = reqcontext.getString(R.string.str_choose_chart_new)
    prefs.languagePrefs.str_photo_insight_extension = reqcontext.getString(R.string.str_photo_insight_extension)
    prefs.languagePrefs.str_select_any_photo_from_album =
        reqcontext.getString(R.string.str_select_any_photo_from_album)
    prefs.languagePrefs.str_tab_on_share_icon =
        reqcontext.getString(R.string.str_tab_on_share_icon)
    prefs.languagePrefs.str_go_to_more_option =
        reqcontext.getString(R.string.str_go_to_more_option)
    prefs.languagePrefs.str_choose_cosmic_insights =
        reqcontext.getString(R.string.str_choose_cosmic_insights)

    prefs.languagePrefs.str_location_is_not_available =
        reqcontext.getString(R.string.str_location_is_not_available)
    prefs.languagePrefs.str_transit_remedies_list =
        reqcontext.getString(R.string.str_transit_remedies_list)
    prefs.languagePrefs.str_transit_remedies = reqcontext.getString(R.string.str_transit_remedies)
    prefs.languagePrefs.str_transit_news = reqcontext.getString(R.string.str_transit_news)
    prefs.languagePrefs.str_transit_news_details =
        reqcontext.getString(R.string.str_transit_news_details)
    prefs.languagePrefs.str_lat = reqcontext.getString(R.string.str_lat)
    prefs.languagePrefs.str_lon = reqcontext.getString(R.string.str_lon)
    prefs.languagePrefs.str_decl = reqcontext.getString(R.string.str_decl)
    prefs.languagePrefs.str_vel = reqcontext.getString(R.string.str_vel)
    prefs.languagePrefs.str_rises = reqcontext.getString(R.string.str_rises)
    prefs.languagePrefs.str_sets = reqcontext.getString(R.string.str_sets)
    prefs.languagePrefs.str_sets = reqcontext.getString(R.string.str_sets)
    prefs.languagePrefs.str_percen = reqcontext.getString(R.string.str_percen)
    prefs.languagePrefs.str_mg = reqcontext.getString(R.string.str_mg)
    prefs.languagePrefs.str_sarvatobhadra_chakra =
        reqcontext.getString(R.string.str_sarvatobhadra_chakra)
    prefs.languagePrefs.str_go_chara_transit_moon =
        reqcontext.getString(R.string.str_go_chara_transit_moon)
    prefs.languagePrefs.str_body_parts = reqcontext.getString(R.string.str_body_parts)
    prefs.languagePrefs.str_vargottama = reqcontext.getString(R.string.str_vargottama)
    prefs.languagePrefs.str_ashtakavarga_kakshya_table =
        reqcontext.getString(R.string.str_ashtakavarga_kakshya_table)
    prefs.languagePrefs.str_dinam_tarbala_for_all_grahas =
        reqcontext.getString(R.string.str_dinam_tarbala_for_all_grahas)
    prefs.languagePrefs.str_2021_important_days = reqcontext.getString(R.string.str_2021_important_days)
    prefs.languagePrefs.str_filter_by = reqcontext.getString(R.string.str_filter_by)
    prefs.languagePrefs.str_set_theme = reqcontext.getString(R.string.str_set_theme)
    prefs.languagePrefs.str_use_bio_login = reqcontext.getString(R.string.str_use_bio_login)
    prefs.languagePrefs.str_chart_generator = reqcontext.getString(R.string.str_chart_generator)
    prefs.languagePrefs.str_chart_explanations = reqcontext.getString(R.string.str_chart_explanations)
    prefs.languagePrefs.str_graha_arudhas = reqcontext.getString(R.string.str_graha_arudhas)
    prefs.languagePrefs.str_export_chart = reqcontext.getString(R.string.str_export_chart)

    prefs.languagePrefs.str_transit_year = reqcontext.getString(R.string.str_transit_year)
    prefs.languagePrefs.str_transit_month = reqcontext.getString(R.string.str_transit_month)
    prefs.languagePrefs.str_ephemeris = reqcontext.getString(R.string.str_ephemeris)
    prefs.languagePrefs.str_choose_month = reqcontext.getString(R.string.str_choose_month)
    prefs.languagePrefs.str_random_insights = reqcontext.getString(R.string.str_random_insights)
    prefs.languagePrefs.str_start = reqcontext.getString(R.string.str_start)
    prefs.languagePrefs.str_insta_name = reqcontext.getString(R.string.str_insta_name)
    prefs.languagePrefs.str_start_again = reqcontext.getString(R.string.str_start_again)
    prefs.languagePrefs.str_add_on_new_moon_phase_calendar =
        reqcontext.getString(R.string.str_add_on_new_moon_phase_calendar)
    prefs.languagePrefs.str_wallpapers = reqcontext.getString(R.string.str_wallpapers)
    prefs.languagePrefs.str_custom_reminder = reqcontext.getString(R.string.str_custom_reminder)
    prefs.languagePrefs.str_enter_promo_code = reqcontext.getString(R.string.str_enter_promo_code)
    prefs.languagePrefs.str_enter_the_promo_code = reqcontext.getString(R.string.str_enter_the_promo_code)
    prefs.languagePrefs.str_promo_code = reqcontext.getString(R.string.str_promo_code)
    prefs.languagePrefs.str_by_sign = reqcontext.getString(R.string.str_by_sign)
    prefs.languagePrefs.str_by_nakshtra = reqcontext.getString(R.string.str_by_nakshtra)
    prefs.languagePrefs.str_by_degree = reqcontext.getString(R.string.str_by_degree)
    prefs.languagePrefs.str_exaltation_debilitation_transits =
        reqcontext.getString(R.string.str_exaltation_debilitation_transits)
    prefs.languagePrefs.str_stickers = reqcontext.getString(R.string.str_stickers)
    prefs.languagePrefs.str_your_insights = reqcontext.getString(R.string.str_your_insights)
    prefs.languagePrefs.str_download_completed = reqcontext.getString(R.string.str_download_completed)
    prefs.languagePrefs.download_for_mobile = reqcontext.getString(R.string.download_for_mobile)
    prefs.languagePrefs.download_for_desktop = reqcontext.getString(R.string.download_for_desktop)
    prefs.languagePrefs.str_shad_bala_table = reqcontext.getString(R.string.str_shad_bala_table)
    prefs.languagePrefs.str_mrtyu_bhaga = reqcontext.getString(R.string.str_mrtyu_bhaga)
    prefs.languagePrefs.str_debilitation_neechabhanga =
        reqcontext.getString(R.string.str_debilitation_neechabhanga)
    prefs.languagePrefs.str_samvastaras = reqcontext.getString(R.string.str_samvastaras)
    prefs.languagePrefs.str_upcoming_vedic_birthday =
        reqcontext.getString(R.string.str_upcoming_vedic_birthday)
    prefs.languagePrefs.str_do_you_want_delete_calendar_event =
        reqcontext.getString(R.string.str_do_you_want_delete_calendar_event)
    prefs.languagePrefs.str_planet_in_degree = reqcontext.getString(R.string.str_planet_in_degree)
    prefs.languagePrefs.str_reminder_added = reqcontext.getString(R.string.str_reminder_added)
    prefs.languagePrefs.str_vedic_birthday = reqcontext.getString(R.string.str_vedic_birthday)
    prefs.languagePrefs.str_nakshatra_birthday = reqcontext.getString(R.string.str_nakshatra_birthday)
    prefs.languagePrefs.str_tithi_birthday = reqcontext.getString(R.string.str_tithi_birthday)
    prefs.languagePrefs.str_rectify_time = reqcontext.getString(R.string.str_rectify_time)
    prefs.languagePrefs.str_amasa = reqcontext.getString(R.string.str_amasa)
    prefs.languagePrefs.str_add_on_title_bhava_chart = reqcontext.getString(R.string.str_add_on_title_bhava_chart)
    prefs.languagePrefs.str_add_on_additional_divisional_chart =
        reqcontext.getString(R.string.str_add_on_additional_divisional_chart)
    prefs.languagePrefs.str_chandra_kriya_vela = reqcontext.getString(R.string.str_chandra_kriya_vela)
    prefs.languagePrefs.str_chandra = reqcontext.getString(R.string.str_chandra)
    prefs.languagePrefs.str_surya_and_chandra_arudhas = reqcontext.getString(R.string.str_surya_and_chandra_arudhas)
    prefs.languagePrefs.str_surya = reqcontext.getString(R.string.str_surya)
    prefs.languagePrefs.str_search_results = reqcontext.getString(R.string.str_search_results)

    prefs.languagePrefs.str_senstive_points = reqcontext.getString(R.string.str_senstive_points)
    prefs.languagePrefs.str_nakshatra_prevesha = reqcontext.getString(R.string.str_nakshatra_prevesha)
    prefs.languagePrefs.str_tap_nakshatra = reqcontext.getString(R.string.str_tap_nakshatra)
    prefs.languagePrefs.str_explore_yoga = reqcontext.getString(R.string.str_explore_yoga)
    prefs.languagePrefs.str_explore_tithi_yoga = reqcontext.getString(R.string.str_explore_tithi_yoga)
    prefs.languagePrefs.str_view_more = reqcontext.getString(R.string.str_view_more)
    prefs.languagePrefs.str_send_reminder = reqcontext.getString(R.string.str_send_reminder)
    prefs.languagePrefs.str_by_planets = reqcontext.getString(R.string.str_by_planets)
    prefs.languagePrefs.str_by_nakshatra = reqcontext.getString(R.string.str_by_nakshatra)
    prefs.languagePrefs.str_by_nakshatra_pada = reqcontext.getString(R.string.str_by_nakshatra_pada)
    prefs.languagePrefs.str_by_signs = reqcontext.getString(R.string.str_by_signs)
    prefs.languagePrefs.str_days_left = reqcontext.getString(R.string.str_days_left)
    prefs.languagePrefs.str_tap_to_add_a_chart =
        reqcontext.getString(R.string.str_tap_to_add_a_chart)
    prefs.languagePrefs.str_swipe_right_to_view_back =
        reqcontext.getString(R.string.str_swipe_right_to_view_back)
    prefs.languagePrefs.str_dasha_setting = reqcontext.getString(R.string.str_dasha_setting)
    prefs.languagePrefs.str_panchang_calendar = reqcontext.getString(R.string.str_panchang_calendar)
    prefs.languagePrefs.str_planet_in_nakshatra = reqcontext.getString(R.string.str_planet_in_nakshatra)
    prefs.languagePrefs.str_planet_in_sign = reqcontext.getString(R.string.str_planet_in_sign)
    prefs.languagePrefs.str_panchang_tithi = reqcontext.getString(R.string.str_panchang_tithi)
    prefs.languagePrefs.str_panchang_dina = reqcontext.getString(R.string.str_panchang_dina)

    prefs.languagePrefs.str_panchang_karana = reqcontext.getString(R.string.str_panchang_karana)
    prefs.languagePrefs.str_panchang_yoga = reqcontext.getString(R.string.str_panchang_yoga)
    prefs.languagePrefs.str_ovrlap_charts = reqcontext.getString(R.string.str_ovrlap_charts)
    prefs.languagePrefs.str_nakshatra_aspects_latta = reqcontext.getString(R.string.str_nakshatra_aspects_latta)

    prefs.languagePrefs.str_condition = reqcontext.getString(R.string.str_condition)

    prefs.languagePrefs.str_summary_table = reqcontext.getString(R.string.str_summary_table)
    prefs.languagePrefs.str_other_planets = reqcontext.getString(R.string.str_other_planets)
    prefs.languagePrefs.str_score = reqcontext.getString(R.string.str_score)
    prefs.languagePrefs.str_average = reqcontext.getString(R.string.str_average)
    prefs.languagePrefs.str_offline_add_profile_msg = reqcontext.getString(R.string.str_offline_add_profile_msg)
    prefs.languagePrefs.str_upcoming_lunar_month = reqcontext.getString(R.string.str_upcoming_lunar_month)
    prefs.languagePrefs.str_purnima_and_amavasya = reqcontext.getString(R.string.str_purnima_and_amavasya)
    prefs.languagePrefs.str_purnima = reqcontext.getString(R.string.str_purnima)
    prefs.languagePrefs.str_amavasya = reqcontext.getString(R.string.str_amavasya)
    prefs.languagePrefs.str_dates = reqcontext.getString(R.string.str_dates)
    prefs.languagePrefs.str_purnimanta = reqcontext.getString(R.string.str_purnimanta)
    prefs.languagePrefs.str_amanta = reqcontext.getString(R.string.str_amanta)

    prefs.languagePrefs.str_include_aspects = reqcontext.getString(R.string.str_include_aspects)
    prefs.languagePrefs.str_research_profile = reqcontext.getString(R.string.str_research_profile)
    prefs.languagePrefs.str_adithya_of_houses = reqcontext.getString(R.string.str_adithya_of_houses)

    prefs.languagePrefs.str_suggest_profile = reqcontext.getString(R.string.str_suggest_profile)
    prefs.languagePrefs.str_flashcard = reqcontext.getString(R.string.str_flashcard)
    prefs.languagePrefs.str_todays_yogas = reqcontext.getString(R.string.str_todays_yogas)
    prefs.languagePrefs.str_pending_profiles = reqcontext.getString(R.string.str_pending_profiles)
    prefs.languagePrefs.str_reject_profile = reqcontext.getString(R.string.str_reject_profile)
    prefs.languagePrefs.str_transit_dasha_nadi_nakshatra =
        reqcontext.getString(R.string.str_transit_dasha_nadi_nakshatra)
    prefs.languagePrefs.str_nakshatra_advanced = reqcontext.getString(R.string.str_nakshatra_advanced)
    prefs.languagePrefs.str_auspicious_days_for_planets =
        reqcontext.getString(R.string.str_auspicious_days_for_planets)
    prefs.languagePrefs.str_upcoming_partivartan = reqcontext.getString(R.string.str_upcoming_partivartan)
    prefs.languagePrefs.str_sankranti = reqcontext.getString(R.string.str_sankranti)
    prefs.languagePrefs.str_nava_nayaka = reqcontext.getString(R.string.str_nava_nayaka)
    prefs.languagePrefs.str_monthly_daily_tithi_pravesha =
        reqcontext.getString(R.string.str_monthly_daily_tithi_pravesha)
    prefs.languagePrefs.str_upcoming_yogas = reqcontext.getString(R.string.str_upcoming_yogas)
    prefs.languagePrefs.str_tamil_monthlty_calendar =
        reqcontext.getString(R.string.str_tamil_monthlty_calendar)
    prefs.languagePrefs.str_western_astrology_chart =
        reqcontext.getString(R.string.str_western_astrology_chart)
    prefs.languagePrefs.str_yogada = reqcontext.getString(R.string.str_yogada)
    prefs.languagePrefs.str_closest = reqcontext.getString(R.string.str_closest)
    prefs.languagePrefs.str_precise = reqcontext.getString(R.string.str_precise)
    prefs.languagePrefs.str_upcoming_planetary_combustion =
        reqcontext.getString(R.string.str_upcoming_planetary_combustion)
    prefs.languagePrefs.str_deities_house_table = reqcontext.getString(R.string.str_deities_house_table)
    prefs.languagePrefs.str_add_on_title_upcoming_planet_aspects =
        reqcontext.getString(R.string.str_add_on_title_upcoming_planet_aspects)

    prefs.languagePrefs.str_info_nara_chakra_des = reqcontext.getString(R.string.str_info_nara_chakra_des)
    prefs.languagePrefs.str_choose_location = reqcontext.getString(R.string.str_choose_location)
    prefs.languagePrefs.str_search_location = reqcontext.getString(R.string.str_search_location)

    prefs.languagePrefs.str_amsa_tithi_table = reqcontext.getString(R.string.str_amsa_tithi_table)

    prefs.languagePrefs.str_varnada_chart = reqcontext.getString(R.string.str_varnada_chart)

    prefs.languagePrefs.str_varnada_dasha = reqcontext.getString(R.string.str_varnada_dasha)
    prefs.languagePrefs.str_distance_mrithyu_bhaga = reqcontext.getString(R.string.str_distance_mrithyu_bhaga)
    prefs.languagePrefs.str_get_birth_info = reqcontext.getString(R.string.str_get_birth_info)
    prefs.languagePrefs.str_do_you_want_delete_reminder =
        reqcontext.getString(R.string.str_do_you_want_delete_reminder)
    prefs.languagePrefs.str_add_to_shortcuts = reqcontext.getString(R.string.str_add_to_shortcuts)
    prefs.languagePrefs.str_choose_month = reqcontext.getString(R.string.str_choose_month)
    prefs.languagePrefs.str_change_language = reqcontext.getString(R.string.str_change_language)
    prefs.languagePrefs.str_customize_dashboard = reqcontext.getString(R.string.str_customize_dashboard)
    prefs.languagePrefs.str_upcoming_nakshatra = reqcontext.getString(R.string.str_upcoming_nakshatra)
    // The field and resource names differ here (str_prana_pada versus str_pranapada). A rename on
    // either side has to keep this pairing by hand, because nothing else links them.
    prefs.languagePrefs.str_prana_pada = reqcontext.getString(R.string.str_pranapada)
    // This one resolves through reqactivity's resources rather than reqcontext's. If the two carry
    // different locale configurations, this string follows the activity's.
    prefs.languagePrefs.str_time_frame = reqactivity.getString(R.string.str_time_frame)
    prefs.languagePrefs.str_natal_planets = reqcontext.getString(R.string.str_natal_planets)
    prefs.languagePrefs.str_pradosham_dates = reqcontext.getString(R.string.str_pradosham_dates)
    // When navigation is false, nothing is restarted. Only text that is read from the prefs after
    // this call shows the new language.
    if (navigation) {
        // The dashboard cache is emptied before the activity is started, so the new DashBoard
        // instance already sees the empty value when it starts.
        prefs.dashboardData = ""

        // The intent targets DashBoard from reqactivity. reqactivity must still be a live activity
        // at this point for startActivity to succeed.
        val intent = Intent(reqactivity, DashBoard::class.java)
        // CLEAR_TOP finishes any activities that sit above an existing DashBoard in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they wipe the whole
        // current task, so after the restart the back stack holds only the new DashBoard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // NEW_TASK is required for CLEAR_TASK to take effect, and it lets the launch start a fresh
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The extra is matched by its exact key string. Whatever reads it must use the same
        // spelling, including its mixed case.
        intent.putExtra("SHOW_InDASBOARD", "HOME")
        // Nothing after this call finishes reqactivity explicitly. Removing it relies on
        // CLEAR_TASK clearing the old task.
        reqactivity.startActivity(intent)
    }
}
