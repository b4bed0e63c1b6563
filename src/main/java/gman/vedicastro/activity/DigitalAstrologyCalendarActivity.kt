package gman.vedicastro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDigitalAstrologyCalendarBinding
import gman.vedicastro.dialogs.DigitalLocationDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CacheModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.ReportSubMenuListModel
import gman.vedicastro.models.TransitRemediesDetailModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.transitRemedies.DigitalLocationSelectDialogActivity
import gman.vedicastro.transitRemedies.NewTransitRemediesPurchaseActivity
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.deleteFileCache
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.toast
import gman.vedicastro.utils.visible
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every request follows the same pattern: check connectivity, show ProgressHUD, enqueue a Retrofit
 * call, and dismiss the HUD in both onResponse and onFailure. Results are written into instance
 * and companion fields from those callbacks.
 */
class DigitalAstrologyCalendarActivity : BaseActivity() {
    private lateinit var binding:ActivityDigitalAstrologyCalendarBinding
    /**
     * Set to true only when the activity is launched with ACTION_VIEW and a data URI. It forces
     * getRemediesDetails on start, adds IsFromPush "Y" to purchase intents, and sends back
     * navigation to DashBoard.
     */
    private var isOpenedFromPush = false
    /**
     * Handle to the private "NEW_PRODUCTS_PREF" preferences file, obtained in onCreate.
     */
    private var newProducts: SharedPreferences? = null

    /**
     * Rebuilt by updateLocationOffset to hold exactly one location object. addLocationCall sends
     * it as JsonData.
     */
    var jsonArray = JSONArray()
    /**
     * placeName, lat and lon come from the result extras in onActivityResult. locationOffset comes
     * from the GetUTC callback.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    /**
     * storeHoraLocation appends to this array and never clears it, so each call adds one more
     * place to what is posted.
     */
    var locationArray = JSONArray()
    /**
     * Captured once when the activity is created. Its time is the moment for which GetUTC works
     * out the offset of a chosen place.
     */
    private val calendar: Calendar = Calendar.getInstance()
    var profileName = ""
    /**
     * Comes from the "ReportYear" extra and defaults to empty. It is sent unchanged by
     * sendIcsFile, getData, getRemediesDetails and getLocationList.
     */
    private var reportYear = ""
    /**
     * Companion fields are shared by every instance of this activity. A second instance, or any
     * code that writes them, changes what the ListAdapter click handler and later requests read.
     */
    companion object {
        /**
         * Read and cleared in onResume. Setting it to true makes the next resume reload the list
         * once through getData.
         */
        var isNeedRefresh = false
        /**
         * Current profile. Written by onCreate, the profile picker dialog, getData,
         * getRemediesDetails and addProfileCall. It is sent by sendIcsFile and getRemediesDetails
         * and passed to the details screen.
         */
        var profileId = ""
        var Title = ""
        var Type = ""
        var Report_Type = ""
        var Image = ""
        var Description = ""
        /**
         * Gson serialization of the current details. It is passed on as the "Model" or "ModelJSON"
         * extra.
         */
        var json = ""
        var MaxProfilePackCount = ""
        /**
         * Comma-joined profile ids from the server. selectProfileList is the same list split
         * again. Example: ids ["a","b"] give "a,b" and then [a, b]. An empty id list gives "", and
         * splitting "" yields one empty element, so selectProfileList then has size 1.
         */
        var profileIds = ""
        var SubscriptionText = ""
        var selectProfileList = ArrayList<String>()
        /**
         * Starts as an empty model. It is replaced by each successful getData response and
         * dereferenced with !! in the adapter click handler.
         */
        var baseModel = BaseModel<ReportSubMenuListModel>()
    }

    /**
     * "Y" from the launch extra makes onCreate take the same getRemediesDetails path as a deep
     * link.
     */
    var NeedCheck = "N"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only logged, so the layout is still inflated.
        try {
            languageSet(baseContext)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        binding = ActivityDigitalAstrologyCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // The articles list has a fixed size, vertical layout and nested scrolling turned off, so
        // it scrolls with the enclosing layout rather than on its own.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

        // Analytics events are sent on every creation, including recreations.
        NativeUtils.eventnew(
            "digital_astrology_calendar",Pricing.hasSubscription(), true
        )
        CIOPurchaseEvent("","",false,
            false, true, true,
            "digital_astrology_2024_view")

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        // The ICS block stays hidden until getData sees the ICS section flag equal to "Y".
        gone(binding.rlSendLayer)
        findViewById<AppCompatTextView>(R.id.txtChangeLocaiton).text =
            prefs.languagePrefs.str_change
        newProducts = getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE)

