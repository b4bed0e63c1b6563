/*
 * Lists a Moorti Nirnaya rating for each of nine planets, seen against a birth profile. onCreate
 * takes the birth profile from intent extras or from the master profile in prefs, and shows the
 * chosen moment and place, which start as now and the default location. Every change of profile,
 * date, time or place runs GetSyreRelData_Asc again, either directly or through
 * updateLocationOffest. The task builds the birth chart to find the natal Moon sign. For each
 * planet it then finds the minute that planet entered its present sign, counts the Moon's sign at
 * that minute from the natal Moon, and maps the count to one of four metals. The rows are then
 * shown in a RecyclerView, and onBackPressed returns to DashBoard when the screen was opened from
 * a push or a deep link.
 */
package gman.vedicastro.offline.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineMoortiNirnayaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Holds two separate sets of inputs: the birth set (birthCalendar, lat, lon, locationOffset) feeds
 * the natal chart, and the current set (currentCalendar, currentLat, currentLon,
 * currentLocationOffset) feeds every transit chart.
 */
class OfflineMoortiNirnayaActivity : BaseActivity() {
    lateinit var binding: ActivityOfflineMoortiNirnayaBinding
    /**
     * True when the screen was started by a push extra or a VIEW intent; onBackPressed then
     * rebuilds the task around DashBoard instead of just finishing.
     */
    private var isOpenedFromPush = false
    /**
     * Starts as the moment the activity was created and keeps that value unless the formatedDate
     * extra parses or a profile is picked.
     */
    val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * The chosen transit moment; the date and time pickers edit it in place, and each task clones
     * it so a later edit cannot move a run already in progress.
     */
    var currentCalendar: Calendar = Calendar.getInstance()

    var profileId = ""
    var profileName: String = ""
    /**
     * Birth place as strings passed straight to getChart; lat being non-empty also gates the
     * online offset lookup in updateLocationOffest.
     */
    var lat: String = ""
    var lon: String = ""
    var locationOffset: String = ""
    private var placeName: String = ""
    /**
     * Order here is the order of rows on screen; each name is matched against the chart's
     * innerPlanets strings, so a spelling that differs there would never be found.
     */
    private var planetList = listOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
    /**
     * These three start values are replaced from currentCalendar in onCreate.
     */
    var currentYear = 2021
    var currentMonth = 10
    var currentDate = 1
    /**
     * Transit place, replaced by a location search result; currentLocationOffset is recomputed by
     * updateLocationOffest.
     */
    var currentLat = getZLatitude()
    var currentLon = getZLongitude()
    var currentLocationOffset = getZLocationOffset()
    /**
     * Swapped for the finished task's own list in onPostExecute.
     */
    var dataList: ArrayList<MoortiNirnaya> = ArrayList()



