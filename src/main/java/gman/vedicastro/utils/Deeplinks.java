/*
 * Holds the names of in-app deep-link destinations as string constants, so callers can build or
 * compare links without repeating literals. Interface fields are implicitly public, static and
 * final. As compile-time constant strings, their values are copied into every class that uses
 * them, so changing one means recompiling those classes. BASE gives the link scheme prefix. Most
 * other entries are bare lowercase route names, some add a query key, and one block holds
 * upper-case dasha identifiers. Only the string values matter, and several names do not match
 * their values.
 */
package gman.vedicastro.utils;

/**
 * Implementing this interface brings every constant into scope without qualification; writing
 * Deeplinks.Name works just as well without implementing it.
 */
public interface Deeplinks {

    /**
     * Unlike the bare route names, this value already carries a path separator and a url query
     * parameter with a fixed value, so BASE followed by it forms a complete link with nothing more
     * to append.
     */
    String WebPage = "webpage/?url=app.vedic-portal.example";
    String Research = "research";
    String ProfileCurrenttransit = "profilecurrenttransit";
    String ProfilePageMahadasha = "mahadasha";
    String ProfilePageBirthPanchang = "profilepanchang";
    String ProfileAmsha = "amsha";
    String ProfilePageHouseandPlanetDetails = "houseandplanetdetails";
    String Shoolachakra = "shoolachakra";
    String DevataOfPlanets = "devataofplanets";
    String Paimap = "paimap";
    String JagannathDrekkana = "jagannathdrekkana";
    String SomnathDrekkana = "somanathdrekkana";
    String PrivitriyaDrekkana = "privitriyadrekkana";
    String BrahmaRudra = "brahmarudra";
    String NaraChakra = "narachakra";
    String SarvatobhadraChakra = "sarvatobhadrachakra";
    String KotaChakra = "kotachakra";
    String PhotoInsight = "photoinsights";
    String EventInsights = "eventinsights";
    String GandandaDates = "gandantadates";
    String TransitJupiterInDebilitated = "transitjupiterremedies";
    String TransitSaturnInRemedies = "transitsaturnremedies";
    String TodayataGlance = "dayinfo";
    String ExaltationDebilitation = "exaltationdebilitation";
    String PlanetaryWar = "planetarywar";
    String TransitRahuInRemedies = "transitrahuremedies";
    String TransitNewsList = "transitnewslist";
    /**
     * Ends in the query key id with no equals sign or value, so a caller adding an id must insert
     * '=' first; QuestionDetail, which already ends in '=', does not need that.
     */
    String TransitNewsDetail = "transitnewsdetails?id";
    String TransitRemediesList = "transitremedieslist";
    /**
     * Holds the bare route that TransitRemediesDetails extends with ?id. The same pairing of a
     * bare value and a ?-suffixed value recurs for wallpaper details, free report details and
     * upcoming moortinirnaya, so a change to one half needs the matching change to the other.
     */
    String TransitRemediesDetailsKey = "transitremediesdetails";
    String TransitRemediesDetails = "transitremediesdetails?id";
    String HowtoUseList = "articlelist";
    String FlashCard = "flashcard";
    String DetailedTarabala = "detailedtarabala";
    String Tarabala = "tarabala";
    String TarbalaChandrabala = "tarabalachandrabala";
    String AdvancedAshtakavarga = "advancedashtakavarga";
    String AllAspectsTable = "allaspectstable";
    String AmshaVargottama = "vargottama";
    String PatyayiniDasha = "patyayinidasha";
    String KeyTransitsOfMonth = "keytransitsofmonth";
    /**
     * This value is its own route, housetransitmoon, rather than a variant of the
     * currenttransitmoon string below, so the two names open different links.
     */
    String NewCurrentTransitMoon = "housetransitmoon";
    String CurrentTransitMoon = "currenttransitmoon";
    String NavaNayaka = "navanayaka";
    String NatalPlanets = "natalplanets";
    String DestinyPoint = "destinypoint";
    String DestinyPointAlerts = "destinypointalerts";
    String SolarReturnChart = "solarreturnchart";
    String Addons = "addons";
    String SpecialEvent = "specialevent";
    String DinamTarabalaAllKarakas = "dinamtarabala";
    String PersonalLuck = "luckytimes";
    String GaneshaList = "ganeshalist";
    String GaneshaDetails = "ganeshadetails";
    String RandomInsights = "randominsights";
    String TransitSummary = "transitsummary";
    String CharaDasha = "charadasha";
    String SignIngress = "signingress";
    String GowriPanchang = "gowripanchang";
    String MuhurtaDivisions = "muhurtadivisions";
    String HoraExplorer = "horaexplorer";
    String MoonPhaseCalendar = "moonphasecalendar";
    String WesternAstrologyChart = "westernastrologychart";
    String BirthChartInterpretation = "birthchartinterpretation";
    String Shadbala = "shadbala";
    String Bhavabala = "bhavabala";
    String DigBala = "digbala";
    String Chandrabala = "chandrabala";
    String RectifyTime = "rectifytime";
    String Avasthas = "avasthas";
    String NakshatraofHouses = "nakshatraofhouses";
    String BhavaChart = "bhavachart";
    String BhavaChalitChart = "bhavachalit";
    String NewJaiminiKarakas = "newjaiminikarakas";
    String AdvancedPanchang = "advancedpanchang";
    String AstronomicalData = "astronomical";
    String TransitFinder = "transitfinder";
    String MantraReport = "mantrareport";
    String HoroscopeReport = "horoscopereport";
    String TransitDashaNadiNakshatra = "transitsdashas";
    String TransitHitlist = "transithitlist";

