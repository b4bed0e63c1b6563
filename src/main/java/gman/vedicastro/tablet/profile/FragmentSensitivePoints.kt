/*
 * Shows a profile's sensitive points, loaded from the server into a list of titled rows of
 * underlined nakshatra names. onCreateView takes the profile, coordinates, location offset and
 * starting moment from the fragment arguments, falling back to stored or activity defaults, and
 * then calls getData. The profile, date, time and place pickers rewrite the shared fields
 * (ProfileId, Year/Month/Day, hour/minute/second, timeformatted, lat, lon, locationOffset) and
 * reload. Date and place changes go through updateLocationOffset, whose GetUTC completion sets a
 * new offset and then calls getData, while time and profile changes call getData directly.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.SensitiveNakshatraDetailActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentSensitivePoints : BaseFragment() {

    lateinit var inflateView: View

    lateinit var txt_Title: AppCompatTextView
    lateinit var recycler_data: RecyclerView

    /**
     * ProfileId is resolved in onCreateView before the first getData call, which dereferences it
     * with !!. A missing or empty argument falls back to the master profile, and the profile
     * picker can replace it later.
     */
    var ProfileId: String? = null
    var ProfileName: String? = null
    var dayGot: String? = null
    var timeGot: String? = null

    lateinit var lay_date_time: LinearLayoutCompat
    lateinit var view_line: AppCompatTextView
    lateinit var updated_place: AppCompatTextView
    lateinit var updated_place_change: AppCompatTextView
    lateinit var lay_place: RelativeLayout
    /**
     * lat and lon come from the arguments or the base activity, and the place search result
     * replaces them. locationOffset is replaced by the GetUTC result in updateLocationOffset. All
     * three are sent to the server and passed on to the nakshatra detail screen.
     */
    var lat: String? = null
    var lon: String? = null
    var locationOffset: String? = null
    /**
     * placeName is assigned only in onActivityResult, so the place label shows nothing until a
     * place has been picked.
     */
    var placeName: String? = null
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var updated_date: AppCompatTextView
    lateinit var updated_time: AppCompatTextView
    lateinit var lay_date: RelativeLayout
    lateinit var lay_time: RelativeLayout
    lateinit var update_profile_select: LinearLayoutCompat
    /**
     * timeformatted is the selected moment as "yyyy-MM-dd HH:mm:ss". getData sends it as
     * CurrentDate and updateLocationOffset parses it back, so every picker must keep it in this
     * exact pattern.
     */
    var timeformatted: String? = null
    internal var selectedDate = Date()

    /**
     * Month is zero-based like Calendar.MONTH (the third month is 2). The initial values here are
     * overwritten from the calendar in onCreateView.
     */
    var Year = 2018
    var Month = 1
    var Day = 1
    var hour = 12
    var minute: Int = 0
    var second: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_senstive_points, container, false)
        (inflateView.findViewById(R.id.updated_name_change) as AppCompatTextView).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).visibility = View.GONE

        mBaseActivity!!.setupNavigationBar("", "sensitivepoints", true, inflateView)
        // The analytics and purchase events fire only when Pricing.getSensitivePoints() returns
        // true.
        if (Pricing.getSensitivePoints()) {
            NativeUtils.eventnew("sensitive_points", Pricing.getSensitivePoints(), false)
            CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false, true, true,
                    "sensitive_points_view"
            )
        }

        recycler_data = inflateView.findViewById(R.id.recycler_data)
        txt_Title = inflateView.findViewById(R.id.tv_title)
        updated_date = inflateView.findViewById(R.id.updated_date)
        updated_time = inflateView.findViewById(R.id.updated_time)
        view_line = inflateView.findViewById(R.id.view_line)
        txt_Title.text = prefs.languagePrefs.str_senstive_points

        val bundle = this.arguments

        // An empty ProfileId is treated the same as a missing one, and both fall back to
        // prefs.masterProfileId.
        ProfileId = bundle?.getString("ProfileId")
        if (ProfileId != null) {
            if (ProfileId!!.isEmpty()) {
                ProfileId = prefs.masterProfileId
            }
        } else {
            ProfileId = prefs.masterProfileId
        }


        // The elvis fallback applies only when the argument is absent. An empty string argument is
        // kept as it is, unlike ProfileId and ProfileName.
        lat = bundle?.getString("lat") ?: mBaseActivity!!.getZLatitude()
        lon = bundle?.getString("lon") ?: mBaseActivity!!.getZLongitude()
        locationOffset = bundle?.getString("locationOffset") ?: mBaseActivity!!.getZLocationOffset()
        ProfileName = bundle?.getString("ProfileName")
        if (ProfileName != null) {
            if (ProfileName!!.isEmpty()) {
                ProfileName = prefs.masterProfileName
            }
        } else {
            ProfileName = prefs.masterProfileName
        }

        update_profile_name = inflateView.findViewById(R.id.updated_name)
        updated_place = inflateView.findViewById(R.id.updated_place)
        updated_place_change = inflateView.findViewById(R.id.updated_place_change)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.updated_profile_select)
        lay_date = inflateView.findViewById(R.id.lay_date)
        lay_time = inflateView.findViewById(R.id.lay_time)
        lay_date_time = inflateView.findViewById(R.id.lay_date_time)
        lay_place = inflateView.findViewById(R.id.lay_place)


        update_profile_name.text = ProfileName

        // calendar_ starts at the current time and is replaced only when a "formatedDate" argument
        // parses. On a parse failure the error is logged and the current time stays in place.
        val calendar_ = Calendar.getInstance()
        try {
            if (bundle?.getString("formatedDate") != null) {
                val inputFormatCurrent = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                calendar_.time = inputFormatCurrent.parse(bundle?.getString("formatedDate") ?: "")
            }
        } catch (e: Exception) {
            L.error(e)
        }

        // These six fields seed the date and time dialogs and are used to rebuild the timestamp
        // whenever only one half of it changes.
        Year = calendar_.get(Calendar.YEAR)
        Month = calendar_.get(Calendar.MONTH)
        Day = calendar_.get(Calendar.DAY_OF_MONTH)

        hour = calendar_.get(Calendar.HOUR_OF_DAY)
        minute = calendar_.get(Calendar.MINUTE)
        second = calendar_.get(Calendar.SECOND)

        // All three strings come from the same instant: timeformatted feeds the request, and the
        // other two are display text in the user's chosen time format.
        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar_.time)
        updated_date.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar_.time)
        updated_time.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar_.time)
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                update_profile_change,
                object :
                    ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {

                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        update_profile_name.text = ProfileName
                        // Unlike the date change, a profile change keeps the current offset and
                        // reloads straight away when the device is online.
                        if (NativeUtils.isDeveiceConnected()) {
                            getData()
                        }
                    }
                })
        }

        updated_place.text = placeName

        lay_date.setOnClickListener {
            // Month is passed zero-based. The listener returns iMonth one-based, which is why the
            // next lines subtract one.
            DateDialog(requireContext()).DisplayDialog("", Day, Month, Year, object :
                    DateDialog.DateListener() {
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
                        Month = iMonth - 1
                        Year = iYear
                        val inputFormatCurrent = NativeUtils.dateFormatter("yyyy-MM-dd")
                        val outputFormatCurrent = inputFormatCurrent
                        // For example, iMonth 3 and iDay 5 build the text year-3-5. The yyyy-MM-dd
                        // pattern reads unpadded numbers, so dayGot is re-formatted as year-03-05.
                        val date = inputFormatCurrent.parse(iYear.toString() + "-" + iMonth + "-" + iDay)
                        dayGot = outputFormatCurrent.format(date)
                        // timeGot uses the stored unpadded ints (for example 9:5:0), which
                        // HH:mm:ss still parses, so showDate becomes a full timestamp.
                        timeGot = "$hour:$minute:$second"
                        val showDate = "$dayGot $timeGot"
                        val inputFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")

                        updated_date.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(inputFormat.parse(showDate))
                        updated_time.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(inputFormat.parse(showDate))
                        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(inputFormat.parse(showDate))
                        selectedDate = inputFormat.parse(showDate)
                        // A new date does not call getData here. updateLocationOffset recomputes
                        // the offset for the new moment, and its completion handler does the
                        // reload.
                        updateLocationOffset()
                    } catch (e: java.text.ParseException) {
                        e.printStackTrace()
                    }

                }
            })
        }

        lay_time.setOnClickListener {

            // The current hour, minute and second are passed as strings so that the dialog opens
            // on the previous choice.
            TimeWithSecondsDialog(requireContext()).DisplayDialog(
                    "" + hour,
                    "" + minute, "" + second, object :
                    TimeWithSecondsDialog.TimeListener() {
                override fun onTimeSet(strHourOfDay: String, strMinute: String, strSecond: String) {
                    try {
                        hour = strHourOfDay.toInt()
                        minute = strMinute.toInt()
                        // The three fields are assigned one after another. If a later toInt
                        // throws, the fields before it keep their new values while the displayed
                        // text and timeformatted stay as they were.
                        second = strSecond.toInt()
                        val inputFormatCurrent = NativeUtils.dateFormatter("yyyy-MM-dd")
                        val outputFormatCurrent = inputFormatCurrent
                        // Month + 1 turns the zero-based field back into the one-based month that
                        // the yyyy-MM-dd pattern expects.
                        val date2 = inputFormatCurrent.parse("$Year-${(Month + 1)}-$Day")
                        dayGot = outputFormatCurrent.format(date2)
                        timeGot = "$strHourOfDay:$strMinute:$strSecond"
                        val showDate = "$dayGot $timeGot"
                        val inputFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")

                        updated_date.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(inputFormat.parse(showDate))
                        updated_time.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(inputFormat.parse(showDate))
                        timeformatted = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(inputFormat.parse(showDate))
                        selectedDate = inputFormat.parse(showDate)
                        // A time change reloads directly and keeps the existing locationOffset,
                        // unlike a date or place change.
                        if (NativeUtils.isDeveiceConnected(requireContext())) {
                            getData()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        updated_place_change.setOnClickListener {
            try {
                // Request code 1 is the one onActivityResult checks before it accepts a place.
                startActivityForResult(Intent(requireContext(), LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {

                e.printStackTrace()
                L.m("res", "error:3 " + e.message)
            }
        }
        // This initial load runs after every field it reads has been set above.
        getData()
        return inflateView
    }

    /**
     * getData does nothing while the device is offline: no progress indicator and no request. Each
     * successful response rebuilds the filter visibility and the list from scratch.
     */
    internal fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity())

            val hashMap: HashMap<String, String> = HashMap()
            // ProfileId and timeformatted are both set in onCreateView before this point. The
            // other three values go through toString.
            hashMap["ProfileId"] = ProfileId!!
            hashMap["CurrentDate"] = timeformatted!!
            hashMap["Latitude"] = lat.toString()
            hashMap["Longitude"] = lon.toString()
            hashMap["LocationOffset"] = locationOffset.toString()
            PostRetrofit.getService().getSenstivePointsData(PostRetrofit.fieldsWithCutomLocation(hashMap))
                    .enqueue(object : Callback<Models.SenstivePointsModel> {
                        override fun onResponse(
                                call: Call<Models.SenstivePointsModel>,
                                response: Response<Models.SenstivePointsModel>
                        ) {
                            // The progress indicator is dismissed before the isAdded check, so it
                            // also closes when the fragment has already been detached, and the
                            // views are then left untouched.
                            ProgressHUD.dismissHUD()
                            if (!isAdded) return

                            // A non-successful HTTP response, or a successFlag other than Y in any
                            // letter case, leaves the previous list and filters as they were.
                            if (response.isSuccessful) {
                                response.body()!!.let { model ->
                                    if (model.successFlag.equals("Y", true)) {
                                        // The filter flags are compared case-sensitively against
                                        // "Y", unlike the ignoreCase check on successFlag. Any
                                        // other value hides the section.
                                        if (model.details.showProfileFilter.equals("Y")) {
                                            update_profile_select.visible()
                                        } else {
                                            update_profile_select.gone()
                                        }
                                        // A single transit flag controls the divider, the
                                        // date/time row and the place row together.
                                        if (model.details.showTransitFilter.equals("Y")) {
                                            view_line.visible()
                                            lay_date_time.visible()
                                            lay_place.visible()
                                        } else {
                                            view_line.gone()
                                            lay_date_time.gone()
                                            lay_place.gone()
                                        }
                                        val items = model.details.items
                                        recycler_data.setHasFixedSize(true)
                                        recycler_data.isNestedScrollingEnabled = false
                                        recycler_data.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                                        // A new adapter is built for each response, which replaces
                                        // the whole list instead of updating rows in place.
                                        val adapter = RecyclerViewAdapter(items)
                                        recycler_data.adapter = adapter
                                    }
                                }
                            }
                        }

                        // On failure the error is only logged and the current list stays on
                        // screen.
                        override fun onFailure(call: Call<Models.SenstivePointsModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        }
    }

    /**
     * Each model becomes one row: its title, plus one underlined, clickable text view per
     * description entry.
     */
    private inner class RecyclerViewAdapter(val models: List<Models.SenstivePointsModel.Details.Item>) :
            RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_senstive_points, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_title.text = models[position].title
            // Recycled holders still hold the text views from their previous binding, so the
            // container is cleared before this row's entries are added.
            holder.nak_container.removeAllViews()
            // Description indices also index innerItems, so each description entry needs an
            // innerItems entry at the same position.
            for (i in models[position].description.indices) {
                val view_txt =
                        LayoutInflater.from(requireContext()).inflate(R.layout.item_text_view_nakshatra, null)

                val txt_nakshatra = (view_txt.findViewById(R.id.txt_nakshatra) as AppCompatTextView)
                txt_nakshatra.text = models[position].description[i]
                txt_nakshatra.paintFlags = txt_nakshatra.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The detail screen gets the current profile and location fields as they are when
                // tapped, along with the tapped entry's nakshatra id and name.
                txt_nakshatra.setOnClickListener {
                    startActivity(
                            Intent(requireActivity(), SensitiveNakshatraDetailActivity::class.java)
                                    .putExtra("ProfileId", ProfileId)
                                    .putExtra("Latitude", lat)
                                    .putExtra("Longitude", lon)
                                    .putExtra("LocationOffset", locationOffset)
                                    .putExtra(
                                            "NakshatraId", models[position].innerItems[i].nakshatraId
                                    )
                                    .putExtra(
                                            "NakshatraName", models[position].innerItems[i].nakshatraName
                                    )
                    )
                }
                holder.nak_container.addView(view_txt)
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView = v.findViewById(R.id.txt_title)
            var nak_container: LinearLayoutCompat = v.findViewById(R.id.nak_container)
        }
    }

    /**
     * Only request 1 with RESULT_OK and a PLACE extra is accepted. Anything else leaves the place,
     * coordinates and offset unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null && data.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE")
                lat = data.getStringExtra("LATITUDE")
                lon = data.getStringExtra("LONGITUDE")
                updated_place.text = placeName
                // New coordinates change the offset, so updateLocationOffset runs, and its
                // completion reloads the data.
                updateLocationOffset()
            }
        }
    }

    /**
     * Parses timeformatted back into a Date for GetUTC. If parsing fails, the error is logged and
     * the current time is used instead.
     */
    fun updateLocationOffset() {
        var SunRise: Date = Date()

        try {
            SunRise = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(timeformatted)
            L.m(
                    "SENSTIVE_POINT_DATE",
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(SunRise)
            )

        } catch (e: Exception) {
            L.error(e)
        }
        // Of the values the completion handler receives, only the fourth is used. It becomes
        // locationOffset, and getData then reloads with it.
        GetUTC(
                requireActivity(),
                SunRise,
                lat,
                lon,
                placeName,
                GetUTC.CompletionHandler { s1, s2, s3, _locationOffset, s5 ->
                    locationOffset = _locationOffset
                    getData()
                }
        ).execute()
    }
}
