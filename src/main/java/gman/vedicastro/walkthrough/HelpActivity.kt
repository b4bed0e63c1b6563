/*
 * Shows the welcome screen with two exits: the main button and the login text, whose label comes
 * from the language preferences. Both exits record the screen as seen and finish this activity, so
 * Back does not return here.
 */
package gman.vedicastro.walkthrough

import android.content.Intent
import android.os.Bundle

import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityHelpBinding
import gman.vedicastro.signing.GetStartedActivity
import gman.vedicastro.signing.LoginActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

/**
 * The first-run welcome screen Splash opens while FLAG_HELPER_SCREENS_V4_0 is unset. Leaving it
 * sets the flag, so later launches go straight to sign-in or DashBoard.
 */
class HelpActivity : BaseActivity() {

    private lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.login.text = prefs.languagePrefs.str_log_in

        binding.bt.setOnClickListener {
            helpSeen()
            // An empty user token means no one is signed in, so the main button leads to
            // GetStartedActivity instead of DashBoard.
            if (NativeUtils.getUserToken().isEmpty())
                startActivity(Intent(this, GetStartedActivity::class.java).putExtra("Goto", "HOME"))
            else
                startActivity(Intent(this, DashBoard::class.java))
            finish()
        }
        binding.login.setOnClickListener {
            helpSeen()
            startActivity(Intent(this, LoginActivity::class.java).putExtra("Goto", "HOME"))
            finish()
        }
    }

    /**
     * apply writes to disk in the background, but the in-memory preference changes at once, so a
     * later read in this process already sees the flag.
     */
    private fun helpSeen() {
        getSharedPreferences("USER_REGISTERATION", MODE_PRIVATE).edit()
            .putBoolean("FLAG_HELPER_SCREENS_V4_0", true).apply()
    }
}
