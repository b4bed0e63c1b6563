package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.showKeyboard
import kotlin.math.abs

// Part of the class CreateProfileNew: parsing of the time zone fields into location offsets
// and handling of the place picker results.
// Members used here and declared elsewhere in the class:
//   fun updateLocationOffset()
//   private fun updateCurrentLocationOffset()
class CreateProfileNew : BaseActivity() {

    private lateinit var pob_value: AppCompatTextView; private lateinit var pob_current_value: AppCompatTextView; private lateinit var tvTimeZoneDirection: AppCompatTextView; private lateinit var editTextTimeZoneHours: EditText; private lateinit var editTextTimeZoneMinutes: EditText; private lateinit var editTextTimeZoneSeconds: EditText; private lateinit var editTextTimeZoneDstHours: EditText; private lateinit var tvCurrentTimeZoneDirection: AppCompatTextView; private lateinit var editTextCurrentTimeZoneHours: EditText; private lateinit var editTextCurrentTimeZoneMinutes: EditText; private lateinit var editTextCurrentTimeZoneSeconds: EditText; private lateinit var editTextCurrentTimeZoneDstHours: EditText
    private var lat: String? = ""
    private var lon: String? = ""
    private var country: String? = ""
    private var locationOffset: String? = ""
    private var rawOffset: String? = ""
    private var dstOffset: String? = ""

    private var pob_st: String? = ""

    private var clat: String = ""
    private var clon: String? = ""
    private var cpob_st: String? = ""
    private var clocationOffset: String? = ""
    private var crawOffset: String? = ""
    private var cdstOffset: String? = ""

    private fun updateLocationTimezone(): Boolean {
        try {
            // Fields are checked in order: hours, minutes, seconds, then DST hours. The first
            // blank one gets focus and a prompt, and no offset is stored.
            if (editTextTimeZoneHours.text.toString().trim { it <= ' ' }.isEmpty()) {
                showKeyboard(editTextTimeZoneHours)
                L.t(prefs.languagePrefs.str_valid_hours)
                return false
            }
            if (editTextTimeZoneMinutes.text.toString().trim { it <= ' ' }.isEmpty()) {
                showKeyboard(editTextTimeZoneMinutes)
                L.t(prefs.languagePrefs.str_valid_minutes)
                return false
            }
            if (editTextTimeZoneSeconds.text.toString().trim { it <= ' ' }.isEmpty()) {
                showKeyboard(editTextTimeZoneSeconds)
                L.t(prefs.languagePrefs.str_valid_seconds)
                return false
            }
            if (editTextTimeZoneDstHours.text.toString().trim { it <= ' ' }.isEmpty()) {
                showKeyboard(editTextTimeZoneDstHours)
                L.t(prefs.languagePrefs.str_valid_hours)
                return false
            }

            // toInt throws on non-numeric or out-of-range text, and the catch below turns that
            // into false with no prompt. abs drops any typed minus sign, so the sign comes only
            // from the direction field.
            val hours = abs(editTextTimeZoneHours.text.toString().toInt())
            val minutes = abs(editTextTimeZoneMinutes.text.toString().toInt())
            val seconds = abs(editTextTimeZoneSeconds.text.toString().toInt())
            val dstHours = abs(editTextTimeZoneDstHours.text.toString().toInt())
            // Offsets in seconds; the direction decides the sign of the total and raw offsets
            val rawSeconds = (hours * 60 + minutes) * 60 + seconds
            val dstSeconds = dstHours * 3600

            // Example: 5 h 30 m 0 s with 1 DST hour gives raw 19800 and dst 3600, for a total of
            // "23400" with E or "-23400" with W.
            if (tvTimeZoneDirection.text.toString().equals("E", true)) {
                locationOffset = "" + (rawSeconds + dstSeconds)
                rawOffset = "" + rawSeconds
                dstOffset = "" + dstSeconds
                return true
            }
            if (tvTimeZoneDirection.text.toString().equals("W", true)) {
                locationOffset = "-" + (rawSeconds + dstSeconds)
                rawOffset = "-" + rawSeconds
                // The DST part stays positive for W; only the total and raw offsets take the minus
                // sign.
                dstOffset = "" + dstSeconds
                return true
            }
            // A direction other than E or W (either case) fails without a message and leaves the
            // previous offsets unchanged.
            return false
        } catch (e: Exception) {
            L.error(e)
        }
        return false
    }

