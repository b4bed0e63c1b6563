/*
 * Shows one day's tarabala or chandrabala periods for a profile at a place, fetched from a remote
 * service and listed as rows with start and end times. onCreateView reads the arguments and falls
 * back to the host activity's location and the master profile. It wires the date, place and
 * profile pickers, then either loads data or opens a purchase popup when Pricing denies access.
 * The calendar, lat, lon, locationOffset, profileId and gettype fields are shared state that the
 * pickers write and both loaders read. A date or place change goes through updateLocationOffset,
 * which recomputes the UTC offset before reloading, while a profile change reloads at once;
 * gettype picks which loader runs.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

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
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentNewTarabalaChandrabala : BaseFragment() {
    /**
     * Container that each loader empties before its request and refills with one inflated row per
     * returned item.
     */
    lateinit var layout_items: LinearLayoutCompat
    /**
     * Wraps the whole result area; it is hidden at creation and shown once a response arrives with
     * success flag Y, and no shown code hides it again after that.
     */
    lateinit var lay_data_load: LinearLayoutCompat
    /**
     * After a successful load only one of these two sections is visible: the tarabala loader shows
     * lay_tarabala, and the chandrabala loader shows lay_chandrabala.
     */
    lateinit var lay_tarabala: LinearLayoutCompat
    lateinit var lay_chandrabala: LinearLayoutCompat
    lateinit var tara_des: AppCompatTextView
    lateinit var nak_details: AppCompatTextView
    lateinit var your_tarabala: AppCompatTextView
    lateinit var your_tarabala_des: AppCompatTextView
    lateinit var chandra_des: AppCompatTextView
    lateinit var supportfrom_moon: AppCompatTextView
    /**
     * Holds the selected day. It is set from the arguments or the date dialog, passed to GetUTC,
     * and formatted as yyyy-MM-dd for each request; onCreateView reassigns it, so this initial
     * instance is replaced.
     */
    var calendar: Calendar = Calendar.getInstance()
    var profileId = ""
    var profileName = ""
    private var placeName: String = ""
    /**
     * Coordinates are kept as strings and handed to GetUTC and the service without parsing.
     */
    private var lat: String = ""
    private var lon: String = ""
    /**
     * UTC offset string sent with every request; it stays empty until the host activity supplies
     * one or GetUTC returns.
     */
    private var locationOffset = ""
    private var dateformated = ""
    lateinit var inflateView: View
    lateinit var updated_profile_select: LinearLayoutCompat
    lateinit var updated_name: AppCompatTextView
    /**
     * A case-insensitive "chandrabala" selects the chandrabala loader; any other value, including
     * empty, selects tarabala.
     */
    var gettype = ""

    private var isOpenedFromPush: Boolean = false

    override fun onCreateView(
        inf: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout once; every later lookup in the pickers and loaders goes through
        // inflateView, so it must be set before any of them run.
        inflateView = inf.inflate(R.layout.activity_tarabala_chandrabala, container, false)
        NativeUtils.eventnew("tarabala_chandrabala", true, true)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_start_time).text = prefs.languagePrefs.str_start_time
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_end_time).text = prefs.languagePrefs.str_end_time
        inflateView.findViewById<AppCompatTextView>(R.id.tv_tarabala).text = prefs.languagePrefs.str_tarabala
        inflateView.findViewById<AppCompatTextView>(R.id.tv_your_tarabala).text = prefs.languagePrefs.str_your_tarabala
        inflateView.findViewById<AppCompatTextView>(R.id.tv_support_from_mooon).text = prefs.languagePrefs.str_support_from_moon
        inflateView.findViewById<AppCompatTextView>(R.id.tv_chandrabala).text = prefs.languagePrefs.str_chandrabala
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).visibility = View.GONE

        val arguments = arguments
        // Calling toString on a missing argument yields the text "null", not an empty string,
        // which is why the fallback check below tests the raw argument as well as emptiness.
        lat = arguments?.getString("lat").toString()
        lon = arguments?.getString("lon").toString()

        // Without profile arguments, the master profile id and name from prefs are used.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        layout_items = inflateView.findViewById(R.id.layout_items)
        tara_des = inflateView.findViewById(R.id.tara_des)
        nak_details = inflateView.findViewById(R.id.nak_details)
        your_tarabala = inflateView.findViewById(R.id.your_tarabala)
        your_tarabala_des = inflateView.findViewById(R.id.your_tarabala_des)
        chandra_des = inflateView.findViewById(R.id.chandra_des)
        supportfrom_moon = inflateView.findViewById(R.id.supportfrom_moon)
        lay_tarabala = inflateView.findViewById(R.id.lay_tarabala)
        lay_chandrabala = inflateView.findViewById(R.id.lay_chandrabala)

        lay_data_load = inflateView.findViewById(R.id.lay_data_load)
        // Kept hidden until a successful response, so no empty headers show while loading or after
        // a failed first request.
        lay_data_load.gone()

        calendar = Calendar.getInstance()
        gettype = arguments?.getString("Type") ?: ""

        // Falls back to the host activity's current location when no usable latitude arrived. Only
        // then are place name and offset also taken from the activity; with argument coordinates,
        // both keep their empty defaults.
        if(arguments?.getString("lat")==null || lat.isEmpty()){
            lat = mBaseActivity!!.zLatitude
            lon = mBaseActivity!!.zLongitude
            placeName = mBaseActivity!!.zLocationName
            locationOffset = mBaseActivity!!.zLocationOffset
        }
        // The optional date argument must be in yyyy-MM-dd form; a parse failure is logged, and
        // calendar keeps the current moment.
        if (arguments?.getString("dateformated") != null) {
            try {
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd")
                    .parse(arguments?.getString("dateformated"))
                dateformated = NativeUtils.dateFormatter("dd MMM yyyy").format(calendar.time)
            } catch (e: Exception) {
                L.error(e)
            }
        } else {
            dateformated = NativeUtils.dateFormatter("dd MMM yyyy").format(calendar.time)
        }


        // Only the types tarabala and chandrabala, matched case-insensitively, get a navigation
        // bar title; other types skip this setup.
        if (gettype.equals("tarabala", true))
            mBaseActivity!!.setupNavigationBar(
                prefs.languagePrefs.str_tarabala, "tarabala",
                true, inflateView
            )
        else if (gettype.equals("chandrabala", true))
            mBaseActivity!!.setupNavigationBar(
                prefs.languagePrefs.str_chandrabala, "chandrabala",
                true, inflateView
            )

        // Date
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date).text =
            NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)

        // The date picker is seeded with calendar's current day, month and year.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).setOnClickListener {
            val dialog = DateDialog(getmActivity())
            dialog.DisplayDialog(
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
                            // Rebuilds the date from the dialog's integers through a dd-MM-yyyy
                            // pattern; a ParseException leaves both calendar and the label
                            // unchanged.
                            calendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_date).text =
                                NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
                            // The offset is recomputed for the new day before reloading, because
                            // GetUTC takes the date as input; the reload itself happens inside the
                            // GetUTC callback.
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            
                            e.printStackTrace()
                        }
                    }
                })
        }

        // Place
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place).text = placeName

        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).setOnClickListener {
            try {
                val baseActivityIntent = Intent(getmActivity(), LocationSearchActivity::class.java)
                // Request code 1 is the value onActivityResult checks before accepting the chosen
                // place.
                startActivityForResult(baseActivityIntent, 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Profile
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            // Choosing a profile reloads with the current date, place and offset; unlike date and
            // place changes, it does not recompute the offset.
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId= item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

                        if(gettype.equals("chandrabala", true)){
                            getChandrabalaDetails()
                        }else{
                            getTarabalaDetails()
                        }
                    }

                })
        }

        // Data loads only when Pricing grants access. Otherwise the purchase popup opens with the
        // hard-coded product id, and the result area stays hidden.
        if (Pricing.getTarabalaAndChandrabala()) {
            if(gettype.equals("chandrabala",true)){
                getChandrabalaDetails()
            }else{
                getTarabalaDetails()
            }
        } else {
            val intent= Intent(activity,NewInAppPopUp::class.java)
            intent.putExtra("productId","1093")
            startActivity(intent)
        }

        return inflateView
    }

    /**
     * Receives the place chosen in LocationSearchActivity, which was started with request code 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 1) {
                    // Place, latitude and longitude are replaced only when the result carries
                    // PLACE. Otherwise the label is rewritten and the offset recomputed with the
                    // previous values.
                    if (data != null && data.hasExtra("PLACE")) {
                        placeName = data.getStringExtra("PLACE").toString()
                        lat = data.getStringExtra("LATITUDE").toString()
                        lon = data.getStringExtra("LONGITUDE").toString()
                    }
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_place).text = placeName
                    updateLocationOffset()
                }
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Asks GetUTC for the UTC offset of the selected date at lat and lon, stores it, then runs the
     * loader that gettype selects. Nothing happens when offline or when lat is empty, so in those
     * cases a changed date or place shows in its label but the list is not reloaded.
     */
    internal fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected()) {
            if (lat.isNotEmpty()) {
                GetUTC(
                    mBaseActivity,
                    calendar.time,
                    lat,
                    lon,
                    placeName
                ) { timeZoneId, timeZoneName, isDayLightSaving, offset, time ->
                    locationOffset = offset
                    if(gettype.equals("chandrabala", true)){
                        getChandrabalaDetails()
                    }else{
                        getTarabalaDetails()
                    }
                }.execute()
            }
        }
    }

    /**
     * Loads tarabala rows for profileId on calendar's day at lat and lon with locationOffset.
     * Offline, the list is left untouched and only a connectivity message is shown. Online, the
     * rows are cleared first, so a failed or non-Y response leaves the list empty while the
     * headers keep their earlier text.
     */
    internal fun getTarabalaDetails() {
        try {
            val spf = NativeUtils.dateFormatter("yyyy-MM-dd")
            val date = spf.format(calendar.time)

            if (NativeUtils.isDeveiceConnected()) {
                layout_items.removeAllViews()

                val model = HashMap<String, String>()
                model["ProfileId"] = profileId
                model["Date"] = date
                model["Latitude"] = lat
                model["Longitude"] = lon
                model["LocationOffset"] = locationOffset

                // The HUD is dismissed in both onResponse and onFailure, so each enqueued call
                // that reaches a callback closes it.
                ProgressHUD.show(getmActivity())
                GetRetrofit.getServiceWithoutLocation()
                    .callTarabaladetails(model)
                    .enqueue(object : Callback<BaseModel<TarabalaChandrabalaModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<TarabalaChandrabalaModel>>,
                            response: Response<BaseModel<TarabalaChandrabalaModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    // successFlag is compared case-insensitively; a null body or
                                    // any other flag changes nothing except the rows already
                                    // cleared.
                                    if (response.body() != null && response.body()!!.successFlag.equals("Y",true)) {
                                        lay_data_load.visible()
                                        lay_tarabala.visible()
                                        // Both loaders fill every header field, including the
                                        // chandrabala texts here; only which section is visible
                                        // differs.
                                        lay_chandrabala.gone()
                                        // A null details throws here and is caught by the handler
                                        // below, after the sections have already been made
                                        // visible.
                                        val details = response.body()!!.details!!
                                        tara_des.text = details.header.tarabalaDesc
                                        nak_details.text = details.header.nakshatraDetails
                                        your_tarabala.text = details.header.yoursTarabala
                                        your_tarabala_des.text = details.header.yoursTarabalaDesc
                                        chandra_des.text = details.header.chandrabalaDesc
                                        supportfrom_moon.text = details.header.moonSupport

                                        for (i in details.items.indices) {
                                            val view = View.inflate(
                                                getmActivity(),
                                                R.layout.item_panchapakshi, null
                                            )
                                            // Even indexes get the themed tint and odd ones are
                                            // transparent, so rows 0, 2 and 4 are shaded while
                                            // rows 1 and 3 are clear.
                                            if (i % 2 == 0)
                                                view.setBackgroundColor(
                                                    getAttributeStyleColor(
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                            else
                                                view.setBackgroundColor(Color.TRANSPARENT)
                                            val item = details.items[i]
                                            // Tarabala rows reuse the item_panchapakshi layout;
                                            // its activity text view shows the item's tarabala
                                            // value.
                                            view.findViewById<AppCompatTextView>(R.id.activity).text =
                                                item.tarabala
                                            // Start and end times arrive as yyyy-MM-dd HH:mm:ss
                                            // and are converted to the user's chosen time format
                                            // from prefs.
                                            view.findViewById<AppCompatTextView>(R.id.start_time).text =
                                                NativeUtils.dateTimeFormatConversion(
                                                    "yyyy-MM-dd HH:mm:ss",
                                                    prefs.selectedTimeFormat, item.startTime
                                                )
                                            view.findViewById<AppCompatTextView>(R.id.end_time).text =
                                                NativeUtils.dateTimeFormatConversion(
                                                    "yyyy-MM-dd HH:mm:ss",
                                                    prefs.selectedTimeFormat, item.endTime
                                                )
                                            layout_items.addView(view)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<TarabalaChandrabalaModel>>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }

                    })
            } else
                L.t(prefs.languagePrefs.str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Mirrors getTarabalaDetails but calls the chandrabala endpoint, shows lay_chandrabala instead
     * of lay_tarabala, and labels each row with the item's chandrabala value. The same clearing,
     * HUD and success-flag rules apply.
     */
    internal fun getChandrabalaDetails() {
        try {
            val spf = NativeUtils.dateFormatter("yyyy-MM-dd")
            val date = spf.format(calendar.time)

            if (NativeUtils.isDeveiceConnected()) {
                // The rows are cleared only when online, so offline the previous rows remain while
                // the connectivity message shows.
                layout_items.removeAllViews()

                val model = HashMap<String, String>()
                model["ProfileId"] = profileId
                model["Date"] = date
                model["Latitude"] = lat
                model["Longitude"] = lon
                model["LocationOffset"] = locationOffset

                ProgressHUD.show(getmActivity())
                GetRetrofit.getServiceWithoutLocation()
                    .callChandrabaladetails(model)
                    .enqueue(object : Callback<BaseModel<TarabalaChandrabalaModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<TarabalaChandrabalaModel>>,
                            response: Response<BaseModel<TarabalaChandrabalaModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    if (response.body() != null && response.body()!!.successFlag.equals("Y",true)) {
                                        lay_data_load.visible()
                                        // Hides the tarabala section, so an earlier tarabala load
                                        // cannot stay on screen beside chandrabala results.
                                        lay_tarabala.gone()
                                        lay_chandrabala.visible()
                                        val details = response.body()!!.details!!
                                        tara_des.text = details.header.tarabalaDesc
                                        nak_details.text = details.header.nakshatraDetails
                                        your_tarabala.text = details.header.yoursTarabala
                                        your_tarabala_des.text = details.header.yoursTarabalaDesc
                                        chandra_des.text = details.header.chandrabalaDesc
                                        supportfrom_moon.text = details.header.moonSupport

                                        for (i in details.items.indices) {
                                            val view = View.inflate(
                                                getmActivity(),
                                                R.layout.item_panchapakshi, null
                                            )
                                            // Same alternating shading as the tarabala list: even
                                            // rows are tinted and odd rows are transparent.
                                            if (i % 2 == 0)
                                                view.setBackgroundColor(
                                                    getAttributeStyleColor(
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                            else
                                                view.setBackgroundColor(Color.TRANSPARENT)
                                            val item = details.items[i]
                                            // The row label comes from chandrabala, while start
                                            // and end times are converted exactly as in the
                                            // tarabala loader.
                                            view.findViewById<AppCompatTextView>(R.id.activity).text =
                                                item.chandrabala
                                            view.findViewById<AppCompatTextView>(R.id.start_time).text =
                                                NativeUtils.dateTimeFormatConversion(
                                                    "yyyy-MM-dd HH:mm:ss",
                                                    prefs.selectedTimeFormat, item.startTime
                                                )
                                            view.findViewById<AppCompatTextView>(R.id.end_time).text =
                                                NativeUtils.dateTimeFormatConversion(
                                                    "yyyy-MM-dd HH:mm:ss",
                                                    prefs.selectedTimeFormat, item.endTime
                                                )
                                            layout_items.addView(view)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<TarabalaChandrabalaModel>>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }

                    })
            } else
                L.t(prefs.languagePrefs.str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