    String NakshatraBook = "nakshatrabook";
    String NakshatraAnalysis = "nakshatraanalysis";
    String MantraRemedies = "mantraremedies";
    String NakshatraPravesha = "nakshatrapravesha";
    String HowtoUseDetails = "articledetails";
    String NakshatraAdvanced = "nakshatraadvanced";
    /**
     * The value is just remedies, with no nakshatra in it; mantraremedies, doshasremedies and the
     * other remedy routes are separate strings.
     */
    String NakshatraRemedies = "remedies";
    String AddNotes = "addnotes";
    String AllNotes = "allnotes";
    String MoorthiNirnaya = "moortinirnaya";
    String Yogas = "yogas";
    String ExploreYogas = "exploreyogas";

    String Dashboard = "dashboard";
    String CustomizeDashboard = "customizedashboard";
    String BirthChart = "chart";
    String NakshatraExplorer = "nakshatraexplorer";
    String ExploreTithiYogas = "exploretithiyogas";
    String Panchang = "panchang";
    /**
     * Unlike the other detail routes, the query key here is type rather than id;
     * WallpaperDetailKey holds the same route without the query part.
     */
    String WallpaperDetail = "wallpaperdetails?type";
    String WallpaperDetailKey = "wallpaperdetails";
    String Wallpaper = "wallpaperslist";
    String MoonPhase = "upcomingtithidates";
    String AuspiciousDays = "auspiciousdays";
    String ChoghadiyaMuhurta = "choghadiyamuhurta";

    String BASE = "cosmicinsight://";

    String Yogada = "yogada";
    String CelebrityProfiles = "celebrityprofile";
    String FilterProfile = "profilefilter";
    String CalculationSettings = "calculationsettings";
    /**
     * The value spells the word nakshtra, as NakshtraCommunityList and NakshtraCommunityDetail do,
     * while most entries use nakshatra; editing the spelling changes the link text itself.
     */
    String AddExperience = "nakshtraddexperience?id";
    /**
     * Shares its route with HowtoUseDetails: this value adds the ?id key and that one is the bare
     * name.
     */
    String ArticleDetail = "articledetails?id";
    String ProfilePageNakshatraDetails = "nakshatradetails";
    String ProfilePageNakshatraofAllDivisionalCharts = "nakshatraofalldivisionalcharts";
    String Redeem = "redeem";
    /**
     * Referhelp and ReferHelp differ only in the case of the name and hold the same value, so
     * either constant produces and matches the same link.
     */
    String Referhelp = "referhelp";
    String ReferHelp = "referhelp";
    String NakshtraCommunityList = "nakshtracommunity";
    /**
     * NakshtraCommunityList's value is this route without ?id, so it serves as the bare form and
     * no separate Key constant is needed for this pair.
     */
    String NakshtraCommunityDetail = "nakshtracommunity?id";
    String PersonalizedRituals = "personalizedrituals";
    String AskQuestion = "askquestion";

