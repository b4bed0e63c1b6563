package com.syrerel.utils

import com.syrerel.SyreRelApp
import com.syrerel.R
import com.syrerel.models.Models.LordModel
import com.syrerel.models.Models.NakshatraLord
import com.syrerel.models.Models.PanchangTithiModel
import com.syrerel.models.Models.PanchangYogaModel
import com.syrerel.models.Models.SanskritYearModel

/**
 * Every top-level property in this file is initialised together the first time any one of them is
 * read, so SyreRelApp.appContext must already be set by then. A null context makes the !! throw,
 * and then no value in this file can be read. These strings are also fixed at that moment, so a
 * later change of app language does not update them.
 */
val AspectingPlanetsTitle: String = SyreRelApp.appContext!!.getString(R.string.str_aspecting_planets)
val AspectingPlanetsTitle_1: String = SyreRelApp.appContext!!.getString(R.string.str_graha_planet_aspects_from)
val AspectingPlanetsTitle_2: String = SyreRelApp.appContext!!.getString(R.string.str_rashi_sign_aspects_from)
/**
 * This is a plain literal, not a string resource, so it stays in English whatever the app language
 * is.
 */
val Title_3 = "Nakshatra placement of the Lord/Ruler"


/* Planets  */
val planetNames = listOf("Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto")
/* Sign  */
val signs: List<String> = listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")
/**
 * This is in the same order as signs, so index i names the same sign in both lists. Cancer is "Cn"
 * and Capricorn is "Ca".
 */
val signs_name_first2: List<String> = listOf("Ar", "Ta", "Ge", "Cn", "Le", "Vi", "Li", "Sc", "Sa", "Ca", "Aq", "Pi")
/**
 * The four elements repeat in a fixed cycle, so the value at sign index i equals the value at i %
 * 4. For example, Aries (0), Leo (4) and Sagittarius (8) all map to BHUTA_AGNI.
 */
val bhutaSigns: List<String> = listOf("BHUTA_AGNI", "BHUTA_PRITVI", "BHUTA_VAYU", "BHUTA_JALA", "BHUTA_AGNI", "BHUTA_PRITVI", "BHUTA_VAYU", "BHUTA_JALA", "BHUTA_AGNI", "BHUTA_PRITVI", "BHUTA_VAYU", "BHUTA_JALA")
val padaLords: List<String> = listOf("Ketu", "Sun", "Mars", "Jupiter", "Venus", "Moon", "Rahu", "Saturn","Sun", "Mars", "Jupiter", "Ketu", "Moon", "Rahu", "Saturn", "Venus","Mars", "Jupiter","Ketu", "Sun", "Rahu", "Saturn", "Venus", "Moon","Jupiter","Ketu", "Sun", "Mars", "Saturn", "Venus", "Moon", "Rahu","Ketu", "Sun", "Mars", "Jupiter","Sun", "Mars", "Jupiter", "Ketu","Moon","Rahu","Saturn","Venus","Mars","Jupiter","Ketu","Sun","Rahu","Saturn","Venus","Moon","Jupiter","Ketu","Sun","Mars","Saturn","Venus","Moon","Rahu","Ketu","Sun","Mars","Sun","Venus","Moon","Rahu","Saturn","Sun","Mars","Venus","Moon","Mars","Jupiter","Ketu","Sun","Rahu","Saturn","Venus","Moon","Jupiter","Ketu","Sun","Mars","Saturn","Venus","Moon","Rahu","Ketu","Sun","Mars","Jupiter","Venus","Moon","Rahu","Saturn","Sun","Mars","Jupiter","Ketu","Moon","Rahu","Saturn","Venus","Rahu","Saturn","Venus","Moon")

/**
 * Each entry is a [sign, lord] pair in the same order as signs, so entry i belongs to signs[i].
 */
val signsAndLords = listOf<List<String>>(listOf("Aries", "Mars"),
    listOf("Taurus", "Venus"),
    listOf("Gemini", "Mercury"),
    listOf("Cancer", "Moon"),
    listOf("Leo", "Sun"),
    listOf("Virgo", "Mercury"),
    listOf("Libra", "Venus"),
    listOf("Scorpio", "Mars"),
    listOf("Sagittarius", "Jupiter"),
    listOf("Capricorn", "Saturn"),
    listOf("Aquarius", "Saturn"),
    listOf("Pisces", "Jupiter"))

