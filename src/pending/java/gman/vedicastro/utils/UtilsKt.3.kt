package gman.vedicastro.utils

import android.app.Activity
import android.content.Intent
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.logging.L
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity

/**
 * Decides whether one PDF/canvas module can be added for the current user. It returns a new
 * PDFModule when the subType is free or its Pricing check passes. Otherwise it starts a purchase
 * screen from the given activity and returns null. Callers should treat null as "do not add" and
 * should not open a purchase screen of their own, because this function has already started one.
 */
fun checkModule(activity: Activity, item: PDFModule) : PDFModule? {
    // Only title and subType from item go into the returned PDFModule. This function does not copy
    // anything else from item.
    val title = item.title
    // Only the free branches and the branches whose check passes assign this. Every path that
    // launches a screen, and the else branch, leave it null.
    var retObj : PDFModule? = null

    // Branches match subType by exact string equality, so a value that differs in case or spelling
    // falls through to else. Pricing is read fresh on every call. After a purchase changes a
    // Pricing value, the next call sees the change.
    when (item.subType) {
        "SPECIAL_LAGNAS" -> {
            // Free module: there is no Pricing check here, so every caller gets it back. The other
            // branches with a bare PDFModule assignment work the same way.
            retObj = PDFModule(title, item.subType)
        }
        "PLANET_DETAILS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "CHART" -> {
            retObj = PDFModule(title, item.subType)
        }
        "CHART_EXPLANATIONS" -> {
            // Most branches follow this gated pattern. If the Pricing value is true, the module is
            // returned. If it is false, NewInAppPopUp opens with the productId to sell and retObj
            // stays null.
            if (Pricing.chartExplanation) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                // productId goes in as a String extra, not an Int. An Int under the same key would
                // be a different extra type, and a reader calling getStringExtra would get null
                // for it.
                intent.putExtra("productId", "1312")
                // Every purchase intent this function starts carries Goto = CANVAS_MODULE,
                // including the ones that go to the Ashtakavarga screen and
                // NewInAppPurchaseScreen. New branches should set it too so they match the rest.
                intent.putExtra("Goto", "CANVAS_MODULE")
                // startActivity returns immediately and nothing here waits for the purchase to
                // finish. This call therefore returns null even if the user then buys. The module
                // can only come back from a later call, once the Pricing check passes.
                activity.startActivity(intent)
            }
        }
        "BIRTH_CHART" -> {
            retObj = PDFModule(title, item.subType)
        }
        "PRIVITRIYA_DREKKANA" -> {
            if (Pricing.privitriyaDrekkana) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1286")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BODY_PARTS" -> {
            if (Pricing.bodyPartsTable) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1305")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SADE_SATI_REPORT" -> {
            retObj = PDFModule(title, item.subType)
        }
        "VIMSHOTTARI_DASHA_REMEDIES" -> {
            if (Pricing.vimshottariDashaRemedies) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1298")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DEITIES_OF_DIVISIONAL_CHART" -> {
            if (Pricing.deitiesDivisional) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1218")
                // Some branches send a deeplink extra alongside productId and others do not. The
                // value is hard-coded per branch and not derived from subType. For example,
                // DEITIES_OF_DIVISIONAL_CHART sends "deitiesofdivisional".
                intent.putExtra("deeplink", "deitiesofdivisional")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DIG_BALA" -> {
            if (Pricing.digBala) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1287")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "MOORTI_NIRNAYA" -> {
            if (Pricing.moortiNirnaya) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1265")
                intent.putExtra("deeplink", "moortinirnaya")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "TRISAMSHA_REMEDIES" -> {
            // This subType is TRISAMSHA_REMEDIES, but the Pricing member it checks is spelled
            // trimsamsa.
            if (Pricing.trimsamsa) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1285")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ARABIC_PARTS" -> {
            if (Pricing.arabicParts) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1251")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SHADBALA_TABLE" -> {
            if (Pricing.shadbalaTable) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1328")
                intent.putExtra("deeplink", "shadbalatable")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "MAHADASHA" -> {
            retObj = PDFModule(title, item.subType)
        }
        "PLANET_ASPECTS_TABLE" -> {
            if (Pricing.aspectingTable) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1233")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "HOUSE_DETAILS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "YOGATARAS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "MRTYU_BHAGA" -> {
            if (Pricing.mrtyubhaga) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1332")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA" -> {
            retObj = PDFModule(title, item.subType)
        }
        "NAKSHATRA_ANALYSIS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "NAKSHATRA_LINGA" -> {
            retObj = PDFModule(title, item.subType)
        }
        "TITHI_DETAILS" -> {
            if (Pricing.tithiDetails) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1238")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_GANESHA" -> {
            retObj = PDFModule(title, item.subType)
        }
        "MARANA_KARAKA_STHANA_LIST" -> {
            if (Pricing.maranaKaraga) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1292")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "KARMA_CHAKRA" -> {
            if (Pricing.karmaStoredInChakras) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1081")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ASHTAKAVARGA" -> {
            if (Pricing.ashtakavarga) {
                retObj = PDFModule(title, item.subType)
            } else {
                // No productId is passed, so any choice of what to sell is left to
                // AshtagavargaNewPurchaseActivity.
                val intent = Intent(activity, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "AVASTHAS" -> {
            if (Pricing.avasthas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1241")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_REMEDIES" -> {
            if (Pricing.nakshatraRemedies) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1082")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "HOUSE_CUSP" -> {
            if (Pricing.houseCusp) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1253")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "MUDDA_DASHA" -> {
            if (Pricing.muddaDasha) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1027")
                intent.putExtra("deeplink", "muddadasha")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SIGN_INGRESS" -> {
            if (Pricing.signIngress) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1279")
                intent.putExtra("deeplink", "signingress")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ASPECTS_TABLE_LIST" -> {
            if (Pricing.allAspectsTable) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1272")
                intent.putExtra("deeplink", "allaspectstable")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PATYAYINI_DASHA" -> {
            if (Pricing.privitriyaDrekkana) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1286")
                intent.putExtra("deeplink", "privitriyadrekkana")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SHADBALA" -> {
            if (Pricing.shadbala) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1211")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ECLIPSE" -> {
            if (Pricing.eclipses) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1252")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "TARABALA" -> {
            // TARABALA and CHANDRABALA both check tarabalaAndChandrabala and both offer product
            // 1093. Whatever makes that value true unlocks both subTypes at once.
            if (Pricing.tarabalaAndChandrabala) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1093")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "CHANDRABALA" -> {
            // Mirrors TARABALA exactly: same Pricing value, same productId, no deeplink.
            if (Pricing.tarabalaAndChandrabala) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1093")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BHAVA_BALA_TABLE" -> {
            // BHAVA_BALA_TABLE and BHAVABALA share the bhavaBala check and product 1219. Only this
            // branch adds a deeplink.
            if (Pricing.bhavaBala) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1219")
                intent.putExtra("deeplink", "bhavabalatable")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SHOOLA_CHAKRA" -> {
            if (Pricing.shoolachakra) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1268")
                intent.putExtra("deeplink", "shoolachakra")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "COMPATIBILITY" -> {
            if (Pricing.compatibility) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1215")
                intent.putExtra("deeplink", "compatibility")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BADHAKA_DETAILS" -> {
            if (Pricing.badhaka) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1222")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "GRAHA_ARUDHAS" -> {
            if (Pricing.grahaArudhas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1313")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SENSITIVE_POINT" -> {
            if (Pricing.sensitivePoints) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1344")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DETAILED_TARABALA" -> {
            if (Pricing.detailedTaraBalaTable) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1220")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DASHA_NADI_NAKSHATRA_NAVA_TARAS" -> {
            // This subType is gated by transitDasha, and its deeplink is "transitsdashas", not a
            // name built from the subType.
            if (Pricing.transitDasha) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1361")
                intent.putExtra("deeplink", "transitsdashas")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "CHANDRA" -> {
            if (Pricing.chandraKriyaVelaAvastha) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1341")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BAVA_MADHYA" -> {
            if (Pricing.bavamadhya) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1270")
                intent.putExtra("deeplink", "bavamadhya")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "MANTRA_REMEDIES" -> {
            // MANTRA_REMEDIES and NAKSHATRA_MANTRAS share the mantraRemedies check and product
            // 1083. Only this branch sends a deeplink.
            if (Pricing.mantraRemedies) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1083")
                intent.putExtra("deeplink", "mantraremedies")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SURYA_ARUDHAS" -> {
            if (Pricing.suryaArudhas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1343")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VIMSHOTTARI_DASHA" -> {
            if (Pricing.customVimshoattariDasha) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1278")
                intent.putExtra("deeplink", "vimshottaridasha")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BIRTH_CHART_INTERPRETATION" -> {
            retObj = PDFModule(title, item.subType)
        }
        "PLANETARY_FRIENDSHIPS" -> {
            if (Pricing.friendshipBetweenPlanet) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1337")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "KP_ASTROLOGY" -> {
            if (Pricing.KP_Astrology) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1262")
                intent.putExtra("deeplink", "kpastrology")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BIRTH_PANCHANG" -> {
            retObj = PDFModule(title, item.subType)
        }
        "AMSHA_TITHI_TABLE" -> {
            if (Pricing.amshaAndTithiTable) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1356")
                intent.putExtra("deeplink", "amshatithitable")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DOSHAS_REMEDIES" -> {
            if (Pricing.doshasRemdeies) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1250")
                intent.putExtra("deeplink", "doshasremedies")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SOMNATH_DREKKANA" -> {
            if (Pricing.somnathDrekkana) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1226")
                intent.putExtra("deeplink", "somanathdrekkana")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DESTINY_POINT" -> {
            if (Pricing.destinyPoint) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1087")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DINAM_TARABAL_ALL_GRAHAS" -> {
            if (Pricing.dinamTarabalaAllGrahas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1306")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BHAVA_CHART" -> {
            if (Pricing.bhavaChalitChart) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1214")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DEITIES_HOUSE_TABLE" -> {
            retObj = PDFModule(title, item.subType)
        }
        "OVERLAPCHART" -> {
            if (Pricing.superImposeCharts) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1096")
                intent.putExtra("deeplink", "overlapcharts")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SARVATOBHADRA_CHAKRA" -> {
            if (Pricing.sarvatoBhadraChakra) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1307")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DISTANCE_FROM_MRTYU_BHAGA" -> {
            if (Pricing.distanceOfMrtyuBaga) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1354")
                intent.putExtra("deeplink", "distancemrityubhaga")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VARNADA_DASHA" -> {
            // VARNADA_DASHA and VARNADA_CHART are gated identically: same varnada check, product
            // 1360 and deeplink "varnadadetails". A change to one should normally be made to both.
            if (Pricing.varnada) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1360")
                intent.putExtra("deeplink", "varnadadetails")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NADI_NAKSHATRA" -> {
            // NADI_NAKSHATRA needs an active subscription, not a single-product unlock, so no
            // productId applies here.
            if (Pricing.hasSubscription()) {
                retObj = PDFModule(title, item.subType)
            } else {
                // Before opening NewInAppPurchaseScreen, a message from an R.string resource is
                // shown. This differs from the else branch, which reads its text from
                // prefs.languagePrefs.
                L.t(R.string.str_need_active_subscription)

                // NewInAppPurchaseScreen gets only Goto, with no productId or deeplink, because
                // access here depends on the subscription as a whole.
                val intent = Intent(activity, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VARNADA_CHART" -> {
            // Same gating as VARNADA_DASHA above, so buying through either branch unlocks both.
            if (Pricing.varnada) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1360")
                intent.putExtra("deeplink", "varnadadetails")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ADDITIONAL_DASHA" -> {
            if (Pricing.additionalDasha) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1244")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ADVANCED_ASHTAKAVARGA" -> {
            // Checks advanceAshtagavarga, a separate Pricing member from the ashtakavarga one used
            // by ASHTAKAVARGA. It still opens the same AshtagavargaNewPurchaseActivity.
            if (Pricing.advanceAshtagavarga) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "TITHI_PRAVESHA" -> {
            if (Pricing.tithiPraveshaChart) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1202")
                intent.putExtra("deeplink", "tithipraveshachart")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "IMPORTANT_DAYS_2021" -> {
            retObj = PDFModule(title, item.subType)
        }
        "PLANETARY_SPEEDS" -> {
            if (Pricing.planetarySpeed) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1277")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "TITHI_GRAHAS" -> {
            if (Pricing.tithiOfGrahas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1284")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "UPAGRAHAS" -> {
            if (Pricing.upaGrahas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1224")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PLANET_DIGNITIES" -> {
            if (Pricing.planetaryDignities) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1234")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ASTRONOMICAL_DATA" -> {
            if (Pricing.astronomicalData) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1304")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BHAVABALA" -> {
            // Same check and product as BHAVA_BALA_TABLE, but without the deeplink extra.
            if (Pricing.bhavaBala) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1219")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "YOGAS" -> {
            if (Pricing.yogas) {
                retObj = PDFModule(title, item.subType)
            } else {

                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1217")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "APRAKASH" -> {
            if (Pricing.aprakashGrahas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1223")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "GOCHARA_FROM_MOON" -> {
            retObj = PDFModule(title, item.subType)
        }
        "DREKKANAS" -> {
            if (Pricing.drekkanas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1221")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DEVATA_OF_PLANETS" -> {
            if (Pricing.devataOfPlanets) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1293")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PLANETS_IN_DIVISIONAL_CHARTS" -> {
            if (Pricing.planetInDivisionalCharts) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1266")
                intent.putExtra("deeplink", "planetsindivisionalcharts")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VARGOTTAMA" -> {
            if (Pricing.vargottama) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1208")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ATMA_KARAKA" -> {
            if (Pricing.atmaKaraka) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1086")
                intent.putExtra("deeplink", "atmakaraka")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NARA_CHAKRA" -> {
            if (Pricing.naraChakra) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1207")
                intent.putExtra("deeplink", "narachakra")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_OF_HOUSES" -> {
            retObj = PDFModule(title, item.subType)
        }
        "NAKSHATRA_PRAVESH" -> {
            if (Pricing.nakshatraPravesha) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1345")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_MANTRAS" -> {
            // Shares mantraRemedies and product 1083 with MANTRA_REMEDIES, but sends no deeplink.
            if (Pricing.mantraRemedies) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1083")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DIGITAL_CALENDAR_2021" -> {
            retObj = PDFModule(title, item.subType)
        }
        "DASA_SANDHI_ANTAR_DASHA" -> {
            if (Pricing.dashaSandhi) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1283")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PARIVARTANA_YOGA" -> {
            if (Pricing.parivartanaYoga) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1290")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SOLAR_RETURN_CHART" -> {
            if (Pricing.solarReturnChart) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1026")
                intent.putExtra("deeplink", "solarreturnchart")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SPIRITUALITY" -> {
            if (Pricing.spirituality) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1240")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PLANETS_CLOSE_TO_YOGATARAS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "JAGANNATH_DREKKANA" -> {
            if (Pricing.jagannathDrekkana) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1225")
                intent.putExtra("deeplink", "jagannathdrekkana")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS" -> {
            // NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS and DIVISIONAL_NAKSHATRAS share the
            // nakshatrasOfAllDivisionalCharts check and product 1094. Only this branch adds a
            // deeplink.
            if (Pricing.nakshatrasOfAllDivisionalCharts) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1094")
                intent.putExtra("deeplink", "nakshatraofalldivisionalcharts")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DIVISIONAL_NAKSHATRAS" -> {
            // Same check and productId as NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS, but no deeplink.
            if (Pricing.nakshatrasOfAllDivisionalCharts) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1094")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_ASPECTS_LATTA" -> {
            if (Pricing.nakshatraAspectsLatta) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1347")
                intent.putExtra("deeplink", "nakshatraaspectlatta")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ARGALA" -> {
            if (Pricing.argala) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1245")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ARUDHA_LAGNAS" -> {
            // ARUDHA_LAGNAS and ARUDHA_PADAS both check arudhaLagna and offer product 1029. Only
            // ARUDHA_PADAS sends a deeplink.
            if (Pricing.arudhaLagna) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1029")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ARUDHA_PADAS" -> {
            // Shares the arudhaLagna check with ARUDHA_LAGNAS, so unlocking one unlocks the other.
            if (Pricing.arudhaLagna) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1029")
                intent.putExtra("deeplink", "arudhalagna")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "CHARA_DASHA" -> {
            if (Pricing.charaDasha) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1032")
                intent.putExtra("deeplink", "charadasha")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "UNEQUAL_NAKSHATRAS" -> {
            if (Pricing.unequalNakshatras) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1206")
                intent.putExtra("deeplink", "unequalnakshatras")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAVATARA" -> {
            // NAVATARA follows the same subscription-only rule as NADI_NAKSHATRA: the message is
            // shown first, then NewInAppPurchaseScreen opens with only Goto set.
            if (Pricing.hasSubscription()) {
                retObj = PDFModule(title, item.subType)
            } else {
                L.t(R.string.str_need_active_subscription)
                val intent = Intent(activity, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SUDARSHAN_CHAKRA" -> {
            if (Pricing.sudarshanChakra) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1216")
                intent.putExtra("deeplink", "sudarshanchakra")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VISHNU_REPORT" -> {
            if (Pricing.vishnuShloka) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1089")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }

        }
        "RAHU_KETU_ANALYSIS" -> {
            if (Pricing.rahuKetuAnalysis) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1088")
                intent.putExtra("deeplink", "rahuketuanalysis")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "KALA_CHAKRA" -> {
            if (Pricing.kalachakra) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1242")
                intent.putExtra("deeplink", "kalachakra")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "KARAKA7", "KARAKA8" -> {
            // A single branch serves both KARAKA7 and KARAKA8. Both depend on jaiminiKarakas and
            // offer product 1227, so they are always locked or unlocked together.
            if (Pricing.jaiminiKarakas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1227")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "FORTUNE_POINT" -> {
            if (Pricing.fortune) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1010")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "CHANDRA_ARUDHAS" -> {
            if (Pricing.chandraArudhas) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1342")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "AMASA" -> {
            if (Pricing.amasa) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1339")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DEBILITY_AND_NEECHABHANGA" -> {
            if (Pricing.debilitationAndNeechaBhanga) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1333")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        else -> {
            // For an unrecognised subType the user sees a message only. Nothing is launched and
            // null is returned. The text comes from prefs.languagePrefs, not an R.string resource.
            L.t(prefs.languagePrefs.str_system_cant_identify)
        }
    }
    // A null return means either a purchase screen was started or the subType was not recognised.
    // The caller cannot tell these apart from the return value alone.
    return retObj
}
