/*
 * Shows a menu of karaka categories (planets, nakshatras, houses and signs) plus search and add
 * rows, each of which opens another activity. A category tap first stores a type key and a
 * localized title in fields, then gotokarakasDetailActivity passes both to
 * KarakasListDetailActivity. Pricing.getJyotishReferenceTable() decides the path in onCreate: when
 * it is true, view events are logged, and when it is false, the purchase screen is opened. A flag
 * set from a VIEW intent changes back handling so the dashboard is started in a fresh task.
 */
package gman.vedicastro.karakas

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityKarakasBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

class KarakasActivity : BaseActivity() {
    private lateinit var binding: ActivityKarakasBinding

    /**
     * Set only in onCreate and read only in onBackPressed; it stays false for normal in-app
     * launches.
     */
    private var isOpenedFromPush = false

    /**
     * Both fields are written by a category listener just before gotokarakasDetailActivity reads
     * them, so they are empty only until the first tap.
     */
    private var selectedType = ""
    private var pageTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is only printed, so a failure part way through leaves the
        // screen with only the views and listeners set before it.
        try {
            super.onCreate(savedInstanceState)
            try {
                // A failure to apply the language is printed and setup carries on with the current
                // locale.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityKarakasBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupport(binding.parentLay)

            // This check and the one guarding the purchase call are complementary, so each
            // creation runs exactly one of the two branches.
            if (Pricing.getJyotishReferenceTable()) {
                NativeUtils.eventnew("karakas", Pricing.getJyotishReferenceTable(), true)
                CIOPurchaseEvent("", "", false, false, true, true, "karakas_view")
            }
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            binding.tvHeaderPlanets.text = prefs.languagePrefs.str_planets
            binding.tvHeaderNakshatras.text = prefs.languagePrefs.str_nakshatras
            binding.tvHeaderHouses.text = prefs.languagePrefs.str_houses
            binding.tvHeaderSigns.text = prefs.languagePrefs.str_signs
            binding.tvAddKarakas.text = prefs.languagePrefs.str_add_karakas
            binding.edtSearch.setHint(prefs.languagePrefs.str_search_karakas)

            // Opened through a VIEW link: back should lead to the dashboard
            if (intent.data != null && intent.action != null && intent.action.equals("android.intent.action.VIEW", true))
                // Both data and action must be non-null, and the action is compared ignoring case.
                isOpenedFromPush = true

            setupNavigationBar(prefs.languagePrefs.str_karakas, "karakas")
            binding.llSearchLayer.setOnClickListener {
                startActivity(Intent(this, KarakasSearchActivity::class.java))
            }
            binding.llAddlayer.setOnClickListener {
                startActivity(Intent(this, AddNewKarakaActivity::class.java))
            }

            binding.llNakshatraLayer.setOnClickListener {
                selectedType = "Nakshatra"
                pageTitle = prefs.languagePrefs.str_nakshatras
                gotokarakasDetailActivity()
            }
            binding.llHouseLayer.setOnClickListener {
                selectedType = "House"
                pageTitle = prefs.languagePrefs.str_houses
                gotokarakasDetailActivity()
            }
            binding.llSignlayer.setOnClickListener {
                selectedType = "Sign"
                pageTitle = prefs.languagePrefs.str_signs
                gotokarakasDetailActivity()
            }
            binding.llPlanetlayer.setOnClickListener {
                selectedType = "Planet"
                pageTitle = prefs.languagePrefs.str_planets
                gotokarakasDetailActivity()
            }

            if (!Pricing.getJyotishReferenceTable()) {
                // This runs after every listener is attached, and this activity is not finished
                // here.
                gotoPurchaseActivity(
                    this@KarakasActivity,
                    "1246", true, true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads selectedType and pageTitle at call time and sends them as the "Type" and "pageTitle"
     * extras.
     */
    private fun gotokarakasDetailActivity() {
        val intent = Intent(this, KarakasListDetailActivity::class.java)
        intent.putExtra("Type", selectedType)
        intent.putExtra("pageTitle", pageTitle)
        startActivity(intent)
    }

    override fun onBackPressed() {
        try {
            // CLEAR_TASK together with NEW_TASK starts the dashboard as the root of a new task,
            // and super.onBackPressed() still runs afterwards to close this screen.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            // Errors here go through L.error, while onCreate only prints the stack trace.
            L.error(e)
        }
    }
}
