/*
 * Shows the wallpaper set chosen by KeyType for one profile. getData posts the profile id and key
 * type, then fills the title, the download messages and an optional articles list from the reply.
 * It then either hands off to a product purchase screen, applies subscription checks, or fills a
 * three-column grid through setRecyclerView. The inner ListAdapter draws each wallpaper with a
 * lock icon worked out from its product id, its subscription types and the Pricing state, and its
 * click handler repeats those checks to route to purchase, subscription or download screens. A
 * local broadcast receiver is registered in onResume and unregistered in onPause, and it redraws
 * the grid when download status changes; the companion isNeedRefresh flag lets onResume refetch.
 */
package gman.vedicastro.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityVishnuSuharsanamaDetailsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.loadWithCache
import gman.vedicastro.utils.visible

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the current profile and key type in mutable fields, so the profile picker and the onResume
 * refresh can call getData again with the latest values.
 */
class VishnuSuharsanamaDetailsActivity : BaseActivity() {

    /**
     * Set only when onCreate sees an ACTION_VIEW intent that carries data. onBackPressed then
     * replaces the back stack with the dashboard instead of simply finishing.
     */
    private var isOpenedFromPush = false
    lateinit var binding: ActivityVishnuSuharsanamaDetailsBinding
    /**
     * Filled from each successful response and shown as the page title. It stays empty until the
     * first reply arrives.
     */
    var vishnu_title = ""
    /**
     * Assigned in onCreate before any use and replaced by the profile picker. getData always sends
     * the current value.
     */
    lateinit var ProfileId: String
    lateinit var ProfileName: String
    /**
     * Selects which wallpaper set the server returns and is embedded in the shared deep link. Its
     * final value is decided by the intent check in onCreate.
     */
    lateinit var KeyType: String
    lateinit var PriceInUSD: String
    lateinit var ProductId: String
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Created by setRecyclerView. Until then, the download-status receiver reads an uninitialized
     * lateinit, and its catch-all absorbs the resulting exception.
     */
    private lateinit var fadapter: ListAdapter
    private lateinit var freeWallPaperIndex:ArrayList<String>
    private var isProductPurchaseFlag = false
    /**
     * Both messages come from the latest response and are forwarded unchanged to the download
     * screen. A tap before the first reply sends empty strings.
     */
    var DesktopDownloadMessage=""
    var MobileDownloadMessage=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure while applying the saved language is only printed, so the screen still
            // opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The binding must be inflated and set as content before any binding access below.
        binding = ActivityVishnuSuharsanamaDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Intent extras take priority. Without them, the master profile from preferences is used,
        // so a profile is always available to query.
        ProfileId = intent?.extras?.get("ProfileId") as String? ?: getPrefs().masterProfileId
        ProfileName = intent?.extras?.get("ProfileName") as String? ?: getPrefs().masterProfileName
        // This default is provisional: the block below reassigns KeyType on every launch that
        // reaches it without throwing.
        KeyType = intent?.extras?.get("KeyType") as String? ?: "WALLPAPER_VISHNU_SAHASRANAMA"
        ProductId = intent?.extras?.get("ProductId") as String? ?: ""
        PriceInUSD = intent?.extras?.get("PriceInUSD") as String? ?: ""

