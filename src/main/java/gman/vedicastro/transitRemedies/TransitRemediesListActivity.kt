/*
 * Loads a list of transit remedy items from the server and shows them with an optional
 * related-articles section. Tapping an item sends the user to a detail screen, a sub-list, a
 * calendar, a profile picker or a purchase screen, chosen from the item's purchase flags. Control
 * runs from onCreate, which sets up the views and reads the intent extras, to getData. getData
 * enqueues the request, and its callback fills both RecyclerViews. The click handler in
 * ListAdapter copies the tapped item into the process-wide companion fields and may overwrite the
 * activity's profileId and profileName. An isNeedRefresh flag set to true makes the next onResume
 * reload the list.
 */
package gman.vedicastro.transitRemedies

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTransitRemediesListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.TransitRemediesListModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.tablet.profile.FragmentBirthChartInterpretation
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen listing transit remedies. It keeps a current profile id and name, which start from the
 * intent or the master profile and may be replaced when an item is tapped.
 */
class TransitRemediesListActivity : BaseActivity() {
    companion object {
            /**
             * One-shot reload request, checked and cleared in onResume. Because it lives in the
             * companion object, any code in the process can set it.
             */
            var isNeedRefresh = false
            /**
             * The fields from here down hold the fields of the most recently tapped item, set by
             * the click handler in ListAdapter. They stay shared across every instance of this
             * activity until the next tap overwrites them.
             */
            var Title = ""
            var Type = ""
            var Image = ""
            var ProductId_limted = ""
            var ProductId_Unlimted = ""
            var Description = ""
            var Purchase_Limted = ""
            var Purchase_Unlimted = ""
            var Purchase_Limted_Price = ""
            var Purchase_Unlimted_Price = ""
            var MaxProfilePackCount = ""
            /**
             * Comma-joined profile ids of the last tapped item, for example "a,b,c". Rebuilt on
             * each tap.
             */
            var profileIds = ""
        /**
         * Set from the server response in getData, and passed as the SubscriptionText extra when
         * the purchase screen is opened.
         */
        var SubscriptionText = ""
            /**
             * Profile ids of the last tapped item, split back out of profileIds. An item with no
             * ids yields a list holding one empty string, because "".split(",") returns [""].
             */
            var selectProfileList = ArrayList<String>()
            var BackgroundImage = ""
            var PackName = ""
        var ButtonStartColor = ""
        var ButtonEndColor = ""
        var BackgroundColor = ""
        var DemoVideoLink = ""
        var DemoVideoId = ""
        var ButtonTxt = ""

    }
    private lateinit var binding: ActivityTransitRemediesListBinding
    /**
     * True when the screen was started from a push (IsFromPush extra) or by an ACTION_VIEW intent
     * carrying data; onBackPressed then rebuilds the task on the dashboard.
     */
    private var isOpenedFromPush = false
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Filled only by the profile-list response in getDataFromServer.
     */
    internal var profileListModel: ProfileListModel? = null
    /**
     * Current profile id and name, sent as extras to the detail and sub-list screens. Taps on
     * items that resolve a profile overwrite them, so later taps on this screen start from the
     * updated values.
     */
    private var profileId: String = ""
    private var profileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure to apply the language setting is only printed, so the screen still opens
            // with whatever locale is already in effect.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityTransitRemediesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Articles list: fixed size lets RecyclerView skip re-measuring itself when adapter
        // contents change, and nested scrolling is off so it does not take part in nested
        // scrolling with a scrolling parent.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val screenName = "transit_remedies"
        val screenNameTwo = "transit_remedies"

        // Both calls report this screen's name to the analytics helpers before any data is loaded.
        NativeUtils.eventnew(screenName, false, true)
        CIOPurchaseEvent("", "", false, false, true, true, screenNameTwo)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        // Sets up the back label and this screen's key on the shared navigation bar from
        // BaseActivity.
        setupNavigationBar(prefs.languagePrefs.str_back, "transitremedieslist")

