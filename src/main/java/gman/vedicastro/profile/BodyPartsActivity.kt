/*
 * Loads one profile's data from the server and builds it into a scrolling screen of sections, with
 * an optional list of articles below. onCreate sets up the layout, picks the profile from the
 * intent extras or the stored master profile, and starts GetData. GetData posts profileId off the
 * main thread. On the main thread it then inflates one section per returned item into
 * layVerticalContainer. A section is either a table (a header row plus one row per inner object)
 * or a list of subtitles with HTML content. Picking another profile updates profileId and
 * profileName, clears the container and runs a new GetData. When the screen was opened from a push
 * or a VIEW link, the back key first starts DashBoard in a fresh task.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityBodyPartsBinding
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

class BodyPartsActivity : BaseActivity() {
    lateinit var binding: ActivityBodyPartsBinding
    /**
     * Set from the IsFromPush extra, then forced true by a VIEW intent with data. It is read only
     * by onBackPressed.
     */
    private var isOpenedFromPush = false
    /**
     * Read by GetData.doInBackground on a worker thread when the task runs, so it must hold the
     * wanted id before execute() is called.
     */
    var profileId = ""
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // A failure here is only printed and does not stop the screen from opening.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityBodyPartsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)

        // The articles list starts with no adapter. onPostExecute attaches one only when the
        // response carries a non-empty ModuleArticles array.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        setupNavigationBar(prefs.getLanguagePrefs().str_body_parts, "bodyparts")

        if (intent != null) {
            // The extra may set the flag to false. A following VIEW intent that carries data still
            // turns it true.
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)

            }

            val data: Uri? = intent.data
            if (data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // The event calls run only when the check returns true. The same call is passed as a
        // value, so that value is true here.
        if (Pricing.getBodyPartsTable()) {
            NativeUtils.eventnew("body_parts_table", Pricing.getBodyPartsTable(), true)

            CIOPurchaseEvent("", "", false, false, true, true, "body_parts_table_view")
        }

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        // Present extras take precedence over the stored master profile, and a missing extra falls
        // back to prefs. A present extra that is not a String would make the cast throw.
        profileId = intent?.extras?.get("ProfileId") as String? ?: prefs.getMasterProfileId()
        profileName = intent?.extras?.get("ProfileName") as String? ?: prefs.getMasterProfileName()

        binding.layoutProfilePicker.updatedName.text = profileName

        // The dialog reports the chosen profile through onProfileSelect, which reloads the screen
        // for it.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@BodyPartsActivity,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = profileName
                        // Clears the rows and reloads for the newly chosen profile. The fields are
                        // updated first because the task reads profileId when it runs.
                        binding.layVerticalContainer.removeAllViews()
                        GetData().execute()
                    }
                })
        }

        // First load. It runs after the picker listener is set, using the profileId resolved
        // above.
        GetData().execute()
    }

    override fun onBackPressed() {

        try {
            // For a push or link launch, DashBoard is started with NEW_TASK and CLEAR_TASK before
            // super.onBackPressed finishes this screen. Back then lands on the dashboard instead
            // of leaving the app.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            super.onBackPressed()
        } catch (e: Exception) {
            // Errors from starting DashBoard or from the default back handling are logged and not
            // rethrown.
            L.error(e)
        }
    }

    /**
     * An AsyncTask instance can run only once, so every load creates a new GetData. regResponse
     * carries the raw body from the background step to onPostExecute. The progress HUD is shown
     * before the call and dismissed first thing in onPostExecute, whatever the outcome.
     */
    inner class GetData : AsyncTask<Void, Void, Boolean>() {
        private var regResponse = ""
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@BodyPartsActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean {

            try {
                val postHelperModel = PostHelper()
                val mRequestParam = HashMap<String, String>()
                mRequestParam["ProfileId"] = profileId
                // Sent on every request. onPostExecute looks for the articles under
                // Details.ModuleArticles.
                mRequestParam["ModuleArticlesFlag"] = "Y"
                val strJsonInput = postHelperModel.performPostCall("https://api.example/v5/public/profile/getbodyparts", mRequestParam, applicationContext)
                regResponse = strJsonInput

                // True only when the call returned without an exception and the task was not
                // cancelled. Any exception gives false.
                return !isCancelled
            } catch (e: java.lang.Exception) {
                L.error(e)
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            try {
                // A failed call or an empty body returns before the clear below, so the sections
                // already shown stay in place.
                if (!result || regResponse.isEmpty()) return
                val json = JSONObject(regResponse)
                // getString throws if SuccessFlag is missing, and the outer catch ends rendering.
                // Once the flag is read, the container is cleared; any flag other than "Y" leaves
                // it empty.
                val successFlag = json.getString("SuccessFlag")
                binding.layVerticalContainer.removeAllViews()

                if (successFlag == "Y") {
                    val resultObject = json.getJSONObject("Details")
                    val jArrayItems = resultObject.getJSONArray("Items")

                    if (jArrayItems.length() > 0) {
                        // Old sections were cleared above. An empty Items list leaves the
                        // container empty.
                        for (i in 0 until jArrayItems.length()) {
                            // Each item gets its own copy of layout_body_parts. The copy is filled
                            // in and appended to the container only at the end of this loop pass.
                            val layoutParent: View = binding.layVerticalContainer.inflate(R.layout.layout_body_parts)
                            val tvTitle = layoutParent.findViewById<AppCompatTextView>(R.id.tv_title)
                            val tvSubTitle = layoutParent.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                            val tvContent = layoutParent.findViewById<AppCompatTextView>(R.id.tv_content)
                            val layBulletContent = layoutParent.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                            val horizontalScrollViewSection = layoutParent.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                            val layVerticalChild = layoutParent.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)

                            val jObjItem = jArrayItems.getJSONObject(i)
                            val jArrayInnerItem = jObjItem.getJSONArray("InnerItems")
                            // "Table" in any letter case selects the table layout. Every other
                            // Type value selects the subtitle and content layout.
                            val enableTable = jObjItem.getString("Type")
                            val title = jObjItem.getString("Title")

                            if (title.isNotEmpty()) {
                                tvTitle.text = title
                                tvTitle.visible()
                            } else {
                                tvTitle.gone()
                            }

                            if (enableTable.equals("Table", true)) {
                                horizontalScrollViewSection.visible()
                                tvSubTitle.gone()
                                tvContent.gone()
                                val jArrayHeader = jObjItem.getJSONArray("Header")
                                val layoutHeader: View = layVerticalChild.inflate(R.layout.layout_jyotish_list_horizontal)
                                val layHorizontalContainerHeader = layoutHeader.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                for (eachHeader in 0 until jArrayHeader.length()) {
                                    val layoutItemChild: View = layHorizontalContainerHeader.inflate(R.layout.item_body_parts)
                                    val tvItemChild: AppCompatTextView = layoutItemChild.findViewById(R.id.txt_item)
                                    // Header cells get a background and a muted text colour so
                                    // they stand apart from the data rows. A blank header shows
                                    // "-".
                                    tvItemChild.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    tvItemChild.setTextColor(getAttributeColor(this@BodyPartsActivity, R.attr.appDarkTextColor_30))

                                    tvItemChild.text = jArrayHeader[eachHeader].toString()
                                    tvItemChild.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                    tvItemChild.gravity = Gravity.LEFT

                                    if (tvItemChild.text.toString().trim().isEmpty()) tvItemChild.text = "-"

                                    layHorizontalContainerHeader.addView(layoutItemChild)
                                }

                                layVerticalChild.addView(layHorizontalContainerHeader)

                                // Each inner object is one row, and its cells are read by key
                                // name, Column1 to ColumnN, where N is the object's key count. For
                                // example, a row with three keys reads Column1, Column2 and
                                // Column3. If any of those names is missing, getString throws and
                                // the outer catch stops all further rendering.
                                for (indexRow in 0 until jArrayInnerItem.length()) {
                                    val layHorizontalContainerChild = layVerticalChild.inflate(R.layout.layout_jyotish_list_horizontal)
                                            .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    val jObjRow = jArrayInnerItem.getJSONObject(indexRow)
                                    // Debug logging only: the row's key count and, below, each
                                    // column number.
                                    L.m("content size", jObjRow.length().toString())

                                    for (indexColumn in 0 until jObjRow.length()) {
                                        val layoutItemChild: View = layHorizontalContainerChild.inflate(R.layout.item_body_parts)
                                        val tvItemChild: AppCompatTextView = layoutItemChild.findViewById(R.id.txt_item)

                                        L.m("_position_", (indexColumn + 1).toString())
                                        tvItemChild.text = jObjRow.getString("Column" + (indexColumn + 1))
                                        tvItemChild.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        tvItemChild.gravity = Gravity.LEFT

                                        // Blank cells show "-" so the table keeps its column
                                        // widths and alignment.
                                        if (tvItemChild.text.toString().trim().isEmpty()) tvItemChild.text = "-"

                                        layHorizontalContainerChild.addView(layoutItemChild)
                                    }
                                    layVerticalChild.addView(layHorizontalContainerChild)
                                }
                            } else {
                                // In a list section each inner item adds an optional subtitle and
                                // then its content, all into layBulletContent in response order.
                                horizontalScrollViewSection.gone()
                                tvSubTitle.gone()
                                for (indexItem in 0 until jArrayInnerItem.length()) {
                                    val layoutLeftItem: View
                                    val jObjInnerItem = jArrayInnerItem.getJSONObject(indexItem)
                                    val jArraySubContent = jObjInnerItem.getJSONArray("Content")
                                    val subTitle = jObjInnerItem.getString("SubTitle")
                                    layoutLeftItem = binding.layVerticalContainer.inflate(R.layout.item_sub_title)

                                    val tvSubTitleLeftItem = layoutLeftItem.findViewById<AppCompatTextView>(R.id.tv_sub_title)

                                    // An empty SubTitle leaves the inflated subtitle view unused,
                                    // so only the content is added.
                                    if (subTitle.isNotEmpty()) {
                                        tvSubTitleLeftItem.text = subTitle
                                        layBulletContent.addView(layoutLeftItem)
                                    }

                                    // With more than one entry, every entry is shown as a bulleted
                                    // line. With exactly one, the bullet image is hidden so it
                                    // reads as plain text. An empty Content array makes the [0]
                                    // read throw, which ends rendering through the outer catch.
                                    if (jArraySubContent.length() > 1) {
                                        tvContent.gone()

                                        layBulletContent.visible()
                                        for (index in 0 until jArraySubContent.length()) {
                                            val layoutChildItem = binding.layVerticalContainer.inflate(R.layout.item_bullet_content)
                                            val tvChildContent = layoutChildItem.findViewById<AppCompatTextView>(R.id.tv_bullet_content)
                                            tvChildContent.text = HtmlCompat.fromHtml(jArraySubContent[index].toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                                            // Lets links inside the HTML text respond to taps.
                                            tvChildContent.movementMethod = LinkMovementMethod.getInstance()
                                            layBulletContent.addView(layoutChildItem)
                                        }
                                    } else {
                                        layBulletContent.visible()
                                        tvContent.gone()
                                        val layoutChildItem = binding.layVerticalContainer.inflate(R.layout.item_bullet_content)
                                        val tvChildContent = layoutChildItem.findViewById<AppCompatTextView>(R.id.tv_bullet_content)
                                        val imgBullet = layoutChildItem.findViewById<AppCompatImageView>(R.id.img_bullet)
                                        imgBullet.gone()
                                        tvChildContent.text = HtmlCompat.fromHtml(jArraySubContent[0].toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        tvChildContent.movementMethod = LinkMovementMethod.getInstance()
                                        layBulletContent.addView(layoutChildItem)
                                    }
                                }
                            }
                            // A section is added only once it is fully built. If an exception
                            // occurs partway, the earlier sections stay and this section and later
                            // ones are dropped.
                            binding.layVerticalContainer.addView(layoutParent)
                        }

                        //Article Module
                        try {
                            // The articles block is hidden when the key is absent or the array is
                            // empty.
                            if (resultObject.has("ModuleArticles")) {
                                // The articles block is set only when Items is non-empty. An empty
                                // Items list or a non-"Y" flag leaves its visibility and adapter
                                // as they were.
                                val canShowArticles = resultObject.getJSONArray("ModuleArticles")
                                if (canShowArticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                    // The adapter gets the JSON array as is and builds its rows
                                    // from it.
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@BodyPartsActivity, canShowArticles)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                }
                            } else {
                                binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            } catch (e: Exception) {
                // Any JSON or view error ends rendering silently, leaving whatever sections were
                // added before it.
                e.printStackTrace()
            }
        }
    }
}
