/*
 * Sets up process-wide state and third-party SDKs once per process, then watches connectivity so
 * that stored profiles can be pushed to a sync service. onCreate fills the companion object's
 * static fields (context, preferences, analytics, Branch instance) that other code reads, so
 * nothing may read them before onCreate has run. The saved language code is applied at startup and
 * again after every configuration change through setLanguageChange. A connectivity receiver,
 * registered as the last step of onCreate, reads all profiles from the database on a coroutine and
 * hands them as JSON to ProfileSyncService, but only while the app is online and in the
 * foreground.
 */
package gman.vedicastro

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.syrerel.SyreRelApp
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.internal.AttributionIdentifiers
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.threetenabp.AndroidThreeTen
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.Profile
import gman.vedicastro.logging.L
import gman.vedicastro.preferences.LocationPref
import gman.vedicastro.preferences.Prefs
import gman.vedicastro.preferences.PricingPref
import gman.vedicastro.service.ProfileSyncService
import gman.vedicastro.utils.LanguagePrefs
import gman.vedicastro.utils.LocalPrice
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.assignKey
import gman.vedicastro.utils.isNetworkAvailable
import io.branch.referral.Branch
import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messaginginapp.type.InAppEventListener
import io.customer.messaginginapp.type.InAppMessage
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.CustomerIOBuilder
import io.customer.sdk.core.util.CioLogLevel
import io.customer.sdk.data.model.Region
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.Locale

/**
 * Android creates this object before any activity, so the static fields filled in onCreate are
 * ready by the time screens run.
 */
class App : Application() {


