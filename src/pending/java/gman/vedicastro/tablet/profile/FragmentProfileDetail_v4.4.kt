package gman.vedicastro.tablet.profile

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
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
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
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
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chakras.KalaChakraActivity
import gman.vedicastro.chakras.ShoolaChakraActivity
import gman.vedicastro.chakras.SudarshanChakraActivity
import gman.vedicastro.charadasha.CharaDasha_1
import gman.vedicastro.events_insights.EventsList
import gman.vedicastro.kp_astrology.KPAstrologyListActivity
import gman.vedicastro.logging.L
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
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.yogada.ui.YogadaActivity
import java.text.ParseException
import java.util.ArrayList

/**
 * Menu fragment for one profile. setValues binds each row. A click either hands a Bundle to the
 * shared communi_cator (tablet layout, shown in the centre pane) or starts a separate activity
 * (phone layout). The fields below are read when a row is clicked, not when it is bound, so they
 * must hold the current profile's values before any click.
 */
class FragmentProfileDetail_v4 : BaseFragment() {
    /**
     * Read only by the NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS and BHAVA_CHALIT rows, which forward it
     * as the HelpLink extra. A null value is forwarded as null.
     */
    private var HelpLink: String? = null
    /**
     * Url for the EXPLANATORY_VIDEOS row. It is read when the row is clicked, so a value assigned
     * after binding still reaches the web page.
     */
    private var ExplainVideosLink: String? = null
    /**
     * Url for the PAI_MAP row. It is read at click time, like ExplainVideosLink.
     */
    private var PaiMapUrl: String? = null
    /**
     * When non-null, it is forwarded either as DefaultUserId or as UserToken. For UserToken rows,
     * a null value falls back to whatever NativeUtils.getUserToken() returns.
     */
    var DefaultUserId: String? = null

    /**
     * Several rows dereference this with !! during binding: NADI_NAKSHATRA, PAI_MAP,
     * EXPLANATORY_VIDEOS and NAVA_TARA. If it is null when those rows are bound, the
     * NullPointerException is caught at the end of setValues. The row keeps its title but gets no
     * click listener.
     */
    var ProfileId: String? = null

    /**
     * NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS expects the shape "EEE, MMM dd yyyy, hh:mm a".
     * BHAVA_CHALIT and ARUDHA_PADAS expect "EEE, MMM dd yyyy," followed by
     * prefs.selectedTimeFormat. For the first two rows, text that does not match leaves out the
     * Date extra instead of failing the click.
     */
    var profileDOB: String? = null


    /**
     * Forwarded as the Address extra by the rows that also reformat the birth date.
     */
    var profileLocationName: String? = null

    /**
     * Most rows forward this under ProfileName. BHAVA_CHALIT and ARUDHA_PADAS use Name,
     * CHART_ANALYSIS and SADE_SATI_REPORT use profileName, and SUPER_IMPOSE and COMPATIBILITY use
     * ProfileName1 and ProfileName2. Extra keys are case-sensitive, so each receiver gets only the
     * exact spelling its row uses.
     */
    var profileName: String? = null

    /**
     * Passed unchanged to every purchase popup opened from a locked row, and to the free
     * Panchapakshi activity.
     */
    var MasterFlag: String? = null
    /**
     * Holds the "new" badge flags. Rows that read it use !!, so it must be assigned before
     * setValues runs for VARNADA_CHART, BRAHMA_RUDRA, NAKSHATRA_ASPECTS_LATTA or
     * AMSHA_TITHI_TABLE. Otherwise those rows fail binding and are left without a click listener.
     */
    var newProducts: SharedPreferences? = null

    private var edit: AppCompatTextView? = null
    /**
     * Chart type keys and their descriptions. Every row that uses either list forwards both, as
     * ChartTypes and ChartTypesDes. A null list is forwarded as null.
     */
    var chartlist: ArrayList<String>? = null
    var chartlistdesc: ArrayList<String>? = null


    /**
     * Static, so every instance of this fragment shares it and it outlives any single one. It is
     * lateinit: if a tablet-layout click or a centre-pane-only row runs before it is assigned,
     * UninitializedPropertyAccessException is thrown inside the click listener, outside the try in
     * setValues.
     */
    companion object {
        lateinit var communi_cator: CommunicateParent
    }

    /**
     * Row key of the highlighted row. setValues compares it with each row's moduleType during
     * binding, so a change here affects highlighting only after the rows are bound again.
     */
    private var selectModuleType = ""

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
                layRow.setBackgroundColor(0)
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
}
