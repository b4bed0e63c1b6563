/*
 * Shows a searchable list of Vastu detail entries for one id, loaded from a server. onCreate takes
 * the id and title from the launching intent, or takes the id from the "id" query parameter when
 * the activity is opened by a VIEW intent that carries data. It then sets up the list and calls
 * getData. getData checks the purchase gate and the network, posts the id, and either creates the
 * adapter or passes it the new model. Each change to the search field goes through the adapter's
 * filter, which keeps the items whose description contains the query, ignoring case.
 */
package gman.vedicastro.activity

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

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityVastuDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.VediVastuDetailModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setSpan

import java.util.Locale

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VedicVastuDetailActivity : BaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: ActivityVastuDetailBinding
    /**
     * Sent as "Id" in the detail request. It stays empty when there is neither an "id" extra nor
     * an "id" query parameter.
     */
    private var listId = ""
    /**
     * Set only when the activity is started with a VIEW action and data. It makes back navigation
     * start the dashboard again.
     */
    private var isOpenedFromPush = false
    /**
     * Stays null until the first successful response. Text typed before then does nothing, because
     * of the safe calls in the text watcher.
     */
    private var listAdapter: RecyclerViewAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityVastuDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val view = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(view)

        // A missing "id" extra or a null value gives an empty id.
        listId = if (intent != null && intent.hasExtra("id")) {
            intent.extras?.get("id") as String? ?: ""
        } else
            ""

        val title = if (intent != null && intent.hasExtra("title")) {
            intent.extras?.get("title") as String? ?: ""
        } else ""
        setupNavigationBar(title)
        val action: String? = intent.action
        // A VIEW intent with data replaces any id from the extras. If the URI has no "id"
        // parameter, listId becomes empty even when an extra was given.
        if (intent.data != null && action != null) {
            if (action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                isOpenedFromPush = true
                val data = intent.data
                listId = data?.getQueryParameter("id") ?: ""
            }
        }
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false


        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke. Android's Filter does the matching in performFiltering
                // on a worker thread and applies the result in publishResults on the main thread.
                listAdapter?.filter?.filter(s)
            }
        })

        binding.layoutSearchBar.setOnClickListener {
            //open keyboard for search edittext
            try {
                val imm: InputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The field must have focus before showSoftInput, or the keyboard may not open for
                // it.
                binding.search.requestFocus();
                imm.showSoftInput(binding.search, 0)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        getData()
    }

    private fun getData() {
        // When the gate returns false, the user is sent to the purchase screen and no request is
        // made.
        if (Pricing.getVedicVastu()) {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val map: HashMap<String, String?> = HashMap()
                map["Id"] = listId
                // The double-bang throws if getService returns null, and that exception is not
                // caught here.
                PostRetrofit.getService()!!
                    .callVedicVastuDetail(PostRetrofit.fieldsWithPrimaryLocation(map))
                    .enqueue(object : Callback<BaseModel<VediVastuDetailModel>?> {
                        override fun onFailure(
                            call: Call<BaseModel<VediVastuDetailModel>?>,
                            t: Throwable
                        ) {
                            // A failure only hides the progress indicator and logs the error. The
                            // list and the title stay as they were, and no message is shown.
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }

                        override fun onResponse(
                            call: Call<BaseModel<VediVastuDetailModel>?>,
                            response: Response<BaseModel<VediVastuDetailModel>?>
                        ) {
                            ProgressHUD.dismissHUD()
                            // A response that is not successful, or has a null body, leaves the
                            // screen unchanged.
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model != null) {
                                    val detailModel = model.details
                                    // The title from the server replaces the one from the intent
                                    // only when it is not empty.
                                    if (detailModel.title.isNotEmpty()) {
                                        setupNavigationBar(detailModel.title)
                                    }
                                    // Reusing the adapter lets later calls refresh the list in
                                    // place. setData also drops any active filter, so every item
                                    // shows even if search text is still in the field.
                                    if (listAdapter == null) {
                                        listAdapter = RecyclerViewAdapter(detailModel)
                                        recyclerView.adapter = listAdapter
                                    } else {
                                        listAdapter?.setData(detailModel)
                                    }
                                }
                            }
                        }
                    })
            } else {
                L.t(
                    prefs.languagePrefs.str_make_sure_device
                )
            }
        } else {
            gotoPurchaseActivity("1261", true, true)
        }
    }


    override fun onBackPressed() {
        try {
            // With the clear-task and new-task flags, the dashboard replaces the whole task.
            // super.onBackPressed then finishes this activity as usual.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * originalData is always the full model that filtering starts from. filteredData is what the
     * list shows and counts. Both begin as the same object.
     */
    inner class RecyclerViewAdapter(model: VediVastuDetailModel) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>(), Filterable {
        private var filteredData: VediVastuDetailModel
        private var originalData: VediVastuDetailModel
        var model: VediVastuDetailModel

        init {
            this.model = model
            filteredData = model
            originalData = model
        }


        /**
         * Only originalData and filteredData change here. The model property keeps the value it
         * was given at construction.
         */
        fun setData(profileListModel: VediVastuDetailModel) {
            originalData = profileListModel
            filteredData = profileListModel
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vedic_vastu_inner, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            try {
                val item = filteredData.items[position]

                // highlightText is turned into JSON with Gson and parsed into a JSONArray, which
                // setSpan then applies to the description text. If this throws, the error is
                // logged and the row's text is not set.
                holder.tvText.text = item.description.setSpan(
                    JSONArray(Gson().toJson(item.highlightText))
                )
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return filteredData.items.size
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                protected override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()
                    val result: VediVastuDetailModel
                    // An empty query returns originalData itself, so the full list comes back when
                    // the search field is cleared.
                    if (charString.isEmpty()) {
                        result = originalData
                    } else {
                        // Only items is filled in this fresh model. Its other fields keep their
                        // defaults.
                        val filteredList = VediVastuDetailModel()
                        for (searchItem in originalData.items) {
                            // Both sides are lowercased with Locale.ROOT, so the result does not
                            // depend on the device language. For example, the query "North"
                            // matches the description "north-east corner".
                            if (searchItem.description.lowercase(Locale.ROOT)
                                    .contains(charString.lowercase(Locale.ROOT))
                            ) {
                                filteredList.items.add(searchItem)
                            }
                        }
                        result = filteredList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = result
                    return filterResults
                }

                protected override fun publishResults(
                    charSequence: CharSequence,
                    filterResults: FilterResults
                ) {
                    L.m("filter size", "" + filterResults.count)
                    if (filterResults.values != null) {
                        // This swaps in the model built by performFiltering and redraws the list.
                        // getItemCount and onBindViewHolder then read from the filtered model.
                        filteredData = filterResults.values as VediVastuDetailModel
                        notifyDataSetChanged()
                    }
                }
            }
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)

        }
    }

}
