/*
 * Loads a profile's rituals-and-remedies content from the server and shows it as captioned groups
 * of tappable rows, plus an optional articles list. onCreate reads the launch intent, sets the
 * title bar and resolves ProfileId, falling back to the master profile from prefs. It then either
 * calls getData or, for an ACTION_VIEW launch without access, sends the user to the purchase popup
 * and closes. getData posts the request and, on success, inflates one section per group into
 * binding.container, each with its own RecyclerViewAdapter; tapping a row opens WebPageActivity on
 * that row's url. Back from an ACTION_VIEW launch restarts DashBoard in a fresh task.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityVedicRitualsAndRemeidesBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.FreeReportsModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VedicRitualsAndRemeidesActivity : BaseActivity() {
    private lateinit var binding: ActivityVedicRitualsAndRemeidesBinding
    private lateinit var ProfileId: String
    private lateinit var title: String
    /**
     * Set only when the launching intent has both data and an action equal to ACTION_VIEW; it
     * drives the access check in onCreate and the dashboard relaunch in onBackPressed.
     */
    private var isOpenedFromPush = false

    private lateinit var myinflater1: LayoutInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityVedicRitualsAndRemeidesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.parentLay)
        // The articles list keeps a fixed size and takes no part in nested scrolling; it is filled
        // later by getData only when the response has articles.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(
                this@VedicRitualsAndRemeidesActivity, LinearLayoutManager.VERTICAL, false
            )
        // Both analytics events fire only when Pricing.getVedicRemedies() returns true, so users
        // without access send neither.
        if (Pricing.getVedicRemedies()) {
            NativeUtils.eventnew("vedic_rituals", Pricing.getVedicRemedies(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "vedic_rituals_view")
        }
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        try {
            myinflater1 = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            if (intent != null) {
                // Both data and action must be non-null, and the action is compared with
                // ACTION_VIEW ignoring case, so an intent carrying only extras counts as a normal
                // launch.
                if (intent.data != null && intent.action != null) {
                    if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
                // A missing extra or a null value gives an empty string for both ProfileId and
                // title.
                ProfileId = if (intent != null && intent.hasExtra("ProfileId")) {
                    intent.extras?.get("ProfileId") as String? ?: ""
                } else ""
                title = if (intent != null && intent.hasExtra("Title")) {
                    intent.extras?.get("Title") as String? ?: ""
                } else ""
            }
            // An empty title falls back to the localized rituals-and-remedies string; the same
            // "vedicremedies" tag is passed in both branches.
            if (title.isEmpty()) {
                setupNavigationBar(
                    getPrefs().languagePrefs.str_rituals_remedies,
                    "vedicremedies"
                )
            } else {
                setupNavigationBar(title, "vedicremedies")
            }
            // An empty id from the intent is replaced by masterProfileId, so getData sends either
            // the passed id or the stored master id.
            if (ProfileId.isEmpty()) {
                ProfileId = getPrefs().masterProfileId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Opened from a push/deep link: users without access are sent to the purchase popup
        if (isOpenedFromPush) {
            if (Pricing.getVedicRemedies()) {
                NativeUtils.event("PDRemeides", true)
                getData()
            } else {
                NativeUtils.event("PDRemeides", false)
                // The popup receives the resolved ProfileId and IsFromPush=true, and finish()
                // drops this screen from the back stack without loading any data.
                val intent = Intent(this@VedicRitualsAndRemeidesActivity, NewInAppPopUp::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("IsFromPush", true)
                intent.putExtra("productId", "1248")
                startActivity(intent)
                finish()
            }
        } else {
            getData()
        }
    }

    /**
     * For ACTION_VIEW launches, CLEAR_TASK with NEW_TASK makes DashBoard the only activity of a
     * new task before super.onBackPressed finishes this one; normal launches just go back.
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
     * Sends ProfileId and ModuleArticlesFlag "Y" and rebuilds the screen from the reply; every UI
     * change happens inside the async callback.
     */
    private fun getData() {
        // Offline, only a toast is shown: no progress HUD and no request.
        if (isNetworkAvailable(this@VedicRitualsAndRemeidesActivity)) {
            ProgressHUD.show(this)
            val strHashMap = HashMap<String?, String?>()
            strHashMap["ProfileId"] = ProfileId
            strHashMap["ModuleArticlesFlag"] = "Y"
            // The field map is passed through PostRetrofit.fieldsWithPrimaryLocation before the
            // call is enqueued.
            PostRetrofit.getService().callVedicRemeides(PostRetrofit.fieldsWithPrimaryLocation(strHashMap))
                .enqueue(object : Callback<BaseModel<FreeReportsModel>> {
                    // On a network failure the HUD is hidden and the error logged; whatever is
                    // already on screen stays.
                    override fun onFailure(call: Call<BaseModel<FreeReportsModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<FreeReportsModel>>,
                        response: Response<BaseModel<FreeReportsModel>>
                    ) {
                        // The HUD is dismissed before any check, so an unsuccessful response or an
                        // empty body just leaves the screen unchanged.
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            response.body()?.let {
                                val result = it.details
                                try {
                                    // Articles are turned into a JSONArray for
                                    // ArticlesListCommonAdapater; a length above zero shows the
                                    // section, zero hides it. An exception here only skips the
                                    // articles, and the groups below are still built.
                                    val artList = it.details.moduleArticles
                                    val artjsonArr=convertListToJsonArray(artList)
                                    println("module_article_items Size ==> ${artjsonArr.length()}")
                                    if (artjsonArr.length()>0){
                                        binding.layoutIncludeArticles.layArticles.visible()

                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(this@VedicRitualsAndRemeidesActivity, artjsonArr)

                                    }else{
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // Old sections are removed first so a repeated call does not stack
                                // duplicates. For example, groups with 3 and 1 items give two
                                // sections, each holding its own list of that many rows, in
                                // response order.
                                result?.let { freeReportsDetailsModel ->
                                    binding.container.removeAllViews()
                                    val inflater = LayoutInflater.from(this@VedicRitualsAndRemeidesActivity)
                                    freeReportsDetailsModel.items.forEach { item ->
                                        val view = inflater.inflate(R.layout.item_reports_list, null)
                                        val txttitle: AppCompatTextView = view.findViewById(R.id.txt_title)
                                        val recyclerViewFreeReports: RecyclerView =
                                            view.findViewById(R.id.recycler_free_reports)
                                        // A group with an empty caption shows its rows with no
                                        // header.
                                        if (item.caption.isNotEmpty()) {
                                            txttitle.visible()
                                            txttitle.text = item.caption
                                        } else {
                                            txttitle.gone()
                                        }
                                        // Each inner list keeps a fixed size, lays out vertically
                                        // and takes no part in nested scrolling.
                                        recyclerViewFreeReports.setHasFixedSize(true)
                                        recyclerViewFreeReports.layoutManager = LinearLayoutManager(
                                            this@VedicRitualsAndRemeidesActivity, RecyclerView.VERTICAL, false
                                        )
                                        recyclerViewFreeReports.isNestedScrollingEnabled = false
                                        recyclerViewFreeReports.adapter = RecyclerViewAdapter(item.items)
                                        binding.container.addView(view)
                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Binds one group's items as rows; the adapter is created per group and holds that group's
     * list unchanged.
     */
    private inner class RecyclerViewAdapter(val models: List<FreeReportsModel.ItemModel>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_freereports_list, parent, false)
            return ViewHolder(view)
        }

        /**
         * Visibility is set in every branch because recycled holders keep the state of their
         * previous row.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val selectedItem = models[position]
            Log.i("value", selectedItem.title)
            holder.txt_free_title.text = selectedItem.title
            try {
                // The image is shown only for a non-empty url; if the check or load throws, the
                // image is hidden rather than left visible.
                if (selectedItem.image.isNotEmpty()) {
                    holder.img_free_report.visibility = View.VISIBLE
                    load(holder.img_free_report, selectedItem.image)

                } else {
                    holder.img_free_report.visibility = View.GONE
                }
            } catch (e: Exception) {
                holder.img_free_report.visibility = View.GONE
            }
            // Every row opens WebPageActivity with its own url, but the page title is always the
            // fixed localized add-on string, not the group caption.
            holder.item_view.setOnClickListener {
                val intent = Intent(this@VedicRitualsAndRemeidesActivity, WebPageActivity::class.java)
                intent.putExtra("Url", selectedItem.url)
                intent.putExtra(
                    "Title",
                    getPrefs().languagePrefs.str_add_on_title_vedic_rituals_and_remedies
                )

                this@VedicRitualsAndRemeidesActivity.startActivity(intent)
            }
            // Only the last row hides its divider: with 3 items, positions 0 and 1 show it and
            // position 2 hides it.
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
         * Looks up the row's four views once, so binding only sets their values.
         */
        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var txt_free_title: AppCompatTextView = v.findViewById(R.id.txt_free_title)
            var img_free_report: AppCompatImageView = v.findViewById(R.id.img_free_report)
            var item_view: RelativeLayout = v.findViewById(R.id.item_view)
            var divider: AppCompatTextView = v.findViewById(R.id.divider)
        }
    }
}
