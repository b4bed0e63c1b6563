/*
 * Shows a paged list of karaka entries for the Type and SubType passed in the launching Intent,
 * fetched from the server through Retrofit. onCreate reads the extras and calls getKarakasDetails,
 * which resets paging and loads page 1. After that, a scroll listener calls getMoreKarakasDetails
 * with the next page number once the list end is reached and the server's count is larger than the
 * rows already held. Both loaders turn each response item into a string map, add it to
 * karakasLists, then rebuild the adapter and layout manager. The fields page, totalCount and
 * flagLoading are shared between the listener and the two loaders and decide when another page may
 * be requested.
 */
package gman.vedicastro.karakas

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.communicator.ICallBack
import gman.vedicastro.databinding.ActivitySelectedKarakaDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.karakas.adapter.KarakasListAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectedKarakaDetailActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectedKarakaDetailBinding
    lateinit var karakasListAdapter: KarakasListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var hashMap: HashMap<String, String>
    /**
     * Rows shown by KarakasListAdapter, each a map with the keys KarakaTag, Type and Description.
     * The first-page load clears it and later pages append to it, so its size is the count
     * compared against totalCount.
     */
    var karakasLists = java.util.ArrayList<HashMap<String, String>>()
    var selectedType = ""
    var subType = ""
    var KarakaName = ""
    /**
     * True while a next-page request is in flight, which keeps the scroll listener from sending a
     * second one. It is cleared on response or failure.
     */
    private var flagLoading: Boolean = false
    /**
     * Total item count reported by the server in details.count. It stays 0 until a first page
     * succeeds, and the scroll trigger stays off while it is 0.
     */
    private var totalCount = 0
    /**
     * One-based page number sent as Page. It is increased before a next-page request and decreased
     * again when that request fails, so a later scroll retries the same page.
     */
    var page = 1
    /**
     * Page size sent as Limit. It also fixes where each page's rows start in karakasLists: page 2
     * starts at index 15.
     */
    var limit = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Any exception here is only printed, so the screen still opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivitySelectedKarakaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)


        // The articles list gets its layout manager here. It receives an adapter only when a
        // next-page response carries module articles.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
        )

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        binding.tvAddNew.text = prefs.languagePrefs.str_add_new

        // Loading starts only when both Type and SubType are present. karakaName is not checked
        // and supplies the title text.
        if (intent.hasExtra("Type") && intent.hasExtra("SubType")) {
            selectedType = intent.getStringExtra("Type").toString()
            subType = intent.getStringExtra("SubType").toString()
            KarakaName = intent.getStringExtra("karakaName").toString()
            binding.txtTitle.text = KarakaName
            getKarakasDetails()
        }

        // The add screen gets the same Type, SubType and karakaName this screen was opened with.
        binding.llAddlayer.setOnClickListener {
            val i = Intent(this@SelectedKarakaDetailActivity, AddKarakasBySelectedListActivity::class.java)
            i.putExtra("SubType", subType)
            i.putExtra("Type", selectedType)
            i.putExtra("karakaName", KarakaName)
            startActivity(i)
        }

        binding.txtBack.text = prefs.languagePrefs.str_back
        binding.llBackLayer.setOnClickListener {
            finish()
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = mLayoutManager.itemCount
                val pastVisiblesItems = mLayoutManager.findLastVisibleItemPosition()

            }
        })

        // Loads the next page once the last item is visible and more items remain on the server
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.getChildCount()
                val totalItemCount = linearLayoutManager.getItemCount()
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // Worked example: 15 items loaded, 10 child views, first visible position 5, so 10
                // + 5 = 15 matches itemCount. With totalCount 40 > 15 and no load running, page
                // becomes 2 and the next page is fetched. linearLayoutManager is the one assigned
                // by the response handlers.
                if (visibleItemCount + firstVisibleItemPosition == totalItemCount && totalItemCount != 0 && totalCount != 0 && !flagLoading && totalCount > karakasLists.size) {
                    flagLoading = true
                    page += 1
                    getMoreKarakasDetails()

                }
            }

        })
    }

    /**
     * Replaces the list with page 1 for the current Type and SubType and shows the progress HUD
     * meanwhile. Without a connection nothing is sent and nothing changes.
     */
    private fun getKarakasDetails() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            // Resetting here means a reload starts again from page 1. Until the new count arrives,
            // totalCount 0 keeps the scroll trigger off.
            page = 1
            totalCount = 0
            flagLoading = false
            val postData = HashMap<String, String>()
            postData["UserToken"] = NativeUtils.getUserToken()
            postData["Type"] = selectedType
            postData["SubType"] = subType
            postData["Keyword"] = ""
            postData["Page"] = page.toString()
            postData["Limit"] = limit.toString()


            PostRetrofit.getService().getKarakasDetails(postData)
                .enqueue(object : Callback<Models.KarakasModel> {
                    override fun onResponse(
                        call: Call<Models.KarakasModel>,
                        response: Response<Models.KarakasModel>
                    ) {
                        try {
                            // The list is emptied before the success check, so an unsuccessful
                            // response leaves karakasLists empty.
                            karakasLists.clear()
                            if (response.isSuccessful) {

                                println(":// karakasSearch response $response")
                                println(":// getKarakasDetails response ${response.body()!!}")
                                for (i in 0 until response.body()!!.details.items.size) {
                                    hashMap = HashMap()
                                    hashMap["KarakaTag"] =
                                        response.body()!!.details.items[i].karakaTag
                                    hashMap["Type"] =
                                        response.body()!!.details.items[i].type
                                    hashMap["Description"] =
                                        response.body()!!.details.items[i].description
                                    karakasLists.add(hashMap)
                                }
                                // Paging can trigger only after this sets a non-zero total.
                                totalCount = response.body()!!.details.count.toInt()
                                // A new adapter and layout manager are built on every load.
                                // linearLayoutManager, which the scroll listener reads, is first
                                // assigned here.
                                karakasListAdapter = KarakasListAdapter(
                                    karakasLists,
                                    this@SelectedKarakaDetailActivity,
                                    callbackListener
                                )
                                linearLayoutManager = LinearLayoutManager(
                                    this@SelectedKarakaDetailActivity,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                binding.recyclerView.layoutManager = linearLayoutManager
                                binding.recyclerView.itemAnimator = DefaultItemAnimator()
                                binding.recyclerView.adapter = karakasListAdapter
                                binding.recyclerView.isNestedScrollingEnabled = false
                                karakasListAdapter.notifyDataSetChanged()

                            }

                            // The HUD is dismissed after both a successful and an unsuccessful
                            // response; the catch below dismisses it when body() is null or
                            // parsing throws.
                            ProgressHUD.dismissHUD()

                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }
                    }

                    override fun onFailure(call: Call<Models.KarakasModel>, t: Throwable) {
                        L.error(t)
                        ProgressHUD.dismissHUD()
                    }
                })
        }
    }

    /**
     * Passed to every KarakasListAdapter built here. Both methods have empty bodies, so adapter
     * callbacks change nothing on this screen.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>?, type: String?) {

        }

        override fun itemClick(url: String?, songPath: String?) {

        }


    }


    /**
     * Appends page `page` to karakasLists without showing the HUD. It is called only from the
     * scroll listener, after that listener has set flagLoading and increased page.
     */
    private fun getMoreKarakasDetails() {

        if (NativeUtils.isDeveiceConnected()) {
            val postData = HashMap<String, String>()
            postData["UserToken"] = NativeUtils.getUserToken()
            postData["Type"] = selectedType
            postData["SubType"] = subType
            postData["Keyword"] = ""
            postData["Page"] = page.toString()
            postData["Limit"] = limit.toString()
            // Only this request sends ModuleArticlesFlag, and only this response handler reads
            // details.moduleArticles.
            postData["ModuleArticlesFlag"] = "Y"

            PostRetrofit.getService().getKarakasDetails(postData)
                .enqueue(object : Callback<Models.KarakasModel> {
                    override fun onResponse(
                        call: Call<Models.KarakasModel>,
                        response: Response<Models.KarakasModel>
                    ) {
                        try {
                            // Undo the page increase and clear the flag so the next qualifying
                            // scroll asks for the same page again.
                            if (!response.isSuccessful) {
                                flagLoading = false
                                page -= 1
                                return
                            }

                            println(":// karakasSearch response $response")
                            println(":// getKarakasDetails response ${response.body()!!}")


                            // Nested try: a failure while building the articles section is
                            // printed, and the items below are still appended.
                            try {

                                val moduleArticleItems =
                                    convertListToJsonArray(response.body()!!.details.moduleArticles)

                                println("module_article_items Size ==> " + moduleArticleItems.length())

                                // The articles section is made visible only when at least one
                                // article came back, and is hidden otherwise.
                                if (moduleArticleItems.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@SelectedKarakaDetailActivity,
                                            moduleArticleItems
                                        )
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // New rows go after the existing ones. With limit 15, page 2 fills
                            // indexes 15 to 29.
                            for (i in 0 until response.body()!!.details.items.size) {
                                hashMap = HashMap()
                                hashMap["KarakaTag"] =
                                    response.body()!!.details.items[i].karakaTag
                                hashMap["Type"] =
                                    response.body()!!.details.items[i].type
                                hashMap["Description"] =
                                    response.body()!!.details.items[i].description
                                karakasLists.add(hashMap)
                            }
                            // Cleared before the list is rebound, so a later scroll can request
                            // the following page.
                            flagLoading = false
                            // The rebuilt adapter wraps the same karakasLists instance, now
                            // holding all loaded pages.
                            karakasListAdapter = KarakasListAdapter(
                                karakasLists,
                                this@SelectedKarakaDetailActivity,
                                callbackListener
                            )
                            linearLayoutManager = LinearLayoutManager(
                                this@SelectedKarakaDetailActivity,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            binding.recyclerView.layoutManager = linearLayoutManager
                            binding.recyclerView.itemAnimator = DefaultItemAnimator()
                            binding.recyclerView.adapter = karakasListAdapter
                            binding.recyclerView.isNestedScrollingEnabled = false
                            karakasListAdapter.notifyDataSetChanged()

                            // Keep the user at the first item of the newly loaded page
                            binding.recyclerView.layoutManager!!
                                .scrollToPosition(response.body()!!.details.start.toInt())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A network failure restores page and flagLoading the same way an unsuccessful
                    // response does. dismissHUD is called even though this path never showed the
                    // HUD.
                    override fun onFailure(call: Call<Models.KarakasModel>, t: Throwable) {
                        L.error(t)
                        flagLoading = false
                        page -= 1
                        ProgressHUD.dismissHUD()
                    }
                })
        }
    }

}
