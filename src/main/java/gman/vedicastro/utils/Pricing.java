/*
 * Records which paid products and subscription tiers are unlocked, as boolean flags in one
 * SharedPreferences file keyed by product id. setAll turns on the flag for each recognised id in a
 * purchase list and clearAll turns the listed flags off; the class only persists what callers pass
 * in and does not contact a store itself. Most feature getters OR their own stored flag with the
 * getters of the subscriptions or tiers that include that feature, so most answers are worked out
 * again on each call rather than stored. A development flag read from UtilsKt.getPrefs() makes
 * most getters return true before any stored value is read. A second set of keys, written only
 * through the FromOtherPlatform setters, records subscriptions bought elsewhere, and two integer
 * counters hold PDF counts.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import gman.vedicastro.App;

import java.util.List;

/**
 * Every member is static and the only state is the preferences file, so values outlive the process
 * and are shared by every caller in the app. A flag written by a setter is visible to the next
 * getter call, because nothing is cached in fields.
 */
public class Pricing {


    /**
     * Returns true when any of five subscription getters is true, and || stops at the first true
     * one. getMonthly comes first and checks the development flag, so in development mode the
     * later getters are not called. getMonthly also ORs in both All Access getters, so a user
     * holding only All Access Monthly passes at the first term. The tier getters such as getSilver
     * and getGold are not part of this test, so a Gold-only user gets false here outside
     * development mode.
     */
    public static boolean hasSubscription() {
        return getMonthly() || getYearly() || getLifeTime() || getEssentialAccessYearly() ||
                getAllAccessYearly();
    }

    // Subscriptions
    private final static String OldMonthly = "108001ydmdb";
    /**
     * OldMonthly and OldYearly are private, so outside code cannot name these ids; only this
     * class's switch, clearAll and their own getter and setter use them, while the two getters are
     * public.
     */
    private final static String OldYearly = "108002taksnx";
    /**
     * getLifeTime sits at the root of the long fallback chain that most Gold-level features use,
     * so this id's flag and the matching LifeTimeFromOtherPlatform key have wide effect.
     */
    public final static String LifeTime = "108003udhrnc";
    /**
     * The All Access ids feed the Platinum-level features directly, and getMonthly, getYearly and
     * getLifeTime OR them in too, so setting either All Access flag makes those three subscription
     * getters report true as well.
     */
    public final static String AllAccessMonthly="1381";
    /**
     * getBasicAccessMonthly accepts a Monthly-from-other-platform record and both All Access
     * flags, but not a stored plain Monthly purchase.
     */
    public final static String BasicAccessMonthly="1411";
    /**
     * Essential Access Yearly appears in the Gold-level fallback chain and in hasSubscription but
     * not in the All Access chain, so it unlocks getMahadasha yet leaves getFortune false outside
     * development mode.
     */
    public final static String EssentialAccessYearly="1409";
    public final static String AllAccessYearly="1410";

    /**
     * Yearly and Monthly each have a FromOtherPlatform key further down that their getters also OR
     * in.
     */
    public final static String Yearly = "1085";
    /**
     * getMonthly is the first term of hasSubscription and checks the development flag, so it
     * decides whether hasSubscription short-circuits in development mode.
     */
    public final static String Monthly = "1084";

    // AQ
    public static final String AQ_10_QUESTIONS = "cosmicinsights_10questions";
    /**
     * None of the three AQ ids, AQ_10_QUESTIONS above included, has a case in setAll or a flag
     * getter in this class, so passing them to setAll writes nothing.
     */
    public static final String AQ_5_QUESTIONS = "cosmicinsights_5questions";

    public static final String AQ_1_QUESTION = "cosmicinsights_1question";


    /**
     * Each constant is both the product id matched in setAll and the SharedPreferences key of its
     * flag. Changing a value therefore moves the flag to a new key, and flags stored under the old
     * key are no longer read.
     */
    public final static String EventInsights = "1097";
    public final static String PhotoInsights = "1080";
    public final static String DestinyPointAlerts = "1098";
    public final static String Fortune = "1010";
    public final static String Panchapakshi = "1200";
    public final static String ArudhaLagna = "1029";
    public final static String CelebrityProfiles = "1205";
    public final static String UnequalNakshatras = "1206";
    public final static String NaraChakra = "1207";

    /**
     * getAdvanceAshtagavarga is also a term in getAshtakavarga, so a purchase of this id unlocks
     * both features, as does anything that unlocks this one, such as Platinum.
     */
    public final static String AdvanceAshtagavarga = "1212";
    public final static String Ascendant="1326";
    public final static String PersonalLuck="1389";
    public final static String TarabalaAndChandrabala = "1093";
    public final static String TransitHitlist = "1210";
    public final static String OfflineCharts = "1213";
    /**
     * getCompatibility accepts only its own flag or Platinum; it does not call the All Access
     * getters that its neighbours call.
     */
    public final static String Compatibility = "1215";
    public final static String AdditionalDasha = "1244";
    public final static String JyotishReferenceTable = "1246";
    public final static String VedicRemedies = "1248";
    /**
     * Ids such as this one fall back to PlatinumPlus rather than Platinum, so the tier each
     * feature accepts must be read from its getter and not from where it sits in this list.
     */
    public final static String MuhurthaFinder = "1249";
    public final static String Canvas = "1232";
    public final static String AspectingTable = "1233";
    public final static String PlanetaryDignities = "1234";
    private final static String NakshatraAnalysis = "1091";
    private final static String DivisionalChartTransits = "1095";
    public final static String NakshatrasOfAllDivisionalCharts = "1094";
    public final static String TithiDetails = "1238";
    public final static String DetailedTaraBalaTable = "1220";
    public final static String Drekkanas = "1221";
    public final static String PlanetaryWar = "1260";
    public final static String AdvancedPanchang = "1257";
    public final static String Shortcuts = "1259";
    public final static String WesternAstrologyChart="1390";
    public final static String ResearchNakashtras = "1256";
    public final static String BhutaVelaGunas = "1289";
    public final static String TransitFinder = "1264";
    public final static String GocharaTransitCalendar = "1263";
    public final static String MoortiNirnaya = "1265";
    public final static String FilterProfile = "1267";
    public final static String HoraExplorer = "1269";
    public final static String Shoolachakra = "1268";
    public final static String PushkaraFinder = "1291";
    /**
     * The ids from AtmaKaraka down to Mrtyubhaga all have getters that fall back to
     * hasSubscription or Silver, the widest chain in the class: any of the five subscriptions in
     * hasSubscription unlocks them.
     */
    public final static String AtmaKaraka = "1086";
    public final static String VishnuShloka = "1089";
    public final static String ProfileCurrentTransit = "1092";
    public final static String CalculationSettings = "1090";
    public final static String JaiminiKarakas = "1227";
    public final static String ArabicParts = "1251";
    public final static String HouseCusp = "1253";
    public final static String Mrtyubhaga = "1332";

    /**
     * Many of the ids from here down fall back to getLifeTime, getEssentialAccessYearly or
     * getGold, but not all; Sookshma, for one, reads its own flag alone.
     */
    public final static String KarmaStoredInChakras = "1081";
    public final static String NakshatraRemedies="1082";
    public final static String MantraRemedies = "1083";
    public final static String DestinyPoint = "1087";
    public final static String RahuKetuAnalysis = "1088";
    public final static String SuperImposeCharts = "1096";
    public final static String Sookshma = "1099";
    public final static String Ashtakavarga = "1021";
    public static final String Mahadasha = "1020";
    public final static String TithiYoga = "1025";
    public final static String UpcomingNakshatra = "1201";
    public final static String GandantaDates = "1203";
    public final static String Yogas = "1217";
    public final static String YogataraTransits = "1204";
    public final static String TithiPraveshaChart = "1202";
    public final static String DigBala="1287";
    public final static String TithiOfGrahas="1284";
    /**
     * SolarReturnChart is one of the ids whose getters use the Yearly chain, which is getYearly,
     * getLifeTime, getEssentialAccessYearly and then SilverPlus, instead of the Gold chain.
     */
    public final static String SolarReturnChart = "1026";
    public final static String BirthPanchang = "1282";
    public final static String NewJaiminiKarakas = "1281";
    public final static String MuddaDasha = "1027";
    public final static String PatyayiniDasha = "1028";
    public final static String PanchakaRahita = "1030";
    public final static String RetroPlanetDates = "1031";
    public final static String CharaDasha = "1032";
    public final static String Vargottama = "1208";
    public final static String Shadbala = "1211";
    public final static String BhavaBala = "1219";
    public final static String BhavaChalitChart = "1214";
    public final static String SudarshanChakra = "1216";
    public final static String MaranaKaraga="1292";
    public final static String DeitiesDivisional = "1218";
    public final static String Badhaka = "1222";
    public final static String AprakashGrahas = "1223";
    public final static String UpaGrahas = "1224";
    public final static String PrivitriyaDrekkana = "1286";
    public final static String JagannathDrekkana = "1225";
    public final static String SomnathDrekkana = "1226";
    /**
     * None of the four PDFPack ids has a case in setAll or a flag here; the counters behind
     * getRemainingPDFCount and getTotalPDFCount change only through their own setters.
     */
    public final static String PDFPack5 = "1228";
    public final static String PDFPack10 = "1229";
    public final static String PDFPack20 = "1230";
    public final static String PDFPack50 = "1231";
    public final static String FingerReport = "1235";
    public final static String NakshatraExplorer = "1236";
    public final static String SaveCharts = "1237";
    public final static String SpeedOfPlantes = "1239";
    public final static String Spirituality = "1240";
    public final static String Avasthas = "1241";
    public final static String Kalachakra = "1242";
    public final static String ArudhaOfDivisionalChart = "1243";
    public final static String GrahasDigbala = "1247";
    public final static String ParivartanaYoga="1290";
    public final static String Argala = "1245";
    public final static String DoshasRemdeies = "1250";
    public final static String Eclipses = "1252";
    public final static String TodayAtGlance = "1255";
    public final static String UpcomingConjuction = "1258";
    public final static String ChartExplanation="1312";
    public final static String GrahaArudhas="1313";
    public final static String ExampleChartFeature="1314";
    public final static String AmshaVargottama="1315";
    public final static String Ephemeris="1316";
    public final static String ExaliationAndDebitlation="1317";
    public final static String MoonPhaseCalendar="1318";
    public final static String RectifyTime="1338";
    public final static String DinamTarabalaAllGrahas="1306";
    public final static String Kotachakra="1276";
    /**
     * The two Personalized ids are read by getPersonalizedMonthly and getPersonalizedLifetime,
     * which consult only their own flag and an other-platform key, with no subscription or tier
     * fallback.
     */
    public final static String PersonalizedMonthly = "1274";
    public final static String PersonalizedLifeTime = "1275";

    public final static String PlanetarySpeed = "1277";
    public final static String CustomVimshoattariDasha = "1278";
    public final static String SignIngress = "1279";
    public final static String DevataOfPlanets="1293";

    public final static String KalachakraTiming = "1280";
    public final static String AstronomicalData = "1304";
    public final static String BodyPartsTable = "1305";

    public final static String KP_Astrology = "1262";
    public final static String VedicVastu = "1261";
    public final static String PlanetInDivisionalCharts = "1266";

    public final static String Widgets="1294";
    public final static String DashaSandhi = "1283";
    public final static String Trimsamsa = "1285";

    /**
     * The three transit-remedy getters return only their own stored flag or the development flag;
     * no subscription or tier unlocks them.
     */
    public final static String TransitRahuInTarusRemedies = "1295";
    public final static String TransitSaturnInCapricornRemedies = "1296";
    public final static String TransitJupiterDebilatedInCapricornRemedies = "1297";
    public final static String VimshottariDashaRemedies = "1298";
    public static final String SarvatoBhadraChakra = "1307";

    /**
     * BirthInfo and MoreInfo use the All Access chain with PlatinumPlus as the tier.
     */
    public static final String BirthInfo = "1357";
    public static final String MoreInfo = "1358";

