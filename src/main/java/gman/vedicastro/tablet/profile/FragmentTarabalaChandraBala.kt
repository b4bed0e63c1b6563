/*
 * Shows one day's Tarabala or Chandrabala periods for a chosen profile, date and place. The data
 * comes from a remote service and is laid out as a striped list of rows with start and end times.
 * onCreateView resolves the profile, location, offset and date from the fragment arguments,
 * falling back to the host activity's current location and the master profile, and then starts the
 * first fetch based on the "type" argument. The fields calendar, lat, lon, locationOffset and
 * profileId hold the request state; the date picker, place search and profile dialog each change
 * part of it and re-run the same fetch. Date and place changes first recompute the UTC offset
 * through updateLocationOffset, while a profile change reloads directly with the offset already
 * held.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.TarabalaChandrabalaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentTarabalaChandraBala : BaseFragment(){
    /**
     * Single date source for the header text and for the Date query value of both requests; it
     * must be assigned before either fetch runs.
     */
    lateinit var calendar: Calendar
    var profileId = ""
    var profileName = ""
    private var placeName = ""
    private var  lat = ""
    private var  lon = ""
    /**
     * Offset actually sent as LocationOffset. It is never null, unlike locoffset, and is replaced
     * whenever updateLocationOffset gets a fresh value from GetUTC.
     */
    private var locationOffset = ""
    /**
     * Raw offset from the arguments or the activity, kept nullable until it is copied into
     * locationOffset.
     */
    var locoffset:String?=null
    var date: String? = null
    /**
     * Date string in yyyy-MM-dd form taken from the "dateformated" argument; it stays empty when
     * the argument is absent.
     */
    private var dateformated = ""
    private lateinit var layout_items: LinearLayoutCompat
    private lateinit var lay_tarabala: LinearLayoutCompat
    private lateinit var lay_chandrabala: LinearLayoutCompat
    private lateinit var nak_details: AppCompatTextView
    lateinit var updated_date: AppCompatTextView
    private lateinit var updated_date_change: AppCompatTextView
    private lateinit var updated_place: AppCompatTextView
    lateinit var updated_name: AppCompatTextView
    private lateinit var updated_profile_select: LinearLayoutCompat
    private lateinit var tv_header: AppCompatTextView
    private lateinit var updated_place_change: AppCompatTextView
    private lateinit var updated_name_change: AppCompatTextView

    lateinit var inflateView: View
    private lateinit var tara_des: AppCompatTextView
    private lateinit var your_tarabala: AppCompatTextView
    private lateinit var your_tarabala_des: AppCompatTextView
    private lateinit var supportfrom_moon: AppCompatTextView
    private lateinit var chandra_des: AppCompatTextView
    private lateinit var lay_data_load: LinearLayoutCompat
    private var isOpenedFromPush = false
    /**
     * Selects which report loads: "chandrabala" in any letter case fetches Chandrabala, and every
     * other value, including the default "tarabala", fetches Tarabala.
     */
    var gettype = ""
    override  fun onCreateView(
        inf: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inf.inflate(R.layout.chandrabala_tarabala, container, false)
        // Generic navigation bar setup; it is replaced further down only when the type is exactly
        // "tarabala" or "chandrabala".
        mBaseActivity!!.setupNavigationBar("", "tarabalachandrabala", true, inflateView)

        // Section titles come from the language preferences, so they follow the user's chosen
        // language.
        inflateView.findViewById<AppCompatTextView>(R.id.tv_tarabala).text = prefs.languagePrefs.str_tarabala
        inflateView.findViewById<AppCompatTextView>(R.id.tv_your_tarabala).text = prefs.languagePrefs.str_your_tarabala
        inflateView.findViewById<AppCompatTextView>(R.id.tv_support_from_mooon).text = prefs.languagePrefs.str_support_from_moon
        inflateView.findViewById<AppCompatTextView>(R.id.tv_chandrabala).text = prefs.languagePrefs.str_chandrabala

        layout_items = inflateView.findViewById(R.id.layout_items)
        lay_tarabala = inflateView.findViewById(R.id.lay_tarabala)
        lay_chandrabala = inflateView.findViewById(R.id.lay_chandrabala)
        nak_details = inflateView.findViewById(R.id.nak_details)


        tv_header = inflateView.findViewById(R.id.tv_header)

        updated_place = inflateView.findViewById(R.id.updated_place)
        updated_date = inflateView.findViewById(R.id.updated_date)
        updated_name = inflateView.findViewById(R.id.updated_name)


        updated_place_change = inflateView.findViewById(R.id.updated_place_change)
        updated_date_change = inflateView.findViewById(R.id.updated_date_change)
        updated_name_change = inflateView.findViewById(R.id.updated_name_change)
        updated_profile_select = inflateView.findViewById(R.id.updated_profile_select)

        lay_data_load = inflateView.findViewById(R.id.lay_data_load)
        tara_des = inflateView.findViewById(R.id.tara_des)
        your_tarabala = inflateView.findViewById(R.id.your_tarabala)
        your_tarabala_des = inflateView.findViewById(R.id.your_tarabala_des)
        chandra_des = inflateView.findViewById(R.id.chandra_des)
        supportfrom_moon = inflateView.findViewById(R.id.supportfrom_moon)

        // Each argument falls back on its own: a missing latitude uses the activity's latitude, a
        // missing profile id uses the master profile, and so on.
        lat = arguments?.getString("lat") ?: mBaseActivity!!.zLatitude
        gettype = arguments?.getString("type") ?: "tarabala"
        lon = arguments?.getString("lon") ?: mBaseActivity!!.zLongitude
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        locoffset = arguments?.getString("locationOffset") ?: mBaseActivity!!.zLocationOffset
        placeName = arguments?.getString("placeName") ?: mBaseActivity!!.zLocationName

        updated_place.text = placeName
        if (arguments!!.containsKey("dateformated")) {
            dateformated = arguments!!.getString("dateformated").toString()
        }
        if (dateformated.isNotEmpty()) {
            try {
                calendar!!.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateformated)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Starts from the current moment, so without a "dateformated" argument the report is for
        // today.
        calendar = Calendar.getInstance()

        // When no usable latitude was passed, latitude, longitude and offset are all taken from
        // the activity together. Any passed offset is then dropped rather than mixed with another
        // place's coordinates.
        if (arguments!!.getString("lat") == null || lat.isEmpty()) {
            lat = mBaseActivity!!.zLatitude
            lon = mBaseActivity!!.zLongitude
            locoffset = mBaseActivity!!.zLocationOffset
        }
        locationOffset = locoffset ?: ""
        // A passed date overrides today. If it fails to parse, the error is logged, calendar keeps
        // the current time and date stays null.
        if (arguments!!.getString("dateformated") != null) {
            try {
                calendar!!.time =
                    NativeUtils.dateFormatter("yyyy-MM-dd")
                        .parse(arguments!!.getString("dateformated"))
                // Display form kept in date; the fetch methods build their own yyyy-MM-dd string
                // from calendar instead of reading this field.
                date = NativeUtils.dateFormatter("dd MMM yyyy").format(calendar!!.time)
            } catch (e: Exception) {
                L.error(e)
            }
        } else {
            date = NativeUtils.dateFormatter("dd MMM yyyy").format(calendar!!.time)
        }
        // This is an exact, case-sensitive match, while the fetch choice below ignores case. A
        // value like "Chandrabala" therefore loads Chandrabala data but leaves the header text
        // unset and keeps the navigation bar from above.
        if (gettype.equals("tarabala")) {
            tv_header.text = getString(R.string.str_tarabala)
            mBaseActivity!!.setupNavigationBar("", "tarabala", true, inflateView)
        } else if (gettype.equals("chandrabala")) {
            tv_header.text = prefs.languagePrefs.str_chandrabala
            mBaseActivity!!.setupNavigationBar("", "chandrabala", true, inflateView)

        }
        updated_date.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
        // Opens the picker at calendar's current day, month and year. A chosen date replaces
        // calendar, refreshes the header and reloads through updateLocationOffset, since GetUTC
        // takes the date as one of its inputs.
        updated_date_change.setOnClickListener {
            val dateDialog = DateDialog(requireContext())
            dateDialog.DisplayDialog(
                "",
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR),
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
                            // The picked numbers are joined with hyphens and parsed with the
                            // dd-MM-yyyy pattern. A ParseException leaves calendar and the header
                            // unchanged, and nothing reloads.
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy")
                                        .parse("$iDay-$iMonth-$iYear")

                            updated_date.text =
                                        NativeUtils.dateFormatter("EEE dd MMM yyyy")
                                            .format(calendar.time)
                                    updateLocationOffset()
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }



                    }
                })
        }
        // Request code 1 ties this launch to the check in onActivityResult.
        updated_place_change.setOnClickListener {
            try {
                startActivityForResult(
                    Intent(requireContext(), LocationSearchActivity::class.java),1
                )
            } catch (e: Exception) {
                L.error(e)
            }

        }
        updated_name.text = profileName
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                requireActivity(),
                updated_name_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // A new profile keeps the current date, place and offset, so the report
                    // reloads directly without recomputing the offset.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        updated_name.text = profileName
                        if (gettype.equals("chandrabala", ignoreCase = true)) {
                            getChandrabalaDetails()
                        } else {
                            getTarabalaDetails()
                        }
                    }

                })
        }

        if (isOpenedFromPush){
            if (Pricing.getTarabalaAndChandrabala()){

                if (gettype.equals("chandrabala", ignoreCase = true)) {
                    getChandrabalaDetails()
                } else {
                    getTarabalaDetails()
                }

            }else{
                startActivity(Intent(requireContext(), NewInAppPopUp::class.java).apply {
                    putExtra("productId", "1093")
                })
            }

        }else{
            // First load for a normal opening, using whatever profile, place, offset and date were
            // resolved above.
            if (gettype.equals("chandrabala", ignoreCase = true)) {
                getChandrabalaDetails()
            } else {
                getTarabalaDetails()
            }

        }

        return inflateView
    }
    /**
     * Builds the query from profileId, calendar, lat, lon and locationOffset and renders the
     * Tarabala response. When offline it only shows a message and leaves the current rows in
     * place.
     */
    fun getTarabalaDetails() {
        try {
            val date = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar!!.time)
            if (NativeUtils.isDeveiceConnected()) {
                // Rows are cleared before the request, so a failed call or a response whose
                // successFlag is not "Y" leaves the list empty with no message.
                layout_items.removeAllViews()
                val queryMap = HashMap<String, String>()
                queryMap["ProfileId"] = profileId
                queryMap["Date"] = date
                queryMap["Latitude"] = lat
                queryMap["Longitude"] = lon
                queryMap["LocationOffset"] = locationOffset
                // Both onResponse and onFailure dismiss the HUD, so the spinner closes whether the
                // call succeeds or fails.
                ProgressHUD.show(requireActivity())
                GetRetrofit.getServiceWithoutLocation().callTarabaladetails(queryMap).enqueue(object :
                    Callback<BaseModel<TarabalaChandrabalaModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<TarabalaChandrabalaModel?>?>,
                        response: Response<BaseModel<TarabalaChandrabalaModel?>?>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val baseModel = response.body()
                                if (baseModel != null) {
                                    if (baseModel!!.successFlag.equals("Y", ignoreCase = true)) {
                                        // Only the Tarabala panel is shown here, but the header
                                        // texts for both panels are still filled from the same
                                        // response.
                                        lay_data_load.visible()
                                        lay_tarabala.visible()
                                        lay_chandrabala.gone()
                                        val content = baseModel!!.details!!
                                        tara_des.text = content.header.tarabalaDesc
                                        nak_details.text = content.header.nakshatraDetails
                                        your_tarabala.text = content.header.yoursTarabala
                                        your_tarabala_des.text = content.header.yoursTarabalaDesc
                                        chandra_des.text = content.header.chandrabalaDesc
                                        supportfrom_moon.text = content.header.moonSupport
                                        // k counts rows in step with i, so rows 0, 2 and 4 get the
                                        // tinted background while rows 1 and 3 stay transparent,
                                        // giving alternating stripes.
                                        var k = 0
                                        for (i in content.items.indices) {
                                            val v = View.inflate(requireContext(), R.layout.item_panchapakshi, null)
                                            if (k % 2 == 0) {
                                                v.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                v.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            val item_data = content.items[i]
                                            // Tarabala times are shown exactly as the server sends
                                            // them, unlike the Chandrabala rows, which are
                                            // reformatted.
                                            v.findViewById<AppCompatTextView>(R.id.activity).text = item_data.tarabala
                                            v.findViewById<AppCompatTextView>(R.id.start_time).text = item_data.startTime
                                            v.findViewById<AppCompatTextView>(R.id.end_time).text = item_data.endTime
                                            layout_items.addView(v)
                                            k++
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while reading the body, such as a null details object,
                            // is logged, and whatever rows were already added stay on screen.
                            L.error(e)
                        }
                    }

                    // Network or conversion failures only log the error; the rows cleared before
                    // the request stay empty.
                    override fun onFailure(
                        call: Call<BaseModel<TarabalaChandrabalaModel?>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // The offline message text comes from the language preferences; no request is made
                // and the HUD is never shown.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
    /**
     * Uses the same request shape and flow as getTarabalaDetails but calls the Chandrabala
     * endpoint, shows the Chandrabala panel and reformats the row times.
     */
    fun getChandrabalaDetails() {
        try {
            val date = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar!!.time)
            if (NativeUtils.isDeveiceConnected()) {
                layout_items.removeAllViews()
                val queryMap = HashMap<String, String>()
                queryMap["ProfileId"] = profileId
                queryMap["Date"] = date
                queryMap["Latitude"] = lat
                queryMap["Longitude"] = lon
                queryMap["LocationOffset"] = locationOffset
                ProgressHUD.show(requireActivity())
                GetRetrofit.getServiceWithoutLocation().callChandrabaladetails(queryMap).enqueue(object :
                    Callback<BaseModel<TarabalaChandrabalaModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<TarabalaChandrabalaModel?>?>,
                        response: Response<BaseModel<TarabalaChandrabalaModel?>?>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val baseModel = response.body()
                                if (baseModel != null) {
                                    if (baseModel!!.successFlag.equals("Y", ignoreCase = true)) {
                                        lay_data_load.visible()
                                        // Swaps the panels relative to the Tarabala view, so only
                                        // one section is visible after a load.
                                        lay_tarabala.gone()
                                        lay_chandrabala.visible()
                                        val content = baseModel!!.details!!

                                        tara_des.text = content.header.tarabalaDesc
                                        nak_details.text = content.header.nakshatraDetails
                                        your_tarabala.text = content.header.yoursTarabala
                                        your_tarabala_des.text = content.header.yoursTarabalaDesc
                                        chandra_des.text = content.header.chandrabalaDesc
                                        supportfrom_moon.text = content.header.moonSupport
                                        var k = 0
                                        for (i in content.items.indices) {
                                            val v = View.inflate(
                                                requireContext(),
                                                R.layout.item_panchapakshi,
                                                null
                                            )
                                            if (k % 2 == 0) {
                                                v.setBackgroundColor(
                                                    getAttributeStyleColor(R.attr.appBackgroundColor_10)
                                                )
                                            } else {
                                                v.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            val item_data = content.items[i]
                                            // The row label comes from each item's chandrabala
                                            // field rather than its tarabala field.
                                            v.findViewById<AppCompatTextView>(R.id.activity).text = item_data.chandrabala
                                            // Start and end values are parsed as yyyy-MM-dd
                                            // HH:mm:ss and rendered in the user's selected time
                                            // format.
                                            v.findViewById<AppCompatTextView>(R.id.start_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                                prefs.selectedTimeFormat,item_data.startTime
                                            )
                                            v.findViewById<AppCompatTextView>(R.id.end_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                                prefs.selectedTimeFormat,item_data.endTime
                                            )
                                            layout_items.addView(v)
                                            k++
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<TarabalaChandrabalaModel?>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
    /**
     * Handles the place search result launched with request code 1; a cancelled search or a result
     * without a PLACE extra changes nothing.
     */
    override fun  onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    lat = data.getStringExtra("LATITUDE").toString()
                    lon = data.getStringExtra("LONGITUDE").toString()
                    updated_place.text = placeName
                    // The offset is recomputed for the new coordinates before reloading, since the
                    // old offset belongs to the previous place.
                    updateLocationOffset()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
    /**
     * Recomputes the UTC offset for calendar's date at lat and lon, stores it in locationOffset
     * and reloads the report matching gettype. When offline or when the latitude is empty it does
     * nothing, so no reload happens either.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(requireContext()) && lat.isNotEmpty()) {
            // Only the fourth callback value, the offset, is used. The qualified this writes the
            // fragment's field rather than the lambda parameter of the same name.
            GetUTC(activity, calendar.time, lat, lon, placeName) { _, _, _, locationOffset, _ ->
                this@FragmentTarabalaChandraBala.locationOffset = locationOffset
                if (gettype.equals("chandrabala", ignoreCase = true)) {
                    getChandrabalaDetails()
                } else {
                    getTarabalaDetails()
                }
            }.execute()
        }
    }
}
