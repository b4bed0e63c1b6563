/*
 * Collects the app's shared fixed values in one interface: server endpoint addresses built by
 * appending a path to a base URL, date and time format patterns, keys for stored flags and
 * preferences, analytics event names, short opaque codes, background style numbers and one
 * embedded JSON filter document. Every field of an interface is implicitly public, static and
 * final, so any class reads them as Constants.NAME or by implementing the interface. The String,
 * int and boolean fields are compile-time constants, so their values are copied into the classes
 * that use them. After changing one, each class that uses it must be recompiled to see the new
 * value. The interface holds no mutable state, and reading it needs no order of calls.
 */
package gman.vedicastro.utils;

public interface Constants {
    /**
     * Declared as the boxed Float rather than float, so unlike the other fields it is not a
     * compile-time constant: users read it at run time and unbox it, and a size of 100 multiplied
     * by it gives 85.0.
     */
    public static final Float scaleValue =0.85f;

    String AMSHA_DOMAIN = "https://dev.example/";
    /**
     * Base for most endpoints below. It ends in a slash and every appended path starts without
     * one, so APP_DOMAIN + "app/logout" joins them with exactly one slash; a new path written with
     * a leading slash would produce a double slash.
     */
    String APP_DOMAIN="https://api.example/v5/public/";
    /**
     * Only GET_LANGUAGE_DATA is built on this base, so changing it affects the language-data
     * request alone and leaves every APP_DOMAIN endpoint where it was.
     */
    String APP_LANG_DOMAIN="https://api.example/v3/public/";
    String COMMUNITY_BASE_URL="https://community.example/public/";
    /**
     * A constant false, so a test such as if (Constants.isDebugMode) is settled when the using
     * class is compiled, and flipping it takes effect only in classes recompiled afterwards.
     */
    boolean isDebugMode = false;

    /**
     * Patterns in the standard Java date-format letters: yyyy year, MM month number, dd day of
     * month, HH hour 0 to 23, mm minutes, ss seconds. The same text is declared again as
     * SOURCE_DATETIME_FORMAT, and the two are separate fields, so editing one leaves the other
     * unchanged.
     */
    String DATE_yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
    String DATE_yyyyMMdd= "yyyy-MM-dd";
    String DATE_HHmmss= "HH:mm:ss";
    String DATE_HHmm= "HH:mm";
    /**
     * The single h is the 1 to 12 hour without padding and a is the AM/PM marker, so 14:05 renders
     * as 2:05 PM in an English locale, while TWELVE_HOUR_WITHOUT_SEC pads the hour and gives 02:05
     * PM.
     */
    String DATE_hhmma= "h:mm a";
    /**
     * MMM yields the locale's short month name, so text parsed with this pattern has to be in the
     * formatter's locale; DATE_MMM_DD_YYYY differs from it only by the comma after the day.
     */
    String DATE_MONTH_YEAR= "MMM dd yyyy";
    String DATE_ddMMyyyy= "dd-MM-yyyy";
    String DATE_MMM_DD_YYYY= "MMM dd, yyyy";
    /**
     * EEE is the short weekday name and hh the zero-padded 12-hour value, so an afternoon time at
     * 14:05 ends in 02:05 PM in an English locale.
     */
    String DAY_MONTH_DATE_YEAR_TIME= "EEE, MMM dd yyyy, hh:mm a";
    String MONTH_DATE_TIME= "MMM dd, hh:mm a";

    /**
     * Same text as DATE_HHmmss and SOURCE_TIME_FORMAT: 14:05:09 renders as 14:05:09 here, 02:05:09
     * PM under TWELVE_HOUR_FORMAT, and 14:05 under the pattern on the next line.
     */
    String TWENTYFOUR_HOUR_FORMAT = "HH:mm:ss";
    String TWENTYFOUR_HOUR_FORMAT_WITHOUT_SEC = "HH:mm";
    String TWELVE_HOUR_FORMAT = "hh:mm:ss a";
    String TWELVE_HOUR_WITHOUT_SEC = "hh:mm a";
    /**
     * The colon before the marker means splitting the formatted text on ":" gives exactly three
     * parts: 14:05 becomes 02:05:PM, which splits into 02, 05 and PM.
     */
    String TWELVE_HOUR_FORMAT_FOR_SPLIT = "hh:mm:a";

    /**
     * These two are tag strings, not date patterns; any comparison against them has to match their
     * exact case and underscore.
     */
    String HOUR_FOMAT_12 = "12_HOUR";
    String HOUR_FOMAT_24 = "24_HOUR";


    /**
     * Same text as DATE_ddMMyyyy, and SOURCE_DATE_FORMAT below matches DATE_yyyyMMdd, so a value
     * parsed with SOURCE_DATE_FORMAT and printed with TARGET_DATE_FORMAT keeps its dashes but
     * comes out day first instead of year first.
     */
    String TARGET_DATE_FORMAT = "dd-MM-yyyy";

    String SOURCE_DATE_FORMAT = "yyyy-MM-dd";
    String SOURCE_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    String SOURCE_TIME_FORMAT =  "HH:mm:ss";

   /**Multi lang API call*/
   String GET_LANGUAGE_DATA=APP_LANG_DOMAIN+"settings/getlanguage";

    /**
     * A single folder name with no separator, so it has to be joined to a parent directory before
     * use as a path.
     */
    String DOWNLOAD_DIR = "CiVishnu";
    String DOWNLOAD_COMPLETED = "download_completed";
    String UPDATE_DOWNLOAD_STATUS = "update_download_status";


    String NEW_PRODUCTS_PREF = "NEW_PRODUCTS_PREF";

    String QUESTIONS_PREF = "QUESTIONS_PREF";

