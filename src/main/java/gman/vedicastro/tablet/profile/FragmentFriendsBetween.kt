/*
 * Shows planetary-relationship tables for one profile. onCreateView takes the profile and location
 * from the arguments or from stored defaults, then starts GetData. GetData posts the profile id in
 * the background and, back on the main thread, rebuilds layoutContainer with one table per
 * returned item. Each table has a horizontally scrolling grid of header and row cells, beside a
 * fixed left column that repeats each row's first value. Choosing another profile in the dialog
 * clears the tables and reloads them if the feature is purchased. A place returned through
 * onActivityResult refreshes the location offset through GetUTC and then loads again.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible
import org.json.JSONObject
import java.util.Calendar

/**
 * ProfileId and ProfileName are lateinit and are assigned in onCreateView, so a GetData started
 * before onCreateView would throw when it reads ProfileId.
 */
@Suppress("DEPRECATION", "NAME_SHADOWING")
class FragmentFriendsBetween : BaseFragment() {

    /**
     * Set once when the fragment is created and never advanced in this class, so every GetUTC call
     * receives that moment rather than the current time.
     */
    private val calendar: Calendar = Calendar.getInstance()
    lateinit var inflateView : View

    /**
     * These location fields start empty and are filled in onCreateView; only updateLocationOffset
     * and onActivityResult read or change them afterwards.
     */
    private var locationOffset  = ""
    private var locationName  = ""
    private var latitude = ""
    private var longitude = ""
    lateinit var layoutContainer: LinearLayoutCompat
    lateinit var ProfileId: String
    lateinit var ProfileName: String

