/*
 * Shows the panchang details for one date and place, and lets the user change either one, open
 * related detail screens, or toggle a home shortcut. onCreate takes the date and location from the
 * intent extras, falling back to the stored profile location, and ends by calling fetchData.
 * LoadData posts the date, coordinates and offset in the background. When the response is usable,
 * it waits for the GetPurchasedItems callback and then rebuilds the container views and the
 * AdditionalItems grid from the JSON. Changing the date or place first recomputes the location
 * offset through updateLocationOffset, which then calls fetchData again, so every request carries
 * an offset for the current selection.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityPanchangCalendarDetailBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The calendar, Year/Month/Day, placeName, lat, lon and locationOffset fields form the shared
 * selection state. The date dialog, the location result, the network request and every outgoing
 * intent all read or write it.
 */
class PanchangCalendarDetailActivity : BaseActivity() {
    lateinit var binding: ActivityPanchangCalendarDetailBinding


    /**
     * Holds the date currently shown; it starts at the current moment and is replaced when a date
     * extra parses or the dialog sets one.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Year, Month and Day mirror the calendar and seed the date dialog; Month is zero-based like
     * Calendar.MONTH, and the starting values here are overwritten in onCreate before any use.
     */
    var Year = 2018
    var Month = 1
    var Day = 1
    private var placeName: String = ""
    /**
     * lat, lon and locationOffset are nullable because intent and result extras can be absent;
     * they are sent with toString(), so a null becomes the text "null".
     */
    private var lat: String? = ""
    private var lon: String? = ""
    private var locationOffset: String? = ""

