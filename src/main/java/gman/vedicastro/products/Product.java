/*
 * Builds the feature catalogue afresh in each constructor call and answers lookups over it. The
 * constructor appends rows to all, and three report rows to reports, through make(). make() joins
 * each id with its stored price from PricingPref, its pack from the static PACKS table and a
 * buy-button text. The inner Model subclasses run the same make() and copy the result into their
 * own type. The getters filter or search the two lists in insertion order, so the order of the add
 * calls decides which of several rows with one id or deep link key a lookup returns.
 */
package gman.vedicastro.products;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gman.vedicastro.utils.LanguagePrefs;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

/**
 * The add-on catalogue: every feature the shop, the pack screens and the product search list, with
 * its localized name, stored store price, pack, deep link key and whether the user can open it.
 * Everything is read when the object is built, so a new Product() reflects the current language and
 * purchases (the app builds one again after a language switch and after purchases are reloaded).
 * One product id may stand in several rows that differ by deep link key (1257, 1200, 1246, ...);
 * getProductIsTimeLine() tells apart the two rows of 1200, 1219, 1246 and 1289.
 */
public class Product {

    /**
     * One catalogue row. The field order is fixed: Kotlin callers destructure it by position
     * (component1 to component11).
     */
    public static class Model {
        /**
         * Either a digits-only store product id such as "1257" or an upper-case feature key such
         * as "FREE REPORT"; getPremiumProducts tells the two apart with a digits-only test.
         */
        private final String productId;
        private final String productName;
        /**
         * Display string read from PricingPref under the product id when the row is built; ""
         * until prices are saved, and not refreshed on this object afterwards.
         */
        private final String productPrice;
        /** The pack whose purchase opens it: "silver", "silver plus", "gold", "platinum", "platinum plus" or "". */
        private final String productType;
        /**
         * make() fills the description with "" and the banner with 0 for every row the constructor
         * adds.
         */
        private final String productDescription;
        private final int productBanner;
        /**
         * A snapshot of the Pricing check taken when the row was built; a later purchase shows
         * only in a newly built Product.
         */
        private final boolean productCanOpen;
        private final boolean productIsTimeLine;
        /**
         * Product-specific text for three ids and the generic buy text for every other row; see
         * make().
         */
        private final String productBuyButtonText;
        /**
         * Matched case-insensitively by getProductByLink; "" means no link reaches the row.
         */
        private final String productDeepLinkKey;
        /** The report type handed on to report screens ("Type"/"ReportType"), or "". */
        private final String type;

        /**
         * Argument order matches component1 to component11. A new field must be added at the end
         * of both, so positional destructuring in Kotlin callers keeps pointing at the same
         * values.
         */
        public Model(String productId, String productName, String productPrice, String productType,
                     String productDescription, int productBanner, boolean productCanOpen,
                     boolean productIsTimeLine, String productBuyButtonText, String productDeepLinkKey,
                     String type) {
            this.productId = productId;
            this.productName = productName;
            this.productPrice = productPrice;
            this.productType = productType;
            this.productDescription = productDescription;
            this.productBanner = productBanner;
            this.productCanOpen = productCanOpen;
            this.productIsTimeLine = productIsTimeLine;
            this.productBuyButtonText = productBuyButtonText;
            this.productDeepLinkKey = productDeepLinkKey;
            this.type = type;
        }

        /**
         * Package-private copy for the inner subclasses: they build a row with make() and pass it
         * here, so a subclass instance holds the same values as a plain row.
         */
        Model(Model m) {
            this(m.productId, m.productName, m.productPrice, m.productType, m.productDescription, m.productBanner,
                    m.productCanOpen, m.productIsTimeLine, m.productBuyButtonText, m.productDeepLinkKey, m.type);
        }

        public String getProductId() { return productId; }
        public String getProductName() { return productName; }
        public String getProductPrice() { return productPrice; }
        public String getProductType() { return productType; }
        public String getProductDescription() { return productDescription; }
        public int getProductBanner() { return productBanner; }
        public boolean getProductCanOpen() { return productCanOpen; }
        public boolean getProductIsTimeLine() { return productIsTimeLine; }
        public String getProductBuyButtonText() { return productBuyButtonText; }
        public String getProductDeepLinkKey() { return productDeepLinkKey; }
        public String getType() { return type; }

        /**
         * Kotlin destructuring calls these by position: val (id, name, price) = model yields
         * productId, productName and productPrice. Swapping two String fields here would still
         * compile but silently swap the values callers receive.
         */
        public String component1() { return productId; }
        public String component2() { return productName; }
        public String component3() { return productPrice; }
        public String component4() { return productType; }
        public String component5() { return productDescription; }
        public int component6() { return productBanner; }
        public boolean component7() { return productCanOpen; }
        public boolean component8() { return productIsTimeLine; }
        public String component9() { return productBuyButtonText; }
        public String component10() { return productDeepLinkKey; }
        public String component11() { return type; }

        /**
         * Leaves out price, description, banner, timeline flag, buy text and type. Model overrides
         * neither equals nor hashCode, so two rows with equal values are still different keys in a
         * set or map.
         */
        @Override
        public String toString() {
            return "Model(productId=" + productId + ", productName=" + productName + ", productType=" + productType
                    + ", productCanOpen=" + productCanOpen + ", productDeepLinkKey=" + productDeepLinkKey + ")";
        }
    }

    /**
     * Which pack opens which product, as the Pricing getters say: each getter accepts exactly one
     * of the five pack purchases besides the product's own.
     */
    private static final Map<String, List<String>> PACKS = new LinkedHashMap<>();