/**
 * This matches signsAndLords except for Scorpio and Aquarius. There the second element is one
 * string with two names joined by ", ", not two separate elements, so a caller has to split it to
 * get each lord.
 */
val signsAndLordsAdditional = listOf<List<String>>(listOf("Aries", "Mars"),
    listOf("Taurus", "Venus"),
    listOf("Gemini", "Mercury"),
    listOf("Cancer", "Moon"),
    listOf("Leo", "Sun"),
    listOf("Virgo", "Mercury"),
    listOf("Libra", "Venus"),
    listOf("Scorpio", "Mars, Ketu"),
    listOf("Sagittarius", "Jupiter"),
    listOf("Capricorn", "Saturn"),
    listOf("Aquarius", "Saturn, Rahu"),
    listOf("Pisces", "Jupiter"))
//Sanskrit
val sanskritYear = listOf(
    SanskritYearModel(1, "Prabhava"),
    SanskritYearModel(2, "Vibhava"),
    SanskritYearModel(3, "Śukla"),
    SanskritYearModel(4, "Pramoda"),
    SanskritYearModel(5, "Prajāpati"),
    SanskritYearModel(6, "Āṅgirasa"),
    SanskritYearModel(7, "Śrīmukha"),
    SanskritYearModel(8, "Bhāva"),
    SanskritYearModel(9, "Yuva"),
    SanskritYearModel(10, "Dhātrī"),
    SanskritYearModel(11, "Īśvara"),
    SanskritYearModel(12, "Bahudhānya"),
    SanskritYearModel(13, "Pramādhi"),
    SanskritYearModel(14, "Vikrama"),
    SanskritYearModel(15, "Vṛṣa"),
    SanskritYearModel(16, "Citrabhānu"),
    SanskritYearModel(17, "Svabhānu"),
    SanskritYearModel(18, "Tāraṇa"),
    SanskritYearModel(19, "Pārthiva"),
    SanskritYearModel(20, "Vyaya"),
    SanskritYearModel(21, "Sarvajit"),
    SanskritYearModel(22, "Sarvadhārī"),
    SanskritYearModel(23, "Virodhī"),
    SanskritYearModel(24, "Vikṛti"),
    SanskritYearModel(25, "Khara"),
    SanskritYearModel(26, "Nandana"),
    SanskritYearModel(27, "Vijaya"),
    SanskritYearModel(28, "Jaya"),
    SanskritYearModel(29, "Manmatha"),
    SanskritYearModel(30, "Durmukhī"),
    SanskritYearModel(31, "Hevilambī"),
    SanskritYearModel(32, "Vilambī"),
    SanskritYearModel(33, "Vikārī"),
    SanskritYearModel(34, "Śārvarī"),
    SanskritYearModel(35, "Plava"),
    SanskritYearModel(36, "Śubhakṛt"),
    SanskritYearModel(37, "Śobhakṛt"),
    SanskritYearModel(38, "Krodhī"),
    SanskritYearModel(39, "Viśvāvasu"),
    SanskritYearModel(40, "Parābhava"),
    SanskritYearModel(41, "Plavaṅga"),
    SanskritYearModel(42, "Kīlaka"),
    SanskritYearModel(43, "Saumya"),
    SanskritYearModel(44, "Sādhāraṇa"),
    SanskritYearModel(45, "Virodhikṛti"),
    SanskritYearModel(46, "Paridhāvī"),
    SanskritYearModel(47, "Pramādīca"),
    SanskritYearModel(48, "Ānanda"),
    SanskritYearModel(49, "Rākṣasa"),
    SanskritYearModel(50, "Nala"),
    SanskritYearModel(51, "Piṅgala"),
    SanskritYearModel(52, "Kālayukti"),
    SanskritYearModel(53, "Siddhārthī"),
    SanskritYearModel(54, "Raudra"),
    SanskritYearModel(55, "Durmati"),
    SanskritYearModel(56, "Dundubhi"),
    SanskritYearModel(57, "Rudhirodgārī"),
    SanskritYearModel(58, "Raktākṣī"),
    SanskritYearModel(59, "Krodhana"),
    SanskritYearModel(60, "Akṣaya")
)

/**
 * Lookups against these lists are case-sensitive and use the capitalised names found in
 * planetNames and signs.
 */