    String CommunityLeaderboard = "leaderboard";
    String VedicvastuDetail = "vedicvastudetail?id";
    String Vedicvastu = "vedicvastulist";
    String ExplantoryVideos = "explantoryvideos";
    String SuperImposeCharts = "superimposecharts";
    String VimshottariDasha = "vimshottaridasha";
    String PushkaraFinder = "pushkarafinder";
    String DigitalAstrologyCalendar = "digitalcalendar2021";
    String ChartExplanation = "chartexplanations";
    String ChartAnalysis = "chartanalysis";
    String OverlapCharts = "overlapcharts";
    String Compatibility = "compatibility";
    /**
     * The value here is samplechartgenerator, while ExampleChart holds chartgenerator, so these
     * two similarly named constants produce different links.
     */
    String ChartGenerator = "samplechartgenerator";
    String Referral = "referral";
    String Hora = "hora";
    String TamilCalendar = "tamilcalendar";
    String FindDates = "finddates";
    String VedicRitualsAndRemedies = "vedicremedies";
    String PrasnaMargaFlaws = "prasnamargaflaws";
    String MoonRise = "moonrise";
    String SunRise = "sunrise";
    String Pranapada = "pranapada";
    String TrismshaRemedies = "trimsamsa";
    String DinaNakshatra = "dinanakshatra";
    String ImportantDaysList = "importantdayslist";
    String ShadbalaTable = "shadbalatable";
    String BhavabalaTable = "bhavabalatable";
    String Upagrahas = "upagrahas";
    String Articles = "articles";
    String Resources = "resources";
    String AshtakavargaKakshya = "ashtakavargakakshya";
    String Rectification = "rectification";
    String PrashnaService = "prashna";

    String Kalachakra = "kalachakra";
    String Gulika = "gulikaltime";
    String Abhijit = "abhijittime";
    String Yamaganda = "yamagandamtime";
    String RahuKala = "rahukaaltime";

    String PanchapakshiFriends = "panchapakshifriends";
    String Panchapakshi = "panchapakshi";
    String KarmaChakra = "karmachakras";
    String Chandra = "chandraarudhas";
    String Surya = "suryaarudhas";
    String Sankranti = "sankranti";
    String PrashnaMarhaSphuta = "prashnamarhasphuta";
    String PlanetarySpeed = "planetaryspeeds";
    String MrtyuBhaga = "mrtyubhaga";
    String ChandraKriyaVelaAvasta = "chandrakriyavelaavasta";
    String MaranaKaraga = "maranakarakasthana";
    String VargottamaPlanet = "vargottamaplanet";
    String UpcomingPlanetAspects = "upcomingplanetaspects";
    String CurrentTransit = "currenttransit";
    String UpcomingYogas = "upcomingyogas";
    String UpcomingNakshatraTransits = "upcomingnakshatratransit";
    String UpcomingNakshatras = "upcomingnakshatras";
    String VishnuSahasranamShlokasforYourChart = "vishnushloka";
    String UpcomingPartivartan = "upcomingparivartantransits";
    String UpcomingPlanetaryCombustion = "upcomingplanetarycombustion";
    String UpcomingPurnima = "upcomingpurnima";
    String UpcomingVedicBirthday = "upcomingvedicbirthday";
    String UpcomingNakshatraDetailKey = "upcomingmoortinirnaya";
    String YourNaksGanesha = "yournakshatraganesha";
    String YourJyotilingam = "yourjyotilingam";
    String Panchakarahita= "panchakarahita";
    String FingerReport = "fingerreport";
    String NadiNakshatra = "nadinakshtra";