    /**
     * Reads the inputs, fills the labels and wires the pickers before the first computation, so
     * the task at the end sees the intent's values rather than the defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineMoortiNirnayaBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val txtChange: AppCompatTextView = findViewById(R.id.updated_name_change)
        txtChange.text = prefs.languagePrefs.str_change
        setupNavigationBar(prefs.languagePrefs.str_moorti_nirnaya, "moortinirnaya")

        // An explicit IsFromPush extra sets the flag; a VIEW action with data below also forces it
        // true.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        if (intent != null) {
            if (intent.data != null && intent.action != null) {
                val intentAction = intent.action
                if (intentAction.equals(Intent.ACTION_VIEW, true)) {
                    isOpenedFromPush = true
                }
            }
        }
        // Each birth field falls back to the master profile when the extra is absent or holds
        // null, so a partial intent mixes its values with master-profile values.
        profileId = if (intent != null && intent.hasExtra("profileId")) {
            intent.extras?.get("profileId") as String? ?: prefs.masterProfileId
        } else {
            prefs.masterProfileId
        }
        profileName = if (intent != null && intent.hasExtra("profileName")) {
            intent.extras?.get("profileName") as String? ?: prefs.masterProfileName
        } else {
            prefs.masterProfileName
        }
        lat = if (intent != null && intent.hasExtra("birthlat")) {
            intent.extras?.get("birthlat") as String? ?: prefs.masterProfileLatitude
        } else {
            prefs.masterProfileLatitude
        }
        lon = if (intent != null && intent.hasExtra("birthlon")) {
            intent.extras?.get("birthlon") as String? ?: prefs.masterProfileLongitude
        } else {
            prefs.masterProfileLongitude
        }
        locationOffset = if (intent != null && intent.hasExtra("birthlocationOffset")) intent.extras?.get("birthlocationOffset") as String? ?: prefs.masterProfileLocationOffset else prefs.masterProfileLocationOffset
        // The place label below shows this birth place at first, although a location search later
        // replaces it with the transit place.
        placeName = if (intent != null && intent.hasExtra("birthPlace")) intent.extras?.get("birthPlace") as String? ?: prefs.masterProfileLocationName else prefs.masterProfileLocationName

        binding.includeProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.updatedDateChange.text = prefs.languagePrefs.str_change
        binding.updatedTimeChange.text = prefs.languagePrefs.str_change
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
        binding.updatedPlace.text = placeName

        try {
            // The extra must match the pattern on the next line; a ParseException is logged and
            // birthCalendar stays at the creation moment.
            if (intent.hasExtra("formatedDate")) {
                val dateFormat = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                val dateString = if (intent != null && intent.hasExtra("formatedDate")) intent.extras?.get("formatedDate") as String? ?: "dateIsEmpty" else "dateIsEmpty"
                // A parser that returns null sets the birth time to now.
                val date = dateFormat.parse(dateString) ?: Date()
                birthCalendar.time = date
            }
        } catch (ex: Exception) {
            L.error(ex)
        }


        currentYear = currentCalendar[Calendar.YEAR]
        currentMonth = currentCalendar[Calendar.MONTH]
        currentDate = currentCalendar[Calendar.DATE]

        // Both labels come from currentCalendar, which starts at the time of opening.
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy")
            .format(currentCalendar.time)
        binding.updatedTime.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat)
            .format(currentCalendar.time)



        //DATE PICKER
        binding.updatedDateChange.setOnClickListener { it1: View? -> val dateDialog = DateDialog(this@OfflineMoortiNirnayaActivity)
            // The dialog opens on the currently chosen day, month and year.
            dateDialog.DisplayDialog("",currentCalendar[Calendar.DAY_OF_MONTH], currentCalendar[Calendar.MONTH], currentCalendar[Calendar.YEAR], object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        // The time of day is saved first so a new date keeps the chosen hours,
                        // minutes and seconds; the string built below is day-month-year followed
                        // by that time.
                        val sTime = NativeUtils.dateFormatter("HH:mm:ss").format(currentCalendar.time)
                        currentCalendar.time = NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss")
                            .parse("$iDay-$iMonth-$iYear $sTime") ?: Date()
                        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy")
                            .format(currentCalendar.time)

                        // The offset is looked up again because it can differ from one date to
                        // another at the same place; the recompute follows from there.
                        updateLocationOffest()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }
        binding.updatedTimeChange.setOnClickListener { it12: View? -> val timeDialog = TimeDialog(this@OfflineMoortiNirnayaActivity)
            timeDialog.DisplayDialog(currentCalendar[Calendar.HOUR_OF_DAY].toString() + "",currentCalendar[Calendar.MINUTE].toString() + "", object : TimeDialog.TimeListener() {
                override fun onTimeSet(hours: String, minutes: String) {
                    try {
                        // A non-numeric value throws NumberFormatException, which the catch below
                        // swallows, leaving the earlier time; seconds are not touched.
                        currentCalendar[Calendar.HOUR_OF_DAY] = hours.toInt()
                        currentCalendar[Calendar.MINUTE] = minutes.toInt()
                        // The date label is rewritten as well, because moving the hour can't
                        // change the day here but the label is kept in step with the calendar.
                        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy")
                            .format(currentCalendar.time)
                        binding.updatedTime.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat)
                            .format(currentCalendar.time)

                        updateLocationOffest()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
        binding.updatedPlaceChange.setOnClickListener { it13: View? ->
            try {
                val intent = Intent(this@OfflineMoortiNirnayaActivity, LocationSearchActivity::class.java)
                // Request code 1 is the only one onActivityResult handles.
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }



        //PROFILE SELECTION
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                it2 -> ProfileSelectDialog.show(
            this@OfflineMoortiNirnayaActivity,
            binding.includeProfilePicker.updatedNameChange,object : ProfileSelectDialog.Companion.OnProfileSelect {

                // A picked profile replaces only the birth inputs; the transit moment and place
                // stay as chosen.
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.includeProfilePicker.updatedName.text = profileName
                    lat = item.latitude
                    lon = item.longitude
                    locationOffset = item.locationOffset

                    // The profile's dateOfBirth is read with the pattern yyyy-MM-dd HH:mm:ss.
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)

                    // Recomputes at once with the new natal chart; the offset is not looked up
                    // again, since only birth data changed.
                    GetSyreRelData_Asc().execute()
                }
            })
        }

        binding.includeProfilePicker.updatedName.text = profileName
        // The first run uses the default transit offset without a lookup.
        GetSyreRelData_Asc().execute()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful search with request code 1 and a PLACE extra changes anything.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data!!.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE") ?: ""
                    // Only the transit coordinates change; a missing LATITUDE or LONGITUDE becomes
                    // an empty string.
                    currentLat = data.getStringExtra("LATITUDE") ?: ""
                    currentLon = data.getStringExtra("LONGITUDE") ?: ""

                    binding.updatedPlace.text = placeName

                    // The new place needs a new offset before the charts are computed again.
                    updateLocationOffest()
                }
            }
        }
    }

    /**
     * Every branch ends by starting GetSyreRelData_Asc, so callers rely on it to recompute; in the
     * online branch that happens only when GetUTC calls back. AsyncTask.execute queues tasks one
     * after another, and the last one to finish sets the list.
     */
    fun updateLocationOffest() {
        // The online path needs a connection and a non-empty birth latitude; it then asks for the
        // offset at the transit moment and transit place.
        if (NativeUtils.isDeveiceConnected(this) && lat.isNotEmpty()) {
            GetUTC(
                this@OfflineMoortiNirnayaActivity,
                currentCalendar.time,
                currentLat,
                currentLon,
                placeName
            ) { _, _, _, timeZoneOffset, _ ->

                currentLocationOffset = timeZoneOffset

                GetSyreRelData_Asc().execute()
            }.execute()
        } else {
            // Offline on API 26 and later, the offset is derived locally from the transit
            // coordinates and moment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                currentLocationOffset = calcLocationOffset(currentLat, currentLon, currentCalendar)
                GetSyreRelData_Asc().execute()
            } else {
                // Below API 26, the charts are computed again with whatever offset is already
                // held.
                GetSyreRelData_Asc().execute()
            }
        }
    }

    /**
     * Runs all the chart work off the main thread and rebuilds dataList. It is started again after
     * every change of profile, date, time or place. onPreExecute shows the progress HUD;
     * onPostExecute hides the HUD and binds the list.
     */
    internal inner class GetSyreRelData_Asc : AsyncTask<Void?, Void?, Models.DetailsModel>() {
        // Each run works on its own copy of the chosen moment and its own rows, taken on the main
        // thread when the task is created.
        private val currentCalendar: Calendar = this@OfflineMoortiNirnayaActivity.currentCalendar.clone() as Calendar
        private val dataList: ArrayList<MoortiNirnaya> = ArrayList()

        /**
         * Returns the birth chart, while the rows go into this task's own dataList; only
         * IllegalArgumentException is caught, and rows added before it are kept.
         */
        override fun doInBackground(vararg params: Void?): Models.DetailsModel? {
            var detailsModel: Models.DetailsModel? = null
            try {
                val syreRel = SyreRel()

                // The natal chart, at birth time and birth place, is used only for the Moon's
                // sign.
                detailsModel = syreRel.getChart(true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, false, false, birthCalendar.time, lat, lon, locationOffset)

                // Stays -1 if no house lists Moon; when several do, the last one found wins.
                var moonSignNumber = -1
                for (chartModel in detailsModel!!.charts) {
                    for (planet in chartModel.innerPlanets) {
                        if (planet == "Moon") {
                            moonSignNumber = chartModel.signNumber
                        }
                    }
                }

                val currentSyreRel = SyreRel()
                currentSyreRel.getChart(true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, false, false, currentCalendar.time, currentLat, currentLon, currentLocationOffset)

                // Captures the chosen moment before the loops below move currentCalendar back and
                // forth. It is restored from this value before each planet and after each
                // result.
                var moorthiSignNumber = -1
                var currentMoonSign = -1
                val chosenTime = currentCalendar.timeInMillis
                planetLoop@ for (planetName in planetList) {
                    // Resets date and time so every planet's search starts from the chosen
                    // moment rather than from the previous planet's ingress.
                    currentCalendar.timeInMillis = chosenTime
                    val syrerel = SyreRel()
                    // processmodel and signnumber start as the same chart at the chosen moment;
                    // the first fixes the starting sign and the second is moved back in time by
                    // the hour loop.
                    var processmodel = syrerel.getChart(true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, false, false, currentCalendar.time, currentLat, currentLon, currentLocationOffset)

                    val mswiss = SyreRel()
                    var signnumber = mswiss.getChart(true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, false, false, currentCalendar.time, currentLat, currentLon, currentLocationOffset)

                    processmodel?.charts?.forEach {
                        it.innerPlanets.forEach { o ->
                            if (o == planetName) {
                                // The sign the planet occupies at the chosen moment, which its
                                // ingress is searched for.
                                moorthiSignNumber = it.signNumber
                            }
                        }
                    }

                    // step back in time until the planet is no longer in the sign it occupies now
                    hourLoop@ while (true) {
                        for (i in 0 until signnumber.charts.size) {
                            for (j in 0 until signnumber.charts[i].innerPlanets.size) {
                                if (planetName.equals(signnumber.charts[i].innerPlanets[j], ignoreCase = true)) {

                                    // The planet is still in its starting sign, so the search
                                    // moves one more step back and checks the new chart.
                                    if (moorthiSignNumber == signnumber.charts[i].signNumber) {
                                        if (planetName.equals("Moon", true)) {
                                            // The Moon steps back 1 hour and other planets 24
                                            // hours. Since the planet was in the sign one step
                                            // later, for a planet moving steadily forward its
                                            // entry lies inside that step, so the minute loop then
                                            // runs at most 60 or 1440 times.
                                            currentCalendar.add(Calendar.HOUR, -1)
                                        } else {
                                            currentCalendar.add(Calendar.HOUR, -24)
                                        }

                                        val syrerel = SyreRel()
                                        signnumber = syrerel.getChart(true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, false, false, currentCalendar.time, currentLat, currentLon, currentLocationOffset)
                                        continue@hourLoop
                                    }

                                    // then step forward a minute at a time until the planet enters that sign again
                                    val syrerel = SyreRel()
                                    // A chart at the first stepped-back instant where the planet
                                    // is outside the starting sign.
                                    var singleSignModel = syrerel.getChart(true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, false, false, currentCalendar.time, currentLat, currentLon, currentLocationOffset)
                                    minuteLoop@ while (true) {
                                        for (i in 0 until singleSignModel.charts.size) {
                                            for (j in 0 until singleSignModel.charts[i].innerPlanets.size) {
                                                if (planetName.equals(singleSignModel.charts[i].innerPlanets[j], ignoreCase = true)) {
                                                    // Still outside, so move one minute forward and test
                                                    // again; the first minute inside the sign is taken
                                                    // as the ingress.
                                                    if (moorthiSignNumber != singleSignModel.charts[i].signNumber) {
                                                        currentCalendar.add(Calendar.MINUTE, 1)
                                                        val minuteSwiss = SyreRel()
                                                        singleSignModel = minuteSwiss.getChart(true, false, SyreRel.AscendantPlanet.Ascendant, "D1", SyreRel.ChartType.NORTH, false, false, currentCalendar.time, currentLat, currentLon, currentLocationOffset)
                                                        continue@minuteLoop
                                                    }

                                                    // The Moon's sign at that ingress minute; if several
                                                    // houses list Moon, the last one wins.
                                                    for (chartModel in singleSignModel.charts) {
                                                        for (string in chartModel.innerPlanets) {
                                                            if (string == "Moon") {
                                                                currentMoonSign = chartModel.signNumber
                                                            }
                                                        }
                                                    }

                                                    // Counts signs from the natal Moon to the transit
                                                    // Moon, wrapping past 12; for example natal 10 and
                                                    // transit 3 gives 12 − 7 = 5, and natal 3 and
                                                    // transit 3 gives 0.
                                                    var selectedSign = if (moonSignNumber > currentMoonSign) {
                                                        12 - (moonSignNumber - currentMoonSign)
                                                    } else {
                                                        (currentMoonSign - moonSignNumber)
                                                    }

                                                    // The increment makes the count inclusive, so in the
                                                    // examples 5 becomes 6 and 0 becomes 1. A count of
                                                    // 4, 8 or 12 is Loha, 3, 7 or 10 is Tamra, 1, 6 or
                                                    // 11 is Swarna, and 2, 5 or 9 is Rajata. Together
                                                    // these cover all of 1 to 12.
                                                    selectedSign++


                                                    val selectedSignMode = when {
                                                        (selectedSign == 4) ||
                                                                (selectedSign == 8) ||
                                                                (selectedSign == 12) -> {
                                                            val header = "$planetName in ${getSignName(moorthiSignNumber)}"
                                                            val desc = "Loha (Iron) Moorti - Extremely unfavourable"
                                                            Pair(header, desc)
                                                        }

                                                        (selectedSign == 3) ||
                                                                (selectedSign == 7) ||
                                                                (selectedSign == 10) -> {
                                                            val header = "$planetName in ${getSignName(moorthiSignNumber)}"
                                                            val desc = "Tamra (Copper) Moorti - Average"
                                                            Pair(header, desc)
                                                        }

                                                        (selectedSign == 1) ||
                                                                (selectedSign == 6) ||
                                                                (selectedSign == 11) -> {
                                                            val header = "$planetName in ${getSignName(moorthiSignNumber)}"
                                                            val desc = "Swarna (Golden) Moorti - Extremely favourable"
                                                            Pair(header, desc)
                                                        }

                                                        (selectedSign == 2) ||
                                                                (selectedSign == 5) ||
                                                                (selectedSign == 9) -> {
                                                            val header = "$planetName in ${getSignName(moorthiSignNumber)}"
                                                            val desc = "Rajata (Silver) Moorti - Favourable"
                                                            Pair(header, desc)
                                                        }

                                                        else -> {
                                                            // Reached only for counts outside 1 to 12, as when a
                                                            // Moon sign was not found and stays -1.
                                                            val header = "$planetName in ${getSignName(moorthiSignNumber)}"
                                                            val desc = "no  value selected "
                                                            Pair(header, desc)
                                                        }
                                                    }

                                                    println(":// selected final selectedSign $planetName")
                                                    println(":// selected final header ${selectedSignMode.first}")
                                                    println(":// selected final description ${selectedSignMode.second}")
                                                    println(":// selected final description --------")

                                                    // One row per planet, in planetList order.
                                                    dataList.add(
                                                        MoortiNirnaya(
                                                            selectedSignMode.first,
                                                            selectedSignMode.second
                                                        )
                                                    )

                                                    // Restores the chosen moment before moving to the
                                                    // next planet.
                                                    currentCalendar.timeInMillis = chosenTime
                                                    println(":// for each end ")
                                                    continue@planetLoop
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    println(":// signnumber other planet $planetName")
                                }
                            }
                            println(":// signnumber processmodel $planetName")
                        }
                    }
                }

                // The birth chart goes to onPostExecute, which ignores it and reads dataList
                // instead.
                return detailsModel
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return detailsModel
            }
        }

        /**
         * Maps sign numbers 1 to 12 to names; any other number gives an empty string, so the row
         * header then ends with "in ".
         */
        private fun getSignName(moorthiSignNumber: Int): String {
            return if (moorthiSignNumber == 1) "Aries" else if (moorthiSignNumber == 2) "Taurus" else if (moorthiSignNumber == 3) "Gemini" else if (moorthiSignNumber == 4) "Cancer" else if (moorthiSignNumber == 5) "Leo" else if (moorthiSignNumber == 6) "Virgo" else if (moorthiSignNumber == 7) "Libra" else if (moorthiSignNumber == 8) "Scorpio" else if (moorthiSignNumber == 9) "Sagittarus" else if (moorthiSignNumber == 10) "Capricorn" else if (moorthiSignNumber == 11) "Aquarius" else if (moorthiSignNumber == 12) "Pisces" else ""
        }

        /**
         * Runs on the main thread after doInBackground and publishes this run's rows; the HUD is
         * dismissed first so the list can be seen.
         */
        override fun onPostExecute(d: Models.DetailsModel?) {
            super.onPostExecute(d)
            try {
                ProgressHUD.dismissHUD()
                // The activity's list now points at this run's list, replacing any earlier one.
                this@OfflineMoortiNirnayaActivity.dataList = dataList


                with(binding.recyclerView) {
                    // Every recompute sets a new adapter on its own dataList.
                    setHasFixedSize(true)
                    // The layout manager is set again on every run, alongside the new adapter.
                    layoutManager = LinearLayoutManager(this@OfflineMoortiNirnayaActivity, RecyclerView.VERTICAL, false)
                    isNestedScrollingEnabled = false
                    adapter = RecyclerViewAdapter(dataList)
                }



            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()

            ProgressHUD.show(this@OfflineMoortiNirnayaActivity)

        }
    }

    /**
     * One result row: a header naming the planet and its ingress sign, and the metal rating text.
     */
    data class MoortiNirnaya(var title: String, var desc: String)

    /**
     * Binds a fixed list; a recompute builds a new adapter instead of changing this one.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<MoortiNirnaya>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView
            var tv_desc: AppCompatTextView

            init {
                tv_title = v.findViewById(R.id.tv_title)
                tv_desc = v.findViewById(R.id.tv_desc)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_moorthi_nirnaya, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]
            holder.tv_title.text = model.title
            holder.tv_desc.text = model.desc

            // Even rows get the tinted theme colour and odd rows are set transparent explicitly,
            // because a recycled row keeps whatever background it had before.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getAttributeColor(this@OfflineMoortiNirnayaActivity,R.attr.appBackgroundColor_10))
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }

        }

        override fun getItemCount(): Int {

            return models.size
        }


    }

    /**
     * super.onBackPressed always runs, so this screen finishes in both cases; when opened from a
     * push, DashBoard is started first.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                // NEW_TASK together with CLEAR_TASK starts DashBoard as the root of a fresh task,
                // dropping this activity's stack.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
