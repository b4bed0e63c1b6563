/*
 * Shows a profile's saved canvases in a swipeable list, plus an optional strip of module articles,
 * and fetches both from the server each time the screen resumes. onCreate sets up the two recycler
 * views, the shortcut toggle and the back and add buttons, and takes the profile id and name from
 * the intent or from the stored master profile. onResume calls getData, except after a push or
 * VIEW launch, where it first refreshes purchases and opens the purchase popup if canvas is
 * locked. Deleting a row calls the delete endpoint and reloads the list on success. Back after a
 * push launch restarts DashBoard as a new task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aitsuki.swipe.SwipeItemLayout

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityCanvasListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CanvasAddEditDeleteModel
import gman.vedicastro.models.CanvasListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CanvasListActivity : BaseActivity() {
    private lateinit var binding: ActivityCanvasListBinding
    /**
     * Set in onCreate from the IsFromPush extra or from a VIEW intent. onResume reads it to decide
     * on the purchase check, and onBackPressed reads it to rebuild the task.
     */
    private var isOpenedFromPush = false
    /**
     * Empty until onCreate resolves it. It is sent with every list and delete request and passed
     * on to CanvasDetailActivity.
     */
    private var profileId: String = ""
    private var profileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The outer try only prints a failure. If a step throws, the listeners after it are never
        // set, yet the activity stays open.
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityCanvasListBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)

            // layoutIncludeArticles is nullable in the binding. A null here throws at the !!, and
            // the outer catch swallows it, skipping the rest of setup.
            binding.layoutIncludeArticles!!.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles!!.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles!!.recyclerArticles
                .layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
      // The two canvas view events below fire only when Pricing.getCanvas() is true at creation
      // time.
      if (Pricing.getCanvas())
      {
        NativeUtils.eventnew("canvas",Pricing.getCanvas(),true)
        CIOPurchaseEvent("","",false,false,true,true,"canvas_view")

      }

            visible(binding.back)
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

            shareModule("canvas")

            // Opened from a push notification or a VIEW deep link
            intent?.let {
                if (it.hasExtra("IsFromPush")) {
                    isOpenedFromPush = it.getBooleanExtra("IsFromPush", false)
                }

                // The action compare ignores case. A VIEW intent with no data does not count as a
                // push launch.
                if (it.data != null && it.action != null && it.action!!.equals("android.intent.action.VIEW", true)) {
                    isOpenedFromPush = true
                }
            }
            binding.add.text = prefs.languagePrefs.str_add
            // checkShortcut yields the link id of an existing canvas shortcut. Empty means there
            // is none, so the icon offers add; otherwise it offers remove.
            if (checkShortcut("canvas").isEmpty())
            {
              binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add,0,0,0)
            }
            else
            {
              binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus,0,0,0)
            }
            binding.tvShortcut.text = prefs.languagePrefs.str_shortcut

            binding.tvShortcut.setOnClickListener {
                // Without the shortcuts entitlement, a tap opens the purchase screen for product
                // 1259 instead of toggling.
                if (Pricing.getShortcuts()) {

                    try {
                        HomeFragment.isRefresh = true
                        val linkId = checkShortcut("canvas")
                        if (linkId.isEmpty()) {
                            // The icon swaps at once, before addToShortCut or deleteShortCut has
                            // finished.
                            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus,0,0,0)

                            addToShortCut("canvas","")
                        } else {
                            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add,0,0,0)
                            deleteShortCut(linkId)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }

                } else {
                    gotoPurchaseActivity(productId = "1259")
                }
            }

            // A missing extra, or one holding null, falls back to prefs.masterProfileId. A
            // non-String value would throw ClassCastException, which the outer try catches.
            profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
            profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName

            binding.mainRecyclerView.setHasFixedSize(true)
            binding.mainRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.mainRecyclerView.isNestedScrollingEnabled = false
            binding.back.text = prefs.languagePrefs.str_back
            binding.back.setOnClickListener { onBackPressed() }
            binding.add.setOnClickListener { moveToDetailPage() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the detail screen with no CanvasId, unlike a row tap, which also passes CanvasId and
     * CanvasName.
     */
    private fun moveToDetailPage() {
        gotoActivity(CanvasDetailActivity::class, mapOf("ProfileId" to profileId, "ProfileName" to profileName))
    }

    /**
     * Runs after onCreate and again on every return from the detail or purchase screens, so the
     * list reloads each time.
     */
    override fun onResume() {
        super.onResume()

        // When opened from a push, refresh purchases first and show the purchase popup if canvas is not unlocked
        if (isOpenedFromPush) {
            // Only Pricing.getCanvas(), checked after the purchase refresh, decides the path; the
            // four id lists in the callback are not read.
            GetPurchasedItems(this) { activeGoogleProductIds, activeGoogleBasePlanIds, activeGoogleOfferIds, activeGooglePurchaseTokenIds ->
                if (Pricing.getCanvas()) getData()
                else {
                    // isOpenedFromPush stays true, so coming back from this popup resumes the
                    // activity again and repeats the purchase refresh.
                    var intent = Intent(this@CanvasListActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1232")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)

                }
            }
        } else getData()
    }

    /**
     * Sends ProfileId, an empty CanvasId and ModuleArticlesFlag "Y". The response handler reads
     * both moduleArticles and items from details.
     */
    private fun getData() {
        // When offline, it shows a toast and leaves whatever list is already shown.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = profileId
            hashMap["CanvasId"] = ""
            hashMap["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService().callCanvasList(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(object : Callback<BaseModel<CanvasListModel>> {
                override fun onFailure(call: Call<BaseModel<CanvasListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<CanvasListModel>>, response: Response<BaseModel<CanvasListModel>>) {
                    ProgressHUD.dismissHUD()
                    // The empty-list text is set on every response, including failures. Its
                    // visibility changes only when details is present.
                    binding.tvNoData.text = prefs.languagePrefs.str_create_new_canvas

                    // A non-2xx response, a null body or null details leaves the previous adapter
                    // and article strip as they were.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            it.details?.let { canvas ->

                                try {
                                    // Article parsing has its own catch, so a bad articles payload
                                    // still lets the canvas list below bind.
                                    val articlesList = convertListToJsonArray(it.details.moduleArticles)
                                    println("module_article_items Size ==> ${articlesList.length()}")
                                    if (articlesList.length() > 0) {
                                        visible(binding.layoutIncludeArticles!!.layArticles)
                                        val articlesAdapter = ArticlesListCommonAdapater(this@CanvasListActivity, articlesList)
                                        binding.layoutIncludeArticles!!.recyclerArticles.adapter = articlesAdapter
                                    } else {
                                        gone(binding.layoutIncludeArticles!!.layArticles)
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // Both branches install a new adapter and differ only in tvNoData
                                // visibility, so an empty result clears old rows instead of
                                // keeping them.
                                if (canvas.items.size > 0) {
                                    gone(binding.tvNoData)
                                    binding.mainRecyclerView.adapter = ModulesAdapter(canvas)
                                } else {
                                    visible(binding.tvNoData)
                                    binding.mainRecyclerView.adapter = ModulesAdapter(canvas)
                                }
                            }
                        }
                    }
                }
            })
        } else L.t(prefs.languagePrefs.str_make_sure_device)
    }

    /**
     * Reloads the list only when successFlag is "Y". Any other outcome leaves the row in place,
     * still swiped open.
     */
    private fun deleteCanvas(canvasId: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = profileId
            hashMap["CanvasId"] = canvasId
            PostRetrofit.getService().callDeleteCanvas(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(object : Callback<BaseModel<CanvasAddEditDeleteModel>> {
                override fun onFailure(call: Call<BaseModel<CanvasAddEditDeleteModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<CanvasAddEditDeleteModel>>, response: Response<BaseModel<CanvasAddEditDeleteModel>>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()?.successFlag == "Y") getData()
                    }
                }
            })
        } else L.t(prefs.languagePrefs.str_make_sure_device)
    }

    /**
     * Binds canvasModel.items. previousSwipeItemLayout remembers the last opened row, so opening
     * another one closes it and at most one row stays open.
     */
    private inner class ModulesAdapter(val canvasModel: CanvasListModel) : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {
        var previousSwipeItemLayout: SwipeItemLayout? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.item_cardview_module_list))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = canvasModel.items[position]

            // Swipe Option for delete
            holder.mSwipeItemLayout.isSwipeEnable = true

            // The click listener is reassigned on each bind, so a recycled holder deletes the
            // canvas now at its position, not the one it showed before.
            holder.layoutDelete.setOnClickListener {
                deleteCanvas(model.id)
            }

            holder.tvTitle.text = model.canvasName
            holder.tvTitle.setOnClickListener {
                // Passes the row's CanvasId and CanvasName together with the screen's profile
                // fields, so the detail screen edits this canvas for the same profile.
                gotoActivity(CanvasDetailActivity::class, mapOf("CanvasId" to model.id, "CanvasName" to model.canvasName,
                    "ProfileId" to profileId, "ProfileName" to profileName))
            }
        }

        /**
         * The item count comes from the model given at construction; getData replaces the whole
         * adapter rather than changing this list.
         */
        override fun getItemCount() = canvasModel.items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
            internal val mSwipeItemLayout: SwipeItemLayout = itemView.findViewById(R.id.swipe_layout)
            internal val layoutDelete: LinearLayoutCompat = itemView.findViewById(R.id.layoutDelete)

            /**
             * The swipe listener is registered once per holder here, not on each bind, so
             * recycling adds no duplicate listeners.
             */
            init {
                mSwipeItemLayout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                    override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                        // Example: row A is open and the user swipes row B. A is still open, so it
                        // closes, and the field then points to B. Reopening A itself skips the
                        // close.
                        if (previousSwipeItemLayout != null && swipeItemLayout != previousSwipeItemLayout) {
                            if (previousSwipeItemLayout!!.isOpen) {
                                previousSwipeItemLayout!!.close()
                                previousSwipeItemLayout = null
                            }
                        }
                        // Recorded even when the same row reopens, or when the previous row had
                        // already closed.
                        previousSwipeItemLayout = swipeItemLayout
                    }

                    override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {}
                })
            }
        }
    }

    override fun onBackPressed() {
        try {
            // After a push launch there may be no screen beneath this one. DashBoard starts with
            // CLEAR_TASK and NEW_TASK so the stack is replaced, and then super finishes this
            // activity.
            if (isOpenedFromPush) {
                val intent = Intent(this@CanvasListActivity, DashBoard::class.java)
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
