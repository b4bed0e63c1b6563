/*
 * Shows a month-by-month table of key planetary transits for a chosen location, month, year,
 * filter and optional natal profile, fetched from a remote service. The activity reads its
 * starting location and profile from preferences or launch extras, then wires up the month and
 * year spinners, the filter spinner, the natal-planet toggle, the place picker and the profile
 * dialog. Each of these controls updates shared fields and either calls `updateLocationOffset`
 * first, which re-derives the UTC offset for the selected date, or starts `GetData` directly.
 * `GetData` posts the current field values in the background, then rebuilds the table, the
 * articles list and the filter options on the UI thread.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityKeyTransitsofMonthBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.CurrentTransitChart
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
import java.util.HashMap
import org.json.JSONObject

/**
 * Every reload reads its request parameters from the mutable fields below, so a change must update
 * the fields before a new `GetData` starts.
 */
class KeyTransitsOfMonthActivity : BaseActivity() {
    lateinit var binding: ActivityKeyTransitsofMonthBinding
    /**
     * Set when the activity was launched from a push extra or an ACTION_VIEW intent, so that back
     * navigation opens the dashboard first.
     */
    private var isOpenedFromPush = false
    var selectPosition = 0
    /**
     * Holds the moment the activity was created, and supplies the default month and year for the
     * spinners.
     */
    private val calendar = Calendar.getInstance()
    /**
     * The month and year the request is built from; only its YEAR and MONTH fields are read when a
     * request is built or an offset is fetched.
     */
    val select_calendar = Calendar.getInstance()
    /**
     * Location fields default to the stored location and can be replaced by launch extras or by
     * the place picker result.
     */
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    private var locationName = ""
    /**
     * Stays empty when natal planets are off, in which case the request is sent with an empty
     * profile id.
     */
    var ProfileId = ""
    var ProfileName = ""
    /**
     * String copies of the selected year and English month name, compared in the spinner callbacks
     * so that only a real change triggers a reload.
     */
    var s_year = ""
    var s_month = ""
    /**
     * The current filter key sent as FilterList; it starts as "ALL" until the user picks another
     * option.
     */
    var s_filter_key = "ALL"
    /**
     * Filled once from the first successful response; a key and a value at the same index describe
     * one filter option, with the value shown in the spinner.
     */
    var key_Filter: ArrayList<String> = ArrayList()
    var value_Filter: ArrayList<String> = ArrayList()


