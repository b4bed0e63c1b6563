/*
 * Builds the Ashtakavarga menu, a column of tappable rows that each either open a chart screen or
 * send the user to a purchase screen. onCreateView does all the work in a fixed order: it binds
 * the rows and lock icons, reads location and profile data, decides which rows are shown and which
 * icons are locked, then attaches a click handler to each row. Two purchase checks drive every
 * decision: Pricing.getAshtakavarga() and Pricing.getAdvanceAshtagavarga(). Unlocked taps pack a
 * Bundle whose "Type" string tells the handlers apart and pass it to a communi_cator callback, to
 * FragmentOfflineProfileDetail in offline mode and otherwise to FragmentProfileDetail_v4.
 * goToSubActivity is the shared path for the transit rows.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.profile.AshtakavargaKakshyaActivity
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar

class FragmentNewAshtakavarga : BaseFragment() {
    /**
     * Row containers bound in onCreateView; the handlers dereference them with !!, so they must be
     * bound before any listener is attached or any visibility is set.
     */
    private var lay_Sarvashtakavarga2: RelativeLayout? = null
    private var lay_Interpretation: RelativeLayout? = null
    private var lay_Prastaraka: RelativeLayout? = null
    private var lay_Bhinna_Ashtakavarga: RelativeLayout? = null
    /**
     * Root of the inflated layout, set first in onCreateView; every findViewById below reads from
     * it, so it must be assigned before any binding.
     */
    lateinit var inflateView: View
    private var lay_Sarvashtakavarga: RelativeLayout? = null
    private var lay_sarvashtakavarga_reduction: RelativeLayout? = null
    private var lay_bhinna_ashtakavarga_reduction: RelativeLayout? = null
    private var lay_transit_result: RelativeLayout? = null
    /**
     * Lock-state icons, one per row, showing R.drawable.ic_lock when the row's purchase check
     * fails and R.drawable.ic_calc_forward when it passes.
     */
    private var img_lock_bhinna_ashtakavarga: ImageView? = null
    private var img_lock_bhinna_ashtakavarga_reduction: ImageView? = null
    private var img_lock_sarvashtkavarga: ImageView? = null
    private var img_lock_sarvashtkavarga_reduction: ImageView? = null
    private var img_lock_prastaraka: ImageView? = null
    private var img_lock_interpretation: ImageView? = null
    private var img_lock_transit_simple: ImageView? = null
    private var img_lock_transit_points: ImageView? = null
    private var img_lock_transit_kakshya: ImageView? = null
    private var img_lock_sun_sankranti: ImageView? = null
    private var img_lock_ashtagavarga_kakshya: ImageView? = null
    /**
     * Container looked up by the layout_transits id; offline mode hides it as a whole.
     */
    private var layout_transits: LinearLayoutCompat? = null
    /**
     * Location fields filled from the host activity in onCreateView and forwarded as "lat", "lon",
     * "lName" and "locationOffset" by the sun sankranti, kakshya and transit result handlers and
     * by goToSubActivity.
     */
    private var Latitude = ""
    private var Longitude = ""
    private var LocationOffset = ""
    private var LocationName = ""
    /**
     * Never assigned in the shown code; handlers read NativeUtils.getUserToken() directly when
     * they need a token.
     */
    private var UserToken: String? = null
    private var ProfileId: String? = null
    private var ProfileName: String? = null
    /**
     * Set to "Y" or "N" in onCreateView; no handler here reads it.
     */
    private var NorthFlag: String? = null
    /**
     * Starts false and decides whether the purchase check at the end of onCreateView runs.
     */
    private var isOpenedFromPush = false
    private var lay_ashtagavarga_kakshya: RelativeLayout? = null
    private var lay_sate_sati: RelativeLayout? = null
    private var lay_transit_analysis: RelativeLayout? = null
    private var lay_natal_score: RelativeLayout? = null
    /**
     * Birth details used only in offline mode, read from the arguments and forwarded to
     * FragmentOfflineProfileDetail; they stay empty strings when the app is online.
     */
    private var birthLat:String = ""
    private var birthLon:String = ""
    private var birthLocationOffset:String = ""
    private var birthPlace:String = ""
    /**
     * Starts at the moment of creation and is replaced only when the offline "formatedDate"
     * argument parses, so a failed or skipped parse leaves the current time in place.
     */
    private val birthCalendar =  Calendar.getInstance()

    /**
     * Sets up the whole screen in one pass and returns the inflated view; nothing is deferred to
     * later lifecycle calls, so the pricing state is read once here for the icons but again at
     * each tap for the actual branch.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        inflateView = inflater.inflate(R.layout.fragment_new_ashtakavarga, container, false)

        // mBaseActivity is dereferenced with !!, so this throws if the fragment has no base
        // activity; the navigation bar is set up before any row is touched.
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_ashtakavarga, "advancedashtakavarga", true, inflateView)

        // Header texts come from prefs.languagePrefs, so the labels follow the user's chosen
        // language rather than fixed string resources.
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_interpretation_simple).setText(prefs.languagePrefs.str_interpretation_simple)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_interpretation_points).setText(prefs.languagePrefs.str_interpretation_points)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_interpretation_kakshya).setText(prefs.languagePrefs.str_interpretation_kakshya)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_sun_sankranti).setText(prefs.languagePrefs.str_sun_sankranti)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_transit_scores).setText(prefs.languagePrefs.str_transit_scores)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_interpretation).setText(prefs.languagePrefs.str_interpretation)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_sarvashtakavarga).setText(prefs.languagePrefs.str_sarvashtakavarga)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_sarvashtakavarga2).setText(prefs.languagePrefs.str_sarvashtakavarga_2)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_bhinna_ashtakavarga).setText(prefs.languagePrefs.str_bhinna_ashtakavarga)
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_prastarka).setText(prefs.languagePrefs.str_prastaraka)

        // Each row must be bound here before the visibility block and the listeners below, which
        // use !! and would throw on a missing view.
        lay_Sarvashtakavarga = inflateView.findViewById(R.id.lay_sarvashtakavarga)
        lay_Sarvashtakavarga2 = inflateView.findViewById(R.id.lay_sarvashtakavarga_2)
        lay_sarvashtakavarga_reduction = inflateView.findViewById(R.id.lay_sarvashtakavarga_reduction)
        lay_Prastaraka = inflateView.findViewById(R.id.lay_Prastaraka)
        lay_Bhinna_Ashtakavarga = inflateView.findViewById(R.id.lay_bhinna_ashtakavarga)
        lay_bhinna_ashtakavarga_reduction = inflateView.findViewById(R.id.lay_bhinna_ashtakavarga_reduction)
        lay_Interpretation = inflateView.findViewById(R.id.lay_Interpretation)
        lay_ashtagavarga_kakshya = inflateView.findViewById(R.id.lay_ashtagavarga_kakshya)
        lay_sate_sati = inflateView.findViewById(R.id.lay_sate_sati)
        lay_transit_analysis = inflateView.findViewById(R.id.lay_transit_analysis)
        lay_natal_score = inflateView.findViewById(R.id.lay_natal_score)
        lay_transit_result = inflateView.findViewById(R.id.lay_transit_result)

        // This flag sets the kakshya row only for online mode; the offline branch below hides the
        // row again regardless, because it runs later.
        if(prefs.isAshtakavargaKakshayaShowFlag){
            lay_ashtagavarga_kakshya!!.visible()
        } else {
            lay_ashtagavarga_kakshya!!.gone()
        }

        // Lock icons are bound even for rows that offline mode later hides, so the online branch
        // can set all of them.
        layout_transits = inflateView.findViewById(R.id.layout_transits)
        img_lock_sarvashtkavarga = inflateView.findViewById(R.id.img_lock_sarvashtkavarga)
        img_lock_sarvashtkavarga_reduction = inflateView.findViewById(R.id.img_lock_sarvashtkavarga_reduction)
        img_lock_bhinna_ashtakavarga = inflateView.findViewById(R.id.img_lock_bhinna_ashtakavarga)
        img_lock_bhinna_ashtakavarga_reduction = inflateView.findViewById(R.id.img_lock_bhinna_ashtakavarga_reduction)
        img_lock_prastaraka = inflateView.findViewById(R.id.img_lock_prastaraka)
        img_lock_interpretation = inflateView.findViewById(R.id.img_lock_interpretation)
        img_lock_transit_simple = inflateView.findViewById(R.id.img_lock_transit_simple)
        img_lock_transit_points = inflateView.findViewById(R.id.img_lock_transit_points)
        img_lock_transit_kakshya = inflateView.findViewById(R.id.img_lock_transit_kakshya)
        img_lock_sun_sankranti = inflateView.findViewById(R.id.img_lock_sun_sankranti)
        img_lock_ashtagavarga_kakshya = inflateView.findViewById(R.id.img_lock_ashtagavarga_kakshya)

        // Location of the host activity, not the birth place; it feeds the transit and sankranti
        // handlers.
        Latitude = mBaseActivity!!.getZLatitude()
        Longitude = mBaseActivity!!.getZLongitude()
        LocationOffset = mBaseActivity!!.getZLocationOffset()
        LocationName = mBaseActivity!!.getZLocationName()
        // A null arguments bundle makes both lookups fall back to the master profile kept in
        // prefs.
        val args = arguments
        // The elvis operator falls back to prefs.masterProfileId when the argument is missing or
        // null.
        ProfileId = args?.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = args?.getString("ProfileName") ?: prefs.masterProfileName
        // In offline mode the birth details are passed in the arguments
        if (prefs.isAppInOfflineMode && args!= null){
            // toString() on a missing key yields the text "null" rather than an empty string, so a
            // missing birth detail is forwarded as "null".
            birthLat = args.getString("birthlat").toString()
            birthLon = args.getString("birthlon").toString()
            birthLocationOffset = args.getString("birthlocationOffset").toString()
            // Unlike the lookups above, these two overwrite without a fallback, so in offline mode
            // a missing argument leaves ProfileName or ProfileId null.
            ProfileName = args.getString("ProfileName")
            birthPlace = args.getString("birthPlace").toString()
            // The birth-date parse is wrapped so that a bad date only logs and leaves
            // birthCalendar at its initial time, instead of aborting the view setup.
            ProfileId = args.getString("ProfileId")
            try{
                // A missing "formatedDate" turns into the four-character text "null" here, which
                // passes the length check; the parse below then fails and lands in the catch.
                if(args.getString("formatedDate").toString().length > 0) {
                    val birthDateTimeFormatter = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                    // The input pattern includes seconds, while the handlers format with "hh:mm
                    // a", so seconds are read here but dropped when the date is passed on.
                    val birthDateTime = birthDateTimeFormatter.parse(args.getString("formatedDate"))
                    birthCalendar.setTime(birthDateTime)
                }
            }catch (ex:Exception){
                // Logged and swallowed; the screen still opens with the birth date left at the
                // current time.
                L.error(ex)
            }
        }
        // Case-insensitive match: "north" or "North" gives "Y", and any other value, including an
        // empty one, gives "N".
        NorthFlag = if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) "Y" else "N"

        // Offline mode shows only the Sarvashtakavarga, Prastaraka and Bhinna Ashtakavarga rows
        // and hides the rest, so only those three icons are set in this branch.
        if (prefs.isAppInOfflineMode) {
            lay_Sarvashtakavarga!!.visible()
            lay_Sarvashtakavarga2!!.gone()
            lay_sarvashtakavarga_reduction!!.gone()
            lay_Prastaraka!!.visible()
            lay_Bhinna_Ashtakavarga!!.visible()
            lay_bhinna_ashtakavarga_reduction!!.gone()
            lay_Interpretation!!.gone()
            layout_transits!!.gone()
            lay_transit_result!!.gone()
            lay_ashtagavarga_kakshya!!.gone()
            lay_sate_sati!!.gone()
            lay_transit_analysis!!.gone()
            lay_natal_score!!.gone()

            // The basic purchase controls the Sarvashtakavarga icon; the two icons below follow
            // the advanced purchase.
            if (Pricing.getAshtakavarga()) {
                img_lock_sarvashtkavarga!!.setImageResource(R.drawable.ic_calc_forward)
            } else {
                img_lock_sarvashtkavarga!!.setImageResource(R.drawable.ic_lock)
            }
            // Prastaraka and Bhinna share one check, so buying the advanced item unlocks both at
            // once.
            if (Pricing.getAdvanceAshtagavarga()) {
                img_lock_bhinna_ashtakavarga!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_prastaraka!!.setImageResource(R.drawable.ic_calc_forward)
            } else {
                img_lock_bhinna_ashtakavarga!!.setImageResource(R.drawable.ic_lock)
                img_lock_prastaraka!!.setImageResource(R.drawable.ic_lock)
            }
            // Hidden by id in addition to its container layout_transits above.
            inflateView.findViewById<View>(R.id.lay_transit_points).setVisibility(View.GONE)
        } else {
            // Pricing.getAshtakavarga() gates only the two Sarvashtakavarga rows. Every other row,
            // including both reductions, is gated by Pricing.getAdvanceAshtagavarga().
            if (Pricing.getAshtakavarga()) {
                // Online mode sets all eleven lock icons, matching each row's click handler, which
                // repeats the same check at tap time.
                img_lock_sarvashtkavarga!!.setImageResource(R.drawable.ic_calc_forward)
            } else {
                img_lock_sarvashtkavarga!!.setImageResource(R.drawable.ic_lock)
            }
            // One purchase flips ten icons together; when adding a row gated by this check, its
            // icon must be set in both branches or it keeps the layout's default image.
            if (Pricing.getAdvanceAshtagavarga()) {
                img_lock_bhinna_ashtakavarga!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_sarvashtkavarga_reduction!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_bhinna_ashtakavarga_reduction!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_prastaraka!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_interpretation!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_transit_simple!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_transit_points!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_transit_kakshya!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_sun_sankranti!!.setImageResource(R.drawable.ic_calc_forward)
                img_lock_ashtagavarga_kakshya!!.setImageResource(R.drawable.ic_calc_forward)
            } else {
                img_lock_bhinna_ashtakavarga!!.setImageResource(R.drawable.ic_lock)
                img_lock_sarvashtkavarga_reduction!!.setImageResource(R.drawable.ic_lock)
                img_lock_bhinna_ashtakavarga_reduction!!.setImageResource(R.drawable.ic_lock)
                img_lock_prastaraka!!.setImageResource(R.drawable.ic_lock)
                img_lock_interpretation!!.setImageResource(R.drawable.ic_lock)
                img_lock_transit_simple!!.setImageResource(R.drawable.ic_lock)
                img_lock_transit_points!!.setImageResource(R.drawable.ic_lock)
                img_lock_transit_kakshya!!.setImageResource(R.drawable.ic_lock)
                img_lock_sun_sankranti!!.setImageResource(R.drawable.ic_lock)
                img_lock_ashtagavarga_kakshya!!.setImageResource(R.drawable.ic_lock)
            }
        }


        // Transit "Simple" row: when unlocked it routes through goToSubActivity, which adds the
        // location and the "Identify" value; when locked it opens the purchase screen.
        inflateView.findViewById<View>(R.id.lay_transit_simple).setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                goToSubActivity("Simple")
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                // Each locked transit row builds the same purchase intent, carrying ProfileId,
                // "Goto" set to "New" and the fixed "productId" extra.
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("Goto", "New")
                intent.putExtra("productId", "1212")
                startActivity(intent)
                // The host activity is closed after the purchase screen starts, so backing out of
                // the purchase does not return to this menu.
                getmActivity().finish()
            }
        }

        // Same flow as the Simple row, differing only in the "Points" identity passed on.
        inflateView.findViewById<View>(R.id.lay_transit_points).setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                goToSubActivity("Points")
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("Goto", "New")
                intent.putExtra("productId", "1212")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Same flow again, with the "Kakshya" identity.
        inflateView.findViewById<View>(R.id.lay_transit_kakshya).setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                goToSubActivity("Kakshya")
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("Goto", "New")
                intent.putExtra("productId", "1212")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Sends the sun sankranti request directly instead of through goToSubActivity, with Type
        // "SUN_SANKRANTI" and no "Identify" key.
        inflateView.findViewById<View>(R.id.lay_sun_sankranti).setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                // Carries the current location fields, not the birth fields, together with the
                // profile id and name.
                val bundle = Bundle()
                bundle.putString("Type", "SUN_SANKRANTI")
                bundle.putString("lat", Latitude)
                bundle.putString("lon", Longitude)
                bundle.putString("lName", LocationName)
                bundle.putString("locationOffset", LocationOffset)
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                // Goes through FragmentProfileDetail_v4 even though this row is hidden in offline
                // mode.
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("productId", "1212")
                intent.putExtra("Goto", "New")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Visible only when the prefs flag is on and the app is online; unlocked taps send Type
        // "ASHTAGAVARGA_KAKSHYA" with the location and profile.
        lay_ashtagavarga_kakshya!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                val bundle = Bundle()
                bundle.putString("Type", "ASHTAGAVARGA_KAKSHYA")
                bundle.putString("lat", Latitude)
                bundle.putString("lon", Longitude)
                bundle.putString("lName", LocationName)
                bundle.putString("locationOffset", LocationOffset)
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                // When locked, this handler and the next three open AshtakavargaKakshyaActivity
                // instead of AshtagavargaNewPurchaseActivity, with the same "ProfileId",
                // "productId" and "Goto" extras.
                val intent = Intent(getmActivity(), AshtakavargaKakshyaActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("productId", "1212")
                intent.putExtra("Goto", "New")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Same location bundle as the kakshya row, with Type "ASHTAGAVARGA_TRANSIT_RESULT".
        lay_transit_result!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                val bundle = Bundle()
                bundle.putString("Type", "ASHTAGAVARGA_TRANSIT_RESULT")
                bundle.putString("lat", Latitude)
                bundle.putString("lon", Longitude)
                bundle.putString("lName", LocationName)
                bundle.putString("locationOffset", LocationOffset)
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtakavargaKakshyaActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("productId", "1212")
                intent.putExtra("Goto", "New")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Sends no location; the screen is chosen by Type "SADE_SATI_ANALYSIS" and titled from a
        // string resource.
        lay_sate_sati!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                val bundle = Bundle()
                bundle.putString("Type", "SADE_SATI_ANALYSIS")
                bundle.putString("Title", getString(R.string.str_sade_sati_analysis))
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtakavargaKakshyaActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("productId", "1212")
                intent.putExtra("Goto", "New")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Reuses Type "SADE_SATI_ANALYSIS"; the receiver can tell this row apart only by the
        // different "Title" and the extra "TransitAnalysis" set to "Y".
        lay_transit_analysis!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                val bundle = Bundle()
                bundle.putString("Type", "SADE_SATI_ANALYSIS")
                bundle.putString("Title", getString(R.string.str_transit_analysis))
                bundle.putString("TransitAnalysis", "Y")
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtakavargaKakshyaActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("productId", "1212")
                intent.putExtra("Goto", "New")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Natal score reuses the transit path through goToSubActivity with the "Kakshya_New"
        // identity.
        lay_natal_score!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                goToSubActivity("Kakshya_New")
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("Goto", "New")
                intent.putExtra("productId", "1212")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // The only row that checks the basic purchase and also supports offline mode; the mode
        // picks both the receiver and the bundle contents.
        lay_Sarvashtakavarga!!.setOnClickListener {
            if (Pricing.getAshtakavarga()) {
                NativeUtils.event("PDAshtakavarga", true)
                // Offline requests carry the birth details parsed in onCreateView, because the
                // offline receiver gets them from this bundle.
                if (prefs.isAppInOfflineMode) {
                    val bundle = Bundle()
                    bundle.putString("Type", "SARVASHTAKAVARGA")
                    bundle.putString("UserToken", NativeUtils.getUserToken())
                    bundle.putString("ProfileId", ProfileId)
                    bundle.putString("ProfileName", ProfileName)
                    bundle.putString("birthlat", birthLat)
                    bundle.putString("birthlon", birthLon)
                    bundle.putString("birthlocationOffset", birthLocationOffset)
                    // Reformats birthCalendar with a minute-precision pattern; after a failed
                    // parse this sends the creation time of the fragment.
                    bundle.putString("formatedDate",NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time))
                    bundle.putString("birthPlace", birthPlace)
                    // Offline requests go to FragmentOfflineProfileDetail's communi_cator rather
                    // than to FragmentProfileDetail_v4's.
                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("Type", "SARVASHTAKAVARGA")
                    bundle.putString("UserToken", NativeUtils.getUserToken())
                    bundle.putString("ProfileId", ProfileId)
                    bundle.putString("ProfileName", ProfileName)
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)

                }
            } else {
                NativeUtils.event("PDAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("Goto", "New")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Same Type and checks as the first Sarvashtakavarga row; the only difference in the
        // bundle is RAHU_KETU_ASC set to true.
        lay_Sarvashtakavarga2!!.setOnClickListener {
            if (Pricing.getAshtakavarga()) {
                NativeUtils.event("PDAshtakavarga", true)
                val bundle = Bundle()
                bundle.putString("Type", "SARVASHTAKAVARGA")
                bundle.putString("UserToken", NativeUtils.getUserToken())
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                // This boolean is the only thing that sets this request apart from the one sent by
                // lay_Sarvashtakavarga.
                bundle.putBoolean("RAHU_KETU_ASC", true)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                NativeUtils.event("PDAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("Goto", "New")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Gated by the advanced purchase, not the basic one, even though it belongs with
        // Sarvashtakavarga; this matches the icon set in the online branch.
        lay_sarvashtakavarga_reduction!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAshtakavargaReduction", true)

                val bundle = Bundle()
                bundle.putString("Type", "SARVASHTAKAVARGA_REDUCTION")
                bundle.putString("UserToken", NativeUtils.getUserToken())
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                NativeUtils.event("PDAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("ProfileName", ProfileName)
                intent.putExtra("Goto", "New")
                intent.putExtra("productId", "1212")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Both modes send Type "BHINNA_ASHTAKAVARGA_REDUCTION" with RAHU_KETU_ASC true; offline
        // also adds the birth fields and switches the receiver.
        lay_bhinna_ashtakavarga_reduction!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                if (prefs.isAppInOfflineMode) {
                    NativeUtils.event("PDBhinnaAshtakavargaReduction", true)
                    val bundle = Bundle()
                    bundle.putString("Type", "BHINNA_ASHTAKAVARGA_REDUCTION")
                    bundle.putString("UserToken", NativeUtils.getUserToken())
                    bundle.putString("ProfileId", ProfileId)
                    bundle.putString("ProfileName", ProfileName)
                    // The offline bundle here includes RAHU_KETU_ASC, while the offline Bhinna and
                    // Prastaraka bundles below do not.
                    bundle.putBoolean("RAHU_KETU_ASC", true)
                    bundle.putString("birthlat", birthLat)
                    bundle.putString("birthlon", birthLon)
                    bundle.putString("birthlocationOffset", birthLocationOffset)
                    bundle.putString("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time))
                    bundle.putString("birthPlace", birthPlace)
                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
                } else {
                    NativeUtils.event("PDBhinnaAshtakavargaReduction", true)
                    val bundle = Bundle()
                    bundle.putString("Type", "BHINNA_ASHTAKAVARGA_REDUCTION")
                    bundle.putString("UserToken", NativeUtils.getUserToken())
                    bundle.putString("ProfileId", ProfileId)
                    bundle.putString("ProfileName", ProfileName)
                    bundle.putBoolean("RAHU_KETU_ASC", true)
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
                }
            } else {
                NativeUtils.event("PDBhinnaAshtakavargaReduction", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("ProfileName", ProfileName)
                intent.putExtra("Goto", "New")
                intent.putExtra("productId", "1212")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Prastaraka follows the offline/online split of the Sarvashtakavarga row, but under the
        // advanced check; the analytics event is logged only on the online path.
        lay_Prastaraka!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                if (prefs.isAppInOfflineMode) {
                    val bundle = Bundle()
                    bundle.putString("Type", "PRASTARAKA")
                    bundle.putString("UserToken", NativeUtils.getUserToken())
                    bundle.putString("ProfileId", ProfileId)
                    bundle.putString("ProfileName", ProfileName)
                    bundle.putString("birthlat", birthLat)
                    bundle.putString("birthlon", birthLon)
                    bundle.putString("birthlocationOffset", birthLocationOffset)
                    bundle.putString("formatedDate",NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time))
                    bundle.putString("birthPlace", birthPlace)
                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
                } else {
                    NativeUtils.event("PDAdvanceAshtakavarga", true)
                    val bundle = Bundle()
                    bundle.putString("Type", "PRASTARAKA")
                    bundle.putString("UserToken", NativeUtils.getUserToken())
                    bundle.putString("ProfileId", ProfileId)
                    bundle.putString("ProfileName", ProfileName)
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
                }
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("ProfileName", ProfileName)
                intent.putExtra("Goto", "New")
                intent.putExtra("productId", "1212")
                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Same split as Prastaraka with Type "BHINNA_ASHTAGAVARGA"; the online path logs the
        // event, the offline path does not.
        lay_Bhinna_Ashtakavarga!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                if (prefs.isAppInOfflineMode) {
                    val bundle = Bundle()
                    bundle.putString("Type", "BHINNA_ASHTAGAVARGA")
                    bundle.putString("UserToken", NativeUtils.getUserToken())
                    bundle.putString("ProfileId", ProfileId)
                    bundle.putString("ProfileName", ProfileName)
                    bundle.putString("birthlat", birthLat)
                    bundle.putString("birthlon", birthLon)
                    bundle.putString("birthlocationOffset", birthLocationOffset)
                    bundle.putString("formatedDate",NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time))
                    bundle.putString("birthPlace", birthPlace)
                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
                } else {
                    NativeUtils.event("PDAdvanceAshtakavarga", true)
                    val bundle = Bundle()
                    bundle.putString("Type", "BHINNA_ASHTAGAVARGA")
                    bundle.putString("UserToken", NativeUtils.getUserToken())
                    bundle.putString("ProfileId", ProfileId)
                    bundle.putString("ProfileName", ProfileName)
                    // Set on the online request only; the offline bundle above leaves it out.
                    bundle.putBoolean("RAHU_KETU_ASC", true)
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
                }
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("productId", "1212")
                intent.putExtra("Goto", "New")

                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Online-only row sending Type "INTERPRETATION" with just the profile id and name, no
        // location or token.
        lay_Interpretation!!.setOnClickListener {
            if (Pricing.getAdvanceAshtagavarga()) {
                NativeUtils.event("PDAdvanceAshtakavarga", true)
                val bundle = Bundle()
                bundle.putString("Type", "INTERPRETATION")
                bundle.putString("ProfileId", ProfileId)
                bundle.putString("ProfileName", ProfileName)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            } else {
                NativeUtils.event("PDAdvanceAshtakavarga", false)
                val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("productId", "1212")
                intent.putExtra("Goto", "New")

                startActivity(intent)
                getmActivity().finish()
            }
        }

        // Runs only when isOpenedFromPush is true; the rows above are already bound, so this just
        // adds a possible redirect.
        if (isOpenedFromPush) {
            GetPurchasedItems(
                getmActivity()
            ) { _, _, _, _ ->
                if (!Pricing.getAshtakavarga()) {
                    val intent = Intent(getmActivity(), AshtagavargaNewPurchaseActivity::class.java)
                    intent.putExtra("ProfileId", ProfileId)
                    intent.putExtra("productId", "1212")
                    intent.putExtra("Goto", "New")
                    // Unlike the tap handlers, this marks the purchase screen as opened from a
                    // push and leaves the host activity open.
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        }


        // Returned for the framework to attach; all listeners already capture inflateView and the
        // profile fields set above.
        return inflateView
    }

    /**
     * Shared by the Simple, Points, Kakshya and natal score rows: it logs the event, packs the
     * current location and profile, and tags the request with Type "INTERPRETATION_INNER".
     */
    private fun goToSubActivity(identity: String) {
        NativeUtils.event("PDAdvanceAshtakavarga", true)
        val bundle = Bundle()
        bundle.putString("lat", Latitude)
        bundle.putString("lon", Longitude)
        bundle.putString("lName", LocationName)
        bundle.putString("locationOffset", LocationOffset)
        bundle.putString("ProfileId", ProfileId)
        bundle.putString("ProfileName", ProfileName)
        // The key is spelled "Identify" while the parameter is identity; a receiver must read the
        // key as spelled here, for example "Points" from the Points row.
        bundle.putString("Identify", identity)
        bundle.putString("Type", "INTERPRETATION_INNER")
        FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
    }

}
