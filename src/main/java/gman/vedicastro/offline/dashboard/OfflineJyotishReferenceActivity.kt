/*
 * Shows a list of reference table items fetched from a server, with a search box that filters them
 * by title and opens a detail screen when a row is tapped. onCreate works out whether the launch
 * came from an ACTION_VIEW intent and which profile to use, wires the search watcher, and then
 * either calls getData or sends the user to a purchase popup. getData stores the response in
 * jyotishModel and binds RecyclerViewAdapter over its items. The search watcher reads that same
 * field, so filtering does nothing until the response has arrived. Matches are copied into
 * FilterModel objects, sorted and shown through FilterAdapter, and clearing the search restores
 * the full list.
 */
package gman.vedicastro.offline.dashboard

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.JyotishReferenceListItemActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineJyotishReferenceBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.FilterModel
import gman.vedicastro.models.JyotishModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import java.util.Collections
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfflineJyotishReferenceActivity : BaseActivity() {
    private lateinit var binding: ActivityOfflineJyotishReferenceBinding
    private var myinflater1: LayoutInflater? = null
    /**
     * Stays empty until onCreate. If the "ProfileId" extra is missing or null, it falls back to
     * prefs.masterProfileId.
     */
    private var ProfileId: String = ""
    /**
     * True only when the launching intent carries data and its action equals ACTION_VIEW, ignoring
     * case. It decides the pricing check in onCreate and the dashboard relaunch in onBackPressed.
     */
    private var isOpenedFromPush = false
    /**
     * Stays null until a successful getData response with non-null details. Both the search
     * watcher and the full-list adapter read it.
     */
    private var jyotishModel: JyotishModel? = null
    /**
     * Rebuilt on each non-empty search, with one map of Title, Image, Id, Url and Type for every
     * matching item.
     */
    private var filterList: MutableList<HashMap<String, String?>> = ArrayList()
    /**
     * Holds the same matches as FilterModel objects. They are sorted by title and handed to
     * FilterAdapter.
     */
    private var newfilterList: MutableList<FilterModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineJyotishReferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar(prefs.languagePrefs.str_jyotish_reference_tables, "jyotishtable")
        try {
            myinflater1 = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Both data and action must be present. The action is compared ignoring case, so
            // "android.intent.action.VIEW" in any casing counts.
            if (intent.data != null && intent.action != null) {
                if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            // The elvis covers both a missing extra and an extra stored as null. If the extra is
            // not a String, the cast throws and the catch leaves ProfileId as "".
            ProfileId = (if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else {
                null
            }) ?: prefs.masterProfileId
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.txtNoRecords.text = prefs.languagePrefs.str_no_records_found
        binding.search.hint = prefs.languagePrefs.str_search
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // For a non-empty query, both result lists are replaced with fresh ones so matches
                // from the previous keystroke do not carry over.
                if (charSequence.isNotEmpty()) {
                    filterList = ArrayList()
                    newfilterList = ArrayList()
                    // Before getData's response arrives, typing changes nothing and the current
                    // view stays as it is.
                    if (jyotishModel != null) {
                        val itemModels = jyotishModel
                        val number = itemModels!!.items.size
                        for (i in 0 until number) {
                            val title = itemModels.items[i].title
                            // The match is a case-sensitive substring test. "Nak" matches
                            // "Nakshatra" but "nak" does not.
                            if (title.contains(charSequence, ignoreCase = false)) {
                                val filtermap: HashMap<String, String?> =
                                    HashMap<String, String?>()
                                filtermap["Title"] = itemModels.items[i].title
                                filtermap["Image"] = itemModels.items[i].image
                                filtermap["Id"] = itemModels.items[i].id
                                filtermap["Url"] = itemModels.items[i].url
                                filtermap["Type"] = itemModels.items[i].tableType
                                filterList.add(filtermap)
                                val postModel: FilterModel = FilterModel()
                                postModel.setImage(itemModels.items[i].image)
                                postModel.setTitle(itemModels.items[i].title)
                                postModel.setUrl(itemModels.items[i].url)
                                postModel.setId(itemModels.items[i].id)
                                postModel.setTableType(itemModels.items[i].tableType)
                                newfilterList.add(postModel)
                            }
                            // Results are shown once, after the last item has been examined. If
                            // items is empty the loop never runs, so neither the list nor the
                            // no-records message changes.
                            if (i == itemModels.items.size - 1) {
                                if (newfilterList.size > 0) {
                                    // Titles are ordered with String.compareTo, which compares
                                    // character codes. Any uppercase initial therefore sorts
                                    // before any lowercase one, so "Zodiac" comes before
                                    // "ayanamsa".
                                    Collections.sort(
                                        newfilterList
                                    ) { model, t1 -> model.getTitle().compareTo(t1.getTitle()) }
                                    binding.recyclerFreeReports.visibility = View.VISIBLE
                                    binding.txtNoRecords.visibility = View.GONE
                                    binding.recyclerFreeReports.setHasFixedSize(true)
                                    binding.recyclerFreeReports.layoutManager =
                                        LinearLayoutManager(
                                            this@OfflineJyotishReferenceActivity,
                                            RecyclerView.VERTICAL,
                                            false
                                        )
                                    binding.recyclerFreeReports.isNestedScrollingEnabled = false
                                    binding.recyclerFreeReports.adapter =
                                        FilterAdapter(newfilterList)
                                } else {
                                    // No title matched, so the list is hidden and the localized
                                    // no-records text is shown instead.
                                    binding.recyclerFreeReports.visibility = View.GONE
                                    binding.txtNoRecords.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                } else {
                    // An empty query, for example after the text is cleared, restores every server
                    // item in server order, unsorted. This only happens if the data has loaded.
                    binding.recyclerFreeReports.visibility = View.VISIBLE
                    binding.txtNoRecords.visibility = View.GONE
                    binding.recyclerFreeReports.setHasFixedSize(true)
                    binding.recyclerFreeReports.layoutManager = LinearLayoutManager(
                        this@OfflineJyotishReferenceActivity,
                        RecyclerView.VERTICAL,
                        false
                    )
                    binding.recyclerFreeReports.isNestedScrollingEnabled = false
                    if (jyotishModel != null) {
                        binding.recyclerFreeReports.adapter = RecyclerViewAdapter(
                            (jyotishModel as JyotishModel).items
                        )
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Tapping anywhere on the search bar focuses the field and asks the input method to show
        // the keyboard. Errors are logged rather than thrown.
        binding.layoutSearchBar.setOnClickListener {
            try {
                val inputManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                binding.search.requestFocus()
                inputManager.showSoftInput(
                    binding.search,
                    0
                )
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Only ACTION_VIEW launches check Pricing.getJyotishReferenceTable(); normal launches
        // always load. When the check fails, the popup gets the profile and product id, and this
        // activity finishes so Back does not return to an empty list.
        if (isOpenedFromPush) {
            if (Pricing.getJyotishReferenceTable()) {
                getData()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("IsFromPush", true)
                intent.putExtra(
                    "productId",
                    "1246"
                )
                intent.putExtra(
                    "JyotishReference",
                    "1246"
                )
                startActivity(intent)
                finish()
            }
        } else {
            getData()
        }
    }

    /**
     * For ACTION_VIEW launches, DashBoard is started with CLEAR_TASK and NEW_TASK, so it replaces
     * the current task. super.onBackPressed then finishes this activity.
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
        }catch (e : Exception){
            L.error(e)
        }
    }

    /**
     * Without a network, getData only passes the localized message to L.t and sends no request.
     * Otherwise the progress HUD is shown before enqueueing, and both callbacks dismiss it.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val params =
                HashMap<String, String>()
            params["ProfileId"] = ProfileId
            // The request carries the profile id and UpdatedVersion "Y". The map then goes through
            // PostRetrofit.fieldsWithPrimaryLocation before the call is made.
            params["UpdatedVersion"] = "Y"
            PostRetrofit.getService().callJyotishRefernece(PostRetrofit.fieldsWithPrimaryLocation(params))
                .enqueue(object : Callback<BaseModel<JyotishModel>?> {
                    // On failure the error is only logged. jyotishModel and the list keep whatever
                    // they held before.
                    override fun onFailure(
                        call: Call<BaseModel<JyotishModel>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<JyotishModel>?>,
                        response: Response<BaseModel<JyotishModel>?>
                    ) {
                        ProgressHUD.dismissHUD()
                        // An unsuccessful response, a null body or null details leaves the screen
                        // unchanged apart from the dismissed HUD.
                        if (response.isSuccessful) {
                            val body = response.body()
                            body?.let {
                                // The model is stored before the adapter is bound, so later
                                // keystrokes in the search box can filter it.
                                jyotishModel = body.details
                                if ((jyotishModel) != null) {
                                    binding.recyclerFreeReports.visibility = View.VISIBLE
                                    binding.txtNoRecords.visibility = View.GONE
                                    binding.recyclerFreeReports.setHasFixedSize(true)
                                    binding.recyclerFreeReports.layoutManager =
                                        LinearLayoutManager(
                                            this@OfflineJyotishReferenceActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    binding.recyclerFreeReports.isNestedScrollingEnabled = false
                                    if (jyotishModel != null) {
                                        binding.recyclerFreeReports.adapter =
                                            RecyclerViewAdapter(jyotishModel!!.items)
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Binds the filtered FilterModel results. It uses the same row layout, click target and
     * divider rule as RecyclerViewAdapter.
     */
    private inner class FilterAdapter(val models: List<FilterModel>) :
        RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val root: View =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_freereports_list,
                    parent,
                    false
                )
            return ViewHolder(root)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]
            Log.i("value", model.getTitle())
            holder.txt_free_title.text = model.getTitle()
            try {
                // A null image makes the !! throw. The catch then hides the image view, the same
                // outcome as an empty string.
                if (model.getImage()!!.isNotEmpty()) {
                    holder.img_free_report.visibility = View.VISIBLE
                    holder.img_free_report.load(model.getImage()!!)
                } else {
                    holder.img_free_report.visibility = View.GONE
                }
            } catch (e: Exception) {
                holder.img_free_report.visibility = View.GONE
            }
            // A tap opens JyotishReferenceListItemActivity, passing this row's Url, Id, Title and
            // table type as extras.
            holder.item_view.setOnClickListener {
                val intent: Intent =
                    Intent(this@OfflineJyotishReferenceActivity, JyotishReferenceListItemActivity::class.java)
                intent.putExtra("Url", model.getUrl())
                intent.putExtra("Id", model.getId())
                intent.putExtra("Title", model.getTitle())
                intent.putExtra("Type", model.getTableType())
                startActivity(intent)
            }
            // The divider is hidden only on the final row. With five results, position 4 hides it
            // and positions 0 to 3 show it.
            if (position == models.size - 1) {
                holder.divider.visibility = View.GONE
            } else {
                holder.divider.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the four row views once per holder. Each later bind reuses them instead of
         * searching the layout again.
         */
        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var txt_free_title: AppCompatTextView =
                itemView.findViewById(R.id.txt_free_title)
            var img_free_report: AppCompatImageView =
                itemView.findViewById(R.id.img_free_report)
            var item_view: RelativeLayout =
                itemView.findViewById(R.id.item_view)
            var divider: AppCompatTextView =
                itemView.findViewById(R.id.divider)

        }
    }

    /**
     * Binds the server items in their original order. It is used after loading and whenever the
     * search query is cleared.
     */
    private inner class RecyclerViewAdapter(val models: List<JyotishModel.ItemModel>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val root: View =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_freereports_list,
                    parent,
                    false
                )
            return ViewHolder(root)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]
            Log.i("value", model.title)
            holder.txt_free_title.text = model.title
            try {
                // An empty image string hides the view. If load throws, the catch hides it as
                // well, so a row never shows a half-set image.
                if (model.image.isNotEmpty()) {
                    holder.img_free_report.visibility = View.VISIBLE
                    holder.img_free_report.load(model.image)
                } else {
                    holder.img_free_report.visibility = View.GONE
                }
            } catch (e: Exception) {
                holder.img_free_report.visibility = View.GONE
            }
            // A tap opens the detail activity with the same four extras that FilterAdapter sends,
            // taken directly from the server item.
            holder.item_view.setOnClickListener {
                val intent: Intent =
                    Intent(this@OfflineJyotishReferenceActivity, JyotishReferenceListItemActivity::class.java)
                intent.putExtra("Url", model.url)
                intent.putExtra("Id", model.id)
                intent.putExtra("Title", model.title)
                intent.putExtra("Type", model.tableType)
                startActivity(intent)
            }
            // Because visibility is set on every bind, a recycled holder that was once the last
            // row gets its divider back when rebound to an earlier position.
            if (position == models.size - 1) {
                holder.divider.visibility = View.GONE
            } else {
                holder.divider.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the same four views as the filter holder, since both adapters inflate
         * item_freereports_list.
         */
        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var txt_free_title: AppCompatTextView =
                itemView.findViewById(R.id.txt_free_title)
            var img_free_report: AppCompatImageView =
                itemView.findViewById(R.id.img_free_report)
            var item_view: RelativeLayout =
                itemView.findViewById(R.id.item_view)
            var divider: AppCompatTextView =
                itemView.findViewById(R.id.divider)

        }
    }
}
