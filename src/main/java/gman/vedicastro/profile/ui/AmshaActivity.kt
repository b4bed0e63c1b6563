/*
 * Shows the amsha screen for one profile. It takes a profile id and name from the launching intent
 * or from the stored master profile, shows the name in the profile picker, and asks AmshaViewModel
 * for that profile's data. The view model reports progress through the AmshaListener callbacks
 * here, which show and hide ProgressHUD. It delivers results through amshaLiveData, whose latest
 * value is kept in ammshaModel. Choosing another profile in ProfileSelectDialog repeats the
 * request for the new id.
 */
package gman.vedicastro.profile.ui

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAmshaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.listener.AmshaListener
import gman.vedicastro.profile.model.AmshaModel
import gman.vedicastro.profile.viewmodel.AmshaViewModel
import gman.vedicastro.utils.prefs

class AmshaActivity : BaseActivity(),AmshaListener {
    lateinit var binding: ActivityAmshaBinding
    /**
     * True when the intent carries IsFromPush set to true, or when the screen is launched by an
     * ACTION_VIEW intent that has data.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Id of the profile whose data is requested. It is empty until onCreate fills it from the
     * intent or from prefs.
     */
    var ProfileId: String = ""
    var ProfileName: String? = null
    val viewModel by lazy { ViewModelProvider(this)[AmshaViewModel::class.java] }
    /**
     * Holds the last model delivered by amshaLiveData. It is an empty AmshaModel until the first
     * response arrives.
     */
    private var ammshaModel:AmshaModel= AmshaModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmshaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val view = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(view!!)
        binding.includeProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.tvScrollContent.text = prefs.languagePrefs.str_scroll_content

        setupNavigationBar(prefs.languagePrefs.str_amsha, "amsha")

        if (intent.hasExtra("IsFromPush")) isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)

        if (intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, true)) {
            isOpenedFromPush = true
        }



        // The intent values are used only when both extras are present; otherwise the master
        // profile from prefs is shown. A ProfileId extra that is present but null makes the !!
        // throw.
        if (intent != null && intent.hasExtra("ProfileId") && intent.hasExtra("ProfileName")) {
            ProfileId = intent.getStringExtra("ProfileId")!!
            ProfileName = intent.getStringExtra("ProfileName")
        } else {
            ProfileId = prefs.masterProfileId
            ProfileName = prefs.masterProfileName
        }

        binding.includeProfilePicker.updatedName.text = ProfileName


        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@AmshaActivity,
                binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Updates the shown name and runs the request again, so the observer below
                    // receives the chosen profile's data.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = ProfileName
                        viewModel.getAmshaData(ProfileId)
                    }
                })
        }

        // The listener is set before the first request so that onStarted can show the HUD.
        // Observing after the request still gets the result, because LiveData hands its latest
        // value to a newly active observer.
        viewModel.listener = this
        viewModel.getAmshaData(ProfileId)
        viewModel.amshaLiveData.observe(this, Observer {
            ammshaModel=it
            println("getting responde ==> ${it.details.successFlag}")
        })


    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    /**
     * Shows a fixed string resource; the message passed in is not displayed.
     */
    override fun onShowToast(message: String) {
        L.t(R.string.str_make_sure_device)
    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(value: String, enabled: Boolean) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }
}
