/*
 * Shows the custom reminder screen, where two entries open the reminder detail screen with a Type
 * extra of General or Personalize and a switch turns the Mahadasha alert on or off. The switch
 * starts from the stored preference flag. When the user moves it away from that flag, the new
 * state goes into isMahadasha and a POST request is sent with the master profile's id, coordinates
 * and location offset. A successful reply with a body shows the server message, tells the reminder
 * list screen to refresh and closes this screen. Failures only hide the progress indicator and log
 * the error.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCustomReminderBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomReminderCreateActivity : BaseActivity() {
    /**
     * Switch state that the request reads; it matches the stored flag until the user toggles.
     */
    var isMahadasha = false
    var callReminder = ""
    private lateinit var binding: ActivityCustomReminderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure to apply the language is only printed; the layout is inflated anyway.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityCustomReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs.languagePrefs.str_custom_reminder, "")

        binding.tvGeneralTransit.setOnClickListener {

            startActivity(
                Intent(
                    this@CustomReminderCreateActivity,
                    CustomReminderDetailActivity::class.java
                ).putExtra("Type", "General")
            )
        }

        binding.tvPersonalizedTransit.setOnClickListener {

            startActivity(
                Intent(
                    this@CustomReminderCreateActivity,
                    CustomReminderDetailActivity::class.java
                ).putExtra("Type", "Personalize")
            )
        }
        // The switch is set before its listener is attached below, so restoring the stored state
        // here sends no request.
        if (prefs.mahaDashaEnableFlag) {
            binding.mahadashaTog.isChecked = true;
            isMahadasha = true
        } else {
            binding.mahadashaTog.isChecked = false;
            isMahadasha = false
        }
        binding.mahadashaTog.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked != prefs.mahaDashaEnableFlag) {
                callReminder = "Mahadasha"
                if (isChecked) {
                    isMahadasha = true

                } else {
                    isMahadasha = false
                }
                setMahadahaAlert()
            }
        }
    }

    private fun setMahadahaAlert() {
        // Without a network the user only sees a notice and no request is made.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this as Activity)

            val data = HashMap<String, String>()
            data["ProfileId"] = prefs.masterProfileId
            data["UserToken"] = NativeUtils.getUserToken()
            data["Longitude"] = prefs.masterProfileLongitude
            data["Latitude"] = prefs.masterProfileLatitude
            data["LocationOffset"] = prefs.masterProfileLocationOffset
            // Only the off state adds a flag field, as N; turning the alert on sends the request
            // without it.
            if (!isMahadasha) {
                data["MahaDashaEnableFlag"] = "N"
            }

            val call = PostRetrofit.getService().setMahadahaAlert(PostRetrofit.fieldsWithCutomLocation(data))
            call.enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(
                    call: Call<BaseModel<DummyModel>>,
                    response: Response<BaseModel<DummyModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    // An unsuccessful reply or a null body leaves this screen open with the switch
                    // in its new position.
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            L.t(model.details.message)
                            // Raises a static flag on the list screen's class before this screen
                            // closes.
                            CustomReminderListActivity.isNeedRefresh = true
                            this@CustomReminderCreateActivity.finish()
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }
}
