/*
 * Wraps one private Android SharedPreferences file as typed Kotlin properties, most of which read
 * their key on every get and write it with edit().apply() on every set, so no value is held in
 * this object apart from the lazily cached languagePrefs. A missing key resolves to a default
 * fixed in each getter, and the nullable String results are turned into non-null values with ?: or
 * !!. Structured values are kept as JSON text: some properties turn it back into model objects
 * through Gson, while the list getters return the raw JSON string for the caller to parse. The
 * emailId setter also passes the address to several SDKs, and plaSecKey hands a new key to
 * assignKey. Each setter commits on its own, so writing several related fields is not one atomic
 * step.
 */
package gman.vedicastro.preferences

import android.content.Context
import android.content.SharedPreferences
import com.syrerel.models.DashboardModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import gman.vedicastro.App
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.LanguagePrefs
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.assignKey
import gman.vedicastro.utils.getAndroidID
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs as utilsPrefs
import io.customer.sdk.CustomerIO
import org.json.JSONException
import org.json.JSONObject

/**
 * A Prefs object holds no state of its own beyond the SharedPreferences handle and the lazy
 * languagePrefs, so several Prefs objects built over the same file name within one process see the
 * same stored values.
 */
class Prefs(context: Context) {

    /**
     * MODE_PRIVATE limits the file to this app's user id. Android keeps one SharedPreferences
     * object per file name in a process, so every Prefs instance shares its in-memory map and its
     * pending apply() writes.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("CosmicInsightsPrefs", Context.MODE_PRIVATE)



    /**
     * Resolved on first access and cached for the life of this object. If App.languagePrefs is
     * still null at that moment, the !! throws. Once a value is cached, a later assignment to
     * App.languagePrefs is not seen here.
     */
    // Kotlin callers also use the getter and setter call forms of these properties
    @JvmName("languagePrefsCall") fun getLanguagePrefs() = languagePrefs
    @JvmName("masterProfileIdCall") fun getMasterProfileId() = masterProfileId
    @JvmName("masterProfileNameCall") fun getMasterProfileName() = masterProfileName
    @JvmName("masterProfileDOBCall") fun getMasterProfileDOB() = masterProfileDOB
    @JvmName("masterProfileLocationNameCall") fun getMasterProfileLocationName() = masterProfileLocationName
    @JvmName("masterProfileLatitudeCall") fun getMasterProfileLatitude() = masterProfileLatitude
    @JvmName("masterProfileLongitudeCall") fun getMasterProfileLongitude() = masterProfileLongitude
    @JvmName("selectedTimeFormatCall") fun getSelectedTimeFormat() = selectedTimeFormat
    @JvmName("timeFormatCall") fun getTimeFormat() = timeFormat
    @JvmName("chartFontSizeCustomizeCall") fun getChartFontSizeCustomize() = chartFontSizeCustomize
    /**
     * This calls the profileListModel getter, so each call reads the stored JSON again and builds
     * a new object through Gson rather than returning a shared instance.
     */
    @JvmName("profileListModelCall") fun getProfileListModel() = profileListModel
    @JvmName("emailIdCall") fun getEmailId() = emailId
    /**
     * This function shares the JVM name chartFontSizeCustomizeCall with the getter function above.
     * The two stay distinct as overloads because one takes an Int parameter and the other takes
     * none.
     */
    @JvmName("chartFontSizeCustomizeCall") fun setChartFontSizeCustomize(value: Int) { chartFontSizeCustomize = value }
    /**
     * This writes the ChartFontSize key through the chartFontSize property, not the
     * chartFontSizeCustomize key used just above.
     */
    @JvmName("chartFontSizeCall") fun setChartFontSize(value: Int) { chartFontSize = value }
    /**
     * This goes through the prefsSettingsVersion property setter, so the value is applied at once
     * under the same key.
     */
    @JvmName("prefsSettingsVersionCall") fun setPrefsSettingsVersion(value: String) { prefsSettingsVersion = value }
    /**
     * This delegates to the startupFlowCompleted setter. Until something is written, that key
     * reads as true.
     */
    @JvmName("startupFlowCompletedCall") fun setStartupFlowCompleted(value: Boolean) { startupFlowCompleted = value }

    /**
     * Kotlin's lazy defaults to synchronized mode, so if several threads read this property first
     * at the same moment, the initializer still runs only once.
     */
    val languagePrefs: LanguagePrefs by lazy {
        App.languagePrefs!!
    }

    /**
     * Defaults to false, so this stays off until something writes true to the key.
     */
    var canOpenAllProductsForDevelopmentPurpose: Boolean
        get() = prefs.getBoolean("canOpenAllProductsForDevelopmentPurpose",false)
        set(value) = prefs.edit().putBoolean("canOpenAllProductsForDevelopmentPurpose",value).apply()

    /**
     * The stored key starts with a capital S, unlike the property name. A rename of either one
     * must keep the key string, or saved values are lost.
     */
    var sarvaAshtakavargaAscInclude: Boolean
        get() = prefs.getBoolean("SarvaAshtakavargaAscInclude",false)
        set(value) = prefs.edit().putBoolean("SarvaAshtakavargaAscInclude",value).apply()

    /**
     * The key is settingHoraType, not horaType. Callers get false until a value has been written.
     */
    var horaType: Boolean
        get() = prefs.getBoolean("settingHoraType",false)
        set(value) = prefs.edit().putBoolean("settingHoraType",value).apply()

    /**
     * An unset limit reads as 0, so code that compares a count against this value sees a zero
     * limit until one is stored.
     */
    var maximumLocationLimit: Int
        get() = prefs.getInt("maximumLocationLimit",0)
        set(value) = prefs.edit().putInt("maximumLocationLimit",value).apply()

    /**
     * HOUSE_BASED serves both as the value for a missing key and as the fallback if getString ever
     * returns null, so readers always get a non-empty string unless "" was stored.
     */
    var arudhaPadaType: String
        get() = prefs.getString("arudhaPadaType","HOUSE_BASED")?:"HOUSE_BASED"
        set(value) = prefs.edit().putString("arudhaPadaType", value).apply()

    /**
     * When the key is missing, getString returns "7" as a string. Callers that need a number must
     * parse it.
     */
    var karakaScheme: String
        get() = prefs.getString("karakaScheme","7")?:""
        set(value) = prefs.edit().putString("karakaScheme", value).apply()


    /**
     * A plain Boolean flag that defaults to false. It is stored under a key that matches the
     * property name exactly.
     */
    var isDeActive: Boolean
        get() = prefs.getBoolean("isDeActive",false)
        set(value) = prefs.edit().putBoolean("isDeActive", value).apply()

    /**
     * The key begins with a capital B, unlike the property name. It reads false until it is first
     * set.
     */
    var birthInfoPopupShown: Boolean
        get() = prefs.getBoolean("BirthInfoPopupShown",false)
        set(value) = prefs.edit().putBoolean("BirthInfoPopupShown", value).apply()

    //ProfileModel
    var profileListModel: ProfileListModel?
        get() {
            // An absent key and a stored "" both read as null, because the setter below writes ""
            // when it is given null. Setting null and then reading therefore returns null, not an
            // empty model.
            val profileListModel = prefs.getString("ProfileListModel", "")
            if (profileListModel == "") {
                return null
            }
            // Gson builds a new ProfileListModel on each read. If the stored text is not valid
            // JSON for this type, Gson throws and the exception reaches the caller.
            return Gson().fromJson(profileListModel, ProfileListModel::class.java)
        }
        set(profileList) = prefs.edit().putString("ProfileListModel", if (profileList != null) Gson().toJson(profileList) else "").apply()

    //ProfileModel
    var transiitProfileListModel: ProfileListModel?
        get() {
            // This is the same pattern as profileListModel, with its own TransitProfileListModel
            // key. An empty or missing entry maps to null.
            val profileListModel = prefs.getString("TransitProfileListModel", "")
            if (profileListModel == "") {
                return null
            }
            return Gson().fromJson(profileListModel, ProfileListModel::class.java)
        }
        /**
         * Java callers see this setter as setTransitProfileListModel, while the getter keeps the
         * JVM name derived from the property, getTransiitProfileListModel.
         */
        @JvmName("setTransitProfileListModel")
        set(profileList) = prefs.edit().putString("TransitProfileListModel", if (profileList != null) Gson().toJson(profileList) else "").apply()

    //ProfileModel
    var importantProfileListModel: ProfileListModel?
        get() {
            // This is stored under ImportantProfileListModel. Null is written as "", and "" reads
            // back as null.
            val profileListModel = prefs.getString("ImportantProfileListModel", "")
            if (profileListModel == "") {
                return null
            }
            return Gson().fromJson(profileListModel, ProfileListModel::class.java)
        }
        set(profileList) = prefs.edit().putString("ImportantProfileListModel", if (profileList != null) Gson().toJson(profileList) else "").apply()

    //ProfileModel
    var locationListModel: ProfileListModel?
        get() {
            val profileListModel = prefs.getString("ProfileListModel", "")
            if (profileListModel == "") {
                return null
            }
            return Gson().fromJson(profileListModel, ProfileListModel::class.java)
        }
        set(profileList) = prefs.edit().putString("ProfileListModel", if (profileList != null) Gson().toJson(profileList) else "").apply()

    /**
     * An unset id reads as "", so callers that test for "no master profile" must check for an
     * empty string, not null.
     */
    var masterProfileId: String
        get() = prefs.getString("masterProfileId", "")?:""
        set(value) = prefs.edit().putString("masterProfileId",value).apply()

    /**
     * This is kept as free text. No format is checked when the value is written or read here.
     */
    var calledTime: String
        get() = prefs.getString("calledTime", "")?:""
        set(value) = prefs.edit().putString("calledTime",value).apply()

    /**
     * Stored as a Long that reads 0 until it is set. A caller that compares it with a current time
     * sees any real time as later than 0.
     */
    var nextFetchDate: Long
        get() = prefs.getLong("NextFetchDate",0)
        set(value) = prefs.edit().putLong("NextFetchDate",value).apply()

