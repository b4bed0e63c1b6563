/*
 * Holds fixed astrology reference tables that other code reads by position or by name: signs,
 * planets, nakshatra lords, yogas, tithis, Sanskrit years and weekday yoga names. It also holds
 * small lookup and arithmetic helpers over those tables. Signs are numbered 1 to 12 from Aries, so
 * the helpers turn a sign number into a list index by subtracting one. getPlanetsDict and
 * getPlanetsDictWithCombust do the heavier work: they take each body's full-circle degree, derive
 * its sign, in-sign degree, nakshatra, pada, D9 house and aspected signs through the helpers
 * below, and pack each body into a one-key map of string fields. Several helpers and the string
 * properties read SyreRelApp.appContext, so the application context must be set before they are
 * used.
 */
@file:JvmName("UtilsKt")
@file:JvmMultifileClass

package com.syrerel.utils

import com.syrerel.R
import com.syrerel.SyreRelApp
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.Vargahelper
import com.syrerel.models.Models
import com.syrerel.models.Models.LordModel
import com.syrerel.models.Models.NakshatraLord
import com.syrerel.models.Models.PanchangTithiModel
import com.syrerel.models.Models.PanchangYogaModel
import com.syrerel.models.Models.SanskritYearModel
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every top-level property in this file is initialised together the first time any one of them is
 * read, so SyreRelApp.appContext must already be set by then. A null context makes the !! throw,
 * and then no value in this file can be read. These strings are also fixed at that moment, so a
 * later change of app language does not update them.
 */
val aspectingPlanetsTitle: String = SyreRelApp.appContext!!.getString(R.string.str_aspecting_planets)
val aspectingPlanetsTitle_1: String = SyreRelApp.appContext!!.getString(R.string.str_graha_planet_aspects_from)
val aspectingPlanetsTitle_2: String = SyreRelApp.appContext!!.getString(R.string.str_rashi_sign_aspects_from)
/**
 * Unlike the three titles above, this title is a fixed English literal, so it does not follow the
 * app's language resources.
 */
val title_3 = "Nakshatra placement of the Lord/Ruler"


/* Planets  */
val planetNames = listOf("Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto")
/* Sign  */
val signs: List<String> = listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")
/**
 * Two-letter codes in the same order as signs, so index i names the same sign in both lists.
 * Cancer and Capricorn use "Cn" and "Ca", so that every code is distinct.
 */
val signs_name_first2: List<String> = listOf("Ar", "Ta", "Ge", "Cn", "Le", "Vi", "Li", "Sc", "Sa", "Ca", "Aq", "Pi")
/**
 * A four-element cycle repeated three times, so sign number n takes the element at index (n - 1) %
 * 4 of the first four. For example, Aries, Leo and Sagittarius (indexes 0, 4 and 8) all get
 * BHUTA_AGNI.
 */
val bhutaSigns: List<String> = listOf("BHUTA_AGNI", "BHUTA_PRITVI", "BHUTA_VAYU", "BHUTA_JALA", "BHUTA_AGNI", "BHUTA_PRITVI", "BHUTA_VAYU", "BHUTA_JALA", "BHUTA_AGNI", "BHUTA_PRITVI", "BHUTA_VAYU", "BHUTA_JALA")
/**
 * Holds 108 names in 27 runs of four; callers pick an entry by position, so the order of the whole
 * list is meaningful.
 */
val padaLords: List<String> = listOf("Ketu", "Sun", "Mars", "Jupiter", "Venus", "Moon", "Rahu", "Saturn","Sun", "Mars", "Jupiter", "Ketu", "Moon", "Rahu", "Saturn", "Venus","Mars", "Jupiter","Ketu", "Sun", "Rahu", "Saturn", "Venus", "Moon","Jupiter","Ketu", "Sun", "Mars", "Saturn", "Venus", "Moon", "Rahu","Ketu", "Sun", "Mars", "Jupiter","Sun", "Mars", "Jupiter", "Ketu","Moon","Rahu","Saturn","Venus","Mars","Jupiter","Ketu","Sun","Rahu","Saturn","Venus","Moon","Jupiter","Ketu","Sun","Mars","Saturn","Venus","Moon","Rahu","Ketu","Sun","Mars","Sun","Venus","Moon","Rahu","Saturn","Sun","Mars","Venus","Moon","Mars","Jupiter","Ketu","Sun","Rahu","Saturn","Venus","Moon","Jupiter","Ketu","Sun","Mars","Saturn","Venus","Moon","Rahu","Ketu","Sun","Mars","Jupiter","Venus","Moon","Rahu","Saturn","Sun","Mars","Jupiter","Ketu","Moon","Rahu","Saturn","Venus","Rahu","Saturn","Venus","Moon")

/**
 * Each inner list is a positional pair: the sign name at [0] and its lord at [1]. The outer index
 * i belongs to sign number i + 1.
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
 * Same layout as signsAndLords, except that Scorpio and Aquarius carry two lords in one string
 * joined by ", ". A caller that compares the value with a single planet name must split that
 * string or use contains.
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
 * Membership lists of capitalized names; String.contains and equality are case-sensitive, so
 * callers must pass the same capitalization.
 */
val maleficPlanetsRasi = listOf<String>("Aries", "Leo", "Scorpio", "Capricorn", "Aquarius")
/**
 * These are exactly the three signs whose bhutaSigns entry is BHUTA_JALA (indexes 3, 7 and 11).
 */
val wateryRasis      = listOf<String>("Cancer", "Scorpio", "Pisces")
/**
 * Together with benficPlanets, this splits the nine bodies in lords into two disjoint groups: five
 * here and four there.
 */
val maleficPlanets   = listOf<String>("Sun", "Mars", "Saturn","Rahu","Ketu")
/**
 * The four bodies not in maleficPlanets; Ascendant and the outer planets from planetNames are in
 * neither list.
 */
val benficPlanets    = listOf<String>("Moon", "Mercury", "Jupiter","Venus")
/**
 * The nine years add up to 120 (7+20+6+10+7+18+16+19+17). The order here is the cycle that
 * nakshatraLords repeats, so reordering this list changes which lord every nakshatra gets.
 */
val lords = listOf<LordModel>(
    LordModel("Ketu", years = 7),
    LordModel("Venus", years = 20),
    LordModel("Sun", years = 6),
    LordModel("Moon", years = 10),
    LordModel("Mars", years = 7),
    LordModel("Rahu", years = 18),
    LordModel("Jupiter", years = 16),
    LordModel("Saturn", years = 19),
    LordModel("Mercury", years = 17)
)
/**
 * Nakshatra id n uses lords[(n - 1) % 9]. For example, Hasta (13) takes lords[3], the Moon, and
 * Ashwini, Magha and Mula all take Ketu. Entries hold references to the shared LordModel objects
 * in lords rather than separate copies.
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
 * Seven names in a fixed order; a caller that ranks planets reads a name by its rank index.
 */
val karakas = listOf<String>("Atma Karaka",
    "Amatya Karaka",
    "Bhratri Karaka",
    "Matri Karaka",
    "Putra Karaka",
    "Gnati Karaka",
    "Dara Karaka")

/**
 * Same sign order as signsAndLords, but the names are lowercase. Comparing them with the
 * capitalized tables in this file needs ignoreCase.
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
 * Twenty-seven entries whose id is the list position plus one. The two planet names repeat every
 * nine entries, so ids 1, 10 and 19 all carry Saturn and Moon.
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
 * A mutable top-level var that starts empty, and nothing in this file writes to it. Anything
 * stored in it is shared by every reader in the process.
 */
var map = HashMap<String, List<String>>()

/**
 * Each planet's three lists (friend, enemy, neutral) name the other bodies and leave out the
 * planet itself. Lookups are exact, case-sensitive string matches against these capitalized names.
 */
val sunFrnd    = listOf<String>("Mars", "Jupiter", "Moon")
val sunEnemy   = listOf<String>("Venus", "Saturn", "Rahu", "Ketu")
val sunNeutral = listOf<String>("Mercury")
/**
 * Created empty. Nothing in this file fills this map or any of the other PermList maps, so they
 * hold data only if code elsewhere puts it there.
 */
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
 * Starts as an empty list, and this file never adds to it. Because it is a var, any code can
 * replace the whole list.
 */
var permanentRelationship = ArrayList<HashMap<String, HashMap<String, List<String>>>>()

/**
 * Between them, tempEnimies and tempFriends hold every number from 1 to 12 except 9. A caller that
 * tests membership in only these two lists gets false from both for 9.
 */
val tempEnimies = listOf<Int>(1, 5, 6, 7, 8)
val tempFriends = listOf<Int>(2, 3, 4, 10, 11, 12)

