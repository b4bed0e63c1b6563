/*
 * Shows Moorti Nirnaya rows for a chosen profile, date, time and place. Online, getData posts the
 * profile, coordinates and chosen moment to a remote service and lists the caption and value pairs
 * it returns. Offline, GetSyreRelData_Asc builds its own rows from SyreRel charts: it rates each
 * planet's latest entry into its current sign by where the Moon stood at that minute, counted from
 * the natal Moon. Picking a profile reloads at once, while a new date, time or place goes through
 * updateLocationOffest, which refreshes locationOffset before reloading. changeCalender holds the
 * chosen moment that the dialogs, both load paths and the background task share.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.MoorthiNirnayaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Needs mBaseActivity to be set while the view is created, because onCreateView dereferences it
 * with !! for the navigation bar and the device location.
 */
class FragmentMoortiNirnaya : BaseFragment() {
    /**
     * Root view inflated in onCreateView; the profile dialog and its callback look views up
     * through it later, so it must be assigned before any click can happen.
     */
    lateinit var inflateView: View


    /**
     * Sent as ProfileId by getData and used only on the online path; the offline task works from
     * birthCalendar and the coordinates instead.
     */
    private var profileId: String = ""

    private var profileName: String = ""
    /**
     * Passed to GetUTC together with lat and lon, and shown in updated_place; only the placename
     * argument or a place picked in LocationSearchActivity replaces it.
     */
    internal var placeName: String? = null
    private lateinit var updated_place: AppCompatTextView

    /**
     * Coordinates and UTC offset of the place being studied. getData sends them and the offline
     * task uses them for the birth chart; every GetUTC result and every picked profile overwrite
     * locationOffset.
     */
    internal var lat: String = ""
    internal var lon: String = ""
    internal var locationOffset: String = ""

    private lateinit var recyclerView: RecyclerView

    /**
     * Birth moment used only by the offline task, to find the natal Moon. It starts at the
     * creation time and is replaced by the formatedDate argument in offline mode, or by the date
     * of birth of a profile picked in the dialog.
     */
    private val birthCalendar: Calendar = Calendar.getInstance()
    var currentYear: Int = 2021

    var currentMonth: Int = 10
    var currentDate: Int = 1

    private lateinit var updated_date: AppCompatTextView
    private lateinit var updated_date_change: AppCompatTextView

    private lateinit var updated_time: AppCompatTextView
    private lateinit var updated_time_change: AppCompatTextView

    /**
     * Picker state that mirrors changeCalender, so the date and time dialogs open on the last
     * chosen values. Month is 0-based like Calendar.MONTH, and hour uses the 24-hour clock.
     */
    internal var Day = 1
    internal var Month = 1
    internal var Year = 2018
    internal var hour = 12
    internal var minute = 0
    /**
     * The chosen moment for the analysis, starting at the current time. getData sends it as Date,
     * and each GetSyreRelData_Asc clones it when the task is created.
     */
    internal var changeCalender = Calendar.getInstance()

    /**
     * Location taken from the hosting activity in onCreateView. The offline task computes every
     * transit, scan and ingress chart for this place rather than for lat and lon.
     */
    var currentLat: String = ""
    var currentLon: String = ""
    var currentLocationOffset: String = ""

