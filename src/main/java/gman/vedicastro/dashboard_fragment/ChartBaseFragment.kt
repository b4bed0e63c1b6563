/*
 * Shows a profile list in a child pane and switches the activity's list and detail containers to
 * whatever screen a caller asks for. onCreateView puts ChartsFragment into this fragment's own
 * child manager and, on tablet layouts only, wires up a left drawer. communicateWithValue then
 * places a profile-detail fragment into R.id.flListFragment, choosing the online or offline class
 * from a preference. centerFragmentCallback reads the bundle's "Type" string and opens the
 * matching screen in R.id.flDetailFragment on the activity's fragment manager. Most types start a
 * fresh screen by emptying the back stack and replacing; the rest stack on top with add and
 * addToBackStack.
 */
package gman.vedicastro.dashboard_fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.navigation.NavigationView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.aspectstable.FragmentAspectsAllTables
import gman.vedicastro.tablet.aspectstable.FragmentLordToHouseAspects
import gman.vedicastro.tablet.aspectstable.FragmentLordsToLordsAspects
import gman.vedicastro.tablet.aspectstable.FragmentPlanetAspectsPlanet
import gman.vedicastro.tablet.aspectstable.FragmentPlanetsAspectsSign
import gman.vedicastro.tablet.aspectstable.FragmentPlanetsToHouseAspects
import gman.vedicastro.tablet.aspectstable.FragmentPlanetsToLordsAspects
import gman.vedicastro.tablet.fragment.FragmentCompatibilityGetStarted
import gman.vedicastro.tablet.fragment.FragmentFindPlanetsOnFinger
import gman.vedicastro.tablet.profile.FragmentAdditionalDasha
import gman.vedicastro.tablet.profile.FragmentAmasa
import gman.vedicastro.tablet.profile.FragmentAmshaAndBhavaVargottama
import gman.vedicastro.tablet.profile.FragmentAmshaAndTithiTable
import gman.vedicastro.tablet.profile.FragmentAprakasGrahas
import gman.vedicastro.tablet.profile.FragmentArabicParts
import gman.vedicastro.tablet.profile.FragmentArgala
import gman.vedicastro.tablet.profile.FragmentArudaPadas
import gman.vedicastro.tablet.profile.FragmentAshtagavargaKakshya
import gman.vedicastro.tablet.profile.FragmentAshtakavarga
import gman.vedicastro.tablet.profile.FragmentAspectsTable
import gman.vedicastro.tablet.profile.FragmentAstronomicalData
import gman.vedicastro.tablet.profile.FragmentAvasthas
import gman.vedicastro.tablet.profile.FragmentBadhakaPlanet
import gman.vedicastro.tablet.profile.FragmentBhavaBala
import gman.vedicastro.tablet.profile.FragmentBhavaBalaTable
import gman.vedicastro.tablet.profile.FragmentBhavaChalitChart
import gman.vedicastro.tablet.profile.FragmentBhavamadya
import gman.vedicastro.tablet.profile.FragmentBhinnaAshtakavargReduction
import gman.vedicastro.tablet.profile.FragmentBhinnaAshtakavarga
import gman.vedicastro.tablet.profile.FragmentBirthChartInterpretation
import gman.vedicastro.tablet.profile.FragmentBodyParts
import gman.vedicastro.tablet.profile.FragmentBrahmaRudra
import gman.vedicastro.tablet.profile.FragmentCanvasDetail
import gman.vedicastro.tablet.profile.FragmentCanvasList
import gman.vedicastro.tablet.profile.FragmentChandraChart
import gman.vedicastro.tablet.profile.FragmentChandraKriyaVelaAvasta
import gman.vedicastro.tablet.profile.FragmentCharaDasha
import gman.vedicastro.tablet.profile.FragmentCharaDasha_AntarDasha_2
import gman.vedicastro.tablet.profile.FragmentCharaDasha_PratantarDasha_3
import gman.vedicastro.tablet.profile.FragmentChartExplanation
import gman.vedicastro.tablet.profile.FragmentCustomVimshottariDasha
import gman.vedicastro.tablet.profile.FragmentDashaData
import gman.vedicastro.tablet.profile.FragmentDashaSandhi
import gman.vedicastro.tablet.profile.FragmentDebilitationAndNeechaBhanga
import gman.vedicastro.tablet.profile.FragmentDeitiesHouseTable
import gman.vedicastro.tablet.profile.FragmentDeitiesOfDivisionalChart
import gman.vedicastro.tablet.profile.FragmentDestinyPoint
import gman.vedicastro.tablet.profile.FragmentDetailedTarabala
import gman.vedicastro.tablet.profile.FragmentDetailedTithiReport
import gman.vedicastro.tablet.profile.FragmentDevataOfPlanets
import gman.vedicastro.tablet.profile.FragmentDigBala
import gman.vedicastro.tablet.profile.FragmentDinaTarbalaTable
import gman.vedicastro.tablet.profile.FragmentDistanceMrithyuBhaga
import gman.vedicastro.tablet.profile.FragmentDoshasAndRemedies
import gman.vedicastro.tablet.profile.FragmentDrekkanas
import gman.vedicastro.tablet.profile.FragmentEventInsights
import gman.vedicastro.tablet.profile.FragmentEventInsightsCreateEdit
import gman.vedicastro.tablet.profile.FragmentEventInsightsData
import gman.vedicastro.tablet.profile.FragmentFortunaPoint
import gman.vedicastro.tablet.profile.FragmentFriendsBetween
import gman.vedicastro.tablet.profile.FragmentGenerateSuperImpose
import gman.vedicastro.tablet.profile.FragmentGoCharaTransitFromMoon
import gman.vedicastro.tablet.profile.FragmentGrahaArudhas
import gman.vedicastro.tablet.profile.FragmentGrahaTithi
import gman.vedicastro.tablet.profile.FragmentHouseCusp
import gman.vedicastro.tablet.profile.FragmentHouseNakshtras
import gman.vedicastro.tablet.profile.FragmentInterpretation
import gman.vedicastro.tablet.profile.FragmentInterpretationInner
import gman.vedicastro.tablet.profile.FragmentJagannathDrekkana
import gman.vedicastro.tablet.profile.FragmentJaiminiKarakas
import gman.vedicastro.tablet.profile.FragmentKPAStrologyChart
import gman.vedicastro.tablet.profile.FragmentKPAstrologyAspect
import gman.vedicastro.tablet.profile.FragmentKPAstrologyFourStepSignification
import gman.vedicastro.tablet.profile.FragmentKPAstrologyHouseSignification
import gman.vedicastro.tablet.profile.FragmentKPAstrologyPlanetSignification
import gman.vedicastro.tablet.profile.FragmentKPAstrologyPlanetSignificationByLevel
import gman.vedicastro.tablet.profile.FragmentKPAstrologyPlanetSignification_NakshtraNadi
import gman.vedicastro.tablet.profile.FragmentKPAstrologyPointOfFortune
import gman.vedicastro.tablet.profile.FragmentKalaChakraTiming
import gman.vedicastro.tablet.profile.FragmentKalachakra
import gman.vedicastro.tablet.profile.FragmentKarmasStoredInChakras
import gman.vedicastro.tablet.profile.FragmentKotaChakra
import gman.vedicastro.tablet.profile.FragmentKpAstrologyCusp
import gman.vedicastro.tablet.profile.FragmentKpAstrologyList
import gman.vedicastro.tablet.profile.FragmentKpAstrologyRulingPlanet
import gman.vedicastro.tablet.profile.FragmentListOfYogatara
import gman.vedicastro.tablet.profile.FragmentMantraRemedies
import gman.vedicastro.tablet.profile.FragmentMaranaKaraga
import gman.vedicastro.tablet.profile.FragmentMonthlyDailyTihtiPravesha
import gman.vedicastro.tablet.profile.FragmentMoortiNirnaya
import gman.vedicastro.tablet.profile.FragmentMrtyuBhaga
import gman.vedicastro.tablet.profile.FragmentMuddaDasha
import gman.vedicastro.tablet.profile.FragmentNadiNakshtras
import gman.vedicastro.tablet.profile.FragmentNakshatraAspectLatta
import gman.vedicastro.tablet.profile.FragmentNakshatraDisposition
import gman.vedicastro.tablet.profile.FragmentNakshatraOfAllDivisionalCharts
import gman.vedicastro.tablet.profile.FragmentNakshatraPraveshaDetail
import gman.vedicastro.tablet.profile.FragmentNakshatraPraveshaList
import gman.vedicastro.tablet.profile.FragmentNakshtraAnalysis
import gman.vedicastro.tablet.profile.FragmentNakshtraDoshaAnalysis
import gman.vedicastro.tablet.profile.FragmentNakshtraElement
import gman.vedicastro.tablet.profile.FragmentNakshtraGunaAnalysis
import gman.vedicastro.tablet.profile.FragmentNakshtraKeyAnalysis
import gman.vedicastro.tablet.profile.FragmentNakshtraMotivation
import gman.vedicastro.tablet.profile.FragmentNakshtraOrientation
import gman.vedicastro.tablet.profile.FragmentNakshtraRemedies
import gman.vedicastro.tablet.profile.FragmentNakshtraTemperament
import gman.vedicastro.tablet.profile.FragmentNakshtraTree
import gman.vedicastro.tablet.profile.FragmentNakshtraTrimurti
import gman.vedicastro.tablet.profile.FragmentNaraChakra
import gman.vedicastro.tablet.profile.FragmentNavatara
import gman.vedicastro.tablet.profile.FragmentNewAshtakavarga
import gman.vedicastro.tablet.profile.FragmentNewTarabalaChandrabala
import gman.vedicastro.tablet.profile.FragmentOfflineProfileDetail
import gman.vedicastro.tablet.profile.FragmentPanchakaRahita
import gman.vedicastro.tablet.profile.FragmentPanchapakshi
import gman.vedicastro.tablet.profile.FragmentPanchapakshiBirdDetail
import gman.vedicastro.tablet.profile.FragmentPanchapakshiFreeUser
import gman.vedicastro.tablet.profile.FragmentPanchapakshiFriends
import gman.vedicastro.tablet.profile.FragmentPanchapakshiSubActivityDetail
import gman.vedicastro.tablet.profile.FragmentParivartanaYoga
import gman.vedicastro.tablet.profile.FragmentPatyayiniDasha
import gman.vedicastro.tablet.profile.FragmentPhotoInsights
import gman.vedicastro.tablet.profile.FragmentPlanetCloseToYogatara
import gman.vedicastro.tablet.profile.FragmentPlanetDignities
import gman.vedicastro.tablet.profile.FragmentPlanetRelationship
import gman.vedicastro.tablet.profile.FragmentPlanetarySpeed
import gman.vedicastro.tablet.profile.FragmentPlanetaryWar
import gman.vedicastro.tablet.profile.FragmentPlanetsInDivisionalCharts
import gman.vedicastro.tablet.profile.FragmentPrashnaMarhaFlaws
import gman.vedicastro.tablet.profile.FragmentPrastaraka
import gman.vedicastro.tablet.profile.FragmentPratantarDasha
import gman.vedicastro.tablet.profile.FragmentPrivitriyaDrekkana
import gman.vedicastro.tablet.profile.FragmentProfileAllNotes
import gman.vedicastro.tablet.profile.FragmentProfileAntarDasha
import gman.vedicastro.tablet.profile.FragmentProfileChart
import gman.vedicastro.tablet.profile.FragmentProfileDetailCurrentTransitChart
import gman.vedicastro.tablet.profile.FragmentProfileDetail_v4
import gman.vedicastro.tablet.profile.FragmentProfileHouseAndPlanetDetails
import gman.vedicastro.tablet.profile.FragmentProfileMahadashaList
import gman.vedicastro.tablet.profile.FragmentProfileNakshatraDetail
import gman.vedicastro.tablet.profile.FragmentProfilePanchang
import gman.vedicastro.tablet.profile.FragmentProfilePranaDasha
import gman.vedicastro.tablet.profile.FragmentProfileShoolaChakracra
import gman.vedicastro.tablet.profile.FragmentProfileSookshmaDasha
import gman.vedicastro.tablet.profile.FragmentRahuKetuAnalysis
import gman.vedicastro.tablet.profile.FragmentRectifyTime
import gman.vedicastro.tablet.profile.FragmentSadeSati
import gman.vedicastro.tablet.profile.FragmentSadeSatiReport
import gman.vedicastro.tablet.profile.FragmentSampleChartGenerator
import gman.vedicastro.tablet.profile.FragmentSarvashatakavargaReduction
import gman.vedicastro.tablet.profile.FragmentSarvatobhadraChakra
import gman.vedicastro.tablet.profile.FragmentSarvatobhadraChakraVedhas
import gman.vedicastro.tablet.profile.FragmentSaveAsPDF
import gman.vedicastro.tablet.profile.FragmentSayanadiAvasthas
import gman.vedicastro.tablet.profile.FragmentSearchCanvas
import gman.vedicastro.tablet.profile.FragmentSensitivePoints
import gman.vedicastro.tablet.profile.FragmentShadbala
import gman.vedicastro.tablet.profile.FragmentShadbalaTable
import gman.vedicastro.tablet.profile.FragmentSignIngress
import gman.vedicastro.tablet.profile.FragmentSolarReturnChart
import gman.vedicastro.tablet.profile.FragmentSomnathDrekkana
import gman.vedicastro.tablet.profile.FragmentSoulPlanet
import gman.vedicastro.tablet.profile.FragmentSphutaDetails
import gman.vedicastro.tablet.profile.FragmentSpirituality
import gman.vedicastro.tablet.profile.FragmentSudarshanChakra
import gman.vedicastro.tablet.profile.FragmentSunSankranti
import gman.vedicastro.tablet.profile.FragmentSuperImpose
import gman.vedicastro.tablet.profile.FragmentSuperImposeChooseChart
import gman.vedicastro.tablet.profile.FragmentSuperImposeChooseProfile
import gman.vedicastro.tablet.profile.FragmentSuryaChart
import gman.vedicastro.tablet.profile.FragmentTarabalaChandraBala
import gman.vedicastro.tablet.profile.FragmentTithiPreveshaChart
import gman.vedicastro.tablet.profile.FragmentTransitHitlist
import gman.vedicastro.tablet.profile.FragmentTransitNatalPlanet
import gman.vedicastro.tablet.profile.FragmentTransitResult
import gman.vedicastro.tablet.profile.FragmentTrisamshaRemedies
import gman.vedicastro.tablet.profile.FragmentUnequalNakshtra
import gman.vedicastro.tablet.profile.FragmentUpaGrahas
import gman.vedicastro.tablet.profile.FragmentVarnadaChart
import gman.vedicastro.tablet.profile.FragmentVimshottasiDashaRemedies
import gman.vedicastro.tablet.profile.FragmentVishnuReport
import gman.vedicastro.tablet.profile.FragmentWebPage
import gman.vedicastro.tablet.profile.FragmentYogas
import gman.vedicastro.tablet.profile.OverlapsChartFragment
import gman.vedicastro.tablet.profile.PersonalLuckFragment
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.yogada.ui.YogadaFragment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import gman.vedicastro.utils.prefs

