/*
 * Shows the prompt that asks the user to allow posting notifications. It records the outcome in
 * App.prefs, sends Customer.io tracking events, and finishes once the screen has been handled.
 * Both buttons and the permission result share one rule for the push token. The token, location
 * and device ID are uploaded only while prefs.notificationScreen is still false and the current
 * Android ID differs from prefs.deviceId. That keeps the upload to the first completed pass
 * through this screen on a given device.
 */
package gman.vedicastro.fcmpush

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.core.content.ContextCompat

import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.material.snackbar.Snackbar

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNotificationPermissionBinding
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.locationPref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationsPermissionActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationPermissionBinding

    /**
     * The launcher must be registered while the activity is being constructed, before it reaches
     * STARTED, which is why it is a property initializer. The token check runs on both grant and
     * denial. A denial leaves notificationScreen false, so a later denial can send the token
     * again.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!App.prefs.notificationScreen) {
            if (NativeUtils.getAndroidID() != App.prefs.deviceId) {
                sendToken()
            }
        }
        if (isGranted) {
            CIOPurchaseEvent("","",false,false,false,false,"notification_enabled")
            println(":// permission granted ")
            println("event Track ==> notification_enabled")
            App.prefs.notificationScreen = true
            App.prefs.notificationPermission = true
            // The screen closes only on grant. After a denial it stays open so the user can tap
            // again or choose "not now".
            finish()
        } else {
            println("event Track ==> notification_disabled")
            CIOPurchaseEvent("","",false,false,false,false,"notification_disabled")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtEnableNotif.setOnClickListener {
            // If permission is already granted, the prefs are set, the token is sent and the screen closes.
            when {
                // The permission may already be held, for example granted earlier in system
                // settings. In that case the request is skipped and the screen is completed
                // directly.
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    if (!App.prefs.notificationScreen) {
                        if (NativeUtils.getAndroidID() != App.prefs.deviceId) {
                            sendToken()
                        }
                    }
                    App.prefs.notificationScreen = true
                    App.prefs.notificationPermission = true
                    finish()

                }
                // After an earlier denial, the system asks for a rationale. Instead of asking
                // again, a snackbar offers a shortcut to the app's system settings page, and
                // nothing is recorded in prefs.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    Snackbar.make(
                        findViewById(R.id.parent_layout),
                        getString(R.string.str_notifications_permission),
                        Snackbar.LENGTH_LONG
                    ).setAction(getString(R.string.str_settings)) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        // The "package" URI scheme selects this app's own details page in system
                        // settings.
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri

                        startActivity(intent)
                    }.show()
                }
                else -> {
                    // The result arrives in requestPermissionLauncher's callback above.
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        }
        // "Not now" marks the screen as shown so it is treated as completed. It still sends the
        // token once, but leaves notificationPermission unchanged.
        binding.txtNotNow.setOnClickListener {
            if (!App.prefs.notificationScreen) {
                App.prefs.notificationScreen = true
                if (NativeUtils.getAndroidID() != App.prefs.deviceId) {
                    sendToken()
                }
            }
            finish()
        }

    }


    /**
     * Uploads the FCM token with the stored location and the device ID. Values may be null when
     * prefs hold none.
     */
    private fun sendToken() {
        val params = hashMapOf<String, String?>()
        params["Place"] = locationPref.locationName
        params["PushToken"] = App.prefs.fcmToken
        params["Latitude"] = locationPref.latitude
        params["Longitude"] = locationPref.longitude
        params["LocationOffset"] = locationPref.locationOffset
        params["DeviceId"] = NativeUtils.getAndroidID()

        PostRetrofit.getService().onboardPushToken(PostRetrofit.fieldsWithPrimaryLocation(params))
            .enqueue(object :
                Callback<Models.CommonModel> {
                // The server response is ignored. Only transport failures are logged, and nothing
                // is retried.
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {

                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    L.error(t)
                }
            })
    }
}