    private lateinit var updated_place_change: AppCompatTextView
    /**
     * Wires the header, the three change buttons and the profile picker, seeds the picker state
     * from changeCalender, then starts the first load for the current moment. Nothing here waits
     * for that load; results arrive later through the Retrofit callback or onPostExecute.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_moorti_nirnaya, container, false)

        val updated_name_change = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
        updated_name_change.text = prefs.languagePrefs.str_change

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_moorti_nirnaya, "moortinirnaya", true, inflateView)




        val purchaseeventname = "moorti_nirnaya"
        // The analytics events fire only when the feature is already unlocked; when it is locked,
        // getData opens the purchase screen instead.
        if (Pricing.getMoortiNirnaya()) {
            NativeUtils.eventnew(purchaseeventname, Pricing.getMoortiNirnaya(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "moorti_nirnaya_view")
        }

        // Read only once, here, so later changes to the activity's location are not seen by this
        // fragment.
        currentLat = mBaseActivity!!.getZLatitude()
        currentLon = mBaseActivity!!.getZLongitude()
        currentLocationOffset = mBaseActivity!!.getZLocationOffset()
        updated_place = inflateView.findViewById(R.id.updated_place)
        updated_date = inflateView.findViewById(R.id.updated_date)
        updated_time = inflateView.findViewById(R.id.updated_time)
        updated_time_change = inflateView.findViewById(R.id.updated_time_change)
        updated_date_change = inflateView.findViewById(R.id.updated_date_change)
        updated_place_change = inflateView.findViewById(R.id.updated_place_change)


        recyclerView = inflateView.findViewById(R.id.recyclerView)

        // The formatedDate argument is read only in offline mode, since only the offline task uses
        // birthCalendar. A parse failure is caught and leaves birthCalendar at the creation time.
        val args = arguments
        args?.let {
            if (prefs.isAppInOfflineMode) {
                try {
                    if (it.getString("formatedDate").toString().length > 0) {
                        val date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(it.getString("formatedDate"))
                        birthCalendar.time = date
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
        // Missing arguments fall back to the master profile
        profileId = args?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = args?.getString("ProfileName") ?: prefs.masterProfileName
        lat = args?.getString("lat") ?: prefs.masterProfileLatitude
        lon = args?.getString("lon") ?: prefs.masterProfileLongitude
        locationOffset = args?.getString("locationOffset") ?: prefs.masterProfileLocationOffset
        placeName = args?.getString("placename") ?: prefs.masterProfileLocationName
        updated_place.text = placeName

        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).text =
            prefs.languagePrefs.str_change

        inflateView.findViewById<AppCompatTextView>(R.id.updated_time_change).text =
            prefs.languagePrefs.str_change

        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).text =
            prefs.languagePrefs.str_change

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Choosing a profile replaces the birth data and coordinates and reloads at once with the
        // profile's own locationOffset, without GetUTC. placeName, the place label and
        // changeCalender keep their earlier values.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    getmActivity(),
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {

                            profileId = item.profileId
                            profileName = item.profileName
                            lat = item.latitude
                            lon = item.longitude
                            locationOffset = item.locationOffset
                            // dateOfBirth must match yyyy-MM-dd HH:mm:ss; any other form makes
                            // parse throw inside this callback, where nothing catches it.
                            birthCalendar.time =
                                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                    .parse(item.dateOfBirth)
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profileName

                            if (prefs.isAppInOfflineMode) {
                                GetSyreRelData_Asc().execute()
                            } else {
                                getData()
                            }
                        }
                    })
            }
        // The labels and the picker fields are filled from the same changeCalender, so the first
        // load and the dialogs start from one moment.
        updated_date.text =
            NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(changeCalender.time)
        updated_time.text =
            NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(changeCalender.time)
        Year = changeCalender.get(Calendar.YEAR)
        Month = changeCalender.get(Calendar.MONTH)
        Day = changeCalender.get(Calendar.DATE)
        hour = changeCalender.get(Calendar.HOUR_OF_DAY)
        minute = changeCalender.get(Calendar.MINUTE)

        // DateDialog receives the 0-based Month, while onDateSet treats iMonth as 1-based: it goes
        // straight into the MM field, and Month stores iMonth - 1. Day 5 of month 3 thus parses
        // the string 5-3-<year> and leaves Month at 2.
        updated_date_change.setOnClickListener {
            DateDialog(getmActivity() as Context).DisplayDialog(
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
                        // Only a ParseException is caught. When parsing fails, the label and the
                        // reload are skipped, but Day, Month and Year already hold the new values.
                        try {
                            Day = iDay
                            Month = iMonth - 1
                            Year = iYear
                            // Parsing a date-only string sets changeCalender to midnight of that
                            // day, so the last picked hour and minute are put back afterwards.
                            changeCalender.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy")
                                    .parse("$iDay-$iMonth-$iYear")!!
                            changeCalender.set(Calendar.HOUR_OF_DAY, hour)
                            changeCalender.set(Calendar.MINUTE, minute)
                            updated_date.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy")
                                .format(changeCalender.time)
                            // The new day may have a different UTC offset at this place, so the
                            // offset is fetched again before the reload.
                            updateLocationOffest()

                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })

        }

        // The dialog is seeded with hour and minute as plain numbers. The values come back as
        // strings, and one that is not an integer throws in toInt, which stops the update at that
        // point; the catch below absorbs the error.
        updated_time_change.setOnClickListener {
            TimeDialog(getmActivity() as Context).DisplayDialog(
                "" + hour,
                "" + minute,
                object : TimeDialog.TimeListener() {
                    override fun onTimeSet(hours: String, minutes: String) {

                        try {
                            hour = hours.toInt()
                            minute = minutes.toInt()

                            changeCalender.set(Calendar.HOUR_OF_DAY, hour)
                            changeCalender.set(Calendar.MINUTE, minute)

                            updated_date.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy")
                                .format(changeCalender.time)
                            updated_time.text =
                                NativeUtils.dateFormatter(prefs.selectedTimeFormat)
                                    .format(changeCalender.time)
                            updateLocationOffest()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })
        }

        // Request code 1 is the one onActivityResult checks for. A failure to start the search
        // screen is caught, and the place stays unchanged.
        updated_place_change.setOnClickListener {
            try {

                startActivityForResult(
                    Intent(
                        getmActivity(),
                        LocationSearchActivity::class.java
                    ), 1
                )
            } catch (e1: Exception) {
                L.m("Error", e1.message)
            }
        }

        // The first load uses changeCalender as just set, the present moment. Its offset comes
        // from the arguments or the master profile, not from GetUTC.
        if (prefs.isAppInOfflineMode) {
            GetSyreRelData_Asc().execute()
        } else {
            getData()
        }
        return inflateView
    }

    /**
     * Fetches the UTC offset of lat and lon at the chosen moment and reloads when it arrives. When
     * the device is not connected or lat is empty, nothing is fetched or reloaded, so the list
     * keeps the rows of the previous moment while the labels already show the new one.
     */
    private fun updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(getmActivity())) {
            if (lat.length != 0) {
                // Only the fourth callback value, the offset, is used. The reload runs inside the
                // callback after the assignment, so it sees the new locationOffset.
                GetUTC(
                    getmActivity(),
                    changeCalender.time,
                    lat,
                    lon,
                    placeName,
                ) { _, _, _, utcOffset, _ ->
                    locationOffset = utcOffset

                    if (prefs.isAppInOfflineMode) {
                        GetSyreRelData_Asc().execute()
                    } else {
                        getData()
                    }

                }.execute()
            }
        }

    }

    /**
     * Handles the place search started with request code 1. A result with PLACE is expected to
     * carry LATITUDE and LONGITUDE as well; if either is missing, the !! throws. locationOffset is
     * left for updateLocationOffest to recompute for the new coordinates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE")
                lat = data.getStringExtra("LATITUDE")!!
                lon = data.getStringExtra("LONGITUDE")!!
                updated_place.text = placeName
                updateLocationOffest()
            }
        }
    }

    /**
     * Online load. When the feature is locked, it opens the purchase screen and sends nothing;
     * with no connection, it only shows a message. Otherwise it posts ProfileId, the coordinates,
     * the offset and changeCalender formatted as yyyy-MM-dd HH:mm:ss, and the callback fills the
     * list.
     */
    private fun getData() {

        if (Pricing.getMoortiNirnaya()) {

            if (NativeUtils.isDeveiceConnected()) {
                val currentDOB = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                    .format(changeCalender.time)

                // Both onFailure and onResponse dismiss the overlay, and Retrofit calls one of the
                // two for each enqueued call.
                ProgressHUD.show(getmActivity())
                val fields = HashMap<String, String>()
                fields["ProfileId"] = profileId
                fields["Latitude"] = lat
                fields["Longitude"] = lon
                fields["LocationOffset"] = locationOffset
                fields["Date"] = currentDOB

                val data = PostRetrofit.getService().getMoorthiNirnayaData(PostRetrofit.fieldsWithCutomLocation(fields))
                data.enqueue(object : Callback<BaseModel<MoorthiNirnayaModel>> {
                    override fun onFailure(
                        call: Call<BaseModel<MoorthiNirnayaModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<MoorthiNirnayaModel>>,
                        response: Response<BaseModel<MoorthiNirnayaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // The list is replaced only for a successful response whose details are
                        // non-null, whose successFlag is Y in any case, and which has at least one
                        // item. Any other outcome leaves the previous rows on screen and shows no
                        // message.
                        if (response.isSuccessful) {
                            val body = response.body()
                            body?.details?.run {
                                if (this.successFlag.equals("Y", true)) {
                                    if (this.items.size > 0) {
                                        recyclerView.setHasFixedSize(true)
                                        val llm = LinearLayoutManager(
                                            getmActivity(),
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                        recyclerView.layoutManager = llm
                                        recyclerView.isNestedScrollingEnabled = false
                                        // The cast expects items to be an ArrayList at runtime;
                                        // any other List type would throw ClassCastException here.
                                        val dataList = this.items as ArrayList<MoorthiNirnayaModel.Item>

                                        recyclerView.adapter = RecyclerViewAdapter(dataList)


                                    }
                                }
                            }

                        }


                    }

                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } else {
            mBaseActivity!!.gotoPurchaseActivity(
                "1265",
                true,
                true
            )
        }

    }


    /**
     * Moorti Nirnaya Offline
     */
    inner class GetSyreRelData_Asc : AsyncTask<Void, Void, Models.DetailsModel?>() {
        // Each run works on its own copy of the chosen moment and its own rows, taken on the main
        // thread when the task is created.
        private val changeCalender: Calendar = this@FragmentMoortiNirnaya.changeCalender.clone() as Calendar
        /**
         * Rows built by this run, one for each planet that reaches its ingress, in planetList
         * order. They are handed to the fragment only in onPostExecute.
         */
        private val dataList = ArrayList<MoortiNirnaya>()

        /**
         * Shows the progress overlay on the main thread before the background charts start;
         * onPostExecute dismisses it.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(getmActivity())
        }

        /**
         * First finds the natal Moon sign from birthCalendar at lat and lon. Then, for each
         * planet, it finds the planet's sign at the chosen moment at the activity's location,
         * steps back until the planet is in another sign, and steps forward a minute at a time to
         * the first minute the planet is back in that sign. The Moon's sign at that minute,
         * counted from the natal Moon, picks the class. birthCalendar, lat, lon and locationOffset
         * are read from the fragment while this runs.
         */
        override fun doInBackground(vararg voids: Void?): Models.DetailsModel? {

            // Returned when the IllegalArgumentException below stops the work: it holds the birth
            // chart if that was already built, otherwise null.
            var birthDetailsMainModel: Models.DetailsModel? = null
            try {
                val finalBirthDetailsModel = SyreRel().getChart(
                    onlyChart = true,
                    needOtherLagnas = false,
                    ascendantPlanet = SyreRel.AscendantPlanet.Ascendant,
                    chartType = "D1",
                    type = SyreRel.ChartType.NORTH,
                    outerPlanets = false,
                    trueNode = false,
                    dateTime = birthCalendar.time,
                    latitude = lat,
                    longitude = lon,
                    locationOffset = locationOffset
                )
                birthDetailsMainModel = finalBirthDetailsModel

                // Natal Moon sign, expected to be 1 to 12. It stays -1 if no chart lists Moon; if
                // several do, the last one wins.
                var moonSign = -1

                finalBirthDetailsModel.charts.forEach { chartModel ->
                    chartModel.innerPlanets.forEach {
                        if (it == "Moon") {
                            moonSign = chartModel.signNumber
                        }
                    }
                }
                val processDataModule = SyreRel().getChart(
                    onlyChart = true,
                    needOtherLagnas = false,
                    ascendantPlanet = SyreRel.AscendantPlanet.Ascendant,
                    chartType = "D1",
                    type = SyreRel.ChartType.NORTH,
                    outerPlanets = false,
                    trueNode = false,
                    dateTime = changeCalender.time,
                    latitude = lat,
                    longitude = lon,
                    locationOffset = locationOffset
                )

                // This is the baseline moment that every planet's scan starts from and that
                // changeCalender is reset to afterwards.
                val chosenTime = changeCalender.timeInMillis

                planetList.forEach {
                    // selectedSign is the planet's sign at the chosen moment, and
                    // selectedSignmoonSign is the Moon's sign at the ingress found for it. Both
                    // start at -1 for each planet.
                    var selectedSign = -1
                    var selectedSignmoonSign = -1
                    // Each planet's scan moves changeCalender back and forth, so the chosen date
                    // and time are restored before the next planet starts.
                    changeCalender.timeInMillis = chosenTime

                    // Chart at the chosen moment at the activity's location, used only to find
                    // selectedSign. processDataModule starts from the same moment, and it is the
                    // chart that the backward scan replaces at each step.
                    val transitModel = SyreRel().getChart(
                        onlyChart = true,
                        needOtherLagnas = false,
                        ascendantPlanet = SyreRel.AscendantPlanet.Ascendant,
                        chartType = "D1",
                        type = SyreRel.ChartType.NORTH,
                        outerPlanets = false,
                        trueNode = false,
                        dateTime = changeCalender.time,
                        latitude = currentLat,
                        longitude = currentLon,
                        locationOffset = currentLocationOffset
                    )

                    var processDataModule = SyreRel().getChart(
                        onlyChart = true,
                        needOtherLagnas = false,
                        ascendantPlanet = SyreRel.AscendantPlanet.Ascendant,
                        chartType = "D1",
                        type = SyreRel.ChartType.NORTH,
                        outerPlanets = false,
                        trueNode = false,
                        dateTime = changeCalender.time,
                        latitude = currentLat,
                        longitude = currentLon,
                        locationOffset = currentLocationOffset
                    )
                    // Matching here is exact and case-sensitive, while the scans below compare
                    // planet names ignoring case.
                    transitModel?.charts?.forEach { chartModel ->
                        chartModel.innerPlanets.forEach { innerplaent ->
                            if (innerplaent == it) {
                                selectedSign = chartModel.signNumber
                            }
                        }
                    }

                    // Step back in time while the planet is still in its current sign
                    scan@ while (true) {
                        // Each pass looks for the planet among the chart's signs. If it is still
                        // in selectedSign, changeCalender steps back, the chart is recomputed and
                        // the pass restarts. If it is in another sign, the step has passed the
                        // entry, and the forward scan begins from there.
                        for (i in processDataModule.charts.indices) {
                            val chartModel = processDataModule.charts[i]
                            for (j in chartModel.innerPlanets.indices) {
                                if (it.equals(chartModel.innerPlanets[j], true)) {
                                    if (selectedSign == chartModel.signNumber) {
                                        if (it.equals("Moon", true)) {
                                            // The Moon steps back 1 hour and the other planets 24,
                                            // since the Moon changes sign far more often. The loop
                                            // runs until one step lands outside selectedSign.
                                            changeCalender.add(Calendar.HOUR, -1)
                                        } else {
                                            changeCalender.add(Calendar.HOUR, -24)
                                        }
                                        processDataModule = SyreRel().getChart(
                                            onlyChart = true,
                                            needOtherLagnas = false,
                                            ascendantPlanet = SyreRel.AscendantPlanet.Ascendant,
                                            chartType = "D1",
                                            type = SyreRel.ChartType.NORTH,
                                            outerPlanets = false,
                                            trueNode = false,
                                            dateTime = changeCalender.time,
                                            latitude = currentLat,
                                            longitude = currentLon,
                                            locationOffset = currentLocationOffset
                                        )
                                        continue@scan
                                    } else {

                                        // The forward scan starts no more than one step width
                                        // before the entry. For example, a planet that entered its
                                        // sign 70 hours before the chosen moment is inside at -24
                                        // and -48 hours and outside at -72, so this scan takes 120
                                        // one-minute steps to reach -70 hours. For the Moon it
                                        // stays under an hour of steps.
                                        var ingressModel = SyreRel().getChart(
                                            onlyChart = true,
                                            needOtherLagnas = false,
                                            ascendantPlanet = SyreRel.AscendantPlanet.Ascendant,
                                            chartType = "D1",
                                            type = SyreRel.ChartType.NORTH,
                                            outerPlanets = false,
                                            trueNode = false,
                                            dateTime = changeCalender.time,
                                            latitude = currentLat,
                                            longitude = currentLon,
                                            locationOffset = currentLocationOffset
                                        )
                                        // Step forward minute by minute until the planet enters the sign
                                        ingress@ while (true) {
                                            for (ii in ingressModel.charts.indices) {
                                                val chartModel = ingressModel.charts[ii]
                                                for (jj in chartModel.innerPlanets.indices) {
                                                    if (it.equals(chartModel.innerPlanets[jj], true)) {
                                                        // The loop ends only once the planet is found in
                                                        // selectedSign, so the moment kept is the first
                                                        // whole minute of the scan at which the planet is
                                                        // back in that sign.
                                                        if (selectedSign != chartModel.signNumber) {
                                                            changeCalender.add(Calendar.MINUTE, 1)
                                                            ingressModel = SyreRel().getChart(
                                                                onlyChart = true,
                                                                needOtherLagnas = false,
                                                                ascendantPlanet = SyreRel.AscendantPlanet.Ascendant,
                                                                chartType = "D1",
                                                                type = SyreRel.ChartType.NORTH,
                                                                outerPlanets = false,
                                                                trueNode = false,
                                                                dateTime = changeCalender.time,
                                                                latitude = currentLat,
                                                                longitude = currentLon,
                                                                locationOffset = currentLocationOffset
                                                            )
                                                            continue@ingress
                                                        }
                                                        // As with moonSign, the last chart that lists Moon
                                                        // sets the value.
                                                        ingressModel.charts.forEach { moonChart ->
                                                            moonChart.innerPlanets.forEach { innerPlanet ->
                                                                if (innerPlanet == "Moon") {
                                                                    selectedSignmoonSign =
                                                                        moonChart.signNumber
                                                                }
                                                            }
                                                        }

                                                        // Position of the moon at ingress counted from the natal moon
                                                        val place = if (moonSign > selectedSignmoonSign) {
                                                            // With the natal Moon in sign 10 and the ingress
                                                            // Moon in sign 3, place is 12 - 7 = 5 and finalPlace
                                                            // is 6. With both Moons in sign 3, place is 0 and
                                                            // finalPlace is 1. When both signs lie in 1 to 12,
                                                            // finalPlace also lies in 1 to 12.
                                                            12 - (moonSign - selectedSignmoonSign)
                                                        } else {
                                                            selectedSignmoonSign - moonSign
                                                        }
                                                        val finalPlace = place + 1
                                                        var headerText = ""
                                                        var desctText = ""
                                                        // Every branch builds the same header from the
                                                        // planet and the sign name; only the description
                                                        // depends on the count. The else branch is reachable
                                                        // only when a Moon sign stayed at -1; for example,
                                                        // natal -1 with the ingress Moon in 12 gives 14.
                                                        when (finalPlace) {
                                                            1,
                                                            6,
                                                            11 -> {
                                                                headerText =
                                                                    "$it in ${getSignName(selectedSign)}"
                                                                desctText =
                                                                    "Swarna (Golden) Moorti - Extremely favourable"
                                                            }
                                                            2,
                                                            5,
                                                            9 -> {
                                                                headerText =
                                                                    "$it in ${getSignName(selectedSign)}"
                                                                desctText =
                                                                    "Rajata (Silver) Moorti - Favourable"
                                                            }
                                                            3,
                                                            7,
                                                            10 -> {
                                                                headerText =
                                                                    "$it in ${getSignName(selectedSign)}"
                                                                desctText =
                                                                    "Tamra (Copper) Moorti - Average"
                                                            }
                                                            4,
                                                            8,
                                                            12 -> {
                                                                headerText =
                                                                    "$it in ${getSignName(selectedSign)}"
                                                                desctText =
                                                                    "Loha (Iron) Moorti - Extremely unfavourable"
                                                            }
                                                            else -> {
                                                                headerText =
                                                                    "$it in ${getSignName(selectedSign)}"
                                                                desctText = "no " + " value selected "
                                                            }
                                                        }

                                                        // Trace lines written to standard output for each
                                                        // finished planet.
                                                        println(":// selected final selectedSign $it")
                                                        println(":// selected final header $headerText")
                                                        println(":// selected final description $desctText")
                                                        println(":// selected final description --------")
                                                        dataList.add(MoortiNirnaya(headerText, desctText))
                                                        // The chosen date and time are put back for the
                                                        // next planet.
                                                        changeCalender.timeInMillis = chosenTime
                                                        println(":// for each end ")
                                                        // return@forEach ends this planet's lambda. That
                                                        // leaves the ingress loop, the scan loop and the
                                                        // inner for loops together, and moves on to the next
                                                        // planet.
                                                        return@forEach
                                                    }
                                                }
                                            }
                                        }

                                    }

                                } else {
                                    // A name in this sign that is not the current planet is only
                                    // traced.
                                    println(":// signnumber other planet $it")

                                }
                            }
                            println(":// signnumber processmodel $it")

                        }
                    }
                }

                // onPostExecute ignores this value and reads the rows from dataList.
                return finalBirthDetailsModel


            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            return birthDetailsMainModel
        }

        /**
         * Maps sign numbers 1 to 12 to names, starting from Aries. Any other number, including the
         * -1 left when a planet is not found, gives an empty string, so the header ends after the
         * word in.
         */
        private fun getSignName(signNumber: Int): String {
            return when (signNumber) {
                1 -> {
                    "Aries"
                }
                2 -> {
                    "Taurus"
                }
                3 -> {
                    "Gemini"
                }
                4 -> {
                    "Cancer"
                }
                5 -> {
                    "Leo"
                }
                6 -> {
                    "Virgo"
                }
                7 -> {
                    "Libra"
                }
                8 -> {
                    "Scorpio"
                }
                9 -> {
                    "Sagittarus"
                }
                10 -> {
                    "Capricorn"
                }
                11 -> {
                    "Aquarius"
                }
                12 -> {
                    "Pisces"
                }
                else -> {
                    ""
                }
            }

        }


        /**
         * Runs on the main thread after the work, even when an IllegalArgumentException stopped it
         * early. The rows gathered so far, possibly fewer than nine, replace the list, and the
         * fragment's dataList is pointed at this run's list.
         */
        override fun onPostExecute(result: Models.DetailsModel?) {
            super.onPostExecute(result)
            try {
                ProgressHUD.dismissHUD()
                this@FragmentMoortiNirnaya.dataList = dataList
                recyclerView.setHasFixedSize(true)
                val llm = LinearLayoutManager(
                    getmActivity(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                recyclerView.layoutManager = llm
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.adapter = OfflineRecyclerViewAdapter(dataList)


            } catch (pE: Exception) {
                L.error(pE)
            }

        }
    }

    /**
     * One offline row: title holds the planet and sign header, and desc the Moorti class text.
     */
    data class MoortiNirnaya(
        var title: String,
        var desc: String
    )

    /**
     * The order of this list is the order of the offline rows. Each name must match the planet
     * names SyreRel puts in innerPlanets: exactly for the transit sign, and ignoring case in the
     * scans.
     */
    private var planetList: List<String> = listOf(
        "Sun",
        "Moon",
        "Mars",
        "Mercury",
        "Jupiter",
        "Venus",
        "Saturn",
        "Rahu",
        "Ketu"
    )
    /**
     * Holds the rows of the most recent finished offline run; the online path does not change it.
     */
    var dataList = ArrayList<MoortiNirnaya>()

    /**
     * Shows the offline rows with the same cell layout as the online adapter. It keeps the list it
     * was given, and each run sets a new adapter rather than changing this one.
     */
    inner class OfflineRecyclerViewAdapter(val models: ArrayList<MoortiNirnaya>) :
        RecyclerView.Adapter<OfflineRecyclerViewAdapter.ViewHolder>() {
        // inflates the cell layout from xml when needed
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_moorthi_nirnaya, parent, false)
            return ViewHolder(view)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentModel = models[position]
            holder.tv_title.text = currentModel.title
            holder.tv_desc.text = currentModel.desc

            // Even rows take the theme's appBackgroundColor_10 colour, and odd rows are set to
            // transparent. The else branch is needed because a recycled view keeps its last
            // background.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(
                    getAttributeColor(
                        getmActivity(),
                        R.attr.appBackgroundColor_10
                    )
                )
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }

        }

        // total number of rows
        override fun getItemCount(): Int {
            return models.size
        }


        // stores and recycles views as they are scrolled off screen
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * The two text views are looked up once per holder, so binding only sets the text.
             */
            var tv_title: AppCompatTextView
            var tv_desc: AppCompatTextView


            init {
                tv_title = v.findViewById(R.id.tv_title)
                tv_desc = v.findViewById(R.id.tv_desc)
            }
        }

    }

    /**
     * Online counterpart of the offline adapter: caption becomes the title and value the
     * description, with the same row colouring. It takes the colour from mBaseActivity, so that
     * must be set while rows are bound.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<MoorthiNirnayaModel.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        // inflates the cell layout from xml when needed
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_moorthi_nirnaya, parent, false)
            return ViewHolder(view)
        }

        // binds the data to the screen when needed
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentModel = models[position]
            holder.tv_title.text = currentModel.caption
            holder.tv_desc.text = currentModel.value

            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(
                    getAttributeColor(
                        mBaseActivity!!,
                        R.attr.appBackgroundColor_10
                    )
                )
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }

        }

        // total number of rows
        override fun getItemCount(): Int {
            return models.size
        }


        // stores and recycles views as they are scrolled off screen
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView
            var tv_desc: AppCompatTextView


            init {
                tv_title = v.findViewById(R.id.tv_title)
                tv_desc = v.findViewById(R.id.tv_desc)
            }
        }

    }


}
