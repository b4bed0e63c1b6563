/*
 * Fetches referral help content through RewardViewModel and shows it as a header, a subtitle and a
 * vertical list. onCreate first reads the launching intent to decide whether the screen was opened
 * from outside the app, and that flag later chooses where the close button and back gesture lead.
 * The activity is the view model's listener, so request start, success and failure show or dismiss
 * a progress overlay.
 */
package gman.vedicastro.referal.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.referal.listener.IClickListener
import com.talledor.rituals.viewmodel.RewardViewModel
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityReferralHelpBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.referal.adapter.ReferralHelpAdapter
import gman.vedicastro.referal.listener.RewardListener
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import javax.inject.Inject

class ReferralHelpActivity : BaseActivity(), IClickListener, RewardListener {

    private lateinit var binding: ActivityReferralHelpBinding
    /**
     * Stays false unless onCreate sees a VIEW intent carrying data; it then decides whether
     * leaving opens the dashboard or just finishes.
     */
    private var isOpenedFromPush: Boolean = false

    @get:Inject
    val viewModel: RewardViewModel by lazy {
        ViewModelProvider(this)[RewardViewModel::class.java]
    }

    private val adapter = ReferralHelpAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityReferralHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            if (intent != null && intent.data != null && intent.action != null)
                if (intent.action.equals(Intent.ACTION_VIEW, true)) {
                    // For a VIEW intent with no FromApp extra, or with FromApp set to "N", this is
                    // true; only a FromApp value of exactly "Y" (case-sensitive) sets it false.
                    isOpenedFromPush = !(intent.hasExtra("FromApp") && intent.getStringExtra("FromApp").equals("Y"))
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initViews()
        // Views and the data request are set up before the back callbacks are registered.
        onBackHandling()
    }

    private fun initViews() {
        binding.imgClose.setOnClickListener {
            onBackPressedCustom()
        }
        // Set before getReferralHelp below, so the start, success and failure callbacks reach this
        // activity.
        viewModel.listener = this
        // Each emission hides the inline progress bar, reattaches the layout manager and adapter,
        // and hands the new items to the same adapter instance.
        viewModel.referralHelpLiveData.observe(this) {
            println(":// data received $it")
            println(":// data received ${it.details.title}")
            println(":// data received ${it.details.subTitle}")
            try {

                gone(binding.progressBar)
                // Update title and subtitle, hiding them when empty
                updateContent(binding.txtPageHeader, it.details.title)
                updateContent(binding.txtPageTitle, it.details.subTitle)
                val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.recyclerViewHelp.layoutManager = linearLayoutManager
                binding.recyclerViewHelp.setNestedScrollingEnabled(false)
                binding.recyclerViewHelp.adapter = adapter
                adapter.setData(this, it.details.items, "000000")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val hashMap = hashMapOf<String, String>()
        // The stored refer cache version is sent with the request under the ReferCacheVersion key.
        hashMap["ReferCacheVersion"] = prefs.referCacheVersion
        viewModel.getReferralHelp(hashMap, "referhelp", "public")
    }

    /**
     * A non-empty string is shown in the view; null or an empty string hides the view instead.
     */
    private fun updateContent(textView: AppCompatTextView, content: String?) {
        if (!content.isNullOrEmpty()) {
            visible(textView)
            textView.text = content
        } else {
            gone(textView)
        }
    }


    /**
     * The overlay shown here is dismissed by both onSuccess and onFailure.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {

    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    /*
     * handle on back button clicks
     * */
    private fun onBackHandling() {

        // API 33 and above use the platform back dispatcher and older versions use the androidx
        // one; both route back presses to onBackPressedCustom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val onBackPressedCallback = OnBackInvokedCallback {
                onBackPressedCustom()
            }
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackPressedCallback
            )
        } else {
            this.onBackPressedDispatcher.addCallback(
                this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressedCustom()
                    }
                })
        }
    }

    fun onBackPressedCustom() {
        // A screen opened from outside the app goes to the dashboard; otherwise the activity
        // simply finishes.
        if (isOpenedFromPush) {
            goToDashBoard(this@ReferralHelpActivity)
        } else
            finish()
    }

    /**
     * The click, toast and connectivity callbacks of the listener interfaces take no action on
     * this screen.
     */
    override fun itemClick(value: String) {

    }

    override fun itemClick(map: HashMap<String, String>) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }
}
