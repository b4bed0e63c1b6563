/*
 * Signs the user out as an AsyncTask in three stages. onPreExecute shows a progress HUD.
 * doInBackground posts the user token and push token to the logout endpoint and logs the reply.
 * onPostExecute dismisses the HUD, wipes stored account, profile, purchase, widget and
 * local-notification state, and restarts the app at GetStartedActivity in a fresh task. It then
 * refreshes widgets and signs out of Branch, Google and Facebook. The server call never gates the
 * local wipe, because its failures are only logged. As with any AsyncTask, execute must be called
 * from the main thread.
 */
package gman.vedicastro.signing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import gman.vedicastro.App
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.UpdateWidgetClass
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs

/**
 * The Context may or may not be an Activity; the HUD is shown and dismissed only for an Activity.
 * Because the restart intent adds FLAG_ACTIVITY_NEW_TASK, startActivity also works from a
 * non-Activity context.
 */
class LogOut(private val activity: Context) : AsyncTask<Void?, Void?, Void?>() {
    override fun onPreExecute() {
        try {
            if (activity is Activity) {
                ProgressHUD.show(activity)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun doInBackground(vararg params: Void?): Void? {
        try {
            val apiName = "https://api.backend.example/v5/public/app/logout"
            val keyValue = HashMap<String, String>()
            // The token is read here before onPostExecute blanks it with setUserToken(""). The
            // request must be sent before the local wipe, and AsyncTask's ordering of
            // doInBackground before onPostExecute ensures this.
            keyValue["UserToken"] = NativeUtils.getUserToken()
            keyValue["PushToken"] = App.prefs!!.fcmToken
            val response =
                PostHelper().performPostCall(apiName, keyValue, activity)
            // A null response is only skipped, and any exception is only logged, so onPostExecute
            // still runs and the local sign-out happens even when the server call failed.
            if (response != null) L.m("logout>>", response)
        } catch (e: Exception) {
            L.error(e)
        }
        return null
    }

    /**
     * Runs on the main thread after doInBackground returns, whether or not the server accepted the
     * logout.
     */
    override fun onPostExecute(aVoid: Void?) {
        try {
            if (activity is Activity) {
                ProgressHUD.dismissHUD()
            }
        } catch (e: Exception) {
            L.error(e)
        }
        // This outer try covers the whole wipe. An exception in any unguarded step stops the later
        // steps, including the restart at GetStartedActivity, and is only logged. For that reason
        // the Branch, widget, Google and Facebook steps each sit in their own inner try.
        try {

            //Clear prefs
            prefs!!.emailId = ""
            prefs!!.branchReferalUrl = ""
            prefs!!.startupContent = ""
            prefs!!.purchaseCrossChecked = false

            //Master Profile
            prefs!!.masterProfileId = ""
            prefs!!.masterProfileName = ""
            prefs!!.masterProfileDOB = ""
            prefs!!.masterProfileLocationName = ""
            prefs!!.masterProfileLatitude = ""
            prefs!!.masterProfileLongitude = ""
            prefs!!.masterProfileLocationOffset = ""
            prefs!!.profileListModel = null

            prefs!!.setPrefsSettingsVersion("")
            prefs!!.prefsProfileVersion = ""
            prefs!!.prefsShortcutVersion = ""
            prefs!!.shortCut = ""
            prefs!!.dashboardData = ""
            prefs!!.specialEvents = ""
            prefs!!.profileListData = ""
            prefs!!.purchasedBundleId = ""
            prefs!!.purchaseDetails = ""
            prefs!!.alreadyMapedItems = ""

            prefs!!.autoRestore = true

            prefs!!.restorePurchase = false
            prefs!!.secondaryChartType = ""
            prefs!!.selectedDashboard = ""

            prefs!!.setStartupFlowCompleted(true)
            prefs!!.userLogOut = true
            //Instant
            // In its own try, like the Google and Facebook sign-outs below: a Branch SDK that did not
            // start (App.onCreate goes on without it) must not skip the rest of the sign-out
            try {
                App.branchInstant.logout()
            } catch (e: Exception) {
                L.error(e)
            }

            // Clears the cached purchase state and sets the cross-platform flags to false and both
            // PDF counts to 0, so the next account starts with no entitlements carried over.
            Pricing.clearAll()
            Pricing.setLifeTimeFromOtherPlatform(false)
            Pricing.setYearlyFromOtherPlatform(false)
            Pricing.setMonthlyFromOtherPlatform(false)
            Pricing.setRemainingPDFCount(0)
            Pricing.setTotalPDFCount(0)

            // The registration preferences file is opened once here. Each key below is written
            // through its own edit().apply(), which updates memory at once and writes to disk in
            // the background.
            val sharedPreferences =
                activity.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE)
            NativeUtils.setUserToken("")
            NativeUtils.setLocalPushToken("")
            // A timestamp of 0L together with isEnabled = false resets the stored location
            // preference.
            locationPref!!.updateTimeStamp = 0L
            locationPref!!.isEnabled = false
            prefs!!.profileCount = "0"
            prefs!!.selectlanguagecode = ""
            prefs!!.ashtakavarhaOnOffFlag = "N"
            // Every widget purchase and force flag is set to false before the widget refresh
            // further down runs.
            prefs!!.widget_ascendantPurchaseFlag = false
            prefs!!.widget_horaPurchaseFlag = false
            prefs!!.widget_nowPurchaseFlag = false
            prefs!!.widget_panchapakshiForceFlag = false
            prefs!!.widget_panchapakshiPurchaseFlag = false
            prefs!!.widget_pinnedProfilesForceFlag = false
            prefs!!.widget_pinnedProfilesPurchaseFlag = false
            prefs!!.widget_retroGradeForceFlag = false
            prefs!!.widget_retroGradePurchaseFlag = false
            prefs!!.widget_specialEventsPurchaseFlag = false
            prefs!!.widget_upcomingForceFlag = false
            prefs!!.widget_upcomingPurchaseFlag = false
            // These static lists last as long as the process, so they are replaced with fresh
            // empty lists to drop the profiles selected by the signed-out user.
            ImportantDaysSubListActivity.selectProfileList = ArrayList()
            TransitRemediesListActivity.selectProfileList = ArrayList()
            DigitalAstrologyCalendarActivity.selectProfileList = ArrayList()
            // These calls turn off the hora, rahu kalam and panchapakshi local-push flags and
            // blank their loading flags and stored call start and end strings.
            sharedPreferences.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_HORA", false).apply()
            sharedPreferences.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", false).apply()
            sharedPreferences.edit().putBoolean("HORA_FIRST_TIME_LOADING_FLAG", false).apply()
            sharedPreferences.edit().putBoolean("HORA_CALL_LOADED_AT_ENDDATE", false).apply()
            sharedPreferences.edit().putString("HORA_CALL_END", "").apply()
            sharedPreferences.edit().putString("HORA_CALL_START", "").apply()
            sharedPreferences.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PANCHAPAKSHI", false).apply()
            sharedPreferences.edit().putBoolean("PANCHAPAKSHI_FIRST_TIME_LOADING_FLAG", false).apply()
            sharedPreferences.edit().putBoolean("PANCHAPAKSHI_CALL_LOADED_AT_ENDDATE", false).apply()
            sharedPreferences.edit().putString("PANCHAPAKSHI_CALL_END", "").apply()
            sharedPreferences.edit().putString("PANCHAPAKSHI_CALL_START", "").apply()
            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK.
            // Together they drop the whole back stack, so Back cannot return to a signed-in
            // screen. The "Goto" extra carries "HOME".
            val intent = Intent(activity, GetStartedActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Goto", "HOME")
            activity.startActivity(intent)
            try {
                val updateWidgetClass = UpdateWidgetClass(activity)
                updateWidgetClass.updataeAllWidgets()
            } catch (e: Exception) {
                L.error(e)
            }
            try {
                // A sign-in client is built just to sign out, and signOut is called only when a
                // last-signed-in Google account exists.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()

                // Build a GoogleSignInClient with the options specified by gso.
                val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
                val account = GoogleSignIn.getLastSignedInAccount(activity)
                if (account != null) {
                    mGoogleSignInClient.signOut()
                }
            } catch (e: Exception) {
                L.error(e)
            }
            try {
                LoginManager.getInstance().logOut()
            } catch (e: Exception) {
                L.error(e)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
