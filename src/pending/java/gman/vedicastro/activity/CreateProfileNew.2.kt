package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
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
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager
import com.facebook.appevents.AppEventsLogger
import com.transitionseverywhere.ChangeText
import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.location.LocationSearchCitiesActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.DynamicRecyclerViewAdapter
import gman.vedicastro.utils.EmojiFilter
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.getProfile
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.showKeyboard
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen for adding or editing a birth profile. The ProfileId extra selects edit mode. When the
 * app is in offline mode, details come from the cached profile list instead of the server.
 */
class CreateProfileNew : BaseActivity(){
    private lateinit var folderAdapter: DynamicRecyclerViewAdapter
    private lateinit var relationshipAdapter: DynamicRecyclerViewAdapter
    /**
     * Holds the chosen birth date and time. The date and time dialogs are seeded from it, and the
     * create checks read the text views formatted from it. Internal visibility lets other classes
     * in the module update it.
     */
    internal val calendar: Calendar = Calendar.getInstance()
    private var lat: String? = ""
    private var lon: String? = ""
    private var locationOffset = ""
    private lateinit var pob_value: AppCompatTextView
    private lateinit var pob_current_value: AppCompatTextView
    private lateinit var edname: AppCompatEditText
    private lateinit var title: AppCompatTextView
    private lateinit var tv_create: AppCompatTextView
    private var MasterFlag: String? = null
    private var ProfileId: String? = null
    private lateinit var gendergp: RadioGroup
    private var gender_st: String? = null
    internal lateinit var tv_date_of_birth: AppCompatTextView
    internal lateinit var tv_time_of_birth: AppCompatTextView
    private lateinit var locationgp: RadioGroup
    private var pob_st: String? = ""
    private var goto = ""
    internal var dob_st = ""
    internal var tob_st = ""
    /**
     * Either "Closest" or "Precise". It decides which search activity the place field opens. The
     * comparison below ignores case.
     */
    private var locationPreference = "Closest"

    private lateinit var precise: RadioButton
    private lateinit var closest: RadioButton
    private lateinit var layoutTZ1: LinearLayoutCompat

    private lateinit var layoutTimeZone: LinearLayoutCompat
    private lateinit var layoutRelationship: LinearLayoutCompat

    private lateinit var editTextTimeZoneHours: EditText
    private lateinit var editTextTimeZoneMinutes: EditText
    private lateinit var editTextTimeZoneSeconds: EditText
    private lateinit var tvTimeZoneDirection: AppCompatTextView

    private lateinit var editTextTimeZoneDstHours: EditText
    private lateinit var layoutTZ2: LinearLayoutCompat

    private lateinit var layoutCurrentTimeZone: LinearLayoutCompat
    private lateinit var editTextCurrentTimeZoneHours: EditText
    private lateinit var editTextCurrentTimeZoneMinutes: EditText
    private lateinit var editTextCurrentTimeZoneSeconds: EditText
    private lateinit var tvCurrentTimeZoneDirection: AppCompatTextView
    private lateinit var editTextCurrentTimeZoneDstHours: EditText
    private lateinit var tvFoler: AppCompatTextView
    private lateinit var tv_relationship: AppCompatTextView
    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null
    private var name = ""

    private var folders: List<ProfileListModel.FilterType> = ArrayList()
    private var relationshipOptions: List<ProfileListModel.RelationshipOption> = ArrayList()

    private var FromDashboardPinnedFlag = ""
    private var FromWidgetPinnedFlag = ""
    private var isFromPush = false