    static {
        // The static block runs once per class load, and every Product shares the map. The puts
        // run in pack order and LinkedHashMap keeps it, so packOf checks silver first and platinum
        // plus last; an id listed in two packs gets the earlier one.
        PACKS.put("silver", Arrays.asList(Pricing.NakshatrasOfAllDivisionalCharts, Pricing.AtmaKaraka,
                Pricing.VishnuShloka, Pricing.ProfileCurrentTransit, Pricing.TarabalaAndChandrabala,
                Pricing.CalculationSettings, Pricing.JaiminiKarakas, Pricing.ArabicParts, Pricing.HouseCusp,
                Pricing.Mrtyubhaga, Pricing.RectifyTime));
        PACKS.put("silver plus", Arrays.asList(Pricing.SolarReturnChart, Pricing.MuddaDasha,
                Pricing.PatyayiniDasha, Pricing.CharaDasha, Pricing.Vargottama, Pricing.BhavaChalitChart,
                Pricing.Badhaka, Pricing.AprakashGrahas, Pricing.UpaGrahas, Pricing.NewJaiminiKarakas));
        // packOf compares these Pricing constants with productId using String equality, so a
        // constant places a row only when it is exactly that row's id string.
        PACKS.put("gold", Arrays.asList(Pricing.AmshaVargottama, Pricing.Amasa, Pricing.AddtionalDivisionalChart,
                Pricing.DebilitationAndNeechaBhanga, Pricing.NakshatraAspectsLatta, Pricing.AmshaAndTithiTable,
                Pricing.KarmaStoredInChakras, Pricing.NakshatraRemedies, Pricing.MantraRemedies,
                Pricing.DestinyPoint, Pricing.RahuKetuAnalysis, Pricing.SuperImposeCharts, Pricing.Ashtakavarga,
                Pricing.Mahadasha, Pricing.TithiYoga, Pricing.UpcomingNakshatra, Pricing.GandantaDates,
                Pricing.YogataraTransits, Pricing.TithiPraveshaChart, Pricing.PanchakaRahita,
                Pricing.RetroPlanetDates, Pricing.Shadbala, Pricing.BhavaBala, Pricing.SudarshanChakra,
                Pricing.Yogas, Pricing.DeitiesDivisional, Pricing.JagannathDrekkana, Pricing.SomnathDrekkana,
                Pricing.FingerReport, Pricing.NakshatraExplorer, Pricing.SaveCharts, Pricing.Avasthas,
                Pricing.SpeedOfPlantes, Pricing.ArudhaOfDivisionalChart, Pricing.GrahasDigbala,
                Pricing.ParivartanaYoga, Pricing.Spirituality, Pricing.Kalachakra, Pricing.Argala,
                Pricing.DoshasRemdeies, Pricing.MaranaKaraga, Pricing.DevataOfPlanets, Pricing.KeyTransitsOfMonth,
                Pricing.FriendshipBetweenPlanet, Pricing.AstronomicalData, Pricing.BodyPartsTable,
                Pricing.DinamTarabalaAllGrahas, Pricing.ChartExplanation, Pricing.GrahaArudhas, Pricing.Ephemeris,
                Pricing.MoonPhaseCalendar, Pricing.Ascendant, Pricing.ShadbalaTable,
                Pricing.ChandraKriyaVelaAvastha, Pricing.SuryaArudhas, Pricing.SensitivePoints,
                Pricing.NakshatraPravesha, Pricing.DistanceOfMrtyuBaga, Pricing.UpcomingPlanetaryCombustion,
                Pricing.Varnada, Pricing.NavaNayaka, Pricing.TamilCalendar, Pricing.Widgets, Pricing.Eclipses,
                Pricing.TodayAtGlance, Pricing.UpcomingConjuction, Pricing.Shortcuts, Pricing.PlanetaryWar,
                Pricing.VedicVastu, Pricing.KP_Astrology, Pricing.PlanetInDivisionalCharts, Pricing.Shoolachakra,
                Pricing.PlanetarySpeed, Pricing.CustomVimshoattariDasha, Pricing.SignIngress, Pricing.DashaSandhi,
                Pricing.TithiOfGrahas, Pricing.BirthPanchang, Pricing.Trimsamsa, Pricing.Bavamadhya,
                Pricing.AllAspectsTable, Pricing.PrivitriyaDrekkana, Pricing.DigBala, Pricing.PrashnaMarhaSphuta));
        PACKS.put("platinum", Arrays.asList(Pricing.EventInsights, Pricing.PhotoInsights,
                Pricing.DestinyPointAlerts, Pricing.Fortune, Pricing.Panchapakshi, Pricing.ArudhaLagna,
                Pricing.CelebrityProfiles, Pricing.UnequalNakshatras, Pricing.NaraChakra,
                Pricing.AdvanceAshtagavarga, Pricing.TransitHitlist, Pricing.OfflineCharts, Pricing.Compatibility,
                Pricing.AdditionalDasha, Pricing.JyotishReferenceTable, Pricing.VedicRemedies,
                Pricing.AdvancedPanchang, Pricing.TithiDetails, Pricing.DetailedTaraBalaTable, Pricing.Drekkanas,
                Pricing.Canvas, Pricing.AspectingTable, Pricing.PlanetaryDignities, Pricing.WesternAstrologyChart));
        PACKS.put("platinum plus", Arrays.asList(Pricing.MuhurthaFinder, Pricing.ExampleChartFeature,
                Pricing.ResearchNakashtras, Pricing.GocharaTransitCalendar, Pricing.TransitFinder,
                Pricing.MoortiNirnaya, Pricing.FilterProfile, Pricing.TransitSummary,
                Pricing.ExaliationAndDebitlation, Pricing.CustomReminder, Pricing.TransitDasha,
                Pricing.AuspiciousPlanets, Pricing.UpcomingPartivartan, Pricing.Sankaranti, Pricing.Yogada,
                Pricing.PersonalLuck, Pricing.HoraExplorer, Pricing.PushkaraFinder, Pricing.VimshottariDashaRemedies,
                Pricing.SarvatoBhadraChakra, Pricing.BirthInfo, Pricing.MoreInfo, Pricing.BhutaVelaGunas));
    }

    /** The shop's list of newer add-ons, in the order the shop shows them. */
    private static final List<String> NEW_PRODUCT_IDS = Arrays.asList(
            "DIGITAL_CALENDAR_2021", "IMPORTANT_DAYS_2021", "TRANSIT_DETAILS_ITEM",
            "YEAR_REPORT", "PROFILE_REPORT", "MANTRA_REPORT", "2025_HOROSCOPE_REPORT",
            "BIRTH_CHART_INTERPRETATION", "ADITHYA_OF_HOUSES", "STICKERS",
            "RANDOM_INSIGHTS", "PRADOSHAM_DATES", "UPCOMING_FULL_MOON_AMAVASYA",
            "UPCOMING_PLANET_ASPECTS", "1270", "1271", "1272", "SAMVATSARA",
            "MEMBER_EXCLUSIVE", "1273", "1275", "UPCOMING_YOGAS", "RECTIFY",
            "UPCOMING_LUNAR_MONTH", "1363", "1359", "1362", "1364", "1360", "1336", "1361",
            "1355", "GOCHARA_FROM_MOON", "EXPLORE_TITHI_YOGA", "EXPLORE_YOGA",
            "MONTHLY_DAILY_TITHI_PRAVESHA", "1291", "1096", "1345", "1344", "1342", "1343",
            "1341", "1340", "1347", "1354", "1356", "1292", "1293", "1290", "1282", "1283",
            "1284", "1285", "1286", "1287", "1288", "1289", "1276", "1277", "1278", "1280",
            "1281", "1269", "1427", "1390", "1389", "1382", "1388", "1376", "1377", "1298",
            "1304", "1305", "1306", "1307", "1312", "1313", "1314", "1315", "1316", "1317",
            "1318", "1279", "1202", "1257", "1262", "1263", "1260", "1261", "1259", "1266",
            "1267", "1268", "1264", "1265", "1327", "1328", "1332", "1333", "1337", "1338",
            "1339", "WALLPAPER", "1326", "NAKSHATRA_ADVANCED", "RESEARCH_MODULE");

    /**
     * The live row list, handed out as is by getAllProducts; its order is the search order and
     * decides every first-match result.
     */
    private final List<Model> all = new ArrayList<>();
    /** Report rows only the shop lists; the search and the packs don't carry them. */
    private final List<Model> reports = new ArrayList<>();

