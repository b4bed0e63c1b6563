/*
 * Presents a purchase screen for two Ashtakavarga add-ons: a basic one sold as product "1021" and
 * an advanced one sold as "1212". onCreate fills the localized labels and stored prices and
 * resolves the profile. It builds a BillingManager with billingUpdatesListener and wires the buy
 * buttons to either open the owned feature or start a purchase flow. It then asks the server for
 * demo-video details. Completed purchases come back through billingUpdatesListener, are saved with
 * SavePurchase, unlock the matching Pricing flag and route the user on. ProfileId, billingManager,
 * details and the demo video ids are fields shared between these steps.
 */
package gman.vedicastro.profile

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.YoutubePlayerActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.billing.BillingManager
import gman.vedicastro.databinding.ActivityAshtagavargaPurchaseBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SavePurchase
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.pricingPref
import gman.vedicastro.utils.visible

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AshtagavargaNewPurchaseActivity : BaseActivity() {

    /**
     * Profile passed to NewAshtakavargaActivity after a purchase or a back press; onCreate
     * guarantees it is filled, either from the "ProfileId" extra or from prefs.masterProfileId.
     */
    private var ProfileId: String? = null
    private val product = Product()
    /**
     * Starts as an empty JSONObject and is replaced with the server's "Details" object once
     * callAddOnDetail gets a successful HTTP response.
     */
    var details = JSONObject()
    /**
     * Both demo ids stay null until callAddOnDetail parses a response with SuccessFlag "Y";
     * DemoVideoIdAdvance is filled only when the response also carries "DemoVideoId1".
     */
    private var DemoVideoId: String? = null
    private var DemoVideoIdAdvance: String? = null
    /**
     * Nullable so the buy handlers can rebuild it; onCreate sets it before any click handler can
     * run.
     */
    private var billingManager: BillingManager? = null
    private lateinit var binding: ActivityAshtagavargaPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Applies the stored app language before the layout is inflated; a failure only prints
            // the stack trace and the screen still loads.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityAshtagavargaPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // billingUpdatesListener is a property initialised when the activity object is
        // constructed, so it is already set when passed here even though it is declared below
        // onCreate.
        billingManager = BillingManager(this, billingUpdatesListener)

        // Records a view event for this screen, tagged with product "1021".
        NativeUtils.logBranchEvent(
            this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Ashtakavargas", "1021"
        )
        (findViewById<View>(R.id.tv_header_interpretation_simple) as AppCompatTextView).text =
            prefs.languagePrefs.str_interpretation_simple
        (findViewById<View>(R.id.tv_header_interpretation_points) as AppCompatTextView).text =
            prefs.languagePrefs.str_interpretation_points
        (findViewById<View>(R.id.tv_header_interpretation_kakshya) as AppCompatTextView).text =
            prefs.languagePrefs.str_interpretation_kakshya
        (findViewById<View>(R.id.tv_header_sun_sankranti) as AppCompatTextView).text =
            prefs.languagePrefs.str_sun_sankranti
        (findViewById<View>(R.id.tv_advance_ashtakavarga) as AppCompatTextView).text =
            prefs.languagePrefs.str_advance_ashtagavarga
        (findViewById<View>(R.id.title_ashtagavarga) as AppCompatTextView).text =
            prefs.languagePrefs.str_ashtakavarga
        (findViewById<View>(R.id.tv_interpretation) as AppCompatTextView).text =
            prefs.languagePrefs.str_interpretation
        (findViewById<View>(R.id.tv_header_sarvashtakavarga) as AppCompatTextView).text =
            prefs.languagePrefs.str_sarvashtakavarga
        (findViewById<View>(R.id.tv_header_sarvashtakavarga1) as AppCompatTextView).text =
            prefs.languagePrefs.str_sarvashtakavarga
        (findViewById<View>(R.id.tv_header_bhinna_ashtakavarga) as AppCompatTextView).text =
            prefs.languagePrefs.str_bhinna_ashtakavarga
        (findViewById<View>(R.id.tv_header_prastarka) as AppCompatTextView).text =
            prefs.languagePrefs.str_prastaraka
        (findViewById<View>(R.id.tv_sarvashtakavarga_reduction) as AppCompatTextView).text =
            prefs.languagePrefs.str_sarvashtakavarga_reduction
        (findViewById<View>(R.id.tv_bhinna_ashtakavarga) as AppCompatTextView).text =
            prefs.languagePrefs.str_bhinna_ashtakavarga_reduction

        // Reads the stored display price for product "1021", falling back to "$12.99" when nothing
        // is stored; the result is shown verbatim after the localized "buy add-on" text.
        val costash: String =
            pricingPref.getStringValue("1021", "$12.99").toString()

        val textAshtagavarga = findViewById<View>(R.id.txt_buy_ashtagavarga) as AppCompatTextView
        textAshtagavarga.text = "${prefs.languagePrefs.str_buy_add_on} " + costash

        // Same lookup for the advanced product "1212", with "$29.99" as the fallback.
        val costadvash: String =
            pricingPref.getStringValue("1212", "$29.99")
                .toString()
        val textAdvAshtagavarga =
            findViewById<View>(R.id.txt_buy_advance_ashtagavarga) as AppCompatTextView
        textAdvAshtagavarga.text =
            "${prefs.languagePrefs.str_buy_add_on} " + costadvash


        // Resolves the profile: a missing, null or empty "ProfileId" extra all fall back to the
        // master profile. For example, an extra of "" gives prefs.masterProfileId, while "abc" is
        // kept as is.
        if (intent.hasExtra("ProfileId")) ProfileId = intent.getStringExtra("ProfileId")
        if (ProfileId != null) {
            if (ProfileId!!.isEmpty()) ProfileId = prefs.masterProfileId
        } else ProfileId = prefs.masterProfileId

        // Hides the basic add-on block once Pricing reports it as already owned; the advanced
        // block stays visible either way.
        if (Pricing.getAshtakavarga()) {
            findViewById<View>(R.id.lay_ashtagavarga).visibility = View.GONE
        }

        // Closing goes through onBackPressed, so the same "Goto"/"IsFromPush" routing applies as
        // for the system back button.
        findViewById<View>(R.id.close).setOnClickListener {
            onBackPressed()
        }

        // If the basic add-on is owned, the click opens AshtakavargaActivity and closes this
        // screen. Otherwise it starts the Play purchase flow for the in-app product "1021". Any
        // exception is logged and shown as a generic error toast.
        textAshtagavarga.setOnClickListener {
            try {
                if (Pricing.getAshtakavarga()) {
                    val intent = Intent(this, AshtakavargaActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    if (billingManager == null) {
                        System.out.println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        System.out.println(":// billingManager is not null")
                        billingManager!!.initiatePurchaseFlow(
                            "1021", "inapp"
                        )
                    }
                }
            } catch (e: Exception) {
                L.error(e)
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        }

        // Same pattern as the basic button, but it checks Pricing.getAdvanceAshtagavarga(), buys "1212"
        // and opens NewAshtakavargaActivity.
        textAdvAshtagavarga.setOnClickListener {

            try {
                if (Pricing.getAdvanceAshtagavarga()) {
                    val intent = Intent(this, NewAshtakavargaActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    if (billingManager == null) {
                        System.out.println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        System.out.println(":// billingManager is not null")
                        billingManager!!.initiatePurchaseFlow(
                            "1212",
                            "inapp"
                        )
                    }
                }
            } catch (e: Exception) {
                L.error(e)
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        }

        // Measures the advanced title with its own paint so the gradient spans exactly the drawn
        // text. The text was assigned earlier in onCreate, so the localized string is the one
        // measured.
        val paint2 = binding.tvAdvanceAshtakavarga.paint
        val width2 = binding.tvAdvanceAshtakavarga.text.toString().let { paint2.measureText(it) }

        // The gradient runs from the top-left corner to (text width, text size). CLAMP repeats the
        // end colours beyond that box, so for a 200px-wide title the second colour is reached at
        // x=200.
        val textShader2 = LinearGradient(
            0f, 0f, width2 / 1f, binding.tvAdvanceAshtakavarga.textSize, intArrayOf(
                Color.parseColor("#1057d9"), Color.parseColor("#0dccff"),
            ), null, Shader.TileMode.CLAMP
        )
        // Setting the shader on the TextView's paint colours the glyphs themselves, not the
        // background.
        binding.tvAdvanceAshtakavarga.paint.shader = textShader2


        // Same gradient technique for the main title, with a different colour pair.
        val paint = binding.titleAshtagavarga.paint
        val width = binding.titleAshtagavarga.text.toString().let { paint.measureText(it) }

        val textShader = LinearGradient(
            0f, 0f,
            width / 1f,
            binding.titleAshtagavarga.textSize,
            intArrayOf(
                Color.parseColor("#fc686f"),
                Color.parseColor("#ffb14c"),
            ),
            null,
            Shader.TileMode.CLAMP
        )
        binding.titleAshtagavarga.paint.shader = textShader

        binding.txtPlayDemoAdvanceAshtagavarga.setOnClickListener {
            val intent = Intent(this, YoutubePlayerActivity::class.java)
            intent.putExtra("Url", DemoVideoId)
            startActivity(intent)
        }

        // This listener replaces the one set just above on the same view, so a tap plays
        // DemoVideoIdAdvance. That value is null until callAddOnDetail has filled it.
        binding.txtPlayDemoAdvanceAshtagavarga.setOnClickListener {
            val intent = Intent(this, YoutubePlayerActivity::class.java)
            intent.putExtra("Url", DemoVideoIdAdvance)
            startActivity(intent)
        }

       // Runs last so all views and click handlers are in place before the async response changes
       // the demo button.
       callAddOnDetail()
    }

    /**
     * Billing Manager
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        // Called once the billing client is ready; it then asks BillingManager to query existing
        // purchases.
        override fun onBillingClientSetupFinished() {
            System.out.println(":// purchase onBillingClientSetupFinished")
            billingManager?.queryPurchases()
        }

        // Handles purchase updates from BillingManager. Only PURCHASED entries are processed, so
        // pending or other states are skipped. Each product id (sku) in a purchase is saved and
        // handled separately. A null or empty list does nothing.
        override fun onOurPurchasesUpdated(
            billingResult: BillingResult, purchases: List<Purchase>?
        ) {
            System.out.println(":// purchase onOurPurchasesUpdated " + purchases?.size.toString())
            if (purchases != null && purchases.size > 0) {
                for (purchase in purchases) {
                    System.out.println(":// purchase orderId " + purchase.orderId)
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        continue
                    }

                    val skuList: List<String> = purchase.skus
                    for (key in skuList) {
                        try {
                            var orderId: String? = purchase.orderId
                            // A null or blank order id is recorded as "PromoCodePurchase". For
                            // example, an orderId of "  " trims to "" and is replaced, while
                            // "GPA.1" is kept.
                            orderId = if (orderId != null && !orderId.trim().equals(
                                    "", ignoreCase = true
                                )
                            ) purchase.orderId else "PromoCodePurchase"
                            val purchaseToken: String = purchase.purchaseToken
                            // Logs a "Purchased" app event with the product id, the Android
                            // release and device info before the purchase is saved, so the event
                            // is sent even if saving later fails.
                            val logger: AppEventsLogger =
                                AppEventsLogger.newLogger(this@AshtagavargaNewPurchaseActivity)
                            val params = Bundle()
                            params.putString("fb_content_id", key)
                            params.putString("AndroidVersion", Build.VERSION.RELEASE)
                            params.putString("AndroidDeviceInfo", NativeUtils.getDeviceInfo())
                            logger.logEvent("Purchased", params)

                            // Hands the purchase to SavePurchase; the unlocks and navigation below
                            // happen only when its saved() callback fires.
                            SavePurchase(this@AshtagavargaNewPurchaseActivity,
                                true,
                                key,
                                orderId,
                                purchaseToken,
                                object : SavePurchase.CallBack {
                                    override fun saved() {
                                        // Flags the profile details screen to reload, then unlocks
                                        // the Pricing flag that matches the bought product. A key
                                        // other than "1021" or "1212" unlocks nothing here but
                                        // still reaches the navigation below.
                                        ProfileDetail_v4.isNeedToRefresh = true
                                        if (key == "1021") {
                                            Pricing.setAshtakavarga(true)
                                        } else if (key == "1212") {
                                            Pricing.setAdvanceAshtagavarga(true)
                                        }
                                        // Navigation depends on device type. A "Goto" extra of
                                        // CANVAS_MODULE (any case) just closes this screen on
                                        // both. Otherwise tablets open DashBoard with the
                                        // "ashtakavarga" deep-link key and stay on this screen,
                                        // while phones open NewAshtakavargaActivity for ProfileId
                                        // and finish.
                                        if (resources.getBoolean(R.bool.isTablet)) {
                                            // intent is the activity's launch intent. Kotlin's
                                            // equals on a nullable String returns false when the
                                            // extra is missing or null, so there is no crash when
                                            // "Goto" is absent.
                                            if (intent != null && intent.hasExtra("Goto") && intent.getStringExtra(
                                                    "Goto"
                                                ).equals("CANVAS_MODULE", ignoreCase = true)
                                            ) {
                                                finish()
                                            } else {
                                                sendDeepLinkKeyIntent("ashtakavarga")
                                            }
                                        } else {
                                            if (intent != null && intent.hasExtra("Goto") && intent.getStringExtra(
                                                    "Goto"
                                                ).equals("CANVAS_MODULE", ignoreCase = true)
                                            ) {
                                                finish()
                                            } else {
                                                // Phones always open NewAshtakavargaActivity here,
                                                // whichever of the two products was bought.
                                                val intentDashpath = Intent(
                                                    this@AshtagavargaNewPurchaseActivity,
                                                    NewAshtakavargaActivity::class.java
                                                )
                                                intentDashpath.putExtra(
                                                    "ProfileId", ProfileId
                                                )
                                                startActivity(intentDashpath)
                                                finish()
                                            }

                                        }
                                    }
                                })
                        } catch (e: Exception) {
                            // Any exception while logging or saving one sku is logged and reported
                            // in an OK-only dialog; the loop then continues with the next sku.
                            // alertDialogTheme must be non-null or the !! throws inside this
                            // handler.
                            L.error(e)
                            AlertDialog.Builder(
                                this@AshtagavargaNewPurchaseActivity, alertDialogTheme!!
                            ).apply {
                                setMessage(prefs.languagePrefs.str_failed_to_parse)
                                setNeutralButton(prefs.languagePrefs.str_ok, null)
                            }.create().show()
                        }
                    }
                }
            }
        }

        // Consumption results are ignored on this screen.
        override fun onConsumeFinished(token: String?, result: Int) {
            //Do nothing
        }
    }

    /**
     * super.onBackPressed() runs first and closes the activity as usual; the checks after it only
     * decide what opens next. Checks run in order and the first match wins.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // CANVAS_MODULE just finishes; "New" opens NewAshtakavargaActivity for the resolved
        // ProfileId.
        if (intent != null && intent.hasExtra("Goto") && intent.getStringExtra("Goto")
                .equals("CANVAS_MODULE", ignoreCase = true)
        ) {
            finish()
        } else if (intent != null && intent.hasExtra("Goto") && intent.getStringExtra("Goto")
                .equals("New", ignoreCase = true)
        ) {
            val intentDashpath = Intent(
                this@AshtagavargaNewPurchaseActivity, NewAshtakavargaActivity::class.java
            )
            intentDashpath.putExtra("ProfileId", ProfileId)
            startActivity(intentDashpath)
        } else if (intent != null && intent.hasExtra("IsFromPush")) {
            val intentDashpath = Intent(this, DashBoard::class.java)
            intentDashpath.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intentDashpath.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intentDashpath.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intentDashpath)
        }
    }

    /**
     * Opens DashBoard with a deep-link key and the "SHOW_Profile" marker; it does not finish this
     * activity itself.
     */
    private fun sendDeepLinkKeyIntent(deeplLinkKey: String) {
        val intentDashpath = Intent(
            this@AshtagavargaNewPurchaseActivity, DashBoard::class.java
        )
        intentDashpath.putExtra("DeepLinkKey", deeplLinkKey)
        intentDashpath.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
        startActivity(intentDashpath)
    }

    private fun showPackPurchaseDialoog(productPackName: String) {
        val dlg = Dialog(this@AshtagavargaNewPurchaseActivity)
        dlg.setContentView(R.layout.layout_pack_purchase_trigger)
        dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dlg.setCancelable(false)

        val continueBack = dlg.findViewById<AppCompatTextView>(R.id.tv_continue_back)
        val title = dlg.findViewById<AppCompatTextView>(R.id.tv_upgrade_title)
        val description = dlg.findViewById<AppCompatTextView>(R.id.tv_upgrade_packs)
        val upgradeButton = dlg.findViewById<AppCompatTextView>(R.id.tv_upgrade_btn)
        val closeImage = dlg.findViewById<AppCompatImageView>(R.id.img_close)
        val packImage = dlg.findViewById<AppCompatImageView>(R.id.img_pack)
        val gradientLayout = dlg.findViewById<LinearLayoutCompat>(R.id.lay_gradient)
        val packLayout = dlg.findViewById<RelativeLayout>(R.id.lay_pack_purchase)

        val getMorePopup = details.getJSONObject("GetMoreValuePopup")
        val mainTitle = getMorePopup.getString("Title")
        var mainDescription = getMorePopup.getString("Description")
        title.setText(mainTitle)
        mainDescription = mainDescription.replace("##PACK_NAME##", "Silver")
        mainDescription =
            mainDescription.replace("##ADDONS_COUNT##", "" + (product.platinumPlusPackProducts.size - 2))
        val mainDescriptionSpan = SpannableString(mainDescription)
        mainDescriptionSpan.setSpan(
            ForegroundColorSpan(getAttributeColor(this@AshtagavargaNewPurchaseActivity, R.attr.appAlwaysDarkTextColor_80)),
            0,
            mainDescription.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val listHighlight = getMorePopup.getJSONArray("Highlight")
        for (i in 0 until listHighlight.length()) {
            val jsonObject = listHighlight.getJSONObject(i)
            var text: String = jsonObject.getString("Text")
            if (productPackName.equals("silver", true)) {
                text = text.replace("##PACK_NAME##", "Silver Pack")
            } else if (productPackName.equals("silver plus", true) || productPackName.equals(
                    "silverplus", true
                )
            ) {
                text = text.replace("##PACK_NAME##", "Silver Plus Pack")
            } else if (productPackName.equals("gold", true)) {
                text = text.replace("##PACK_NAME##", "Gold Pack")
            } else if (productPackName.equals("platinum", true)) {
                text = text.replace("##PACK_NAME##", "Platinum Pack")
            } else if (productPackName.equals("platinum plus", true) || productPackName.equals(
                    "platinumplus", true
                )
            ) {
                text = text.replace("##PACK_NAME##", "Platinum Plus Pack")
            }
            text = text.replace("##ADDONS_COUNT##", "" + (product.platinumPlusPackProducts.size - 2))
            text =
                text.replace("##WORTH_AMOUNT##", "" + pricingPref.getStringValue("1381", getString(R.string.str_all_accees_monthly_usd)))
            var start = mainDescription.indexOf(text)
            start = if (start < 0) 0 else start
            val end = start + text.length
            mainDescriptionSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@AshtagavargaNewPurchaseActivity, R.color.color_all_access
                    )
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        description.setText(mainDescriptionSpan)

        if (productPackName.equals("silver", true)) {
            upgradeButton.setText("Buy Silver")
            packImage.setImageResource(R.drawable.ic_silver_pack_img)

            gradientLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor("#ffffff"), Color.parseColor("#eaecef")
                    )
                ).apply {
                    cornerRadius = 30f
                })

            packLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#d64f06"), Color.parseColor("#e6ac3c")
                    )
                ).apply {
                    cornerRadius = 60f
                })
        } else if (productPackName.equals("silver plus", true) || productPackName.equals(
                "silverplus", true
            )
        ) {
            upgradeButton.setText("Buy Silver Plus")
            packImage.setImageResource(R.drawable.ic_silver_plus_pack_addon)

            gradientLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor("#ffffff"), Color.parseColor("#ece8ff")
                    )
                ).apply {
                    cornerRadius = 30f
                })

            packLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#7530e3"), Color.parseColor("#c79de7")
                    )
                ).apply {
                    cornerRadius = 60f
                })
        } else if (productPackName.equals("gold", true)) {
            upgradeButton.setText("Buy Gold")
            packImage.setImageResource(R.drawable.ic_gold_pack_addon)

            gradientLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor("#ffffff"), Color.parseColor("#ffe6c8")
                    )
                ).apply {
                    cornerRadius = 30f
                })

            packLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#d64f06"), Color.parseColor("#e6ac3c")
                    )
                ).apply {
                    cornerRadius = 60f
                })
        } else if (productPackName.equals("platinum", true)) {
            upgradeButton.setText("Buy Platinum")
            packImage.setImageResource(R.drawable.ic_platinum_pack_addon)

            gradientLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor("#ffffff"), Color.parseColor("#e2f1ff")
                    )
                ).apply {
                    cornerRadius = 30f
                })

            packLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#1057d9"), Color.parseColor("#0dccff")
                    )
                ).apply {
                    cornerRadius = 60f
                })
        } else if (productPackName.equals("platinum plus", true) || productPackName.equals(
                "platinumplus", true
            )
        ) {
            upgradeButton.setText("Buy Platinum Plus")
            packImage.setImageResource(R.drawable.ic_platinum_plus_pack_addon)

            gradientLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor("#ffffff"), Color.parseColor("#f3ffdf")
                    )
                ).apply {
                    cornerRadius = 30f
                })

            packLayout.setBackground(
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor("#83a047"), Color.parseColor("#94c49c")
                    )
                ).apply {
                    cornerRadius = 60f
                })
        }

        packLayout.setOnClickListener {
            if (billingManager == null) {
                System.out.println(":// billingManager is null")
                billingManager = BillingManager(this, billingUpdatesListener)
            } else {
                System.out.println(":// billingManager is not null")
                billingManager!!.initiatePurchaseFlow(
                    "1387", "inapp"
                )
            }
        }

        continueBack.setOnClickListener {
            dlg.dismiss()
        }

        closeImage.setOnClickListener {
            dlg.dismiss()
        }

        dlg.show()
    }

    /**
     * Fetches add-on details for product "1021" and sets up the demo-video button from the
     * response. Nothing happens and no HUD is shown while the device is offline.
     */
    private fun callAddOnDetail() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // The progress HUD is dismissed in both onResponse and onFailure, so it never
                // stays up after the call ends.
                ProgressHUD.show(this)
                val fields: HashMap<String, String?> = java.util.HashMap()
                fields["UserToken"] = NativeUtils.getUserToken()
                fields["ProductId"] = "1021"
                L.m("Enter api call", " true")
                PostRetrofit.getService().callAddOnDetail(
                    PostRetrofit.fieldsWithCutomLocation(
                        fields
                    )
                ).enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>, response: Response<ResponseBody?>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // Non-2xx responses are ignored silently. A null body or any missing
                            // JSON key throws and is only logged, so the screen keeps its
                            // defaults.
                            if (response.isSuccessful) {
                                val jsonObj = JSONObject(response.body()!!.string())
                                // details is overwritten before SuccessFlag is checked, so it
                                // holds the server object even when the flag is not "Y".
                                details = jsonObj.getJSONObject("Details");
                                val SuccessFlag: String = details.getString("SuccessFlag")
                                // The comparison is exact and case-sensitive: only "Y" fills the
                                // demo fields and updates the button.
                                if (SuccessFlag == "Y") {

                                    details.getString("DemoVideoLink")
                                    DemoVideoId =
                                        details.getString("DemoVideoId")
                                    // DemoVideoId and ButtonTxt are required keys here, while
                                    // "DemoVideoId1" is optional. If DemoVideoId1 is absent,
                                    // DemoVideoIdAdvance keeps its previous value, null on the
                                    // first load.
                                    val ButtonTxt = details.getString("ButtonTxt")
                                    if (details.has("DemoVideoId1")) {
                                        DemoVideoIdAdvance =
                                            details.getString("DemoVideoId1")
                                    }
                                    if (DemoVideoId!!.isNotEmpty()) {
                                        visible(binding.txtPlayDemoAdvanceAshtagavarga)
                                    } else {
                                        gone(binding.txtPlayDemoAdvanceAshtagavarga)
                                    }

                                    details.getString("PackType1")
                                    // The last visibility call wins: the demo button ends up
                                    // visible only when DemoVideoIdAdvance is non-empty, and its
                                    // label becomes ButtonTxt.
                                    if (!DemoVideoIdAdvance.isNullOrEmpty()) {
                                        visible(binding.txtPlayDemoAdvanceAshtagavarga)
                                    } else {
                                        gone(binding.txtPlayDemoAdvanceAshtagavarga)
                                    }
                                    binding.txtPlayDemoAdvanceAshtagavarga.text = ButtonTxt
                                    binding.txtPlayDemoAdvanceAshtagavarga.text = ButtonTxt
                                    if (!DemoVideoIdAdvance.isNullOrEmpty()) {
                                        visible(binding.txtPlayDemoAdvanceAshtagavarga)
                                    } else {
                                        gone(binding.txtPlayDemoAdvanceAshtagavarga)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // Network failures only dismiss the HUD and log the error; the demo button
                    // keeps the visibility set in the layout.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

}
