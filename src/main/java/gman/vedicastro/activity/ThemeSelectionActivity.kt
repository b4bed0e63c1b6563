/*
 * Shows a list of app themes, labels each one from the stored language strings, and on a tap saves
 * the chosen theme key in prefs.selectedTheme before calling setSettings to send it to the server.
 * When the server replies with success flag "Y", it raises HomeFragment.isRefresh, starts
 * DashBoard and closes the whole task with finishAffinity. onCreate sets isOpenedFromPush from the
 * launching intent, and onBackPressed reads it to decide whether to start DashBoard before
 * closing. Each tap handler must write the key before calling setSettings, because the request
 * reads prefs.selectedTheme.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityThemeSelectionBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThemeSelectionActivity : BaseActivity() {
    private lateinit var binding: ActivityThemeSelectionBinding

    /**
     * Set only in onCreate. It becomes true when the launching intent carries data and its action
     * equals ACTION_VIEW, ignoring case. onBackPressed then routes back to DashBoard.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Runs before the layout is inflated. A failure is only printed, so the screen still
            // opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityThemeSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lookup has to come after setContentView, because before that call the view is not in
        // the hierarchy.
        val fab = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(fab)

        // All three checks must pass. The action!! on the next line relies on the null check made
        // here.
        if (intent != null && intent.data != null && intent.action != null) {
            val action: String = intent.action!!
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }



        binding.tvThemeChoose.text = prefs.languagePrefs.str_theme_choose
        binding.tvThemeApplyGreen.text = prefs.languagePrefs.str_theme_apply
        binding.tvThemeApplyOrange.text = prefs.languagePrefs.str_theme_apply
        binding.tvThemeApplyPurple.text = prefs.languagePrefs.str_theme_apply
        binding.tvThemeApplyGold.text = prefs.languagePrefs.str_theme_apply
        binding.tvThemeApplyGradient1.text = prefs.languagePrefs.str_theme_apply
        binding.tvThemeApplyGradient2.text = prefs.languagePrefs.str_theme_apply
        binding.tvThemeApplyGradient3.text = prefs.languagePrefs.str_theme_apply
        binding.tvThemeApplyDefault.text = prefs.languagePrefs.str_theme_apply


        // These name labels are set again further down from the prefs.themeName values, and those
        // later values are the ones that show.
        binding.tvThemeNameGreen.text = prefs.languagePrefs.str_theme_green
        binding.tvThemeNameOrange.text = prefs.languagePrefs.str_theme_orange
        binding.tvThemeNamePurple.text = prefs.languagePrefs.str_theme_purple
        binding.tvThemeNameGold.text = prefs.languagePrefs.str_theme_gold
        binding.tvThemeNameGradient1.text = prefs.languagePrefs.str_theme_gradient1
        binding.tvThemeNameGradient2.text = prefs.languagePrefs.str_theme_gradient2
        binding.tvThemeNameGradient3.text = prefs.languagePrefs.str_theme_gradient3
        binding.tvThemeNameGradient4.text = prefs.languagePrefs.str_theme_gradient4
        binding.tvThemeNameGradient5.text = prefs.languagePrefs.str_theme_gradient5
        binding.tvThemeNameYellow.text = prefs.languagePrefs.str_theme_yellow
        binding.tvThemeNameDefault.text = prefs.languagePrefs.str_theme_default


        binding.back.text = prefs.languagePrefs.str_back
        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Each handler saves its key locally first. The key stays saved even if the request later
        // fails or the device is offline. Gold uses the themeGolden view and yellow uses tvYellow
        // rather than a numbered tvApply view.
        binding.tvThemeNameGreen.setText(prefs.themeNameGreen)
        binding.tvApply1.setOnClickListener {
            prefs.selectedTheme = "AppThemeGreen"
            setSettings()
        }
        binding.tvThemeNameOrange.setText(prefs.themeNameOrange)
        binding.tvApply2.setOnClickListener {
            prefs.selectedTheme = "AppThemeOrange"
            setSettings()
        }
        binding.tvThemeNamePurple.setText(prefs.themeNamePurple)
        binding.tvApply3.setOnClickListener {
            prefs.selectedTheme = "AppThemePurple"
            setSettings()
        }
        binding.tvThemeNameGold.setText(prefs.themeNameGold)
        binding.themeGolden.setOnClickListener {
            prefs.selectedTheme = "AppThemeGolden"
            setSettings()
        }
        binding.tvThemeNameGradient1.setText(prefs.themeNameGradient1)
        binding.tvApply4.setOnClickListener {
            prefs.selectedTheme = "AppThemeGradient1"
            setSettings()
        }
        binding.tvThemeNameGradient2.setText(prefs.themeNameGradient2)
        binding.tvApply5.setOnClickListener {
            prefs.selectedTheme = "AppThemeGradient2"
            setSettings()
        }
        binding.tvThemeNameGradient3.setText(prefs.themeNameGradient3)
        binding.tvApply6.setOnClickListener {
            prefs.selectedTheme = "AppThemeGradient3"
            setSettings()
        }
        // Forced visible here whatever the layout default is; the same applies to tvApply8 and
        // tvYellow below.
        binding.tvApply7.visibility = View.VISIBLE
        binding.tvThemeNameGradient4.setText(prefs.themeNameGradient4)
        binding.tvApply7.setOnClickListener {
            prefs.selectedTheme = "AppThemeGradient4"
            setSettings()
        }

        binding.tvApply8.visibility = View.VISIBLE
        binding.tvThemeNameGradient5.setText(prefs.themeNameGradient5)
        binding.tvApply8.setOnClickListener {
            prefs.selectedTheme = "AppThemeGradient5"
            setSettings()
        }

        binding.tvYellow.visibility = View.VISIBLE
        binding.tvThemeNameYellow.setText(prefs.themeNameYellow)
        binding.tvYellow.setOnClickListener {
            prefs.selectedTheme = "AppThemeYellow"
            setSettings()
        }
        binding.tvThemeNameDefault.setText(prefs.themeNameDefault)
        binding.tvApplyDefault.setOnClickListener {
            prefs.selectedTheme = "AppThemeDefault"
            setSettings()
        }
    }

    private fun setSettings() {
        try {
            // When offline, only a localized message is shown and no request is sent, but the new
            // theme key is already in prefs.
            if (NativeUtils.isDeveiceConnected()) {
                // Shown before the call is enqueued and dismissed in both callbacks, so every
                // outcome of the request clears it.
                ProgressHUD.show(this)
                val map: HashMap<String, String> = HashMap()
                // The payload carries the single key CurrentTheme before fieldsWithPrimaryLocation
                // builds the fields that are sent.
                map["CurrentTheme"] = prefs.selectedTheme
                val call: Call<BaseModel<DummyModel?>?> =
                    PostRetrofit.getService()
                        .callSetSettings(PostRetrofit.fieldsWithPrimaryLocation(map))
                call.enqueue(object : Callback<BaseModel<DummyModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel?>?>,
                        response: Response<BaseModel<DummyModel?>?>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val chartDataBaseModel = response.body()!!
                            // Only "Y" leads on. A different flag or a non-successful status
                            // leaves the user on this screen with no message.
                            if (chartDataBaseModel.getSuccessFlag() == "Y") {
                                // Raised before the new DashBoard starts, so the flag is already
                                // in place when that screen is created.
                                HomeFragment.isRefresh = true
                                val intent =
                                    Intent(this@ThemeSelectionActivity, DashBoard::class.java)
                                startActivity(intent)
                                // Closes this activity and every one beneath it in the task, so
                                // DashBoard is left as the only screen.
                                finishAffinity()
                            }
                        }
                    }

                    // The error is only logged here; the user sees no message after the progress
                    // overlay closes.
                    override fun onFailure(call: Call<BaseModel<DummyModel?>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else
                L.t(prefs.languagePrefs.str_make_sure_device)
        } catch (e: Exception) {
            // Catches only exceptions thrown while the call is built or enqueued. The callbacks
            // run later, outside this try.
            L.error(e)
        }
    }

    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {

                // Going back from a VIEW launch restarts DashBoard and clears the task first.
                // super.onBackPressed still runs afterwards in both cases.
                startActivity(Intent(this, DashBoard::class.java))
                finishAffinity()

            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