/**
 * Thirty entries with ids 1 to 30. From the third argument on, each entry takes two consecutive
 * names from the cycle Bava, Balava, Kaulava, Taitila, Gara, Vanija, Vishti, each name followed by
 * a planet; entries 1, 29 and 30 use other names. The last five values of entries 1 to 14 repeat
 * in 16 to 29. The final value is a ", "-joined string of sign names, or "None".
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

// Callers read these tables through getter calls; the JVM names keep clear of the properties' own getters.
@JvmName("signsList") fun getSigns() = signs
@JvmName("signsAndLordsList") fun getSignsAndLords() = signsAndLords
@JvmName("signsAndLordsAdditionalList") fun getSignsAndLordsAdditional() = signsAndLordsAdditional
@JvmName("nakshatraLordsList") fun getNakshatraLords() = nakshatraLords
@JvmName("panchangYogaModelsList") fun getPanchangYogaModels() = panchangYogaModels
@JvmName("panchangTithiModelsList") fun getPanchangTithiModels() = panchangTithiModels

/**
 * Built with arrayListOf, so the list is a mutable ArrayList. A caller that adds or removes items
 * changes it for every other reader. Position carries the meaning of the nine names.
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
 * Each of these twelve lists holds three numbers five apart within 1 to 15. In this file only
 * getGhatakDetails reads them. Taurus, Gemini, Virgo and Pisces hold the same values, so one id
 * matches all four.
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


// Julian Day Number of the calendar's Gregorian date
fun getJulianDay(cal: Calendar): Int {
    // Fields are read in the calendar's own time zone. The month is moved from Calendar's 0-based
    // value to 1-based, which the formula below expects.
    var year = cal.get(Calendar.YEAR)
    var month = cal.get(Calendar.MONTH) + 1
    var day = cal.get(Calendar.DAY_OF_MONTH)
    // Kotlin Int division truncates toward zero, so A is -1 for January and February ((1 - 14) /
    // 12 = -1) and 0 for every other month ((3 - 14) / 12 = 0). This counts January and February
    // as the end of the previous year.
    val A = (month - 14) / 12
    // An integer-only day-number formula. Each division truncates and each multiply comes before
    // its divide, so regrouping the terms changes the result. The hour and minute fields are
    // ignored.
    val date = day - 32075 + 1461 * (year + 4800 + A) / 4 + 367 * (month - 2 - A * 12) / 12 - 3 * ((year + 4900 + A) / 100) / 4
    return date
}


/**
 * Returns 1 to 12 by comparing signName with each localized sign string in turn, reloading the
 * resource on every branch. Aries through Cancer and Sagittarius ignore case; the other signs need
 * an exact, case-sensitive match. Any name containing "Sag" also returns 9.
 */
fun getSignNumberFromName(signName: String): Int {

    // Every branch throws NullPointerException if SyreRelApp.appContext is null.
    if (SyreRelApp.appContext!!.getString(R.string.str_sign_Aries).equals(signName, ignoreCase = true))
        return 1
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Taurus).equals(signName, ignoreCase = true))
        return 2
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Gemini).equals(signName, ignoreCase = true))
        return 3
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Cancer).equals(signName, ignoreCase = true))
        return 4
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Leo) == signName)
        return 5
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Virgo) == signName)
        return 6
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Libra) == signName)
        return 7
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Scorpio) == signName)
        return 8
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Sagittarius).equals(signName, ignoreCase = true) || signName.contains("Sag"))
        return 9
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Capricorn) == signName)
        return 10
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Aquarius) == signName)
        return 11
    else if (SyreRelApp.appContext!!.getString(R.string.str_sign_Pisces) == signName)
        return 12

    // Reached on no match, including an empty string. Callers that index with the result minus one
    // must guard against this 0.
    return 0
}

/**
 * The inverse of getSignNumberFromName: a string returned here for 1 to 12 maps back to the same
 * number there, because each comparison accepts the exact resource text. Numbers outside 1 to 12
 * give "".
 */
fun getSignName(signNumber: Int): String {
    return when (signNumber) {
        1 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Aries)
        2 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Taurus)
        3 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Gemini)
        4 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Cancer)
        5 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Leo)
        6 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Virgo)
        7 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Libra)
        8 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Scorpio)
        9 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Sagittarius)
        10 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Capricorn)
        11 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Aquarius)
        12 -> SyreRelApp.appContext!!.getString(R.string.str_sign_Pisces)
        else -> ""
    }
}

/**
 * With checkDegree exactly "Y", a match also needs the whole-degree value inside a half-open range
 * [low, high); an upper bound of 31 lets degree 30 pass. Any other checkDegree checks the sign
 * alone. For example, Moon in sign 2 at degree 2 is false with "Y" and true otherwise. Planet
 * names are case-sensitive, and unknown names give false.
 */
fun isMoolatrikona(planet: String, signNumber: Int, degree: Int, checkDegree: String): Boolean {

    return if (checkDegree == "Y") {
        when (planet) {
            "Saturn" -> {
                signNumber == 11 && degree >= 0 && degree < 21
            }
            "Mercury" -> {
                signNumber == 6 && degree >= 15 && degree < 31
            }
            "Sun" -> {
                signNumber == 5 && degree >= 0 && degree < 21
            }
            "Ketu" -> {
                signNumber == 12 && degree >= 0 && degree < 31
            }
            "Mars" -> {
                signNumber == 1 && degree >= 0 && degree < 13
            }
            "Moon" -> {
                signNumber == 2 && degree >= 3 && degree < 31
            }
            "Rahu" -> {
                signNumber == 6 && degree >= 0 && degree < 31
            }
            "Venus" -> {
                signNumber == 7 && degree >= 0 && degree < 16
            }
            "Jupiter" -> {
                signNumber == 9 && degree >= 0 && degree < 11
            }
            else -> false
        }
    } else {
        when (planet) {
            "Saturn" -> {
                signNumber == 11
            }
            "Mercury" -> {
                signNumber == 6
            }
            "Sun" -> {
                signNumber == 5
            }
            "Ketu" -> {
                signNumber == 12
            }
            "Mars" -> {
                signNumber == 1
            }
            "Moon" -> {
                signNumber == 2
            }
            "Rahu" -> {
                signNumber == 6
            }
            "Venus" -> {
                signNumber == 7
            }
            "Jupiter" -> {
                signNumber == 9
            }
            else -> false
        }
    }

}

/**
 * Checks the signs each planet owns; Saturn, Mercury, Mars, Venus and Jupiter have two. With "Y",
 * the sign that isMoolatrikona also tests only counts from its lower bound. For example, Saturn in
 * 11 needs degree 20 or more here, while isMoolatrikona accepts 0 to 20, so degree 20 satisfies
 * both.
 */
fun isOwnHouse(planet: String, signNumber: Int, degree: Int, checkDegree: String): Boolean {
    return if (checkDegree == "Y") {
        when (planet) {
            "Saturn" -> {
                (signNumber == 10 && degree >= 0 && degree < 31)
                        ||
                        (signNumber == 11 && degree >= 20 && degree < 31)
            }
            "Mercury" -> {
                (signNumber == 6 && degree >= 20 && degree < 31)
                        ||
                        (signNumber == 3 && degree >= 0 && degree < 31)
            }
            "Sun" -> {
                (signNumber == 5 && degree >= 20 && degree < 31)
            }
            "Ketu" -> {
                (signNumber == 8 && degree >= 0 && degree < 31)
            }
            "Mars" -> {
                (signNumber == 1 && degree >= 12 && degree < 31)
                        ||
                        (signNumber == 8 && degree >= 0 && degree < 31)
            }
            "Moon" -> {
                (signNumber == 4 && degree >= 0 && degree < 31)
            }
            "Rahu" -> {
                (signNumber == 11 && degree >= 0 && degree < 31)
            }
            "Venus" -> {
                (signNumber == 2 && degree >= 0 && degree < 31)
                        ||
                        (signNumber == 7 && degree >= 15 && degree < 31)
            }
            "Jupiter" -> {
                ((signNumber == 9 && degree >= 10 && degree < 31)
                        ||
                        (signNumber == 12 && degree >= 0 && degree < 31))
            }
            else -> false
        }
    } else {
        // Without the "Y" flag every listed sign counts at any degree. So, for example, Sun in 5
        // is true both here and in isMoolatrikona.
        when (planet) {
            "Saturn" -> {
                (signNumber == 10 || signNumber == 11)
            }
            "Mercury" -> {
                (signNumber == 6 || signNumber == 3)
            }
            "Sun" -> {
                signNumber == 5
            }
            "Ketu" -> {
                signNumber == 8
            }
            "Mars" -> {
                (signNumber == 1 || signNumber == 8)
            }
            "Moon" -> {
                (signNumber == 4)
            }
            "Rahu" -> {
                (signNumber == 11)
            }
            "Venus" -> {
                (signNumber == 2 || signNumber == 7)
            }
            "Jupiter" -> {
                (signNumber == 9 || signNumber == 12)
            }
            else -> false
        }
    }
}




// locationOffset is given in seconds
fun getLocationBasedCalendar(calendar: Calendar, locationOffset: String): Date = Date(calendar.timeInMillis - locationOffset.toInt() * 1000)



/**
 * The name is lowercased with Locale.ROOT, so the path does not change with the device language;
 * for example, a Turkish locale would otherwise turn "I" into a dotless ı.
 */
fun getPlanetsImageURL(planetName: String): String {
    return "https://api-host.example/v1/data/images/TransitPlanets/" + planetName.toLowerCase(Locale.ROOT) + ".png"
}

/**
 * The planet name is put into the path exactly as passed, without case change or URL encoding. The
 * spelling and case must match the stored file names.
 */
fun getHoraMusicURL(planetName: String): String {
    return "http://media-store.example/HoraMantras/" + planetName + ".mp3"
}

/**
 * The id is concatenated as given, with no padding or encoding.
 */
fun getNakshatraImageURL(id: String): String {
    return "https://api-host.example/v1/data/images/Nakshatra_Dashboard/" + id + ".png"
}