    private lateinit var navigationShortcut: AppCompatTextView
    /**
     * Sets up the page in order: the content, the shortcut toggle, the navigation clicks, the date
     * and location resolution, the date and place pickers, and finally the first fetchData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Language setup failing is only printed, so the screen still inflates.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPanchangCalendarDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reports the page view through the two event helpers before any data is loaded.
        NativeUtils.eventnew("advanced_panchang", true, true)
        CIOPurchaseEvent(
            "",
            "",
            false,
            false,
            true,
            true,
            "panchang_calendar_landingpage_view"
        )


        navigationShortcut = findViewById(R.id.navigationShortcut)
        shareModule("panchang")
        // checkShortcut returns a string; a non-empty value means a panchang shortcut exists and
        // is later handed to deleteShortCut as its key. The icon shows minus when one exists and
        // plus otherwise.
        var doesShortcutExists = checkShortcut("panchang")
        if (doesShortcutExists.length > 0) {
            navigationShortcut.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_minus,
                0,
                0,
                0
            );
        } else {
            navigationShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
        }
        binding.navigationBarBack.setOnClickListener {
            this.onBackPressed()
        }


        navigationShortcut.text = prefs.languagePrefs.str_shortcut
        // Toggles the shortcut. The existence check runs again on each click because the state may
        // have changed since onCreate, and the icon is flipped before the add or delete call runs.
        navigationShortcut.setOnClickListener {
            println("Shortcut Clicked")
            // Shortcuts need the Pricing entitlement; without it the click goes to the purchase
            // screen with a fixed product id string instead.
            if (Pricing.getShortcuts()) {

                try {
                    // The static HomeFragment.isRefresh flag is raised on every toggle attempt,
                    // before the add or delete.
                    HomeFragment.isRefresh = true
                    doesShortcutExists = checkShortcut("panchang")
                    if (doesShortcutExists.length > 0) {
                        navigationShortcut.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_add,
                            0,
                            0,
                            0
                        );
                        deleteShortCut(doesShortcutExists)
                    } else {
                        navigationShortcut.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_minus,
                            0,
                            0,
                            0
                        );
                        addToShortCut("panchang", "")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            } else {
                gotoPurchaseActivity("1259")
            }
        }
        // floatingViewListener and the shortcut helpers come from BaseActivity and are wired to
        // this layout's floating shortcut view.
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        // Opens the month calendar seeded with the shown date (yyyy-MM-dd) and the current
        // location values.
        binding.navigationBarCalendar.setOnClickListener {
            val intent =
                Intent(this@PanchangCalendarDetailActivity, PachangCalendarFirstActivity::class.java)
            intent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time))
            intent.putExtra("placename", placeName)
            intent.putExtra("lat", lat)
            intent.putExtra("lon", lon)
            intent.putExtra("locationOffset", locationOffset)
            this@PanchangCalendarDetailActivity.startActivity(intent)

        }
        // The grid's size does not depend on its adapter contents, which lets RecyclerView skip
        // relayout when the items change.
        binding.additionalRecycler.setHasFixedSize(true)


        var firstData: String? = ""
        // The profile location from BaseActivity is the default; the extras below override it only
        // when the intent carries "firstDate".
        placeName = getZLocationName()
        lat = getZLatitude()
        lon = getZLongitude()
        locationOffset = getZLocationOffset()

        if (intent != null && intent.hasExtra("firstDate")) {
            firstData = intent.getStringExtra("firstDate")
            // Each location extra replaces the default only when present, so a missing "lat" keeps
            // the profile latitude while other extras still apply.
            if (intent.hasExtra("place")) placeName = intent.getStringExtra("place")!!
            if (intent.hasExtra("lat")) lat = intent.getStringExtra("lat")
            if (intent.hasExtra("lon")) lon = intent.getStringExtra("lon")
            if (intent.hasExtra("locationOffset")) locationOffset =
                intent.getStringExtra("locationOffset")
        }
        // A yyyy-MM-dd string is ten characters, so this rejects empty or truncated values. A
        // parse failure is only printed, and the calendar keeps the current date.
        if (firstData != null && firstData.length > 7) {
            val formatter = NativeUtils.dateFormatter("yyyy-MM-dd")
            var date: Date? = null
            try {
                date = formatter.parse(firstData)
                if (date != null) calendar.time = date
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The calendar fields are copied out here so the dialog opens on the shown date.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        binding.updatedDate.text =
            NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)

        // The dialog returns a one-based month. For example, picking the third month gives iMonth
        // 3; Month stores 2 to match Calendar, and the string "d-3-yyyy" is parsed to set the
        // calendar.
        binding.updatedDateChange.setOnClickListener {
            DateDialog(this@PanchangCalendarDetailActivity).DisplayDialog(
                "", Day, Month, Year,
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String, sMonth: String, sYear: String,
                        iDay: Int, iMonth: Int, iYear: Int
                    ) {
                        try {
                            Day = iDay
                            Month = iMonth - 1
                            Year = iYear
                            val formatter = NativeUtils.dateFormatter("dd-MM-yyyy")
                            // Parsing with dd-MM-yyyy also accepts the unpadded day and month
                            // built here; a ParseException leaves the calendar unchanged, but Day,
                            // Month and Year have already been updated above.
                            val dates = formatter.parse("$iDay-$iMonth-$iYear")
                            calendar.time = dates
                            binding.updatedDate.text =
                                NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
                            // No fetch happens directly here. updateLocationOffset fetches only
                            // after a new offset arrives, and if it returns early, the new date is
                            // not loaded.
                            updateLocationOffset()

                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }

                })
        }

        // Request code 1 is the only code onActivityResult handles.
        binding.updatedPlaceChange.setOnClickListener {
            val intent = Intent(this@PanchangCalendarDetailActivity, LocationSearchActivity::class.java)
            startActivityForResult(intent, 1)
        }
        binding.updatedPlace.text = placeName

        fetchData()
    }

    /**
     * Accepts only a RESULT_OK reply for request 1 that carries "PLACE". It then takes the new
     * name and coordinates and recomputes the offset, which triggers the refetch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                if (requestCode == 1 && data != null) {
                    if (data.hasExtra("PLACE")) {
                        // A result with PLACE but no LATITUDE or LONGITUDE leaves lat or lon null;
                        // updateLocationOffset then throws on the `!!`, and the error is only
                        // logged.
                        placeName = data.getStringExtra("PLACE")!!
                        lat = data.getStringExtra("LATITUDE")
                        lon = data.getStringExtra("LONGITUDE")
                        binding.updatedPlace.text = placeName
                        updateLocationOffset()
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Recomputes the UTC offset for the current date and coordinates and refetches once the value
     * arrives. Offline, or with an empty latitude, longitude or place name, it returns without
     * fetching, so the screen keeps its old content.
     */
    private fun updateLocationOffset() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                if (lat!!.isEmpty() || lon!!.isEmpty() || placeName.isEmpty()) {
                    return
                }
                // GetUTC runs asynchronously. Its callback stores the offset it is given, whatever
                // the success flag is, and then calls fetchData, so the request always uses the
                // newest offset.
                GetUTC(this, calendar.time, lat, lon, placeName) { isSuccess, errorMessage, warningMessage, locationOffset, timeZoneId ->
                    try {
                        this.locationOffset = locationOffset
                        fetchData()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }.execute()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Formats the shown date and time and starts a new LoadData task; each call creates a fresh
     * task because an AsyncTask instance can execute only once.
     */
    private fun fetchData() {
        try {
            // The request body reads only the first entry, the yyyy-MM-dd date; the HH:mm:ss
            // string is passed but not posted.
            val data = arrayOf(
                NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time),
                NativeUtils.dateFormatter("HH:mm:ss").format(calendar.time)
            );
            LoadData().execute(*data);
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Posts the request off the main thread and renders the reply on it. onPreExecute shows the
     * progress HUD, doInBackground stores the raw reply in dataregResponse, and onPostExecute
     * dismisses the HUD before anything else.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Written in doInBackground and read in onPostExecute and the purchase callback; it is
         * empty or null when the request failed.
         */
        var dataregResponse: String? = ""

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@PanchangCalendarDetailActivity)
        }

