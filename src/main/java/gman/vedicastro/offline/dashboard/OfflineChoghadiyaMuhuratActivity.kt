/*
 * Shows one day's time divisions for a chosen date and place, as either a Gowri Panchang list or a
 * Muhurta divisions list, picked by the TYPE intent extra. onCreate seeds the date from the
 * current calendar and the location from the getZ base methods, wires the date and place pickers,
 * and renders once. Changing the date or place goes through updateLocationOffset, which refreshes
 * the offset asynchronously when online, or reuses the current one in offline mode.
 * getChoghadiyaMuhurtha reads calendar, lat, lon, locationOffset and type to fetch the list, and
 * upDateDivisionsList rebuilds every row view from it.
 */
package gman.vedicastro.offline.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.ChoghadiyaMuhuratHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineChoghadiyaMuhuratBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

/**
 * helps to get the information about the Choghadiya muhurat
 */
class OfflineChoghadiyaMuhuratActivity : BaseActivity() {


    lateinit var binding: ActivityOfflineChoghadiyaMuhuratBinding
    var minute = 0
    var Year = 2021
    /**
     * Zero-based like Calendar.MONTH, because the date callback subtracts one from the dialog's
     * month before storing it here.
     */
    var Month = 1
    var Day = 1
    var hour = 12

    /**
     * The selected date, passed as-is to both the helper and GetUTC; after a date is picked its
     * time of day is midnight, since only day, month and year are parsed.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Picks the helper method, the title and the model field shown per row; any value other than
     * the two known ones leaves the list empty.
     */
    var type = "GOWRI_PANCHANG"
    var placeName: String? = null
    /**
     * An empty latitude makes updateLocationOffset skip the online offset lookup.
     */
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityOfflineChoghadiyaMuhuratBinding.inflate(layoutInflater)
            setContentView(binding.root)

            configOfflineToOnlineSwitcher()

