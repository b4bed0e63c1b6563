/*
 * Shows a server-built monthly transit summary as a three-column table of rows (title, start and
 * end display text) for a chosen month, year, place and filter, optionally tied to a natal
 * profile. onCreate restores the place and profile, prepares the month, year and filter spinners
 * and the natal switch, then starts the first load. Month, year and place changes go through
 * updateLocationOffset, which fetches a UTC offset before reloading. Profile, switch, filter and
 * "Load more" changes start GetData directly. The activity fields are the query state shared with
 * GetData, which reads them on a background thread and rebuilds the table on the UI thread.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar

import org.json.JSONObject

/**
 * The query fields below are written by UI listeners and read by GetData when it runs, so a field
 * must be set before GetData().execute() is called for the change to reach the request.
 */
class TransitSummaryListActivity : BaseActivity() {
    /**
     * Holds the current date and is read only during onCreate to pick the starting year and month.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Date handed to GetUTC so the offset matches the selected month and year; the spinner
     * listeners keep its MONTH, YEAR and, on month change, DAY_OF_MONTH in step.
     */
    val select_calendar = Calendar.getInstance()
    /**
     * True when started from a push extra or a VIEW deep link; it gates the purchase check in
     * onCreate and the back navigation to the dashboard.
     */
    private var isOpenedFromPush = false
    /**
     * These four location values start from the base class z* values, can be overridden by intent
     * extras, and are replaced after a place search.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var locationOffset: String = ""
    private var locationName: String = ""
    /**
     * An empty profileId is sent when the natal-planet switch is off.
     */
    var profileId: String = ""
    var profileName: String = ""
    /**
     * s_year is the four-digit year text and s_month the English month name used for change
     * checks; sel_month is the 1-based month number sent as "Month".
     */
    var s_year: String = ""
    var s_month: String = ""
    var sel_month: String = ""
    /**
     * Sent as FilterCondition until the user picks a different key from the filter spinner.
     */
    var s_filter_key: String = "BY_SIGN"
    var paginationDateTime: String = ""
    /**
     * Parallel lists filled once from the first response's Filterlist: key_Filter holds the values
     * sent to the server and value_Filter the labels shown in the spinner, matched by index.
     */
    var key_Filter: ArrayList<String> = ArrayList()
    var value_Filter: ArrayList<String> = ArrayList()
    /**
     * Lets the filter listener ignore the spinner's first selection callback, which fires when the
     * adapter is attached rather than from the user.
     */
    var filterLoaded = false
    var selectPosition = 0;

