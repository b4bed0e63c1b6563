/*
 * Shows one member-exclusive article. The article id comes from an intent extra, or from the "id"
 * query parameter of an ACTION_VIEW deep link, and its details are fetched once from onCreate. The
 * response either fills and colours the header, image and list, or, when the server sets a
 * subscription trigger, ends the screen. isOpenedFromPush, settled in onCreate, drives both the
 * back behaviour and the routing to the purchase screen. ShareTitle and ShareDescription are
 * filled only after a successful load, so a share before that uses empty strings.
 */
package gman.vedicastro.memberexclusive.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMemberExclusiveDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.memberexclusive.adapter.ExclusiveDetailsAdapter
import gman.vedicastro.memberexclusive.model.ExclusiveDetailModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.goToDashBoard
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.net.URL
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MemberExclusiveDetailActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener or network callback can read it.
     */
    lateinit var binding: ActivityMemberExclusiveDetailBinding
    private lateinit var articleDetailsAdapter: ExclusiveDetailsAdapter
    /**
     * Chooses whether tapping the favourite icon calls removeFav or addFavourties.
     */
    var isBookMark = false
    /**
     * True for a deep link not marked FromApp "Y", or when the isFromPush extra is "Y"; it decides
     * both back navigation and subscription routing.
     */
    private var isOpenedFromPush = false
    var articleId = ""
    /**
     * Set after a successful load to title plus " - " plus subTitle; ShareDescription gets the
     * same text.
     */
    var ShareTitle = ""
    var ShareDescription = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println(" MemberExclusiveDetailActivity ==> OnCreate")
        binding = ActivityMemberExclusiveDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportBottom(binding.root)
        // Falls back to "1" when the extra is absent; a VIEW deep link below overrides it.
        articleId = intent.getStringExtra("articleId") ?: "1"
        triggerNotification(
            "memberExclusive", "week", "high"
        )
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                Intent.ACTION_VIEW, ignoreCase = true
            )
        ) {
            // Case-sensitive check: a link with no FromApp extra gives true, FromApp "Y" gives
            // false, and FromApp "y" gives true.
            isOpenedFromPush =
                !intent.hasExtra("FromApp") || !"Y".equals(intent.getStringExtra("FromApp"), ignoreCase = false)
            // For a link ending in "?id=42" the id becomes "42"; with no id parameter it becomes
            // "1".
            articleId = if (intent != null) {
                intent.data?.getQueryParameter("id") ?: "1"
            } else {
                "1"
            }
        }
        // This extra can only set isOpenedFromPush to true and never clears a value set by the
        // deep-link check.
        val isFromPush = intent.getStringExtra("isFromPush") ?: "N"
        if (isFromPush.equals("Y")) {
            isOpenedFromPush = true
        }
        NativeUtils.eventnew("member_exclusive_details", false, true)
        // On Android 13 and later, back goes through OnBackInvokedDispatcher; older versions use
        // OnBackPressedDispatcher. Both paths, and the toolbar back button, lead to
        // onBackPressedCustom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                onBackPressedCustom()
            }
        } else {
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressedCustom()
                    }
                })
        }
        binding.layShare.setOnClickListener {
            // Hidden while the link is requested; getBranchLink shows it again after starting link
            // generation.
            binding.layShare.hidden()
            getBranchLink()
        }
        binding.imageFav.setOnClickListener {
            println("BookMark ==> " + isBookMark)
            if (isBookMark) {
                removeFav(articleId)
            } else {
                addFavourties(articleId)
            }

        }
        val mLayoutManager2 = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager2
        binding.recyclerView.isNestedScrollingEnabled = false
        // Starts with an empty ItemModel; getData replaces it through setData once the details
        // arrive.
        articleDetailsAdapter = ExclusiveDetailsAdapter(this, ExclusiveDetailModel.DetailModel.ItemModel())
        binding.recyclerView.adapter = articleDetailsAdapter
        binding.navigationBarBack.setOnClickListener {
            onBackPressedCustom()
        }
        getData(articleId)
    }

    /**
     * Shows both loaders, posts the id together with the primary-location fields, and handles the
     * reply asynchronously in the callbacks below.
     */
    fun getData(id: String) {
        binding.progressBar.visible()
        ProgressHUD.show(this)
        val map = HashMap<String, String?>()
        map["Id"] = id
        PostRetrofit.getService().discoverDetails(PostRetrofit.fieldsWithPrimaryLocation(map))
            .enqueue(object : Callback<ExclusiveDetailModel> {
                override fun onResponse(
                    call: Call<ExclusiveDetailModel>, response: Response<ExclusiveDetailModel>
                ) {

                    try {
                        binding.progressBar.gone()
                        ProgressHUD.dismissHUD()
                        binding.layPreload.visible()
                        // A null body, null details or items, or an empty list throws here. The
                        // catch below shows an error message, leaving the preload layer shown with
                        // the loaders hidden.
                        val detail = response.body()?.details?.items?.first()!!
                        // For a subscription-triggered article opened from a push by a user
                        // without a subscription, this opens the purchase screen with HOME and
                        // IsFromPush extras and finishes. Opened from inside the app, it simply
                        // finishes.
                        if (detail.subscriptionTrigger.equals("Y")) {
                            if (isOpenedFromPush) {
                                if(!Pricing.hasSubscription()){
                                    val intent = Intent(this@MemberExclusiveDetailActivity, NewInAppPurchaseScreen::class.java)
                                    intent.putExtra("SHOW_InDASBOARD", "HOME")
                                    intent.putExtra("IsFromPush", true)
                                    startActivity(intent)
                                    finish()
                                }
                            }else{
                                finish()
                            }
                        }else{

                        // The server sends colours without "#". Color.parseColor accepts only 6 or
                        // 8 hex digits, so "1A2B3C" works but "FF00" throws; the catch then shows
                        // an error and leaves the remaining views unset.
                        binding.llDescriptionBox.setBackgroundColor(Color.parseColor("#" + detail.boxColor))
                        binding.tvTag.text = detail.categoryName
                        binding.tvTitle.text = detail.title
                        binding.tvTitle.setTextColor(Color.parseColor("#" + detail?.titleTextColor))
                        binding.tvTag.setTextColor(Color.parseColor("#" + detail?.titleDescriptionColor))
                        binding.layPreload.setBackgroundColor(Color.parseColor("#" + detail?.preloadBGColor))
                        binding.layDescriptionLayer.setBackgroundColor(Color.parseColor("#" + detail?.descriptionBGColor))
                        val ImageName = URL(detail.imageBG).file
                        val signUrl = CreatePreSignedUrl.gets3Imageurl(ImageName)
                        println("SignUrl ===> " + signUrl)
                        binding.articleImageView.load(signUrl)
                        ShareTitle = detail.title + " - " + detail.subTitle
                        ShareDescription = detail.title + " - " + detail.subTitle
                        // The adapter receives the single detail item and the text colour to draw
                        // its rows with.
                        articleDetailsAdapter.setData(detail, detail.descriptionTextColor)

                        println(" RelatedArticles Size  ==> " + response.body()?.details?.relatedArticles!!.size)
                        // relatedArticles must be non-null; a null list throws and the catch
                        // shows an error message.
                        if (response.body()?.details?.relatedArticles!!.size > 0) {
                            println(" RelatedArticles ==> True")
                            println(
                                " RelatedArticles Title Color ==> " + response.body()?.details?.relatedArticlesTitleColor.toString()
                            )
                            binding.tvRitualsTitle.visible()
                            binding.tvRitualsTitle.text = response.body()?.details?.relatedArticlesTitle
                            // The colour is applied only when it has exactly 6 characters:
                            // "1A2B3C" becomes "#1A2B3C", while an 8-digit ARGB value keeps the
                            // default colour. A null colour throws through the non-null assertion.
                            if (response.body()?.details?.relatedArticlesTitleColor!!.length == 6) {
                                binding.tvRitualsTitle.setTextColor(
                                    Color.parseColor(
                                        "#" + response.body()?.details?.relatedArticlesTitleColor ?: ""
                                    )
                                )
                            }
                        } else {
                            println(" RelatedArticles ==> False")
                            binding.tvRitualsTitle.gone()
                        }
                        }
                    } catch (e: Exception) {
                        // Prints the stack trace, then shows the localized "something went wrong"
                        // text through L.t.
                        println(e.printStackTrace())
                        L.t(prefs.languagePrefs.str_something_went_wrong)
                    }
                }

                // On a transport failure only the loaders are hidden; no message is shown and the
                // preload layer stays hidden.
                override fun onFailure(call: Call<ExclusiveDetailModel>, t: Throwable) {
                    binding.progressBar.gone()
                    ProgressHUD.dismissHUD()
                    t.printStackTrace()
                    println(" Error ==> $t")
                }
            })
    }

    /**
     * Both branches finish the screen; a push-opened article first opens the dashboard, so back
     * lands there.
     */
    fun onBackPressedCustom() {
        if (isOpenedFromPush) {
            goToDashBoard(this)
            finish()
        } else {
            finish() // Default back behaviour
        }
    }

    private fun getBranchLink() {
        println( ":// getBranchLink $ShareDescription")
        val buo = BranchUniversalObject().setTitle(ShareTitle).setContentDescription(ShareDescription)
        // The deep-link path carries the current articleId, so the shared link reopens this
        // article through the ACTION_VIEW branch of onCreate.
        val lp = LinkProperties().setCampaign("Article Details").setFeature("Article Details")
            .addControlParameter("\$deeplink_path", "cosmicinsight://memberexclusivedetails?id=" + articleId)
        // The share sheet is built in Branch's callback, with the short link, when one was
        // generated, appended after a blank line to the description.
        buo.generateShortUrl(
            this, lp
        ) { link, error ->
            val customShareSheetDialog = CustomShareSheetDialog(
                "Text", ShareTitle, "$ShareDescription" + (if (error == null && link != null) "\n\n" + link else ""), null, "", false, null
            )
            // Shown from the Branch callback, so the sheet appears only after link generation
            // reports back, with or without a link.
            customShareSheetDialog.show(supportFragmentManager, "CustomShareSheet")
        }

        // Runs as soon as generateShortUrl has been called, not from its callback.
        binding.layShare.visible()
    }

    private fun addFavourties(id: String) {

    }

    private fun triggerNotification(
        page: String,
        interval: String,
        priority: String
    ) {

    }

    fun removeFav(id: String) {
    }

}
