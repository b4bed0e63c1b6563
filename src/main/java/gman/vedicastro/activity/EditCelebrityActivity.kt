/*
 * Lets the user edit a celebrity profile's birth date, time and place and posts the edited values
 * to the server. onCreate fills the fields from intent extras, falling back to stored values, and
 * parses the birth date into the shared calendar. Each change to the date, time or place calls
 * updateLocationOffset, which fills the time zone and offset fields either locally or through
 * GetUTC; the GetUTC callback also shows them via displayManualOffset. saveProfile checks the
 * three displayed fields in order and sends the calendar, coordinates and offsets. When the server
 * answers with a "Y" flag, it marks the profile detail screens for refresh and closes.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityEditCelebrityBinding
import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.tablet.profile.FragmentProfileDetail_v4
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models.CommonModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.calcDstOffset
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.calcRawOffset
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.timezoneId
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditCelebrityActivity : BaseActivity() {
    /**
     * Set by updateLocationOffset on both the offline and online paths; saveProfile does not send
     * it.
     */
    private var timeZoneId: String? = null
    @JvmField
    val calendar = Calendar.getInstance()
    var lat: String? = ""
    var lon: String? = ""
    var birthDate: String? = ""
    /**
     * On the online path this holds the raw and DST offsets summed, in the same units as
     * rawOffset.
     */
    var locationOffset: String? = ""
    /**
     * Read by displayManualOffset as whole seconds east of UTC, and sent as RawOffset by
     * saveProfile.
     */
    var rawOffset: String? = ""
    var dstOffset: String? = ""
    lateinit var binding: ActivityEditCelebrityBinding
    var pob_st: String? = ""
    var c_profileName = ""

    var profileId = ""
    var celebrityId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityEditCelebrityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty strings, so profileId and the name label are never null.
        profileId = intent.getStringExtra("ProfileId") ?: ""
        c_profileName = intent.getStringExtra("ProfileName") ?: ""
        celebrityId = intent.getStringExtra("CelebrityId") ?: ""

        // Each birth-place value comes from its extra when present, otherwise from the matching
        // fallback value.
        lat = intent.getStringExtra("birthlat") ?: zLatitude
        lon = intent.getStringExtra("birthlon") ?: zLongitude
        locationOffset = intent.getStringExtra("birthlocationOffset") ?: zLocationOffset
        pob_st = intent.getStringExtra("birthLocationName") ?: zLocationName
        // hasExtra is checked rather than the value, so an extra that is present but null leaves
        // birthDate null. The parse below then throws, and the catch leaves the calendar at the
        // current time.
        if (intent.hasExtra("birthDate")) {
            birthDate = intent.getStringExtra("birthDate")
        } else {
            birthDate = prefs.getMasterProfileDOB()
        }


        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        try {
            // Expects "yyyy-MM-dd HH:mm:ss". For example, "1990-04-15 08:30:00" shows as
            // "15-04-1990" and as a time in the user's chosen format. A parse failure skips the
            // labels and the first offset update.
            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(birthDate!!)
            binding.tvDateOfBirth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
            binding.tvTimeOfBirth.text = NativeUtils.dateFormatter(prefs.getSelectedTimeFormat()).format(calendar.time)
            binding.pobValue.text = pob_st

            updateLocationOffset()
        } catch (e: Exception) {
            L.error(e)
        }

        binding.profileName.text = c_profileName


        binding.tvDateOfBirth.setOnClickListener {

            // In edit mode without a subscription, tapping the date opens the purchase screen
            // instead of the picker. The place label has the same check; the time label has none.
            if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                val intent = Intent(this, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
                return@setOnClickListener
            }

            // The dialog is seeded from the calendar, so it opens on the birth date currently
            // held, with Calendar's month passed unchanged.
            val CPD = CreateProfileDateDialog(this)
            CPD.DisplayDialog(prefs.getLanguagePrefs().str_enterDOB,
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.YEAR],
                    object : CreateProfileDateDialog.DateListener() {
                        override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                            try {
                                calendar[Calendar.DAY_OF_MONTH] = iDay
                                // The listener's iMonth is treated as 1-based. For example, iMonth
                                // 4 becomes Calendar.MONTH 3, which is April.
                                calendar[Calendar.MONTH] = iMonth - 1
                                calendar[Calendar.YEAR] = iYear
                                binding.tvDateOfBirth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                                // Offsets are recomputed after every date change because the DST
                                // part depends on the date.
                                updateLocationOffset()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }
        binding.tvTimeOfBirth.setOnClickListener {
            val CPT = TimeWithSecondsDialog(this)
            // Hour, minute and second are passed as strings. Values that do not parse as integers
            // throw in toInt, and the catch leaves the calendar partly updated.
            CPT.DisplayDialog("" + calendar[Calendar.HOUR_OF_DAY], "" + calendar[Calendar.MINUTE], "" + calendar[Calendar.SECOND], object : TimeWithSecondsDialog.TimeListener() {
                override fun onTimeSet(hours: String, minutes: String, seconds: String) {
                    try {
                        calendar[Calendar.HOUR_OF_DAY] = hours.toInt()
                        calendar[Calendar.MINUTE] = minutes.toInt()
                        calendar[Calendar.SECOND] = seconds.toInt()
                        binding.tvTimeOfBirth.text =
                            NativeUtils.dateFormatter(prefs.getSelectedTimeFormat()).format(calendar.time)
                        updateLocationOffset()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        }

        binding.pobValue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                try {

                    if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                        val intent = Intent(this@EditCelebrityActivity, NewInAppPurchaseScreen::class.java)
                        intent.putExtra("Goto", "CANVAS_MODULE")
                        startActivity(intent)
                        return
                    }

                    val intent = Intent(this@EditCelebrityActivity, LocationSearchActivity::class.java)
                    // Request code 1 is the value that onActivityResult matches to read back the
                    // chosen place.
                    startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Both the create and save buttons run the same validation and upload.
        binding.tvCreate.setOnClickListener {
            saveProfile()
        }

        binding.save.setOnClickListener {
            saveProfile()
        }

        binding.cancel.setOnClickListener {
            finish()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Only results carrying a PLACE extra update the place, the coordinates and the
                // offsets. Other results are ignored.
                if (result!!.hasExtra("PLACE")) {
                    pob_st = result.getStringExtra("PLACE")
                    lat = result.getStringExtra("LATITUDE")
                    lon = result.getStringExtra("LONGITUDE")
                    binding.pobValue.text = pob_st
                    updateLocationOffset()
                }
            }
        }
    }

    /**
     * Does nothing while either coordinate is null or empty. Offline mode, or having no network,
     * takes the local path, which runs synchronously and does not show the manual offset panel.
     * Otherwise GetUTC runs asynchronously, so saving before its callback sends the earlier
     * offsets.
     */
    internal fun updateLocationOffset() {
        try {
            if (lat != null && lat!!.length != 0 && lon != null && lon!!.length != 0) {
                if (prefs.isAppInOfflineMode || !isNetworkAvailable(this)) {
                    // Offline: compute the offsets locally
                    timeZoneId = timezoneId(lat!!, lon!!, calendar)
                    locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
                    rawOffset = calcRawOffset(lat!!, lon!!, calendar)
                    dstOffset = calcDstOffset(lat!!, lon!!, calendar)

                } else {
                    // Only the first three callback values go unused. The offsets arrive as
                    // strings and are stored as given.
                    GetUTC(this, calendar.time, lat, lon, pob_st) { _, _, _, iOffset, iDSTOffset, timezoneId ->
                        try {
                            this@EditCelebrityActivity.timeZoneId = timezoneId
                            // For example, iOffset "19800" and iDSTOffset "3600" give a
                            // locationOffset of "23400". Non-numeric strings throw here before the
                            // fields are assigned.
                            locationOffset = (iOffset.toInt() + iDSTOffset.toInt()).toString()
                            rawOffset = iOffset
                            dstOffset = iDSTOffset

                            displayManualOffset()
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }.execute()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Splits rawOffset seconds into hours, minutes and seconds. Integer division truncates toward
     * zero, so every part of a negative offset keeps its sign and abs gives the size. For example,
     * -12600 gives hours -3, then a remainder of -1800, mins -30 and secs 0, shown as 3, 30, 0
     * with W.
     */
    private fun displayManualOffset() {
        try {
            var temp = 0
            binding.layoutTimeZone.visibility = View.VISIBLE
            // A null or non-numeric rawOffset throws here. The panel stays visible with its
            // previous text.
            val offset = Integer.valueOf(rawOffset)
            temp = offset
            val hours = temp / 3600
            temp = temp - hours * 3600
            val mins = temp / 60
            temp = temp - mins * 60
            val secs = temp
            binding.editTextTimeZoneHours.setText("" + Math.abs(hours))
            binding.editTextTimeZoneMinutes.setText("" + Math.abs(mins))
            binding.editTextTimeZoneSeconds.setText("" + Math.abs(secs))
            // A negative offset is shown as west, and zero or positive as east.
            if (offset < 0) {
                binding.tvTimeZoneDirection.text = "W"
            } else {
                binding.tvTimeZoneDirection.text = "E"
            }
            // Only whole DST hours are shown. For example, 3600 shows 1, and 1800 shows 0.
            val dst = Integer.valueOf(dstOffset) / 3600
            binding.editTextTimeZoneDstHours.setText("" + Math.abs(dst))
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Checks the date, then the time, then the place. Empty labels and labels starting with the
     * placeholders "DD", "HH" or "Add location" count as unset. The first failing check shows its
     * message and stops.
     */
    private fun saveProfile() {
        if (binding.tvDateOfBirth.text.toString().trim { it <= ' ' }.length != 0) {
            if (!binding.tvDateOfBirth.text.toString().startsWith("DD")) {
                if (binding.tvTimeOfBirth.text.toString().trim { it <= ' ' }.length != 0) {
                    if (!binding.tvTimeOfBirth.text.toString().startsWith("HH")) {

                        if (binding.pobValue.text.toString().trim { it <= ' ' }.length != 0) {
                            if (!binding.pobValue.text.toString().startsWith("Add location")) {
                                // With no network, the request is skipped and the method returns
                                // without any message.
                                if (isNetworkAvailable(this)) {
                                    ProgressHUD.show(this)
                                    val PostParams = HashMap<String, String>()
                                    PostParams["UserToken"] = NativeUtils.getUserToken()
                                    PostParams["ProfileName"] = c_profileName
                                    // The date and time are taken from the calendar, not from the
                                    // label text, so both pickers' edits are included.
                                    PostParams["DateOfBirth"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                                    PostParams["CelebrityProfileId"] = profileId
                                    PostParams["CelebrityLatitude"] = lat!!
                                    PostParams["CelebrityLongitude"] = lon!!
                                    PostParams["CelebrityLocationOffset"] = locationOffset!!
                                    PostParams["CelebrityBirthPlace"] = pob_st!!
                                    PostParams["RawOffset"] = rawOffset!!
                                    // The request is sent asynchronously, and the progress
                                    // indicator is dismissed in both callbacks.
                                    val call: Call<CommonModel> = PostRetrofit.getService().callCelebrityProfileUpdate(PostRetrofit.fieldsWithCutomLocation(PostParams))
                                    call.enqueue(object : Callback<CommonModel> {
                                        override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                                            ProgressHUD.dismissHUD()
                                            // An unsuccessful response, or any flag other than
                                            // "Y", closes the progress indicator and keeps the
                                            // screen open without a message.
                                            if (response.isSuccessful) {
                                                val bean: CommonModel = response.body()!!
                                                if (bean.successFlag == "Y") {
                                                    // The static flags let both profile detail screens
                                                    // know they must reload when they next check them.
                                                    ProfileDetail_v4.isNeedToRefresh = true
                                                    FragmentProfileDetail_v4.isNeedToRefresh = true
                                                    L.t(bean.details.message)
                                                    finish()
                                                }
                                            }
                                        }

                                        override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                                            ProgressHUD.dismissHUD()
                                            L.error(t)
                                        }
                                    })
                                }
                                return
                            }
                        }
                        // Reached when the place label is empty or still shows the placeholder.
                        // The label text is copied into pob_st before the prompt is shown.
                        pob_st = binding.pobValue.text.toString()
                        L.t(prefs.getLanguagePrefs().str_plsEnterPOB)
                        return
                    }
                }
                L.t(prefs.getLanguagePrefs().str_plsEnterTOB)
                return
            }
        }
        // Reached when the date label is empty or still starts with "DD".
        L.t(prefs.getLanguagePrefs().str_plsEnterDOB)
    }

}
