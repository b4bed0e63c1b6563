/*
 * Shows the Vedic vastu entries as a searchable list, plus a related-articles section, after first
 * checking that the user has access. onCreate configures both lists and the search box, then calls
 * getData once. getData either opens the purchase screen, reports a missing network, or posts the
 * list request. Its callback fills the articles section and creates or refreshes the inner
 * adapter. Each keystroke in the search box runs the adapter's filter, which narrows the shown
 * entries by title. A back press after a VIEW-intent launch also opens the dashboard before this
 * screen finishes.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityVastuListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.VedicVastuListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.loadCircle
import gman.vedicastro.utils.visible

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VedicVastuListActivity : BaseActivity() {

    private lateinit var binding: ActivityVastuListBinding
    /**
     * Set only when the launching intent has data and a VIEW action; onBackPressed reads it to
     * decide whether to open the dashboard first.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Stays null until the first successful response, so text typed before then filters nothing.
     */
    private var listAdapter: RecyclerViewAdapter? = null
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure here is only printed, so the screen still inflates and loads.
        try { languageSet(baseContext) } catch (e: Exception) { e.printStackTrace() }
        binding = ActivityVastuListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        setupNavigationBar(getPrefs().languagePrefs.str_add_on_title_vedic_vastu, "vedicvastulist")

        // The event is logged only when access is granted, so the value passed is always true
        // here.
        if (Pricing.getVedicVastu()) NativeUtils.eventnew("vedic_vastu", Pricing.getVedicVastu(), true)



        // Launched through a VIEW intent carrying a data URI
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            // The comparison ignores case; an intent with data but any other action leaves the
            // flag false.
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // This is the main entry list, separate from the articles recycler configured above.
        recyclerView = findViewById(R.id.recyclerView)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView.setNestedScrollingEnabled(false);

        binding.search.hint = getPrefs().languagePrefs.str_search
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each edit filters on the whole current text, not just the change; with no adapter
            // yet, the edit is dropped and not replayed once data arrives.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //after the change calling the method and passing the search input
                if(listAdapter!=null) listAdapter!!.filter.filter(s)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // Tapping anywhere on the bar focuses the field and asks for the soft keyboard; any error
        // is only logged.
        binding.layoutSearchBar.setOnClickListener {

            try {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                binding.search.requestFocus()
                imm.showSoftInput(binding.search, 0)
            } catch (e: Exception) {
                L.error(e)
            }

        }

        getData()
    }

    /**
     * Has three outcomes in order: no access opens the purchase screen, no network shows a
     * message, otherwise the list request is sent.
     */
    private fun getData() {
        if (Pricing.getVedicVastu()) {
            if (isNetworkAvailable(this)) {
                // The progress indicator is dismissed in both onResponse and onFailure, so every
                // outcome of the call clears it.
                ProgressHUD.show(this)

                val param: MutableMap<String, String> = HashMap()
                // This is the only parameter sent; the response's moduleArticles fill the articles
                // section below.
                param["ModuleArticlesFlag"] = "Y"
                PostRetrofit.getService().callVedicVastuList(param)
                    .enqueue(object : Callback<BaseModel<VedicVastuListModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<VedicVastuListModel>>,
                            response: Response<BaseModel<VedicVastuListModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            // An unsuccessful status or a null body dismisses the indicator and
                            // leaves both lists as they were.
                            if (response.isSuccessful) {
                                val modelResponse = response.body()
                                if (modelResponse != null) {
                                    val model = modelResponse.details
                                    // The articles step has its own try, so a failure converting
                                    // them does not stop the main list from being set below.
                                    try {
                                        val module_article_items = model.moduleArticles
                                        val module_article_items_jsonarray =
                                            convertListToJsonArray(module_article_items)
                                        println("module_article_items Size ==> " + module_article_items_jsonarray.length())
                                        // An empty articles array hides the whole section rather
                                        // than showing an empty list.
                                        if (module_article_items_jsonarray.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visible()
                                            binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                ArticlesListCommonAdapater(
                                                    this@VedicVastuListActivity,
                                                    module_article_items_jsonarray
                                                )
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.gone()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // The first response creates and attaches the adapter; later
                                    // responses reuse it through setData.
                                    if (listAdapter == null) {
                                        listAdapter = RecyclerViewAdapter(model)
                                        recyclerView.adapter = listAdapter
                                    } else listAdapter!!.setData(model)
                                }
                            }
                        }

                        override fun onFailure(call: Call<BaseModel<VedicVastuListModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }
        else {
            gotoPurchaseActivity("1261", true, true)
        }
    }

    /**
     * When launched from a VIEW intent, the dashboard is started with clear-task flags so it
     * becomes the new root, then super closes this screen as usual.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Keeps the unfiltered model for searching and a second reference for display; both start as
     * the same object.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class RecyclerViewAdapter(vastuList: VedicVastuListModel?) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>(), Filterable {
         var modelVedic: VedicVastuListModel? = vastuList
         var filteredData: VedicVastuListModel? = vastuList
         var originalData: VedicVastuListModel? = vastuList

        /**
         * Resets the display to the full list; any text still in the search box is not reapplied
         * until the next edit.
         */
        fun setData(model: VedicVastuListModel) {
            originalData = model
            filteredData = model
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vedic_vastu, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions index the filtered items, so this assumes filteredData was set by the
            // constructor or by a filter.
            val item = filteredData!!.items[position]

            val image = item.image;
            // The image is made visible again, not only hidden, because recycled holders may carry
            // the gone state from an entry without an image.
            if (image.isNotEmpty()) {
                holder.image.visible()
                holder.image.loadCircle(item.image)
            }
            else
                holder.image.gone()

            holder.tvText.text = item.title
            // Each row opens the detail screen, passing that entry's id and title.
            holder.itemView.setOnClickListener {
                gotoActivity(
                    VedicVastuDetailActivity::class, mapOf(
                        "id" to item.id,
                        "title" to item.title,
                    )
                )
            }
        }

        /**
         * The count follows the filtered list, so it shrinks and grows as search text changes.
         */
        override fun getItemCount() : Int = filteredData!!.items.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)
            var image: AppCompatImageView = v.findViewById(R.id.image)

        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Matching is a case-insensitive substring test on titles using Locale.ROOT; for
                 * example, typing "door" or "DOOR" keeps a title "Main Door". Empty text returns
                 * the original model unchanged.
                 */
                override fun performFiltering(constraint: CharSequence): FilterResults {
                    val charString = constraint.toString()
                    val result: VedicVastuListModel?
                    if (charString.isEmpty()) {
                        //all data
                        result = originalData
                    } else {
                        // A fresh model is built that holds only the matching items; the original
                        // keeps all of its entries.
                        val filteredList = VedicVastuListModel()

                        //getting data based on the search text
                        for (row in originalData!!.items) {
                            if (row.title.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {
                                filteredList.items.add(row)
                            }
                        }
                        result = filteredList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = result
                    return filterResults
                }

                /**
                 * A null result leaves the shown list as it is; otherwise the filtered model
                 * replaces it and the whole list is redrawn.
                 */
                override fun publishResults(constraint: CharSequence, results: FilterResults) {
                    L.m("filter size",results.count.toString())
                    if (results.values != null) {
                        filteredData = results.values as VedicVastuListModel
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
