/*
 * Startup screen that sets up preferences and locale, routes launch intents from push
 * notifications, app-feature links and Branch links, then after a delay opens the next screen.
 * onCreate does one-time setup and intent routing, then stores this activity in BaseActivity's
 * continueWork; onContinueWork runs continueWorkFlow. continueWorkFlow picks activityIntent from
 * stored flags and the user token. After 1000 ms it may extend or clear that intent based on
 * VIEW-intent query parameters, then starts it and finishes. activityIntent is shared by
 * continueWorkFlow, the Branch callback and the delayed block, so the result depends on which of
 * them runs first.
 */
package gman.vedicastro

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.service.GetPlacesService
import gman.vedicastro.signing.GetStartedActivity
import gman.vedicastro.utils.GetGAID
import gman.vedicastro.utils.LanguagePrefs
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.sendPushNoticationClick
import gman.vedicastro.walkthrough.HelpActivity
import gman.vedicastro.walkthrough.WalkActivity

import io.branch.referral.Branch

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class SplashActivity_V1 : BaseActivity(), BaseActivity.ContinueWork {

    companion object{
        @JvmField
        var shareChart: String? = ""
    }

    /**
     * The next screen to open. continueWorkFlow sets it, the Branch callback and the delayed block
     * may add extras to it or set it to null, and null means nothing is started before finish().
     */
    private var activityIntent: Intent? = null

    /**
     * Built without a Looper argument during construction, so it posts to the main thread's queue;
     * onDestroy clears it.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_splash)

        // Runs once per install, because isUpdatedLanguages stays true after the first pass.
        if (!prefs.isUpdatedLanguages) {
            LanguagePrefs(this)
            Product()

            prefs.languagePrefs.str_auspicious_days_for_planets =
                getString(R.string.str_auspicious_days_for_planets)
            prefs.isUpdatedLanguages = true
        }

        val packageName = packageName
        val packageManager = packageManager
        // Only logs the signing-certificate hashes; nothing else uses the result.
        getKeyHash(packageName, packageManager)

        println("Splash Entererd")

        if (resources.getBoolean( R.bool.isTablet)) {
            prefs.deviceType = "tablet"
        } else {
            prefs.deviceType = "mobile"
        }

        if (isNetworkAvailable(baseContext) && prefs.prefsLocationFetch) {
            startService(Intent(baseContext, GetPlacesService::class.java))
        }

        try {
            // Launched again from the launcher while this task already has other activities, so it
            // just finishes and the existing task comes back.
            if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action == Intent.ACTION_MAIN) {
                finish()
                return
            }
            

            var selected_lang_1 = prefs.language

            val languageToLoad =
                selected_lang_1

            val dm: DisplayMetrics = resources.displayMetrics

            val config: Configuration = resources.configuration
            // Applies the stored language to this activity's resources before any string lookups
            // below. A value such as "EN" becomes locale "en".
            config.setLocale(Locale(languageToLoad.lowercase(Locale.getDefault())))
            resources.updateConfiguration(config, dm)


            println("Enter intent data" + intent.data)
            // Notification launch: both "type" and "content" extras must be present; missing
            // "Json_Data" or "title" fall back to empty strings.
            if (intent != null && intent.hasExtra("type") && intent.hasExtra("content")) {

                println("Enter type data")

                val type = intent.getStringExtra("type")
                val content = intent.getStringExtra("content")
                var json_data = intent.getStringExtra("Json_Data")
                if (json_data == null)
                    json_data = ""


                var title = intent.getStringExtra("title")

                if (title == null)
                    title = ""



                L.m("type ==>", type)
                if (NativeUtils.isDeveiceConnected(this)) {

                    // The click is reported only when NativeUtils says the device is connected.
                    sendPushNoticationClick(title, type!!, content!!, json_data!!)
                }
                // "web" opens content as a URL in whatever app handles ACTION_VIEW and closes the
                // splash. "deep_link" resolves content to an activity first.
                if (type.equals("web", ignoreCase = true)) {
                    val uri = Uri.parse(content)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    finish()
                } else if (type.equals("deep_link", ignoreCase = true)) {
                    val uri = Uri.parse(content)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    val info: ActivityInfo =
                        intent.resolveActivityInfo(packageManager, intent.flags)

                    // Only an exported target is started. The three flags clear the existing task
                    // so the deep-linked screen becomes its new root. Otherwise the splash stays
                    // and later routing continues.
                    if (info.exported) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        L.m("Not Found", "any deeplink");
                    }
                }

            } else if (intent != null) {

                // Check for appFeature deep link data.

                if (intent?.data != null && intent?.data?.getQueryParameter("appFeature") != null && intent?.data?.getQueryParameter("appFeature")?.isEmpty() == false) {
                    println("Enter featue data")
                    var feature = intent?.data?.getQueryParameter("appFeature")!!.trim { it <= ' ' }
                    feature = feature .lowercase(Locale.getDefault()).replace(" ", "")
                    val path = "cosmicinsight://" + feature
                    canOpenUrl(this, path)

                    finish()
                } else if (intent.data.toString()
                        .contains("cosmicinsight://open?_branch_referrer=", false)
                ) {

                    println("Enter branch queryParameterNames ==>" + intent.data!!.queryParameterNames)
                    // Only links carrying a _branch_referrer reach here. The Branch session is
                    // initialised with the intent's data, and the callback below runs later,
                    // possibly before or after the delayed routing block.
                    Branch.sessionBuilder(this).withCallback { referringParams, error ->
                        val referringParams_string = referringParams.toString()

                        if (referringParams != null) {
                            // On a null result App.branch_json keeps whatever it held before.
                            App.branch_json = referringParams
                        }

                        println("Enter branch referringParams ==>" + referringParams_string)

                        // Campaign tracking


                        try {
                            // Campaign details are copied to prefs only when the payload has a
                            // "~id". Optional keys are written only if present.
                            if (App.branch_json.has("~id")) {
                                val linkTitle = if (App.branch_json.has("\$link_title")) {
                                    App.branch_json.getString("\$link_title")
                                } else {
                                    ""
                                }

                                println(":// ~id " + App.branch_json.getLong("~id"))
                                println(":// link json " + App.branch_json)
                                prefs.campaignJson = App.branch_json.toString()
                                // Reset so the newly stored campaign details count as not yet
                                // stored.
                                App.isCampaignDetailsStored = false
                                prefs.campaignId = App.branch_json.getString("~id").toString()
                                prefs.campaignLinkTitle = linkTitle
                                if (App.branch_json.has("~campaign")) {
                                    prefs.campaignName = App.branch_json.getString("~campaign") ?: ""
                                }
                                if (App.branch_json.has("~channel")) {
                                    prefs.campaignChannel =
                                        App.branch_json.getString("~channel") ?: ""
                                }
                                if (App.branch_json.has("~feature")) {
                                    prefs.campaignFeature =
                                        App.branch_json.getString("~feature") ?: ""
                                }
                                if (App.branch_json.has("+click_timestamp")) {
                                    prefs.campaignTimeStamp =
                                        App.branch_json.getString("+click_timestamp") ?: ""
                                }
                                // getBoolean throws when "+is_first_session" is absent. The catch
                                // below then logs it, and the campaign fields already written stay
                                // in prefs.
                                prefs.campaignIsFirstSession =
                                    App.branch_json.getBoolean("+is_first_session").toString()


                                println(":// prefs.campaignJson " + prefs.campaignJson)
                                println(":// prefs.campaignJson " + prefs.campaignId)

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }




try {
    // The payload is parsed again from its string. A null result gives "null", which JSONObject
    // rejects with a JSONException, so the share and module handling is skipped.
    val jsonObject = JSONObject(referringParams_string)
    var referring_link = jsonObject.getString("~referring_link")
    if (referring_link == null)
        referring_link = ""

    println("Enter branch referringLink ==>" + referring_link)

    // A referring link mentioning shareToken or shareChart sends the user to the profile view on
    // the screen continueWorkFlow already chose.
    if (referring_link.contains("shareToken", false) || referring_link.contains(
            "shareChart",
            false
        )
    ) {
        var share_token: String? = ""

        if (jsonObject.has("shareChart")) {
            shareChart = jsonObject.getString("shareChart")
            if (shareChart == null) {
                shareChart = ""
            }
            println("branch shareChart ==>" + shareChart)
        }





        // shareChart wins; shareToken is used only when shareChart is still empty.
        if (shareChart!!.isEmpty() && (jsonObject.has("shareToken"))) {
            share_token = jsonObject.getString("shareToken")
            if (share_token == null) {
                share_token = ""
            }

            shareChart = share_token ?: ""
        }

        activityIntent!!.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
        startActivity(activityIntent)
        finish()

    } else {

        // The user token only gates this step: a module is opened only for a signed-in user, and
        // then the variable is overwritten with the module value.
        var module = NativeUtils.getUserToken()

        if (module.isNotEmpty() && jsonObject.has("module")) {
            module = jsonObject.getString("module")
            if (module == null) {
                module = ""
            }

            println("branch module ==>" + module)

            if (module.startsWith("cosmicinsight://")) {
                canOpenUrl(this, module)
            } else {
                val path = "cosmicinsight://$module"
                canOpenUrl(this, path)
            }
            // Cleared so the delayed block finishes without starting another screen on top of the
            // module.
            activityIntent = null
        }
    }


} catch (e: JSONException) {
    Log.d("Error", e.toString())
}

                    }.withData(intent.data).init()
                }

            }

        } catch (exception: Exception) {
            // Any failure in the routing above is logged, and setup below still runs.
            L.error(exception)
        }

        try {
            GetGAID(this@SplashActivity_V1)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        // Reset on every launch; offline mode is on only with no connection, an active
        // subscription and offline charts enabled.
        prefs.isAppInOfflineMode = false
        if (!NativeUtils.isDeveiceConnected()
            && Pricing.hasSubscription()
            && Pricing.getOfflineCharts()
        ) {
            prefs.isAppInOfflineMode = true
        }

        try {
            // The token arrives asynchronously and is saved whenever the task completes; a failed
            // task leaves the previous prefs.fcmToken in place.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w("FCM", "getInstanceId failed", task.getException())
                        return@OnCompleteListener
                    }
                    val token = task.getResult()
                    Log.d("FCM", "FCM TOKEN:$token")
                    prefs.fcmToken = token
                })
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

        // Hands this activity to BaseActivity's continueWork; onContinueWork below is the entry
        // point to the screen routing.
        continueWork = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending 1000 ms routing block so it cannot start a screen or call finish()
        // after destruction.
        handler.removeCallbacksAndMessages(null)
        continueWork = null
    }

    override fun onContinueWork() {
        continueWorkFlow()
    }

    private fun continueWorkFlow() {
        try {
            // Registration flags live in their own "USER_REGISTERATION" preferences file, apart
            // from prefs.
            val sharedPreferences = getSharedPreferences("USER_REGISTERATION", MODE_PRIVATE)
            prefs.confirmationPopup = "open"

            // Until FLAG_HELPER_SCREENS_V4_0 is true, the help screens are shown.
            // IS_NEW_WALK_SCREENS_DISPLAYED_1 is marked at the same time, so the walkthrough is
            // skipped later.
            if (!sharedPreferences.getBoolean(
                    "FLAG_HELPER_SCREENS_V4_0",
                    false
                )
            ) {
                sharedPreferences.edit().putBoolean("IS_NEW_WALK_SCREENS_DISPLAYED_1", true)
                    .apply()
                activityIntent = Intent(baseContext, HelpActivity::class.java)

            } else {
                val userToken: String = NativeUtils.getUserToken()
                // An empty token means no signed-in user, so sign-up starts with the extra
                // Goto=HOME.
                if (userToken.isEmpty()) {

                    activityIntent = Intent(baseContext, GetStartedActivity::class.java)
                    activityIntent!!.putExtra("Goto", "HOME")
                } else {

                    // A signed-in user sees the walkthrough once; the flag is saved before
                    // navigating, and later launches go straight to DashBoard.
                    if (!sharedPreferences.getBoolean("IS_NEW_WALK_SCREENS_DISPLAYED_1", false)) {

                        sharedPreferences.edit().putBoolean("IS_NEW_WALK_SCREENS_DISPLAYED_1", true).apply()
                        activityIntent = Intent(baseContext, WalkActivity::class.java)
                        activityIntent!!.putExtra("Goto", "HOME")
                    } else {
                        activityIntent = Intent(baseContext, DashBoard::class.java)
                    }

                }


            }

            // The handler already posts to the main thread, so runOnUiThread runs its block right
            // away.
            handler.postDelayed({

                runOnUiThread {

                    try {


                        val intent = intent
                        // Only ACTION_VIEW launches that carry a data URI are checked for query
                        // parameters.
                        if (intent != null && intent.data != null && intent.action != null && intent?.action
                                .equals(Intent.ACTION_VIEW, ignoreCase = true)
                        ) {

                            try {
                                if (intent.data!!.queryParameterNames.size > 0) {
                                    if (intent.data!!.queryParameterNames
                                            .contains("shareChart")
                                    ) {
                                        shareChart =
                                            intent.data!!.getQueryParameter("shareChart")
                                        activityIntent!!.putExtra("SHOW_InDASBOARD", "SHOW_Profile")

                                    } else {
                                        // Only a signed-in user, meaning a non-empty token, has a
                                        // "module" parameter opened.
                                        val module: String = NativeUtils.getUserToken()

                                        if (module.isNotEmpty()) {

                                            println("queryParameterNames ==> " + intent.data!!.queryParameterNames)

                                            if (intent.data!!.queryParameterNames.contains("module")) {
                                                val module = intent.data!!.getQueryParameter("module")

                                                if (module != null) {

                                                    if (module.startsWith("cosmicinsight://")) {
                                                        canOpenUrl(this, module)
                                                    } else {
                                                        val path = "cosmicinsight://$module"
                                                        canOpenUrl(this, path)
                                                    }
                                                    // A module opened here replaces the normal next
                                                    // screen.
                                                    activityIntent = null
                                                }


                                            }
                                        }
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }


                        // A null activityIntent means a module was already opened, so only
                        // finish() runs.
                        if (activityIntent != null) {
                            startActivity(activityIntent)
                        }

                        finish()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

            }, 1000)

        } catch (e: Exception) {


            try {
                e.printStackTrace()
            } catch (ignore: Exception) {
                L.error(ignore)
            }

        }
    }


    /**
     * Logs a Base64 SHA digest of each signing certificate. From Android P it reads
     * apkContentsSigners from signingInfo, and before that the older signatures array.
     */
    fun getKeyHash(packageName: String, packageManager: PackageManager) {
        try {
            val info: PackageInfo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                info =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }

            val signatures: Array<Signature>?
            signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = info.signingInfo
                signingInfo!!.apkContentsSigners
            } else {
                info.signatures
            }
            for (signature in signatures!!) {
                // A new digest for each signature, so every logged hash covers one certificate's
                // bytes only.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash", android.util.Base64.encodeToString(md.digest(), Base64.NO_WRAP))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("KeyHash", "Package not found", e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("KeyHash", "SHA algorithm not found", e)
        }
    }

}