    /**
     * Several SHOW_ values use mixed case, such as SHOW_Profile and SHOW_Journal; string
     * comparison is case-sensitive, so the text SHOW_PROFILE would not equal this key.
     */
    String SHOW_RESOURCES = "SHOW_RESOURCES";
    String SHOW_FEATURED_TOOLS = "SHOW_FEATURED_TOOLS";
    String SHOW_PROFILE = "SHOW_Profile";
    String SHOW_COMMUNITY = "SHOW_COMMUNITY";
    String SHOW_TRANSITS = "SHOW_TRANSITS";

    String SHOW_JOURNAL = "SHOW_Journal";
    String SHOW_FREE_REPORTS = "SHOW_FREE_REPORTS";

    String HORA_FIRST_TIME_LOADING_FLAG = "HORA_FIRST_TIME_LOADING_FLAG";
    String PANCHAPAKSHI_FIRST_TIME_LOADING_FLAG ="PANCHAPAKSHI_FIRST_TIME_LOADING_FLAG";

    /**
     * The four reminder endpoints share the reminders/ path under APP_DOMAIN, covering delete,
     * list, enable and add.
     */
    String DeleteReminders = APP_DOMAIN + "reminders/deletereminders";
    String GetReminders = APP_DOMAIN + "reminders/getreminders";
    String EnableReminders = APP_DOMAIN + "reminders/enablereminders";
    String Addreminders = APP_DOMAIN + "reminders/addreminders";

    /**
     * Each FLAG_ENABLE_LOCAL_PUSH_ value repeats its own field name, which keeps the eight keys
     * distinct; two keys with equal text would read and write the same entry, as
     * NEW_PRODUCT_PRANAPADA does with NEW_PRODUCT_AMASA.
     */
    String FLAG_ENABLE_LOCAL_PUSH_PLANETRY_TRANSITS = "FLAG_ENABLE_LOCAL_PUSH_PLANETRY_TRANSITS";

    String FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM = "FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM";

    String FLAG_ENABLE_LOCAL_PUSH_CHANDRAASTMA_DAYS= "FLAG_ENABLE_LOCAL_PUSH_CHANDRAASTMA_DAYS";

    String FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA= "FLAG_ENABLE_LOCAL_PUSH_PANCHAKA_RAHITA";

    String FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI = "FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI";

    String FLAG_ENABLE_LOCAL_PUSH_HORA ="FLAG_ENABLE_LOCAL_PUSH_HORA";

    String FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA = "FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA";

    String FLAG_ENABLE_LOCAL_PUSH_ASCENDANT = "FLAG_ENABLE_LOCAL_PUSH_ASCENDANT";

    String INTENT_FLAG_SHOW_InDASBOARD = "SHOW_InDASBOARD";

    String SHOW_FINDDATES="SHOW_findDate";

    String SHOW_SETTING = "SHOW_Setting";

    String SHOW_TAB_CHART_SUPERIMPOSE="SHOW_superimpose";

    /**
     * The loaded-at-end-date, start and end keys come as a trio, and PANCHAPAKSHI_CALL_ below
     * repeats the same three with its own prefix, so the two sets never share a key.
     */
    String HORA_CALL_LOADED_AT_ENDDATE="HORA_CALL_LOADED_AT_ENDDATE";
    String HORA_CALL_START = "HORA_CALL_START";
    String HORA_CALL_END="HORA_CALL_END";

  String PANCHAPAKSHI_CALL_LOADED_AT_ENDDATE="PANCHAPAKSHI_CALL_LOADED_AT_ENDDATE";
  String PANCHAPAKSHI_CALL_START = "PANCHAPAKSHI_CALL_START";
  String PANCHAPAKSHI_CALL_END="PANCHAPAKSHI_CALL_END";



    String Getdestinypointreport=APP_DOMAIN+"profile/getdestinypointreport";
    String Getdestinypointreportdates=APP_DOMAIN+"profile/getdestinypointreportdates";

    //EVENTS
    String EVENT_EVENT_CREATE="EventCreate";
    /**
     * Event names are plain capitalized words with no prefix, while their field names carry
     * EVENT_; the value, not the field name, is the text that gets sent.
     */
    String EVENT_PROFILE_CHART = "ProfileChart";
    String EVENT_PROFILE_CREATE = "ProfileCreate";
    String EVENT_PROFILE_EDIT = "ProfileEdit";
    String EVENT_PROFILE_DELETE = "ProfileDelete";
    String EVENT_INAPP_PURCHASED = "Purchased";
    String EVENT_LOOGED_IN = "LoggedIn";
    String EVENT_LOOGED_OUT = "LoggedOut";
    String EVENT_PROFILE_HOUSE_DETAIL = "ProfileHouseDetail";
    String EVENT_PROFILE_NAKSHATRADETAIL = "ProfileNakshatraDetail";
    String EVENT_PROFILE_MAHADASHA = "ProfileMahadasha";
    String EVENT_PROFILE_PANCHANG = "ProfilePanchang";
    String EVENT_PROFILE_DETAIL = "ProfileDetail";
    /**
     * These two are parameter names rather than event names, as their EVENT_PARAMS_ prefix shows,
     * and their values name the platform.
     */
    String EVENT_PARAMS_OS_VERSION = "AndroidVersion";
    String EVENT_PARAMS_DEVICE_NAME = "AndroidDeviceInfo";
  String EVENT_REMINDER_LIST="ReminderList";

    /**
     * The text ends in V4_0 while the field name ends in V10; anything stored under this constant
     * is keyed by the text, so changing it would leave earlier stored values under the old key.
     */
    String FLAG_HELPER_SCREENS_V10 = "FLAG_HELPER_SCREENS_V4_0";

    String FORGOT_PASS = APP_DOMAIN + "app/forgotpassword";


    String  Fbsignin = APP_DOMAIN + "app/fbsignin";
    /**
     * The community add, edit and list endpoints are the three fields built on COMMUNITY_BASE_URL.
     */
    String COMMUNITY_ADD_ANSWER =COMMUNITY_BASE_URL+"community/addanswerquestion";
        String COMMUNITY_EDIT_ANSWER =COMMUNITY_BASE_URL+"community/editanswer";