    /**
     * Order matters here: appContext is set first because the AppSet lookup uses it, and prefs is
     * created before setLanguageChange, the launch counter and each SDK block that reads it.
     */
    override fun onCreate() {
        super.onCreate()

        appContext = applicationContext

        AndroidThreeTen.init(this)


        // The app set ID is fetched asynchronously, and its success listener only prints the scope
        // and id without storing them.
        val client: AppSetIdClient = AppSet.getClient(appContext!!)
        val task: Task<AppSetIdInfo> = client.getAppSetIdInfo()
        // Firebase is initialized here, ahead of the FirebaseAnalytics.getInstance call further
        // down.
        FirebaseApp.initializeApp(this)
        task.addOnSuccessListener { appSetIdInfo ->
            val scope = appSetIdInfo.scope
            val id = appSetIdInfo.id


            println(":// appsetid onPostExecute $scope")
            println(":// appsetid onPostExecute $id")

        }




        initCustomerIo()
        Fresco.initialize(this)
        app = this
        prefs = Prefs(this)

        languagePrefs = LanguagePrefs(this)
        // prefs.language is force-unwrapped, so a null stored language throws at this point and
        // ends onCreate.
        setLanguageChange(prefs.language!!)


        pricing_pref = PricingPref(this)

        locationPref = LocationPref(this)

        localPrice = LocalPrice(this)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The field keeps the count from before this launch, and count plus one is saved; for
        // example, a stored 2 leaves appLaunchCount at 2 and saves 3.
        appLaunchCount = prefs.appLaunchCount
        prefs.appLaunchCount = appLaunchCount + 1


        // With fewer than three earlier launches, isFreshInstall becomes "N" only if a user token
        // already exists; otherwise it keeps its stored value. With three or more, it is always
        // set to "N".
        if (appLaunchCount < 3) {
            if (NativeUtils.getUserToken().length > 0) {
                prefs.isFreshInstall = "N"
            }
        } else {
            prefs.isFreshInstall = "N"
        }

        // assignKey is called only for a non-empty plaSecKey, and any exception is printed while
        // startup carries on.
        try {
            val name = prefs.plaSecKey
            if (name != null && name.length > 0)
                assignKey(name)
        } catch (t: Exception) {
            t.printStackTrace()
        }


        try {
            // The email becomes the Firebase user ID only when it is non-empty, and a failure in
            // either nested block is passed to L.error.
            if (prefs.getEmailId()?.isNotEmpty() == true) {
                try {
                    mFirebaseAnalytics.setUserId(prefs.getEmailId())
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        } catch (e: Exception) {
            L.error(e)

        }



        ///FaceBook attribution
        try {
            // Auto-init is turned on and the SDK fully initialized before logging, monitoring and
            // advertiser ID collection are enabled and deferred link data is requested.
            // activateApp below still runs if this block throws.
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
            FacebookSdk.setAutoLogAppEventsEnabled(true)
            FacebookSdk.setMonitorEnabled(true)
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
            // The handler runs later with the result. With no link data or no target URI, it logs
            // the attribution identifiers and returns. Otherwise it saves the URI to
            // prefs.deferredDeeplink and reports it to Firebase.
            AppLinkData.fetchDeferredAppLinkData(this,
                    AppLinkData.CompletionHandler { appLinkData ->
                        // Process app link data
                        try {
                            if (appLinkData == null || appLinkData.targetUri == null) {
                                Log.i("WOOHOO", "Got nothing :(")
                                // This value is force-unwrapped, so a null result throws into the
                                // outer catch, which logs the error and returns.
                                val tracker: AttributionIdentifiers = AttributionIdentifiers.getAttributionIdentifiers(applicationContext)!!
                                tracker.androidInstallerPackage?.let { Log.i("WOOHOO", it) }
                                tracker.androidAdvertiserId?.let { Log.i("WOOHOO", it) }
                                tracker.attributionId?.let { Log.i("WOOHOO", it) }
                                return@CompletionHandler
                            }
                            Log.i("WOOHOO", "Got Deep Link!!!: " + appLinkData.targetUri)
                            prefs.deferredDeeplink = appLinkData.targetUri.toString()
                            try {

                                // Each user property falls back to a literal label when its
                                // preference is null, because Firebase receives a non-null string
                                // in every case.
                                mFirebaseAnalytics.setUserProperty("DIF_LINK", prefs.deferredDeeplink ?: "dif_link")
                                mFirebaseAnalytics.setUserProperty("PLATFORM", "ANDROID")
                                mFirebaseAnalytics.setUserProperty("EMAIL", prefs.getEmailId() ?: "email")
                                mFirebaseAnalytics.setUserProperty("PREMIUM_USER", if (Pricing.hasSubscription()) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("PROFILE_NAME", prefs.getMasterProfileName() ?: "profileName")
                                val deferredDeeplink = prefs.deferredDeeplink

                                val inputData = Bundle()
                                inputData.putString("dif_link", deferredDeeplink ?: "dif_link")
                                inputData.putString("platform", "Android")
                                inputData.putString("user_token", NativeUtils.getUserToken())
                                inputData.putString("email", prefs.getEmailId() ?: "email")
                                inputData.putString("app_version", "7.9.9.9.3")
                                mFirebaseAnalytics.logEvent("fetchDeferredAppLinkData_Yes", inputData)

                            } catch (t: Exception) {
                                L.error(t)
                            }

                        } catch (e: Exception) {
                            L.error(e)
                            return@CompletionHandler
                        }

                        try {
                            // This line is reached only when a target URI was found, since the
                            // other paths return, so appLinkData is non-null here.
                            Log.i("WOOHOO", "Other stuff: " + appLinkData!!.argumentBundle)
                        } catch (e: Exception) {
                            L.error(e)
                        }


                    })
        } catch (e: Exception) {
            L.error(e)
        }
        AppEventsLogger.activateApp(this)



        try {
            // branchInstant is assigned before the email check. A null email throws at the
            // force-unwrap and skips setIdentity only. If getAutoInstance itself throws, the
            // lateinit field stays unset and any later read of it throws.
            branchInstant = Branch.getAutoInstance(this)
            Branch.enableLogging()
            if (prefs.getEmailId()!!.isNotEmpty()) {
                branchInstant.setIdentity(prefs.getEmailId()!!)
            }
        } catch (e: Exception) {
            L.error(e)
        }

        SyreRelApp.init(this)

        try {
            // An IllegalArgumentException from this unregister call is printed, and registration
            // below still goes ahead.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(networkChangeReceiver)

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // The receiver is registered on the application for the connectivity-change broadcast, so
        // it is called on each network change while the process lives.
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * The saved language is re-applied after every configuration change, so resources keep the
     * in-app locale.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        println("OnConfig changed")

        setLanguageChange(prefs.language!!)

    }

    /**
     * languagePrefs is rebuilt, the JVM default locale is set, and the locale is pushed into the
     * base context's resources, so later resource lookups, including string() below, resolve in
     * that language. The context returned by createConfigurationContext is not kept, so the effect
     * here comes from updateConfiguration.
     */
    fun setLanguageChange(lang_code: String) {

        languagePrefs = null

        languagePrefs = LanguagePrefs(this)
        println("Selct Lang ==> $lang_code")

        // A code such as "hi" gives a Hindi locale, and setLayoutDirection lets right-to-left
        // languages such as "ar" flip layouts.
        val locale = Locale(lang_code)

        Locale.setDefault(locale)

        val config = Configuration()
        config.locale = locale

        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        config.setLocale(locale)
        config.setLayoutDirection(locale)

        createConfigurationContext(config)

    }


    private fun adjustInit() {


    }

    private fun customerIo() {

    }

    /**
     * Builds the Customer.io client with the FCM push and in-app messaging modules for the US
     * region. Every setting is made on the builder before build(), which is the final call.
     */
    private fun initCustomerIo() {
        // Customer.io setup
        val cioApiKey = "YOUR_CIO_CDP_API_KEY"
        val cioSiteId = "YOUR_CIO_SITE_ID"

        val cio = CustomerIOBuilder(
                this,
                cioApiKey
        )
                .logLevel(CioLogLevel.DEBUG)
                .migrationSiteId(cioSiteId)
                .addCustomerIOModule(ModuleMessagingPushFCM())
                .addCustomerIOModule(
                        ModuleMessagingInApp(
                                MessagingInAppModuleConfig.Builder(
                                        cioSiteId,
                                        Region.US
                                ).setEventListener(object : InAppEventListener {
                                    override fun messageShown(message: InAppMessage) {

                                    }

                                    override fun messageDismissed(message: InAppMessage) {
                                    }

                                    override fun errorWithMessage(message: InAppMessage) {
                                    }

                                    override fun messageActionTaken(
                                            message: InAppMessage,
                                            actionValue: String,
                                            actionName: String
                                    ) {
                                    }
                                }).build()
                        )
                )

        cio.autoTrackActivityScreens(false)
        cio.autoTrackDeviceAttributes(true)
        cio.region(Region.US)
        cio.autoTrackActivityScreens(false)
        cio.build()
    }

    /**
     * A sync starts only when the network is available and a process named after this package has
     * foreground importance; in every other case it just prints a message.
     */
    internal var networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {


                println(":// networkChangeReceiver called ")

                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningAppProcesses = am.getRunningAppProcesses()
                var isInForeground = false
                val mPackageName = context.packageName
                // The loop stops at the first process that matches both the foreground importance
                // and this package name.
                for (appProcess in runningAppProcesses) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        if (appProcess.processName == mPackageName) {
                            isInForeground = true
                            break
                        }
                    }
                }


                if (isNetworkAvailable(this@App) && isInForeground) {

                    println(":// networkChangeReceiver aa")

                    // Database reads run on a GlobalScope coroutine, off the broadcast thread and
                    // not tied to any lifecycle.
                    GlobalScope.launch {


                        var mDatabaseHelper = DatabaseHelperImpl(DatabaseBuilder.getInstance(context))

                        // The cast requires getAllProfiles to return an ArrayList, and any other
                        // list type throws ClassCastException.
                        val ListProfile = mDatabaseHelper.getAllProfiles() as ArrayList<Profile>

                        println(":// ListProfile $ListProfile")

                        // TypeToken keeps the generic element type so that Gson writes each
                        // Profile's fields, and the resulting string travels as the "jsonInput"
                        // extra.
                        val type: Type = object : TypeToken<ArrayList<Profile>?>() {}.type
                        val jsonInput = Gson().toJson(ListProfile, type)


                        println(":// jsonInput $jsonInput")


                        // When the list is empty, no service is started.
                        if (ListProfile.size > 0) {

                            var intentService = Intent(appContext, ProfileSyncService::class.java)
                            intentService.putExtra("jsonInput", jsonInput)


                            println(":// service started")


                            println(":// ListProfile size" + ListProfile.size)

                            // From API 26 the foreground variant is required for background
                            // starts, and it is posted to the main thread. The service then has to
                            // call startForeground promptly, or the system stops it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Handler(mainLooper).post(Runnable { context.startForegroundService(intentService) })
                            } else {
                                context.startService(intentService)
                            }
                        }

                    }

                } else {
                    println(":// networkChangeReceiver bb")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * onCreate assigns these fields. Reading a lateinit field before then throws, and the nullable
     * ones stay null until then.
     */
    companion object {

        @JvmStatic
        var appLaunchCount = 1
        lateinit var mFirebaseAnalytics: FirebaseAnalytics
        var app: App? = null

        lateinit var prefs: Prefs
        var pricing_pref: PricingPref? = null
        var localPrice: LocalPrice? = null
        var locationPref: LocationPref? = null

        /**
         * These Branch flags and the JSON start as false or empty on each process start, and
         * nothing here saves them.
         */
        var clicked_branch_link = false

        var branch_json = JSONObject()

        var isBranchJsonUploaded = false

        var isCampaignDetailsStored = false

        lateinit var branchInstant: Branch

        var appContext: Context? = null


        var languagePrefs: LanguagePrefs? = null
        var PLACES_KEY_1 = "YOUR_PLACES_KEY_PART_1"
        var PLACES_KEY_2 = "YOUR_PLACES_KEY_PART_2"
        var PLACES_KEY_3 = "YOUR_PLACES_KEY_PART_3"
        var PLACES_KEY_4 = "YOUR_PLACES_KEY_PART_4"

        /**
         * The lookup goes through the App instance, so it follows the locale set by
         * setLanguageChange, and it returns an empty string if called before onCreate assigns app.
         */
        fun string(id: Int): String {
            return app?.resources?.getString(id) ?: ""
        }
    }
}
