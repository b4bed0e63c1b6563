/*
 * Shows one article, whose id comes from the "articleId" extra or, for a VIEW intent with data,
 * from the URI's "id" query parameter, falling back to "1" either way. onCreate builds the header,
 * share button and an empty list adapter, then calls getData. getData fetches the details through
 * Retrofit and fills the banner, title, caption, reading time and adapter from the first returned
 * item. The same response sets ShareTitle and ShareDescription, which the share button reads when
 * it is tapped. When the screen came from a deep link, pressing back opens DashBoard as a fresh
 * task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticleDetailsAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityArticleDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArticleModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.CustomShareSheetDialog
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
import retrofit2.Callback
import retrofit2.Response

class ArticleDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityArticleDetailBinding
    private lateinit var articleDetailsAdapter: ArticleDetailsAdapter
    /**
     * Holds the id used both for the request and for the shared deep link; set in onCreate before
     * getData runs.
     */
    var articleId = ""
    /**
     * Stays empty until a response arrives, so sharing before then sends empty text.
     */
    var ShareTitle = ""
    var ShareDescription = ""
    /**
     * Set only for a VIEW intent; onBackPressed reads it to decide whether to rebuild the task
     * around DashBoard.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is printed and the screen is left as far as it got, possibly
        // without a request being made.
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityArticleDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)

            val rootView = binding.root
            edgeToEdgeSupportTop(rootView)

            val rlFloatingShortcut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(rlFloatingShortcut)

            setupNavigationBar(prefs.getLanguagePrefs().str_how_to_use, "articledetails")
            val navigationBarShortcut = navigationBarShortcut
            // The shortcut button that setupNavigationBar provides is hidden on this screen; only
            // share is wired.
            navigationBarShortcut?.gone()
            // The lambda reads ShareTitle, ShareDescription and articleId when the button is
            // tapped, so it picks up whatever the latest response stored.
            binding.includeHeader?.navigationBarShare?.setOnClickListener {
                val buo = BranchUniversalObject()
                    .setTitle(ShareTitle)
                    .setContentDescription(ShareDescription)
                val lp = LinkProperties()
                    .setCampaign("Article Details")
                    .setFeature("Article Details")
                    .addControlParameter("\$deeplink_path", "cosmicinsight://articledetails?id=" + articleId)
                // The shared text is the title, then the description and, when a short link
                // was generated, a blank line and that link.
                buo.generateShortUrl(this, lp) { url, error ->
                    CustomShareSheetDialog(
                        "Text",
                        "$ShareTitle",
                        "$ShareDescription" + (if (error == null && url != null) "\n\n" + url else ""),
                        null, "", false,null
                    ).show(this.supportFragmentManager, "CustomShareSheet")
                }
            }


            // A missing extra falls back to "1", so some article is always requested.
            articleId = intent.getStringExtra("articleId") ?: "1" // Handle null case here
            System.out.println("getArticle Id ==> $articleId")

            // A VIEW intent with a data URI overrides the extra; its "id" query parameter wins,
            // again falling back to "1" when absent.
            if (intent != null && intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                    articleId = intent?.data?.getQueryParameter("id") ?: "1" // Handle null case here
                }
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
            // The list does not take part in nested scrolling with its parent.
            binding.recyclerView.isNestedScrollingEnabled = false

            // Starts with an empty item so the list is attached before data arrives; setData
            // replaces it in onResponse.
            articleDetailsAdapter = ArticleDetailsAdapter(this, ArticleModel.DetailModel.ItemModel())
            binding.recyclerView.adapter = articleDetailsAdapter

            // Must come after the adapter is assigned, because onResponse calls setData on the
            // lateinit adapter.
            getData(articleId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the progress bar, then either enqueues the details request with the HUD up or, without
     * a network, hides the bar and reports the localized message through L.t.
     */
    fun getData(id: String) {

        binding.progressBar.visible()
        var data = java.util.HashMap<String, String>()
        data.put("Id", id)
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val call: Call<ArticleModel?> = GetRetrofit.getServiceWithLocation().getArticlesDetails(id)

            // Retrofit delivers both callbacks on the main thread, so views are touched directly.
            call.enqueue(object : Callback<ArticleModel?> {

                override fun onResponse(
                    call: Call<ArticleModel?>,
                    response: Response<ArticleModel?>
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        binding.progressBar.gone()
                        val articleModel = response.body()
                        // Only the first item is used; an empty Items list makes first() throw,
                        // which the catch below prints, leaving the bar hidden and the header
                        // empty.
                        if (articleModel != null && articleModel.Details != null && articleModel.Details.Items != null) {
                            val model = articleModel.Details.Items.first()
                            if (model != null) {
                                // Only the path and query of bannerImage go to gets3Imageurl. A
                                // malformed URL leaves the image unset; the text is still shown.
                                try {
                                    binding.articleImageView.load(
                                        CreatePreSignedUrl.gets3Imageurl(
                                        URL(
                                            model.BannerImage).getFile())
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                binding.articleTitle.setText(model.Title)
                                binding.articleCaption.setText(model.SubTitle)
                                // Title and subtitle are joined with " - ", e.g. "Moon" and
                                // "Phases" give "Moon - Phases"; the description gets the same
                                // text.
                                ShareTitle = model?.Title + " - " + model?.SubTitle
                                ShareDescription = model?.Title + " - " + model?.SubTitle
                                // The reading-time view is shown only when there is text to put in
                                // it.
                                if (model.ReadTimeText.isNotEmpty()) {
                                    binding.articleReadingTime.visible()
                                } else {
                                    binding.articleReadingTime.gone()
                                }
                                binding.articleReadingTime.setText(model.ReadTimeText)
                                articleDetailsAdapter.setData(model)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Clears both loading indicators and logs the error; nothing is retried and the
                // screen stays empty.
                override fun onFailure(call: Call<ArticleModel?>, t: Throwable) {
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

    override fun onBackPressed() {
        // Runs first, so the normal back behaviour happens either way.
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            // Together these flags clear the existing task and start DashBoard as its only
            // activity, so back from a deep-linked article lands on the dashboard.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }
}