    /**
     * The count is stored as a String that defaults to "0", so callers must parse it before doing
     * arithmetic with it.
     */
    var profileCount: String
        get() = prefs.getString("ProfileCount","0")?:"0"
        set(value) = prefs.edit().putString("ProfileCount",value).apply()

    /**
     * The master profile fields (id, name, DOB, location name, latitude, longitude, offset) each
     * have their own key and their own apply(). Updating all of them takes separate writes, and a
     * failure midway leaves a mix of old and new values.
     */
    var masterProfileLocationName: String
        get() = prefs.getString("masterProfileLocationName", "")?:""
        set(value) = prefs.edit().putString("masterProfileLocationName",value).apply()

    /**
     * Returns "Y" when the key has never been written. The flag is a string, not a Boolean.
     */
    var showWhiteListPopup: String
        get() = prefs.getString("ShowWhiteListPopup","Y")?:""
        set(value) = prefs.edit().putString("ShowWhiteListPopup", value).apply()

    var masterProfileDOB: String
        get() = prefs.getString("masterProfileDOB", "")?:""
        set(value) = prefs.edit().putString("masterProfileDOB",value).apply()

    /**
     * Latitude and longitude are kept as strings. Parse them before using them as numbers, and
     * expect "" when they are unset.
     */
    var masterProfileLatitude: String
        get() = prefs.getString("masterProfileLatitude", "")?:""
        set(value) = prefs.edit().putString("masterProfileLatitude",value).apply()

    var masterProfileLongitude: String
        get() = prefs.getString("masterProfileLongitude", "")?:""
        set(value) = prefs.edit().putString("masterProfileLongitude",value).apply()

    /**
     * The offset is stored as text exactly as it was written. An unset value reads as "".
     */
    var masterProfileLocationOffset: String
        get() = prefs.getString("masterProfileLocationOffset", "")?:""
        set(value) = prefs.edit().putString("masterProfileLocationOffset",value).apply()

    var masterProfileName: String
        get() = prefs.getString("masterProfileName", "")?:""
        set(value) = prefs.edit().putString("masterProfileName", value).apply()


    //**NICKNAME**//
    var nickName: String
        get() = prefs.getString("nickName","")?:""
        set(value) = prefs.edit().putString("nickName",value).apply()

    /**
     * Kept as a plain string under nickImage. An unset value reads as "".
     */
    var nickImage: String
        get() = prefs.getString("nickImage", "")?:""
        set(value) = prefs.edit().putString("nickImage", value).apply()

    /**
     * A missing key yields the built-in default address, which is also used if getString returns
     * null.
     */
    var redeemUrl: String
        get() = prefs.getString("RedeemUrl","https://redeem.example/")?:"https://redeem.example/"
        set(value) = prefs.edit().putString("RedeemUrl",value).apply()