    public static final String Bavamadhya = "1270";
    public static final String NatalPlanets = "1271";
    public static final String AllAspectsTable = "1272";
    public static final String Rectification = "1273";

    public static final String SensitivePoints="1344";
    public static final String PrashnaMarhaSphuta = "1288";
    public static final String Varnada = "1360";
    public static final String UpcomingPlanetaryCombustion = "1359";
    public static final String DistanceOfMrtyuBaga="1354";
    public static final String SuryaArudhas="1343";
    public static final String ChandraArudhas="1342";
    public static final String ChandraKriyaVelaAvastha="1341";
    public static final String NakshatraPravesha="1345";

    public final static String CustomReminder="1327";
    public final static String ShadbalaTable="1328";
    public final static String AmshaAndTithiTable="1356";
    public final static String Amasa="1339";
    public final static String TransitSummary="1355";
    public final static String KeyTransitsOfMonth="1336";
    public final static String AddtionalDivisionalChart="1340";
    public final static String FriendshipBetweenPlanet="1337";
    public final static String DebilitationAndNeechaBhanga="1333";

    public final static String NakshatraAspectsLatta="1347";
    public final static String NavaNayaka="1377";
    public final static String CustomizeDashboard="1376";
    public final static String Yogada="1382";
    public final static String TransitDasha="1361";
    public final static String AuspiciousPlanets="1362";
    public final static String UpcomingPartivartan="1363";
    public final static String Sankaranti="1364";
    public final static String Pranapada="1427";
    public final static String TamilCalendar="1388";
    /**
     * The five tier flags are independent: no tier getter reads another tier, so Platinum does not
     * imply Gold or Silver. Each feature getter names its own tier. The hasSubscription group
     * accepts Silver, the Yearly chain SilverPlus, the Gold chain Gold, and the All Access chain
     * Platinum or PlatinumPlus. So a Platinum-only user gets false from getMahadasha but true from
     * getFortune.
     */
    public final static String Silver="1383";
    public final static String SilverPlus="1384";
    public final static String Gold="1385";
    public final static String Platinum="1386";
    public final static String PlatinumPlus="1387";

    /**
     * Turns on the flag for each id in productsList that matches a case; ids with no case are
     * skipped, because the switch has no default. It only writes true, so an id missing from the
     * list keeps its stored value, and turning a flag off has to go through clearAll. Duplicate
     * ids just write true again. An empty list writes nothing. A null list throws
     * NullPointerException at the for-each, and a null element throws one when the String switch
     * evaluates it.
     */
    public static void setAll(List<String> productsList) {
        // Each match commits its own edit with apply(), so a list with ten matching ids queues ten
        // separate writes rather than one batch.
        for (String productId : productsList) {
            // A String switch compares by equals, so an id must match exactly, including letter
            // case and any spaces. Each label is a compile-time constant, so a new constant with
            // the same value as an existing label would stop this class compiling.
            switch (productId) {
                // For example, the id "1097" reaches setEventInsights(true), which stores true
                // under key "1097", and later calls to getEventInsights return true without
                // consulting any subscription.
                case EventInsights:
                    setEventInsights(true);
                    break;
                case PhotoInsights:
                    setPhotoInsights(true);
                    break;
                case DestinyPointAlerts:
                    setDestinyPointAlerts(true);
                    break;
                case Fortune:
                    setFortune(true);
                    break;
                case Panchapakshi:
                    setPanchapakshi(true);
                    break;
                case ArudhaLagna:
                    setArudhaLagna(true);
                    break;
                case CelebrityProfiles:
                    setCelebrityProfiles(true);
                    break;
                case UnequalNakshatras:
                    setUnequalNakshatras(true);
                    break;
                case NaraChakra:
                    setNaraChakra(true);
                    break;
                case AdvanceAshtagavarga:
                    setAdvanceAshtagavarga(true);
                    break;
                case TransitHitlist:
                    setTransitHitlist(true);
                    break;
                case OfflineCharts:
                    setOfflineCharts(true);
                    break;
                case Compatibility:
                    setCompatibility(true);
                    break;
                case TarabalaAndChandrabala:
                    setTarabalaAndChandrabala(true);
                    break;
                case AdditionalDasha:
                    setAdditionalDasha(true);
                    break;
                case JyotishReferenceTable:
                    setJyotishReferenceTable(true);
                    break;
                case VedicRemedies:
                    setVedicRemedies(true);
                    break;
                case Canvas:
                    setCanvas(true);
                    break;
                case AspectingTable:
                    setAspectingTable(true);
                    break;
                case PlanetaryDignities:
                    setPlanetaryDignities(true);
                    break;
                case WesternAstrologyChart:
                    setWesternAstrologyChart(true);
                    break;
                case Ascendant:
                    setAscendant(true);
                    break;
                case NakshatrasOfAllDivisionalCharts:
                    setNakshatrasOfAllDivisionalCharts(true);
                    break;
                case AtmaKaraka:
                    setAtmaKaraka(true);
                    break;
                case VishnuShloka:
                    setVishnuShloka(true);
                    break;
                case ProfileCurrentTransit:
                    setProfileCurrentTransit(true);
                    break;
                case CalculationSettings:
                    setCalculationSettings(true);
                    break;
                case JaiminiKarakas:
                    setJaiminiKarakas(true);
                    break;
                case ArabicParts:
                    setArabicParts(true);
                    break;
                case HouseCusp:
                    setHouseCusp(true);
                    break;
                case TithiDetails:
                    setTithiDetails(true);
                    break;
                case DetailedTaraBalaTable:
                    setDetailedTaraBalaTable(true);
                    break;
                case Drekkanas:
                    setDrekkanas(true);
                    break;
                case MuhurthaFinder:
                    setMuhurthaFinder(true);
                    break;
                case ResearchNakashtras:
                    setResearchNakashtras(true);
                    break;
                case BhutaVelaGunas:
                    setBhutaVelaGunas(true);
                    break;
                case AdvancedPanchang:
                    setAdvancedPanchang(true);
                    break;
                case Shortcuts:
                    setShortcuts(true);
                    break;
                case PlanetaryWar:
                    setPlanetaryWar(true);
                    break;
                case GocharaTransitCalendar:
                    setGocharaTransitCalendar(true);
                    break;
                case TransitFinder:
                    setTransitFinder(true);
                    break;
                case MoortiNirnaya:
                    setMoortiNirnaya(true);
                    break;
                case FilterProfile:
                    setFilterProfile(true);
                    break;
                case HoraExplorer:
                    setHoraExplorer(true);
                    break;
                case PushkaraFinder:
                    setPushkaraFinder(true);
                    break;
                // These remedy and info cases store plain flags; for the three transit-remedy ids
                // the stored flag is the only way, besides the development flag, for their getters
                // to return true.
                case VimshottariDashaRemedies:
                    setVimshottariDashaRemedies(true);
                    break;//1298
                case BirthInfo:
                    setBirthInfo(true);
                    break; //["BirthInfo"]
                case MoreInfo:
                    setMoreInfo(true);
                    break; //["MoreInfo"]
                case TransitRahuInTarusRemedies:
                    setTransitRahuInTarusRemedies(true);
                    break; //["TransitRahuInTarusRemedies"]
                case TransitSaturnInCapricornRemedies:
                    setTransitSaturnInCapricornRemedies(true);
                    break; //["TransitSaturnInCapricornRemedies"]
                case TransitJupiterDebilatedInCapricornRemedies:
                    setTransitJupiterDebilatedInCapricornRemedies(true);
                    break;
                case ExampleChartFeature:
                    setExampleChartFeature(true);
                    break;
                case ExaliationAndDebitlation:
                    setExaliationAndDebitlation(true);
                    break;
                case CustomizeDashboard:
                    setCustomizeDashboard(true);
                    break;
                case PersonalLuck:
                    setPersonalLuck(true);
                    break;
                // Subscription ids go through the same path as feature ids. After this write,
                // getMonthly, getYearly, getLifeTime and every All Access chain getter return
                // true, because each of them calls getAllAccessMonthly.
                case AllAccessMonthly:
                    setAllAccessMonthly(true);
                    break;
                case BasicAccessMonthly:
                    setBasicAccessMonthly(true);
                    break;
                case EssentialAccessYearly:
                    setEssentialAccessYearly(true);
                    break;
                case AllAccessYearly:
                    setAllAccessYearly(true);
                    break;
                // A LifeTime id spreads furthest: getLifeTime is a term of hasSubscription and of
                // most Gold- and Yearly-chain getters, so this single write turns on a large share
                // of features.
                case LifeTime:
                    setLifeTime(true);
                    break;
                // The two Old ids use the private constants, so outside callers can turn them on
                // only by passing the raw id string in the list.
                case OldMonthly:
                    setOldMonthly(true);
                    break;
                case OldYearly:
                    setOldYearly(true);
                    break;
                case Monthly:
                    setMonthly(true);
                    break;
                case Yearly:
                    setYearly(true);
                    break;
                // Sookshma's getter reads only this flag, so this case and the development flag
                // are the only ways to unlock it.
                case Sookshma:
                    setSookshma(true);
                    break;
                case KarmaStoredInChakras:
                    setKarmaStoredInChakras(true);
                    break;
                case NakshatraRemedies:
                    setNakshatraRemedies(true);
                    break;
                case MantraRemedies:
                    setMantraRemedies(true);
                    break;
                case DestinyPoint:
                    setDestinyPoint(true);
                    break;
                case RahuKetuAnalysis:
                    setRahuKetuAnalysis(true);
                    break;
                case SuperImposeCharts:
                    setSuperImposeCharts(true);
                    break;
                // This writes only the Ashtakavarga flag; getAshtakavarga also accepts
                // AdvanceAshtagavarga, so either id in the list unlocks it.
                case Ashtakavarga:
                    setAshtakavarga(true);
                    break;
                case Mrtyubhaga:
                    setMrtyubhaga(true);
                    break;

                // Mahadasha uses the Gold chain, so this flag matters only for users who hold none
                // of LifeTime, Essential Access Yearly, All Access or Gold.
                case Mahadasha:
                    setMahadasha(true);
                    break;
                case TithiYoga:
                    setTithiYoga(true);
                    break;
                case UpcomingNakshatra:
                    setUpcomingNakshatra(true);
                    break;
                case GandantaDates:
                    setGandantaDates(true);
                    break;
                case YogataraTransits:
                    setYogataraTransits(true);
                    break;
                case TithiPraveshaChart:
                    setTithiPraveshaChart(true);
                    break;
                case SolarReturnChart:
                    setSolarReturnChart(true);
                    break;
                case MuddaDasha:
                    setMuddaDasha(true);
                    break;
                case PatyayiniDasha:
                    setPatyayiniDasha(true);
                    break;
                case PanchakaRahita:
                    setPanchakaRahita(true);
                    break;
                case RetroPlanetDates:
                    setRetroPlanetDates(true);
                    break;
                case CharaDasha:
                    setCharaDasha(true);
                    break;
                case Vargottama:
                    setVargottama(true);
                    break;
                case Shadbala:
                    setShadbala(true);
                    break;
                case BhavaBala:
                    setBhavaBala(true);
                    break;
                case BhavaChalitChart:
                    setBhavaChalitChart(true);
                    break;
                case SudarshanChakra:
                    setSudarshanChakra(true);
                    break;
                case Yogas:
                    setYogas(true);
                    break;
                case DeitiesDivisional:
                    setDeitiesDivisional(true);
                    break;
                case Badhaka:
                    setBadhaka(true);
                    break;
                case AprakashGrahas:
                    setAprakashGrahas(true);
                    break;
                case UpaGrahas:
                    setUpaGrahas(true);
                    break;
                case JagannathDrekkana:
                    setJagannathDrekkana(true);
                    break;
                case SomnathDrekkana:
                    setSomnathDrekkana(true);
                    break;
                case FingerReport:
                    setFingerReport(true);
                    break;
                case NakshatraExplorer:
                    setNakshatraExplorer(true);
                    break;
                case SaveCharts:
                    setSaveCharts(true);
                    break;

                case Avasthas:
                    setAvasthas(true);
                    break;
                case ArudhaOfDivisionalChart:
                    setArudhaOfDivisionalChart(true);
                    break;
                case GrahasDigbala:
                    setGrahasDigbala(true);
                    break;
                case SpeedOfPlantes:
                    setSpeedOfPlantes(true);
                    break;
                case Kalachakra:
                    setKalachakra(true);
                    break;
                case Spirituality:
                    setSpirituality(true);
                    break;
                case Argala:
                    setArgala(true);
                    break;
                case DoshasRemdeies:
                    setDoshasRemdeies(true);
                    break;
                case Eclipses:
                    setEclipses(true);
                    break;
                case TodayAtGlance:
                    setTodayAtGlance(true);
                    break;
                case UpcomingConjuction:
                    setUpcomingConjuction(true);
                    break;
                case ChartExplanation:
                    setChartExplanation(true);
                    break;
                case GrahaArudhas:
                    setGrahaArudhas(true);
                    break;
                case AmshaVargottama:
                    setAmshaVargottama(true);
                    break;
                case Ephemeris:
                    setEphemeris(true);
                    break;
                case MoonPhaseCalendar:
                    setMoonPhaseCalendar(true);
                    break;
                case RectifyTime:
                    setRectifyTime(true);
                    break;
                case DinamTarabalaAllGrahas:
                    setDinamTarabalaAllGrahas(true);
                    break;
                case KP_Astrology:
                    setKP_Astrology(true);
                    break;
                case VedicVastu:
                    setVedicVastu(true);
                    break;
                case PlanetInDivisionalCharts:
                    setPlanetInDivisionalCharts(true);
                    break;
                case Shoolachakra:
                    setShoolachakra(true);
                    break;
                case Kotachakra:
                    setKotachakra(true);
                    break;
                case Pranapada:
                    setPranapada(true);
                    break;
                case PlanetarySpeed:
                    setPlanetarySpeed(true);
                    break;
                case CustomVimshoattariDasha:
                    setCustomVimshoattariDasha(true);
                    break;
                case SignIngress:
                    setSignIngress(true);
                    break;
                case KalachakraTiming:
                    setKalachakraTiming(true);
                    break;
                case AstronomicalData:
                    setAstronomicalData(true);
                    break;
                case BodyPartsTable:
                    setBodyPartsTable(true);
                    break;
                case NewJaiminiKarakas:
                    setNewJaiminiKarakas(true);
                    break;
                case DashaSandhi:
                    setDashaSandhi(true);
                    break;
                case BirthPanchang:
                    setBirthPanchang(true);
                    break;
                case TithiOfGrahas:
                    setTithiOfGrahas(true);
                    break;
                case Trimsamsa:
                    setTrimsamsa(true);
                    break;
                case NakshatraAspectsLatta:
                    setNakshatraAspectsLatta(true);
                    break;
                case NatalPlanets:
                    setNatalPlanets(true);
                    break;
                case AllAspectsTable:
                    setAllAspectsTable(true);
                    break;
                case Bavamadhya:
                    setBavamadhya(true);
                    break;
                case Rectification:
                    setRectification(true);
                    break;
                // The personalized setters are public, so outside code may also set these flags
                // directly; this case is the list-driven route.
                case PersonalizedMonthly:
                    setPersonalizedMonthly(true);
                    break;
                case PersonalizedLifeTime:
                    setPersonalizedLifeTime(true);
                    break;
                case PrivitriyaDrekkana:
                    setPrivitriyaDrekkana(true);
                    break;
                case DigBala:
                    setDigBala(true);
                    break;
                case ParivartanaYoga:
                    setParivartanaYoga(true);
                    break;
                case PrashnaMarhaSphuta:
                    setPrashnaMarhaSphuta(true);
                    break;
                case MaranaKaraga:
                    setMaranaKaraga(true);
                    break;
                case DevataOfPlanets:
                    setDevataOfPlanets(true);
                    break;
                case Widgets:
                    setWidgets(true);
                    break;
                case SarvatoBhadraChakra:
                    setSarvatoBhadraChakra(true);
                    break;


                case CustomReminder:
                    setCustomReminder(true);
                    break;
                case ShadbalaTable:
                    setShadbalaTable(true);
                    break;
                case ChandraKriyaVelaAvastha:
                    setChandraKriyaVelaAvastha(true);
                    break;
                case ChandraArudhas:
                    setChandraArudhas(true);
                    break;
                case SuryaArudhas:
                    setSuryaArudhas(true);
                    break;
                case SensitivePoints:
                    setSensitivePoints(true);
                    break;
                case NakshatraPravesha:
                    setNakshatraPravesha(true);
                    break;
                case DistanceOfMrtyuBaga:
                    setDistanceOfMrtyuBaga(true);
                    break;
                case UpcomingPlanetaryCombustion:
                    setUpcomingPlanetaryCombustion(true);
                    break;
                case Varnada:
                    setVarnada(true);
                    break;
                case TransitDasha:
                    setTransitDasha(true);
                    break;
                case AuspiciousPlanets:
                    setAuspiciousPlanets(true);
                    break;
                case UpcomingPartivartan:
                    setUpcomingPartivartan(true);
                    break;
                case Sankaranti:
                    setSankaranti(true);
                    break;
                case Yogada:
                    setYogada(true);
                    break;
                case NavaNayaka:
                    setNavaNayaka(true);
                    break;
                case TamilCalendar:
                    setTamilCalendar(true);
                    break;
                case AmshaAndTithiTable:
                    setAmshaAndTithiTable(true);
                    break;
                case KeyTransitsOfMonth:
                    setKeyTransitsOfMonth(true);
                    break;
                case TransitSummary:
                    setTransitSummary(true);
                    break;
                case FriendshipBetweenPlanet:
                    setFriendshipBetweenPlanet(true);
                    break;
                case DebilitationAndNeechaBhanga:
                    setDebilitationAndNeechaBhanga(true);
                    break;
                case AddtionalDivisionalChart:
                    setAddtionalDivisionalChart(true);
                    break;
                case Amasa:
                    setAmasa(true);
                    break;
                // Tier cases come last, but order does not matter: each case writes its own key,
                // and any getter called afterwards reads whatever has been stored by then.
                case Silver:
                    setSilver(true);
                    break;
                case SilverPlus:
                    setSilverPlus(true);
                    break;
                case Gold:
                    setGold(true);
                    break;

                case Platinum:
                    setPlatinum(true);
                    break;

                // PlatinumPlus unlocks the features whose getters name getPlatinumPlus, such as
                // getMuhurthaFinder and getTransitSummary; it does not unlock those that name
                // getPlatinum.
                case PlatinumPlus:
                    setPlatinumPlus(true);
                    break;
            }
        }
    }


