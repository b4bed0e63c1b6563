/*
 * Asks the user for permission to post notifications and then closes. When a button or the
 * permission dialog ends the screen, it always reports RESULT_OK. onCreate logs an analytics
 * event, sets up the view and back handling, and wires two buttons. One button checks the current
 * grant, then either finishes at once or launches the system request through
 * requestPermissionLauncher. The other button finishes directly. Only the back path finishes
 * without setting a result.
 */
package gman.vedicastro.askquestion.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAskQuestionsNotificationPermissionBinding
import gman.vedicastro.utils.NativeUtils

class AskQuestionsNotificationPermissionActivity : BaseActivity() {
    private lateinit var binding: ActivityAskQuestionsNotificationPermissionBinding
    /**
     * Created as a field initializer because activity result launchers must be registered before
     * the activity is started. The callback ignores whether the permission was granted, so a
     * denial still returns RESULT_OK to the caller.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            setResult(RESULT_OK)
            finish()
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NativeUtils.event("askaquestion_notificationaccess", false)
        setContentView(R.layout.activity_ask_questions_notification_permission)
        binding = ActivityAskQuestionsNotificationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rlEdgeSupportLayer = binding.rlEdgeSupportLayer
        edgeToEdgeSupport(rlEdgeSupportLayer)
        // Android 13 (API 33) and later deliver back events through OnBackInvokedDispatcher, while
        // older versions use the AndroidX dispatcher. Both routes end in onBackPressedCustom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                onBackPressedCustom();
            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressedCustom();
                    }
                }
            )
        }
        binding.tvNotifPermission.setOnClickListener {
            // An existing grant needs no dialog. Both other branches launch the same request. If
            // the system chooses not to show the dialog, the launcher callback still runs and the
            // screen closes.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                setResult(RESULT_OK)
                finish()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {

                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        binding.tvNotNow.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

    }

    /**
     * Closes without calling setResult, so the caller receives RESULT_CANCELED, unlike every
     * button path.
     */
    fun onBackPressedCustom() {
        finish()

    }
}