    /**
     * Row order here is behaviour, not layout. getProductBy, getProductByLink and
     * getPremiumProducts keep the first row for a repeated id or key, and the new-product and pack
     * lists keep this order among rows of one id. Each row costs several preference reads; the
     * language object is fetched once as l for the names.
     */
    public Product() {
        LanguagePrefs l = lang();
        // make arguments: id, localized name, deep link key, open right, timeline flag, type. A
        // literal true marks a row open to every user without any purchase check.
        all.add(make("FREE REPORT", l.getStr_free_reports(), "freereports", true, false, ""));
        all.add(make("MEMBER_EXCLUSIVE", l.getStr_member_exclusive(), "memberexclusive", true, false, ""));
        all.add(make("COMMUNITY", l.getStr_Community(), "community", true, false, ""));
        all.add(make("FIND DATES", l.getStr_find_dates(), "finddates", true, false, ""));
        // Non-numeric rows gated by the advanced panchang purchase. Their deep link keys repeat on
        // the "1257" rows further down, and getProductByLink returns these earlier rows, with the
        // feature key as productId.
        all.add(make("CHOGHADIYA MUHURTA", l.getStr_choghadiya_muhurat(), "choghadiyamuhurta", Pricing.getAdvancedPanchang(), false, ""));
        all.add(make("GOWRI PANCHANG", l.getStr_gowri_panchang(), "gowripanchang", Pricing.getAdvancedPanchang(), false, ""));
        all.add(make("MUHURTA DIVISIONS", l.getStr_muhurta_diviosions(), "muhurtadivisions", Pricing.getAdvancedPanchang(), false, ""));
        // Opens with the Panchapakshi purchase, but its id is not digits-only, so
        // getPremiumProducts skips it and a "1200" row stands for that store price.
        all.add(make("PANCHAPAKSHI FRIENDS", l.getStr_panchapakshi_friends(), "panchapakshifriends", Pricing.getPanchapakshi(), false, ""));
        // Free row whose key "chartexplanations" also sits on the paid "1312" row near the end; a
        // link lookup stops here and returns this free row.
        all.add(make("CHART_EXPLANATIONS", l.getStr_chart_explanations(), "chartexplanations", true, false, ""));
        all.add(make("GOCHARA_FROM_MOON", l.getStr_go_chara_transit_moon(), "gocharafrommoon", true, false, ""));
        all.add(make("CHANDRASHTAMA", l.getStr_Chandrashtama(), "chandrashtamaalert", true, false, ""));
        // These two feature-key rows and the "1217" row all use Pricing.getYogas(), so one
        // purchase opens three catalogue entries.
        all.add(make("EXPLORE_YOGA", l.getStr_explore_yoga(), "exploreyogas", Pricing.getYogas(), false, ""));
        all.add(make("UPCOMING_YOGAS", l.getStr_upcoming_yogas(), "upcomingyogas", Pricing.getYogas(), false, ""));
        all.add(make("MONTHLY_DAILY_TITHI_PRAVESHA", l.getStr_monthly_daily_tithi_pravesha(), "monthlydailytithipravesha", true, false, ""));
        all.add(make("EXPLORE_TITHI_YOGA", l.getStr_explore_tithi_yoga(), "exploretithiyogas", Pricing.getTithiYoga(), false, ""));
        all.add(make("All NOTES", l.getStr_all_notes(), "allnotes", true, false, ""));
        all.add(make("PRASHNA_SERVICE", l.getStr_prashna_service(), "prashna", true, false, ""));
        all.add(make("SADE_SATI_REPORT", l.getStr_sadesati(), "sadesati", true, false, ""));
        all.add(make("CHART_ANALYSIS", l.getStr_chart_analysis(), "chartanalysis", true, false, ""));
        all.add(make("CHART_ANALYSIS_D10", l.getStr_chart_analysis_d10(), "chartanalysisdten", true, false, ""));
        all.add(make("PANCHANG", l.getStr_panchang(), "panchang", true, false, ""));
        all.add(make("BIRTH_CHART_INTERPRETATION", l.getStr_birth_chart_interpretation(), "birthchartinterpretation", true, false, ""));
        all.add(make("GANESHA_OF_THE_DAY", l.getStr_ganesha_of_the_day(), "ganeshalist", true, false, ""));
        all.add(make("SPECIAL_EVENTS", l.getStr_special_events(), "specialevent", true, false, ""));
        // From here on, numeric ids appear. Their price and pack come from the id, and rows that
        // repeat an id share both.
        all.add(make("1251", l.getStr_add_on_title_arabic_parts(), "arabicparts", Pricing.getArabicParts(), false, ""));
        all.add(make("1256", l.getStr_add_on_title_research_nakshatra(), "nakshatrabook", Pricing.getResearchNakashtras(), false, ""));
        all.add(make("1252", l.getStr_add_on_title_eclipses(), "eclipse", Pricing.getEclipses(), false, ""));
        all.add(make("1253", l.getStr_add_on_title_house_cusp(), "househusp", Pricing.getHouseCusp(), false, ""));
        all.add(make("1255", l.getStr_add_on_title_today_glance(), "dayinfo", Pricing.getTodayAtGlance(), false, ""));
        // The inner subclasses are created with this as the enclosing instance; each builds its
        // row through make(), so apart from its runtime type the row equals a make call.
        // AdvancedPanchang comes before the other four "1257" rows, so getProductBy("1257") and
        // getPremiumProducts return it.
        all.add(new AdvancedPanchang());
        all.add(new DinaNakshtra());
        // Same id, price and gate as the two rows above but with distinct keys, so each screen has
        // its own link while getPremiumProducts lists "1257" once.
        all.add(make("1257", l.getStr_choghadiya_muhurat(), "choghadiyamuhurta", Pricing.getAdvancedPanchang(), false, ""));
        all.add(make("1257", l.getStr_gowri_panchang(), "gowripanchang", Pricing.getAdvancedPanchang(), false, ""));
        all.add(make("1257", l.getStr_muhurta_diviosions(), "muhurtadivisions", Pricing.getAdvancedPanchang(), false, ""));
        all.add(make("1244", l.getStr_add_on_title_additional_dasha(), "additionaldasha", Pricing.getAdditionalDasha(), false, ""));
        all.add(make("1241", l.getStr_add_on_title_avasthas(), "avasthas", Pricing.getAvasthas(), false, ""));
        all.add(make("1238", l.getStr_add_on_title_tithi_details(), "tithidetails", Pricing.getTithiDetails(), false, ""));
        all.add(make("1240", l.getStr_add_on_title_sprituality(), "spirituality", Pricing.getSpirituality(), false, ""));
        all.add(make("1250", l.getStr_add_on_title_doshas_remedies(), "doshasremedies", Pricing.getDoshasRemdeies(), false, ""));
        all.add(make("1245", l.getStr_add_on_title_argala(), "argala", Pricing.getArgala(), false, ""));
        // Empty deep link key: getProductByLink skips rows with "", so this row is found only by
        // id or through the lists. The same holds for the other rows built with "".
        all.add(make("1243", l.getStr_add_on_title_arudha_divional(), "", Pricing.getArudhaOfDivisionalChart(), false, ""));
        all.add(make("1242", l.getStr_add_on_title_kalachakra(), "kalachakra", Pricing.getKalachakra(), false, ""));
        all.add(make("1234", l.getStr_add_on_title_planet_dignities(), "planetdignities", Pricing.getPlanetaryDignities(), false, ""));
        all.add(make("1233", l.getStr_add_on_title_aspect_tables(), "aspectstable", Pricing.getAspectingTable(), false, ""));
        all.add(make("1235", l.getStr_add_on_title_finger_report(), "fingerreport", Pricing.getFingerReport(), false, ""));
        all.add(make("NAKSHATRA_OF_HOUSES", l.getStr_nakshatras_of_houses(), "nakshatraofhouses", true, false, ""));
        // Gated by Pricing.hasSubscription() instead of a per-feature getter. NADI_NAKSHATRA,
        // NAVA_TARA, EXPLANATORY_VIDEOS, PAI_MAP and the last three rows use the same check.
        all.add(make("NAKSHATRA_ADVANCED", l.getStr_nakshatra_advanced(), "nakshatraadvanced", Pricing.hasSubscription(), false, ""));
        all.add(make("PRADOSHAM_DATES", l.getStr_pradosham_dates(), "pradosham", true, false, ""));
        all.add(make("PDF_REPORT", l.getStr_generate_pdf_reports(), "pdf", true, false, ""));
        all.add(make("1227", l.getStr_add_on_title_jaimini_karakas(), "jaiminikarakas", Pricing.getJaiminiKarakas(), false, ""));
        all.add(make("1225", l.getStr_add_on_title_jagannath_drekkana(), "jagannathdrekkana", Pricing.getJagannathDrekkana(), false, ""));
        all.add(make("1226", l.getStr_add_on_title_somnath_drekkana(), "somanathdrekkana", Pricing.getSomnathDrekkana(), false, ""));
        all.add(make("1215", l.getStr_add_on_title_cosmic_compatiblity(), "compatibility", Pricing.getCompatibility(), false, ""));
        all.add(make("1216", l.getStr_add_on_title_sudarshan_chakra(), "sudarshanchakra", Pricing.getSudarshanChakra(), false, ""));
        all.add(make("1217", l.getStr_add_on_title_yogas(), "yogas", Pricing.getYogas(), false, ""));
        all.add(make("1223", l.getStr_add_on_title_aprakash_grahas(), "aprakashgrahas", Pricing.getAprakashGrahas(), false, ""));
        all.add(make("1224", l.getStr_add_on_title_upa_grahas(), "upagrahas", Pricing.getUpaGrahas(), false, ""));
        all.add(make("1221", l.getStr_add_on_title_drekkanas(), "drekkanas", Pricing.getDrekkanas(), false, ""));
        all.add(make("1222", l.getStr_add_on_title_badhaka_planets(), "badhakaplanets", Pricing.getBadhaka(), false, ""));
        // Both "1202" rows open with the tithi pravesha chart purchase; since "1202" is a
        // new-product id, getNewProductModel returns both, chart first.
        all.add(new TithiPraveshaChart());
        all.add(new UpcomingVedicBirthday());
        all.add(make("1337", l.getStr_friendshipbetweenplanet(), "friendshipbetweenplanet", Pricing.getFriendshipBetweenPlanet(), false, ""));
        // Paid row keyed "rectifytime". The free RECTIFY row further down has the same key, so
        // getProductByLink("rectifytime") returns this gated row.
        all.add(make("1338", l.getStr_rectify_time(), "rectifytime", Pricing.getRectifyTime(), false, ""));
        all.add(make("1339", l.getStr_amasa(), "amshas", Pricing.getAmasa(), false, ""));
        all.add(make("1340", l.getStr_add_on_additional_divisional_chart(), "additionaldivisionalchart", Pricing.getAddtionalDivisionalChart(), false, ""));
        all.add(make("1026", l.getStr_add_on_title_solar_return_chart(), "solarreturnchart", Pricing.getSolarReturnChart(), false, ""));
        all.add(make("1027", l.getStr_add_on_title_mudda_dasha(), "muddadasha", Pricing.getMuddaDasha(), false, ""));
        all.add(make("1028", l.getStr_add_on_title_patayini_dasha(), "patyayinidasha", Pricing.getPatyayiniDasha(), false, ""));
        all.add(make("1032", l.getStr_add_on_title_chara_dasha(), "charadasha", Pricing.getCharaDasha(), false, ""));
        all.add(make("1021", l.getStr_add_on_title_ashtakavarga(), "ashtakavarga", Pricing.getAshtakavarga(), false, ""));
        all.add(make("1029", l.getStr_add_on_title_arudha_lagna(), "arudhalagna", Pricing.getArudhaLagna(), false, ""));
        all.add(make("1211", l.getStr_add_on_title_shadbala(), "shadbala", Pricing.getShadbala(), false, ""));
        // Two "1219" rows on one purchase. getProductBy returns the first match, so "1219"
        // resolves to the plain bhava bala row; the table row carries the timeline flag.
        all.add(make("1219", l.getStr_add_on_title_bhava_bala(), "bhavabala", Pricing.getBhavaBala(), false, ""));
        all.add(make("1219", l.getStr_add_on_title_bhava_bala_table(), "bhavabalatable", Pricing.getBhavaBala(), true, ""));
        all.add(make("1214", l.getStr_add_on_title_bhava_chalit_chart(), "bhavachalit", Pricing.getBhavaChalitChart(), false, ""));
        all.add(make("1218", l.getStr_add_on_title_deites_of_divisional_chart(), "deitiesofdivisional", Pricing.getDeitiesDivisional(), false, ""));
        all.add(make("1220", l.getStr_add_on_title_detailed_tarabala_table(), "detailedtarabala", Pricing.getDetailedTaraBalaTable(), false, ""));
        all.add(make("1207", l.getStr_add_on_title_narachakra(), "narachakra", Pricing.getNaraChakra(), false, ""));
        all.add(make("1086", l.getStr_add_on_title_atmakaraka_soul_planet(), "atmakaraka", Pricing.getAtmaKaraka(), false, ""));
        all.add(make("1087", l.getStr_add_on_title_destiny_point_bhrigu(), "destinypoint", Pricing.getDestinyPoint(), false, ""));
        all.add(make("PLANETS_CLOSE_TO_YOGATARAS", l.getStr_planets_close_to_yogataras(), "planetsclosetoyogataras", true, false, ""));
        all.add(make("1010", l.getStr_add_on_title_fortuna_point_analysis(), "fortunapointanalysis", Pricing.getFortune(), false, ""));
        all.add(make("1206", l.getStr_add_on_title_unequal_nakshtra(), "unequalnakshatras", Pricing.getUnequalNakshatras(), false, ""));
        all.add(make("1427", l.getStr_pranapada(), "pranapada", Pricing.getPranapada(), false, ""));
        all.add(make("1088", l.getStr_add_on_title_rahu_ketu_analysis(), "rahuketuanalysis", Pricing.getRahuKetuAnalysis(), false, ""));
        all.add(make("1081", l.getStr_add_on_title_karma_stored(), "karmachakras", Pricing.getKarmaStoredInChakras(), false, ""));
        all.add(make("NADI_NAKSHATRA", l.getStr_title_nadi_nakshatra(), "nadinakshtra", Pricing.hasSubscription(), false, ""));
        all.add(make("NAVA_TARA", l.getStr_navatara(), "navatara", Pricing.hasSubscription(), false, ""));
        all.add(make("1260", l.getStr_add_on_title_planetary_war(), "planetarywar", Pricing.getPlanetaryWar(), false, ""));
        all.add(make("1259", l.getStr_shortcuts(), "add_shortcut", Pricing.getShortcuts(), false, ""));
        all.add(make("1261", l.getStr_add_on_title_vedic_vastu(), "vedicvastulist", Pricing.getVedicVastu(), false, ""));
        all.add(make("1264", l.getStr_transit_finder(), "transitfinder", Pricing.getTransitFinder(), false, ""));
        all.add(make("1262", l.getStr_add_on_title_kp_astrology(), "kpastrology", Pricing.getKP_Astrology(), false, ""));
        all.add(make("1267", l.getStr_add_on_title_filter_profile(), "profilefilter", Pricing.getFilterProfile(), false, ""));
        all.add(make("1268", l.getStr_add_on_title_shoolachakra(), "shoolachakra", Pricing.getShoolachakra(), false, ""));
        all.add(make("1266", l.getStr_add_on_title_planets_in_divisional_charts(), "planetsindivisionalcharts", Pricing.getPlanetInDivisionalCharts(), false, ""));
        all.add(make("1265", l.getStr_moorti_nirnaya(), "moortinirnaya", Pricing.getMoortiNirnaya(), false, ""));
        all.add(make("1263", l.getStr_add_on_title_gochara_calendar(), "gocharacalendar", Pricing.getGocharaTransitCalendar(), false, ""));
        all.add(make("1082", l.getStr_add_on_title_nakshtra_remedies(), "remedies", Pricing.getNakshatraRemedies(), false, ""));
        all.add(make("1083", l.getStr_add_on_title_mantra_remedies(), "mantraremedies", Pricing.getMantraRemedies(), false, ""));
        all.add(make("NAKSHATRA_ANALYSIS", l.getStr_nakshatra_analysis(), "nakshatraanalysis", true, false, ""));
        all.add(make("1097", l.getStr_add_on_title_event_insights(), "eventinsights", Pricing.getEventInsights(), false, ""));
        all.add(make("1080", l.getStr_photo_insight(), "photoinsights", Pricing.getPhotoInsights(), false, ""));
        // Two "1096" rows on the super impose purchase; the new-product list includes both,
        // superimposecharts first.
        all.add(make("1096", l.getStr_add_on_title_super_impose_charts(), "superimposecharts", Pricing.getSuperImposeCharts(), false, ""));
        all.add(make("1096", l.getStr_ovrlap_charts(), "overlapcharts", Pricing.getSuperImposeCharts(), false, ""));
        all.add(make("EXPLANATORY_VIDEOS", l.getStr_explanatory_videos(), "explantoryvideos", Pricing.hasSubscription(), false, ""));
        all.add(make("PAI_MAP", l.getStr_pai_map(), "paimap", Pricing.hasSubscription(), false, ""));
        all.add(make("1094", l.getStr_add_on_title_nakshatra_of_all_divisional_chart(), "nakshatraofalldivisionalcharts", Pricing.getNakshatrasOfAllDivisionalCharts(), false, ""));
        all.add(make("1089", l.getStr_add_on_title_vishnu_shloka(), "vishnushloka", Pricing.getVishnuShloka(), false, ""));
        // These four inner subclasses form two pairs: Panchapakshi and CosmicTimeLine share "1200"
        // and the Panchapakshi gate, and BhutaDetail and VelaDetail share "1289" and the bhuta
        // vela gunas gate.
        all.add(new Panchapakshi());
        all.add(new CosmicTimeLine());
        all.add(new BhutaDetail());
        all.add(new VelaDetail());
        all.add(make("1030", l.getStr_add_on_title_panchaka_rahita(), "panchakarahita", Pricing.getPanchakaRahita(), false, ""));
        all.add(make("1093", l.getStr_add_on_title_tarabala_chandrabala(), "tarabalachandrabala", Pricing.getTarabalaAndChandrabala(), false, ""));
        all.add(make("1232", l.getStr_add_on_title_canvas(), "canvas", Pricing.getCanvas(), false, ""));
        all.add(make("BIRTH_CHART", l.getStr_charts(), "chart", true, false, ""));
        all.add(make("NAKSHATRA_DETAILS", l.getStr_nakshatra_detail(), "nakshatradetails", true, false, ""));
        all.add(make("SAMVATSARA", l.getStr_samvastaras(), "samvatsara", true, false, ""));
        all.add(make("1342", l.getStr_chandra(), "chandraarudhas", Pricing.getChandraArudhas(), false, ""));
        all.add(make("1343", l.getStr_surya_and_chandra_arudhas(), "suryaarudhas", Pricing.getSuryaArudhas(), false, ""));
        all.add(make("1341", l.getStr_chandra_kriya_vela(), "chandrakriyavelaavasta", Pricing.getChandraKriyaVelaAvastha(), false, ""));
        all.add(make("1344", l.getStr_senstive_points(), "sensitivepoints", Pricing.getSensitivePoints(), false, ""));
        all.add(make("1345", l.getStr_nakshatra_prevesha(), "nakshatrapravesha", Pricing.getNakshatraPravesha(), false, ""));
        all.add(make("CURRENT_TRANSIT", l.getStr_add_on_title_current_transit(), "currenttransit", true, false, ""));
        // Free row sharing "rectifytime" with the "1338" row above. The search lists it and
        // getProductBy finds it, but getProductByLink never returns it for that key.
        all.add(make("RECTIFY", l.getStr_rectification(), "rectifytime", true, false, ""));
        all.add(make("HOUSE_PLANET_DETAILS", l.getStr_house_and_planet_details(), "houseandplanetdetails", true, false, ""));
        all.add(make("1092", l.getStr_profile_current_transit(), "profilecurrenttransit", Pricing.getProfileCurrentTransit(), false, ""));
        all.add(make("1020", l.getStr_add_on_title_mahadasha(), "mahadasha", Pricing.getMahadasha(), false, ""));
        all.add(make("BIRTH_PANCHANG", l.getStr_birth_panchang(), "profilepanchang", true, false, ""));
        // Paid advanced version beside the free BIRTH_PANCHANG row; with no deep link key, only an
        // id lookup or the lists reach it.
        all.add(make("1282", l.getStr_addon_title_advanced_birth_panchang(), "", Pricing.getBirthPanchang(), false, ""));
        all.add(make("1025", l.getStr_add_on_title_tithiyoga(), "tithiyoga", Pricing.getTithiYoga(), false, ""));
        all.add(make("1201", l.getStr_add_on_title_upcoming_nakshtra(), "upcomingnakshatratransit", Pricing.getUpcomingNakshatra(), false, ""));
        all.add(make("1291", l.getStr_pushkara_finder(), "pushkarafinder", Pricing.getPushkaraFinder(), false, ""));
        all.add(make("1203", l.getStr_add_on_title_gandata_dates(), "gandantadates", Pricing.getGandantaDates(), false, ""));
        all.add(make("1204", l.getStr_add_on_title_yogatara_transits(), "yogataratransit", Pricing.getYogataraTransits(), false, ""));
        all.add(make("1031", l.getStr_add_on_title_retro_planet_dates(), "retrogradeplanet", Pricing.getRetroPlanetDates(), false, ""));
        all.add(make("1208", l.getStr_add_on_title_vargottama(), "vargottamaplanet", Pricing.getVargottama(), false, ""));
        all.add(make("1236", l.getStr_add_on_title_nakshatra_explorer(), "nakshatraexplorer", Pricing.getNakshatraExplorer(), false, ""));
        all.add(make("1239", l.getStr_add_on_title_speed_plantes(), "", Pricing.getSpeedOfPlantes(), false, ""));
        all.add(make("1247", l.getStr_add_on_title_grahas_digbala(), "", Pricing.getGrahasDigbala(), false, ""));
        all.add(make("1205", l.getStr_add_on_title_celebrity_profiles(), "celebrityprofile", Pricing.getCelebrityProfiles(), false, ""));
        all.add(make("1210", l.getStr_add_on_title_advance_transit_hitlist(), "transithitlist", Pricing.getTransitHitlist(), false, ""));
        all.add(make("1213", l.getStr_add_on_title_offline_charts(), "showofflinecharts", Pricing.getOfflineCharts(), false, ""));
        all.add(make("1248", l.getStr_add_on_title_vedic_rituals_and_remedies(), "vedicremedies", Pricing.getVedicRemedies(), false, ""));
        // The "1246" pair: JyotishReferenceTable is added first, so getProductBy and
        // getPremiumProducts pick it over Karakas.
        all.add(new JyotishReferenceTable());
        all.add(new Karakas());
        all.add(make("1249", l.getStr_add_on_title_muhurtha_finder(), "muhurtafinder", Pricing.getMuhurthaFinder(), false, ""));
        all.add(make("1090", l.getStr_add_on_title_calculation_settings(), "calculationsettings", Pricing.getCalculationSettings(), false, ""));
        all.add(make("1212", l.getStr_add_on_title_advance_ashtagavarga(), "advancedashtakavarga", Pricing.getAdvanceAshtagavarga(), false, ""));
        all.add(make("1258", l.getStr_add_on_title_upcoming_conjunctions(), "upcomingconjuction", Pricing.getUpcomingConjuction(), false, ""));
        all.add(make("1098", l.getStr_add_on_title_destiny_point_alerts(), "destinypointalerts", Pricing.getDestinyPointAlerts(), false, ""));
        all.add(make("1099", l.getStr_add_on_title_prana_sookshma_alerts(), "", Pricing.getSookshma(), false, ""));
        all.add(make("1237", l.getStr_add_on_title_save_chart(), "", Pricing.getSaveCharts(), false, ""));
        all.add(make("1269", l.getStr_hora_explorer(), "horaexplorer", Pricing.getHoraExplorer(), false, ""));
        all.add(make("1272", l.getStr_all_aspects_table(), "allaspectstable", Pricing.getAllAspectsTable(), false, ""));
        all.add(make("1270", l.getStr_bhavamadya(), "bavamadhya", Pricing.getBavamadhya(), false, ""));
        // The only row whose open right combines two checks: either the monthly or the lifetime
        // personalized purchase opens it.
        all.add(make("1275", l.getStr_personalized_rituals(), "personalizedrituals", Pricing.getPersonalizedMonthly() || Pricing.getPersonalizedLifetime(), false, ""));
        // Paid "1276" row keyed "kotachakra", added before its free KOTA_CHAKRA twin near the end.
        all.add(make("1276", l.getStr_kota_chakra(), "kotachakra", Pricing.getKotachakra(), false, ""));
        all.add(make("1281", l.getStr_add_on_title_new_jaimini_karaka(), "newjaiminikarakas", Pricing.getNewJaiminiKarakas(), false, ""));
        // Paid "1279" keyed "signingress", and "1277" two lines down keyed "planetaryspeeds", each
        // come before a free feature-key twin with the same key.
        all.add(make("1279", l.getStr_sign_ingress(), "signingress", Pricing.getSignIngress(), false, ""));
        all.add(make("1277", l.getStr_planetary_speed(), "planetaryspeeds", Pricing.getPlanetarySpeed(), false, ""));
        all.add(make("1278", l.getStr_custom_vimshottari_dasha(), "vimshottaridasha", Pricing.getCustomVimshoattariDasha(), false, ""));
        all.add(make("1280", l.getStr_add_on_title_kalachakra_timing(), "kalachakratiming", Pricing.getKalachakraTiming(), false, ""));
        all.add(make("1283", l.getStr_addon_title_dasha_sandhi(), "dashasandhi", Pricing.getDashaSandhi(), false, ""));
        all.add(make("1284", l.getStr_addon_title_tithi_grahas(), "tithiofgrahas", Pricing.getTithiOfGrahas(), false, ""));
        all.add(make("1285", l.getStr_addon_title_trisamsha_remedies(), "trimsamsa", Pricing.getTrimsamsa(), false, ""));
        all.add(make("1271", l.getStr_transit_natal_planet(), "natalplanets", Pricing.getNatalPlanets(), false, ""));
        all.add(make("1273", l.getStr_rectification_system(), "rectification", Pricing.getRectification(), false, ""));
        all.add(make("1286", l.getStr_privitriya_drekkana(), "privitriyadrekkana", Pricing.getPrivitriyaDrekkana(), false, ""));
        all.add(make("1287", l.getStr_dig_bala(), "digbala", Pricing.getDigBala(), false, ""));
        all.add(make("1290", l.getStr_parivartana_yoga(), "parivartanayoga", Pricing.getParivartanaYoga(), false, ""));
        all.add(make("1292", l.getStr_marana_karaka_sthana_list(), "maranakarakasthana", Pricing.getMaranaKaraga(), false, ""));
        all.add(make("1294", l.getStr_widgets(), "", Pricing.getWidgets(), false, ""));
        all.add(make("1326", l.getStr_planet_ascendant(), "ascendant", Pricing.getAscendant(), false, ""));
        all.add(make("1328", l.getStr_shad_bala_table(), "shadbalatable", Pricing.getShadbalaTable(), false, ""));
        all.add(make("1327", l.getStr_custom_reminder(), "customreminder", Pricing.getCustomReminder(), false, ""));
        all.add(make("1332", l.getStr_mrtyu_bhaga(), "mrtyubhaga", Pricing.getMrtyubhaga(), false, ""));
        all.add(make("1336", l.getStr_keytransitsofmonth(), "keytransitsofmonth", Pricing.getKeyTransitsOfMonth(), false, ""));
        all.add(make("1355", l.getStr_transit_summary(), "transitsummary", Pricing.getTransitSummary(), false, ""));
        all.add(make("1333", l.getStr_debilitation_neechabhanga(), "debilitationandneechabhanga", Pricing.getDebilitationAndNeechaBhanga(), false, ""));
        all.add(make("1347", l.getStr_nakshatra_aspects_latta(), "nakshatraaspectlatta", Pricing.getNakshatraAspectsLatta(), false, ""));
        all.add(make("1356", l.getStr_amsa_tithi_table(), "amshatithitable", Pricing.getAmshaAndTithiTable(), false, ""));
        all.add(make("1360", l.getStr_varnada_chart(), "varnadadetails", Pricing.getVarnada(), false, ""));
        all.add(make("1361", l.getStr_transit_dasha_nadi_nakshatra(), "transitsdashas", Pricing.getTransitDasha(), false, ""));
        all.add(make("1362", l.getStr_auspicious_days_for_planets(), "auspiciousdays", Pricing.getAuspiciousPlanets(), false, ""));
        all.add(make("1363", l.getStr_upcoming_partivartan(), "upcomingparivartantransits", Pricing.getUpcomingPartivartan(), false, ""));
        all.add(make("1364", l.getStr_sankranti(), "sankranti", Pricing.getSankaranti(), false, ""));
        all.add(make("1382", l.getStr_yogada(), "yogada", Pricing.getYogada(), false, ""));
        all.add(make("1389", l.getStr_personal_luck(), "luckytimes", Pricing.getPersonalLuck(), false, ""));
        all.add(make("1377", l.getStr_nava_nayaka(), "navanayaka", Pricing.getNavaNayaka(), false, ""));
        all.add(make("1388", l.getStr_tamil_monthlty_calendar(), "tamilcalendar", Pricing.getTamilCalendar(), false, ""));
        all.add(make("1390", l.getStr_western_astrology_chart(), "westernastrologychart", Pricing.getWesternAstrologyChart(), false, ""));
        all.add(make("1354", l.getStr_distance_mrithyu_bhaga(), "distancemrityubhaga", Pricing.getDistanceOfMrtyuBaga(), false, ""));
        all.add(make("1359", l.getStr_upcoming_planetary_combustion(), "upcomingplanetarycombustion", Pricing.getUpcomingPlanetaryCombustion(), false, ""));
        all.add(make("1357", l.getStr_get_birth_info(), "", Pricing.getBirthInfo(), false, ""));
        all.add(make("1358", l.getStr_get_more_info(), "", Pricing.getMoreInfo(), false, ""));
        all.add(make("RESEARCH_MODULE", l.getStr_research_profile(), "research", true, false, ""));
        all.add(make("ARTICLES", l.getStr_articles(), "articles", true, false, ""));
        all.add(make("FLASHCARD", l.getStr_flashcard(), "flashcard", true, false, ""));
        all.add(make("UPCOMINGTITHIDATES", l.getStr_upcoming_tithi_dates(), "upcomingtithidates", true, false, ""));
        all.add(make("PENDINGPROFILES", l.getStr_pending_profiles(), "pendingprofiles", true, false, ""));
        all.add(make("ADITHYA_OF_HOUSES", l.getStr_adithya_of_houses(), "deitieshousetable", true, false, ""));
        all.add(make("1293", l.getStr_devata_of_planets(), "devataofplanets", Pricing.getDevataOfPlanets(), false, ""));
        all.add(new PrashnaMarhaSphuta());
        all.add(new PrasnaMargaFlaws());
        all.add(make("1304", l.getStr_astronomical_data(), "astronomical", Pricing.getAstronomicalData(), false, ""));
        all.add(make("1305", l.getStr_body_parts(), "bodyparts", Pricing.getBodyPartsTable(), false, ""));
        all.add(make("1306", l.getStr_dinam_tarbala_for_all_grahas(), "dinamtarabala", Pricing.getDinamTarabalaAllGrahas(), false, ""));
        all.add(make("1307", l.getStr_sarvatobhadra_chakra(), "sarvatobhadrachakra", Pricing.getSarvatoBhadraChakra(), false, ""));
        // Three rows share TRANSIT_DETAILS_ITEM and differ in type, key, name and gate.
        // getProductBy("TRANSIT_DETAILS_ITEM") returns only the Rahu row; the other two are
        // reached by their keys or through getNewProductModel, which adds all three.
        all.add(make("TRANSIT_DETAILS_ITEM", l.getStr_transit_rahu_in_tarus(), "transitrahuremedies", Pricing.getTransitRahuInTarusRemedies(), false, "TRANSIT_RAHU"));
        all.add(make("TRANSIT_DETAILS_ITEM", l.getStr_transit_saturn_in_capricorn(), "transitsaturnremedies", Pricing.getTransitSaturnInCapricornRemedies(), false, "TRANSIT_SATURN"));
        all.add(make("TRANSIT_DETAILS_ITEM", l.getStr_transit_jupiter_debilitated(), "transitjupiterremedies", Pricing.getTransitJupiterDebilatedInCapricornRemedies(), false, "TRANSIT_JUPITER"));
        // For these three rows, type repeats the id and is handed on to report screens as their
        // report type.
        all.add(make("IMPORTANT_DAYS_2021", l.getStr_2021_important_days(), "importantdayslist", true, false, "IMPORTANT_DAYS_2021"));
        // "2025_HOROSCOPE_REPORT" starts with digits but contains underscores, so the whole-string
        // digit test in getPremiumProducts leaves it out.
        all.add(make("2025_HOROSCOPE_REPORT", l.getStr_2025_horoscope_report(), "horoscopereport", true, false, "2025_HOROSCOPE_REPORT"));
        all.add(make("DIGITAL_CALENDAR_2021", l.getStr_2021_digital_astrology_calendar(), "digitalcalendar2021", true, false, "DIGITAL_CALENDAR_2021"));
        // Although written in the middle of the catalogue, these go to reports, so they do not
        // affect the order of all; lookups reach them only after every row of all. PROFILE_REPORT
        // has no key, so no link returns it.
        reports.add(make("YEAR_REPORT", l.getStr_yearly_report(), "transitreportslist", true, false, ""));
        reports.add(make("PROFILE_REPORT", l.getStr_yearreport(), "", true, false, ""));
        reports.add(make("MANTRA_REPORT", l.getStr_mantrareport(), "mantrareport", true, false, ""));
        all.add(make("1298", l.getStr_vimshottari_dasha_remedies(), "vimshottaridasharemedies", Pricing.getVimshottariDashaRemedies(), false, ""));
        // Paid "1312" repeats "chartexplanations" from the free CHART_EXPLANATIONS row near the
        // top, which a link lookup finds first.
        all.add(make("1312", l.getStr_chart_explanations(), "chartexplanations", Pricing.getChartExplanation(), false, ""));
        all.add(make("1313", l.getStr_graha_arudhas(), "grahaarudha", Pricing.getGrahaArudhas(), false, ""));
        all.add(make("1315", l.getStr_vargottama(), "vargottama", Pricing.getAmshaVargottama(), false, ""));
        all.add(make("1314", l.getStr_chart_generator(), "chartgenerator", Pricing.getExampleChartFeature(), false, ""));
        // Free twins of the paid "1276", "1279" and "1277" rows above; each opens without purchase
        // but is hidden from link lookups by the earlier paid row with the same key.
        all.add(make("KOTA_CHAKRA", l.getStr_kota_chakra(), "kotachakra", true, false, ""));
        all.add(make("PLANET_RELATIONSHIP", l.getStr_planet_relationship(), "planetrelationship", true, false, ""));
        all.add(make("SAYANADI_AVASTHAS", l.getStr_sayanadi_avasthas(), "sayanadiavasthas", true, false, ""));
        all.add(make("UPCOMING_PLANET_ASPECTS", l.getStr_add_on_title_upcoming_planet_aspects(), "upcomingplanetaspects", true, false, ""));
        all.add(make("UPCOMING_LUNAR_MONTH", l.getStr_upcoming_lunar_month(), "upcominglunarmonth", true, false, ""));
        all.add(make("UPCOMING_FULL_MOON_AMAVASYA", l.getStr_purnima_and_amavasya(), "upcomingpurnima", true, false, ""));
        all.add(make("SIGN_INGRESS", l.getStr_sign_ingress(), "signingress", true, false, ""));
        all.add(make("SAMPLE_CHART_GENERATOR", l.getStr_sample_chart_generator(), "samplechartgenerator", true, false, ""));
        all.add(make("PLANETARY_SPEEDS", l.getStr_planetary_speed(), "planetaryspeeds", true, false, ""));
        all.add(make("1316", l.getStr_ephemeris(), "ephemeris", Pricing.getEphemeris(), false, ""));
        all.add(make("1318", l.getStr_add_on_new_moon_phase_calendar(), "moonphasecalendar", Pricing.getMoonPhaseCalendar(), false, ""));
        all.add(make("1317", l.getStr_exaltation_debilitation_transits(), "exaltationdebilitation", Pricing.getExaliationAndDebitlation(), false, ""));
        all.add(make("1376", l.getStr_customize_dashboard(), "customizedashboard", Pricing.getCustomizeDashboard(), false, ""));
        all.add(make("RANDOM_INSIGHTS", l.getStr_random_insights(), "randominsights", Pricing.hasSubscription(), false, ""));
        all.add(make("WALLPAPER", l.getStr_wallpapers(), "wallpaperslist", Pricing.hasSubscription(), false, ""));
        all.add(make("STICKERS", l.getStr_stickers(), "stickerslist", Pricing.hasSubscription(), false, ""));
    }

