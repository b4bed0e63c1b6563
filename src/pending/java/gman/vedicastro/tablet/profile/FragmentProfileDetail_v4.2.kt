/*
 * Declares the state of a profile detail fragment: link strings, containers for list and
 * single-row content, header views, name and description lists, profile identity fields, popup
 * state and the action views for editing, pinning, notes, deletion and setting a primary profile.
 * Birth data is kept twice, as latitude, longitude and offset strings and as the Date in dob.
 * Nearly all view fields are nullable and read as null until bound. chart_details is the
 * exception: it is lateinit and throws if read first.
 */
package gman.vedicastro.tablet.profile

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.facebook.appevents.AppEventsLogger
import gman.vedicastro.R
import gman.vedicastro.activity.CreateProfileNew
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.EditCelebrityActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.SearchProductsActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.profile.AddNoteActivity
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.profile.ProfileDetailCurrentTransitChart
import gman.vedicastro.profile.ProfileHouseAndPlanetDetails
import gman.vedicastro.profile.ProfileNakshatraDetail
import gman.vedicastro.profile.ProfilePanchang
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.hideKeyboard
import gman.vedicastro.utils.prefs
import java.text.ParseException
import java.util.Date

// Profile detail screen: inflates the layout, binds the views, sets the labels and
// wires the click and search listeners.
class FragmentProfileDetail_v4 : BaseFragment() {

    /**
     * These link strings stay null until assigned, so any use must allow for null.
     */
    private var DoshaLink: String? = null
    private var HouseDetailsLink: String? = null
    private var add_list: LinearLayoutCompat? = null
    private var add_content: LinearLayoutCompat? = null
    private var add_single_holder: LinearLayoutCompat? = null
    private var add_single_holder2: LinearLayoutCompat? = null

    /**
     * Header views stay null until the layout is bound.
     */
    private var date: AppCompatTextView? = null
    private var sign: AppCompatTextView? = null
    private var name: AppCompatTextView? = null
    private var nak_image: AppCompatImageView? = null
    private var playstore: AppCompatImageView? = null

    private var naklist: ArrayList<String>? = null
    private var naklistdes: ArrayList<String>? = null

    /**
     * Public and nullable, so other code can assign or replace these lists directly.
     */
    var chartlist: ArrayList<String>? = null
    var chartlistdesc: ArrayList<String>? = null

    /**
     * ProfileId, MasterFlag, DefaultUserId and profileName are public and nullable, so other code
     * can assign them directly.
     */
    var ProfileId: String? = null
    var MasterFlag: String? = null
    var DefaultUserId: String? = null
    var profileName: String? = null
    private var suggest: AppCompatTextView? = null

    /**
     * The popup and its content view stay null until first created.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    private var morePopup_view: View? = null

    private var edit: AppCompatTextView? = null
    private var pinProfile: AppCompatTextView? = null
    private var lay_add_note: LinearLayoutCompat? = null
    private var editProfile: AppCompatTextView? = null
    private var tv_vimshootari_dasha: AppCompatTextView? = null
    private var canvas: AppCompatTextView? = null
    private var lay_get_more_info: RelativeLayout? = null
    private var txtGetMoreInfo: AppCompatTextView? = null

    private var deleteProfile: AppCompatTextView? = null
    private var setPrimary: AppCompatTextView? = null
    /**
     * Unlike the nullable views here, reading this before assignment throws
     * UninitializedPropertyAccessException instead of giving null.
     */
    private lateinit var chart_details: FrameLayout
    /**
     * Starts false, so nothing switches to the chart tab unless it is set first.
     */
    private var goToChartTab: Boolean = false
    var newProducts: SharedPreferences? = null
    /**
     * These three lists are vals: each object is fixed for the fragment's life, and only its
     * contents change.
     */
    private val chartlistalone = ArrayList<String>()
    private val chartlistdescalone = ArrayList<String>()
    private val chartlistAdditionalalone = ArrayList<String>()

    /**
     * The typefaces stay null until loaded.
     */
    private var robotoRegular: Typeface? = null
    private var robotoMedium: Typeface? = null

    private var CelebrityFlag: String? = null
    var profileDOB: String? = null
    var profileLocationName: String? = null
    /**
     * The birth coordinates and offset default to empty strings, not null.
     */
    var birthlat = ""
    var birthlon = ""
    var birthlocationOffset = ""
    /**
     * Starts at the current instant, so it is never null even before a birth date is known.
     */
    private var dob = Date()
    /**
     * Empty string by default, not null.
     */
    private var CelebrityId = ""


}