    private var isOpenedFromPush = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_friendship_between_planet, container, false)
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_friendshipbetweenplanet, "friendshipbetweenplanet", true, inflateView
        )

        // The analytics event is sent only while the feature counts as purchased.
        if (Pricing.getFriendshipBetweenPlanet())
            NativeUtils.eventnew(
                "planetary_friendships ",
                Pricing.getFriendshipBetweenPlanet(),
                true)

        layoutContainer = inflateView.findViewById(R.id.layoutContainer)

        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).visibility = View.GONE

        // When arguments is null, every safe call yields null, so each field falls back to the
        // stored master profile or to the host activity's location. Only ProfileId is later sent
        // in the request; the location fields matter only for updateLocationOffset.
        arguments.let { bundle ->
            ProfileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
            ProfileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
            latitude = bundle?.getString("lat") ?: mBaseActivity!!.getZLatitude()
            longitude = bundle?.getString("lon") ?: mBaseActivity!!.getZLongitude()
            locationOffset = bundle?.getString("locationOffset") ?: mBaseActivity!!.getZLocationOffset()
            locationName = bundle?.getString("placename") ?: mBaseActivity!!.getZLocationName()
        }

        // In this branch the purchase list is fetched first, and the callback decides from Pricing
        // alone whether to load the data or open the purchase pop-up.
        if (isOpenedFromPush) {
            GetPurchasedItems(mActivity!!) { isVaildDryama, productId, price, purchasedtoken ->
                if (Pricing.getFriendshipBetweenPlanet()) {
                    GetData().execute()
                } else {
                    val intent = Intent(mActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1337")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        } else {
            GetData().execute()
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
        // The dialog's callback replaces both profile fields before the reload, so the GetData
        // started there posts the newly chosen id.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(mActivity,
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect{
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = ProfileName
                        // The previous profile's tables are cleared, so a failed or refused reload
                        // shows none of them under the new name.
                        layoutContainer.removeAllViews()

                        // A new profile is fetched only while the feature is purchased; otherwise
                        // the purchase screen opens.
                        if (Pricing.getFriendshipBetweenPlanet())
                            GetData().execute()
                        else
                            mActivity!!.gotoPurchaseActivity("1337", false, true)
                    }
                }
            )
        }
        return inflateView
    }


    /**
     * One instance runs per load; a new GetData is created for every load. If two loads overlap,
     * whichever finishes last clears and replaces what the other built. Only ProfileId is read
     * from the fragment.
     */
    inner class GetData : AsyncTask<Void, Void, Boolean>() {

        /**
         * Written on the background thread and read in onPostExecute; it stays empty if the
         * request throws before returning.
         */
        var regResponse = ""

        override fun onPreExecute() {
            super.onPreExecute()
            // The progress overlay appears before the request and is dismissed at the start of
            // onPostExecute, whatever the outcome.
            ProgressHUD.show(activity)
        }

        override fun doInBackground(vararg params: Void): Boolean? {
            try {
                // The request body carries a single form field, the current profile id.
                val postPairs = HashMap<String, String>()

                postPairs["ProfileId"] = ProfileId

                // requireContext throws if the fragment is detached; the catch below then logs the
                // error and the result is false.
                regResponse = PostHelper().performPostCall("https://api.example/v5/public/profile/getplanetrelationshipdetails", postPairs, requireContext())

                // A cancelled task reports false, so a cancelled load is treated like a failed
                // one.
                if (isCancelled)
                    return false
                return true
            } catch (ex: Exception) {
                L.error(ex)
            }

            return false
        }

        /**
         * When the result is false, the response is empty or SuccessFlag is not Y, nothing is
         * drawn and any tables already shown stay on screen.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            try {
                ProgressHUD.dismissHUD()


                val displayMetrics = DisplayMetrics()
                // The screen width read here sets every cell width below. If the fragment is
                // detached, activity!! throws and the outer catch only logs the error.
                activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val heightPixels = displayMetrics.heightPixels
                val widthPixels = displayMetrics.widthPixels

                if (result) {
                    if (regResponse.isNotEmpty()) {
                        try {
                            val responseString = JSONObject(regResponse)
                            // Only the exact value Y counts as success; any other flag leaves the
                            // tables as they were.
                            if (responseString.getString("SuccessFlag") == "Y") {
                                val items = responseString.getJSONObject("Details")
                                val mainItems = items.getJSONArray("Items")

                                // Cleared before rebuilding so that loading again after a profile
                                // change replaces the tables instead of stacking them, and an
                                // empty Items array leaves no table of the previous profile.
                                layoutContainer.removeAllViews()

                                if (mainItems.length() <= 0)
                                    return

                                // Each item becomes one table. A parent is added to
                                // layoutContainer only after it is fully built, so a JSON error
                                // part way through keeps the earlier tables and drops the rest.
                                for (position in 0 until mainItems.length()) {
                                    val parent = inflate(layoutContainer, R.layout.layout_dynamic_column)
                                    val tv_title = parent.findViewById<AppCompatTextView>(R.id.tv_title)
                                    val tv_sub_title = parent.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                    val tv_content = parent.findViewById<AppCompatTextView>(R.id.tv_content)
                                    val layBulletContent = parent.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                                    val horScroll = parent.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                    val horScrollArea = parent.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
                                    val verScrollArea = parent.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
                                    val view = parent.findViewById<View>(R.id.view_line)

                                    // Each item must contain InnerItems, Title and Header. A
                                    // missing key makes the get call throw a JSONException, which
                                    // is caught at the inner catch.
                                    val ListObj = mainItems.getJSONObject(position)

                                    val content = ListObj.getJSONArray("InnerItems")

                                    val title = ListObj.getString("Title")
                                    if (title.isNotEmpty()) {
                                        tv_title.text = title
                                        visible(tv_title)
                                    } else {
                                        gone(tv_title)
                                    }

                                    // SubText is optional; when it is absent or blank, the
                                    // subtitle is hidden.
                                    if (ListObj.has("SubText")) {
                                        val subTitle = ListObj.getString("SubText")
                                        if (subTitle.isNotEmpty()) {
                                            tv_sub_title.text = subTitle
                                            visible(tv_sub_title)
                                        } else {
                                            gone(tv_sub_title)
                                        }
                                    } else {
                                        gone(tv_sub_title)
                                    }

                                    // Every table uses the scrolling grid, so the plain-text
                                    // content view is always hidden.
                                    visible(horScroll)

                                    gone(tv_content)

                                    // Each header entry becomes one cell, and blank entries show a
                                    // dash; for example, the entries " " and Sun become "-" and
                                    // Sun.
                                    val header = ListObj.getJSONArray("Header")
                                    val headerViews = inflate(horScrollArea, R.layout.layout_jyotish_list_horizontal)
                                    val headerContainer = headerViews.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    for (column in 0 until header.length()) {
                                        val view = inflate(headerContainer, R.layout.item_friendship_header)
                                        val text = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        text.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                        text.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                        text.text = header[column].toString()
                                        val textSize = resources.getDimension(R.dimen.text_small)
                                        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                                        text.gravity = Gravity.LEFT
                                        if (text.text.toString().trim().isEmpty())
                                            text.text = "-"
                                        val params: LinearLayoutCompat.LayoutParams = text.layoutParams as LinearLayoutCompat.LayoutParams
                                        // Cells are a fixed fraction of the screen width; on a
                                        // screen 1080 px wide, each cell is 1080 / 4.5 = 240 px,
                                        // so about four and a half columns are visible before
                                        // scrolling.
                                        params.width = (widthPixels / 4.5).toInt()
                                        text.layoutParams = params
                                        headerContainer.addView(view)
                                    }

                                    // This cell takes the left column's first slot, level with the
                                    // header row of the grid. Only its background is set here.
                                    val vargottamaViews = inflate(headerContainer, R.layout.item_vargottama)
                                    val vargottamaText = vargottamaViews.findViewById<AppCompatTextView>(R.id.txt_item)
                                    vargottamaText.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                    verScrollArea.addView(vargottamaViews)

                                    horScrollArea.addView(headerContainer)

                                    // Each row adds one line to the grid and one line to the left
                                    // column, so both areas receive the same number of row
                                    // entries.
                                    for (row in 0 until content.length()) {
                                        val mainViews = inflate(horScrollArea, R.layout.layout_jyotish_list_horizontal)
                                        val mainContainer = mainViews.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        val verticalViews = inflate(verScrollArea, R.layout.layout_jyotish_list_horizontal)
                                        val verContainer = verticalViews.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        val contentRow = content.getJSONObject(row)
                                        L.m("content size", contentRow.length().toString())
                                        // The loop count is the number of keys in the row, and
                                        // position runs from 1 upward to read Column1, Column2 and
                                        // so on. A row with three keys reads Column1 to Column3. A
                                        // key named any other way leaves a ColumnN missing, so
                                        // getString throws and the build stops.
                                        for (chart in 0 until contentRow.length()) {
                                            val view = inflate(mainContainer, R.layout.item_relationship)
                                            val text = view.findViewById<AppCompatTextView>(R.id.txt_item)


                                            val viewTwo = inflate(verContainer, R.layout.item_relationship)
                                            val textTwo = viewTwo.findViewById<AppCompatTextView>(R.id.txt_item)
                                            // These padding values are raw pixels, so the
                                            // left-column cells are inset by the same pixel amount
                                            // on every screen density.
                                            textTwo.setPadding(64, 32, 0, 0)
                                            // Rows alternate their background colour
                                            if (row % 2 == 0) {
                                                text.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_15))
                                            } else {
                                                text.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_5))
                                            }

                                            if (row % 2 == 0) {
                                                textTwo.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_15))
                                            } else {
                                                textTwo.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_5))
                                            }
                                            // Column keys are 1-based, while chart counts from 0,
                                            // hence the + 1.
                                            val position = chart + 1
                                            L.m("_position_", position.toString())
                                            // Blank values are replaced by a dash only in the grid
                                            // cell; the left-column copy set below is not checked.
                                            text.text = contentRow.getString("Column$position")
                                            val textSize = resources.getDimension(R.dimen.text_small)
                                            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                                            textTwo.gravity = Gravity.LEFT
                                            if (text.text.toString().trim().isEmpty())
                                                text.text = "-"
                                            val params: LinearLayoutCompat.LayoutParams = text.layoutParams as LinearLayoutCompat.LayoutParams

                                            params.width = (widthPixels / 4.5).toInt()
                                            text.layoutParams = params
                                            // The same LayoutParams object is given to both cells,
                                            // so the left-column cell gets the same computed width
                                            // as the grid cell.
                                            textTwo.layoutParams = params
                                            mainContainer.addView(view)

                                            // The fixed left column shows only the first value of each row
                                            if (position == 1) {
                                                val textSize = resources.getDimension(R.dimen.text_small)
                                                textTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                                                textTwo.setTextColor(activity!!.getAttributeColor(R.attr.appDarkTextColor))
                                                textTwo.text = contentRow.getString("Column$position")

                                                verContainer.addView(viewTwo)
                                            }

                                            view.measuredHeight
                                            L.m("heightNeed ==>", " " + heightPixels)
                                            L.m("Height ==>", " " + viewTwo.measuredHeight)
                                        }
                                        verScrollArea.addView(verContainer)
                                        horScrollArea.addView(mainContainer)
                                    }

                                    // This is the divider found by id before the loops, not a cell
                                    // view; those are scoped to their own loops, so the divider is
                                    // hidden for every table.
                                    gone(view)
                                    // The finished table is attached only now, after its header
                                    // and all of its rows have been added.
                                    layoutContainer.addView(parent)
                                }
                            }
                        } catch (exception: Exception) {
                            // A malformed response ends up here: the stack trace is printed, and
                            // the tables that were completed before the error stay in place.
                            try {
                                exception.printStackTrace()
                            } catch (exception: Exception) {
                                L.error(exception)
                            }
                        }
                    }
                }

            } catch (ex: Exception) {
                // Errors outside the JSON handling, such as a detached activity, are logged, and
                // the screen keeps whatever it already showed.
                L.error(ex)
            }
        }
    }

    /**
     * Any exception here, including a missing LATITUDE or LONGITUDE extra after PLACE was found,
     * is only logged. In that case locationName may already have changed while the coordinates
     * stay as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK) {
                // Only request code 1 with RESULT_OK and a PLACE extra updates the location; any
                // other result leaves the fields unchanged and does not reload.
                if (requestCode == 1) {
                    if (data!!.hasExtra("PLACE")) {
                        locationName = data.getStringExtra("PLACE")!!
                        latitude = data.getStringExtra("LATITUDE")!!
                        longitude = data.getStringExtra("LONGITUDE")!!
                        updateLocationOffset()
                    }
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    private fun updateLocationOffset() {
        // Without a connection, or without a latitude, nothing is recomputed and the data is not
        // reloaded.
        if (!NativeUtils.isDeveiceConnected(requireContext())) {
            return
        }
        if (latitude.isEmpty())
            return

        // GetUTC works out the offset for the stored coordinates at the moment held in calendar.
        // Its callback stores the offset and then starts a fresh GetData, without checking whether
        // the feature is purchased.
        GetUTC(activity, calendar.time, latitude,
            longitude, locationName) { logindate, logintime, cityId, LocationOffset, mCityTime ->
                locationOffset = LocationOffset

                GetData().execute()
            }.execute()
    }
}
