/*
 * Shows a searchable list of prediction titles fetched from the server, and opens a detail screen
 * for the tapped title along with the chosen profile. onCreate resolves the profile from intent
 * extras or saved preferences, sets up the list and the search box, then calls getData. On the
 * first successful response, getData's callback creates the adapter; on later ones it replaces the
 * adapter's data. Each keystroke in the search box runs the adapter's filter, which matches titles
 * against the unfiltered copy and swaps in the result. When a VIEW intent with data opened the
 * screen, going back first starts the dashboard as a fresh task.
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
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityVedicPredictionsListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.VedicPredictionListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class VedicPredictionsListActivity : BaseActivity() {
    private lateinit var binding: ActivityVedicPredictionsListBinding
    private var mRecyclerView: RecyclerView? = null
    private var predictionListAdapter: PredictionListAdapter? = null
    private var profileId = ""
    private var profileName = ""
    /**
     * True only when the starting intent has data and an ACTION_VIEW action; onBackPressed reads
     * it to decide whether to relaunch the dashboard before finishing.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityVedicPredictionsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val floatView = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout
        floatingViewListener(floatView)
        setupNavigationBar(getPrefs().getLanguagePrefs().str_vedic_predictions)

        // Both conditions must hold: an intent with data but another action, or a VIEW action
        // without data, leaves the flag false.
        if (intent != null && intent.data != null){
            intent.action?.let {
                if (it.equals(Intent.ACTION_VIEW, ignoreCase = true)) isOpenedFromPush = true
            }
        }
        // A missing "profileId" extra, or one holding null, falls back to the master profile id
        // from preferences, so profileId never stays empty from this step alone.
        profileId = if (intent != null && intent.hasExtra("profileId")) {
            intent.extras?.get("profileId") as String?
        } else {
            null
        } ?: getPrefs().getMasterProfileId()

        // Same fallback as profileId, using the master profile name.
        profileName = if (intent != null && intent.hasExtra("profileName")) {
            intent.extras?.get("profileName") as String?
        } else {
            null
        } ?: getPrefs().getMasterProfileName()

        mRecyclerView = findViewById(R.id.recyclerView)
        // Fixed size lets the list skip re-measuring itself when only its item contents change.
        mRecyclerView!!.setHasFixedSize(true)
        // use a linear layout manager
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecyclerView!!.layoutManager = mLayoutManager
        mRecyclerView!!.isNestedScrollingEnabled = false

        binding.search.setHint(getPrefs().getLanguagePrefs().str_search)
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The adapter only exists after the first successful response, so text typed
                // before then filters nothing and is not applied once the list appears.
                if (predictionListAdapter != null) predictionListAdapter?.filter?.filter(charSequence)
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        // Tapping anywhere on the search bar focuses the field and asks for the soft keyboard; any
        // failure is only logged.
        binding.layoutSearchBar.setOnClickListener {
            try {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                binding.search.requestFocus();
                imm.showSoftInput(binding.search, 0)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        getData()
    }

    /**
     * Without a network it only shows the localized warning through L.t and makes no request. The
     * progress indicator is dismissed on both success and failure; an unsuccessful status or a
     * null body leaves the current list unchanged.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callVedicPredictions()
                .enqueue(object : Callback<BaseModel<VedicPredictionListModel>?> {
                    override fun onResponse(
                        call: Call<BaseModel<VedicPredictionListModel>?>,
                        response: Response<BaseModel<VedicPredictionListModel>?>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val predictionListModel = it.details
                                // The first successful load creates and attaches the adapter; any
                                // later load keeps the same adapter and resets its data through
                                // setData.
                                if (predictionListAdapter == null) {
                                    predictionListAdapter = PredictionListAdapter(predictionListModel)
                                    mRecyclerView!!.adapter = predictionListAdapter
                                } else predictionListAdapter!!.setData(predictionListModel!!)
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<VedicPredictionListModel>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else L.t(getPrefs().getLanguagePrefs().str_make_sure_device)
    }

    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                // NEW_TASK together with CLEAR_TASK empties the existing task so the dashboard
                // becomes its root; super.onBackPressed then finishes this screen as usual.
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
     * Holds two references: OriginalData is the full list that every search runs against, and
     * FilteredData is what is displayed. Both start as the same object.
     */
    inner class PredictionListAdapter(var model: VedicPredictionListModel?) :
        RecyclerView.Adapter<PredictionListAdapter.ViewHolder>(), Filterable {
        var FilteredData: VedicPredictionListModel? = model
        var OriginalData: VedicPredictionListModel? = model

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vedic_prediction, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions index FilteredData, matching getItemCount, so rows always come from the
            // current filter result and not the full list.
            val item = FilteredData!!.items[position]
            holder.tvText.text = item.title
            holder.itemView.setOnClickListener {
                // Passes the item's id and title together with the profile resolved in onCreate,
                // so the detail screen works for the same profile as this list.
                this@VedicPredictionsListActivity.gotoActivity(
                    VedicPredictionDetailsActivity::class,
                    mapOf(
                        "Id" to item.id,
                        "Title" to item.title,
                        "profileId" to profileId,
                        "profileName" to profileName
                    )
                )
            }
        }

        /**
         * Resets both references, so any earlier filter result is dropped and the full new list is
         * shown, even if text is still in the search box.
         */
        fun setData(profileListModel: VedicPredictionListModel) {
            OriginalData = profileListModel
            FilteredData = profileListModel
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return FilteredData!!.items.size
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Runs on Filter's worker thread. An empty query returns the original object
                 * itself; any other query builds a new model of matching rows. For example, "SAT"
                 * is lowercased to "sat" and matches the title "Saturn Transit", because both
                 * sides are lowercased with Locale.ROOT.
                 */
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()
                    val source = OriginalData
                    var result: VedicPredictionListModel? = source
                    if (charString.isEmpty()) result = source else {
                        val filteredList = VedicPredictionListModel()
                        // Always scans OriginalData, so narrowing or widening the query never
                        // depends on the previous result.
                        for (row in source!!.items)
                            if (row.title.lowercase(Locale.ROOT)
                                    .contains(charString.lowercase(Locale.ROOT))
                            ) filteredList.items.add(row)
                        result = filteredList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = result
                    return filterResults
                }

                override fun publishResults(
                    charSequence: CharSequence,
                    filterResults: FilterResults
                ) {
                    L.m("filter size", "" + filterResults.count)
                    filterResults.values?.let {
                        // publishResults runs on the main thread; it replaces the displayed model
                        // and redraws every row, which keeps getItemCount and onBindViewHolder
                        // consistent with the new list.
                        FilteredData = it as VedicPredictionListModel
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
