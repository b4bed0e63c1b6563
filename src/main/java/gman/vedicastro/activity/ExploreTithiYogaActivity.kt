/*
 * Shows a server-supplied list of tithi-yoga entries for one location, plus an optional
 * related-articles section. onCreate first resolves the location from intent extras, falling back
 * to the inherited z-prefixed values. It also decides whether the launch came from a push or a
 * view link, and on that path it either loads data or opens NewInAppPopUp depending on
 * Pricing.getTithiYoga(). getData posts the coordinates and fills two RecyclerViews from the
 * reply, and the inner adapter opens ExploreTithiYogaDetailActivity with the same location fields.
 * onBackPressed uses the push flag to restart DashBoard in a fresh task.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityExploreTithiYogaBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExploreTithiYogaActivity : BaseActivity() {
    /**
     * The location fields are set once in onCreate before getData runs, and are reused both as
     * request parameters and as extras for the detail screen.
     */
    private var locationOffset: String = ""
    private var latitude: String = ""
    private var longitude: String = ""
    private var placeName: String = ""
    /**
     * True when launched with a true IsFromPush extra or with an ACTION_VIEW intent carrying data;
     * it decides both the pricing gate below and where back navigation goes.
     */
    private var isOpenedFromPush = false
    private lateinit var binding: ActivityExploreTithiYogaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in languageSet is only printed, so the layout is still inflated and the screen
        // opens.
        try {
            languageSet(
                baseContext
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityExploreTithiYogaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupport(binding.parentLay)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(
                this@ExploreTithiYogaActivity, LinearLayoutManager.VERTICAL, false
            )
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        setupNavigationBar(
            "",
            "exploretithiyogas"
        )
       // The analytics events fire only when Pricing.getTithiYoga() is true; for a normal launch
       // the data is fetched whether or not this check passes.
       if (Pricing.getTithiYoga()) {
            NativeUtils.eventnew("explore_vara_tithi_nakshatra_yogas", true, true)
            CIOPurchaseEvent(
                "",
                "", false,
                false, true, true, "explore_vara_tithi_nakshatra_yogas_view"
            )
       }
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            // An ACTION_VIEW intent that carries a data URI counts as a push launch even when
            // IsFromPush was absent or false.
            if (intent.data != null) {
                if (intent.action != null && intent.action!!.equals(
                        Intent.ACTION_VIEW, ignoreCase = true
                    )
                ) {
                    isOpenedFromPush = true
                }
            }
        }



        // Each extra is read as a nullable String, and when it is missing or null the inherited
        // value is used instead; for example an intent with only "lat" keeps that latitude but
        // takes longitude, offset and place name from zLongitude, zLocationOffset and
        // zLocationName.
        latitude = (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? else null) ?: zLatitude
        longitude = (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? else null) ?: zLongitude
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? else null) ?: zLocationName
       // Only a push or view launch without Pricing access is sent to NewInAppPopUp with product
       // id 1025 and the exploreyogas deeplink; this activity is not finished there and stays
       // underneath with no data loaded.
       if (isOpenedFromPush) {
            if (Pricing.getTithiYoga()) {
                getData()
            } else {
                val trailMake = Intent(
                    this@ExploreTithiYogaActivity,
                    NewInAppPopUp::class.java
                )
                trailMake.putExtra("productId", "1025")
                trailMake.putExtra("deeplink", "exploreyogas")
                trailMake.putExtra("IsFromPush", true)
                startActivity(trailMake)
            }
        } else {
            getData()
        }
        // The floating shortcut is looked up by id rather than through the binding before its
        // listener is attached.
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
    }

    private fun getData() {
        // With no network, only a toast is shown; no HUD appears and no request is made, so the
        // lists stay empty.
        if (isNetworkAvailable(this@ExploreTithiYogaActivity)) {
            ProgressHUD.show(this@ExploreTithiYogaActivity)
            val map = HashMap<String, String>()
            map["Latitude"] = latitude
            map["Longitude"] = longitude
            map["LocationOffset"] = locationOffset
            map["UserToken"] = NativeUtils.getUserToken()
            // ListType and ModuleArticlesFlag are sent as fixed values, and the whole map is
            // passed through fieldsWithPrimaryLocation before the post.
            map["ListType"] = "FUTURE"
            map["ModuleArticlesFlag"] = "Y"

            PostRetrofit.getService()
                .callExploreYogasProfileList(PostRetrofit.fieldsWithPrimaryLocation(map))
                .enqueue(object : Callback<Models.ExploreYogasProfileListModel?> {
                    override fun onFailure(
                        call: Call<Models.ExploreYogasProfileListModel?>, t: Throwable
                    ) {
                        // On a transport failure the HUD is dismissed and the error is logged, and
                        // the screen keeps whatever it showed before.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.ExploreYogasProfileListModel?>,
                        response: Response<Models.ExploreYogasProfileListModel?>
                    ) {
                        ProgressHUD.dismissHUD()
                        // An unsuccessful status or a null body only dismisses the HUD, leaving
                        // the title and both lists unchanged.
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (null != model) {
                                val details: Models.ExploreYogasProfileListModel.Details? = model.details
                                // The articles are handled in their own try block, so any
                                // exception here, including a null details hitting the !!
                                // operator, is printed and the title and yoga list below are still
                                // set.
                                try {
                                    val module_article_items =
                                        convertListToJsonArray(model.details!!.moduleArticles)
                                    println("module_article_items Size ==> " + module_article_items.length())
                                    // An empty article array hides the whole articles section; one
                                    // or more items show it and attach a new adapter built from
                                    // the array.
                                    if (module_article_items.length() > 0) {
                                        visible(binding.layoutIncludeArticles.layArticles)
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@ExploreTithiYogaActivity,
                                                module_article_items
                                            )
                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // The title text comes from the language preferences and is set
                                // only once a non-null body has arrived.
                                binding.txtTitle.text =
                                    getPrefs().languagePrefs.str_explore_tithi_yoga

                                // The yoga list is filled only when details is non-null; its
                                // layout manager and adapter are rebuilt on each successful
                                // response.
                                if (details != null) {
                                    binding.recyclerYogas.setHasFixedSize(true)
                                    binding.recyclerYogas.layoutManager =
                                        LinearLayoutManager(
                                            this@ExploreTithiYogaActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    binding.recyclerYogas.isNestedScrollingEnabled = false
                                    binding.recyclerYogas.adapter =
                                        RecyclerViewAdapter(details.Items)
                                }
                            }
                        }
                    }
                })


        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    override fun onBackPressed() {
        try {
            // From a push launch, DashBoard is started with CLEAR_TASK and NEW_TASK so it becomes
            // the root of a new task, and super.onBackPressed then finishes this screen as well.
            if (isOpenedFromPush) {
                val intent = Intent(
                    this@ExploreTithiYogaActivity, DashBoard::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Binds the Items list from the response details; the activity passes its list in once and the
     * adapter never changes it.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<Models.ExploreYogasProfileListModel.Details.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemLayoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_explore_tithi_yoga, parent, false)
            return ViewHolder(itemLayoutView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvYogaName.text = models.get(position).Title
            holder.tvYogaName.text = models.get(position).Title

            // SubText takes priority over SubTitle, and the line is hidden when both are empty;
            // for example, an empty SubText and a SubTitle of "x" show "x".
            if (models.get(position).SubText.isNotEmpty()) {
                holder.tvSubText.text = models[position].SubText
                visible(holder.tvSubText)
            } else if (models.get(position).SubTitle.isNotEmpty()) {
                holder.tvSubText.text = models[position].SubTitle
                visible(holder.tvSubText)
            } else {
                gone(holder.tvSubText)
            }

            // The time line is shown only for a non-empty DisplayTime; otherwise it is set to gone
            // so a recycled row does not keep an old value.
            if (models.get(position).DisplayTime.isNotEmpty()) {
                holder.tvDisplayText.text = models[position].DisplayTime
                visible(holder.tvDisplayText)
            } else {
                gone(holder.tvDisplayText)
            }


            // The listener captures the bind-time position and forwards the item's title and
            // TithiYogaId, together with the activity's current location fields, to the detail
            // screen.
            holder.lay_item.setOnClickListener {
                val intent = Intent(
                    this@ExploreTithiYogaActivity,
                    ExploreTithiYogaDetailActivity::class.java
                )
                intent.putExtra("title", models[position].Title)
                intent.putExtra("lat", latitude)
                intent.putExtra("lon", longitude)
                intent.putExtra("placename", placeName)
                intent.putExtra("locationOffset", locationOffset)
                intent.putExtra("TithiYogaId", models[position].TithiYogaId)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Each holder looks up its row views once, at creation, so binding only sets text,
         * visibility and the click listener.
         */
        inner class ViewHolder @SuppressLint("CutPasteId") constructor(v: View) :
            RecyclerView.ViewHolder(v) {
            var tvYogaName: AppCompatTextView = v.findViewById(R.id.tvYogaName)
            var tvSubText: AppCompatTextView = v.findViewById(R.id.tvSubText)
            var tvDisplayText: AppCompatTextView = v.findViewById(R.id.tvDisplayText)
            var img_arrow: AppCompatImageView = v.findViewById(R.id.img_arrow)
            var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item)
        }
    }
}
