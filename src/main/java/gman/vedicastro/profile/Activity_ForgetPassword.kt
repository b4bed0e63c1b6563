/*
 * Checks the typed address, posts it off the main thread and hands the reply to onSent on the UI
 * thread, which shows either the confirmation view or a toast. The progress indicator opens only
 * after the address passes the check, and onSent dismisses it on every path.
 */
package gman.vedicastro.profile

import android.os.Bundle
import android.util.Patterns
import android.view.View

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityForgetBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.prefs

import org.json.JSONObject

/**
 * Asks the server to mail a password reset to the address entered, like Activity_ChangePassword
 * posts its change. On success the form is replaced by the confirmation naming the address.
 */
class Activity_ForgetPassword : BaseActivity() {

    private lateinit var binding: ActivityForgetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvForgotPassword.text = prefs.languagePrefs.str_forgot_password
        binding.back.setOnClickListener { finish() }
        binding.btnBckLogin.setOnClickListener { finish() }
        // The form starts visible and the confirmation hidden; only a successful reply in onSent
        // swaps them.
        binding.laySend.visibility = View.VISIBLE
        binding.laySendConfirmation.visibility = View.GONE

        binding.login.setOnClickListener {
            val email = binding.oldpass.text.toString().trim()
            // An empty or malformed address only shows the hint as a toast; nothing is sent and no
            // progress indicator is opened.
            if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                L.t(prefs.languagePrefs.str_signup_email_hint)
                return@setOnClickListener
            }
            ProgressHUD.show(this)
            Thread {
                // Any exception becomes a null response, so onSent still runs and the indicator is
                // always dismissed.
                val response = try {
                    val map = HashMap<String, String>()
                    map["Email"] = email
                    PostHelper().performPostCall("https://api.astro-app.example/v5/public/app/forgotpassword", map, applicationContext)
                } catch (e: Exception) {
                    L.error(e)
                    null
                }
                // Views may only be changed on the UI thread, so control returns there before
                // onSent runs.
                runOnUiThread { onSent(email, response) }
            }.start()
        }
    }

    private fun onSent(email: String, response: String?) {
        ProgressHUD.dismissHUD()
        if (response == null) {
            L.t("Could not send the reset mail. Please check your connection and try again.")
            return
        }
        try {
            val obj = JSONObject(response)
            // Any other flag shows Details.Message; malformed JSON or a missing key is only logged
            // and leaves the form as it was.
            if (obj.getString("SuccessFlag") == "Y") {
                binding.tvEmail.text = email
                binding.laySend.visibility = View.GONE
                binding.laySendConfirmation.visibility = View.VISIBLE
            } else {
                L.t(obj.getJSONObject("Details").getString("Message"))
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
