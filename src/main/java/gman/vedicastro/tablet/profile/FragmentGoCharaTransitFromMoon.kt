/*
 * Fetches and draws two transit tables for a chosen profile, place and moment from a remote
 * service. onCreateView takes the profile, coordinates, offset and place from the fragment
 * arguments, or from stored and host-activity defaults, seeds the shared calendar with the current
 * time and starts GetData. The date and time pickers change that calendar, and the place search
 * returns coordinates through onActivityResult; each of these goes through updateLocationOffset,
 * which asks GetUTC for a fresh offset and then reruns GetData. Picking another profile reruns
 * GetData directly. GetData posts the fragment's fields and, on a "Y" success flag, rebuilds
 * lay_vertical_container_1 from Items and lay_vertical_container_2 from NakshatraItems.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.AstronamicalDataModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * The fields below are shared state: the click listeners and onActivityResult write them on the
 * main thread, and GetData reads them in doInBackground when it builds its request.
 */
class FragmentGoCharaTransitFromMoon : BaseFragment() {
    /**
     * Filled from arguments in onCreateView and replaced when a profile is picked in
     * ProfileSelectDialog; profileId is posted as ProfileId, and profileName is only shown.
     */
    var profileId = ""
    var profileName = ""
    private lateinit var location_name: AppCompatTextView
    internal lateinit var update_profile_select: RelativeLayout
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_name: AppCompatTextView
    lateinit var updated_date: AppCompatTextView
    lateinit var updated_time: AppCompatTextView
    /**
     * Placeholder defaults that onCreateView overwrites with the current calendar fields.
     */
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    internal var hour = 12
    internal var minute = 0
    internal var second = 0
    /**
     * Written by the wide-table branches in GetData as 250 times the column count, then used as
     * each cell's width in pixels.
     */
    private var width = 0

    /**
     * These lateinit strings are assigned in onCreateView before any listener or GetData can read
     * them; lat and lon are later replaced from the place search result, and locationOffset from
     * GetUTC.
     */
    internal lateinit var placeName: String
    internal lateinit var lat: String
    internal lateinit var lon: String
    internal lateinit var locationOffset: String

    internal lateinit var Identity: String
    /**
     * Holds the chosen moment: the pickers change it, GetUTC is given its time, and GetData
     * formats it into DateTime. Calendar.getInstance starts it at the current time in the default
     * time zone.
     */
    internal var calendar =  Calendar.getInstance()
    lateinit var inflateView: View

    /**
     * Hosts for the Items table and the NakshatraItems table; GetData clears both before it
     * redraws them.
     */
    internal lateinit var lay_vertical_container_1 : LinearLayoutCompat
    internal lateinit var lay_vertical_container_2 : LinearLayoutCompat

    override fun onCreateView(
        layoutInflation: LayoutInflater,
        viewGroup: ViewGroup?,
        savedState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        inflateView = layoutInflation.inflate(R.layout.activity_go_chara_transit_moon, viewGroup, false)

        val rlFloatingShortCut = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        rlFloatingShortCut.gone()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        lay_vertical_container_1 = inflateView.findViewById(R.id.lay_vertical_container_1)
        lay_vertical_container_2 = inflateView.findViewById(R.id.lay_vertical_container_2)

        // The !! throws if the fragment is not hosted by a BaseFragment activity that set
        // mBaseActivity, so this must run after attachment.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_go_chara_transit_moon,
            "gocharafrommoon", true, inflateView
        )

        NativeUtils.eventnew("gochara_results_moon", false, true)

        // The Elvis fallbacks apply when arguments are null or a key is absent, so the screen also
        // opens without arguments; an empty string passed in an argument is kept as is.
        profileId = arguments?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = arguments?.getString("ProfileName") ?: prefs.getMasterProfileName()
        lat = arguments?.getString("latitude") ?: mBaseActivity!!.zLatitude
        lon = arguments?.getString("longitude") ?: mBaseActivity!!.zLongitude
        locationOffset = arguments?.getString("locationOffset") ?: mBaseActivity!!.zLocationOffset
        placeName = arguments?.getString("placeName") ?: mBaseActivity!!.zLocationName