    /**
     * Every step is inside one try, so an exception at any point stops the remaining setup and is
     * only logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                // Kept in its own try so a language setup failure does not stop the layout from
                // being inflated.
                languageSet(baseContext)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            setContentView(R.layout.activity_transit_summary_list)
            // The view events are recorded only when Pricing reports the transit summary as
            // available.
            if (Pricing.getTransitSummary()){
                NativeUtils.eventnew("monthly_transit_summary", Pricing.getTransitSummary(), true)
                CIOPurchaseEvent("", "", false, false, true, true, "monthly_transit_summary_view")

            }

            setupNavigationBar(prefs.languagePrefs.str_transit_summary, "transitsummary")
            // A push launch is flagged by the IsFromPush extra; a VIEW intent with data, such as a
            // tapped link, is treated the same way below.
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent != null && intent.data!=null && intent.action!=null )
            {
                val action = intent.action
                if(action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            // Start from the base-class location and let each intent extra override it; a null
            // extra falls back to the base-class value.
            latitude = zLatitude
            longitude = zLongitude
            locationOffset = zLocationOffset
            locationName = zLocationName
            val llProfileSelect = findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            gone(llProfileSelect)
            if (intent.hasExtra("Latitude")) {
                latitude = intent.getStringExtra("Latitude") ?: zLatitude
            }
            if (intent.hasExtra("Longitude")) {
                longitude = intent.getStringExtra("Longitude") ?: zLongitude
            }
            if (intent.hasExtra("LocationOffset")) {
                locationOffset = intent.getStringExtra("LocationOffset") ?: zLocationOffset
            }
            if (intent.hasExtra("Place")) {
                locationName = intent.getStringExtra("Place") ?: zLocationName
            }
            val textPlace = findViewById<AppCompatTextView>(R.id.updated_place) as AppCompatTextView
            textPlace.text = "$locationName"
            // Request code 1 is matched in onActivityResult to read back the chosen place.
            findViewById<View>(R.id.place_searchbar_layout).setOnClickListener {
                try {
                    val changeintent = Intent(this, LocationSearchActivity::class.java)
                    startActivityForResult(changeintent, 1)
                } catch (e: Exception) {
                    L.m("Error", e.message)
                }
            }
            val calendarLayout = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(calendarLayout)
            val textLabel = findViewById<AppCompatTextView>(R.id.updated_name)
            textLabel.text = "$profileName"
            // Choosing another profile resets the page cursor so the new profile's list starts
            // from its first page.
            findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
                    .setOnClickListener {
                        ProfileSelectDialog.show(
                                this,
                                findViewById<AppCompatTextView>(R.id.updated_name_change),
                                object : ProfileSelectDialog.Companion.OnProfileSelect {
                                    override fun onProfileSelect(item: ProfileListModel.Item) {
                                        try {
                                            profileId = item.profileId
                                            profileName = item.profileName
                                            paginationDateTime = ""
                                            findViewById<AppCompatTextView>(R.id.updated_name).text =
                                                    "$profileName"
                                            GetData().execute()
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                }
                        )
                    }
            // The switch state is set here before its listener is attached below, so restoring it
            // does not trigger an extra load; the single initial load happens at the end of
            // onCreate.
            if (prefs.key_Month_Natal_Planets) {
                findViewById<SwitchCompat>(R.id.tg_natal_planet).isChecked = true

                // The intent's ProfileId and ProfileName win, with the master profile from prefs
                // as fallback.
                profileId =
                        (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String?
                        else null) ?: prefs.masterProfileId
                profileName =
                        (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String?
                        else null) ?: prefs.masterProfileName
                findViewById<AppCompatTextView>(R.id.updated_name).text = "$profileName"
                visible(findViewById<LinearLayoutCompat>(R.id.updated_profile_select))
                visible(findViewById<View>(R.id.view_1))
            } else {
                findViewById<SwitchCompat>(R.id.tg_natal_planet).isChecked = false
                gone(findViewById<LinearLayoutCompat>(R.id.updated_profile_select))
                gone(findViewById<View>(R.id.view_1))

            }
            // English names are used only for comparisons and logs; monthsListDisplay holds the
            // translated labels shown in the spinner, at the same indices.
            val monthsList = arrayOf(
                    "January",
                    "February",
                    "March",
                    "April",
                    "May",
                    "June",
                    "July",
                    "August",
                    "September",
                    "October",
                    "November",
                    "December"
            )
            val monthsListDisplay = arrayOf(
                    getString(R.string.str_january),
                    getString(R.string.str_february),
                    getString(R.string.str_march),
                    getString(R.string.str_aprril),
                    getString(R.string.str_maymonth),
                    getString(R.string.str_june),
                    getString(R.string.str_july),
                    getString(R.string.str_august),
                    getString(R.string.str_september),
                    getString(R.string.str_october),
                    getString(R.string.str_november),
                    getString(R.string.str_december)
            )
            val monthDataAdapter =
                    ArrayAdapter<String>(this, R.layout.spinner_text_1, monthsListDisplay)
            monthDataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            findViewById<AppCompatSpinner>(R.id.spinnerMonths).adapter = monthDataAdapter
            // Only the year text is taken from the current date; month and year together define
            // the initial query.
            s_year = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            val monthNo = calendar[Calendar.MONTH]
            var selectMonth = monthsList[monthNo]
            s_month = selectMonth
            // Calendar.MONTH is 0-based, so for March monthNo is 2, s_month is "March" and
            // sel_month is "3".
            sel_month = (monthNo + 1).toString()
            // Sets the spinner and select_calendar to the current month; the loop always matches
            // because selectMonth comes from the same array.
            for (i in monthsList.indices) {
                if (monthsList[i].equals(selectMonth, ignoreCase = true)) {
                    L.m("selectMonth Value ==> ", monthsList[i])
                    findViewById<AppCompatSpinner>(R.id.spinnerMonths).setSelection(i)
                    select_calendar[Calendar.MONTH] = i
                    break
                }
            }
            // Attaching this listener makes the spinner report its current selection once; because
            // s_month already equals that month, the check below skips a reload.
            findViewById<AppCompatSpinner>(R.id.spinnerMonths).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View, i: Int, id: Long) {
                            selectMonth = monthsList[i]
                            sel_month = (i + 1).toString()
                            // Only a real change of month reloads, for example moving from index 2
                            // to 4 sets sel_month to "5" and s_month to "May".
                            if (!s_month.equals(selectMonth, ignoreCase = true)) {
                                L.m("Load from  ==>", "Month")

                                s_month = selectMonth
                                // Day is reset to 1 before the month is changed so a day such as
                                // 31 cannot roll the date into the following month.
                                select_calendar[Calendar.DAY_OF_MONTH] = 1
                                select_calendar[Calendar.MONTH] = i
                                updateLocationOffset()
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
            val selectYear: String = s_year


            // The year spinner offers only the previous, current and next year around the current
            // year.
            val years = arrayOf(
                    (selectYear.toInt() - 1).toString(),
                    selectYear,
                    (selectYear.toInt() + 1).toString()
            )
            val yearDataAdapter = ArrayAdapter<String>(this, R.layout.spinner_text_1, years)
            yearDataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            findViewById<AppCompatSpinner>(R.id.spinnerYear).adapter = yearDataAdapter
            // Always matches the middle entry, index 1, and copies that year into select_calendar.
            for (i in years.indices) {
                if (years[i] == selectYear) {
                    L.m("selectYear Value ==> ", years[i])
                    findViewById<AppCompatSpinner>(R.id.spinnerYear).setSelection(i)
                    select_calendar[Calendar.YEAR] = years[i].toInt()
                    break
                }
            }
            findViewById<AppCompatSpinner>(R.id.spinnerYear).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View, i: Int, id: Long) {
                            val selectYearValue = years[i]
                            // Same guard as the month spinner: the callback fired on attach
                            // reports the already-selected year and does nothing.
                            if (s_year != selectYearValue) {
                                L.m("Load from  ==>", "Year")

                                s_year = selectYearValue
                                select_calendar[Calendar.YEAR] = s_year.toInt()
                                updateLocationOffset()
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }

            // Every toggle clears the page cursor and reloads, with or without the profile.
            findViewById<SwitchCompat>(R.id.tg_natal_planet).setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                paginationDateTime = ""

                if (isChecked) {
                    // Turning the switch on takes the profile from the intent, else the master
                    // profile, and saves the choice in prefs so the next launch restores it.
                    profileId =
                            (if (this.intent != null && this.intent.hasExtra("ProfileId")) this.intent.extras?.get("ProfileId") as String?
                            else null) ?: prefs.masterProfileId
                    profileName =
                            (if (this.intent != null && this.intent.hasExtra("ProfileName")) this.intent.extras?.get("ProfileName") as String?
                            else null) ?: prefs.masterProfileName
                    findViewById<AppCompatTextView>(R.id.updated_name).text = "$profileName"
                    prefs.key_Month_Natal_Planets = true
                    visible(findViewById<LinearLayoutCompat>(R.id.updated_profile_select))
                    visible(findViewById<View>(R.id.view_1))
                    GetData().execute()
                } else {
                    // Turning it off sends an empty ProfileId and hides the profile selector.
                    profileId = ""
                    profileName = ""
                    prefs.key_Month_Natal_Planets = false
                    gone(findViewById<LinearLayoutCompat>(R.id.updated_profile_select))
                    gone(findViewById<View>(R.id.view_1))
                    GetData().execute()
                }
            }
            // Reuses the paginationDateTime left by the last response, so this asks for the next
            // page instead of the first.
            findViewById<AppCompatTextView>(R.id.txtLoadmore).setOnClickListener {
                GetData().execute()
            }
            findViewById<AppCompatSpinner>(R.id.spinnerFilter).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                            // The first callback after the adapter is set only arms the listener;
                            // later ones reload only when the chosen key differs from the current
                            // one.
                            if (filterLoaded) {
                                // Positions match key_Filter because both lists and the spinner
                                // adapter are filled in the same order.
                                val selectFilter = key_Filter[position]
                                if (!s_filter_key.equals(selectFilter, ignoreCase = true)) {
                                    L.m("Load from  ==>", "Filter")
                                    s_filter_key = selectFilter
                                    paginationDateTime = ""
                                    GetData().execute()
                                }
                            } else {
                                filterLoaded = true
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
            // A push launch without access to the transit summary opens the in-app purchase screen
            // with a deeplink back to this screen instead of loading data.
            if (isOpenedFromPush) {
                if (Pricing.getTransitSummary()) {
                    GetData().execute()
                } else {
                    val changeIntent = Intent(this, NewInAppPopUp::class.java)
                    changeIntent.putExtra("productId", "1355")
                    changeIntent.putExtra("deeplink", "transitsummary")
                    changeIntent.putExtra("IsFromPush", true)
                    this.startActivity(changeIntent)
                }
            } else {
                // A normal launch always performs the initial load.
                GetData().execute()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Handles only the place picker started with request code 1; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == 1) {
                // The picker must return PLACE, LATITUDE and LONGITUDE together; a missing value
                // throws and is caught, leaving the earlier location partly replaced.
                if (data!!.hasExtra("PLACE")) {
                    locationName = data.getStringExtra("PLACE")!!
                    latitude = data.getStringExtra("LATITUDE")!!
                    longitude = data.getStringExtra("LONGITUDE")!!
                    val textPlace = findViewById<AppCompatTextView>(R.id.updated_place) as AppCompatTextView
                    textPlace.text = "$locationName"
                    // The offset is not returned by the picker, so it is fetched for the new
                    // coordinates before reloading.
                    updateLocationOffset()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Recomputes the UTC offset for the selected date and place, then clears the page cursor and
     * reloads.
     */
    fun updateLocationOffset() {
        // With no connection or no latitude nothing runs at all, so the month, year or place
        // change is not reloaded.
        if (NativeUtils.isDeveiceConnected(this) && !latitude.isEmpty()) {
            // Only the fourth callback value, the offset, is used; the reload starts only after
            // GetUTC reports back.
            val task = GetUTC(this, select_calendar.time, latitude, longitude, locationName) { _, _, _, offset, _ ->
                locationOffset = offset
                paginationDateTime = ""
                GetData().execute()
            }
            task.execute()
        }
    }

