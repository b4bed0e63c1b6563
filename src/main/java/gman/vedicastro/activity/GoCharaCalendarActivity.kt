/*
 * Shows a monthly gochara transit calendar for one profile and place, fetched from a remote
 * service and shown in a vertical list. onCreate takes the profile and location from intent extras
 * or stored defaults, wires the month, place and profile controls, then calls getData once. Month
 * moves, month picks and place changes all go through updateLocationOffest, which recomputes the
 * offset for the current calendar date and then calls getData; a profile change calls getData
 * directly. The request is built from the shared fields at call time, so each control must update
 * those fields before the fetch starts.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.adapters.NewGocharaCalendarAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityGocharaCalendarBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.GoCharaCalaendarModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoCharaCalendarActivity : BaseActivity() {
    lateinit var binding: ActivityGocharaCalendarBinding
    /**
     * Set true only when the launching intent has data and an ACTION_VIEW action; onBackPressed
     * reads it.
     */
    private var isOpenedFromPush = false
    /**
     * Shared month cursor: onCreate pins it to day 1, navigation changes it in place, and getData
     * formats it into the request and the header.
     */
    var calendar: Calendar = Calendar.getInstance()
    private var lat: String = ""
    private var lon: String = ""
    /**
     * Starts from the intent or zLocationOffset and is replaced by each GetUTC result.
     */
    private var locationOffset: String = ""
    private var placeName: String = ""
    var ProfileId = ""
    var ProfileName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A language setup failure is only printed, so the screen still opens.
            languageSet(baseContext!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityGocharaCalendarBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        edgeToEdgeSupport(binding.parentLay)

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        // The page-view event fires only when access is granted, the same check that gates
        // getData.
        if (Pricing.getGocharaTransitCalendar()) {
            CIOPurchaseEvent(
                "",
                "",
                isPopup = false,
                isPurhcase = false,
                pageView = true,
                trackScreenView = true,
                t_eventName = "gochara_transit_view"
            )
        }

        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_gochara_calendar,
            "gocharacalendar"
            )


        // All three of intent, data and action must be non-null; a plain launch without data
        // leaves the flag false.
        intent?.let {
            intent.data?.let {
                intent.action?.let {
                    isOpenedFromPush =
                        intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)
                }
            }
        }

        // Each of these values falls back to the stored default both when the key is absent and
        // when its value is null.
        ProfileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
        } else prefs.masterProfileId

        ProfileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName
        } else prefs.masterProfileName

        // Location defaults come from the base class z-fields when no extras are passed.
        lat = if (intent != null && intent.hasExtra("lat")) {
            intent.extras?.get("lat") as String? ?: zLatitude
        } else zLatitude

        lon = if (intent != null && intent.hasExtra("lon")) {
            intent.extras?.get("lon") as String? ?: zLongitude
        } else zLongitude

        locationOffset = if (intent != null && intent.hasExtra("locationOffset")) {
            intent.extras?.get("locationOffset") as String? ?: zLocationOffset
        } else zLocationOffset

        placeName = if (intent != null && intent.hasExtra("placename")) {
            intent.extras?.get("placename") as String? ?: zLocationName
        } else zLocationName


        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        // Seven-column grid layout.
        binding.recyclerView.layoutManager = GridLayoutManager(this@GoCharaCalendarActivity, 7)

        binding.recyclerListView.setHasFixedSize(true)
        binding.recyclerListView.isNestedScrollingEnabled = false
        binding.recyclerListView.layoutManager = LinearLayoutManager(this@GoCharaCalendarActivity, LinearLayoutManager.VERTICAL, false)

        binding.updatedPlace.text = placeName
        binding.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change

        // Request code 1 here must match the check in onActivityResult.
        binding.updatedPlace.setOnClickListener {
            try {
                val intent = Intent(this, LocationSearchActivity::class.java)
                startActivityForResult(intent, 1)
            } catch (e: java.lang.Exception) {
                L.error(e)
                return@setOnClickListener
            }
        }
        try {
            // Day 1 keeps month steps stable; otherwise a day 31 plus one month is clamped to a
            // shorter month's last day and stays there. The request's DateTime is then the first
            // of the month.
            calendar[Calendar.DATE] = 1
            binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        binding.tvMonthName.setOnClickListener {
            // The dialog opens on the current month and year of calendar.
            DateDialog(this@GoCharaCalendarActivity).DisplayMonthYearDialog(
                "",
                calendar[Calendar.MONTH],
                calendar[Calendar.YEAR],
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
                            var mdate: Date? = null
                            // Built from the picked values plus the current hour and minute,
                            // unpadded; numeric fields such as month 3 or minute 5 still parse
                            // with "MM" and "mm". The pattern reads the month as 1-based, so
                            // iMonth must be too.
                            val dateStr = iYear.toString() + "-" + iMonth + "-" + iDay + " " + calendar[Calendar.HOUR_OF_DAY] + ":" + calendar[Calendar.MINUTE]+":00"
                            val formatter: java.text.SimpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            mdate = formatter.parse(dateStr)
                            // A null parse result falls back to the current time.
                            calendar.time = mdate ?: Date()
                            binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
                            // The refetch happens only through the offset refresh, so it is
                            // skipped when offline or when lat is empty.
                            updateLocationOffest()
                        } catch (e: java.text.ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        binding.updatedProfileSelect.setOnClickListener {
            // Only the profile changes here, so the existing offset is reused and getData is
            // called directly.
            ProfileSelectDialog.show(this@GoCharaCalendarActivity, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect{
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    binding.updatedName.text =  ProfileName
                    getData()
                }
            })
        }
        binding.imgPrev.setOnClickListener {
            try {
                // Calendar.add rolls the year, e.g. January minus one month gives December of the
                // previous year.
                calendar.add(Calendar.MONTH, -1)
                updateLocationOffest()
            } catch (e: Exception) {
                L.error(e)
                return@setOnClickListener
            }
        }
        binding.imgNext.setOnClickListener {
            try {
                calendar.add(Calendar.MONTH, 1)
                updateLocationOffest()
            } catch (e: Exception) {
                L.error(e)
                return@setOnClickListener
            }
        }
        binding.updatedName.text = ProfileName
        getData()
    }

    fun getData() {
        // Without transit-calendar access, no request is made and the purchase screen opens
        // instead.
        if (Pricing.getGocharaTransitCalendar())  {
            NativeUtils.eventnew("gochara_calendar", true, true)

            // When offline, only a toast is shown and the current list stays as it is.
            if (isNetworkAvailable(this@GoCharaCalendarActivity)) {
                // The HUD shown here is dismissed in every callback branch: success, HTTP error
                // and failure.
                ProgressHUD.show(this@GoCharaCalendarActivity)
                val map = HashMap<String, String>()
                map["ProfileId"] = ProfileId
                map["Latitude"] = lat
                map["Longitude"] = lon
                map["LocationOffset"] = locationOffset
                map["ModuleArticlesFlag"] = "Y"
                // Sent as yyyy-MM-dd of calendar, normally the first of the displayed month.
                map["DateTime"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                // The header is refreshed here so it follows prev and next, which do not set it
                // themselves.
                binding.tvMonthName.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
                PostRetrofit.getService().getGoCharaData(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(object :
                    Callback<BaseModel<GoCharaCalaendarModel>> {
                    override fun onResponse(call: Call<BaseModel<GoCharaCalaendarModel>>, response: Response<BaseModel<GoCharaCalaendarModel>>) {
                        if (response.isSuccessful) {
                            val res = response.body()
                            res?.let {
                                // The adapter is replaced only when successFlag is "Y" in any
                                // case; otherwise the previous list stays.
                                if (res.details.successFlag.equals("Y", true)) {
                                    // The adapter receives the location fields as they are when
                                    // the response arrives.
                                    binding.recyclerListView.adapter = NewGocharaCalendarAdapter(lat, lon, locationOffset,placeName, this@GoCharaCalendarActivity, it.details.items)
                                }
                            }
                            ProgressHUD.dismissHUD()
                        } else {
                            ProgressHUD.dismissHUD()
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<GoCharaCalaendarModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else
                L.t(R.string.str_make_sure_device)
        } else gotoPurchaseActivity(
            "1263"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1, the place picker, is handled.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                // Missing extras become empty strings, and an empty lat makes updateLocationOffest
                // skip the refresh.
                placeName = data.getStringExtra("PLACE") ?: ""
                lat = data.getStringExtra("LATITUDE") ?: ""
                lon = data.getStringExtra("LONGITUDE") ?: ""
                binding.updatedPlace.text = placeName
                updateLocationOffest()
            }
        }
    }
    fun updateLocationOffest(){
        // Needs a connection and a non-empty lat. GetUTC computes for calendar.time at this place,
        // and only the location offset from its callback is kept before refetching.
        if (NativeUtils.isDeveiceConnected(this) && lat.isNotEmpty()) {
            GetUTC(this, calendar.time, lat, lon, placeName) { latitude, longitude, timezone, locationoffset, curTime ->
                locationOffset = locationoffset
                getData()
            }.execute()
        }
    }

    override fun onBackPressed() {
        try {
            // When launched from a VIEW intent, return to the dashboard instead of exiting
            if (isOpenedFromPush){
                // The cleared new task leaves only the dashboard, and super.onBackPressed then
                // finishes this screen.
                val intent = Intent(this@GoCharaCalendarActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

}
