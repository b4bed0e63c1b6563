/*
 * Lets the user create or edit a named event with a date, a time and a place, and sends it to the
 * server. onCreateView reads the fragment arguments; when an InsightId is supplied, the fields are
 * prefilled for editing. It also wires the date dialog, the time dialog and the location picker.
 * All three write into shared state: the dob_st and tob_st strings, lat and lon, and one Calendar
 * that seeds both dialogs. Picking a date or a place calls updateLocationOffset, whose GetUTC
 * callback fills locationOffset and timeZoneId later. Save checks the fields, then CreateEvent
 * posts everything and, on success, returns ProfileId to the host activity and pops this fragment.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.appevents.AppEventsLogger
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.EmojiFilter
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getPrefs
import java.util.Calendar
import java.util.Date

class FragmentEventInsightsCreateEdit : BaseFragment() {
    private var profileId = ""
    private var profileName = ""
    lateinit var  inflateView : View
    internal lateinit var tv_date_of_event: AppCompatTextView
    internal lateinit var tv_time_of_event: AppCompatTextView
    internal lateinit var pob_value: AppCompatTextView
    internal lateinit var save: AppCompatTextView
    internal lateinit var edname: EditText
    /**
     * Event name; set from the EventName argument in edit mode and overwritten from the text box
     * when Save is pressed.
     */
    internal var name = ""
    internal lateinit var ProfileId:String
    /**
     * Date in year-month-day order, as posted; the date dialog builds it without zero padding, so
     * single-digit months and days stay one digit.
     */
    internal var dob_st = ""
    /**
     * Nullable because getStringExtra can return null; updateLocationOffset returns early while
     * either coordinate is null or empty.
     */
    internal    var lat: String? = ""
    internal    var lon: String? = ""
    internal var tob_st = ""
    /**
     * Time converted to the user's selected format, used only for display; tob_st keeps the
     * HH:mm:ss form that is posted.
     */
    internal var showtob_st = ""
    /**
     * Empty until a GetUTC callback runs; the post sends whatever this holds when Save is pressed.
     */
    internal var locationOffset = ""
    internal var timeZoneId: String? = null
    internal var pob_st = ""
    /**
     * Non-null means edit mode: the fields are prefilled and the id is added to the post.
     */
    internal var InsightId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.fragment_create_edit_events, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.back_txt).text= getPrefs().languagePrefs.str_events_insight
        inflateView.findViewById<AppCompatTextView>(R.id.tv_event_name).text= getPrefs().languagePrefs.str_event_name
        inflateView.findViewById<AppCompatTextView>(R.id.tv_current_location).text= getPrefs().languagePrefs.str_current_location
        inflateView.findViewById<AppCompatTextView>(R.id.tv_choose_date).text= getPrefs().languagePrefs.str_choose_date
        inflateView.findViewById<AppCompatTextView>(R.id.tv_choose_time).text= getPrefs().languagePrefs.str_choose_time
        val args = arguments
        // profileId falls back to the master profile. ProfileId, the value actually posted and
        // returned, starts from that value and is replaced when the argument is present.
        profileId = args?.getString("ProfileId") ?: getPrefs().masterProfileId
        profileName = args?.getString("ProfileName") ?: getPrefs().masterProfileName
        ProfileId = profileId
        if (args?.getString("InsightId") != null) {
            InsightId = args.getString("InsightId")
        }
        if (args?.getString("ProfileId") != null) {
            ProfileId =  args.getString("ProfileId").toString()
        }
        if (args?.getString("EventName") != null) {
            name =  args.getString("EventName").toString()
        }
        if (args?.getString("Date") != null) {
            dob_st =  args.getString("Date").toString()
        }
        if (args?.getString("Time") != null) {
            tob_st =  args.getString("Time").toString()
        }
        if (args?.getString("Place") != null) {
            pob_st =  args.getString("Place").toString()
        }
        if (args?.getString("Longitude") != null) {
            lon =  args.getString("Longitude").toString()
        }
        if (args?.getString("Latitude") != null) {
            lat =  args.getString("Latitude")
        }
        tv_date_of_event = inflateView.findViewById(R.id.tv_date_of_birth)
        tv_time_of_event = inflateView.findViewById(R.id.tv_time_of_birth)
        pob_value = inflateView.findViewById(R.id.pob_value)
        edname = inflateView.findViewById(R.id.name)
        save = inflateView.findViewById(R.id.save)

        // Blocks emoji input in the event name.
        edname.filters = EmojiFilter.getFilter()
        save.text= getPrefs().languagePrefs.str_save
        edname.hint = getPrefs().languagePrefs.str_enter_name
        // Back returns ProfileId with RESULT_OK even when nothing was saved, then pops this
        // fragment right away.
        inflateView.findViewById<View>(R.id.back).setOnClickListener{ view ->
            val returnIntent = Intent()
            returnIntent.putExtra("ProfileId", ProfileId)
            activity!!.setResult(AppCompatActivity.RESULT_OK, returnIntent)
            activity!!.supportFragmentManager.popBackStackImmediate()
        }

        // The dialog opens on the calendar's current day, month and year, so it shows the last
        // chosen or prefilled date.
        tv_date_of_event.setOnClickListener({ view ->
            DateDialog(mActivity as Context).DisplayDialog("", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), object : DateDialog.DateListener() {

                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int,
                                       iMonth: Int, iYear: Int) {
                    try {
                        dob_st =  iYear.toString() + "-" + iMonth + "-" + iDay

                        var date_ship_millis = iDay.toString() + "-" + iMonth + "-" + iYear
                        // Shown as day-month-year, the same form that updateLocationOffset parses
                        // with dd-MM-yyyy.
                        tv_date_of_event!!.setText(date_ship_millis)

                        var strdob = dob_st as String
                        // Formats the calendar's current time of day and parses it with the new
                        // date, so only the date part changes; later dialogs then open on this
                        // value.
                        var strtob = timeFormat.format(calendar.getTime())
                        calendar.setTime(originalFormat.parse("$strdob $strtob"))
                        // A new date can give a different UTC offset for the same place, so the
                        // offset is fetched again from the displayed date.
                        updateLocationOffset()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        })


        // On an Enter key event this hides the keyboard and returns true to consume the key; other
        // actions return false and are handled as usual.
        edname.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                (mActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(edname.applicationWindowToken, InputMethodManager
                        .HIDE_NOT_ALWAYS)
                return@OnEditorActionListener true
            }
            false
        })

        tv_time_of_event.setOnClickListener({ view ->
            TimeWithSecondsDialog(requireActivity() as Context).DisplayDialog("" + calendar.get(Calendar.HOUR_OF_DAY), "" + calendar.get(Calendar.MINUTE), "" + calendar.get(Calendar.SECOND), object : TimeWithSecondsDialog.TimeListener() {
                override fun onTimeSet(hours: String, minute: String, seconds: String) {
                    try {
                        tob_st = "$hours:$minute:$seconds"

                        // tob_st stays in HH:mm:ss for the post; only the displayed text follows
                        // the preferred time format.
                        showtob_st = NativeUtils.dateTimeFormatConversion("HH:mm:ss", getPrefs().selectedTimeFormat, tob_st)
                        tv_time_of_event.setText(showtob_st)

                        // Mirrors the date path: keeps the calendar's date and replaces its time;
                        // updateLocationOffset is not called here.
                        var strdob = dateFormat.format(calendar.getTime())
                        var strtob = tob_st as String
                        calendar.setTime(originalFormat.parse("$strdob $strtob"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        })


        // Checks the name, date, time and place in that order. The first failing check shows a
        // localized toast and stops, so at most one message appears per press.
        save.setOnClickListener {
            name = edname!!.getText().toString()
            // trim with it <= ' ' strips spaces and control characters, so a name made only of
            // whitespace is rejected.
            if (name.trim { it <= ' ' }.length == 0) {
                L.t(getPrefs().languagePrefs.str_please_name_of_event)
                return@setOnClickListener
            }

            // A label that still starts with the "YYYY" or "HH" placeholder counts as unset, the
            // same as an empty one.
            if (tv_date_of_event !!.getText().toString().trim { it <= ' ' }.length == 0 || tv_date_of_event.getText().toString().startsWith("YYYY")) {
                L.t(getPrefs().languagePrefs.str_please_date_of_event)
                return@setOnClickListener
            }
            if (tv_time_of_event.getText().toString().trim { it <= ' ' }.length == 0 || tv_time_of_event!!.getText().toString().startsWith("HH")) {
                L.t(getPrefs().languagePrefs.str_please_time_of_event)
                return@setOnClickListener
            }
            if (pob_value.getText().toString().trim { it <= ' ' }.toString().length == 0 || pob_value.getText().toString().startsWith("Add location")) {
                L.t(getPrefs().languagePrefs.str_please_place_of_event)
                return@setOnClickListener

            }

            CreateEvent().execute()
        }

        pob_value!!.setOnClickListener {
            try {
                // Request code 1 is the one onActivityResult matches to read the chosen place.
                startActivityForResult(Intent(mActivity as Context, LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Edit mode: fills the views from the arguments read above.
        if (InsightId != null) {
            edname.setText(name)
            // The stored yyyy-MM-dd date becomes dd-MM-yyyy, the form the date label uses and
            // updateLocationOffset parses.
            var date_ship_millis = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd","dd-MM-yyyy",dob_st)
            tv_date_of_event!!.setText(date_ship_millis)
            tv_time_of_event!!.setText(tob_st)
            showtob_st = NativeUtils.dateTimeFormatConversion("HH:mm:ss", getPrefs().selectedTimeFormat, tob_st)
            // Replaces the raw time set just above with the text converted to the user's format.
            tv_time_of_event.setText(showtob_st)
            pob_value.setText(pob_st)
            // Fetches the offset for the stored place; this returns early unless the Latitude and
            // Longitude arguments were given.
            updateLocationOffset()

            try {
                // Moves the calendar to the stored date and time so the dialogs open on them; on a
                // parse failure the calendar keeps the current time.
                calendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse("$dob_st $tob_st"))
            } catch (e: Exception) {
                L.error(e)
            }}



        return inflateView
    }

    /**
     * Uses the date shown in the label, or the current date when the label is empty or a
     * placeholder. GetUTC runs asynchronously; its callback keeps only the location offset and
     * time zone id and ignores the other values.
     */
    private fun updateLocationOffset() {
        try {
            if (lat == null || lon == null || lat!!.isEmpty() || lon!!.isEmpty()) return
            var toa = Date()
            var strdob = tv_date_of_event.getText().toString()
            if (strdob != null && strdob.isNotEmpty() && !strdob.startsWith("YYYY") && !strdob.startsWith("MM")) {
                toa = NativeUtils.dateFormatter("dd-MM-yyyy").parse(strdob)
            }
            GetUTC(mActivity, toa, lat, lon, pob_st) { toa_, day_shift, utcOffsetApi, locationOffset, timeZoneId ->
                try {
                    this.locationOffset = locationOffset
                    this.timeZoneId = timeZoneId
                } catch (e: Exception) {
                    L.error(e)
                }
            }.execute()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * These formatters and the calendar are set up when the fragment is constructed, before
     * onCreateView, so the listeners can use them; the calendar starts at the current time.
     */
    internal var originalFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
    internal var dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
    internal var timeFormat = NativeUtils.dateFormatter("HH:mm:ss")
    private val calendar = Calendar.getInstance()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == AppCompatActivity.RESULT_OK) {


            // pob_st is cleared first. If the PLACE extra is missing, it stays empty while the
            // label, lat and lon keep their earlier values.
            pob_st = ""
            if (data!!.hasExtra("PLACE")) {

                pob_st = data.getStringExtra("PLACE").toString()
                lat = data.getStringExtra("LATITUDE")
                lon = data.getStringExtra("LONGITUDE")


                pob_value.setText(pob_st)

                // A new place can have a different offset, so it is fetched again for the
                // displayed date.
                updateLocationOffset()

            }
        }
    }

    /**
     * Shows the progress HUD, posts the form on a background thread, and finishes on the main
     * thread. Success means only that the call was not cancelled and returned a non-null response;
     * the response text is not examined.
     */
    private inner class CreateEvent : AsyncTask<Void, Void, Boolean>() {
        var regResponse: String? = null
        override fun onPreExecute() {
            ProgressHUD.show(mActivity)
        }

        override fun doInBackground(vararg params: Void): Boolean? {
            try {
                val postParams = HashMap<String, String>()
                // Create and edit use the same endpoint; only the presence of InsightId tells them
                // apart.
                if (InsightId != null) {
                    postParams["InsightId"] = InsightId.toString()
                }
                postParams["UserToken"] = NativeUtils.getUserToken()


                postParams["EventName"] = name
                postParams["ProfileId"] = ProfileId
                postParams["Date"] = dob_st
                postParams["Time"] = tob_st
                postParams["Latitude"] = lat.toString()
                postParams["Longitude"] = lon.toString()
                postParams["Place"] = pob_st
                postParams["LocationOffset"] = locationOffset
                // TimezoneId is sent only after a GetUTC callback has supplied one.
                if (timeZoneId != null)
                    postParams["TimezoneId"] = timeZoneId.toString()

                regResponse = PostHelper().performPostCall("https://api.astroapp.example/v5/public/profile/eventinsights", postParams, mActivity as Context)

                if (isCancelled) {
                    return false
                }

                return if (regResponse != null) {
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                L.error(e)
                return false
            }

        }

        /**
         * The HUD is dismissed in every case. On failure nothing else happens and the form stays
         * open; on success an "EventCreate" event is logged, ProfileId is returned to the host
         * activity and this fragment is popped.
         */
        override fun onPostExecute(result: Boolean?) {
            ProgressHUD.dismissHUD()


            if (result!!) {
                AppEventsLogger.newLogger(mActivity as Context).logEvent("EventCreate")

                val returnIntent = Intent()
                returnIntent.putExtra("ProfileId", ProfileId)
                mActivity!!.setResult(AppCompatActivity.RESULT_OK, returnIntent)
                activity!!.supportFragmentManager.popBackStackImmediate()


            }

        }
    }
}
