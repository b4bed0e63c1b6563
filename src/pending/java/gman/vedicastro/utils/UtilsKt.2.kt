package gman.vedicastro.utils

import gman.vedicastro.App
import gman.vedicastro.R

// Builds the list of PDF report modules, each with its title and identifier.
fun getPDFModules(): ArrayList<PDFModule> {
    // Each call builds a new mutable list and reads every title at that moment from
    // prefs.languagePrefs or from string resources through App.string. A language change is
    // therefore picked up by the next call, and a list obtained earlier keeps its old titles. The
    // second argument of each entry is a fixed upper-case identifier that stays the same in every
    // language, while the first argument is the shown title. Titles are not unique here: some
    // label text is passed to more than one entry. Only the identifier tells entries apart, so
    // keep identifiers distinct when adding an entry. The two Jaimini karaka entries share one
    // resource title and differ only by an appended suffix. If that title resolves to "Karakas",
    // the entries read "Karakas (7)" and "Karakas (8)", with identifiers KARAKA7 and KARAKA8.
    // Entries appear in the returned list in exactly the order written below, and nothing here
    // sorts or filters them.
    return arrayListOf(

        PDFModule(prefs.languagePrefs.str_d1_chart, "BIRTH_CHART"),
        PDFModule(
            prefs.languagePrefs.str_planet_details,
            "PLANET_DETAILS"
        ),
        PDFModule(prefs.languagePrefs.str_house_details, "HOUSE_DETAILS"),
        PDFModule(
            prefs.languagePrefs.str_nakshatra_details,
            "NAKSHATRA"
        ),

        PDFModule(
            App.string(R.string.str_add_on_title_jaimini_karakas) + " (7)",
            "KARAKA7"
        ),

        PDFModule(
            App.string(R.string.str_add_on_title_jaimini_karakas) + " (8)",
            "KARAKA8"
        ),
        PDFModule(
            prefs.languagePrefs.str_destiny_point,
            "DESTINY_POINT"
        ),
        PDFModule(prefs.languagePrefs.str_fortuna_point, "FORTUNE_POINT"),
        PDFModule(prefs.languagePrefs.str_birth_panchang, "BIRTH_PANCHANG"),
        PDFModule(prefs.languagePrefs.str_divisional_charts, "CHART"),
        PDFModule(App.string(R.string.str_add_on_title_mahadasha), "MAHADASHA"),
        PDFModule(
            App.string(R.string.str_add_on_title_arudha_lagna),
            "ARUDHA_LAGNAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_special_lagnas_points,
            "SPECIAL_LAGNAS"
        ),

        PDFModule(App.string(R.string.str_add_on_title_drekkanas), "DREKKANAS"),

        PDFModule(
            prefs.languagePrefs.str_badhaka_details,
            "BADHAKA_DETAILS"
        ),

        PDFModule(App.string(R.string.str_add_on_title_ashtakavarga), "ASHTAKAVARGA"),
        PDFModule(
            App.string(R.string.str_add_on_title_advance_ashtagavarga),
            "ADVANCED_ASHTAKAVARGA"
        ),
        PDFModule(App.string(R.string.str_add_on_title_shadbala), "SHADBALA"),
        PDFModule(App.string(R.string.str_add_on_title_bhava_bala), "BHAVABALA"),
        PDFModule(
            App.string(R.string.str_add_on_title_bhava_chalit_chart),
            "BHAVA_CHART"
        ),

        PDFModule(
            App.string(R.string.str_add_on_title_detailed_tarabala_table),
            "DETAILED_TARABALA"
        ),

        PDFModule(App.string(R.string.str_add_on_title_yogas), "YOGAS"),
        PDFModule(
            App.string(R.string.str_add_on_title_aspect_tables),
            "PLANET_ASPECTS_TABLE"
        ),
        PDFModule(
            App.string(R.string.str_add_on_title_planet_dignities),
            "PLANET_DIGNITIES"
        ),
        PDFModule(App.string(R.string.str_add_on_title_aprakash_grahas), "APRAKASH"),
        PDFModule(App.string(R.string.str_add_on_title_upa_grahas), "UPAGRAHAS"),
        PDFModule(
            prefs.languagePrefs.str_planets_close_to_yogataras,
            "YOGATARAS"
        ),

        PDFModule(App.string(R.string.str_add_on_title_karma_stored), "KARMA_CHAKRA"),
        PDFModule(
            prefs.languagePrefs.str_nadi_nakshatras,
            "NADI_NAKSHATRA"
        ),
        PDFModule(prefs.languagePrefs.str_navatara, "NAVATARA"),
        PDFModule(
            prefs.languagePrefs.str_nakshatra_analysis,
            "NAKSHATRA_ANALYSIS"
        ),
        PDFModule(
            prefs.languagePrefs.str_navagraha_mantras,
            "NAKSHATRA_MANTRAS"
        ),
        PDFModule(
            App.string(R.string.str_add_on_title_nakshtra_remedies),
            "NAKSHATRA_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_vishnu_sahasranama_shloka,
            "VISHNU_REPORT"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_nakshatra_of_all_divisional_chart,
            "DIVISIONAL_NAKSHATRAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_nakshatra_ganesha,
            "NAKSHATRA_GANESHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_jyotirlingam,
            "NAKSHATRA_LINGA"
        ),

        PDFModule(
            App.string(R.string.str_add_on_title_additional_dasha),
            "ADDITIONAL_DASHA"
        ),

        PDFModule(App.string(R.string.str_add_on_title_avasthas), "AVASTHAS"),

        PDFModule(
            App.string(R.string.str_add_on_title_tithi_details),
            "TITHI_DETAILS"
        ),

        PDFModule(App.string(R.string.str_add_on_title_sprituality), "SPIRITUALITY"),
        PDFModule(App.string(R.string.str_add_on_title_argala), "ARGALA"),
        PDFModule(
            App.string(R.string.str_add_on_title_arabic_parts),
            "ARABIC_PARTS"
        ),
        PDFModule(App.string(R.string.str_add_on_title_house_cusp), "HOUSE_CUSP"),
        PDFModule(
            prefs.languagePrefs.str_vimshottari_dasha_remedies,
            "VIMSHOTTARI_DASHA_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_planetary_speed,
            "PLANETARY_SPEEDS"
        ),
        PDFModule(prefs.languagePrefs.str_tarabala, "TARABALA"),
        PDFModule(prefs.languagePrefs.str_chandrabala, "CHANDRABALA"),

        PDFModule(
            prefs.languagePrefs.str_addon_title_tithi_grahas,
            "TITHI_GRAHAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_addon_title_trisamsha_remedies,
            "TRISAMSHA_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_addon_title_dasha_sandhi,
            "DASA_SANDHI_ANTAR_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_privitriya_drekkana,
            "PRIVITRIYA_DREKKANA"
        ),
        PDFModule(prefs.languagePrefs.str_dig_bala, "DIG_BALA"),
        PDFModule(
            prefs.languagePrefs.str_parivartana_yoga,
            "PARIVARTANA_YOGA"
        ),
        PDFModule(
            prefs.languagePrefs.str_marana_karaka_sthana_list,
            "MARANA_KARAKA_STHANA_LIST"
        ),
        PDFModule(
            prefs.languagePrefs.str_devata_of_planets,
            "DEVATA_OF_PLANETS"
        ),
        PDFModule(
            prefs.languagePrefs.str_chart_explanations,
            "CHART_EXPLANATIONS"
        ),
        PDFModule(prefs.languagePrefs.str_graha_arudhas, "GRAHA_ARUDHAS"),
        PDFModule(prefs.languagePrefs.str_vargottama, "VARGOTTAMA"),
        PDFModule(
            prefs.languagePrefs.str_astronomical_data,
            "ASTRONOMICAL_DATA"
        ),
        PDFModule(
            prefs.languagePrefs.str_sarvatobhadra_chakra,
            "SARVATOBHADRA_CHAKRA"
        ),
        PDFModule(prefs.languagePrefs.str_body_parts, "BODY_PARTS"),
        PDFModule(
            prefs.languagePrefs.str_dinam_tarbala_for_all_grahas,
            "DINAM_TARABAL_ALL_GRAHAS"
        ),
        PDFModule(prefs.languagePrefs.str_mrtyu_bhaga, "MRTYU_BHAGA"),
        PDFModule(
            prefs.languagePrefs.str_debilitation_neechabhanga,
            "DEBILITY_AND_NEECHABHANGA"
        ),
        PDFModule(
            prefs.languagePrefs.str_friendshipbetweenplanet,
            "PLANETARY_FRIENDSHIPS"
        ),
        PDFModule(
            prefs.languagePrefs.str_amasa,
            "AMASA"
        ),
        PDFModule(
            prefs.languagePrefs.str_chandra_kriya_vela,
            "CHANDRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_surya_and_chandra_arudhas,
            "SURYA_ARUDHAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_chandra,
            "CHANDRA_ARUDHAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_senstive_points,
            "SENSITIVE_POINT"
        ),
        PDFModule(
            prefs.languagePrefs.str_ovrlap_charts,
            "OVERLAPCHART"
        ),
        PDFModule(
            prefs.languagePrefs.str_nakshatra_aspects_latta,
            "NAKSHATRA_ASPECTS_LATTA"
        ),
        PDFModule(
            prefs.languagePrefs.str_adithya_of_houses,
            "DEITIES_HOUSE_TABLE"
        ),
        PDFModule(
            prefs.languagePrefs.str_distance_mrithyu_bhaga,
            "DISTANCE_FROM_MRTYU_BHAGA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_shoolachakra,
            "SHOOLA_CHAKRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_choose_arudha_padas,
            "ARUDHA_PADAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_amsa_tithi_table,
            "AMSHA_TITHI_TABLE"
        ),
        PDFModule(
            prefs.languagePrefs.str_varnada_chart,
            "VARNADA_CHART"
        ),
        PDFModule(
            prefs.languagePrefs.str_moorti_nirnaya,
            "MOORTI_NIRNAYA"
        ),
        PDFModule(
            prefs.languagePrefs.str_privitriya_drekkana,
            "PATYAYINI_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_narachakra,
            "NARA_CHAKRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_somnath_drekkana,
            "SOMNATH_DREKKANA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_jagannath_drekkana,
            "JAGANNATH_DREKKANA"
        ),
        PDFModule(
            prefs.languagePrefs.str_title_unequal_nakshatras,
            "UNEQUAL_NAKSHATRAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_mantra_remedies,
            "MANTRA_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_kp_astrology,
            "KP_ASTROLOGY"
        ),
        PDFModule(
            prefs.languagePrefs.str_all_aspects_table,
            "ASPECTS_TABLE_LIST"
        ),
        PDFModule(
            prefs.languagePrefs.str_bhavamadya,
            "BAVA_MADHYA"
        ),
        PDFModule(
            prefs.languagePrefs.str_title_tithi_pravesha,
            "TITHI_PRAVESHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_solar_return_chart,
            "SOLAR_RETURN_CHART"
        ),
        PDFModule(
            prefs.languagePrefs.str_muddadasha,
            "MUDDA_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_chara_dasha,
            "CHARA_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_planets_in_divisional_charts,
            "PLANETS_IN_DIVISIONAL_CHARTS"
        ),
        PDFModule(
            prefs.languagePrefs.str_sadesati,
            "SADE_SATI_REPORT"
        ),
        PDFModule(
            prefs.languagePrefs.str_planets_close_to_yogataras,
            "PLANETS_CLOSE_TO_YOGATARAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_rahu_ketu_analysis,
            "RAHU_KETU_ANALYSIS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_deites_of_divisional_chart,
            "DEITIES_OF_DIVISIONAL_CHART"
        ),
        PDFModule(
            prefs.languagePrefs.str_what_is_atma_karaka,
            "ATMA_KARAKA"
        ),
        PDFModule(
            prefs.languagePrefs.str_nakshatras_of_houses,
            "NAKSHATRA_OF_HOUSES"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_sudarshan_chakra,
            "SUDARSHAN_CHAKRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_custom_vimshottari_dasha,
            "VIMSHOTTARI_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_nakshatra_of_all_divisional_chart,
            "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_kalachakra,
            "KALA_CHAKRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_shad_bala_table,
            "SHADBALA_TABLE"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_doshas_remedies,
            "DOSHAS_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_varnada_dasha,
            "VARNADA_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_birth_chart_interpretation,
            "BIRTH_CHART_INTERPRETATION"
        ),
        PDFModule(
            prefs.languagePrefs.str_transit_dasha_nadi_nakshatra,
            "DASHA_NADI_NAKSHATRA_NAVA_TARAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_bhava_bala_table,
            "BHAVA_BALA_TABLE"
        )

    )
}
