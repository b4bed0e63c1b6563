/*
 * Holds the state that time zone entry and the folder and relationship pickers work on. There are
 * two parallel groups of fields, the unprefixed ones and the c-prefixed ones. Each group has its
 * own hour, minute, second and DST inputs, direction label, layout, coordinates and offset
 * strings. Folder and relationship choices come from lists of model items, with string lists,
 * adapters and popups kept beside them.
 */
package gman.vedicastro.activity

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.DynamicListPopup
import gman.vedicastro.utils.DynamicRecyclerViewAdapter
import gman.vedicastro.utils.DynamicRecyclerViewItemClickListener
import gman.vedicastro.utils.GetUTCNew
import gman.vedicastro.utils.calcDstOffset
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.calcRawOffset
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.timezoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CreateProfileNew : BaseActivity() {

    /**
     * Calendar.getInstance returns the current date and time in the default zone, so until it is
     * changed this holds the moment the activity instance was created.
     */
    val calendar = Calendar.getInstance()

    /**
     * All eight inputs are lateinit, so touching one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editTextCurrentTimeZoneDstHours: EditText
    private lateinit var editTextCurrentTimeZoneHours: EditText
    private lateinit var editTextCurrentTimeZoneMinutes: EditText
    private lateinit var editTextCurrentTimeZoneSeconds: EditText
    private lateinit var editTextTimeZoneDstHours: EditText
    private lateinit var editTextTimeZoneHours: EditText
    private lateinit var editTextTimeZoneMinutes: EditText
    private lateinit var editTextTimeZoneSeconds: EditText

    private lateinit var layoutCurrentTimeZone: LinearLayoutCompat
    private lateinit var layoutRelationship: LinearLayoutCompat
    private lateinit var layoutTimeZone: LinearLayoutCompat

    private lateinit var tvCurrentTimeZoneDirection: AppCompatTextView
    private lateinit var tvTimeZoneDirection: AppCompatTextView

    private var lat = ""
    private var lon = ""

    private var locationOffset = ""
    private var rawOffset = ""
    private var dstOffset = ""

    /**
     * This is nullable and starts null, unlike the offset strings, which start empty.
     */
    private var timeZoneId: String? = null

    private var pob_st = ""

    private var clat = ""
    private var clon = ""

    private var clocationOffset = ""
    private var crawOffset: String? = ""
    private var cdstOffset: String? = ""

    private var cpob_st = ""

    private var tvFoler: AppCompatTextView? = null
    private var tv_relationship: AppCompatTextView? = null

    /**
     * Here folders is non-null while relationshipOptions is nullable, so reads of
     * relationshipOptions need a safe call or orEmpty.
     */
    private var folders: List<ProfileListModel.FilterType> = ArrayList()
    private var relationshipOptions: List<ProfileListModel.RelationshipOption>? = ArrayList()
    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null

    /**
     * Both are declared val, so the list objects are never replaced and their contents can only
     * change in place.
     */
    private val arrayListFolders: ArrayList<String> = ArrayList()
    private val arrayListRelationships: ArrayList<String> = ArrayList()

    /**
     * The adapters and popups start null, so each must be created before use or reached through
     * safe calls.
     */
    private var folderAdapter: DynamicRecyclerViewAdapter? = null
    private var relationshipAdapter: DynamicRecyclerViewAdapter? = null
    private var folderPopup: DynamicListPopup? = null
    private var relationshipPopup: DynamicListPopup? = null

}