/**
 * The id is concatenated as given, as in getNakshatraImageURL.
 */
fun getNakshatraMusicURL(id: String): String {
    return "http://media-store.example/NakshatraMantra/Mantras/" + id + ".mp3"
}


/**
 * Matches exact capitalized planet names and returns localized resource text. Sun, Mars and Ketu
 * share agni, and Saturn and Rahu share vayu. The "None" fallback is a fixed English literal, not
 * a resource.
 */
fun getElement(planetName: String): String {

    return when (planetName) {
        "Sun" -> {
            SyreRelApp.appContext!!.getString(R.string.str_agni_)
        }
        "Mars" -> {
            SyreRelApp.appContext!!.getString(R.string.str_agni_)
        }
        "Moon" -> {
            SyreRelApp.appContext!!.getString(R.string.str_apas_)
        }
        "Venus" -> {
            SyreRelApp.appContext!!.getString(R.string.str_apas_)
        }
        "Mercury" -> {
            SyreRelApp.appContext!!.getString(R.string.str_prithivi_)
        }
        "Jupiter" -> {
            SyreRelApp.appContext!!.getString(R.string.str_aakash_)
        }
        "Saturn" -> {
            SyreRelApp.appContext!!.getString(R.string.str_vayu_)
        }
        "Rahu" -> {
            SyreRelApp.appContext!!.getString(R.string.str_vayu_)
        }
        "Ketu" -> {
            SyreRelApp.appContext!!.getString(R.string.str_agni_)
        }
        else -> "None"

    }
}

/**
 * Covers only the seven classical planets; Rahu, Ketu and any other name fall through to "None".
 */
fun getDosha(planetName: String): String {

    return when (planetName) {
        "Sun" -> {
            "Pitta"
        }
        "Mars" -> {
            "Pitta"
        }
        "Moon" -> {
            "Kapha"
        }
        "Venus" -> {
            "Kapha"
        }
        "Mercury" -> {
            "Vata"
        }
        "Jupiter" -> {
            "Kapha"
        }
        "Saturn" -> {
            "Vata"
        }
        else -> "None"

    }
}

/**
 * Like getDosha, only the seven classical planets have a value; Rahu, Ketu and unknown names
 * return "None".
 */
fun getGuna(planetName: String): String {

    return when (planetName) {
        "Sun" -> {
            "Sattva"
        }
        "Mars" -> {
            "Tamas"
        }
        "Moon" -> {
            "Sattva"
        }
        "Venus" -> {
            "Rajas"
        }
        "Mercury" -> {
            "Triguna"
        }
        "Jupiter" -> {
            "Sattva"
        }
        "Saturn" -> {
            "Tamas"
        }
        else -> "None"

    }
}

/**
 * The keys are fixed English spellings and must match exactly, including case. Text from
 * getElement comes from resources and matches only if its spelling and case are the same as here.
 */
fun getChakras(elementName: String): String {

    return when (elementName) {
        "Agni" -> {
            "Manipura"
        }
        "Apas" -> {
            "Svadhishthana"
        }
        "Vayu" -> {
            "Anahata"
        }
        "Akash" -> {
            "Vishuddha"
        }
        "Prithvi" -> {
            "Muladhara"
        }
        else -> "None"

    }
}


