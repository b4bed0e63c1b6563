/*
 * Shows one digital calendar report for a profile. It reads the subtype, title, report type and
 * profile from the launching intent or a deep link, and falls back to the master profile stored in
 * preferences. It then either fetches the report body at once, or first calls the remedies-details
 * service to decide whether to load content, ask for a location or open the purchase screen.
 * GetData posts the request on a background thread, then on the main thread turns the returned
 * Items into scrollable tables or bullet lists, followed by an articles list. The profile dialog,
 * the location result and the remedies response all rewrite shared fields such as profileId,
 * profileName, type, lat and jsonArray, and static fields of DigitalAstrologyCalendarActivity,
 * which the next request then reads.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDigitalCalendarDetailsBinding
import gman.vedicastro.dialogs.DigitalLocationDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.TransitRemediesDetailModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.transitRemedies.DigitalLocationSelectDialogActivity
import gman.vedicastro.transitRemedies.NewTransitRemediesPurchaseActivity
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Request parameters live in mutable fields rather than being passed along, so the profile dialog,
 * the remedies callback and GetData all read whatever value was set last; a new GetData must be
 * started only after those fields are updated.
 */
class DigitalAstrologyCalendarDetailsActivity : BaseActivity(){

    private lateinit var binding : ActivityDigitalCalendarDetailsBinding
    /**
     * Set to true only when the launching intent has an action equal to ACTION_VIEW and a data
     * URI. It sends onCreate down the remedies path and makes back open DashBoard in a fresh task.
     */
    private var isOpenedFromPush = false
    var profileListModel : ProfileListModel ?= null
    /**
     * Overwritten whenever a table has more than three columns, with the column count times 250
     * pixels; only GetData uses it, as a per-cell width.
     */
    private var width = 0
    private var profileId = ""
    private var profileName = ""
    /**
     * Sent as SubType by GetData. It comes from the deep link's id query parameter, or the Type
     * extra, and the remedies response replaces it with its item type.
     */
    var type = ""
    var screenTitle = ""
    /**
     * "Y" hides the profile name label and makes onCreate run getRemediesDetails before any
     * content loads; any other value, including the default "N", loads content at once.
     */
    var NeedCheck = "N"
    /**
     * Sent as ReportType by GetData, getRemediesDetails and addProfileCall; the default holds when
     * no MainType extra is present.
     */
    var mainType = "DIGITAL_CALENDAR_2021"
    private var itemJson = ""
    /**
     * placeName, lat and lon are filled only by onActivityResult, and locationOffset only by the
     * GetUTC callback in updateLocationOffset.
     */
    private var placeName = ""
    private var lat : String = ""
    private var lon : String = ""
    private var locationOffset = ""
    var locationArray = JSONArray()
    /**
     * Captured when the activity is constructed; its time is what GetUTC uses, so the offset is
     * computed for that moment, not for when the location is picked.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Rebuilt by updateLocationOffset as an array holding just the latest location, and sent as
     * JsonData by addLocationCall.
     */
    var jsonArray = JSONArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, so the screen still opens with the
        // default locale.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityDigitalCalendarDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val parentLayout = binding.root
        edgeToEdgeSupportTop(parentLayout) // Apply edge-to-edge support at the top

