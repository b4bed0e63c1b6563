/*
 * Shows a yearly table view for one profile. A background task posts the profile id and year to a
 * server, and the resulting items are drawn as scrollable tables with an optional articles list
 * below them. The profile comes from intent extras, falling back to the master profile, and the
 * year comes from a shared Calendar. Picking a new year or profile updates those fields and starts
 * a new LoadData. That task reads the fields when its request is built and rebuilds the whole
 * screen in onPostExecute. When the screen was opened through an ACTION_VIEW intent, back
 * navigation goes to DashBoard instead of the previous screen.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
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
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySamvastrasBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.*
import java.util.Calendar
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the selected profile and year as plain fields, which the inner LoadData task reads
 * directly when it builds its request.
 */
class SamvastrasActivity : BaseActivity() {
    lateinit var binding: ActivitySamvastrasBinding
    /**
     * True only when the launching intent has data and an action, and that action equals
     * ACTION_VIEW ignoring case; onBackPressed uses it to choose where back leads.
     */
    private var isOpenedFromPush = false
    /**
     * Starts at the current date. Only its YEAR field is ever changed, and it is formatted with
     * "yyyy" both for the header text and for the Year request parameter, so the year shown and
     * the year requested always match.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Read on the worker thread in doInBackground, so a change made before that read also affects
     * a task that is already queued.
     */
    var ProfileId: String = ""
    var ProfileName: String = ""
    /**
     * Holds only the most recently started task; earlier tasks are replaced here without being
     * cancelled, and onDestroy cancels just this one.
     */
    private var loadTask: LoadData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Any failure while applying the language is printed and ignored, so the screen still
            // inflates.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySamvastrasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val parentLay: View = binding.parentLay
        edgeToEdgeSupport(parentLay)
        // The article list does not scroll on its own, so it moves with the surrounding layout.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        NativeUtils.eventnew("samvatsara", Pricing.hasSubscription(), true)
        CIOPurchaseEvent("", "", false, false, true, true, "samvatsara_view")

        val fabShortCutBtns = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(fabShortCutBtns)

