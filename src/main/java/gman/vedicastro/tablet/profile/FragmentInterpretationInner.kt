/*
 * Shows server interpretation data for a chosen profile, place and moment, in one of four modes.
 * onCreateView reads the profile, place, offset, date and an "Identify" mode from the arguments
 * into fields, builds changeCalender and calls findInterPretation. findInterPretation picks one of
 * four Retrofit calls by mode, and a reply whose success flag is "Y" replaces the RecyclerView
 * adapter with either a plain text list or a kakshya table. A new profile triggers a fetch
 * straight away. A new date, time or place first goes through updateLocationOffest, whose GetUTC
 * callback stores the new offset and only then fetches again.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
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
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.InterpretationKakshyaModel
import gman.vedicastro.models.InterpretationSimpleModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs

import java.text.ParseException
import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the current profile, place and moment in mutable fields. The dialogs and the place picker
 * overwrite these fields before each new fetch, so every request reads whatever values they hold
 * at that moment.
 */
class FragmentInterpretationInner : BaseFragment() {
    /**
     * Set up once in onCreateView; each successful reply swaps in a new adapter, so the list
     * always shows the last reply that succeeded.
     */
    internal lateinit var recyclerView: RecyclerView
    private var location_name: AppCompatTextView? = null
    private var updated_date: AppCompatTextView? = null
    private var updated_time: AppCompatTextView? = null

    /**
     * Mode text compared without regard to case in findInterPretation against "Simple", "Points"
     * and "Kakshya_New"; any other value selects the natal kakshya score call.
     */
    internal lateinit var Identity: String
    internal lateinit var placeName: String
    internal lateinit var lat: String
    internal lateinit var lon: String

    /**
     * Timezone value sent with every request; the arguments give its first value, and the GetUTC
     * callback replaces it after any change of date, time or place.
     */
    internal lateinit var locationOffset: String
    /**
     * These defaults are overwritten in onCreateView from changeCalender. Month is zero-based like
     * Calendar.MONTH, so 0 means January.
     */
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    internal var hour = 12
    internal var minute = 0
    internal var second = 0
    internal var profileId = ""
    internal var profileName = ""
    /**
     * The moment sent to the server. It starts at the device's current time and is replaced by the
     * formatedDate argument when that parses.
     */
    internal var changeCalender = Calendar.getInstance()

    /**
     * Both start as empty models and are replaced by the response body, which can be null, on each
     * successful reply; the adapters keep their own reference to the model they were built with.
     */
    private var interpretationSimpleModel: BaseModel<InterpretationSimpleModel>? = BaseModel()
    private var interpretationKakshyaModel: BaseModel<InterpretationKakshyaModel>? = BaseModel()

    lateinit var inflateView: View
    internal lateinit var update_profile_select: RelativeLayout
    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    /**
     * Hidden only in Kakshya_New mode; nothing in this class makes it visible again.
     */
    private var llLocationContainer: LinearLayoutCompat? = null