val maleficPlanetsRasi = listOf<String>("Aries", "Leo", "Scorpio", "Capricorn", "Aquarius")
val WateryRasis      = listOf<String>("Cancer", "Scorpio", "Pisces")
val maleficPlanets   = listOf<String>("Sun", "Mars", "Saturn","Rahu","Ketu")
val benficPlanets    = listOf<String>("Moon", "Mercury", "Jupiter","Venus")
/**
 * The order of this list sets the lord of every nakshatra below: nakshatra n uses lords[(n - 1) %
 * 9]. For example, Magha is n = 10, which gives lords[0], Ketu. Reordering these entries changes
 * every lord in nakshatraLords.
 */
val lords = listOf<LordModel>(
    LordModel("Ketu", starIndex = 7),
    LordModel("Venus", starIndex = 20),
    LordModel("Sun", starIndex = 6),
    LordModel("Moon", starIndex = 10),
    LordModel("Mars", starIndex = 7),
    LordModel("Rahu", starIndex = 18),
    LordModel("Jupiter", starIndex = 16),
    LordModel("Saturn", starIndex = 19),
    LordModel("Mercury", starIndex = 17)
)
/**
 * The first field runs from 1 to 27, so the list index is that number minus 1.
 */
val nakshatraLords = listOf<NakshatraLord>(
    NakshatraLord(1, "Ashwini", lords[0]),
    NakshatraLord(2, "Bharani", lords[1]),
    NakshatraLord(3, "Krittika", lords[2]),
    NakshatraLord(4, "Rohini", lords[3]),
    NakshatraLord(5, "Mrigashira", lords[4]),
    NakshatraLord(6, "Ardra", lords[5]),
    NakshatraLord(7, "Punarvasu", lords[6]),
    NakshatraLord(8, "Pushya", lords[7]),
    NakshatraLord(9, "Ashlesha", lords[8]),
    NakshatraLord(10, "Magha", lords[0]),
    NakshatraLord(11, "Purva Phalguni", lords[1]),
    NakshatraLord(12, "Uttara Phalguni", lords[2]),
    NakshatraLord(13, "Hasta", lords[3]),
    NakshatraLord(14, "Chitra", lords[4]),
    NakshatraLord(15, "Swati", lords[5]),
    NakshatraLord(16, "Vishakha", lords[6]),
    NakshatraLord(17, "Anuradha", lords[7]),
    NakshatraLord(18, "Jyeshta", lords[8]),
    NakshatraLord(19, "Mula", lords[0]),
    NakshatraLord(20, "Purva Ashadha", lords[1]),
    NakshatraLord(21, "Uttara Ashada", lords[2]),
    NakshatraLord(22, "Shravana", lords[3]),
    NakshatraLord(23, "Dhanishtha", lords[4]),
    NakshatraLord(24, "Shatabhisha", lords[5]),
    NakshatraLord(25, "Purva Bhadrapada", lords[6]),
    NakshatraLord(26, "Uttara Bhadrapada", lords[7]),
    NakshatraLord(27, "Revati", lords[8])
)
/**
 * There are seven names in a fixed order, with Atma Karaka at index 0 and Dara Karaka at index 6.
 */
val karakas = listOf<String>("Atma Karaka",
    "Amatya Karaka",
    "Bhratri Karaka",
    "Matri Karaka",
    "Putra Karaka",
    "Gnati Karaka",
    "Dara Karaka")

/**
 * These names are lower case, while planetNames and signsAndLords are capitalised, so a direct
 * string compare between them never matches without a case change.
 */
val singLords = listOf<String>(
    "mars",  //Aries
    "venus",  //Tau
    "mercury",  //GEm
    "moon",  //cancer
    "sun",  //leo
    "mercury",  //vir
    "venus",  //libra
    "mars",  //scorpio
    "jupiter",  //saggy
    "saturn",  //capricon
    "saturn",  //aquarious
    "jupiter" //pisces
)

/**
 * The two planet fields repeat every 9 entries, so entries n, n + 9 and n + 18 share them. For
 * example, Vishkumbha (1), Ganda (10) and Parigha (19) all have Saturn and Moon.
 */
