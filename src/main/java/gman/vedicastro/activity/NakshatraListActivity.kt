/*
 * Shows a list of nakshatra entries and any related articles, fetched once the explorer access
 * check passes; without access it calls gotoPurchaseActivity instead. onCreate sets up both lists,
 * notes whether the screen was launched by a VIEW intent, resolves the profile id, then calls
 * getData. The getData callback refills the shared models list, which the inner adapter reads by
 * position. Tapping a row passes its id to openNakshatraDetails. On back press, a VIEW-intent
 * launch starts DashBoard first.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNakshatraListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.NakshatraListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.loadNakshatraImage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NakshatraListActivity : BaseActivity() {

    private lateinit var binding: ActivityNakshatraListBinding
    /**
     * Set only by a VIEW intent that carries data; back press reads it to decide whether to start
     * DashBoard.
     */
    private var isOpenedFromPush = false
    /**
     * Holds the intent's ProfileId extra, or prefs.masterProfileId when that extra is absent or
     * null.
     */
    private var profileId = ""
    /**
     * Backing list for NakshatraAdapter; getData replaces its whole contents, and the adapter
     * indexes into it.
     */
    private val models = mutableListOf<NakshatraListModel.Data>()
    private val nakshatraAdapter = NakshatraAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Failures here are caught so the screen still opens.
            languageSet(baseContext);
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The binding must be inflated before any binding view is touched below.
        binding = ActivityNakshatraListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This recycler holds the article section, which stays hidden or shown depending on what
        // getData receives.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this@NakshatraListActivity, RecyclerView.VERTICAL, false)

        // These event calls run only when Pricing.getNakshatraExplorer() is true; the same check
        // later chooses between loading data and the purchase screen.
        if (Pricing.getNakshatraExplorer()) {
            NativeUtils.eventnew("nakshatra_explorer", Pricing.getNakshatraExplorer(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "nakshatra_explorer_view")
        }

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_nakshatra_explorer, "nakshatraexplorer"
        )

        // Intent, data and action must all be non-null, and the action compare ignores case.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action!!
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // A present but null extra also gives null here, so the elvis operator falls back to the
        // master profile in both cases.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) {
            val bundle = intent.extras
            bundle?.get("ProfileId") as String?
        } else {
            null
        } ?: prefs.masterProfileId


        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = nakshatraAdapter

        // Without explorer access the list is never loaded, so it stays empty.
        if (Pricing.getNakshatraExplorer()) {
            getData()
        } else {
            gotoPurchaseActivity("1236", true, true)
        }

    }

    /**
     * Sends an empty field map through PostRetrofit.fieldsWithPrimaryLocation and handles the
     * reply asynchronously. With no connection, it skips the request and the progress display and
     * calls L.t with the device string resource.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Both onResponse and onFailure dismiss this first, so it closes whatever the
                // outcome.
                ProgressHUD.show(this@NakshatraListActivity)

                val dataRequest = HashMap<String, String>()
                val requestCall =
                    PostRetrofit.getService().callNakshatraList(
                        PostRetrofit.fieldsWithPrimaryLocation(dataRequest)
                    )
                requestCall.enqueue(object : Callback<BaseModel<NakshatraListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<NakshatraListModel>>,
                        response: Response<BaseModel<NakshatraListModel>>
                    ) {
                        ProgressHUD.dismissHUD()

                        try {
                            // Only a successful HTTP reply with a non-null body and successFlag
                            // "Y" changes the screen. Any other reply leaves the current list and
                            // article section as they were.
                            if (response.isSuccessful) {
                                val responseData = response.body()
                                if (responseData != null) {
                                    if (responseData.successFlag == "Y") {
                                        // Articles sit in their own try, so a failure there still
                                        // lets the nakshatra list refresh below.
                                        try {
                                            val moduleArticles =
                                                responseData.details.moduleArticles
                                            val moduleArticlesArray =
                                                convertListToJsonArray(moduleArticles)
                                            println("module_article_items Size ==> ${moduleArticlesArray.length()}")
                                            // For example, 3 articles show the section with an
                                            // adapter over those 3, while 0 hides it.
                                            if (moduleArticlesArray.length() > 0) {
                                                binding.layoutIncludeArticles.layArticles.visible()
                                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                    ArticlesListCommonAdapater(
                                                        this@NakshatraListActivity,
                                                        moduleArticlesArray
                                                    )
                                            } else {
                                                binding.layoutIncludeArticles.layArticles.gone()
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        // Clearing before adding replaces the rows rather than
                                        // appending, so a repeated load does not duplicate them.
                                        // notifyDataSetChanged then redraws everything, which is
                                        // why the lint warning is suppressed.
                                        models.clear()
                                        models.addAll(responseData.details.data)
                                        nakshatraAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<NakshatraListModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })
            } else {
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * DashBoard is started with CLEAR_TASK and NEW_TASK so it becomes the root of a fresh task.
     * super.onBackPressed still runs afterwards and closes this screen.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val in1 = Intent(this, DashBoard::class.java)
                in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(in1)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private inner class NakshatraAdapter : RecyclerView.Adapter<NakshatraAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mImage: AppCompatImageView = v.findViewById(R.id.image)
            var mTitle: AppCompatTextView = v.findViewById(R.id.tvTitle)
            var mBody: AppCompatTextView = v.findViewById(R.id.tvDescription)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NakshatraAdapter.ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_nakshatra_list, parent, false)
            return ViewHolder(v)
        }

        /**
         * Each row's click listener captures its model's id at bind time. An exception part way
         * through is passed to L.error and can leave the row only partly filled.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = models[position]
                loadNakshatraImage(holder.mImage, model.image)
                holder.mTitle.text = model.title
                holder.mBody.text = model.description

                holder.itemView.setOnClickListener {
                    openNakshatraDetails(model.id)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * The count follows models, so it is 0 until a load succeeds.
         */
        override fun getItemCount(): Int {
            return models.size
        }
    }
}