    /**
     * Fetches the language object on every call, so make() and the inner subclasses read the
     * preferences current at that moment.
     */
    private static LanguagePrefs lang() {
        return UtilsKt.getPrefs().getLanguagePrefs();
    }

    /**
     * A linear scan over the five lists for every row built. It returns "" for an id that no list
     * holds, which pack() never matches because the five getters pass non-empty names.
     */
    private static String packOf(String productId) {
        for (Map.Entry<String, List<String>> pack : PACKS.entrySet()) {
            if (pack.getValue().contains(productId)) return pack.getKey();
        }
        return "";
    }

    /**
     * Builds a row. The price is the one stored under the product id when the store prices were
     * fetched ("" until then); the three own-purchase screens have their own buy text.
     */
    private static Model make(String productId, String name, String deepLinkKey, boolean canOpen,
                              boolean isTimeLine, String type) {
        // The price comes from PricingPref under the bare product id with "" as the default; the
        // numeric price PricingPref keeps under a separate "price_" key is not read here.
        String buyText;
        // Compared from the constant side, so the three special texts apply only when productId is
        // exactly one of those Pricing ids; every other row, free rows included, gets the generic
        // buy-now text.
        if (Pricing.Panchapakshi.equals(productId)) buyText = lang().getStr_buy_panchapakshi();
        else if (Pricing.Ashtakavarga.equals(productId)) buyText = lang().getStr_buy_ashtagavarga();
        else if (Pricing.AdvanceAshtagavarga.equals(productId)) buyText = lang().getStr_buy_advance_ashtagavarga();
        else buyText = lang().getStr_buy_now();
        // No description or banner image is kept on the device: the pop-ups show the server's text.
        return new Model(productId, name, UtilsKt.getPricingPref().getStringValue(productId, ""), packOf(productId),
                "", 0, canOpen, isTimeLine, buyText, deepLinkKey, type);
    }

