/*
 * Shows one transit news article. The article id comes from the launching intent or from a
 * view-action deep link, and the article is requested through Retrofit. The response fills the
 * banner, title, caption and reading time, and the item goes to a TransitNewsDetailAdapter for the
 * body list. The share button builds a Branch short link that carries the same id, so the link can
 * reopen this screen. The adapter must exist before getData runs, because the response callback
 * calls setData on it.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.TransitNewsDetailAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTransitNewsDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArticleModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.net.URL
import retrofit2.Call
import retrofit2.Response

/************
 * This Class is create For Showing Transit News of Selected Article
 */

@Suppress("deprecation")
class TransitNewsDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityTransitNewsDetailBinding
    /**
     * Set only for an ACTION_VIEW intent with data; back navigation then rebuilds the task around
     * DashBoard.
     */
    private var isOpenedFromPush: Boolean = false
    private lateinit var transitNewsDetailsAdapter: TransitNewsDetailAdapter

    // Variable Declarations
    var ShareTitle: String = ""
    /**
     * Both share fields get the same title-and-subtitle text once the article loads; before that,
     * sharing uses empty text.
     */
    var ShareDescription: String = ""
    /**
     * Falls back to "1" when neither the extra nor the deep link supplies an id; it is also placed
     * in the share link.
     */
    var articleId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // An exception anywhere in setup is printed, and the remaining steps, including the data
        // request, are skipped.
        try {
            super.onCreate(savedInstanceState)
            try {
                // A failure while applying the language is printed, and setup continues.
                languageSet(baseContext)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            binding = ActivityTransitNewsDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)

            edgeToEdgeSupportTop(binding.root)

            NativeUtils.logAdustEventWithToken("rt32tk")

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

            setupNavigationBar(
                prefs.getLanguagePrefs().str_transit_news_details,
                "transitremediesdetails"
            )
            // The shortcut button is hidden here; the ?. call skips this when it is null.
            navigationBarShortcut?.gone()

            // The link is built when the button is tapped, so it uses the share texts and
            // articleId as they stand at that moment.
            binding.includeToolBar.navigationBarShare.setOnClickListener {
                val buo = BranchUniversalObject()
                    .setTitle(ShareTitle)
                    .setContentDescription(ShareDescription)

                // The deep-link path carries articleId as the id query parameter, which the
                // ACTION_VIEW branch below reads back.
                val properties = LinkProperties()
                    .setCampaign("Transit News Details")
                    .setFeature("Transit News Details")
                    .addControlParameter(
                        "\$deeplink_path",
                        "cosmicinsight://transitnewsdetails?id=$articleId"
                    )

                // When no link is generated, the share sheet opens with the description only.
                buo.generateShortUrl(this, properties) { url, ex ->
                    // Share the generated link
                    CustomShareSheetDialog(
                        "Text",
                        ShareTitle,
                        if (ex == null && url != null) "$ShareDescription\n\n$url" else ShareDescription,
                        null,
                        "",
                        false,
                        null
                    ).show(
                        supportFragmentManager,
                        "CustomShareSheet"
                    )
                }

            }

            //receive article id from Intent
            articleId = intent.getStringExtra("articleId") ?: "1"

            if (intent != null) {
                if (intent.data != null && intent.action != null) {

                    // The action is compared case-insensitively; only a view action with data
                    // replaces the id taken from the extra.
                    if (intent.action!!.equals(
                            Intent.ACTION_VIEW,
                            ignoreCase = true
                        )
                    ) {
                        isOpenedFromPush = true
                        val uri: Uri? = intent.data
                        // A link without an id parameter falls back to "1".
                        articleId = uri?.getQueryParameter("id") ?: "1"
                    }
                }
            }

            binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
            binding.recyclerView.isNestedScrollingEnabled = false
            // The adapter starts with an empty ItemModel and is filled by setData once the
            // response arrives.
            transitNewsDetailsAdapter = TransitNewsDetailAdapter(this, ArticleModel.DetailModel.ItemModel())
            binding.recyclerView.adapter = transitNewsDetailsAdapter

            getData(articleId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the inline progress bar; when online it also shows the ProgressHUD and requests the
     * article. Both indicators are hidden on success or failure. Offline, only the inline bar is
     * hidden, and the connectivity text is passed to L.t.
     */
    fun getData(id: String) {
        binding.progressBar.visible()
        val params = HashMap<String, String>()
        params["Id"] = id
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The id goes straight to getTransitNewsDetails; the callbacks below run after the
            // request completes.
            GetRetrofit.getServiceWithLocation().getTransitNewsDetails(id)
                .enqueue(object : retrofit2.Callback<ArticleModel> {
                    override fun onResponse(
                        call: Call<ArticleModel>, response: Response<ArticleModel>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            binding.progressBar.gone()
                            // Only the first item of Details.Items is shown. A null body, Details
                            // or Items skips the update, while an empty Items list makes first()
                            // throw, and the catch prints it.
                            response.body()?.Details?.Items?.first()?.let { model ->
                                val bannerUrl = URL(model.BannerImage).file
                                val imageUrl = CreatePreSignedUrl.gets3Imageurl(bannerUrl)
                                binding.articleImageView.load(imageUrl)
                                binding.articleTitle.text = model.Title
                                binding.articleCaption.text = model.SubTitle
                                ShareTitle = "${model.Title} - ${model.SubTitle}"
                                ShareDescription = "${model.Title} - ${model.SubTitle}"

                                // The reading-time label is hidden when its text is empty.
                                if (model.ReadTimeText.isNotEmpty()) {
                                    binding.articleReadingTime.visible()
                                } else {
                                    binding.articleReadingTime.gone()
                                }
                                binding.articleReadingTime.text = model.ReadTimeText
                                // The whole item goes to the adapter, which builds the body list
                                // from it.
                                transitNewsDetailsAdapter.setData(model)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    // Hides both indicators and passes the throwable to L.error; the screen keeps
                    // its empty content.
                    override fun onFailure(
                        call: retrofit2.Call<ArticleModel>, t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        binding.progressBar.gone()
                        L.error(t)
                    }
                })
        } else {
            binding.progressBar.gone()
            L.t(prefs.getLanguagePrefs().str_make_sure_device)
        }
    }

    /**
     * Default back handling runs first. When the screen came from a view-action link, DashBoard is
     * started with NEW_TASK, CLEAR_TOP and CLEAR_TASK, so it becomes the only activity in a fresh
     * task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }
}
