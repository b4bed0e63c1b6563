/*
 * Collects a new user's name, email, password, gender and birth date, time and place, registers
 * the account with the backend, and then opens the dashboard. onCreate wires every input. The date
 * and time dialogs fill the shared Year/Month/Day and hour/minute/second fields, the place picker
 * answers through onActivityResult, and each date or place change calls updateLocationOffset to
 * refresh the timezone fields. The next button validates the form and starts
 * CreateMasterProfileTask. On success that task chains StorePushTokenToServer and, when zLatitude
 * is set, StorePrimaryLoc, before DashBoard opens on a cleared task. A Google or social id in the
 * intent hides the password fields and skips their checks.
 */
package gman.vedicastro.signing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.location.LocationSearchCitiesActivity
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.EmojiFilter
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.UpdateWidgetClass
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.toast

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpActivity : BaseActivity() {

    /**
     * Either "Closest" or "Precise", set by locationgp. It picks which search screen the place row
     * opens and is sent as LocationPreference.
     */
    private var locationPreference = "Closest"
    /**
     * country, lat and lon come only from the place picker's result extras. A non-empty lat is
     * what lets updateLocationOffset run.
     */
    private var country: String? = ""
    private var name = ""
    private var lat: String? = ""
    private var lon: String? = ""
    /**
     * Birth time as HH:mm:ss. It stays empty until the time dialog succeeds, and next refuses to
     * continue while it is empty.
     */
    internal var tob_st = ""
    /**
     * Written only by the GetUTC callback. locationOffset is the integer sum of rawOffset and
     * dstOffset, kept as text: "3600" and "0" give "3600". All four fields go into the
     * registration request.
     */
    private var timeZoneId: String? = null
    private var locationOffset = ""
    private var rawOffset = ""
    private var dstOffset = ""

    /**
     * Place name returned by the picker. It is reset to "" whenever the location preference
     * changes, so a place picked under the other preference cannot pass validation.
     */
    private var pob_st: String? = ""

    private lateinit var password_input: EditText
    private lateinit var chkReferal: AppCompatCheckBox
    private lateinit var edtRereral: EditText
    private lateinit var txtApply: TextView
    private lateinit var rlEditLayer: RelativeLayout
    private lateinit var txtMessage: TextView
    private lateinit var next: AppCompatTextView
    private lateinit var create_pass_holder: LinearLayoutCompat
    var parentLay: LinearLayoutCompat?=null


    /**
     * Calendar-style date and time parts. onCreate overwrites them with the current moment. Month
     * is 0-based like Calendar.MONTH, and the dialogs read these fields to prefill their pickers.
     */
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    internal var hour = 12
    internal var minute = 0
    internal var second = 0
    private lateinit var pob_value: AppCompatTextView

    private lateinit var user_email_input: EditText
    private lateinit var confirmpass: EditText
    private lateinit var edname: EditText
    internal lateinit var t_date_of_birth: AppCompatTextView
    internal lateinit var t_time_of_birth: AppCompatTextView
    /**
     * "MALE" or "FEMALE". onCreate sets "MALE" and gendergp flips it. The value is sent as Gender.
     */
    private var gender_st: String?=null
    private lateinit var gendergp: RadioGroup
    private lateinit var locationgp: RadioGroup
    /**
     * Value of the "Goto" extra. StorePrimaryLoc turns "SHOW_Journal" or "SHOW_Profile" into a
     * SHOW_InDASBOARD extra for DashBoard.
     */
    private var goTo: String? = null
    /**
     * Private "USER_REGISTERATION" preferences. After a successful registration they receive the
     * Email and UserToken from the response.
     */
    private var mUserRegPref: SharedPreferences?=null

    /**
     * Filled from intent extras at the end of onCreate, with null becoming "". A non-empty gid or
     * snId selects the password-less path in next and adds GoogleId/SNId fields to the request.
     */
    var gid = ""
    var snId = ""
    var snAccessToken = ""
    var fullName = ""
    var personmail = ""



    override
    public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView. Any failure is only printed, so the screen still opens.
        try{
            val configContext: Context = getBaseContext()
            languageSet(configContext)
        }catch (e: Exception){
            e.printStackTrace()
        }

        setContentView(R.layout.create_master_profile)
        NativeUtils.eventnew("sign_popup", Pricing.hasSubscription(), true)

        parentLay = findViewById<LinearLayoutCompat>(R.id.parentLay)
        ViewCompat.setOnApplyWindowInsetsListener(parentLay!!) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply system bar insets as top and bottom padding; left and right stay 0.
            v.setPadding(0, systemInsets.top, 0, systemInsets.bottom)
            insets
        }

        txtApply = findViewById<TextView>(R.id.txtApply)
        edtRereral = findViewById<EditText>(R.id.edtRereral)
        rlEditLayer = findViewById<RelativeLayout>(R.id.rlEditLayer)
        txtMessage = findViewById<TextView>(R.id.txtRefMessage)
        chkReferal = findViewById<AppCompatCheckBox>(R.id.chkReferal)
        create_pass_holder = findViewById<LinearLayoutCompat>(R.id.create_pass_holder)
        next = findViewById<AppCompatTextView>(R.id.next)
        // Labels and hints come from prefs.languagePrefs and replace whatever text the layout
        // declares.
        findViewById<AppCompatTextView>(R.id.tv_email).text = prefs.languagePrefs.str_email
        findViewById<AppCompatTextView>(R.id.tv_pwd).text = prefs.languagePrefs.str_password
        findViewById<AppCompatTextView>(R.id.pob_value).text = prefs.languagePrefs.str_add_location
        findViewById<AppCompatTextView>(R.id.tv_gender).text = prefs.languagePrefs.str_gender
        findViewById<RadioButton>(R.id.youmale).text = prefs.languagePrefs.str_male
        findViewById<RadioButton>(R.id.youfemale).text = prefs.languagePrefs.str_female

        findViewById<RadioButton>(R.id.closest).text = prefs.languagePrefs.str_closest
        findViewById<RadioButton>(R.id.precise).text = prefs.languagePrefs.str_precise

        findViewById<AppCompatTextView>(R.id.tv_label_date_of_birth).text = prefs.languagePrefs.str_date_of_birth
        findViewById<AppCompatTextView>(R.id.tv_label_time_of_birth).text = prefs.languagePrefs.str_time_of_birth
        findViewById<AppCompatTextView>(R.id.tv_label_place_of_birth).text = prefs.languagePrefs.str_place_of_birth


        // An empty referral code only raises a toast. Otherwise the code goes to
        // referLinkValidation. Any exception is wrapped in a RuntimeException and rethrown out of
        // the click handler.
        txtApply.setOnClickListener {
              try {
                  if (edtRereral.text
                          .toString().isEmpty()
                  ) {
                      toast(
                          App.app,
                          this@SignUpActivity.getString(R.string.str_referal_validation)
                      )
                  } else {
                      referLinkValidation(edtRereral.text.toString())
                  }
              } catch (e: Exception) {
                  throw RuntimeException(e)
              }
        }

        // Checking the box greys out next and makes it unclickable until referLinkValidation
        // accepts a code. Unchecking restores next and unlocks the referral row in case an
        // accepted code had locked it.
        chkReferal.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                rlEditLayer.visibility = View.VISIBLE
                next.isClickable = false
                next.alpha = 0.5f
                txtMessage.visibility = View.VISIBLE
                txtMessage.text = ""
            } else {
                next.isClickable = true
                next.alpha = 1f
                rlEditLayer.visibility = View.GONE
                rlEditLayer.alpha = 1f
                rlEditLayer.isClickable = true
                txtApply.isClickable = true
                edtRereral.isEnabled = true
                txtMessage.visibility = View.GONE
            }
        }

        goTo = intent.getStringExtra("Goto")

        mUserRegPref = getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE)

        // Seeds the dialog defaults with the current local date and time. Month here is 0-based.
        val c = Calendar.getInstance()
        Year = c.get(Calendar.YEAR)
        Month = c.get(Calendar.MONTH)
        Day = c.get(Calendar.DAY_OF_MONTH)

        hour = c.get(Calendar.HOUR_OF_DAY)
        minute = c.get(Calendar.MINUTE)
        second = c.get(Calendar.SECOND)

        user_email_input = findViewById<View>(R.id.email) as EditText
        password_input = findViewById<EditText>(R.id.pass)
        confirmpass = findViewById<EditText>(R.id.confirmpass)
        edname = findViewById<View>(R.id.name) as EditText
        t_date_of_birth = findViewById<AppCompatTextView>(R.id.tv_date_of_birth)
        t_time_of_birth = findViewById<AppCompatTextView>(R.id.tv_time_of_birth)
        pob_value = findViewById<AppCompatTextView>(R.id.pob_value)
        // Default used when the user never touches gendergp.
        gender_st = "MALE"

        gendergp = findViewById<View>(R.id.gendergp) as RadioGroup
        locationgp = findViewById<View>(R.id.locationgp) as RadioGroup

        edname.filters = EmojiFilter.getFilter()
        edname.hint=prefs.languagePrefs.str_enter_name
        user_email_input.hint = prefs.languagePrefs.str_signup_email_hint
        password_input.hint = prefs.languagePrefs.str_signup_enter_pwd
        findViewById<AppCompatTextView>(R.id.tv_cnfm_pwd).hint = prefs.languagePrefs.str_signup_cnfmpwd
        confirmpass.hint = prefs.languagePrefs.str_signup_cnfmpwd
        next.text = prefs.languagePrefs.str_next

        gendergp.setOnCheckedChangeListener { _, checkedId ->
            gender_st = if (R.id.youmale == checkedId) "MALE"
            else "FEMALE"
        }

        // Either choice clears pob_st and resets the label to "Add location", so next rejects the
        // form until a place is picked again with the matching search screen.
        locationgp.setOnCheckedChangeListener { _, checkedId ->
            if (R.id.closest == checkedId) {
                locationPreference = "Closest"
                pob_st = ""
                pob_value.text = "Add location"
            } else {
                locationPreference = "Precise"
                pob_st = ""
                pob_value.text = "Add location"
            }
        }
        // Prefills the date dialog from the current label. "05-03-1990" splits into Day 5, Month 2
        // (0-based) and Year 1990. Any part left at 0, which happens when there is no dash, the
        // label has the wrong number of parts, or parsing fails, falls back to the activity
        // fields.
        findViewById<View>(R.id.dob).setOnClickListener {

            val convertDateCalendar = Calendar.getInstance()
            var Year = 0
            var Month = 0
            var Day = 0
            if (t_date_of_birth.text.toString().contains("-")) {
                val date = t_date_of_birth.text.toString()
                // dropLastWhile strips trailing empty pieces, so a trailing dash does not change
                // the part count.
                val items = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                if (items.size == 3) {
                    try {
                        Year = Integer.parseInt(items[2])
                        Month = Integer.parseInt(items[1]) - 1
                        Day = Integer.parseInt(items[0])

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (Year == 0) Year = this@SignUpActivity.Year
            if (Month == 0) Month = this@SignUpActivity.Month
            if (Day == 0) Day = this@SignUpActivity.Day

            val dateDialog = DateDialog(this@SignUpActivity)
            dateDialog.DisplayDialog(prefs.languagePrefs.str_enterDOB, Day, Month, Year,
                object : DateDialog.DateListener() {
                    @SuppressLint("SetTextI18n")
                    override fun onDateSet(
                        dateString: String,
                        dateStringMonth: String,
                        dateStringYear: String,
                        dayOfMonth: Int,
                        monthOfYear: Int,
                        Year: Int
                    ) {

                        // The activity keeps Month 0-based (monthOfYear - 1), while the label is
                        // built from monthOfYear as given. Picking 5, 3, 1990 stores Month 2 and
                        // shows "05-03-1990". The offset is then refreshed, because it depends on
                        // the birth date.
                        try {
                            this@SignUpActivity.Day = dayOfMonth
                            this@SignUpActivity.Month = monthOfYear - 1
                            this@SignUpActivity.Year = Year

                            val dateFormatter = NativeUtils.dateFormatter("dd-MM-yyyy")
                            // Parsing and re-formatting pads the parts: "5-3-1990" becomes
                            // "05-03-1990". That fixed shape is what CreateMasterProfileTask
                            // splits on dashes.
                            val date = dateFormatter.parse("" + dayOfMonth + "-" + monthOfYear + "-" + Year)
                            t_date_of_birth.text = dateFormatter.format(date)
                            updateLocationOffset()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            )
        }

        findViewById<View>(R.id.close).setOnClickListener { finish() }

        // The dialog is prefilled with the stored hour, minute and second, passed as strings.
        findViewById<View>(R.id.tob).setOnClickListener {
            val timeDialog =
                TimeWithSecondsDialog(this@SignUpActivity)
            timeDialog.DisplayDialog(
                "" + hour, "" + minute, "" + second,
                object : TimeWithSecondsDialog.TimeListener() {
                    @SuppressLint("SimpleDateFormat")
                    override fun onTimeSet(
                        timeString: String,
                        timeStringMinutes: String,
                        timeStringSeconds: String
                    ) {

                        try {
                            hour = Integer.parseInt(timeString)
                            minute = Integer.parseInt(timeStringMinutes)
                            second = Integer.parseInt(timeStringSeconds)

                            // The round trip through HH:mm:ss pads each part: "7", "5", "9" become
                            // "07:05:09". If parsing throws, tob_st keeps the raw joined text and
                            // the label is left unchanged.
                            tob_st = "$timeString:$timeStringMinutes:$timeStringSeconds"
                            val dateFormatter = NativeUtils.dateFormatter("HH:mm:ss")
                            if (dateFormatter != null) {
                                tob_st = dateFormatter.format(dateFormatter.parse(tob_st))
                                t_time_of_birth.text = tob_st
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            )
        }

        // Both search screens use request code 1, which onActivityResult handles the same way.
        findViewById<View>(R.id.pob).setOnClickListener {
            try {
                if (locationPreference.equals("closest", ignoreCase = true)) {
                    val intent = Intent(this@SignUpActivity, LocationSearchCitiesActivity::class.java)
                    startActivityForResult(intent, 1)
                } else {
                    val intent = Intent(this@SignUpActivity, LocationSearchActivity::class.java)
                    startActivityForResult(intent, 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // An Enter key event on the confirm field hides the soft keyboard and consumes the event.
        // Other editor actions return false so default handling runs.
        confirmpass.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val `in` =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                `in`.hideSoftInputFromWindow(confirmpass.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                return@OnEditorActionListener true
            }
            false
        })


        // The first branch is plain email sign-up, with password and confirmation checks. The
        // second, for a Google or social id, skips them. In each branch only the first failing
        // check shows its message through L.t, and nothing is sent until all pass.
        next.setOnClickListener {

            name = edname.text.toString()

            if (gid.length == 0 && snId.length == 0) {
                if (name.trim { it <= ' ' }.length == 0) {
                    L.t(prefs.languagePrefs.str_please_enter_your_name)
                } else {
                    val email = user_email_input.text.toString().trim { it <= ' ' }
                    if (!isValidEmail(email)) {
                        L.t(prefs.languagePrefs.str_valid_email)
                    } else if (password_input.text.toString().trim { it <= ' ' }.length == 0) {
                        L.t(prefs.languagePrefs.str_enter_password)
                    } else if (confirmpass.text.toString().trim { it <= ' ' }.length == 0) {
                        L.t(prefs.languagePrefs.str_enter_confirm_password)
                    } else if (password_input.text.toString().trim { it <= ' ' } != confirmpass.text.toString().trim { it <= ' ' }) {
                        L.t(prefs.languagePrefs.str_not_match_password)
                    } else if (t_date_of_birth.text.toString().startsWith("DD")) {
                        L.t(prefs.languagePrefs.str_plsEnterDOB)
                    } else if (tob_st.length == 0) {
                        L.t(prefs.languagePrefs.str_plsEnterTOB)
                    } else if (pob_value.text.toString().trim { it <= ' ' }.length == 0 || pob_value.text.toString().startsWith(
                            "Add location"
                        ) || pob_st.isNullOrEmpty()
                    ) {
                        L.t(prefs.languagePrefs.str_plsEnterPOB)
                    } else {
                        // The trimmed password is stored in prefs before the request. The email is
                        // passed untrimmed, although validation used the trimmed form.
                        prefs.passwd = password_input.text.toString().trim { it <= ' ' }
                        CreateMasterProfileTask().execute(
                            user_email_input.text.toString(),
                            password_input.text.toString().trim { it <= ' ' })
                    }
                }
            } else {
                if (name.trim { it <= ' ' }.length == 0) {
                    L.t(prefs.languagePrefs.str_please_enter_your_name)
                } else {
                    val email = user_email_input.text.toString().trim { it <= ' ' }
                    if (!isValidEmail(email)) {
                        L.t(prefs.languagePrefs.str_valid_email)
                    } else if (t_date_of_birth.text.toString().startsWith("DD")) {
                        L.t(prefs.languagePrefs.str_plsEnterDOB)
                    } else if (tob_st.length == 0) {
                        L.t(prefs.languagePrefs.str_plsEnterTOB)
                    } else if (pob_value.text.toString().trim { it <= ' ' }.length == 0) {
                        L.t(prefs.languagePrefs.str_plsEnterPOB)
                    } else if (pob_value.text.toString().startsWith("Add location") || pob_st.isNullOrEmpty()) {
                        L.t(prefs.languagePrefs.str_plsEnterPOB)
                    } else {
                        // Here the password field is hidden, so its trimmed text is passed.
                        // doInBackground sends a Password only when both gid and snId are empty,
                        // so it is not sent on this path.
                        prefs.passwd = password_input.text.toString().trim { it <= ' ' }
                        CreateMasterProfileTask().execute(
                            user_email_input.text.toString(),
                            password_input.text.toString().trim { it <= ' ' })
                    }
                }
            }

        }

        // Read after the listeners are set. If either id is present, the name and email are
        // prefilled and create_pass_holder is hidden.
        gid = intent.getStringExtra("GID") ?: ""
        snId = intent.getStringExtra("SNId") ?: ""
        snAccessToken = intent.getStringExtra("SNAccessToken") ?: ""
        fullName = intent.getStringExtra("Name") ?: ""
        personmail = intent.getStringExtra("Email") ?: ""
        if (gid.isNotEmpty() || snId.isNotEmpty()) {
            edname.setText(fullName)
            user_email_input.setText(personmail)
            gone(create_pass_holder)
        }



    }


    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try{
            super.onActivityResult(requestCode, resultCode, data)

            // See which child activity is calling us back.
            if (requestCode == 1) {
                // With RESULT_OK and a PLACE extra, the place, coordinates and country are
                // replaced together. Without PLACE the label is just set again from the previous
                // pob_st. Exceptions are printed and leave the fields as they were.
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.hasExtra("PLACE")) {
                        pob_st = data.getStringExtra("PLACE")
                        lat = data.getStringExtra("LATITUDE")
                        lon = data.getStringExtra("LONGITUDE")
                        country = data.getStringExtra("COUNTRY")
                    }
                    pob_value.text = pob_st
                    updateLocationOffset()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Does nothing until a place with a latitude has been picked. GetUTC runs asynchronously, so
     * the timezone fields update later, from its callback.
     */
    internal fun updateLocationOffset() {
        try {
            if (lat != null && lat!!.length != 0) {
                val dt = Date()
                // Uses the chosen birth date when the label holds one, otherwise today. The offset
                // is asked for that date because the daylight-saving part depends on it.
                var csDate: Date? = dt
                val dob = t_date_of_birth.text.toString()
                if (dob.length != 0 && !dob.startsWith("DD")) {
                    val dateFormatter = NativeUtils.dateFormatter("dd-MM-yyyy")
                    csDate = dateFormatter.parse(dob)
                }
                GetUTC(this@SignUpActivity, csDate, lat, lon, pob_st, object : GetUTC.TimeZoneCompletionHandler {
                    override
                    fun onSuccess(
                        locationName: String?,
                        lat: String?,
                        lon: String?,
                        rawOffset: String,
                        dstOffset: String,
                        timeZoneId: String?
                    ) {
                        try {
                            // timeZoneId is stored before the offsets are parsed. If rawOffset or
                            // dstOffset is not an integer, the zone id updates while the three
                            // offset fields keep their previous values.
                            this@SignUpActivity.timeZoneId = timeZoneId

                            val roff = Integer.parseInt(rawOffset)
                            val doff = Integer.parseInt(dstOffset)

                            val locOff = roff + doff

                            locationOffset = locOff.toString()
                            this@SignUpActivity.rawOffset = rawOffset
                            this@SignUpActivity.dstOffset = dstOffset

                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }).execute()
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Runs only when NativeUtils.isDeveiceConnected() is true; otherwise nothing visible happens.
     * The result arrives on the Retrofit callback.
     */
    fun referLinkValidation(referKey: String) {
        if (NativeUtils.isDeveiceConnected()) {

            val service = GetRetrofit.getServiceWithoutLocation()
            service.applyPromoCode(referKey).enqueue(object : Callback<Models.PromoCodeModel> {
                override fun onResponse(call: Call<Models.PromoCodeModel>, response: Response<Models.PromoCodeModel>) {
                    try{
                        if (response.isSuccessful) {
                            val resObject = response.body()
                            // A "Y" flag shows the server message, locks the referral row and
                            // Apply, and re-enables next. Any other flag only shows the message,
                            // so next stays disabled while the box is checked. Unsuccessful HTTP
                            // responses are ignored, and network failures are only logged.
                            if (resObject!!.details!!.successFlag.equals("Y")) {
                                txtMessage.text = resObject.details!!.message
                                rlEditLayer.alpha = 0.5f
                                rlEditLayer.isClickable = false
                                txtApply.isClickable = false
                                next.isClickable = true
                                next.alpha = 1f
                                txtMessage.visibility = View.VISIBLE
                                edtRereral.isEnabled = false
                            } else {
                                txtMessage.text = resObject.details!!.message
                                txtMessage.visibility = View.VISIBLE
                            }
                        }
                    }catch (e:Exception){
                        L.error(e)
                    }
                }

                override fun onFailure(call: Call<Models.PromoCodeModel>, t: Throwable) {
                    L.error(t)
                }

            })
        }
    }


    /**
     * A registration request in three phases. onPreExecute builds the form map from the views on
     * the main thread. doInBackground adds the credentials and posts. onPostExecute interprets the
     * JSON reply and either continues the chain or shows a message.
     */
    private inner class CreateMasterProfileTask : AsyncTask<String, Void, Boolean>() {

        var regResponse: String? = null
        private val mapn = HashMap<String, String?>()

        override fun onPreExecute() {
            super.onPreExecute()
            try{
                ProgressHUD.show(this@SignUpActivity)
                mapn["UserToken"] = NativeUtils.getUserToken()
                mapn["ProfileName"] = name
                // DeviceLanguage is added only for a selected language code other than "en".
                if(!prefs.selectlanguagecode.equals("en")) {
                    mapn["DeviceLanguage"] = prefs.selectlanguagecode
                }
                // Reorders "dd-MM-yyyy" plus tob_st into "yyyy-MM-dd HH:mm:ss": "05-03-1990" and
                // "07:05:09" become "1990-03-05 07:05:09". Any exception here is logged and leaves
                // the map partly filled, and the task still posts it.
                val dob = t_date_of_birth.text.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val formatted_dob = dob[2] + "-" + dob[1] + "-" + dob[0] + " " + tob_st

                mapn["DateOfBirth"] = formatted_dob
                mapn["Latitude"] = lat
                mapn["Longitude"] = lon
                mapn["Country"] = country
                mapn["Place"] = pob_st
                mapn["Gender"] = gender_st
                mapn["LocationPreference"] = locationPreference
                mapn["LocationOffset"] = locationOffset
                mapn["RawOffset"] = rawOffset
                mapn["DstOffset"] = dstOffset
                mapn["TimezoneId"] = timeZoneId

                // Sent even when the referral box is unchecked, in which case the text may be
                // empty.
                mapn["FriendsWantedKey"] = edtRereral.text
                    .toString()
                    .trim { it <= ' ' }

                if (gid.isNotEmpty())
                    mapn.put("GoogleId", gid)

                if (snId.isNotEmpty()) {
                    mapn.put("SNId", snId)
                    mapn.put("SNAccessToken", snAccessToken)
                }
            }catch (e:Exception){
                L.error(e)
            }

        }

        /**
         * Email and, on the password path, Password are added here rather than in onPreExecute,
         * because they arrive as execute arguments: strings[0] is the email and strings[1] the
         * password. The result is true only when the task was not cancelled and a response came
         * back.
         */
        override fun doInBackground(vararg strings: String): Boolean? {
            try{
                mapn["Email"] = strings[0]
                if (gid.length == 0 && snId.length == 0)
                    mapn["Password"] = strings[1]

                val httpHelper = PostHelper()
                regResponse =
                    httpHelper.performPostCall("https://api.signup-backend.example/v5/public/app/userregister", mapn, this@SignUpActivity)
                return !isCancelled && regResponse != null
            }catch (e:Exception){
                L.error(e)
            }
           return false
        }


        @SuppressLint("SimpleDateFormat")
        override  fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()

            var result = result
            if (result) {
                // A null or empty body turns the result into false, which leads to the
                // connectivity message below. A JSONException, for example when a key is missing,
                // is only printed, and neither navigation nor the message follows.
                if (regResponse != null && regResponse!!.length != 0) {
                    try {
                        val responseJSON = JSONObject(regResponse!!)
                        val status = responseJSON.getString("SuccessFlag")
                        // A "Y" SuccessFlag records registration events and stores the email, user
                        // token and survey value. It then sets profileCount to "1" and continues
                        // the chain.
                        if ("Y" == status) {
                            val detailJSON = responseJSON.getJSONObject("Details")

                            if (detailJSON != null) {
                                NativeUtils.logBranchEvent(
                                    this@SignUpActivity,
                                    BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName(), "", ""
                                )
                                NativeUtils.logAdustEventWithToken("ADJUST_EVENT_TOKEN")

                                if (detailJSON.has("Email"))
                                    prefs.emailId = detailJSON.getString("Email");

                                CIOPurchaseEvent(
                                    "",
                                    "",
                                    false,
                                    false,
                                    false,
                                    false,
                                    "account_created"
                                )

                                // getString throws when Email or UserToken is absent, which ends
                                // up in the JSONException handler before the chain continues.
                                mUserRegPref!!.edit().putString("Email", detailJSON.getString("Email"))
                                    .apply()
                                mUserRegPref!!.edit().putString("UserToken", detailJSON.getString("UserToken"))
                                    .apply()
                                if (detailJSON.has("LoginSurvey"))
                                    prefs.surveyEntered = detailJSON.getString("LoginSurvey") ?: ""
                                prefs.profileCount = "1"

                                // Online, StorePushTokenToServer continues the chain and handles
                                // navigation. Offline, the dashboard opens straight away with the
                                // task cleared, so back does not return here.
                                if (NativeUtils.isDeveiceConnected()) {
                                    StorePushTokenToServer().execute()
                                } else {
                                    prefs.setStartupFlowCompleted(false)
                                    prefs.userLogOut = false
                                    val intent_ = Intent(this@SignUpActivity, DashBoard::class.java)
                                    intent_.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent_)
                                    finish()
                                }
                            }
                        } else {
                            // A flag other than "Y" shows the server's Details.Message and leaves
                            // the user on the form to retry.
                            val detailsJSON = responseJSON.getJSONObject("Details")
                            val s = detailsJSON.getString("Message")
                            L.t(s)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                } else
                    result = false
            }

            // Shown for a false result from doInBackground or an empty response, but not for a
            // server rejection or a JSON parse error.
            if (!result) {
                try {
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }catch (e:Exception){
                   e.printStackTrace()
                }

            }
        }


    }

    /**
     * The last step of the chain. It posts the values of zLatitude, zLongitude, zLocationOffset
     * and zLocationName as the primary location, then opens DashBoard.
     */
    private inner class StorePrimaryLoc : AsyncTask<String, Void, Boolean>() {
        var plat: String?=null
        var plon: String?=null
        var plocOff: String?=null
        var pplace: String?=null

        /**
         * The values are copied on the main thread before the background post starts.
         */
        public override fun onPreExecute() {
            this.plat = zLatitude
            this.plon = zLongitude
            this.plocOff = zLocationOffset
            this.pplace = zLocationName
            ProgressHUD.show(this@SignUpActivity)
        }

        override fun doInBackground(vararg strings: String): Boolean? {
            try {

                val mapn = HashMap<String, String?>()
                mapn["LocationOffset"] = plocOff
                mapn["Latitude"] = plat
                mapn["Longitude"] = plon
                mapn["Place"] = pplace
                mapn["UserToken"] = NativeUtils.getUserToken()

                val httpHelper = PostHelper()
                val responseST = httpHelper.performPostCall(
                    "https://api.signup-backend.example/v5/public/profile/updateprimarylocation",
                    mapn,
                    this@SignUpActivity
                )
                // True only when the reply has Details.SuccessFlag equal to "Y". A missing reply,
                // a parse error or any other flag gives false.
                if (responseST != null) {
                    val result = JSONObject(responseST)
                    val details_node = result.getJSONObject("Details")
                    if (details_node != null) {
                        val success_flag = details_node.getString("SuccessFlag")
                        return success_flag == "Y"
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

            return false
        }

        /**
         * Navigation does not depend on aBoolean: the completed-registration event is logged, the
         * login flags are set and DashBoard opens whatever the server said.
         */
        override fun onPostExecute(aBoolean: Boolean) {
            try {
                super.onPostExecute(aBoolean)
                ProgressHUD.dismissHUD()

                AppEventsLogger.newLogger(this@SignUpActivity).logEvent(
                    AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION
                )
                prefs.isLoginNow = true
                prefs.setStartupFlowCompleted(false)
                prefs.userLogOut = false

                val lnIntent = Intent(this@SignUpActivity, DashBoard::class.java)
                lnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                lnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                lnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Only "SHOW_Journal" and "SHOW_Profile" are forwarded. Any other goTo value adds
                // no extra.
                if (goTo != null && goTo == "SHOW_Journal") {
                        lnIntent.putExtra("SHOW_InDASBOARD", "SHOW_Journal")

                } else if (goTo != null && goTo == "SHOW_Profile") {
                        lnIntent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")

                }
                startActivity(lnIntent)
                finish()

                // Widgets are refreshed after finish() is requested. A failure is logged and does
                // not affect the navigation already started.
                try{
                    UpdateWidgetClass(baseContext).updataeAllWidgets();
                }catch (e:Exception){
                    L.m("Error",e.toString())
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts the stored FCM push token with the user token, then decides whether the primary
     * location step runs next.
     */
    private inner class StorePushTokenToServer : AsyncTask<String, Void, Boolean>() {

        public override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@SignUpActivity)
        }

        override fun doInBackground(vararg strings: String): Boolean? {
            try {

                val mapn = HashMap<String, String?>()
                mapn["PushToken"] = App.prefs.fcmToken
                mapn["UserToken"] = NativeUtils.getUserToken()

                val httpHelper = PostHelper()
                val responseST = httpHelper.performPostCall(
                    "https://api.signup-backend.example/v5/public/app/addpushtoken",
                    mapn,
                    this@SignUpActivity
                )

                // The reply is parsed, but its SuccessFlag is not used. The method returns null on
                // every path, so onPostExecute behaves the same whatever the server answered.
                if (responseST != null) {
                    val result = JSONObject(responseST)
                    val details_node = result.getJSONObject("Details")
                    if (details_node != null) {
                        val success_flag = details_node.getString("SuccessFlag")
                    }
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
            }

            return null
        }

        override fun onPostExecute(aBoolean: Boolean?) {
            try {
                super.onPostExecute(aBoolean)
                ProgressHUD.dismissHUD()

                // StorePrimaryLoc runs only when the device is online and zLatitude is non-empty.
                // Otherwise the dashboard opens directly. That path does not set prefs.isLoginNow
                // or log the completed-registration event, unlike StorePrimaryLoc.
                if (NativeUtils.isDeveiceConnected() && zLatitude.length != 0) {
                    StorePrimaryLoc().execute()
                } else {
                    prefs.setStartupFlowCompleted(false)
                    prefs.userLogOut = false

                    val intent_ = Intent(this@SignUpActivity, DashBoard::class.java)
                    intent_.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent_.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_)
                    finish()
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }
}