    /** The AdvancedPanchang entry, also read on its own by the purchase pop-ups. */
    public class AdvancedPanchang extends Model {
        /**
         * An inner class, not a static one: outside Product it needs an enclosing instance, as in
         * product.new AdvancedPanchang(), and it runs make() again with fresh preference reads.
         * The copy constructor then gives it the row's values.
         */
        public AdvancedPanchang() {
            super(make("1257", lang().getStr_add_on_title_advanced_panchang(), "advancedpanchang", Pricing.getAdvancedPanchang(), false, ""));
        }
    }

    /** The DinaNakshtra entry, also read on its own by the purchase pop-ups. */
    public class DinaNakshtra extends Model {
        /**
         * The second "1257" row, with the same gate as AdvancedPanchang but its own name and key
         * "dinanakshatra".
         */
        public DinaNakshtra() {
            super(make("1257", lang().getStr_dina_nakshtra(), "dinanakshatra", Pricing.getAdvancedPanchang(), false, ""));
        }
    }

    /** The TithiPraveshaChart entry, also read on its own by the purchase pop-ups. */
    public class TithiPraveshaChart extends Model {
        /**
         * The first "1202" row, so getProductBy("1202") and getPremiumProducts return it rather
         * than UpcomingVedicBirthday.
         */
        public TithiPraveshaChart() {
            super(make("1202", lang().getStr_add_on_title_tithi_pravesha_chart(), "tithipraveshachart", Pricing.getTithiPraveshaChart(), false, ""));
        }
    }

