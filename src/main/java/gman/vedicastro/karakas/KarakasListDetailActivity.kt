/*
 * Loads and shows the list of items for one karaka type, along with an optional block of related
 * articles, from a server request. onCreate reads the "Type" and "pageTitle" extras, sets up the
 * views, then calls getKarakasListDetails. That method posts the type and, when the response
 * arrives, fills karakasDetailList with Id/Title maps and binds them to KarakasDetailListAdapter.
 * When the adapter calls itemClick(name, subtype), callbackListener opens
 * SelectedKarakaDetailActivity with the same type, so selectedType must be set before either the
 * request or a click happens.
 */
package gman.vedicastro.karakas

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.communicator.ICallBack
import gman.vedicastro.databinding.ActivityKarakasListDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.karakas.adapter.KarakasDetailListAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KarakasListDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityKarakasListDetailBinding
    lateinit var karakasListAdapter: KarakasDetailListAdapter
    /**
     * Rows for the list adapter, each map holding the keys "Id" and "Title"; it is cleared on
     * every response, so rows never pile up across loads.
     */
    var karakasDetailList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Reassigned to a new map for each row, so every list entry is a separate map even though one
     * field holds them in turn.
     */
    lateinit var hashMap: HashMap<String, String>
    /**
     * Stays empty unless the launching intent has a "Type" extra, and in that case the request
     * sends an empty Type.
     */
    var selectedType = ""
    var pageTitle = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = ActivityKarakasListDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)

            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

            if (intent.hasExtra("Type")) {
                // If the extra is present but null, toString() turns it into the text "null"
                // instead of failing.
                selectedType = intent.getStringExtra("Type").toString()
                pageTitle = intent.getStringExtra("pageTitle") ?: ""
                binding.txtTitle.text = pageTitle
            }

            binding.txtBack.text = getPrefs().languagePrefs.str_back

            binding.llBackLayer.setOnClickListener {
                finish()
            }

            // Runs after selectedType is read from the intent so the request carries it.
            getKarakasListDetails()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Only the name/subtype overload acts; the details/type overload does nothing.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>?, type: String?) {}

        override fun itemClick(name: String?, subtype: String?) {
            // Passes this screen's selectedType together with the subtype and name supplied by the
            // adapter.
            val intent = Intent(this@KarakasListDetailActivity, SelectedKarakaDetailActivity::class.java)
            intent.putExtra("Type", selectedType)
            intent.putExtra("SubType", subtype)
            intent.putExtra("karakaName", name)
            startActivity(intent)
        }
    }

    private fun getKarakasListDetails() {
        // The HUD is shown before the connectivity check, so each branch below has to dismiss it.
        ProgressHUD.show(this)

        if (NativeUtils.isDeveiceConnected()) {
            val params: HashMap<String, String> = HashMap()
            params["UserToken"] = NativeUtils.getUserToken()
            params["Type"] = selectedType
            params["SubType"] = ""
            params["SubType"] = ""
            params["ModuleArticlesFlag"] = "Y"
            val mService: Call<Models.KarakasListDetailModel> = PostRetrofit.getService().getKarakasListDetails(params)
            mService.enqueue(object : Callback<Models.KarakasListDetailModel> {
                override fun onResponse(call: Call<Models.KarakasListDetailModel>, response: Response<Models.KarakasListDetailModel>) {
                    try {
                        // Cleared before the success check, so the list is emptied even when the
                        // response is unsuccessful.
                        karakasDetailList.clear()
                        if (response.isSuccessful) {
                            println(":// karakasSearch response $response")
                            // A null body throws here; the outer catch takes it, and the HUD is
                            // still dismissed afterwards.
                            val mainResponse = response.body()!!
                            println(":// getKarakasDetails response $mainResponse")
                            // A separate try means a failure in the articles block does not stop
                            // the main list from loading.
                            try {
                                val moduleArticleItems = convertListToJsonArray(mainResponse.details.moduleArticles)
                                println("module_article_items Size ==> " + moduleArticleItems.length())
                                // The articles section is shown only when there is at least one
                                // article and is hidden when there are none.
                                if (moduleArticleItems.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(this@KarakasListDetailActivity, moduleArticleItems)
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Each response item becomes one row; for example, three items give
                            // three maps with their id and title.
                            for (i in mainResponse.details.items.indices) {
                                hashMap = HashMap()
                                hashMap["Id"] = mainResponse.details.items[i].id
                                hashMap["Title"] = mainResponse.details.items[i].title

                                karakasDetailList.add(hashMap)
                            }

                            // A new adapter is built for each response instead of updating an
                            // existing one.
                            karakasListAdapter = KarakasDetailListAdapter(
                                karakasDetailList, this@KarakasListDetailActivity,
                                callbackListener
                            )
                            binding.recyclerView.layoutManager =
                                LinearLayoutManager(this@KarakasListDetailActivity, LinearLayoutManager.VERTICAL, false)
                            binding.recyclerView.itemAnimator = DefaultItemAnimator()
                            binding.recyclerView.adapter = karakasListAdapter
                            binding.recyclerView.isNestedScrollingEnabled = false
                            karakasListAdapter.notifyDataSetChanged()

                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Placed outside the try so it is reached even when parsing throws.
                    ProgressHUD.dismissHUD()
                }

                // On a network failure the error is only logged, and the list keeps whatever it
                // held before.
                override fun onFailure(call: Call<Models.KarakasListDetailModel>, t: Throwable) {
                    L.error(t)
                    ProgressHUD.dismissHUD()
                }
            })
        } else {
            // When offline, no request is made and no message is shown; only the HUD is closed.
            ProgressHUD.dismissHUD()
        }

    }

}
