/*
 * Shows a monthly moon-phase grid for one profile and place, loaded from the server, with an
 * optional list of related articles underneath. The activity keeps shared state: a Calendar set to
 * the first day of the shown month, the place fields (lat, lon, locationOffset, placeName) and the
 * profile fields. These start from intent extras or from stored and inherited defaults. Changing
 * the month or the place goes through updateLocationOffest, which works out the UTC offset for the
 * new date and place before it calls getData. Changing the profile calls getData directly. getData
 * then fills a 7-column grid, padding its start so each day falls under its weekday.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.adapters.MoonPhaseCalanedarAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMoonPhaseCalendarBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.MoonPhaseCalaendarModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.visible
import gman.vedicastro.utils.gone

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoonPhaseCalendarActivity : BaseActivity() {
    lateinit var binding: ActivityMoonPhaseCalendarBinding
    private var isOpenedFromPush = false
    /**
     * Holds the shown month. After onCreate it is set to day 1, which getData relies on to work
     * out the weekday padding.
     */
    val calendar=Calendar.getInstance()
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    private var placeName = ""
    var ProfileId = ""
    var ProfileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding  = ActivityMoonPhaseCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.parentLay)

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The analytics and purchase events are sent only when Pricing reports this feature as
        // available.
        if(Pricing.getMoonPhaseCalendar()){
            NativeUtils.eventnew("moon_phase_calendar",Pricing.getMoonPhaseCalendar(),true)
            CIOPurchaseEvent("", "",false, false, true, true, "moon_phase_calendar_view")
        }
        setupNavigationBar(prefs.languagePrefs.str_add_on_new_moon_phase_calendar,"moonphasecalendar")

        // An ACTION_VIEW intent that carries data marks the screen as opened from outside, which
        // changes what Back does.
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            isOpenedFromPush= true
        }
        // An extra is used only when it is present and non-null; otherwise the master profile
        // stored in prefs is used, and the same fallback pattern applies to the location fields
        // below.
        ProfileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
        ProfileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName

        lat = (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? else null) ?: zLatitude
        lon = (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? else null) ?: zLongitude
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? else null) ?: zLocationName
        val rlLay = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlLay)


        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = GridLayoutManager(this, 7)

        binding.updatedPlace.text = placeName
        binding.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change

        binding.updatedPlaceChange.setOnClickListener {
            try {
                val intent = Intent(this, LocationSearchActivity::class.java)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        try {
            // Moving to day 1 keeps month steps stable: adding or subtracting a month from day 1
            // never overflows into the following month.
            calendar.set(Calendar.DATE, 1)
            binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
        }catch (e:Exception){
            L.error(e)
        }
        binding.tvMonthName.setOnClickListener {
            // The month picker opens at the calendar's current month and year.
            DateDialog(this@MoonPhaseCalendarActivity).DisplayMonthYearDialog("",calendar[Calendar.MONTH],calendar[Calendar.YEAR],object : DateDialog.DateListener(){
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        // The current hour and minute are kept and only the date part changes; if
                        // parse returns null, the current time is used instead.
                        calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse("$iYear-$iMonth-$iDay ${calendar[Calendar.HOUR_OF_DAY]}:${calendar[Calendar.MINUTE]}:00") ?: Date()
                        binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
                        // A new month can change the offset (for example across a daylight-saving
                        // change), so the offset is recomputed before fetching.
                        updateLocationOffest()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@MoonPhaseCalendarActivity, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        binding.updatedName.text = ProfileName
                        // The place and month stay the same, so the existing offset is still valid
                        // and the data is fetched straight away.
                        getData()
                    }

                })
        }

        binding.imgPrev.setOnClickListener {
            try {
                calendar.add(Calendar.MONTH, -1)
                updateLocationOffest()
            }catch (e:Exception){
                L.error(e)
            }
        }

        binding.imgNext.setOnClickListener {
            try {
                calendar.add(Calendar.MONTH, 1)
                updateLocationOffest()
            }catch (e:Exception){
                L.error(e)
            }
        }

        binding.updatedName.text = ProfileName

        getData()
    }

    /**
     * Sends profile, place, offset and the calendar's month to the server, then rebuilds the grid
     * and the articles list from the reply. Each call replaces both adapters rather than merging
     * into them. With no network, nothing is sent and the screen stays as it was.
     */
    fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val details = HashMap<String, String>()
            details["ProfileId"] = ProfileId
            details["Latitude"] = lat
            details["Longitude"] = lon
            details["LocationOffset"] = locationOffset
            // DateTime, Month and Year are all read from the same calendar, so they always
            // describe the same month.
            details["DateTime"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            details["Month"] = NativeUtils.dateFormatter("MM").format(calendar.time)
            details["Year"] = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            details["ModuleArticlesFlag"] = "Y"
            // The month label is refreshed here, so the month buttons do not need to set it
            // themselves.
            binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
            PostRetrofit.getService().getMoonPhaseCalendarData(PostRetrofit.fieldsWithCutomLocation(details)).enqueue(object : Callback<BaseModel<MoonPhaseCalaendarModel?>?> {
                override fun onFailure(call: Call<BaseModel<MoonPhaseCalaendarModel?>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<MoonPhaseCalaendarModel?>?>, response: Response<BaseModel<MoonPhaseCalaendarModel?>?>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val data =body.details!!
                            // The grid is replaced only when successFlag is "Y", in any letter
                            // case; the articles below are handled whatever the flag says.
                            if ("Y".equals(data.successFlag,true)) {
                                val dayOfWeek = NativeUtils.dateFormatter("EEEE").format(calendar.time).lowercase()
                                // The column number counts from Sunday at 0. For example, a month
                                // whose day 1 is a Wednesday gives 3. Any name that matches none
                                // of the six listed, Sunday included, gives 0.
                                val dayGap = when (dayOfWeek) {
                                    "monday" -> 1
                                    "tuesday" -> 2
                                    "wednesday" -> 3
                                    "thursday" -> 4
                                    "friday" -> 5
                                    "saturday" -> 6
                                    else -> 0
                                }

                                // Empty leading cells so the first day sits under its weekday column
                                for (x in 1..dayGap) {
                                    // Each insert goes in at index 0, so a gap of 3 pushes day 1
                                    // from index 0 to index 3, which is the fourth column.
                                    data.items.add(0, MoonPhaseCalaendarModel().Item())
                                }
                                // The adapter is given the current place and offset along with the
                                // items, so its cells work with the same location as this screen.
                                binding.recyclerView.adapter = MoonPhaseCalanedarAdapter(lat, lon, locationOffset, placeName, (this@MoonPhaseCalendarActivity), data.items)
                            }

                            try {
                                val module_article_items = body.details!!.moduleArticles
                                val jsonarray = convertListToJsonArray(module_article_items)
                                println("module_article_items Size ==> ${jsonarray.length()}")
                                // The articles section is shown only when the converted array is
                                // non-empty. If an exception occurs, it is printed and the section
                                // stays as it was.
                                if (jsonarray.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@MoonPhaseCalendarActivity, jsonarray)
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the place search started from updatedPlaceChange.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The place fields are replaced only when the result includes PLACE; missing latitude
            // or longitude extras become empty strings.
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE") ?: ""
                lat = data.getStringExtra("LATITUDE") ?: ""
                lon = data.getStringExtra("LONGITUDE") ?: ""
                binding.updatedPlace.text = placeName
                // The old offset belonged to the previous place, so it is recomputed before any
                // new fetch.
                updateLocationOffest()
            }
        }
    }

    /**
     * Refreshes only when the device is connected and lat is non-empty. GetUTC reports the offset
     * as the fourth callback argument, and that value is stored before getData runs. When the
     * conditions fail, neither the offset nor the grid changes.
     */
    fun updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(this@MoonPhaseCalendarActivity) && lat.isNotEmpty()) {
            GetUTC(this@MoonPhaseCalendarActivity,calendar.time, lat, lon, placeName) { _: String, _: String, _: String, sLocationOffset: String, _: String ->
                locationOffset = sLocationOffset
                getData()
            }.execute()
        }
    }

    override fun onBackPressed() {
        try {
            // When the screen was opened from a view intent, the dashboard is started in a new
            // task that clears the old one, so Back does not leave the user with an empty stack.
            if (this.isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.startActivity(intent)
            }
            // This still runs after the dashboard launch so that this activity finishes as usual.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
