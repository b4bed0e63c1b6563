/*
 * Shows the list of items for one important-days report type and year, lets the user choose which
 * profiles the report covers, and routes each tap to a detail, profile-select or purchase screen
 * based on the purchase flags the server returns. onCreate reads the launch extras or link and
 * then takes one of two paths: getData loads the list directly, while getRemediesDetails first
 * checks the pack and may call getData itself. State lives in two places: the companion object
 * holds type, JSON and profile-id values that persist across instances and can be reached from
 * other classes, while instance fields hold the current profile and the pack's display values that
 * are forwarded as purchase-screen extras. Each network call is an asynchronous Retrofit enqueue;
 * a progress HUD is shown before it and dismissed in both callbacks.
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

import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityImportantDaysSubListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TransitProfileDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ReportSubMenuListModel
import gman.vedicastro.models.TransitRemediesDetailModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.toast
import gman.vedicastro.utils.visible

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity holding the list, the profile picker and the optional ICS send section; its layout
 * comes from view binding and is inflated once in onCreate.
 */
class ImportantDaysSubListActivity : BaseActivity() {
    private lateinit var binding: ActivityImportantDaysSubListBinding
    /**
     * Set only when launched with ACTION_VIEW and non-null data; it makes onCreate take the
     * details path, adds the IsFromPush extra to purchase intents, and sends back presses to
     * DashBoard.
     */
    private var isOpenedFromPush = false
    /**
     * Profile shown in the picker; it starts from the extras or the master profile and is then
     * replaced by the server's first profile, by a dialog pick flagged "Y", or after a successful
     * save in addProfileCall.
     */
    private var profileId = ""
    private var profileName = ""

    /**
     * Taken from the "ReportYear" extra, or empty when absent, and sent with every request this
     * screen makes.
     */
    private var reportYear = ""

    /**
     * Companion values are static, so a value left by an earlier instance stays until something
     * overwrites it.
     */
    companion object {
        /**
         * Read in onResume; whenever it is true there, it is reset and the list reloads once
         * through getData.
         */
        var isNeedRefresh = false
        var Title = ""
        var Type = ""
        var Report_Type = ""
        var Image = ""
        var Description = ""
        /**
         * Last serialized model, sent as the ModelJSON or Model value to the screens opened from
         * here.
         */
        var json = ""
        var MaxProfilePackCount = ""
        var profileIds = ""
        var SubscriptionText = ""

        /**
         * Profile ids sent by addProfileCall; getData and getRemediesDetails rebuild it from the
         * server's id list, and a new dialog pick is added to it and then de-duplicated.
         */
        var selectProfileList = ArrayList<String>()
    }

    /**
     * Latest list response, starting as an empty BaseModel; the picker's over-limit branch and the
     * adapter's click handler read its details when they run, so they see whatever getData stored
     * last.
     */
    private var baseModel = BaseModel<ReportSubMenuListModel>()
    /**
     * "Y" from the NeedCheck extra sends onCreate down the same details path as a link launch.
     */
    var NeedCheck = "N"

    /**
     * This field and the pack values below stay empty until getRemediesDetails copies them from
     * its response; after a getData-only launch, the purchase intents forward them empty.
     */
    var ButtonStartColor = ""
    var ButtonEndColor = ""
    var PackName = ""
    var BackgroundColor = ""
    var BackgroundImage = ""
    var DemoVideoId = ""
    var DemoVideoLink = ""
    var ButtonTxt = ""

