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
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.facebook.appevents.AppEventsLogger
import gman.vedicastro.R
import gman.vedicastro.activity.CreateProfileNew
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.EditCelebrityActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.SearchProductsActivity
import gman.vedicastro.logging.L
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.profile.AddNoteActivity
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.profile.ProfileDetailCurrentTransitChart
import gman.vedicastro.profile.ProfileHouseAndPlanetDetails
import gman.vedicastro.profile.ProfileNakshatraDetail
import gman.vedicastro.profile.ProfilePanchang
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.hideKeyboard
import gman.vedicastro.utils.prefs
import java.text.ParseException
import gman.vedicastro.activity.CelebrityProfileListActivity
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfilePinModel
import gman.vedicastro.retrofit.GetRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.ImageView
import android.widget.TextView
import gman.vedicastro.activity.AprakashGrahasActivity
import gman.vedicastro.activity.ArgalaActivity
import gman.vedicastro.activity.AvasthasActivity
import gman.vedicastro.activity.BadhakaPlanetsActivity
import gman.vedicastro.activity.CanvasListActivity
import gman.vedicastro.activity.ChartAnalysisActivity
import gman.vedicastro.activity.CompatibilityGetStartedActivity
import gman.vedicastro.activity.DoshasAndRemediesActivity
import gman.vedicastro.activity.DrekkanasActivity
import gman.vedicastro.activity.FindPlanetsOnFingerActivity
import gman.vedicastro.activity.HouseNakshatrasActivity
import gman.vedicastro.activity.JagannathDrekkanaActivity
import gman.vedicastro.activity.MuhurtaListActivity
import gman.vedicastro.activity.NaraChakraActivity
import gman.vedicastro.activity.NewDashaSandhiActivity
import gman.vedicastro.activity.SadesatiActivity
import gman.vedicastro.activity.SaveAsPDFActivity
import gman.vedicastro.activity.SharePDFpurchaseActivity
import gman.vedicastro.activity.SomanathDrekkanaActivity
import gman.vedicastro.activity.SpiritualityActivity
import gman.vedicastro.activity.TarabalaChandrabalaActivity
import gman.vedicastro.activity.TithiModulesActivity
import gman.vedicastro.activity.UnequalNakshatrasActivity
import gman.vedicastro.activity.UpagrahasActivity
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.activity.YogasActivity
import gman.vedicastro.additional_dasha.DashaList
import gman.vedicastro.chakras.KalaChakraActivity
import gman.vedicastro.chakras.ShoolaChakraActivity
import gman.vedicastro.chakras.SudarshanChakraActivity
import gman.vedicastro.charadasha.CharaDasha_1
import gman.vedicastro.events_insights.EventsList
import gman.vedicastro.kp_astrology.KPAstrologyListActivity
import gman.vedicastro.nakanalysis.NakshatraAnalysisActivity
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.profile.AllNotesActivity
import gman.vedicastro.profile.ArabicPartsActivity
import gman.vedicastro.profile.ArudhaLagnaActivity
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.profile.AshtakavargaKakshyaActivity
import gman.vedicastro.profile.AspectTablesActivity
import gman.vedicastro.profile.AstronomicalDataActivity
import gman.vedicastro.profile.BhavaBalaActivity
import gman.vedicastro.profile.BhavaBalaTableActivity
import gman.vedicastro.profile.BhavaChalitChart
import gman.vedicastro.profile.BhavamadyaActivity
import gman.vedicastro.profile.BirthChartInterpretationActivity
import gman.vedicastro.profile.CustomVimshottariDasha
import gman.vedicastro.profile.DeitiesOfDivisionalChartActivity
import gman.vedicastro.profile.DestinyPointReport
import gman.vedicastro.profile.DetailedTarabalaTableActivity
import gman.vedicastro.profile.FortunReport
import gman.vedicastro.profile.GrahaTithiActivity
import gman.vedicastro.profile.HouseCuspActivity
import gman.vedicastro.profile.KalaChakraTimingActivity
import gman.vedicastro.profile.KotaChakraActivity
import gman.vedicastro.profile.MoortiNirnayaActivity
import gman.vedicastro.profile.MuddaDashaActivity
import gman.vedicastro.profile.NakshatrasOfAllDivisionalChartsActivity
import gman.vedicastro.profile.NewAshtakavargaActivity
import gman.vedicastro.profile.PanchakaRahitaActivity
import gman.vedicastro.profile.PatyayiniDashaActivity
import gman.vedicastro.profile.PlanetDignitiesActivity
import gman.vedicastro.profile.PlanetRealationshipActivity
import gman.vedicastro.profile.PlanetarySpeedActivity
import gman.vedicastro.profile.PlanetaryWarActivity
import gman.vedicastro.profile.PlanetsCloseToYogatarasActivity
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity
import gman.vedicastro.profile.ProfileKarmaChakra
import gman.vedicastro.profile.ProfileNadiNakshatra
import gman.vedicastro.profile.ProfileNavaTara
import gman.vedicastro.profile.ProfileNavaraghaMantras
import gman.vedicastro.profile.ProfileRemedies
import gman.vedicastro.profile.RaguKetuReport
import gman.vedicastro.profile.SayanadiAvasthasActivity
import gman.vedicastro.profile.ShadbalaActivity
import gman.vedicastro.profile.SignIngressActivity
import gman.vedicastro.profile.SoulPlanetNewActivity
import gman.vedicastro.profile.TithiPraveshaActivity
import gman.vedicastro.profile.TransitNatalPlanetActivity
import gman.vedicastro.profile.TrisamshaRemediesActivity
import gman.vedicastro.profile.VarshphalActivity
import gman.vedicastro.profile.VishnuReport
import gman.vedicastro.profile.ui.VarnadaChartActivity
import gman.vedicastro.superimpose.GenerateSuperImpose
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.yogada.ui.YogadaActivity
import android.app.Activity
import android.os.AsyncTask
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import gman.vedicastro.models.SharedProfileDetailModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.load
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import com.google.gson.Gson
import gman.vedicastro.App
import gman.vedicastro.utils.loadImage
import gman.vedicastro.utils.loadSignImage
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.userValidation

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
    private lateinit var txtGetMoreInfo: AppCompatTextView
	var add_content: LinearLayoutCompat? = null
	var add_list: LinearLayoutCompat? = null
	var add_single_holder: LinearLayoutCompat? = null
	var add_single_holder2: LinearLayoutCompat? = null
	var tv_vimshootari_dasha: AppCompatTextView? = null
    private lateinit var lay_get_more_info: RelativeLayout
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
    private var editFlag = false
	internal var modules1: MutableList<Modules> = ArrayList()
	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException.
	 */
	private lateinit var modulesDetail: JSONObject
	internal var modules2: MutableList<Modules> = ArrayList()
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any exception thrown while binding is printed and inflateView is still returned, so
        // every listener after the failing step stays unattached.
        try {
            inflateView = inflater.inflate(R.layout.fragment_profile_detail_v4, container, false)
            val logger = AppEventsLogger.newLogger(getmActivity())
            logger.logEvent("ProfileDetail")
            // NEW_PRODUCTS_PREF is private to the app and is held here for later reads.
            newProducts = getmActivity().getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE)
            // This reads the host activity's intent, not the fragment arguments, and defaults to
            // false.
            goToChartTab = getmActivity().intent.getBooleanExtra("SHOW_Profile", false)
            naklist = ArrayList()
            naklistdes = ArrayList()
            chartlist = ArrayList()
            chartlistdesc = ArrayList()
            DefaultUserId = getmActivity().intent.getStringExtra("DefaultUserId")

            robotoRegular = NativeUtils.helvaticaRegular()
            robotoMedium = NativeUtils.helvaticaMedium()


            add_list = inflateView.findViewById(R.id.add_list) as LinearLayoutCompat
            add_content = inflateView.findViewById(R.id.add_content) as LinearLayoutCompat
            add_single_holder = inflateView.findViewById(R.id.add_single_holder) as LinearLayoutCompat
            add_single_holder2 = inflateView.findViewById(R.id.add_single_holder2) as LinearLayoutCompat
            date = inflateView.findViewById(R.id.date) as AppCompatTextView
            nak_image = inflateView.findViewById(R.id.nak_image) as AppCompatImageView
            sign = inflateView.findViewById(R.id.sign) as AppCompatTextView
            name = inflateView.findViewById(R.id.name) as AppCompatTextView
            suggest = inflateView.findViewById(R.id.tv_suggest) as AppCompatTextView
            txtGetMoreInfo = inflateView.findViewById(R.id.txtGetMoreInfo) as AppCompatTextView
            lay_get_more_info = inflateView.findViewById(R.id.lay_get_more_info) as RelativeLayout
            chart_details = inflateView.findViewById(R.id.chart_details) as FrameLayout
            playstore = inflateView.findViewById(R.id.playstore) as AppCompatImageView
            // This local shadows the fragment property. Fragment arguments may be null, so each
            // read uses a safe call, and a missing key yields null.
            val arguments = arguments
            MasterFlag = arguments?.getString("MasterFlag")
            ProfileId = arguments?.getString("ProfileId")
            profileName = arguments?.getString("ProfileName")
            println(":// ProfileId " + ProfileId)
            println(":// MasterFlag " + MasterFlag)
            // ProfileId is normalized to "" when the argument is missing. This way sharing,
            // isDefaultProfileId and every extra below get a non-null id.
            if (ProfileId == null) {
                ProfileId = ""
            }

            // Labels come from prefs.languagePrefs, so they follow the selected language rather
            // than the layout text.
            inflateView.findViewById<AppCompatTextView>(R.id.tvShare).text = prefs.languagePrefs.str_share_profile
            inflateView.findViewById<AppCompatTextView>(R.id.tv_current_transit).text = prefs.languagePrefs.str_current_transit
            inflateView.findViewById<AppCompatTextView>(R.id.edit).text = prefs.languagePrefs.str_edit
            inflateView.findViewById<AppCompatTextView>(R.id.tv_nakshtra_detail).text = prefs.languagePrefs.str_nakshatra_detail
            inflateView.findViewById<AppCompatTextView>(R.id.tv_house_and_planet_details).text = prefs.languagePrefs.str_house_and_planet_details
            inflateView.findViewById<AppCompatTextView>(R.id.tv_birth_panchang).text = prefs.languagePrefs.str_birth_panchang
            inflateView.findViewById<AppCompatTextView>(R.id.tv_tarabala_and_chandrabala).text = prefs.languagePrefs.str_tarabala_amp_chandrabala
            inflateView.findViewById<AppCompatTextView>(R.id.tv_special_events).text = prefs.languagePrefs.str_special_events
            inflateView.findViewById<AppCompatTextView>(R.id.tvAddNote).text = prefs.languagePrefs.str_add_note_profile

            inflateView.findViewById<View>(R.id.tvShare).setOnClickListener {
                NativeUtils.eventnew("share_profile", false, false)
                shareProfileLink(ProfileId)
            }
            edit = inflateView.findViewById(R.id.edit) as AppCompatTextView
            pinProfile = inflateView.findViewById(R.id.tvPin) as AppCompatTextView
            lay_add_note = inflateView.findViewById(R.id.lay_add_note) as LinearLayoutCompat

            // The default profile hides edit and pin, and no edit listener is attached in that
            // case.
            if (NativeUtils.isDefaultProfileId(ProfileId)) {
                edit!!.visibility = View.GONE
                pinProfile!!.visibility = View.GONE
            } else {
                // For MasterFlag "Y", edit opens CreateProfileNew directly. The subscription check
                // applies only when editFlag is true, and editFlag starts false. Any other profile
                // gets the popup menu, or the save action for a celebrity.
                edit!!.setOnClickListener {
                    if (MasterFlag == "Y") {
                        if (editFlag) {
                            if (Pricing.hasSubscription()) {

                                val c = Intent(activity, CreateProfileNew::class.java)
                                c.putExtra("ProfileId", ProfileId)
                                c.putExtra("MasterFlag", MasterFlag)
                                startActivity(c)
                            } else {
                                var intent = Intent(activity, NewInAppPurchaseScreen::class.java)
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                                startActivity(intent)
                            }
                        } else {

                            val c = Intent(activity, CreateProfileNew::class.java)
                            c.putExtra("ProfileId", ProfileId)
                            c.putExtra("MasterFlag", MasterFlag)
                            startActivity(c)
                        }
                    } else {
                        // CelebrityFlag may be null. The nullable String equals returns false for
                        // a null receiver against "Y", so a null flag shows the popup. The else-if
                        // is the exact complement.
                        if (!CelebrityFlag.equals("Y", true)) {
                            // The popup is built fresh on each tap and anchored to the tapped
                            // view. morePopup_view is inflated further down in this method, which
                            // always finishes before any click can run, so it is set by then.
                            my_popup = PopupBelowAnchorWithWrap_Ht(it!!)
                            my_popup!!.contentView = morePopup_view
                            my_popup!!.showAt()
                        } else if (CelebrityFlag.equals("Y", true)) {
                            addCelebrityProfile(CelebrityId.toString())
                        }
                    }
                }
            }
            suggest!!.setOnClickListener {
                val intent = Intent(activity, EditCelebrityActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("ProfileName", profileName)
                intent.putExtra("CelebrityId", CelebrityId)
                intent.putExtra("birthlat", birthlat)
                intent.putExtra("birthlon", birthlon)
                intent.putExtra("birthlocationOffset", birthlocationOffset)
                intent.putExtra("birthLocationName", profileLocationName)
                // dob starts as the creation time and is sent as "yyyy-MM-dd HH:mm:ss", for
                // example "1990-05-14 06:30:00".
                intent.putExtra("birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(dob))
                startActivity(intent)
            }
            inflateView.findViewById<AppCompatTextView>(R.id.tv_mahadasha).text = prefs.languagePrefs.str_add_on_title_mahadasha

            lay_add_note!!.setOnClickListener {
                val intent = Intent(activity, AddNoteActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("ProfileName", profileName)
                startActivity(intent)
            }
            // PinnedFlag is compared case-insensitively, so "y" also counts as pinned. A missing
            // flag shows the pin label.
            if (arguments?.getString("PinnedFlag") != null && arguments.getString("PinnedFlag").toString().equals("Y", true)) {
                pinProfile!!.text = prefs.languagePrefs.str_unpin_profile
            } else {
                pinProfile!!.text = prefs.languagePrefs.str_pin_profile
            }

            // This setOnClickListener replaces the edit listener set above, because a view holds
            // only one click listener. For a celebrity profile, edit always saves the profile
            // instead of opening the popup or CreateProfileNew. CelebrityId falls back to "" when
            // the extra is absent.
            if (getmActivity().intent != null && getmActivity().intent.hasExtra("CelebrityProfile") && getmActivity().intent.getBooleanExtra("CelebrityProfile", false)) {
                try {
                    CelebrityId = getmActivity().intent.getStringExtra("CelebrityId") ?: ""
                    pinProfile!!.visibility = View.GONE
                    edit!!.text = prefs.languagePrefs.str_save_profile
                    edit!!.setOnClickListener {
                        addCelebrityProfile(CelebrityId.toString())
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // The popup layout is inflated with no parent, so its root layout params are dropped.
            // It becomes the content of every popup created on edit taps.
            morePopup_view =
                (getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.profile_drop_popup, null)
            setPrimary = morePopup_view!!.findViewById(R.id.setprimary) as AppCompatTextView
            editProfile = morePopup_view!!.findViewById(R.id.editprofile) as AppCompatTextView
            deleteProfile = morePopup_view!!.findViewById(R.id.deleteprofile) as AppCompatTextView
            editProfile!!.text = prefs.languagePrefs.str_editProfile
            deleteProfile!!.text = prefs.languagePrefs.str_delete_profile
            // The primary profile cannot be set as primary or deleted, so both entries and their
            // dividers are hidden.
            if (MasterFlag == "Y") {
                setPrimary!!.visibility = View.GONE
                morePopup_view!!.findViewById<View>(R.id.dividerSetPrimary).visibility = View.GONE
                deleteProfile!!.visibility = View.GONE
                morePopup_view!!.findViewById<View>(R.id.dividerDeleteProfile).visibility = View.GONE
            }
            // In both branches the popup is dismissed before the next screen starts. my_popup is
            // set, since this view is only reachable through a shown popup.
            editProfile!!.setOnClickListener {
                if (editFlag) {
                    my_popup!!.dismiss()
                    if (Pricing.hasSubscription()) {
                        val c = Intent(getmActivity(), CreateProfileNew::class.java)
                        c.putExtra("ProfileId", ProfileId)
                        c.putExtra("MasterFlag", MasterFlag)
                        startActivity(c)
                    } else {
                        var intent = Intent(getmActivity(), NewInAppPurchaseScreen::class.java)
                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                        startActivity(intent)
                    }
                } else {
                    my_popup!!.dismiss()
                    val c = Intent(getmActivity(), CreateProfileNew::class.java)
                    c.putExtra("ProfileId", ProfileId)
                    c.putExtra("MasterFlag", MasterFlag)
                    startActivity(c)
                }
            }

            try {
                deleteProfile!!.setOnClickListener {
                    my_popup!!.dismiss()
                    // The dialog cannot be cancelled by back or an outside tap, so it closes only
                    // through one of its two buttons.
                    val builder = AlertDialog.Builder(getmActivity())
                    builder.setCancelable(false)
                    builder.setTitle("")
                    builder.setMessage(prefs.languagePrefs.str_do_you_want_delete_profile)
                    builder.setPositiveButton(prefs.languagePrefs.str_yes, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                    builder.setNegativeButton(prefs.languagePrefs.str_no, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                    // Create the AlertDialog
                    val alertDialog: AlertDialog = builder.create()
                    alertDialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Pinning runs only while a connection is reported, and a tap while offline does
                // nothing.
                pinProfile!!.setOnClickListener {
                    if (NativeUtils.isDeveiceConnected()) {
                        setPin()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }



            try {
                setPrimary!!.setOnClickListener {
                    // The popup closes on every tap. SetThisAsPrimary runs only when connected and
                    // receives ProfileId, which is "" if none was passed.
                    my_popup!!.dismiss()
                    if (NativeUtils.isDeveiceConnected()) {
                        SetThisAsPrimary().execute(ProfileId)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            canvas = inflateView.findViewById(R.id.canvas) as AppCompatTextView

            tv_vimshootari_dasha = inflateView.findViewById(R.id.tv_vimshootari_dasha) as AppCompatTextView
            // When Pricing allows the custom dasha, a dialog lists nine planets. Otherwise the
            // event is logged and NewInAppPopUp opens with productId "1278".
            tv_vimshootari_dasha!!.setOnClickListener {
                if (Pricing.getCustomVimshoattariDasha()) {
                    val alertDialogBuilder =
                        androidx.appcompat.app.AlertDialog.Builder(requireActivity())

                    // Inflate dialog box layout
                    val dialogView: View =
                        LayoutInflater.from(it.context).inflate(R.layout.layout_custom_planet_select, requireActivity().findViewById(android.R.id.content), false)
                    (dialogView.findViewById<AppCompatTextView>(R.id.tvTitle)).text=prefs.languagePrefs.str_select_custom_planet
                    // Set the inflated layout to the dialog builder
                    alertDialogBuilder.setView(dialogView)

                    // Show the dialog box
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                    val btSun = dialogView.findViewById<AppCompatTextView>(R.id.tvSun)
                    val btMoon = dialogView.findViewById<AppCompatTextView>(R.id.tvMoon)
                    val btVenus = dialogView.findViewById<AppCompatTextView>(R.id.tvVenus)
                    val btJupiter = dialogView.findViewById<AppCompatTextView>(R.id.tvJupiter)
                    val btMercury = dialogView.findViewById<AppCompatTextView>(R.id.tvMercury)
                    val btMars = dialogView.findViewById<AppCompatTextView>(R.id.tvMars)
                    val btSaturn = dialogView.findViewById<AppCompatTextView>(R.id.tvSaturn)
                    val btRahu = dialogView.findViewById<AppCompatTextView>(R.id.tvRahu)
                    val btKetu = dialogView.findViewById<AppCompatTextView>(R.id.tvKetu)
                    // Only the labels are localized. The names passed to customVimshottariDasha
                    // below stay the fixed English strings.
                    btMoon.text=prefs.languagePrefs.str_planet_moon
                    btSun.text=prefs.languagePrefs.str_planet_sun
                    btVenus.text=prefs.languagePrefs.str_planet_venus
                    btMars.text=prefs.languagePrefs.str_planet_mars
                    btJupiter.text=prefs.languagePrefs.str_planet_jupiter
                    btSaturn.text=prefs.languagePrefs.str_planet_saturn
                    btMercury.text=prefs.languagePrefs.str_planet_mercury
                    btRahu.text=prefs.languagePrefs.str_planet_rahu
                    btKetu.text=prefs.languagePrefs.str_planet_ketu
                    // Each button passes its planet name together with the dialog to
                    // customVimshottariDasha.
                    btSun.setOnClickListener {
                        customVimshottariDasha("Sun", alertDialog)
                    }
                    btMoon.setOnClickListener {
                        customVimshottariDasha("Moon", alertDialog)
                    }
                    btMars.setOnClickListener {
                        customVimshottariDasha("Mars", alertDialog)
                    }
                    btJupiter.setOnClickListener {
                        customVimshottariDasha("Jupiter", alertDialog)
                    }
                    btMercury.setOnClickListener {
                        customVimshottariDasha("Mercury", alertDialog)
                    }
                    btVenus.setOnClickListener {
                        customVimshottariDasha("Venus", alertDialog)
                    }
                    btSaturn.setOnClickListener {
                        customVimshottariDasha("Saturn", alertDialog)
                    }
                    btRahu.setOnClickListener {
                        customVimshottariDasha("Rahu", alertDialog)
                    }
                    btKetu.setOnClickListener {
                        customVimshottariDasha("Ketu", alertDialog)
                    }
                } else {
                    NativeUtils.event("PDCustomVimshottariDasha", false)
                    var intent = Intent(getmActivity(), NewInAppPopUp::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    intent.putExtra("MasterFlag", MasterFlag)
                    intent.putExtra("productId", "1278")
                    startActivity(intent)
                }
            }



            // This logs PDAlignBanner and opens the Play Store listing for the "com.talledor"
            // package.
            inflateView.findViewById<View>(R.id.playstore).setOnClickListener {
                NativeUtils.event("PDAlignBanner", false)
                NativeUtils.redirectToPlayStore(getmActivity(), "com.talledor")


            }

            // Back only acts when the host was opened with SHOW_Profile. The task is cleared and
            // DashBoard restarts on its profile section. Otherwise the tap does nothing.
            inflateView.findViewById<View>(R.id.layoutBack).setOnClickListener {
                if (goToChartTab) {
                    val intent = Intent(getmActivity(), DashBoard::class.java)
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }

            // R.bool.isTablet picks the route. A tablet hands a bundle to
            // communi_cator.centerFragmentCallback with "Type" naming the module, and a phone
            // starts a separate activity. Both carry the same chart lists.
            inflateView.findViewById<View>(R.id.chart_details).setOnClickListener {
                val logger = AppEventsLogger.newLogger(getmActivity())
                logger.logEvent("ProfileChart")
                NativeUtils.event("PDChart", false)
                // profileDOB is parsed with this pattern and reformatted with the next one. With a
                // time format of "hh:mm a", "Mon, May 14 1990,06:30 AM" becomes "May 14 1990,
                // 06:30:00 AM".
                val calendarSdf = NativeUtils.dateFormatter("EEE, MMM dd yyyy,${prefs.selectedTimeFormat}")
                val dayMonthYearTime = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                selectIdentificationModule("CLICK_CHART_DETAILS")

                if (resources.getBoolean(R.bool.isTablet)){
                    val bundle = Bundle()
                    bundle.putString(
                        "Type", //CLICK_CHART_DETAILS
                        "CLICK_CHART_DETAILS")
                    bundle.putString("ProfileId", ProfileId)
                    try {
                        val dateData = profileDOB
                        // A null or empty profileDOB leaves "Date" out of the bundle. An
                        // unparsable one does the same and prints the stack trace.
                        if (!dateData.isNullOrEmpty()) {
                            bundle.putString("Date", dayMonthYearTime.format(calendarSdf.parse(dateData)!!))
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    bundle.putString("Address", profileLocationName)
                    bundle.putString("Name", profileName)
                    bundle.putStringArrayList("ChartTypes", chartlistalone)
                    bundle.putStringArrayList("ChartTypesDes", chartlistdescalone)
                    bundle.putStringArrayList("ChartTypesAdditional", chartlistAdditionalalone)
                    communi_cator.centerFragmentCallback(bundle)
                }else{
                    val intent = Intent(getmActivity(), ProfileChart::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    try {
                        // A ParseException here leaves "Date" out of the intent, and the chart
                        // still opens.
                        intent.putExtra("Date", dayMonthYearTime.format(calendarSdf.parse(profileDOB!!)!!))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    intent.putExtra("Address", profileLocationName)
                    intent.putExtra("Name", profileName)
                    intent.putStringArrayListExtra("ChartTypes", chartlistalone)
                    intent.putStringArrayListExtra("ChartTypesDes", chartlistdescalone)
                    intent.putStringArrayListExtra("ChartTypesAdditional", chartlistAdditionalalone)
                    startActivity(intent)
                }
            }
            inflateView.findViewById<View>(R.id.mahadasha).setOnClickListener {
                // Taps are ignored while DoshaLink is null.
                if (DoshaLink != null) {
                    val logger = AppEventsLogger.newLogger(getmActivity())
                    logger.logEvent("ProfileMahadasha")
                    NativeUtils.event("PDMahadasha", false)

                    selectIdentificationModule("MAHADASHA_DETAILS")
                    if (resources.getBoolean(R.bool.isTablet)){
                        val bundle = Bundle()
                        bundle.putString(
                            "Type",//MAHADASHA_DETAILS
                            "MAHADASHA_DETAILS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)

                        // DefaultUserId is added only when present, so receivers see no key rather
                        // than a null value.
                        if (DefaultUserId != null) {
                            bundle.putString("DefaultUserId", DefaultUserId)
                        }
                        communi_cator.centerFragmentCallback(bundle)
                    }else {
                        val intent = Intent(getmActivity(), ProfileMahadashaList::class.java)
                        intent.putExtra("ProfileId", ProfileId)
                        intent.putExtra("ProfileName", profileName)

                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId)
                        }
                        startActivity(intent)
                    }

                }

            }

            inflateView.findViewById<View>(R.id.house_details).setOnClickListener {
                // Taps are ignored while HouseDetailsLink is null.
                if (HouseDetailsLink != null) {
                    val logger = AppEventsLogger.newLogger(getmActivity())
                    logger.logEvent("ProfileHouseDetail")
                    NativeUtils.event("PDHousePlanetDetail", false)
                    selectIdentificationModule("HOUSE_PLANETS")
                    if (resources.getBoolean(R.bool.isTablet)){
                        val bundle = Bundle()
                        bundle.putString(
                            "Type",//HOUSE_PLANETS
                            "HOUSE_PLANETS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        // The tablet bundle uses the keys "Naklist" and "NaklistDes", while the
                        // phone intent sends the same lists as "ChartTypes" and "ChartTypesDes".
                        // Each key must match what its own receiver reads.
                        bundle.putStringArrayList("Naklist", naklist)
                        bundle.putStringArrayList("NaklistDes", naklistdes)

                        if (DefaultUserId != null) {
                            bundle.putString("DefaultUserId", DefaultUserId)
                        }
                        communi_cator.centerFragmentCallback(bundle)
                    }else {
                        val intent = Intent(getmActivity(), ProfileHouseAndPlanetDetails::class.java)
                        intent.putExtra("ProfileId", ProfileId)
                        intent.putExtra("ProfileName", profileName)

                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId)
                        }
                        intent.putStringArrayListExtra("ChartTypes", naklist)
                        intent.putStringArrayListExtra("ChartTypesDes", naklistdes)
                        startActivity(intent)
                    }
                }

            }

            inflateView.findViewById<View>(R.id.nak_details).setOnClickListener {
                val logger = AppEventsLogger.newLogger(getmActivity())
                logger.logEvent("ProfileNakshatraDetail")
                selectIdentificationModule("NAK_DETAILS")
                NativeUtils.event("PDNakDetail", false)
                if (resources.getBoolean(R.bool.isTablet)){
                    val bundle = Bundle()
                    bundle.putString(
                        "Type",//NAK_DETAILS
                        "NAK_DETAILS")
                    bundle.putString("ProfileName", profileName)
                    bundle.putString("ProfileId", ProfileId)
                    bundle.putStringArrayList("Naklist", naklist)
                    bundle.putStringArrayList("NaklistDes", naklistdes)

                    if (DefaultUserId != null) {
                        bundle.putString("DefaultUserId", DefaultUserId)
                    }
                    communi_cator.centerFragmentCallback(bundle)
                }else {
                    val intent = Intent(getmActivity(), ProfileNakshatraDetail::class.java)
                    intent.putExtra("ProfileName", profileName)
                    intent.putExtra("ProfileId", ProfileId)

                    if (DefaultUserId != null) {
                        intent.putExtra("DefaultUserId", DefaultUserId)
                    }
                    intent.putStringArrayListExtra("Naklist", naklist)
                    intent.putStringArrayListExtra("NaklistDes", naklistdes)
                    startActivity(intent)
                }

            }

            inflateView.findViewById<View>(R.id.currenttransitChart).setOnClickListener {

                // This is gated by Pricing. Without access, the event is logged with false and
                // NewInAppPopUp opens with productId "1092".
                if (Pricing.getProfileCurrentTransit()) {
                    NativeUtils.event("PDCurrentTransit", true)

                    selectIdentificationModule("CURRENT_TRANSIT")
                    if (resources.getBoolean(R.bool.isTablet)){
                        // The current location comes from mBaseActivity's z fields, while the
                        // birth coordinates and dob come from this fragment. The screen receives
                        // both sets, and mBaseActivity must be non-null here.
                        val lat = mBaseActivity!!.zLatitude
                        val longi = mBaseActivity!!.zLongitude
                        val location_offset = mBaseActivity!!.zLocationOffset
                        val location_name = mBaseActivity!!.zLocationName

                        val bundle = Bundle()
                        bundle.putString(
                            "Type",//CURRENT_TRANSIT
                            "CURRENT_TRANSIT")
                        bundle.putString("ProfileId", ProfileId)
                        bundle.putString("lat", lat)
                        bundle.putString("lon", longi)
                        bundle.putString("placename", location_name)
                        bundle.putString("locationOffset", location_offset)
                        bundle.putStringArrayList("ChartTypes", chartlist)
                        bundle.putStringArrayList("ChartTypesDes", chartlistdesc)
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("birthlat", birthlat)
                        bundle.putString("birthlon", birthlon)
                        bundle.putString("birthlocationOffset", birthlocationOffset)
                        // This uses the same "yyyy-MM-dd HH:mm:ss" format as the suggest screen,
                        // so both receive dob alike.
                        bundle.putString("birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(dob))
                        if (DefaultUserId != null) {
                            bundle.putString("DefaultUserId", DefaultUserId)
                        }
                        communi_cator.centerFragmentCallback(bundle)
                    }else {
                        val lat = mBaseActivity!!.zLatitude
                        val longi = mBaseActivity!!.zLongitude
                        val location_offset = mBaseActivity!!.zLocationOffset
                        val location_name = mBaseActivity!!.zLocationName
                        val intent = Intent(getmActivity(), ProfileDetailCurrentTransitChart::class.java)
                        intent.putExtra("ProfileId", ProfileId)
                        intent.putExtra("lat", lat)
                        intent.putExtra("lon", longi)
                        intent.putExtra("placename", location_name)
                        intent.putExtra("locationOffset", location_offset)

                        if (DefaultUserId != null) {
                            intent.putExtra("DefaultUserId", DefaultUserId)
                        }
                        intent.putStringArrayListExtra("ChartTypes", chartlist)
                        intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc)
                        intent.putExtra("ProfileName", profileName)
                        intent.putExtra("birthlat", birthlat)
                        intent.putExtra("birthlon", birthlon)
                        intent.putExtra("birthlocationOffset", birthlocationOffset)
                        intent.putExtra("birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(dob))
                        startActivity(intent)
                    }
                } else {
                    NativeUtils.event("PDCurrentTransit", false)
                    var intent = Intent(getmActivity(), NewInAppPopUp::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    intent.putExtra("MasterFlag", MasterFlag)
                    intent.putExtra("productId", "1092")
                    startActivity(intent)
                }


            }

            inflateView.findViewById<View>(R.id.panchang).setOnClickListener {
                val logger = AppEventsLogger.newLogger(getmActivity())
                logger.logEvent("ProfilePanchang")
                NativeUtils.event("PDBirthPanchang", false)

                selectIdentificationModule("BIRTHPANCHANG_DETAILS")
                if (resources.getBoolean(R.bool.isTablet)){
                    val bundle = Bundle()
                    bundle.putString(
                        "Type",//BIRTHPANCHANG_DETAILS
                        "BIRTHPANCHANG_DETAILS")
                    bundle.putString("ProfileName", profileName)
                    bundle.putString("ProfileId", ProfileId)

                    if (DefaultUserId != null) {
                        bundle.putString("DefaultUserId", DefaultUserId)
                    }
                    communi_cator.centerFragmentCallback(bundle)
                }else {
                    val intent = Intent(getmActivity(), ProfilePanchang::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    intent.putExtra("ProfileName", profileName)

                    if (DefaultUserId != null) {
                        intent.putExtra("DefaultUserId", DefaultUserId)
                    }
                    startActivity(intent)
                }
            }


            //region Search
            inflateView.findViewById<EditText>(R.id.search).hint = prefs.languagePrefs.str_search

            //To filter modules
            inflateView.findViewById<EditText>(R.id.search).addTextChangedListener(object :
                TextWatcher {
                // The modules are refiltered on every keystroke with the full current text.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    filterModules(s.toString())
                }

                override fun afterTextChanged(editable: Editable) {}
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
            })
            inflateView.findViewById<View>(R.id.tvSearch).setOnClickListener {
                try {
                    var intent = Intent(getmActivity(), SearchProductsActivity::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    intent.putExtra("ProfileName", profileName)
                    startActivity(intent)
                } catch (e1: Exception) {
                    L.error(e1)
                }
            }

            // This restores the search button and back text, hides the bar and keyboard, and
            // filters with an empty query. The text in the search field itself is left unchanged.
            inflateView.findViewById<View>(R.id.imageSearchClose).setOnClickListener {
                try {
                    inflateView.findViewById<View>(R.id.tvSearch).visibility = View.VISIBLE
                    inflateView.findViewById<View>(R.id.tvBackText).visibility = View.VISIBLE
                    inflateView.findViewById<View>(R.id.layoutSearchBar).visibility = View.GONE
                    inflateView.findViewById<View>(R.id.imageSearchClose).visibility = View.GONE
                    inflateView.findViewById<EditText>(R.id.search).hideKeyboard()
                    filterModules("")
                } catch (e1: Exception) {
                    L.error(e1)
                }
            }
            // A tap anywhere on the bar moves focus into the search field.
            inflateView.findViewById<View>(R.id.layoutSearchBar).setOnClickListener {
                inflateView.findViewById<EditText>(R.id.search).requestFocus()
            }
            //endregion
            getData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return inflateView
    }

    private fun clearAllViews() {
        inflateView!!.findViewById<View>(R.id.chart_details).setBackgroundColor(Color.TRANSPARENT)
        inflateView!!.findViewById<View>(R.id.nak_details).setBackgroundColor(Color.TRANSPARENT)
        inflateView!!.findViewById<View>(R.id.house_details).setBackgroundColor(Color.TRANSPARENT)
        inflateView!!.findViewById<View>(R.id.currenttransitChart).setBackgroundColor(Color.TRANSPARENT)
        inflateView!!.findViewById<View>(R.id.mahadasha).setBackgroundColor(Color.TRANSPARENT)
        inflateView!!.findViewById<View>(R.id.panchang).setBackgroundColor(Color.TRANSPARENT)
        inflateView!!.findViewById<View>(R.id.layoutPanchapakshi).setBackgroundColor(Color.TRANSPARENT)
        inflateView!!.findViewById<View>(R.id.layoutPanchakaRahita).setBackgroundColor(Color.TRANSPARENT)
        inflateView!!.findViewById<View>(R.id.layoutTarabalaChandrabala).setBackgroundColor(Color.TRANSPARENT)
        // Every row is reset to transparent first, so at most one row stays highlighted. Both
        // "CHART_DETAILS" and "CLICK_CHART_DETAILS" mark the chart row. Any other value, including
        // the empty default, leaves all rows cleared.
        if (selectModuleType.equals("CHART_DETAILS") || selectModuleType.equals("CLICK_CHART_DETAILS")) {
            inflateView!!.findViewById<View>(R.id.chart_details).setBackgroundColor(
                getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("NAK_DETAILS")) {
            inflateView!!.findViewById<View>(R.id.nak_details).setBackgroundColor(
                getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("HOUSE_PLANETS")) {
            inflateView!!.findViewById<View>(R.id.house_details).setBackgroundColor(
                getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("CURRENT_TRANSIT")) {
            inflateView!!.findViewById<View>(R.id.currenttransitChart).setBackgroundColor(
                getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("MAHADASHA_DETAILS")) {
            inflateView!!.findViewById<View>(R.id.mahadasha).setBackgroundColor(
                getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        } else if (selectModuleType.equals("BIRTHPANCHANG_DETAILS")) {
            inflateView!!.findViewById<View>(R.id.panchang).setBackgroundColor(
                getAttributeColor(
                    requireActivity() as Context,
                    R.attr.appShareButtonBGColor
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedToRefresh) {
            // The flag is cleared before loading, so a load that throws or is skipped is not
            // retried on later resumes.
            isNeedToRefresh = false
            getData()
        }
    }

    private fun getData() {
        try {
            // User validation runs before the connectivity check, so it happens even when offline.
            userValidation(getmActivity())
            if (NativeUtils.isDeveiceConnected()) {
                val zLatitude = mBaseActivity!!.zLatitude
                val zLongitude = mBaseActivity!!.zLongitude
                // Loading starts only when the latitude is non-empty. The longitude is passed as
                // it is.
                if (zLatitude.length != 0) LoadData().execute(zLatitude, zLongitude)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun setPin() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            // The pin flag comes from the button label. "Y" (pin) is sent only when the label
            // equals the localized pin text, and any other label sends "N". The label therefore
            // doubles as the current pin state.
            GetRetrofit.getServiceWithLocation().callProfilePin_UnPin(
                ProfileId,
                if (pinProfile!!.text.toString() == prefs.languagePrefs.str_pin_profile) "Y" else "N"
            ).enqueue(
                object : Callback<BaseModel<ProfilePinModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<ProfilePinModel?>?>,
                        response: Response<BaseModel<ProfilePinModel?>?>
                    ) {
                        // The progress HUD is dismissed before any status check, so it closes on
                        // every response path.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val mResponseBase = response.body()
                            if (mResponseBase != null) {
                                if (mResponseBase.successFlag.equals("Y")
                                    && mResponseBase.details!!.successFlag.equals("Y")
                                ) {
                                    // The charts profile list is told to update. If no listener is
                                    // registered, the call is skipped.
                                    val listUpdateListener =
                                        ChartsFragment.chartsProfileListDetailUpdateListener
                                    listUpdateListener?.onUpdate()
                                    // The label flips only after both the outer and the details
                                    // success flags are "Y", so it keeps matching the state the
                                    // server accepted.
                                    if (pinProfile!!.text.toString() == prefs.languagePrefs.str_pin_profile) {
                                        pinProfile!!.text =
                                            prefs.languagePrefs.str_unpin_profile
                                    } else {
                                        pinProfile!!.text =
                                            prefs.languagePrefs.str_pin_profile
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<ProfilePinModel?>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    private fun addCelebrityProfile(profileId: String) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            GetRetrofit.getServiceWithoutLocation().callAddCelebrity(profileId).enqueue(
                object : Callback<BaseModel<*>?> {
                    override fun onResponse(
                        call: Call<BaseModel<*>?>,
                        response: Response<BaseModel<*>?>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val mResponseBase = response.body()
                            if (mResponseBase != null) {
                                if (mResponseBase.successFlag.equals("Y")) {
                                    // This static flag makes the celebrity list reload the next
                                    // time it is shown.
                                    CelebrityProfileListActivity.isRefresh = true
                                    L.t(
                                        profileName!! + prefs.languagePrefs.str_celebrity_saved_message
                                    )
                                    // Once the profile is saved as a celebrity, the edit action is
                                    // hidden and the suggest action shown.
                                    edit!!.visibility = View.GONE
                                    suggest!!.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    // A failed request only closes the HUD. The user sees no message, and nothing
                    // is logged.
                    override fun onFailure(call: Call<BaseModel<*>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                    }
                })
        }
    }

    /**
     * Binds one profile menu row to its module: title, highlight, lock icon and click action.
     */
    private fun setValues(view: View, moduleName: String, moduleType: String) {
        // The try covers binding only. Click listeners run later, outside this block, so it does
        // not catch exceptions thrown during a click: a null mBaseActivity, an unset
        // communi_cator, or requireActivity on a detached fragment.
        try {
            // The badge text is reloaded and the badge is hidden on every bind, so a view reused
            // for another row keeps no stale badge. Rows that want the badge shown switch it back
            // on below.
            val newTag: TextView = view.findViewById(R.id.newTag)
            newTag.text = prefs.languagePrefs.str_new_tag
            newTag.visibility = View.GONE
            // The title is set before any branch-specific work, so it survives a failure later in
            // the method.
            val textView: TextView = view.findViewById(R.id.title)
            val imageView: ImageView = view.findViewById(R.id.image)
            val layRow: LinearLayoutCompat = view.findViewById(R.id.lay_row)
            textView.text = moduleName
            // The highlighted row gets the theme's share-button background. Every other row gets
            // 0, a fully transparent colour, so rebinding clears an earlier highlight.
            if (moduleType == selectModuleType) {
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // That is caught at the end of this method, and the row is left with a title but
                // no icon or click listener.
                layRow.setBackgroundColor(getAttributeColor(requireActivity(), R.attr.appShareButtonBGColor))
            } else {
                layRow.setBackgroundColor(Color.TRANSPARENT)
            }
            // Gated branches share one shape. The icon shows ic_lock or ic_calc_forward according
            // to the entitlement read now. The click handler reads the entitlement again, so a
            // purchase made after binding takes effect on the next click, even though the icon
            // shows the lock until the row is rebound. Branches that set no image keep whatever
            // the view already shows. An unmatched moduleType falls to else, and the row gets no
            // click listener.
            when (moduleType) {
                "CHART_ANALYSIS" -> {
                    // No entitlement check. This row has no tablet branch and opens
                    // ChartAnalysisActivity in both layouts, using the lower-case profileId and
                    // profileName extra keys.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        selectIdentificationModule("CHART_ANALYSIS")
                        NativeUtils.event("PDChartAnalysis", true)
                        val i_signUp = Intent(mActivity, ChartAnalysisActivity::class.java)
                        i_signUp.putExtra("profileId", ProfileId)
                        i_signUp.putExtra("profileName", profileName)
                        startActivity(i_signUp)
                    })
                }
                "IMPORTANT_DAYS_2021" -> {
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener { clickedView ->
                        clickedView.setOnClickListener {
                        }
                    }
                }
                "DIGITAL_CALENDAR_2021" -> {
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener { clickedView ->
                        clickedView.setOnClickListener {
                        }
                    }
                }
                "LUCKY_TIMES" -> {
                    // Gated on getPersonalLuck. The phone path opens YogadaActivity with the same
                    // two extras that FINANCIAL_PROSPERITY sends to it.
                    if (Pricing.getPersonalLuck()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getPersonalLuck()) {
                            selectIdentificationModule("LUCKY_TIMES")
                            // isTablet is a boolean resource read at click time, so it follows
                            // whatever resource configuration is current when the row is tapped.
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "LUCKY_TIMES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                // The centre pane receives the module key under Type. The other
                                // keys depend on the module.
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, YogadaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            // Locked path. The product id string is handed to NewInAppPopUp as it
                            // stands, together with the profile and MasterFlag.
                            intent.putExtra("productId", "1389")
                            startActivity(intent)
                        }
                    })
                }

                "FINANCIAL_PROSPERITY" -> {
                    // Gated on getYogada. A locked click opens the purchase popup with product id
                    // 1382.
                    if (Pricing.getYogada()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getYogada()) {
                            selectIdentificationModule("FINANCIAL_PROSPERITY")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "FINANCIAL_PROSPERITY")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, YogadaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1382")
                            startActivity(intent)
                        }
                    })
                }
                "UNEQUAL_NAKSHATRAS" -> {
                    // Gated on getUnequalNakshatras. Analytics records true for an entitled click
                    // and false for a locked one.
                    if (Pricing.getUnequalNakshatras()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getUnequalNakshatras()) {
                            NativeUtils.event("PDUnequalNakshatras", true)
                            selectIdentificationModule("UNEQUAL_NAKSHATRAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "UNEQUAL_NAKSHATRAS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                // Added only when set, so without a DefaultUserId the key is
                                // absent rather than present with a null value.
                                if (DefaultUserId != null)
                                    bundle.putString("DefaultUserId", DefaultUserId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, UnequalNakshatrasActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDUnequalNakshatras", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1206")
                            // Goto repeats the productId value, so NewInAppPopUp receives both
                            // keys with the same string.
                            intent.putExtra("Goto", "1206")
                            startActivity(intent)
                        }
                    })
                }
                "VARNADA_CHART" -> {
                    // The badge flag defaults to true, so the badge shows until the first entitled
                    // click stores false. apply() updates the in-memory preferences at once and
                    // writes to disk in the background, so a later bind in the same process
                    // already sees false.
                    if (newProducts!!.getBoolean("NEW_PRODUCT_VARNADA_CHART", true))
                        newTag.visibility = View.VISIBLE
                    if (Pricing.getVarnada()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getVarnada()) {
                            selectIdentificationModule("VARNADA_CHART")
                            // The flag is cleared only on the entitled path. A locked click leaves
                            // it set, and the badge shows again on the next bind.
                            newProducts!!.edit()
                                .putBoolean("NEW_PRODUCT_VARNADA_CHART", false).apply()
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "VARNADA_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, VarnadaChartActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDVarnada", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            // This is the lower-case key "type", separate from the Type key used
                            // for the centre pane.
                            intent.putExtra("type", "flaw")
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1360")
                            startActivity(intent)
                        }
                    })
                }
                "PHOTO_INSIGHTS" -> {
                    // The icon follows getPhotoInsights, but the click never reads it. Every click
                    // goes to the centre pane in either layout, with no phone activity and no
                    // purchase popup, so communi_cator must be assigned on phones too.
                    if (Pricing.getPhotoInsights()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    // Hides the badge on click. No preference is written, so the badge state after
                    // rebinding depends only on the reset at the top of setValues.
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("PHOTO_INSIGHTS")
                        val bundle = Bundle()
                        bundle.putString("Type", "PHOTO_INSIGHTS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "VARGOTTAMA" -> {
                    // Same shape as PHOTO_INSIGHTS: the icon comes from getAmshaVargottama, and
                    // the click ignores it and forwards to communi_cator.
                    if (Pricing.getAmshaVargottama()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("VARGOTTAMA")
                        val bundle = Bundle()
                        bundle.putString("Type", "VARGOTTAMA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "BRAHMA_RUDRA" -> {
                    // No lock icon and no entitlement check. Only the badge flag changes anything
                    // at bind time.
                    if (newProducts!!.getBoolean("NEW_PRODUCT_BRAHMA_RUDRA", true))
                        newTag.visibility = View.VISIBLE
                    view.setOnClickListener(View.OnClickListener {
                        // Clicking clears the stored flag and hides the badge at once, whatever
                        // the entitlement.
                        newProducts!!.edit().putBoolean("NEW_PRODUCT_BRAHMA_RUDRA", false).apply()
                        newTag.visibility = View.GONE
                        selectIdentificationModule("BRAHMA_RUDRA")
                        val bundle = Bundle()
                        bundle.putString("Type", "BRAHMA_RUDRA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }

                "BAVA_MADHYA" -> {
                    // Gated on getBavamadhya. Besides the profile, this row forwards the location
                    // held by mBaseActivity.
                    if (Pricing.getBavamadhya()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getBavamadhya()) {
                            NativeUtils.event("PDBavamadhya", true)
                            selectIdentificationModule("BAVA_MADHYA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "BAVA_MADHYA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                // mBaseActivity!! is evaluated at click time, and a
                                // NullPointerException here escapes the listener. The four values
                                // are forwarded under lat, lon, placename and locationOffset.
                                bundle.putString("lat", mBaseActivity!!.zLatitude)
                                bundle.putString("lon", mBaseActivity!!.zLongitude)
                                bundle.putString("placename", mBaseActivity!!.zLocationName)
                                bundle.putString("locationOffset", mBaseActivity!!.zLocationOffset)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                // The phone intent is built with activity rather than mActivity.
                                // Both layouts send the same keys.
                                val intent = Intent(activity, BhavamadyaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                intent.putExtra("lat", mBaseActivity!!.zLatitude)
                                intent.putExtra("lon", mBaseActivity!!.zLongitude)
                                intent.putExtra("placename", mBaseActivity!!.zLocationName)
                                intent.putExtra("locationOffset", mBaseActivity!!.zLocationOffset)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDBavamadhya", false)
                            val intent =
                                Intent(activity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1270")
                            startActivity(intent)
                        }
                    })
                }
                "ATMA_KARAKA" -> {
                    // Gated on getAtmaKaraka. Only the phone path forwards DefaultUserId.
                    if (Pricing.getAtmaKaraka()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getAtmaKaraka()) {
                            NativeUtils.event("PDAtmakaraka", true)
                            selectIdentificationModule("ATMA_KARAKA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "ATMA_KARAKA")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, SoulPlanetNewActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDAtmakaraka", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1086")
                            startActivity(intent)
                        }
                    })
                }
                "AMASA" -> {
                    // No icon and no gate. The image view keeps whatever it showed before this
                    // bind.
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("AMASA")
                        val bundle = Bundle()
                        bundle.putString("Type", "AMASA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "MRTYU_BHAGA" -> {
                    // The icon follows getMrtyubhaga. The click ignores it and always forwards to
                    // the centre pane.
                    if (Pricing.getMrtyubhaga()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }

                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("MRTYU_BHAGA")
                        val bundle = Bundle()
                        bundle.putString("Type", "MRTYU_BHAGA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "NADI_NAKSHATRA" -> {
                    // Unlocked when the profile is the default one or the user has a subscription;
                    // either condition is enough. ProfileId!! throws here if ProfileId is null,
                    // leaving the row without a listener.
                    if (!NativeUtils.isDefaultProfileId(ProfileId!!) && !Pricing.hasSubscription()) {
                        imageView.setImageResource(R.drawable.ic_lock)
                    } else {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        // The same condition, negated, is checked again on click. A locked click
                        // opens the full purchase screen rather than a per-product popup.
                        if (!NativeUtils.isDefaultProfileId(ProfileId!!) && !Pricing.hasSubscription()) {
                            NativeUtils.event("PDNadiNakshatra", false)
                            val intent =
                                Intent(mActivity, NewInAppPurchaseScreen::class.java)
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                            startActivity(intent)
                            // return@OnClickListener leaves only this lambda, skipping the
                            // selection and navigation below.
                            return@OnClickListener
                        }
                        NativeUtils.event("PDNadiNakshatra", true)
                        selectIdentificationModule("NADI_NAKSHATRA")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "NADI_NAKSHATRA")
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", profileName)
                            // Put even when null. Bundle keeps the key with a null value, so
                            // getString returns null as if the key were absent, though containsKey
                            // differs.
                            bundle.putString("DefaultUserId", DefaultUserId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(mActivity, ProfileNadiNakshatra::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            if (DefaultUserId != null)
                                intent.putExtra("DefaultUserId", DefaultUserId)
                            startActivity(intent)
                        }
                    })
                }
                "SAYANADI_AVASTHAS" -> {
                    // No entitlement gate. The forward arrow is shown whatever the Pricing state.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        NativeUtils.event("PDSayanadiAvasthas", true)
                        selectIdentificationModule("SAYANADI_AVASTHAS")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "SAYANADI_AVASTHAS")
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("ProfileId", ProfileId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(activity, SayanadiAvasthasActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            startActivity(intent)
                        }
                    })
                }
                "DETAILED_TARABALA" -> {
                    // Gated on getDetailedTaraBalaTable.
                    if (Pricing.getDetailedTaraBalaTable()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getDetailedTaraBalaTable()) {
                            NativeUtils.event("PDTaraBala", true)
                            selectIdentificationModule("DETAILED_TARABALA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "DETAILED_TARABALA")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    // UserToken is DefaultUserId when that is set, otherwise
                                    // whatever NativeUtils.getUserToken() returns. The phone path
                                    // below uses the same rule.
                                    bundle.putString("UserToken", DefaultUserId)
                                else
                                    bundle.putString("UserToken", NativeUtils.getUserToken())
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, DetailedTarabalaTableActivity::class.java)
                                if (DefaultUserId != null)
                                    intent.putExtra("UserToken", DefaultUserId)
                                else
                                    intent.putExtra("UserToken", NativeUtils.getUserToken())
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDTaraBala", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1220")
                            startActivity(intent)
                        }
                    })
                }
                "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS" -> {
                    // Gated on getNakshatrasOfAllDivisionalCharts. The centre-pane Type is
                    // NAKSHATRAS_OF_DIVISIONAL_CHARTS, not the row key.
                    if (Pricing.getNakshatrasOfAllDivisionalCharts()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getNakshatrasOfAllDivisionalCharts()) {
                            NativeUtils.event("PDNakshatraDivisionalCharts", true)
                            selectIdentificationModule("NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS")
                            // profileDOB is parsed with the weekday-prefixed pattern and written
                            // back without the weekday. Text shaped "EEE, MMM dd yyyy, hh:mm a"
                            // becomes "MMM dd yyyy, hh:mm a", with the date and 12-hour time
                            // carried across field for field. Both formatters are built on every
                            // click, but only the phone path uses them.
                            val sdf2 =
                                NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                            val sdf = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm a")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRAS_OF_DIVISIONAL_CHARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(
                                    mActivity,
                                    NakshatrasOfAllDivisionalChartsActivity::class.java
                                )
                                intent.putExtra("ProfileId", ProfileId)
                                // A ParseException leaves out the Date extra, and the activity
                                // still starts; the stack trace is only printed.
                                try {
                                    intent.putExtra(
                                        "Date",
                                        sdf.format(sdf2.parse(profileDOB))
                                    )
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                intent.putExtra("Address", profileLocationName)
                                intent.putExtra("ProfileName", profileName)
                                intent.putExtra("HelpLink", HelpLink)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                // Sent only on the phone path. The tablet bundle carries neither
                                // list nor the date.
                                intent.putStringArrayListExtra("ChartTypes", chartlist)
                                intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDNakshatraDivisionalCharts", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1094")
                            startActivity(intent)
                        }
                    })
                }
                "NAKSHATRA_PRAVESH" -> {
                    // No icon and no gate. Every click goes to the centre pane.
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("NAKSHATRA_PRAVESH")
                        val bundle = Bundle()
                        bundle.putString("Type", "NAKSHATRA_PRAVESH")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "KARMAS_STORED_IN_CHAKRAS" -> {
                    // Gated on getKarmaStoredInChakras.
                    if (Pricing.getKarmaStoredInChakras()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getKarmaStoredInChakras()) {
                            NativeUtils.event("PDKarmaChakra", true)
                            selectIdentificationModule("KARMAS_STORED_IN_CHAKRAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "KARMAS_STORED_IN_CHAKRAS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, ProfileKarmaChakra::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDKarmaChakra", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1081")
                            startActivity(intent)
                        }

                    })
                }
                "PLANETS_CLOSE_TO_YOGATARAS" -> {
                    // No gate. Only the tablet bundle carries the chart type lists; the phone
                    // intent carries just the profile id and name.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        selectIdentificationModule("PLANETS_CLOSE_TO_YOGATARAS")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "PLANETS_CLOSE_TO_YOGATARAS")
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", profileName)
                            bundle.putStringArrayList("ChartTypes", chartlist)
                            bundle.putStringArrayList("ChartTypesDes", chartlistdesc)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent =
                                Intent(mActivity, PlanetsCloseToYogatarasActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            startActivity(intent)
                        }
                    })
                }
                "NAKSHATRA_REMEDIES" -> {
                    // Gated on getNakshatraRemedies. The tablet bundle always carries
                    // DefaultUserId, null or not. The phone intent carries it only when it is set.
                    if (Pricing.getNakshatraRemedies()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getNakshatraRemedies()) {
                            NativeUtils.event("PDNakshatraRemedies", true)
                            selectIdentificationModule("NAKSHATRA_REMEDIES")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRA_REMEDIES")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("DefaultUserId", DefaultUserId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, ProfileRemedies::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDNakshatraRemedies", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1082")
                            startActivity(intent)
                        }

                    })
                }
                "NAKSHATRA_ANALYSIS" -> {
                    // No gate. The row opens in both layouts whatever the Pricing state.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        NativeUtils.event("PDNakshatraAnalysis", false)
                        selectIdentificationModule("NAKSHATRA_ANALYSIS")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "NAKSHATRA_ANALYSIS")
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("DefaultUserId", DefaultUserId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(mActivity, NakshatraAnalysisActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            if (DefaultUserId != null)
                                intent.putExtra("DefaultUserId", DefaultUserId)
                            startActivity(intent)
                        }

                    })
                }
                "NATAL_PLANET" -> {
                    // Gated on getNatalPlanets. Like BAVA_MADHYA, it forwards mBaseActivity's
                    // location. The phone path opens TransitNatalPlanetActivity.
                    if (Pricing.getNatalPlanets()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getNatalPlanets()) {
                            NativeUtils.event("PDNatal", true)
                            selectIdentificationModule("NATAL_PLANET")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "NATAL_PLANET")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("lat", mBaseActivity!!.zLatitude)
                                bundle.putString("lon", mBaseActivity!!.zLongitude)
                                bundle.putString("placename", mBaseActivity!!.zLocationName)
                                bundle.putString("locationOffset", mBaseActivity!!.zLocationOffset)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                NativeUtils.event("PDNatal", true)
                                val intent =
                                    Intent(mActivity, TransitNatalPlanetActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                intent.putExtra("lat", mBaseActivity!!.zLatitude)
                                intent.putExtra("lon", mBaseActivity!!.zLongitude)
                                intent.putExtra("placename", mBaseActivity!!.zLocationName)
                                intent.putExtra("locationOffset", mBaseActivity!!.zLocationOffset)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDNatal", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1271")
                            startActivity(intent)
                        }
                    })
                }
                "PAI_MAP" -> {
                    // A subscription or the default profile unlocks this row. Locked clicks go to
                    // the full purchase screen.
                    if (Pricing.hasSubscription() || NativeUtils.isDefaultProfileId(ProfileId!!)) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        // ProfileId!! is evaluated again at click time. A profile id cleared after
                        // binding throws here, outside the try in setValues.
                        if (!Pricing.hasSubscription() && !NativeUtils.isDefaultProfileId(ProfileId!!)) {
                            NativeUtils.event("PDPaiMap", false)
                            val intent =
                                Intent(mActivity, NewInAppPurchaseScreen::class.java)
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                            startActivity(intent)
                            return@OnClickListener
                        }
                        NativeUtils.event("PDPaiMap", true)
                        selectIdentificationModule("PAI_MAP")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            // The centre pane gets the generic WEBVIEW type plus Url and a fixed
                            // title. The phone path opens WebPageActivity with the same two
                            // extras. A null PaiMapUrl is forwarded as null.
                            bundle.putString("Type", "WEBVIEW")
                            bundle.putString(
                                "Url",
                                PaiMapUrl
                            )
                            bundle.putString(
                                "Title",
                                "Pai Map"
                            )
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(
                                mActivity,
                                WebPageActivity::class.java
                            )
                            intent.putExtra(
                                "Url",
                                PaiMapUrl
                            )
                            intent.putExtra(
                                "Title",
                                "Pai Map"
                            )
                            startActivity(intent)
                        }
                    })
                }
                "EXPLANATORY_VIDEOS" -> {
                    // Same unlock rule as PAI_MAP: a subscription or the default profile.
                    if (Pricing.hasSubscription() || NativeUtils.isDefaultProfileId(ProfileId!!)) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (!Pricing.hasSubscription() && !NativeUtils.isDefaultProfileId(ProfileId!!)) {
                            NativeUtils.event("PDExplanatoryVideos", false)
                            val intent =
                                Intent(mActivity, NewInAppPurchaseScreen::class.java)
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                            startActivity(intent)
                            return@OnClickListener
                        }
                        NativeUtils.event("PDExplanatoryVideos", true)
                        selectIdentificationModule("EXPLANATORY_VIDEOS")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "WEBVIEW")
                            bundle.putString(
                                "Url",
                                ExplainVideosLink
                            )
                            // The title comes from the language preferences, so it follows the
                            // current language at click time rather than a fixed string.
                            bundle.putString(
                                "Title",
                                prefs.languagePrefs.str_cosmic_insights
                            )
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(
                                mActivity,
                                WebPageActivity::class.java
                            )
                            intent.putExtra(
                                "Url",
                                ExplainVideosLink
                            )
                            intent.putExtra(
                                "Title",
                                prefs.languagePrefs.str_cosmic_insights
                            )
                            startActivity(intent)
                        }
                    })
                }
                "PLANETS_IN_DIVISIONAL_CHARTS" -> {
                    // Gated on getPlanetInDivisionalCharts.
                    if (Pricing.getPlanetInDivisionalCharts()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getPlanetInDivisionalCharts()) {
                            NativeUtils.event("PDPlanetsInDivisionalCharts", true)
                            selectIdentificationModule("PLANETS_IN_DIVISIONAL_CHARTS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString(
                                    "Type",
                                    "PLANETS_IN_DIVISIONAL_CHARTS"
                                )
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(
                                    mActivity,
                                    PlanetsInDivisionalChartsActivity::class.java
                                )
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDPlanetsInDivisionalCharts", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1266")
                            startActivity(intent)
                        }
                    })
                }
                "SHADBALA" -> {
                    // Gated on getShadbala. The centre-pane Type is SHADBALA_DETAILS, not the row
                    // key.
                    if (Pricing.getShadbala()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getShadbala()) {
                            NativeUtils.event("PDShadbala", true)
                            selectIdentificationModule("SHADBALA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "SHADBALA_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, ShadbalaActivity::class.java)
                                // Only the phone path passes a UserToken; the tablet bundle has
                                // none.
                                if (DefaultUserId != null)
                                    intent.putExtra("UserToken", DefaultUserId)
                                else
                                    intent.putExtra("UserToken", NativeUtils.getUserToken())
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDShadbala", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1211")
                            startActivity(intent)
                        }
                    })
                }
                "PLANETARY_WAR" -> {
                    // Gated on getPlanetaryWar. No analytics event is logged on either path.
                    if (Pricing.getPlanetaryWar()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getPlanetaryWar()) {
                            selectIdentificationModule("PLANETARY_WAR")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETARY_WAR")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, PlanetaryWarActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1260")
                            startActivity(intent)
                        }
                    })
                }
                "SHADBALA_TABLE" -> {
                    // The icon follows getShadbalaTable. The click ignores it and always goes to
                    // the centre pane.
                    if (Pricing.getShadbalaTable()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("SHADBALA_TABLE")
                        val bundle = Bundle()
                        bundle.putString("Type", "SHADBALA_TABLE")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "PLANET_DIGNITIES" -> {
                    // Gated on getPlanetaryDignities.
                    if (Pricing.getPlanetaryDignities()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getPlanetaryDignities()) {
                            NativeUtils.event("PDPlanetDignities", true)
                            selectIdentificationModule("PLANET_DIGNITIES")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANET_DIGNITIES")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, PlanetDignitiesActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDPlanetDignities", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1234")
                            startActivity(intent)
                        }
                    })
                }
                "PLANETARY_SPEEDS" -> {
                    // Gated on getPlanetarySpeed. The intents are built with activity rather than
                    // mActivity.
                    if (Pricing.getPlanetarySpeed()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getPlanetarySpeed()) {
                            NativeUtils.event("PDPlanetarySpeeds", true)
                            selectIdentificationModule("PLANETARY_SPEEDS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETARY_SPEEDS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(activity, PlanetarySpeedActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDPlanetarySpeeds", false)
                            val intent = Intent(activity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1277")
                            startActivity(intent)
                        }
                    })
                }
                "ASPECTS_TABLE" -> {
                    // Gated on getAspectingTable. The phone path and the popup use
                    // requireActivity(), which throws IllegalStateException if the fragment is
                    // detached by the time of the click.
                    if (Pricing.getAspectingTable()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getAspectingTable()) {
                            NativeUtils.event("PDAspectsTable", true)
                            selectIdentificationModule("ASPECTS_TABLE")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                mBaseActivity!!.zLatitude
                                mBaseActivity!!.zLongitude
                                mBaseActivity!!.zLocationOffset
                                mBaseActivity!!.zLocationName
                                val bundle = Bundle()
                                bundle.putString("Type", "ASPECTS_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(requireActivity(), AspectTablesActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDAspectsTable", false)
                            val intent =
                                Intent(requireActivity(), NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1233")
                            startActivity(intent)
                        }
                    })
                }
                "BHAVA_CHALIT" -> {
                    // Gated on getBhavaChalitChart. This row forwards the birth date, place and
                    // HelpLink, and passes the name under Name rather than ProfileName.
                    if (Pricing.getBhavaChalitChart()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getBhavaChalitChart()) {
                            NativeUtils.event("PDBhavaChalitChart", true)
                            selectIdentificationModule("BHAVA_CHALIT")
                            // prefs.selectedTimeFormat is appended directly after the comma.
                            // Whatever that preference holds, including any leading space, must
                            // match the text after the comma in profileDOB.
                            val sdf2 = NativeUtils.dateFormatter(
                                "EEE, MMM dd yyyy," + prefs.selectedTimeFormat
                            )
                            // The output pattern includes seconds. When the time preference has no
                            // seconds field, the parsed seconds are zero, so a time read as hh:mm
                            // a comes out as hh:mm:00 a.
                            val sdf = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVACHALIT_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                try {
                                    // A ParseException skips the Date key, and the bundle is still
                                    // sent. The println writes the reformatted value to standard
                                    // output on every tablet click.
                                    val sendDOB = sdf.format(sdf2.parse(profileDOB))
                                    println(":// sendDOB $sendDOB")
                                    bundle.putString("Date", sendDOB)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                bundle.putString("Address", profileLocationName)
                                bundle.putString("Name", profileName)
                                bundle.putString("HelpLink", HelpLink)
                                if (DefaultUserId != null)
                                    bundle.putString("DefaultUserId", DefaultUserId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, BhavaChalitChart::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                try {
                                    intent.putExtra("Date", sdf.format(sdf2.parse(profileDOB)))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                // The phone path sends the same keys as the tablet bundle, except
                                // that Date is set only when parsing succeeds.
                                intent.putExtra("Address", profileLocationName)
                                intent.putExtra("Name", profileName)
                                intent.putExtra("HelpLink", HelpLink)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDBhavaChalitChart", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1214")
                            startActivity(intent)
                        }
                    })
                }
                "CHANDRABALA" -> {
                    // Shares getTarabalaAndChandrabala and product id 1093 with TARABALA, so
                    // whatever unlocks one row unlocks the other.
                    if (Pricing.getTarabalaAndChandrabala()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getTarabalaAndChandrabala()) {
                            NativeUtils.event("PDChandrabala", true)
                            selectIdentificationModule("CHANDRABALA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHANDRABALA")
                                // Bundle keys are case-sensitive, so Type and type are two
                                // separate entries. The lower-case one holds chandrabala here and
                                // tarabala in the TARABALA row.
                                bundle.putString("type", "chandrabala")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(activity, TarabalaChandrabalaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDTarabala", false)
                            val i = Intent(activity, NewInAppPopUp::class.java)
                            i.putExtra("ProfileId", ProfileId)
                            i.putExtra("MasterFlag", MasterFlag)
                            i.putExtra("productId", "1093")
                            startActivity(i)
                        }
                    })
                }
                "TARABALA" -> {
                    // Same entitlement and product id as CHANDRABALA. The two rows differ in the
                    // Type and type values they send to the centre pane.
                    if (Pricing.getTarabalaAndChandrabala()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getTarabalaAndChandrabala()) {
                            NativeUtils.event("PDTarabala", true)
                            selectIdentificationModule("TARABALA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "TARABALA")
                                bundle.putString("type", "tarabala")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(activity, TarabalaChandrabalaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDTarabala", false)
                            val i = Intent(activity, NewInAppPopUp::class.java)
                            i.putExtra("ProfileId", ProfileId)
                            i.putExtra("MasterFlag", MasterFlag)
                            i.putExtra("productId", "1093")
                            startActivity(i)
                        }
                    })
                }
                "SHOOLA_CHAKRA" -> {
                    // Gated on getShoolachakra.
                    if (Pricing.getShoolachakra()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getShoolachakra()) {
                            NativeUtils.event("PDShoolaChakra", true)
                            selectIdentificationModule("SHOOLA_CHAKRA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "SHOOLA_CHAKRA")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, ShoolaChakraActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDShoolaChakra", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1268")
                            startActivity(intent)
                        }
                    })
                }
                "NAKSHATRA_ASPECTS_LATTA" -> {
                    // A new-badge row like VARNADA_CHART, except that the click clears the flag
                    // without reading getNakshatraAspectsLatta. The icon alone reflects the
                    // entitlement.
                    if (newProducts!!.getBoolean("NEW_PRODUCT_NAKSHATRA_ASPECTS_LATTA", true))
                        newTag.visibility = View.VISIBLE
                    if (Pricing.getNakshatraAspectsLatta()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newProducts!!.edit()
                            .putBoolean("NEW_PRODUCT_NAKSHATRA_ASPECTS_LATTA", false).apply()
                        newTag.visibility = View.GONE
                        selectIdentificationModule("NAKSHATRA_ASPECTS_LATTA")
                        val bundle = Bundle()
                        bundle.putString("Type", "NAKSHATRA_ASPECTS_LATTA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "GOCHARA_FROM_MOON" -> {
                    // No gate. The forward arrow is shown regardless of Pricing, and every click
                    // goes to the centre pane.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("GOCHARA_FROM_MOON")
                        val bundle = Bundle()
                        bundle.putString("Type", "GOCHARA_FROM_MOON")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "FIND_PLANETS_ON_FINGER" -> {
                    // Gated on getFingerReport. The centre-pane Type is
                    // FINDPLANETSONFINGER_DETAILS.
                    if (Pricing.getFingerReport()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getFingerReport()) {
                            NativeUtils.event("PDFindPlanetsOnFinger", false)
                            selectIdentificationModule("FIND_PLANETS_ON_FINGER")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "FINDPLANETSONFINGER_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, FindPlanetsOnFingerActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDFindPlanetsOnFinger", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1235")
                            startActivity(intent)
                        }
                    })
                }
                "HOUSE_CUSP" -> {
                    // Gated on getHouseCusp.
                    if (Pricing.getHouseCusp()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getHouseCusp()) {
                            NativeUtils.event("PDHouseCusp", true)
                            selectIdentificationModule("HOUSE_CUSP")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "HOUSE_CUSP")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, HouseCuspActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDHouseCusp", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1253")
                            startActivity(intent)
                        }
                    })
                }
                "AVASTHAS" -> {
                    // Gated on getAvasthas. Both layouts carry just the profile id and name.
                    if (Pricing.getAvasthas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getAvasthas()) {
                            NativeUtils.event("PDAvasdhas", true)
                            selectIdentificationModule("AVASTHAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "AVASTHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, AvasthasActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDAvasdhas", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1241")
                            startActivity(intent)
                        }
                    })
                }
                "GRAHA_ARUDHAS" -> {
                    // The icon follows getGrahaArudhas. The click ignores it and forwards to the
                    // centre pane.
                    if (Pricing.getGrahaArudhas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("GRAHA_ARUDHAS")
                        val bundle = Bundle()
                        bundle.putString("Type", "GRAHA_ARUDHAS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "DEBILITY_AND_NEECHABHANGA" -> {
                    // The icon follows getDebilitationAndNeechaBhanga. The click ignores it.
                    if (Pricing.getDebilitationAndNeechaBhanga()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("DEBILITY_AND_NEECHABHANGA")
                        val bundle = Bundle()
                        bundle.putString("Type", "DEBILITY_AND_NEECHABHANGA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "CANVAS" -> {
                    // Gated on getCanvas. The tablet Type is CANVASLIST, and only the tablet
                    // bundle carries DefaultUserId.
                    if (Pricing.getCanvas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getCanvas()) {
                            NativeUtils.event("PDCanvas", false)
                            selectIdentificationModule("CANVAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "CANVASLIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null)
                                    bundle.putString("DefaultUserId", DefaultUserId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, CanvasListActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDCanvas", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1232")
                            startActivity(intent)
                        }
                    })
                }
                "MUDDA_DASHA" -> {
                    // Gated on getMuddaDasha.
                    if (Pricing.getMuddaDasha()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getMuddaDasha()) {
                            NativeUtils.event("PDMuddaDasha", true)
                            selectIdentificationModule("MUDDA_DASHA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "MUDDA_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)

                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, MuddaDashaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDMuddaDasha", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1027")
                            startActivity(intent)
                        }
                    })
                }
                "KALACHAKRA_TIMING" -> {
                    // Gated on getKalachakraTiming, a separate check from getKalachakra, which
                    // gates KALA_CHAKRA.
                    if (Pricing.getKalachakraTiming()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }

                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getKalachakraTiming()) {
                            NativeUtils.event("PDKalachakraTiming", true)
                            selectIdentificationModule("KALACHAKRA_TIMING")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "KALACHAKRA_TIMING")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, KalaChakraTimingActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDKalachakraTiming", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1280")
                            startActivity(intent)
                        }
                    })
                }
                "TITHI_PRAVESHA" -> {
                    // Gated on getTithiPraveshaChart.
                    if (Pricing.getTithiPraveshaChart()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getTithiPraveshaChart()) {
                            NativeUtils.event("PDTithiPravesha", true)
                            selectIdentificationModule("TITHI_PRAVESHA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                // The centre-pane key is spelled TITHI_PREVESHA, which differs
                                // from the row key TITHI_PRAVESHA. Renaming either one does not
                                // rename the other.
                                bundle.putString("Type", "TITHI_PREVESHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, TithiPraveshaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDTithiPravesha", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1202")
                            startActivity(intent)
                        }
                    })
                }
                "YOGAS" -> {
                    // Gated on getYogas.
                    if (Pricing.getYogas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getYogas()) {
                            NativeUtils.event("PDYogas", true)
                            selectIdentificationModule("YOGAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "YOGAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, YogasActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDYogas", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1217")
                            startActivity(intent)
                        }
                    })
                }
                "BHAVA_BALA" -> {
                    // Gated on getBhavaBala. The Type is BHAVABALA_DETAILS, and both layouts pass
                    // a UserToken.
                    if (Pricing.getBhavaBala()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getBhavaBala()) {
                            NativeUtils.event("PDBhavaBala", true)
                            selectIdentificationModule("BHAVA_BALA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVABALA_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    bundle.putString("UserToken", DefaultUserId)
                                else
                                    bundle.putString("UserToken", NativeUtils.getUserToken())
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, BhavaBalaActivity::class.java)
                                if (DefaultUserId != null)
                                    intent.putExtra("UserToken", DefaultUserId)
                                else
                                    intent.putExtra("UserToken", NativeUtils.getUserToken())
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDBhavabala", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1219")
                            startActivity(intent)
                        }
                    })
                }
                "BHAVA_BALA_TABLE" -> {
                    // Uses the same getBhavaBala check and product id 1219 as BHAVA_BALA, so
                    // whatever unlocks that row unlocks this one. Only the phone path passes a
                    // UserToken.
                    if (Pricing.getBhavaBala()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getBhavaBala()) {
                            NativeUtils.event("PDBhavaBalaTable", true)
                            selectIdentificationModule("BHAVA_BALA_TABLE")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVA_BALA_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, BhavaBalaTableActivity::class.java)
                                if (DefaultUserId != null)
                                    intent.putExtra("UserToken", DefaultUserId)
                                else
                                    intent.putExtra("UserToken", NativeUtils.getUserToken())
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1219")
                            startActivity(intent)
                        }
                    })
                }
                "SOLAR_RETURN_CHART" -> {
                    // Gated on getSolarReturnChart. The phone path opens VarshphalActivity.
                    if (Pricing.getSolarReturnChart()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getSolarReturnChart()) {
                            NativeUtils.event("PDSolarreturn", true)
                            selectIdentificationModule("SOLAR_RETURN_CHART")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "SOLAR_RETURN_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, VarshphalActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDSolarreturn", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1026")
                            startActivity(intent)
                        }
                    })
                }
                "SUPER_IMPOSE" -> {
                    // Gated on getSuperImposeCharts, the same check that drives the OVERLAPCHART
                    // icon.
                    if (Pricing.getSuperImposeCharts()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getSuperImposeCharts()) {
                            NativeUtils.event("PDSuperImpose", true)
                            selectIdentificationModule("SUPER_IMPOSE")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "GENERATE_SUPER_IMPOSE")
                                // Both profile slots are filled with the current profile.
                                bundle.putString("ProfileId1", ProfileId)
                                bundle.putString("ProfileId2", ProfileId)
                                bundle.putString("ProfileName1", profileName)
                                bundle.putString("ProfileName2", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlist)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdesc)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, GenerateSuperImpose::class.java)
                                // DefaultUserId is forwarded only on the phone path, and only when
                                // set.
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                intent.putExtra("ProfileName1", profileName)
                                intent.putExtra("ProfileName2", profileName)
                                intent.putExtra("ProfileId1", ProfileId)
                                intent.putExtra("ProfileId2", ProfileId)
                                intent.putStringArrayListExtra("ChartTypes", chartlist)
                                intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDSuperImpose", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1096")
                            startActivity(intent)
                        }
                    })
                }
                "MOORTI_NIRNAYA" -> {
                    // Gated on getMoortiNirnaya. Both layouts forward mBaseActivity's location,
                    // and no analytics event is logged.
                    if (Pricing.getMoortiNirnaya()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getMoortiNirnaya()) {
                            selectIdentificationModule("MOORTI_NIRNAYA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "MOORTI_NIRNAYA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("lat", mBaseActivity!!.zLatitude)
                                bundle.putString("lon", mBaseActivity!!.zLongitude)
                                bundle.putString("placename", mBaseActivity!!.zLocationName)
                                bundle.putString("locationOffset", mBaseActivity!!.zLocationOffset)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, MoortiNirnayaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                intent.putExtra("lat", mBaseActivity!!.zLatitude)
                                intent.putExtra("lon", mBaseActivity!!.zLongitude)
                                intent.putExtra("placename", mBaseActivity!!.zLocationName)
                                intent.putExtra("locationOffset", mBaseActivity!!.zLocationOffset)
                                startActivity(intent)
                            }
                        } else {
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1265")
                            startActivity(intent)
                        }
                    })
                }
                "VIMSHOTTARI_DASHA" -> {
                    // Gated on getCustomVimshoattariDasha.
                    if (Pricing.getCustomVimshoattariDasha()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getCustomVimshoattariDasha()) {
                            NativeUtils.event("PDVimshottariDasha", true)
                            selectIdentificationModule("VIMSHOTTARI_DASHA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "VIMSHOTTARI_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)

                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(activity, CustomVimshottariDasha::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDVimshottariDasha", false)
                            val intent =
                                Intent(activity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1278")
                            startActivity(intent)
                        }
                    })
                }
                "VIMSHOTTARI_DASHA_REMEDIES" -> {
                    // The icon follows getVimshottariDashaRemedies. The click ignores it.
                    if (Pricing.getVimshottariDashaRemedies()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("VIMSHOTTARI_DASHA_REMEDIES")
                        val bundle = Bundle()
                        bundle.putString("Type", "VIMSHOTTARI_DASHA_REMEDIES")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "PLANETARY_FRIENDSHIPS" -> {
                    // The icon follows getFriendshipBetweenPlanet. The click ignores it.
                    if (Pricing.getFriendshipBetweenPlanet()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("PLANETARY_FRIENDSHIPS")
                        val bundle = Bundle()
                        bundle.putString("Type", "PLANETARY_FRIENDSHIPS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "KALA_CHAKRA" -> {
                    // Gated on getKalachakra, not getKalachakraTiming.
                    if (Pricing.getKalachakra()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener
                    {
                        if (Pricing.getKalachakra()) {
                            NativeUtils.event("PDKalaChakra", true)
                            selectIdentificationModule("KALA_CHAKRA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "KALA_CHAKRA")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, KalaChakraActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDKalaChakra", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1242")
                            startActivity(intent)
                        }
                    })
                }
                "KOTA_CHAKRA" -> {
                    // Gated on getKotachakra.
                    if (Pricing.getKotachakra()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getKotachakra()) {
                            NativeUtils.event("PDKotaChakra", true)
                            selectIdentificationModule("KOTA_CHAKRA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "KOTA_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(activity, KotaChakraActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDKotaChakra", false)
                            val intent =
                                Intent(activity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1276")
                            startActivity(intent)
                        }
                    })
                }
                "COMPATIBILITY" -> {
                    // The icon follows getCompatibility, but the click does not check it. Both
                    // profile slots start as this profile.
                    if (Pricing.getCompatibility()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        NativeUtils.event("PDCompatibility", true)
                        selectIdentificationModule("COMPATIBILITY")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()

                            bundle.putString("Type", "COMPATIBILITY_DETAILS")
                            bundle.putString("ProfileName1", profileName)
                            bundle.putString("ProfileName2", profileName)
                            bundle.putString("ProfileId1", ProfileId)
                            bundle.putString("ProfileId2", ProfileId)

                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent =
                                Intent(mActivity, CompatibilityGetStartedActivity::class.java)
                            intent.putExtra("ProfileName1", profileName)
                            intent.putExtra("ProfileName2", profileName)
                            intent.putExtra("ProfileId1", ProfileId)
                            intent.putExtra("ProfileId2", ProfileId)

                            startActivity(intent)
                        }
                    })
                }
                "CHART_EXPLANATIONS" -> {
                    // The icon follows getChartExplanation. The click ignores it.
                    if (Pricing.getChartExplanation()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("CHART_EXPLANATIONS")
                        val bundle = Bundle()
                        bundle.putString("Type", "CHART_EXPLANATIONS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "SPIRITUALITY" -> {
                    // Gated on getSpirituality. The centre-pane Type is SPIRITUALITY_DETAILS.
                    if (Pricing.getSpirituality()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getSpirituality()) {
                            NativeUtils.event("PDSpirituality", true)
                            selectIdentificationModule("SPIRITUALITY")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "SPIRITUALITY_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, SpiritualityActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDSpirituality", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1240")
                            startActivity(intent)
                        }
                    })
                }
                "BADHAKA_PLANETS" -> {
                    // Gated on getBadhaka.
                    if (Pricing.getBadhaka()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getBadhaka()) {
                            NativeUtils.event("PDBadhaka", true)
                            selectIdentificationModule("BADHAKA_PLANETS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "BADHAKA_PLANETS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, BadhakaPlanetsActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDBadhaka", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1222")
                            startActivity(intent)
                        }
                    })
                }
                "CHANDRA_ARUDHAS" -> {
                    // No icon and no gate. The image view keeps its previous content.
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("CHANDRA_ARUDHAS")
                        val bundle = Bundle()
                        bundle.putString("Type", "CHANDRA_ARUDHAS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "MANTRA_REMEDIES" -> {
                    // Gated on getMantraRemedies. The phone path opens ProfileNavaraghaMantras.
                    // The tablet bundle always carries DefaultUserId.
                    if (Pricing.getMantraRemedies()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getMantraRemedies()) {
                            NativeUtils.event("PDMantraremedies", true)
                            selectIdentificationModule("MANTRA_REMEDIES")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "MANTRA_REMEDIES")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("DefaultUserId", DefaultUserId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, ProfileNavaraghaMantras::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDMantraremedies", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1083")
                            startActivity(intent)
                        }
                    })
                }
                "DOSHAS_REMEDIES" -> {
                    // Gated on getDoshasRemdeies. The centre-pane Type is DOSHAREMEDIES_DETAILS.
                    if (Pricing.getDoshasRemdeies()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getDoshasRemdeies()) {
                            NativeUtils.event("PDDoshasRemedies", false)
                            selectIdentificationModule("DOSHAS_REMEDIES")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "DOSHAREMEDIES_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, DoshasAndRemediesActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDDoshasRemedies", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1250")
                            startActivity(intent)
                        }
                    })
                }

                "PDF_REPORT" -> {
                    // A count-based gate: a remaining count above zero unlocks the row, and zero
                    // or a negative count locks it.
                    if (Pricing.getRemainingPDFCount() > 0) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getRemainingPDFCount() > 0) {
                            NativeUtils.event("PDSharePDF", true)
                            selectIdentificationModule("PDF_REPORT")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "SAVEPDF_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, SaveAsPDFActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDSharePDF", false)
                            // The locked path opens SharePDFpurchaseActivity with no extras,
                            // unlike the per-product popups.
                            val intent = Intent(mActivity, SharePDFpurchaseActivity::class.java)
                            startActivity(intent)
                        }
                    })
                }
                "DEITIES_HOUSE_TABLE" -> {
                    // No gate. Every click goes to the centre pane.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("DEITIES_HOUSE_TABLE")
                        val bundle = Bundle()
                        bundle.putString("Type", "DEITIES_HOUSE_TABLE")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "DEITIES_OF_DIVISIONAL_CHART" -> {
                    // Gated on getDeitiesDivisional. Both layouts pass a UserToken and both chart
                    // type lists.
                    if (Pricing.getDeitiesDivisional()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener {
                        if (Pricing.getDeitiesDivisional()) {
                            NativeUtils.event("PDDeitiesDivisional", true)
                            selectIdentificationModule("DEITIES_OF_DIVISIONAL_CHART")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "DEITIES_OF_DIVISIONAL_CHART")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    bundle.putString("UserToken", DefaultUserId)
                                else
                                    bundle.putString("UserToken", NativeUtils.getUserToken())
                                bundle.putStringArrayList("ChartTypes", chartlist)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdesc)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, DeitiesOfDivisionalChartActivity::class.java)
                                if (DefaultUserId != null)
                                    intent.putExtra("UserToken", DefaultUserId)
                                else
                                    intent.putExtra("UserToken", NativeUtils.getUserToken())
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                intent.putStringArrayListExtra("ChartTypes", chartlist)
                                intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDDeitiesDivisional", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1218")
                            startActivity(intent)
                        }
                    }
                }
                "EVENT_INSIGHTS" -> {
                    // Gated on getEventInsights. The tablet bundle always carries DefaultUserId;
                    // the phone intent carries it only when set.
                    if (Pricing.getEventInsights()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener
                    {
                        if (Pricing.getEventInsights()) {
                            NativeUtils.event("PDEventInsights", true)
                            selectIdentificationModule("EVENT_INSIGHTS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "EVENT_INSIGHTS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("DefaultUserId", DefaultUserId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, EventsList::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDEventInsights", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1097")
                            startActivity(intent)
                        }
                    })
                }
                "ASHTAKAVARGA_KAKSHYA" -> {
                    // No gate. The phone path opens AshtakavargaKakshyaActivity.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        selectIdentificationModule("ASHTAKAVARGA_KAKSHYA")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "ASHTAKAVARGA_KAKSHYA")
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("ProfileId", ProfileId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent =
                                Intent(mActivity, AshtakavargaKakshyaActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            startActivity(intent)
                        }
                    })
                }
                "PARIVARTANA_YOGA" -> {
                    // The icon follows getParivartanaYoga. The click ignores it.
                    if (Pricing.getParivartanaYoga()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("PARIVARTANA_YOGA")
                        val bundle = Bundle()
                        bundle.putString("Type", "PARIVARTANA_YOGA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "TRISAMSHA_REMEDIES" -> {
                    // Gated on getTrimsamsa. The badge is hidden only on the entitled path.
                    if (Pricing.getTrimsamsa()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getTrimsamsa()) {
                            NativeUtils.event("PDTrisamshaRemedies", true)
                            selectIdentificationModule("TRISAMSHA_REMEDIES")
                            newTag.visibility = View.GONE
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "TRISAMSHA_REMEDIES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(activity, TrisamshaRemediesActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDTrimsamsa", false)
                            val intent =
                                Intent(activity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1285")
                            startActivity(intent)
                        }
                    })
                }
                "ARGALA" -> {
                    // Gated on getArgala.
                    if (Pricing.getArgala()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getArgala()) {
                            NativeUtils.event("PDArgala", true)
                            selectIdentificationModule("ARGALA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "ARGALA")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, ArgalaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDArgala", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1245")
                            startActivity(intent)
                        }
                    })
                }
                "PANCHAKARAHITA" -> {
                    // Gated on getPanchakaRahita. Only ProfileId is forwarded, with no name.
                    if (Pricing.getPanchakaRahita()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    // The lambda parameter named view shadows the row view. The row is marked
                    // selected before the entitlement check, so a locked click also changes the
                    // selection.
                    view.setOnClickListener(View.OnClickListener { view ->
                        selectIdentificationModule("PANCHAKARAHITA")
                        if (Pricing.getPanchakaRahita()) {
                            NativeUtils.event("PDPanchakaRahita", true)
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "PANCHAKARAHITA_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, PanchakaRahitaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDPanchakaRahita", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1030")
                            startActivity(intent)
                        }
                    })
                }
                "PRIVITRIYA_DREKKANA" -> {
                    // The icon follows getPrivitriyaDrekkana. The click ignores it.
                    if (Pricing.getPrivitriyaDrekkana()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("PRIVITRIYA_DREKKANA")
                        val bundle = Bundle()
                        bundle.putString("Type", "PRIVITRIYA_DREKKANA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "DIG_BALA" -> {
                    // The icon follows getDigBala. The click ignores it.
                    if (Pricing.getDigBala()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("DIG_BALA")
                        val bundle = Bundle()
                        bundle.putString("Type", "DIG_BALA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "DASA_SANDHI_ANTAR_DASHA" -> {
                    // Gated on getDashaSandhi. The centre-pane Type is DASHA_SANDHI, and the badge
                    // is hidden only on the entitled path.
                    if (Pricing.getDashaSandhi()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener {
                        if (Pricing.getDashaSandhi()) {
                            NativeUtils.event("PDDashaSandhi", true)
                            selectIdentificationModule("DASA_SANDHI_ANTAR_DASHA")
                            newTag.visibility = View.GONE
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "DASHA_SANDHI")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(activity, NewDashaSandhiActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDDashaSandhi", false)
                            val intent =
                                Intent(activity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1283")
                            startActivity(intent)
                        }
                    }
                }
                "SAMPLE_CHART_GENERATOR" -> {
                    // No gate. The forward arrow is shown regardless of Pricing.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        NativeUtils.event("PDSampleChartGenerator", true)
                        selectIdentificationModule("SAMPLE_CHART_GENERATOR")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "SAMPLE_CHART_GENERATOR")
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("ProfileId", ProfileId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(activity, PlanetarySpeedActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            startActivity(intent)
                        }
                    })
                }
                "SADE_SATI_REPORT" -> {
                    // No gate. The centre-pane Type is SADE_SATI, and the phone intent uses the
                    // lower-case profileId and profileName keys.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        NativeUtils.event("PDSadeSatiReport", true)
                        selectIdentificationModule("SADE_SATI_REPORT")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "SADE_SATI")
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("ProfileId", ProfileId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent =
                                Intent(mActivity, SadesatiActivity::class.java)
                            intent.putExtra("profileId", ProfileId)
                            intent.putExtra("profileName", profileName)
                            startActivity(intent)
                        }
                    })
                }
                "MUHURTA_FINDER" -> {
                    // Gated on getMuhurthaFinder. There is no tablet branch: an entitled click
                    // opens MuhurtaListActivity in both layouts and passes only the lower-case
                    // profileId.
                    if (Pricing.getMuhurthaFinder()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getMuhurthaFinder()) {
                            NativeUtils.event("PDMuhurtaFinder", true)
                            selectIdentificationModule("MUHURTA_FINDER")
                            val i = Intent(mActivity, MuhurtaListActivity::class.java)
                            i.putExtra("profileId", ProfileId)
                            startActivity(i)
                        } else {
                            NativeUtils.event("PDMuhurtaFinder", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1249")
                            startActivity(intent)
                        }
                    })
                }
                "SUDARSHAN_CHAKRA" -> {
                    // Gated on getSudarshanChakra.
                    if (Pricing.getSudarshanChakra()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getSudarshanChakra()) {
                            NativeUtils.event("PDSudarshanChakra", true)
                            selectIdentificationModule("SUDARSHAN_CHAKRA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "SUDARSHAN_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, SudarshanChakraActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDSudarshanChakra", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1216")
                            startActivity(intent)
                        }
                    })
                }
                "SURYA_ARUDHAS" -> {
                    // No icon and no gate. Every click goes to the centre pane.
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("SURYA_ARUDHAS")
                        val bundle = Bundle()
                        bundle.putString("Type", "SURYA_ARUDHAS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "NAKSHATRA_OF_HOUSES" -> {
                    // No gate. Both layouts carry the profile id and name.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        NativeUtils.event("PDNakshatrasHouses", false)
                        selectIdentificationModule("NAKSHATRA_OF_HOUSES")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "NAKSHATRA_OF_HOUSES")
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("ProfileId", ProfileId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(mActivity, HouseNakshatrasActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            startActivity(intent)
                        }
                    })
                }
                "AMSHA_TITHI_TABLE" -> {
                    // A new-badge row. Any click clears the flag, and the click does not read
                    // getAmshaAndTithiTable.
                    if (newProducts!!.getBoolean("NEW_PRODUCT_AMSHA_AND_TITHI_TABLE", true))
                        newTag.visibility = View.VISIBLE
                    if (Pricing.getAmshaAndTithiTable()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newProducts!!.edit()
                            .putBoolean("NEW_PRODUCT_AMSHA_AND_TITHI_TABLE", false).apply()
                        newTag.visibility = View.GONE
                        selectIdentificationModule("AMSHA_TITHI_TABLE")
                        val bundle = Bundle()
                        bundle.putString("Type", "AMSHA_TITHI_TABLE")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "OVERLAPCHART" -> {
                    // The icon follows getSuperImposeCharts, shared with SUPER_IMPOSE. The click
                    // ignores it.
                    if (Pricing.getSuperImposeCharts()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("OVERLAPCHART")
                        val bundle = Bundle()
                        bundle.putString("Type", "OVERLAPCHART")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "TITHI_GRAHAS" -> {
                    // Gated on getTithiOfGrahas. The badge is hidden only on the entitled path.
                    if (Pricing.getTithiOfGrahas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getTithiOfGrahas()) {
                            NativeUtils.event("PDTithiGrahas", true)
                            selectIdentificationModule("TITHI_GRAHAS")
                            newTag.visibility = View.GONE
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "TITHI_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(activity, GrahaTithiActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDTithiGrahas", false)
                            val intent =
                                Intent(activity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1284")
                            startActivity(intent)
                        }
                    })
                }
                "PRASHNA_MARGA_FLAW" -> {
                    // Shares getPrashnaMarhaSphuta with PRASHNA_MARHA. The click ignores it.
                    if (Pricing.getPrashnaMarhaSphuta()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("PRASHNA_MARGA_FLAW")
                        val bundle = Bundle()
                        bundle.putString("Type", "PRASHNA_MARGA_FLAW")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "ALL_NOTE" -> {
                    // No gate. The centre-pane Type is ALL_NOTES, plural, unlike the row key.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        selectIdentificationModule("ALL_NOTE")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "ALL_NOTES")
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("ProfileId", ProfileId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(activity, AllNotesActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            startActivity(intent)
                        }
                    })
                }
                "PANCHAPAKSHI" -> {
                    // Locked users are not sent to a purchase popup. Their click opens the free
                    // version instead: PANCHAPAKSHI_FREE_DETAILS on tablets,
                    // PanchapakshiFreeUserActivity on phones.
                    if (Pricing.getPanchapakshi()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        // Selection happens before the entitlement check, so a locked click also
                        // marks the row selected.
                        selectIdentificationModule("PANCHAPAKSHI")
                        if (Pricing.getPanchapakshi()) {
                            NativeUtils.event("PDPanchapakshi", true)
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "PANCHAPAKSHI_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, PanchapakshiActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDPanchapakshi", false)
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "PANCHAPAKSHI_FREE_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, PanchapakshiFreeUserActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                intent.putExtra("MasterFlag", MasterFlag)
                                // The free phone activity receives MasterFlag and a product id.
                                // The tablet free bundle receives neither.
                                intent.putExtra("productId", "1200")
                                startActivity(intent)
                            }
                        }
                    })
                }
                "DINAM_TARABAL_ALL_GRAHAS" -> {
                    // The icon follows getDinamTarabalaAllGrahas. The click ignores it.
                    if (Pricing.getDinamTarabalaAllGrahas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("DINAM_TARABAL_ALL_GRAHAS")
                        val bundle = Bundle()
                        bundle.putString("Type", "DINAM_TARABAL_ALL_GRAHAS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "ASPECTS_TABLE_LIST" -> {
                    // Gated on getAllAspectsTable. Like ASPECTS_TABLE it opens
                    // AspectTablesActivity, but it also forwards mBaseActivity's location.
                    if (Pricing.getAllAspectsTable()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getAllAspectsTable()) {
                            NativeUtils.event("PDAllAspects", true)
                            selectIdentificationModule("ASPECTS_TABLE_LIST")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASPECTS_TABLE_LIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("lat", mBaseActivity!!.zLatitude)
                                bundle.putString("lon", mBaseActivity!!.zLongitude)
                                bundle.putString("placename", mBaseActivity!!.zLocationName)
                                bundle.putString("locationOffset", mBaseActivity!!.zLocationOffset)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(activity, AspectTablesActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                intent.putExtra("lat", mBaseActivity!!.zLatitude)
                                intent.putExtra("lon", mBaseActivity!!.zLongitude)
                                intent.putExtra("placename", mBaseActivity!!.zLocationName)
                                intent.putExtra("locationOffset", mBaseActivity!!.zLocationOffset)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDAllAspects", false)
                            val intent =
                                Intent(activity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1272")
                            startActivity(intent)
                        }
                    })
                }
                "CHARA_DASHA" -> {
                    // Gated on getCharaDasha. The phone path opens CharaDasha_1.
                    if (Pricing.getCharaDasha()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getCharaDasha()) {
                            NativeUtils.event("PDChara", true)
                            selectIdentificationModule("CHARA_DASHA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHARA_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, CharaDasha_1::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDChara", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1032")
                            startActivity(intent)
                        }
                    })
                }
                "KP_ASTROLOGY" -> {
                    // Gated on getKP_Astrology. The Type is KP_ASTROLOGY_LIST, and no analytics
                    // event is logged.
                    if (Pricing.getKP_Astrology()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getKP_Astrology()) {
                            selectIdentificationModule("KP_ASTROLOGY")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "KP_ASTROLOGY_LIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, KPAstrologyListActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1262")
                            startActivity(intent)
                        }
                    })
                }
                "JAGANNATH_DREKKANA" -> {
                    // Gated on getJagannathDrekkana.
                    if (Pricing.getJagannathDrekkana()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getJagannathDrekkana()) {
                            NativeUtils.event("PDJegannathDrekkana", false)
                            selectIdentificationModule("JAGANNATH_DREKKANA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "JAGANNATH_DREKKANA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, JagannathDrekkanaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDJegannathDrekkana", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1225")
                            startActivity(intent)
                        }
                    })
                }
                "BIRTH_CHART_INTERPRETATION" -> {
                    // No icon and no gate. The image view keeps its previous content.
                    view.setOnClickListener(View.OnClickListener {
                        NativeUtils.event("PDBirthChartInterpretation", false)
                        selectIdentificationModule("BIRTH_CHART_INTERPRETATION")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "BIRTH_CHART_INTERPRETATION")
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("ProfileId", ProfileId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent =
                                Intent(activity, BirthChartInterpretationActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            startActivity(intent)
                        }
                    })
                }
                "DEVATA_OF_PLANETS" -> {
                    // The icon follows getDevataOfPlanets. The click ignores it.
                    if (Pricing.getDevataOfPlanets()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("DEVATA_OF_PLANETS")
                        val bundle = Bundle()
                        bundle.putString("Type", "DEVATA_OF_PLANETS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "PATYAYINI_DASHA" -> {
                    // Gated on getPatyayiniDasha.
                    if (Pricing.getPatyayiniDasha()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getPatyayiniDasha()) {
                            NativeUtils.event("PDPatyayini", true)
                            selectIdentificationModule("PATYAYINI_DASHA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "PATYAYINI_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, PatyayiniDashaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDPatyayini", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1028")
                            startActivity(intent)
                        }
                    })
                }
                "NAVA_TARA" -> {
                    // Same unlock rule as NADI_NAKSHATRA: the default profile or a subscription.
                    // ProfileId!! throws during binding if it is null.
                    if (Pricing.hasSubscription() || NativeUtils.isDefaultProfileId(ProfileId!!)) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (!Pricing.hasSubscription() && !NativeUtils.isDefaultProfileId(ProfileId!!)) {
                            NativeUtils.event("PDNavaTara", false)
                            val intent =
                                Intent(mActivity, NewInAppPurchaseScreen::class.java)
                            intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                            startActivity(intent)
                            // Leaves only this lambda, so a locked click neither selects the row
                            // nor navigates.
                            return@OnClickListener
                        }
                        NativeUtils.event("PDNavaTara", true)
                        selectIdentificationModule("NAVA_TARA")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "NAVA_TARA")
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("DefaultUserId", DefaultUserId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(mActivity, ProfileNavaTara::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            if (DefaultUserId != null)
                                intent.putExtra("DefaultUserId", DefaultUserId)
                            startActivity(intent)
                        }
                    })
                }
                "APRAKASH_GRAHAS" -> {
                    // Gated on getAprakashGrahas.
                    if (Pricing.getAprakashGrahas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getAprakashGrahas()) {
                            NativeUtils.event("PDAprakashGrahas", true)
                            selectIdentificationModule("APRAKASH_GRAHAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "APRAKASH_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, AprakashGrahasActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDAprakashGrahas", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1223")
                            startActivity(intent)
                        }
                    })
                }
                "DESTINY_POINT" -> {
                    // Gated on getDestinyPoint. The Type is DESTINY_POINT_REPORT. The tablet
                    // bundle sends the chart lists, while the phone intent sends DefaultUserId
                    // instead.
                    if (Pricing.getDestinyPoint()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getDestinyPoint()) {
                            NativeUtils.event("PDDestinyPoint", true)
                            selectIdentificationModule("DESTINY_POINT")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "DESTINY_POINT_REPORT")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlist)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdesc)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, DestinyPointReport::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDDestinyPoint", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1087")
                            startActivity(intent)
                        }
                    })
                }
                "SENSITIVE_POINT" -> {
                    // No icon and no gate.
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("SENSITIVE_POINT")
                        val bundle = Bundle()
                        bundle.putString("Type", "SENSITIVE_POINT")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "RECTIFY_TIME" -> {
                    // No icon and no gate.
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("RECTIFY_TIME")
                        val bundle = Bundle()
                        bundle.putString("Type", "RECTIFY_TIME")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "ASHTAKAVARGA" -> {
                    // Gated on getAshtakavarga. The Type is ASHTAGAVARGA_DETAILS, and both layouts
                    // pass a UserToken.
                    if (Pricing.getAshtakavarga()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getAshtakavarga()) {
                            NativeUtils.event("PDAshtakavarga", true)
                            selectIdentificationModule("ASHTAKAVARGA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASHTAGAVARGA_DETAILS")
                                if (DefaultUserId != null)
                                    bundle.putString("UserToken", DefaultUserId)
                                else
                                    bundle.putString("UserToken", NativeUtils.getUserToken())
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, NewAshtakavargaActivity::class.java)
                                if (DefaultUserId != null)
                                    intent.putExtra("UserToken", DefaultUserId)
                                else
                                    intent.putExtra("UserToken", NativeUtils.getUserToken())
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDAshtakavarga", false)
                            // The locked path opens AshtagavargaNewPurchaseActivity instead of
                            // NewInAppPopUp, with the same three extras.
                            val intent =
                                Intent(mActivity, AshtagavargaNewPurchaseActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1021")
                            startActivity(intent)
                        }
                    })
                }
                "UPA_GRAHAS" -> {
                    // Gated on getUpaGrahas.
                    if (Pricing.getUpaGrahas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getUpaGrahas()) {
                            NativeUtils.event("PDUpagrahas", true)
                            selectIdentificationModule("UPA_GRAHAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "UPA_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, UpagrahasActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDUpagrahas", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1224")
                            startActivity(intent)
                        }
                    })
                }
                "ARABIC_PARTS" -> {
                    // Gated on getArabicParts.
                    if (Pricing.getArabicParts()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getArabicParts()) {
                            NativeUtils.event("PDArabicParts", true)
                            selectIdentificationModule("ARABIC_PARTS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "ARABIC_PARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, ArabicPartsActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDArabicParts", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1251")
                            startActivity(intent)
                        }
                    })
                }
                "SOMNATH_DREKKANA" -> {
                    // Gated on getSomnathDrekkana. The phone path opens SomanathDrekkanaActivity.
                    if (Pricing.getSomnathDrekkana()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getSomnathDrekkana()) {
                            NativeUtils.event("PDSomanathDrekkana", false)
                            selectIdentificationModule("SOMNATH_DREKKANA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "SOMNATH_DREKKANA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, SomanathDrekkanaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDSomanathDrekkana", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1226")
                            startActivity(intent)
                        }
                    })
                }
                "PANCHA_PAKSHI" -> {
                    // Behaves like the PANCHAPAKSHI row, including the free version for locked
                    // users.
                    if (Pricing.getPanchapakshi()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        // Passes PANCHAPAKSHI, the other row's key, rather than this row's
                        // PANCHA_PAKSHI.
                        selectIdentificationModule("PANCHAPAKSHI")
                        if (Pricing.getPanchapakshi()) {
                            NativeUtils.event("PDPanchapakshi", true)
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "PANCHAPAKSHI_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, PanchapakshiActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDPanchapakshi", false)
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "PANCHAPAKSHI_FREE_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent =
                                    Intent(mActivity, PanchapakshiFreeUserActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                intent.putExtra("MasterFlag", MasterFlag)
                                intent.putExtra("productId", "1200")
                                startActivity(intent)
                            }
                        }
                    })
                }
                "SIGN_INGRESS" -> {
                    // Gated on getSignIngress.
                    if (Pricing.getSignIngress()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getSignIngress()) {
                            NativeUtils.event("PDSignIngress", true)
                            selectIdentificationModule("SIGN_INGRESS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "SIGN_INGRESS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(activity, SignIngressActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDSignIngress", false)
                            val intent =
                                Intent(activity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1279")
                            startActivity(intent)
                        }
                    })
                }
                "VISHNU_SHLOKAS" -> {
                    // Gated on getVishnuShloka. The phone path forwards DefaultUserId when set.
                    if (Pricing.getVishnuShloka()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getVishnuShloka()) {
                            NativeUtils.event("PDVishnu", true)
                            selectIdentificationModule("VISHNU_SHLOKAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "VISHNU_SHLOKAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, VishnuReport::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDVishnu", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1089")
                            startActivity(intent)
                        }
                    })
                }
                "SARVATOBHADRA_CHAKRA" -> {
                    // The icon follows getSarvatoBhadraChakra. The click ignores it.
                    if (Pricing.getSarvatoBhadraChakra()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("SARVATOBHADRA_CHAKRA")
                        val bundle = Bundle()
                        bundle.putString("Type", "SARVATOBHADRA_CHAKRA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "PLANET_RELATIONSHIP" -> {
                    // No gate. The phone path opens PlanetRealationshipActivity.
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    view.setOnClickListener(View.OnClickListener {
                        NativeUtils.event("PDPlanetRelationship", true)
                        selectIdentificationModule("PLANET_RELATIONSHIP")
                        if (resources.getBoolean(R.bool.isTablet)) {
                            val bundle = Bundle()
                            bundle.putString("Type", "PLANET_RELATIONSHIP")
                            bundle.putString("ProfileName", profileName)
                            bundle.putString("ProfileId", ProfileId)
                            communi_cator.centerFragmentCallback(bundle)
                        } else {
                            val intent = Intent(activity, PlanetRealationshipActivity::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("ProfileName", profileName)
                            startActivity(intent)
                        }
                    })
                }
                "ASTRONOMICAL_DATA" -> {
                    // Gated on getAstronomicalData. No analytics event is logged on the entitled
                    // path.
                    if (Pricing.getAstronomicalData()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getAstronomicalData()) {
                            selectIdentificationModule("ASTRONOMICAL_DATA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASTRONOMICAL_DATA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, AstronomicalDataActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDAstronomicalData", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            // Sends the same lower-case type value as the VARNADA_CHART popup.
                            intent.putExtra("type", "flaw")
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1304")
                            startActivity(intent)
                        }
                    })
                }
                "JAIMINI_KARAKAS" -> {
                    // Gated on getJaiminiKarakas.
                    if (Pricing.getJaiminiKarakas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getJaiminiKarakas()) {
                            NativeUtils.event("PDJaiminiKarakas", false)
                            selectIdentificationModule("JAIMINI_KARAKAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "JAIMINI_KARAKAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, DoshasAndRemediesActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDJaiminiKarakas", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1227")
                            startActivity(intent)
                        }
                    })
                }
                "CHANDRA" -> {
                    // No icon and no gate.
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("CHANDRA")
                        val bundle = Bundle()
                        bundle.putString("Type", "CHANDRA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "NARA_CHAKRA" -> {
                    // Gated on getNaraChakra. The centre-pane Type is NARACHAKRA_DETAILS.
                    if (Pricing.getNaraChakra()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getNaraChakra()) {
                            NativeUtils.event("PDNaraChakra", false)
                            selectIdentificationModule("NARA_CHAKRA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "NARACHAKRA_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                NativeUtils.event("PDNaraChakra", true)
                                val intent = Intent(mActivity, NaraChakraActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1207")
                            startActivity(intent)
                        }
                    })
                }
                "BODY_PARTS" -> {
                    // The icon follows getBodyPartsTable. The click ignores it.
                    if (Pricing.getBodyPartsTable()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("BODY_PARTS")
                        val bundle = Bundle()
                        bundle.putString("Type", "BODY_PARTS")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "TITHI_DETAILS" -> {
                    // Gated on getTithiDetails. The phone path opens TithiModulesActivity.
                    if (Pricing.getTithiDetails()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getTithiDetails()) {
                            NativeUtils.event("PDTithiDetails", true)
                            selectIdentificationModule("TITHI_DETAILS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "TITHI_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, TithiModulesActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDTithiDetails", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1238")
                            startActivity(intent)
                        }
                    })
                }
                "FORTUNA_POINT" -> {
                    // Gated on getFortune. The phone path opens FortunReport. Both layouts add
                    // DefaultUserId only when it is set.
                    if (Pricing.getFortune()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getFortune()) {
                            NativeUtils.event("PDFortunaPoint", true)
                            selectIdentificationModule("FORTUNA_POINT")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "FORTUNA_POINT")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    bundle.putString("DefaultUserId", DefaultUserId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, FortunReport::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDFortunaPoint", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1010")
                            startActivity(intent)
                        }
                    })
                }
                "RAHU_KETU_ANALYSIS" -> {
                    // Gated on getRahuKetuAnalysis. Both layouts forward the chart lists, plus
                    // DefaultUserId when set.
                    if (Pricing.getRahuKetuAnalysis()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getRahuKetuAnalysis()) {
                            NativeUtils.event("PDRahuKetu", true)
                            selectIdentificationModule("RAHU_KETU_ANALYSIS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "RAHU_KETU_ANALYSIS")
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    bundle.putString("DefaultUserId", DefaultUserId)
                                bundle.putStringArrayList("ChartTypes", chartlist)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdesc)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, RaguKetuReport::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                if (DefaultUserId != null)
                                    intent.putExtra("DefaultUserId", DefaultUserId)
                                intent.putStringArrayListExtra("ChartTypes", chartlist)
                                intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDRahuKetu", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1088")
                            startActivity(intent)
                        }
                    })
                }
                "ADDITIONAL_DASHA" -> {
                    // Gated on getAdditionalDasha. The phone path opens DashaList.
                    if (Pricing.getAdditionalDasha()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getAdditionalDasha()) {
                            NativeUtils.event("PDAdditionalDasha", true)
                            selectIdentificationModule("ADDITIONAL_DASHA")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "ADDITIONAL_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, DashaList::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDAdditionalDasha", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1244")
                            startActivity(intent)
                        }
                    })
                }
                "DREKKANAS" -> {
                    // Gated on getDrekkanas.
                    if (Pricing.getDrekkanas()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getDrekkanas()) {
                            NativeUtils.event("PDDrekkanas", true)
                            selectIdentificationModule("DREKKANAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "DREKKANAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val intent = Intent(mActivity, DrekkanasActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                intent.putExtra("ProfileName", profileName)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDDrekkanas", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1221")
                            startActivity(intent)
                        }
                    })
                }
                "ARUDHA_PADAS" -> {
                    // Gated on getArudhaLagna. Both layouts pass a UserToken and both chart type
                    // lists.
                    if (Pricing.getArudhaLagna()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        if (Pricing.getArudhaLagna()) {
                            NativeUtils.event("PDArudhaLagna", true)
                            selectIdentificationModule("ARUDHA_PADAS")
                            if (resources.getBoolean(R.bool.isTablet)) {
                                val bundle = Bundle()
                                bundle.putString("Type", "ARUDHA_PADAS")
                                if (DefaultUserId != null)
                                    bundle.putString("UserToken", DefaultUserId)
                                else
                                    bundle.putString("UserToken", NativeUtils.getUserToken())
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("ProfileName", profileName)
                                // Same parse and output patterns as BHAVA_CHALIT: the input has
                                // the weekday prefix and the user's time format, and the output
                                // includes seconds. Each branch builds its own pair.
                                val sdf2 = NativeUtils.dateFormatter(
                                    "EEE, MMM dd yyyy," + prefs.selectedTimeFormat
                                )
                                val sdf = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                try {
                                    // On ParseException the tablet bundle has no Date key, and it
                                    // is still sent.
                                    bundle.putString("Date", sdf.format(sdf2.parse(profileDOB)))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                bundle.putString("Address", profileLocationName)
                                bundle.putString("Name", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlist)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdesc)
                                communi_cator.centerFragmentCallback(bundle)
                            } else {
                                val sdf2 = NativeUtils.dateFormatter(
                                    "EEE, MMM dd yyyy," + prefs.selectedTimeFormat
                                )
                                val sdf = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                val intent = Intent(mActivity, ArudhaLagnaActivity::class.java)
                                intent.putExtra("ProfileId", ProfileId)
                                try {
                                    intent.putExtra("Date", sdf.format(sdf2.parse(profileDOB)))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                intent.putExtra("Date", profileDOB)
                                intent.putExtra("Address", profileLocationName)
                                intent.putExtra("Name", profileName)
                                intent.putStringArrayListExtra("ChartTypes", chartlist)
                                intent.putStringArrayListExtra("ChartTypesDes", chartlistdesc)
                                startActivity(intent)
                            }
                        } else {
                            NativeUtils.event("PDArudhaLagna", false)
                            val intent =
                                Intent(mActivity, NewInAppPopUp::class.java)
                            intent.putExtra("ProfileId", ProfileId)
                            intent.putExtra("MasterFlag", MasterFlag)
                            intent.putExtra("productId", "1029")
                            startActivity(intent)
                        }
                    })
                }
                "PRASHNA_MARHA" -> {
                    // Shares getPrashnaMarhaSphuta with PRASHNA_MARGA_FLAW for the icon. The click
                    // ignores it.
                    if (Pricing.getPrashnaMarhaSphuta()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("PRASHNA_MARHA")
                        val bundle = Bundle()
                        bundle.putString("Type", "PRASHNA_MARHA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "MARANA_KARAKA_STHANA_LIST" -> {
                    // The icon follows getMaranaKaraga. The click ignores it.
                    if (Pricing.getMaranaKaraga()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("MARANA_KARAKA_STHANA_LIST")
                        val bundle = Bundle()
                        bundle.putString("Type", "MARANA_KARAKA_STHANA_LIST")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }
                "DISTANCE_FROM_MRTYU_BHAGA" -> {
                    imageView.setImageResource(R.drawable.ic_calc_forward)
                    // getDistanceOfMrtyuBaga decides the final icon. The click ignores it.
                    if (Pricing.getDistanceOfMrtyuBaga()) {
                        imageView.setImageResource(R.drawable.ic_calc_forward)
                    } else {
                        imageView.setImageResource(R.drawable.ic_lock)
                    }
                    view.setOnClickListener(View.OnClickListener {
                        newTag.visibility = View.GONE
                        selectIdentificationModule("DISTANCE_FROM_MRTYU_BHAGA")
                        val bundle = Bundle()
                        bundle.putString("Type", "DISTANCE_FROM_MRTYU_BHAGA")
                        bundle.putString("ProfileName", profileName)
                        bundle.putString("ProfileId", ProfileId)
                        communi_cator.centerFragmentCallback(bundle)
                    })
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            // Any failure during binding is logged and swallowed. The row keeps whatever was set
            // before the failure: usually the title and the reset badge, possibly without an icon
            // or click listener.
            L.error(e)
        }
    }

    companion object {
        var isNeedToRefresh:Boolean = false
        lateinit var communi_cator: ICenterFragmentCommunicator
        var editFlag: Boolean = false
        interface ICenterFragmentCommunicator {
            fun centerFragmentCallback(bundle: Bundle?)
        }
    }

    private fun loadModules() {

        try {

            // Lists are rebuilt only when both TopLayer and BottomLayer exist; otherwise modules1
            // and modules2 keep their previous contents.
            if (modulesDetail != null && modulesDetail!!.has("TopLayer") && modulesDetail!!.has("BottomLayer")) {

                var arr: JSONArray? = null
                var arr2: JSONArray? = null
                var arr3: JSONArray? = null

                arr = modulesDetail!!.getJSONArray("TopLayer")
                arr2 = modulesDetail!!.getJSONArray("BottomLayer")

                // Banner is required as well: if it is absent, getJSONArray throws, the outer
                // catch logs it and neither module list is refilled.
                arr3 = modulesDetail!!.getJSONArray("Banner")


                // ButtonSector is optional. Any failure reading it or its Text hides the button
                // rather than aborting the whole load.
                try {
                    val jsonObject = modulesDetail!!.getJSONObject("ButtonSector")

                    if (canvas != null) {
                        canvas!!.text = jsonObject.getString("Text")
                    }
                    if (canvas != null) {
                        // Link is read when the button is clicked, not now, so a missing Link only
                        // logs when tapped.
                        canvas!!.setOnClickListener {
                            try {
                                if (activity != null) {
                                    canOpenUrl(activity as Activity, jsonObject.getString("Link"))
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (canvas != null) {
                        canvas!!.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (canvas != null) {
                        canvas!!.visibility = View.GONE
                    }
                }


                // Only the first banner entry is shown; any further entries are ignored.
                if (arr3.length() > 0) {
                    playstore!!.visibility = View.VISIBLE
                    playstore!!.load(
                        arr3.getJSONObject(0).getString("ImagePath")
                    )
                } else {
                    playstore!!.visibility = View.GONE
                }






                // Cleared first so repeated loads replace the rows instead of appending
                // duplicates.
                modules1.clear()
                for (i in 0 until arr.length()) {
                    val jsonObject = arr.getJSONObject(i)

                    modules1.add(
                        Modules(
                            jsonObject.getString("Name"),
                            jsonObject.getString("Type"), jsonObject.getString("Tag")
                        )
                    )
                }


                modules2.clear()
                for (i in 0 until arr2!!.length()) {
                    val jsonObject = arr2.getJSONObject(i)

                    modules2.add(
                        Modules(
                            jsonObject.getString("Name"),
                            jsonObject.getString("Type"), jsonObject.getString("Tag")
                        )
                    )
                }


            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    fun shareProfileLink(ProfileId: String?) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            val params = HashMap<String, String>()
            params["ProfileId"] = ProfileId!!
            params["UserToken"] = NativeUtils.getUserToken()

            PostRetrofit.getService()
                .callShareChart(params)
                .enqueue(object : Callback<BaseModel<SharedProfileDetailModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<SharedProfileDetailModel?>?>,
                        response: Response<BaseModel<SharedProfileDetailModel?>?>
                    ) {
                        try {
                            // Dismissed before anything else so the HUD closes even if building
                            // the share sheet throws.
                            ProgressHUD.dismissHUD()

                            if (response.isSuccessful) {
                                val userResponse = response.body()

                                // Only a successFlag of "Y" opens the share sheet; any other reply
                                // just closes the HUD.
                                if (userResponse != null && userResponse.successFlag == "Y") {
                                    val share = Intent(Intent.ACTION_SEND)
                                    share.type = "text/plain"
                                    CustomShareSheetDialog(
                                        "Text",
                                        prefs.getLanguagePrefs().str_cosmic_insights,
                                        prefs.getLanguagePrefs().str_profile_of + " " + profileName + " " + getString(
                                            R.string.str_via_cosmic
                                        ) + " \n\n" + userResponse.details!!.url,
                                        null,
                                        "",
                                        false,
                                        null
                                    ).show(requireActivity().supportFragmentManager, "CustomShareSheet")
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<SharedProfileDetailModel?>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })


        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Always reloads from modulesDetail first, so each query filters the full module set, not the
     * result of the previous query. A null or empty query shows every module.
     */
    private fun filterModules(query: String?) {
        try {
            loadModules()

            if (query != null && query.isNotEmpty()) {
                val filteredList1 = ArrayList<Modules>()
                var filteredList2 = ArrayList<Modules>()

                modules1!!.forEach {
                    // Locale.ROOT keeps case-folding independent of the device language, so the
                    // same query matches the same names everywhere.
                    if (it.name.lowercase(Locale.ROOT).contains(
                            query.lowercase(
                                Locale.ROOT
                            )
                        )
                    ) {
                        filteredList1.add(it)
                    }
                }

                modules2!!.forEach {
                    if (it.name.lowercase(Locale.ROOT).contains(
                            query.lowercase(
                                Locale.ROOT
                            )
                        )
                    ) {
                        filteredList2.add(it)
                    }
                }
                // The filtered copies replace the lists. The next loadModules call clears and
                // refills them from modulesDetail, so nothing is lost between queries.
                modules1!!.clear()
                modules1 = filteredList1

                modules2!!.clear()
                modules2 = filteredList2
            }

            // Old rows are removed before inflating, otherwise each call would stack another copy
            // of every row.
            add_single_holder!!.removeAllViews()
            add_single_holder2!!.removeAllViews()

            for (i in modules1.indices) {
                val vi: View = View.inflate(getmActivity(), R.layout.profile_single_row_child, null)
                setValues(vi, modules1!!.get(i).name, modules1!!.get(i).type)
                add_single_holder!!.addView(vi)
            }

            for (i in modules2.indices) {
                val vi: View = View.inflate(getmActivity(), R.layout.profile_single_row_child, null)
                setValues(vi, modules2!!.get(i).name, modules2!!.get(i).type)
                add_single_holder2!!.addView(vi)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


    fun onAttachToParentFragment(fragment: Fragment?) {

        try {
            // If the fragment does not implement the interface, the cast error is only printed.
            // communi_cator keeps its earlier value, shared by all instances, or stays
            // uninitialised, in which case the tablet path of customVimshottariDasha throws.
            communi_cator= fragment as ICenterFragmentCommunicator
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun selectIdentificationModule(SelectType: String) {
        DashBoard.isFromDeeplink = false

        selectModuleType = SelectType

        clearAllViews()
        // An empty query rebuilds every row unfiltered.
        filterModules("")
    }

    private fun customVimshottariDasha(planetName: String, alertDialog: AlertDialog) {
        // Tablets hand the request to the parent through communi_cator; phones open a separate
        // activity with the same extras.
        if (resources.getBoolean(R.bool.isTablet)) {

            //Call Dasha Details Fragment with Planet Key
            val bundle = Bundle()
            bundle.putString("Type", "VIMSHOTTARI_DASHA_DETAILS")
            bundle.putString("ProfileName", profileName)
            bundle.putString("ProfileId", ProfileId)
            bundle.putString("CustomPlanet", planetName)
            // DefaultUserId is added only when set, so the receiver sees the key absent rather
            // than null.
            if (DefaultUserId != null) {
                bundle.putString("DefaultUserId", DefaultUserId)
            }

            communi_cator.centerFragmentCallback(bundle)
        } else {
            val i = Intent(getmActivity(), ProfileMahadashaList::class.java)
            i.putExtra("ProfileId", ProfileId)
            i.putExtra("ProfileName", profileName)
            i.putExtra("CustomPlanet", planetName)
            if (DefaultUserId != null) {
                i.putExtra("DefaultUserId", DefaultUserId)
            }
            startActivity(i)
        }
        // Runs after either path, so the dialog closes once navigation has been started.
        alertDialog.dismiss()
    }

    inner class DeleteProfile : AsyncTask<String, Void, Boolean>() {
        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val MAC_data: HashMap<String, String> = HashMap()
                MAC_data["ProfileId"] = params[0]
                MAC_data["UserToken"] = NativeUtils.getUserToken()

                val response = PostHelper().performPostCall(
                    "https://api.service.example/v5/public/app/deleteprofiles",
                    MAC_data,
                    getmActivity() as Context?
                )
                // Any non-null response counts as success; its content is not inspected. A
                // cancelled task counts as failure.
                return !isCancelled && response != null
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.dismissHUD()
            if (result) {
                val intent = Intent(getmActivity(), DashBoard::class.java)
                //Clear all activities and start new task
                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so screens of the
                // deleted profile cannot be returned to with Back.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Runs on the main thread, so views can be touched here. All four lists and both
            // containers must be non-null before execute.
            chartlist!!.clear()
            chartlistdesc!!.clear()
            naklist!!.clear()
            naklistdes!!.clear()
            add_content!!.removeAllViews()
            add_list!!.removeAllViews()

            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {


                val MAC_data: HashMap<String, String> = HashMap()
                // When DefaultUserId is set, it is sent in place of the signed-in user's token.
                if (DefaultUserId != null) {
                    MAC_data["UserToken"] = DefaultUserId!!
                } else {
                    MAC_data["UserToken"] = NativeUtils.getUserToken()
                }
                MAC_data["ProfileId"] = ProfileId!!
                // Callers must pass latitude then longitude. Fewer than two params throws and is
                // caught, returning false.
                MAC_data["DeviceLatitude"] = params[0]
                MAC_data["DeviceLongitude"] = params[1]
                MAC_data["UpdatedVersionFlag"] = "BB"

                dataregResponse = PostHelper().performPostCall(
                    "https://api.service.example/v5/public/profile/profiledetails",
                    MAC_data,
                    getmActivity() as Context?
                )

                // A null response throws here, which the catch turns into false.
                L.m("res", "res PROFILE_DETAIL res ${dataregResponse!!}")


            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            // An empty body is treated the same as no response.
            return !isCancelled && dataregResponse != null && dataregResponse!!.isNotEmpty()
        }

        /**
         * Three nested try blocks set the failure scope. An error while parsing Details stops the
         * header, lists and report rows, but the deep-link routing below still runs. An error in
         * routing is printed on its own. Anything else, including a null result or a reply that is
         * not JSON, reaches the outer catch and is only logged by message.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                // The overlay is dismissed before any parsing, so it goes away even when the reply
                // is rejected or throws.
                ProgressHUD.dismissHUD()

                // A null result throws here and is caught by the outer handler.
                if (result!!) {

                    // A body that is not JSON throws here and goes straight to the outer catch, so
                    // no routing happens.
                    val response = JSONObject(dataregResponse)

                    // Only an exact "Y" counts as success. Any other value leaves the screen
                    // untouched, apart from the dismissed overlay, and no deep link is followed.
                    if (response.getString("SuccessFlag") == "Y") {

                        try {

                            // canvas shows a forward arrow when the feature is unlocked and a lock
                            // when it is not. The view must already be bound, or !! throws and
                            // skips the whole Details block.
                            if (Pricing.getCanvas()){
                                canvas!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calc_forward_white, 0)
                            }else{
                                canvas!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
                            }

                            // Details must carry both Items and BirthInfo arrays; a missing one
                            // throws JSONException, which skips everything up to routing. Only
                            // Items[0] is read below, and further entries are ignored.
                            val details = response.getJSONObject("Details")
                            val array = details.getJSONArray("Items")
                            val birthInfo = details.getJSONArray("BirthInfo")
                            // Only the first BirthInfo entry drives the more-info button. It shows
                            // when ShowButton equals "Y" in any case. An empty array, a missing
                            // key or any other value hides the text instead.
                            if(birthInfo.length()>0){
                                if(birthInfo.getJSONObject(0).has("ShowButton") && birthInfo.getJSONObject(0).getString("ShowButton").equals("Y",true)){
                                    txtGetMoreInfo.text = birthInfo.getJSONObject(0).getString("Title")
                                    lay_get_more_info.setOnClickListener {
                                        try {
                                            // If the feature is unlocked, the tap opens the share
                                            // sheet with Url, but only when the entry has one;
                                            // without Url the tap does nothing. If it is locked,
                                            // the tap opens the purchase popup for this profile
                                            // and master flag instead.
                                            if (Pricing.getMoreInfo()){
                                                if(birthInfo.getJSONObject(0).has("Url")){
                                                    val shareBottomSheetDialog = CustomShareSheetDialog("Text",
                                                        prefs.languagePrefs.str_cosmic_insights,
                                                        birthInfo.getJSONObject(0).getString("Url"),null,"",false,null)
                                                    shareBottomSheetDialog.show(
                                                        requireActivity().supportFragmentManager,
                                                        "CustomShareSheet")
                                                }
                                            }else{
                                                val inPopup = Intent(requireContext(), NewInAppPopUp::class.java)
                                                inPopup.putExtra("ProfileId", ProfileId)
                                                inPopup.putExtra("MasterFlag", MasterFlag)
                                                // The product id is passed as a string, as is the
                                                // one in the Panchapakshi branch below.
                                                inPopup.putExtra("productId", "1358")
                                                startActivity(inPopup)
                                            }
                                        }catch (e:Exception){
                                            e.printStackTrace()
                                        }
                                    }
                                }else{
                                    // Only the text view is hidden. lay_get_more_info keeps its
                                    // visibility and gets no click listener in this pass.
                                    txtGetMoreInfo.visibility = View.GONE
                                }
                            }else{
                                txtGetMoreInfo.visibility = View.GONE
                            }

                            try {
                                // EditOverRideFlag can only turn editFlag on here, never off. A
                                // missing key throws, is logged, and leaves editFlag as it was.
                                if (details.getString("EditOverRideFlag").equals("Y",true)){
                                    editFlag = true
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }


                            // Each getString on Items[0] below throws if the key is absent. That
                            // aborts the rest of the Details block, including the chart lists that
                            // routing hands on. So the order decides which fields are already set
                            // when a key is missing: TransitBirthChartFlag is stored in prefs
                            // before the name is shown, and the links are assigned before the
                            // lists are filled.
                            prefs.transitBirthChartFlag = array.getJSONObject(0).getString("TransitBirthChartFlag")
                            profileName = array.getJSONObject(0).getString("ProfileName")
                            name!!.text = profileName
                            HelpLink = array.getJSONObject(0).getString("HelpLink")
                            DoshaLink = array.getJSONObject(0).getString("DoshaLink")
                            HouseDetailsLink = array.getJSONObject(0).getString("HouseDetailsLink")
                            PaiMapUrl = array.getJSONObject(0).getString("PaiMapUrl")
                            CelebrityFlag = array.getJSONObject(0).getString("CelebrityFlag")
                            ConsultationLink = array.getJSONObject(0).getString("ConsultationLink")
                            ExplainVideosLink = array.getJSONObject(0).getString("ExplainVideosLink")

                            // Birth location and date sit in their own try. A missing or
                            // unparsable value logs the error and leaves the earlier birthlat,
                            // birthlon, birthlocationOffset, birthDate and dob in place, and
                            // parsing continues with the edit check below.
                            try {
                                birthlat = array.getJSONObject(0).getString("Latitude")
                                birthlon = array.getJSONObject(0).getString("Longitude")
                                birthlocationOffset = array.getJSONObject(0).getString("LocationOffset")
                                birthDate = array.getJSONObject(0).getString("DateOfBirth")
                                // DateOfBirth is read as "yyyy-MM-dd HH:mm:ss", for example a
                                // value ending in " 14:30:00". A null parse result fails the !!
                                // and is caught below.
                                dob =
                                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(birthDate)!!
                            } catch (e: Exception) {
                                L.error(e)
                            }

                            // The celebrity swap applies only while the edit button shows the
                            // save-profile label. In that case a CelebrityAddedFlag of exactly "Y"
                            // hides edit and shows suggest. An absent flag or any other value
                            // changes nothing.
                            if (edit!!.text.toString()
                                    .equals(prefs.languagePrefs.str_save_profile, true)
                            ) {
                                if (array.getJSONObject(0).has("CelebrityAddedFlag")) {
                                    if (array.getJSONObject(0).getString("CelebrityAddedFlag") == "Y") {
                                        edit!!.visibility = View.GONE
                                        suggest!!.visibility = View.VISIBLE
                                    }
                                }
                            }


                            // Each lock badge is hidden when its feature is unlocked in Pricing
                            // and shown otherwise. Both states are set on every load, so a reload
                            // reflects a change in either direction.
                            if (Pricing.getPanchapakshi()) {
                                inflateView.findViewById<View>(R.id.img_lock_panchapakshi).setVisibility(View.GONE)
                            } else {
                                inflateView.findViewById<View>(R.id.img_lock_panchapakshi).setVisibility(View.VISIBLE)
                            }

                            if (Pricing.getPanchakaRahita()) {
                                inflateView.findViewById<View>(R.id.img_lock_panchakaRahita)
                                    .setVisibility(View.GONE)
                            } else {
                                inflateView.findViewById<View>(R.id.img_lock_panchakaRahita)
                                    .setVisibility(View.VISIBLE)
                            }

                            if (Pricing.getTarabalaAndChandrabala()) {
                                inflateView.findViewById<View>(R.id.img_lock_tarabalaChandrabala)
                                    .setVisibility(View.GONE)
                            } else {
                                inflateView.findViewById<View>(R.id.img_lock_tarabalaChandrabala)
                                    .setVisibility(View.VISIBLE)
                            }

                            // The listener is set on every load and replaces any earlier one. A
                            // tap sends the combined Tarabala and Chandrabala screen to the centre
                            // pane and passes the same key to selectIdentificationModule.
                            inflateView.findViewById<View>(R.id.layoutTarabalaChandrabala)
                                .setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("Type", "TARACHANDRABALA_DETAILS")
                                    bundle.putString("ProfileName", profileName)
                                    bundle.putString("ProfileId", ProfileId)
                                    communi_cator.centerFragmentCallback(bundle)
                                    selectIdentificationModule("TARACHANDRABALA_DETAILS")
                                }

                            // ProfileTitleList is stored before filterModules is called with an
                            // empty string.
                            modulesDetail =
                                array.getJSONObject(0).getJSONObject("ProfileTitleList")
                            filterModules("")


                            // DateOfBirth is parsed a second time here, outside the guarded birth
                            // block, so a bad value here ends the Details block. The display
                            // pattern is "EEE, MMM dd yyyy, " followed by the user's time format
                            // from prefs. The routing below parses profileDOB back with a pattern
                            // built the same way, so the two patterns must stay compatible.
                            val sdf1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            val sdf = NativeUtils.dateFormatter(
                                "EEE, MMM dd yyyy, " + prefs.selectedTimeFormat
                            )
                            profileDOB = sdf.format(sdf1.parse(array.getJSONObject(0).getString("DateOfBirth")))
                            // The header line is the formatted birth date and time, then " - ",
                            // then Place.
                            date!!.text = profileDOB + " - " + array.getJSONObject(0).getString("Place")
                            profileLocationName=array.getJSONObject(0).getString("Place")
                            L.m("res","Sign " + array.getJSONObject(0).getString("Sign"))
                            sign!!.text = prefs.languagePrefs.str_moonsign + " " + array.getJSONObject(0).getString("Sign")
                            loadSignImage(nak_image!!, array.getJSONObject(0).getString("SignImage"))
                            val NakshatraList =
                                array.getJSONObject(0).getJSONArray("NakshatraDropDesc")
                            // naklist and naklistdes must already be created when the reply
                            // arrives, or !! throws and ends the Details block. Entry i of each
                            // list comes from the same NakshatraDropDesc element, so the two stay
                            // index-aligned. They are appended to without being cleared first.
                            for (i in 0 until NakshatraList.length()) {
                                naklist!!.add(NakshatraList.getJSONObject(i).getString("Key"))
                                naklistdes!!.add(
                                    NakshatraList.getJSONObject(i).getString("Description")
                                )
                            }

                            val charttypeList =
                                array.getJSONObject(0).getJSONArray("ChartSection")
                            // chartlist and chartlistdesc hold Key and Description of ChartSection
                            // at matching indexes. They need the same prior creation as the
                            // nakshatra lists. Within this task only the superimpose route reads
                            // them.
                            for (i in 0 until charttypeList.length()) {

                                chartlist!!.add(charttypeList.getJSONObject(i).getString("Key"))
                                chartlistdesc!!.add(
                                    charttypeList.getJSONObject(i).getString("Description")
                                )
                            }
                            val chartDropSectionAlone = array.getJSONObject(0).getJSONArray("ChartDropSectionAlone")
                            // The three lists are cleared before filling, so a second load
                            // replaces their contents instead of adding to them.
                            chartlistalone.clear()
                            chartlistdescalone.clear()
                            chartlistAdditionalalone.clear()
                            // chartlistalone and chartlistdescalone stay index-aligned, because
                            // Key and ShortCode of element i land at index i.
                            // chartlistAdditionalalone is the subset of keys whose
                            // AdditionalChartFlag is exactly "Y". That comparison is
                            // case-sensitive, unlike the ShowButton and EditOverRideFlag checks.
                            // Example: three entries flagged "Y", "N", "Y" put three keys in
                            // chartlistalone and only the first and third in
                            // chartlistAdditionalalone.
                            for (i in 0 until chartDropSectionAlone.length()) {
                                chartlistalone.add(chartDropSectionAlone.getJSONObject(i).getString("Key"))
                                chartlistdescalone.add(
                                    chartDropSectionAlone.getJSONObject(i).getString("ShortCode")
                                )
                                if (chartDropSectionAlone.getJSONObject(i).getString("AdditionalChartFlag").equals("Y")){
                                    chartlistAdditionalalone.add(
                                        chartDropSectionAlone.getJSONObject(i).getString("Key")
                                    )
                                }
                            }


                            val gson = Gson()
                            val charttypeMahadasha =
                                array.getJSONObject(0).getJSONArray("ChartDropSectionMahaDasaAlone")
                            // The Maha Dasa chart list is serialised with Gson and kept as a
                            // string in App.prefs. It therefore stays available after this
                            // fragment is gone.
                            val chartDropSectionMahaDasaAlone = gson.toJson(charttypeMahadasha)
                            App.prefs.chartDropSectionMahaDasaAlone = chartDropSectionMahaDasaAlone

                            val specialReportsData =
                                array.getJSONObject(0).getJSONArray("SpecialReportsData")

                            val hashMap: HashMap<String?, String> = HashMap<String?, String>()
                            for (i in 0 until specialReportsData.length()) {

                                // Only the exact DisplayType values "TABLE" and "LIST" produce
                                // rows. Any other type is skipped without a log.
                                if (specialReportsData.getJSONObject(i).getString("DisplayType") == "TABLE") {

                                    // Inflating with a null parent drops the root layout params
                                    // from the layout file. That is why the card is given explicit
                                    // params before it is added to add_content.
                                    @SuppressLint("InflateParams")
                                    val view = LayoutInflater.from(getmActivity())
                                        .inflate(R.layout.speical_report_layout, null)
                                    val add_table = view.findViewById<LinearLayout>(R.id.add_table)
                                    val title1 = view.findViewById<TextView>(R.id.title)

                                    val heading =
                                        specialReportsData.getJSONObject(i).getString("Heading")
                                    // An empty Heading keeps whatever title the layout defines.
                                    if (heading.isNotEmpty()) {
                                        L.m(
                                            "res",
                                            "Heading set - >" + specialReportsData.getJSONObject(i)
                                                .getString("Heading")
                                        )
                                        title1.text =
                                            specialReportsData.getJSONObject(i).getString("Heading")
                                    }

                                    val link =
                                        specialReportsData.getJSONObject(i).getString("DetailLink")

                                    // One horizontal row holds every DisplayContent cell of this
                                    // report. weightSum equals the cell count and each cell
                                    // carries weight 1. With 4 image cells, each gets a quarter of
                                    // the width. An empty DisplayContent yields an empty row with
                                    // weightSum 0.
                                    val add_value = LinearLayout(getmActivity())
                                    val specialReportsDisplay =
                                        specialReportsData.getJSONObject(i)
                                            .getJSONArray("DisplayContent")
                                    add_value.weightSum = specialReportsDisplay.length().toFloat()

                                    add_value.orientation = LinearLayout.HORIZONTAL
                                    add_value.layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    add_value.setBackgroundResource(R.drawable.app_background_10_corner_10_top_flat)
                                    // setPadding here and setMargins below take raw pixels, not
                                    // dp, so their visual size changes with screen density.
                                    add_value.setPadding(10, 15, 10, 15)

                                    // A cell with a non-empty Image gets an icon above Value and
                                    // Caption. A cell without one shows only Value and Caption.
                                    // The Image key must exist even when empty, or getString
                                    // throws and ends the Details block.
                                    for (chart in 0 until specialReportsDisplay.length()) {

                                        if (specialReportsDisplay.getJSONObject(chart)
                                                .getString("Image").isNotEmpty()) {

                                            val add_imgvalue = LinearLayout(getmActivity())
                                            add_imgvalue.orientation = LinearLayout.VERTICAL
                                            // Width 0 with weight 1 splits the row evenly among
                                            // image cells, whatever their content width.
                                            val line_lp = LinearLayout.LayoutParams(
                                                0,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            line_lp.weight = 1f
                                            line_lp.gravity = Gravity.CENTER
                                            add_imgvalue.gravity = Gravity.CENTER
                                            add_imgvalue.layoutParams = line_lp
                                            val img_value = ImageView(getmActivity())
                                            val label = TextView(getmActivity())
                                            val value = TextView(getmActivity())
                                            val lp = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            lp.gravity = Gravity.CENTER_HORIZONTAL
                                            img_value.layoutParams = lp

                                            val strimage =
                                                specialReportsDisplay.getJSONObject(chart)
                                                    .getString("Image")
                                            img_value.loadImage(strimage)

                                            add_imgvalue.addView(img_value)
                                            // Value text shrinks as cells crowd the row. One to
                                            // three cells use 26dp, exactly four use 20dp, and
                                            // five or more use 17dp. The text-only branch repeats
                                            // the same rule, and both must agree so mixed rows
                                            // line up.
                                            val size: Int =
                                                if (specialReportsDisplay.length() >= 5) 17 else if (specialReportsDisplay.length() == 4) 20 else 26
                                            label.text =
                                                specialReportsDisplay.getJSONObject(chart)
                                                    .getString("Value")
                                            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
                                            label.gravity = Gravity.CENTER_HORIZONTAL
                                            label.setTypeface(robotoMedium)
                                            label.setTextColor(Color.parseColor("#ffffff"))
                                            add_imgvalue.addView(label)

                                            value.text = specialReportsDisplay.getJSONObject(chart)
                                                .getString("Caption")
                                            value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                                            // The caption is white at alpha 0xB3, 179 of 255 or
                                            // about 70 percent. That makes it dimmer than the
                                            // Value above it. Both branches use 13dp for it.
                                            value.setTextColor(Color.parseColor("#B3ffffff"))
                                            value.setTypeface(robotoRegular)
                                            value.gravity = Gravity.CENTER_HORIZONTAL
                                            add_imgvalue.addView(value)

                                            add_value.addView(add_imgvalue)
                                        } else {

                                            val add_label = LinearLayout(getmActivity())
                                            add_label.orientation = LinearLayout.VERTICAL
                                            // Text-only cells use wrap-content width with weight
                                            // 1. They therefore share only the space left after
                                            // their text is measured, so a longer Value or Caption
                                            // gets a wider cell, unlike image cells.
                                            val line_lp = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            line_lp.weight = 1f
                                            line_lp.gravity = Gravity.CENTER
                                            add_label.gravity = Gravity.CENTER
                                            add_label.layoutParams = line_lp
                                            val label = TextView(getmActivity())
                                            val value = TextView(getmActivity())
                                            var lp = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            lp.gravity = Gravity.CENTER_HORIZONTAL
                                            val size: Int =
                                                if (specialReportsDisplay.length() >= 5) 17 else if (specialReportsDisplay.length() == 4) 20 else 26
                                            label.text =
                                                specialReportsDisplay.getJSONObject(chart)
                                                    .getString("Value")
                                            label.gravity = Gravity.CENTER_HORIZONTAL
                                            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
                                            label.setTypeface(robotoMedium)
                                            label.setTextColor(Color.parseColor("#ffffff"))
                                            add_label.addView(label)
                                            value.text = specialReportsDisplay.getJSONObject(chart)
                                                .getString("Caption")
                                            value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                                            value.setTextColor(Color.parseColor("#B3ffffff"))
                                            value.setTypeface(robotoRegular)
                                            value.gravity = Gravity.CENTER_HORIZONTAL
                                            add_label.addView(value)

                                            add_value.addView(add_label)
                                        }
                                    }
                                    add_table.addView(add_value)
                                    // A tap anywhere on the card opens the report's DetailLink
                                    // through OpenWeb. The cells have no listeners of their own.
                                    view.setOnClickListener(OpenWeb(link))
                                    val layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    layoutParams.setMargins(0, 5, 0, 0)
                                    view.layoutParams = layoutParams
                                    // Cards are appended in report order, and add_content is not
                                    // cleared in this method.
                                    add_content!!.addView(view)
                                } else if (specialReportsData.getJSONObject(i)
                                        .getString("DisplayType") == "LIST"
                                ) {
                                    val specialReportsDisplay =
                                        specialReportsData.getJSONObject(i)
                                            .getJSONArray("DisplayContent")
                                    // A LIST report adds one row per DisplayContent element to
                                    // add_list. Each row opens that element's own DetailLink
                                    // rather than a report-wide link.
                                    for (chart in 0 until specialReportsDisplay.length()) {

                                        @SuppressLint("InflateParams") val view =
                                            LayoutInflater.from(getmActivity())
                                                .inflate(R.layout.specialreports_list_type_layout, null)
                                        val line = view.findViewById<TextView>(R.id.line)
                                        val label1 = view.findViewById<TextView>(R.id.value)
                                        val value1 = view.findViewById<TextView>(R.id.caption)
                                        val forward = view.findViewById<ImageView>(R.id.forward)
                                        // The forward arrow is always shown on list rows.
                                        forward.visibility = View.VISIBLE

                                        label1.text =
                                            specialReportsDisplay.getJSONObject(chart)
                                                .getString("Value")
                                        value1.text =
                                            specialReportsDisplay.getJSONObject(chart)
                                                .getString("Caption")
                                        // The divider is hidden only on the last row of each LIST
                                        // report. With several LIST reports, the last row of each
                                        // one loses its divider.
                                        if (chart == specialReportsDisplay.length() - 1) {
                                            line.visibility = View.GONE
                                        }
                                        view.setOnClickListener(
                                            OpenWeb(
                                                specialReportsDisplay.getJSONObject(chart)
                                                    .getString("DetailLink")
                                            )
                                        )

                                        val params = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        // Zero margins are set explicitly, since the null-parent
                                        // inflate leaves the row without params from the layout
                                        // root.
                                        params.setMargins(0, 0, 0, 0)
                                        view.layoutParams = params

                                        add_list!!.addView(view)
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // sdfs reads profileDOB back into a date, and sdf_new writes the form
                            // the chart screen receives. For example, a birth time of 14:30 comes
                            // out as "MMM dd yyyy, 02:30:00 PM". A ParseException only leaves Date
                            // out of the bundle. A null profileDOB throws at !! instead; the catch
                            // below takes that, and no screen opens.
                            val sdfs =
                                NativeUtils.dateFormatter("EEE, MMM dd yyyy," + prefs.selectedTimeFormat)
                            val sdf_new = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                            // Routing on DashBoard.DEEPLINK_KEY chooses the centre screen. Keys
                            // are compared exactly, so case matters: "BrahmaRudra" and
                            // "ChandraKriyaVelaAvasta" are mixed case while the rest are lower
                            // case. An empty key, the key "chart", and any key not listed all open
                            // chart details with the same bundle. In each branch "Type" names the
                            // screen for communi_cator.centerFragmentCallback, and a module key
                            // goes to selectIdentificationModule.
                            if (DashBoard.DEEPLINK_KEY.isEmpty()) {
                                // Chart details needs the birth date, place, name and the three
                                // ChartDropSectionAlone lists. If Details parsing stopped early,
                                // some of these are still empty or null when the bundle is built.
                                val bundle = Bundle()
                                bundle.putString("Type", "CHART_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                try {
                                    bundle.putString("Date", sdf_new.format(sdfs.parse(profileDOB!!)))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                bundle.putString("Address", profileLocationName)
                                bundle.putString("Name", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlistalone)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdescalone)
                                bundle.putStringArrayList(
                                    "ChartTypesAdditional",
                                    chartlistAdditionalalone
                                )
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHART_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "doshasremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DOSHAREMEDIES_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DOSHAREMEDIES_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "spirituality") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SPIRITUALITY_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SPIRITUALITY_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "advancedashtakavarga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASHTAGAVARGA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASHTAGAVARGA_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "ashtakavarga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASHTAGAVARGA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASHTAGAVARGA_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "yogas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "YOGAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("YOGAS")
                            } else if (DashBoard.DEEPLINK_KEY == "bhavachalit") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVACHALIT_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BHAVACHALIT_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "arudhalagna") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ARUDHA_PADAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ARUDHA_PADAS")
                            } else if (DashBoard.DEEPLINK_KEY == "jaiminikarakas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "JAIMINI_KARAKAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("JAIMINI_KARAKAS")
                            } else if (DashBoard.DEEPLINK_KEY == "moortinirnaya") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MOORTI_NIRNAYA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MOORTI_NIRNAYA")
                            } else if (DashBoard.DEEPLINK_KEY == "kpastrology") {
                                // The screen type is KP_ASTROLOGY_LIST, but the key passed to
                                // selectIdentificationModule is KP_ASTROLOGY.
                                val bundle = Bundle()
                                bundle.putString("Type", "KP_ASTROLOGY_LIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("KP_ASTROLOGY")
                            } else if (DashBoard.DEEPLINK_KEY == "planetarywar") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETARY_WAR")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETARY_WAR")
                            } else if (DashBoard.DEEPLINK_KEY == "badhakaplanets") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BADHAKA_PLANETS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BADHAKA_PLANETS")
                            } else if (DashBoard.DEEPLINK_KEY == "shadbala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SHADBALA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SHADBALA_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "avasthas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "AVASTHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("AVASTHAS")
                            } else if (DashBoard.DEEPLINK_KEY == "argala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ARGALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ARGALA")
                            } else if (DashBoard.DEEPLINK_KEY == "destinypoint") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DESTINY_POINT_REPORT")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DESTINY_POINT_REPORT")
                            } else if (DashBoard.DEEPLINK_KEY == "fortunapointanalysis") {
                                val bundle = Bundle()
                                bundle.putString("Type", "FORTUNA_POINT")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("FORTUNA_POINT")
                            } else if (DashBoard.DEEPLINK_KEY == "kalachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "KALA_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("KALA_CHAKRA")
                            } else if (DashBoard.DEEPLINK_KEY == "shoolachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SHOOLA_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SHOOLA_CHAKRA")
                            } else if (DashBoard.DEEPLINK_KEY == "superimposecharts") {
                                // Superimpose receives the loaded profile as both the first and
                                // second profile. It gets the ChartSection lists, not the
                                // ChartDropSectionAlone lists.
                                val bundle = Bundle()
                                bundle.putString("Type", "GENERATE_SUPER_IMPOSE")
                                bundle.putString("ProfileId1", ProfileId)
                                bundle.putString("ProfileId2", ProfileId)
                                bundle.putString("ProfileName1", profileName)
                                bundle.putString("ProfileName2", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlist)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdesc)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("GENERATE_SUPER_IMPOSE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "fingerreport") {
                                val bundle = Bundle()
                                bundle.putString("Type", "FINDPLANETSONFINGER_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("FINDPLANETSONFINGER_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "panchapakshi") {
                                if (Pricing.getPanchapakshi()) {
                                    NativeUtils.event("PDPanchapakshi",true)
                                    if (resources.getBoolean(R.bool.isTablet)) {
                                        val bundle = Bundle()
                                        bundle.putString("Type", "PANCHAPAKSHI_DETAILS")
                                        bundle.putString("ProfileId", ProfileId)
                                        bundle.putString("ProfileName", profileName)
                                        communi_cator.centerFragmentCallback(bundle)
                                    } else {
                                        val intent = Intent(
                                            getmActivity(),
                                            PanchapakshiActivity::class.java
                                        )
                                        intent.putExtra("ProfileId", ProfileId)
                                        intent.putExtra("ProfileName", profileName)
                                        startActivity(intent)
                                    }
                                } else {
                                    NativeUtils.event("PDPanchapakshi",false)
                                    if (resources.getBoolean(R.bool.isTablet)) {
                                        val bundle = Bundle()
                                        bundle.putString("Type", "PANCHAPAKSHI_FREE_DETAILS")
                                        bundle.putString("ProfileId", ProfileId)
                                        bundle.putString("ProfileName", profileName)
                                        communi_cator.centerFragmentCallback(bundle)
                                    } else {
                                        val intent = Intent(
                                            getmActivity(),
                                            PanchapakshiFreeUserActivity::class.java
                                        )
                                        intent.putExtra("ProfileId", ProfileId)
                                        intent.putExtra("ProfileName", profileName)
                                        intent.putExtra("MasterFlag", MasterFlag)
                                        intent.putExtra("productId", "1200")
                                        startActivity(intent)
                                    }
                                }
                                // Both the locked and unlocked paths pass PANCHAPAKSHI, as does
                                // the friends route below.
                                selectIdentificationModule("PANCHAPAKSHI")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "panchapakshifriends") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PANCHAPAKSHI_FRIENDS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PANCHAPAKSHI")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "panchakarahita") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PANCHAKARAHITA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PANCHAKARAHITA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tarabalachandrabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TARACHANDRABALA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TARACHANDRABALA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tarabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TARABALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TARACHANDRABALA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "chandrabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHANDRABALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHANDRABALA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tithipraveshachart") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TITHI_PREVESHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TITHI_PREVESHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "solarreturnchart") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SOLAR_RETURN_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SOLAR_RETURN_CHART")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "muddadasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MUDDA_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MUDDA_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "patyayinidasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PATYAYINI_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PATYAYINI_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "charadasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHARA_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHARA_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "additionaldasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ADDITIONAL_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ADDITIONAL_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetsindivisionalcharts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETS_IN_DIVISIONAL_CHARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETS_IN_DIVISIONAL_CHARTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sadesati") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SADE_SATI")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SADE_SATI")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bhavabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVABALA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BHAVABALA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bhavabalatable") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVA_BALA_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BHAVA_BALA_TABLE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatraofalldivisionalcharts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRAS_OF_DIVISIONAL_CHARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRAS_OF_DIVISIONAL_CHARTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatraofhouses") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRA_OF_HOUSES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRA_OF_HOUSES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "aspectstable") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASPECTS_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASPECTS_TABLE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetdignities") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANET_DIGNITIES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANET_DIGNITIES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "aprakashgrahas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "APRAKASH_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("APRAKASH_GRAHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "upagrahas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "UPA_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("UPA_GRAHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "narachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NARACHAKRA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NARACHAKRA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "atmakaraka") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ATMA_KARAKA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ATMA_KARAKA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nadinakshtra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NADI_NAKSHATRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NADI_NAKSHATRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "navatara") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAVA_TARA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAVA_TARA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "detailedtarabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DETAILED_TARABALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DETAILED_TARABALA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "drekkanas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DREKKANAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DREKKANAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "deitiesofdivisional") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DEITIES_OF_DIVISIONAL_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DEITIES_OF_DIVISIONAL_CHART")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "karmachakras") {
                                val bundle = Bundle()
                                bundle.putString("Type", "KARMAS_STORED_IN_CHAKRAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("KARMAS_STORED_IN_CHAKRAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tithidetails") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TITHI_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TITHI_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "somanathdrekkana") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SOMNATH_DREKKANA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SOMNATH_DREKKANA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "jagannathdrekkana") {
                                val bundle = Bundle()
                                bundle.putString("Type", "JAGANNATH_DREKKANA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("JAGANNATH_DREKKANA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetsclosetoyogataras") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETS_CLOSE_TO_YOGATARAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETS_CLOSE_TO_YOGATARAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "unequalnakshatras") {
                                val bundle = Bundle()
                                bundle.putString("Type", "UNEQUAL_NAKSHATRAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("UNEQUAL_NAKSHATRAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "rahuketuanalysis") {
                                val bundle = Bundle()
                                bundle.putString("Type", "RAHU_KETU_ANALYSIS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                // This route sets selectModuleType directly and does not call
                                // selectIdentificationModule.
                                selectModuleType = "RAHU_KETU_ANALYSIS"
                            }
                            else if (DashBoard.DEEPLINK_KEY == "mantraremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MANTRA_REMEDIES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MANTRA_REMEDIES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatraanalysis") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRA_ANALYSIS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRA_ANALYSIS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "vishnushloka") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VISHNU_SHLOKAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VISHNU_SHLOKAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "eventinsights") {
                                val bundle = Bundle()
                                bundle.putString("Type", "EVENT_INSIGHTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("EVENT_INSIGHTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sudarshanchakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SUDARSHAN_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SUDARSHAN_CHAKRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "househusp") {
                                val bundle = Bundle()
                                bundle.putString("Type", "HOUSE_CUSP")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("HOUSE_CUSP")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "yogada") {
                                val bundle = Bundle()
                                bundle.putString("Type", "FINANCIAL_PROSPERITY")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("FINANCIAL_PROSPERITY")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "arabicparts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ARABIC_PARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ARABIC_PARTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "canvas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CANVASLIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CANVASLIST")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "allnotes") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ALL_NOTES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ALL_NOTES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "birthchartinterpretation") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BIRTH_CHART_INTERPRETATION")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BIRTH_CHART_INTERPRETATION")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "mahadasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MAHADASHA_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                // DefaultUserId is added only when set. This applies only to the
                                // Mahadasha, house and planets, nakshatra details, current
                                // transit, birth panchang and amsha tithi routes.
                                if (DefaultUserId != null) {
                                    bundle.putString("DefaultUserId", DefaultUserId)
                                }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MAHADASHA_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "houseandplanetdetails") {
                                val bundle = Bundle()
                                bundle.putString("Type", "HOUSE_PLANETS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("HOUSE_PLANETS")
                            } else if (DashBoard.DEEPLINK_KEY == "chart") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHART_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                try {
                                    bundle.putString("Date", sdf_new.format(sdfs.parse(profileDOB!!)))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                bundle.putString("Address", profileLocationName)
                                bundle.putString("Name", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlistalone)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdescalone)
                                bundle.putStringArrayList(
                                    "ChartTypesAdditional",
                                    chartlistAdditionalalone
                                )
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHART_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatradetails") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAK_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAK_DETAILS")
                            } else if (DashBoard.DEEPLINK_KEY == "profilecurrenttransit" || DashBoard.DEEPLINK_KEY == "currenttransit") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CURRENT_TRANSIT")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CURRENT_TRANSIT")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "profilepanchang") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BIRTHPANCHANG_DETAILS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BIRTHPANCHANG_DETAILS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "natalplanets") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NATAL_PLANET")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NATAL_PLANET")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "allaspectstable") {
                                // The aspects-list and bava madhya routes take lat, lon, place
                                // name and offset from the z fields of mBaseActivity, not from the
                                // birth values parsed above. mBaseActivity must be set, or !!
                                // throws.
                                val lat = mBaseActivity!!.zLatitude
                                val lon = mBaseActivity!!.zLongitude
                                val locationOffset = mBaseActivity!!.zLocationOffset
                                val placename = mBaseActivity!!.zLocationName
                                val bundle = Bundle()
                                bundle.putString("Type", "ASPECTS_TABLE_LIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("lat", lat)
                                bundle.putString("lon", lon)
                                bundle.putString("placename", placename)
                                bundle.putString("locationOffset", locationOffset)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASPECTS_TABLE_LIST")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bavamadhya") {
                                val lat = mBaseActivity!!.zLatitude
                                val lon = mBaseActivity!!.zLongitude
                                val locationOffset = mBaseActivity!!.zLocationOffset
                                val placename = mBaseActivity!!.zLocationName
                                val bundle = Bundle()
                                bundle.putString("Type", "BAVA_MADHYA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                bundle.putString("lat", lat)
                                bundle.putString("lon", lon)
                                bundle.putString("placename", placename)
                                bundle.putString("locationOffset", locationOffset)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BAVA_MADHYA")
                            }

                            else if (DashBoard.DEEPLINK_KEY == "kotachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "KOTA_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("KOTA_CHAKRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "signingress") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SIGN_INGRESS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SIGN_INGRESS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "vimshottaridasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VIMSHOTTARI_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VIMSHOTTARI_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "kalachakratiming") {
                                val bundle = Bundle()
                                bundle.putString("Type", "KALACHAKRA_TIMING")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                // "kalachakratiming" passes VIMSHOTTARI_DASHA rather than a key of
                                // its own.
                                selectIdentificationModule("VIMSHOTTARI_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetaryspeeds") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETARY_SPEEDS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETARY_SPEEDS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "dashasandhi") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DASHA_SANDHI")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                // "dashasandhi" opens DASHA_SANDHI but passes
                                // DASA_SANDHI_ANTAR_DASHA, the same key as the next route.
                                selectIdentificationModule("DASA_SANDHI_ANTAR_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "dashasandhiantardasha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DASA_SANDHI_ANTAR_DASHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DASA_SANDHI_ANTAR_DASHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "trimsamsa") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TRISAMSHA_REMEDIES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TRISAMSHA_REMEDIES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "tithiofgrahas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TITHI_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TITHI_GRAHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "samplechartgenerator") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SAMPLE_CHART_GENERATOR")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SAMPLE_CHART_GENERATOR")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "planetrelationship") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANET_RELATIONSHIP")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANET_RELATIONSHIP")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sayanadiavasthas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SAYANADI_AVASTHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SAYANADI_AVASTHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "privitriyadrekkana") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PRIVITRIYA_DREKKANA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PRIVITRIYA_DREKKANA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "digbala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DIG_BALA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DIG_BALA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "parivartanayoga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PARIVARTANA_YOGA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PARIVARTANA_YOGA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "maranakarakasthana") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MARANA_KARAKA_STHANA_LIST")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MARANA_KARAKA_STHANA_LIST")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "prashnamarhasphuta") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PRASHNA_MARHA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PRASHNA_MARHA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "prasnamargaflaws") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PRASHNA_MARGA_FLAW")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PRASHNA_MARGA_FLAW")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "devataofplanets") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DEVATA_OF_PLANETS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DEVATA_OF_PLANETS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "transitrahuremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TRANSIT_RAHU")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TRANSIT_RAHU")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "transitsaturnremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TRANSIT_SATURN")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TRANSIT_SATURN")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "transitjupiterremedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "TRANSIT_JUPITER")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("TRANSIT_JUPITER")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "vimshottaridasharemedies") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VIMSHOTTARI_DASHA_REMEDIES")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VIMSHOTTARI_DASHA_REMEDIES")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "photoinsight") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PHOTO_INSIGHTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PHOTO_INSIGHTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "astronomical") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASTRONOMICAL_DATA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASTRONOMICAL_DATA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "varnadadetails") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VARNADA_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VARNADA_CHART")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sarvatobhadrachakra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SARVATOBHADRA_CHAKRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SARVATOBHADRA_CHAKRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "gocharafrommoon") {
                                val bundle = Bundle()
                                bundle.putString("Type", "GOCHARA_FROM_MOON")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("GOCHARA_FROM_MOON")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bodyparts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BODY_PARTS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BODY_PARTS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "ashtakavargakakshya") {
                                val bundle = Bundle()
                                bundle.putString("Type", "ASHTAKAVARGA_KAKSHYA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("ASHTAKAVARGA_KAKSHYA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "dinamtarabala") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DINAM_TARABAL_ALL_GRAHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DINAM_TARABAL_ALL_GRAHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "chartexplanations") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHART_EXPLANATIONS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHART_EXPLANATIONS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "grahaarudha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "GRAHA_ARUDHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("GRAHA_ARUDHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "vargottama") {
                                val bundle = Bundle()
                                bundle.putString("Type", "VARGOTTAMA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("VARGOTTAMA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "mrtyubhaga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "MRTYU_BHAGA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("MRTYU_BHAGA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "shadbalatable") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SHADBALA_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SHADBALA_TABLE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "debilitationandneechabhanga") {
                                val bundle = Bundle()
                                bundle.putString("Type", "DEBILITY_AND_NEECHABHANGA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("DEBILITY_AND_NEECHABHANGA")
                            }

                            else if (DashBoard.DEEPLINK_KEY == "overlapcharts") {
                                val bundle = Bundle()
                                bundle.putString("Type", "OVERLAPCHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("OVERLAPCHART")
                            }

                            else if (DashBoard.DEEPLINK_KEY == "nakshatraaspectlatta") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRA_ASPECTS_LATTA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRA_ASPECTS_LATTA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "amshatithitable") {
                                val bundle = Bundle()
                                bundle.putString("Type", "AMSHA_TITHI_TABLE")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                if (DefaultUserId != null) {
                                        bundle.putString("DefaultUserId", DefaultUserId)
                                    }
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("AMSHA_TITHI_TABLE")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "BrahmaRudra") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BRAHMA_RUDRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BRAHMA_RUDRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "rectifytime") {
                                val bundle = Bundle()
                                bundle.putString("Type", "RECTIFY_TIME")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("RECTIFY_TIME")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "amshas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "AMASA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("AMASA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "ChandraKriyaVelaAvasta") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHANDRA_ARUDHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHANDRA_ARUDHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "chandraarudhas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHANDRA")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHANDRA")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "suryaarudhas") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SURYA_ARUDHAS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SURYA_ARUDHAS")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "sensitivepoints") {
                                val bundle = Bundle()
                                bundle.putString("Type", "SENSITIVE_POINT")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("SENSITIVE_POINT")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "nakshatrapravesha") {
                                val bundle = Bundle()
                                bundle.putString("Type", "NAKSHATRA_PRAVESH")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("NAKSHATRA_PRAVESH")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "bhavachart") {
                                val bundle = Bundle()
                                bundle.putString("Type", "BHAVA_CHART")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("BHAVA_CHART")
                            }
                            else if (DashBoard.DEEPLINK_KEY == "friendshipbetweenplanet") {
                                val bundle = Bundle()
                                bundle.putString("Type", "PLANETARY_FRIENDSHIPS")
                                bundle.putString("ProfileName", profileName)
                                bundle.putString("ProfileId", ProfileId)
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("PLANETARY_FRIENDSHIPS")
                            } else {
                                val bundle = Bundle()
                                bundle.putString("Type", "CHART_DETAILS")
                                bundle.putString("ProfileId", ProfileId)
                                try {
                                    bundle.putString("Date", sdf_new.format(sdfs.parse(profileDOB!!)))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                bundle.putString("Address", profileLocationName)
                                bundle.putString("Name", profileName)
                                bundle.putStringArrayList("ChartTypes", chartlistalone)
                                bundle.putStringArrayList("ChartTypesDes", chartlistdescalone)
                                bundle.putStringArrayList(
                                    "ChartTypesAdditional",
                                    chartlistAdditionalalone
                                )
                                communi_cator.centerFragmentCallback(bundle)
                                selectIdentificationModule("CHART_DETAILS")
                            }


                        } catch (e: Exception) {
                            // Routing errors are printed, and the screen keeps whatever it already
                            // showed.
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                // Only the message is logged; the stack trace is not.
                L.m("res", "error " + e.message)
            }
        }
    }

    inner class Modules(val name: String, var type: String, val tag: String) {

        fun name(): String {
            return BaseModel.string(name)
        }


        fun type(): String {
            return BaseModel.string(type)
        }

        fun tag(): String {
            return BaseModel.string(tag)
        }
    }

    /**
     * lk is the page URL; its query also selects which analytics events fire.
     */
    private inner class OpenWeb(internal var lk: String) : View.OnClickListener {

        override fun onClick(view: View) {
            // Tablets show the page in the centre pane through communi_cator; phones open
            // WebPageActivity with the same Url and Title.
            if (resources.getBoolean(R.bool.isTablet)) {
                val b = Bundle()
                b.putString("Type", "WEBVIEW")
                b.putString("Url", lk)
                b.putString("Title", prefs.languagePrefs.str_cosmic_insights)
                communi_cator.centerFragmentCallback(b)
            } else {
                val intent = Intent(getmActivity(), WebPageActivity::class.java)
                intent.putExtra("Url", lk)
                intent.putExtra("Title", prefs.languagePrefs.str_cosmic_insights)
                startActivity(intent)
            }
            // The type is matched by substring, so only GANESH or LINGA links are logged, after
            // the page has opened.
            if (lk.contains("type=GANESH")) {
                NativeUtils.event("PDNakshatraganapati", false)
                CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false,
                    true,
                    true,
                    "your_nakshatra_ganesha_views"
                )
                NativeUtils.eventnew(
                    "your_nakshatra_ganesha",
                    Pricing.hasSubscription(),
                    false
                )
            } else if (lk.contains("type=LINGA")) {
                NativeUtils.event("PDJyotirlingam", false)
                CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false,
                    true,
                    true,
                    "your_jyothilingam_view"
                )
                NativeUtils.eventnew(
                    "your_jyothilingam",
                    Pricing.hasSubscription(),
                    false
                )
            }
        }
    }

    private inner class SetThisAsPrimary :
        AsyncTask<String, Void, Boolean>() {

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val nameValuePairs = HashMap<String, String>()

                // A call with no profile id throws here, and the catch turns that, like any
                // network failure, into false.
                nameValuePairs["ProfileId"] = params[0]
                nameValuePairs["UserToken"] = NativeUtils.getUserToken()

                val strResult = PostHelper().performPostCall(
                    "https://api.example/v5/public/profile/changemasterprofile",
                    nameValuePairs,
                    getmActivity()
                )
                // The reply body is not inspected: any non-null response counts as success unless
                // the task was cancelled meanwhile.
                return !isCancelled && strResult != null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }


        override fun onPostExecute(result: Boolean) {
            // The HUD from onPreExecute is dismissed on both outcomes; on false nothing else
            // happens.
            ProgressHUD.dismissHUD()
            if (result) {

                //goto my profile
                val intent = Intent(getmActivity(), DashBoard::class.java)
                intent.putExtra(
                    "SHOW_InDASBOARD",
                    "SHOW_Profile"
                )
                // CLEAR_TASK only works together with NEW_TASK, added below; both clear the
                // current task so DashBoard starts alone, on the profile view.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            }
        }
    }

    interface SendMessage {
        fun sendData(message: String)
    }
}