        /**
         * Renders nothing when the task failed or the reply is empty. Otherwise it defines the
         * rendering callback and hands it to GetPurchasedItems, so the views are rebuilt only when
         * that callback runs. The callback's own arguments are not read.
         */
        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                if (result && !dataregResponse.isNullOrEmpty()) {
                    var callBack = GetPurchasedItems.CallBack { isSuccess, errorMessage, purchasedItem, purchasedItemDate ->
                        try {
                            // The reply must be a JSON object with SuccessFlag "Y" and a Details
                            // object containing Items and AdditionalItems. Any other flag leaves
                            // the previous views in place.
                            var jsonObject = JSONObject(dataregResponse)
                            val successFlag = jsonObject.getString("SuccessFlag")
                            if (successFlag == "Y") {
                                val detailsObject = jsonObject.getJSONObject("Details")
                                val jsonArray = detailsObject.getJSONArray("Items")
                                // Old rows are cleared before rebuilding so repeated fetches after
                                // date or place changes do not stack duplicate sections.
                                binding.container.removeAllViews()
                                binding.additionalRecycler.removeAllViews();
                                val gridLayoutManager = GridLayoutManager(this@PanchangCalendarDetailActivity, 2)

                                // Every grid item takes one of the two spans, giving a plain
                                // two-column grid.
                                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return 1
                                    }
                                }
                                binding.additionalRecycler.layoutManager = gridLayoutManager
                                // If AdditionalItems is missing, getJSONArray throws here. The
                                // catch below then skips the Items loop too, after the container
                                // has already been cleared.
                                binding.additionalRecycler.adapter =
                                    AdvancedPanchangItemAdapter(
                                        detailsObject.getJSONArray(
                                            "AdditionalItems"
                                        )
                                    )


                                // Each Items entry gets its own container view, added to
                                // binding.container in response order. An entry whose Section is
                                // neither PANCHANG_TABLE nor TOPLAYER still adds an empty
                                // container.
                                for (index in 0 until jsonArray.length()) {
                                    val mainObject = jsonArray.getJSONObject(index)
                                    val inflate = View.inflate(
                                        this@PanchangCalendarDetailActivity,
                                        R.layout.item_panchang_calendar_container,
                                        null
                                    )
                                    val maincontainer: LinearLayoutCompat =
                                        inflate.findViewById(R.id.maincontainer)
                                    // A PANCHANG_TABLE section holds a Description array; each
                                    // element becomes a titled table whose rows come from its
                                    // Details array via addSubView.
                                    if (mainObject.has("Section") && mainObject.getString("Section") == "PANCHANG_TABLE") {
                                        var title: String = ""
                                        if (mainObject.has("Title")) {
                                            title = mainObject.getString("Title")
                                        }
                                        var addSubViewList = mainObject.getJSONArray("Description")
                                        maincontainer.visibility = View.VISIBLE
                                        for (index in 0 until addSubViewList.length()) {

                                            val table = View.inflate(
                                                this@PanchangCalendarDetailActivity,
                                                R.layout.item_panchang_calendar_table,
                                                null
                                            )
                                            var lay_table_container: LinearLayoutCompat =
                                                table.findViewById(R.id.lay_table_container)
                                            val title: AppCompatTextView =
                                                table.findViewById(R.id.title)
                                            var jsonObject = addSubViewList.getJSONObject(index)
                                            println("Print Title ==> " + jsonObject.getString("Title"))
                                            title.text = jsonObject.getString("Title")
                                            // The purchase flag defaults to "N" when the key is
                                            // absent, so rows are left without the purchase
                                            // underline.
                                            var showPurchaseFlag = "N"
                                            if (jsonObject.has("ShowPurchasePopupFlag")) {
                                                showPurchaseFlag =
                                                    jsonObject.getString("ShowPurchasePopupFlag")
                                            }
                                            addSubView(
                                                lay_table_container,
                                                addSubViewList.getJSONObject(index)
                                                    .getJSONArray("Details"),
                                                showPurchaseFlag
                                            )
                                            println("showPurchaseFlag ==> " + showPurchaseFlag)
                                            maincontainer.addView(table)

                                        }
                                    } else if (mainObject.has("Section") && mainObject.getString("Section") == "TOPLAYER") {
                                        // A TOPLAYER section fills the header's title, subtitle,
                                        // description and moon image only for keys that are
                                        // present; absent keys keep the layout's default text.
                                        val topView = View.inflate(
                                            this@PanchangCalendarDetailActivity,
                                            R.layout.item_panchang_calendar_top,
                                            null
                                        )
                                        val tvTitle: AppCompatTextView =
                                            topView.findViewById(R.id.tv_title)
                                        val tvSubTitle: AppCompatTextView =
                                            topView.findViewById(R.id.tv_sub_title)
                                        val tvDesc: AppCompatTextView =
                                            topView.findViewById(R.id.tv_desc)
                                        val imgMoonPhase: AppCompatImageView =
                                            topView.findViewById(R.id.img_moon_phase)

                                        if (mainObject.has("Title")) {
                                            tvTitle.text = mainObject.getString("Title")
                                        }
                                        if (mainObject.has("SubText")) {
                                            tvSubTitle.text = mainObject.getString("SubText")
                                        }
                                        if (mainObject.has("Description")) {
                                            tvDesc.text = mainObject.getString("Description")
                                        }
                                        if (mainObject.has("MoonImage")) {
                                            imgMoonPhase.load(mainObject.getString("MoonImage"))
                                        }
                                        maincontainer.addView(topView)
                                    }
                                    // The container is added even when its section matched neither
                                    // branch.
                                    binding.container.addView(inflate)
                                }

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Creating GetPurchasedItems with the callback starts the purchase lookup; the
                    // rendering above runs whenever that callback is invoked.
                    GetPurchasedItems(this@PanchangCalendarDetailActivity, callBack)


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        /**
         * Sends the user token, offset, coordinates and the date in params[0] as form fields. It
         * returns true only when the task was not cancelled and a non-empty reply came back.
         */
        override fun doInBackground(vararg params: String): Boolean {

            try {
                val postDataParams = HashMap<String, String>()
                postDataParams["UserToken"] = NativeUtils.getUserToken()
                postDataParams["LocationOffset"] = locationOffset.toString()
                postDataParams["Latitude"] = lat.toString()
                postDataParams["Longitude"] = lon.toString()
                postDataParams["DateTime"] = params[0].toString()
                val performPostCall = PostHelper()
                dataregResponse = performPostCall.performPostCall(
                    "https://api.example/v5/public/profile/getpanchangcalendardetails",
                    postDataParams,
                    this@PanchangCalendarDetailActivity
                )
                // Any exception, including a failed post, falls through to false, so onPostExecute
                // renders nothing.
                return !isCancelled && !dataregResponse.isNullOrEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    /**
     * Adds one row per element of a table's Details array. Each row shows only its non-empty
     * Title, SubTitle and Description, and opens OverAllThithiYogaActivity when tapped. The whole
     * loop shares one try, so a bad element stops the remaining rows while the rows already added
     * stay.
     */
    private fun addSubView(
        lay_table_container: ViewGroup,
        additionalItems: JSONArray,
        showPurchaseFlag: String
    ) {
        try {
            for (index in 0 until additionalItems.length()) {
                val jsonObject = additionalItems.getJSONObject(index)
                val itemView = View.inflate(
                    this@PanchangCalendarDetailActivity,
                    R.layout.item_panchang_calendar,
                    null
                )
                val title: AppCompatTextView = itemView.findViewById(R.id.title)
                val subTitle: AppCompatTextView = itemView.findViewById(R.id.subTitle)
                val description: AppCompatTextView = itemView.findViewById(R.id.description)
                val divider: AppCompatTextView = itemView.findViewById(R.id.tvDivider)
                val llRootLayer: LinearLayoutCompat =
                    itemView.findViewById(R.id.llRootLayer)
                // The divider stays hidden on every row built here.
                divider.visibility = View.GONE

                // The keys are read on tap, not when the row is built, so a row without
                // TithiYogaId still shows and its tap just prints the JSONException.
                llRootLayer.setOnClickListener {
                    try {
                        val intent = Intent(this@PanchangCalendarDetailActivity, OverAllThithiYogaActivity::class.java)
                        intent.putExtra("Latitude", lat)
                        intent.putExtra("Longitude", lon)
                        intent.putExtra("LocationOffset", locationOffset)
                        intent.putExtra("TithiYogaId", jsonObject.getString("TithiYogaId"))
                        intent.putExtra("PageName", jsonObject.getString("Title"))
                        startActivity(intent)

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                // An absent or empty field both blank and hide the view, so the row's height
                // follows only the fields present.
                if (jsonObject.has("Title") && jsonObject.getString("Title").isNotEmpty()) {
                    title.text = jsonObject.getString("Title")
                    title.visibility = View.VISIBLE
                } else {
                    title.text = ""
                    title.visibility = View.GONE
                }
                if (jsonObject.has("SubTitle") && jsonObject.getString("SubTitle").isNotEmpty()) {
                    subTitle.text = jsonObject.getString("SubTitle")
                    subTitle.visibility = View.VISIBLE
                } else {
                    subTitle.text = ""
                    subTitle.visibility = View.GONE
                }
                if (jsonObject.has("Description") && jsonObject.getString("Description")
                        .isNotEmpty()
                ) {
                    description.text = jsonObject.getString("Description")
                    description.visibility = View.VISIBLE

                    // A non-empty NakshatraId turns the description into a link to
                    // openNakshatraDetails, and NakshatraTxt must be present here or the row build
                    // throws.
                    if (jsonObject.has("NakshatraId")) {
                        val nakshtraId = jsonObject.getString("NakshatraId")
                        if (nakshtraId.isNotEmpty()) {
                            val nakshtraText = jsonObject.getString("NakshatraTxt")
                            val descriptionText = jsonObject.getString("Description")
                            // The nakshatra text moves to the front in bold underline and is
                            // removed from the rest. For example, with NakshatraTxt "Rohini" and
                            // Description "Rohini till sunset", the result is
                            // "<u><b>Rohini</b></u> till sunset"; the remaining text is also
                            // parsed as HTML.
                            description.text = Html.fromHtml(
                                "<u><b>$nakshtraText</b></u>" + descriptionText.replace(
                                    nakshtraText,
                                    ""
                                )
                            )
                            description.setOnClickListener {
                                try {
                                    val id = jsonObject.getString("NakshatraId")
                                    openNakshatraDetails(id)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                        }
                    }
                } else {
                    description.text = ""
                    description.visibility = View.GONE
                }
                // The flag is compared ignoring case. For a "Y" flag, the underline goes on the
                // description view and the click now opens the purchase popup, which replaces any
                // nakshatra listener set above because a view keeps one click listener.
                if (showPurchaseFlag.equals("Y", true)) {
                    description.paintFlags =
                        description.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // The popup gets a fixed product id string, a deeplink key and a Type, which
                    // NewInAppPopUp reads.
                    description.setOnClickListener {
                        val intent = Intent(this, NewInAppPopUp::class.java)
                        intent.putExtra("productId", "1257")
                        intent.putExtra("deeplink", "advancedpanchang")
                        intent.putExtra("Type", "ADVANCED_PANCHANG")
                        startActivity(intent)
                    }
                }
                lay_table_container.addView(itemView)
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Binds each AdditionalItems element to a grid cell with a title, an icon chosen by SubType, a
     * lock badge and, for the fallback type, a count. A tap either opens the matching detail
     * screen or, without the needed entitlement, the purchase popup.
     */
    inner class AdvancedPanchangItemAdapter(private val additionalItems: JSONArray) :
        RecyclerView.Adapter<AdvancedPanchangItemAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_title: AppCompatTextView = v.findViewById(R.id.txt_title)
            var tithi_count: AppCompatTextView = v.findViewById(R.id.tithi_count)
            var img_view: AppCompatImageView = v.findViewById(R.id.img)
            var img_lock: AppCompatImageView = v.findViewById(R.id.img_lock)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_addition_panchang, parent, false)
            return ViewHolder(view)
        }

        /**
         * Every visibility is set again on each bind because RecyclerView reuses holders, and
         * leftover lock or count state from another item would otherwise show.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val jsonObject = additionalItems.getJSONObject(position)


                // The lock badge reflects the advanced panchang entitlement by default; the
                // fallback branch below switches it to the tithi yoga entitlement.
                if (Pricing.getAdvancedPanchang()) {
                    holder.img_lock.visibility = View.GONE
                } else {
                    holder.img_lock.visibility = View.VISIBLE
                }
                holder.txt_title.text = jsonObject.getString("Title")
                // The count is hidden first and shown only in the fallback branch, so reused cells
                // never keep a stale count.
                gone(holder.tithi_count)
                // SubType must exist or getString throws, and the catch then skips the click
                // listener, so the cell shows but does nothing when tapped.
                if (jsonObject.getString("SubType").equals("CHOGHADIYA", ignoreCase = true)) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_advancedpanchang)
                } else if (jsonObject.getString("SubType").equals(
                        "ADVANCED_PANCHANG",
                        ignoreCase = true
                    )
                ) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_choghadiya)
                } else if (jsonObject.getString("SubType").equals(
                        "GOWRI_PANCHANG",
                        ignoreCase = true
                    )
                ) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_gowri_panchang)
                } else if (jsonObject.getString("SubType").equals(
                        "MUHURTA_DIVISIONS",
                        ignoreCase = true
                    )
                ) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_muhurtha_division)
                } else if (jsonObject.getString("SubType").equals(
                        "DINA_NAKSHATRA",
                        ignoreCase = true
                    )
                ) {
                    holder.img_view.setImageResource(R.drawable.ic_drawable_dina_nakshatra)
                } else {
                    // Any SubType other than the five named above lands here, gets the tithi yoga
                    // icon and lock rule, and must carry a Count value.
                    if (Pricing.getTithiYoga()) {
                        holder.img_lock.visibility = View.GONE
                    } else {
                        holder.img_lock.visibility = View.VISIBLE
                    }
                    holder.img_view.setImageResource(R.drawable.ic_drawable_tithi_yoga)
                    visible(holder.tithi_count)
                    holder.tithi_count.text = jsonObject.getString("Count")
                }
                // SubType is read again on each tap. TITHI_YOGA is gated by the tithi yoga
                // entitlement, and every other type is gated by the advanced panchang entitlement.
                holder.itemView.setOnClickListener {
                    try {
                        val type = jsonObject.getString("SubType")
                        if (type.equals("TITHI_YOGA", ignoreCase = true)) {
                            // Without the entitlement, the tap opens the popup with its own
                            // product id string and logs the event with false; with it, the tap
                            // opens TithiYogaActivity with the shown date and location.
                            if (!Pricing.getTithiYoga()) {
                                NativeUtils.event("TithiYoga", false)
                                val intent = Intent(
                                    this@PanchangCalendarDetailActivity,
                                    NewInAppPopUp::class.java
                                )
                                intent.putExtra("productId", "1025")
                                startActivity(intent)
                            } else {
                                NativeUtils.event("TithiYoga", true)
                                NativeUtils.eventnew("vara_tithi_nakshatra_yogas", true, true)
                                val tithiIntent = Intent(
                                    this@PanchangCalendarDetailActivity,
                                    TithiYogaActivity::class.java
                                )
                                tithiIntent.putExtra(
                                    "Date",
                                    NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                                )
                                tithiIntent.putExtra("Latitude", lat)
                                tithiIntent.putExtra("Longitude", lon)
                                tithiIntent.putExtra("LocationOffset", locationOffset)
                                tithiIntent.putExtra("Place", placeName)
                                tithiIntent.putExtra("LocationName", placeName)
                                startActivity(tithiIntent)
                            }
                        } else {
                            // With access, each known type opens its screen. CHOGHADIYA,
                            // GOWRI_PANCHANG and MUHURTA_DIVISIONS all open
                            // ChoghadiyaMuhuratActivity, which is told apart by the Type extra. A
                            // type matching none of the branches does nothing.
                            if (Pricing.getAdvancedPanchang()) {
                                if (type.equals("CHOGHADIYA", ignoreCase = true)) {
                                    NativeUtils.event("ChoghadiyaMuhurat", true)
                                    val intent = Intent(
                                        this@PanchangCalendarDetailActivity,
                                        ChoghadiyaMuhuratActivity::class.java
                                    )
                                    intent.putExtra(
                                        "formatedDate",
                                        NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                                    )
                                    // The time extra is built from the calendar in the user's
                                    // selected time format, so it follows the shown date's
                                    // calendar time.
                                    intent.putExtra(
                                        "timeformatted",
                                        NativeUtils.dateTimeFormatConversionFromCalendar(
                                            prefs.selectedTimeFormat,
                                            calendar
                                        )
                                    )
                                    intent.putExtra("lat", lat)
                                    intent.putExtra("lon", lon)
                                    intent.putExtra("locationOffset", locationOffset)
                                    intent.putExtra("lName", placeName)
                                    intent.putExtra("Title", jsonObject.getString("Title"))
                                    intent.putExtra("Type", type)
                                    startActivity(intent)
                                } else if (type.equals("ADVANCED_PANCHANG", ignoreCase = true)) {
                                    NativeUtils.event("AdvancedPanchang", true)
                                    val intent = Intent(
                                        this@PanchangCalendarDetailActivity,
                                        AdvancedPanchangActivity::class.java
                                    )
                                    // This path uses the platform DateFormat with the same
                                    // pattern; its result is a CharSequence, hence the cast to
                                    // String.
                                    intent.putExtra(
                                        "firstDate", DateFormat.format(
                                            "yyyy-MM-dd",
                                            calendar.time
                                        ) as String
                                    )
                                    intent.putExtra("place", placeName)
                                    intent.putExtra("lat", lat)
                                    intent.putExtra("lon", lon)
                                    intent.putExtra("locationOffset", locationOffset)
                                    startActivity(intent)
                                } else if (type.equals("GOWRI_PANCHANG", ignoreCase = true)) {
                                    NativeUtils.event("GowriPanchang", true)
                                    val intent = Intent(
                                        this@PanchangCalendarDetailActivity,
                                        ChoghadiyaMuhuratActivity::class.java
                                    )
                                    intent.putExtra(
                                        "formatedDate",
                                        NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                                    )
                                    intent.putExtra(
                                        "timeformatted",
                                        NativeUtils.dateTimeFormatConversionFromCalendar(
                                            prefs.selectedTimeFormat,
                                            calendar
                                        )
                                    )
                                    intent.putExtra("lat", lat)
                                    intent.putExtra("lon", lon)
                                    intent.putExtra("locationOffset", locationOffset)
                                    intent.putExtra("lName", placeName)
                                    intent.putExtra("Title", jsonObject.getString("Title"))
                                    intent.putExtra("Type", type)
                                    startActivity(intent)
                                } else if (type.equals("MUHURTA_DIVISIONS", ignoreCase = true)) {
                                    NativeUtils.event("MuhurthaDivisions", true)
                                    val intent = Intent(
                                        this@PanchangCalendarDetailActivity,
                                        ChoghadiyaMuhuratActivity::class.java
                                    )
                                    intent.putExtra(
                                        "formatedDate",
                                        NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                                    )
                                    intent.putExtra(
                                        "timeformatted",
                                        NativeUtils.dateTimeFormatConversionFromCalendar(
                                            prefs.selectedTimeFormat,
                                            calendar
                                        )
                                    )
                                    intent.putExtra("lat", lat)
                                    intent.putExtra("lon", lon)
                                    intent.putExtra("locationOffset", locationOffset)
                                    intent.putExtra("lName", placeName)
                                    intent.putExtra("Title", jsonObject.getString("Title"))
                                    intent.putExtra("Type", type)
                                    startActivity(intent)
                                } else if (type.equals("DINA_NAKSHATRA", ignoreCase = true)) {
                                    NativeUtils.event("MuhurthaDivisions", true)
                                    val intent = Intent(
                                        this@PanchangCalendarDetailActivity,
                                        DinaNakshatraDetailsActivity::class.java
                                    )
                                    // DinaNakshatraDetailsActivity expects its own lowercase key
                                    // names, which differ from the other screens' keys.
                                    intent.putExtra("latitude", lat)
                                    intent.putExtra("longitude", lon)
                                    intent.putExtra("locationOffset", locationOffset)
                                    intent.putExtra("placeName", placeName)
                                    intent.putExtra(
                                        "dateformated",
                                        NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                                    )
                                    startActivity(intent)
                                }
                            } else {
                                // Without access, the popup gets a deeplink key matching the
                                // tapped type, or "advancedpanchang" for any other type, plus the
                                // shared product id string and the raw type.
                                val intent = Intent(
                                    this@PanchangCalendarDetailActivity,
                                    NewInAppPopUp::class.java
                                )
                                if (type.equals("CHOGHADIYA", ignoreCase = true)) {
                                    intent.putExtra("deeplink", "choghadiyamuhurta")
                                } else if (type.equals("DINA_NAKSHATRA", ignoreCase = true)) {
                                    intent.putExtra("deeplink", "dinanakshatra")
                                } else if (type.equals("MUHURTA_DIVISIONS", ignoreCase = true)) {
                                    intent.putExtra("deeplink", "muhurtadivisions")
                                } else if (type.equals("GOWRI_PANCHANG", ignoreCase = true)) {
                                    intent.putExtra("deeplink", "gowripanchang")
                                } else {
                                    intent.putExtra("deeplink", "advancedpanchang")
                                }
                                intent.putExtra("productId", "1257")
                                intent.putExtra("Type", type)
                                startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The grid size is exactly the length of the AdditionalItems array; an empty array shows
         * an empty grid.
         */
        override fun getItemCount(): Int {
            return additionalItems.length()
        }

    }
}