// Builds the planet map for a birth chart: each planet's degree, sign, nakshatra, pada,
// D9 house and aspects. Only filled when tropical_flag is "N".
fun getPlanetsDict(
    dob: Date,
    latitude: String,
    longitude: String,
    offset: String,
    tropical_flag: String,
    node_flag: Boolean
): ArrayList<HashMap<String, HashMap<String, String>>> {
    // The D1 chart is built only so that retroPlanet can read each body's retro value. Degrees,
    // signs and the rest come from getPlanetFullDegree and the helpers below, not from this chart.
    val result = SyreRel()
    val divisional_chart: Models.DetailsModel =
        result.getChart(
            true,
            false,
            SyreRel.AscendantPlanet.Ascendant,
            "D1",
            SyreRel.ChartType.NORTH,
            false,
            node_flag,
            dob,
            latitude,
            longitude,
            offset
        )
    // This map holds the Sun's fields. Every later body gets a new map, so no two list entries
    // share a field map.
    val planets = HashMap<String, String>()
    // Each element is a one-key map from the lowercase body name to that body's fields. The order
    // is sun, moon, mars, mercury, jupiter, venus, saturn, rahu, ketu, lagna. The list stays empty
    // unless tropical_flag is "N".
    val finalResultArray = ArrayList<HashMap<String, HashMap<String, String>>>()
    val sunPlanet = HashMap<String, HashMap<String, String>>()
    val moonPlanet = HashMap<String, HashMap<String, String>>()
    val marsPlanet = HashMap<String, HashMap<String, String>>()
    val mercPlanet = HashMap<String, HashMap<String, String>>()
    val jupPlanet = HashMap<String, HashMap<String, String>>()
    val venusPlanet = HashMap<String, HashMap<String, String>>()
    val saturnPlanet = HashMap<String, HashMap<String, String>>()
    val rahuPlanet = HashMap<String, HashMap<String, String>>()
    val ketuPlanet = HashMap<String, HashMap<String, String>>()
    val lagnaPlanet = HashMap<String, HashMap<String, String>>()
    var nature_flag: String? = null

    // Planet numbers: 0 sun, 1 moon, 2 mercury, 3 venus, 4 mars, 5 jupiter, 6 saturn, 10 rahu
    val sun_degree = getPlanetFullDegree(0, dob, offset)[0]
    val moon_degree = getPlanetFullDegree(1, dob, offset)[0]
    val mars_degree = getPlanetFullDegree(4, dob, offset)[0]
    val mercury_deg = getPlanetFullDegree(2, dob, offset)[0]
    val jupiter_deg = getPlanetFullDegree(5, dob, offset)[0]
    val venus_deg = getPlanetFullDegree(3, dob, offset)[0]
    val saturn_deg = getPlanetFullDegree(6, dob, offset)[0]
    val rahu_deg = getPlanetFullDegree(10, dob, offset)[0]
    // Only the ascendant needs latitude and longitude; the planet degrees use dob and offset
    // alone. All of these, and the chart, are computed before the flag check, even when the result
    // is empty.
    val lagna_degree = getAscendantFullDegree(dob, latitude, longitude, offset)[0]
    val retro_planets = retroPlanet(divisional_chart)

    // The flag comparison is exact and case-sensitive; "n" or any other value skips everything
    // below and returns the empty list.
    if (tropical_flag == "N") {
        val sun_sign = getSignNumberFromFullDegree(sun_degree)
        val sun_nak_id = getNakshatraName(sun_degree)
        // planetDegree returns the degree within the sign, in the range above 0 up to 30. A degree
        // that lies exactly on a sign boundary gives 30, not 0.
        val sun_degree_value = planetDegree(sun_degree)
        val sun_pada = pada_calculation(sun_degree)

        val moon_sign = getSignNumberFromFullDegree(moon_degree)
        val moon_nak_id = getNakshatraName(moon_degree)
        val moon_degree_value = planetDegree(moon_degree)
        val moon_pada = pada_calculation(moon_degree)

        val mars_sign = getSignNumberFromFullDegree(mars_degree)
        val mars_nak_id = getNakshatraName(mars_degree)
        val mars_degree_value = planetDegree(mars_degree)
        val mars_pada = pada_calculation(mars_degree)

        val mercury_sign = getSignNumberFromFullDegree(mercury_deg)
        val merc_nak_id = getNakshatraName(mercury_deg)
        val mercury_degree_value = planetDegree(mercury_deg)
        val merc_pada = pada_calculation(mercury_deg)

        val jupiter_sign = getSignNumberFromFullDegree(jupiter_deg)
        val jupiter_nak_id = getNakshatraName(jupiter_deg)
        val jupiter_degree_value = planetDegree(jupiter_deg)
        val jupiter_pada = pada_calculation(jupiter_deg)

        val venus_sign = getSignNumberFromFullDegree(venus_deg)
        val venus_nak_id = getNakshatraName(venus_deg)
        val venus_degree_value = planetDegree(venus_deg)
        val venus_pada = pada_calculation(venus_deg)

        val saturn_sign = getSignNumberFromFullDegree(saturn_deg)
        val saturn_nak_id = getNakshatraName(saturn_deg)
        val saturn_degree_value = planetDegree(saturn_deg)
        val saturn_pada = pada_calculation(saturn_deg)

        val rahu_sign = getSignNumberFromFullDegree(rahu_deg)
        val rahu_nak_id = getNakshatraName(rahu_deg)
        val rahu_degree_value = planetDegree(rahu_deg)
        val rahu_pada = pada_calculation(rahu_deg)

        // Ketu lies opposite Rahu
        var ketu_degree = rahu_deg + 180
        // Wraps the opposite point back into the circle. For example, Rahu at 250.5 gives 430.5,
        // and 430.5 % 360 = 70.5. A sum of exactly 360 is not above 360, so it stays 360.
        if (ketu_degree > 360) {
            ketu_degree %= 360
        }

        var ketu_sign = getSignNumberFromFullDegree(ketu_degree)
        var ketu_nak_id = getNakshatraName(ketu_degree)
        var ketu_degree_value = planetDegree(ketu_degree)
        var ketu_pada = pada_calculation(ketu_degree)

        val lagna_sign = getSignNumberFromFullDegree(lagna_degree)
        val lagna_nak_id = getNakshatraName(lagna_degree)
        val lagna_degree_value = planetDegree(lagna_degree)
        val lagna_pada = pada_calculation(lagna_degree)

        // signs[sign - 1] needs a sign number from 1 to 12; 0 would throw
        // IndexOutOfBoundsException. If "HouseNo" is absent, the cast yields null and the d9 field
        // later holds the text "null". A non-String value would throw ClassCastException.
        val sun_house = Vargahelper().getDegreeVargaRashi("D9", sun_degree_value, sun_sign, signs[sun_sign - 1])["HouseNo"] as String?
        val moon_house = Vargahelper().getDegreeVargaRashi("D9", moon_degree_value, moon_sign, signs[moon_sign - 1])["HouseNo"] as String?
        val mars_house = Vargahelper().getDegreeVargaRashi("D9", mars_degree_value, mars_sign, signs[mars_sign - 1])["HouseNo"] as String?
        val mercury_house = Vargahelper().getDegreeVargaRashi("D9", mercury_degree_value, mercury_sign, signs[mercury_sign - 1])["HouseNo"] as String?
        val jupiter_house = Vargahelper().getDegreeVargaRashi("D9", jupiter_degree_value, jupiter_sign, signs[jupiter_sign - 1])["HouseNo"] as String?
        val venus_house = Vargahelper().getDegreeVargaRashi("D9", venus_degree_value, venus_sign, signs[venus_sign - 1])["HouseNo"] as String?
        val saturn_house = Vargahelper().getDegreeVargaRashi("D9", saturn_degree_value, saturn_sign, signs[saturn_sign - 1])["HouseNo"] as String?
        val rahu_house = Vargahelper().getDegreeVargaRashi("D9", rahu_degree_value, rahu_sign, signs[rahu_sign - 1])["HouseNo"] as String?
        val ketu_house = Vargahelper().getDegreeVargaRashi("D9", ketu_degree_value, ketu_sign, signs[ketu_sign - 1])["HouseNo"] as String?
        val lagna_house = Vargahelper().getDegreeVargaRashi("D9", lagna_degree_value, lagna_sign, signs[lagna_sign - 1])["HouseNo"] as String?




        println(":// lagna degree $lagna_degree")
        println(":// lagna degree $lagna_sign")
        println(":// lagna degree $lagna_degree_value")

        // Every body aspects the 7th sign from itself. Mars adds the 4th and 8th, Jupiter the 5th
        // and 9th, Saturn the 3rd and 10th, and Rahu and Ketu use 5, 7 and 9. For example, Mars in
        // sign 11 gives [2, 5, 6], stored later as that list's toString text.
        val sun_aspects = findingHousesNeed(sun_sign, listOf(7))
        val moon_aspects = findingHousesNeed(moon_sign, listOf(7))
        val mars_aspects = findingHousesNeed(mars_sign, listOf(4, 7, 8))
        val mercury_aspects = findingHousesNeed(mercury_sign, listOf(7))
        val jupiter_aspects = findingHousesNeed(jupiter_sign, listOf(5, 7, 9))
        val venus_aspects = findingHousesNeed(venus_sign, listOf(7))
        val saturn_aspects = findingHousesNeed(saturn_sign, listOf(3, 7, 10))
        val rahu_aspects = findingHousesNeed(rahu_sign, listOf(5, 7, 9))
        val ketu_aspects = findingHousesNeed(ketu_sign, listOf(5, 7, 9))


        // The tithi comes from the Sun–Moon separation. Ids 1 to 15 give the Moon nature "B" and
        // 16 to 30 give "M", the same split tithi_details uses for BrightHalf and DarkHalf.
        // tithi_details always sets "id", so the !! below does not meet a missing key.
        val pakshaIden = tithi_details(sun_degree, moon_degree)
        val tithi_id = pakshaIden["id"]
        nature_flag = if (tithi_id!!.toInt() < 16) "B" else "M"
        // A body that the chart does not list under this lowercase key gets "0". The Sun and Moon
        // are always "+", and Rahu and Ketu always "-", whatever the chart says.
        var mercuryRetro1: String = retro_planets["mercury"] ?: "0"
        var venusRetro1: String = retro_planets["venus"] ?: "0"
        var marsRetro1: String = retro_planets["mars"] ?: "0"
        var jupiterRetro1: String = retro_planets["jupiter"] ?: "0"
        var saturnRetro1: String = retro_planets["saturn"] ?: "0"
        // Every field is stored as a String. degree is the full-circle Double text, position is
        // the sign number, and nak_id is the nakshatra's position value.
        planets["degree"] = sun_degree.toString()
        planets["position"] = sun_sign.toString()
        planets["nak_id"] = sun_nak_id.position.toString()
        planets["degree_value"] = sun_degree_value.toString()
        planets["d9"] = sun_house.toString()
        planets["aspects"] = sun_aspects.toString()
        planets["pada"] = sun_pada
        planets["retro_value"] = "+"
        // order_key runs 0 to 8 through the nine bodies, and the lagna uses 12. dasa_period
        // repeats the years in lords (Sun 6, Moon 10, Mars 7, Mercury 17, Jupiter 16, Venus 20,
        // Saturn 19, Rahu 18, Ketu 7), and the lagna gets 0.
        planets["order_key"] = "0"
        planets["nature_flag"] = "M"
        planets["dasa_period"] = "6"
        sunPlanet["sun"] = planets
        finalResultArray.add(sunPlanet)
        val planets_1 = HashMap<String, String>()
        planets_1["degree"] = moon_degree.toString()
        planets_1["position"] = moon_sign.toString()
        planets_1["nak_id"] = moon_nak_id.position.toString()
        planets_1["degree_value"] = moon_degree_value.toString()
        planets_1["d9"] = moon_house.toString()
        planets_1["aspects"] = moon_aspects.toString()
        planets_1["pada"] = moon_pada
        planets_1["retro_value"] = "+"
        planets_1["order_key"] = "1"
        // The only body whose nature_flag depends on the chart: it takes the tithi-based value,
        // while every other body has a fixed letter.
        planets_1["nature_flag"] = nature_flag
        planets_1["dasa_period"] = "10"
        moonPlanet["moon"] = planets_1
        finalResultArray.add(moonPlanet)



        val planets_2 = HashMap<String, String>()
        planets_2["degree"] = mars_degree.toString()
        planets_2["position"] = mars_sign.toString()
        planets_2["nak_id"] = mars_nak_id.position.toString()
        planets_2["degree_value"] = mars_degree_value.toString()
        planets_2["d9"] = mars_house.toString()
        planets_2["aspects"] = mars_aspects.toString()
        planets_2["pada"] = mars_pada
        planets_2["retro_value"] = marsRetro1
        planets_2["order_key"] = "2"
        planets_2["nature_flag"] = "M"
        planets_2["dasa_period"] = "7"
        marsPlanet["mars"] = planets_2
        finalResultArray.add(marsPlanet)


        val planets_3 = HashMap<String, String>()
        planets_3["degree"] = mercury_deg.toString()
        planets_3["position"] = mercury_sign.toString()
        planets_3["nak_id"] = merc_nak_id.position.toString()
        planets_3["degree_value"] = mercury_degree_value.toString()
        planets_3["d9"] = mercury_house.toString()
        planets_3["aspects"] = mercury_aspects.toString()
        planets_3["pada"] = merc_pada
        planets_3["retro_value"] = mercuryRetro1
        planets_3["order_key"] = "3"
        planets_3["nature_flag"] = "B"
        planets_3["dasa_period"] = "17"
        mercPlanet["mercury"] = planets_3
        finalResultArray.add(mercPlanet)


        val planets_4 = HashMap<String, String>()
        planets_4["degree"] = jupiter_deg.toString()
        planets_4["position"] = jupiter_sign.toString()
        planets_4["nak_id"] = jupiter_nak_id.position.toString()
        planets_4["degree_value"] = jupiter_degree_value.toString()
        planets_4["d9"] = jupiter_house.toString()
        planets_4["aspects"] = jupiter_aspects.toString()
        planets_4["pada"] = jupiter_pada
        planets_4["retro_value"] = jupiterRetro1
        planets_4["order_key"] = "4"
        planets_4["nature_flag"] = "B"
        planets_4["dasa_period"] = "16"
        jupPlanet["jupiter"] = planets_4
        finalResultArray.add(jupPlanet)


        val planets_5 = HashMap<String, String>()
        planets_5["degree"] = venus_deg.toString()
        planets_5["position"] = venus_sign.toString()
        planets_5["nak_id"] = venus_nak_id.position.toString()
        planets_5["degree_value"] = venus_degree_value.toString()
        planets_5["d9"] = venus_house.toString()
        planets_5["aspects"] = venus_aspects.toString()
        planets_5["pada"] = venus_pada
        planets_5["retro_value"] = venusRetro1
        planets_5["order_key"] = "5"
        planets_5["nature_flag"] = "B"
        planets_5["dasa_period"] = "20"
        venusPlanet["venus"] = planets_5
        finalResultArray.add(venusPlanet)


        val planets_6 = HashMap<String, String>()
        planets_6["degree"] = saturn_deg.toString()
        planets_6["position"] = saturn_sign.toString()
        planets_6["nak_id"] = saturn_nak_id.position.toString()
        planets_6["degree_value"] = saturn_degree_value.toString()
        planets_6["d9"] = saturn_house.toString()
        planets_6["aspects"] = saturn_aspects.toString()
        planets_6["pada"] = saturn_pada
        planets_6["retro_value"] = saturnRetro1
        planets_6["order_key"] = "6"
        planets_6["nature_flag"] = "M"
        planets_6["dasa_period"] = "19"
        saturnPlanet["saturn"] = planets_6
        finalResultArray.add(saturnPlanet)

        val planets_7 = HashMap<String, String>()
        planets_7["degree"] = rahu_deg.toString()
        planets_7["position"] = rahu_sign.toString()
        planets_7["nak_id"] = rahu_nak_id.position.toString()
        planets_7["degree_value"] = rahu_degree_value.toString()
        planets_7["d9"] = rahu_house.toString()
        planets_7["aspects"] = rahu_aspects.toString()
        planets_7["pada"] = rahu_pada
        planets_7["retro_value"] = "-"
        planets_7["order_key"] = "7"
        planets_7["nature_flag"] = "M"
        planets_7["dasa_period"] = "18"
        rahuPlanet["rahu"] = planets_7
        finalResultArray.add(rahuPlanet)


        val planets_8 = HashMap<String, String>()
        planets_8["degree"] = ketu_degree.toString()
        planets_8["position"] = ketu_sign.toString()
        planets_8["nak_id"] = ketu_nak_id.position.toString()
        planets_8["degree_value"] = ketu_degree_value.toString()
        planets_8["d9"] = ketu_house.toString()
        planets_8["aspects"] = ketu_aspects.toString()
        planets_8["pada"] = ketu_pada
        planets_8["retro_value"] = "-"
        planets_8["order_key"] = "8"
        planets_8["nature_flag"] = "M"
        planets_8["dasa_period"] = "7"
        ketuPlanet["ketu"] = planets_8
        finalResultArray.add(ketuPlanet)

        val planets_9 = HashMap<String, String>()
        planets_9["degree"] = lagna_degree.toString()
        planets_9["position"] = lagna_sign.toString()
        planets_9["nak_id"] = lagna_nak_id.position.toString()
        planets_9["degree_value"] = lagna_degree_value.toString()
        planets_9["d9"] = lagna_house.toString()
        // The lagna has no aspect list, so this field is an empty string rather than "[]".
        planets_9["aspects"] = ""
        planets_9["pada"] = lagna_pada
        planets_9["retro_value"] = "+"
        planets_9["order_key"] = "12"
        planets_9["nature_flag"] = "S"
        planets_9["dasa_period"] = "0"
        lagnaPlanet["lagna"] = planets_9
        finalResultArray.add(lagnaPlanet)

        println(":// planet map $finalResultArray")
    }

    return finalResultArray
}


