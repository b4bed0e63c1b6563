/*
 * Pages through the article list, keeping every page loaded so far in articles. shown is the
 * filtered view that the adapter actually displays. Each response appends a page and then runs
 * filter with the current search text, and each keystroke runs filter alone without any request.
 * filter also decides whether the load-more button appears, using the loaded count against the
 * server's total.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewArticleListBinding
import gman.vedicastro.databinding.ArticleListItemBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The articles (blog) list, loaded a page at a time from dashboard/getarticlebloglist. The search
 * field filters the loaded articles by title; a tap opens BlogDetailActivity with the article as
 * "ItemDetail" JSON.
 */
class NewArticleListActivity : BaseActivity() {

    private lateinit var binding: ActivityNewArticleListBinding
    private val articles = ArrayList<Models.ArticleListModel.Details.Item>()
    /**
     * This is the only list the adapter reads. filter clears and rebuilds it from articles every
     * time it runs.
     */
    private val shown = ArrayList<Models.ArticleListModel.Details.Item>()
    private val limit = 10
    /**
     * The next page to request. It starts at 1 and advances only when a page came back with items,
     * so an empty page is requested again on the next tap.
     */
    private var page = 1
    /**
     * The article count reported by the server. It stays 0 until the first response, so load more
     * remains hidden until then.
     */
    private var total = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNewArticleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs.languagePrefs.str_articles, "articles")
        binding.search.hint = prefs.languagePrefs.str_search
        binding.tvReadMore1.text = prefs.languagePrefs.str_load_more

        binding.recyclerArticles.layoutManager = LinearLayoutManager(this)
        binding.recyclerArticles.isNestedScrollingEnabled = false
        binding.recyclerArticles.adapter = ArticleAdapter()
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering is local to the pages already loaded. Typing never triggers a request.
                filter(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Each tap requests the page after the last one that returned items, and the result is
        // appended to what is already loaded.
        binding.tvReadMore.setOnClickListener { getData() }
        getData()
    }

    private fun filter(text: String) {
        shown.clear()
        for (item in articles) {
            if (text.isEmpty() || item.Title.contains(text, ignoreCase = true)) shown.add(item)
        }
        binding.recyclerArticles.adapter?.notifyDataSetChanged()
        // Load more appears only with an empty search and fewer articles loaded than the total.
        // With total 25 and 20 loaded it shows. With any search text, or with all 25 loaded, it
        // hides.
        if (text.isEmpty() && articles.size < total) visible(binding.tvReadMore) else gone(binding.tvReadMore)
    }

    private fun getData() {
        if (!isNetworkAvailable()) {
            L.t(prefs.languagePrefs.str_make_sure_device)
            return
        }
        ProgressHUD.show(this)
        val params = HashMap<String, String>()
        params["Limit"] = limit.toString()
        params["Page"] = page.toString()
        PostRetrofit.getService().callArticlelist(PostRetrofit.fieldsWithPrimaryLocation(params))
            .enqueue(object : Callback<Models.ArticleListModel> {
                override fun onFailure(call: Call<Models.ArticleListModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.ArticleListModel>, response: Response<Models.ArticleListModel>) {
                    ProgressHUD.dismissHUD()
                    try {
                        val details = response.body()?.details ?: return
                        // Appends rather than replaces, because articles holds every page loaded
                        // so far.
                        articles.addAll(details.Items)
                        total = details.count
                        // Runs filter after the new page arrives so it is shown under the current
                        // search text, and so load-more visibility reflects the new total.
                        if (details.Items.isNotEmpty()) page++
                        filter(binding.search.text.toString())
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
    }

    inner class ArticleAdapter : RecyclerView.Adapter<ArticleAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ArticleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = shown[position]
            holder.row.title1.text = item.Title
            // Descriptions arrive as HTML and are rendered as styled text in legacy mode.
            holder.row.titleDes1.text = HtmlCompat.fromHtml(item.Description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.row.image1.load(item.Image)
            holder.row.viewDivider.visibility = if (position == shown.size - 1) View.GONE else View.VISIBLE
            holder.row.layContent.setOnClickListener {
                val intent = Intent(this@NewArticleListActivity, BlogDetailActivity::class.java)
                // The whole item is serialized with Gson under "ItemDetail" for
                // BlogDetailActivity.
                intent.putExtra("ItemDetail", Gson().toJson(item))
                startActivity(intent)
            }
        }

        override fun getItemCount() = shown.size

        inner class ViewHolder(val row: ArticleListItemBinding) : RecyclerView.ViewHolder(row.root)
    }
}