            Year = calendar.get(Calendar.YEAR)
            Month = calendar.get(Calendar.MONTH)
            Day = calendar.get(Calendar.DAY_OF_MONTH)
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)

            lat = getZLatitude()
            lon = getZLongitude()
            locationOffset = getZLocationOffset()
            placeName = getZLocationName()

            println(":// calendar time " + calendar.time)

            // Default title, replaced below only on an exact match of one of the two known types.
            binding.tvTitleArabicParts.text = prefs.getLanguagePrefs().str_choghadiya_muhurat

            type = intent.getStringExtra("TYPE") ?: "GOWRI_PANCHANG"

            if (type == "GOWRI_PANCHANG") {
                binding.tvTitleArabicParts.text = prefs.getLanguagePrefs().str_gowri_panchang
            } else if (type == "MUHURTA_DIVISIONS") {
                binding.tvTitleArabicParts.text = prefs.getLanguagePrefs().str_muhurta_diviosions
            }

            binding.updatedPlace.text = placeName;

            binding.updatedDate.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)

            binding.updatedDateChange.apply {
                setOnClickListener {
                    DateDialog(this@OfflineChoghadiyaMuhuratActivity).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                        override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                            try {
                                Day = iDay
                                // The dialog's month is one-based, as the parse below uses iMonth
                                // directly: picking 5 March 2024 gives iMonth 3, stores Month 2
                                // and parses "5-3-2024".
                                Month = iMonth - 1
                                Year = iYear
                                calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$Day-$iMonth-$Year")
                                binding.updatedDate.text = `NativeUtils`.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)

                                // GetUTC receives calendar.time, so the new date feeds the offset
                                // lookup before the list is recomputed.
                                updateLocationOffset()

                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
            binding.back.setOnClickListener({ view: View? -> onBackPressed() })
            binding.updatedPlaceChange.setOnClickListener {
                try {


                    if (NativeUtils.isDeveiceConnected())
                        // Request code 1 is the one onActivityResult checks before reading the
                        // chosen place.
                        startActivityForResult(
                            Intent(
                                this@OfflineChoghadiyaMuhuratActivity,
                                LocationSearchActivity::class.java
                            ), 1
                        )
                    else
                        L.t(R.string.str_make_sure_device)

                } catch (e: java.lang.Exception) {
                    L.m("Error", e.message)
                }
            }

            // The first render uses the offset from getZLocationOffset without any network lookup.
            getChoghadiyaMuhurtha()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == 1) {

                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE")
                    // If LATITUDE or LONGITUDE is absent, !! throws, the catch below swallows it,
                    // and placeName has already changed while lat, lon and the screen have not.
                    lat = data.getStringExtra("LATITUDE")!!
                    lon = data.getStringExtra("LONGITUDE")!!

                    binding.updatedPlace.text = placeName;

                    updateLocationOffset()

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the offset and then the list. When connected with a latitude, it uses an async
     * GetUTC call and the list refreshes only in its callback. In offline mode without that, it
     * recomputes with the existing offset. Otherwise it only shows a toast, so a date label
     * already changed by the caller can show a different day from the list.
     */
    fun updateLocationOffset() {

        if (NativeUtils.isDeveiceConnected(this) && lat.length != 0) {

            @SuppressLint("StaticFieldLeak")
            val getUTCAsync = GetUTC(
                this,
                calendar.time,
                lat,
                lon,
                placeName
            ) { utcDate, utcTime, location, locationOffset1, timeZoneId ->


                locationOffset = locationOffset1

                // Only the offset from the result is kept; the other callback values go unused.
                getChoghadiyaMuhurtha();


            }
            getUTCAsync.execute()
        } else if (prefs.isAppInOfflineMode) {
            getChoghadiyaMuhurtha();
        } else {
            L.t(R.string.str_make_sure_device)
        }

    }


    // To get Choghadiya/Muhurta list
    private fun getChoghadiyaMuhurtha() {
        try {

            // Starts empty, so an unknown type reaches upDateDivisionsList with no items and
            // clears the screen; the type checks here ignore case, unlike the title checks in
            // onCreate.
            var list = java.util.ArrayList<Models.MuhurtaDivisionsModel>()

            if (type.equals("MUHURTA_DIVISIONS", true)) {
                list =
                    ChoghadiyaMuhuratHelper().getMuhurtaDivisionDetails(calendar.time, lat, lon, locationOffset)
            } else if (type.equals("GOWRI_PANCHANG", true)) {
                list =
                    ChoghadiyaMuhuratHelper().getPanchangDetails(calendar.time, lat, lon, locationOffset)
            }

            upDateDivisionsList(list);

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     *  To update the muhurta ui
     * @param choghadiyaDetailsList ArrayList<MuhurtaDivisionsModel>
     */
    private fun upDateDivisionsList(choghadiyaDetailsList: ArrayList<Models.MuhurtaDivisionsModel>) {
        try {
            // Clearing first keeps repeated refreshes from stacking old rows under new ones.
            binding.layoutItems.removeAllViews()

            for (i in choghadiyaDetailsList.indices) {

                val detailModel =
                    View.inflate(
                        this@OfflineChoghadiyaMuhuratActivity,
                        R.layout.item_choghadiya_muhurat,
                        null
                    )

                val detailModelTemp = choghadiyaDetailsList[i]

                val txtActivity = detailModel.findViewById<AppCompatTextView>(R.id.activity)
                val txtStartTime = detailModel.findViewById<AppCompatTextView>(R.id.start_time)
                // Model times must be in "yyyy-MM-dd HH:mm:ss" and are reformatted to the user's
                // selected time format.
                txtStartTime.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.getSelectedTimeFormat(), detailModelTemp.startTime)
                // The end_time view shows the end time, whatever the variable name says.
                val txtDuration = detailModel.findViewById<AppCompatTextView>(R.id.end_time)
                txtDuration.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.getSelectedTimeFormat(), detailModelTemp.endTime)
                if (type.equals("GOWRI_PANCHANG", true)) {
                    txtActivity.text = detailModelTemp.gowriPanchang
                } else if (type.equals("MUHURTA_DIVISIONS", true)) {
                    txtActivity.text = detailModelTemp.muhurat
                }


                val tv_bullet_points = detailModel.findViewById<AppCompatTextView>(R.id.tvBulletPoints)
                val lay_f1 = detailModel.findViewById<LinearLayoutCompat>(R.id.lay_f1)

                // Rows alternate in shading: indices 0, 2, 4 get the tinted attribute colour and
                // 1, 3, 5 stay transparent.
                if (i % 2 == 0) {

                    lay_f1.setBackgroundColor(getAttributeColor(this@OfflineChoghadiyaMuhuratActivity, R.attr.appBackgroundColor_10));
                    txtStartTime.setBackgroundColor(
                        getAttributeColor(this@OfflineChoghadiyaMuhuratActivity, R.attr.appBackgroundColor_10)
                    );
                    txtDuration.setBackgroundColor(
                        getAttributeColor(this@OfflineChoghadiyaMuhuratActivity, R.attr.appBackgroundColor_10)
                    );

                } else {
                    lay_f1.setBackgroundColor(Color.TRANSPARENT);
                    txtStartTime.setBackgroundColor(Color.TRANSPARENT);
                    txtDuration.setBackgroundColor(Color.TRANSPARENT);
                }

                val sb = StringBuilder()

                // Each line of the details text, called character here, becomes one bullet line.
                // Lines are joined by newlines with none after the last, so three lines give three
                // bullets and two newlines.
                if (detailModelTemp.additionalDetails.length > 0) {
                    val details = detailModelTemp.additionalDetails.lines()
                    for (j in details.indices) {
                        val character = details[j]
                        sb.append("• ")
                        sb.append(character)

                        if (j != details.size - 1) {
                            sb.append("\n")
                        }
                    }
                    tv_bullet_points.visibility = View.VISIBLE;
                    tv_bullet_points.text = sb.toString()
                } else {
                    // GONE also removes the view's space from the layout, so rows without details
                    // stay compact.
                    tv_bullet_points.visibility = View.GONE;
                }

                binding.layoutItems.addView(detailModel)
            }
        } catch (e: Exception) {
            // An exception stops the loop, and the rows added before it stay on screen.
            L.error(e)
        }
    }


}