        // Fixed size lets RecyclerView skip re-measuring itself when the article adapter's content
        // changes.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // A VIEW intent with data counts as a deep-link launch; any other launch reads KeyType
        // from the extras with its own default. Example: a link whose query has type=X yields
        // KeyType X and isOpenedFromPush true.
        try {
            if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                    Intent.ACTION_VIEW,
                    true
                )
            ) {
                isOpenedFromPush = true
                // When the link has no type parameter, the fallback is a one-space string, which
                // is then sent to the server as is.
                KeyType = intent?.data?.getQueryParameter("type") ?: " "
            } else {
                KeyType =
                    intent?.extras?.get("KeyType") as String? ?: "VISHNU_SAHASRANAMA"
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        // Builds a Branch link whose deep-link path carries KeyType as read at tap time, so the
        // share matches the set on screen.
        binding.layNavigationBar.navigationBarShare.setOnClickListener {
            val title = "Wallpaper Details"
            val description ="Wallpaper Details"
            val buo = BranchUniversalObject()
                .setTitle(title)
                .setContentDescription(description)
            val lp = LinkProperties()
                .setCampaign("Wallpaper Details")
                .setFeature("Wallpaper Details")
                .addControlParameter("${'$'}deeplink_path", "cosmicinsight://wallpaperdetails?type=" + KeyType)

            // The share sheet opens in the callback whether or not link creation succeeded. The
            // URL is appended after a blank line only when there is no error and a URL came back;
            // otherwise only the description is shared.
            buo.generateShortUrl(this, lp) { url, error ->
                CustomShareSheetDialog("Text",title, "$description" + (if (error == null && url != null) "\n\n" + url else ""), null,"",false,null).show(
                    this.supportFragmentManager, "CustomShareSheet"
                )
            }

        }

        binding.layoutProfilePicker.updatedName.text = ProfileName
        // Choosing a profile updates both fields and the label, then refetches, so the grid and
        // the entitlement checks match the new profile.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    binding.layoutProfilePicker.updatedName.text = ProfileName
                    getData()
                }
            })
        }

        binding.layNavigationBar.navigationBarBack.text = getPrefs().languagePrefs.str_back
        // Routes through onBackPressed, so deep-link launches also return to the dashboard from
        // the on-screen back button.
        binding.layNavigationBar.navigationBarBack.setOnClickListener {
            onBackPressed()
        }
        getData()
    }

    /**
     * Unregisters the download-status receiver, so it only receives broadcasts between onResume
     * and onPause. Errors from unregistering are printed and ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        // The shared flag is cleared before fetching, so one refresh request causes exactly one
        // getData even though onResume runs again later.
        if (isNeedRefresh) {
            isNeedRefresh = false
            getData()
        }
        try {
            super.onResume()
            // Listens for the local update_download_status action and is paired with the
            // unregister call in onPause.
            val filter = IntentFilter("update_download_status")
            LocalBroadcastManager.getInstance(this).registerReceiver(
                updateProgressReceiver, filter
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each matching broadcast rebinds every grid cell, which recomputes the lock icons from the
     * current Pricing state. Exceptions, including access before fadapter exists, are printed and
     * dropped.
     */
    internal var updateProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                fadapter.notifyDataSetChanged()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing without a connection, leaving the current content in place. Otherwise it shows
     * the progress HUD, posts the fields through PostRetrofit.fieldsWithPrimaryLocation and
     * handles the reply asynchronously. The HUD is dismissed on both success and failure.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val map: HashMap<String, String> = HashMap()
            map["ProfileId"] = ProfileId
            map["KeyType"] = KeyType
            // Asks the server to include module articles, which feed the articles section below.
            map["ModuleArticlesFlag"] = "Y"

            val call = PostRetrofit.getService().getVishnuSuharsanamaDetails(PostRetrofit.fieldsWithPrimaryLocation(map))
            call.enqueue(object : Callback<Models.VishnuSuharsanamaDetailsModel> {
                override fun onResponse(call: Call<Models.VishnuSuharsanamaDetailsModel>, response: Response<Models.VishnuSuharsanamaDetailsModel>) {
                    ProgressHUD.dismissHUD()
                    // A non-successful HTTP reply leaves the screen unchanged apart from the
                    // dismissed HUD.
                    if (response.isSuccessful) {
                        val model = response.body()!!
                        // The title and download messages are applied before the success flag is
                        // checked, so they update even when successFlag is not Y.
                        vishnu_title = model.details.items.title
                        setupNavigationBar("", "", "")
                        binding.tvTitle.text = vishnu_title
                        MobileDownloadMessage = model.details.mobileDownloadMessage
                        DesktopDownloadMessage = model.details.desktopDownloadMessage
                        // successFlag is compared ignoring case. Any other value skips both the
                        // articles and the grid.
                        if ("Y".equals(model.successFlag, true)) {
                            try {
                                val module_article_items = convertListToJsonArray(model.details.moduleArticles)
                                println("module_article_items Size ==> " + module_article_items.length())
                                // The articles section is shown only for a non-empty list and
                                // hidden otherwise. An exception during conversion or adapter
                                // setup is printed and leaves the section as it was.
                                if (module_article_items.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@VishnuSuharsanamaDetailsActivity, module_article_items)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val details = model.details
                            // There are three routes. A set-level product id opens the purchase
                            // screen without filling the grid. Identifiers without a product id
                            // fill the grid and then apply the subscription rules. No identifiers
                            // at all just fill the grid.
                            if (details.items.identifiers != null) {

                                if (details.items.identifiers.androidProductId.isNotEmpty()) {
                                    // Passes the set title, purchase banner, product id and
                                    // description to the purchase screen. This activity stays open
                                    // underneath.
                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, WallPaperPurchaseActivity::class.java)
                                    openPaymentSelect.putExtra("Title", details.title)
                                    openPaymentSelect.putExtra(
                                        "ImagePath",
                                        details.items.identifiers.purchaseBanner
                                    )
                                    openPaymentSelect.putExtra("ProductId",
                                        details.items.identifiers.androidProductId
                                    )
                                    openPaymentSelect.putExtra(
                                        "Description",
                                        details.items.identifiers.description
                                    )
                                    startActivity(openPaymentSelect)
                                } else {
                                    if (details.items.identifiers.androidProductId.isEmpty()) {
                                        setRecyclerView(model)
                                        // Subscription types are matched by content: MONTHLY is
                                        // checked first, then YEARLY, and any other value falls to
                                        // the lifetime check. Example: a list holding YEARLY and
                                        // MONTHLY takes the MONTHLY branch. An empty list applies
                                        // no check.
                                        if (details.items.subscriptionType.isNotEmpty() && details.items.subscriptionType.size >= 1) {
                                            if (details.items.subscriptionType.contains("MONTHLY")) {
                                                // Without entitlement, a message is shown, the
                                                // subscription screen opens and this activity
                                                // finishes.
                                                if (!Pricing.hasSubscription()) {
                                                    L.t(getPrefs().languagePrefs.str_need_active_subscription)
                                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, NewInAppPurchaseScreen::class.java)
                                                    startActivity(openPaymentSelect)
                                                    finish()
                                                } else {
                                                    setRecyclerView(model)
                                                }
                                            } else if (details.items.subscriptionType.contains("YEARLY")) {
                                                if (!Pricing.getYearly() || !Pricing.getLifeTime()) {
                                                    L.t(getPrefs().languagePrefs.str_need_active_subscription)
                                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, NewInAppPurchaseScreen::class.java)
                                                    startActivity(openPaymentSelect)
                                                    finish()
                                                } else {
                                                    setRecyclerView(model)
                                                }
                                            } else {
                                                if (!Pricing.getLifeTime()) {
                                                    L.t(getPrefs().languagePrefs.str_need_active_subscription)
                                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, NewInAppPurchaseScreen::class.java)
                                                    startActivity(openPaymentSelect)
                                                    finish()
                                                } else {
                                                    setRecyclerView(model)
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                setRecyclerView(model)
                            }
                        }
                    }
                }

                // Network or parsing failures are logged after the HUD is dismissed, and the
                // previous content stays.
                override fun onFailure(call: Call<Models.VishnuSuharsanamaDetailsModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * Creates a new adapter on each call and stores it in fadapter, so the download receiver
     * always refreshes the grid currently shown. Example: with 7 inner items, the three-column
     * grid shows rows of 3, 3 and 1.
     */
    private fun setRecyclerView(model: Models.VishnuSuharsanamaDetailsModel) {
        val myDataset = model.details.items.innerItems as ArrayList<Models.VishnuSuharsanamaDetailsModel.Details.Items.InnerItem>
        fadapter = ListAdapter(myDataset)
        binding.recyclerView.setHasFixedSize(true)
        gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = fadapter
    }

    /**
     * Binds one wallpaper per cell and decides where a tap goes. The list given at construction is
     * the one it reads and serialises.
     */
    private inner class ListAdapter(val items: ArrayList<Models.VishnuSuharsanamaDetailsModel.Details.Items.InnerItem>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        /**
         * Inflates a fresh cell with attachToRoot false, because RecyclerView attaches the view
         * itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vishnusuharsanama_details, parent, false)
            return ViewHolder(view)
        }

        /**
         * The lock icon and the click route are both derived from the item's product id, its
         * subscription types and the Pricing state at bind time.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val root: File = Environment.getExternalStorageDirectory()
            val path =
                File(root.absolutePath.toString() + File.separator + "CiVishnu" + File.separator)
            val downloadPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            val item = items[position]
            holder.apply {
                imgThump?.loadWithCache(item.mobileImagePath)
                txtTitle?.text = item.title

                // A product id always locks the cell. Without one, the icon is first hidden so a
                // recycled holder does not keep a previous item's lock. It is shown again only
                // when the item's subscription type is not covered by the current entitlement; an
                // empty subscription list leaves it hidden.
                if (item.identifiers.androidProductId.isNotEmpty()) {
                    img_lock!!.visible()
                } else {
                    if (item.identifiers.androidProductId.isEmpty()) {
                        img_lock?.gone()
                        if (item.subscriptionType.isNotEmpty() && item.subscriptionType.size >= 1) {
                            // Uses the same precedence as getData: MONTHLY first, then YEARLY,
                            // then any other type, which needs lifetime access.
                            if (item.subscriptionType.contains("MONTHLY")) {
                                if (!Pricing.hasSubscription()) {
                                    img_lock!!.visible()
                                } else {
                                    img_lock?.gone()
                                }
                            } else if (item.subscriptionType.contains("YEARLY")) {
                                if (!Pricing.getYearly() || !Pricing.getLifeTime()) {
                                    img_lock!!.visible()
                                } else {
                                    img_lock?.gone()
                                }
                            } else {
                                if (!Pricing.getLifeTime()) {
                                    img_lock!!.visible()
                                } else {
                                    img_lock?.gone()
                                }

                            }
                        }
                    }
                }

                // The listener is replaced on every bind, so it always captures the item and
                // position this holder currently shows.
                itemView.setOnClickListener {

                    // A product id sends the user to the purchase screen with this item's own
                    // title, banner, id and description.
                    if (item.identifiers.androidProductId.isNotEmpty()) {
                        val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, WallPaperPurchaseActivity::class.java)
                        openPaymentSelect.putExtra("Title", item.title)
                        openPaymentSelect.putExtra("ImagePath", item.identifiers.purchaseBanner)
                        openPaymentSelect.putExtra("ProductId", item.identifiers.androidProductId)
                        openPaymentSelect.putExtra("Description", item.identifiers.description)
                        startActivity(openPaymentSelect)
                    } else {
                        // Free items, with neither a product id nor subscription types, open the
                        // download screen directly. The whole list is serialised to JSON with
                        // Gson, and the tapped position is sent as a string, so that screen gets
                        // every wallpaper and knows where to start. The two download messages from
                        // the last response go along too.
                        if (item.identifiers.androidProductId.isEmpty() && item.subscriptionType.isEmpty()) {
                            val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, WallpaperDownloadActivity::class.java)
                            val gson = Gson()
                            val myCustomArray = gson.toJson(items)
                            openPaymentSelect.putExtra("list_data", myCustomArray)
                            openPaymentSelect.putExtra("select_position", position.toString())
                            openPaymentSelect.putExtra("DesktopDownloadMessage", DesktopDownloadMessage)
                            openPaymentSelect.putExtra("MobileDownloadMessage", MobileDownloadMessage)
                            startActivity(openPaymentSelect)
                        } else if (item.subscriptionType.isNotEmpty() && item.subscriptionType.size >= 1) {
                            // Entitled users get the same download intent as free items. Others
                            // are sent to the subscription screen and this activity finishes. Of
                            // the three subscription branches in this handler, only MONTHLY also
                            // shows the need-subscription message.
                            if (item.subscriptionType.contains("MONTHLY")) {
                                if (!Pricing.hasSubscription()) {
                                    L.t(getPrefs().languagePrefs.str_need_active_subscription)
                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, NewInAppPurchaseScreen::class.java)
                                    startActivity(openPaymentSelect)
                                    finish()
                                } else {
                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, WallpaperDownloadActivity::class.java)
                                    val gson = Gson()
                                    val myCustomArray = gson.toJson(items)
                                    openPaymentSelect.putExtra("list_data", myCustomArray)
                                    openPaymentSelect.putExtra("select_position", position.toString())
                                    openPaymentSelect.putExtra("DesktopDownloadMessage", DesktopDownloadMessage)
                                    openPaymentSelect.putExtra("MobileDownloadMessage", MobileDownloadMessage)
                                    startActivity(openPaymentSelect)
                                }
                            } else if (item.subscriptionType.contains("YEARLY")) {
                                if (!Pricing.getYearly() || !Pricing.getLifeTime()) {
                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, NewInAppPurchaseScreen::class.java)
                                    startActivity(openPaymentSelect)
                                    finish()
                                } else {
                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, WallpaperDownloadActivity::class.java)
                                    val gson = Gson()
                                    val myCustomArray = gson.toJson(items)
                                    openPaymentSelect.putExtra("list_data", myCustomArray)
                                    openPaymentSelect.putExtra("select_position", position.toString())
                                    openPaymentSelect.putExtra("DesktopDownloadMessage", DesktopDownloadMessage)
                                    openPaymentSelect.putExtra("MobileDownloadMessage", MobileDownloadMessage)
                                    startActivity(openPaymentSelect)
                                }
                            } else {
                                if (!Pricing.getLifeTime()) {
                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, NewInAppPurchaseScreen::class.java)
                                    startActivity(openPaymentSelect)
                                    finish()
                                } else {
                                    val openPaymentSelect = Intent(this@VishnuSuharsanamaDetailsActivity, WallpaperDownloadActivity::class.java)
                                    val gson = Gson()
                                    val myCustomArray = gson.toJson(items)
                                    openPaymentSelect.putExtra("list_data", myCustomArray)
                                    openPaymentSelect.putExtra("select_position", position.toString())
                                    openPaymentSelect.putExtra("DesktopDownloadMessage", DesktopDownloadMessage)
                                    openPaymentSelect.putExtra("MobileDownloadMessage", MobileDownloadMessage)
                                    startActivity(openPaymentSelect)
                                }

                            }
                        }
                    }
                }
            }
        }

        /**
         * Counts the list given at construction. New data arrives through a new adapter from
         * setRecyclerView rather than by changing this list.
         */
        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Looks up the three views once per holder. They are nullable, so binding uses safe calls
         * except where the lock icon is forced.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_lock: AppCompatImageView? = null
            var imgThump: RoundedImageView? = null
            var txtTitle: AppCompatTextView? = null

            init {
                img_lock = v.findViewById(R.id.img_lock)
                imgThump = v.findViewById(R.id.imgThump)
                txtTitle = v.findViewById(R.id.txtTitle)
            }
        }
    }

    /**
     * For deep-link launches, the dashboard is started in a new, cleared task and this activity
     * finishes, so Back lands on the dashboard. Other launches use the default behaviour.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val i = Intent(this, DashBoard::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        } else
            super.onBackPressed()
    }

    companion object {
        /**
         * Shared by every instance of this activity. When true, the next onResume clears it and
         * refetches.
         */
        var isNeedRefresh = false
    }
}