    String JaiminiKarakas= "jaiminikarakas";
    String DebilitationAndNeechaBhanga= "debilitationandneechabhanga";
    String PlanetRelationship= "planetrelationship";
    String AspectTable= "aspectstable";
    String Jyotishdetails = "jyotishdetails";
    String Karakas = "karakas";
    String SayanadiAvasthas = "sayanadiavasthas";
    String ArudhaPadas = "arudhalagna";
    String FreeReport = "freereports";
    String FreeReportDetail = "freereportdetail?id";
    /**
     * Bare form of FreeReportDetail, without the ?id suffix; unlike the other bare forms, its name
     * ends in _key rather than Key.
     */
    String FreeReportDetail_key = "freereportdetail";
    String Drekkanas = "drekkanas";
    String AmsaAndTithiTable = "amshatithitable";
    String ParivartanaYoga = "parivartanayoga";
    String NakshatraAspectAndLatta = "nakshatraaspectlatta";
    String FortunePoint = "fortunapointanalysis";
    String FriendshipBetweenPlanet = "friendshipbetweenplanet";
    String UnequalNakshatras = "unequalnakshatras";
    String TithiYoga = "tithiyoga";
    String TithiOfGrahas = "tithiofgrahas";
    String RahuKetuAnalysis = "rahuketuanalysis";
    String BrahmaMuhurta = "brahmamuhurta";
    String Atmakaraka = "atmakaraka";
    String Amasa = "amshas";
    String VimshottariDashaRemedies = "vimshottaridasharemedies";
    String SadeSatiReport = "sadesati";
    String Kalachakratiming = "kalachakratiming";
    String YogataraTransit = "yogataratransit";
    String Bodyparts = "bodyparts";
    String Pradosham= "pradosham";
    String Samvatsara= "samvatsara";
    /**
     * From here, the values are upper-case words joined by underscores rather than lowercase
     * routes. Each value in this block equals its constant name, except SUDARSHAN_CHAKRA_DASHA.
     */
    String TRIBHAGI_VIMSOTTARI_DASHA = "TRIBHAGI_VIMSOTTARI_DASHA";
    String DWISAPTATI_DASHA = "DWISAPTATI_DASHA";
    String SHAHSTIYANI_DASHA = "SHAHSTIYANI_DASHA";
    String SATABDIKA_DASHA = "SATABDIKA_DASHA";
    String CHATURASISTI_DASHA = "CHATURASISTI_DASHA";
    String DWASASOTTARI_DASHA = "DWASASOTTARI_DASHA";
    String SHATTRIMSA_SAMA_DASHA = "SHATTRIMSA_SAMA_DASHA";
    String NARAYANA_DASHA = "NARAYANA_DASHA";
    String KALACHAKRA_DASHA = "KALACHAKRA_DASHA";
    String BUDDHI_GATI_DASHA = "BUDDHI_GATI_DASHA";
    String SHOOLA_DASHA = "SHOOLA_DASHA";
    String PADANAATHAMSA_DASHA = "PADANAATHAMSA_DASHA";
    String ASHOTTARI_DASHA = "ASHOTTARI_DASHA";
    String DRIK_DASHA = "DRIK_DASHA";
    String PANCHOTTARI_DASHA = "PANCHOTTARI_DASHA";
    String SHODASOTTARI_DASHA = "SHODASOTTARI_DASHA";
    String YOGINI_DASHA = "YOGINI_DASHA";
    String VARNADA_DASHA = "VARNADA_DASHA";
    String CHAKRA_DASA="CHAKRA_DASA";
    String LAGNAMSAKA_DASHA="LAGNAMSAKA_DASHA";
    String MANDOOKA_DASA_RAO="MANDOOKA_DASA_RAO";
    String NAISARGIKA="NAISARGIKA";
    /**
     * This value drops the underscores and ends in DASA, while SUDARSHAN_CHAKRA_DASHA_NEW holds
     * the underscored SUDARSHAN_CHAKRA_DASHA string. The two constants therefore give two distinct
     * identifiers.
     */
    String SUDARSHAN_CHAKRA_DASHA="SUDARSHANCHAKRADASA";
    String SUDARSHAN_CHAKRA_DASHA_NEW="SUDARSHAN_CHAKRA_DASHA";

