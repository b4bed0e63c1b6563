/*
 * Shows a list of yearly reports fetched from the server, with an optional articles section above
 * it, and routes each tapped report to a report, purchase, detail or profile-selection screen.
 * onCreate inflates the views, builds the billing client, works out the launch source and profile,
 * and then calls getData, whose callback fills the title, the articles and the report adapter. A
 * row tap first copies the item's fields into the companion object's static variables, then picks
 * a destination from the item's product flags, type string and profile lists, passing values as
 * string maps to gotoActivity. onResume reloads the list when the static isNeedRefresh flag is
 * set. The billing methods connect to Play Billing and consume in-app purchases that are purchased
 * but not yet acknowledged.
 */
package gman.vedicastro.transitRemedies

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityYearlyReportListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.ui.PersonalizedGuideActivity
import gman.vedicastro.mantrareport.ui.PersonalizedMantraReportActivity
import gman.vedicastro.mantrareport.ui.ProfileYearReportActivity
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.TransitRemediesListModel
import gman.vedicastro.report.ui.HoroscopeReportActivity
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import gman.vedicastro.utils.CIOPurchaseEvent

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class YearlyReportListActivity : BaseActivity() {
    private lateinit var binding: ActivityYearlyReportListBinding
    private lateinit var mRecyclerView: androidx.recyclerview.widget.RecyclerView
    /**
     * Set to true when the launch intent carries IsFromPush=true or is an ACTION_VIEW intent with
     * data; onBackPressed then opens DashBoard before finishing.
     */
    private var isOpenedFromPush = false
    /**
     * Starts as the launch extra or the master profile. A row tap can overwrite it with the first
     * matching profile from the item, and the new value carries over to later taps on this screen.
     */
    private var profileId = ""
    private var profileName = ""
    /**
     * Filled only by getDataFromServer from a successful profile-list response; it stays null
     * until then.
     */
    internal var profileListModel: ProfileListModel? = null
    /**
     * Built in setupBillingClient during onCreate. onTitleClick, queryPurchases and
     * consumePurchase all use it, so they must not run before onCreate has reached
     * setupBillingClient, or the lateinit access throws.
     */
    lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure to apply the language is only printed, so the screen still opens with the
            // default locale.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        println("Enetered Yearly Report List")
        // The binding has to exist before setContentView and before getData's callback, which
        // writes tvTitle and the articles views through it.
        binding = ActivityYearlyReportListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupportTop(binding.layMain)
        setupNavigationBar("", "transitreportslist")

        // The client is only built here; it is not connected. The connection is started later in
        // onTitleClick.
        setupBillingClient()

        // The articles list gets its layout manager now and its adapter only after the server
        // response, and only when there are articles.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Both tracking calls are made on every onCreate, so recreating the activity, for example
        // on rotation, records the event again.
        NativeUtils.eventnew("yearly_reports", false, true)

        CIOPurchaseEvent("", "", false, false,
            true, true, "yearly_reports")
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        // The extra is read only when present, so a missing key leaves the default of false.
        if (intent.hasExtra("IsFromPush"))
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)

        // A deep link (ACTION_VIEW with a data URI) counts as a push launch, so pressing back from
        // it also goes to DashBoard.
        if (intent != null && intent.data != null && intent.action != null)
            if (intent.action.equals(Intent.ACTION_VIEW, true))
                isOpenedFromPush = true

        // The extra is used when present and non-null. Example: ProfileId="p7" gives "p7"; a null
        // extra value or a missing key falls back to prefs.masterProfileId. A non-String value
        // stored under that key would make the cast throw.
        profileId =
            if (intent != null && intent.hasExtra("ProfileId") && intent.extras != null) intent.extras!!["ProfileId"] as String?
                ?: prefs.masterProfileId else prefs.masterProfileId
        profileName =
            if (intent != null && intent.hasExtra("ProfileName") && intent.extras != null) intent.extras!!["ProfileName"] as String?
                ?: prefs.masterProfileName else prefs.masterProfileName

        // Found by id in the layout set above; it holds the report rows that getData's callback
        // fills.
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecyclerView.isNestedScrollingEnabled = false
        // Called last so that the binding, both lists and the billing client all exist before any
        // response arrives.
        getData()
    }

    /**
     * Sends the list request with fixed query flags and updates the views in the Retrofit
     * callback. Without a network it only shows a toast, and the HUD is never shown.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val fieldObject = HashMap<String, String>()
            // The four flags are sent to callYearlyReportsList exactly as written; the server
            // reply decides which sections come back.
            fieldObject["UpdatedVersionFlag"] = "D"
            fieldObject["ModuleArticlesFlag"] = "Y"
            fieldObject["MainReportFlag"] = "Y";
            fieldObject["UpcomingYearlyReportFlag"] = "Y";

            GetRetrofit.getServiceWithoutLocation().callYearlyReportsList(fieldObject)
                .enqueue(object : Callback<BaseModel<TransitRemediesListModel>> {
                    override fun onFailure(
                        call: Call<BaseModel<TransitRemediesListModel>>,
                        t: Throwable
                    ) {
                        // On a network failure the HUD is closed and the error logged, and the
                        // list keeps whatever adapter it had before.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<TransitRemediesListModel>>,
                        response: Response<BaseModel<TransitRemediesListModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // For a non-2xx response the HUD has already been closed, and nothing
                            // else changes.
                            if (!response.isSuccessful) return

                            // A null body makes the !! throw; the outer catch logs it and the
                            // screen stays as it was.
                            val model = response.body()!!

                            // A non-empty server title is shown and also cached in the language
                            // prefs, so a later response with an empty title falls back to this
                            // cached text.
                            if (model.details.pageTitle.isNotEmpty()) {
                                binding.tvTitle.text = model.details.pageTitle
                                prefs.languagePrefs.str_yearly_report = model.details.pageTitle
                            } else
                                binding.tvTitle.text = prefs.languagePrefs.str_yearly_report

                            // This has its own try, so a bad articles payload is only printed and
                            // the report list below is still set.
                            try {
                                val module_article_items = model.details.moduleArticles
                                val data = convertListToJsonArray(module_article_items)
                                println("module_article_items Size ==> ${data.length()}")

                                // The articles block is shown only when the converted JSON array
                                // has at least one element; otherwise it is hidden, including when
                                // a reload returns no articles.
                                if (data.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@YearlyReportListActivity,
                                            data
                                        )
                                } else
                                    gone(binding.layoutIncludeArticles.layArticles)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Stored in the companion before the adapter is created, because the
                            // row click handler reads SubscriptionText when it builds
                            // purchase-screen extras.
                            SubscriptionText = model.details.subscriptionText
                            // Each load creates a new adapter from the server items, replacing the
                            // previous list entirely.
                            mRecyclerView.adapter = ListAdapter(model.details.getItems())
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * With CLEAR_TASK and NEW_TASK together, DashBoard starts in a fresh task, so back from a push
     * or deep-link launch lands on the dashboard instead of leaving the app. super.onBackPressed
     * then finishes this screen as usual.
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
     * Process-wide static state. Every row tap overwrites these fields with the tapped item's
     * values, and they keep their values across instances of this activity until the next tap or
     * process death.
     */
    companion object {

        /**
         * Checked and cleared in onResume; setting it to true makes the next resume of this screen
         * reload the list.
         */
        var isNeedRefresh = false
        var Title = ""
        var Type = ""
        var Image = ""
        var ReportYear = ""
        var Description = ""
        var ProductId_Unlimted = ""
        var ProductId_limted = ""
        var Purchase_Unlimted = ""
        var Purchase_Limted = ""
        var Purchase_Unlimted_Price = ""
        var Purchase_Limted_Price = ""
        var MaxProfilePackCount = ""
        /**
         * Comma-joined profile ids of the last tapped item. Example: ["a","b"] gives "a,b"; an
         * empty list gives "".
         */
        var profileIds = ""
        var SubscriptionText = ""
        /**
         * Rebuilt from profileIds on each tap. getDataFromServer reads only its first element.
         */
        var selectProfileList: ArrayList<String> = ArrayList()
        var BackgroundImage = ""
        var PackName = ""
        var ButtonStartColor = ""
        var ButtonEndColor = ""
        var BackgroundColor = ""
        var DemoVideoLink = ""
        var DemoVideoId = ""
        var ButtonTxt = ""
        var EventName = ""


    }


    /**
     * Starts a billing connection and, once setup reports OK, queries and consumes pending in-app
     * purchases. Any other setup result, or a disconnect, has no effect.
     */
    private fun onTitleClick() {
        println("Clicked ==> Title")

            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        queryPurchases()
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })

    }

    /**
     * The flag is cleared before the request, so a second resume without a new request to refresh
     * does not reload again.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            isNeedRefresh = false
            getData()
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP means that if the profile-selection screen is already in the back
     * stack, the screens above it are cleared and that instance is reused instead of a new copy
     * being stacked.
     */
    fun showDialog() {
        val intent = Intent(
            this,
            TransitProfileSelectDialogActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Binds server report items to rows and holds the routing logic that runs when a row is
     * tapped.
     */
    private inner class ListAdapter(private val model: List<TransitRemediesListModel.Item>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_remedies_list, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return model.size
        }

        /**
         * Each row shows its name and icon. The click handler uses the bound position. With a
         * non-empty product_List, it scans the products. Without one, the order of checks is:
         * unlimited == "Y", then threePack == "Y", then a type containing HOROSCOPE_REPORT, and
         * otherwise the purchase screen.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvText.text = model[position].name
            holder.img_planet.load(model[position].iconPath)
            holder.itemView.setOnClickListener {
                println("Clicked ===> Called")
                // The item's fields are copied into the companion first, so every branch below and
                // the TransitProfileSelectDialog flow read the values of the tapped item.
                Title = model[position].name
                Type = model[position].type
                Image = model[position].imagePath
                ReportYear = model[position].reportYear
                ProductId_limted = model[position].androidProfileProductId
                ProductId_Unlimted = model[position].androidUnlimitedProductId
                Description = model.get(position).description
                Purchase_Limted = model[position].threePack
                Purchase_Unlimted = model[position].unlimited
                Purchase_Limted_Price = model[position].threePackPrice
                Purchase_Unlimted_Price = model.get(position).unlimitedPrice
                BackgroundImage = model.get(position).backgroundImage
                PackName = model.get(position).packName
                BackgroundColor = model.get(position).backgroundColor
                ButtonStartColor = model.get(position).buttonStartColor
                ButtonEndColor = model.get(position).buttonEndColor
                DemoVideoLink = model.get(position).demoVideoLink
                DemoVideoId = model.get(position).demoVideoId
                ButtonTxt = model.get(position).buttonTxt
                EventName = model.get(position).eventName

                // Builds the comma list by hand: index 0 sets the string and each later id is
                // appended after a comma. Example: ["x","y","z"] gives "x,y,z".
                profileIds = ""
                for (i in model.get(position).profileId.indices) {
                    if (i > 0) {
                        profileIds += "," + model.get(position).profileId.get(i).toString()
                    } else
                        profileIds = model.get(position).profileId.get(i)
                }

                // Splitting "" gives one empty element, so an item with no profile ids still
                // leaves selectProfileList with a single "" entry.
                var productidsArray = profileIds.split(",")
                selectProfileList = ArrayList<String>()
                for (i in productidsArray.indices) {
                    selectProfileList.add(productidsArray[i])
                }

                println("Select Type ==> ${Type}")
                // Products are scanned in order. The first one whose purchaseFlag is exactly "Y"
                // opens a screen and the loop stops. Example: flags [N, Y, N] are handled at i =
                // 1; flags [N, N] reach the else branch and open the purchase screen at i = 1.
                if (model[position].product_List.size > 0) {
                    println(" Product list size greater than 0")

                    for (i in 0 until model[position].product_List.size) {
                        println(" Product list size ==> $i")
                        if (model[position].product_List[i].purchaseFlag.equals("Y")) {
                            // innerListPageFlag "Y" opens a sub-list screen chosen by type and
                            // passes Type and ReportYear with the current profile.
                            if (model[position].innerListPageFlag.equals("Y")) {
                                val intent = HashMap<String, String>()
                                intent["Title"] = Title
                                intent["ProfileId"] = profileId
                                intent["ProfileName"] = profileName
                                intent["Type"] = Type
                                intent["ReportYear"] = ReportYear

                                // Digital calendar needs an exact type match, while the horoscope
                                // check below matches any type containing the substring; any other
                                // type goes to the important-days list.
                                if (model[position].type == "DIGITAL_CALENDAR_2021") {
                                    println(" Called Digital Calendar")
                                    this@YearlyReportListActivity.gotoActivity(
                                        DigitalAstrologyCalendarActivity::class,
                                        intent
                                    )
                                } else if (model[position].type.contains("HOROSCOPE_REPORT")) {
                                    println(" Called Horoscope Report")
                                    this@YearlyReportListActivity.gotoActivity(
                                        HoroscopeReportActivity::class,
                                        intent
                                    )
                                } else {
                                    println(" Called Important Days")
                                    this@YearlyReportListActivity.gotoActivity(
                                        ImportantDaysSubListActivity::class,
                                        intent
                                    )
                                }
                                // Stops the scan so that one purchased product opens exactly one
                                // screen.
                                break
                            } else {
                                // This needs both the item's profileId list and its profileDetails
                                // to be non-empty. It takes the name of the profile whose id
                                // equals profileId[0]; if none matches, profileId and profileName
                                // keep their earlier values, which may come from the launch intent
                                // or an earlier tap.
                                if (model[position].profileId.size > 0 && model[position].profileDetails.size > 0) {
                                    for (i in 0 until model[position].profileDetails.size) {
                                        val profileDetails = model[position].profileDetails[i]
                                        if (profileDetails.profileId.equals(model[position].profileId[0])) {
                                            profileId = profileDetails.profileId
                                            profileName = profileDetails.profileName
                                            break
                                        }
                                    }
                                    val intent = HashMap<String, String>()
                                    // An empty item name falls back to the item's innerPageName
                                    // for the title.
                                    if (Title.isNullOrEmpty())
                                        intent["Title"] = model[position].innerPageName
                                    else
                                        intent["Title"] = Title
                                    intent["ProfileId"] = profileId
                                    intent["ProfileName"] = profileName
                                    intent["ReportType"] = Type
                                    println(":// report type ${model.get(position).type}");
                                    // The contains checks run in order, so a type string that
                                    // contains more than one of these markers goes to the first
                                    // matching screen. Types with no match open
                                    // TransitRemediesDetailActivity.
                                    if (model[position].type.contains("PROSPERITY_DAYS")) {
                                        this@YearlyReportListActivity.gotoActivity(
                                            PersonalizedGuideActivity::class,
                                            intent
                                        )
                                    } else if (model[position].type.contains("PERSONALIZED_MANTRA_REPORT")) {
                                        this@YearlyReportListActivity.gotoActivity(
                                            PersonalizedMantraReportActivity::class,
                                            intent
                                        )
                                    } else if (model[position].type.contains("ULTIMATE_DAYS_MOMENTS")) {
                                        this@YearlyReportListActivity.gotoActivity(
                                            ProfileYearReportActivity::class,
                                            intent
                                        )
                                    } else if (model[position].type.contains("BUNDLE_ASTROLOGY_REPORTS")) {

                                        // The whole item is serialized with Gson and sent as
                                        // ModelJSON, next to the flat string fields taken from the
                                        // companion and the item.
                                        val gson = Gson()
                                        val itemModel = model[position]
                                        val modeljson = gson.toJson(itemModel)



                                        val data = HashMap<String, String>()
                                        data["ModelJSON"] = modeljson
                                        try {
                                            var profileids = ""
                                            data["Title"] = Title
                                            data["Image"] = Image
                                            data["Type"] = Type
                                            data["ProductId_limted"] =
                                                model[position].androidProfileProductId
                                            data["ProductId_Unlimted"] =
                                                model[position].androidUnlimitedProductId
                                            data["Description"] =
                                                model[position].description
                                            data["SubscriptionText"] = SubscriptionText
                                            data["Purchase_Limted"] =
                                                model[position].threePack
                                            data["Purchase_Unlimted"] =
                                                model[position].unlimited
                                            data["Purchase_Limted_Price"] =
                                                model[position].threePackPrice
                                            data["Purchase_Unlimted_Price"] =
                                                model[position].unlimitedPrice
                                            data["BackgroundImage"] = BackgroundImage
                                            data["BackgroundColor"] = BackgroundColor
                                            data["ButtonStartColor"] = ButtonStartColor
                                            data["ButtonEndColor"] = ButtonEndColor
                                            data["PackName"] = PackName
                                            data["DemoVideoLink"] = DemoVideoLink
                                            data["DemoVideoId"] = DemoVideoId
                                            data["ButtonTxt"] = ButtonTxt
                                            data["EventName"] = EventName

                                            for (i in model[position].profileId.indices) {
                                                if (i > 0) {
                                                    profileids = profileId[i].toString()
                                                } else
                                                    profileids = "," + profileId[i].toString()
                                            }
                                            data["ProfileIdList"] = profileids
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        this@YearlyReportListActivity.gotoActivity(
                                            NewTransitRemediesPurchaseActivity::class,
                                            data
                                        )
                                    } else
                                        this@YearlyReportListActivity.gotoActivity(
                                            TransitRemediesDetailActivity::class,
                                            intent
                                        )
                                } else {
                                    // With no profiles on the item, bundle types still open the
                                    // purchase screen; every other type records the type and opens
                                    // the profile-selection dialog instead.
                                    if (model[position].type.contains("BUNDLE_ASTROLOGY_REPORTS")) {

                                        val gson = Gson()
                                        val itemModel = model[position]
                                        val modeljson = gson.toJson(itemModel)



                                        val data = HashMap<String, String>()
                                        data["ModelJSON"] = modeljson
                                        try {
                                            var profileids = ""
                                            data["Title"] = Title
                                            data["Image"] = Image
                                            data["Type"] = Type
                                            data["ProductId_limted"] =
                                                model[position].androidProfileProductId
                                            data["ProductId_Unlimted"] =
                                                model[position].androidUnlimitedProductId
                                            data["Description"] =
                                                model[position].description
                                            data["SubscriptionText"] = SubscriptionText
                                            data["Purchase_Limted"] =
                                                model[position].threePack
                                            data["Purchase_Unlimted"] =
                                                model[position].unlimited
                                            data["Purchase_Limted_Price"] =
                                                model[position].threePackPrice
                                            data["Purchase_Unlimted_Price"] =
                                                model[position].unlimitedPrice
                                            data["BackgroundImage"] = BackgroundImage
                                            data["BackgroundColor"] = BackgroundColor
                                            data["ButtonStartColor"] = ButtonStartColor
                                            data["ButtonEndColor"] = ButtonEndColor
                                            data["PackName"] = PackName
                                            data["DemoVideoLink"] = DemoVideoLink
                                            data["DemoVideoId"] = DemoVideoId
                                            data["ButtonTxt"] = ButtonTxt
                                            data["EventName"] = EventName

                                            for (i in model[position].profileId.indices) {
                                                if (i > 0) {
                                                    profileids = profileId[i].toString()
                                                } else
                                                    profileids = "," + profileId[i].toString()
                                            }
                                            data["ProfileIdList"] = profileids
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        this@YearlyReportListActivity.gotoActivity(
                                            NewTransitRemediesPurchaseActivity::class,
                                            data
                                        )
                                    } else {
                                        TransitRemediesListActivity.Type = Type
                                        showDialog()
                                    }
                                }
                                // Ends the scan after the first purchased product, whether it
                                // opened a screen or the dialog.
                                break
                            }
                        } else {
                            // This product is not purchased; the check below acts only on the last
                            // index. Because the scan stops at the first purchased product, that
                            // means no earlier product was purchased.
                            println(":// Enter else $Type")

                            // Only the last product decides, when none was purchased
                            if (i == model[position].product_List.size - 1) {

                                val gson = Gson()
                                val itemModel = model[position]
                                val modeljson = gson.toJson(itemModel)

                                val data = HashMap<String, String>()
                                data["ModelJSON"] = modeljson
                                try {
                                    var profileids = ""
                                    data["Title"] = Title
                                    data["Image"] = Image
                                    data["Type"] = Type
                                    data["ProductId_limted"] =
                                        model[position].androidProfileProductId
                                    data["ProductId_Unlimted"] =
                                        model[position].androidUnlimitedProductId
                                    data["Description"] =
                                        model[position].description
                                    data["SubscriptionText"] = SubscriptionText
                                    data["Purchase_Limted"] =
                                        model[position].threePack
                                    data["Purchase_Unlimted"] =
                                        model[position].unlimited
                                    data["Purchase_Limted_Price"] =
                                        model[position].threePackPrice
                                    data["Purchase_Unlimted_Price"] =
                                        model[position].unlimitedPrice
                                    data["BackgroundImage"] = BackgroundImage
                                    data["BackgroundColor"] = BackgroundColor
                                    data["ButtonStartColor"] = ButtonStartColor
                                    data["ButtonEndColor"] = ButtonEndColor
                                    data["PackName"] = PackName
                                    data["DemoVideoLink"] = DemoVideoLink
                                    data["DemoVideoId"] = DemoVideoId
                                    data["ButtonTxt"] = ButtonTxt
                                    data["EventName"] = EventName

                                    for (i in model[position].profileId.indices) {
                                        if (i > 0) {
                                            profileids = profileId[i].toString()
                                        } else
                                            profileids = "," + profileId[i].toString()
                                    }
                                    data["ProfileIdList"] = profileids
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                this@YearlyReportListActivity.gotoActivity(
                                    NewTransitRemediesPurchaseActivity::class,
                                    data
                                )
                            }
                        }
                    }
                }
                else if (model[position].unlimited.equals("Y")) {
                    // Reached only when the item has no products. An unlimited purchase opens the
                    // detail screen directly with the current profile, without a profile lookup.
                    println(" Product purchase unlimited")
                    val intent = HashMap<String, String>()
                    intent["Title"] = Title
                    intent["ProfileId"] = profileId
                    intent["ProfileName"] = profileName
                    intent["ReportType"] = Type
                    this@YearlyReportListActivity.gotoActivity(
                        TransitRemediesDetailActivity::class,
                        intent
                    )
                } else if (model[position].threePack.equals("Y")) {
                    // Three-pack items use the same lookup as above: the name of the first listed
                    // profile, when both lists are non-empty. Otherwise the user is sent to choose
                    // a profile in the dialog.
                    if (model[position].profileId.size > 0 && model[position].profileDetails.size > 0) {
                        for (i in 0 until model[position].profileDetails.size) {
                            val profileDetails = model[position].profileDetails[i]
                            if (profileDetails.profileId.equals(model[position].profileId[0])) {
                                profileId = profileDetails.profileId
                                profileName = profileDetails.profileName
                                break
                            }
                        }
                        val intent = HashMap<String, String>()
                        intent["Title"] = Title
                        intent["ProfileId"] = profileId
                        intent["ProfileName"] = profileName
                        intent["ReportType"] = Type
                        this@YearlyReportListActivity.gotoActivity(
                            TransitRemediesDetailActivity::class,
                            intent
                        )
                    } else {
                        // Reads the type from the item; this is the same string copied into the
                        // companion Type when the tap began.
                        TransitRemediesListActivity.Type = model[position].type
                        showDialog()
                    }

                } else if (model[position].type.contains("HOROSCOPE_REPORT")) {
                    // Horoscope types with no products and no unlimited or three-pack flag open
                    // the horoscope report with the current profile.
                    val intent = HashMap<String, String>()
                    intent["Title"] = model[position].name
                    intent["ProfileId"] = profileId
                    intent["ProfileName"] = profileName
                    intent["Type"] = model[position].type
                    this@YearlyReportListActivity.gotoActivity(
                        HoroscopeReportActivity::class,
                        intent
                    )
                } else {
                    // Fallback purchase screen. Unlike the branches above, it sends no ModelJSON
                    // and none of the styling or video keys, only the item's text and price
                    // fields.
                    val intent = HashMap<String, String>()
                    intent["Title"] = model[position].name
                    intent["Image"] = model[position].imagePath
                    intent["Type"] = model[position].type
                    intent["ProductId_limted"] = model[position].androidProfileProductId
                    intent["ProductId_Unlimted"] = model[position].androidUnlimitedProductId
                    intent["Description"] = model[position].description
                    intent["SubscriptionText"] = SubscriptionText
                    intent["Purchase_Limted"] = model[position].threePack
                    intent["Purchase_Unlimted"] = model[position].unlimited
                    intent["Purchase_Limted_Price"] = model[position].threePackPrice
                    intent["Purchase_Unlimted_Price"] = model[position].unlimitedPrice

                    var profileids = ""


                    for (i in model[position].profileId.indices) {
                        if (i > 0) {
                            profileids = profileId[i].toString()
                        } else
                            profileids = "," + profileId[i].toString()
                    }
                    intent["ProfileIdList"] = profileids

                    this@YearlyReportListActivity.gotoActivity(
                        NewTransitRemediesPurchaseActivity::class,
                        intent
                    )
                }
            }
        }

        /**
         * Looks up the row views once so that onBindViewHolder does not search the view tree on
         * every bind.
         */
        inner class ViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)
            var img_planet: AppCompatImageView = v.findViewById<AppCompatImageView>(R.id.img_planet)
        }
    }

    /**
     * Loads the profile list, caches it in prefs, and then opens the detail screen for the first
     * id in selectProfileList. The profile name for that id comes from the cached master profile
     * list. When the device is offline nothing happens and no message is shown.
     */
    private fun getDataFromServer() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val params = HashMap<String, String>()
            params["ProfileId"] = prefs.masterProfileId
            params["FilterType"] = ""

            val service =
                GetDashboardRetrofit().getServiceWithoutLocation("profileList")
            service?.getProfileList(PostRetrofit.fieldsWithPrimaryLocation(params))?.enqueue(object :
                Callback<BaseModel<ProfileListModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ProfileListModel>>,
                    response: Response<BaseModel<ProfileListModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {
                            val model = response.body()

                            // successFlag is compared without regard to case, so "y" and "Y" are
                            // both accepted; a null body or any other flag value leaves the screen
                            // unchanged.
                            if (model != null && model.successFlag.equals("Y", true)) {

                                profileListModel = model!!.details
                                if (profileListModel != null) {

                                    // The fresh list is saved to prefs before navigating; the name
                                    // lookup below uses prefs.profileListModel, not this response.
                                    prefs.transiitProfileListModel = profileListModel


                                    val masterProfileListModel = prefs.profileListModel
                                    if (masterProfileListModel != null) {
                                        // Only index 0 is checked. Before any row tap
                                        // selectProfileList is empty, so the index access throws,
                                        // and the outer catch logs it without navigating.
                                        for (i in 0 until 1) {
                                            val selectedProfileId = selectProfileList[i]
                                            for (j in masterProfileListModel.items.indices) {
                                                val listItem = masterProfileListModel.items[j]
                                                if (listItem.profileId.equals(selectedProfileId)) {
                                                    // The first master item whose id matches sets both
                                                    // fields; with no match, the earlier profileId and
                                                    // profileName are used for the detail screen.
                                                    profileId = listItem.profileId
                                                    profileName = listItem.profileName
                                                    break
                                                }
                                            }
                                        }

                                        val intent = HashMap<String, String>()
                                        intent["Title"] = Title
                                        intent["ProfileId"] = profileId
                                        intent["ProfileName"] = profileName
                                        intent["ReportType"] = Type
                                        this@YearlyReportListActivity.gotoActivity(
                                            TransitRemediesDetailActivity::class,
                                            intent
                                        )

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


    /**
     * Queries owned in-app purchases. Each one that is in the PURCHASED state and not acknowledged
     * is consumed, and in Play Billing a consumed product can be bought again. A non-OK result is
     * only logged.
     */
    fun queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP,
            PurchasesResponseListener { billingResult, purchasesList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (purchase in purchasesList) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                            println("Called ==> Connsume")
                            consumePurchase(purchase)
                        }
                    }
                } else {
                    L.m(
                        "Billing",
                        "Error querying purchases: ${billingResult.debugMessage}"
                    )
                }
            })
    }

    /**
     * Consumption is keyed only by the purchase token. The result is logged and is not reported
     * back to the caller or the UI.
     */
    fun consumePurchase(purchase: Purchase) {

        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(
            consumeParams
        ) { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                L.m("Billing", "Purchase token consumed: $purchaseToken")
            } else {
                L.m("Billing", "Error consuming purchase: ${billingResult.debugMessage}")
            }
        }
    }


    /**
     * Builds the client with a purchases-updated listener. enablePendingPurchases is set because
     * Play Billing needs it before build. The client is not connected here; onTitleClick calls
     * startConnection.
     */
    fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {

                    }
                }
            }
            .enablePendingPurchases()
            .build()
    }

}