        setupNavigationBar(prefs.languagePrefs.str_samvastaras, "samvatsara")
        // All three of intent, data and action must be non-null before the action is compared,
        // which keeps the !! below from failing.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }
        }
        // The extra is used only when the key exists and its value is not null; otherwise the
        // master profile is used. The name on the next line follows the same rule independently.
        ProfileId = if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId else prefs.masterProfileId
        ProfileName = if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName else prefs.masterProfileName
        binding.updatedName.text = ProfileName
        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
        binding.updatedTimeChange.setOnClickListener {
            val dialogDateBuilder = DateDialog(this)
            // The dialog opens on the year currently held in calendar. On selection only the year
            // is replaced; day and month stay as they were.
            dialogDateBuilder.DisplayYearDialog(calendar[Calendar.YEAR], object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        calendar[Calendar.YEAR] = iYear
                        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
                        // Each confirmed year starts a fresh request, which clears and redraws the
                        // tables.
                        loadTask = LoadData().apply { execute() }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        }
        binding.updatedProfileSelect.setOnClickListener {
            // The updatedNameChange view is passed to the dialog. A chosen profile replaces both
            // id and name before the reload, so the request uses the new id.
            ProfileSelectDialog.show(
                this,
                binding.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        binding.updatedName.text = ProfileName
                        loadTask = LoadData().apply { execute() }
                    }
                }
            )
        }
        // First load, using the profile and year set just above.
        loadTask = LoadData().apply { execute() }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val newIntent = Intent(this, DashBoard::class.java)
            // CLEAR_TASK together with NEW_TASK clears the existing task, so DashBoard becomes its
            // root and this screen is gone from the back stack.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(newIntent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // cancel(true) may interrupt the running request. The task then receives onCancelled
        // instead of onPostExecute, which dismisses the progress HUD.
        loadTask?.cancel(true)
        super.onDestroy()
    }

    @SuppressLint("StaticFieldLeak")
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Shown on the UI thread before the request. Either onCancelled or onPostExecute
            // dismisses it.
            ProgressHUD.show(this@SamvastrasActivity)
        }

        override fun onCancelled() {
            ProgressHUD.dismissHUD()
        }

        override fun doInBackground(vararg params: String?): Boolean? {
            return try {
                // Request form: for a calendar set to 2024 the Year value is "2024".
                // ModuleArticlesFlag is always sent as "Y".
                val data = HashMap<String, String>()
                data["ProfileId"] = ProfileId
                data["Year"] = NativeUtils.dateFormatter("yyyy").format(calendar.time)
                data["UserToken"] = NativeUtils.getUserToken()
                data["ModuleArticlesFlag"] = "Y"
                val async = PostHelper()
                // Any exception thrown while building or sending the request is logged, and the
                // task reports false.
                dataregResponse = async.performPostCall("https://api.service.example/v5/public/dashboard/getsamvastaras", data, this@SamvastrasActivity)
                // A task cancelled during the request reports failure. It gets onCancelled instead
                // of onPostExecute, so the screen is left unchanged.
                !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        /**
         * Runs on the UI thread after a task that was not cancelled. Its outer try only logs, so a
         * rendering error never crashes the screen.
         */
        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                // Only the width is used below: every cell is made half the screen width. On a
                // 1080 px screen each cell is 540 px, so a row of four cells is 2160 px wide and
                // scrolls horizontally.
                val displaymetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displaymetrics)
                val height = displaymetrics.heightPixels
                val width = displaymetrics.widthPixels
                // The window metrics are read before this check, so the cell widths below always
                // use the current screen size. The previous tables and articles are cleared first,
                // so a failed or empty response leaves nothing stale on screen.
                if (isFinishing || isDestroyed) return
                binding.layoutContainer.removeAllViews()
                binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                // A false result or an empty body leaves the container empty and the articles
                // hidden.
                if (!result || dataregResponse == null || dataregResponse!!.isEmpty()) return
                val json: JSONObject
                val details: JSONObject
                val examsArray: JSONArray
                // A missing SuccessFlag, Details or Items key throws here; the exception is
                // printed and rendering stops with the screen already cleared.
                try {
                    json = JSONObject(dataregResponse)
                    val successFlag = json.getString("SuccessFlag")
                    // Only the exact value "Y" counts as success. Any other value, or a missing
                    // key, stops rendering and leaves the cleared screen.
                    if (!(successFlag == "Y")) return
                    details = json.getJSONObject("Details")
                    examsArray = details.getJSONArray("Items")
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                try {
                    try {
                        if (examsArray.length() > 0) {
                            // Old tables were already cleared above, so an empty Items array
                            // leaves no previous year's or profile's tables in place.
                            for (list in 0 until examsArray.length()) {
                                // One block per item. It is added to layoutContainer only after
                                // its whole table is built.
                                val layContainerParent = inflate(
                                    binding.layoutContainer,
                                    R.layout.layout_body_parts
                                )
                                val tv_title = layContainerParent.findViewById<AppCompatTextView>(R.id.tv_title)
                                val tv_sub_title = layContainerParent.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                val tv_content = layContainerParent.findViewById<AppCompatTextView>(R.id.tv_content)
                                val lay_bullet_content = layContainerParent.findViewById<LinearLayoutCompat>(
                                    R.id.lay_bullet_content
                                )
                                val hor_scroll = layContainerParent.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val lin_vertical_container = layContainerParent.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                val view_line = layContainerParent.findViewById<View>(R.id.view_line)
                                val checkMainjson = examsArray.getJSONObject(list)
                                // InnerItems and Header are required keys. If either is missing,
                                // the exception reaches the catch near the end, so later items and
                                // the articles section are skipped, while blocks already added
                                // stay.
                                val checkInnerjson = checkMainjson.getJSONArray("InnerItems")
                                val checkTitle = checkMainjson.getString("Title")
                                // An empty title hides the title view instead of showing a blank
                                // line.
                                if (checkTitle.isNotEmpty()) {
                                    tv_title.text = checkTitle
                                    tv_title.visible()
                                } else tv_title.gone()

                                // Each block is used only as a table: the scroll area is shown and
                                // the subtitle and free-text views are hidden.
                                hor_scroll.visible()
                                tv_sub_title.gone()
                                tv_content.gone()
                                val checkHeaderArray = checkMainjson.getJSONArray("Header")
                                // The header row is built into its own row container, which is
                                // added to the vertical container after all header cells.
                                val lay_horizontal_container= inflate(lin_vertical_container, R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                for (i in 0 until checkHeaderArray.length()) {
                                    val layChild = inflate(lay_horizontal_container, R.layout.item_vargottama)
                                    val txt_content = layChild.findViewById<AppCompatTextView>(R.id.txt_item)
                                    layChild.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                    // Header cells get the transparent background and the dimmer
                                    // text color; data rows instead get striped backgrounds.
                                    txt_content.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    txt_content.setTextColor(getAttributeColor(this@SamvastrasActivity, R.attr.appDarkTextColor_30))
                                    txt_content.text = checkHeaderArray[i].toString()
                                    txt_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    txt_content.gravity = Gravity.LEFT
                                    // Blank or whitespace-only text becomes "-", so every cell
                                    // shows something.
                                    if (txt_content.text.toString().trim().isEmpty()) txt_content.text = "-"
                                    var layoutParams = txt_content.layoutParams
                                    layoutParams = layoutParams as LinearLayoutCompat.LayoutParams
                                    layoutParams.width = width / 2
                                    txt_content.layoutParams = layoutParams
                                    lay_horizontal_container.addView(layChild)
                                }
                                lin_vertical_container.addView(lay_horizontal_container)
                                // Each inner object is one row. Its cell count equals its key
                                // count, and cell k reads "Column" plus k+1; an object with 3 keys
                                // reads Column1 to Column3. A key numbered outside that range
                                // makes getString throw, and that ends rendering.
                                for (j in 0 until checkInnerjson.length()) {
                                    val checkInnernestjson = checkInnerjson.getJSONObject(j)
                                    L.m("content size", checkInnernestjson.length().toString())
                                    val lay_horizontal_container1= inflate(lin_vertical_container, R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    for (k in 0 until checkInnernestjson.length()) {
                                        val layChild = inflate(lay_horizontal_container1, R.layout.item_vargottama)
                                        val txt_content = layChild.findViewById<AppCompatTextView>(R.id.txt_item)
                                        // Rows alternate backgrounds: rows 0, 2, 4 use the _15
                                        // color and rows 1, 3 use the _5 color.
                                        if (j % 2 == 0) {
                                            txt_content.setBackgroundColor(getAttributeColor(this@SamvastrasActivity, R.attr.appBackgroundColor_15))
                                        } else {
                                            txt_content.setBackgroundColor(getAttributeColor(this@SamvastrasActivity, R.attr.appBackgroundColor_5))
                                        }
                                        // Column keys are numbered from 1
                                        val _position = k + 1
                                        L.m("_position_", "$_position")
                                        txt_content.text = checkInnernestjson.getString("Column$_position")
                                        txt_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        txt_content.gravity = Gravity.LEFT
                                        if (txt_content.text.toString().trim().isEmpty()) txt_content.text = "-"
                                        var layoutParams = txt_content.layoutParams
                                        layoutParams = layoutParams as LinearLayoutCompat.LayoutParams
                                        layoutParams.width = width / 2
                                        txt_content.layoutParams = layoutParams
                                        lay_horizontal_container1.addView(layChild)
                                    }
                                    lin_vertical_container.addView(lay_horizontal_container1)
                                }
                                // The divider line inside the block is always hidden.
                                view_line.gone()
                                binding.layoutContainer.addView(layContainerParent)
                            }
                        }
                        // The articles section was hidden above; it is shown only when
                        // ModuleArticles has entries.
                        if (details.has("ModuleArticles")) {
                            val array = details.getJSONArray("ModuleArticles")
                            if (array.length() > 0) {
                                binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                // The adapter is given the raw JSON array and replaces any adapter
                                // set by an earlier load.
                                val customAdapter = ArticlesListCommonAdapater(this@SamvastrasActivity, array)
                                binding.layoutIncludeArticles.recyclerArticles.adapter = customAdapter
                            }
                        } else {
                            binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
