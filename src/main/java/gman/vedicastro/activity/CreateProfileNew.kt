/*
 * Collects a person's name, gender, birth date and time, birth place with its UTC offset, an
 * optional current place, and a folder and relationship, then saves them as a profile. onCreate
 * wires the form and prefills it from intent extras, from the cached profile list, or from a
 * server fetch. Place pickers report back through onActivityResult, which starts an offset lookup
 * that fills the editable time-zone fields. Create validates the fields in order and turns the
 * time-zone fields back into second offsets. It then returns the data to the caller, posts it to
 * the server, or stores it locally. The shared calendar holds the birth date-time for every path.
 */
package gman.vedicastro.activity

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.DynamicListPopup
import gman.vedicastro.utils.DynamicRecyclerViewAdapter
import java.util.ArrayList
import java.util.Calendar
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager
import com.facebook.appevents.AppEventsLogger
import com.transitionseverywhere.ChangeText
import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.location.LocationSearchCitiesActivity
import gman.vedicastro.logging.L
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
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import gman.vedicastro.utils.GetUTCNew
import gman.vedicastro.utils.calcDstOffset
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.calcRawOffset
import gman.vedicastro.utils.timezoneId
import gman.vedicastro.utils.DynamicRecyclerViewItemClickListener
import android.os.AsyncTask
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.deleteFileCache
import org.json.JSONObject
import com.syrerel.helpers.PlanetSignHelper
import gman.vedicastro.offline.profile.OfflineProfileDetail
import gman.vedicastro.utils.addProfile

class CreateProfileNew : BaseActivity() {
    /**
     * Shows the chosen birth date. Create refuses text that is blank or starts with "DD", so
     * prompt text beginning that way counts as "not chosen yet".
     */
    internal lateinit var tv_date_of_birth: AppCompatTextView
    /**
     * Shows the chosen birth time in the user's selected time format. Create refuses text that is
     * blank or starts with "HH".
     */
    internal lateinit var tv_time_of_birth: AppCompatTextView
    private lateinit var edname: AppCompatEditText
    private lateinit var precise: RadioButton
    private lateinit var closest: RadioButton
    private lateinit var locationgp: RadioGroup
    private lateinit var gendergp: RadioGroup
    private lateinit var tv_create: AppCompatTextView
    private lateinit var title: AppCompatTextView
    private lateinit var tvFoler: AppCompatTextView
    private lateinit var tv_relationship: AppCompatTextView
    private lateinit var tvCurrentTimeZoneDirection: AppCompatTextView
    private lateinit var tvTimeZoneDirection: AppCompatTextView
    /**
     * These fields hold the birth-place time zone as separate hours, minutes, seconds and whole
     * DST hours. The sign comes only from the E/W toggle in tvTimeZoneDirection.
     * displayManualOffset fills them from rawOffset and dstOffset, and updateLocationTimezone
     * reads them back at save time, so whatever the user types here is what gets saved.
     */
    private lateinit var editTextTimeZoneHours: EditText
    private lateinit var editTextTimeZoneMinutes: EditText
    private lateinit var editTextTimeZoneSeconds: EditText
    private lateinit var editTextTimeZoneDstHours: EditText
    /**
     * The same four-part layout for the current place. The "Current" variants of the display and
     * read-back methods handle these fields, together with tvCurrentTimeZoneDirection.
     */
    private lateinit var editTextCurrentTimeZoneHours: EditText
    private lateinit var editTextCurrentTimeZoneMinutes: EditText
    private lateinit var editTextCurrentTimeZoneSeconds: EditText
    private lateinit var editTextCurrentTimeZoneDstHours: EditText
    /**
     * The text here also acts as a flag. Create is refused while it is blank or starts with "Add
     * location", which the Closest and Precise buttons write back after clearing the place.
     */
    private lateinit var pob_value: AppCompatTextView
    private lateinit var pob_current_value: AppCompatTextView
    private lateinit var delete: AppCompatTextView
    /**
     * Holds the single birth date-time. The dialogs start from its fields, the birth-place offset
     * lookup passes it so that DST is judged for the birth date, and every save path formats it as
     * "yyyy-MM-dd HH:mm:ss".
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Set to "Closest" or "Precise" by the two buttons. "Closest" opens the city search and any
     * other value opens the general location search. The value is sent as LocationPreference and
     * is restored from the server's profile details.
     */
    private var locationPreference = "Closest"
    /**
     * Set by the gender radio listener to "MALE", "FEMALE" or "NOT_TO_SAY". On an online edit it
     * takes whatever Gender string the server returned, and an empty string when Gender is absent.
     */
    private lateinit var gender_st: String
    private var name = ""
    private var lat: String? = ""
    private var lon: String? = ""
    private var country: String? = ""
    /**
     * Offsets are decimal strings in seconds, and locationOffset is rawOffset plus dstOffset. For
     * example, raw "19800" with dst "3600" gives "23400". The save tasks apply !! to all three, so
     * they must be non-null by then.
     */
    private var locationOffset: String? = ""
    private var rawOffset: String? = ""
    private var dstOffset: String? = ""
    private var pob_st: String? = ""
    /**
     * The c-prefixed fields describe the current (transit) place. Both save tasks send them only
     * when clat, clon, cpob_st and clocationOffset are all non-empty, so a half-filled current
     * place is left out entirely.
     */
    private var clat = ""
    private var clon: String? = ""
    private var clocationOffset: String? = ""
    private var crawOffset: String? = ""
    private var cdstOffset: String? = ""
    private var cpob_st: String? = ""
    private var goto_ = ""
    /**
     * dob_st and tob_st are written only on the AIQUESTION return path, from the displayed date
     * and time text.
     */
    var dob_st = ""
    var tob_st = ""
    private lateinit var layoutTimeZone: LinearLayoutCompat
    private lateinit var layoutCurrentTimeZone: LinearLayoutCompat
    private lateinit var layoutTZ1: LinearLayoutCompat
    private lateinit var layoutTZ2: LinearLayoutCompat
    private lateinit var layoutRelationship: LinearLayoutCompat
    /**
     * A null ProfileId means a new profile. It selects the insert or edit URL, the title and
     * button labels, and whether the details are fetched from the server or looked up in the
     * cache.
     */
    private var ProfileId: String? = null
    private var MasterFlag: String? = null
    /**
     * Only the presence of the "isFromPush" extra matters, not its value. When it is set, back
     * restarts the dashboard as a fresh task.
     */
    private var isFromPush = false
    /**
     * The pinned flags are copied from the extras. Each is sent as "Y" only when its extra was
     * exactly "Y", and is omitted otherwise.
     */
    private var FromDashboardPinnedFlag: String = ""
    private var FromWidgetPinnedFlag: String = ""
    private lateinit var folderPopup: DynamicListPopup
    private var relationshipPopup: DynamicListPopup? = null
    /**
     * selectedFolder and selectedRelationship hold the displayed labels, not the keys. Both start
     * as the str_select prompt, and the save tasks map a folder label back to its key through
     * folders.
     */
    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null
    private val arrayListFolders = ArrayList<String>()
    private val arrayListRelationships = ArrayList<String>()
    private lateinit var folderAdapter: DynamicRecyclerViewAdapter
    private lateinit var relationshipAdapter: DynamicRecyclerViewAdapter
    /**
     * Key/value pairs from the cached profile model. The key is what is sent as FolderId and
     * compared with saved profiles, and the value is the label shown in the popup.
     */
    private var folders: List<ProfileListModel.FilterType> = ArrayList()
    private var relationshipOptions: List<ProfileListModel.RelationshipOption> = ArrayList()
    /**
     * Filled by updateLocationOffset or by the server's profile details. It is sent as TimezoneId
     * only when non-null.
     */
    private var timeZoneId: String? = null

