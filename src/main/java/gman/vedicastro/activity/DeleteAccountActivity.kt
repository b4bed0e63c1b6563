/*
 * Two-step account deletion screen. Step one shows an explanation and a delete button. Pressing
 * that button swaps in a confirmation layout where the user must type a code. Both steps take
 * their texts and the expected code from the "json" intent extra. A matching code posts the delete
 * request. A reply flagged "Y" logs analytics events, clears cached notification state and logs
 * the user out.
 */
package gman.vedicastro.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.appevents.AppEventsLogger
import gman.vedicastro.databinding.ActivityDeleteAccountBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.signing.LogOut
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAccountActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeleteAccountBinding
    /**
     * Expected confirmation code and mismatch message, both read from Step2 of the intent JSON;
     * they stay empty if parsing fails.
     */
    var matchingText: String = ""
    var notmatched: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts on step one; showDeleteAccount hides the bottom layout and reveals the
        // confirmation layout.
        binding.layDeleteConfirmation.gone()
        binding.layBottom.visible()

        binding.btnDelete.setOnClickListener {
            showDeleteAccount()
        }
        binding.ButtonSet.setOnClickListener {
            // The typed code is trimmed and compared ignoring case, so "delete " matches "DELETE";
            // otherwise the mismatch text is shown.
            if (binding.deleteCode.text.trim().toString().equals(matchingText, true)) {
                callDelete()
            } else {
                L.t(notmatched)
            }
        }
        binding.ButtonCancel.setOnClickListener { finish() }
        binding.tvCancel.setOnClickListener { finish() }

        // A missing extra becomes a single space. That passes the non-empty check, then JSONObject
        // throws and the error is logged, so the layout's own texts remain.
        var json = intent.getStringExtra("json") ?: " "

        L.m("json", json)

        if (json.isNotEmpty()) {

            try {
                // Any missing key throws JSONException, which also skips every assignment after
                // it.
                var jsonObject: JSONObject = JSONObject(json)
                var jsonObject1 = jsonObject.getJSONObject("Step1")
                var jsonObject2 = jsonObject.getJSONObject("Step2")
                binding.textViewTitle1.text = jsonObject1.getString("Title")
                binding.textaction1.text = jsonObject1.getString("Description")

                binding.btnDelete.text = jsonObject1.getString("ButtonText")

                binding.textViewTitle.text = jsonObject2.getString("Title")
                binding.textdesc.text = jsonObject2.getString("Description")

                matchingText = jsonObject2.getString("MatchingText")
                notmatched = jsonObject2.getString("MismatchText")
            } catch (e: JSONException) {
                L.error(e)
            }
        }


    }

    private fun callDelete() {
        ProgressHUD.show(this)
        val map: HashMap<String, String> = HashMap<String, String>()
        map["UserToken"] = NativeUtils.getUserToken()
        PostRetrofit.getService().callDeleteAccount(PostRetrofit.fieldsWithPrimaryLocation(map))
            .enqueue(object : Callback<BaseModel<DummyModel?>?> {
                override fun onResponse(
                    call: Call<BaseModel<DummyModel?>?>,
                    response: Response<BaseModel<DummyModel?>?>
                ) {
                    // The progress HUD is dismissed before anything else in both callbacks, so it
                    // closes whatever the outcome.
                    ProgressHUD.dismissHUD()
                    // Non-2xx responses and any flag other than "Y" only close the HUD, leaving
                    // the user on this screen.
                    if (response.isSuccessful) {
                        val model: BaseModel<DummyModel?> = response.body()!!

                        if (model.successFlag == "Y") {
                            val logger: AppEventsLogger = AppEventsLogger.newLogger(this@DeleteAccountActivity)
                            logger.logEvent("LoggedOut")
                            NativeUtils.event("AccountDelete",false)
                            NativeUtils.logAdustEventWithToken("lcihip")

                            CIOPurchaseEvent("","",false,false,false,false,"account_deleted")

                            // Clears the cached local-notification timestamp and model before
                            // logging out.
                            prefs.localNotificationLastUpdateTimeStamp = 0

                            prefs.localNotificationModel = null

                            // LogOut is executed last, after every event above has been sent.
                            LogOut(this@DeleteAccountActivity).execute()

                        }
                    }
                }

                // Network or conversion failures are only logged; the screen stays open so the
                // user can retry.
                override fun onFailure(call: Call<BaseModel<DummyModel?>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
    }

    private fun showDeleteAccount() {
        binding.layDeleteConfirmation.visible()
        binding.layBottom.gone()
    }
}
