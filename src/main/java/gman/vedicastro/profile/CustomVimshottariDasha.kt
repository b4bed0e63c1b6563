/*
 * An Android screen that shows the nine Vimshottari planets and, on a tap, opens the mahadasha
 * list for a profile with the chosen planet attached. onCreate first resolves the profile id,
 * profile name and user id from the launching intent, falling back to stored preferences or the
 * user token. These values sit in fields that customVimshottariDasha reads later, after onCreate
 * has run. When the screen was opened from a push notification, going back also restarts the
 * dashboard as a fresh task.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCustomVimshottariDashaBinding
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

class CustomVimshottariDasha : BaseActivity() {


    private lateinit var binding: ActivityCustomVimshottariDashaBinding
    /**
     * Read from the "IsFromPush" extra; only onBackPressed uses it, to choose whether to rebuild
     * the task.
     */
    private var isOpenedFromPush = false

    private var profileId = ""
    lateinit var profileName : String
    /**
     * Assigned on both branches in onCreate, so it is set before any planet tap can read it.
     */
    lateinit var DefaultUserId : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding = ActivityCustomVimshottariDashaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupport(binding.root)

        // The view events are sent only when this pricing flag is true, and the same flag value is
        // passed into the event.
        if (Pricing.getCustomVimshoattariDasha()) {
            NativeUtils.eventnew("custom_vimshottari_dasha", Pricing.getCustomVimshoattariDasha(), false)
            CIOPurchaseEvent(
                "", "", false, false,true, true, "custom_vimshottari_dasha_view"
            )
        }

        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
        setupNavigationBar(prefs.languagePrefs.str_custom_vimshottari_dasha, "vimshottaridasha")

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // Falls back to prefs.masterProfileId both when the extra is absent and when it is present
        // but null; the cast expects the extra to be a String.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else null) ?: prefs.masterProfileId

        profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else null) ?: prefs.masterProfileName

        // When the extra exists, its value is forwarded as a string; otherwise the logged-in
        // user's token is used.
        if (intent.hasExtra("DefaultUserId")){
            DefaultUserId = intent.getStringExtra("DefaultUserId").toString()
        }else{
            DefaultUserId = NativeUtils.getUserToken()
        }

        binding.tvSun.text = getString(R.string.str_planet_sun)
        binding.tvMoon.text = getString(R.string.str_planet_moon)
        binding.tvMars.text = getString(R.string.str_planet_mars)
        binding.tvJupiter.text = getString(R.string.str_planet_jupiter)
        binding.tvMercury.text = getString(R.string.str_planet_mercury)
        binding.tvVenus.text = getString(R.string.str_planet_venus)
        binding.tvSaturn.text = getString(R.string.str_planet_saturn)
        binding.tvRahu.text = getString(R.string.str_planet_rahu)
        binding.tvKetu.text = getString(R.string.str_planet_ketu)

        // Each label sends a fixed English planet key, e.g. "Sun", whatever localized text it
        // shows, so the next screen gets a stable identifier.
        binding.tvSun.setOnClickListener {
            customVimshottariDasha("Sun")
        }
        binding.tvMoon.setOnClickListener {
            customVimshottariDasha("Moon")
        }
        binding.tvMars.setOnClickListener {
            customVimshottariDasha("Mars")
        }
        binding.tvJupiter.setOnClickListener {
            customVimshottariDasha("Jupiter")
        }
        binding.tvMercury.setOnClickListener {
            customVimshottariDasha("Mercury")
        }
        binding.tvVenus.setOnClickListener {
            customVimshottariDasha("Venus")
        }
        binding.tvSaturn.setOnClickListener {
            customVimshottariDasha("Saturn")
        }
        binding.tvRahu.setOnClickListener {
            customVimshottariDasha("Rahu")
        }
        binding.tvKetu.setOnClickListener {
            customVimshottariDasha("Ketu")
        }

    }


    /**
     * Passes the profile id and name resolved in onCreate plus the tapped planet as "CustomPlanet"
     * to the mahadasha list.
     */
    private fun customVimshottariDasha(planet : String) {
        val intent = Intent(this, ProfileMahadashaList::class.java)
        intent.putExtra("ProfileId", profileId)
        intent.putExtra("ProfileName", profileName)
        intent.putExtra("CustomPlanet", planet)
        if (DefaultUserId != null){
            intent.putExtra("DefaultUserId", DefaultUserId)
        }
        startActivity(intent)
    }


    /**
     * The normal back handling runs first. For a push launch, CLEAR_TASK with NEW_TASK makes the
     * dashboard the only screen left, so the user does not drop out of the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }



}