    /** The UpcomingVedicBirthday entry, also read on its own by the purchase pop-ups. */
    public class UpcomingVedicBirthday extends Model {
        /**
         * Shares the "1202" id, price and gate, but its link key is "upcomingvedicbirthday".
         */
        public UpcomingVedicBirthday() {
            super(make("1202", lang().getStr_upcoming_vedic_birthday(), "upcomingvedicbirthday", Pricing.getTithiPraveshaChart(), false, ""));
        }
    }

    /** The Panchapakshi entry, also read on its own by the purchase pop-ups. */
    public class Panchapakshi extends Model {
        /**
         * The first "1200" row in the catalogue, so lookups by that id return it.
         */
        public Panchapakshi() {
            super(make("1200", lang().getStr_add_on_title_panchapakshi(), "panchapakshi", Pricing.getPanchapakshi(), false, ""));
        }
    }

    /** The CosmicTimeLine entry, also read on its own by the purchase pop-ups. */
    public class CosmicTimeLine extends Model {
        /**
         * The timeline row of "1200", with the Panchapakshi gate and key "cosmictimeline".
         */
        public CosmicTimeLine() {
            super(make("1200", lang().getStr_add_on_title_cosmic_timeline(), "cosmictimeline", Pricing.getPanchapakshi(), true, ""));
        }
    }