    /**
     * Builds the screen, restores location and profile state, installs all listeners and then
     * starts the first load; any exception in setup is only logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // These fixed values are placeholders, because the spinner setup loops below overwrite
            // MONTH and YEAR with the current month and year.
            select_calendar[Calendar.YEAR] = 2025
            select_calendar[Calendar.MONTH] = Calendar.FEBRUARY
            select_calendar[Calendar.DAY_OF_MONTH] = 1

            // The view event is only reported when `Pricing.getKeyTransitsOfMonth()` returns true.
            if (Pricing.getKeyTransitsOfMonth()) {
                NativeUtils.eventnew("personalized_monthly_transit_calendar", Pricing.getKeyTransitsOfMonth(), true)
                CIOPurchaseEvent("", "",false,false,true,true,"personalized_monthly_transit_calendar_view")
            }
            binding = ActivityKeyTransitsofMonthBinding.inflate(layoutInflater)
            setContentView(binding.root)

            edgeToEdgeSupport(binding.parentLay)

            // The articles list sits inside the page scroll, so nested scrolling is turned off and
            // the list keeps a fixed size.
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)

            setupNavigationBar(prefs.languagePrefs.str_keytransitsofmonth, "keytransitsofmonth")
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            // A link that opens this screen with ACTION_VIEW is treated like a push launch, so
            // back navigation also goes to the dashboard.
            if (intent != null && intent.data != null && intent.action != null) {
                if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }

            // Initializing Data
            latitude = getZLatitude()
            // The stored values are read first so each one keeps its default when the matching
            // extra is missing or null.
            longitude = getZLongitude()
            locationOffset = getZLocationOffset()
            locationName = getZLocationName()
            if (intent.hasExtra("Latitude")) {
                latitude = intent.getStringExtra("Latitude")?: getZLatitude()
            }
            if (intent.hasExtra("Longitude")) {
                longitude = intent.getStringExtra("Longitude")?: getZLongitude()
            }
            if (intent.hasExtra("LocationOffset")) {
                locationOffset = intent.getStringExtra("LocationOffset")?: getZLocationOffset()
            }
            if (intent.hasExtra("Place")) {
                locationName = intent.getStringExtra("Place")?: getZLocationName()
            }
            binding.updatedPlace.text = locationName

            // Updated Places
            findViewById<View>(R.id.updated_place_change).setOnClickListener {
                // Request code 1 is the one `onActivityResult` checks to accept the picked place.
                try {
                    this.startActivityForResult((this.let {
                        Intent(
                            it, LocationSearchActivity::class.java
                        )
                    }), 1)
                } catch (e: Exception) {
                    L.m("Error", e.message)
                }
            }


            // ProfileName
            binding.updatedName.text = ProfileName
            // Picking a profile only changes the id and name and reloads; the month, location and
            // filter stay as they are.
            binding.updatedProfileSelect.setOnClickListener {
                (ProfileSelectDialog.show(this, binding.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            try {
                                ProfileId = item.profileId
                                ProfileName = item.profileName
                                binding.updatedName.text = ProfileName
                                GetData().execute()
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }))
            }

            // The toggle is set here before its change listener is attached, so restoring the
            // saved state does not trigger an extra load.
            if (prefs.key_Month_Natal_Planets) {
                binding.tgNatalPlanet.isChecked = true
                // A ProfileId passed as an extra takes precedence; otherwise the master profile
                // from preferences is used, and the same applies to the name.
                ProfileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
                ProfileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName
                binding.updatedName.text = ProfileName
                visible(binding.updatedProfileSelect) // Show the profile selector
                visible(binding.view1)
            } else {
                binding.tgNatalPlanet.isChecked = false
                gone(binding.updatedProfileSelect)
                gone(binding.view1)
            }

            // Month spinner data
            var months = arrayOf(
                "January", "February", "March", "April", "May", "June",
                "July", "August", "September", "October", "November", "December"
            )
            // `months` holds English names used for comparison, while `monthNames` holds the
            // localized labels shown to the user; both share the same index, from 0 for January to
            // 11 for December.
            var monthNames = arrayOf(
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


            val aa = ArrayAdapter<String>(this, R.layout.spinner_text_1, monthNames)
            aa.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            binding.spinnerMonths.adapter = aa

            // The year string comes from the formatter, while the month name is indexed by
            // Calendar.MONTH; for example, a MONTH value of 2 picks "March".
            val year: String = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            val month: String = months[calendar[Calendar.MONTH]]
            s_year = year
            s_month = month
            // Selects the current month in the spinner and copies it into `select_calendar`,
            // replacing the placeholder month.
            for (i in 0..11) {
                if (months[i].equals(month, true)) {
                    L.m("selectMonth Value ==> ", months[i])
                    binding.spinnerMonths.setSelection(i)
                    select_calendar.set(Calendar.MONTH, i)
                    break
                }
            }
            binding.spinnerMonths.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    arg0: AdapterView<*>?, arg1: View?, index: Int, arg3: Long
                ) {
                    val sItem = months[index]
                    // The spinner also reports its initial selection; because `s_month` already
                    // equals that month, this guard stops a second load at startup.
                    if (!s_month.equals(sItem, ignoreCase = true)) {
                        L.m("Load from  ==>", "Month")
                        s_month = sItem
                        select_calendar.set(Calendar.MONTH, index)
                        // A month change goes through the offset lookup rather than reloading
                        // directly, because the UTC offset can differ between dates at the same
                        // place.
                        updateLocationOffset()
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {}
            }

            // Offers the previous, current and next year; for a current year Y the list is Y-1, Y,
            // Y+1, and the loop below selects index 1.
            var year_array = arrayOf(year.toInt() - 1, year.toInt(), year.toInt() + 1)
            val adapterYear = ArrayAdapter<String>(this, R.layout.spinner_text_1, year_array.map { it.toString() })
            adapterYear.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            binding.spinnerYear.adapter = adapterYear

            for (i in year_array.indices) {
                if (year_array[i].toString() == year) {
                    L.m("selectYear Value ==> ", year_array[i].toString())
                    binding.spinnerYear.setSelection(i)
                    select_calendar.set(Calendar.YEAR, year_array[i])
                    break
                }
            }
            binding.spinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    arg0: AdapterView<*>?, arg1: View?, index: Int, arg3: Long
                ) {
                    val sItem = year_array[index].toString()
                    // As with months, the initial selection matches `s_year`, so only a user
                    // change reaches the offset lookup.
                    if (s_year != sItem) {
                        L.m("Load from  ==>", "Year")
                        s_year = sItem
                        select_calendar.set(Calendar.YEAR, s_year.toInt())
                        updateLocationOffset()
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {}
            }

            binding.spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    arg0: AdapterView<*>?, arg1: View?, index: Int, arg3: Long
                ) {
                    // The index maps into `key_Filter`, which matches the spinner order because
                    // both lists are filled together before this adapter is set.
                    val sItem = key_Filter[index]
                    // Setting the filter adapter and selecting index 0 fires this callback; no
                    // reload happens when that first key equals the current key.
                    if (!s_filter_key.equals(sItem, ignoreCase = true)) {
                        L.m("Load from  ==>", "Filter")
                        s_filter_key = sItem
                        GetData().execute()
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {}
            }

            // Turning the toggle on restores the profile from extras or the master profile, while
            // turning it off clears the profile; both branches save the choice and reload
            // immediately.
            binding.tgNatalPlanet.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    ProfileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
                    ProfileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName
                    binding.updatedName.text = ProfileName
                    prefs.key_Month_Natal_Planets = true
                    visible(binding.updatedProfileSelect) // Show the profile selector
                    visible(binding.view1)
                    GetData().execute()
                } else {
                    ProfileId = ""
                    ProfileName = ""
                    prefs.key_Month_Natal_Planets = false
                    gone(binding.updatedProfileSelect)
                    gone(binding.view1)
                    GetData().execute()
                }
            }

            // initially loading data
            GetData().execute()

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Accepts a place only for request code 1 with RESULT_OK and a PLACE extra, and then refreshes
     * the offset for the new coordinates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    if (data!!.hasExtra("PLACE")) {
                        locationName = data.getStringExtra("PLACE")!!
                        latitude = data.getStringExtra("LATITUDE")!!
                        longitude = data.getStringExtra("LONGITUDE")!!
                        binding.updatedPlace.text = locationName
                        // The offset is not taken from the picker; it is recomputed for the
                        // selected month at the new location, and that lookup triggers the reload.
                        updateLocationOffset()
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Fetches the UTC offset for the selected date at the current coordinates, then stores it and
     * reloads the data from the callback.
     */
    fun updateLocationOffset() {
        // When the device is offline or no latitude is known, nothing happens, so no reload
        // follows the month, year or place change.
        if (NativeUtils.isDeveiceConnected(this) && latitude.isNotEmpty()) {
            // The callback parameters shadow the fields; only `locationOffset` is copied back, so
            // the stored latitude, longitude and place name stay unchanged.
            GetUTC(
                this,
                select_calendar.time,
                latitude,
                longitude,
                locationName
            ) { latitude, longitude, place, locationOffset, time -> run { this.locationOffset = locationOffset; GetData().execute(); } }.execute()
        }
    }