val panchangYogaModels = listOf<PanchangYogaModel>(
    PanchangYogaModel(1, "Vishkumbha", "Saturn", "Moon"),
    PanchangYogaModel(2, "Preeti", "Mercury", "Mars"),
    PanchangYogaModel(3, "Ayushmana", "Ketu", "Rahu"),
    PanchangYogaModel(4, "Saubhagya", "Venus", "Jupiter"),
    PanchangYogaModel(5, "Shobhana", "Sun", "Saturn"),
    PanchangYogaModel(6, "Atiganda", "Moon", "Mercury"),
    PanchangYogaModel(7, "Sukarma", "Mars", "Ketu"),
    PanchangYogaModel(8, "Dhriti", "Rahu", "Venus"),
    PanchangYogaModel(9, "Shoola", "Jupiter", "Sun"),
    PanchangYogaModel(10, "Ganda", "Saturn", "Moon"),
    PanchangYogaModel(11, "Vriddhi", "Mercury", "Mars"),
    PanchangYogaModel(12, "Dhruva", "Ketu", "Rahu"),
    PanchangYogaModel(13, "Vyaghata", "Venus", "Jupiter"),
    PanchangYogaModel(14, "Harshana", "Sun", "Saturn"),
    PanchangYogaModel(15, "Vajra", "Moon", "Mercury"),
    PanchangYogaModel(16, "Siddhi", "Mars", "Ketu"),
    PanchangYogaModel(17, "Vyatipata", "Rahu", "Venus"),
    PanchangYogaModel(18, "Variyana", "Jupiter", "Sun"),
    PanchangYogaModel(19, "Parigha", "Saturn", "Moon"),
    PanchangYogaModel(20, "Shiva", "Mercury", "Mars"),
    PanchangYogaModel(21, "Siddha", "Ketu", "Rahu"),
    PanchangYogaModel(22, "Sadhya", "Venus", "Jupiter"),
    PanchangYogaModel(23, "Shubha", "Sun", "Saturn"),
    PanchangYogaModel(24, "Shukla", "Moon", "Mercury"),
    PanchangYogaModel(25, "Brahma", "Mars", "Ketu"),
    PanchangYogaModel(26, "Indra", "Rahu", "Venus"),
    PanchangYogaModel(27, "Vaidhrati", "Jupiter", "Sun")
)

/**
 * This and every PermList map below start empty. A read before they are filled finds no keys.
 */
var map = HashMap<String, List<String>>()

/**
 * Each planet has three lists (Frnd, Enemy, Neutral). A name is looked up by which list contains
 * it, so a planet listed in none of the three matches none of them.
 */
val sunFrnd    = listOf<String>("Mars", "Jupiter", "Moon")
val sunEnemy   = listOf<String>("Venus", "Saturn", "Rahu", "Ketu")
val sunNeutral = listOf<String>("Mercury")
val sunPermList = HashMap<String, HashMap<String, List<String>>>()

