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

class CreateProfileNew : BaseActivity() {
    /**
     * Public, unlike most fields here, so code outside this class can read and change it.
     */
    var tv_date_of_birth: AppCompatTextView? = null
    var tv_time_of_birth: AppCompatTextView? = null
    private var edname: AppCompatEditText? = null
    private var precise: RadioButton? = null
    private var closest: RadioButton? = null
    private var locationgp: RadioGroup? = null
    private var gendergp: RadioGroup? = null
    private var tv_create: AppCompatTextView? = null
    private var title: AppCompatTextView? = null
    private var tvFoler: AppCompatTextView? = null
    private var tv_relationship: AppCompatTextView? = null
    private var tvCurrentTimeZoneDirection: AppCompatTextView? = null
    private var tvTimeZoneDirection: AppCompatTextView? = null
    private var editTextTimeZoneHours: EditText? = null
    private var editTextTimeZoneMinutes: EditText? = null
    private var editTextTimeZoneSeconds: EditText? = null
    private var editTextTimeZoneDstHours: EditText? = null
    private var editTextCurrentTimeZoneHours: EditText? = null
    private var editTextCurrentTimeZoneMinutes: EditText? = null
    private var editTextCurrentTimeZoneSeconds: EditText? = null
    private var editTextCurrentTimeZoneDstHours: EditText? = null
    private var pob_value: AppCompatTextView? = null
    private var pob_current_value: AppCompatTextView? = null
    private var delete: AppCompatTextView? = null
    /**
     * Captured once when the activity object is constructed, so it holds the current date and time
     * in the device's default time zone and locale at that moment, not when the screen is shown.
     */
    val calendar: Calendar = Calendar.getInstance()
    private var locationPreference = "Closest"
    /**
     * Starts null, unlike the other string fields here, which start empty.
     */
    private var gender_st: String? = null
    private var name = ""
    private var lat = ""
    private var lon = ""
    private var country = ""
    private var locationOffset = ""
    private var rawOffset = ""
    private var dstOffset = ""
    private var pob_st = ""
    /**
     * This group repeats lat through pob_st one-for-one and is kept separately from them.
     */
    private var clat = ""
    private var clon = ""
    private var clocationOffset = ""
    private var crawOffset = ""
    private var cdstOffset = ""
    private var cpob_st = ""
    private var goto_ = ""
    var dob_st = ""
    var tob_st = ""
    private var layoutTimeZone: LinearLayoutCompat? = null
    private var layoutCurrentTimeZone: LinearLayoutCompat? = null
    private var layoutTZ1: LinearLayoutCompat? = null
    private var layoutTZ2: LinearLayoutCompat? = null
    private var layoutRelationship: LinearLayoutCompat? = null
    private var ProfileId: String? = null
    private var MasterFlag: String? = null
    private var isFromPush = false
    private var FromDashboardPinnedFlag: String = ""
    private var FromWidgetPinnedFlag: String = ""
    private var folderPopup: DynamicListPopup? = null
    private var relationshipPopup: DynamicListPopup? = null
    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null
    /**
     * The list reference never changes, but its contents can be cleared and refilled in place.
     */
    private val arrayListFolders = ArrayList<String>()
    private val arrayListRelationships = ArrayList<String>()
    private var folderAdapter: DynamicRecyclerViewAdapter? = null
    private var relationshipAdapter: DynamicRecyclerViewAdapter? = null
    /**
     * Both lists start empty rather than null, so reading them before any assignment gives no
     * items; the nullable type still lets a later assignment store null.
     */
    private var folders: List<ProfileListModel.FilterType>? = ArrayList()
    private var relationshipOptions: List<ProfileListModel.RelationshipOption>? = ArrayList()
    private var timeZoneId: String? = null

    }
