/*
 * Holds as activity state the profile, birth, link and device location strings, the chart and
 * nakshatra string lists, and the product list that a module adapter shows. ModuleAdapter is a
 * non-static inner class, so it can reach these fields directly instead of taking copies through a
 * constructor. Its holder resolves the title and price views of a row once, and every later bind
 * of that row reuses those references.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;

import gman.vedicastro.R;
import gman.vedicastro.additional_dasha.DashaList;
import gman.vedicastro.aspectstable.AspectsAllTableActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chakras.KalaChakraActivity;
import gman.vedicastro.chakras.ShoolaChakraActivity;
import gman.vedicastro.chakras.SudarshanChakraActivity;
import gman.vedicastro.charadasha.CharaDasha_1;
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity;
import gman.vedicastro.events_insights.EventsList;
import gman.vedicastro.karakas.KarakasActivity;
import gman.vedicastro.kp_astrology.KPAstrologyListActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.mahadasha.ProfileMahadashaList;
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity;
import gman.vedicastro.nakanalysis.NakshatraAnalysisActivity;
import gman.vedicastro.offline.OfflineTransitHitlist;
import gman.vedicastro.offline.profile.RectifyTimeActivity;
import gman.vedicastro.panchapakshi.NewPanchapakshiPurchaseActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFriendsActivity;
import gman.vedicastro.pranapada.ui.PranaPadaActivity;
import gman.vedicastro.prashna.core.PrashnaActivity;
import gman.vedicastro.products.Product;
import gman.vedicastro.profile.AllNotesActivity;
import gman.vedicastro.profile.AmasaActivity;
import gman.vedicastro.profile.AmsaAndTithiTableActivity;
import gman.vedicastro.profile.ArabicPartsActivity;
import gman.vedicastro.profile.ArudhaLagnaActivity;
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity;
import gman.vedicastro.profile.AshtakavargaActivity;
import gman.vedicastro.profile.AspectTablesActivity;
import gman.vedicastro.profile.AstronomicalDataActivity;
import gman.vedicastro.profile.BhavaBalaActivity;
import gman.vedicastro.profile.BhavaBalaTableActivity;
import gman.vedicastro.profile.BhavaChalitChart;
import gman.vedicastro.profile.BhavamadyaActivity;
import gman.vedicastro.profile.BirthChartInterpretationActivity;
import gman.vedicastro.profile.BodyPartsActivity;
import gman.vedicastro.profile.ChandraChartActivity;
import gman.vedicastro.profile.ChandraKriyaVelaAvastaActivity;
import gman.vedicastro.profile.ChartExplanationActivity;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.profile.CustomVimshottariDasha;
import gman.vedicastro.profile.DebilityNeechabangaActivity;
import gman.vedicastro.profile.DeitiesHouseTableActivity;
import gman.vedicastro.profile.DeitiesOfDivisionalChartActivity;
import gman.vedicastro.profile.DestinyPointReport;
import gman.vedicastro.profile.DetailedTarabalaTableActivity;
import gman.vedicastro.profile.DevataOfPlantesActivity;
import gman.vedicastro.profile.DigBalaActivity;
import gman.vedicastro.profile.DinaTarabalaTableActivity;
import gman.vedicastro.profile.DistanceMrityuBhagaActivity;
import gman.vedicastro.profile.FortunReport;
import gman.vedicastro.profile.GoCharaTransitMoonActivity;
import gman.vedicastro.profile.GrahaArudhasActivity;
import gman.vedicastro.profile.GrahaTithiActivity;
import gman.vedicastro.profile.HouseCuspActivity;
import gman.vedicastro.profile.KalaChakraTimingActivity;
import gman.vedicastro.profile.KotaChakraActivity;
import gman.vedicastro.profile.MaranaKarakaActivity;
import gman.vedicastro.profile.MoortiNirnayaActivity;
import gman.vedicastro.profile.MrtyuBhagaActivity;
import gman.vedicastro.profile.MuddaDashaActivity;
import gman.vedicastro.profile.NakshatraAspectAndLattaActivity;
import gman.vedicastro.profile.NakshatraPraveshaListActivity;
import gman.vedicastro.profile.NakshatrasOfAllDivisionalChartsActivity;
import gman.vedicastro.profile.NewAshtakavargaActivity;
import gman.vedicastro.profile.OverlapChartsActivity;
import gman.vedicastro.profile.PanchakaRahitaActivity;
import gman.vedicastro.profile.ParivartanaYogaActivity;
import gman.vedicastro.profile.PatyayiniDashaActivity;
import gman.vedicastro.profile.PlanetDignitiesActivity;
import gman.vedicastro.profile.PlanetRealationshipActivity;
import gman.vedicastro.profile.PlanetarySpeedActivity;
import gman.vedicastro.profile.PlanetaryWarActivity;
import gman.vedicastro.profile.PlanetsCloseToYogatarasActivity;
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity;
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity;
import gman.vedicastro.profile.ProfileChart;
import gman.vedicastro.profile.ProfileDetailCurrentTransitChart;
import gman.vedicastro.profile.ProfileHouseAndPlanetDetails;
import gman.vedicastro.profile.ProfileKarmaChakra;
import gman.vedicastro.profile.ProfileNadiNakshatra;
import gman.vedicastro.profile.ProfileNakshatraDetail;
import gman.vedicastro.profile.ProfileNavaTara;
import gman.vedicastro.profile.ProfileNavaraghaMantras;
import gman.vedicastro.profile.ProfilePanchang;
import gman.vedicastro.profile.ProfileRemedies;
import gman.vedicastro.profile.RaguKetuReport;
import gman.vedicastro.profile.SampleChartGeneratorActivity;
import gman.vedicastro.profile.SarvatobhadraChakraActivity;
import gman.vedicastro.profile.SayanadiAvasthasActivity;
import gman.vedicastro.profile.ShadbalaActivity;
import gman.vedicastro.profile.SignIngressActivity;
import gman.vedicastro.profile.SoulPlanetNewActivity;
import gman.vedicastro.profile.SphutaDetailsActivity;
import gman.vedicastro.profile.SuryaChartActivity;
import gman.vedicastro.profile.TithiPraveshaActivity;
import gman.vedicastro.profile.TransitNatalPlanetActivity;
import gman.vedicastro.profile.TrisamshaRemediesActivity;
import gman.vedicastro.profile.VarshphalActivity;
import gman.vedicastro.profile.VedicBirthdayActivity;
import gman.vedicastro.profile.VimshottariDashaRemediesActivity;
import gman.vedicastro.profile.VishnuReport;
import gman.vedicastro.profile.ui.PendingProfilesActivity;
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara;
import gman.vedicastro.profile.ui.VarnadaChartActivity;
import gman.vedicastro.rectification.RectificationSystemActivity;
import gman.vedicastro.report.ui.HoroscopeReportActivity;
import gman.vedicastro.research.ResearchDashboardActivity;
import gman.vedicastro.stickers.StickersListActivity;
import gman.vedicastro.superimpose.GenerateSuperImpose;
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity;
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import gman.vedicastro.westernchart.WesternChartActivity;
import gman.vedicastro.yogada.ui.YogadaActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the Product.Model entries in modules and, on tap, opens each product's screen or its
 * purchase flow. The string fields start as empty strings and are sent unchanged as intent extras.
 * The chart and nakshatra lists are handed over as they are at tap time.
 */
