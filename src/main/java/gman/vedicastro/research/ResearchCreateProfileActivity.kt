/*
 * Collects a person's name, gender, birth date and time, birth place with its time zone offset, an
 * optional current place, and a folder with relationship, then hands them as a string map to
 * ResearchAddDetailsSheet. The birth instant lives in the shared calendar field. Choosing or
 * loading a place runs updateLocationOffset, which fills the offset fields through GetUTC or local
 * helpers, and displayManualOffset copies them into editable boxes. On create, the form is checked
 * and updateLocationTimezone turns those boxes back into offsets in seconds before CreateProfile
 * builds the map. processFolderAndFilterType builds the folder and relationship pickers from the
 * cached profile list, and a local RESEARCH broadcast closes the screen.
 */
package gman.vedicastro.research

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.TransitionManager
import com.syrerel.helpers.PlanetSignHelper
import com.facebook.appevents.AppEventsLogger
import com.transitionseverywhere.ChangeText
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.offline.profile.OfflineProfileDetail
import gman.vedicastro.utils.DynamicListPopup
import gman.vedicastro.utils.DynamicRecyclerViewAdapter
import gman.vedicastro.utils.DynamicRecyclerViewItemClickListener
import gman.vedicastro.utils.EmojiFilter
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.addProfile
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.calcDstOffset
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.calcRawOffset
import gman.vedicastro.utils.getProfile
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.showKeyboard
import gman.vedicastro.utils.timezoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.json.JSONObject

/**
 * Form state is kept in plain fields shared by the click listeners, the offset methods and the
 * inner AsyncTask classes, so each task reads whatever the fields hold when it runs.
 */
class ResearchCreateProfileActivity : BaseActivity() {
    /**
     * Holds the birth date and time being edited. The date and time dialogs, the Date extra, the
     * offline profile and ProfileDetailsTask all write to it. GetUTC, the offset helpers,
     * PlanetSignHelper and both create tasks read it, so the offset is worked out for the instant
     * stored here.
     */
    val calendar = Calendar.getInstance()
    private var name = ""
    private lateinit var gender_st: String
    /**
     * Birth place coordinates and offsets, all kept as strings. Offsets are counts of seconds east
     * of UTC, and locationOffset is built as rawOffset plus dstOffset. They start empty and are
     * filled by updateLocationOffset, ProfileDetailsTask or updateLocationTimezone.
     */
    private var lat: String? = ""
    private var lon: String? = ""
    private var locationOffset: String? = ""
    private var rawOffset: String? = ""
    private var dstOffset: String? = ""
    /**
     * Stays null until GetUTC, timezoneId() or the server details supply one. The create tasks add
     * a TimezoneId key only when it is set.
     */
    private var timeZoneId: String? = null
    private var pob_st: String? = ""
    /**
     * The same values for the current place, filled from request code 2 in onActivityResult. All
     * of them start as empty strings, so the create tasks send empty Transit values when no
     * current place was picked.
     */
    private var clat = ""
    private var clon: String? = ""
    private var clocationOffset: String? = ""
    private var crawOffset: String? = ""
    private var cdstOffset: String? = ""
    private var cpob_st: String? = ""
    /**
     * Null means a new profile. When the intent supplies an id, the screen loads that profile and
     * labels the button as save.
     */
    private var ProfileId: String? = null
    private var MasterFlag: String? = null
    private lateinit var edname: EditText
    private lateinit var title: AppCompatTextView
    private lateinit var gendergp: RadioGroup
    private lateinit var delete: AppCompatTextView
    private lateinit var tv_create: AppCompatTextView

    private lateinit var layoutTZ1: LinearLayoutCompat
    lateinit var tv_date_of_birth: AppCompatTextView

    lateinit var tv_time_of_birth: AppCompatTextView
    private lateinit var pob_value: AppCompatTextView
    private lateinit var pob_current_value: AppCompatTextView

    private lateinit var layoutTimeZone: LinearLayoutCompat
    private lateinit var layoutTZ2: LinearLayoutCompat
    private lateinit var layoutCurrentTimeZone: LinearLayoutCompat
    private lateinit var layoutRelationship: LinearLayoutCompat

    private lateinit var editTextTimeZoneHours: EditText
    private lateinit var editTextTimeZoneMinutes: EditText
    private lateinit var editTextTimeZoneSeconds: EditText
    private lateinit var tvTimeZoneDirection: AppCompatTextView
    private lateinit var editTextTimeZoneDstHours: EditText

    private lateinit var editTextCurrentTimeZoneHours: EditText
    private lateinit var editTextCurrentTimeZoneMinutes: EditText
    private lateinit var editTextCurrentTimeZoneSeconds: EditText
    private lateinit var tvCurrentTimeZoneDirection: AppCompatTextView
    private lateinit var editTextCurrentTimeZoneDstHours: EditText
    private lateinit var tvFoler: AppCompatTextView
    private lateinit var tv_relationship: AppCompatTextView
    private lateinit var relationshipAdapter: DynamicRecyclerViewAdapter
    private var relationshipPopup: DynamicListPopup? = null
    private val arrayListFolders: ArrayList<String> = ArrayList()
    private val arrayListRelationships: ArrayList<String> = ArrayList()

    /**
     * Folder key and label pairs from the cached profile list. The pickers show labels, so a
     * selected value is a label and has to be mapped back to its key by searching this list.
     */
    private var folders: List<ProfileListModel.FilterType> = ArrayList()
    private var relationshipOptions: List<ProfileListModel.RelationshipOption> = ArrayList()
    /**
     * These hold the label text shown in the pickers. A value that still equals the localized
     * select placeholder means nothing was chosen.
     */
    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null
    /**
     * Copied from intent extras. Only the value Y makes the create tasks send a pinned flag.
     */
    private var FromDashboardPinnedFlag = ""
    private var FromWidgetPinnedFlag = ""
    private var TagId: String = ""
    private var EventTransitDateTime: String = ""
    /**
     * Set whenever an isFromPush extra exists, whatever its value. onBackPressed then opens
     * DashBoard.
     */
    private var isFromPush: Boolean = false