    override fun onBackPressed() {
        try {
            // After a push or link launch, a fresh dashboard task is started before this activity
            // finishes, so back navigation does not leave the app.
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
     * Each reload creates a new task; the progress overlay is shown before the request and
     * dismissed after it, whatever the result.
     */
    inner class GetData : AsyncTask<Void, Void, Boolean>() {
        private var regResponse: String = ""
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@KeyTransitsOfMonthActivity)
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                // The day is always fixed to the first; for example, a MONTH field of 2 produces a
                // string ending in "-03-01".
                val sendDate = NativeUtils.dateFormatter("yyyy-MM").format(select_calendar.time) + "-01"
                println("sendDate  ==> $sendDate")
                // Calendar months start at zero, so one is added to get the month number.
                val sendMonth = (select_calendar[Calendar.MONTH] + 1).toString()
                println("sendMonth  ==> $sendMonth")
                val sendYear = select_calendar[Calendar.YEAR].toString()
                println("sendYear  ==> $sendYear")
                val postValues: HashMap<String, String> = HashMap()
                postValues["ProfileId"] = ProfileId
                postValues["Latitude"] = latitude
                postValues["Longitude"] = longitude
                postValues["LocationOffset"] = locationOffset
                postValues["DateTime"] = sendDate
                postValues["ShowYearMonthFlag"] = "Y"
                // The natal flag is read from preferences rather than from the toggle; both are
                // updated together in the toggle listener.
                if (prefs.key_Month_Natal_Planets) {
                    postValues["IncludeNatalPlanets"] = "Y"
                } else {
                    postValues["IncludeNatalPlanets"] = "N"
                }
                postValues["FilterList"] = s_filter_key
                postValues["ModuleArticlesFlag"] = "Y"
                val helper = PostHelper()
                // Makes a blocking POST on the background thread; the raw response text is kept in
                // `regResponse` for `onPostExecute`.
                regResponse = helper.performPostCall("https://api.example/v5/public/profile/getkeytransitlist", postValues, applicationContext)
                // Returns false if the task was cancelled while the request ran, so a late
                // response is not rendered.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
            }
            // Only reached after an exception, which makes `onPostExecute` skip rendering.
            return false
        }