    /**
     * Writes false to the flag of each product listed below through its setter, each as its own
     * apply(), except that setUpaGrahas stores true in development mode. The FromOtherPlatform
     * keys, the PDF counters and any key not listed keep their values. Because getters also OR in
     * those keys and the development flag, a getter can still return true after this runs.
     */
    public static void clearAll() {
        // The Old flags and Sookshma are cleared first; this ordering has no effect on the result,
        // because each call writes a different key.
        setOldMonthly(false);
        setOldYearly(false);
        setSookshma(false);

        // Clearing the subscription flags alone does not clear features bought one by one; those
        // have their own calls below.
        setMonthly(false);
        setAllAccessMonthly(false);
        setEssentialAccessYearly(false);
        setAllAccessYearly(false);
        setYearly(false);
        setLifeTime(false);

        // Readers see each false as soon as its apply() returns, because apply() updates the
        // in-memory map at once and writes the file in the background.
        setEventInsights(false);
        setPhotoInsights(false);
        setDestinyPointAlerts(false);

        setFortune(false);
        setPanchapakshi(false);
        setArudhaLagna(false);
        setCelebrityProfiles(false);
        setUnequalNakshatras(false);
        setNaraChakra(false);

        setAdvanceAshtagavarga(false);
        setTransitHitlist(false);
        setOfflineCharts(false);
        setCompatibility(false);
        setDetailedTaraBalaTable(false);
        setDrekkanas(false);
        setTithiDetails(false);
        setAdditionalDasha(false);
        setJyotishReferenceTable(false);
        setVedicRemedies(false);
        setCanvas(false);
        setAspectingTable(false);
        setPlanetaryDignities(false);
        setWesternAstrologyChart(false);
        setResearchNakashtras(false);
        setBhutaVelaGunas(false);

        setMuhurthaFinder(false);
        setAdvancedPanchang(false);

        setGocharaTransitCalendar(false);
        setTransitFinder(false);
        setMoortiNirnaya(false);

        setFilterProfile(false);
        setHoraExplorer(false);

        setPushkaraFinder(false);

        setVimshottariDashaRemedies(false);

        // A feature that is purchasable in setAll but missing from this list would keep its true
        // flag after clearAll, so a new feature needs a line here as well as a case in setAll.
        setSarvatoBhadraChakra(false);

        setBirthInfo(false);
        setMoreInfo(false);
        setTransitRahuInTarusRemedies(false);
        setTransitSaturnInCapricornRemedies(false);
        setTransitJupiterDebilatedInCapricornRemedies(false);

        setExampleChartFeature(false);
        setExaliationAndDebitlation(false);

        setCustomizeDashboard(false);
        setPersonalLuck(false);


        setNakshatrasOfAllDivisionalCharts(false);
        setAtmaKaraka(false);
        setVishnuShloka(false);
        setProfileCurrentTransit(false);
        setTarabalaAndChandrabala(false);
        setCalculationSettings(false);
        setJaiminiKarakas(false);
        setArabicParts(false);
        setHouseCusp(false);
        setMrtyubhaga(false);

        setKarmaStoredInChakras(false);
        setNakshatraRemedies(false);
        setMantraRemedies(false);
        setDestinyPoint(false);
        setRahuKetuAnalysis(false);
        setSuperImposeCharts(false);
        setAshtakavarga(false);

        setMahadasha(false);
        setTithiYoga(false);
        setUpcomingNakshatra(false);
        setGandantaDates(false);
        setYogataraTransits(false);
        setTithiPraveshaChart(false);
        setSolarReturnChart(false);
        setMuddaDasha(false);
        setPatyayiniDasha(false);
        setPanchakaRahita(false);
        setRetroPlanetDates(false);
        setCharaDasha(false);
        setVargottama(false);
        setShadbala(false);
        setBhavaBala(false);
        setBhavaChalitChart(false);
        setSudarshanChakra(false);
        setYogas(false);
        setDeitiesDivisional(false);


        setBadhaka(false);
        setAprakashGrahas(false);
        setUpaGrahas(false);
        setJagannathDrekkana(false);
        setSomnathDrekkana(false);

        setFingerReport(false);
        setNakshatraExplorer(false);
        setSaveCharts(false);
        setAvasthas(false);
        setArudhaOfDivisionalChart(false);
        setGrahasDigbala(false);
        setSpeedOfPlantes(false);
        setKalachakra(false);
        setSpirituality(false);
        setArgala(false);
        setDoshasRemdeies(false);
        setEclipses(false);
        setTodayAtGlance(false);
        setUpcomingConjuction(false);
        setShortcuts(false);
        setPlanetaryWar(false);
        setVedicVastu(false);
        setKP_Astrology(false);
        setPlanetInDivisionalCharts(false);
        setShoolachakra(false);
        setKotachakra(false);
        setPranapada(false);
        setPlanetarySpeed(false);
        setCustomVimshoattariDasha(false);
        setSignIngress(false);
        setKalachakraTiming(false);
        setNewJaiminiKarakas(false);
        setDashaSandhi(false);
        setBirthPanchang(false);
        setTithiOfGrahas(false);
        setTrimsamsa(false);
        setBavamadhya(false);
        setNatalPlanets(false);
        setAllAspectsTable(false);
        setRectification(false);
        setPersonalizedMonthly(false);
        setPersonalizedLifeTime(false);
        setPrivitriyaDrekkana(false);

        setDigBala(false);
        setParivartanaYoga(false);
        setPrashnaMarhaSphuta(false);
        setMaranaKaraga(false);
        setDevataOfPlanets(false);
        setWidgets(false);
        setAscendant(false);
        setCustomReminder(false);
        setShadbalaTable(false);
        setChandraKriyaVelaAvastha(false);
        setChandraArudhas(false);
        setSuryaArudhas(false);
        setSensitivePoints(false);
        setNakshatraPravesha(false);
        setDistanceOfMrtyuBaga(false);
        setUpcomingPlanetaryCombustion(false);
        setVarnada(false);
        setTransitDasha(false);
        setAuspiciousPlanets(false);
        setUpcomingPartivartan(false);
        setSankaranti(false);
        setYogada(false);
        setNavaNayaka(false);
        setTamilCalendar(false);
        setAstronomicalData(false);
        setKeyTransitsOfMonth(false);
        setTransitSummary(false);
        setDebilitationAndNeechaBhanga(false);
        setFriendshipBetweenPlanet(false);
        setBodyPartsTable(false);
        setDinamTarabalaAllGrahas(false);
        setChartExplanation(false);
        setGrahaArudhas(false);
        setAmshaVargottama(false);
        setEphemeris(false);
        setExaliationAndDebitlation(false);
        setMoonPhaseCalendar(false);
        setRectifyTime(false);
        setAmasa(false);
        setAddtionalDivisionalChart(false);
        setNakshatraAspectsLatta(false);
        setAmshaAndTithiTable(false);

        // Tier flags are cleared last. Each setter commits on its own, so this method is not
        // atomic: a getter called between two of these lines sees a mix of cleared and uncleared
        // flags.
        setSilver(false);
        setSilverPlus(false);
        setGold(false);
        setPlatinum(false);
        setPlatinumPlus(false);
    }

