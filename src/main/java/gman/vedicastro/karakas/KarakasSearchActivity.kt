/*
 * Runs a karaka search screen that fetches paged results from the server and shows them in a
 * RecyclerView, filtered by a category button and the search box text. getKarakasDetails starts a
 * fresh search: it resets paging and bumps searchId, then replaces the list when the response
 * arrives. The scroll listener calls getMoreKarakasDetails once the last row is visible and the
 * server reports more rows than are loaded, and that call appends the next page. Both request
 * paths share karakasLists, page, flagLoading and totalCount. searchId lets a late load-more
 * response notice that a newer search has replaced its results.
 */
package gman.vedicastro.karakas

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.communicator.ICallBack
import gman.vedicastro.databinding.ActivityKarakasSearchBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.karakas.adapter.KarakasListAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KarakasSearchActivity : BaseActivity() {
    private lateinit var binding: ActivityKarakasSearchBinding
    /**
     * True only while a load-more request is outstanding; set by the scroll listener before
     * getMoreKarakasDetails runs.
     */
    private var flagLoading = false
    /**
     * Row total reported by the last successful fresh search; while it is 0 the scroll listener
     * never pages.
     */
    private var totalCount = 0
    /**
     * Incremented by every fresh search, so a load-more callback can compare it with the value it
     * captured.
     */
    private var searchId = 0
    /**
     * Reassigned to a new map for each result row, so every entry in karakasLists is a separate
     * map.
     */
    lateinit var hashMap: HashMap<String, String>
    /**
     * An empty value is sent as the Type for the All button; the other buttons send a category
     * name.
     */
    var selectedType = ""
    var keyWord = ""
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var karakasListAdapter: KarakasListAdapter
    /**
     * Cleared by a fresh search response and appended to by load-more responses; each new adapter
     * is built from this list.
     */
    var karakasLists = ArrayList<HashMap<String, String>>()
    /**
     * One-based page number sent with each request; with limit 15, loading page 2 brings the list
     * to at most 30 rows.
     */
    var page = 1
    var limit = 15

    /**
     * Both handlers are empty, so tapping a row triggers nothing from this screen.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(url: String?, songPath: String?) {}
        override fun itemClick(details: HashMap<String, String>?, type: String?) {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A failure to apply the language is only logged, so the screen still builds.
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityKarakasSearchBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The shortcut view is looked up by id rather than through the binding and handed to
            // the inherited floatingViewListener.
            val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(rlFloatingShortCut)

            binding.txtBack.text = getPrefs().languagePrefs.str_back
            binding.txtNakshatra.text = getPrefs().languagePrefs.str_nakshatra
            binding.txtPlanets.text = getPrefs().languagePrefs.str_planets
            binding.txtHouses.text = getPrefs().languagePrefs.str_houses
            binding.txtSigns.text = getPrefs().languagePrefs.str_signs
            binding.edtSearch.hint = getPrefs().languagePrefs.str_search
            binding.txtAll.text = getPrefs().languagePrefs.str_all

            // Each category button sets the type, re-reads the search box and starts a fresh
            // search, so a typed keyword and the category apply together.
            binding.txtAll.setOnClickListener {
                selectedType = ""
                keyWord = binding.edtSearch.text.toString()
                getKarakasDetails()
            }

            binding.txtNakshatra.setOnClickListener {
                selectedType = "Nakshatra"
                keyWord = binding.edtSearch.text.toString()
                getKarakasDetails()
            }

            binding.txtHouses.setOnClickListener {
                selectedType = "House"
                keyWord = binding.edtSearch.text.toString()
                getKarakasDetails()
            }

            binding.txtSigns.setOnClickListener {
                selectedType = "Sign"
                keyWord = binding.edtSearch.text.toString()
                getKarakasDetails()
            }

            binding.txtPlanets.setOnClickListener {
                selectedType = "Planet"
                keyWord = binding.edtSearch.text.toString()
                getKarakasDetails()
            }

            // The search button keeps the current selectedType and only refreshes the keyword.
            binding.imgSearchBtn.setOnClickListener {
                keyWord = binding.edtSearch.text.toString()
                getKarakasDetails()
            }

            // The first load runs with an empty type and keyword.
            getKarakasDetails()

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                    // Fires when the last row is on screen, e.g. 15 rows with the first visible at
                    // 10 and 5 visible gives 15 == 15; the zero checks skip empty lists and
                    // searches that have not yet returned.
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount && totalItemCount != 0 && totalCount != 0) {
                        // Blocks a second page request while one is still pending. The flag is
                        // cleared when the load-more request ends or a new search starts.
                        if (!flagLoading) {
                            // With totalCount 40 and 30 rows loaded, page becomes 3; once 40 rows
                            // are loaded, scrolling requests nothing more.
                            if (totalCount > karakasLists.size) {
                                flagLoading = true
                                // The page is advanced before the request so that the request
                                // carries the next page; every failure path below steps it back.
                                page++
                                getMoreKarakasDetails()
                            }
                        }
                    }
                }
            })

            binding.llBackLayer.setOnClickListener { finish() }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun getKarakasDetails() {
        try {
            // A new search starts again from the first page.
            page = 1
            // Clearing the flag and bumping searchId here makes any load-more still in flight drop
            // its response and lets paging start over.
            flagLoading = false
            searchId++
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this@KarakasSearchActivity)
                val request: MutableMap<String, String> = HashMap()
                request["UserToken"] = NativeUtils.getUserToken()
                request["Type"] = selectedType
                request["SubType"] = ""
                request["Keyword"] = keyWord
                request["Page"] = "" + page
                request["Limit"] = "" + limit

                val call: Call<Models.KarakasModel?> = PostRetrofit.getService().getKarakasDetails(request)
                call.enqueue(object : Callback<Models.KarakasModel?> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(call: Call<Models.KarakasModel?>, response: Response<Models.KarakasModel?>) {
                        try {
                            // The list is emptied on any response, before the success check, so an
                            // error status leaves the screen empty.
                            karakasLists.clear()
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                            if (response.isSuccessful) {
                                println(":// karakasSearch response $response")
                                // A null body throws here; the catch below still dismisses the
                                // progress HUD.
                                val globalResponse: Models.KarakasModel = response.body()!!
                                println(":// getKarakasDetails response $globalResponse")
                                val callBackDetails = globalResponse.details.items
                                for (i in callBackDetails.indices) {
                                    hashMap = HashMap()
                                    val karakasData = callBackDetails[i]
                                    hashMap["KarakaTag"] = karakasData.karakaTag
                                    hashMap["Type"] = karakasData.type
                                    hashMap["Description"] = karakasData.description
                                    karakasLists.add(hashMap)
                                }
                                totalCount = globalResponse.details.count.toInt()
                                // A new adapter and layout manager are built on every response,
                                // and the field is reassigned because the scroll listener reads
                                // linearLayoutManager.
                                karakasListAdapter = KarakasListAdapter(karakasLists, this@KarakasSearchActivity, callbackListener)
                                linearLayoutManager = LinearLayoutManager(this@KarakasSearchActivity, LinearLayoutManager.VERTICAL, false)
                                binding.recyclerView.layoutManager = linearLayoutManager
                                binding.recyclerView.itemAnimator = DefaultItemAnimator()
                                binding.recyclerView.adapter = karakasListAdapter
                                binding.recyclerView.isNestedScrollingEnabled = false
                                karakasListAdapter.notifyDataSetChanged()
                            }
                            // The HUD is dismissed on both success and error status, and in the
                            // catch and onFailure paths.
                            ProgressHUD.dismissHUD()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }
                    }

                    override fun onFailure(call: Call<Models.KarakasModel?>, t: Throwable) {
                        // On network failure the list was not cleared, so the previous results
                        // stay visible.
                        L.error(t)
                        ProgressHUD.dismissHUD()
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun getMoreKarakasDetails() {
        // The search this page belongs to, captured before the request goes out.
        val requestSearchId = searchId
        if (NativeUtils.isDeveiceConnected()) {
            val request: MutableMap<String, String> = HashMap()
            request["UserToken"] = NativeUtils.getUserToken()
            request["Type"] = selectedType
            request["SubType"] = ""
            request["Keyword"] = keyWord
            request["Page"] = "" + page
            request["Limit"] = "" + limit

            val call: Call<Models.KarakasModel?> = PostRetrofit.getService().getKarakasDetails(request)
            call.enqueue(object : Callback<Models.KarakasModel?> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(call: Call<Models.KarakasModel?>, response: Response<Models.KarakasModel?>) {
                    try {
                        // A stale response returns before touching the list; no page rollback is
                        // needed because the newer search already reset page and flagLoading.
                        if (requestSearchId != searchId) return
                        if (response.isSuccessful) {
                            println(":// karakasSearch response $response")
                            val globalResponse: Models.KarakasModel = response.body()!!
                            println(":// getKarakasDetails response $globalResponse")
                            val callBackDetails = globalResponse.details.items
                            for (i in callBackDetails.indices) {
                                hashMap = HashMap()
                                val karakasData = callBackDetails[i]
                                hashMap["KarakaTag"] = karakasData.karakaTag
                                hashMap["Type"] = karakasData.type
                                hashMap["Description"] = karakasData.description
                                karakasLists.add(hashMap)
                            }
                            // Cleared only after the rows are appended, so the rollback block
                            // after the catch is skipped on success.
                            flagLoading = false
                            karakasListAdapter = KarakasListAdapter(karakasLists, this@KarakasSearchActivity, callbackListener)
                            linearLayoutManager = LinearLayoutManager(this@KarakasSearchActivity, LinearLayoutManager.VERTICAL, false)
                            binding.recyclerView.layoutManager = linearLayoutManager
                            binding.recyclerView.itemAnimator = DefaultItemAnimator()
                            binding.recyclerView.adapter = karakasListAdapter
                            binding.recyclerView.isNestedScrollingEnabled = false
                            karakasListAdapter.notifyDataSetChanged()
                            // After the adapter is replaced, the view scrolls to the position
                            // given by details.start rather than jumping back to the top.
                            binding.recyclerView.layoutManager!!.scrollToPosition(globalResponse.details.start.toInt())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A load-more that did not add its rows gives its page back for the next scroll.
                    if (flagLoading) {
                        flagLoading = false
                        page--
                    }
                }

                override fun onFailure(call: Call<Models.KarakasModel?>, t: Throwable) {
                    L.error(t)
                    // Rolls back only for the current search, because a newer search has already
                    // reset page.
                    if (requestSearchId == searchId && flagLoading) {
                        flagLoading = false
                        page--
                    }
                    ProgressHUD.dismissHUD()
                }
            })
        } else {
            // With no connection no request is made, so the increment from the scroll listener is
            // undone at once.
            flagLoading = false
            page--
        }
    }

}