    /**
     * Taken from the "From" extra. When it is "AIQUESTION" and the network is available, create
     * hands the entered data back to the caller instead of saving it.
     */
    private var goto = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is only printed, so the screen still opens, just without the language
            // being applied.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.create_profile)

        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)

        floatingViewListener(rlFloatingShortCut)
        NativeUtils.eventnew("add_profile", true, true)

        getProfile(baseContext)

        // Every label is taken from prefs.languagePrefs at creation time, so a language change
        // shows up only the next time the screen is created.
        findViewById<AppCompatTextView>(R.id.tv_name).text = prefs.languagePrefs.str_name
        findViewById<AppCompatTextView>(R.id.tv_header_relationship).text = prefs.languagePrefs.str_relationship
        findViewById<AppCompatTextView>(R.id.delete).text = prefs.languagePrefs.str_delete
        findViewById<AppCompatTextView>(R.id.tv_gender).text = prefs.languagePrefs.str_gender
        findViewById<AppCompatRadioButton>(R.id.youmale).text = prefs.languagePrefs.str_male
        findViewById<AppCompatRadioButton>(R.id.youfemale).text = prefs.languagePrefs.str_female

        // closest and precise are bound early because their labels are set right away. Their click
        // listeners are attached further down.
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
        // Both selectors start with the generic "select options" string. They show a real label
        // only after the user picks one or a saved folder or relationship is restored.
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

        // These must be set before processFolderAndFilterType runs, because it puts them first in
        // both popup lists using !!. They also act as the "nothing chosen" marker that the save
        // tasks turn into an empty Relationship.
        selectedFolder = prefs.languagePrefs.str_select
        selectedRelationship = prefs.languagePrefs.str_select

        if (intent.hasExtra("PinnedFlag")) {
            FromDashboardPinnedFlag = intent.getStringExtra("PinnedFlag")!!
        }
        if (intent.hasExtra("WidgetPinnedFlag")) {
            FromWidgetPinnedFlag = intent.getStringExtra("WidgetPinnedFlag")!!
        }
        if (intent.hasExtra("isFromPush")) {
            isFromPush = true
        }
        // A missing "From" extra becomes "", which takes the normal save path.
        goto = intent.getStringExtra("From") ?: ""
        tv_date_of_birth = findViewById<View>(R.id.tv_date_of_birth) as AppCompatTextView
        tv_time_of_birth = findViewById<View>(R.id.tv_time_of_birth) as AppCompatTextView
        val layout = findViewById<LinearLayoutCompat>(R.id.parent)
        pob_value = findViewById(R.id.pob_value)
        pob_current_value = findViewById(R.id.pob_current_value)
        edname = findViewById(R.id.tet_username)
        title = findViewById(R.id.title)
        // MasterFlag falls back to "N" when the extra is absent.
        MasterFlag = intent.getStringExtra("MasterFlag")
        edname.hint = prefs.languagePrefs.str_enter_name
        if (MasterFlag == null) {
            MasterFlag = "N"
        }
        // This is the gender used when the user never touches the radio group and no server
        // details overwrite it.
        gender_st = "MALE"
        gendergp = findViewById(R.id.gendergp)
        locationgp = findViewById(R.id.locationgp)
        ProfileId = intent.getStringExtra("ProfileId")
        delete = findViewById(R.id.delete) as AppCompatTextView
        tv_create = findViewById(R.id.tv_create) as AppCompatTextView
        layoutTZ1 = findViewById(R.id.layoutTZ1)
        layoutTimeZone = findViewById(R.id.layoutTimeZone)
        // Both time-zone blocks start hidden. displayManualOffset reveals the birth-place block
        // once offsets are known, and displayManualCurrentOffset is the only method that reveals
        // the current-place block.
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

        layoutRelationship = findViewById(R.id.layoutRelationship)
        // The relationship row stays hidden until the Family folder is picked or restored.
        layoutRelationship!!.visibility = View.GONE


        // The folder and relationship lists come from the cached profile list (the offline edit
        // below matches the saved folder against them). When nothing is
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

        // An online edit loads asynchronously through ProfileDetailsTask, so its fields fill in
        // after the progress HUD closes. An offline edit reads the cached list synchronously.
        if (!prefs.isAppInOfflineMode) {
            if (ProfileId != null) {
                // The task's post-processing writes to tvFoler and the two adapters. These
                // lateinit members exist only after processFolderAndFilterType has run.
                ProfileDetailsTask().execute()
                tv_create.text = prefs.languagePrefs.str_save
                title.text = prefs.languagePrefs.str_editProfile
                delete.visibility = View.GONE
            } else {
                tv_create.text = prefs.languagePrefs.str_addProfile
                title.text = prefs.languagePrefs.str_addProfile
                delete.visibility = View.GONE
                // The emoji filter is attached here only for a new profile created online. The
                // offline edit branch attaches it as well.
                edname.filters = EmojiFilter.filter
            }

                // Runs for both add and edit while online. For example, "1990-03-05 19:30:00" is
                // loaded into the calendar and shown as "05-03-1990". The place and coordinates
                // then drive updateLocationOffset, which fills the time zone. Any parse failure is
                // logged and the fields are left as they were.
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
                // "N" in the name field.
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
                            // V_Date and V_Time are joined with a space and parsed as "dd MMMM
                            // yyyy hh:mm a". For example, "05 March 1990" and "07:30 PM" set the
                            // calendar to 19:30 on that day with seconds at 0. The voice
                            // coordinates then trigger the offset lookup.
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
            // Offline mode has no server, so an edit looks up the profile by profileId in
            // prefs.profileListModel. The !! on the list requires the cached model to be present,
            // and this loop is outside the try.
            if (ProfileId != null) {
                tv_create.text = prefs.languagePrefs.str_save
                title.text = prefs.languagePrefs.str_editProfile
                delete.visibility = View.GONE

                for (item in prefs.profileListModel!!.items) {
                    if (item.profileId == ProfileId) {
                        try {
                            println("Entered offline settext")
                            // A cached dateOfBirth uses the same "yyyy-MM-dd HH:mm:ss" pattern
                            // that the save tasks write.
                            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)

                            tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)

                            tv_time_of_birth.text =
                                NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)

                            name = item.profileName
                            lat = item.latitude
                            lon = item.longitude
                            pob_st = item.place

                            pob_value.text = pob_st
                            edname.setText("नाम")

                            // When Hindi is selected by either preference, the stored name is
                            // URL-decoded as UTF-8 and shown in the kruti_dev_hindi font, which
                            // replaces the asset font set just before. Other languages show the
                            // stored name unchanged.
                            if ((prefs.selectlanguagecode.equals(
                                    "hi",
                                    ignoreCase = true
                                )
                                        || prefs.language == "hi")
                            ) {

                                edname.typeface =
                                    Typeface.createFromAsset(assets, "fonts/Hindi.ttf")
                                val ultuString = ResourcesCompat.getFont(App.appContext!!, R.font.kruti_dev_hindi)
                                edname.typeface = ultuString
                                name = URLDecoder.decode(name, "UTF-8")
                                edname.setText(name)
                            } else {
                                edname.setText(name)
                            }
                            edname.filters = EmojiFilter.filter
                            // The offsets are recomputed from the cached coordinates rather than
                            // read from the cache. In offline mode this uses the local calculation
                            // with the birth date, then fills the time-zone fields.
                            updateLocationOffset()
                            val savedRelationship = item.relationship
                            val savedFolder = item.folderId

                            // Populate the selected folder and relationship
                            for (folderType in folders) {
                                // The saved folder key must be non-empty and equal a folder key.
                                // Only the first match is used. Its label is shown and marked
                                // selected, and the relationship row is shown only for the two
                                // literal Family keys.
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
                                            // The saved relationship is matched by description,
                                            // not key. When nothing matches, the prompt stays
                                            // selected.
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

        // Any checked id other than the male and female buttons maps to "NOT_TO_SAY".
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


        // Switching the preference clears the place and shows "Add location", which makes create
        // refuse until a new place is picked. lat, lon and the offsets keep their old values until
        // then. The time-zone block is hidden again.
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

        // Gate: while HomeFragment.isEdit is set and there is no subscription, the purchase screen
        // opens instead of the dialog. The place pickers use the same gate, but the time picker
        // does not.
        findViewById<View>(R.id.tv_date_of_birth).setOnClickListener {
            if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                val intent = Intent(this@CreateProfileNew, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            } else {
                // The dialog receives the calendar's day, its zero-based month (January is 0, as
                // Calendar.MONTH defines it) and the year. The listener is given this activity so
                // the picked value can be applied.
                CreateProfileDateDialog(this@CreateProfileNew)
                    .DisplayDialog(
                        prefs.languagePrefs.str_enterDOB, calendar[Calendar.DAY_OF_MONTH],
                        calendar[Calendar.MONTH], calendar[Calendar.YEAR],
                        CreateProfileDateListener(this@CreateProfileNew)
                    )
            }
        }

        findViewById<View>(R.id.tv_time_of_birth).setOnClickListener {
            // The hour is passed as HOUR_OF_DAY, so 7 PM arrives as "19". Minute and second are
            // also passed as strings.
            TimeWithSecondsDialog(
                this@CreateProfileNew
            ).DisplayDialog(
                "" + calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE].toString() + "",
                "" + calendar[Calendar.SECOND],
                CreateProfileTimeListener(this@CreateProfileNew)
            )
        }

        delete.setOnClickListener {
            // A confirmation that cannot be cancelled by tapping outside. Only the positive button
            // logs the event and runs DeleteProfile with the current ProfileId.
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
        // Only a real Enter key event hides the keyboard. IME actions arrive with a null event and
        // are ignored. Returning false lets the default editor handling continue.
        edname.setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edname.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            false
        }

        tv_create.setOnClickListener {
            // Checks run in a fixed order: name, date, time, place, then the time-zone fields. The
            // first failure shows its toast and stops. Trimming with it <= ' ' treats spaces and
            // control characters as blank.
            name = edname.text.toString()
            L.m("Enterd Name ==> ", name)
            if (name.trim { it <= ' ' }.isNotEmpty()) {
                if (tv_date_of_birth.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (!tv_date_of_birth.text.toString().startsWith("DD")) {
                        if (tv_time_of_birth.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                            if (!tv_time_of_birth.text.toString().startsWith("HH")) {
                                if (pob_value.text!!.toString().trim { it <= ' ' }.isNotEmpty()) {
                                    if (!pob_value!!.text.toString().startsWith("Add location")) {
                                        // Besides validating, this call recomputes locationOffset,
                                        // rawOffset and dstOffset from the visible fields. Values
                                        // the user edited by hand therefore replace the looked-up
                                        // ones. It also blocks creation when the fields are empty,
                                        // for example when the lookup never filled them.
                                        if (updateLocationTimezone()) {

                                            // Network availability decides the path. Without a
                                            // network the profile is stored locally even when goto
                                            // is "AIQUESTION".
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
                                                    // instead of saving it. The date and time are taken
                                                    // from the calendar that backs the displayed fields,
                                                    // so the user's time format does not matter.
                                                    dob_st = tv_date_of_birth.text.toString()
                                                    tob_st = tv_time_of_birth.text.toString()
                                                    val d_t_string = "$dob_st $tob_st"
                                                    println("d_t_string ==> $d_t_string")
                                                    val currentDateTime: Date
                                                    val dateFormater = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US)
                                                    currentDateTime = calendar.time
                                                    // The value is emitted as "yyyy-MM-dd HH:mm:ss".
                                                    // For example, 5 March 1990 at 19:30 becomes
                                                    // "1990-03-05 19:30:00".
                                                    intent.putExtra("DOB", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(prefs.selectlanguagecode)).format(currentDateTime))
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
                                        // On failure the place field's text, such as "Add
                                        // location", is copied into pob_st.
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

        // Request code 1 marks a birth-place search; onActivityResult relies on this. "Closest"
        // opens the city search, and anything else opens the general search.
        findViewById<View>(R.id.pob_value).setOnClickListener {
            try {
                if (HomeFragment.isEdit && !Pricing.hasSubscription()) {
                    val intent = Intent(this@CreateProfileNew, NewInAppPurchaseScreen::class.java)
                    intent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(intent)
                } else {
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

        // Request code 2 marks the current-place search, which always uses the general location
        // search.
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
            // ChangeText fades the old letter out and the new one in on layoutTZ1. Any text other
            // than "E" becomes "E", so the toggle always ends on one of the two values that
            // updateLocationTimezone accepts.
            TransitionManager.beginDelayedTransition(layoutTZ1, ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN))

            if (tvTimeZoneDirection!!.text.toString() == "E") {
                tvTimeZoneDirection!!.text = "W"
            } else {
                tvTimeZoneDirection!!.text = "E"
            }
        }

        //to switch E and W

        tvCurrentTimeZoneDirection.setOnClickListener {
            // Same toggle for the current-place direction, animated on layoutTZ2.
            TransitionManager.beginDelayedTransition(layoutTZ2, ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN))
            if (tvCurrentTimeZoneDirection!!.text.toString() == "E") {
                tvCurrentTimeZoneDirection!!.text = "W"
            } else {
                tvCurrentTimeZoneDirection!!.text = "E"
            }
        }

        // DST hours share the hours limit of 12, although only whole hours are stored.
        // displayManualOffset truncates any DST remainder.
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

        // Same DST warning, applied to the current place.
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

    }

    /**
     * Returns true only when all four birth-place fields are non-empty and the direction reads E
     * or W, ignoring case. It then writes the three offset strings. abs drops any minus the user
     * typed, so the sign comes only from the direction. Text that is not a number lands in the
     * catch and returns false with no toast.
     */
    private fun updateLocationTimezone(): Boolean {
        try {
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

            val hours = abs(editTextTimeZoneHours.text.toString().toInt())
            val minutes = abs(editTextTimeZoneMinutes.text.toString().toInt())
            val seconds = abs(editTextTimeZoneSeconds.text.toString().toInt())
            val dstHours = abs(editTextTimeZoneDstHours.text.toString().toInt())
            // Offsets in seconds; the direction decides the sign of the total and raw offsets
            val rawSeconds = (hours * 60 + minutes) * 60 + seconds
            val dstSeconds = dstHours * 3600

            // Example: 5 h 30 m 0 s with 1 DST hour gives raw 19800 and dst 3600, for a total of
            // "23400" with E or "-16200" with W.
            if (tvTimeZoneDirection.text.toString().equals("E", true)) {
                locationOffset = "" + (rawSeconds + dstSeconds)
                rawOffset = "" + rawSeconds
                dstOffset = "" + dstSeconds
                return true
            }
            if (tvTimeZoneDirection.text.toString().equals("W", true)) {
                locationOffset = "" + (-rawSeconds + dstSeconds)
                // The sign is added as text, so for the W direction a zero raw offset is stored as
                // "-0". toInt reads that back as 0.
                rawOffset = "-" + rawSeconds
                // The DST part stays positive for W; only the raw offset takes the minus sign.
                dstOffset = "" + dstSeconds
                return true
            }
            return false
        } catch (e: Exception) {
            L.error(e)
        }
        return false
    }

    /**
     * Mirrors updateLocationTimezone for the current-place fields, with one difference: W negates
     * raw and DST together. For example, 5 h 30 m 0 s with 1 DST hour and W gives clocationOffset
     * "-23400", crawOffset "-19800" and cdstOffset "3600".
     */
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

    /**
     * Results come back without a "PLACE" extra, or with a code other than OK, are ignored. That
     * leaves the previous place and offsets as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                pob_st = data.getStringExtra("PLACE")
                lat = data.getStringExtra("LATITUDE")
                lon = data.getStringExtra("LONGITUDE")
                if (!prefs.isAppInOfflineMode) {
                    // The country is read from a different extra key in offline mode
                    // ("COUNTRY_NAME") than online ("COUNTRY").
                    country = data.getStringExtra("COUNTRY")
                } else {
                    country = data.getStringExtra("COUNTRY_NAME")
                }
                pob_value.setText(pob_st)
                // A newly picked birth place always triggers a fresh offset lookup, which
                // overwrites any time zone typed earlier.
                updateLocationOffset()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data!!.hasExtra("PLACE")) {
                cpob_st = data.getStringExtra("PLACE")
                // The current place requires a LATITUDE extra. It is read with !!, so a missing
                // one throws here.
                clat = data.getStringExtra("LATITUDE")!!
                clon = data.getStringExtra("LONGITUDE")
                pob_current_value.setText(cpob_st)
                // The current-place offsets are stored but not shown; this path does not reveal
                // the current-place time-zone block.
                updateCurrentLocationOffset()
            }
        }
    }

    /**
     * Does nothing unless both coordinates are non-empty. Offline, or with no network, the offsets
     * come from local calculation. Otherwise GetUTCNew fetches them in the background and the
     * callback stores them. Both routes end in displayManualOffset.
     */
    fun updateLocationOffset() {
        try {
            if (lat != null && lat!!.isNotEmpty() && lon != null && lon!!.isNotEmpty()) {
                if (prefs.isAppInOfflineMode || !isNetworkAvailable(this)) {
                    // The calendar is passed so the timezone id and the DST part are worked out
                    // for the birth date, not for today.
                    timeZoneId = timezoneId(lat!!, lon!!, calendar)
                    locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
                    rawOffset = calcRawOffset(lat!!, lon!!, calendar)
                    dstOffset = calcDstOffset(lat!!, lon!!, calendar)

                    displayManualOffset()
                } else {
                    // The callback's rawOffset and dstOffset parameters hide the fields of the
                    // same name, so the fields are written through this. For example, "-18000" and
                    // "3600" give locationOffset "-14400". timeZoneId is set before the parse, so
                    // if either value is not an integer only timeZoneId changes.
                    GetUTCNew(this, calendar.time, lat, lon, pob_st) { dateTime, gmtOffset, offsetHours, rawOffset, dstOffset, timeZoneIdApi ->
                        try {
                            timeZoneId = timeZoneIdApi
                            locationOffset = (rawOffset.toInt() + dstOffset.toInt()).toString()
                            this.rawOffset = rawOffset
                            this.dstOffset = dstOffset
                            displayManualOffset()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }.execute()
                }
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Uses the present moment (Date() or Calendar.getInstance()) instead of the birth calendar, so
     * the current place gets today's DST. Its coordinates are expected to be set already; clon is
     * read with !! offline.
     */
    private fun updateCurrentLocationOffset() {
        try {
            if (isNetworkAvailable(this)) {
                GetUTCNew(this, Date(), clat, clon, cpob_st) { dateTime, gmtOffset, offsetHours, rawOffset, dstOffset, timeZoneId ->
                    try {
                        clocationOffset = (rawOffset.toInt() + dstOffset.toInt()).toString()
                        this.crawOffset = rawOffset
                        this.cdstOffset = dstOffset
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
     * Splits rawOffset with truncating division. For 19800: h = 5, m = 1800, minutes 30, s = 0,
     * direction E. For -16200: h = -4, m = -1800, minutes 30 after abs, s = 0, direction W. The
     * sign is carried only by the direction letter.
     */
    private fun displayManualOffset() {
        try {
            layoutTimeZone.visibility = View.VISIBLE

            // Split the raw offset in seconds into hours, minutes and seconds
            val rawOffsetSeconds = rawOffset!!.toInt()

            val h = rawOffsetSeconds / 3600

            val m = rawOffsetSeconds - h * 3600

            val s = m - m / 60 * 60

            editTextTimeZoneHours.setText("" + Math.abs(h))
            editTextTimeZoneMinutes.setText("" + Math.abs(m / 60))
            editTextTimeZoneSeconds.setText("" + Math.abs(s))

            if (rawOffsetSeconds < 0) {
                tvTimeZoneDirection.text = "W"
            } else {
                tvTimeZoneDirection.text = "E"
            }

            // DST is reduced to whole hours, so 3600 shows 1 and 1800 shows 0. Saving then stores
            // 0 for that 1800.
            var dstOffsetSeconds = dstOffset!!.toInt()

            dstOffsetSeconds = dstOffsetSeconds / 3600

            editTextTimeZoneDstHours.setText("" + Math.abs(dstOffsetSeconds))

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Same split for crawOffset and cdstOffset into the current-place fields, which it also makes
     * visible.
     */
    private fun displayManualCurrentOffset() {
        try {
            layoutCurrentTimeZone.visibility = View.VISIBLE

            // Split the raw offset in seconds into hours, minutes and seconds
            val rawOffsetSeconds = crawOffset!!.toInt()

            val h = rawOffsetSeconds / 3600

            val m = rawOffsetSeconds - h * 3600

            val s = m - m / 60 * 60

            editTextCurrentTimeZoneHours.setText("" + Math.abs(h))
            editTextCurrentTimeZoneMinutes.setText("" + Math.abs(m / 60))
            editTextCurrentTimeZoneSeconds.setText("" + Math.abs(s))

            if (rawOffsetSeconds < 0) {
                tvCurrentTimeZoneDirection.text = "W"
            } else {
                tvCurrentTimeZoneDirection.text = "E"
            }

            var dstOffsetSeconds = cdstOffset!!.toInt()

            dstOffsetSeconds = dstOffsetSeconds / 3600

            editTextCurrentTimeZoneDstHours.setText("" + Math.abs(dstOffsetSeconds))

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Builds both popup lists from the cached model and creates tvFoler, the two adapters and both
     * popups. Any code that touches these lateinit members needs this method to have run first.
     * Each list starts with the prompt label, followed by the options in model order.
     */
    private fun processFolderAndFilterType() {

        try {

            val model: ProfileListModel? = prefs.profileListModel
            if (model != null) {
                folders = model.filterType
                relationshipOptions = model.relationshipOptions

                arrayListFolders.clear()
                arrayListFolders.add(selectedFolder!!)

                for (item in folders) {
                    // Folders with an empty key, "Celebrity" or "PendingProfiles" cannot be chosen
                    // here. They stay in folders, though, so a saved profile in one of them can
                    // still be matched by key.
                    if (item.key != "" && item.key != "Celebrity" && item.key != "PendingProfiles") {
                        arrayListFolders.add(item.value)
                    }
                }

                arrayListRelationships.clear()
                arrayListRelationships.add(selectedRelationship!!)
                arrayListRelationships.addAll(relationshipOptions.map { it.description })

                // Initialize TextView for folder selection
                tvFoler = findViewById(R.id.tvFolder)
                tvFoler.setOnClickListener {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // When nothing has focus, a fresh unattached View is used, which avoids a null
                    // currentFocus.
                    imm.hideSoftInputFromWindow(
                        (currentFocus ?: View(this)).windowToken, 0
                    )

                    // folderPopup is a lateinit assigned below. This listener reads it only when
                    // clicked, by which time it has been created.
                    folderPopup.showAt()
                }

                // Initialize the adapter
                folderAdapter = DynamicRecyclerViewAdapter(
                    this, arrayListFolders,
                    DynamicRecyclerViewItemClickListener { position, value ->
                        // Update the selected folder value
                        selectedFolder = value
                        tvFoler.setText(selectedFolder)
                        folderAdapter.setSelectedValue(selectedFolder)

                        folderPopup.dismiss()
                        println(":// selectedFolder-1 " + selectedFolder)

                        // The chosen label is matched back to its folder key, so the relationship
                        // row appears for the Family folder whatever its label.
                        if (folders.any { it.value == selectedFolder && it.key == "Family" }) {
                            layoutRelationship.visibility = View.VISIBLE
                        } else {
                            layoutRelationship.visibility = View.GONE
                        }
                    }
                )


                // The popup is anchored to tvFoler, so the folder list opens at the folder field.
                folderPopup = DynamicListPopup(
                    tvFoler,
                    folderAdapter
                )

                tv_relationship = findViewById(R.id.tv_relationship)
                tv_relationship.setOnClickListener {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        (currentFocus ?: View(this)).windowToken, 0
                    )

                    // relationshipPopup is read at click time and assigned a few statements below,
                    // before any click can reach it.
                    relationshipPopup!!.showAt()
                }

                // Initialize the adapter
                relationshipAdapter = DynamicRecyclerViewAdapter(
                    this, arrayListRelationships,
                    DynamicRecyclerViewItemClickListener { position, value ->
                        // Update the selected relationship value
                        selectedRelationship = value
                        tv_relationship.setText(selectedRelationship)
                        // Marks the chosen row in the adapter. It is not sent anywhere until a
                        // save task reads selectedRelationship.
                        relationshipAdapter.setSelectedValue(selectedRelationship)
                        relationshipPopup!!.dismiss()
                    }
                )


                relationshipPopup = DynamicListPopup(
                    tv_relationship,
                    relationshipAdapter
                )
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Back from a push notification starts the dashboard in a cleared new task. super then
     * finishes this screen as usual.
     */
    override fun onBackPressed() {
        if(isFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    /**
     * Posts the form to the server from a background thread, editing when ProfileId is set and
     * inserting otherwise. Any exception while building the request, such as a !! on a null
     * offset, returns false. In that case onPostExecute only dismisses the HUD and the user stays
     * on the form.
     */
    inner class CreateProfile : AsyncTask<Void?, Void?, Boolean>() {

        var regResponse: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@CreateProfileNew)
        }

        override fun doInBackground(vararg params: Void?): Boolean {

            try {
                val postDataParams = HashMap<String, String>()
                // The key is present only for edits. The endpoint choice below uses the same test.
                if (ProfileId != null)
                    postDataParams["ProfileId"] = ProfileId!!

                postDataParams["UserToken"] = NativeUtils.getUserToken()
                postDataParams["ProfileName"] = name
                postDataParams["DateOfBirth"] =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime())
                postDataParams["Gender"] = gender_st
                postDataParams["Latitude"] = lat!!
                postDataParams["Longitude"] = lon!!
                postDataParams["LocationOffset"] = locationOffset!!
                postDataParams["RawOffset"] = rawOffset!!
                postDataParams["DstOffset"] = dstOffset!!

                // Country is optional and sent only when non-empty.
                if (country!!.isNotEmpty())
                    postDataParams["Country"] = country!!

                postDataParams["Place"] = pob_st!!

                postDataParams["LocationPreference"] = locationPreference!!
                // Transit data goes only as a complete set of four values.
                if (clat.isNotEmpty() && clon!!.isNotEmpty() && cpob_st!!.isNotEmpty() && clocationOffset!!.isNotEmpty()){
                    postDataParams["TransitLatitude"] = clat
                    postDataParams["TransitLongitude"] = clon!!
                    postDataParams["TransitPlace"] = cpob_st!!
                    postDataParams["TransitLocationOffset"] = clocationOffset!!
                }
                if (FromDashboardPinnedFlag!=null&&FromDashboardPinnedFlag=="Y"){
                    postDataParams["PinnedFlag"] = "Y"
                }
                if (FromWidgetPinnedFlag!=null&&FromWidgetPinnedFlag=="Y"){
                    postDataParams["WidgetPinnedFlag"] = "Y"
                }
                // Only a folder whose label equals selectedFolder adds FolderId and Relationship.
                // If the prompt is still selected, neither key is sent.
                for (s in folders!!) {
                    if (s.value== selectedFolder) {

                        postDataParams["FolderId"] = s.key
                        if(s.key == "Family"){
                            // Relationship is sent only for the "Family" key, with the prompt
                            // mapped to "". Other folders send an empty Relationship.
                            postDataParams["Relationship"] = if (selectedRelationship==prefs!!.languagePrefs!!.str_select) "" else selectedRelationship!!
                        }else{
                            postDataParams["Relationship"] =""
                        }
                        break
                    }
                }
                if (timeZoneId!=null){
                    postDataParams["TimezoneId"] = timeZoneId.toString()
                }
                val postHelper = PostHelper()
                if (ProfileId != null)
                    regResponse =
                            postHelper.performPostCall(
                                    "https://profiles.example/v5/public/app/editprofile",
                                    postDataParams, applicationContext
                            )
                else
                    regResponse =
                            postHelper.performPostCall(
                                    "https://profiles.example/v5/public/app/insertprofile",
                                    postDataParams, applicationContext
                            )


            } catch (e: Exception) {
                L.error(e)
                return java.lang.Boolean.FALSE
            }

            // true means a response arrived and the task was not cancelled. The body is checked
            // later.
            return !isCancelled && regResponse != null
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result && regResponse != null && !regResponse!!.isEmpty()) {
                try {
                    // The cached profile list is deleted and charts are flagged for refresh before
                    // parsing, so both happen even if the response cannot be parsed.
                    deleteFileCache(cacheDir,"profileList")

                    ChartsFragment.isRefresh = true


                    val loginObject = JSONObject(regResponse!!)
                    // Reading "Details" with getString and parsing again works whether the server
                    // nests an object or a JSON-encoded string, because org.json's getString
                    // returns an object's JSON text. "Data" is read the same way.
                    val profileObject = JSONObject(loginObject.getString("Details"))
                    if (profileObject.getString("SuccessFlag")
                                    .equals("Y", ignoreCase = true)
                    ) {
                        val plist = profileObject.getString("Data")
                        val jSon = JSONObject(plist)
                        val profileID = jSon.getString("ProfileId")

                        if (profileID.length >0) {
                            // On tablets the whole task stack is closed and the dashboard opens on
                            // its profile view, for both edits and creates.
                            if (resources.getBoolean(R.bool.isTablet)){

                                finishAffinity()
                                val intent = Intent(this@CreateProfileNew,DashBoard::class.java).apply {
                                    putExtra("SHOW_InDASBOARD","SHOW_Profile")
                                }
                                startActivity(intent)

                            }else{
                                // On a phone, an edit only flags the detail screen to refresh;
                                // finish then returns to it. A create opens the new profile's
                                // detail screen.
                                if (ProfileId != null) {
                                    AppEventsLogger.newLogger(this@CreateProfileNew).logEvent("ProfileEdit")

                                    ProfileDetail_v4.isNeedToRefresh = true
                                } else {

                                    AppEventsLogger.newLogger(this@CreateProfileNew).logEvent("ProfileCreate")

                                    val intent =
                                            Intent(this@CreateProfileNew, ProfileDetail_v4::class.java)
                                    intent.putExtra("SHOW_Profile", true)
                                    intent.putExtra("ProfileId", profileID)
                                    intent.putExtra("MasterFlag", "N")
                                    intent.putExtra("PinnedFlag", "N")
                                    startActivity(intent)


                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any parse failure, including a missing key, opens the dashboard's profile
                    // view in a new cleared task.
                    e.printStackTrace()
                    val intent = Intent(this@CreateProfileNew, DashBoard::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                    startActivity(intent)
                }


                // Reached for every non-empty response, including one whose SuccessFlag is not
                // "Y", so the screen closes without a message.
                finish()
            }
        }

    }

    /**
     * Stores the profile on the device through addProfile and opens the offline detail screen. The
     * extra fields it adds (MasterFlag, MoonSign, ProfileImage) come from local calculation.
     */
    inner class CreateProfileOffline() : AsyncTask<Void?, Void?, Boolean>() {

        var regResponse: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@CreateProfileNew)
        }

        override fun doInBackground(vararg params: Void?): Boolean {

            try {
                val postDataParams = HashMap<String, String>()
                // Offline entries always carry a ProfileId key, "0" for a new profile (the id
                // ProfileDao's new-profile queries and ProfileSyncService look for).
                if (ProfileId != null)
                    postDataParams["ProfileId"] = ProfileId.toString()
                else
                    postDataParams["ProfileId"] = "0"

                postDataParams["UserToken"] = NativeUtils.getUserToken()
                postDataParams["ProfileName"] = name
                postDataParams["DateOfBirth"] =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime())
                postDataParams["Gender"] = gender_st
                postDataParams["Latitude"] = lat!!
                postDataParams["Longitude"] = lon!!
                postDataParams["LocationOffset"] = locationOffset!!
                postDataParams["RawOffset"] = rawOffset!!
                postDataParams["DstOffset"] = dstOffset!!

                if (country!!.isNotEmpty())
                    postDataParams["Country"] = country!!

                postDataParams["Place"] = pob_st!!
                // toString() turns a null into the text "null", so these tests pass for nulls. The
                // !! reads inside would then throw, and the catch returns false.
                if (clat.isNotEmpty() && clon.toString().isNotEmpty() && cpob_st.toString().isNotEmpty() && clocationOffset.toString().isNotEmpty()){
                    postDataParams["TransitLatitude"] = clat
                    postDataParams["TransitLongitude"] = clon!!
                    postDataParams["TransitPlace"] = cpob_st!!
                    postDataParams["TransitLocationOffset"] = clocationOffset!!
                }
                if (FromDashboardPinnedFlag!=null&&FromDashboardPinnedFlag=="Y"){
                    postDataParams["PinnedFlag"] = "Y"
                }
                if (FromWidgetPinnedFlag!=null&&FromWidgetPinnedFlag=="Y"){
                    postDataParams["WidgetPinnedFlag"] = "Y"
                }
                postDataParams["MasterFlag"] =  "N"
                val planetSignHelper = PlanetSignHelper()
                // The moon sign is computed locally from the birth calendar and the combined
                // offset. The image name is that sign lowercased with ".png" appended.
                val moonSign = planetSignHelper.getPlanetSign("Moon", calendar.getTime(), locationOffset!!)
                postDataParams["MoonSign"] = moonSign
                postDataParams["ProfileImage"] = moonSign.lowercase()+".png"

                // Unlike the online task, every non-matching folder writes "Others" with an empty
                // Relationship, and a match overwrites both and stops. The result is "Others" when
                // no label matches, and no FolderId key at all when folders is empty.
                for (s in folders!!) {
                    if (s.value== selectedFolder) {
                        postDataParams["FolderId"] = s.key
                        if(s.key == "Family"){
                            postDataParams["Relationship"] = if (selectedRelationship==prefs!!.languagePrefs!!.str_select) "" else selectedRelationship!!
                        }else{
                            postDataParams["Relationship"] =""
                        }
                        break
                    }else{
                        postDataParams["FolderId"] = "Others"
                        postDataParams["Relationship"] =""
                    }
                }
                if (timeZoneId!=null){
                    postDataParams["TimezoneId"] = timeZoneId.toString()
                }

                // regResponse becomes the map's text only so it is non-empty. The intent extras
                // repeat the stored values, and ProfileId is null for a new profile.
                addProfile(this@CreateProfileNew,postDataParams)
                regResponse = postDataParams.toString()
                L.m("added","true")

                val intent = Intent(this@CreateProfileNew, OfflineProfileDetail::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("PinnedFlag", "N")
                intent.putExtra("ProfileName", name)
                intent.putExtra(
                    "DateOfBirth",
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime())
                )
                intent.putExtra("Place", pob_st!!)
                intent.putExtra("MoonSign", moonSign)
                intent.putExtra("ProfileImage", moonSign.lowercase()+".png")
                intent.putExtra("lat", lat!!)
                intent.putExtra("lon", lon!!)
                intent.putExtra("locationOffset", locationOffset!!)
                startActivity(intent)

                ChartsFragment.isRefresh = true
                finish()
            } catch (e: Exception) {
                L.error(e)
                return java.lang.Boolean.FALSE
            }

            // Both paths return false, so onPostExecute only dismisses the HUD. Navigation and
            // finish are handled inside doInBackground.
            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result && regResponse != null && !regResponse!!.isEmpty()) {

                finish()
            }
        }

    }

    /**
     * Posts the profile id and user token to the delete endpoint. Whatever the outcome, it then
     * returns to the dashboard's profile view in a cleared new task.
     */
    inner class DeleteProfile : AsyncTask<String?, Void?, Boolean>() {

        var regResponse: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@CreateProfileNew)
        }

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val postDataParams = HashMap<String, String>()
                // A null id is sent as the text "null", because Kotlin's toString on null yields
                // that string.
                postDataParams["ProfileId"] = params[0].toString()
                postDataParams["UserToken"] = NativeUtils.getUserToken()

                val postHelper = PostHelper()
                regResponse =
                        postHelper.performPostCall(
                                "https://profiles.example/v5/public/app/deleteprofiles",
                                postDataParams, this@CreateProfileNew
                        )
            } catch (e: Exception) {
                L.error(e)
                return java.lang.Boolean.FALSE
            }

            return !isCancelled && regResponse != null
        }

        /**
         * The result is not checked, so a failed delete still navigates away.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            val i = Intent(this@CreateProfileNew, DashBoard::class.java)
            i.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }

    }

    // Loads a profile's details from the server and fills the form fields with them.
    inner class ProfileDetailsTask : AsyncTask<Void, Void, Boolean>() {

        var regResponse: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@CreateProfileNew)
        }

        /**
         * Reads SuccessFlag at the top level and Details as an object, a different shape from the
         * save response. Only the first item of Items is used. A missing required key, such as
         * TimezoneId, throws before the date and place are filled, and the outer catch leaves the
         * form partly filled.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result && regResponse != null && regResponse!!.isNotEmpty()) {
                try {
                    val response = JSONObject(regResponse)
                    if (response.getString("SuccessFlag") == "Y") {
                        val details = response.getJSONObject("Details")
                        val items = details.getJSONArray("Items")

                        name = items.getJSONObject(0).getString("ProfileName")
                        val dateofbirth = items.getJSONObject(0).getString("DateOfBirth")
                        timeZoneId = items.getJSONObject(0).getString("TimezoneId")
                        val Relationship = items.getJSONObject(0).getString("Relationship")
                        val Folder = items.getJSONObject(0).getString("FolderId")


                        for (filtertype in folders) {
                            // Same folder and relationship restore as the offline edit: match the
                            // folder by key, show its label, and show the relationship row only
                            // for the two Family keys.
                            if (Folder != "" && Folder == filtertype.key) {
                                selectedFolder = filtertype.value
                                tvFoler.text = selectedFolder
                                folderAdapter.setSelectedValue(selectedFolder)
                                System.out.println(":// filtertype $filtertype")
                                if (Folder == "Family" || Folder == "परिवार") {
                                    layoutRelationship.visibility = View.VISIBLE
                                    System.out.println(":// selectedFolder-2 $selectedFolder")
                                    for (selc in relationshipOptions) {
                                        System.out.println(":// selc ${selc.key}")
                                        System.out.println(":// selc ${selc.description}")
                                        if (Relationship != "" && Relationship == selc.description) {
                                            selectedRelationship = selc.description
                                            tv_relationship.text = selectedRelationship
                                            relationshipAdapter.setSelectedValue(selectedRelationship)
                                            break
                                        }
                                    }
                                } else {
                                    layoutRelationship.visibility = View.GONE
                                    System.out.println(":// selectedFolder-3 $selectedFolder")
                                }
                                break
                            }
                        }



                        try {
                            // A bad DateOfBirth is only printed. The calendar and the date fields
                            // keep their earlier values, and filling continues.
                            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                    .parse(items.getJSONObject(0).getString("DateOfBirth"))
                            tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                            tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        pob_st = items.getJSONObject(0).getString("Place")
                        lat = items.getJSONObject(0).getString("Latitude")
                        lon = items.getJSONObject(0).getString("Longitude")
                        locationOffset = items.getJSONObject(0).getString("LocationOffset")

                        rawOffset = items.getJSONObject(0).getString("RawOffset")
                        dstOffset = items.getJSONObject(0).getString("DstOffset")

                        // An empty stored RawOffset triggers a fresh lookup from the coordinates.
                        // Otherwise the stored raw and DST values are shown in the time-zone
                        // fields as they are.
                        if (rawOffset!!.isEmpty()) {
                            updateLocationOffset()
                        } else {
                            displayManualOffset()
                        }

                        // The transit place is restored only when all four keys exist, matching
                        // the all-or-nothing rule used when saving.
                        if (items.getJSONObject(0).has("TransitPlace") &&
                                items.getJSONObject(0).has("TransitLatitude") &&
                                items.getJSONObject(0).has("TransitLongitude") &&
                                items.getJSONObject(0).has("TransitLocationOffset")) {
                            cpob_st = items.getJSONObject(0).getString("TransitPlace")
                            clat = items.getJSONObject(0).getString("TransitLatitude")
                            clon = items.getJSONObject(0).getString("TransitLongitude")
                            clocationOffset = items.getJSONObject(0).getString("TransitLocationOffset")
                        }

                        edname.setTypeface(NativeUtils.helvaticaMedium())
                        // The name is shown only when both name and ProfileId are non-empty. Both
                        // language branches currently call the same setText.
                        if (name.isNotEmpty() && ProfileId!!.isNotEmpty()) {

                            if (prefs.selectlanguagecode.equals("hi", true) ||
                                    prefs.language.equals("hi")) {
                                edname.setText(name)
                            } else {
                                edname.setText(name)
                            }
                        }
                        if (pob_st!!.isNotEmpty()) {
                            pob_value.text = pob_st
                        }
                        if (cpob_st!!.isNotEmpty()) {
                            pob_current_value.text = cpob_st
                        }
                        // optString gives "" for a missing Gender. Anything other than MALE or
                        // FEMALE, ignoring case, checks the third radio button.
                        gender_st = items.getJSONObject(0).optString("Gender")
                        if (gender_st.equals("MALE", true)) {
                            findViewById<RadioButton>(R.id.youmale).isChecked = true
                            findViewById<RadioButton>(R.id.youfemale).isChecked = false
                            findViewById<RadioButton>(R.id.thirdhuman).isChecked = false
                        } else if (gender_st.equals("FEMALE", true)) {
                            findViewById<RadioButton>(R.id.youmale).isChecked = false
                            findViewById<RadioButton>(R.id.youfemale).isChecked = true
                            findViewById<RadioButton>(R.id.thirdhuman).isChecked = false
                        } else {
                            findViewById<RadioButton>(R.id.thirdhuman).isChecked = true
                            findViewById<RadioButton>(R.id.youfemale).isChecked = false
                            findViewById<RadioButton>(R.id.youmale).isChecked = false
                        }
                        // Setting isChecked does not fire the Closest and Precise click listeners,
                        // so the restored place is not cleared. A missing preference ("") selects
                        // Precise.
                        locationPreference = items.getJSONObject(0).optString("LocationPreference")

                        if (locationPreference != null && locationPreference.equals("Closest", true)) {
                            findViewById<RadioButton>(R.id.closest).isChecked = true
                            findViewById<RadioButton>(R.id.precise).isChecked = false
                        } else {
                            findViewById<RadioButton>(R.id.closest).isChecked = false
                            findViewById<RadioButton>(R.id.precise).isChecked = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * The local params map hides the vararg parameter of the same name. ProfileId is non-null
         * here because this task starts only for edits. A post that throws returns false, and
         * onPostExecute then skips filling.
         */
        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                val params = HashMap<String, String>()
                params["ProfileId"] = ProfileId.toString()
                params["UserToken"] = NativeUtils.getUserToken()
                regResponse = PostHelper().performPostCall("https://api.astroprofile.example/v5/public/profile/profiledetails", params, applicationContext)
                return !isCancelled && regResponse != null
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }
    }
    }