/*
to get the planet details of the chart
*/

fun getPlanetsDictWithCombust(
    dob: Date, latitude: String, longitude: String,
    offset: String, tropical_flag: String,
    node_flag: Boolean
): ArrayList<HashMap<String, HashMap<String, String>>> {
    // The chart here is used only for its retro values; the degrees below come from
    // getPlanetFullDegree, and the lagna's from getAscendantFullDegree.
    val chart = SyreRel().getChart(
        true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH,
        false, node_flag, dob, latitude, longitude, offset
    )
    // planet_dict is replaced with a new map before each body is added. Reusing one map would put
    // the same object in the list ten times, each holding all ten keys.
    var planet_dict = HashMap<String, HashMap<String, String>>()
    val planets_dict = ArrayList<HashMap<String, HashMap<String, String>>>()

    val sun_deg = getPlanetFullDegree(0, dob, offset)[0]
    val moon_deg = getPlanetFullDegree(1, dob, offset)[0]
    val mars_deg = getPlanetFullDegree(4, dob, offset)[0]
    val mercury_deg = getPlanetFullDegree(2, dob, offset)[0]
    val jupiter_deg = getPlanetFullDegree(5, dob, offset)[0]
    val venus_deg = getPlanetFullDegree(3, dob, offset)[0]
    val saturn_deg = getPlanetFullDegree(6, dob, offset)[0]
    val rahu_deg = getPlanetFullDegree(10, dob, offset)[0]
    val lagna_deg = getAscendantFullDegree(dob, latitude, longitude, offset)[0]

    val retro_map = retroPlanet(chart)

    // toString on a String returns the same text, so this is the same exact "N" check as in
    // getPlanetsDict.
    if (tropical_flag.toString() == "N") {
        // Computes the same per-body items as getPlanetsDict through extension-call forms on the
        // Double degree. It produces the same field names, values and list order.
        var sun_sign_no = (sun_deg.getSignNumberFromFullDegree())
        var sun_nk_details = (sun_deg.getNakshatraName())
        var sun_nk_id = (sun_nk_details.position).toString()
        var sun_nk_deg = (planetDegree(sun_deg))
        var sun_pada = (pada_calculation(sun_deg))

        var moon_sign_no = (moon_deg.getSignNumberFromFullDegree())
        var moon_nk_details = (moon_deg.getNakshatraName())
        var moon_nk_id = (moon_nk_details.position).toString()
        var moon_nk_deg = (planetDegree(moon_deg))
        var moon_pada = (pada_calculation(moon_deg))

        var mars_sign_no = (mars_deg.getSignNumberFromFullDegree())
        var mars_nk_details = (mars_deg.getNakshatraName())
        var mars_nk_id = (mars_nk_details.position).toString()
        var mars_nk_deg = (planetDegree(mars_deg))
        var mars_pada = (pada_calculation(mars_deg))

        var mercury_sign_no = (mercury_deg.getSignNumberFromFullDegree())
        var mercury_nk_details = (mercury_deg.getNakshatraName())
        var mercury_nk_id = (mercury_nk_details.position).toString()
        var mercury_nk_deg = (planetDegree(mercury_deg))
        var mercury_pada = (pada_calculation(mercury_deg))

        var jupiter_sign_no = (jupiter_deg.getSignNumberFromFullDegree())
        var jupiter_nk_details = (jupiter_deg.getNakshatraName())
        var jupiter_nk_id = (jupiter_nk_details.position).toString()
        var jupiter_nk_deg = (planetDegree(jupiter_deg))
        var jupiter_pada = (pada_calculation(jupiter_deg))

        var venus_sign_no = (venus_deg.getSignNumberFromFullDegree())
        var venus_nk_details = (venus_deg.getNakshatraName())
        var venus_nk_id = (venus_nk_details.position).toString()
        var venus_nk_deg = (planetDegree(venus_deg))
        var venus_pada = (pada_calculation(venus_deg))

        var sat_sign_no = (saturn_deg.getSignNumberFromFullDegree())
        var sat_nk_details = (saturn_deg.getNakshatraName())
        var sat_nk_id = (sat_nk_details.position).toString()
        var sat_nk_deg = (planetDegree(saturn_deg))
        var sat_pada = (pada_calculation(saturn_deg))

        var rahu_sign_no = (rahu_deg.getSignNumberFromFullDegree())
        var rahu_nk_details = (rahu_deg.getNakshatraName())
        var rahu_nk_id = (rahu_nk_details.position).toString()
        var rahu_nk_deg = (planetDegree(rahu_deg))
        var rahu_pada = (pada_calculation(rahu_deg))

        var lg_sign_no = (lagna_deg.getSignNumberFromFullDegree())
        var lg_nk_details = (lagna_deg.getNakshatraName())
        var lg_nk_id = (lg_nk_details.position).toString()
        var lg_nk_deg = (planetDegree(lagna_deg))
        var lg_pada = (pada_calculation(lagna_deg))

        // ketu is always opposite to rahu
        var ketu_deg = rahu_deg + 180
        // The same wrap as in getPlanetsDict: only a sum above 360 is reduced, so exactly 360.0 is
        // kept.
        if (ketu_deg > 360.0) {
            ketu_deg %= 360
        }
        var kethu_sign_no = (ketu_deg.getSignNumberFromFullDegree())
        var kethu_nk_details = (ketu_deg.getNakshatraName())
        var kethu_nk_id = (kethu_nk_details.position).toString()
        var kethu_nk_deg = (planetDegree(ketu_deg))
        var kethu_pada = (pada_calculation(ketu_deg))

        /*d9 chart calculation*/

        val sun_d9 = (Vargahelper().getDegreeVargaRashi("D9", sun_nk_deg, sun_sign_no, signs[sun_sign_no - 1])["HouseNo"])
        // With no cast here, each D9 value keeps whatever type the map holds. toString is applied
        // to it directly, and a missing key becomes the text "null".
        val moon_d9 = (Vargahelper().getDegreeVargaRashi("D9", moon_nk_deg, moon_sign_no, signs[moon_sign_no - 1])["HouseNo"])
        val mars_d9 = (Vargahelper().getDegreeVargaRashi("D9", mars_nk_deg, mars_sign_no, signs[mars_sign_no - 1])["HouseNo"])
        val mercury_d9 = (Vargahelper().getDegreeVargaRashi("D9", mercury_nk_deg, mercury_sign_no, signs[mercury_sign_no - 1])["HouseNo"])
        val jupiter_d9 = (Vargahelper().getDegreeVargaRashi("D9", jupiter_nk_deg, jupiter_sign_no, signs[jupiter_sign_no - 1])["HouseNo"])
        val venus_d9 = (Vargahelper().getDegreeVargaRashi("D9", venus_nk_deg, venus_sign_no, signs[venus_sign_no - 1])["HouseNo"])
        val saturn_d9 = (Vargahelper().getDegreeVargaRashi("D9", sat_nk_deg, sat_sign_no, signs[sat_sign_no - 1])["HouseNo"])
        val rahu_d9 = (Vargahelper().getDegreeVargaRashi("D9", rahu_nk_deg, rahu_sign_no, signs[rahu_sign_no - 1])["HouseNo"])
        val kethu_d9 = (Vargahelper().getDegreeVargaRashi("D9", kethu_nk_deg, kethu_sign_no, signs[kethu_sign_no - 1])["HouseNo"])
        val lagnam_d9 = (Vargahelper().getDegreeVargaRashi("D9", lg_nk_deg, lg_sign_no, signs[lg_sign_no - 1])["HouseNo"])

        println(":// lagna degree $lagna_deg")
        println(":// lagna degree $lg_sign_no")
        println(":// lagna degree $lg_nk_deg")

        /*GetPlanet Aspects houses details*/

        val Mercury_aspects: ArrayList<Int> = findingHousesNeed(mercury_sign_no, listOf(7))
        // Declared in a different order from the bodies, but each list depends only on its own
        // sign number, so the order does not change any result.
        val jupiter_aspects: ArrayList<Int> = findingHousesNeed(jupiter_sign_no, listOf(5, 7, 9))
        val moon_aspects: ArrayList<Int> = findingHousesNeed(moon_sign_no, listOf(7))
        val rahu_aspects: ArrayList<Int> = findingHousesNeed(rahu_sign_no, listOf(5, 7, 9))
        val kethu_aspects: ArrayList<Int> = findingHousesNeed(kethu_sign_no, listOf(5, 7, 9))
        val sun_aspects: ArrayList<Int> = findingHousesNeed(sun_sign_no, listOf(7))
        val venus_aspects: ArrayList<Int> = findingHousesNeed(venus_sign_no, listOf(7))
        val saturn_aspects: ArrayList<Int> = findingHousesNeed(sat_sign_no, listOf(3, 7, 10))
        val mars_aspects: ArrayList<Int> = findingHousesNeed(mars_sign_no, listOf(4, 7, 8))

        // Applies the same rule as getPlanetsDict: a tithi id below 16 gives "B" for the Moon and
        // anything else gives "M".
        val tithi_dict: HashMap<String, String> = tithi_details(sun_deg, moon_deg)
        var tithi_no: String? = tithi_dict["id"]
        val tithi_type: String
        tithi_type =
            if (tithi_no!!.toInt() < 16) "B"
            else "M"

        // On a HashMap<String, String>, getOrElse returns "0" when the key is absent. For non-null
        // values this matches the ?: defaults in getPlanetsDict.
        val mod_mer = retro_map.getOrElse("mercury") { "0" }
        val mod_vin = retro_map.getOrElse("venus") { "0" }
        val mod_mar = retro_map.getOrElse("mars") { "0" }
        val mod_jup = retro_map.getOrElse("jupiter") { "0" }
        val mod_sat = retro_map.getOrElse("saturn") { "0" }

        var sun_dict_data = HashMap<String, String>()
        sun_dict_data["degree"] = sun_deg.toString()
        sun_dict_data["position"] = sun_sign_no.toString()
        sun_dict_data["nak_id"] = sun_nk_id.toString()
        sun_dict_data["degree_value"] = sun_nk_deg.toString()
        sun_dict_data["d9"] = sun_d9.toString()
        sun_dict_data["aspects"] = sun_aspects.toString()
        sun_dict_data["pada"] = sun_pada
        sun_dict_data["retro_value"] = "+"
        sun_dict_data["order_key"] = "0"
        sun_dict_data["nature_flag"] = "M"
        sun_dict_data["dasa_period"] = "6"
        planet_dict["sun"] = sun_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var moon_dict_data = HashMap<String, String>()
        moon_dict_data["degree"] = moon_deg.toString()
        moon_dict_data["position"] = moon_sign_no.toString()
        moon_dict_data["nak_id"] = moon_nk_id.toString()
        moon_dict_data["degree_value"] = moon_nk_deg.toString()
        moon_dict_data["d9"] = moon_d9.toString()
        moon_dict_data["aspects"] = moon_aspects.toString()
        moon_dict_data["pada"] = moon_pada
        moon_dict_data["retro_value"] = "+"
        moon_dict_data["order_key"] = "1"
        moon_dict_data["nature_flag"] = "$tithi_type"
        moon_dict_data["dasa_period"] = "10"
        planet_dict["moon"] = moon_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var mars_dict_data = HashMap<String, String>()
        mars_dict_data["degree"] = mars_deg.toString()
        mars_dict_data["position"] = mars_sign_no.toString()
        mars_dict_data["nak_id"] = mars_nk_id.toString()
        mars_dict_data["degree_value"] = mars_nk_deg.toString()
        mars_dict_data["d9"] = mars_d9.toString()
        mars_dict_data["aspects"] = mars_aspects.toString()
        mars_dict_data["pada"] = mars_pada
        mars_dict_data["retro_value"] = mod_mar
        mars_dict_data["order_key"] = "2"
        mars_dict_data["nature_flag"] = "M"
        mars_dict_data["dasa_period"] = "7"
        planet_dict["mars"] = mars_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var mercury_dict_data = HashMap<String, String>()
        mercury_dict_data["degree"] = mercury_deg.toString()
        mercury_dict_data["position"] = mercury_sign_no.toString()
        mercury_dict_data["nak_id"] = mercury_nk_id.toString()
        mercury_dict_data["degree_value"] = mercury_nk_deg.toString()
        mercury_dict_data["d9"] = mercury_d9.toString()
        mercury_dict_data["aspects"] = Mercury_aspects.toString()
        mercury_dict_data["pada"] = mercury_pada
        mercury_dict_data["retro_value"] = mod_mer
        mercury_dict_data["order_key"] = "3"
        mercury_dict_data["nature_flag"] = "B"
        mercury_dict_data["dasa_period"] = "17"
        planet_dict["mercury"] = mercury_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var jupiter_dict_data = HashMap<String, String>()
        jupiter_dict_data["degree"] = jupiter_deg.toString()
        jupiter_dict_data["position"] = jupiter_sign_no.toString()
        jupiter_dict_data["nak_id"] = jupiter_nk_id.toString()
        jupiter_dict_data["degree_value"] = jupiter_nk_deg.toString()
        jupiter_dict_data["d9"] = jupiter_d9.toString()
        jupiter_dict_data["aspects"] = jupiter_aspects.toString()
        jupiter_dict_data["pada"] = jupiter_pada
        jupiter_dict_data["retro_value"] = mod_jup
        jupiter_dict_data["order_key"] = "4"
        jupiter_dict_data["nature_flag"] = "B"
        jupiter_dict_data["dasa_period"] = "16"
        planet_dict["jupiter"] = jupiter_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var venus_dict_data = HashMap<String, String>()
        venus_dict_data["degree"] = venus_deg.toString()
        venus_dict_data["position"] = venus_sign_no.toString()
        venus_dict_data["nak_id"] = venus_nk_id.toString()
        venus_dict_data["degree_value"] = venus_nk_deg.toString()
        venus_dict_data["d9"] = venus_d9.toString()
        venus_dict_data["aspects"] = venus_aspects.toString()
        venus_dict_data["pada"] = venus_pada
        venus_dict_data["retro_value"] = mod_vin
        venus_dict_data["order_key"] = "5"
        venus_dict_data["nature_flag"] = "B"
        venus_dict_data["dasa_period"] = "20"
        planet_dict["venus"] = venus_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var saturn_dict_data = HashMap<String, String>()
        saturn_dict_data["degree"] = saturn_deg.toString()
        saturn_dict_data["position"] = sat_sign_no.toString()
        saturn_dict_data["nak_id"] = sat_nk_id.toString()
        saturn_dict_data["degree_value"] = sat_nk_deg.toString()
        saturn_dict_data["d9"] = saturn_d9.toString()
        saturn_dict_data["aspects"] = saturn_aspects.toString()
        saturn_dict_data["pada"] = sat_pada
        saturn_dict_data["retro_value"] = mod_sat
        saturn_dict_data["order_key"] = "6"
        saturn_dict_data["nature_flag"] = "M"
        saturn_dict_data["dasa_period"] = "19"
        planet_dict["saturn"] = saturn_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var rahu_dict_data = HashMap<String, String>()
        rahu_dict_data["degree"] = rahu_deg.toString()
        rahu_dict_data["position"] = rahu_sign_no.toString()
        rahu_dict_data["nak_id"] = rahu_nk_id.toString()
        rahu_dict_data["degree_value"] = rahu_nk_deg.toString()
        rahu_dict_data["d9"] = rahu_d9.toString()
        rahu_dict_data["aspects"] = rahu_aspects.toString()
        rahu_dict_data["pada"] = rahu_pada
        rahu_dict_data["retro_value"] = "-"
        rahu_dict_data["order_key"] = "7"
        rahu_dict_data["nature_flag"] = "M"
        rahu_dict_data["dasa_period"] = "18"
        planet_dict["rahu"] = rahu_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var ketu_dict_data = HashMap<String, String>()
        ketu_dict_data["degree"] = ketu_deg.toString()
        ketu_dict_data["position"] = kethu_sign_no.toString()
        ketu_dict_data["nak_id"] = kethu_nk_id.toString()
        ketu_dict_data["degree_value"] = kethu_nk_deg.toString()
        ketu_dict_data["d9"] = kethu_d9.toString()
        ketu_dict_data["aspects"] = kethu_aspects.toString()
        ketu_dict_data["pada"] = kethu_pada
        ketu_dict_data["retro_value"] = "-"
        ketu_dict_data["order_key"] = "8"
        ketu_dict_data["nature_flag"] = "M"
        ketu_dict_data["dasa_period"] = "7"
        planet_dict["ketu"] = ketu_dict_data
        planets_dict.add(planet_dict)

        planet_dict = HashMap<String, HashMap<String, String>>()
        var lagna_dict_data = HashMap<String, String>()
        lagna_dict_data["degree"] = lagna_deg.toString()
        lagna_dict_data["position"] = lg_sign_no.toString()
        lagna_dict_data["nak_id"] = lg_nk_id.toString()
        lagna_dict_data["degree_value"] = lg_nk_deg.toString()
        lagna_dict_data["d9"] = lagnam_d9.toString()
        lagna_dict_data["aspects"] = ""
        lagna_dict_data["pada"] = lg_pada
        lagna_dict_data["retro_value"] = "+"
        lagna_dict_data["order_key"] = "12"
        lagna_dict_data["nature_flag"] = "S"
        lagna_dict_data["dasa_period"] = "0"
        planet_dict["lagna"] = lagna_dict_data
        planets_dict.add(planet_dict)

        println(":// planet map $planets_dict")
    }
    return planets_dict
}

