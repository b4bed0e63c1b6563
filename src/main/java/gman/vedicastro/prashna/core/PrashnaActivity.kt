/*
 * Shows the Prashna entry screen, where the user picks a yes/no or a multiple-choice question and
 * is sent to the matching input screen. onCreate inflates the layout, logs analytics events, fills
 * the labels from language preferences and wires both choices through the same subscription gate.
 * A launch by a VIEW intent carrying data is recorded in isOpenedFromPush, which onBackPressed
 * later reads to rebuild the dashboard task.
 */
package gman.vedicastro.prashna.core

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPrashnaBinding
import gman.vedicastro.logging.L
import gman.vedicastro.prashna.multiple.core.PrashnaMultipleChoiceInputActivity
import gman.vedicastro.prashna.yes_no.core.PrashnaYesNoInputActivity
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSpan
import org.json.JSONArray

class PrashnaActivity : BaseActivity() {

    private lateinit var binding: ActivityPrashnaBinding
    /**
     * Set only in onCreate; true makes onBackPressed launch DashBoard in a fresh task before
     * finishing.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Language setup has its own catch, so a failure there still lets the layout and click
            // handlers be set up.
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityPrashnaBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupport(binding.root)
            val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(rlFloatingShortCut)
            setupNavigationBar(getString(R.string.str_prashna_service), "prashna")
            NativeUtils.eventnew("ask_a_question_prashna",false,true)
            CIOPurchaseEvent("", "", false, false, true, true, "ask_a_question_prashna")
            // Only an ACTION_VIEW intent, matched case-insensitively, with a non-null data URI
            // counts as an external launch; a normal in-app start leaves the flag false.
            if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
                NativeUtils.event("Direct_Prashna", false)
            }
            binding.tvPrashanaService.text = prefs.languagePrefs.str_prashna_service
            // The description is highlighted using the JSONArray parsed from the stored highlight
            // text.
            binding.tvDescription.text=prefs.prashnaDescription.setSpan(JSONArray(prefs.prashnaDescriptionHighlightText))
            binding.tvDoYouHaveYesOrNo.text = prefs.languagePrefs.str_do_you_have_yes_no
            binding.tvYesNo.text = prefs.languagePrefs.str_yes_or_no
            binding.tvMultipleChoice.text = prefs.languagePrefs.str_multiple_choice
            binding.layoutYesOrNo.setOnClickListener {
                // When the subscription flag is on, only subscribers reach the input screen and
                // everyone else goes to the purchase screen; when the flag is off, everyone
                // proceeds.
                if (prefs.isPrashnaSubscriptionFlag) {
                    if (Pricing.hasSubscription()) {
                        gotoActivity(PrashnaYesNoInputActivity::class)
                    } else {
                        startActivity(Intent(this@PrashnaActivity, NewInAppPurchaseScreen::class.java))
                    }
                } else {
                    gotoActivity(PrashnaYesNoInputActivity::class)
                }
            }
            binding.layoutMultiChoose.setOnClickListener {
                // Same gate as the yes/no option, leading to the multiple-choice input screen.
                if (prefs.isPrashnaSubscriptionFlag) {
                    if (Pricing.hasSubscription()) {
                        gotoActivity(PrashnaMultipleChoiceInputActivity::class)
                    } else {
                        startActivity(Intent(this@PrashnaActivity, NewInAppPurchaseScreen::class.java))
                    }
                } else {
                    gotoActivity(PrashnaMultipleChoiceInputActivity::class)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        try {
            // CLEAR_TASK with NEW_TASK starts DashBoard as the root of a new task, so after super
            // finishes this screen the user lands on the dashboard.
            if (isOpenedFromPush) {
                val i = Intent(this@PrashnaActivity, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }

    }
}
