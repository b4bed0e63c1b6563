/*
 * Shows a table of Ganesha and nakshatra periods for one date and place, loaded from the server
 * and drawn as one row per item with start and end times. onCreate takes the location from intent
 * extras or the z-prefixed fallbacks and reads an optional date. It then wires the date and place
 * change buttons and loads the list through getData. A new date or place goes through
 * updateLocationOffset, which asks GetUTC for the offset and only then reloads. Every request is
 * built from the shared calendar, lat, lon and locationOffset fields. Back navigation opens a
 * fresh dashboard task when the screen was launched from a link.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityGaneshaNakshtraListBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.GaneshaListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setNakshatraClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.util.Calendar
import java.util.HashMap

class GaneshaNakshtraListActivity : BaseActivity() {
    lateinit var binding: ActivityGaneshaNakshtraListBinding
    /**
     * Set in onCreate only for an ACTION_VIEW intent that carries data, and read by onBackPressed.
     */
    private var isOpenedFromPush = false

    /**
     * Holds the selected day for the whole screen: it starts at the current time and may be
     * replaced by the dateformated extra or the date dialog. getData sends it as yyyy-MM-dd.
     */
    val calendar: Calendar = Calendar.getInstance()
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    /**
     * Sent as LocationOffset with every request. After onCreate it changes only in the GetUTC
     * callback.
     */
    private var locationOffset: String = ""
    /**
     * Stays empty unless the intent carries a dateformated extra.
     */
    private var dateformated: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityGaneshaNakshtraListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.parentLay)
        NativeUtils.eventnew("ganesha_day",false,true)
        CIOPurchaseEvent("","",false,false,true,true,"ganesha_of_the_day_view")

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs!!.languagePrefs.str_ganesha_of_the_day,"ganeshalist")


        // A link launch counts only when the intent has both data and the VIEW action, compared
        // without regard to case.
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // Each location field uses its intent extra when present and non-null. Otherwise it uses
        // the matching z-prefixed fallback.
        lat = intent?.run {
            when {
                hasExtra("latitude") -> getExtras()?.get("latitude") as String?
                else -> null
            }
        } ?: zLatitude

        lon = intent?.run {
            when {
                hasExtra("longitude") -> getExtras()?.get("longitude") as String?
                else -> null
            }
        } ?: zLongitude

        locationOffset = intent?.run {
            when {
                hasExtra("locationOffset") -> getExtras()?.get("locationOffset") as String?
                else -> null
            }
        } ?: zLocationOffset

        placeName = intent?.run {
            when {
                hasExtra("placeName") -> getExtras()?.get("placeName") as String?
                else -> null
            }
        } ?: zLocationName

        placeName = intent?.run {
            when {
                hasExtra("placeName") -> getExtras()?.get("placeName") as String?
                else -> null
            }
        } ?: zLocationName

        binding.updatedPlace.text = placeName
        binding.tvHeaderGanesha.text = prefs!!.languagePrefs.str_ganesha


        if (intent.hasExtra("dateformated")) {
            dateformated = intent.getStringExtra("dateformated").toString()
        }
        if (dateformated != null) {
            try {
                // The extra must be in yyyy-MM-dd form. If parsing throws, the error is logged and
                // calendar keeps its current value.
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateformated)!!
            } catch (e: Exception) {
                L.error(e)
            }
        }
        binding.updatedDateChange.text = prefs!!.languagePrefs.str_change
        binding.updatedPlaceChange.text = prefs!!.languagePrefs.str_change
        binding.tvTitleNakshtra.text = prefs!!.languagePrefs.str_nakshatra
        binding.tvHeaderStartTime.text = prefs!!.languagePrefs.str_start_time
        binding.tvHeaderEndTime.text = prefs!!.languagePrefs.str_end_time

        // Shows the day name as well as the date; the same pattern is reused after the dialog
        // changes the date.
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
        binding.updatedDateChange.setOnClickListener {
            val instance = DateDialog(this)
            // The dialog is seeded from calendar's own day, month and year fields, so it opens on
            // the date shown.
            instance.DisplayDialog(
                    "",
                    calendar[Calendar.DATE],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.YEAR],
                    object : DateDialog.DateListener() {
                        override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                            try {
                                // The picked values are joined as day-month-year text and parsed
                                // back into calendar.
                                calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")!!
                                binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
                                // GetUTC receives calendar.time, so the offset is recomputed for
                                // the new date before the list reloads. A parse failure only
                                // prints the stack trace and leaves the old date.
                                updateLocationOffset()

                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    })
        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                // Request code 1 is the only code onActivityResult acts on.
                startActivityForResult(Intent(this, LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        getData()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only an OK result for request 1 is handled. Without a PLACE extra the old place is
            // kept, but the offset is still refreshed and the list reloaded.
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    if (data != null) {
                        if (data.hasExtra("PLACE")) {
                            placeName = data.getStringExtra("PLACE").toString()
                            // If LATITUDE or LONGITUDE is missing, toString on the null result
                            // stores the text "null".
                            lat = data.getStringExtra("LATITUDE").toString()
                            lon = data.getStringExtra("LONGITUDE").toString()
                        }
                    }
                    binding.updatedPlace.text = placeName
                    updateLocationOffset()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Does nothing when offline or when lat is empty, so no reload happens then. Only the offset
     * from the callback is used, and getData runs inside that callback, so the reload waits for
     * the new offset.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.length != 0) {
            GetUTC(this, calendar.time, lat, lon, placeName) { _, _, _, offset, _ ->
                locationOffset = offset
                getData()
            }.execute()
        }
    }

    private fun getData() {
        try {
            // The date is formatted before the connectivity check, but it is only used when a
            // request is sent.
            val date = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)

            if (NativeUtils.isDeveiceConnected()) {

                // Rows are cleared before each request so repeated loads do not stack. On failure
                // or a non-Y flag the table stays empty.
                binding.layoutItems.removeAllViews()

                val map = HashMap<String, String>()
                map["Date"] = date
                map["Latitude"] = lat
                map["Longitude"] = lon
                map["LocationOffset"] = locationOffset

                // The HUD is shown once per request and dismissed first thing in both onResponse
                // and onFailure.
                ProgressHUD.show(this)
                GetRetrofit.getServiceWithoutLocation().callGaneshaList(map).enqueue(object : Callback<BaseModel<GaneshaListModel>?> {
                    override fun onResponse(call: Call<BaseModel<GaneshaListModel>?>, response: Response<BaseModel<GaneshaListModel>?>) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val baseModel = response.body()
                                if (baseModel != null) {
                                    // Any successFlag other than Y, in any case, draws nothing.
                                    if (baseModel.successFlag.equals("Y", true)) {
                                        val details = baseModel.details

                                        // A null details throws at the !! and is caught and logged
                                        // below, leaving the table empty.
                                        for (i in 0 until details!!.items.size) {
                                            val inflate: View = View.inflate(this@GaneshaNakshtraListActivity, R.layout.item_ganesha_naks_list, null)
                                            // Stripes the rows: indexes 0, 2, 4 get the tinted
                                            // background, and 1, 3, 5 are transparent.
                                            if (i % 2 == 0) {
                                                inflate.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10));
                                            } else {
                                                inflate.setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            val item = details.items[i]
                                            val tvGanesha: AppCompatTextView = inflate.findViewById(R.id.tv_ganesha)
                                            // The Ganesha name is underlined because the listener
                                            // below makes it open the details screen.
                                            tvGanesha.text = Html.fromHtml("<u>${item.ganesha}</u>")
                                            val tvNakshatra: AppCompatTextView = inflate.findViewById(R.id.tv_nakshatra)
                                            tvNakshatra.text = item.nakshatra
                                            setNakshatraClick(tvNakshatra, item.nakshatraId, item.nakshatra, "")

                                            val tvStartDate: AppCompatTextView = inflate.findViewById(R.id.tv_startDate)
                                            // Server times arrive as yyyy-MM-dd HH:mm:ss and are
                                            // shown in the user's selected time format.
                                            tvStartDate.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs!!.selectedTimeFormat, item.startTime)
                                            val tvEndDate: AppCompatTextView = inflate.findViewById(R.id.tv_endDate)
                                            tvEndDate.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs!!.selectedTimeFormat, item.endTime)

                                            tvGanesha.setOnClickListener {
                                                val intent = Intent(this@GaneshaNakshtraListActivity, GaneshaDetailsActivity::class.java)
                                                // The details screen receives the row's nakshatraId
                                                // under the key Id.
                                                intent.putExtra("Id", item.nakshatraId)
                                                startActivity(intent)
                                            }

                                            binding.layoutItems.addView(inflate)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<GaneshaListModel>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        // The rows were already cleared, so a failed call leaves an empty table
                        // with only a log entry.
                        L.error(t)
                    }

                })


            } else {
                // When offline, only a toast is shown and any rows from the last load stay on
                // screen.
                L.t(prefs!!.languagePrefs.str_make_sure_device)
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * For a link launch, a dashboard is started before the normal back handling.
     */
    override fun onBackPressed() {
        try {
            // When opened from a link, go back to a fresh dashboard task
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                // CLEAR_TASK with NEW_TASK drops the existing task so the dashboard becomes its
                // root. super.onBackPressed still finishes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