        try {
            // For a deep link, Type becomes the URI's "id" query parameter, or a single space when
            // that parameter is absent. A space counts as blank, so the Type resolution further
            // down replaces it with the default.
            if (intent != null && intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                    Type = intent.data?.getQueryParameter("id") ?: " "
                }
            }
            // The extra is cast to String. A non-String value throws, the catch logs it, and
            // NeedCheck keeps its previous value of "N".
            NeedCheck =
                if (intent != null && intent.hasExtra("NeedCheck")) intent.extras?.get("NeedCheck") as String? ?: "N" else "N"
        } catch (e: Exception) {
            L.error(e)
        }

        // Picking a profile only updates profileId, profileName and the label. It does not reload
        // the list; the new id is used by later requests and clicks.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            val textView = binding.layoutProfilePicker.updatedNameChange
            DigitalLocationDialog.show(
                this,
                textView,
                Report_Type,
                object : DigitalLocationDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(
                        s_profileName: String,
                        s_profileId: String
                    ) {
                        profileId = s_profileId
                        profileName = s_profileName

                        binding.layoutProfilePicker.updatedName.text = profileName
                    }
                })
        }
        // The ProfileId extra takes precedence, then the master profile id from prefs. A null
        // extra value also falls back to the master profile id.
        profileId =
            if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String?
                ?: prefs.masterProfileId else prefs.masterProfileId
        profileName =
            if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String?
                ?: prefs.masterProfileName else prefs.masterProfileName
        // A missing or null ReportYear extra leaves the year empty.
        reportYear =
            if (intent != null && intent.hasExtra("ReportYear")) intent.extras?.get("ReportYear") as String?
                ?: "" else ""
        setupNavigationBar("", "digitalcalendar2021")
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.recyclerView.setNestedScrollingEnabled(false)
        Title = if (intent != null && intent.hasExtra("Title")) intent.extras?.get("Title") as String? ?:"" else ""
        // Precedence: the Type extra, else a non-blank deep-link id, else the default. Example:
        // extra "X" gives "X". No extra and a deep-link id "abc" give "abc". A deep link with no
        // id gives " ", which is blank, so the default is used.
        Type =
            if (intent != null && intent.hasExtra("Type")) intent.extras?.get("Type") as String? ?: "DIGITAL_CALENDAR_2021" else if (isOpenedFromPush && Type.isNotBlank()) Type else "DIGITAL_CALENDAR_2021"
        // A missing, null or empty Type extra all end up as "DIGITAL_CALENDAR_2021", unless a
        // deep link supplied an id. This line
        // covers the empty string, which the elvis above lets through.
        Type = if (Type.isEmpty()) "DIGITAL_CALENDAR_2021" else Type
        // Report_Type keeps this starting Type. getRemediesDetails may later replace Type with the
        // server's value, while Report_Type changes only when an item is clicked.
        Report_Type = Type
        // The profile-list requests run alongside the main load below. Both show and dismiss the
        // same ProgressHUD.
        getLocationList(this@DigitalAstrologyCalendarActivity)
        // A deep link or NeedCheck "Y" checks purchase state first. A normal launch loads the list
        // immediately.
        if (isOpenedFromPush || NeedCheck == "Y") {
            getRemediesDetails()
        } else
            getData()
    }

    /**
     * Asks the server to email an ICS file for profileId and reportYear. The toast shows the
     * server's Message, or a fallback naming prefs.emailId when Message is empty.
     */
    private fun sendIcsFile() {
        if (isNetworkAvailable(this@DigitalAstrologyCalendarActivity)) {
            ProgressHUD.show(this@DigitalAstrologyCalendarActivity)
            val fields = HashMap<String, String>()
            fields["ProfileId"] = profileId
            fields["ReportYear"] = reportYear
            val call = GetRetrofit.getServiceWithoutLocation().sendIcsDigitalFile(fields)
            call.enqueue(object : Callback<Models.SendIcsFileModel?> {
                override fun onResponse(
                    call: Call<Models.SendIcsFileModel?>,
                    response: Response<Models.SendIcsFileModel?>
                ) {
                    try {
                        ProgressHUD.dismissHUD()

                        // An unsuccessful response, or a null Details, dismisses the HUD and shows
                        // no toast.
                        if (response.isSuccessful) {
                            // A null body throws here. The catch logs it, and the HUD has already
                            // been dismissed on the line above.
                            val baseModel = response.body()!!
                            val moreInfo = baseModel.Details
                            if (moreInfo != null) {
                                if (moreInfo.Message.isNotEmpty()) {
                                    toast(
                                        this@DigitalAstrologyCalendarActivity,
                                        moreInfo.Message
                                    )
                                } else {
                                    toast(
                                        this@DigitalAstrologyCalendarActivity,
                                        "The file has been emailed to " + prefs.emailId
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(call: Call<Models.SendIcsFileModel?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // With no network, only a message is shown and no request is made.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Loads the sub-menu for the current Type and year, with articles requested through
     * ModuleArticlesFlag "Y". The response drives the articles section, the title, the profile,
     * the item list and the ICS block.
     */
    private fun getData() {
        if (isNetworkAvailable(this@DigitalAstrologyCalendarActivity)) {
            ProgressHUD.show(this@DigitalAstrologyCalendarActivity)
            val fields = HashMap<String, String>()
            fields["ReportType"] = Type
            fields["UpdatedVersionFlag"] = "D"
            fields["ModuleArticlesFlag"] = "Y"
            fields["ReportYear"] = reportYear
            val call =
                GetRetrofit.getServiceWithoutLocation().callReportSubMenuList(fields)
            call.enqueue(object : Callback<BaseModel<ReportSubMenuListModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ReportSubMenuListModel>>,
                    response: Response<BaseModel<ReportSubMenuListModel>>
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        // On an unsuccessful response, the previous baseModel stays in place and
                        // nothing on screen changes.
                        if (!response.isSuccessful) return
                        // Stored in the companion so that item clicks, which may happen much
                        // later, read this response.
                        baseModel = response.body()!!
                    } catch (ex: Exception) {
                        L.error(ex)
                        return
                    }

                    // Articles, and then title, profile and list, are handled in separate try
                    // blocks, so a failure while building the articles still lets the list render.
                    try {
                        val module_article_items =
                            convertListToJsonArray(baseModel!!.details.moduleArticles)
                        println("module_article_items Size ==> ${module_article_items.length()}")
                        when {
                            // The articles section is shown only when the converted array has at
                            // least one entry. Otherwise it is hidden.
                            module_article_items.length() > 0 -> {
                                visible(binding.layoutIncludeArticles.layArticles)
                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                    ArticlesListCommonAdapater(
                                        this@DigitalAstrologyCalendarActivity,
                                        module_article_items
                                    )
                            }

                            else -> gone(binding.layoutIncludeArticles.layArticles)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        binding.txtTitle.text = baseModel!!.details.title


                        // Joins the ids with commas. Example: ["7","9"] produce "7" at index 0 and
                        // then "7,9". Each element at index 0 is cast to String.
                        profileIds = ""
                        val profile = baseModel!!.details.profileId
                        for (i in profile.indices) {
                            if (i > 0) {
                                profileIds += "," + baseModel!!.details.profileId[i]
                            } else {
                                profileIds = profile[i] as String
                            }
                        }

                        val items = profileIds.split(",")
                        selectProfileList = ArrayList()
                        for (i in items.indices) {
                            selectProfileList.add(items[i])
                        }

                        // The first profileDetails entry becomes the current profile. With no
                        // entries, the location selection screen is opened instead, and the list
                        // below is still bound.
                        if (baseModel!!.details.profileDetails.size > 0) {
                            val profileDetails = baseModel!!.details.profileDetails[0]
                            profileId = profileDetails.profileId
                            profileName = profileDetails.profileName
                            binding.layoutProfilePicker.updatedName.text = profileName

                        } else {
                            val destIntent = Intent(
                                this@DigitalAstrologyCalendarActivity,
                                DigitalLocationSelectDialogActivity::class.java
                            )
                            startActivity(destIntent)
                        }
                        NativeUtils.event("DigitalCalendar2021",true)
                        // A new adapter is created on every load, including refreshes from
                        // onResume.
                        binding.recyclerView.adapter = ListAdapter(baseModel!!.details.items)

                        // The comparison ignores case, so "y" also shows the ICS block. Clicking
                        // its button calls sendIcsFile with the profile set just above.
                        if (baseModel!!.details.getICSSectionDisplayFlag().equals("Y", true)) {
                            visible(binding.rlSendLayer)
                            binding.txtBtn.text = baseModel!!.details.buttonText
                            binding.txtDes.text = baseModel!!.details.subText
                            binding.txtBtn.setOnClickListener {
                                sendIcsFile()
                            }
                        } else {
                            gone(binding.rlSendLayer)
                        }
                    }catch (e: Exception) {
                        L.error(e)
                    }


                }

                override fun onFailure(
                    call: Call<BaseModel<ReportSubMenuListModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * The flag is cleared before getData, so a single request for refresh reloads once.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            isNeedRefresh = false
            getData()
        }
    }

    /**
     * Fetches purchase and product details for the current profile, Type and year. It then either
     * loads the list, opens location selection, or opens the purchase screen.
     */
    private fun getRemediesDetails() {
        if (isNetworkAvailable(this@DigitalAstrologyCalendarActivity)) {
            ProgressHUD.show(this@DigitalAstrologyCalendarActivity)
            val fields = HashMap<String, String>()
            fields["ProfileId"] = profileId
            fields["ReportType"] = Type
            fields["UpdatedVersionFlag"] = "D"
            fields["ReportYear"] = reportYear
            val call =
                GetRetrofit.getServiceWithoutLocation().callRemediesDetails(fields)
            call.enqueue(object : Callback<BaseModel<TransitRemediesDetailModel>> {
                override fun onResponse(
                    call: Call<BaseModel<TransitRemediesDetailModel>>,
                    response: Response<BaseModel<TransitRemediesDetailModel>>
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {

                            // This local value shadows the companion baseModel. The companion is
                            // not updated here, and only getData updates it.
                            val baseModel = response.body()
                            val items = baseModel!!.details.items

                            val gson = Gson()
                            // The details are serialized before any companion fields change. This
                            // JSON becomes the purchase screen's ModelJSON.
                            val itemsJson = gson.toJson(baseModel.details.items)


                            // Title, Type, Image, Description and SubscriptionText are replaced
                            // from the server. getData, if called next, sends this new Type.
                            Title = items.name
                            Type = items.type
                            Image = items.imagePath
                            Description = items.description
                            SubscriptionText = items.subscriptionText


                            profileIds = ""
                            val profile = items.profileId
                            for (i in profile.indices) {
                                if (i > 0) {
                                    profileIds += "," + items.profileId[i]
                                } else {
                                    profileIds = profile[i] as String
                                }
                            }
                            val items1 = profileIds.split(",")
                            selectProfileList = ArrayList()
                            for (i in items1.indices) {
                                selectProfileList.add(items1[i])
                            }

                            // Scans the products in order. The first one with purchaseFlag "Y" is
                            // handled, and then the loop breaks. If none has it, the purchase
                            // screen opens at the last index. Example: flags [N, Y] reach the
                            // purchased branch at j = 1. Flags [N, N] open the purchase screen at
                            // j = 1. An empty product list opens nothing and does not call
                            // getData.
                            if (items.product_List.size > 0) {
                                for (j in 0 until items.product_List.size) {
                                    if (items.product_List[j].purchaseFlag == "Y") {
                                        // When the product is purchased and profile ids exist, the
                                        // current profile becomes the profileDetails entry whose
                                        // id equals the first id. If no entry matches, the current
                                        // profile is kept. getData then loads the list.
                                        if (items.profileId.size > 0) {
                                            for (k in 0 until items.profileDetails.size) {
                                                if (items.profileDetails[k].profileId == items.profileId[0]) {
                                                    profileId = items.profileDetails[k].profileId
                                                    profileName =
                                                        items.profileDetails[k].profileName
                                                    break
                                                }
                                            }
                                            getData()
                                        } else {
                                            json = gson.toJson(items)
                                            val fields = HashMap<String, String>()
                                            fields["Model"] = json
                                            fields["Type"] = Type
                                            intent.putExtra("IsFromPush", true)
                                            profileIds = ""
                                            for (i in items.profileId.indices) {
                                                if (i > 0) {
                                                    profileIds = profileId[i].toString()
                                                } else {
                                                    profileIds = "," + profileId[i]
                                                }
                                            }
                                            fields["ProfileIdList"] = profileIds


                                            // When the product is purchased but there are no saved
                                            // profile ids, the user is sent to the location
                                            // selection screen.
                                            val destIntent = Intent(
                                                this@DigitalAstrologyCalendarActivity,
                                                DigitalLocationSelectDialogActivity::class.java
                                            )

                                            startActivity(destIntent)
                                        }
                                        break
                                    } else if (j == items.product_List.size - 1) {
                                        // No product was purchased, so the purchase screen
                                        // receives the serialized details, the starting
                                        // Report_Type and the styling and demo extras from the
                                        // response.
                                        val intent = Intent(
                                            this@DigitalAstrologyCalendarActivity,
                                            NewTransitRemediesPurchaseActivity::class.java
                                        )
                                        intent.putExtra("ModelJSON", itemsJson)
                                        intent.putExtra("Type", Report_Type)
                                        intent.putExtra(
                                            "SubscriptionText",
                                            SubscriptionText
                                        )
                                        // Marks the purchase screen as reached from a push or
                                        // NeedCheck launch, using the string "Y".
                                        if (isOpenedFromPush || NeedCheck == "Y") {
                                            intent.putExtra("IsFromPush", "Y")
                                        }
                                        intent.putExtra(
                                            "BackgroundImage",
                                            items.backgroundImage
                                        )
                                        intent.putExtra("BackgroundColor", items.backgroundColor)
                                        intent.putExtra("ButtonStartColor", items.buttonStartColor)
                                        intent.putExtra("ButtonEndColor", items.buttonEndColor)
                                        intent.putExtra("PackName", items.packName)
                                        intent.putExtra("DemoVideoLink", items.demoVideoLink)
                                        intent.putExtra("DemoVideoId", items.demoVideoId)
                                        intent.putExtra("ButtonTxt", items.buttonTxt)
                                        // ProfileIdList is the comma-joined list of server profile
                                        // ids. Example: ["4","8"] give "4,8".
                                        profileIds = ""
                                        for (i in items.profileId.indices) {
                                            if (i > 0) {
                                                profileIds += "," + items.profileId[i]
                                            } else {
                                                profileIds = items.profileId[i].toString()
                                            }
                                        }
                                        intent.putExtra("ProfileIdList", profileIds)

                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onFailure(
                    call: Call<BaseModel<TransitRemediesDetailModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Binds each item's name and image. A click decides where to go from the companion baseModel's
     * products at the moment of the click, not at bind time.
     */
    private inner class ListAdapter(private val model: List<ReportSubMenuListModel.Item>) :
            RecyclerView.Adapter<ListAdapter.ViewHolder?>() {

        /**
         * The text and image views are looked up once for each recycled row.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)
            var img_planet: AppCompatImageView = v.findViewById(R.id.img_planet)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_remedies_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvText.setText(model[position].name)

            // The image is loaded from the item's imagePath through the shared load helper.
            load(holder.img_planet,model[position].imagePath)

            // Uses the same scan as getRemediesDetails: the first purchased product picks a
            // destination and breaks. If no product is purchased, the purchase screen opens at the
            // last index. An empty product list ignores the click.
            holder.itemView.setOnClickListener {
                if (baseModel!!.details.product_List.size > 0) {
                    for (j in 0 until baseModel!!.details.product_List.size) {
                        if (baseModel!!.details.product_List[j].purchaseFlag == "Y") {
                            val gson = Gson()
                            json = gson.toJson(baseModel!!.details)

                            // Purchased with profiles: the details screen gets the item's name and
                            // type, the current profile, the screen's Type as MainType, and the
                            // serialized details as Model.
                            if (baseModel!!.details.profileId.size > 0) {
                                val fields = HashMap<String, String>()
                                fields["Title"] = model[position].name
                                fields["ProfileId"] = profileId
                                fields["ProfileName"] = profileName
                                // Report_Type is reset to the current Type before navigating, and
                                // a later purchase intent reads it.
                                Report_Type = Type
                                fields["Type"] = model[position].type
                                fields["MainType"] = Type
                                fields["Model"] = json

                                gotoActivity(
                                    DigitalAstrologyCalendarDetailsActivity::class, fields
                                )
                            } else {
                                // Purchased but with no saved profile ids: the location selection
                                // screen is opened.
                                val fields = HashMap<String, String>()
                                fields["Model"] = json
                                Report_Type = Type
                                fields["Type"] = model[position].type
                                profileIds = ""
                                val profile = baseModel!!.details.profileId
                                for (i in profile.indices) {
                                    if (i > 0) {
                                        profileIds = profileId[i].toString()
                                    } else {
                                        profileIds = "," + profileId[i]
                                    }
                                }
                                fields["ProfileIdList"] = profileIds
                                this@DigitalAstrologyCalendarActivity.startActivity(
                                    Intent(
                                        this@DigitalAstrologyCalendarActivity,
                                        DigitalLocationSelectDialogActivity::class.java
                                    )
                                )


                            }
                            break
                        } else if (j == baseModel!!.details.product_List.size - 1) {
                            val intent = Intent(
                                this@DigitalAstrologyCalendarActivity,
                                NewTransitRemediesPurchaseActivity::class.java
                            )
                            // Serialized again from the companion details, so the purchase screen
                            // sees the latest getData response.
                            json = Gson().toJson(baseModel!!.details)
                            intent.putExtra("ModelJSON", json)
                            intent.putExtra("Type", Report_Type)
                            intent.putExtra("SubscriptionText", SubscriptionText)
                            if (isOpenedFromPush || NeedCheck == "Y") {
                                intent.putExtra("IsFromPush", "Y")
                            }
                            intent.putExtra(
                                "BackgroundImage",
                                baseModel!!.details.backgroundImage
                            )
                            intent.putExtra(
                                "BackgroundColor",
                                baseModel!!.details.backgroundColor
                            )
                            intent.putExtra(
                                "ButtonStartColor",
                                baseModel!!.details.buttonStartColor
                            )
                            intent.putExtra(
                                "ButtonEndColor",
                                baseModel!!.details.buttonEndColor
                            )
                            intent.putExtra(
                                "PackName",
                                baseModel!!.details.packName
                            )
                            intent.putExtra(
                                "DemoVideoLink",
                                baseModel!!.details.demoVideoLink
                            )
                            intent.putExtra(
                                "DemoVideoId",
                                baseModel!!.details.demoVideoId
                            )
                            intent.putExtra("ButtonTxt", baseModel!!.details.buttonTxt)
                            // Example: profile ids ["1","2","3"] build "1", then "1,2", then
                            // "1,2,3".
                            profileIds = ""
                            val profile = baseModel!!.details.profileId
                            for (i in profile.indices) {
                                if (i > 0) {
                                    profileIds += "," + profile[i]
                                } else {
                                    profileIds = profile[i].toString()
                                }
                            }
                            intent.putExtra("ProfileIdList", profileIds)
                            this@DigitalAstrologyCalendarActivity.startActivity(intent)
                        }
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            return model.size
        }
    }

    /**
     * Posts every id in selectProfileList as a JSON object with ReportType. Example: ["12","34"]
     * become [{"ProfileId":"12"},{"ProfileId":"34"}]. An empty list shows a message. A
     * disconnected device with a non-empty list does nothing.
     */
    private fun addProfileCall(sel_profileId: String, sel_profileName: String) {
        try {
            if (NativeUtils.isDeveiceConnected() && selectProfileList.size > 0) {
                var jsonArray = JSONArray()

                for (i in 0 until selectProfileList.size) {
                    println(":// selected value " + selectProfileList.get(i))
                    println(":// selected type " + selectProfileList.get(i))
                    val value: String = selectProfileList.get(i)
                    val jsonObject = JSONObject()
                    jsonObject.put("ProfileId", value)

                    jsonArray.put(jsonObject)
                }
                val map = HashMap<String, String>()
                map["UserToken"] = NativeUtils.getUserToken().toString()
                map["JsonData"] = jsonArray.toString()
                map["ReportType"] = Report_Type
                ProgressHUD.show(this@DigitalAstrologyCalendarActivity)
                val call = PostRetrofit.getService().saveRemediesProfile(map)
                call.enqueue(object : Callback<Models.CommonModel?> {
                    override fun onResponse(
                        call: Call<Models.CommonModel?>,
                        response: Response<Models.CommonModel?>
                    ) {
                        try {
                            if (response.isSuccessful) {

                                // The current profile switches to the chosen one only after a
                                // successful save. On failure it stays the same.
                                profileId = sel_profileId
                                profileName = sel_profileName

                            }
                            ProgressHUD.dismissHUD()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }
                    }

                    override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                       L.error(t)
                        ProgressHUD.dismissHUD()
                    }
                })
            } else if (selectProfileList.size <= 0) {
                L.t("select any one profile")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Handles only requestCode 1 with RESULT_OK and a "PLACE" extra. Because of toString(), a
     * missing LATITUDE or LONGITUDE extra becomes the text "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE").toString()
                lat = data.getStringExtra("LATITUDE").toString()
                lon = data.getStringExtra("LONGITUDE").toString()
                binding.txtCurrentLocation!!.text = placeName

                updateLocationOffset(requestCode)
            }
        }
    }

    /**
     * Does nothing when offline or when lat is empty. Otherwise GetUTC works out the place's
     * offset for the creation time, and its callback uses only the offset.
     */
    private fun updateLocationOffset(requestCode: Int) {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            GetUTC(this, calendar.time, lat, lon, placeName) { year, month, date, offset, tz ->
                locationOffset = offset
                // Reset before adding, so only the latest place is sent by addLocationCall.
                jsonArray = JSONArray()
                if (placeName.isNotEmpty() && lat.isNotEmpty()) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("Location", placeName)
                        jsonObject.put("Latitude", lat)
                        jsonObject.put("Longitude", lon)
                        jsonObject.put("LocationOffset", locationOffset)

                        jsonArray.put(jsonObject)

                        addLocationCall()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }.execute()
        }
    }

    /**
     * Requests the report profile list for the master profile from prefs, not the current
     * profileId, through a service named "reportprofileList". It then compares the server's report
     * profile version with the stored one and requests the list again. Responses are only parsed
     * and logged.
     */
    private fun getLocationList(activity: Activity) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val fields = HashMap<String, String>()
            fields["ProfileId"] = prefs.masterProfileId
            fields["UpdatedVersionFlag"] = "D"
            fields["ReportYear"] = reportYear

            var getDashboardRetrofit = GetDashboardRetrofit()
            val call =
                getDashboardRetrofit.getServiceWithoutLocation("reportprofileList")!!
                    .callRemediesProfileList(fields)
            call.enqueue(object : Callback<BaseModel<ProfileListModel?>> {
                override fun onResponse(
                    call: Call<BaseModel<ProfileListModel?>>,
                    response: Response<BaseModel<ProfileListModel?>>
                ) {
                    // The HUD is dismissed before parsing, so a parse failure does not leave it
                    // showing.
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {

                            val baseModel = response.body()
                            println(":// listprofies response $baseModel")
                            if (baseModel != null) {
                                val successFlag = baseModel.successFlag
                                if (successFlag.equals("Y", true)) {

                                } else {

                                }
                            }
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onFailure(call: Call<BaseModel<ProfileListModel?>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })

            // The cache-flag request is enqueued right after the first list request and does not
            // wait for it.
            val fields1 = HashMap<String, String>()
            fields1["UpdatedVersionFlag"] = "Y"
            val call1 = GetRetrofit.getServiceWithoutLocation().getCacheFlag(fields1)
            call1.enqueue(object : Callback<BaseModel<CacheModel>> {
                override fun onResponse(
                    call: Call<BaseModel<CacheModel>>,
                    response: Response<BaseModel<CacheModel>>
                ) {
                    if (response.isSuccessful) {
                        val baseModel = response.body()!!
                        // Example: stored version "3" and server version "4" delete the
                        // "reportprofileList" file in the cache directory, store both versions,
                        // and fetch again. Equal versions fetch again without deleting.
                        if (baseModel.details.items.reportProfileVersion != prefs.prefsReportProfileVersion) {
                            try {
                                // Versions are stored before the refetch is enqueued, so the next
                                // comparison uses the new values even if this refetch fails.
                                if (applicationContext != null) {

                                    deleteFileCache(applicationContext.cacheDir, "reportprofileList")
                                    prefs.prefsProfileVersion =
                                        baseModel.details.items.profileVersion
                                    prefs.prefsReportProfileVersion =
                                        baseModel.details.items.reportProfileVersion
                                    val call =
                                        getDashboardRetrofit.getServiceWithoutLocation("reportprofileList")!!
                                            .callRemediesProfileList(fields)
                                    call.enqueue(object : Callback<BaseModel<ProfileListModel?>> {
                                        override fun onResponse(
                                            call: Call<BaseModel<ProfileListModel?>>,
                                            response: Response<BaseModel<ProfileListModel?>>
                                        ) {
                                            try {
                                                if (response.isSuccessful) {

                                                    val baseModel = response.body()
                                                    println(":// listprofies response $baseModel")
                                                    if (baseModel != null) {
                                                        val successFlag = baseModel.successFlag
                                                        if (successFlag.equals("Y", true)) {

                                                        } else {

                                                        }
                                                    }
                                                }
                                            } catch (ex: Exception) {
                                                L.error(ex)
                                            }
                                        }

                                        override fun onFailure(
                                            call: Call<BaseModel<ProfileListModel?>>,
                                            t: Throwable
                                        ) {
                                            ProgressHUD.dismissHUD()
                                            L.error(t)
                                        }
                                    })
                                }
                            } catch (ex: Exception) {
                                L.error(ex)
                            }
                        } else {
                            // When the versions match, a new GetDashboardRetrofit instance fetches
                            // the list again with the same fields.
                            val call =
                                GetDashboardRetrofit().getServiceWithoutLocation("reportprofileList")!!
                                    .callRemediesProfileList(fields)
                            call.enqueue(object : Callback<BaseModel<ProfileListModel?>> {
                                override fun onResponse(
                                    call: Call<BaseModel<ProfileListModel?>>,
                                    response: Response<BaseModel<ProfileListModel?>>
                                ) {
                                    try {
                                        if (response.isSuccessful) {

                                            val baseModel = response.body()
                                            println(":// listprofies response $baseModel")
                                            if (baseModel != null) {
                                                val successFlag = baseModel.successFlag
                                                if (successFlag.equals("Y", true)) {

                                                } else {

                                                }
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        L.error(ex)
                                    }
                                }

                                override fun onFailure(
                                    call: Call<BaseModel<ProfileListModel?>>,
                                    t: Throwable
                                ) {
                                    ProgressHUD.dismissHUD()
                                    L.error(t)
                                }
                            })
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<CacheModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })

        }
    }

    /**
     * Posts the single-location jsonArray with ReportType and UpdatedVersionFlag "D" to the same
     * save endpoint that addProfileCall uses. The response only dismisses the HUD.
     */
    private fun addLocationCall() {
        try {
            val map = HashMap<String, String>()
            map["UserToken"] = NativeUtils.getUserToken().toString()
            map["JsonData"] = jsonArray.toString()
            map["UpdatedVersionFlag"] = "D"
            map["ReportType"] = Report_Type
            ProgressHUD.show(this@DigitalAstrologyCalendarActivity)
            val call = PostRetrofit.getService().saveRemediesProfile(map)
            call.enqueue(object : Callback<Models.CommonModel?> {
                override fun onResponse(
                    call: Call<Models.CommonModel?>,
                    response: Response<Models.CommonModel?>
                ) {
                    try {
                        if (response.isSuccessful) {
                        }
                        ProgressHUD.dismissHUD()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ProgressHUD.dismissHUD()
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                    L.error(t)
                    ProgressHUD.dismissHUD()
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Appends the current place, coordinates and offset to locationArray, then posts the whole
     * array as JsonInput. It shows a message when offline.
     */
    private fun storeHoraLocation() {
        try {
            if (isNetworkAvailable(this@DigitalAstrologyCalendarActivity)) {

                ProgressHUD.show(this@DigitalAstrologyCalendarActivity)
                println(":// locationlist $locationArray")
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("Place", placeName)
                    jsonObject.put("Latitude", lat)
                    jsonObject.put("Longitude", lon)
                    jsonObject.put("LocationOffset", locationOffset)
                    // The array grows by one object on every call, so repeated calls post earlier
                    // places again.
                    locationArray.put(jsonObject)
                } catch (e: Exception) {
                    L.error(e)
                }

                val map = HashMap<String, String>()
                map["JsonInput"] = locationArray.toString()
                println(":// location details-1 $locationArray")
                // Joins the place names. Example: "A" and "B" give "A, B, ", and trimming
                // whitespace leaves "A, B,".
                var str = ""
                for (i in 0 until locationArray.length()) {
                    str = str + locationArray.getJSONObject(i).getString("Place") + ", "
                }
                str = str.trim { it <= ' ' }
                // The map is passed through PostRetrofit.fieldsWithCutomLocation before it is
                // posted.
                val call =
                    PostRetrofit.getService().storeHoraExplorerDetails(
                        PostRetrofit.fieldsWithCutomLocation(map)
                    )
                call.enqueue(object : Callback<Models.ResponseModel?> {
                    override fun onResponse(
                        call: Call<Models.ResponseModel?>,
                        response: Response<Models.ResponseModel?>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                            }
                        } catch (e: java.lang.Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<Models.ResponseModel?>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (ex: java.lang.Exception) {
                            L.error(ex)
                        }
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * After a deep-link launch, DashBoard is started in a new, cleared task before this activity
     * finishes, so back navigation does not leave the app with an empty stack.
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
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

    }

}