    /**
     * The development flag first, then the stored flag alone; no subscription or tier feeds into
     * this getter, and hasSubscription does not call it.
     */
    public static boolean getOldMonthly() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(OldMonthly, false);
    }

    private static void setOldMonthly(boolean enabled) {
        preferences.edit().putBoolean(OldMonthly, enabled).apply();
    }


    /**
     * Reads the stored flag alone, with no development-flag check and no fallback to any other
     * product.
     */
    public static boolean getOldYearly() {
        return preferences.getBoolean(OldYearly, false);
    }

    private static void setOldYearly(boolean enabled) {
        preferences.edit().putBoolean(OldYearly, enabled).apply();
    }


    /**
     * Trace for a user holding only All Access Yearly: the development flag is false, the Monthly
     * key is false, MonthlyFromOtherPlatform is false, getAllAccessMonthly is false, and
     * getAllAccessYearly is true, so this returns true.
     */
    public static boolean getMonthly() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Monthly, false) || getMonthlyFromOtherPlatform() ||
                getAllAccessMonthly() || getAllAccessYearly();
    }

    public static void setMonthly(boolean enabled) {
        preferences.edit().putBoolean(Monthly, enabled).apply();
    }


    /**
     * The same chain as getMonthly except for the first key, so a stored plain Monthly purchase
     * does not make this true, while MonthlyFromOtherPlatform or either All Access flag does.
     */
    public static boolean getBasicAccessMonthly() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(BasicAccessMonthly, false) || getMonthlyFromOtherPlatform() ||
                getAllAccessMonthly() || getAllAccessYearly();
    }

    public static void setBasicAccessMonthly(boolean enabled) {
        preferences.edit().putBoolean(BasicAccessMonthly, enabled).apply();
    }


    /**
     * Stored flag or AllAccessMonthlyFromOtherPlatform. This is a root of the All Access chain, so
     * it must not call any getter that includes it, or the two getters would call each other
     * without end.
     */
    public static boolean getAllAccessMonthly() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AllAccessMonthly, false) || getAllAccessMonthlyFromOtherPlatform();
    }

    public static void setAllAccessMonthly(boolean enabled) {
        preferences.edit().putBoolean(AllAccessMonthly, enabled).apply();
    }



    /**
     * Stored flag or EssentialAccessYearlyFromOtherPlatform. It is a leaf: it calls no other
     * product getter, which keeps the Gold chain that calls it free of loops.
     */
    public static boolean getEssentialAccessYearly() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(EssentialAccessYearly, false) || getEssentialAccessYearlyFromOtherPlatform();

    }

    public static void setEssentialAccessYearly(boolean enabled) {
        preferences.edit().putBoolean(EssentialAccessYearly, enabled).apply();
    }

    /**
     * Stored flag or AllAccessYearlyFromOtherPlatform. Like getAllAccessMonthly, it is a leaf that
     * the Yearly, Monthly, LifeTime and All Access chains all end in.
     */
    public static boolean getAllAccessYearly() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AllAccessYearly, false) || getAllAccessYearlyFromOtherPlatform();
    }

    public static void setAllAccessYearly(boolean enabled) {
        preferences.edit().putBoolean(AllAccessYearly, enabled).apply();
    }




    /**
     * It has no development-flag check of its own, but its third term, getAllAccessMonthly, checks
     * that flag, so in development mode this still returns true once the first two keys are false.
     */
    public static boolean getYearly() {
        return preferences.getBoolean(Yearly, false) || getYearlyFromOtherPlatform() ||
                getAllAccessMonthly() || getAllAccessYearly();
    }

    public static void setYearly(boolean enabled) {
        preferences.edit().putBoolean(Yearly, enabled).apply();
    }

    /**
     * It has no development-flag check of its own. As in getYearly, the All Access terms reach it,
     * so development mode still yields true. Because most Gold-chain getters call this first, a
     * LifeTime or All Access holder is answered here before getEssentialAccessYearly is read.
     */
    public static boolean getLifeTime() {
        return preferences.getBoolean(LifeTime, false) || getLifeTimeFromOtherPlatform() ||
                getAllAccessMonthly() || getAllAccessYearly();
    }

    public static void setLifeTime(boolean enabled) {
        preferences.edit().putBoolean(LifeTime, enabled).apply();
    }

    /**
     * The All Access chain: its own flag, either All Access subscription, or Platinum. Worked
     * case: a Platinum-only user gets false, false, false, then true from getPlatinum. A Gold-only
     * user gets false, because getGold is not consulted here.
     */
    public static boolean getEventInsights() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(EventInsights, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setEventInsights(boolean enabled) {
        preferences.edit().putBoolean(EventInsights, enabled).apply();
    }

    /**
     * The same All Access chain as getEventInsights; buying PhotoInsights alone unlocks only this
     * getter, because its key is read by no other getter.
     */
    public static boolean getPhotoInsights() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PhotoInsights, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }


    private static void setPhotoInsights(boolean enabled) {
        preferences.edit().putBoolean(PhotoInsights, enabled).apply();
    }

    public static boolean getDestinyPointAlerts() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DestinyPointAlerts, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }


    private static void setDestinyPointAlerts(boolean enabled) {
        preferences.edit().putBoolean(DestinyPointAlerts, enabled).apply();
    }

    /**
     * The All Access chain. Essential Access Yearly and LifeTime do not unlock this: a
     * LifeTime-only user gets false from all four terms outside development mode.
     */
    public static boolean getFortune() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Fortune, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setFortune(boolean enabled) {
        preferences.edit().putBoolean(Fortune, enabled).apply();
    }

    public static boolean getPanchapakshi() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Panchapakshi, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    /**
     * Public, unlike most feature setters here, so code outside this class can set this flag
     * directly without going through setAll.
     */
    public static void setPanchapakshi(boolean enabled) {
        preferences.edit().putBoolean(Panchapakshi, enabled).apply();
    }

    public static boolean getArudhaLagna() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ArudhaLagna, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setArudhaLagna(boolean enabled) {
        preferences.edit().putBoolean(ArudhaLagna, enabled).apply();
    }

    public static boolean getCelebrityProfiles() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(CelebrityProfiles, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setCelebrityProfiles(boolean enabled) {
        preferences.edit().putBoolean(CelebrityProfiles, enabled).apply();
    }

    public static boolean getUnequalNakshatras() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(UnequalNakshatras, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setUnequalNakshatras(boolean enabled) {
        preferences.edit().putBoolean(UnequalNakshatras, enabled).apply();
    }

    public static boolean getNaraChakra() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(NaraChakra, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setNaraChakra(boolean enabled) {
        preferences.edit().putBoolean(NaraChakra, enabled).apply();
    }

    /**
     * Also a term of getAshtakavarga, so whatever makes this true (its own flag, All Access or
     * Platinum) also makes getAshtakavarga true.
     */
    public static boolean getAdvanceAshtagavarga() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AdvanceAshtagavarga, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();

    }


    /**
     * Public setter; writing true here also turns on getAshtakavarga, because that getter calls
     * this feature's getter.
     */
    public static void setAdvanceAshtagavarga(boolean enabled) {
        preferences.edit().putBoolean(AdvanceAshtagavarga, enabled).apply();
    }

    public static boolean getTransitHitlist() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TransitHitlist, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();

    }


    private static void setTransitHitlist(boolean enabled) {
        preferences.edit().putBoolean(TransitHitlist, enabled).apply();
    }

    public static boolean getOfflineCharts() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(OfflineCharts, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();

    }


    private static void setOfflineCharts(boolean enabled) {
        preferences.edit().putBoolean(OfflineCharts, enabled).apply();
    }

    /**
     * Only its own flag or Platinum; it does not call the All Access getters that its neighbours
     * use, so an All Access holder gets false here outside development mode unless Platinum or
     * this flag is set.
     */
    public static boolean getCompatibility() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Compatibility, false) || getPlatinum();

    }

    /**
     * Public setter, so this flag can be written from outside as well as through setAll and
     * clearAll.
     */
    public static void setCompatibility(boolean enabled) {
        preferences.edit().putBoolean(Compatibility, enabled).apply();
    }

    public static boolean getAdditionalDasha() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AdditionalDasha, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();

    }


    private static void setAdditionalDasha(boolean enabled) {
        preferences.edit().putBoolean(AdditionalDasha, enabled).apply();
    }

    public static boolean getJyotishReferenceTable() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(JyotishReferenceTable, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();

    }


    private static void setJyotishReferenceTable(boolean enabled) {
        preferences.edit().putBoolean(JyotishReferenceTable, enabled).apply();
    }

    public static boolean getVedicRemedies() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(VedicRemedies, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();

    }


    private static void setVedicRemedies(boolean enabled) {
        preferences.edit().putBoolean(VedicRemedies, enabled).apply();
    }

    /**
     * Falls back to PlatinumPlus, not Platinum: a Platinum-only user gets false, because
     * getPlatinumPlus reads only the PlatinumPlus key.
     */
    public static boolean getMuhurthaFinder() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(MuhurthaFinder, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();

    }


    private static void setMuhurthaFinder(boolean enabled) {
        preferences.edit().putBoolean(MuhurthaFinder, enabled).apply();
    }

    /**
     * The All Access chain with PlatinumPlus, like getMuhurthaFinder.
     */
    public static boolean getExampleChartFeature() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ExampleChartFeature, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();

    }


    private static void setExampleChartFeature(boolean enabled) {
        preferences.edit().putBoolean(ExampleChartFeature, enabled).apply();
    }


    /**
     * The Gold chain. Worked case: a user whose only record is
     * EssentialAccessYearlyFromOtherPlatform. The stored flag is false; getLifeTime reads
     * LifeTime, LifeTimeFromOtherPlatform and both All Access getters, all false;
     * getEssentialAccessYearly then finds its other-platform key true, so this returns true.
     */
    public static boolean getAmshaVargottama() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AmshaVargottama, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setAmshaVargottama(boolean enabled) {
        preferences.edit().putBoolean(AmshaVargottama, enabled).apply();
    }

    /**
     * The All Access chain with PlatinumPlus.
     */
    public static boolean getResearchNakashtras() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ResearchNakashtras, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();

    }

    private static void setResearchNakashtras(boolean enabled) {
        preferences.edit().putBoolean(ResearchNakashtras, enabled).apply();
    }

    /**
     * The All Access chain with Platinum, unlike getResearchNakashtras just above, which takes
     * PlatinumPlus.
     */
    public static boolean getAdvancedPanchang() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AdvancedPanchang, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();

    }

    private static void setAdvancedPanchang(boolean enabled) {
        preferences.edit().putBoolean(AdvancedPanchang, enabled).apply();
    }

    /**
     * Only the development flag or the stored flag; no subscription or tier unlocks this.
     */
    public static boolean getTransitRahuInTarusRemedies() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TransitRahuInTarusRemedies, false);
    }

    private static void setTransitRahuInTarusRemedies(boolean enabled) {
        preferences.edit().putBoolean(TransitRahuInTarusRemedies, enabled).apply();
    }

    public static boolean getTransitSaturnInCapricornRemedies() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TransitSaturnInCapricornRemedies, false);
    }

    private static void setTransitSaturnInCapricornRemedies(boolean enabled) {
        preferences.edit().putBoolean(TransitSaturnInCapricornRemedies, enabled).apply();
    }

    public static boolean getTransitJupiterDebilatedInCapricornRemedies() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TransitJupiterDebilatedInCapricornRemedies, false);
    }

    private static void setTransitJupiterDebilatedInCapricornRemedies(boolean enabled) {
        preferences.edit().putBoolean(TransitJupiterDebilatedInCapricornRemedies, enabled).apply();
    }

    /**
     * The All Access chain with PlatinumPlus, shared with getTransitFinder, getMoortiNirnaya and
     * getFilterProfile below.
     */
    public static boolean getGocharaTransitCalendar() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(GocharaTransitCalendar, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();
    }

    private static void setGocharaTransitCalendar(boolean enabled) {
        preferences.edit().putBoolean(GocharaTransitCalendar, enabled).apply();
    }

    public static boolean getTransitFinder() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TransitFinder, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();
    }

    private static void setTransitFinder(boolean enabled) {
        preferences.edit().putBoolean(TransitFinder, enabled).apply();
    }

    public static boolean getMoortiNirnaya() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(MoortiNirnaya, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();
    }

    private static void setMoortiNirnaya(boolean enabled) {
        preferences.edit().putBoolean(MoortiNirnaya, enabled).apply();
    }

    public static boolean getFilterProfile() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(FilterProfile, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();
    }

    private static void setFilterProfile(boolean enabled) {
        preferences.edit().putBoolean(FilterProfile, enabled).apply();
    }

    /**
     * The All Access chain with Platinum.
     */
    public static boolean getTithiDetails() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TithiDetails, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setTithiDetails(boolean enabled) {
        preferences.edit().putBoolean(TithiDetails, enabled).apply();
    }

    public static boolean getDetailedTaraBalaTable() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DetailedTaraBalaTable, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setDetailedTaraBalaTable(boolean enabled) {
        preferences.edit().putBoolean(DetailedTaraBalaTable, enabled).apply();
    }

    public static boolean getDrekkanas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Drekkanas, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setDrekkanas(boolean enabled) {
        preferences.edit().putBoolean(Drekkanas, enabled).apply();
    }

    /**
     * The All Access chain with Platinum; buying Canvas on its own sets only this key.
     */
    public static boolean getCanvas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Canvas, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setCanvas(boolean enabled) {
        preferences.edit().putBoolean(Canvas, enabled).apply();
    }

    public static boolean getAspectingTable() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AspectingTable, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }

    private static void setAspectingTable(boolean enabled) {
        preferences.edit().putBoolean(AspectingTable, enabled).apply();
    }

    public static boolean getPlanetaryDignities() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PlanetaryDignities, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }
    /**
     * The All Access chain with Platinum; its setter is declared just below, before
     * setPlanetaryDignities.
     */
    public static boolean getWesternAstrologyChart() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(WesternAstrologyChart, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinum();
    }
    private static void setWesternAstrologyChart(boolean enabled) {
        preferences.edit().putBoolean(WesternAstrologyChart, enabled).apply();
    }

    private static void setPlanetaryDignities(boolean enabled) {
        preferences.edit().putBoolean(PlanetaryDignities, enabled).apply();
    }

    /**
     * The widest chain: any subscription that hasSubscription accepts, or Silver. Gold and
     * Platinum do not count here unless Silver is also set, since getSilver reads only its own
     * key. Worked case: a Gold-only user gets false from the stored flag, false from
     * hasSubscription, and false from getSilver.
     */
    public static boolean getNakshatrasOfAllDivisionalCharts() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(NakshatrasOfAllDivisionalCharts, false) || hasSubscription()
                || getSilver();
    }

    private static void setNakshatrasOfAllDivisionalCharts(boolean enabled) {
        preferences.edit().putBoolean(NakshatrasOfAllDivisionalCharts, enabled).apply();
    }

    /**
     * The hasSubscription-or-Silver chain. hasSubscription is evaluated before getSilver, so a
     * subscriber never causes the Silver key to be read.
     */
    public static boolean getAtmaKaraka() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AtmaKaraka, false) || hasSubscription() || getSilver();
    }

    private static void setAtmaKaraka(boolean enabled) {
        preferences.edit().putBoolean(AtmaKaraka, enabled).apply();
    }

    public static boolean getVishnuShloka() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(VishnuShloka, false) || hasSubscription() || getSilver();
    }

    private static void setVishnuShloka(boolean enabled) {
        preferences.edit().putBoolean(VishnuShloka, enabled).apply();
    }

    public static boolean getProfileCurrentTransit() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ProfileCurrentTransit, false) || hasSubscription() || getSilver();
    }

    private static void setProfileCurrentTransit(boolean enabled) {
        preferences.edit().putBoolean(ProfileCurrentTransit, enabled).apply();
    }

    public static boolean getTarabalaAndChandrabala() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TarabalaAndChandrabala, false) || hasSubscription() || getSilver();
    }

    private static void setTarabalaAndChandrabala(boolean enabled) {
        preferences.edit().putBoolean(TarabalaAndChandrabala, enabled).apply();
    }

    /**
     * The hasSubscription-or-Silver chain.
     */
    public static boolean getCalculationSettings() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(CalculationSettings, false) || hasSubscription() || getSilver();
    }

    /**
     * Public setter, so this flag can be written from outside the class as well as through setAll
     * and clearAll.
     */
    public static void setCalculationSettings(boolean enabled) {
        preferences.edit().putBoolean(CalculationSettings, enabled).apply();
    }

    public static boolean getJaiminiKarakas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(JaiminiKarakas, false) || hasSubscription() || getSilver();
    }

    private static void setJaiminiKarakas(boolean enabled) {
        preferences.edit().putBoolean(JaiminiKarakas, enabled).apply();
    }

    public static boolean getArabicParts() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ArabicParts, false) || hasSubscription() || getSilver();
    }

    private static void setArabicParts(boolean enabled) {
        preferences.edit().putBoolean(ArabicParts, enabled).apply();
    }

    public static boolean getHouseCusp() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(HouseCusp, false) || hasSubscription() || getSilver();
    }

    private static void setHouseCusp(boolean enabled) {
        preferences.edit().putBoolean(HouseCusp, enabled).apply();
    }

    /**
     * The hasSubscription-or-Silver chain, the last of the group that starts at getAtmaKaraka.
     */
    public static boolean getMrtyubhaga() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Mrtyubhaga, false) || hasSubscription() || getSilver();
    }

    private static void setMrtyubhaga(boolean enabled) {
        preferences.edit().putBoolean(Mrtyubhaga, enabled).apply();
    }

    /**
     * The Gold chain: its own flag, getLifeTime (which includes both All Access getters),
     * getEssentialAccessYearly, then Gold.
     */
    public static boolean getAmasa() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Amasa, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setAmasa(boolean enabled) {
        preferences.edit().putBoolean(Amasa, enabled).apply();
    }

    public static boolean getAddtionalDivisionalChart() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AddtionalDivisionalChart, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setAddtionalDivisionalChart(boolean enabled) {
        preferences.edit().putBoolean(AddtionalDivisionalChart, enabled).apply();
    }

    public static boolean getDebilitationAndNeechaBhanga() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DebilitationAndNeechaBhanga, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setDebilitationAndNeechaBhanga(boolean enabled) {
        preferences.edit().putBoolean(DebilitationAndNeechaBhanga, enabled).apply();
    }

    public static boolean getNakshatraAspectsLatta() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(NakshatraAspectsLatta, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setNakshatraAspectsLatta(boolean enabled) {
        preferences.edit().putBoolean(NakshatraAspectsLatta, enabled).apply();
    }

    public static boolean getAmshaAndTithiTable() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AmshaAndTithiTable, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setAmshaAndTithiTable(boolean enabled) {
        preferences.edit().putBoolean(AmshaAndTithiTable, enabled).apply();
    }

    /**
     * The Gold chain. A plain Yearly subscriber gets false here, because getYearly is not a term.
     */
    public static boolean getKarmaStoredInChakras() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(KarmaStoredInChakras, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setKarmaStoredInChakras(boolean enabled) {
        preferences.edit().putBoolean(KarmaStoredInChakras, enabled).apply();
    }

    public static boolean getNakshatraRemedies() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(NakshatraRemedies, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setNakshatraRemedies(boolean enabled) {
        preferences.edit().putBoolean(NakshatraRemedies, enabled).apply();
    }

    public static boolean getMantraRemedies() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(MantraRemedies, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setMantraRemedies(boolean enabled) {
        preferences.edit().putBoolean(MantraRemedies, enabled).apply();
    }

    public static boolean getDestinyPoint() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DestinyPoint, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setDestinyPoint(boolean enabled) {
        preferences.edit().putBoolean(DestinyPoint, enabled).apply();
    }

    public static boolean getRahuKetuAnalysis() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(RahuKetuAnalysis, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setRahuKetuAnalysis(boolean enabled) {
        preferences.edit().putBoolean(RahuKetuAnalysis, enabled).apply();
    }

    public static boolean getSuperImposeCharts() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SuperImposeCharts, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setSuperImposeCharts(boolean enabled) {
        preferences.edit().putBoolean(SuperImposeCharts, enabled).apply();
    }

    /**
     * The Gold chain plus getAdvanceAshtagavarga. Worked case: a Platinum-only user gets false
     * from the stored flag, but getAdvanceAshtagavarga reaches getPlatinum and returns true, so
     * this returns true without the Gold chain being read.
     */
    public static boolean getAshtakavarga() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Ashtakavarga, false) || getAdvanceAshtagavarga()
                || getLifeTime() || getEssentialAccessYearly() || getGold();
    }

    /**
     * Public setter; it writes only this feature's key and leaves AdvanceAshtagavarga alone.
     */
    public static void setAshtakavarga(boolean enabled) {
        preferences.edit().putBoolean(Ashtakavarga, enabled).apply();
    }

    /**
     * The Gold chain. Worked case: an All Access Yearly user gets false from the stored flag, then
     * getLifeTime returns true through getAllAccessYearly, so this returns true.
     */
    public static boolean getMahadasha() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Mahadasha, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    /**
     * Public setter, reachable from outside as well as through setAll and clearAll.
     */
    public static void setMahadasha(boolean enabled) {
        preferences.edit().putBoolean(Mahadasha, enabled).apply();
    }

    public static boolean getTithiYoga() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TithiYoga, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setTithiYoga(boolean enabled) {
        preferences.edit().putBoolean(TithiYoga, enabled).apply();
    }

    public static boolean getUpcomingNakshatra() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(UpcomingNakshatra, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setUpcomingNakshatra(boolean enabled) {
        preferences.edit().putBoolean(UpcomingNakshatra, enabled).apply();
    }

    public static boolean getGandantaDates() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(GandantaDates, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setGandantaDates(boolean enabled) {
        preferences.edit().putBoolean(GandantaDates, enabled).apply();
    }

    public static boolean getYogataraTransits() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(YogataraTransits, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setYogataraTransits(boolean enabled) {
        preferences.edit().putBoolean(YogataraTransits, enabled).apply();
    }

    public static boolean getTithiPraveshaChart() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TithiPraveshaChart, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setTithiPraveshaChart(boolean enabled) {
        preferences.edit().putBoolean(TithiPraveshaChart, enabled).apply();
    }

    /**
     * The Yearly chain: getYearly, getLifeTime, getEssentialAccessYearly, then SilverPlus. Worked
     * case: a plain Monthly subscriber gets false from all five terms, because getMonthly is not
     * among them, while a plain Yearly subscriber gets true from getYearly.
     */
    public static boolean getSolarReturnChart() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SolarReturnChart, false)
                || getYearly() || getLifeTime() || getEssentialAccessYearly() || getSilverPlus();

    }

    private static void setSolarReturnChart(boolean enabled) {
        preferences.edit().putBoolean(SolarReturnChart, enabled).apply();
    }

    /**
     * The Yearly chain with SilverPlus; Gold does not count here.
     */
    public static boolean getMuddaDasha() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(MuddaDasha, false)
                || getYearly() || getLifeTime() || getEssentialAccessYearly() || getSilverPlus();

    }

    private static void setMuddaDasha(boolean enabled) {
        preferences.edit().putBoolean(MuddaDasha, enabled).apply();
    }

    public static boolean getPatyayiniDasha() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PatyayiniDasha, false)
                || getYearly() || getLifeTime() || getEssentialAccessYearly() || getSilverPlus();

    }

    private static void setPatyayiniDasha(boolean enabled) {
        preferences.edit().putBoolean(PatyayiniDasha, enabled).apply();
    }

    /**
     * The Gold chain, unlike getMuddaDasha and getPatyayiniDasha above, which use the Yearly
     * chain.
     */
    public static boolean getPanchakaRahita() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PanchakaRahita, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setPanchakaRahita(boolean enabled) {
        preferences.edit().putBoolean(PanchakaRahita, enabled).apply();
    }

    public static boolean getRetroPlanetDates() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(RetroPlanetDates, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setRetroPlanetDates(boolean enabled) {
        preferences.edit().putBoolean(RetroPlanetDates, enabled).apply();
    }

    /**
     * The Yearly chain with SilverPlus.
     */
    public static boolean getCharaDasha() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(CharaDasha, false)
                || getYearly() || getLifeTime() || getEssentialAccessYearly() || getSilverPlus();

    }

    private static void setCharaDasha(boolean enabled) {
        preferences.edit().putBoolean(CharaDasha, enabled).apply();
    }

    /**
     * The Yearly chain with SilverPlus.
     */
    public static boolean getVargottama() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Vargottama, false)
                || getYearly() || getLifeTime() || getEssentialAccessYearly() || getSilverPlus();

    }

    private static void setVargottama(boolean enabled) {
        preferences.edit().putBoolean(Vargottama, enabled).apply();
    }

    /**
     * The Gold chain.
     */
    public static boolean getShadbala() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Shadbala, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setShadbala(boolean enabled) {
        preferences.edit().putBoolean(Shadbala, enabled).apply();
    }

    public static boolean getBhavaBala() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(BhavaBala, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setBhavaBala(boolean enabled) {
        preferences.edit().putBoolean(BhavaBala, enabled).apply();
    }

    /**
     * The Yearly chain with SilverPlus.
     */
    public static boolean getBhavaChalitChart() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(BhavaChalitChart, false)
                || getYearly() || getLifeTime() || getEssentialAccessYearly() || getSilverPlus();

    }

    private static void setBhavaChalitChart(boolean enabled) {
        preferences.edit().putBoolean(BhavaChalitChart, enabled).apply();
    }

    public static boolean getSudarshanChakra() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SudarshanChakra, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setSudarshanChakra(boolean enabled) {
        preferences.edit().putBoolean(SudarshanChakra, enabled).apply();
    }

    public static boolean getYogas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Yogas, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setYogas(boolean enabled) {
        preferences.edit().putBoolean(Yogas, enabled).apply();
    }

    public static boolean getDeitiesDivisional() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DeitiesDivisional, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setDeitiesDivisional(boolean enabled) {
        preferences.edit().putBoolean(DeitiesDivisional, enabled).apply();
    }

    /**
     * The Yearly chain with SilverPlus, shared with getAprakashGrahas and getUpaGrahas below.
     */
    public static boolean getBadhaka() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Badhaka, false)
                || getYearly() || getLifeTime() || getEssentialAccessYearly() || getSilverPlus();

    }

    private static void setBadhaka(boolean enabled) {
        preferences.edit().putBoolean(Badhaka, enabled).apply();
    }

    public static boolean getAprakashGrahas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AprakashGrahas, false)
                || getYearly() || getLifeTime() || getEssentialAccessYearly() || getSilverPlus();

    }

    private static void setAprakashGrahas(boolean enabled) {
        preferences.edit().putBoolean(AprakashGrahas, enabled).apply();
    }

    /**
     * There is no development-flag check here, but getYearly reaches getAllAccessMonthly, which
     * does check it, so development mode still returns true, through the second term.
     */
    public static boolean getUpaGrahas() {
        return preferences.getBoolean(UpaGrahas, false) || getYearly() || getLifeTime()
                || getEssentialAccessYearly() || getSilverPlus();

    }

    /**
     * Like the other flag setters, this is called from setAll and clearAll, so in development mode
     * even clearAll leaves this key true.
     */
    private static void setUpaGrahas(boolean enabled) {
        // In development mode the flag is always stored as set.
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) {
            preferences.edit().putBoolean(UpaGrahas, true).apply();
        } else {
            preferences.edit().putBoolean(UpaGrahas, enabled).apply();
        }
    }

    /**
     * The Gold chain, shared with getSomnathDrekkana below.
     */
    public static boolean getJagannathDrekkana() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(JagannathDrekkana, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setJagannathDrekkana(boolean enabled) {
        preferences.edit().putBoolean(JagannathDrekkana, enabled).apply();
    }

    public static boolean getSomnathDrekkana() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SomnathDrekkana, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setSomnathDrekkana(boolean enabled) {
        preferences.edit().putBoolean(SomnathDrekkana, enabled).apply();
    }

    public static boolean getFingerReport() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(FingerReport, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setFingerReport(boolean enabled) {
        preferences.edit().putBoolean(FingerReport, enabled).apply();
    }

    public static boolean getNakshatraExplorer() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(NakshatraExplorer, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setNakshatraExplorer(boolean enabled) {
        preferences.edit().putBoolean(NakshatraExplorer, enabled).apply();
    }

    /**
     * The Gold chain.
     */
    public static boolean getSaveCharts() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SaveCharts, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setSaveCharts(boolean enabled) {
        preferences.edit().putBoolean(SaveCharts, enabled).apply();
    }

    public static boolean getAvasthas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Avasthas, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setAvasthas(boolean enabled) {
        preferences.edit().putBoolean(Avasthas, enabled).apply();
    }

    public static boolean getSpeedOfPlantes() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SpeedOfPlantes, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setSpeedOfPlantes(boolean enabled) {
        preferences.edit().putBoolean(SpeedOfPlantes, enabled).apply();
    }

        /**
         * The Gold chain.
         */
        public static boolean getArudhaOfDivisionalChart() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ArudhaOfDivisionalChart, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();
    }

    private static void setArudhaOfDivisionalChart(boolean enabled) {
        preferences.edit().putBoolean(ArudhaOfDivisionalChart, enabled).apply();
    }

    public static boolean getGrahasDigbala() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(GrahasDigbala, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();
    }

    private static void setGrahasDigbala(boolean enabled) {
        preferences.edit().putBoolean(GrahasDigbala, enabled).apply();
    }

    /**
     * The Gold chain.
     */
    public static boolean getParivartanaYoga() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ParivartanaYoga, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();
    }

    private static void setParivartanaYoga(boolean enabled) {
        preferences.edit().putBoolean(ParivartanaYoga, enabled).apply();
    }

    public static boolean getSpirituality() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Spirituality, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setSpirituality(boolean enabled) {
        preferences.edit().putBoolean(Spirituality, enabled).apply();
    }

    public static boolean getKalachakra() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Kalachakra, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setKalachakra(boolean enabled) {
        preferences.edit().putBoolean(Kalachakra, enabled).apply();
    }

    public static boolean getArgala() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Argala, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setArgala(boolean enabled) {
        preferences.edit().putBoolean(Argala, enabled).apply();
    }

    public static boolean getDoshasRemdeies() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DoshasRemdeies, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setDoshasRemdeies(boolean enabled) {
        preferences.edit().putBoolean(DoshasRemdeies, enabled).apply();
    }


    /**
     * The Gold chain; its setter and the DevataOfPlanets pair below follow the same pattern, with
     * the setter declared before the getter.
     */
    public static boolean getMaranaKaraga() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(MaranaKaraga, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setMaranaKaraga(boolean enabled) {
        preferences.edit().putBoolean(MaranaKaraga, enabled).apply();
    }
    private static void setDevataOfPlanets(boolean enabled) {
        preferences.edit().putBoolean(DevataOfPlanets, enabled).apply();
    }
    public static boolean getDevataOfPlanets() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DevataOfPlanets, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }
    private static void setKeyTransitsOfMonth(boolean enabled) {
        preferences.edit().putBoolean(KeyTransitsOfMonth, enabled).apply();
    }
    /**
     * Mixes chains: either All Access subscription or Gold. getLifeTime and
     * getEssentialAccessYearly are not called, so a LifeTime-only or Essential-only user gets
     * false here outside development mode.
     */
    public static boolean getKeyTransitsOfMonth() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(KeyTransitsOfMonth, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getGold();

    }
    private static void setTransitSummary(boolean enabled) {
        preferences.edit().putBoolean(TransitSummary, enabled).apply();
    }
    /**
     * The All Access chain with PlatinumPlus; Gold does not count, unlike getKeyTransitsOfMonth
     * just above.
     */
    public static boolean getTransitSummary() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TransitSummary, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getPlatinumPlus();

    }

    private static void setFriendshipBetweenPlanet(boolean enabled) {
        preferences.edit().putBoolean(FriendshipBetweenPlanet, enabled).apply();
    }
    public static boolean getFriendshipBetweenPlanet() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(FriendshipBetweenPlanet, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }
    private static void setRectifyTime(boolean enabled) {
        preferences.edit().putBoolean(RectifyTime, enabled).apply();
    }
    /**
     * The hasSubscription-or-Silver chain, the same as the AtmaKaraka group.
     */
    public static boolean getRectifyTime() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(RectifyTime, false) || hasSubscription() || getSilver();

    }


    private static void setAstronomicalData(boolean enabled) {
        preferences.edit().putBoolean(AstronomicalData, enabled).apply();
    }
    /**
     * The Gold chain.
     */
    public static boolean getAstronomicalData() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AstronomicalData, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setBodyPartsTable(boolean enabled) {
        preferences.edit().putBoolean(BodyPartsTable, enabled).apply();
    }
    public static boolean getBodyPartsTable() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(BodyPartsTable, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setDinamTarabalaAllGrahas(boolean enabled) {
        preferences.edit().putBoolean(DinamTarabalaAllGrahas, enabled).apply();
    }
    public static boolean getDinamTarabalaAllGrahas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DinamTarabalaAllGrahas, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setChartExplanation(boolean enabled) {
        preferences.edit().putBoolean(ChartExplanation, enabled).apply();
    }
    public static boolean getChartExplanation() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ChartExplanation, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setGrahaArudhas(boolean enabled) {
        preferences.edit().putBoolean(GrahaArudhas, enabled).apply();
    }
    public static boolean getGrahaArudhas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(GrahaArudhas, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setEphemeris(boolean enabled) {
        preferences.edit().putBoolean(Ephemeris, enabled).apply();
    }
    public static boolean getEphemeris() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Ephemeris, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }
    private static void setExaliationAndDebitlation(boolean enabled) {
        preferences.edit().putBoolean(ExaliationAndDebitlation, enabled).apply();
    }
    /**
     * The All Access chain with PlatinumPlus.
     */
    public static boolean getExaliationAndDebitlation() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ExaliationAndDebitlation, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getPlatinumPlus();

    }

    private static void setCustomizeDashboard(boolean enabled) {
        preferences.edit().putBoolean(CustomizeDashboard, enabled).apply();
    }
    /**
     * Only the development flag or the stored flag; no subscription or tier unlocks this.
     */
    public static boolean getCustomizeDashboard() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(CustomizeDashboard, false);

    }

    private static void setMoonPhaseCalendar(boolean enabled) {
        preferences.edit().putBoolean(MoonPhaseCalendar, enabled).apply();
    }
    public static boolean getMoonPhaseCalendar() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(MoonPhaseCalendar, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }
    private static void setAscendant(boolean enabled) {
        preferences.edit().putBoolean(Ascendant, enabled).apply();
    }
    /**
     * The Gold chain.
     */
    public static boolean getAscendant() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Ascendant, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }
    private static void setCustomReminder(boolean enabled) {
        preferences.edit().putBoolean(CustomReminder, enabled).apply();
    }
    /**
     * The All Access chain with PlatinumPlus.
     */
    public static boolean getCustomReminder() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(CustomReminder, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getPlatinumPlus();

    }

    private static void setShadbalaTable(boolean enabled) {
        preferences.edit().putBoolean(ShadbalaTable, enabled).apply();
    }
    /**
     * The Gold chain.
     */
    public static boolean getShadbalaTable() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ShadbalaTable, false)
                ||  getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setChandraKriyaVelaAvastha(boolean enabled) {
        preferences.edit().putBoolean(ChandraKriyaVelaAvastha, enabled).apply();
    }
    public static boolean getChandraKriyaVelaAvastha() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ChandraKriyaVelaAvastha, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setChandraArudhas(boolean enabled) {
        preferences.edit().putBoolean(ChandraArudhas, enabled).apply();
    }
    /**
     * Only its own flag or getLifeTime; Essential Access Yearly and Gold are not consulted.
     * getLifeTime still covers both All Access subscriptions, so those holders get true.
     */
    public static boolean getChandraArudhas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(ChandraArudhas, false)|| getLifeTime();

    }

    private static void setSuryaArudhas(boolean enabled) {
        preferences.edit().putBoolean(SuryaArudhas, enabled).apply();
    }
    /**
     * The full Gold chain, wider than getChandraArudhas above.
     */
    public static boolean getSuryaArudhas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SuryaArudhas, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setSensitivePoints(boolean enabled) {
        preferences.edit().putBoolean(SensitivePoints, enabled).apply();
    }
    public static boolean getSensitivePoints() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SensitivePoints, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setNakshatraPravesha(boolean enabled) {
        preferences.edit().putBoolean(NakshatraPravesha, enabled).apply();
    }
    public static boolean getNakshatraPravesha() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(NakshatraPravesha, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }
    /**
     * The Gold chain.
     */
    public static boolean getDistanceOfMrtyuBaga() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DistanceOfMrtyuBaga, false)
                || getLifeTime() || getEssentialAccessYearly() ||getGold();

    }
    private static void setDistanceOfMrtyuBaga(boolean enabled) {
        preferences.edit().putBoolean(DistanceOfMrtyuBaga, enabled).apply();
    }
    public static boolean getUpcomingPlanetaryCombustion() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(UpcomingPlanetaryCombustion, false)
                || getLifeTime() || getEssentialAccessYearly() ||getGold();

    }
    private static void setUpcomingPlanetaryCombustion(boolean enabled) {
        preferences.edit().putBoolean(UpcomingPlanetaryCombustion, enabled).apply();
    }

    public static boolean getVarnada() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Varnada, false)
                || getLifeTime() || getEssentialAccessYearly() ||getGold();

    }
    private static void setVarnada(boolean enabled) {
        preferences.edit().putBoolean(Varnada, enabled).apply();
    }

    /**
     * The All Access chain with PlatinumPlus, shared with the getters down to getPersonalLuck.
     */
    public static boolean getTransitDasha() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TransitDasha, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getPlatinumPlus();

    }
    private static void setTransitDasha(boolean enabled) {
        preferences.edit().putBoolean(TransitDasha, enabled).apply();
    }

    public static boolean getAuspiciousPlanets() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AuspiciousPlanets, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getPlatinumPlus();
    }
    private static void setAuspiciousPlanets(boolean enabled) {
        preferences.edit().putBoolean(AuspiciousPlanets, enabled).apply();
    }
    public static boolean getUpcomingPartivartan() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(UpcomingPartivartan, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getPlatinumPlus();
    }
    private static void setUpcomingPartivartan(boolean enabled) {
        preferences.edit().putBoolean(UpcomingPartivartan, enabled).apply();
    }

    public static boolean getSankaranti() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Sankaranti, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getPlatinumPlus();
    }
    private static void setSankaranti(boolean enabled) {
        preferences.edit().putBoolean(Sankaranti, enabled).apply();
    }
    public static boolean getYogada() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Yogada, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getPlatinumPlus();
    }
    private static void setYogada(boolean enabled) {
        preferences.edit().putBoolean(Yogada, enabled).apply();
    }

    public static boolean getPersonalLuck() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PersonalLuck, false)
                || getAllAccessMonthly() || getAllAccessYearly() || getPlatinumPlus();
    }
    private static void setPersonalLuck(boolean enabled) {
        preferences.edit().putBoolean(PersonalLuck, enabled).apply();
    }
    /**
     * The Silver tier root; it reads only its own key and calls no other getter, so it cannot loop
     * with the hasSubscription group that calls it.
     */
    public static boolean getSilver() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Silver, false);
    }
    private static void setSilver(boolean enabled) {
        preferences.edit().putBoolean(Silver, enabled).apply();
    }
    /**
     * The SilverPlus tier root, called from the Yearly chain; it does not fall back to Silver or
     * to any higher tier.
     */
    public static boolean getSilverPlus() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SilverPlus, false);
    }
    private static void setSilverPlus(boolean enabled) {
        preferences.edit().putBoolean(SilverPlus, enabled).apply();
    }

    /**
     * The Gold tier root, called from most Gold-chain getters and from getKeyTransitsOfMonth and
     * getPrashnaMarhaSphuta.
     */
    public static boolean getGold() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Gold, false);
    }
    private static void setGold(boolean enabled) {
        preferences.edit().putBoolean(Gold, enabled).apply();
    }

    /**
     * The Platinum tier root, called from the All Access chain of the Platinum-level features and
     * from getCompatibility.
     */
    public static boolean getPlatinum() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Platinum, false);
    }
    private static void setPlatinum(boolean enabled) {
        preferences.edit().putBoolean(Platinum, enabled).apply();
    }

    /**
     * The PlatinumPlus tier root; Platinum does not imply it, since each tier reads only its own
     * key.
     */
    public static boolean getPlatinumPlus() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PlatinumPlus, false);
    }
    private static void setPlatinumPlus(boolean enabled) {
        preferences.edit().putBoolean(PlatinumPlus, enabled).apply();
    }

    /**
     * The Gold chain, as is getTamilCalendar below.
     */
    public static boolean getNavaNayaka() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(NavaNayaka, false) || getLifeTime() ||
                getEssentialAccessYearly() || getGold();
    }

    private static void setNavaNayaka(boolean enabled) {
        preferences.edit().putBoolean(NavaNayaka, enabled).apply();
    }

    public static boolean getTamilCalendar() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TamilCalendar, false) || getLifeTime() ||
                getEssentialAccessYearly() || getGold();
    }

    private static void setTamilCalendar(boolean enabled) {
        preferences.edit().putBoolean(TamilCalendar, enabled).apply();
    }

    private static void setWidgets(boolean enabled) {
        preferences.edit().putBoolean(Widgets, enabled).apply();
    }

    /**
     * The Gold chain.
     */
    public static boolean getWidgets() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Widgets, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    public static boolean getEclipses() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Eclipses, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setEclipses(boolean enabled) {
        preferences.edit().putBoolean(Eclipses, enabled).apply();
    }

    public static boolean getTodayAtGlance() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TodayAtGlance, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setTodayAtGlance(boolean enabled) {
        preferences.edit().putBoolean(TodayAtGlance, enabled).apply();
    }

    public static boolean getUpcomingConjuction() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(UpcomingConjuction, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setUpcomingConjuction(boolean enabled) {
        preferences.edit().putBoolean(UpcomingConjuction, enabled).apply();
    }

    public static boolean getShortcuts() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Shortcuts, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setShortcuts(boolean enabled) {
        preferences.edit().putBoolean(Shortcuts, enabled).apply();
    }

    public static boolean getPlanetaryWar() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PlanetaryWar, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setPlanetaryWar(boolean enabled) {
        preferences.edit().putBoolean(PlanetaryWar, enabled).apply();
    }

    public static boolean getVedicVastu() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(VedicVastu, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setVedicVastu(boolean enabled) {
        preferences.edit().putBoolean(VedicVastu, enabled).apply();
    }

    /**
     * The Gold chain.
     */
    public static boolean getKP_Astrology() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(KP_Astrology, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setKP_Astrology(boolean enabled) {
        preferences.edit().putBoolean(KP_Astrology, enabled).apply();
    }

    public static boolean getPlanetInDivisionalCharts() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PlanetInDivisionalCharts, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setPlanetInDivisionalCharts(boolean enabled) {
        preferences.edit().putBoolean(PlanetInDivisionalCharts, enabled).apply();
    }

    public static boolean getShoolachakra() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Shoolachakra, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setShoolachakra(boolean enabled) {
        preferences.edit().putBoolean(Shoolachakra, enabled).apply();
    }

    /**
     * Only its own flag or getLifeTime, which includes both All Access getters; Essential Access
     * Yearly and Gold do not count.
     */
    public static boolean getKotachakra() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Kotachakra, false)
                || getLifeTime();

    }

    private static void setKotachakra(boolean enabled) {
        preferences.edit().putBoolean(Kotachakra, enabled).apply();
    }

    private static void setPranapada(boolean enabled) {
        preferences.edit().putBoolean(Pranapada, enabled).apply();
    }

    /**
     * Only its own flag or getLifeTime, like getKotachakra.
     */
    public static boolean getPranapada() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Pranapada, false)
                || getLifeTime();

    }

    public static boolean getPlanetarySpeed() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PlanetarySpeed, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setPlanetarySpeed(boolean enabled) {
        preferences.edit().putBoolean(PlanetarySpeed, enabled).apply();
    }

    public static boolean getCustomVimshoattariDasha() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(CustomVimshoattariDasha, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setCustomVimshoattariDasha(boolean enabled) {
        preferences.edit().putBoolean(CustomVimshoattariDasha, enabled).apply();
    }

    public static boolean getSignIngress() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SignIngress, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setSignIngress(boolean enabled) {
        preferences.edit().putBoolean(SignIngress, enabled).apply();
    }

    /**
     * The Yearly chain with both All Access getters written out before SilverPlus. getYearly
     * already ORs them in, so a user with All Access gets true at the second term.
     */
    public static boolean getNewJaiminiKarakas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(NewJaiminiKarakas, false)
                || getYearly() || getLifeTime() || getEssentialAccessYearly() ||
                getAllAccessMonthly() || getAllAccessYearly() || getSilverPlus();

    }

    private static void setNewJaiminiKarakas(boolean enabled) {
        preferences.edit().putBoolean(NewJaiminiKarakas, enabled).apply();
    }

    public static boolean getDashaSandhi() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DashaSandhi, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setDashaSandhi(boolean enabled) {
        preferences.edit().putBoolean(DashaSandhi, enabled).apply();
    }

    public static boolean getTithiOfGrahas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(TithiOfGrahas, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setTithiOfGrahas(boolean enabled) {
        preferences.edit().putBoolean(TithiOfGrahas, enabled).apply();
    }

    public static boolean getBirthPanchang() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(BirthPanchang, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setBirthPanchang(boolean enabled) {
        preferences.edit().putBoolean(BirthPanchang, enabled).apply();
    }

    public static boolean getTrimsamsa() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Trimsamsa, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setTrimsamsa(boolean enabled) {
        preferences.edit().putBoolean(Trimsamsa, enabled).apply();
    }

    /**
     * Only its own flag or getLifeTime.
     */
    public static boolean getKalachakraTiming() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(KalachakraTiming, false)
                || getLifeTime();

    }

    private static void setKalachakraTiming(boolean enabled) {
        preferences.edit().putBoolean(KalachakraTiming, enabled).apply();
    }

    /**
     * Only the development flag or the stored flag.
     */
    public static boolean getSookshma() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Sookshma, false);
    }

    /**
     * Public setter, so code outside this class can write this flag directly.
     */
    public static void setSookshma(boolean enabled) {
        preferences.edit().putBoolean(Sookshma, enabled).apply();
    }

    /**
     * The All Access chain with PlatinumPlus.
     */
    public static boolean getHoraExplorer() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(HoraExplorer, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();
    }

    private static void setHoraExplorer(boolean enabled) {
        preferences.edit().putBoolean(HoraExplorer, enabled).apply();
    }

    public static boolean getPushkaraFinder() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PushkaraFinder, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();
    }

    private static void setPushkaraFinder(boolean enabled) {
        preferences.edit().putBoolean(PushkaraFinder, enabled).apply();
    }


    public static boolean getVimshottariDashaRemedies() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(VimshottariDashaRemedies, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();
    }

    private static void setVimshottariDashaRemedies(boolean enabled) {
        preferences.edit().putBoolean(VimshottariDashaRemedies, enabled).apply();
    }
    /**
     * The All Access chain with PlatinumPlus.
     */
    public static boolean getSarvatoBhadraChakra() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(SarvatoBhadraChakra, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();

    }
    private static void setSarvatoBhadraChakra(boolean enabled) {
        preferences.edit().putBoolean(SarvatoBhadraChakra, enabled).apply();
    }

    public static boolean getBirthInfo() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(BirthInfo, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();

    }
    private static void setBirthInfo(boolean enabled) {
        preferences.edit().putBoolean(BirthInfo, enabled).apply();
    }
    public static boolean getMoreInfo() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(MoreInfo, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();

    }
    private static void setMoreInfo(boolean enabled) {
        preferences.edit().putBoolean(MoreInfo, enabled).apply();
    }

    public static boolean getBavamadhya() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Bavamadhya, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }

    private static void setBavamadhya(boolean enabled) {
        preferences.edit().putBoolean(Bavamadhya, enabled).apply();
    }
    /**
     * Its own flag or either All Access subscription, with no tier at all, so none of the five
     * tiers unlocks this.
     */
    public static boolean getNatalPlanets() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(NatalPlanets, false) || getAllAccessMonthly()
                || getAllAccessYearly();
    }
    private static void setNatalPlanets(boolean enabled) {
        preferences.edit().putBoolean(NatalPlanets, enabled).apply();
    }

    public static boolean getAllAspectsTable() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(AllAspectsTable, false)
                || getLifeTime() || getEssentialAccessYearly() || getGold();

    }
    private static void setAllAspectsTable(boolean enabled) {
        preferences.edit().putBoolean(AllAspectsTable, enabled).apply();
    }
    /**
     * Only the development flag or the stored flag.
     */
    public static boolean getRectification() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(Rectification, false);
    }
    private static void setRectification(boolean enabled) {
        preferences.edit().putBoolean(Rectification, enabled).apply();
    }


    /**
     * Its own flag or PersonalizedMonthlyFromOtherPlatform; no subscription or tier counts.
     */
    public static boolean getPersonalizedMonthly() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PersonalizedMonthly, false)
                || getPersonalizedMonthlyFromOtherPlatform();
    }

    public static void setPersonalizedMonthly(boolean enabled) {
        preferences.edit().putBoolean(PersonalizedMonthly, enabled).apply();
    }
    /**
     * Reads the PersonalizedLifeTime key and its other-platform key; the method name differs in
     * letter case from the constant, but the key used is the constant's value.
     */
    public static boolean getPersonalizedLifetime() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PersonalizedLifeTime, false)
                || getPersonalizedLifetimeFromOtherPlatform();
    }

    public static void setPersonalizedLifeTime(boolean enabled) {
        preferences.edit().putBoolean(PersonalizedLifeTime, enabled).apply();
    }
    public static boolean getPrivitriyaDrekkana() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PrivitriyaDrekkana, false) || getLifeTime()
                || getEssentialAccessYearly() || getGold();

    }
    private static void setPrivitriyaDrekkana(boolean enabled) {
        preferences.edit().putBoolean(PrivitriyaDrekkana, enabled).apply();
    }
    /**
     * The All Access chain with PlatinumPlus.
     */
    public static boolean getBhutaVelaGunas() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(BhutaVelaGunas, false) || getAllAccessMonthly() ||
                getAllAccessYearly() || getPlatinumPlus();
    }
    /**
     * Public setter, so this flag can be written from outside as well as through setAll and
     * clearAll.
     */
    public static void setBhutaVelaGunas(boolean enabled) {
        preferences.edit().putBoolean(BhutaVelaGunas, enabled).apply();
    }
    /**
     * The Gold chain.
     */
    public static boolean getDigBala() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(DigBala, false) || getLifeTime() || getEssentialAccessYearly() ||
                getGold();

    }
    private static void setDigBala(boolean enabled) {
        preferences.edit().putBoolean(DigBala, enabled).apply();
    }
    /**
     * Either All Access subscription or Gold, like getKeyTransitsOfMonth; LifeTime and Essential
     * Access Yearly are not called directly.
     */
    public static boolean getPrashnaMarhaSphuta() {
        if (UtilsKt.getPrefs().getCanOpenAllProductsForDevelopmentPurpose()) return true;
        return preferences.getBoolean(PrashnaMarhaSphuta, false) || getAllAccessMonthly()
                || getAllAccessYearly() || getGold();

    }
    private static void setPrashnaMarhaSphuta(boolean enabled) {
        preferences.edit().putBoolean(PrashnaMarhaSphuta, enabled).apply();
    }

    /**
     * Runs once, when Pricing is first loaded, so App.Companion.getApp() must already be able to
     * supply a Context at that point. Every getter and setter reads and writes this one file,
     * named CIPricing; MODE_PRIVATE limits the file to this app.
     */
    private static SharedPreferences preferences = App.Companion.getApp().getSharedPreferences("CIPricing", Context.MODE_PRIVATE);

    /**
     * Private, so this key reaches callers only through getLifeTime, and through it most
     * Gold-chain and Yearly-chain getters and hasSubscription.
     */
    private static boolean getLifeTimeFromOtherPlatform() {
        return preferences.getBoolean("LifeTimeFromOtherPlatform",false);
    }

    /**
     * Public, and the only writer of this key: setAll and clearAll never touch it, so a stored
     * true stays until this is called with false.
     */
    public static void setLifeTimeFromOtherPlatform(boolean subsTypeLife) {
        preferences.edit().putBoolean("LifeTimeFromOtherPlatform",subsTypeLife).apply();
    }

    /**
     * Private; read only by getYearly, and through it by the Yearly-chain features and
     * hasSubscription.
     */
    private static boolean getYearlyFromOtherPlatform() {
        return preferences.getBoolean("YearlyFromOtherPlatform",false);
    }
    /**
     * The only writer of this key; clearAll leaves it as it is.
     */
    public static void setYearlyFromOtherPlatform(boolean subsTypeLife) {
        preferences.edit().putBoolean("YearlyFromOtherPlatform",subsTypeLife).apply();
    }
    /**
     * Read by getMonthly and getBasicAccessMonthly.
     */
    private static boolean getMonthlyFromOtherPlatform() {
        return preferences.getBoolean("MonthlyFromOtherPlatform",false);
    }
    /**
     * The only writer of this key; clearAll leaves it as it is.
     */
    public static void setMonthlyFromOtherPlatform(boolean subsTypeLife) {
        preferences.edit().putBoolean("MonthlyFromOtherPlatform",subsTypeLife).apply();
    }
    /**
     * Read only by getAllAccessMonthly, which sits under most chains, so setting this key has as
     * wide an effect as the All Access Monthly flag.
     */
    private static boolean getAllAccessMonthlyFromOtherPlatform() {
        return preferences.getBoolean("AllAccessMonthlyFromOtherPlatform",false);
    }
    /**
     * The only writer of this key; neither setAll nor clearAll writes it.
     */
    public static void setAllAccessMonthlyFromOtherPlatform(boolean subsTypeLife) {
        preferences.edit().putBoolean("AllAccessMonthlyFromOtherPlatform",subsTypeLife).apply();
    }
    /**
     * Read only by getEssentialAccessYearly.
     */
    private static boolean getEssentialAccessYearlyFromOtherPlatform() {
        return preferences.getBoolean("EssentialAccessYearlyFromOtherPlatform",false);
    }
    /**
     * The only writer of this key; clearAll leaves it as it is.
     */
    public static void setEssentialAccessYearlyFromOtherPlatform(boolean subsTypeLife) {
        preferences.edit().putBoolean("EssentialAccessYearlyFromOtherPlatform",subsTypeLife).apply();
    }
    /**
     * Read only by getAllAccessYearly.
     */
    private static boolean getAllAccessYearlyFromOtherPlatform() {
        return preferences.getBoolean("AllAccessYearlyFromOtherPlatform",false);
    }
    /**
     * The only writer of this key; clearAll leaves it as it is.
     */
    public static void setAllAccessYearlyFromOtherPlatform(boolean subsTypeLife) {
        preferences.edit().putBoolean("AllAccessYearlyFromOtherPlatform",subsTypeLife).apply();
    }
    /**
     * Returns 0 when the key has never been written. The value is stored as given: nothing in this
     * class decrements it, compares it with getTotalPDFCount or keeps it from going negative, so
     * callers own that arithmetic.
     */
    public static int getRemainingPDFCount() {
        return preferences.getInt("RemainingPDFCount",0);
    }

    /**
     * Stores the value as given, with no range check; clearAll does not reset it.
     */
    public static void setRemainingPDFCount(int remainingPDFCount) {
        preferences.edit().putInt("RemainingPDFCount",remainingPDFCount).apply();
    }

    /**
     * Returns 0 when the key has never been written.
     */
    public static int getTotalPDFCount() {
        return preferences.getInt("TotalPDFCount",0);
    }

    /**
     * Writes the TotalPDFCount key with the given value; clearAll does not reset it.
     */
    public static void setTotalPDFCount(int remainingPDFCount) {
        preferences.edit().putInt("TotalPDFCount",remainingPDFCount).apply();
    }
    /**
     * Read only by getPersonalizedMonthly.
     */
    private static boolean getPersonalizedMonthlyFromOtherPlatform() {
        return preferences.getBoolean("PersonalizedMonthlyFromOtherPlatform",false);
    }
    /**
     * The only writer of this key; clearAll leaves it as it is.
     */
    public static void setPersonalizedMonthlyFromOtherPlatform(boolean subsTypeLife) {
        preferences.edit().putBoolean("PersonalizedMonthlyFromOtherPlatform",subsTypeLife).apply();
    }
    /**
     * The key is spelled with a capital T in "LifeTime", unlike the method name; it must stay
     * exactly as written for values already stored to be read.
     */
    private static boolean getPersonalizedLifetimeFromOtherPlatform() {
        return preferences.getBoolean("PersonalizedLifeTimeFromOtherPlatform",false);
    }
    /**
     * Writes the same key that the getter above reads; clearAll leaves it as it is.
     */
    public static void setPersonalizedLifetimeFromOtherPlatform(boolean subsTypeLife) {
        preferences.edit().putBoolean("PersonalizedLifeTimeFromOtherPlatform",subsTypeLife).apply();
    }
}
