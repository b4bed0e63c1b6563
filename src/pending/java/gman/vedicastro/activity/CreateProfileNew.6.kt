/*
 * Declares the profile form's fields: the name, date and time views, and the closest and precise
 * radio buttons. It also holds the birth and c-prefixed place values as non-null strings, and the
 * folder and relationship views with their adapters and option lists.
 */
package gman.vedicastro.activity

import android.os.AsyncTask
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.DynamicRecyclerViewAdapter
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.prefs
import java.util.Calendar
import org.json.JSONObject

/**
 * Form for a profile's birth and transit details; the fields below hold the values last loaded
 * from the server.
 */
class CreateProfileNew : BaseActivity() {

    /**
     * These are internal lateinit, so other classes in the module can assign the views, and any
     * read before assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var tv_date_of_birth: AppCompatTextView
    internal lateinit var tv_time_of_birth: AppCompatTextView
    val calendar = Calendar.getInstance()
    private var ProfileId: String? = null
    private lateinit var edname: AppCompatEditText
    /**
     * This is nullable even though it starts as "Closest", so any comparison must allow for null.
     */
    private var locationPreference: String? = "Closest"
    private lateinit var closest: RadioButton
    private lateinit var precise: RadioButton
    private lateinit var pob_value: AppCompatTextView
    private lateinit var pob_current_value: AppCompatTextView
    private var name: String = ""
    /**
     * The place strings here are non-null and start empty, so isEmpty checks work on them without
     * a null check.
     */
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    private var rawOffset: String = ""
    private var dstOffset: String = ""
    private var pob_st: String = ""
    private var clat: String = ""
    private var clon: String = ""
    private var clocationOffset: String = ""
    private var cpob_st: String = ""
    /**
     * Stays null until assigned, so readers must handle the case where no zone id is present.
     */
    private var timeZoneId: String? = null
    /**
     * Starts null, unlike the other string fields here, which start empty.
     */
    private var gender_st: String? = null

    private lateinit var layoutRelationship: LinearLayoutCompat
    private lateinit var tvFoler: AppCompatTextView
    private lateinit var tv_relationship: AppCompatTextView
    private lateinit var folderAdapter: DynamicRecyclerViewAdapter
    private lateinit var relationshipAdapter: DynamicRecyclerViewAdapter
    private var folders: List<ProfileListModel.FilterType> = ArrayList()
    /**
     * listOf() gives a read-only empty list, while folders starts as an empty ArrayList. Both are
     * typed as List, so neither can be changed in place through these fields.
     */
    private var relationshipOptions: List<ProfileListModel.RelationshipOption> = listOf()

    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null

}