/**
 * Copies each chart row into a map from planet name to retro value. A null name becomes the "" key
 * and a null value becomes "". When a name repeats, the later row overwrites the earlier one. Keys
 * keep the chart's own spelling, while the callers in this file look up lowercase names.
 */
fun retroPlanet(chart: Models.DetailsModel): HashMap<String, String> {
    val data = HashMap<String, String>()
    var i = 0
    var s_planet = chart.charts.size

    while (i < s_planet) {
        val name = chart.charts[i].planetName
        val value = chart.charts[i].retroValue
        data[name.orEmpty()] = value.orEmpty()
        i++
    }
    return data
}

fun planetDegree(deg: Double): Double {
    // ceil(deg / 30) * 30 is the end of the current sign, so subtracting the gap to it from 30
    // gives the degree within the sign. For example, 45.5 gives ceil(1.52) = 2, then 60 - 45.5 =
    // 14.5, then 30 - 14.5 = 15.5. Exact multiples of 30, including 0, give 30.
    val planet_degree = 30 - (Math.ceil(deg / 30).toInt() * 30 - deg)
    return planet_degree
}

/**
 * Counts each offset from the given sign, inclusive, and wraps past 12. For example, sign 10 with
 * offsets (5, 7, 9) gives 14, 16, 18, which become 2, 4, 6. With a sign from 1 to 12 and offsets
 * from 1 to 12, the sum is at most 23, so the wrap yields 1 to 11 and never 0.
 */
