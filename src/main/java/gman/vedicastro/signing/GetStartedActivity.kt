package gman.vedicastro.signing

import android.content.Intent
import android.os.Bundle

import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.LoginMenuBinding
import gman.vedicastro.utils.prefs

/**
 * The signed-out entry: log in or sign up. "Goto" (HOME, SHOW_Journal, SHOW_Profile) is handed on
 * to LoginActivity / SignUpActivity, which open that part of DashBoard once signed in.
 */
class GetStartedActivity : BaseActivity() {

    companion object {
        /**
         * True once this screen has been shown, so a server reply with LogOffFlag does not log out
         * again; the home screens set it back to false.
         */
        @JvmField
        var isScreenEntered = false
    }

    private lateinit var binding: LoginMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isScreenEntered = true
        val goTo = intent.getStringExtra("Goto") ?: "HOME"

        binding.login.text = prefs.languagePrefs.str_log_in
        binding.sigup.text = prefs.languagePrefs.str_sign_up
        binding.login.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java).putExtra("Goto", goTo))
        }
        binding.sigup.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java).putExtra("Goto", goTo))
        }
    }
}
