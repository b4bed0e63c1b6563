/*
 * Declares a fragment built on BaseFragment whose shown body is only state, with no methods acting
 * on it. The state covers three private link strings, public nullable strings for a user, a
 * profile and its birth details, an optional SharedPreferences handle, an optional text view, two
 * optional string lists and a module-type string. Every instance field starts as null except the
 * module type, which starts empty, so any reader must handle null until a value is assigned. One
 * communicator reference sits in the companion object, is shared by all instances and must be
 * assigned before it is first read.
 */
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
 * Subclasses BaseFragment, so lifecycle and shared behaviour come from there; no field is set
 * through a constructor, so each keeps its default until something assigns it.
 */
class FragmentProfileDetail_v4 : BaseFragment() {
    /**
     * The three link fields are private and nullable, so only this class can assign them and each
     * must be null-checked before its text is used.
     */
    private var HelpLink: String? = null
    private var ExplainVideosLink: String? = null
    private var PaiMapUrl: String? = null
    /**
     * This field and the profile fields after it are public and mutable, so other classes can read
     * or overwrite them; null means the value was never assigned.
     */
    var DefaultUserId: String? = null

    var ProfileId: String? = null

    var profileDOB: String? = null


    var profileLocationName: String? = null

    var profileName: String? = null

    /**
     * Held as a nullable String rather than a Boolean, so any test on it compares text and must
     * treat null as a separate case.
     */
    var MasterFlag: String? = null
    /**
     * Nullable SharedPreferences handle that stays null until assigned, so reads through it need a
     * safe call or a prior assignment.
     */
    var newProducts: SharedPreferences? = null

    /**
     * Only this class can reach this view reference, and it is null until a view is assigned to
     * it.
     */
    private var edit: AppCompatTextView? = null
    /**
     * The two lists are separate nullable java.util.ArrayList references, so nothing ties their
     * sizes or order together; code that pairs an entry of one with the same index in the other
     * must keep both the same length itself.
     */
    var chartlist: ArrayList<String>? = null
    var chartlistdesc: ArrayList<String>? = null


    companion object {
        /**
         * Living in the companion object, one value is shared by every instance, and a new
         * assignment replaces it for all of them; being lateinit, reading it before the first
         * assignment throws UninitializedPropertyAccessException.
         */
        lateinit var communi_cator: CommunicateParent
    }

    /**
     * Starts as an empty string rather than null, so it can be compared or passed on without a
     * null check.
     */
    private var selectModuleType = ""

}