    /**
     * Sets up language, layout, the link/extras state and the picker, then starts exactly one of
     * the two loading paths.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Runs before the layout is inflated; if it throws, the stack trace is printed and
            // setup continues.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityImportantDaysSubListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        // The send section stays hidden until a getData response carries an ICS display flag of
        // "Y".
        binding.rlSendLayer.gone()
        NativeUtils.eventnew("important_days", Pricing.hasSubscription(), true)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        findViewById<AppCompatTextView>(R.id.updated_name_change).setText(prefs.languagePrefs.str_change)
        try {
            // Only an ACTION_VIEW launch with data counts as a link launch; a link without an id
            // query parameter gives a single space, which is not empty, so the ifEmpty fallback
            // below keeps it.
            if (intent.action != null && intent.data != null &&
                    intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)
            ) {
                isOpenedFromPush = true
                Type = intent.data?.getQueryParameter("id") ?: " "
            }
            // The extra is cast to String?; a non-string value throws, the catch logs it and
            // NeedCheck stays "N".
            NeedCheck = if (intent.hasExtra("NeedCheck")) intent.extras?.get("NeedCheck") as String? ?: "N" else "N"
        } catch (t: Exception) {
            L.error(t)
        }

       // SELECT PROFILES
        var activity = this
        // Each tap opens TransitProfileDialog for Report_Type. The callback has three outcomes: a
        // flag of "Y" only switches the displayed profile locally, a selection count above the
        // maximum opens the purchase screen, and any other pick is added and saved.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            TransitProfileDialog.show(activity, binding.includeProfilePicker.updatedNameChange, Report_Type, object : TransitProfileDialog.Companion.OnProfileSelectNew {
                override fun onProfileSelect_New(s_profileId: String, s_profileName: String, s_selectedFlag: String, selectedProfileSize: Int, maxProfileCount: Int) {
                    if (s_selectedFlag.equals("Y", true)) {
                        profileId = s_profileId
                        profileName = s_profileName
                        binding.includeProfilePicker.updatedName.setText(profileName)
                    } else if (selectedProfileSize > maxProfileCount) {
                        try {
                            val gson = Gson()
                            json = gson.toJson(baseModel.details)
                        } catch (t: Exception) {
                            L.error(t)
                        }

                        val it = Intent(activity, NewTransitRemediesPurchaseActivity::class.java)
                        it.putExtra("ModelJSON", json)
                        it.putExtra("Type", Report_Type)
                        it.putExtra("SubscriptionText", SubscriptionText)
                        it.putExtra("isJustPurchase", "Y")

                        profileIds = ""
                        for (i in 0 until baseModel.details.profileId.size - 1) {
                            if (i > 0) {
                                profileIds = baseModel.details.profileId[i].toString()
                            } else {
                                profileIds = "," + baseModel.details.profileId[i].toString()
                            }
                        }
                        it.putExtra("ProfileIdList", profileIds)

                        it.putExtra("ModelJSON", json)
                        it.putExtra("Type", Report_Type)
                        it.putExtra("SubscriptionText", SubscriptionText)
                        it.putExtra("BackgroundImage", BackgroundImage)
                        it.putExtra("BackgroundColor", BackgroundColor)
                        it.putExtra("ButtonStartColor", ButtonStartColor)
                        it.putExtra("ButtonEndColor", ButtonEndColor)
                        it.putExtra("PackName", PackName)
                        it.putExtra("DemoVideoLink", DemoVideoLink)
                        it.putExtra("DemoVideoId", DemoVideoId)
                        it.putExtra("ButtonTxt", ButtonTxt)
                        activity.startActivity(it)
                    } else {
                        // Picking the profile already shown does nothing. Otherwise the id is
                        // added, and the round trip through a HashSet drops duplicates but does
                        // not keep the list's order; for example [a, b] plus b leaves a and b in
                        // any order. addProfileCall then sends the whole list.
                        if (profileId != s_profileId) {
                            selectProfileList.add(s_profileId)
                            val set = HashSet<String>()
                            set.addAll(selectProfileList)
                            selectProfileList.clear()
                            selectProfileList.addAll(set)
                            addProfileCall(s_profileId, s_profileName)
                        }
                    }
                }
            })
        }

        // An absent or null extra falls back to the master profile; a later getData response can
        // still replace it with the server's first profile.
        profileId = if (intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId else prefs.masterProfileId
        profileName = if (intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName else prefs.masterProfileName
        reportYear = if (intent.hasExtra("ReportYear")) intent.extras?.get("ReportYear") as String? ?: "" else ""

        // Items are laid out vertically, one column, by the LinearLayoutManager.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        // Empty if absent; getRemediesDetails later overwrites it with the pack name.
        Title = if (intent.hasExtra("Title")) intent.extras?.get("Title") as String? ?: "" else ""
        // A missing, null or empty Type falls back to "IMPORTANT_DAYS_2021"; a link launch without
        // the extra keeps the id read from the link. Report_Type copies it, and getData and
        // addProfileCall send that value to the server.
        Type = if (intent.hasExtra("Type")) intent.extras?.get("Type") as String? ?: "IMPORTANT_DAYS_2021" else if (isOpenedFromPush) Type else "IMPORTANT_DAYS_2021"
        Type = Type.ifEmpty { "IMPORTANT_DAYS_2021" }
        // Report_Type keeps the launch type. getRemediesDetails overwrites Type with the server's
        // type, so the purchase intents, which send Report_Type, still carry the launch value.
        Report_Type = Type

        // A normal launch loads the list directly. A link or NeedCheck launch checks the pack
        // first, and that path reaches getData only when a product is purchased and profile ids
        // exist.
        if (!isOpenedFromPush && NeedCheck != "Y") {
            getData()
        } else {
            getRemediesDetails()
        }
    }

    /**
     * Asks the server to send the ICS file for the current profile and year and toasts its
     * message. It is wired only to txtBtn, which getData sets up when the ICS flag is "Y".
     */
    private fun sendIcsFile() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            map["ReportYear"] = reportYear
            GetRetrofit.getServiceWithoutLocation().sendIcsFile(map).enqueue(object : Callback<Models.SendIcsFileModel> {
                override fun onFailure(call: Call<Models.SendIcsFileModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.SendIcsFileModel>, response: Response<Models.SendIcsFileModel>) {
                    try {
                        ProgressHUD.dismissHUD()
                        // A non-successful response only dismisses the HUD; a null body throws in
                        // body()!!, which the catch logs.
                        if (response.isSuccessful) {
                            val model = response.body()!!
                            model.Details?.let {
                                toast(this@ImportantDaysSubListActivity, it.Message)
                            }
                        }
                    } catch (t: Exception) {
                        L.error(t)
                    }
                }
            })
        } else {
            // When offline, the user gets a message and no request is made.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Loads the list for Type and reportYear and, from one response, fills the title, the
     * navigation bar, selectProfileList, the current profile, the adapter and the ICS section. It
     * stores the response in baseModel for later clicks.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["ReportType"] = Type
            map["ReportYear"] = reportYear
            GetRetrofit.getServiceWithoutLocation().callReportSubMenuList(map).enqueue(object : Callback<BaseModel<ReportSubMenuListModel>> {
                override fun onFailure(call: Call<BaseModel<ReportSubMenuListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<ReportSubMenuListModel>>, response: Response<BaseModel<ReportSubMenuListModel>>) {
                    try {
                        // The HUD is dismissed first, so it also closes when the parsing below
                        // throws and the error is only logged.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            baseModel = response.body()!!
                            val model = baseModel
                            if (model != null) {
                                binding.txtTitle.setText(model.details.title)
                                setupNavigationBar("", "importantdayslist", "", model.details.title)

                                profileIds = ""
                                // Joins the ids with commas, for example [12, 34] gives "12,34",
                                // which is then split back into selectProfileList. An empty id
                                // list gives "", and split returns [""], so the list then holds
                                // one empty entry.
                                for (i in 0 until model.details.profileId.size) {
                                    profileIds = if (i > 0) {
                                        profileIds + "," + model.details.profileId[i].toString()
                                    } else {
                                        model.details.profileId[i].toString()
                                    }
                                }

                                val list: List<String> = profileIds.split(",")
                                selectProfileList = ArrayList()
                                for (i in list.indices) {
                                    selectProfileList.add(list[i])
                                }

                                // The first profile detail from the server becomes the current
                                // profile and overrides the launch extras. With no details, the
                                // profile-select dialog activity is opened, and the list below is
                                // still populated.
                                if (model.details.profileDetails.size > 0) {
                                    profileId = model.details.profileDetails[0].profileId
                                    profileName = model.details.profileDetails[0].profileName
                                    binding.includeProfilePicker.updatedName.text = profileName
                                } else {
                                    println("Called ImportantDaysProfileSelect 395 ")
                                    val gson = Gson()
                                    json = gson.toJson(model.details)
                                    val map = HashMap<String, String>()
                                    map["Model"] = json
                                    Report_Type = Type
                                    profileIds = ""
                                    for (i in 0 until model.details.profileId.size) {
                                        profileIds = if (i > 0) {
                                            profileId[i].toString()
                                        } else {
                                            "," + profileId[i]
                                        }
                                    }
                                    map["ProfileIdList"] = profileIds
                                    val it = Intent(this@ImportantDaysSubListActivity, ImportantDaysProfileSelectDialogActivity::class.java)
                                    startActivity(it)
                                }

                                // A new adapter is set on every load; it keeps only the item list,
                                // and its clicks read baseModel.
                                binding.recyclerView.adapter = ListAdapter(model.details.items)

                                // The match ignores case, so "y" also shows the section.
                                if (model.details.getICSSectionDisplayFlag().equals("Y", true)) {
                                    binding.rlSendLayer.visible()
                                    binding.txtBtn.setText(model.details.buttonText)
                                    binding.txtDes.setText(model.details.subText)
                                    binding.txtBtn.setOnClickListener { sendIcsFile() }
                                } else {
                                    binding.rlSendLayer.gone()
                                }
                            }
                        }
                    } catch (t: Exception) {
                        L.error(t)
                    }
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * The flag is cleared before reloading, so each time it is set causes one reload. Because the
     * flag is static, a value left true by an earlier instance also triggers a reload here.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            isNeedRefresh = false
            getData()
        }
    }

    /**
     * Used for link and NeedCheck launches. It fetches the pack details for the profile, Type and
     * year, copies the pack's display values into the companion and instance fields, and then
     * scans product_List to choose among getData, profile select and purchase.
     */
    private fun getRemediesDetails() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            map["ReportType"] = Type
            map["ReportYear"] = reportYear
            GetRetrofit.getServiceWithoutLocation().callRemediesDetails(map).enqueue(object : Callback<BaseModel<TransitRemediesDetailModel>> {
                override fun onFailure(call: Call<BaseModel<TransitRemediesDetailModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<TransitRemediesDetailModel>>, response: Response<BaseModel<TransitRemediesDetailModel>>) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body()!!
                            val model1 = model.details.items
                            // Only the items part is serialized; this local json shadows the
                            // companion field of the same name.
                            val json: String = Gson().toJson(model.details.items)
                            val it = Intent(this@ImportantDaysSubListActivity, NewTransitRemediesPurchaseActivity::class.java)

                            val map = HashMap<String, String>()
                            Title = model1.name
                            // Replaces the launch Type with the server's type, and getData later
                            // requests the list with this value.
                            Type = model1.type
                            Image = model1.imagePath
                            Description = model1.description

                            SubscriptionText = model1.subscriptionText
                            profileIds = ""
                            for (i in 0 until model1.profileId.size) {
                                profileIds = if (i > 0) {
                                    profileIds + "," + model1.profileId[i].toString()
                                } else {
                                    model1.profileId[i].toString()
                                }
                            }

                            val list: List<String> = profileIds.split(",")
                            selectProfileList = ArrayList()
                            for (i in list.indices) {
                                selectProfileList.add(list[i])
                            }

                            BackgroundImage = model.details.items.backgroundImage
                            BackgroundColor = model.details.items.backgroundColor

                            ButtonStartColor = model.details.items.buttonStartColor
                            ButtonEndColor = model.details.items.buttonEndColor
                            PackName = model.details.items.packName
                            DemoVideoLink = model.details.items.demoVideoLink
                            DemoVideoId = model.details.items.demoVideoId
                            ButtonTxt = model.details.items.buttonTxt

                            // The first product flagged "Y" ends the scan: with profile ids it
                            // loads the list, without them it opens profile select. If none is
                            // flagged, the purchase screen opens at the last index. For example,
                            // flags [N, Y] load the list at i=1, and [N, N] open purchase at i=1.
                            // An empty product_List does neither, and the screen stays without a
                            // list.
                            if (model.details.items.product_List.size > 0) {
                                for (i in 0 until model.details.items.product_List.size) {
                                    if (model.details.items.product_List[i].purchaseFlag == "Y") {
                                        if (model.details.items.profileId.size > 0) {
                                            for (j in 0 until model.details.items.profileDetails.size) {
                                                // Looks for the detail matching the first saved id;
                                                // with no match the current profile is left as is.
                                                // getData runs either way and can then set the
                                                // profile from its own first profile detail.
                                                if (model.details.items.profileDetails[j].profileId == model.details.items.profileId[0]) {
                                                    profileId = model.details.items.profileDetails[j].profileId
                                                    profileName = model.details.items.profileDetails[j].profileName
                                                    binding.includeProfilePicker.updatedName.text = profileName
                                                    break
                                                }
                                            }
                                            getData()
                                            return
                                        } else {
                                            println("Called ImportantDaysProfileSelect 689 ")
                                            // Qualified with Companion because the local json
                                            // declared above shadows the field.
                                            Companion.json = json
                                            val map = HashMap<String, String>()
                                            map["Model"] = json
                                            map["Type"] = Type
                                            intent.putExtra("IsFromPush", true)
                                            profileIds = ""
                                            for (i in 0 until model.details.items.profileId.size) {
                                                profileIds = if (i > 0) {
                                                    profileId[i].toString()
                                                } else {
                                                    "," + profileId[i]
                                                }
                                            }
                                            map["ProfileIdList"] = profileIds
                                            val it = Intent(this@ImportantDaysSubListActivity, ImportantDaysProfileSelectDialogActivity::class.java)
                                            startActivity(it)
                                            return
                                        }
                                    }
                                    // Reached only when no earlier product was flagged "Y", since
                                    // a "Y" returns out of the callback.
                                    if (i == model.details.items.product_List.size - 1) {
                                        it.putExtra("ModelJSON", json)
                                        it.putExtra("Type", Report_Type)
                                        it.putExtra("SubscriptionText", SubscriptionText)
                                        // Here IsFromPush is sent as the string "Y"; it is added
                                        // only for link or NeedCheck launches.
                                        if (isOpenedFromPush || NeedCheck == "Y")
                                            it.putExtra("IsFromPush", "Y")

                                        it.putExtra("BackgroundImage", BackgroundImage)
                                        it.putExtra("BackgroundColor", BackgroundColor)
                                        it.putExtra("ButtonStartColor", ButtonStartColor)
                                        it.putExtra("ButtonEndColor", ButtonEndColor)
                                        it.putExtra("PackName", PackName)
                                        it.putExtra("DemoVideoLink", DemoVideoLink)
                                        it.putExtra("DemoVideoId", DemoVideoId)
                                        it.putExtra("ButtonTxt", ButtonTxt)
                                        profileIds = ""

                                        for (i in 0 until model.details.items.profileId.size) {
                                            profileIds = if (i > 0) {
                                                profileId[i].toString()
                                            } else {
                                                "," + profileId[i]
                                            }
                                        }
                                        it.putExtra("ProfileIdList", profileIds)
                                        startActivity(it)
                                    }
                                }
                            }
                        }
                    } catch (t: Exception) {
                        L.error(t)
                    }
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    // Saves the selected profiles for the current report type and year
    private fun addProfileCall(sel_profileId: String, sel_profileName: String) {
        try {
            if (NativeUtils.isDeveiceConnected() && selectProfileList.size > 0) {
                val array = JSONArray()
                for (i in 0 until selectProfileList.size) {
                    println(":// selected value " + selectProfileList[i])
                    val selectedId = selectProfileList[i]
                    println(":// selected type $selectedId")
                    val obj = JSONObject()
                    obj.put("ProfileId", selectedId)
                    array.put(obj)
                }
                val map = HashMap<String, String>()
                map["UserToken"] = NativeUtils.getUserToken().toString()
                map["JsonData"] = array.toString()
                map["ReportType"] = Report_Type
                map["ReportYear"] = reportYear
                ProgressHUD.show(this)
                PostRetrofit.getService().saveRemediesProfile(map).enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                        try {
                            if (response.isSuccessful) {
                                // The displayed profile switches only on a successful response. On
                                // failure it stays the same, while the new id remains in
                                // selectProfileList.
                                profileId = sel_profileId
                                profileName = sel_profileName
                                binding.includeProfilePicker.updatedName.text = profileName
                            }
                            ProgressHUD.dismissHUD()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }
                    }

                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        L.error(t)
                        ProgressHUD.dismissHUD()
                    }
                })
            } else if (selectProfileList.size <= 0) {
                L.t("select any one profile")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds each item's name and image. Taps are decided from baseModel at tap time, not from this
     * adapter's list.
     */
    private inner class ListAdapter(private val model: List<ReportSubMenuListModel.Item>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_remedies_list, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvText.text = model[position].name
            holder.img_planet.load(model[position].imagePath)
            holder.itemView.setOnClickListener {
                // Uses the same scan as getRemediesDetails but over the list response: the first
                // product flagged "Y" opens the detail screen, or profile select when no profile
                // ids exist; if none is flagged, the purchase screen opens at the last index. An
                // empty product_List makes a tap do nothing.
                if (baseModel.details.product_List.size > 0) {
                    for (i in 0 until baseModel.details.product_List.size) {
                        if (baseModel.details.product_List[i].purchaseFlag == "Y") {
                            val gson = Gson()
                            json = gson.toJson(baseModel.details)
                            if (baseModel.details.profileId.size > 0) {
                                val map = HashMap<String, String>()
                                map["Title"] = model[position].name
                                map["ProfileId"] = profileId
                                map["ProfileName"] = profileName
                                Report_Type = Type
                                // The tapped item's type goes as Type, and the list's own Type
                                // goes as MainType.
                                map["Type"] = model[position].type
                                map["MainType"] = Type
                                map["Model"] = json
                                gotoActivity(ImportantDaysDetailActivity::class, map)
                                return@setOnClickListener
                            } else {
                                println("Called ImportantDaysProfileSelect 502 ")
                                val map = HashMap<String, String>()
                                map["Model"] = json
                                Report_Type = Type
                                map["Type"] = model[position].type
                                profileIds = ""
                                for (i in 0 until baseModel.details.profileId.size) {
                                    profileIds = if (i > 0) {
                                        profileId[i].toString()
                                    } else {
                                        "," + profileId[i]
                                    }
                                }
                                map["ProfileIdList"] = profileIds
                                val it = Intent(this@ImportantDaysSubListActivity, ImportantDaysProfileSelectDialogActivity::class.java)
                                startActivity(it)
                                return@setOnClickListener
                            }
                        } else {
                            // Only the last unpurchased product opens purchase, so a single tap
                            // starts at most one purchase screen.
                            if (i == baseModel.details.product_List.size - 1) {
                                val it = Intent(this@ImportantDaysSubListActivity, NewTransitRemediesPurchaseActivity::class.java)
                                it.putExtra("ModelJSON", json)
                                it.putExtra("Type", Report_Type)
                                it.putExtra("SubscriptionText", SubscriptionText)
                                if (isOpenedFromPush || NeedCheck == "Y") {
                                    it.putExtra("IsFromPush", "Y")
                                }
                                it.putExtra("BackgroundImage", BackgroundImage)
                                it.putExtra("BackgroundColor", BackgroundColor)
                                it.putExtra("ButtonStartColor", ButtonStartColor)
                                it.putExtra("ButtonEndColor", ButtonEndColor)
                                it.putExtra("PackName", PackName)
                                it.putExtra("DemoVideoLink", DemoVideoLink)
                                it.putExtra("DemoVideoId", DemoVideoId)
                                it.putExtra("ButtonTxt", ButtonTxt)
                                profileIds = ""

                                for (i in 0 until baseModel.details.profileId.size) {
                                    if (i > 0) {
                                        profileIds = profileId[i].toString()
                                    } else {
                                        profileIds = "," + profileId[i]
                                    }
                                }
                                it.putExtra("ProfileIdList", profileIds)
                                startActivity(it)
                            }
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return model.size
        }

        /**
         * Looks up the row views once per holder, so binding reuses them.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)
            var img_planet: AppCompatImageView = v.findViewById(R.id.img_planet)
        }
    }

    /**
     * For a link launch, DashBoard is started as a new, cleared task before this activity
     * finishes, so back lands there and not on whatever was under the link. Other launches only
     * finish; exceptions are logged.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@ImportantDaysSubListActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (t: Exception) {
            L.error(t)
        }
    }
}