    String COMMUNITY_QUESTIONS_LIST = COMMUNITY_BASE_URL+ "community/listquestions";
    /**
     * Built on APP_DOMAIN, not COMMUNITY_BASE_URL, so it does not move when the community base
     * changes.
     */
    String NAKSHTRA_COMMUNITY_QUESTIONS_LIST = APP_DOMAIN + "nakshatra/getnakshatrafeedcommunity";

    String GoogleSignin = APP_DOMAIN + "app/googlesignid";
    String RESET_CALC = APP_DOMAIN + "app/resetcalculationsettings";
    /**
     * A bare relative path with no base URL, unlike the APP_DOMAIN endpoints, so a request needs a
     * host joined to it before it can be sent.
     */
    String AMSHASNEW = "cosmicinsights/amshaData";

    String addJournal_v3=APP_DOMAIN + "journal/addjournal";
    String GET_PROMO_CODE = APP_DOMAIN + "me/promocodevalidate";

    String DELETE_JOURNAL = APP_DOMAIN + "journal/deletejournal";
    String GET_UTC_OFFSET = APP_DOMAIN + "me/getexternaltimezone";
    String ADVANCED_PANCHANG = APP_DOMAIN + "me/getvariousmuhurat";
    String GET_TAGS = APP_DOMAIN + "app/gettags";
    String GET_JOURNAL_V2 = APP_DOMAIN + "journal/getjournal";

    String Gettarabalachandrabala = APP_DOMAIN+ "profile/gettarabalachandrabala";


    String GET_JOURNAL_BY_DATE = APP_DOMAIN + "journal/getjournalforapp";
    String GET_POWERFUL_DAYS_REPORT = APP_DOMAIN + "reports/getpowerfuldaysreportapp";

    /**
     * Resolves to the same reports/getdetailsreports endpoint as GET_TRANSIT_REMEDIES_DETAILS
     * below; the two fields are separate, so changing one does not change the other.
     */
    String GET_DIGITAL_CALENDAR_REPORT = APP_DOMAIN + "reports/getdetailsreports";

    String JYOTISHLISTDETAIL =  APP_DOMAIN + "reference/jyotishreferencedetails";

    String GET_FIND_DATES = APP_DOMAIN + "finddates/listactivity";

    String FINDDATES_getnakshatracombineddates= APP_DOMAIN+"finddates/getnakshatracombineddates";

    String GET_VIMSHOTTARI_DASHA_DATA = APP_DOMAIN + "reports/getvimsottaridasaremediesreport";

    String GET_TRANSIT_REMEDIES_DETAILS = APP_DOMAIN + "reports/getdetailsreports";

    String GET_YOGATARA = APP_DOMAIN + "dashboard/getyogataracharts";


    String GetAnotherHoraList=APP_DOMAIN + "dashboard/getanotherhoralist";
    String GET_ARTICLES = APP_DOMAIN + "dashboard/getlistedarticles";
    String GET_ARTICLES_LIST = APP_DOMAIN + "dashboard/getarticlebloglist";

    String GET_YOGATARA_ALL = APP_DOMAIN + "yogatara/getyogataralist";


    String CHANGE_PASSWORD = APP_DOMAIN + "app/changepassword";
    String CHANGEMASTERFLAG = APP_DOMAIN+"profile/changemasterprofile";
    String ADD_PUSH = APP_DOMAIN + "app/addpushtoken";
    /**
     * This and the other six-character values further down have text unrelated to their field
     * names, and nothing in this interface derives them, so each must be kept exactly as written.
     */
    String ADD_ONS = "nf2zun";
    String TIPS_TRICKS = "vzw0mn";
    String PROFILE_DETAIL = APP_DOMAIN + "profile/profiledetails";
    String INSERT_PROFILE = APP_DOMAIN + "app/insertprofile";
    String EDIT_PROFILE = APP_DOMAIN + "app/editprofile";
    String DELETE_PROFILE = APP_DOMAIN + "app/deleteprofiles";
    /**
     * A plain word, not one of the six-character codes around it.
     */
    String GOTO = "Goto";
    String SIGN_IN = "5kygqs";
    String WELCOME_SCREEN_1 = "hlgm1v";
    String PROFILE_TRANSIT = APP_DOMAIN + "dashboard/gettransitcharts";
    String PROFILE_TRANSIT_PANCHANG = APP_DOMAIN + "dashboard/gettransitpanchang";
    String PROFILE_NADI = APP_DOMAIN + "nakshatra/nadinakshatra";
    String TransitNadiNakshatra = APP_DOMAIN + "nakshatra/getcurrentnadinakshatra";
    String SIMPLEASPECTSTABLE=APP_DOMAIN +"aspects/getsimpleaspectstable";
    String Nakshataradetails = APP_DOMAIN + "nakshatra/nakshataradetails";
    String Nakshataraanalysis= APP_DOMAIN + "nakshatra/nakshataraanalysis";
    String Nakshataraanalysisguna= APP_DOMAIN + "nakshatra/nakshataraanalysisguna";
    String Nakshataraanalysistree= APP_DOMAIN + "nakshatra/nakshataraanalysistree";
    String Nakshataraanalysiskey= APP_DOMAIN + "nakshatra/nakshataraanalysiskey";
    String PROFILE_REMEDIES = APP_DOMAIN + "nakshatra/nakshatararemedies";
    /**
     * DashaDetails and AntarDashaDetails sit under dasa/, while the neighbouring
     * Getantardashasandhi and Getfortunereport sit under profile/.
     */
    String DashaDetails= APP_DOMAIN  + "dasa/getdashadetails";

