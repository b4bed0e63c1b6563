/*
 * Shows a screen that lists dasha choices for one profile, grouped under category headings, with
 * an optional block of related articles beneath. onCreate reads the profile id, profile name and
 * push origin from the launching intent, falling back to the master profile in prefs. It then
 * either requests the list or sends the user to purchase, depending on
 * Pricing.getAdditionalDasha(). getData posts the request and, on a successful reply, rebuilds the
 * container with one inflated section per category, each with its own RecyclerViewAdapter, whose
 * rows open AshottariDasha with the stored profile fields.
 */
package gman.vedicastro.additional_dasha

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDashaListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DashaListModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashaList : BaseActivity() {

    private lateinit var binding: ActivityDashaListBinding

    /**
     * Set to true by a VIEW intent that carries data or by the IsFromPush extra; onBackPressed
     * reads it to decide whether to start the dashboard.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Filled in onCreate before getData runs; it is sent in the request and copied into every
     * row's click intent, so it must be set first.
     */
    private var profileId: String = ""
    private var profileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityDashaListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.parentLay);

        // The article list is vertical and has nested scrolling turned off, so it moves with the
        // enclosing layout instead of scrolling on its own.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(
            this@DashaList, RecyclerView.VERTICAL, false
        );

        // Analytics events fire only when the add-on is available; the same check further down
        // chooses between loading data and opening the purchase screen.
        if (Pricing.getAdditionalDasha()) {

            NativeUtils.eventnew("additional_dasha", Pricing.getAdditionalDasha(), true)
            CIOPurchaseEvent(
                "", "", isPopup = false, isPurhcase = false,
                pageView = true, trackScreenView = true,
                "additional_dasha_view"
            )
        }

        val llFloatingShortCutMain: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(llFloatingShortCutMain)
        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_additional_dasha,
            "additionaldasha"
        )


        // An ACTION_VIEW intent with a data Uri counts as opened from push; the action is compared
        // ignoring case.
        val data: Uri? = intent?.data
        if (data != null && intent?.action != null && intent?.action!!.equals(
                Intent.ACTION_VIEW, ignoreCase = true
            )
        ) {
            isOpenedFromPush = true
        }
        // An explicit IsFromPush extra overrides the result above, and a null value resets it to
        // false even when the VIEW check had set it to true.
        if (this.intent?.hasExtra("IsFromPush") == true) {
            isOpenedFromPush = this.intent.extras?.get("IsFromPush") as Boolean? ?: false
        }

        // A missing ProfileId extra and a null one both fall back to prefs.masterProfileId.
        if (this.intent?.hasExtra("ProfileId") == true) {
            profileId = this.intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
        } else {
            profileId = prefs.masterProfileId
        }
        var profileNameFromIntent: String? = null
        if (this.intent?.hasExtra("ProfileName") == true) {
            profileNameFromIntent = this.intent.extras?.get("ProfileName") as String?;
        }
        // The name uses the same fallback: the intent value when present and non-null, otherwise
        // prefs.masterProfileName.
        profileName = profileNameFromIntent ?: prefs.masterProfileName

        // When the add-on is unavailable no request is made; the purchase screen is opened with
        // the code "1244" and two true flags, passed as they are.
        if (Pricing.getAdditionalDasha()) {
            getData()
        } else {
            gotoPurchaseActivity(this@DashaList, "1244", true, true)
        }
    }

    // When opened from a notification or link, go back to the dashboard instead of closing the app
    override fun onBackPressed() {
        // The dashboard is started with flags that clear the existing task, and
        // super.onBackPressed still runs afterwards to finish this screen; any exception is logged
        // rather than rethrown.
        try {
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

    private fun getData() {
        // Without a connection nothing is requested and no progress indicator is shown.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            // The request carries the profile id plus two fixed flag values, and
            // PostRetrofit.fieldsWithCutomLocation wraps these fields before they are posted.
            val maps: HashMap<String, String> = HashMap()
            maps["ProfileId"] = profileId
            maps["UpdatedVersionFlag"] = "Q"
            maps["ModuleArticlesFlag"] = "Y"
            val call: Call<BaseModel<DashaListModel>> =
                PostRetrofit.getService().callDashaList(PostRetrofit.fieldsWithCutomLocation(maps))
            call.enqueue(object : Callback<BaseModel<DashaListModel>> {
                @SuppressLint("WrongConstant", "SetTextI18n")
                override fun onResponse(
                    call: Call<BaseModel<DashaListModel>>,
                    response: Response<BaseModel<DashaListModel>>
                ) {
                    // The HUD is dismissed first in both callbacks, so it closes whatever the
                    // outcome.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val baseModel: BaseModel<DashaListModel>? = response.body()
                        if (baseModel != null) {
                            val jobj: DashaListModel? = baseModel.details
                            // Views are rebuilt only when successFlag equals "Y" in any letter
                            // case and details is non-null; any other reply leaves the current
                            // views as they were.
                            if (baseModel.successFlag.equals("Y", ignoreCase = true) && jobj != null) {

                                // Clearing first keeps a repeated getData call from stacking
                                // duplicate sections; a reply with three categories always leaves
                                // exactly three sections.
                                binding.container.removeAllViews()
                                for (i in jobj.items.indices) {
                                    val inflate: View = LayoutInflater.from(this@DashaList)
                                        .inflate(R.layout.item_reports_list, null)

                                    val txtTitle = inflate.findViewById<AppCompatTextView>(R.id.txt_title)
                                    val recycler_free_reports =
                                        inflate.findViewById<RecyclerView>(R.id.recycler_free_reports)
                                    // An empty category hides its heading, so that section's rows
                                    // appear without a title.
                                    if (jobj.items[i].category.length > 0) {
                                        txtTitle.text = jobj.items[i].category
                                    } else {
                                        txtTitle.visibility = View.GONE
                                    }
                                    recycler_free_reports.setHasFixedSize(true)
                                    recycler_free_reports.layoutManager =
                                        LinearLayoutManager(this@DashaList, LinearLayoutManager.VERTICAL, false)
                                    recycler_free_reports.isNestedScrollingEnabled = false
                                    // Each section gets its own adapter over that category's
                                    // innerItems; for example, a category with four inner items
                                    // shows four rows.
                                    recycler_free_reports.adapter = RecyclerViewAdapter(jobj.items[i].innerItems)
                                    binding.container.addView(inflate)
                                }

                                // Errors while building the articles block are caught here, so the
                                // category sections already added stay on screen.
                                try {
                                    val arr_module_article_items: List<ModuleArticleItemModel> =
                                        jobj.moduleArticles
                                    val module_article_items: JSONArray =
                                        convertListToJsonArray(arr_module_article_items)
                                    println("module_article_items Size ==> " + module_article_items.length())
                                    // The articles block is shown only when there is at least one
                                    // article and is hidden otherwise, including when a previous
                                    // call had shown it.
                                    if (module_article_items.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@DashaList,
                                                module_article_items
                                            )
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                // On failure only the HUD is closed and the error is logged; no retry happens and
                // existing views are kept.
                override fun onFailure(call: Call<BaseModel<DashaListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * Lists the inner items of one category; it is an inner class so that row clicks can read the
     * activity's profileId and profileName.
     */
    private inner class RecyclerViewAdapter(val models: List<DashaListModel.InnerItem>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var txt_title: AppCompatTextView = v.findViewById(R.id.txt_title)
            var divider: AppCompatTextView = v.findViewById(R.id.divider)
            var item_view: RelativeLayout = v.findViewById(R.id.item_view)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dasha_list, parent, false)
            return ViewHolder(v)
        }

        @SuppressLint("UseRequireInsteadOfGet")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val item: DashaListModel.InnerItem = models[position]

            Log.i("value", item.dasaName)
            holder.txt_title.text = item.dasaName
            // The intent carries the row's dasaName as Title, together with its type and
            // antardasaFlag, so the next screen can load that specific dasha for the same profile.
            holder.txt_title.setOnClickListener(
                View.OnClickListener {
                    val intent = Intent(this@DashaList, AshottariDasha::class.java)
                    intent.putExtra("ProfileId", profileId)
                    intent.putExtra("ProfileName", profileName)
                    intent.putExtra("Title", item.dasaName)
                    intent.putExtra("Type", item.type)
                    intent.putExtra("AntardasaFlag", item.antardasaFlag)
                    startActivity(intent)
                })
            // The row's position picks its shape: the last row gets bottom corners and no divider,
            // the first gets top corners, and the rest get a plain colour. With three items, rows
            // 0, 1 and 2 get top, plain and bottom. A single item matches the last-row branch
            // first, so it has bottom corners only and no divider.
            if (position == (models.size - 1)) {
                holder.divider.visibility = View.GONE
                holder.item_view.setBackgroundResource(R.drawable.app_background_10_bottom_corner_10)
            } else if (position == 0){
                holder.divider.visibility = View.VISIBLE
                holder.item_view.setBackgroundResource(R.drawable.app_background_10_top_corner_10)
            } else {
                // Middle rows set a colour instead of a drawable, which replaces any corner
                // background left by a recycled first or last row.
                holder.item_view.setBackgroundColor(
                    getAttributeColor(this@DashaList, R.attr.appBackgroundColor_10)
                )
                holder.divider.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }
    }
}
