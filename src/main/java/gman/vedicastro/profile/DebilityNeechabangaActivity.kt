/*
 * Shows a chosen profile's debilitation and neechabhanga data as scrollable tables, with an
 * optional list of related articles below them. onCreate picks the profile from the launching
 * intent or falls back to the stored master profile, wires the profile picker, and starts
 * LoadData. LoadData posts the profile id and user token off the main thread, then parses the JSON
 * reply on the UI thread and rebuilds the section views. ProfileId and ProfileName are shared: the
 * picker writes them and each new LoadData reads them. The back key sends the user to DashBoard
 * when the screen was opened from a push or a VIEW intent.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDebilityNeechabangaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONObject

class DebilityNeechabangaActivity : BaseActivity() {
    lateinit var binding: ActivityDebilityNeechabangaBinding
    /**
     * Read by LoadData.doInBackground when the task runs, not when it is created, so the picker
     * must assign it before calling execute.
     */
    var ProfileId = ""
    /**
     * Assigned in onCreate before the picker or LoadData can read it; any read before that
     * assignment throws.
     */
    lateinit var ProfileName: String

    /**
     * Set from the IsFromPush extra or by a VIEW intent carrying data, and read only by
     * onBackPressed.
     */
    private var isOpenedFromPush: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Everything after super.onCreate shares this one catch, so a failure part way through
        // leaves the screen half set up and only prints the trace.
        try {
            super.onCreate(savedInstanceState)

            try {
                // A failure while setting the language is printed and setup goes on.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityDebilityNeechabangaBinding.inflate(layoutInflater)
            setContentView(binding.root)

            edgeToEdgeSupport(binding.parentLay)

            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            // The list does not take part in nested scrolling of its own.
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            floatingViewListener(findViewById(R.id.rlFloatingShortCut))
            findViewById<AppCompatTextView>(R.id.updated_name_change).text =
                prefs.languagePrefs.str_change

            setupNavigationBar(
                prefs.languagePrefs.str_debilitation_neechabhanga,
                "debilitationandneechabhanga"
            )


            // Both analytics events fire only when this pricing check is true, and the same result
            // is passed on to the first event.
            if (Pricing.getDebilitationAndNeechaBhanga()) {
                NativeUtils.eventnew(
                    "debilitation_neecha_bhanga",
                    Pricing.getDebilitationAndNeechaBhanga(), true
                )
                CIOPurchaseEvent(
                    "", "",
                    false,
                    false,
                    true,
                    true,
                    "debilitation_neecha_bhanga_view"
                )
            }

            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            /*Get ProfileId From Previous Activity When Intent Extras Are Not Null*/
            ProfileId = if (intent != null && intent.hasExtra("ProfileId")) {
                // A missing extra or a null value gives null, and the elvis operator then falls
                // back to prefs.masterProfileId.
                val bundle: Bundle? = intent.extras
                bundle?.get("ProfileId") as String?
            } else {
                null
            } ?: prefs.masterProfileId

            ProfileName = if (intent != null && intent.hasExtra("ProfileName")) {
                // Same fallback as ProfileId, using prefs.masterProfileName.
                val bundle: Bundle? = intent.extras
                bundle?.get("ProfileName") as String?
            } else {
                null
            } ?: prefs.masterProfileName

            // A VIEW intent with data, such as a deep link, is treated like a push, so back leads
            // to DashBoard.
            if (intent != null && intent.data != null
                && intent.action != null
                && intent.action!!.equals(Intent.ACTION_VIEW, true)
            ) {
                isOpenedFromPush = true
            }

            binding.layoutProfilePicker.updatedName.setText(ProfileName)
            // After a pick the id and name are updated first and then a fresh LoadData is created,
            // because an AsyncTask instance can be executed only once.
            binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog
                    .show(
                        this, binding.layoutProfilePicker.updatedNameChange,
                        object : ProfileSelectDialog.Companion.OnProfileSelect {
                            override fun onProfileSelect(item: ProfileListModel.Item) {
                                ProfileId = item.profileId
                                ProfileName = item.profileName
                                binding.layoutProfilePicker.updatedName.setText(ProfileName)
                                LoadData().execute()
                            }

                        })
            }
            // First load for the profile chosen above.
            LoadData().execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inner class, so it reads the activity's ProfileId and binding directly; network work runs in
     * doInBackground and all view work in onPostExecute.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Written on the background thread and read in onPostExecute once the background work
         * finishes.
         */
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            // Shown before the request; onPostExecute dismisses it as its first step.
            ProgressHUD.show(this@DebilityNeechabangaActivity)
        }

        override fun doInBackground(vararg params: String): Boolean? {
            return try {
                val apendvalue = HashMap<String, String>()
                apendvalue["ProfileId"] = ProfileId
                apendvalue["UserToken"] = NativeUtils.getUserToken()
                // The reply's optional ModuleArticles array is handled in onPostExecute.
                apendvalue["ModuleArticlesFlag"] = "Y"

                dataregResponse = PostHelper()
                    .performPostCall(
                        "https://api.astroservice.example/v5/public/dashboard/getdebilitation",
                        apendvalue,
                        this@DebilityNeechabangaActivity
                    )
                // True only when the task was not cancelled and a reply came back; an empty reply
                // still yields true but is rejected in onPostExecute.
                !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                // Any failure is logged and reported as false, which makes onPostExecute return
                // early.
                L.error(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            try {
                // Dismissed before any early return below, so the HUD is removed even when no
                // table is drawn.
                ProgressHUD.dismissHUD()

                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val height = metrics.heightPixels
                // Screen width in pixels drives every column width below.
                val width = metrics.widthPixels
                // An early return here comes before removeAllViews, so the previously shown tables
                // stay on screen.
                if (!result || dataregResponse == null || dataregResponse!!.isEmpty()) return

                try {
                    val dataregParentJsonObj = JSONObject(dataregResponse!!)
                    // Old rows are cleared first, so any flag other than "Y" leaves the table
                    // empty. A missing SuccessFlag or Items key throws and is caught below.
                    binding.layoutContainer.removeAllViews()
                    if (dataregParentJsonObj.getString("SuccessFlag") != "Y") return

                    val dataregParentDetailsJsonObj =
                        dataregParentJsonObj.getJSONObject("Details")
                    val dataregDetailsJsonArr = dataregParentDetailsJsonObj
                        .getJSONArray("Items")

                    try {
                        // A non-empty array shows the articles and a missing key hides them; an
                        // empty array leaves visibility as it was. Errors here are caught locally,
                        // so the tables are still built.
                        if (dataregParentDetailsJsonObj.has("ModuleArticles")) {
                            val ModuleArticlesJsonArray =
                                dataregParentDetailsJsonObj.getJSONArray("ModuleArticles")
                            if (ModuleArticlesJsonArray.length() > 0) {
                                binding.layoutIncludeArticles.layArticles.visibility =
                                    View.VISIBLE
                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                    ArticlesListCommonAdapater(
                                        this@DebilityNeechabangaActivity,
                                        ModuleArticlesJsonArray
                                    )
                            }
                        } else {
                            binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }


                    // With an empty Items array the table stays empty.
                    if (dataregDetailsJsonArr.length() > 0) {
                        binding.layoutContainer.removeAllViews()

                        // Each Items entry becomes one section view holding a title and a table.
                        for (parent_pos in 0 until dataregDetailsJsonArr.length()) {

                            val view_body = inflate(binding.layoutContainer, R.layout.layout_body_parts)

                            val tvTitle = view_body.findViewById<AppCompatTextView>(R.id.tv_title)
                            val tvSubTitle = view_body.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                            val tvContent = view_body.findViewById<AppCompatTextView>(R.id.tv_content)
                            val lay_bullet_content = view_body.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                            val hor_scroll = view_body.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                            val lay_vertical_container_Child = view_body.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                            val view_line = view_body.findViewById<View>(R.id.view_line)


                            val dataregDetailsJsonObj = dataregDetailsJsonArr.getJSONObject(parent_pos)
                            // InnerItems, Section, Title and Header are required; a missing key
                            // throws, which stops the remaining sections while those already added
                            // stay.
                            val InnerItemsJsonArray =
                                dataregDetailsJsonObj.getJSONArray("InnerItems")
                            val Section = dataregDetailsJsonObj.getString("Section")
                            val Title = dataregDetailsJsonObj.getString("Title")
                            // An empty title hides the title view instead of showing a blank line.
                            if (Title.isNotEmpty()) {
                                tvTitle.setText(Title)
                                visible(tvTitle)
                            } else {
                                gone(tvTitle)
                            }

                            // Every section uses the table layout: the horizontal scroller is
                            // shown and the subtitle and content views are hidden.
                            visible(hor_scroll)
                            gone(tvSubTitle)
                            gone(tvContent)

                            // Header row of the table
                            val HeaderJsonArray = dataregDetailsJsonObj.getJSONArray("Header")
                            val view2 = inflate(lay_vertical_container_Child,R.layout.layout_jyotish_list_horizontal)
                            val llContainer2: LinearLayoutCompat = view2.findViewById(R.id.lay_horizontal_container)
                            for (pos1 in 0 until HeaderJsonArray.length()) {
                                val view = inflate(llContainer2, R.layout.item_vargottama)


                                val tv_item = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                val llSplit = view.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                tv_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                tv_item.setTextColor(
                                    getAttributeColor(
                                        this@DebilityNeechabangaActivity,
                                        R.attr.appDarkTextColor_30
                                    )
                                )
                                // Each header cell shows the array element's string form; a blank
                                // value becomes "-" on the next lines.
                                tv_item.text = HeaderJsonArray.get(pos1).toString()
                                tv_item.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    resources.getDimension(R.dimen.text_small)
                                )
                                tv_item.gravity = Gravity.LEFT
                                if (tv_item.text.toString().trim().isEmpty()) tv_item.text = "-"
                                val param = tv_item.layoutParams as LinearLayoutCompat.LayoutParams
                                // The first two columns get a third of the screen and the rest
                                // half. With width 1080 and four headers the cells are 360, 360,
                                // 540 and 540, 1800 pixels in all, wider than the screen, so the
                                // row scrolls sideways.
                                if (pos1 <= 1) {
                                    param.width = width / 3
                                } else {
                                    param.width = width / 2
                                }
                                tv_item.layoutParams = param

                                llContainer2.addView(view)

                            }
                            // The header row is added before any data row, so it sits at the top
                            // of the table.
                            lay_vertical_container_Child.addView(llContainer2)

                            // One row per inner item, its cells read from Column1..ColumnN
                            for (pos1 in 0 until InnerItemsJsonArray.length()) {
                                val view2 = inflate(lay_vertical_container_Child,R.layout.layout_jyotish_list_horizontal)
                                val llContainer2: LinearLayoutCompat =
                                    view2.findViewById(R.id.lay_horizontal_container)

                                val ContentJsonObj = InnerItemsJsonArray.getJSONObject(pos1)

                                L.m("content size", ContentJsonObj.length().toString())
                                // The cell count equals the object's key count, and cell n reads
                                // key "Column"+n. An object holding Column1 and one other key asks
                                // for Column2 and throws, ending the remaining sections.
                                for (pos2 in 0 until ContentJsonObj.length()) {
                                    val view = inflate(llContainer2, R.layout.item_vargottama)


                                    val tv_item = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                    // Alternating row shading: rows 0, 2, 4 use the _15 background
                                    // and odd rows use _5.
                                    if (pos1 % 2 == 0) {
                                        tv_item.setBackgroundColor(
                                            getAttributeColor(
                                                this@DebilityNeechabangaActivity,
                                                R.attr.appBackgroundColor_15
                                            )
                                        )
                                    } else {
                                        tv_item.setBackgroundColor(
                                            getAttributeColor(
                                                this@DebilityNeechabangaActivity,
                                                R.attr.appBackgroundColor_5
                                            )
                                        )
                                    }

                                    L.m("_position_",(pos2 + 1).toString())
                                    // pos2 starts at 0 and columns are numbered from 1, so the
                                    // first cell reads Column1.
                                    tv_item.text = ContentJsonObj.getString("Column" + (pos2 + 1))
                                    tv_item.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.text_small))
                                    tv_item.gravity = Gravity.LEFT
                                    if (tv_item.text.toString().trim().isEmpty()) tv_item.text = "-"
                                    val param = tv_item.layoutParams as LinearLayoutCompat.LayoutParams
                                    // Uses the same width rule as the header, so data cells line
                                    // up under their headings.
                                    if (pos2 <= 1) {
                                        param.width = width / 3
                                    } else {
                                        param.width = width / 2
                                    }
                                    tv_item.layoutParams = param
                                    llContainer2.addView(view)

                                }
                                lay_vertical_container_Child.addView(llContainer2)
                            }

                            // The section's divider is always hidden in this table layout.
                            gone(view_line)




                            // A section is attached only after its whole table is built, so a
                            // section that throws midway never appears.
                            binding.layoutContainer.addView(view_body)
                        }
                    }

                } catch (e: Exception) {
                    // Parse and layout errors are only printed; the container keeps whatever was
                    // added before the failure.
                    try {
                        e.printStackTrace()
                    } catch (e1: Exception) {
                        L.error(e1)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Opened from a push or a deep link, back starts DashBoard in a new, cleared task, since
     * FLAG_ACTIVITY_CLEAR_TASK works only with FLAG_ACTIVITY_NEW_TASK. super.onBackPressed then
     * closes this screen. Otherwise only the normal back action runs.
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
        } catch (e: Exception) {
            L.error(e)
        }
    }



}
