package gman.vedicastro.utils

import android.os.Bundle
import gman.vedicastro.App
import io.customer.sdk.CustomerIO

/**
 * Sends the purchase, popup and page-view analytics events for a product to Customer IO and Firebase.
 * When no event name is mapped for the product, [t_eventName] is used instead.
 */
fun CIOPurchaseEvent(productId: String, deepLink: String, isPopup: Boolean, isPurhcase: Boolean, pageView: Boolean, trackScreenView: Boolean, t_eventName: String) {
    //region | AstroStandard | event Name variable
    var eventName = ""
    //endregion
    //region | AstroStandard | 5. Set eventName -> eventName variable using productId


    when (productId) {
        "" -> {
            // With an empty productId the result is always t_eventName. Page views take it here,
            // and every other call gets it from the fallback after the switch, which runs because
            // eventName is still empty at that point.
            if (pageView) eventName = t_eventName
        }
        "1010" -> {
            // Only the first true flag is used, in the order popup, purchase, page view. For
            // example, ("1010", isPopup = true, isPurhcase = true) gives "fortune_point_popup",
            // and the purchase name is never produced. Every product below follows this order.
            // When all three flags are false, no branch matches and eventName stays empty until
            // the fallback after the switch.
            when {
                isPopup -> eventName = "fortune_point_popup"
                isPurhcase -> eventName = "fortune_point_purchase"
                pageView -> eventName = "fortune_point_view"
            }
        }
        "1020" -> {
            when {
                isPopup -> eventName = "mahadasha_popup"
                isPurhcase -> eventName = "mahadasha_purchase"
                pageView -> eventName = "mahadasha_view"
            }
        }
        "1021" -> {

        }
        "1025" -> {
            // The deepLink comparison is an exact, case-sensitive string match. With deepLink
            // "exploretithiyogas" this product maps to nothing, so the caller's t_eventName
            // decides the name through the fallback after the switch.
            if (!deepLink.equals("exploretithiyogas")) {
                when {
                    isPopup -> eventName = "explore_vara_tithi_nakshatra_yogas_popup"
                    isPurhcase -> eventName =
                        "explore_vara_tithi_nakshatra_yogas_purchase"
                    pageView -> eventName = "explore_vara_tithi_nakshatra_yogas_view"
                }
            }
        }
        "1026" -> {
            when {
                isPopup -> eventName = "solar_return_popup"
                isPurhcase -> eventName = "solar_return_purchase"
                pageView -> eventName = "solar_return_view"
            }
        }
        "1027" -> {
            when {
                isPopup -> eventName = "mudda_dasha_popup"
                isPurhcase -> eventName = "mudda_dasha_purchase"
                pageView -> eventName = "mudda_dasha_view"
            }
        }
        "1028" -> {
            when {
                isPopup -> eventName = "patyayini_dasha_popup"
                isPurhcase -> eventName = "patyayini_dasha_purchase"
                pageView -> eventName = "patyayini_dasha_view"
            }
        }
        "1029" -> {
            when {
                isPopup -> eventName = "arudhas_padas_popup"
                isPurhcase -> eventName = "arudhas_padas_purchase"
                pageView -> eventName = "arudhas_padas_view"
            }
        }
        "1030" -> {
            when {
                isPopup -> eventName = "panchaka_rahita_popup"
                isPurhcase -> eventName = "panchaka_rahita_purchase"
                pageView -> eventName = "panchaka_rahita_view"
            }
        }
        "1031" -> {
            when {
                isPopup -> eventName = "retrograde_dates_popup"
                isPurhcase -> eventName = "retrograde_dates_purchase"
                pageView -> eventName = "retrograde_dates_view"
            }
        }
        "1032" -> {
            when {
                isPopup -> eventName = "chara_dasha_popup"
                isPurhcase -> eventName = "chara_dasha_purchase"
                pageView -> eventName = "chara_dasha_view"
            }
        }
        "1080" -> {
            when {
                isPopup -> eventName = "photo_insights_popup"
                isPurhcase -> eventName = "photo_insights_purchase"
                pageView -> eventName = "photo_insights_view"
            }
        }
        "1081" -> {
            when {
                isPopup -> eventName = "karma_chakras_popup"
                isPurhcase -> eventName = "karma_chakras_purchase"
                pageView -> eventName = "karma_chakras_view"
            }
        }
        "1082" -> {
            when {
                isPopup -> eventName = "nakshatra_remedies_popup"
                isPurhcase -> eventName = "nakshatra_remedies_purchase"
                pageView -> eventName = "nakshatra_remedies_view"
            }
        }
        "1083" -> {
            when {
                isPopup -> eventName = "planet_mantras_view"
                isPurhcase -> eventName = "planet_mantras_purchase"
                pageView -> eventName = "planet_mantras_popup"
            }
        }
        "1086" -> {
            when {
                isPopup -> eventName = "atmakaraka_popup"
                isPurhcase -> eventName = "atmakaraka_purchase"
                pageView -> eventName = "atmakaraka_view"
            }
        }
        "1087" -> {
            when {
                // Products 1087 and 1098 map to the same three destiny_point names, so events from
                // the two products cannot be told apart after they are sent.
                isPopup -> eventName = "destiny_point_popup"
                isPurhcase -> eventName = "destiny_point_purchase"
                pageView -> eventName = "destiny_point_view"
            }
        }
        "1088" -> {
            when {
                isPopup -> eventName = "rahuketu_analysis_popup"
                isPurhcase -> eventName = "rahuketu_analysis_purchase"
                pageView -> eventName = "rahuketu_analysis_view"
            }
        }
        "1089" -> {
            when {
                isPopup -> eventName = "vishnu_stotram_popup"
                isPurhcase -> eventName = "vishnu_stotram_purchase"
                pageView -> eventName = "vishnu_stotram_view"
            }
        }
        "1090" -> {

        }
        "1092" -> {
            when {
                isPopup -> eventName = "profile_current_transit_popup"
                isPurhcase -> eventName = "profile_current_transit_purchase"
                pageView -> eventName = "profile_current_transit_view"
            }
        }
        "1093" -> {
            // Only the exact deepLink "chandrabala" selects the chandrabala names. Any other
            // value, including an empty string, falls through to the tarabala names.
            if (deepLink.equals("chandrabala")) {
                when {
                    isPopup -> eventName = "chandrabala_popup"
                    isPurhcase -> eventName = "chandrabala_purchase"
                    pageView -> eventName = "chandrabala_view"
                }
            } else {
                when {
                    isPopup -> eventName = "tarabala_popup"
                    isPurhcase -> eventName = "tarabala_purchase"
                    pageView -> eventName = "tarabala_view"
                }
            }
        }
        "1094" -> {
            when {
                isPopup -> eventName = "nakshatra_divisional_chart_popup"
                isPurhcase -> eventName = "nakshatra_divisional_chart_purchase"
                pageView -> eventName = "nakshatra_divisional_chart_view"
            }
        }
        "1096" -> {
            // Only the exact deepLink "overlapcharts" selects the longer superimpose names. Every
            // other deepLink uses the plain superimpose names.
            if (deepLink.equals("overlapcharts")) {
                when {
                    isPopup -> eventName = "superimpose_rashitulyaamsha_amshatulyarashi_popup"
                    isPurhcase -> eventName = "superimpose_rashitulyaamsha_amshatulyarashi_purchase"
                    pageView -> eventName = "superimpose_rashitulyaamsha_amshatulyarashi_view"
                }
            } else {
                when {
                    isPopup -> eventName = "superimpose_popup"
                    isPurhcase -> eventName = "superimpose_purchase"
                    pageView -> eventName = "superimpose_view"
                }
            }
        }
        "1097" -> {
            when {
                isPopup -> eventName = "event_insights_popup"
                isPurhcase -> eventName = "event_insights_purchase"
                pageView -> eventName = "event_insights_view"
            }
        }
        "1098" -> {
            when {
                // This mapping gives the same names as product 1087.
                isPopup -> eventName = "destiny_point_popup"
                isPurhcase -> eventName = "destiny_point_purchase"
                pageView -> eventName = "destiny_point_view"
            }
        }

        "1200" -> {
            // Product 1200 serves two screens, chosen by deepLink. Only "cosmictimeline" gives the
            // cosmic timeline names; anything else is reported as panchapakshi.
            if (deepLink.equals("cosmictimeline")) {
                when {
                    isPopup -> eventName = "cosmic_timeline_popup"
                    isPurhcase -> eventName = "cosmic_timeline_purchase"
                    pageView -> eventName = "cosmic_timeline_view"
                }
            } else {
                when {
                    isPopup -> eventName = "panchapakshi_popup"
                    isPurhcase -> eventName = "panchapakshi_purchase"
                    pageView -> eventName = "panchapakshi_view"
                }
            }
        }
        "1201" -> {
            when {
                isPopup -> eventName = "upcoming_nakshatra_transits_popup"
                isPurhcase -> eventName = "upcoming_nakshatra_transits_view_purchase"
                pageView -> eventName = "upcoming_nakshatra_transits_view"
            }
        }
        "1202" -> {
            // Both deepLink branches send "tithi_pravesh_purchase" for a purchase. Purchases under
            // this product therefore cannot be split by screen through the event name.
            if (deepLink.equals("upcomingvedicbirthday")) {
                when {
                    isPopup -> eventName = "upcoming_vedic_birthdays_popup"
                    isPurhcase -> eventName = "tithi_pravesh_purchase"
                    pageView -> eventName = "upcoming_vedic_birthdays_view"
                }
            } else {
                when {
                    isPopup -> eventName = "tithi_pravesh_popup"
                    isPurhcase -> eventName = "tithi_pravesh_purchase"
                    pageView -> eventName = "tithi_pravesh_view"
                }
            }
        }
        "1203" -> {
            when {
                isPopup -> eventName = "gandanta_popup"
                isPurhcase -> eventName = "gandanta_purchase"
                pageView -> eventName = "gandanta_view"
            }
        }
        "1204" -> {
            when {
                isPopup -> eventName = "yogatara_popup"
                isPurhcase -> eventName = "yogatara_purchase"
                pageView -> eventName = "yogatara_view"
            }
        }
        "1205" -> {
            when {
                isPopup -> eventName = "celebrity_profile_view_popup"
                isPurhcase -> eventName = "celebrity_profile_purchase"
                pageView -> eventName = "celebrity_profile_view"
            }
        }
        "1206" -> {
            when {
                isPopup -> eventName = "unequal_nakshatras_popup"
                isPurhcase -> eventName = "unequal_nakshatras_purchase"
                pageView -> eventName = "unequal_nakshatras_view"
            }
        }
        "1207" -> {
            when {
                isPopup -> eventName = "nara_chakra_popup"
                isPurhcase -> eventName = "nara_chakra_purchase"
                pageView -> eventName = "nara_chakra_view"
            }
        }
        "1208" -> {
            when {
                isPopup -> eventName = "vargottama_upcomingdates_popup"
                isPurhcase -> eventName = "vargottama_upcomingdates_purchase"
                pageView -> eventName = "vargottama_upcomingdates_view"
            }
        }
        "1210" -> {

        }
        "1211" -> {
            when {
                isPopup -> eventName = "shadbala_popup"
                isPurhcase -> eventName = "shadbala_purchase"
                pageView -> eventName = "shadbala_view"
            }
        }
        "1212" -> {

        }
        "1213" -> {
            when {
                isPopup -> eventName = "gooffline_popup"
                isPurhcase -> eventName = "gooffline_purchase"
                pageView -> eventName = "gooffline_view"
            }
        }
        "1214" -> {
            when {
                isPopup -> eventName = "bhava_chalit_chart_popup"
                isPurhcase -> eventName = "bhava_chalit_chart_purchase"
                pageView -> eventName = "bhava_chalit_chart_view"
            }
        }
        "1215" -> {
            when {
                isPopup -> eventName = "cosmic_compatibility_popup"
                isPurhcase -> eventName = "cosmic_compatibility_purchase"
                pageView -> eventName = "cosmic_compatibility_view"
            }
        }
        "1216" -> {
            when {
                isPopup -> eventName = "sudarshan_chakra_popup"
                isPurhcase -> eventName = "sudarshan_chakra_purchase"
                pageView -> eventName = "sudarshan_chakra_view"
            }
        }
        "1217" -> {
            // The three deepLink branches differ in their popup and view names but share
            // "yogas_purchase". Any deepLink other than "exploreyogas" or "upcomingyogas" uses the
            // generic yogas names.
            if (deepLink.equals("exploreyogas")) {
                when {
                    isPopup -> eventName = "explore_yogas_popup"
                    isPurhcase -> eventName = "yogas_purchase"
                    pageView -> eventName = "explore_yogas_view"
                }
            } else if (deepLink.equals("upcomingyogas")) {
                when {
                    isPopup -> eventName = "upcoming_yogas_view_popup"
                    isPurhcase -> eventName = "yogas_purchase"
                    pageView -> eventName = "upcoming_yogas_view"
                }
            } else {
                when {
                    isPopup -> eventName = "yogas_popup"
                    isPurhcase -> eventName = "yogas_purchase"
                    pageView -> eventName = "yogas_view"
                }
            }
        }
        "1218" -> {
            when {
                isPopup -> eventName = "deities_divisional_chart_popup"
                isPurhcase -> eventName = "deities_divisional_chart_purchase"
                pageView -> eventName = "deities_divisional_chart_view"
            }
        }
        "1219" -> {
            // The branch is chosen by an exact match on "bhavabalatable". Every other deepLink,
            // including an empty one, takes the else branch.
            if (deepLink.equals("bhavabalatable")) {
                when {
                    isPopup -> eventName = "bhava_bala_popup"
                    isPurhcase -> eventName = "bhava_bala_table_purchase"
                    pageView -> eventName = "bhava_bala_table_view"
                }
            } else {
                when {
                    isPopup -> eventName = "bhava_bala_table_popup"
                    isPurhcase -> eventName = "bhava_bala_purchase"
                    pageView -> eventName = "bhava_bala_view"
                }
            }
        }
        "1220" -> {
            when {
                isPopup -> eventName = "tarabala_table_popup"
                isPurhcase -> eventName = "tarabala_table_purchase"
                pageView -> eventName = "tarabala_table_view"
            }
        }
        "1221" -> {
            when {
                isPopup -> eventName = "drekkanas_popup"
                isPurhcase -> eventName = "drekkanas_purchase"
                pageView -> eventName = "drekkanas_view"
            }
        }
        "1222" -> {
            when {
                isPopup -> eventName = "badhaka_planets_popup"
                isPurhcase -> eventName = "badhaka_planets_purchase"
                pageView -> eventName = "badhaka_planets_view"
            }
        }
        "1223" -> {
            when {
                isPopup -> eventName = "aprakash_grahas_popup"
                isPurhcase -> eventName = "aprakash_grahas_purchase"
                pageView -> eventName = "aprakash_grahas_view"
            }
        }
        "1224" -> {
            when {
                isPopup -> eventName = "upa_grahas_popup"
                isPurhcase -> eventName = "upa_grahas_purchase"
                pageView -> eventName = "upa_grahas_view"
            }
        }
        "1225" -> {
            when {
                isPopup -> eventName = "jagannath_drekkana_popup"
                isPurhcase -> eventName = "jagannath_drekkana_purchase"
                pageView -> eventName = "jagannath_drekkana_view"
            }
        }
        "1226" -> {
            when {
                isPopup -> eventName = "somnath_drekkana_popup"
                isPurhcase -> eventName = "somnath_drekkana_purchase"
                pageView -> eventName = "somnath_drekkana_view"
            }
        }
        "1227" -> {
            when {
                isPopup -> eventName = "jaimini_karakas_popup"
                isPurhcase -> eventName = "jaimini_karakas_purchase"
                pageView -> eventName = "jaimini_karakas_view"
            }
        }
        "1232" -> {
            when {
                isPopup -> eventName = "canvas_popup"
                isPurhcase -> eventName = "canvas_purchase"
                pageView -> eventName = "canvas_view"
            }
        }
        "1233" -> {
            when {
                isPopup -> eventName = "aspects_table_popup"
                isPurhcase -> eventName = "aspects_table_purchase"
                pageView -> eventName = "aspects_table_view"
            }
        }
        "1234" -> {
            when {
                isPopup -> eventName = "planetary_dignities_popup"
                isPurhcase -> eventName = "planetary_dignities_purchase"
                pageView -> eventName = "planetary_dignities_view"
            }
        }
        "1235" -> {
            when {
                isPopup -> eventName = "planets_on_fingers_popup"
                isPurhcase -> eventName = "planets_on_fingers_purchase"
                pageView -> eventName = "planets_on_fingers_view"
            }
        }
        "1236" -> {
            when {
                isPopup -> eventName = "nakshatra_explorer_popup"
                isPurhcase -> eventName = "nakshatra_explorer_purchase"
                pageView -> eventName = "nakshatra_explorer_view"
            }
        }
        "1237" -> {

        }
        "1238" -> {
            when {
                isPopup -> eventName = "tithi_report_popup"
                isPurhcase -> eventName = "tithi_report_purchase"
                pageView -> eventName = "tithi_report_view"
            }
        }
        "1239" -> {

        }
        "1240" -> {
            when {
                isPopup -> eventName = "spirituality_popup"
                isPurhcase -> eventName = "spirituality_purchase"
                pageView -> eventName = "spirituality_view"
            }
        }
        "1241" -> {
            when {
                isPopup -> eventName = "avasthas_popup"
                isPurhcase -> eventName = "avasthas_purchase"
                pageView -> eventName = "avasthas_view"
            }
        }
        "1242" -> {
            when {
                isPopup -> eventName = "kalachakra_popup"
                isPurhcase -> eventName = "kalachakra_purchase"
                pageView -> eventName = "kalachakra_view"
            }
        }
        "1243" -> {

        }
        "1244" -> {
            when {
                isPopup -> eventName = "additional_dasha_popup"
                isPurhcase -> eventName = "additional_dasha_purchase"
                pageView -> eventName = "additional_dasha_view"
            }
        }
        "1245" -> {
            when {
                isPopup -> eventName = "argala_popup"
                isPurhcase -> eventName = "argala_purchase"
                pageView -> eventName = "argala_view"
            }
        }
        "1246" -> {
            // Both branches send "jyotish_reference_purchase". Only the popup and view names tell
            // the karakas screen apart from the others.
            if (deepLink.equals("karakas")) {
                when {
                    isPopup -> eventName = "karakas_popup"
                    isPurhcase -> eventName = "jyotish_reference_purchase"
                    pageView -> eventName = "karakas_view"
                }
            } else {
                when {
                    isPopup -> eventName = "jyotish_reference_popup"
                    isPurhcase -> eventName = "jyotish_reference_purchase"
                    pageView -> eventName = "jyotish_reference_view"
                }
            }
        }
        "1247" -> {

        }
        "1248" -> {
            when {
                isPopup -> eventName = "vedic_rituals_popup"
                isPurhcase -> eventName = "vedic_rituals_purchase"
                pageView -> eventName = "vedic_rituals_view"
            }
        }
        "1249" -> {
            when {
                isPopup -> eventName = "muhurta_finder_popup"
                isPurhcase -> eventName = "muhurta_finder_purchase"
                pageView -> eventName = "muhurta_finder_view"
            }
        }
        "1250" -> {
            when {
                isPopup -> eventName = "doshas_remedies_popup"
                isPurhcase -> eventName = "doshas_remedies_purchase"
                pageView -> eventName = "doshas_remedies_view"
            }
        }
        "1251" -> {
            when {
                isPopup -> eventName = "arabic_parts_popup"
                isPurhcase -> eventName = "arabic_parts_purchase"
                pageView -> eventName = "arabic_parts_view"
            }
        }
        "1252" -> {
            when {
                isPopup -> eventName = "eclipses_popup"
                isPurhcase -> eventName = "eclipses_purchase"
                pageView -> eventName = "eclipses_view"
            }
        }
        "1253" -> {
            when {
                isPopup -> eventName = "house_cusp_popup"
                isPurhcase -> eventName = "house_cusp_purchase"
                pageView -> eventName = "house_cusp_view"
            }
        }
        "1255" -> {
            when {
                isPopup -> eventName = "todayglance_popup"
                isPurhcase -> eventName = "todayglance_purchase"
                pageView -> eventName = "todayglance_view"
            }
        }
        "1256" -> {
            when {
                isPopup -> eventName = "research_on_nakshatras_popup"
                isPurhcase -> eventName = "research_on_nakshatras_purchase"
                pageView -> eventName = "research_on_nakshatras_view"
            }
        }
        "1257" -> {
            // The four named deepLinks and the default branch all share
            // "advanced_panchang_purchase" for purchases. An unrecognised deepLink gets the
            // advanced_panchang names.
            if (deepLink.equals("choghadiyamuhurta")) {
                when {
                    isPopup -> eventName = "choghadiya_muhurat_popup"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "choghadiya_muhurat_view"
                }
            } else if (deepLink.equals("gowripanchang")) {
                when {
                    isPopup -> eventName = "gowri_panchang_popup"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "gowri_panchang_view"
                }
            } else if (deepLink.equals("muhurtadivisions")) {
                when {
                    isPopup -> eventName = "muhurat_divisions_popup"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "muhurat_divisions_view"
                }
            } else if (deepLink.equals("dinanakshatra")) {
                when {
                    isPopup -> eventName = "dina_nakshatra_purchase"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "dina_nakshatra_view"
                }
            } else {
                when {
                    isPopup -> eventName = "advanced_panchang_popup"
                    isPurhcase -> eventName = "advanced_panchang_purchase"
                    pageView -> eventName = "advanced_panchang_view"
                }
            }
        }
        "1258" -> {
            when {
                isPopup -> eventName = "planetary_conjunctions_view_popup"
                isPurhcase -> eventName = "planetary_conjunctions_purchase"
                pageView -> eventName = "planetary_conjunctions_view"
            }
        }
        "1259" -> {

        }
        "1260" -> {
            when {
                isPopup -> eventName = "planetary_war_popup"
                isPurhcase -> eventName = "planetary_war_purchase"
                pageView -> eventName = "planetary_war_view"
            }
        }
        "1261" -> {

        }
        "1262" -> {
            when {
                isPopup -> eventName = "kp_astrology_popup"
                isPurhcase -> eventName = "kp_astrology_purchase"
                pageView -> eventName = "kp_astrology_view"
            }
        }
        "1263" -> {
            when {
                isPopup -> eventName = "gochara_transit_view"
                isPurhcase -> eventName = "gochara_transit_purchase"
                pageView -> eventName = "gochara_transit_view"
            }
        }
        "1264" -> {
            when {
                isPopup -> eventName = "transit_finder_popup"
                isPurhcase -> eventName = "transit_finder_purchase"
                pageView -> eventName = "transit_finder_view"
            }
        }
        "1265" -> {
            when {
                isPopup -> eventName = "moorti_nirnaya_popup"
                isPurhcase -> eventName = "moorti_nirnaya_purchase"
                pageView -> eventName = "moorti_nirnaya_view"
            }
        }
        "1266" -> {
            when {
                isPopup -> eventName = "planets_in_divisional_popup"
                isPurhcase -> eventName = "planets_in_divisional_purchase"
                pageView -> eventName = "planets_in_divisional_view"
            }
        }
        "1267" -> {
            when {
                isPopup -> eventName = "filter_profiles_popup"
                isPurhcase -> eventName = "filter_profiles_purchase"
                pageView -> eventName = "filter_profiles_view"
            }
        }
        "1268" -> {
            when {
                isPopup -> eventName = "shoola_chakra_popup"
                isPurhcase -> eventName = "shoola_chakra_purchase"
                pageView -> eventName = "shoola_chakra_view"
            }
        }
        "1269" -> {
            when {
                isPopup -> eventName = "hora_explorer_popup"
                isPurhcase -> eventName = "hora_explorer_purchase"
                pageView -> eventName = "hora_explorer_view"
            }
        }
        "1270" -> {
            when {
                isPopup -> eventName = "bava_madhya_popup"
                isPurhcase -> eventName = "bava_madhya_purchase"
                pageView -> eventName = "bava_madhya_view"
            }
        }
        "1271" -> {
            when {
                isPopup -> eventName = "transit_planets_over_natal_planets_popup"
                isPurhcase -> eventName = "transit_planets_over_natal_planets_purchase"
                pageView -> eventName = "transit_planets_over_natal_planets_view"
            }
        }
        "1272" -> {
            when {
                isPopup -> eventName = "aspecting_planet_list_popup"
                isPurhcase -> eventName = "aspecting_planet_list_purchase"
                pageView -> eventName = "aspecting_planet_list_view"
            }
        }
        "1273" -> {

        }
        "1276" -> {

        }
        "1277" -> {
            when {
                isPopup -> eventName = "planetary_speeds_popup"
                isPurhcase -> eventName = "planetary_speeds_purchase"
                pageView -> eventName = "planetary_speeds_view"
            }
        }
        "1278" -> {
            when {
                isPopup -> eventName = "custom_vimshottari_dasha_popup"
                isPurhcase -> eventName = "custom_vimshottari_dasha_purchase"
                pageView -> eventName = "custom_vimshottari_dasha_view"
            }
        }
        "1279" -> {
            when {
                isPopup -> eventName = "sign_ingress_popup"
                isPurhcase -> eventName = "sign_ingress_purchase"
                pageView -> eventName = "sign_ingress_view"
            }
        }
        "1280" -> {

        }
        "1281" -> {
            when {
                isPopup -> eventName = "filter_profiles_jaimini_karakas_popup"
                isPurhcase -> eventName = "filter_profiles_jaimini_karakas_purchase"
                pageView -> eventName = "filter_profiles_jaimini_karakas_view"
            }
        }
        "1282" -> {
            when {
                isPopup -> eventName = "birth_panchang_popup"
                isPurhcase -> eventName = "birth_panchang_purchase"
                pageView -> eventName = "birth_panchang_view"
            }
        }
        "1283" -> {
            when {
                isPopup -> eventName = "dasha_antardasha_sandhi_popup"
                isPurhcase -> eventName = "dasha_antardasha_sandhi_purchase"
                pageView -> eventName = "dasha_antardasha_sandhi_view"
            }
        }
        "1284" -> {
            when {
                isPopup -> eventName = "tithi_of_grahas_popup"
                isPurhcase -> eventName = "tithi_of_grahas_purchase"
                pageView -> eventName = "tithi_of_grahas_view"
            }
        }
        "1285" -> {
            when {
                isPopup -> eventName = "trisamsa_d30_remedies_popup"
                isPurhcase -> eventName = "trisamsa_d30_remedies_purchase"
                pageView -> eventName = "trisamsa_d30_remedies_view"
            }
        }
        "1286" -> {
            when {
                isPopup -> eventName = "privitriya_drekkana_popup"
                isPurhcase -> eventName = "privitriya_drekkana_purchase"
                pageView -> eventName = "privitriya_drekkana_view"
            }
        }
        "1287" -> {
            when {
                isPopup -> eventName = "digbala_popup"
                isPurhcase -> eventName = "digbala_purchase"
                pageView -> eventName = "digbala_view"
            }
        }
        "1288" -> {

        }
        "1289" -> {
            // Only the exact deepLink "bhuta" selects the bhuta names. Both branches report
            // purchases as "vela_purchase".
            if (deepLink.equals("bhuta")) {
                when {
                    isPopup -> eventName = "bhuta_popup"
                    isPurhcase -> eventName = "vela_purchase"
                    pageView -> eventName = "bhuta_view"
                }
            } else {
                when {
                    isPopup -> eventName = "vela_popup"
                    isPurhcase -> eventName = "vela_purchase"
                    pageView -> eventName = "vela_view"
                }
            }
        }
        "1290" -> {
            when {
                isPopup -> eventName = "parivartana_yoga_popup"
                isPurhcase -> eventName = "parivartana_yoga_purchase"
                pageView -> eventName = "parivartana_yoga_view"
            }
        }
        "1291" -> {
            when {
                isPopup -> eventName = "pushkara_transits_popup"
                isPurhcase -> eventName = "pushkara_transits_purchase"
                pageView -> eventName = "pushkara_transits_view"
            }
        }
        "1292" -> {
            when {
                isPopup -> eventName = "marana_karaka_sthanalist_popup"
                isPurhcase -> eventName = "marana_karaka_sthanalist_purchase"
                pageView -> eventName = "marana_karaka_sthanalist_view"
            }
        }
        "1293" -> {
            when {
                isPopup -> eventName = "devata_of_planets_popup"
                isPurhcase -> eventName = "devata_of_planets_purchase"
                pageView -> eventName = "devata_of_planets_view"
            }
        }
        "1294" -> {

        }
        "1295" -> {

        }
        "1296" -> {

        }
        "1297" -> {

        }
        "1298" -> {
            when {
                isPopup -> eventName = "vimshottari_dasha_remedies_popup"
                isPurhcase -> eventName = "vimshottari_dasha_remedies_purchase"
                pageView -> eventName = "vimshottari_dasha_remedies_view"
            }
        }
        "1304" -> {
            when {
                isPopup -> eventName = "astronomical_data_popup"
                isPurhcase -> eventName = "astronomical_data_purchase"
                pageView -> eventName = "astronomical_data_view"
            }
        }
        "1305" -> {
            when {
                isPopup -> eventName = "body_parts_table_popup"
                isPurhcase -> eventName = "body_parts_table_purchase"
                pageView -> eventName = "body_parts_table_view"
            }
        }
        "1306" -> {
            when {
                isPopup -> eventName = "dinam_tarabal_forall_grahas_popup"
                isPurhcase -> eventName = "dinam_tarabal_forall_grahas_purchase"
                pageView -> eventName = "dinam_tarabal_forall_grahas_view"
            }
        }
        "1307" -> {
            when {
                isPopup -> eventName = "sarvatobhadra_chakra_popup"
                isPurhcase -> eventName = "sarvatobhadra_chakra_purchase"
                pageView -> eventName = "sarvatobhadra_chakra_view"
            }
        }
        "1312" -> {
            when {
                isPopup -> eventName = "chart_explanations_popup"
                isPurhcase -> eventName = "chart_explanations_purchase"
                pageView -> eventName = "chart_explanations_view"
            }
        }
        "1313" -> {
            when {
                isPopup -> eventName = "graha_arudhas_popup"
                isPurhcase -> eventName = "graha_arudhas_purchase"
                pageView -> eventName = "graha_arudhas_view"
            }
        }
        "1314" -> {
            when {
                isPopup -> eventName = "chart_generator_popup"
                isPurhcase -> eventName = "chart_generator_purchase"
                pageView -> eventName = "chart_generator_view"
            }
        }
        "1315" -> {
            when {
                isPopup -> eventName = "vargottama_and_amshas_popup"
                isPurhcase -> eventName = "vargottama_and_amshas_purchase"
                pageView -> eventName = "vargottama_and_amshas_view"
            }
        }
        "1316" -> {
            when {
                isPopup -> eventName = "ephemeris_popup"
                isPurhcase -> eventName = "ephemeris_purchase"
                pageView -> eventName = "ephemeris_view"
            }
        }
        "1317" -> {
            when {
                isPopup -> eventName = "exaltation_debilitation_transits_popup"
                isPurhcase -> eventName = "exaltation_debilitation_transits_purchase"
                pageView -> eventName = "exaltation_debilitation_transits_view"
            }
        }
        "1318" -> {
            when {
                isPopup -> eventName = "moon_phase_calendar_popup"
                isPurhcase -> eventName = "moon_phase_calendar_purchase"
                pageView -> eventName = "moon_phase_calendar_view"
            }
        }
        "1326" -> {
            when {
                isPopup -> eventName = "ascendant_popup"
                isPurhcase -> eventName = "ascendant_purchase"
                pageView -> eventName = "ascendant_view"
            }
        }
        "1327" -> {
            when {
                isPopup -> eventName = "custom_reminders_popup"
                isPurhcase -> eventName = "custom_reminders_purchase"
                pageView -> eventName = "custom_reminders_view"
            }
        }
        "1328" -> {
            when {
                isPopup -> eventName = "shadbala_table_popup"
                isPurhcase -> eventName = "shadbala_table_purchase"
                pageView -> eventName = "shadbala_table_view"
            }
        }
        "1332" -> {
            when {
                isPopup -> eventName = "mrtyubhaga_popup"
                isPurhcase -> eventName = "mrtyubhaga_purchase"
                pageView -> eventName = "mrtyubhaga_view"
            }
        }
        "1333" -> {
            when {
                isPopup -> eventName = "debilitation_neecha_bhanga_popup"
                isPurhcase -> eventName = "debilitation_neecha_bhanga_purchase"
                pageView -> eventName = "debilitation_neecha_bhanga_view"
            }
        }
        "1336" -> {
            when {
                isPopup -> eventName = "personalized_monthly_transit_calendar_popup"
                isPurhcase -> eventName = "personalized_monthly_transit_calendar_purchase"
                pageView -> eventName = "personalized_monthly_transit_calendar_view"
            }
        }
        "1337" -> {
            when {
                isPopup -> eventName = "planetary_friendships_popup"
                isPurhcase -> eventName = "planetary_friendships_purchase"
                pageView -> eventName = "planetary_friendships_view"
            }
        }
        "1338" -> {
            when {
                isPopup -> eventName = "adjust_time_popup"
                isPurhcase -> eventName = "adjust_time_purchase"
                pageView -> eventName = "adjust_time_view"
            }
        }
        "1339" -> {
            when {
                isPopup -> eventName = "amshas_popup"
                isPurhcase -> eventName = "amshas_purchase"
                pageView -> eventName = "amshas_view"
            }
        }
        "1340" -> {

        }
        "1341" -> {
            when {
                isPopup -> eventName = "chandrakriya_avastha_vela_popup"
                isPurhcase -> eventName = "chandrakriya_avastha_vela_purchase"
                pageView -> eventName = "chandrakriya_avastha_vela_view"
            }
        }
        "1342" -> {

        }
        "1343" -> {
            when {
                isPopup -> eventName = "surya_chandra_arudhas_popup"
                isPurhcase -> eventName = "surya_chandra_arudhas_purchase"
                pageView -> eventName = "surya_chandra_arudhas_view"
            }
        }
        "1344" -> {
            when {
                isPopup -> eventName = "sensitive_points_popup"
                isPurhcase -> eventName = "sensitive_points_purchase"
                pageView -> eventName = "sensitive_points_view"
            }
        }
        "1345" -> {
            when {
                isPopup -> eventName = "nakshatra_pravesha_popup"
                isPurhcase -> eventName = "nakshatra_pravesha_purchase"
                pageView -> eventName = "nakshatra_pravesha_view"
            }
        }
        "1347" -> {
            when {
                isPopup -> eventName = "nakshatra_aspects_latta_popup"
                isPurhcase -> eventName = "nakshatra_aspects_latta_purchase"
                pageView -> eventName = "nakshatra_aspects_latta_view"
            }
        }
        "1354" -> {
            when {
                isPopup -> eventName = "distance_from_mrtyubhagadeg_popup"
                isPurhcase -> eventName = "distance_from_mrtyubhagadeg_purchase"
                pageView -> eventName = "distance_from_mrtyubhagadeg_view"
            }
        }
        "1355" -> {
            when {
                isPopup -> eventName = "monthly_transit_summary_popup"
                isPurhcase -> eventName = "monthly_transit_summary_purchase"
                pageView -> eventName = "monthly_transit_summary_view"
            }
        }
        "1356" -> {
            when {
                isPopup -> eventName = "amsha_tithitable_popup"
                isPurhcase -> eventName = "amsha_tithitable_purchase"
                pageView -> eventName = "amsha_tithitable_view"
            }
        }
        "1357" -> {

        }
        "1358" -> {
            // This product has no page-view name. A call with only pageView set leaves eventName
            // empty, so it relies on the t_eventName fallback.
            when {
                isPopup -> eventName = "get_more_info_popup"
                isPurhcase -> eventName = "get_more_info_purchase"
            }
        }
        "1359" -> {
            when {
                isPopup -> eventName = "upcoming_planetary_combusion_popup"
                isPurhcase -> eventName = "upcoming_planetary_combusion_purchase"
                pageView -> eventName = "upcoming_planetary_combusion_view"
            }
        }
        "1360" -> {
            when {
                isPopup -> eventName = "varnada_details_popup"
                isPurhcase -> eventName = "varnada_details_purchase"
                pageView -> eventName = "varnada_details_view"
            }
        }
        "1361" -> {
            when {
                isPopup -> eventName = "transits_dashas_nakshatra_popup"
                isPurhcase -> eventName = "transits_dashas_nakshatra_purchase"
                pageView -> eventName = "transits_dashas_nakshatra_view"
            }
        }
        "1362" -> {
            when {
                isPopup -> eventName = "auspicious_days_planets_popup"
                isPurhcase -> eventName = "auspicious_days_planets_purchase"
                pageView -> eventName = "auspicious_days_planets_view"
            }
        }
        "1363" -> {
            when {
                isPopup -> eventName = "upcoming_parivartan_transits_popup"
                isPurhcase -> eventName = "upcoming_parivartan_transits_purchase"
                pageView -> eventName = "upcoming_parivartan_transits_view"
            }
        }
        "1364" -> {
            when {
                isPopup -> eventName = "sankranti_popup"
                isPurhcase -> eventName = "sankranti_purchase"
                pageView -> eventName = "sankranti_view"
            }
        }
        "1376" -> {

        }
        "1377" -> {
            when {
                isPopup -> eventName = "navanayaka_calculation_popup"
                isPurhcase -> eventName = "navanayaka_calculation_purchase"
                pageView -> eventName = "navanayaka_calculation_view"
            }
        }
        "1382" -> {
            when {
                isPopup -> eventName = "yogada_popup"
                isPurhcase -> eventName = "yogada_purchase"
                pageView -> eventName = "yogada_view"
            }
            // This prints the name resolved so far, which is empty when no flag matched, before
            // the fallback after the switch is applied.
            println(":// Pricing.Yogada event $eventName")
        }
        "1388" -> {
            when {
                isPopup -> eventName = "tamil_monthly_calendar_popup"
                isPurhcase -> eventName = "tamil_monthly_calendar_purchase"
                pageView -> eventName = "tamil_monthly_calendar_view"
            }
        }
        "1389" -> {
            when {
                isPopup -> eventName = "lucky_times_popup"
                isPurhcase -> eventName = "lucky_times_purchase"
                pageView -> eventName = "lucky_times_view"
            }
        }
        "1390" -> {
            when {
                isPopup -> eventName = "western_astrology_chart_popup"
                isPurhcase -> eventName = "western_astrology_chart_purchase"
                pageView -> eventName = "western_astrology_chart_view"
            }
        }
        "1427" -> {
            when {
                // Firebase treats event names as case-sensitive, so this mixed-case name must be
                // matched exactly in any report built on it.
                isPopup -> eventName = "pranaPada_popup"
                isPurhcase -> eventName = "pranaPada_purchase"
                pageView -> eventName = "pranaPada_view"
            }
        }
        "GOCHARA_FROM_MOON" -> {
            // Not every key is numeric. productId is compared as an exact string, so for example
            // "1010" and "01010" are different keys.
            when {
                isPopup -> eventName = "gochara_resultsfrom_moon_popup"
                isPurhcase -> eventName = "gochara_resultsfrom_moon_purchase"
                pageView -> eventName = "gochara_resultsfrom_moon_view"
            }
        }

    }


    //endregion

    if (eventName.isEmpty() && t_eventName.isNotEmpty()) {
        // A caller-supplied name is used only when the product mapping produced nothing. That
        // happens for a productId not listed in the switch, for the products whose branch is empty
        // (such as 1021, 1090, 1210 or 1237), and for calls where no flag matched. If t_eventName
        // is also empty, the calls below are made with an empty event name.
        eventName = t_eventName
    }
    // region | AstroStandard | 6. Customer IO Track
    val options = HashMap<String, String>()
    // Customer IO receives the same four attributes for both the track and the screen calls. The
    // user token and email are read again for each payload rather than captured once.
    options["platform"] = "Android"
    options["user_token"] = NativeUtils.getUserToken()
    options["email"] = prefs.emailId
    // The same literal is repeated in the Customer IO track payload, the screen payload and the
    // Firebase bundle. A change here has to be made in all three places for the sources to agree.
    options["app_version"] = "7.9.9.9.3"

    // Customer IO is called for every invocation whatever the flags are. That includes page views,
    // and also calls where eventName ended up empty.
    CustomerIO.instance().track(eventName, options)
    // This prints even when the name is empty, which helps spot products whose mapping resolved to
    // nothing.
    println("Customer IO Events ==> $eventName")

    // The screen event reuses the resolved event name as the screen name, so a screen and a
    // tracked event share one name. A new map is built here rather than reusing the one above,
    // because the call above already received that map.
    if (trackScreenView) {
        val options = HashMap<String, String>()
        options["platform"] = "Android"
        options["user_token"] = NativeUtils.getUserToken()
        options["email"] = prefs.emailId
        options["app_version"] = "7.9.9.9.3"
        CustomerIO.instance().screen(eventName, options)
    }


    // endregion
    // region | AstroStandard | 7. Firebase Analytics Track

    if (!pageView) {
        // Firebase is skipped for page views. When pageView is true only Customer IO records the
        // call, even if isPopup or isPurhcase is also true. When pageView is false the block runs
        // even if no flag is set at all.
        try {
            // The user properties are set before logEvent so that the event logged below carries
            // the current email, token and purchase state.
            App.mFirebaseAnalytics.setUserProperty("EMAIL", prefs.emailId)
            App.mFirebaseAnalytics.setUserProperty("USER_TOKEN", NativeUtils.getUserToken())
            var purchasedFlag = ""
            // PAID is set only for purchase calls. Popups, and calls where no flag is set, mark
            // the user as FREE. Because this is a user property, the value applies to later events
            // for that user until it is set again.
            if (isPurhcase) purchasedFlag = "PAID" else purchasedFlag = "FREE"

            App.mFirebaseAnalytics.setUserProperty("PURCHASED", purchasedFlag)

            // The Firebase parameters mirror the Customer IO attributes key for key, so the same
            // fields are available from both sources.
            val params = Bundle()
            params.putString("platform", "Android")
            params.putString("user_token", NativeUtils.getUserToken())
            params.putString("email", prefs.emailId)
            params.putString("app_version", "7.9.9.9.3")

            // Firebase accepts event names of up to 40 characters that contain only letters,
            // digits and underscores and start with a letter. A mapped name has to keep within
            // these limits to be logged under that name.
            App.mFirebaseAnalytics.logEvent(eventName.toString(), params)
            println(":// customer io event logged $eventName")
        } catch (e: Exception) {
            // Any exception from the Firebase calls is printed and swallowed, so an analytics
            // failure here never reaches the caller. The Customer IO calls above are outside this
            // try, so an exception thrown there still propagates.
            e.printStackTrace()
        }
    }
    // endregion

    println("event track ==> $eventName")
}