    private fun updateCurrentLocationTimezone(): Boolean {
        try {
            if (editTextCurrentTimeZoneHours.text.toString().trim { it <= ' ' }.isEmpty()) {
                showKeyboard(editTextCurrentTimeZoneHours)
                L.t(prefs.languagePrefs.str_valid_hours)
                return false
            }
            if (editTextCurrentTimeZoneMinutes.text.toString().trim { it <= ' ' }.isEmpty()) {
                showKeyboard(editTextCurrentTimeZoneMinutes)
                L.t(prefs.languagePrefs.str_valid_minutes)
                return false
            }
            if (editTextCurrentTimeZoneSeconds.text.toString().trim { it <= ' ' }.isEmpty()) {
                showKeyboard(editTextCurrentTimeZoneSeconds)
                L.t(prefs.languagePrefs.str_valid_seconds)
                return false
            }
            if (editTextCurrentTimeZoneDstHours.text.toString().trim { it <= ' ' }.isEmpty()) {
                showKeyboard(editTextCurrentTimeZoneDstHours)
                L.t(prefs.languagePrefs.str_valid_hours)
                return false
            }

            // These use the same parsing and sign rules as updateLocationTimezone, but the results
            // go to the c-prefixed fields.
            val hours = abs(editTextCurrentTimeZoneHours.text.toString().toInt())
            val minutes = abs(editTextCurrentTimeZoneMinutes.text.toString().toInt())
            val seconds = abs(editTextCurrentTimeZoneSeconds.text.toString().toInt())
            val dstHours = abs(editTextCurrentTimeZoneDstHours.text.toString().toInt())
            // Offsets in seconds; the direction decides the sign of the total and raw offsets
            val rawSeconds = (hours * 60 + minutes) * 60 + seconds
            val dstSeconds = dstHours * 3600

            if (tvCurrentTimeZoneDirection.text.toString().equals("E", true)) {
                clocationOffset = "" + (rawSeconds + dstSeconds)
                crawOffset = "" + rawSeconds
                cdstOffset = "" + dstSeconds
                return true
            }
            if (tvCurrentTimeZoneDirection.text.toString().equals("W", true)) {
                clocationOffset = "-" + (rawSeconds + dstSeconds)
                crawOffset = "-" + rawSeconds
                cdstOffset = "" + dstSeconds
                return true
            }
            return false
        } catch (e: Exception) {
            L.error(e)
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 carries the birth place and code 2 the current place. A result without a
        // "PLACE" extra is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                pob_st = data.getStringExtra("PLACE")
                lat = data.getStringExtra("LATITUDE")
                lon = data.getStringExtra("LONGITUDE")
                // The country extra is read under a different key in offline mode. The
                // current-place branch stores no country.
                if (!prefs.isAppInOfflineMode()) {
                    country = data.getStringExtra("COUNTRY")
                } else {
                    country = data.getStringExtra("COUNTRY_NAME")
                }
                pob_value.setText(pob_st)
                updateLocationOffset()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data!!.hasExtra("PLACE")) {
                cpob_st = data.getStringExtra("PLACE")
                // For request code 2 the LATITUDE extra is required, since clat is non-null.
                clat = data.getStringExtra("LATITUDE")!!
                clon = data.getStringExtra("LONGITUDE")
                pob_current_value.setText(cpob_st)
                updateCurrentLocationOffset()
            }
        }
    }
}
