/*
 * Shows a table of rows fetched from a remote endpoint for one profile, with an optional list of
 * articles below it. onCreate picks the profile from intent extras, falling back to the stored
 * master profile, and starts GetData. The profile picker dialog changes profileId and profileName
 * and starts a new GetData. GetData posts the profile id in the background, then rebuilds the
 * table on the UI thread: a header row from "Header", then one row per object in "Items". If the
 * screen was opened from a push or a VIEW link, going back starts a fresh DashBoard task.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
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
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDinaTarabalaTableBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProfileSelectDialog.Companion.OnProfileSelect
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.HashMap

import org.json.JSONObject

class DinaTarabalaTableActivity : BaseActivity() {
    lateinit var binding: ActivityDinaTarabalaTableBinding


    /**
     * Set from the "IsFromPush" extra or by a VIEW intent that carries data. onBackPressed reads
     * it to decide whether to start DashBoard.
     */
    private var isOpenedFromPush = false


    /**
     * GetData.doInBackground reads this on a worker thread. onCreate sets it, and so does the
     * picker callback just before a new fetch starts.
     */
    var profileId = ""

    var profileName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is printed and ignored, so the layout still loads.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding = ActivityDinaTarabalaTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        setupNavigationBar(prefs.languagePrefs.str_dinam_tarbala_for_all_grahas, "dinamtarabala")
        // The article list gets its adapter only after a successful response with a non-empty
        // ModuleArticles array.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false

        if (intent != null) {
            if (intent.hasExtra("IsFromPush"))
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            // This check runs after the extra is read, so a VIEW intent with a URI sets the flag
            // to true even when "IsFromPush" was false.
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    // If the intent has a URI, it was opened from the link
                    isOpenedFromPush = true
                }
            }

        }
        // The same Pricing value is both the condition and the second argument to eventnew, so
        // that argument is true whenever the event is sent.
        if (Pricing.getDinamTarabalaAllGrahas()) {
            NativeUtils.eventnew("dinam_tarabal", Pricing.getDinamTarabalaAllGrahas(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "dinam_tarabal_forall_grahas_view"
            )
        }
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)

        floatingViewListener(rlFloatingShortCut)

        // The extra is cast to String?. It must be stored as a String or be null. A null or
        // missing extra falls back to prefs.masterProfileId.
        profileId = (if (intent != null && intent.hasExtra("ProfileId"))
            intent.extras?.get("ProfileId") as String?
        else
            null) ?: prefs.masterProfileId


        // Same fallback rule as profileId, using prefs.masterProfileName.
        profileName = (if (intent != null && intent.hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String?
        else null)
            ?: prefs.masterProfileName
        binding.layProfilePicker.updatedName.text = profileName

        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {

            ProfileSelectDialog.show(
                this@DinaTarabalaTableActivity,
                binding.layProfilePicker.updatedNameChange,
                object : OnProfileSelect {
                    // The name label updates right away. The table is cleared and redrawn only
                    // when the new GetData reaches onPostExecute.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layProfilePicker.updatedName.text = profileName
                        GetData().execute()
                    }

                }
            )
        }
        // First fetch, using the profile resolved above.
        GetData().execute()

    }

    /**
     * When opened from a push or link, DashBoard starts with CLEAR_TASK and NEW_TASK, which
     * replaces the current task. super.onBackPressed then finishes this screen. Any exception is
     * logged through L.error.
     */
    override fun onBackPressed() {
        try {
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
     * onPreExecute shows the progress HUD. doInBackground performs the POST and stores the body.
     * onPostExecute dismisses the HUD and renders the result. A new instance is created for each
     * fetch.
     */
    inner class GetData : AsyncTask<Void, Void, Boolean>() {
        /**
         * Holds the raw response body. If it stays empty, onPostExecute renders nothing.
         */
        private var regResponse = ""
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@DinaTarabalaTableActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            return try {
                // This local map shadows the vararg params, which are unused.
                val params: HashMap<String, String> = HashMap()
                params["ProfileId"] = profileId

                params["ModuleArticlesFlag"] = "Y"
                regResponse =
                    PostHelper().performPostCall(
                        "https://api.astro-service.example/v5/public/profile/getdinatarabalatable",
                        params,
                        applicationContext
                    )
                // Returns true unless the task was cancelled during the call. Any exception from
                // the request is logged and yields false.
                !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        /**
         * If Success is false or the body is empty, only the HUD is dismissed, and the previous
         * table and articles stay on screen.
         */
        override fun onPostExecute(Success: Boolean) {
            super.onPostExecute(Success)
            ProgressHUD.dismissHUD()
            if (Success) {
                if (regResponse.isNotEmpty()) {
                    try {
                        val response = JSONObject(regResponse)

                        // Only "Y" renders anything. Other values are ignored. A missing
                        // SuccessFlag or invalid JSON throws, and the exception is printed at the
                        // outer catch.
                        when (response.getString("SuccessFlag")) {
                            "Y" -> try {
                                val jDetail = response.getJSONObject("Details")

                                val jNakshatraArray = jDetail.getJSONArray("Items")

                                // Clears the old table so re-selecting a profile replaces the
                                // rows instead of stacking a second table, even when Items is empty.
                                binding.layVerticalContainer.removeAllViews()
                                // When Items is empty, the container stays empty because of the
                                // clear above. The articles section is still evaluated.
                                if (jNakshatraArray.length() > 0) {
                                    // layout_body_parts is reused as a scrollable grid. Its title,
                                    // subtitle and content views are hidden, and only the
                                    // horizontal scroll area is shown.
                                    val horView: View =
                                        binding.layVerticalContainer.inflate(R.layout.layout_body_parts)
                                    val tvTitle = horView.findViewById<AppCompatTextView>(R.id.tv_title)
                                    val tvSubTitle = horView.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                    val tvContent = horView.findViewById<AppCompatTextView>(R.id.tv_content)
                                    val mHorizontalScrollView =
                                        horView.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                    val layHorizontalContainerChild =
                                        horView.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)

                                    mHorizontalScrollView.visible()
                                    tvTitle.gone()
                                    tvSubTitle.gone()
                                    tvContent.gone()
                                    // Each element of Header becomes one header cell, styled with
                                    // a translucent background and a dimmer text colour than body
                                    // cells.
                                    var jContents = jDetail.getJSONArray("Header")
                                    // Header row
                                    var layoutContent: LinearLayoutCompat = layHorizontalContainerChild.inflate(
                                        R.layout.layout_jyotish_list_horizontal
                                    ).findViewById(R.id.lay_horizontal_container)
                                    // Example: Header ["Graha", "", "Tara"] gives three cells
                                    // reading Graha, -, Tara, because blank text is replaced
                                    // below.
                                    for (x in 0 until jContents.length()) {
                                        val itemLayout = layoutContent.inflate(
                                            R.layout.item_body_parts
                                        )
                                        itemLayout.findViewById<AppCompatTextView>(R.id.txt_item).apply {
                                            setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                            setTextColor(
                                                getAttributeColor(
                                                    this@DinaTarabalaTableActivity,
                                                    R.attr.appDarkTextColor_30
                                                )
                                            )
                                            text = jContents[x].toString()
                                            setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                this@DinaTarabalaTableActivity.resources.getDimension(R.dimen.text_small)
                                            )
                                            gravity = Gravity.LEFT
                                            if (this.text.toString().trim().isEmpty())
                                                this.text = "-"
                                        }
                                        layoutContent.addView(itemLayout)
                                    }
                                    layHorizontalContainerChild.addView(layoutContent)

                                    // Each object in Items becomes one row. The number of cells
                                    // equals the object's key count, and cell x reads key
                                    // "Column{x+1}". An object with 3 keys reads Column1 to
                                    // Column3. If those names do not match the keys, getString
                                    // throws. The exception is caught below, the partly built grid
                                    // is discarded, and the articles step is skipped.
                                    for (j in 0 until jNakshatraArray.length()) {
                                        var layoutContent: LinearLayoutCompat =
                                            layHorizontalContainerChild.inflate(
                                                R.layout.layout_jyotish_list_horizontal
                                            ).findViewById(R.id.lay_horizontal_container)
                                        val contentAt = jNakshatraArray.getJSONObject(j)
                                        // Debug logging of the key count and the column index. It
                                        // has no effect on layout.
                                        L.m("content size", contentAt.length().toString())
                                        for (x in 0 until contentAt.length()) {
                                            val itemLayout = layoutContent.inflate(
                                                R.layout.item_body_parts
                                            )
                                            itemLayout.findViewById<AppCompatTextView>(R.id.txt_item)
                                                .apply {
                                                    L.m("_position_", (x + 1).toString())
                                                    text = contentAt.getString("Column${x + 1}")
                                                    setTextSize(
                                                        TypedValue.COMPLEX_UNIT_PX,
                                                        this@DinaTarabalaTableActivity.resources.getDimension(R.dimen.text_small)
                                                    )
                                                    gravity = Gravity.LEFT
                                                    // Whitespace-only values are shown as "-", the same
                                                    // as in the header row.
                                                    if (this.text.toString().trim().isEmpty())
                                                        this.text = "-"
                                                }
                                            layoutContent.addView(itemLayout)
                                        }

                                        layHorizontalContainerChild.addView(layoutContent)

                                    }

                                    // The grid is attached only after every row has been built, so
                                    // a failure partway through leaves the cleared container
                                    // empty.
                                    binding.layVerticalContainer.addView(horView)

                                }

                                // Errors in the articles step are caught separately, so they
                                // cannot remove a table that has already been attached.
                                try {
                                    if (jDetail.has("ModuleArticles")) {

                                        // Articles are shown only when the array has entries. The
                                        // section is hidden when the key is absent or the array is empty.
                                        if (jDetail.getJSONArray("ModuleArticles").length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visibility =
                                                View.VISIBLE
                                            // The adapter receives the ModuleArticles JSON array
                                            // directly. Each successful response creates a new
                                            // adapter.
                                            binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                ArticlesListCommonAdapater(
                                                    this@DinaTarabalaTableActivity,
                                                    jDetail.getJSONArray("ModuleArticles")
                                                )
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.visibility =
                                                View.GONE
                                        }
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.visibility =
                                            View.GONE
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                // Catches failures reading Details, Items, Header or a ColumnN
                                // key. When it fires, both the grid and the articles update are
                                // skipped.
                                e.printStackTrace()
                            }
                            else -> {
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Catches JSON parse errors on the whole body and a missing SuccessFlag.
                        // The screen is left unchanged apart from the HUD dismissal.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
