package gman.vedicastro.tablet.profile

import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

class FragmentProfileDetail_v4 : BaseFragment {

	/**
	 * Same rule: any access before assignment throws.
	 */
	lateinit var inflateView: View
	var DefaultUserId: String? = null
	var newProducts: SharedPreferences? = null
	var ConsultationLink: String? = null
	var CelebrityFlag: String? = null
	var HelpLink: String? = null
	var DoshaLink: String? = null
	var HouseDetailsLink: String? = null
	var PaiMapUrl: String? = null
	var ExplainVideosLink: String? = null
	var ProfileId: String? = null
	var chartlist: ArrayList<String>? = null
	var chartlistdesc: ArrayList<String>? = null
	var MasterFlag: String? = null
	var sign: AppCompatTextView? = null

	var name: AppCompatTextView? = null
	var canvas: AppCompatTextView? = null
	var date: AppCompatTextView? = null
	private var naklist: ArrayList<String>? = null
	private var naklistdes: ArrayList<String>? = null
	var profileName: String? = null
	var profileDOB: String? = null
	var profileLocationName: String? = null
	var setPrimary: AppCompatTextView? = null
	var edit: AppCompatTextView? = null
	var suggest: AppCompatTextView? = null
	var deleteProfile: AppCompatTextView? = null
	var editProfile: AppCompatTextView? = null
	var pinProfile: AppCompatTextView? = null
	var my_popup: PopupBelowAnchorWithWrap_Ht? = null
	var morePopup_view: View? = null
	private val list = ArrayList<HashMap<String, String>>()
	private  var chart_details: FrameLayout? = null
	private var nak_image: AppCompatImageView? = null
	var txtGetMoreInfo: AppCompatTextView? = null
	var add_content: LinearLayoutCompat? = null
	var add_list: LinearLayoutCompat? = null
	var add_single_holder: LinearLayoutCompat? = null
	var add_single_holder2: LinearLayoutCompat? = null
	var tv_vimshootari_dasha: AppCompatTextView? = null
	var lay_get_more_info: RelativeLayout? = null
	var lay_add_note: LinearLayoutCompat? = null
	/**
	 * Birth coordinates and offset start as empty strings rather than null, so readers get ""
	 * until they are set.
	 */
	var birthlat: String = ""
	var birthlon: String = ""
	var birthlocationOffset: String = ""
	var playstore: AppCompatImageView? = null
	private var robotoMedium: Typeface? = null
	private var robotoRegular: Typeface? = null

	private val chartlistalone = ArrayList<String>()
	private val chartlistdescalone = ArrayList<String>()
	private val chartlistAdditionalalone = ArrayList<String>()
	var birthDate = ""
	/**
	 * Defaults to the moment the fragment object is constructed, not to any birth date.
	 */
	var dob: Date = Date()
	private var editFlagInstance = false
	internal var modules1: MutableList<Modules> = ArrayList()
	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException.
	 */
	private lateinit var modulesDetail: JSONObject
	internal var modules2: List<Modules> = ArrayList()
	private var selectModuleType = ""
	var goToChartTab: Boolean = false
	var CelebrityId: String = ""
	/**
	 * With a null communicator, the !! below throws; the catch only prints the stack trace, so
	 * construction still succeeds and communi_cator is left unassigned.
	 */
	constructor(communicator: Companion.ICenterFragmentCommunicator?) {
		try {
			communi_cator = communicator!!
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	/**
	 * Delegates with null, so an instance built this way has no communicator set by this class.
	 */
	constructor() : this(null)
}
