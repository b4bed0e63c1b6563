/*
 * A screen built on BaseActivity that keeps the master profile's identity, birth date,
 * coordinates, location offset and address alongside several lists of chart strings, and holds a
 * RecyclerView adapter for product rows. The adapter keeps its own list of Product.Model entries
 * and reports the row count from it. Each row's views come from the item_products layout and are
 * looked up once, in the ViewHolder, when a row view is created. The many imported screens are
 * destinations this activity can reach through Intent, while Gson, Date and the utility classes
 * are brought in for use alongside the adapter and profile state.
 */
package gman.vedicastro.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import gman.vedicastro.offline.OfflineTransitHitlist;
import gman.vedicastro.offline.profile.RectifyTimeActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.pranapada.ui.PranaPadaActivity;
import gman.vedicastro.products.Product;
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
import gman.vedicastro.profile.BodyPartsActivity;
import gman.vedicastro.profile.ChandraChartActivity;
import gman.vedicastro.profile.ChandraKriyaVelaAvastaActivity;
import gman.vedicastro.profile.ChartExplanationActivity;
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
import gman.vedicastro.profile.PlanetarySpeedActivity;
import gman.vedicastro.profile.PlanetaryWarActivity;
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity;
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity;
import gman.vedicastro.profile.ProfileChart;
import gman.vedicastro.profile.ProfileDetailCurrentTransitChart;
import gman.vedicastro.profile.ProfileKarmaChakra;
import gman.vedicastro.profile.ProfileNavaraghaMantras;
import gman.vedicastro.profile.ProfilePanchang;
import gman.vedicastro.profile.ProfileRemedies;
import gman.vedicastro.profile.RaguKetuReport;
import gman.vedicastro.profile.SarvatobhadraChakraActivity;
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
 * Activity state is split between the master profile fields, which describe the person whose
 * products or charts are being listed, and the chart string lists, which hold names, descriptions
 * and additional entries kept apart from each other.
 */
public class ProductDetailListActivity extends BaseActivity {

    /**
     * Both identity fields start as empty strings rather than null, so string calls such as equals
     * or isEmpty on them are safe before a real profile value is assigned.
     */
    private String MasterProfileId = "";
    private String MasterProfileName = "";
    /**
     * The five chart lists are created eagerly and start empty, so code can add to or iterate them
     * at any point without a null check; an empty list simply yields no entries.
     */
    private ArrayList<String> chartList = new ArrayList<>();
    private ArrayList<String> chartListDesc = new ArrayList<>();
    private ArrayList<String> chartlistalone = new ArrayList<>();
    private ArrayList<String> chartlistdescalone = new ArrayList<>();
    private ArrayList<String> chartlistAdditionalalone = new ArrayList<>();
    /**
     * These five profile fields have no initializer and are null until assigned, so any code that
     * reads them before the profile is loaded must allow for null.
     */
    private String masterProfileDateofBirth;
    private String masterProfileLatitude;
    private String masterProfileLongitude;
    private String masterProfileLocationOffset;
    private String masterProfileAddress;


    /*Adapter used to bind the product data*/
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

        /**
         * Starts as an empty list, so the adapter reports zero rows and the RecyclerView shows
         * nothing until entries are placed here.
         */
        private List<Product.Model> productModel = new ArrayList<>();

        @NonNull
        @Override
        public ProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflating with the parent but attachToRoot false gives the row layout params from
            // the RecyclerView, while leaving the RecyclerView to attach and recycle the view
            // itself; passing true would add the view twice and fail.
            return new ProductAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_products, parent, false));
        }

        @Override
        public int getItemCount() {
            // The row count is read straight from productModel, so after the list changes the
            // adapter must be told, or the RecyclerView keeps using the old count and can ask for
            // positions that no longer exist.
            return productModel.size();
        }


        /**
         * Caches the row's child views so binding a recycled row does not repeat the findViewById
         * searches for every item scrolled into view.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView product_title, product_price;
            /**
             * The divider and main container are kept so a row's separator and outer layout can be
             * changed per item, for example hiding the divider on one row.
             */
            RelativeLayout layoutDivider;
            LinearLayoutCompat lay_main;

            ViewHolder(View itemView) {
                super(itemView);
                // Each lookup searches only this row's view tree; an id absent from item_products
                // gives null here, and that would only surface later as an exception when the
                // field is used.
                product_title = itemView.findViewById(R.id.product_title);
                product_price = itemView.findViewById(R.id.product_price);
                layoutDivider = itemView.findViewById(R.id.layoutDivider);
                lay_main = itemView.findViewById(R.id.lay_main);


            }
        }
    }

}
