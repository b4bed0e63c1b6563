/*
 * Runs an onboarding screen where the user picks which alert types to receive, then saves the
 * choice to the server and moves on to SetPrimaryLocationHelper. Startup content comes from the
 * cached JSON in prefs.startupContent. When nothing is cached it comes from StartupViewModel,
 * whose result is cached and then parsed by loadData into the shared startupModel.
 * GetNotificationTask then fetches the server's current settings, marks matching entries in the
 * first item's innerItems as checked, copies five of those states into the USER_REGISTERATION
 * preferences and shows the list; itemClick writes each later toggle to the same preferences. On
 * submit, Android 13 and later asks for POST_NOTIFICATIONS first, then UpdateSettings posts the
 * preference flags (or "N" for every key after a denial) and navigates away, while a BillingClient
 * started in onCreate caches product prices in pricingPref on its own.
 */
package gman.vedicastro.startscreens.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import gman.vedicastro.App
import gman.vedicastro.activity.SetPrimaryLocationHelper
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCustomizeNotificationBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.fcmpush.NotificationsPermissionActivity
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.startscreens.adapter.StartupNotificationListAdapter
import gman.vedicastro.startscreens.model.StartupModel
import gman.vedicastro.startscreens.viewmodel.StartupViewModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements IClickListener so the list adapter can report toggles back to the activity; of the
 * three overloads, only itemClick(String, Boolean) has a body here.
 */
class CustomizeNotificationActivity : BaseActivity(), IClickListener {
    companion object {
        /**
         * Kept in the companion object, so the model is shared by every instance and outlives the
         * activity. loadData replaces it wholesale, and chkEnableDisable changes isChecked on its
         * first item's innerItems. The adapter is built from that same innerItems list, so the
         * states set there are what the list shows.
         */
        var startupModel: StartupModel = StartupModel()
    }

    private lateinit var binding: ActivityCustomizeNotificationBinding
    /**
     * Null until initBilling builds the client. startConnection reaches it through a safe call,
     * while the price queries use !! because they only run from onBillingSetupFinished, after the
     * client exists.
     */
    private var billingClient: BillingClient? = null
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the
     * instance survives configuration changes.
     */
    val viewModel: StartupViewModel by lazy {
        ViewModelProvider(this)[StartupViewModel::class.java]
    }

    /**
     * Assigned in onCreate after loadData may already have started GetNotificationTask. That order
     * still works, because the task's onPostExecute, which uses this field, is posted to the main
     * thread and so runs only after onCreate returns.
     */
    private var mUserRegPref: SharedPreferences? = null
    /**
     * Set only by the permission callback. When true, UpdateSettings ignores the stored flags and
     * sends "N" for every key. Below Android 13 the permission is never requested, so it stays
     * false.
     */
    var isDontAllow: Boolean = false
    var previousSelectKey: String = ""

