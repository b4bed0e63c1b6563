/*
 * Shows the refer-a-friend landing screen: it asks RewardViewModel for referral data and fills the
 * header, description, joined count and redeem section from the observed result. It builds the
 * invite text by putting a referral link in place of the ##INVITE_URL## token. When the server
 * sends no link, a Branch short link is made with the user's email and token as metadata, stored
 * in prefs and posted to the server, and the landing data is then fetched again. Launch extras or
 * a VIEW deep link set page, which names the landing analytics event, and isOpenedFromPush, which
 * decides whether back opens the dashboard or just finishes.
 */
package gman.vedicastro.referal.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.ViewModelProvider
import com.talledor.rituals.viewmodel.RewardViewModel
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.askquestion.listener.IClickListener
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityReferralBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.referal.listener.RewardListener
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.setSpanWithList
import gman.vedicastro.utils.toast
import gman.vedicastro.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import java.net.URL
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the RewardListener for its view model, so the progress HUD is shown on onStarted and
 * dismissed on onSuccess or onFailure; its IClickListener callbacks have empty bodies.
 */
class ReferralActivity : BaseActivity(), IClickListener, RewardListener {
    private lateinit var binding: ActivityReferralBinding
    /**
     * Created on first access through ViewModelProvider scoped to this activity; initViews is the
     * first caller.
     */
    @get:Inject
    val viewModel: RewardViewModel by lazy {
        ViewModelProvider(this)[RewardViewModel::class.java]
    }
    /**
     * Filled from the "data" launch extra, empty when absent.
     */
    var data: String = ""
    var inviteTitle: String = ""
    /**
     * Text given to the share sheet, the clipboard and the share intents; reassigned from sBuilder
     * whenever a referral link is known.
     */
    var inviteText: String = ""
    /**
     * Suffix of the landing analytics event; starts as the "page" extra and is replaced by a deep
     * link's module query parameter, or "deeplink" when that parameter is missing.
     */
    var page: String = ""
    /**
     * Keeps the server's invite text with the ##INVITE_URL## token still in it, so the token can
     * be replaced again on a later share tap once a link has been stored.
     */
    var sBuilder: java.lang.StringBuilder = java.lang.StringBuilder()
    val gson = Gson()
    /**
     * True for an ACTION_VIEW launch with data unless the FromApp extra is exactly "Y"; then both
     * back paths open the dashboard instead of finishing.
     */
    private var isOpenedFromPush = false
    var eventPrefix = "referafriend_landing_"
    /**
     * Launches the credits screen; a "result" extra of Y in any case makes the landing data load
     * again.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // A missing result intent or extra becomes "", which never matches Y.
                val returnValue = result.data?.getStringExtra("result") ?: ""
                println(":// registerForActivityResult $returnValue")
                if (returnValue.equals("Y", true)) {
                    getReferralLanding()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Runs after onCreate reads the extras, since a deep link's module parameter must override the
     * "page" extra. Example: a VIEW intent for ...?module=offer sets page to "offer", so the event
     * becomes "referafriend_landing_offer".
     */
    private fun deeplinkFlow() {
        try {
            if (intent != null && intent.data != null) {
                // The action is compared ignoring case; the FromApp check below is case-sensitive,
                // so only an exact "Y" marks an in-app launch.
                if (intent.action != null && intent.action.equals(
                        Intent.ACTION_VIEW,
                        true
                    )
                ) {
                    isOpenedFromPush = true
                    if (intent.hasExtra("FromApp") && "Y".equals(
                            intent.getStringExtra(
                                "FromApp"
                            ), false
                        )
                    ) {
                        isOpenedFromPush = false
                    }
                    page = intent.data?.getQueryParameter("module") ?: "deeplink"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends system back to onBackPressedCustom: on API 33 and up through the platform
     * OnBackInvokedDispatcher, below that through an AndroidX callback tied to this activity's
     * lifecycle.
     */
    private fun onBackHandling() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                onBackPressedCustom()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCustom()
                }
            })
        }
    }

    /**
     * Same choice as the toolbar back button in initViews; keep the two in step.
     */
    fun onBackPressedCustom() {
        if (isOpenedFromPush) {
            goToDashBoard(this)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The binding must exist before initViews, which reads its views; any exception in
            // this block is only printed, leaving the screen partly set up.
            binding = ActivityReferralBinding.inflate(layoutInflater)
            setContentView(binding.root)
            data = intent?.getStringExtra("data").orEmpty()
            page = intent?.getStringExtra("page").orEmpty()
            deeplinkFlow()
            // Logged after deeplinkFlow so it uses the final page; an empty page gives just
            // "referafriend_landing_".
            NativeUtils.eventnew(
                eventPrefix + page,
                Pricing.hasSubscription(),
                true
            )
            initViews()
            onBackHandling()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On success the link goes to prefs and to the server, and a Y success flag from the server
     * calls getReferralLanding again.
     */
    private fun genBranchCustomLink() {
        println("Entered get Custom Link ")
        val emailId = getPrefs().emailId.takeUnless { it.isNullOrBlank() || it.contains(Regex("[^\\w@._-]")) } ?: "unknown"
        // The token is kept only if made of word characters and hyphens, otherwise "unknown".
        val userToken = NativeUtils.getUserToken().takeUnless { it.isNullOrBlank() || it.contains(Regex("[^\\w-]")) } ?: "unknown"
        val metadata = ContentMetadata()
            .addCustomMetadata("referredByEmail", emailId)
            .addCustomMetadata("referredByUserToken", userToken)

        val buo = BranchUniversalObject()
            .setTitle(getString(R.string.app_name))
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setContentMetadata(metadata)

        // The campaign holds the checked email through getReferralBy; the feature is fixed to
        // "referral".
        val linkProperties = LinkProperties()
            .setCampaign(getReferralBy(emailId))
            .setFeature("referral")
            .addControlParameter("\$desktop_url", "https://desktop.example/")

        Branch.enableLogging()

        try {
            // The callback runs later, so this try only covers exceptions thrown while starting
            // the request, not those inside the callback.
            buo.generateShortUrl(this, linkProperties) { url, error ->
                Log.d("BranchLink", "Generated Link: $url")
                Log.d("BranchLink error", "$error")
                println("BranchLink Get ==>  $url")
                if (!url.isNullOrEmpty()) {
                    // Stored before the server call, so share and copy can use the link even if
                    // storing it on the server fails.
                    getPrefs().branchReferalUrl = url
                    println(":// BranchLinkShareListener $url")
                    println(":// BranchLinkShareListener $error")

                    GetRetrofit.getServiceWithLocation()
                        .storeBranchUrl(url, NativeUtils.getUserToken())
                        .enqueue(
                            object : Callback<Models.CommonModel> {
                                override fun onResponse(
                                    call: Call<Models.CommonModel>,
                                    response: Response<Models.CommonModel>
                                ) {
                                    // The HUD is dismissed on both outcomes; a failed call is only
                                    // logged, and a flag other than Y causes no reload.
                                    ProgressHUD.dismissHUD()
                                    if (response.isSuccessful) {
                                        val apiModel = response.body()
                                        if (apiModel != null && apiModel.successFlag.equals("Y", true)) {
                                            getReferralLanding()
                                        }
                                    }
                                }

                                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                                    ProgressHUD.dismissHUD()
                                    L.error(t)
                                }
                            }
                        )
                } else {
                    Log.e("BranchLink", "Error: ${error!!}")
                }
            }
        } catch (e: Exception) {
            println("BranchLink Get ==> Error ")

        }

    }

    /**
     * Wires the click handlers, sets the view model listener and observer, then requests the data.
     */
    private fun initViews() {

        // The joined-count row opens the referral help screen.
        binding.rlJoinedCount.setOnClickListener {
            NativeUtils.event(eventPrefix + "rewardsinfo_help", false)
            this.gotoActivity(ReferralHelpActivity::class)
        }

        binding.txtRewardContinue.setOnClickListener {
            NativeUtils.eventnew(
                "referafriend_landing_redeembutton",
                Pricing.hasSubscription(),
                false
            )

            val intent = Intent(this@ReferralActivity, ReferralCreditsActivity::class.java)
            intent.putExtra("page", "referafriend")
            // Started through the launcher so its result can trigger a reload.
            launcher.launch(intent)

        }

        binding.navigationBarBack.setOnClickListener {
            println("Back Cliocked")
            if (isOpenedFromPush) {
                goToDashBoard(this)
            } else {
                finish()
            }
        }

        binding.btnShareInvite.setOnClickListener {

            // Substitutes a link stored after the last data load, such as one from
            // genBranchCustomLink's callback; otherwise inviteText stays as the observer last set
            // it.
            if (getPrefs().branchReferalUrl.isNullOrEmpty().not()) {
                inviteText = sBuilder.toString().replace(
                    "##INVITE_URL##", getPrefs().branchReferalUrl, true
                )

            }

            NativeUtils.eventnew(
                "referafriend_landing_shareinvite",
                Pricing.hasSubscription(),
                false
            )
            // The share sheet gets the title and text, plus the prefix it uses for its own events.
            CustomShareSheetDialog(
                "Text",
                inviteTitle,
                inviteText,
                null,
                "referafriend_landing_",
                false,
                null
            ).show(supportFragmentManager, "CustomShareSheet")
        }

        binding.btnCopyLink.setOnClickListener {
            copyToClipboard()
        }

        // Set before the request so onStarted, onSuccess and onFailure reach this activity.
        viewModel.listener = this

        // The main data path: every landing response rebuilds the texts and views here and
        // dismisses the HUD.
        viewModel.referralLiveData.observe(this) { referralListModel ->
            println(":// data received ${referralListModel}")
            try {
                ProgressHUD.dismissHUD()
                binding.layoutMain.visible()
                inviteTitle = referralListModel.details.inviteSheetText.inviteTitle
                inviteText = referralListModel.details.inviteSheetText.inviteText
                binding.scrollView.visible()

                // Cleared first so a reload does not append to the previous response's text.
                sBuilder.clear()
                sBuilder.append(referralListModel.details.inviteSheetText.inviteText)

                // Link generation is asynchronous, so the substitution below still uses the stored
                // prefs link or the empty server one. Example: on a first run with both empty, the
                // token becomes "", until the callback stores a link and reloads.
                if (referralListModel.details.branchUrl.length == 0) {
                    genBranchCustomLink()
                }


                // A link in prefs takes priority over the one in the response.
                if (getPrefs().branchReferalUrl.isNullOrEmpty().not()) {
                    inviteText = sBuilder.toString().replace(
                        "##INVITE_URL##", getPrefs().branchReferalUrl, true
                    )

                } else {
                    inviteText = sBuilder.toString().replace(
                        "##INVITE_URL##", referralListModel.details.branchUrl, true
                    )
                }


                // Title with the highlightTitle phrases set in hel_medium.
                binding.txtHeader.text = referralListModel.details.inviteSheetText.title.setSpanWithList(
                    referralListModel.details.inviteSheetText.highlightTitle,
                    this@ReferralActivity,
                    ResourcesCompat.getFont(
                        this@ReferralActivity, R.font.hel_medium
                    )
                )


                val clickModel = Models.CommonClick(
                    referralListModel.details.inviteSheetText.link,
                    referralListModel.details.inviteSheetText.linkType
                )


                // Needed for the ClickableSpans in the description to receive taps.
                binding.txtDescription.movementMethod =
                    LinkMovementMethod.getInstance()
                binding.txtDescription.text = referralListModel.details.inviteSheetText.description.setSpanWithListLink(
                    referralListModel.details.inviteSheetText.highlightDescription,
                    this@ReferralActivity,
                    ResourcesCompat.getFont(
                        this@ReferralActivity, R.font.hel_bold
                    ),
                    true,
                    clickModel
                )


                // Shown when joinText is non-empty; nothing here hides it when a later response
                // has none.
                if (referralListModel.details.inviteSheetText.joinText.isNullOrEmpty()
                        .not()
                ) {
                    binding.txtJoinedCount.text =
                        referralListModel.details.inviteSheetText.joinText

                    binding.txtJoinedCount.visible()
                }
                val redeem = referralListModel.details.redeem

                // The redeem title controls both the credit count and the continue button, which
                // appear or hide together.
                if (redeem.title.length > 0) {
                    binding.txtCreditCount.visible()
                    binding.txtCreditCount.text = redeem.title.setSpanWithList(
                        redeem.highlightText,
                        this@ReferralActivity,
                        ResourcesCompat.getFont(
                            this@ReferralActivity, R.font.hel_bold
                        ),
                    )
                } else {
                    binding.txtCreditCount.gone()
                }

                if (redeem.description.length > 0) {
                    binding.txtCreditDescription.visible()
                    binding.txtCreditDescription.text = redeem.description
                } else {
                    binding.txtCreditDescription.gone()
                }

                if (redeem.title.length > 0) {
                    binding.txtRewardContinue.visible()
                } else {
                    binding.txtRewardContinue.gone()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // First request; later ones come from the credits result and from the stored-link
        // callback.
        getReferralLanding()
    }

    /**
     * Shows the HUD and asks for "refer"/"public" data, passing the cache version from prefs; the
     * answer arrives through referralLiveData, where the HUD is dismissed.
     */
    internal fun getReferralLanding() {
        ProgressHUD.show(this@ReferralActivity)
        val loginMap: HashMap<String, String> = HashMap()
        loginMap["ReferCacheVersion"] = getPrefs().referCacheVersion
        viewModel.getReferalData(loginMap, "refer", "public")
    }


    fun shareLinkMessages() {
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.setData(Uri.parse("smsto:"))
        sendIntent.putExtra("sms_body", inviteText)
    }

    fun shareLinkWhatsApp() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_TEXT, inviteText)
        sendIntent.type = "text/plain"
        sendIntent.setPackage("com.whatsapp")
    }

    fun shareLinkEmail() {
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.setData(Uri.parse("mailto:"))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sendIntent.putExtra(Intent.EXTRA_TEXT, inviteText)
    }

    /**
     * Wraps a plain-text send of inviteText in a chooser titled "Share via", so the user picks the
     * target app.
     */
    fun defaultShare() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, inviteText)

        startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    /**
     * Only the path and query part of the address (URL.file) go to CreatePreSignedUrl; a malformed
     * address throws MalformedURLException to the caller.
     */
    private fun loadImage(imageURL: String): String {
        var preSignedURL = ""
        val url = URL(imageURL).file
        preSignedURL = CreatePreSignedUrl.gets3Imageurl(url)
        return preSignedURL
    }

    @SuppressLint("WrongConstant")
    fun copyToClipboard() {
        try {
            NativeUtils.eventnew(
                "referafriend_landing_copylink",
                Pricing.hasSubscription(),
                false
            )
            val clipboardManager =
                this@ReferralActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("sharelink", inviteText)
            
            // Use reflection for Android 13+ and backwards compatibility
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    // Use reflection to call the restricted method
                    val method = ClipboardManager::class.java.getMethod(
                        "setPrimaryClip", 
                        ClipData::class.java, 
                        Boolean::class.javaPrimitiveType
                    )
                    method.invoke(clipboardManager, clip, false)
                } catch (e: Exception) {
                    // Fallback to regular method if reflection fails
                    clipboardManager.setPrimaryClip(clip)
                }
            } else {
                // For older Android versions, use standard method
                clipboardManager.setPrimaryClip(clip)
            }
            
            // Shown whichever copy path ran; an exception before it skips the toast and is only
            // printed.
            toast(this, "Link copied to clipboard")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the view model; the message in onFailure and onShowToast is not shown.
     */
    override fun onStarted() {
        ProgressHUD.show(this@ReferralActivity)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {
    }

    override fun itemClick(obj: Any) {
    }

    override fun itemClick(value: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun itemClick(map: HashMap<String, String>) {
    }

    /**
     * Returns a copy of the receiver where the first case-insensitive match of each non-blank
     * phrase in list is bold hel_bold and a white underlined link. All phrases share clickModel,
     * so each goes to the same target. A null or empty list, or any exception, gives a plain copy.
     */
    fun String.setSpanWithListLink(
        list: List<String>?,
        context: Context,
        fontFamily: Typeface?,
        makeClickable: Boolean = false,
        clickModel: Models.CommonClick = Models.CommonClick()
    ): SpannableStringBuilder {
        try {
            println(":// setSpanWithJsonArray $list")

            if (list != null && list.size > 0) {
                val builder = SpannableStringBuilder()
                builder.append(this)

                for (text in list) {
                    val text: String = text ?: ""
                    if (text.trim { it <= ' ' }.isNotEmpty()) {
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                println("Clicked ")
                                // The event key is the phrase with whitespace removed and
                                // lowercased. Example: " Invite Friends " gives "invitefriends",
                                // so the event is "referafriend_landing_invitefriends".
                                val key: String? =
                                    text.trim { it <= ' ' }.toString().replace(Regex("\\s+"), "")
                                        .lowercase()

                                NativeUtils.eventnew("referafriend_landing_$key", false, true)
                                // "deep_link" is matched case-sensitively, "web_link" and "pdf"
                                // ignoring case; the latter two open WebPageActivity with the
                                // parsed Uri under "URL", and any other type only logs the event.
                                if (clickModel.linkType.equals("deep_link")) {
                                    deeplinkNavigation(clickModel.link)
                                } else if (clickModel.linkType.equals("web_link", true)) {
                                    val uri = Uri.parse(clickModel.link)
                                    this@ReferralActivity.gotoActivity(
                                        WebPageActivity::class,
                                        mapOf("URL" to uri)
                                    )
                                } else if (clickModel.linkType.equals("pdf", true)) {
                                    val uri = Uri.parse(clickModel.link)
                                    this@ReferralActivity.gotoActivity(
                                        WebPageActivity::class,
                                        mapOf("URL" to uri)
                                    )
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true
                                ds.color = android.graphics.Color.WHITE

                            }
                        }
                        // Only the first occurrence is styled; a phrase not found gives -1 and is
                        // skipped.
                        val startIndexOfLink: Int = this.indexOf(text, ignoreCase = true)
                        val endIndexOfLink: Int = startIndexOfLink + text.length
                        if (startIndexOfLink >= 0 && endIndexOfLink >= 0) {
                            // to highlight
                            val typess: android.graphics.Typeface =
                                TypefaceCompat.create(
                                    context,
                                    ResourcesCompat.getFont(context, R.font.hel_bold),
                                    android.graphics.Typeface.BOLD
                                )
                            builder.setSpan(
                                CustomTypefaceSpan("hel_bold", typess),
                                startIndexOfLink, endIndexOfLink,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            builder.setSpan(
                                clickableSpan, startIndexOfLink, endIndexOfLink,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                return builder

            } else {
                val builder = SpannableStringBuilder()
                builder.append(this)
                return builder
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println(":// span error ${Unit}")
            val builder = SpannableStringBuilder()
            builder.append(this)
            return builder
        }
    }

    fun getReferralBy(email: String): String {
        return "Referrals - Email = $email"
    }

    internal fun deeplinkNavigation(strNavigationPage: String) {
        val arr = strNavigationPage.split("://")
        if (strNavigationPage.contains("http")) {
            navigatePage(this@ReferralActivity, strNavigationPage)
        } else if (arr.size < 2) {
            navigatePage(this@ReferralActivity, strNavigationPage)
        } else if (arr[1].indexOf("?") > 0) {
            val arr1 = arr[1].split("?")
            L.m("deeplink value", arr1[0].split("?")[0])
            L.m("id value", arr1[1])
            navigatePage(
                this@ReferralActivity,
                arr1[0].split("?")[0],
                arr1[1],
            )
        } else {
            navigatePage(this@ReferralActivity, arr[1])
        }
    }

}