    /**
     * The arguments must be read before findInterPretation runs, because every request reads
     * Identity, lat, lon, locationOffset and changeCalender. The request is only queued, so
     * filling the date and time labels after it is harmless.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        inflateView = inflater.inflate(R.layout.fragment_interpretation_inner, container, false)

        // Falls back to the master profile from prefs when there are no arguments or the key is
        // absent; the name below follows the same rule.
        profileId = getArguments()?.getString("ProfileId")
            ?: getPrefs().getMasterProfileId()
        profileName = getArguments()?.getString("ProfileName")
            ?: getPrefs().getMasterProfileName()
        llLocationContainer = inflateView.findViewById(R.id.llDateAndLoc)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            getPrefs().languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).text =
            getPrefs().languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_time_change).text =
            getPrefs().languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).text =
            getPrefs().languagePrefs.str_change
        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.updated_profile_select)
        update_profile_name.text = profileName
        // A profile change keeps the place and the moment, so the offset stays valid and
        // findInterPretation runs at once without GetUTC.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        update_profile_name.text = profileName
                        findInterPretation()
                    }
                })
        }
        // getString gives null for a missing key, and null.toString() is the text "null", which is
        // not empty, so a missing key still assigns "null". Only an empty string skips the
        // assignment and leaves the lateinit field unset. The four checks below work the same way.
        if (getArguments()?.getString("lat").toString().isNotEmpty()) {
            lat = getArguments()?.getString("lat").toString()
        }
        if (getArguments()?.getString("lon").toString().isNotEmpty()) {
            lon = getArguments()?.getString("lon").toString()
        }
        if (getArguments()?.getString("locationOffset").toString().isNotEmpty()) {
            locationOffset = getArguments()?.getString("locationOffset").toString()
        }
        if (getArguments()?.getString("lName").toString().isNotEmpty()) {
            placeName = getArguments()?.getString("lName").toString()
        }

        if (getArguments()?.getString("Identify").toString().isNotEmpty()) {
            Identity = getArguments()?.getString("Identify").toString()
        }
        location_name = inflateView.findViewById(R.id.updated_place)
        updated_date = inflateView.findViewById(R.id.updated_date)
        updated_time = inflateView.findViewById(R.id.updated_time)
        recyclerView = inflateView.findViewById(R.id.recylerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false)

        // Relies on placeName having been assigned from the lName argument above.
        location_name!!.text = placeName
        try {
            // A "yyyy-MM-dd" pattern yields midnight of that day, so hour, minute and second read
            // below become 0. If parsing throws, the error is logged and the calendar keeps the
            // current device time.
            if (getArguments()?.getString("formatedDate").toString().isNotEmpty()) {
                val date: Date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(
                    getArguments()?.getString("formatedDate")
                        .toString()
                )
                changeCalender.time = date
            }
        } catch (e: Exception) {
            L.error(e)
        }
        // Snapshot of the calendar that seeds the date and time dialogs; Month stays zero-based
        // here.
        Year = changeCalender[Calendar.YEAR]
        Month = changeCalender[Calendar.MONTH]
        Day = changeCalender[Calendar.DAY_OF_MONTH]
        hour = changeCalender[Calendar.HOUR_OF_DAY]
        minute = changeCalender[Calendar.MINUTE]
        second = changeCalender[Calendar.SECOND]

        // The first fetch uses the offset from the arguments as it stands; GetUTC only runs after
        // a later change.
        findInterPretation()

        // The date label uses a fixed pattern, while the time label follows the user's
        // selectedTimeFormat preference.
        updated_date!!.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(changeCalender.time)
        updated_time!!.text =
            NativeUtils.dateFormatter(getPrefs().selectedTimeFormat).format(changeCalender.time)

        inflateView.findViewById<View>(R.id.updated_date_change).setOnClickListener {
            // The dialog is given the zero-based Month. The callback treats iMonth as one-based:
            // it goes straight into the "dd-MM-yyyy" text, and Month stores iMonth - 1. For
            // example, iMonth 3 parses to March and Month becomes 2, which is Calendar.MARCH.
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
                            Month = iMonth - 1
                            Year = iYear
                            // The parsed date replaces the whole calendar time, so the hour,
                            // minute and second fields are set again afterwards to keep the
                            // chosen time of day.
                            changeCalender.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            changeCalender[Calendar.HOUR_OF_DAY] = hour
                            changeCalender[Calendar.MINUTE] = minute
                            changeCalender[Calendar.SECOND] = second
                            updated_date!!.text =
                                NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(changeCalender.time)
                            // The offset can depend on the date, so it is worked out again. The
                            // new fetch happens inside the GetUTC callback, not here.
                            updateLocationOffest()

                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                })
        }

        inflateView.findViewById<View>(R.id.updated_time_change).setOnClickListener {
            // The current hour, minute and second are passed as text to pre-fill the dialog.
            TimeWithSecondsDialog(getmActivity()).DisplayDialog(
                "" + hour,
                "" + minute,
                ""+second,
                object : TimeWithSecondsDialog.TimeListener() {
                    override fun onTimeSet(
                        hours: String,
                        minutes: String,
                        seconds: String
                    ) {
                        try {
                            // toInt throws on text that is not numeric. That exception is caught
                            // below and printed, and in that case updateLocationOffest does not
                            // run.
                            hour = hours.toInt()
                            minute = minutes.toInt()
                            second = seconds.toInt()
                            // Setting only these fields keeps the chosen date.
                            changeCalender[Calendar.HOUR_OF_DAY] = hour
                            changeCalender[Calendar.MINUTE] = minute
                            changeCalender[Calendar.SECOND] = second
                            // The date label is redrawn as well, from the same calendar; its text
                            // stays the same because only time fields were set.
                            updated_date!!.text =
                                NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(changeCalender.time)
                            updated_time!!.text = NativeUtils.dateFormatter(
                                getPrefs().selectedTimeFormat
                            ).format(changeCalender.time)
                            updateLocationOffest()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        inflateView.findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                // Request code 1 is the code that onActivityResult matches to read the chosen
                // place.
                startActivityForResult(
                    Intent(getmActivity(), LocationSearchActivity::class.java),
                    1
                )
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.back).text =
            getPrefs().languagePrefs.str_back

        inflateView.findViewById<View>(R.id.back).setOnClickListener {
            try {
                // Returns to the previous back-stack entry. An exception from the fragment
                // manager, for example when state is already saved, is logged instead of crashing.
                requireActivity().supportFragmentManager.popBackStackImmediate()
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        return inflateView
    }

    /**
     * Called from onCreateView, from the profile dialog and from the GetUTC callback. Each branch
     * starts exactly one request. The Kakshya_New branch also hides the date and place row, but
     * lat, lon, offset and time are still sent.
     */
    internal fun findInterPretation() {
        if (Identity.equals("Simple", true)) {
            getSimpleData()
        } else if (Identity.equals("Points", true)) {
            getPointsData()
        } else if (Identity.equals("Kakshya_New", true)) {
            llLocationContainer!!.visibility = View.GONE
            getKakshaData()
        } else {
            getKakshaNatalScore()
        }
    }