        // Kept in a field because onActivityResult rewrites this label after a place search.
        location_name = inflateView.findViewById(R.id.updated_place) as AppCompatTextView
        updated_date = inflateView.findViewById(R.id.updated_date) as AppCompatTextView
        updated_time = inflateView.findViewById(R.id.updated_time) as AppCompatTextView

        location_name.text = placeName
        // The current moment is copied into the separate fields, and both labels are filled from
        // calendar, e.g. a date label like "Tue, 05 Mar 2024".
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DATE)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        second = calendar.get(Calendar.SECOND)
        updated_date.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)
        // The time label uses the pattern stored in preferences, so it follows the user's chosen
        // time format.
        updated_time.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).setOnClickListener {

            // The dialog opens on the calendar's current day, month and year.
            DateDialog(requireContext()).DisplayDialog("", calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR),
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        dayString: String, monthString: String, yearString: String,
                        dayInt: Int, monthInt: Int, yearInt: Int
                    ) {
                        // Builds a day-month-year string from the picked numbers, e.g. "5-3-2024".
                        val DOB = "$dayInt-$monthInt-$yearInt"
                        try {
                            // The current time of day is appended so that changing the date keeps
                            // it, e.g. "5-3-2024" with calendar at 14:30:00 is parsed as "5-3-2024
                            // 14:30:00".
                            val hourString = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.time)
                            // If parse returns null the Elvis falls back to now; a ParseException
                            // jumps to the catch and leaves both calendar and label unchanged.
                            calendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss").parse("$DOB $hourString")?: Date()
                            updated_date.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)
                            // The tables reload only through this call, and only when the device
                            // is connected and lat is not empty.
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_time_change).setOnClickListener {
            // The current hour, minute and second are passed as strings to preset the dialog.
            TimeWithSecondsDialog(
                requireContext()
            ).DisplayDialog(
                calendar.get(Calendar.HOUR_OF_DAY).toString(),
                calendar.get(Calendar.MINUTE).toString(),
                calendar.get(Calendar.SECOND).toString(),
                object : TimeWithSecondsDialog.TimeListener() {
                    override fun onTimeSet(hours: String, minutes: String, seconds: String) {
                        try {
                            // A non-numeric string makes toInt throw NumberFormatException, which
                            // the catch absorbs; fields set before the failure stay set, and the
                            // labels are not refreshed.
                            calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
                            calendar.set(Calendar.MINUTE, minutes.toInt())
                            calendar.set(Calendar.SECOND, seconds.toInt())
                            // Both labels are rewritten from calendar so they stay in step with
                            // what GetData will send.
                            updated_date.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)
                            updated_time.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)
                            updateLocationOffset()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).setOnClickListener {
            try {
                // Request code 1 must match the check in onActivityResult, or the picked place is
                // ignored.
                startActivityForResult(Intent(requireContext(), LocationSearchActivity::class.java), 1)
            } catch (Ex: Exception) {
                L.m("Error", Ex.message)
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Choosing a profile keeps the date, place and offset, so GetData reruns at once with no
        // offset lookup.
        inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(
                R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        GetData().execute()
                    }
                })
        }

        // First load, using the argument or default location and the current time with the
        // starting locationOffset.
        GetData().execute()

        return inflateView
    }

    /**
     * Handles only request code 1 with RESULT_OK; any other result leaves the place, coordinates
     * and tables unchanged. The !! throws if a successful result carries no intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The coordinates are read only when a PLACE extra is present; otherwise nothing
            // changes.
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE").toString()
                lat = data.getStringExtra("LATITUDE").toString()
                lon = data.getStringExtra("LONGITUDE").toString()
                location_name.text = placeName
                // A new place needs a new offset, so GetData is rerun through the offset lookup
                // and not directly.
                updateLocationOffset()
            }
        }
    }

    /**
     * Looks up the UTC offset for calendar.time at lat and lon, then reloads the tables. With no
     * connection or an empty lat nothing happens, so the labels may show a moment or place the
     * tables don't reflect. Of the callback values, only offset is used.
     */
    internal fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(getmActivity()) && lat.isNotEmpty()) {
            GetUTC(getmActivity(), calendar.time, lat, lon, placeName) { date, time, utc, offset, isValid ->
                locationOffset = offset
                GetData().execute()
            }.execute()
        }
    }

    /**
     * This task posts the profile, location, offset, date and time, then rebuilds both tables
     * from the response. The progress indicator spans the whole request.
     */
    inner class GetData : AsyncTask<Void, Void, Boolean>() {
        /**
         * Written by doInBackground and read by onPostExecute; if it stays empty, the tables are
         * not touched.
         */
        private var regResponse = ""
        override fun onPreExecute() {
            super.onPreExecute()
            // Shown on the main thread before the request starts; onPostExecute dismisses it.
            ProgressHUD.show(requireActivity())
        }

        override fun doInBackground(vararg params: Void): Boolean? {
            try {
                // Form fields for the POST, taken from the fragment's current state at the moment
                // the background work runs.
                val map = HashMap<String, String>()
                map["ProfileId"] = profileId
                map["Latitude"] = lat
                map["Longitude"] = lon
                map["LocationOffset"] = locationOffset
                // The date and the chosen time of day are sent, e.g. "2024-03-05 14:30:00", with
                // the LocationOffset that GetUTC returns for calendar.time.
                map["DateTime"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)

                val uri =
                    "https://astroapi.example/v5/public/me/getgocharatransitmoon"
                // The response text is kept for onPostExecute, which parses it on the main thread.
                regResponse = PostHelper().performPostCall(uri, map, requireContext())

                // Returns false if the task was cancelled during the call.
                return !isCancelled
            } catch (e: Exception) {
                // Any exception, including one from the network call, yields false; the progress
                // indicator is still dismissed in onPostExecute.
                L.error(e)
                return false
            }
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // Dismissed before any checks, so it closes on success, on failure and on a parse
            // error alike.
            ProgressHUD.dismissHUD()
            // result is never null here, since doInBackground returns only true or false.
            if (result!! && regResponse.isNotEmpty()) {
                try {
                    // Expects SuccessFlag plus a Details object holding Items, ItemsHeader,
                    // NakshatraItems and NakshatraItemsHeader. All four arrays are read before any
                    // view is cleared, so a missing key throws JSONException and keeps the old
                    // tables on screen.
                    val responseJson = JSONObject(regResponse)
                    // Any other flag value leaves both tables as they were.
                    if (responseJson.getString("SuccessFlag") == "Y") {

                        val itemsJson = responseJson.getJSONObject("Details")
                        val itemArrayJson = itemsJson.getJSONArray("Items")
                        val itemsHeaderJson = itemsJson.getJSONArray("ItemsHeader")


                        val nakshatraItemArrayJson = itemsJson.getJSONArray("NakshatraItems")
                        val nakshatraItemsHeaderJson = itemsJson.getJSONArray("NakshatraItemsHeader")

                        // Cleared so that each reload replaces the rows and does not add to them.
                        lay_vertical_container_1.removeAllViews()
                        lay_vertical_container_2.removeAllViews()

                        //creating headers containers
                        val layoutHeaderList = inflate(
                            lay_vertical_container_1,
                            R.layout.layout_jyotish_list_horizontal
                        )
                        val headerContainer =
                            layoutHeaderList.findViewById(R.id.lay_horizontal_container) as LinearLayoutCompat

                        // Column widths come from the full screen width, not from the container
                        // width.
                        val displayMetrics = DisplayMetrics()
                        getmActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val widthOfScreen = displayMetrics.widthPixels

                        // Splits the screen evenly among the header columns, e.g. 1080 px / 3
                        // headers = 360 px each. An empty ItemsHeader divides by zero; the catch
                        // absorbs it, and because the containers were already cleared, both tables
                        // stay empty.
                        val valueWidth = widthOfScreen / itemsHeaderJson.length()

                        //generating headers
                        for (i in 0 until itemsHeaderJson.length()) {

                            val headerTextView = AppCompatTextView(requireContext())
                            headerTextView.setPadding(16,16,16,16)
                            headerTextView.setTextColor(
                                getAttributeColor(activity!!, R.attr.appThemeTextColor)
                            )
                            headerTextView.typeface = NativeUtils.helvaticaMedium()
                            headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal))

                            // Up to three columns share the screen width; with more, every cell is
                            // 250 × column count pixels wide, e.g. 4 columns give 1000 px cells
                            // and a 4000 px row.
                            if (itemsHeaderJson.length() <= 3) {
                                // With COMPLEX_UNIT_PX, applyDimension returns the value
                                // unchanged, so this is valueWidth as a float.
                                val width = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    valueWidth.toFloat(),
                                    resources.displayMetrics
                                )
                                // Header cells wrap their height, while value cells below use
                                // MATCH_PARENT.
                                val lp =
                                    LinearLayout.LayoutParams(width.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)

                                lp.gravity = Gravity.CENTER_HORIZONTAL
                                headerTextView.layoutParams = lp
                            } else {
                                width = 250 * itemsHeaderJson.length()
                                val lp = LinearLayoutCompat.LayoutParams(
                                    width,
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                )
                                lp.gravity = Gravity.CENTER_HORIZONTAL
                                headerTextView.layoutParams = lp
                            }
                            // JSONArray get(i) is turned into text with toString, so non-string
                            // headers still show.
                            headerTextView.text = itemsHeaderJson[i].toString()
                            headerTextView.gravity = Gravity.LEFT

                            headerTextView.setTextColor(
                                getAttributeColor(activity!!, R.attr.appThemeTextColor)
                            )

                            //adding each header field to header container
                            headerContainer.addView(headerTextView)
                        }
                        //adding header container to main parent container
                        lay_vertical_container_1.addView(headerContainer)

                        //generating items
                        for (i in 0 until itemArrayJson.length()) {

                            val layoutInflatedList = inflate(
                                lay_vertical_container_1,
                                R.layout.layout_jyotish_list_horizontal
                            )
                            val itemContainer =
                                layoutInflatedList.findViewById(R.id.lay_horizontal_container) as LinearLayoutCompat

                            //generating each items by column
                            for (j in 0 until itemsHeaderJson.length()) {

                                val valueTextView = AppCompatTextView(requireContext())
                                valueTextView.setPadding(16,16,16,16)
                                valueTextView.setTextColor(
                                    getAttributeColor(activity!!, R.attr.appThemeTextColor)
                                )
                                valueTextView.typeface = NativeUtils.helvaticaRegular()

                                valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal))

                                if (itemsHeaderJson.length() <= 3) {
                                    val width = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        valueWidth.toFloat(),
                                        resources.displayMetrics
                                    )
                                    val lp =
                                        LinearLayout.LayoutParams(width.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)

                                    lp.gravity = Gravity.CENTER_HORIZONTAL
                                    valueTextView.layoutParams = lp
                                } else {
                                    width = 250 * itemsHeaderJson.length()
                                    val lp = LinearLayoutCompat.LayoutParams(
                                        width,
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                    )
                                    lp.gravity = Gravity.CENTER_HORIZONTAL
                                    valueTextView.layoutParams = lp
                                }
                                // Value cells get the rounded background, and the dark text color
                                // replaces the theme color set above.
                                valueTextView.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                valueTextView.setTextColor(
                                    getAttributeColor(activity!!, R.attr.appDarkTextColor)
                                )
                                // j is zero-based while the keys start at Column1, hence j + 1.
                                valueTextView.text = itemArrayJson.getJSONObject(i).getString("Column" + (j + 1))
                                valueTextView.gravity = Gravity.LEFT

                                //showing a dash for blank values
                                if (valueTextView.text.toString().trim().isEmpty()) {
                                    valueTextView.text = "-"
                                }
                                itemContainer.addView(valueTextView)
                            }
                            // Stripes the rows: even indexes (0, 2, …) get appBackgroundColor_10,
                            // odd ones are transparent.
                            if (i % 2 == 0) {
                                layoutInflatedList.setBackgroundColor(
                                    getAttributeColor(activity!!, R.attr.appBackgroundColor_10)
                                )
                            } else {
                                layoutInflatedList.setBackgroundColor(Color.TRANSPARENT)
                            }
                            lay_vertical_container_1.addView(itemContainer) // adding item container to main parent container
                        }


                        // Second table, built the same way from the Nakshatra arrays into
                        // lay_vertical_container_2.
                        val layoutHeaderList2 = inflate(
                            lay_vertical_container_1,
                            R.layout.layout_jyotish_list_horizontal
                        )
                        val headerContainer2 =
                            layoutHeaderList2.findViewById(R.id.lay_horizontal_container) as LinearLayoutCompat

                        // Same even split with this table's own column count, e.g. 1080 px / 2 =
                        // 540 px. An empty NakshatraItemsHeader throws here, leaving the first
                        // table drawn and the second empty.
                        val valuesWidth_2 = widthOfScreen / nakshatraItemsHeaderJson.length()

                        //generating headers
                        for (i in 0 until nakshatraItemsHeaderJson.length()) {

                            val headerTextView = AppCompatTextView(requireContext())
                            headerTextView.setPadding(16,16,16,16)

                            headerTextView.setTextColor(
                                getAttributeColor(activity!!, R.attr.appThemeTextColor)
                            )
                            headerTextView.typeface = NativeUtils.helvaticaMedium()
                            headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal))

                            if (nakshatraItemsHeaderJson.length() <= 3) {
                                val width = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    valuesWidth_2.toFloat(),
                                    resources.displayMetrics
                                )
                                val lp =
                                    LinearLayout.LayoutParams(width.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)

                                lp.gravity = Gravity.CENTER_HORIZONTAL
                                headerTextView.layoutParams = lp
                            } else {
                                width = 250 * nakshatraItemsHeaderJson.length()
                                val lp = LinearLayoutCompat.LayoutParams(
                                    width,
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                )
                                lp.gravity = Gravity.CENTER_HORIZONTAL
                                headerTextView.layoutParams = lp
                            }
                            headerTextView.text = nakshatraItemsHeaderJson[i].toString()
                            headerTextView.gravity = Gravity.LEFT

                            headerTextView.setTextColor(
                                getAttributeColor(activity!!, R.attr.appThemeTextColor)
                            )
                            //adding each header field to header container
                            headerContainer2.addView(headerTextView)
                        }
                        //adding header container to main parent container
                        lay_vertical_container_2.addView(headerContainer2)

                        // Here the loops are swapped compared with the first table: j walks the
                        // rows and i walks the columns.
                        for (j in 0 until nakshatraItemArrayJson.length()) {

                            val layoutInflatedList = inflate(
                                lay_vertical_container_2,
                                R.layout.layout_jyotish_list_horizontal
                            )
                            val itemContainer =
                                layoutInflatedList.findViewById(R.id.lay_horizontal_container) as LinearLayoutCompat

                            //generating each items by column
                            for (i in 0 until nakshatraItemsHeaderJson.length()) {

                                val valueTextView = AppCompatTextView(requireContext())
                                valueTextView.setPadding(16,16,16,16)

                                valueTextView.setTextColor(
                                    getAttributeColor(activity!!, R.attr.appThemeTextColor)
                                )
                                valueTextView.typeface = NativeUtils.helvaticaRegular()

                                valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal))

                                if (nakshatraItemsHeaderJson.length() <= 3) {
                                    val valueWidth = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        valuesWidth_2.toFloat(),
                                        resources.displayMetrics
                                    )
                                    val lp =
                                        LinearLayout.LayoutParams(valueWidth.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)

                                    lp.gravity = Gravity.CENTER_HORIZONTAL
                                    valueTextView.layoutParams = lp
                                } else {
                                    width = 250 * nakshatraItemsHeaderJson.length()
                                    val lp = LinearLayoutCompat.LayoutParams(
                                        width,
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                    )
                                    lp.gravity = Gravity.CENTER_HORIZONTAL
                                    valueTextView.layoutParams = lp
                                }
                                valueTextView.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                valueTextView.setTextColor(
                                    getAttributeColor(activity!!, R.attr.appDarkTextColor)
                                )
                                // Row j, column i + 1, e.g. i = 0 reads Column1.
                                valueTextView.text = nakshatraItemArrayJson.getJSONObject(j).getString("Column" + (i + 1))
                                valueTextView.gravity = Gravity.LEFT

                                //showing a dash for blank values
                                if (valueTextView.text.toString().trim().isEmpty()) {
                                    valueTextView.text = "-"
                                }
                                itemContainer.addView(valueTextView)
                            }
                            // Stripes by row index j, as in the first table.
                            if (j % 2 == 0) {
                                layoutInflatedList.setBackgroundColor(
                                    getAttributeColor(activity!!, R.attr.appBackgroundColor_10)
                                )
                            } else {
                                layoutInflatedList.setBackgroundColor(Color.TRANSPARENT)
                            }
                            lay_vertical_container_2.addView(itemContainer) // adding item container to main parent container
                        }
                    }
                } catch (e: Exception) {
                    // Any JSON or view error stops the drawing; rows added before it stay on
                    // screen.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Binds a list of AstronamicalDataModel.Item to item_astronomical_data rows, one row per item,
     * with each text field taken from the item at the row's position.
     */
    private inner class RecyclerViewAdapter(val models: List<AstronamicalDataModel.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_astronomical_data, parent, false)
            return ViewHolder(v)
        }

        /**
         * Fills the nine text views from the item at position; the planet name goes into the
         * title.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvlat_value.text = models[position].latitude
            holder.tvlon_value.text = models[position].longitude
            holder.tvdecl_value.text = models[position].declination
            holder.tvvelvalue.text = models[position].velocity
            holder.tvrises_value.text = models[position].rise
            holder.tvsets_value.text = models[position].set
            holder.tvperc_value.text = models[position].averageSpeed
            holder.tvmgvalue.text = models[position].magnitude
            holder.tv_title.text = models[position].planet
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the views once, when the holder is created, so binding only sets text.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvlat_value: AppCompatTextView = v.findViewById(R.id.tvlat_value)
            var tvlon_value: AppCompatTextView = v.findViewById(R.id.tvlon_value)
            var tvdecl_value: AppCompatTextView = v.findViewById(R.id.tvdecl_value)
            var tvvelvalue: AppCompatTextView = v.findViewById(R.id.tvvelvalue)
            var tvrises_value: AppCompatTextView = v.findViewById(R.id.tvrises_value)
            var tvsets_value: AppCompatTextView = v.findViewById(R.id.tvsets_value)
            var tvperc_value: AppCompatTextView = v.findViewById(R.id.tvperc_value)
            var tvmgvalue: AppCompatTextView = v.findViewById(R.id.tvmgvalue)
            var tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
        }
    }
}