public class SearchProductsActivity extends BaseActivity {
    /**
     * Both stay empty until assigned. Nothing at this level checks them, so an empty profile id
     * would reach a launched screen as it is.
     */
    private String profileName = "";
    private String profileId = "";
    /**
     * These three are kept as raw strings with no URL parsing here, so a malformed value only
     * fails at the point where it is finally used.
     */
    private String helpLink = "";
    private String paiMapUrl = "";
    private String explainVideosLink = "";
    /**
     * Birth latitude, longitude and offset are held as text, not numbers. Their format is whatever
     * the source supplied, and no rounding or range check happens on them here.
     */
    private String birthlat = "";
    private String birthlon = "";
    private String birthlocationOffset = "";
    /**
     * dob and birthDate are separate fields with nothing linking them. Assigning one leaves the
     * other unchanged, so both need setting whenever the profile changes.
     */
    private String dob = "";
    private String birthDate = "";
    private String birthPlace = "";
    /**
     * chartTypes and chartTypesDescriptions are independent lists. Code that reads them at a
     * shared index depends on both being filled in the same order and to the same length.
     * Otherwise get(i) on the shorter list throws IndexOutOfBoundsException.
     */
    private ArrayList<String> chartTypes = new ArrayList<String>();
    private ArrayList<String> chartTypesDescriptions = new ArrayList<String>();
    /**
     * naklist and naklistdes follow the same pairing rule. For example, with three names but only
     * two descriptions, reading index 2 of naklistdes throws.
     */
    private ArrayList<String> naklist = new ArrayList<String>();
    private ArrayList<String> naklistdes = new ArrayList<String>();
    /**
     * The three "alone" lists are created once with the activity. If they are refilled instead of
     * replaced, the old entries must be cleared first, or they pile up across loads.
     */
    private ArrayList<String> chartlistalone = new ArrayList<String>();
    private ArrayList<String> chartlistdescalone = new ArrayList<String>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<String>();
    /**
     * modules starts as an empty ArrayList, so the adapter has zero rows until the list is filled.
     * After it changes, the adapter needs a notify call before the new rows appear.
     */
    private List<Product.Model> modules = new ArrayList<Product.Model>();
    /**
     * The four device fields are independent of the birth fields above. Setting one group never
     * changes the other, so a screen can receive either set without the two mixing.
     */
    private String deviceLatitude = "";
    private String deviceLongitude = "";
    private String deviceLocationOffset = "";
    private String devicePlaceName = "";

    /**
     * Binds modules by position. The title always shows the product name. The price line shows
     * either the localized open label or the product's price. The product id decides where a tap
     * leads.
     */
    private class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {

        /**
         * Holds the title and price views looked up once per holder, so rebinding does not search
         * the layout again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The holder keeps only these two views. The row layout may contain more, but bind can
             * reach just these without another lookup.
             */
            AppCompatTextView title;
            AppCompatTextView product_price;

            /**
             * The lookups run once per created holder, not once per bind. RecyclerView reuses the
             * holder across positions, so these fields keep pointing at the same row's views.
             */
            ViewHolder(View v) {
                super(v);
                // The generic findViewById takes its target type from the field. A view of another
                // type under this id therefore throws ClassCastException at this assignment, and a
                // missing id leaves the field null.
                title = v.findViewById(R.id.product_title);
                product_price = v.findViewById(R.id.product_price);

            }
        }

    }
}