    /** The BhutaDetail entry, also read on its own by the purchase pop-ups. */
    public class BhutaDetail extends Model {
        /**
         * The timeline row of the "1289" pair, added before VelaDetail, so getProductBy("1289")
         * returns it.
         */
        public BhutaDetail() {
            super(make("1289", lang().getStr_bhuta(), "bhuta", Pricing.getBhutaVelaGunas(), true, ""));
        }
    }

    /** The VelaDetail entry, also read on its own by the purchase pop-ups. */
    public class VelaDetail extends Model {
        /**
         * Same id, price and gate as BhutaDetail; only its key "vela" or the lists reach it on its
         * own.
         */
        public VelaDetail() {
            super(make("1289", lang().getStr_vela(), "vela", Pricing.getBhutaVelaGunas(), false, ""));
        }
    }

    /** The JyotishReferenceTable entry, also read on its own by the purchase pop-ups. */
    public class JyotishReferenceTable extends Model {
        /**
         * The timeline row of the "1246" pair, added before Karakas.
         */
        public JyotishReferenceTable() {
            super(make("1246", lang().getStr_add_on_title_jyotish_reference(), "jyotishtable", Pricing.getJyotishReferenceTable(), true, ""));
        }
    }

    /** The Karakas entry, also read on its own by the purchase pop-ups. */
    public class Karakas extends Model {
        /**
         * Same gate and price as JyotishReferenceTable; an id lookup returns that row instead.
         */
        public Karakas() {
            super(make("1246", lang().getStr_add_on_title_karakas(), "karakas", Pricing.getJyotishReferenceTable(), false, ""));
        }
    }