    String Getsubhoralist = APP_DOMAIN  + "app/getsubhoralist";
    String Getfortunereport= APP_DOMAIN  + "profile/getfortunereport";
    String Getantardashasandhi = APP_DOMAIN  + "profile/getantardashasandhi";
    String AntarDashaDetails= APP_DOMAIN  + "dasa/getantardashaconditional";
    String PROFILE_NAVATARA = APP_DOMAIN + "nakshatra/navataralist";

    String PROFILE_PANCHANG = APP_DOMAIN + "profile/getprofilepanchang";

    String PANCHAPAKSHI_FRIENDS = APP_DOMAIN  + "me/getfriendspanchapakshi";
    String SETTINGS = APP_DOMAIN + "app/getsettings";
    String UPDATE_SETTINGS = APP_DOMAIN + "app/setsettings";


    String HORA = "3mag3o";

    /**
     * A fixed JSON document in the shape a server reply takes: SuccessFlag, a Details object, then
     * server time and time-zone fields. Details.Items holds lists of Key/Value pairs: 27 Nakshatra
     * and 27 Yoga entries keyed "1" to "27", 30 Tithi entries keyed "1" to "30", 11 Karana and 12
     * Sign entries keyed by name, 7 Dina entries keyed by upper-case weekday, Planet with 10
     * entries including Ascendant and PlanetOnly with the other 9. Every key, numeric or not, is a
     * JSON string. Details also holds the header, a Conditions pair Or/And and
     * ShowPlanetInSearchFlag.
     */
    String TRANSIT_FINDER_FILTER = "{\"SuccessFlag\":\"Y\",\"Details\":{\"SuccessFlag\":\"Y\",\"Items\":{\"Nakshatra\":[{\"Key\":\"1\",\"Value\":\"Ashwini\"},{\"Key\":\"2\",\"Value\":\"Bharani\"},{\"Key\":\"3\",\"Value\":\"Krittika\"},{\"Key\":\"4\",\"Value\":\"Rohini\"},{\"Key\":\"5\",\"Value\":\"Mrigashira\"},{\"Key\":\"6\",\"Value\":\"Ardra\"},{\"Key\":\"7\",\"Value\":\"Punarvasu\"},{\"Key\":\"8\",\"Value\":\"Pushya\"},{\"Key\":\"9\",\"Value\":\"Ashlesha\"},{\"Key\":\"10\",\"Value\":\"Magha\"},{\"Key\":\"11\",\"Value\":\"Purva Phalguni\"},{\"Key\":\"12\",\"Value\":\"Uttara Phalguni\"},{\"Key\":\"13\",\"Value\":\"Hasta\"},{\"Key\":\"14\",\"Value\":\"Chitra\"},{\"Key\":\"15\",\"Value\":\"Swati\"},{\"Key\":\"16\",\"Value\":\"Vishakha\"},{\"Key\":\"17\",\"Value\":\"Anuradha\"},{\"Key\":\"18\",\"Value\":\"Jyeshta\"},{\"Key\":\"19\",\"Value\":\"Mula\"},{\"Key\":\"20\",\"Value\":\"Purva Ashadha\"},{\"Key\":\"21\",\"Value\":\"Uttara Ashada\"},{\"Key\":\"22\",\"Value\":\"Shravana\"},{\"Key\":\"23\",\"Value\":\"Dhanishtha\"},{\"Key\":\"24\",\"Value\":\"Shatabhishak\"},{\"Key\":\"25\",\"Value\":\"Purva Bhadrapada\"},{\"Key\":\"26\",\"Value\":\"Uttara Bhadrapada\"},{\"Key\":\"27\",\"Value\":\"Revati\"}],\"Tithi\":[{\"Key\":\"1\",\"Value\":\"Shukla Pratipada\"},{\"Key\":\"2\",\"Value\":\"Shukla Dwitiya\"},{\"Key\":\"3\",\"Value\":\"Shukla Tritiya\"},{\"Key\":\"4\",\"Value\":\"Shukla Chaturthi\"},{\"Key\":\"5\",\"Value\":\"Shukla Panchami\"},{\"Key\":\"6\",\"Value\":\"Shukla Shashthi\"},{\"Key\":\"7\",\"Value\":\"Shukla Saptami\"},{\"Key\":\"8\",\"Value\":\"Shukla Ashtami\"},{\"Key\":\"9\",\"Value\":\"Shukla Navami\"},{\"Key\":\"10\",\"Value\":\"Shukla Dashami\"},{\"Key\":\"11\",\"Value\":\"Shukla Ekadashi\"},{\"Key\":\"12\",\"Value\":\"Shukla Dwadashi\"},{\"Key\":\"13\",\"Value\":\"Shukla Trayodashi\"},{\"Key\":\"14\",\"Value\":\"Shukla Chaturdashi\"},{\"Key\":\"15\",\"Value\":\"Purnima\"},{\"Key\":\"16\",\"Value\":\"Krishna Pratipada\"},{\"Key\":\"17\",\"Value\":\"Krishna Dwitiya\"},{\"Key\":\"18\",\"Value\":\"Krishna Tritiya\"},{\"Key\":\"19\",\"Value\":\"Krishna Chaturthi\"},{\"Key\":\"20\",\"Value\":\"Krishna Panchami\"},{\"Key\":\"21\",\"Value\":\"Krishna Shashthi\"},{\"Key\":\"22\",\"Value\":\"Krishna Saptami\"},{\"Key\":\"23\",\"Value\":\"Krishna Ashtami\"},{\"Key\":\"24\",\"Value\":\"Krishna Navami\"},{\"Key\":\"25\",\"Value\":\"Krishna Dashami\"},{\"Key\":\"26\",\"Value\":\"Krishna Ekadashi\"},{\"Key\":\"27\",\"Value\":\"Krishna Dwadashi\"},{\"Key\":\"28\",\"Value\":\"Krishna Trayodashi\"},{\"Key\":\"29\",\"Value\":\"Krishna Chaturdashi\"},{\"Key\":\"30\",\"Value\":\"Amavasya\"}],\"Karana\":[{\"Key\":\"Bava\",\"Value\":\"Bava\"},{\"Key\":\"Balava\",\"Value\":\"Balava\"},{\"Key\":\"Kaulava\",\"Value\":\"Kaulava\"},{\"Key\":\"Taitila\",\"Value\":\"Taitila\"},{\"Key\":\"Gara\",\"Value\":\"Gara\"},{\"Key\":\"Vanija\",\"Value\":\"Vanija\"},{\"Key\":\"Vishti\",\"Value\":\"Vishti\"},{\"Key\":\"Shakuni\",\"Value\":\"Shakuni\"},{\"Key\":\"Chatushpada\",\"Value\":\"Chatushpada\"},{\"Key\":\"Naga\",\"Value\":\"Naga\"},{\"Key\":\"Kintughna\",\"Value\":\"Kintughna\"}],\"Planet\":[{\"Key\":\"Sun\",\"Value\":\"Sun\",\"HouseTitle\":\"Sun House\",\"SignTitle\":\"Sun Sign\",\"NakshatraTitle\":\"Sun Nakshatra\",\"RetrogradeTitle\":\"Sun Retrograde\"},{\"Key\":\"Moon\",\"Value\":\"Moon\",\"HouseTitle\":\"Moon House\",\"SignTitle\":\"Moon Sign\",\"NakshatraTitle\":\"Moon Nakshatra\",\"RetrogradeTitle\":\"Moon Retrograde\"},{\"Key\":\"Mars\",\"Value\":\"Mars\",\"HouseTitle\":\"Mars House\",\"SignTitle\":\"Mars Sign\",\"NakshatraTitle\":\"Mars Nakshatra\",\"RetrogradeTitle\":\"Mars Retrograde\"},{\"Key\":\"Mercury\",\"Value\":\"Mercury\",\"HouseTitle\":\"Mercury House\",\"SignTitle\":\"Mercury Sign\",\"NakshatraTitle\":\"Mercury Nakshatra\",\"RetrogradeTitle\":\"Mercury Retrograde\"},{\"Key\":\"Jupiter\",\"Value\":\"Jupiter\",\"HouseTitle\":\"Jupiter House\",\"SignTitle\":\"Jupiter Sign\",\"NakshatraTitle\":\"Jupiter Nakshatra\",\"RetrogradeTitle\":\"Jupiter Retrograde\"},{\"Key\":\"Venus\",\"Value\":\"Venus\",\"HouseTitle\":\"Venus House\",\"SignTitle\":\"Venus Sign\",\"NakshatraTitle\":\"Venus Nakshatra\",\"RetrogradeTitle\":\"Venus Retrograde\"},{\"Key\":\"Saturn\",\"Value\":\"Saturn\",\"HouseTitle\":\"Saturn House\",\"SignTitle\":\"Saturn Sign\",\"NakshatraTitle\":\"Saturn Nakshatra\",\"RetrogradeTitle\":\"Saturn Retrograde\"},{\"Key\":\"Rahu\",\"Value\":\"Rahu\",\"HouseTitle\":\"Rahu House\",\"SignTitle\":\"Rahu Sign\",\"NakshatraTitle\":\"Rahu Nakshatra\",\"RetrogradeTitle\":\"Rahu Retrograde\"},{\"Key\":\"Ketu\",\"Value\":\"Ketu\",\"HouseTitle\":\"Ketu House\",\"SignTitle\":\"Ketu Sign\",\"NakshatraTitle\":\"Ketu Nakshatra\",\"RetrogradeTitle\":\"Ketu Retrograde\"},{\"Key\":\"Ascendant\",\"Value\":\"Ascendant\",\"HouseTitle\":\"Ascendant House\",\"SignTitle\":\"Ascendant Sign\",\"NakshatraTitle\":\"Ascendant Nakshatra\",\"RetrogradeTitle\":\"Ascendant Retrograde\"}],\"Sign\":[{\"Key\":\"Aries\",\"Value\":\"Aries\"},{\"Key\":\"Taurus\",\"Value\":\"Taurus\"},{\"Key\":\"Gemini\",\"Value\":\"Gemini\"},{\"Key\":\"Cancer\",\"Value\":\"Cancer\"},{\"Key\":\"Leo\",\"Value\":\"Leo\"},{\"Key\":\"Virgo\",\"Value\":\"Virgo\"},{\"Key\":\"Libra\",\"Value\":\"Libra\"},{\"Key\":\"Scorpio\",\"Value\":\"Scorpio\"},{\"Key\":\"Sagittarius\",\"Value\":\"Sagittarius\"},{\"Key\":\"Capricorn\",\"Value\":\"Capricorn\"},{\"Key\":\"Aquarius\",\"Value\":\"Aquarius\"},{\"Key\":\"Pisces\",\"Value\":\"Pisces\"}],\"Yoga\":[{\"Key\":\"1\",\"Value\":\"Vishkumbha\"},{\"Key\":\"2\",\"Value\":\"Preeti\"},{\"Key\":\"3\",\"Value\":\"Ayushmana\"},{\"Key\":\"4\",\"Value\":\"Saubhagya\"},{\"Key\":\"5\",\"Value\":\"Shobhana\"},{\"Key\":\"6\",\"Value\":\"Atiganda\"},{\"Key\":\"7\",\"Value\":\"Sukarma\"},{\"Key\":\"8\",\"Value\":\"Dhriti\"},{\"Key\":\"9\",\"Value\":\"Shoola\"},{\"Key\":\"10\",\"Value\":\"Ganda\"},{\"Key\":\"11\",\"Value\":\"Vriddhi\"},{\"Key\":\"12\",\"Value\":\" Dhruva\"},{\"Key\":\"13\",\"Value\":\"Vyaghata\"},{\"Key\":\"14\",\"Value\":\"Harshana\"},{\"Key\":\"15\",\"Value\":\"Vajra\"},{\"Key\":\"16\",\"Value\":\"Siddhi\"},{\"Key\":\"17\",\"Value\":\"Vyatipata\"},{\"Key\":\"18\",\"Value\":\"Variyana\"},{\"Key\":\"19\",\"Value\":\"Parigha\"},{\"Key\":\"20\",\"Value\":\"Shiva\"},{\"Key\":\"21\",\"Value\":\"Siddha\"},{\"Key\":\"22\",\"Value\":\"Sadhya\"},{\"Key\":\"23\",\"Value\":\"Shubha\"},{\"Key\":\"24\",\"Value\":\"Shukla\"},{\"Key\":\"25\",\"Value\":\"Brahma\"},{\"Key\":\"26\",\"Value\":\"Indra\"},{\"Key\":\"27\",\"Value\":\"Vaidhrati\"}],\"Dina\":[{\"Key\":\"SUNDAY\",\"Value\":\"Sunday\"},{\"Key\":\"MONDAY\",\"Value\":\"Monday\"},{\"Key\":\"TUESDAY\",\"Value\":\"Tuesday\"},{\"Key\":\"WEDNESDAY\",\"Value\":\"Wednesday\"},{\"Key\":\"THURSDAY\",\"Value\":\"Thursday\"},{\"Key\":\"FRIDAY\",\"Value\":\"Friday\"},{\"Key\":\"SATURDAY\",\"Value\":\"Saturday\"}],\"PlanetOnly\":[{\"Key\":\"Sun\",\"Value\":\"Sun\",\"HouseTitle\":\"Sun House\",\"SignTitle\":\"Sun Sign\",\"NakshatraTitle\":\"Sun Nakshatra\",\"RetrogradeTitle\":\"Sun Retrograde\"},{\"Key\":\"Moon\",\"Value\":\"Moon\",\"HouseTitle\":\"Moon House\",\"SignTitle\":\"Moon Sign\",\"NakshatraTitle\":\"Moon Nakshatra\",\"RetrogradeTitle\":\"Moon Retrograde\"},{\"Key\":\"Mars\",\"Value\":\"Mars\",\"HouseTitle\":\"Mars House\",\"SignTitle\":\"Mars Sign\",\"NakshatraTitle\":\"Mars Nakshatra\",\"RetrogradeTitle\":\"Mars Retrograde\"},{\"Key\":\"Mercury\",\"Value\":\"Mercury\",\"HouseTitle\":\"Mercury House\",\"SignTitle\":\"Mercury Sign\",\"NakshatraTitle\":\"Mercury Nakshatra\",\"RetrogradeTitle\":\"Mercury Retrograde\"},{\"Key\":\"Jupiter\",\"Value\":\"Jupiter\",\"HouseTitle\":\"Jupiter House\",\"SignTitle\":\"Jupiter Sign\",\"NakshatraTitle\":\"Jupiter Nakshatra\",\"RetrogradeTitle\":\"Jupiter Retrograde\"},{\"Key\":\"Venus\",\"Value\":\"Venus\",\"HouseTitle\":\"Venus House\",\"SignTitle\":\"Venus Sign\",\"NakshatraTitle\":\"Venus Nakshatra\",\"RetrogradeTitle\":\"Venus Retrograde\"},{\"Key\":\"Saturn\",\"Value\":\"Saturn\",\"HouseTitle\":\"Saturn House\",\"SignTitle\":\"Saturn Sign\",\"NakshatraTitle\":\"Saturn Nakshatra\",\"RetrogradeTitle\":\"Saturn Retrograde\"},{\"Key\":\"Rahu\",\"Value\":\"Rahu\",\"HouseTitle\":\"Rahu House\",\"SignTitle\":\"Rahu Sign\",\"NakshatraTitle\":\"Rahu Nakshatra\",\"RetrogradeTitle\":\"Rahu Retrograde\"},{\"Key\":\"Ketu\",\"Value\":\"Ketu\",\"HouseTitle\":\"Ketu House\",\"SignTitle\":\"Ketu Sign\",\"NakshatraTitle\":\"Ketu Nakshatra\",\"RetrogradeTitle\":\"Ketu Retrograde\"}]},\"Header\":\"Condition\",\"CelebrityTitle\":\"Include Celebrity Profiles\",\"Conditions\":{\"Title\":\"Condition\",\"Key1\":\"Or\",\"Key2\":\"And\"},\"ShowPlanetInSearchFlag\":\"Y\"},\"ServerCurrentTime\":\"2022-01-04 21:47:34\",\"Timezone\":\"MST\",\"Tz\":\"America\\/Denver\"}";