    private lateinit var delete: AppCompatTextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure here is only printed, so the screen continues with whatever language is
        // already active.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.create_profile)

        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)

        floatingViewListener(rlFloatingShortCut)
        NativeUtils.eventnew("add_profile", true, true)

        getProfile(baseContext)

        findViewById<AppCompatTextView>(R.id.tv_name).text = prefs.languagePrefs.str_name
        findViewById<AppCompatTextView>(R.id.tv_header_relationship).text = prefs.languagePrefs.str_relationship
        findViewById<AppCompatTextView>(R.id.delete).text = prefs.languagePrefs.str_delete
        findViewById<AppCompatTextView>(R.id.tv_gender).text = prefs.languagePrefs.str_gender
        findViewById<AppCompatRadioButton>(R.id.youmale).text = prefs.languagePrefs.str_male
        findViewById<AppCompatRadioButton>(R.id.youfemale).text = prefs.languagePrefs.str_female

        closest = findViewById(R.id.closest)
        precise = findViewById(R.id.precise)

        closest.text = prefs.languagePrefs.str_closest
        precise.text = prefs.languagePrefs.str_precise

        findViewById<AppCompatTextView>(R.id.tv_label_date_of_birth).text =
            prefs.languagePrefs.str_date_of_birth

        findViewById<AppCompatTextView>(R.id.tv_label_time_of_birth).text =
            prefs.languagePrefs.str_time_of_birth

        findViewById<AppCompatTextView>(R.id.tv_label_place_of_birth).text =
            prefs.languagePrefs.str_place_of_birth

        findViewById<AppCompatTextView>(R.id.tv_label_current_place).text =
            prefs.languagePrefs.str_profile_current_place

        findViewById<AppCompatTextView>(R.id.tv_folder).text = prefs.languagePrefs.str_folder
        findViewById<AppCompatTextView>(R.id.tvFolder).text = getString(R.string.str_select_options)
        findViewById<AppCompatTextView>(R.id.tv_relationship).text =
            getString(R.string.str_select_options)

        findViewById<AppCompatTextView>(R.id.tv_create).text =
            prefs.languagePrefs.str_create_profile

        findViewById<AppCompatTextView>(R.id.tv_time_zone).text =
            prefs.languagePrefs.str_time_zone

        findViewById<AppCompatTextView>(R.id.tv_time_zone1).text =
            prefs.languagePrefs.str_time_zone

        findViewById<AppCompatTextView>(R.id.tv_day_light_saving).text =
            prefs.languagePrefs.str_daylight_saving


        findViewById<AppCompatTextView>(R.id.tv_day_light_saving1).text =
            prefs.languagePrefs.str_daylight_saving

        // Both selections start as the localized "select" label and change only when a saved value
        // matches.
        selectedFolder = prefs.languagePrefs.str_select
        selectedRelationship = prefs.languagePrefs.str_select

        // If this key is present, its value must be a non-null String, or the !! throws.
        if (intent.hasExtra("PinnedFlag")) {
            FromDashboardPinnedFlag = intent.getStringExtra("PinnedFlag")!!
        }
        if (intent.hasExtra("WidgetPinnedFlag")) {
            FromWidgetPinnedFlag = intent.getStringExtra("WidgetPinnedFlag")!!
        }
        // Only the presence of the key matters; its value is never read.
        if (intent.hasExtra("isFromPush")) {
            isFromPush = true
        }
        // The value "AIQUESTION" makes the create button hand the profile back to the caller
        // instead of saving it.
        goto = intent.getStringExtra("From") ?: ""
        tv_date_of_birth = findViewById<View>(R.id.tv_date_of_birth) as AppCompatTextView
        tv_time_of_birth = findViewById<View>(R.id.tv_time_of_birth) as AppCompatTextView
        val layout = findViewById<LinearLayoutCompat>(R.id.parent)
        pob_value = findViewById(R.id.pob_value)
        pob_current_value = findViewById(R.id.pob_current_value)
        edname = findViewById(R.id.tet_username)
        title = findViewById(R.id.title)
        MasterFlag = intent.getStringExtra("MasterFlag")
        edname.hint = prefs.languagePrefs.str_enter_name
        // A missing MasterFlag extra is treated as "N".
        if (MasterFlag == null) {
            MasterFlag = "N"
        }
        // The listener below fires only on a change, so a user who never touches the group submits
        // MALE.
        gender_st = "MALE"
        gendergp = findViewById(R.id.gendergp)
        locationgp = findViewById(R.id.locationgp)
        ProfileId = intent.getStringExtra("ProfileId")
        delete = findViewById(R.id.delete) as AppCompatTextView
        tv_create = findViewById(R.id.tv_create) as AppCompatTextView
        layoutTZ1 = findViewById(R.id.layoutTZ1)
        layoutTimeZone = findViewById(R.id.layoutTimeZone)
        layoutTimeZone.visibility = View.GONE
        layoutTZ2 = findViewById(R.id.layoutTZ2)
        layoutCurrentTimeZone = findViewById(R.id.layoutCurrentTimeZone)
        layoutCurrentTimeZone.visibility = View.GONE
        editTextTimeZoneHours = findViewById(R.id.editTextTimeZoneHours)
        editTextTimeZoneMinutes = findViewById(R.id.editTextTimeZoneMinutes)
        editTextTimeZoneSeconds = findViewById(R.id.editTextTimeZoneSeconds)
        tvTimeZoneDirection = findViewById(R.id.tvTimeZoneDirection)
        editTextTimeZoneDstHours = findViewById(R.id.editTextTimeZoneDstHours)
        editTextCurrentTimeZoneHours = findViewById(R.id.editTextCurrentTimeZoneHours)
        editTextCurrentTimeZoneMinutes = findViewById(R.id.editTextCurrentTimeZoneMinutes)
        editTextCurrentTimeZoneSeconds = findViewById(R.id.editTextCurrentTimeZoneSeconds)
        tvCurrentTimeZoneDirection = findViewById(R.id.tvCurrentTimeZoneDirection)
        editTextCurrentTimeZoneDstHours = findViewById(R.id.editTextCurrentTimeZoneDstHours)

        // Online edit fetches details from the server, and offline edit reads the cached profile
        // list. Only the online branch handles the Date and voice extras.
        if (!prefs.isAppInOfflineMode) {
            if (ProfileId != null) {
                // The fields are filled in later by the task. Until it finishes, they show their
                // layout defaults.
                ProfileDetailsTask().execute()
                tv_create.text = prefs.languagePrefs.str_save
                title.text = prefs.languagePrefs.str_editProfile
                delete.visibility = View.GONE
            } else {
                tv_create.text = prefs.languagePrefs.str_addProfile
                title.text = prefs.languagePrefs.str_addProfile
                delete.visibility = View.GONE
                edname.filters = EmojiFilter.filter
            }

                // The preset Date must be "yyyy-MM-dd HH:mm:ss". It comes with latitude, longitude
                // and locationName extras. If the parse fails, the place is left unset as well,
                // since it is assigned after the parse.
                if (intent.hasExtra("Date")) {
                    try {
                        calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(intent.getStringExtra("Date"))
                        tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                        tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)
                        lat = intent.getStringExtra("latitude")
                        lon = intent.getStringExtra("longitude")
                        pob_st = intent.getStringExtra("locationName")
                        pob_value.text = pob_st
                        updateLocationOffset()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
                //voice input
                println("Create Profile Screen ==> ")
                // Voice input is used only when FromVoice is exactly "Y". A missing V_Name puts
                // the literal "N" in the name field.
                val voiceCheckValue = intent.getStringExtra("FromVoice") ?: "N"
                println("FromVoice ==> $voiceCheckValue")
                if (voiceCheckValue == "Y") {
                    val voiceName = intent.getStringExtra("V_Name")
                    edname.setText(if (voiceName != null) voiceName else "N")
                    if (intent.hasExtra("V_Date")) {
                        try {
                            val time = intent.getStringExtra("V_Time")
                            println("Time ==> $time")
                            println("Calendar Time ==> " + NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time))
                            // V_Date and V_Time are joined with one space and parsed as "dd MMMM
                            // yyyy hh:mm a". For example, "05 March 1990" and "07:30 PM" give 5
                            // March 1990 at 19:30. If either part is missing or malformed, the
                            // parse throws, the catch only logs it, and none of the voice date,
                            // time or place fields are applied.
                            calendar.time = NativeUtils.dateFormatter("dd MMMM yyyy hh:mm a").parse(intent.getStringExtra("V_Date") + " " + intent.getStringExtra("V_Time"))

                            tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                            tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)
                            lat = intent.getStringExtra("V_Latitude")
                            lon = intent.getStringExtra("V_Longitude")
                            pob_st = intent.getStringExtra("V_LocationName")
                            pob_value.text = pob_st
                            updateLocationOffset()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }

        } else {
            if (ProfileId != null) {
                tv_create.text = prefs.languagePrefs.str_save
                title.text = prefs.languagePrefs.str_editProfile
                delete.visibility = View.GONE

                // Offline edit needs prefs.profileListModel to be non-null, or the !! throws out
                // of onCreate. Every item is scanned, and each item whose profileId matches
                // ProfileId fills the fields, so a later duplicate would overwrite an earlier one.
                for (item in prefs.profileListModel!!.items) {
                    if (item.profileId == ProfileId) {
                        try {
                            println("Entered offline settext")
                            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)

                            tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)

                            tv_time_of_birth.text =
                                NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)

                            name = item.profileName
                            lat = item.latitude
                            lon = item.longitude
                            pob_st = item.place

                            pob_value.text = pob_st
                            // The placeholder text is shown first and is overwritten by the real
                            // name in both branches below. It stays visible only if something in
                            // between throws.
                            edname.setText("नाम")

                            // The Hindi path runs when either the selected language code or the
                            // language setting is "hi". The stored name is URL-decoded as UTF-8
                            // before it is shown. For example, "A%20B" and "A+B" both decode to "A
                            // B", and a malformed escape throws, which the catch below logs.
                            if ((prefs.selectlanguagecode.equals(
                                    "hi",
                                    ignoreCase = true
                                )
                                        || prefs.language == "hi")
                            ) {

                                edname.typeface =
                                    Typeface.createFromAsset(assets, "fonts/Hindi.ttf")
                                // This second assignment replaces the asset typeface set just
                                // above, so the field ends with the font resource.
                                val ultuString = ResourcesCompat.getFont(App.appContext!!, R.font.kruti_dev_hindi)
                                edname.typeface = ultuString
                                name = URLDecoder.decode(name, "UTF-8")
                                edname.setText(name)
                            } else {
                                edname.setText(name)
                            }
                            edname.filters = EmojiFilter.filter
                            updateLocationOffset()
                            val savedRelationship = item.relationship
                            val savedFolder = item.folderId

                            // Populate the selected folder and relationship
                            for (folderType in folders) {
                                // Folders are matched on their key, while the label shows the
                                // folder's value. An empty saved folder id never matches. The
                                // relationship panel is shown only for the two listed folder keys
                                // and is hidden for any other match.
                                if (savedFolder != "" && savedFolder == folderType.key) {
                                    selectedFolder = folderType.value
                                    tvFoler.text = selectedFolder
                                    folderAdapter.setSelectedValue(
                                        selectedFolder
                                    )

                                    // Check if the folder is "Family" or "परिवार"
                                    if (savedFolder == "Family" || savedFolder == "परिवार") {
                                        println(":// selectedFolder-4 $selectedFolder")
                                        layoutRelationship.visibility = View.VISIBLE

                                        for (relationshipOption in relationshipOptions) {
                                            // Relationships are matched on their description text,
                                            // not on a key. An empty saved relationship leaves the
                                            // default "select" label in place.
                                            if (savedRelationship != "" && savedRelationship == relationshipOption.description) {
                                                selectedRelationship = relationshipOption.description
                                                tv_relationship.text = selectedRelationship

                                                relationshipAdapter.setSelectedValue(
                                                    selectedRelationship
                                                )

                                                break // Exit the loop once the relationship is found
                                            }
                                        }
                                    } else {
                                        layoutRelationship.visibility = View.GONE
                                    }

                                    break // Exit the folder loop once found
                                }
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }

                    }
                }
            } else {
                tv_create.text = prefs.languagePrefs.str_addProfile
                title.text = prefs.languagePrefs.str_addProfile
                delete.visibility = View.GONE
            }
        }

        // A checked id other than the two named buttons, including -1 when the check is cleared,
        // maps to NOT_TO_SAY.
        gendergp.setOnCheckedChangeListener { _, checkedId ->
            gender_st = when (checkedId) {
                R.id.youmale -> {
                    "MALE"
                }
                R.id.youfemale -> {
                    "FEMALE"
                }
                else -> {
                    "NOT_TO_SAY"
                }
            }
        }


        // Switching the preference discards the chosen place, so a place found in the other search
        // mode is never submitted. The label goes back to the text that the create check treats as
        // unset.
        closest.setOnClickListener {
            locationPreference = "Closest"
            pob_st = ""
            pob_value.text = "Add location"
            layoutTimeZone.gone()
        }

        precise.setOnClickListener {
            locationPreference = "Precise"
            pob_st = ""
            pob_value.text = "Add location"
            layoutTimeZone.gone()
        }

        findViewById<View>(R.id.tv_date_of_birth).setOnClickListener {
            // Without a subscription, when HomeFragment.isEdit is set, picking a date opens the
            // purchase screen instead. The same rule guards both place fields.
            if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                val intent = Intent(this@CreateProfileNew, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            } else {
                // The dialog starts from the current calendar value. Calendar.MONTH is zero-based,
                // so March is passed as 2.
                CreateProfileDateDialog(this@CreateProfileNew)
                    .DisplayDialog(
                        prefs.languagePrefs.str_enterDOB, calendar[Calendar.DAY_OF_MONTH],
                        calendar[Calendar.MONTH], calendar[Calendar.YEAR],
                        CreateProfileDateListener(this@CreateProfileNew)
                    )
            }
        }

        findViewById<View>(R.id.tv_time_of_birth).setOnClickListener {
            // The dialog takes text values. HOUR_OF_DAY is 0–23, so an evening time is passed as,
            // for example, "19".
            TimeWithSecondsDialog(
                this@CreateProfileNew
            ).DisplayDialog(
                "" + calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE].toString() + "",
                "" + calendar[Calendar.SECOND],
                CreateProfileTimeListener(this@CreateProfileNew)
            )
        }

        delete.setOnClickListener {
            val builder = AlertDialog.Builder(this@CreateProfileNew, alertDialogTheme)
            builder.setTitle(prefs.languagePrefs.str_delete)
            builder.setMessage(prefs.languagePrefs.str_do_you_want_delete_profile)
                .setCancelable(false)
                .setNegativeButton(prefs.languagePrefs.str_cancel) { di, _ -> di.dismiss() }
                .setPositiveButton(prefs.languagePrefs.str_yes) { dialog, _ ->
                    dialog.dismiss()
                    AppEventsLogger.newLogger(this@CreateProfileNew)
                        .logEvent("ProfileDelete")
                    DeleteProfile().execute(ProfileId)
                }
            val dialog = builder.create()
            dialog.show()
        }

        findViewById<View>(R.id.back).setOnClickListener { finish() }
        edname.setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edname.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            false
        }

        // Checks run in a fixed order: name, date, time, place, then time zone. The first one that
        // fails shows its own message and stops the save. Text starting with "DD", "HH" or "Add
        // location" counts as not yet chosen, just like empty text.
        tv_create.setOnClickListener {
            name = edname.text.toString()
            L.m("Enterd Name ==> ", name)
            // trim { it <= ' ' } strips spaces and control characters, so a name made only of
            // whitespace is rejected.
            if (name.trim { it <= ' ' }.isNotEmpty()) {
                if (tv_date_of_birth.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (!tv_date_of_birth.text.toString().startsWith("DD")) {
                        if (tv_time_of_birth.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                            if (!tv_time_of_birth.text.toString().startsWith("HH")) {
                                if (pob_value.text!!.toString().trim { it <= ' ' }.isNotEmpty()) {
                                    if (!pob_value!!.text.toString().startsWith("Add location")) {
                                        // The save continues only when updateLocationTimezone
                                        // returns true. Otherwise nothing further happens here.
                                        if (updateLocationTimezone()) {

                                            // With a network connection the profile is saved
                                            // through the server, and without one it is saved
                                            // offline. The AIQUESTION return path is reached only
                                            // when online.
                                            if (isNetworkAvailable(this)) {
                                                if (goto == "AIQUESTION") {
                                                    val intent = Intent()
                                                    intent.putExtra("PROFILEID", ProfileId)
                                                    intent.putExtra("PROFILENAME", name)
                                                    intent.putExtra("OFFSET", locationOffset)
                                                    intent.putExtra("PLACE", pob_st)
                                                    intent.putExtra("LATITUDE", lat)
                                                    intent.putExtra("LONGITUDE", lon)
                                                    // This path returns the profile to the caller
                                                    // instead of saving it. It parses the displayed date
                                                    // and time back with "dd-MM-yyyy HH:mm" in
                                                    // Locale.US. The time text must start with a 24-hour
                                                    // HH:mm, and parsing stops after the minutes, so any
                                                    // seconds in the text are dropped. Text this pattern
                                                    // cannot read throws ParseException, which nothing
                                                    // in this listener catches.
                                                    dob_st = tv_date_of_birth.text.toString()
                                                    tob_st = tv_time_of_birth.text.toString()
                                                    val d_t_string = "$dob_st $tob_st"
                                                    println("d_t_string ==> $d_t_string")
                                                    val currentDateTime: Date
                                                    val dateFormater = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US)
                                                    currentDateTime = dateFormater.parse(d_t_string)
                                                    // The parsed value is re-emitted as "yyyy-MM-dd
                                                    // HH:mm:ss". For example, "05-03-1990 19:30" becomes
                                                    // "1990-03-05 19:30:00". Seconds are always zero,
                                                    // because the parse above reads none.
                                                    intent.putExtra("DOB", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(prefs.selectlanguagecode)).format(currentDateTime))
                                                    // The caller receives RESULT_OK with these extras.
                                                    // PROFILEID is null when this screen was opened to
                                                    // add a profile.
                                                    setResult(Activity.RESULT_OK, intent)
                                                    finish()
                                                } else {
                                                    CreateProfile().execute()
                                                }
                                            } else {
                                                CreateProfileOffline().execute()
                                            }
                                        }
                                    } else {
                                        // The place label is copied into pob_st even though it
                                        // holds no chosen place, so pob_st reflects the label text
                                        // after a failed attempt.
                                        pob_st = pob_value.text.toString()
                                        L.t(prefs.languagePrefs.str_plsEnterPOB)
                                    }
                                } else {
                                    pob_st = pob_value.text.toString()
                                    L.t(prefs.languagePrefs.str_plsEnterPOB)
                                }
                            } else {
                                L.t(prefs.languagePrefs.str_plsEnterTOB)
                            }
                        } else {
                            L.t(prefs.languagePrefs.str_plsEnterTOB)
                        }
                    } else {
                        L.t(prefs.languagePrefs.str_plsEnterDOB)
                    }
                } else {
                    L.t(prefs.languagePrefs.str_plsEnterDOB)
                }
            } else {
                L.t(prefs.languagePrefs.str_please_enter_your_name)
            }
        }

        findViewById<View>(R.id.pob_value).setOnClickListener {
            try {
                if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                    val intent = Intent(this@CreateProfileNew, NewInAppPurchaseScreen::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                } else {
                    // The place search opened depends on the preference: the cities search for
                    // Closest, the general search otherwise. Both report back under request code
                    // 1, while the current place uses 2.
                    if (locationPreference.equals(
                            "Closest",
                            ignoreCase = true
                        )
                    ) {
                        startActivityForResult(
                            Intent(
                                this@CreateProfileNew, LocationSearchCitiesActivity::class.java
                            ), 1
                        )
                    } else {
                        startActivityForResult(
                            Intent(this@CreateProfileNew, LocationSearchActivity::class.java), 1
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        findViewById<View>(R.id.pob_current_value).setOnClickListener {
            try {
                if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                    val intent = Intent(this@CreateProfileNew, NewInAppPurchaseScreen::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                } else {
                    startActivityForResult(
                        Intent(this@CreateProfileNew, LocationSearchActivity::class.java), 2
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //to validate Time Zone Hours
        editTextTimeZoneHours.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // These watchers only warn, by showing a message and calling showKeyboard on the
            // field. They never clear or reject the text. Hours allow up to 12, and minutes and
            // seconds up to 59. Empty text also warns, so deleting the last digit shows the
            // message. Non-numeric text warns through the NumberFormatException catch. A negative
            // number parses and passes.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty()
                    ) {
                        if (Integer.parseInt(s.toString()) > 12) {
                            editTextTimeZoneHours.showKeyboard()
                            L.t(prefs.languagePrefs.str_valid_hours)
                        }

                    } else {
                        editTextTimeZoneHours.showKeyboard()
                        L.t(prefs.languagePrefs.str_valid_hours)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    editTextTimeZoneHours.showKeyboard()
                    L.t(prefs.languagePrefs.str_valid_hours)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        //to validate Time Zone Hours
        editTextCurrentTimeZoneHours.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (Integer.parseInt(s.toString()) > 12) {
                            editTextCurrentTimeZoneHours.showKeyboard()
                            L.t(prefs.languagePrefs.str_valid_hours)
                        }

                    } else {
                        editTextCurrentTimeZoneHours.showKeyboard()
                        L.t(prefs.languagePrefs.str_valid_hours)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    editTextCurrentTimeZoneHours.showKeyboard()
                    L.t(prefs.languagePrefs.str_valid_hours)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        //to validate Time Zone Minutes

        editTextTimeZoneMinutes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (Integer.parseInt(s.toString()) > 59) {
                            editTextTimeZoneMinutes.showKeyboard()
                            L.t(prefs.languagePrefs.str_valid_minutes)
                        }
                    } else {
                        editTextTimeZoneMinutes.showKeyboard()
                        L.t(prefs.languagePrefs.str_valid_minutes)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    editTextTimeZoneMinutes.showKeyboard()
                    L.t(prefs.languagePrefs.str_valid_minutes)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        //to validate Time Zone Minutes

        editTextCurrentTimeZoneMinutes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (Integer.parseInt(s.toString()) > 59) {
                            editTextCurrentTimeZoneMinutes.showKeyboard()
                            L.t(prefs.languagePrefs.str_valid_minutes)
                        }

                    } else {
                        editTextCurrentTimeZoneMinutes.showKeyboard()
                        L.t(prefs.languagePrefs.str_valid_minutes)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    editTextCurrentTimeZoneMinutes.showKeyboard()
                    L.t(prefs.languagePrefs.str_valid_minutes)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        //to validate Time Zone Seconds

        editTextTimeZoneSeconds.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (Integer.parseInt(s.toString()) > 59) {
                            editTextTimeZoneSeconds.showKeyboard()
                            L.t(prefs.languagePrefs.str_valid_seconds)
                        }
                    } else {
                        editTextTimeZoneSeconds.showKeyboard()
                        L.t(prefs.languagePrefs.str_valid_seconds)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    editTextTimeZoneSeconds.showKeyboard()
                    L.t(prefs.languagePrefs.str_valid_seconds)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        //to validate Time Zone Seconds

        editTextCurrentTimeZoneSeconds.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (Integer.parseInt(s.toString()) > 59) {
                            editTextCurrentTimeZoneSeconds.showKeyboard()
                            L.t(prefs.languagePrefs.str_valid_seconds)
                        }

                    } else {
                        editTextCurrentTimeZoneSeconds.showKeyboard()
                        L.t(prefs.languagePrefs.str_valid_seconds)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    editTextCurrentTimeZoneSeconds.showKeyboard()
                    L.t(prefs.languagePrefs.str_valid_seconds)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        //to switch E and W

        tvTimeZoneDirection.setOnClickListener {
            TransitionManager.beginDelayedTransition(layoutTZ1, ChangeText().setChangeBehavior(3))

            // Any text other than "E", including empty, becomes "E", so the field only ever cycles
            // between E and W after the first tap.
            if (tvTimeZoneDirection!!.text.toString() == "E") {
                tvTimeZoneDirection!!.text = "W"
            } else {
                tvTimeZoneDirection!!.text = "E"
            }
        }

        //to switch E and W

        tvCurrentTimeZoneDirection.setOnClickListener {
            TransitionManager.beginDelayedTransition(layoutTZ2, ChangeText().setChangeBehavior(3))
            if (tvCurrentTimeZoneDirection!!.text.toString() == "E") {
                tvCurrentTimeZoneDirection!!.text = "W"
            } else {
                tvCurrentTimeZoneDirection!!.text = "E"
            }
        }

        editTextTimeZoneDstHours.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (Integer.parseInt(s.toString()) > 12) {
                            editTextTimeZoneDstHours.showKeyboard()
                            L.t(prefs.languagePrefs.str_valid_hours)
                        }

                    } else {
                        editTextTimeZoneDstHours.showKeyboard()
                        L.t(prefs.languagePrefs.str_valid_hours)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    editTextTimeZoneDstHours.showKeyboard()
                    L.t(prefs.languagePrefs.str_valid_hours)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        editTextCurrentTimeZoneDstHours.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (Integer.parseInt(s.toString()) > 12) {
                            editTextCurrentTimeZoneDstHours.showKeyboard()
                            L.t(prefs.languagePrefs.str_valid_hours)
                        }

                    } else {
                        editTextCurrentTimeZoneDstHours.showKeyboard()
                        L.t(prefs.languagePrefs.str_valid_hours)
                    }
                } catch (e: Exception) {
                    L.error(e)
                    editTextCurrentTimeZoneDstHours.showKeyboard()
                    L.t(prefs.languagePrefs.str_valid_hours)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        layoutRelationship = findViewById(R.id.layoutRelationship)
        // The relationship panel starts hidden and is shown only when a matched folder is one of
        // the two family keys.
        layoutRelationship!!.visibility = View.GONE


        // The folder and relationship lists come from the cached profile list. When nothing is
        // cached, the list is fetched first and processed in the callback.
        if (prefs.profileListModel != null) {
            processFolderAndFilterType()
        } else {
            getProfileList(object : ResponseCallback {
                override fun onSuccess() {
                    processFolderAndFilterType()
                }
            })
        }
    }




    /**
     * Loads one profile from the server in edit mode. Any request failure yields null, in which
     * case the fields stay as they are and no message is shown.
     */
    inner class ProfileDetailsTask : AsyncTask<Void, Void, ProfileDetailsModel>() {
        override fun onPreExecute() {
            showWaitDialog()
        }

        override fun doInBackground(vararg params: Void): ProfileDetailsModel? {
            return try {
                RestClient.getApiInterface().getProfileDetails(ProfileId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

        override fun onPostExecute(result: ProfileDetailsModel?) {
            dismissWaitDialog()
            if (result != null) {
                try {
                    calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(result.dateOfBirth)

                    tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)

                    tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)

                    // Each !! throws if the server omitted that field. The catch then logs the
                    // error, and the date and time already written above stay on screen without a
                    // name or place.
                    name = result.profileName!!
                    lat = result.latitude!!
                    lon = result.longitude!!
                    pob_st = result.place!!


                    if (pob_st != null) {
                        pob_value.text = pob_st
                    }

                    edname.setText("नाम")

                    if ((prefs.selectlanguagecode.equals(
                            "hi",
                            ignoreCase = true
                        )
                                || prefs.language == "hi")
                    ) {

                        edname.typeface = Typeface.createFromAsset(assets, "fonts/Hindi.ttf")
                        val ultuString = ResourcesCompat.getFont(App.appContext!!, R.font.kruti_dev_hindi)
                        edname.typeface = ultuString
                        name = URLDecoder.decode(name, "UTF-8")
                        edname.setText(name)
                    } else {
                        edname.setText(name)
                    }
                    edname.filters = EmojiFilter.filter
                    updateLocationOffset()
                    val savedRelationship = result.relationship
                    val savedFolder = result.folderId

                    // Populate the selected folder and relationship
                    for (folderType in folders) {
                        // This is the same folder and relationship matching as in the offline
                        // branch of onCreate. Here it runs against the server result instead of
                        // the cached list.
                        if (savedFolder != "" && savedFolder == folderType.key) {
                            selectedFolder = folderType.value
                            tvFoler.text = selectedFolder
                            folderAdapter.setSelectedValue(selectedFolder)

                            // Check if the folder is "Family" or "परिवार"
                            if (savedFolder == "Family" || savedFolder == "परिवार") {
                                println(":// selectedFolder-4 $selectedFolder")
                                layoutRelationship.visibility = View.VISIBLE

                                for (relationshipOption in relationshipOptions) {
                                    if (savedRelationship != "" && savedRelationship == relationshipOption.description) {
                                        selectedRelationship = relationshipOption.description
                                        tv_relationship.text = selectedRelationship

                                        relationshipAdapter.setSelectedValue(selectedRelationship)

                                        break // Exit the loop once the relationship is found
                                    }
                                }
                            } else {
                                layoutRelationship.visibility = View.GONE
                            }

                            break // Exit the folder loop once found
                        }
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }

            }
        }
    }



    /**
     * Deletes the profile whose id is passed as the first parameter. Status "1" counts as success,
     * any other status shows the server's message, and a failed request shows a generic failure
     * message.
     */
    inner class DeleteProfile : AsyncTask<String, Void, ServerResponse>() {

        override fun onPreExecute() {
            showWaitDialog(true)
        }

        override fun doInBackground(vararg params: String): ServerResponse? {
            return try {
                RestClient.getApiInterface().deleteProfile(params[0])
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

        override fun onPostExecute(result: ServerResponse?) {
            try {
                dismissWaitDialog()
                if (result != null) {
                    if (result.status == "1") {
                        // Clearing the cached list makes code that checks it for null, like
                        // onCreate here, fetch the list again.
                        prefs.profileListModel = null
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        alert(result.message)
                    }
                } else {
                    alert(prefs.languagePrefs.str_profile_delete_failure)
                }
            } catch (e: IllegalArgumentException) {
                L.error(e)
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }
}