    /** The PrashnaMarhaSphuta entry, also read on its own by the purchase pop-ups. */
    public class PrashnaMarhaSphuta extends Model {
        /**
         * The first of two "1288" rows; both open with the prashna marha sphuta purchase.
         */
        public PrashnaMarhaSphuta() {
            super(make("1288", lang().getStr_prashna_marha_sphuta(), "prashnamarhasphuta", Pricing.getPrashnaMarhaSphuta(), false, ""));
        }
    }

    /** The PrasnaMargaFlaws entry, also read on its own by the purchase pop-ups. */
    public class PrasnaMargaFlaws extends Model {
        /**
         * The second "1288" row, keyed "prasnamargaflaws"; id lookups return PrashnaMarhaSphuta.
         */
        public PrasnaMargaFlaws() {
            super(make("1288", lang().getStr_prasna_marga_flaws(), "prasnamargaflaws", Pricing.getPrashnaMarhaSphuta(), false, ""));
        }
    }

    /** Every row the product search lists. */
    public List<Model> getAllProducts() {
        // Returns the live list, not a copy: a caller that sorts or removes entries changes what
        // this object's other lookups see.
        return all;
    }

    /** One row per store product id (the numeric ids), for the store price queries. */
    public List<Model> getPremiumProducts() {
        // "\\d+" must match the whole id, and seen.add returns false for a repeated id, so the
        // first row per id is kept. Example: "1219" yields the bhava bala row and "1200" the
        // Panchapakshi row; "TRANSIT_DETAILS_ITEM" is left out. Reports are not scanned.
        List<Model> list = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (Model m : all) {
            if (m.productId.matches("\\d+") && seen.add(m.productId)) list.add(m);
        }
        return list;
    }

    /**
     * Builds a new list on every call by scanning the whole catalogue once per listed id.
     */
    public List<Model> getNewProductModel() {
        List<Model> list = new ArrayList<>();
        // The id list fixes the order. For each id, rows from all come before rows from reports,
        // so one entry can add several rows ("1257" adds five), and an id with no row adds
        // nothing.
        for (String id : NEW_PRODUCT_IDS) {
            for (Model m : all) if (m.productId.equals(id)) list.add(m);
            for (Model m : reports) if (m.productId.equals(id)) list.add(m);
        }
        return list;
    }

    /**
     * Selects by productType, which make() set from packOf. Report rows are not checked, and rows
     * sharing an id all come along, so a pack can hold more rows than distinct ids.
     */
    private List<Model> pack(String packName) {
        List<Model> list = new ArrayList<>();
        for (Model m : all) if (m.productType.equals(packName)) list.add(m);
        return list;
    }

    /**
     * The names must match the PACKS keys exactly, spaces included; a misspelt name yields an
     * empty list, not an error.
     */
    public List<Model> getSilverPackProducts() { return pack("silver"); }
    public List<Model> getSilverPLusPackProducts() { return pack("silver plus"); }
    public List<Model> getGoldPackProducts() { return pack("gold"); }
    public List<Model> getPlatinumPackProducts() { return pack("platinum"); }
    public List<Model> getPlatinumPlusPackProducts() { return pack("platinum plus"); }

    /** The first row with this product id, or null. */
    public Model getProductBy(String productId) {
        // Checks all, then reports; for a repeated id the first added row wins. A null or unknown
        // id matches nothing and gives null, so callers must handle null.
        for (Model m : all) if (m.productId.equals(productId)) return m;
        for (Model m : reports) if (m.productId.equals(productId)) return m;
        return null;
    }

    /** The row a deep link (or shortcut keyword) opens, or null. */
    public Model getProductByLink(String deepLinkKey) {
        // Case-insensitive, so "GowriPanchang" finds "gowripanchang". Rows with an empty key are
        // skipped, so "" or null never matches. For a key on several rows the earliest wins:
        // "gowripanchang" returns the non-numeric GOWRI PANCHANG row, not the "1257" one.
        for (Model m : all) {
            if (!m.productDeepLinkKey.isEmpty() && m.productDeepLinkKey.equalsIgnoreCase(deepLinkKey)) return m;
        }
        for (Model m : reports) {
            if (!m.productDeepLinkKey.isEmpty() && m.productDeepLinkKey.equalsIgnoreCase(deepLinkKey)) return m;
        }
        return null;
    }
}
