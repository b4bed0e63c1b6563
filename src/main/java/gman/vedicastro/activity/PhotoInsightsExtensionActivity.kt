/*
 * Shows the photo insights extension screen and gates it on the photo insights entitlement from
 * Pricing. onCreate applies the language, inflates the binding, applies edge-to-edge handling to
 * the parent layout and records view events when the entitlement is active. It then checks whether
 * the launch came from a push extra or a VIEW intent carrying data. When launched that way without
 * the entitlement, it opens NewInAppPopUp with a fixed product id and closes itself. Otherwise the
 * screen stays until "got it" is tapped.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RelativeLayout
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPhotoInsightsExtensionBinding
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.languageSet

class PhotoInsightsExtensionActivity : BaseActivity() {
    private lateinit var binding: ActivityPhotoInsightsExtensionBinding
    /**
     * Set only in onCreate, from the IsFromPush extra or a VIEW intent with data, and read once
     * there to choose the redirect.
     */
    private var isOpenedFromPush: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A language failure is only printed, so inflation and the rest of onCreate still run.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPhotoInsightsExtensionBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        var parentLay: FrameLayout = binding.parentLay
        edgeToEdgeSupport(parentLay)

        if (Pricing.getPhotoInsights()) {
            NativeUtils.eventnew("photo_insights", Pricing.getPhotoInsights(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "photo_insights_view")
        }
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        if (getIntent() != null) {
            if (getIntent().hasExtra("IsFromPush")) {
                isOpenedFromPush = getIntent().getBooleanExtra("IsFromPush", false)
            }
            // Both data and action must be present, so a deep link with a URI counts as opened
            // from push even without the IsFromPush extra.
            if ((getIntent().getData() != null) && (getIntent().getAction() != null)) {
                var intentAction: String = getIntent().getAction()
                if (intentAction.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }


        if (isOpenedFromPush) {
            if (Pricing.getPhotoInsights()) {
                NativeUtils.event("PDPhotoInsights", true)
            } else {
                NativeUtils.event("PDPhotoInsights", false)
                startActivity(
                    Intent(this, NewInAppPopUp::class.java)
                        .putExtra("IsFromPush", true)
                        .putExtra("productId", "1080")
                )
                // Finishing right after starting the popup keeps this screen out of the back stack
                // for users without the entitlement.
                finish()
            }
        }

        binding.tvGotIt.setOnClickListener {
            finish()
        }
    }

}