fun findingHousesNeed(lagna: Int, houses_need: List<Int>): ArrayList<Int> {
    val aspects = ArrayList<Int>()
    for (i in houses_need.indices) {
        var aspect = lagna + houses_need[i] - 1
        if (aspect > 12) {
            aspect = (aspect % 12)
        }
        aspects.add(aspect)
    }
    return aspects
}

fun tithi_details(sun_degree: Double, moon_degree: Double): HashMap<String, String> {
    // Adding 360 when the Moon is behind the Sun keeps the separation in [0, 360). For example,
    // Sun 350 and Moon 20 give 380 - 350 = 30.
    val moon_degree_final = if (moon_degree < sun_degree) moon_degree + 360 else moon_degree
    val degree_diff = (moon_degree_final - sun_degree)
    // Each tithi spans 12 degrees, and ceil turns the separation into an id from 1 to 30. For
    // example, 30 / 12 = 2.5 gives id 3. A separation of exactly 0 gives id 0, which counts as
    // BrightHalf.
    var tithi_id = (Math.ceil(degree_diff / 12)).toInt()
    var tithi_type = if (tithi_id <= 15) "BrightHalf"
    else "DarkHalf"
    val tithi = HashMap<String, String>()
    tithi["id"] = tithi_id.toString()
    tithi["type"] = tithi_type
    return tithi
}

/**
 * The three lists split the ids 1 to 27 by remainder when divided by 3: remainder 1 goes to mesha
 * (results 1 to 4), remainder 2 to simma (5 to 8), and remainder 0 to dhanu (9 to 12). Within a
 * group, pada 1 to 3 chooses the first three results and any other pada, including 0, the fourth.
 * For example, nakshatra 14 with pada 3 gives 7.
 */
fun d9_calculation(nakshatra: Int, pada: Int): Int {
    val aries = listOf(1, 10, 19, 4, 13, 22, 7, 16, 25)
    val simmia = listOf(2, 11, 20, 5, 14, 23, 8, 17, 26)
    val dhanu = listOf(3, 12, 21, 6, 15, 24, 9, 18, 27)
    val mandalams = HashMap<String, List<Int>>()
    mandalams["mesha"] = aries
    mandalams["simma"] = simmia
    mandalams["dhanu"] = dhanu
    var rasi_no = 0
    // HashMap iteration order is unspecified, but no id appears in two lists, so the order cannot
    // change the result. An id outside 1 to 27 matches nothing and returns 0.
    for ((key, value) in mandalams) {
        // These prints write every key and list to standard output on each call, whether or not it
        // matches.
        println(":// mandalams key $key")
        println(":// mandalams value $value")

        if (value.contains(nakshatra)) {
            rasi_no = when (key) {
                "mesha" -> when (pada) {
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    else -> 4
                }
                "simma" -> when (pada) {
                    1 -> 5
                    2 -> 6
                    3 -> 7
                    else -> 8
                }
                "dhanu" -> when (pada) {
                    1 -> 9
                    2 -> 10
                    3 -> 11
                    else -> 12
                }
                else -> rasi_no
            }
        }
    }
    return rasi_no
}

// Zodiac lists such as Aries and Taurus are declared elsewhere in this file's class.

fun getGhatakDetails(id: Int) : String{
    var stringName = StringBuilder()
    // Ids 16 to 30 are folded onto 1 to 15, so 20 and 5 give the same answer. An id of exactly 15
    // is not above 15 and stays 15.
    val index = if(id>15) id-15 else id
    // The checks are independent ifs, not else-ifs, so one index can append several names in the
    // order of these checks. Each list only selects its branch; the appended text is whatever that
    // branch writes. For example, index 5 matches Taurus, Gemini, Virgo and Pisces, giving
    // "Virgo,Aquarius,Gemini,Aquarius,".
    if(Aries.contains(index)){
        stringName.append("Aries,")
    }
    if(Taurus.contains(index)){
        stringName.append("Virgo,")
    }
    if(Gemini.contains(index)){
        stringName.append("Aquarius,")
    }
    if(Cancer.contains(index)){
        stringName.append("Leo,")
    }
    if(Leo.contains(index)){
        stringName.append("Leo,")
    }
    if(Virgo.contains(index)){
        stringName.append("Gemini,")
    }
    if(Libra.contains(index)){
        stringName.append("Sagittarius,")
    }
    if(Scorpio.contains(index)){
        stringName.append("Taurus,")
    }
    if(Sagittarius.contains(index)){
        stringName.append("Pisces,")
    }
    if(Capricorn.contains(index)){
        stringName.append("Leo,")
    }
    if(Aquarius.contains(index)){
        stringName.append("Sagittarius,")
    }
    if(Pisces.contains(index)){
        stringName.append("Aquarius,")
    }
    // Every name keeps its trailing comma, including the last. An index that matches no list, such
    // as 0 or a negative id, returns an empty string.
    return stringName.toString()
}

/**
 * Ids 1 to 27 follow the same numbering as the ids in panchangYogaModels. Any other id falls out
 * of the when and returns "".
 */
fun yogaLord(yogaId: Int): String {
    when (yogaId) {
        1 -> {
            return "Yama"
        }

        2 -> {
            return "Vishnu"
        }

        3 -> {
            return "Chandra (Soma)"
        }

        4 -> {
            return "Brahma"
        }

        5 -> {
            return "Brihaspati"
        }

        6 -> {
            return "Chandra"
        }

        7 -> {
            return "Indra"
        }

        8 -> {
            return "Apas"
        }

        9 -> {
            return "Sarpa"
        }

        10 -> {
            return "Agni"
        }

        11 -> {
            return "Sūrya"
        }

        12 -> {
            return "Bhumi"
        }

        13 -> {
            return "Vayu"
        }

        14 -> {
            return "Bhaga"
        }

        15 -> {
            return "Varuna"
        }

        16 -> {
            return "Ganesha"
        }

        17 -> {
            return "Rudra"
        }

        18 -> {
            return "Kubera"
        }

        19 -> {
            return "Vishwkarman"
        }

        20 -> {
            return "Mitra"
        }

        21 -> {
            return "Kartikeya"
        }

        22 -> {
            return "Savitri"
        }

        23 -> {
            return "Lakshmi"
        }

        24 -> {
            return "Parvati"
        }

        25 -> {
            return "Ashwini Kumaras"
        }

        26 -> {
            return "Pitar"
        }

        27 -> {
            return "Diti"
        }

    }
    return ""
}