    private lateinit var folderAdapter: DynamicRecyclerViewAdapter
    private lateinit var folderPopup: DynamicListPopup

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            // A failure in language setup is only printed, so the layout still loads.
            languageSet(baseContext)
        }catch(e: Exception){
            e.printStackTrace()
        }
        setContentView(R.layout.activity_research_create_profile)

        getProfile(baseContext)

        // TagId and event time passed in the intent
        TagId = intent.getStringExtra("TagId") ?: ""
        EventTransitDateTime = intent.getStringExtra("EventTransitDateTime") ?: ""

        // Set all strings from prefs
        findViewById<AppCompatTextView>(R.id.tv_name).text = prefs.getLanguagePrefs().str_name
        findViewById<AppCompatTextView>(R.id.tv_header_relationship).text = prefs.getLanguagePrefs().str_relationship
        findViewById<AppCompatTextView>(R.id.delete).text = prefs.getLanguagePrefs().str_delete
        findViewById<AppCompatTextView>(R.id.tv_gender).text = prefs.getLanguagePrefs().str_gender
        findViewById<AppCompatRadioButton>(R.id.youmale).text = prefs.getLanguagePrefs().str_male
        findViewById<AppCompatRadioButton>(R.id.youfemale).text = prefs.getLanguagePrefs().str_female
        findViewById<AppCompatTextView>(R.id.tv_label_date_of_birth).text = prefs.getLanguagePrefs().str_date_of_birth
        findViewById<AppCompatTextView>(R.id.tv_label_time_of_birth).text = prefs.getLanguagePrefs().str_time_of_birth
        findViewById<AppCompatTextView>(R.id.tv_label_place_of_birth).text = prefs.getLanguagePrefs().str_place_of_birth
        findViewById<AppCompatTextView>(R.id.tv_label_current_place).text = prefs.getLanguagePrefs().str_profile_current_place
        findViewById<AppCompatTextView>(R.id.tv_folder).text = prefs.getLanguagePrefs().str_folder
        findViewById<AppCompatTextView>(R.id.tvFolder).text = prefs.getLanguagePrefs().str_select
        findViewById<AppCompatTextView>(R.id.tv_relationship).text = prefs.getLanguagePrefs().str_select
        findViewById<AppCompatTextView>(R.id.tv_create).text = prefs.getLanguagePrefs().str_create_profile
        findViewById<AppCompatTextView>(R.id.tv_time_zone).text = prefs.getLanguagePrefs().str_time_zone
        findViewById<AppCompatTextView>(R.id.tv_time_zone1).text = prefs.getLanguagePrefs().str_time_zone
        findViewById<AppCompatTextView>(R.id.tv_day_light_saving).text = prefs.getLanguagePrefs().str_daylight_saving
        findViewById<AppCompatTextView>(R.id.tv_day_light_saving1).text = prefs.getLanguagePrefs().str_daylight_saving

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        // Both selections start on the localized select label. processFolderAndFilterType puts
        // that label first in each list, and the create tasks treat it as no choice.
        selectedFolder = prefs.getLanguagePrefs().str_select
        selectedRelationship = prefs.getLanguagePrefs().str_select
        if(intent.hasExtra("PinnedFlag")){
            FromDashboardPinnedFlag = intent.getStringExtra("PinnedFlag")!!
        }
        if(intent.hasExtra("WidgetPinnedFlag")){
            FromWidgetPinnedFlag = intent.getStringExtra("WidgetPinnedFlag")!!
        }
        if (intent.hasExtra("isFromPush")) {
            isFromPush = true;
        }
        tv_date_of_birth = findViewById(R.id.tv_date_of_birth)
        tv_time_of_birth = findViewById(R.id.tv_time_of_birth)
        val parentlayout = findViewById<LinearLayoutCompat>(R.id.parent)
        pob_value = findViewById(R.id.pob_value)
        pob_current_value = findViewById(R.id.pob_current_value)
        edname = findViewById(R.id.name)

        edname.setFilters(EmojiFilter.getFilter())

        title = findViewById(R.id.title)
        MasterFlag = intent.getStringExtra("MasterFlag")

        edname.hint = prefs.getLanguagePrefs().str_enter_name

        if (MasterFlag == null)
            MasterFlag = "N"
        // MALE is the value sent unless the radio group listener or ProfileDetailsTask replaces
        // it.
        gender_st = "MALE"
        gendergp = findViewById(R.id.gendergp)
        ProfileId = intent.getStringExtra("ProfileId")
        delete = findViewById(R.id.delete)
        tv_create = findViewById(R.id.tv_create)

        layoutTZ1 = findViewById(R.id.layoutTZ1)
        layoutTimeZone = findViewById(R.id.layoutTimeZone)
        // Both manual offset panels start hidden. displayManualOffset makes the birth panel
        // visible once an offset is known.
        layoutTimeZone.visibility = View.GONE
        layoutTZ2 = findViewById(R.id.layoutTZ2)
        layoutCurrentTimeZone = findViewById(R.id.layoutCurrentTimeZone)
        layoutCurrentTimeZone.visibility = View.GONE
        editTextTimeZoneHours = findViewById<EditText>(R.id.editTextTimeZoneHours)
        editTextTimeZoneMinutes = findViewById<EditText>(R.id.editTextTimeZoneMinutes)
        editTextTimeZoneSeconds = findViewById<EditText>(R.id.editTextTimeZoneSeconds)
        tvTimeZoneDirection = findViewById(R.id.tvTimeZoneDirection)
        editTextTimeZoneDstHours = findViewById<EditText>(R.id.editTextTimeZoneDstHours)

        editTextCurrentTimeZoneHours = findViewById<EditText>(R.id.editTextCurrentTimeZoneHours)
        editTextCurrentTimeZoneMinutes = findViewById<EditText>(R.id.editTextCurrentTimeZoneMinutes)
        editTextCurrentTimeZoneSeconds = findViewById<EditText>(R.id.editTextCurrentTimeZoneSeconds)
        tvCurrentTimeZoneDirection = findViewById(R.id.tvCurrentTimeZoneDirection)
        editTextCurrentTimeZoneDstHours =
            findViewById<EditText>(R.id.editTextCurrentTimeZoneDstHours)

        // When online, an existing profile is fetched from the server. In offline mode it is read
        // from the cached profile list instead.
        if (!prefs.isAppInOfflineMode) {

            if (ProfileId != null) {
                // ProfileDetailsTask fills the form later, in its onPostExecute on the main
                // thread.
                val showData = ProfileDetailsTask()
                showData.execute()
                tv_create.text = prefs.getLanguagePrefs().str_save
                title.text = prefs.getLanguagePrefs().str_editProfile
                delete.visibility = View.GONE

            } else {
                tv_create.text = prefs.getLanguagePrefs().str_addProfile
                title.text = prefs.getLanguagePrefs().str_addProfile
                delete.visibility = View.GONE
            }

            // A Date extra in yyyy-MM-dd HH:mm:ss form, together with latitude, longitude and
            // locationName extras, prefills the birth fields. A parse failure is logged and leaves
            // the form blank.
            if (intent.hasExtra("Date")) {
                try {
                    val datef = "yyyy-MM-dd HH:mm:ss"

                    val df = NativeUtils.dateFormatter(datef)
                    val date = df.parse(intent.getStringExtra("Date"))!!
                    calendar.time = date

                    tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)

                    tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.getSelectedTimeFormat()).format(calendar.time)

                    lat = intent.getStringExtra("latitude")
                    lon = intent.getStringExtra("longitude")
                    pob_st = intent.getStringExtra("locationName")


                    pob_value.text = pob_st
                    // Starts the offset lookup for the prefilled place. Without it the manual time
                    // zone boxes stay empty, and create would stop at the hours check in
                    // updateLocationTimezone.
                    updateLocationOffset()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        } else {
            if (ProfileId != null) {
                tv_create.text = prefs.getLanguagePrefs().str_save
                title.text = prefs.getLanguagePrefs().str_editProfile
                delete.visibility = View.GONE
                // Offline editing expects the cached profile list to exist. The profile is found
                // by matching profileId; if none matches, only the titles change.
                val profileListModel = prefs.getProfileListModel()!!
                for (item in profileListModel.items) {
                    if (item.profileId == ProfileId) {
                        try {
                            println("Entered offline settext")
                            val datef = "yyyy-MM-dd HH:mm:ss"

                            val df = NativeUtils.dateFormatter(datef)
                            // Stored dates use the same yyyy-MM-dd HH:mm:ss pattern as the Date
                            // extra and the create tasks.
                            val date = df.parse(item.dateOfBirth)!!
                            calendar.time = date
                            tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                            tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.getSelectedTimeFormat()).format(calendar.time)

                            name = item.profileName
                            lat = item.latitude
                            lon = item.longitude
                            pob_st = item.place

                            pob_value.text = pob_st
                            edname.setText(name)
                            updateLocationOffset()
                            val relationship = item.relationship
                            val folderId = item.folderId
                            // Runs once onCreate is done, after processFolderAndFilterType has filled the folder lists.
                            edname.post {
                            try {
                            for (filterType in folders) {
                                if (folderId != "" && folderId == filterType.key) {
                                    selectedFolder = filterType.value
                                    tvFoler.text = selectedFolder
                                    folderAdapter.setSelectedValue(selectedFolder)
                                    if (folderId == "Family") {
                                        layoutRelationship.visibility = View.VISIBLE
                                        for (option in relationshipOptions) {
                                            if (relationship != "" && relationship == option.description) {
                                                selectedRelationship = option.description
                                                tv_relationship.text = selectedRelationship
                                                relationshipAdapter.setSelectedValue(selectedRelationship)
                                                break
                                            }
                                        }

                                    } else
                                        layoutRelationship.visibility = View.GONE
                                    break
                                }
                            }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                            }

                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }
                }
            } else {
                tv_create.text = prefs.getLanguagePrefs().str_addProfile
                title.text = prefs.getLanguagePrefs().str_addProfile
                delete.visibility = View.GONE
            }
        }
        // Any checked id other than the male and female buttons, including the third button, maps
        // to NOT_TO_SAY.
        gendergp.setOnCheckedChangeListener { group, checkedId ->
            gender_st =
                if (R.id.youmale == checkedId)
                    "MALE"
                else if (R.id.youfemale == checkedId)
                    "FEMALE"
                else
                    "NOT_TO_SAY"
        }

        findViewById<View>(R.id.tv_date_of_birth).setOnClickListener {
            // Date edits lead to the purchase screen when HomeFragment.isEdit is set and there is
            // no subscription. The same check guards both place pickers but not the time picker.
            if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                val intent = Intent(this@ResearchCreateProfileActivity, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
                return@setOnClickListener
            }
            val cdd = CreateProfileDateDialog(this@ResearchCreateProfileActivity)
            cdd.DisplayDialog(prefs.getLanguagePrefs().str_enterDOB, calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH], calendar[Calendar.YEAR], object : CreateProfileDateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, day: Int, month: Int, year: Int) {
                    // Sets only the date; hour, minute and second on calendar are kept. The dialog
                    // gives a 1-based month.
                    calendar.set(year, month - 1, day)
                    tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                }
            })

        }
        findViewById<View>(R.id.tv_time_of_birth).setOnClickListener {
            val ttd = TimeWithSecondsDialog(this@ResearchCreateProfileActivity)
            // The current values go in as unpadded numbers, so 09:05:07 is passed as 9, 5 and 7.
            // The listener parses the returned strings with toInt and sets only the time fields,
            // leaving the date untouched.
            ttd.DisplayDialog("" + calendar[Calendar.HOUR_OF_DAY], "" + calendar[Calendar.MINUTE], "" + calendar[Calendar.SECOND], object : TimeWithSecondsDialog.TimeListener() {
                override fun onTimeSet(hour: String, minute: String, second: String) {
                    calendar.set(Calendar.HOUR_OF_DAY, hour.toInt())
                    calendar.set(Calendar.MINUTE, minute.toInt())
                    calendar.set(Calendar.SECOND, second.toInt())
                    tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.getSelectedTimeFormat()).format(calendar.time)
                }
            })
        }

        delete.setOnClickListener {
            // Deletion runs only from the Yes button. It logs a ProfileDelete app event and then
            // DeleteProfile posts the current ProfileId.
            val builder = AlertDialog.Builder(this@ResearchCreateProfileActivity, alertDialogTheme)

            builder.setTitle(prefs.getLanguagePrefs().str_delete)
            builder.setMessage(prefs.getLanguagePrefs().str_do_you_want_delete_profile)
                    .setCancelable(false)
                    .setNegativeButton(prefs.getLanguagePrefs().str_cancel) { dialog, id -> dialog.dismiss() }
                    .setPositiveButton(prefs.getLanguagePrefs().str_yes) { dialog, id ->
                        dialog.dismiss()
                        AppEventsLogger.newLogger(this@ResearchCreateProfileActivity).logEvent("ProfileDelete")
                        DeleteProfile().execute(ProfileId)
                    }
            val d = builder.create()
            d.show()
        }

        findViewById<View>(R.id.back).setOnClickListener { finish() }

        // Hides the keyboard on an Enter key event. Returning false lets the default editor action
        // still run.
        edname.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val `in` = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                `in`.hideSoftInputFromWindow(edname.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            false
        }

        // The checks run in order: name, date, time, place, then the manual time zone boxes. The
        // first failure shows a toast and stops. Text starting with DD or HH counts as an unset
        // date or time, and place text starting with Add location counts as unset.
        tv_create.setOnClickListener {
            name = edname.text.toString()
            if (name.trim { it <= ' ' }.isEmpty()) {
                L.t(prefs.getLanguagePrefs().str_please_enter_your_name)
                return@setOnClickListener
            }
            if (tv_date_of_birth.text.toString()
                            .trim { it <= ' ' }.isEmpty() || tv_date_of_birth.text.toString()
                            .startsWith("DD")) {
                L.t(prefs.getLanguagePrefs().str_plsEnterDOB)
                return@setOnClickListener
            }
            if (tv_time_of_birth.text.toString()
                            .trim { it <= ' ' }.isEmpty() || tv_time_of_birth.text.toString()
                            .startsWith("HH")) {
                L.t(prefs.getLanguagePrefs().str_plsEnterTOB)
                return@setOnClickListener
            }
            if (!pob_value.text.toString().trim { it <= ' ' }.isEmpty() && !pob_value.text.toString().startsWith("Add location")) {
                // updateLocationTimezone rebuilds locationOffset, rawOffset and dstOffset from the
                // editable boxes, so hand edits there override the fetched offset. If the network
                // is unavailable, CreateProfile is not started.
                if (updateLocationTimezone()) {
                    if (isNetworkAvailable(this@ResearchCreateProfileActivity)) {
                        println(":// oncreate called ")
                        val createProfile = CreateProfile()
                        createProfile.execute()
                    }
                }
            } else {
                pob_st = pob_value.text.toString()
                L.t(prefs.getLanguagePrefs().str_plsEnterPOB)
            }
        }
        findViewById<View>(R.id.pob_value).setOnClickListener {
            try {
                if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                    val intent = Intent(this@ResearchCreateProfileActivity, NewInAppPurchaseScreen::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                    return@setOnClickListener
                }
                val `in` = Intent(this@ResearchCreateProfileActivity, LocationSearchActivity::class.java)
                // Request code 1 marks the birth place and request code 2 the current place;
                // onActivityResult tells them apart by these codes.
                startActivityForResult(`in`, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        findViewById<View>(R.id.pob_current_value).setOnClickListener {
            try {
                if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                    val intent = Intent(this@ResearchCreateProfileActivity, NewInAppPurchaseScreen::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                    return@setOnClickListener
                }
                val `in` = Intent(this@ResearchCreateProfileActivity, LocationSearchActivity::class.java)
                startActivityForResult(`in`, 2)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Each range watcher only warns. Empty, non-numeric or out-of-range text refocuses the
        // box, shows the keyboard and shows a toast, but the text is kept. Hours and DST hours
        // allow up to 12, while minutes and seconds allow up to 59. Negative numbers pass these
        // checks. Clearing a box to retype also triggers the warning, because empty text fails.
        editTextTimeZoneHours.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty() && s.toString()
                                    .toInt() <= 12) {

                    } else {
                        showKeyboard(editTextTimeZoneHours)
                        L.t(prefs.getLanguagePrefs().str_valid_hours)
                    }

                } catch (e: java.lang.Exception) {
                    L.error(e)
                    showKeyboard(editTextTimeZoneHours)
                    L.t(prefs.getLanguagePrefs().str_valid_hours)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
        // Same hours check for the current-place panel.
        editTextCurrentTimeZoneHours.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty() && s.toString()
                                    .toInt() <= 12) {

                    } else {
                        showKeyboard(editTextCurrentTimeZoneHours)
                        L.t(prefs.getLanguagePrefs().str_valid_hours)
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                    showKeyboard(editTextCurrentTimeZoneHours)
                    L.t(prefs.getLanguagePrefs().str_valid_hours)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
        // Minutes accept up to 59. Empty or non-numeric text takes the same warning path.
        editTextTimeZoneMinutes.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty() && s.toString()
                                    .toInt() <= 59) {

                    } else {
                        showKeyboard(editTextTimeZoneMinutes)
                        L.t(prefs.getLanguagePrefs().str_valid_minutes)
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                    showKeyboard(editTextTimeZoneMinutes)
                    L.t(prefs.getLanguagePrefs().str_valid_minutes)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
        editTextCurrentTimeZoneMinutes.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty() && s.toString()
                                    .toInt() <= 59) {

                    } else {
                        showKeyboard(editTextCurrentTimeZoneMinutes)
                        L.t(prefs.getLanguagePrefs().str_valid_minutes)
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                    showKeyboard(editTextCurrentTimeZoneMinutes)
                    L.t(prefs.getLanguagePrefs().str_valid_minutes)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
        editTextTimeZoneSeconds.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty() && s.toString()
                                    .toInt() <= 59) {

                    } else {
                        showKeyboard(editTextTimeZoneSeconds)
                        L.t(prefs.getLanguagePrefs().str_valid_seconds)
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                    showKeyboard(editTextTimeZoneSeconds)
                    L.t(prefs.getLanguagePrefs().str_valid_seconds)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
        editTextCurrentTimeZoneSeconds.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty() && s.toString()
                                    .toInt() <= 59) {

                    } else {
                        showKeyboard(editTextCurrentTimeZoneSeconds)
                        L.t(prefs.getLanguagePrefs().str_valid_seconds)
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                    showKeyboard(editTextCurrentTimeZoneSeconds)
                    L.t(prefs.getLanguagePrefs().str_valid_seconds)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
        // Tapping flips between E and W with a text transition, and any text other than E becomes
        // E. updateLocationTimezone reads this letter to pick the sign of the raw offset.
        tvTimeZoneDirection.setOnClickListener {
            TransitionManager.beginDelayedTransition(layoutTZ1, ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN));
            if (tvTimeZoneDirection.text.toString() == "E")
                tvTimeZoneDirection.text = "W"
            else
                tvTimeZoneDirection.text = "E"
        }
        // Same toggle for the current-place panel, read by updateCurrentLocationTimezone.
        tvCurrentTimeZoneDirection.setOnClickListener {
            TransitionManager.beginDelayedTransition(layoutTZ2, ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN));
            if (tvCurrentTimeZoneDirection.text.toString() == "E")
                tvCurrentTimeZoneDirection.text = "W"
            else
                tvCurrentTimeZoneDirection.text = "E"
        }
        // DST hours use the same limit of 12 as the offset hours.
        editTextTimeZoneDstHours.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty() && s.toString()
                                    .toInt() <= 12) {

                    } else {
                        showKeyboard(editTextTimeZoneDstHours)
                        L.t(prefs.getLanguagePrefs().str_valid_hours)
                    }
                } catch (e: java.lang.Exception) {
                    L.error(e)
                    showKeyboard(editTextTimeZoneDstHours)
                    L.t(prefs.getLanguagePrefs().str_valid_hours)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
        editTextCurrentTimeZoneDstHours.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty() && s.toString()
                                    .toInt() <= 12) {

                    } else {
                        showKeyboard(editTextCurrentTimeZoneDstHours)
                        L.t(prefs.getLanguagePrefs().str_valid_hours)
                    }

                } catch (e: java.lang.Exception) {
                    L.error(e)
                    showKeyboard(editTextCurrentTimeZoneDstHours)
                    L.t(prefs.getLanguagePrefs().str_valid_hours)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // layoutRelationship is looked up before processFolderAndFilterType runs and before the
        // posted offline restore uses it. Without a cached list, getProfileList loads it first and
        // the pickers are built in its success callback. Until then the folder field has no click
        // handler.
        layoutRelationship = findViewById(R.id.layoutRelationship)
        layoutRelationship.visibility = View.GONE
        if (prefs.getProfileListModel() != null) {
            processFolderAndFilterType()
        } else {
            getProfileList(object : BaseActivity.ResponseCallback {
                override fun onSuccess() {
                    processFolderAndFilterType()
                }
            })
        }

    }

    /**
     * Turns the four boxes and the E/W letter into second counts. It returns true only when every
     * box is filled and parses. Absolute values are used, so the sign comes only from the
     * direction letter. Example: 5, 30, 0 with E and DST 1 gives rawOffset 19800, dstOffset 3600
     * and locationOffset 23400. An empty box shows its toast and keyboard and returns false.
     * Non-numeric text throws, is logged, and returns false without a toast.
     */
    private fun updateLocationTimezone(): Boolean {
        try {
            if (editTextTimeZoneHours.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (editTextTimeZoneMinutes.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (editTextTimeZoneSeconds.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (editTextTimeZoneDstHours.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                            val hours = abs(editTextTimeZoneHours.text.toString().toInt())
                            val minutes = abs(editTextTimeZoneMinutes.text.toString().toInt())
                            val seconds = abs(editTextTimeZoneSeconds.text.toString().toInt())
                            val dstHours = abs(editTextTimeZoneDstHours.text.toString().toInt())
                            val rawOffsetInt = (hours * 3600) + (minutes * 60) + seconds
                            val dstOffsetInt = dstHours * 3600
                            if (tvTimeZoneDirection.text.toString()
                                            .equals("E", true)) {
                                locationOffset = "" + (rawOffsetInt + dstOffsetInt)
                                rawOffset = "" + rawOffsetInt
                                dstOffset = "" + dstOffsetInt
                            } else if (tvTimeZoneDirection.text.toString().equals("W", true)) {
                                // W negates the raw part only. For example 5:30:00 W
                                // with DST 1 gives locationOffset "-16200", rawOffset "-19800" and
                                // dstOffset "3600". dstOffset is never signed.
                                locationOffset = "" + (-rawOffsetInt + dstOffsetInt)
                                rawOffset = "-" + rawOffsetInt
                                dstOffset = "" + dstOffsetInt
                            } else {
                                // A direction letter other than E or W fails quietly, leaving the
                                // previous offsets in place.
                                return false
                            }
                        } else {
                            showKeyboard(editTextTimeZoneDstHours)
                            L.t(prefs.getLanguagePrefs().str_valid_hours)
                            return false
                        }
                    } else {
                        showKeyboard(editTextTimeZoneSeconds)
                        L.t(prefs.getLanguagePrefs().str_valid_seconds)
                        return false
                    }
                } else {
                    showKeyboard(editTextTimeZoneMinutes)
                    L.t(prefs.getLanguagePrefs().str_valid_minutes)
                    return false
                }
            } else {
                showKeyboard(editTextTimeZoneHours)
                L.t(prefs.getLanguagePrefs().str_valid_hours)
                return false
            }
            return true
        } catch (e: Exception) {
            L.error(e)
        }
        return false
    }

    /**
     * Mirrors updateLocationTimezone for the current-place boxes and the c-prefixed fields. For W
     * the whole sum is negated: 5:30:00 W with DST 1 gives clocationOffset -23400, crawOffset
     * -19800 and cdstOffset 3600.
     */
    private fun updateCurrentLocationTimezone(): Boolean {
        try {
            if (editTextCurrentTimeZoneHours.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (editTextCurrentTimeZoneMinutes.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (editTextCurrentTimeZoneSeconds.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (editTextCurrentTimeZoneDstHours.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                            val hours = abs(editTextCurrentTimeZoneHours.text.toString().toInt())
                            val minutes = abs(editTextCurrentTimeZoneMinutes.text.toString().toInt())
                            val seconds = abs(editTextCurrentTimeZoneSeconds.text.toString().toInt())
                            val dstHours =
                                abs(editTextCurrentTimeZoneDstHours.text.toString().toInt())
                            val rawOffsetInt = (hours * 3600) + (minutes * 60) + seconds
                            val dstOffsetInt = dstHours * 3600
                            if (tvCurrentTimeZoneDirection.text.toString()
                                            .equals("E", true)) {
                                clocationOffset = "" + (rawOffsetInt + dstOffsetInt)
                                crawOffset = "" + rawOffsetInt
                                cdstOffset = "" + dstOffsetInt
                            } else if (tvCurrentTimeZoneDirection.text.toString()
                                            .equals("W", true)) {
                                clocationOffset = "-" + (rawOffsetInt + dstOffsetInt)
                                crawOffset = "-" + rawOffsetInt
                                cdstOffset = "" + dstOffsetInt
                            } else {
                                return false
                            }
                        } else {
                            showKeyboard(editTextCurrentTimeZoneDstHours)
                            L.t(prefs.getLanguagePrefs().str_valid_hours)
                            return false
                        }
                    } else {
                        showKeyboard(editTextCurrentTimeZoneSeconds)
                        L.t(prefs.getLanguagePrefs().str_valid_seconds)
                        return false
                    }
                } else {
                    showKeyboard(editTextCurrentTimeZoneMinutes)
                    L.t(prefs.getLanguagePrefs().str_valid_minutes)
                    return false
                }
            } else {
                showKeyboard(editTextCurrentTimeZoneHours)
                L.t(prefs.getLanguagePrefs().str_valid_hours)
                return false
            }
            return true
        } catch (e: Exception) {
            L.error(e)
        }
        return false
    }

    /**
     * Only RESULT_OK results that carry a PLACE extra change state, and in that case data is
     * assumed non-null. A new birth place triggers updateLocationOffset for the birth instant. A
     * current place triggers updateCurrentLocationOffset for the present moment.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            if (data!!.hasExtra("PLACE")) {
                pob_st = data.getStringExtra("PLACE")
                lat = data.getStringExtra("LATITUDE")
                lon = data.getStringExtra("LONGITUDE")
                pob_value.text = pob_st
                updateLocationOffset()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data!!.hasExtra("PLACE")) {
                cpob_st = data.getStringExtra("PLACE")
                // clat is a non-null field, so a missing LATITUDE extra throws here.
                clat = data.getStringExtra("LATITUDE")!!
                clon = data.getStringExtra("LONGITUDE")
                pob_current_value.text = cpob_st
                updateCurrentLocationOffset()
            }
        }
    }

    /**
     * Does nothing unless both coordinates are non-empty. When online and not in offline mode,
     * GetUTC resolves the zone for calendar.time at this place. Its callback stores timeZoneId,
     * the raw and DST strings and their integer sum (19800 and 0 give locationOffset 19800), then
     * shows them. Otherwise the local helpers compute the same values from the coordinates and
     * calendar straight away. On the GetUTC path the values and boxes change only when the
     * callback runs.
     */
    fun updateLocationOffset() {
        try {
            if (!lat.isNullOrEmpty() && !lon.isNullOrEmpty()) {
                if (!prefs.isAppInOfflineMode && isNetworkAvailable(this)) {
                    GetUTC(this, calendar.time, lat, lon, pob_st) { year, month, day, rawOffset, dstOffset, timeZoneId ->
                        try {
                            this.timeZoneId = timeZoneId
                            locationOffset = (rawOffset.toInt()  + dstOffset.toInt()).toString()
                            this.rawOffset = rawOffset
                            this.dstOffset = dstOffset
                            displayManualOffset()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }.execute()
                } else {
                    timeZoneId = timezoneId(lat!!, lon!!, calendar)
                    locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
                    rawOffset = calcRawOffset(lat!!, lon!!, calendar)
                    dstOffset = calcDstOffset(lat!!, lon!!, calendar)
                    displayManualOffset()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Works like updateLocationOffset for the current place, but for the present moment (Date() or
     * a fresh Calendar) rather than the birth time. It checks only network availability, not
     * offline mode or empty coordinates. It neither shows the result in the current-place panel
     * nor stores a time zone id.
     */
    private fun updateCurrentLocationOffset() {
        try {
            if (isNetworkAvailable(this)) {
                GetUTC(this, Date(), clat, clon, cpob_st) { year, month, day, rawOffset, dstOffset, timeZoneId ->
                    try {
                        clocationOffset = (rawOffset.toInt()  + dstOffset.toInt()).toString()
                        crawOffset = rawOffset
                        cdstOffset = dstOffset
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }.execute()
            } else {
                val now = Calendar.getInstance()
                clocationOffset = calcLocationOffset(clat, clon!!, now)
                crawOffset = calcRawOffset(clat, clon!!, now)
                cdstOffset = calcDstOffset(clat, clon!!, now)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Integer division truncates toward zero, so hours, minutes and seconds keep the sign of the
     * offset. abs() strips that sign, leaving it to the direction letter. Example: -19800 gives -5
     * hours, remainder -1800, -30 minutes and 0 seconds, shown as 5, 30, 0 and W. DST is shown in
     * whole hours, so 1800 shows as 0. A parse failure is logged and can leave the panel partly
     * filled.
     */
    private fun displayManualOffset() {
        try {
            layoutTimeZone.visibility = View.VISIBLE
            var rawOffsetInt = rawOffset!!.toInt()
            val newHours = (rawOffsetInt / 3600)
            var remainder = (rawOffsetInt - newHours * 3600)
            val newMinutes = (remainder / 60)
            remainder -= (newMinutes * 60)
            val newSeconds = (remainder)
            editTextTimeZoneHours.setText("" + abs(newHours))
            editTextTimeZoneMinutes.setText("" + abs(newMinutes))
            editTextTimeZoneSeconds.setText("" + abs(newSeconds))
            if (rawOffsetInt < 0)
                tvTimeZoneDirection.text = "W"
            else
                tvTimeZoneDirection.text = "E"
            val newDstHours = (Integer.parseInt(dstOffset!!) / 3600)
            editTextTimeZoneDstHours.setText("" + abs(newDstHours))
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Same breakdown for crawOffset and cdstOffset into the current-place panel. For example,
     * 23400 shows as 6, 30, 0 and E.
     */
    private fun displayManualCurrentOffset() {
        try {
            layoutCurrentTimeZone.visibility = View.VISIBLE
            var rawOffsetInt = crawOffset!!.toInt()
            val newHours = (rawOffsetInt / 3600)
            var remainder = (rawOffsetInt - newHours * 3600)
            val newMinutes = (remainder / 60)
            remainder -= (newMinutes * 60)
            val newSeconds = (remainder)
            editTextCurrentTimeZoneHours.setText("" + abs(newHours))
            editTextCurrentTimeZoneMinutes.setText("" + abs(newMinutes))
            editTextCurrentTimeZoneSeconds.setText("" + abs(newSeconds))
            if (rawOffsetInt < 0)
                tvCurrentTimeZoneDirection.text = "W"
            else
                tvCurrentTimeZoneDirection.text = "E"
            val newDstHours = (cdstOffset!!.toInt() / 3600)
            editTextCurrentTimeZoneDstHours.setText("" + abs(newDstHours))
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Builds the profile map on a background thread. When done, it opens ResearchAddDetailsSheet
     * with the map under the hashmap key plus TagId, Edit set to N and EventTransitDateTime. No
     * network call is made here. onPostExecute does not look at the success flag, so the sheet
     * opens even when an exception stopped doInBackground with the map half filled.
     */
    inner class CreateProfile : AsyncTask<Void, Void, Boolean>() {

        var regResponse: String? = null
        /**
         * Kept as a field so that onPostExecute passes on the same map that doInBackground filled.
         * Each AsyncTask instance runs once, so it never mixes two runs.
         */
        val hashMap = HashMap<String, String>()

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)

            // Open the details sheet with the collected profile data
            val bundle = Bundle()
            bundle.putString("TagId", TagId)
            bundle.putString("Edit", "N")
            bundle.putString("EventTransitDateTime", EventTransitDateTime)
            bundle.putSerializable("hashmap", hashMap)
            val fragment = ResearchAddDetailsSheet()
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, fragment.tag)
        }

        override fun doInBackground(vararg arg0: Void): Boolean? {
            try {
                // The ProfileId key is sent only when editing; a new profile omits it.
                if (ProfileId != null)
                    hashMap["ProfileId"] = ProfileId!!

                hashMap["UserToken"] = NativeUtils.getUserToken()
                hashMap["ProfileName"] = name

                hashMap["DateOfBirth"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)

                hashMap["Gender"] = gender_st
                // These !! calls throw if a place was never resolved. The catch then returns
                // false, and the map keeps only the keys set so far.
                hashMap["Latitude"] = lat!!
                hashMap["Longitude"] = lon!!
                hashMap["LocationOffset"] = locationOffset!!
                hashMap["RawOffset"] = rawOffset!!
                hashMap["DstOffset"] = dstOffset!!
                hashMap["Place"] = pob_st!!

                // The Transit keys carry the current place. Without one they are the empty strings
                // from the field defaults.
                hashMap["TransitLatitude"] = clat
                hashMap["TransitLongitude"] = clon!!
                hashMap["TransitPlace"] = cpob_st!!
                hashMap["TransitLocationOffset"] = clocationOffset!!

                // PinnedFlag is always present, as Y or empty. WidgetPinnedFlag is added only when
                // its flag is Y.
                if (FromDashboardPinnedFlag == "Y")
                    hashMap["PinnedFlag"] = "Y"
                else
                    hashMap["PinnedFlag"] = ""

                if (FromWidgetPinnedFlag == "Y")
                    hashMap["WidgetPinnedFlag"] = "Y"

                if (FromDashboardPinnedFlag == "Y")
                    hashMap["PinnedFlag"] = "Y"

                hashMap["MasterFlag"] = "N"

                // The Moon sign is computed locally from the birth instant and locationOffset, so
                // the offset typed in the boxes feeds it.
                val moonSign = PlanetSignHelper().getPlanetSign("Moon", calendar.time, locationOffset!!)
                hashMap["MoonSign"] = moonSign

                // Maps the chosen folder label back to its key. While the placeholder is still
                // selected no label matches, so neither FolderId nor Relationship is added.
                // Relationship is kept only for the Family key and is sent empty when its own
                // placeholder is still chosen.
                for (filterType in folders) {
                    if (filterType.value == selectedFolder) {
                        hashMap["FolderId"] = filterType.key
                        if (filterType.key == "Family")
                            hashMap["Relationship"] = if (selectedRelationship == prefs.getLanguagePrefs().str_select) "" else selectedRelationship!!
                        else
                            hashMap["Relationship"] = ""
                        break
                    }
                }

                // TimezoneId is sent only once a lookup or the server details have set it.
                if (timeZoneId != null)
                    hashMap["TimezoneId"] = timeZoneId.toString()

                return !isCancelled && regResponse != null

            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }
    }

    /**
     * Saves the profile locally through addProfile instead of showing the sheet. It then opens
     * OfflineProfileDetail and closes this screen, both from inside doInBackground. doInBackground
     * always returns false, so onPostExecute only dismisses the progress HUD.
     */
    inner class CreateProfileOffline : AsyncTask<Void, Void, Boolean>() {

        var regResponse: String? = null

        override fun onPreExecute() {
            super.onPreExecute()

            ProgressHUD.show(this@ResearchCreateProfileActivity)
        }

        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)
            ProgressHUD.dismissHUD()
            if (!success || regResponse == null || regResponse!!.isEmpty())
                return
            finish()
        }

        override fun doInBackground(vararg arg0: Void): Boolean? {
            try {
                val hashMap = HashMap<String, String>()
                if (ProfileId != null)
                    // A new profile is stored with ProfileId 0.
                    hashMap["ProfileId"] = ProfileId.toString()
                else
                    hashMap["ProfileId"] = "0"

                hashMap["UserToken"] = NativeUtils.getUserToken()
                hashMap["ProfileName"] = name

                hashMap["DateOfBirth"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)

                hashMap["Gender"] = gender_st
                hashMap["Latitude"] = lat!!
                hashMap["Longitude"] = lon!!
                hashMap["LocationOffset"] = locationOffset!!
                hashMap["RawOffset"] = rawOffset!!
                hashMap["DstOffset"] = dstOffset!!
                hashMap["Place"] = pob_st!!

                hashMap["TransitLatitude"] = clat
                hashMap["TransitLongitude"] = clon!!
                hashMap["TransitPlace"] = cpob_st!!
                hashMap["TransitLocationOffset"] = clocationOffset!!


                if (FromDashboardPinnedFlag == "Y")
                    hashMap["PinnedFlag"] = "Y"
                if (FromWidgetPinnedFlag == "Y")
                    hashMap["WidgetPinnedFlag"] = "Y"

                hashMap["MasterFlag"] = "N"

                val moonSign = PlanetSignHelper().getPlanetSign("Moon", calendar.time, locationOffset!!)
                hashMap["MoonSign"] = moonSign

                // The image name is the Moon sign lowercased in the root locale plus .png, so a
                // sign string Leo would give leo.png.
                hashMap["ProfileImage"] = "${moonSign.lowercase(Locale.ROOT)}.png"
                // Each folder that does not match writes FolderId Others and an empty
                // Relationship. With no match the result is therefore Others, and a match
                // overwrites it with its own key before breaking. With an empty folders list
                // neither key is set.
                for (filterType in folders) {
                    if (filterType.value == selectedFolder) {
                        hashMap["FolderId"] = filterType.key
                        if (filterType.key == "Family")
                            hashMap["Relationship"] = if (selectedRelationship == prefs.getLanguagePrefs().str_select) "" else selectedRelationship!!
                        else
                            hashMap["Relationship"] = ""
                        break
                    } else
                        hashMap["FolderId"] = "Others"
                    hashMap["Relationship"] = ""
                }

                if (timeZoneId != null)
                    hashMap["TimezoneId"] = timeZoneId.toString()

                addProfile(this@ResearchCreateProfileActivity, hashMap)
                regResponse = hashMap.toString()
                L.m("added", "true")
                val intent = Intent(this@ResearchCreateProfileActivity, OfflineProfileDetail::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("PinnedFlag", "N")
                intent.putExtra("ProfileName", name)
                intent.putExtra("DateOfBirth", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time))
                intent.putExtra("Place", pob_st!!)
                intent.putExtra("MoonSign", moonSign)
                intent.putExtra("ProfileImage", "${moonSign.lowercase(Locale.ROOT)}.png")
                intent.putExtra("lat", lat!!)
                intent.putExtra("lon", lon!!)
                intent.putExtra("locationOffset", locationOffset!!)
                startActivity(intent)
                ChartsFragment.isRefresh = true
                finish()

            } catch (e: Exception) {
                L.error(e)
            }

            return false
        }
    }

    /**
     * Posts the profile id and user token to the delete endpoint. Whatever the result, it then
     * starts DashBoard with SHOW_InDASBOARD set to SHOW_Profile in a new, cleared task and
     * finishes this screen.
     */
    inner class DeleteProfile : AsyncTask<String, Void, Boolean>() {

        var regResponse: String? = null

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@ResearchCreateProfileActivity)
        }

        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)
            ProgressHUD.dismissHUD()
            val i = Intent(this@ResearchCreateProfileActivity, DashBoard::class.java)
            i.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(i)
            finish()
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val hashMap = HashMap<String, String>()
                hashMap["ProfileId"] = params[0].toString()
                hashMap["UserToken"] = NativeUtils.getUserToken()

                val helper = PostHelper()
                // A null response or a thrown exception makes doInBackground return false, and
                // onPostExecute still navigates away.
                regResponse = helper.performPostCall("https://profiles-api.example/v5/public/app/deleteprofiles", hashMap, this@ResearchCreateProfileActivity)

                return !isCancelled && regResponse != null
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }
    }

    /**
     * Fetches one profile by ProfileId. When SuccessFlag is Y, it fills the form from the first
     * element of Details.Items. Any other flag, or an empty or failed response, leaves the form
     * unchanged.
     */
    inner class ProfileDetailsTask : AsyncTask<Void, Void, Boolean>() {

        var regResponse: String? = null

        override fun onPreExecute() {
            super.onPreExecute()

            ProgressHUD.show(this@ResearchCreateProfileActivity)
        }

        override fun onPostExecute(success: Boolean) {
            super.onPostExecute(success)
            ProgressHUD.dismissHUD()

            if (!success || regResponse == null || regResponse!!.isEmpty())
                return

            try {
                val result = JSONObject(regResponse)
                val resp = result.getString("SuccessFlag")

                if (resp == "Y") {
                    val details = result.getJSONObject("Details")
                    val itemBody = details.getJSONArray("Items")
                    name = itemBody.getJSONObject(0).getString("ProfileName")
                    var DOB = itemBody.getJSONObject(0).getString("DateOfBirth")
                    // getString throws when a key is missing. That ends the fill through the outer
                    // catch, so later fields such as place and gender stay unset.
                    timeZoneId = itemBody.getJSONObject(0).getString("TimezoneId")
                    val relationship = itemBody.getJSONObject(0).getString("Relationship")
                    val folderId = itemBody.getJSONObject(0).getString("FolderId")
                    // folders stays empty until processFolderAndFilterType runs, so if the profile
                    // list is still loading, the folder stays on the placeholder. Only the Family
                    // key shows the relationship row. The saved relationship text is matched
                    // against option descriptions; if none matches, the relationship picker keeps
                    // its placeholder.
                    for (filterType in folders) {
                        if (folderId != "" && folderId == filterType.key) {
                            selectedFolder = filterType.value
                            tvFoler.text = selectedFolder
                            folderAdapter.setSelectedValue(selectedFolder)
                            if (folderId == "Family") {
                                layoutRelationship.visibility = View.VISIBLE
                                for (option in relationshipOptions) {
                                    if (relationship != "" && relationship == option.description) {
                                        selectedRelationship = option.description
                                        tv_relationship.text = selectedRelationship
                                        relationshipAdapter.setSelectedValue(selectedRelationship)
                                        break
                                    }
                                }

                            } else
                                layoutRelationship.visibility = View.GONE
                            break
                        }
                    }
                    try {
                        val datef = "yyyy-MM-dd HH:mm:ss"

                        val df = NativeUtils.dateFormatter(datef)
                        // A date that fails to parse keeps the calendar and labels as they were,
                        // while the remaining fields still fill.
                        val date = df.parse(DOB)!!
                        calendar.time = date
                        tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                        tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.getSelectedTimeFormat()).format(calendar.time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    pob_st = itemBody.getJSONObject(0).getString("Place")
                    lat = itemBody.getJSONObject(0).getString("Latitude")
                    lon = itemBody.getJSONObject(0).getString("Longitude")
                    locationOffset = itemBody.getJSONObject(0).getString("LocationOffset")
                    rawOffset = itemBody.getJSONObject(0).getString("RawOffset")
                    dstOffset = itemBody.getJSONObject(0).getString("DstOffset")

                    // An empty stored RawOffset triggers a fresh lookup from the coordinates and
                    // birth time. Otherwise the stored offsets go into the manual boxes, and
                    // updateLocationTimezone reads them back on save.
                    if(rawOffset.toString().isEmpty()){
                        updateLocationOffset()
                    }else
                        displayManualOffset()

                    // Transit values are taken only when all four keys are present. Otherwise the
                    // current-place fields keep their empty defaults.
                    if (itemBody.getJSONObject(0).has("TransitPlace") && itemBody.getJSONObject(0).has("TransitLatitude") && itemBody.getJSONObject(0).has("TransitLongitude") && itemBody.getJSONObject(0).has("TransitLocationOffset")) {
                        cpob_st = itemBody.getJSONObject(0).getString("TransitPlace")
                        clat = itemBody.getJSONObject(0).getString("TransitLatitude")
                        clon = itemBody.getJSONObject(0).getString("TransitLongitude")
                        clocationOffset = itemBody.getJSONObject(0).getString("TransitLocationOffset")
                    }
                    edname.setText(name)
                    // A place label is replaced only when the loaded text is non-empty, so an
                    // empty value keeps the label's current text.
                    if (pob_st.toString().isNotEmpty()) {
                        pob_value.text = pob_st
                    }
                    if (cpob_st.toString().isNotEmpty()) {
                        pob_current_value.text = cpob_st
                    }

                    // optString gives an empty string when Gender is missing, and that case checks
                    // the third button.
                    gender_st = itemBody.getJSONObject(0).optString("Gender")

                    if (gender_st.equals("MALE", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.youmale).isChecked = true
                        findViewById<RadioButton>(R.id.youfemale).isChecked = false
                        findViewById<RadioButton>(R.id.thirdhuman).isChecked = false
                    } else if (gender_st.equals("FEMALE", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.youmale).isChecked = false
                        findViewById<RadioButton>(R.id.youfemale).isChecked = true
                        findViewById<RadioButton>(R.id.thirdhuman).isChecked = false
                    } else {
                        findViewById<RadioButton>(R.id.thirdhuman).isChecked = true
                        findViewById<RadioButton>(R.id.youfemale).isChecked = false
                        findViewById<RadioButton>(R.id.youmale).isChecked = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun doInBackground(vararg arg0: Void): Boolean? {
            try {
                val hashMap = HashMap<String, String>()
                // This task starts only when ProfileId is non-null, so the id from the intent is
                // sent.
                hashMap["ProfileId"] = ProfileId.toString()
                hashMap["UserToken"] = NativeUtils.getUserToken()

                val helper = PostHelper()
                regResponse = helper.performPostCall("https://profiles-api.example/v5/public/profile/profiledetails", hashMap, applicationContext)

                return !isCancelled && regResponse != null
            } catch (e: Exception) {
                L.error(e)
                return false
            }
        }
    }

    /**
     * Builds both pickers from the cached profile list and does nothing if the list is absent.
     * Each list starts with the current selectedFolder or selectedRelationship, which is the
     * placeholder on the first run. Next come the folder labels, leaving out any with an empty key
     * or the Celebrity key, then every relationship description. tvFoler and the adapters are
     * created here, so the restore code needs this to have run first. Calling it again rebuilds
     * the lists and replaces the adapters and popups.
     */
    private fun processFolderAndFilterType() {
        try {
            val profileListModel = prefs.getProfileListModel()
            if(profileListModel != null) {
                folders = profileListModel.filterType
                relationshipOptions = profileListModel.relationshipOptions

                arrayListFolders.clear()
                arrayListFolders.add(selectedFolder!!)
                for (filterType in folders) {
                    if (filterType.key != "" && filterType.key != "Celebrity") {
                        arrayListFolders.add(filterType.value)
                    }
                }
                arrayListRelationships.clear()
                arrayListRelationships.add(selectedRelationship!!)
                for (relationshipOption in relationshipOptions) {
                    arrayListRelationships.add(relationshipOption.description)
                }
                val tvFoler = findViewById<AppCompatTextView>(R.id.tvFolder)
                this.tvFoler = tvFoler
                tvFoler.setOnClickListener {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard before showing the popup. When nothing has focus, a new
                    // unattached View supplies the window token.
                    inputManager.hideSoftInputFromWindow((currentFocus ?: View(this@ResearchCreateProfileActivity)).windowToken, 0)
                    folderPopup.showAt()
                }
                // Stores the chosen label, marks it in the adapter and closes the popup. Choosing
                // the placeholder hides the relationship row again.
                val recyclerItemClickListener = DynamicRecyclerViewItemClickListener { position, str ->
                    selectedFolder = str;
                    tvFoler.text = selectedFolder
                    folderAdapter.setSelectedValue(selectedFolder)
                    folderPopup.dismiss()
                    // The chosen label is matched back to its folder key, so the relationship row
                    // appears for the Family folder whatever its label.
                    if (folders.any { it.value == selectedFolder && it.key == "Family" })
                        layoutRelationship.visibility = View.VISIBLE
                    else
                        layoutRelationship.visibility = View.GONE
                }
                folderAdapter = DynamicRecyclerViewAdapter(this@ResearchCreateProfileActivity, arrayListFolders, recyclerItemClickListener)
                folderPopup = DynamicListPopup(this.tvFoler, folderAdapter)
                val tvRelationShip = findViewById<AppCompatTextView>(R.id.tv_relationship)
                tv_relationship = tvRelationShip
                tvRelationShip.setOnClickListener {
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow((currentFocus ?: View(this@ResearchCreateProfileActivity)).windowToken, 0)
                    relationshipPopup!!.showAt()
                }
                // Stores the chosen relationship label, which the create tasks send only for the
                // Family folder.
                val relationshipClickListener = DynamicRecyclerViewItemClickListener { position, str ->
                    selectedRelationship = str;
                    tv_relationship.text = selectedRelationship
                    relationshipAdapter.setSelectedValue(selectedRelationship)
                    relationshipPopup!!.dismiss()
                }
                relationshipAdapter = DynamicRecyclerViewAdapter(this@ResearchCreateProfileActivity, arrayListRelationships, relationshipClickListener)
                relationshipPopup = DynamicListPopup(tvRelationShip, relationshipAdapter)
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Registers localReceiver for the RESEARCH action on each start and unregisters it only in
     * onDestroy. The broadcast can therefore close the screen even while it is stopped.
     */
    override fun onStart() {
        try {
            super.onStart()
            // Register broadcast receiver
            val intentFilter = IntentFilter("RESEARCH")
            LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregister broadcast receiver
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Closes this screen when a RESEARCH broadcast arrives
    internal var localReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                println(":// localReceiver ")
                finish()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * From a push, DashBoard is started in a new, cleared task before the default back handling
     * finishes this screen.
     */
    override fun onBackPressed() {
        if (isFromPush) {
            val intent = Intent(this@ResearchCreateProfileActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent)
        }
        super.onBackPressed()
    }
}