// Opens the chart and detail fragments chosen by the bundle's "Type" value.
class ChartBaseFragment : Fragment(), ChartsFragment.ICommunicator, FragmentProfileDetail_v4.Companion.ICenterFragmentCommunicator, FragmentOfflineProfileDetail.Companion.ICenterFragmentCommunicator, NavigationView.OnNavigationItemSelectedListener {


    /**
     * Holds the inflated fragment_chart_base layout. It is assigned in onCreateView and returned
     * from there, so nothing may read it before that call.
     */
    lateinit var rootView: View
    /**
     * Assigned only inside the isTablet branch of onCreateView. On other layouts it stays unset,
     * and any read of it throws UninitializedPropertyAccessException; this includes closeDrawer
     * and also the null comparison in communicateWithValue. Each of those reads sits inside a try
     * block that catches the exception.
     */
    lateinit var drawer: DrawerLayout


    /**
     * Runs once per fragment instance, before onCreateView. A fragment recreated after a
     * configuration change is a new instance, so both calls below run again for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token string is passed through unchanged. Nothing the call returns is kept, and it
        // does not depend on the view or on any bundle.
        NativeUtils.logAdustEventWithToken("kxcg3e")
        // Constructed only for its side effects, and the instance is not stored. All seven
        // arguments are fixed literals ending in the "charts" label, so every creation of this
        // fragment passes identical values.
        CIOPurchaseEvent("", "", false, false, true, true, "charts")
    }


    /**
     * Dispatches detail screens by exact, case-sensitive comparison on the bundle's "Type". The
     * first branch whose literal equals it runs, and the rest of the chain is skipped. The
     * CHART_DETAILS test is the one exception, because it stands before the else-if chain. A Type
     * that matches no literal leaves the screen unchanged. Every opened fragment receives this
     * same bundle as its arguments, and no branch adds keys, so whatever a screen needs must
     * already be in the bundle.
     */
    override fun centerFragmentCallback(bundle: Bundle?) {
        // The non-null assertion sits before the try block. A null bundle therefore raises
        // NullPointerException out of this method instead of being caught and printed like the
        // failures below.
        bundle!!
        // Everything from here on shares one catch. A failure in any branch ends the call with
        // only the steps done before the throw. Examples are a detached fragment making
        // requireActivity throw, an unset drawer, or commit after the activity saved its state.
        try {
            // When DashBoard.isFromDeeplink is set, the left drawer is closed before any screen is
            // opened. This needs drawer to be assigned, and only the tablet branch of onCreateView
            // assigns it. Otherwise the read throws and the catch ends the call before any Type is
            // checked.
            if (DashBoard.isFromDeeplink) {
                drawer.closeDrawer(Gravity.LEFT)
            }
            // This is a standalone if, not part of the else-if chain. After it runs, the chain
            // below is still evaluated, but none of its literals equals "CHART_DETAILS", so
            // nothing else opens. getString returns null for an absent key, and the nullable
            // String equals returns false against a literal, so an absent Type falls through every
            // test.
            if (bundle.getString("Type").equals("CHART_DETAILS", ignoreCase = false)) {
                // Unlike CLICK_CHART_DETAILS below, this path does not pop the back stack first.
                // Entries recorded by earlier stacked screens stay on the stack.
                val chartFragment = FragmentProfileChart()
                // Arguments are set while the new instance is not yet attached to any manager.
                // That is the state in which setArguments is allowed.
                chartFragment.arguments = bundle

                // Uses the activity's fragment manager rather than childFragmentManager. The
                // detail container is therefore managed at activity level, next to flListFragment.
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                // The tag "FragmentProfileChart" lets other code find this instance with
                // findFragmentByTag. replace removes every fragment currently in flDetailFragment
                // before adding this one.
                transaction.replace(R.id.flDetailFragment, chartFragment, "FragmentProfileChart")
                // commitAllowingStateLoss does not throw if the activity has already saved its
                // state; the transaction may then be lost when state is restored. Every other
                // branch uses commit, which would throw IllegalStateException in that situation
                // and end in the catch.
                transaction.commitAllowingStateLoss()

            }
            // CLICK_CHART_DETAILS opens the same chart class with the same tag, but as a fresh
            // root. The back stack is cleared first, and a plain commit is used.
            if (bundle.getString("Type").equals("CLICK_CHART_DETAILS", ignoreCase = false)) {
                // popBackStackImmediate with a null name and POP_BACK_STACK_INCLUSIVE pops every
                // entry synchronously before returning. Screens stacked by the add branches
                // further down are therefore undone before the replace. Example: chart, then
                // ANTARDASHA, then PRATANTARA_DASHA gives two entries. This call pops both,
                // leaving only the chart, which the replace then swaps out.
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val chartFragment = FragmentProfileChart()
                chartFragment.arguments = bundle
                // Same transaction as the CHART_DETAILS branch except for the commit style. Both
                // tag the fragment identically, so a lookup by tag finds whichever instance was
                // committed last.
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, chartFragment, "FragmentProfileChart")
                // Plain commit schedules the transaction instead of running it now. The new
                // fragment is attached on a later pass of the main thread's queue.
                transaction.commit()

            }

            else if (bundle.getString("Type").equals("NAK_DETAILS", ignoreCase = false)) {
                // This is the root pattern, used by most branches from here through
                // DISTANCE_FROM_MRTYU_BHAGA: clear the whole back stack, replace the container,
                // and commit without addToBackStack. Because the transaction is not recorded, Back
                // from the resulting screen does not return to the previous detail screen.
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // No tag is given here or in any later branch. Only the two chart branches above
                // can be looked up by tag; the rest are reachable by container id only.
                val nakshtraDetailUnusedFragment = FragmentProfileNakshatraDetail()
                nakshtraDetailUnusedFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, nakshtraDetailUnusedFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("HOUSE_PLANETS", ignoreCase = false)) {
                // The pop sits inside each root branch rather than before the chain. The stacked
                // branches further down must not run it, because they rely on the existing stack
                // staying intact so Back can return.
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentProfileHouseAndPlanetDetails()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("CURRENT_TRANSIT", ignoreCase = false)) {
                // Each branch builds a new instance even if one of the same class is already
                // showing. Sending the same Type twice therefore discards the first instance and
                // whatever state it held.
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentProfileDetailCurrentTransitChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("MAHADASHA_DETAILS", ignoreCase = false)) {
                // Opens FragmentProfileMahadashaList as a root. VIMSHOTTARI_DASHA_DETAILS further
                // down opens the same class but stacked, so the key the caller sends decides
                // whether Back can return to the prior screen.
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentProfileMahadashaList()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("BIRTHPANCHANG_DETAILS", ignoreCase = false)) {
                // All root screens share one container. After a root transaction runs,
                // flDetailFragment holds just that one fragment until stacked screens are added
                // over it.
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentProfilePanchang()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("CANVASLIST", ignoreCase = false)) {
                // CANVASLIST resets the stack, while CANVASSEARCH and CANVASDETAIL below do not.
                // The list is therefore the only canvas screen that starts from an empty stack.
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentCanvasList()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("CANVASSEARCH", ignoreCase = false)) {
                // This is the one branch in the root stretch with neither a pop nor
                // addToBackStack. Earlier back-stack entries stay in place, and this replace is
                // not recorded, so Back cannot undo it.
                val centerFragment = FragmentSearchCanvas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("PANCHAPAKSHI_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // PANCHAPAKSHI_DETAILS resets the stack. The FREE_DETAILS, FRIENDS, SUBACTIVITY
                // and BIRD_DETAILS types further down instead stack over whatever is in the
                // container.
                val centerFragment = FragmentPanchapakshi()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("PANCHAKARAHITA_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // equals compares whole strings, not prefixes. "PANCHAKARAHITA_DETAILS" and
                // "PANCHAPAKSHI_DETAILS" are therefore distinct keys even though they share a
                // prefix.
                val centerFragment = FragmentPanchakaRahita()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("TARACHANDRABALA_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Opens FragmentTarabalaChandraBala. The later TARABALA and CHANDRABALA keys open
                // a different class, FragmentNewTarabalaChandrabala.
                val centerFragment = FragmentTarabalaChandraBala()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("NARACHAKRA_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Reaching a branch costs one getString call and one comparison for every test
                // before it. A key near the end, such as NAKSHATRA_PRAVESHA_DETAIL, is compared
                // against well over a hundred literals before it matches.
                val centerFragment = FragmentNaraChakra()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SHADBALA_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Root view for this key. SHADBALA_TABLE near the end opens FragmentShadbalaTable
                // stacked, so that table can be laid over this screen and dismissed with Back.
                val centerFragment = FragmentShadbala()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("BHAVABALA_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Paired by name with BHAVA_BALA_TABLE, which is itself a root branch. Opening
                // that table clears the stack instead of stacking over this screen.
                val centerFragment = FragmentBhavaBala()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("BHAVACHALIT_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentBhavaChalitChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("BIRTH_CHART_INTERPRETATION", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Root screen. INTERPRETATION and INTERPRETATION_INNER below stack, so a sequence
                // of this key, then INTERPRETATION, then INTERPRETATION_INNER leaves two
                // back-stack entries that Back removes one at a time.
                val centerFragment = FragmentBirthChartInterpretation()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("ALL_NOTES", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentProfileAllNotes()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("DOSHAREMEDIES_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentDoshasAndRemedies()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SAVEPDF_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentSaveAsPDF()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("COMPATIBILITY_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Routes to FragmentCompatibilityGetStarted from the tablet.fragment package, one
                // of the few targets outside tablet.profile. It is placed by the same root steps
                // as its neighbours.
                val centerFragment = FragmentCompatibilityGetStarted()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SPIRITUALITY_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentSpirituality()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("ASHTAGAVARGA_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Opens FragmentNewAshtakavarga as a root. SARVASHTAKAVARGA, the two reduction
                // types, BHINNA_ASHTAGAVARGA, PRASTARAKA and both kakshya spellings further down
                // stack over the container instead.
                val centerFragment = FragmentNewAshtakavarga()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("FINDPLANETSONFINGER_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentFindPlanetsOnFinger()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("YOGAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // PARIVARTANA_YOGA further down is also a root. Switching between the two yoga
                // screens therefore replaces rather than stacks.
                val centerFragment = FragmentYogas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("JAIMINI_KARAKAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentJaiminiKarakas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("BADHAKA_PLANETS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentBadhakaPlanet()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("AVASTHAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // SAYANADI_AVASTHAS is a separate root key with its own class. The two avastha
                // screens replace each other instead of stacking.
                val centerFragment = FragmentAvasthas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("ARGALA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentArgala()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("DESTINY_POINT_REPORT", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentDestinyPoint()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("KALA_CHAKRA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // KALA_CHAKRA maps to FragmentKalachakra and KALACHAKRA_TIMING to
                // FragmentKalaChakraTiming. Both are roots, and each literal must be sent exactly
                // as written to match.
                val centerFragment = FragmentKalachakra()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SHOOLA_CHAKRA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentProfileShoolaChakracra()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("GENERATE_SUPER_IMPOSE", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // GENERATE_SUPER_IMPOSE is a root. SUPER_IMPOSE_CHART, SUPER_IMPOSE_CHOOSE_PROFILE
                // and SUPER_IMPOSE_CHOOSE_CHART all stack, so after opening them Back removes them
                // in reverse order.
                val centerFragment = FragmentGenerateSuperImpose()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("TITHI_PREVESHA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // MONTHLY_DAILY_TITHI_PREVESHA, the next key, is also a root. Moving between the
                // two discards the other screen instead of stacking.
                val centerFragment = FragmentTithiPreveshaChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("MONTHLY_DAILY_TITHI_PREVESHA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentMonthlyDailyTihtiPravesha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SOLAR_RETURN_CHART", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentSolarReturnChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("MUDDA_DASHA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Dasha screens split by back-stack behaviour. MUDDA_DASHA, PATYAYINI_DASHA,
                // CHARA_DASHA, ADDITIONAL_DASHA, VIMSHOTTARI_DASHA and DASHA_SANDHI reset the
                // stack. ANTARDASHA, PRATANTARA_DASHA, SOOKSHAMA_DASHA, PRANA_DASHA,
                // CHARA_DASHA_ANTAR, CHARA_DASHA_PRATA and DASHA_DATA stack.
                val centerFragment = FragmentMuddaDasha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("PATYAYINI_DASHA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentPatyayiniDasha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("CHARA_DASHA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Because the pop is inclusive of every entry, opening CHARA_DASHA clears any
                // CHARA_DASHA_ANTAR or CHARA_DASHA_PRATA levels stacked earlier.
                val centerFragment = FragmentCharaDasha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SADE_SATI", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // SADE_SATI opens FragmentSadeSatiReport as a root. SADE_SATI_ANALYSIS opens
                // FragmentSadeSati stacked. The shorter key maps to the class with Report in its
                // name.
                val centerFragment = FragmentSadeSatiReport()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("NAKSHATRAS_OF_DIVISIONAL_CHARTS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentNakshatraOfAllDivisionalCharts()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("NAKSHATRA_OF_HOUSES", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentHouseNakshtras()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("APRAKASH_GRAHAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentAprakasGrahas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("ASPECTS_TABLE", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // ASPECTS_TABLE opens FragmentAspectsTable from tablet.profile. ASPECTS_TABLE_LIST
                // opens FragmentAspectsAllTables from the aspectstable package, and the six lord
                // and planet aspect keys near the end stack their tables over either one.
                val centerFragment = FragmentAspectsTable()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("PLANET_DIGNITIES", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentPlanetDignities()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("UPA_GRAHAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentUpaGrahas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("ATMA_KARAKA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // The key and the class name differ here: ATMA_KARAKA is served by
                // FragmentSoulPlanet, so searching for the key by class name will not find it.
                val centerFragment = FragmentSoulPlanet()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("NADI_NAKSHATRA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentNadiNakshtras()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("NAVA_TARA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentNavatara()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("DETAILED_TARABALA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Each of DETAILED_TARABALA, TARACHANDRABALA, TARABALA and
                // DINAM_TARABAL_ALL_GRAHAS opens its own class, except that CHANDRABALA shares
                // TARABALA's class. Only DINAM_TARABAL_ALL_GRAHAS stacks.
                val centerFragment = FragmentDetailedTarabala()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("DREKKANAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // SOMNATH_DREKKANA, JAGANNATH_DREKKANA and PRIVITRIYA_DREKKANA each have their own
                // root branch, as this one does. None of the four stacks over another.
                val centerFragment = FragmentDrekkanas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("DEITIES_OF_DIVISIONAL_CHART", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentDeitiesOfDivisionalChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("KARMAS_STORED_IN_CHAKRAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentKarmasStoredInChakras()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("TITHI_DETAILS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentDetailedTithiReport()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SOMNATH_DREKKANA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentSomnathDrekkana()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("JAGANNATH_DREKKANA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentJagannathDrekkana()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("PLANETS_CLOSE_TO_YOGATARAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // This key is a root. LIST_OF_YOGATARAS opens FragmentListOfYogatara stacked over
                // whatever is currently in the container.
                val centerFragment = FragmentPlanetCloseToYogatara()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("FORTUNA_POINT", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentFortunaPoint()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("UNEQUAL_NAKSHATRAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentUnequalNakshtra()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("RAHU_KETU_ANALYSIS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentRahuKetuAnalysis()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("MANTRA_REMEDIES", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // MANTRA_REMEDIES, NAKSHATRA_REMEDIES, TRISAMSHA_REMEDIES and
                // VIMSHOTTARI_DASHA_REMEDIES are separate roots. Each one replaces whichever
                // remedy screen was open.
                val centerFragment = FragmentMantraRemedies()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("NAKSHATRA_ANALYSIS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // This key is a root. The NAKSHTRA_*_ANALYSIS keys further down use a different
                // spelling and are stacked, so a key's exact spelling also decides its back-stack
                // behaviour.
                val centerFragment = FragmentNakshtraAnalysis()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("NAKSHATRA_REMEDIES", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentNakshtraRemedies()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("VISHNU_SHLOKAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentVishnuReport()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("WEBVIEW", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Opens FragmentWebPage with the bundle as its only input. Any page data it shows
                // must be in the keys the caller supplied, since nothing is added here.
                val centerFragment = FragmentWebPage()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SUDARSHAN_CHAKRA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentSudarshanChakra()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("HOUSE_CUSP", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentHouseCusp()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("FINANCIAL_PROSPERITY", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Served by YogadaFragment from the yogada.ui package rather than a
                // Fragment-prefixed class. The routing steps are the same as for the other roots.
                val centerFragment = YogadaFragment()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("LUCKY_TIMES", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = PersonalLuckFragment()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("ARABIC_PARTS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentArabicParts()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("ARUDHA_PADAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // ARUDHA_PADAS is a root. GRAHA_ARUDHAS, CHANDRA_ARUDHAS and SURYA_ARUDHAS further
                // down stack instead.
                val centerFragment = FragmentArudaPadas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("ADDITIONAL_DASHA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentAdditionalDasha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("PLANETS_IN_DIVISIONAL_CHARTS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentPlanetsInDivisionalCharts()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("BHAVA_BALA_TABLE", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentBhavaBalaTable()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("MOORTI_NIRNAYA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentMoortiNirnaya()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("KP_ASTROLOGY_LIST", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Root of the KP screens. The KP_ASTROLOGY_* keys further down stack over it,
                // except KP_ASTROLOGY_PLANET_SIGNIFICATION, which replaces while still recording a
                // back-stack entry.
                val centerFragment = FragmentKpAstrologyList()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("PLANETARY_WAR", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentPlanetaryWar()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("EVENT_INSIGHTS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Root of the event screens. EVENT_DATA stacks with add, and EVENT_CREATE_EDIT
                // stacks with replace.
                val centerFragment = FragmentEventInsights()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("NATAL_PLANET", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentTransitNatalPlanet()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("ASPECTS_TABLE_LIST", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentAspectsAllTables()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("BAVA_MADHYA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentBhavamadya()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("KOTA_CHAKRA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentKotaChakra()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            } else if (bundle.getString("Type").equals("KALACHAKRA_TIMING", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentKalaChakraTiming()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("SIGN_INGRESS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentSignIngress()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("VIMSHOTTARI_DASHA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // VIMSHOTTARI_DASHA opens FragmentCustomVimshottariDasha, not
                // FragmentProfileMahadashaList. The latter is reached through MAHADASHA_DETAILS or
                // VIMSHOTTARI_DASHA_DETAILS.
                val centerFragment = FragmentCustomVimshottariDasha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("PLANETARY_SPEEDS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentPlanetarySpeed()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("DASHA_SANDHI", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentDashaSandhi()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("TITHI_GRAHAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentGrahaTithi()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("TRISAMSHA_REMEDIES", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentTrisamshaRemedies()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("TARABALA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // TARABALA and CHANDRABALA, the next key, build the same class with the same
                // steps. The only difference the new fragment can see is the Type value inside its
                // arguments.
                val centerFragment = FragmentNewTarabalaChandrabala()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("CHANDRABALA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentNewTarabalaChandrabala()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("SAMPLE_CHART_GENERATOR", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentSampleChartGenerator()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("PLANET_RELATIONSHIP", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentPlanetRelationship()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("SAYANADI_AVASTHAS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentSayanadiAvasthas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("PRIVITRIYA_DREKKANA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentPrivitriyaDrekkana()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("DIG_BALA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentDigBala()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PARIVARTANA_YOGA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentParivartanaYoga()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }else if (bundle.getString("Type").equals("MARANA_KARAKA_STHANA_LIST", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentMaranaKaraga()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PRASHNA_MARHA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // The PRASHNA_MARHA key is served by FragmentSphutaDetails. The class named
                // FragmentPrashnaMarhaFlaws belongs to the next key, PRASHNA_MARGA_FLAW.
                val centerFragment = FragmentSphutaDetails()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PRASHNA_MARGA_FLAW", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentPrashnaMarhaFlaws()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("DEVATA_OF_PLANETS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentDevataOfPlanets()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("VIMSHOTTARI_DASHA_REMEDIES", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentVimshottasiDashaRemedies()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("PHOTO_INSIGHTS", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentPhotoInsights()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("DEITIES_HOUSE_TABLE", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val centerFragment = FragmentDeitiesHouseTable()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("DISTANCE_FROM_MRTYU_BHAGA", ignoreCase = false)) {
                requireActivity().supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // This is the last root branch. It opens FragmentDistanceMrithyuBhaga, while
                // MRTYU_BHAGA further down opens FragmentMrtyuBhaga stacked.
                val centerFragment = FragmentDistanceMrithyuBhaga()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("LIST_OF_YOGATARAS", ignoreCase = false)) {
                // From here on almost every branch stacks: no pop, add instead of replace, and
                // addToBackStack(null). Example: a root chart plus two stacked screens gives three
                // fragments in the container and two entries. One Back leaves two fragments and
                // one entry.
                val centerFragment = FragmentListOfYogatara()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                // add rather than replace leaves the fragment already in the container attached
                // with its view in place. Back then reveals it as it was, without recreating it.
                transaction.add(R.id.flDetailFragment, centerFragment)
                // A null name means the entry cannot be targeted by name. It is removed by the
                // next Back, or by the inclusive pop at the start of any root branch.
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("CANVASDETAIL", ignoreCase = false)) {
                val centerFragment = FragmentCanvasDetail()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("TRANSIT_HITLIST", ignoreCase = false)) {
                val centerFragment = FragmentTransitHitlist()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("ANTARDASHA", ignoreCase = false)) {
                // Dasha levels stack in order. Example: MAHADASHA_DETAILS (root, 0 entries), then
                // ANTARDASHA (1), PRATANTARA_DASHA (2), SOOKSHAMA_DASHA (3) and PRANA_DASHA (4).
                // Each Back removes the top one, and sending any root key clears all four at once.
                val centerFragment = FragmentProfileAntarDasha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PRATANTARA_DASHA", ignoreCase = false)) {
                val centerFragment = FragmentPratantarDasha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("SOOKSHAMA_DASHA", ignoreCase = false)) {
                val centerFragment = FragmentProfileSookshmaDasha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PRANA_DASHA", ignoreCase = false)) {
                val centerFragment = FragmentProfilePranaDasha()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PANCHAPAKSHI_FREE_DETAILS", ignoreCase = false)) {
                // Stacked, unlike PANCHAPAKSHI_DETAILS, and the two open different classes. The
                // key the caller sends decides both the screen and whether Back can dismiss it.
                val centerFragment = FragmentPanchapakshiFreeUser()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PANCHAPAKSHI_FRIENDS", ignoreCase = false)) {
                val centerFragment = FragmentPanchapakshiFriends()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PANCHAPAKSHI_SUBACTIVITY", ignoreCase = false)) {
                val centerFragment = FragmentPanchapakshiSubActivityDetail()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PANCHAPAKSHI_BIRD_DETAILS", ignoreCase = false)) {
                val centerFragment = FragmentPanchapakshiBirdDetail()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("SARVASHTAKAVARGA", ignoreCase = false)) {
                // SARVASHTAKAVARGA opens FragmentAshtakavarga. The root ASHTAGAVARGA_DETAILS opens
                // FragmentNewAshtakavarga, which is a different class.
                val centerFragment = FragmentAshtakavarga()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("SARVASHTAKAVARGA_REDUCTION", ignoreCase = false)) {
                val centerFragment = FragmentSarvashatakavargaReduction()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("BHINNA_ASHTAKAVARGA_REDUCTION", ignoreCase = false)) {
                val centerFragment = FragmentBhinnaAshtakavargReduction()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("BHINNA_ASHTAGAVARGA", ignoreCase = false)) {
                val centerFragment = FragmentBhinnaAshtakavarga()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PRASTARAKA", ignoreCase = false)) {
                val centerFragment = FragmentPrastaraka()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("INTERPRETATION", ignoreCase = false)) {
                val centerFragment = FragmentInterpretation()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            } else if (bundle.getString("Type").equals("INTERPRETATION_INNER", ignoreCase = false)) {
                val centerFragment = FragmentInterpretationInner()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SUN_SANKRANTI", ignoreCase = false)) {
                val centerFragment = FragmentSunSankranti()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("ASHTAGAVARGA_KAKSHYA", ignoreCase = false)) {
                // Two keys reach this class: this one and ASHTAKAVARGA_KAKSHYA further down. Both
                // run identical stacked steps, so either spelling opens the same screen.
                val centerFragment = FragmentAshtagavargaKakshya()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("SADE_SATI_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentSadeSati()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("ASHTAGAVARGA_TRANSIT_RESULT", ignoreCase = false)) {
                val centerFragment = FragmentTransitResult()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("SUPER_IMPOSE_CHART", ignoreCase = false)) {
                val centerFragment = FragmentSuperImpose()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SUPER_IMPOSE_CHOOSE_PROFILE", ignoreCase = false)) {
                val centerFragment = FragmentSuperImposeChooseProfile()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SUPER_IMPOSE_CHOOSE_CHART", ignoreCase = false)) {
                val centerFragment = FragmentSuperImposeChooseChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("CHARA_DASHA_ANTAR", ignoreCase = false)) {
                // This is the second Chara level. CHARA_DASHA_PRATA stacks a third level above it,
                // and Back from that returns here with this instance still attached.
                val centerFragment = FragmentCharaDasha_AntarDasha_2()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("CHARA_DASHA_PRATA", ignoreCase = false)) {
                val centerFragment = FragmentCharaDasha_PratantarDasha_3()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("NAKSHTRA_KEY_ANALYSIS", ignoreCase = false)) {
                // Each NAKSHTRA_*_ANALYSIS screen gets its own entry. Opening three in a row
                // leaves three entries, removed one per Back, rather than the screens replacing
                // each other.
                val centerFragment = FragmentNakshtraKeyAnalysis()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHTRA_GUNA_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentNakshtraGunaAnalysis()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHTRA_DOSHA_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentNakshtraDoshaAnalysis()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHTRA_TRIMURTI_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentNakshtraTrimurti()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("NAKSHTRA_ELEMENT_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentNakshtraElement()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHTRA_TEMPERMENT_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentNakshtraTemperament()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHTRA_DISPOSITION_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentNakshatraDisposition()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHTRA_ORIENTATION_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentNakshtraOrientation()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHTRA_TREE_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentNakshtraTree()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHTRA_MOTIVATION_ANALYSIS", ignoreCase = false)) {
                val centerFragment = FragmentNakshtraMotivation()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("DASHA_DATA", ignoreCase = false)) {
                val centerFragment = FragmentDashaData()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("KP_ASTROLOGY_CUSP", ignoreCase = false)) {
                val centerFragment = FragmentKpAstrologyCusp()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("KP_ASTROLOGY_PLANET_ASPECT", ignoreCase = false)) {
                val centerFragment = FragmentKPAstrologyAspect()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("KP_ASTROLOGY_POINT_OF_FORTUNE", ignoreCase = false)) {
                val centerFragment = FragmentKPAstrologyPointOfFortune()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("KP_ASTROLOGY_RULING_PLANET", ignoreCase = false)) {
                val centerFragment = FragmentKpAstrologyRulingPlanet()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("KP_ASTROLOGY_4_STEP_SIGNIFICATOR", ignoreCase = false)) {
                val centerFragment = FragmentKPAstrologyFourStepSignification()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("KP_ASTROLOGY_PLANET_SIGNIFICATION_NADI", ignoreCase = false)) {
                // The order of the KP signification tests does not matter. equals needs the whole
                // string, so a longer key never matches a shorter key's branch, whichever is
                // tested first.
                val centerFragment = FragmentKPAstrologyPlanetSignification_NakshtraNadi()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("KP_ASTROLOGY_PLANET_SIGNIFICATION", ignoreCase = false)) {
                // Uses replace with addToBackStack. Everything in flDetailFragment, including
                // stacked screens beneath, is removed, but the transaction is recorded, so Back
                // reverses it and restores those fragments. The neighbouring KP branches use add,
                // which leaves the fragment below in place.
                val centerFragment = FragmentKPAstrologyPlanetSignification()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("KP_ASTROLOGY_HOUSE_SIGNIFICATION", ignoreCase = false)) {
                val centerFragment = FragmentKPAstrologyHouseSignification()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("KP_ASTROLOGY_PLANET_SIGNIFICATION_BY_LEVEL", ignoreCase = false)) {
                val centerFragment = FragmentKPAstrologyPlanetSignificationByLevel()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("KP_ASTROLOGY_CHART", ignoreCase = false)) {
                val centerFragment = FragmentKPAStrologyChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("EVENT_CREATE_EDIT", ignoreCase = false)) {
                // Also replace plus addToBackStack. The fragments in the container are removed
                // while this screen is open and come back on Back. Their views are rebuilt from
                // the retained instances.
                val centerFragment = FragmentEventInsightsCreateEdit()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("EVENT_DATA", ignoreCase = false)) {
                val centerFragment = FragmentEventInsightsData()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("LORD_TO_LORD", ignoreCase = false)) {
                // The six aspect-table keys open classes from tablet.aspectstable, and all of them
                // stack: LORD_TO_LORD, LORD_TO_HOUSE, PLANET_ASPECTS_PLANETS, PLANETS_TO_HOUSE,
                // PLANETS_ASPECTING_SIGN and PLANET_TO_LORD.
                val centerFragment = FragmentLordsToLordsAspects()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("LORD_TO_HOUSE", ignoreCase = false)) {
                val centerFragment = FragmentLordToHouseAspects()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PLANET_ASPECTS_PLANETS", ignoreCase = false)) {
                val centerFragment = FragmentPlanetAspectsPlanet()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PLANETS_TO_HOUSE", ignoreCase = false)) {
                val centerFragment = FragmentPlanetsToHouseAspects()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PLANETS_ASPECTING_SIGN", ignoreCase = false)) {
                val centerFragment = FragmentPlanetsAspectsSign()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PLANET_TO_LORD", ignoreCase = false)) {
                val centerFragment = FragmentPlanetsToLordsAspects()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("VIMSHOTTARI_DASHA_DETAILS", ignoreCase = false)) {
                // Same class as MAHADASHA_DETAILS, but stacked. The list appears over the current
                // screen and Back leaves it, whereas MAHADASHA_DETAILS would have cleared the
                // stack.
                val centerFragment = FragmentProfileMahadashaList()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("ASTRONOMICAL_DATA", ignoreCase = false)) {
                val centerFragment = FragmentAstronomicalData()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("VARNADA_CHART", ignoreCase = false)) {
                val centerFragment = FragmentVarnadaChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("SARVATOBHADRA_CHAKRA", ignoreCase = false)) {
                // Paired with SARVATOBHADRA_CHAKRA_VEDHAS next, and both stack. The vedhas screen
                // can sit over the chakra, giving two entries in total.
                val centerFragment = FragmentSarvatobhadraChakra()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("SARVATOBHADRA_CHAKRA_VEDHAS", ignoreCase = false)) {
                val centerFragment = FragmentSarvatobhadraChakraVedhas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("GOCHARA_FROM_MOON", ignoreCase = false)) {
                val centerFragment = FragmentGoCharaTransitFromMoon()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("BODY_PARTS", ignoreCase = false)) {
                val centerFragment = FragmentBodyParts()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("ASHTAKAVARGA_KAKSHYA", ignoreCase = false)) {
                // equals compares every character, so this spelling does not match the earlier
                // ASHTAGAVARGA_KAKSHYA test. It has its own branch running the same steps on the
                // same class.
                val centerFragment = FragmentAshtagavargaKakshya()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("DINAM_TARABAL_ALL_GRAHAS", ignoreCase = false)) {
                val centerFragment = FragmentDinaTarbalaTable()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("CHART_EXPLANATIONS", ignoreCase = false)) {
                val centerFragment = FragmentChartExplanation()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("GRAHA_ARUDHAS", ignoreCase = false)) {
                val centerFragment = FragmentGrahaArudhas()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("VARGOTTAMA", ignoreCase = false)) {
                val centerFragment = FragmentAmshaAndBhavaVargottama()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("MRTYU_BHAGA", ignoreCase = false)) {
                val centerFragment = FragmentMrtyuBhaga()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("SHADBALA_TABLE", ignoreCase = false)) {
                val centerFragment = FragmentShadbalaTable()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("DEBILITY_AND_NEECHABHANGA", ignoreCase = false)) {
                val centerFragment = FragmentDebilitationAndNeechaBhanga()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("OVERLAPCHART", ignoreCase = false)) {
                val centerFragment = OverlapsChartFragment()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHATRA_ASPECTS_LATTA", ignoreCase = false)) {
                val centerFragment = FragmentNakshatraAspectLatta()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("AMSHA_TITHI_TABLE", ignoreCase = false)) {
                val centerFragment = FragmentAmshaAndTithiTable()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("BRAHMA_RUDRA", ignoreCase = false)) {
                val centerFragment = FragmentBrahmaRudra()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("RECTIFY_TIME", ignoreCase = false)) {
                val centerFragment = FragmentRectifyTime()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("PLANETARY_FRIENDSHIPS", ignoreCase = false)) {
                val centerFragment = FragmentFriendsBetween()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("AMASA", ignoreCase = false)) {
                val centerFragment = FragmentAmasa()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("CHANDRA_ARUDHAS", ignoreCase = false)) {
                // CHANDRA_ARUDHAS and SURYA_ARUDHAS open chart classes, while plain CHANDRA opens
                // FragmentChandraKriyaVelaAvasta. The three are distinct exact keys, and all of
                // them stack.
                val centerFragment = FragmentChandraChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            } else if (bundle.getString("Type").equals("SURYA_ARUDHAS", ignoreCase = false)) {
                val centerFragment = FragmentSuryaChart()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            } else if (bundle.getString("Type").equals("CHANDRA", ignoreCase = false)) {
                val centerFragment = FragmentChandraKriyaVelaAvasta()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("SENSITIVE_POINT", ignoreCase = false)) {
                val centerFragment = FragmentSensitivePoints()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }

            else if (bundle.getString("Type").equals("NAKSHATRA_PRAVESH", ignoreCase = false)) {
                // NAKSHATRA_PRAVESH stacks the list, and NAKSHATRA_PRAVESHA_DETAIL stacks the
                // detail over it. Opening both leaves two entries above the current screen.
                val centerFragment = FragmentNakshatraPraveshaList()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else if (bundle.getString("Type").equals("NAKSHATRA_PRAVESHA_DETAIL", ignoreCase = false)) {
                // This is the last test in the chain. A Type that gets past it without matching
                // ends the method with no transaction and no output.
                val centerFragment = FragmentNakshatraPraveshaDetail()
                centerFragment.arguments = bundle
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(R.id.flDetailFragment, centerFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
        } catch (e: Exception) {
            // Prints the stack trace and returns normally. The caller receives no signal that the
            // screen did not change.
            e.printStackTrace()
        }
    }

    /**
     * Takes a profile bundle. It closes the drawer when SelectProfile is true, then puts a
     * profile-detail fragment, built with this fragment as its communicator, into
     * R.id.flListFragment. The offline flag is read on every call, so changing it affects the next
     * detail fragment only.
     */
    override fun communicateWithValue(bundle: Bundle?) {
        // Writes a fixed marker to standard output on each call. It carries no data from the
        // bundle.
        println(":// communicator")
        // The non-null assertion is outside any try block, so a null bundle throws
        // NullPointerException to the caller. getBoolean with a default of false treats an absent
        // SelectProfile key as false and skips the drawer step.
        if(bundle!!.getBoolean("SelectProfile",false)) {

            try {
               // Reading a lateinit property that was never set throws before the comparison runs.
               // On non-tablet layouts the catch below absorbs that exception. The detail fragment
               // is still placed afterwards, because that step is outside this try.
               if(drawer!= null)
                drawer.closeDrawer(Gravity.LEFT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // prefs.isAppInOfflineMode picks between the two detail classes. Both go into the same
        // container by the same steps, so exactly one of them is there once the commit runs.
        if (prefs.isAppInOfflineMode)
        {
            try
            {
                // The constructor receives this. ChartBaseFragment implements
                // FragmentOfflineProfileDetail.Companion.ICenterFragmentCommunicator, so this
                // instance is what the offline detail fragment holds as that communicator.
                val tabsFragmentObj = FragmentOfflineProfileDetail(this);
                tabsFragmentObj.arguments = bundle

                // activity!! throws if the fragment is detached, and the catch turns that into a
                // printed trace. replace clears flListFragment in the activity's manager without a
                // back-stack entry, so Back does not bring the previous profile detail back.
                activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.flListFragment, tabsFragmentObj as Fragment ).commit()
            }
            catch (ex: Exception)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            try
            {
                // Online counterpart: FragmentProfileDetail_v4 receives this, which matches the
                // FragmentProfileDetail_v4.Companion.ICenterFragmentCommunicator interface
                // declared on the class.
                val tabsFragmentObj = FragmentProfileDetail_v4(this);
                tabsFragmentObj.arguments = bundle

                // Placed the same way as in the offline branch: replace in flListFragment, a plain
                // commit, and no back-stack entry. A commit after the activity saved its state
                // throws IllegalStateException, which the catch below absorbs.
                activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.flListFragment, tabsFragmentObj as Fragment).commit()
            }
            catch (ex: Exception)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs once per view lifecycle. The child list fragment and the drawer wiring are set up here,
     * so drawer can only be used after this has run on a tablet layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false, so the fragment manager attaches rootView to the container
        // itself. ChartsFragment is then added only when savedInstanceState is null. On recreation
        // the child manager restores the existing instance, and adding it again would swap it for
        // a fresh one.
        rootView = inflater.inflate(R.layout.fragment_chart_base, container, false)
        // The profile list (it talks to this fragment through ICommunicator)
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.chartsFragment, ChartsFragment()).commit()

        // R.bool.isTablet is resolved from resource qualifiers. Only where it is true are the
        // drawer, navigation view and menu button looked up; elsewhere none of them is touched.
        var mMode: Boolean = resources.getBoolean(R.bool.isTablet)
        if (mMode) {
            // These casts need the tablet layout to contain drawer_layout and nav_view. If either
            // id is absent, findViewById returns null, the cast throws, and view creation fails.
            drawer = rootView.findViewById(R.id.drawer_layout) as DrawerLayout
            val navigationView = rootView.findViewById(R.id.nav_view) as NavigationView
            val imgNavigationMenu = rootView.findViewById<ImageView>(R.id.imgNavigationMenu)


            // Toggles the left drawer: a click closes it when open and opens it when closed. The
            // lambda reads drawer on each click, and drawer is always assigned by then on this
            // path.
            imgNavigationMenu!!.setOnClickListener { view ->
                if (drawer!!.isDrawerOpen(Gravity.LEFT)) {
                    drawer!!.closeDrawer(Gravity.LEFT)
                } else {
                    drawer!!.openDrawer(Gravity.LEFT)
                }

            }

            // Item taps in nav_view are delivered to this fragment's onNavigationItemSelected.
            navigationView.setNavigationItemSelectedListener(this)

        }

        return rootView
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        TODO("not implemented")
    }
}