    String VARGOTTAMALIST = APP_DOMAIN + "profile/getvargottamalist";
    String DEVATAOFPLANETS = APP_DOMAIN + "profile/getdevataforms";

    String DINATARABALATABLE = APP_DOMAIN + "profile/getdinatarabalatable";

    String SADE_SATI_ASHTAGAVARAGA = APP_DOMAIN + "profile/getsadesatikakshyadates";
    String SADE_SATI_ASHTAGAVARAGA_PLANETS = APP_DOMAIN + "profile/getsadesatikakshyadatesallplanets";

    String PRASNAMARGAFLAWS = APP_DOMAIN + "profile/getprashnamargaflaws";
    String DASHBOARD_getspecialeventslist = APP_DOMAIN + "me/getspecialeventslist";
    String PROFILE_PANCHANG_LORD_OF_THE_YEAR = APP_DOMAIN + "profile/getpanchanglordofyear";
    String PROFILE_PANCHANG_TITHI_YOGA = APP_DOMAIN + "profile/getpanchangtithiyoga";
    String BODYPARTS = APP_DOMAIN + "profile/getbodyparts";


    /**
     * Under dashboard/ although its name starts PROFILE_, like several profile-prefixed fields
     * here that use other paths.
     */
    String PROFILE_ASHTAKAVARGA = APP_DOMAIN + "dashboard/getashtakavargascore";


