/*
 * Shows the Panchapakshi bird, current activity and time window of each friend profile for a
 * chosen date, time and location, and lets the user set a friend's current place. On creation it
 * reads location and moment from the host activity or the arguments, loads the list once, and
 * re-fetches whenever the date or time changes, after GetUTC recomputes the location offset.
 * LoadData posts the request on a background thread and caches the raw JSON in dataregResponse,
 * which viewUpdate parses into rows. Setting a friend's place runs LocationSearchActivity,
 * onActivityResult, getLocationOffset, updateFriendLocation and then updateLocationOffset, so the
 * list reloads with the new place. The f_ fields carry that friend's data between these steps.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.text.HtmlCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.panchapakshi.NewPanchapakshiPurchaseActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentPanchapakshiFriends : BaseFragment() {
    lateinit var inflateView: View
    private var tb_local_time: SwitchCompat? = null
    private var tv_tb_state: AppCompatTextView? = null
    var updated_date: AppCompatTextView? = null
    var updated_date2: AppCompatTextView? = null
    /**
     * Holds the selected moment. Every request derives its Date and DeviceTime from it, and the
     * dialogs rebuild it from the separate Year, Month, Day, hour, minute and second fields.
     */
    internal val calendar: Calendar = Calendar.getInstance()

    internal var minute = 0
    internal var second = 0

    /**
     * These defaults are replaced from calendar in onCreateView before any dialog can read them.
     * Month stays zero-based, as in Calendar.MONTH.
     */
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    internal var hour = 12
    var hourFormat = ""

    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    private var placeName = ""
    private var firstDate = ""
    private var firstDateTime = ""
    private var linearLayout: LinearLayoutCompat? = null
    /**
     * Raw response body from the last successful LoadData call. viewUpdate re-parses it on every
     * redraw, so flipping the switch redraws without a new request. While it is still empty, the
     * JSONObject parse throws and the redraw is skipped by its catch.
     */
    internal var dataregResponse: String? = ""
    private var isOpenedFromPush = false

    /**
     * State for the friend-location flow. It is set when a row's "add current location" is tapped
     * or a place is picked, and read after the asynchronous GetUTC and retrofit calls finish.
     */
    private var f_lat = ""
    private var f_lon = ""
    private var f_locationOffset = ""
    private var f_placeName = ""
    private var f_profileId = ""

    override fun onCreateView(
        inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        inflateView = inf.inflate(R.layout.fragment_panchapakshi_friends, container, false)
        val fragmentArguments = arguments
        mBaseActivity!!.setupNavigationBar(
            getPrefs().languagePrefs.str_panchapakshi_friends,
            "panchapakshifriends",
            true,
            inflateView
        )
        updated_date = inflateView.findViewById(R.id.updated_date)
        updated_date2 = inflateView.findViewById(R.id.updated_date2)
        linearLayout = inflateView.findViewById(R.id.container)
        tv_tb_state = inflateView.findViewById(R.id.tv_tb_state)
        tb_local_time = inflateView.findViewById(R.id.tb_local_time)
        // Both branches change only the label and then re-render from the cached response;
        // viewUpdate does not read the switch state.
        tb_local_time!!.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                tv_tb_state!!.text = getPrefs().languagePrefs.str_on_capital
                viewUpdate()

            } else {
                tv_tb_state!!.text = getPrefs().languagePrefs.str_off_capital
                viewUpdate()
            }
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).text =
            HtmlCompat.fromHtml(
                getPrefs().languagePrefs.str_change_underline,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change2).text =
            HtmlCompat.fromHtml(
                getPrefs().languagePrefs.str_change_underline,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        inflateView.findViewById<AppCompatTextView>(R.id.tv_panchapakshi_friends).text =
            getPrefs().languagePrefs.str_friends_bird
        inflateView.findViewById<AppCompatTextView>(R.id.tv_profile_name).text =
            getPrefs().languagePrefs.str_profile_name
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_activity_timing).text =
            getPrefs().languagePrefs.str_activity_timing
        inflateView.findViewById<AppCompatTextView>(R.id.updated_localtime).text =
            getPrefs().languagePrefs.str_local_time
        inflateView.findViewById<AppCompatTextView>(R.id.back)
            .setOnClickListener {
                requireActivity().supportFragmentManager.popBackStackImmediate()
            }
        // The host activity's current location is the default. Each non-empty argument below
        // overrides its own field, so a bundle with only "lat" keeps the host's longitude and
        // offset.
        lat = mBaseActivity!!.zLatitude
        lon = mBaseActivity!!.zLongitude
        locationOffset = mBaseActivity!!.zLocationOffset
        placeName = mBaseActivity!!.zLocationName
        // Shared by the time label and its dialog. For example, 14:05 shows as "02:05 pm" in
        // 12-hour mode after the lowercase call, or "14:05" otherwise.
        hourFormat = if (getPrefs().timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
        if (fragmentArguments != null) {
            if (fragmentArguments.getString("firstDate") != null && fragmentArguments.getString("firstDate").toString().isNotEmpty()) {
                firstDate = fragmentArguments.getString("firstDate").toString()
            }
            if (fragmentArguments.getString("firstDateTime") != null && fragmentArguments.getString("firstDateTime").toString().isNotEmpty()) {
                firstDateTime = fragmentArguments.getString("firstDateTime").toString()
            }
            if (fragmentArguments.getString("place") != null && fragmentArguments.getString("place").toString().isNotEmpty()) {
                placeName = fragmentArguments.getString("place").toString()
            }
            if (fragmentArguments.getString("lat") != null && fragmentArguments.getString("lat").toString().isNotEmpty()) {
                lat = fragmentArguments.getString("lat").toString()
            }
            if (fragmentArguments.getString("lon") != null && fragmentArguments.getString("lon").toString().isNotEmpty()) {
                lon = fragmentArguments.getString("lon").toString()
            }
            if (fragmentArguments.getString("locationOffset") != null && fragmentArguments.getString(
                    "locationOffset"
                ).toString().isNotEmpty()
            ) {
                locationOffset = fragmentArguments.getString("locationOffset").toString()
            }
        }
        try {
            // The length check only accepts strings longer than seven characters, such as a
            // ten-character "yyyy-MM-dd". If parsing fails, the exception is caught and calendar
            // keeps the current time.
            if (firstDate.isNotEmpty() && firstDate.length > 7) {
                // Without a given time, the current time of day is used
                if (firstDateTime.isNotEmpty() && firstDateTime.length > 7) {
                    val date = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        .parse(firstDate + " " + firstDateTime)
                    calendar.time = date
                } else {
                    val currentTime = NativeUtils.dateFormatter("HH:mm:ss").format(Date())
                    val date = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        .parse("$firstDate $currentTime")
                    calendar.time = date
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The fields must be copied only after the argument parsing above, because the date and
        // time dialogs rebuild calendar from these ints rather than from calendar itself.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
        second = calendar[Calendar.SECOND]
        updated_date!!.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
        updated_date2!!.text =
            NativeUtils.dateFormatter(hourFormat).format(calendar.time).lowercase()

        inflateView.findViewById<AppCompatTextView>(R.id.back)
            .text = getPrefs().languagePrefs.str_back

        // Picking a date keeps the current hour, minute and second and changes only the day.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change)
            .setOnClickListener {
                DateDialog(getmActivity()).DisplayDialog(
                    "",
                    Day,
                    Month,
                    Year,
                    object : DateDialog.DateListener() {
                        override fun onDateSet(
                            sDay: String,
                            sMonth: String,
                            sYear: String,
                            iDay: Int,
                            iMonth: Int,
                            iYear: Int
                        ) {

                            try {
                                Day = iDay
                                // iMonth is treated as one-based and stored zero-based. The "+1"
                                // in the parse string below turns it back, so the pattern's MM
                                // gets the calendar month.
                                Month = iMonth - 1
                                Year = iYear
                                calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss")
                                    .parse("$Day-${Month + 1}-$Year $hour:$minute:$second")
                                updated_date!!.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
                                    .format(calendar.time)
                                // Recomputes the offset for the new moment; the list reloads only
                                // from inside that callback.
                                updateLocationOffset()
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    })
            }

        inflateView.findViewById<View>(R.id.updated_date_change2).setOnClickListener(View.OnClickListener {
            TimeDialog(getmActivity()).DisplayDialog(
                "" + hour,
                "" + minute,
                object : TimeDialog.TimeListener() {
                    override fun onTimeSet(hours: String, minutes: String) {
                        try {
                            // A non-numeric string from the dialog throws here. The catch logs it,
                            // and calendar and the label keep their old values.
                            hour = hours.toInt()
                            minute = minutes.toInt()
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss")
                                .parse("$Day-${Month + 1}-$Year $hour:$minute:$second")
                            updated_date2!!.text =
                                NativeUtils.dateFormatter(hourFormat).format(calendar.time).lowercase()
                            updateLocationOffset()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
        })

        fetchData()
        return inflateView
    }

    /**
     * Does nothing offline or when lat is empty, so a changed date or time then brings no reload.
     * On success the lambda's locationOffset parameter shadows the field, so "this." is needed to
     * store it. The latitude, longitude and place the callback returns are not copied back.
     */
    internal fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {

            GetUTC(
                getmActivity(),
                calendar.time,
                lat,
                lon,
                placeName
            ) { status, latitude, longitude, locationOffset, placeString ->
                this.locationOffset = locationOffset
                // The offset is written before fetchData, so LoadData reads the updated value when
                // it builds its request.
                fetchData()
            }.execute()
        }
    }

    /**
     * Sends the date and the time of calendar as separate parameters. For example, a calendar at
     * 09:30:00 gives params[1] = "09:30:00" next to the "yyyy-MM-dd" date.
     */
    private fun fetchData() {
        try {
            LoadData().execute(
                DateFormat.format("yyyy-MM-dd", calendar.time) as String,
                DateFormat.format("HH:mm:ss", calendar.time) as String
            )
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * A background request. The progress HUD is shown before the post and dismissed in
     * onPostExecute, and the fragment fields it reads are captured when doInBackground runs, not
     * when execute is called.
     */
    private inner class LoadData : AsyncTask<String, Void, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {

                val commandNames = HashMap<String, String>()
                commandNames["UserToken"] = NativeUtils.getUserToken()
                commandNames["LocationOffset"] = locationOffset
                commandNames["Latitude"] = lat
                commandNames["Longitude"] = lon
                commandNames["Date"] = params[0]
                commandNames["DeviceTime"] = params[1]
                val postHelper = PostHelper()

                dataregResponse = postHelper.performPostCall(
                    "https://astro-api.example/v5/public/me/getfriendspanchapakshi", commandNames,
                    getmActivity()
                )

                // Returns true only when the task was not cancelled and the body is non-empty. Any
                // exception during the post falls through to false.
                return !(isCancelled || dataregResponse.isNullOrEmpty())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()

                // On false nothing is redrawn, so rows from the previous load stay on screen.
                if (result!!) {
                    // A successful response is rendered only when Pricing reports the Panchapakshi
                    // feature; otherwise the list is left untouched.
                    if (Pricing.getPanchapakshi()) {
                        viewUpdate()
                    } else {
                        // Without the Panchapakshi purchase, open the purchase screen
                        val intent =
                            Intent(getmActivity(), NewPanchapakshiPurchaseActivity::class.java)
                        intent.putExtra("productId", "1200")
                        intent.putExtra("Goto", "1200")
                        intent.putExtra("IsFromPush",  true)
                        startActivity(intent)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * Rebuilds the whole list from dataregResponse. If SuccessFlag is not "Y", the existing rows
     * stay. A missing key in any item throws JSONException, which ends the loop; rows already
     * added stay and later items are dropped.
     */
    private fun viewUpdate() {
        try {
            val jObject: JSONObject?
            jObject = JSONObject(dataregResponse)

            if (jObject.getString("SuccessFlag") == "Y") {
                var array: JSONArray
                array = jObject.getJSONObject("Details").getJSONArray("Items")
                // Clearing first keeps repeated calls from the switch or from reloads from
                // stacking duplicate rows.
                linearLayout!!.removeAllViews()

                for (i in 0 until array.length()) {

                    val `object` = array.getJSONObject(i)
                    val view_list = View.inflate(
                        activity,
                        R.layout.item_panchapakshi_friends_new,
                        null
                    )
                    val profile_name =
                        view_list.findViewById<View>(R.id.frd_name) as AppCompatTextView
                    val profile_bird =
                        view_list.findViewById<View>(R.id.img_frd_bird) as AppCompatImageView
                    val profile_loc =
                        view_list.findViewById<View>(R.id.frd_bird_location) as AppCompatTextView
                    val tv_current_locaction =
                        view_list.findViewById<View>(R.id.tv_current_location) as AppCompatTextView
                    val profile_birth_time =
                        view_list.findViewById<View>(R.id.frd_bird_detail) as RelativeLayout
                    tv_current_locaction.text = getPrefs().languagePrefs.str_add_current_location
                    val image = view_list.findViewById<AppCompatImageView>(R.id.image)
                    val divider = view_list.findViewById<View>(R.id.divider)
                    val titleTV = view_list.findViewById<AppCompatTextView>(R.id.title)
                    val timeTV = view_list.findViewById<AppCompatTextView>(R.id.time)
                    val local_time = view_list.findViewById<AppCompatTextView>(R.id.local_time)


                    // Rows for profiles other than the master profile show the local time window.
                    // If such a row has an empty Place, it shows the "add current location"
                    // prompt, hides the birth-detail block and falls back to the fragment's own
                    // placeName. The master profile's row never shows the prompt or the local
                    // time.
                    if (`object`.getString("ProfileId") != getPrefs().masterProfileId) {
                        local_time.visibility = View.VISIBLE
                        val string = `object`.getString("Place")
                        if (string.isEmpty()) {
                            profile_loc.visibility = View.VISIBLE
                            tv_current_locaction.visibility = View.VISIBLE
                            profile_loc.text = placeName
                            profile_birth_time.visibility = View.GONE
                        } else {
                            profile_loc.visibility = View.VISIBLE
                            tv_current_locaction.visibility = View.GONE
                            profile_birth_time.visibility = View.VISIBLE
                            profile_loc.text = `object`.getString("Place")

                        }
                    } else {
                        profile_loc.visibility = View.VISIBLE
                        tv_current_locaction.visibility = View.GONE
                        profile_birth_time.visibility = View.VISIBLE
                        local_time.visibility = View.GONE
                        profile_loc.text = `object`.getString("Place")
                    }
                    // Each listener captures its own row's JSON object. The profile id is stored
                    // in f_profileId before the search starts, because onActivityResult has no
                    // other way to know which friend was picked.
                    tv_current_locaction.setOnClickListener {
                        if (NativeUtils.isDeveiceConnected()) {
                            try {
                                this.f_profileId = `object`.getString("ProfileId")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            startActivityForResult(
                                Intent(activity, LocationSearchActivity::class.java),
                                1
                            )
                        } else {
                            L.t(getPrefs().languagePrefs.str_make_sure_device)
                        }
                    }
                    // The location text set here and above is replaced at the line building
                    // "$bird, $place". Only the visibility set in these branches lasts.
                    profile_name.text = `object`.getString("ProfileName")
                    val string = `object`.getString("Place")
                    if (string.isEmpty()) {
                        profile_loc.visibility = View.VISIBLE
                        profile_loc.text = placeName
                    } else {
                        profile_loc.visibility = View.VISIBLE
                        profile_loc.text = `object`.getString("Place")
                    }
                    val bird = `object`.getString("BirthBird")
                    val activity = `object`.getString("Activity")
                    val imageStr = `object`.getString("Image")
                    var place = `object`.getString("Place")
                    if (place.isEmpty()) {
                        place = placeName
                    }
                    // For example, BirthBird "Crow" with an empty Place and placeName "X" gives
                    // "Crow, X".
                    profile_loc.text = "$bird, $place"
                    if (imageStr != null) {
                        // Maps the activity code to an accent color and an icon. A value other
                        // than these five leaves the layout's default image and divider color.
                        when (imageStr) {
                            "Eat" -> {
                                divider.setBackgroundColor(resources.getColor(R.color.color_energize))
                                image.setImageDrawable(resources.getDrawable(R.drawable.ic_energise))
                            }
                            "Move" -> {
                                divider.setBackgroundColor(resources.getColor(R.color.color_action))
                                image.setImageDrawable(resources.getDrawable(R.drawable.ic_action))
                            }
                            "Rule" -> {
                                divider.setBackgroundColor(resources.getColor(R.color.color_succeed))
                                image.setImageDrawable(resources.getDrawable(R.drawable.ic_succeed))
                            }
                            "Death" -> {
                                divider.setBackgroundColor(resources.getColor(R.color.color_caution))
                                image.setImageDrawable(resources.getDrawable(R.drawable.ic_caution))
                            }
                            "Sleep" -> {
                                divider.setBackgroundColor(resources.getColor(R.color.color_relax))
                                image.setImageDrawable(resources.getDrawable(R.drawable.ic_relax))
                            }
                        }
                    }
                    val timeFormat =
                        if (getPrefs().timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
                    titleTV.text = activity
                    // StartTime and EndTime come as "HH:mm" and are re-formatted for the user's
                    // clock. For example, "14:30" and "16:00" become "02:30 PM to 04:00 PM" in
                    // 12-hour mode. Unlike local_time, this text is not lowercased.
                    val startDate =
                        NativeUtils.dateFormatter("HH:mm").parse(`object`.getString("StartTime"))
                    val endDate =
                        NativeUtils.dateFormatter("HH:mm").parse(`object`.getString("EndTime"))
                    timeTV.text =
                        "${NativeUtils.dateFormatter(timeFormat).format(startDate)} to ${
                            NativeUtils.dateFormatter(timeFormat).format(endDate)
                        }"
                    // The match ignores case. A bird name outside these five keeps the layout's
                    // default image.
                    if (bird.equals("Peacock", true)) {
                        profile_bird.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_peacock))

                    } else if (bird.equals("Crow", true)) {
                        profile_bird.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_crow))

                    } else if (bird.equals("Vulture", true)) {
                        profile_bird.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_vulture))

                    } else if (bird.equals("Cock", true)) {
                        profile_bird.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_cock))


                    } else if (bird.equals("Owl", true)) {
                        profile_bird.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_owl))

                    }

                    // The full "yyyy-MM-dd HH:mm:ss" window is shown as date and time for both
                    // ends, lowercased, with the end on a second line. Rows whose local_time is
                    // hidden still need both keys present, or the parse throws.
                    val startTime = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        .parse(`object`.getString("LocationStartTime"))
                    val endTime = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        .parse(`object`.getString("LocationEndTime"))
                    local_time.text =
                        "${NativeUtils.dateFormatter("MMM dd yyyy").format(startTime)}, ${
                            NativeUtils.dateFormatter(timeFormat).format(startTime)
                                .lowercase()
                        } to\n${NativeUtils.dateFormatter("MMM dd yyyy").format(endTime)}, ${
                            NativeUtils.dateFormatter(timeFormat).format(endTime)
                                .lowercase()
                        }"



                    linearLayout!!.addView(view_list)


                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a location picked from the search started with request code 1 is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            try {

                // The place name is reset first. A result without PLACE then sends an empty place
                // name with the coordinates left from an earlier pick. A null data throws here and
                // is only logged.
                f_placeName = ""
                if (data!!.hasExtra("PLACE")) {
                    f_placeName = data.getStringExtra("PLACE").toString()
                    f_lat = data.getStringExtra("LATITUDE").toString()
                    f_lon = data.getStringExtra("LONGITUDE").toString()
                }
                getLocationOffset()
            } catch (e: Exception) {
                L.error(e)
            }
        }

    }

    /**
     * The guard tests the fragment's own lat field, while GetUTC gets the picked f_lat, f_lon and
     * f_placeName. The offset it returns is stored before updateFriendLocation reads it.
     */
    private fun getLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            GetUTC(
                activity,
                calendar.time,
                f_lat,
                f_lon,
                f_placeName
            ) { status, latitude, longitude, locationOffset, placeString ->
                this@FragmentPanchapakshiFriends.f_locationOffset = locationOffset
                updateFriendLocation(f_profileId)
            }.execute()
        }
    }

    /**
     * The request is built entirely from the f_ fields, so it uses the id stored by the tapped
     * row, not the profileId argument.
     */
    fun updateFriendLocation(profileId: String?) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val commandNames = HashMap<String, String>()
            commandNames["ProfileId"] = f_profileId
            commandNames["TransitLatitude"] = f_lat
            commandNames["TransitLongitude"] = f_lon
            commandNames["TransitLocationOffset"] = f_locationOffset
            commandNames["TransitPlace"] = f_placeName
            commandNames["UserToken"] = NativeUtils.getUserToken()

            PostRetrofit.getService().updateFriendLocation(commandNames).enqueue(object :
                Callback<BaseModel<BaseModel<*>>> {

                override fun onResponse(
                    call: Call<BaseModel<BaseModel<*>>>,
                    response: Response<BaseModel<BaseModel<*>>>
                ) {
                    try {
                        ProgressHUD.dismissHUD()
                        // Only an HTTP success whose body has SuccessFlag "Y" triggers the
                        // refresh. Other responses just dismiss the HUD, and the list keeps
                        // showing the old place.
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null && body.successFlag == "Y") {
                                // Goes through updateLocationOffset rather than fetchData, so the
                                // main offset is recomputed for the current moment before the list
                                // reloads.
                                updateLocationOffset()
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                override fun onFailure(call: Call<BaseModel<BaseModel<*>>>, t: Throwable) {
                    // On a network failure the HUD is dismissed and the error logged; no message
                    // is shown and no retry is made.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else L.t(getPrefs().languagePrefs.str_make_sure_device)
    }
}
