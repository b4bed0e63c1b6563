/*
 * Shows the Mrtyu Bhaga table for one profile. onCreate takes the profile id and name from intent
 * extras, or falls back to the master profile stored in prefs. It then starts a LoadData task, or
 * opens the purchase popup when Pricing.getMrtyubhaga() is false. LoadData posts the profile id
 * and user token off the main thread, then on the main thread builds one table section per
 * Details.Items entry: a header row, then one row per InnerItems object, then an optional article
 * list. The profile picker changes ProfileId before starting a fresh LoadData, because the
 * background task reads that field when it runs.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMrtyuBhagaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import org.json.JSONArray
import org.json.JSONObject

class MrtyuBhagaActivity : BaseActivity() {

    /**
     * Set from the IsFromPush extra, or to true when the activity is started by an ACTION_VIEW
     * intent with data; onBackPressed reads it to decide whether to reopen the dashboard.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Read by LoadData.doInBackground when the request is built, so whatever value it holds at
     * execute time decides which profile's table is fetched.
     */
    var ProfileId:String = ""
    var ProfileName:String? = ""
    lateinit var binding: ActivityMrtyuBhagaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is only printed, so the screen still builds under whatever language
            // setup is already in place.
            languageSet(this.baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityMrtyuBhagaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The list's size and vertical layout manager are set once here; an adapter is attached
        // only later in onPostExecute, and only when the response carries a non-empty
        // ModuleArticles array.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
        setupNavigationBar(prefs.languagePrefs.str_mrtyu_bhaga, "mrtyubhaga")

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // The extra is read as a nullable String, so a missing key or a null value falls through
        // the elvis to prefs.masterProfileId; for example, a launch with no ProfileId extra loads
        // the master profile.
        ProfileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        }   ?: prefs.masterProfileId

        ProfileName =
            if (intent != null && intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String?
            } else {
                null
            }   ?: prefs.masterProfileName

        // A deep-link VIEW intent that carries data counts as a push launch, so pressing back from
        // it leads to the dashboard rather than to an empty back stack.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        binding.layProfilePicker.updatedName.text = ProfileName
        // The picker callback swaps both the id and the shown name before reloading, so the new
        // LoadData posts the newly chosen profile id.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@MrtyuBhagaActivity,binding.layProfilePicker.updatedNameChange,object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    binding.layProfilePicker.updatedName.text = ProfileName
                    // Changing the profile reloads the whole table for the new id. The previous
                    // profile's sections are cleared, so a failed or refused reload shows none of
                    // them under the new name.
                    binding.layoutContainer.removeAllViews()
                    LoadData().execute()
                }
            })
        }

        // When this check is false, no data is loaded and this activity stays beneath the purchase
        // popup; returning to it shows an empty table until a profile is picked.
        if (Pricing.getMrtyubhaga()) {

            LoadData().execute()
            // The view event is sent only on the entitled path, right after the load starts.
            CIOPurchaseEvent("", "", false, false, true,
                true, "mrtyubhaga_view")

        } else {
            val intent = Intent(this@MrtyuBhagaActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1332")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        try {
            // The dashboard is started in a new, cleared task, and super.onBackPressed still runs,
            // so this activity finishes in both cases.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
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

    /**
     * An inner class, so it reads the activity's ProfileId, binding and resources directly. Each
     * load needs a new instance, because an AsyncTask can be executed only once.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Carries the raw response body from doInBackground to onPostExecute.
         */
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            ProgressHUD.show(this@MrtyuBhagaActivity)
        }

        /**
         * Returns true only when the post returned a non-null body and the task was not cancelled.
         * Any exception is logged and turns into false.
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val hashMap = HashMap<String, String>()
                hashMap["ProfileId"] = ProfileId
                hashMap["UserToken"] = NativeUtils.getUserToken()
                // The articles block that comes back is read from Details.ModuleArticles in
                // onPostExecute.
                hashMap["ModuleArticlesFlag"] = "Y"
                val httpPostHelper = PostHelper()
                dataregResponse = httpPostHelper.performPostCall("https://api.astroapp.example/v5/public/dashboard/getmrtyubhaga",
                        hashMap, this@MrtyuBhagaActivity)
                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
            }

            return false
        }

        override fun onPostExecute(result: Boolean) {
            try {
                // The HUD is dismissed before any early return below, so a failed or empty
                // response never leaves the spinner on screen.
                ProgressHUD.dismissHUD()

                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // The full screen width in pixels, used below to split narrow tables evenly across
                // columns.
                val deviceWidth = displayMetrics.widthPixels
                // A false result, a null body or an empty body each return here without touching
                // the container.
                if (!result) {
                    return
                }

                if (dataregResponse == null) {
                    return
                }
                if (dataregResponse!!.isEmpty()) {
                    return
                }
                val mainObject: JSONObject
                val docarr: JSONArray
                val length: Int
                try {
                    // A missing SuccessFlag, Details or Items key, or malformed JSON, lands in the
                    // catch below and returns without changing what is on screen.
                    val response = JSONObject(dataregResponse!!)

                    val status = response.getString("SuccessFlag")

                    // Only a SuccessFlag of exactly "Y" is rendered. Any other value keeps the
                    // sections already on screen, which after a profile switch are none.
                    if (status != "Y") {
                        return
                    }

                    val detailsObject = response.getJSONObject("Details")
                    mainObject = detailsObject
                    docarr = mainObject.getJSONArray("Items")
                    length = docarr.length()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                try {
                    // The old sections are cleared first, so an empty Items array leaves the table
                    // empty instead of showing the previous profile's.
                    binding.layoutContainer.removeAllViews()
                    if (length > 0) {
                        for (index in 0 until docarr.length()) {
                            // One layout_body_parts view is built per Items entry and is added to
                            // the container only after all its rows are filled.
                            val myLayout = binding.layoutContainer.inflate(R.layout.layout_body_parts)
                            val section_name_tv = myLayout.findViewById<AppCompatTextView>(R.id.tv_title)
                            val sub_title_tv = myLayout.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                            val content_tv = myLayout.findViewById<AppCompatTextView>(R.id.tv_content)
                            val ll_child_content = myLayout.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                            val hor_scroll_content = myLayout.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                            val lay_vertical_container = myLayout.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                            val line_view = myLayout.findViewById<View>(R.id.view_line)

                            val jobj = docarr.getJSONObject(index)
                            val array = jobj.getJSONArray("InnerItems")
                            // The Section value is not used, but getString throws when the key is
                            // missing. That aborts the loop through the outer catch and keeps only
                            // the sections already added.
                            jobj.getString("Section")
                            val title = jobj.getString("Title")

                            if (title.isNotEmpty()) {
                                section_name_tv.text = title
                                section_name_tv.visible()
                            } else {
                                section_name_tv.gone()
                            }
                            // Each section is drawn as a table: the horizontal scroll is shown,
                            // and the subtitle and free-text content views are hidden.
                            hor_scroll_content.visible()
                            sub_title_tv.gone()
                            content_tv.gone()
                            val headerArray = jobj.getJSONArray("Header")
                            val horizontal_headers = lay_vertical_container.inflate(R.layout.layout_jyotish_list_horizontal)
                            val lay_horizontal_container = horizontal_headers.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                            // One header cell per Header entry, drawn with a translucent
                            // background and muted text colour, which sets it apart from the
                            // striped body rows.
                            for (inner in 0 until headerArray.length()) {
                                var child = lay_horizontal_container.inflate(R.layout.item_vargottama)
                                val tv_item = child.findViewById<AppCompatTextView>(R.id.txt_item)
                                tv_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                tv_item.setTextColor(getAttributeColor(this@MrtyuBhagaActivity, R.attr.appDarkTextColor_30))
                                tv_item.text = headerArray.get(inner).toString()
                                tv_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                tv_item.gravity = Gravity.LEFT

                                if (tv_item.text.toString().trim().isEmpty()) {
                                    tv_item.text = "-"
                                }

                                val params = tv_item.layoutParams as LinearLayoutCompat.LayoutParams
                                // With fewer than four headers, the screen width is split evenly:
                                // a 1080 px screen with three headers gives 360 px per column.
                                // Four or more headers get a fixed 300 px each, and the horizontal
                                // scroll view takes the overflow.
                                if (headerArray.length() < 4) {
                                    params.width = deviceWidth / headerArray.length()
                                } else {
                                    params.width = 300
                                }

                                tv_item.layoutParams = params
                                lay_horizontal_container.addView(child)
                            }
                            lay_vertical_container.addView(lay_horizontal_container)

                            // Each InnerItems object becomes one body row below the header row.
                            for (inner in 0 until array.length()) {
                                val horizontal_main = lay_vertical_container.inflate(R.layout.layout_jyotish_list_horizontal)
                                val lay_horizontal_container_main = horizontal_main.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                val childObj = array.getJSONObject(inner)
                                L.m("content size", childObj.length().toString())

                                // Row cells are keyed Column1..ColumnN
                                for (content in 0 until childObj.length()) {
                                    // The cell count is the number of keys in the row object, so a
                                    // row with three keys reads Column1, Column2 and Column3 in
                                    // that order.
                                    var child = lay_horizontal_container_main.inflate(R.layout.item_vargottama)
                                    val tv_item = child.findViewById<AppCompatTextView>(R.id.txt_item)
                                    // Rows alternate background by their index: even rows (0, 2,
                                    // …) use appBackgroundColor_15 and odd rows use
                                    // appBackgroundColor_5.
                                    if (inner % 2 == 0) {
                                        tv_item.setBackgroundColor(getAttributeColor(this@MrtyuBhagaActivity, R.attr.appBackgroundColor_15))
                                    } else {
                                        tv_item.setBackgroundColor(getAttributeColor(this@MrtyuBhagaActivity, R.attr.appBackgroundColor_5))
                                    }
                                    L.m("_position_", (content + 1).toString())
                                    tv_item.text = childObj.getString("Column" + (content + 1))
                                    tv_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    tv_item.gravity = Gravity.LEFT

                                    // Blank or whitespace-only cells show "-" so that empty
                                    // columns stay visible.
                                    if (tv_item.text.toString().trim().isEmpty()) {
                                        tv_item.text = "-"
                                    }
                                    val params = tv_item.layoutParams as LinearLayoutCompat.LayoutParams
                                    // Body cells are sized from the header count rather than their
                                    // own count, so they line up under the header columns.
                                    if (headerArray.length() < 4) {
                                        params.width = deviceWidth / headerArray.length()
                                    } else {
                                        params.width = 300
                                    }
                                    tv_item.layoutParams = params
                                    lay_horizontal_container_main.addView(child)
                                }
                                lay_vertical_container.addView(lay_horizontal_container_main)
                            }
                            // The divider inside each section is hidden.
                            line_view.gone()
                            binding.layoutContainer.addView(myLayout)
                        }

                    }

                    try {
                        // Three cases: a non-empty array shows the list with a new adapter; an
                        // empty array leaves its visibility as it was; a missing key hides it.
                        // This block has its own catch, so an article failure does not remove the
                        // table above.
                        if (mainObject.has("ModuleArticles")) {
                            val moduleArray = mainObject.getJSONArray("ModuleArticles")
                            if (moduleArray.length() > 0) {
                                binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@MrtyuBhagaActivity, moduleArray)
                            }
                        } else {
                            binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

    }
}