    String PROFILE_KARMA = APP_DOMAIN + "profile/getchakrakarma";
    String PROFILE_NAVAGRAHA_MANTRA = APP_DOMAIN + "profile/getnakshatraremediesmantra";
    String Amasa = APP_DOMAIN + "profile/getplanetdignitiesamsa";
    /**
     * The ASCENDANT_ and GOOFFLINE_ fields each form a trio of view, purchase and purchase-popup
     * codes, with a distinct code for every member.
     */
    String ASCENDANT_VIEW = "urguyf";
    String ASCENDANT_PURCHASE = "mikulr";
    String ASCENDANT_PURCHASE_POPUP = "a9i23s";
    String GOOFFLINE_VIEW = "i3q9fz";
    String GOOFFLINE_PURCHASE = "28gqm9";
    String GOOFFLINE_PURCHASE_POPUP = "o8ojjg";
    String GETCHANDRAS_DETAIL = APP_DOMAIN + "dashboard/getchandrastamadetails";
    String GET_INFO = APP_DOMAIN + "dashboard/getinfotxt";
    String GET_HORA_LIST = APP_DOMAIN + "app/gethoralist";
    String USER_LOGIN = APP_DOMAIN + "app/userlogin";
    String USER_REGISTERATION = APP_DOMAIN + "app/userregister";
    /**
     * Unlike USER_REGISTERATION above, this is not built on a base URL; its text is
     * USER_REGISTERATION alone.
     */
    String USER_REGISTERATION_PREF = "USER_REGISTERATION";

