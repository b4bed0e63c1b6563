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
    private var country = ""
    private var locationOffset: String? = ""
    private var rawOffset: String? = ""
    private var dstOffset: String? = ""

    private var pob_st: String? = ""

    private var clat: String = ""
    private var clon: String? = ""
    private var cpob_st: String? = ""
    private var clocationOffset: String? = ""
    private var crawOffset = ""
    private var cdstOffset = ""

}
