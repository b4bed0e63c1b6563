/*
 * Shows a profile's tabbed tables of data fetched from a server endpoint, but only when the
 * purchase check in Pricing passes; otherwise it opens a purchase popup instead. onCreate takes
 * the profile id and name from intent extras, or from the master profile in prefs, and wires the
 * profile picker. It then starts the first LoadData. LoadData posts ProfileId and TabKey from a
 * background thread, and onPostExecute rebuilds the tab strip and one table card per item from the
 * JSON reply. Tab clicks and profile picks change those two fields and start a new LoadData, so
 * every reload reads whatever they hold at that moment.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAmasaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONObject

class AmasaActivity : BaseActivity() {

    /**
     * Set by the IsFromPush extra or by an ACTION_VIEW intent that carries data; read only in
     * onBackPressed to decide whether to relaunch the dashboard.
     */
    private var isOpenedFromPush: Boolean = false
    lateinit var binding: ActivityAmasaBinding
    /**
     * Sent as the ProfileId field of every request; replaced when the user picks another profile
     * in the dialog.
     */
    var ProfileId: String = ""
    /**
     * Empty on the first load, so the first request sends an empty VargaKey. A tab click sets it,
     * and a profile change keeps it, so a new profile loads on the last chosen tab.
     */
    private var TabKey: String = ""
    /**
     * Both branches below assign it before it is first read for the picker label, so the lateinit
     * never throws here.
     */
    lateinit var ProfileName: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure while applying the language is only printed, so the screen still builds in
            // the default language.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityAmasaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        // The article list sits inside an outer scrolling layout, so its own nested scrolling is
        // turned off and the page scrolls as one.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        var updatedNameChange = findViewById<AppCompatTextView>(R.id.updated_name_change)
        updatedNameChange.text = prefs.languagePrefs.str_change

        setupNavigationBar(prefs.languagePrefs.str_back, "amshas")

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        if (intent != null && intent.hasExtra("ProfileId")) {
            val extras = intent.extras
            // If the extra is present but null, the master profile id from prefs is used instead.
            ProfileId = extras?.get("ProfileId") as String? ?: prefs.masterProfileId

        }else{
            ProfileId = prefs.masterProfileId

        }
        if (intent != null && intent.hasExtra("ProfileName")) {
            val extras = intent.extras
            ProfileName = extras?.get("ProfileName") as String? ?: prefs.masterProfileName
        }else{
            ProfileName = prefs.masterProfileName

        }
        // A deep-link style launch (ACTION_VIEW with data, compared case-insensitively) counts the
        // same as a push, so Back leads to the dashboard instead of leaving the app.
        if (intent?.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }
        }
        binding.layoutProfilePicker.updatedName.text = ProfileName

        // Picking a profile updates the id, the name and the label, then reloads. TabKey is left
        // as it was, so the same tab is requested for the new profile.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    binding.layoutProfilePicker.updatedName.text = ProfileName
                    LoadData().execute()
                }

            })
        }

        // The data loads only when this check passes; the analytics events are sent on that path
        // only. Otherwise the purchase popup is started on top of this screen, which stays open
        // with no data loaded.
        if (Pricing.getAmasa()) {
            NativeUtils.eventnew("amshas", Pricing.getAmasa(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "amshas_view")
            LoadData().execute()
        } else {

            val intent = Intent(this, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1339")
            intent.putExtra("IsFromPush",true)
            startActivity(intent)
        }
        // The floating shortcut is wired in both branches, so it also works on the screen left
        // behind the purchase popup.
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
    }

    override fun onBackPressed() {
        try {
            // A screen opened from a push or deep link may have no dashboard below it. Clearing
            // the task and starting DashBoard first gives Back somewhere to go, and
            // super.onBackPressed then finishes this screen.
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
     * An AsyncTask instance can run only once, so every reload (first load, tab click, profile
     * change) creates a new LoadData.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {

        /**
         * Carries the raw reply body from doInBackground to onPostExecute.
         */
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {

            // The progress HUD stays up until onPostExecute dismisses it, even when the request
            // fails.
            ProgressHUD.show(this@AmasaActivity)
        }

        /**
         * Reads ProfileId and TabKey when it runs, not when the task was created. It returns false
         * when cancelled or on any exception, and true whenever a non-null body came back, even an
         * empty one.
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val arraydata = HashMap<String, String>()
                arraydata["ProfileId"] = ProfileId
                arraydata["UserToken"] = NativeUtils.getUserToken()
                arraydata["VargaKey"] = TabKey
                arraydata["ModuleArticlesFlag"] = "Y"

                dataregResponse = PostHelper().performPostCall("https://api.app.example/v5/public/profile/getplanetdignitiesamsa", arraydata, this@AmasaActivity)
                if (isCancelled) {
                    return false
                }
                return dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
                return false
            }

        }

        /**
         * On the main thread: it dismisses the HUD, then rebuilds the views only for a non-empty
         * reply with SuccessFlag "Y". In every other case it leaves the previous tabs and tables
         * on screen.
         */
        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                // The screen width in pixels is used to size the table columns further down.
                val displaymetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displaymetrics)
                val height = displaymetrics.heightPixels
                val width = displaymetrics.widthPixels

                if (result && dataregResponse != null && dataregResponse!!.isNotEmpty()) {
                    try {
                        val responseObject = JSONObject(dataregResponse!!)
                        val statusval = responseObject.getString("SuccessFlag")
                        if (statusval == "Y") {
                            // Details, Items and TabItems are required. If any one is missing,
                            // getJSONArray throws, the inner catch prints it, and nothing is
                            // redrawn.
                            val detailObject = responseObject.getJSONObject("Details")
                            val itemsObject = detailObject.getJSONArray("Items")
                            val tabObject = detailObject.getJSONArray("TabItems")
                            // The article block has its own try, so a bad ModuleArticles array
                            // hides nothing else and does not stop the tables from being built.
                            try {
                                if (detailObject.has("ModuleArticles")) {
                                    var modules = detailObject.getJSONArray("ModuleArticles")
                                    if (modules.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@AmasaActivity, modules)
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                    }
                                } else {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // When Items is empty, the tabs and tables from the previous response
                            // stay on screen, even if new TabItems arrived.
                            if (itemsObject.length() > 0) {

                                // Both containers are cleared before rebuilding, so repeated
                                // reloads replace the old views instead of adding to them.
                                binding.layoutContainer.removeAllViews()
                                binding.layoutTabContainer.removeAllViews()
                                for (i in 0 until tabObject.length()) {

                                    val viewTabs = inflate(binding.layoutTabContainer, R.layout.layout_tab_txt_view)
                                    val tabCell = tabObject.getJSONObject(i)
                                    val tabTxt: AppCompatTextView = viewTabs.findViewById(R.id.txt_tab)
                                    tabTxt.text = tabCell.getString("DisplayText")

                                    // The tab drawable depends on position. With two tabs, the
                                    // first is "north" and the second "east". With more, the first
                                    // is north, the last east and the middle ones south.
                                    // DefaultFlag "Y" picks the selected style and "N" the
                                    // unselected one. For 4 tabs with "Y" on index 2 this gives
                                    // north-unselected, south-unselected, south-selected,
                                    // east-unselected. Any other flag value leaves the layout's
                                    // default look.
                                    if (tabObject.length() == 2) {
                                        if (i == 0 && tabCell.getString("DefaultFlag").equals("Y")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_north_selected)
                                        } else if (i == 0 && tabCell.getString("DefaultFlag").equals("N")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabUnSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_north_unselected)
                                        }

                                        if (i == 1 && tabCell.getString("DefaultFlag").equals("Y")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_east_selected)
                                        } else if (i == 1 && tabCell.getString("DefaultFlag").equals("N")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabUnSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_east_unselected)
                                        }
                                    } else {
                                        if (i == 0 && tabCell.getString("DefaultFlag").equals("Y")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_north_selected)
                                        } else if (i == 0 && tabCell.getString("DefaultFlag").equals("N")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabUnSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_north_unselected)
                                        }
                                        if (i == tabObject.length() - 1 && tabCell.getString("DefaultFlag").equals("Y")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_east_selected)
                                        } else if (i == tabObject.length() - 1 && tabCell.getString("DefaultFlag").equals("N")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabUnSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_east_unselected)
                                        } else if (i != 0 && tabCell.getString("DefaultFlag").equals("Y")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_south_selected)
                                        } else if (i != 0 && tabCell.getString("DefaultFlag").equals("N")) {
                                            tabTxt.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appTabUnSelectedTextColor))
                                            tabTxt.background = ContextCompat.getDrawable(this@AmasaActivity, R.drawable.chart_south_unselected)
                                        }
                                    }


                                    // Each listener captures its own tabCell. A click only stores
                                    // the key and reloads; the selected highlight then comes from
                                    // the DefaultFlag values in the next response.
                                    tabTxt.setOnClickListener {
                                        TabKey = tabCell.getString("Key")
                                        LoadData().execute()
                                    }
                                    binding.layoutTabContainer.addView(viewTabs)
                                }


                                // Each item becomes one card: an optional title, then a header row
                                // and one row per InnerItems entry, all inside a horizontal
                                // scroller.
                                for (i in 0 until itemsObject.length()) {

                                    val viewShadow = inflate(binding.layoutContainer, R.layout.layout_body_parts)
                                    val titleTv: AppCompatTextView = viewShadow.findViewById(R.id.tv_title)
                                    val subtitleTv: AppCompatTextView = viewShadow.findViewById(R.id.tv_sub_title)
                                    val contentTv: AppCompatTextView = viewShadow.findViewById(R.id.tv_content)
                                    val row: LinearLayoutCompat = viewShadow.findViewById(R.id.lay_bullet_content)
                                    val scrView: HorizontalScrollView = viewShadow.findViewById(R.id.hor_scroll)
                                    val lnlayChild: LinearLayoutCompat = viewShadow.findViewById(R.id.lay_vertical_container_child)
                                    val view: View = viewShadow.findViewById(R.id.view_line)
                                    val objCell = itemsObject.getJSONObject(i)
                                    val contentObject = objCell.getJSONArray("InnerItems")
                                    val section: String = objCell.getString("Section")
                                    val title: String = objCell.getString("Title")
                                    // An empty Title hides the title view instead of showing a
                                    // blank line.
                                    if (title.length > 0) {
                                        titleTv.text = title
                                        visible(titleTv)
                                    } else {
                                        gone(titleTv)
                                    }
                                    // The card layout is shared with other sections, so the
                                    // scroller is shown and the subtitle and plain content views
                                    // are hidden for this table form.
                                    visible(scrView)
                                    gone(subtitleTv)
                                    gone(contentTv)

                                        // Every item must have a Header array. If one is missing,
                                        // the exception ends rendering, and the cards added before
                                        // it stay on screen.
                                        val headerArray: JSONArray = objCell.getJSONArray("Header")

                                        val viewContainerChild = inflate(lnlayChild, R.layout.layout_jyotish_list_horizontal)
                                        val rowChild: LinearLayoutCompat = viewContainerChild.findViewById(R.id.lay_horizontal_container)
                                        /**
                                         * For header items
                                         */
                                        for (child_postion in 0 until headerArray.length()) {
                                            val viewJyotishContent = inflate(rowChild, R.layout.item_vargottama)
                                            val textVw: AppCompatTextView = viewJyotishContent.findViewById(R.id.txt_item)
                                            val llSplit: LinearLayoutCompat = viewJyotishContent.findViewById(R.id.llSplit)
                                            textVw.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                            textVw.setTextColor(getAttributeColor(this@AmasaActivity, R.attr.appDarkTextColor_30))
                                            textVw.text = headerArray.get(child_postion).toString()
                                            textVw.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                            textVw.gravity = Gravity.LEFT
                                            // Blank or whitespace-only cells show "-" so empty
                                            // columns stay visible.
                                            if (textVw.text.toString().trim().length == 0) {
                                                textVw.text = "-"
                                            }
                                            // With at most 3 columns they share the screen width
                                            // equally: on a 1080 px screen, 3 headers give 360 px
                                            // each and 2 give 540 px. With 4 or more, each column
                                            // is a fixed 300 px and the row scrolls sideways.
                                            if (headerArray.length() <= 3) {
                                                val params: LinearLayoutCompat.LayoutParams = textVw.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                                params.width = width / headerArray.length()
                                                textVw.setLayoutParams(params)
                                            } else {
                                                val params: LinearLayoutCompat.LayoutParams = textVw.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                                params.width = 300
                                                textVw.setLayoutParams(params)
                                            }

                                            rowChild.addView(viewJyotishContent)
                                        }

                                    lnlayChild.addView(rowChild)
                                        /**
                                         * For Content Items
                                         */
                                        for (index_pos in 0 until contentObject.length()) {
                                            val viewContainerChild = inflate(lnlayChild, R.layout.layout_jyotish_list_horizontal)
                                            val rowChild: LinearLayoutCompat = viewContainerChild.findViewById(R.id.lay_horizontal_container)
                                            val objLevelCell: JSONObject = contentObject.getJSONObject(index_pos)
                                            L.m("content size", objLevelCell.length().toString())
                                            for (index in 0 until objLevelCell.length()) {
                                                val viewJyotishContent = inflate(rowChild, R.layout.item_vargottama)
                                                val textVw: AppCompatTextView = viewJyotishContent.findViewById(R.id.txt_item)
                                                // Rows alternate between the two background shades
                                                // by row index, starting with the _15 shade on row
                                                // 0.
                                                if (index_pos % 2 == 0) {
                                                    textVw.setBackgroundColor(getAttributeColor(this@AmasaActivity,R.attr.appBackgroundColor_15))
                                                } else {
                                                    textVw.setBackgroundColor(getAttributeColor(this@AmasaActivity,R.attr.appBackgroundColor_5))
                                                }
                                                L.m("_position_",""+(index + 1))
                                                textVw.text = objLevelCell.getString("Column" + "" + (index + 1))
                                                textVw.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                                textVw.gravity = Gravity.LEFT
                                                if (textVw.text.toString().trim().length == 0) {
                                                    textVw.text = "-"
                                                }
                                                // Content cells are sized from the header count, not
                                                // their own cell count, so they line up under the
                                                // header columns.
                                                if (headerArray.length() <= 3) {
                                                    val params: LinearLayoutCompat.LayoutParams = textVw.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                                    params.width = width / headerArray.length()
                                                    textVw.setLayoutParams(params)
                                                } else {
                                                    val params: LinearLayoutCompat.LayoutParams = textVw.getLayoutParams() as LinearLayoutCompat.LayoutParams
                                                    params.width = 300
                                                    textVw.setLayoutParams(params)
                                                }

                                                rowChild.addView(viewJyotishContent)

                                            }
                                            lnlayChild.addView(rowChild)

                                        }


                                        // The divider line is hidden on every card built here.
                                        gone(view)

                                    binding.layoutContainer.addView(viewShadow)
                                }


                            }
                        }

                    } catch (e: Exception) {
                        // Parse errors are only printed, so a partial rebuild can stay on screen
                        // with no message to the user.
                        e.printStackTrace()

                    }

                }
            } catch (e: Exception) {
                // Catches failures outside the JSON block as well, such as reading the display
                // metrics, after the HUD has already been dismissed.
                L.error(e)
            }


        }

    }
}