    String logout = APP_DOMAIN + "app/logout";
    String ACCOUNT_DELETED = "lcihip";
    /**
     * Each subscription kind has separate started and ended codes, and the ENDED_SERVER variants
     * are further separate codes, so an ended event and its server-side counterpart never share
     * text.
     */
    String ALL_ACCESS_SUBSCRIPTION_STARTED = "itkw7v";
    String ALL_ACCESS_SUBSCRIPTION_ENDED = "13nmyu";
    String YEARLY_SUBSCRIPTION_STARTED = "bl4eqp";
    String YEARLY_SUBSCRIPTION_ENDED = "voq5ah";
    String YEARLY_SUBSCRIPTION_ENDED_SERVER = "sxqd3c";
    String ACCOUNT_CREATED = "b3hu1m";
    String ALL_ACCESS_SUBSCRIPTION_ENDED_SERVER = "6a6355";
    String MONTHLY_SUBSCRIPTION_STARTED = "b1ky4j";
    String MONTHLY_SUBSCRIPTION_ENDED = "oxka1z";
    String MONTHLY_SUBSCRIPTION_ENDED_SERVER = "3wffj7";


    String GET_PLANET_DETAILS_V2 = APP_DOMAIN + "profile/planetdetails";
    String TRANSIT_RESULT_ASHTAKAVARGA = APP_DOMAIN + "me/getgocharatransitashtakavarga";
    //**getgocharatransitmoon
    String GOCHARATRANSITMOON = APP_DOMAIN + "me/getgocharatransitmoon";
    String KeyTransitOfMonth = APP_DOMAIN + "profile/getkeytransitlist";

    String UPAGRAHAS = APP_DOMAIN + "profile/getupagrahas";
    String FriendshipBetweenPlanet = APP_DOMAIN + "profile/getplanetrelationshipdetails";
    String DebilitationAndNeechaBhanga = APP_DOMAIN + "dashboard/getdebilitation";
    String SHADBALATABLE = APP_DOMAIN + "profile/getshadbalatable";
    String Housedetails = APP_DOMAIN + "profile/housedetails";
    String Getrahuketureport = APP_DOMAIN + "profile/getrahuketureport";
    String Getphotoinsights = APP_DOMAIN + "dashboard/getphotoinsights";
    String Getvishnureport = APP_DOMAIN + "profile/getvishnureport";
    String GET_PANCHAPAKSHI_NOTIFICATION_LIST = APP_DOMAIN + "profile/getpanchapakshinotifications";
    String Getvishnureportmeaning = APP_DOMAIN + "profile/getvishnureportmeaning";
    String Getsuperimposedchart = APP_DOMAIN + "profile/getsuperimposedchart";
    String Listeventinsights = APP_DOMAIN + "profile/listeventinsights";
    String Eventinsights = APP_DOMAIN + "profile/eventinsights";
    String Getmahadashacalculation = APP_DOMAIN + "profile/getmahadashacalculation";
    String Getmasterprofiledetails = APP_DOMAIN + "profile/getmasterprofiledetails";

    String ListAllNotifications = APP_DOMAIN + "notification/listallnotification";

    //Transit
    String TransitSummary = APP_DOMAIN + "dashboard/gettransitsummarylist";
    String MrthyaBhaga = APP_DOMAIN + "dashboard/getmrtyubhaga";

    //Event Insights
    String Geteventinsights = APP_DOMAIN + "dashboard/geteventinsights";
    String TithiGrahas = APP_DOMAIN+"me/getgrahatithi";
    String gethorawidget = APP_DOMAIN + "app/gethorawidget";


    String TRANSIT_NEWS = "rt32tk";
    String TRANSIT_REMEDIES = "fr6r4y";

    String RESOURCES = "9pejoh";
    /**
     * Its text is HOME with no SHOW_ prefix, unlike most SHOW_ keys.
     */
    String SHOW_HOME = "HOME";
    String CHARTS = "kxcg3e";

