/*
 * Shows a paged list of nakshatra pravesha entries for one profile, fetched from a POST service,
 * with an optional block of module articles above it. onCreate wires the views, picks the profile
 * from intent extras or the stored master profile, and calls getData. Each getData call sends the
 * current NextFetchDate as a cursor, appends the returned items to nakshatraListModel and stores
 * the next cursor, which decides whether the load-more button shows. Choosing another profile
 * clears the list and cursor before fetching again. Back press goes to DashBoard when the screen
 * was opened from a push or a deep link.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNakshatraPraveshaListBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSpan
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NakshatraPraveshaListActivity : BaseActivity() {

    lateinit var binding: ActivityNakshatraPraveshaListBinding
    /**
     * Set true by the "IsFromPush" extra or by a VIEW deep link; onBackPressed reads it to decide
     * where back leads.
     */
    private var isOpenedFromPush = false
    /**
     * Assigned in onCreate, and again on profile selection, before anything reads it.
     */
    lateinit var profileName: String
    /**
     * Sent as ProfileId in every request and passed on to the detail screen.
     */
    var profileId = ""
    /**
     * Paging cursor taken from the last response; while empty, the request omits it and asks for
     * the first page.
     */
    var NextFetchDate = ""
    /**
     * Grows across pages; replaced with a new list on profile change so rows from the previous
     * profile are dropped.
     */
    var nakshatraListModel = ArrayList<Models.NakshatraPraveshaListModel.Details.Item>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is only printed, and the screen still inflates.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityNakshatraPraveshaListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false

        setupNavigationBar("", "nakshatrapravesha")
        binding.tvTitle.text = prefs.languagePrefs.str_nakshatra_prevesha

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // Opened through a deep link
        if (intent != null && intent.data != null && intent.action != null) {
            // A VIEW intent carrying data counts as an outside entry, so back goes to DashBoard
            // just as it does for a push.
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // The view events are sent only when Pricing.getNakshatraPravesha() is set.
        if (Pricing.getNakshatraPravesha()) {
            NativeUtils.eventnew("nakshatra_pravesha", Pricing.getNakshatraPravesha(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "nakshatra_pravesha_view"
            )
        }

        // Intent extras win; when an extra is missing, the master profile stored in prefs is used
        // instead.
        profileId = intent.getStringExtra("ProfileId") ?: prefs.masterProfileId
        profileName = intent.getStringExtra("ProfileName") ?: prefs.masterProfileName
        binding.layoutProfilePicker.updatedName.text = profileName

        // Each tap fetches the next page using the NextFetchDate stored from the previous
        // response.
        binding.tvLoadMore.setOnClickListener { getData() }

        val view = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(view)


        // The reset comes before getData so the new profile starts from page one instead of
        // appending to the old profile's rows.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        this@NakshatraPraveshaListActivity.profileId = item.profileId
                        this@NakshatraPraveshaListActivity.profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = this@NakshatraPraveshaListActivity.profileName
                        this@NakshatraPraveshaListActivity.nakshatraListModel = ArrayList()
                        this@NakshatraPraveshaListActivity.NextFetchDate = ""
                        getData()
                    }
                })
        }
        // First fetch; NextFetchDate is still empty here, so the first page is requested.
        getData()
    }

    /**
     * Does nothing, and shows nothing, when the device is offline. Otherwise it shows the HUD and
     * posts the fields. When SuccessFlag is "Y", it rebuilds the articles block, appends items,
     * rebinds the list and stores the new cursor.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val fields = HashMap<String, String>()
            fields["ProfileId"] = profileId
            fields["ModuleArticlesFlag"] = "Y"
            // For example, after a response whose nextFetchDate is X, the next call sends
            // NextFetchDate=X with the same ProfileId.
            if (NextFetchDate.isNotEmpty()) {
                fields["NextFetchDate"] = NextFetchDate
            }
            PostRetrofit.getService().getNakshatraPraveshaList(PostRetrofit.fieldsWithCutomLocation(fields)).enqueue(object : Callback<Models.NakshatraPraveshaListModel> {
                override fun onResponse(call: Call<Models.NakshatraPraveshaListModel>, response: Response<Models.NakshatraPraveshaListModel>) {
                    // The HUD is dismissed on both the success and failure paths before anything
                    // else.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val nakshtravasam = response.body()!!
                        if (nakshtravasam != null && nakshtravasam.successFlag.equals("Y", ignoreCase = true)) {

                            // Errors in the articles block are caught on their own, so a bad
                            // article payload still lets the list below update.
                            try {

                                val module_article_items = nakshtravasam.details.moduleArticles
                                val one_item_array = convertListToJsonArray(module_article_items)

                                println("module_article_items Size ==> ${one_item_array.length()}")

                                // An empty array hides the whole articles layout rather than
                                // leaving an empty list on screen.
                                if (one_item_array.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(this@NakshatraPraveshaListActivity, one_item_array)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The header text comes from the title, with highlightText passed to
                            // setSpan.
                            binding.tvProfileNaks.text = nakshtravasam.details.title.setSpan(nakshtravasam.details.highlightText)
                            // Appended, not replaced, so page-two rows follow page-one rows.
                            nakshatraListModel.addAll(nakshtravasam.details.items)
                            binding.recyclerData.setHasFixedSize(true)
                            binding.recyclerData.isNestedScrollingEnabled = false
                            binding.recyclerData.layoutManager = LinearLayoutManager(this@NakshatraPraveshaListActivity, LinearLayoutManager.VERTICAL, false)
                            // A new adapter is set on every response over the same growing list,
                            // so it shows all rows loaded so far.
                            binding.recyclerData.adapter = RecyclerViewAdapter(nakshatraListModel)
                            NextFetchDate = nakshtravasam.details.nextFetchDate
                            // The cursor drives the button: a non-empty value shows load more, and
                            // an empty one hides it.
                            if (NextFetchDate.isNotEmpty()) binding.tvLoadMore.visible()
                            else binding.tvLoadMore.gone()
                        }
                    }
                }

                // Failures are only logged; the list and cursor stay as they were, so load more
                // requests the same page again.
                override fun onFailure(call: Call<Models.NakshatraPraveshaListModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * Holds the list it was given by reference; each new response binds a fresh adapter over that
     * list.
     */
    private inner class RecyclerViewAdapter(val models: List<Models.NakshatraPraveshaListModel.Details.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_nakshatra_pravesha_list, parent, false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return models.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_date.text = models.get(position).displayStartDate
            holder.tv_time.text = models.get(position).displayStartTime + " - "
            // Hides the divider on the last row only.
            if (position == models.size - 1) holder.divider.gone()
            else holder.divider.visible()
            // The chart screen receives the item's raw startTime under the "formatedDate" key.
            holder.tv_viewchart.setOnClickListener {
                startActivity(
                    Intent(this@NakshatraPraveshaListActivity, CurrentTransitChart::class.java)
                        .putExtra("formatedDate", models[position].startTime)
                )
            }
            // Builds the detail title as display date, " - ", then display time. The profileId is
            // read when the row is tapped, so it reflects the latest selection.
            holder.lay_item.setOnClickListener {
                startActivity(
                    Intent(this@NakshatraPraveshaListActivity, NakshatraPraveshaDetailActivity::class.java)
                        .putExtra("formatedDate", models[position].startTime)
                        .putExtra("ShowTitle", models[position].displayStartDate + " - " + models[position].displayStartTime)
                        .putExtra("ProfileId", profileId)
                )
            }
        }

        /**
         * Child views are looked up once per holder and reused when it is rebound.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_date: AppCompatTextView = v.findViewById(R.id.tv_date)
            var tv_time: AppCompatTextView = v.findViewById(R.id.tv_time)
            var tv_viewchart: AppCompatTextView = v.findViewById(R.id.tv_viewchart)
            var divider: View = v.findViewById(R.id.divider)
            var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)
        }
    }

    /**
     * When the screen was opened from a push or a link, DashBoard starts in a fresh task
     * (CLEAR_TASK with NEW_TASK) before the normal back handling. Otherwise back behaves as usual.
     * Exceptions are logged instead of rethrown.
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
}
