/*
 * Fragment that shows the Sun Sankranti time, score and score table for one profile, month and
 * place, fetched through the Retrofit call callSunSankranti. onCreateView reads the profile,
 * coordinates, offset and place from the arguments, moves the shared calendar to the first day of
 * the current month, wires the change buttons and starts the first getSankrantiData request.
 * Changing the date or the place goes through updateLocationOffset, which gets a new offset from
 * GetUTC before requesting again. Changing the profile requests again directly. Every request
 * reads the same fields (profileId, lat, lon, locationOffset, calendar), so any change to them
 * must happen before getSankrantiData runs.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SunSankrantiModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentSunSankranti : BaseFragment()
{

    /**
     * These coordinates and the offset are sent as they are in the request; they stay empty
     * strings until arguments or a location search fill them, and GetUTC replaces locationOffset.
     */
    internal var lat: String = ""
    internal var lon: String = ""
    internal var locationOffset: String = ""
    internal var placeName: String = ""
    internal lateinit var Identity: String
    lateinit var inflateView: View

    lateinit var updated_date: AppCompatTextView
    private lateinit var location_name: AppCompatTextView

    private lateinit var back: AppCompatTextView
    internal lateinit var recyclerView: RecyclerView
    internal lateinit var tv_sankranti_time: AppCompatTextView
    internal lateinit var tv_score: AppCompatTextView
    internal lateinit var tv_score_text: AppCompatTextView

    /**
     * These defaults are overwritten in onCreateView; Month is zero-based like Calendar.MONTH (0
     * is January), the form DisplayMonthYearDialog receives.
     */
    internal var Year = 2019
    internal var Month = 1
    internal lateinit var update_profile_name:AppCompatTextView
    internal lateinit var update_profile_select: RelativeLayout
    internal lateinit var  update_profile_change:AppCompatTextView

    var profileId = ""
    var profileName = ""

    /**
     * Single source of the chosen date: its time becomes chartDate in the request and is also
     * passed to GetUTC.
     */
    internal var calendar = Calendar.getInstance(TimeZone.getDefault())
    /**
     * Replaced by each successful response body, which may be null.
     */
    private var sunSankrantiModel: BaseModel<SunSankrantiModel>? = BaseModel()


     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        inflateView = inflater.inflate(R.layout.fragment_sun_sankranti, container, false)

        val bundle1 = arguments

        // Arguments take precedence, and a missing key falls back to the master profile stored in
        // prefs.
        profileId = bundle1?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle1?.getString("ProfileName") ?: prefs.masterProfileName

        inflateView.findViewById<AppCompatTextView>(R.id.tv_sun_sankranti).text = prefs.languagePrefs.str_sun_sankranti
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).text = prefs.languagePrefs.str_change


        tv_score = inflateView.findViewById(R.id.txt_sankranti_score)
        location_name = inflateView.findViewById(R.id.updated_place)
        updated_date = inflateView.findViewById(R.id.updated_date)
        tv_sankranti_time = inflateView.findViewById(R.id.txt_sankranti_time)
        tv_score_text = inflateView.findViewById(R.id.txt_score_text)
        recyclerView = inflateView.findViewById(R.id.recylerView)

        back = inflateView.findViewById(R.id.back)

        inflateView.findViewById<AppCompatTextView>(R.id.back).text = prefs.languagePrefs.str_back

        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        try
        {
            // Each key is copied only when non-empty, so an absent or empty argument leaves the
            // field at its previous value.
            if (!bundle1?.getString("lat").isNullOrEmpty())
            {
                lat = bundle1?.getString("lat").orEmpty()
            }

            if (!bundle1?.getString("lon").isNullOrEmpty())
            {
                lon = bundle1?.getString("lon").orEmpty()
            }
            if (!bundle1?.getString("locationOffset").isNullOrEmpty())
            {
                locationOffset = bundle1?.getString("locationOffset").orEmpty()
            }
            if (!bundle1?.getString("lName").isNullOrEmpty())
            {
                placeName = bundle1?.getString("lName").orEmpty()
            }
            if (bundle1?.getString("Identify").toString().isNotEmpty())
            {
                Identity = bundle1?.getString("Identify").toString()
            }
        } catch (e: java.lang.Exception) {
            L.error(e)

        }

        // placeName is set only by the bundle block above and stays empty when the argument is
        // missing.
        location_name.text = placeName

        try
        {
            // Forcing day 1 makes the first chartDate the start of the month, so opening on the
            // 17th sends the 1st of that month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            Year = calendar.get(Calendar.YEAR)
            Month = calendar.get(Calendar.MONTH)

            updated_date.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)

        }
        catch (e: java.lang.Exception)
        {
            L.error(e)

        }

        inflateView.findViewById<View>(R.id.updated_date_change).setOnClickListener {
            // The dialog takes the zero-based Month, but onDateSet reports a one-based iMonth,
            // hence the subtraction below; iMonth 3 gives Month 2.
            DateDialog(getmActivity()).DisplayMonthYearDialog("",Month,Year,object : DateDialog.DateListener()
            {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int)
                {
                    try
                    {
                        Month = iMonth - 1
                        Year = iYear

                        // The whole calendar is replaced by the picked day; for iDay 5 and iMonth
                        // 3 the string is "5-3-" followed by the year, so chartDate keeps that day
                        // instead of day 1.
                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDay.toString() + "-" + iMonth + "-" + iYear)

                        updated_date.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)

                        // The refetch goes through the offset lookup, so the offset matches the
                        // new date; with no connection or an empty lat nothing is requested and
                        // only the label changes.
                        updateLocationOffset()

                    }
                    catch (e: ParseException)
                    {
                        e.printStackTrace()
                    }

                }

            })
        }

        inflateView.findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {

                val intent = Intent(getmActivity(), LocationSearchActivity::class.java)
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1)

            } catch (e: Exception)
            {
                L.m("Error", e.message)

            }

        }


        //Functionality to call APIs
        getSankrantiData()

        update_profile_name = inflateView.findViewById(R.id.updated_name) as AppCompatTextView
        update_profile_change = inflateView.findViewById(R.id.updated_name_change) as AppCompatTextView
        update_profile_select = inflateView.findViewById(R.id.updated_profile_select) as RelativeLayout

        update_profile_name.text = profileName

        update_profile_select.setOnClickListener{

            // A new profile keeps the same place and date, so the request is repeated without a
            // new offset lookup.
            ProfileSelectDialog.show(getmActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName

                    update_profile_name.text = profileName

                    //Calling api after profile select
                    getSankrantiData()
                }
            })


        }

        //Back Button Functionality
        back.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

        return inflateView
    }

  //get api data
    fun getSankrantiData()
    {

        // When offline no HUD is shown and no request is made, so the screen keeps its previous
        // values.
        if(NativeUtils.isDeveiceConnected())
        {
            // The HUD is dismissed in both onResponse and onFailure.
            ProgressHUD.show(getmActivity())
            val chartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)

            GetRetrofit.getServiceWithoutLocation().callSunSankranti(profileId, lat, lon, locationOffset, chartDate)
                .enqueue(object : Callback<BaseModel<SunSankrantiModel>> {
                    override fun onResponse(call: Call<BaseModel<SunSankrantiModel>>, response: Response<BaseModel<SunSankrantiModel>>) {
                        ProgressHUD.dismissHUD()
                        // A failed HTTP status, a null body, or a successFlag other than "Y" (any
                        // letter case) returns silently and leaves the views unchanged.
                        if (response.isSuccessful)
                        {
                            sunSankrantiModel = response.body()

                            if (sunSankrantiModel != null)
                            {
                                if (sunSankrantiModel!!.successFlag.equals("Y", true))
                                {
                                    // The header texts come only from the first item, but the
                                    // adapter is set even when items is empty because the table is
                                    // built from scoreTable.
                                    if (sunSankrantiModel!!.details.items.size > 0) {

                                        // Turns the server timestamp into a display date whose
                                        // time part follows the selectedTimeFormat pattern from
                                        // prefs.
                                        tv_sankranti_time.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + prefs.selectedTimeFormat, sunSankrantiModel!!.details.items[0].sankrantiDate)

                                        tv_score_text.text = sunSankrantiModel!!.details.items[0].scoreText
                                        tv_score.text = sunSankrantiModel!!.details.items[0].totalScore.toString()

                                    }
                                    recyclerView.adapter = SunSankrantiAdapter(sunSankrantiModel!!)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<SunSankrantiModel>>, t: Throwable)
                    {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }
    //Sun Sankranti  Adapter
    private inner class SunSankrantiAdapter(private val sunSankrantiBaseModel: BaseModel<SunSankrantiModel>) : RecyclerView.Adapter<SunSankrantiAdapter.ViewHolder>()
    {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SunSankrantiAdapter.ViewHolder
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sankranti_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: SunSankrantiAdapter.ViewHolder, position: Int)
        {
            try
            {
                holder.tv_value.text = sunSankrantiBaseModel.details.scoreTable[position].value
                holder.tv_caption.text = sunSankrantiBaseModel.details.scoreTable[position].caption

                // Even positions (0, 2, 4…) get the rounded drawables and odd ones a transparent
                // background, giving alternate stripes; the else branch is needed because recycled
                // holders keep their old background.
                if (position % 2 == 0) {
                    holder.tv_caption.setBackgroundResource(R.drawable.app_background_10_with_right_flat)
                    holder.tv_value.setBackgroundResource(R.drawable.app_background_10_with_left_flat)
                } else {
                    holder.tv_caption.setBackgroundColor(Color.TRANSPARENT)
                    holder.tv_value.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            catch (e: Exception)
            {
                L.error(e)
            }

        }

        /**
         * The count comes from the same scoreTable that onBindViewHolder indexes, so positions
         * stay in range.
         */
        override fun getItemCount(): Int {

            return sunSankrantiBaseModel.details.scoreTable.size

        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
        {
            var tv_caption: AppCompatTextView = v.findViewById(R.id.tv_caption)
            var tv_value: AppCompatTextView = v.findViewById(R.id.tv_value)
        }
    }

    //Get Data if location changes
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location search started with request code 1 and ended with RESULT_OK is
        // handled; a result without the PLACE extra is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1)
        {

            if (data!!.hasExtra("PLACE"))
            {
                placeName = data!!.getStringExtra("PLACE").toString()
                lat = data!!.getStringExtra("LATITUDE").toString()
                lon = data!!.getStringExtra("LONGITUDE").toString()

                location_name.text = placeName
                // New coordinates need a new offset, so the refetch goes through the lookup and
                // not straight to getSankrantiData.
                updateLocationOffset()

            }
        }
    }

    /**
     * Runs only when the device is connected and lat is non-empty; GetUTC works out the offset for
     * the calendar's date at lat and lon, and its callback keeps only vedic_location_offset before
     * requesting the data again.
     */
    fun updateLocationOffset()
    {


        if (NativeUtils.isDeveiceConnected(getmActivity()) && lat.isNotEmpty())
        {
            GetUTC(getmActivity(), calendar.time, lat, lon, placeName, { id, title, subscription, vedic_location_offset, location_offset ->
                locationOffset = vedic_location_offset
                getSankrantiData()

            }).execute()

        }

    }

}
