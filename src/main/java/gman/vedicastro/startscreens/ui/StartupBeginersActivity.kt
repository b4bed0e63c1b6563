/*
 * Sets up an onboarding screen that logs a survey event and shows six feature tiles in a
 * three-column grid. The close and cancel buttons both open NewInAppPurchaseScreen with FROM set
 * to SIGNUP. The submit button tries canOpenUrl with a survey link. If that throws, it falls back
 * first to the store app and then to the store web page. The activity acts as the grid adapter's
 * click listener, but its callbacks are empty, so tapping a tile does nothing here.
 */
package gman.vedicastro.startscreens.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityStartupBeginersBinding
import gman.vedicastro.logging.L
import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.startscreens.adapter.StartupBeginnerAdapter
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.gotoActivity
import java.util.HashMap

class StartupBeginersActivity : BaseActivity(), IClickListener {
    /**
     * Filled once in onCreate and handed to the adapter as the same list object, so the adapter
     * sees whatever this list holds.
     */
    var contentList = ArrayList<Content>()

    data class Content(var title: String, var image: Int)

    private lateinit var binding: ActivityStartupBeginersBinding
    /**
     * super.onCreate and all view setup share one try block. Any exception is only logged by
     * L.error, and views or listeners set up after the failing step stay unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityStartupBeginersBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)

            //track event for survey
            NativeUtils.eventnew("onboard_survey", false, true)


            binding.imgClose.setOnClickListener {
                gotoActivity(
                    NewInAppPurchaseScreen::class,
                    mapOf("FROM" to "SIGNUP")
                )
            }
            // Six entries in a three-column grid give two full rows; each pairs a localized title
            // with a drawable resource id.
            contentList.add(Content(getString(R.string.str_birth_chart_insight), R.drawable.ic_birthchart))
            contentList.add(Content(getString(R.string.str_astro_planner),R.drawable.ic_startup_planner))
            contentList.add(Content(getString(R.string.str_presonalised_predictions),R.drawable.ic_presonal_pre))
            contentList.add(Content(getString(R.string.str_ritual_remedies),R.drawable.ic_ritual_remedis))
            contentList.add(Content(getString(R.string.str_relations_insights),R.drawable.ic_relations_insights))
            contentList.add(Content(getString(R.string.str_ask_astrologer),R.drawable.ic_ask_astro))

            binding.tvSubmit.setOnClickListener {

                // Any Exception from canOpenUrl switches to the store fallback; a normal return
                // ends the click with no further navigation.
                try {
                    canOpenUrl(this,"https://survey-link.example/onboard")
                } catch (e: Exception) {
                    println("navigate playstore")
                    try {
                        // The market scheme needs an installed store app; without one,
                        // ActivityNotFoundException leads to the https store page below.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=${packageName}")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        // This last startActivity is not wrapped, and click callbacks run after
                        // onCreate has returned, so the outer try does not catch a failure here.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "https://play.google.com/store/apps/details?id=${packageName}"
                                )
                            )
                        )
                    }
                }

            }

            binding.tvCancel.setOnClickListener {
                gotoActivity(
                    NewInAppPurchaseScreen::class,
                    mapOf("FROM" to "SIGNUP")
                )
            }
            // Tells the RecyclerView that content changes do not resize it, which lets it skip
            // some layout passes.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager =
                GridLayoutManager(this,3)
            binding.recyclerView.adapter = StartupBeginnerAdapter(contentList, this)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The three IClickListener callbacks are left empty, so adapter clicks on any tile have no
     * effect.
     */
    override fun itemClick(value: String) {
    }

    override fun itemClick(value: String, enabled: Boolean) {
    }

    override fun itemClick(values: HashMap<String, String>) {
    }
}
