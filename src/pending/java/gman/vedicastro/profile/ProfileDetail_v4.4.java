/*
 * Declares an Android screen class, built on the app's shared BaseActivity, that keeps per-profile
 * state in instance fields: identifiers and flags as strings, the profile's name, birth date text
 * and location name, birth coordinates and offset as text, a Date, a SharedPreferences handle and
 * four string lists. No methods are declared here, so every field keeps its initial value (null,
 * an empty string, an empty list or the construction-time Date) until other code in the class
 * assigns it. Because each field is per instance, a new activity instance starts from these
 * defaults again.
 */
package gman.vedicastro.profile;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import gman.vedicastro.R;
import gman.vedicastro.activity.AmshaAndBhavaVargottamaActivity;
import gman.vedicastro.activity.AprakashGrahasActivity;
import gman.vedicastro.activity.ArgalaActivity;
import gman.vedicastro.activity.AvasthasActivity;
import gman.vedicastro.activity.BadhakaPlanetsActivity;
import gman.vedicastro.activity.CanvasListActivity;
import gman.vedicastro.activity.ChartAnalysisActivity;
import gman.vedicastro.activity.ChartAnalysis_DTen_Activity;
import gman.vedicastro.activity.CompatibilityGetStartedActivity;
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity;
import gman.vedicastro.activity.DoshasAndRemediesActivity;
import gman.vedicastro.activity.DrekkanasActivity;
import gman.vedicastro.activity.FindPlanetsOnFingerActivity;
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity;
import gman.vedicastro.activity.HouseNakshatrasActivity;
import gman.vedicastro.activity.JagannathDrekkanaActivity;
import gman.vedicastro.activity.JaiminiKarakasActivity;
import gman.vedicastro.activity.KeyTransitsOfMonthActivity;
import gman.vedicastro.activity.MuhurtaListActivity;
import gman.vedicastro.activity.NaraChakraActivity;
import gman.vedicastro.activity.NewDashaSandhiActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.PersonalLuckActivity;
import gman.vedicastro.activity.PhotoInsightsExtensionActivity;
import gman.vedicastro.activity.PrasanaMargaFlawsActivity;
import gman.vedicastro.activity.SadesatiActivity;
import gman.vedicastro.activity.SaveAsPDFActivity;
import gman.vedicastro.activity.SenstivePointsActivity;
import gman.vedicastro.activity.ShadbalaTableActivity;
import gman.vedicastro.activity.SharePDFpurchaseActivity;
import gman.vedicastro.activity.SomanathDrekkanaActivity;
import gman.vedicastro.activity.SpiritualityActivity;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TithiModulesActivity;
import gman.vedicastro.activity.TransitSummaryListNewActivity;
import gman.vedicastro.activity.UnequalNakshatrasActivity;
import gman.vedicastro.activity.UpagrahasActivity;
import gman.vedicastro.activity.VedicPredictionsListActivity;
import gman.vedicastro.activity.WebPageActivity;
import gman.vedicastro.activity.YogasActivity;
import gman.vedicastro.additional_dasha.DashaList;
import gman.vedicastro.aspectstable.AspectsAllTableActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chakras.KalaChakraActivity;
import gman.vedicastro.chakras.ShoolaChakraActivity;
import gman.vedicastro.chakras.SudarshanChakraActivity;
import gman.vedicastro.charadasha.CharaDasha_1;
import gman.vedicastro.events_insights.EventsList;
import gman.vedicastro.kp_astrology.KPAstrologyListActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.nakanalysis.NakshatraAnalysisActivity;
import gman.vedicastro.offline.profile.RectifyTimeActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.pranapada.ui.PranaPadaActivity;
import gman.vedicastro.profile.ui.AmshaActivity;
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara;
import gman.vedicastro.profile.ui.VarnadaChartActivity;
import gman.vedicastro.superimpose.GenerateSuperImpose;
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import gman.vedicastro.westernchart.WesternChartActivity;
import gman.vedicastro.yogada.ui.YogadaActivity;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Subclassing BaseActivity means the app's common activity behaviour applies here, and the fields
 * below live only as long as this activity instance.
 */
public class ProfileDetail_v4 extends BaseActivity {
    private String DefaultUserId;
    private String HelpLink;
    private String MasterFlag;
    private String PaiMapUrl;
    private String ProfileId;
    /**
     * Unlike chartlistalone below, this list has no initializer, so it is null until assigned and
     * a read before then throws NullPointerException.
     */
    private ArrayList<String> chartlist;
    /**
     * Also null until assigned, like chartlist, so guard reads made before it is filled.
     */
    private ArrayList<String> chartlistdesc;
    /**
     * Null until a SharedPreferences object is assigned; calling any method on it before then
     * throws NullPointerException.
     */
    private SharedPreferences newProducts;
    private String profileDOB;
    private String profileLocationName;
    private String profileName;
    /**
     * Starts as an empty list, so iterating or calling size() before it is filled yields zero
     * elements instead of failing.
     */
    private ArrayList<String> chartlistalone = new ArrayList<>();
    /**
     * Empty from construction, like chartlistalone, so it is never null unless reassigned.
     */
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    /**
     * These three start as empty strings rather than null, so string methods on them are safe
     * before assignment, but an empty value still has to be told apart from real data.
     */
    private String birthlat = "", birthlon = "", birthlocationOffset = "";
    /**
     * new Date() captures the moment the instance is created, so until replaced this holds that
     * time, not a birth date.
     */
    private Date dob = new Date();
    /**
     * Empty until assigned, so a check for an empty string tells whether it has been set.
     */
    private String dasaSandhiAntarDashaPlanets = "";

}