/**
 * The keys are decimal strings "1" to "28" without padding or spaces, so "01" or " 1" return "".
 * The weekday lists all hold the same 28-name cycle, each rotated by four places from the one
 * before.
 */
fun sundayList(id: String) : String{
    return when(id){
        "1" ->"Anand (Siddhi)"
        "2" ->"Kaal (Mrutyu)"
        "3" ->"Dhumra (Dukkh)"
        "4" ->"Prajapati (Soubhagya)"
        "5" ->"Soumya (Soubhagya)"
        "6" ->"Dhwanksha (DhanaKshaya)"
        "7" ->"Dhwaja (Soubhagya)"
        "8" ->"Shreevatsa (Sukha)"
        "9" ->"Vajra (Kshaya)"
        "10" ->"Mudgar (ShreeNaash)"
        "11" ->"Chhatra (RaajYoga)"
        "12" ->"Mitra (Pushti)"
        "13" ->"Manas (Soubhagya)"
        "14" ->"Padma (Dhan Laabh)"
        "15" ->"Lumbak (DhanaNaash)"
        "16" ->"Utpat (PraanaNaash)"
        "17" ->"Mrutyu (Mrutyu)"
        "18" ->"Kaan (Klesha)"
        "19" ->"Siddhi (Karya Siddhi)"
        "20" ->"Shubha (Kalyan)"
        "21" ->"Amrut (RaajYoga)"
        "22" ->"Musal (DhanaNaash)"
        "23" ->"Gada (Kshaya)"
        "24" ->"Matanga (Kul Vruddhi)"
        "25" ->"Rakshasa (Maha Kashta)"
        "26" ->"Chara (Karya Siddhi)"
        "27" ->"Sthira (Gruharambha)"
        "28" ->"Vrudhhi (Vivaha)"
        else ->""
    }
}

/**
 * This is Sunday's cycle shifted four places: Monday's entry n is Sunday's entry n - 4, wrapping
 * within 28. For example, Monday "5" and Sunday "1" are both Anand, and Monday "1" equals Sunday
 * "25".
 */
fun mondayList(id: String) : String{
    return when(id){
        "1" ->"Rakshasa (Maha Kashta)"
        "2" ->"Chara (Karya Siddhi)"
        "3" ->"Sthira (Gruharambha)"
        "4" ->"Vrudhhi (Vivaha)"
        "5" ->"Anand (Siddhi)"
        "6" ->"Kaal (Mrutyu)"
        "7" ->"Dhumra (Dukkh)"
        "8" ->"Prajapati (Soubhagya)"
        "9" ->"Soumya (Soubhagya)"
        "10" ->"Dhwanksha (DhanaKshaya)"
        "11" ->"Dhwaja (Soubhagya)"
        "12" ->"Shreevatsa (Sukha)"
        "13" ->"Vajra (Kshaya)"
        "14" ->"Mudgar (ShreeNaash)"
        "15" ->"Chhatra (RaajYoga)"
        "16" ->"Mitra (Pushti)"
        "17" ->"Manas (Soubhagya)"
        "18" ->"Padma (Dhan Laabh)"
        "19" ->"Lumbak (DhanaNaash)"
        "20" ->"Utpat (PraanaNaash)"
        "21" ->"Mrutyu (Mrutyu)"
        "22" ->"Kaan (Klesha)"
        "23" ->"Siddhi (Karya Siddhi)"
        "24" ->"Shubha (Kalyan)"
        "25" ->"Amrut (RaajYoga)"
        "26" ->"Musal (DhanaNaash)"
        "27" ->"Gada (Kshaya)"
        "28" ->"Matanga (Kul Vruddhi)"
        else ->""
    }
}

/**
 * Shifted eight places from Sunday: Tuesday "9" is Anand, and Tuesday "1" equals Sunday "21" (1 -
 * 8 + 28).
 */
fun tuesdayList(id: String) : String{
    return when(id){
        "1" ->"Amrut (RaajYoga)"
        "2" ->"Musal (DhanaNaash)"
        "3" ->"Gada (Kshaya)"
        "4" ->"Matanga (Kul Vruddhi)"
        "5" ->"Rakshasa (Maha Kashta)"
        "6" ->"Chara (Karya Siddhi)"
        "7" ->"Sthira (Gruharambha)"
        "8" ->"Vrudhhi (Vivaha)"
        "9" ->"Anand (Siddhi)"
        "10" ->"Kaal (Mrutyu)"
        "11" ->"Dhumra (Dukkh)"
        "12" ->"Prajapati (Soubhagya)"
        "13" ->"Soumya (Soubhagya)"
        "14" ->"Dhwanksha (DhanaKshaya)"
        "15" ->"Dhwaja (Soubhagya)"
        "16" ->"Shreevatsa (Sukha)"
        "17" ->"Vajra (Kshaya)"
        "18" ->"Mudgar (ShreeNaash)"
        "19" ->"Chhatra (RaajYoga)"
        "20" ->"Mitra (Pushti)"
        "21" ->"Manas (Soubhagya)"
        "22" ->"Padma (Dhan Laabh)"
        "23" ->"Lumbak (DhanaNaash)"
        "24" ->"Utpat (PraanaNaash)"
        "25" ->"Mrutyu (Mrutyu)"
        "26" ->"Kaan (Klesha)"
        "27" ->"Siddhi (Karya Siddhi)"
        "28" ->"Shubha (Kalyan)"
        else ->""
    }
}

/**
 * Shifted twelve places from Sunday: Wednesday "13" is Anand, and Wednesday "1" equals Sunday "17"
 * (1 - 12 + 28).
 */
fun wednesdayList(id: String) : String{
    return when(id){
        "1" ->"Mrutyu (Mrutyu)"
        "2" ->"Kaan (Klesha)"
        "3" ->"Siddhi (Karya Siddhi)"
        "4" ->"Shubha (Kalyan)"
        "5" ->"Amrut (RaajYoga)"
        "6" ->"Musal (DhanaNaash)"
        "7" ->"Gada (Kshaya)"
        "8" ->"Matanga (Kul Vruddhi)"
        "9" ->"Rakshasa (Maha Kashta)"
        "10" ->"Chara (Karya Siddhi)"
        "11" ->"Sthira (Gruharambha)"
        "12" ->"Vrudhhi (Vivaha)"
        "13" ->"Anand (Siddhi)"
        "14" ->"Kaal (Mrutyu)"
        "15" ->"Dhumra (Dukkh)"
        "16" ->"Prajapati (Soubhagya)"
        "17" ->"Soumya (Soubhagya)"
        "18" ->"Dhwanksha (DhanaKshaya)"
        "19" ->"Dhwaja (Soubhagya)"
        "20" ->"Shreevatsa (Sukha)"
        "21" ->"Vajra (Kshaya)"
        "22" ->"Mudgar (ShreeNaash)"
        "23" ->"Chhatra (RaajYoga)"
        "24" ->"Mitra (Pushti)"
        "25" ->"Manas (Soubhagya)"
        "26" ->"Padma (Dhan Laabh)"
        "27" ->"Lumbak (DhanaNaash)"
        "28" ->"Utpat (PraanaNaash)"
        else ->""
    }
}

/**
 * Shifted sixteen places from Sunday: Thursday "17" is Anand, and Thursday "1" equals Sunday "13"
 * (1 - 16 + 28), which is Manas.
 */
fun thursdayList(id: String) : String{
    return when(id){
        "1" ->"Manas (Soubhagya)"
        "2" ->"Padma (Dhan Laabh)"
        "3" ->"Lumbak (DhanaNaash)"
        "4" ->"Utpat (PraanaNaash)"
        "5" ->"Mrutyu (Mrutyu)"
        "6" ->"Kaan (Klesha)"
        "7" ->"Siddhi (Karya Siddhi)"
        "8" ->"Shubha (Kalyan)"
        "9" ->"Amrut (RaajYoga)"
        "10" ->"Musal (DhanaNaash)"
        "11" ->"Gada (Kshaya)"
        "12" ->"Matanga (Kul Vruddhi)"
        "13" ->"Rakshasa (Maha Kashta)"
        "14" ->"Chara (Karya Siddhi)"
        "15" ->"Sthira (Gruharambha)"
        "16" ->"Vrudhhi (Vivaha)"
        "17" ->"Anand (Siddhi)"
        "18" ->"Kaal (Mrutyu)"
        "19" ->"Dhumra (Dukkh)"
        "20" ->"Prajapati (Soubhagya)"
        "21" ->"Soumya (Soubhagya)"
        "22" ->"Dhwanksha (DhanaKshaya)"
        "23" ->"Dhwaja (Soubhagya)"
        "24" ->"Shreevatsa (Sukha)"
        "25" ->"Vajra (Kshaya)"
        "26" ->"Mudgar (ShreeNaash)"
        "27" ->"Chhatra (RaajYoga)"
        "28" ->"Mitra (Pushti)"
        else ->""
    }
}
