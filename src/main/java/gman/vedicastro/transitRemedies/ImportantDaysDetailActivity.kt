/*
 * Shows an important-days report for one chosen profile, with a profile picker, a purchase route
 * and a list of related articles. On start it reads the report type, title, flags and profile from
 * the launching intent, or takes the type from a link's "id" query parameter. A link launch or
 * NeedCheck "Y" calls getRemediesDetails first. Otherwise it runs GetData straight away.
 * getRemediesDetails copies the reply into ImportantDaysSubListActivity's static fields and,
 * depending on purchase flags, runs GetData, opens the profile select screen or opens the purchase
 * screen. GetData posts the profile and type, then builds heading, table and bullet views from the
 * JSON reply; the profile dialog can reload it, save a new profile through addProfileCall, or open
 * the purchase screen.
 */
package gman.vedicastro.transitRemedies

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityImportantDaysDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TransitProfileDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.TransitRemediesDetailModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImportantDaysDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityImportantDaysDetailBinding
    /**
     * Set to true only on the ACTION_VIEW link path. It makes start-up go through
     * getRemediesDetails, and it makes back open the dashboard in a fresh task.
     */
    private var isOpenedFromPush = false
    var profileListModel: ProfileListModel? = null
    /**
     * Cell width in pixels, written only when a table has more than three header columns; it holds
     * the last value computed in onPostExecute.
     */
    private var width: Int = 0
    private var profileId = ""
    private var profileName = ""
    /**
     * Report type sent as "ReportType" by GetData. It comes from the "Type" extra or the link "id"
     * parameter, and getRemediesDetails overwrites it with the type from the server reply.
     */
    var type = ""
    /**
     * Heading shown in the navigation bar and in tvTitle; taken from the "Title" extra, or
     * replaced by the item name in the remedies details reply.
     */
    var Title = ""
    /**
     * "Y" hides the profile name label and makes start-up call getRemediesDetails before any
     * report load; any other value goes straight to GetData.
     */
    var needCheck = "N"
    /**
     * Sent as "ReportType" by getRemediesDetails and addProfileCall and passed to
     * TransitProfileDialog, unlike type, which only GetData and the purchase extras use.
     */
    var mainType = "IMPORTANT_DAYS_2021"
    /**
     * Raw "Model" extra, read only when the screen is not opened from a link; forwarded as
     * "ModelJSON" when the profile dialog routes to the purchase screen.
     */
    private var itemJson = ""
    /**
     * This and the following styling and video fields stay empty until getRemediesDetails reaches
     * its no-purchase branch; the profile dialog's over-limit route forwards whatever they hold at
     * that moment.
     */
    var buttonStartColor = ""
    var buttonEndColor = ""
    var packName = ""
    var backgroundColor = ""
    var backgroundImage = ""
    var demoVideoId = ""
    var demoVideoLink = ""
    var buttonTxt = ""
    /**
     * Order matters here: the binding must be inflated and set before any view is touched, and the
     * intent values must be read before the profile picker and the first network call use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            // A failure to apply the language is only printed, so the screen still opens in the
            // default language.
            languageSet(this.baseContext)
        }catch (e: Exception){ e.printStackTrace() }
        binding = ActivityImportantDaysDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        CIOPurchaseEvent("", "", false, false, true, true, "important_days_2024")
        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
        // The articles list sits inside the page's own scrolling layout, so its nested scrolling
        // is off and it lays out all rows vertically.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager=
            LinearLayoutManager(this,RecyclerView.VERTICAL, false)
        try {
            // Only a launch that has both a data URI and the VIEW action, compared ignoring case,
            // counts as a link launch; every other launch reads its values from extras.
            if (intent != null && intent.data != null && intent.action != null &&
                intent.action!!.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )
            ) {
                // Opened from a link: the report type comes from the "id" query parameter
                isOpenedFromPush = true
                val data = intent?.data
                // A link without an "id" parameter leaves type as a single space, not empty;
                // getRemediesDetails later replaces type with the server's value on success.
                type = data?.getQueryParameter("id") ?: " "
            } else {
                // Extras are cast with "as String?", so a non-String value under these keys throws
                // ClassCastException, which the catch below logs while the earlier field values
                // stay in place.
                type = (if (intent != null && intent.hasExtra("Type")) intent.extras?.get("Type") as String? else null) ?: ""
                itemJson = (if (intent != null && intent.hasExtra("Model")) intent.extras?.get("Model") as String? else null) ?: ""
            }
        } catch (e: Exception) {
            // Any failure while reading the launch values is logged and start-up continues with
            // the defaults.
            L.error(e)
        }

        // These three extras are read on both launch paths; missing ones fall back to an empty
        // title, "N" and "IMPORTANT_DAYS_2021".
        Title = (if (intent != null && intent.hasExtra("Title")) intent.extras?.get("Title") as String? else null) ?: ""
        needCheck = (if (intent != null && intent.hasExtra("NeedCheck")) intent.extras?.get("NeedCheck") as String? else null) ?: "N"
        mainType = (if (intent != null && intent.hasExtra("MainType")) intent.extras?.get("MainType") as String? else null) ?: "IMPORTANT_DAYS_2021"
        // The report area stays hidden until GetData gets a reply whose outer and inner
        // SuccessFlag are both "Y".
        binding.layData.gone()


        if (needCheck == "Y")
            binding.layProfilePicker.updatedName.gone()

        binding.layProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change

        // An absent or empty profile extra falls back to the master profile stored in prefs, so
        // GetData always has an id to send when prefs hold one.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: ""
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: ""
        if (profileId.isEmpty())
            profileId = prefs.masterProfileId
        if (profileName.isEmpty())
            profileName = prefs.masterProfileName
        binding.layProfilePicker.updatedName.text = profileName
        // The dialog's callback has three outcomes: switch to a profile already selected, open the
        // purchase screen when over the limit, or save a new profile and then switch.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            TransitProfileDialog.show(this,binding.layProfilePicker.updatedNameChange,mainType,object : TransitProfileDialog.Companion.OnProfileSelectNew {
                override fun onProfileSelect_New(
                    s_profileId: String,
                    s_profileName: String,
                    s_selectedFlag: String,
                    selectedProfileSize: Int,
                    maxProfileCount: Int
                ) {
                    // Flag "Y" means the profile is already selected for this report, so the
                    // screen switches and reloads without saving anything.
                    if (s_selectedFlag.equals("Y", true)){
                        profileId = s_profileId
                        profileName = s_profileName
                        binding.layProfilePicker.updatedName.text = profileName
                        GetData().execute()
                    }else if (selectedProfileSize > maxProfileCount){
                        val map = HashMap<String, String>()
                        map.put("ModelJSON", itemJson)
                        map.put("Type", type)
                        map.put("isJustPurchase", "Y")
                        map.put("BackgroundImage", backgroundImage)
                        map.put("BackgroundColor", backgroundColor)
                        map.put("ButtonStartColor", buttonStartColor)
                        map.put("ButtonEndColor", buttonEndColor)
                        map.put("PackName", packName)
                        map.put("DemoVideoLink", demoVideoLink)
                        map.put("DemoVideoId", demoVideoId)
                        map.put("ButtonTxt", buttonTxt)
                        this@ImportantDaysDetailActivity.gotoActivity(NewTransitRemediesPurchaseActivity::class,map)
                    }else{
                        // The third branch is for a profile that is not selected yet while there
                        // is still room under the limit. The chosen profile id is added
                        // to the shared list, and the screen switches only after the server
                        // accepts the save.
                        if (profileId!=s_profileId){
                            // The list is deduplicated by copying it through a HashSet, so the
                            // order is lost. For example, [a, b] plus b becomes [a, b, b], and
                            // after the rebuild it holds a and b once each, in the set's order.
                            ImportantDaysSubListActivity.selectProfileList.add(s_profileId)
                            val listName = HashSet<String>()
                            listName.addAll(ImportantDaysSubListActivity.selectProfileList)
                            ImportantDaysSubListActivity.selectProfileList.clear()
                            ImportantDaysSubListActivity.selectProfileList.addAll(listName)
                            // addProfileCall sends the whole shared list, not just the new id.
                            addProfileCall(s_profileId,s_profileName)
                        }
                    }
                }

            })
        }

        // A link launch or NeedCheck "Y" must first learn the real type and purchase state from
        // the server; the navigation bar is then built inside that reply.
        if (isOpenedFromPush || needCheck == "Y") {
            getRemediesDetails()
        }else {
            // On the extras path the title is already known, so the bar is built now and the
            // report loads at once.
            setupNavigationBar(Title)
            binding.layNavigation.navigationBarBack.text = prefs.languagePrefs.str_back
            GetData().execute()
        }


    }
    /**
     * For a link launch the dashboard is started with the clear-task and new-task flags before the
     * normal back handling finishes this screen, so the user lands on the dashboard rather than
     * leaving the app.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            L.error(e)
        }

    }

     /**
      * Saves the full selectProfileList for mainType and, only when the server answers with a
      * success code, makes the chosen profile current and reloads the report. For example, list
      * [p1, p2] is sent as JsonData [{"ProfileId":"p1"},{"ProfileId":"p2"}].
      */
     fun addProfileCall(sel_profileId:String,sel_profileName:String) {
        try {

            // Both a connected device and a non-empty list are required. When offline with a
            // non-empty list, nothing is sent and no message is shown.
            if (NativeUtils.isDeveiceConnected() && ImportantDaysSubListActivity.selectProfileList.size > 0) {

                val jsonArray = JSONArray()
                for (i in 0..<ImportantDaysSubListActivity.selectProfileList.size) {

                    println(":// selected value " + ImportantDaysSubListActivity.selectProfileList[i])
                    // The local name type shadows the activity's type field inside this loop; it
                    // holds a profile id.
                    val type = ImportantDaysSubListActivity.selectProfileList[i]
                    println(":// selected type $type")
                    val jsonObject = JSONObject()
                    jsonObject.put("ProfileId", type)
                    jsonArray.put(jsonObject)
                }

                val formBody = hashMapOf(
                    "UserToken" to NativeUtils.getUserToken().toString(),
                    "JsonData" to jsonArray.toString(),
                    "ReportType" to mainType
                    )

                // The progress view is shown before the call and dismissed in each callback path
                // below.
                ProgressHUD.show(this)
                PostRetrofit.getService().saveRemediesProfile(formBody).enqueue(object : Callback<Models.CommonModel?> {
                    override fun onResponse(
                        call: Call<Models.CommonModel?>,
                        response: Response<Models.CommonModel?>
                    ) {
                        try {

                            // On a non-success HTTP code the current profile stays unchanged,
                            // while selectProfileList keeps the id added before this call.
                            if (response.isSuccessful) {

                                profileId = sel_profileId
                                profileName = sel_profileName
                                binding.layProfilePicker.updatedName.text = profileName
                                GetData().execute()

                            }
                            ProgressHUD.dismissHUD()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }

                    }

                    // A network failure only logs and hides the progress view; the screen keeps
                    // showing the old profile.
                    override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                        L.error(t)
                        ProgressHUD.dismissHUD()

                    }
                })
            } else if (ImportantDaysSubListActivity.selectProfileList.size <= 0) {
                L.t("select any one profile")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loads remedies details for profileId and mainType. It copies the item's fields into
     * ImportantDaysSubListActivity's static fields, rebuilds that class's selectProfileList from
     * the saved profile ids, and then walks product_List to choose the next screen.
     */
    private fun getRemediesDetails(){
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map.put("ProfileId", profileId)
            map.put("ReportType", mainType)

            // The reply is parsed by Retrofit into BaseModel of TransitRemediesDetailModel, unlike
            // GetData, which parses raw JSON by hand.
            GetRetrofit.getServiceWithoutLocation().callRemediesDetails(map)
                .enqueue(object : Callback<BaseModel<TransitRemediesDetailModel>> {
                    override fun onFailure(
                        call: Call<BaseModel<TransitRemediesDetailModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<TransitRemediesDetailModel>>,
                        response: Response<BaseModel<TransitRemediesDetailModel>>
                    ) {

                        try {
                            if (response.isSuccessful) {
                                ProgressHUD.dismissHUD()
                                // A null body makes this line throw; the catch at the end logs it
                                // and nothing more happens.
                                val model = response.body()!!

                                Title = model.details.items.name
                                type = model.details.items.type
                                // On this path the navigation bar is built only now, with the type
                                // the server returned.
                                setupNavigationBar(Title,type,"")
                                binding.layNavigation.navigationBarBack.text = prefs.languagePrefs.str_back
                                ImportantDaysSubListActivity.Title = model.details.items.name
                                ImportantDaysSubListActivity.Type = model.details.items.type
                                ImportantDaysSubListActivity.Image = model.details.items.imagePath
                                ImportantDaysSubListActivity.Description = model.details.items.description
                                ImportantDaysSubListActivity.SubscriptionText = model.details.items.subscriptionText
                                // Saved profile ids are joined with commas, for example
                                // ["a","b","c"] gives "a,b,c".
                                ImportantDaysSubListActivity.profileIds = ""
                                for (i in 0..<model.details.items.profileId.size) {
                                    if (i > 0) {
                                        ImportantDaysSubListActivity.profileIds =
                                            ImportantDaysSubListActivity.profileIds + "," + model.details.items.profileId[i]
                                    } else {
                                        ImportantDaysSubListActivity.profileIds =
                                            model.details.items.profileId[i]
                                    }
                                }
                                // The joined string is split back into a fresh list. With no saved
                                // ids the string is empty, and splitting "" gives one empty
                                // string, so the list then holds [""].
                                val selectedProfileID =
                                    ImportantDaysSubListActivity.profileIds.split(",")
                                ImportantDaysSubListActivity.selectProfileList = ArrayList()
                                for (i in selectedProfileID.indices) {
                                    ImportantDaysSubListActivity.selectProfileList.add(
                                        selectedProfileID[i]
                                    )
                                }

                                // The first product with purchaseFlag "Y" decides the route and
                                // ends the loop; if none is purchased, only the last product opens
                                // the purchase screen. For example, flags [N, Y] skip index 0 and
                                // route on index 1, while [N, N] open the purchase screen for
                                // index 1.
                                if (model.details.items.product_List.size > 0) {

                                    for (j in 0..<model.details.items.product_List.size) {
                                        val current = model.details.items.product_List[j]

                                        if (current.purchaseFlag == "Y") {
                                            // A purchased report with at least one saved profile
                                            // loads directly. A purchased report without one goes
                                            // to the profile select screen.
                                            if (model.details.items.profileId.size > 0){
                                                for (m in 0..<model.details.items.profileDetails.size) {
                                                    val currentProfile = model.details.items.profileDetails[m]
                                                    // Only the first saved id is looked up to get its
                                                    // name; if no detail matches, profileId keeps its
                                                    // earlier value and GetData still runs.
                                                    if (currentProfile.profileId == model.details.items.profileId[0]) {
                                                        profileId = currentProfile.profileId
                                                        profileName = currentProfile.profileName
                                                        break
                                                    }
                                                }
                                                GetData().execute()
                                                break
                                            }else {
                                                // The whole items object is serialized into the
                                                // shared static json before the select screen opens.
                                                val json = Gson().toJson(model.details.items)
                                                ImportantDaysSubListActivity.json = json
                                                val map = HashMap<String, String>()
                                                map.put("Model", json)
                                                map.put("Type", type)
                                                intent.putExtra("IsFromPush", true)
                                                ImportantDaysSubListActivity.profileIds = ""
                                                for (i in 0..<model.details.items.profileId.size) {
                                                    if (i > 0) {
                                                        ImportantDaysSubListActivity.profileIds =
                                                            profileId[i].toString()
                                                    } else {
                                                        ImportantDaysSubListActivity.profileIds =
                                                            "," + profileId[i]
                                                    }
                                                }

                                                map.put(
                                                    "ProfileIdList",
                                                    ImportantDaysSubListActivity.profileIds
                                                )
                                                // The select screen is started with a plain Intent
                                                // that carries no extras; the data prepared for it
                                                // here is in ImportantDaysSubListActivity's static
                                                // fields.
                                                val intent = Intent(
                                                    this@ImportantDaysDetailActivity,
                                                    ImportantDaysProfileSelectDialogActivity::class.java
                                                )
                                                startActivity(intent)
                                                break

                                            }

                                        } else {

                                            // Unpurchased products before the last one are
                                            // skipped, so only the last index opens the purchase
                                            // screen.
                                            if (j == model.details.items.product_List.size - 1){
                                                // ModelJSON here holds the last product alone, not
                                                // the whole items object that the select route
                                                // stores.
                                                val json = Gson().toJson(current)
                                                val map = HashMap<String, String>()
                                                map.put("ModelJSON", json)
                                                map.put("Type", type)
                                                // The styling and video values are also kept in
                                                // fields, so the profile dialog's over-limit route
                                                // can reopen the purchase screen with the same look.
                                                backgroundImage = model.details.items.backgroundImage
                                                backgroundColor = model.details.items.backgroundColor
                                                buttonStartColor = model.details.items.buttonStartColor
                                                buttonEndColor = model.details.items.buttonEndColor
                                                packName = model.details.items.packName
                                                demoVideoLink = model.details.items.demoVideoLink
                                                demoVideoId = model.details.items.demoVideoId
                                                buttonTxt = model.details.items.buttonTxt
                                                map.put("BackgroundImage", model.details.items.backgroundImage)
                                                map.put("BackgroundColor", model.details.items.backgroundColor)
                                                map.put("ButtonStartColor", model.details.items.buttonStartColor)
                                                map.put("ButtonEndColor", model.details.items.buttonEndColor)
                                                map.put("PackName", model.details.items.packName)
                                                map.put("DemoVideoLink", model.details.items.demoVideoLink)
                                                map.put("DemoVideoId", model.details.items.demoVideoId)
                                                map.put("ButtonTxt", model.details.items.buttonTxt)
                                                intent.putExtra("IsFromPush", "Y")
                                                ImportantDaysSubListActivity.profileIds = ""
                                                for (i in 0..<model.details.items.profileId.size) {
                                                    if (i > 0) {
                                                        ImportantDaysSubListActivity.profileIds =
                                                            profileId[i].toString()
                                                    } else {
                                                        ImportantDaysSubListActivity.profileIds =
                                                            "," + profileId[i]
                                                    }
                                                }

                                                map.put(
                                                    "ProfileIdList",
                                                    ImportantDaysSubListActivity.profileIds
                                                )
                                                this@ImportantDaysDetailActivity.gotoActivity(
                                                    NewTransitRemediesPurchaseActivity::class,
                                                    map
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

                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Posts ProfileId, type and ModuleArticlesFlag "Y" on a background thread and keeps the raw
     * reply in regResponse. onPostExecute then turns it into views on the main thread. Each
     * profile switch runs a new instance.
     */
    inner class GetData : AsyncTask<Void?, Void?, Boolean>() {
        private var regResponse: String = ""

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val map = HashMap<String, String>()
                map.put("ProfileId", profileId)
                // Uses type, not mainType, so the report loaded depends on the Type extra, the
                // link id or the remedies details reply.
                map.put("ReportType", type)
                map.put("ModuleArticlesFlag", "Y")

                val postHelper = PostHelper()
                // The call uses the application context. Any exception makes doInBackground return
                // false, and nothing is drawn.
                regResponse = postHelper.performPostCall("https://api.example/v5/public/reports/getpowerfuldaysreportapp", map, this@ImportantDaysDetailActivity.applicationContext)
            } catch (e: Exception) {
                L.error(e)
                return false
            }
            // A cancelled task returns false, so no views are built from a partial result.
            return if (isCancelled) false else true
        }

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@ImportantDaysDetailActivity)
        }

        /**
         * The progress view is dismissed first, whatever the result, so it never stays up after a
         * failed load.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result) {
                if (regResponse == null || regResponse.isEmpty()) return

                try {

                    // Expected shape: top-level SuccessFlag, then Details with its own
                    // SuccessFlag, an Items array whose entries have Type, Title and Table, and an
                    // optional ModuleArticles. A missing key throws JSONException, which the outer
                    // catch prints, leaving any views already added in place.
                    val jsonObject = JSONObject(regResponse)
                    binding.tvTitle.text = Title
                    val success = jsonObject.getString("SuccessFlag")
                    if (success == "Y") {
                        val details = jsonObject.getJSONObject("Details")
                        val successFlag = details.getString("SuccessFlag")
                        if (successFlag == "Y") {
                            binding.layData.visible()

                            val array = details.getJSONArray("Items")
                            // Old items are removed first, so a reload after a profile change
                            // replaces the report instead of appending to it.
                            binding.layVerticalContainer.removeAllViews()
                            for (i in 0..<array.length()) {
                                val view = binding.layVerticalContainer.inflate(
                                    R.layout.item_important_detail
                                )

                                val txtTitle =
                                    view.findViewById<AppCompatTextView>(R.id.tv_title)
                                val txtSubTitle =
                                    view.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                val txtContent =
                                    view.findViewById<AppCompatTextView>(R.id.tv_content)
                                val layBulletContent =
                                    view.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                                val horizontal_scroll =
                                    view.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val layVerticalContainerChild = view.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)

                                val item = array.getJSONObject(i)

                                val table = item.getJSONArray("Table")
                                val type = item.getString("Type")
                                val title = item.getString("Title")

                                if (title.isNotEmpty()) {
                                    txtTitle.text = title
                                    txtTitle.visible()
                                } else {
                                    txtTitle.gone()
                                }
                                // Type "Table", compared ignoring case, becomes a grid inside a
                                // horizontal scroll. Any other type becomes subtitles plus bullet
                                // or plain HTML text.
                                if (type.equals("Table", true)) {
                                    horizontal_scroll.visible()
                                    txtContent.gone()
                                    txtSubTitle.gone()

                                    for (j in 0..<table.length()) {
                                        val tableItem = table.getJSONObject(j)
                                        val itemContent = tableItem.getJSONArray("Content")
                                        val jsonArray: JSONArray =
                                            tableItem.getJSONArray("Header")
                                        // Each column gets the screen width divided by the header
                                        // count. For example, 1080 px and 3 headers give 360 px
                                        // per cell. An empty Header array divides by zero and
                                        // throws ArithmeticException, which the outer catch
                                        // prints.
                                        val displaymetrics = DisplayMetrics()
                                        windowManager.defaultDisplay.getMetrics(displaymetrics)
                                        val columnsHeight =
                                            (displaymetrics.widthPixels / jsonArray.length())

                                        val view1 = layVerticalContainerChild.inflate(
                                            R.layout.layout_jyotish_list_horizontal
                                        )

                                        val layHorizontal =
                                            view1.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        for (k in 0..<jsonArray.length()) {
                                            val view2 = layHorizontal.inflate(R.layout.item_body_parts)
                                            val txtBodyParts =
                                                view2.findViewById<AppCompatTextView>(R.id.txt_item)
                                            if (jsonArray.length() <= 3) {
                                                // applyDimension with COMPLEX_UNIT_PX returns the
                                                // value unchanged, so the cell width equals
                                                // columnsHeight.
                                                val pixels = TypedValue.applyDimension(
                                                    TypedValue.COMPLEX_UNIT_PX,
                                                    columnsHeight.toFloat(),
                                                    resources.displayMetrics
                                                )
                                                val llParam = LinearLayoutCompat.LayoutParams(
                                                    pixels.toInt(),
                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                ).apply {
                                                    gravity = Gravity.CENTER_HORIZONTAL
                                                }
                                                txtBodyParts.layoutParams = llParam
                                            } else {
                                                // With more than three headers each cell is 250 ×
                                                // header count px wide. For example, 4 headers give
                                                // 1000 px cells and a 4000 px row, which the
                                                // horizontal scroll lets the user pan.
                                                width = 250 * jsonArray.length()
                                                val llParam = LinearLayoutCompat.LayoutParams(
                                                    width,
                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                ).apply {
                                                    gravity = Gravity.CENTER_HORIZONTAL
                                                }
                                                txtBodyParts.layoutParams = llParam
                                            }

                                            txtBodyParts.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                            txtBodyParts.setTextColor(getAttributeColor(this@ImportantDaysDetailActivity,R.attr.appDarkTextColor_30))
                                            txtBodyParts.text = jsonArray.get(k).toString()
                                            txtBodyParts.setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                resources.getDimension(R.dimen.text_small)
                                            )
                                            txtTitle.gravity = Gravity.LEFT
                                            txtBodyParts.gravity = Gravity.LEFT
                                            // A blank header cell shows "-" so the column keeps a
                                            // visible label.
                                            if (txtBodyParts.text.toString().trim().isEmpty())
                                                txtBodyParts.text = "-"
                                            layHorizontal.addView(view2)
                                        }
                                        // The header row is added before the content rows, so it
                                        // stays on top of the grid.
                                        layVerticalContainerChild.addView(layHorizontal)

                                        // Each object in Content becomes one row. Its cells are
                                        // read by key "Column1", "Column2" and so on, up to the
                                        // object's key count. For example, an object with 3 keys
                                        // reads Column1 to Column3, and a missing key throws.
                                        for (m in 0..<itemContent.length()) {

                                            val layContent = layVerticalContainerChild.inflate(
                                                R.layout.layout_jyotish_list_horizontal
                                            )

                                            val layHorizontalContent =
                                                layContent.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                            val currentJSony = itemContent.getJSONObject(m)

                                            L.m(
                                                "content size", currentJSony.length().toString()
                                            )
                                            for (l in 0..<currentJSony.length()) {
                                                val layoutContent =
                                                    layHorizontalContent.inflate(R.layout.item_body_parts)
                                                val txtContents =
                                                    layoutContent.findViewById<AppCompatTextView>(R.id.txt_item)
                                                if (jsonArray.length() <= 3) {
                                                    val pixels = TypedValue.applyDimension(
                                                        TypedValue.COMPLEX_UNIT_PX,
                                                        columnsHeight.toFloat(),
                                                        resources.displayMetrics
                                                    )
                                                    val llParam = LinearLayoutCompat.LayoutParams(
                                                        pixels.toInt(),
                                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                    )
                                                    // Cells get a 1 px right margin and a 2 px bottom
                                                    // margin, so the background shows between them.
                                                    llParam.setMargins(0, 0, 1, 2)
                                                    llParam.gravity = Gravity.CENTER_HORIZONTAL
                                                    txtContents.layoutParams = llParam
                                                } else {
                                                    width = 250 * jsonArray.length()
                                                    val llParam = LinearLayoutCompat.LayoutParams(
                                                        width,
                                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                    ).apply {
                                                        gravity = Gravity.CENTER_HORIZONTAL
                                                    }
                                                    llParam.setMargins(0, 0, 1, 2)
                                                    txtContents.layoutParams = llParam
                                                }

                                                L.m(
                                                    "_position_",
                                                    (l + 1).toString()
                                                )
                                                val columnName = "Column" + (l + 1)
                                                txtContents.text =
                                                    currentJSony.getString(columnName)
                                                txtContents.setTextSize(
                                                    TypedValue.COMPLEX_UNIT_PX,
                                                    resources.getDimension(R.dimen.text_small)
                                                )
                                                txtContents.gravity = Gravity.LEFT
                                                if (txtContents.text.toString().trim().isEmpty())
                                                    txtContents.text = "-"
                                                layHorizontalContent.addView(layoutContent)
                                            }
                                            layVerticalContainerChild.addView(layHorizontalContent)
                                        }
                                    }

                                } else {
                                    // Non-table items hide the grid and the shared subtitle view;
                                    // subtitles are added as separate views in the bullet
                                    // container instead.
                                    horizontal_scroll.gone()
                                    txtSubTitle.gone()
                                    for (j in 0..<table.length()) {

                                        val tableItem = table.getJSONObject(j)
                                        val tableContent = tableItem.getJSONArray("Content")
                                        val subTitle = tableItem.getString("SubTitle")
                                        val layTempVerticalContainer =
                                            binding.layVerticalContainer.inflate(R.layout.item_sub_title)
                                        val txtSubContent =
                                            layTempVerticalContainer.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                        // A subtitle view is added only when SubTitle is
                                        // non-empty; an empty one leaves no gap.
                                        if (subTitle.isNotEmpty()) {
                                            txtSubContent.text = subTitle
                                            layBulletContent.addView(layTempVerticalContainer)
                                        }
                                        // More than one content entry becomes a list of bullets.
                                        // Exactly one is shown as plain text without its bullet
                                        // image. An empty Content array makes get(0) throw, and
                                        // the outer catch prints it.
                                        if (tableContent.length() > 1) {
                                            txtContent.gone()
                                            layBulletContent.visible()
                                            for (k in 0..<tableContent.length()) {
                                                val layContainer =
                                                    binding.layVerticalContainer.inflate(R.layout.item_bullet_content)
                                                val txtBulletContent =
                                                    layContainer.findViewById<AppCompatTextView>(R.id.tv_bullet_content)
                                                // Content is parsed as HTML in legacy mode, and
                                                // LinkMovementMethod lets any links inside it be
                                                // tapped.
                                                txtBulletContent.text = HtmlCompat.fromHtml(
                                                    tableContent.get(k).toString(),
                                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                                )
                                                txtBulletContent.setMovementMethod(LinkMovementMethod.getInstance())
                                                layBulletContent.addView(layContainer)
                                            }
                                        } else {
                                            layBulletContent.visible()
                                            txtContent.gone()
                                            val layContainer =
                                                binding.layVerticalContainer.inflate(R.layout.item_bullet_content)
                                            val txtBulletContent =
                                                layContainer.findViewById<AppCompatTextView>(R.id.tv_bullet_content)
                                            val imgBullet =
                                                layContainer.findViewById<AppCompatImageView>(R.id.img_bullet)
                                            imgBullet.gone()
                                            txtBulletContent.text = HtmlCompat.fromHtml(
                                                tableContent.get(0).toString(),
                                                HtmlCompat.FROM_HTML_MODE_LEGACY
                                            )
                                            txtBulletContent.setMovementMethod(LinkMovementMethod.getInstance())
                                            layBulletContent.addView(layContainer)
                                        }

                                        if (title.isNotEmpty()) {
                                            txtTitle.text = title
                                            txtTitle.visible()
                                        } else {
                                            txtTitle.gone()
                                        }

                                    }
                                }
                                // The item view is added only after all its rows or bullets are
                                // built.
                                binding.layVerticalContainer.addView(view)
                            }
                            // Articles are handled in their own try, so a bad articles array does
                            // not undo the report already drawn. A present but empty array leaves
                            // the section's visibility unchanged.
                            try {
                                if (details.has("ModuleArticles")){
                                    val articles = details.getJSONArray("ModuleArticles")
                                    if (articles.length()>0){
                                        binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@ImportantDaysDetailActivity, articles)
                                    }
                                }else{
                                    binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                }
                            }catch (e: Exception){e.printStackTrace()}
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


}
