/*
 * Shows a profile's planet-relationship tables and any related articles, loaded by posting the
 * profile id to a details endpoint. onCreate sets the profile and place from intent extras or
 * stored preferences, then starts GetData. Picking another profile in the dialog, or a new place
 * through onActivityResult, starts another GetData. GetData posts in the background, and
 * onPostExecute rebuilds layoutContainer from the response's Items, turning each item into a table
 * with a fixed first column and a horizontally scrolling rest. ProfileId is the shared state each
 * load reads when it runs, and isOpenedFromPush decides where back navigation leads.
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
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityFriendshipBetweenPlanetBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar

import org.json.JSONObject

class FriendshipBetweenPlanetActivity : BaseActivity() {

    private lateinit var binding: ActivityFriendshipBetweenPlanetBinding

    /**
     * Captured once when the activity is built; its time is the moment handed to GetUTC when the
     * offset for a newly picked place is looked up.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Both are set in onCreate before the first GetData starts, and again when another profile is
     * picked; doInBackground reads ProfileId only when it runs, so each load sends the value
     * current at that moment.
     */
    lateinit var ProfileName: String
    lateinit var ProfileId: String

    /**
     * Start empty and are filled in onCreate from the z-prefixed values or the matching intent
     * extras; updateLocationOffset does nothing while latitude is still empty.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var locationOffset: String = ""
    private var locationName: String = ""
    private val targetDateFormat: String = "dd MMM yyyy"

    /**
     * The whole setup sits in one try, so any failure is logged and leaves the screen partly built
     * rather than crashing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            super.onCreate(savedInstanceState)
            try {
                // A language failure is only printed, so the rest of setup still runs.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = ActivityFriendshipBetweenPlanetBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            // Nested scrolling is turned off so the article list does not claim scroll gestures
            // for itself.
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

            setupNavigationBar(
                prefs.languagePrefs.str_friendshipbetweenplanet,
                "friendshipbetweenplanet"
            )

            //Analytics Event
            if (Pricing.getFriendshipBetweenPlanet()) {
                // This event is only sent when Pricing.getFriendshipBetweenPlanet() is true, so
                // the flag passed here is always true.
                NativeUtils.eventnew(
                    "planetary_friendships ",
                    Pricing.getFriendshipBetweenPlanet(),
                    true
                )

                //CustomerIO Analytics
                CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false,
                    true,
                    true,
                    "planetary_friendships_view"
                )
            }

            //Activity Calling as Deeplink Screen Navigation
            if (intent.hasExtra("IsFromPush")) {
                // A push launch is marked so that back navigation reopens DashBoard instead of
                // only closing this screen.
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // A deep link arrives as ACTION_VIEW with data and is treated the same as a push
            // launch.
            if (intent != null && intent.data != null && intent.action != null) {
                val actionIntent = intent.action
                if (actionIntent.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }

            //Intent Params set into Object.
            latitude = zLatitude
            longitude = zLongitude
            locationOffset = zLocationOffset
            locationName = zLocationName

            // Each extra replaces the z-prefixed value only when present; a present but null extra
            // falls back to that value again.
            if (intent.hasExtra("Latitude"))
                latitude = intent.getStringExtra("Latitude") ?: zLatitude
            if (intent.hasExtra("Longitude"))
                longitude = intent.getStringExtra("Longitude") ?: zLongitude
            if (intent.hasExtra("LocationOffset"))
                locationOffset = intent.getStringExtra("LocationOffset") ?: zLocationOffset
            if (intent.hasExtra("Place"))
                locationName = intent.getStringExtra("Place") ?: zLocationName

            // A missing or null ProfileId extra falls back to the master profile in prefs.
            // ProfileName is resolved the same way but on its own, so the id and the name can come
            // from different sources.
            ProfileId =
                if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
                else prefs.masterProfileId

            ProfileName =
                if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName
                else prefs.masterProfileName
            binding.updatedName.text = ProfileName

            binding.updatedProfileSelect.setOnClickListener {
                // The dialog is anchored to updatedNameChange; a selection replaces the profile
                // and starts a fresh load.
                ProfileSelectDialog.show(this@FriendshipBetweenPlanetActivity, binding.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            try {
                                ProfileId = item.profileId
                                ProfileName = item.profileName
                                binding.updatedName.text = ProfileName
                                // The previous profile's tables are cleared, so a failed or
                                // refused reload shows none of them under the new name.
                                binding.layoutContainer.removeAllViews()

                                // Reload the data for the selected profile.
                                GetData().execute()
                            } catch (e: Exception) {
                                // A failure while switching is logged, and the name shown may
                                // already be the new one.
                                L.error(e)
                            }
                        }
                    }
                )
            }

            //Api Calling
            GetData().execute()

        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only request code 1 with RESULT_OK is handled, and the place fields are read only
            // when PLACE is present; any exception on the way is logged.
            if (resultCode == RESULT_OK && requestCode == 1) {
                if (data?.hasExtra("PLACE")!!) {
                    locationName = data.getStringExtra("PLACE")!!
                    latitude = data.getStringExtra("LATITUDE")!!
                    longitude = data.getStringExtra("LONGITUDE")!!
                    updateLocationOffset()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Looks up the UTC offset for the current place at calendar's time, stores it and reloads.
     * With no connection or an empty latitude nothing happens and the old offset stays.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this) && !latitude.isEmpty()) {
            GetUTC(this, calendar.time, latitude, longitude, locationName) { _, _, _, offset, _ ->
                locationOffset = offset
                GetData().execute()
            }.execute()
        }
    }

    private var isOpenedFromPush = false
    /**
     * For a push or deep-link launch, DashBoard is started as the root of a new, cleared task
     * before super finishes this screen, so the user lands on DashBoard.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@FriendshipBetweenPlanetActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * An AsyncTask instance can run only once, so every reload creates a new GetData. As an inner
     * class it reaches binding and ProfileId directly; the lint suppression covers that implicit
     * hold on the activity.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class GetData : AsyncTask<Void, Void, Boolean>() {

        /**
         * Raw body of the POST. It stays empty if the call throws, and onPostExecute treats that
         * as nothing to show.
         */
        private var regResponse: String = ""

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val _postDataParams: HashMap<String, String> = HashMap()
                _postDataParams["ProfileId"] = ProfileId
                _postDataParams["ModuleArticlesFlag"] = "Y"
                val httpPost = PostHelper()
                regResponse =
                    httpPost.performPostCall(
                        "https://api.example/v5/public/profile/getplanetrelationshipdetails",
                        _postDataParams, applicationContext
                    )
                // Returns false once the task is cancelled so a late reply is not drawn; any
                // exception also yields false.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // Blocks the screen until onPostExecute dismisses it.
            ProgressHUD.show(this@FriendshipBetweenPlanetActivity)
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            // The HUD is dismissed first, so it closes even when the result is false or parsing
            // fails.
            ProgressHUD.dismissHUD()
            try {
                ProgressHUD.dismissHUD()
                // Only the screen width is used below, to size every table cell.
                val metrics: DisplayMetrics? = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val heightNeed = metrics!!.heightPixels
                val widthNeed = metrics.widthPixels
                if (result) {
                    // An empty body returns early, leaving the current tables and articles
                    // unchanged.
                    if (regResponse == null || regResponse.isEmpty()) {
                        return
                    }
                    try {
                        val response = JSONObject(regResponse)
                        val success = response.getString("SuccessFlag")
                        // Any SuccessFlag other than "Y" leaves the screen as it was.
                        if (success == "Y") {
                            val details = response.getJSONObject("Details")

                            val arrcontainer = details.getJSONArray("Items")
                            // Old tables are removed before the new response's items are drawn, so
                            // an empty Items array leaves none of the previous profile's tables.
                            binding.layoutContainer.removeAllViews()
                            if (arrcontainer.length() > 0) {
                                for (pos in 0 until arrcontainer.length()) {
                                    // Each Items entry becomes one layout_dynamic_column block. A
                                    // missing Header, InnerItems or Title throws a JSONException
                                    // that the inner catch prints, so that entry, every later one
                                    // and the articles are skipped, while blocks already added
                                    // stay.
                                    val lay_root = binding.layoutContainer.inflate(R.layout.layout_dynamic_column)
                                    val tv_title = lay_root.findViewById<AppCompatTextView>(R.id.tv_title)
                                    val tv_sub_title = lay_root.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                    val tv_content = lay_root.findViewById<AppCompatTextView>(R.id.tv_content)
                                    val lay_bullet_content = lay_root.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                                    val hor_scroll = lay_root.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                    val horizontalScrollArea = lay_root.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
                                    val verticalScrollArea = lay_root.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
                                    val view_line = lay_root.findViewById<View>(R.id.view_line)
                                    var jy_items: JSONObject = arrcontainer.getJSONObject(pos)
                                    var item_array = jy_items.getJSONArray("InnerItems")
                                    val planet_content_title = jy_items.getString("Title")
                                    if (planet_content_title.isNotEmpty()) {
                                        tv_title.text = planet_content_title
                                        tv_title.visible()
                                    } else {
                                        tv_title.gone()
                                    }

                                    // SubText is optional; its view is hidden when the key is
                                    // missing or the text is empty.
                                    if (jy_items.has("SubText")) {
                                        val planet_content_sub_title = jy_items.getString("SubText")
                                        if (planet_content_sub_title.isNotEmpty()) {
                                            tv_sub_title.text = planet_content_sub_title
                                            tv_sub_title.visible()
                                        } else {
                                            tv_sub_title.gone()
                                        }
                                    } else {
                                        tv_sub_title.gone()
                                    }

                                    // Every block is shown as a scrollable table; the plain text
                                    // view is not used here.
                                    hor_scroll.visible()
                                    tv_content.gone()

                                    // Header index 0 titles the fixed left column, and indices 1
                                    // to n-1 form the scrolling header row. With Header
                                    // ["Planet","A","B"], "Planet" heads the fixed column and A
                                    // and B are the two scrolling cells.
                                    val headers = jy_items.getJSONArray("Header")
                                    var containerHorizontal = horizontalScrollArea.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    for (headerPos in 1 until headers.length()) {
                                        val item = containerHorizontal.inflate(R.layout.item_friendship_header)
                                        val txt_item = item.findViewById<AppCompatTextView>(R.id.txt_item)
                                        txt_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                        txt_item.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                        txt_item.text = headers.get(headerPos).toString()
                                        txt_item.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(R.dimen.text_small)
                                        )
                                        txt_item.gravity = Gravity.LEFT

                                        // Blank header text is shown as "-" so the cell keeps
                                        // visible content.
                                        if (txt_item.text.toString().trim().isEmpty()) {
                                            txt_item.text = "-"
                                        }
                                        var layoutParams = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        // Cells take a fixed share of the screen width. On a 1080
                                        // px phone, 1080/2.5 = 432 px, so about two and a half
                                        // cells fit at once; on a tablet the 4.5 divisor fits
                                        // more, e.g. 1800/4.5 = 400 px.
                                        if (resources.getBoolean(R.bool.isTablet)) {
                                            layoutParams.width = (widthNeed.toFloat() / 4.5).toInt()
                                        } else {
                                            layoutParams.width = (widthNeed.toFloat() / 2.5).toInt()
                                        }
                                        txt_item.layoutParams = layoutParams
                                        containerHorizontal.addView(item)
                                    }


                                    //Header - Vergottama
                                    val vergottama = containerHorizontal.inflate(R.layout.item_vargottama)
                                    // The fixed column's header goes into verticalScrollArea. The
                                    // scrolling header row is added to horizontalScrollArea right
                                    // after, so both areas start with one header row and stay
                                    // aligned.
                                    val txt_item_vergottama = vergottama.findViewById<AppCompatTextView>(R.id.txt_item)
                                    txt_item_vergottama.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    txt_item_vergottama.text = headers.getString(0)
                                    verticalScrollArea.addView(vergottama)
                                    horizontalScrollArea.addView(containerHorizontal)


                                    //Content
                                    for (i in 0 until item_array.length()) {
                                        // Each InnerItems object yields a new scrolling row and a
                                        // new fixed-column row. Both are added together at the end
                                        // of the pass, which keeps the two areas row for row in
                                        // step.
                                        containerHorizontal = horizontalScrollArea.inflate(R.layout.layout_jyotish_list_horizontal).findViewById(R.id.lay_horizontal_container)
                                        var containerVerical = verticalScrollArea.inflate(R.layout.layout_jyotish_list_horizontal).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        val jsonobject = item_array.getJSONObject(i)

                                        L.m("content size", jsonobject.length().toString())
                                        // Keys are expected to be Column1 to ColumnN, where N is
                                        // the object's key count. Position p fills a scrolling
                                        // cell from Column(p+1), and only p = 1 fills the fixed
                                        // cell, from Column1. For {Column1: Sun, Column2: Friend,
                                        // Column3: Neutral} the fixed cell is Sun and the
                                        // scrolling cells are Friend and Neutral. A key set not
                                        // named this way makes getString throw, which ends this
                                        // block.
                                        for (position: Int in 1 until jsonobject.length()) {

                                            val item = containerHorizontal.inflate(R.layout.item_relationship)
                                            val txt_item = item.findViewById<AppCompatTextView>(R.id.txt_item)

                                            val item2 = containerVerical.inflate(R.layout.item_relationship)
                                            val txt_item2 = item2.findViewById<AppCompatTextView>(R.id.txt_item)
                                            // Padding is in pixels and indents the fixed-column
                                            // text from its top-left corner.
                                            txt_item2.setPadding(64, 32, 0, 0)

                                            // Backgrounds alternate by row index, so the fixed and
                                            // scrolling parts of one row share a shade: even rows
                                            // use _15 and odd rows use _5.
                                            if (i % 2 == 0) {
                                                txt_item.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_15))
                                            } else {
                                                txt_item.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_5))
                                            }

                                            if (i % 2 == 0) {
                                                txt_item2.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_15))
                                            } else {
                                                txt_item2.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_5))
                                            }

                                            L.m("_position_", (position + 1).toString())
                                            txt_item.text = jsonobject.getString("Column" + (position + 1))
                                            txt_item.setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                resources.getDimension(R.dimen.text_small)
                                            )
                                            txt_item.gravity = Gravity.LEFT
                                            txt_item2.gravity = Gravity.LEFT

                                            // Blank cells show "-" so that empty columns still
                                            // line up.
                                            if (txt_item.text.toString().trim().isEmpty()) {
                                                txt_item.text = "-"
                                            }
                                            var layoutParams = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                            if (resources.getBoolean(R.bool.isTablet)) {
                                                layoutParams.width = (widthNeed.toFloat() / 4.5).toInt()
                                            } else {
                                                layoutParams.width = (widthNeed.toFloat() / 2.5).toInt()
                                            }
                                            txt_item.layoutParams = layoutParams
                                            // The fixed cell shares the same LayoutParams object,
                                            // so it gets the same width as the scrolling cells.
                                            txt_item2.layoutParams = layoutParams
                                            containerHorizontal.addView(item)
                                            // Only at position 1 is the fixed cell filled and
                                            // added; the second cell built on the other passes is
                                            // dropped.
                                            if (position + 1 == 2) {
                                                txt_item2.setTextSize(
                                                    TypedValue.COMPLEX_UNIT_PX,
                                                    resources.getDimension(R.dimen.text_small)
                                                )
                                                txt_item2.setTextColor(getAttributeColor(R.attr.appDarkTextColor))
                                                txt_item2.text = jsonobject.getString("Column" + position)
                                                containerVerical.addView(item2)
                                            }
                                            item.measuredHeight
                                            L.m("heightNeed ==>", " $heightNeed")
                                            L.m("Height ==>", " " + item2.measuredHeight)


                                        }
                                        // Both halves of the row are added at once so the fixed
                                        // and scrolling areas keep equal row counts.
                                        verticalScrollArea.addView(containerVerical)
                                        horizontalScrollArea.addView(containerHorizontal)
                                    }

                                    // The divider is hidden, then the finished table is added
                                    // under any earlier ones.
                                    view_line.gone()
                                    binding.layoutContainer.addView(lay_root)
                                }
                            }

                            // When ModuleArticles is present but empty, the section keeps its
                            // current visibility; it is hidden only when the key is absent.
                            if (details.has("ModuleArticles")) {
                                val articles = details.getJSONArray("ModuleArticles")
                                if (articles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@FriendshipBetweenPlanetActivity, articles)
                                }
                            } else {
                                binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                            }


                        }
                    } catch (e: Exception) {
                        // Parse errors are only printed; any tables already added remain on
                        // screen.
                        e.printStackTrace()
                    }

                }
            } catch (e: java.lang.Exception) {
                // Anything thrown outside the parse block, for example while reading the display
                // metrics, is logged here.
                L.error(e)
            }
        }
    }

}
