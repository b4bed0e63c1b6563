/*
 * Shows a list of wallpapers fetched from the server, plus an optional block of articles from the
 * same response, and sends each tapped wallpaper to a purchase, detail or subscription screen.
 * onCreate sets up both vertical lists and calls getData, which posts the master profile id and
 * fills both lists when the response arrives. onResume calls getData again only when the shared
 * companion flag has been set elsewhere. Item taps branch on product id and subscription type.
 * Back navigation returns to the dashboard when the screen was launched by a VIEW intent carrying
 * data.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityWallpaperListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.WallPaperListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WallpaperListActivity : BaseActivity() {
    /**
     * Set only in onCreate, and read only by onBackPressed to choose between rebuilding the
     * dashboard task and the default back behaviour.
     */
    private var isOpenedFromPush = false
    /**
     * Assigned in onCreate before getData runs, so the network callbacks and the adapters can use
     * it without a null check.
     */
    private lateinit var binding: ActivityWallpaperListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure while applying the language setting is printed and ignored, so the screen
        // still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The content view must be set here, before findViewById below can find the floating
        // shortcut layout.
        binding = ActivityWallpaperListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)


        // Only an intent with action VIEW (compared ignoring case) and a non-null data URI counts
        // as opened from a push. Any other intent leaves the flag false.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // The articles list gets its own vertical layout manager. With nested scrolling off, it
        // does not run its own nested scroll.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )

        // The cast throws if the view with this id is not a RelativeLayout.
        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)
        setupNavigationBar("", "wallpaperslist")
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.isNestedScrollingEnabled = false
        // This is the first load. Later reloads happen only through the isNeedRefresh check in
        // onResume.
        getData()

    }


    /*This method is used to get the wallpaper list values from server*/
    private fun getData() {
        // When there is no network, only a toast is shown. No request is sent and no progress HUD
        // appears.
        if (isNetworkAvailable(this)) {
            // The HUD shown here is dismissed in both onResponse and onFailure, so every outcome
            // of the request removes it.
            ProgressHUD.show(this)
            val input: MutableMap<String, String> = java.util.HashMap()
            input["ProfileId"] = prefs.masterProfileId
            input["ModuleArticlesFlag"] = "Y"

            // One call supplies both details.moduleArticles for the articles block and
            // details.items for the wallpaper list.
            GetRetrofit.getServiceWithoutLocation().callWallpaperList(input)
                .enqueue(object : Callback<BaseModel<WallPaperListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<WallPaperListModel>>,
                        response: Response<BaseModel<WallPaperListModel>>
                    ) {
                        try {
                            // The HUD is dismissed before the success check, so an HTTP error
                            // response still removes it.
                            ProgressHUD.dismissHUD()
                            // On an unsuccessful response, both lists keep whatever adapters they
                            // already had.
                            if (!response.isSuccessful) return
                            var listOfProducts: BaseModel<WallPaperListModel>? = null
                            listOfProducts = response.body()
                            // Articles and wallpapers are handled in separate try blocks. A null
                            // body makes the !! below throw, which skips the articles, and the
                            // null check in the second block then also skips the wallpapers.
                            try {
                                val moduleArticlesModel = listOfProducts!!.details.moduleArticles
                                val moduleArticesArray: JSONArray = convertListToJsonArray(moduleArticlesModel)
                                println("module_article_items Size ==> " + moduleArticesArray.length())
                                // For example, an empty articles list hides the whole articles
                                // layout, while three articles show it with an adapter over a
                                // three-element JSON array.
                                if (moduleArticesArray.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(this@WallpaperListActivity, moduleArticesArray)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // When the body is null, the wallpaper list keeps its previous
                                // adapter.
                                if (listOfProducts != null) {
                                    binding.recyclerView.adapter =
                                        ListAdapter(listOfProducts.details.items)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // A transport failure is only logged. The user sees the HUD disappear but gets
                    // no message.
                    override fun onFailure(call: Call<BaseModel<WallPaperListModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }


    /**
     * Binds each wallpaper item from the response to a row that shows either a banner image or the
     * title, and routes row taps.
     */
    private inner class ListAdapter internal constructor(private val model: List<WallPaperListModel.Item>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder { //Inflate the layout, initialize the View Holder
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_list, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // An item with a non-empty banner path gets its image loaded. Otherwise its title is
            // written into the text view instead.
            if (model!![position].bannerPath.isNotEmpty()) {
                holder.imgItem.load(model!![position].bannerPath)
            } else {
                holder.tvText.text = model!![position].title
            }

            // The listener reads the item at the position it was bound with. The order of the
            // checks below decides the destination.
            holder.itemView.setOnClickListener { view: View? ->
                val item: WallPaperListModel.Item = model!![position]
                // A non-empty Android product id wins over any subscription type. The item's
                // title, purchase banner, product id and description go to the wallpaper purchase
                // screen.
                if (item.identifiers.androidProductId.isNotEmpty()) {
                    val intent =
                        Intent(this@WallpaperListActivity, WallPaperPurchaseActivity::class.java)
                    intent.putExtra("Title", item.title)
                    intent.putExtra("ImagePath", item.identifiers.purchaseBanner)
                    intent.putExtra("ProductId", item.identifiers.androidProductId)
                    intent.putExtra("Description", item.identifiers.description)
                    startActivity(intent)
                } else if (item.identifiers.androidProductId.isEmpty() && item.subscriptionType.isEmpty()) {
                    startActivity(
                        Intent(this@WallpaperListActivity, VishnuSuharsanamaDetailsActivity::class.java)
                            .putExtra("title", model[position].title)
                            .putExtra("KeyType", model[position].key)
                            .putExtra("ProductId", model[position].androidProductId)
                            .putExtra("PriceInUSD", model[position].price)
                    )
                } else if (item.subscriptionType.isNotEmpty()) {
                    // This is a substring match, so a type containing both MONTHLY and YEARLY
                    // takes this branch.
                    if (item.subscriptionType.contains("MONTHLY")) {
                        // Without an active subscription, a toast is shown, the purchase screen
                        // opens and this activity finishes. With one, the detail screen opens.
                        if (!Pricing.hasSubscription()) {
                            L.t(prefs.languagePrefs.str_need_active_subscription)
                            startActivity(
                                Intent(
                                    this@WallpaperListActivity,
                                    NewInAppPurchaseScreen::class.java
                                )
                            )
                            finish()
                        } else {
                            startActivity(
                                Intent(
                                    this@WallpaperListActivity,
                                    VishnuSuharsanamaDetailsActivity::class.java
                                )
                                    .putExtra("title", model[position].title)
                                    .putExtra("KeyType", model[position].key)
                                    .putExtra("ProductId", model[position].androidProductId)
                                    .putExtra("PriceInUSD", model[position].price)
                            )
                        }
                    } else if (item.subscriptionType.contains("YEARLY")) {
                        // Both the yearly and the lifetime check must be true. If either is false,
                        // the purchase screen opens and this activity finishes.
                        if (Pricing.getYearly() && Pricing.getLifeTime()) {
                            startActivity(
                                Intent(
                                    this@WallpaperListActivity,
                                    VishnuSuharsanamaDetailsActivity::class.java
                                )
                                    .putExtra("title", model[position].title)
                                    .putExtra("KeyType", model[position].key)
                                    .putExtra("ProductId", model[position].androidProductId)
                                    .putExtra("PriceInUSD", model[position].price)
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@WallpaperListActivity,
                                    NewInAppPurchaseScreen::class.java
                                )
                            )
                            finish()
                        }
                    } else {
                        // Any other non-empty subscription type depends only on the lifetime
                        // check.
                        if (!Pricing.getLifeTime()) {
                            startActivity(
                                Intent(
                                    this@WallpaperListActivity,
                                    NewInAppPurchaseScreen::class.java
                                )
                            )
                            finish()
                        } else {
                            startActivity(
                                Intent(
                                    this@WallpaperListActivity,
                                    VishnuSuharsanamaDetailsActivity::class.java
                                )
                                    .putExtra("title", model[position].title)
                                    .putExtra("KeyType", model[position].key)
                                    .putExtra("ProductId", model[position].androidProductId)
                                    .putExtra("PriceInUSD", model[position].price)
                            )
                        }
                    }
                }
            }
        }


        /**
         * The count is the size of the list handed in from the response's details.items.
         */
        override fun getItemCount(): Int {
            return model!!.size
        }

        // Provide a reference to the type of views you're using
        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            /**
             * Both views are looked up once per holder in init, then reused on every bind.
             */
            var tvText: AppCompatTextView
            var imgItem: RoundedImageView

            init {
                tvText = v.findViewById(R.id.tvText)
                imgItem = v.findViewById(R.id.img_item)
            }
        }

    }


    /**
     * When opened from a push, back starts the DashBoard in a new task with the old task cleared,
     * then finishes. Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /*Here we set "isNeedRefresh" variable as true to refresh this screen values when resumed and we access value from other classes*/
        var isNeedRefresh = false
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before reloading, so each time it is set causes exactly one refresh on
        // the next resume.
        if (WallpaperListActivity.isNeedRefresh) {
            WallpaperListActivity.isNeedRefresh = false
            // On success, the reload replaces both list adapters with fresh ones built from the
            // new response.
            getData()
        }
    }
}
