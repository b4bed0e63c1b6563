/*
 * Shows a list of Panchaka Rahita time windows for a chosen date and place. The list is fetched
 * from the server, or computed on the device by PanchakHelper when the app is in offline mode.
 * onCreateView resolves the profile, date and location from the fragment arguments, falling back
 * to the host activity's values, wires the date and place pickers, then starts one load. Both
 * paths feed bindData, which only appends rows. Clearing happens earlier, in getData or in
 * Task.onPreExecute. A date or place change looks up the time zone offset again with GetUTC before
 * the list is reloaded.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.PanchakHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PanchakaRahitaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentPanchakaRahita : BaseFragment() {
    private var ProfileId: String? = ""
    private var lName: String? = null
    private var lat: String? = null
    private var lon: String? = null
    private var locationOffset: String? = null
    private var location_name: TextView? = null
    private var linearLayout: LinearLayoutCompat? = null
    /**
     * Holds the most recently started Task. Its onPostExecute draws only when it is still this
     * value, so an older computation that finishes late is dropped.
     */
    private var currentTask: Task? = null

    lateinit var inflateView: View

    /**
     * The selected date, shared by the date label, the server request (sent as yyyy-MM-dd), GetUTC
     * and the local computation. Parsing a date string into it resets the time of day to midnight.
     */
    val calendar = Calendar.getInstance()
    /**
     * Year, Month and Day mirror calendar and are handed to DateDialog as its starting date. Month
     * is zero-based like Calendar.MONTH, and onCreateView overwrites all three before the dialog
     * can open.
     */
    var Year = 2018
    var Month = 1
    var Day = 1
    private var hour = 12
    private var minute = 0
    private var isOpenedFromPush = false

    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        inflateView = inf.inflate(R.layout.fragment_panchaka_rahita, container, false)


        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_start_time).text = prefs.languagePrefs.str_start_time
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_end_time).text = prefs.languagePrefs.str_end_time
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text = prefs.languagePrefs.str_what_is_panchaka_rahita

        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_panchaka_rahita, "", true, inflateView)
        } else {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_panchaka_rahita, "panchakarahita", true, inflateView)
        }
        if (Pricing.getPanchakaRahita())
            NativeUtils.eventnew("panchaka_rahita", Pricing.getPanchakaRahita(), true)

        val args = arguments
        val profileId = args?.getString("ProfileId")
        // A missing or empty argument becomes "". Because the trim below removes every character
        // up to a space, a blank id also falls back to the master profile.
        ProfileId = if (profileId == null || profileId == "") "" else profileId
        if (ProfileId?.trim { it <= ' ' }.isNullOrEmpty()) {
            ProfileId = prefs.masterProfileId
        }

        // Without any profile id the host activity is finished, and nothing is loaded.
        if (ProfileId?.trim { it <= ' ' }.isNullOrEmpty()) {
            L.t(R.string.str_something_went_wrong)
            getmActivity().finish()
            return inflateView
        }

        try {
            // formatedDate is optional and must be yyyy-MM-dd. A parse failure is only logged, and
            // calendar keeps the current date and time.
            if (args != null && args.getString("formatedDate") != null)
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(args.getString("formatedDate"))
        } catch (e: Exception) {
            L.error(e)
        }
        Year = calendar.get(Calendar.YEAR)
        Month = calendar.get(Calendar.MONTH)
        Day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)

        // Location defaults come from the host activity. Each of the four values is then replaced
        // separately below, only when its argument is present.
        lat = mBaseActivity!!.zLatitude
        lon = mBaseActivity!!.zLongitude
        locationOffset = mBaseActivity!!.zLocationOffset
        lName = mBaseActivity!!.zLocationName

        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).text = prefs.languagePrefs.str_change

        try {

            if (args != null && args.getString("lat") != null)
                lat = args.getString("lat")

            if (args != null && args.getString("lon") != null)
                lon = args.getString("lon")

            if (args != null && args.getString("locationOffset") != null)
                locationOffset = args.getString("locationOffset")

            if (args != null && args.getString("lName") != null)
                lName = args.getString("lName")!!
        } catch (e: Exception) {
            L.error(e)
        }

        location_name = inflateView.findViewById(R.id.updated_place)
        location_name!!.text = lName

        datec = inflateView.findViewById(R.id.updated_date)
        datec!!.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)

        linearLayout = inflateView.findViewById(R.id.layout_items)

        // The explanation screen opens only with a connection; otherwise a toast is shown.
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                val intent = Intent(getmActivity(), InfoDetail_v1::class.java)
                intent.putExtra("Type", "PANCHAKA RAHITA")
                startActivity(intent)
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }
        inflateView.findViewById<View>(R.id.navigationBarBack).setOnClickListener { activity!!.supportFragmentManager.popBackStackImmediate() }

        inflateView.findViewById<View>(R.id.updated_date_change).setOnClickListener {

            // The listener's iMonth is one-based, because it is parsed with MM while one is
            // subtracted for Month. Picking 5 March 2024 gives iMonth 3 and Month 2, and parses
            // "5-3-2024".
            DateDialog(getmActivity()).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        Day = iDay
                        Month = iMonth - 1
                        Year = iYear

                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                        datec!!.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)

                        // The offset is looked up again because it can differ on the new date, for
                        // example across a daylight-saving change.
                        updateLocationOffset()

                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                }
            })
        }
        // Request code 1 is the one onActivityResult handles for the place search.
        inflateView.findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                val i = Intent(getmActivity(), LocationSearchActivity::class.java)
                startActivityForResult(i, 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        // On this path the purchase state is refreshed first. Without the add-on, the purchase
        // popup opens for product "1030" and nothing is loaded.
        if (isOpenedFromPush) {
            GetPurchasedItems(getmActivity()) { inAppId, subscriptionId, inAppProduct, subscriptionProduct ->
                if (Pricing.getPanchakaRahita()) {
                    if (prefs.isAppInOfflineMode) {
                        Task().execute()
                    } else {
                        getData()
                    }
                } else {
                    val i = Intent(getmActivity(), NewInAppPopUp::class.java)
                    i.putExtra("productId", "1030")
                    i.putExtra("Goto", "1030")
                    i.putExtra("IsFromPush", true)
                    startActivity(i)
                }
            }
        } else if (prefs.isAppInOfflineMode) {
            Task().execute()
        } else {
            getData()
        }

        return inflateView
    }

    /**
     * With a connection and a non-empty latitude, the offset is fetched for calendar's date and
     * the list is then computed by Task. Otherwise the list reloads with the current offset:
     * locally in offline mode, from the server otherwise.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(activity) && lat?.isNotEmpty()!!) {
            GetUTC(activity, calendar.time, lat, lon, lName) { date, daylightSaving, place, timezone, countryCode ->

                locationOffset = timezone
                Task().execute()


            }.execute()
        } else if (prefs.isAppInOfflineMode) {
            Task().execute()
        } else {
            getData()
        }

    }

    /**
     * Handles the place search result. If no PLACE extra is returned, the label is cleared and the
     * previous coordinates are kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // See which child activity is calling us back.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                1 -> {
                    var place = ""
                    if (data!!.hasExtra("PLACE")) {
                        place = data.getStringExtra("PLACE").toString()
                        lat = data.getStringExtra("LATITUDE")
                        lon = data.getStringExtra("LONGITUDE")
                    }
                    location_name!!.text = place
                    // The reload happens only with a connection: a new offset is fetched for the
                    // chosen coordinates, then the server is asked again.
                    if (NativeUtils.isDeveiceConnected(getmActivity()) && lat?.isNotEmpty()!!) {
                        GetUTC(getmActivity(), calendar.time, lat, lon, place) { date, daylightSaving, place1, timezone, countryCode ->
                            locationOffset = timezone
                            getData()
                        }.execute()
                    }


                }
            }

    }

    /**
     * Without a connection this does nothing and the current rows stay. Otherwise it clears the
     * list and requests the windows for calendar's date. The request sends the profile, the
     * coordinates, the offset and a fixed NorthFlag of "Y".
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {

            linearLayout!!.removeAllViews()

            val sDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = ProfileId!!
            hashMap["Date"] = sDate
            hashMap["NorthFlag"] = "Y"
            hashMap["Latitude"] = lat!!
            hashMap["Longitude"] = lon!!
            hashMap["LocationOffset"] = locationOffset!!


            ProgressHUD.show(getmActivity())

            GetRetrofit.getServiceWithoutLocation().callPanchakRahita(hashMap).enqueue(object : Callback<BaseModel<PanchakaRahitaModel>> {
                override fun onResponse(call: Call<BaseModel<PanchakaRahitaModel>>, response: Response<BaseModel<PanchakaRahitaModel>>) {
                    // The progress HUD is dismissed on both success and failure, so it never stays
                    // up after the call ends.
                    ProgressHUD.dismissHUD()
                    try {
                        if (response.isSuccessful) {
                            val body = response.body()
                            // Only a body whose success flag is "Y" is shown. Any other response
                            // leaves the list empty.
                            if (body != null && body.successFlag.equals("Y", ignoreCase = true))
                                bindData(body)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }

                }

                override fun onFailure(call: Call<BaseModel<PanchakaRahitaModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })

        }


    }

    /**
     * Appends a divider and then one row per item, with no clearing of its own. Start and end
     * times arrive as "yyyy-MM-dd HH:mm:ss" and are shown in 12-hour or 24-hour form according to
     * prefs. For example, "2024-03-05 14:30:00" becomes "02:30 PM" or "14:30".
     */
    private fun bindData(response: BaseModel<PanchakaRahitaModel>) {
        val response = response.details.items
        for (i in response.indices) {
            val view = View.inflate(getmActivity(), R.layout.item_panchapakshi, null)

            val item = response[i]
            (view.findViewById<View>(R.id.activity) as TextView).text = item.calcData
            val timeformat: SimpleDateFormat


            val timeformat_from_24_hour_input = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")

            if (prefs.timeFormat == "12_HOUR") {
                timeformat = NativeUtils.dateFormatter("hh:mm a")
            } else {
                timeformat = NativeUtils.dateFormatter("HH:mm")
            }

            (view.findViewById<View>(R.id.start_time) as TextView).text = timeformat.format(timeformat_from_24_hour_input.parse(item.startTime))
            (view.findViewById<View>(R.id.end_time) as TextView).text = timeformat.format(timeformat_from_24_hour_input.parse(item.endTime))

            val tview = View.inflate(getmActivity(), R.layout.item_divider_line, null)

            linearLayout!!.addView(tview)
            linearLayout!!.addView(view)
        }
    }

    /**
     * The date label, set in onCreateView and again after each date pick.
     */
    private var datec: TextView? = null

    /**
     * Computes the windows on the device from calendar, lat, lon and locationOffset, then draws
     * them through the same bindData used for server results.
     */
    private inner class Task : AsyncTask<Void, Void, Models.PanchakModel?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            currentTask = this
            // The list is cleared on the main thread before the computation starts, so each run
            // replaces the rows rather than adding to them.
            linearLayout!!.removeAllViews()

        }

        @SuppressLint("SimpleDateFormat")
        override fun doInBackground(vararg params: Void): Models.PanchakModel? {
            val helper = PanchakHelper()
            // The helper receives the coordinates and offset as strings, exactly as they are
            // stored.
            return helper.getPanchak(calendar.time, lat.toString(), lon.toString(), locationOffset.toString())
        }

        override fun onPostExecute(panchakModel: Models.PanchakModel?) {
            try {
                super.onPostExecute(panchakModel)

                // A null result, or a run that a newer Task has superseded, leaves the list as
                // cleared.
                if (panchakModel != null && currentTask == this) {
                    val rahuKalam = PanchakaRahitaModel()
                    val lst_items = ArrayList<PanchakaRahitaModel.Item>()
                    for (i in panchakModel.items.indices) {


                        val item = panchakModel.items[i]
                        // This destructuring depends on the first three components of the helper's
                        // item being, in order, the label, the start time and the end time.
                        val (calcData, startTime, endTime) = item

                        val item1 = PanchakaRahitaModel().Item()
                        item1.calcData = calcData
                        item1.startTime = startTime
                        item1.endTime = endTime

                        lst_items.add(item1)

                    }
                    rahuKalam.items = lst_items

                    // The items are wrapped in a BaseModel so the local result matches the server
                    // response shape that bindData expects.
                    val rahuKalam2 = BaseModel<PanchakaRahitaModel>()
                    rahuKalam2.details = rahuKalam
                    bindData(rahuKalam2)

                }
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }


}