    /**
     * When opened from a push or link there may be no screen behind this one, so a fresh dashboard
     * task is started first.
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
            // Still runs after the dashboard is started, so this activity finishes in both cases.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Click handler that opens the current transit chart for one date and planet. dateTime and
     * planet are fixed when it is built, while location and offset are read from the activity at
     * click time.
     */
    inner class ViewChartClick(
            private val dateTime: String,
            private val planet: String
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val changeIntent = Intent(this@TransitSummaryListActivity, CurrentTransitChart::class.java)
            changeIntent.putExtra("formatedDate", dateTime)
            changeIntent.putExtra("planet", planet)
            changeIntent.putExtra("lat", latitude)
            changeIntent.putExtra("lon", longitude)
            changeIntent.putExtra("placename", locationName)
            changeIntent.putExtra("locationOffset", locationOffset)
            this@TransitSummaryListActivity.startActivity(changeIntent)
        }
    }


    /**
     * Loads one page of the summary: it shows the progress overlay, posts the query fields, then
     * rebuilds the table from the JSON reply.
     */
    private inner class GetData : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Stays empty if the request throws, and onPostExecute skips empty replies.
         */
        private var regResponse = ""

        override fun onPreExecute() {
            super.onPreExecute()

            ProgressHUD.show(this@TransitSummaryListActivity)
        }

        /**
         * Reads the activity fields on the background thread, so their values at the moment the
         * task runs are the ones sent.
         */
        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                // Every query value is sent as a header-style parameter map through PostHelper.
                val headerParams: HashMap<String, String> = HashMap<String, String>()
                headerParams["Latitude"] = latitude
                headerParams["Longitude"] = longitude
                headerParams["LocationOffset"] = locationOffset
                headerParams["ProfileId"] = profileId
                headerParams["FilterCondition"] = s_filter_key
                headerParams["Year"] = s_year
                headerParams["Month"] = sel_month
                // paginationDateTime is empty on the first load of each query. Afterwards it carries
                // the cursor from the last response, so "Load more" asks for the next page.
                headerParams["NextFetchDate"] = paginationDateTime

                val postHelper = PostHelper()
                regResponse = postHelper.performPostCall(
                        "https://api.transitapp.example/v5/public/dashboard/gettransitsummarylist",
                        headerParams,
                        applicationContext
                )
                // A cancelled task reports failure so onPostExecute leaves the screen unchanged.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
                // Any network or helper exception yields false, so only the overlay is dismissed.
                return false
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)
            // The overlay is dismissed before any parsing, so it closes even when the reply is
            // rejected.
            ProgressHUD.dismissHUD()
            try {
                ProgressHUD.dismissHUD()
                // The screen width in pixels sets the column width; on a 1080-pixel-wide screen
                // each cell is 360 pixels.
                val displaymetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displaymetrics)
                val height = displaymetrics.heightPixels
                val width = displaymetrics.widthPixels
                if (success) {
                    if (regResponse.isNotEmpty()) {
                        try {
                            val jobj = JSONObject(regResponse)
                            // Only a reply with SuccessFlag "Y" changes the screen; a missing flag
                            // or a bad JSON reply throws and is caught below.
                            if (jobj.getString("SuccessFlag") == "Y") {
                                val jsonObject = jobj.getJSONObject("Details")

                                try {
                                    // The date controls are shown only after the first successful
                                    // reply.
                                    var dividerDate = findViewById<View>(R.id.dividerDate)
                                    visible(dividerDate)
                                    var rlDate = findViewById<RelativeLayout>(R.id.rlDateLayer)
                                    visible(rlDate)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // A fresh table block is inflated for each successful reply, and
                                // its views are filled below before it is added to
                                // layoutContainer.
                                val lyt_parts =
                                        findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                val viewBodyParts = lyt_parts.inflate(R.layout.layout_body_parts)
                                //body parts
                                val twTitle = viewBodyParts.findViewById<AppCompatTextView>(R.id.tv_title)
                                val twTitleSub =
                                        viewBodyParts.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                val twTitleContent =
                                        viewBodyParts.findViewById<AppCompatTextView>(R.id.tv_content)
                                val lyt_parent =
                                        viewBodyParts.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                                val hor_scroll =
                                        viewBodyParts.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val lyt_vertical_container_child =
                                        viewBodyParts.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                val viewLine =
                                        viewBodyParts.findViewById<View>(R.id.view_line)
                                val jsonArray = jsonObject.getJSONArray("Items")

                                // A reply without PaginationDateTime keeps the previous cursor, so
                                // the Load more button keeps its previous visibility.
                                if (jsonObject.has("PaginationDateTime")) {
                                    paginationDateTime =
                                            jsonObject.getString("PaginationDateTime")
                                }
                                // Load more is shown only while there is a non-empty cursor to
                                // send.
                                if (paginationDateTime.isNotEmpty()) {
                                    visible(findViewById<AppCompatTextView>(R.id.txtLoadmore))
                                } else {
                                    gone(findViewById<AppCompatTextView>(R.id.txtLoadmore))
                                }
                                println(":// PaginationDateTime $paginationDateTime")


                                // A page with items replaces the whole container content with a
                                // new table; a page with none shows the server's EmptyMessage
                                // instead.
                                if (jsonArray.length() > 0) {
                                    gone(findViewById<AppCompatTextView>(R.id.tv_empty))
                                    visible(findViewById<LinearLayoutCompat>(R.id.layoutContainer))
                                    findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                            .removeAllViews()

                                    // The table block uses only its horizontally scrolling area;
                                    // its title, subtitle and text fields stay hidden.
                                    gone(twTitle)
                                    visible(hor_scroll)
                                    gone(twTitleSub)
                                    gone(twTitleContent)
                                    //header
                                    val itemHolderHeader =
                                            lyt_vertical_container_child.inflate(R.layout.layout_jyotish_list_horizontal)
                                    val jyotishHeaderParent =
                                            itemHolderHeader.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    //get Header list
                                    val fHeader = jsonObject.getJSONArray(
                                            "Header"
                                    )
                                    println(":// details--1 $jsonObject")

                                    // The filter list is read only while key_Filter is empty, so
                                    // the spinner is filled once and later replies cannot change
                                    // or duplicate it.
                                    if (jsonObject.has("Filterlist")) {

                                        val array = jsonObject.getJSONArray("Filterlist")

                                        if (key_Filter.size==0){
                                            for (i in 0 until array.length()){
                                                val item = array.getJSONObject(i)
                                                key_Filter.add(item.getString("Key"))
                                                value_Filter.add(item.getString("Value"))
                                            }
                                            L.m("Filter Size ==> ",""+value_Filter.size)
                                            val monthDataAdapter = ArrayAdapter(this@TransitSummaryListActivity, R.layout.spinner_text_1, value_Filter)
                                            monthDataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
                                            findViewById<AppCompatSpinner>(R.id.spinnerFilter).adapter = monthDataAdapter
                                            // Setting the adapter and selection fires the filter
                                            // listener once; filterLoaded makes that first call a
                                            // no-op.
                                            findViewById<AppCompatSpinner>(R.id.spinnerFilter).setSelection(0)

                                        }
                                    }

                                    //add to get in a row
                                    for (intRow in 0 until fHeader.length()) {
                                        // One cell per Header entry, each a third of the screen
                                        // wide, so more than three headers scroll horizontally.
                                        val lyt_item_grid =
                                                jyotishHeaderParent.inflate(R.layout.item_vargottama)
                                        val txt_item =
                                                lyt_item_grid.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val llSplit =
                                                lyt_item_grid.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                        txt_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                        txt_item.setTextColor(
                                                getAttributeColor(
                                                        this@TransitSummaryListActivity,
                                                        R.attr.appDarkTextColor_30
                                                )
                                        )

                                        // Each header entry is shown as text whatever its JSON
                                        // type, and a blank one becomes "-".
                                        val data = fHeader.get(intRow).toString()
                                        txt_item.text = data
                                        txt_item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        txt_item.gravity = Gravity.LEFT

                                        if (txt_item.text.toString().trim().isEmpty()) {
                                            txt_item.text = "-"
                                        }


                                        val textParams =
                                                txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                        textParams.width = width / 3
                                        txt_item.layoutParams = textParams

                                        jyotishHeaderParent.addView(lyt_item_grid)

                                    }


                                    lyt_vertical_container_child.addView(jyotishHeaderParent)
                                    //insert into the parent
                                    for (intRow in 0 until jsonArray.length()) {
                                        // Each item becomes one row of exactly three cells: Title,
                                        // StartTimeDisplay and EndTimeDisplay.
                                        val itemHolder =
                                                lyt_vertical_container_child.inflate(R.layout.layout_jyotish_list_horizontal)
                                        val jyotishParent =
                                                itemHolder.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        val commonJsonObject =
                                                jsonArray.getJSONObject(intRow)
                                        L.m(
                                                "content size",
                                                commonJsonObject.length().toString()
                                        )
                                        //add to get in a row
                                        for (i in 0 until 3) {
                                            val lyt_item_grid =
                                                    jyotishParent.inflate(R.layout.item_vargottama)
                                            val txt_item =
                                                    lyt_item_grid.findViewById<AppCompatTextView>(R.id.txt_item)

                                            // Rows alternate shading: row 0 uses
                                            // appBackgroundColor_15, row 1 appBackgroundColor_5,
                                            // row 2 the first again.
                                            if (intRow % 2 == 0) {
                                                txt_item.setBackgroundColor(
                                                        getAttributeColor(
                                                                this@TransitSummaryListActivity,
                                                                R.attr.appBackgroundColor_15
                                                        )
                                                )
                                            } else {
                                                txt_item.setBackgroundColor(
                                                        getAttributeColor(
                                                                this@TransitSummaryListActivity,
                                                                R.attr.appBackgroundColor_5
                                                        )
                                                )
                                            }
                                            // A missing key leaves the cell with its layout text,
                                            // which the blank check below replaces with "-".
                                            when (i) {
                                                0 -> {
                                                    if (commonJsonObject.has("Title")) {
                                                        txt_item.text =
                                                                commonJsonObject.getString("Title")
                                                    }
                                                }
                                                1 -> {
                                                    if (commonJsonObject.has("StartTimeDisplay")) {
                                                        txt_item.text = commonJsonObject.getString(
                                                                "StartTimeDisplay"
                                                        )
                                                    }
                                                }
                                                2 -> {
                                                    if (commonJsonObject.has("EndTimeDisplay")) {
                                                        txt_item.text = commonJsonObject.getString(
                                                                "EndTimeDisplay"
                                                        )
                                                    }
                                                }
                                            }
                                            txt_item.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                                    resources.getDimension(R.dimen.text_small))
                                            txt_item.gravity = Gravity.LEFT
                                            if (txt_item.text.toString().trim().isEmpty()) {
                                                txt_item.text = "-"
                                            }
                                            val textParams =
                                                    txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                            // Same third-of-width sizing as the header cells, so
                                            // the columns line up.
                                            textParams.width = width / 3
                                            txt_item.layoutParams = textParams
                                            jyotishParent.addView(lyt_item_grid)
                                        }
                                        lyt_vertical_container_child.addView(jyotishParent)
                                    }
                                    // The block's divider line is hidden before the finished table
                                    // is added to the screen.
                                    gone(viewLine)
                                    findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                            .addView(viewBodyParts)
                                } else {
                                    // EmptyMessage is required here; if it is missing the JSON
                                    // exception is caught and the old table stays visible.
                                    findViewById<AppCompatTextView>(R.id.tv_empty).text =
                                            jsonObject.getString("EmptyMessage")
                                    visible(findViewById<AppCompatTextView>(R.id.tv_empty))
                                    gone(findViewById<LinearLayoutCompat>(R.id.layoutContainer))

                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

    }
}