    String Samvastaras = APP_DOMAIN + "dashboard/getsamvastaras";
    String HOME_PAGE = "v7zjnn";
    String TODAYGLANCE_VIEW = "r773ht";
    String TODAYGLANCE_PURCHASE = "e4ix4i";

    String TODAYGLANCE_PURCHASE_POPUP = "bff7rk";

    String SHOW_ADDON = "SHOW_Add_ON";

    String LOCATION_ENABLED = "c0kf0y";

    String LOCATION_DISABLED = "gtpc14";
    String NOTIFICATION_ENABLED = "aokly3";
    String NOTIFICATION_DISABLED = "1z23eu";


    String LIFETIME = "cj4070";

    /**
     * Background style numbers 0 through 5, one per style, all distinct as a switch over them
     * requires; NO_BG being 0 means an int field left at Java's default already reads as no
     * background.
     */
    int NO_BG = 0;
    int RED_BG = 1;
    int OPACITY_BG = 2;
    int BLUE_BG = 3;
    int YELLOW_BG = 4;
    int ORANGE_BG = 5;


    String Gettagnakshatradetail = APP_DOMAIN + "journal/gettagnakshatradetail";
    String Tagsummary = APP_DOMAIN + "journal/tagsummary";
    String Emojiactivitiesdetail = APP_DOMAIN + "journal/emojiactivitiesdetail";
    String Journalnakshatrasummary = APP_DOMAIN + "journal/journalnakshatrasummary";
    String getjournalnakshatra = APP_DOMAIN + "journal/getjournalnakshatra";

    String Deleteeventinsights = APP_DOMAIN + "profile/deleteeventinsights";
    String Add_Primary_loc = APP_DOMAIN + "profile/updateprimarylocation";
    String CHARADASHA_LIST = APP_DOMAIN + "profile/getcharadasha";
    /**
     * Distinct from Nakshataradetails, which points at a different path under nakshatra/; this one
     * sits under profile/.
     */
    String NAKSATRA_DETAIL_v2 = APP_DOMAIN + "profile/nakshatradetails";
    String getAshtagavargaReduction = APP_DOMAIN + "profile/getashtakavargareduction";
    String getcurrentAshtagavarga = APP_DOMAIN + "dashboard/getcurrentashtakavarga";

    String DASH_CALENDAR_PANCHANG = APP_DOMAIN + "dashboard/getcalendarpanchang";
    String DASH_CALENDAR_PANCHANG_DETAIL = APP_DOMAIN + "profile/getpanchangcalendardetails";
    String DASH_TRASIT_DETAIL = APP_DOMAIN + "dashboard/housetransitsdetails";

    /**
     * The four rectification paths begin with a capital R and are passed as written, unlike the
     * all-lowercase paths elsewhere.
     */
    String RECTIFICATION_ADD_EVENTS = APP_DOMAIN + "Rectification/addevents";
    String RECTIFICATION_DELETE_EVENTS = APP_DOMAIN + "Rectification/deleteevents";
    String RECTIFICATION_EDIT_EVENTS = APP_DOMAIN + "Rectification/editevents";
    String RECTIFICATION_LIST_EVENTS = APP_DOMAIN + "Rectification/listevents";

    /**
     * The stored key is the short lowercase text int_count, unlike the upper-case keys in this
     * interface.
     */
    String PREF_INT_NOTIFICATION_COUNT = "int_count";

    /**
     * NEW_PRODUCT_ fields are listed alphabetically by field name, and each value spells its own
     * field name except where noted below, which keeps their stored entries apart.
     */
    String NEW_PRODUCT_AMASA = "NEW_PRODUCT_AMASA";
    String NEW_PRODUCT_AMSHA = "NEW_PRODUCT_AMSHA";
    String NEW_PRODUCT_AMSHA_AND_TITHI_TABLE = "NEW_PRODUCT_AMSHA_AND_TITHI_TABLE";
    String NEW_PRODUCT_BHAVA_CHART = "NEW_PRODUCT_BHAVA_CHART";
    String NEW_PRODUCT_BRAHMA_RUDRA = "NEW_PRODUCT_BRAHMA_RUDRA";
    String NEW_PRODUCT_CHANDRA = "NEW_PRODUCT_CHANDRA";
    String NEW_PRODUCT_CHANDRA_ARUDHAS = "NEW_PRODUCT_CHANDRA_ARUDHAS";
    String NEW_PRODUCT_DASHA_NADI_NAKSHATRA_NAVA_TARAS = "NEW_PRODUCT_DASHA_NADI_NAKSHATRA_NAVA_TARAS";
    String NEW_PRODUCT_FINANCIAL_PROSPERITY = "NEW_PRODUCT_FINANCIAL_PROSPERITY";
    String NEW_PRODUCT_LUCKY_TIMES = "NEW_PRODUCT_LUCKY_TIMES";
    String NEW_PRODUCT_NAKSHATRA_ASPECTS_LATTA = "NEW_PRODUCT_NAKSHATRA_ASPECTS_LATTA";
    String NEW_PRODUCT_NAKSHATRA_PRAVESH = "NEW_PRODUCT_NAKSHATRA_PRAVESH";
    // Shares its key with NEW_PRODUCT_AMASA
    String NEW_PRODUCT_PRANAPADA = "NEW_PRODUCT_AMASA";
    String NEW_PRODUCT_RECTIFY_TIME = "NEW_PRODUCT_RECTIFY_TIME";
    String NEW_PRODUCT_SENSITIVE_POINT = "NEW_PRODUCT_SENSITIVE_POINT";
    String NEW_PRODUCT_SURYA = "NEW_PRODUCT_SURYA";
    String NEW_PRODUCT_VARNADA_CHART = "NEW_PRODUCT_VARNADA_CHART";
    String NEW_PRODUCT_WESTERN_ASTROLOGY_CHART = "NEW_PRODUCT_WESTERN_ASTROLOGY_CHART";
}