        /**
         * Renders the response in this order: parse it, show articles, toggle the date row, build
         * the table, then set up the filter options. A failure in any of the later try blocks is
         * logged without undoing the steps before it.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            try {
                ProgressHUD.dismissHUD()
                // The screen width is read once here and used to size every table cell.
                DisplayMetrics().let {
                    windowManager.defaultDisplay.getMetrics(it)
                    val heightPixels = it.heightPixels
                    val widthPixels = it.widthPixels
                    // A failed request or an empty response leaves the previous content on screen.
                    if (result) {
                        if (regResponse.isNotEmpty()) {
                            var jsonDetails: JSONObject;
                            var jsonItems: JSONObject? = null;
                            try {
                                val object_status = JSONObject(regResponse)
                                // When the response is not marked as a success, or it lacks
                                // Details or Items, the method returns early and the screen keeps
                                // its previous state.
                                if (!object_status.getString("SuccessFlag").equals("Y")) {
                                    return;
                                }
                                jsonDetails = object_status.getJSONObject("Details");
                                jsonItems = jsonDetails.getJSONObject("Items");
                            } catch (e: Exception) {
                                e.printStackTrace();
                                return;
                            }

                            try { // Module Articles
                                if (jsonDetails.has("ModuleArticles")) {
                                    val jsonArticles = jsonDetails.getJSONArray("ModuleArticles")
                                    // An empty ModuleArticles array leaves the visibility of the
                                    // articles section unchanged; only a missing key hides it.
                                    if (jsonArticles.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            this@KeyTransitsOfMonthActivity.let {
                                                ArticlesListCommonAdapater(
                                                    it, jsonArticles
                                                )
                                            }
                                    }
                                } else {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The server decides whether the month and year row is visible.
                            try {
                                // ShowYearMonthFlag
                                val show_year_month_flag = jsonDetails.getString("ShowYearMonthFlag")
                                println(":// ShowYearMonthFlag $show_year_month_flag");
                                if (show_year_month_flag == "Y") {
                                    visible(binding.dividerDate)
                                    visible(binding.rlDateLayer)
                                } else {
                                    gone(binding.dividerDate)
                                    gone(binding.rlDateLayer)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Every field read below must be present; a missing field throws and
                            // skips everything after it in this block, including the empty message
                            // and the filter setup.
                            try {
                                val item_parent: View = inflate(binding.layoutContainer, R.layout.layout_body_parts)

                                // Declare views
                                val txt_title = item_parent.findViewById<AppCompatTextView>(R.id.tv_title)
                                val txt_sub_title = item_parent.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                val content = item_parent.findViewById<AppCompatTextView>(R.id.tv_content)
                                val lay_bullet_content = item_parent.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                                val hor_scroll = item_parent.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val lay_vertical_container_child = item_parent.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                val view_line = item_parent.findViewById<View>(R.id.view_line)

                                // Each entry of InnerItems becomes one table row, and Header
                                // supplies the column titles.
                                val main_jyotish_list = jsonItems!!.getJSONArray("InnerItems");
                                if (main_jyotish_list.length() > 0) {
                                    gone(binding.tvEmpty);
                                    visible(binding.layoutContainer);
                                    // Removes the previous table before the new one is added, so
                                    // that successive reloads do not stack tables.
                                    binding.layoutContainer.removeAllViews();

                                    gone(txt_title)
                                    visible(hor_scroll)
                                    gone(txt_sub_title)
                                    gone(content)

                                    // To show fixed Header
                                    val header_array = jsonItems.getJSONArray("Header")
                                    // The header row is built the same way as the data rows, but
                                    // with a transparent background and muted text colour.
                                    val layoutHorizontalHeaderView = inflate(lay_vertical_container_child, R.layout.layout_jyotish_list_horizontal)
                                    val lay_horizontal_container_header = layoutHorizontalHeaderView.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    for (i in 0..<header_array.length()) {
                                        val dourashTxtView = inflate(lay_horizontal_container_header, R.layout.item_vargottama)

                                        // Declare views
                                        val text_item = dourashTxtView.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val ll_split = dourashTxtView.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                        text_item.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke);
                                        text_item.setTextColor(getAttributeColor(this@KeyTransitsOfMonthActivity, R.attr.appDarkTextColor_30));

                                        // The toString of each header entry is shown as-is, and a
                                        // blank value is replaced by "-".
                                        text_item.setText(header_array[i].toString());
                                        text_item.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small)
                                        )
                                        text_item.gravity = Gravity.LEFT;

                                        // If content empty
                                        if (text_item.text.toString().trim().isEmpty()) {
                                            text_item.text = "-";
                                        }

                                        // Set width
                                        val layoutParam = text_item.layoutParams as LinearLayoutCompat.LayoutParams;
                                        // Each cell is one third of the screen width; for example,
                                        // a 1080 px wide screen gives 360 px cells, so three
                                        // columns fit and the rest scroll inside `hor_scroll`.
                                        layoutParam.width = widthPixels / 3;
                                        text_item.layoutParams = layoutParam;
                                        // Add the dourash view in the container
                                        lay_horizontal_container_header.addView(dourashTxtView);
                                    }
                                    lay_vertical_container_child.addView(lay_horizontal_container_header);


                                    // To show Child Data in vertical
                                    // vertical loop start
                                    for (i in 0..<main_jyotish_list.length()) {
                                        // Inflating Horizontal View per vertical field
                                        val layoutHorizontalView = inflate(lay_vertical_container_child, R.layout.layout_jyotish_list_horizontal)

                                        // Declare views
                                        val lay_horizontal_container = layoutHorizontalView.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        // The number of cells in a row equals the number of keys
                                        // in its object, and the cells are read by the keys
                                        // Column1 up to ColumnN.
                                        val jsonContent = main_jyotish_list.getJSONObject(i)

                                        L.m("content size", jsonContent.length().toString())

                                        // Horizontal Loop Starts
                                        for (j in 0..<jsonContent.length()) {
                                            // Inflating text view for each horizontal field
                                            val dourashTxtView = inflate(lay_horizontal_container, R.layout.item_vargottama)

                                            // Declare views
                                            val text_item = dourashTxtView.findViewById<AppCompatTextView>(R.id.txt_item)

                                            // To show line color for each rows
                                            if (i % 2 == 0) {
                                                // Rows are striped: even indexes such as 0 and 2 get
                                                // the 15 shade, and odd indexes get the 5 shade.
                                                text_item.setBackgroundColor(getAttributeColor(this@KeyTransitsOfMonthActivity, R.attr.appBackgroundColor_15));
                                            } else {
                                                text_item.setBackgroundColor(getAttributeColor(this@KeyTransitsOfMonthActivity, R.attr.appBackgroundColor_5));
                                            }

                                            L.m("_position_", (j + 1).toString())
                                            // An object with four keys reads Column1 to Column4; a
                                            // key under any other name makes `getString` throw,
                                            // and the build stops.
                                            text_item.text = jsonContent.getString("Column" + (j + 1))
                                            text_item.setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small)
                                            )
                                            text_item.gravity = Gravity.LEFT

                                            // If content empty
                                            if (text_item.text.toString().trim().isEmpty()) {
                                                text_item.text = "-"
                                            }

                                            // Set width
                                            val layoutParam = text_item.layoutParams as LinearLayoutCompat.LayoutParams;
                                            layoutParam.width = widthPixels / 3;
                                            text_item.layoutParams = layoutParam;

                                            // Add the dourash view in the container
                                            lay_horizontal_container.addView(dourashTxtView);
                                        }
                                        // for each vertical loop ends
                                        lay_vertical_container_child.addView(lay_horizontal_container);
                                    }

                                    // Add the parent Body-parts view to container
                                    gone(view_line)
                                    // The whole table is added to the page as a single view after
                                    // all rows are built.
                                    binding.layoutContainer.addView(item_parent);

                                } else {
                                    // With no rows, the server-provided message replaces the
                                    // table.
                                    binding.tvEmpty.text = jsonDetails.getString("EmptyMessage")
                                    visible(binding.tvEmpty)
                                    gone(binding.layoutContainer)
                                }

                                // The label for the natal-planet toggle comes from each response.
                                val transitEnableContent = jsonDetails.getString("TranistEnableContent")
                                binding.natalPlanet.text = transitEnableContent;

                                // Filter
                                val filter_array = jsonDetails.getJSONArray("FilterList")
                                // The filter options are built only once, from the first response
                                // that reaches this point; later reloads keep the same options and
                                // selection.
                                if (key_Filter.size == 0) {
                                    // Filter key
                                    for (i in 0..<filter_array.length()) {
                                        val jsonObject = filter_array.getJSONObject(i)
                                        key_Filter.add(jsonObject.getString("Key"))
                                        value_Filter.add(jsonObject.getString("Value"))
                                    }
                                    L.m("Filter Size ==> ", "" + value_Filter.size);

                                    val adapter: ArrayAdapter<*> = ArrayAdapter<String>(this@KeyTransitsOfMonthActivity, R.layout.spinner_text_1, value_Filter)
                                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
                                    binding.spinnerFilter.adapter = adapter;
                                    // Index 0 becomes the visible choice, and its callback reloads
                                    // only when the first key differs from the current filter key.
                                    binding.spinnerFilter.setSelection(0);
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    /**
     * Opens the current transit chart for the given date and planet, passing along this screen's
     * current location and offset.
     */
    inner class ViewChartClick(private val dateTime: String, private val planet: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(this@KeyTransitsOfMonthActivity, CurrentTransitChart::class.java)
            intent.putExtra("formatedDate", dateTime)
            intent.putExtra("planet", planet)
            intent.putExtra("lat", latitude)
            intent.putExtra("lon", longitude)
            intent.putExtra("placename", locationName)
            intent.putExtra("locationOffset", locationOffset)
            startActivity(intent)
        }
    }

}