        // Nested scrolling is off so the articles list does not scroll on its own inside its
        // parent; fixed size tells RecyclerView that adapter changes don't resize the view itself.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
        val updatedNameChange = findViewById<AppCompatTextView>(R.id.updated_name_change)
        updatedNameChange.text = prefs.languagePrefs.str_change
        try {
            // Intent without data or action falls to the outer else. A VIEW intent with data takes
            // the subtype from the id query parameter, or a single space when that parameter is
            // absent; any other action reads the Type and Model extras. A cast failure in here is
            // logged and leaves the empty defaults.
            if (intent != null && intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                    type = intent?.data?.getQueryParameter("id") ?: " "
                } else {
                    type = if (intent != null && intent.hasExtra("Type"))
                        intent.extras?.get("Type") as String? ?: "" else ""
                    itemJson = if (intent != null && intent.hasExtra("Model"))
                        intent.extras?.get("Model") as String? ?: "" else ""
                }
            } else {
                type = if (intent != null && intent.hasExtra("Type"))
                    intent.extras?.get("Type") as String? ?: "" else ""
                itemJson = if (intent != null && intent.hasExtra("Model"))
                    intent.extras?.get("Model") as String? ?: "" else ""
            }
        } catch (e: Exception) {
            L.error(e)
        }
        // These extras are read after the deep-link block, so Title, NeedCheck and MainType apply
        // to both launch styles; absent extras give "", "N" and the default report type.
        screenTitle = if (intent != null && intent.hasExtra("Title")) intent.extras?.get("Title") as String? ?: "" else ""
        NeedCheck = if (intent != null && intent.hasExtra("NeedCheck")) intent.extras?.get("NeedCheck") as String? ?: "N" else "N"
        mainType = if (intent != null && intent.hasExtra("MainType")) intent.extras?.get("MainType") as String? ?: "DIGITAL_CALENDAR_2021" else "DIGITAL_CALENDAR_2021"
        L.m("MAinType == >",mainType)
        // Content stays hidden until GetData receives a response whose outer and Details
        // SuccessFlag are both "Y".
        gone(binding.layData)
        if (NeedCheck == "Y") {
            gone(binding.layProfilePicker.updatedName)
        }
        binding.layProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        profileId = if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? ?: "" else ""
        profileName = if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? ?: "" else ""
        // An empty or absent ProfileId or ProfileName extra falls back to the master profile from
        // preferences, so requests always carry a profile id when one is stored there.
        if (profileId.isEmpty()) {
            profileId = prefs.masterProfileId
        }
        if (profileName.isEmpty()) {
            profileName = prefs.masterProfileName
        }
        binding.layProfilePicker.updatedName.text = profileName
        // The dialog reports the chosen profile; the fields are updated first and GetData then
        // rereads profileId, so the new profile's report replaces the old one.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            this.let { context ->
                DigitalLocationDialog.show(context, binding.layProfilePicker.updatedNameChange,mainType, object : DigitalLocationDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(s_profileName: String, s_profileId: String) {
                        profileId = s_profileId
                        profileName = s_profileName
                        binding.layProfilePicker.updatedName.text = profileName
                        GetData().execute()
                    }
                })
            }
        }
        // The remedies path sets the navigation bar title from the server response, so only the
        // direct path sets it here from the Title extra before loading.
        if (isOpenedFromPush || NeedCheck == "Y") {

            getRemediesDetails()

        } else {
            setupNavigationBar(screenTitle)
            binding.layNavigationBar.navigationBarBack.text = prefs.languagePrefs.str_back
            GetData().execute()
        }
    }


    /**
     * For a deep-link launch DashBoard is started as the root of a new, cleared task;
     * super.onBackPressed still runs afterwards and finishes this screen in both cases.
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
        } catch (e: Exception) { L.error(e) }
    }

    /*
        load the content for details screen
     */
    inner class GetData : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Raw response body. GetData shows the progress HUD, posts profileId, mainType and type
         * from the background thread, and renders on the main thread; an empty or null body skips
         * rendering entirely.
         */
        private var regResponse: String? = ""
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(   this@DigitalAstrologyCalendarDetailsActivity)
        }

        /**
         * Returns true only when the post completed without an exception and the task was not
         * cancelled meanwhile; the body itself is judged later in onPostExecute.
         */
        override fun doInBackground(vararg voids: Void?): Boolean {
            return try {
                val param = HashMap<String, String>()
                param["ProfileId"] = profileId
                param["ReportType"] = mainType
                param["SubType"] = type

                param["UpdatedVersionFlag"] = "D"
                param["ModuleArticlesFlag"] = "Y"

                val post = PostHelper()
                regResponse = post.performPostCall("https://reports-api.example/v5/public/reports/getdetailsreports", param, applicationContext)
                !isCancelled
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        /**
         * The HUD is dismissed first so it closes on every outcome. A missing key anywhere below
         * throws JSONException, which the final catch only prints, so views built before the
         * failing item stay on screen.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result && !regResponse.isNullOrEmpty()) {
                try {
                    val regResponseJson = JSONObject(regResponse)
                    // The title is set before the success check, so it shows even when the report
                    // itself fails.
                    binding.tvTitle.text = screenTitle
                    if (regResponseJson.getString("SuccessFlag") == "Y") {
                        var detailsArray: JSONObject? = null
                        detailsArray = regResponseJson.getJSONObject("Details")
                        if (detailsArray != null) {
                            if (detailsArray.getString("SuccessFlag") == "Y") {
                                visible(binding.layData)
                                val items = detailsArray.getJSONArray("Items")
                                // Clearing first makes a reload after a profile change replace the
                                // cards instead of appending to them.
                                binding.layVerticalContainer.removeAllViews()
                                val sItems = items.length()
                                for (iValueIndex in 0 until sItems) {
                                    // Each item gets its own card holding a title, a horizontal
                                    // table area and a bullet area; the card is added to the
                                    // container only after it is filled.
                                    val layVerticalContainer = binding.layVerticalContainer.inflate(R.layout.item_important_detail)
                                    val tvTitle: AppCompatTextView = layVerticalContainer.findViewById(R.id.tv_title)
                                    val tvSubTitle: AppCompatTextView = layVerticalContainer.findViewById(R.id.tv_sub_title)
                                    val tvContent: AppCompatTextView = layVerticalContainer.findViewById(R.id.tv_content)
                                    val layBulletContent: LinearLayoutCompat = layVerticalContainer.findViewById(R.id.lay_bullet_content)
                                    val horScroll: HorizontalScrollView = layVerticalContainer.findViewById(R.id.hor_scroll)
                                    val layVertical: LinearLayoutCompat = layVerticalContainer.findViewById(R.id.lay_vertical_container_child)
                                    val innerJsonArray = items.getJSONObject(iValueIndex)
                                    // Every item must carry a Table array, text items included,
                                    // because both branches below iterate it.
                                    val tableArray = innerJsonArray.getJSONArray("Table")
                                    val type = innerJsonArray.getString("Type")
                                    val title = innerJsonArray.getString("Title")
                                    if (title.isNotEmpty() && title.length > 0) {
                                        tvTitle.text = title
                                        visible(tvTitle)
                                    } else {
                                        gone(tvTitle)
                                    }
                                    // Type is compared without case, so "table" and "TABLE" both
                                    // render as a grid; any other value is treated as text.
                                    if (type.equals("Table", ignoreCase = true)) {
                                        visible(horScroll)
                                        gone(tvContent)
                                        gone(tvSubTitle)
                                        val tSize = tableArray.length()
                                        for (iValue in 0 until tSize) {
                                            val `object` = tableArray.getJSONObject(iValue)
                                            val content = `object`.getJSONArray("Content")
                                            val header = `object`.getJSONArray("Header")
                                            val metrics = DisplayMetrics()
                                            windowManager.defaultDisplay.getMetrics(metrics)
                                            // Screen width split evenly among the columns, e.g.
                                            // 1080 px with 3 headers gives 360 px per cell. An
                                            // empty Header array divides by zero here, and the
                                            // exception ends rendering at the outer catch.
                                            val cellWidth = metrics.widthPixels / header.length()
                                            // One horizontal row per table entry: first a header
                                            // row, then one row per Content object, all stacked in
                                            // layVertical.
                                            val layHorizontal = layVertical.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            val hSize = header.length()
                                            for (i_header in 0 until hSize) {
                                                val layBodyParts = layHorizontal.inflate(R.layout.item_body_parts)
                                                val tvBodyParts: AppCompatTextView = layBodyParts.findViewById(R.id.txt_item)
                                                // Up to three columns share the screen width. With
                                                // more, each cell is set to the column count times
                                                // 250 px, e.g. 5 columns give 1250 px per cell, so
                                                // the row is far wider than the screen and must
                                                // scroll sideways.
                                                if (header.length() <= 3) {
                                                    // applyDimension with COMPLEX_UNIT_PX returns its
                                                    // input unchanged, so cellWidths equals cellWidth.
                                                    val cellWidths = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, cellWidth.toFloat(), resources.displayMetrics).toInt()
                                                    val horizontalParams = LinearLayoutCompat.LayoutParams(cellWidths, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                    horizontalParams.gravity = Gravity.CENTER_HORIZONTAL
                                                    tvBodyParts.layoutParams = horizontalParams
                                                } else {
                                                    width = header.length() * 250
                                                    val ListItemsLayoutParms = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                    ListItemsLayoutParms.gravity = Gravity.CENTER_HORIZONTAL
                                                    tvBodyParts.layoutParams = ListItemsLayoutParms
                                                }
                                                tvBodyParts.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                                tvBodyParts.setTextColor(getAttributeColor(this@DigitalAstrologyCalendarDetailsActivity, R.attr.appDarkTextColor_30))
                                                tvBodyParts.text = header[i_header].toString()
                                                tvBodyParts.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                                // Table cards left-align the card title; header
                                                // cells are left-aligned too.
                                                tvTitle.gravity = Gravity.LEFT
                                                tvBodyParts.gravity = Gravity.LEFT
                                                // Blank header text is replaced with "-" so an empty
                                                // column still has a visible label.
                                                if (tvBodyParts.text.toString().trim().isEmpty()) {
                                                    tvBodyParts.text = "-"
                                                }
                                                layHorizontal.addView(layBodyParts)
                                            }
                                            layVertical.addView(layHorizontal)
                                            val cSize = content.length()
                                            // Each object in Content becomes one row; the number
                                            // of cells comes from that object's own key count, not
                                            // from the header length.
                                            for (i_Content in 0 until cSize) {
                                                val laycontentHorizontal = layVertical.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                                val objectContent = content.getJSONObject(i_Content)
                                                L.m("content size", objectContent.length().toString())
                                                val iSize = objectContent.length()
                                                // each content row holds its cells under the keys Column1..ColumnN
                                                for (i_Values in 0 until iSize) {
                                                    val layListItems = laycontentHorizontal.inflate(R.layout.item_body_parts)
                                                    val tvListItems: AppCompatTextView = layListItems.findViewById(R.id.txt_item)
                                                    if (header.length() <= 3) {
                                                        val cellWidthD = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, cellWidth.toFloat(), resources.displayMetrics).toInt()
                                                        val ListItemsLayoutParms = LinearLayoutCompat.LayoutParams(cellWidthD, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                        // Body cells get a 1 px gap on the right and 2 px
                                                        // below; header cells have no margins.
                                                        ListItemsLayoutParms.setMargins(0, 0, 1, 2)
                                                        ListItemsLayoutParms.gravity = Gravity.CENTER_HORIZONTAL
                                                        tvListItems.layoutParams = ListItemsLayoutParms
                                                    } else {
                                                        width = header.length() * 250
                                                        val ListItemsLayoutParms = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                        ListItemsLayoutParms.gravity = Gravity.CENTER_HORIZONTAL
                                                        ListItemsLayoutParms.setMargins(0, 0, 1, 2)
                                                        tvListItems.layoutParams = ListItemsLayoutParms
                                                    }
                                                    L.m("_position_", (i_Values + 1).toString())
                                                    // The key index is 1-based: loop index 0 reads
                                                    // Column1. A row whose keys are not exactly Column1
                                                    // to ColumnN throws JSONException here, which stops
                                                    // rendering at the outer catch.
                                                    tvListItems.text = objectContent.getString("Column" + (i_Values + 1))
                                                    tvListItems.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                                    tvListItems.gravity = Gravity.LEFT

                                                    // Blank cells show "-" so the grid keeps its shape.
                                                    if (tvListItems.text.toString().trim().isEmpty()) {
                                                        tvListItems.text = "-"
                                                    }
                                                    laycontentHorizontal.addView(layListItems)
                                                }
                                                layVertical.addView(laycontentHorizontal)
                                            }
                                        }
                                    } else {
                                        // Text items hide the table area; each Table entry adds an
                                        // optional subtitle and then its Content lines to
                                        // layBulletContent.
                                        gone(horScroll)
                                        gone(tvSubTitle)
                                        val tSize = tableArray.length()
                                        for (iValue in 0 until tSize) {
                                            val `object` = tableArray.getJSONObject(iValue)
                                            val content = `object`.getJSONArray("Content")
                                            val subTitle = `object`.getString("SubTitle")
                                            val layInflate = binding.layVerticalContainer.inflate(R.layout.item_sub_title)
                                            val tvValue: AppCompatTextView = layInflate.findViewById(R.id.tv_sub_title)
                                            // The subtitle view is added only when SubTitle is
                                            // non-empty, so entries without one start directly
                                            // with their lines.
                                            if (subTitle.isNotEmpty() && subTitle.length > 0) {
                                                tvValue.text = subTitle
                                                layBulletContent.addView(layInflate)
                                            }
                                            // More than one line is shown as bulleted rows.
                                            // Exactly one line goes to the else branch, where the
                                            // bullet image is hidden so it reads as a plain
                                            // paragraph. An empty Content array also lands there,
                                            // and content[0] throws JSONException, ending
                                            // rendering.
                                            if (content.length() > 1) {
                                                gone(tvContent)
                                                visible(layBulletContent)
                                                val cSize = content.length()
                                                for (i_Index in 0 until cSize) {
                                                    val layBulletinflate = binding.layVerticalContainer.inflate(R.layout.item_bullet_content)
                                                    val tvBullet: AppCompatTextView = layBulletinflate.findViewById(R.id.tv_bullet_content)
                                                    // Content is HTML in legacy mode; LinkMovementMethod
                                                    // makes any links in it respond to taps.
                                                    tvBullet.text = HtmlCompat.fromHtml(content[i_Index].toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                    tvBullet.movementMethod = LinkMovementMethod.getInstance()
                                                    layBulletContent.addView(layBulletinflate)
                                                }
                                            } else {
                                                visible(layBulletContent)
                                                gone(tvContent)
                                                val layBulletinflate = binding.layVerticalContainer.inflate(R.layout.item_bullet_content)
                                                val tvBullet: AppCompatTextView = layBulletinflate.findViewById(R.id.tv_bullet_content)
                                                val imgBullet: AppCompatImageView = layBulletinflate.findViewById(R.id.img_bullet)
                                                gone(imgBullet)
                                                tvBullet.text = HtmlCompat.fromHtml(content[0].toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                                                tvBullet.movementMethod = LinkMovementMethod.getInstance()
                                                layBulletContent.addView(layBulletinflate)
                                            }
                                            if (title.isNotEmpty() && title.length > 0) {
                                                tvTitle.text = title
                                                visible(tvTitle)
                                            } else {
                                                gone(tvTitle)
                                            }
                                        }
                                    }
                                    // The card joins the page only after all its tables or lines
                                    // are built.
                                    binding.layVerticalContainer.addView(layVerticalContainer)
                                }
                                // module articles
                                val module_article_items = detailsArray.getJSONArray("ModuleArticles")
                                println("module_article_items Size ==> " + module_article_items.length())
                                // The articles section shows only when ModuleArticles is
                                // non-empty. It is read after all items are added, so a missing
                                // key throws there and leaves the item cards in place but no
                                // article list.
                                if (module_article_items.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    val adapter = ArticlesListCommonAdapater(this@DigitalAstrologyCalendarDetailsActivity, module_article_items)
                                    binding.layoutIncludeArticles.recyclerArticles.setAdapter(adapter)
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Purchase check before content. Without a network only a message is shown and nothing loads.
     * On success the response item is copied into static fields of
     * DigitalAstrologyCalendarActivity, then the product list is scanned in order: the first
     * purchased product either loads content or opens location selection, and if none is purchased
     * the last product opens the purchase screen. An empty product list does nothing further, so
     * content stays hidden.
     */
    private fun getRemediesDetails() {
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            map["ReportType"] = mainType
            map["UpdatedVersionFlag"] = "D"
            // No SubType is sent here; type is taken from the response instead.
            GetRetrofit.getServiceWithoutLocation().callRemediesDetails(map)
                    .enqueue(object : Callback<BaseModel<TransitRemediesDetailModel>?> {
                        override fun onFailure(call: Call<BaseModel<TransitRemediesDetailModel>?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                        override fun onResponse(call: Call<BaseModel<TransitRemediesDetailModel>?>, response: Response<BaseModel<TransitRemediesDetailModel>?>) {
                            try {
                                ProgressHUD.dismissHUD()
                                if (response.isSuccessful) {
                                    val body = response.body()
                                    // A null body throws here and is only logged, leaving an empty
                                    // screen with the HUD already dismissed.
                                    val item = body!!.details.items
                                    screenTitle = item.name
                                    type = item.type
                                    // The navigation bar is set here because onCreate skips it on
                                    // this path.
                                    setupNavigationBar(screenTitle, type,"")
                                    binding.layNavigationBar.navigationBarBack.text = prefs.languagePrefs.str_back
                                    DigitalAstrologyCalendarActivity.Title = item.name
                                    DigitalAstrologyCalendarActivity.Type = item.type
                                    DigitalAstrologyCalendarActivity.Image = item.imagePath
                                    DigitalAstrologyCalendarActivity.Description = item.description
                                    DigitalAstrologyCalendarActivity.SubscriptionText = item.subscriptionText
                                    // Profile ids are joined with commas, e.g. ["a","b"] gives
                                    // "a,b", then split back into selectProfileList. An empty id
                                    // list yields "", which splits into [""], so the list then
                                    // holds one empty entry.
                                    DigitalAstrologyCalendarActivity.profileIds = ""
                                    for (i in item.profileId.indices) {
                                        if (i > 0) {
                                            DigitalAstrologyCalendarActivity.profileIds = DigitalAstrologyCalendarActivity.profileIds + "," + item.profileId[i]
                                        } else {
                                            DigitalAstrologyCalendarActivity.profileIds = item.profileId[i]
                                        }
                                    }
                                    val list = DigitalAstrologyCalendarActivity.profileIds.split(",")
                                    DigitalAstrologyCalendarActivity.selectProfileList = ArrayList()
                                    for (i in list.indices) {
                                        DigitalAstrologyCalendarActivity.selectProfileList.add(list[i])
                                    }

                                    if (item.product_List.size > 0) {
                                        for (j in item.product_List.indices) {
                                            val packItem = item.product_List[j]
                                            // The first product with purchaseFlag "Y" decides the
                                            // outcome; the break after it stops the scan.
                                            if (packItem.purchaseFlag == "Y") {
                                                // The first assigned profile id is looked up in
                                                // profileDetails; if no entry matches, the profile
                                                // from the intent or preferences stays in use for
                                                // GetData.
                                                if (item.profileId.size > 0) {
                                                    for (i in item.profileDetails.indices) {
                                                        val listItem = item.profileDetails[i]
                                                        if (listItem.profileId == item.profileId[0]) {
                                                            profileId = listItem.profileId
                                                            profileName = listItem.profileName
                                                            break
                                                        }
                                                    }
                                                    GetData().execute()

                                                } else {
                                                    // No profile is assigned yet, so the item is
                                                    // serialized into
                                                    // DigitalAstrologyCalendarActivity.json and the
                                                    // location selection screen is opened instead of
                                                    // loading content.
                                                    val json = Gson().toJson(item)
                                                    DigitalAstrologyCalendarActivity.json = json
                                                    val parms = HashMap<String, String>()
                                                    parms["Model"] = json
                                                    parms["Type"] = type
                                                    intent.putExtra("IsFromPush", true)
                                                    DigitalAstrologyCalendarActivity.profileIds = ""
                                                    for (i in item.profileId.indices) {
                                                        if (i > 0) {
                                                            DigitalAstrologyCalendarActivity.profileIds = DigitalAstrologyCalendarActivity.profileIds + "," + item.profileId[i]
                                                        } else {
                                                            DigitalAstrologyCalendarActivity.profileIds = item.profileId[i]
                                                        }
                                                    }
                                                    parms["ProfileIdList"] = DigitalAstrologyCalendarActivity.profileIds

                                                    // This intent carries no extras; the item data is
                                                    // reachable only through the static field set above.
                                                    val intent = Intent(this@DigitalAstrologyCalendarDetailsActivity, DigitalLocationSelectDialogActivity::class.java)
                                                    startActivity(intent)

                                                }
                                                break
                                            } else {
                                                // A non-purchased product acts only when it is the
                                                // last one, which means no earlier product had the
                                                // flag. Flags N, N, Y load content at the third;
                                                // flags N, N, N open the purchase screen with the
                                                // third product.
                                                if (j == item.product_List.size - 1) {
                                                    val myProductSelectJSON = Gson().toJson(packItem)
                                                    val parms = HashMap<String, String>()
                                                    parms["ModelJSON"] = myProductSelectJSON
                                                    parms["Type"] = type
                                                    parms["BackgroundImage"] = item.backgroundImage
                                                    parms["BackgroundColor"] = item.backgroundColor
                                                    parms["ButtonStartColor"] = item.buttonStartColor
                                                    parms["ButtonEndColor"] = item.buttonEndColor
                                                    parms["PackName"] = item.packName
                                                    parms["DemoVideoLink"] = item.demoVideoLink
                                                    parms["DemoVideoId"] = item.demoVideoId
                                                    parms["ButtonTxt"] = item.buttonTxt
                                                    intent.putExtra("IsFromPush", "Y")
                                                    DigitalAstrologyCalendarActivity.profileIds = ""
                                                    for (i in item.profileId.indices) {
                                                        if (i > 0) {
                                                            DigitalAstrologyCalendarActivity.profileIds = DigitalAstrologyCalendarActivity.profileIds + "," + item.profileId[i]
                                                        } else {
                                                            DigitalAstrologyCalendarActivity.profileIds = item.profileId[i]
                                                        }
                                                    }
                                                    parms["ProfileIdList"] = DigitalAstrologyCalendarActivity.profileIds
                                                    // Opens NewTransitRemediesPurchaseActivity with the
                                                    // last product's JSON, the item's styling and pack
                                                    // fields, and the comma-joined profile ids in parms.
                                                    this@DigitalAstrologyCalendarDetailsActivity.gotoActivity(NewTransitRemediesPurchaseActivity::class, parms)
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
        } else {
            // Offline: only a message is shown and no request is made.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Only request code 1 with a PLACE extra is handled. data!! throws if a result OK arrives
     * without data. getStringExtra(...).toString() turns a missing value into the text "null",
     * which is non-empty and passes the later lat check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE").toString()
                lat = data.getStringExtra("LATITUDE").toString()
                lon = data.getStringExtra("LONGITUDE").toString()
                updateLocationOffset(requestCode)
            }
        }

    }

    /**
     * Needs a connected device and a non-empty lat. GetUTC computes the offset for calendar.time
     * at the stored place; its callback then builds the location object from the fields, not from
     * its own place and coordinate arguments, and sends it.
     */
    private fun updateLocationOffset(requestCode: Int) {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            GetUTC(this, calendar.time, lat, lon, placeName
            ) { placeOfBirth, latitude, longtitude, locOffset, status ->
                locationOffset = locOffset
                // Reset on each result so only the newest location is sent, never a growing list.
                jsonArray = JSONArray()
                // locationOffset must be assigned before this block, since it goes into the same
                // object.
                if (placeName.isNotEmpty() && lat.isNotEmpty()) {
                    try {
                        val locObject = JSONObject()
                        locObject.put("Location", placeName)
                        locObject.put("Latitude", lat)
                        locObject.put("Longitude", lon)
                        locObject.put("LocationOffset", locationOffset)
                        jsonArray.put(locObject)
                        addLocationCall()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }.execute()

        }
    }

    /**
     * Posts the user token, the one-location array and
     * DigitalAstrologyCalendarActivity.Report_Type, not mainType. Whatever the outcome, only the
     * HUD is dismissed; the report is not reloaded.
     */
    private fun addLocationCall() {
        try {
            val map = HashMap<String, String>()
            map["UserToken"] = NativeUtils.getUserToken().toString()
            map["JsonData"] = jsonArray.toString()
            map["UpdatedVersionFlag"] = "D"
            map["ReportType"] = DigitalAstrologyCalendarActivity.Report_Type
            ProgressHUD.show(this)
            PostRetrofit.getService().saveRemediesProfile(map).enqueue(object : Callback<Models.CommonModel?> {
                override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
                    try {
                        response.isSuccessful
                        ProgressHUD.dismissHUD()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.dismissHUD()
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                    L.error(t)
                    ProgressHUD.dismissHUD()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves every id in selectProfileList under mainType, e.g. ["a","b"] becomes
     * [{"ProfileId":"a"},{"ProfileId":"b"}]. Only a successful response switches to the given
     * profile and reloads. When offline with a non-empty list nothing happens; an empty list only
     * shows a message.
     */
    private fun addProfileCall(sel_profileId: String, sel_profileName: String) {
        try {
            if (NativeUtils.isDeveiceConnected() && DigitalAstrologyCalendarActivity.selectProfileList.size > 0) {
                val jsonArray = JSONArray()
                for (i in DigitalAstrologyCalendarActivity.selectProfileList.indices) {
                    println(":// selected value" + " " + DigitalAstrologyCalendarActivity.selectProfileList[i])
                    val value = DigitalAstrologyCalendarActivity.selectProfileList[i]
                    println(":// selected type $value")
                    jsonArray.put(JSONObject().apply {
                        put("ProfileId", value)
                    })
                }
                val map = HashMap<String, String>()
                map["UserToken"] = NativeUtils.getUserToken().toString()
                map["JsonData"] = jsonArray.toString()
                map["ReportType"] = mainType
                ProgressHUD.show(this)
                PostRetrofit.getService().saveRemediesProfile(map).enqueue(object : Callback<Models.CommonModel?> {
                    override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
                        try {
                            // The profile fields change only on success, so a failed save keeps
                            // showing the previous profile's report.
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

                    override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                        L.error(t)
                        ProgressHUD.dismissHUD()
                    }
                })
            } else if (DigitalAstrologyCalendarActivity.selectProfileList.size <= 0) {
                L.t("select any one profile")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