    /**
     * The builder needs a purchases listener; this screen only reads prices, so the callback has
     * no body.
     */
    var purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? -> }

    /**
     * Builds the client and connects it. If building throws, the exception is printed and
     * billingClient stays null, so the safe call in startConnection then does nothing and no
     * prices are fetched.
     */
    private fun initBilling() {
        try {
            billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()
            startConnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startConnection() {
        // Both price queries start from the setup callback, so they run only after the client has
        // reported a setup result. Both write into the same pricingPref store, keyed by product
        // ID.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                updateNewPriceDetails()
                updateNewPriceSubsDetails()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * The whole body is wrapped in a try, so a failure while inflating, loading or wiring the
     * button is logged instead of crashing. A failure part way through can leave later steps, such
     * as billing setup, undone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityCustomizeNotificationBinding.inflate(layoutInflater)
            setContentView(binding.root)

            edgeToEdgeSupportBottom(binding.root)

            NativeUtils.eventnew("onboard_notification", false, true)
            // Dismissed by loadData, either right away on the cached path or once the view model's
            // content arrives.
            ProgressHUD.show(this)

            // An empty map, so the first-time content request carries no extra fields.
            val map =  HashMap<String, String>()

            // An empty cache means no content has been stored yet. The view model fetches it, and
            // the observer below caches it and calls loadData. The observer is registered after
            // the request, but LiveData hands its latest value to an observer when it becomes
            // active, so an early result is not lost.
            if(prefs.startupContent.isEmpty()){
                viewModel.getFirstTimeContent(map)
            }else{
                loadData()
            }

            // Falls back to "" when the launching intent has no such extra.
            previousSelectKey = intent.getStringExtra("previousSelectKey") ?: ""
            mUserRegPref = getSharedPreferences("USER_REGISTERATION", MODE_PRIVATE)

            // Android 13 (API 33, TIRAMISU) made notification posting a runtime permission. If it
            // is already granted, the flow goes straight to the update; otherwise
            // requestPermissionLauncher decides. Older versions have no such runtime permission
            // and skip straight to gotoFlow. On the already-granted path isDontAllow keeps
            // whatever value it has, false unless an earlier request was denied.
            binding.tvSubmit.setOnClickListener {
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    when {
                        ContextCompat.checkSelfPermission(
                            this,
                            android.Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED -> {
                            gotoFlow()
                        }

                        else -> {
                            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                } else {
                    gotoFlow()
                }
            }

            viewModel.fristtimeContent.observe(this) { data ->
                val json = Gson().toJson(data)
                // Caches the fetched content as JSON, which loadData reads, so later launches take
                // the loadData path without a request.
                prefs.startupContent = json
                loadData()
            }
            // Billing setup runs last and is independent of the list; its callbacks only write
            // prices.
            initBilling()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Parses the cached JSON into the shared startupModel. It needs details.items to have at least
     * one entry, since only items[0] supplies the title, description, notification text and the
     * list rows. The HUD is dismissed here, and GetNotificationTask shows its own HUD straight
     * after.
     */
    private fun loadData() {
        ProgressHUD.dismissHUD()
        startupModel = Gson().fromJson(prefs.startupContent, StartupModel::class.java)
        binding.tvTitle.text = startupModel.details.items[0].title
        binding.tvDesc.text = startupModel.details.items[0].description
        binding.tvNotification.text = startupModel.details.items[0].subTitle

        // AsyncTask.execute uses the serial executor by default. If submit is tapped while this
        // fetch is still running, UpdateSettings waits until it finishes.
        GetNotificationTask().execute()
    }


    /**
     * Every path from the submit button and the permission callback ends here. UpdateSettings
     * navigates away once its post completes, whatever the response was.
     */
    fun gotoFlow() {
        UpdateSettings().execute()
    }

    /**
     * Posts the FCM token together with the stored location and the Android ID. The response body
     * is not read and failures are only logged, so the onboarding flow does not wait for or depend
     * on this call.
     */
    private fun sendToken() {
        val map = HashMap<String, String>()
        map["Place"] = locationPref.locationName
        map["PushToken"] = App.prefs.fcmToken
        map["Latitude"] = locationPref.latitude
        map["Longitude"] = locationPref.longitude
        map["LocationOffset"] = locationPref.locationOffset
        map["DeviceId"] = NativeUtils.getAndroidID()

        PostRetrofit.getService().onboardPushToken(PostRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object :
            Callback<Models.CommonModel> {
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                L.error(t)
            }

            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
            }

        })
    }

    /**
     * Registered as a property initializer, which runs while the activity is being constructed,
     * before it reaches STARTED, as registerForActivityResult requires. Both outcomes call
     * gotoFlow; they differ only in the event name, the stored preference flags and isDontAllow.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->

            // Send the push token to the server on a new device
            if (!App.prefs.notificationScreen) {
                // Only sent when the stored device ID differs from the current Android ID. The
                // notificationScreen check above is only true after a grant, so once a grant is
                // stored this step is skipped on later results.
                if (NativeUtils.getAndroidID() != App.prefs.deviceId)
                    sendToken()
            }

            if (isGranted) {

                CIOPurchaseEvent("", "", false, false, false, false, "notification_enabled")

                println(":// permission granted ")
                println("event Track ==> notification_enabled")

                // With notificationPermission stored as true, notificationPermission() no longer
                // opens NotificationsPermissionActivity.
                App.prefs.notificationScreen = true
                App.prefs.notificationPermission = true

                isDontAllow = false
                gotoFlow()

            } else {

                println("event Track ==> notification_disabled")

                CIOPurchaseEvent("", "", false, false, false, false, "notification_disabled")
                println(":// permission denied ")
                // Makes UpdateSettings send "N" for all ten keys, so the server switches off every
                // alert type after a denial.
                isDontAllow = true
                gotoFlow()
            }
        }

    /**
     * Maps each of five list types to its own flag in USER_REGISTERATION; any other type, such as
     * PANCHAPAKSHI, is ignored here. HORA_DAYS is stored under FLAG_ENABLE_LOCAL_PUSH_HORA, so the
     * type string and the key name differ. The !! holds because onCreate sets mUserRegPref before
     * the list can be shown or clicked. For example, unchecking RAHU_KALAM writes false to
     * FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM, and UpdateSettings later sends RAHU_KALAM=N.
     */
    override fun itemClick(sel_type: String, isChecked: Boolean) {
        if (sel_type == "NAKSHATRA_DAY") {
            if (isChecked) {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", true).apply()
            } else {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA", false).apply()
            }
        } else if (sel_type == "RAHU_KALAM") {
            if (isChecked) {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", true).apply()
            } else {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM", false).apply()
            }

        } else if (sel_type == "HORA_DAYS") {
            if (isChecked) {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_HORA", true).apply()
            } else {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_HORA", false).apply()
            }
        } else if (sel_type == "PLANETRY_TRANSITS") {
            if (isChecked) {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PLANETRY_TRANSITS", true)
                    .apply()
            } else {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_PLANETRY_TRANSITS", false)
                    .apply()
            }
        } else if (sel_type == "CHANDRAASTMA_DAYS") {
            if (isChecked) {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_CHANDRAASTMA_DAYS", true)
                    .apply()
            } else {
                mUserRegPref!!.edit().putBoolean("FLAG_ENABLE_LOCAL_PUSH_CHANDRAASTMA_DAYS", false)
                    .apply()
            }
        }
    }

    /**
     * Required by IClickListener; this screen takes no action for it.
     */
    override fun itemClick(values: HashMap<String, String>) {
    }

    /**
     * Required by IClickListener; this screen takes no action for it.
     */
    override fun itemClick(sel_type: String) {
    }

    //=========================================================================================================
    // Async-Task Class
    //=========================================================================================================
    inner class GetNotificationTask() : AsyncTask<String?, Void?, Boolean?>() {
        /**
         * Holds the raw response body. It is written on the background thread and read in
         * onPostExecute, and it becomes null when performPostCall returns null.
         */
        var dataregResponse: String? = ""
        override fun onPreExecute() {
            ProgressHUD.show(this@CustomizeNotificationActivity)
        }

        /**
         * Returns true whenever any body came back, even a body whose SuccessFlag is not "Y". It
         * returns false when the body is null or the call throws, which sends onPostExecute down
         * the cached-state branch.
         */
        override fun doInBackground(vararg params: String?): Boolean? {
            try {
                val post = PostHelper()

                val map = HashMap<String, String>()
                map.put("UserToken", NativeUtils.getUserToken())
                map.put("UpdatedVersionFlag", "W")
                dataregResponse = post.performPostCall(
                    "https://api.example/v5/public/app/getsettings",
                    map,
                    this@CustomizeNotificationActivity
                )
                return dataregResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }


        @SuppressLint("UseRequireInsteadOfGet")
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result == false) {
                    // The settings could not be fetched, so the list is shown with its cached
                    // checked states.
                    binding.recyclerView.setHasFixedSize(true)
                    binding.recyclerView.setLayoutManager(LinearLayoutManager(this@CustomizeNotificationActivity, LinearLayoutManager.VERTICAL, false))
                    binding.recyclerView.adapter = StartupNotificationListAdapter(startupModel.details.items[0].innerItems, this@CustomizeNotificationActivity)
                    return
                }
                if (result!!) {
                    // With a missing or empty body the method returns before any adapter is set.
                    if (dataregResponse == null) return
                    if (dataregResponse!!.length == 0) return

                    try {

                        val json = JSONObject(dataregResponse)


                        // The envelope and its Details object must both carry SuccessFlag "Y". If
                        // either does not, nothing is applied and no adapter is set. A missing
                        // Details makes getJSONObject throw, which the catch below turns into
                        // showing the list with cached states.
                        if (hasStringForKey(json, "SuccessFlag") == "Y") {
                            val detailObj = json.getJSONObject("Details")
                            println(" detailObj ==> $detailObj")
                            if (detailObj != null) {
                                if (hasStringForKey(detailObj, "SuccessFlag") == "Y") {
                                    val item_array = hasArrayForKey(detailObj, "Data")
                                    println(" item_array ==> $item_array")
                                    if (item_array != null) {

                                        // Each server entry whose KeyData is one of the nine names
                                        // tested below updates the matching list item; entries
                                        // with other names are skipped. For example,
                                        // {"KeyData":"RAHU_KALAM","EnableFlag":"Y"} checks the
                                        // RAHU_KALAM row. An entry lacking KeyData or EnableFlag
                                        // makes getString throw and ends the loop, and the entries
                                        // already applied stay in effect.
                                        for (index in 0 until item_array.length()) {
                                            val obj = item_array.getJSONObject(index)
                                            println(" item_array Object ==> $obj")
                                            if (obj.getString("KeyData") == "HORA_DAYS") {
                                                chkEnableDisable(obj.getString("KeyData"), obj.getString("EnableFlag"))
                                            } else if (obj.getString("KeyData") == "PANCHAPAKSHI") {
                                                chkEnableDisable(obj.getString("KeyData"), obj.getString("EnableFlag"))
                                            }

                                            if (obj.getString("KeyData") == "ASCENDANT_DAY") {
                                                chkEnableDisable(obj.getString("KeyData"), obj.getString("EnableFlag"))
                                            }
                                            if (obj.getString("KeyData") == "RAHU_KALAM") {
                                                chkEnableDisable(obj.getString("KeyData"), obj.getString("EnableFlag"))
                                            } else if (obj.getString("KeyData") == "PANCHAKA_RAHITA") {
                                                chkEnableDisable(obj.getString("KeyData"), obj.getString("EnableFlag"))
                                            } else if (obj.getString("KeyData") == "PLANETRY_TRANSITS") {
                                                chkEnableDisable(obj.getString("KeyData"), obj.getString("EnableFlag"))
                                            } else if (obj.getString("KeyData") == "CHANDRAASTMA_DAYS") {
                                                chkEnableDisable(obj.getString("KeyData"), obj.getString("EnableFlag"))
                                            } else if (obj.getString("KeyData") == "NAKSHATRA_DAY") {
                                                chkEnableDisable(obj.getString("KeyData"), obj.getString("EnableFlag"))
                                            } else if (obj.getString("KeyData") == "DESTINY_POINT") {
                                                chkEnableDisable(obj.getString("KeyData"), obj.getString("EnableFlag"))
                                            }

                                        }
                                        // Copies the merged checked states of the five locally
                                        // tracked types into the preferences that UpdateSettings
                                        // reads. If the user changes nothing, the server's values
                                        // are sent back unchanged. A type the server did not list
                                        // keeps the checked state from the cached model.
                                        for (item in 0 until startupModel.details.items[0].innerItems.size ) {
                                            if ( startupModel.details.items[0].innerItems[item].type == "NAKSHATRA_DAY") {
                                                if ( startupModel.details.items[0].innerItems[item].isChecked) {
                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA",
                                                            true
                                                        ).apply()
                                                } else {
                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA",
                                                            false
                                                        ).apply()
                                                }
                                            } else if ( startupModel.details.items[0].innerItems[item].type == "RAHU_KALAM") {
                                                if ( startupModel.details.items[0].innerItems[item].isChecked) {

                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM",
                                                            true
                                                        ).apply()

                                                } else {
                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM",
                                                            false
                                                        ).apply()
                                                }

                                            } else if ( startupModel.details.items[0].innerItems[item].type == "HORA_DAYS") {
                                                if ( startupModel.details.items[0].innerItems[item].isChecked) {
                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_HORA",
                                                            true
                                                        ).apply()
                                                } else {
                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_HORA",
                                                            false
                                                        ).apply()
                                                }
                                            } else if ( startupModel.details.items[0].innerItems[item].type == "PLANETRY_TRANSITS") {
                                                if ( startupModel.details.items[0].innerItems[item].isChecked) {
                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_PLANETRY_TRANSITS",
                                                            true
                                                        ).apply()
                                                } else {
                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_PLANETRY_TRANSITS",
                                                            false
                                                        ).apply()
                                                }
                                            } else if ( startupModel.details.items[0].innerItems[item].type == "CHANDRAASTMA_DAYS") {
                                                if ( startupModel.details.items[0].innerItems[item].isChecked) {
                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_CHANDRAASTMA_DAYS",
                                                            true
                                                        ).apply()
                                                } else {
                                                    mUserRegPref!!.edit()
                                                        .putBoolean(
                                                            "FLAG_ENABLE_LOCAL_PUSH_CHANDRAASTMA_DAYS",
                                                            false
                                                        ).apply()
                                                }
                                            }
                                        }
                                    }

                                    // The adapter is built only after the preference sync, so the
                                    // rows and the stored flags start out the same.
                                    binding.recyclerView.setHasFixedSize(true)
                                    binding.recyclerView.setLayoutManager(
                                        LinearLayoutManager(
                                            this@CustomizeNotificationActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    )

                                    binding.recyclerView.adapter = StartupNotificationListAdapter(startupModel.details.items[0].innerItems,
                                        this@CustomizeNotificationActivity
                                    )

                                }
                            }
                        }
                    }
                    catch (e1: Exception) {
                        // A parse failure still shows the list, with whatever states were applied
                        // before the exception.
                        binding.recyclerView.setHasFixedSize(true);
                        binding.recyclerView.setLayoutManager(LinearLayoutManager(this@CustomizeNotificationActivity, LinearLayoutManager.VERTICAL, false));
                        binding.recyclerView.adapter = StartupNotificationListAdapter(startupModel.details.items[0].innerItems, this@CustomizeNotificationActivity)
                    }
                }
            }  catch (e: Exception) {
                // Catches failures outside the inner parse as well, for example while building the
                // adapter on the success path, and falls back to the cached list states.
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setLayoutManager(LinearLayoutManager(this@CustomizeNotificationActivity, LinearLayoutManager.VERTICAL, false));
                binding.recyclerView.adapter = StartupNotificationListAdapter(startupModel.details.items[0].innerItems, this@CustomizeNotificationActivity)
                L.error(e)

            }
        }
    }

    /**
     * Returns the value as a trimmed string, or "" when the key is missing, holds JSON null, holds
     * an empty string, or reading it throws. Trimming drops every character up to and including a
     * space at either end, so " Y " becomes "Y". Non-string values are turned into text, so a
     * numeric 1 yields "1".
     */
    private fun hasStringForKey(obj: JSONObject,  key: String): String {
        try {

            if (obj.has(key) && obj.get(key) != null && ((obj.get(key)) != "") && ((obj.get(key)) != JSONObject.NULL)) {
                return obj.get(key).toString().trim { it <= ' ' }
            } else {
                return ""
            }
        } catch (e: Exception) {
            L.error(e)
        }
        return ""
    }

    // This function returns only JSONArray attribute value for Key else empty array
    private fun hasArrayForKey(obj: JSONObject, key: String): JSONArray {
        // Returns the array held under the key itself. A missing key, an empty string, JSON null
        // or an object value all produce a fresh empty array instead. Callers therefore never
        // receive null and can loop over the result directly.
        var array: JSONArray
        try {

            if (obj.has(key) && obj.get(key) != null && ((obj.get(key)) != "")) {
                val prop = obj.get(key)
                if (prop is JSONArray) {
                    return prop
                }
            }
            array = JSONArray()

        } catch (e: JSONException) {
            array = JSONArray()
        }

        return array
    }

    /**
     * When the package is not yet exempt from battery optimization, opens the system screen that
     * asks the user to exempt it. It then calls notificationPermission right away; startActivity
     * does not wait for the user's answer, so the two screens are launched one after the other.
     */
    @SuppressLint("BatteryLife")
    private fun AllowBackgroud() {
        try {
            val intent = Intent()
            val packageName = getPackageName()
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.setData(Uri.parse("package:" + "gman.vedicastro"))
                startActivity(intent)
            }
            notificationPermission()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Opens NotificationsPermissionActivity only on Android 13 and later, and only while the
     * stored notificationPermission flag is false. The grant branch of requestPermissionLauncher
     * sets that flag.
     */
    private fun notificationPermission() {
        try {
            if (!prefs.notificationPermission) {
                // Show the notification permission screen

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    startActivity(
                        Intent(
                            this,
                            NotificationsPermissionActivity::class.java
                        )
                    );
                }

            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Registered during construction like requestPermissionLauncher, but its callback only writes
     * the outcome to the log.
     */
    @SuppressLint("LogNotTimber")
    private val mPermissionResult =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { result: Boolean ->
            if (result) {
                Log.e("Homefragment", "onActivityResult: PERMISSION GRANTED")
            } else {
                Log.e("Homefragment", "onActivityResult: PERMISSION DENIED")
            }
        }

    /**
     * Scans the first item's innerItems for the first row whose type equals the key and sets its
     * isChecked. Only "Y" checks the row; "N", "" or any other flag unchecks it. The break means
     * that when two rows share a type, only the first is updated; when no row matches, nothing
     * changes.
     */
    private fun chkEnableDisable(chkkey_type: String?, enableFlag: String) {

        for (item in 0 until startupModel.details.items[0].innerItems.size ) {
            if ( startupModel.details.items[0].innerItems[item].type == chkkey_type) {
                if (enableFlag == "Y") {
                    println(" Type ==> " +  startupModel.details.items[0].innerItems[item].type + "Enabled")

                     startupModel.details.items[0].innerItems[item].isChecked = true

                } else {
                    println(" Type ==> " +  startupModel.details.items[0].innerItems[item].type + "Disabled")
                     startupModel.details.items[0].innerItems[item].isChecked = false

                }
                break
            }
        }
    }

    /**
     * Queries in-app product details for a fixed list of IDs plus the first component of each
     * entry in Product().premiumProducts. For every returned product it stores both the formatted
     * price text and a numeric price under the product ID. A null or empty result list leaves
     * earlier stored prices as they were.
     */
    private fun updateNewPriceDetails() {
        try {
            val skuList: MutableList<String> = java.util.ArrayList()
            skuList.add("108003udhrnc")
            skuList.add("1228")
            skuList.add("1229")
            skuList.add("1230")
            skuList.add("1231")
            skuList.add("1275")

            for (data in Product().premiumProducts) {
                skuList.add(data.component1())
            }

            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

            // The !! holds because this only runs from onBillingSetupFinished, after initBilling
            // has built the client.
            billingClient!!.querySkuDetailsAsync(
                params.build()
            ) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
                if (skuDetailsList != null) {
                    try {
                        if (skuDetailsList.size > 0) {
                            val response = skuDetailsList.size
                            for (a in 0 until response) {
                                val data = skuDetailsList[a]
                                val productId: String = data.sku
                                val productPrice: String = data.price
                                val description: String = data.description
                                val currencyCode: String = data.priceCurrencyCode
                                val title: String = data.title
                                pricingPref.setStringValue(productId, productPrice)

                                pricingPref.setCurrencyType("currency")
                                // The store gives the price in micro-units, so dividing by one
                                // million yields the plain amount. For example, 1990000 micros
                                // becomes 1.99.
                                val result = (data.priceAmountMicros / 1000000.0).toFloat()
                                pricingPref.setPriceForProductId(productId, result)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same lookup as updateNewPriceDetails, but for subscription products. Its results go into the
     * same pricingPref keys by product ID, so if an ID comes back from both queries, the callback
     * that finishes last decides the stored price.
     */
    private fun updateNewPriceSubsDetails() {
        try {
            val skuList: ArrayList<String> = ArrayList()
            skuList.add("1084")
            skuList.add("1411")
            skuList.add("1085")
            skuList.add("1274")
            skuList.add("1381")
            skuList.add("1409")
            skuList.add("1410")

            val params = Bundle()
            params.putStringArrayList("ITEM_ID_LIST", skuList)

            // Appends the premium product IDs after the fixed subscription IDs, so the query
            // covers both sets.
            for (data in Product().premiumProducts) {
                skuList.add(data.component1())
            }

            val skuDetailsParamsBuilder = SkuDetailsParams.newBuilder()
            skuDetailsParamsBuilder.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

            billingClient!!.querySkuDetailsAsync(
                skuDetailsParamsBuilder.build()
            ) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
                if (skuDetailsList != null) {
                    try {
                        if (skuDetailsList.size > 0) {
                            val response = skuDetailsList.size
                            for (a in 0 until response) {
                                val data = skuDetailsList[a]
                                val productId: String = data.sku
                                val productPrice: String = data.price
                                val description: String = data.description
                                val currencyCode: String = data.priceCurrencyCode
                                val title: String = data.title
                                pricingPref.setStringValue(productId, productPrice)

                                pricingPref.setCurrencyType("currency")
                                // Converts micro-units to the plain amount, so 4990000 micros is
                                // stored as 4.99.
                                val result = (data.priceAmountMicros / 1000000.0).toFloat()
                                pricingPref.setPriceForProductId(productId, result)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the chosen alert settings and then leaves the onboarding screen. onPreExecute builds
     * the request on the main thread from the preference flags and isDontAllow, doInBackground
     * posts it, and onPostExecute moves on. AsyncTask finishes onPreExecute before doInBackground
     * starts, so the map is complete when it is posted.
     */
    inner class UpdateSettings() : AsyncTask<Void?, Void?, Void?>() {
        /**
         * Filled in onPreExecute and read in doInBackground. If onPreExecute throws part way, the
         * partly filled map is still posted.
         */
        var hashMap = HashMap<String, String>()

        override fun onPreExecute() {
            super.onPreExecute()

            try {
                // Each flag defaults to false when it was never written, for example when the
                // settings fetch failed and the user toggled nothing, so that type is sent as "N".
                val isHOraSelected =
                    mUserRegPref!!.getBoolean("FLAG_ENABLE_LOCAL_PUSH_HORA", false)

                val isRahuKalamSelected = mUserRegPref!!.getBoolean(
                    "FLAG_ENABLE_LOCAL_PUSH_RAHU_KALAM",
                    false
                )
                val isNakshtraSelected = mUserRegPref!!.getBoolean(
                    "FLAG_ENABLE_LOCAL_PUSH_NAKSHATRA",
                    false
                )
                val isPlanetryTransitionSelected = mUserRegPref!!.getBoolean(
                    "FLAG_ENABLE_LOCAL_PUSH_PLANETRY_TRANSITS",
                    false
                )
                val isCAndraAstmaSelected = mUserRegPref!!.getBoolean(
                    "FLAG_ENABLE_LOCAL_PUSH_CHANDRAASTMA_DAYS",
                    false
                )

                println("HORA_DAYS ==> $isHOraSelected")
                println("CHANDRAASTMA_DAYS ==> $isCAndraAstmaSelected")
                println("NAKSHATRA_DAY ==> $isNakshtraSelected")
                println("PLANETRY_TRANSITS ==> $isPlanetryTransitionSelected")
                println("RAHU_KALAM ==> $isRahuKalamSelected")



                // Dismissed in onPostExecute once the post has finished.
                ProgressHUD.show(
                    this@CustomizeNotificationActivity
                )

                hashMap["UserToken"] = NativeUtils.getUserToken()

                println("isDontAllow ==> $isDontAllow")
                // After a grant, or below Android 13, only the five locally tracked keys are sent,
                // taken from the flags; the other five keys are left out of the request. For
                // example, with only RAHU_KALAM stored as true, the request carries RAHU_KALAM=Y
                // and N for HORA_DAYS, CHANDRAASTMA_DAYS, NAKSHATRA_DAY and PLANETRY_TRANSITS.
                if (!isDontAllow) {
                    hashMap["HORA_DAYS"] = if (isHOraSelected) "Y" else "N"
                    hashMap["CHANDRAASTMA_DAYS"] = if (isCAndraAstmaSelected) "Y" else "N"
                    hashMap["NAKSHATRA_DAY"] = if (isNakshtraSelected) "Y" else "N"
                    hashMap["PLANETRY_TRANSITS"] = if (isPlanetryTransitionSelected) "Y" else "N"
                    hashMap["RAHU_KALAM"] = if (isRahuKalamSelected) "Y" else "N"

                } else {
                    // After a denial all ten keys are sent as "N", including five that have no
                    // local flag.
                    hashMap["HORA_DAYS"] = "N"
                    hashMap["CHANDRAASTMA_DAYS"] = "N"
                    hashMap["NAKSHATRA_DAY"] = "N"
                    hashMap["PLANETRY_TRANSITS"] = "N"
                    hashMap["RAHU_KALAM"] = "N"
                    hashMap["PANCHAPAKSHI"] = "N"
                    hashMap["ASCENDANT_DAY"] = "N"
                    hashMap["DESTINY_POINT"] = "N"
                    hashMap["PRANA_DASHA"] = "N"
                    hashMap["PANCHAKA_RAHITA"] = "N"
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            try {
                val post = PostHelper()
                val dataregResponse: String? = post.performPostCall(
                    "https://api.example/v5/public/app/setsettings",
                    hashMap, this@CustomizeNotificationActivity
                )
                // The response is parsed only to check the two success flags. Nothing is stored
                // and the next step does not depend on the outcome; a parse error is logged and
                // the method still returns normally.
                if (dataregResponse != null && dataregResponse.length != 0) {
                    val mainObj = JSONObject(dataregResponse)
                    if (hasStringForKey(mainObj, "SuccessFlag") == "Y") {
                        val detailObj = mainObj.getJSONObject("Details")
                        if (detailObj != null) {
                            if (hasStringForKey(detailObj, "SuccessFlag") == "Y") {
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
            return null
        }

        /**
         * Runs whatever the post returned. It calls NativeUtils.setLocalNotifications and starts
         * SetPrimaryLocationHelper with NEW_TASK and CLEAR_TASK, which make it the root of a fresh
         * task and remove this screen and everything under it, so Back does not return here.
         */
        override fun onPostExecute(aVoid: Void?) {
            ProgressHUD.dismissHUD()
            NativeUtils.setLocalNotifications()
            val intt = Intent(this@CustomizeNotificationActivity, SetPrimaryLocationHelper::class.java)
            intt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intt)
        }
    }
}