    String PendingProfiles = "pendingprofiles";
    String PinnedProfiles = "pinnedprofiles";

    String AdditionalDasha = "additionaldasha";
    String AdditionalDivisionalChart = "additionaldivisionalchart";
    String BadhakaPlanets = "badhakaplanets";
    String KPAstrology = "kpastrology";
    String PlanetDignities = "planetdignities";
    String PlanetInDivisionalCharts = "planetsindivisionalcharts";
    String VarnadaChart = "varnadadetails";
    String SenstivePoints = "sensitivepoints";
    String UpcomingSignTransits = "upcomingsigntransit";
    String UpcomingConjuction = "upcomingconjuction";
    String TransitReportList = "transitreportslist";
    /**
     * Lowercase route that is distinct from the VARNADA_DASHA identifier above; because of the
     * underscore, the two strings differ even when compared ignoring case.
     */
    String VarnadaDasha = "varnadadasha";
    String AprakashGarahas = "aprakashgrahas";
    String NavaTara = "navatara";
    String MonthlyDailyTithiPravesha = "monthlydailytithipravesha";
    String MuddaDasha = "muddadasha";
    String GrahaArudhas = "grahaarudha";
    String Eclipses = "eclipse";
    /**
     * Pairs with UpcomingNakshatraDetailKey, whose value is this one without ?id. Both differ from
     * MoorthiNirnaya's moortinirnaya only by the upcoming prefix.
     */
    String UpcomingNakshatraDetail = "upcomingmoortinirnaya?id";
    String StickersList = "stickerslist";
    String RetrogradePlanets = "retrogradeplanet";

    String Vela = "vela";

    String DeitiesofDivisionalChart = "deitiesofdivisional";
    String PanchangCalendar = "panchangcalendar";
    String Ascendant = "ascendant";
    String ArabicParts = "arabicparts";

    String Bavamadhya = "bavamadhya";
    String EphemerisList = "ephemeris";
    String Bhuta = "bhuta";

    String Spirituality = "spirituality";

    String ExampleChart = "chartgenerator";
    String Nakshatra = "nakshatra";

    String showapp="showapp";

    String ChartAnalysisD10="chartanalysisdten";
    String SaveasPDF="pdf";
    /**
     * The only value that ends in an equals sign, with QuestionId as its key, so an id can be
     * appended directly: QuestionDetail + 42 gives communityquestiondetail?QuestionId=42.
     */
    String QuestionDetail="communityquestiondetail?QuestionId=";

    String Argala = "argala";
    String Ashtakavarga = "ashtakavarga";
    String Canvas = "canvas";
    String ChandrastamaAlert = "chandrashtamaalert";
    String CommunityTab = "community";
    String CosmicTimeline = "cosmictimeline";
    String CustomReminder = "customreminder";
    String DashaSandhi = "dashasandhi";
    String Dashasandhiantardasha = "dashasandhiantardasha";
    String DeitiesHouseTable = "deitieshousetable";
    String DistanceMrityubhaga = "distancemrityubhaga";
    String DoshasRemedies = "doshasremedies";
    String GoCharaCalendarActivity = "gocharacalendar";
    String GoCharaFromMoon = "gocharafrommoon";
    /**
     * The link text is househusp; that string, not the constant's name, is what appears in the
     * link.
     */
    String HouseCusp = "househusp";
    String JyotishReferenceTable = "jyotishtable";
    String MemberExclusive = "memberexclusive";
    String MuhurtaFinder = "muhurtafinder";
    String MuhurtaFinderDetail = "muhurtafinderdetail?id";
    String OfflineModule = "showofflinecharts";
    String ProfilePagePlanetsClosetoYagataras = "planetsclosetoyogataras";
    String ResearchDetails = "researchdetail";
    String SudarshanChakra = "sudarshanchakra";
    String TithiDetails = "tithidetails";
    String TithipraveshaChart = "tithipraveshachart";
    String UpcomingLunarMonth = "upcominglunarmonth";

}
