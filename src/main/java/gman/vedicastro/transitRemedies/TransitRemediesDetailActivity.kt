/*
 * Shows a transit remedies report that is built as views from a JSON reply, and routes to purchase
 * or profile pickers as needed. onCreate takes the report type from a link's "id" parameter or
 * from extras, and falls back to the master profile. It then loads at once with GetData or first
 * calls getRemediesDetails(true). GetData's result rebuilds layVerticalContainer with one section
 * per item through showItem, tableRow and textLine. The profile dialog's answer leads to a reload,
 * addProfileCall or the purchase screen. getRemediesDetails replaces selectProfileList, and
 * addProfileCall grows or shrinks it.
 */
package gman.vedicastro.transitRemedies

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTransitRemediesDetailsBinding
import gman.vedicastro.databinding.ItemTransitJupiterBinding
import gman.vedicastro.databinding.ItemTransitRemediesDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TransitProfileDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitRemediesDetailModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Constants
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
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

/**
 * One transit remedies report (the report type: "ReportType", or "Type") for a profile. Opened from
 * the list for a profile that has it, the report loads at once. Opened from a link, a shortcut or
 * the shop (NeedCheck "Y"), the purchase state is checked first: purchased with a profile shows the
 * report, purchased without one opens the profile picker, not purchased opens the purchase screen.
 */
class TransitRemediesDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityTransitRemediesDetailsBinding
    /**
     * True only for a link launch (ACTION_VIEW with data); it changes back handling and makes
     * openPurchase finish this screen.
     */
    private var isOpenedFromPush = false
    /**
     * "Y" makes the purchase state be checked before any report is loaded.
     */
    private var needCheck = "N"
    private var reportType = ""
    private var screenTitle = ""
    /**
     * The profile whose report is shown; a link or picker can replace it, and it falls back to the
     * master profile when empty.
     */
    private var profileId = ""
    private var profileName = ""
    /** Profiles the report is bought for, as the server lists them. */
    private val selectProfileList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityTransitRemediesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change

        // A link takes the report type from its "id" query parameter. Otherwise "ReportType" is
        // preferred over "Type", and "" is used when neither is given.
        if (intent?.data != null && Intent.ACTION_VIEW.equals(intent?.action, ignoreCase = true)) {
            isOpenedFromPush = true
            reportType = intent?.data?.getQueryParameter("id") ?: ""
        } else {
            reportType = intent?.getStringExtra("ReportType") ?: intent?.getStringExtra("Type") ?: ""
        }
        screenTitle = intent?.getStringExtra("Title") ?: ""
        needCheck = intent?.getStringExtra("NeedCheck") ?: "N"
        profileId = intent?.getStringExtra("ProfileId") ?: ""
        profileName = intent?.getStringExtra("ProfileName") ?: ""
        if (profileId.isEmpty()) profileId = prefs.masterProfileId
        if (profileName.isEmpty()) profileName = prefs.masterProfileName
        binding.layProfilePicker.updatedName.text = profileName
        setupNavigationBar(screenTitle, reportType)
        // The report area stays hidden until GetData gets a reply where both success flags are
        // "Y".
        gone(binding.layData)

        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            TransitProfileDialog.show(this, binding.layProfilePicker.updatedNameChange, reportType, object : TransitProfileDialog.Companion.OnProfileSelectNew {
                override fun onProfileSelect_New(s_profileId: String, s_profileName: String, s_selectedFlag: String, selectedProfileSize: Int, maxProfileCount: Int) {
                    // Four cases follow. A profile that already has the report ("Y") is shown. A
                    // full selection opens the purchase screen for more profiles. A new profile
                    // other than the current one is added. Picking the current profile without "Y"
                    // does nothing.
                    if (s_selectedFlag.equals("Y", true)) {
                        profileId = s_profileId
                        profileName = s_profileName
                        binding.layProfilePicker.updatedName.text = profileName
                        GetData().execute()
                    } else if (selectedProfileSize >= maxProfileCount) {
                        getRemediesDetails(false)
                    } else if (profileId != s_profileId) {
                        // The contains check keeps an id from being listed twice when it is picked
                        // again.
                        if (!selectProfileList.contains(s_profileId)) selectProfileList.add(s_profileId)
                        addProfileCall(s_profileId, s_profileName)
                    }
                }
            })
        }

        // A link or a check request goes through the purchase state first; a plain open loads the
        // report directly.
        if (isOpenedFromPush || needCheck == "Y") getRemediesDetails(true) else GetData().execute()
    }

    override fun onBackPressed() {
        // Any exception while leaving is logged, so back never crashes the screen.
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /** Loads the report for the shown profile from reports/getdetailsreports. */
    inner class GetData : AsyncTask<Void?, Void?, Boolean>() {
        private var regResponse: String? = ""

        override fun onPreExecute() {
            ProgressHUD.show(this@TransitRemediesDetailActivity)
        }

        override fun doInBackground(vararg voids: Void?): Boolean {
            return try {
                val param = HashMap<String, String>()
                param["ProfileId"] = profileId
                param["ReportType"] = reportType
                // The same "D" flag is sent by getRemediesDetails.
                param["UpdatedVersionFlag"] = "D"
                param["ModuleArticlesFlag"] = "Y"
                regResponse = PostHelper().performPostCall(Constants.GET_TRANSIT_REMEDIES_DETAILS, param, applicationContext)
                // A task cancelled during the call reports false, so onPostExecute skips the
                // reply.
                !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.dismissHUD()
            // The HUD is dismissed first, so it closes on every path, including a failed or empty
            // reply.
            if (!result || regResponse.isNullOrEmpty()) return
            try {
                val response = JSONObject(regResponse!!)
                // The title is set before the success checks, so it shows even when the report
                // does not.
                binding.tvTitle.text = screenTitle
                // The report needs "SuccessFlag" "Y" both on the reply and on "Details". Otherwise
                // it returns, leaving the report hidden on a first load, or the previous report in
                // place on a reload.
                if (response.getString("SuccessFlag") != "Y") return
                val details = response.getJSONObject("Details")
                if (details.getString("SuccessFlag") != "Y") return
                visible(binding.layData)
                // Old sections are removed so a reload for another profile replaces the report
                // instead of appending to it.
                binding.layVerticalContainer.removeAllViews()
                val items = details.getJSONArray("Items")
                for (i in 0 until items.length()) showItem(items.getJSONObject(i))
                val articles = details.optJSONArray("ModuleArticles") ?: JSONArray()
                if (articles.length() > 0) {
                    visible(binding.layoutIncludeArticles.layArticles)
                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@TransitRemediesDetailActivity, articles)
                } else {
                    gone(binding.layoutIncludeArticles.layArticles)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * One section of the report: a title, then either tables (Type "Table": Header plus Content rows
     * of Column1..ColumnN) or text blocks (an optional SubTitle over HTML lines).
     */
    private fun showItem(item: JSONObject) {
        val section = ItemTransitJupiterBinding.inflate(layoutInflater, binding.layVerticalContainer, false)
        val title = item.optString("Title")
        section.tvTitle.text = title
        if (title.isEmpty()) gone(section.tvTitle) else visible(section.tvTitle)
        gone(section.tvContent)
        gone(section.tvSubTitle)
        val tables = item.optJSONArray("Table") ?: JSONArray()
        if (item.optString("Type").equals("Table", ignoreCase = true)) {
            visible(section.horScroll)
            for (t in 0 until tables.length()) {
                val table = tables.getJSONObject(t)
                val header = table.getJSONArray("Header")
                // Up to three columns share the screen width; for example, 1080 px with 3 headers
                // gives 360 px each. An empty header array gets the full width through maxOf. Four
                // or more columns are 250 px each and scroll sideways in horScroll.
                val cellWidth = if (header.length() <= 3) resources.displayMetrics.widthPixels / maxOf(header.length(), 1) else 250
                section.layVerticalContainerChild.addView(tableRow(section.layVerticalContainerChild, List(header.length()) { header[it].toString() }, cellWidth))
                val content = table.getJSONArray("Content")
                for (r in 0 until content.length()) {
                    val row = content.getJSONObject(r)
                    // A row has as many cells as it has keys, filled from Column1, Column2 and so
                    // on. A key missing from that sequence becomes a blank cell, which tableRow
                    // shows as "-".
                    section.layVerticalContainerChild.addView(tableRow(section.layVerticalContainerChild, List(row.length()) { row.optString("Column" + (it + 1)) }, cellWidth))
                }
            }
        } else {
            gone(section.horScroll)
            visible(section.layBulletContent)
            for (t in 0 until tables.length()) {
                val table = tables.getJSONObject(t)
                val subTitle = table.optString("SubTitle")
                // The subtitle is bolded through HTML and placed above its own content lines.
                if (subTitle.isNotEmpty()) section.layBulletContent.addView(textLine("<b>$subTitle</b>"))
                val content = table.optJSONArray("Content") ?: JSONArray()
                for (c in 0 until content.length()) section.layBulletContent.addView(textLine(content[c].toString()))
            }
        }
        // Sections are added in the order of the Items array.
        binding.layVerticalContainer.addView(section.root)
    }

    private fun textLine(html: String): AppCompatTextView {
        val line = ItemTransitRemediesDetailBinding.inflate(layoutInflater).txtItem
        line.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // LinkMovementMethod lets links in the HTML text be tapped.
        line.movementMethod = LinkMovementMethod.getInstance()
        return line
    }

    private fun tableRow(parent: LinearLayoutCompat, cells: List<String>, cellWidth: Int): LinearLayoutCompat {
        val row = parent.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
        for (text in cells) {
            val cell = row.inflate(R.layout.item_body_parts)
            val tv = cell.findViewById<AppCompatTextView>(R.id.txt_item)
            tv.layoutParams = LinearLayoutCompat.LayoutParams(cellWidth, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
            // Empty or whitespace-only cells show "-" so the column keeps its place.
            tv.text = if (text.trim().isEmpty()) "-" else text
            row.addView(cell)
        }
        return row
    }

    /**
     * Fetches the report's pack and purchase state. With route true it decides where to go, as
     * described on the class; with route false (the profile limit is reached) it opens the purchase
     * screen for more profiles.
     */
    private fun getRemediesDetails(route: Boolean) {
        // When offline, only a message is shown; no HUD is opened and nothing is fetched.
        if (!isNetworkAvailable()) {
            L.t(R.string.str_make_sure_device)
            return
        }
        ProgressHUD.show(this)
        val map = HashMap<String, String>()
        map["ProfileId"] = profileId
        map["ReportType"] = reportType
        map["UpdatedVersionFlag"] = "D"
        GetRetrofit.getServiceWithoutLocation().callRemediesDetails(map).enqueue(object : Callback<BaseModel<TransitRemediesDetailModel>> {
            override fun onFailure(call: Call<BaseModel<TransitRemediesDetailModel>>, t: Throwable) {
                ProgressHUD.dismissHUD()
                L.error(t)
                L.t(R.string.str_make_sure_device)
            }

            override fun onResponse(call: Call<BaseModel<TransitRemediesDetailModel>>, response: Response<BaseModel<TransitRemediesDetailModel>>) {
                ProgressHUD.dismissHUD()
                try {
                    // A reply with no body, details or items shows the connection message and
                    // stops.
                    val item = response.body()?.details?.items ?: run {
                        L.t(R.string.str_make_sure_device)
                        return
                    }
                    // The server's report name replaces the title passed in.
                    screenTitle = item.name
                    setupNavigationBar(screenTitle, reportType)
                    // The server's list replaces the local one, so later adds send the server's
                    // profiles plus the new one.
                    selectProfileList.clear()
                    selectProfileList.addAll(item.profileId)
                    // The report counts as bought when any product has PurchaseFlag "Y" or the
                    // unlimited flag is "Y".
                    val purchased = item.product_List.any { it.purchaseFlag == "Y" } || item.unlimited == "Y"
                    // route false always opens the purchase screen, even when the report is
                    // bought.
                    if (!route || !purchased) {
                        openPurchase(item)
                    } else if (item.profileId.isNotEmpty()) {
                        // The report opens for the first bought profile. If that id is missing
                        // from profileDetails, the current profile is kept.
                        for (details in item.profileDetails) {
                            if (details.profileId == item.profileId[0]) {
                                profileId = details.profileId
                                profileName = details.profileName
                                break
                            }
                        }
                        binding.layProfilePicker.updatedName.text = profileName
                        GetData().execute()
                    } else {
                        // A report bought for no profile yet sends the user to the profile picker,
                        // and this screen closes.
                        startActivity(Intent(this@TransitRemediesDetailActivity, TransitProfileSelectDialogActivity::class.java))
                        finish()
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        })
    }

    private fun openPurchase(item: TransitRemediesDetailModel.Item) {
        val params = HashMap<String, String>()
        // The whole item is passed as JSON, so the purchase screen can read the products from it.
        params["ModelJSON"] = Gson().toJson(item)
        params["Type"] = item.type
        params["Title"] = item.name
        params["Image"] = item.imagePath
        params["Description"] = item.description
        params["SubscriptionText"] = item.subscriptionText
        params["BackgroundImage"] = item.backgroundImage
        params["BackgroundColor"] = item.backgroundColor
        params["ButtonStartColor"] = item.buttonStartColor
        params["ButtonEndColor"] = item.buttonEndColor
        params["PackName"] = item.packName
        params["DemoVideoLink"] = item.demoVideoLink
        params["DemoVideoId"] = item.demoVideoId
        params["ButtonTxt"] = item.buttonTxt
        // Bought profile ids are joined by commas; for example, ["12","15"] gives "12,15".
        params["ProfileIdList"] = item.profileId.joinToString(",")
        gotoActivity(NewTransitRemediesPurchaseActivity::class, params)
        // The detail screen is closed only when it was opened for a check, since then it never
        // showed a report.
        if (isOpenedFromPush || needCheck == "Y") finish()
    }

    /** Adds a profile to the report (the whole selection is sent), then shows the report for it. */
    private fun addProfileCall(selProfileId: String, selProfileName: String) {
        // When offline, the id that the caller just added is taken out, so the list stays as the
        // server knows it.
        if (!NativeUtils.isDeveiceConnected()) {
            selectProfileList.remove(selProfileId)
            return
        }
        val jsonArray = JSONArray()
        // The full selection is sent each time; for example, bought A and B plus new C gives
        // [{"ProfileId":A},{"ProfileId":B},{"ProfileId":C}].
        for (id in selectProfileList) jsonArray.put(JSONObject().put("ProfileId", id))
        val map = HashMap<String, String>()
        map["UserToken"] = NativeUtils.getUserToken().toString()
        map["JsonData"] = jsonArray.toString()
        map["ReportType"] = reportType
        ProgressHUD.show(this)
        PostRetrofit.getService().saveRemediesProfile(map).enqueue(object : Callback<Models.CommonModel?> {
            override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
                ProgressHUD.dismissHUD()
                // On success, the new profile becomes the shown one and its report is loaded.
                if (response.isSuccessful) {
                    profileId = selProfileId
                    profileName = selProfileName
                    binding.layProfilePicker.updatedName.text = profileName
                    // Flags the list screen to reload, since the report's profiles have changed.
                    TransitRemediesListActivity.isNeedRefresh = true
                    GetData().execute()
                } else {
                    // A rejected save takes the id out again, as the offline and failure paths do.
                    selectProfileList.remove(selProfileId)
                }
            }

            override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                ProgressHUD.dismissHUD()
                L.error(t)
                selectProfileList.remove(selProfileId)
            }
        })
    }
}