    /**
     * When offline this does nothing: no progress indicator, no request, no message. The calendar
     * is formatted as 24-hour "yyyy-MM-dd HH:mm:ss" whatever the display format. The progress
     * indicator is dismissed in both callbacks.
     */
    private fun getSimpleData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            val formated: String = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(changeCalender.time)
            GetRetrofit.getServiceWithoutLocation().callInterpretationSimple(
                profileId,
                lat,
                lon,
                locationOffset,
                formated
            )
                .enqueue(object : Callback<BaseModel<InterpretationSimpleModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<InterpretationSimpleModel>>,
                        response: Response<BaseModel<InterpretationSimpleModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // A reply that is not 2xx, a null body, or a flag other than "Y" all
                            // leave the current adapter, and so the list on screen, as it is.
                            interpretationSimpleModel = response.body()
                            if (interpretationSimpleModel != null) {
                                if (interpretationSimpleModel!!.successFlag.equals("Y", ignoreCase = true)) {
                                    val adapter =
                                        InterpretationSimpleAdapter(
                                            interpretationSimpleModel!!
                                        )
                                    recyclerView.adapter = adapter
                                }
                            }

                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<InterpretationSimpleModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    /**
     * Same flow as getSimpleData against callInterpretationWeight; the reply has the same model
     * type, so it reuses the simple text adapter.
     */
    private fun getPointsData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            val formated: String = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(changeCalender.time)
            GetRetrofit.getServiceWithoutLocation().callInterpretationWeight(
                profileId,
                lat,
                lon,
                locationOffset,
                formated
            ).enqueue(object : Callback<BaseModel<InterpretationSimpleModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<InterpretationSimpleModel>>,
                        response: Response<BaseModel<InterpretationSimpleModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            interpretationSimpleModel = response.body()
                            if (interpretationSimpleModel != null) {
                                if (interpretationSimpleModel!!.successFlag.equals("Y", ignoreCase = true)){
                                    val adapter = InterpretationSimpleAdapter(interpretationSimpleModel!!)
                                    recyclerView.adapter = adapter
                                }
                            }

                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<InterpretationSimpleModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    /**
     * Fetches the birth kakshya table through callInterpretationKakshyaBirth and shows it with the
     * kakshya adapter; it is used only in Kakshya_New mode.
     */
    private fun getKakshaData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            val formated: String = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(changeCalender.time)
            GetRetrofit.getServiceWithoutLocation().callInterpretationKakshyaBirth(
                profileId,
                lat,
                lon,
                locationOffset,
                formated
            ).enqueue(object : Callback<BaseModel<InterpretationKakshyaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<InterpretationKakshyaModel>>,
                        response: Response<BaseModel<InterpretationKakshyaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            interpretationKakshyaModel = response.body()
                            if (interpretationKakshyaModel != null) {
                                if (interpretationKakshyaModel!!.successFlag.equals("Y", ignoreCase = true)
                                ) {
                                    val adapter =
                                        InterpretationKakshyaAdapter(
                                            interpretationKakshyaModel!!
                                        )
                                    recyclerView.adapter = adapter
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<InterpretationKakshyaModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    /**
     * Fallback mode using callInterpretationKakshya. Unlike the other fetches it passes
     * requireActivity() to the progress indicator, which throws IllegalStateException if the
     * fragment is not attached.
     */
    private fun getKakshaNatalScore() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity())
            val formated: String = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(changeCalender.time)
            GetRetrofit.getServiceWithoutLocation().callInterpretationKakshya(
                profileId,
                lat,
                lon,
                locationOffset,
                formated
            ).enqueue(object : Callback<BaseModel<InterpretationKakshyaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<InterpretationKakshyaModel>>,
                        response: Response<BaseModel<InterpretationKakshyaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            interpretationKakshyaModel = response.body()
                            if (interpretationKakshyaModel != null) {
                                if (interpretationKakshyaModel!!.successFlag.equals(
                                        "Y",
                                        ignoreCase = true
                                    )
                                ) {
                                    val adapter =
                                        InterpretationKakshyaAdapter(
                                            interpretationKakshyaModel!!
                                        )
                                    recyclerView.adapter = adapter
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<InterpretationKakshyaModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }


    /**
     * One row per item, showing only its text. It expects details to be non-null, because the
     * count and each row read details.items.
     */
    private inner class InterpretationSimpleAdapter(private val interpretationSimpleBaseModel: BaseModel<InterpretationSimpleModel>) :
        RecyclerView.Adapter<InterpretationSimpleAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return interpretationSimpleBaseModel.details!!.items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_interpretation_simple_list, parent, false)
            return ViewHolder(view)
        }

        /**
         * An error while binding is logged, and that row keeps whatever text its recycled view
         * last held.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                holder.tv_value.text = interpretationSimpleBaseModel.details!!.items[position].text
            } catch (e: Exception) {
                L.error(e)
            }
        }

        internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_value: AppCompatTextView = v.findViewById(R.id.txt_value)
        }
    }

    /**
     * Renders the kakshya table: one row per planet item, plus totals under the last row.
     */
    private inner class InterpretationKakshyaAdapter(private val interpretationKakshyaBaseModel: BaseModel<InterpretationKakshyaModel>) :
        RecyclerView.Adapter<InterpretationKakshyaAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return interpretationKakshyaBaseModel.details!!.items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Header labels do not depend on position, so they are set once when a holder is
            // created rather than on every bind.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_interpretation_kakshya_list, parent, false)
            view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = getPrefs().languagePrefs.str_planet
            view.findViewById<AppCompatTextView>(R.id.tv_header_sign).text = getPrefs().languagePrefs.str_sign
            view.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = getPrefs().languagePrefs.str_degree
            view.findViewById<AppCompatTextView>(R.id.tv_header_kakshya_number).text = getPrefs().languagePrefs.str_kakshya_number
            view.findViewById<AppCompatTextView>(R.id.tv_header_kakshya_lord).text = getPrefs().languagePrefs.str_kakshya_lord
            view.findViewById<AppCompatTextView>(R.id.tv_header_contribute_planet).text = getPrefs().languagePrefs.str_contributing_planet
            view.findViewById<AppCompatTextView>(R.id.tv_header_kakshya_contribution).text = getPrefs().languagePrefs.str_kakshya_contribution
            view.findViewById<AppCompatTextView>(R.id.tv_header_ashtakavarga_points).text = getPrefs().languagePrefs.str_astakavarga_points
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                holder.tv_planet.text = interpretationKakshyaBaseModel.details!!.items[position].planet
                holder.tv_sign.text = interpretationKakshyaBaseModel.details!!.items[position].sign
                holder.tv_degree.text = interpretationKakshyaBaseModel.details!!.items[position].degree
                holder.tv_kakshya_number.text = interpretationKakshyaBaseModel.details!!.items[position].kakshyaNumber
                holder.tv_kakshya_lord.text = interpretationKakshyaBaseModel.details!!.items[position].kakshyaLord
                holder.tv_contributing_planets.text = interpretationKakshyaBaseModel.details!!.items[position].contributingPlanets
                holder.tv_kakshya_contribution.text = interpretationKakshyaBaseModel.details!!.items[position].kakshyaContribution
                holder.tv_ashtakavarga_points.text = interpretationKakshyaBaseModel.details!!.items[position].ashtakavargaPoints

                // Only the last row shows the three totals; with 9 items, position 8 shows them.
                // The else branch hides them again, because a recycled holder may still be visible
                // from an earlier last row.
                if (interpretationKakshyaBaseModel.details!!.items.size - 1 == position) {
                    holder.tv_total_value.visibility = View.VISIBLE
                    holder.tv_total_kakshya_support.visibility = View.VISIBLE
                    holder.tv_not_kakshya_support.visibility = View.VISIBLE
                    holder.tv_total_value.text =
                        getPrefs().languagePrefs.str_ashtagavarga +
                                " " + interpretationKakshyaBaseModel.details!!.totalPoints
                    holder.tv_total_kakshya_support.text =
                        getPrefs().languagePrefs.str_suport_kashaya +
                                " " + interpretationKakshyaBaseModel.details!!.totalKakshyaSupport
                    holder.tv_not_kakshya_support.text =
                        getPrefs().languagePrefs.str_nosupport_kakshaya +
                                interpretationKakshyaBaseModel.details!!.notKakshyaSupport

                } else {
                    holder.tv_total_value.visibility = View.GONE
                    holder.tv_total_kakshya_support.visibility = View.GONE
                    holder.tv_not_kakshya_support.visibility = View.GONE
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

        internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_planet: AppCompatTextView = v.findViewById(R.id.txt_planet)
            var tv_sign: AppCompatTextView = v.findViewById(R.id.txt_sign)
            var tv_degree: AppCompatTextView = v.findViewById(R.id.txt_degree)
            var tv_kakshya_number: AppCompatTextView = v.findViewById(R.id.txt_kakshya_number)
            var tv_kakshya_lord: AppCompatTextView = v.findViewById(R.id.txt_kakshya_lord)
            var tv_contributing_planets: AppCompatTextView = v.findViewById(R.id.txt_contributing_planets)
            var tv_kakshya_contribution: AppCompatTextView = v.findViewById(R.id.txt_kakshya_contribution)
            var tv_ashtakavarga_points: AppCompatTextView = v.findViewById(R.id.txt_ashtakavarga_points)
            var tv_total_value: AppCompatTextView = v.findViewById(R.id.tv_total_value)
            var tv_total_kakshya_support: AppCompatTextView = v.findViewById(R.id.tv_total_kakshya_support)
            var tv_not_kakshya_support: AppCompatTextView = v.findViewById(R.id.tv_not_kakshya_support)
        }
    }

    /**
     * Returns without work when offline or when lat is empty, so no re-fetch happens and the
     * labels may show a new date or place over the old list. GetUTC is given the calendar time,
     * lat, lon and place name. Its callback keeps only the timezone, then calls
     * findInterPretation, so the new request always carries the new offset.
     */
    internal fun updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(getmActivity())) {
            if (lat.isEmpty()) {
                return
            }
            val getUTC = GetUTC(
                getmActivity(),
                changeCalender.time,
                lat,
                lon,
                placeName
            ) { d, loc, date, timezone, timeZoneId ->
                locationOffset = timezone
                findInterPretation()
            }
            getUTC.execute()

        }
    }

    /**
     * Handles only request code 1 with RESULT_OK, and only when the PLACE extra is present. data
     * is assumed non-null in that case. A missing LATITUDE or LONGITUDE extra becomes the text
     * "null" through toString. After storing the place, it recomputes the offset, which then
     * triggers the fetch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE").toString()
                lat = data.getStringExtra("LATITUDE").toString()
                lon = data.getStringExtra("LONGITUDE").toString()
                location_name!!.text = placeName
                updateLocationOffest()
            }
        }
    }
}