val moonFrnd     = listOf<String>("Mercury", "Sun")
val moonEnemy    = listOf<String>("")
val moonNeutral  = listOf<String>("Mars", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
val moonPermList = HashMap<String, HashMap<String, List<String>>>()

val marsFrnd     = listOf<String>("Sun", "Jupiter", "Moon")
val marsEnemy    = listOf<String>("Mercury", "Rahu", "Rahu")
val marsNeutral  = listOf<String>("Venus", "Saturn", "Ketu")
val marsPermList = HashMap<String, HashMap<String, List<String>>>()

val mercuryFrnd     = listOf<String>("Venus", "Sun", "Rahu")
val mercuryEnemy    = listOf<String>("Moon")
val mercuryNeutral  = listOf<String>("Mars", "Saturn", "Jupiter", "Ketu")
val mercuryPermList = HashMap<String, HashMap<String, List<String>>>()

val jupiterFrnd     = listOf<String>("Mars", "Moon", "Sun")
val jupiterEnemy    = listOf<String>("Mercury", "Venus", "Rahu")
val jupiterNeutral  = listOf<String>("Saturn", "Ketu")
val jupiterPermList = HashMap<String, HashMap<String, List<String>>>()

val venusFrnd     = listOf<String>("Mercury", "Saturn", "Rahu", "Ketu")
val venusEnemy    = listOf<String>("Moon", "Sun")
val venusNeutral  = listOf<String>("Mars", "Jupiter")
val venusPermList = HashMap<String, HashMap<String, List<String>>>()

val saturnFrnd     = listOf<String>("Venus", "Mercury", "Rahu", "Ketu")
val saturnEnemy    = listOf<String>("Mars", "Moon", "Sun")
val saturnNeutral  = listOf<String>("Jupiter")
val saturnPermList = HashMap<String, HashMap<String, List<String>>>()

val rahuFrnd     = listOf<String>("Mercury", "Venus", "Saturn")
val rahuEnemy    = listOf<String>("Moon", "Sun", "Mars")
val rahuNeutral  = listOf<String>("Jupiter")
val rahuPermList = HashMap<String, HashMap<String, List<String>>>()

val ketuFrnd     = listOf<String>("Venus", "Saturn", "Mars")
val ketuEnemy    = listOf<String>("Moon", "Sun")
val ketuNeutral  = listOf<String>("Jupiter", "Mercury")
val ketuPermList = HashMap<String, HashMap<String, List<String>>>()

/**
 * This starts empty. Its contents, and their order, come only from later additions.
 */
var permanentRelationship = ArrayList<HashMap<String, HashMap<String, List<String>>>>()

/**
 * The two lists share no value, so a distance can match at most one of them.
 */
val tempEnimies = listOf<Int>(1, 5, 6, 7, 8)
val tempFriends = listOf<Int>(2, 3, 4, 10, 11, 12)

/**
 * The numbers run from 1 to 30. Numbers 1 to 15 are Shukla and 16 to 30 are Krishna. Entries n and
 * n + 15 share the seventh to last fields for n from 1 to 14. For example, 1 and 16 both have
 * Kameshwari, Sun, East, Rajas and "Capricorn, Libra". The last field is a single comma-joined
 * string, and "None" there is a literal word.
 */
val panchangTithiModels = listOf<PanchangTithiModel>(
    PanchangTithiModel(1, "Shukla Pratipada", "Kintughna", "Ketu", "Bava", "Sun", "Kameshwari", "Sun", "East", "Rajas", "Capricorn, Libra"),
    PanchangTithiModel(2, "Shukla Dwitiya", "Balava", "Moon", "Kaulava", "Mars", "Bhagamalini", "Moon", "North", "Rajas", "Sagittarius, Pisces"),
    PanchangTithiModel(3, "Shukla Tritiya", "Taitila", "Mercury", "Gara", "Jupiter", "Nityaklinna", "Mars", "Southeast", "Rajas", "Capricorn, Leo"),
    PanchangTithiModel(4, "Shukla Chaturthi", "Vanija", "Venus", "Vishti", "Saturn", "Bherunda", "Mercury", "Southwest", "Rajas", "Aquarius, Taurus"),
    PanchangTithiModel(5, "Shukla Panchami", "Bava", "Sun", "Balava", "Moon", "Vahnivasini", "Jupiter", "South", "Rajas", "Gemini, Virgo"),
    PanchangTithiModel(6, "Shukla Shashthi", "Kaulava", "Mars", "Taitila", "Mercury", "Vajreshwari", "Venus", "West", "Tamas", "Aries, Leo"),
    PanchangTithiModel(7, "Shukla Saptami", "Gara", "Jupiter", "Vanija", "Venus", "Shivaduti", "Saturn", "Northwest", "Tamas", "Sagittarius, Cancer"),
    PanchangTithiModel(8, "Shukla Ashtami", "Vishti", "Saturn", "Bava", "Sun", "Tvarita", "Rahu", "Northeast", "Tamas", "Gemini, Virgo"),
    PanchangTithiModel(9, "Shukla Navami", "Balava", "Moon", "Kaulava", "Mars", "Kulasundari", "Sun", "East", "Tamas", "Leo, Scorpio"),
    PanchangTithiModel(10, "Shukla Dashami", "Taitila", "Mercury", "Gara", "Jupiter", "Nitya", "Moon", "North", "Tamas", "Leo, Scorpio"),
    PanchangTithiModel(11, "Shukla Ekadashi", "Vanija", "Venus", "Vishti", "Saturn", "Nilapataka", "Mars", "Southeast", "Sattva", "Sagittarius, Pisces"),
    PanchangTithiModel(12, "Shukla Dwadashi", "Bava", "Sun", "Balava", "Moon", "Vijaya", "Mercury", "Southwest", "Sattva", "Capricorn, Libra"),
    PanchangTithiModel(13, "Shukla Trayodashi", "Kaulava", "Mars", "Taitila", "Mercury", "Sarvamangala", "Jupiter", "South", "Sattva", "Taurus, Leo"),
    PanchangTithiModel(14, "Shukla Chaturdashi", "Gara", "Jupiter", "Vanija", "Venus", "Jwalamalini", "Venus", "West", "Sattva", "Pisces, Gemini"),
    PanchangTithiModel(15, "Purnima", "Vishti", "Saturn", "Bava", "Sun", "Citra / Lalita", "Saturn", "Northwest", "Sattva", "None"),
    PanchangTithiModel(16, "Krishna Pratipada", "Balava", "Moon", "Kaulava", "Mars", "Kameshwari", "Sun", "East", "Rajas", "Capricorn, Libra"),
    PanchangTithiModel(17, "Krishna Dwitiya", "Taitila", "Mercury", "Gara", "Jupiter", "Bhagamalini", "Moon", "North", "Rajas", "Sagittarius, Pisces"),
    PanchangTithiModel(18, "Krishna Tritiya", "Vanija", "Venus", "Vishti", "Saturn", "Nityaklinna", "Mars", "Southeast", "Rajas", "Capricorn, Leo"),
    PanchangTithiModel(19, "Krishna Chaturthi", "Bava", "Sun", "Balava", "Moon", "Bherunda", "Mercury", "Southwest", "Rajas", "Aquarius, Taurus"),
    PanchangTithiModel(20, "Krishna Panchami", "Kaulava", "Mars", "Taitila", "Mercury", "Vahnivasini", "Jupiter", "South", "Rajas", "Gemini, Virgo"),
    PanchangTithiModel(21, "Krishna Shashthi", "Gara", "Jupiter", "Vanija", "Venus", "Vajreshwari", "Venus", "West", "Tamas", "Aries, Leo"),
    PanchangTithiModel(22, "Krishna Saptami", "Vishti", "Saturn", "Bava", "Sun", "Shivaduti", "Saturn", "Northwest", "Tamas", "Sagittarius, Cancer"),
    PanchangTithiModel(23, "Krishna Ashtami", "Balava", "Moon", "Kaulava", "Mars", "Tvarita", "Rahu", "Northeast", "Tamas", "Gemini, Virgo"),
    PanchangTithiModel(24, "Krishna Navami", "Taitila", "Mercury", "Gara", "Jupiter", "Kulasundari", "Sun", "East", "Tamas", "Leo, Scorpio"),
    PanchangTithiModel(25, "Krishna Dashami", "Vanija", "Venus", "Vishti", "Saturn", "Nitya", "Moon", "North", "Tamas", "Leo, Scorpio"),
    PanchangTithiModel(26, "Krishna Ekadashi", "Bava", "Sun", "Balava", "Moon", "Nilapataka", "Mars", "Southeast", "Sattva", "Sagittarius, Pisces"),
    PanchangTithiModel(27, "Krishna Dwadashi", "Kaulava", "Mars", "Taitila", "Mercury", "Vijaya", "Mercury", "Southwest", "Sattva", "Capricorn, Libra"),
    PanchangTithiModel(28, "Krishna Trayodashi", "Gara", "Jupiter", "Vanija", "Venus", "Sarvamangala", "Jupiter", "South", "Sattva", "Taurus, Leo"),
    PanchangTithiModel(29, "Krishna Chaturdashi", "Vishti", "Saturn", "Shakuni", "Rahu", "Jwalamalini", "Venus", "West", "Sattva", "Pisces, Gemini"),
    PanchangTithiModel(30, "Amavasya", "Chatuspada", "Ketu", "Naga", "Rahu", "Citra / Kali", "Rahu", "Northeast", "Sattva", "None")
)

/**
 * There are nine names with indices 0 to 8. Index 0 is Janma and index 8 is Param Mitra.
 */
val tarabalams = arrayListOf<String>(
    "Janma",
    "Sampat",
    "Vipat",
    "Kshema",
    "Pratyak",
    "Sadhana",
    "Naidhana",
    "Mitra",
    "Param Mitra"
)

/**
 * Each of these lists holds three numbers spaced 5 apart (x, x + 5, x + 10), all within 1 to 15.
 * Signs share a list when their x is the same, for example Taurus, Gemini, Virgo and Pisces all
 * use 5, 10, 15.
 */
val Aries = listOf(1, 6, 11)
val Taurus = listOf(5, 10, 15)
val Gemini = listOf(5, 10, 15)
val Cancer = listOf(2, 7, 12)
val Leo = listOf(3, 8, 13)
val Virgo = listOf(5, 10, 15)
val Libra = listOf(4, 9, 14)
val Scorpio = listOf(1, 6, 11)
val Sagittarius = listOf(3, 8, 13)
val Capricorn = listOf(4, 9, 14)
val Aquarius = listOf(3, 8, 13)
val Pisces = listOf(5, 10, 15)
