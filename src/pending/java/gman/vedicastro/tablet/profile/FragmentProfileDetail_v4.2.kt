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

    private var editFlag = false
    private var DoshaLink: String? = null
    private var HouseDetailsLink: String? = null
    private var add_list: LinearLayoutCompat? = null
    private var add_content: LinearLayoutCompat? = null
    private var add_single_holder: LinearLayoutCompat? = null
    private var add_single_holder2: LinearLayoutCompat? = null

    private var date: AppCompatTextView? = null
    private var sign: AppCompatTextView? = null
    private var name: AppCompatTextView? = null
    private var nak_image: AppCompatImageView? = null
    private var playstore: AppCompatImageView? = null

    private var naklist: ArrayList<String>? = null
    private var naklistdes: ArrayList<String>? = null

    var chartlist: ArrayList<String>? = null
    var chartlistdesc: ArrayList<String>? = null

    var ProfileId: String? = null
    var MasterFlag: String? = null
    var DefaultUserId: String? = null
    var profileName: String? = null
    private var suggest: AppCompatTextView? = null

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
    private lateinit var chart_details: FrameLayout
    private var goToChartTab: Boolean = false
    var newProducts: SharedPreferences? = null
    private val chartlistalone = ArrayList<String>()
    private val chartlistdescalone = ArrayList<String>()
    private val chartlistAdditionalalone = ArrayList<String>()

    private var robotoRegular: Typeface? = null
    private var robotoMedium: Typeface? = null

    private var CelebrityFlag: String? = null
    var profileDOB: String? = null
    var profileLocationName: String? = null
    var birthlat = ""
    var birthlon = ""
    var birthlocationOffset = ""
    private var dob = Date()
    private var CelebrityId = ""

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
                    hideKeyboard(inflateView.findViewById(R.id.search))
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

}