    /**
     * When nothing is stored, the getter joins four App constants in order and returns the result.
     * A stored value, even "", replaces that joined default.
     */
    var plaSecKey:  String
        get() = prefs.getString("googlePlacesAPI","${App.PLACES_KEY_1}${App.PLACES_KEY_2}${App.PLACES_KEY_3}${App.PLACES_KEY_4}")?:"${App.PLACES_KEY_1}${App.PLACES_KEY_2}${App.PLACES_KEY_3}${App.PLACES_KEY_4}"
        set(value) {
            // The write and the assignKey call share one try, so an exception from assignKey is
            // printed and swallowed after the value has already been queued for storage.
            try {
                prefs.edit().putString("googlePlacesAPI", value).apply()
                // An empty value is still stored, which makes later reads return "" rather than
                // the joined default, but assignKey is not called for it.
                if (value.isNotEmpty()) assignKey(value)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    /**
     * Reads "" until an address is saved. Reading has no side effects; only the setter talks to
     * the SDKs.
     */
    var emailId: String
        get() = prefs.getString("emailId","")?:""
        set(value) {
            // The address is applied to storage before any SDK call, so a failure in one of the
            // calls below does not stop it from being saved.
            prefs.edit().putString("emailId",value).apply()
            // Only values longer than three characters reach the SDK calls. For example "a@b"
            // (length 3) is only stored, while "a@bc" (length 4) goes on, and an empty string
            // clears the stored key without clearing any SDK identity.
            if (value.length>3) {
                // This only prints a marker to standard output.
                try {
                    println(":// email set ")
                }catch (ex:Exception){
                    L.error(ex)
                }
                // Each SDK call has its own try, so an exception from App.branchInstant is logged
                // through L.error and the remaining calls still run.
                try{
                    //Branch setEmailId
                    App.branchInstant.setIdentity(value)
                }catch (ex:Exception){
                    L.error(ex)
                }
                // This sets the Crashlytics user id to the email address, so later crash reports
                // are tagged with it.
                try{
                    //CrashlyticsUserId
                    FirebaseCrashlytics.getInstance().setUserId(value)
                }catch (ex:Exception){
                    L.error(ex)
                }
                // This sets the analytics user id on App.mFirebaseAnalytics. Errors are logged,
                // and the CustomerIO block below still runs.
                try{
                    //FbUserId
                    App.mFirebaseAnalytics.setUserId(value)
                }catch (ex:Exception){
                    L.error(ex)
                }
                // identify comes first in this try, and the two attribute calls follow it. If
                // identify throws, neither attribute call is made.
                try{
                    CustomerIO.instance().identify(value)
                    // CurrentLocation and CurrentCountry are taken from locationPref at the moment
                    // the email is set. Later location changes are not sent again from here.
                    CustomerIO.instance().setProfileAttributes(
                        mapOf(
                            "CurrentLocation" to locationPref.locationName,
                            "CurrentCountry" to locationPref.country
                        ))
                    // If App.appContext is null, the !! throws before setDeviceAttributes runs.
                    // The catch below logs it, but identify and the profile attributes have
                    // already been sent.
                    CustomerIO.instance().setDeviceAttributes(
                        mapOf(
                            "DeviceId" to App.appContext?.let { it.getAndroidID() }!!,
                            "AdvertiserId" to NativeUtils.GOOGLE_ADID,
                            "AppSetId" to utilsPrefs.appSetId
                        ))
                    // This prints a marker to standard output only after all three CustomerIO
                    // calls have finished without throwing.
                    println(":// device attribute set email ")
                }catch (ex:Exception){
                    L.error(ex)
                }
            }
        }

    /**
     * Defaults to the string "open". The value is text, not a Boolean.
     */
    var confirmationPopup:String
        get() = prefs.getString("confirmationPopup","open")?:"open"
        set(value) = prefs.edit().putString("confirmationPopup",value).apply()

    /**
     * This is a separate key from ChartFontSize. It reads 0 until it is written.
     */
    var tempFontSize:Int
        get() = prefs.getInt("TempFontSize",0)
        set(value) = prefs.edit().putInt("TempFontSize",value).apply()

    /**
     * This is also the key written by setChartFontSize above. Both paths end up with the same
     * stored value.
     */
    var chartFontSize:Int
        get() = prefs.getInt("ChartFontSize",0)
        set(value) = prefs.edit().putInt("ChartFontSize",value).apply()


    /**
     * A Boolean under its own key that reads false until it is set.
     */
    var isChartTypeSelectedWithFont:Boolean
        get() = prefs.getBoolean("isChartTypeSelectedWithFont",false)
        set(value) = prefs.edit().putBoolean("isChartTypeSelectedWithFont", value).apply()

    /**
     * language and selectlanguagecode are two separate keys that both default to "en". Writing one
     * does not update the other.
     */
    var language: String
        get() = prefs.getString("language","en")?:"en"
        set(value) = prefs.edit().putString("language",value).apply()

    /**
     * Raw text cached under startupContent. It reads as "" when nothing has been saved.
     */
    var startupContent: String
        get() = prefs.getString("startupContent","")?:""
        set(value) = prefs.edit().putString("startupContent",value).apply()

    /**
     * Defaults to the display name English, while selectlanguagecode holds the matching code.
     * Nothing here keeps the two in step.
     */
    var selectlanguage: String
        get() = prefs.getString("selectlanguage","English")?:"English"
        set(value) = prefs.edit().putString("selectlanguage",value).apply()

    var selectlanguagecode: String
        get() = prefs.getString("selectlanguagecode","en")?:"en"
        set(value) = prefs.edit().putString("selectlanguagecode",value).apply()

    /**
     * The version string reads "" until set. It is not tied to the language keys by this class.
     */
    var selectlangversion:String
        get() = prefs.getString("selectlangversion","")?:""
        set(value) = prefs.edit().putString("selectlangversion",value).apply()

    /**
     * Stored as one opaque string, with no parsing on read or write.
     */
    var communityListItems:String
        get() = prefs.getString("communityListItems","")?:""
        set(value) = prefs.edit().putString("communityListItems",value).apply()

    /**
     * Each isNeed flag below is a separate Boolean key that reads false until written.
     */
    var isNeedChartAnalysis:Boolean
        get() = prefs.getBoolean("isNeedChartAnalysis",false)
        set(value) = prefs.edit().putBoolean("isNeedChartAnalysis",value).apply()


    /**
     * Same pattern with its own key. Writing one flag leaves the others untouched.
     */
    var isNeedD10ChartAnalysis:Boolean
        get() = prefs.getBoolean("isNeedD10ChartAnalysis",false)
        set(value) = prefs.edit().putBoolean("isNeedD10ChartAnalysis",value).apply()



    /**
     * Reads false when absent. It is stored under a key that matches the property name.
     */
    var isNeedPrashnaMargaFlaw:Boolean
        get() = prefs.getBoolean("isNeedPrashnaMargaFlaw",false)
        set(value) = prefs.edit().putBoolean("isNeedPrashnaMargaFlaw",value).apply()



    /**
     * Kept apart from isNeedPrashnaMargaFlaw, so the two can hold different values.
     */
    var isNeedPrashnaMargaSphuta:Boolean
        get() = prefs.getBoolean("isNeedPrashnaMargaSphuta",false)
        set(value) = prefs.edit().putBoolean("isNeedPrashnaMargaSphuta",value).apply()


    /**
     * Reads false until the key has been written.
     */
    var isNeedShadbalaTable:Boolean
        get() = prefs.getBoolean("isNeedShadbalaTable",false)
        set(value) = prefs.edit().putBoolean("isNeedShadbalaTable",value).apply()

    /**
     * Reads false until set. It is stored under isNeedCustomReminder.
     */
    var isNeedCustomReminder:Boolean
        get() = prefs.getBoolean("isNeedCustomReminder",false)
        set(value) = prefs.edit().putBoolean("isNeedCustomReminder",value).apply()

    /**
     * Reads false until set. It is stored under isNeedVedicVastu.
     */
    var isNeedVedicVastu:Boolean
        get() = prefs.getBoolean("isNeedVedicVastu",false)
        set(value) = prefs.edit().putBoolean("isNeedVedicVastu",value).apply()

    /**
     * Text read back as "" when unset. prashnaDescriptionHighlightText is stored separately.
     */
    var prashnaDescription:String
        get() = prefs.getString("prashnaDescription","") ?: ""
        set(value) = prefs.edit().putString("prashnaDescription",value).apply()

    /**
     * Stored apart from prashnaDescription. Nothing here checks that this text appears inside that
     * description.
     */
    var prashnaDescriptionHighlightText:String
        get() = prefs.getString("prashnaDescriptionHighlightText","") ?: ""
        set(value) = prefs.edit().putString("prashnaDescriptionHighlightText",value).apply()

    /**
     * A "Y"/"N" style string flag that defaults to "Y", so callers compare strings rather than
     * test a Boolean.
     */
    var transitBirthChartFlag:String
        get() = prefs.getString("transitBirthChartFlag","Y") ?: "Y"
        set(value) = prefs.edit().putString("transitBirthChartFlag",value).apply()

    /**
     * A string flag that defaults to "N". The key spelling ashtakavarha must be kept for saved
     * values to be found.
     */
    var ashtakavarhaOnOffFlag:String
        get() = prefs.getString("ashtakavarhaOnOffFlag","N") ?: "N"
        set(value) = prefs.edit().putString("ashtakavarhaOnOffFlag",value).apply()


    /**
     * Reads false when absent. This is a Boolean, unlike the string-typed flags around it.
     */
    var isAppInOfflineMode: Boolean
        get() = prefs.getBoolean("isAppInOfflineMode",false)
        set(value) = prefs.edit().putBoolean("isAppInOfflineMode", value).apply()

    /**
     * A string flag that starts as "Y" on a new store and stays so until something writes another
     * value.
     */
    var isFreshInstall:String
        get() = prefs.getString("isFreshInstall","Y") ?: "Y"
        set(value) = prefs.edit().putString("isFreshInstall",value).apply()

    /**
     * Reads "" until it is written. The value is a string, not a Boolean.
     */
    var canDisplayedWhatsNew:String
        get() = prefs.getString("canDisplayedWhatsNew","") ?: ""
        set(value) = prefs.edit().putString("canDisplayedWhatsNew",value).apply()

    /**
     * Reads "" until the first write, so it never matches a real version string until then.
     */
    var lastUpdateVersion:String
        get() = prefs.getString("lastUpdateVersion","") ?: ""
        set(value) = prefs.edit().putString("lastUpdateVersion",value).apply()


    /**
     * The key is lowercase shortcuts, which is a separate entry from the ShortCut key used by
     * shortCut further down.
     */
    var shortcuts: String
        get() = prefs.getString("shortcuts","") ?: ""
        set(value) = prefs.edit().putString("shortcuts", value).apply()

    /**
     * Stored as given. It reads as "" until a token is written.
     */
    var fcmToken:String
        get() = prefs.getString("fcmToken","") ?: ""
        set(value) = prefs.edit().putString("fcmToken",value).apply()

    /**
     * Reads as "" until set. This store does not fill it in by itself.
     */
    var deviceId:String
        get() = prefs.getString("deviceId","") ?: ""
        set(value) = prefs.edit().putString("deviceId",value).apply()

    /**
     * Falls back to AppThemeDefault when nothing is stored.
     */
    var selectedTheme:String
        get() = prefs.getString("selectedTheme","AppThemeDefault") ?: "AppThemeDefault"
        set(value) = prefs.edit().putString("selectedTheme",value).apply()

    /**
     * Returns "mobile" unless another value has been written.
     */
    var deviceType:String
        get() = prefs.getString("deviceType","mobile") ?: "mobile"
        set(value) = prefs.edit().putString("deviceType",value).apply()

    /**
     * The key selectedTimeFormat defaults to "", while timeFormat below uses a different key and
     * defaults to "24_HOUR". Both exist side by side.
     */
    var selectedTimeFormat:String
        get() = prefs.getString("selectedTimeFormat","") ?: ""
        set(value) = prefs.edit().putString("selectedTimeFormat",value).apply()

    /**
     * Reads "" until set. The setter only stores the value.
     */
    var referlKey:String
        get() = prefs.getString("referlKey","") ?: ""
        set(value) {
            prefs.edit().putString("referlKey",value).apply()
        }

    /**
     * The key is TimeFormat with a capital T, and "24_HOUR" is returned when it is absent.
     */
    var timeFormat:String
        get() = prefs.getString("TimeFormat","24_HOUR") ?: "24_HOUR"
        set(value) = prefs.edit().putString("TimeFormat",value).apply()

    /**
     * Every themeName property in this group reads "" until its own key is written, and no setter
     * here fills them in together.
     */
    var themeNameDefault:String
        get() = prefs.getString("themeNameDefault","") ?: ""
        set(value) = prefs.edit().putString("themeNameDefault",value).apply()

    /**
     * Stored under themeNameGreen. It reads "" until it is set.
     */
    var themeNameGreen:String
        get() = prefs.getString("themeNameGreen","") ?: ""
        set(value) = prefs.edit().putString("themeNameGreen",value).apply()

    /**
     * Stored under themeNameOrange. It reads "" until it is set.
     */
    var themeNameOrange:String
        get() = prefs.getString("themeNameOrange","") ?: ""
        set(value) = prefs.edit().putString("themeNameOrange",value).apply()

    /**
     * Stored under themeNamePurple. It reads "" until it is set.
     */
    var themeNamePurple:String
        get() = prefs.getString("themeNamePurple","") ?: ""
        set(value) = prefs.edit().putString("themeNamePurple",value).apply()

    /**
     * Stored under themeNameGold. It reads "" until it is set.
     */
    var themeNameGold:String
        get() = prefs.getString("themeNameGold","") ?: ""
        set(value) = prefs.edit().putString("themeNameGold",value).apply()

    /**
     * The gradient names 1 to 5 each use their own key.
     */
    var themeNameGradient1:String
        get() = prefs.getString("themeNameGradient1","") ?: ""
        set(value) = prefs.edit().putString("themeNameGradient1",value).apply()

    /**
     * Stored under themeNameGradient2. It reads "" until it is set.
     */
    var themeNameGradient2:String
        get() = prefs.getString("themeNameGradient2","") ?: ""
        set(value) = prefs.edit().putString("themeNameGradient2",value).apply()

    /**
     * Stored under themeNameGradient3. It reads "" until it is set.
     */
    var themeNameGradient3:String
        get() = prefs.getString("themeNameGradient3","") ?: ""
        set(value) = prefs.edit().putString("themeNameGradient3",value).apply()

    /**
     * Stored under themeNameGradient4. It reads "" until it is set.
     */
    var themeNameGradient4:String
        get() = prefs.getString("themeNameGradient4","") ?: ""
        set(value) = prefs.edit().putString("themeNameGradient4",value).apply()

    /**
     * Stored under themeNameGradient5. It reads "" until it is set.
     */
    var themeNameGradient5:String
        get() = prefs.getString("themeNameGradient5","") ?: ""
        set(value) = prefs.edit().putString("themeNameGradient5",value).apply()

    /**
     * Stored under themeNameYellow. It reads "" until it is set.
     */
    var themeNameYellow:String
        get() = prefs.getString("themeNameYellow","") ?: ""
        set(value) = prefs.edit().putString("themeNameYellow",value).apply()

    //**NOTIFICATIONTEMP**//
    var deferredDeeplink:String
        get() = prefs.getString("deferredDeeplink","") ?: ""
        set(value) {
            // Stored exactly as given. Writing "" leaves the key present with an empty value
            // rather than removing it.
            prefs.edit().putString("deferredDeeplink",value).apply()
        }

    /**
     * The key carries a V1 suffix and defaults to 1, so on a new store the first read gives 1, and
     * a caller that adds one writes 2.
     */
    var appLaunchCount:Int
        get() = prefs.getInt("appLaunchCountV1",1)
        set(value) {
            prefs.edit().putInt("appLaunchCountV1",value).apply()
        }

    /**
     * Reads false until it is set.
     */
    var purchaseCrossChecked:Boolean
        get() = prefs.getBoolean("purchaseCrossChecked",false)
        set(value) {
            prefs.edit().putBoolean("purchaseCrossChecked",value).apply()
        }

    /**
     * Both rituals values are strings that read "" when unset. Any date parsing is left to
     * callers.
     */
    var ritualsTrialFlag:String
        get() = prefs.getString("RitualsTrialFlag","") ?: ""
        set(value) {
            prefs.edit().putString("RitualsTrialFlag",value).apply()
        }

    /**
     * Reads "" when unset. No date format is checked here.
     */
    var ritualsExpiredDateTime:String
        get() = prefs.getString("RitualsExpiredDateTime","") ?: ""
        set(value) {
            prefs.edit().putString("RitualsExpiredDateTime",value).apply()
        }
    /**
     * The AWS values are plain strings stored as given under matching keys, each reading "" until
     * it is written.
     */
    var AWSBucketName:String
        get() = prefs.getString("AWSBucketName","") ?: ""
        set(value) {
            prefs.edit().putString("AWSBucketName",value).apply()
        }

    /**
     * Stored under AWSAccessKey as given. It reads "" until it is written.
     */
    var AWSAccessKey:String
        get() = prefs.getString("AWSAccessKey","") ?: ""
        set(value) {
            prefs.edit().putString("AWSAccessKey",value).apply()
        }

    /**
     * Stored under AWSSecretKey as given. It reads "" until it is written.
     */
    var AWSSecretKey:String
        get() = prefs.getString("AWSSecretKey","") ?: ""
        set(value) {
            prefs.edit().putString("AWSSecretKey",value).apply()
        }

    /**
     * Gson turns the list into a JSON array, so an empty list is stored as "[]", unlike the ""
     * returned when the key was never written.
     */
    fun setTransitRemediesListModel(model: List<DashboardModel.DetailsModel.TransitRemediesModel>){
        val jsonData=Gson().toJson(model)
        // The full JSON is printed to standard output before it is stored.
        println(":// TransitRemediesListModel $jsonData")
        prefs.edit().putString("TransitRemediesListModel", jsonData).apply()
    }

    /**
     * Returns the raw JSON text, or "" when the key is absent. The caller must tell "" apart from
     * "[]" before parsing.
     */
    fun getTransitRemediesListModel(): String {
        return prefs.getString("TransitRemediesListModel", "")!!
    }

    /**
     * Unlike most flags, this one defaults to true, so an unset store reads as if the notification
     * had already been sent.
     */
    var isPlaceErrorNotifIcationSent:Boolean
        get() = prefs.getBoolean("isPlaceErrorNotifIcationSent",true)
        set(value) {
            prefs.edit().putBoolean("isPlaceErrorNotifIcationSent", value).apply()
        }

    /**
     * Reads 0 until it is written. The unit is whatever the writer uses.
     */
    var localNotificationLastUpdateTimeStamp:Long
        get() = prefs.getLong("localNotificationLastUpdateTimeStamp",0)
        set(value) = prefs.edit().putLong("localNotificationLastUpdateTimeStamp",value).apply()

    var localNotificationModel: Models.LocalNotificationModel?
        get() {
            // An absent key or "" gives null. The setter writes "" for null, so setting null reads
            // back as null.
            val notificationModel = prefs.getString("LocalNotificationModel", "")
            if (notificationModel == "") {
                return null
            }
            // Gson builds a new LocalNotificationModel on every read. Text that does not parse
            // throws out of the getter.
            return Gson().fromJson(notificationModel, Models.LocalNotificationModel::class.java)
        }
        set(localNotificationModel) = prefs.edit().putString("LocalNotificationModel", if (localNotificationModel != null) Gson().toJson(localNotificationModel) else "").apply()

    /**
     * Both snooze bounds are Longs that read 0 when unset, so an unset window has both ends at 0.
     */
    var snoozeStartTime:Long
        get()=prefs.getLong("snoozeStartTime",0)
        set(value) = prefs.edit().putLong("snoozeStartTime",value).apply()

    var snoozeEndTime:Long
        get()=prefs.getLong("snoozeEndTime",0)
        set(value) = prefs.edit().putLong("snoozeEndTime",value).apply()

    /**
     * The widget purchase flags all default to false. Only panchapakshi, pinnedProfiles,
     * retroGrade and upcoming also have a Force flag next to their Purchase flag.
     */
    var widget_ascendantPurchaseFlag:Boolean
        get() = prefs.getBoolean("widget_ascendantPurchaseFlag",false)
        set(value) = prefs.edit().putBoolean("widget_ascendantPurchaseFlag",value).apply()

    var widget_horaPurchaseFlag:Boolean
        get() = prefs.getBoolean("widget_horaPurchaseFlag",false)
        set(value) = prefs.edit().putBoolean("widget_horaPurchaseFlag",value).apply()

    var widget_nowPurchaseFlag:Boolean
        get() = prefs.getBoolean("widget_nowPurchaseFlag",false)
        set(value) = prefs.edit().putBoolean("widget_nowPurchaseFlag",value).apply()

    var widget_panchapakshiPurchaseFlag:Boolean
        get() = prefs.getBoolean("widget_panchapakshiPurchaseFlag",false)
        set(value) = prefs.edit().putBoolean("widget_panchapakshiPurchaseFlag",value).apply()

    /**
     * This Force flag is a separate key from widget_panchapakshiPurchaseFlag, and the two are set
     * independently.
     */
    var widget_panchapakshiForceFlag:Boolean
        get() = prefs.getBoolean("widget_panchapakshiForceFlag",false)
        set(value) = prefs.edit().putBoolean("widget_panchapakshiForceFlag",value).apply()

    var widget_pinnedProfilesPurchaseFlag:Boolean
        get() = prefs.getBoolean("widget_pinnedProfilesPurchaseFlag",false)
        set(value) = prefs.edit().putBoolean("widget_pinnedProfilesPurchaseFlag",value).apply()

    /**
     * This Force flag is a separate key from widget_pinnedProfilesPurchaseFlag.
     */
    var widget_pinnedProfilesForceFlag:Boolean
        get() = prefs.getBoolean("widget_pinnedProfilesForceFlag",false)
        set(value) = prefs.edit().putBoolean("widget_pinnedProfilesForceFlag",value).apply()

    var widget_retroGradePurchaseFlag:Boolean
        get() = prefs.getBoolean("widget_retroGradePurchaseFlag",false)
        set(value) = prefs.edit().putBoolean("widget_retroGradePurchaseFlag",value).apply()

    /**
     * This Force flag is a separate key from widget_retroGradePurchaseFlag.
     */
    var widget_retroGradeForceFlag:Boolean
        get() = prefs.getBoolean("widget_retroGradeForceFlag",false)
        set(value) = prefs.edit().putBoolean("widget_retroGradeForceFlag",value).apply()

    var widget_specialEventsPurchaseFlag:Boolean
        get() = prefs.getBoolean("widget_specialEventsPurchaseFlag",false)
        set(value) = prefs.edit().putBoolean("widget_specialEventsPurchaseFlag",value).apply()

    var widget_upcomingPurchaseFlag:Boolean
        get() = prefs.getBoolean("widget_upcomingPurchaseFlag",false)
        set(value) = prefs.edit().putBoolean("widget_upcomingPurchaseFlag",value).apply()

    /**
     * This Force flag is a separate key from widget_upcomingPurchaseFlag.
     */
    var widget_upcomingForceFlag:Boolean
        get() = prefs.getBoolean("widget_upcomingForceFlag",false)
        set(value) = prefs.edit().putBoolean("widget_upcomingForceFlag",value).apply()

    /**
     * Text that reads "" when unset.
     */
    var widget_purchased_text:String
        get() = prefs.getString("widget_purchased_text","")?:""
        set(value) = prefs.edit().putString("widget_purchased_text",value).apply()

    /**
     * The ShowFlag Booleans in this group each read false until written, and each keeps its own
     * key.
     */
    var isAstronomicalDataShowFlag:Boolean
        get() = prefs.getBoolean("isAstronomicalDataShowFlag",false)
        set(value) = prefs.edit().putBoolean("isAstronomicalDataShowFlag",value).apply()

    var isSarvatoBhadraChakraShowFlag:Boolean
        get() = prefs.getBoolean("isSarvatoBhadraChakraShowFlag",false)
        set(value) = prefs.edit().putBoolean("isSarvatoBhadraChakraShowFlag",value).apply()

    var isGocharaFromMoonShowFlag:Boolean
        get() = prefs.getBoolean("isGocharaFromMoonShowFlag",false)
        set(value) = prefs.edit().putBoolean("isGocharaFromMoonShowFlag",value).apply()

    var isBodyPartsTableShowFlag:Boolean
        get() = prefs.getBoolean("isBodyPartsTableShowFlag",false)
        set(value) = prefs.edit().putBoolean("isBodyPartsTableShowFlag",value).apply()

    var isAshtakavargaKakshayaShowFlag:Boolean
        get() = prefs.getBoolean("isAshtakavargaKakshayaShowFlag",false)
        set(value) = prefs.edit().putBoolean("isAshtakavargaKakshayaShowFlag",value).apply()

    var isDinamTarabalaShowFlag:Boolean
        get() = prefs.getBoolean("isDinamTarabalaShowFlag",false)
        set(value) = prefs.edit().putBoolean("isDinamTarabalaShowFlag",value).apply()

    var isRectifyTimeShowFlag:Boolean
        get() = prefs.getBoolean("isRectifyTimeShowFlag",false)
        set(value) = prefs.edit().putBoolean("isRectifyTimeShowFlag",value).apply()

    /**
     * Reads false until set. Its key does not follow the ShowFlag naming of its neighbours.
     */
    var isPrashnaSubscriptionFlag:Boolean
        get() = prefs.getBoolean("isPrashnaSubscriptionFlag",false)
        set(value) {
            prefs.edit().putBoolean("isPrashnaSubscriptionFlag",value).apply()
        }

    var isChandraKriyaShowFlag:Boolean
        get() = prefs.getBoolean("isChandraKriyaShowFlag",false)
        set(value) {
            prefs.edit().putBoolean("isChandraKriyaShowFlag",value).apply()
        }

    var isSuryaArudhasShowFlag:Boolean
        get() = prefs.getBoolean("isSuryaArudhasShowFlag",false)
        set(value) {
            prefs.edit().putBoolean("isSuryaArudhasShowFlag",value).apply()
        }

    var isChandraArudhasShowFlag:Boolean
        get() = prefs.getBoolean("isChandraArudhasShowFlag",false)
        set(value) {
            prefs.edit().putBoolean("isChandraArudhasShowFlag",value).apply()
        }

    /**
     * The key spelling isSenstivePointsShowFlag must stay as written to keep reading stored
     * values.
     */
    var isSenstivePointsShowFlag:Boolean
        get() = prefs.getBoolean("isSenstivePointsShowFlag",false)
        set(value) {
            prefs.edit().putBoolean("isSenstivePointsShowFlag",value).apply()
        }

    var isNaksatraPraveshaShowFlag:Boolean
        get() = prefs.getBoolean("isNaksatraPraveshaShowFlag",false)
        set(value) {
            prefs.edit().putBoolean("isNaksatraPraveshaShowFlag",value).apply()
        }

    var isExploreYogaShowFlag:Boolean
        get() = prefs.getBoolean("isExploreYogaShowFlag",false)
        set(value) {
            prefs.edit().putBoolean("isExploreYogaShowFlag",value).apply()
        }
    var isOverlapShowFlag:Boolean
        get() = prefs.getBoolean("isOverlapShowFlag",false)
        set(value) {
            prefs.edit().putBoolean("isOverlapShowFlag",value).apply()
        }

    /**
     * Stored under the key passwd exactly as given, with no transformation in this class. It reads
     * "" when unset.
     */
    var passwd:String
        get() = prefs.getString("passwd","")?:""
        set(value) {
            prefs.edit().putString("passwd",value).apply()
        }

    var isBioMetricEnabledFlag:Boolean
        get() = prefs.getBoolean("isBioMetricEnabledFlag",false)
        set(value) {
            prefs.edit().putBoolean("isBioMetricEnabledFlag",value).apply()
        }

    /**
     * The key is spelled isShourtcutEnabled and defaults to true, so shortcuts read as enabled on
     * a new store. Changing the key string would drop saved choices.
     */
    var isShortcutEnabled:Boolean
        get() = prefs.getBoolean("isShourtcutEnabled",true)
        set(value) {
            prefs.edit().putBoolean("isShourtcutEnabled",value).apply()
        }

    /**
     * This is separate from isBioMetricEnabledFlag. Both default to false.
     */
    var isAskBioMetricEnabledFlag:Boolean
        get() = prefs.getBoolean("isAskBioMetricEnabledFlag",false)
        set(value) {
            prefs.edit().putBoolean("isAskBioMetricEnabledFlag",value).apply()
        }

    /**
     * Defaults to 10, not 0, and is also reachable through the getChartFontSizeCustomize and
     * setChartFontSizeCustomize functions.
     */
    var chartFontSizeCustomize:Int
        get() = prefs.getInt("chartFontSizeCustomize",10)
        set(value) = prefs.edit().putInt("chartFontSizeCustomize",value).apply()

    /**
     * Stored as text under a capitalised key. It reads "" when absent.
     */
    var downloadedVishnuSahasranama:String
        get() = prefs.getString("DownloadedVishnuSahasranama", "")?:""
        set(value) = prefs.edit().putString("DownloadedVishnuSahasranama",value).apply()

    /**
     * ShowNatalPlanets and ShowNatalPlanets_New are two separate keys, and each defaults to false.
     */
    var showNatalPlanets:Boolean
        get() = prefs.getBoolean("ShowNatalPlanets",false)
        set(value) = prefs.edit().putBoolean("ShowNatalPlanets",value).apply()

    var showNatalPlanets_New:Boolean
        get() = prefs.getBoolean("ShowNatalPlanets_New",false)
        set(value) = prefs.edit().putBoolean("ShowNatalPlanets_New",value).apply()


    /**
     * Reads 0 until the first write.
     */
    var lastDashboardUpdateTimeStamp:Long
        get()=prefs.getLong("LastDashboardUpdateTimeStamp",0)
        set(value) = prefs.edit().putLong("LastDashboardUpdateTimeStamp",value).apply()

    /**
     * The cached payloads in this group are opaque strings that read "" when absent. Callers must
     * treat "" as no cache.
     */
    var dashboardData:String
        get() = prefs.getString("DashboardData","")?:""
        set(value) = prefs.edit().putString("DashboardData",value).apply()

    var pinnedProfileData:String
        get() = prefs.getString("PinnedProfileData","")?:""
        set(value) = prefs.edit().putString("PinnedProfileData",value).apply()

    var specialEvents:String
        get() = prefs.getString("SpecialEvents","")?:""
        set(value) = prefs.edit().putString("SpecialEvents",value).apply()

    /**
     * The key ShortCut is distinct from the lowercase shortcuts key above, so the two hold
     * separate values.
     */
    var shortCut:String
        get() = prefs.getString("ShortCut","")?:""
        set(value) = prefs.edit().putString("ShortCut",value).apply()

    var customDashboardData:String
        get() = prefs.getString("CustomDashboardData","")?:""
        set(value) = prefs.edit().putString("CustomDashboardData",value).apply()

    /**
     * profileListData and filterProfileListData use separate keys, so writing one leaves the other
     * unchanged.
     */
    var profileListData:String
        get() = prefs.getString("ProfileListData","")?:""
        set(value) = prefs.edit().putString("ProfileListData",value).apply()


    var filterProfileListData:String
        get() = prefs.getString("FilterProfileListData","")?:""
        set(value) = prefs.edit().putString("FilterProfileListData",value).apply()

    var addonsData:String
        get() = prefs.getString("AddonsData","")?:""
        set(value) = prefs.edit().putString("AddonsData",value).apply()

    /**
     * The loaded flags for the current month and the current, next and previous years are
     * independent keys that all start false.
     */
    var currentMonthLoaded:Boolean
        get() = prefs.getBoolean("CurrentMonthLoaded",false)
        set(value) = prefs.edit().putBoolean("CurrentMonthLoaded", value).apply()

    var currentYearLoaded:Boolean
        get() = prefs.getBoolean("CurrentYearLoaded",false)
        set(value) = prefs.edit().putBoolean("CurrentYearLoaded", value).apply()

    var nextYearLoaded:Boolean
        get() = prefs.getBoolean("NextYearLoaded",false)
        set(value) = prefs.edit().putBoolean("NextYearLoaded", value).apply()

    var previousYearLoaded:Boolean
        get() = prefs.getBoolean("PreviousYearLoaded",false)
        set(value) = prefs.edit().putBoolean("PreviousYearLoaded", value).apply()


    /**
     * The version strings in this group read "" until set, so an unset one never equals a
     * non-empty version.
     */
    var prefsReportProfileVersion:String
        get() = prefs.getString("prefsReportProfileVersion","")?:""
        set(value) = prefs.edit().putString("prefsReportProfileVersion", value).apply()

    var prefsProfileVersion:String
        get() = prefs.getString("prefsProfileVersion","")?:""
        set(value) = prefs.edit().putString("prefsProfileVersion", value).apply()

    var referCacheVersion:String
        get() = prefs.getString("ReferCacheVersion","")?:""
        set(value) = prefs.edit().putString("ReferCacheVersion", value).apply()

    var prefsSearchVersion:String
        get() = prefs.getString("prefsSearchVersion","")?:""
        set(value) = prefs.edit().putString("prefsSearchVersion", value).apply()

    var prefsShortcutVersion:String
        get() = prefs.getString("prefsShortcutVersion","")?:""
        set(value) = prefs.edit().putString("prefsShortcutVersion", value).apply()

    var prefsSettingsVersion:String
        get() = prefs.getString("prefsSettingsVersion","")?:""
        set(value) = prefs.edit().putString("prefsSettingsVersion", value).apply()

    /**
     * The key carries the _8 suffix. A different suffix would be a new, empty entry.
     */
    var prefsLocationVersion_8:String
        get() = prefs.getString("prefsLocationVersion_8","")?:""
        set(value) = prefs.edit().putString("prefsLocationVersion_8", value).apply()


    var customDashboardVersion:String
        get() = prefs.getString("CustomDashboardVersion","")?:""
        set(value) = prefs.edit().putString("CustomDashboardVersion", value).apply()

    /**
     * Defaults to true, so location fetching reads as enabled until false is stored.
     */
    var prefsLocationFetch:Boolean
        get() = prefs.getBoolean("prefsLocationFetch",true)
        set(value) = prefs.edit().putBoolean("prefsLocationFetch",value).apply()

    var prefs_dash_LocationName:String
        get() = prefs.getString("prefs_dash_LocationName","")?:""
        set(value) = prefs.edit().putString("prefs_dash_LocationName", value).apply()

    /**
     * The dashboard date and pause values are stored as plain strings without format checks.
     */
    var prefs_Dash_Date:String
        get() = prefs.getString("prefs_Dash_Date","")?:""
        set(value) = prefs.edit().putString("prefs_Dash_Date",value).apply()

    var prefs_Dash_Pause_Time:String
        get() = prefs.getString("prefs_Dash_Pause_Time","")?:""
        set(value) = prefs.edit().putString("prefs_Dash_Pause_Time",value).apply()

    var prefs_Dash_Pause_Date:String
        get() = prefs.getString("prefs_Dash_Pause_Date","")?:""
        set(value) = prefs.edit().putString("prefs_Dash_Pause_Date",value).apply()

    /**
     * When unset, this returns the English label General Transit.
     */
    var str_general_transit:String
        get() = prefs.getString("str_general_transit","General Transit")?:"General Transit"
        set(value) = prefs.edit().putString("str_general_transit",value).apply()

    /**
     * When unset, this returns the English label Personalized Transit.
     */
    var str_personal_transit:String
        get() = prefs.getString("str_personal_transit","Personalized Transit")?:"Personalized Transit"
        set(value) = prefs.edit().putString("str_personal_transit",value).apply()

    /**
     * Reads "" when unset, unlike the two transit labels above, which have text defaults.
     */
    var str_custom_reminder_empty_text:String
        get() = prefs.getString("str_custom_reminder_empty_text","")?:""
        set(value) = prefs.edit().putString("str_custom_reminder_empty_text",value).apply()

    /**
     * Reads false until it is set.
     */
    var mahaDashaEnableFlag:Boolean
        get() = prefs.getBoolean("MahaDashaEnableFlag",false)
        set(value) = prefs.edit().putBoolean("MahaDashaEnableFlag",value).apply()

    var chartDropSectionMahaDasaAlone:String
        get() = prefs.getString("ChartDropSectionMahaDasaAlone","")?:""
        set(value) = prefs.edit().putString("ChartDropSectionMahaDasaAlone",value).apply()

    //**NATAL UPCOMMING**//
    fun setUpcomingListModel(model: List<String>){
        // The string list becomes a JSON array. An empty list is stored as "[]".
        val arrayData =Gson().toJson(model)
        println(":// UpcomingListModel $arrayData")
        prefs.edit().putString("UpcomingListModel", arrayData).apply()
    }

    /**
     * Returns the stored JSON text, or "" if the key has never been written.
     */
    fun getUpcomingListModel(): String {
        return prefs.getString("UpcomingListModel","")!!
    }

    //**NATAL TITHI**//
    fun setUpcoming_Tithi_ListModel(model: List<String>){
        // This writes the UpcomingTithiListModel key. The matching getter is
        // getUpcomingTithiListModel, whose name has no underscores.
        val arrayData =Gson().toJson(model)
        println(":// UpcomingListModel $arrayData")
        prefs.edit().putString("UpcomingTithiListModel", arrayData).apply()
    }

    fun getUpcomingTithiListModel(): String {
        return prefs.getString("UpcomingTithiListModel","")!!
    }

    //**NATAL NAKSHTRA**//
    fun setNakshtraListModel(model: List<String>){
        // This is stored under NakshtraListModel and read back by getNakshtraListModel.
        val arrayData =Gson().toJson(model)
        println(":// UpcomingListModel $arrayData")
        prefs.edit().putString("NakshtraListModel", arrayData).apply()
    }

    fun getNakshtraListModel(): String {
        return prefs.getString("NakshtraListModel","")!!
    }

    //**NATAL TITHI**//
    fun setTithiListModel(model: List<String>){
        // This writes TithiListModel, a different key from UpcomingTithiListModel.
        val arrayData =Gson().toJson(model)
        println(":// UpcomingListModel $arrayData")
        prefs.edit().putString("TithiListModel", arrayData).apply()
    }

    fun getTithiListModel(): String {
        return prefs.getString("TithiListModel","")!!
    }


    //**SolarEventIdListModel**//
    fun setSolarEventIdListModel(model: List<HashMap<String,String>>){
        // Each HashMap becomes one JSON object in the array, so [{"a":"b"}] is the shape returned
        // by the getter below.
        val arrayData =Gson().toJson(model)
        println(":// SolarEventIdListModel $arrayData")
        prefs.edit().putString("SolarEventIdListModel", arrayData).apply()
    }

    /**
     * Returns the raw array text or "". The caller parses it back into maps.
     */
    fun getSolarEventIdListModel(): String {
        return prefs.getString("SolarEventIdListModel","")!!
    }

    //**VedicEventIdListModel**//
    fun setVedicEventIdListModel(model: List<HashMap<String,String>>){
        // Same shape as the solar list, stored under VedicEventIdListModel.
        val arrayData =Gson().toJson(model)
        println(":// VedicEventIdListModel $arrayData")
        prefs.edit().putString("VedicEventIdListModel", arrayData).apply()
    }

    /**
     * Returns the raw array text or "" when unset.
     */
    fun getVedicEventIdListModel(): String {
        return prefs.getString("VedicEventIdListModel","")!!
    }




    /**
     * Calendar id and mail are stored separately and read "" when absent.
     */
    var str_calendar_id:String
        get() = prefs.getString("str_calendar_id","")?:""
        set(value) = prefs.edit().putString("str_calendar_id",value).apply()

    var str_calendar_mail:String
        get() = prefs.getString("str_calendar_mail","")?:""
        set(value) = prefs.edit().putString("str_calendar_mail",value).apply()

    /**
     * Kept as text. It reads "" until it is first written.
     */
    var nextReminderUpdate:String
        get() = prefs.getString("NextReminderUpdate","")?:""
        set(value) = prefs.edit().putString("NextReminderUpdate",value).apply()

    /**
     * Reads false until set.
     */
    var key_Month_Natal_Planets: Boolean
        get() = prefs.getBoolean("key_Month_Natal_Planets",false)
        set(value) = prefs.edit().putBoolean("key_Month_Natal_Planets",value).apply()

    /**
     * Chart display toggles that default to false.
     */
    var isShowHouseNumber: Boolean
        get() = prefs.getBoolean("isShowHouseNumber",false)
        set(value) = prefs.edit().putBoolean("isShowHouseNumber",value).apply()

    var isShowExactDegree: Boolean
        get() = prefs.getBoolean("isShowExactDegree",false)
        set(value) = prefs.edit().putBoolean("isShowExactDegree",value).apply()

    /**
     * Reads "" when no secondary chart type has been chosen.
     */
    var secondaryChartType:String
        get() = prefs.getString("secondaryChartType","")?:""
        set(value) = prefs.edit().putString("secondaryChartType",value).apply()

    /**
     * The purchase strings are stored opaquely. This class does no parsing of them.
     */
    var purchaseDetails:String
        get() = prefs.getString("purchaseDetails","")?:""
        set(value) = prefs.edit().putString("purchaseDetails",value).apply()

    var alreadyMapedItems:String
        get() = prefs.getString("alreadyMapedItems","")?:""
        set(value) = prefs.edit().putString("alreadyMapedItems",value).apply()

    var purchasedBundleId:String
        get() = prefs.getString("purchasedBundleId","")?:""
        set(value) = prefs.edit().putString("purchasedBundleId",value).apply()

    var subsBundleId:String
        get() = prefs.getString("SubsBundleId","")?:""
        set(value) = prefs.edit().putString("SubsBundleId",value).apply()

    /**
     * restorePurchase defaults to false while autoRestore defaults to true, so on a new store
     * automatic restore reads as on.
     */
    var restorePurchase:Boolean
        get() = prefs.getBoolean("RestorePurchase",false)
        set(value) = prefs.edit().putBoolean("RestorePurchase",value).apply()

    var autoRestore:Boolean
        get() = prefs.getBoolean("AutoRestore",true)
        set(value) = prefs.edit().putBoolean("AutoRestore",value).apply()

    /**
     * Reads false until set.
     */
    var isSetWallpaperEnabled:Boolean
        get() = prefs.getBoolean("isSetWallpaperEnabled",false)
        set(value) = prefs.edit().putBoolean("isSetWallpaperEnabled",value).apply()

    /**
     * The wallpaper strings read "" until written.
     */
    var wallpapersetTo:String
        get() = prefs.getString("WallpapersetTo","")?:""
        set(value) = prefs.edit().putString("WallpapersetTo",value).apply()

    var setWallpaper:String
        get() = prefs.getString("SetWallpaper","")?:""
        set(value) = prefs.edit().putString("SetWallpaper",value).apply()

    var fetchWallpaperDate:String
        get() = prefs.getString("fetchWallpaperDate","")?:""
        set(value) = prefs.edit().putString("fetchWallpaperDate",value).apply()

    /**
     * The floating position coordinates are Floats that default to 0.0.
     */
    var floatingPositionX:Float
        get() = prefs.getFloat("floatingPositionX",0.0F)
        set(value) = prefs.edit().putFloat("floatingPositionX",value).apply()

    var floatingPositionY:Float
        get() = prefs.getFloat("floatingPositionY",0.0F)
        set(value) = prefs.edit().putFloat("floatingPositionY",value).apply()

    /**
     * Display dimensions read 0 until they are stored.
     */
    var displayWidth:Int
        get() = prefs.getInt("displayWidth",0)
        set(value) = prefs.edit().putInt("displayWidth",value).apply()

    var displayHeight:Int
        get() = prefs.getInt("displayHeight",0)
        set(value) = prefs.edit().putInt("displayHeight",value).apply()

    //Saved Search Transit Filters
    fun setTransitFinerFilter(transitfinderfilter:String){
        // The string is stored as given, with no check that it is valid JSON. Storing "" makes
        // getTransitFinerFilter return null.
        prefs.edit().putString("TransitFinerFilter", transitfinderfilter).apply()
    }
    /**
     * The declared JSONException comes from the JSONObject constructor below and matters for Java
     * callers, who must handle it.
     */
    @Throws(JSONException::class)
    fun getTransitFinerFilter():Models.TransitFinderFilterModel?{
        // A fixed JSON document that is used only when no filter has been stored.
        val json="{\"SuccessFlag\":\"Y\",\"Details\":{\"SuccessFlag\":\"Y\",\"Items\":{\"Nakshatra\":[{\"Key\":\"1\",\"Value\":\"Ashwini\"},{\"Key\":\"2\",\"Value\":\"Bharani\"},{\"Key\":\"3\",\"Value\":\"Krittika\"},{\"Key\":\"4\",\"Value\":\"Rohini\"},{\"Key\":\"5\",\"Value\":\"Mrigashira\"},{\"Key\":\"6\",\"Value\":\"Ardra\"},{\"Key\":\"7\",\"Value\":\"Punarvasu\"},{\"Key\":\"8\",\"Value\":\"Pushya\"},{\"Key\":\"9\",\"Value\":\"Ashlesha\"},{\"Key\":\"10\",\"Value\":\"Magha\"},{\"Key\":\"11\",\"Value\":\"Purva Phalguni\"},{\"Key\":\"12\",\"Value\":\"Uttara Phalguni\"},{\"Key\":\"13\",\"Value\":\"Hasta\"},{\"Key\":\"14\",\"Value\":\"Chitra\"},{\"Key\":\"15\",\"Value\":\"Swati\"},{\"Key\":\"16\",\"Value\":\"Vishakha\"},{\"Key\":\"17\",\"Value\":\"Anuradha\"},{\"Key\":\"18\",\"Value\":\"Jyeshta\"},{\"Key\":\"19\",\"Value\":\"Mula\"},{\"Key\":\"20\",\"Value\":\"Purva Ashadha\"},{\"Key\":\"21\",\"Value\":\"Uttara Ashada\"},{\"Key\":\"22\",\"Value\":\"Shravana\"},{\"Key\":\"23\",\"Value\":\"Dhanishtha\"},{\"Key\":\"24\",\"Value\":\"Shatabhishak\"},{\"Key\":\"25\",\"Value\":\"Purva Bhadrapada\"},{\"Key\":\"26\",\"Value\":\"Uttara Bhadrapada\"},{\"Key\":\"27\",\"Value\":\"Revati\"}],\"Tithi\":[{\"Key\":\"1\",\"Value\":\"Shukla Pratipada\"},{\"Key\":\"2\",\"Value\":\"Shukla Dwitiya\"},{\"Key\":\"3\",\"Value\":\"Shukla Tritiya\"},{\"Key\":\"4\",\"Value\":\"Shukla Chaturthi\"},{\"Key\":\"5\",\"Value\":\"Shukla Panchami\"},{\"Key\":\"6\",\"Value\":\"Shukla Shashthi\"},{\"Key\":\"7\",\"Value\":\"Shukla Saptami\"},{\"Key\":\"8\",\"Value\":\"Shukla Ashtami\"},{\"Key\":\"9\",\"Value\":\"Shukla Navami\"},{\"Key\":\"10\",\"Value\":\"Shukla Dashami\"},{\"Key\":\"11\",\"Value\":\"Shukla Ekadashi\"},{\"Key\":\"12\",\"Value\":\"Shukla Dwadashi\"},{\"Key\":\"13\",\"Value\":\"Shukla Trayodashi\"},{\"Key\":\"14\",\"Value\":\"Shukla Chaturdashi\"},{\"Key\":\"15\",\"Value\":\"Purnima\"},{\"Key\":\"16\",\"Value\":\"Krishna Pratipada\"},{\"Key\":\"17\",\"Value\":\"Krishna Dwitiya\"},{\"Key\":\"18\",\"Value\":\"Krishna Tritiya\"},{\"Key\":\"19\",\"Value\":\"Krishna Chaturthi\"},{\"Key\":\"20\",\"Value\":\"Krishna Panchami\"},{\"Key\":\"21\",\"Value\":\"Krishna Shashthi\"},{\"Key\":\"22\",\"Value\":\"Krishna Saptami\"},{\"Key\":\"23\",\"Value\":\"Krishna Ashtami\"},{\"Key\":\"24\",\"Value\":\"Krishna Navami\"},{\"Key\":\"25\",\"Value\":\"Krishna Dashami\"},{\"Key\":\"26\",\"Value\":\"Krishna Ekadashi\"},{\"Key\":\"27\",\"Value\":\"Krishna Dwadashi\"},{\"Key\":\"28\",\"Value\":\"Krishna Trayodashi\"},{\"Key\":\"29\",\"Value\":\"Krishna Chaturdashi\"},{\"Key\":\"30\",\"Value\":\"Amavasya\"}],\"Karana\":[{\"Key\":\"Bava\",\"Value\":\"Bava\"},{\"Key\":\"Balava\",\"Value\":\"Balava\"},{\"Key\":\"Kaulava\",\"Value\":\"Kaulava\"},{\"Key\":\"Taitila\",\"Value\":\"Taitila\"},{\"Key\":\"Gara\",\"Value\":\"Gara\"},{\"Key\":\"Vanija\",\"Value\":\"Vanija\"},{\"Key\":\"Vishti\",\"Value\":\"Vishti\"},{\"Key\":\"Shakuni\",\"Value\":\"Shakuni\"},{\"Key\":\"Chatushpada\",\"Value\":\"Chatushpada\"},{\"Key\":\"Naga\",\"Value\":\"Naga\"},{\"Key\":\"Kintughna\",\"Value\":\"Kintughna\"}],\"Planet\":[{\"Key\":\"Sun\",\"Value\":\"Sun\",\"HouseTitle\":\"Sun House\",\"SignTitle\":\"Sun Sign\",\"NakshatraTitle\":\"Sun Nakshatra\",\"RetrogradeTitle\":\"Sun Retrograde\"},{\"Key\":\"Moon\",\"Value\":\"Moon\",\"HouseTitle\":\"Moon House\",\"SignTitle\":\"Moon Sign\",\"NakshatraTitle\":\"Moon Nakshatra\",\"RetrogradeTitle\":\"Moon Retrograde\"},{\"Key\":\"Mars\",\"Value\":\"Mars\",\"HouseTitle\":\"Mars House\",\"SignTitle\":\"Mars Sign\",\"NakshatraTitle\":\"Mars Nakshatra\",\"RetrogradeTitle\":\"Mars Retrograde\"},{\"Key\":\"Mercury\",\"Value\":\"Mercury\",\"HouseTitle\":\"Mercury House\",\"SignTitle\":\"Mercury Sign\",\"NakshatraTitle\":\"Mercury Nakshatra\",\"RetrogradeTitle\":\"Mercury Retrograde\"},{\"Key\":\"Jupiter\",\"Value\":\"Jupiter\",\"HouseTitle\":\"Jupiter House\",\"SignTitle\":\"Jupiter Sign\",\"NakshatraTitle\":\"Jupiter Nakshatra\",\"RetrogradeTitle\":\"Jupiter Retrograde\"},{\"Key\":\"Venus\",\"Value\":\"Venus\",\"HouseTitle\":\"Venus House\",\"SignTitle\":\"Venus Sign\",\"NakshatraTitle\":\"Venus Nakshatra\",\"RetrogradeTitle\":\"Venus Retrograde\"},{\"Key\":\"Saturn\",\"Value\":\"Saturn\",\"HouseTitle\":\"Saturn House\",\"SignTitle\":\"Saturn Sign\",\"NakshatraTitle\":\"Saturn Nakshatra\",\"RetrogradeTitle\":\"Saturn Retrograde\"},{\"Key\":\"Rahu\",\"Value\":\"Rahu\",\"HouseTitle\":\"Rahu House\",\"SignTitle\":\"Rahu Sign\",\"NakshatraTitle\":\"Rahu Nakshatra\",\"RetrogradeTitle\":\"Rahu Retrograde\"},{\"Key\":\"Ketu\",\"Value\":\"Ketu\",\"HouseTitle\":\"Ketu House\",\"SignTitle\":\"Ketu Sign\",\"NakshatraTitle\":\"Ketu Nakshatra\",\"RetrogradeTitle\":\"Ketu Retrograde\"},{\"Key\":\"Ascendant\",\"Value\":\"Ascendant\",\"HouseTitle\":\"Ascendant House\",\"SignTitle\":\"Ascendant Sign\",\"NakshatraTitle\":\"Ascendant Nakshatra\",\"RetrogradeTitle\":\"Ascendant Retrograde\"}],\"Sign\":[{\"Key\":\"Aries\",\"Value\":\"Aries\"},{\"Key\":\"Taurus\",\"Value\":\"Taurus\"},{\"Key\":\"Gemini\",\"Value\":\"Gemini\"},{\"Key\":\"Cancer\",\"Value\":\"Cancer\"},{\"Key\":\"Leo\",\"Value\":\"Leo\"},{\"Key\":\"Virgo\",\"Value\":\"Virgo\"},{\"Key\":\"Libra\",\"Value\":\"Libra\"},{\"Key\":\"Scorpio\",\"Value\":\"Scorpio\"},{\"Key\":\"Sagittarius\",\"Value\":\"Sagittarius\"},{\"Key\":\"Capricorn\",\"Value\":\"Capricorn\"},{\"Key\":\"Aquarius\",\"Value\":\"Aquarius\"},{\"Key\":\"Pisces\",\"Value\":\"Pisces\"}],\"Yoga\":[{\"Key\":\"1\",\"Value\":\"Vishkumbha\"},{\"Key\":\"2\",\"Value\":\"Preeti\"},{\"Key\":\"3\",\"Value\":\"Ayushmana\"},{\"Key\":\"4\",\"Value\":\"Saubhagya\"},{\"Key\":\"5\",\"Value\":\"Shobhana\"},{\"Key\":\"6\",\"Value\":\"Atiganda\"},{\"Key\":\"7\",\"Value\":\"Sukarma\"},{\"Key\":\"8\",\"Value\":\"Dhriti\"},{\"Key\":\"9\",\"Value\":\"Shoola\"},{\"Key\":\"10\",\"Value\":\"Ganda\"},{\"Key\":\"11\",\"Value\":\"Vriddhi\"},{\"Key\":\"12\",\"Value\":\" Dhruva\"},{\"Key\":\"13\",\"Value\":\"Vyaghata\"},{\"Key\":\"14\",\"Value\":\"Harshana\"},{\"Key\":\"15\",\"Value\":\"Vajra\"},{\"Key\":\"16\",\"Value\":\"Siddhi\"},{\"Key\":\"17\",\"Value\":\"Vyatipata\"},{\"Key\":\"18\",\"Value\":\"Variyana\"},{\"Key\":\"19\",\"Value\":\"Parigha\"},{\"Key\":\"20\",\"Value\":\"Shiva\"},{\"Key\":\"21\",\"Value\":\"Siddha\"},{\"Key\":\"22\",\"Value\":\"Sadhya\"},{\"Key\":\"23\",\"Value\":\"Shubha\"},{\"Key\":\"24\",\"Value\":\"Shukla\"},{\"Key\":\"25\",\"Value\":\"Brahma\"},{\"Key\":\"26\",\"Value\":\"Indra\"},{\"Key\":\"27\",\"Value\":\"Vaidhrati\"}],\"Dina\":[{\"Key\":\"SUNDAY\",\"Value\":\"Sunday\"},{\"Key\":\"MONDAY\",\"Value\":\"Monday\"},{\"Key\":\"TUESDAY\",\"Value\":\"Tuesday\"},{\"Key\":\"WEDNESDAY\",\"Value\":\"Wednesday\"},{\"Key\":\"THURSDAY\",\"Value\":\"Thursday\"},{\"Key\":\"FRIDAY\",\"Value\":\"Friday\"},{\"Key\":\"SATURDAY\",\"Value\":\"Saturday\"}],\"PlanetOnly\":[{\"Key\":\"Sun\",\"Value\":\"Sun\",\"HouseTitle\":\"Sun House\",\"SignTitle\":\"Sun Sign\",\"NakshatraTitle\":\"Sun Nakshatra\",\"RetrogradeTitle\":\"Sun Retrograde\"},{\"Key\":\"Moon\",\"Value\":\"Moon\",\"HouseTitle\":\"Moon House\",\"SignTitle\":\"Moon Sign\",\"NakshatraTitle\":\"Moon Nakshatra\",\"RetrogradeTitle\":\"Moon Retrograde\"},{\"Key\":\"Mars\",\"Value\":\"Mars\",\"HouseTitle\":\"Mars House\",\"SignTitle\":\"Mars Sign\",\"NakshatraTitle\":\"Mars Nakshatra\",\"RetrogradeTitle\":\"Mars Retrograde\"},{\"Key\":\"Mercury\",\"Value\":\"Mercury\",\"HouseTitle\":\"Mercury House\",\"SignTitle\":\"Mercury Sign\",\"NakshatraTitle\":\"Mercury Nakshatra\",\"RetrogradeTitle\":\"Mercury Retrograde\"},{\"Key\":\"Jupiter\",\"Value\":\"Jupiter\",\"HouseTitle\":\"Jupiter House\",\"SignTitle\":\"Jupiter Sign\",\"NakshatraTitle\":\"Jupiter Nakshatra\",\"RetrogradeTitle\":\"Jupiter Retrograde\"},{\"Key\":\"Venus\",\"Value\":\"Venus\",\"HouseTitle\":\"Venus House\",\"SignTitle\":\"Venus Sign\",\"NakshatraTitle\":\"Venus Nakshatra\",\"RetrogradeTitle\":\"Venus Retrograde\"},{\"Key\":\"Saturn\",\"Value\":\"Saturn\",\"HouseTitle\":\"Saturn House\",\"SignTitle\":\"Saturn Sign\",\"NakshatraTitle\":\"Saturn Nakshatra\",\"RetrogradeTitle\":\"Saturn Retrograde\"},{\"Key\":\"Rahu\",\"Value\":\"Rahu\",\"HouseTitle\":\"Rahu House\",\"SignTitle\":\"Rahu Sign\",\"NakshatraTitle\":\"Rahu Nakshatra\",\"RetrogradeTitle\":\"Rahu Retrograde\"},{\"Key\":\"Ketu\",\"Value\":\"Ketu\",\"HouseTitle\":\"Ketu House\",\"SignTitle\":\"Ketu Sign\",\"NakshatraTitle\":\"Ketu Nakshatra\",\"RetrogradeTitle\":\"Ketu Retrograde\"}]},\"Header\":\"Condition\",\"CelebrityTitle\":\"Include Celebrity Profiles\",\"Conditions\":{\"Title\":\"Condition\",\"Key1\":\"Or\",\"Key2\":\"And\"},\"ShowPlanetInSearchFlag\":\"Y\"},\"ServerCurrentTime\":\"2022-01-04 21:47:34\",\"Timezone\":\"MST\",\"Tz\":\"America\\/Denver\"}"
        // The default is parsed and turned back into a string on every call, even when a stored
        // value exists and the default goes unused.
        val jsonObject=JSONObject(json)
        // A stored value always wins. The default text is returned only when the key is absent.
        val transitFilter=prefs.getString("TransitFinerFilter",jsonObject.toString())
        // Only an explicitly stored "" leads to null. A missing key falls back to the default and
        // returns a model.
        if (transitFilter == "") {
            return null
        }
        // Gson maps the text onto TransitFinderFilterModel. Stored text that does not parse throws
        // from here.
        return Gson().fromJson(transitFilter, Models.TransitFinderFilterModel::class.java)
    }


    /**
     * Defaults to true until false is written.
     */
    var locationCitiesOnlyFlag:Boolean
        get() = prefs.getBoolean("locationCitiesOnlyFlag",true)
        set(value) {
            prefs.edit().putBoolean("locationCitiesOnlyFlag",value).apply()
        }

    /**
     * Reads "" when no announcement id has been saved.
     */
    var announcementId:String
        get() = prefs.getString("AnnouncementId","")?:""
        set(value) = prefs.edit().putString("AnnouncementId",value).apply()

    /**
     * Reads false until set.
     */
    var isLoginNow:Boolean
        get() = prefs.getBoolean("isLoginNow",false)
        set(value) {
            prefs.edit().putBoolean("isLoginNow", value).apply()
        }

    /**
     * Reads false until set.
     */
    var notifyProfileCalculation: Boolean
        get() = prefs.getBoolean("notifyProfileCalculation", false)
        set(value) {
            prefs.edit().putBoolean("notifyProfileCalculation", value).apply()
        }

    /**
     * Defaults to true, so a store that has never recorded the startup flow reads as completed.
     */
    var startupFlowCompleted:Boolean
        get() = prefs.getBoolean("startupFlowCompleted", true)
        set(value) {
            prefs.edit().putBoolean("startupFlowCompleted", value).apply()
        }

    /**
     * Reads false until set.
     */
    var userLogOut:Boolean
        get() = prefs.getBoolean("userLogOut",false)
        set(value) =prefs.edit().putBoolean("userLogOut", value).apply()

    /**
     * Falls back to DEFAULT when no dashboard has been chosen.
     */
    var selectedDashboard:String
        get() = prefs.getString("selectedDashboard","DEFAULT") ?: "DEFAULT"
        set(value) =prefs.edit().putString("selectedDashboard", value).apply()

    /**
     * Reads false until set.
     */
    var isLangPopup:Boolean
        get() = prefs.getBoolean("isLangPopup",false)
        set(value){
            prefs.edit().putBoolean("isLangPopup", value).apply()
        }

    /**
     * Reads 0 until it is written.
     */
    var specialEventsUpdateTimeStamp:Long
        get() = prefs.getLong("specialEventsUpdateTimeStamp",0)
        set(value) {
            prefs.edit().putLong("specialEventsUpdateTimeStamp", value).apply()
        }

    /**
     * A "N"-default string flag. The key spelling ReferalSent must be kept.
     */
    var referalSent:String
        get() = prefs.getString("ReferalSent","N") ?: "N"
        set(value) = prefs.edit().putString("ReferalSent", value).apply()

    /**
     * The click time is stored as a String with a default of "0", so callers must parse it.
     */
    var referrerClickTime:String
        get() = prefs.getString("ReferrerClickTime","0") ?: "0"
        set(value) = prefs.edit().putString("ReferrerClickTime", value).apply()

    /**
     * Reads "" until a source is stored.
     */
    var UTM_Source:String
        get() = prefs.getString("UTM_Source","") ?: ""
        set(value) = prefs.edit().putString("UTM_Source", value).apply()

    /**
     * Reads "" when unset. The emailId setter reads an appSetId through the imported utilsPrefs
     * rather than this property.
     */
    var appSetId:String
        get() = prefs.getString("appSetId","") ?: ""
        set(value) = prefs.edit().putString("appSetId", value).apply()

    /**
     * Reads false until set.
     */
    var notificationScreen:Boolean
        get() = prefs.getBoolean("notificationScreen",false)
        set(value) = prefs.edit().putBoolean("notificationScreen", value).apply()

    /**
     * Reads false until set.
     */
    var notificationPermission:Boolean
        get() = prefs.getBoolean("notificationPermission",false)
        set(value) = prefs.edit().putBoolean("notificationPermission", value).apply()

    /**
     * Reads false until set.
     */
    var chatBotStarted:Boolean
        get() = prefs.getBoolean("chatBotStarted",false)
        set(value) {
            prefs.edit().putBoolean("chatBotStarted",value).apply()
        }

    /**
     * Reads "" until set.
     */
    var surveyEntered:String
        get() = prefs.getString("surveyEntered","") ?: ""
        set(value) {
            prefs.edit().putString("surveyEntered",value).apply()
        }

    /**
     * Reads "" until a domain is stored.
     */
    var amshaDomain:String
        get() = prefs.getString("amshaDomain","") ?: ""
        set(value) {
            prefs.edit().putString("amshaDomain",value).apply()
        }

    /**
     * Reads "" until a session id is stored.
     */
    var chatSessionId:String
        get() = prefs.getString("chatSessionId","") ?: ""
        set(value) {
            prefs.edit().putString("chatSessionId",value).apply()
        }

    /**
     * Reads false until set.
     */
    var isUpdatedLanguages:Boolean
        get() = prefs.getBoolean("isUpdatedLanguages",false)
        set(value) {
            prefs.edit().putBoolean("isUpdatedLanguages",value).apply()
        }

    /**
     * Reads "" until set.
     */
    var branchReferalUrl:String
        get() = prefs.getString("branchReferalUrl","") ?: ""
        set(value) {
            prefs.edit().putString("branchReferalUrl",value).apply()
        }

    //**REFERAL TEMP**//
    var campaignId:String
        get() = prefs.getString("campaignId","")!!
        set(value) {
            // The campaign getters end in !! instead of ?:. Their default "" is returned when a
            // key is absent, so on a missing key they give "".
            prefs.edit().putString("campaignId",value).apply()
        }

    var campaignLinkTitle:String
        get() = prefs.getString("campaignLinkTitle","")!!
        set(value) {
            prefs.edit().putString("campaignLinkTitle",value).apply()
        }

    /**
     * Defaults to "Y" through the same getString-with-!! form as the campaign fields.
     */
    var InstallFlag:String
        get() = prefs.getString("InstallFlag","Y")!!
        set(value) {
            prefs.edit().putString("InstallFlag",value).apply()
        }

    var campaignName:String
        get() = prefs.getString("campaignName","")!!
        set(value) {
            prefs.edit().putString("campaignName",value).apply()
        }

    var campaignChannel:String
        get() = prefs.getString("campaignChannel","")!!
        set(value) {
            prefs.edit().putString("campaignChannel",value).apply()
        }

    var campaignFeature:String
        get() = prefs.getString("campaignFeature","")!!
        set(value) {
            prefs.edit().putString("campaignFeature",value).apply()
        }

    var campaignTimeStamp:String
        get() = prefs.getString("campaignTimeStamp","")!!
        set(value) {
            prefs.edit().putString("campaignTimeStamp",value).apply()
        }

    var campaignIsFirstSession:String
        get() = prefs.getString("campaignIsFirstSession","")!!
        set(value) {
            prefs.edit().putString("campaignIsFirstSession",value).apply()
        }

    /**
     * Holds the campaign JSON as opaque text and reads "" until it is written.
     */
    var campaignJson:String
        get() = prefs.getString("campaignJson","")!!
        set(value) {
            prefs.edit().putString("campaignJson",value).apply()
        }

    /**
     * Both hide flags are strings that default to "N".
     */
    var hideAskQuestionLandingPage:String
        get() = prefs.getString("HideAskQuestionLandingPage","N") ?: "N"
        set(value) {
            prefs.edit().putString("HideAskQuestionLandingPage",value).apply()
        }

    /**
     * The stored key is HideAskQuestionInternal, without the Flag suffix that the property name
     * has.
     */
    var hideAskQuestionInternalFlag:String
        get() = prefs.getString("HideAskQuestionInternal","N") ?: "N"
        set(value) {
            prefs.edit().putString("HideAskQuestionInternal",value).apply()
        }

    /**
     * Reads "" until a push id is saved. Each write replaces the previous value.
     */
    var lastPushId:String
        get()=prefs.getString("lastPushId","")?:""
        set(value) = prefs.edit().putString("lastPushId",value).apply()
}