        // The boolean extra is read only when present; otherwise the flag keeps its false default
        // until the deep-link check below.
        if (this.intent.hasExtra("IsFromPush"))
            isOpenedFromPush = this.intent.getBooleanExtra("IsFromPush", false)

        // A VIEW intent that carries data is treated the same as a push, so Back leads to the
        // dashboard instead of whatever lies below.
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            isOpenedFromPush = true
        }

        binding.tvTitle.text = prefs.languagePrefs.str_transit_remedies
        // Uses the ProfileId and ProfileName extras when present, otherwise the master profile
        // stored in prefs. The result is the starting profile for every item tap.
        profileId = intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
        profileName = intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName

        // Main remedies list, set up the same way as the articles list. Its adapter is attached
        // only when the response arrives.
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.isNestedScrollingEnabled = false

        // First load. If isNeedRefresh is already true at creation, the onResume that follows
        // loads again, so two requests go out.
        getData()

    }
    /**
     * Requests the remedies list and binds both lists when it returns. Without a network
     * connection it only shows the str_make_sure_device message, and nothing is bound.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            // The progress HUD is dismissed in both onFailure and onResponse, so every completed
            // call hides it.
            ProgressHUD.show(this)

            val requestParams = HashMap<String, String>()
            // Fixed request flags sent with every call.
            requestParams["UpdatedVersionFlag"] = "D"
            requestParams["ModuleArticlesFlag"] = "Y"
            val listModelCall = GetRetrofit.getServiceWithoutLocation().callTransitRemediesList(requestParams)
            listModelCall.enqueue(object : Callback<BaseModel<TransitRemediesListModel>> {
                override fun onFailure(call: Call<BaseModel<TransitRemediesListModel>>, t: Throwable) {
                    // On a network failure the error is only logged, and the lists keep whatever
                    // adapters they had before.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
                override fun onResponse(call: Call<BaseModel<TransitRemediesListModel>>, response: Response<BaseModel<TransitRemediesListModel>>) {
                    try {
                        // The HUD is dismissed before any parsing, so a parse error further down
                        // cannot leave it on screen.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            try {
                                // The non-null assertions throw when the body or details is
                                // missing. The inner catch absorbs that, so the remedies list
                                // below is still attempted.
                                val module_articles: List<ModuleArticleItemModel> =
                                    response.body()!!.details!!.moduleArticles
                                val module_article_items = convertListToJsonArray(module_articles)
                                println("module_article_items Size ==> " + module_article_items.length())
                                try {
                                    // An empty article array hides the whole articles block
                                    // instead of showing an empty list.
                                    if (module_article_items.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@TransitRemediesListActivity,
                                                module_article_items
                                            )
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                // A null body skips this block. A missing details or items value
                                // throws into the catch and is logged, and the previous adapter
                                // stays in place.
                                response.body()?.let { model ->
                                    SubscriptionText = model.details.subscriptionText
                                    mRecyclerView.adapter = ListAdapter(model.details.items)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }

                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }

                }
            })
        } else
            L.t(R.string.str_make_sure_device)
    }
    /**
     * Binds each remedy item to a row and holds the routing logic that picks the next screen when
     * a row is tapped.
     */
    private inner class ListAdapter(private val model: List<TransitRemediesListModel.Item>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_remedies_list, parent, false)
            return ViewHolder(view)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvText.text = model[position].name
            // Picks the row icon from the item's planetName through the birth-chart interpretation
            // helper.
            holder.img_planet.setImageResource(FragmentBirthChartInterpretation.getImageForBirthChartInterpretation(model[position].planetName))

            // The listener captures the position from this bind, so it reads the item that was at
            // that position when the row was bound.
            holder.itemView.setOnClickListener {
                // Copies the item into the companion fields. Some of them (background, colour,
                // pack, demo video and button text) are reused below as extras for the purchase
                // screen.
                Title = model[position].name
                Type = model[position].type
                Image = model[position].imagePath
                ProductId_limted = model[position].androidProfileProductId
                ProductId_Unlimted = model[position].androidUnlimitedProductId
                Description = model[position].description
                Purchase_Limted = model[position].threePack
                Purchase_Unlimted = model[position].unlimited
                Purchase_Limted_Price = model[position].threePackPrice
                Purchase_Unlimted_Price = model[position].unlimitedPrice
                BackgroundImage = model[position].backgroundImage
                PackName = model[position].packName
                BackgroundColor = model[position].backgroundColor
                ButtonStartColor = model[position].buttonStartColor
                ButtonEndColor = model[position].buttonEndColor
                DemoVideoLink = model[position].demoVideoLink
                DemoVideoId = model[position].demoVideoId
                ButtonTxt = model[position].buttonTxt
                profileIds = ""
                // Joins the item's profile ids with commas: ["a","b","c"] gives "a", then "a,b",
                // then "a,b,c". With no ids the string stays "".
                for (i in model[position].profileId.indices) {
                    if (i > 0) {
                        profileIds += "," + model[position].profileId[i]
                    } else {
                        profileIds = model[position].profileId[i]
                    }
                }
                val profileIdCommaList = profileIds.split(",")
                selectProfileList = ArrayList<String>()
                for (i in profileIdCommaList.indices) {
                    selectProfileList.add(profileIdCommaList[i])
                }


                // Items that list products are decided by the first product flagged as purchased.
                // If none is flagged, the last index opens the purchase screen. Example: flags N,Y
                // make i=0 skip (not last) and i=1 route; flags N,N,N make i=2 open the purchase
                // screen.
                if (model[position].product_List.size > 0) {
                    for (i in model[position].product_List.indices) {
                        if (model[position].product_List[i].purchaseFlag == "Y") {
                            // Purchased item with its own inner list: DIGITAL_CALENDAR_2021 opens
                            // the calendar screen, and every other type opens the important-days
                            // sub-list, both with the current profile and the report year.
                            if (model[position].innerListPageFlag == "Y") {
                                val extras = HashMap<String, String>()
                                extras["Title"] = model[position].name
                                extras["ProfileId"] = profileId
                                extras["ProfileName"] = profileName
                                extras["Type"] = model[position].type
                                extras["ReportYear"] = model[position].reportYear
                                if (model[position].type == "DIGITAL_CALENDAR_2021") {
                                    this@TransitRemediesListActivity.gotoActivity(
                                        DigitalAstrologyCalendarActivity::class,
                                        extras
                                    )
                                } else {
                                    this@TransitRemediesListActivity.gotoActivity(
                                        ImportantDaysSubListActivity::class,
                                        extras
                                    )
                                }
                            } else {
                                // Purchased item without an inner list needs at least one linked
                                // profile id and profile details; otherwise the profile picker
                                // opens instead.
                                if (model[position].profileId.size > 0 && model[position].profileDetails.size > 0) {
                                    for (i in model[position].profileDetails.indices) {
                                        // Only the first linked profile id is used. If no details
                                        // entry matches it, the activity's current profileId and
                                        // profileName stay as they were and are sent unchanged.
                                        if (model[position].profileDetails[i].profileId == model[position].profileId[0]) {
                                            profileId = model[position].profileDetails[i].profileId
                                            profileName = model[position].profileDetails[i].profileName
                                            break
                                        }
                                    }
                                    val extras = HashMap<String, String>()
                                    extras["Title"] = model[position].name
                                    extras["ProfileId"] = profileId
                                    extras["ProfileName"] = profileName
                                    extras["Type"] = model[position].type
                                    this@TransitRemediesListActivity.gotoActivity(
                                        TransitRemediesDetailActivity::class,
                                        extras
                                    )
                                } else {
                                    showDialog()
                                }
                            }
                            // Stops after the first purchased product, so later products in the
                            // list are never looked at.
                            break
                        } else {
                            if (i == model[position].product_List.size - 1) {
                                // The purchase screen gets the whole item serialized with Gson as
                                // ModelJSON, along with the individual fields.
                                val jobj = Gson().toJson(model[position])
                                val extras = HashMap<String, String>()
                                extras["ModelJSON"] = jobj
                                try {
                                    extras["Title"] = model[position].name
                                    extras["Image"] = model[position].imagePath
                                    extras["Type"] = model[position].type
                                    extras["ProductId_limted"] = model[position].androidProfileProductId
                                    extras["ProductId_Unlimted"] = model[position].androidUnlimitedProductId
                                    extras["Description"] = model[position].description
                                    extras["SubscriptionText"] = SubscriptionText
                                    extras["Purchase_Limted"] = model[position].threePack
                                    extras["Purchase_Unlimted"] = model[position].unlimited
                                    extras["Purchase_Limted_Price"] = model[position].threePackPrice
                                    extras["Purchase_Unlimted_Price"] = model[position].unlimitedPrice
                                    extras["BackgroundImage"] = BackgroundImage
                                    extras["BackgroundColor"] = BackgroundColor
                                    extras["ButtonStartColor"] = ButtonStartColor
                                    extras["ButtonEndColor"] = ButtonEndColor
                                    extras["PackName"] = PackName
                                    extras["DemoVideoLink"] = DemoVideoLink
                                    extras["DemoVideoId"] = DemoVideoId
                                    extras["ButtonTxt"] = ButtonTxt
                                    extras["ReportYear"] = ButtonTxt
                                    var profileIds = ""
                                    for (i in model[position].profileId.indices) {
                                        profileIds = if (i > 0) {
                                            "" + profileId[i]
                                        } else {
                                            "," + profileId[i]
                                        }
                                    }
                                    extras["ProfileIdList"] = profileIds
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                this@TransitRemediesListActivity.gotoActivity(
                                    NewTransitRemediesPurchaseActivity::class,
                                    extras
                                )
                                break
                            }
                        }
                    }
                } else {
                    // Items with no products: an unlimited purchase opens the detail screen with
                    // the current profile, and a three-pack needs a linked profile as above. Items
                    // with neither open the purchase screen.
                    if (model[position].unlimited == "Y") {
                        val extras = HashMap<String, String>()
                        extras["Title"] = model[position].name
                        extras["ProfileId"] = profileId
                        extras["ProfileName"] = profileName
                        extras["Type"] = model[position].type
                        this@TransitRemediesListActivity.gotoActivity(
                            TransitRemediesDetailActivity::class,
                            extras
                        )
                    } else {
                        if (model[position].threePack == "Y") {
                            if (model[position].profileId.size > 0 && model[position].profileDetails.size > 0) {
                                for (i in model[position].profileDetails.indices) {
                                    // As in the product branch, only the first linked profile id
                                    // is matched, and with no match the current profile is kept.
                                    if (model[position].profileDetails[i].profileId == model[position].profileId[0]) {
                                        profileId = model[position].profileDetails[i].profileId
                                        profileName = model[position].profileDetails[i].profileName
                                        break
                                    }
                                }
                                val extras = HashMap<String, String>()
                                extras["Title"] = model[position].name
                                extras["ProfileId"] = profileId
                                extras["ProfileName"] = profileName
                                extras["Type"] = model[position].type
                                this@TransitRemediesListActivity.gotoActivity(
                                    TransitRemediesDetailActivity::class,
                                    extras
                                )
                            } else {
                                showDialog()
                            }
                        } else {
                            // This purchase path sends no ModelJSON and none of the background,
                            // colour, pack, demo video or button extras that the product-list path
                            // adds.
                            val extras = HashMap<String, String>()
                            extras["Title"] = model[position].name
                            extras["Image"] = model[position].imagePath
                            extras["Type"] = model[position].type
                            extras["ProductId_limted"] = model[position].androidProfileProductId
                            extras["ProductId_Unlimted"] = model[position].androidUnlimitedProductId
                            extras["Description"] = model[position].description
                            extras["SubscriptionText"] = SubscriptionText
                            extras["Purchase_Limted"] = model[position].threePack
                            extras["Purchase_Unlimted"] = model[position].unlimited
                            extras["Purchase_Limted_Price"] = model[position].threePackPrice
                            extras["Purchase_Unlimted_Price"] = model[position].unlimitedPrice
                            var profileIds = ""
                            for (i in model[position].profileId.indices) {
                                profileIds = if (i > 0) {
                                    "" + profileId[i]
                                } else {
                                    "," + profileId[i]
                                }
                            }
                            extras["ProfileIdList"] = profileIds

                            this@TransitRemediesListActivity.gotoActivity(
                                NewTransitRemediesPurchaseActivity::class,
                                extras
                            )
                        }
                    }
                }
            }
        }

        /**
         * One row per item from the response. The list is fixed when the adapter is built, and a
         * reload replaces the whole adapter.
         */
        override fun getItemCount(): Int {
            return model.size
        }

        /**
         * Looks up the two row views once per holder so that binding only sets their content.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)
            var img_planet: AppCompatImageView = v.findViewById(R.id.img_planet)
        }
    }

    /**
     * When opened from a push or link, starts the dashboard with CLEAR_TASK and NEW_TASK, which
     * removes the existing task. super.onBackPressed then finishes this screen as usual. Any
     * exception is only logged.
     */
    override fun onBackPressed() {
        try {
            // Opened from a push or link: go back to the dashboard in a fresh task
            if (isOpenedFromPush) {
                val intent = Intent(this@TransitRemediesListActivity, DashBoard::class.java)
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

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each request to refresh triggers exactly one
        // getData from here.
        if (isNeedRefresh) {
            isNeedRefresh = false
            getData()
        }
    }

    /**
     * Opens the profile picker screen. CLEAR_TOP closes any screens above an existing picker
     * instance, and SINGLE_TOP reuses that instance when it is already on top instead of creating
     * a new one.
     */
    fun showDialog() {
        val intent = Intent(this, TransitProfileSelectDialogActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    private fun getDataFromServer() {

        // get data from Network.

        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val requestParams = HashMap<String, String>()
            requestParams["ProfileId"] = prefs.masterProfileId
            requestParams["FilterType"] = ""
            val getDashboardService =
                GetDashboardRetrofit().getServiceWithoutLocation("profileList")
            getDashboardService?.getProfileList(
                PostRetrofit.fieldsWithPrimaryLocation(requestParams)
            )?.enqueue(object : Callback<BaseModel<ProfileListModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ProfileListModel>>,
                    response: Response<BaseModel<ProfileListModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                if (it.successFlag.equals("Y", ignoreCase = true)) {
                                    profileListModel = it.details
                                    profileListModel?.let { it1 ->
                                        prefs.transiitProfileListModel = it1
                                        prefs.profileListModel?.let {
                                            val selectedProfileId = selectProfileList[0]
                                            for (i in it.items.indices) {
                                                val model = it.items[i]
                                                if (model.profileId == selectedProfileId) {
                                                    profileId = model.profileId
                                                    profileName = model.profileName
                                                    break
                                                }
                                            }
                                            val extras = HashMap<String, String>()
                                            extras["Title"] = Title
                                            extras["ProfileId"] = profileId
                                            extras["ProfileName"] = profileName
                                            extras["Type"] = Type

                                            this@TransitRemediesListActivity.gotoActivity(
                                                TransitRemediesDetailActivity::class,
                                                extras
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(call: Call<BaseModel<ProfileListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }
}
